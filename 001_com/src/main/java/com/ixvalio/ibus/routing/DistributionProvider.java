package com.ixvalio.ibus.routing;

import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;

import java.util.List;

/**
 * Routing hooks that pick destination endpoints for RFQs, orders and market data requests.
 */
public interface DistributionProvider {
	
	/**
	 * Get all potential endpoint that are destination for rfq.
	 * 
	 * @param rfq
	 */
	public List<DistribEndPoint> getQuoters(final RequestForQuote rfq);
	
	/**
	 * Provide an optimized list of targets to transmit an order to.
	 * The default implementation is to return the default list.

	 * @param order
	 * @param potentialTargets All potential targets available
	 */
	public List<DistribEndPoint> chooseTargets(final Order order, List<DistribEndPoint> potentialTargets);

	/**
	 * Provide an optimized list of producers to send a market data request to.
	 * The default implementation is to return the default list.

         * @param marketDataRequest
	 * @param potentialTargets All potential targets available
	 */
	public List<DistribEndPoint> getProducers(final MarketDataRequest marketDataRequest, List<DistribEndPoint> potentialTargets);
	
}
