/*
 * Holds typed references to the views of the layout R.layout.component_paa_account_info_elements,
 * whose root must be a LinearLayout. The inflate overloads create that layout and pass its root to
 * bind. bind can also be called directly on a view tree inflated elsewhere; it looks up eighteen
 * views by id in a fixed order and hands them to the private constructor. Every field is final and
 * set once, so a binding never points at other views after it is built. The first id that finds no
 * view stops bind with a NullPointerException naming it, so callers get either every field filled
 * or no binding.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ComponentPaaAccountInfoElementsBinding implements ViewBinding {
  /**
   * The same view bind received, cast to LinearLayout; kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address1;

  @NonNull
  public final TextView address1Label;

  @NonNull
  public final EditText address2;

  @NonNull
  public final TextView address2Label;

  @NonNull
  public final EditText city;

  @NonNull
  public final TextView cityLabel;

  /**
   * Like the other EditText fields, this refers to the exact view found under its id, so text set
   * here appears in the inflated layout.
   */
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
   * The only CheckBox in this binding; it is found like the text views and nothing here reads or
   * sets its checked state.
   */
  @NonNull
  public final CheckBox showPhone;

  @NonNull
  public final TextView signedInAs;

  @NonNull
  public final TextView stateLabel;

  /**
   * Found through R.id.state_spinner, so the field name and the id name differ; searching the
   * layout for stateSpinner will not find it.
   */
  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final EditText zip;

  @NonNull
  public final TextView zipLabel;

  /**
   * Private, so every instance comes from bind, which has already rejected any null view; the
   * argument order matches the lookup order in bind.
   */
  private ComponentPaaAccountInfoElementsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText address1, @NonNull TextView address1Label, @NonNull EditText address2,
      @NonNull TextView address2Label, @NonNull EditText city, @NonNull TextView cityLabel,
      @NonNull EditText firstName, @NonNull TextView firstNameLabel, @NonNull EditText lastName,
      @NonNull TextView lastNameLabel, @NonNull EditText phone, @NonNull TextView phoneLabel,
      @NonNull CheckBox showPhone, @NonNull TextView signedInAs, @NonNull TextView stateLabel,
      @NonNull Spinner stateSpinner, @NonNull EditText zip, @NonNull TextView zipLabel) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address1Label = address1Label;
    this.address2 = address2;
    this.address2Label = address2Label;
    this.city = city;
    this.cityLabel = cityLabel;
    this.firstName = firstName;
    this.firstNameLabel = firstNameLabel;
    this.lastName = lastName;
    this.lastNameLabel = lastNameLabel;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.showPhone = showPhone;
    this.signedInAs = signedInAs;
    this.stateLabel = stateLabel;
    this.stateSpinner = stateSpinner;
    this.zip = zip;
    this.zipLabel = zipLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout bind was given, not a new view, so repeated calls yield the same
    // object.
    return rootView;
  }

  @NonNull
  public static ComponentPaaAccountInfoElementsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached; the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaaAccountInfoElementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, so the attach below happens once and only when asked; with attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.component_paa_account_info_elements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attach, so if a view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ComponentPaaAccountInfoElementsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the exact id that
    // failed; views found before that are dropped.
    missingId: {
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

      id = R.id.showPhone;
      CheckBox showPhone = ViewBindings.findChildViewById(rootView, id);
      if (showPhone == null) {
        break missingId;
      }

      id = R.id.signedInAs;
      TextView signedInAs = ViewBindings.findChildViewById(rootView, id);
      if (signedInAs == null) {
        break missingId;
      }

      id = R.id.stateLabel;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.state_spinner;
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

      // Reached only after all eighteen lookups succeed; a root that is not a LinearLayout throws
      // a ClassCastException here instead.
      return new ComponentPaaAccountInfoElementsBinding((LinearLayout) rootView, address1,
          address1Label, address2, address2Label, city, cityLabel, firstName, firstNameLabel,
          lastName, lastNameLabel, phone, phoneLabel, showPhone, signedInAs, stateLabel,
          stateSpinner, zip, zipLabel);
    }
    // Converts the numeric id to its resource name so the message names the view rather than
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
