package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/**
 * The screenshot of one phone: the URL of the image.
 */
public class ScreenCapResultBean implements Serializable {
    private String ctr_id;
    private String screen;

    public String getCtr_id() {
        return ctr_id;
    }

    public void setCtr_id(String ctr_id) {
        this.ctr_id = ctr_id;
    }

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }
}
