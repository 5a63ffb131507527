package com.ixvalio.ibus.orchestration;

import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RFQReport;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.UpdateQuoteRequest;

/**
 * Interface for the orchestration handler which receives RFQMessages routed
 * information or change of status.
 */
public interface RFQOrchestrationListener {

	/**
	 * Listener that received a quote request from a requester Participant.
	 *
	 * @param quoteRequest the quote request
	 */
	void onOriginQuoteRequest(RequestForQuote quoteRequest);

	/**
	 * Listener that received a quote request update from a requester
	 * Participant.
	 *
	 * @param originRfq the quote request
	 * @param qupd the update
	 */
	void onOriginQuoteRequestUpdate(RequestForQuote originRfq, UpdateQuoteRequest qupd);

	/**
	 * Listener that received a quote request cancellation from a requester
	 * Participant.
	 *
	 * @param quoteRequest the quote request
	 */
	void onOriginQuoteRequestCancel(RequestForQuote quoteRequest);

	/**
	 * Listener received an Order from the requester Participant corresponding
	 * to a request for quote. This order is always the result of a quote that a
	 * MD Participant sent. The orchestrator has associated this quote to an
	 * order. This order matches the quote itself.
	 *
	 * @param originOrder
	 * @param originRfq
	 */
	void onOriginRequesterExecution(Order originOrder, RequestForQuote originRfq);

	/**
	 * Listener that received a routed RFQReport
	 *
	 * @param er
	 * @param parentOrchestrationID
	 */
	void onRoutedRFQReport(RFQReport er, NegoID parentOrchestrationID);

	/**
	 * Listener that received routed quotes
	 *
	 * @param quotes
	 */
	void onRoutedQuotes(MarketDataSnapshot quotes);

	/**
	 * Listener that received a routed execution report from a matching Participant.
	 *
	 * @param er
	 * @param parentOrchestrationID
	 */
	void onRFQRoutedExecutionReport(ExecutionReport er, NegoID parentOrchestrationID);
	
}
