/*
 * A MessageStore that keeps nothing: storing and lookups return null, counters return fixed values
 * of zero or one, and setters and lifecycle methods do nothing. Sequence state therefore never
 * advances through this store, and any caller asking it for messages gets nothing back.
 */
package com.ixvalio.ibus.store.filewriter;

import com.ixvalio.stamp4j.MessageStore;
import com.ixvalio.stamp4j.MessageStoreException;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.Session;
import com.ixvalio.util.ByteBuffer;

public class MessageStoreAdapter implements MessageStore {

    /**
     * ZERO answers counts, received sequences and creation time; ONE answers every next-sequence
     * query.
     */
    private static final long ZERO = 0, ONE = 1;

    @Override
    public ByteBuffer storeMessage(long seqNumber, Msg aMsg) throws MessageStoreException {
        return null;
    }

    public boolean isRetransInProgress() {
        return false;
    }

    public long retransMessages(Session retransmitterSession, String retransID, long startSeqNumber, Long endSeqNumber) throws MessageStoreException {
        return ZERO;
    }

    public long getLastSequenceReceived() {
        return ZERO;
    }

    @Override
    public long getNextSequenceNumber() {
        // getNextSequenceNumber returns 1 no matter how many times incrementNextSequenceNumber has
        // been called, and the increment also returns 1.
        return ONE;
    }

    @Override
    public long incrementNextSequenceNumber() {
        return ONE;
    }

    public long getNextSeqNumToProcess() {
        return ONE;
    }

    public void setNextSeqNumToProcess(long nextSeqNumToProcess) {
    }

    public void forceNextSequenceNumber(long aNextSequenceNumber) {
    }

    public void reset() {

    }

    @Override
    public void refresh() {
    }

    @Override
    public long getStoreCreationTime() {
        return ZERO;
    }

    @Override
    public void close() {
    }

    @Override
    public void storeLastSequenceReceived(long aSequenceNumber, Msg aMessage) throws MessageStoreException {
    }

    @Override
    public Msg getMessage(long aSequenceNumber) throws MessageStoreException {
        return null;
    }

}
