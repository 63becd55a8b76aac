/*
 * Gives typed access to the three views of the fragment_tab_pager layout: a TextView, a TabLayout
 * and a CustomViewPager under a LinearLayout root. inflate builds the view tree and passes its
 * root to bind. bind either returns the instance or throws with the resource name of the first id
 * it could not find.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.util.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTabPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TabLayout tabHost;

  @NonNull
  public final CustomViewPager viewPager;

  private FragmentTabPagerBinding(@NonNull LinearLayout rootView, @NonNull TextView helpText,
      @NonNull TabLayout tabHost, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.helpText = helpText;
    this.tabHost = tabHost;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind searches the new root rather than parent; attaching is done
    // separately below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null and leave id on that view. For example, if tab_host is
    // absent, helpText was found, and the message names tab_host even if viewPager is also
    // missing.
    missingId: {
      id = R.id.helpText;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.tab_host;
      TabLayout tabHost = ViewBindings.findChildViewById(rootView, id);
      if (tabHost == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The view must be a CustomViewPager or a subclass of it, or the assignment throws
      // ClassCastException.
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast, even though every lookup has passed.
      return new FragmentTabPagerBinding((LinearLayout) rootView, helpText, tabHost, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
