package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the MatchingCriterion field type; it extends Codec rather than StructureCodec.
 */
public interface  MatchingCriterionCodec extends Codec<MatchingCriterion> {
	/**
	 * The value is written into the caller's buffer; nothing is returned to confirm the write.
	 */
	public void encode(MatchingCriterion strObj, Object buffer) throws MarshallingException;
	public MatchingCriterion decode(Object buffer, Object key) throws MarshallingException;
}
