/*
 * Shows the delivery trucks category page by inflating its layout and setting it as the content
 * view; nothing else happens here.
 */
package com.OBRERIO.traderonline.ui.deliverytrucks;

import android.os.Bundle;

import com.OBRERIO.traderonline.databinding.ActivityDeliveryTrucksBinding;
import com.OBRERIO.traderonline.ui.base.BaseActivity;

/**
 * The delivery trucks category page. No browse tile of this edition opens it (none carries it as
 * its activity); ExploreFragment names it when tracking the tile that would.
 */
public class DeliveryTruckActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is not kept, because no view is referenced after inflation.
        setContentView(ActivityDeliveryTrucksBinding.inflate(getLayoutInflater()).getRoot());
    }
}
