package com.ixvalio.messages.tests;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.fields.AliveOrdersTrigger;
import com.ixvalio.messages.fields.ChangeNegotiationStateStatus;
import com.ixvalio.messages.fields.ChangeUserSettingsStatus;
import com.ixvalio.messages.fields.CxlRejResponseTo;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.ExecutionReportListStatus;
import com.ixvalio.messages.fields.LastLiquidityInd;
import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.MarketViewChangeStatus;
import com.ixvalio.messages.fields.MarketViewChangeType;
import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.fields.NodeChangeAction;
import com.ixvalio.messages.fields.NodeStatus;
import com.ixvalio.messages.fields.OrchestratorType;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.Trigger;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import junit.framework.TestCase;

/**
 * Round-trip tests for the field enums. Each test encodes the first constant of one enum with
 * ByteProtocolUtil, decodes it back in Java, and then hands the same value and bytes to
 * CPPCodecUtil for the C++ codec check. Only values()[0] is exercised, so a wire-format fault in
 * any later constant goes unnoticed here.
 */
public class STMarshallingTest extends TestCase {

	/**
	 * Every test below follows this same pattern. A change to the steps here should be repeated in
	 * each of them, or the enums will be checked unevenly.
	 */
	public void testNodeStatus() {
		try {
			// If the enum has no constants, this throws ArrayIndexOutOfBoundsException. That is
			// caught by the generic handler below and reported as an unexpected exception, not as
			// a marshalling fault.
			NodeStatus var = NodeStatus.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			// Encoding advances wBuff's position. That position is the count of bytes written, and
			// both copies taken below depend on it.
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			// Decoding reads from a separate buffer over the copied bytes, so wBuff's position is
			// left as it was for the C++ comparison further down.
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			// decode returns the value without a static type, so the cast is what checks the type
			// on the wire. If the wrong type is decoded, the ClassCastException lands in the
			// generic catch.
			NodeStatus varCopy = (NodeStatus)ByteProtocolUtil.decode(rBuff);
			
			// assertEquals and fail throw AssertionFailedError, which is an Error and not an
			// Exception. A mismatch therefore passes both catch blocks and is reported as an
			// ordinary assertion failure.
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			// The value is set before codecAndCompare runs, because the comparison uses both the
			// Java object and the bytes Java produced from it.
			util.setObjEncodedInJAVA(var);

			// A second copy is taken up to the same position, so these bytes are identical to the
			// ones decoded above. wBuff has not been written to since encoding.
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			// MarshallingException is caught before the general handler, so codec errors get their
			// own message in the failure text.
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			// Anything else thrown by the steps above fails the test, including cast errors, index
			// errors and faults raised from the C++ comparison.
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for MatchingCriterion.
	 */
	public void testMatchingCriterion() {
		try {
			MatchingCriterion var = MatchingCriterion.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			// The position after this call is the encoded length used for both byte copies.
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			MatchingCriterion varCopy = (MatchingCriterion)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for ChangeUserSettingsStatus.
	 */
	public void testChangeUserSettingsStatus() {
		try {
			ChangeUserSettingsStatus var = ChangeUserSettingsStatus.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ChangeUserSettingsStatus varCopy = (ChangeUserSettingsStatus)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for ChangeNegotiationStateStatus.
	 */
	public void testChangeNegotiationStateStatus() {
		try {
			ChangeNegotiationStateStatus var = ChangeNegotiationStateStatus.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ChangeNegotiationStateStatus varCopy = (ChangeNegotiationStateStatus)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for NodeChangeAction.
	 */
	public void testNodeChangeAction() {
		try {
			NodeChangeAction var = NodeChangeAction.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			NodeChangeAction varCopy = (NodeChangeAction)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for LastLiquidityInd.
	 */
	public void testLastLiquidityInd() {
		try {
			LastLiquidityInd var = LastLiquidityInd.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			LastLiquidityInd varCopy = (LastLiquidityInd)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for LocalTradingStatus.
	 */
	public void testLocalTradingStatus() {
		try {
			LocalTradingStatus var = LocalTradingStatus.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			LocalTradingStatus varCopy = (LocalTradingStatus)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for TimeInForce.
	 */
	public void testTimeInForce() {
		try {
			TimeInForce var = TimeInForce.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TimeInForce varCopy = (TimeInForce)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for OrdType.
	 */
	public void testOrdType() {
		try {
			OrdType var = OrdType.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			OrdType varCopy = (OrdType)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for ExecutionCondition.
	 */
	public void testExecutionCondition() {
		try {
			ExecutionCondition var = ExecutionCondition.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ExecutionCondition varCopy = (ExecutionCondition)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for QueryStatus.
	 */
	public void testQueryStatus() {
		try {
			QueryStatus var = QueryStatus.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			QueryStatus varCopy = (QueryStatus)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for ExecutionReportListStatus.
	 */
	public void testExecutionReportListStatus() {
		try {
			ExecutionReportListStatus var = ExecutionReportListStatus.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ExecutionReportListStatus varCopy = (ExecutionReportListStatus)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for Trigger.
	 */
	public void testTrigger() {
		try {
			Trigger var = Trigger.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			Trigger varCopy = (Trigger)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for AliveOrdersTrigger.
	 */
	public void testAliveOrdersTrigger() {
		try {
			AliveOrdersTrigger var = AliveOrdersTrigger.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			AliveOrdersTrigger varCopy = (AliveOrdersTrigger)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for MarketViewChangeType.
	 */
	public void testMarketViewChangeType() {
		try {
			MarketViewChangeType var = MarketViewChangeType.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			MarketViewChangeType varCopy = (MarketViewChangeType)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for MarketViewChangeStatus.
	 */
	public void testMarketViewChangeStatus() {
		try {
			MarketViewChangeStatus var = MarketViewChangeStatus.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			MarketViewChangeStatus varCopy = (MarketViewChangeStatus)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for OrchestratorType.
	 */
	public void testOrchestratorType() {
		try {
			OrchestratorType var = OrchestratorType.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			OrchestratorType varCopy = (OrchestratorType)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for DepthType.
	 */
	public void testDepthType() {
		try {
			DepthType var = DepthType.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			DepthType varCopy = (DepthType)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for UpdateAction.
	 */
	public void testUpdateAction() {
		try {
			UpdateAction var = UpdateAction.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			UpdateAction varCopy = (UpdateAction)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for SubscriptionType.
	 */
	public void testSubscriptionType() {
		try {
			SubscriptionType var = SubscriptionType.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			SubscriptionType varCopy = (SubscriptionType)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for CxlRejResponseTo.
	 */
	public void testCxlRejResponseTo() {
		try {
			CxlRejResponseTo var = CxlRejResponseTo.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			CxlRejResponseTo varCopy = (CxlRejResponseTo)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

}
