/*
 * Binds the profile_settings layout, whose RelativeLayout root holds nine views found by ID: seven
 * TextViews, a LinearLayout and a nested RelativeLayout. A tenth field, profileSettings, is not
 * searched for at all; it is the root view itself. inflate feeds the new root to bind, which
 * either builds the binding with every field set or throws an exception naming the first missing
 * ID.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutAppname;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final LinearLayout appInfo;

  @NonNull
  public final TextView closeSettings;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView manageData;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * Refers to the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final RelativeLayout profileSettings;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final TextView visitMobileSite;

  /**
   * Takes rootView and profileSettings as separate arguments even though bind passes the same view
   * for both.
   */
  private ProfileSettingsBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutAppname,
      @NonNull TextView aboutVersion, @NonNull LinearLayout appInfo,
      @NonNull TextView closeSettings, @NonNull RelativeLayout header, @NonNull TextView manageData,
      @NonNull TextView privacyPolicy, @NonNull RelativeLayout profileSettings,
      @NonNull TextView termsOfUse, @NonNull TextView visitMobileSite) {
    this.rootView = rootView;
    this.aboutAppname = aboutAppname;
    this.aboutVersion = aboutVersion;
    this.appInfo = appInfo;
    this.closeSettings = closeSettings;
    this.header = header;
    this.manageData = manageData;
    this.privacyPolicy = privacyPolicy;
    this.profileSettings = profileSettings;
    this.termsOfUse = termsOfUse;
    this.visitMobileSite = visitMobileSite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind casts
    // and treats as profileSettings; parent only supplies layout params.
    View root = inflater.inflate(R.layout.profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSettingsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // A break from any check leaves id at the ID just searched. If header is missing, id is
    // R.id.header, and manage_data, privacy_policy, terms_of_use and visit_mobile_site go
    // unchecked.
    missingId: {
      id = R.id.about_appname;
      TextView aboutAppname = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppname == null) {
        break missingId;
      }

      id = R.id.about_version;
      TextView aboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersion == null) {
        break missingId;
      }

      id = R.id.app_info;
      // The found view is cast to the declared type on assignment, so app_info must be a
      // LinearLayout, and header below must be a RelativeLayout.
      LinearLayout appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.closeSettings;
      TextView closeSettings = ViewBindings.findChildViewById(rootView, id);
      if (closeSettings == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.manage_data;
      TextView manageData = ViewBindings.findChildViewById(rootView, id);
      if (manageData == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // There is no lookup and no change to id here: the root itself serves as profileSettings, so
      // a failure later still reports the ID of the following lookup. The cast throws
      // ClassCastException before terms_of_use is searched if the root is not a RelativeLayout.
      RelativeLayout profileSettings = (RelativeLayout) rootView;

      id = R.id.terms_of_use;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.visit_mobile_site;
      TextView visitMobileSite = ViewBindings.findChildViewById(rootView, id);
      if (visitMobileSite == null) {
        break missingId;
      }

      return new ProfileSettingsBinding((RelativeLayout) rootView, aboutAppname, aboutVersion,
          appInfo, closeSettings, header, manageData, privacyPolicy, profileSettings, termsOfUse,
          visitMobileSite);
    }
    // Resolves the numeric ID to its resource name so that the NullPointerException message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
