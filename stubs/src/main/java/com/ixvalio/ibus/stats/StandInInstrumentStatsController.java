/*
 * Stand-in for the trading engine's instrument stats controller, which is not in the code: resetInstrumentStats
 * (MarketPhaseManager) logs what it was asked; the engine's cached stats are not here.
 */
package com.ixvalio.ibus.stats;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.InstrumentStats;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StandInInstrumentStatsController implements InstrumentStatsController {

	private static final Logger log = LoggerFactory.getLogger(StandInInstrumentStatsController.class);

	@Override
	public void resetInstrumentStats(SecurityID securityID) {
		log.info("Asked to reset the instrument stats of {}", securityID);
	}

	@Override
	public void invalidateInstrumentStats(List<InstrumentStats> instrumentStatsList) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void invalidateInstrumentStats(SecurityID securityID) {
		throw new UnsupportedOperationException();
	}

	@Override
	public InstrumentStats getInstrumentStats(SecurityID securityID) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void updateInstrumentStats(InstrumentStats instrumentStats) {
		throw new UnsupportedOperationException();
	}
}
