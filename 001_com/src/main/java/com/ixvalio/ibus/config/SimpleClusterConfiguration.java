package com.ixvalio.ibus.config;

/**
 * Cluster configuration of a node whose name is given by the node configuration (property nodeName).
 */
public class SimpleClusterConfiguration implements ClusterConfiguration {

    private String nodeName;

    /**
     * Null until setNodeName is called.
     */
    @Override
    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

}
