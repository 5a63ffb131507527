/*
 * Stand-in: the node's RFQ orchestration controller (part of the absent kernel). It keeps the origin RFQs the kernel
 * hands it, answers them by ID and sends RFQ reports to their requester through the bus's peering controller. The
 * other members are not called by the code.
 */
package com.ixvalio.ibus.orchestration;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.CancelQuoteRequest;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.OrchestrationContext;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.RFQReport;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.UpdateQuoteRequest;

public class SimpleRFQOrchestrationController implements RFQOrchestrationController, IBusRegistryAware {

	private final Map<RFQID, RequestForQuote> rfqs = new ConcurrentHashMap<RFQID, RequestForQuote>();
	private IBusRegistry registry;
	private UserID orchestratorUserID;

	public void setIBusRegistry(IBusRegistry iBusRegistry) {
		this.registry = iBusRegistry;
	}

	public void setOrchestratorUserID(UserID orchestratorUserID) {
		this.orchestratorUserID = orchestratorUserID;
	}

	/** Keeps an origin RFQ (the kernel's), so that it is found by its ID. */
	public void addRFQ(RequestForQuote rfq) {
		rfqs.put(rfq.getRFQID(), rfq);
	}

	public UserID getOrchestratorUserID() {
		return orchestratorUserID;
	}

	public RequestForQuote getRFQbyID(RFQID rfqID) {
		return rfqID == null ? null : rfqs.get(rfqID);
	}

	/** To the requester of the report's RFQ. */
	public void sendRFQReportToOrigin(RFQReport rfqReport, OrchestrationContext ctx) throws OrchestrationException {
		RequestForQuote rfq = getRFQbyID(rfqReport.getRFQID());
		if (rfq == null) {
			throw new OrchestrationException("Unknown RFQ " + rfqReport.getRFQID());
		}
		MessageRouting routing = STMessageFactory.newMessageRouting();
		routing.setSenderSubID(orchestratorUserID);
		routing.setTargetSubID(rfq.getRequester().getUserID());
		rfqReport.setMessageRouting(routing);
		registry.getPeeringController().sendMessage(rfqReport);
	}

	public void sendRoutedQuoteRequest(QuoteRequest qr, NegoID negoID, OrchestrationContext ctx) {
		throw new UnsupportedOperationException();
	}

	public void sendRoutedUpdateQuoteRequest(UpdateQuoteRequest uqr, OrchestrationContext ctx) {
		throw new UnsupportedOperationException();
	}

	public void sendRoutedCancelQuoteRequest(CancelQuoteRequest cqr, OrchestrationContext ctx) {
		throw new UnsupportedOperationException();
	}

	public void executeRoutedQuoteRequest(NewOrderSingle ros, NegoID negoID, OrchestrationContext ctx) {
		throw new UnsupportedOperationException();
	}

	public void sendQuotesToOrigin(MarketDataSnapshot mds, OrchestrationContext ctx) {
		throw new UnsupportedOperationException();
	}

	public void sendExecutionReportRFQToOrigin(ExecutionReport executionReportRFQ, OrchestrationContext ctx) {
		throw new UnsupportedOperationException();
	}

	public List<RequestForQuote> getOriginRFQs(UserID user, SecurityID securityID) {
		throw new UnsupportedOperationException();
	}

	public List<RequestForQuote> getAllOriginRFQs() {
		throw new UnsupportedOperationException();
	}

	public List<RequestForQuote> getRoutedRFQs(NegoID originRFQID) {
		throw new UnsupportedOperationException();
	}

	public List<RequestForQuote> getAllRoutedRFQs() {
		throw new UnsupportedOperationException();
	}

	public Order getOrderbyRFQID(RFQID rfqID) {
		throw new UnsupportedOperationException();
	}

	public void saveState(RFQID rfqID, Map<String, Object> state) {
		throw new UnsupportedOperationException();
	}

	public void acquireLock(RequestForQuote rfq) {
		throw new UnsupportedOperationException();
	}

	public void releaseLock(RequestForQuote rfq) {
		throw new UnsupportedOperationException();
	}

	public NegoID getOrchestrationParentIDFromRoutedRFQID(RFQID routedRFQID) {
		throw new UnsupportedOperationException();
	}
}
