/*
 * Hosts a single-row, horizontally scrolling RecyclerView of refine suboptions and links it to its
 * presenter. Every constructor runs init, which creates the layout manager and inflates the
 * scroller layout into this view. The layout manager and divider are installed in onFinishInflate,
 * which Android calls after inflating this view from XML. The presenter is attached by
 * setPresenter and on each window attach, and detached on window detach; the LCE callbacks leave
 * the view unchanged.
 */
package com.OBRERIO.traderonline.ui.components.refine_suboptions_section;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.databinding.ComponentHorizontalRefineSuboptionsScrollerBinding;

public class HorizontalRefineSuboptionsSectionLayout extends FrameLayout implements HorizontalRefineSuboptionsMvpView {

    private  ComponentHorizontalRefineSuboptionsScrollerBinding binding;

    private GridLayoutManager layoutManager;
    private HorizontalRefineSuboptionsSectionPresenter presenter;

    private HorizontalRefineSuboptionsAdapter adapter;



    public HorizontalRefineSuboptionsSectionLayout(Context context) {
        super(context);
        init(context, null);
    }

    public HorizontalRefineSuboptionsSectionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HorizontalRefineSuboptionsSectionLayout(Context context, @Nullable AttributeSet attrs,
                                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HorizontalRefineSuboptionsSectionLayout(Context context, AttributeSet attrs,
                                                   int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // A grid with span count 1 and horizontal orientation lays all items out in one row that
        // scrolls sideways.
        layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        // Passing true attaches the inflated scroller as a child of this FrameLayout, so
        // binding.recyclerView exists before setAdapter or onFinishInflate use it.
        binding = ComponentHorizontalRefineSuboptionsScrollerBinding.inflate(LayoutInflater.from(context), this, true);
    }


     public void setPresenter(HorizontalRefineSuboptionsSectionPresenter presenter) {
        this.presenter = presenter;

        // Attaching here shows the view to the presenter at once, even before the view is in a
        // window.
        this.presenter.attachView(this);
    }

    public void setAdapter(HorizontalRefineSuboptionsAdapter adapter) {
        this.adapter = adapter;
        binding.recyclerView.setAdapter(this.adapter);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The layout manager built in init is only set here, after inflation from XML.
        binding.recyclerView.setLayoutManager(layoutManager);


        // The drawable set below replaces the decoration's default divider between adjacent cards.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        Drawable divider =  ContextCompat.getDrawable(getContext(), R.drawable.divider_horizontal_16dp);

        itemDecoration.setDrawable(divider);
        binding.recyclerView.addItemDecoration(itemDecoration);

        // An adapter given before inflation finished is set again, so it is bound with the layout
        // manager now in place.
        if (adapter != null) {
            binding.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (presenter != null) {
            // Re-attaching on each window attach restores the link after an earlier detach.
            presenter.attachView(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();



        if (this.presenter != null) {
            // With false, the Mosby presenter is told its instance is not being retained.
            this.presenter.detachView(false);
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }
}
