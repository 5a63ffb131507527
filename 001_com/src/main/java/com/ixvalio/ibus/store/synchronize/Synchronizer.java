package com.ixvalio.ibus.store.synchronize;

/**
 * A listener is called with onBegin and onEnd around the processing.
 */
public interface Synchronizer {

    /**
     * @param synchronizerListener
     */
    public void addSynchronizerListener(final SynchronizerListener synchronizerListener);

    /**
     * Starts the synchronization of the stores with the database
     */
    public void startSynchronization();
}
