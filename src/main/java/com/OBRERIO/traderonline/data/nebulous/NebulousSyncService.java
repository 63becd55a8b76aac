/*
 * Reconciles saved listings and saved searches between the remote API and the local Realm stores.
 * onStartCommand posts a message carrying the start id to a handler on a background HandlerThread.
 * The handler starts two independent RxJava chains, one for listings and one for searches, and
 * each fetches remote items, then local items, then locally recorded deletions before comparing
 * them. Fetched lists are kept in service fields so that later steps of a chain can read them, and
 * every result is delivered on the main thread. Remote-only items are saved locally, or removed
 * remotely if a deletion was recorded; local-only items are deleted if previously synced,
 * otherwise pushed remotely.
 */
package com.OBRERIO.traderonline.data.nebulous;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.SavedListing;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleDataSource;
import com.OBRERIO.traderonline.data.model.search.SavedSearch;
import com.OBRERIO.traderonline.data.savedlistings.DeletedListingsRepo;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepo;
import com.OBRERIO.traderonline.data.savedlistings.local.DeletedListingDataSource;
import com.OBRERIO.traderonline.data.savedlistings.local.DeletedListingModel;
import com.OBRERIO.traderonline.data.savedlistings.local.LocalSavedListingModel;
import com.OBRERIO.traderonline.data.savedlistings.local.LocalSavedListingsDataSource;
import com.OBRERIO.traderonline.data.savedsearches.DeletedSearchesRepo;
import com.OBRERIO.traderonline.data.savedsearches.SavedSearchesRepo;
import com.OBRERIO.traderonline.data.savedsearches.local.DeletedSearchDataSource;
import com.OBRERIO.traderonline.data.savedsearches.local.DeletedSearchModel;
import com.OBRERIO.traderonline.data.savedsearches.local.LocalSavedSearchModel;
import com.OBRERIO.traderonline.data.savedsearches.local.LocalSavedSearchesDataSource;
import com.OBRERIO.traderonline.util.DWSLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class NebulousSyncService extends Service {
    /**
     * Log tag used by every error callback in the sync chains.
     */
    private static String TAG = NebulousSyncService.class.getSimpleName();

    public static String EXTRA_USER_AUTH = "userauth";
    public static final String LAST_SYNCED_PREF_KEY = "lastsynced";

    private SavedSearchesRepo savedSearchesRepo;
    /**
     * Search snapshots filled by successive steps of the searches chain and read by later steps;
     * each stays null until its fetch succeeds and is replaced on every sync.
     */
    private List<LocalSavedSearchModel> localSearches;
    private List<SavedSearch> remoteSearches;
    private DeletedSearchesRepo deletedSearchesRepo;
    private List<DeletedSearchModel> deletedSearches;

    private SavedListingsRepo savedListingsRepo;
    private DeletedListingsRepo deletedListingsRepo;
    /**
     * Listing snapshots, filled and read the same way as the search ones by the listings chain.
     */
    private List<SavedListing> remoteListings;
    private List<LocalSavedListingModel> localListings;
    private List<DeletedListingModel> deletedListings;

    /**
     * Reassigned with a fresh container for each per-item lookup in the listing and search loops,
     * so at any moment it holds only the most recently created one.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Set by NebulousSyncService_MembersInjector, but syncListings and syncSearches overwrite it
     * with the instance from TraderApp before each use.
     */
    @Inject
    NebulousApiService nebulousApiService;

    /**
     * Application context captured in onCreate; used for Realm configuration, API services and
     * user actions, and it outlives the service.
     */
    private Context mContext;
    private Looper mServiceLooper;
    private ServiceHandler mServiceHandler;

    // Handler that receives messages from the thread
    private final class ServiceHandler extends Handler {
        /**
         * Binding to the given looper makes handleMessage run on the background HandlerThread
         * rather than the main thread.
         */
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // sync() only subscribes the chains and returns, so stopSelf runs right after;
            // stopSelf(startId) is ignored by Android when a newer start request has arrived, so
            // overlapping starts keep the service alive.
            sync();
            stopSelf(msg.arg1);
        }

        private void sync() {
            // Neither chain waits for the other; only the searches chain clears the user's
            // sync-in-progress flag.
            syncListings();
            syncSearches();
        }

        private void syncListings() {
            // Taken from the application each time, replacing the injected value.
            nebulousApiService = TraderApp.get(mContext).getNebulousApiService();
            nebulousApiService.getSavedListings()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(savedListingsResponse -> {
                                // remoteListings must be set before the next step, since both
                                // comparison passes read it.
                                remoteListings = savedListingsResponse.getResult();
                                compareMytListingsToLocal();
                            },
                            error -> {
                                DWSLog.e(TAG, "getSavedListings error: " + error);
                            });
        }

        private void compareMytListingsToLocal() {
            // Created here and reused by later steps (isSaved, deleteListing, saveListing), so
            // those steps must only run after this one.
            savedListingsRepo = new SavedListingsRepo(
                    new LocalSavedListingsDataSource(TraderApp.get(mContext).getRealmConfiguration()));

            savedListingsRepo.getSavedListings()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listings -> {
                                localListings = listings;
                                syncDeletedListings();
                            },
                            error -> {
                                DWSLog.e(TAG, "compareMytListingsToLocal error: " + error);
                            });
        }

        private void syncDeletedListings() {
            deletedListingsRepo = new DeletedListingsRepo(new DeletedListingDataSource(TraderApp.get(mContext).getRealmConfiguration()));
            deletedListingsRepo.getDeletedListings()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(deletedListings -> {
                                // Qualified with the outer instance because the lambda parameter
                                // shadows the field.
                                NebulousSyncService.this.deletedListings = deletedListings;
                                // Both passes start here, once remote, local and deleted listings
                                // are all loaded; the first adds remote-only listings locally, the
                                // second handles local-only listings.
                                syncLocalAndMytListings();
                                checkMytForDeletedListings();
                            },
                            error -> {
                                DWSLog.e(TAG, "syncDeletedListings error: " + error);
                            });
        }

        private void syncLocalAndMytListings() {
            // Each remote ad id is parsed as a long to query Realm, so ids must be numeric; one
            // lookup is started per remote listing and results arrive in any order.
            for(SavedListing savedListingsResult: remoteListings) {
                String adId = savedListingsResult.getAdInfo().getAdId();
                compositeDisposable = new CompositeDisposable();
                compositeDisposable.add(savedListingsRepo.isSaved(Long.parseLong(adId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isSaved -> {
                                    // Listings already saved locally need no work.
                                    if (!isSaved) {
                                        checkForDeletedListing(savedListingsResult);
                                    }
                                },
                                error -> {
                                    DWSLog.e(TAG, "syncLocalAndMytListings error: " + error);
                                }));
            }
        }

        /**
         * Distinguishes a listing never saved on this device from one the user deleted here before
         * the sync.
         */
        private void checkForDeletedListing(SavedListing listing) {
            long id = Long.parseLong(listing.getAdInfo().getAdId());
            compositeDisposable = new CompositeDisposable();
            compositeDisposable.add(deletedListingsRepo.isSaved(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isDeleted -> {
                                // For example, remote ad 123 missing locally with no deletion
                                // record is fetched and saved locally; with a deletion record it
                                // is removed remotely instead.
                                if (!isDeleted) {
                                    //not deleted
                                    fetchAdSaveListing(id);
                                } else {
                                    //delete at myt
                                    MyTraderUser.getCurrentUser().removeListingFromMytrader(mContext, listing);
                                    DeletedListingModel deletedListingModel= new DeletedListingModel(id);
                                    // Passes a model for the id to the deleted-listings repo;
                                    // subscribed without an error handler, so failures go to
                                    // RxJava's global error handler.
                                    deletedListingsRepo.deleteListing(deletedListingModel).subscribe();
                                }
                            },
                            error -> {
                                DWSLog.e(TAG, "checkForDeletedListing error: " + error);
                            }));
        }

        /**
         * Looks up the vehicle by id and saves only the first hit locally; an empty result saves
         * nothing.
         */
        private void fetchAdSaveListing(long id) {
            ElasticVehicleDataSource dataSource = new ElasticVehicleDataSource(
                    TraderApp.get(mContext).getElasticApiService(),id);
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            compositeDisposable.add(dataSource.getData()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                                if(!result.getResult().isEmpty()) {
                                    VehicleModel vehicleModel = result.getResult().get(0);
                                    MyTraderUser.getCurrentUser().saveLocalListing(mContext, vehicleModel);
                                }
                            },
                            error -> {
                                DWSLog.e(TAG, "fetchAdSaveListing error: " + error);
                            }));
        }

        /**
         * Nested scan over remote listings for each local one; the local numeric id is compared as
         * text, so local 42 matches remote "42" but not "042".
         */
        private void checkMytForDeletedListings() {
            for(LocalSavedListingModel listingModel:localListings) {
                long listingId = listingModel.getId();
                boolean adIdMatch = false;
                for (SavedListing savedListing : remoteListings) {
                    String remoteId = savedListing.getAdInfo().getAdId();
                    if(String.valueOf(listingId).equals(remoteId)) {
                        adIdMatch = true;
                        break;
                    }
                }
                if(!adIdMatch) {
                    // A listing synced before but now absent remotely was removed on the remote
                    // side, so it is deleted locally and the vehicle lookup is skipped.
                    if(listingModel.isSyncedWithMyt()) {
                        savedListingsRepo.deleteListing(listingModel)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(isDone -> {},
                                        error -> {
                                });
                        continue;
                    }
                    // A never-synced local-only listing is checked against the vehicle search
                    // before being pushed.
                    ElasticVehicleDataSource dataSource = new ElasticVehicleDataSource(
                            TraderApp.get(mContext).getElasticApiService(),listingId);
                    CompositeDisposable compositeDisposable = new CompositeDisposable();
                    compositeDisposable.add(dataSource.getData()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> {
                                        // No vehicle found for the id, so the local listing is
                                        // deleted instead of being pushed.
                                        if(result.getResult().isEmpty()) {
                                            savedListingsRepo.deleteListing(listingModel)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(isDone -> {},
                                                            error -> {
                                                    });
                                        } else {
                                            // After pushing, the model is marked synced and saved,
                                            // so a later absence remotely is treated as a remote
                                            // deletion.
                                            MyTraderUser.getCurrentUser().saveListingToMytrader(mContext, listingModel);
                                            try {
                                                // If initialize throws, the catch swallows it and
                                                // the synced flag is neither set nor saved, although
                                                // the remote save call above has already run.
                                                new SavedListing().initialize(listingModel);
                                                listingModel.setSyncedWithMyt(true);
                                                savedListingsRepo.saveListing(listingModel)
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(updateModel -> {},
                                                                error -> {
                                                        });
                                            } catch(Exception ex) {
                                            }

                                        }
                                    },
                                    error -> {
                                        DWSLog.e(TAG, "checkMytForDeletedListings error: " + error);
                                    }));
                }
            }
        }

        /**
         * Same step order as listings; every error handler in this chain also clears the
         * sync-in-progress flag so the user is not left in the syncing state.
         */
        private void syncSearches() {
            nebulousApiService = TraderApp.get(mContext).getNebulousApiService();
            nebulousApiService.getSavedSearches()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(savedSearchesResponse -> {
                                remoteSearches = savedSearchesResponse.getResult();
                                compareMytSearchesToLocal();
                            },
                            error -> {
                                DWSLog.e(TAG, "syncSearches error: " + error);
                                // A failed fetch ends the sync here, so the flag is cleared now.
                                MyTraderUser.getCurrentUser().setSyncInProgress(false);
                            });
        }

        private void compareMytSearchesToLocal() {
            savedSearchesRepo = new SavedSearchesRepo(
                    new LocalSavedSearchesDataSource(TraderApp.get(mContext).getRealmConfiguration()));

            savedSearchesRepo.getSavedSearches()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(searches -> {
                                localSearches = searches;
                                syncDeletedSearches();
                            },
                            error -> {
                                DWSLog.e(TAG, "compareMytSearchesToLocal error: " + error);
                                MyTraderUser.getCurrentUser().setSyncInProgress(false);
                            });
        }

        private void syncDeletedSearches() {
            deletedSearchesRepo = new DeletedSearchesRepo(
                    new DeletedSearchDataSource(TraderApp.get(mContext).getRealmConfiguration()));
            deletedSearchesRepo.getDeletedSearches()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(deletedSearches -> {
                                // Qualified with the outer instance because the lambda parameter
                                // shadows the field.
                                NebulousSyncService.this.deletedSearches = deletedSearches;
                                // The first pass adds or updates searches present remotely; the
                                // second handles searches present only locally and finally clears
                                // the sync flag.
                                syncLocalAndMytSearches(mContext);
                                checkMytForDeletedSearches();
                            },
                            error -> {
                                DWSLog.e(TAG, "syncDeletedSearches error: " + error);
                                MyTraderUser.getCurrentUser().setSyncInProgress(false);
                            });
        }

        private void syncLocalAndMytSearches(Context context) {
            for(SavedSearch savedSearchResult: remoteSearches) {
                // Searches are matched by their title, the local primary key.
                String savedSearchTitle = savedSearchResult.getTitle();
                compositeDisposable = new CompositeDisposable();
                compositeDisposable.add(savedSearchesRepo.isSaved(savedSearchTitle)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isSaved -> {
                                    // Searches already saved under this title are updated from the
                                    // remote copy; others go on to the deletion check.
                                    if (!isSaved) {
                                        checkForDeletedSearch(savedSearchResult);
                                    } else {
                                        MyTraderUser.getCurrentUser().updateSyncedLocalSearch(context, savedSearchResult);
                                    }
                                },
                                error -> {
                                    DWSLog.e(TAG, "syncLocalAndMytSearches error: " + error);
                                }));
            }
        }

        /**
         * The deletion record is keyed by the remote id, while local presence was checked by
         * title.
         */
        private void checkForDeletedSearch(SavedSearch savedSearchResult) {
            compositeDisposable = new CompositeDisposable();
            compositeDisposable.add(deletedSearchesRepo.isSaved(savedSearchResult.getMyTraderId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isDeleted -> {
                                // Not deleted here, so the remote search is saved locally;
                                // otherwise it is removed remotely and its deletion record
                                // dropped.
                                if (!isDeleted) {
                                    //save locally
                                    MyTraderUser.getCurrentUser().saveLocalSearchFromMyt(mContext, savedSearchResult);
                                } else {
                                    MyTraderUser.getCurrentUser().removeSearchFromMytrader(mContext, savedSearchResult.getMyTraderId());
                                    // Subscribed without an error handler, so failures go to
                                    // RxJava's global error handler.
                                    deletedSearchesRepo.deleteSearch(savedSearchResult.getMyTraderId()).subscribe();
                                }
                            },
                            error -> {
                                DWSLog.e(TAG, "checkForDeletedSearch error: " + error);
                            }));
        }

        /**
         * Runs right after the per-search lookups are started, so it does not wait for their
         * results before clearing the sync flag.
         */
        private void checkMytForDeletedSearches() {
            for(LocalSavedSearchModel savedSearchModel:localSearches) {
                String myTraderId = savedSearchModel.getMyTraderId();
                boolean idMatch = false;
                // A local search with a null remote id never matches, so it takes the not-found
                // path below.
                if(myTraderId != null) {
                    for (SavedSearch savedSearch : remoteSearches) {
                        if (myTraderId.equals(savedSearch.getMyTraderId())) {
                            idMatch = true;
                            break;
                        }
                    }
                }
                // For example, a local search with remote id "abc" missing remotely is deleted
                // locally if it was synced, otherwise it is saved to the remote side.
                if(!idMatch) {
                    if(savedSearchModel.isSyncedWithMyt()) {
                        savedSearchesRepo.deleteSearch(savedSearchModel).subscribe();
                    } else {
                        MyTraderUser.getCurrentUser().saveSearchToMyt(mContext, savedSearchModel);
                    }

                }
            }
            // The sync ends when the searches chain reaches this point, or fails before it.
            MyTraderUser.getCurrentUser().setSyncInProgress(false);
        }
    }

    @Override
    public void onCreate() {
        // The application context is kept so the chains can use it after the service is stopped.
        mContext = getApplicationContext();
        // Start up the thread running the service. Note that we create a
        // separate thread because the service normally runs in the process's
        // main thread, which we don't want to block. We also make it
        // background priority so CPU-intensive work doesn't disrupt our UI.
        HandlerThread thread = new HandlerThread("ServiceStartArguments",
                Process.THREAD_PRIORITY_BACKGROUND);
        // The thread must be started before getLooper, which waits until the thread's looper
        // exists.
        thread.start();

        // Get the HandlerThread's Looper and use it for our Handler
        mServiceLooper = thread.getLooper();
        mServiceHandler = new ServiceHandler(mServiceLooper);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // obtainMessage reuses a pooled message targeted at this handler; arg1 carries the start
        // id for stopSelf.
        Message msg = mServiceHandler.obtainMessage();
        msg.arg1 = startId;
        // The bundle stays empty and nothing reads it, so the intent's extras are not passed on.
        Bundle extras = new Bundle();
        msg.setData(extras);
        mServiceHandler.sendMessage(msg);

        // START_NOT_STICKY means Android does not recreate the service if it is killed before
        // finishing.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // We don't provide binding, so return null
        return null;
    }

    @Override
    public void onDestroy() {
    }

}
