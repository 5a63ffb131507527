/*
 * Traces outgoing market data snapshots at trace level, one pipe-separated line per snapshot.
 * Incoming messages are ignored. An outgoing message is traced only if it passes four checks:
 * codec type, logger level, client list, and whether it has a best aggregated bid or offer. The
 * static helpers then write into one shared StringBuilder: first the snapshot header, then a bids
 * group and an offers group, each entry written field by field.
 */
package com.ixvalio.ibus.monitoring;

import com.ixvalio.ibus.remoting.RemotingMessageListener;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MarketDataTracer implements RemotingMessageListener {
	
	public static final char LOG_SEP = '|';

	protected final static Logger tracer = LoggerFactory.getLogger(MarketDataTracer.class);	
	/**
	 * Target sub IDs to trace: null traces every client, an empty list traces none, and otherwise
	 * only the listed IDs are traced.
	 */
	private List<String> clients;
	
	@Override
	public void onIncomingMessage(Message msg) {}
	
	@Override
	public void onOutGoingMessage(Message msg) {
		// 59 is the codec type of market data snapshots
		if (msg.getCodecType() != 59) return;
		if (!tracer.isTraceEnabled()) return;
		if (clients != null && clients.isEmpty()) return;
		// The cast holds because codec type 59 was checked above.
		MarketDataSnapshot mds = (MarketDataSnapshot)msg;
		
		if (mds.getBestAggregatedBid() == null && mds.getBestAggregatedOffer() == null) return;
		
		UserID targetSubID = mds.getMessageRouting().getTargetSubID();
		if (clients != null && !clients.contains(targetSubID.getValue())) return;
		
		tracer.trace(traceMarketDataSnapshot(mds));
	}
	
	/**
	 * Builds, for example, [MDS|secID|user|bids(e1,e2)|offers(e3)]. The user part is left out when
	 * the target sub ID is null, and a null or empty side is left out entirely.
	 */
	public static String traceMarketDataSnapshot(MarketDataSnapshot mds) {
		StringBuilder buf = new StringBuilder("[MDS");
		buf.append(LOG_SEP);
		buf.append(mds.getSecurityDefinition().getSecurityID());
		UserID userID = mds.getMessageRouting().getTargetSubID();
		if (userID != null) {
			buf.append(LOG_SEP);
			buf.append(userID);
		}
		addEntries(buf, mds.getBidEntries(), "bids");
		addEntries(buf, mds.getOfferEntries(), "offers");		
		buf.append(']');		
		return buf.toString();
	}
	
	protected static boolean isEmpty(String str) {
		if (str == null) return true;
		if (str.length() == 0) return true;
		return false;
	}

	protected static void addEntries(StringBuilder buf, List<MarketDataEntry> entries, String title) {
		if (entries == null) return;
		if (entries.size() == 0) return;
		buf.append(LOG_SEP);
		buf.append(title);
		buf.append('(');
		boolean first = true;
		for (MarketDataEntry entry : entries) {
			if (!first) buf.append(',');
			traceMarketDataEntry(buf, entry);
			first = false;
		}
		buf.append(')');
	}
	
	protected static void traceMarketDataEntry(final StringBuilder buf, final MarketDataEntry entry) {
		// mandatory values
		buf.append(entry.getMDEntryID());
		buf.append(LOG_SEP);
		buf.append(entry.getOwner());
		buf.append(LOG_SEP);
		buf.append(entry.getPrice());
		buf.append(LOG_SEP);
		
		// quantities
		if (entry.getMinQty() != null) {
			buf.append(niceQuantity(entry.getMinQty()));
			buf.append('-');		
		}
		buf.append(niceQuantity(entry.getQuantity()));
		
		// optional values
		if (entry.getTimeStamp() != null) {
			buf.append(LOG_SEP);
			buf.append(entry.getTimeStamp());
		}
		if (entry.getClient() != null) {
			buf.append(LOG_SEP);
			buf.append(entry.getClient().getValue());
		}
	}



	public void setClients(List<String> marketDataClients) {
		this.clients = marketDataClients;
	}

	public static String niceQuantity(Quantity qty) {
		if (qty == null) return "NA";
		return qty.niceString();
	}

}
