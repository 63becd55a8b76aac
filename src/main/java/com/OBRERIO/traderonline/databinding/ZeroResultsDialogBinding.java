/*
 * Wraps the views of the zero_results_dialog layout, whose root is a RelativeLayout, in typed
 * fields. The inflate overloads build the view tree and delegate to bind. bind looks up six
 * required children by ID and fails on the first one missing. Every field of a returned binding is
 * therefore non-null.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ZeroResultsDialogBinding implements ViewBinding {
  /**
   * This field is returned by getRoot and typed as the RelativeLayout that bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView dividerOne;

  @NonNull
  public final TextView dividerTwo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView zeroResultsText;

  private ZeroResultsDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button action,
      @NonNull Button cancel, @NonNull TextView dividerOne, @NonNull TextView dividerTwo,
      @NonNull TextView title, @NonNull TextView zeroResultsText) {
    this.rootView = rootView;
    this.action = action;
    this.cancel = cancel;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.title = title;
    this.zeroResultsText = zeroResultsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroResultsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroResultsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; addView below does, so passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.zero_results_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroResultsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so the throw below reports whichever required view
    // was missing first. For example, if both dividerOne and title are missing, dividerOne is
    // reported.
    missingId: {
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dividerOne;
      TextView dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.dividerTwo;
      TextView dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zero_results_text;
      TextView zeroResultsText = ViewBindings.findChildViewById(rootView, id);
      if (zeroResultsText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all six lookups
      // have succeeded.
      return new ZeroResultsDialogBinding((RelativeLayout) rootView, action, cancel, dividerOne,
          dividerTwo, title, zeroResultsText);
    }
    // The resource name gives the missing view's full ID name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
