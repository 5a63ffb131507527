/*
 * Contract for writing a GatewayRestate structure into a buffer and reading it back; both
 * directions may throw MarshallingException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.GatewayRestate;

public interface GatewayRestateCodec extends StructureCodec<GatewayRestate> {
    public void encode(GatewayRestate sData, Object buffer) throws MarshallingException;
    public GatewayRestate decode(Object buffer, Object decodingContext) throws MarshallingException;
}
