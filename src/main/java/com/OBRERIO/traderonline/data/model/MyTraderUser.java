/*
 * Keeps the app's signed-in customer and their saved listings and searches in step across a Realm
 * store and the MyTrader server. Static setup in initialize opens one SharedPreferences file of
 * flags and credentials, which the singleton from getCurrentUser reads, so initialize must run
 * first. Saving, deleting and syncing each open a repository on the Realm config, run the work on
 * the io scheduler and handle results on the main thread, often chaining a second step from the
 * first's success. Local deletions are recorded in deleted stores, and a later local save removes
 * the matching record. Login, device installation and Firebase sign-in share the static login flag
 * and push channels.
 */
package com.OBRERIO.traderonline.data.model;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.search.SavedSearch;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.data.prefs.AuthKeyPref;
import com.OBRERIO.traderonline.data.prefs.BooleanPreference;
import com.OBRERIO.traderonline.data.prefs.StringPreference;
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
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.util.BuildConfigUtils;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.annotations.SerializedName;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmConfiguration;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Holds the current customer's profile fields and the static state shared by every instance:
 * preference handles, the login and sync flags, the application context and the cached API
 * service. Gson, whose annotations appear here, skips static and transient members, so only id,
 * type, email1, password, firstName, lastName and zip would appear in a serialized form.
 */
@SuppressLint("CheckResult")
public class MyTraderUser {

    /**
     * All handles point at keys in the same private "mytrader" preferences file and are null until
     * initialize assigns them, so every method that touches them needs initialize to have run.
     */
    private static transient BooleanPreference isUserLoggedIn;
    private static transient BooleanPreference showLoginPopupForListings;
    private static transient BooleanPreference showWhatsNewPopup;
    private static transient BooleanPreference convertOldListings;
    private static transient BooleanPreference convertOldSearches;
    private static transient StringPreference userNamePref;
    private static transient StringPreference userPasswordPref;
    private static transient StringPreference userTrackingIdPref;

    /**
     * Static, so every instance and every static method sees one value; volatile so a write from
     * any thread is seen by later reads.
     */
    private transient static volatile boolean isLoggedIn;
    private transient static volatile boolean isSyncInProgress;
    /**
     * Read only by getToken, which guards with isSet before calling get.
     */
    @AuthKeyPref
    @Inject
    transient AccessTokenPref authPreference;

    private Long id;
    private final String type = "customer";
    private String email1;
    private transient String username;
    private String password;
    private String firstName;
    private String lastName;
    @SerializedName("zip")
    private String zipCode;
    /**
     * Static and reassigned from TraderApp at the start of each network method, so each call uses
     * the service the given context's app provides.
     */
    static NebulousApiService nebulousApiService;


    /**
     * Application context kept from initialize, so the static helpers below can show toasts and
     * reach TraderApp without a screen.
     */
    private static Context mContext;
    /**
     * Created lazily by getCurrentUser; every instance shares the static flags anyway.
     */
    private static MyTraderUser instance;

    public static final String TAG = MyTraderUser.class.getName();

    @SuppressWarnings("AccessStaticViaInstance")
    public boolean isLoggedIn() {
        // Returns the static flag; volatile makes the last value written by setLogin or the
        // constructor visible here.
        synchronized (this) {
            return isLoggedIn;
        }
    }

    /**
     * Updates the in-memory flag and persists it under "userLoggedIn", so the next initialize
     * restores the same state.
     */
    public void setLogin(boolean isLoggedIn) {
        MyTraderUser.isLoggedIn = isLoggedIn;
        isUserLoggedIn.set(this.isLoggedIn);
    }

    public boolean isSyncInProgress() {
        return isSyncInProgress;
    }

    /**
     * Writes the static flag through the instance, so the value is shared by all instances.
     */
    public void setSyncInProgress(boolean isSyncInProgress) {
        this.isSyncInProgress = isSyncInProgress;
    }

    @SuppressLint("CommitPrefEdits")
    public static void initialize(Context context) {
        // Keeps the application context rather than the caller's, so the stored reference outlives
        // any activity passed in.
        mContext = context.getApplicationContext();

        isUserLoggedIn = new BooleanPreference(mContext.getApplicationContext().
                getSharedPreferences("mytrader", Context.MODE_PRIVATE), "userLoggedIn");
        // Seeds the static login flag from storage before any instance exists; the constructor
        // reads it again.
        isLoggedIn = isUserLoggedIn.get();

        showLoginPopupForListings = new BooleanPreference(mContext.getApplicationContext().
                getSharedPreferences("mytrader", Context.MODE_PRIVATE), "showLoginPopupForListings");
        // Reset to true on every initialize, so the one-time login prompt in saveToFavorites can
        // appear once more after each initialization.
        showLoginPopupForListings.set(true);

        showWhatsNewPopup = new BooleanPreference(mContext.getApplicationContext().
                getSharedPreferences("mytrader", Context.MODE_PRIVATE), "haveShownWhatsNewPopup");
        // The isSet guards give a default of true only on first run; once a disable method stores
        // false, later initialize calls keep it.
        if (!showWhatsNewPopup.isSet()) {
            showWhatsNewPopup.set(true);
        }

        convertOldListings = new BooleanPreference(mContext.getApplicationContext().
                getSharedPreferences("mytrader", Context.MODE_PRIVATE), "haveConvertedOldListings");
        if (!convertOldListings.isSet()) {
            convertOldListings.set(true);
        }

        convertOldSearches = new BooleanPreference(mContext.getApplicationContext().
                getSharedPreferences("mytrader", Context.MODE_PRIVATE), "haveConvertedOldSearches");
        if (!convertOldSearches.isSet()) {
            convertOldSearches.set(true);
        }

        userNamePref = new StringPreference(mContext.getApplicationContext().
                getSharedPreferences("mytrader", Context.MODE_PRIVATE), "userName");
        userPasswordPref = new StringPreference(mContext.getApplicationContext().
                getSharedPreferences("mytrader", Context.MODE_PRIVATE), "userPassword");
        userTrackingIdPref = new StringPreference(mContext.getApplicationContext().
                getSharedPreferences("mytrader", Context.MODE_PRIVATE), "userTrackingId");
    }

    /**
     * Reads the stored login flag and credentials into a local Customer, used here only to pick
     * the push channel; fields of this object are left unset.
     */
    public MyTraderUser() {
        Customer customer = new Customer();

        // Check if there is a logged in user.
        // If there is no logged in user, then create new user with isLoggedIn set to false

        synchronized (this) {
            // A missing "userLoggedIn" key counts as logged out, so a fresh install starts with
            // isLoggedIn false.
            isLoggedIn = isUserLoggedIn.isSet() && isUserLoggedIn.get();
            customer.password = userPasswordPref.isSet() ? userPasswordPref.get() : "";
            customer.email1 = userNamePref.isSet() ? userNamePref.get() : "";
        }

        // An empty stored user name means no channel is added; otherwise the name is used as the
        // push channel.
        if (!customer.email1.equals("")) {
            // Subscribe to user's Push Notification channel
            if (!Installation.getCurrentInstallation(mContext).getChannels().contains(customer.email1)) {
                Installation.getCurrentInstallation(mContext).addChannel(customer.email1);
                Installation.save(mContext);
            }
        }
    }

    public String getEmail() {
        return this.email1;
    }

    /**
     * Persists the address as the stored user name, which getUserName and loginUser read later.
     */
    public void setEmail(String email) {
        this.email1 = email;
        this.username = this.email1;

        userNamePref.set(this.email1);
    }

    /**
     * Persists the password so loginUser can sign in again without asking.
     */
    public void setPassword(String password) {
        this.password = password;
        userPasswordPref.set(this.password);
    }

    public Long getId() {
        return id;
    }

    /**
     * Prefers the stored name and falls back to this object's email field, which stays null unless
     * setEmail was called.
     */
    public String getUserName() {
        return userNamePref.isSet() ? userNamePref.get() : this.getEmail();
    }

    /**
     * Returns null, not an empty string, when no password was ever stored.
     */
    public String getPassword() {
        return userPasswordPref.isSet() ? userPasswordPref.get() : null;
    }

    /**
     * Generates a random UUID on first call and persists it, so every later call returns the same
     * 36-character string.
     */
    public String getUserTrackingId() {
        if (!userTrackingIdPref.isSet()) {
            userTrackingIdPref.set(UUID.randomUUID().toString());
        }
        return userTrackingIdPref.get();
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getZipCode() {
        return this.zipCode;
    }

    public void setZipCode(String zipcode) {
        this.zipCode = zipcode;
    }

    /**
     * Lazily builds the shared instance; the constructor dereferences the preferences, so
     * initialize must have run first.
     */
    public static MyTraderUser getCurrentUser() {
        if (instance == null) {
            instance = new MyTraderUser();
        }
        return instance;
    }

    /**
     * Returns an empty string when logged out or when no token is stored, so callers always get a
     * non-null value.
     */
    public String getToken() {
        return isLoggedIn() && authPreference.isSet() ? authPreference.get() : "";
    }

    /**
     * True until disableShowWhatsNewPopup stores false; that value survives later initialize
     * calls.
     */
    public boolean shouldShowWhatsNewPopup() {
        return showWhatsNewPopup.get();
    }

    public void disableShowWhatsNewPopup() {
        showWhatsNewPopup.set(false);
    }

    /**
     * Stored under "haveConvertedOldListings", defaulting to true on first run until
     * disableConvertOldListings is called.
     */
    public boolean shouldConvertOldListings() {
        return convertOldListings.get();
    }

    public void disableConvertOldListings() {
        convertOldListings.set(false);
    }

    /**
     * Works like the listing flag above, for the key "haveConvertedOldSearches".
     */
    public boolean shouldConvertOldSearches() {
        return convertOldSearches.get();
    }

    public void disableConvertOldSearches() {
        convertOldSearches.set(false);
    }


    /*****************
     Method to save listings
     ******************/
    public void saveToFavorites(Context context, VehicleModel listing) {
        // The local copy is always written, logged in or not; the server copy is added only for a
        // signed-in user.
        saveLocalListing(context, listing);
        if (getCurrentUser().isLoggedIn()) {
            saveListingToMytrader(context, listing);
        } else if (showLoginPopupForListings.get()) {
            showLoginPopup(context, R.string.save_listing_not_logged_in);
            showLoginPopupForListings.set(false);
        }
    }

    /**
     * Builds a fresh repository on the app's Realm config for each call; the write runs on the io
     * scheduler and the callbacks on the main thread.
     */
    public void saveLocalListing(Context context, VehicleModel listing) {
        RealmConfiguration config = TraderApp.get(context).getRealmConfiguration();
        SavedListingsRepo savedListingsRepo = new SavedListingsRepo(new LocalSavedListingsDataSource(config));

        LocalSavedListingModel savedListingModel = new LocalSavedListingModel(listing);
        // Marks the row as synced up front when logged in, since saveToFavorites sends the server
        // copy in the same flow.
        if (MyTraderUser.getCurrentUser().isLoggedIn()) {
            savedListingModel.setSyncedWithMyt(true);
        }

        savedListingsRepo.saveListing(savedListingModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                resultIgnored -> {
                    // Check to see if listing was in deleted listings.
                    // If so, remove it from deleted listings.
                    removeFromDeletedListings(context, savedListingModel);
                },
                throwable -> {
                    // Failure shows a toast through the application context and skips the
                    // deleted-listing cleanup.
                    showErrorMessage(R.string.error_listing_saving);
                });
    }

    /**
     * Uploads one listing; the status and id set on success go onto the local SavedListing object
     * only, and failures are only logged with no message to the user.
     */
    public void saveListingToMytrader(Context context, VehicleModel listing) {
        SavedListing savedListing = new SavedListing();
        savedListing.initialize(listing);
        nebulousApiService = TraderApp.get(context).getNebulousApiService();
        nebulousApiService.saveListing(savedListing).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(saveSingleListingResult -> {
            savedListing.setStatus(SavedListing.STATUS_SYNC);
            savedListing.setMyTraderId(saveSingleListingResult.getResult().getId());
            // The server may return a refreshed auth token; it is stored only when present.
            if (saveSingleListingResult.getAuth() != null) {
                OSUtilities.saveUserToken(context, saveSingleListingResult.getAuth());
            }


        }, error -> {
            DWSLog.e(TAG, "Error: " + error.toString());
        });
    }


    /*****************
     Method to remove listings
     ******************/
    public void removeFromFavorites(Context context, VehicleModel listing) {
        deleteLocalListing(context, listing);
    }

    public void deleteLocalListing(Context context, VehicleModel listing) {
        RealmConfiguration config = TraderApp.get(context).getRealmConfiguration();
        SavedListingsRepo savedListingsRepo = new SavedListingsRepo(new LocalSavedListingsDataSource(config));

        LocalSavedListingModel savedListingModel = new LocalSavedListingModel(listing);
        savedListingsRepo.deleteListing(savedListingModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                resultIgnored -> {
                    // Record the deletion in local deleted listings
                    insertDeletedListing(context, listing);

                },
                throwable -> {
                    showErrorMessage(R.string.error_listing_deleting);
                });
    }

    /**
     * Records the listing's id in the deleted store; a failure shows the same message as a failed
     * delete.
     */
    private void insertDeletedListing(Context context, VehicleModel listing) {
        RealmConfiguration config = TraderApp.get(context).getRealmConfiguration();
        DeletedListingsRepo deletedListingsRepo = new DeletedListingsRepo(new DeletedListingDataSource(config));

        DeletedListingModel deletedListingModel = new DeletedListingModel(listing.getId());
        deletedListingsRepo.saveListing(deletedListingModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                resultIgnored -> {
                },
                throwable -> {
                    showErrorMessage(R.string.error_listing_deleting);
                });
    }

    /**
     * Deletes the server copy by its MyTrader id, converted to text for the request; failure is
     * logged and shown as a toast.
     */
    public void removeListingFromMytrader(Context context, SavedListing listing) {
        nebulousApiService = TraderApp.get(context).getNebulousApiService();
        nebulousApiService.deleteSavedListing(String.valueOf(listing.getMyTraderId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
        }, error -> {
            DWSLog.e(TAG, "Error: " + error);
            showErrorMessage(R.string.error_listing_deleting);
        });
    }


    /*****************
     Method to save searches
     ******************/
    public static void updateSearch(Context context, LocalSavedSearchModel savedSearchModel) {
        // Update local search
        RealmConfiguration config = TraderApp.get(context).getRealmConfiguration();
        SavedSearchesRepo savedSearchesRepo = new SavedSearchesRepo(new LocalSavedSearchesDataSource(config));
        savedSearchesRepo.saveSearch(savedSearchModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resultIgnored -> {
        }, error -> {
            DWSLog.e(TAG, "Error: " + error);
        });

        // Update online search
        nebulousApiService = TraderApp.get(context).getNebulousApiService();
        // The server record is addressed by the search's MyTrader id, with parameters built by the
        // model.
        nebulousApiService.updateSearch(savedSearchModel.getMyTraderId(), savedSearchModel.createSearchUpdateParameters())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(search -> {
        }, error -> {
            DWSLog.e(TAG, "Error: " + error);
        });
    }

    /**
     * Logged in: saves on the server first and only then writes the local copy carrying the
     * returned id, so both stores share one id. Logged out: writes locally with a null id and
     * reports success at once.
     */
    public static void saveSearch(Context context, View view, VehicleSearchQuery queryModel, String searchTitle, Boolean shouldEmail, MenuItem saveSearchMenuItem) {

        if (MyTraderUser.getCurrentUser().isLoggedIn()) {
            HashMap<String, Object> parameters = queryModel.createSavedSearchParameters(searchTitle, shouldEmail, null);

            nebulousApiService = TraderApp.get(context).getNebulousApiService();
            nebulousApiService.saveSearch(parameters).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(saveSingleSearchResult -> {
                        String myTraderId = saveSingleSearchResult.getResult().getInnerResult().getId();
                        saveLocalSearch(context, queryModel, myTraderId, shouldEmail, searchTitle);
                        // The success message follows the server result, not the later local
                        // write, which runs on its own.
                        showSaveSearchSuccessMessage(searchTitle, view, saveSearchMenuItem);
                        if (saveSingleSearchResult.getAuth() != null) {
                            OSUtilities.saveUserToken(context, saveSingleSearchResult.getAuth());
                        }
                    }, error -> {
                        DWSLog.e(TAG, "Error: " + error);
                        // On server failure nothing is saved locally and the snackbar shows the
                        // error text.
                        showSaveSearchFailureMessage(view, R.string.error_search_saving);
                    });
        } else {
            // The local save is asynchronous, so the success message here does not wait for the
            // write to finish.
            saveLocalSearch(context, queryModel, null, shouldEmail, searchTitle);
            showSaveSearchSuccessMessage(searchTitle, view, saveSearchMenuItem);
        }
    }

    /**
     * Shows the saved title, then hides whichever save control the view has so the same search
     * can't be saved twice from that screen.
     */
    private static void showSaveSearchSuccessMessage(String searchTitle, View view, MenuItem saveSearchMenuItem) {
        Snackbar snackbar = Snackbar.make(view, searchTitle + " has been saved", Snackbar.LENGTH_LONG);
        TextView tv = (TextView) (snackbar.getView().findViewById(R.id.snackbar_text));
        // Allows up to three lines so a long search title wraps instead of being cut.
        tv.setMaxLines(3);
        snackbar.show();

        // Checks savelink first; top_save_button is hidden only when the view has search_buttons
        // instead.
        if (view.findViewById(R.id.savelink) != null) {
            view.findViewById(R.id.savelink).setVisibility(View.GONE);
        } else if (view.findViewById(R.id.search_buttons) != null) {
            view.findViewById(R.id.top_save_button).setVisibility(View.GONE);
        }
        if (saveSearchMenuItem != null) {
            saveSearchMenuItem.setVisible(false);
        }
    }

    /**
     * Same snackbar as the success path, with a resource string and no change to the save
     * controls.
     */
    private static void showSaveSearchFailureMessage(View view, int resId) {
        Snackbar snackbar = Snackbar.make(view, resId, Snackbar.LENGTH_LONG);
        TextView tv = (TextView) (snackbar.getView().findViewById(R.id.snackbar_text));
        tv.setMaxLines(3);
        snackbar.show();
    }

    /**
     * Uploads an existing local search, then writes the returned id and the synced flag back to
     * the local model; both failures are only logged.
     */
    public static void saveSearchToMyt(Context context, LocalSavedSearchModel searchModel) {
        HashMap<String, Object> parameters = searchModel.getQuery().createSavedSearchParameters(searchModel.getTitle(), searchModel.isShouldEmail(), null);

        nebulousApiService = TraderApp.get(context).getNebulousApiService();
        nebulousApiService.saveSearch(parameters).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(saveSingleSearchResult -> {
                    String myTraderId = saveSingleSearchResult.getResult().getInnerResult().getId();
                    searchModel.setMyTraderId(myTraderId);
                    searchModel.setSyncedWithMyt(true);

                    RealmConfiguration config = TraderApp.get(context).getRealmConfiguration();
                    SavedSearchesRepo savedSearchesRepo = new SavedSearchesRepo(new LocalSavedSearchesDataSource(config));
                    // The second write starts from the first request's success callback, so the
                    // local row changes only after the server has assigned an id.
                    savedSearchesRepo.saveSearch(searchModel)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resultIgnored -> {
                    }, error -> {
                        DWSLog.e(TAG, "Error: " + error);
                    });

                }, error -> {
                    DWSLog.e(TAG, "Error: " + error);
                });

    }

    // Used only during sync between local and MyTrader lists of searches
    public static void updateSyncedLocalSearch(Context context, SavedSearch searchToUpdate) {
        RealmConfiguration config = TraderApp.get(context).getRealmConfiguration();
        SavedSearchesRepo savedSearchesRepo = new SavedSearchesRepo(new LocalSavedSearchesDataSource(config));

        // Finds the local copy by MyTrader id and copies over only the e-mail flag and title; the
        // stored query is kept as it is.
        savedSearchesRepo.getSearch(searchToUpdate.getMyTraderId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(localSearch -> {
            localSearch.setShouldEmail(searchToUpdate.isShouldEmail());
            localSearch.setTitle(searchToUpdate.getTitle());
            savedSearchesRepo.saveSearch(localSearch)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resultIgnored -> {
            }, error -> {
                DWSLog.e(TAG, "Error: " + error);
            });
        }, error -> {
            DWSLog.e(TAG, "Error: " + error);
        });
    }

    public static void saveLocalSearch(Context context, VehicleSearchQuery queryModel, String myTraderId, Boolean shouldEmail, String searchTitle) {
        // Stores creation time in whole seconds; for example 1234567 milliseconds becomes 1234.
        long currentTimeMillisSecs = System.currentTimeMillis() / 1000;
        RealmConfiguration config = TraderApp.get(context).getRealmConfiguration();
        SavedSearchesRepo savedSearchesRepo = new SavedSearchesRepo(new LocalSavedSearchesDataSource(config));

        LocalSavedSearchModel savedSearchModel = new LocalSavedSearchModel(queryModel, currentTimeMillisSecs, shouldEmail, searchTitle);
        // The id is null for logged-out saves; saveSearch passes the server id when there is one.
        savedSearchModel.setMyTraderId(myTraderId);
        savedSearchesRepo.saveSearch(savedSearchModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                resultIgnored -> {
                    // Check to see if there's a search with the same myTraderId in deleted searches.
                    // If so, remove it from deleted searches.
                    removeFromDeletedSearches(context, myTraderId);
                },
                throwable -> {
                    DWSLog.e(TAG, "Error: " + throwable);
                });
    }

    /**
     * Mirrors a server search locally, keeping the server's creation date instead of the current
     * time used by saveLocalSearch.
     */
    public static void saveLocalSearchFromMyt(Context context, SavedSearch search) {
        RealmConfiguration config = TraderApp.get(context).getRealmConfiguration();
        SavedSearchesRepo savedSearchesRepo = new SavedSearchesRepo(new LocalSavedSearchesDataSource(config));

        LocalSavedSearchModel savedSearchModel = new LocalSavedSearchModel(search.convertToVehicleSearchQuery(),
                search.getCreateDate(), search.isShouldEmail(), search.getTitle());
        savedSearchModel.setMyTraderId(search.getMyTraderId());
        savedSearchesRepo.saveSearch(savedSearchModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resultIgnored -> {
        }, error -> {
            DWSLog.e(TAG, "Error: " + error);
        });
    }


    /*****************
     Method to remove searches
     ******************/
    private void insertDeletedSearch(Context context, LocalSavedSearchModel search) {
        RealmConfiguration config = TraderApp.get(context).getRealmConfiguration();
        DeletedSearchesRepo deletedSearchesRepo = new DeletedSearchesRepo(new DeletedSearchDataSource(config));

        DeletedSearchModel localSearch = new DeletedSearchModel(search.getMyTraderId());
        deletedSearchesRepo.saveListing(localSearch).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                resultIgnored -> {
                },
                throwable -> {
                    showErrorMessage(R.string.error_search_deleting);
                });
    }

    /**
     * The local delete always runs; the server delete depends on login state and a server id.
     */
    public void removeSavedSearch(Context context, LocalSavedSearchModel search) {
        // Remove local search
        RealmConfiguration config = TraderApp.get(context).getRealmConfiguration();
        SavedSearchesRepo savedSearchesRepo = new SavedSearchesRepo(new LocalSavedSearchesDataSource(config));
        savedSearchesRepo.deleteSearch(search)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resultIgnored -> {
        }, error -> {
            showErrorMessage(R.string.error_listing_deleting);
        });

        // Remove MyTrader search
        if (getCurrentUser().isLoggedIn() && search.getMyTraderId() != null) {
            // A signed-in user with a server id deletes on the server directly, so no
            // deleted-search record is written.
            removeSearchFromMytrader(context, String.valueOf(search.getMyTraderId()));
        } else {
            // Otherwise, save to local deleted searches
            insertDeletedSearch(context, search);
        }
    }


    /**
     * Deletes by MyTrader id; a failure is logged and shown as a toast.
     */
    public void removeSearchFromMytrader(Context context, String myTraderId) {
        nebulousApiService = TraderApp.get(context).getNebulousApiService();
        nebulousApiService.deleteSavedSearch(myTraderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(search -> {
        }, error -> {
            DWSLog.e(TAG, "Error: " + error);
            showErrorMessage(R.string.error_search_deleting);
        });
    }

    /**
     * Looks the id up first and deletes the record only when one exists; lookup errors are
     * ignored.
     */
    private static void removeFromDeletedListings(Context context, LocalSavedListingModel listing) {
        RealmConfiguration config = TraderApp.get(context).getRealmConfiguration();
        DeletedListingsRepo deletedListingsRepo = new DeletedListingsRepo(new DeletedListingDataSource(config));

        long listingId = listing.getId();
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.add(deletedListingsRepo.isSaved(listingId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSaved -> {
                    if (isSaved) {
                        DeletedListingModel deletedListingModel = new DeletedListingModel(listingId);
                        deletedListingsRepo.deleteListing(deletedListingModel).subscribe();
                    }
                }, error -> {
                }));
    }

    /**
     * Same pattern as removeFromDeletedListings, keyed by the MyTrader id instead of the listing
     * id.
     */
    private static void removeFromDeletedSearches(Context context, String myTraderId) {
        RealmConfiguration config = TraderApp.get(context).getRealmConfiguration();
        DeletedSearchesRepo deletedSearchesRepo = new DeletedSearchesRepo(new DeletedSearchDataSource(config));

        CompositeDisposable disposable = new CompositeDisposable();
        disposable.add(deletedSearchesRepo.isSaved(myTraderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSaved -> {
                    if (isSaved) {
                        deletedSearchesRepo.deleteSearch(myTraderId).subscribe();
                    }
                }, error -> {
                }));
    }


    /**
     * Uses the application context from initialize, so it works from static callbacks after the
     * calling screen has closed.
     */
    private static void showErrorMessage(int resId) {
        Toast.makeText(mContext, resId, Toast.LENGTH_SHORT).show();
    }


    /**
     * Needs a context that can show a dialog; "Ok" opens MainActivity on the profile tab through
     * the "FragmentToLoad" extra, while "Later" only closes the dialog.
     */
    public static void showLoginPopup(Context context, int resId) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupLayout = inflater.inflate(R.layout.popup_dialog_login, null);
        ((TextView) popupLayout.findViewById(R.id.popup_text)).setText(resId);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialogStyle);
        builder.setView(popupLayout);

        builder.setPositiveButton("Ok",
                (dialog, whichButton) -> {
                    dialog.dismiss();
                    Intent loadIntent = new Intent(context, MainActivity.class);
                    loadIntent.putExtra("FragmentToLoad", R.id.navigation_profile);
                    context.startActivity(loadIntent);
                });

        builder.setNegativeButton("Later",
                (dialog, whichButton) -> dialog.dismiss());


        AlertDialog dialog = builder.create();
        // The window exists only once the dialog is shown, so the rounded background is applied in
        // the show listener.
        dialog.setOnShowListener(dialogInterface -> {

            Window window = ((AlertDialog) dialogInterface).getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setBackgroundDrawableResource(R.drawable.rounded_dialog_background);
        });
        dialog.show();
    }


    /**
     * Signs in with the stored user name and password; the result sets the persisted login flag
     * either way.
     */
    public static void loginUser() {
        nebulousApiService = TraderApp.get(TraderApp.get(mContext)).getNebulousApiService();
        LoginRequest loginRequest = new LoginRequest(getCurrentUser().getUserName(), getCurrentUser().getPassword());
        nebulousApiService.signin(loginRequest)
                .doOnSuccess(response -> {
                    // On an unsuccessful response the body can be null, so any exception while
                    // storing the token is swallowed and the response handler below decides the
                    // login state.
                    try {
                        OSUtilities.saveUserToken(mContext.getApplicationContext(), response.body().getAuth());
                    } catch (Exception e) {
                    }
                })
                // The sign-in runs on the calling thread, so the new user token is stored when
                // this returns.
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A non-successful HTTP response and a network error both leave the user
                    // logged out.
                    if (response.isSuccessful()) {
                        getCurrentUser().setLogin(true);
                    } else {
                        getCurrentUser().setLogin(false);
                        DWSLog.e(TAG, "Error - loginUser - failure:");
                    }
                }, error -> {
                    getCurrentUser().setLogin(false);
                    DWSLog.e(TAG, "Error - loginUser - failure: " + error);
                });
    }

    /**
     * Registers the device with the server; only a successful response stores the returned id and
     * saves the installation again.
     */
    private static void createInstallation(Installation installation) {
        nebulousApiService = TraderApp.get(TraderApp.get(mContext)).getNebulousApiService();
        nebulousApiService.postDeviceInstallation(installation.toMap()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    if (response.isSuccessful()) {
                        installation.setId(response.body().getId());
                        Installation.save(mContext);
                    }
                }, error -> {
                    DWSLog.e(TAG, "Error: " + error);
                });
    }

    /**
     * Adds the current user name as a push channel, then creates or updates the server
     * installation, and finally signs in to Firebase with the given custom token.
     */
    public static void setInstallations(String firebaseToken) {
        Installation currentInstallation = Installation.getCurrentInstallation(mContext);
        currentInstallation.addChannel(getCurrentUser().getUserName());

        // An empty id means the device was never registered, so it is posted; otherwise only the
        // channels field is sent in the update.
        if (currentInstallation.getId().equals("")) {
            createInstallation(currentInstallation);
        } else {
            nebulousApiService = TraderApp.get(TraderApp.get(mContext)).getNebulousApiService();
            nebulousApiService.putDeviceInstallation(currentInstallation.getId(), currentInstallation.toMap("channels")).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                        if (response.isSuccessful()) {
                            currentInstallation.setId(response.body().getId());
                            Installation.save(mContext);
                        }
                    }, error -> {
                        DWSLog.e(TAG, "Error: " + error);
                    });
        }

        // Saves right away so the new channel persists even before, or without, a server reply.
        Installation.save(mContext);

        // Firebase authentication
        FirebaseAuth.getInstance().signInWithCustomToken(firebaseToken).
                addOnCompleteListener(task -> {
                    // A failed sign-in reaches both this else branch and the failure listener
                    // below, so it is logged twice.
                    if (task.isSuccessful()) {
                        // Sign in succeeded
                        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                        if (user != null) {
                            // Subscribe to cloud messaging topic (equivalent to push Notifications channel).
                            // Set "hasApp" for given user to true.
                            FirebaseMessaging.getInstance().subscribeToTopic(user.getUid());
                            FirebaseDatabase.getInstance().getReference().child("users").
                                    child(user.getUid()).child("hasApp").setValue(true);

                            // The e-mail is updated only when a user name is available.
                            if (MyTraderUser.getCurrentUser().getUserName() != null) {
                                user.updateEmail(getCurrentUser().getUserName());
                            }
                        }
                    } else {
                        DWSLog.d("FirebaseToken", task.toString());
                    }
                }).addOnFailureListener(error -> {
            error.printStackTrace();
            DWSLog.e("Firebase", "Error: " + error);
        });
    }

    /**
     * Clears the login flag and reopens MainActivity on the profile tab so it shows the logged-out
     * state.
     */
    public static void refreshLogin(Context context) {
        if (context == null) {
            // Falls back to the application when no context is given.
            context = TraderApp.get(mContext);
        }

        getCurrentUser().setLogin(false);
        // Refresh page to show correct info
        Intent loadIntent = new Intent(context, MainActivity.class);
        loadIntent.putExtra("FragmentToLoad", R.id.navigation_profile);
        // Required because the context may be the application rather than an activity, and Android
        // starts activities from a non-activity context only with this flag.
        loadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(loadIntent);
    }

    public static boolean isLoggedIntoFirebase() {
        // In the dev environment this always reports true, whatever the Firebase state.
        return BuildConfigUtils.isDevEnvironment() || FirebaseAuth.getInstance().getCurrentUser() != null;
    }

    /**
     * Response shape for saving one listing; auth carries a refreshed token that callers store
     * only when it is present.
     */
    public static class SaveSingleListingResult {
        Result result;
        String auth;

        public Result getResult() {
            return result;
        }

        public String getAuth() {
            return this.auth;
        }

        public static class Result {
            private int status;
            private String id;

            public int getStatus() {
                return status;
            }

            public String getId() {
                return id;
            }
        }
    }


    /**
     * Response shape for saving one search; the id sits two levels deep, under result and then its
     * own result field.
     */
    public static class SaveSingleSearchResult {
        Result result;
        String auth;

        public Result getResult() {
            return result;
        }

        public String getAuth() {
            return this.auth;
        }

        public static class Result {
            private String url;
            private InnerResult result;

            public InnerResult getInnerResult() {
                return result;
            }
        }

        public static class InnerResult {
            private String id;

            public String getId() {
                return id;
            }
        }
    }


    /**
     * Customer profile with Gson mapping: thumbnailUrl and username are transient and left out,
     * zipCode maps to "zip", and the final type field is always "customer".
     */
    public static class Customer {
        private transient String thumbnailUrl;
        private String email1;
        private transient String username;
        private String password;
        private String firstName;
        private String lastName;
        @SerializedName("zip")
        private String zipCode;
        final String type = "customer";

        public Customer() {
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public String getEmail() {
            return this.email1;
        }

        /**
         * Keeps username equal to the e-mail; unlike the outer class, nothing is written to
         * preferences.
         */
        public void setEmail(String email) {
            this.email1 = email;
            this.username = this.email1;
        }

        public String getPassword() {
            return this.password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getZipCode() {
            return this.zipCode;
        }

        public void setZipCode(String zipcode) {
            this.zipCode = zipcode;
        }
    }

}
