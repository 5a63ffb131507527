/*
 * Instrument stats lookup that holds no data and returns null for every security ID asked.
 */
package com.ixvalio.ibus.stats;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.InstrumentStats;

public class InMemoryInstrumentStatsProvider implements InstrumentStatsProvider {

	@Override
	public InstrumentStats getInstrumentStatsBySecurityID(SecurityID securityID) {
		return null;
	}
}
