package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.PublicHoliday;

/**
 * Codec for PublicHoliday structures; decode takes an extra key argument next to the buffer.
 */
public interface  PublicHolidayCodec extends StructureCodec<PublicHoliday> {
	public void encode(PublicHoliday strObj, Object buffer) throws MarshallingException;
	/**
	 * Returns the decoded holiday; a failure is thrown as the checked MarshallingException and
	 * must be handled.
	 */
	public PublicHoliday decode(Object buffer, Object key) throws MarshallingException;
}
