/*
 * Holds a path, an int type and a selection flag, and the type doubles as the list item type
 * returned by getItemType, so setType changes that too. The object can be Java-serialized or
 * written to an Android Parcel, where writeToParcel and the Parcel constructor share one field
 * order.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PhotoBean implements Serializable, Parcelable, MultiItemEntity {
    public PhotoBean() {}

    public PhotoBean(String path, int type) {
        this.path = path;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    private String path;
    private int type;
    private boolean select;



    /**
     * Reads path, then type, then select, matching the write order, and the byte becomes true for
     * any nonzero value.
     */
    public PhotoBean(Parcel in) {
        path = in.readString();
        type = in.readInt();
        select = in.readByte() != 0;
    }
    /**
     * Android looks up this public static CREATOR field to rebuild PhotoBean objects and arrays
     * from a Parcel.
     */
    public static final Creator<PhotoBean> CREATOR = new Creator<PhotoBean>() {
        @Override
        public PhotoBean createFromParcel(Parcel in) {
            return new PhotoBean(in);
        }

        @Override
        public PhotoBean[] newArray(int size) {
            return new PhotoBean[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(type);
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
