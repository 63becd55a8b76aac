/*
 * Binds PaymentCalculatorActivity's layout views to its fields by resource id and clears them
 * again on unbind; no click listeners are attached here. All thirteen lookups are required, so a
 * layout missing any id fails at bind time instead of leaving a null field. unbind may run only
 * once, and a second call throws.
 */
package com.OBRERIO.traderonline.ui.paymentscalculator;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;

public class PaymentCalculatorActivity_ViewBinding implements Unbinder {
  private PaymentCalculatorActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must be set before binding.
   */
  public PaymentCalculatorActivity_ViewBinding(PaymentCalculatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentCalculatorActivity_ViewBinding(PaymentCalculatorActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", TextView.class);
    // The field and id names differ here (salesTaxEditText from salesTaxView, and likewise
    // interestRateView and terms below); renaming an id in the layout means changing it here as
    // well, and the view must really be an EditText or the cast fails.
    target.salesTaxEditText = Utils.findRequiredViewAsType(source, R.id.salesTaxView, "field 'salesTaxEditText'", EditText.class);
    target.taxPercentSign = Utils.findRequiredViewAsType(source, R.id.tax_percent_sign, "field 'taxPercentSign'", TextView.class);
    target.interestRateEditText = Utils.findRequiredViewAsType(source, R.id.interestRateView, "field 'interestRateEditText'", EditText.class);
    target.interestPercentSign = Utils.findRequiredViewAsType(source, R.id.interest_percent_sign, "field 'interestPercentSign'", TextView.class);
    target.estimatedPaymentView = Utils.findRequiredViewAsType(source, R.id.estimatedPaymentView, "field 'estimatedPaymentView'", TextView.class);
    target.termsGroup = Utils.findRequiredViewAsType(source, R.id.terms, "field 'termsGroup'", RadioGroup.class);
    target.downPaySeekbar = Utils.findRequiredViewAsType(source, R.id.downPaySeekbar, "field 'downPaySeekbar'", SeekBar.class);
    target.downPaymentAmount = Utils.findRequiredViewAsType(source, R.id.downPaymentAmount, "field 'downPaymentAmount'", EditText.class);
    target.downPayPercent = Utils.findRequiredViewAsType(source, R.id.downPayPercent, "field 'downPayPercent'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentCalculatorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.imageView = null;
    target.priceView = null;
    target.salesTaxEditText = null;
    target.taxPercentSign = null;
    target.interestRateEditText = null;
    target.interestPercentSign = null;
    target.estimatedPaymentView = null;
    target.termsGroup = null;
    target.downPaySeekbar = null;
    target.downPaymentAmount = null;
    target.downPayPercent = null;
  }
}
