/*
 * Holds one message's payload fields as plain mutable properties, reached through
 * BuyIpWebSocketResult.getData; each setter stores its argument unchanged and each getter returns
 * it, with no validation.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

public class BuyIpWebSocketBean implements Serializable{
    private String msg;
    private String orderNo;
    private String product;
    private String refresh;
    /**
     * Primitive, so it reads false until set; a payload that leaves it out cannot be told apart
     * from an explicit false.
     */
    private boolean success;

    public String getMsg() {
        return msg;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getProduct() {
        return product;
    }

    public String getRefresh() {
        return refresh;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setRefresh(String refresh) {
        this.refresh = refresh;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
