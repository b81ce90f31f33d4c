/*
 * Describes one node inside a LineTypeListBean's nodeList, carrying an int id, a name, an
 * identifier, a region, recommend and selected flags, and the IpAggregationPackage list held at
 * that node.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;
import java.util.List;

public class IpAggregationNode implements Serializable {
    private String identifier;
    private int nodeId;
    private String nodeName;
    /**
     * Each node keeps its own package list apart from IpAggregationBean's packageList; the
     * reference is stored and returned without copying.
     */
    private List<IpAggregationPackage> packageList;
    /**
     * Both flags are primitives defaulting to false and are independent, so a node can be
     * recommended without being selected and the other way round.
     */
    private boolean recommend;
    private String region;
    private boolean selected;

    public String getIdentifier() {
        return identifier;
    }

    public int getNodeId() {
        return nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public List<IpAggregationPackage> getPackageList() {
        return packageList;
    }

    public String getRegion() {
        return region;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setPackageList(List<IpAggregationPackage> packageList) {
        this.packageList = packageList;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
