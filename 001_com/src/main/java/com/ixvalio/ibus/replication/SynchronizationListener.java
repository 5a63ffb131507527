/*
 * Declares a single no-argument callback, onSynchronization, for listeners.
 */
package com.ixvalio.ibus.replication;

public interface SynchronizationListener
{
    public void onSynchronization();
}
