/*
 * Binds the activity_mytrader layout to typed references for twenty-two plain views and three
 * nested bindings, all held as final fields. inflate creates the tree without attaching it and
 * passes the root to bind. bind walks twenty-five ids in a fixed order and builds each nested
 * binding as soon as its view is found. The first missing id aborts the walk with a
 * NullPointerException naming it, and everything bound so far is discarded. The private
 * constructor is reached only from bind, so each instance carries all twenty-five references.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ActivityMytraderBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutAppname;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final Button accountSettingsActionButton;

  /**
   * A nested binding for a sub-layout. Its views are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final ComponentAccountSettingsBinding accountSettingsFormLayout;

  @NonNull
  public final FrameLayout accountSettingsFrame;

  @NonNull
  public final RelativeLayout actionButtons;

  @NonNull
  public final TextView actionSignout;

  @NonNull
  public final ImageView backgroundBottom;

  @NonNull
  public final ImageView backgroundTop;

  /**
   * Declared as SwipeRefreshLayout, so the view found at id contentView must be that widget.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout contentView;

  /**
   * Built from the view at customerServiceInfoLayout by
   * ComponentCustomerServiceButtonsBinding.bind, the same way as the account settings form.
   */
  @NonNull
  public final ComponentCustomerServiceButtonsBinding customerServiceInfoLayout;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final ListView listings;

  @NonNull
  public final TextView listingsHeader;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView manageData;

  @NonNull
  public final Button myListingsActionbutton;

  @NonNull
  public final FrameLayout myListingsFrame;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final LinearLayout serviceLinks;

  @NonNull
  public final LinearLayout signedIn;

  @NonNull
  public final TextView signedInAs;

  @NonNull
  public final TextView termsOfUse;

  /**
   * Stored as a binding, so callers reach its views through it. Its lookup runs third from last in
   * bind.
   */
  @NonNull
  public final ComponentTabletTopNavigationViewbindingBinding topTabletNavigationLayout;

  @NonNull
  public final TextView userIcon;

  /**
   * Takes the nested bindings, not their root views. bind converts each view before this call, so
   * the argument order here must match the field types exactly.
   */
  private ActivityMytraderBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutAppname,
      @NonNull TextView aboutVersion, @NonNull Button accountSettingsActionButton,
      @NonNull ComponentAccountSettingsBinding accountSettingsFormLayout,
      @NonNull FrameLayout accountSettingsFrame, @NonNull RelativeLayout actionButtons,
      @NonNull TextView actionSignout, @NonNull ImageView backgroundBottom,
      @NonNull ImageView backgroundTop, @NonNull SwipeRefreshLayout contentView,
      @NonNull ComponentCustomerServiceButtonsBinding customerServiceInfoLayout,
      @NonNull TextView feedback, @NonNull ListView listings, @NonNull TextView listingsHeader,
      @NonNull ProgressBar loadingView, @NonNull TextView manageData,
      @NonNull Button myListingsActionbutton, @NonNull FrameLayout myListingsFrame,
      @NonNull TextView privacyPolicy, @NonNull LinearLayout serviceLinks,
      @NonNull LinearLayout signedIn, @NonNull TextView signedInAs, @NonNull TextView termsOfUse,
      @NonNull ComponentTabletTopNavigationViewbindingBinding topTabletNavigationLayout,
      @NonNull TextView userIcon) {
    this.rootView = rootView;
    this.aboutAppname = aboutAppname;
    this.aboutVersion = aboutVersion;
    this.accountSettingsActionButton = accountSettingsActionButton;
    this.accountSettingsFormLayout = accountSettingsFormLayout;
    this.accountSettingsFrame = accountSettingsFrame;
    this.actionButtons = actionButtons;
    this.actionSignout = actionSignout;
    this.backgroundBottom = backgroundBottom;
    this.backgroundTop = backgroundTop;
    this.contentView = contentView;
    this.customerServiceInfoLayout = customerServiceInfoLayout;
    this.feedback = feedback;
    this.listings = listings;
    this.listingsHeader = listingsHeader;
    this.loadingView = loadingView;
    this.manageData = manageData;
    this.myListingsActionbutton = myListingsActionbutton;
    this.myListingsFrame = myListingsFrame;
    this.privacyPolicy = privacyPolicy;
    this.serviceLinks = serviceLinks;
    this.signedIn = signedIn;
    this.signedInAs = signedInAs;
    this.termsOfUse = termsOfUse;
    this.topTabletNavigationLayout = topTabletNavigationLayout;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMytraderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMytraderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach=false makes the inflater return the layout root itself, which bind needs.
    // Attachment is done by addView instead, and that requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mytrader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMytraderBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the value from the last step survives a break and names
    // the missing view.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if privacy_policy is
    // absent, the eighteen earlier lookups succeed and the two nested bindings before it are
    // already built. The break then leaves id at R.id.privacy_policy, and those partial results
    // are dropped.
    missingId: {
      id = R.id.about_appname;
      TextView aboutAppname = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppname == null) {
        break missingId;
      }

      id = R.id.about_version;
      TextView aboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersion == null) {
        break missingId;
      }

      id = R.id.accountSettingsActionButton;
      Button accountSettingsActionButton = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsActionButton == null) {
        break missingId;
      }

      id = R.id.accountSettingsFormLayout;
      // Fetched as a plain View because only the nested binding is kept. The null check must come
      // before the bind call below, which is handed this view.
      View accountSettingsFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsFormLayout == null) {
        break missingId;
      }
      // Built right after its view is checked and before the next lookup. If this nested bind
      // throws, the lookups after it never run.
      ComponentAccountSettingsBinding binding_accountSettingsFormLayout = ComponentAccountSettingsBinding.bind(accountSettingsFormLayout);

      id = R.id.accountSettingsFrame;
      FrameLayout accountSettingsFrame = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsFrame == null) {
        break missingId;
      }

      id = R.id.action_buttons;
      RelativeLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.action_signout;
      TextView actionSignout = ViewBindings.findChildViewById(rootView, id);
      if (actionSignout == null) {
        break missingId;
      }

      id = R.id.backgroundBottom;
      ImageView backgroundBottom = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBottom == null) {
        break missingId;
      }

      id = R.id.backgroundTop;
      ImageView backgroundTop = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTop == null) {
        break missingId;
      }

      id = R.id.contentView;
      // findChildViewById returns whatever type the assignment asks for. A widget of another class
      // at this id therefore fails with ClassCastException here rather than with the missing-view
      // exception.
      SwipeRefreshLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.customerServiceInfoLayout;
      View customerServiceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceInfoLayout == null) {
        break missingId;
      }
      // Same conversion as for the account settings form: the checked view becomes a
      // ComponentCustomerServiceButtonsBinding that is stored in place of the view.
      ComponentCustomerServiceButtonsBinding binding_customerServiceInfoLayout = ComponentCustomerServiceButtonsBinding.bind(customerServiceInfoLayout);

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.listings;
      ListView listings = ViewBindings.findChildViewById(rootView, id);
      if (listings == null) {
        break missingId;
      }

      id = R.id.listings_header;
      TextView listingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (listingsHeader == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.manage_data;
      TextView manageData = ViewBindings.findChildViewById(rootView, id);
      if (manageData == null) {
        break missingId;
      }

      id = R.id.myListingsActionbutton;
      Button myListingsActionbutton = ViewBindings.findChildViewById(rootView, id);
      if (myListingsActionbutton == null) {
        break missingId;
      }

      id = R.id.myListingsFrame;
      FrameLayout myListingsFrame = ViewBindings.findChildViewById(rootView, id);
      if (myListingsFrame == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.service_links;
      LinearLayout serviceLinks = ViewBindings.findChildViewById(rootView, id);
      if (serviceLinks == null) {
        break missingId;
      }

      id = R.id.signed_in;
      LinearLayout signedIn = ViewBindings.findChildViewById(rootView, id);
      if (signedIn == null) {
        break missingId;
      }

      id = R.id.signedInAs;
      TextView signedInAs = ViewBindings.findChildViewById(rootView, id);
      if (signedInAs == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.topTabletNavigationLayout;
      View topTabletNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTabletNavigationLayout == null) {
        break missingId;
      }
      // The last nested binding. Only the user_icon lookup remains after it.
      ComponentTabletTopNavigationViewbindingBinding binding_topTabletNavigationLayout = ComponentTabletTopNavigationViewbindingBinding.bind(topTabletNavigationLayout);

      id = R.id.user_icon;
      TextView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups and all three nested binds have succeeded. The
      // cast requires the layout root to be a RelativeLayout.
      return new ActivityMytraderBinding((RelativeLayout) rootView, aboutAppname, aboutVersion,
          accountSettingsActionButton, binding_accountSettingsFormLayout, accountSettingsFrame,
          actionButtons, actionSignout, backgroundBottom, backgroundTop, contentView,
          binding_customerServiceInfoLayout, feedback, listings, listingsHeader, loadingView,
          manageData, myListingsActionbutton, myListingsFrame, privacyPolicy, serviceLinks,
          signedIn, signedInAs, termsOfUse, binding_topTabletNavigationLayout, userIcon);
    }
    // Runs only after a break. The resource name of the first missing id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
