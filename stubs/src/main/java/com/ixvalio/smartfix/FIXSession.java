/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix;

import com.ixvalio.stamp4j.Session;

/** A FIX session. */
public interface FIXSession extends Session {
	/** A new message of that MsgType, to be filled and sent on this session. */
	FIXMsg createFIXMsg(String msgType);
}
