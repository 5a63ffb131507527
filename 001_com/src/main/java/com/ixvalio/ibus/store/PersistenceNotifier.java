/*
 * Fans storage failure and recovery events out to registered listeners. A failure starts
 * StorageChecker polling and then notifies the listeners. Once the checker sees storage writable
 * again, it calls notifyPersistenceAvailable. The most recently constructed instance is kept in a
 * static field for getInstance.
 */
package com.ixvalio.ibus.store;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersistenceNotifier {

    /**
     * Listeners are called in the order they were added.
     */
    private final List<PersistenceListener> persistenceListeners = new ArrayList<PersistenceListener>(4);

    private StorageChecker storageChecker;

    protected static final Logger log = LoggerFactory.getLogger(PersistenceNotifier.class);

    private final AtomicBoolean persistenceFailureOnGoing = new AtomicBoolean(false);

    private static PersistenceNotifier _instance;

    /**
     * Each construction installs a new StorageChecker linked back to this notifier, and replaces
     * the static instance. It warns if one already existed.
     */
    public PersistenceNotifier() {
        setStorageChecker(new StorageChecker());
        if (null != _instance)
            log.warn("PersistenceNotifier already exists");
        _instance = this;
    }

    public void notifyPersistenceFailure() {
        // The checker is started before the overlap guard, so even a suppressed duplicate
        // notification still makes sure polling is running.
        storageChecker.startIfNotRunning();
        log.warn("Notify persistence failure");

        // Guards against overlapping notifications; the flag is cleared even if a listener throws,
        // so later failures are still passed to listeners.
        if (persistenceFailureOnGoing.compareAndSet(false, true)) {
            try {
                log.warn("Notify listeners");
                for (PersistenceListener listener : persistenceListeners) {
                    listener.onPersistenceFailure();
                }
            } finally {
                persistenceFailureOnGoing.set(false);
            }
        } else {
            log.warn("PersistenceFailure notification already on-going");
        }
    }

    public void notifyPersistenceAvailable() {
        // Two separate passes: every listener gets onPersistenceRecovery before any listener gets
        // onPersistenceReady.
        for (PersistenceListener listener : persistenceListeners) {
            listener.onPersistenceRecovery();
        }

        for (PersistenceListener listener : persistenceListeners) {
            listener.onPersistenceReady();
        }
    }

    public void setStorageChecker(StorageChecker storageChecker) {
        this.storageChecker = storageChecker;
        // The back-link lets the checker call notifyPersistenceAvailable once storage is writable.
        this.storageChecker.setPersistenceNotifier(this);
    }

    public void addPersistenceListener(PersistenceListener listener) {
        log.info("Wiring PersistenceListener " + listener.getClass().getCanonicalName());
        persistenceListeners.add(listener);
    }

    /**
     * Returns the notifier constructed last, or null if none has been constructed yet.
     */
    public static PersistenceNotifier getInstance() {
        return _instance;
    }

}
