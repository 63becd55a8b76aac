/*
 * Connects EmailSigninFragment to its inflated layout. The constructor looks up and assigns the
 * five view fields and wires the sign-in button to onSigninClicked, and unbind reverses all of it.
 * The binding keeps the fragment and the button so that unbind can clear them, and a second unbind
 * throws.
 */
package com.OBRERIO.traderonline.ui.profile.signin.email;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;
import com.google.android.material.textfield.TextInputLayout;

public class EmailSigninFragment_ViewBinding implements Unbinder {
  private EmailSigninFragment target;

  private View signinWithEmailView;

  public EmailSigninFragment_ViewBinding(final EmailSigninFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.emailLayout, "field 'emailLayout'", TextInputLayout.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailView'", EditText.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.passwordLayout, "field 'passwordLayout'", TextInputLayout.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordView'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.action_signin_with_email, "method 'onSigninClicked'");
    signinWithEmailView = view;
    // The debouncing listener ignores a repeat tap that arrives before the main thread re-enables
    // clicks, so one press cannot start two sign-ins back to back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSigninClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EmailSigninFragment target = this.target;
    // A cleared target marks the binding as used up, so a second unbind fails here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.emailLayout = null;
    target.emailView = null;
    target.passwordLayout = null;
    target.passwordView = null;

    // Removing the listener drops the button's hold on the fragment through the anonymous listener
    // class.
    signinWithEmailView.setOnClickListener(null);
    signinWithEmailView = null;
  }
}
