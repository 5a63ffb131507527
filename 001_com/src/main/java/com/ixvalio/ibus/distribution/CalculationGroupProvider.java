/*
 * Assigns a calculation group to each market data request and unassigns it on cancel. It is told
 * of user connections and disconnections, and registered CalculationGroupListener instances
 * receive group changes.
 */
package com.ixvalio.ibus.distribution;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.MarketDataRequest;

import java.util.Collection;

public interface CalculationGroupProvider {
	public CalculationGroup assignCalculationGroup(MarketDataRequest md, Collection<UserID> source);
	public void unassignCalculationGroup(CancelMarketDataRequest cmd);
	public void addCalculationGroupListener(CalculationGroupListener listener);
	public void onUserConnection(UserID userID);
	public void onUserDisconnection(UserID userID);
}
