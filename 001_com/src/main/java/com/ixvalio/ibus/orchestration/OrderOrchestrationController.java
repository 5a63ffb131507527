package com.ixvalio.ibus.orchestration;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.OrchestrationContext;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.OrderResumeRequest;
import com.ixvalio.messages.structures.OrderSuspendRequest;
import com.ixvalio.messages.structures.TradeAcknowledgement;

import java.util.List;
import java.util.Map;

/**
 * Provides information on the routing of orders through the rule chain.
 * 
 * <p>An instance of OrderOrchestrationController is provided to all RuleHandlers
 * for the implementation of their processing logic.
 *
 */
public interface OrderOrchestrationController {

    /**
     * Determines the UserID associated with messages received and sent by this orchestration bus.
     * 
     * @return the UserID that messages should be generated from
     */
    public UserID getOrchestratorUserID();
    
    /**
     * Determines the UserID to which messages created by crossing logic should be directed
     * (as opposed to rule chain processing)
     * 
     * @return the UserID that messages should be directed to
     */
    public UserID getCrosserUserID();

	/**
	 * returns the next order after placing the routed order
	 * @param order
	 * @param negoID
	 * @param ctx
	 * @return order
	 * @throws OrchestrationException
	 */
	public Order sendRoutedNewOrderSingle (NewOrderSingle order, NegoID negoID, OrchestrationContext ctx) throws OrchestrationException;
	
	/**
	 * places the routed cancel/replace request
	 * @param order
	 * @param ctx
	 * @throws OrchestrationException
	 */
	public void sendRoutedOrderCancelReplaceRequest (OrderCancelReplaceRequest order, OrchestrationContext ctx) throws OrchestrationException;
	
	/**
	 * places the routed cancel request
	 * @param order
	 * @param ctx
	 * @throws OrchestrationException
	 */
	public void sendRoutedOrderCancelRequest (OrderCancelRequest order, OrchestrationContext ctx) throws OrchestrationException;

	/**
	 * forward an order suspend request
	 * @param request
	 * @param ctx
	 * @throws OrchestrationException
	 */
	public void sendRoutedOrderSuspendRequest(OrderSuspendRequest request, OrchestrationContext ctx) throws OrchestrationException;
	
	/**
	 * forward an order resume request
	 * @param request
	 * @param ctx
	 * @throws OrchestrationException
	 */
	public void sendRoutedOrderResumeRequest(OrderResumeRequest request, OrchestrationContext ctx) throws OrchestrationException;

	/**
	 * forward a trade acknowledgement message
	 * @param tradeAcknowledgement
	 * @param ctx
	 * @throws OrchestrationException
	 */
	public void sendRoutedTradeAcknowledgement(TradeAcknowledgement tradeAcknowledgement, OrchestrationContext ctx) throws OrchestrationException;
	
	/**
	 * sends the execution report to the origin destination order
	 * @param executionReport
	 * @param context
	 * @throws OrchestrationException
	 */
	public void sendExecutionReportToOrigin(ExecutionReport executionReport, OrchestrationContext context) throws OrchestrationException;

	/**
	 * Origin orders of one client on one instrument.
	 */
	public List<Order> getOriginOrders(UserID client, SecurityID instrID);
	
	/**
	 * Every origin order known to the bus.
	 */
	public List<Order> getAllOriginOrders();
	
	/**
	 * Origin orders on one instrument and side.
	 */
	public List<Order> getOriginOrders(SecurityID instrID, Side bidSide);

	/**
	 * Orders routed under the given negotiation ID.
	 */
	public List<Order> getRoutedOrders(NegoID negoID);

	/**
	 * Routed orders on one instrument and side.
	 */
	public List<Order> getRoutedOrders(SecurityID instrID, Side bidSide);
	
	/**
	 * Every routed order known to the bus.
	 */
	public List<Order> getAllRoutedOrders();
	
	/**
	 * gets an order's current state based on the given orderID
	 * @param orderID
	 * @return order
	 */
	public Order getOrderbyId(OrderID orderID);

	/**
	 * gets an order based on the given clOrdID
	 * @param userID
	 * @param clOrdID
	 * @return order
	 */
	public Order getOrderbyClOrdId (UserID userID, ClientOrderID clOrdID);
	
	/**
	 * saves the current state of an order's processing to this orchestration bus
	 * @param orderID - the ID of the order's state requested
	 * @param stateSet - a set of key values (attribute (key) - value) saved in order to be used later
	 * @throws OrchestrationException
	 */
	public void saveState (OrderID orderID, Map<String, Object> stateSet)throws OrchestrationException;
	
	/**
	 * Takes the lock for this order; each call must be paired with releaseLock, even when
	 * processing fails.
	 */
	public void acquireLock(Order order);
	
	/**
	 * Releases the lock taken by acquireLock for the same order.
	 */
	public void releaseLock(Order order);
	
	/**
	 * Returns the highest previously committed clOrdID for an *origin* order.  This may be useful
	 * to generate the next clOrdID for an execution report.
	 * @param originOrder origin order to retrieve last-acked clOrdID for
	 * @return the highest previouly committed clOrdID for an *origin* order.
	 */
	public ClientOrderID getLastAckedClOrdID(Order originOrder) throws OrchestrationException;
	
	/**
	 * Returns a clOrdID that is suitable for a new execution report about an origin order.  This will
	 * either be the "pending" clOrdID (i.e. the clOrdID contained in the execution report currently
	 * being processed; clOrdID is set from rule chain processing ExecutionReports), or the last
	 * committed clOrdID + 1 if neither of these two scenarios apply.
	 * 
	 * @param originOrder
	 * @throws OrchestrationException
	 */
	public ClientOrderID getPendingClOrdID(Order originOrder) throws OrchestrationException;
}
