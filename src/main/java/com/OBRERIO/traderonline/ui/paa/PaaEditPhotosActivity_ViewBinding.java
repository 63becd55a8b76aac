/*
 * Binds the photo-editing screen's views to its activity. It wires the edit link to editDetails,
 * the save button to onClickSaveChangesButton and an optional close button to closeProcess. The
 * constructor looks up views under one root, assigns them to the activity's fields and keeps the
 * clickable views for later listener removal. unbind nulls those fields, detaches the listeners
 * and may run only once.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;

public class PaaEditPhotosActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which also marks the binding as cleared.
   */
  private PaaEditPhotosActivity target;

  /**
   * These keep the clickable views so unbind can remove their listeners after nulling the
   * activity's fields.
   */
  private View editLinkTextView;
  private View saveChangesView;
  private View closeButtonView;

  public PaaEditPhotosActivity_ViewBinding(PaaEditPhotosActivity target) {
    // The decor view is the lookup root, so the content view must be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  public PaaEditPhotosActivity_ViewBinding(final PaaEditPhotosActivity target, View source) {
    this.target = target;

    // Optional: this is null when the layout lacks the tablet navigation bar.
    target.tabletNavigationBar = Utils.findOptionalViewAsType(source, R.id.tabletNavigationBarTop, "field 'tabletNavigationBar'", Toolbar.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.adTitle = Utils.findRequiredViewAsType(source, R.id.adTitle, "field 'adTitle'", TextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
    target.editLink = Utils.findRequiredViewAsType(source, R.id.edit_link, "field 'editLink'", RelativeLayout.class);
    View view;
    // This view fills editLinkText and also triggers editDetails. The lookup throws if the id is
    // missing or the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.edit_link_text, "field 'editLinkText' and method 'editDetails'");
    target.editLinkText = Utils.castView(view, R.id.edit_link_text, "field 'editLinkText'", TextView.class);
    editLinkTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDetails();
      }
    });
    // The save button must exist and be a Button, or construction fails with
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.saveChanges, "field 'saveChanges' and method 'onClickSaveChangesButton'");
    target.saveChanges = Utils.castView(view, R.id.saveChanges, "field 'saveChanges'", Button.class);
    saveChangesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveChangesButton();
      }
    });
    // The close button is optional. closeButtonView stays null and no listener is set when the
    // layout lacks it.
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
    PaaEditPhotosActivity target = this.target;
    // A repeated call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabletNavigationBar = null;
    target.thumbnail = null;
    target.adTitle = null;
    target.typeText = null;
    target.editLink = null;
    target.editLinkText = null;
    target.saveChanges = null;

    // Both views are non-null here because their lookups were required.
    editLinkTextView.setOnClickListener(null);
    editLinkTextView = null;
    saveChangesView.setOnClickListener(null);
    saveChangesView = null;
    // Guarded because the close button may have been absent at bind time.
    if (closeButtonView != null) {
      closeButtonView.setOnClickListener(null);
      closeButtonView = null;
    }
  }
}
