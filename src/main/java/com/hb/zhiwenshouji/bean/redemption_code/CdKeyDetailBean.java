/*
 * Carries one cdkey's details (key, type, sku code, period, unit, total, use count, used flag and
 * deadline) and implements both Serializable and Parcelable. Parcel transport is two mirrored
 * steps: writeToParcel writes the nine fields in a fixed order, and CREATOR hands the incoming
 * Parcel to the constructor, which reads them back in that same order. The only constructor takes
 * a Parcel.
 */
package com.hb.zhiwenshouji.bean.redemption_code;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class CdKeyDetailBean implements Serializable, Parcelable {
    private String cdkey;
    private int type;
    private String skuCode;
    private int period;
    private int unit;
    private int total;
    private int useNum;
    private boolean usedFlag;
    private long deadline;


    /**
     * Reads the fields in exactly the order writeToParcel writes them; swapping or adding a field
     * on one side only shifts every later read onto the wrong bytes.
     */
    public CdKeyDetailBean(Parcel in) {
        cdkey = in.readString();
        type = in.readInt();
        skuCode = in.readString();
        period = in.readInt();
        unit = in.readInt();
        total = in.readInt();
        useNum = in.readInt();
        // The flag travels as one byte: writeToParcel sends 1 or 0, and any nonzero byte reads
        // back as true.
        usedFlag = in.readByte() != 0;
        deadline = in.readLong();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel; newArray supplies typed arrays of the requested size, filled with nulls.
     */
    public static final Creator<CdKeyDetailBean> CREATOR = new Creator<CdKeyDetailBean>() {
        @Override
        public CdKeyDetailBean createFromParcel(Parcel in) {
            return new CdKeyDetailBean(in);
        }

        @Override
        public CdKeyDetailBean[] newArray(int size) {
            return new CdKeyDetailBean[size];
        }
    };

    public String getCdkey() {
        return cdkey;
    }

    public long getDeadline() {
        return deadline;
    }

    public int getPeriod() {
        return period;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public int getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public int getUnit() {
        return unit;
    }

    public int getUseNum() {
        return useNum;
    }

    public boolean isUsedFlag() {
        return usedFlag;
    }

    public void setCdkey(String cdkey) {
        this.cdkey = cdkey;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setUseNum(int useNum) {
        this.useNum = useNum;
    }

    public void setUsedFlag(boolean usedFlag) {
        this.usedFlag = usedFlag;
    }


    @Override
    public int describeContents() {
        //不包含FileDescriptor等特殊对象，返回0
        return 0;
    }

    /**
     * 将当前对象的数据写入到Parcel中，写入顺序须与读取顺序一致。
     *
     * @param dest  写入目标Parcel
     * @param flags 写入标志
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(cdkey);
        dest.writeInt(type);
        dest.writeString(skuCode);
        dest.writeInt(period);
        dest.writeInt(unit);
        dest.writeInt(total);
        dest.writeInt(useNum);
        dest.writeByte((byte) (usedFlag ? 1 : 0));
        // deadline is written last as a long, which matches the final readLong in the constructor.
        dest.writeLong(deadline);

    }
}
