/*
 * Pairs a node id with the node text as two String fields that start null and are returned exactly
 * as set, with no checks.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

/**
 * One international static proxy node.
 */
public class ProxyStaticIntlNodesItem implements Serializable {
    private String nodeId;
    private String node;

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }
}
