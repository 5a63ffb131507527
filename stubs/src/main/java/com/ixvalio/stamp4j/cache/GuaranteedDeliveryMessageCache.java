/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j.cache;

import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.StampFileStore;

/** Told where each stored message was written, so that it can be read back for retransmission. */
public interface GuaranteedDeliveryMessageCache {
	void notifyMsgStorage(Msg msg, StampFileStore.StampFileStoreID stampFileStoreID, long offset);
}
