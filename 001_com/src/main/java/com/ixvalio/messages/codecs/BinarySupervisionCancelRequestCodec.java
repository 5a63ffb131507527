/*
 * Converts a SupervisionCancelRequest to and from a tagged binary layout in the project's
 * ByteBuffer. Each set field sits between a header that takes the field id and a trailer that gets
 * the header position and the position after the value; the end-of-fields marker and then the
 * custom fields follow. Field 845 holds a list of PartyID written as a one-byte marker and, for a
 * non-empty list, an int count and each element. decode loops on the short id read from the
 * buffer, fills a fresh object from objectFactory, skips unknown ids by their size and stops at
 * the marker before reading the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.SVReqID;
import com.ixvalio.messages.fields.SupervisionType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SupervisionCancelRequest;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binary codec of Object SupervisionCancelRequest
 */
public class BinarySupervisionCancelRequestCodec implements SupervisionCancelRequestCodec
{
		
		/**
     * Define the logger
     */
    private static final Logger log = LoggerFactory.getLogger(BinarySupervisionCancelRequestCodec.class);


    /**
     * The codec factory
     */
    protected CodecFactory codecFactory;

    /**
     * The object factory
     */
    protected STObjectFactory objectFactory;

    /**
     * Construct a new BinarySupervisionCancelRequestCodec codec with given factories
     * @param codecFactory  : the codec factory
     * @param objectFactory : the object factory
     */
    public BinarySupervisionCancelRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
    {
        // No null check is made here, unlike in the setters, so a null factory only shows up as an
        // exception at its first use in encode or decode.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }
    
    
    /**
     * Set the codec factory
     * @param codecFactory : the codec factory
     * @throws IllegalArgumentException if codecFactory is null
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
    {
        // Rejecting null here keeps codecFactory usable by every nested encode and decode call
        // that follows.
        if (codecFactory == null)
        {
            throw new IllegalArgumentException("CodecFactory is null");
        }

        this.codecFactory = codecFactory;
    }

    /**
     * Set the object factory
     * @param objectFactory : the object factory
     * @throws IllegalArgumentException if objectFactory is null
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
    {
        // objectFactory is used only by decode, to create the empty request the field loop fills.
        if (objectFactory == null)
        {
            throw new IllegalArgumentException("STObjectFactory is null");
        }

        this.objectFactory = objectFactory;
    }
    
        /**
     * Encode a STObject in a buffer
     * @param supervisionCancelRequest : the object supervisionCancelRequest to encode
     * @param buffer : the object buffer to encode into
     * @throws IllegalArgumentException if buffer is not a ByteBuffer
     * @throws MarshallingException if the object can't be encoded
     */
    @Override
    public void encode(SupervisionCancelRequest supervisionCancelRequest, Object buffer) throws MarshallingException
    {
        // Any other buffer type is rejected with IllegalArgumentException;
        // supervisionCancelRequest must be non-null, since its isSet methods are called without a
        // check.
        if (buffer instanceof ByteBuffer)
        {
            ByteBuffer buff = (ByteBuffer) buffer;
            // Only fields whose isSet returns true are written; the rest take no bytes and decode
            // never calls their setters.
            if(supervisionCancelRequest.isSetMessageRouting()) {
                MessageRouting messageRouting = supervisionCancelRequest.getMessageRouting();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208,buff);
                // The (short) 55 and the field id here must match those passed to
                // decodeBinarySingleComplex in decode for the same field.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 55, (short) 208, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            if(supervisionCancelRequest.isSetSVReqID()) {
                SVReqID svReqID = supervisionCancelRequest.getSVReqID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 276,buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, svReqID, (short) 55, (short) 276, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            if(supervisionCancelRequest.isSetSupervisorID()) {
                UserID supervisorID = supervisionCancelRequest.getSupervisorID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 277,buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, supervisorID, (short) 55, (short) 277, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            if(supervisionCancelRequest.isSetSupervisionType()) {
                SupervisionType supervisionType = supervisionCancelRequest.getSupervisionType();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 760,buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, supervisionType, (short) 55, (short) 760, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            // isSet alone decides whether field 845 is written, so a set but null or empty list
            // still produces a field holding just the 0 marker.
            if(supervisionCancelRequest.isSetSupervisedIDs()) {
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 845,buff);
                List<PartyID> supervisedIDs = supervisionCancelRequest.getSupervisedIDs();
                // Null and empty lists both take the else branch, so decode sees identical bytes
                // for either.
                if(supervisedIDs != null && supervisedIDs.size()>0) {
                    // Array marker followed by element count
                    buff.put((byte) 2);
                    int messageEltsNb = supervisedIDs.size();
                    // The count comes before the elements so decode knows how many to read; for
                    // example, three IDs give marker 2, count 3 and then three encoded PartyIDs.
                    buff.putInt(messageEltsNb);
                    for(int i=0;i<messageEltsNb;i++){
                        // Elements go through encodeSingleComplex without the 55 and field id,
                        // matching decodeSingleComplex in decode.
                        ByteProtocolUtil.encodeSingleComplex(codecFactory, supervisedIDs.get(i), buff);
                    }
                }else {
                    // Empty array marker
                    buff.put((byte) 0);
                }
                // The trailer's span covers the marker, the count and every element.
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            // End-of-fields marker
            buff.putShort((short) -32768);
            // Custom fields come after the end-of-fields marker, so decode must reach the marker
            // before decodeCustomFields reads them.
            encodeCustomFields(supervisionCancelRequest, buff);
        }
        else
        {
            throw new IllegalArgumentException("Bad buffer used");
        }    
    }

    /**
     * Decode a STObject in a buffer
     * @param buffer : the object buffer to decode from
     * @throws IllegalArgumentException if buffer is not a ByteBuffer
     * @throws MarshallingException if the object can't be decoded
     * @return the object decoded
     */
    @Override
    public SupervisionCancelRequest decode(Object buffer,Object context) throws MarshallingException
    {
        if (buffer instanceof ByteBuffer)
        {
            ByteBuffer buff = (ByteBuffer) buffer;
            // The result starts empty; only fields found in the buffer are set or added.
            SupervisionCancelRequest res = objectFactory.newSupervisionCancelRequest();

            // The loop runs until the end-of-fields id is read; fields may arrive in any order,
            // and a repeated 845 field adds its elements again, since addPartyID is called once
            // per element.
            boolean noMoreFields = false;
            while (!noMoreFields)
            {
                short fid = buff.getShort();
                switch(fid){
                case 208:
                    // For known fields the int after the id is read and discarded, because each
                    // value's own decoder consumes exactly its bytes.
                    buff.getInt();
                    MessageRouting messageRouting = (MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 55, fid, buff);
                    res.setMessageRouting(messageRouting);
                break;
                case 276:
                    buff.getInt();
                    SVReqID svReqID = (SVReqID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 55, fid, buff);
                    res.setSVReqID(svReqID);
                break;
                case 277:
                    buff.getInt();
                    UserID supervisorID = (UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 55, fid, buff);
                    res.setSupervisorID(supervisorID);
                break;
                case 760:
                    buff.getInt();
                    SupervisionType supervisionType = (SupervisionType)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 55, fid, buff);
                    res.setSupervisionType(supervisionType);
                break;
                case 845:
                    buff.getInt();
                    // A marker of 2 means a count and elements follow; any other marker, such as
                    // the 0 that encode writes for an empty list, reads nothing more and adds no
                    // PartyID.
                    byte currentBuffer = buff.get();
                    if(currentBuffer == 2)
                    {
                        // A count of zero or less runs the loop zero times.
                        int eltNb = buff.getInt();
                        for( int i=0;i<eltNb;i++) {
                            res.addPartyID((PartyID)ByteProtocolUtil.decodeSingleComplex(codecFactory, buff));
                        }
                    }
                break;
                // Short.MIN_VALUE, the same value encode writes after the last field.
                case -32768:
                    noMoreFields = true;
                break;
                default: // Undetermined field -> skip field
                    if (log.isDebugEnabled())
                    {
                        log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                    }
                    // The skip length is the recorded size minus 5; for example, a size of 20
                    // skips 15 bytes.
                    int size = buff.getInt();
                    // Sizes below 5 are refused so that size-5 can never be negative.
                    if (size < 5)
                    {
                        throw new MarshallingException("Invalid size " + size + " for field " + fid);
                    }
                    buff.skip(size-5);
                }
            }
            // Decode the custom fields from buffer
            decodeCustomFields(res, buff);
            
            return res;
        }
        else
        {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Delegates to ByteProtocolUtil with this codec's codecFactory; encode calls it only after
     * writing the end-of-fields marker.
     */
    @Override
    public void encodeCustomFields(SupervisionCancelRequest supervisionCancelRequest, Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(supervisionCancelRequest, buffer, codecFactory);
    }
    
    /**
     * Counterpart of encodeCustomFields; decode calls it once the marker has been read, so it
     * starts on the bytes that follow the marker.
     */
    @Override
    public void decodeCustomFields(SupervisionCancelRequest supervisionCancelRequest, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(supervisionCancelRequest, buffer, codecFactory);
    }
    
    /**
     * Reports SupervisionCancelRequest as the type this codec handles.
     */
    @Override
    public Class<SupervisionCancelRequest> getRelativeClass() {
        return SupervisionCancelRequest.class;
    }

}
