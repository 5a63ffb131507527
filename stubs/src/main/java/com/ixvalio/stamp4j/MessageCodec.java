/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import com.ixvalio.util.ByteBuffer;

/** Encodes STAMP messages to bytes and back. */
public interface MessageCodec {

	/** Writes the whole message (header, business content, trailer) from the buffer's position. */
	void encode(Msg msg, ByteBuffer dest);

	/** Reads one message from the buffer's position. */
	Msg decode(ByteBuffer src);

	ControlCodec getControlCodec();

	/** Codec of the control parts of a message. */
	interface ControlCodec {
		void encodeHeader(Msg msg, ByteBuffer dest);

		void encodeTrailer(Msg msg, ByteBuffer dest);

		void decodeHeader(Msg msg, ByteBuffer src);
	}
}
