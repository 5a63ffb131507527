/*
 * Supplies the name of the node this process runs as.
 */
package com.ixvalio.ibus.config;

public interface ClusterConfiguration {
    String getNodeName ();
}
