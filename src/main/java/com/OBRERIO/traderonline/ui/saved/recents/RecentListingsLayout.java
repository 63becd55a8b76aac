/*
 * A horizontal, single-row strip of vehicle cards that serves as the Mosby view for a
 * RecentListingsPresenter. The owner inflates it, calls setPresenter, then calls loadData. The
 * presenter pushes the list back through setData and showContent. Item taps go from the adapter to
 * presenter.onItemClicked, which calls back trackClick and startVehicleDetail. The presenter is
 * attached whenever the layout is attached to a window and detached when it leaves, so
 * setPresenter works before or after attachment.
 */
package com.OBRERIO.traderonline.ui.saved.recents;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.recents.RecentVehicleModel;
import com.OBRERIO.traderonline.databinding.ComponentHorizontalRecyclerLayoutBinding;
import com.OBRERIO.traderonline.ui.base.ArrayRecyclerAdapter;
import com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section.HorizontalVehiclesAdapter;
import com.OBRERIO.traderonline.ui.vehicledetail.VehicleDetailActivity;

import java.util.Collections;
import java.util.List;

public class RecentListingsLayout extends FrameLayout implements RecentListingsMvpView {
    private RecentListingsPresenter presenter;
    private ComponentHorizontalRecyclerLayoutBinding binding;
    private ArrayRecyclerAdapter<HorizontalVehiclesAdapter.ViewHolder, VehicleModel> adapter;
    private GridLayoutManager layoutManager;
    /**
     * String resource id read from the HorizontalVehiclesLayout styleable; it stays 0 when the
     * attribute is absent, and onFinishInflate treats 0 as no title.
     */
    private int mTitle;

    public RecentListingsLayout(@NonNull Context context) { super(context); init(context, null); }
    public RecentListingsLayout(@NonNull Context context, @Nullable AttributeSet attrs) { super(context, attrs); init(context, attrs);}
    public RecentListingsLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); init(context, attrs); }
    public RecentListingsLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {super(context, attrs, defStyleAttr, defStyleRes); init(context, attrs); }

    /**
     * Shared by all four constructors; it builds the adapter and layout manager that
     * onFinishInflate later wires into the inflated RecyclerView.
     */
    private void init(Context context, AttributeSet attrs) {
        adapter = new HorizontalVehiclesAdapter();
        // The lambda reads the presenter field at tap time, so taps rely on setPresenter having
        // been called before the user can click.
        adapter.setOnItemClickListener((view, position, item) -> presenter.onItemClicked(position, item));

        // Span count 1 with horizontal orientation lays the items out as one scrolling row.
        layoutManager = new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false);
        binding = ComponentHorizontalRecyclerLayoutBinding.inflate(
                LayoutInflater.from(context), this, true);

        // Index 0 read below is the first attribute of this styleable, and 0 is the fallback when
        // it is not set.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HorizontalVehiclesLayout, 0, 0);

        try {
            int title = a.getResourceId(0, 0);
            if(title != 0) {
                mTitle = title;
            }
        } finally {
            a.recycle();
        }
    }

    public void setPresenter(RecentListingsPresenter presenter) {
        this.presenter = presenter;
        // If the view is already on screen, onAttachedToWindow has already run, so the presenter
        // is attached here instead.
        if (isAttachedToWindow()) {
            this.presenter.attachView(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        binding.recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_horizontal_16dp));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setAdapter(adapter);

        // setText with resource id 0 throws Resources.NotFoundException when no title attribute
        // was given; the catch then hides the title row if this layout variant contains it.
        try {
            binding.title.setText(mTitle);
        } catch (Exception e) {
            if(binding.titleAndMoreText != null) {
                binding.titleAndMoreText.setVisibility(GONE);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) {
            presenter.detachView(false);
        }
    }

    @Override
    public void showContent() {
        setVisibility(VISIBLE);
    }

    @Override
    public void showError(Throwable throwable, boolean pullToRefresh) {
        setVisibility(GONE);
    }

    @Override
    public void setData(List<VehicleModel> data) {
        // Reverses the passed list in place before the adapter gets it, so the caller's list order
        // changes too; e.g. [A, B, C] is shown as C, B, A.
        Collections.reverse(data);
        this.adapter.setItems(data);
        // The title is shown only when at least one vehicle is present.
        if(data == null || data.isEmpty()) {
            binding.title.setVisibility(GONE);
        } else {
            binding.title.setVisibility(VISIBLE);
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        this.presenter.loadData(pullToRefresh);
    }

    @Override
    public void showLoading(boolean b) {

    }

    @Override
    public void setTitle(String title) {
        binding.title.setText(title);
        binding.title.setTextColor(Color.BLACK);
    }

    @Override
    public void startVehicleDetail(VehicleModel vehicle) {
        getContext().startActivity(VehicleDetailActivity.getLaunchIntent(getContext(), vehicle));
    }

    @Override
    public void addItem(RecentVehicleModel vehicle){
        this.adapter.addItem(vehicle);
    }

    @Override
    public void trackClick(String platform, String screen, String action) {
        DWSTracker.trackGenericDataTrack(getContext(), platform, screen, action);
    }
}
