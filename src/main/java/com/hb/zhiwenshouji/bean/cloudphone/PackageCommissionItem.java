/*
 * Holds one package's entry: identifiers, price, currency, period and period unit, a
 * currentLevelCommission figure, a map of commissions keyed by level, and a nested list of
 * PackageCommissionChildItem. currentLevelCommission is stored separately from levelCommissions
 * and is not looked up from that map here. Values are only stored and returned.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class PackageCommissionItem implements Serializable {
    private List<PackageCommissionChildItem> childItemList;
    private String currency;
    private double currentLevelCommission;
    /**
     * Keys and values are both strings, so a level held as an int must be converted first: level 2
     * is found with get("2"), while get(2) passes an Integer that matches no String key and yields
     * null. The map itself is null until set.
     */
    private Map<String, String> levelCommissions;
    private String packageCode;
    private int packageId;
    private String packageName;
    /**
     * packagePrice is a double while the per-level commissions are strings; no arithmetic between
     * them is done in this class.
     */
    private double packagePrice;
    /**
     * period and periodUnit are ints with no named constants here; both read 0 when unset.
     */
    private int period;
    private int periodUnit;

    public List<PackageCommissionChildItem> getChildItemList() {
        return this.childItemList;
    }

    public String getCurrency() {
        return this.currency;
    }

    public double getCurrentLevelCommission() {
        return this.currentLevelCommission;
    }

    public Map<String, String> getLevelCommissions() {
        return this.levelCommissions;
    }

    public String getPackageCode() {
        return this.packageCode;
    }

    public int getPackageId() {
        return this.packageId;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public double getPackagePrice() {
        return this.packagePrice;
    }

    public int getPeriod() {
        return this.period;
    }

    public int getPeriodUnit() {
        return this.periodUnit;
    }

    public void setChildItemList(List<PackageCommissionChildItem> childItemList) {
        this.childItemList = childItemList;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrentLevelCommission(double currentLevelCommission) {
        this.currentLevelCommission = currentLevelCommission;
    }

    public void setLevelCommissions(Map<String, String> levelCommissions) {
        this.levelCommissions = levelCommissions;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackagePrice(double packagePrice) {
        this.packagePrice = packagePrice;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setPeriodUnit(int periodUnit) {
        this.periodUnit = periodUnit;
    }
}
