package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.st.common.data.ScaledDecimal;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class provide utility methods for marshalling objects in ByteBuffer.
 *
 */
public class ByteProtocolUtil {

    private static final Logger log = LoggerFactory.getLogger(ByteProtocolUtil.class);

    //Protocol stuff

    /**
     * Value used to signal buffer containing null value.
     */
    public static final byte NULL_VALUE = 0;

    /**
     * Value used to signal buffer about one single value.
     */
    public static final byte SINGLE_VALUE = 1;

    /**
     * Value used to signal buffer about MultiValues (Arrays or Lists).
     */
    public static final byte MULTI_VALUE = 2;

    //NATIVE TYPES - DO NOT TOUCH EXISTING VALUES

    /**
     * Value used to signal buffer about native double elements or arrays.
     */
    private static final byte NATIVE_DOUBLE_VALUE = 3;

    /**
     * Value used to signal buffer about native double (primitive) elements or
     * arrays.
     */
    private static final byte NATIVE_PDOUBLE_VALUE = -3;

    /**
     * Value used to signal buffer about native int elements or arrays.
     */
    private static final byte NATIVE_INT_VALUE = 4;

    /**
     * Value used to signal buffer about native int (primitive) elements or
     * arrays.
     */
    private static final byte NATIVE_PINT_VALUE = -4;

    /**
     * Value used to signal buffer about native long elements or arrays.
     */
    private static final byte NATIVE_LONG_VALUE = 5;

    /**
     * Value used to signal buffer about native long (primitive) elements or
     * arrays.
     */
    private static final byte NATIVE_PLONG_VALUE = -5;

    /**
     * Value used to signal buffer about native char elements or arrays.
     */
    private static final byte NATIVE_CHAR_VALUE = 6;

    /**
     * Value used to signal buffer about native char (primitive) elements or
     * arrays.
     */
    private static final byte NATIVE_PCHAR_VALUE = -6;

    /**
     * Value used to signal buffer about native boolean elements or arrays.
     */
    private static final byte NATIVE_BOOLEAN_VALUE = 7;

    /**
     * Value used to signal buffer about native boolean (primitive) elements or
     * arrays.
     */
    private static final byte NATIVE_PBOOLEAN_VALUE = -7;

    /**
     * Value used to signal buffer about native String elements or arrays.
     */
    private static final byte NATIVE_STRING_VALUE = 8;

    /**
     * Value used to signal buffer about native ScaledDecimal elements or
     * arrays.
     */
    private static final byte NATIVE_SCALEDDECIMAL_VALUE = 9;

    /**
     * Value used to signal buffer about native Object elements or arrays.
     */
    public static final byte NATIVE_OBJECT_VALUE = 10;

    private static final byte CUSTOM_COMPLEX_VALUE = 16;

    /**
     * Value used to signal buffer about custom fields
     */
    private static final byte CUSTOM_FIELDS_VALUE = 24;

    /**
     * Value used to specify that no custom fields are present
     */
    private static final byte NO_CUSTOM_FIELDS_VALUE = 25;

    private static final byte NATIVE_BYTE_VALUE = 27;

    private static final byte NATIVE_PBYTE_VALUE = -20;

    // END OF DO NOT TOUCH ZONE

    /**
     * Value used to signal buffer about native Complex elements or arrays
     */
    public static final byte NATIVE_COMPLEX_VALUE = 100;

    /**
     * Value used to signal buffer about elements handled by the dynamic field
     * codec
     */
    private static final byte TAYLORMADE_VALUE = 101;

    /**
     * Value used to signal buffer about a size-prefixed (escaped) element
     */
    private static final byte ESCAPE_VALUE = 102;

    /**
     * Private class value, use to signal buffer about Collection elements
     */
    public static final byte MULTI_VALUE_OBJECT = 103;

    public static final byte BEGIN_DELIMITER = (byte) 0xCA;

    public static final byte END_DELIMITER = (byte) 0xDB;

    private static final int SIZE_OF_INT = 4;

    private static final int SIZE_OF_BYTE = 1;

    public static final int HEADER_OVERHEAD = SIZE_OF_BYTE + SIZE_OF_INT;

    public static final int TRAILER_OVERHEAD = SIZE_OF_INT + SIZE_OF_BYTE;

    private static Map<Byte, Class<?>> primitiveTypeFromID = new HashMap<>();

    private static Map<Class<?>, Byte> idFromNativeType = new HashMap<>();

    private static boolean encodeDecodeWithSize = false;

    private static DynamicFieldCodec dynamicFieldCodec;

    //simple register method
    private static void registerNativeType(byte id, Class<?> type) {
        primitiveTypeFromID.put(new Byte(id), type);
        idFromNativeType.put(type, new Byte(id));
    }

    //static initialisation

    static {
        // The wire ids registered here must not change, since already encoded data depends on
        // them; primitive classes use negative ids so array component types can be told apart from
        // boxed ones.
        registerNativeType(NATIVE_DOUBLE_VALUE, Double.class);
        registerNativeType(NATIVE_PDOUBLE_VALUE, Double.TYPE);
        registerNativeType(NATIVE_INT_VALUE, Integer.class);
        registerNativeType(NATIVE_PINT_VALUE, Integer.TYPE);
        registerNativeType(NATIVE_BYTE_VALUE, Byte.class);
        registerNativeType(NATIVE_PBYTE_VALUE, Byte.TYPE);
        registerNativeType(NATIVE_LONG_VALUE, Long.class);
        registerNativeType(NATIVE_PLONG_VALUE, Long.TYPE);
        registerNativeType(NATIVE_CHAR_VALUE, Character.class);
        registerNativeType(NATIVE_PCHAR_VALUE, Character.TYPE);
        registerNativeType(NATIVE_BOOLEAN_VALUE, Boolean.class);
        registerNativeType(NATIVE_PBOOLEAN_VALUE, Boolean.TYPE);
        registerNativeType(NATIVE_STRING_VALUE, String.class);
        registerNativeType(NATIVE_SCALEDDECIMAL_VALUE, ScaledDecimal.class);
        registerNativeType(NATIVE_OBJECT_VALUE, Object.class);
        // A default codec that rejects every call is installed so the dynamic field path fails
        // loudly until a real codec is registered.
        dynamicFieldCodec = null;
        registerDynamicFieldCodec(new DefaultDynamicFieldCodec());
    }

    //simple method to get Class from ID

    private static Class<?> getNativeTypeFromID(byte id) {
        return primitiveTypeFromID.get(new Byte(id));
    }

    //simple method to get ID from Class

    private static byte getIDFromNativeType(Class<?> type) {
        Byte res = idFromNativeType.get(type);
        if (res != null) {
            return res.byteValue();
        }
        // -1 is returned for unregistered classes; it is not a registered id, so it is never
        // written by the native paths that check isNativeType first.
        return -1;
    }

    /**
     * Tells if provided class is a "native type" for which object has a byte
     * method.<br>
     * Native types are {String, Integer, Long, Byte, ScaledDecimal, Double,
     * Boolean, Char, their primitive forms and Object}
     *
     * @param type The class tested
     * @return true if provided class X is a "native" type.
     */
    public static boolean isNativeType(Class<?> type) {
        Byte res = idFromNativeType.get(type);
        if (res != null) {
            return true;
        }
        return false;
    }

    private static int checkLength(int length, ByteBuffer buff) throws MarshallingException {
        // Rejects negative lengths and any length larger than the bytes still readable, so a
        // corrupt prefix cannot trigger a huge allocation.
        if (length < 0 || length > buff.limit() - buff.position()) {
            throw new MarshallingException("Invalid length " + length + " at position " + buff.position());
        }
        return length;
    }

    private static boolean isNativeType(byte id) {
        Class<?> res = primitiveTypeFromID.get(new Byte(id));
        if (res != null) {
            return true;
        }
        return false;
    }

    private static class DefaultDynamicFieldCodec implements DynamicFieldCodec {

        /**
         * Default constructor, does nothing
         */
        public DefaultDynamicFieldCodec() {
            // nothing
        }

        @Override
        public void encode(final String cfName, Object elt, ByteBuffer buff) throws MarshallingException {
            throw new UnsupportedOperationException("Can not encode Field " + cfName + " as type is " + elt.getClass().getName());
        }

        @Override
        public Object decode(final String cfName, ByteBuffer buff) throws MarshallingException {
            throw new UnsupportedOperationException("Can not decode Field " + cfName);
        }
    }

    /**
     * Decodes a single element from the provided byte buffer.
     *
     * @param buff the buffer from which to read the element
     * @return the decoded object
     * @throws MarshallingException if a problem occurs during the decoding
     */
    private static Object decodeSingle(ByteBuffer buff) throws MarshallingException {

        byte typeID = buff.get();

        if (isNativeType(typeID)) {
            return decodeInternalSingleNative(typeID, buff);
        } else {
            return decodeInternalSingleComplex(buff);
        }
    }

    /**
     * Encodes a String into provided byte buffer.
     *
     * @param text the String to encode
     * @param buff the buffer in which to encode the value
     */
    public static void encodeString(String text, ByteBuffer buff) {

        if (text != null) {
            buff.put(SINGLE_VALUE);
            byte[] bytesObj = ByteUtil.getBytes(text);
            // Lengths are written as a short; strings whose byte form exceeds 32767 bytes will not
            // round-trip.
            buff.putShort((short) bytesObj.length);
            buff.put(bytesObj);
        } else {
            buff.put(NULL_VALUE);
        }
    }

    /**
     * Decodes a String from provided byte buffer.
     *
     * @param buff the buffer holding String content
     * @return the decoded String
     */
    public static String decodeString(ByteBuffer buff) {

        byte state = buff.get();
        if (state == SINGLE_VALUE) {
            // The short is sign-extended before the check, so a negative length is rejected rather
            // than allocated.
            int length = checkLength(buff.getShort(), buff);
            byte[] strBytes = new byte[length];
            buff.get(strBytes);
            return ByteUtil.getString(strBytes);
        }
        return null;
    }

    /**
     * Encodes a ScaledDecimal into provided byte buffer.
     *
     * @param sd the value to encode
     * @param buff the buffer in which to encode the value
     */
    public static void encodeScaledDecimal(ScaledDecimal sd, ByteBuffer buff) {

        if (sd != null) {
            buff.put(SINGLE_VALUE);
            // Scale is written before the unscaled value here, the opposite order from the native
            // ScaledDecimal encoding; each decoder must match its own encoder.
            buff.put(sd.getScale());
            buff.putLong(sd.getUnscaledValue());
        } else {
            buff.put(NULL_VALUE);
        }
    }

    /**
     * Decodes a ScaledDecimal instance from provided byte buffer.
     *
     * @param buff the buffer from which to read to ScaledDecimal
     * @return the decoded ScaledDecimal
     */
    public static ScaledDecimal decodeScaledDecimal(ByteBuffer buff) {

        byte state = buff.get();
        if (state == SINGLE_VALUE) {
            //decode and create scaled decimal
            byte scale = buff.get();
            long unscale = buff.getLong();
            return ScaledDecimal.createScaledDecimal(unscale, scale);
        }
        return null;
    }

    protected static void encodeInt(int iValue, ByteBuffer buff) {

        buff.put(SINGLE_VALUE);
        buff.putInt(iValue);
    }

    protected static Integer decodeInt(ByteBuffer buff) {

        if (buff.get() == SINGLE_VALUE) {
            int i = buff.getInt();
            return Integer.valueOf(i);
        }
        return null;
    }

    /**
     * Encodes a long into provided byte buffer.
     *
     * @param lValue the value to encode
     * @param buff the buffer in which to encode the value
     */
    public static void encodeLong(long lValue, ByteBuffer buff) {

        buff.put(SINGLE_VALUE);
        buff.putLong(lValue);
    }

    /**
     * Decodes a long instance from provided byte buffer.
     *
     * @param buff the buffer from which to read to long
     * @return the decoded long
     */
    public static Long decodeLong(ByteBuffer buff) {

        if (buff.get() == SINGLE_VALUE) {
            long l = buff.getLong();
            return Long.valueOf(l);
        }

        return null;
    }

    /**
     * Encodes a boolean in the provided buffer.
     *
     * @param bValue the value to encode
     * @param buff the buffer in which to encode the value
     */
    public static void encodeBool(boolean bValue, ByteBuffer buff) {

        buff.put(SINGLE_VALUE);
        buff.put((bValue == true) ? ((byte) 1) : ((byte) 0));
    }

    /**
     * Decodes a boolean instance from provided byte buffer.
     *
     * @param buff the buffer from which to read to boolean
     * @return the decoded boolean
     */
    public static Boolean decodeBool(ByteBuffer buff) {

        if (buff.get() == SINGLE_VALUE) {
            // Reading compares the value byte against SINGLE_VALUE, which is 1, matching the 1
            // written for true; any other byte decodes as false.
            if (buff.get() == SINGLE_VALUE) {
                return Boolean.valueOf(true);
            }
            return Boolean.valueOf(false);
        }
        return null;
    }

    public static <T extends StructureInterface> void encodeCustomFields(T messElem, Object buffer,
                                                                         CodecFactory codecFactory) throws MarshallingException {

        ByteBuffer buff = (ByteBuffer) buffer;
        Set<Map.Entry<String, Object>> customElts = messElem.getCustomFields();
        if (!customElts.isEmpty()) {
            //add elements to byte buffer
            int customFieldsNb = 0;
            int posAfter = 0;
            int posBefore = buff.position();
            // The header (type byte plus count) is written after the loop because the number of
            // fields is only known once they are all encoded.
            buff.skip(HEADER_OVERHEAD); //space reserved for writing container header after next loop
            for (Iterator<Map.Entry<String, Object>> iter = customElts.iterator(); iter.hasNext();) {
                Map.Entry<String, Object> entry = iter.next();
                String fieldName = entry.getKey();
                Object elt = entry.getValue();

                customFieldsNb++;

                byte[] byteStr = ByteUtil.getBytes(fieldName); //pre-compute byte array
                // Field names are length-prefixed with a short, so names whose byte form exceeds
                // 32767 bytes wrap to a wrong or negative length.
                buff.putShort((short) byteStr.length);
                buff.put(byteStr);

                //then encode object
                encodeCustomField(elt, buff, fieldName, codecFactory);

                posAfter = buff.position();
            }

            // The count is always positive here since the set was not empty, so the else branch is
            // not reached in practice.
            if (customFieldsNb > 0) {
                buff.position(posBefore);

                //write custom fields header - type + nb elements
                buff.put(CUSTOM_FIELDS_VALUE);
                buff.putInt(customFieldsNb);

                // Restores the write position to just past the last field after patching the
                // header.
                buff.position(posAfter);
            } else {
                buff.position(posBefore);
                buff.put(NO_CUSTOM_FIELDS_VALUE);
            }
        } else {
            buff.put(NO_CUSTOM_FIELDS_VALUE);
        }
    }

    public static void encodeCustomField(Object obj, ByteBuffer buff, String fieldName, CodecFactory codecFactory) {

        if (obj != null) {
            if (obj instanceof List) { //MULTI VALUE (LIST/ARRAY)
                buff.put(ByteProtocolUtil.MULTI_VALUE);
                List<?> list = (List<?>) obj;
                int messageEltsNb = list.size();
                buff.putInt(messageEltsNb);
                for (int i = 0; i < messageEltsNb; i++) {
                    encodeCustomFieldValue(fieldName, list.get(i), buff, codecFactory);
                }
            } else {
                buff.put(ByteProtocolUtil.SINGLE_VALUE);
                encodeCustomFieldValue(fieldName, obj, buff, codecFactory);
            }
        } else {
            buff.put(NULL_VALUE);
        }
    }

    public static <T extends StructureInterface> void decodeCustomFields(T messElem, Object buffer,
                                                                         CodecFactory codecFactory) throws MarshallingException {

        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // Any tag other than CUSTOM_FIELDS_VALUE, including NO_CUSTOM_FIELDS_VALUE, consumes
            // one byte and leaves the element unchanged.
            if (buff.get() == CUSTOM_FIELDS_VALUE) {
                // The field count is checked against remaining bytes, which rejects negative
                // counts and bounds the loop by buffer size.
                int customFieldsNb = checkLength(buff.getInt(), buff);
                for (int i = 0; i < customFieldsNb; i++) {
                    short fieldSize = buff.getShort();
                    checkLength(fieldSize, buff);
                    byte[] byteStr = new byte[fieldSize];
                    buff.get(byteStr, 0, fieldSize);
                    String fieldName = ByteUtil.getString(byteStr);
                    Object obj = decodeCustomField(buff, fieldName, codecFactory);
                    messElem.setCustomField(fieldName, obj);
                }
            }
        }
    }

    public static Object decodeCustomField(ByteBuffer buff, String fieldName, CodecFactory codecFactory) {

        byte valueType = NULL_VALUE;
        Object obj = null;
        // Tags other than SINGLE_VALUE and MULTI_VALUE, including NULL_VALUE, yield null with only
        // the tag byte consumed.
        if ((valueType = buff.get()) == ByteProtocolUtil.SINGLE_VALUE) {
            obj = decodeCustomFieldValue(fieldName, buff, codecFactory);
        } else if (valueType == ByteProtocolUtil.MULTI_VALUE) {
            int eltNb = checkLength(buff.getInt(), buff);
            List<Object> list = new ArrayList<>(eltNb);
            obj = list;
            for (int l = 0; l < eltNb; l++) {
                list.add(decodeCustomFieldValue(fieldName, buff, codecFactory));
            }
        }
        return obj;
    }

    /**
     * Lists nest: each element gets its own type tag, so a list inside a list is written as
     * MULTI_VALUE followed by its own count.
     */
    private static void encodeCustomFieldValue(final String cfName, Object obj, ByteBuffer buff,
            CodecFactory codecFactory) throws MarshallingException {

        if (obj == null) {
            buff.put(NULL_VALUE);
        } else if (isNativeType(obj.getClass())) {
            encodeInternalSingleNative(obj, buff);
        } else {

            if (obj instanceof List) {
                //put MULTI Value type
                buff.put(MULTI_VALUE);
                List<?> list = (List<?>) obj;
                int messageEltsNb = list.size();
                buff.putInt(messageEltsNb);
                for (int i = 0; i < messageEltsNb; i++) {
                    encodeCustomFieldValue(cfName, list.get(i), buff, codecFactory);
                }
            } else {
                encodeInternalSingleComplex(cfName, obj, buff, codecFactory);
            }
        }
    }

    private static Object decodeCustomFieldValue(final String cfName, ByteBuffer buff, CodecFactory codecFactory) throws MarshallingException {

        byte typeID = buff.get();

        // Null is checked before the native lookup because NULL_VALUE is not registered as a
        // native id.
        if (typeID == NULL_VALUE) {
            return null;
        } else if (isNativeType(typeID)) {
            return decodeInternalSingleNative(typeID, buff);
        } else if (typeID == ESCAPE_VALUE) {

            int size = buff.getInt();

            // When the inner decode throws MarshallingException, the bytes are skipped and null is
            // returned so the remaining fields can still be read; this skip starts from wherever
            // the failed decode stopped, not from the start of the value.
            try {
                return decodeCustomFieldValue(cfName, buff, codecFactory);
            } catch (MarshallingException eMe) {
                //failing to decode => should be protocol violation
                //ignore and skip
                buff.skip(size);
                return null;
            }

        } else if (typeID == NATIVE_COMPLEX_VALUE) {
            return decodeInternalSingleComplex(buff, codecFactory);
        } else if (typeID == MULTI_VALUE) {
            int eltNb = checkLength(buff.getInt(), buff);
            List<Object> list = new ArrayList<>(eltNb);
            for (int l = 0; l < eltNb; l++) {
                list.add(decodeCustomFieldValue(cfName, buff, codecFactory));
            }
            return list;
        } else if (typeID == TAYLORMADE_VALUE) {
            return dynamicFieldCodec.decode(cfName, buff);
        }

        // Any unrecognised tag stops decoding, since the length of an unknown value cannot be
        // known.
        throw new UnsupportedOperationException("Can not decode field, codec protocol violation");
    }

    private static int encodeHeader(ByteBuffer buff) {
        buff.put(BEGIN_DELIMITER); //0xCA - start message header
        int posBefore = buff.position();
        buff.putInt(0); //size -> set later

        return posBefore;
    }

    private static void encodeTrailer(ByteBuffer buff, int posBefore) {
        int posAfter = buff.position();
        // The size stored excludes the one-byte BEGIN_DELIMITER and the one-byte END_DELIMITER
        // still to come; it equals the current position minus five, e.g. a 20-byte body after the
        // 5-byte header gives posAfter 25 and size 20.
        int size = posAfter - SIZE_OF_INT - SIZE_OF_BYTE;
        // The size is written twice, once back into the header slot reserved by encodeHeader and
        // once in the trailer, so a reader can check the frame from either end.
        buff.putInt(posBefore, size);
        buff.putInt(size);
        buff.put(END_DELIMITER); //0xDB - end message

        // Flipping here leaves the buffer ready for reading from the start, so any further put
        // after marshalling would overwrite the frame rather than append to it.
        buff.flip();
    }

    private static void encodeInternalSingle(Object obj,
                                             ByteBuffer buff) throws MarshallingException {

        buff.put(SINGLE_VALUE);

        if (isNativeType(obj.getClass())) {
            encodeInternalSingleNative(obj, buff);
        } else {
            encodeInternalSingleComplex(obj, buff);
        }
    }

    private static void encodeInternalMulti(Object obj,
                                            ByteBuffer buff) throws ArrayIndexOutOfBoundsException, IllegalArgumentException,
            MarshallingException {
        buff.put(MULTI_VALUE);

        // For arrays the component type picks the path, so int[] and Integer[] get different
        // native ids.
        if (isNativeType(obj.getClass().getComponentType())) {
            encodeMultiNative(obj, buff);
        } else {
            encodeMultiComplex(obj, buff);
        }
    }

    private static void encodeInternalMultiList(Object obj, ByteBuffer buff) throws ArrayIndexOutOfBoundsException, IllegalArgumentException,
            MarshallingException {
        buff.put(CUSTOM_COMPLEX_VALUE);
        encodeMultiComplexList(obj, buff);
    }

    private static void encodeMultiNative(Object obj, ByteBuffer buff) throws ArrayIndexOutOfBoundsException, IllegalArgumentException,
            MarshallingException {

        // Each element is then written through encode, so it carries its own state and type bytes
        // as well.
        byte typeID = getIDFromNativeType(obj.getClass().getComponentType());
        buff.put(typeID);
        int length = Array.getLength(obj);
        buff.putInt(length);
        for (int k = 0; k < length; k++) {
            encode(Array.get(obj, k), buff);
        }
    }

    private static void encodeMultiComplexList(Object obj, ByteBuffer buff) throws ArrayIndexOutOfBoundsException, IllegalArgumentException,
            MarshallingException {

        if (obj instanceof List) {
            //no need to encode type cf encodeMultiNative
            List<?> list = (List<?>) obj;
            int length = list.size();
            buff.putInt(length);
            for (int k = 0; k < length; k++) {
                encode(list.get(k), buff);
            }
        } else {
            throw new UnsupportedOperationException("Can not encode " + obj.getClass().getName());
        }

    }

    private static void encodeMultiComplex(Object obj, ByteBuffer buff) throws ArrayIndexOutOfBoundsException, IllegalArgumentException,
            MarshallingException {

        // Only arrays of MessageElement are accepted; the component class name is written so the
        // decoder can rebuild an array of the same type.
        if (obj instanceof MessageElement[]) {
            buff.put(NATIVE_COMPLEX_VALUE);

            //special case - instantiation from string type
            final String typeName = obj.getClass().getComponentType().getName();

            byte[] bytesName = ByteUtil.getBytes(typeName);
            buff.putInt(bytesName.length);
            buff.put(bytesName);

            int length = Array.getLength(obj);
            buff.putInt(length);
            for (int k = 0; k < length; k++) {
                encode(Array.get(obj, k), buff);
            }
        } else {
            throw new UnsupportedOperationException("Can not encode " + obj.getClass().getName());
        }

    }

    /**
     * Object is registered as native but has no case here, so a plain Object writes only its type
     * id with no payload, and decodes as null.
     */
    private static void encodeInternalSingleNative(Object obj, ByteBuffer buff) {

        byte typeID = getIDFromNativeType(obj.getClass());
        buff.put(typeID);
        switch (typeID) {
            case NATIVE_DOUBLE_VALUE: {
                Double doubleobj = (Double) obj;
                buff.putDouble(doubleobj.doubleValue());
                break;
            }
            case NATIVE_INT_VALUE: {
                Integer integerobj = (Integer) obj;
                buff.putInt(integerobj.intValue());
                break;
            }
            case NATIVE_LONG_VALUE: {
                Long longobj = (Long) obj;
                buff.putLong(longobj.longValue());
                break;
            }
            case NATIVE_BYTE_VALUE: {
                Byte byteobj = (Byte) obj;
                buff.put(byteobj.byteValue());
                break;
            }
            case NATIVE_CHAR_VALUE: {
                Character charobj = (Character) obj;
                buff.putChar(charobj.charValue());
                break;
            }
            case NATIVE_BOOLEAN_VALUE: {
                Boolean booleanobj = (Boolean) obj;
                byte encodedBool = 0;
                if (booleanobj.booleanValue()) {
                    encodedBool = 1;
                }
                buff.put(encodedBool);
                break;
            }
            case NATIVE_STRING_VALUE:
                encodeInternalString(obj, buff);
                break;
            case NATIVE_SCALEDDECIMAL_VALUE: {
                //encode scaled decimal
                ScaledDecimal scaledobj = (ScaledDecimal) obj;
                //contained unscaled object inside
                buff.putLong(scaledobj.getUnscaledValue());
                //put and scaled it
                buff.put(scaledobj.getScale());
                break;
            }
            default:
                //no operation
        }
    }

    private static void encodeInternalString(Object obj, ByteBuffer buff) {

        String strObj = (String) obj;
        byte[] bytesObj = ByteUtil.getBytes(strObj);
        buff.putShort((short) bytesObj.length);
        buff.put(bytesObj);
    }

    private static void encodeInternalSingleComplex(Object obj,
                                                    ByteBuffer buff) throws MarshallingException {

        if (obj instanceof MessageElement) {
            buff.put(NATIVE_COMPLEX_VALUE);
            try {
                STMessageFactory.encodeCompact((MessageElement) obj, buff);
            } catch (Throwable t) {
                log.error("", t);
                throw new MarshallingException(t.getMessage());
            }
        } else {
            throw new UnsupportedOperationException("Can not encode " + obj.getClass().getName());
        }
    }

    private static Object decodeMultiList(ByteBuffer buff) throws ArrayIndexOutOfBoundsException, IllegalArgumentException, MarshallingException {

        return decodeMultiComplexList(buff);
    }

    private static Object decodeMulti(ByteBuffer buff) throws ArrayIndexOutOfBoundsException, IllegalArgumentException, MarshallingException {

        byte typeID = buff.get();

        if (isNativeType(typeID)) {
            return decodeMultiNative(typeID, buff);
        } else {
            return decodeMultiComplex(buff);
        }
    }

    private static Object decodeMultiNative(byte typeID, ByteBuffer buff) throws ArrayIndexOutOfBoundsException, IllegalArgumentException,
            MarshallingException {

        int length = checkLength(buff.getInt(), buff);
        //create array
        Object res = Array.newInstance(getNativeTypeFromID(typeID), length);
        for (int k = 0; k < length; k++) {
            Array.set(res, k, decode(buff));
        }

        return res;
    }

    private static Object decodeMultiComplexList(ByteBuffer buff) throws ArrayIndexOutOfBoundsException, IllegalArgumentException, MarshallingException {

        int length = checkLength(buff.getInt(), buff);
        //create list
        List res = new ArrayList(length);
        for (int k = 0; k < length; k++) {
            res.add(decode(buff));
        }

        return res;
    }

    private static Object decodeMultiComplex(ByteBuffer buff) throws ArrayIndexOutOfBoundsException, IllegalArgumentException, MarshallingException {

        int strlen = checkLength(buff.getInt(), buff);
        byte[] strBytes = new byte[strlen];
        buff.get(strBytes);
        String typeName = ByteUtil.getString(strBytes);

        Class<?> arrayClass = null;
        try {
            // The class is loaded without initialisation and must be a MessageElement subtype, so
            // the type name from the buffer cannot create arrays of any other class.
            arrayClass = Class.forName(typeName, false, ByteProtocolUtil.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            log.error("Problem while decoding a message: ", e);
            throw new MarshallingException(e.getMessage());
        }
        if (!MessageElement.class.isAssignableFrom(arrayClass)) {
            throw new MarshallingException("Can not decode array of type " + typeName);
        }
        //create array
        int length = checkLength(buff.getInt(), buff);
        Object res = Array.newInstance(arrayClass, length);
        for (int k = 0; k < length; k++) {
            Array.set(res, k, decode(buff));
        }

        return res;
    }

    private static Object decodeInternalSingleNative(byte typeID, ByteBuffer buff) {

        Object res = null;

        switch (typeID) {
            case NATIVE_DOUBLE_VALUE:
                res = Double.valueOf(buff.getDouble());
                break;
            case NATIVE_INT_VALUE:
                res = Integer.valueOf(buff.getInt());
                break;
            case NATIVE_LONG_VALUE:
                res = Long.valueOf(buff.getLong());
                break;
            case NATIVE_BYTE_VALUE:
                res = Byte.valueOf(buff.get());
                break;
            case NATIVE_CHAR_VALUE:
                res = Character.valueOf(buff.getChar());
                break;
            case NATIVE_BOOLEAN_VALUE: {
                byte encodedBool = buff.get();
                // Only the byte 1 decodes as true; every other value decodes as false.
                res = Boolean.valueOf((encodedBool == 1));
                break;
            }
            case NATIVE_STRING_VALUE:
                res = decodeInternalString(buff);
                break;
            case NATIVE_SCALEDDECIMAL_VALUE: {
                //decode and create scaled decimal
                long unscaledValue = buff.getLong();
                byte scale = buff.get();
                res = ScaledDecimal.createScaledDecimal(unscaledValue, scale);
                break;
            }
            default:
                //no operation
        }
        return res;
        //end of decode internal object
    }

    private static String decodeInternalString(ByteBuffer buff) {

        short length = buff.getShort();
        checkLength(length, buff);
        byte[] strBytes = new byte[length];
        buff.get(strBytes);
        return ByteUtil.getString(strBytes);
    }

    private static Object decodeInternalSingleComplex(ByteBuffer buff) throws MarshallingException {

        Object res = null;
        try {
            res = STMessageFactory.decodeCompact(buff);
        } catch (Throwable t) {
            log.error("", t);
            throw new MarshallingException(t.getMessage());
        }
        return res;
    }

    /**
     * Encode a single complex object to in the provided byte buffer given it's
     * codecType and fid.
     *
     * @param codecFactory the factory that will look for codec for the incoming
     * object type
     * @param obj the complex object to encode
     * @param codecType the object type
     * @param fid the object fid
     * @param buff the buffer in which to encode the object
     */
    public static void encodeBinarySingleComplex(CodecFactory codecFactory, Object obj, short codecType, short fid, ByteBuffer buff) {

        if (obj != null) {
            buff.put(SINGLE_VALUE);

            if (obj instanceof MessageElement) {
                try {

                    MessageElement element = (MessageElement) obj;
                    Codec<MessageElement> codec = codecFactory.getCodecByFid(codecType, fid);

                    if (codec == null) {
                        throw new RuntimeException("Codec not found for fid=" + fid + " for object "
                                               + obj.getClass().getName() + "=" + obj);
                    }

                    codec.encode(element, buff);

                } catch (Throwable t) {
                    log.error("", t);
                    throw new MarshallingException(t.getMessage());
                }
            } else {
                throw new MarshallingException("Can not encode "
                                               + obj.getClass().getName());
            }
        } else {
            buff.put(NULL_VALUE);
        }
    }

    private static void encodeInternalSingleComplex(final String cfName,
                                                    Object obj, ByteBuffer buff, CodecFactory codecFactory) throws MarshallingException {

        int posSize = 0;
        int posBefore = 0;

        if (encodeDecodeWithSize) {
            //set 0 size - rest is done later on
            buff.put(ESCAPE_VALUE);

            // The size slot is skipped now and patched after the value is written, because the
            // encoded length of a complex or dynamic value is not known in advance.
            posSize = buff.position();
            buff.skip(SIZE_OF_INT);

            posBefore = buff.position();

        }

        if (obj instanceof MessageElement) {

            buff.put(NATIVE_COMPLEX_VALUE);
            try {

                MessageElement instance = (MessageElement) obj;
                final short codecType = instance.getCodecType();

                Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                // When no codec exists for the type, encoding fails instead of writing a bare
                // NATIVE_COMPLEX_VALUE tag that the decoder would misread.
                if (codec == null) {
                    throw new MarshallingException("Unknown codec type " + codecType);
                }
                buff.putShort(codecType);
                codec.encode(instance, buff);

            } catch (Throwable t) {
                throw new MarshallingException("Failed encoding field "
                                                   + cfName + " of type " + obj.getClass() + ": " + obj, t);
            }
        } else {
            buff.put(TAYLORMADE_VALUE);

            dynamicFieldCodec.encode(cfName, obj, buff);

        }

        if (encodeDecodeWithSize) {
            int posAfter = buff.position();
            // The size covers only the bytes after the size slot, which is exactly what the
            // ESCAPE_VALUE branch of decodeCustomFieldValue skips when the inner decode fails.
            int size = posAfter - posBefore;

            buff.putInt(posSize, size);
        }
    }

    /**
     * Decode a single object from the provided buffer given the object codec
     * type and fid.
     *
     * @param codecFactory the factory that will look for codec for the incoming
     * object type
     * @param codecType the object type
     * @param fid the object fid
     * @param buff the buffer holding the object byte array
     * @return the decoded object.
     * @throws MarshallingException if a problem occurs during the decoding
     */
    public static Object decodeBinarySingleComplex(CodecFactory codecFactory, short codecType, short fid,
                                                   ByteBuffer buff) throws MarshallingException {

        return decodeBinarySingleComplex(codecFactory, codecType, fid, buff, null);
    }

    /**
     * Decode a single object from the provided buffer given the object codec
     * type and fid.
     *
     * @param codecFactory the factory that will look for codec for the incoming
     * object type
     * @param codecType the object type
     * @param fid the object fid
     * @param buff the buffer holding the object byte array
     * @param context the context used during decoding
     * @return the decoded object.
     * @throws MarshallingException if a problem occurs during the decoding
     */
    protected static Object decodeBinarySingleComplex(CodecFactory codecFactory, short codecType, short fid,
                                                      ByteBuffer buff, Object context) throws MarshallingException {

        Object res = null;

        byte state = buff.get();

        if (state == SINGLE_VALUE) {
            try {

                Codec<MessageElement> codec = codecFactory.getCodecByFid(codecType, fid);
                if (codec != null) {
                    res = codec.decode(buff, context);
                }
            } catch (Throwable t) {
                log.error("", t);
                throw new MarshallingException(t.getMessage());
            }
        }
        return res;
    }

    private static Object decodeInternalSingleComplex(ByteBuffer buff,
            CodecFactory codecFactory) throws MarshallingException {
        try {
            // Returns null on a null buffer instead of failing.
            if (buff == null) {
                return null;
            }

            short codecType = buff.getShort();

            Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);

            if (codec == null) {
                throw new MarshallingException("Unknown codec type " + codecType);
            }

            return codec.decode(buff, null);
        } catch (Throwable t) {
            log.error("", t);
            throw new MarshallingException(t.getMessage());
        }
    }

    /**
     * Encode binary field header in the provided byte buffer and returns the
     * buffer position.
     *
     * @param fid the field id
     * @param buff the buffer in which to encode the header
     * @return the buffer position to mark start of field content.
     */
    public static int encodeBinaryFieldHeader(short fid, ByteBuffer buff) {
        buff.putShort(fid);

        int posBefore = buff.position();
        buff.skip(SIZE_OF_INT);

        return posBefore;
    }

    /**
     * Add field trailer into the byte buffer.
     *
     * @param buff the buffer in which trailer will be encoded
     * @param posBefore the buffer position used to write the content size
     * @param posAfter the buffer position corresponding to the field trailer
     */
    public static void encodeBinaryFieldTrailer(ByteBuffer buff, int posBefore, int posAfter) {
        // The stored size counts from the size slot itself plus one, e.g. posBefore 10 and
        // posAfter 30 give 21; this differs from encodeTrailer, so readers of field frames must
        // use the same formula.
        int size = (posAfter - posBefore) + 1;

        // The position is moved back to fill the reserved slot and then restored, so the caller
        // keeps writing after the field content.
        buff.position(posBefore);
        buff.putInt(size);
        buff.position(posAfter);
    }

    /**
     * Encode a single complex object in the binary protocol.
     *
     * @param <T> the type of the encoded object
     * @param codecFactory the factory that will look for codec for the incoming
     * object type
     * @param obj the complex object to encode
     * @param buff the buffer in which to encode the object
     */
    public static <T extends MessageElement> void encodeSingleComplex(CodecFactory codecFactory, T obj, ByteBuffer buff) {

        if (obj != null) {
            buff.put(SINGLE_VALUE);

            try {

                MessageElement element = (MessageElement) obj;
                final short codecType = element.getCodecType();

                Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);

                if (codec == null) {
                    throw new RuntimeException("Codec not found for codecType=" + codecType + " for object "
                                               + obj.getClass().getName() + "=" + obj);
                }

                buff.putShort(codecType);
                codec.encode(element, buff);

            } catch (Throwable t) {
                log.error("", t);
                throw new MarshallingException(t.getMessage());
            }
        } else {
            buff.put(NULL_VALUE);
        }
    }

    /**
     * Decode a single object from the provided buffer.
     *
     * @param <T> the type of the decoded object
     * @param codecFactory the factory that will look for codec for the incoming
     * object type
     * @param buff the buffer holding the object byte array
     * @return the decoded object.
     * @throws MarshallingException if a problem occurs during the decoding
     */
    @SuppressWarnings("unchecked")
    public static <T extends MessageElement> T decodeSingleComplex(CodecFactory codecFactory,
                                                                   ByteBuffer buff) throws MarshallingException {
        byte state = buff.get();

        T res = null;
        // Any non-null state is treated as a value, so the state byte is not checked against
        // SINGLE_VALUE.
        if (state != NULL_VALUE) {
            try {
                short codecType = buff.getShort();

                Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);

                if (codec == null) {
                    throw new MarshallingException("Unknown codec type "
                                                   + codecType);
                }

                res = (T) codec.decode(buff, null);
            } catch (Throwable t) {
                log.error("", t);
                throw new MarshallingException(t.getMessage());
            }
        }
        return res;
    }

    /**
     * Registers {@link DynamicFieldCodec} that will encode and decode
     * TraylorMadeFields.
     *
     * @param aDynamicFieldCodec the codec to register
     */
    public static void registerDynamicFieldCodec(DynamicFieldCodec aDynamicFieldCodec) {
        dynamicFieldCodec = aDynamicFieldCodec;
    }

    /**
     * Encodes the provided Object or Collection.
     *
     * @param obj the object to encode
     * @param buff the byte buffer in which to write the object content
     * @throws MarshallingException if a problem occurs during the encoding
     */
    public static void encode(Object obj, ByteBuffer buff) throws MarshallingException {

        if (obj == null) {
            buff.put(NULL_VALUE);
        }//endif null
        else {

            //detect multi by 1st char - ie. '['

            if (obj.getClass().getName().charAt(0) == '[') {
                encodeInternalMulti(obj, buff);
            } else if (obj instanceof List) {

                // Lists use the CUSTOM_COMPLEX_VALUE tag and carry no element type, unlike arrays.
                encodeInternalMultiList(obj, buff);
            } else {
                encodeInternalSingle(obj, buff);
            }
        }//endelse
    }

    /**
     * Decodes a single object, array or list from the provided byte buffer.
     *
     * @param buff the buffer from which to read the element
     * @return the decoded object, or null
     * @throws MarshallingException if a problem occurs during the decoding
     */
    @SuppressWarnings("unchecked")
    public static Object decode(
            ByteBuffer buff) throws MarshallingException {

        byte state = buff.get();

        // An unknown state byte returns null after consuming just that byte.
        if (state != NULL_VALUE) {
            if (state == SINGLE_VALUE) {

                return decodeSingle(buff);
            } else if (state == MULTI_VALUE) {

                return decodeMulti(buff);
            } else if (state == CUSTOM_COMPLEX_VALUE) {

                return decodeMultiList(buff);
            }
        }
        return null;
    }

    /**
     * Marshall the provided {@link MessageElement} into a byte array.
     *
     * @param <T> the type of element to be encoded
     * @param elem the {@link MessageElement} to encode
     * @param buff the byte buffer in which to write the object content
     * @param codecFactory the factory providing codec for complex types
     * encoding
     * @throws MarshallingException if a problem occurs during the encoding
     */
    public static <T extends MessageElement> void marshallElementIntoByteBuffer(T elem, ByteBuffer buff,
                                                                                CodecFactory codecFactory) throws MarshallingException {

        // A null element writes nothing, not even a header, so no frame is produced.
        if (elem != null) {
            int posBefore = encodeHeader(buff);
            encodeSingleComplex(codecFactory, elem, buff);
            encodeTrailer(buff, posBefore);
        }

    }

    /**
     * Marshall the provided collection of {@link MessageElement} into a byte
     * array.
     *
     * @param <T> the type of struct to be encoded
     * @param elements the collection of {@link MessageElement}s to encode
     * @param buff the byte buffer in which to write the object content
     * @param codecFactory the factory providing codec for complex types
     * encoding
     * @throws MarshallingException if a problem occurs during the encoding
     */
    public static <T extends MessageElement> void marshallElementListIntoByteBuffer(Collection<T> elements,
            ByteBuffer buff, CodecFactory codecFactory) throws MarshallingException {

        // Null or empty input writes nothing and leaves the buffer unflipped.
        if (elements == null || elements.isEmpty()) {
            return;
        }

        int posBefore = encodeHeader(buff);
        for (MessageElement messageElement : elements) {
            encodeSingleComplex(codecFactory, messageElement, buff);
        }
        encodeTrailer(buff, posBefore);
    }

    /**
     * Unmarshall elements from bytes.
     *
     * @param <T> the resulting type of struct
     * @param buff the byte buffer from which to read the object content
     * @param codecFactory the factory providing codec for complex types
     * decoding
     * @return the decoded {@link MessageElement}s
     * @throws MarshallingException if a problem occurs during the decoding
     */
    public static <T extends MessageElement> List<T> unmarshallElementFromBytes(
            ByteBuffer buff, CodecFactory codecFactory) throws MarshallingException {

        List<T> elements = new ArrayList<>();
        // Reads until the buffer is exhausted, so it expects only the element stream without the
        // framing header and trailer.
        while (buff.hasRemaining()) {
            elements.add(decodeSingleComplex(codecFactory, buff));
        }
        return elements;
    }

    /**
     * Encode a byte array in the provided byte buffer.
     *
     * @param source the byte array that will be encoded
     * @param buff the byte buffer in which to encode the byte array
     */
    public static void encodeByteArray(ByteBuffer source, ByteBuffer buff) {
        if (source != null) {
            // The length written is the source limit, so the source is expected positioned at
            // zero; put then copies its remaining bytes.
            buff.putInt(source.limit());
            buff.put(source);
        }
    }

    /**
     * Decode a byte array from the incoming ByteBuffer.
     *
     * @param buff the incoming buffer
     * @return the decoded byte array
     */
    public static ByteBuffer decodeByteArray(ByteBuffer buff) {
        int length = checkLength(buff.getInt(), buff);
        byte value[] = new byte[length];

        buff.get(value);

        return ByteBuffer.wrap(value);
    }

}
