package com.ixvalio.messages.tests;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.fields.ChannelID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.SLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.CancelPositionRequest;
import com.ixvalio.messages.structures.CancelPositionRequestBean;
import com.ixvalio.messages.structures.PositionNotification;
import com.ixvalio.messages.structures.PositionNotificationBean;
import com.ixvalio.messages.structures.PositionReport;
import com.ixvalio.messages.structures.PositionReportBean;
import com.ixvalio.messages.structures.PositionRequestBatch;
import com.ixvalio.messages.structures.PositionRequestBatchBean;
import com.ixvalio.messages.structures.SecurityClassDefinitionChangeNotification;
import com.ixvalio.messages.structures.SecurityClassDefinitionChangeNotificationBean;
import com.ixvalio.messages.structures.TradingSession;
import com.ixvalio.messages.structures.TradingSessionBean;
import com.ixvalio.messages.structures.TradingSessionChangeNotification;
import com.ixvalio.messages.structures.TradingSessionChangeNotificationBean;
import com.ixvalio.messages.structures.TradingSessionList;
import com.ixvalio.messages.structures.TradingSessionListBean;
import com.ixvalio.messages.structures.TradingSessionListRequest;
import com.ixvalio.messages.structures.TradingSessionListRequestBean;
import com.ixvalio.messages.structures.TradingSessionStatus;
import com.ixvalio.messages.structures.TradingSessionStatusBean;
import com.ixvalio.messages.structures.UserChangeNotification;
import com.ixvalio.messages.structures.UserChangeNotificationBean;
import com.ixvalio.messages.structures.UserGroupChangeNotification;
import com.ixvalio.messages.structures.UserGroupChangeNotificationBean;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import junit.framework.TestCase;

/**
 * Round-trip encode/decode tests for the message types.
 */
public class STMarshallingTest extends TestCase {


    /**
     * Every message test below follows the same shape: build a bean, attach four custom fields,
     * encode it, decode the bytes, check that the copy equals the original, then pass the same
     * bytes and object to CPPCodecUtil for a second check. A change to one test should usually be
     * made to all of them, or the coverage stops being uniform.
     */
    public void testPositionRequestBatch() {
        try {
            final PositionRequestBatch var = new PositionRequestBatchBean();
            // The four custom fields cover a nested bean of the message's own type, an empty
            // string, a non-empty string and a null value. The encoder must round-trip all of
            // them, including the null, for assertEquals to pass.
            var.forceCustomField("POSITIONREQUESTBATCH_1",new PositionRequestBatchBean());
            // An empty string is kept as its own case so that decoding has to give back "" and not
            // null. The two would compare unequal.
            var.forceCustomField("POSITIONREQUESTBATCH_2",new String());
            var.forceCustomField("POSITIONREQUESTBATCH_3",new String("com.ixvalio.messages.structures.PositionRequestBatch"));
            // A null custom value must survive encoding. Whether the decoded copy keeps the key
            // with a null or drops it depends on how equals treats a null custom field.
            var.forceCustomField("POSITIONREQUESTBATCH_4",null);
            // The buffer is auto-allocated, so the test does not have to size it in advance for
            // the encoded length.
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            // Only the first position() bytes are copied, which is exactly the span encode wrote.
            // Bytes past the position are never passed to decode or to the C++ check.
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            // Decoding from a fresh buffer wrapped around the copied bytes makes it read only what
            // was actually written. Reading back through wBuff would start at its write position
            // instead.
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            // The cast fails with ClassCastException if decode builds some other type. The generic
            // catch below turns that into a test failure.
            final PositionRequestBatch varCopy = (PositionRequestBatch) ByteProtocolUtil.decode(rBuff);
            // This relies on equals covering the custom fields. If it does not, a round trip that
            // loses those fields would still pass.
            assertEquals(var, varCopy);

            // After the Java round trip succeeds, the same object and its encoded bytes go to
            // CPPCodecUtil. That checks the Java encoding against the other codec as well.
            final CPPCodecUtil util = new CPPCodecUtil();
            // The object has to be set before codecAndCompare, because the compare uses it
            // together with the bytes passed in.
            util.setObjEncodedInJAVA(var);
            // The bytes are extracted again from wBuff rather than reusing wBytes. This only gives
            // the same content while nothing has moved wBuff's position since encode.
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testCancelPositionRequest() {
        try {
            final CancelPositionRequest var = new CancelPositionRequestBean();
            var.forceCustomField("CANCELPOSITIONREQUEST_1",new CancelPositionRequestBean());
            var.forceCustomField("CANCELPOSITIONREQUEST_2",new String());
            var.forceCustomField("CANCELPOSITIONREQUEST_3",new String("com.ixvalio.messages.structures.CancelPositionRequest"));
            var.forceCustomField("CANCELPOSITIONREQUEST_4",null);
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final CancelPositionRequest varCopy = (CancelPositionRequest) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testPositionNotification() {
        try {
            final PositionNotification var = new PositionNotificationBean();
            var.forceCustomField("POSITIONNOTIFICATION_1",new PositionNotificationBean());
            var.forceCustomField("POSITIONNOTIFICATION_2",new String());
            var.forceCustomField("POSITIONNOTIFICATION_3",new String("com.ixvalio.messages.structures.PositionNotification"));
            var.forceCustomField("POSITIONNOTIFICATION_4",null);
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final PositionNotification varCopy = (PositionNotification) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testPositionReport() {
        try {
            final PositionReport var = new PositionReportBean();
            var.forceCustomField("POSITIONREPORT_1",new PositionReportBean());
            var.forceCustomField("POSITIONREPORT_2",new String());
            var.forceCustomField("POSITIONREPORT_3",new String("com.ixvalio.messages.structures.PositionReport"));
            var.forceCustomField("POSITIONREPORT_4",null);
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final PositionReport varCopy = (PositionReport) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testTradingSession() {
        try {
            final TradingSession var = new TradingSessionBean();
            var.forceCustomField("TRADINGSESSION_1",new TradingSessionBean());
            var.forceCustomField("TRADINGSESSION_2",new String());
            var.forceCustomField("TRADINGSESSION_3",new String("com.ixvalio.messages.structures.TradingSession"));
            var.forceCustomField("TRADINGSESSION_4",null);
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final TradingSession varCopy = (TradingSession) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testTradingSessionList() {
        try {
            final TradingSessionList var = new TradingSessionListBean();
            var.forceCustomField("TRADINGSESSIONLIST_1",new TradingSessionListBean());
            var.forceCustomField("TRADINGSESSIONLIST_2",new String());
            var.forceCustomField("TRADINGSESSIONLIST_3",new String("com.ixvalio.messages.structures.TradingSessionList"));
            var.forceCustomField("TRADINGSESSIONLIST_4",null);
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final TradingSessionList varCopy = (TradingSessionList) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testTradingSessionStatus() {
        try {
            final TradingSessionStatus var = new TradingSessionStatusBean();
            var.forceCustomField("TRADINGSESSIONSTATUS_1",new TradingSessionStatusBean());
            var.forceCustomField("TRADINGSESSIONSTATUS_2",new String());
            var.forceCustomField("TRADINGSESSIONSTATUS_3",new String("com.ixvalio.messages.structures.TradingSessionStatus"));
            var.forceCustomField("TRADINGSESSIONSTATUS_4",null);
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final TradingSessionStatus varCopy = (TradingSessionStatus) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testTradingSessionListRequest() {
        try {
            final TradingSessionListRequest var = new TradingSessionListRequestBean();
            var.forceCustomField("TRADINGSESSIONLISTREQUEST_1",new TradingSessionListRequestBean());
            var.forceCustomField("TRADINGSESSIONLISTREQUEST_2",new String());
            var.forceCustomField("TRADINGSESSIONLISTREQUEST_3",new String("com.ixvalio.messages.structures.TradingSessionListRequest"));
            var.forceCustomField("TRADINGSESSIONLISTREQUEST_4",null);
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final TradingSessionListRequest varCopy = (TradingSessionListRequest) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testUserChangeNotification() {
        try {
            final UserChangeNotification var = new UserChangeNotificationBean();
            var.forceCustomField("USERCHANGENOTIFICATION_1",new UserChangeNotificationBean());
            var.forceCustomField("USERCHANGENOTIFICATION_2",new String());
            var.forceCustomField("USERCHANGENOTIFICATION_3",new String("com.ixvalio.messages.structures.UserChangeNotification"));
            var.forceCustomField("USERCHANGENOTIFICATION_4",null);
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final UserChangeNotification varCopy = (UserChangeNotification) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testUserGroupChangeNotification() {
        try {
            final UserGroupChangeNotification var = new UserGroupChangeNotificationBean();
            var.forceCustomField("USERGROUPCHANGENOTIFICATION_1",new UserGroupChangeNotificationBean());
            var.forceCustomField("USERGROUPCHANGENOTIFICATION_2",new String());
            var.forceCustomField("USERGROUPCHANGENOTIFICATION_3",new String("com.ixvalio.messages.structures.UserGroupChangeNotification"));
            var.forceCustomField("USERGROUPCHANGENOTIFICATION_4",null);
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final UserGroupChangeNotification varCopy = (UserGroupChangeNotification) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testSecurityClassDefinitionChangeNotification() {
        try {
            final SecurityClassDefinitionChangeNotification var = new SecurityClassDefinitionChangeNotificationBean();
            var.forceCustomField("SECURITYCLASSDEFINITIONCHANGENOTIFICATION_1",new SecurityClassDefinitionChangeNotificationBean());
            var.forceCustomField("SECURITYCLASSDEFINITIONCHANGENOTIFICATION_2",new String());
            var.forceCustomField("SECURITYCLASSDEFINITIONCHANGENOTIFICATION_3",new String("com.ixvalio.messages.structures.SecurityClassDefinitionChangeNotification"));
            var.forceCustomField("SECURITYCLASSDEFINITIONCHANGENOTIFICATION_4",null);
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final SecurityClassDefinitionChangeNotification varCopy = (SecurityClassDefinitionChangeNotification) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testTradingSessionChangeNotification() {
        try {
            final TradingSessionChangeNotification var = new TradingSessionChangeNotificationBean();
            var.forceCustomField("TRADINGSESSIONCHANGENOTIFICATION_1",new TradingSessionChangeNotificationBean());
            var.forceCustomField("TRADINGSESSIONCHANGENOTIFICATION_2",new String());
            var.forceCustomField("TRADINGSESSIONCHANGENOTIFICATION_3",new String("com.ixvalio.messages.structures.TradingSessionChangeNotification"));
            var.forceCustomField("TRADINGSESSIONCHANGENOTIFICATION_4",null);
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final TradingSessionChangeNotification varCopy = (TradingSessionChangeNotification) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    /**
     * The field-type tests below use the same encode, decode and compare steps with no custom
     * fields. Each one builds its value through the type's factory method with the string "3".
     */
    public void testClientOrderID() {
        try {
            final ClientOrderID var = ClientOrderID.createClientOrderID("3");
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final ClientOrderID varCopy = (ClientOrderID) ByteProtocolUtil.decode(rBuff);
            // This depends on the field type's equals comparing by value, because the decoded copy
            // is a separate instance from the one that was encoded.
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            // The same C++ comparison as in the message tests is applied to a plain field value
            // here, so field types and message types are both checked against the other codec.
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testChannelID() {
        try {
            final ChannelID var = ChannelID.createChannelID("3");
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final ChannelID varCopy = (ChannelID) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testMDReqID() {
        try {
            final MDReqID var = MDReqID.createMDReqID("3");
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final MDReqID varCopy = (MDReqID) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testSLReqID() {
        try {
            final SLReqID var = SLReqID.createSLReqID("3");
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final SLReqID varCopy = (SLReqID) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

}
