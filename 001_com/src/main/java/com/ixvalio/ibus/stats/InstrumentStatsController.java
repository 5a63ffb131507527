/*
 * Declares the operations on per-security instrument stats: invalidating a list or one security,
 * resetting one, reading one and storing an updated one.
 */
package com.ixvalio.ibus.stats;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.InstrumentStats;

import java.util.List;

public interface InstrumentStatsController {

	void invalidateInstrumentStats(List<InstrumentStats> instrumentStatsList);

	void invalidateInstrumentStats(SecurityID securityID);

	void resetInstrumentStats(SecurityID securityID);

	InstrumentStats getInstrumentStats(SecurityID securityID);

	void updateInstrumentStats(InstrumentStats instrumentStats);

}
