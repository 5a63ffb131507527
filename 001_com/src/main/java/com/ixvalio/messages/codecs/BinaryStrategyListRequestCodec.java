/*
 * Converts a StrategyListRequest to and from a ByteBuffer as a run of tagged fields, followed by a
 * short of -32768 and then the custom fields. encode emits ids 208 and 1 to 8 in a fixed order,
 * and only for fields whose isSet check passes. Each field is framed by a header call and a
 * trailer call around its payload. decode reads ids until the terminator, reading and dropping the
 * int size of each known field before handing its payload to the matching reader. Complex values
 * go through ByteProtocolUtil with the codec factory and the value 347. Strings and booleans use
 * encodeString and decodeString, or encodeBool and decodeBool.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.StrLReqID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.StrategyListRequestType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.StrategyListRequest;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * StrategyListRequest binary codec
 */
public class BinaryStrategyListRequestCodec implements StrategyListRequestCodec {
    private static final Logger log = LoggerFactory.getLogger(BinaryStrategyListRequestCodec.class);

    /**
     * Used by every nested encode and decode call and by both custom-field helpers; the
     * constructor does not reject null, while setCodecFactory does.
     */
    protected CodecFactory codecFactory;
    /**
     * Read only in decode, where it creates the StrategyListRequest that the field loop fills.
     */
    protected STObjectFactory objectFactory;

    /**
     * No null checks here, unlike the setters, so a codec built with a null factory fails only at
     * first use.
     */
    public BinaryStrategyListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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
    public void encode(StrategyListRequest strategyListRequest, Object buffer) throws MarshallingException {
        // The type check comes before any write, so a rejected buffer is left unchanged.
        if (!(buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer) buffer;
        if (strategyListRequest.isSetMessageRouting()) {
            MessageRouting messageRouting = strategyListRequest.getMessageRouting();
            // The header returns the start position, which the trailer takes together with the
            // position after the payload; the payload must be written between these two calls.
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);

            // The value 347 and the field id go to the nested encoder, and decode passes the same
            // pair for this id; a change on one side alone breaks decoding.
            ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, messageRouting, (short)347, (short)208, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if (strategyListRequest.isSetStrLReqID()) {
            StrLReqID strLReqID = strategyListRequest.getStrLReqID();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1, buff);

            ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, strLReqID, (short)347, (short)1, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        // The request type goes through the nested codec like the other complex fields, not as a
        // raw value.
        if (strategyListRequest.isSetRequestType()) {
            StrategyListRequestType requestType = strategyListRequest.getRequestType();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)2, buff);

            ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, requestType, (short)347, (short)2, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if (strategyListRequest.isSetQuery()) {
            Query query = strategyListRequest.getQuery();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)3, buff);

            ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, query, (short)347, (short)3, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if (strategyListRequest.isSetUserID()) {
            UserID userID = strategyListRequest.getUserID();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)4, buff);

            ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, userID, (short)347, (short)4, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if (strategyListRequest.isSetStrategyID()) {
            StrategyID strategyID = strategyListRequest.getStrategyID();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)5, buff);

            ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, strategyID, (short)347, (short)5, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if (strategyListRequest.isSetClientStrategyID()) {
            ClientStrategyID clientStrategyID = strategyListRequest.getClientStrategyID();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)6, buff);

            ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, clientStrategyID, (short)347, (short)6, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if (strategyListRequest.isSetPartitionName()) {
            String partitionName = strategyListRequest.getPartitionName();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)7, buff);

            // Partition name is the only string field; it is read back with decodeString under id
            // 7.
            ByteProtocolUtil.encodeString(partitionName, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if (strategyListRequest.isSetFetchVersions()) {
            boolean fetchVersions = strategyListRequest.getFetchVersions();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)8, buff);

            // Written with encodeBool under id 8 and read with decodeBool, so the two must change
            // together.
            ByteProtocolUtil.encodeBool(fetchVersions, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        // Terminator that ends decode's loop; it must follow the last tagged field and come before
        // the custom fields, which decode reads only after it.
        buff.putShort((short)-32768);

        encodeCustomFields(strategyListRequest, buff);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StrategyListRequest decode(Object buffer, Object context) throws MarshallingException {
        if (!(buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer) buffer;
        // The result starts from the object factory, and ids missing from the buffer leave its
        // values as the factory set them.
        StrategyListRequest res = this.objectFactory.newStrategyListRequest();

        boolean noMoreFields = false;
        while (!noMoreFields) {
            // One id per pass; only -32768 ends the loop, so each encoded request must end its
            // tagged part with that value.
            short fid = buff.getShort();
            switch (fid) {
                case (short)-32768 :
                    noMoreFields = true;
                    break;
                  case (short)208 :
                    // The int size of a known field is read and dropped because the payload's
                    // reader consumes the content itself.
                    buff.getInt();
                    res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)347, fid, buff));
                    break;
                case (short)1 :
                    buff.getInt();
                    res.setStrLReqID((StrLReqID)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)347, fid, buff));
                    break;
                case (short)2 :
                    buff.getInt();
                    // The cast relies on the nested codec found for 347 and id 2 returning a
                    // StrategyListRequestType.
                    res.setRequestType((StrategyListRequestType)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)347, fid, buff));
                    break;
                case (short)3 :
                    buff.getInt();
                    res.setQuery((Query)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)347, fid, buff));
                    break;
                case (short)4 :
                    buff.getInt();
                    res.setUserID((UserID)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)347, fid, buff));
                    break;
                case (short)5 :
                    buff.getInt();
                    res.setStrategyID((StrategyID)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)347, fid, buff));
                    break;
                case (short)6 :
                    buff.getInt();
                    res.setClientStrategyID((ClientStrategyID)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)347, fid, buff));
                    break;
                case (short)7 :
                    buff.getInt();
                    // A string payload follows its size directly, with no nested codec involved.
                    res.setPartitionName(ByteProtocolUtil.decodeString(buff));
                    break;
                case (short)8 :
                    buff.getInt();
                    // Boolean payload under id 8, matching encodeBool in encode.
                    res.setFetchVersions(ByteProtocolUtil.decodeBool(buff));
                    break;
                default :
                    if (log.isDebugEnabled())
                        log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
                    // Unknown ids are skipped using their size header minus 5, so peers can add
                    // fields that older readers pass over; a size below 5 is rejected.
                    int size = buff.getInt();
                    if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                    // A size of 9, for example, skips 4 bytes and leaves the buffer at the next
                    // field id.
                    buff.skip(size-5);
            }
        }

        // Reads the custom fields only after the terminator, in the same order encode wrote them.
        decodeCustomFields(res, buff);

        return res;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void encodeCustomFields(StrategyListRequest strategyListRequest, Object buffer) throws MarshallingException {
        // Delegates with this codec's current factory, so a factory set later through
        // setCodecFactory applies here too.
        ByteProtocolUtil.encodeCustomFields(strategyListRequest, buffer, codecFactory);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void decodeCustomFields(StrategyListRequest strategyListRequest, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(strategyListRequest, buffer, codecFactory);
    }

    /**
     * Returns the message class this codec reads and writes.
     */
    @Override
    public Class<StrategyListRequest> getRelativeClass()
    {
        return StrategyListRequest.class;
    }

}
