/*
 * Sits between IpAggregationBean and IpAggregationNode as one entry of IpAggregationBean's
 * lineTypeList, holding an int line type, a name string, an identifier, a selected flag and its
 * own nodeList.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;
import java.util.List;

public class LineTypeListBean implements Serializable {
    private String identifier;
    private int lineType;
    private String lineTypeName;
    /**
     * Stored and returned as the same reference, so adding to the list got from getNodeList
     * changes this bean; null until set.
     */
    private List<IpAggregationNode> nodeList;
    private boolean selected;

    public String getIdentifier() {
        return identifier;
    }

    public int getLineType() {
        return lineType;
    }

    public String getLineTypeName() {
        return lineTypeName;
    }

    public List<IpAggregationNode> getNodeList() {
        return nodeList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public void setLineTypeName(String lineTypeName) {
        this.lineTypeName = lineTypeName;
    }

    public void setNodeList(List<IpAggregationNode> nodeList) {
        this.nodeList = nodeList;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
