/*
 * Binds SigninFragment's email and password inputs, their layouts, the sign-in button and the
 * loading icon to its fields. It also routes clicks on the sign-in, sign-up, dealer-app and
 * forgot-password views to the fragment. All lookups happen in the constructor in the order shown,
 * and a missing or mistyped view makes it throw before any later field is set. unbind, which may
 * run only once, nulls the six fields and detaches the four listeners kept here.
 */
package com.OBRERIO.traderonline.ui.profile.signin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;
import com.google.android.material.textfield.TextInputLayout;

public class SigninFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value makes a repeat unbind throw.
   */
  private SigninFragment target;

  private View signInWithEmailView;

  private View signUpLinkView;

  private View dealerAppLinkView;

  private View forgotPasswordView;

  public SigninFragment_ViewBinding(final SigninFragment target, View source) {
    this.target = target;

    // Each input has its TextInputLayout and its EditText bound as separate fields.
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.emailLayout, "field 'emailLayout'", TextInputLayout.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailView'", EditText.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.passwordLayout, "field 'passwordLayout'", TextInputLayout.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordView'", EditText.class);
    View view;
    // The sign-in view is needed both as a Button field and as a click target, so it is found
    // untyped once and then cast.
    view = Utils.findRequiredView(source, R.id.action_signin_with_email, "field 'signInButton' and method 'onSigninClicked'");
    target.signInButton = Utils.castView(view, R.id.action_signin_with_email, "field 'signInButton'", Button.class);
    signInWithEmailView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so onSigninClicked is not entered twice for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSigninClicked();
      }
    });
    target.loadingIcon = Utils.findRequiredViewAsType(source, R.id.loadingIcon, "field 'loadingIcon'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.signUpLink, "method 'onSignup'");
    signUpLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignup();
      }
    });
    view = Utils.findRequiredView(source, R.id.dealerAppLink, "method 'onDealerAppLink'");
    dealerAppLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDealerAppLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_forgot_password, "method 'onForgotPasswordCLicked'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordCLicked();
      }
    });
  }

  @Override
  public void unbind() {
    SigninFragment target = this.target;
    // Guards against a second unbind after the views were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailLayout = null;
    target.emailView = null;
    target.passwordLayout = null;
    target.passwordView = null;
    target.signInButton = null;
    target.loadingIcon = null;

    // The anonymous listeners capture the fragment, so detaching them drops the views' references
    // to it.
    signInWithEmailView.setOnClickListener(null);
    signInWithEmailView = null;
    signUpLinkView.setOnClickListener(null);
    signUpLinkView = null;
    dealerAppLinkView.setOnClickListener(null);
    dealerAppLinkView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
