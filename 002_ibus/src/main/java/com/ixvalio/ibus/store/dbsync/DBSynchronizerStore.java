package com.ixvalio.ibus.store.dbsync;

import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.Trade;

/**
 * Transactional sink used by DBSynchronizer: setCurrentFile, begin, writes, then commit, or
 * rollback on failure.
 */
public interface DBSynchronizerStore
{
    /**
     * Start a transaction
     * @throws Exception
     */
    public void beginTransaction() throws Exception;

    /**
     * Commit within a transaction
     * @throws Exception
     */
    public void commit() throws Exception;

    /**
     * Rollback the transaction
     * @throws RuntimeException
     */
    public void rollback() throws RuntimeException;

    /**
     * Write order into the transaction
     * @param order
     */
    public void write(Order order);

    /**
     * Write trade into the transaction
     * @param trade
     */
    public void write(Trade trade);

    /**
     * Set current file filename
     * @param currentFile
     */
    public void setCurrentFile(String currentFile);
}
