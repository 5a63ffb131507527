/*
 * Checks that StaleMarketDataDetector flags a provider's entry that is older than its threshold
 * and, with auto halt on, halts the pair only once. One proxy object stands in for both the engine
 * and the controller. It answers isSubscribed with true and snapshotMarket with a prepared book,
 * and it records haltMarketData arguments. An incoming snapshot from LP1 for SEC1 makes the pair
 * known to the detector. Running CheckStaleTask then compares entry ages in the book against the
 * threshold.
 */
package com.ixvalio.ibus.aggregation;

import static org.junit.Assert.assertEquals;

import com.ixvalio.ibus.IBus;
import com.ixvalio.ibus.InternalIBus;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The aggregation engine and controller are not part of this code base: the test answers their two
 * calls (isSubscribed, snapshotMarket) with a proxy.
 */
public class StaleMarketDataDetectorTest {

    @Test
    public void staleEntryIsDetected() {
        // Captured once so the ages are fixed: the stale entry is 10000 ms old and the fresh one 0
        // ms old.
        final long now = System.currentTimeMillis();
        final List<String> halts = new ArrayList<String>();
        // The book returned by snapshotMarket: a stale bid at 100 and a fresh offer at 101.
        final MarketDataSnapshot book = STMessageFactory.newMarketDataSnapshot();
        MarketDataEntry stale = STMessageFactory.newMarketDataEntry(Quantity.createQuantity("10"),
                Price.createPrice("100"), DateField.createDateField(now - 10000));
        MarketDataEntry fresh = STMessageFactory.newMarketDataEntry(Quantity.createQuantity("10"),
                Price.createPrice("101"), DateField.createDateField(now));
        book.appendBidEntries(single(stale));
        book.appendOfferEntries(single(fresh));

        // Any method other than the three handled ones throws UnsupportedOperationException, so an
        // unexpected call fails the test.
        Object engine = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { AggregationEngine.class, AggregationController.class }, (proxy, method, args) -> {
                    if (method.getName().equals("isSubscribed")) {
                        return Boolean.TRUE;
                    }
                    if (method.getName().equals("snapshotMarket")) {
                        return book;
                    }
                    if (method.getName().equals("haltMarketData")) {
                        // Records the first two arguments joined by a slash, one string per halt
                        // call.
                        halts.add(String.valueOf(args[0]) + "/" + args[1]);
                        return null;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        // The same proxy is registered in both registries, as controller on IBus and as engine on
        // InternalIBus.
        IBus ibus = new IBus();
        ibus.setAggregationController((AggregationController) engine);
        InternalIBus internalIBus = new InternalIBus();
        internalIBus.setAggregationEngine((AggregationEngine) engine);

        final List<MarketDataEntry> flagged = new ArrayList<MarketDataEntry>();
        // Records each flagged entry and then calls super, so the detector's own handling still
        // runs.
        StaleMarketDataDetector detector = new StaleMarketDataDetector() {
            @Override
            public void onStaleEntry(MarketDataEntry entry, LPSecPair pair, long entryAge, long ageThreshold, boolean isBid) {
                flagged.add(entry);
                super.onStaleEntry(entry, pair, entryAge, ageThreshold, isBid);
            }
        };
        detector.setIBusRegistry(ibus);
        detector.setInternalIBusRegistry(internalIBus);
        // A threshold of 5000 against an entry 10000 ms old makes the bid stale; the fresh offer,
        // at 0, stays under it.
        detector.setDefaultStaleThreshold(5000);
        detector.setAutoHalt(true);

        MarketDataSnapshot fromLp = STMessageFactory.newMarketDataSnapshot(
                STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("SEC1")));
        fromLp.getMessageRouting().setSenderSubID(UserID.createUserID("LP1"));
        fromLp.appendBidEntries(single(stale));
        // The sender sub ID LP1 and instrument SEC1 of this message make up the pair that is
        // checked.
        detector.onIncomingMessage(fromLp);

        // unSafeRun runs the check at once on the test thread instead of waiting for a schedule.
        detector.new CheckStaleTask().unSafeRun();

        assertEquals(1, flagged.size());
        // Only the bid at 100 is flagged; the fresh offer at 101 is not.
        assertEquals(stale, flagged.get(0));
        // auto halt: the pair is halted in the aggregation and not checked again
        assertEquals(1, halts.size());
        detector.new CheckStaleTask().unSafeRun();
        assertEquals(1, flagged.size());
        // Stops the detector once the checks are done.
        detector.stop();
    }

    private static List<MarketDataEntry> single(MarketDataEntry e) {
        List<MarketDataEntry> l = new ArrayList<MarketDataEntry>();
        l.add(e);
        return l;
    }
}
