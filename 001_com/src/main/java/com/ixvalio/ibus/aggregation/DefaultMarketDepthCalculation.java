/*
 * Fills the depth list for one side of a book from an iterator of entries and returns a
 * best-aggregated entry, chosen by the depth type character. With '0' (book), entries are copied
 * as they are, up to depthSize. With '1' (aggregated), runs of active entries at the same price
 * are merged into one level with summed quantity, order count and a synthetic id. With '2' the
 * given best is returned unchanged, and any other type returns null. For '0' and '1' the passed
 * best only acts as a flag for whether a best entry is wanted.
 */
package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.util.DateUtil;

import java.util.Iterator;
import java.util.List;

public class DefaultMarketDepthCalculation implements MarketDepthCalculation {

	private static final String BID_PREFIX = "B";
	private static final String OFFER_PREFIX = "O";

	@Override
	public MarketDataEntry fillDepthAndBestAggregated(final Side side, final DepthType depthType, final List<MarketDataEntry> depthToFill, final Iterator<MarketDataEntry> entries, final int depthSize, final MarketDataEntry best) {
		final boolean withBestAggregated;
		if (best == null) {
			withBestAggregated = false;
		} else {
			withBestAggregated = true;
		}
		switch (depthType.getValue()) {
			case '0':
				return fillMDSForBookDepthType(depthToFill, entries, depthSize, withBestAggregated);
			case '1':
				return fillMDSForAggregatedDepthType(Side.BUY().equals(side), depthToFill, entries, depthSize, withBestAggregated);
			case '2':
				return best;
			default:
				return null;
		}
	}

	private MarketDataEntry fillMDSForAggregatedDepthType(
			final boolean isBid, final List<MarketDataEntry> entries,
			final Iterator<MarketDataEntry> e, final int depthSize, final boolean withBestAggregated) {

		// i is the depth position of the level currently being built.
		int i = 0;
		MarketDataEntry aggregatedEntry = null;
		final DateField now = DateField.createDateField(DateUtil.currentTimeMillisFromNanoTime());
		while (e.hasNext()) {
			final MarketDataEntry entry = e.next();
			if(!entry.getIsActive()){
				continue;
			}
			final Quantity quantity = entry.getQuantity();
			final Price price = entry.getPrice();
			if (aggregatedEntry == null) {
				aggregatedEntry = STMessageFactory.newMarketDataEntry(quantity, price);
				aggregatedEntry.setDepthPosition(i);
				aggregatedEntry.setOrderCount(1);
				aggregatedEntry.setDate(now);
				aggregatedEntry.setTimeStamp(now);
				aggregatedEntry.setMDEntryID(createMDEntryID(price, isBid));
				aggregatedEntry.setIsActive(true);
			} else {
				final Price bestPrice = aggregatedEntry.getPrice();
				// Only the current level's price is compared, so merging assumes the iterator
				// yields equal prices next to each other.
				if (price.equals(bestPrice)) {
					aggregatedEntry.setOrderCount(aggregatedEntry.getOrderCount() + 1);
					aggregatedEntry.setQuantity(aggregatedEntry.getQuantity().addQuantity(quantity));
				} else {
					// Stops before adding a level once depthSize levels exist. With depthSize 2
					// and prices A, B, C, levels A and B are added and C is dropped by the check
					// after the loop. With depthSize 0 nothing is added.
					if (i >= depthSize) {
						break;
					}
					i++;
					entries.add(aggregatedEntry);
					aggregatedEntry = STMessageFactory.newMarketDataEntry(quantity, price);
					aggregatedEntry.setDepthPosition(i);
					aggregatedEntry.setOrderCount(1);
					aggregatedEntry.setDate(now);
					aggregatedEntry.setTimeStamp(now);
					aggregatedEntry.setMDEntryID(createMDEntryID(price, isBid));
					aggregatedEntry.setIsActive(true);
				}
			}
		}
		if (aggregatedEntry != null && i < depthSize) {
			entries.add(aggregatedEntry);
		}
		if (withBestAggregated) {
			// The best is the first level of the list and only exists when one was requested.
			return entries.isEmpty() ? null : entries.get(0);
		}
		return null;
	}

	private MarketDataEntry fillMDSForBookDepthType(
			final List<MarketDataEntry> entries,
			final Iterator<MarketDataEntry> e, final int depthSize, final boolean withBestAggregated) {

		int i = 0;
		// When no best is wanted, accumulation is marked complete from the start, so the loop can
		// stop as soon as depthSize entries are taken.
		boolean bestCompleted = !withBestAggregated;
		MarketDataEntry best = null;
		final DateField now = DateField.createDateField(DateUtil.currentTimeMillisFromNanoTime());
		while (e.hasNext()) {
			final MarketDataEntry entry = e.next();
			if (!bestCompleted) {
				final Quantity quantity = entry.getQuantity();
				final Price price = entry.getPrice();
				if (best == null) {
					best = STMessageFactory.newMarketDataEntry(quantity, price, entry.getIsIndicative());
					best.setOrderCount(1);
					best.setDate(now);
					best.setTimeStamp(now);
				} else {
					final Price bestPrice = best.getPrice();
					if (price.equals(bestPrice)) {
						// A firm entry at the best price throws away earlier indicative quantity,
						// and later indicative entries are not added to a firm best. For example,
						// indicative 5 followed by firm 3 gives a firm best of 3 with order count
						// 1.
						if (!entry.getIsIndicative() && best.getIsIndicative()) {
							best.setOrderCount(0);
							best.setQuantity(Quantity.ZERO);
							best.setIsIndicative(false);
						}
						if (!entry.getIsIndicative() || best.getIsIndicative()) {
							best.setOrderCount(best.getOrderCount() + 1);
							best.setQuantity(best.getQuantity().addQuantity(quantity));
						}
					} else {
						// The first entry at a different price closes the best.
						bestCompleted = true;
					}
				}
			}

			// Original entries are added as they are, and their depth position is changed in
			// place. Past depthSize the loop only goes on while the best is still gathering.
			if (i < depthSize) {
				entry.setDepthPosition(i);
				i++;
				entries.add(entry);
			} else if (bestCompleted) {
				break;
			}
		}

		return best;
	}

	/**
	 * Synthetic level ids are "B" or "O" followed by the price value, so each price on each side
	 * gets one stable id.
	 */
	private static MDEntryID createMDEntryID(final Price price, final boolean isBid) {
		if (isBid) {
			return MDEntryID.createMDEntryID(new StringBuilder(BID_PREFIX).append(price.getValue()).toString());
		}
		return MDEntryID.createMDEntryID(new StringBuilder(OFFER_PREFIX).append(price.getValue()).toString());
	}
}
