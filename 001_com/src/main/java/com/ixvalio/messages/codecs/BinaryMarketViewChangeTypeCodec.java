/*
 * Maps a MarketViewChangeType to one char in a ByteBuffer and back: encode writes getValue, and
 * decode reads one char and looks up the instance with getUniqueInstanceByValue. Only the value is
 * written, without any field id, size or terminator.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MarketViewChangeType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryMarketViewChangeTypeCodec implements MarketViewChangeTypeCodec {

    /**
     * A null type or a non-ByteBuffer buffer raises MarshallingException, while decode signals a
     * wrong buffer type with IllegalArgumentException instead.
     */
    @Override
    public void encode(MarketViewChangeType marketViewChangeType, Object buffer) throws MarshallingException {
	if (buffer instanceof ByteBuffer) {
	    ByteBuffer buff = (ByteBuffer) buffer;
	    if (marketViewChangeType != null) {
		buff.putChar(marketViewChangeType.getValue());
	    } else {
		throw new MarshallingException("Null Object");
	    }
	} else {
	    throw new MarshallingException("Bad buffer used");
	}
    }

    @Override
    public MarketViewChangeType decode(Object buffer, Object context) throws MarshallingException {
	if (buffer instanceof ByteBuffer) {
	    ByteBuffer buff = (ByteBuffer) buffer;
	    return MarketViewChangeType.getUniqueInstanceByValue(buff.getChar());
	} else {
	    throw new IllegalArgumentException("Bad buffer used");
	}
    }

    @Override
    public Class<MarketViewChangeType> getRelativeClass() {
	return MarketViewChangeType.class;
    }
}
