/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix;

import com.ixvalio.stamp4j.SessionConfiguration;
import com.ixvalio.stamp4j.SessionID;
import com.ixvalio.stamp4j.SessionIDFactory;

/** Session IDs of FIX session configurations (null comp IDs for other configurations). */
public class DefaultFIXSessionIDFactory implements SessionIDFactory {
	@Override
	public SessionID newSessionID(SessionConfiguration configuration) {
		if (configuration instanceof FIXSessionConfiguration) {
			FIXSessionConfiguration conf = (FIXSessionConfiguration) configuration;
			return new FIXSessionID(conf.getBeginString(), conf.getSenderCompID(), conf.getTargetCompID());
		}
		return new FIXSessionID(null, null, null);
	}
}
