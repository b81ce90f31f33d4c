package com.hb.common.net;

/**
 * The backend's response envelope {"code":int,"msg":string,"data":T}; code 0 (or 200) is success.
 * captchaVerification is sent back after a slider-captcha check.
 */
public class Results<T> {
    private int code;
    private String msg;
    private T data;
    private String captchaVerification;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getCaptchaVerification() {
        return captchaVerification;
    }

    public void setCaptchaVerification(String captchaVerification) {
        this.captchaVerification = captchaVerification;
    }
}
