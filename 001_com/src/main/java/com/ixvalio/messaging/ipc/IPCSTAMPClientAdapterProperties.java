/*
 * Holds the two IPC limits as raw strings on top of the inherited STAMP properties;
 * IPCSTAMPClientAdapter parses them with Integer.parseInt and skips any that are left null.
 */
package com.ixvalio.messaging.ipc;

import com.ixvalio.messaging.stamp.STAMPClientAdapterProperties;

public class IPCSTAMPClientAdapterProperties extends STAMPClientAdapterProperties {
    private String maxMessageCount;
    private String maxMessageSize;

    public String getMaxMessageCount() {
        return maxMessageCount;
    }

    public void setMaxMessageCount(String maxMessageCount) {
        this.maxMessageCount = maxMessageCount;
    }

    public String getMaxMessageSize() {
        return maxMessageSize;
    }

    public void setMaxMessageSize(String maxMessageSize) {
        this.maxMessageSize = maxMessageSize;
    }
}
