/*
 * Writes a Profile as the int from getValue, and decode passes the int it reads back to
 * getUniqueInstanceByValue to get the result.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * Profile Field Codec.
 */
public class BinaryProfileCodec implements ProfileCodec {
	/** {@inheritDoc} */
	@Override
	public void encode(Profile profile, Object buffer) throws MarshallingException{
        if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			if(profile!=null){
				int value = profile.getValue();
				buff.putInt(value);	
			} else {
				// A null field raises MarshallingException; a wrong buffer type raises
				// MarshallingException here but IllegalArgumentException in decode.
				throw new MarshallingException("Null Object");
			}
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	/** {@inheritDoc} */
	@Override
	public Profile decode(Object buffer, Object context) throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;			
			// The context argument is ignored, and only the int is read.
			return Profile.getUniqueInstanceByValue(buff.getInt());
		}  else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/** {@inheritDoc} */
	@Override
	public Class<Profile> getRelativeClass() {
		return Profile.class;
	}

}
