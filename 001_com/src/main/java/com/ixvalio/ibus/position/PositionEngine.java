package com.ixvalio.ibus.position;

import com.ixvalio.ibus.executiongroup.ExecutionGroupLock;
import com.ixvalio.messages.structures.CancelPositionRequest;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.PositionRequest;
import com.ixvalio.messages.structures.PositionRequestBatch;
import com.ixvalio.services.BaseInvokationService;

/**
 * Central handler for client position subscriptions, cancellations, execution reports and market
 * data snapshots.
 */
public interface PositionEngine {

	/**
	 * Main entry point of all position requests coming from the client(s)
	 * This method will check if it's a request for an existing position or not.
	 * If it's a request for an existing position, the position will be returned
	 * to the requester imediately.
	 * But if this is a new position, the required service will be registered in
	 * the position bundle and a request for market data for this instrument
	 * specifically will be sent.
	 * In that particular case the position has to wait for the market data
	 * to be returned. When the position is finally returned to the user, it
	 * is serialized to the client(s) and it will contain the new marketdata.
	 * 
	 * @param cpr
	 */
	public void onPositionRequest(final PositionRequest cpr);

    /**
     * Main entry point of batch requests coming from the client(s)
     * This method will split a position request batch in multiple position requests
     * and process them as individual Position Requests.
     *
     * @param cprb
     */
    public void onPositionRequestBatch(final PositionRequestBatch cprb);


	/**
	 * This method is invoked when a CancelPositionRequest is received.
	 * We search in our internal bundle for the position key and if so,
	 * we remove the client calling the method from the removing list. Which is
	 * equivalent to saying that this client is no longer interested in
	 * receiving position updates for this instrument.
	 * Eventually, if this client was the last one interested in this position,
	 * the position is destroyed.
	 * 
	 * @param ccpr
	 */
	public void onCancelPositionRequest(final CancelPositionRequest ccpr);
	
	/**
	 * Updates the position relative to this execution report.
	 * 
	 * @param er the execution report received
	 * @param egl
	 */
	public void onExecutionReport(final ExecutionReport er, final ExecutionGroupLock egl);
	
	/**
	 * Updates every position interested by this market data.
	 * 
	 * @param mdsp the market data snapshot
	 */
	public void onMarketDataSnapshot(final MarketDataSnapshot mdsp);
	
	/**
	 * 
	 * Easy wiring to the base invokation service.
	 * 
	 * @param bis
	 */
	public void setBaseInvokationService(final BaseInvokationService bis);
	
}
