/*
 * Wires three action views of the signup fragment's layout to its click handlers: email signup,
 * sign-in and forgot password. No view fields are assigned, only listeners. unbind detaches each
 * listener and drops the references, and it throws if called twice.
 */
package com.OBRERIO.traderonline.ui.profile.signup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;

public class SignupFragment_ViewBinding implements Unbinder {
  private SignupFragment target;

  private View signupWithEmailView;
  private View signinView;
  private View forgotPasswordView;

  public SignupFragment_ViewBinding(final SignupFragment target, View source) {
    this.target = target;

    View view;
    // The view variable is reused for each lookup, and each found view is kept in its own field so
    // that unbind can reach it later.
    view = Utils.findRequiredView(source, R.id.action_signup_with_email, "method 'onSignupWithEmail'");
    signupWithEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignupWithEmail();
      }
    });
    // Handler names such as onSigninCLicked must match the fragment's methods exactly, casing
    // included.
    view = Utils.findRequiredView(source, R.id.action_signin, "method 'onSigninCLicked'");
    signinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSigninCLicked();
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
    // There are no fragment fields to null out, so the target is cleared directly after the
    // double-unbind check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    signupWithEmailView.setOnClickListener(null);
    signupWithEmailView = null;
    signinView.setOnClickListener(null);
    signinView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
