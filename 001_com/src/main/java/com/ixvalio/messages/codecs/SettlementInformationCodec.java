package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SettlementInformation;

/**
 * Codec for SettlementInformation structures; decode takes an extra key argument next to the buffer.
 */
public interface  SettlementInformationCodec extends StructureCodec<SettlementInformation> {
	/**
	 * encode returns nothing, so the caller must keep its buffer to reach the encoded
	 * SettlementInformation written there.
	 */
	public void encode(SettlementInformation strObj, Object buffer) throws MarshallingException;
	public SettlementInformation decode(Object buffer, Object key) throws MarshallingException;
}
