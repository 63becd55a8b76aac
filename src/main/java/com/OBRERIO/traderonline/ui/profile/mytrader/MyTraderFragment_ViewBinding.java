/*
 * Wires MyTraderFragment's views to its fields and its click handlers, and undoes that wiring on
 * unbind. The constructor looks up each view in the given source tree, stores four of them in the
 * fragment's fields, and sets debouncing click listeners on five views that call back into the
 * fragment. The clickable views are kept in this object so that unbind can clear their listeners.
 * The constructor must run before unbind, and unbind may run only once.
 */
package com.OBRERIO.traderonline.ui.profile.mytrader;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;

public class MyTraderFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private MyTraderFragment target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View listingsActionView;

  private View signOutView;

  private View aboutView;

  private View feedbackView;

  private View accountActionView;

  public MyTraderFragment_ViewBinding(final MyTraderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
    target.signedInAs = Utils.findRequiredViewAsType(source, R.id.signedInAs, "field 'signedInAs'", TextView.class);
    View view;
    // One lookup serves both a field and a click handler, so the view is found untyped first and
    // then cast to FrameLayout for the field.
    view = Utils.findRequiredView(source, R.id.listingsAction, "field 'listingsAction' and method 'openMyListingsFragment'");
    target.listingsAction = Utils.castView(view, R.id.listingsAction, "field 'listingsAction'", FrameLayout.class);
    listingsActionView = view;
    // The debouncing listener drops a repeat click that arrives before the earlier one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMyListingsFragment();
      }
    });
    target.numberOfListings = Utils.findRequiredViewAsType(source, R.id.numberOfListings, "field 'numberOfListings'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_signout, "method 'onSignout'");
    signOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignout();
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'onClickSettings'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onClickFeedback'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.accountAction, "method 'openAccountSettings'");
    accountActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAccountSettings();
      }
    });
  }

  @Override
  public void unbind() {
    MyTraderFragment target = this.target;
    // A second call fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.signedInAs = null;
    target.listingsAction = null;
    target.numberOfListings = null;

    // The anonymous listeners capture the fragment, so removing them breaks the path from these
    // views back to it.
    listingsActionView.setOnClickListener(null);
    listingsActionView = null;
    signOutView.setOnClickListener(null);
    signOutView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    accountActionView.setOnClickListener(null);
    accountActionView = null;
  }
}
