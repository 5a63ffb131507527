/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix;

import com.ixvalio.util.ByteBuffer;

/** Writes and reads single tag=value fields (one byte per character). */
public class FIXFieldCodecUtil {

	public static void encodeField(char[] tag, String value, ByteBuffer dest) {
		dest.put(tag);
		dest.put(FIXConstants.EQUAL);
		dest.put(value.toCharArray());
		dest.put(FIXConstants.FIELD_DELIMITER.byteValue());
	}

	public static void encodeField(char[] tag, char value, ByteBuffer dest) {
		dest.put(tag);
		dest.put(FIXConstants.EQUAL);
		dest.put((byte) value);
		dest.put(FIXConstants.FIELD_DELIMITER.byteValue());
	}

	public static void encodeField(char[] tag, char[] value, ByteBuffer dest) {
		dest.put(tag);
		dest.put(FIXConstants.EQUAL);
		dest.put(value);
		dest.put(FIXConstants.FIELD_DELIMITER.byteValue());
	}

	/** A field with an empty value: "tag=" and the delimiter. */
	public static void encodeVoidField(char[] tag, ByteBuffer dest) {
		dest.put(tag);
		dest.put(FIXConstants.EQUAL);
		dest.put(FIXConstants.FIELD_DELIMITER.byteValue());
	}

	/**
	 * Reads the field at the buffer's position into tag and value (appended) and leaves the position after its
	 * delimiter. A field without '=' or without delimiter throws a CodecException.
	 */
	public static void readNextField(ByteBuffer src, StringBuilder tag, StringBuilder value) {
		int limit = src.limit();
		int pos = src.position();
		boolean inValue = false;
		while (pos < limit) {
			byte b = src.get(pos++);
			if (b == FIXConstants.FIELD_DELIMITER.byteValue()) {
				if (!inValue) {
					break;
				}
				src.position(pos);
				return;
			}
			if (!inValue && b == FIXConstants.EQUAL) {
				inValue = true;
			} else if (inValue) {
				value.append((char) (b & 0xff));
			} else {
				tag.append((char) (b & 0xff));
			}
		}
		src.position(pos);
		throw new com.ixvalio.stamp4j.CodecException("Malformed FIX field " + tag + (inValue ? "=" + value : "") + ": waits for "
				+ (inValue ? "the delimiter" : "'='"));
	}
}
