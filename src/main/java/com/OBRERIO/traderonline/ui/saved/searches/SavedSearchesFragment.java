/*
 * Pull-to-refresh list of the user's saved searches, built on Mosby's load-content-error fragment
 * with a SwipeRefreshLayout as the content view. The presenter reads a repository over the local
 * saved-search store and calls back setData, then showContent or showError. Both of those
 * callbacks stop the refresh spinner. Tapping a row records an analytics event and opens the
 * search screen with that saved query. Swiping a row left removes it from the local list, the
 * adapter and the current user's saved searches, and a delete background is drawn behind the row
 * while it moves.
 */
package com.OBRERIO.traderonline.ui.saved.searches;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.data.savedsearches.SavedSearchesRepo;
import com.OBRERIO.traderonline.data.savedsearches.local.LocalSavedSearchModel;
import com.OBRERIO.traderonline.data.savedsearches.local.LocalSavedSearchesDataSource;
import com.OBRERIO.traderonline.databinding.FragmentSavedSearchesBinding;
import com.OBRERIO.traderonline.ui.search.VehicleSearchActivity;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceFragment;

import java.util.List;

public class SavedSearchesFragment extends MvpLceFragment<SwipeRefreshLayout, List<LocalSavedSearchModel>, SavedSearchesMvpView, SavedSearchesPresenter> implements SavedSearchesMvpView {
    private RecyclerView.LayoutManager layoutManager;
    private SavedSearchesAdapter adapter;
    /**
     * The list last passed to setData; swipe removal indexes into it by adapter position, so its
     * order must match the adapter's items.
     */
    private List<LocalSavedSearchModel> savedSearches;
    /**
     * Reused by every onChildDraw call, so no Paint is allocated per frame.
     */
    private final Paint paint = new Paint();
    private FragmentSavedSearchesBinding binding;

    @NonNull
    @Override
    public SavedSearchesPresenter createPresenter() {
        return new SavedSearchesPresenter(new SavedSearchesRepo(new LocalSavedSearchesDataSource(TraderApp.get(getContext()).getRealmConfiguration())));
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return e.getLocalizedMessage();
    }

    public static SavedSearchesFragment newInstance() {
        return new SavedSearchesFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it survives view recreation; onViewCreated attaches it to each
        // new RecyclerView.
        adapter = new SavedSearchesAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutManager = new LinearLayoutManager(getActivity());
        binding = FragmentSavedSearchesBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter.setOnItemClickListener((v, position, item) -> {
            loadSavedSearch(item);
        });

        binding.recyclerView.setAdapter(adapter);

        initSwipe();
        // A user pull reloads with pullToRefresh true, while the first load passes false.
        binding.contentView.setOnRefreshListener(() -> loadData(true));
        loadData(false);
    }

    @Override
    public void setData(List<LocalSavedSearchModel> data) {
        savedSearches = data;
        adapter.setItems(data);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.loadData(pullToRefresh);
    }

    @Override
    public void showContent() {
        super.showContent();
        binding.contentView.setRefreshing(false);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        binding.contentView.setRefreshing(false);
    }

    private void initSwipe() {
        // Drag flags of 0 disable reordering, and onMove also refuses moves; only left swipes are
        // enabled.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // Both removals below use this same index, so the local list and the adapter stay
                // aligned.
                int position = viewHolder.getAbsoluteAdapterPosition();
                if(direction == ItemTouchHelper.LEFT) {
                    // The item is read before removal so that it can still be passed to the
                    // user-level removal afterwards.
                    LocalSavedSearchModel item = savedSearches.get(position);
                    savedSearches.remove(position);
                    adapter.removeItem(position);
                    MyTraderUser.getCurrentUser().removeSavedSearch(getContext(), item);
                }
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

                // Extra drawing happens only during a swipe, where dX is negative while the row
                // moves left.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

                    View itemView = viewHolder.itemView;
                    // The icon is a square of side height/3; e.g. a 90px row gets a 30px icon
                    // spanning right-60 to right-30 horizontally and top+30 to bottom-30
                    // vertically.
                    float height = (float) itemView.getBottom() - (float) itemView.getTop();
                    float width = height / 3;

                    if (dX < 0) {
                        paint.setColor(Color.parseColor("#D32F2F"));
                        // The background covers only the exposed strip from right+dX to the right
                        // edge, so it widens as the row slides further left.
                        RectF background = new RectF((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
                        c.drawRect(background, paint);
                        Bitmap icon = BitmapFactory.decodeResource(getResources(), android.R.drawable.ic_menu_delete);
                        RectF icon_dest = new RectF((float) itemView.getRight() - 2 * width, (float) itemView.getTop() + width, (float) itemView.getRight() - width, (float) itemView.getBottom() - width);
                        c.drawBitmap(icon, null, icon_dest, paint);
                    }
                }

                // The super call applies the default swipe translation to the row.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    private void loadSavedSearch(LocalSavedSearchModel search) {
        // A null item from the click listener is ignored.
        if (search == null)
            return;

        DWSTracker.trackGenericDataTrack(getActivity(), "mytrader", "saved/searches", "saved-search-opened");

        VehicleSearchQuery query = search.getQuery();
        getContext().startActivity(VehicleSearchActivity.getLaunchIntent(getContext(), query, true));
    }
}
