package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LogoutRequestID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * This class is the binary codec class for objects of the type 
 * {@link com.ixvalio.messages.fields.LogoutRequestID}.
 */

public class BinaryLogoutRequestIDCodec implements LogoutRequestIDCodec {
    
    /**
     * Encodes a given object of the message type
     * 
     * @param logoutRequestID
     *            the object to be encoded
     * @param buffer
     *            the buffer used to encode into
     * @throws MarshallingException
     *             in all the encoding problems
     */
    public void encode(LogoutRequestID logoutRequestID, Object buffer)
            throws MarshallingException {
        // A non-ByteBuffer gives a MarshallingException here, while the message codecs throw
        // IllegalArgumentException for the same case.
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if(logoutRequestID != null){
                String value = logoutRequestID.getValue();
                byte[] valueBytes_0 = ByteUtil.getBytes(value);
                // The length prefix is a short, so the byte array length must fit in 16 bits to be
                // written correctly.
                buff.putShort((short) valueBytes_0.length);
                buff.put(valueBytes_0);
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
     * Decodes a new object from the given buffer.
     * 
     * @param buffer
     *            the buffer to decode
     * @param context
     *            not used
     * @return the decoded object
     * @throws MarshallingException
     *             in all the decoding problems
     */
    public LogoutRequestID decode(Object buffer, Object context)
             throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // getShort is signed, so a prefix above 32767 reads as negative and makes the array
            // allocation fail.
            int strSize = buff.getShort();
            byte[] byteStr = new byte[strSize];
            buff.get(byteStr, 0, strSize);
            // The string is built from the bytes read back, so the same byte conversion must be
            // used on both sides.
            return LogoutRequestID.createLogoutRequestID(ByteUtil.getString(byteStr));
        }
        throw new IllegalArgumentException("Bad buffer used");
    }
    
    /**
     * The codec can only codec the class in the same hierarchies with this
     * class.
     */
    public Class<LogoutRequestID> getRelativeClass() {
        return LogoutRequestID.class;
    }
}
