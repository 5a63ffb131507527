package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * This class is the binary codec class for objects of the type 
 * {@link com.ixvalio.messages.fields.LongField}.
 */

public class BinaryLongFieldCodec implements LongFieldCodec {
    
    /**
     * Encodes a given object of the message type
     * 
     * @param longField
     *            the object to be encoded
     * @param buffer
     *            the buffer used to encode into
     * @throws MarshallingException
     *             in all the encoding problems
     */
    public void encode(LongField longField, Object buffer)
            throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if(longField != null){
                // The value is always written as a fixed eight-byte long, with no length prefix.
                buff.putLong(longField.getValue());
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
    public LongField decode(Object buffer, Object context)
             throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // The same eight bytes are read back, so the encoder and decoder must stay in step on
            // the width.
            return LongField.createLongField(buff.getLong());
        }
        throw new IllegalArgumentException("Bad buffer used");
    }
    
    /**
     * The codec can only codec the class in the same hierarchies with this
     * class.
     */
    public Class<LongField> getRelativeClass() {
        return LongField.class;
    }
}
