package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;
import java.util.List;

/**
 * A group (country) of international static proxy nodes: label shown, nodes in value.
 */
public class ProxyStaticIntlNodesBean implements Serializable {
    private String label;
    private List<ProxyStaticIntlNodesItem> value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<ProxyStaticIntlNodesItem> getValue() {
        return value;
    }

    public void setValue(List<ProxyStaticIntlNodesItem> value) {
        this.value = value;
    }
}
