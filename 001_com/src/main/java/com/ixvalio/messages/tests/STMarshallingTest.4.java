package com.ixvalio.messages.tests;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.OrderList;
import com.ixvalio.messages.structures.OrderListBean;
import com.ixvalio.messages.structures.OrderListRequest;
import com.ixvalio.messages.structures.OrderListRequestBean;
import com.ixvalio.messages.structures.PartyList;
import com.ixvalio.messages.structures.PartyListBean;
import com.ixvalio.messages.structures.PartyListRequest;
import com.ixvalio.messages.structures.PartyListRequestBean;
import com.ixvalio.messages.structures.RequestForQuoteList;
import com.ixvalio.messages.structures.RequestForQuoteListBean;
import com.ixvalio.messages.structures.RequestForQuoteListRequest;
import com.ixvalio.messages.structures.RequestForQuoteListRequestBean;
import com.ixvalio.messages.structures.SecurityClassList;
import com.ixvalio.messages.structures.SecurityClassListBean;
import com.ixvalio.messages.structures.SecurityClassListRequest;
import com.ixvalio.messages.structures.SecurityClassListRequestBean;
import com.ixvalio.messages.structures.SecurityList;
import com.ixvalio.messages.structures.SecurityListBean;
import com.ixvalio.messages.structures.SecurityListRequest;
import com.ixvalio.messages.structures.SecurityListRequestBean;
import com.ixvalio.messages.structures.SupervisionCancelRequest;
import com.ixvalio.messages.structures.SupervisionCancelRequestBean;
import com.ixvalio.messages.structures.SupervisionReport;
import com.ixvalio.messages.structures.SupervisionReportBean;
import com.ixvalio.messages.structures.SupervisionRequest;
import com.ixvalio.messages.structures.SupervisionRequestBean;
import com.ixvalio.messages.structures.TradeList;
import com.ixvalio.messages.structures.TradeListBean;
import com.ixvalio.messages.structures.TradeListRequest;
import com.ixvalio.messages.structures.TradeListRequestBean;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import junit.framework.TestCase;

/**
 * Each test builds one message type, adds four custom fields, and checks that the byte protocol
 * round-trips it in Java and matches the C++ codec on the same bytes. Every method follows the
 * same steps, so a change to one should be made to all.
 */
public class STMarshallingTest extends TestCase {

	
	public void testSecurityList() {
		try {
			SecurityList message = new SecurityListBean();
			// Field 1 nests a fresh bean of the same type, so encoding a message inside a message
			// is covered. This is the nested-structure case.
			message.forceCustomField("SECURITYLIST_1", new SecurityListBean());
			// Field 2 is an empty string, which covers zero-length text. It must decode as equal
			// to "" and not as null.
			message.forceCustomField("SECURITYLIST_2", new String());
			// Field 3 is a non-empty string. The class name is used only as readable sample text.
			message.forceCustomField("SECURITYLIST_3", new String("com.ixvalio.messages.structures.SecurityList"));
			// Field 4 holds null, so the codec must carry an absent value through the round trip.
			// assertEquals then needs the decoded copy to hold null under the same key.
			message.forceCustomField("SECURITYLIST_4", null);
			// The buffer grows as needed, so the message size never has to be known in advance.
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			// After encoding, position() is the number of bytes written. Copying exactly that many
			// bytes drops any unused capacity, which would otherwise be fed to decode as trailing
			// data.
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			// Decoding reads from a separate buffer over the copied bytes. This keeps the write
			// buffer's position intact for the C++ check below.
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			// decode returns a general type. The cast fails with ClassCastException if the type
			// tag read back differs from the type encoded, and that failure is reported by the
			// generic catch.
			SecurityList messageCopy = 
				(SecurityList)ByteProtocolUtil.decode(rBuff);
			// This passes only if the bean's equals compares the custom fields too, including the
			// nested bean and the null entry.
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			// The C++ side is given the original Java object, so it has something to compare its
			// own result against.
			util.setObjEncodedInJAVA(message);
			// The bytes are taken again from wBuff rather than reusing wBytes. This is valid only
			// because nothing between the two calls moves wBuff's position or changes its
			// contents.
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			// The exception is joined to the text with no separator, so its toString follows
			// directly after "raised".
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			// Failed assertions are Errors, not Exceptions, so they pass through this catch and
			// are reported by JUnit as ordinary failures.
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip as above, for the request message of the security list.
	 */
	public void testSecurityListRequest() {
		try {
			SecurityListRequest message = new SecurityListRequestBean();
			// The field keys are prefixed with the upper-cased type name, so keys stay distinct if
			// two message types ever appear in one encoded tree.
			message.forceCustomField("SECURITYLISTREQUEST_1", new SecurityListRequestBean());
			message.forceCustomField("SECURITYLISTREQUEST_2", new String());
			message.forceCustomField("SECURITYLISTREQUEST_3", new String("com.ixvalio.messages.structures.SecurityListRequest"));
			message.forceCustomField("SECURITYLISTREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			SecurityListRequest messageCopy = 
				(SecurityListRequest)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the security class list.
	 */
	public void testSecurityClassList() {
		try {
			SecurityClassList message = new SecurityClassListBean();
			message.forceCustomField("SECURITYCLASSLIST_1", new SecurityClassListBean());
			message.forceCustomField("SECURITYCLASSLIST_2", new String());
			message.forceCustomField("SECURITYCLASSLIST_3", new String("com.ixvalio.messages.structures.SecurityClassList"));
			message.forceCustomField("SECURITYCLASSLIST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			// Reading starts at position 0 of the wrapped copy, so decode sees the type header
			// first, just as encode wrote it.
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			SecurityClassList messageCopy = 
				(SecurityClassList)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			// The bytes given to the C++ check are the same length as those Java decoded, so any
			// difference in size counts as a mismatch and not as padding.
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the security class list request.
	 */
	public void testSecurityClassListRequest() {
		try {
			SecurityClassListRequest message = new SecurityClassListRequestBean();
			message.forceCustomField("SECURITYCLASSLISTREQUEST_1", new SecurityClassListRequestBean());
			message.forceCustomField("SECURITYCLASSLISTREQUEST_2", new String());
			message.forceCustomField("SECURITYCLASSLISTREQUEST_3", new String("com.ixvalio.messages.structures.SecurityClassListRequest"));
			message.forceCustomField("SECURITYCLASSLISTREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			SecurityClassListRequest messageCopy = 
				(SecurityClassListRequest)ByteProtocolUtil.decode(rBuff);
			// Equality is checked before the C++ step, so a Java-side mismatch stops the test
			// before the C++ codec runs.
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			// A new CPPCodecUtil is created in each test, so no object or bytes carry over from
			// one message type to the next.
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the party list.
	 */
	public void testPartyList() {
		try {
			PartyList message = new PartyListBean();
			message.forceCustomField("PARTYLIST_1", new PartyListBean());
			message.forceCustomField("PARTYLIST_2", new String());
			message.forceCustomField("PARTYLIST_3", new String("com.ixvalio.messages.structures.PartyList"));
			message.forceCustomField("PARTYLIST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			PartyList messageCopy = 
				(PartyList)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the party list request.
	 */
	public void testPartyListRequest() {
		try {
			PartyListRequest message = new PartyListRequestBean();
			message.forceCustomField("PARTYLISTREQUEST_1", new PartyListRequestBean());
			message.forceCustomField("PARTYLISTREQUEST_2", new String());
			message.forceCustomField("PARTYLISTREQUEST_3", new String("com.ixvalio.messages.structures.PartyListRequest"));
			message.forceCustomField("PARTYLISTREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			PartyListRequest messageCopy = 
				(PartyListRequest)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the trade list request.
	 */
	public void testTradeListRequest() {
		try {
			TradeListRequest message = new TradeListRequestBean();
			message.forceCustomField("TRADELISTREQUEST_1", new TradeListRequestBean());
			message.forceCustomField("TRADELISTREQUEST_2", new String());
			message.forceCustomField("TRADELISTREQUEST_3", new String("com.ixvalio.messages.structures.TradeListRequest"));
			message.forceCustomField("TRADELISTREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeListRequest messageCopy = 
				(TradeListRequest)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the trade list.
	 */
	public void testTradeList() {
		try {
			TradeList message = new TradeListBean();
			message.forceCustomField("TRADELIST_1", new TradeListBean());
			message.forceCustomField("TRADELIST_2", new String());
			message.forceCustomField("TRADELIST_3", new String("com.ixvalio.messages.structures.TradeList"));
			message.forceCustomField("TRADELIST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeList messageCopy = 
				(TradeList)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the order list request.
	 */
	public void testOrderListRequest() {
		try {
			OrderListRequest message = new OrderListRequestBean();
			message.forceCustomField("ORDERLISTREQUEST_1", new OrderListRequestBean());
			message.forceCustomField("ORDERLISTREQUEST_2", new String());
			message.forceCustomField("ORDERLISTREQUEST_3", new String("com.ixvalio.messages.structures.OrderListRequest"));
			message.forceCustomField("ORDERLISTREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			OrderListRequest messageCopy = 
				(OrderListRequest)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the order list.
	 */
	public void testOrderList() {
		try {
			OrderList message = new OrderListBean();
			message.forceCustomField("ORDERLIST_1", new OrderListBean());
			message.forceCustomField("ORDERLIST_2", new String());
			message.forceCustomField("ORDERLIST_3", new String("com.ixvalio.messages.structures.OrderList"));
			message.forceCustomField("ORDERLIST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			OrderList messageCopy = 
				(OrderList)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the request-for-quote list request.
	 */
	public void testRequestForQuoteListRequest() {
		try {
			RequestForQuoteListRequest message = new RequestForQuoteListRequestBean();
			message.forceCustomField("REQUESTFORQUOTELISTREQUEST_1", new RequestForQuoteListRequestBean());
			message.forceCustomField("REQUESTFORQUOTELISTREQUEST_2", new String());
			message.forceCustomField("REQUESTFORQUOTELISTREQUEST_3", new String("com.ixvalio.messages.structures.RequestForQuoteListRequest"));
			message.forceCustomField("REQUESTFORQUOTELISTREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			RequestForQuoteListRequest messageCopy = 
				(RequestForQuoteListRequest)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the request-for-quote list.
	 */
	public void testRequestForQuoteList() {
		try {
			RequestForQuoteList message = new RequestForQuoteListBean();
			message.forceCustomField("REQUESTFORQUOTELIST_1", new RequestForQuoteListBean());
			message.forceCustomField("REQUESTFORQUOTELIST_2", new String());
			message.forceCustomField("REQUESTFORQUOTELIST_3", new String("com.ixvalio.messages.structures.RequestForQuoteList"));
			message.forceCustomField("REQUESTFORQUOTELIST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			RequestForQuoteList messageCopy = 
				(RequestForQuoteList)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the supervision request.
	 */
	public void testSupervisionRequest() {
		try {
			SupervisionRequest message = new SupervisionRequestBean();
			message.forceCustomField("SUPERVISIONREQUEST_1", new SupervisionRequestBean());
			message.forceCustomField("SUPERVISIONREQUEST_2", new String());
			message.forceCustomField("SUPERVISIONREQUEST_3", new String("com.ixvalio.messages.structures.SupervisionRequest"));
			message.forceCustomField("SUPERVISIONREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			SupervisionRequest messageCopy = 
				(SupervisionRequest)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the supervision cancel request.
	 */
	public void testSupervisionCancelRequest() {
		try {
			SupervisionCancelRequest message = new SupervisionCancelRequestBean();
			message.forceCustomField("SUPERVISIONCANCELREQUEST_1", new SupervisionCancelRequestBean());
			message.forceCustomField("SUPERVISIONCANCELREQUEST_2", new String());
			message.forceCustomField("SUPERVISIONCANCELREQUEST_3", new String("com.ixvalio.messages.structures.SupervisionCancelRequest"));
			message.forceCustomField("SUPERVISIONCANCELREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			SupervisionCancelRequest messageCopy = 
				(SupervisionCancelRequest)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the supervision report.
	 */
	public void testSupervisionReport() {
		try {
			SupervisionReport message = new SupervisionReportBean();
			message.forceCustomField("SUPERVISIONREPORT_1", new SupervisionReportBean());
			message.forceCustomField("SUPERVISIONREPORT_2", new String());
			message.forceCustomField("SUPERVISIONREPORT_3", new String("com.ixvalio.messages.structures.SupervisionReport"));
			message.forceCustomField("SUPERVISIONREPORT_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			SupervisionReport messageCopy = 
				(SupervisionReport)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
}
