/*
 * Builds, as org.json objects, a payment request in the Google Pay API layout. It holds a version
 * header and one CARD method, whose parameters list the accepted auth methods and card networks
 * and whose tokenization targets a named payment gateway. Every call creates new objects, so
 * callers may change the result freely.
 */
package com.hb.zhiwenshouji.utils;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentRequestBuilder {

    public static JSONArray getAllowedAuthMethods() {
        return new JSONArray(Arrays.asList(
                "PAN_ONLY",
                "CRYPTOGRAM_3DS"
        ));
    }

    public static JSONArray getAllowedCardNetworks() {
        return new JSONArray(Arrays.asList(
                "AMEX",
                "DISCOVER",
                "MASTERCARD",
                "VISA"
        ));
    }

    public static JSONObject getBaseRequest() throws JSONException {
        return new JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0);
    }

    public static JSONObject getCardPaymentMethod(String gateway, String gatewayMerchantId) throws JSONException {
        JSONObject parameters = new JSONObject()
                .put("allowedAuthMethods", getAllowedAuthMethods())
                .put("allowedCardNetworks", getAllowedCardNetworks());

        // JSONObject.put with a null value removes the key, so a null gateway or gatewayMerchantId
        // leaves that field out instead of throwing.
        JSONObject tokenizationParameters = new JSONObject()
                .put("gateway", gateway)
                .put("gatewayMerchantId", gatewayMerchantId);

        JSONObject tokenizationSpecification = new JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", tokenizationParameters);

        return new JSONObject()
                .put("type", "CARD")
                .put("parameters", parameters)
                .put("tokenizationSpecification", tokenizationSpecification);
    }

    public static JSONObject getPaymentRequest(String gateway, String gatewayMerchantId) throws JSONException {
        // put returns the same object, so the fresh base request is extended in place and
        // returned.
        return getBaseRequest()
                .put("allowedPaymentMethods", new JSONArray()
                        .put(getCardPaymentMethod(gateway, gatewayMerchantId)));
    }
}
