package com.ixvalio.messages.tests;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.fields.AdministrativeMessageID;
import com.ixvalio.messages.fields.AuthToken;
import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.ChatActionID;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.ConvLReqID;
import com.ixvalio.messages.fields.OperationID;
import com.ixvalio.messages.fields.OrderActionID;
import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.fields.RFQActionID;
import com.ixvalio.messages.fields.RPCRequestID;
import com.ixvalio.messages.fields.ResumeMatchingReqID;
import com.ixvalio.messages.fields.StrLReqID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.TSLReqID;
import com.ixvalio.messages.fields.TradeAckID;
import com.ixvalio.messages.fields.TradeInformationID;
import com.ixvalio.messages.fields.TradeSequenceID;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import junit.framework.TestCase;

// Round-trip marshalling tests: each test encodes a value, decodes it back,
// checks equality, and compares the bytes against the CPP codec output.
// Unit testing the marshalling
public class STMarshallingTest extends TestCase {
	// test :: ResumeMatchingReqID ::
	public void testResumeMatchingReqID() {
		// Every test below repeats one shape: build a value, encode it, decode it back, require
		// equality, then hand the same bytes to the C++ codec check. Changing the shape in one
		// test and not the others makes the tests disagree about what they prove.
		try {
			// The value "3" is the only input used for every identifier type, so only that one
			// short value is covered here. Empty, null or long values are not exercised by any
			// test in this class.
			ResumeMatchingReqID var = ResumeMatchingReqID.createResumeMatchingReqID("3");
			// The buffer is built fresh for each test so that nothing left over from an earlier
			// encode can appear in the byte comparison.
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			// The write position after encode is passed as the length, so only the bytes the
			// encoder wrote are copied, not any spare capacity behind them.
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			// Decoding reads from a separate buffer wrapped around the copied bytes. Reading
			// through wBuff instead would start at its write position, past the encoded data.
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			// decode is typed only by the cast. A different class coming back throws
			// ClassCastException, which the general catch below reports as an unexpected
			// exception.
			ResumeMatchingReqID varCopy  = (ResumeMatchingReqID)ByteProtocolUtil.decode(rBuff);
			// This relies on the identifier type's equals comparing content. With reference
			// equality the decoded copy would never match.
			assertEquals(var, varCopy);
	        
	        // A new CPPCodecUtil per test keeps the object set by setObjEncodedInJAVA from
	        // carrying over into another test.
	        CPPCodecUtil util = new CPPCodecUtil();
	        // The Java object must be set before codecAndCompare so the C++ side has the value it
	        // is compared against.
	        util.setObjEncodedInJAVA(var);
	        // decode read from rBuff and never moved wBuff, so its position still marks the end of
	        // the encoding. These bytes match wBytes above.
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			// This catch has to stay above the catch for Exception. The narrower type then gets
			// its own message instead of the generic one.
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			// fail and assertEquals throw AssertionFailedError, an Error rather than an Exception.
			// An equality failure therefore passes through this catch unchanged and is not
			// relabelled as unexpected.
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: TransactionID ::
	public void testTransactionID() {
		try {
			// As in the first test, the identifier is created from "3". A different value here
			// would also change the bytes sent to the C++ comparison.
			TransactionID var = TransactionID.createTransactionID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			// The cast must name the same type as var. Otherwise a correct decode would still fail
			// with a class cast error.
			TransactionID varCopy  = (TransactionID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        // The byte array is taken again from wBuff rather than reusing wBytes. Both cover the
	        // same range, from the start up to the write position.
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: TradeSequenceID ::
	public void testTradeSequenceID() {
		try {
			// The trade sequence identifier is also built from the string "3", not from a number,
			// so a numeric encoding path is not tested here.
			TradeSequenceID var = TradeSequenceID.createTradeSequenceID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeSequenceID varCopy  = (TradeSequenceID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: TradeInformationID ::
	public void testTradeInformationID() {
		try {
			TradeInformationID var = TradeInformationID.createTradeInformationID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeInformationID varCopy  = (TradeInformationID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: RFQActionID ::
	public void testRFQActionID() {
		try {
			RFQActionID var = RFQActionID.createRFQActionID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			// If encode wrote nothing, the copy would be empty. decode would then fail on the
			// empty buffer and be reported through one of the catches below.
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			RFQActionID varCopy  = (RFQActionID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: OrderActionID ::
	public void testOrderActionID() {
		try {
			OrderActionID var = OrderActionID.createOrderActionID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			OrderActionID varCopy  = (OrderActionID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: BasketID ::
	public void testBasketID() {
		try {
			// The same round trip applies to basket identifiers. An added identifier type needs
			// its own copy of this block and a matching import.
			BasketID var = BasketID.createBasketID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			BasketID varCopy  = (BasketID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: BatchReqID ::
	public void testBatchReqID() {
		try {
			BatchReqID var = BatchReqID.createBatchReqID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			BatchReqID varCopy  = (BatchReqID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: AdministrativeMessageID ::
	public void testAdministrativeMessageID() {
		try {
			AdministrativeMessageID var = AdministrativeMessageID.createAdministrativeMessageID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			AdministrativeMessageID varCopy  = (AdministrativeMessageID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: TradeAckID ::
	public void testTradeAckID() {
		try {
			TradeAckID var = TradeAckID.createTradeAckID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeAckID varCopy  = (TradeAckID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: RPCRequestID ::
	public void testRPCRequestID() {
		try {
			// Equality after the round trip does not prove the byte layout is right. That part is
			// left to codecAndCompare, which sees the raw bytes.
			RPCRequestID var = RPCRequestID.createRPCRequestID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			RPCRequestID varCopy  = (RPCRequestID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: ClientStrategyID ::
	public void testClientStrategyID() {
		try {
			ClientStrategyID var = ClientStrategyID.createClientStrategyID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ClientStrategyID varCopy  = (ClientStrategyID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: StrategyID ::
	public void testStrategyID() {
		try {
			StrategyID var = StrategyID.createStrategyID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			StrategyID varCopy  = (StrategyID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: StrLReqID ::
	public void testStrLReqID() {
		try {
			StrLReqID var = StrLReqID.createStrLReqID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			StrLReqID varCopy  = (StrLReqID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: ConvLReqID ::
	public void testConvLReqID() {
		try {
			ConvLReqID var = ConvLReqID.createConvLReqID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ConvLReqID varCopy  = (ConvLReqID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: ChatActionID ::
	public void testChatActionID() {
		try {
			ChatActionID var = ChatActionID.createChatActionID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ChatActionID varCopy  = (ChatActionID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: PositionReqID ::
	public void testPositionReqID() {
		try {
			PositionReqID var = PositionReqID.createPositionReqID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			PositionReqID varCopy  = (PositionReqID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: TSLReqID ::
	public void testTSLReqID() {
		try {
			// The type name is used as it stands. The factory method name follows the create plus
			// type name pattern used by every test in this class.
			TSLReqID var = TSLReqID.createTSLReqID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TSLReqID varCopy  = (TSLReqID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: TradingSessionID ::
	public void testTradingSessionID() {
		try {
			TradingSessionID var = TradingSessionID.createTradingSessionID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradingSessionID varCopy  = (TradingSessionID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: OperationID ::
	public void testOperationID() {
		try {
			// Any failure inside codecAndCompare that is thrown as an Exception ends in the
			// generic fail message below, with the exception appended to the text.
			OperationID var = OperationID.createOperationID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			OperationID varCopy  = (OperationID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: AuthToken ::
	public void testAuthToken() {
		try {
			// AuthToken goes through the same identifier round trip with the string "3", so only
			// the encoding of that short value is checked.
			AuthToken var = AuthToken.createAuthToken("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			AuthToken varCopy  = (AuthToken)ByteProtocolUtil.decode(rBuff);
			// As with the other types, this assertion depends on AuthToken comparing by content
			// after decode.
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
}
