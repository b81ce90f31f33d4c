package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/**
 * One dictionary entry (label shown, value sent) of a dictionary type, such as pay types,
 * proxy check providers or share validity; select is the local selection flag.
 */
public class DictDataByTypeBean implements Serializable {
    private String label;
    private String value;
    private boolean select;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
