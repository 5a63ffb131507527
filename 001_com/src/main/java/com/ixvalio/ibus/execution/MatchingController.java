package com.ixvalio.ibus.execution;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.util.Collection;

/**
 * Controls matching per instrument or for all instruments. Suspending or resuming for all and for
 * a collection sit beside the per-instrument calls.
 */
public interface MatchingController {

	/**
	 * Suspend matching for all INSTRUMENTS.
	 */
	public void suspendMatching();

	/**
	 * Resume matching for all INSTRUMENTS.
	 */
	public void resumeMatching();
	
	/**
	 * Returns true if matching is enabled for given instrument
	 */
	public boolean matchingEnabled(SecurityID securityID);

	/**
	 * Suspend matching for a specific INSTRUMENT.
	 *
	 * @param securityID the INSTRUMENT securityID
	 */
	public void suspendMatching(SecurityID securityID);

	/**
	 * Resume matching for a specific INSTRUMENT.
	 *
	 * @param securityID the INSTRUMENT securityID
	 */
	public void resumeMatching(SecurityID securityID);

	/**
	 * Resume matching for a specific INSTRUMENT without notification.
	 * @param securityID
	 */
	public void resumeMatchingWithoutNotif(SecurityID securityID);

	/**
	 * Suspend matching for a set of INSTRUMENTS.
	 *
	 * @param securityIDs Collection of INSTRUMENT securityIDs
	 */
	public void suspendMatching(Collection<SecurityID> securityIDs);

	/**
	 * Resume matching for a set of INSTRUMENTS.
	 *
	 * @param securityIDs Collection of INSTRUMENT securityIDs
	 */
	public void resumeMatching(Collection<SecurityID> securityIDs);

	/**
	 * Notify the state of a market of a given secDef to its InstrumentListener.
	 *
	 * @param secDef
	 * @param operatorID
	 * @param marketState
	 * @param ifTransient
	 * @param newSession
	 */
	public void notifyMarketChangeForInstrument(SecurityDefinition secDef,
			UserID operatorID, Side marketState, boolean ifTransient,
			boolean newSession);
}
