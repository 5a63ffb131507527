/*
 * Kinds of database operations, from account requests and stream configuration to client
 * termination, timeouts and drop copy.
 */
package com.ixvalio.st.database;

public enum DBOperationType {

    REQUEST_ACCOUNT,
    APPLY_STREAM_CONFIGURATION,
    ACTIVATE_CONFIGURATION,
    DEACTIVATE_CONFIGURATION,
    TERMINATE_CLIENT,
    TIMEOUT_NOTIFICATION,
    ACTIVATE_DROP_COPY,
    DEACTIVATE_DROP_COPY;

}
