/*
 * Binds the phone top navigation bar: inflate builds the layout and may attach it, then bind looks
 * up an about icon, a profile button, two frame containers and a feedback text view beneath a
 * Toolbar root. The lookups run in a fixed order and stop at the first missing id, which is named
 * in a NullPointerException. The root is exposed both by getRoot and by phoneNavigationBarTop.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class NavigationBarPhoneTopBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView aboutIcon;

  @NonNull
  public final Button buttonProfile;

  @NonNull
  public final FrameLayout navigationAbout;

  /**
   * Unlike the other navigation entries this is typed as TextView, so the view with this id must
   * be a TextView or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView navigationFeedback;

  @NonNull
  public final FrameLayout navigationProfile;

  /**
   * This is the same Toolbar as rootView, and bind assigns it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final Toolbar phoneNavigationBarTop;

  private NavigationBarPhoneTopBinding(@NonNull Toolbar rootView, @NonNull ImageView aboutIcon,
      @NonNull Button buttonProfile, @NonNull FrameLayout navigationAbout,
      @NonNull TextView navigationFeedback, @NonNull FrameLayout navigationProfile,
      @NonNull Toolbar phoneNavigationBarTop) {
    this.rootView = rootView;
    this.aboutIcon = aboutIcon;
    this.buttonProfile = buttonProfile;
    this.navigationAbout = navigationAbout;
    this.navigationFeedback = navigationFeedback;
    this.navigationProfile = navigationProfile;
    this.phoneNavigationBarTop = phoneNavigationBarTop;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarPhoneTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarPhoneTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and the attach is done by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_bar_phone_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarPhoneTopBinding bind(@NonNull View rootView) {
    // The id of a missing child is kept so it can be reported by name.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it equal to the failing id at a break. If
      // navigation_about is absent, aboutIcon and buttonProfile were already found and the message
      // names navigation_about.
      id = R.id.aboutIcon;
      ImageView aboutIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutIcon == null) {
        break missingId;
      }

      id = R.id.button_profile;
      Button buttonProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonProfile == null) {
        break missingId;
      }

      id = R.id.navigation_about;
      FrameLayout navigationAbout = ViewBindings.findChildViewById(rootView, id);
      if (navigationAbout == null) {
        break missingId;
      }

      id = R.id.navigation_feedback;
      TextView navigationFeedback = ViewBindings.findChildViewById(rootView, id);
      if (navigationFeedback == null) {
        break missingId;
      }

      id = R.id.navigation_profile;
      FrameLayout navigationProfile = ViewBindings.findChildViewById(rootView, id);
      if (navigationProfile == null) {
        break missingId;
      }

      Toolbar phoneNavigationBarTop = (Toolbar) rootView;

      return new NavigationBarPhoneTopBinding((Toolbar) rootView, aboutIcon, buttonProfile,
          navigationAbout, navigationFeedback, navigationProfile, phoneNavigationBarTop);
    }
    // This runs only after a break, and the message is the fixed prefix followed by the full
    // resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
