/*
 * Periodically checks whether the aggregated book of each contributed security is crossed or
 * locked. start schedules CheckCrossTask with a fixed delay of checkPeriod milliseconds, and stop
 * cancels it. Each run does nothing unless the detector is activated. It then refreshes the
 * contributors, snapshots the market once per distinct security and compares the best bid with the
 * best offer. Equal prices go to the onChoiceRate hook. A bid above the offer goes to onCrossRate,
 * which logs when canLogNow allows, halts the pairs when auto-halt is on and increments per-venue
 * and overall crossing counters.
 */
package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.monitoring.DataMonitor;
import com.ixvalio.monitoring.Monitor;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;

@ManagedResource
public class CrossMarketDataDetector extends MarketDataDetector {

	protected ScheduledFuture<?> future;

	@Override
	@ManagedOperation
	public void start() {
		// The initial delay is 0, so the first check runs at once; each later run starts
		// checkPeriod ms after the previous one ends.
		future = scheduledExecutor.scheduleWithFixedDelay(new CheckCrossTask(), 0, checkPeriod, TimeUnit.MILLISECONDS);

		StringBuilder buf = dumpSettings();

		log.info(buf.toString());
	}

	@Override
	@ManagedOperation
	public void stop() {
		// future is still null if stop is called before start.
		if(future != null)
			future.cancel(true);
		// purge drops the cancelled task from the executor's queue.
		scheduledExecutor.purge();
	}

	class CheckCrossTask implements Runnable {

		@Override
		public void run() {
			// Catching Throwable keeps the schedule alive, because a task run with
			// scheduleWithFixedDelay that throws gets no further executions.
			try {
				unSafeRun();
			} catch(Throwable th) {
				log.error("Failed checking Cross rates", th);
			}
		}

		public void unSafeRun() {
			if(! isActivatedNow())
				return;

			checkContributorsAgainstSubscriptions();

			if(contributors.isEmpty()) {
				return;
			}

			// A set, so a security quoted by several liquidity providers is snapshotted only once
			// per run.
			Set<SecurityID> secs = new HashSet<SecurityID>();
			for(LPSecPair ctb: contributors) {
				secs.add(ctb.secID);
			}

			for(SecurityID secID: secs) {
				MarketDataSnapshot mds = registry.getAggregationController().snapshotMarket(createPairRequest(secID, null));

				// A negative result covers both a normal book and missing data, since
				// getCrossedCompare returns -1 when either side or price is absent.
				int crossedCompare = getCrossedCompare(mds);
				if(crossedCompare < 0)
					continue;

				if(crossedCompare == 0) {
					onChoiceRate(mds);
				} else {
					onCrossRate(mds);
				}
			}
		}
	}

	/**
	 * Renders entries as "[e1,e2]" using traceEntry, or "[empty]" for a null or empty list.
	 */
	public static String traceBook(List<MarketDataEntry> entries) {
		StringBuilder buf = new StringBuilder("[");
		if(entries == null || entries.isEmpty()) {
			buf.append("empty");
		} else {
			boolean first = true;
			for(MarketDataEntry entry: entries) {
				if(!first) {
					buf.append(',');
				}
				traceEntry(buf, entry);
				first = false;
			}
		}
		buf.append("]");

		return buf.toString();
	}

	/**
	 * Appends owner|price|, then the currency with no separator, then "minQty-" when set, then the
	 * quantity, then optional |entryID, |timestamp and |client. Only the part of the timestamp
	 * after its last '-' is kept.
	 */
	public static void traceEntry(StringBuilder buf, MarketDataEntry entry) {
		buf.append(entry.getOwner());
		buf.append('|');
		buf.append(entry.getPrice());
		buf.append('|');
		STCurrency currency = entry.getCurrency();
		if(currency != null)
			buf.append(currency.toString());
		if(entry.getMinQty() != null) {
			buf.append(entry.getMinQty().niceString());
			buf.append('-');
		}
		Quantity qty = entry.getQuantity();
		buf.append(qty.niceString());
		if(entry.getMDEntryID() != null) {
			buf.append('|');
			buf.append(entry.getMDEntryID());
		}
		if(entry.getTimeStamp() != null) {
			buf.append('|');
			String ts = entry.getTimeStamp().getValue();
			buf.append(ts.substring(ts.lastIndexOf('-') + 1));
		}
		if(entry.getClient() != null) {
			buf.append('|');
			buf.append(entry.getClient().getValue());
		}
	}

	private DataMonitor getMonitor(UserID lpID) {
		return Monitor.getDataMonitor(buildMonitorKey(lpID));
	}

	protected String buildMonitorKey(UserID lpID) {
		// A null venue gives the aggregate key "MarketDataCrossing,venue=ALL". The Object cast
		// makes both ternary branches append through append(Object).
		return new StringBuilder("MarketDataCrossing,venue=").append(lpID == null ? "ALL" : (Object) lpID).toString();
	}


	/**
	 * Each crossing is counted twice: once under the venue's own monitor and once under the ALL
	 * monitor.
	 */
	void updateCrossProbe(UserID lpID) {
		getMonitor(lpID).increment(1);
		getMonitor(null).increment(1);
	}

	protected void onCrossRate(MarketDataSnapshot mds) {
		SecurityID secID = mds.getSecurityDefinition().getSecurityID();

		// When called from CheckCrossTask, both best entries are non-null, because a positive
		// compare requires both sides to be present.
		MarketDataEntry bestBid = getBest(mds.getBidEntries());
		UserID crossedBidOwner = bestBid.getOwner();
		MarketDataEntry bestOffer = getBest(mds.getOfferEntries());
		UserID crossedOfferOwner = bestOffer.getOwner();

		LPSecPair pair = LPSecPair.getInstance(crossedBidOwner, secID);
		if(canLogNow(pair)) {
			// Bid minus offer, positive for a cross, e.g. bid 1.2005 against offer 1.2003 gives
			// 0.0002.
			Price spread = bestBid.getPrice().substractPrice(bestOffer.getPrice());
			log.warn(new StringBuilder("CrossRate|").append(secID)
					.append('|').append(crossedBidOwner).append(ageTrace(bestBid))
					.append('|').append(crossedOfferOwner).append(ageTrace(bestOffer))
					.append('|').append(spread)
					.append('|').append("Bids").append(traceBook(mds.getBidEntries()))
					.append('|').append("Offers").append(traceBook(mds.getOfferEntries()))
					.toString());
		}
		if(isAutoHalt()) {
			haltPair(pair);
			// When one provider owns both sides, its pair is halted only once.
			if(!crossedBidOwner.equals(crossedOfferOwner))
				haltPair(LPSecPair.getInstance(crossedOfferOwner, secID));
		}

		// When both owners are the same provider, that provider and ALL are each incremented
		// twice.
		updateCrossProbe(crossedBidOwner);
		updateCrossProbe(crossedOfferOwner);
	}

	private String ageTrace(MarketDataEntry mde) {
		// A missing timestamp gives the sentinel -1, which is printed as "?".
		long age = mde.getTimeStamp() == null ? -1 : System.currentTimeMillis() - mde.getTimeStamp().getValueAsLong();
		return new StringBuilder(" (age=").append(age == -1 ? "?" : String.valueOf(age)).append("ms)").toString();
	}

	protected void onChoiceRate(MarketDataSnapshot mds) {
		// no-op by default; subclasses may override
	}

	/**
	 * Returns -1 when either side has no eligible best entry or a best price is null; otherwise
	 * bid.compareTo(offer), so 0 means locked and positive means crossed.
	 */
	protected int getCrossedCompare(MarketDataSnapshot mds) {
		MarketDataEntry bestOffer = getBest(mds.getOfferEntries());
		if(bestOffer == null) {
			return -1;
		}
		MarketDataEntry bestBid = getBest(mds.getBidEntries());
		if(bestBid == null) {
			return -1;
		}
		Price bidPrice = bestBid.getPrice();
		Price offerPrice = bestOffer.getPrice();
		if(bidPrice == null || offerPrice == null) {
			return -1;
		} else {
			return bidPrice.compareTo(offerPrice);
		}
	}

	/**
	 * The best entry is the first one in list order that has an owner not excluded by ignoreLP, so
	 * the lists must already be sorted best-first.
	 */
	protected MarketDataEntry getBest(List<MarketDataEntry> entries) {
		if(entries == null)
			return null;
		for(MarketDataEntry mde: entries) {
			if(mde.getOwner() != null && !ignoreLP(mde.getOwner())) {
				return mde;
			}
		}
		return null;
	}

	/**
	 * Clears the crossing counter of the removed pair's provider.
	 */
	@Override
	protected void onPairRemoved(LPSecPair pair) {
		getMonitor(pair.lpID).reset();
	}
}
