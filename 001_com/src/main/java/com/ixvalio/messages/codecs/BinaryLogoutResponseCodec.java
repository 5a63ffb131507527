package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LogoutRequestID;
import com.ixvalio.messages.fields.LogoutStatus;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.LogoutResponse;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is the binary codec class for objects of the type 
 * {@link com.ixvalio.messages.structures.LogoutResponse}.
 */

public class BinaryLogoutResponseCodec implements LogoutResponseCodec {
    /** The logger object    */
    private static final Logger log = LoggerFactory
            .getLogger(BinaryLogoutResponseCodec.class);
    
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
    public BinaryLogoutResponseCodec(CodecFactory codecFactory,
            STObjectFactory objectFactory) {
        // As in the other message codecs, a null factory is accepted here and only fails once it
        // is used.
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
     * @param logoutResponse
     *            the object to be encoded
     * @param buffer
     *            the buffer used to encode into
     * @throws MarshallingException
     *             in all the encoding problems
     */
    public void encode(LogoutResponse logoutResponse, Object buffer)
            throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // ascMessageRouting
            if (logoutResponse.isSetMessageRouting()) {
                MessageRouting ascMessageRouting_0 = logoutResponse.getMessageRouting();
                // Field 208 uses the same id as in Logout; ids are only unique within one message
                // type.
                int posBefore_0 = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff );
                // Context 86 must match the 86 used for field 208 in decode.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ascMessageRouting_0, (short) 86, (short)208, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore_0, buff.position());
            }
        
            // ascLogoutRequestID
            if (logoutResponse.isSetLogoutRequestID()) {
                LogoutRequestID ascLogoutRequestID_1 = logoutResponse.getLogoutRequestID();
                // The request id is field 507 here but 506 in Logout, so the two messages are not
                // interchangeable on the wire.
                int posBefore_1 = ByteProtocolUtil.encodeBinaryFieldHeader((short)507, buff );
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ascLogoutRequestID_1, (short) 86, (short)507, buff);
                // The length is back-filled from the header position, so nothing may be written
                // between the body and this trailer.
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore_1, buff.position());
            }
        
            // ascUserID
            if (logoutResponse.isSetUserID()) {
                UserID ascUserID_2 = logoutResponse.getUserID();
                // User id 508 is written only when set, so an absent value simply leaves the field
                // out.
                int posBefore_2 = ByteProtocolUtil.encodeBinaryFieldHeader((short)508, buff );
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ascUserID_2, (short) 86, (short)508, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore_2, buff.position());
            }
        
            // ascLogoutStatus
            if (logoutResponse.isSetLogoutStatus()) {
                LogoutStatus ascLogoutStatus_3 = logoutResponse.getLogoutStatus();
                // Status 509 goes through the nested codec, which writes its int value.
                int posBefore_3 = ByteProtocolUtil.encodeBinaryFieldHeader((short)509, buff );
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ascLogoutStatus_3, (short) 86, (short)509, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore_3, buff.position());
            }
        
            // The end marker must come after every fixed field and before the custom fields.
            buff.putShort( (short) 0x8000);
            encodeCustomFields(logoutResponse, buff);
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
    public LogoutResponse decode(Object buffer, Object context)
             throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            LogoutResponse res = objectFactory.newLogoutResponse();
            // an additional variable to avoid goto.
            // true: decode all the custom fields.
            // false: read the field id and try to decode the fixed fields.
            boolean noMoreFields = false;
            // Field order on the wire does not matter; each id is dispatched by the switch until
            // the marker is read.
            while(true){
                if(noMoreFields) {
                    decodeCustomFields(res, buff);
                    break;
                }
                short fid = buff.getShort();
                switch(fid){
                     case (short)0x8000:
                        noMoreFields = true;
                        break; 
                    case (short)208: {
                        // The length is discarded for known fields, so a wrong length is not
                        // noticed here.
                        buff.getInt();
                        res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)86, fid, buff));
                    }
                    break;   
                    case (short)507: {
                        buff.getInt();
                        res.setLogoutRequestID((LogoutRequestID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)86, fid, buff));
                    }
                    break;   
                    case (short)508: {
                        buff.getInt();
                        res.setUserID((UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)86, fid, buff));
                    }
                    break;   
                    case (short)509: {
                        buff.getInt();
                        res.setLogoutStatus((LogoutStatus)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)86, fid, buff));
                    }
                    break;   
                    default:
                    {
                        if( log.isDebugEnabled() )
                            log.debug(new StringBuilder("Field ")
                                    .append(fid)
                                    .append(" does not exist, skipped")
                                    .toString());
                        // The skip subtracts 5 already-read bytes from the stored length; a size
                        // below 5 is rejected.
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
    
    public void encodeCustomFields(LogoutResponse logoutResponse, Object buffer)
            throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(logoutResponse, buffer, codecFactory);
    }

    public void decodeCustomFields(LogoutResponse logoutResponse, Object buffer)
            throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(logoutResponse, buffer, codecFactory);
    }

    /**
     * The codec can only codec the class in the same hierarchies with this
     * class.
     */
    public Class<LogoutResponse> getRelativeClass() {
        return LogoutResponse.class;
    }
}
