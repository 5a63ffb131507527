/*
 * Stand-in: the node's order orchestration controller (part of the absent kernel). It keeps the origin orders the
 * kernel hands it and the routed orders it sends, answers them by ID, sends execution reports to their origin and a
 * rule's routed orders to their execution authority, through the bus's peering controller. The other members are
 * not called by the code.
 */
package com.ixvalio.ibus.orchestration;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.ixvalio.ibus.IBusAccess;
import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.OrchestrationContext;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.OrderResumeRequest;
import com.ixvalio.messages.structures.OrderSuspendRequest;
import com.ixvalio.messages.structures.TradeAcknowledgement;

public class SimpleOrderOrchestrationController implements OrderOrchestrationController, IBusRegistryAware {

	private final Map<OrderID, Order> orders = new ConcurrentHashMap<OrderID, Order>();
	private IBusRegistry registry;
	private UserID orchestratorUserID;

	public void setIBusRegistry(IBusRegistry iBusRegistry) {
		this.registry = iBusRegistry;
	}

	public void setOrchestratorUserID(UserID orchestratorUserID) {
		this.orchestratorUserID = orchestratorUserID;
	}

	/** Keeps an origin order (the kernel's), so that it is found by its ID. */
	public void addOrder(Order order) {
		orders.put(order.getOrderID(), order);
	}

	public UserID getOrchestratorUserID() {
		return orchestratorUserID;
	}

	public Order getOrderbyId(OrderID orderID) {
		return orderID == null ? null : orders.get(orderID);
	}

	/** To the user the report names, else to the owner of its order; naming its order's client order ID when it names none. */
	public void sendExecutionReportToOrigin(ExecutionReport executionReport, OrchestrationContext context)
			throws OrchestrationException {
		if (executionReport.getMessageRouting() == null) {
			executionReport.setMessageRouting(STMessageFactory.newMessageRouting());
		}
		MessageRouting routing = executionReport.getMessageRouting();
		Order order = getOrderbyId(executionReport.getOrderID());
		if (routing.getTargetSubID() == null) {
			if (order == null) {
				throw new OrchestrationException("Unknown order " + executionReport.getOrderID());
			}
			routing.setTargetSubID(order.getOwner().getUserID());
		}
		if (!executionReport.isSetClOrdID() && order != null) {
			executionReport.setClOrdID(order.getClientOrderID());
		}
		if (routing.getSenderSubID() == null) {
			routing.setSenderSubID(orchestratorUserID);
		}
		registry.getPeeringController().sendMessage(executionReport);
	}

	/** Sends the order to its execution authority and keeps it as a routed order of its parent. */
	public Order sendRoutedNewOrderSingle(NewOrderSingle order, NegoID negoID, OrchestrationContext ctx)
			throws OrchestrationException {
		Order routed = newOrder(order, IBusAccess.getInternalIBusRegistry().getTransactionalStore().getNextOrderID(),
				order.getExecAuthority());
		routed.setOrchestrationParentID(negoID);
		orders.put(routed.getOrderID(), routed);
		MessageRouting routing = STMessageFactory.newMessageRouting();
		routing.setSenderSubID(orchestratorUserID);
		routing.setTargetSubID(order.getExecAuthority());
		order.setMessageRouting(routing);
		registry.getPeeringController().sendMessage(order);
		return routed;
	}

	/** An order of the request: its security, client order ID, side, type, price, quantity and time in force. */
	public static Order newOrder(NewOrderSingle request, OrderID orderID, UserID execAuthority) {
		Order order = STMessageFactory.newOrder(request.getSecurityDefinition(), request.getClOrdID(), request.getSide());
		order.setOrderID(orderID);
		order.setExecAuthority(execAuthority);
		order.setOrdType(request.getOrdType());
		order.setPrice(request.getPrice());
		order.setQuantity(request.getOrderQty());
		order.setTimeInForce(request.getTimeInForce());
		return order;
	}

	public UserID getCrosserUserID() {
		throw new UnsupportedOperationException();
	}

	public void sendRoutedOrderCancelReplaceRequest(OrderCancelReplaceRequest order, OrchestrationContext ctx) {
		throw new UnsupportedOperationException();
	}

	public void sendRoutedOrderCancelRequest(OrderCancelRequest order, OrchestrationContext ctx) {
		throw new UnsupportedOperationException();
	}

	public void sendRoutedOrderSuspendRequest(OrderSuspendRequest request, OrchestrationContext ctx) {
		throw new UnsupportedOperationException();
	}

	public void sendRoutedOrderResumeRequest(OrderResumeRequest request, OrchestrationContext ctx) {
		throw new UnsupportedOperationException();
	}

	public void sendRoutedTradeAcknowledgement(TradeAcknowledgement tradeAcknowledgement, OrchestrationContext ctx) {
		throw new UnsupportedOperationException();
	}

	public List<Order> getOriginOrders(UserID client, SecurityID instrID) {
		throw new UnsupportedOperationException();
	}

	public List<Order> getAllOriginOrders() {
		throw new UnsupportedOperationException();
	}

	public List<Order> getOriginOrders(SecurityID instrID, Side bidSide) {
		throw new UnsupportedOperationException();
	}

	public List<Order> getRoutedOrders(NegoID negoID) {
		throw new UnsupportedOperationException();
	}

	public List<Order> getRoutedOrders(SecurityID instrID, Side bidSide) {
		throw new UnsupportedOperationException();
	}

	public List<Order> getAllRoutedOrders() {
		throw new UnsupportedOperationException();
	}

	public Order getOrderbyClOrdId(UserID userID, ClientOrderID clOrdID) {
		throw new UnsupportedOperationException();
	}

	public void saveState(OrderID orderID, Map<String, Object> stateSet) {
		throw new UnsupportedOperationException();
	}

	public void acquireLock(Order order) {
		throw new UnsupportedOperationException();
	}

	public void releaseLock(Order order) {
		throw new UnsupportedOperationException();
	}

	public ClientOrderID getLastAckedClOrdID(Order originOrder) {
		throw new UnsupportedOperationException();
	}

	public ClientOrderID getPendingClOrdID(Order originOrder) {
		throw new UnsupportedOperationException();
	}
}
