/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j.cache;

/** A message store that reports its storage positions to a guaranteed-delivery cache. */
public interface GuaranteedDeliveryMessageCacheAware {
	void setGuaranteedDeliveryMessageCache(GuaranteedDeliveryMessageCache cache);
}
