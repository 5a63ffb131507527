package com.ixvalio.messages.tests;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.fields.Basis;
import com.ixvalio.messages.fields.BusinessDayConvention;
import com.ixvalio.messages.fields.ChatActionType;
import com.ixvalio.messages.fields.ChatNotificationType;
import com.ixvalio.messages.fields.EndPointDismissedReason;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.LimitSyncAction;
import com.ixvalio.messages.fields.MDRequestType;
import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.fields.PositionRequestType;
import com.ixvalio.messages.fields.PostTradeStatus;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.RFQExecType;
import com.ixvalio.messages.fields.RFQExpirationType;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.fields.ResumeMatchingStatus;
import com.ixvalio.messages.fields.SecurityChangeAction;
import com.ixvalio.messages.fields.ServerStatus;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.SuspendMatchingStatus;
import com.ixvalio.messages.fields.TradeAcknowledgementStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import junit.framework.TestCase;

/**
 * Round-trip tests for the enum field types of the message protocol. Each test encodes the first
 * enum constant with ByteProtocolUtil, decodes it back, and checks equality. It then passes the
 * same Java-encoded bytes to CPPCodecUtil, which checks that the C++ codec agrees on the wire
 * format. Every test has the same shape. A new enum field type gets a new method copied from an
 * existing one, with only the type name changed.
 */
public class STMarshallingTest extends TestCase {

	
	public void testPostTradeStatus(){
		
		
		try {
			// Only values()[0] is exercised, so the round trip is shown for the first declared
			// constant alone. An enum with no constants would throw ArrayIndexOutOfBoundsException
			// here, and the generic catch below reports that as a failure.
			PostTradeStatus value = PostTradeStatus.values()[0];
			// allocateAuto is used because the encoded size of the value is not fixed here; the
			// buffer is left to size itself as bytes are written.
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			// After encoding, position() equals the number of bytes written. Copying exactly that
			// many bytes leaves out any unused capacity of the auto-sized buffer, so the decoder
			// sees only the encoded value.
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			// Decoding reads from a fresh buffer over the copied bytes and starts at offset 0.
			// Reading back through wBuff would start at the end of what was written.
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			// decode returns the value typed by what it reads from the bytes, not by the type
			// expected here. The cast fails with ClassCastException if the bytes decode to a
			// different type, and the generic catch reports that as an unexpected exception.
			PostTradeStatus valueCopy = (PostTradeStatus) ByteProtocolUtil.decode(rBuff);

			// This equality check runs before the cross-codec comparison, so a Java-only
			// round-trip failure is reported without involving CPPCodecUtil.
			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				// A new CPPCodecUtil is built inside its own block for each comparison, so no
				// state carries over between tests.
				CPPCodecUtil util = new CPPCodecUtil();
				// The Java object is handed over first, giving codecAndCompare the value to
				// compare against.
				util.setObjEncodedInJAVA(value);
				// The byte copy is taken again from wBuff with the same length as wBytes. wBuff's
				// position is unchanged since encoding, because decoding read from rBuff.
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			// MarshallingException is caught before the generic Exception. The more specific
			// failure message therefore names marshalling errors separately from any other error.
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			// Any other exception, including a failed cast, an empty values() array, or an
			// exception raised by CPPCodecUtil, is turned into a test failure.
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison as testPostTradeStatus, applied to SuspendMatchingStatus.
	 */
	public void testSuspendMatchingStatus(){
		
		
		try {
			SuspendMatchingStatus value = SuspendMatchingStatus.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			SuspendMatchingStatus valueCopy = (SuspendMatchingStatus) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to ResumeMatchingStatus.
	 */
	public void testResumeMatchingStatus(){
		
		
		try {
			ResumeMatchingStatus value = ResumeMatchingStatus.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ResumeMatchingStatus valueCopy = (ResumeMatchingStatus) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to TradeAcknowledgementStatus.
	 */
	public void testTradeAcknowledgementStatus(){
		
		
		try {
			TradeAcknowledgementStatus value = TradeAcknowledgementStatus.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeAcknowledgementStatus valueCopy = (TradeAcknowledgementStatus) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to RFQExecType.
	 */
	public void testRFQExecType(){
		
		
		try {
			RFQExecType value = RFQExecType.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			RFQExecType valueCopy = (RFQExecType) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to RFQStatus.
	 */
	public void testRFQStatus(){
		
		
		try {
			RFQStatus value = RFQStatus.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			RFQStatus valueCopy = (RFQStatus) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to RFQExpirationType.
	 */
	public void testRFQExpirationType(){
		
		
		try {
			RFQExpirationType value = RFQExpirationType.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			RFQExpirationType valueCopy = (RFQExpirationType) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to MDRequestType.
	 */
	public void testMDRequestType(){
		
		
		try {
			MDRequestType value = MDRequestType.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			MDRequestType valueCopy = (MDRequestType) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to PositionRequestType.
	 */
	public void testPositionRequestType(){
		
		
		try {
			PositionRequestType value = PositionRequestType.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			PositionRequestType valueCopy = (PositionRequestType) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to Side.
	 */
	public void testSide(){
		
		
		try {
			Side value = Side.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			Side valueCopy = (Side) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to MovingDirection.
	 */
	public void testMovingDirection(){
		
		
		try {
			MovingDirection value = MovingDirection.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			MovingDirection valueCopy = (MovingDirection) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to LimitSyncAction.
	 */
	public void testLimitSyncAction(){
		
		
		try {
			LimitSyncAction value = LimitSyncAction.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			LimitSyncAction valueCopy = (LimitSyncAction) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to SecurityChangeAction.
	 */
	public void testSecurityChangeAction(){
		
		
		try {
			SecurityChangeAction value = SecurityChangeAction.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			SecurityChangeAction valueCopy = (SecurityChangeAction) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to Basis.
	 */
	public void testBasis(){
		
		
		try {
			Basis value = Basis.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			Basis valueCopy = (Basis) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to BusinessDayConvention.
	 */
	public void testBusinessDayConvention(){
		
		
		try {
			BusinessDayConvention value = BusinessDayConvention.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			BusinessDayConvention valueCopy = (BusinessDayConvention) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to EndPointType.
	 */
	public void testEndPointType(){
		
		
		try {
			EndPointType value = EndPointType.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			EndPointType valueCopy = (EndPointType) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to EndPointDismissedReason.
	 */
	public void testEndPointDismissedReason(){
		
		
		try {
			EndPointDismissedReason value = EndPointDismissedReason.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			EndPointDismissedReason valueCopy = (EndPointDismissedReason) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to ChatNotificationType.
	 */
	public void testChatNotificationType(){
		
		
		try {
			ChatNotificationType value = ChatNotificationType.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ChatNotificationType valueCopy = (ChatNotificationType) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to ChatActionType.
	 */
	public void testChatActionType(){
		
		
		try {
			ChatActionType value = ChatActionType.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ChatActionType valueCopy = (ChatActionType) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to Profile.
	 */
	public void testProfile(){
		
		
		try {
			Profile value = Profile.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			Profile valueCopy = (Profile) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to ServerStatus.
	 */
	public void testServerStatus(){
		
		
		try {
			ServerStatus value = ServerStatus.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ServerStatus valueCopy = (ServerStatus) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	
	
}
