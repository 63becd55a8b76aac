/*
 * Hosts a vertically scrolling RecyclerView of refine suboptions and links it to its presenter.
 * Each constructor runs init, which creates the vertical layout manager and inflates the scroller
 * layout into this view. onFinishInflate, which Android calls after XML inflation, installs that
 * manager. The presenter is attached by setPresenter and on each window attach, and detached on
 * window detach; the LCE callbacks leave the view unchanged.
 */
package com.OBRERIO.traderonline.ui.components.refine_suboptions_section;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.databinding.ComponentVerticalRefineSuboptionsScrollerBinding;

public class MultiRefineSuboptionsSectionLayout extends FrameLayout implements MultiRefineSuboptionsMvpView {

    private  ComponentVerticalRefineSuboptionsScrollerBinding binding;

    private LinearLayoutManager layoutManager;
    private MultiRefineSuboptionsSectionPresenter presenter;
    private MultiRefineSuboptionsAdapter adapter;



    public MultiRefineSuboptionsSectionLayout(Context context) {
        super(context);
        init(context, null);
    }

    public MultiRefineSuboptionsSectionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MultiRefineSuboptionsSectionLayout(Context context, @Nullable AttributeSet attrs,
                                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MultiRefineSuboptionsSectionLayout(Context context, AttributeSet attrs,
                                              int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // reverseLayout false keeps the first item at the top.
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // Attaching to this FrameLayout makes binding.recyclerView usable by setAdapter right
        // after construction.
        binding = ComponentVerticalRefineSuboptionsScrollerBinding.inflate(LayoutInflater.from(context), this, true);
    }


     public void setPresenter(MultiRefineSuboptionsSectionPresenter presenter) {
        this.presenter = presenter;

        // The presenter sees this view at once, before it is in a window.
        this.presenter.attachView(this);
    }

    public void setAdapter(MultiRefineSuboptionsAdapter adapter) {
        this.adapter = adapter;
        binding.recyclerView.setAdapter(this.adapter);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The layout manager built in init is applied only here, after inflation from XML.
        binding.recyclerView.setLayoutManager(layoutManager);


        // An adapter set earlier is set again, now that the layout manager is in place.
        if (adapter != null) {
            binding.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (presenter != null) {
            // Re-attaching on each window attach restores the view after an earlier detach.
            presenter.attachView(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();



        if (this.presenter != null) {
            // false tells Mosby the presenter instance is not retained.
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
