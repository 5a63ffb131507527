package com.ixvalio.messages.tests;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.fields.ChangeOperatorReqID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ERListID;
import com.ixvalio.messages.fields.GRReqID;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationNotificationType;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SpreadGroupID;
import com.ixvalio.messages.fields.SuspendMatchingReqID;
import com.ixvalio.messages.fields.Text;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import junit.framework.TestCase;

/**
 * Round-trip marshalling tests for individual field types: each test encodes a field,
 * decodes it again, compares the copy, and checks the bytes against the C++ codec.
 */
@SuppressWarnings("nls")
public class STMarshallingTest extends TestCase {

    /**
     * Every test in this class follows the same pattern. It builds a field, encodes it into an
     * auto-growing buffer and copies out the written bytes. It then decodes those bytes through a
     * fresh buffer, compares the result with the original, and passes the same bytes to the C++
     * codec check. A new field type is covered by copying one method and changing the type,
     * factory and cast.
     */
    public void testDateField() {
        try {
            // String-based fields are built from "3", integer-based ones from 1255. Changing a
            // value changes the encoded bytes that the C++ side has to reproduce.
            DateField var = DateField.createDateField("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            // Only the first position() bytes are taken, which is exactly what encode wrote. Using
            // the buffer's capacity instead would bring in trailing bytes that decode and the C++
            // comparison never expect.
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            // Decoding reads from a separate buffer wrapped around the copied bytes. It therefore
            // starts at offset zero and cannot disturb the position of wBuff, which is read again
            // below.
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            // decode returns a general type, so the cast is the first check that the encoded type
            // tag came back as the same field class. A mismatch throws ClassCastException, which
            // the generic catch turns into a failure.
            DateField varCopy = (DateField) ByteProtocolUtil.decode(rBuff);

            // This comparison depends on the field class defining equals by value. Identity
            // equality would fail here even when the round trip is correct.
            assertEquals(var, varCopy);
            
            // A new CPPCodecUtil is created per test so that no object or byte state carries over
            // from one field type to another.
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            // The Java-side object has to be registered before codecAndCompare runs, because the
            // comparison needs both the object and the bytes encoded from it.
            wcppUtil.setObjEncodedInJAVA(var);
            // This re-reads the same range of wBuff as wBytes. The step is valid only while
            // nothing between the two calls writes to wBuff or moves its position.
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            // The exception is appended with no separator, so its text follows directly after
            // "raised". Only its toString appears, not its stack trace.
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testLogin() {
        try {
            // Login uses the same string factory and the same single-character value as the other
            // string fields. The bytes compared with the C++ codec are therefore short and fixed.
            Login var = Login.createLogin("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            Login varCopy = (Login) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testMarketDepth() {
        try {
            // MarketDepth is built from an int, so this test covers the integer encoding path
            // rather than the string one.
            MarketDepth var = MarketDepth.createMarketDepth(1255);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            MarketDepth varCopy = (MarketDepth) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testPrice() {
        try {
            // Price is created from the string "3", not from a number. The round trip therefore
            // exercises whatever text form Price keeps.
            Price var = Price.createPrice("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            Price varCopy = (Price) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testPassword() {
        try {
            // Password is encoded and decoded like any other field. This test checks only the
            // round trip and agreement with the C++ codec.
            Password var = Password.createPassword("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            Password varCopy = (Password) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testQuantity() {
        try {
            // Quantity, like Price, is created from a string.
            Quantity var = Quantity.createQuantity("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            Quantity varCopy = (Quantity) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testQuery() {
        try {
            // Query uses the string factory path.
            Query var = Query.createQuery("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            Query varCopy = (Query) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testText() {
        try {
            // Text uses the string factory path.
            Text var = Text.createText("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            Text varCopy = (Text) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testTimeOut() {
        try {
            // TimeOut takes an int, like MarketDepth, NegotiationState and
            // NegotiationNotificationType.
            TimeOut var = TimeOut.createTimeOut(1255);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            TimeOut varCopy = (TimeOut) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testTradingCondition() {
        try {
            // TradingCondition is created from a string.
            TradingCondition var = TradingCondition.createTradingCondition("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            TradingCondition varCopy = (TradingCondition) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testMDEntryID() {
        try {
            // MDEntryID is created from a string.
            MDEntryID var = MDEntryID.createMDEntryID("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            MDEntryID varCopy = (MDEntryID) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testPeggingKey() {
        try {
            // PeggingKey is created from a string.
            PeggingKey var = PeggingKey.createPeggingKey("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            PeggingKey varCopy = (PeggingKey) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testDiscretionOffsetValue() {
        try {
            // DiscretionOffsetValue is created from a string, so its round trip exercises the same
            // text path as Price and Quantity.
            DiscretionOffsetValue var = DiscretionOffsetValue.createDiscretionOffsetValue("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            DiscretionOffsetValue varCopy = (DiscretionOffsetValue) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testNegotiationID() {
        try {
            // NegotiationID is created from a string.
            NegotiationID var = NegotiationID.createNegotiationID("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            NegotiationID varCopy = (NegotiationID) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testNegotiationState() {
        try {
            // NegotiationState takes an int, so 1255 goes through the integer path. The C++ codec
            // must produce the same bytes for that value.
            NegotiationState var = NegotiationState.createNegotiationState(1255);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            NegotiationState varCopy = (NegotiationState) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testNegotiationNotificationType() {
        try {
            // NegotiationNotificationType also takes an int and uses the same value 1255 as the
            // other integer fields.
            NegotiationNotificationType var = NegotiationNotificationType.createNegotiationNotificationType(1255);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            NegotiationNotificationType varCopy = (NegotiationNotificationType) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testERListID() {
        try {
            // ERListID is created from a string.
            ERListID var = ERListID.createERListID("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            ERListID varCopy = (ERListID) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testGRReqID() {
        try {
            // GRReqID is created from a string.
            GRReqID var = GRReqID.createGRReqID("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            GRReqID varCopy = (GRReqID) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testChangeOperatorReqID() {
        try {
            // ChangeOperatorReqID is created from a string.
            ChangeOperatorReqID var = ChangeOperatorReqID.createChangeOperatorReqID("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            ChangeOperatorReqID varCopy = (ChangeOperatorReqID) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testSpreadGroupID() {
        try {
            // SpreadGroupID is created from a string.
            SpreadGroupID var = SpreadGroupID.createSpreadGroupID("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            SpreadGroupID varCopy = (SpreadGroupID) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testSuspendMatchingReqID() {
        try {
            // SuspendMatchingReqID is created from a string. As in every test here, one failed
            // step stops the method, so the C++ comparison runs only after the Java round trip has
            // passed.
            SuspendMatchingReqID var = SuspendMatchingReqID.createSuspendMatchingReqID("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            SuspendMatchingReqID varCopy = (SuspendMatchingReqID) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }
}
