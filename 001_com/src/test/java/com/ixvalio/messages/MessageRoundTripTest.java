/*
 * Encodes messages of several families with STMessageFactory and decodes them again, expecting an
 * equal message back from verbose XML, compact XML and binary. A shared EUR/USD security
 * definition with a currency custom field feeds the order, execution report, market data and RFQ
 * cases. Further cases check that decoded currencies are the shared constants and that entity-like
 * text and custom-package type attributes survive XML. Others check that truncated or unknown
 * binary input fails with an exception.
 */
package com.ixvalio.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.ixvalio.messages.fields.AdministrativeMessageID;
import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.ExecType;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AdministrativeMessage;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.NewOrderOperation;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.User;
import com.ixvalio.util.ByteBuffer;

import java.nio.BufferUnderflowException;
import java.util.Arrays;

import org.junit.Test;

/**
 * Binary, verbose XML and compact XML round trips of one message of each family, through the
 * STMessageFactory entry points.
 */
public class MessageRoundTripTest {

    /**
     * The custom field holds a currency constant, so every message built on this definition also
     * exercises custom-field encoding and the identity checks below.
     */
    private static SecurityDefinition security() {
        SecurityDefinition sd = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EUR/USD"));
        sd.setSymbol("EUR/USD");
        sd.setSecurityClassName("FX");
        sd.forceCustomField("Currency", STCurrency.USD());
        return sd;
    }

    /**
     * Sets many optional fields, including text with <, > and & that XML must escape and restore,
     * so the round trip covers far more than the required fields.
     */
    private static NewOrderSingle newOrderSingle() {
        NewOrderSingle nos = STMessageFactory.newNewOrderSingle(security());
        nos.setClOrdID(ClientOrderID.createClientOrderID("cl-1"));
        nos.setSide(Side.BUY());
        nos.setOrderQty(Quantity.createQuantity("1000000"));
        nos.setPrice(Price.createPrice("1.1234"));
        nos.setTimeInForce(TimeInForce.GTC());
        nos.setIcebergRefillPeriod(5);
        nos.setAcknowledgeOnTradeTimeout(2500L);
        nos.setDark(true);
        nos.setText("hello <world> & co");
        nos.setMDEntryID(MDEntryID.createMDEntryID("md-7"));
        nos.setRFQID(RFQID.createRFQID("rfq-3"));
        nos.setClientRFQID(ClientRFQID.createClientRFQID("crfq-3"));
        nos.setExecAuthority(UserID.createUserID("auth"));
        nos.setClient(UserID.createUserID("client"));
        nos.setSuspended(true);
        nos.setCurrency(STCurrency.EUR());
        nos.setTradingSessionID(TradingSessionID.createTradingSessionID("LDN"));
        return nos;
    }

    /** Each of the three encodings must give back an equal message. */
    private static <T extends MessageElement> void assertRoundTrips(T msg) throws Exception {
        // Each encoding is asserted with its own label, so a failure names the form that broke;
        // true selects the verbose XML form.
        assertEquals("verbose XML", msg, STMessageFactory.unmarshallElement(STMessageFactory.marshallElement(msg, true)));
        assertEquals("compact XML", msg,
                STMessageFactory.unmarshallElementForCommunication(STMessageFactory.marshallElementForCommunication(msg)));
        assertEquals("binary", msg, STMessageFactory.unmarshallElementFromBytes(STMessageFactory.marshallElementToBytes(msg)));
    }

    @Test
    public void orderRoundTrips() throws Exception {
        NewOrderSingle nos = newOrderSingle();
        assertRoundTrips(nos);
        // assertSame rather than assertEquals: decoding must hand back the EUR and USD constants
        // themselves, including the one nested in the security definition's custom fields.
        NewOrderSingle back = (NewOrderSingle) STMessageFactory.unmarshallElement(STMessageFactory.marshallElement(nos, true));
        assertSame(STCurrency.EUR(), back.getCurrency());
        assertSame(STCurrency.USD(), back.getSecurityDefinition().getCustomField("Currency"));
    }

    @Test
    public void executionReportRoundTrips() throws Exception {
        ExecutionReport er = STMessageFactory.newExecutionReport(security());
        er.setOrderID(OrderID.createOrderID("o-1"));
        er.setExecID(ExecutionID.createExecutionID("e-1"));
        er.setExecType(ExecType.PARTIAL_FILL());
        er.setSide(Side.SELL());
        er.setLastShares(Quantity.createQuantity("250"));
        er.setLastPx(Price.createPrice("99.5"));
        er.setTransactTimeStamp(DateField.createDateField("20070418-10:11:12.345"));
        assertRoundTrips(er);
    }

    @Test
    public void entityLikeTextInABasketIDRoundTrips() throws Exception {
        ExecutionReport er = STMessageFactory.newExecutionReport(security());
        // Text that already looks like an escaped entity must come back exactly as written, not
        // turned into angle brackets, in all three encodings.
        er.setBasketID(BasketID.createBasketID("basket &lt;1&gt;"));
        assertRoundTrips(er);
    }

    @Test
    public void entityLikeTextInAnAdministrativeMessageIDRoundTrips() throws Exception {
        AdministrativeMessage message = STMessageFactory.getObjectFactory().newAdministrativeMessage();
        // The same check on the ID of an administrative message, which is built through the object
        // factory rather than a factory shortcut.
        message.setAdministrativeMessageID(AdministrativeMessageID.createAdministrativeMessageID("admin &lt;1&gt;"));
        assertRoundTrips(message);
    }

    @Test
    public void marketDataSnapshotRoundTrips() throws Exception {
        MarketDataSnapshot mds = STMessageFactory.newMarketDataSnapshot(security());
        mds.setMDReqID(MDReqID.createMDReqID("req-1"));
        // One bid, one offer and a stats block, so the snapshot's two entry lists and its nested
        // stats all get encoded.
        mds.addBidEntry(STMessageFactory.newMarketDataEntry(Quantity.createQuantity("5"), Price.createPrice("1.1")));
        mds.addOfferEntry(STMessageFactory.newMarketDataEntry(Quantity.createQuantity("7"), Price.createPrice("1.2")));
        InstrumentStats stats = STMessageFactory.newInstrumentStats();
        stats.setHighPx(Price.createPrice("1.3"));
        stats.setVol(Quantity.createQuantity("12"));
        mds.addInstrumentStats(stats);
        assertRoundTrips(mds);
    }

    @Test
    public void requestForQuoteRoundTrips() throws Exception {
        RequestForQuote rfq = STMessageFactory.newRequestForQuote(RFQID.createRFQID("rfq-9"));
        rfq.setSecurityDefinition(security());
        rfq.setComments("two way");
        rfq.addQuote(STMessageFactory.newQuote(QuoteID.createQuoteID("q-1"), RFQID.createRFQID("rfq-9")));
        assertRoundTrips(rfq);
    }

    @Test
    public void referenceDataRoundTrips() throws Exception {
        SecurityDefinition sd = security();
        // A byte custom field; the decoded value must again be a Byte holding 3, not some wider
        // number type.
        sd.forceCustomField("LotSize", (byte) 3);
        assertRoundTrips(sd);
        // The dedicated security definition entry point, called with null as its second argument,
        // must also keep the currency constant.
        SecurityDefinition back = STMessageFactory.unmarshallSecurityDefinition(STMessageFactory.marshallSecurityDefinition(sd), null);
        assertSame(STCurrency.USD(), back.getCustomField("Currency"));
        assertEquals(Byte.valueOf((byte) 3), back.getCustomField("LotSize"));
    }

    /** A type attribute may name a class of a "custom" package; such an element is no custom field. */
    @Test(timeout = 20000)
    public void typedElementNamingACustomPackageIsDecoded() throws Exception {
        // The attribute is spliced onto the SecurityID start tag of verbose XML. The decoded
        // definition must still carry its ID and symbol, and the timeout fails the test if
        // decoding does not finish within 20 seconds.
        String custom = " type=\"com.acme.custom.";
        String xml = STMessageFactory.marshallElement(security(), true)
                .replace("<SecurityID>", "<SecurityID" + custom + "SecurityID\">");
        SecurityDefinition sd = (SecurityDefinition) STMessageFactory.unmarshallElement(xml);
        assertEquals("EUR/USD", sd.getSecurityID().getValue());
        assertEquals("EUR/USD", sd.getSymbol());

        User user = STMessageFactory.newUser(UserID.createUserID("u1"), "Ann");
        user.setLogin(Login.createLogin("ann"));
        // The same splice on a user's Login tag must not disturb the rest of the user, checked
        // here through its name.
        xml = STMessageFactory.marshallElement(user, true).replace("<Login>", "<Login" + custom + "Login\">");
        assertEquals("Ann", ((User) STMessageFactory.unmarshallElement(xml)).getName());
    }

    @Test
    public void newOrderOperationKeepsItsMDEntryIDInBinary() throws Exception {
        NewOrderOperation operation = STMessageFactory.getObjectFactory().newNewOrderOperation();
        operation.setMDEntryID(MDEntryID.createMDEntryID("md-1"));
        operation.setSide(Side.SELL());
        // Only the binary form is tested for this message, and only its MDEntryID is compared.
        NewOrderOperation back = (NewOrderOperation) STMessageFactory.unmarshallElementFromBytes(
                STMessageFactory.marshallElementToBytes(operation));
        assertEquals(operation.getMDEntryID(), back.getMDEntryID());
    }

    @Test
    public void truncatedBinaryOrderNeverDecodes() throws Exception {
        NewOrderSingle nos = STMessageFactory.newNewOrderSingle(STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("X")));
        nos.setSide(Side.BUY());
        nos.setPrice(Price.createPrice("1.5"));
        byte[] bytes = STMessageFactory.marshallElementToBytes(nos);
        // Every prefix from 2 bytes up to one byte short of the whole is tried. For a 30-byte
        // order that means prefixes of 2 to 29 bytes, 28 tries, and each must throw one of the two
        // exceptions below.
        for (int length = 2; length < bytes.length; length++) {
            try {
                STMessageFactory.decodeBinary(ByteBuffer.wrap(Arrays.copyOf(bytes, length)));
                fail("an order cut to " + length + " of " + bytes.length + " bytes must not decode");
            } catch (MarshallingException inNestedField) {
                // ByteProtocolUtil reports a nested value that runs past the data
            } catch (BufferUnderflowException inOwnFields) {
                // the order's own field loop reads past the data before its end marker
            }
        }
    }

    @Test
    public void unknownCodecTypeIsRejected() throws Exception {
        // Only a two-byte type code of 1000 is written, and flip makes it readable from the start,
        // so decoding fails on the type before reading any field.
        ByteBuffer buff = ByteBuffer.allocateAuto();
        buff.putShort((short) 1000);
        buff.flip();
        try {
            STMessageFactory.decodeBinary(buff);
            fail("no codec is registered for type 1000");
        } catch (MarshallingException expected) {
            assertEquals("Unknown codec type 1000", expected.getMessage());
        }
    }
}
