/*
 * Checks that ByteProtocolUtil encodes and decodes many value kinds. The values range from boxed
 * and primitive scalars and arrays of Double, Integer, Long, Character, Boolean, String and
 * ScaledDecimal, through NewOrderSingle messages with custom fields, to mixed and nested Object
 * arrays and a MessageCollection. Each test builds one source value and hands it to testCoDec.
 * That helper encodes the value, decodes it, compares the decoded class name, encodes the decoded
 * value again and compares the two byte arrays. Decoded values are never compared to the source
 * directly; a pass means the decoded object re-encodes to the same bytes.
 */
package com.ixvalio.messages.codec;

import com.ixvalio.messages.MessageCollection;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.st.common.data.ScaledDecimal;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

import junit.framework.TestCase;

public class ByteProtocolTest extends TestCase {
	
	/**
	 * Rewinds and copies bytes from index 0 up to the position reached by encoding. The returned
	 * array is one byte longer than that count, and its last byte stays 0. Both arrays compared in
	 * testCoDec come from this helper, so both carry the same extra byte.
	 */
	private static byte[] bytesFromByteBuffer(ByteBuffer buff) {
		byte[] res = null;
		int length = buff.position();
		res = new byte[length + 1];
		buff.rewind().get(res, 0, length);
		return res;
	}
	
	private Object testCoDec(Object source) {
		// encode initial object
		ByteBuffer writeBuff = ByteBuffer.allocateAuto();	
		try {
			// fail throws, so a MarshallingException while encoding ends the test before any
			// decoding is attempted.
			ByteProtocolUtil.encode(source, writeBuff);
		} catch (MarshallingException e) {
			fail("MarshallingException raised");
		}
		
		byte[] encodedSource = bytesFromByteBuffer(writeBuff);
		
		ByteBuffer readBuff = ByteBuffer.wrap(encodedSource);
		Object decoded = null;
		// One try covers decoding, the class check and re-encoding, so a MarshallingException from
		// either codec call fails with the same message.
		try {
			decoded = ByteProtocolUtil.decode(readBuff);
		
		// Only class names are compared, so for arrays this checks the array type, for example
		// that a double[] does not come back as a Double[], not the element values.
		assertEquals(source.getClass().getName(), decoded.getClass().getName());
		// test reencoding
		ByteBuffer rewriteBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(decoded, rewriteBuff);
		byte[] reencoded = bytesFromByteBuffer(rewriteBuff);
		
		// This call resolves to this class's byte[] overload rather than TestCase's Object
		// version, so contents are compared byte by byte instead of by reference. If decoding
		// dropped or altered anything the encoder writes, the second encoding differs.
		assertEquals(encodedSource, reencoded);
		return decoded;
		} catch (MarshallingException e) {
			fail("MarshallingException raised");
		}
		// Reached only after fail, which always throws; the return satisfies the compiler.
		return null;
	}
	
	// single Double
	public void testCodecDouble() {
		Double source = new Double(11.11);
		testCoDec(source);
	}
	
	// Double array
	public void testCodecDoubleArray() {
		// The trailing null element checks that a null slot inside a boxed array survives decoding
		// and re-encoding.
		Double source[] = {new Double(11.11), new Double(22.22), null};
		testCoDec(source);
	}
	
	// double array with autoboxing (using primitive double values)
	public void testCodecDoubleArrayWithAutoBoxing() {
		Double source[] = {11.11d, 22.22d, null};
		testCoDec(source);
	}
	
	// empty double array
	public void testCodecDoubleArrayEmpty() {
		// A zero-length array must still decode to an array of the same type, since the class name
		// is compared.
		Double source[] = {};
		testCoDec(source);
	}
	
	// single primitive double
	public void testCodecPrimitiveDouble() {
		double source = 11.11d;
		// Passing a primitive to testCoDec(Object) boxes it, so this encodes a Double just as
		// testCodecDouble does; only the primitive arrays reach the codec unboxed.
		testCoDec(source);
	}
	
	// primitive double array
	public void testCodecPrimitiveDoubleArray() {
		// A double[] is itself an Object, so it reaches the codec unboxed, and its decoded class
		// name must again be that of double[].
		double source[] = {11.11d, 22.22d};
		testCoDec(source);
	}
	
	// single Integer
	public void testCodecInteger() {
		Integer source = new Integer(11);
		testCoDec(source);
	}
	
	// Integer array
	public void testCodecIntegerArray() {
		Integer source[] = {new Integer(11), new Integer(22), null};
		testCoDec(source);
	}
	
	// integer array with autoboxing (using primitive int values)
	public void testCodecIntegerArrayWithAutoBoxing() {
		Integer source[] = {11, 22, null};
		testCoDec(source);
	}
	
	// empty Integer array
	public void testCodecIntegerArrayEmpty() {
		Integer source[] = {};
		testCoDec(source);
	}
	
	// single primitive Integer
	public void testCodecPrimitiveInteger() {
		int source = 11;
		testCoDec(source);
	}
	
	// primitive Integer array
	public void testCodecPrimitiveIntegerArray() {
		int source[] = {11, 22};
		testCoDec(source);
	}
	
	// single Long
	public void testCodecLong() {
		Long source = new Long(11);
		testCoDec(source);
	}
	
	// Long array
	public void testCodecLongArray() {
		Long source[] = {new Long(11), new Long(22), null};
		testCoDec(source);
	}
	
	// long array with autoboxing (using primitive long values)
	public void testCodecLongArrayWithAutoBoxing() {
		Long source[] = {11l, 22l, null};
		testCoDec(source);
	}
	
	// empty Long array
	public void testCodecLongArrayEmpty() {
		Long source[] = {};
		testCoDec(source);
	}
	
	// single primitive Long
	public void testCodecPrimitiveLong() {
		long source = 11;
		testCoDec(source);
	}
	
	// primitive Long array
	public void testCodecPrimitiveLongArray() {
		long source[] = {11, 22};
		testCoDec(source);
	}
	
	// single Character
	public void testCodecCharacter() {
		Character source = new Character('A');
		testCoDec(source);
	}
	
	// Character array
	public void testCodecCharacterArray() {
		Character source[] = {new Character('A'), new Character('B'), null};
		testCoDec(source);
	}
	
	// Character array with autoboxing (using primitive char values)
	public void testCodecCharacterArrayWithAutoBoxing() {
		Character source[] = {'A', 'B', null};
		testCoDec(source);
	}
	
	// empty Character array
	public void testCodecCharacterArrayEmpty() {
		Character source[] = {};
		testCoDec(source);
	}
	
	// single primitive Character
	public void testCodecPrimitiveCharacter() {
		char source = 'A';
		testCoDec(source);
	}
	
	// primitive Character array
	public void testCodecPrimitiveCharacterArray() {
		char source[] = {'A', 'B'};
		testCoDec(source);
	}
	
	// single Boolean
	public void testCodecBoolean() {
		Boolean source = new Boolean(true);
		testCoDec(source);
	}
	
	// Boolean array
	public void testCodecBooleanArray() {
		Boolean source[] = {new Boolean(true), new Boolean(false), null};
		testCoDec(source);
	}
	
	// Boolean array with autoboxing (using primitive boolean values)
	public void testCodecBooleanArrayWithAutoBoxing() {
		Boolean source[] = {true, false, null};
		testCoDec(source);
	}
	
	// empty Boolean array
	public void testCodecBooleanArrayEmpty() {
		Boolean source[] = {};
		testCoDec(source);
	}
	
	// single primitive Boolean
	public void testCodecPrimitiveBoolean() {
		boolean source = true;
		testCoDec(source);
	}
	
	// primitive Boolean array
	public void testCodecPrimitiveBooleanArray() {
		boolean source[] = {true, false};
		testCoDec(source);
	}
	
	// single String
	public void testCodecString() {
		String source = new String("AAA");
		testCoDec(source);
	}
	
	// String array
	public void testCodecStringArray() {
		String source[] = {new String("AAA"), new String("BBB"), null};
		testCoDec(source);
	}
	
	// String array using String literals
	public void testCodecStringArrayWithAutoBoxing() {
		String source[] = {"AAA", "BBB", null};
		testCoDec(source);
	}
	
	// empty String array
	public void testCodecStringArrayEmpty() {
		String source[] = {};
		testCoDec(source);
	}
	
	// single String literal
	public void testCodecPrimitiveString() {
		String source = "AAA";
		testCoDec(source);
	}
	
	// String array of literals
	public void testCodecPrimitiveStringArray() {
		String source[] = {"AAA", "BBB"};
		testCoDec(source);
	}
	
	// single ScaledDecimal
	public void testCodecScaledDecimal() {
		ScaledDecimal source = ScaledDecimal.createScaledDecimal(11, (byte) 11);
		testCoDec(source);
	}
	
	// ScaledDecimal array
	public void testCodecScaledDecimalArray() {
		ScaledDecimal source[] = {ScaledDecimal.createScaledDecimal(11, (byte) 11), ScaledDecimal.createScaledDecimal(22, (byte) 9), null};
		testCoDec(source);
	}
	
	// empty ScaledDecimal array
	public void testCodecScaledDecimalArrayEmpty() {
		ScaledDecimal source[] = {};
		testCoDec(source);
	}

	/**
	 * Builds a NewOrderSingle whose symbol contains quotes, an equals sign and a percent sign. Its
	 * custom fields hold a Price, empty and null strings, a Boolean and a list, so one message
	 * exercises many value kinds and null handling.
	 */
	private NewOrderSingle createNewOrderSingle() {
		SecurityDefinition sd = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("ABN"), "ABN Symbol \"= 3.25%", null);
		NewOrderSingle res = STMessageFactory.newNewOrderSingle(sd);
		
		res.setClOrdID(ClientOrderID.createClientOrderID("12345679"));
		res.setOrderQty(com.ixvalio.messages.fields.Quantity.createQuantity("12346.65"));
		res.setPrice(com.ixvalio.messages.fields.Price.createPrice("125.68"));
		
		res.forceCustomField("My Price", Price.createPrice("15.0"));
		// An empty string and null values are set as separate fields; if a decoder turned one into
		// the other, the re-encoded bytes would differ.
		res.forceCustomField("My Text", "");
		res.forceCustomField("My Text 1", null);
		res.forceCustomField("My Text 2", "CUSIP");
		res.forceCustomField("My Text 3", null);
		res.forceCustomField("My Text 4", true);
		res.forceCustomField("My Field", "Field f1");
		
		// A null element inside a list, as opposed to a null field value, placed between a String
		// and an Integer.
		ArrayList<Object> listWithNull = new ArrayList<>();
		listWithNull.add("test");
		listWithNull.add(null);
		listWithNull.add(new Integer(5));
		res.forceCustomField("listWithNull", listWithNull);
		
		return res;
	}
	
	// single Complex object
	public void testCodecComplex() {
		NewOrderSingle source = createNewOrderSingle();
		testCoDec(source);
	}

	// Complex objects array
	public void testCodecComplexArray() {
		// Message arrays also end in a null slot, like the boxed arrays above.
		NewOrderSingle source[] = {createNewOrderSingle(), createNewOrderSingle(), null};
		testCoDec(source);
	}
	
	// empty Complex objects array
	public void testCodecComplexArrayEmpty() {
		NewOrderSingle source[] = {};
		testCoDec(source);
	}
	
	// array of objects holding Doubles
	public void testCodecObjectArrayWithDouble() {
		// One Object[] mixes a Double from a literal, one from new, a Double[] and a double[], so
		// each element's own type decides how it is encoded.
		Object source[] = {11.11d, new Double(11.11), new Double[]{11.11d, 22.22d}, new double[]{11.11d, 22.22d}};
		testCoDec(source);
	}
	

	// array of objects holding Integers
	public void testCodecObjectArrayWithInteger() {
		Object source[] = {11, new Integer(11), new Integer[]{11, 22}, new int[]{11, 22}};
		testCoDec(source);
	}
	

	// array of objects holding Longs
	public void testCodecObjectArrayWithLong() {
		Object source[] = {11l, new Long(11), new Long[]{11l, 22l}, new long[]{11l, 22l}};
		testCoDec(source);
	}
	

	// array of objects holding Characters
	public void testCodecObjectArrayWithCharacter() {
		Object source[] = {'A', new Character('A'), new Character[]{'A', 'B'}, new char[]{'A', 'B'}};
		testCoDec(source);
	}
	

	// array of objects holding Booleans
	public void testCodecObjectArrayWithBoolean() {
		Object source[] = {true, new Boolean(false), new Boolean[]{true, false}, new boolean[]{true, false}};
		testCoDec(source);
	}
	

	// array of objects holding Strings
	public void testCodecObjectArrayWithString() {
		// Both array entries here are String[], because String has no primitive array form to pair
		// with.
		Object source[] = {"AAA", new String("AAA"), new String[]{"AAA", "BBB"}, new String[]{"AAA", "BBB"}};
		testCoDec(source);
	}
	

	// array of objects holding ScaledDecimals
	public void testCodecObjectArrayWithScaledDecimal() {
		Object source[] = {ScaledDecimal.createScaledDecimal(11, (byte) 11), new ScaledDecimal[]{ScaledDecimal.createScaledDecimal(11, (byte) 11), ScaledDecimal.createScaledDecimal(22, (byte) 9)}};
		testCoDec(source);
	}
	
	// empty array of objects
	public void testCodecObjectArrayEmpty() {
		Object source[] = {};
		testCoDec(source);
	}
	
	public void testCodecObjectArrayNulls() {
		// An array holding only nulls, so no element carries a runtime type.
		Object source[] = {null, null};
		testCoDec(source);
	}
	
	// array of objects holding Complex Objects
	public void testCodecObjectArrayWithComplex() {
		Object source[] = {createNewOrderSingle(), new NewOrderSingle[]{createNewOrderSingle(), createNewOrderSingle()}};
		testCoDec(source);
	}
	
	// array of objects holding arrays
	public void testCodecObjectArrayWithNestedArrays() {
		// Two levels of Object[] nesting, with messages, a String and a boxed Integer inside the
		// innermost array.
		Object source[] = {createNewOrderSingle(), new Object[]{new Object[]{createNewOrderSingle(), "test", createNewOrderSingle(), 15}}};
		testCoDec(source);
	}

	
	public void testMessageCollection() {
		Object source[] = {createNewOrderSingle(), new Object[]{new Object[]{createNewOrderSingle(), "test", createNewOrderSingle(), 15}}};
		// The same nested content wrapped in a MessageCollection; testCoDec then requires the
		// decoded object to be a MessageCollection by class name, and it must re-encode to
		// identical bytes.
		MessageCollection coll = new MessageCollection(source);
		
		testCoDec(coll);
	}
	
	/**
	 * Overloads TestCase.assertEquals for byte arrays. The lengths must match first, then each
	 * index is compared, so a failure reports the first pair of differing bytes.
	 */
	public void assertEquals(byte[] actual, byte[] expected) {
	    assertEquals(actual.length, expected.length);
	    for (int k = 0; k < actual.length; ++k) {
	    	assertEquals(actual[k], expected[k]);
	    }
	}
}
