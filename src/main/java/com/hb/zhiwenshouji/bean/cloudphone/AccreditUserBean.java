/*
 * Holds a named, selectable list item with an id, a timestamp and an int item type fixed at
 * construction. It can be sent through Java serialization or written to an Android Parcel, and for
 * a Parcel, writeToParcel and the Parcel constructor must agree on the field order.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AccreditUserBean implements MultiItemEntity, Parcelable, Serializable {
    public String name;
    public boolean select;
    public long time;
    public String id;

    private int type;

    public AccreditUserBean(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public AccreditUserBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public AccreditUserBean(int type, String name, String id) {
        this.type = type;
        this.name = name;
        this.id = id;
    }

    public AccreditUserBean(int type, String name, long time) {
        this.type = type;
        this.time = time;
        this.name = name;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: type, select, time, name,
     * id. Reordering either side would shift every later value into the wrong field.
     */
    public AccreditUserBean(Parcel in) {
        type = in.readInt();
        // The flag travels as one byte, and any nonzero byte reads back as true, so a written 1
        // gives true and 0 gives false.
        select = in.readByte() != 0;
        time = in.readLong();
        name = in.readString();
        id = in.readString();
    }

    public static final Creator<AccreditUserBean> CREATOR = new Creator<AccreditUserBean>() {
        @Override
        public AccreditUserBean createFromParcel(Parcel in) {
            return new AccreditUserBean(in);
        }

        @Override
        public AccreditUserBean[] newArray(int size) {
            return new AccreditUserBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeLong(time);
        dest.writeString(name);
        dest.writeString(id);
    }
}
