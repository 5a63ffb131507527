/*
 * Counts messages and bytes reported by the IPC transport through the listener callbacks, and logs
 * the running totals after every callback. Each event bumps one message counter and one payload
 * total, on the sent or read side, while both overhead totals grow on every event whatever its
 * direction. The getters expose the current totals.
 */
package com.ixvalio.messaging.ipc;

import com.ixvalio.stamp4j.ipc.IPCTransportListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * IPC messages statistic collection class.
 * This class is not a Spring component. It's called directly by underlying IPC API.
 */
public class IPCTransportStatsCollector implements IPCTransportListener{
    private final static Logger log = LoggerFactory.getLogger(IPCTransportStatsCollector.class);
    
    /**
     * Totals start at zero and no method here resets them.
     */
    private int sentMsgCount;
    private int readMsgCount;
    private int readOverheadBytesCount;
    private int writtenOverheadBytesCount;
    private int readPayloadBytesCount;
    private int writtenPayloadBytesCount;

    public void onMessageSent(int payloadInBytes, int readOverheadInBytes, int writeOverheadInBytes) {
        sentMsgCount++;
        readOverheadBytesCount += readOverheadInBytes;
        writtenOverheadBytesCount += writeOverheadInBytes;
        writtenPayloadBytesCount += payloadInBytes;
        // Example from zero: onMessageSent(100, 8, 12) logs "[=> 1] [<= 0][or 8][ow 12][pr 0][pw
        // 100]".
        logStats();
    }
    
    private void logStats() {
        log.info("[=> "+sentMsgCount+"] [<= "+readMsgCount+"]"+
                "[or "+readOverheadBytesCount+"]"+
                "[ow "+writtenOverheadBytesCount+"]"+
                "[pr "+readPayloadBytesCount+"]"+
                "[pw "+writtenPayloadBytesCount+"]");
    }

    /**
     * Mirrors onMessageSent, but increments the read count and adds the payload to the read
     * payload total.
     */
    public void onMessageReceived(int payloadInBytes, int readOverheadInBytes, int writeOverheadInBytes) {
        readMsgCount++;
        readOverheadBytesCount += readOverheadInBytes;
        writtenOverheadBytesCount += writeOverheadInBytes;
        readPayloadBytesCount += payloadInBytes;
        logStats();
    }

    public int getSentMsgCount() {
        return sentMsgCount;
    }

    public int getReadMsgCount() {
        return readMsgCount;
    }

    public int getReadOverheadBytesCount() {
        return readOverheadBytesCount;
    }

    public int getWrittenOverheadBytesCount() {
        return writtenOverheadBytesCount;
    }

    public int getReadPayloadBytesCount() {
        return readPayloadBytesCount;
    }

    public int getWrittenPayloadBytesCount() {
        return writtenPayloadBytesCount;
    }
}
