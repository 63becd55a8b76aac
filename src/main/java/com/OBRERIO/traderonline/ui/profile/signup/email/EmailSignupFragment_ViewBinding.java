/*
 * Connects EmailSignupFragment to its layout. The constructor assigns fourteen view fields
 * covering the toolbar, first and last name, email, password with confirmation, a password-info
 * label and zipcode. It also wires three click targets to showPasswordInfo, onSignupClicked and
 * showTerms. Every lookup is required, so a layout that lacks any of these ids, or holds a view of
 * the wrong type, fails when binding. unbind clears the fields and listeners and refuses to run
 * twice.
 */
package com.OBRERIO.traderonline.ui.profile.signup.email;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;
import com.google.android.material.textfield.TextInputLayout;

public class EmailSignupFragment_ViewBinding implements Unbinder {
  private EmailSignupFragment target;

  /**
   * These views are kept only so that unbind can remove their listeners; the password-info view is
   * also stored in a fragment field.
   */
  private View passwordInfoView;
  private View signupWithEmailView;
  private View agreeLinkView;

  public EmailSignupFragment_ViewBinding(final EmailSignupFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.firstNameLayout = Utils.findRequiredViewAsType(source, R.id.firstNameLayout, "field 'firstNameLayout'", TextInputLayout.class);
    target.firstNameView = Utils.findRequiredViewAsType(source, R.id.firstName, "field 'firstNameView'", EditText.class);
    target.lastNameLayout = Utils.findRequiredViewAsType(source, R.id.lastNameLayout, "field 'lastNameLayout'", TextInputLayout.class);
    target.lastNameView = Utils.findRequiredViewAsType(source, R.id.lastName, "field 'lastNameView'", EditText.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.emailLayout, "field 'emailLayout'", TextInputLayout.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailView'", EditText.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.passwordLayout, "field 'passwordLayout'", TextInputLayout.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordView'", EditText.class);
    View view;
    // passwordInfo is both a field and a click target, so it is looked up once as a plain View,
    // cast for the field, and reused for the listener; the cast throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.passwordInfo, "field 'passwordInfo' and method 'showPasswordInfo'");
    target.passwordInfo = Utils.castView(view, R.id.passwordInfo, "field 'passwordInfo'", TextView.class);
    passwordInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPasswordInfo();
      }
    });
    // The field names and the layout ids differ here (passwordConfirm against confirmPassword);
    // the quoted text uses the field name in any lookup error.
    target.passwordConfirmLayout = Utils.findRequiredViewAsType(source, R.id.confirmPasswordLayout, "field 'passwordConfirmLayout'", TextInputLayout.class);
    target.passwordConfirmView = Utils.findRequiredViewAsType(source, R.id.confirmPassword, "field 'passwordConfirmView'", EditText.class);
    target.zipcodeLayout = Utils.findRequiredViewAsType(source, R.id.zipcodeLayout, "field 'zipcodeLayout'", TextInputLayout.class);
    target.zipcodeView = Utils.findRequiredViewAsType(source, R.id.zipcode, "field 'zipcodeView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.action_signup_with_email, "method 'onSignupClicked'");
    signupWithEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignupClicked();
      }
    });
    // The agree link opens the terms through showTerms; like the other handlers it is debounced
    // against rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.agree_link, "method 'showTerms'");
    agreeLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTerms();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the fields below can still
    // be nulled through it.
    EmailSignupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.firstNameLayout = null;
    target.firstNameView = null;
    target.lastNameLayout = null;
    target.lastNameView = null;
    target.emailLayout = null;
    target.emailView = null;
    target.passwordLayout = null;
    target.passwordView = null;
    // passwordInfo is nulled with the other fields, while its listener is removed below through
    // passwordInfoView, which points at the same view.
    target.passwordInfo = null;
    target.passwordConfirmLayout = null;
    target.passwordConfirmView = null;
    target.zipcodeLayout = null;
    target.zipcodeView = null;

    passwordInfoView.setOnClickListener(null);
    passwordInfoView = null;
    signupWithEmailView.setOnClickListener(null);
    signupWithEmailView = null;
    agreeLinkView.setOnClickListener(null);
    agreeLinkView = null;
  }
}
