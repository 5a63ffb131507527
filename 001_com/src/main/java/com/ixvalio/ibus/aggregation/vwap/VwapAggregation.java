/*
 * Maintains, on top of the order book kept by the parent class, one VWAP level per requested
 * quantity on each side, and publishes them with the top of book in snapshots. The constructor
 * builds a fixed pool of entries per side, one for each quantity and each with a stable MDEntryID.
 * aggregateAndSort lets the parent update bidEntries and offerEntries first, then vwap refills
 * bidVWAPS and offerVWAPS from those pools. sendMarketDataSnapshots and getSnapshotFor read the
 * current levels and reuse the scratch entries bidBest and offerBest for the best price. Nothing
 * here locks, so callers must serialize every call.
 */
package com.ixvalio.ibus.aggregation.vwap;

import com.ixvalio.ibus.aggregation.AggregationRequestInfo;
import com.ixvalio.ibus.aggregation.AggregationScopeDefinerFactory;
import com.ixvalio.ibus.aggregation.MarketDataAggregationSender;
import com.ixvalio.ibus.aggregation.OrderBookAggregation;
import com.ixvalio.ibus.aggregation.OutOfRangeDetector;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.CheckPoint;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.messages.structures.User;
import com.ixvalio.util.UID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;

/**
 * Generic Order Book aggregation offering VWAP levels. This class is not
 * thread-safe, it must be synchronized externally.
 *
 */
public class VwapAggregation extends OrderBookAggregation {
	/**
	 * VWAP quantities. Sorted in ascending order.
	 */
	private final List<Quantity> qties;
	/**
	 * Receives every non-null snapshot built in sendMarketDataSnapshots, once per aggregation
	 * request.
	 */
	private final MarketDataAggregationSender sender;
	/**
	 * Refilled by vwap on each aggregation with entries taken from bidPool. It is an immutable
	 * empty list when no quantities were requested, but vwap never runs in that case.
	 */
	private final List<MarketDataEntry> bidVWAPS;
	/**
	 * Holds one reusable entry per quantity, in the same order as qties, so index i always carries
	 * the ID built for the i-th smallest quantity.
	 */
	private final MarketDataEntry[] bidPool;
	/**
	 * Scratch entry that getBest overwrites when several bid entries share the top price. Any
	 * earlier result handed out is changed in place.
	 */
	private final MarketDataEntry bidBest;
	private final List<MarketDataEntry> offerVWAPS;
	private final MarketDataEntry[] offerPool;
	private final MarketDataEntry offerBest;
	private final PriceRounder priceRounder;

	public VwapAggregation(MarketDataAggregationSender sender, MarketDataRequest mdr,
			               Set<UserID> lpEndPoints, Comparator<MarketDataEntry> bidcomparator,
			               Comparator<MarketDataEntry> offercomparator,
			               AggregationScopeDefinerFactory.AggregationScopeDefiner scopeDefiner,
			               PriceRounder priceRounder,
						   OutOfRangeDetector outOfRangeDetector) {
		super(mdr, lpEndPoints, bidcomparator, offercomparator, scopeDefiner, outOfRangeDetector);
		this.sender = sender;

		// Sorting keeps pool index i aligned with the i-th smallest quantity, and lets corresponds
		// compare the lists with equals.
		qties = mdr.getVwapQuantities();
		Collections.sort(qties);


		if (!qties.isEmpty()) {
			int count = qties.size();
			bidVWAPS = new ArrayList<MarketDataEntry>(count);
			bidPool = new MarketDataEntry[count];
			offerVWAPS = new ArrayList<MarketDataEntry>(count);
			offerPool = new MarketDataEntry[count];

			// One four-character prefix is shared by every level of this aggregation, bid and
			// offer alike.
			String id = UID.next().substring(0, 4);
			for (int i=0; i!=count; i++) {
				bidPool[i] = STMessageFactory.newMarketDataEntry();
				bidPool[i].setMDEntryID(generateMDEntryID(true, qties.get(i), id));
				offerPool[i] = STMessageFactory.newMarketDataEntry();
				offerPool[i].setMDEntryID(generateMDEntryID(false, qties.get(i), id));
			}
		}
		else {
			// With no quantities the pools stay null. aggregateAndSort returns before vwap, so the
			// pools are never indexed.
			bidVWAPS = Collections.emptyList();
			offerVWAPS = Collections.emptyList();
			bidPool = null;
			offerPool = null;
		}
		bidBest = STMessageFactory.newMarketDataEntry();
		offerBest = STMessageFactory.newMarketDataEntry();
		this.priceRounder = priceRounder;
	}


	/**
	 * Generates a MDEntryID for a VWAP level.
	 */
	private MDEntryID generateMDEntryID(boolean bid, Quantity qty, String id) {
		// Builds 'B' for bid or 'O' for offer, then '-', the shared prefix, '-', and the
		// quantity's niceString, for example B-<prefix>-<niceString>.
		StringBuilder buf = new StringBuilder();
		buf.append(bid ? 'B' : 'O');
		buf.append('-');
		buf.append(id);
		buf.append('-');
		buf.append(qty.niceString());
		return MDEntryID.createMDEntryID(buf.toString());
	}

	
	@Override
	public void sendMarketDataSnapshots(UserID lastContributor, Set<Map.Entry<String, Object>> CFs, List<TradeInformation> tradeInformations,
			boolean tradeInfoOnly, List<CheckPoint> lstCP) {
		// A single timestamp and a single pair of best entries serve every request in this round,
		// so all snapshots agree.
		DateField timeStamp = now();
		MarketDataEntry bestBid = getBest(bidEntries, bidBest);
		MarketDataEntry bestOffer = getBest(offerEntries, offerBest);
		
		for (AggregationRequestInfo aggregationRequestInfo : aggregationRequestInfos) {			
			MarketDataSnapshot mds = buildFinalMarketDataSnapshot(this, aggregationRequestInfo, lastContributor, CFs,
					bidVWAPS, bestBid, offerVWAPS, bestOffer, timeStamp, tradeInformations, tradeInfoOnly, lstCP);
			// A null snapshot is not sent to that request.
			if (mds != null) {
				sender.sendMarketDataSnapshot(aggregationRequestInfo, mds);
			}
		}
	}



	/**
	 * Walks the sorted side from its best entry and stops at the first price change. It sums
	 * computeAggregatableQuantity over the entries at the top price, skipping nulls, and counts
	 * each of them. Example: entries at 1.10 qty 3, 1.10 qty 2, then 1.09 give dest price 1.10,
	 * quantity 5 and order count 2. An empty set returns null.
	 */
	private MarketDataEntry getBest(NavigableSet<MarketDataEntry> sortedEntries, MarketDataEntry dest) {
		Quantity aggr = Quantity.ZERO;
		int countAtTop = 0;
		MarketDataEntry tob = null;
		for (MarketDataEntry entry : sortedEntries) {
			if (tob == null) {
				tob = entry;
			}
			else if (!tob.getPrice().equals(entry.getPrice())) {
				break;
			}
			Quantity qty = computeAggregatableQuantity(entry, sortedEntries);
			if (qty != null) {
				aggr = aggr.addQuantity(qty);
			}
			
			countAtTop++;
		}

		if (tob != null) {
			if (countAtTop == 1) {
				// A lone top entry is returned as it is, keeping its own quantity rather than the
				// aggregatable one, and dest is left untouched.
				return tob;
			}

			dest.setPrice(tob.getPrice());
			dest.setQuantity(aggr);
			// The owner is taken from the first entry at the top price only.
			dest.setOwner(tob.getOwner());
			dest.setOrderCount(countAtTop);
			return dest;
		}
		return tob;
	}
	
	

	/**
	 * Extracts value-added data of the book, currently VWAPS and top of the book.
	 */
	public MarketDataSnapshot getSnapshotFor(AggregationRequestInfo aggregationRequestInfo, UserID lastContributor, Set<Map.Entry<String, Object>> CFs) {
		// On-demand snapshot for one request, built without trade information and with
		// tradeInfoOnly false.
		MarketDataEntry bestBid = getBest(bidEntries, bidBest);
		MarketDataEntry bestOffer = getBest(offerEntries, offerBest);

		MarketDataSnapshot mds = buildFinalMarketDataSnapshot(this, aggregationRequestInfo, lastContributor, CFs, bidVWAPS, bestBid, 
				offerVWAPS, bestOffer, now(), null, false, null);
		return mds;
	}


	@Override
	public void aggregateAndSort(MarketDataSnapshot mds,
			MarketDataSnapshot previousMds, User lp) {
		// The parent must update the book first, because the VWAP levels below are computed from
		// bidEntries and offerEntries.
		super.aggregateAndSort(mds, previousMds, lp);

		if (qties.isEmpty()) {
			return;
		}

		SecurityID secID = mds.getSecurityDefinition().getSecurityID();
		vwap(secID, true);
		vwap(secID, false);

	}


	private static DateField now() {
		return DateField.createDateField(System.currentTimeMillis());
	}


	private void vwap(SecurityID secID, boolean isBid) {
		// Copies the side into a list, keeping the set's sort order from the best price outward.
		List<MarketDataEntry> src = new ArrayList<MarketDataEntry>(isBid ? bidEntries : offerEntries);
		List<MarketDataEntry> dest = isBid ? bidVWAPS : offerVWAPS;
		MarketDataEntry[] pool = isBid ? bidPool : offerPool;
		SecurityDefinition secDef = getSecurityDefinition();
		// Clearing first drops the previous round's levels. A quantity for which computeVWAP
		// returns null gets no level, so dest can be shorter than qties and positions then stop
		// matching quantity indices.
		dest.clear();

		for (int i=0; i!=qties.size(); i++) {
			Vwap vwap = Vwap.computeVWAP(qties.get(i), false, src, isBid);
			MarketDataEntry entry = pool[i];
			if (vwap != null) {
				// the amounts are left-hand ones (rhd false above), so they are rounded as such
				Price rounded = priceRounder.roundPrice(secDef, vwap.getVWAP(), true);
				entry.setPrice(rounded);
				entry.setQuantity(vwap.getTotalQuantity());
				entry.setTimeStamp(vwap.getTimeStamp());
				// The pooled object is reused, so the same entry instance and ID reappear each
				// round with new values.
				dest.add(entry);
			}
		}
	}


	public boolean corresponds(MarketDataRequest mdrToCompare, Set<UserID> lpSetToCompare) {
		// The parent criteria must match before the quantities are compared.
		if (!super.corresponds(mdrToCompare, lpSetToCompare)) {
			return false;
		}

		List<Quantity> otherQties = mdrToCompare.getVwapQuantities();
		// The other list is sorted in place so the comparison ignores order: requested [5, 1]
		// matches stored [1, 5]. Duplicates still count.
		Collections.sort(otherQties);
		return otherQties.equals(qties);
	}
}
