/*
 * Drives an Aggregation made by SimpleAggregationFactory with snapshots from a single liquidity
 * provider and checks the sorted result. Each test builds a request, creates the aggregation for
 * that one provider, and registers an AggregationRequestInfo as a child. It then feeds snapshots
 * through aggregateAndSort. Results are read back either with getSnapshotFor or from what
 * sendMarketDataSnapshots pushes to the stub sender. The sender's captured list is the only state
 * shared between the helpers and the tests.
 */
package com.ixvalio.ibus.aggregation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class SimpleAggregationFactoryTest {

    /**
     * The same user ID is used as each entry's owner, each snapshot's sender sub ID, the
     * aggregation's provider set and the key for getSnapshotFor.
     */
    private static final UserID LP = UserID.createUserID("LP1");

    /**
     * Filled by the stub sender. JUnit makes a new test instance for each test method, so every
     * test starts with an empty list.
     */
    private final List<MarketDataSnapshot> sent = new ArrayList<MarketDataSnapshot>();

    /**
     * The stub records every snapshot it is asked to send and answers any stats lookup with an
     * empty list.
     */
    private final MarketDataAggregationSender sender = new MarketDataAggregationSender() {
        @Override
        public void sendMarketDataSnapshot(AggregationRequestInfo reqInfo, MarketDataSnapshot mds) {
            sent.add(mds);
        }

        @Override
        public List<InstrumentStats> getInstrumentStatsForDistrib(Set<UserID> lps, SecurityID secID) {
            return Collections.emptyList();
        }
    };

    /**
     * Every request is for instrument SEC1 with a FULL subscription from sender sub ID CLIENT;
     * only the depth type varies.
     */
    private static MarketDataRequest request(DepthType depthType) {
        MarketDataRequest mdr = STMessageFactory.newMarketDataRequest(
                STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("SEC1")));
        mdr.setDepthType(depthType);
        mdr.setSubscriptionType(SubscriptionType.FULL());
        mdr.getMessageRouting().setSenderSubID(UserID.createUserID("CLIENT"));
        return mdr;
    }

    /**
     * The timestamp is the current time, and the sequence number tells apart entries that share a
     * price.
     */
    private static MarketDataEntry entry(String qty, String px, long seq) {
        MarketDataEntryImpl e = new MarketDataEntryImpl();
        e.setQuantity(Quantity.createQuantity(qty));
        e.setPrice(Price.createPrice(px));
        e.setTimeStamp(DateField.createDateField(System.currentTimeMillis()));
        e.setOwner(LP);
        e.setSequenceNumber(seq);
        return e;
    }

    /**
     * Entries are appended in the order given, so the tests can pass unsorted sides and check the
     * sorting done by the aggregation.
     */
    private static MarketDataSnapshot snapshot(List<MarketDataEntry> bids, List<MarketDataEntry> offers) {
        MarketDataSnapshot mds = STMessageFactory.newMarketDataSnapshot(
                STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("SEC1")));
        mds.setSubscriptionType(SubscriptionType.FULL());
        mds.getMessageRouting().setSenderSubID(LP);
        mds.appendBidEntries(bids);
        mds.appendOfferEntries(offers);
        return mds;
    }

    /**
     * Compares with compareTo rather than equals, so prices match by value; the message shows both
     * values on failure.
     */
    private static void assertPrice(String expected, Price actual) {
        assertEquals(expected + " vs " + actual, 0, Price.createPrice(expected).compareTo(actual));
    }

    @Test
    public void orderBookFromBothSidesWithALevelRemoved() {
        MarketDataRequest mdr = request(DepthType.BOOK());
        Aggregation aggregation = new SimpleAggregationFactory().newAggregation(sender, mdr,
                Collections.singleton(LP), new DefaultAggregationScopeDefinerFactory());
        AggregationRequestInfo info = new AggregationRequestInfo(mdr, null);
        // Without this registration there is no request info for getSnapshotFor to look up.
        aggregation.addChildAggregationRequestInfo(info);

        MarketDataEntry bid100 = entry("10", "100", 1);
        MarketDataEntry bid99 = entry("20", "99", 2);
        MarketDataEntry offer102 = entry("5", "102", 3);
        MarketDataEntry offer101 = entry("7", "101", 4);
        // Both sides are passed worst first (bids 99 then 100, offers 102 then 101). The asserts
        // below therefore show that bids come out descending and offers ascending.
        MarketDataSnapshot first = snapshot(list(bid99, bid100), list(offer102, offer101));
        // The null second argument marks this as the first snapshot, with no previous one from
        // this provider.
        aggregation.aggregateAndSort(first, null, null);

        MarketDataSnapshot mds = aggregation.getSnapshotFor(info, LP, null);
        assertEquals(2, mds.getBidEntries().size());
        assertPrice("100", mds.getBidEntries().get(0).getPrice());
        assertPrice("99", mds.getBidEntries().get(1).getPrice());
        assertPrice("101", mds.getOfferEntries().get(0).getPrice());
        assertPrice("102", mds.getOfferEntries().get(1).getPrice());

        // the LP withdraws its 99 bid level
        MarketDataSnapshot second = snapshot(list(bid100), list(offer102, offer101));
        // The previous snapshot, first, is passed with the new one, which lacks the 99 bid.
        aggregation.aggregateAndSort(second, first, null);
        // Exactly one snapshot is expected to reach the sender. It holds one bid level, and both
        // offers are unchanged.
        aggregation.sendMarketDataSnapshots(LP, null, null, false, null);

        assertEquals(1, sent.size());
        mds = sent.get(0);
        assertEquals(1, mds.getBidEntries().size());
        assertPrice("100", mds.getBidEntries().get(0).getPrice());
        assertPrice("100", mds.getBestAggregatedBid().getPrice());
        assertEquals(2, mds.getOfferEntries().size());
        assertPrice("101", mds.getBestAggregatedOffer().getPrice());
    }

    @Test
    public void vwapForAQuantityAcrossLevels() {
        MarketDataRequest mdr = request(DepthType.VWAP());
        // Two VWAP quantities are set. The offer side holds only 20 in total, so only the first
        // quantity can be filled there.
        List<Quantity> qties = new ArrayList<Quantity>();
        qties.add(Quantity.createQuantity("20"));
        qties.add(Quantity.createQuantity("100"));
        mdr.setVwapQuantities(qties);
        Aggregation aggregation = new SimpleAggregationFactory().newAggregation(sender, mdr,
                Collections.singleton(LP), new DefaultAggregationScopeDefinerFactory());
        AggregationRequestInfo info = new AggregationRequestInfo(mdr, null);
        aggregation.addChildAggregationRequestInfo(info);

        // Worked case on the bid side: the single 30 at 99 covers 20 but not 100, so one bid level
        // at 99 is expected.
        MarketDataSnapshot mds = snapshot(list(entry("30", "99", 1)),
                list(entry("10", "103", 2), entry("10", "101", 3)));
        aggregation.aggregateAndSort(mds, null, null);

        MarketDataSnapshot out = aggregation.getSnapshotFor(info, LP, null);
        // 10 at 101 and 10 at 103 give 102 for 20; 100 is more than the 20 offered, so no level
        assertEquals(1, out.getOfferEntries().size());
        // Worked case: (10 × 101 + 10 × 103) / 20 = 2040 / 20 = 102.
        assertPrice("102", out.getOfferEntries().get(0).getPrice());
        assertEquals(0, Quantity.createQuantity("20").compareTo(out.getOfferEntries().get(0).getQuantity()));
        assertEquals(1, out.getBidEntries().size());
        assertPrice("99", out.getBidEntries().get(0).getPrice());
        // The best aggregated offer is the best single price, 101, not the VWAP of 102.
        assertPrice("101", out.getBestAggregatedOffer().getPrice());
        // No last price is expected here; the stub sender returns no instrument stats.
        assertNull(out.getLastPx());
    }

    @Test
    public void aggregatedDepthGivesItsFirstLevelAsBest() {
        MarketDataRequest mdr = request(DepthType.AGGREGATED());
        Aggregation aggregation = new SimpleAggregationFactory().newAggregation(sender, mdr,
                Collections.singleton(LP), new DefaultAggregationScopeDefinerFactory());
        AggregationRequestInfo info = new AggregationRequestInfo(mdr, null);
        aggregation.addChildAggregationRequestInfo(info);

        // Bids are given as 99 then 100. Getting 100 as the best bid shows that "first level"
        // means first after sorting, not first in input order.
        aggregation.aggregateAndSort(snapshot(list(entry("10", "99", 1), entry("20", "100", 2)),
                list(entry("5", "101", 3))), null, null);

        MarketDataSnapshot mds = aggregation.getSnapshotFor(info, LP, null);
        assertEquals(2, mds.getBidEntries().size());
        assertPrice("100", mds.getBestAggregatedBid().getPrice());
        assertPrice("101", mds.getBestAggregatedOffer().getPrice());
    }

    /**
     * Returns a mutable ArrayList, unlike Arrays.asList, in case the snapshot or aggregation
     * modifies the lists it is given.
     */
    private static List<MarketDataEntry> list(MarketDataEntry... entries) {
        List<MarketDataEntry> l = new ArrayList<MarketDataEntry>();
        Collections.addAll(l, entries);
        return l;
    }
}
