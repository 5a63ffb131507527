/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** A STAMP message: control header plus an optional business content. */
public interface Msg {
	ControlHeader getHeader();

	BusinessContent getBusinessContent();

	void setBusinessContent(BusinessContent businessContent);

	/** True when the message is a retransmission (possible duplicate flag set). */
	boolean isRetransmitted();
}
