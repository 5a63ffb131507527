/*
 * A reusable holder for a batch of market data snapshots and their message routing, emptied by
 * recycle so that one instance can carry many messages. Snapshots are meant to be obtained from
 * getNextMarketDataSnapshot, which looks one position past the end of the list. If that position
 * holds an object from earlier use, the method recycles and re-appends it; otherwise it allocates
 * a new one. clone fills a new instance through a duplicator, and toString always prints the
 * routing and prints the snapshots only when their flag is raised.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.reusable.duplicator.ReusableMarketDataSnapshotBatchDuplicator;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MarketDataSnapshotBatch;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableMarketDataSnapshotBatch extends ReusableCustomField implements MarketDataSnapshotBatch {

	/**
	 * The final list is cleared in place because getNextMarketDataSnapshot draws reusable objects
	 * from that same list.
	 */
	@Override
	public void recycle() {
		super.recycle();
		isSetMarketDataSnapshots = false;
		isSetMessageRouting = false;
		messageRouting = null;
		marketDataSnapshots.clear();
	}
	
	// marketDataSnapshots
	
	private boolean isSetMarketDataSnapshots;
	
	@Override
	public boolean isSetMarketDataSnapshots() {
		return isSetMarketDataSnapshots;
	}
	
	/**
	 * The list starts over a 200-slot ReusableMarketDataSnapshot array whose slots are all null,
	 * so on a fresh instance each of the first calls to getNextMarketDataSnapshot allocates.
	 */
	protected final List<MarketDataSnapshot> marketDataSnapshots = new Collections.ArrayList<MarketDataSnapshot>(new ReusableMarketDataSnapshot[200]);
	
	@Override
	public List<MarketDataSnapshot> getMarketDataSnapshots() {
		return marketDataSnapshots;
	}
	
	@Override
	public void setMarketDataSnapshots(List<MarketDataSnapshot> values) {
		// A null argument only raises the flag and leaves the current snapshots in place.
		if (values == null) {
			isSetMarketDataSnapshots = true;
		} else {
			throw new NotImplementedException();
		}
	}
	
	@Override
	public int getMarketDataSnapshotCount() {
		return marketDataSnapshots.size();
	}

	@Override
	public boolean hasMarketDataSnapshot(MarketDataSnapshot elt) {
		return marketDataSnapshots.contains(elt);
	}

	@Override
	public void setMarketDataSnapshot(MarketDataSnapshot elt) {
		throw new NotImplementedException();
	}

	@Override
	public void appendMarketDataSnapshots(List<MarketDataSnapshot> values) {
		throw new NotImplementedException();
	}
	
	@Override
	public void addMarketDataSnapshot(MarketDataSnapshot elt) {
		// Only marks the field as set; the element itself is not stored
		isSetMarketDataSnapshots = true;
	}
	
	@Override
	public void removeMarketDataSnapshot(MarketDataSnapshot elt) {
		throw new NotImplementedException();
	}

	/**
	 * Appends a snapshot to the list, reusing a pooled instance past the current size when one exists.
	 */
	public MarketDataSnapshot getNextMarketDataSnapshot() {
		// The method reads index size(), one past the last element. With three snapshots it looks
		// at index 3, which is null on a fresh list, or holds whatever the list keeps there after
		// earlier use.
		MarketDataSnapshot marketDataSnapshot = marketDataSnapshots.get(marketDataSnapshots.size());
		if (marketDataSnapshot == null) {
			marketDataSnapshot = new ReusableMarketDataSnapshot();
		} else {
			((ReusableMarketDataSnapshot)marketDataSnapshot).recycle();
		}
		// The add does not raise isSetMarketDataSnapshots, so toString skips the list unless
		// addMarketDataSnapshot or setMarketDataSnapshots(null) has also been called.
		marketDataSnapshots.add(marketDataSnapshot);
		return marketDataSnapshot;
	}
	
	// messageRouting
		
	private boolean isSetMessageRouting;
	
	@Override
	public boolean isSetMessageRouting() {
		return isSetMessageRouting;
	}
	
	protected MessageRouting messageRouting;

	@Override
	public MessageRouting getMessageRouting() {
		// As in the other batch type, routing is created lazily on read without raising its flag.
		if (messageRouting == null) {
			messageRouting = new MessageRoutingBean();
		}
		return messageRouting;
	}
	
	@Override
	public void setMessageRouting(MessageRouting value) {
		messageRouting = value;
		isSetMessageRouting = true;
	}
	
	@Override
	public ReusableMarketDataSnapshotBatch clone() {
		ReusableMarketDataSnapshotBatch cloned = new ReusableMarketDataSnapshotBatch();
		// The duplicator copies this instance's fields into a newly built instance, so the clone
		// does not share this instance.
		ReusableMarketDataSnapshotBatchDuplicator.instance.copyFields(this, cloned, true);
		return cloned;
	}
	
	@Override
	public String toString() {
		return toString(this);
	}
	
	public static String toString(ReusableMarketDataSnapshotBatch reusableMarketDataSnapshotBatch) {
		StringBuilder sb = new StringBuilder();
		sb.append('[').append(reusableMarketDataSnapshotBatch.getClass().getSimpleName()).append('|');
		boolean first = true;
		// messageRouting
		if (!first) {
			sb.append(", ");
		}
		sb.append("messageRouting").append(": ").append(reusableMarketDataSnapshotBatch.getMessageRouting());
		first = false;
		// marketDataSnapshots
		if (reusableMarketDataSnapshotBatch.isSetMarketDataSnapshots()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("marketDataSnapshots").append(" [");
			int size = reusableMarketDataSnapshotBatch.getMarketDataSnapshots().size();
			// Each snapshot is printed through its own toString, separated by ", ".
			for (int i = 0; i != size; i++) {
				if (i != 0) {
					sb.append(", ");
				}
				sb.append(reusableMarketDataSnapshotBatch.getMarketDataSnapshots().get(i));
			}
			sb.append(']');
			first = false;
		}
		// custom fields
		sb.append(customFieldsToString(reusableMarketDataSnapshotBatch.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	@Override
	public short getCodecType() {
		return 371;
	}
}
