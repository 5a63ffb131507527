package com.ixvalio.ibus.store;

import com.ixvalio.messages.Message;

/**
 * This store can be used to store Message to the database.
 * 
 */
public interface JDBCMessageTransactionalStore{

    /**
     * Writes one message to the database.
     */
    void write(Message message);

}
