/*
 * Abstract Mosby base presenter for list sections; the attachView override only forwards to the
 * base class and adds nothing.
 */
package com.OBRERIO.traderonline.ui.components.horizontal_scrolling_section;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public abstract class HorizontalScrollingSectionPresenter<M> extends MvpBasePresenter<HorizontalScrollingMvpView<M>> {

    @Override
    public void attachView(HorizontalScrollingMvpView<M> view) {
        super.attachView(view);
    }
}
