/*
 * Mosby base presenter for the multi section. attachView only delegates to the base class, which
 * keeps the attached view.
 */
package com.OBRERIO.traderonline.ui.components.refine_suboptions_section;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class MultiRefineSuboptionsSectionPresenter<M> extends MvpBasePresenter<MultiRefineSuboptionsMvpView<M>> {
    @Override
    public void attachView(MultiRefineSuboptionsMvpView<M> view) {
        super.attachView(view);
    }

    public void onItemClicked( int position, RefineSuboptionModel item) {

    }

}
