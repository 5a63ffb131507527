/*
 * Logs control messages a session sends or receives as "[session][in|out][controlClass] message".
 * HeartBeat and HeartBeatResp go at debug level; every other control class goes at info. Both
 * listener methods share one static log method and differ only in the direction tag.
 */
package com.ixvalio.messaging.stamp;

import com.ixvalio.stamp4j.ControlClassEnum;
import com.ixvalio.stamp4j.ControlFlowListener;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.STAMPControlClassEnum;
import com.ixvalio.stamp4j.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ControlFlowLogger implements ControlFlowListener {
    /**
     * Precomputed tags "[out]" and "[in]" used as the way argument.
     */
    private static final String SENDING = brackets("out");
    private static final String RECEIVING = brackets("in");

    private static final Logger log = LoggerFactory.getLogger(ControlFlowLogger.class);

    private static String brackets(Object what) {
        return "[" + what + "]";
    }

    private static void log(String way, Session session, ControlClassEnum controlClassEnum, Msg msg) {

        // Heartbeat traffic shows up only when debug is enabled; all other control messages log at
        // info.
        if (controlClassEnum == STAMPControlClassEnum.HeartBeat || controlClassEnum == STAMPControlClassEnum.HeartBeatResp) {
            // HeartBeat and Respond is in DEBUG
            if (log.isDebugEnabled()) {
                // With a session the message is rendered through readableMessage; with a null
                // session the raw Msg is logged, and the prefix reads "[null]".
                Object message = (session != null) ? session.readableMessage(msg) : msg;
                log.debug("" + brackets(session) + way + brackets(controlClassEnum) + " " + message);
            }
        } else {
            if (log.isInfoEnabled()) {
                Object message = (session != null) ? session.readableMessage(msg) : msg;
                log.info("" + brackets(session) + way + brackets(controlClassEnum) + " " + message);
            }
        }
    }

    @Override
    public void onControlReceiving(Session session, ControlClassEnum controlClassEnum, Msg stampMessage) {
        log(RECEIVING, session, controlClassEnum, stampMessage);
    }

    @Override
    public void onControlSending(Session session, ControlClassEnum controlClassEnum, Msg stampMessage) {
        log(SENDING, session, controlClassEnum, stampMessage);
    }
}
