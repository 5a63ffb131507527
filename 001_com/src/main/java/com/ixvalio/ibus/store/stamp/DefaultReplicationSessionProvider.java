/*
 * Keeps an in-memory map from execution-group lock to replication session number:
 * assignExecutionGroupLock records a session, getReplicationSession looks it up and
 * unassignExecutionGroupLock drops it.
 */
package com.ixvalio.ibus.store.stamp;

import com.ixvalio.ibus.executiongroup.ExecutionGroupLock;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Default actual implementation of returning replication session storeId.
 */
public class DefaultReplicationSessionProvider implements ReplicationSessionProvider {

    /**
     * A concurrent map, so locks can be assigned, looked up and removed from different threads.
     */
    protected final ConcurrentMap<ExecutionGroupLock, Integer> storeIdByExecutionGroup = 
        new ConcurrentHashMap<ExecutionGroupLock, Integer>();
    
    @Override
    public Integer getReplicationSession(ExecutionGroupLock executionGroupLock) {
        // A null lock maps to session 0, while a non-null lock that was never assigned returns
        // null, so callers must handle both results.
        if(executionGroupLock == null) {
            return 0;
        }
        
        return storeIdByExecutionGroup.get(executionGroupLock);
    }
    
    @Override
    public void assignExecutionGroupLock(ExecutionGroupLock executionGroupLock, int replicationSession) {
        storeIdByExecutionGroup.put(executionGroupLock, replicationSession);
    }

    @Override
    public void unassignExecutionGroupLock(ExecutionGroupLock executionGroupKey) {
        storeIdByExecutionGroup.remove(executionGroupKey);
    }
    
    /**
     * The default session ID is ignored, so unassigned locks keep returning null.
     */
    @Override
    public void setDefaultReplicationSessionID(Integer defaultReplicationSessionID) {
        // n/a
    }
}
