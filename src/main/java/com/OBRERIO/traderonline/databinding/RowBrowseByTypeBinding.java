/*
 * Binds the row_browse_by_type layout, a RelativeLayout root holding a card, an image, a search
 * icon text and a type name text, to typed fields. Inflation feeds the new root into bind, which
 * looks up the four children by id. It returns a binding only when all four are present and
 * otherwise throws with the name of the first id not found.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class RowBrowseByTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView searchIcon;

  @NonNull
  public final TextView typeName;

  /**
   * Only bind builds instances, and only once the card, image, icon and name views have all been
   * found.
   */
  private RowBrowseByTypeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull TextView searchIcon, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.searchIcon = searchIcon;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBrowseByTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBrowseByTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params because attach is false;
    // attachToParent true with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.row_browse_by_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is cardView, imageView, searchIcon, typeName; a layout lacking both searchIcon and
   * typeName is reported for searchIcon alone, since the block exits on the first miss.
   */
  @NonNull
  public static RowBrowseByTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      TextView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a wrong root type surfaces as ClassCastException
      // only when all four children exist.
      return new RowBrowseByTypeBinding((RelativeLayout) rootView, cardView, imageView, searchIcon,
          typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
