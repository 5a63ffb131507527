/*
 * Maps an EndPointDismissedReason to and from the binary stream as a single int. Encode writes
 * getValue() and decode looks the int up through getUniqueInstanceByValue, so both sides must use
 * the same int values.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.EndPointDismissedReason;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryEndPointDismissedReasonCodec implements EndPointDismissedReasonCodec {

    @Override
    public void encode(EndPointDismissedReason endPointDismissedReason, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (endPointDismissedReason != null) {                
                buff.putInt(endPointDismissedReason.getValue());
             
                return;
            } else {
                // The format has no slot for a null, so a null reason is refused before anything
                // is written.
                throw new MarshallingException("Null Object");
            }
        } else {
            throw new MarshallingException("Bad buffer used");
        }
    }

    @Override
    public EndPointDismissedReason decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            
            EndPointDismissedReason endPointDismissedReason  = EndPointDismissedReason.getUniqueInstanceByValue(buff.getInt());          
            return endPointDismissedReason;    }
        else {
            // A wrong buffer type fails with IllegalArgumentException here but with
            // MarshallingException in encode, so callers must handle both exception types.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }
    
    @Override
    public Class<EndPointDismissedReason> getRelativeClass() {
        return EndPointDismissedReason.class;
    }
}
