/*
 * Management operations to issue duplicate STP notifications for listed trades and list installed
 * listeners.
 */
package com.ixvalio.ibus.stp;

import com.ixvalio.messages.fields.TradeID;

import java.util.List;

public interface StpNotifierMBean {
	void duplicateStpNotification(String dealerId, List<TradeID> tradeList, String comment) throws Exception;
	List<String> getInstalledStpListeners();
	}
