package com.ixvalio.ibus.store.stamp;

import com.ixvalio.stamp4j.Msg;

/**
 * ReplicationMessageStore.java
 * Extended message store interface used to populate messages into internal cache.
 */
public interface ReplicationMessageStore {

  /**
   * Updates message cache with given Stamp message.
   *
   * @param stampMessage message to populate in cache
   */
  public void updateCache(Msg stampMessage);

  /**
   * @return message store id
   */
  public String getMessageStoreID();

}
