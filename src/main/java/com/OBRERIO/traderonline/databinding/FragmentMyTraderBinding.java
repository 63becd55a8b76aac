/*
 * Wraps the fragment_my_trader layout rooted in a RelativeLayout. It holds user info and signed-in
 * text, a listing count, account and listings action frames, about and manage-my-data rows, an
 * options section, a sign-out button and a loading indicator. Both inflate overloads end in bind,
 * which checks the eleven required children in order and throws on the first missing one. An
 * instance therefore exists only when every field is non-null. Fields are final and set once by
 * the private constructor.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class FragmentMyTraderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout about;

  @NonNull
  public final FrameLayout accountAction;

  @NonNull
  public final Button actionSignout;

  @NonNull
  public final FrameLayout listingsAction;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RelativeLayout manageMyData;

  @NonNull
  public final TextView numberOfListings;

  @NonNull
  public final LinearLayout optionsSection;

  @NonNull
  public final TextView signedInAs;

  @NonNull
  public final TextView startText;

  @NonNull
  public final LinearLayout userInfo;

  private FragmentMyTraderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout about,
      @NonNull FrameLayout accountAction, @NonNull Button actionSignout,
      @NonNull FrameLayout listingsAction, @NonNull ProgressBar loadingView,
      @NonNull RelativeLayout manageMyData, @NonNull TextView numberOfListings,
      @NonNull LinearLayout optionsSection, @NonNull TextView signedInAs,
      @NonNull TextView startText, @NonNull LinearLayout userInfo) {
    this.rootView = rootView;
    this.about = about;
    this.accountAction = accountAction;
    this.actionSignout = actionSignout;
    this.listingsAction = listingsAction;
    this.loadingView = loadingView;
    this.manageMyData = manageMyData;
    this.numberOfListings = numberOfListings;
    this.optionsSection = optionsSection;
    this.signedInAs = signedInAs;
    this.startText = startText;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTraderBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attaching, so the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTraderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. When attachToParent is
    // true the root is added with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_my_trader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTraderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress. Example: in a layout missing only userInfo, the first ten
    // lookups succeed, and the break leaves id at R.id.userInfo, which the exception then names.
    missingId: {
      id = R.id.about;
      RelativeLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.accountAction;
      FrameLayout accountAction = ViewBindings.findChildViewById(rootView, id);
      if (accountAction == null) {
        break missingId;
      }

      id = R.id.action_signout;
      Button actionSignout = ViewBindings.findChildViewById(rootView, id);
      if (actionSignout == null) {
        break missingId;
      }

      id = R.id.listingsAction;
      FrameLayout listingsAction = ViewBindings.findChildViewById(rootView, id);
      if (listingsAction == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.manageMyData;
      RelativeLayout manageMyData = ViewBindings.findChildViewById(rootView, id);
      if (manageMyData == null) {
        break missingId;
      }

      id = R.id.numberOfListings;
      TextView numberOfListings = ViewBindings.findChildViewById(rootView, id);
      if (numberOfListings == null) {
        break missingId;
      }

      id = R.id.optionsSection;
      LinearLayout optionsSection = ViewBindings.findChildViewById(rootView, id);
      if (optionsSection == null) {
        break missingId;
      }

      id = R.id.signedInAs;
      TextView signedInAs = ViewBindings.findChildViewById(rootView, id);
      if (signedInAs == null) {
        break missingId;
      }

      id = R.id.startText;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.userInfo;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a different root type fails here with ClassCastException
      // after all eleven children were found.
      return new FragmentMyTraderBinding((RelativeLayout) rootView, about, accountAction,
          actionSignout, listingsAction, loadingView, manageMyData, numberOfListings, optionsSection,
          signedInAs, startText, userInfo);
    }
    // Only reached through a break; converts the failing numeric id into its resource name so the
    // thrown message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
