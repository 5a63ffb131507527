package com.ixvalio.ibus.executiongroup;

/**
 * Interface that can be used to lock on execution group
 * 
 */
public interface ExecutionGroupLock {

    /**
     * Implementations may fail with an unchecked exception instead of blocking forever.
     */
    void lock();
    void unlock();
}
