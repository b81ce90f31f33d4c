/*
 * Builds the JSON for a payment data request with API version 2.0 that allows one CARD method. It
 * uses gateway tokenization, with the gateway name and merchant id passed in.
 */
package app.util;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GooglePayRequests {

    /**
     * Returns a new object on each call, so paymentDataRequest can add to it without touching
     * other requests.
     */
    public static JSONObject baseRequest() throws JSONException {
        return new JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0);
    }

    /**
     * 卡片支付方式，tokenizationSpecification 为 PAYMENT_GATEWAY 模式，
     * 参数为 gateway 与 gatewayMerchantId。
     */
    public static JSONObject cardPaymentMethod(String gateway, String gatewayMerchantId) throws JSONException {
        // Card parameters list both auth methods and the four networks from the helper arrays
        // below.
        JSONObject parameters = new JSONObject()
                .put("allowedAuthMethods", allowedAuthMethods())
                .put("allowedCardNetworks", allowedCardNetworks());

        JSONObject tokenizationSpecification = new JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", new JSONObject()
                        .put("gateway", gateway)
                        .put("gatewayMerchantId", gatewayMerchantId));

        return new JSONObject()
                .put("type", "CARD")
                .put("parameters", parameters)
                .put("tokenizationSpecification", tokenizationSpecification);
    }

    /**
     * Wraps the single card method in allowedPaymentMethods. The JSONException from any put is
     * passed to the caller.
     */
    public static JSONObject paymentDataRequest(String gateway, String gatewayMerchantId) throws JSONException {
        return baseRequest().put("allowedPaymentMethods", new JSONArray().put(cardPaymentMethod(gateway, gatewayMerchantId)));
    }


    public static JSONArray allowedAuthMethods() {
        return new JSONArray(Arrays.asList("PAN_ONLY", "CRYPTOGRAM_3DS"));
    }

    public static JSONArray allowedCardNetworks() {
        return new JSONArray(Arrays.asList("AMEX", "DISCOVER", "MASTERCARD", "VISA"));
    }
}
