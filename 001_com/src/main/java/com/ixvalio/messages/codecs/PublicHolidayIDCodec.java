package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PublicHolidayID;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the PublicHolidayID field type; it extends Codec rather than StructureCodec.
 */
public interface  PublicHolidayIDCodec extends Codec<PublicHolidayID> {
	/**
	 * Writes strObj into an Object buffer, so a wrong buffer class is caught only at runtime.
	 */
	public void encode(PublicHolidayID strObj, Object buffer) throws MarshallingException;
	public PublicHolidayID decode(Object buffer, Object key) throws MarshallingException;
}
