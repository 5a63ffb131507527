package com.ixvalio.st.common.data.utils;

import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.structures.Order;

/**
 * Static helpers only; the private constructor keeps it from being instantiated.
 */
public class OrderUtil {

	private OrderUtil() {
	}

	/**
	 * Collaborative orders are active until they are flagged deleted; any other order is active unless its status
	 * is terminal (canceled, rejected, filled, expired, done for day). Same rule as the file transactional store.
	 */
	public static boolean isActiveOrder(Order order) {
		// A collaborative status takes precedence: such an order stays active until deleted,
		// whatever its OrdStatus says. getFailoverData() must then be non-null.
		if (order.getCollaborativeStatus() != null) {
			return !order.getFailoverData().getDeleted();
		}
		// A null order fails here, unlike toOrderBeanString, which accepts null.
		OrdStatus status = order.getOrdStatus();
		// Statuses are compared by reference, so they must be the same instances the OrdStatus
		// factory methods return. Any other status, including null, counts as active.
		return !(OrdStatus.CANCELED() == status || OrdStatus.REJECTED() == status || OrdStatus.FILLED() == status
				|| OrdStatus.EXPIRED() == status || OrdStatus.DONE_FOR_DAY() == status);
	}

	/**
	 * Short trace of an order: ids, owner, instrument, side, quantities, price and status, for example
	 * "Order[id=O1, clOrdID=C1, owner=U1, security=EURUSD, side=BUY, qty=1000000, leaves=1000000, cum=0, price=1.1, status=NEW]".
	 */
	public static String toOrderBeanString(Order order) {
		// Null gives the text "null" rather than failing, so callers can log it directly.
		if (order == null) {
			return "null";
		}
		StringBuilder sb = new StringBuilder("Order[id=");
		sb.append(order.getOrderID());
		sb.append(", clOrdID=").append(order.getClientOrderID());
		// A missing owner or security prints as "null" instead of failing.
		sb.append(", owner=").append(order.getOwner() == null ? null : order.getOwner().getUserID());
		sb.append(", security=").append(
				order.getSecurityDefinition() == null ? null : order.getSecurityDefinition().getSecurityID());
		sb.append(", side=").append(order.getSide());
		sb.append(", qty=").append(order.getQuantity());
		sb.append(", leaves=").append(order.getLeavesQuantity());
		sb.append(", cum=").append(order.getCumulatedQuantity());
		sb.append(", price=").append(order.getPrice());
		sb.append(", status=").append(order.getOrdStatus());
		return sb.append(']').toString();
	}
}
