package com.ixvalio.messages.tests;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.BroadcastMessage;
import com.ixvalio.messages.structures.BroadcastMessageBean;
import com.ixvalio.messages.structures.ChangeNegotiationStateReport;
import com.ixvalio.messages.structures.ChangeNegotiationStateReportBean;
import com.ixvalio.messages.structures.ChangeNegotiationStateRequest;
import com.ixvalio.messages.structures.ChangeNegotiationStateRequestBean;
import com.ixvalio.messages.structures.ChangeUserSettingsReport;
import com.ixvalio.messages.structures.ChangeUserSettingsReportBean;
import com.ixvalio.messages.structures.ChangeUserSettingsRequest;
import com.ixvalio.messages.structures.ChangeUserSettingsRequestBean;
import com.ixvalio.messages.structures.CustomMessage;
import com.ixvalio.messages.structures.CustomMessageBean;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.InstrumentStatsBean;
import com.ixvalio.messages.structures.NodeStatusReport;
import com.ixvalio.messages.structures.NodeStatusReportBean;
import com.ixvalio.messages.structures.OrchestrationContext;
import com.ixvalio.messages.structures.OrchestrationContextBean;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.OrchestrationInformationBean;
import com.ixvalio.messages.structures.OrchestrationState;
import com.ixvalio.messages.structures.OrchestrationStateBean;
import com.ixvalio.messages.structures.PublicHoliday;
import com.ixvalio.messages.structures.PublicHolidayBean;
import com.ixvalio.messages.structures.SecurityChangeNotification;
import com.ixvalio.messages.structures.SecurityChangeNotificationBean;
import com.ixvalio.messages.structures.TradingEvent;
import com.ixvalio.messages.structures.TradingEventBean;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import junit.framework.TestCase;

/**
 * Round-trip marshalling tests for message structures: each test builds a
 * message, encodes it, decodes it again, compares the copy, and checks the
 * encoding against the C++ codec.
 */
public class STMarshallingTest extends TestCase {
 
  /**
   * Unit Test for testNodeStatusReport
   */
  public void testNodeStatusReport(){

    // Each test follows the same steps: encode, copy out the written bytes, decode the copy,
    // compare, then hand the same bytes to the C++ codec check. Any failure inside ends up in one
    // of the two catch blocks below.
    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      NodeStatusReport message = new NodeStatusReportBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("NODESTATUSREPORT_1", new NodeStatusReportBean());
      // The empty string is kept apart from the null entry two lines down, so the codec has to
      // tell "present but empty" from "no value".
      message.forceCustomField("NODESTATUSREPORT_2", new String());
      // The explicit constructor gives a separate String instance. The decoded copy can then match
      // only by value, never by sharing the object.
      message.forceCustomField("NODESTATUSREPORT_3", new String("com.ixvalio.messages.structures.NodeStatusReport"));
      // A null value is stored under its own key. The round trip has to keep it as null, not drop
      // the key or turn it into an empty string.
      message.forceCustomField("NODESTATUSREPORT_4", null);
       
      // The buffer is auto-sized, so no capacity needs to be estimated for the nested message in
      // the first custom field.
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      // After encoding, the buffer position marks the end of the written data. Both byte copies
      // below rely on it not having moved.
      ByteProtocolUtil.encode(message, wBuff);
      // Only bytes up to the current position are taken, so unused capacity in the buffer never
      // reaches the decoder.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding reads from a wrapper over the copied array, not from wBuff. The read starts at
      // offset 0, and wBuff's position stays where encoding left it for the C++ comparison.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      // The cast holds only if the decoder rebuilds the same message type. A different type would
      // raise ClassCastException, which ends in the generic catch.
      NodeStatusReport messageCopy = (NodeStatusReport) ByteProtocolUtil.decode(rBuff);

      // This passes only when the message's equals accepts the decoded copy, including the four
      // custom fields set above.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      // The Java object is registered before the comparison so the C++ side has the source message
      // as well as its bytes.
      util.setObjEncodedInJAVA(message);
      // A fresh array is cut from wBuff rather than reusing wBytes. It still holds the same bytes,
      // because decoding moved rBuff and never wBuff.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      // This catch must stay before the general Exception catch. A subtype caught after its
      // supertype would not compile.
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      // Anything else, including a failed cast after decoding, is reported here as a test failure
      // instead of an error.
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testCustomMessage
   */
  public void testCustomMessage(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      CustomMessage message = new CustomMessageBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("CUSTOMMESSAGE_1", new CustomMessageBean());
      // An empty string, kept apart from the null entry below.
      message.forceCustomField("CUSTOMMESSAGE_2", new String());
      // A separate non-empty String instance, so equality after decoding depends on its value
      // only.
      message.forceCustomField("CUSTOMMESSAGE_3", new String("com.ixvalio.messages.structures.CustomMessage"));
      // A null value under its own key, which must survive the round trip as null.
      message.forceCustomField("CUSTOMMESSAGE_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      // The buffer position after this call bounds the bytes copied below.
      ByteProtocolUtil.encode(message, wBuff);
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding uses its own wrapper, so wBuff's position is left for the C++ comparison.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      CustomMessage messageCopy = (CustomMessage) ByteProtocolUtil.decode(rBuff);

      // Relies on equals covering the custom fields added above.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // The bytes are the same as wBytes, because wBuff was not read during decoding.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      // Kept ahead of the general catch so marshalling failures are reported separately.
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testSecurityChangeNotification
   */
  public void testSecurityChangeNotification(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      SecurityChangeNotification message = new SecurityChangeNotificationBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("SECURITYCHANGENOTIFICATION_1", new SecurityChangeNotificationBean());
      // An empty string, kept apart from the null entry below.
      message.forceCustomField("SECURITYCHANGENOTIFICATION_2", new String());
      // A separate instance, so only value equality can satisfy the comparison.
      message.forceCustomField("SECURITYCHANGENOTIFICATION_3", new String("com.ixvalio.messages.structures.SecurityChangeNotification"));
      // A null value under its own key, which must stay null after decoding.
      message.forceCustomField("SECURITYCHANGENOTIFICATION_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Copies only up to the position reached by encoding.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding from a wrapper leaves wBuff untouched for the second copy.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      SecurityChangeNotification messageCopy = (SecurityChangeNotification) ByteProtocolUtil.decode(rBuff);

      // Relies on equals covering the custom fields added above.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Same bytes as wBytes, since wBuff's position has not moved.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testBroadcastMessage
   */
  public void testBroadcastMessage(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      BroadcastMessage message = new BroadcastMessageBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("BROADCASTMESSAGE_1", new BroadcastMessageBean());
      // Empty string, separate from the null case.
      message.forceCustomField("BROADCASTMESSAGE_2", new String());
      // Non-empty value held in its own String instance.
      message.forceCustomField("BROADCASTMESSAGE_3", new String("com.ixvalio.messages.structures.BroadcastMessage"));
      // Null value; the key must survive the round trip.
      message.forceCustomField("BROADCASTMESSAGE_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Bytes up to the encoded length only.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // The read position lives in rBuff, not wBuff.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      BroadcastMessage messageCopy = (BroadcastMessage) ByteProtocolUtil.decode(rBuff);

      // Passes only if equals includes the custom fields.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Re-extracts the same bytes, since wBuff was not consumed.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testPublicHoliday
   */
  public void testPublicHoliday(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      PublicHoliday message = new PublicHolidayBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("PUBLICHOLIDAY_1", new PublicHolidayBean());
      // Empty string, separate from the null case.
      message.forceCustomField("PUBLICHOLIDAY_2", new String());
      // Non-empty value in its own instance.
      message.forceCustomField("PUBLICHOLIDAY_3", new String("com.ixvalio.messages.structures.PublicHoliday"));
      // Null value under its own key.
      message.forceCustomField("PUBLICHOLIDAY_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Bytes up to the encoded length only.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding reads from a separate wrapper.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      PublicHoliday messageCopy = (PublicHoliday) ByteProtocolUtil.decode(rBuff);

      // Passes only if equals includes the custom fields.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Re-extracts the same bytes from the unmoved wBuff.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testTradingEvent
   */
  public void testTradingEvent(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      TradingEvent message = new TradingEventBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("TRADINGEVENT_1", new TradingEventBean());
      // Empty string, separate from the null case.
      message.forceCustomField("TRADINGEVENT_2", new String());
      // Non-empty value in its own instance.
      message.forceCustomField("TRADINGEVENT_3", new String("com.ixvalio.messages.structures.TradingEvent"));
      // Null value under its own key.
      message.forceCustomField("TRADINGEVENT_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Bytes up to the encoded length only.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding reads from a separate wrapper.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      TradingEvent messageCopy = (TradingEvent) ByteProtocolUtil.decode(rBuff);

      // Passes only if equals includes the custom fields.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Re-extracts the same bytes from the unmoved wBuff.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testOrchestrationContext
   */
  public void testOrchestrationContext(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      OrchestrationContext message = new OrchestrationContextBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("ORCHESTRATIONCONTEXT_1", new OrchestrationContextBean());
      // Empty string, separate from the null case.
      message.forceCustomField("ORCHESTRATIONCONTEXT_2", new String());
      // Non-empty value in its own instance.
      message.forceCustomField("ORCHESTRATIONCONTEXT_3", new String("com.ixvalio.messages.structures.OrchestrationContext"));
      // Null value under its own key.
      message.forceCustomField("ORCHESTRATIONCONTEXT_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Bytes up to the encoded length only.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding reads from a separate wrapper.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      OrchestrationContext messageCopy = (OrchestrationContext) ByteProtocolUtil.decode(rBuff);

      // Passes only if equals includes the custom fields.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Re-extracts the same bytes from the unmoved wBuff.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testOrchestrationInformation
   */
  public void testOrchestrationInformation(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      OrchestrationInformation message = new OrchestrationInformationBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("ORCHESTRATIONINFORMATION_1", new OrchestrationInformationBean());
      // Empty string, separate from the null case.
      message.forceCustomField("ORCHESTRATIONINFORMATION_2", new String());
      // Non-empty value in its own instance.
      message.forceCustomField("ORCHESTRATIONINFORMATION_3", new String("com.ixvalio.messages.structures.OrchestrationInformation"));
      // Null value under its own key.
      message.forceCustomField("ORCHESTRATIONINFORMATION_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Bytes up to the encoded length only.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding reads from a separate wrapper.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      OrchestrationInformation messageCopy = (OrchestrationInformation) ByteProtocolUtil.decode(rBuff);

      // Passes only if equals includes the custom fields.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Re-extracts the same bytes from the unmoved wBuff.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testOrchestrationState
   */
  public void testOrchestrationState(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      OrchestrationState message = new OrchestrationStateBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("ORCHESTRATIONSTATE_1", new OrchestrationStateBean());
      // Empty string, separate from the null case.
      message.forceCustomField("ORCHESTRATIONSTATE_2", new String());
      // Non-empty value in its own instance.
      message.forceCustomField("ORCHESTRATIONSTATE_3", new String("com.ixvalio.messages.structures.OrchestrationState"));
      // Null value under its own key.
      message.forceCustomField("ORCHESTRATIONSTATE_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Bytes up to the encoded length only.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding reads from a separate wrapper.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      OrchestrationState messageCopy = (OrchestrationState) ByteProtocolUtil.decode(rBuff);

      // Passes only if equals includes the custom fields.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Re-extracts the same bytes from the unmoved wBuff.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testChangeUserSettingsRequest
   */
  public void testChangeUserSettingsRequest(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      ChangeUserSettingsRequest message = new ChangeUserSettingsRequestBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("CHANGEUSERSETTINGSREQUEST_1", new ChangeUserSettingsRequestBean());
      // Empty string, separate from the null case.
      message.forceCustomField("CHANGEUSERSETTINGSREQUEST_2", new String());
      // Non-empty value in its own instance.
      message.forceCustomField("CHANGEUSERSETTINGSREQUEST_3", new String("com.ixvalio.messages.structures.ChangeUserSettingsRequest"));
      // Null value under its own key.
      message.forceCustomField("CHANGEUSERSETTINGSREQUEST_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Bytes up to the encoded length only.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding reads from a separate wrapper.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      ChangeUserSettingsRequest messageCopy = (ChangeUserSettingsRequest) ByteProtocolUtil.decode(rBuff);

      // Passes only if equals includes the custom fields.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Re-extracts the same bytes from the unmoved wBuff.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testChangeUserSettingsReport
   */
  public void testChangeUserSettingsReport(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      ChangeUserSettingsReport message = new ChangeUserSettingsReportBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("CHANGEUSERSETTINGSREPORT_1", new ChangeUserSettingsReportBean());
      // Empty string, separate from the null case.
      message.forceCustomField("CHANGEUSERSETTINGSREPORT_2", new String());
      // Non-empty value in its own instance.
      message.forceCustomField("CHANGEUSERSETTINGSREPORT_3", new String("com.ixvalio.messages.structures.ChangeUserSettingsReport"));
      // Null value under its own key.
      message.forceCustomField("CHANGEUSERSETTINGSREPORT_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Bytes up to the encoded length only.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding reads from a separate wrapper.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      ChangeUserSettingsReport messageCopy = (ChangeUserSettingsReport) ByteProtocolUtil.decode(rBuff);

      // Passes only if equals includes the custom fields.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Re-extracts the same bytes from the unmoved wBuff.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testChangeNegotiationStateRequest
   */
  public void testChangeNegotiationStateRequest(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      ChangeNegotiationStateRequest message = new ChangeNegotiationStateRequestBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("CHANGENEGOTIATIONSTATEREQUEST_1", new ChangeNegotiationStateRequestBean());
      // Empty string, separate from the null case.
      message.forceCustomField("CHANGENEGOTIATIONSTATEREQUEST_2", new String());
      // Non-empty value in its own instance.
      message.forceCustomField("CHANGENEGOTIATIONSTATEREQUEST_3", new String("com.ixvalio.messages.structures.ChangeNegotiationStateRequest"));
      // Null value under its own key.
      message.forceCustomField("CHANGENEGOTIATIONSTATEREQUEST_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Bytes up to the encoded length only.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding reads from a separate wrapper.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      ChangeNegotiationStateRequest messageCopy = (ChangeNegotiationStateRequest) ByteProtocolUtil.decode(rBuff);

      // Passes only if equals includes the custom fields.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Re-extracts the same bytes from the unmoved wBuff.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testChangeNegotiationStateReport
   */
  public void testChangeNegotiationStateReport(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      ChangeNegotiationStateReport message = new ChangeNegotiationStateReportBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("CHANGENEGOTIATIONSTATEREPORT_1", new ChangeNegotiationStateReportBean());
      // Empty string, separate from the null case.
      message.forceCustomField("CHANGENEGOTIATIONSTATEREPORT_2", new String());
      // Non-empty value in its own instance.
      message.forceCustomField("CHANGENEGOTIATIONSTATEREPORT_3", new String("com.ixvalio.messages.structures.ChangeNegotiationStateReport"));
      // Null value under its own key.
      message.forceCustomField("CHANGENEGOTIATIONSTATEREPORT_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Bytes up to the encoded length only.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding reads from a separate wrapper.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      ChangeNegotiationStateReport messageCopy = (ChangeNegotiationStateReport) ByteProtocolUtil.decode(rBuff);

      // Passes only if equals includes the custom fields.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Re-extracts the same bytes from the unmoved wBuff.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testInstrumentStats
   */
  public void testInstrumentStats(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      InstrumentStats message = new InstrumentStatsBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("INSTRUMENTSTATS_1", new InstrumentStatsBean());
      // Empty string, separate from the null case.
      message.forceCustomField("INSTRUMENTSTATS_2", new String());
      // Non-empty value in its own instance.
      message.forceCustomField("INSTRUMENTSTATS_3", new String("com.ixvalio.messages.structures.InstrumentStats"));
      // Null value under its own key.
      message.forceCustomField("INSTRUMENTSTATS_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Bytes up to the encoded length only.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding reads from a separate wrapper.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      InstrumentStats messageCopy = (InstrumentStats) ByteProtocolUtil.decode(rBuff);

      // Passes only if equals includes the custom fields.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Re-extracts the same bytes from the unmoved wBuff.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
}
