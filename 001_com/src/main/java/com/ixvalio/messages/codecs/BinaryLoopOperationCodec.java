package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OperationID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.LoopOperation;
import com.ixvalio.messages.structures.Operation;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is the binary codec class for objects of the type 
 * {@link com.ixvalio.messages.structures.LoopOperation}.
 */

public class BinaryLoopOperationCodec implements LoopOperationCodec {
    /** The logger object    */
    private static final Logger log = LoggerFactory
            .getLogger(BinaryLoopOperationCodec.class);
    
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
    public BinaryLoopOperationCodec(CodecFactory codecFactory,
            STObjectFactory objectFactory) {
        // A null factory is stored without a check, unlike setCodecFactory and setObjectFactory.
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
     * @param loopOperation
     *            the object to be encoded
     * @param buffer
     *            the buffer used to encode into
     * @throws MarshallingException
     *             in all the encoding problems
     */
    public void encode(LoopOperation loopOperation, Object buffer)
            throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // ascPreviousOperationID
            if (loopOperation.isSetPreviousOperationID()) {
                OperationID ascPreviousOperationID_0 = loopOperation.getPreviousOperationID();
                // Field ids 1 to 4 belong to LoopOperation only and may repeat in other message
                // types.
                int posBefore_0 = ByteProtocolUtil.encodeBinaryFieldHeader((short)1, buff );
                // Both operation id fields use context 384 on both sides, telling the two apart
                // only by field id.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ascPreviousOperationID_0, (short) 384, (short)1, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore_0, buff.position());
            }
        
            // ascOperationID
            if (loopOperation.isSetOperationID()) {
                OperationID ascOperationID_1 = loopOperation.getOperationID();
                int posBefore_1 = ByteProtocolUtil.encodeBinaryFieldHeader((short)2, buff );
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ascOperationID_1, (short) 384, (short)2, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore_1, buff.position());
            }
        
            // ascFirstOperation
            if (loopOperation.isSetFirstOperation()) {
                Operation ascFirstOperation_2 = loopOperation.getFirstOperation();
                int posBefore_2 = ByteProtocolUtil.encodeBinaryFieldHeader((short)3, buff );
                // The operations use encodeSingleComplex, without context or field id, so each
                // nested operation must carry enough to choose its own codec.
                ByteProtocolUtil.encodeSingleComplex(codecFactory, ascFirstOperation_2, buff);
                // The length covers the whole nested operation, which lets older readers skip it
                // as one unknown field.
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore_2, buff.position());
            }
        
            // ascSecondOperation
            if (loopOperation.isSetSecondOperation()) {
                Operation ascSecondOperation_3 = loopOperation.getSecondOperation();
                int posBefore_3 = ByteProtocolUtil.encodeBinaryFieldHeader((short)4, buff );
                ByteProtocolUtil.encodeSingleComplex(codecFactory, ascSecondOperation_3, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore_3, buff.position());
            }
        
            // Everything after this marker is read as custom fields by decode.
            buff.putShort( (short) 0x8000);
            encodeCustomFields(loopOperation, buff);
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
    public LoopOperation decode(Object buffer, Object context)
             throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            LoopOperation res = objectFactory.newLoopOperation();
            // an additional variable to avoid goto.
            // true: decode all the custom fields.
            // false: read the field id and try to decode the fixed fields.
            boolean noMoreFields = false;
            // A nested operation is decoded by a recursive codec call inside this loop, and it
            // also ends at its own 0x8000 marker.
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
                    case (short)1: {
                        buff.getInt();
                        res.setPreviousOperationID((OperationID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)384, fid, buff));
                    }
                    break;   
                    case (short)2: {
                        buff.getInt();
                        res.setOperationID((OperationID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)384, fid, buff));
                    }
                    break;   
                    case (short)3: {
                        buff.getInt();
                        // Field 3 must be read with decodeSingleComplex to match how it was
                        // encoded; a mismatch would misread the nested bytes.
                        res.setFirstOperation((Operation)ByteProtocolUtil.decodeSingleComplex(codecFactory, buff));
                    }
                    break;   
                    case (short)4: {
                        buff.getInt();
                        res.setSecondOperation((Operation)ByteProtocolUtil.decodeSingleComplex(codecFactory, buff));
                    }
                    break;   
                    default:
                    {
                        if( log.isDebugEnabled() )
                            log.debug(new StringBuilder("Field ")
                                    .append(fid)
                                    .append(" does not exist, skipped")
                                    .toString());
                        int size = buff.getInt();
                        // The skip subtracts 5 bytes that are already consumed from the stored
                        // length, so a stored size of 5 skips an empty body.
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
    
    public void encodeCustomFields(LoopOperation loopOperation, Object buffer)
            throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(loopOperation, buffer, codecFactory);
    }

    public void decodeCustomFields(LoopOperation loopOperation, Object buffer)
            throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(loopOperation, buffer, codecFactory);
    }

    /**
     * The codec can only codec the class in the same hierarchies with this
     * class.
     */
    public Class<LoopOperation> getRelativeClass() {
        return LoopOperation.class;
    }
}
