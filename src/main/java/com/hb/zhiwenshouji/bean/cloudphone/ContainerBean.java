/*
 * Holds the full record of one container: identifiers, names and remarks, timing values, status
 * and level numbers, refresh counts, several service addresses and a selection flag, almost all
 * reached through getters and setters. It can be Java-serialized or written to an Android Parcel,
 * and writeToParcel and the Parcel constructor walk the same 43 fields in the same order, so a
 * change to one list must be mirrored in the other. The int type also serves as the item type
 * returned by getItemType. topFlag and lastScreenUrl are left out of the Parcel, so after a round
 * trip they reset to false and null.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ContainerBean implements MultiItemEntity, Serializable, Parcelable {

    /**
     * Rebuilds an object from a Parcel by reading each value in the exact order writeToParcel
     * wrote it. Parcel values carry no names, so reading one field out of turn, or skipping one,
     * shifts every later value into the wrong field.
     */
    public ContainerBean(Parcel in) {
        type = in.readInt();
        ctrId = in.readString();
        roleId = in.readString();
        name = in.readString();
        ctrNameId = in.readString();
        // Booleans arrive as single bytes, and any nonzero byte reads as true, so a written 1
        // restores true and 0 restores false.
        autoRenewFlag = in.readByte() != 0;
        share = in.readByte() != 0;
        // expire and bootstrapAt are read as longs and the other numbers as ints, and each read
        // must use the same width as the matching write.
        expire = in.readLong();
        status = in.readInt();
        ctrName = in.readString();
        ctrMobileModel = in.readString();
        ctrRemark = in.readString();
        ctrAlias = in.readString();
        remark = in.readString();
        ctrIp = in.readString();
        bootstrapAt = in.readLong();
        stopAt = in.readInt();
        authNum = in.readInt();
        groupName = in.readString();
        turnServerUri = in.readString();
        roomUrl = in.readString();
        skuName = in.readString();
        skuCode = in.readString();
        sid = in.readString();
        screen = in.readString();
        select = in.readByte() != 0;
        // The three counts are plain ints, read in the same order as written: refreshCount,
        // payRefreshCount, then monthlyGiftCount.
        refreshCount = in.readInt();
        payRefreshCount = in.readInt();
        monthlyGiftCount = in.readInt();
        cphoneProxyHost = in.readString();
        level = in.readInt();
        containerSid = in.readString();
        id = in.readString();
        dest = in.readString();
        screenshotServiceUrl = in.readString();
        fpSign = in.readString();
        period = in.readString();
        unit = in.readInt();
        aliasCode = in.readString();
        ossServiceApiUrl = in.readString();
        authType = in.readInt();
        screenCastResolution = in.readString();
        // os is the last value read, and topFlag and lastScreenUrl are never read, so they stay at
        // false and null.
        os = in.readString();
    }

    /**
     * Android finds this public static final CREATOR field by name when it unparcels a
     * ContainerBean or an array of them, so the field must keep that name and those modifiers.
     */
    public static final Creator<ContainerBean> CREATOR = new Creator<ContainerBean>() {
        @Override
        public ContainerBean createFromParcel(Parcel in) {
            return new ContainerBean(in);
        }

        @Override
        public ContainerBean[] newArray(int size) {
            // Returns an array of nulls of the requested length for the framework to fill.
            return new ContainerBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(ctrId);
        dest.writeString(roleId);
        dest.writeString(name);
        dest.writeString(ctrNameId);
        // Each boolean becomes one byte, 1 for true and 0 for false, which the reader turns back
        // into a boolean with a nonzero test.
        dest.writeByte((byte) (autoRenewFlag ? 1 : 0));
        dest.writeByte((byte) (share ? 1 : 0));
        dest.writeLong(expire);
        dest.writeInt(status);
        dest.writeString(ctrName);
        dest.writeString(ctrMobileModel);
        dest.writeString(ctrRemark);
        dest.writeString(ctrAlias);
        dest.writeString(remark);
        dest.writeString(ctrIp);
        // bootstrapAt is written as a long and stopAt right after it as an int, which matches the
        // widths the reader uses.
        dest.writeLong(bootstrapAt);
        dest.writeInt(stopAt);
        dest.writeInt(authNum);
        dest.writeString(groupName);
        dest.writeString(turnServerUri);
        dest.writeString(roomUrl);
        dest.writeString(skuName);
        dest.writeString(skuCode);
        dest.writeString(sid);
        dest.writeString(screen);
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeInt(refreshCount);
        dest.writeInt(payRefreshCount);
        dest.writeInt(monthlyGiftCount);
        dest.writeString(cphoneProxyHost);
        dest.writeInt(level);
        dest.writeString(containerSid);
        dest.writeString(id);
        // The parameter named dest shadows the field of the same name, so this.dest is needed to
        // write the field's string rather than refer to the Parcel.
        dest.writeString(this.dest);
        dest.writeString(screenshotServiceUrl);
        dest.writeString(fpSign);
        dest.writeString(period);
        dest.writeInt(unit);
        dest.writeString(aliasCode);
        dest.writeString(ossServiceApiUrl);
        dest.writeInt(authType);
        dest.writeString(screenCastResolution);
        // os is written last, so any field appended here must also be read after os in the
        // constructor.
        dest.writeString(os);
    }

    /**
     * getItemType, getType and setType all use this one field, so changing it through setType also
     * changes the item type reported to MultiItemEntity callers.
     */
    private int type;

    /**
     * Sets only the item type and leaves every other field at its default.
     */
    public ContainerBean(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }


    /**
     * Leaves every field at its default: type 0, numbers 0, flags false and strings null.
     */
    public ContainerBean() {}

    /**
     * Sets only type, period and unit, and every other field keeps its default of null, 0 or
     * false.
     */
    public ContainerBean(int type, String period, int unit) {
        this.type = type;
        this.period = period;
        this.unit = unit;
    }

    private String ctrId;
    private String roleId;
    private String name;
    private String ctrNameId;
    private boolean autoRenewFlag;
    private boolean share;
    private long expire;
    private int status;
    private String ctrName;
    private String ctrMobileModel;
    private String ctrRemark;
    private String ctrAlias;
    private String remark;
    private String ctrIp;
    private long bootstrapAt;
    private int stopAt;
    private int authNum;
    private String groupName;
    private String turnServerUri;
    private String roomUrl;
    private String skuName;
    private String skuCode;
    private String sid;
    private String screen;
    /**
     * This flag is parceled, unlike topFlag, so it survives a Parcel round trip.
     */
    private boolean select;

    private int refreshCount; //可用刷机次数
    private int payRefreshCount; //支付刷机次数
    private int monthlyGiftCount; //月送礼次数

    private String cphoneProxyHost;   // Cphone代理地址
    private int level;                      //级别
    private String containerSid;
    private String id;
    private String dest;
    private String screenshotServiceUrl;
    private String fpSign;
    private String period;
    private int unit;
    private String aliasCode;
    private String ossServiceApiUrl;   // oss截图地址
    private int authType;
    private String screenCastResolution;  // 应用流分辨率
    private String os; // 系统版本

    /**
     * The getters and setters below copy values in and out without checks, so nulls and any int or
     * long pass through unchanged.
     */
    public String getAliasCode() {
        return aliasCode;
    }

    public int getAuthNum() {
        return authNum;
    }

    public int getAuthType() {
        return authType;
    }

    public long getBootstrapAt() {
        return bootstrapAt;
    }

    public String getContainerSid() {
        return containerSid;
    }

    public String getCphoneProxyHost() {
        return cphoneProxyHost;
    }

    public String getCtrAlias() {
        return ctrAlias;
    }

    public String getCtrId() {
        return ctrId;
    }

    public String getCtrIp() {
        return ctrIp;
    }

    public String getCtrMobileModel() {
        return ctrMobileModel;
    }

    public String getCtrName() {
        return ctrName;
    }

    public String getCtrNameId() {
        return ctrNameId;
    }

    public String getCtrRemark() {
        return ctrRemark;
    }

    public String getDest() {
        return dest;
    }

    public long getExpire() {
        return expire;
    }

    public String getFpSign() {
        return fpSign;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns null after Java deserialization or unparceling, because the field is transient and
     * is not in the Parcel.
     */
    public String getLastScreenUrl() {
        return lastScreenUrl;
    }

    public int getLevel() {
        return level;
    }

    public int getMonthlyGiftCount() {
        return monthlyGiftCount;
    }

    public String getName() {
        return name;
    }

    public String getOs() {
        return os;
    }

    public String getOssServiceApiUrl() {
        return ossServiceApiUrl;
    }

    public int getPayRefreshCount() {
        return payRefreshCount;
    }

    public String getPeriod() {
        return period;
    }

    public int getRefreshCount() {
        return refreshCount;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoomUrl() {
        return roomUrl;
    }

    public String getScreen() {
        return screen;
    }

    public String getScreenCastResolution() {
        return screenCastResolution;
    }

    public String getScreenshotServiceUrl() {
        return screenshotServiceUrl;
    }

    public String getSid() {
        return sid;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getStatus() {
        return status;
    }

    public int getStopAt() {
        return stopAt;
    }

    public String getTurnServerUri() {
        return turnServerUri;
    }

    public int getType() {
        return type;
    }

    public int getUnit() {
        return unit;
    }

    public boolean isAutoRenewFlag() {
        return autoRenewFlag;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isShare() {
        return share;
    }

    /**
     * Reads topFlag, which Java serialization keeps but the Parcel format does not carry.
     */
    public boolean isTopFlag() {
        return topFlag;
    }

    public void setAliasCode(String aliasCode) {
        this.aliasCode = aliasCode;
    }

    public void setAuthNum(int authNum) {
        this.authNum = authNum;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setAutoRenewFlag(boolean autoRenewFlag) {
        this.autoRenewFlag = autoRenewFlag;
    }

    public void setBootstrapAt(long bootstrapAt) {
        this.bootstrapAt = bootstrapAt;
    }

    public void setContainerSid(String containerSid) {
        this.containerSid = containerSid;
    }

    public void setCphoneProxyHost(String cphoneProxyHost) {
        this.cphoneProxyHost = cphoneProxyHost;
    }

    public void setCtrAlias(String ctrAlias) {
        this.ctrAlias = ctrAlias;
    }

    public void setCtrId(String ctrId) {
        this.ctrId = ctrId;
    }

    public void setCtrIp(String ctrIp) {
        this.ctrIp = ctrIp;
    }

    public void setCtrMobileModel(String ctrMobileModel) {
        this.ctrMobileModel = ctrMobileModel;
    }

    public void setCtrName(String ctrName) {
        this.ctrName = ctrName;
    }

    public void setCtrNameId(String ctrNameId) {
        this.ctrNameId = ctrNameId;
    }

    public void setCtrRemark(String ctrRemark) {
        this.ctrRemark = ctrRemark;
    }

    public void setDest(String dest) {
        this.dest = dest;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setFpSign(String fpSign) {
        this.fpSign = fpSign;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastScreenUrl(String lastScreenUrl) {
        this.lastScreenUrl = lastScreenUrl;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMonthlyGiftCount(int monthlyGiftCount) {
        this.monthlyGiftCount = monthlyGiftCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOssServiceApiUrl(String ossServiceApiUrl) {
        this.ossServiceApiUrl = ossServiceApiUrl;
    }

    public void setPayRefreshCount(int payRefreshCount) {
        this.payRefreshCount = payRefreshCount;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setRefreshCount(int refreshCount) {
        this.refreshCount = refreshCount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoomUrl(String roomUrl) {
        this.roomUrl = roomUrl;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public void setScreenCastResolution(String screenCastResolution) {
        this.screenCastResolution = screenCastResolution;
    }

    public void setScreenshotServiceUrl(String screenshotServiceUrl) {
        this.screenshotServiceUrl = screenshotServiceUrl;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStopAt(int stopAt) {
        this.stopAt = stopAt;
    }

    public void setTopFlag(boolean topFlag) {
        this.topFlag = topFlag;
    }

    public void setTurnServerUri(String turnServerUri) {
        this.turnServerUri = turnServerUri;
    }

    /**
     * Also changes what getItemType returns, since both use the same field.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    /**
     * Java serialization keeps this flag, but neither writeToParcel nor the Parcel constructor
     * handles it, so a parceled copy always reads false here.
     */
    private boolean topFlag;
    /**
     * The field is transient and not parceled, so it lives only in the object that
     * setLastScreenUrl was called on, and any serialized or parceled copy starts with null.
     */
    private transient String lastScreenUrl;
}
