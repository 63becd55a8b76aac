/*
 * Wraps the messages screen, a CoordinatorLayout root holding a message list, a text entry with a
 * floating send button, an attach button, image and location buttons, a bottom sheet card, an
 * image preview and a typing indicator. The inflate overloads build the tree from
 * fragment_messages and pass it to bind. bind looks up all nine children, throws on the first
 * absent one, and only then calls the private constructor. Nothing is nullable here, so every
 * field can be used without checks once an instance exists.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton attach;

  @NonNull
  public final Button attachImage;

  @NonNull
  public final Button attachLocation;

  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FloatingActionButton submitButton;

  @NonNull
  public final TextView typingIndicator;

  private FragmentMessagesBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton attach,
      @NonNull Button attachImage, @NonNull Button attachLocation, @NonNull CardView bottomSheet,
      @NonNull EditText editText, @NonNull ImageView imagePreview,
      @NonNull RecyclerView recyclerView, @NonNull FloatingActionButton submitButton,
      @NonNull TextView typingIndicator) {
    this.rootView = rootView;
    this.attach = attach;
    this.attachImage = attachImage;
    this.attachLocation = attachLocation;
    this.bottomSheet = bottomSheet;
    this.editText = editText;
    this.imagePreview = imagePreview;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.typingIndicator = typingIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params; the caller is responsible for placing
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout root itself. A true
    // attachToParent needs a non-null parent, since the root is then added with addView.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first failure. Example: if editText is absent, id equals R.id.editText
    // at the break, and the imagePreview through typingIndicator lookups never run.
    missingId: {
      id = R.id.attach;
      ImageButton attach = ViewBindings.findChildViewById(rootView, id);
      if (attach == null) {
        break missingId;
      }

      id = R.id.attachImage;
      Button attachImage = ViewBindings.findChildViewById(rootView, id);
      if (attachImage == null) {
        break missingId;
      }

      id = R.id.attachLocation;
      Button attachLocation = ViewBindings.findChildViewById(rootView, id);
      if (attachLocation == null) {
        break missingId;
      }

      // The layout id is bottom_sheet while the field is bottomSheet, so renaming the id in the
      // layout changes the R.id constant this line depends on.
      id = R.id.bottom_sheet;
      CardView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      FloatingActionButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.typingIndicator;
      TextView typingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (typingIndicator == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout; a different root type throws ClassCastException here,
      // after all nine lookups have passed.
      return new FragmentMessagesBinding((CoordinatorLayout) rootView, attach, attachImage,
          attachLocation, bottomSheet, editText, imagePreview, recyclerView, submitButton,
          typingIndicator);
    }
    // Only reached after a break; turns the failing id into its resource name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
