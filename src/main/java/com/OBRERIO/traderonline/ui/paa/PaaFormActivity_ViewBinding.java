/*
 * Adds the seven vehicle detail input fields of the listing form on top of the form base binding,
 * whose constructor runs first. unbind clears these fields before calling the base unbind, so one
 * call releases both layers. A second call throws at this class's own check.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;

public class PaaFormActivity_ViewBinding extends PaaFormBaseActivity_ViewBinding {
  /**
   * This is tracked apart from the base's target, so this layer detects its own repeated unbind.
   */
  private PaaFormActivity target;

  public PaaFormActivity_ViewBinding(PaaFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaaFormActivity_ViewBinding(PaaFormActivity target, View source) {
    // The base binding runs first and binds its views under the same root before the fields below.
    super(target, source);

    this.target = target;

    // These lookups are typed as EditText, so a view of another class at these ids fails the
    // required type check with IllegalStateException.
    target.engineSize = Utils.findRequiredViewAsType(source, R.id.engine_size, "field 'engineSize'", EditText.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", EditText.class);
    target.primaryColor = Utils.findRequiredViewAsType(source, R.id.primary_color, "field 'primaryColor'", EditText.class);
    target.secondaryColor = Utils.findRequiredViewAsType(source, R.id.secondary_color, "field 'secondaryColor'", EditText.class);
    target.engineType = Utils.findRequiredViewAsType(source, R.id.engine_type, "field 'engineType'", EditText.class);
    target.mileage = Utils.findRequiredViewAsType(source, R.id.mileage, "field 'mileage'", EditText.class);
    target.vin = Utils.findRequiredViewAsType(source, R.id.vin, "field 'vin'", EditText.class);
  }

  @Override
  public void unbind() {
    PaaFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.engineSize = null;
    target.weight = null;
    target.primaryColor = null;
    target.secondaryColor = null;
    target.engineType = null;
    target.mileage = null;
    target.vin = null;

    // Called last. A repeated unbind throws at the check above before it reaches the base.
    super.unbind();
  }
}
