/*
 * Lets a component receive the cluster configuration through a setter.
 */
package com.ixvalio.ibus.config;

public interface ConfigurationAware {
	
	public void setClusterConfiguration(ClusterConfiguration c);

}
