/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Observes the control messages of a session. */
public interface ControlFlowListener {
	void onControlSending(Session session, ControlClassEnum controlClass, Msg msg);

	void onControlReceiving(Session session, ControlClassEnum controlClass, Msg msg);
}
