/*
 * A FrameLayout that shows a RecyclerView as one row scrolling sideways, and serves as the Mosby
 * view for a HorizontalScrollingSectionPresenter. It follows the two-row grid variant step for
 * step, except that it uses a single span and only a horizontal divider. The constructors create
 * the layout manager and inflate the binding. onFinishInflate, which the framework calls only
 * after XML inflation, then applies the layout manager, the divider and any adapter set earlier.
 * The presenter is attached in setPresenter and on window attach, and detached on window detach.
 * Content comes only through setAdapter, because the LCE callbacks do nothing, and openSearch
 * opens VehicleSearchActivity.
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

public class HorizontalScrollingSectionLayout extends FrameLayout implements HorizontalScrollingMvpView {

    private ComponentHorizontalRecyclerBrowseLayoutBinding binding;
    private GridLayoutManager layoutManager;
    /**
     * Kept so onFinishInflate can reapply an adapter assigned before inflation finished.
     */
    private ArrayRecyclerAdapter adapter;
    /**
     * Stays null until setPresenter runs, which is why the lifecycle hooks check for null.
     */
    private HorizontalScrollingSectionPresenter presenter;

    public HorizontalScrollingSectionLayout(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public HorizontalScrollingSectionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HorizontalScrollingSectionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public HorizontalScrollingSectionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {

        // A span count of 1 with HORIZONTAL orientation makes a single row that scrolls sideways,
        // in normal, non-reversed order.
        layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        // With attachToParent set to true, the inflated layout becomes this view's child and
        // recyclerView can be used straight away.
        binding = ComponentHorizontalRecyclerBrowseLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setPresenter(HorizontalScrollingSectionPresenter presenter) {
        this.presenter = presenter;
        // Attaching here binds the presenter at once; onAttachedToWindow repeats the attach each
        // time the view is shown again.
        presenter.attachView(this);
    }

    public void setAdapter(ArrayRecyclerAdapter adapter) {
        this.adapter = adapter;
        this.binding.recyclerView.setAdapter(this.adapter);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The layout manager built in init is applied only here, so a view that never passes
        // through XML inflation has none.
        binding.recyclerView.setLayoutManager(layoutManager);

        // Only one decoration is needed, because a single row has gaps only between columns; the
        // 10dp drawable sets their width.
        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        horizontalDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_horizontal_10dp));
        binding.recyclerView.addItemDecoration(horizontalDecoration);

        if (adapter != null) {
            binding.recyclerView.setAdapter(adapter);
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (presenter != null) {
            // Restores the presenter link dropped in onDetachedFromWindow when the view comes back
            // on screen.
            presenter.attachView(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) {
            // false is Mosby's non-retaining detach, so the presenter releases this view while it
            // is detached.
            presenter.detachView(false);
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Do Nothing
    }

    @Override
    public void openSearch(VehicleSearchQuery vehicleSearchQuery){
        // Launches the search screen from this view's context, using the intent
        // VehicleSearchActivity builds for the query.
        getContext().startActivity(VehicleSearchActivity.getLaunchIntent(getContext(), vehicleSearchQuery));
    }

    @Override
    public void setData(Object data) {
        //Do Nothing
    }

    @Override
    public void showContent() {
        //Do Nothing
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        //Do Nothing
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        //Do Nothing
    }
}
