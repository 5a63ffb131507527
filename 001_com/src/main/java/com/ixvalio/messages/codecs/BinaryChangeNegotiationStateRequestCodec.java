/*
 * Encodes a ChangeNegotiationStateRequest as a tagged binary field list on a ByteBuffer and
 * decodes it back. Each member that is set becomes a field: a header from encodeBinaryFieldHeader,
 * a nested value encoded through the codec factory, and a trailer built from the start and end
 * positions. A -32768 short ends the list, and the custom fields are appended after it. decode
 * walks the ids until that marker, fills a fresh object from the object factory, skips ids it does
 * not know by their size, and then reads the custom fields. Encode and decode must therefore keep
 * the same order of list, marker and custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.CNSReqID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ChangeNegotiationStateRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryChangeNegotiationStateRequestCodec implements
        ChangeNegotiationStateRequestCodec {

    private static final Logger log = LoggerFactory
            .getLogger(BinaryChangeNegotiationStateRequestCodec.class);

    /**
     * The source of the nested codecs used in both directions and by the custom-field helpers;
     * replaceable through setCodecFactory.
     */
    protected CodecFactory codecFactory;
    /**
     * Creates the empty request that decode populates.
     */
    protected STObjectFactory objectFactory;

    public BinaryChangeNegotiationStateRequestCodec(CodecFactory codecFactory,
            STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Refuses null and leaves the previous factory in place when it throws.
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory)
            throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Same null rule as setCodecFactory, applied to the object factory.
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory)
            throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Emits the set members in the fixed order 209, 208, 601, 603, 604; members that are not set
     * are left out entirely. A non-ByteBuffer argument fails with IllegalArgumentException before
     * any bytes are written.
     */
    @Override
    public void encode(
            ChangeNegotiationStateRequest changeNegotiationStateRequest,
            Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (changeNegotiationStateRequest.isSetSecurityDefinition()) {
                SecurityDefinition securityDefinition = changeNegotiationStateRequest
                        .getSecurityDefinition();
                // The returned start position is handed to the trailer together with the position
                // after the value, so the trailer sees the full extent of this field.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
                        (short) 209, buff);
                // The constant 113 goes with every field of this request, and decode passes the
                // same value, so the two sides have to change together.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
                        securityDefinition, (short) 113,
                        (short) 209, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
                        buff.position());
            }
            if (changeNegotiationStateRequest.isSetMessageRouting()) {
                MessageRouting messageRouting = changeNegotiationStateRequest
                        .getMessageRouting();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
                        (short) 208, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
                        messageRouting, (short) 113,
                        (short) 208, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
                        buff.position());
            }
            if (changeNegotiationStateRequest.isSetCNSReqID()) {
                CNSReqID cNSReqID = changeNegotiationStateRequest.getCNSReqID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
                        (short) 601, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
                        cNSReqID, (short) 113, (short) 601, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
                        buff.position());
            }
            if (changeNegotiationStateRequest.isSetNegotiationID()) {
                NegotiationID negotiationID = changeNegotiationStateRequest
                        .getNegotiationID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
                        (short) 603, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
                        negotiationID, (short) 113, (short) 603,
                        buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
                        buff.position());
            }
            if (changeNegotiationStateRequest.isSetNegotiationState()) {
                NegotiationState negotiationState = changeNegotiationStateRequest
                        .getNegotiationState();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
                        (short) 604, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
                        negotiationState, (short) 113,
                        (short) 604, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
                        buff.position());
            }

            // end of field list marker
            buff.putShort((short) -32768);
            // Written after the end marker, which is where decode expects to find the custom
            // fields.
            encodeCustomFields(changeNegotiationStateRequest, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * The decode order does not depend on the encode order: the switch matches each id as it
     * arrives, so for example a 208 before a 209 decodes the same way as the reverse. A repeated
     * id calls its setter a second time. Only the -32768 marker ends the loop.
     */
    @Override
    public ChangeNegotiationStateRequest decode(Object buffer, Object context)
            throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            ChangeNegotiationStateRequest res = objectFactory
                    .newChangeNegotiationStateRequest();
            boolean noMoreFields = false;
            while (!noMoreFields) {
                short fid = buff.getShort();
                switch (fid) {
                case 208:
                    // The size is consumed and ignored for known ids; the nested decode alone
                    // moves the buffer past the value.
                    buff.getInt(); // fsize
                    res.setMessageRouting((MessageRouting) ByteProtocolUtil
                            .decodeBinarySingleComplex(codecFactory,
                                    (short) 113, fid, buff));
                    break;
                case 209:
                    buff.getInt(); // fsize
                    res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil
                            .decodeBinarySingleComplex(codecFactory,
                                    (short) 113, fid, buff));
                    break;
                case 601:
                    buff.getInt(); // fsize
                    res.setCNSReqID((CNSReqID) ByteProtocolUtil
                            .decodeBinarySingleComplex(codecFactory,
                                    (short) 113, fid, buff));
                    break;
                case 603:
                    buff.getInt(); // fsize
                    res.setNegotiationID((NegotiationID) ByteProtocolUtil
                            .decodeBinarySingleComplex(codecFactory,
                                    (short) 113, fid, buff));
                    break;
                case 604:
                    buff.getInt(); // fsize
                    res.setNegotiationState((NegotiationState) ByteProtocolUtil
                            .decodeBinarySingleComplex(codecFactory,
                                    (short) 113, fid, buff));
                    break;
                case -32768:
                    noMoreFields = true;
                    break;
                default:
                    // The log string is only built when debug logging is enabled.
                    if (log.isDebugEnabled()) {
                        log.debug("Field " + fid
                                + " does not exist, skipped");
                    }
                    // For an unknown id the remaining size-5 bytes are skipped after the int, so a
                    // size of 9 skips 4 bytes. A size below 5 would mean a negative skip and
                    // raises IllegalArgumentException with the id and size.
                    int size = buff.getInt();
                    if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                    buff.skip(size - 5);
                    break;
                }
            }
            // This runs only after the marker, matching encodeCustomFields, which appends after
            // the marker.
            decodeCustomFields(res, buff);
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public void encodeCustomFields(ChangeNegotiationStateRequest changeNegotiationStateRequest,
            Object buffer) throws MarshallingException {

        ByteProtocolUtil.encodeCustomFields(changeNegotiationStateRequest, buffer,
                codecFactory);
    }

    @Override
    public void decodeCustomFields(ChangeNegotiationStateRequest changeNegotiationStateRequest,
            Object buffer) throws MarshallingException {

        ByteProtocolUtil.decodeCustomFields(changeNegotiationStateRequest, buffer,
                codecFactory);
    }

    @Override
    public Class<ChangeNegotiationStateRequest> getRelativeClass() {
        return ChangeNegotiationStateRequest.class;
    }
}
