package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LogoutRequestID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Logout;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is the binary codec class for objects of the type 
 * {@link com.ixvalio.messages.structures.Logout}.
 */

public class BinaryLogoutCodec implements LogoutCodec {
    /** The logger object    */
    private static final Logger log = LoggerFactory
            .getLogger(BinaryLogoutCodec.class);
    
    /** The factory object of codec to encode/decode return values */
    protected CodecFactory codecFactory;
    
    /** The factory object of st message objects that will be returned by the decode methods */
    protected STObjectFactory objectFactory;
    
    /**
     * Initializes the current class with a specified codec factory and st object
     * factory, this can be used to dependency injection.
     * 
     * @param codecFactory
     *            The factory object of codec to encode/decode return values
     * @param objectFactory
     *            The factory object of st message objects that will be returned
     *            by the decode methods
     */
    public BinaryLogoutCodec(CodecFactory codecFactory,
            STObjectFactory objectFactory) {
        // No null check here, unlike the setters; a null factory only surfaces later as a failure
        // inside encode or decode.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }
    
    public void setCodecFactory(CodecFactory codecFactory)
            throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }
    
    public void setObjectFactory(STObjectFactory objectFactory)
            throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }
    
    /**
     * Encodes a given object of the message type
     * 
     * @param logout
     *            the object to be encoded
     * @param buffer
     *            the buffer used to encode into
     * @throws MarshallingException
     *             in all the encoding problems
     */
    public void encode(Logout logout, Object buffer)
            throws MarshallingException {
        // Only the project's own ByteBuffer is accepted; any other buffer type is rejected rather
        // than converted.
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // ascMessageRouting
            if (logout.isSetMessageRouting()) {
                MessageRouting ascMessageRouting_0 = logout.getMessageRouting();
                // The header call returns the position used by the trailer to back-fill the field
                // length once the body has been written.
                int posBefore_0 = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff );
                // The 85 passed alongside field id 208 must match the value the decoder passes for
                // the same field, or the nested value may be read with the wrong codec.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ascMessageRouting_0, (short) 85, (short)208, buff);
                // The trailer must follow the body directly, because it measures the length from
                // posBefore_0 to the current position.
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore_0, buff.position());
            }
        
            // ascLogoutRequestID
            if (logout.isSetLogoutRequestID()) {
                LogoutRequestID ascLogoutRequestID_1 = logout.getLogoutRequestID();
                int posBefore_1 = ByteProtocolUtil.encodeBinaryFieldHeader((short)506, buff );
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ascLogoutRequestID_1, (short) 85, (short)506, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore_1, buff.position());
            }
        
            // 0x8000 ends the fixed fields; the decoder switches to custom fields on reading it,
            // so custom fields must always come after it.
            buff.putShort( (short) 0x8000);
            encodeCustomFields(logout, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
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
    public Logout decode(Object buffer, Object context)
             throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            Logout res = objectFactory.newLogout();
            // an additional variable to avoid goto.
            // true: decode all the custom fields.
            // false: read the field id and try to decode the fixed fields.
            boolean noMoreFields = false;
            // The loop reads field ids until the 0x8000 marker, then decodes the custom fields
            // once and exits; fields may arrive in any order.
            while(true){
                if(noMoreFields) {
                    decodeCustomFields(res, buff);
                    break;
                }
                // Every fixed field starts with a two-byte id, and the marker uses the same width.
                short fid = buff.getShort();
                switch(fid){
                     case (short)0x8000:
                        noMoreFields = true;
                        break; 
                    case (short)208: {
                        // The length word is read and dropped because the known field's codec
                        // consumes exactly its own bytes.
                        buff.getInt();
                        res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)85, fid, buff));
                    }
                    break;   
                    case (short)506: {
                        buff.getInt();
                        res.setLogoutRequestID((LogoutRequestID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)85, fid, buff));
                    }
                    break;   
                    default:
                    {
                        if( log.isDebugEnabled() )
                            log.debug(new StringBuilder("Field ")
                                    .append(fid)
                                    .append(" does not exist, skipped")
                                    .toString());
                        // Unknown ids are skipped by length, so a newer sender's extra fields do
                        // not break decoding. The length counts 5 bytes the reader has already
                        // passed, so a size of 12 skips 7 more bytes.
                        int size = buff.getInt();
                        if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                        buff.skip(size-5);
                    }
                    break;
                }
            }
            return res;    
        }
        throw new IllegalArgumentException("Bad buffer used");
    }
    
    public void encodeCustomFields(Logout logout, Object buffer)
            throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(logout, buffer, codecFactory);
    }

    public void decodeCustomFields(Logout logout, Object buffer)
            throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(logout, buffer, codecFactory);
    }

    /**
     * The codec can only codec the class in the same hierarchies with this
     * class.
     */
    public Class<Logout> getRelativeClass() {
        return Logout.class;
    }
}
