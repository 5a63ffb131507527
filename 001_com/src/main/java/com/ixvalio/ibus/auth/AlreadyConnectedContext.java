package com.ixvalio.ibus.auth;

import com.ixvalio.messages.fields.LogonStatus;

/**
 * Result of a logon by a user who already has a session: whether that session is forced out, and
 * which logon status to report. forceReconnection defaults to false and logonStatus stays null
 * until set.
 */
public class AlreadyConnectedContext {
    private boolean forceReconnection = false;
    private LogonStatus logonStatus;
    /**
     * @return the forceReconnection
     */
    public boolean isForceReconnection() {
        return forceReconnection;
    }
    /**
     * @param forceReconnection the forceReconnection to set
     */
    public void setForceReconnection(boolean forceReconnection) {
        this.forceReconnection = forceReconnection;
    }
    /**
     * @return the logonStatus
     */
    public LogonStatus getLogonStatus() {
        return logonStatus;
    }
    /**
     * @param logonStatus the logonStatus to set
     */
    public void setLogonStatus(LogonStatus logonStatus) {
        this.logonStatus = logonStatus;
    }
}
