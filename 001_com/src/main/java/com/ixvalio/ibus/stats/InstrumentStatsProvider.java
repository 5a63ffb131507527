/*
 * Declares one lookup from a security ID to its instrument stats.
 */
package com.ixvalio.ibus.stats;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.InstrumentStats;

public interface InstrumentStatsProvider {
	public InstrumentStats getInstrumentStatsBySecurityID(SecurityID securityID);
	
}
