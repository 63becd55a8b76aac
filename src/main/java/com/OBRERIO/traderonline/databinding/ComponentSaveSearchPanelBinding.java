/*
 * Binds the component_save_search_panel layout. Its RelativeLayout root holds a closeSaveSearch
 * image, an editSearchTitle field, a notify AppCompatCheckBox, a saveInfo LinearLayout, a
 * save_search_button Button and a title TextView. inflate builds the tree and calls bind. bind
 * resolves each child by id in field order, reuses the root itself as saveSearchPanel, and either
 * returns a binding with every reference set or throws a NullPointerException naming the first
 * missing id.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ComponentSaveSearchPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeSaveSearch;

  @NonNull
  public final EditText editSearchTitle;

  @NonNull
  public final AppCompatCheckBox notify;

  @NonNull
  public final LinearLayout saveInfo;

  @NonNull
  public final Button saveSearchButton;

  @NonNull
  public final RelativeLayout saveSearchPanel;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances are built only by bind after every lookup has returned a non-null view.
   */
  private ComponentSaveSearchPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeSaveSearch, @NonNull EditText editSearchTitle,
      @NonNull AppCompatCheckBox notify, @NonNull LinearLayout saveInfo,
      @NonNull Button saveSearchButton, @NonNull RelativeLayout saveSearchPanel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeSaveSearch = closeSaveSearch;
    this.editSearchTitle = editSearchTitle;
    this.notify = notify;
    this.saveInfo = saveInfo;
    this.saveSearchButton = saveSearchButton;
    this.saveSearchPanel = saveSearchPanel;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSaveSearchPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSaveSearchPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params. addView
    // runs below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.component_save_search_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSaveSearchPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If notify is absent, closeSaveSearch and editSearchTitle are found, id is R.id.notify at the
    // break, and the message names notify. title is checked last, so it is reported only when
    // everything before it exists.
    missingId: {
      id = R.id.closeSaveSearch;
      ImageView closeSaveSearch = ViewBindings.findChildViewById(rootView, id);
      if (closeSaveSearch == null) {
        break missingId;
      }

      id = R.id.editSearchTitle;
      EditText editSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (editSearchTitle == null) {
        break missingId;
      }

      id = R.id.notify;
      AppCompatCheckBox notify = ViewBindings.findChildViewById(rootView, id);
      if (notify == null) {
        break missingId;
      }

      id = R.id.saveInfo;
      LinearLayout saveInfo = ViewBindings.findChildViewById(rootView, id);
      if (saveInfo == null) {
        break missingId;
      }

      // The field saveSearchButton maps to the id save_search_button; the other ids here match
      // their field names.
      id = R.id.save_search_button;
      Button saveSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchButton == null) {
        break missingId;
      }

      // The root is reused as saveSearchPanel without a lookup, so this field and getRoot refer to
      // the same RelativeLayout. A root of another type fails this cast with a ClassCastException.
      RelativeLayout saveSearchPanel = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ComponentSaveSearchPanelBinding((RelativeLayout) rootView, closeSaveSearch,
          editSearchTitle, notify, saveInfo, saveSearchButton, saveSearchPanel, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
