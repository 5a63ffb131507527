/*
 * Declares the encode and decode pair for BooleanField, typed through the generic Codec contract.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface BooleanFieldCodec
  extends Codec<BooleanField>
{
	void encode(BooleanField booleanField, Object buffer) throws MarshallingException;

	BooleanField decode(Object buffer, Object context) throws MarshallingException;
}
