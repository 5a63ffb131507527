/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** STAMP session IDs from source and dest addresses, swapped when crossSourceDest is set. */
public class DefaultSTAMPSessionIDFactory implements SessionIDFactory {

	private boolean crossSourceDest;

	public void setCrossSourceDest(boolean crossSourceDest) {
		this.crossSourceDest = crossSourceDest;
	}

	@Override
	public SessionID newSessionID(SessionConfiguration configuration) {
		String source = null;
		String dest = null;
		if (configuration instanceof STAMPSessionConfiguration) {
			source = ((STAMPSessionConfiguration) configuration).getSourceAddress();
			dest = ((STAMPSessionConfiguration) configuration).getDestAddress();
		}
		return crossSourceDest ? new STAMPSessionID(dest, source) : new STAMPSessionID(source, dest);
	}
}
