/*
 * Looks up each given trade ID among the dealer's trades through the registry's trade blotter
 * provider, wraps every trade found in a new StpNotification and hands it, with the comment, to
 * each listener in turn. setIBusRegistry must run before duplicateStpNotification, since registry
 * starts null. The listener list starts empty, and setListeners replaces it with the caller's own
 * list.
 */
package com.ixvalio.ibus.stp;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.structures.StpNotification;
import com.ixvalio.messages.structures.Trade;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Resends the STP notifications of a dealer's trades, marked as duplicates, to the installed
 * StpNotificationListeners. The trades are looked up with the bus's trade blotter provider, among
 * those the dealer bought or sold.
 */
public class StpNotifier implements StpNotifierMBean, IBusRegistryAware {
	private static final Logger log = LoggerFactory.getLogger(StpNotifier.class);

	private IBusRegistry registry = null;
	private List<StpNotificationListener> listeners = new ArrayList<StpNotificationListener>();

	public void duplicateStpNotification(String dealerId, List<TradeID> tradeList, String comment) throws Exception {
		for (TradeID tradeID : tradeList) {
			List<Trade> trades = registry.getTradeBlotterProvider().getTradesByQuery(Query.createQuery(
					"find trade t where t.tradeID == '" + tradeID.getValue() + "' and (t.buyerOrder.owner.userID == '"
					+ dealerId + "' or t.sellerOrder.owner.userID == '" + dealerId + "');"), true, true, false);
			// An ID that matches none of this dealer's trades only logs a warning, and the loop
			// goes on to the next ID.
			if (trades.isEmpty())
				log.warn("No trade " + tradeID.getValue() + " of dealer " + dealerId + ": no duplicate STP notification");
			for (Trade trade : trades) {
				StpNotification stpNotification = STMessageFactory.getObjectFactory().newStpNotification();
				stpNotification.setTrade(trade);
				// An exception from a listener leaves the method at once, so later listeners,
				// trades and IDs get no notification.
				for (StpNotificationListener listener : listeners)
					listener.onDuplicateStpNotification(stpNotification, comment);
				// The listener names are rebuilt from the list for each trade that is logged.
				log.info("Duplicate STP notification of trade " + tradeID.getValue() + " sent to " + getInstalledStpListeners());
			}
		}
	}

	public List<String> getInstalledStpListeners() {
		List<String> names = new ArrayList<String>();
		for (StpNotificationListener listener : listeners)
			names.add(listener.getName());
		return names;
	}

	public void setListeners(List<StpNotificationListener> listeners) {
		this.listeners = listeners;
	}

	public void setIBusRegistry(IBusRegistry registry) {
		this.registry = registry;
	}
}
