/*
 * Stand-in for the trading engine's order controller, which is not in the code: the engine's orders are not
 * here, so the cancel and suspend calls (MarketPhaseManager, DefaultUserContextCleaner) find none and log what
 * they were asked.
 */
package com.ixvalio.ibus.ordercontrol;

import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StandInOrderController implements OrderController {

	private static final Logger log = LoggerFactory.getLogger(StandInOrderController.class);

	@Override
	public List<OrderID> cancelOrders(UserID senderSubID, Query query, boolean completeMatch) {
		log.info("Asked by #{} to cancel the orders of {} (complete match {}): none here", senderSubID, query, completeMatch);
		return Collections.emptyList();
	}

	@Override
	public int cancelOrders(UserID senderUserID, UserID userID, boolean restart) {
		log.info("Asked by #{} to cancel the orders of user #{} (restart {}): none here", senderUserID, userID, restart);
		return 0;
	}

	@Override
	public List<OrderID> suspendOrders(UserID senderSubID, Query query) {
		log.info("Asked by #{} to suspend the orders of {}: none here", senderSubID, query);
		return Collections.emptyList();
	}

	@Override
	public List<OrderID> cancelOrders(UserID senderSubID, Query query, boolean completeMatch, String commandID) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int cancelOrders(UserID senderUserID, UserID userID, boolean restart, String commandID) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int suspendOrders(UserID senderSubID, UserID userID) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int resumeOrders(UserID userID, Query query) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Collection<Order> getAllActiveOrders() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Collection<Order> getActiveOrders(Query query) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<OrderID> expireOrders(Query query, boolean completeMatch) {
		throw new UnsupportedOperationException();
	}
}
