/*
 * Binds the contact_seller_fields layout: a LinearLayout root with a newsletter checkbox and four
 * EditText inputs, each paired with a TextView label: email, first name, last name and phone. bind
 * resolves all nine children by id in declaration order and throws naming the first absent one, so
 * a binding exists only when every field is present. No input is read, validated or filled here;
 * the binding only holds references for callers.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ContactSellerFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox contactNewsletterCheckbox;

  /**
   * Paired with emailLabel. They are separate views, so label text and input state are set
   * independently.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneLabel;

  /**
   * Private, so instances come only from bind, which passes every view non-null.
   */
  private ContactSellerFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox contactNewsletterCheckbox, @NonNull EditText email,
      @NonNull TextView emailLabel, @NonNull EditText firstName, @NonNull TextView firstNameLabel,
      @NonNull EditText lastName, @NonNull TextView lastNameLabel, @NonNull EditText phone,
      @NonNull TextView phoneLabel) {
    this.rootView = rootView;
    this.contactNewsletterCheckbox = contactNewsletterCheckbox;
    this.email = email;
    this.emailLabel = emailLabel;
    this.firstName = firstName;
    this.firstNameLabel = firstNameLabel;
    this.lastName = lastName;
    this.lastNameLabel = lastNameLabel;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSellerFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the fields come back detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSellerFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the view is added at most once.
    View root = inflater.inflate(R.layout.contact_seller_fields, parent, false);
    // true with a null parent throws on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSellerFieldsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      // The checkbox is checked first. If several views are missing, the message names whichever
      // comes earliest in this order.
      id = R.id.contactNewsletterCheckbox;
      CheckBox contactNewsletterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (contactNewsletterCheckbox == null) {
        break missingId;
      }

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

      id = R.id.firstName;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameLabel;
      TextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameLabel;
      TextView lastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The root must be a LinearLayout for
      // the cast to succeed.
      return new ContactSellerFieldsBinding((LinearLayout) rootView, contactNewsletterCheckbox,
          email, emailLabel, firstName, firstNameLabel, lastName, lastNameLabel, phone, phoneLabel);
    }
    // For example, if only phone and phoneLabel are missing, the lookups stop at R.id.phone, and
    // its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
