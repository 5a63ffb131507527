package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UserChangeAction;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the UserChangeAction field type; it extends Codec rather than StructureCodec.
 */
public interface  UserChangeActionCodec extends Codec<UserChangeAction> {
	/**
	 * The buffer is typed as Object, so each implementation must check its runtime type before
	 * writing.
	 */
	public void encode(UserChangeAction strObj, Object buffer) throws MarshallingException;
	public UserChangeAction decode(Object buffer, Object key) throws MarshallingException;
}
