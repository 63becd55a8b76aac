/*
 * Gives typed access to the views of the old_activity_trade_worth layout: four spinners and their
 * four labels, a done button, an app bar and an included toolbar. Both inflate overloads create
 * the tree and route it through bind, the only caller of the private constructor. bind resolves
 * eleven views in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find. The resulting fields are final, so one binding instance stays tied to one inflated tree.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.google.android.material.appbar.AppBarLayout;

public final class OldActivityTradeWorthBinding implements ViewBinding {
  /**
   * CoordinatorLayout at the top of the tree; the cast in bind is what requires the layout root to
   * have this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Spinner classesSpinner;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Spinner makesSpinner;

  @NonNull
  public final Spinner modelsSpinner;

  /**
   * Nested binding for the included toolbar layout, so its own children are reached through this
   * object rather than looked up again.
   */
  @NonNull
  public final ToolbarActionbarBinding toolbar;

  @NonNull
  public final TextView tradeInClassLabel;

  @NonNull
  public final TextView tradeInMakeLabel;

  @NonNull
  public final TextView tradeInModelLabel;

  @NonNull
  public final TextView tradeInYearLabel;

  @NonNull
  public final Spinner yearsSpinner;

  private OldActivityTradeWorthBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Spinner classesSpinner, @NonNull Button doneButton,
      @NonNull Spinner makesSpinner, @NonNull Spinner modelsSpinner,
      @NonNull ToolbarActionbarBinding toolbar, @NonNull TextView tradeInClassLabel,
      @NonNull TextView tradeInMakeLabel, @NonNull TextView tradeInModelLabel,
      @NonNull TextView tradeInYearLabel, @NonNull Spinner yearsSpinner) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.classesSpinner = classesSpinner;
    this.doneButton = doneButton;
    this.makesSpinner = makesSpinner;
    this.modelsSpinner = modelsSpinner;
    this.toolbar = toolbar;
    this.tradeInClassLabel = tradeInClassLabel;
    this.tradeInMakeLabel = tradeInMakeLabel;
    this.tradeInModelLabel = tradeInModelLabel;
    this.tradeInYearLabel = tradeInYearLabel;
    this.yearsSpinner = yearsSpinner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldActivityTradeWorthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent always false so the parent only provides layout parameters, then
   * adds the root itself when asked; true therefore requires a non-null parent.
   */
  @NonNull
  public static OldActivityTradeWorthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.old_activity_trade_worth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves views in ID order under a labelled block: any null lookup breaks out with id still
   * holding that lookup's ID. For example, if both classes_spinner and years_spinner are absent,
   * only classes_spinner is reported, because it is checked first.
   */
  @NonNull
  public static OldActivityTradeWorthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.classes_spinner;
      Spinner classesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (classesSpinner == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.makes_spinner;
      Spinner makesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (makesSpinner == null) {
        break missingId;
      }

      id = R.id.models_spinner;
      Spinner modelsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modelsSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because its typed access comes from the nested binding built right
      // after the null check, not from this field's own type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarActionbarBinding binding__toolbar = ToolbarActionbarBinding.bind(toolbar);

      id = R.id.tradeInClassLabel;
      TextView tradeInClassLabel = ViewBindings.findChildViewById(rootView, id);
      if (tradeInClassLabel == null) {
        break missingId;
      }

      id = R.id.tradeInMakeLabel;
      TextView tradeInMakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tradeInMakeLabel == null) {
        break missingId;
      }

      id = R.id.tradeInModelLabel;
      TextView tradeInModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tradeInModelLabel == null) {
        break missingId;
      }

      id = R.id.tradeInYearLabel;
      TextView tradeInYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (tradeInYearLabel == null) {
        break missingId;
      }

      id = R.id.years_spinner;
      Spinner yearsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearsSpinner == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast here is where a root that is not a
      // CoordinatorLayout fails.
      return new OldActivityTradeWorthBinding((CoordinatorLayout) rootView, appbar, classesSpinner,
          doneButton, makesSpinner, modelsSpinner, binding__toolbar, tradeInClassLabel,
          tradeInMakeLabel, tradeInModelLabel, tradeInYearLabel, yearsSpinner);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its resource name, so the
    // message shows a readable ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
