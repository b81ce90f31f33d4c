/*
 * Holds cpu, storage and ram strings and can be passed as an Android Parcelable or through Java
 * serialization. The Parcel constructor and writeToParcel form a matched pair.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class ExtensionsBean implements Parcelable, Serializable {
    private String cpu;
    private String storage;
    private String ram;

    /**
     * Reads in the same order that writeToParcel writes (cpu, storage, ram). Changing one order
     * without the other swaps values between fields.
     */
    public ExtensionsBean(Parcel in) {
        cpu = in.readString();
        storage = in.readString();
        ram = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; newArray returns an array of nulls.
     */
    public static final Creator<ExtensionsBean> CREATOR = new Creator<ExtensionsBean>() {
        @Override
        public ExtensionsBean createFromParcel(Parcel in) {
            return new ExtensionsBean(in);
        }

        @Override
        public ExtensionsBean[] newArray(int size) {
            return new ExtensionsBean[size];
        }
    };

    public String getCpu() {
        return cpu;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public String getRam() {
        return ram;
    }

    public void setRam(String ram) {
        this.ram = ram;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(cpu);
        dest.writeString(storage);
        dest.writeString(ram);
    }
}
