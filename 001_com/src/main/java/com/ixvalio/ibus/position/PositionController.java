package com.ixvalio.ibus.position;

import com.ixvalio.messages.structures.ExecutionReport;

/**
 * Entry point that routes an execution report to every position it affects.
 */
public interface PositionController {

	/**
	 * Updates a position based on a new execution report. Note that the
	 * execution report is sent to :
	 * 
	 * - All position keys that have registered with the listener
	 * - All position keys that have registered with the market data provider.
	 * 
	 * @param er the execution report
	 */
	public void onExecutionReport(final ExecutionReport er);
	
}
