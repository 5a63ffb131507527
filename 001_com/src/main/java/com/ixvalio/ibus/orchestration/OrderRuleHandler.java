/*
 * Base class for order-orchestration rules. Subclasses implement the abstract callbacks for
 * origin-order events and for routed execution and trade reports, and use the protected helpers
 * here to act on them. setIBusRegistry must run before any snapshot or routing helper, because it
 * fills the controller and feed-provider fields those helpers read. A market snapshot builds a
 * MarketDataRequest, times the feed call with one static latency monitor, and wraps the result in
 * an OrchestrationContext. The ExecutionReport and cancel-request builders copy fields from the
 * origin order and return the message without sending it; only routeChildOrder sends anything.
 */
package com.ixvalio.ibus.orchestration;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.feed.FeedProvider;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.ExecType;
import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.OrchestrationContext;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.OrderResumeRequest;
import com.ixvalio.messages.structures.OrderSuspendRequest;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeAcknowledgementReport;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.util.UID;

import java.util.List;

public abstract class OrderRuleHandler extends RuleHandler {

	/**
	 * Error-message texts; the first three end in a separator so that an identifier can be
	 * appended to them.
	 */
	public static final String	RULE_HANDLER_NOT_FOUND				= "Rule Handler not found for: ";
	public static final String	ORDER_NOT_FOUND_FOR_ORDER_ID		= "Order not found for OrderID: ";
	public static final String	NEGO_ID_IS_NOT_AN_ORDER_ID			= "NegoID is not an OrderID: ";
	public static final String	NEGO_ID_IS_NULL						= "NegoID is null";

	/**
	 * Null until setIBusRegistry runs, like the controller field below.
	 */
	protected FeedProvider		feedProvider;

	protected OrderOrchestrationController orchestrationController;

	/**
	 * Not filled by setIBusRegistry; it is set only through setOrderOrchestrationHandler.
	 */
	protected OrderOrchestrationHandler orderOrchestrationHandler;

	
	/**
	 * Static, so every handler instance shares it; only snapshotMarket starts and stops it.
	 */
	private static final LatencyMonitor snapshotLatencyMonitor = Monitor.getLatencyMonitor("FeedProvider_snapshotMarketProcessingLatency");
	
	/**
	 * @param executionReport
	 *            routed ER
	 * @param order
	 *            origin order
	 */
	public abstract void onRoutedExecutionReport(ExecutionReport executionReport, Order order);

	public abstract void onRoutedExecutionReportUnknownOrder(ExecutionReport executionReport, String OrchestrationID);

	public abstract void onRoutedTradeAcknowledgementReport(TradeAcknowledgementReport tradeAcknowledgementReport, Order order);
	
	/**
	 * Origin-order lifecycle callbacks: update, cancel, suspend and resume also receive the
	 * request message that caused them, while new orders and circuit breaks get only the order.
	 */
	public abstract void onOriginOrder(Order originOrder);

	public abstract void onOriginOrderUpdate(Order originOrder, OrderCancelReplaceRequest sourceMessage);

	public abstract void onOriginOrderCancel(Order originOrder, OrderCancelRequest sourceMessage);

	public abstract void onOriginOrderCircuitBroken(Order originOrder);
	
	public abstract void onOriginOrderSuspend(Order originOrder, OrderSuspendRequest sourceMessage);

	public abstract void onOriginOrderResume(Order originOrder, OrderResumeRequest sourceMessage);

	/**
	 * Final, so subclasses cannot hand out a controller other than the one taken from the
	 * registry.
	 */
	public final OrderOrchestrationController getOrderOrchestrationController() {
		return orchestrationController;
	}

	public final FeedProvider getFeedProvider() {
		return feedProvider;
	}

	@Override
	public void setIBusRegistry(IBusRegistry registry) {
		// The inherited registry field is assigned first because the next two lines read from it.
		iBusRegistry = registry;
		orchestrationController = iBusRegistry.getOrderOrchestrationController();
		feedProvider = iBusRegistry.getFeedProvider();
	}

	protected OrchestrationContext getOrderOrchestrationContext(Order order) {
		// Uses the default depth settings (BOOK, 10 levels), with the order owner's user ID as the
		// request's sender sub-ID.
		MarketDataRequest mdr = generateMDR(order.getSecurityDefinition(), order.getOwner().getUserID(), null, null);
		return snapshotMarket(mdr);
	}

	private OrchestrationContext snapshotMarket(MarketDataRequest mdr){
		// use latency monitoring
		snapshotLatencyMonitor.start();
		try {
			MarketDataSnapshot marketSnapshot = getFeedProvider().snapshotMarket(mdr);
			return STMessageFactory.newOrchestrationContext(marketSnapshot);
		} finally {
			// stop latency monitoring
			snapshotLatencyMonitor.stop();
		}
	}
	
	/**
	 * A null depthType falls back to BOOK and a null marketDepth to 10; for example, (sec, user,
	 * null, 5) yields a BOOK request 5 levels deep. Both callers here pass null for both.
	 */
	private MarketDataRequest generateMDR(SecurityDefinition secDef, UserID owner, DepthType depthType, Integer marketDepth) {
		DepthType dt = DepthType.BOOK();
		int md = 10;
		
		if (depthType != null) 
			dt = depthType;
		
		if (marketDepth != null) 
			md = marketDepth;

		MarketDataRequest mdr = STMessageFactory.newMarketDataRequest(secDef);

		mdr.getMessageRouting().setSenderSubID(owner);
		mdr.setDepthType(dt);
		mdr.setMarketDepth(MarketDepth.createMarketDepth(md));
		return mdr;
	}

	/**
	 * Same as getOrderOrchestrationContext, but for any security and owner rather than an order's
	 * own.
	 */
	protected OrchestrationContext snapshotMarketForGivenSecurity(SecurityDefinition secDef, UserID owner) {
		MarketDataRequest mdr = generateMDR(secDef, owner, null, null);
		return snapshotMarket(mdr);
	}

	/**
	 * The child is linked to the father through the father's OrderID when it is sent.
	 */
	protected void routeChildOrder(Order fatherOrder, UserID venueID, OrchestrationContext context, OrdType orderType,
			Quantity quantity, Price price) {
		log.info("Routing child of " + fatherOrder.getClientOrderID() + " to " + venueID);

		NewOrderSingle nos = generateChildOrder(fatherOrder, venueID, orderType, quantity, price);
		try {
			getOrderOrchestrationController().sendRoutedNewOrderSingle(nos, fatherOrder.getOrderID(), context);
		} catch (OrchestrationException e) {
			log.error("", e);
		}
	}

	protected NewOrderSingle generateChildOrder(Order fatherOrder, UserID venueID, OrdType orderType,
			Quantity quantity, Price price) {
		// Security, side and time in force come from the father; the venue becomes the exec
		// authority, and type, quantity and price come from the caller. No ClOrdID is set here.
		NewOrderSingle nos = STMessageFactory.newNewOrderSingle(fatherOrder.getSecurityDefinition());
		nos.setExecAuthority(venueID);
		nos.setSide(fatherOrder.getSide());
		nos.setOrdType(orderType);
		nos.setTimeInForce(fatherOrder.getTimeInForce());
		// A Market child never carries a price; for example, Market with price 101 is sent with no
		// price, while Limit at 101 keeps 101.
		if (!orderType.equals(OrdType.Market())) {
			// market orders carry no price
			nos.setPrice(price);
		}
		nos.setOrderQty(quantity);
		return nos;
	}

	protected List<MarketDataEntry> getOppositeDepth(OrchestrationContext ctx, Order order) {
		MarketDataSnapshot mds = ctx.getMarketDataSnapshot();
		List<MarketDataEntry> res;
		// BUY reads the offers; every other side, SELL included, reads the bids.
		if (order.getSide().equals(Side.BUY()))
			res = mds.getOfferEntries();
		else
			res = mds.getBidEntries();
		return res;
	}

	/**
	 * Picks the better price for the order's side: BUY at entry 100 with limit 101 gives 100, and
	 * SELL at entry 100 with limit 99 gives 100. A side that is neither BUY nor SELL returns null.
	 */
	protected Price getBestExecutionPrice(MarketDataEntry entry, Order order) {
		Price res = null;
		if (order.getSide().equals(Side.BUY())) {
			res = Price.min(entry.getPrice(), order.getPrice());
		} else if (order.getSide().equals(Side.SELL())) {
			res = Price.max(entry.getPrice(), order.getPrice());
		}
		return res;
	}

	/**
	 * Generates an OrderCancelRequest for the given order.
	 * 
	 * The OrderID and SecurityDefinition are copied from the order; the ClientOrderID is copied too, or generated if
	 * the order has none.
	 * 
	 * @param order
	 * @return the cancel request
	 */

	protected OrderCancelRequest generateOCRMessage(Order order) {
		OrderCancelRequest ocr = STMessageFactory.newOrderCancelRequest(order.getSecurityDefinition());
		// When the order has no ClOrdID, a fresh one is made from UID.next(), so the request
		// always carries one.
		if (order.getClientOrderID() == null) {
			ocr.setClOrdID(ClientOrderID.createClientOrderID(UID.next()));
		} else {
			ocr.setClOrdID(order.getClientOrderID());
		}
		ocr.setOrderID(order.getOrderID());
		return ocr;
	}

	/**
	 * Generates a NEW/REPLACE ExecutionReport to acknowledge the origin order.
	 * 
	 * ExecType is set to NEW or REPLACE and OrdStatus to NEW or REPLACED accordingly.
	 */
	protected ExecutionReport acknowledgeOriginOrder(Order order, ExecType ackType) throws OrchestrationException {

		// Controling ack type
		if (!(ExecType.NEW().equals(ackType) || ExecType.REPLACE().equals(ackType))) {
			// Rejected before any report is built, so no partial message is produced.
			throw new OrchestrationException("ExecType must be NEW or REPLACE");
		}

		ExecutionReport er = STMessageFactory.newExecutionReport(order.getSecurityDefinition());
		er.setOrderID(order.getOrderID());
		er.setExecType(ackType);
		er.setSide(order.getSide());
		AbsoluteDate expireTimeStamp = order.getExpireTimeStamp();
		// The expiry is copied only when the order has one; trigger, suspend and resume follow the
		// same pattern.
		if (expireTimeStamp != null) {
			er.setExpireTimeStamp(expireTimeStamp.getValue());
		}
		// NEW maps to OrdStatus NEW; the only other value that reaches here is REPLACE, which maps
		// to REPLACED.
		if (ackType.equals(ExecType.NEW())) {
			er.setOrdStatus(OrdStatus.NEW());
		} else {
			er.setOrdStatus(OrdStatus.REPLACED());
		}
		return er;
	}

	protected ExecutionReport triggerOriginOrder(Order order, Price price) {
		ExecutionReport er = STMessageFactory.newExecutionReport(order.getSecurityDefinition());
		er.setOrderID(order.getOrderID());
		er.setExecType(ExecType.TRIGGERED());
		er.setSide(order.getSide());
		er.setOrdType(order.getOrdType());
		er.setOrderQty(order.getQuantity());
		// Leaves equals the full order quantity, so the report shows nothing executed.
		er.setLeavesQty(order.getQuantity()); // no fill yet
		// With a null price, the report carries no price.
		if (price != null)
			er.setPrice(price);
		AbsoluteDate expireTimeStamp = order.getExpireTimeStamp();
		if (expireTimeStamp != null) {
			er.setExpireTimeStamp(expireTimeStamp.getValue());
		}
		
		// OrdStatus is taken from the order unchanged; only ExecType marks the trigger.
		er.setOrdStatus(order.getOrdStatus());

		return er;
	}

	/**
	 * Both ExecType and OrdStatus are SUSPENDED.
	 */
	protected ExecutionReport suspendOriginOrder(Order order) {
		ExecutionReport er = STMessageFactory.newExecutionReport(order.getSecurityDefinition());
		er.setOrderID(order.getOrderID());
		er.setExecType(ExecType.SUSPENDED());
		er.setOrdType(order.getOrdType());
		er.setSide(order.getSide());
		AbsoluteDate expireTimeStamp = order.getExpireTimeStamp();
		if (expireTimeStamp != null) {
			er.setExpireTimeStamp(expireTimeStamp.getValue());
		}
		er.setOrdStatus(OrdStatus.SUSPENDED());

		return er;
	}

	/**
	 * Sets neither ExecType nor OrdStatus; the report carries only the ID, side, type and any
	 * expiry.
	 */
	protected ExecutionReport resumeOriginOrder(Order order) {
		ExecutionReport er = STMessageFactory.newExecutionReport(order.getSecurityDefinition());
		er.setOrderID(order.getOrderID());
		er.setSide(order.getSide());
		er.setOrdType(order.getOrdType());
		AbsoluteDate expireTimeStamp = order.getExpireTimeStamp();
		if (expireTimeStamp != null) {
			er.setExpireTimeStamp(expireTimeStamp.getValue());
		}
		
		return er;
	}

	/**
	 * Carries only the ID, REJECTED type and status, and the reason; no side or quantities.
	 */
	protected ExecutionReport rejectOriginOrder(Order order, String reason) {
		ExecutionReport er = STMessageFactory.newExecutionReport(order.getSecurityDefinition());
		er.setOrderID(order.getOrderID());
		er.setExecType(ExecType.REJECTED());
		er.setOrdStatus(OrdStatus.REJECTED());
		er.setReason(reason);
		return er;
	}

	/**
	 * Same shape as the rejection, but with CANCELED type and status.
	 */
	protected ExecutionReport cancelOriginOrder(Order order, String reason) {
		ExecutionReport er = STMessageFactory.newExecutionReport(order.getSecurityDefinition());
		er.setOrderID(order.getOrderID());
		er.setExecType(ExecType.CANCELED());
		er.setOrdStatus(OrdStatus.CANCELED());
		er.setReason(reason);
		return er;
	}

	/**
	 * matchedER is the routed-to-the-matched-venue ER
	 */
	protected ExecutionReport matchOriginOrder(Order order, ExecutionReport matchedER) throws OrchestrationException {

		// Controling that matchedER is a fill or a partial_fill
		if (!(ExecType.FILL().equals(matchedER.getExecType()) || (ExecType.PARTIAL_FILL()).equals(matchedER.getExecType()))) {
			throw new OrchestrationException("The matched ExecutionReport must have fill/partial_fill ExecType");
		}

		// Controling that matchedER has a LastPx
		 if (matchedER.getLastPx() == null) {
		 	throw new OrchestrationException("The matched ExecutionReport must have a LastPx");
		 }
		// Controling that matchedER has a LastShares
		 if (matchedER.getLastShares() == null) {
		 	throw new OrchestrationException("The matched ExecutionReport must have a LastShares");
		 }

		// The security definition is taken from the matched report, not from the order.
		ExecutionReport er = STMessageFactory.newExecutionReport(matchedER.getSecurityDefinition());
		er.setOrderID(order.getOrderID());
		// Always PARTIAL_FILL and PARTIALLY_FILLED, even when the matched report is a FILL; only
		// LastPx and LastShares are carried over.
		er.setExecType(ExecType.PARTIAL_FILL());

		er.setOrdStatus(OrdStatus.PARTIALLY_FILLED());

		// last price and shares are copied from the matched ER
		er.setLastPx(matchedER.getLastPx());
		er.setLastShares(matchedER.getLastShares());

		return er;
	}

	public OrderOrchestrationHandler getOrderOrchestrationHandler() {
		return orderOrchestrationHandler;
	}

	public void setOrderOrchestrationHandler(OrderOrchestrationHandler orderOrchestrationHandler) {
		this.orderOrchestrationHandler = orderOrchestrationHandler;
	}

}
