/*
 * Gives typed access to the views of the fragment_social_signin layout, so callers read fields
 * instead of looking each view up by id. Either inflate method builds the view tree and passes its
 * root to bind. bind finds every required child by id, in a fixed order. It stops at the first id
 * that finds nothing and throws with that id's resource name; otherwise it builds the instance
 * through the private constructor. The view with id socialSigninLayout is wrapped in its own
 * ComponentSocialSigninBinding, so its children are reached through that nested object. An
 * instance holds only final references and never changes after construction.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSocialSigninBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind casts the root it is given to
   * RelativeLayout, so a layout with any other root type cannot produce a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field is final and non-null because bind builds an instance only after each lookup has
   * returned a view.
   */
  @NonNull
  public final TextView actionForgotPassword;

  @NonNull
  public final Button actionPwlessEmail;

  @NonNull
  public final Button actionSigninWithEmail;

  @NonNull
  public final TextView checkEmailForLink;

  @NonNull
  public final TextView dealerAppLink;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final LinearLayout mytLoginSection;

  @NonNull
  public final RelativeLayout mytSignOnOption;

  @NonNull
  public final TextView orUseText;

  @NonNull
  public final TextView orUseText2;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final LinearLayout pwLessEmailLayout;

  @NonNull
  public final EditText pwlessEmail;

  @NonNull
  public final TextView pwlessEmailLabel;

  @NonNull
  public final TextInputLayout pwlessEmailWrapper;

  @NonNull
  public final Button signUpLink;

  /**
   * Holds a binding rather than a view: it wraps the included layout found under id
   * socialSigninLayout.
   */
  @NonNull
  public final ComponentSocialSigninBinding socialSigninLayout;

  @NonNull
  public final TextView text1;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private FragmentSocialSigninBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionForgotPassword, @NonNull Button actionPwlessEmail,
      @NonNull Button actionSigninWithEmail, @NonNull TextView checkEmailForLink,
      @NonNull TextView dealerAppLink, @NonNull EditText email, @NonNull TextView emailLabel,
      @NonNull TextInputLayout emailLayout, @NonNull ProgressBar loadingIcon,
      @NonNull LinearLayout mytLoginSection, @NonNull RelativeLayout mytSignOnOption,
      @NonNull TextView orUseText, @NonNull TextView orUseText2, @NonNull EditText password,
      @NonNull TextView passwordLabel, @NonNull TextInputLayout passwordLayout,
      @NonNull LinearLayout pwLessEmailLayout, @NonNull EditText pwlessEmail,
      @NonNull TextView pwlessEmailLabel, @NonNull TextInputLayout pwlessEmailWrapper,
      @NonNull Button signUpLink, @NonNull ComponentSocialSigninBinding socialSigninLayout,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.actionForgotPassword = actionForgotPassword;
    this.actionPwlessEmail = actionPwlessEmail;
    this.actionSigninWithEmail = actionSigninWithEmail;
    this.checkEmailForLink = checkEmailForLink;
    this.dealerAppLink = dealerAppLink;
    this.email = email;
    this.emailLabel = emailLabel;
    this.emailLayout = emailLayout;
    this.loadingIcon = loadingIcon;
    this.mytLoginSection = mytLoginSection;
    this.mytSignOnOption = mytSignOnOption;
    this.orUseText = orUseText;
    this.orUseText2 = orUseText2;
    this.password = password;
    this.passwordLabel = passwordLabel;
    this.passwordLayout = passwordLayout;
    this.pwLessEmailLayout = pwLessEmailLayout;
    this.pwlessEmail = pwlessEmail;
    this.pwlessEmailLabel = pwlessEmailLabel;
    this.pwlessEmailWrapper = pwlessEmailWrapper;
    this.signUpLink = signUpLink;
    this.socialSigninLayout = socialSigninLayout;
    this.text1 = text1;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get the concrete
   * root type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container, and the
   * caller must add the returned root to a view tree itself.
   */
  @NonNull
  public static FragmentSocialSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because LayoutInflater would otherwise return parent instead of
    // the new root and bind would search the wrong tree; parent is still passed so it can supply
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_social_signin, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing the exception is thrown
    // with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSocialSigninBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still naming that view;
    // the return at the end is reached only when every view was found.
    missingId: {
      id = R.id.action_forgot_password;
      // findChildViewById searches below rootView and returns null when nothing matches. Its
      // result is cast to the declared type, so a view with this id but of another class fails
      // with ClassCastException instead of reaching the null check.
      TextView actionForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (actionForgotPassword == null) {
        break missingId;
      }

      id = R.id.action_pwless_email;
      Button actionPwlessEmail = ViewBindings.findChildViewById(rootView, id);
      if (actionPwlessEmail == null) {
        break missingId;
      }

      id = R.id.action_signin_with_email;
      Button actionSigninWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (actionSigninWithEmail == null) {
        break missingId;
      }

      id = R.id.checkEmailForLink;
      TextView checkEmailForLink = ViewBindings.findChildViewById(rootView, id);
      if (checkEmailForLink == null) {
        break missingId;
      }

      id = R.id.dealerAppLink;
      TextView dealerAppLink = ViewBindings.findChildViewById(rootView, id);
      if (dealerAppLink == null) {
        break missingId;
      }

      // Only the first missing id is reported. For example, if R.id.email is absent, the five
      // lookups above succeed, id is left at R.id.email, and the message ends with its name in
      // package:id/email form.
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.loadingIcon;
      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.mytLoginSection;
      LinearLayout mytLoginSection = ViewBindings.findChildViewById(rootView, id);
      if (mytLoginSection == null) {
        break missingId;
      }

      id = R.id.mytSignOnOption;
      RelativeLayout mytSignOnOption = ViewBindings.findChildViewById(rootView, id);
      if (mytSignOnOption == null) {
        break missingId;
      }

      id = R.id.orUseText;
      TextView orUseText = ViewBindings.findChildViewById(rootView, id);
      if (orUseText == null) {
        break missingId;
      }

      id = R.id.orUseText2;
      TextView orUseText2 = ViewBindings.findChildViewById(rootView, id);
      if (orUseText2 == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordLabel;
      TextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.pwLessEmailLayout;
      LinearLayout pwLessEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwLessEmailLayout == null) {
        break missingId;
      }

      id = R.id.pwlessEmail;
      EditText pwlessEmail = ViewBindings.findChildViewById(rootView, id);
      if (pwlessEmail == null) {
        break missingId;
      }

      id = R.id.pwlessEmailLabel;
      TextView pwlessEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (pwlessEmailLabel == null) {
        break missingId;
      }

      id = R.id.pwlessEmailWrapper;
      TextInputLayout pwlessEmailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (pwlessEmailWrapper == null) {
        break missingId;
      }

      id = R.id.signUpLink;
      Button signUpLink = ViewBindings.findChildViewById(rootView, id);
      if (signUpLink == null) {
        break missingId;
      }

      id = R.id.socialSigninLayout;
      // Looked up as a plain View because only the root of the included layout is needed; it is
      // handed to the nested binding below.
      View socialSigninLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialSigninLayout == null) {
        break missingId;
      }
      // The nested bind runs before text1 is looked up, so a failure inside the included layout
      // surfaces before a missing text1 would.
      ComponentSocialSigninBinding binding_socialSigninLayout = ComponentSocialSigninBinding.bind(socialSigninLayout);

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups have passed.
      return new FragmentSocialSigninBinding((RelativeLayout) rootView, actionForgotPassword,
          actionPwlessEmail, actionSigninWithEmail, checkEmailForLink, dealerAppLink, email,
          emailLabel, emailLayout, loadingIcon, mytLoginSection, mytSignOnOption, orUseText,
          orUseText2, password, passwordLabel, passwordLayout, pwLessEmailLayout, pwlessEmail,
          pwlessEmailLabel, pwlessEmailWrapper, signUpLink, binding_socialSigninLayout, text1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
