/*
 * Holds typed references to the views of the activity_payment_calculator layout, whose root is a
 * CoordinatorLayout. Among them are three EditText inputs, a seek bar, a RadioGroup, five radio
 * buttons, ten TextViews, an image card, a frame and a toolbar. All are bound directly, with no
 * nested binding objects. The inflate overloads create the tree and pass it to bind, which looks
 * up all 32 required ids one after another and throws on the first one it cannot find. A returned
 * instance therefore has every field set, and the references stay fixed for its lifetime.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind, through the private constructor, so no half-filled binding can be
 * built.
 */
public final class ActivityPaymentCalculatorBinding implements ViewBinding {
  /**
   * Top of the tree, exposed through getRoot with the narrower CoordinatorLayout type instead of
   * the plain View that ViewBinding declares.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as TextView, not a plain View like separator, so text methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView downPayLabel;

  @NonNull
  public final TextView downPayPercent;

  @NonNull
  public final AppCompatSeekBar downPaySeekbar;

  @NonNull
  public final LinearLayout downPayment;

  /**
   * One of three EditText fields here, alongside interestRateView and salesTaxView; the other text
   * fields are plain TextViews.
   */
  @NonNull
  public final EditText downPaymentAmount;

  @NonNull
  public final TextView downPaymentDollarSign;

  @NonNull
  public final LinearLayout estimatedPaymentLayout;

  @NonNull
  public final TextView estimatedPaymentView;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView interestPercentSign;

  @NonNull
  public final LinearLayout interestRateLayout;

  @NonNull
  public final EditText interestRateView;

  /**
   * The five schedule buttons are separate fields; bind requires each of them and looks them up in
   * the order five, four, one, three, two.
   */
  @NonNull
  public final AppCompatRadioButton paymentScheduleFive;

  @NonNull
  public final AppCompatRadioButton paymentScheduleFour;

  @NonNull
  public final AppCompatRadioButton paymentScheduleOne;

  @NonNull
  public final AppCompatRadioButton paymentScheduleThree;

  @NonNull
  public final AppCompatRadioButton paymentScheduleTwo;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final LinearLayout salesTaxLayout;

  @NonNull
  public final EditText salesTaxView;

  /**
   * Declared as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout taxAndInterest;

  @NonNull
  public final TextView taxPercentSign;

  /**
   * The RadioGroup is bound as its own field; bind looks it up by its own id, separately from the
   * five radio button fields.
   */
  @NonNull
  public final RadioGroup terms;

  @NonNull
  public final TextView termsLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are positional and many share a type, ten TextViews among them, so the argument
   * order in bind must match this list; swapping two of the same type compiles and wires the wrong
   * views.
   */
  private ActivityPaymentCalculatorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull AppBarLayout appBar, @NonNull TextView divider,
      @NonNull TextView downPayLabel, @NonNull TextView downPayPercent,
      @NonNull AppCompatSeekBar downPaySeekbar, @NonNull LinearLayout downPayment,
      @NonNull EditText downPaymentAmount, @NonNull TextView downPaymentDollarSign,
      @NonNull LinearLayout estimatedPaymentLayout, @NonNull TextView estimatedPaymentView,
      @NonNull CardView imageCard, @NonNull ImageView imageView,
      @NonNull TextView interestPercentSign, @NonNull LinearLayout interestRateLayout,
      @NonNull EditText interestRateView, @NonNull AppCompatRadioButton paymentScheduleFive,
      @NonNull AppCompatRadioButton paymentScheduleFour,
      @NonNull AppCompatRadioButton paymentScheduleOne,
      @NonNull AppCompatRadioButton paymentScheduleThree,
      @NonNull AppCompatRadioButton paymentScheduleTwo, @NonNull LinearLayout priceLayout,
      @NonNull TextView priceView, @NonNull LinearLayout salesTaxLayout,
      @NonNull EditText salesTaxView, @NonNull View separator,
      @NonNull RelativeLayout taxAndInterest, @NonNull TextView taxPercentSign,
      @NonNull RadioGroup terms, @NonNull TextView termsLabel, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.appBar = appBar;
    this.divider = divider;
    this.downPayLabel = downPayLabel;
    this.downPayPercent = downPayPercent;
    this.downPaySeekbar = downPaySeekbar;
    this.downPayment = downPayment;
    this.downPaymentAmount = downPaymentAmount;
    this.downPaymentDollarSign = downPaymentDollarSign;
    this.estimatedPaymentLayout = estimatedPaymentLayout;
    this.estimatedPaymentView = estimatedPaymentView;
    this.imageCard = imageCard;
    this.imageView = imageView;
    this.interestPercentSign = interestPercentSign;
    this.interestRateLayout = interestRateLayout;
    this.interestRateView = interestRateView;
    this.paymentScheduleFive = paymentScheduleFive;
    this.paymentScheduleFour = paymentScheduleFour;
    this.paymentScheduleOne = paymentScheduleOne;
    this.paymentScheduleThree = paymentScheduleThree;
    this.paymentScheduleTwo = paymentScheduleTwo;
    this.priceLayout = priceLayout;
    this.priceView = priceView;
    this.salesTaxLayout = salesTaxLayout;
    this.salesTaxView = salesTaxView;
    this.separator = separator;
    this.taxAndInterest = taxAndInterest;
    this.taxPercentSign = taxPercentSign;
    this.terms = terms;
    this.termsLabel = termsLabel;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root gets no layout parameters from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout parameters, and when
    // attachToParent is true it must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_payment_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a full binding or throws for the first missing id.
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentCalculatorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Control reaches the code after this block only through a break, and each step sets id before
    // its lookup, so id then names the view that was not found.
    missingId: {
      id = R.id.adFrame;
      // findChildViewById searches beneath rootView; a null result aborts bind at this id.
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      // The id resource is app_bar while the field is appBar; snake-case ids map to camel-case
      // fields.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.downPayLabel;
      TextView downPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (downPayLabel == null) {
        break missingId;
      }

      id = R.id.downPayPercent;
      TextView downPayPercent = ViewBindings.findChildViewById(rootView, id);
      if (downPayPercent == null) {
        break missingId;
      }

      id = R.id.downPaySeekbar;
      // The generic lookup casts to the declared type, so a view with this id that is not an
      // AppCompatSeekBar throws ClassCastException here rather than yielding null.
      AppCompatSeekBar downPaySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (downPaySeekbar == null) {
        break missingId;
      }

      id = R.id.downPayment;
      LinearLayout downPayment = ViewBindings.findChildViewById(rootView, id);
      if (downPayment == null) {
        break missingId;
      }

      id = R.id.downPaymentAmount;
      EditText downPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentAmount == null) {
        break missingId;
      }

      id = R.id.downPaymentDollarSign;
      TextView downPaymentDollarSign = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentDollarSign == null) {
        break missingId;
      }

      id = R.id.estimatedPaymentLayout;
      LinearLayout estimatedPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPaymentLayout == null) {
        break missingId;
      }

      id = R.id.estimatedPaymentView;
      TextView estimatedPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPaymentView == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Another snake-case id, interest_percent_sign, backing the field interestPercentSign.
      id = R.id.interest_percent_sign;
      TextView interestPercentSign = ViewBindings.findChildViewById(rootView, id);
      if (interestPercentSign == null) {
        break missingId;
      }

      id = R.id.interestRateLayout;
      LinearLayout interestRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestRateLayout == null) {
        break missingId;
      }

      id = R.id.interestRateView;
      EditText interestRateView = ViewBindings.findChildViewById(rootView, id);
      if (interestRateView == null) {
        break missingId;
      }

      // Example of the order: if payment_schedule_one and payment_schedule_two are both absent,
      // five and four are found, the lookup of one fails first, and the error names
      // payment_schedule_one.
      id = R.id.payment_schedule_five;
      AppCompatRadioButton paymentScheduleFive = ViewBindings.findChildViewById(rootView, id);
      if (paymentScheduleFive == null) {
        break missingId;
      }

      id = R.id.payment_schedule_four;
      AppCompatRadioButton paymentScheduleFour = ViewBindings.findChildViewById(rootView, id);
      if (paymentScheduleFour == null) {
        break missingId;
      }

      id = R.id.payment_schedule_one;
      AppCompatRadioButton paymentScheduleOne = ViewBindings.findChildViewById(rootView, id);
      if (paymentScheduleOne == null) {
        break missingId;
      }

      id = R.id.payment_schedule_three;
      AppCompatRadioButton paymentScheduleThree = ViewBindings.findChildViewById(rootView, id);
      if (paymentScheduleThree == null) {
        break missingId;
      }

      id = R.id.payment_schedule_two;
      AppCompatRadioButton paymentScheduleTwo = ViewBindings.findChildViewById(rootView, id);
      if (paymentScheduleTwo == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.salesTaxLayout;
      LinearLayout salesTaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesTaxLayout == null) {
        break missingId;
      }

      id = R.id.salesTaxView;
      EditText salesTaxView = ViewBindings.findChildViewById(rootView, id);
      if (salesTaxView == null) {
        break missingId;
      }

      // A plain View lookup, so any widget with this id satisfies it.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tax_and_interest;
      RelativeLayout taxAndInterest = ViewBindings.findChildViewById(rootView, id);
      if (taxAndInterest == null) {
        break missingId;
      }

      id = R.id.tax_percent_sign;
      TextView taxPercentSign = ViewBindings.findChildViewById(rootView, id);
      if (taxPercentSign == null) {
        break missingId;
      }

      id = R.id.terms;
      RadioGroup terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.termsLabel;
      TextView termsLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The last lookup; only when this succeeds does bind build the instance.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout; another root type throws ClassCastException
      // even with all 32 ids present.
      return new ActivityPaymentCalculatorBinding((CoordinatorLayout) rootView, adFrame, appBar,
          divider, downPayLabel, downPayPercent, downPaySeekbar, downPayment, downPaymentAmount,
          downPaymentDollarSign, estimatedPaymentLayout, estimatedPaymentView, imageCard, imageView,
          interestPercentSign, interestRateLayout, interestRateView, paymentScheduleFive,
          paymentScheduleFour, paymentScheduleOne, paymentScheduleThree, paymentScheduleTwo,
          priceLayout, priceView, salesTaxLayout, salesTaxView, separator, taxAndInterest,
          taxPercentSign, terms, termsLabel, title, toolbar);
    }
    // getResourceName gives a package:type/entry name, so a missing toolbar yields a message
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind need no throws clause for
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
