/*
 * A FrameLayout that shows a RecyclerView scrolling sideways in a two-row grid, and serves as the
 * Mosby view for a HorizontalScrollingSectionPresenter. The constructors create the layout manager
 * and inflate the binding. onFinishInflate then applies the layout manager, the dividers and any
 * adapter set earlier. The framework calls onFinishInflate only after inflating the view from XML,
 * so an instance built in code gets no layout manager and no dividers. The presenter is attached
 * in setPresenter and again on each window attach, and detached on window detach. Items reach the
 * grid only through setAdapter, because every LCE callback is empty, and openSearch starts
 * VehicleSearchActivity from the view's context.
 */
package com.OBRERIO.traderonline.ui.components.horizontal_scrolling_section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.databinding.ComponentHorizontalRecyclerBrowseLayoutBinding;
import com.OBRERIO.traderonline.ui.base.ArrayRecyclerAdapter;
import com.OBRERIO.traderonline.ui.search.VehicleSearchActivity;

public class HorizontalScrollingSectionGridLayout extends FrameLayout implements HorizontalScrollingMvpView {

    private ComponentHorizontalRecyclerBrowseLayoutBinding binding;
    /**
     * Created in init but first handed to the RecyclerView in onFinishInflate.
     */
    private GridLayoutManager layoutManager;
    /**
     * Kept so onFinishInflate can reapply an adapter that was set before inflation finished.
     */
    private ArrayRecyclerAdapter adapter;
    /**
     * Null until setPresenter runs; the lifecycle hooks check for null before use.
     */
    private HorizontalScrollingSectionPresenter presenter;

    public HorizontalScrollingSectionGridLayout(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public HorizontalScrollingSectionGridLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HorizontalScrollingSectionGridLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public HorizontalScrollingSectionGridLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        // A span count of 2 with HORIZONTAL orientation gives two rows that scroll sideways; false
        // keeps items in normal, non-reversed order.
        layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
        // Passing true attaches the inflated layout to this FrameLayout as its child, so
        // binding.recyclerView is ready once the constructor returns.
        binding = ComponentHorizontalRecyclerBrowseLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setPresenter(HorizontalScrollingSectionPresenter presenter) {
        this.presenter = presenter;
        // The presenter is attached right away, even before the view is on screen;
        // onAttachedToWindow calls attachView again for the same view.
        presenter.attachView(this);
    }

    public void setAdapter(ArrayRecyclerAdapter adapter) {
        this.adapter = adapter;
        // Setting the adapter here and again in onFinishInflate covers both orders of setAdapter
        // and inflation.
        this.binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        binding.recyclerView.setLayoutManager(layoutManager);

        // The HORIZONTAL decoration spaces the grid's columns, and the VERTICAL one below spaces
        // its two rows, each with a 10dp drawable.
        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        horizontalDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_horizontal_10dp));
        binding.recyclerView.addItemDecoration(horizontalDecoration);

        DividerItemDecoration verticalDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        verticalDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_10dp));
        binding.recyclerView.addItemDecoration(verticalDecoration);

        if (adapter != null) {
            binding.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (presenter != null) {
            // Re-attaches after the view returns to the window, undoing the detach made in
            // onDetachedFromWindow.
            presenter.attachView(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) {
            // Detaches with false, Mosby's non-retaining form, so the presenter drops this view
            // while it is off screen.
            presenter.detachView(false);
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void openSearch(VehicleSearchQuery vehicleSearchQuery) {
        // Starts the search screen with the launch intent that VehicleSearchActivity builds for
        // the given query.
        getContext().startActivity(VehicleSearchActivity.getLaunchIntent(getContext(), vehicleSearchQuery));
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {

    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }
}
