/*
 * Shows a horizontally scrolling row of vehicles driven by the same HorizontalVehiclesPresenter as
 * the titled section, but with its own layout binding. init creates the adapter, the one-row
 * horizontal manager and the binding, and onFinishInflate connects them to the recycler. The
 * presenter is attached once it has been set and the view is on a window, and it is detached when
 * the view leaves. Data reaches setData, and item clicks return through the presenter to
 * startVehicleDetail. The title is changed only through setTitle and toggled only on tablet
 * layouts, and no count link is shown.
 */
package com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.databinding.ComponentMorefromdealerRecyclerLayoutBinding;
import com.OBRERIO.traderonline.ui.vehicledetail.VehicleDetailActivity;
import com.OBRERIO.traderonline.util.OSUtilities;

import java.util.List;

public class MoreFromDealerLayout extends FrameLayout implements HorizontalVehiclesMvpView {
    private HorizontalVehiclesPresenter presenter;
    private HorizontalVehiclesAdapter adapter;
    private ComponentMorefromdealerRecyclerLayoutBinding binding;
    private GridLayoutManager layoutManager;

    public MoreFromDealerLayout(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public MoreFromDealerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MoreFromDealerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MoreFromDealerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        adapter = new HorizontalVehiclesAdapter();
        adapter.setOnItemClickListener((view, index, object) -> {
            // presenter is used without a null check, so it must be set before any item can be
            // clicked.
            presenter.onItemClicked(index, object);
        });
        // One span in HORIZONTAL orientation gives a single scrolling row.
        layoutManager = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false);
        binding = ComponentMorefromdealerRecyclerLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setPresenter(HorizontalVehiclesPresenter presenter) {
        this.presenter = presenter;
        // Handles a presenter set after attachment; otherwise onAttachedToWindow attaches it, so
        // the call order does not matter.
        if (this.isAttachedToWindow()) {
            this.presenter.attachView(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Recycler wiring happens only here, after inflation from XML, with a 16dp horizontal
        // divider drawn between items.
        binding.recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_horizontal_16dp));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (presenter != null) presenter.attachView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the presenter's hold on this view when it leaves the window.
        if (presenter != null) presenter.detachView(false);
    }

    @Override
    public void showContent() {
        this.setVisibility(VISIBLE);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // Any load failure hides the whole row.
        this.setVisibility(GONE);
    }

    @Override
    public void setData(List<VehicleModel> data) {
        adapter.setItems(data);

        // Title visibility follows the data only on tablet layouts; on other layouts it stays as
        // inflated.
        if (OSUtilities.isOnTabletLayout()) {
            if (data != null && !data.isEmpty()) {
                // show the title
                binding.title.setVisibility(View.VISIBLE);
            } else {
                // hide if no data
                binding.title.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Delegates straight to the presenter, which must already be set.
        presenter.loadData(pullToRefresh);
    }

    @Override
    public void setTitle(String title) {
        binding.title.setText(title);
    }

    @Override
    public void showMoreText(int result) {
    }

    @Override
    public void startVehicleDetail(VehicleModel vehicleModel) {
        // Opens the detail screen for the tapped vehicle from this view's context.
        getContext().startActivity(VehicleDetailActivity.getLaunchIntent(getContext(), vehicleModel));
    }

    @Override
    public void addItem(VehicleModel vehicleModel) {
        adapter.addItem(vehicleModel);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void openIntent(Intent intent) {
        // Launches the presenter's more intent from this view's context.
        getContext().startActivity(intent);
    }


}
