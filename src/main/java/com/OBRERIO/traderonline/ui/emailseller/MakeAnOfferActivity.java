/*
 * Opens the shared contact-seller layout as a make-an-offer form: only the vehicle extra is read,
 * and NewContactSeller gets the make-an-offer email type, no dealer info and fullscreen mode.
 */
package com.OBRERIO.traderonline.ui.emailseller;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.util.ContactSeller;
import com.OBRERIO.traderonline.util.NewContactSeller;

public class MakeAnOfferActivity extends BaseActivity implements ContactSeller.ContactPanelCloser {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_seller);

        // get data from the intent and pass to NewContactSeller
        VehicleModel vehicle = getIntent().getParcelableExtra("vehicle");

        RelativeLayout contactSellerForm = (RelativeLayout) findViewById(R.id.contactSellerForm);
        new NewContactSeller(this, contactSellerForm, getResources().getString(R.string.makeAnOfferEmailType), vehicle, null, true);
    }

    /**
     * Invoked when the form's panel closes; ends this activity.
     */
    @Override
    public void closeContactPanel() {
        finish();
    }
}
