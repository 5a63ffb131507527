package com.ixvalio.messages.tests;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ChangeOperatorStatus;
import com.ixvalio.messages.fields.ExecType;
import com.ixvalio.messages.fields.LogonStatus;
import com.ixvalio.messages.fields.LogoutStatus;
import com.ixvalio.messages.fields.NegotiationType;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrderListRequestType;
import com.ixvalio.messages.fields.PartyListRequestType;
import com.ixvalio.messages.fields.QuoteExecType;
import com.ixvalio.messages.fields.QuoteStatus;
import com.ixvalio.messages.fields.RequestForQuoteListRequestType;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.SecurityClassListRequestType;
import com.ixvalio.messages.fields.SecurityListRequestType;
import com.ixvalio.messages.fields.SupervisionStatus;
import com.ixvalio.messages.fields.TradeConfirmationStatus;
import com.ixvalio.messages.fields.TradeListRequestType;
import com.ixvalio.messages.fields.TradeReportStatus;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.fields.UserStatusListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import junit.framework.TestCase;

/**
 * Round-trip tests for each enum field type. Each test encodes the first constant of the enum,
 * decodes it back, and checks it is equal to the original. It then passes the same bytes to
 * CPPCodecUtil, so the Java encoding is also checked against the C++ codec. Every test follows the
 * same pattern, so a new field type can be covered by copying one method and changing the type.
 */
public class STMarshallingTest extends TestCase {

	public void testPartyListRequestType() {
		try {
			// Only the first constant is tested, so the enum must have at least one value or this
			// index throws. That exception is caught by the generic handler below and reported as
			// an unexpected exception, not as a marshalling error.
			final PartyListRequestType var = PartyListRequestType.values()[0];
			// The buffer grows automatically, so the test does not need to know the encoded length
			// in advance.
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			// Only the bytes written so far are copied out, meaning the range up to position().
			// The unused capacity left by allocateAuto must not reach the decoder or the C++
			// comparison, or the trailing bytes would be read as part of the message.
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			// Decoding reads from a fresh buffer wrapped around the copied bytes. This way the
			// read starts at offset zero, and encode and decode share no cursor state.
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			// decode returns a general object and picks the type from the bytes themselves. If the
			// encoding identifies the wrong type, this cast throws ClassCastException and the test
			// reports it as an unexpected exception.
			final PartyListRequestType varCopy = (PartyListRequestType)ByteProtocolUtil.decode(rBuff);
			// assertEquals throws AssertionFailedError, which is an Error and not an Exception, so
			// neither catch block below swallows it. A value that decodes to a different constant
			// is reported as a normal assertion failure.
			assertEquals(var, varCopy);
			// This second check compares against the C++ codec. A value can round-trip in Java and
			// still fail here if the two sides disagree on the byte layout.
			final CPPCodecUtil util = new CPPCodecUtil();
			// The original Java object is registered before the comparison. This gives
			// codecAndCompare the expected value to check against whatever it derives from the
			// bytes.
			util.setObjEncodedInJAVA(var);
			// The bytes are copied again from wBuff, not taken from wBytes. The write buffer's
			// position is not changed by decoding rBuff, so this copy holds the same range that
			// was decoded above.
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			// Marshalling errors are reported separately from other exceptions so that a codec
			// failure can be told apart from a setup or cast problem. The exception's string form
			// is appended with no separator.
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			// This catches everything else that is an Exception, including ClassCastException from
			// the cast and an index error on an empty enum. Any such exception turns into a test
			// failure rather than a test error.
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testSecurityListRequestType() {
		try {
			final SecurityListRequestType var = SecurityListRequestType.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final SecurityListRequestType varCopy = (SecurityListRequestType)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testOrderListRequestType() {
		try {
			final OrderListRequestType var = OrderListRequestType.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final OrderListRequestType varCopy = (OrderListRequestType)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testRequestForQuoteListRequestType() {
		try {
			// The cast on line 98 must match the declared type here. The same applies to the type
			// on the cast line of every other test method.
			final RequestForQuoteListRequestType var = RequestForQuoteListRequestType.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final RequestForQuoteListRequestType varCopy = (RequestForQuoteListRequestType)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testUserStatusListRequestType() {
		try {
			final UserStatusListRequestType var = UserStatusListRequestType.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final UserStatusListRequestType varCopy = (UserStatusListRequestType)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testTradeListRequestType() {
		try {
			final TradeListRequestType var = TradeListRequestType.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final TradeListRequestType varCopy = (TradeListRequestType)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testSecurityClassListRequestType() {
		try {
			final SecurityClassListRequestType var = SecurityClassListRequestType.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final SecurityClassListRequestType varCopy = (SecurityClassListRequestType)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testNegotiationType() {
		try {
			final NegotiationType var = NegotiationType.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final NegotiationType varCopy = (NegotiationType)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testLogonStatus() {
		try {
			final LogonStatus var = LogonStatus.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final LogonStatus varCopy = (LogonStatus)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testLogoutStatus() {
		try {
			final LogoutStatus var = LogoutStatus.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final LogoutStatus varCopy = (LogoutStatus)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testExecType() {
		try {
			final ExecType var = ExecType.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final ExecType varCopy = (ExecType)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testSupervisionStatus() {
		try {
			final SupervisionStatus var = SupervisionStatus.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final SupervisionStatus varCopy = (SupervisionStatus)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testSTCurrency() {
		try {
			// As in the other tests, only the first declared constant is exercised. Reordering the
			// enum's constants changes which value this test encodes.
			final STCurrency var = STCurrency.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final STCurrency varCopy = (STCurrency)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testBooleanField() {
		try {
			// Only the first constant is covered here as well, so the other value of this field
			// type is never round-tripped by this test.
			final BooleanField var = BooleanField.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final BooleanField varCopy = (BooleanField)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testOrdStatus() {
		try {
			final OrdStatus var = OrdStatus.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final OrdStatus varCopy = (OrdStatus)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testQuoteExecType() {
		try {
			final QuoteExecType var = QuoteExecType.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final QuoteExecType varCopy = (QuoteExecType)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testQuoteStatus() {
		try {
			final QuoteStatus var = QuoteStatus.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final QuoteStatus varCopy = (QuoteStatus)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testTradeConfirmationStatus() {
		try {
			final TradeConfirmationStatus var = TradeConfirmationStatus.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final TradeConfirmationStatus varCopy = (TradeConfirmationStatus)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testTradeStatus() {
		try {
			final TradeStatus var = TradeStatus.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final TradeStatus varCopy = (TradeStatus)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testTradeReportStatus() {
		try {
			final TradeReportStatus var = TradeReportStatus.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final TradeReportStatus varCopy = (TradeReportStatus)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testChangeOperatorStatus() {
		try {
			final ChangeOperatorStatus var = ChangeOperatorStatus.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final ChangeOperatorStatus varCopy = (ChangeOperatorStatus)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
}
