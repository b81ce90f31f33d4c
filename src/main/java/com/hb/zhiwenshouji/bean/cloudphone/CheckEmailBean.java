/*
 * Carries the outcome of an email check as plain state: whether the address is registered and has
 * a password, whether a code was sent and with what status or error code, and the counters and
 * timers that go with it. It has no logic; every getter returns whatever its setter last stored,
 * and fields never set keep Java defaults (false, 0, null).
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class CheckEmailBean implements Serializable{

    private boolean registered;
    /**
     * The boolean getters use the is prefix, so under JavaBeans naming isHasPassword exposes a
     * property called hasPassword, not isHasPassword.
     */
    private boolean hasPassword;
    private boolean codeSent;
    private String sendStatus;
    private String sendErrorCode;
    /**
     * This and the two int timers are plain ints with no bounds check, so a negative or zero value
     * is stored as given; 0 is also what an object reports when the value was never set.
     */
    private int remainingAttempts;
    private int codeExpiresInSeconds;
    private int resendAfterSeconds;

    public int getCodeExpiresInSeconds() {
        return codeExpiresInSeconds;
    }

    public int getRemainingAttempts() {
        return remainingAttempts;
    }

    public int getResendAfterSeconds() {
        return resendAfterSeconds;
    }

    public String getSendErrorCode() {
        return sendErrorCode;
    }

    public String getSendStatus() {
        return sendStatus;
    }

    public boolean isCodeSent() {
        return codeSent;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setCodeExpiresInSeconds(int codeExpiresInSeconds) {
        this.codeExpiresInSeconds = codeExpiresInSeconds;
    }

    public void setCodeSent(boolean codeSent) {
        this.codeSent = codeSent;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public void setRemainingAttempts(int remainingAttempts) {
        this.remainingAttempts = remainingAttempts;
    }

    public void setResendAfterSeconds(int resendAfterSeconds) {
        this.resendAfterSeconds = resendAfterSeconds;
    }

    public void setSendErrorCode(String sendErrorCode) {
        this.sendErrorCode = sendErrorCode;
    }

    public void setSendStatus(String sendStatus) {
        this.sendStatus = sendStatus;
    }
}
