/*
 * Serializable record of account, level, points, money and duration values, filled through setters
 * and read through getters with no logic between them. Money-like values are Strings, counts and
 * durations are ints, and no field is derived from another.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class AccountInviteIndexBean implements Serializable {
    private int accountId;
    private int level;
    private int accountNum;
    private String nickname;
    /**
     * levelPoints is a String while points and nextLevelPoints are ints, so comparing them
     * requires parsing levelPoints first.
     */
    private String levelPoints;
    private String currencySymbol;
    /**
     * Read through isMaxFlag; false until set.
     */
    private boolean maxFlag;
    private String totalIncome;
    /**
     * Amounts such as totalIncome, totalWithdrawalYuan, availableMoneyYuan and freezeMoneyYuan are
     * kept exactly as given, so any formatting or rounding comes from whoever set them, and a
     * value never set stays null.
     */
    private String totalWithdrawalYuan;
    private int maxProportion;
    private String currency;
    private int points;
    private int nextLevelPoints;
    /**
     * percentage is a String, not a number, and no range is enforced on it.
     */
    private String percentage;
    /**
     * freezeDuration, availableDuration and totalDuration are independent ints; no check here
     * keeps them consistent with each other.
     */
    private int freezeDuration;
    private String availableMoneyYuan;
    private String freezeMoneyYuan;
    /**
     * Stored as set, not computed: with points 40 and nextLevelPoints 100, this class does not
     * fill in 60 for diffPoints on its own.
     */
    private int diffPoints;
    private String totalSumMoney;
    private int availableDuration;
    private int totalDuration;
    private int nextPeriod;

    public int getAccountId() {
        return accountId;
    }

    public int getAccountNum() {
        return accountNum;
    }

    public int getAvailableDuration() {
        return availableDuration;
    }

    public String getAvailableMoneyYuan() {
        return availableMoneyYuan;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public int getDiffPoints() {
        return diffPoints;
    }

    public int getFreezeDuration() {
        return freezeDuration;
    }

    public String getFreezeMoneyYuan() {
        return freezeMoneyYuan;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelPoints() {
        return levelPoints;
    }

    public int getMaxProportion() {
        return maxProportion;
    }

    public int getNextLevelPoints() {
        return nextLevelPoints;
    }

    public int getNextPeriod() {
        return nextPeriod;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPercentage() {
        return percentage;
    }

    public int getPoints() {
        return points;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public String getTotalSumMoney() {
        return totalSumMoney;
    }

    public String getTotalWithdrawalYuan() {
        return totalWithdrawalYuan;
    }

    public boolean isMaxFlag() {
        return maxFlag;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAccountNum(int accountNum) {
        this.accountNum = accountNum;
    }

    public void setAvailableDuration(int availableDuration) {
        this.availableDuration = availableDuration;
    }

    public void setAvailableMoneyYuan(String availableMoneyYuan) {
        this.availableMoneyYuan = availableMoneyYuan;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setDiffPoints(int diffPoints) {
        this.diffPoints = diffPoints;
    }

    public void setFreezeDuration(int freezeDuration) {
        this.freezeDuration = freezeDuration;
    }

    public void setFreezeMoneyYuan(String freezeMoneyYuan) {
        this.freezeMoneyYuan = freezeMoneyYuan;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelPoints(String levelPoints) {
        this.levelPoints = levelPoints;
    }

    public void setMaxFlag(boolean maxFlag) {
        this.maxFlag = maxFlag;
    }

    public void setMaxProportion(int maxProportion) {
        this.maxProportion = maxProportion;
    }

    public void setNextLevelPoints(int nextLevelPoints) {
        this.nextLevelPoints = nextLevelPoints;
    }

    public void setNextPeriod(int nextPeriod) {
        this.nextPeriod = nextPeriod;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTotalSumMoney(String totalSumMoney) {
        this.totalSumMoney = totalSumMoney;
    }

    public void setTotalWithdrawalYuan(String totalWithdrawalYuan) {
        this.totalWithdrawalYuan = totalWithdrawalYuan;
    }
}
