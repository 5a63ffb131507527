/*
 * Writes an EndPointType as the single int from getValue() and reads it back by passing the next
 * int to getUniqueInstanceByValue. Nothing else is written, so the field has a fixed size and
 * needs no length prefix.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryEndPointTypeCodec implements EndPointTypeCodec {

    @Override
    public void encode(EndPointType endPointType, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (endPointType != null) {                
                    buff.putInt(endPointType.getValue());
                 
                return;
            } else {
                // Null has no form in this four-byte encoding, so it is refused before anything
                // reaches the buffer.
                throw new MarshallingException("Null Object");
            }
        } else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    @Override
    public EndPointType decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
                return EndPointType.getUniqueInstanceByValue(buff.getInt());
      
           
        }
        else {
            // Decode signals a wrong buffer type with IllegalArgumentException, while encode uses
            // MarshallingException.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }
    
    @Override
    public Class<EndPointType> getRelativeClass() {
        return EndPointType.class;
    }
}
