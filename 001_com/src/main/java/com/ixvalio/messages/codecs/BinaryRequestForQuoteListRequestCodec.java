/*
 * Converts a RequestForQuoteListRequest to and from a tagged binary layout in a ByteBuffer, with
 * the same structure as the other structure codecs. encode writes only the fields whose isSet flag
 * is true, using a header, the value and a trailer for each. Identifiers and enumerations are
 * written as nested structures through the shared codecFactory, the partition name as a string,
 * and the three fetch flags as booleans. It then writes the end marker and finally the custom
 * fields. decode reverses this with a loop that reads one short id per field until the marker,
 * then reads the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQLReqID;
import com.ixvalio.messages.fields.RequestForQuoteListRequestType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.RequestForQuoteListRequest;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryRequestForQuoteListRequestCodec implements RequestForQuoteListRequestCodec {

    private static final Logger log = LoggerFactory.getLogger(BinaryRequestForQuoteListRequestCodec.class);

    /**
     * Used by every nested field and by the custom fields; setCodecFactory swaps it and rejects
     * null.
     */
    protected CodecFactory codecFactory;

    /**
     * Consulted only in decode, to create the empty request that decoded fields are set on.
     */
    protected STObjectFactory objectFactory;

    /**
     * The constructor stores both factories as given; only the setters check for null.
     */
    public BinaryRequestForQuoteListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if(codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if(objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    @Override
    public void encode(RequestForQuoteListRequest requestForQuoteListRequest, Object buffer) throws MarshallingException {
        if(!(buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }

        ByteBuffer buff = (ByteBuffer)buffer;
        if(requestForQuoteListRequest.isSetMessageRouting()) {
            MessageRouting messageRouting = requestForQuoteListRequest.getMessageRouting();
            // The header's returned position and the position after the value both go to the
            // trailer, so the value has to be written between the two calls. The constant 284 is
            // passed with the field id to each nested call in this codec, where the list codec
            // passes 285.
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,messageRouting, (short)284,(short)208,buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if(requestForQuoteListRequest.isSetRFQLReqID()) {
            RFQLReqID rfqlReqID = requestForQuoteListRequest.getRFQLReqID();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)873, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,rfqlReqID, (short)284,(short)873,buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if(requestForQuoteListRequest.isSetQuery()) {
            Query query = requestForQuoteListRequest.getQuery();
            // Field ids 873 to 877 and 879 carry nested structures. decode must map each id to the
            // same type it was written with, because the decoded value is cast to that type.
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)874, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,query, (short)284,(short)874,buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if(requestForQuoteListRequest.isSetUserID()) {
            UserID userID = requestForQuoteListRequest.getUserID();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)875, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,userID, (short)284,(short)875,buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if(requestForQuoteListRequest.isSetRFQID()) {
            RFQID rfqID = requestForQuoteListRequest.getRFQID();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)876, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,rfqID, (short)284,(short)876,buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if(requestForQuoteListRequest.isSetClientRFQID()) {
            ClientRFQID clientRFQID = requestForQuoteListRequest.getClientRFQID();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)877, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,clientRFQID, (short)284,(short)877,buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if(requestForQuoteListRequest.isSetRequestType()) {
            RequestForQuoteListRequestType requestType = requestForQuoteListRequest.getRequestType();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)879, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,requestType, (short)284,(short)879,buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if(requestForQuoteListRequest.isSetPartitionName()) {
            String partitionName = requestForQuoteListRequest.getPartitionName();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)880, buff);
            // The partition name is written directly as a string rather than through a nested
            // codec, so decode reads it back with decodeString.
            ByteProtocolUtil.encodeString(partitionName,buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if(requestForQuoteListRequest.isSetFetchUser()) {
            boolean fetchUser = requestForQuoteListRequest.getFetchUser();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)881, buff);
            // The three fetch flags use ids 881, 882 and 1085. Each is written with encodeBool
            // only when its isSet flag is true, so an unset flag and a flag set to false produce
            // different bytes.
            ByteProtocolUtil.encodeBool(fetchUser,buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if(requestForQuoteListRequest.isSetFetchInstrument()) {
            boolean fetchInstrument = requestForQuoteListRequest.getFetchInstrument();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)882, buff);
            ByteProtocolUtil.encodeBool(fetchInstrument,buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if(requestForQuoteListRequest.isSetFetchVersions()) {
            boolean fetchVersions = requestForQuoteListRequest.getFetchVersions();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1085, buff);
            ByteProtocolUtil.encodeBool(fetchVersions,buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }

        // end-of-structure marker
        buff.putShort((short)-32768);

        // Custom fields follow the end marker, the same position decode reads them from after its
        // loop ends.
        encodeCustomFields(requestForQuoteListRequest, buff);
    }

    @Override
    public RequestForQuoteListRequest decode(Object buffer, Object context) throws MarshallingException {
        if(!(buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer)buffer;

        // Fields that do not appear in the buffer are left as the factory created them.
        RequestForQuoteListRequest res = objectFactory.newRequestForQuoteListRequest();

        short fid;
        boolean noMoreFields = false;
        // The field order in the buffer does not matter because each id is dispatched separately.
        // If an id appears twice, the later value replaces the earlier one through its setter.
        while(!noMoreFields){
            fid = buff.getShort();
            switch (fid) {
                case 208:
                    // The int length is read only to step past it; the value decoder that follows
                    // consumes the value's own bytes.
                    int size = buff.getInt();
                    res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)284, fid, buff));
                    break;
                case 873:
                    size = buff.getInt();
                    res.setRFQLReqID((RFQLReqID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)284, fid, buff));
                    break;
                case 874:
                    size = buff.getInt();
                    res.setQuery((Query)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)284, fid, buff));
                    break;
                case 875:
                    size = buff.getInt();
                    res.setUserID((UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)284, fid, buff));
                    break;
                case 876:
                    size = buff.getInt();
                    res.setRFQID((RFQID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)284, fid, buff));
                    break;
                case 877:
                    size = buff.getInt();
                    res.setClientRFQID((ClientRFQID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)284, fid, buff));
                    break;
                case 879:
                    size = buff.getInt();
                    res.setRequestType((RequestForQuoteListRequestType)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)284, fid, buff));
                    break;
                case 880:
                    size = buff.getInt();
                    res.setPartitionName(ByteProtocolUtil.decodeString(buff));
                    break;
                case 881:
                    size = buff.getInt();
                    res.setFetchUser(ByteProtocolUtil.decodeBool(buff));
                    break;
                case 882:
                    size = buff.getInt();
                    res.setFetchInstrument(ByteProtocolUtil.decodeBool(buff));
                    break;
                case 1085:
                    size = buff.getInt();
                    res.setFetchVersions(ByteProtocolUtil.decodeBool(buff));
                    break;
                // This is the same short value the encoder writes as its end marker, and it is the
                // only way out of the loop.
                case -32768:
                    noMoreFields = true;
                    break;
                // Unknown ids are logged at debug level and skipped, so fields added by another
                // encoder do not stop decoding.
                default:
                    if(log.isDebugEnabled()) {
                        log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                    }
                    size = buff.getInt();
                    // Lengths under 5 are refused. Otherwise size-5 bytes are skipped, so a stored
                    // length of 9 skips 4 bytes.
                    if(size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                    buff.skip(size-5);
                    break;
            }
        }

        // This must run after the loop, mirroring encode, where the custom fields come after the
        // marker.
        decodeCustomFields(res, buff);

        return res;
    }

    @Override
    public void encodeCustomFields(RequestForQuoteListRequest requestForQuoteListRequest, Object buffer) throws MarshallingException {
        // The same codecFactory that handled the nested fields is passed on for the custom fields.
        ByteProtocolUtil.encodeCustomFields(requestForQuoteListRequest, buffer,codecFactory);
    }

    @Override
    public void decodeCustomFields(RequestForQuoteListRequest requestForQuoteListRequest, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(requestForQuoteListRequest, buffer,codecFactory);
    }

    @Override
    public Class<RequestForQuoteListRequest> getRelativeClass() {
        return RequestForQuoteListRequest.class;
    }
}
