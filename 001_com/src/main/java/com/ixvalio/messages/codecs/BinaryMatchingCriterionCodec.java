/*
 * Writes a MatchingCriterion as the 4-byte int from getValue, and reads it back by passing that
 * int to getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

// This codec encodes the type given in parameter as an int
//   into the ByteBuffer.
public class BinaryMatchingCriterionCodec implements MatchingCriterionCodec {

	public void encode(MatchingCriterion matchingCriterion, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			if (matchingCriterion != null) {
				buff.putInt( matchingCriterion.getValue() );
			}else {
				// Null is refused with a MarshallingException before anything is written, so the
				// buffer position is left unchanged.
				throw new MarshallingException("Null Object");
			}
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	public MatchingCriterion decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			return MatchingCriterion.getUniqueInstanceByValue(buff.getInt());
		} else {
			// Decode reports a bad buffer with IllegalArgumentException while encode uses
			// MarshallingException, so callers must handle both.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	// Returns the relative class of this codec.
	public Class<MatchingCriterion> getRelativeClass(){
		return MatchingCriterion.class;
	}
}
