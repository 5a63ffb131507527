package com.ixvalio.ibus.store.stamp;

import com.ixvalio.ibus.executiongroup.ExecutionGroupLock;

/**
 * Keeps a session assignment for the lifetime of the provider.
 */
public class InstrumentBasedReplicationSessionProvider extends DefaultReplicationSessionProvider {
    
    /**
     * Intentionally empty, so a later lookup of the same lock still returns the session it was
     * first assigned.
     */
    @Override
    public void unassignExecutionGroupLock(ExecutionGroupLock executionGroupKey) {
        // we don't loose the assignment by unassigning the ExecutionGroup  
    }
}
