/*
 * Hooks counting published messages and received acks, plus a check keyed by security id.
 */
package com.ixvalio.messaging.tervela.monitoring;

import com.ixvalio.messages.fields.SecurityID;

public interface TervelaAckMonitoring {
    void messagePublished();

    void ackReceived();

    void checkDelta(SecurityID id);
}
