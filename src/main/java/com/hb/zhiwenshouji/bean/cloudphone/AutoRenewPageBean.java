/*
 * Serializable record for one auto-renew entry, made up mostly of Strings for ids, codes, names,
 * status and times, plus two ints and one boolean. It holds whatever its setters receive, and
 * AutoRenewPageResult keeps a list of these.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/*
* 返回参数
* */
public class AutoRenewPageBean implements Serializable {

    private String id;
    private String name;
    private String resourceUid;
    private String packageCode;
    private String packageName;
    private String skuCode;
    private String skuName;
    /**
     * An int with no values defined in this class; it reads 0 when never set.
     */
    private int resourceType;
    /**
     * Held as a String, so comparisons must use equals rather than ==.
     */
    private String status;
    /**
     * nextExecuteTime and resourceExpireTime are plain Strings; no parsing, time zone or ordering
     * is applied here, so any date arithmetic must parse them first.
     */
    private String nextExecuteTime;
    private String resourceExpireTime;
    private String lastTaskId;
    private String lastErrorCode;
    private String substationId;
    private String rootOfficeId;
    private String version;

    /**
     * An int rather than a boolean: it is 0 when unset and any other value is stored unchanged, so
     * a check such as enabled == 1 depends entirely on what the setter received.
     */
    private int enabled;

    /**
     * walletId and payerAccountId are Strings that stay null until set; nothing here links them to
     * id or substationId.
     */
    private String walletId;
    private String payerAccountId;

    private String egressIp;
    private String currency;
    private String currencySymbol;

    private String ctrAlias;

    /**
     * ctime and utime are unparsed Strings, like the other times in this class.
     */
    private String ctime;
    private String utime;

    /**
     * Defaults to false, and setSelected is the only member that changes it, so each entry in a
     * list carries its own selection state.
     */
    private boolean selected;

    public String getCtime() {
        return ctime;
    }

    public String getCtrAlias() {
        return ctrAlias;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getEgressIp() {
        return egressIp;
    }

    public int getEnabled() {
        return enabled;
    }

    public String getId() {
        return id;
    }

    public String getLastErrorCode() {
        return lastErrorCode;
    }

    public String getLastTaskId() {
        return lastTaskId;
    }

    public String getName() {
        return name;
    }

    public String getNextExecuteTime() {
        return nextExecuteTime;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPayerAccountId() {
        return payerAccountId;
    }

    public String getResourceExpireTime() {
        return resourceExpireTime;
    }

    public int getResourceType() {
        return resourceType;
    }

    public String getResourceUid() {
        return resourceUid;
    }

    public String getRootOfficeId() {
        return rootOfficeId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getStatus() {
        return status;
    }

    public String getSubstationId() {
        return substationId;
    }

    public String getUtime() {
        return utime;
    }

    public String getVersion() {
        return version;
    }

    public String getWalletId() {
        return walletId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setCtrAlias(String ctrAlias) {
        this.ctrAlias = ctrAlias;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setEgressIp(String egressIp) {
        this.egressIp = egressIp;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastErrorCode(String lastErrorCode) {
        this.lastErrorCode = lastErrorCode;
    }

    public void setLastTaskId(String lastTaskId) {
        this.lastTaskId = lastTaskId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextExecuteTime(String nextExecuteTime) {
        this.nextExecuteTime = nextExecuteTime;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPayerAccountId(String payerAccountId) {
        this.payerAccountId = payerAccountId;
    }

    public void setResourceExpireTime(String resourceExpireTime) {
        this.resourceExpireTime = resourceExpireTime;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setResourceUid(String resourceUid) {
        this.resourceUid = resourceUid;
    }

    public void setRootOfficeId(String rootOfficeId) {
        this.rootOfficeId = rootOfficeId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubstationId(String substationId) {
        this.substationId = substationId;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }
}
