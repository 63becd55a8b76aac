/*
 * Wraps the views of the toolbar_vdp layout, whose root is a Toolbar, in typed fields. The inflate
 * overloads inflate the layout and delegate to bind, which looks up every child by ID and builds
 * the immutable holder. Apart from the back arrow and the root itself, a field may be null, so a
 * caller must test each one before touching it. bind can be reused on any already-inflated tree
 * with a Toolbar root.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ToolbarVdpBinding implements ViewBinding {
  /**
   * This field is the same object as toolbar and is exposed through getRoot.
   */
  @NonNull
  private final Toolbar rootView;

  /**
   * After bind, this is the only child field guaranteed to be non-null.
   */
  @NonNull
  public final TextView backArrow;

  @Nullable
  public final LinearLayout detailButtons;

  @Nullable
  public final LinearLayout detailHeaderInfo;

  /**
   * Unlike in ToolbarSearchBinding, fabSave and fabShare may be null here, so code shared between
   * the two bindings cannot assume they exist.
   */
  @Nullable
  public final FloatingActionButton fabSave;

  @Nullable
  public final FloatingActionButton fabShare;

  @Nullable
  public final TextView msrpLabel;

  @Nullable
  public final TextView priceAsterisk;

  @Nullable
  public final LinearLayout priceLayout;

  @Nullable
  public final TextView saveIcon;

  @Nullable
  public final TextView shareIcon;

  @Nullable
  public final TextView title;

  /**
   * bind casts the root view and assigns it here; it is not found by a lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @Nullable
  public final FrameLayout topPaymentCalculatorButton;

  @Nullable
  public final TextView topPrice;

  @Nullable
  public final RelativeLayout topPricingSection;

  @Nullable
  public final FrameLayout topSaveButton;

  @Nullable
  public final FrameLayout topShareButton;

  private ToolbarVdpBinding(@NonNull Toolbar rootView, @NonNull TextView backArrow,
      @Nullable LinearLayout detailButtons, @Nullable LinearLayout detailHeaderInfo,
      @Nullable FloatingActionButton fabSave, @Nullable FloatingActionButton fabShare,
      @Nullable TextView msrpLabel, @Nullable TextView priceAsterisk,
      @Nullable LinearLayout priceLayout, @Nullable TextView saveIcon, @Nullable TextView shareIcon,
      @Nullable TextView title, @NonNull Toolbar toolbar,
      @Nullable FrameLayout topPaymentCalculatorButton, @Nullable TextView topPrice,
      @Nullable RelativeLayout topPricingSection, @Nullable FrameLayout topSaveButton,
      @Nullable FrameLayout topShareButton) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.detailButtons = detailButtons;
    this.detailHeaderInfo = detailHeaderInfo;
    this.fabSave = fabSave;
    this.fabShare = fabShare;
    this.msrpLabel = msrpLabel;
    this.priceAsterisk = priceAsterisk;
    this.priceLayout = priceLayout;
    this.saveIcon = saveIcon;
    this.shareIcon = shareIcon;
    this.title = title;
    this.toolbar = toolbar;
    this.topPaymentCalculatorButton = topPaymentCalculatorButton;
    this.topPrice = topPrice;
    this.topPricingSection = topPricingSection;
    this.topSaveButton = topSaveButton;
    this.topShareButton = topShareButton;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarVdpBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarVdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back from the inflater and applied through addView instead. Passing
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.toolbar_vdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarVdpBinding bind(@NonNull View rootView) {
    // Only backArrow is required; every other child view is optional and may be null.
    int id;
    // The only exit from this block other than the return is the backArrow check.
    missingId: {
      id = R.id.backArrow;
      // This lookup comes first, so a missing back arrow stops bind before any other view is
      // searched.
      TextView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.detail_buttons;
      // The optional lookups below still overwrite id, but no later step leaves the block early,
      // so their IDs never reach the error message.
      LinearLayout detailButtons = ViewBindings.findChildViewById(rootView, id);

      id = R.id.detail_header_info;
      LinearLayout detailHeaderInfo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.fab_save;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);

      id = R.id.fab_share;
      FloatingActionButton fabShare = ViewBindings.findChildViewById(rootView, id);

      id = R.id.msrpLabel;
      TextView msrpLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.priceAsterisk;
      TextView priceAsterisk = ViewBindings.findChildViewById(rootView, id);

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.saveIcon;
      TextView saveIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.shareIcon;
      TextView shareIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);

      // If the view passed in is not a Toolbar, this cast throws ClassCastException rather than
      // the missing-ID exception.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.top_payment_calculator_button;
      FrameLayout topPaymentCalculatorButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.top_price;
      TextView topPrice = ViewBindings.findChildViewById(rootView, id);

      id = R.id.top_pricing_section;
      RelativeLayout topPricingSection = ViewBindings.findChildViewById(rootView, id);

      id = R.id.top_save_button;
      FrameLayout topSaveButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.top_share_button;
      FrameLayout topShareButton = ViewBindings.findChildViewById(rootView, id);

      // The root is passed as both rootView and toolbar, so getRoot() and toolbar are the same
      // instance.
      return new ToolbarVdpBinding((Toolbar) rootView, backArrow, detailButtons, detailHeaderInfo,
          fabSave, fabShare, msrpLabel, priceAsterisk, priceLayout, saveIcon, shareIcon, title,
          toolbar, topPaymentCalculatorButton, topPrice, topPricingSection, topSaveButton,
          topShareButton);
    }
    // This line runs only when backArrow is absent, so the message always names the backArrow ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
