package com.ixvalio.messaging.stamp.fix;

import com.ixvalio.messages.Message;
import com.ixvalio.smartfix.FIXMsgType;
import com.ixvalio.smartfix.fields.ISmartFIXFields;
import com.ixvalio.util.ByteBuffer;

/**
 * SmartFixCodec is a <code>Message</code> codec working on FIX fields.
 *
 */
public interface SmartFixCodec<T extends Message, F extends ISmartFIXFields> {
	/**
	 * Encode a <code>Message</code>.
	 *
	 * @param source
	 * @param dest
	 */
	void encode(T source, ByteBuffer dest);

	F getField(String id);
	void decodeField(T dest, F fieldIdType, String fieldValue);
	void decodeGroupField(T destMsg, F groupFieldIdType,
			int rowNumber, F fieldIdType, String fieldValue);
	/**
	 * Key used both to find this codec when encoding and to choose the message built when
	 * decoding.
	 */
	Short getStCodecType();

	/**
	 * Key used to pick this codec from the incoming business class when decoding.
	 */
	FIXMsgType getFIXMsgType();

}
