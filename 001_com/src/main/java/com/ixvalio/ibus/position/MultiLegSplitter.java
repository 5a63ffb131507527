package com.ixvalio.ibus.position;

import com.ixvalio.messages.structures.ExecutionReport;

import java.util.Collection;

/**
 * This interface is used when an execution report has several legs and each leg
 * has to be updated individually.
 * 
 * 
 */
public interface MultiLegSplitter {

	/**
	 * Returns true if this execution report is a multi leg instrument.
	 * 
	 * @param er
	 * @return if multileg instrument.
	 */
	public boolean isMultiLeg(final ExecutionReport er);

	/**
	 * Returns a collection of execution reports that are split by the number of
	 * legs. For example if this is a 3 legs multiside-leg instrument, it will
	 * return a collecion of 3 ER with the leg specific information set.
	 * 
	 * @param er
	 * @return collection of execution reports that are split by the number of legs
	 */
	public Collection<ExecutionReport> split(final ExecutionReport er);
	
}
