/*
 * Pairs one page of FilePageItem entries with an int total that is stored apart from the list and
 * may exceed list.size(); both read null and 0 until set.
 */
package com.hb.zhiwenshouji.bean.mine.cloud_drive;

import java.io.Serializable;
import java.util.List;

/**
 * One page of cloud-drive files.
 */
public class FilePageResult implements Serializable {
    private List<FilePageItem> list;
    private int total;

    public List<FilePageItem> getList() {
        return list;
    }

    public void setList(List<FilePageItem> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
