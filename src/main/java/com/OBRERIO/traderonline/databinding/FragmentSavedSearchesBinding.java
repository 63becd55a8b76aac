/*
 * Gives the saved-searches screen typed access to its pull-to-refresh container, its list and the
 * loading and error views shown in its place. Construction goes through inflate or bind only; bind
 * checks the four ids in order and fails fast with a NullPointerException naming the first one it
 * cannot find, so a broken layout shows up at inflation rather than later.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

/**
 * Holds the views of R.layout.fragment_saved_searches: the saved searches list in a pull-to-refresh
 * content view with its loading and error views.
 */
public final class FragmentSavedSearchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSavedSearchesBinding(@NonNull RelativeLayout rootView,
          @NonNull SwipeRefreshLayout contentView, @NonNull TextView errorView,
          @NonNull ProgressBar loadingView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is done by
    // hand below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_saved_searches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedSearchesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path after the block knows which view was
    // absent.
    missingId: {
      id = R.id.contentView;
      SwipeRefreshLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All four views were found; this is the only return, and every other path leaves through
      // the exception below.
      return new FragmentSavedSearchesBinding((RelativeLayout) rootView, contentView, errorView,
          loadingView, recyclerView);
    }
    // The root view's resources turn the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
