/*
 * Round-trips order messages whose custom fields carry application-defined objects through the
 * shared binary codec, with the encoding of those values done by a registered DynamicFieldCodec.
 * Each test registers a codec first, then builds a NewOrderSingle (and its SecurityDefinition) and
 * attaches custom values with forceCustomField. It then encodes the message into an auto-growing
 * buffer, copies the written bytes and decodes them from a fresh buffer. Finally it checks the
 * custom values and whole custom-field maps for equality. MyOwnCodec writes a short type tag and a
 * length-prefixed string for two small value classes, while SerializableCodec writes a
 * length-prefixed Java-serialized object.
 */
package com.ixvalio.messages.codec;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.codecs.Codec;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.codecs.DynamicFieldCodec;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.codecs.STBinaryCodecFactory;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.JUnit4;

@RunWith(JUnit4.class)
public class CustomFieldCodecTest {
    /**
     * Built once and shared by every test; each test asks it for the codec matching the message's
     * codec type, so the same binary codec handles all three scenarios.
     */
    static CodecFactory codecFactory = new STBinaryCodecFactory(new ObjectFactorySTImplementation());

    @Before
    public void setUp() throws Exception {
    }

    @After
    public void tearDown() throws Exception {
    }

    /**
     * Custom-field value with one string; its TYPE_TAG of 0 is the first short MyOwnCodec writes,
     * and the tag is what lets decode rebuild this class rather than MyOwnObjectToWire2.
     */
    private static class MyOwnObjectToWire1 {
        public static final short TYPE_TAG = 0;

        @SuppressWarnings("unused")
		public MyOwnObjectToWire1() {
        }

        private String attribute;

        public String getAttribute() {
            return attribute;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        /**
         * Equality rests on the attribute string alone, so a decoded copy with the same text
         * equals the original; the asserts and the custom-field map comparisons depend on this.
         */
        public boolean equals(Object obj) {
            return ((MyOwnObjectToWire1) obj).getAttribute().equals(getAttribute());
        }

        public int hashCode() {
            return attribute.hashCode();
        }
    }

    /**
     * Same shape as MyOwnObjectToWire1 but tagged 1, so both classes can share one codec and one
     * message while still being decoded back to their own class.
     */
    private static class MyOwnObjectToWire2 {
        public static final short TYPE_TAG = 1;

        @SuppressWarnings("unused")
		public MyOwnObjectToWire2() {
        }

        private String attribute;

        public String getAttribute() {
            return attribute;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        public boolean equals(Object obj) {
            return ((MyOwnObjectToWire2) obj).getAttribute().equals(getAttribute());
        }

        public int hashCode() {
            return attribute.hashCode();
        }
    }

    /**
     * Wire layout per value: short type tag, short byte count, then the string bytes; decode must
     * read the fields in exactly that order.
     */
    private static class MyOwnCodec implements DynamicFieldCodec {

        public MyOwnCodec() {
        }

        @Override
        public void encode(String cfName, Object elt, ByteBuffer buff) throws MarshallingException {
            System.err.println("Encoding CfName = " + cfName);
            // The branch is chosen by runtime class; any other type raises MarshallingException,
            // so a custom field holding an unsupported value makes the whole encode fail.
            if (elt instanceof MyOwnObjectToWire1) {
                String attribute = ((MyOwnObjectToWire1) elt).getAttribute();
                byte[] byteStr = ByteUtil.getBytes(attribute);
                // Worked example: if ByteUtil.getBytes("GARGAMEL") yields 8 bytes, this value adds
                // 2 (tag) + 2 (length) + 8 = 12 bytes to the buffer.
                buff.putShort(MyOwnObjectToWire1.TYPE_TAG);
                // The prefix counts bytes, not characters, and is a signed short, so it can
                // describe payloads of up to 32767 bytes.
                buff.putShort((short) byteStr.length);
                buff.put(byteStr);
            } else if (elt instanceof MyOwnObjectToWire2) {
                String attribute = ((MyOwnObjectToWire2) elt).getAttribute();
                byte[] byteStr = ByteUtil.getBytes(attribute);
                buff.putShort(MyOwnObjectToWire2.TYPE_TAG);
                buff.putShort((short) byteStr.length);
                buff.put(byteStr);
            } else {
                throw new MarshallingException("Can not Marshall type " + elt.getClass().getName());
            }
        }

        @Override
        public Object decode(String cfName, ByteBuffer buff) throws MarshallingException {
            System.err.println("Decoding CfName = " + cfName);
            // The tag is read before anything else because encode wrote it first; reading it
            // consumes two bytes, leaving the buffer at the length prefix.
            short typeID = buff.getShort();
            switch (typeID) {
            case MyOwnObjectToWire1.TYPE_TAG:
                short length = buff.getShort();
                // Sizing the array from the length prefix makes buff.get read exactly the payload,
                // leaving the buffer positioned at whatever the outer codec wrote next.
                byte[] strBytes = new byte[length];
                buff.get(strBytes);
                String attribute = ByteUtil.getString(strBytes);
                final MyOwnObjectToWire1 res1 = new MyOwnObjectToWire1();
                res1.setAttribute(attribute);
                return res1;
            case MyOwnObjectToWire2.TYPE_TAG:
                short length2 = buff.getShort();
                byte[] strBytes2 = new byte[length2];
                buff.get(strBytes2);
                String attribute2 = ByteUtil.getString(strBytes2);
                final MyOwnObjectToWire2 res2 = new MyOwnObjectToWire2();
                res2.setAttribute(attribute2);
                return res2;
            // For an unknown tag only the two tag bytes have been read; the length and payload
            // stay unread, and the field decodes as null.
            default:
                // Unknown type id
                return null;
            }

        }
    }


    @Test
    public void testCodecLevel1AndLevel2WithSameCustomType() {
        // The codec is registered before any message is built or encoded; the test relies on this
        // so that the two MyOwnObjectToWire1 values are written through MyOwnCodec.
        ByteProtocolUtil.registerDynamicFieldCodec(new MyOwnCodec());

        SecurityDefinition secDef = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("Test"));
        final NewOrderSingle nos = STMessageFactory.newNewOrderSingle(secDef);
        nos.setPrice(Price.createPrice("10"));
        nos.setOrderQty(Quantity.createQuantity("1000"));

        MyOwnObjectToWire1 cfValueLevel1 = new MyOwnObjectToWire1();
        cfValueLevel1.setAttribute("SCHTROUMPF");
        // One value goes on the order itself and one on its nested security definition, so the
        // same custom type is exercised at two nesting levels of one message.
        nos.forceCustomField("CFL1", cfValueLevel1);

        MyOwnObjectToWire1 cfValueLevel2 = new MyOwnObjectToWire1();
        cfValueLevel2.setAttribute("GARGAMEL");
        nos.getSecurityDefinition().forceCustomField("CFL2", cfValueLevel2);


        // Codec binary
        final Codec<MessageElement> codec = codecFactory.getCodecByType(nos.getCodecType());
        ByteBuffer wBuff = ByteBuffer.allocateAuto();
        codec.encode(nos, wBuff);
        // After encoding, the write position equals the number of bytes written, and it is passed
        // as the count to copy out of the buffer.
        byte[] encoded = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

        ByteBuffer rBuff = ByteBuffer.wrap(encoded);
        // Decoding reads from a new buffer wrapped around the copied bytes, so its read position
        // starts at zero independently of the write buffer.
        final NewOrderSingle nos2 = (NewOrderSingle) codec.decode(rBuff, null);
        MyOwnObjectToWire1 readCfValueLevel1 = (MyOwnObjectToWire1) nos2.getCustomField("CFL1");
        Assert.assertTrue(cfValueLevel1.equals(readCfValueLevel1));

        MyOwnObjectToWire1 readCfValueLevel2 = (MyOwnObjectToWire1) nos2.getSecurityDefinition().getCustomField("CFL2");
        Assert.assertTrue(cfValueLevel2.equals(readCfValueLevel2));

        // Comparing the whole custom-field maps also checks that decoding added no extra entries;
        // the values compare through MyOwnObjectToWire1.equals.
        Assert.assertTrue(nos.getCustomFields().equals(nos2.getCustomFields()));
    }

    @Test
    public void testCodecLevel1WithTwoDifferentCustomTypes() {
    	// Here the same codec is registered through STMessageFactory rather than ByteProtocolUtil,
    	// before the message is built.
    	STMessageFactory.registerDynamicFieldCodec(new MyOwnCodec());

        SecurityDefinition secDef = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("Test"));
        final NewOrderSingle nos = STMessageFactory.newNewOrderSingle(secDef);
        nos.setPrice(Price.createPrice("10"));
        nos.setOrderQty(Quantity.createQuantity("1000"));

        MyOwnObjectToWire1 cfValue1 = new MyOwnObjectToWire1();
        cfValue1.setAttribute("SCHTROUMPF");
        nos.forceCustomField("CF1", cfValue1);

        MyOwnObjectToWire2 cfValue2 = new MyOwnObjectToWire2();
        cfValue2.setAttribute("GARGAMEL");
        // Two different classes sit on the same message; the tags 0 and 1 make decode return the
        // matching class, so the casts below succeed only if the tags survive the round trip.
        nos.forceCustomField("CF2", cfValue2);


        // Codec binary
        final Codec<MessageElement> codec = codecFactory.getCodecByType(nos.getCodecType());
        ByteBuffer wBuff = ByteBuffer.allocateAuto();
        codec.encode(nos, wBuff);
        byte[] encoded = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

        ByteBuffer rBuff = ByteBuffer.wrap(encoded);
        final NewOrderSingle nos2 = (NewOrderSingle) codec.decode(rBuff, null);
        MyOwnObjectToWire1 readCfValue1 = (MyOwnObjectToWire1) nos2.getCustomField("CF1");
        Assert.assertTrue(cfValue1.equals(readCfValue1));

        MyOwnObjectToWire2 readCfValue2 = (MyOwnObjectToWire2) nos2.getCustomField("CF2");
        Assert.assertTrue(cfValue2.equals(readCfValue2));

        Assert.assertTrue(nos.getCustomFields().equals(nos2.getCustomFields()));
    }

    /**
     * Writes any value as Java serialization behind a short length prefix: [short
     * length][serialized bytes]; the value's classes must be Serializable for writeObject to
     * succeed.
     */
    private static class SerializableCodec implements DynamicFieldCodec {

        public SerializableCodec() {
        }

        @Override
        public void encode(String cfName, Object elt, ByteBuffer buff) throws MarshallingException {
            ByteArrayOutputStream bStream = new ByteArrayOutputStream();
            try {
                ObjectOutputStream oStream = new ObjectOutputStream(bStream);
                oStream.writeObject(elt);
            } catch (IOException e) {
                // An IOException from the object stream, such as one caused by a non-serializable
                // value, becomes a MarshallingException, stopping the message encode.
                throw new MarshallingException("Can not Marshall the object");
            }
            byte[] byteVal = bStream.toByteArray();
            // The prefix is a short, so the serialized form must fit in 32767 bytes for decode to
            // size its array from it.
            buff.putShort((short) byteVal.length);
            buff.put(byteVal);
        }

        @Override
        public Object decode(String cfName, ByteBuffer buff) throws MarshallingException {
            Object object;
            short length = buff.getShort();
            byte[] bytes = new byte[length];
            buff.get(bytes);
            // Read failures and unknown classes are swallowed and the field decodes as null; a bad
            // payload then shows up as a failed equality assert rather than an exception.
            try {
                ObjectInputStream oInputStream = new ObjectInputStream(new ByteArrayInputStream(bytes));
                object = oInputStream.readObject();
            } catch (IOException ioe) {
                object = null;
            } catch (ClassNotFoundException cnfe) {
                object = null;
            }
            return object;
        }
    }

	@Test
    public void testCodecMapOfMap() {
    	// SerializableCodec is registered before encoding; the nested HashMap value below can be
    	// written by it because HashMap, String and Integer are all serializable.
    	ByteProtocolUtil.registerDynamicFieldCodec(new SerializableCodec());

        SecurityDefinition secDef = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("Test"));
        final NewOrderSingle nos = STMessageFactory.newNewOrderSingle(secDef);
        nos.setPrice(Price.createPrice("10"));
        nos.setOrderQty(Quantity.createQuantity("1000"));

        Map<String, Map<String, Integer>> cfValue = new HashMap<String, Map<String, Integer>>();

        Map<String, Integer> oneMap = new HashMap<String, Integer>();
        oneMap.put("One1", 1);
        oneMap.put("One2", 1);
        cfValue.put("OneMap", oneMap);

        Map<String, Integer> twoMap = new HashMap<String, Integer>();
        twoMap.put("Two1", 2);
        twoMap.put("Two2", 2);
        cfValue.put("TwoMap", twoMap);

        // Worked example: the value holds two inner maps, "OneMap" with One1 and One2 mapped to 1,
        // and "TwoMap" with Two1 and Two2 mapped to 2, under the single custom field CF1.
        nos.forceCustomField("CF1", cfValue);

        // Codec binary
        final Codec<MessageElement> codec = codecFactory.getCodecByType(nos.getCodecType());
        ByteBuffer wBuff = ByteBuffer.allocateAuto();
        codec.encode(nos, wBuff);
        byte[] encoded = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

        ByteBuffer rBuff = ByteBuffer.wrap(encoded);
        final NewOrderSingle nos2 = (NewOrderSingle) codec.decode(rBuff, null);
        @SuppressWarnings("unchecked")
		Map<String, Map<String, Integer>> readCfValue = (Map<String, Map<String, Integer>>) nos2.getCustomField("CF1");

        // Map.equals compares entry by entry, and the inner maps are compared the same way, so the
        // decoded structure must match by content at both levels.
        Assert.assertTrue(cfValue.equals(readCfValue));
        Assert.assertTrue(nos.getCustomFields().equals(nos2.getCustomFields()));
    }
}
