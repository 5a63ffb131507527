/*
 * Unit tests of two market data detectors. The out-of-range test builds one aggregation over LP1
 * and checks prices against a reference of 100, first with a default limit and then with a
 * per-security limit read from a temporary file. The cross test feeds LP1 and LP2 snapshots into
 * the detector, then edits the book that the proxy returns and runs the check task directly. The
 * last test checks a monitoring window set across midnight.
 */
package com.ixvalio.ibus.aggregation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvalio.ibus.IBus;
import com.ixvalio.ibus.InternalIBus;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.st.common.data.ScaledDecimal;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The out-of-range and cross detectors. The aggregation engine and controller are not part of this code base: the
 * cross test answers their calls (isSubscribed, snapshotMarket, haltMarketData) with a proxy.
 */
public class MarketDataDetectorsTest {

    private static final SecurityID SEC = SecurityID.createSecurityID("SEC1");
    private static final UserID LP1 = UserID.createUserID("LP1");
    private static final UserID LP2 = UserID.createUserID("LP2");

    /**
     * Builds a one-entry list: quantity 10 at the given price, owned by the given venue.
     */
    private static List<MarketDataEntry> entries(String px, UserID owner) {
        MarketDataEntry e = STMessageFactory.newMarketDataEntry(Quantity.createQuantity("10"), Price.createPrice(px));
        e.setOwner(owner);
        List<MarketDataEntry> l = new ArrayList<MarketDataEntry>();
        l.add(e);
        return l;
    }

    @Test
    public void outOfRangeEntriesAreFlagged() throws Exception {
        MarketDataRequest mdr = STMessageFactory.newMarketDataRequest(STMessageFactory.newSecurityDefinition(SEC));
        Aggregation aggregation = new SimpleAggregationFactory().newAggregation(null, mdr, Collections.singleton(LP1),
                new DefaultAggregationScopeDefinerFactory());
        Price ref = Price.createPrice("100");
        // Default limit 0.5 with reference 100: 100.4 lies 0.4 away and passes, while 99 lies 1
        // away below and is flagged.
        OutOfRangeDetectorImpl detector = new OutOfRangeDetectorImpl(true, ScaledDecimal.createScaledDecimal("0.5"));

        assertFalse(detector.isOutOfRange(aggregation, entries("100.4", LP1), ref, true));
        // the limit is inclusive, on both sides of the reference
        assertTrue(detector.isOutOfRange(aggregation, entries("100.5", LP1), ref, true));
        assertTrue(detector.isOutOfRange(aggregation, entries("99", LP1), ref, false));

        // a limit per security from the file (comments skipped) overrides the default
        File file = File.createTempFile("maxvariation", ".csv");
        file.deleteOnExit();
        // The header line starts with '#'. The SEC1 row sets 2, so with reference 100 a price 1
        // away now passes and one 2.5 away is flagged. The value carries a leading space, which
        // the reader must accept for these asserts to hold.
        Files.write(file.toPath(), "# security,max variation %\nSEC1, 2\n".getBytes(StandardCharsets.UTF_8));
        detector.setMaxVariationFileName(file.getPath());
        // afterEngineStarted runs after the file name is set, so the file's limits are in place
        // for the next asserts.
        detector.afterEngineStarted();
        assertFalse(detector.isOutOfRange(aggregation, entries("99", LP1), ref, false));
        assertTrue(detector.isOutOfRange(aggregation, entries("97.5", LP1), ref, false));
    }

    @Test
    public void crossedBookIsFlaggedAndItsVenuesHalted() {
        final MarketDataSnapshot book = STMessageFactory.newMarketDataSnapshot(STMessageFactory.newSecurityDefinition(SEC));
        final List<String> halts = new ArrayList<String>();
        // One proxy stands in for both the engine and the controller. It answers only these three
        // calls and throws on any other, so an unexpected call fails the test. Each haltMarketData
        // call is recorded as "venue/security".
        Object engine = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { AggregationEngine.class, AggregationController.class }, (proxy, method, args) -> {
                    if (method.getName().equals("isSubscribed")) {
                        return Boolean.TRUE;
                    }
                    if (method.getName().equals("snapshotMarket")) {
                        return book;
                    }
                    if (method.getName().equals("haltMarketData")) {
                        halts.add(String.valueOf(args[0]) + "/" + args[1]);
                        return null;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        IBus ibus = new IBus();
        ibus.setAggregationController((AggregationController) engine);
        InternalIBus internalIBus = new InternalIBus();
        internalIBus.setAggregationEngine((AggregationEngine) engine);

        final List<MarketDataSnapshot> crossed = new ArrayList<MarketDataSnapshot>();
        // The subclass records each snapshot passed to onCrossRate, then keeps the normal handling
        // through super.
        CrossMarketDataDetector detector = new CrossMarketDataDetector() {
            @Override
            protected void onCrossRate(MarketDataSnapshot mds) {
                crossed.add(mds);
                super.onCrossRate(mds);
            }
        };
        detector.setIBusRegistry(ibus);
        detector.setInternalIBusRegistry(internalIBus);
        detector.setAutoHalt(true);
        detector.setUnhaltDelay(0);
        // One snapshot per venue, each marked with its sender sub id and bidding 100, goes through
        // onIncomingMessage before any check runs.
        for (UserID lp : new UserID[] { LP1, LP2 }) {
            MarketDataSnapshot fromLp = STMessageFactory.newMarketDataSnapshot(STMessageFactory.newSecurityDefinition(SEC));
            fromLp.getMessageRouting().setSenderSubID(lp);
            fromLp.appendBidEntries(entries("100", lp));
            detector.onIncomingMessage(fromLp);
        }

        // a locked market (best bid = best offer) is not a cross
        book.appendBidEntries(entries("100", LP1));
        book.appendOfferEntries(entries("100", LP2));
        // The check task runs synchronously through unSafeRun, so its effects can be asserted at
        // once.
        detector.new CheckCrossTask().unSafeRun();
        assertEquals(0, crossed.size());
        assertEquals(0, halts.size());

        // LP1 bids above LP2's offer: both venues are halted on the security
        book.getBidEntries().get(0).setPrice(Price.createPrice("100.5"));
        detector.new CheckCrossTask().unSafeRun();
        // There is one cross report for the book and one halt per venue on SEC1. Afterwards the
        // detector lists both venues as halted and holds no contributions.
        assertEquals(1, crossed.size());
        assertEquals(2, halts.size());
        assertTrue(halts.contains("LP1/SEC1"));
        assertTrue(halts.contains("LP2/SEC1"));
        assertEquals(2, detector.getCurrentlyHalted().size());
        assertTrue(detector.getCurrentContributions().isEmpty());
        detector.stop();
    }

    @Test
    public void monitoringWindowMaySpanMidnight() {
        CrossMarketDataDetector detector = new CrossMarketDataDetector();
        // Times are given as "HH:mm,zone", and the start is later than the end.
        detector.setStartTime("22:00,UTC");
        detector.setEndTime("06:00,UTC");
        long midnight = 1704844800000L; // 2024-01-10 00:00 UTC
        // An hour before midnight (23:00) and three hours after (03:00) fall inside 22:00 to
        // 06:00, while noon falls outside, so the window wraps across the day boundary.
        assertTrue(detector.isActivateAt(midnight - 3600000L));
        assertTrue(detector.isActivateAt(midnight + 3 * 3600000L));
        assertFalse(detector.isActivateAt(midnight + 12 * 3600000L));
    }
}
