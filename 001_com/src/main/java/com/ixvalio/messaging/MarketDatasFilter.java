/*
 * Contract for a filter that is given a peer manager, filters snapshots by the peer they came
 * from, and drops filters for one report or for a whole user.
 */
package com.ixvalio.messaging;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataReport;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messaging.peer2peer.AbstractPeerManager;
import com.ixvalio.messaging.peer2peer.Peer;

public interface MarketDatasFilter {

	void setPeerManager(AbstractPeerManager abstractPeerManager);
	
	void filterMessage(Peer fromPeer, MarketDataSnapshot msg);
	
	void removeFilter(MarketDataReport msg);
	
	void removeAllFilters(UserID userID);
	
}
