/*
 * Binds the component_social_signin layout, a LinearLayout root that contains two RelativeLayout
 * entries found by the ids socialSignOnFB and socialSignOnGoogle. inflate creates the tree and
 * calls bind. bind resolves both entries in that order and throws a NullPointerException with the
 * missing id's resource name if either is absent.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ComponentSocialSigninBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout socialSignOnButtons;

  @NonNull
  public final RelativeLayout socialSignOnFB;

  @NonNull
  public final RelativeLayout socialSignOnGoogle;

  private ComponentSocialSigninBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout socialSignOnButtons, @NonNull RelativeLayout socialSignOnFB,
      @NonNull RelativeLayout socialSignOnGoogle) {
    this.rootView = rootView;
    this.socialSignOnButtons = socialSignOnButtons;
    this.socialSignOnFB = socialSignOnFB;
    this.socialSignOnGoogle = socialSignOnGoogle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSocialSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSocialSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The view is added below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_social_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSocialSigninBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // socialSignOnButtons is the root itself, taken by cast before any lookup, so it and getRoot
      // return the same LinearLayout. A root of another type fails here with a ClassCastException.
      LinearLayout socialSignOnButtons = (LinearLayout) rootView;

      // id is first assigned here, and the root cast above needs none. Only the two lookups from
      // here on can leave the block, so id is always set when the message is built.
      id = R.id.socialSignOnFB;
      RelativeLayout socialSignOnFB = ViewBindings.findChildViewById(rootView, id);
      if (socialSignOnFB == null) {
        break missingId;
      }

      id = R.id.socialSignOnGoogle;
      RelativeLayout socialSignOnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (socialSignOnGoogle == null) {
        break missingId;
      }

      return new ComponentSocialSigninBinding((LinearLayout) rootView, socialSignOnButtons,
          socialSignOnFB, socialSignOnGoogle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
