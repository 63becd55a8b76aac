/*
 * Wraps the RelativeLayout root of layout component_paa_parts_form in ten public fields: two
 * EditText, one Spinner, two TextView, two plain View dividers, two RelativeLayout groups and a
 * second reference to the root itself. Every instance is built through bind, either directly on an
 * existing tree or through inflate. bind checks each required child by id in a fixed order and
 * either returns a fully populated binding or throws, so a constructed instance never holds a null
 * field. All fields are final, and the binding keeps no other state.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ComponentPaaPartsFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout categorySelection;

  @NonNull
  public final View dividerCategory;

  @NonNull
  public final View dividerPrice;

  @NonNull
  public final TextView dollarSign;

  @NonNull
  public final Spinner itemCategorySpinner;

  @NonNull
  public final EditText itemPrice;

  @NonNull
  public final EditText itemTitle;

  /**
   * Set from the root itself in bind rather than from a child lookup, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout paaPartsForm;

  @NonNull
  public final TextView priceDownIcon;

  @NonNull
  public final RelativeLayout priceSelection;

  private ComponentPaaPartsFormBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout categorySelection, @NonNull View dividerCategory,
      @NonNull View dividerPrice, @NonNull TextView dollarSign,
      @NonNull Spinner itemCategorySpinner, @NonNull EditText itemPrice,
      @NonNull EditText itemTitle, @NonNull RelativeLayout paaPartsForm,
      @NonNull TextView priceDownIcon, @NonNull RelativeLayout priceSelection) {
    this.rootView = rootView;
    this.categorySelection = categorySelection;
    this.dividerCategory = dividerCategory;
    this.dividerPrice = dividerPrice;
    this.dollarSign = dollarSign;
    this.itemCategorySpinner = itemCategorySpinner;
    this.itemPrice = itemPrice;
    this.itemTitle = itemTitle;
    this.paaPartsForm = paaPartsForm;
    this.priceDownIcon = priceDownIcon;
    this.priceSelection = priceSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaaPartsFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaaPartsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, which is the view bind needs. Any attaching happens in the addView step below.
    View root = inflater.inflate(R.layout.component_paa_parts_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaaPartsFormBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it still holds the id that failed. The
    // message therefore names the first missing view in the order checked: if dollar_sign and
    // item_price are both absent, only dollar_sign is reported.
    int id;
    missingId: {
      id = R.id.category_selection;
      RelativeLayout categorySelection = ViewBindings.findChildViewById(rootView, id);
      if (categorySelection == null) {
        break missingId;
      }

      id = R.id.divider_category;
      View dividerCategory = ViewBindings.findChildViewById(rootView, id);
      if (dividerCategory == null) {
        break missingId;
      }

      id = R.id.divider_price;
      View dividerPrice = ViewBindings.findChildViewById(rootView, id);
      if (dividerPrice == null) {
        break missingId;
      }

      id = R.id.dollar_sign;
      TextView dollarSign = ViewBindings.findChildViewById(rootView, id);
      if (dollarSign == null) {
        break missingId;
      }

      id = R.id.item_category_spinner;
      Spinner itemCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (itemCategorySpinner == null) {
        break missingId;
      }

      id = R.id.item_price;
      EditText itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_title;
      EditText itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // This step has no lookup or null check because the root is the form itself. A root that is
      // not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout paaPartsForm = (RelativeLayout) rootView;

      id = R.id.price_down_icon;
      TextView priceDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceDownIcon == null) {
        break missingId;
      }

      id = R.id.price_selection;
      RelativeLayout priceSelection = ViewBindings.findChildViewById(rootView, id);
      if (priceSelection == null) {
        break missingId;
      }

      return new ComponentPaaPartsFormBinding((RelativeLayout) rootView, categorySelection,
          dividerCategory, dividerPrice, dollarSign, itemCategorySpinner, itemPrice, itemTitle,
          paaPartsForm, priceDownIcon, priceSelection);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
