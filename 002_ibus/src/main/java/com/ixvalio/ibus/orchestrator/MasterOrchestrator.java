/*
 * Routes each order event to a listener chosen from the rules map by the text of the order's
 * orchestration information, and times the delegated call with a static latency monitor. When no
 * listener matches, origin new, cancel, update, suspend and resume events get a rejected execution
 * report sent back through the controller, routed reports are only logged, and circuit-broken
 * events are dropped. setIBusRegistry takes the controller from the registry and passes the
 * registry on to the registry-aware rules already in the map. So setRules must come before the
 * registry, and the registry before any event that needs the controller. Routed events find their
 * parent order by id through the controller before choosing a rule.
 */
package com.ixvalio.ibus.orchestrator;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.orchestration.OrchestrationException;
import com.ixvalio.ibus.orchestration.OrderOrchestrationController;
import com.ixvalio.ibus.orchestration.OrderOrchestrationListener;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ExecType;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.OrderResumeRequest;
import com.ixvalio.messages.structures.OrderSuspendRequest;
import com.ixvalio.messages.structures.TradeAcknowledgementReport;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MasterOrchestrator implements OrderOrchestrationListener, IBusRegistryAware {

    private static Logger log = LoggerFactory.getLogger(MasterOrchestrator.class);

    private OrderOrchestrationController controller;


    /**
     * Maps a rule name, the orchestration information text, to its listener; setRules swaps the
     * whole reference and getRules returns that same map, so changes made through either are seen
     * here.
     */
    private Map<String,OrderOrchestrationListener> rules = new HashMap<String,OrderOrchestrationListener>();

    /**
     * Static, so shared by every instance; each is started just before the delegated call and
     * stopped in a finally block, so a thrown exception still closes the timing, and lookups and
     * reject paths are not timed.
     */
    private static final LatencyMonitor orderOrchestrationLatencyMonitor = Monitor.getLatencyMonitor("OrderOrchestrationListener_onOriginOrderProcessingLatency");
    private static final LatencyMonitor orderOrchestrationUpdateLatencyMonitor = Monitor.getLatencyMonitor("OrderOrchestrationListener_onOriginOrderUpdateProcessingLatency");
    private static final LatencyMonitor orderOrchestrationCancelLatencyMonitor = Monitor.getLatencyMonitor("OrderOrchestrationListener_onOriginOrderCancelProcessingLatency");
    private static final LatencyMonitor orderOrchestrationRoutedLatencyMonitor = Monitor.getLatencyMonitor("OrderOrchestrationListener_onRoutedExecutionReportProcessingLatency");
    private static final LatencyMonitor orderOrchestrationSuspendLatencyMonitor = Monitor.getLatencyMonitor("OrderOrchestrationListener_onOriginOrderSuspendProcessingLatency");
    private static final LatencyMonitor orderOrchestrationResumeLatencyMonitor = Monitor.getLatencyMonitor("OrderOrchestrationListener_onOriginOrderResumeProcessingLatency");
    private static final LatencyMonitor orderOrchestrationRoutedTradeAckLatencyMonitor = Monitor.getLatencyMonitor("OrderOrchestrationListener_onRoutedTradeAcknowledgementReportProcessingLatency");

    /**
     * Returns null when the order carries no orchestration information, otherwise that
     * information's text.
     */
    private String getRuleName(Order currOrder)
    {
        String ruleChosenByTrader = null;

        if (currOrder.getOrchestrationInformation() != null)
            ruleChosenByTrader = currOrder.getOrchestrationInformation().getText();

        return ruleChosenByTrader;

    }

    private OrderOrchestrationListener getChosenOrchestrator(Order currOrder)
    {
        String ruleChosenByTrader = getRuleName(currOrder);

        // A missing name returns before the map is consulted, so get is never called with a null
        // key; a name with no entry also yields null, and callers treat both cases the same way.
        if (ruleChosenByTrader == null)
            return null;

        return rules.get(ruleChosenByTrader);

    }

    // Called when the platform receives a new origin order
    // Will Choose the appropriate order routing rules and call the chosen group orchestrator with a new order params
    @Override
    public void onOriginOrder(Order order) {
        OrderOrchestrationListener selectedOrchestrator  = getChosenOrchestrator(order);
        if (selectedOrchestrator != null)
        {
            orderOrchestrationLatencyMonitor.start();
            try {
                selectedOrchestrator.onOriginOrder(order);
            }finally {
                orderOrchestrationLatencyMonitor.stop();
            }

        }
        else {
                // Example: an order whose text is "twap", with no "twap" key in rules, gets a
                // REJECTED report with reason "Rule [twap] does not exist"; with no orchestration
                // information the reason reads "Rule [null] does not exist". A failed send is
                // logged, not rethrown.
                try {
                    controller.sendExecutionReportToOrigin(rejectOriginOrder(order,"Rule ["+getRuleName(order)+"] does not exist"),null);
                }catch (OrchestrationException e) {
                    log.error("Error while processing new Order "+order, e);
                }
        }
    }

    // Called whenever the platform receives a cancel notice from the sender
    @Override
    public void onOriginOrderCancel(Order order,OrderCancelRequest ocr)
    {
        OrderOrchestrationListener selectedOrchestrator  = getChosenOrchestrator(order);
        if (selectedOrchestrator != null)
        {
            orderOrchestrationCancelLatencyMonitor.start();
            try {
                selectedOrchestrator.onOriginOrderCancel(order, ocr);
            }
            finally {
                orderOrchestrationCancelLatencyMonitor.stop();
            }
        }
        else
        {
            // A cancel for an unknown rule is answered with the same REJECTED report built for a
            // new order, carrying the order's ids.
            try {
                controller.sendExecutionReportToOrigin(rejectOriginOrder(order,"Rule ["+getRuleName(order)+"] does not exist"),null);
            }catch (OrchestrationException e) {
                log.error("Error while processing canceled Order "+order, e);
            }
        }

    }

    // Called whenever the platform receives an update notice from the sender
    @Override
    public void onOriginOrderUpdate(Order order, OrderCancelReplaceRequest ocrr)
    {
        OrderOrchestrationListener selectedOrchestrator  = getChosenOrchestrator(order);
        if (selectedOrchestrator != null)
        {
            orderOrchestrationUpdateLatencyMonitor.start();
            try {
                selectedOrchestrator.onOriginOrderUpdate(order, ocrr);
            }
            finally {
                orderOrchestrationUpdateLatencyMonitor.stop();
            }

        }
        else
        {
            try {
                controller.sendExecutionReportToOrigin(rejectOriginOrder(order,"Rule ["+getRuleName(order)+"] does not exist"),null);
            }catch (OrchestrationException e) {
                log.error("Error while processing updated Order "+order, e);
            }
        }

    }

    /**
     * Suspend and resume follow the same pattern: select, time and delegate, or reject when no
     * rule matches.
     */
    @Override
    public void onOriginOrderSuspend(Order order, OrderSuspendRequest osr)
    {
        OrderOrchestrationListener selectedOrchestrator  = getChosenOrchestrator(order);
        if (selectedOrchestrator != null)
        {
            orderOrchestrationSuspendLatencyMonitor.start();
            try {
                selectedOrchestrator.onOriginOrderSuspend(order, osr);
            }
            finally {
                orderOrchestrationSuspendLatencyMonitor.stop();
            }
        }
        else
        {
            try {
                controller.sendExecutionReportToOrigin(rejectOriginOrder(order,"Rule ["+getRuleName(order)+"] does not exist"),null);
            }catch (OrchestrationException e) {
                log.error("Error while processing updated Order "+order, e);
            }
        }

    }

    @Override
    public void onOriginOrderResume(Order order, OrderResumeRequest orr)
    {
        OrderOrchestrationListener selectedOrchestrator  = getChosenOrchestrator(order);
        if (selectedOrchestrator != null)
        {
            orderOrchestrationResumeLatencyMonitor.start();
            try {
                selectedOrchestrator.onOriginOrderResume(order, orr);
            }
            finally {
                orderOrchestrationResumeLatencyMonitor.stop();
            }
        }
        else
        {
            try {
                controller.sendExecutionReportToOrigin(rejectOriginOrder(order,"Rule ["+getRuleName(order)+"] does not exist"),null);
            }catch (OrchestrationException e) {
                log.error("Error while processing updated Order "+order, e);
            }
        }

    }


    @Override
    public void onRoutedExecutionReport(ExecutionReport er, NegoID parentOrchestrationID)
    {
        // The NegoID is cast through Object to OrderID; this compiles, but at run time it throws
        // ClassCastException unless the object passed really is an OrderID. The order found must
        // also be non-null, since getRuleName reads from it.
        Order parentOrder = controller.getOrderbyId((OrderID) (Object) parentOrchestrationID);
        OrderOrchestrationListener selectedOrchestrator  = getChosenOrchestrator(parentOrder);
        if (selectedOrchestrator != null)
        {
            orderOrchestrationRoutedLatencyMonitor.start();
            try {
                selectedOrchestrator.onRoutedExecutionReport(er, parentOrchestrationID);
            } finally {
                orderOrchestrationRoutedLatencyMonitor.stop();
            }

        }
        else
        {
            // Routed reports with no matching rule are only logged; nothing is sent back.
            log.warn("Unknown orchestrator for execution report "+er);

        }

    }

    /**
     * Addresses the report to the order's owner through the target sub id and echoes the order and
     * client order ids so the origin can match it. Exec type and order status are both REJECTED; a
     * null reason leaves the reason field unset.
     */
    private ExecutionReport rejectOriginOrder(Order order, String reason)
    {
        ExecutionReport er = STMessageFactory.newExecutionReport(order.getSecurityDefinition());

        er.getMessageRouting().setTargetSubID(order.getOwner().getUserID());
        er.setOrderID(order.getOrderID());
        er.setClOrdID(order.getClientOrderID());
        er.setExecType(ExecType.REJECTED());
        er.setOrdStatus(OrdStatus.REJECTED());
        if(reason!=null){
        	er.setReason(reason);
        }

        return er;
    }

    @Override
    public void setIBusRegistry(IBusRegistry registry) {
        // The controller is set first; the reject paths and the routed-event order lookups depend
        // on it.
        this.controller = registry.getOrderOrchestrationController();
        // Only rules present in the map at this moment receive the registry; rules supplied later
        // through setRules are not given it here.
        for(Map.Entry<String,OrderOrchestrationListener> entry : rules.entrySet())
        {
            OrderOrchestrationListener o = entry.getValue();
            if (o instanceof IBusRegistryAware)
            {
                IBusRegistryAware registryAware = (IBusRegistryAware) o;
                registryAware.setIBusRegistry(registry);
            }
        }
    }

    /**
     * Stores the given map as is; later changes to it change routing.
     */
    public void setRules(Map<String, OrderOrchestrationListener> rules) {
        this.rules = rules;
    }

    public Map<String, OrderOrchestrationListener> getRules() {
        return rules;
    }


	/**
	 * With no matching rule this event is dropped without a reject or a log entry; when a rule
	 * matches, its timing goes to the update monitor.
	 */
	@Override
	public void onOriginOrderCircuitBroken(Order order) {
		OrderOrchestrationListener selectedOrchestrator  = getChosenOrchestrator(order);
        if (selectedOrchestrator != null)
        {
            orderOrchestrationUpdateLatencyMonitor.start();
            try {
            	selectedOrchestrator.onOriginOrderCircuitBroken(order);
            }
            finally {
                orderOrchestrationUpdateLatencyMonitor.stop();
            }
        }
	}

	@Override
	public void onRoutedTradeAcknowledgementReport(
			TradeAcknowledgementReport tradeAckRep,
			NegoID parentOrchestrationID) {
		// Same parent lookup as for routed execution reports: the NegoID must be an OrderID of an
		// order the controller returns.
		Order parentOrder = controller.getOrderbyId((OrderID) (Object) parentOrchestrationID);
        OrderOrchestrationListener selectedOrchestrator  = getChosenOrchestrator(parentOrder);
        if (selectedOrchestrator != null)
        {
        	orderOrchestrationRoutedTradeAckLatencyMonitor.start();
            try {
                selectedOrchestrator.onRoutedTradeAcknowledgementReport(tradeAckRep, parentOrchestrationID);
            } finally {
                orderOrchestrationRoutedTradeAckLatencyMonitor.stop();
            }

        }
        else
        {
            log.warn("Unknown orchestrator for trade ack report "+tradeAckRep);

        }

	}
}
