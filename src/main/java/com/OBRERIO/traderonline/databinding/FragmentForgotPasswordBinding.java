/*
 * Wraps the forgot-password screen, whose root is a RelativeLayout. It gives typed access to the
 * email field and its layout, the submit button, the support contact texts, header, logo and
 * toolbar. Each inflate path ends in bind, which checks the eleven required children in a fixed
 * order and throws on the first one it cannot find. No field is nullable, and getRoot returns the
 * root already typed, so callers need no cast.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customerServiceHours;

  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final TextView header;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TextView needHelp;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView supportEmail;

  @NonNull
  public final TextView supportPhone;

  @NonNull
  public final Toolbar toolbar;

  private FragmentForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customerServiceHours, @NonNull TextInputEditText emailAddress,
      @NonNull TextInputLayout emailLayout, @NonNull TextView forgotPasswordText,
      @NonNull TextView header, @NonNull AppCompatImageView logo, @NonNull TextView needHelp,
      @NonNull Button submitButton, @NonNull TextView supportEmail, @NonNull TextView supportPhone,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.customerServiceHours = customerServiceHours;
    this.emailAddress = emailAddress;
    this.emailLayout = emailLayout;
    this.forgotPasswordText = forgotPasswordText;
    this.header = header;
    this.logo = logo;
    this.needHelp = needHelp;
    this.submitButton = submitButton;
    this.supportEmail = supportEmail;
    this.supportPhone = supportPhone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. The root comes back detached, with no parent layout
    // params, and the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate would return the
    // parent instead of the layout root that bind expects. Adding the root with addView afterwards
    // gives the same tree and keeps that return value.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break the variable holds the failing id.
    // Example: with both logo and toolbar missing, the exception names logo, which is checked
    // sixth of eleven.
    missingId: {
      id = R.id.customerServiceHours;
      TextView customerServiceHours = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceHours == null) {
        break missingId;
      }

      id = R.id.email_address;
      TextInputEditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.forgot_password_text;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.need_help;
      TextView needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.support_email;
      TextView supportEmail = ViewBindings.findChildViewById(rootView, id);
      if (supportEmail == null) {
        break missingId;
      }

      id = R.id.supportPhone;
      TextView supportPhone = ViewBindings.findChildViewById(rootView, id);
      if (supportPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. Any other root type fails here with a
      // ClassCastException even when all eleven children were found.
      return new FragmentForgotPasswordBinding((RelativeLayout) rootView, customerServiceHours,
          emailAddress, emailLayout, forgotPasswordText, header, logo, needHelp, submitButton,
          supportEmail, supportPhone, toolbar);
    }
    // Only reached through a break. It resolves the id to its resource name so the thrown message
    // identifies the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
