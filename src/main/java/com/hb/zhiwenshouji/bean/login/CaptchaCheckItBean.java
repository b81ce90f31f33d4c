package com.hb.zhiwenshouji.bean.login;

import java.io.Serializable;

/**
 * Answer of the slider-captcha check. The verification string the log-in call needs travels on
 * the response envelope itself; this holds the checked token and result.
 */
public class CaptchaCheckItBean implements Serializable {
    private String token;
    private boolean result;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
