/*
 * Wraps the activity_email_leads layout in an object with typed references to its eleven required
 * child views plus the root. inflate builds the tree and delegates to bind, which looks up each id
 * under the root in a fixed order. bind throws a NullPointerException naming the first id that is
 * missing, so a returned object always has every field set. contentView is typed as a
 * SwipeRefreshLayout and emailLeadsSection as a ListView, and the editListingHeaderLayout entry is
 * wrapped in the included layout's own binding.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ActivityEmailLeadsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backArrow;

  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final View dividerLine;

  /**
   * A binding for the included header rather than a View; its children are reached through its own
   * fields.
   */
  @NonNull
  public final ComponentPaaEditListingHeaderBinding editListingHeaderLayout;

  @NonNull
  public final ListView emailLeadsSection;

  @NonNull
  public final LinearLayout emailLeadsWrapper;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView optionsTitle;

  @NonNull
  public final RelativeLayout topNav;

  /**
   * Only bind calls this, after checking that every argument exists in the layout.
   */
  private ActivityEmailLeadsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backArrow, @NonNull SwipeRefreshLayout contentView,
      @NonNull View dividerLine,
      @NonNull ComponentPaaEditListingHeaderBinding editListingHeaderLayout,
      @NonNull ListView emailLeadsSection, @NonNull LinearLayout emailLeadsWrapper,
      @NonNull TextView errorView, @NonNull FrameLayout header, @NonNull ProgressBar loadingView,
      @NonNull TextView optionsTitle, @NonNull RelativeLayout topNav) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.contentView = contentView;
    this.dividerLine = dividerLine;
    this.editListingHeaderLayout = editListingHeaderLayout;
    this.emailLeadsSection = emailLeadsSection;
    this.emailLeadsWrapper = emailLeadsWrapper;
    this.errorView = errorView;
    this.header = header;
    this.loadingView = loadingView;
    this.optionsTitle = optionsTitle;
    this.topNav = topNav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must place the returned root, whose
    // layout_ attributes are not yet applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters without attaching, so the
    // method still returns the layout root; the attach, when asked for, follows and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_email_leads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailLeadsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because id is set just before each lookup, breaking out from any step leaves it naming the
    // view that failed, which the code after the block reports.
    missingId: {
      id = R.id.backArrow;
      TextView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.contentView;
      SwipeRefreshLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.editListingHeaderLayout;
      View editListingHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (editListingHeaderLayout == null) {
        break missingId;
      }
      // Runs the included layout's own bind before the remaining ids are checked, so a failure
      // inside it surfaces ahead of any later missing view here.
      ComponentPaaEditListingHeaderBinding binding_editListingHeaderLayout = ComponentPaaEditListingHeaderBinding.bind(editListingHeaderLayout);

      id = R.id.emailLeadsSection;
      ListView emailLeadsSection = ViewBindings.findChildViewById(rootView, id);
      if (emailLeadsSection == null) {
        break missingId;
      }

      id = R.id.emailLeadsWrapper;
      LinearLayout emailLeadsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (emailLeadsWrapper == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.optionsTitle;
      TextView optionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionsTitle == null) {
        break missingId;
      }

      id = R.id.topNav;
      RelativeLayout topNav = ViewBindings.findChildViewById(rootView, id);
      if (topNav == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout matches getRoot's type and happens only once all eleven
      // lookups have succeeded.
      return new ActivityEmailLeadsBinding((RelativeLayout) rootView, backArrow, contentView,
          dividerLine, binding_editListingHeaderLayout, emailLeadsSection, emailLeadsWrapper,
          errorView, header, loadingView, optionsTitle, topNav);
    }
    // Resolves the failing id to a name such as package:id/errorView for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
