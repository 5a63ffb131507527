package com.ixvalio.messages.tests;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AdministrativeMessage;
import com.ixvalio.messages.structures.AdministrativeMessageBean;
import com.ixvalio.messages.structures.AdministrativeMessageReport;
import com.ixvalio.messages.structures.AdministrativeMessageReportBean;
import com.ixvalio.messages.structures.ChangeOperatorReport;
import com.ixvalio.messages.structures.ChangeOperatorReportBean;
import com.ixvalio.messages.structures.Position;
import com.ixvalio.messages.structures.PositionBean;
import com.ixvalio.messages.structures.PositionList;
import com.ixvalio.messages.structures.PositionListBean;
import com.ixvalio.messages.structures.PositionListRequest;
import com.ixvalio.messages.structures.PositionListRequestBean;
import com.ixvalio.messages.structures.RFQAction;
import com.ixvalio.messages.structures.RFQActionBean;
import com.ixvalio.messages.structures.RFQActionReport;
import com.ixvalio.messages.structures.RFQActionReportBean;
import com.ixvalio.messages.structures.ResumeMatchingReport;
import com.ixvalio.messages.structures.ResumeMatchingReportBean;
import com.ixvalio.messages.structures.ResumeMatchingRequestBatch;
import com.ixvalio.messages.structures.ResumeMatchingRequestBatchBean;
import com.ixvalio.messages.structures.SuspendMatchingReport;
import com.ixvalio.messages.structures.SuspendMatchingReportBean;
import com.ixvalio.messages.structures.SuspendMatchingRequestBatch;
import com.ixvalio.messages.structures.SuspendMatchingRequestBatchBean;
import com.ixvalio.messages.structures.UserStatus;
import com.ixvalio.messages.structures.UserStatusBean;
import com.ixvalio.messages.structures.UserStatusList;
import com.ixvalio.messages.structures.UserStatusListBean;
import com.ixvalio.messages.structures.UserStatusListRequest;
import com.ixvalio.messages.structures.UserStatusListRequestBean;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import junit.framework.TestCase;

/**
 * Round-trip marshalling tests for message structures: each one is encoded,
 * decoded, compared with the original, and checked against the CPP codec output.
 */
public class STMarshallingTest extends TestCase {


	/**
	 * Each test fills four custom fields covering the value kinds the codec must carry: a nested
	 * bean of the same type, an empty string, a non-empty string, and null. Dropping one of them
	 * leaves that case untested for this structure.
	 */
	public void testChangeOperatorReport() {
		try {
			ChangeOperatorReport instance = new ChangeOperatorReportBean();
			instance.forceCustomField("CHANGEOPERATORREPORT_1", new ChangeOperatorReportBean());
			instance.forceCustomField("CHANGEOPERATORREPORT_2", new String());
			instance.forceCustomField("CHANGEOPERATORREPORT_3", new String("com.ixvalio.messages.structures.ChangeOperatorReport"));
			// The null value must survive the round trip as well; if the decoder dropped the key
			// or turned the null into an empty string, the later equality check would be expected
			// to fail.
			instance.forceCustomField("CHANGEOPERATORREPORT_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			// The encoder leaves the buffer position at the end of what it wrote, so taking
			// position() bytes copies exactly the encoded message and none of the buffer's unused
			// tail.
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			// Decoding reads from a fresh buffer wrapped around the copied bytes, so the read side
			// starts at zero and never depends on the write buffer's position or capacity.
			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			// The cast holds only if the decoder restores the concrete type from the bytes alone;
			// a ClassCastException here lands in the generic Exception handler below.
			ChangeOperatorReport check = (ChangeOperatorReport) ByteProtocolUtil.decode(readBuffer);

			// This comparison relies on the bean's equals covering the custom fields, including
			// the nested bean and the null entry.
			assertEquals(instance, check);

			// After the Java round trip, the same object is passed to the C++ codec helper and
			// compared against the Java-encoded bytes. This keeps both implementations
			// byte-compatible on the wire.
			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			// The bytes are taken from the write buffer a second time rather than reusing the
			// array above. Decoding only moved readBuffer, so buffer.position() still marks the
			// end of the encoded data.
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same encode, decode, compare and C++ cross-check steps as
	 * testChangeOperatorReport, here for UserStatusListRequest.
	 */
	public void testUserStatusListRequest() {
		try {
			UserStatusListRequest instance = new UserStatusListRequestBean();
			// A nested bean of the enclosing type checks that the codec can encode a structure
			// inside a custom field of the same structure.
			instance.forceCustomField("USERSTATUSLISTREQUEST_1", new UserStatusListRequestBean());
			instance.forceCustomField("USERSTATUSLISTREQUEST_2", new String());
			instance.forceCustomField("USERSTATUSLISTREQUEST_3", new String("com.ixvalio.messages.structures.UserStatusListRequest"));
			instance.forceCustomField("USERSTATUSLISTREQUEST_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			UserStatusListRequest check = (UserStatusListRequest) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for UserStatusList.
	 */
	public void testUserStatusList() {
		try {
			UserStatusList instance = new UserStatusListBean();
			instance.forceCustomField("USERSTATUSLIST_1", new UserStatusListBean());
			instance.forceCustomField("USERSTATUSLIST_2", new String());
			instance.forceCustomField("USERSTATUSLIST_3", new String("com.ixvalio.messages.structures.UserStatusList"));
			instance.forceCustomField("USERSTATUSLIST_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			UserStatusList check = (UserStatusList) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for UserStatus.
	 */
	public void testUserStatus() {
		try {
			UserStatus instance = new UserStatusBean();
			instance.forceCustomField("USERSTATUS_1", new UserStatusBean());
			instance.forceCustomField("USERSTATUS_2", new String());
			// The third value holds the fully qualified interface name as ordinary string content.
			// It checks a longer non-empty string, not any type lookup.
			instance.forceCustomField("USERSTATUS_3", new String("com.ixvalio.messages.structures.UserStatus"));
			instance.forceCustomField("USERSTATUS_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			UserStatus check = (UserStatus) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for AdministrativeMessage.
	 */
	public void testAdministrativeMessage() {
		try {
			AdministrativeMessage instance = new AdministrativeMessageBean();
			instance.forceCustomField("ADMINISTRATIVEMESSAGE_1", new AdministrativeMessageBean());
			instance.forceCustomField("ADMINISTRATIVEMESSAGE_2", new String());
			instance.forceCustomField("ADMINISTRATIVEMESSAGE_3", new String("com.ixvalio.messages.structures.AdministrativeMessage"));
			instance.forceCustomField("ADMINISTRATIVEMESSAGE_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			AdministrativeMessage check = (AdministrativeMessage) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for AdministrativeMessageReport.
	 */
	public void testAdministrativeMessageReport() {
		try {
			AdministrativeMessageReport instance = new AdministrativeMessageReportBean();
			instance.forceCustomField("ADMINISTRATIVEMESSAGEREPORT_1", new AdministrativeMessageReportBean());
			instance.forceCustomField("ADMINISTRATIVEMESSAGEREPORT_2", new String());
			instance.forceCustomField("ADMINISTRATIVEMESSAGEREPORT_3", new String("com.ixvalio.messages.structures.AdministrativeMessageReport"));
			instance.forceCustomField("ADMINISTRATIVEMESSAGEREPORT_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			AdministrativeMessageReport check = (AdministrativeMessageReport) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for SuspendMatchingRequestBatch.
	 */
	public void testSuspendMatchingRequestBatch() {
		try {
			SuspendMatchingRequestBatch instance = new SuspendMatchingRequestBatchBean();
			instance.forceCustomField("SUSPENDMATCHINGREQUESTBATCH_1", new SuspendMatchingRequestBatchBean());
			instance.forceCustomField("SUSPENDMATCHINGREQUESTBATCH_2", new String());
			instance.forceCustomField("SUSPENDMATCHINGREQUESTBATCH_3", new String("com.ixvalio.messages.structures.SuspendMatchingRequestBatch"));
			instance.forceCustomField("SUSPENDMATCHINGREQUESTBATCH_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			SuspendMatchingRequestBatch check = (SuspendMatchingRequestBatch) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for SuspendMatchingReport.
	 */
	public void testSuspendMatchingReport() {
		try {
			SuspendMatchingReport instance = new SuspendMatchingReportBean();
			instance.forceCustomField("SUSPENDMATCHINGREPORT_1", new SuspendMatchingReportBean());
			instance.forceCustomField("SUSPENDMATCHINGREPORT_2", new String());
			instance.forceCustomField("SUSPENDMATCHINGREPORT_3", new String("com.ixvalio.messages.structures.SuspendMatchingReport"));
			instance.forceCustomField("SUSPENDMATCHINGREPORT_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			SuspendMatchingReport check = (SuspendMatchingReport) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for ResumeMatchingRequestBatch.
	 */
	public void testResumeMatchingRequestBatch() {
		try {
			ResumeMatchingRequestBatch instance = new ResumeMatchingRequestBatchBean();
			instance.forceCustomField("RESUMEMATCHINGREQUESTBATCH_1", new ResumeMatchingRequestBatchBean());
			instance.forceCustomField("RESUMEMATCHINGREQUESTBATCH_2", new String());
			instance.forceCustomField("RESUMEMATCHINGREQUESTBATCH_3", new String("com.ixvalio.messages.structures.ResumeMatchingRequestBatch"));
			instance.forceCustomField("RESUMEMATCHINGREQUESTBATCH_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			ResumeMatchingRequestBatch check = (ResumeMatchingRequestBatch) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for ResumeMatchingReport.
	 */
	public void testResumeMatchingReport() {
		try {
			ResumeMatchingReport instance = new ResumeMatchingReportBean();
			instance.forceCustomField("RESUMEMATCHINGREPORT_1", new ResumeMatchingReportBean());
			instance.forceCustomField("RESUMEMATCHINGREPORT_2", new String());
			instance.forceCustomField("RESUMEMATCHINGREPORT_3", new String("com.ixvalio.messages.structures.ResumeMatchingReport"));
			instance.forceCustomField("RESUMEMATCHINGREPORT_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			ResumeMatchingReport check = (ResumeMatchingReport) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for Position.
	 */
	public void testPosition() {
		try {
			Position instance = new PositionBean();
			// Field keys are the upper-case structure name plus a running index from 1 to 4, so
			// each key is distinct within its instance.
			instance.forceCustomField("POSITION_1", new PositionBean());
			instance.forceCustomField("POSITION_2", new String());
			instance.forceCustomField("POSITION_3", new String("com.ixvalio.messages.structures.Position"));
			instance.forceCustomField("POSITION_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			Position check = (Position) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for PositionListRequest.
	 */
	public void testPositionListRequest() {
		try {
			PositionListRequest instance = new PositionListRequestBean();
			instance.forceCustomField("POSITIONLISTREQUEST_1", new PositionListRequestBean());
			instance.forceCustomField("POSITIONLISTREQUEST_2", new String());
			instance.forceCustomField("POSITIONLISTREQUEST_3", new String("com.ixvalio.messages.structures.PositionListRequest"));
			instance.forceCustomField("POSITIONLISTREQUEST_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			PositionListRequest check = (PositionListRequest) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for PositionList.
	 */
	public void testPositionList() {
		try {
			PositionList instance = new PositionListBean();
			instance.forceCustomField("POSITIONLIST_1", new PositionListBean());
			instance.forceCustomField("POSITIONLIST_2", new String());
			instance.forceCustomField("POSITIONLIST_3", new String("com.ixvalio.messages.structures.PositionList"));
			instance.forceCustomField("POSITIONLIST_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			PositionList check = (PositionList) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for RFQAction.
	 */
	public void testRFQAction() {
		try {
			RFQAction instance = new RFQActionBean();
			instance.forceCustomField("RFQACTION_1", new RFQActionBean());
			instance.forceCustomField("RFQACTION_2", new String());
			instance.forceCustomField("RFQACTION_3", new String("com.ixvalio.messages.structures.RFQAction"));
			instance.forceCustomField("RFQACTION_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			RFQAction check = (RFQAction) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for RFQActionReport.
	 */
	public void testRFQActionReport() {
		try {
			// A new structure added to this class needs the same four field kinds and both checks
			// to keep the same coverage.
			RFQActionReport instance = new RFQActionReportBean();
			instance.forceCustomField("RFQACTIONREPORT_1", new RFQActionReportBean());
			instance.forceCustomField("RFQACTIONREPORT_2", new String());
			instance.forceCustomField("RFQACTIONREPORT_3", new String("com.ixvalio.messages.structures.RFQActionReport"));
			instance.forceCustomField("RFQACTIONREPORT_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			RFQActionReport check = (RFQActionReport) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


}
