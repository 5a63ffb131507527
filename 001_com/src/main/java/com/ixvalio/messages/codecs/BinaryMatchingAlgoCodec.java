package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MatchingAlgo;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

// This codec encodes the type given in parameter as a char
//   into the ByteBuffer.
public class BinaryMatchingAlgoCodec implements MatchingAlgoCodec {

	/**
	 * Writes the value as a 2-byte char. A null value throws rather than being written, so this
	 * field is never empty on the wire.
	 */
	public void encode(MatchingAlgo matchingAlgo, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			if (matchingAlgo != null) {
				buff.putChar( matchingAlgo.getValue() );
			}else {
				throw new MarshallingException("Null Object");
			}
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	/**
	 * A bad buffer is reported here as IllegalArgumentException, while encode uses
	 * MarshallingException.
	 */
	public MatchingAlgo decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			return MatchingAlgo.getUniqueInstanceByValue(buff.getChar());
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	// Returns the relative class of this codec.
	public Class<MatchingAlgo> getRelativeClass(){
		return MatchingAlgo.class;
	}
}
