/*
 * Builds market-data snapshots, requests for quote and reusable messages. It copies them through
 * the duplicators' copyFields(source, target, true) and checks the copies with equals and with
 * MarketDataSnapshotComparator or RequestForQuoteComparator. Those comparators must also flag a
 * single changed field in the copy. Other tests cover hashing of empty versus absent lists and
 * Channel.toString with a null list element. The last two check the reset of reusable objects,
 * whether handed out again by ReusableObjectFactory or recycled directly.
 */
package com.ixvalio.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.ixvalio.comparators.MarketDataSnapshotComparator;
import com.ixvalio.comparators.RequestForQuoteComparator;
import com.ixvalio.messages.duplicator.MarketDataSnapshotDuplicator;
import com.ixvalio.messages.duplicator.RequestForQuoteDuplicator;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.reusable.ReusableMarketDataSnapshot;
import com.ixvalio.messages.reusable.ReusableNewOrderSingle;
import com.ixvalio.messages.reusable.ReusableObjectFactory;
import com.ixvalio.messages.reusable.duplicator.ReusableMarketDataSnapshotDuplicator;
import com.ixvalio.messages.structures.Channel;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.Quote;
import com.ixvalio.messages.structures.RequestForQuote;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * Copies made by the duplicators are equal to their original but share none of its structures,
 * and the comparators tell a copy from a changed one. A recycled reusable message keeps nothing of
 * its previous fill.
 */
public class DuplicationAndComparisonTest {

    @Test
    public void marketDataSnapshotCopyIsEqualAndDeep() {
        // Snapshot for security S1 with one bid (3 at 10) and one stats item with a last price, so
        // a list of entries and a list of stats must both be copied.
        MarketDataSnapshot mds = STMessageFactory.newMarketDataSnapshot(
                STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("S1")));
        mds.addBidEntry(STMessageFactory.newMarketDataEntry(Quantity.createQuantity("3"), Price.createPrice("10")));
        InstrumentStats stats = STMessageFactory.newInstrumentStats();
        stats.setLastPx(Price.createPrice("10.5"));
        mds.addInstrumentStats(stats);

        MarketDataSnapshot copy = STMessageFactory.newMarketDataSnapshot();
        // The target starts empty; with the third argument true the copy gets its own entry and
        // stats objects, as the assertNotSame checks below require.
        MarketDataSnapshotDuplicator.instance.copyFields(mds, copy, true);

        // Equality is checked twice, by the message's equals and by the comparator.
        assertEquals(mds, copy);
        assertTrue(MarketDataSnapshotComparator.equals(mds, copy));
        // Same content but distinct objects: a copy sharing list items with the source would fail
        // here.
        assertNotSame(mds.getInstrumentStatsList().get(0), copy.getInstrumentStatsList().get(0));
        assertNotSame(mds.getBidEntries().get(0), copy.getBidEntries().get(0));
    }

    @Test
    public void reusableSnapshotCopyComparesEqual() {
        MarketDataSnapshot mds = STMessageFactory.newMarketDataSnapshot(
                STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("S2")));
        mds.addOfferEntry(STMessageFactory.newMarketDataEntry(Quantity.createQuantity("4"), Price.createPrice("11")));
        InstrumentStats stats = STMessageFactory.newInstrumentStats();
        stats.setVol(Quantity.createQuantity("40"));
        mds.addInstrumentStats(stats);

        // The target is a reusable snapshot, so the comparator is checked across the two
        // implementations.
        ReusableMarketDataSnapshot copy = new ReusableMarketDataSnapshot();
        ReusableMarketDataSnapshotDuplicator.instance.copyFields(mds, copy, true);

        assertTrue(MarketDataSnapshotComparator.equals(mds, copy));
        // Changing the copy's volume from 40 to 41 must make the comparator see a difference, and
        // leaves the source's stats at 40.
        copy.getInstrumentStatsList().get(0).setVol(Quantity.createQuantity("41"));
        assertFalse(MarketDataSnapshotComparator.equals(mds, copy));
    }

    @Test
    public void requestForQuoteComparatorSeesAChangedQuote() {
        // One quote with bid price 1.01 and acknowledge-on-trade set, nested in the RFQ's quote
        // list.
        RequestForQuote rfq = STMessageFactory.newRequestForQuote(RFQID.createRFQID("R1"));
        Quote quote = STMessageFactory.newQuote(QuoteID.createQuoteID("Q1"), RFQID.createRFQID("R1"));
        quote.setBidPrice(Price.createPrice("1.01"));
        quote.setAcknowledgeOnTrade(true);
        rfq.addQuote(quote);

        // The copy starts with a null RFQID and receives all its fields from copyFields.
        RequestForQuote copy = STMessageFactory.newRequestForQuote(null);
        RequestForQuoteDuplicator.instance.copyFields(rfq, copy, true);
        assertTrue(RequestForQuoteComparator.equals(rfq, copy));
        // The quote in the copy must be a new object, or the edits below would also change rfq.
        assertNotSame(quote, copy.getQuotes().get(0));

        // A price change alone, 1.01 to 1.02, must be seen.
        copy.getQuotes().get(0).setBidPrice(Price.createPrice("1.02"));
        assertFalse(RequestForQuoteComparator.equals(rfq, copy));

        // With the price restored, only the boolean flag differs, so the comparator must check it
        // too.
        copy.getQuotes().get(0).setBidPrice(Price.createPrice("1.01"));
        copy.getQuotes().get(0).setAcknowledgeOnTrade(false);
        assertFalse(RequestForQuoteComparator.equals(rfq, copy));
    }

    @Test
    public void anEmptyListHashesLikeNoListAsEqualsTreatsThemAlike() {
        MarketDataSnapshot withEmpty = STMessageFactory.newMarketDataSnapshot();
        // One snapshot gets empty bid and checkpoint lists, the other none; since equals treats
        // them alike, hashCode must as well to keep the equals and hashCode contract.
        withEmpty.setBidEntries(new ArrayList<>());
        withEmpty.getMessageRouting().setCheckPoints(new ArrayList<>());
        MarketDataSnapshot without = STMessageFactory.newMarketDataSnapshot();

        assertEquals(without, withEmpty);
        assertEquals(without.hashCode(), withEmpty.hashCode());
    }

    @Test
    public void channelToStringPrintsANullVwapQuantity() {
        Channel channel = STMessageFactory.newChannel();
        // Arrays.asList accepts the null element; toString must print it as null at the end of the
        // list instead of failing.
        channel.appendVwapQuantities(Arrays.asList(Quantity.createQuantity("5"), null));

        assertTrue(channel.toString().contains(", null]"));
    }

    @Test
    public void reusableMarketDataSnapshotHandedOutAgainKeepsNoOldSecurityOrRouting() {
        // The second call to newMarketDataSnapshot must come back without the security definition
        // and routing set through the first one.
        ReusableObjectFactory factory = new ReusableObjectFactory();
        MarketDataSnapshot first = factory.newMarketDataSnapshot();
        // The factory's definition gets symbol OLD and the snapshot's definition is set back on it
        // so its is-set flag is on; routing gets the same with a sender sub-ID.
        factory.newSecurityDefinition().setSymbol("OLD");
        first.setSecurityDefinition(first.getSecurityDefinition());
        factory.newMessageRouting().setSenderSubID(UserID.createUserID("lp1"));
        first.setMessageRouting(first.getMessageRouting());

        MarketDataSnapshot next = factory.newMarketDataSnapshot();
        ReusableObjectFactory.pool.get().setProcessingMDS(false);
        // Both the is-set flags and the nested values must be gone, since an unset definition
        // could still hold the old symbol.
        assertFalse(next.isSetSecurityDefinition());
        assertFalse(next.getSecurityDefinition().isSetSymbol());
        assertFalse(next.isSetMessageRouting());
        assertFalse(next.getMessageRouting().isSetSenderSubID());
    }

    @Test
    public void reusableNewOrderSingleRecycledKeepsNoFieldOfThePreviousOrder() {
        ReusableNewOrderSingle order = new ReusableNewOrderSingle();
        // Side and price are set, then recycle must clear each is-set flag so the object can be
        // filled as a new order.
        order.setSide(Side.BUY());
        order.setPrice(Price.createPrice("1.1234"));
        order.recycle();
        assertFalse(order.isSetSide());
        assertFalse(order.isSetPrice());
    }
}
