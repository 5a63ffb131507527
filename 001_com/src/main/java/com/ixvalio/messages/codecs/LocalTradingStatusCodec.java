/*
 * Contract for writing the LocalTradingStatus field into a buffer and rebuilding it from one with
 * a caller-supplied decoding context.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface LocalTradingStatusCodec extends Codec<LocalTradingStatus> {
    public void encode(LocalTradingStatus sData, Object buffer) throws MarshallingException;
    public LocalTradingStatus decode(Object buffer, Object decodingContext) throws MarshallingException;
}
