// Stand-in for com.google.android.gms.wallet.IsReadyToPayRequest (play-services-wallet is not served):
// holds the request JSON.
package com.google.android.gms.wallet;

/**
 * Unlike the library's class, this one is not Parcelable and keeps only the JSON text.
 */
public final class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        if (json == null) {
            throw new NullPointerException("isReadyToPayRequestJson cannot be null");
        }
        return new IsReadyToPayRequest(json);
    }

    public String toJson() {
        return json;
    }
}
