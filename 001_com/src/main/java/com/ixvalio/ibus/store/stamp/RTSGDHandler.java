/*
 * Listens for persistence events and, when persistence recovers, rebuilds the replication store's
 * per-session message state by replaying stored transactions. It also owns a PersistenceNotifier.
 * setPersistenceListeners registers the given listeners and then this handler, setStorageChecker
 * passes the checker on, and notifyPersistenceFailure forwards failures through the notifier.
 * Failure and ready events are ignored here.
 */
package com.ixvalio.ibus.store.stamp;

import com.ixvalio.ibus.replication.TransactionDataListener;
import com.ixvalio.ibus.store.PersistenceListener;
import com.ixvalio.ibus.store.PersistenceNotifier;
import com.ixvalio.ibus.store.StorageChecker;
import com.ixvalio.ibus.store.TransactionData;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;

/**
 * Fiddle with Replication Transactional Store Guaranteed decorator handler 
 *
 */
public class RTSGDHandler implements PersistenceListener {

    Logger log = LoggerFactory.getLogger(getClass());

    ReplicationTransactionalStore rts;
    protected PersistenceNotifier persistenceNotifier = new PersistenceNotifier();
    
    public RTSGDHandler(ReplicationTransactionalStore rts) {
        this.rts = rts;
    }

    public void setStorageChecker(StorageChecker storageChecker) {
        persistenceNotifier.setStorageChecker(storageChecker);
    }

    @Override
    public void onPersistenceFailure() {
        // do nothing
    }

    @Override
    public void onPersistenceRecovery() {
        log.info("Persistence is ready - refreshing from store");

        // Before replay, each session saves its next sequence number and resets its counters
        // (argument true). After replay, the saved value is restored, so the replay rebuilds the
        // counters without changing the next sequence number.
        for(ReplicationTransactionalStore.SessionMessageStoreCache messageStoreCache : rts.sessionMessageStoreCacheBySessionName.values()) {
            messageStoreCache.backupNextSeqNum();
            messageStoreCache.resetCounters(true);
        }
        // Replays the messages of every stored transaction through processMessages, passing null
        // as the second argument.
        rts.processTransactions(new TransactionDataListener() {

            @Override
            public void onTransactionData(TransactionData transactionData) {
                rts.processMessages(transactionData.getMessages(), null);
            }
        });
        // Reads the same session map as the first loop, so only sessions present at both times are
        // restored and logged.
        for(ReplicationTransactionalStore.SessionMessageStoreCache messageStoreCache : rts.sessionMessageStoreCacheBySessionName.values()) {
            messageStoreCache.restoreNextSeqNumFromBackup();
            log.info("Refreshed : " + messageStoreCache.toString());
        }
    }

    @Override
    public void onPersistenceReady() {
        // do nothing
        
    }

    public void setPersistenceListeners(Collection<PersistenceListener> persistenceListeners) throws BeansException {
        // add all persistence listeners
        for (PersistenceListener pl : persistenceListeners) {
            persistenceNotifier.addPersistenceListener(pl);
        }
        // and add myself
        persistenceNotifier.addPersistenceListener(this);
    }

    void notifyPersistenceFailure() {
        persistenceNotifier.notifyPersistenceFailure();
    }
}
