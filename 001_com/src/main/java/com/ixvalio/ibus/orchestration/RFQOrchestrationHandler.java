/*
 * Routes RFQ events to a rule handler chosen by the rule name in the RFQ's orchestration
 * information. Origin events are new requests, updates, cancels and requester executions. When no
 * handler matches one of them, it is rejected back to the origin with an RFQReport. Routed events
 * are quotes, RFQ reports and execution reports. Each is first traced back to its parent RFQ
 * through the controllers; when that or the handler lookup fails, it is broadcast as unknown to
 * the registered handlers. Handlers registered by name here take precedence over those the
 * OrchestratorLoader supplies, and setIBusRegistry must run before any event arrives because it
 * supplies both controllers the dispatch paths call.
 */
package com.ixvalio.ibus.orchestration;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.ORLReqID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.RFQExecType;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RFQReport;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.UpdateQuoteRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RFQOrchestrationHandler implements RFQOrchestrationListener,
		RFQOrchestratorRuleListProvider, IBusRegistryAware {
	
	private static final Logger log = LoggerFactory.getLogger(RFQOrchestrationHandler.class);
	/**
	 * Set by setIBusRegistry together with the two controllers below, which stay null until that
	 * call.
	 */
	protected IBusRegistry iBusRegistry;
	private RFQOrchestrationController rfqOrchestrationController;
	private OrderOrchestrationController orderOrchestrationController;

	private RFQRuleProvider rfqRuleProvider;

	/**
	 * Handlers registered through setRuleHandlers or registerRuleHandler, keyed by getName(); a
	 * second handler with the same name replaces the first, and lookups check this map before the
	 * loader.
	 */
	private final Map<String, RFQRuleHandler> ruleHandlersByName = new HashMap<>();

	private OrchestratorLoader<RFQRuleHandler> orchestratorLoader = null ;

	public RFQOrchestrationHandler() {
		// Created in the constructor so setDirPath, setScanPeriod and setIBusRegistry can forward
		// to it at any time; start() then starts it.
		this.orchestratorLoader=new OrchestratorLoader<>(RFQRuleHandler.class);
	}

	public void start(){
		if (log.isDebugEnabled()) log.debug("Starting RFQOrchestrationHandler ...");
		orchestratorLoader.start();
	}

	/**
	 * Each listener method below only forwards to its private dispatch method, which does the
	 * handler lookup and the failure handling.
	 */
	@Override
	public void onOriginQuoteRequest(final RequestForQuote rfq) {
		dispatchOnOriginQuoteRequest(rfq);
	}

	@Override
	public void onOriginQuoteRequestCancel(final RequestForQuote rfq) {
		dispatchOnOriginQuoteRequestCancel(rfq);
	}
	
	@Override
	public void onOriginQuoteRequestUpdate(final RequestForQuote rfq, final UpdateQuoteRequest message) {
		disptachOnOriginQuoteRequestUpdate(rfq, message);
	}

	@Override
	public void onOriginRequesterExecution(final Order originOrder,
			final RequestForQuote originRfq) {
		dispatchOnOriginRequesterExecution(originOrder, originRfq);
	}

	@Override
	public void onRFQRoutedExecutionReport(final ExecutionReport er,
			final NegoID parentOrchestrationID) {
		dispatchOnRFQRoutedExecutionReport(er, parentOrchestrationID);
	}

	@Override
	public void onRoutedQuotes(final MarketDataSnapshot quotes) {
		dispatchOnRoutedQuotes(quotes);
	}

	@Override
	public void onRoutedRFQReport(final RFQReport er,
			final NegoID parentOrchestrationID) {
		dispatchOnRoutedRFQReport(er, parentOrchestrationID);
	}

	private void dispatchOnOriginRequesterExecution(final Order originOrder,
			final RequestForQuote originRfq) {
		// A null handler means either there is no orchestration information or the name is known
		// to neither the map nor the loader; the two cases get different reject reasons.
		final RFQRuleHandler ruleHandler = getRuleHandler(originRfq);

		if (ruleHandler == null) {
			try {
				// With information present the reason quotes the rule name, e.g. text Foo gives
				// the reason Unknown rule 'Foo'.
				if (originRfq.getOrchestrationInformation() != null) {
					rfqOrchestrationController
							.sendRFQReportToOrigin(
									createRejectMessage(
											originRfq,
											new StringBuilder("Unknown rule '").append(originRfq.getOrchestrationInformation().getText()).append("'").toString()),
									null);
				} else {
					rfqOrchestrationController.sendRFQReportToOrigin(
							createRejectMessage(originRfq,
									"Rule not specified"), null);
				}
			} catch (OrchestrationException e) {
				// A failed send is only logged; the event is dropped and nothing is rethrown to
				// the caller.
				log.error("", e);
			}
		} else {
			ruleHandler.onOriginRequesterExecution(originOrder, originRfq);
		}
	}

	private void dispatchOnOriginQuoteRequest(final RequestForQuote rfq) {
		// Same lookup and reject pattern as dispatchOnOriginRequesterExecution, here for a new
		// quote request.
		final RFQRuleHandler ruleHandler = getRuleHandler(rfq);

		if (ruleHandler == null) {
			try {
				if (rfq.getOrchestrationInformation() != null) {
					rfqOrchestrationController
							.sendRFQReportToOrigin(
									createRejectMessage(
											rfq,
											new StringBuilder("Unknown rule '").append(rfq.getOrchestrationInformation().getText()).append("'").toString()),
									null);
				} else {
					rfqOrchestrationController.sendRFQReportToOrigin(
							createRejectMessage(rfq, "Rule not specified"),
							null);
				}
			} catch (OrchestrationException e) {
				log.error("", e);
			}
		} else {
			ruleHandler.onOriginQuoteRequest(rfq);
		}
	}
	
	private void disptachOnOriginQuoteRequestUpdate(final RequestForQuote rfq,
													final UpdateQuoteRequest message) {
		// Same pattern again; the update message is passed to the handler only when one is found.
		final RFQRuleHandler ruleHandler = getRuleHandler(rfq);

		if (ruleHandler == null) {
			try {
				if (rfq.getOrchestrationInformation() != null) {
					rfqOrchestrationController
							.sendRFQReportToOrigin(
									createRejectMessage(
											rfq,
											new StringBuilder("Unknown rule '").append(rfq.getOrchestrationInformation().getText()).append("'").toString()),
									null);
				} else {
					rfqOrchestrationController.sendRFQReportToOrigin(
							createRejectMessage(rfq, "Rule not specified"),
							null);
				}
			} catch (OrchestrationException e) {
				log.error("", e);
			}
		} else {
			ruleHandler.onOriginQuoteRequestUpdate(rfq, message);
		}
	}

	private void dispatchOnOriginQuoteRequestCancel(final RequestForQuote rfq) {
		// Same pattern for a cancel; an unmatched cancel is answered with a rejection report as
		// well.
		final RFQRuleHandler ruleHandler = getRuleHandler(rfq);

		if (ruleHandler == null) {
			try {
				if (rfq.getOrchestrationInformation() != null) {
					rfqOrchestrationController
							.sendRFQReportToOrigin(
									createRejectMessage(
											rfq,
											new StringBuilder("Unknown rule '").append(rfq.getOrchestrationInformation().getText()).append("'").toString()),
									null);
				} else {
					rfqOrchestrationController.sendRFQReportToOrigin(
							createRejectMessage(rfq, "Rule not specified"),
							null);
				}
			} catch (OrchestrationException e) {
				log.error("", e);
			}
		} else {
			ruleHandler.onOriginQuoteRequestCancel(rfq);
		}
	}

	private void dispatchOnRFQRoutedExecutionReport(final ExecutionReport er,
			final NegoID parentOrchestrationID) {

		// Without a parent ID nothing can be looked up, so the report is handed to the registered
		// handlers as unknown.
		if (parentOrchestrationID == null) {
			broadCastUnknownExecutionReport(er, "NegoID is null");
			return;
		}
		
		RequestForQuote rfq = null;
		Order parentOrder = null;
		// rfqId starts as the parent ID and is replaced by the RFQ's own ID when the parent turns
		// out to be an order.
		NegoID rfqId = parentOrchestrationID;

		// A parent that is an OrderID is resolved to its order through the order controller, and
		// then to the RFQ through the order's RFQID.
		if(parentOrchestrationID instanceof OrderID){
			parentOrder = orderOrchestrationController.getOrderbyId((OrderID) parentOrchestrationID);
		}
		
		// Example: the parent is OrderID O1, whose order carries RFQID R1. The report is stamped
		// with R1, and R1, not O1, is what the rule handler receives.
		if (parentOrder != null) {
			rfq = rfqOrchestrationController.getRFQbyID(parentOrder.getRFQID());
			if (rfq != null) {
				er.setRFQID(rfq.getRFQID());
				rfqId = rfq.getRFQID();
			}
		} else if (!(parentOrchestrationID instanceof OrderID)) {
			rfq = rfqOrchestrationController
					.getRFQbyID((RFQID) parentOrchestrationID);
		}

		// Covers an unknown order, an order whose RFQ is not found, and an unknown RFQID; the
		// reason always shows the original parent ID.
		if (rfq == null) {
			broadCastUnknownExecutionReport(
					er,
					new StringBuilder("QuoteRequest not found for RFQID: ")
							.append(parentOrchestrationID).toString());
			return;
		}

		final RFQRuleHandler ruleHandler = getRuleHandler(rfq);

		if (ruleHandler == null) {

			broadCastUnknownExecutionReport(
					er,
					new StringBuilder("Rule Handler not found for: ")
							.append(rfq.getOrchestrationInformation())
							.append(", RFQID: ").append(
									parentOrchestrationID).toString());
			return;

		}

		// The origin order is optional: when the RFQ has none, the handler gets a null OrderID.
		Order originOrder = rfqOrchestrationController
				.getOrderbyRFQID((RFQID) rfqId);

		OrderID orderID = null;

		if (originOrder != null) {
			orderID = originOrder.getOrderID();
		}

		ruleHandler.onRFQRoutedExecutionReport(er, rfqId, orderID);
	}

	private void dispatchOnRoutedQuotes(final MarketDataSnapshot quotes) {

		// Quotes carry the routed RFQ's ID; the controller maps it back to the parent
		// orchestration ID, which must be an RFQ for the quotes to be handled.
		NegoID parentOrchestrationID = rfqOrchestrationController
				.getOrchestrationParentIDFromRoutedRFQID(quotes.getRFQID());

		if (parentOrchestrationID == null) {
			broadCastUnknownRoutedQuotes(quotes, "NegoID is null");
			return;
		}

		// 202 is the codec type of an RFQID
		if (parentOrchestrationID.getCodecType() != 202) {
			broadCastUnknownRoutedQuotes(quotes,
					new StringBuilder("NegoID is not an RFQID: ")
							.append(parentOrchestrationID).toString());
			return;
		}

		// The codec-type check above guards this cast.
		final RequestForQuote quoteRequest = rfqOrchestrationController
				.getRFQbyID((RFQID) parentOrchestrationID);
		if (quoteRequest == null) {

			broadCastUnknownRoutedQuotes(quotes,
					new StringBuilder("RFQ not found for RFQID: ")
							.append(parentOrchestrationID).toString());
			return;
		}

		final RFQRuleHandler ruleHandler = getRuleHandler(quoteRequest);

		if (ruleHandler == null) {
			broadCastUnknownRoutedQuotes(quotes,
					new StringBuilder("Rule Handler not found for: ")
							.append(quoteRequest.getOrchestrationInformation())
							.append(", RFQID: ").append(
									parentOrchestrationID).toString());
			return;
		}

		// The handler gets the parent RFQID, not the routed RFQID the quotes carry.
		ruleHandler.onRoutedQuotes(quotes, parentOrchestrationID);
	}

	private void dispatchOnRoutedRFQReport(final RFQReport er,
			final NegoID parentOrchestrationID) {

		// Same checks as dispatchOnRoutedQuotes, except the parent ID arrives with the report
		// instead of being looked up.
		if (parentOrchestrationID == null) {
			broadCastUnknownOnRoutedRFQReport(er,
					"NegoID is null");
			return;
		}

		// 202 is the codec type of an RFQID
		if (parentOrchestrationID.getCodecType() != 202) {
			broadCastUnknownOnRoutedRFQReport(er,
					new StringBuilder("NegoID is not an RFQID: ")
							.append(parentOrchestrationID).toString());
			return;
		}

		final RequestForQuote quoteRequest = rfqOrchestrationController
				.getRFQbyID((RFQID) parentOrchestrationID);
		if (quoteRequest == null) {

			broadCastUnknownOnRoutedRFQReport(er,
					new StringBuilder("RFQ not found for RFQID: ")
							.append(parentOrchestrationID).toString());
			return;
		}

		final RFQRuleHandler ruleHandler = getRuleHandler(quoteRequest);

		if (ruleHandler == null) {
			broadCastUnknownOnRoutedRFQReport(er,
					new StringBuilder("Rule Handler not found for: ")
							.append(quoteRequest.getOrchestrationInformation())
							.append(", RFQID: ").append(
									parentOrchestrationID).toString());
			return;
		}

		ruleHandler.onRoutedRFQReport(er, parentOrchestrationID);
	}

	/**
	 * The three broadcast methods reach only handlers in ruleHandlersByName, not loader handlers;
	 * with none registered the message goes nowhere, and each handler receives the reason text.
	 */
	private void broadCastUnknownOnRoutedRFQReport(final RFQReport er,
			final String reason) {
		for (final RFQRuleHandler ruleHandler : ruleHandlersByName.values()) {
			ruleHandler.onUnknownRoutedRFQReport(er, reason);
		}
	}
	
	private void broadCastUnknownRoutedQuotes(final MarketDataSnapshot quotes, final String reason) {

		for (final RFQRuleHandler ruleHandler : ruleHandlersByName.values()) {
			ruleHandler.onUnknownRoutedQuotes(quotes, reason);
		}

	}

	private void broadCastUnknownExecutionReport(final ExecutionReport er,
			final String reason) {
		for (final RFQRuleHandler ruleHandler : ruleHandlersByName.values()) {
			ruleHandler.onRFQRoutedExecutionReportUnknownRFQ(er, reason);
		}
	}

	/**
	 * Returns null when the RFQ has no orchestration information; otherwise the map is checked
	 * first and then the loader, which may also return null.
	 */
	private RFQRuleHandler getRuleHandler(final RequestForQuote rfq) {
		RFQRuleHandler ruleHandler = null;
		if (rfq.getOrchestrationInformation() != null) {
			final String ruleName = rfq.getOrchestrationInformation().getText();
			ruleHandler = ruleHandlersByName.get(ruleName);
			if (ruleHandler == null) {
				ruleHandler = orchestratorLoader.getRuleHandler(ruleName);
			}
		}
		return ruleHandler;
	}

	/**
	 * Registered handlers first, then those loaded from rule jars; null when neither has the name.
	 */
	RFQRuleHandler getRuleHandler(final String ruleName) {
		final RFQRuleHandler ruleHandler = ruleHandlersByName.get(ruleName);
		return ruleHandler != null ? ruleHandler : orchestratorLoader.getRuleHandler(ruleName);
	}

	/**
	 * Names of the registered handlers and of those loaded from rule jars.
	 */
	List<String> listAvailableRules() {
		// Registered names come first, then each loader name not already present; contains is a
		// linear scan, so the cost grows with the product of the two list sizes.
		final List<String> names = new ArrayList<>(ruleHandlersByName.keySet());
		for (final String name : orchestratorLoader.getOrchestratorRulesList()) {
			if (!names.contains(name)) {
				names.add(name);
			}
		}
		return names;
	}

	@Override
	public List<OrchestrationInformation> getOrchestrationInformations(
			UserID userID, ORLReqID requestID) {
		// The capacity is only a hint sized from the registered handlers; the provider may return
		// more or fewer rules.
		final List<OrchestrationInformation> res = new ArrayList<>(
				ruleHandlersByName.size());
		// With a provider set, the list is whatever the provider returns for this user and
		// request; without one, every registered handler is listed, but loader handlers are not.
		if (rfqRuleProvider != null) {
			for (final RFQRuleHandler ruleHandler : rfqRuleProvider
					.getRulesForUser(userID, requestID)) {
				res.add(ruleHandler.getOrchestrationInformation());
			}
		} else {
			copyRulesIntoList(res);
		}
		return res;
	}

	private void copyRulesIntoList(final List<OrchestrationInformation> res) {
		for (final RuleHandler ruleHandler : ruleHandlersByName.values()) {
			res.add(ruleHandler.getOrchestrationInformation());
		}
	}

	private RFQReport createRejectMessage(final RequestForQuote rfq,
			final String reason) {
		// Builds a rejection for the origin that keeps the request's security definition and
		// RFQID, with exec type KO, status REJECTED and the given reason.
		final RFQReport rfqReport =
				STMessageFactory.newRFQReport(rfq.getSecurityDefinition());
		rfqReport.setRFQID(rfq.getRFQID());
		rfqReport.setRFQExecType(RFQExecType.KO());
		rfqReport.setRFQStatus(RFQStatus.REJECTED());
		rfqReport.setReason(reason);

		return rfqReport;
	}

	public void setRuleHandlers(final List<RFQRuleHandler> ruleHandlers) {
		// Order matters only for duplicate names, where the later handler wins.
		for (final RFQRuleHandler element : ruleHandlers) {
			registerRuleHandler(element);
		}
	}

	public void registerRuleHandler(final RFQRuleHandler ruleHandler) {
		// Handlers registered after setIBusRegistry has run are not given the registry by this
		// class.
		ruleHandlersByName.put(ruleHandler.getName(), ruleHandler);
	}

	@Override
	public void setIBusRegistry(final IBusRegistry registry) {
		iBusRegistry = registry;
		orchestratorLoader.setIBusRegistry(registry);
		rfqOrchestrationController= registry.getRFQOrchestrationController();
		orderOrchestrationController = registry.getOrderOrchestrationController();

		// Passes the registry to each handler registered so far.
		for (final RFQRuleHandler ruleHandler : ruleHandlersByName.values()) {
			ruleHandler.setIBusRegistry(registry);
		}
	}

	public void setDirPath(final String dirPath) {
		// Only forwarded to the loader.
		orchestratorLoader.setDirPath(dirPath);
	}

	public void setScanPeriod(final int scanPeriod){
		orchestratorLoader.setScanPeriod(scanPeriod);
	}

	public void setRfqRuleProvider(final RFQRuleProvider rfqRuleProvider) {
		// Once set, getOrchestrationInformations lists the provider's rules for each user instead
		// of all registered handlers.
		this.rfqRuleProvider = rfqRuleProvider;
	}
}
