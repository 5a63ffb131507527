/*
 * Logs a session's business message events at debug level, tagging the message content with
 * [buff], [in], [out] or [retrans]. Each method checks that debug is enabled before building the
 * string, so the content is not turned to text otherwise.
 */
package com.ixvalio.messaging.stamp;

import com.ixvalio.stamp4j.BusinessFlowListener;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientBusinessFlowLogger implements BusinessFlowListener {

    private final Logger log = LoggerFactory.getLogger(ClientBusinessFlowLogger.class);

    @Override
    public void onBusinessBuffering(Session session, String businessClassName, Msg stampMessage) {
        // Same pattern as below: the check avoids building the string when debug is off.
        if (log.isDebugEnabled()) {
            log.debug("[buff] " + stampMessage.getBusinessContent());
        }
    }

    @Override
    public void onBusinessReceiving(Session session, String businessClassName, Msg stampMessage) {
        if (log.isDebugEnabled()) {
            log.debug("[in] " + stampMessage.getBusinessContent());
        }
    }

    @Override
    public void onBusinessSending(Session session, String businessClassName, Msg stampMessage) {
        if (log.isDebugEnabled()) {
            log.debug("[out] " + stampMessage.getBusinessContent());
        }
    }

    @Override
    public void onRetransBusiness(Session session, String businessClassName, Msg stampMessage) {
        if (log.isDebugEnabled()) {
            log.debug("[retrans] " + stampMessage.getBusinessContent());
        }
    }
}
