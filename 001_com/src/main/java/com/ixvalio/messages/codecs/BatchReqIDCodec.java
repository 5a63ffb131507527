/*
 * Declares how a BatchReqID field is written into an untyped buffer and read back from a buffer
 * and key.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface  BatchReqIDCodec extends Codec<BatchReqID> {
	public void encode(BatchReqID strObj, Object buffer) throws MarshallingException;
	public BatchReqID decode(Object buffer, Object key) throws MarshallingException;
}
