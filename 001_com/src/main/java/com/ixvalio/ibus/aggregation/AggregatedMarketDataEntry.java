/*
 * Market data entry that also carries a settable User and a long sequence number.
 */
package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.User;

public interface AggregatedMarketDataEntry extends MarketDataEntry {

	public User getUser();

	public void setUser(User u);

	public long getSequenceNumber();

	public void setSequenceNumber(long sequenceNumber);
}
