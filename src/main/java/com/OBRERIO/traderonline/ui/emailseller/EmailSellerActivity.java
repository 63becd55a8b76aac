/*
 * Hosts a contact-seller form inside the contactSellerForm layout, built by NewContactSeller from
 * intent extras, and closes itself when that panel asks to close.
 */
package com.OBRERIO.traderonline.ui.emailseller;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.RemoteDealerModel;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.util.ContactSeller;
import com.OBRERIO.traderonline.util.NewContactSeller;
import com.hannesdorfmann.mosby3.mvp.MvpView;

public class EmailSellerActivity extends BaseActivity implements ContactSeller.ContactPanelCloser, MvpView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_seller);

        // get data from the intent and pass to NewContactSeller
        VehicleModel vehicle = getIntent().getParcelableExtra("vehicle");
        String emailType = getIntent().getStringExtra("emailType");
        // Missing extras fall back to a 0.00 review rating and a non-fullscreen form; vehicle and
        // dealerInfo are null when not supplied.
        Float googlereview = getIntent().getFloatExtra("googlereview", 0.00f);
        RemoteDealerModel dealerInfo = getIntent().getParcelableExtra("dealerInfo");
        boolean fullscreen = getIntent().getBooleanExtra("useFullScreen", false);

        RelativeLayout contactSellerForm = (RelativeLayout) findViewById(R.id.contactSellerForm);
        NewContactSeller contactSeller = new NewContactSeller(this, contactSellerForm, emailType, vehicle, dealerInfo, fullscreen);
        contactSeller.setReviewRating(googlereview);
        // Inspection report text is added only when the includeInspectionReport extra is true.
        if (getIntent().getBooleanExtra("includeInspectionReport", false)) {
            contactSeller.setInspectionReportText();
        }
    }

    /**
     * Called through ContactSeller.ContactPanelCloser; finishing returns to the previous screen.
     */
    @Override
    public void closeContactPanel() {
        finish();
    }
}
