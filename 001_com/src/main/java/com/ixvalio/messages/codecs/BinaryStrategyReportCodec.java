/*
 * Converts a StrategyReport to and from a tagged binary layout in the project's ByteBuffer. encode
 * writes each set field between encodeBinaryFieldHeader, which takes the field id, and
 * encodeBinaryFieldTrailer, which gets the header's returned position and the position after the
 * value. After the last field it writes the end-of-fields marker, then the custom fields. decode
 * expects a short id and then an int before each value, and loops on the id to fill a fresh object
 * from objectFactory. It skips ids it does not know by their size and stops at the marker before
 * reading the custom fields. Nested values go through codecFactory, so both factories must be
 * present before either call.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.StrategyExecType;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.StrategyStatus;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.StrategyReport;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binary codec of Object StrategyReport
 */
public class BinaryStrategyReportCodec implements StrategyReportCodec
{
		
		/**
     * Define the logger
     */
    private static final Logger log = LoggerFactory.getLogger(BinaryStrategyReportCodec.class);


    /**
     * The codec factory
     */
    protected CodecFactory codecFactory;

    /**
     * The object factory
     */
    protected STObjectFactory objectFactory;

    /**
     * Construct a new BinaryStrategyReportCodec codec with given factories
     * @param codecFactory  : the codec factory
     * @param objectFactory : the object factory
     */
    public BinaryStrategyReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
    {
        // No null check is made here, unlike in setCodecFactory and setObjectFactory, so a null
        // factory only shows up as an exception at its first use in encode or decode.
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
        // objectFactory is used only by decode, to create the empty StrategyReport that the field
        // loop fills.
        if (objectFactory == null)
        {
            throw new IllegalArgumentException("STObjectFactory is null");
        }

        this.objectFactory = objectFactory;
    }
    
        /**
     * Encode a STObject in a buffer
     * @param strategyReport : the object strategyReport to encode
     * @param buffer : the object buffer to encode into
     * @throws IllegalArgumentException if buffer is not a ByteBuffer
     * @throws MarshallingException if the object can't be encoded
     */
    @Override
    public void encode(StrategyReport strategyReport, Object buffer) throws MarshallingException
    {
        // Any other buffer type is rejected with IllegalArgumentException rather than
        // MarshallingException; strategyReport itself must be non-null, since its isSet methods
        // are called without a check.
        if (buffer instanceof ByteBuffer)
        {
            ByteBuffer buff = (ByteBuffer) buffer;
            // Each field is written only when its isSet method returns true, so unset fields take
            // no bytes and decode never calls their setters.
            if(strategyReport.isSetMessageRouting()) {
                MessageRouting messageRouting = strategyReport.getMessageRouting();
                // posBefore is the position returned by the header call; the trailer needs it
                // together with the position after the value, so only this field's value may be
                // written to buff between the two calls.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208,buff);
                // The same (short) 340 and field id are passed to decodeBinarySingleComplex in
                // decode; changing either value on one side only breaks the pairing for that
                // field.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 340, (short) 208, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            if(strategyReport.isSetClientStrategyID()) {
                ClientStrategyID clientStrategyID = strategyReport.getClientStrategyID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1,buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clientStrategyID, (short) 340, (short) 1, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            if(strategyReport.isSetStrategyID()) {
                StrategyID strategyID = strategyReport.getStrategyID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 2,buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, strategyID, (short) 340, (short) 2, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            if(strategyReport.isSetStrategyStatus()) {
                StrategyStatus strategyStatus = strategyReport.getStrategyStatus();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 3,buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, strategyStatus, (short) 340, (short) 3, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            if(strategyReport.isSetStrategyExecType()) {
                StrategyExecType strategyExecType = strategyReport.getStrategyExecType();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 4,buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, strategyExecType, (short) 340, (short) 4, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            if(strategyReport.isSetReason()) {
                String reason = strategyReport.getReason();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 5,buff);
                // reason is a plain String, so it is written with encodeString instead of through
                // a codec, and decode reads it back with decodeString.
                ByteProtocolUtil.encodeString(reason, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            if(strategyReport.isSetLastOperatorID()) {
                UserID lastOperatorID = strategyReport.getLastOperatorID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 6,buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastOperatorID, (short) 340, (short) 6, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            if(strategyReport.isSetTimeStamp()) {
                DateField timeStamp = strategyReport.getTimeStamp();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 7,buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, timeStamp, (short) 340, (short) 7, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            if(strategyReport.isSetOwnerID()) {
                UserID ownerID = strategyReport.getOwnerID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 8,buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ownerID, (short) 340, (short) 8, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            if(strategyReport.isSetOrchestrationParentID()) {
                NegoID orchestrationParentID = strategyReport.getOrchestrationParentID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 9,buff);
                // Field 9 goes through encodeSingleComplex without the 340 and field id arguments;
                // decode pairs it with decodeSingleComplex, so the two calls must change together.
                ByteProtocolUtil.encodeSingleComplex(codecFactory, orchestrationParentID, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            if(strategyReport.isSetClient()) {
                UserID client = strategyReport.getClient();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 10,buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, client, (short) 340, (short) 10, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            // End-of-fields marker
            buff.putShort((short) -32768);
            // Custom fields come after the end-of-fields marker, so decode must reach the marker
            // before decodeCustomFields can read them.
            encodeCustomFields(strategyReport, buff);
        }
        else
        {
            // A wrong buffer type fails before any byte is written.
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
    public StrategyReport decode(Object buffer,Object context) throws MarshallingException
    {
        // Only the project's ByteBuffer is accepted; reading starts at the buffer's current
        // position.
        if (buffer instanceof ByteBuffer)
        {
            ByteBuffer buff = (ByteBuffer) buffer;
            // The result starts empty; only fields found in the buffer get their setters called,
            // so absent fields stay unset.
            StrategyReport res = objectFactory.newStrategyReport();

            // The loop runs until the end-of-fields id is read; fields may arrive in any order,
            // and a repeated id calls its setter again with the later value.
            boolean noMoreFields = false;
            while (!noMoreFields)
            {
                // The id is read as a signed short, so the marker compares as -32768, not 32768.
                short fid = buff.getShort();
                switch(fid){
                case 208:
                    // For known fields the int after the id is read and discarded, because each
                    // value's own decoder consumes exactly its bytes; only the default branch uses
                    // it.
                    buff.getInt();
                    MessageRouting messageRouting = (MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 340, fid, buff);
                    res.setMessageRouting(messageRouting);
                break;
                case 1:
                    buff.getInt();
                    ClientStrategyID clientStrategyID = (ClientStrategyID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 340, fid, buff);
                    res.setClientStrategyID(clientStrategyID);
                break;
                case 2:
                    buff.getInt();
                    StrategyID strategyID = (StrategyID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 340, fid, buff);
                    res.setStrategyID(strategyID);
                break;
                case 3:
                    buff.getInt();
                    StrategyStatus strategyStatus = (StrategyStatus)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 340, fid, buff);
                    res.setStrategyStatus(strategyStatus);
                break;
                case 4:
                    buff.getInt();
                    StrategyExecType strategyExecType = (StrategyExecType)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 340, fid, buff);
                    res.setStrategyExecType(strategyExecType);
                break;
                case 5:
                    buff.getInt();
                    res.setReason(ByteProtocolUtil.decodeString(buff));
                break;
                case 6:
                    buff.getInt();
                    UserID lastOperatorID = (UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 340, fid, buff);
                    res.setLastOperatorID(lastOperatorID);
                break;
                case 7:
                    buff.getInt();
                    DateField timeStamp = (DateField)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 340, fid, buff);
                    res.setTimeStamp(timeStamp);
                break;
                case 8:
                    buff.getInt();
                    UserID ownerID = (UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 340, fid, buff);
                    res.setOwnerID(ownerID);
                break;
                case 9:
                    buff.getInt();
                    // Mirrors the encodeSingleComplex call for field 9, so no 340 or field id is
                    // passed.
                    NegoID orchestrationParentID = (NegoID)ByteProtocolUtil.decodeSingleComplex(codecFactory, buff);
                    res.setOrchestrationParentID(orchestrationParentID);
                break;
                case 10:
                    buff.getInt();
                    UserID client = (UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 340, fid, buff);
                    res.setClient(client);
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
                    // The int after an unknown id is the field's recorded size, and the skip
                    // length is that size minus 5; for example, a size of 12 skips 7 bytes.
                    int size = buff.getInt();
                    // Sizes below 5 are refused so that size-5 can never be negative.
                    if (size < 5)
                    {
                        throw new MarshallingException("Invalid size " + size + " for field " + fid);
                    }
                    // When the recorded size is right, this leaves the buffer at the next field
                    // id, so the loop continues with the fields that follow.
                    buff.skip(size-5);
                }
            }
            // Decode the custom fields from buffer
            decodeCustomFields(res, buff);
            
            // By this point the marker and any custom fields have been consumed from buff.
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
    public void encodeCustomFields(StrategyReport strategyReport, Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(strategyReport, buffer, codecFactory);
    }
    
    /**
     * Counterpart of encodeCustomFields; decode calls it once the marker has been read, so it
     * starts on the bytes that follow the marker.
     */
    @Override
    public void decodeCustomFields(StrategyReport strategyReport, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(strategyReport, buffer, codecFactory);
    }
    
    /**
     * Reports StrategyReport as the type this codec handles.
     */
    @Override
    public Class<StrategyReport> getRelativeClass() {
        return StrategyReport.class;
    }

}
