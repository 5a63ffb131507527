package com.ixvalio.ibus.replication;

/**
 * Node controller
 */
public interface NodeController {
	
	/**
	 * Is node synchronized
	 * @return true if the node is synchronized, else false
	 */
	boolean isSynchronized();
	
	/**
	 * Is current node is active node
	 * @return true if the current is active node
	 */
	boolean isActive();
	
	/**
	 * Is auto detect mode
	 */
	boolean isAutoDetectActive();
	

	/**
	 * @return the unique node name
	 */
	public String getName();
	
	/**
	 * Whether guaranteed delivery is on for this node.
	 */
	boolean isGuaranteedDeliveryEnabled();

	/**
	 * Whether backup storage is on for this node.
	 */
	boolean isBackupStorageEnabled();
	
	
}
