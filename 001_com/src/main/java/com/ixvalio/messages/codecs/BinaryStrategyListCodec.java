/*
 * Converts a StrategyList to and from a ByteBuffer as a run of tagged fields, followed by a short
 * of -32768 and then the custom fields. encode writes only the fields whose isSet check passes.
 * Each field is framed by encodeBinaryFieldHeader with its id, then its payload, then
 * encodeBinaryFieldTrailer. decode reads a short id and an int size before each payload, fills a
 * StrategyList from the object factory, and skips ids it does not know. Nested values in both
 * directions go through ByteProtocolUtil with the shared codec factory, so that factory must be in
 * place before either method runs.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.StrLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.StrategyList;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * StrategyList binary codec
 */
public class BinaryStrategyListCodec implements StrategyListCodec {
    private static final Logger log = LoggerFactory.getLogger(BinaryStrategyListCodec.class);

    /**
     * Shared by every nested encode and decode call and by both custom-field helpers; the
     * constructor stores it without the null check that setCodecFactory applies.
     */
    protected CodecFactory codecFactory;
    /**
     * Only decode uses this, to create the empty StrategyList it then fills field by field.
     */
    protected STObjectFactory objectFactory;

    /**
     * Either argument may be null here; the codec then fails only when a method reaches the
     * missing factory.
     */
    public BinaryStrategyListCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void encode(StrategyList strategyList, Object buffer) throws MarshallingException {
        // Checked before anything is written, so a wrong buffer type leaves the buffer untouched.
        if (!(buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer) buffer;
        if (strategyList.isSetMessageRouting()) {
            MessageRouting messageRouting = strategyList.getMessageRouting();
            // The position returned by the header is handed to the trailer together with the
            // position after the payload, so the payload must be written between these two calls.
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);

            // The value 348 and the field id are passed to the nested encoder, and decode passes
            // the same pair for this field; changing either on one side alone breaks the round
            // trip.
            ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, messageRouting, (short)348, (short)208, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if (strategyList.isSetStrLReqID()) {
            StrLReqID strLReqID = strategyList.getStrLReqID();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1, buff);

            ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, strLReqID, (short)348, (short)1, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if (strategyList.isSetStrategies()) {
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)2, buff);
            List<Strategy> strategies = strategyList.getStrategies();
            // A null or empty list is written as the single byte 0, which decode turns into
            // setStrategies(null), so an empty list on the sender arrives as null.
            if (strategies == null || strategies.size() <=0) {
                buff.put((byte)0);
            }
            else {
                // Marker 2 is followed by an int count and then that many elements; three
                // strategies give byte 2, int 3, then three element payloads in list order.
                buff.put((byte)2);
                int messageEltsNb = strategies.size();
                buff.putInt(messageEltsNb);
                for (int i=0;i<messageEltsNb;i++) {
                    ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, strategies.get(i), (short)348, (short)2, buff);
                }
            }
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if (strategyList.isSetStatus()) {
            QueryStatus status = strategyList.getStatus();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)3, buff);

            ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, status, (short)348, (short)3, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if (strategyList.isSetLastPacket()) {
            boolean lastPacket = strategyList.getLastPacket();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)4, buff);

            // The flag is written through encodeBool and read back with decodeBool under id 4, so
            // both sides must keep that pairing.
            ByteProtocolUtil.encodeBool(lastPacket, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if (strategyList.isSetReason()) {
            String reason = strategyList.getReason();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)5, buff);

            ByteProtocolUtil.encodeString(reason, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        // Ends the tagged fields; decode stops its loop on this value and reads the custom fields
        // only after it, so it must sit between the last field and encodeCustomFields.
        buff.putShort((short)-32768);

        encodeCustomFields(strategyList, buff);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StrategyList decode(Object buffer, Object context) throws MarshallingException {
        if (!(buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer) buffer;
        // The result starts from the object factory and receives only the fields found in the
        // buffer; absent ids leave its defaults as they are.
        StrategyList res = this.objectFactory.newStrategyList();

        boolean noMoreFields = false;
        while (!noMoreFields) {
            // Each pass consumes one id, and the loop ends only on -32768, so every encoded
            // message must carry that terminator.
            short fid = buff.getShort();
            switch (fid) {
                case (short)-32768 :
                    noMoreFields = true;
                    break;
                  case (short)208 :
                    // For known ids the int size is read and dropped, because the payload's own
                    // decoder reads the content that follows.
                    buff.getInt();
                    res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)348, fid, buff));
                    break;
                case (short)1 :
                    buff.getInt();
                    res.setStrLReqID((StrLReqID)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)348, fid, buff));
                    break;
                case (short)2 :
                    buff.getInt();
                    // Is field set?
                    byte currentBuffer = buff.get();
                    // Marker 2 means a count and elements follow, each appended through
                    // addStrategy; marker 0 is the encoder's null-or-empty case.
                    if(currentBuffer == 2){
                        int eltNb = buff.getInt();
                        for (int i=0;i<eltNb;i++) {
                            res.addStrategy((Strategy)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)348, fid, buff));
                        } 
                    }
                    else if(currentBuffer == 0) {
                      res.setStrategies(null);
                    } 
                    break;
                case (short)3 :
                    buff.getInt();
                    res.setStatus((QueryStatus)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)348, fid, buff));
                    break;
                case (short)4 :
                    buff.getInt();
                    // Read with decodeBool under id 4, matching encodeBool in encode.
                    res.setLastPacket(ByteProtocolUtil.decodeBool(buff));
                    break;
                case (short)5 :
                    buff.getInt();
                    res.setReason(ByteProtocolUtil.decodeString(buff));
                    break;
                default :
                    if (log.isDebugEnabled())
                        log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
                    // The skip advances size minus 5 bytes, so a size of 12 skips 7; a size under
                    // 5 would give a negative skip and is rejected.
                    int size = buff.getInt();
                    if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                    buff.skip(size-5);
            }
        }

        // Runs only after the terminator is consumed, matching encode, which writes the custom
        // fields after it.
        decodeCustomFields(res, buff);

        return res;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void encodeCustomFields(StrategyList strategyList, Object buffer) throws MarshallingException {
        // Delegates with this codec's factory, so a factory swapped in through setCodecFactory
        // applies here as well.
        ByteProtocolUtil.encodeCustomFields(strategyList, buffer, codecFactory);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void decodeCustomFields(StrategyList strategyList, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(strategyList, buffer, codecFactory);
    }

    /**
     * Returns the message class this codec reads and writes.
     */
    @Override
    public Class<StrategyList> getRelativeClass()
    {
        return StrategyList.class;
    }

}
