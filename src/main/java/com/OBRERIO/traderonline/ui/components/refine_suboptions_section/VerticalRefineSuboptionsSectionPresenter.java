/*
 * Mosby base presenter for the vertical section. attachView only delegates to the base class,
 * which keeps the attached view.
 */
package com.OBRERIO.traderonline.ui.components.refine_suboptions_section;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class VerticalRefineSuboptionsSectionPresenter<M> extends MvpBasePresenter<VerticalRefineSuboptionsMvpView<M>> {
    @Override
    public void attachView(VerticalRefineSuboptionsMvpView<M> view) {
        super.attachView(view);
    }

    public void onItemClicked( int position, RefineSuboptionModel item) {

    }

}
