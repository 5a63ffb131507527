/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import com.ixvalio.util.ByteBuffer;

/** Encoding helpers. */
public class CodecUtil {

	/** Encodes the message into a new buffer; the bytes are [0, position()). */
	public static ByteBuffer encode(MessageCodec codec, Msg msg) {
		ByteBuffer buffer = ByteBuffer.allocateAuto();
		codec.encode(msg, buffer);
		return buffer;
	}
}
