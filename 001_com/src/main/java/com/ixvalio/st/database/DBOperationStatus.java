/*
 * Two states a database operation can be in: open or closed.
 */
package com.ixvalio.st.database;

public enum DBOperationStatus {
    OPEN,
    CLOSED
}
