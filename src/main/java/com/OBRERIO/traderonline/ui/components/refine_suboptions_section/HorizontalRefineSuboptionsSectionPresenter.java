/*
 * Mosby base presenter for the horizontal section. attachView only delegates to the base class,
 * which keeps the attached view.
 */
package com.OBRERIO.traderonline.ui.components.refine_suboptions_section;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class HorizontalRefineSuboptionsSectionPresenter<M> extends MvpBasePresenter<HorizontalRefineSuboptionsMvpView<M>> {
    @Override
    public void attachView(HorizontalRefineSuboptionsMvpView<M> view) {
        super.attachView(view);
    }

    public void onItemClicked( int position, RefineSuboptionModel item) {

    }

}
