/*
 * Concrete rule set where each check returns null when the message passes and otherwise a prefixed
 * text naming the first rule broken, in a fixed order of checks. New orders are split by OrdType
 * into helpers that check the client ID, quantity bounds, and whether price and stop price must be
 * present or absent. Cancel/replace requests run shared identifier and quantity checks first, then
 * a lighter per-type update check. Market data requests need only identifiers, while every
 * quote-request check and both SecurityMessage cross-checks accept everything.
 */
package com.ixvalio.ibus.checking;

import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.structures.AcceptQuoteRequest;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.CancelQuoteRequest;
import com.ixvalio.messages.structures.DiscardQuoteRequest;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataRequestBatch;
import com.ixvalio.messages.structures.MineQuoteRequest;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityMessage;
import com.ixvalio.messages.structures.TradeQuoteRequest;
import com.ixvalio.messages.structures.UpdateQuoteRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageCheckingProviderBasicImpl extends MessageCheckingProviderBasic {

	/**
	 * Used only for order messages whose type has no rule set; those messages are logged and still
	 * accepted.
	 */
	private static final Logger log = LoggerFactory.getLogger(MessageCheckingProviderBasicImpl.class);

	/**
	 * A missing OrdType is rejected. Otherwise the type is compared with ==, so only the exact
	 * instance returned by an OrdType factory call matches a branch, and anything else falls to
	 * the warning and is accepted.
	 */
	protected String checkNewOrderSingle(NewOrderSingle message) {
		// Check if the order type is set
		OrdType ordType = message.getOrdType();

		if (ordType == null)
			return "NOS: Order type is not set";

		if (ordType == OrdType.Limit())
			return checkLimitOrder(message);

		if (ordType == OrdType.Pegged())
			return checkPeggedOrder(message);

		// Market and MarketToLimit share one rule set and differ only in the error prefix, for
		// example "MarketOrderToLimit: Price is set".
		if (ordType == OrdType.Market())
			return checkMarketOrder(message, "MarketOrder");

		if (ordType == OrdType.MarketToLimit())
			return checkMarketOrder(message, "MarketOrderToLimit");

		if (ordType == OrdType.StopLoss())
			return checkStopLossOrder(message);

		if (ordType == OrdType.StopLimit())
			return checkStopLimitOrder(message);

		// An OrdType with no branch passes with null, unlike a missing OrdType, which is rejected
		// above.
		log.warn("NOS not checked " + message);
		return null;
	}

	/**
	 * A present OrderID waives the client-ID rules; without it both ClOrdID and OrigClOrdID are
	 * required, ClOrdID being checked first. Quantity rules run for every order type before the
	 * type-specific update check.
	 */
	protected String checkOrderCancelReplace(OrderCancelReplaceRequest message) {

		// Check if the identifiers are defined
		if (message.getOrderID() == null) {
			if (message.getClOrdID() == null)
				return "OCRR: Client order ID is not set";

			if (message.getOrigClOrdID() == null)
				return "OCRR: Origin client order ID is not set";
		}

		// Check order quantity
		Quantity qty = message.getOrderQty();
		if (qty == null)
			return "OCRR: Order quantity is not set";

		// Zero passes; only a negative quantity is rejected.
		if (qty.getValue() < 0.0d)
			return "OCRR: Order Quantity is inferior to 0";

		// Check minimum quantity if any
		Quantity minQty = message.getMinQty();
		if (minQty != null) {
			if (minQty.getValue() < 0.0d)
				return "OCRR: Min Quantity is inferior to 0";
			// MinQty may equal the order quantity: with a quantity of 100, a minQty of 100 passes
			// and 101 fails. qty is non-null here because the null case returned earlier.
			if (minQty.getValue() > qty.getValue())
				return "OCRR: Min quantity is superior to order quantity";
		}
		// Check iceberg peak quantity if any
		Quantity icebergQty = message.getIcebergPeak();
		if (icebergQty != null) {
			if (icebergQty.getValue() < 0.0d)
				return "OCRR: Iceberg quantity is inferior to 0";
			// Same bound as MinQty: an iceberg peak of 100 on a quantity of 100 passes.
			if (icebergQty.getValue() > qty.getValue())
				return "OCRR: Iceberg quantity is superior to order quantity";
		}

		OrdType ordType = message.getOrdType();
		// Unlike a new order, a replace without an OrdType is not an error; it is logged at info
		// level and passes once the shared checks have succeeded.
		if (ordType != null) {
			if (ordType == OrdType.Limit())
				return checkLimitOrderUpdate(message);

			if (ordType == OrdType.Pegged())
				return checkPeggedOrderUpdate(message);

			if (ordType == OrdType.Market())
				return checkMarketOrderUpdate(message, "MarketOrder");

			if (ordType == OrdType.MarketToLimit())
				return checkMarketOrderUpdate(message, "MarketOrderToLimit");

			if (ordType == OrdType.StopLoss())
				return checkStopLossOrderUpdate(message);

			if (ordType == OrdType.StopLimit())
				return checkStopLimitOrderUpdate(message);

			log.warn("OCRR not checked " + message);
			return null;
		}

		log.info("Order type is not set for " + message);
		return null;
	}

	/**
	 * The order only has to be locatable, by OrderID or else by OrigClOrdID; ClOrdID is not
	 * required here, unlike on the replace path.
	 */
	protected String checkOrderCancel(OrderCancelRequest message) {
		String res = null;

		// Check if the identifiers are defined
		if (message.getOrderID() == null) {
			if (message.getOrigClOrdID() == null) {
				res = "OCR: Origin client order ID is not set";
			}
		}
		return res;
	}

	/**
	 * Both the request ID and a security ID inside a security definition are required; the request
	 * ID is checked first.
	 */
	protected String checkMarketDataRequest(MarketDataRequest message) {
		if (message.getMDReqID() == null)
			return "Market Data Request: MDReqID not set";

		// A missing security definition is rejected like a missing security ID.
		if (message.getSecurityDefinition() == null
				|| message.getSecurityDefinition().getSecurityID() == null)
			return "Market Data Request: Security ID not set";
		return null;
	}

	/**
	 * Only the request ID is required; the batch contents are not examined.
	 */
	protected String checkMarketDataRequestBatch(MarketDataRequestBatch message) {
		if (message.getMDReqID() == null)
			return "Market Data Request Batch: MDReqID not set";
		return null;
	}

	protected String checkCancelMarketDataRequest(CancelMarketDataRequest message) {
		if (message.getMDReqID() == null)
			return "Cancel Market Data Request: MDReqID not set";
		return null;
	}

	/**
	 * All seven quote-request checks accept every message unconditionally.
	 */
	@Override
	protected String checkAcceptQuoteRequest(AcceptQuoteRequest message) {
		return null;
	}

	@Override
	protected String checkCancelQuoteRequest(CancelQuoteRequest message) {
		return null;
	}

	@Override
	protected String checkDiscardQuoteRequest(DiscardQuoteRequest message) {
		return null;
	}

	@Override
	protected String checkMineQuoteRequest(MineQuoteRequest message) {
		return null;
	}

	@Override
	protected String checkQuoteRequestDataRequest(QuoteRequest message) {
		return null;
	}

	@Override
	protected String checkTradeQuoteRequest(TradeQuoteRequest message) {
		return null;
	}

	@Override
	protected String checkUpdateQuoteRequest(UpdateQuoteRequest message) {
		return null;
	}

	/**
	 * Pegged orders need only a pegging key; client ID, quantity and prices are not examined.
	 */
	private String checkPeggedOrder(NewOrderSingle order) {
		// Check if the pegged order has a key
		if (order.getPeggingKey() == null)
			return "Pegged Order: PeggingKey is not set";

		return null;
	}

	/**
	 * When several rules fail, the order of checks decides which error is reported: client ID,
	 * quantity present and non-negative, price required, stop price forbidden, then MinQty and
	 * iceberg peak against the order quantity.
	 */
	private String checkLimitOrder(NewOrderSingle order) {
		// Check if client order id is set
		if (order.getClOrdID() == null)
			return "Limit order: Client order ID is not set";

		// Check order quantity
		Quantity qty = order.getOrderQty();
		if (qty == null)
			return "Limit order: Order quantity is not set";

		if (qty.getValue() < 0.0d)
			return "Limit order: Order quantity is inferior to 0";

		// Check price
		if (order.getPrice() == null)
			return "Limit order: Price is not set";

		// Check stop price
		if (order.getStopPx() != null)
			return "Limit order: Stop price is set";

		// Check minimum quantity if any
		Quantity minQty = order.getMinQty();
		// qty is known to be non-null here because the null case returned earlier, so the
		// comparison cannot dereference null.
		if (minQty != null) {
			if (minQty.getValue() < 0.0d)
				return "Limit order: Min Quantity is inferior to 0";
			if (minQty.getValue() > qty.getValue())
				return "Limit order: Min quantity is superior to order quantity";
		}
		// Check iceberg peak quantity if any
		Quantity icebergQty = order.getIcebergPeak();
		if (icebergQty != null) {
			if (icebergQty.getValue() < 0.0d)
				return "Limit order: Iceberg quantity is inferior to 0";
			if (icebergQty.getValue() > qty.getValue())
				return "Limit order: Iceberg quantity is superior to order quantity";
		}

		return null;
	}

	/**
	 * Both price and stop price must be absent; errPrefix only labels the error and does not
	 * change any rule.
	 */
	private String checkMarketOrder(NewOrderSingle order, String errPrefix) {
		// Check if client order id is set
		if (order.getClOrdID() == null)
			return errPrefix + ": Client order ID is not set";

		// Check order quantity
		Quantity qty = order.getOrderQty();
		if (qty == null)
			return errPrefix + ": Order quantity is not set";

		if (qty.getValue() < 0.0d)
			return errPrefix + ": Order quantity is inferior to 0";

		// Check price
		if (order.getPrice() != null)
			return errPrefix + ": Price is set";

		// Check stop price
		if (order.getStopPx() != null)
			return errPrefix + ": Stop price is set";

		// Check minimum quantity if any
		Quantity minQty = order.getMinQty();
		if (minQty != null) {
			if (minQty.getValue() < 0.0d)
				return errPrefix + ": Min Quantity is inferior to 0";
			if (minQty.getValue() > qty.getValue())
				return errPrefix + ": Min quantity is superior to order quantity";
		}
		// Check iceberg peak quantity if any
		Quantity icebergQty = order.getIcebergPeak();
		if (icebergQty != null) {
			if (icebergQty.getValue() < 0.0d)
				return errPrefix + ": Iceberg quantity is inferior to 0";
			if (icebergQty.getValue() > qty.getValue())
				return errPrefix + ": Iceberg quantity is superior to order quantity";
		}

		return null;
	}

	/**
	 * Stop price is required and price forbidden; stop price is checked before price, the reverse
	 * of the limit-order order.
	 */
	private String checkStopLossOrder(NewOrderSingle order) {
		// Check if client order id is set
		if (order.getClOrdID() == null)
			return "Stop Loss Order: Client order ID is not set";

		// Check order quantity
		Quantity qty = order.getOrderQty();
		if (qty == null)
			return "Stop Loss Order: Order quantity is not set";

		if (qty.getValue() < 0.0d)
			return "Stop Loss Order: Order quantity is inferior to 0";

		// Check stop price
		if (order.getStopPx() == null)
			return "Stop Loss Order: Stop Price is not set";

		// Check price
		if (order.getPrice() != null)
			return "Stop Loss Order: Price is set";

		// Check minimum quantity if any
		Quantity minQty = order.getMinQty();
		if (minQty != null) {
			if (minQty.getValue() < 0.0d)
				return "Stop Loss Order: Min Quantity is inferior to 0";
			if (minQty.getValue() > qty.getValue())
				return "Stop Loss Order: Min quantity is superior to order quantity";
		}
		// Check iceberg peak quantity if any
		Quantity icebergQty = order.getIcebergPeak();
		if (icebergQty != null) {
			if (icebergQty.getValue() < 0.0d)
				return "Stop Loss Order: Iceberg quantity is inferior to 0";
			if (icebergQty.getValue() > qty.getValue())
				return "Stop Loss Order: Iceberg quantity is superior to order quantity";
		}

		return null;
	}

	/**
	 * Stop price and price are both required, with stop price checked first; the quantity rules
	 * match the other order types.
	 */
	private String checkStopLimitOrder(NewOrderSingle order) {
		// Check if client order id is set
		if (order.getClOrdID() == null)
			return "Stop Limit Order: Client order ID is not set";

		// Check order quantity
		Quantity qty = order.getOrderQty();
		if (qty == null)
			return "Stop Limit Order: Order quantity is not set";

		if (qty.getValue() < 0.0d)
			return "Stop Limit Order: Order quantity is inferior to 0";

		// Check stop price
		if (order.getStopPx() == null)
			return "Stop Limit Order: Stop Price is not set";

		// Check price
		if (order.getPrice() == null)
			return "Stop Limit Order: Price is not set";

		// Check minimum quantity if any
		Quantity minQty = order.getMinQty();
		if (minQty != null) {
			if (minQty.getValue() < 0.0d)
				return "Stop Limit Order: Min Quantity is inferior to 0";
			if (minQty.getValue() > qty.getValue())
				return "Stop Limit Order: Min quantity is superior to order quantity";
		}
		// Check iceberg peak quantity if any
		Quantity icebergQty = order.getIcebergPeak();
		if (icebergQty != null) {
			if (icebergQty.getValue() < 0.0d)
				return "Stop Limit Order: Iceberg quantity is inferior to 0";
			if (icebergQty.getValue() > qty.getValue())
				return "Stop Limit Order: Iceberg quantity is superior to order quantity";
		}

		return null;
	}

	/**
	 * Quantities and identifiers were already checked by checkOrderCancelReplace, so a limit
	 * replace only needs a price.
	 */
	private String checkLimitOrderUpdate(OrderCancelReplaceRequest ocrr) {
		// Check price
		if (ocrr.getPrice() == null)
			return "Limit order update: Price is not set";

		return null;
	}

	/**
	 * Appends " update" to the prefix, so a market replace carrying a price reports "MarketOrder
	 * update: Price is set".
	 */
	private String checkMarketOrderUpdate(OrderCancelReplaceRequest ocrr, String errPrefix) {
		// Check price
		if (ocrr.getPrice() != null)
			return errPrefix + " update: Price is set";

		return null;
	}

	/**
	 * A pegged replace passes with no type-specific rule; the pegging key is not rechecked.
	 */
	private String checkPeggedOrderUpdate(OrderCancelReplaceRequest ocrr) {

		return null;
	}

	/**
	 * Same presence rules as a new stop-loss order: stop price required, price forbidden.
	 */
	private String checkStopLossOrderUpdate(OrderCancelReplaceRequest ocrr) {
		// Check stop price
		if (ocrr.getStopPx() == null)
			return "Stop loss order update: Stop price is not set";

		// Check price
		if (ocrr.getPrice() != null)
			return "Stop loss order update: Price is set";

		return null;
	}

	/**
	 * Same presence rules as a new stop-limit order: stop price and price both required.
	 */
	private String checkStopLimitOrderUpdate(OrderCancelReplaceRequest ocrr) {
		// Check stop price
		if (ocrr.getStopPx() == null)
			return "Stop limit order update: Stop price is not set";

		// Check price
		if (ocrr.getPrice() == null)
			return "Stop limit order update: Price is not set";

		return null;
	}

	/**
	 * Neither SecurityMessage cross-check ever rejects, whatever RFQ or order it is given.
	 */
	public String checkMessageForRFQ(RequestForQuote rfq, SecurityMessage message) {
		return null;
	}

	public String checkMessageForOrder(Order order, SecurityMessage message) {
		return null;
	}
}
