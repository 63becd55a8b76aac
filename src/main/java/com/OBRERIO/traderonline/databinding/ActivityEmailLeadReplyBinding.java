/*
 * Wraps the activity_email_lead_reply layout in an object holding typed references to its views,
 * so they are looked up only once. The inflate methods build the view tree from that layout and
 * pass its root to bind. bind can also be called directly on a root inflated elsewhere. bind looks
 * up every listed id under the root in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming it, so either every field is set or no object is made.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ActivityEmailLeadReplyBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reachable only through getRoot, which ViewBinding
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backArrow;

  @NonNull
  public final TextView date;

  @NonNull
  public final View dividerLine;

  /**
   * Holds a binding for the included header layout rather than a bare view, so that layout's
   * children are reached through this field's own members.
   */
  @NonNull
  public final ComponentPaaEditListingHeaderBinding editListingHeaderLayout;

  @NonNull
  public final LinearLayout emailLeadsWrapper;

  @NonNull
  public final TextView from;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView optionsTitle;

  @NonNull
  public final Button replyButton;

  @NonNull
  public final LinearLayout replyList;

  @NonNull
  public final LinearLayout replySection;

  @NonNull
  public final EditText replyText;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final RelativeLayout topNav;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against the layout.
   */
  private ActivityEmailLeadReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backArrow, @NonNull TextView date, @NonNull View dividerLine,
      @NonNull ComponentPaaEditListingHeaderBinding editListingHeaderLayout,
      @NonNull LinearLayout emailLeadsWrapper, @NonNull TextView from,
      @NonNull FrameLayout header, @NonNull ProgressBar loadingView, @NonNull TextView message,
      @NonNull TextView optionsTitle, @NonNull Button replyButton, @NonNull LinearLayout replyList,
      @NonNull LinearLayout replySection, @NonNull EditText replyText,
      @NonNull ScrollView scrollview, @NonNull Button sendButton,
      @NonNull RelativeLayout topNav) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.date = date;
    this.dividerLine = dividerLine;
    this.editListingHeaderLayout = editListingHeaderLayout;
    this.emailLeadsWrapper = emailLeadsWrapper;
    this.from = from;
    this.header = header;
    this.loadingView = loadingView;
    this.message = message;
    this.optionsTitle = optionsTitle;
    this.replyButton = replyButton;
    this.replyList = replyList;
    this.replySection = replySection;
    this.replyText = replyText;
    this.scrollview = scrollview;
    this.sendButton = sendButton;
    this.topNav = topNav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailLeadReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout_ attributes yield no layout
    // parameters until the caller attaches it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailLeadReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false while still passing parent, so the parent only
    // shapes the root's layout parameters; attaching happens below, which lets inflate return the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_email_lead_reply, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailLeadReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id first, so a break from any step leaves id naming the view that was
    // not found; reaching the return means all seventeen were found.
    missingId: {
      id = R.id.backArrow;
      TextView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.editListingHeaderLayout;
      View editListingHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (editListingHeaderLayout == null) {
        break missingId;
      }
      // The included layout is found as a plain View and handed to its own binding's bind; that
      // call runs before the later ids are looked up, so anything it throws comes first.
      ComponentPaaEditListingHeaderBinding binding_editListingHeaderLayout = ComponentPaaEditListingHeaderBinding.bind(editListingHeaderLayout);

      id = R.id.emailLeadsWrapper;
      LinearLayout emailLeadsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (emailLeadsWrapper == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.optionsTitle;
      TextView optionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionsTitle == null) {
        break missingId;
      }

      id = R.id.reply_button;
      Button replyButton = ViewBindings.findChildViewById(rootView, id);
      if (replyButton == null) {
        break missingId;
      }

      id = R.id.reply_list;
      LinearLayout replyList = ViewBindings.findChildViewById(rootView, id);
      if (replyList == null) {
        break missingId;
      }

      id = R.id.replySection;
      LinearLayout replySection = ViewBindings.findChildViewById(rootView, id);
      if (replySection == null) {
        break missingId;
      }

      id = R.id.replyText;
      EditText replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.topNav;
      RelativeLayout topNav = ViewBindings.findChildViewById(rootView, id);
      if (topNav == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, matching getRoot's return
      // type; it runs only after every child lookup has succeeded.
      return new ActivityEmailLeadReplyBinding((RelativeLayout) rootView, backArrow, date,
          dividerLine, binding_editListingHeaderLayout, emailLeadsWrapper, from, header,
          loadingView, message, optionsTitle, replyButton, replyList, replySection, replyText,
          scrollview, sendButton, topNav);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so a missing
    // date view is reported as id/date instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, since every public field is declared
    // @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
