/*
 * Routes order events from origin clients, and reports coming back from routed child orders, to
 * the rule handler named by each order's orchestration information text. Handlers come from a
 * name-keyed map, filled by setRuleHandlers or registerRuleHandler, and the OrchestratorLoader is
 * consulted when a name is not in the map. When no handler is found, origin events are answered
 * with a rejected execution report, circuit-broken events are only logged, and routed reports are
 * handed to every mapped handler. setIBusRegistry supplies the controller used for order lookups
 * and rejects, and wires up the handlers registered by that point.
 */
package com.ixvalio.ibus.orchestration;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ExecType;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.ORLReqID;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.OrderResumeRequest;
import com.ixvalio.messages.structures.OrderSuspendRequest;
import com.ixvalio.messages.structures.TradeAcknowledgementReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OrderOrchestrationHandler implements OrderOrchestrationListener, OrderOrchestratorRuleListProvider,
        IBusRegistryAware {
    private static final Logger log = LoggerFactory.getLogger(OrderOrchestrationHandler.class);

    protected IBusRegistry iBusRegistry;

    protected OrderOrchestrationController orchestrationController;

    protected OrderRuleProvider ruleProvider;

    /**
     * Keyed by each handler's getName(). As a ConcurrentHashMap it can be iterated while handlers
     * are being registered, and it throws NullPointerException for a null name or handler.
     */
    protected final Map<String, OrderRuleHandler> ruleHandlersByName = new ConcurrentHashMap<String, OrderRuleHandler>();

    /**
     * Second source of handlers, asked by getRuleHandler(Order) only when the map has no entry.
     * Its handlers are not in the map, so broadcasts, listAvailableRules and the no-provider rule
     * list do not see them.
     */
    protected final OrchestratorLoader<OrderRuleHandler> orchestratorLoader = new OrchestratorLoader<OrderRuleHandler>(
            OrderRuleHandler.class);

    public OrderOrchestrationHandler() {
    }

    public void start() {
        if (log.isDebugEnabled()) {
            log.debug("Starting OrderOrchestrationHandler ...");
        }

        // Starts only the loader; the mapped handlers are not touched here.
        orchestratorLoader.start();
    }

    @Override
    public void onRoutedExecutionReport(ExecutionReport er, NegoID parentOrchestrationID) {
        dispatchOnExecutionReport(er, parentOrchestrationID);
    }

    @Override
    public void onOriginOrder(Order order) {
        dispatchOnOrder(order);
    }

    @Override
    public void onOriginOrderUpdate(Order order, OrderCancelReplaceRequest message) {
        dispatchOnOrderUpdate(order, message);
    }

    @Override
    public void onOriginOrderCancel(Order order, OrderCancelRequest message) {
        dispatchOnOrderCancel(order, message);

    }

    @Override
    public void onOriginOrderSuspend(Order order, OrderSuspendRequest message) {
        dispatchOnOrderSuspend(order, message);
    }

    @Override
    public void onOriginOrderResume(Order order, OrderResumeRequest message) {
        dispatchOnOrderResume(order, message);
    }

    /**
     * Looks up the handler from the order's rule name. Without one, the origin receives a rejected
     * report whose reason is Unknown rule 'X' when orchestration information is present but name X
     * is not found, or Rule not specified when there is no orchestration information. A send
     * failure is only logged, so the caller sees no error.
     */
    private void dispatchOnOrder(Order order) {
        OrderRuleHandler ruleHandler = getRuleHandler(order);

        if (ruleHandler == null) {
            if (order.getOrchestrationInformation() != null) {
                try {
                    orchestrationController.sendExecutionReportToOrigin(createRejectMessage(order, "Unknown rule '"
                            + order.getOrchestrationInformation().getText() + "'"), null);
                } catch (OrchestrationException e) {
                    log.error("", e);
                }
            } else {
                try {
                    orchestrationController
                            .sendExecutionReportToOrigin(createRejectMessage(order, "Rule not specified"), null);
                } catch (OrchestrationException e) {
                    log.error("", e);
                }
            }

        } else {
            ruleHandler.onOriginOrder(order);
        }
    }

    /**
     * Unlike the other origin dispatchers, a missing handler produces no reject message, only an
     * error log entry.
     */
    private void dispatchOnCircuitBroken(Order order) {
        OrderRuleHandler ruleHandler = getRuleHandler(order);

        if (ruleHandler == null) {
            if (order.getOrchestrationInformation() != null) {
                log.error("Unknown rule '" + order.getOrchestrationInformation().getText()
                        + "', cannot dipatch circuitBroken event");
            } else {
                log.error("Rule not specified, cannot dipatch circuitBroken event");
            }
        } else {
            ruleHandler.onOriginOrderCircuitBroken(order);
        }
    }

    /**
     * Builds the reject addressed back to the order's owner: the target sub-ID is the owner's user
     * ID and the sender sub-ID is the orchestrator's user ID from the controller. ExecType and
     * OrdStatus are both REJECTED, and the reason text is carried as given. A null owner, or a
     * controller not yet set by setIBusRegistry, causes a NullPointerException here.
     */
    private ExecutionReport createRejectMessage(Order order, String reason) {
        ExecutionReport er = STMessageFactory.newExecutionReport(order.getSecurityDefinition());

        MessageRouting routing = STMessageFactory.newMessageRouting();
        routing.setTargetSubID(order.getOwner().getUserID());
        routing.setSenderSubID(orchestrationController.getOrchestratorUserID());
        er.setMessageRouting(routing);

        er.setOrderID(order.getOrderID());
        er.setExecType(ExecType.REJECTED());
        er.setOrdStatus(OrdStatus.REJECTED());
        er.setReason(reason);

        return er;
    }

    /**
     * Same reject handling as dispatchOnOrder; only the handler callback differs.
     */
    private void dispatchOnOrderUpdate(Order order, OrderCancelReplaceRequest message) {
        OrderRuleHandler ruleHandler = getRuleHandler(order);

        if (ruleHandler == null) {
            if (order.getOrchestrationInformation() != null) {
                try {
                    orchestrationController.sendExecutionReportToOrigin(createRejectMessage(order, "Unknown rule '"
                            + order.getOrchestrationInformation().getText() + "'"), null);
                } catch (OrchestrationException e) {
                    log.error("", e);
                }
            } else {
                try {
                    orchestrationController
                            .sendExecutionReportToOrigin(createRejectMessage(order, "Rule not specified"), null);
                } catch (OrchestrationException e) {
                    log.error("", e);
                }
            }
        } else {
            ruleHandler.onOriginOrderUpdate(order, message);
        }
    }

    private void dispatchOnOrderCancel(Order order, OrderCancelRequest message) {
        OrderRuleHandler ruleHandler = getRuleHandler(order);

        if (ruleHandler == null) {
            if (order.getOrchestrationInformation() != null) {
                try {
                    orchestrationController.sendExecutionReportToOrigin(createRejectMessage(order, "Unknown rule '"
                            + order.getOrchestrationInformation().getText() + "'"), null);
                } catch (OrchestrationException e) {
                    log.error("", e);
                }
            } else {
                try {
                    orchestrationController
                            .sendExecutionReportToOrigin(createRejectMessage(order, "Rule not specified"), null);
                } catch (OrchestrationException e) {
                    log.error("", e);
                }
            }
        } else {
            ruleHandler.onOriginOrderCancel(order, message);
        }
    }

    private void dispatchOnOrderSuspend(Order order, OrderSuspendRequest message) {
        OrderRuleHandler ruleHandler = getRuleHandler(order);

        if (ruleHandler == null) {
            if (order.getOrchestrationInformation() != null) {
                try {
                    orchestrationController.sendExecutionReportToOrigin(createRejectMessage(order, "Unknown rule '"
                            + order.getOrchestrationInformation().getText() + "'"), null);
                } catch (OrchestrationException e) {
                    log.error("", e);
                }
            } else {
                try {
                    orchestrationController
                            .sendExecutionReportToOrigin(createRejectMessage(order, "Rule not specified"), null);
                } catch (OrchestrationException e) {
                    log.error("", e);
                }
            }
        } else {
            ruleHandler.onOriginOrderSuspend(order, message);
        }
    }

    private void dispatchOnOrderResume(Order order, OrderResumeRequest message) {
        OrderRuleHandler ruleHandler = getRuleHandler(order);

        if (ruleHandler == null) {
            if (order.getOrchestrationInformation() != null) {
                try {
                    orchestrationController.sendExecutionReportToOrigin(createRejectMessage(order, "Unknown rule '"
                            + order.getOrchestrationInformation().getText() + "'"), null);
                } catch (OrchestrationException e) {
                    log.error("", e);
                }
            } else {
                try {
                    orchestrationController
                            .sendExecutionReportToOrigin(createRejectMessage(order, "Rule not specified"), null);
                } catch (OrchestrationException e) {
                    log.error("", e);
                }
            }
        } else {
            ruleHandler.onOriginOrderResume(order, message);
        }
    }

    /**
     * Resolves the parent ID in three steps: it must be non-null, must be an OrderID by codec
     * type, and must name an order the controller knows. It then finds the rule handler of that
     * order. Any failed step stops the chain, and every mapped handler is told about the unknown
     * report with a reason. For example, a parent ID whose codec type is not 188 gives the reason
     * NegoID is not an OrderID: followed by the ID.
     */
    protected void dispatchOnExecutionReport(ExecutionReport er, NegoID parentID) {
        if (parentID == null) {
            broadCastUnknownExecutionReport(er, "NegoID is null");
            return;
        }

        // 188 is the codec type of an OrderID
        if (parentID.getCodecType() != 188) {
            broadCastUnknownExecutionReport(er, "NegoID is not an OrderID: " + parentID);
            return;
        }

        // The cast is only reached after the codec type check above has matched.
        Order order = orchestrationController.getOrderbyId((OrderID) parentID);

        if (order == null) {
            broadCastUnknownExecutionReport(er, "Order not found for OrderID: " + parentID);
            return;
        }

        OrderRuleHandler ruleHandler = getRuleHandler(order);

        if (ruleHandler == null) {
            // The reason embeds the orchestration information itself, which prints as null when
            // the order has none.
            broadCastUnknownExecutionReport(er, "Rule Handler not found for: " + order.getOrchestrationInformation()
                    + ", OrderID: " + parentID);
            return;
        }

        ruleHandler.onRoutedExecutionReport(er, order);
    }

    /**
     * Follows the same chain as dispatchOnExecutionReport, but any failure hands the trade
     * acknowledgement to every mapped handler instead. The order passed in that fallback is null
     * unless the order was found and only its handler was missing.
     */
    protected void dispatchOnTradeAcknowledgementReport(TradeAcknowledgementReport tradeAckReport, NegoID parentID) {
        Order order = null;
        if (parentID == null) {
            sendToOrchestratorAnyway(tradeAckReport, order);
            return;
        }

        // 188 is the codec type of an OrderID
        if (parentID.getCodecType() != 188) {
            sendToOrchestratorAnyway(tradeAckReport, order);
            return;
        }

        order = orchestrationController.getOrderbyId((OrderID) parentID);

        if (order == null) {
            sendToOrchestratorAnyway(tradeAckReport, order);
            return;
        }

        OrderRuleHandler ruleHandler = getRuleHandler(order);

        if (ruleHandler == null) {
            sendToOrchestratorAnyway(tradeAckReport, order);
            return;
        }

        ruleHandler.onRoutedTradeAcknowledgementReport(tradeAckReport, order);
    }

    /**
     * Each mapped handler gets the report through its normal routed callback, so handlers must
     * accept a null order here.
     */
    private void sendToOrchestratorAnyway(TradeAcknowledgementReport tradeAckReport, Order order) {

        // This is unexpected but send the Trade to the orchestrators if we can't find it ...
        for (OrderRuleHandler ruleHandler : ruleHandlersByName.values()) {
            ruleHandler.onRoutedTradeAcknowledgementReport(tradeAckReport, order);
        }

    }

    /**
     * The reason describes which lookup step failed; handlers known only to the loader are not
     * notified.
     */
    protected void broadCastUnknownExecutionReport(ExecutionReport er, String reason) {
        for (OrderRuleHandler ruleHandler : ruleHandlersByName.values()) {
            ruleHandler.onRoutedExecutionReportUnknownOrder(er, reason);
        }
    }

    /**
     * The rule name is the text of the order's orchestration information. The map is checked first
     * and the loader second; a handler found by the loader is returned but not added to the map
     * here. Returns null when the order has no orchestration information or neither source knows
     * the name.
     */
    protected OrderRuleHandler getRuleHandler(Order order) {
        OrderRuleHandler ruleHandler = null;
        if (order.getOrchestrationInformation() != null) {
            String ruleName = order.getOrchestrationInformation().getText();
            ruleHandler = ruleHandlersByName.get(ruleName);
            if (ruleHandler == null) {
                ruleHandler = orchestratorLoader.getRuleHandler(ruleName);
            }
        }

        return ruleHandler;
    }

    /**
     * Checks only the map, not the loader, so a loader-only rule gives null here. The null check
     * matters because ConcurrentHashMap.get throws on a null key.
     */
    public OrderRuleHandler getRuleHandler(String ruleName) {
        if (ruleName == null) {
            return null;
        }
        return ruleHandlersByName.get(ruleName);
    }

    /**
     * Registers each handler in list order; a later handler with an already used name replaces the
     * earlier one.
     */
    public void setRuleHandlers(List<OrderRuleHandler> ruleHandlers) {
        for (OrderRuleHandler element : ruleHandlers) {
            registerRuleHandler(element);
        }
    }

    /**
     * Does not pass the registry or this object to the new entry, so a handler registered after
     * setIBusRegistry is never wired by it.
     */
    public void registerRuleHandler(OrderRuleHandler ruleHandler) {
        ruleHandlersByName.put(ruleHandler.getName(), ruleHandler);
    }

    /**
     * With a rule provider, the result is whatever the provider returns for this user and request,
     * even if those handlers are not in the map. Otherwise it holds the orchestration information
     * of every mapped handler, in map iteration order.
     */
    @Override
    public List<OrchestrationInformation> getOrchestrationInformations(UserID userID, ORLReqID requestID) {
        List<OrchestrationInformation> res = new ArrayList<OrchestrationInformation>(ruleHandlersByName.size());

        // If we have a rule provider then let him do the work
        if (ruleProvider != null) {

            for (OrderRuleHandler ruleHandler : ruleProvider.getRulesForUser(userID, requestID)) {
                res.add(ruleHandler.getOrchestrationInformation());
            }
            return res;
        }

        // No rule provider, just copy all rules into the list
        copyRulesIntoList(res);
        return res;
    }

    private void copyRulesIntoList(List<OrchestrationInformation> res) {
        for (OrderRuleHandler ruleHandler : ruleHandlersByName.values()) {
            res.add(ruleHandler.getOrchestrationInformation());
        }
    }

    /**
     * Returns a copy of the mapped names, so later registrations do not change it; loader-only
     * rules are not listed.
     */
    public List<String> listAvailableRules() {
        return new ArrayList<String>(ruleHandlersByName.keySet());
    }

    /**
     * Must run after the handlers are registered, because only the handlers in the map at this
     * moment receive the registry and a back-reference to this object. It also sets the controller
     * that every order lookup and reject depends on.
     */
    @Override
    public void setIBusRegistry(IBusRegistry registry) {
        this.iBusRegistry = registry;
        orchestratorLoader.setIBusRegistry(registry);
        this.orchestrationController = registry.getOrderOrchestrationController();

        for (OrderRuleHandler ruleHandler : ruleHandlersByName.values()) {
            ruleHandler.setIBusRegistry(registry);
            ruleHandler.setOrderOrchestrationHandler(this);
        }
    }

    public void setDirPath(String dirPath) {
        orchestratorLoader.setDirPath(dirPath);
    }

    public void setScanPeriod(int scanPeriod) {
        orchestratorLoader.setScanPeriod(scanPeriod);
    }

    public void setRuleProvider(OrderRuleProvider orderRuleProvider) {
        this.ruleProvider = orderRuleProvider;
    }

    @Override
    public void onOriginOrderCircuitBroken(Order order) {
        dispatchOnCircuitBroken(order);
    }

    @Override
    public void onRoutedTradeAcknowledgementReport(TradeAcknowledgementReport tradeAckRep, NegoID parentOrchestrationID) {
        dispatchOnTradeAcknowledgementReport(tradeAckRep, parentOrchestrationID);

    }
}
