package com.ixvalio.ibus.store.stamp;

import com.ixvalio.ibus.executiongroup.ExecutionGroupLock;

/**
 * ReplicationSessionProvider.java
 */
public interface ReplicationSessionProvider {

  /**
   * @param executionGroupLock
   * @return replication session id. If none assigned return null
   */
  public Integer getReplicationSession(ExecutionGroupLock executionGroupLock);

  /**
   * Sets the ID used when no session is assigned to an execution group lock.
   */
  public void setDefaultReplicationSessionID(Integer id);

  /**
   * Assign replication session to the given execution group lock.
   *
   * @param executionGroupLock
   * @param replicationSessionID
   */
  public void assignExecutionGroupLock(ExecutionGroupLock executionGroupLock, int replicationSessionID);

  /**
   * Un-assign replication session mapping from the given execution group lock.
   *
   * @param executionGroupLock
   */
  public void unassignExecutionGroupLock(ExecutionGroupLock executionGroupLock);

}
