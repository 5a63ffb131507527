/*
 * Checks the flat market-data codec in two modes: a full initial snapshot, and an update encoded
 * as the difference from a previous snapshot. createMds0 builds the shared starting snapshot. Each
 * test encodes with FlatCodecEncodeUtil, flips the buffer, and decodes with FlatCodecDecodeUtil
 * against a base snapshot. The update test decodes the same bytes twice: once against an empty
 * base, to see exactly which values the update carries, and once against mds0, to rebuild the full
 * new snapshot. Custom fields are asserted separately as well as through snapshot equality.
 */
package com.ixvalio.messages.codec;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.FlatCodecDecodeUtil;
import com.ixvalio.messages.codecs.FlatCodecEncodeUtil;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.st.common.data.ScaledDecimal;
import com.ixvalio.util.ByteBuffer;

import java.util.Arrays;

import junit.framework.Assert;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.JUnit4;

@RunWith(JUnit4.class)
public class FlatCodecTest {
    /**
     * Empty base for decodeMds; decoding against it returns only what the bytes contain, which is
     * the full snapshot after an initial encode but only the changes after an update encode.
     */
    private static final MarketDataSnapshot EMPTY_MDS = STMessageFactory.newMarketDataSnapshot();

    @Before
    public void setUp() throws Exception {
    }

    @After
    public void tearDown() throws Exception {
    }

    @Test
    public void testInitialMds0() {
        MarketDataSnapshot mds = createMds0();

        ByteBuffer buff = ByteBuffer.allocateAuto();
        FlatCodecEncodeUtil.encodeInitialMds(mds, buff);
        // flip turns the buffer from writing to reading, so decoding starts at the first encoded
        // byte and stops at the last one written.
        buff.flip();

        MarketDataSnapshot res = FlatCodecDecodeUtil.decodeMds(buff, EMPTY_MDS);

        // Custom fields on the first bid and on the snapshot are checked on their own as well as
        // through whole-snapshot equality below.
        Assert.assertEquals(mds.getBidEntries().get(0).getCustomFields(), res.getBidEntries().get(0).getCustomFields());
        Assert.assertEquals(mds.getCustomField("CF_String"), res.getCustomField("CF_String"));
        Assert.assertEquals(mds.getCustomField("CF_SecurityID"), res.getCustomField("CF_SecurityID"));
        Assert.assertEquals(mds, res);

    }

    @Test
    public void testUpdateMds1() {
        MarketDataSnapshot mds0 = createMds0();
        // mds1 starts as a clone of mds0, then changes the following: IS_TRUE and CST_DECIMAL are
        // added, CF_String is replaced, bid 0's price goes from 1.0 to 2.0, its TEST value changes
        // and CF_SecurityID is added. TEST2, bids 1 to 4, all offers and the distrib stay the
        // same.
        MarketDataSnapshot mds1 = mds0.clone();
        mds1.forceCustomField("IS_TRUE", true);
        mds1.forceCustomField("CST_DECIMAL", ScaledDecimal.createScaledDecimal("3.14"));
        mds1.forceCustomField("CF_String", "new string");

        mds1.getBidEntries().get(0).setPrice(Price.createPrice("2.0"));
        mds1.getBidEntries().get(0).forceCustomField("TEST", "TEST-V1");
        mds1.getBidEntries().get(0).forceCustomField("CF_SecurityID", SecurityID.createSecurityID("SecID"));

        ByteBuffer buff = ByteBuffer.allocateAuto();
        // mds0 is passed as the previous state, so the encoder writes only what differs between it
        // and mds1.
        FlatCodecEncodeUtil.encodeUpdateMds(mds1, buff, mds0);
        buff.flip();

        MarketDataSnapshot incrementRes, fullRes;
        incrementRes = FlatCodecDecodeUtil.decodeMds(buff, EMPTY_MDS);
        // After the first decode the position sits at the end of the data; flipping again sets the
        // limit there and the position back to zero, so the same update bytes are read a second
        // time.
        buff.flip();
        // Decoding against mds0 applies the update onto that base, which should reproduce mds1 in
        // full.
        fullRes = FlatCodecDecodeUtil.decodeMds(buff, mds0);

        // Expected content of the update alone: the three snapshot custom fields, plus one bid
        // carrying only the new price, TEST-V1 and CF_SecurityID. There are no ids, quantities,
        // timestamps, TEST2, other bids, offers or distrib, since none of these changed.
        MarketDataSnapshot mds1Increment = STMessageFactory.newMarketDataSnapshot();
        MarketDataEntry bid0 = STMessageFactory.newMarketDataEntry();

        mds1Increment.forceCustomField("IS_TRUE", true);
        mds1Increment.forceCustomField("CF_String", "new string");
        mds1Increment.forceCustomField("CST_DECIMAL", ScaledDecimal.createScaledDecimal("3.14"));
        mds1Increment.addBidEntry(bid0);
        mds1Increment.getBidEntries().get(0).setPrice(Price.createPrice("2.0"));
        mds1Increment.getBidEntries().get(0).forceCustomField("TEST", "TEST-V1");
        mds1Increment.getBidEntries().get(0).forceCustomField("CF_SecurityID", SecurityID.createSecurityID("SecID"));

        // Equality with this sparse snapshot confirms that the update carries the changed values
        // and nothing else.
        Assert.assertEquals(mds1Increment, incrementRes);
        Assert.assertEquals(mds1Increment.hasCustomField("IS_TRUE"), incrementRes.hasCustomField("IS_TRUE"));
        Assert.assertEquals(mds1Increment.getCustomField("IS_TRUE"), incrementRes.getCustomField("IS_TRUE"));
        Assert.assertEquals(mds1Increment.hasCustomField("CST_DECIMAL"), incrementRes.hasCustomField("CST_DECIMAL"));
        Assert.assertEquals(mds1Increment.getCustomField("CST_DECIMAL"), incrementRes.getCustomField("CST_DECIMAL"));
        Assert.assertEquals(mds1Increment.getBidEntries().get(0).hasCustomField("CF_SecurityID"), incrementRes.getBidEntries().get(0).hasCustomField("CF_SecurityID"));
        Assert.assertEquals(mds1Increment.getCustomField("CF_SecurityID"), incrementRes.getCustomField("CF_SecurityID"));
        Assert.assertEquals(mds1Increment.hasCustomField("CF_String"), incrementRes.hasCustomField("CF_String"));
        Assert.assertEquals(mds1Increment.getCustomField("CF_String"), incrementRes.getCustomField("CF_String"));
        Assert.assertEquals(mds1Increment.getBidEntries().get(0).getCustomFields(), incrementRes.getBidEntries().get(0).getCustomFields());

        // The full decode must equal mds1 exactly, including bid 0's custom fields, where TEST2
        // comes from the base and TEST and CF_SecurityID come from the update.
        Assert.assertEquals(mds1, fullRes);
        Assert.assertEquals(mds1.getBidEntries().get(0).getCustomFields(), fullRes.getBidEntries().get(0).getCustomFields());
    }

    /**
     * Builds the base snapshot: five bids B-0 to B-4 priced 1.0 to 1.4, and four offers O-0 to O-3
     * priced 1.0 to 1.3. Every entry has quantity 1.0 and timestamp 1234567L. Only bid 0 carries
     * custom fields (TEST and TEST2).
     */
    private MarketDataSnapshot createMds0() {
        MarketDataSnapshot mds = STMessageFactory.newMarketDataSnapshot();

        MarketDataEntry bid0 = STMessageFactory.newMarketDataEntry();
        bid0.setMDEntryID(MDEntryID.createMDEntryID("B-0"));
        bid0.setPrice(Price.createPrice("1.0"));
        bid0.setQuantity(Quantity.createQuantity("1.0"));
        bid0.setTimeStamp(DateField.createDateField(1234567L));
        bid0.forceCustomField("TEST", "TEST-V0");
        bid0.forceCustomField("TEST2", "TEST2-V0");
        mds.addBidEntry(bid0);
        MarketDataEntry bid1 = STMessageFactory.newMarketDataEntry();
        bid1.setMDEntryID(MDEntryID.createMDEntryID("B-1"));
        bid1.setPrice(Price.createPrice("1.1"));
        bid1.setQuantity(Quantity.createQuantity("1.0"));
        bid1.setTimeStamp(DateField.createDateField(1234567L));
        mds.addBidEntry(bid1);
        MarketDataEntry bid2 = STMessageFactory.newMarketDataEntry();
        bid2.setMDEntryID(MDEntryID.createMDEntryID("B-2"));
        bid2.setPrice(Price.createPrice("1.2"));
        bid2.setQuantity(Quantity.createQuantity("1.0"));
        bid2.setTimeStamp(DateField.createDateField(1234567L));
        mds.addBidEntry(bid2);
        MarketDataEntry bid3 = STMessageFactory.newMarketDataEntry();
        bid3.setMDEntryID(MDEntryID.createMDEntryID("B-3"));
        bid3.setPrice(Price.createPrice("1.3"));
        bid3.setQuantity(Quantity.createQuantity("1.0"));
        bid3.setTimeStamp(DateField.createDateField(1234567L));
        mds.addBidEntry(bid3);
        MarketDataEntry bid4 = STMessageFactory.newMarketDataEntry();
        bid4.setMDEntryID(MDEntryID.createMDEntryID("B-4"));
        bid4.setPrice(Price.createPrice("1.4"));
        bid4.setQuantity(Quantity.createQuantity("1.0"));
        bid4.setTimeStamp(DateField.createDateField(1234567L));
        mds.addBidEntry(bid4);


        MarketDataEntry offer0 = STMessageFactory.newMarketDataEntry();
        offer0.setMDEntryID(MDEntryID.createMDEntryID("O-0"));
        offer0.setPrice(Price.createPrice("1.0"));
        offer0.setQuantity(Quantity.createQuantity("1.0"));
        offer0.setTimeStamp(DateField.createDateField(1234567L));
        mds.addOfferEntry(offer0);
        MarketDataEntry offer1 = STMessageFactory.newMarketDataEntry();
        offer1.setMDEntryID(MDEntryID.createMDEntryID("O-1"));
        offer1.setPrice(Price.createPrice("1.1"));
        offer1.setQuantity(Quantity.createQuantity("1.0"));
        offer1.setTimeStamp(DateField.createDateField(1234567L));
        mds.addOfferEntry(offer1);
        MarketDataEntry offer2 = STMessageFactory.newMarketDataEntry();
        offer2.setMDEntryID(MDEntryID.createMDEntryID("O-2"));
        offer2.setPrice(Price.createPrice("1.2"));
        offer2.setQuantity(Quantity.createQuantity("1.0"));
        offer2.setTimeStamp(DateField.createDateField(1234567L));
        mds.addOfferEntry(offer2);
        MarketDataEntry offer3 = STMessageFactory.newMarketDataEntry();
        offer3.setMDEntryID(MDEntryID.createMDEntryID("O-3"));
        offer3.setPrice(Price.createPrice("1.3"));
        offer3.setQuantity(Quantity.createQuantity("1.0"));
        offer3.setTimeStamp(DateField.createDateField(1234567L));
        mds.addOfferEntry(offer3);

        // The distrib holds a single manual end point for one user id, so snapshot equality also
        // covers a non-empty distrib.
        Distrib distrib = STMessageFactory.newDistrib(Arrays.asList(new DistribEndPoint[]{STMessageFactory.newDistribEndPoint(UserID.createUserID("partyID"), EndPointType.MANUAL())}));
        mds.setDistrib(distrib);

        // The one snapshot-level custom field; testUpdateMds1 replaces its value so that a changed
        // custom field shows up in the update.
        mds.forceCustomField("CF_String", "Test string cf");
        return mds;
    }


    public static void main(String[] args) {
    }
}
