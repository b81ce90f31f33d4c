/*
 * Describes one checked code as plain fields with getters and setters and no logic. os, model and
 * modelSid stay null until set, which is how a choice not yet picked reads. It overlaps
 * ExchangeNewPhoneConfigBean, but the SKU property is skucode here and skuCode there, so copying
 * between them must map that field by hand.
 */
package com.hb.zhiwenshouji.bean.mine;

import java.io.Serializable;

/**
 * One redemption code as checked before redeeming it for new phones: what it buys (SKU, period
 * and unit, count) and, for a custom code, the OS and model the user still has to pick.
 */
public class CheckCreateCdkeyBean implements Serializable {
    private String cdkey;
    /**
     * A plain int, so it reads 0 both when unset and when the value sent was 0; the two cases
     * cannot be told apart here.
     */
    private int count;
    private String skuName;
    private String skucode;
    private int period;
    private int unit;
    private String customizeTypeName;
    /**
     * custom and normal are two independent booleans with no rule tying them, so both may be true
     * or both false; check each on its own.
     */
    private boolean custom;
    private boolean normal;
    private String os;
    private String model;
    private String modelSid;
    /**
     * Kept as free text, the same kind of field CheckCreateCdkeyErrorBean carries for a failed
     * code.
     */
    private String status;

    public String getCdkey() {
        return cdkey;
    }

    public void setCdkey(String cdkey) {
        this.cdkey = cdkey;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkucode() {
        return skucode;
    }

    public void setSkucode(String skucode) {
        this.skucode = skucode;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public String getCustomizeTypeName() {
        return customizeTypeName;
    }

    public void setCustomizeTypeName(String customizeTypeName) {
        this.customizeTypeName = customizeTypeName;
    }

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public boolean isNormal() {
        return normal;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModelSid() {
        return modelSid;
    }

    public void setModelSid(String modelSid) {
        this.modelSid = modelSid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
