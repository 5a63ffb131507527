package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the Profile field type; it extends Codec rather than StructureCodec.
 */
public interface  ProfileCodec extends Codec<Profile> {
	/**
	 * The buffer is untyped, so the implementation decides which buffer class it accepts.
	 */
	public void encode(Profile strObj, Object buffer) throws MarshallingException;
	public Profile decode(Object buffer, Object key) throws MarshallingException;
}
