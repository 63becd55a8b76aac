/*
 * Wires a PaaPhotosActivity to its layout: the constructor finds each view by resource id under a
 * root view, stores it in the activity's fields, and attaches debounced click listeners that call
 * activity methods such as launchPaaPackageConfirmationScreen, selectPackageOne to
 * selectPackageThree, onClickFormLink and closeProcess. Views bound as required must exist in the
 * layout or binding fails, while optional ones may be absent and leave their field null. Each view
 * that gets a listener is also kept in a private field so that unbind, which may run only once,
 * can detach the listeners and drop every reference.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;

public class PaaPhotosActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private PaaPhotosActivity target;

  /**
   * Holds a view that received a click listener, kept only so unbind can remove that listener; the
   * other private View fields below do the same for their own views.
   */
  private View view7f0801d1;

  private View view7f0801d4;

  private View view7f0801d5;

  private View view7f080171;

  private View view7f0800a6;

  private View view7f0802dd;

  private View view7f0802df;

  private View view7f0802e1;

  private View view7f0800b1;

  private View view7f0801b0;

  /**
   * Searches ids in the window's decor view, so the activity's content view must already be set,
   * or every required lookup fails.
   */
  public PaaPhotosActivity_ViewBinding(PaaPhotosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root for every id lookup; target is final because the anonymous listeners below
   * call back into it.
   */
  public PaaPhotosActivity_ViewBinding(final PaaPhotosActivity target, View source) {
    this.target = target;

    View view;
    // findOptionalViewAsType gives null when the id is missing, so code using these fields must
    // allow for null; the findRequired calls fail with an error naming the field instead.
    target.imagesLink = Utils.findOptionalViewAsType(source, R.id.imagesLink, "field 'imagesLink'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.photosHeader = Utils.findRequiredViewAsType(source, R.id.photosHeader, "field 'photosHeader'", LinearLayout.class);
    target.paaIconFormCheck = Utils.findOptionalViewAsType(source, R.id.paa_icon_form_check, "field 'paaIconFormCheck'", ImageView.class);
    target.paaIconSignInCheck = Utils.findOptionalViewAsType(source, R.id.paa_icon_signin_check, "field 'paaIconSignInCheck'", ImageView.class);
    target.formLinkIconWrapper = Utils.findOptionalViewAsType(source, R.id.formLinkIconWrapper, "field 'formLinkIconWrapper'", FrameLayout.class);
    target.formLinkIcon = Utils.findOptionalViewAsType(source, R.id.formLinkIcon, "field 'formLinkIcon'", TextView.class);
    target.formLinkText = Utils.findOptionalViewAsType(source, R.id.formLinkText, "field 'formLinkText'", TextView.class);
    target.sellerInfoLinkIconWrapper = Utils.findOptionalViewAsType(source, R.id.sellerInfoLinkIconWrapper, "field 'sellerInfoLinkIconWrapper'", FrameLayout.class);
    target.sellerInfoLinkIcon = Utils.findOptionalViewAsType(source, R.id.sellerInfoLinkIcon, "field 'sellerInfoLinkIcon'", TextView.class);
    target.sellerInfoLinkText = Utils.findOptionalViewAsType(source, R.id.sellerInfoLinkText, "field 'sellerInfoLinkText'", TextView.class);
    target.imagesLinkIconWrapper = Utils.findOptionalViewAsType(source, R.id.imagesLinkIconWrapper, "field 'imagesLinkIconWrapper'", FrameLayout.class);
    target.imagesLinkIcon = Utils.findOptionalViewAsType(source, R.id.imagesLinkIcon, "field 'imagesLinkIcon'", TextView.class);
    target.imagesLinkText = Utils.findOptionalViewAsType(source, R.id.imagesLinkText, "field 'imagesLinkText'", TextView.class);
    target.packageOnePrice = Utils.findRequiredViewAsType(source, R.id.package_one_price, "field 'packageOnePrice'", TextView.class);
    target.packageTwoPrice = Utils.findRequiredViewAsType(source, R.id.package_two_price, "field 'packageTwoPrice'", TextView.class);
    target.packageThreePrice = Utils.findRequiredViewAsType(source, R.id.package_three_price, "field 'packageThreePrice'", TextView.class);
    target.packageOneSummary = Utils.findRequiredViewAsType(source, R.id.package_one_summary, "field 'packageOneSummary'", TextView.class);
    target.packageTwoSummary = Utils.findRequiredViewAsType(source, R.id.package_two_summary, "field 'packageTwoSummary'", TextView.class);
    target.packageThreeSummary = Utils.findRequiredViewAsType(source, R.id.package_three_summary, "field 'packageThreeSummary'", TextView.class);
    target.packageOneIncludes = Utils.findRequiredViewAsType(source, R.id.package_one_includes, "field 'packageOneIncludes'", LinearLayout.class);
    // The view is found once and used both for the typed field and for the listener, so the field
    // and the cached view are the same object.
    view = Utils.findRequiredView(source, R.id.next_button_one, "field 'nextButtonOne'");
    target.nextButtonOne = Utils.castView(view, R.id.next_button_one, "field 'nextButtonOne'", TextView.class);
    view7f0801d1 = view;
    // DebouncingOnClickListener drops extra clicks that arrive before it re-enables itself on the
    // main thread, so a fast double tap runs doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchPaaPackageConfirmationScreen();
      }
    });
    // All three next buttons run the same method and doClick ignores its argument, so nothing
    // tells the activity which of them was pressed.
    view = Utils.findRequiredView(source, R.id.next_button_two, "field 'nextButtonTwo'");
    target.nextButtonTwo = Utils.castView(view, R.id.next_button_two, "field 'nextButtonTwo'", TextView.class);
    view7f0801d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchPaaPackageConfirmationScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_button_three, "field 'nextButtonThree'");
    target.nextButtonThree = Utils.castView(view, R.id.next_button_three, "field 'nextButtonThree'", TextView.class);
    view7f0801d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchPaaPackageConfirmationScreen();
      }
    });
    target.tabletNavigationBar = Utils.findOptionalViewAsType(source, R.id.tabletNavigationBarTop, "field 'tabletNavigationBar'", Toolbar.class);
    // back_button and next_button use plain findViewById, so a layout without them leaves the
    // field null and attaches no listener; unbind guards their cached views with null checks to
    // match.
    view = source.findViewById(R.id.back_button);
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", Button.class);
    if (view != null) {
      view7f0801b0 = view;
      // A tap on the back button goes to onClickFormLink, the same method the formLink view uses.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickFormLink();
        }
      });
    }
    view = source.findViewById(R.id.next_button);
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
    if (view != null) {
      view7f080171 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.launchPaaPackageConfirmationScreen();
        }
      });
    }
    target.packageTwoFeatureTwo = Utils.findRequiredViewAsType(source, R.id.packageTwoFeatureTwo, "field 'packageTwoFeatureTwo'", TextView.class);
    // The package rows get listeners only; no activity field holds them, so the cached view is the
    // only reference this class keeps.
    view = Utils.findRequiredView(source, R.id.package_one, "method 'selectPackageOne'");
    view7f0802dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPackageOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.package_two, "method 'selectPackageTwo'");
    view7f0802df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPackageTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.package_three, "method 'selectPackageThree'");
    view7f0802e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPackageThree();
      }
    });
    // formLink and closeButton are optional too and have no activity field, so only their
    // listeners depend on the layout containing them.
    view = source.findViewById(R.id.formLink);
    if (view != null) {
      view7f0800b1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickFormLink();
        }
      });
    }
    view = source.findViewById(R.id.closeButton);
    if (view != null) {
      view7f0800a6 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeProcess();
        }
      });
    }
    // The colour is resolved once, at bind time, from the source view's context; unbind leaves
    // this int field as it is.
    target.paaTypeButtonColor = ContextCompat.getColor(source.getContext(), R.color.paa_type_buttons);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before anything else, so a repeated
    // call hits the null check and throws.
    PaaPhotosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesLink = null;
    target.title = null;
    target.photosHeader = null;
    target.paaIconFormCheck = null;
    target.paaIconSignInCheck = null;
    target.formLinkIconWrapper = null;
    target.formLinkIcon = null;
    target.formLinkText = null;
    target.sellerInfoLinkIconWrapper = null;
    target.sellerInfoLinkIcon = null;
    target.sellerInfoLinkText = null;
    target.imagesLinkIconWrapper = null;
    target.imagesLinkIcon = null;
    target.imagesLinkText = null;
    target.packageOnePrice = null;
    target.packageTwoPrice = null;
    target.packageThreePrice = null;
    target.packageOneSummary = null;
    target.packageTwoSummary = null;
    target.packageThreeSummary = null;
    target.packageOneIncludes = null;
    target.nextButtonOne = null;
    target.nextButtonTwo = null;
    target.nextButtonThree = null;
    target.tabletNavigationBar = null;
    target.backButton = null;
    target.nextButton = null;
    target.packageTwoFeatureTwo = null;

    // Listeners on required views are removed without a check because the constructor guaranteed
    // those views exist; the optional ones below are checked because they may never have been set.
    view7f0801d1.setOnClickListener(null);
    view7f0801d1 = null;
    view7f0801d4.setOnClickListener(null);
    view7f0801d4 = null;
    view7f0801d5.setOnClickListener(null);
    view7f0801d5 = null;
    if (view7f0801b0 != null) {
      view7f0801b0.setOnClickListener(null);
      view7f0801b0 = null;
    }
    if (view7f080171 != null) {
      view7f080171.setOnClickListener(null);
      view7f080171 = null;
    }
    view7f0802dd.setOnClickListener(null);
    view7f0802dd = null;
    view7f0802df.setOnClickListener(null);
    view7f0802df = null;
    view7f0802e1.setOnClickListener(null);
    view7f0802e1 = null;
    if (view7f0800b1 != null) {
      view7f0800b1.setOnClickListener(null);
      view7f0800b1 = null;
    }
    if (view7f0800a6 != null) {
      view7f0800a6.setOnClickListener(null);
      view7f0800a6 = null;
    }
  }
}
