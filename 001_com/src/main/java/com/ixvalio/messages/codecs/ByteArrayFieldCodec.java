/*
 * Declares encode and decode for ByteArrayField, both narrowed to that type through Codec.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ByteArrayField;
import com.ixvalio.messages.marshalling.MarshallingException;

public abstract interface ByteArrayFieldCodec
	extends Codec<ByteArrayField>
{
	public abstract void encode(ByteArrayField byteArrayField, Object buffer) throws MarshallingException;

	public abstract ByteArrayField decode(Object buffer, Object context) throws MarshallingException;
}
