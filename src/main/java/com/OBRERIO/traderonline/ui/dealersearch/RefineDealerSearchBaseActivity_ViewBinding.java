/*
 * Connects a RefineDealerSearchBaseActivity to its layout. The constructor copies the toolbar,
 * spinner frames, spinners, dealer name, zip code and state list into the activity's fields by id.
 * It also wires the search button to runDealerSearch through a debounced click listener. unbind,
 * allowed once, nulls those fields and removes that listener.
 */
package com.OBRERIO.traderonline.ui.dealersearch;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;

public class RefineDealerSearchBaseActivity_ViewBinding implements Unbinder {
  private RefineDealerSearchBaseActivity target;

  private View searchButtonClick;

  /**
   * Searches the window's decor view, so the activity's content must already be set, or the
   * required lookups throw.
   */
  public RefineDealerSearchBaseActivity_ViewBinding(RefineDealerSearchBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefineDealerSearchBaseActivity_ViewBinding(final RefineDealerSearchBaseActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id, or a view of another type under it, makes
    // construction throw. As a result, none of these fields is null once the constructor returns.
    target.phoneNavigationBar = Utils.findRequiredViewAsType(source, R.id.phoneNavigationBarBottom, "field 'phoneNavigationBar'", Toolbar.class);
    target.classSpinnerFrame = Utils.findRequiredViewAsType(source, R.id.class_spinner_frame, "field 'classSpinnerFrame'", FrameLayout.class);
    target.classSpinner = Utils.findRequiredViewAsType(source, R.id.class_spinner, "field 'classSpinner'", Spinner.class);
    target.categorySpinnerFrame = Utils.findRequiredViewAsType(source, R.id.category_spinner_frame, "field 'categorySpinnerFrame'", FrameLayout.class);
    target.categorySpinner = Utils.findRequiredViewAsType(source, R.id.category_spinner, "field 'categorySpinner'", Spinner.class);
    target.makeSpinner = Utils.findRequiredViewAsType(source, R.id.make_spinner, "field 'makeSpinner'", Spinner.class);
    target.radiusSpinner = Utils.findRequiredViewAsType(source, R.id.radius_spinner, "field 'radiusSpinner'", Spinner.class);
    target.dealerName = Utils.findRequiredViewAsType(source, R.id.dealerName, "field 'dealerName'", AutoCompleteTextView.class);
    target.zipCode = Utils.findRequiredViewAsType(source, R.id.zip_code, "field 'zipCode'", EditText.class);
    target.dealerStateList = Utils.findRequiredViewAsType(source, R.id.dealer_state_list, "field 'dealerStateList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_button, "method 'runDealerSearch'");
    // This view is kept only so that unbind can detach the listener set just below.
    searchButtonClick = view;
    // The debouncing listener drops rapid repeat clicks, so one double tap starts a single
    // runDealerSearch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.runDealerSearch();
      }
    });
  }

  @Override
  public void unbind() {
    RefineDealerSearchBaseActivity target = this.target;
    // A second call throws, and the target is nulled before anything else to mark the binding as
    // spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNavigationBar = null;
    target.classSpinnerFrame = null;
    target.classSpinner = null;
    target.categorySpinnerFrame = null;
    target.categorySpinner = null;
    target.makeSpinner = null;
    target.radiusSpinner = null;
    target.dealerName = null;
    target.zipCode = null;
    target.dealerStateList = null;

    // The constructor always sets searchButtonClick, so it is cleared here without a null check.
    searchButtonClick.setOnClickListener(null);
    searchButtonClick = null;
  }
}
