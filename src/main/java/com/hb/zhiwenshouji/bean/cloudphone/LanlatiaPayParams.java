/*
 * Serializable record of a payment's fields, with snake_case names matched by accessors such as
 * getClient_secret and isMor_enabled. Amounts are doubles, identifiers and timestamps are Strings,
 * and metadata nests a LanlatiaMetadata object.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class LanlatiaPayParams implements Serializable {
    /**
     * amount, captured_amount and original_amount are doubles that default to 0.0; nothing here
     * ties them together, so captured_amount is not derived from amount.
     */
    private double amount;
    private double captured_amount;
    private String client_secret;
    /**
     * created_at and updated_at are kept as unparsed Strings, so ordering or date arithmetic needs
     * parsing first.
     */
    private String created_at;
    private String currency;
    private String descriptor;
    private String id;
    private String merchant_order_id;
    /**
     * Null until setMetadata is called, so reading getMetadata().getToken() requires a null check
     * first.
     */
    private LanlatiaMetadata metadata;
    /**
     * Read through isMor_enabled; false when unset.
     */
    private boolean mor_enabled;
    private double original_amount;
    /**
     * original_amount with original_currency and amount with currency are stored as separate
     * pairs; no conversion between them happens in this class.
     */
    private String original_currency;
    private String request_id;
    private String return_url;
    private String status;
    private String updated_at;

    public double getAmount() {
        return amount;
    }

    public double getCaptured_amount() {
        return captured_amount;
    }

    public String getClient_secret() {
        return client_secret;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public String getId() {
        return id;
    }

    public String getMerchant_order_id() {
        return merchant_order_id;
    }

    public LanlatiaMetadata getMetadata() {
        return metadata;
    }

    public double getOriginal_amount() {
        return original_amount;
    }

    public String getOriginal_currency() {
        return original_currency;
    }

    public String getRequest_id() {
        return request_id;
    }

    public String getReturn_url() {
        return return_url;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public boolean isMor_enabled() {
        return mor_enabled;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCaptured_amount(double captured_amount) {
        this.captured_amount = captured_amount;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescriptor(String descriptor) {
        this.descriptor = descriptor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerchant_order_id(String merchant_order_id) {
        this.merchant_order_id = merchant_order_id;
    }

    public void setMetadata(LanlatiaMetadata metadata) {
        this.metadata = metadata;
    }

    public void setMor_enabled(boolean mor_enabled) {
        this.mor_enabled = mor_enabled;
    }

    public void setOriginal_amount(double original_amount) {
        this.original_amount = original_amount;
    }

    public void setOriginal_currency(String original_currency) {
        this.original_currency = original_currency;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setReturn_url(String return_url) {
        this.return_url = return_url;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
