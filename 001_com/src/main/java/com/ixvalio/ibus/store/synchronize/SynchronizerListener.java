package com.ixvalio.ibus.store.synchronize;

/**
 * onEnd means every element to synchronize has been processed.
 */
public interface SynchronizerListener {

    /**
     * Called when the synchronization starts processing.
     */
    public void onBegin();

    /**
     * Called when all the elements to synchronize have been processed.
     */
    public void onEnd();
}
