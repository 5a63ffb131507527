/*
 * Extends TransactionData with a parent transaction ID. It can be built either from a bare ID or
 * from an existing TransactionData, whose fields are carried over through the inherited setters.
 */
package com.ixvalio.ibus.store.filewriter;

import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.fields.TransactionID;

public class DistributedTransactionData extends TransactionData {

    /**
     * Neither constructor sets this, so it stays null until setParentTransactionID is called.
     */
    private TransactionID parentTransactionID;

    public DistributedTransactionData(TransactionID transactionID) {
        super(transactionID);
    }

    /**
     * Passes each getter result of the source to the matching setter. The source has no parent ID
     * to carry over, so the parent ID must be set separately afterwards.
     */
    public DistributedTransactionData(TransactionData transactionData) {
        super(transactionData.getTransactionID());
        setOrders(transactionData.getOrders());
        setTrades(transactionData.getTrades());
        setRFQs(transactionData.getRFQs());
        setNegotiations(transactionData.getNegotiations());
        setInstrumentStats(transactionData.getInstrumentStats());
        setMessages(transactionData.getMessages());
        setSecurityID(transactionData.getSecurityID());
        setEncodedData(transactionData.getEncodedData());
        setEncodedElementsNumber(transactionData.getEncodedElementsNumber());
        setHandshake(transactionData.getHandshake());
    }

    public TransactionID getParentTransactionID() {
        return parentTransactionID;
    }

    public void setParentTransactionID(TransactionID parentTransactionID) {
        this.parentTransactionID = parentTransactionID;
    }
}
