/*
 * Builds a typed holder for the component_account_settings form: name, address, city, state, zip,
 * email, password and phone rows, two check boxes and a save button. The inflate overloads inflate
 * the layout and hand the root to bind. bind resolves thirty child views one by one, in a fixed
 * order, and builds the instance only when every one of them is found. The first lookup that fails
 * stops the sequence, and its ID's resource name goes into a NullPointerException. getRoot returns
 * the RelativeLayout root, which is also the object stored in accountSettingsForm.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ComponentAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same RelativeLayout object as rootView, because bind passes the cast root for
   * both. Changes made through either reference affect the one view.
   */
  @NonNull
  public final RelativeLayout accountSettingsForm;

  @NonNull
  public final EditText address1;

  @NonNull
  public final TextView address1Label;

  @NonNull
  public final EditText address2;

  @NonNull
  public final TextView address2Label;

  @NonNull
  public final TextView changeEmail;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView changePhoneNumber;

  @NonNull
  public final EditText city;

  @NonNull
  public final TextView cityLabel;

  /**
   * Unlike firstName, lastName, address1, address2, city and zip, which are typed EditText, email
   * is typed as a TextView. Only TextView methods are available on it without a cast, and the same
   * holds for password and phoneNumber.
   */
  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final RelativeLayout emailSection;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView lastNameLabel;

  /**
   * newsletters and showPhone are the form's only CheckBox fields. Their checked state is read and
   * set through the CheckBox API.
   */
  @NonNull
  public final CheckBox newsletters;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final RelativeLayout passwordSection;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final RelativeLayout phoneSection;

  /**
   * Bound from the resource ID save_changes. It is the only field whose ID is written with an
   * underscore.
   */
  @NonNull
  public final Button saveChanges;

  @NonNull
  public final CheckBox showPhone;

  @NonNull
  public final TextView stateLabel;

  /**
   * stateSpinner is the only Spinner in the form. Its entries come from whatever adapter the
   * caller sets, since this holder only stores the reference.
   */
  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final EditText zip;

  @NonNull
  public final TextView zipLabel;

  /**
   * Takes every view already resolved by bind, in the same order as the fields are declared.
   * Because the constructor is private, instances can be created only through bind or the inflate
   * overloads.
   */
  private ComponentAccountSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accountSettingsForm, @NonNull EditText address1,
      @NonNull TextView address1Label, @NonNull EditText address2, @NonNull TextView address2Label,
      @NonNull TextView changeEmail, @NonNull TextView changePassword,
      @NonNull TextView changePhoneNumber, @NonNull EditText city, @NonNull TextView cityLabel,
      @NonNull TextView email, @NonNull TextView emailLabel, @NonNull RelativeLayout emailSection,
      @NonNull EditText firstName, @NonNull TextView firstNameLabel, @NonNull EditText lastName,
      @NonNull TextView lastNameLabel, @NonNull CheckBox newsletters, @NonNull TextView password,
      @NonNull TextView passwordLabel, @NonNull RelativeLayout passwordSection,
      @NonNull TextView phoneLabel, @NonNull TextView phoneNumber,
      @NonNull RelativeLayout phoneSection, @NonNull Button saveChanges,
      @NonNull CheckBox showPhone, @NonNull TextView stateLabel, @NonNull Spinner stateSpinner,
      @NonNull EditText zip, @NonNull TextView zipLabel) {
    this.rootView = rootView;
    this.accountSettingsForm = accountSettingsForm;
    this.address1 = address1;
    this.address1Label = address1Label;
    this.address2 = address2;
    this.address2Label = address2Label;
    this.changeEmail = changeEmail;
    this.changePassword = changePassword;
    this.changePhoneNumber = changePhoneNumber;
    this.city = city;
    this.cityLabel = cityLabel;
    this.email = email;
    this.emailLabel = emailLabel;
    this.emailSection = emailSection;
    this.firstName = firstName;
    this.firstNameLabel = firstNameLabel;
    this.lastName = lastName;
    this.lastNameLabel = lastNameLabel;
    this.newsletters = newsletters;
    this.password = password;
    this.passwordLabel = passwordLabel;
    this.passwordSection = passwordSection;
    this.phoneLabel = phoneLabel;
    this.phoneNumber = phoneNumber;
    this.phoneSection = phoneSection;
    this.saveChanges = saveChanges;
    this.showPhone = showPhone;
    this.stateLabel = stateLabel;
    this.stateSpinner = stateSpinner;
    this.zip = zip;
    this.zipLabel = zipLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, and the optional parent only lends its
    // layout parameters. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.component_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAccountSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first assigns id and then searches under the root. A null result breaks out of
    // this block, so after the break id holds the ID that was missing. Lookup order decides which
    // ID is reported when several are absent. For example, if both city and zip are missing, city
    // is searched first and is the one named.
    missingId: {
      // The root is not looked up by ID. It is cast directly and used as accountSettingsForm, and
      // a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout accountSettingsForm = (RelativeLayout) rootView;

      id = R.id.address1;
      EditText address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address1Label;
      TextView address1Label = ViewBindings.findChildViewById(rootView, id);
      if (address1Label == null) {
        break missingId;
      }

      id = R.id.address2;
      EditText address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.address2Label;
      TextView address2Label = ViewBindings.findChildViewById(rootView, id);
      if (address2Label == null) {
        break missingId;
      }

      id = R.id.changeEmail;
      TextView changeEmail = ViewBindings.findChildViewById(rootView, id);
      if (changeEmail == null) {
        break missingId;
      }

      id = R.id.changePassword;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.changePhoneNumber;
      TextView changePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNumber == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityLabel;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.emailSection;
      RelativeLayout emailSection = ViewBindings.findChildViewById(rootView, id);
      if (emailSection == null) {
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

      id = R.id.newsletters;
      CheckBox newsletters = ViewBindings.findChildViewById(rootView, id);
      if (newsletters == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordLabel;
      TextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.passwordSection;
      RelativeLayout passwordSection = ViewBindings.findChildViewById(rootView, id);
      if (passwordSection == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneSection;
      RelativeLayout phoneSection = ViewBindings.findChildViewById(rootView, id);
      if (phoneSection == null) {
        break missingId;
      }

      // The save_changes resource ID is stored in the saveChanges field. When renaming either one,
      // the lookup and the field must be kept matched.
      id = R.id.save_changes;
      Button saveChanges = ViewBindings.findChildViewById(rootView, id);
      if (saveChanges == null) {
        break missingId;
      }

      id = R.id.showPhone;
      CheckBox showPhone = ViewBindings.findChildViewById(rootView, id);
      if (showPhone == null) {
        break missingId;
      }

      id = R.id.stateLabel;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.zip;
      EditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      id = R.id.zipLabel;
      TextView zipLabel = ViewBindings.findChildViewById(rootView, id);
      if (zipLabel == null) {
        break missingId;
      }

      // This point is reached only after all thirty lookups have returned non-null views. The same
      // cast root is passed both as rootView and as accountSettingsForm.
      return new ComponentAccountSettingsBinding((RelativeLayout) rootView, accountSettingsForm,
          address1, address1Label, address2, address2Label, changeEmail, changePassword,
          changePhoneNumber, city, cityLabel, email, emailLabel, emailSection, firstName,
          firstNameLabel, lastName, lastNameLabel, newsletters, password, passwordLabel,
          passwordSection, phoneLabel, phoneNumber, phoneSection, saveChanges, showPhone, stateLabel,
          stateSpinner, zip, zipLabel);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry. If zip were
    // the missing view, the message would end in id/zip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
