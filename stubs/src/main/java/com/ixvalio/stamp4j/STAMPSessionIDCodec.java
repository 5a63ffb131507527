/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** "source|dest" form of STAMP session IDs. */
public class STAMPSessionIDCodec implements SessionIDCodec<STAMPSessionID> {
	@Override
	public String encode(STAMPSessionID sessionID) {
		return sessionID.getSourceAddress() + "|" + sessionID.getDestAddress();
	}

	@Override
	public STAMPSessionID decode(String encoded) {
		int sep = encoded.indexOf('|');
		if (sep < 0) {
			throw new CodecException("Invalid session ID: " + encoded);
		}
		String dest = encoded.substring(sep + 1);
		return new STAMPSessionID(encoded.substring(0, sep), "null".equals(dest) ? null : dest);
	}
}
