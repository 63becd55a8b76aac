/*
 * Connects a ListDealerSearchViewHolder to one row view. The constructor fills the thumbnail,
 * dealer name, city/state/zip, distance and content container fields from that row, all as
 * required lookups, and attaches no listeners. unbind, allowed once, only nulls those fields.
 */
package com.OBRERIO.traderonline.ui.dealersearch.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;

public class ListDealerSearchViewHolder_ViewBinding implements Unbinder {
  private ListDealerSearchViewHolder target;

  /**
   * Lookups search only the given row view. A row layout lacking any of these ids, or holding
   * another view type under one of them, makes construction throw.
   */
  public ListDealerSearchViewHolder_ViewBinding(ListDealerSearchViewHolder target, View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.dealerName = Utils.findRequiredViewAsType(source, R.id.dealerName, "field 'dealerName'", TextView.class);
    target.cityStateZip = Utils.findRequiredViewAsType(source, R.id.cityStateZip, "field 'cityStateZip'", TextView.class);
    target.dealerDistance = Utils.findRequiredViewAsType(source, R.id.dealerDistance, "field 'dealerDistance'", TextView.class);
    target.contentContainer = Utils.findRequiredView(source, R.id.content_container, "field 'contentContainer'");
  }

  @Override
  public void unbind() {
    ListDealerSearchViewHolder target = this.target;
    // A second unbind throws; clearing the target first marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.dealerName = null;
    target.cityStateZip = null;
    target.dealerDistance = null;
    target.contentContainer = null;
  }
}
