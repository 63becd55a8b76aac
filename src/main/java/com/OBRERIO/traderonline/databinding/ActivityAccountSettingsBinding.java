/*
 * Gives typed, final references to the account-settings screen's views, so callers look each one
 * up only once. The inflate methods build the layout and pass its root to bind, and bind can also
 * be called on a root that is already inflated. bind finds each child by ID and wraps the two
 * included sections in their own binding objects. It constructs the instance only after all five
 * lookups succeed, so every field is non-null afterwards.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ActivityAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView about;

  /**
   * Nested binding for an included section, built by that section's own bind from the view with
   * this ID; its inner views are reached through this object.
   */
  @NonNull
  public final ComponentAccountSettingsBinding accountSettingsFormLayout;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final RelativeLayout optionLinks;

  @NonNull
  public final ProfileSettingsBinding profileSettingsLayout;

  private ActivityAccountSettingsBinding(@NonNull RelativeLayout rootView, @NonNull TextView about,
      @NonNull ComponentAccountSettingsBinding accountSettingsFormLayout,
      @NonNull TextView feedback, @NonNull RelativeLayout optionLinks,
      @NonNull ProfileSettingsBinding profileSettingsLayout) {
    this.rootView = rootView;
    this.about = about;
    this.accountSettingsFormLayout = accountSettingsFormLayout;
    this.feedback = feedback;
    this.optionLinks = optionLinks;
    this.profileSettingsLayout = profileSettingsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means parent only supplies layout parameters, and inflate
    // returns the new root rather than the parent, which is the view bind needs. Attaching is then
    // done by hand; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingsBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.about;
      // The lookup's return type is inferred from the variable, so a view of another class under
      // this ID throws ClassCastException here instead of yielding null.
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.accountSettingsFormLayout;
      View accountSettingsFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsFormLayout == null) {
        break missingId;
      }
      ComponentAccountSettingsBinding binding_accountSettingsFormLayout = ComponentAccountSettingsBinding.bind(accountSettingsFormLayout);

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.optionLinks;
      RelativeLayout optionLinks = ViewBindings.findChildViewById(rootView, id);
      if (optionLinks == null) {
        break missingId;
      }

      id = R.id.profileSettingsLayout;
      View profileSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsLayout == null) {
        break missingId;
      }
      ProfileSettingsBinding binding_profileSettingsLayout = ProfileSettingsBinding.bind(profileSettingsLayout);

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityAccountSettingsBinding((RelativeLayout) rootView, about,
          binding_accountSettingsFormLayout, feedback, optionLinks, binding_profileSettingsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
