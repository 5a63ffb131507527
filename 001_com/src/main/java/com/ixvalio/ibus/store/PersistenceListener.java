/*
 * Callbacks that PersistenceNotifier invokes when storage fails, recovers and becomes ready again.
 */
package com.ixvalio.ibus.store;

public interface PersistenceListener {
    void onPersistenceFailure();

    void onPersistenceRecovery();

    void onPersistenceReady();
}
