package com.ixvalio.ibus.tradingsession;

import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.TradingSession;
import com.ixvalio.messages.structures.TradingSessionList;

import java.util.Collection;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Trading session master whose stored trading sessions are guarded by a
 * read/write lock, so its methods can be called from other components
 * without the need for synchronization.
 *
 * @see DefaultTradingSessionSource
 */
public class SourcedTradingSessionMaster extends SourcedTradingSessionProvider implements TradingSessionMaster {

    /**
     * Reads share the lock, while replacing a list takes it exclusively, so a reader never sees a
     * list that is only partly replaced.
     */
    private final ReadWriteLock tradingSessionsLock = new ReentrantReadWriteLock();

    @Override
    public Collection<TradingSession> getTradingSessionsByQuery(Query query, boolean onlyActive) {
        tradingSessionsLock.readLock().lock();
        try {
            // The collection is returned after the lock is released, so iterating it is not
            // covered by the read lock.
            return super.getTradingSessionsByQuery(query, onlyActive);
        } finally {
            tradingSessionsLock.readLock().unlock();
        }
    }

    @Override
    public Collection<TradingSession> getAllTradingSessions() {
        tradingSessionsLock.readLock().lock();
        try {
            return super.getAllTradingSessions();
        } finally {
            tradingSessionsLock.readLock().unlock();
        }
    }

    /**
     * Updates stored trading sessions based on message of type
     * TradingSessionList.
     *
     * @param tradingSessionList
     *            - message with list of trading sessions.
     */
    @Override
    public void onTradingSessionList(TradingSessionList tradingSessionList) {
        log.info("Receiving TradingSessionList with " + tradingSessionList.getTradingSessionCount() + " trading sessions: " + tradingSessionList.getTradingSessions() + "...");
        // Logging happens before the lock is taken, so logging a large list does not block
        // readers.
        tradingSessionsLock.writeLock().lock();
        try {
            UserID execAuthority = tradingSessionList.getExecAuthority();
            // remove all existing data for execAuthority
            for (TradingSession ts : storedTradingSessionsByTradingSessionID.values()) {
                // Sessions with a null exec authority are never removed here, even when the
                // incoming list has a null authority.
                if (ts.getExecAuthority() != null && ts.getExecAuthority().equals(execAuthority)) {
                    storedTradingSessionsByTradingSessionID.remove(ts.getTradingSessionID());
                }
            }
            // and add new one
            for (TradingSession ts : tradingSessionList.getTradingSessions()) {
                addOrUpdateTradingSession(ts);
            }
        } finally {
            tradingSessionsLock.writeLock().unlock();
        }
    }

    /**
     * Always returns true.
     */
    @Override
    public boolean isReady() {
        return true;
    };
}
