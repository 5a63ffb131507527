/*
 * Round-trips MarketDataSnapshot objects through the flat codec. encodeInitialMds writes a whole
 * snapshot and encodeUpdateMds writes one against a base. decodeMds reads either onto a base
 * snapshot: a fresh one for full encodings, one equal to the encode base for updates. Each buffer
 * is flipped between writing and reading. The book and full helpers build deterministic snapshots,
 * full filling every field with 15 items per list, so two calls give equal bases.
 */
package com.ixvalio.messages.codecs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.EndPointDismissedReason;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MatchingAlgo;
import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.PriceType;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.SpreadGroupID;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.TradeInformationID;
import com.ixvalio.messages.fields.TradeSequenceID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.Trend;
import com.ixvalio.messages.fields.Trigger;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.st.common.data.ScaledDecimal;
import com.ixvalio.util.ByteBuffer;

import org.junit.Test;

/**
 * Flat market-data snapshot codec: a full snapshot and an update against a cached snapshot, through
 * FlatCodecEncodeUtil and FlatCodecDecodeUtil.
 */
public class FlatCodecUtilTest {

    /** A book with bids, offers, best prices and trading conditions; then changed, added and cleared entries. */
    @Test
    public void snapshotAndUpdateDecodeToEqualSnapshots() {
        // book() gives three bids at 1.00, 1.01 and 1.02 and three offers at 1.10, 1.11 and 1.12,
        // each of quantity 10.
        MarketDataSnapshot first = book();
        ByteBuffer buff = ByteBuffer.allocateAuto();
        FlatCodecEncodeUtil.encodeInitialMds(first, buff);
        // Switches the buffer from writing to reading before decoding.
        buff.flip();
        // A full encoding decodes onto an empty snapshot and must equal its source.
        assertEquals(first, FlatCodecDecodeUtil.decodeMds(buff, STMessageFactory.newMarketDataSnapshot()));

        // second is built afresh from book(), not copied from first, so its edits leave first
        // untouched as the update base.
        MarketDataSnapshot second = book();
        // Six kinds of change against first: a changed bid price (1.01 to 0.95), an added
        // condition on offer 0, a new bid at depth 3, a cleared field (bid 2 quantity), a cleared
        // item (offer 2) and a cleared best offer.
        second.getBidEntries().get(1).setPrice(Price.createPrice("0.95"));
        second.getOfferEntries().get(0).addTradingCondition(TradingCondition.createTradingCondition("AON"));
        second.addBidEntry(entry("B-3", "0.70", 3));
        second.getBidEntries().get(2).setQuantity(null);
        second.getOfferEntries().set(2, null);
        second.setBestAggregatedOffer(null);

        buff = ByteBuffer.allocateAuto();
        // The update carries only what differs from first; decoding applies it onto first, the
        // same base the encoder compared against, and must give second.
        FlatCodecEncodeUtil.encodeUpdateMds(second, buff, first);
        buff.flip();
        assertEquals(second, FlatCodecDecodeUtil.decodeMds(buff, first));
    }

    /**
     * Every field of every item of every group, so all fids 0..2621 are written, including those
     * of switchSplit1 and 3 to 6; both the full and the update encoding (against an empty snapshot).
     */
    @Test
    public void fullSnapshotRoundTripsThroughEveryFidRange() {
        MarketDataSnapshot full = full();
        ByteBuffer buff = ByteBuffer.allocateAuto();
        // Full encoding decoded onto an empty snapshot.
        FlatCodecEncodeUtil.encodeInitialMds(full, buff);
        buff.flip();
        MarketDataSnapshot res = FlatCodecDecodeUtil.decodeMds(buff, STMessageFactory.newMarketDataSnapshot());
        assertEquals(full, res);
        // Custom fields are checked on their own as well, at the snapshot level and on the last
        // bid, index 14.
        assertEquals(full.getCustomFields(), res.getCustomFields());
        assertEquals(full.getBidEntries().get(14).getCustomFields(), res.getBidEntries().get(14).getCustomFields());

        buff = ByteBuffer.allocateAuto();
        // Against an empty base every field is a change, so the update path must write the same
        // content as the full encoding.
        FlatCodecEncodeUtil.encodeUpdateMds(full, buff, STMessageFactory.newMarketDataSnapshot());
        buff.flip();
        assertEquals(full, FlatCodecDecodeUtil.decodeMds(buff, STMessageFactory.newMarketDataSnapshot()));
    }

    /** Fields and items cleared in the ranges of the new switches, switchSplitNullify7 included. */
    @Test
    public void updateNullifiesFieldsAndItems() {
        // Starts from full() and clears single fields and whole items in entries, top-level
        // fields, endpoints and trade informations.
        MarketDataSnapshot cleared = full();
        cleared.getBidEntries().get(3).setPrice(null);
        // One slot, index 2 of 15, of a nested list is nulled while the entry itself stays.
        cleared.getBidEntries().get(3).getTradingConditions().set(2, null);
        cleared.getBidEntries().get(6).setRemoteInformation(null);
        cleared.getBidEntries().get(13).setQuantity(null);
        // A whole item is cleared: the last bid, index 14.
        cleared.getBidEntries().set(14, null);
        cleared.getOfferEntries().get(2).setMinQty(null);
        cleared.getOfferEntries().set(6, null);
        cleared.getOfferEntries().get(11).setOwner(null);
        cleared.setClient(null);
        cleared.setMDReqID(null);
        cleared.setRFQID(null);
        cleared.setClientRFQID(null);
        // Endpoint 1 loses only its type while endpoint 9 is removed as an item.
        cleared.getDistrib().getEndPoints().get(1).setEndPointType(null);
        cleared.getDistrib().getEndPoints().set(9, null);
        cleared.setHighPx(null);
        cleared.setSubscriptionType(null);
        cleared.setTriggerID(null);
        cleared.setTimeStamp(null);
        cleared.getTradeInformations().get(2).setPrice(null);
        // Clearing at two depths: one field of trade 4's security definition, then trade 5's whole
        // definition.
        cleared.getTradeInformations().get(4).getSecurityDefinition().setSecurityID(null);
        cleared.getTradeInformations().get(5).setSecurityDefinition(null);
        cleared.getTradeInformations().set(6, null);
        cleared.getTradeInformations().get(8).getPostTradeIDs().set(4, null);
        cleared.getTradeInformations().get(10).setDate(null);

        ByteBuffer buff = ByteBuffer.allocateAuto();
        // Encoded against one full() and decoded onto another; both are built the same way, so the
        // decoder's base equals the encoder's.
        FlatCodecEncodeUtil.encodeUpdateMds(cleared, buff, full());
        buff.flip();
        assertEquals(cleared, FlatCodecDecodeUtil.decodeMds(buff, full()));
    }

    /** Conditions past the fifteen slots are not read back as the Client that follows them. */
    @Test
    public void conditionsBeyondFifteenLeaveTheClient() {
        MarketDataSnapshot mds = book();
        // Entry M has no conditions of its own and bid 1 of book() has none either, so after the
        // loop both hold exactly the 16 conditions C0 to C15.
        MarketDataEntry cf = entry("M", "1.00", 0);
        MarketDataEntry bid = mds.getBidEntries().get(1);
        for (int i = 0; i < 16; i++) {
            cf.addTradingCondition(TradingCondition.createTradingCondition("C" + i));
            bid.addTradingCondition(TradingCondition.createTradingCondition("C" + i));
        }
        // The entry is also stored as a custom field, so the limit is checked inside the
        // custom-field encoding as well as in the bid list.
        mds.forceCustomField("CF_MDE", cf);
        ByteBuffer buff = ByteBuffer.allocateAuto();
        FlatCodecEncodeUtil.encodeInitialMds(mds, buff);
        buff.flip();
        MarketDataSnapshot res = FlatCodecDecodeUtil.decodeMds(buff, STMessageFactory.newMarketDataSnapshot());
        // For both entries the sixteenth condition is dropped and the Client stays null, as none
        // was ever set.
        for (MarketDataEntry e : new MarketDataEntry[] { (MarketDataEntry) res.getCustomField("CF_MDE"), res.getBidEntries().get(1) }) {
            assertNull(e.getClient());
            // bid's list serves as the expected value for both since both got the same names;
            // subList(0, 15) is C0 to C14.
            assertEquals(bid.getTradingConditions().subList(0, 15), e.getTradingConditions());
        }
    }

    private static MarketDataSnapshot book() {
        MarketDataSnapshot mds = STMessageFactory.newMarketDataSnapshot();
        // Bid i is B-i at price 1.0i and offer i is O-i at 1.1i, both with depth position i; i = 2
        // gives 1.02 and 1.12.
        for (int i = 0; i < 3; i++) {
            mds.addBidEntry(entry("B-" + i, "1.0" + i, i));
            mds.addOfferEntry(entry("O-" + i, "1.1" + i, i));
        }
        // Only bid 0 carries trading conditions, FOK and IOC.
        mds.getBidEntries().get(0).addTradingCondition(TradingCondition.createTradingCondition("FOK"));
        mds.getBidEntries().get(0).addTradingCondition(TradingCondition.createTradingCondition("IOC"));
        // The best aggregated prices equal the top levels, 1.02 and 1.10, at depth 0.
        mds.setBestAggregatedBid(entry("BB", "1.02", 0));
        mds.setBestAggregatedOffer(entry("BO", "1.10", 0));
        return mds;
    }

    private static MarketDataEntry entry(String id, String price, int position) {
        MarketDataEntry e = STMessageFactory.newMarketDataEntry();
        e.setMDEntryID(MDEntryID.createMDEntryID(id));
        e.setPrice(Price.createPrice(price));
        // Quantity is fixed at 10, so only id, price and depth tell these entries apart.
        e.setQuantity(Quantity.createQuantity("10"));
        e.setDepthPosition(position);
        return e;
    }

    /** Values carry the item index, so a field decoded into the wrong item or slot shows. */
    private static MarketDataSnapshot full() {
        MarketDataSnapshot mds = STMessageFactory.newMarketDataSnapshot();
        // Custom fields of six value types: boolean, Price, Quantity, ScaledDecimal, String and a
        // nested MarketDataEntry.
        mds.forceCustomField("IS_TRUE", true);
        mds.forceCustomField("CST_PRICE", Price.createPrice("7.5"));
        mds.forceCustomField("CST_QUANTITY", Quantity.createQuantity("8"));
        mds.forceCustomField("CST_DECIMAL", ScaledDecimal.createScaledDecimal("3.14"));
        mds.forceCustomField("CF_String", "cf");
        mds.forceCustomField("CF_MDE", fullEntry("M", 0));
        mds.setLocallyTradableMDS(true);
        // Best bid and offer use indices 1 and 2 with their own prefixes, so their values differ
        // from entry M and from each other.
        mds.setBestAggregatedBid(fullEntry("BB", 1));
        mds.setBestAggregatedOffer(fullEntry("BO", 2));
        // Fifteen bids and fifteen offers, each filled by fullEntry from its own index.
        for (int i = 0; i < 15; i++) {
            mds.addBidEntry(fullEntry("B", i));
            mds.addOfferEntry(fullEntry("O", i));
        }
        mds.setClient(UserID.createUserID("client"));
        mds.setMDReqID(MDReqID.createMDReqID("md-req"));
        mds.setRFQID(RFQID.createRFQID("rfq"));
        mds.setClientRFQID(ClientRFQID.createClientRFQID("client-rfq"));
        Distrib distrib = STMessageFactory.newDistrib();
        // Fifteen endpoints of type READ_ONLY, each with a party and comment naming its index.
        for (int i = 0; i < 15; i++) {
            DistribEndPoint endPoint = STMessageFactory.newDistribEndPoint(UserID.createUserID("party-" + i), EndPointType.READ_ONLY());
            endPoint.setEndPointDismissedReason(EndPointDismissedReason.NOT_CONNECTED());
            endPoint.setComment("comment-" + i);
            distrib.addEndPoint(endPoint);
        }
        mds.setDistrib(distrib);
        mds.setLocalTradingStatus(LocalTradingStatus.OPENED());
        mds.setText("text");
        mds.setNegotiationID(NegotiationID.createNegotiationID("nego"));
        mds.setNegotiationState(NegotiationState.createNegotiationState(2));
        mds.setHighPx(Price.createPrice("2.1"));
        mds.setLowPx(Price.createPrice("2.2"));
        mds.setOpenPx(Price.createPrice("2.3"));
        mds.setClosePx(Price.createPrice("2.4"));
        mds.setNotNullClosePx(Price.createPrice("2.5"));
        mds.setLastPx(Price.createPrice("2.6"));
        mds.setLastTradeDate(DateField.createDateField(1000L));
        mds.setLastSize(Quantity.createQuantity("3"));
        mds.setLastPxDirection(MovingDirection.UP());
        mds.setLastNegoSize(Quantity.createQuantity("4"));
        mds.setLastNegoPxDirection(MovingDirection.UP());
        mds.setVol(Quantity.createQuantity("5"));
        mds.setConflationEnabled(false);
        mds.setConflationPeriod(250L);
        mds.setConflationType(ConflationType.DEFAULT());
        mds.setDepthType(DepthType.BOOK());
        mds.setWithBestAggregated(true);
        mds.setTriggerID(OrderID.createOrderID("trigger"));
        mds.setSubscriptionType(SubscriptionType.FULL());
        mds.setLastContributor(UserID.createUserID("contributor"));
        mds.setSpreadGroupID(SpreadGroupID.createSpreadGroupID("spread-group"));
        mds.setTrigger(Trigger.ADMIN());
        mds.setTimeStamp(DateField.createDateField(2000L));
        // Fifteen trades and fifteen stats items, each built from its index.
        for (int i = 0; i < 15; i++) {
            mds.addTradeInformation(fullTrade(i));
            mds.addInstrumentStats(fullStats(i));
        }
        mds.setWithTradeInformation(true);
        return mds;
    }

    private static MarketDataEntry fullEntry(String side, int i) {
        // p joins side and index, e.g. B3, and goes into every string field, so bid 3 gets id-B3,
        // order-B3, owner-B3 and so on.
        String p = side + i;
        MarketDataEntry e = STMessageFactory.newMarketDataEntry();
        e.forceCustomField("TEST", "test-" + p);
        e.forceCustomField("TEST2", "test2-" + p);
        e.forceCustomField("CF_SecurityID", SecurityID.createSecurityID("sec-" + p));
        e.setMDEntryID(MDEntryID.createMDEntryID("id-" + p));
        e.setOrderID(OrderID.createOrderID("order-" + p));
        // Dates and timeout carry the index as an offset: item 3 has timestamp 103, date 203 and
        // timeout 33.
        e.setTimeStamp(DateField.createDateField(100L + i));
        e.setDate(DateField.createDateField(200L + i));
        e.setOwner(UserID.createUserID("owner-" + p));
        e.setTimeOut(TimeOut.createTimeOut(30 + i));
        // Item 3 gets price 1.3 and quantity 13. Items 1 and 10 have the same numeric price (1.1
        // and 1.10), so their quantities 11 and 110 and the string fields separate them.
        e.setPrice(Price.createPrice("1." + i));
        e.setQuantity(Quantity.createQuantity("1" + i));
        // Indicative on even items and active on odd ones, so the two flags are opposite on each
        // entry.
        e.setIsIndicative(i % 2 == 0);
        e.setIsActive(i % 2 == 1);
        e.setLocallyTradable(true);
        e.setActivationReason("reason-" + p);
        // Fifteen trading conditions per entry, named tc-p-j.
        for (int j = 0; j < 15; j++) {
            e.addTradingCondition(TradingCondition.createTradingCondition("tc-" + p + "-" + j));
        }
        e.setClient(UserID.createUserID("client-" + p));
        e.setExecAuthority(UserID.createUserID("exec-" + p));
        // A nested remote information whose exec authority also carries p.
        e.setRemoteInformation(STMessageFactory.newRemoteInformation());
        e.getRemoteInformation().setExecAuthority(UserID.createUserID("remote-" + p));
        e.setDepthPosition(i);
        e.setMinQty(Quantity.createQuantity("2" + i));
        e.setUpdateAction(UpdateAction.NEW());
        e.setLastOperatorID(UserID.createUserID("operator-" + p));
        e.setHiddenQty(Quantity.createQuantity("3" + i));
        e.setCurrency(STCurrency.EUR());
        e.setOrderCount(50 + i);
        e.setInHouseQuantity(Quantity.createQuantity("4" + i));
        e.setReservedQuantity(Quantity.createQuantity("5" + i));
        // Tiered only where the index divides by 3: items 0, 3, 6, 9 and 12.
        e.setTiered(i % 3 == 0);
        e.setMDEntryRefID("ref-" + p);
        return e;
    }

    private static TradeInformation fullTrade(int i) {
        TradeInformation t = STMessageFactory.newTradeInformation();
        // Trade i has price 3.i, quantity 6i and dates 300+i, 400+i, 500+i and 600+i, so each
        // value points back to its trade.
        t.setTradeSequenceID(TradeSequenceID.createTradeSequenceID("seq-" + i));
        t.setExecAuthority(UserID.createUserID("trade-exec-" + i));
        t.setDate(DateField.createDateField(300L + i));
        t.setQuantity(Quantity.createQuantity("6" + i));
        t.setPrice(Price.createPrice("3." + i));
        t.setAggressorSide(Side.BUY());
        t.setPriceType(PriceType.PRICE());
        // Each trade holds its own security definition with every field filled; the multi-leg flag
        // is true on even trades.
        SecurityDefinition definition = STMessageFactory.newSecurityDefinition();
        definition.setSecurityID(SecurityID.createSecurityID("trade-sec-" + i));
        definition.setSymbol("symbol-" + i);
        definition.setSecurityClassName("class-" + i);
        definition.setSecurityClassID(SecurityClassID.createSecurityClassID("class-id-" + i));
        definition.setMatchingCriterion(MatchingCriterion.PRICE());
        definition.setPartitionName("partition-" + i);
        definition.setMatchingAlgo(MatchingAlgo.DEFAULT());
        definition.setIsMultiLeg(i % 2 == 0);
        t.setSecurityDefinition(definition);
        t.setTrend(Trend.UP());
        t.setMarketTime(DateField.createDateField(400L + i));
        t.setGatewayTime(DateField.createDateField(500L + i));
        t.setTradeInformationID(TradeInformationID.createTradeInformationID("trade-" + i));
        t.setOrderID(OrderID.createOrderID("trade-order-" + i));
        // Fifteen post-trade IDs per trade, named post-i-j.
        for (int j = 0; j < 15; j++) {
            t.addPostTradeID(PostTradeID.createPostTradeID("post-" + i + "-" + j));
        }
        // Reversal is set on odd trades only.
        t.setReversal(i % 2 == 1);
        t.setPublishTime(DateField.createDateField(600L + i));
        t.setTradeStatus(TradeStatus.NEW());
        return t;
    }

    private static InstrumentStats fullStats(int i) {
        InstrumentStats s = STMessageFactory.newInstrumentStats();
        // Each price and quantity field of stats item i has its own leading number, prices 4.i to
        // 12.i and quantities 7i to 13i, so two swapped fields would not compare equal.
        s.setSecurityID(SecurityID.createSecurityID("stats-sec-" + i));
        s.setSecurityName("name-" + i);
        s.setHighPx(Price.createPrice("4." + i));
        s.setLowPx(Price.createPrice("5." + i));
        s.setOpenPx(Price.createPrice("6." + i));
        s.setClosePx(Price.createPrice("7." + i));
        s.setNotNullClosePx(Price.createPrice("8." + i));
        s.setLastPx(Price.createPrice("9." + i));
        s.setLastSize(Quantity.createQuantity("7" + i));
        s.setLastPxDirection(MovingDirection.UP());
        s.setLastTradeDate(DateField.createDateField(700L + i));
        s.setVol(Quantity.createQuantity("8" + i));
        s.setLastNegoSize(Quantity.createQuantity("9" + i));
        s.setLastNegoSizeS(Quantity.createQuantity("10" + i));
        s.setLastNegoSizeB(Quantity.createQuantity("11" + i));
        s.setLastNegoPx(Price.createPrice("10." + i));
        s.setNegotiationID(NegotiationID.createNegotiationID("stats-nego-" + i));
        // The negotiation state is the raw index, 0 to 14.
        s.setNegotiationState(NegotiationState.createNegotiationState(i));
        s.setLastNegoPxDirection(MovingDirection.UP());
        s.setTVS(Quantity.createQuantity("12" + i));
        s.setTVB(Quantity.createQuantity("13" + i));
        s.setRealOpenTime(DateField.createDateField(800L + i));
        s.setAP(Price.createPrice("11." + i));
        s.setBP(Price.createPrice("12." + i));
        s.setExecAuthority(UserID.createUserID("stats-exec-" + i));
        return s;
    }
}
