/*
 * Extends the edit-listing base binding with seven vehicle detail text views, all required on this
 * screen. The base constructor runs first and binds the shared views and listeners; then this
 * class fills its own fields. unbind clears these fields and then delegates to the base, so one
 * call releases both layers.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;

public class PaaEditListingActivity_ViewBinding extends PaaEditListingBaseActivity_ViewBinding {
  /**
   * This is kept apart from the base class's target, so each layer tracks its own cleared state.
   */
  private PaaEditListingActivity target;

  public PaaEditListingActivity_ViewBinding(PaaEditListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaaEditListingActivity_ViewBinding(PaaEditListingActivity target, View source) {
    // Must come first. The base binds the shared fields and listeners before the subclass fields
    // are looked up under the same root.
    super(target, source);

    this.target = target;

    // Required lookups that throw if the id is missing or is not a TextView.
    target.engineSize = Utils.findRequiredViewAsType(source, R.id.engine_size, "field 'engineSize'", TextView.class);
    target.engineType = Utils.findRequiredViewAsType(source, R.id.engine_type, "field 'engineType'", TextView.class);
    target.mileage = Utils.findRequiredViewAsType(source, R.id.mileage, "field 'mileage'", TextView.class);
    target.vin = Utils.findRequiredViewAsType(source, R.id.vin, "field 'vin'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.primaryColor = Utils.findRequiredViewAsType(source, R.id.primary_color, "field 'primaryColor'", TextView.class);
    target.secondaryColor = Utils.findRequiredViewAsType(source, R.id.secondary_color, "field 'secondaryColor'", TextView.class);
  }

  @Override
  public void unbind() {
    PaaEditListingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.engineSize = null;
    target.engineType = null;
    target.mileage = null;
    target.vin = null;
    target.weight = null;
    target.primaryColor = null;
    target.secondaryColor = null;

    // Runs last. A repeated unbind throws at the check above before it reaches the base.
    super.unbind();
  }
}
