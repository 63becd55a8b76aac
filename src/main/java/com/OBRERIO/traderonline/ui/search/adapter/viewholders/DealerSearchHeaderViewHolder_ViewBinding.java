/*
 * Binds the dealer search header holder. The result count is a plain field, while the sort, make
 * and location views are found, stored in the holder, and given debounced listeners that call
 * onClickCurrentSort, onClickRefineMake and onClickRefineLocation. The binding keeps its own
 * reference to each clickable view so unbind can remove the listeners after nulling the holder's
 * fields. A second unbind throws.
 */
package com.OBRERIO.traderonline.ui.search.adapter.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;

public class DealerSearchHeaderViewHolder_ViewBinding implements Unbinder {
  private DealerSearchHeaderViewHolder target;

  /**
   * Kept only so unbind can detach listeners.
   */
  private View currentSortView;

  private View refineMakeView;

  private View refineLocationView;

  public DealerSearchHeaderViewHolder_ViewBinding(final DealerSearchHeaderViewHolder target,
      View source) {
    this.target = target;

    target.numberOfResults = Utils.findRequiredViewAsType(source, R.id.numberOfResults, "field 'numberOfResults'", TextView.class);
    // A missing ID, or a view that is not a TextView, throws at this point, and the message names
    // both the field and the click method.
    View view = Utils.findRequiredView(source, R.id.currentSort, "field 'currentSort' and method 'onClickCurrentSort'");
    target.currentSort = Utils.castView(view, R.id.currentSort, "field 'currentSort'", TextView.class);
    currentSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCurrentSort();
      }
    });
    view = Utils.findRequiredView(source, R.id.refineMake, "field 'refineMake' and method 'onClickRefineMake'");
    target.refineMake = Utils.castView(view, R.id.refineMake, "field 'refineMake'", TextView.class);
    refineMakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefineMake();
      }
    });
    view = Utils.findRequiredView(source, R.id.refineLocation, "field 'refineLocation' and method 'onClickRefineLocation'");
    target.refineLocation = Utils.castView(view, R.id.refineLocation, "field 'refineLocation'", TextView.class);
    refineLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefineLocation();
      }
    });
  }

  /**
   * Field nulling comes before listener removal; both depend on the constructor having set every
   * kept view.
   */
  @Override
  public void unbind() {
    DealerSearchHeaderViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.numberOfResults = null;
    target.currentSort = null;
    target.refineMake = null;
    target.refineLocation = null;

    // Without these calls the views would keep their listeners, which still reference the holder
    // and would keep invoking its methods on click.
    currentSortView.setOnClickListener(null);
    currentSortView = null;
    refineMakeView.setOnClickListener(null);
    refineMakeView = null;
    refineLocationView.setOnClickListener(null);
    refineLocationView = null;
  }
}
