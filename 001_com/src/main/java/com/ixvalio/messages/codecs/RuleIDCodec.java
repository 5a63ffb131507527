package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RuleID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the RuleID field type; it extends Codec rather than StructureCodec.
 */
public interface  RuleIDCodec extends Codec<RuleID> {
	public void encode(RuleID strObj, Object buffer) throws MarshallingException;
	/**
	 * The key is typed Object, so its expected form is set by the implementation, not by this
	 * signature.
	 */
	public RuleID decode(Object buffer, Object key) throws MarshallingException;
}
