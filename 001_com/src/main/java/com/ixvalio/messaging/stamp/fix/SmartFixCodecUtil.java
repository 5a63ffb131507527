/*
 * Writes single FIX fields into a ByteBuffer by passing a field id's byte array and a value to
 * FIXFieldCodecUtil. Object-typed values are skipped when null, so an absent optional field emits
 * no tag at all, while char, int and long values are always written.
 */
package com.ixvalio.messaging.stamp.fix;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.smartfix.FIXFieldCodecUtil;
import com.ixvalio.smartfix.fields.ISmartFIXFields;
import com.ixvalio.util.ByteBuffer;

public class SmartFixCodecUtil {

	public static void encodeField(ISmartFIXFields fieldIdType, char value,
			ByteBuffer dest) {
		FIXFieldCodecUtil.encodeField(fieldIdType.getArray(), value,dest);
	}

	public static void encodeField(ISmartFIXFields fieldIdType,
			char[] value, ByteBuffer dest) {
		// A null array writes nothing, not even the tag.
		if (value == null) return;
		FIXFieldCodecUtil.encodeField(fieldIdType.getArray(), value,dest);
	}

	public static void encodeField(ISmartFIXFields fieldIdType, String value,
			ByteBuffer dest) {
		if (value == null) return;
		FIXFieldCodecUtil.encodeField(fieldIdType.getArray(), value,dest);
	}

	public static void encodeField(ISmartFIXFields fieldIdType, Price value,
			ByteBuffer dest) {
		if (value == null) return;
		// Price goes through its toString, so the wire text is whatever that method produces.
		FIXFieldCodecUtil.encodeField(fieldIdType.getArray(),value.toString(), dest);
	}

	public static void encodeField(ISmartFIXFields fieldIdType, Quantity value,
			ByteBuffer dest) {
		if (value == null) return;
		FIXFieldCodecUtil.encodeField(fieldIdType.getArray(),value.toString(), dest);
	}

	public static void encodeField(ISmartFIXFields fieldIdType, int value,
			ByteBuffer dest) {
		// For example, the value -42 is written as the text "-42".
		FIXFieldCodecUtil.encodeField(fieldIdType.getArray(), Integer.toString(value),dest);
	}

	public static void encodeField(ISmartFIXFields fieldIdType, long value,
			ByteBuffer dest) {
		FIXFieldCodecUtil.encodeField(fieldIdType.getArray(), Long.toString(value),dest);
	}
}
