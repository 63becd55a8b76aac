/*
 * Binds the shared views of the edit-listing screens to their activity and wires three click
 * handlers: editing photos, saving changes and closing. Subclass bindings call this constructor
 * first and then bind their own fields. Most views are required and throw if absent. The tablet
 * navigation bar is optional, and the close button gets a listener only when it exists. unbind
 * nulls each field it set, removes each listener it attached, and fails with IllegalStateException
 * on a second call.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;

public class PaaEditListingBaseActivity_ViewBinding implements Unbinder {
  /**
   * unbind nulls this, and a null value means the bindings were already cleared.
   */
  private PaaEditListingBaseActivity target;

  /**
   * These hold the clickable views so their listeners can be removed in unbind. closeButtonView is
   * null when the layout has no close button.
   */
  private View editLinkTextView;
  private View saveChangesView;
  private View closeButtonView;

  public PaaEditListingBaseActivity_ViewBinding(PaaEditListingBaseActivity target) {
    // The decor view is the root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call its handlers.
   */
  public PaaEditListingBaseActivity_ViewBinding(final PaaEditListingBaseActivity target,
      View source) {
    this.target = target;

    // Optional: this is null when the layout has no tablet navigation bar, rather than an
    // exception.
    target.tabletNavigationBar = Utils.findOptionalViewAsType(source, R.id.tabletNavigationBarTop, "field 'tabletNavigationBar'", Toolbar.class);
    // Required lookups throw IllegalStateException naming the quoted field when the id is missing
    // or the view is not of the given class.
    target.checkboxOptionsView = Utils.findRequiredViewAsType(source, R.id.checkbox_options_view, "field 'checkboxOptionsView'", LinearLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.taglineSpinner = Utils.findRequiredViewAsType(source, R.id.tagline_spinner, "field 'taglineSpinner'", Spinner.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);
    target.descriptionToolbar = Utils.findRequiredViewAsType(source, R.id.description_toolbar, "field 'descriptionToolbar'", FrameLayout.class);
    target.descriptionHeader = Utils.findRequiredViewAsType(source, R.id.descriptionHeader, "field 'descriptionHeader'", TextView.class);
    target.counter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counter'", TextView.class);
    target.dollarSign = Utils.findRequiredViewAsType(source, R.id.dollar_sign, "field 'dollarSign'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.adTitle = Utils.findRequiredViewAsType(source, R.id.adTitle, "field 'adTitle'", TextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
    target.editLink = Utils.findRequiredViewAsType(source, R.id.edit_link, "field 'editLink'", RelativeLayout.class);
    View view;
    // One view both fills editLinkText and receives the editPhotos listener. findRequiredView
    // checks that the view exists, then castView separately checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.edit_link_text, "field 'editLinkText' and method 'editPhotos'");
    target.editLinkText = Utils.castView(view, R.id.edit_link_text, "field 'editLinkText'", TextView.class);
    editLinkTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPhotos();
      }
    });
    // The save button goes through the same two-step lookup and is cast to Button. A different
    // widget at this id fails the cast check.
    view = Utils.findRequiredView(source, R.id.saveChanges, "field 'saveChanges' and method 'onClickSaveChangesButton'");
    target.saveChanges = Utils.castView(view, R.id.saveChanges, "field 'saveChanges'", Button.class);
    saveChangesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveChangesButton();
      }
    });
    // The close button is optional. Without it, no listener is attached and closeButtonView stays
    // null.
    view = source.findViewById(R.id.closeButton);
    if (view != null) {
      closeButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeProcess();
        }
      });
    }
  }

  @Override
  public void unbind() {
    PaaEditListingBaseActivity target = this.target;
    // A second unbind, including one reached through a subclass's super.unbind call, throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabletNavigationBar = null;
    target.checkboxOptionsView = null;
    target.price = null;
    target.taglineSpinner = null;
    target.description = null;
    target.descriptionToolbar = null;
    target.descriptionHeader = null;
    target.counter = null;
    target.dollarSign = null;
    target.thumbnail = null;
    target.adTitle = null;
    target.typeText = null;
    target.editLink = null;
    target.editLinkText = null;
    target.saveChanges = null;

    // These two views came from required lookups, so they are non-null and can be cleared without
    // a check.
    editLinkTextView.setOnClickListener(null);
    editLinkTextView = null;
    saveChangesView.setOnClickListener(null);
    saveChangesView = null;
    // The close button may never have been found, so it is cleared only when present.
    if (closeButtonView != null) {
      closeButtonView.setOnClickListener(null);
      closeButtonView = null;
    }
  }
}
