package com.ixvalio.ibus.stats;

import com.ixvalio.messages.fields.SecurityID;

/**
 * The management-interface view exposes invalidation by security ID only.
 */
public interface InstrumentStatsControllerMBean {
	/**
	 * invalidate instrument stats by security ID.
	 */
	public void invalidateInstrumentStats(SecurityID securityID);

}
