/*
 * Holds the drive figures as plain fields with getters and setters. Free space is stored, not
 * computed, so nothing keeps cloudDiskFree equal to cloudDisk minus cloudDiskUsed; each figure is
 * set on its own.
 */
package com.hb.zhiwenshouji.bean.mine.cloud_drive;

import java.io.Serializable;
import java.util.List;

/**
 * The user's cloud drive: total, used and free space and the space of expired expansions, all
 * in bytes, plus the list of expansions.
 */
public class CloudDriveBean implements Serializable {
    /**
     * long because byte counts pass the int limit quickly: 10 GiB is 10737418240 bytes, about five
     * times 2147483647.
     */
    private long cloudDisk;
    private long cloudDiskUsed;
    private long cloudDiskFree;
    /**
     * Held separately from cloudDisk; nothing here adds it to or subtracts it from the other
     * figures.
     */
    private long cloudDiskExpireAmount;
    /**
     * Null until set, so an unset list differs from an empty one.
     */
    private List<CloudDiskExpandItem> cloudDiskExpandList;

    public long getCloudDisk() {
        return cloudDisk;
    }

    public void setCloudDisk(long cloudDisk) {
        this.cloudDisk = cloudDisk;
    }

    public long getCloudDiskUsed() {
        return cloudDiskUsed;
    }

    public void setCloudDiskUsed(long cloudDiskUsed) {
        this.cloudDiskUsed = cloudDiskUsed;
    }

    public long getCloudDiskFree() {
        return cloudDiskFree;
    }

    public void setCloudDiskFree(long cloudDiskFree) {
        this.cloudDiskFree = cloudDiskFree;
    }

    public long getCloudDiskExpireAmount() {
        return cloudDiskExpireAmount;
    }

    public void setCloudDiskExpireAmount(long cloudDiskExpireAmount) {
        this.cloudDiskExpireAmount = cloudDiskExpireAmount;
    }

    public List<CloudDiskExpandItem> getCloudDiskExpandList() {
        return cloudDiskExpandList;
    }

    public void setCloudDiskExpandList(List<CloudDiskExpandItem> cloudDiskExpandList) {
        this.cloudDiskExpandList = cloudDiskExpandList;
    }
}
