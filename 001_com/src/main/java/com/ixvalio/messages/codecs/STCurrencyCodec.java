package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.marshalling.MarshallingException;

/**
 * Codec for the STCurrency field type; it extends Codec rather than StructureCodec.
 */
public interface  STCurrencyCodec extends Codec<STCurrency> {
	/**
	 * Both methods declare the checked MarshallingException, so callers must handle it or declare
	 * it in turn.
	 */
	public void encode(STCurrency strObj, Object buffer) throws MarshallingException;
	public STCurrency decode(Object buffer, Object key) throws MarshallingException;
}
