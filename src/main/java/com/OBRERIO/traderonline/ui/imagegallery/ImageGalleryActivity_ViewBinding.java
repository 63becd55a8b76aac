/*
 * Connects the image gallery screen's view fields to the views in its layout, and sends clicks on
 * the email, call and save buttons to the activity's handler methods. The constructor looks up
 * every view under one root view and writes each one into an activity field. It also keeps its own
 * references to the three clickable views. unbind reverses this once: it nulls the activity's
 * fields and detaches the three click listeners. Construct the binding only after the activity's
 * layout is set, and call unbind at most once.
 */
package com.OBRERIO.traderonline.ui.imagegallery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.components.imagepager.ImagePager;

public class ImageGalleryActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled. unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private ImageGalleryActivity target;

  /**
   * These are held apart from the activity's fields, so unbind can still remove the listeners
   * after those fields are nulled.
   */
  private View emailButtonView;
  private View callButtonView;
  private View saveButtonView;

  public ImageGalleryActivity_ViewBinding(ImageGalleryActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be
    // inflated or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ImageGalleryActivity_ViewBinding(final ImageGalleryActivity target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another class, so these fields are never left null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imageViewPager = Utils.findRequiredViewAsType(source, R.id.imagePager, "field 'imageViewPager'", ImagePager.class);
    target.loadingIcon = Utils.findRequiredViewAsType(source, R.id.loadingIcon, "field 'loadingIcon'", ProgressBar.class);
    target.bottomSheetLayout = Utils.findRequiredView(source, R.id.bottomSheet, "field 'bottomSheetLayout'");
    target.saveImageLink = Utils.findRequiredViewAsType(source, R.id.saveImageLink, "field 'saveImageLink'", CardView.class);
    target.leadButtons = Utils.findRequiredViewAsType(source, R.id.leadButtons, "field 'leadButtons'", LinearLayout.class);
    View view;
    // The quoted text names both the field and the handler, so an error for a missing view points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.emailButton, "field 'emailButton' and method 'emailSeller'");
    target.emailButton = Utils.castView(view, R.id.emailButton, "field 'emailButton'", FrameLayout.class);
    emailButtonView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being dispatched, so a quick double tap runs emailSeller once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emailSeller();
      }
    });
    view = Utils.findRequiredView(source, R.id.callButton, "field 'callButton' and method 'callSeller'");
    target.callButton = Utils.castView(view, R.id.callButton, "field 'callButton'", FrameLayout.class);
    callButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callSeller();
      }
    });
    view = Utils.findRequiredView(source, R.id.saveButton, "field 'saveButton' and method 'onSaveButtonClicked'");
    target.saveButton = Utils.castView(view, R.id.saveButton, "field 'saveButton'", FrameLayout.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClicked();
      }
    });
    target.saveButtonIcon = Utils.findRequiredViewAsType(source, R.id.saveButtonIcon, "field 'saveButtonIcon'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageGalleryActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imageViewPager = null;
    target.loadingIcon = null;
    target.bottomSheetLayout = null;
    target.saveImageLink = null;
    target.leadButtons = null;
    target.emailButton = null;
    target.callButton = null;
    target.saveButton = null;
    target.saveButtonIcon = null;

    // These views came from required lookups, so they are non-null here and need no null check
    // before their listeners are removed.
    emailButtonView.setOnClickListener(null);
    emailButtonView = null;
    callButtonView.setOnClickListener(null);
    callButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
