/*
 * Remembers when each new order entered, keyed by client order ID, and hands that time back once
 * so a round trip can be measured.
 */
package com.ixvalio.ibus.monitoring;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.structures.NewOrderSingle;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class RoundTripTimeManager {

	private final ConcurrentMap<ClientOrderID, Long> enteringTimeByClOrdID = new ConcurrentHashMap<ClientOrderID, Long>();
	
	public void register(NewOrderSingle nos, Long enteringTime) {
		ClientOrderID clOrdID = nos.getClOrdID();
		if (clOrdID == null) return;
		enteringTimeByClOrdID.put(clOrdID, enteringTime);
	}

	public Long getEnteringTime(ClientOrderID clOrdID) {
		if (clOrdID == null) return null;
		// Because the entry is removed, a second lookup for the same ID returns null.
		return enteringTimeByClOrdID.remove(clOrdID);
	}

}
