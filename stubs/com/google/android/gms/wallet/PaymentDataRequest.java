// Stand-in for com.google.android.gms.wallet.PaymentDataRequest (play-services-wallet is not served):
// holds the request JSON.
package com.google.android.gms.wallet;

/**
 * Unlike the library's class, this one is not Parcelable and keeps only the JSON text.
 */
public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        if (json == null) {
            throw new NullPointerException("paymentDataRequestJson cannot be null");
        }
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return json;
    }
}
