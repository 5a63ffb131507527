package com.ixvalio.messages.tests;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.ConversationListRequestType;
import com.ixvalio.messages.fields.ConversationStatus;
import com.ixvalio.messages.fields.MatchingAlgo;
import com.ixvalio.messages.fields.PendingTradeType;
import com.ixvalio.messages.fields.PriceType;
import com.ixvalio.messages.fields.SecurityClassDefinitionChangeAction;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.fields.StrategyExecType;
import com.ixvalio.messages.fields.StrategyListRequestType;
import com.ixvalio.messages.fields.StrategyStatus;
import com.ixvalio.messages.fields.SupervisionType;
import com.ixvalio.messages.fields.Tenor;
import com.ixvalio.messages.fields.TradeConfirmationState;
import com.ixvalio.messages.fields.TradingSessionChangeAction;
import com.ixvalio.messages.fields.TradingSessionListRequestType;
import com.ixvalio.messages.fields.Trend;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserChangeAction;
import com.ixvalio.messages.fields.UserGroupChangeAction;
import com.ixvalio.messages.fields.VenueType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import junit.framework.TestCase;

/**
 * Each test round-trips the first constant of one field enum through ByteProtocolUtil, then checks
 * that the bytes produced in Java match what the C++ codec side expects via CPPCodecUtil. All
 * tests share one shape, so a change to the encode/decode contract has to keep every copy working
 * in the same way.
 */
public class STMarshallingTest extends TestCase {

    public void testStatus() {
        try {
            // values()[0] throws ArrayIndexOutOfBoundsException if the enum has no constants, and
            // the test then fails through the generic catch. Only the first constant is ever
            // exercised, so encodings of the other constants are never checked here.
            Status var = Status.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            // Only the bytes up to the write position are copied, so unused space in the
            // auto-growing buffer never reaches the decoder or the C++ comparison. Passing the
            // capacity instead would add trailing bytes that make both checks fail.
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            // Decoding reads from a fresh buffer wrapped around the copied bytes, so the write
            // buffer's position never affects where decoding starts.
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            // decode returns a general object and works out the type from the bytes alone, so the
            // cast fails with ClassCastException if the encoded type tag maps to a different
            // class. That exception falls into the generic catch and is reported as an unexpected
            // exception.
            Status varCopy = (Status) ByteProtocolUtil.decode(rBuff);
            // Enum constants are singletons, so equality here means decoding resolved to the very
            // same constant, not just one with an equal name.
            assertEquals(var, varCopy);
            // A new CPPCodecUtil is created for each test, so no object or state carries over
            // between tests.
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            // The byte array is taken again from wBuff rather than reusing wBytes. This works
            // because encoding left wBuff's position unchanged, so both arrays hold the same
            // bytes. Any step that moves wBuff's position between encoding and this call would
            // change what is compared.
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testSupervisionType() {
        try {
            // Same round trip as testStatus, for the first SupervisionType constant.
            SupervisionType var = SupervisionType.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            SupervisionType varCopy = (SupervisionType) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testMatchingAlgo() {
        try {
            // Same round trip as testStatus, for the first MatchingAlgo constant.
            MatchingAlgo var = MatchingAlgo.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            MatchingAlgo varCopy = (MatchingAlgo) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testConflationType() {
        try {
            // Same round trip as testStatus, for the first ConflationType constant.
            ConflationType var = ConflationType.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            ConflationType varCopy = (ConflationType) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testPendingTradeType() {
        try {
            // Same round trip as testStatus, for the first PendingTradeType constant.
            PendingTradeType var = PendingTradeType.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            PendingTradeType varCopy = (PendingTradeType) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testTradeConfirmationState() {
        try {
            // Same round trip as testStatus, for the first TradeConfirmationState constant.
            TradeConfirmationState var = TradeConfirmationState.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            TradeConfirmationState varCopy = (TradeConfirmationState) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testPriceType() {
        try {
            // Same round trip as testStatus, for the first PriceType constant.
            PriceType var = PriceType.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            PriceType varCopy = (PriceType) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testTrend() {
        try {
            // Same round trip as testStatus, for the first Trend constant.
            Trend var = Trend.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            Trend varCopy = (Trend) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testVenueType() {
        try {
            // Same round trip as testStatus, for the first VenueType constant.
            VenueType var = VenueType.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            VenueType varCopy = (VenueType) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testTriggerPriceType() {
        try {
            // Same round trip as testStatus, for the first TriggerPriceType constant.
            TriggerPriceType var = TriggerPriceType.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            TriggerPriceType varCopy = (TriggerPriceType) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testStrategyStatus() {
        try {
            // Same round trip as testStatus, for the first StrategyStatus constant.
            StrategyStatus var = StrategyStatus.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            StrategyStatus varCopy = (StrategyStatus) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testStrategyExecType() {
        try {
            // Same round trip as testStatus, for the first StrategyExecType constant.
            StrategyExecType var = StrategyExecType.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            StrategyExecType varCopy = (StrategyExecType) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testStrategyListRequestType() {
        try {
            // Same round trip as testStatus, for the first StrategyListRequestType constant.
            StrategyListRequestType var = StrategyListRequestType.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            StrategyListRequestType varCopy = (StrategyListRequestType) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testTradingSessionListRequestType() {
        try {
            // Same round trip as testStatus, for the first TradingSessionListRequestType constant.
            TradingSessionListRequestType var = TradingSessionListRequestType.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            TradingSessionListRequestType varCopy = (TradingSessionListRequestType) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testConversationStatus() {
        try {
            // Same round trip as testStatus, for the first ConversationStatus constant.
            ConversationStatus var = ConversationStatus.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            ConversationStatus varCopy = (ConversationStatus) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testConversationListRequestType() {
        try {
            // Same round trip as testStatus, for the first ConversationListRequestType constant.
            ConversationListRequestType var = ConversationListRequestType.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            ConversationListRequestType varCopy = (ConversationListRequestType) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testTenor() {
        try {
            // Same round trip as testStatus, for the first Tenor constant.
            Tenor var = Tenor.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            Tenor varCopy = (Tenor) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testUserChangeAction() {
        try {
            // Same round trip as testStatus, for the first UserChangeAction constant.
            UserChangeAction var = UserChangeAction.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            UserChangeAction varCopy = (UserChangeAction) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testUserGroupChangeAction() {
        try {
            // Same round trip as testStatus, for the first UserGroupChangeAction constant.
            UserGroupChangeAction var = UserGroupChangeAction.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            UserGroupChangeAction varCopy = (UserGroupChangeAction) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testSecurityClassDefinitionChangeAction() {
        try {
            // Same round trip as testStatus, for the first SecurityClassDefinitionChangeAction
            // constant.
            SecurityClassDefinitionChangeAction var = SecurityClassDefinitionChangeAction.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            SecurityClassDefinitionChangeAction varCopy = (SecurityClassDefinitionChangeAction) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testTradingSessionChangeAction() {
        try {
            // Same round trip as testStatus, for the first TradingSessionChangeAction constant.
            TradingSessionChangeAction var = TradingSessionChangeAction.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            TradingSessionChangeAction varCopy = (TradingSessionChangeAction) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

}
