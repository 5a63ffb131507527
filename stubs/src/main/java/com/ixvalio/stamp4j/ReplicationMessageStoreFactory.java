/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Factory of replication message stores. */
public interface ReplicationMessageStoreFactory extends MessageStoreFactory {
	@Override
	ReplicationMessageStore newMessageStore(Session session);
}
