/*
 * Turns the component_horizontal_refine_suboptions_scroller layout into a binding whose
 * recyclerView field is resolved once, either by inflating the layout or by wrapping a view that
 * already exists. The single-argument inflate forwards to the three-argument one with no parent.
 * Both finish in bind, which throws rather than return a binding with a null recycler.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

/**
 * The layout is a LinearLayout root around one RecyclerView, which this binding exposes.
 */
public final class ComponentHorizontalRefineSuboptionsScrollerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ComponentHorizontalRefineSuboptionsScrollerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentHorizontalRefineSuboptionsScrollerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentHorizontalRefineSuboptionsScrollerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root its layout params without attaching it twice.
    View root = inflater.inflate(R.layout.component_horizontal_refine_suboptions_scroller, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentHorizontalRefineSuboptionsScrollerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The only required child; if it is absent, the error names recyclerView.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type, even
      // after the recycler was found.
      return new ComponentHorizontalRefineSuboptionsScrollerBinding((LinearLayout) rootView,
          recyclerView);
    }
    // Reached only through the break above, so id is always R.id.recyclerView here.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package-qualified name, so the message reads like
    // pkg:id/recyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
