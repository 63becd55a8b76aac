/*
 * Screen that lists the user's saved dealers, using the Mosby loading-content-error fragment with
 * a pull-to-refresh layout as its content view. onCreate builds the adapter once. onViewCreated
 * sets up the list, item clicks that open dealer details, tablet dividers, swipe-left deletion and
 * pull-to-refresh, then starts the first load. The presenter pushes results through setData and
 * then showContent, or calls showError; both of those stop the refresh spinner. Swipe and the row
 * icon both end in deleteDealer, which updates the screen before asking the presenter to delete
 * from storage.
 */
package com.OBRERIO.traderonline.ui.saved.dealers;

import android.app.AlertDialog;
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.DealerModel;
import com.OBRERIO.traderonline.data.model.RemoteDealerModel;
import com.OBRERIO.traderonline.data.saveddealers.SavedDealersRepo;
import com.OBRERIO.traderonline.data.saveddealers.local.LocalSavedDealersDataSource;
import com.OBRERIO.traderonline.databinding.FragmentSavedDealersBinding;
import com.OBRERIO.traderonline.ui.dealerdetail.DealerDetailActivity;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceFragment;

import java.util.List;

public class SavedDealersFragment extends MvpLceFragment<SwipeRefreshLayout, List<DealerModel>, SavedDealersMvpView, SavedDealersPresenter> implements SavedDealersMvpView {

    private FragmentSavedDealersBinding binding;
    private SavedDealersAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private List<DealerModel> savedDealers;
    /**
     * Reused for every swipe frame drawn in onChildDraw instead of being allocated per frame.
     */
    private Paint paint = new Paint();

    @NonNull
    @Override
    public SavedDealersPresenter createPresenter() {

        // The repo reads the app's Realm configuration through the context, so the presenter can
        // only be built once the fragment is attached.
        SavedDealersRepo repo = new SavedDealersRepo(new LocalSavedDealersDataSource(TraderApp.get(getContext()).getRealmConfiguration()));
        return new SavedDealersPresenter(repo);
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {

        // The LCE base class shows this text in its error view.
        return e.getLocalizedMessage();
    }


    public static SavedDealersFragment newInstance() {
        return new SavedDealersFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is made once per fragment, in onCreate, so it survives view recreation; the
        // layout manager is made again for each new view.
        adapter = new SavedDealersAdapter(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSavedDealersBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Row clicks hand over the dealer item directly; loadSavedDealer ignores a null dealer.
        adapter.setOnItemClickListener((v, position, dealer) -> loadSavedDealer(dealer));

        if (OSUtilities.isOnTabletLayout()){
            // Dividers are added only on tablet layouts.
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        }

        binding.recyclerView.setAdapter(adapter);

        initSwipe();

        // Pulling to refresh reloads with pullToRefresh set to true, and the presenter passes that
        // flag back to showError.
        binding.contentView.setOnRefreshListener(() -> loadData(true));

        // The first load runs as a non-refresh load, so the base class can show its own loading
        // state.
        loadData(false);

    }
    @Override
    public void setData(List<DealerModel> data) {
        // This reference is kept so deleteDealer can find a dealer by adapter position; the same
        // list is handed to the adapter.
        savedDealers = data;
        adapter.setItems(data);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.loadData(pullToRefresh);
    }

    @Override
    public void showContent() {
        super.showContent();
        // Both content and error paths stop the spinner, or it would keep spinning after a
        // pull-to-refresh.
        binding.contentView.setRefreshing(false);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        binding.contentView.setRefreshing(false);
    }

    private void initSwipe(){

        // Drag flags 0 and swipe flag LEFT: rows cannot be moved, only swiped toward the left.
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // Read at swipe time, so the position reflects any rows already removed.
                int position = viewHolder.getAbsoluteAdapterPosition();

                if (direction == ItemTouchHelper.LEFT){
                    deleteDealer(position);
                }
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

                    View itemView = viewHolder.itemView;
                    // The icon box is a third of the row height. For a 90 px row, width is 30, and
                    // the icon spans right-60 to right-30 horizontally and top+30 to bottom-30
                    // vertically, a 30 by 30 square.
                    float height = (float) itemView.getBottom() - (float) itemView.getTop();
                    float width = height / 3;

                    // Only a leftward offset (negative dX) gets the red background and delete
                    // icon.
                    if (dX < 0) {

                        paint.setColor(Color.parseColor("#D32F2F"));

                        // The red area starts at the row's right edge and widens by the swipe
                        // distance, tracking the finger.
                        RectF background = new RectF((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
                        c.drawRect(background, paint);

                        // The icon bitmap is decoded again on every swipe frame.
                        Bitmap deleteIcon = BitmapFactory.decodeResource(getResources(), android.R.drawable.ic_menu_delete);
                        RectF icon_dest = new RectF((float) itemView.getRight() - 2*width, (float)itemView.getTop() + width, (float) itemView.getRight() - width, (float)itemView.getBottom() - width);
                        c.drawBitmap(deleteIcon, null, icon_dest, paint);
                    }
                }
                // The base call still runs after the custom drawing, and it moves the row itself
                // by dX.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
        new ItemTouchHelper(simpleCallback).attachToRecyclerView(binding.recyclerView);
    }

    private void loadSavedDealer(DealerModel dealer){

        if (dealer != null){

            RemoteDealerModel remoteDealer = new RemoteDealerModel(dealer);

            getContext().startActivity(DealerDetailActivity.getLaunchIntent(getContext(), remoteDealer));
            // The slide transition is set right after starting the detail activity so it applies
            // to that launch.
            getActivity().overridePendingTransition(R.animator.right_slide_in, R.animator.right_slide_out);
        }
    }

    public void deleteSavedDealer(int position){

        // Unlike a swipe, the icon path asks for confirmation first; cancel only dismisses and
        // leaves the list unchanged.
        new AlertDialog.Builder(getContext())
                .setTitle("Delete Saved Dealer")
                .setMessage("Are you sure you want to delete this dealer?")
                .setPositiveButton("Delete", (dialog, which) -> {
                    deleteDealer(position);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();

    }

    private void deleteDealer(int position){

        // The model is read before removal so it can still be passed to the presenter. The list
        // and adapter change first, so the row disappears without waiting for storage, and no
        // reload follows.
        DealerModel savedDealer = savedDealers.get(position);

        savedDealers.remove(position);
        adapter.removeItem(position);

        presenter.deleteDealer(savedDealer);
    }

}
