package com.ixvalio.messages.tests;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.CancelStrategy;
import com.ixvalio.messages.structures.CancelStrategyBean;
import com.ixvalio.messages.structures.ChatActionReport;
import com.ixvalio.messages.structures.ChatActionReportBean;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.ConversationBean;
import com.ixvalio.messages.structures.ConversationList;
import com.ixvalio.messages.structures.ConversationListBean;
import com.ixvalio.messages.structures.ConversationListRequest;
import com.ixvalio.messages.structures.ConversationListRequestBean;
import com.ixvalio.messages.structures.NewLoopOperation;
import com.ixvalio.messages.structures.NewLoopOperationBean;
import com.ixvalio.messages.structures.NewOrderOperation;
import com.ixvalio.messages.structures.NewOrderOperationBean;
import com.ixvalio.messages.structures.NewStrategy;
import com.ixvalio.messages.structures.NewStrategyBean;
import com.ixvalio.messages.structures.PositionRequest;
import com.ixvalio.messages.structures.PositionRequestBean;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.StrategyBean;
import com.ixvalio.messages.structures.StrategyFailoverData;
import com.ixvalio.messages.structures.StrategyFailoverDataBean;
import com.ixvalio.messages.structures.StrategyList;
import com.ixvalio.messages.structures.StrategyListBean;
import com.ixvalio.messages.structures.StrategyListRequest;
import com.ixvalio.messages.structures.StrategyListRequestBean;
import com.ixvalio.messages.structures.StrategyPendingData;
import com.ixvalio.messages.structures.StrategyPendingDataBean;
import com.ixvalio.messages.structures.StrategyReport;
import com.ixvalio.messages.structures.StrategyReportBean;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import junit.framework.TestCase;

/**
 * Round-trip marshalling tests for the strategy, conversation and position
 * message structures: each test encodes a bean, decodes it again and compares
 * the result with the original, then checks the encoded bytes with the C++ codec.
 */
public class STMarshallingTest extends TestCase {

	/** Test for NewOrderOperation.	 */
	public void testNewOrderOperation() {
		try {
			NewOrderOperation msgToSend = new NewOrderOperationBean();
			// The four custom fields cover the awkward value kinds in turn: a nested message of
			// the same type, an empty string, a non-empty string and a null. A codec change that
			// mishandles any one of them breaks the round trip below.
			msgToSend.forceCustomField("NEWORDEROPERATION_1", new NewOrderOperationBean());
			// An empty string is kept apart from the null on the fourth field; a codec that writes
			// both the same way would decode one as the other and fail the equality check.
			msgToSend.forceCustomField("NEWORDEROPERATION_2", new String());
			msgToSend.forceCustomField("NEWORDEROPERATION_3", new String(
					"com.ixvalio.messages.structures.NewOrderOperation"));
			// A null value is forced on purpose, so encode must write a null custom field and
			// decode must restore it as null rather than drop the key.
			msgToSend.forceCustomField("NEWORDEROPERATION_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			// Only the first buff.position() bytes are copied, so the decoder never sees the
			// unused capacity beyond what encode wrote. Without the limit, trailing bytes after
			// the message would reach decode.
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			// Decoding reads a fresh buffer over the copied array instead of buff itself, whose
			// position already sits at the end of the encoded data; decoding buff directly would
			// start past the message.
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			// decode does not take a target type: the class comes from the encoded bytes, so the
			// cast only holds if the encoding carries the concrete type and decode rebuilds it.
			NewOrderOperation msgReceived = (NewOrderOperation) ByteProtocolUtil.decode(readBuff);
			// Equality covers the forced custom fields too, so this fails if any of the four
			// values is lost, retyped or reordered in a way equals can see.
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			// The Java object is handed over before the comparison, so the C++ side works from the
			// same message whose bytes are passed next.
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			// buff.position() has not moved since encode, so this passes the same bytes that were
			// decoded above; the round trip and the C++ check both judge one encoding.
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			// Listed before the general handler, so a marshalling failure is reported under its
			// own message instead of as an unexpected exception.
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			// Any other exception, including a ClassCastException from decode returning a
			// different type, ends the test here. AssertionFailedError is an Error, not an
			// Exception, so the failures raised by assertEquals and fail() are not caught and keep
			// their own messages.
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for NewLoopOperation. */
	public void testNewLoopOperation() {
		try {
			NewLoopOperation msgToSend = new NewLoopOperationBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("NEWLOOPOPERATION_1", new NewLoopOperationBean());
			msgToSend.forceCustomField("NEWLOOPOPERATION_2", new String());
			msgToSend.forceCustomField("NEWLOOPOPERATION_3", new String(
					"com.ixvalio.messages.structures.NewLoopOperation"));
			msgToSend.forceCustomField("NEWLOOPOPERATION_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			// Decoding reads a fresh buffer over the copied bytes, because buff's position is
			// already past the encoded data.
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			NewLoopOperation msgReceived = (NewLoopOperation) ByteProtocolUtil.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			// Compared with the same bytes the Java round trip decoded, since buff is not read or
			// moved in between.
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for NewStrategy. */
	public void testNewStrategy() {
		try {
			NewStrategy msgToSend = new NewStrategyBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("NEWSTRATEGY_1", new NewStrategyBean());
			msgToSend.forceCustomField("NEWSTRATEGY_2", new String());
			msgToSend.forceCustomField("NEWSTRATEGY_3", new String(
					"com.ixvalio.messages.structures.NewStrategy"));
			msgToSend.forceCustomField("NEWSTRATEGY_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			NewStrategy msgReceived = (NewStrategy) ByteProtocolUtil.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			// Compared with the same bytes that were decoded above.
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for CancelStrategy.	 */
	public void testCancelStrategy() {
		try {
			CancelStrategy msgToSend = new CancelStrategyBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("CANCELSTRATEGY_1", new CancelStrategyBean());
			msgToSend.forceCustomField("CANCELSTRATEGY_2", new String());
			msgToSend.forceCustomField("CANCELSTRATEGY_3", new String(
					"com.ixvalio.messages.structures.CancelStrategy"));
			msgToSend.forceCustomField("CANCELSTRATEGY_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			CancelStrategy msgReceived = (CancelStrategy) ByteProtocolUtil.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			// Compared with the same bytes that were decoded above.
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for StrategyReport. */
	public void testStrategyReport() {
		try {
			StrategyReport msgToSend = new StrategyReportBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("STRATEGYREPORT_1", new StrategyReportBean());
			msgToSend.forceCustomField("STRATEGYREPORT_2", new String());
			msgToSend.forceCustomField("STRATEGYREPORT_3", new String(
					"com.ixvalio.messages.structures.StrategyReport"));
			msgToSend.forceCustomField("STRATEGYREPORT_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			StrategyReport msgReceived = (StrategyReport) ByteProtocolUtil.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			// Compared with the same bytes that were decoded above.
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for Strategy.	 */
	public void testStrategy() {
		try {
			Strategy msgToSend = new StrategyBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("STRATEGY_1", new StrategyBean());
			msgToSend.forceCustomField("STRATEGY_2", new String());
			msgToSend.forceCustomField("STRATEGY_3", new String(
					"com.ixvalio.messages.structures.Strategy"));
			msgToSend.forceCustomField("STRATEGY_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			Strategy msgReceived = (Strategy) ByteProtocolUtil.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			// Compared with the same bytes that were decoded above.
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for StrategyListRequest. */
	public void testStrategyListRequest() {
		try {
			StrategyListRequest msgToSend = new StrategyListRequestBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("STRATEGYLISTREQUEST_1", new StrategyListRequestBean());
			msgToSend.forceCustomField("STRATEGYLISTREQUEST_2", new String());
			msgToSend.forceCustomField("STRATEGYLISTREQUEST_3", new String(
					"com.ixvalio.messages.structures.StrategyListRequest"));
			msgToSend.forceCustomField("STRATEGYLISTREQUEST_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			// The cast holds only if decode rebuilds the concrete type carried in the bytes.
			StrategyListRequest msgReceived = (StrategyListRequest) ByteProtocolUtil
					.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for StrategyList.	 */
	public void testStrategyList() {
		try {
			StrategyList msgToSend = new StrategyListBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("STRATEGYLIST_1", new StrategyListBean());
			msgToSend.forceCustomField("STRATEGYLIST_2", new String());
			msgToSend.forceCustomField("STRATEGYLIST_3", new String(
					"com.ixvalio.messages.structures.StrategyList"));
			msgToSend.forceCustomField("STRATEGYLIST_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			StrategyList msgReceived = (StrategyList) ByteProtocolUtil.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			// Compared with the same bytes that were decoded above.
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for StrategyFailoverData.	 */
	public void testStrategyFailoverData() {
		try {
			StrategyFailoverData msgToSend = new StrategyFailoverDataBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("STRATEGYFAILOVERDATA_1", new StrategyFailoverDataBean());
			msgToSend.forceCustomField("STRATEGYFAILOVERDATA_2", new String());
			msgToSend.forceCustomField("STRATEGYFAILOVERDATA_3", new String(
					"com.ixvalio.messages.structures.StrategyFailoverData"));
			msgToSend.forceCustomField("STRATEGYFAILOVERDATA_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			// The cast holds only if decode rebuilds the concrete type carried in the bytes.
			StrategyFailoverData msgReceived = (StrategyFailoverData) ByteProtocolUtil
					.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for StrategyPendingData. */
	public void testStrategyPendingData() {
		try {
			StrategyPendingData msgToSend = new StrategyPendingDataBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("STRATEGYPENDINGDATA_1", new StrategyPendingDataBean());
			msgToSend.forceCustomField("STRATEGYPENDINGDATA_2", new String());
			msgToSend.forceCustomField("STRATEGYPENDINGDATA_3", new String(
					"com.ixvalio.messages.structures.StrategyPendingData"));
			msgToSend.forceCustomField("STRATEGYPENDINGDATA_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			// The cast holds only if decode rebuilds the concrete type carried in the bytes.
			StrategyPendingData msgReceived = (StrategyPendingData) ByteProtocolUtil
					.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for ChatActionReport. */
	public void testChatActionReport() {
		try {
			ChatActionReport msgToSend = new ChatActionReportBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("CHATACTIONREPORT_1", new ChatActionReportBean());
			msgToSend.forceCustomField("CHATACTIONREPORT_2", new String());
			msgToSend.forceCustomField("CHATACTIONREPORT_3", new String(
					"com.ixvalio.messages.structures.ChatActionReport"));
			msgToSend.forceCustomField("CHATACTIONREPORT_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			ChatActionReport msgReceived = (ChatActionReport) ByteProtocolUtil.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			// Compared with the same bytes that were decoded above.
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for Conversation. */
	public void testConversation() {
		try {
			Conversation msgToSend = new ConversationBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("CONVERSATION_1", new ConversationBean());
			msgToSend.forceCustomField("CONVERSATION_2", new String());
			msgToSend.forceCustomField("CONVERSATION_3", new String(
					"com.ixvalio.messages.structures.Conversation"));
			msgToSend.forceCustomField("CONVERSATION_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			Conversation msgReceived = (Conversation) ByteProtocolUtil.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			// Compared with the same bytes that were decoded above.
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for ConversationListRequest.	 */
	public void testConversationListRequest() {
		try {
			ConversationListRequest msgToSend = new ConversationListRequestBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("CONVERSATIONLISTREQUEST_1", new ConversationListRequestBean());
			msgToSend.forceCustomField("CONVERSATIONLISTREQUEST_2", new String());
			msgToSend.forceCustomField("CONVERSATIONLISTREQUEST_3", new String(
					"com.ixvalio.messages.structures.ConversationListRequest"));
			msgToSend.forceCustomField("CONVERSATIONLISTREQUEST_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			// The cast holds only if decode rebuilds the concrete type carried in the bytes.
			ConversationListRequest msgReceived = (ConversationListRequest) ByteProtocolUtil
					.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for ConversationList.	 */
	public void testConversationList() {
		try {
			ConversationList msgToSend = new ConversationListBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("CONVERSATIONLIST_1", new ConversationListBean());
			msgToSend.forceCustomField("CONVERSATIONLIST_2", new String());
			msgToSend.forceCustomField("CONVERSATIONLIST_3", new String(
					"com.ixvalio.messages.structures.ConversationList"));
			msgToSend.forceCustomField("CONVERSATIONLIST_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			ConversationList msgReceived = (ConversationList) ByteProtocolUtil.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			// Compared with the same bytes that were decoded above.
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for PositionRequest. */
	public void testPositionRequest() {
		try {
			PositionRequest msgToSend = new PositionRequestBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("POSITIONREQUEST_1", new PositionRequestBean());
			msgToSend.forceCustomField("POSITIONREQUEST_2", new String());
			msgToSend.forceCustomField("POSITIONREQUEST_3", new String(
					"com.ixvalio.messages.structures.PositionRequest"));
			msgToSend.forceCustomField("POSITIONREQUEST_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			PositionRequest msgReceived = (PositionRequest) ByteProtocolUtil.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			// Compared with the same bytes that were decoded above.
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
}
