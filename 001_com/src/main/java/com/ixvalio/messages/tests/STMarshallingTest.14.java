package com.ixvalio.messages.tests;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.HLReqID;
import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.fields.OLReqID;
import com.ixvalio.messages.fields.ORLReqID;
import com.ixvalio.messages.fields.OrchestrationStateID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PLReqID;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.PositionListReqID;
import com.ixvalio.messages.fields.PublicHolidayID;
import com.ixvalio.messages.fields.RFQLReqID;
import com.ixvalio.messages.fields.RuleID;
import com.ixvalio.messages.fields.SCLReqID;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TLReqID;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.USLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import junit.framework.TestCase;

/**
 * Round-trip tests for ID field types. Each test encodes one value with ByteProtocolUtil, decodes
 * it back from a fresh buffer and requires the decoded object to equal the original, then hands
 * the same encoded bytes to CPPCodecUtil to check them against the C++ codec. Every test follows
 * the same steps, so a change to the pattern should be applied to all of them.
 */
public class STMarshallingTest extends TestCase {

    public void testSCLReqID() {
	try {
		// "3" is a short non-empty string. Empty, null or long IDs are not covered by these tests.
		SCLReqID var = SCLReqID.createSCLReqID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		// Only the bytes up to the write position are copied. The buffer auto-grows, so its
		// capacity may be larger than what was written, and copying by capacity would pass
		// trailing unused bytes to decode.
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		// Decoding reads from a separate buffer wrapped around the copied bytes, not from wBuff.
		// wBuff's position sits at the end of the written data, so reading from it without a
		// rewind would start past the encoded value.
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		// decode takes no target type, so the value must carry enough type information for the
		// cast to succeed. A ClassCastException here means the wrong type came back, and the
		// generic Exception branch below reports it.
		SCLReqID varCopy = (SCLReqID) ByteProtocolUtil
						.decode(rBuff);
		// This relies on the field type's equals comparing values. With reference equality this
		// assertion would always fail, because decode returns a new object.
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		// The C++ check needs both the Java object and its Java encoding. The object is set first,
		// and the bytes are passed to codecAndCompare afterwards.
		util.setObjEncodedInJAVA(var);
		// The bytes are copied from wBuff again, using the same position as before. Decoding only
		// moved rBuff, so this copy holds exactly the bytes that were just decoded.
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		// AssertionFailedError is an Error, not an Exception, so a failed assertEquals inside the
		// try block is not caught here and keeps its own message.
		fail("Unexpected Exception raised"+e);
	}
}

    public void testPLReqID() {
	try {
		PLReqID var = PLReqID.createPLReqID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		PLReqID varCopy = (PLReqID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testOLReqID() {
	try {
		OLReqID var = OLReqID.createOLReqID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		OLReqID varCopy = (OLReqID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);

		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testRFQLReqID() {
	try {
		RFQLReqID var = RFQLReqID.createRFQLReqID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		RFQLReqID varCopy = (RFQLReqID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);

		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));

	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testUSLReqID() {
	try {
		USLReqID var = USLReqID.createUSLReqID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		USLReqID varCopy = (USLReqID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testHLReqID() {
	try {
		HLReqID var = HLReqID.createHLReqID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		HLReqID varCopy = (HLReqID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testTLReqID() {
	try {
		TLReqID var = TLReqID.createTLReqID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		TLReqID varCopy = (TLReqID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testORLReqID() {
	try {
		ORLReqID var = ORLReqID.createORLReqID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		ORLReqID varCopy = (ORLReqID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testPositionListReqID() {
	try {
		PositionListReqID var = PositionListReqID.createPositionListReqID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		PositionListReqID varCopy = (PositionListReqID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);

		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testConversationID() {
	try {
		ConversationID var = ConversationID.createConversationID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		ConversationID varCopy = (ConversationID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);

		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testClientConversationID() {
	try {
		ClientConversationID var = ClientConversationID.createClientConversationID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		ClientConversationID varCopy = (ClientConversationID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);

		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    /**
     * PublicHolidayID is the only type here built from a long (1255L) rather than the string "3".
     * This test is therefore the one that exercises a numeric ID encoding in both the Java round
     * trip and the C++ comparison.
     */
    public void testPublicHolidayID() {
	try {
		// A multi-byte value such as 1255 means a byte-order mismatch with the C++ side would be
		// detected. A value that fits in a single byte encodes the same way in either order and
		// would not show the difference.
		PublicHolidayID var = PublicHolidayID.createPublicHolidayID(1255L);
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		PublicHolidayID varCopy = (PublicHolidayID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testExecutionID() {
	try {
		ExecutionID var = ExecutionID.createExecutionID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		ExecutionID varCopy = (ExecutionID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}	    

    public void testMarketID() {
	try {
		MarketID var = MarketID.createMarketID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		MarketID varCopy = (MarketID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testRuleID() {
	try {
		RuleID var = RuleID.createRuleID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		RuleID varCopy = (RuleID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testOrchestrationStateID() {
	try {
		OrchestrationStateID var = OrchestrationStateID.createOrchestrationStateID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		OrchestrationStateID varCopy = (OrchestrationStateID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testOrderID() {
	try {
		OrderID var = OrderID.createOrderID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		OrderID varCopy = (OrderID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testSecurityID() {
	try {
		SecurityID var = SecurityID.createSecurityID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		SecurityID varCopy = (SecurityID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);

		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testSecurityClassID() {
	try {
		SecurityClassID var = SecurityClassID.createSecurityClassID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		SecurityClassID varCopy = (SecurityClassID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);

		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testPeerID() {
	try {
		PeerID var = PeerID.createPeerID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		PeerID varCopy = (PeerID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testTradeID() {
	try {
		TradeID var = TradeID.createTradeID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		TradeID varCopy = (TradeID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);

		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}


    
}
