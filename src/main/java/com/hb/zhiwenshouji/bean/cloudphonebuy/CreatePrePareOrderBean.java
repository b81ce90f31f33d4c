package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;

/**
 * The prepared order: its number, used to pay it.
 */
public class CreatePrePareOrderBean implements Serializable {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
