/*
 * Declares how an AbsoluteDate is written into an untyped buffer and read back from a buffer and
 * key, as a structure codec.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AbsoluteDate;

public interface  AbsoluteDateCodec extends StructureCodec<AbsoluteDate> {
	public void encode(AbsoluteDate strObj, Object buffer) throws MarshallingException;
	public AbsoluteDate decode(Object buffer, Object key) throws MarshallingException;
}
