/*
 * Carries the site settings as plain fields with getters and setters and no logic. Strings stay
 * null and ints 0 until set, so an unset contact field reads as null. The values are kept as
 * given; nothing here checks the domain, the login types or the contact strings.
 */
package com.hb.zhiwenshouji.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * The substation (site) settings: domain, log-in types offered (1 email, 2 phone), regions
 * (0 = one region), ad flag, the code rate limit in seconds and the customer-service contacts.
 */
public class SubstationGetInfoBean implements Serializable {
    private String domainName;
    /**
     * Elements are boxed Integer: contains(1) matches the value 1, but remove(1) removes the
     * element at index 1, so removing by value needs Integer.valueOf.
     */
    private List<Integer> loginTypeList;
    private int regions;
    /**
     * Kept as a raw int flag with no helper; callers compare it themselves.
     */
    private int adFlag;
    /**
     * Seconds, not milliseconds: a value of 60 becomes 60000 when a millisecond countdown is
     * needed.
     */
    private int verifyCodeRateLimitSeconds;
    private String onlineCustomerService;
    private String serviceEmail;
    /**
     * The property name follows the field spelling serviceDiscorsd, used by both accessors;
     * renaming it changes the bean property name.
     */
    private String serviceDiscorsd;
    private String serviceFacebook;
    private String serviceTelegram;
    private String serviceQq;
    /**
     * Both QR fields are plain strings; how they are shown is up to the caller.
     */
    private String serviceWeixinQrcode;
    private String serviceWhatsappQrcode;

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public List<Integer> getLoginTypeList() {
        return loginTypeList;
    }

    public void setLoginTypeList(List<Integer> loginTypeList) {
        this.loginTypeList = loginTypeList;
    }

    public int getRegions() {
        return regions;
    }

    public void setRegions(int regions) {
        this.regions = regions;
    }

    public int getAdFlag() {
        return adFlag;
    }

    public void setAdFlag(int adFlag) {
        this.adFlag = adFlag;
    }

    public int getVerifyCodeRateLimitSeconds() {
        return verifyCodeRateLimitSeconds;
    }

    public void setVerifyCodeRateLimitSeconds(int verifyCodeRateLimitSeconds) {
        this.verifyCodeRateLimitSeconds = verifyCodeRateLimitSeconds;
    }

    public String getOnlineCustomerService() {
        return onlineCustomerService;
    }

    public void setOnlineCustomerService(String onlineCustomerService) {
        this.onlineCustomerService = onlineCustomerService;
    }

    public String getServiceEmail() {
        return serviceEmail;
    }

    public void setServiceEmail(String serviceEmail) {
        this.serviceEmail = serviceEmail;
    }

    public String getServiceDiscorsd() {
        return serviceDiscorsd;
    }

    public void setServiceDiscorsd(String serviceDiscorsd) {
        this.serviceDiscorsd = serviceDiscorsd;
    }

    public String getServiceFacebook() {
        return serviceFacebook;
    }

    public void setServiceFacebook(String serviceFacebook) {
        this.serviceFacebook = serviceFacebook;
    }

    public String getServiceTelegram() {
        return serviceTelegram;
    }

    public void setServiceTelegram(String serviceTelegram) {
        this.serviceTelegram = serviceTelegram;
    }

    public String getServiceQq() {
        return serviceQq;
    }

    public void setServiceQq(String serviceQq) {
        this.serviceQq = serviceQq;
    }

    public String getServiceWeixinQrcode() {
        return serviceWeixinQrcode;
    }

    public void setServiceWeixinQrcode(String serviceWeixinQrcode) {
        this.serviceWeixinQrcode = serviceWeixinQrcode;
    }

    public String getServiceWhatsappQrcode() {
        return serviceWhatsappQrcode;
    }

    public void setServiceWhatsappQrcode(String serviceWhatsappQrcode) {
        this.serviceWhatsappQrcode = serviceWhatsappQrcode;
    }
}
