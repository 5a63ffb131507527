/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import com.ixvalio.util.ByteBuffer;

/** Encodes a business content into a buffer and decodes it from the bytes [beginPos, endPos). */
public interface BusinessContentCodec {
	void encode(BusinessContent businessContent, ByteBuffer dest);

	void decode(BusinessContent businessContent, ByteBuffer buff, int beginPos, int endPos);
}
