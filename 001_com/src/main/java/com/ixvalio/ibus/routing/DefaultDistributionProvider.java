/*
 * Pass-through routing: quoters come from the request's own distribution, while order targets and
 * market data producers are returned exactly as given, with order routing only logged.
 */
package com.ixvalio.ibus.routing;

import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultDistributionProvider implements DistributionProvider {
	
	private static final Logger log = LoggerFactory.getLogger(DefaultDistributionProvider.class);

    @Override
    public List<DistribEndPoint> getQuoters(RequestForQuote quoteRequest) {
        // Without a distribution the result is an empty list rather than null, so callers can
        // iterate it directly.
        List<DistribEndPoint> res = null;
        if (quoteRequest.getDistrib() != null) {
            res = quoteRequest.getDistrib().getEndPoints();
        }
        else {
            res = new ArrayList<DistribEndPoint>(0);
        }
        return res;
    }

	@Override
	public List<DistribEndPoint> chooseTargets(final Order order,
			List<DistribEndPoint> potentialTargets) {
		log.info("Try to choose targets for order :: " + orderAsString(order));
		return potentialTargets;
	}

	/**
	 * Builds a log line for the order; a null status becomes NO_STATUS, but the security
	 * definition, side, quantity and leaves quantity must be non-null or this call throws.
	 */
	private String orderAsString(final Order order) {
		String status="NO_STATUS";
		if (order.getOrdStatus() != null) {
			status = order.getOrdStatus().getDescription();
		}
		return "CliOrderID=" + order.getClientOrderID() + 
		       "Status=" + status + ", " + 
			   "Inst="+ order.getSecurityDefinition().getSymbol() + ", "+
			   "Side="+ order.getSide().getDescription() + ", " +
			   "Quantity="+ order.getQuantity().getValue() + ", "+
			   "LeavesQuantity=" + order.getLeavesQuantity().getValue();
	}

	@Override
	public List<DistribEndPoint> getProducers(MarketDataRequest marketDataRequest,
			List<DistribEndPoint> potentialTargets) {
		return potentialTargets;
	}

}
