/*
 * Writes a MarketDepth as a single int taken from its getValue and rebuilds it through
 * MarketDepth.createMarketDepth when decoding. It has no framing of its own. The calling message
 * codec supplies the field id and size around it.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * Binary MarketDepth Codec
 */
public class BinaryMarketDepthCodec implements MarketDepthCodec {
	
	/** {@inheritDoc} */
    @Override
	public void encode(MarketDepth marketDepth, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// A null depth throws a MarshallingException, but a non-ByteBuffer buffer throws
			// MarshallingException here and IllegalArgumentException in decode.
			if (marketDepth != null) {
				buff.putInt(marketDepth.getValue());
			}	else {
				throw new MarshallingException("Null Object");
			}
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}
	
	/** {@inheritDoc} */
    @Override
	public MarketDepth decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			
			// Reads exactly one int, which is the same width the encoder writes.
			MarketDepth marketDepth = MarketDepth.createMarketDepth(buff.getInt());
			
			return marketDepth;
		}
		throw new IllegalArgumentException("Bad buffer used");
	}
	
	/** {@inheritDoc} */
    @Override
	public Class<MarketDepth> getRelativeClass() {
		return MarketDepth.class;
	}
}
