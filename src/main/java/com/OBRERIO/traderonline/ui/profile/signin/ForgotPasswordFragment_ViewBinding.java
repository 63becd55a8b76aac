/*
 * Binds ForgotPasswordFragment's toolbar, email and support-phone views to its fields, and routes
 * clicks on the phone, submit and email-support views to the fragment's handlers. The constructor
 * does all lookups and wiring. unbind, which is allowed once, nulls the fields and removes the
 * three listeners held here.
 */
package com.OBRERIO.traderonline.ui.profile.signin;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ForgotPasswordFragment target;

  private View supportPhoneView;

  private View submitButtonView;

  private View emailSupportView;

  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    // A lookup throws if its id is missing from source or the view has the wrong type, and the
    // quoted text names what needed it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emailAddress = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'emailAddress'", TextView.class);
    View view;
    // The support phone view is both a field and a click target, so it is looked up once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.support_phone, "field 'supportPhoneNumber' and method 'onClickCallSupportButton'");
    target.supportPhoneNumber = Utils.castView(view, R.id.support_phone, "field 'supportPhoneNumber'", TextView.class);
    supportPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallSupportButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitButton, "method 'onForgotPasswordClicked'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.email_support, "method 'onClickEmailSupportButton'");
    emailSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmailSupportButton();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // Stops a repeat unbind before it touches views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.emailAddress = null;
    target.supportPhoneNumber = null;

    // Clearing the listeners stops these views from holding the fragment through the listener
    // objects.
    supportPhoneView.setOnClickListener(null);
    supportPhoneView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    emailSupportView.setOnClickListener(null);
    emailSupportView = null;
  }
}
