/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix;

import com.ixvalio.stamp4j.CodecException;
import com.ixvalio.stamp4j.SessionIDCodec;

/** Text form of a FIX session ID: "BeginString:SenderCompID->TargetCompID". */
public class FIXSessionIDCodec implements SessionIDCodec<FIXSessionID> {
	@Override
	public String encode(FIXSessionID sessionID) {
		return sessionID.toString();
	}

	@Override
	public FIXSessionID decode(String encoded) {
		int colon = encoded.indexOf(':');
		int arrow = encoded.indexOf("->", colon + 1);
		if (colon < 0 || arrow < 0) {
			throw new CodecException("Invalid FIX session ID: " + encoded);
		}
		return new FIXSessionID(encoded.substring(0, colon), encoded.substring(colon + 1, arrow), encoded.substring(arrow + 2));
	}
}
