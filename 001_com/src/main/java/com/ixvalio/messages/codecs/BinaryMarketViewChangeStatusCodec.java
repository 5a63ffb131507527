/*
 * Maps a MarketViewChangeStatus to one char in a ByteBuffer and back: encode writes the value from
 * getValue, and decode reads one char and resolves it through getUniqueInstanceByValue. Only the
 * bare value is written, with no field id, size or terminator.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MarketViewChangeStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryMarketViewChangeStatusCodec implements MarketViewChangeStatusCodec {

    /**
     * A null status or a buffer that is not a ByteBuffer both raise MarshallingException here,
     * whereas decode reports a wrong buffer type with IllegalArgumentException.
     */
    @Override
    public void encode(MarketViewChangeStatus marketViewChangeStatus, Object buffer) throws MarshallingException {
	if (buffer instanceof ByteBuffer) {
	    ByteBuffer buff = (ByteBuffer) buffer;
	    if (marketViewChangeStatus != null) {
		buff.putChar(marketViewChangeStatus.getValue());
	    } else {
		throw new MarshallingException("Null Object");
	    }
	} else {
	    throw new MarshallingException("Bad buffer used");
	}
    }

    @Override
    public MarketViewChangeStatus decode(Object buffer, Object context) throws MarshallingException {
	if (buffer instanceof ByteBuffer) {
	    ByteBuffer buff = (ByteBuffer) buffer;
	    return MarketViewChangeStatus.getUniqueInstanceByValue(buff.getChar());
	} else {
	    throw new IllegalArgumentException("Bad buffer used");
	}
    }

    @Override
    public Class<MarketViewChangeStatus> getRelativeClass() {
	return MarketViewChangeStatus.class;
    }
}
