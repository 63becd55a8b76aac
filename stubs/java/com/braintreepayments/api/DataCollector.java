// Stand-in for Braintree (a billing service; not served): gathers device data for fraud checks: here only a
// correlation id.
package com.braintreepayments.api;

import android.content.Context;

import java.util.UUID;

public class DataCollector {
    public interface Callback {
        void onResult(String deviceData, Exception error);
    }

    public DataCollector(BraintreeClient braintreeClient) {
    }

    public void collectDeviceData(Context context, Callback callback) {
        callback.onResult("{\"correlation_id\":\"" + UUID.randomUUID().toString().replace("-", "") + "\"}", null);
    }
}
