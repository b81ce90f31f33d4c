/*
 * Describes one SKU group: level, SKU code and name, package code, a list of container sids, a
 * cloud disk history sid, an OS string and a customize type. It travels by Java serialization or
 * as a Parcel, where the Parcel constructor and writeToParcel must keep the same field order.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class SkuGroupsBean implements Serializable, Parcelable {

    private int level;
    private String skuCode;
    private String skuName;
    private String packageCode;
    private List<String> containerSids;
    private String cloudDiskHistorySid;
    private String os;
    private int customizeType;

    /**
     * Leaves every field at its default, so containerSids stays null until set.
     */
    public SkuGroupsBean() {
    }

    public int getCustomizeType() {
        return customizeType;
    }

    public void setCustomizeType(int customizeType) {
        this.customizeType = customizeType;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }


    /**
     * Reads the fields in the exact order writeToParcel writes them: int, four strings as list and
     * sid, string, int. Changing one side without the other shifts every later value.
     */
    public SkuGroupsBean(Parcel in) {
        level = in.readInt();
        skuCode = in.readString();
        skuName = in.readString();
        packageCode = in.readString();
        // Pairs with writeStringList. A null list written there comes back as null, and an empty
        // list comes back as a new empty ArrayList.
        containerSids = in.createStringArrayList();
        cloudDiskHistorySid = in.readString();
        os = in.readString();
        customizeType = in.readInt();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns a null-filled
     * array of the given size.
     */
    public static final Creator<SkuGroupsBean> CREATOR = new Creator<SkuGroupsBean>() {
        @Override
        public SkuGroupsBean createFromParcel(Parcel in) {
            return new SkuGroupsBean(in);
        }

        @Override
        public SkuGroupsBean[] newArray(int size) {
            return new SkuGroupsBean[size];
        }
    };

    public String getCloudDiskHistorySid() {
        return cloudDiskHistorySid;
    }

    public void setCloudDiskHistorySid(String cloudDiskHistorySid) {
        this.cloudDiskHistorySid = cloudDiskHistorySid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public List<String> getContainerSids() {
        return containerSids;
    }

    public void setContainerSids(List<String> containerSids) {
        this.containerSids = containerSids;
    }


    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight values are written in order: level, skuCode, skuName, packageCode, containerSids,
        // cloudDiskHistorySid, os and customizeType. This must stay in step with the Parcel
        // constructor.
        dest.writeInt(level);
        dest.writeString(skuCode);
        dest.writeString(skuName);
        dest.writeString(packageCode);
        dest.writeStringList(containerSids);
        dest.writeString(cloudDiskHistorySid);
        dest.writeString(os);
        dest.writeInt(customizeType);
    }
}
