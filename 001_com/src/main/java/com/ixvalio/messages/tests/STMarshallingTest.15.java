package com.ixvalio.messages.tests;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.fields.ByteArrayField;
import com.ixvalio.messages.fields.CNSReqID;
import com.ixvalio.messages.fields.CUSReqID;
import com.ixvalio.messages.fields.CharField;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DoubleField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.LogoutRequestID;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.MVCReqID;
import com.ixvalio.messages.fields.MVLReqID;
import com.ixvalio.messages.fields.PositionID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.SVReqID;
import com.ixvalio.messages.fields.SpreadID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import junit.framework.TestCase;

/*
 * Round-trip marshalling tests for message field types: each test encodes a
 * value, decodes it back, checks equality, and compares the bytes against the
 * reference codec.
 */
public class STMarshallingTest extends TestCase
{
	/**
	 * Every test below follows the same pattern: encode one field, decode it from a fresh copy of
	 * the written bytes, check equality, then compare those same bytes with the reference codec. A
	 * change to the pattern in one test should be made in all of them.
	 */
	public void testPostTradeID()
	{
		// AssertionFailedError is an Error, not an Exception, so a failed assertEquals is not
		// swallowed by the catch blocks below and still reports as a test failure.
		try {
			PostTradeID var = PostTradeID.createPostTradeID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			// The buffer's position after encoding is the number of bytes written, and later steps
			// use it as the encoded length.
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
					wBuff.position());
			// Decoding works on a new buffer over the copied bytes, so it starts at offset zero
			// and cannot read stale bytes past what was written.
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			// If the decoder yields another field type, this cast throws ClassCastException, which
			// the generic catch turns into a failure.
			PostTradeID varCopy = (PostTradeID) ByteProtocolUtil.decode(rBuff);
			// This relies on the field's equals comparing values, not object identity, because
			// decode returns a new instance.
			assertEquals(var, varCopy);

			// The reference check runs only after the round trip succeeds, so a mismatch here
			// points at the byte layout, not at Java-side decoding.
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			// The bytes are copied again from the write buffer rather than reusing wBytes, so this
			// comparison does not depend on anything decode did to its buffer.
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			// The MarshallingException catch must come before the catch for Exception, or Java
			// rejects the later one as unreachable when it is a subclass. Keeping it first also
			// gives codec errors their own message.
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			// Any other exception, such as a failed cast or an error from the reference codec,
			// ends up here and fails the test.
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Logon identifiers use the same one-character value "3" as the other identifier tests, so
	 * their encodings differ only in whatever marks the field type.
	 */
	public void testLogonRequestID()
	{
		try {
			LogonRequestID var = LogonRequestID.createLogonRequestID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
					wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			LogonRequestID varCopy = (LogonRequestID) ByteProtocolUtil
					.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testLogoutRequestID()
	{
		try {
			LogoutRequestID var = LogoutRequestID.createLogoutRequestID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
					wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			LogoutRequestID varCopy = (LogoutRequestID) ByteProtocolUtil
					.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testSVReqID()
	{
		try {
			SVReqID var = SVReqID.createSVReqID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
					wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			SVReqID varCopy = (SVReqID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same pattern as above, for trade request identifiers.
	 */
	public void testTradeReqID()
	{
		try {
			TradeReqID var = TradeReqID.createTradeReqID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
					wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeReqID varCopy = (TradeReqID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testUserID()
	{
		try {
			UserID var = UserID.createUserID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
					wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			UserID varCopy = (UserID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testUserGroupID()
	{
		try {
			UserGroupID var = UserGroupID.createUserGroupID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
					wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			UserGroupID varCopy = (UserGroupID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testClientRFQID()
	{
		try {
			ClientRFQID var = ClientRFQID.createClientRFQID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
					wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ClientRFQID varCopy = (ClientRFQID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same pattern as above, for RFQID.
	 */
	public void testRFQID()
	{
		try {
			RFQID var = RFQID.createRFQID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			RFQID varCopy = (RFQID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testQuoteID()
	{
		try {
			QuoteID var = QuoteID.createQuoteID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			QuoteID varCopy = (QuoteID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testPositionID()
	{
		try {
			PositionID var = PositionID.createPositionID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			PositionID varCopy = (PositionID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testSpreadID()
	{
		try {
			SpreadID var = SpreadID.createSpreadID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			SpreadID varCopy = (SpreadID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testCUSReqID()
	{
		try {
			CUSReqID var = CUSReqID.createCUSReqID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			CUSReqID varCopy = (CUSReqID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testCNSReqID()
	{
		try {
			CNSReqID var = CNSReqID.createCNSReqID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			CNSReqID varCopy = (CNSReqID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testMVCReqID()
	{
		try {
			MVCReqID var = MVCReqID.createMVCReqID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			MVCReqID varCopy = (MVCReqID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testMVLReqID()
	{
		try {
			MVLReqID var = MVLReqID.createMVLReqID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			MVLReqID varCopy = (MVLReqID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * The plain StringField is tested with the same value as the typed identifiers, which isolates
	 * the type marker from the string payload.
	 */
	public void testStringField()
	{
		try {
			StringField var = StringField.createStringField("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			StringField varCopy = (StringField) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * This is the zero-length edge case. The payload has no bytes, so the encoding carries only
	 * the field's framing, and decode must still rebuild an equal, empty field.
	 */
	public void testByteArrayField()
	{
		try {
			// The field is built from a buffer that wraps an empty array, not from null.
			ByteArrayField var = ByteArrayField.createByteArrayField(ByteBuffer
					.wrap(new byte[0]));

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ByteArrayField varCopy = (ByteArrayField) ByteProtocolUtil
					.decode(rBuff);
			// Equality here compares two empty payloads, so it covers framing and type only.
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * 1255 is larger than 255, so it needs at least two bytes. Byte order therefore matters when
	 * the Java and reference encodings are compared.
	 */
	public void testIntegerField()
	{
		try {
			// A value of 0 or 1 would fit in a single byte and would not exercise byte order.
			IntegerField var = IntegerField.createIntegerField(1255);

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			IntegerField varCopy = (IntegerField) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * This uses the same number as the integer test, so the two encodings differ only in the type
	 * marker and the field width.
	 */
	public void testLongField()
	{
		try {
			// The L suffix keeps the literal a long, which matches the long-typed factory
			// argument.
			LongField var = LongField.createLongField(1255L);

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			LongField varCopy = (LongField) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * A single character value checks that the char encoding agrees between Java and the reference
	 * codec.
	 */
	public void testCharField()
	{
		try {
			// 'd' is a plain ASCII letter, so its code fits in one byte.
			CharField var = CharField.createCharField('d');

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			CharField varCopy = (CharField) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * The double is built from the string "3", not from a numeric literal.
	 */
	public void testDoubleField()
	{
		try {
			// The text "3" stands for the whole number 3, which is exactly representable as a
			// double, so the equality check does not depend on rounding.
			DoubleField var = DoubleField.createDoubleField("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			DoubleField varCopy = (DoubleField) ByteProtocolUtil.decode(rBuff);

			// This compares the decoded value with the original through the field's equals.
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

}
