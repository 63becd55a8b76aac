/*
 * Binds the activity_paa_account_info layout to typed references: a close TextView, a next Button,
 * a ScrollView, an AppCompat Toolbar and a nested ComponentPaaAccountInfoElementsBinding. inflate
 * creates the tree unattached and passes its root to bind. bind checks the five ids in a fixed
 * order and throws a NullPointerException naming the first one missing, so an instance always
 * holds all five references.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ActivityPaaAccountInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final Button nextButton;

  /**
   * A nested binding built from the view at id paaAccountInfoLayout. The form's own views are
   * reached through it.
   */
  @NonNull
  public final ComponentPaaAccountInfoElementsBinding paaAccountInfoLayout;

  @NonNull
  public final ScrollView scrollview;

  /**
   * An androidx Toolbar found directly by id, with no nested binding around it.
   */
  @NonNull
  public final Toolbar toolbarTop;

  private ActivityPaaAccountInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeButton, @NonNull Button nextButton,
      @NonNull ComponentPaaAccountInfoElementsBinding paaAccountInfoLayout,
      @NonNull ScrollView scrollview, @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.nextButton = nextButton;
    this.paaAccountInfoLayout = paaAccountInfoLayout;
    this.scrollview = scrollview;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaaAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaaAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root. attachToParent true needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_paa_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaaAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so a break leaves id naming the view that was
    // absent. For example, a missing scrollview breaks on the fourth step, after the nested form
    // binding has already been built.
    missingId: {
      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.paaAccountInfoLayout;
      View paaAccountInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paaAccountInfoLayout == null) {
        break missingId;
      }
      // Built immediately after the null check and before the scrollview lookup. If it throws, the
      // remaining lookups are skipped.
      ComponentPaaAccountInfoElementsBinding binding_paaAccountInfoLayout = ComponentPaaAccountInfoElementsBinding.bind(paaAccountInfoLayout);

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbarTop;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException even when all five views were found.
      return new ActivityPaaAccountInfoBinding((RelativeLayout) rootView, closeButton, nextButton,
          binding_paaAccountInfoLayout, scrollview, toolbarTop);
    }
    // Reached only through a break. The resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
