package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LogoutStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * This class is the binary codec class for objects of the type 
 * {@link com.ixvalio.messages.fields.LogoutStatus}.
 */

public class BinaryLogoutStatusCodec implements LogoutStatusCodec {
    
    /**
     * Encodes a given object of the message type
     * 
     * @param logoutStatus
     *            the object to be encoded
     * @param buffer
     *            the buffer used to encode into
     * @throws MarshallingException
     *             in all the encoding problems
     */
    public void encode(LogoutStatus logoutStatus, Object buffer)
            throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if(logoutStatus != null){
                // The status goes on the wire as a fixed four-byte int with no length prefix.
                buff.putInt(logoutStatus.getValue());
            }
            else{
                throw new MarshallingException("Null Object");
            }
        }
        else{
            throw new MarshallingException("Bad buffer used");
        }
    }
    
    /**
     * Decodes an object from the given buffer.
     * 
     * @param buffer
     *            the buffer to decode
     * @param context
     *            not used
     * @return the decoded object
     * @throws MarshallingException
     *             in all the decoding problems
     */
    public LogoutStatus decode(Object buffer, Object context)
             throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // The value is mapped back to a shared instance by getUniqueInstanceByValue, so an int
            // with no matching instance depends on that method.
            return LogoutStatus.getUniqueInstanceByValue(buff.getInt());
        }
        throw new IllegalArgumentException("Bad buffer used");
    }
    
    /**
     * The codec can only codec the class in the same hierarchies with this
     * class.
     */
    public Class<LogoutStatus> getRelativeClass() {
        return LogoutStatus.class;
    }
}
