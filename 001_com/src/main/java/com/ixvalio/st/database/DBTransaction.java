/*
 * Serializable, cloneable holder for a single TransactionID, with a getter and setter and no other
 * state or behavior.
 */
package com.ixvalio.st.database;

import com.ixvalio.messages.fields.TransactionID;

import java.io.Serializable;

public class DBTransaction implements Serializable, Cloneable {

    private TransactionID transactionID;

    public TransactionID getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(TransactionID transactionID) {
        this.transactionID = transactionID;
    }

}
