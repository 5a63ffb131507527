package com.ixvalio.messaging;

/**
 * Clients of <code>ClientAdapter</code> can implement this interface to be notified of changes in the status of the
 * communication channel.
 *
 */
public interface CommunicationStatusListener {
    /**
     * The communication to the counterpart is ready.
     *
     * @param counterpartID
     *            The ID of the counterpart to which the communication started.
     */
    void onCommunicationReady(String counterpartID);

    /**
     * The heart beat has failed after the communication was ready.
     *
     * @param counterpartID
     *            The ID of the counterpart to which the communication stopped.
     */
    void onHeartBeatFailure(String counterpartID);
}
