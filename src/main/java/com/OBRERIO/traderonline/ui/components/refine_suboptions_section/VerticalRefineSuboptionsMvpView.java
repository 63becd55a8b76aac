/*
 * Load-content-error view contract for the vertical section, whose data is a list of models.
 */
package com.OBRERIO.traderonline.ui.components.refine_suboptions_section;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import java.util.List;

public interface VerticalRefineSuboptionsMvpView<M> extends MvpLceView<List<M>> {
}
