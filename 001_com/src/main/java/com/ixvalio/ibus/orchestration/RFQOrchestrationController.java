/*
 * Contract for the RFQ orchestration controller. It sends routed quote requests, updates, cancels
 * and executions, and returns quotes, RFQ reports and execution reports to the origin. It also
 * looks up origin and routed RFQs and keeps per-RFQ state and locks. Every send and return method
 * takes an OrchestrationContext and may throw OrchestrationException.
 */
package com.ixvalio.ibus.orchestration;

import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.CancelQuoteRequest;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.OrchestrationContext;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.RFQReport;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.UpdateQuoteRequest;

import java.util.List;
import java.util.Map;

public interface RFQOrchestrationController {

	UserID getOrchestratorUserID();

	/**
	 * The NegoID ties the routed quote request to its negotiation; update and cancel take only the
	 * message and context.
	 */
	void sendRoutedQuoteRequest(QuoteRequest qr, NegoID negoID, OrchestrationContext ctx) throws OrchestrationException;

	void sendRoutedUpdateQuoteRequest(UpdateQuoteRequest uqr, OrchestrationContext ctx) throws OrchestrationException;

	void sendRoutedCancelQuoteRequest(CancelQuoteRequest cqr, OrchestrationContext ctx) throws OrchestrationException;
	
	/**
	 * An execution against a routed quote is given as a NewOrderSingle tied to a NegoID.
	 */
	void executeRoutedQuoteRequest(NewOrderSingle ros, NegoID negoID, OrchestrationContext ctx) throws OrchestrationException;

	void sendQuotesToOrigin(MarketDataSnapshot mds, OrchestrationContext ctx) throws OrchestrationException;

	public void sendRFQReportToOrigin(RFQReport rfqReport, OrchestrationContext ctx) throws OrchestrationException;

	void sendExecutionReportRFQToOrigin(ExecutionReport executionReportRFQ, OrchestrationContext ctx) throws OrchestrationException;

	List<RequestForQuote> getOriginRFQs(UserID user, SecurityID securityID);

	List<RequestForQuote> getAllOriginRFQs();

	/**
	 * Returns the routed RFQs that belong to one origin RFQ.
	 */
	List<RequestForQuote> getRoutedRFQs(NegoID originRFQID);

	List<RequestForQuote> getAllRoutedRFQs();
	
	RequestForQuote getRFQbyID(RFQID rfqID);
	
	Order getOrderbyRFQID(RFQID rfqID);

	/**
	 * State is stored per RFQ ID as a map from names to values.
	 */
	void saveState(RFQID rfqID, Map<String, Object> state) throws OrchestrationException;

	/**
	 * acquireLock and releaseLock take the RFQ and may throw OrchestrationException.
	 */
	void acquireLock(RequestForQuote rfq) throws OrchestrationException;

	void releaseLock(RequestForQuote rfq) throws OrchestrationException;

	/**
	 * Maps a routed RFQ ID back to the NegoID of its orchestration parent.
	 */
	NegoID getOrchestrationParentIDFromRoutedRFQID(RFQID routedRFQID);
}
