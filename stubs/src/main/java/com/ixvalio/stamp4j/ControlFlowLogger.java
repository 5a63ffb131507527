/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Logs the control messages of the sessions it listens to; heartbeats at debug level. */
public class ControlFlowLogger implements ControlFlowListener {

	private static final Logger log = LoggerFactory.getLogger(ControlFlowLogger.class);

	@Override
	public void onControlSending(Session session, ControlClassEnum controlClass, Msg msg) {
		log("[out]", session, controlClass, msg);
	}

	@Override
	public void onControlReceiving(Session session, ControlClassEnum controlClass, Msg msg) {
		log("[in]", session, controlClass, msg);
	}

	private static void log(String way, Session session, ControlClassEnum controlClass, Msg msg) {
		boolean heartBeat = controlClass == STAMPControlClassEnum.HeartBeat || controlClass == STAMPControlClassEnum.HeartBeatResp;
		if (heartBeat ? log.isDebugEnabled() : log.isInfoEnabled()) {
			String line = "[" + session + "]" + way + "[" + controlClass + "] " + (session != null ? session.readableMessage(msg) : msg);
			if (heartBeat) {
				log.debug(line);
			} else {
				log.info(line);
			}
		}
	}
}
