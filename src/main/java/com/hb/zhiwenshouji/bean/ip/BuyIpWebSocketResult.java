/*
 * Pairs an event string with a BuyIpWebSocketBean payload; getData returns null until setData is
 * called, so a call such as getData().isSuccess() needs a payload set first.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

public class BuyIpWebSocketResult implements Serializable {
    private String event;
    private BuyIpWebSocketBean data;

    public BuyIpWebSocketBean getData() {
        return data;
    }

    public String getEvent() {
        return event;
    }

    public void setData(BuyIpWebSocketBean data) {
        this.data = data;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
