/*
 * Gives typed access to the views of the activity_vehicle_detail layout so callers avoid repeated
 * id lookups. An instance comes from inflate, which inflates the layout and passes the root to
 * bind, or from bind on an already inflated root. bind looks up each id among the root's
 * descendants. A missing required view aborts with a NullPointerException naming its id. A missing
 * @Nullable view is stored as null. Included layouts are wrapped in their own binding classes
 * through their bind methods. The object only holds references and has no other state or
 * lifecycle.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.components.imagepager.VdpImagePager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every field is final and set only by the private constructor, which only bind calls, so an
 * instance never changes after it is built.
 */
public final class ActivityVehicleDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind never checks this lookup, so it is null when the inflated hierarchy has no app_bar view;
   * callers must test it before use.
   */
  @Nullable
  public final AppBarLayout appBar;

  @Nullable
  public final LinearLayout bottomNavigation;

  /**
   * Required include: bind stops with an exception when its view is absent, so this binding is
   * never null on a built instance.
   */
  @NonNull
  public final ComponentBusinessHoursBinding businessHoursLayout;

  @NonNull
  public final ComponentBusinessReviewsBinding businessReviewsLayout;

  @Nullable
  public final LinearLayout contactPanelOverlay;

  /**
   * Null when the contactSellerLayout view is absent; otherwise it wraps that view through
   * ComponentContactSellerFormBinding.bind.
   */
  @Nullable
  public final ComponentContactSellerFormBinding contactSellerLayout;

  @Nullable
  public final FrameLayout contactSellerPanel;

  @NonNull
  public final RelativeLayout contentView;

  @Nullable
  public final AppCompatTextView dealDesignationBadge;

  @Nullable
  public final RecyclerView detailPhotosSectionGrid;

  @NonNull
  public final TextView errorView;

  @Nullable
  public final FrameLayout imageFrame;

  @Nullable
  public final VdpImagePager imagePager;

  @NonNull
  public final ImageView imagePlaceholder;

  @Nullable
  public final FrameLayout leftSideView;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final ShimmerFrameLayout loadingView;

  @Nullable
  public final ImageView mainPhoto;

  @Nullable
  public final FrameLayout mainPhotoSection;

  @Nullable
  public final ImageButton playButton;

  @Nullable
  public final AppCompatTextView privateSellerBadge;

  @Nullable
  public final FrameLayout rightSideView;

  /**
   * Required include; its own bind may also throw if the toolbar layout lacks views it needs.
   */
  @NonNull
  public final ToolbarVdpBinding toolbarLayout;

  /**
   * Optional include: null when no toolbarVdpContactLayout view exists, so code using it must
   * handle both layouts.
   */
  @Nullable
  public final ToolbarVdpContactBinding toolbarVdpContactLayout;

  @NonNull
  public final ContentVehicleDetailBinding vehicleDetailLayout;

  @Nullable
  public final TextView vinReportBadge;

  @Nullable
  public final CardView vinReportBadgeWrapper;

  @Nullable
  public final ImageView vinReportIcon;

  private ActivityVehicleDetailBinding(@NonNull RelativeLayout rootView,
      @Nullable AppBarLayout appBar, @Nullable LinearLayout bottomNavigation,
      @NonNull ComponentBusinessHoursBinding businessHoursLayout,
      @NonNull ComponentBusinessReviewsBinding businessReviewsLayout,
      @Nullable LinearLayout contactPanelOverlay,
      @Nullable ComponentContactSellerFormBinding contactSellerLayout,
      @Nullable FrameLayout contactSellerPanel, @NonNull RelativeLayout contentView,
      @Nullable AppCompatTextView dealDesignationBadge,
      @Nullable RecyclerView detailPhotosSectionGrid, @NonNull TextView errorView,
      @Nullable FrameLayout imageFrame, @Nullable VdpImagePager imagePager,
      @NonNull ImageView imagePlaceholder, @Nullable FrameLayout leftSideView,
      @NonNull ProgressBar loadingIcon, @NonNull ShimmerFrameLayout loadingView,
      @Nullable ImageView mainPhoto, @Nullable FrameLayout mainPhotoSection,
      @Nullable ImageButton playButton, @Nullable AppCompatTextView privateSellerBadge,
      @Nullable FrameLayout rightSideView, @NonNull ToolbarVdpBinding toolbarLayout,
      @Nullable ToolbarVdpContactBinding toolbarVdpContactLayout,
      @NonNull ContentVehicleDetailBinding vehicleDetailLayout, @Nullable TextView vinReportBadge,
      @Nullable CardView vinReportBadgeWrapper, @Nullable ImageView vinReportIcon) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomNavigation = bottomNavigation;
    this.businessHoursLayout = businessHoursLayout;
    this.businessReviewsLayout = businessReviewsLayout;
    this.contactPanelOverlay = contactPanelOverlay;
    this.contactSellerLayout = contactSellerLayout;
    this.contactSellerPanel = contactSellerPanel;
    this.contentView = contentView;
    this.dealDesignationBadge = dealDesignationBadge;
    this.detailPhotosSectionGrid = detailPhotosSectionGrid;
    this.errorView = errorView;
    this.imageFrame = imageFrame;
    this.imagePager = imagePager;
    this.imagePlaceholder = imagePlaceholder;
    this.leftSideView = leftSideView;
    this.loadingIcon = loadingIcon;
    this.loadingView = loadingView;
    this.mainPhoto = mainPhoto;
    this.mainPhotoSection = mainPhotoSection;
    this.playButton = playButton;
    this.privateSellerBadge = privateSellerBadge;
    this.rightSideView = rightSideView;
    this.toolbarLayout = toolbarLayout;
    this.toolbarVdpContactLayout = toolbarVdpContactLayout;
    this.vehicleDetailLayout = vehicleDetailLayout;
    this.vinReportBadge = vinReportBadge;
    this.vinReportBadgeWrapper = vinReportBadgeWrapper;
    this.vinReportIcon = vinReportIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is unattached, and LayoutInflater ignores
   * the root's layout_ attributes because no parent supplies layout params.
   */
  @NonNull
  public static ActivityVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself, so the parent only supplies layout
    // params. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_vehicle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to the parent, so if it throws, the inflated
    // root stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each required lookup that finds nothing breaks out of this labelled block with id still
    // holding the failing id, which skips construction and reaches the throw below. For example,
    // if errorView is absent, id equals R.id.errorView at the break and the message names that
    // resource.
    missingId: {
      // The lookup order decides which id is reported: when several required views are missing,
      // the first one in this sequence is the one named.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bottom_navigation;
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);

      // An include is fetched as a plain View first, because it is wrapped in its own binding type
      // only after the null check.
      id = R.id.businessHoursLayout;
      View businessHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessHoursLayout == null) {
        break missingId;
      }
      // Nested bind works on the include's root, so ids inside it are resolved within that subtree
      // rather than against rootView.
      ComponentBusinessHoursBinding binding_businessHoursLayout = ComponentBusinessHoursBinding.bind(businessHoursLayout);

      id = R.id.businessReviewsLayout;
      View businessReviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessReviewsLayout == null) {
        break missingId;
      }
      ComponentBusinessReviewsBinding binding_businessReviewsLayout = ComponentBusinessReviewsBinding.bind(businessReviewsLayout);

      id = R.id.contactPanelOverlay;
      LinearLayout contactPanelOverlay = ViewBindings.findChildViewById(rootView, id);

      id = R.id.contactSellerLayout;
      View contactSellerLayout = ViewBindings.findChildViewById(rootView, id);
      ComponentContactSellerFormBinding binding_contactSellerLayout;
      // An absent optional include yields a null binding rather than an exception; only the
      // required includes break out.
      if (contactSellerLayout == null) {
        binding_contactSellerLayout = null;
      } else {
        binding_contactSellerLayout = ComponentContactSellerFormBinding.bind(contactSellerLayout);
      }

      id = R.id.contactSellerPanel;
      FrameLayout contactSellerPanel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      // A missing contentView stops the whole bind even though earlier optional views were found;
      // nothing built so far is kept.
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dealDesignationBadge;
      AppCompatTextView dealDesignationBadge = ViewBindings.findChildViewById(rootView, id);

      id = R.id.detailPhotosSectionGrid;
      RecyclerView detailPhotosSectionGrid = ViewBindings.findChildViewById(rootView, id);

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.imageFrame;
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imagePager;
      VdpImagePager imagePager = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imagePlaceholder;
      ImageView imagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      id = R.id.leftSideView;
      FrameLayout leftSideView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.loadingIcon;
      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ShimmerFrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainPhoto;
      ImageView mainPhoto = ViewBindings.findChildViewById(rootView, id);

      id = R.id.mainPhotoSection;
      FrameLayout mainPhotoSection = ViewBindings.findChildViewById(rootView, id);

      id = R.id.playButton;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.privateSellerBadge;
      AppCompatTextView privateSellerBadge = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rightSideView;
      FrameLayout rightSideView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Built only after toolbarLayout is known to be non-null, so the nested bind never receives
      // null.
      ToolbarVdpBinding binding_toolbarLayout = ToolbarVdpBinding.bind(toolbarLayout);

      id = R.id.toolbarVdpContactLayout;
      View toolbarVdpContactLayout = ViewBindings.findChildViewById(rootView, id);
      ToolbarVdpContactBinding binding_toolbarVdpContactLayout;
      if (toolbarVdpContactLayout == null) {
        binding_toolbarVdpContactLayout = null;
      } else {
        binding_toolbarVdpContactLayout = ToolbarVdpContactBinding.bind(toolbarVdpContactLayout);
      }

      id = R.id.vehicleDetailLayout;
      View vehicleDetailLayout = ViewBindings.findChildViewById(rootView, id);
      // The last required check; the vinReport lookups after it are optional and cannot make bind
      // fail.
      if (vehicleDetailLayout == null) {
        break missingId;
      }
      ContentVehicleDetailBinding binding_vehicleDetailLayout = ContentVehicleDetailBinding.bind(vehicleDetailLayout);

      id = R.id.vinReport_badge;
      TextView vinReportBadge = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vinReport_badge_wrapper;
      CardView vinReportBadgeWrapper = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vinReport_icon;
      ImageView vinReportIcon = ViewBindings.findChildViewById(rootView, id);

      // Reached only when every required lookup succeeded. The cast here is the only type check on
      // rootView itself.
      return new ActivityVehicleDetailBinding((RelativeLayout) rootView, appBar, bottomNavigation,
          binding_businessHoursLayout, binding_businessReviewsLayout, contactPanelOverlay,
          binding_contactSellerLayout, contactSellerPanel, contentView, dealDesignationBadge,
          detailPhotosSectionGrid, errorView, imageFrame, imagePager, imagePlaceholder,
          leftSideView, loadingIcon, loadingView, mainPhoto, mainPhotoSection, playButton,
          privateSellerBadge, rightSideView, binding_toolbarLayout, binding_toolbarVdpContactLayout,
          binding_vehicleDetailLayout, vinReportBadge, vinReportBadgeWrapper, vinReportIcon);
    }
    // Turns the integer id left by the break into its resource name, so the exception text
    // identifies the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
