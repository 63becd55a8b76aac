/*
 * Shows a user's saved searches, saved vehicle listings and saved dealers in three pull-to-refresh
 * lists, each read from a local repository built on the app's Realm configuration. Searches and
 * listings first run a MyTrader sync on a worker thread when the user is logged in and no sync is
 * running, then load on the main thread; dealers load directly. Listings are stored only as ids,
 * so the ids go to the Elastic service and the returned vehicles are reordered to follow the id
 * list. Searches and dealers are deleted by swiping left, listings through the confirmation dialog
 * in deleteSavedListing.
 */
package com.OBRERIO.traderonline.ui.saved;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.MyTrader;
import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.elastic.ElasticApiService;
import com.OBRERIO.traderonline.data.model.DealerModel;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.RemoteDealerModel;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleSearchResult;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleSortableDataSource;
import com.OBRERIO.traderonline.data.saveddealers.SavedDealersRepo;
import com.OBRERIO.traderonline.data.saveddealers.local.LocalSavedDealersDataSource;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepo;
import com.OBRERIO.traderonline.data.savedlistings.local.LocalSavedListingModel;
import com.OBRERIO.traderonline.data.savedlistings.local.LocalSavedListingsDataSource;
import com.OBRERIO.traderonline.data.savedsearches.SavedSearchesRepo;
import com.OBRERIO.traderonline.data.savedsearches.local.LocalSavedSearchModel;
import com.OBRERIO.traderonline.data.savedsearches.local.LocalSavedSearchesDataSource;
import com.OBRERIO.traderonline.databinding.ActivitySavedBinding;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.ui.dealerdetail.DealerDetailActivity;
import com.OBRERIO.traderonline.ui.dealersearch.DealerSearchActivity;
import com.OBRERIO.traderonline.ui.saved.dealers.SavedDealersAdapter;
import com.OBRERIO.traderonline.ui.saved.listings.SavedListingsAdapter;
import com.OBRERIO.traderonline.ui.saved.searches.SavedSearchesAdapter;
import com.OBRERIO.traderonline.ui.search.VehicleSearchActivity;
import com.OBRERIO.traderonline.ui.vehicledetail.VehicleDetailActivity;
import com.OBRERIO.traderonline.util.NavigationListener;
import com.OBRERIO.traderonline.util.TabletNavigation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SavedActivity extends BaseActivity implements NavigationListener {
    /**
     * Together these form the analytics page and channel passed to DWSTracker when a saved search
     * opens, e.g. "saved/" plus "searches" gives "saved/searches".
     */
    public static final String PAGE_NAME = "saved/";
    public static final String CHANNEL = "mytrader";


    private ActivitySavedBinding binding;
    private TabletNavigation tabletNavigation;
    /**
     * Holds only the saved searches subscription, which cleanDisposable cancels before each new
     * searches load.
     */
    private Disposable disposable;
    private Disposable listingsDisposable;
    private SavedDealersRepo savedDealersRepo;
    private SavedDealersAdapter savedDealersAdapter;
    private SavedSearchesRepo savedSearchesRepo;
    private SavedSearchesAdapter savedSearchesAdapter;
    private SavedListingsRepo savedListingsRepo;
    private SavedListingsAdapter savedListingsAdapter;
    /**
     * Kept in the same order as the listings adapter's items, so deleteSavedListing can remove one
     * index from both.
     */
    private List<VehicleModel> savedListingList;

    /**
     * Swipe deletion removes the same index from these lists and from their adapters, so each must
     * stay in the same order as its adapter's items.
     */
    private List<LocalSavedSearchModel> savedSearchList;
    private List<DealerModel> savedDealerList;
    /**
     * Ids in the order the local repository returned them; sortByDefault uses this order to
     * arrange the Elastic results.
     */
    private List<Long> adIds;

    // Lifecycle Methods
    // ----------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the toolbar lookup and the three setup calls, which all
        // reach their views through it.
        binding = ActivitySavedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final Toolbar topNavBar = binding.topTabletNavigationLayout.tabletTopNavigationBar.tabletNavigationBarTop;
        tabletNavigation = new TabletNavigation(this, topNavBar);
        // Marks "saved" as the current item in the tablet top bar; onResume repeats this whenever
        // the screen comes back.
        tabletNavigation.highlightNavItem("saved");

        setUpSavedSearches();
        setUpSavedListings();
        setUpSavedDealers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        tabletNavigation.highlightNavItem("saved");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A configuration change hands off to MainActivity, requesting the saved tab through the
        // "FragmentToLoad" extra. This activity then finishes, with a fade instead of the default
        // transition.
        super.onConfigurationChanged(newConfig);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("FragmentToLoad", R.id.navigation_saved);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void selectItem(int id) {

    }

    @Override
    public boolean onItemSelected(int id) {
        // Dealers opens the dealer search screen; every other id is forwarded to MainActivity as
        // the fragment to load. This activity stays open in both cases, and true is always
        // returned so the item counts as handled.
        if (id == R.id.navigation_dealers) {
            startActivity(new Intent(this, DealerSearchActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return true;
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("FragmentToLoad", id);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return true;
        }
    }

    // Saved Searches
    // ----------------------------------------------------------------------------------

    private void setUpSavedSearches() {
        // Initialize repository
        savedSearchesRepo = new SavedSearchesRepo(new LocalSavedSearchesDataSource(TraderApp.get(this).getRealmConfiguration()));

        // Setup adapter, layout, and click listener
        savedSearchesAdapter = new SavedSearchesAdapter();
        binding.savedSearchesView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter passes back a generic model, which is cast here to a saved search before
        // opening it.
        savedSearchesAdapter.setOnItemClickListener((view, position, model) -> viewSavedSearch((LocalSavedSearchModel) model));
        binding.savedSearchesView.setAdapter(savedSearchesAdapter);

        // Initialize swipe listener
        initSwipe("search");

        // Add pull to refresh listener
        binding.contentSearchesView.setOnRefreshListener(() -> loadSavedSearches(true));

        // Load saved searches
        loadSavedSearches(false);
    }

    private void loadSavedSearches(boolean refresh) {

        // Only a logged-in user with no sync already running triggers a new sync. Everyone else,
        // including a user whose sync is still in progress, gets the local data at once.
        if(MyTraderUser.getCurrentUser().isLoggedIn() && !MyTraderUser.getCurrentUser().isSyncInProgress()) {

            // Sync and the wait after it block, so they run on a plain thread instead of the UI
            // thread.
            new Thread(new Runnable() {
                // The run always ends by posting the load to the UI thread, whether sync finished
                // or threw, because the load replaces the disposable field and updates views.
                public void run() {
                    try {
                        // Perform sync before updating list
                        MyTrader.sync();

                        // The worker polls the user's sync flag every 500 ms, so the list is read
                        // only after the flag clears.
                        while(MyTraderUser.getCurrentUser().isSyncInProgress()) {
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                // An interrupt is only logged; the loop keeps waiting on the flag.
                                e.printStackTrace();
                            }
                        }

                    } catch (Exception e) {
                        // Sync failed, update view with existing
                    }

                    // Load and update view
                    runOnUiThread(() -> getSavedSearches(refresh));
                }
            }).start();

        } else {
            // Load and update view
            getSavedSearches(refresh);
        }

    }

    private void getSavedSearches(boolean refresh) {
        // Cancels any earlier searches load first so two results can't race to fill the adapter.
        // On success the count text becomes e.g. "3 Searches" and the spinner stops. On error the
        // spinner also stops and the exception text is shown as a toast.
        cleanDisposable();
        disposable = savedSearchesRepo.getSavedSearches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    savedSearchList = items;
                    updateItemCountText(savedSearchList.size(), binding.numberSavedSearches, "Searches");
                    savedSearchesAdapter.setItems(savedSearchList);
                    binding.contentSearchesView.setRefreshing(false);
                }, e -> {
                    binding.contentSearchesView.setRefreshing(false);
                    showErrorMessage(e.toString());
                });
    }

    // Saved Vehicle Listings
    // ----------------------------------------------------------------------------------

    private void setUpSavedListings() {
        // Listings use a two-column grid and get no swipe handler, unlike searches and dealers;
        // removal goes through deleteSavedListing instead.
        savedListingsRepo = new SavedListingsRepo(new LocalSavedListingsDataSource(TraderApp.get(this).getRealmConfiguration()));
        savedListingsAdapter = new SavedListingsAdapter(this);
        binding.savedListingsView.setLayoutManager(new GridLayoutManager(this, 2));

        savedListingsAdapter.setOnItemClickListener((view, position, model) -> viewSavedListing((VehicleModel) model));
        binding.savedListingsView.setAdapter(savedListingsAdapter);

        // Add pull to refresh listener
        binding.contentListingsView.setOnRefreshListener(() -> loadSavedListings(true));

        // Load saved listings
        loadSavedListings(false);

    }

    public void loadSavedListings(boolean refresh) {

        // Same sync gate as saved searches: a logged-in user with no running sync triggers a sync
        // on a worker thread, which waits in 500 ms steps for the flag to clear before loading on
        // the UI thread. Otherwise the local data loads at once.
        if(MyTraderUser.getCurrentUser().isLoggedIn() && !MyTraderUser.getCurrentUser().isSyncInProgress()) {

            new Thread(new Runnable() {
                public void run() {
                    try {
                        // Perform sync before updating list
                        MyTrader.sync();

                        while(MyTraderUser.getCurrentUser().isSyncInProgress()) {
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                    } catch (Exception e) {
                        // Sync failed, update view with existing
                    }

                    // Load and update view
                    runOnUiThread(() -> getSavedListings());
                }
            }).start();

        } else {
            // Load and update view
            getSavedListings();
        }
    }

    private void getSavedListings() {
        // The listings keep their own subscription, so a saved searches load doesn't cancel it.
        if (listingsDisposable != null) {
            listingsDisposable.dispose();
        }
        listingsDisposable = savedListingsRepo.getSavedListings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    // The ids are stored before fetching because getSortedListings and
                    // sortByDefault both read the adIds field rather than taking a parameter.
                    adIds = getAdIdsFromList(items);
                    getSortedListings();
                }, e -> {
                    binding.contentListingsView.setRefreshing(false);
                    showErrorMessage(e.toString());
                });
    }

    /**
     * Copies each saved entry's id in list order; an empty saved list gives an empty id list.
     */
    private List<Long> getAdIdsFromList(List<LocalSavedListingModel> savedListings){
        List<Long> adIds = new ArrayList<>();
        for (LocalSavedListingModel item : savedListings) {
            adIds.add(item.getId());
        }
        return adIds;
    }

    private void getSortedListings(){

        ElasticApiService elasticApiService = TraderApp.get(this).getElasticApiService();
        // The stored ids are sent with the "default" sort to fetch the full vehicle records for
        // them.
        ElasticVehicleSortableDataSource elasticVehicleSortableDataSource = new ElasticVehicleSortableDataSource(elasticApiService, adIds, "default",null);

        CompositeDisposable disposables = new CompositeDisposable();

        disposables.add(elasticVehicleSortableDataSource.getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((items) -> {
                    ElasticVehicleSearchResult elasticVehicleSearchResult = items;
                    // The result is copied into a new list before it is reordered.
                    List<VehicleModel> listingList = new ArrayList<>(elasticVehicleSearchResult.getResult());

                    savedListingList = sortByDefault(listingList); //sort the listings to match the default sort order.
                    // The count and the adapter are filled from the reordered list, so adapter
                    // positions match savedListingList.
                    updateItemCountText(savedListingList.size(), binding.numberSavedListings, "Listings");
                    savedListingsAdapter.setItems(savedListingList);
                    binding.contentListingsView.setRefreshing(false);

                }, e -> {
                    // Errors from the vehicle fetch also stop the spinner and show the exception
                    // text.
                    binding.contentListingsView.setRefreshing(false);
                    showErrorMessage(e.toString());
                }));
    }

    /**
     * Walks adIds in order, adding every returned vehicle that matches each id, then reverses the
     * result. Example: adIds [5, 9, 2] and results [2, 5, 9] give [5, 9, 2], reversed to [2, 9,
     * 5], so the last stored id shows first. A stored id with no returned vehicle is dropped, and
     * an id listed twice adds its vehicle twice.
     */
    private List<VehicleModel> sortByDefault(List<VehicleModel> items){
        List<VehicleModel> tempList = new ArrayList<>();
        for (Long id: adIds) {
            for (VehicleModel model: items) {
                if(model.getId() == id){
                    tempList.add(model);
                }
            }
        }
        Collections.reverse(tempList);
        return tempList;
    }

    // Saved dealers
    // ----------------------------------------------------------------------------------

    private void setUpSavedDealers() {

        // Initialize repository
        savedDealersRepo = new SavedDealersRepo(new LocalSavedDealersDataSource(TraderApp.get(this).getRealmConfiguration()));

        // Setup adapter, layout, and click listener
        savedDealersAdapter = new SavedDealersAdapter(this);
        binding.savedDealersView.setLayoutManager(new LinearLayoutManager(this));

        savedDealersAdapter.setOnItemClickListener((view, position, model) -> viewSavedDealer((DealerModel) model));
        binding.savedDealersView.setAdapter(savedDealersAdapter);

        // Initialize swipe listener
        initSwipe("dealer");

        // Add pull to refresh listener
        binding.contentDealersView.setOnRefreshListener(() -> loadSavedDealers(true));

        // Load saved dealers
        loadSavedDealers(false);

    }

    /**
     * Dealers skip the sync step and read straight from the local repository. They then fill the
     * count text, adapter and spinner the same way the other lists do.
     */
    public void loadSavedDealers(boolean refresh) {
        savedDealersRepo.getSavedDealers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    savedDealerList = items;
                    updateItemCountText(savedDealerList.size(), binding.numberSavedDealers, "Dealers");
                    savedDealersAdapter.setItems(savedDealerList);
                    binding.contentDealersView.setRefreshing(false);
                }, e -> {
                    binding.contentDealersView.setRefreshing(false);
                    showErrorMessage(e.toString());
                });
    }

    // Helper Methods
    // ----------------------------------------------------------------------------------

    private void cleanDisposable() {
        // Handles a missing or already-disposed subscription, and leaves the field null in every
        // case so the next load starts from scratch.
        if (disposable == null) {
            return;
        }
        if (disposable.isDisposed()) {
            disposable = null;
            return;
        }
        disposable.dispose();
        disposable = null;
    }

    private void showErrorMessage(String errorMessage) {
        // Errors are shown as a short toast of whatever text is passed in.
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    // Saved Search Methods
    // ----------------------------------------------------------------------------------

    private void viewSavedSearch(LocalSavedSearchModel model) {
        // A null model is ignored. Otherwise the open is tracked as "saved-search-opened" on the
        // "saved/searches" page before the vehicle search starts with the saved query.
        if (model == null) return;

        DWSTracker.trackGenericDataTrack(this, CHANNEL, PAGE_NAME + "searches", "saved-search-opened");

        final Intent searchIntent = VehicleSearchActivity.getLaunchIntent(this, model.getQuery(), true);

        startActivity(searchIntent);
    }

    // Saved Listing Methods
    // ----------------------------------------------------------------------------------

    private void viewSavedListing(VehicleModel model) {
        if (model != null) {
            startActivity(VehicleDetailActivity.getLaunchIntent(this, model));
        }
    }

    // Saved Dealer Methods
    // ----------------------------------------------------------------------------------

    private void viewSavedDealer(DealerModel model) {
        // Null models are ignored. The dealer is wrapped in a RemoteDealerModel for the detail
        // screen, which opens with a right-slide transition.
        if (model != null) {
            startActivity(DealerDetailActivity.getLaunchIntent(this, new RemoteDealerModel(model)));
            overridePendingTransition(R.animator.right_slide_in,R.animator.right_slide_out);
        }
    }

    // Swipe Methods; applies to searches and dealers
    // ----------------------------------------------------------------------------------

    private void initSwipe(final String itemType){

        // Swipe callback for delete left action
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            // The callback allows no drag directions and only left swipes, and returning false
            // here keeps any move from being accepted.
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // The swiped row's absolute adapter position indexes both the backing list and the
                // adapter.
                final int position = viewHolder.getAbsoluteAdapterPosition();

                if (direction == ItemTouchHelper.LEFT){
                    // The row leaves the backing list and the adapter before the stored copy is
                    // deleted, so the list updates without waiting for storage. Saved searches are
                    // removed through the current user, dealers through the dealers repository.
                    if (itemType.equals("search")){
                        LocalSavedSearchModel searchModel = savedSearchList.get(position);
                        savedSearchList.remove(position);
                        savedSearchesAdapter.removeItem(position);
                        MyTraderUser.getCurrentUser().removeSavedSearch(getApplicationContext(), searchModel);
                    }else{
                        DealerModel dealerModel = savedDealerList.get(position);
                        savedDealerList.remove(position);
                        savedDealersAdapter.removeItem(position);
                        deleteSavedDealer(dealerModel);
                    }
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                    int actionState, boolean isCurrentlyActive) {

                Paint paint = new Paint();
                Bitmap icon;
                // Only swipe drags draw the delete background. For leftward movement a red strip
                // fills from the row's right edge across the dragged distance, with a delete icon
                // inside it. The icon box is one third of the row height: for a 90 px row the
                // width is 30, so the icon spans 60 to 30 px left of the right edge and sits 30 px
                // in from top and bottom.
                if(actionState == ItemTouchHelper.ACTION_STATE_SWIPE){

                    View itemView = viewHolder.itemView;
                    float height = (float) itemView.getBottom() - (float) itemView.getTop();
                    float width = height / 3;

                    if(dX < 0){
                        paint.setColor(Color.parseColor("#D32F2F"));
                        RectF background = new RectF((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
                        c.drawRect(background, paint);
                        icon = BitmapFactory.decodeResource(getResources(), android.R.drawable.ic_menu_delete);
                        RectF icon_dest = new RectF((float) itemView.getRight() - 2*width ,(float) itemView.getTop() + width,(float) itemView.getRight() - width,(float)itemView.getBottom() - width);
                        c.drawBitmap(icon,null,icon_dest,paint);
                    }
                }
                // Called after the background is drawn so the moving row is painted over it.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };


        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        // "search" attaches to the searches list; any other value attaches to the dealers list,
        // matching the else branch in onSwiped.
        if(itemType.equals("search")){
            itemTouchHelper.attachToRecyclerView(binding.savedSearchesView);
        }else{
            itemTouchHelper.attachToRecyclerView(binding.savedDealersView);
        }
    }

    private void deleteSavedDealer(DealerModel model){
        // The deletion result isn't shown to the user; the row has already left the list in
        // onSwiped.
        savedDealersRepo.deleteDealer(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {

                },error -> {

                });
    }

    public void deleteSavedListing(int position) {
        // Asks for confirmation first; cancel only closes the dialog and leaves the list
        // unchanged.
        new AlertDialog.Builder(this)
                .setTitle("Delete Saved Listing")
                .setMessage("Are you sure you want to delete this listing?")

                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton("Delete", (dialog, which) -> {
                    // Continue with delete operation
                    deleteListingFromDatabase(savedListingsAdapter.getItem(position));
                    // The item was read from the adapter before this removal; the same index is
                    // then dropped from savedListingList and the count refreshed, so both stay
                    // aligned.
                    savedListingsAdapter.removeItem(position);
                    savedListingList.remove(position);
                    updateItemCountText(savedListingList.size(), binding.numberSavedListings, "Listings");
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    private void deleteListingFromDatabase(VehicleModel model){
        // Listing removal goes through the current user's favourites instead of the listings
        // repository.
        MyTraderUser.getCurrentUser().removeFromFavorites(this, model);
    }

    private void updateItemCountText(int items, TextView view, String suffix){
        // Formats a count and a label, e.g. 0 and "Listings" give "0 Listings".
        view.setText(items + " " + suffix);
    }


}
