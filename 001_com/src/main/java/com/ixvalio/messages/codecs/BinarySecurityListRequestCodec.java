/*
 * Converts a SecurityListRequest to and from a binary stream of tagged fields. encode writes each
 * field that is set as a header carrying its field id, then the value, then a trailer computed
 * from the header's start position. After the fields it writes an end marker (short 0x8000) and
 * then the custom fields. decode reads field ids in a loop until that marker, hands known ids to
 * setters on an object built by the object factory, skips unknown ids by their stored size, and
 * then reads the custom fields. Nested values go through the codec factory, so both factories must
 * be set before either call.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SLReqID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.SecurityListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityListRequest;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinarySecurityListRequestCodec implements SecurityListRequestCodec {
    private static final Logger log = LoggerFactory.getLogger(BinarySecurityListRequestCodec.class);
    /**
     * Looks up the codecs for nested complex values and for custom fields; encode and decode both
     * read it.
     */
    protected CodecFactory codecFactory;
    /**
     * Supplies the empty SecurityListRequest that decode fills.
     */
    protected STObjectFactory objectFactory;

    public BinarySecurityListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Rejects null with IllegalArgumentException; the constructor performs no such check.
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if(codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if(objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    // binary object to encode
    public void encode(SecurityListRequest securityListRequest, Object buffer) throws MarshallingException {
        if(!(buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer)buffer;

        // encoding MessageRouting
        if(securityListRequest.isSetMessageRouting()) {
            MessageRouting messageRouting = /* singleComplex */ securityListRequest.getMessageRouting();
            // The header returns the position where the field starts, and the trailer gets that
            // together with the position after the value. That lets the size decode reads after
            // each id cover the value, which is what lets a decoder skip an id it does not know.
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
            // The constant 43 is passed with every complex field of this codec, along with the
            // field id; decode passes the same pair, so both sides must change together.
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)43, (short) 208, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }

        // encoding SLReqID
        if(securityListRequest.isSetSLReqID()) {
            SLReqID slReqID = /* singleComplex */ securityListRequest.getSLReqID();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)215, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, slReqID, (short)43, (short) 215, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }

        // encoding RequestType
        if(securityListRequest.isSetRequestType()) {
            SecurityListRequestType requestType = /* singleComplex */ securityListRequest.getRequestType();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)216, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, requestType, (short)43, (short) 216, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }

        // encoding SecurityID
        if(securityListRequest.isSetSecurityID()) {
            SecurityID securityID = /* singleComplex */ securityListRequest.getSecurityID();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)217, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityID, (short)43, (short) 217, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }

        // encoding SecurityName
        if(securityListRequest.isSetSecurityName()) {
            String securityName = /* string */ securityListRequest.getSecurityName();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)218, buff);
            // Strings are written directly rather than through the codec factory; case 218 in
            // decode reads them back with decodeString.
            ByteProtocolUtil.encodeString(securityName, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }

        // encoding Query
        if(securityListRequest.isSetQuery()) {
            Query query = /* singleComplex */ securityListRequest.getQuery();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)219, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, query, (short)43, (short) 219, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }

        // encoding IsLookup
        if(securityListRequest.isSetIsLookup()) {
            boolean isLookup = /* boolean */ securityListRequest.getIsLookup();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)220, buff);
            // The boolean is written with encodeBool and paired with decodeBool under id 220.
            ByteProtocolUtil.encodeBool(isLookup, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        // The end marker follows the last field. decode leaves its field loop on reading it and
        // only then reads the custom fields, so nothing else may be written between the two.
        buff.putShort((short) 0x8000);
        encodeCustomFields(securityListRequest, buff);
    }

    // binary object to decode
    public SecurityListRequest decode(Object buffer, Object context) throws MarshallingException {
        if(!(buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer)buffer;

        SecurityListRequest res = this.objectFactory.newSecurityListRequest();
        int size;
        short fid;
        boolean noMoreFields = false;
        while (!noMoreFields) {

            // Every field, known or not, begins with a two-byte id followed by a four-byte size.
            fid = buff.getShort();
            switch(fid) {

                // end of fields marker
                case (short) 0x8000:
                    noMoreFields = true;
                    continue;

                // decoding MessageRouting
                case 208:
                    // The size is read only to move past it; the next id is then read wherever the
                    // value decoder stops.
                    buff.getInt(); // skipping size
                    MessageRouting messageRouting = /* singleComplex */ (MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(
                            codecFactory, (short) 43, fid, buff);
                    res.setMessageRouting(messageRouting);
                    continue;

                // decoding SLReqID
                case 215:
                    buff.getInt(); // skipping size
                    SLReqID slReqID = /* singleComplex */ (SLReqID) ByteProtocolUtil.decodeBinarySingleComplex(
                            codecFactory, (short) 43, fid, buff);
                    res.setSLReqID(slReqID);
                    continue;

                // decoding RequestType
                case 216:
                    buff.getInt(); // skipping size
                    SecurityListRequestType requestType = /* singleComplex */ (SecurityListRequestType) ByteProtocolUtil.decodeBinarySingleComplex(
                            codecFactory, (short) 43, fid, buff);
                    res.setRequestType(requestType);
                    continue;

                // decoding SecurityID
                case 217:
                    buff.getInt(); // skipping size
                    SecurityID securityID = /* singleComplex */ (SecurityID) ByteProtocolUtil.decodeBinarySingleComplex(
                            codecFactory, (short) 43, fid, buff);
                    res.setSecurityID(securityID);
                    continue;

                // decoding SecurityName
                case 218:
                    buff.getInt(); // skipping size
                    String securityName = /* string */ ByteProtocolUtil.decodeString(buff);
                    res.setSecurityName(securityName);
                    continue;

                // decoding Query
                case 219:
                    buff.getInt(); // skipping size
                    Query query = /* singleComplex */ (Query) ByteProtocolUtil.decodeBinarySingleComplex(
                            codecFactory, (short) 43, fid, buff);
                    res.setQuery(query);
                    continue;

                // decoding IsLookup
                case 220:
                    buff.getInt(); // skipping size
                    boolean isLookup = /* boolean */ ByteProtocolUtil.decodeBool(buff);
                    res.setIsLookup(isLookup);
                    continue;
                // Unknown ids are skipped rather than rejected, so a stream that carries extra
                // fields still decodes.
                default:
                    // The guard avoids building the log string when debug logging is off.
                    if (log.isDebugEnabled()) {
                        log.debug("Field " + fid + " does not exist, skipped");
                    }
                    size = buff.getInt();
                    // Any size below 5 would make the skip below negative, so it is rejected. For
                    // example, size 12 skips 7 bytes and size 5 skips none.
                    if (size < 5) {
                        throw new MarshallingException("Invalid size " + size + " for field " + fid);
                    }
                    buff.skip(size - 5);
            }
        }

        // Custom fields come after the end marker, in the same order encode writes them.
        decodeCustomFields(res, buff);

        return res;
    }


    /**
     * Delegates to ByteProtocolUtil with this codec's factory; encode calls it right after the end
     * marker.
     */
    public void encodeCustomFields(SecurityListRequest securityListRequest, Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(securityListRequest, buffer, codecFactory);
    }

    public void decodeCustomFields(SecurityListRequest securityListRequest, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(securityListRequest, buffer, codecFactory);
    }

    /**
     * Identifies the message class this codec handles.
     */
    public Class<SecurityListRequest> getRelativeClass() {
        return SecurityListRequest.class;
    }
}
