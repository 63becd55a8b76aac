/*
 * Binds the search_trigger_layout views, whose root is a CardView, to typed final fields. inflate
 * builds the layout and hands the root to bind. bind looks up each child by ID in order and throws
 * with the name of the first missing one; otherwise it constructs the binding.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class SearchTriggerLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView filterTrigger;

  @NonNull
  public final RelativeLayout keywordSearchFrame;

  @NonNull
  public final TextView keywordTrigger;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final FrameLayout searchIcon;

  private SearchTriggerLayoutBinding(@NonNull CardView rootView, @NonNull TextView filterTrigger,
      @NonNull RelativeLayout keywordSearchFrame, @NonNull TextView keywordTrigger,
      @NonNull Button searchButton, @NonNull FrameLayout searchIcon) {
    this.rootView = rootView;
    this.filterTrigger = filterTrigger;
    this.keywordSearchFrame = keywordSearchFrame;
    this.keywordTrigger = keywordTrigger;
    this.searchButton = searchButton;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTriggerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent supplies only layout params, then adds the root manually
   * when asked; attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static SearchTriggerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_trigger_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTriggerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves the failing ID in place for the error
    // message after the block.
    missingId: {
      id = R.id.filterTrigger;
      TextView filterTrigger = ViewBindings.findChildViewById(rootView, id);
      if (filterTrigger == null) {
        break missingId;
      }

      id = R.id.keywordSearchFrame;
      RelativeLayout keywordSearchFrame = ViewBindings.findChildViewById(rootView, id);
      if (keywordSearchFrame == null) {
        break missingId;
      }

      id = R.id.keywordTrigger;
      TextView keywordTrigger = ViewBindings.findChildViewById(rootView, id);
      if (keywordTrigger == null) {
        break missingId;
      }

      id = R.id.searchButton;
      // A view with this ID that is not a Button fails the cast on assignment with a
      // ClassCastException rather than being treated as missing.
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_icon;
      FrameLayout searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all children were found, so a wrong root
      // type fails at this point.
      return new SearchTriggerLayoutBinding((CardView) rootView, filterTrigger, keywordSearchFrame,
          keywordTrigger, searchButton, searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
