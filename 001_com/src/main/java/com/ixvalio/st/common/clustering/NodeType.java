/*
 * Empty interface used as the type of ConnectionState.nodeType.
 */
package com.ixvalio.st.common.clustering;

public interface NodeType {

}
