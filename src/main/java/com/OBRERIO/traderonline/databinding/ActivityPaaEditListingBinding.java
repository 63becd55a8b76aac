/*
 * Binds the activity_paa_edit_listing layout and exposes its close button, save button, scroll
 * view, toolbar and header frame as fields. It also holds bindings for two included sections, the
 * listing elements and the header. inflate creates the tree from the layout resource and passes it
 * to bind, which checks the ids in order and throws a NullPointerException naming the first one
 * that is absent. Since the constructor is private, an instance exists only after every lookup has
 * succeeded.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ActivityPaaEditListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeButton;

  /**
   * Binding for the included listing elements section, built from the included root view.
   */
  @NonNull
  public final ComponentPaaEditListingElementsBinding editListingElements;

  /**
   * Plain FrameLayout found by the id header; headerLayout uses a different id and wraps the
   * included header section, so the two fields refer to different views.
   */
  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ComponentPaaEditListingHeaderBinding headerLayout;

  @NonNull
  public final Button saveChanges;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Toolbar toolbarTop;

  private ActivityPaaEditListingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeButton,
      @NonNull ComponentPaaEditListingElementsBinding editListingElements,
      @NonNull FrameLayout header, @NonNull ComponentPaaEditListingHeaderBinding headerLayout,
      @NonNull Button saveChanges, @NonNull ScrollView scrollview, @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.editListingElements = editListingElements;
    this.header = header;
    this.headerLayout = headerLayout;
    this.saveChanges = saveChanges;
    this.scrollview = scrollview;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaaEditListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps only the layout's own parameters until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaaEditListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that attaching, when requested, goes through addView below; a
    // null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_paa_edit_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaaEditListingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup so a break leaves the missing id behind; closeButton is
    // checked first and toolbarTop last.
    missingId: {
      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.editListingElements;
      View editListingElements = ViewBindings.findChildViewById(rootView, id);
      if (editListingElements == null) {
        break missingId;
      }
      // Bound immediately, so a missing view inside the included section is reported by its own
      // bind before header and later ids are looked up.
      ComponentPaaEditListingElementsBinding binding_editListingElements = ComponentPaaEditListingElementsBinding.bind(editListingElements);

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ComponentPaaEditListingHeaderBinding binding_headerLayout = ComponentPaaEditListingHeaderBinding.bind(headerLayout);

      id = R.id.saveChanges;
      Button saveChanges = ViewBindings.findChildViewById(rootView, id);
      if (saveChanges == null) {
        break missingId;
      }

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

      // Runs only after all seven lookups succeed; the cast to RelativeLayout requires the
      // layout's top element to be of that type.
      return new ActivityPaaEditListingBinding((RelativeLayout) rootView, closeButton,
          binding_editListingElements, header, binding_headerLayout, saveChanges, scrollview,
          toolbarTop);
    }
    // Converts the numeric id into a name such as <package>:id/saveChanges for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
