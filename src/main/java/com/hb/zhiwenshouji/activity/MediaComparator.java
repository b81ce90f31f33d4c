package com.hb.zhiwenshouji.activity;

import com.hb.select_file.bean.AddFileBean;

import java.util.Comparator;

/**
 * Orders the merged image and video lists of SelectPhotoActivity newest first by creation time,
 * the order each media query already returns on its own.
 */
public class MediaComparator implements Comparator<AddFileBean> {
    private final SelectPhotoActivity activity;

    public MediaComparator(SelectPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(AddFileBean o1, AddFileBean o2) {
        return Long.compare(o2.getCreateTime(), o1.getCreateTime());
    }
}
