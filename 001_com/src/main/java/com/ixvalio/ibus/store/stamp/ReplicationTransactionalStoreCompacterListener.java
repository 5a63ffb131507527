package com.ixvalio.ibus.store.stamp;

/**
 * ReplicationTransactionalStoreCompacterListener.java
 */
public interface ReplicationTransactionalStoreCompacterListener {

  /**
   * Called before the process starts.
   */
  public void onCompactProcessStart();

  /**
   * Called at the end of the process.
   */
  public void onCompactProcessFinished();

}
