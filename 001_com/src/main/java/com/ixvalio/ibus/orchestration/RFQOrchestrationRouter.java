/*
 * Dispatches RFQ orchestration and workflow events to the listener that a resolver picks for each
 * RFQ. Origin events are keyed by the RFQ object itself. Routed reports, quotes and execution
 * reports are keyed by a parent id or the snapshot's RFQ id, and fall back to the resolver's
 * default listener. The resolver must be injected before afterPropertiesSet, which rejects a null
 * resolver. setIBusRegistry then gives the resolver the registry's RFQ orchestration controller
 * and passes the registry on to each listener that is IBusRegistryAware.
 */
package com.ixvalio.ibus.orchestration;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.rfq.RFQSender;
import com.ixvalio.ibus.workflow.RFQWorkflowListener;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RFQAction;
import com.ixvalio.messages.structures.RFQReport;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.UpdateQuoteRequest;

import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public class RFQOrchestrationRouter
	implements RFQOrchestrationListener, RFQWorkflowListener,
			IBusRegistryAware, InitializingBean, RFQSender {
	/**
	 * This is the only state, and every dispatch method reads it, so setRfqOrchestrationResolver
	 * has to run before any event arrives.
	 */
	private RFQOrchestrationResolver rfqOrchestrationResolver;

	@Override
	public void onOriginQuoteRequest(RequestForQuote rfq) {
		// The resolver chooses from the origin RFQ. The result is called without a null check,
		// unlike the workflow lookup in onRfqAction.
		RFQOrchestrationListener rfqOrchestrationListener = rfqOrchestrationResolver
				.getRFQOrchestrationListener(rfq);

		rfqOrchestrationListener.onOriginQuoteRequest(rfq);
	}

	@Override
	public void onOriginQuoteRequestUpdate(RequestForQuote rfq,
			UpdateQuoteRequest message) {
		RFQOrchestrationListener rfqOrchestrationListener = rfqOrchestrationResolver
				.getRFQOrchestrationListener(rfq);

		rfqOrchestrationListener.onOriginQuoteRequestUpdate(rfq, message);
	}

	@Override
	public void onOriginQuoteRequestCancel(RequestForQuote rfq) {
		RFQOrchestrationListener rfqOrchestrationListener = rfqOrchestrationResolver
				.getRFQOrchestrationListener(rfq);

		rfqOrchestrationListener.onOriginQuoteRequestCancel(rfq);
	}

	@Override
	public void onOriginRequesterExecution(Order originOrder,
			RequestForQuote originRfq) {
		RFQOrchestrationListener rfqOrchestrationListener = rfqOrchestrationResolver
				.getRFQOrchestrationListener(originRfq);

		rfqOrchestrationListener.onOriginRequesterExecution(originOrder,
				originRfq);
	}

	@Override
	public void onRoutedRFQReport(RFQReport er, NegoID parentOrchestrationID) {
		// Goes through the private helper so that a parent id naming no known RFQ still reaches
		// the default listener.
		RFQOrchestrationListener rfqOrchestrationListener = getRFQOrchestrationListener(parentOrchestrationID);

		rfqOrchestrationListener.onRoutedRFQReport(er, parentOrchestrationID);
	}

	@Override
	public void onRoutedQuotes(MarketDataSnapshot mds) {
		// The snapshot's own RFQ id is the routing key here, so no parent id is passed along.
		RFQOrchestrationListener rfqOrchestrationListener = getRFQOrchestrationListener(mds.getRFQID());

		rfqOrchestrationListener.onRoutedQuotes(mds);
	}

	@Override
	public void onRFQRoutedExecutionReport(ExecutionReport er,
			NegoID parentOrchestrationID) {
		RFQOrchestrationListener rfqOrchestrationListener = getRFQOrchestrationListener(parentOrchestrationID);

		rfqOrchestrationListener.onRFQRoutedExecutionReport(er,
				parentOrchestrationID);
	}

	/**
	 * An id that is not an RFQID, or names no stored RFQ, goes to the default listener, which
	 * handles the routed message as unknown (or, for an order id, through its order).
	 */
	private RFQOrchestrationListener getRFQOrchestrationListener(NegoID parentOrchestrationID) {
		// A NegoID of any other subtype skips the lookup and yields null, which the next statement
		// turns into the default listener.
		RFQOrchestrationListener rfqOrchestrationListener = parentOrchestrationID instanceof RFQID
				? rfqOrchestrationResolver.getRFQOrchestrationListener((RFQID) parentOrchestrationID) : null;

		return rfqOrchestrationListener != null ? rfqOrchestrationListener
				: rfqOrchestrationResolver.getDefaultRFQOrchestrationListener();
	}

	@Override
	public void setIBusRegistry(IBusRegistry registry) {
		// The controller is set on the resolver before the listeners receive the registry, so it
		// is already in place while they configure themselves.
		rfqOrchestrationResolver.setRFQOrchestrationController(registry
				.getRFQOrchestrationController());
		for (RFQOrchestrationListener orchestrationListener : rfqOrchestrationResolver
				.getRFQOrchestrationListeners()) {
			// Listeners that are not IBusRegistryAware get no registry at all.
			if (orchestrationListener instanceof IBusRegistryAware) {
				((IBusRegistryAware) orchestrationListener)
						.setIBusRegistry(registry);
			}
		}
	}

	public void setRfqOrchestrationResolver(
			RFQOrchestrationResolver rfqOrchestrationResolver) {
		this.rfqOrchestrationResolver = rfqOrchestrationResolver;
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		// Spring calls this after property injection, so a missing resolver stops the bean from
		// being created.
		if (rfqOrchestrationResolver == null) {
			throw new RuntimeException(
					"rfqOrchestrationResolver property must be set");
		}
	}

	@Override
	public void onRfqAction(RFQAction action) {
		RFQWorkflowListener rfqWorkflowListener = rfqOrchestrationResolver
				.getRFQWorkflowListener(action);
		// A null workflow listener means the action is dropped without logging.
		if (rfqWorkflowListener != null)
			rfqWorkflowListener.onRfqAction(action);
	}

	@Override
	public void forceResendQuote(RFQID rfqID) {
		RFQOrchestrationListener rfqOrchestrationListener = rfqOrchestrationResolver
				.getRFQOrchestrationListener(rfqID);
		// instanceof is false for null, so an RFQ with no listener also falls through to the
		// warning, which then prints null.
		if (rfqOrchestrationListener instanceof RFQSender) {
			((RFQSender) rfqOrchestrationListener).forceResendQuote(rfqID);
		} else {
			LoggerFactory
					.getLogger(getClass())
					.warn(
							"Cannot force resend "
									+ rfqID
									+ " with "
									+ rfqOrchestrationListener);
		}
	}
}
