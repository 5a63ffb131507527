/*
 * Turns a ChangeNegotiationStateReport into a tagged binary field list on a ByteBuffer, and reads
 * one back. encode writes each member that is set as a field with a header, a nested value
 * produced through the codec factory, and a trailer. It then writes a -32768 short to close the
 * list, and the custom fields follow. decode reads field ids until it meets that marker, hands
 * known ids to the matching setters, skips unknown ids by their stored size, and then reads the
 * custom fields. Both methods depend on the same layout: the field list first, then the marker,
 * then the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.CNSReqID;
import com.ixvalio.messages.fields.ChangeNegotiationStateStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ChangeNegotiationStateReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryChangeNegotiationStateReportCodec implements
        ChangeNegotiationStateReportCodec {

    private static final Logger log = LoggerFactory
            .getLogger(BinaryChangeNegotiationStateReportCodec.class);

    /**
     * Looked up by encode, decode and both custom-field helpers for every nested value; can be
     * swapped later through setCodecFactory.
     */
    protected CodecFactory codecFactory;
    /**
     * Supplies the empty report that decode fills in.
     */
    protected STObjectFactory objectFactory;

    public BinaryChangeNegotiationStateReportCodec(CodecFactory codecFactory,
            STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Rejects null, so once this setter has been used the codecs keep a usable factory.
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory)
            throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory)
            throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Writes only the members whose isSet check is true, always in the order routing, request id,
     * status; an unset member adds no bytes. Any buffer that is not a ByteBuffer raises
     * IllegalArgumentException before anything is written.
     */
    @Override
    public void encode(
            ChangeNegotiationStateReport changeNegotiationStateReport,
            Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (changeNegotiationStateReport.isSetMessageRouting()) {
                MessageRouting messageRouting = changeNegotiationStateReport
                        .getMessageRouting();
                // posBefore marks where this field starts; the trailer receives it along with the
                // position after the value, so it can work from the field's start and end.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
                        (short) 208, buff);
                // The constant 114 is passed for every field of this message, and decode passes
                // the same 114, so a change here has to be mirrored there.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
                        messageRouting, (short) 114,
                        (short) 208, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
                        buff.position());
            }
            if (changeNegotiationStateReport.isSetCNSReqID()) {
                CNSReqID cNSReqID = changeNegotiationStateReport.getCNSReqID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
                        (short) 605, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
                        cNSReqID, (short) 114, (short) 605, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
                        buff.position());
            }
            if (changeNegotiationStateReport.isSetStatus()) {
                ChangeNegotiationStateStatus status = changeNegotiationStateReport
                        .getStatus();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
                        (short) 606, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
                        status, (short) 114,
                        (short) 606, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore,
                        buff.position());
            }

            // end of field list marker
            buff.putShort((short) -32768);
            // Custom fields come after the end marker because decode only reads them once its loop
            // has seen -32768.
            encodeCustomFields(changeNegotiationStateReport, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Accepts fields in any order, since each id is matched in the switch; a repeated id calls its
     * setter again. The loop ends only at the -32768 marker.
     */
    @Override
    public ChangeNegotiationStateReport decode(Object buffer, Object context)
            throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            ChangeNegotiationStateReport res = objectFactory
                    .newChangeNegotiationStateReport();
            boolean noMoreFields = false;
            while (!noMoreFields) {
                short fid = buff.getShort();
                switch (fid) {
                case 208:
                    // The stored size is read and discarded; the nested decode decides how far the
                    // buffer advances for known fields.
                    buff.getInt(); // fsize
                    res.setMessageRouting((MessageRouting) ByteProtocolUtil
                            .decodeBinarySingleComplex(codecFactory,
                                    (short) 114, fid, buff));
                    break;
                case 605:
                    buff.getInt(); // fsize
                    res.setCNSReqID((CNSReqID) ByteProtocolUtil
                            .decodeBinarySingleComplex(codecFactory,
                                    (short) 114, fid, buff));
                    break;
                case 606:
                    buff.getInt(); // fsize
                    res.setStatus((ChangeNegotiationStateStatus) ByteProtocolUtil
                            .decodeBinarySingleComplex(codecFactory,
                                    (short) 114, fid,
                                    buff));
                    break;
                case -32768:
                    noMoreFields = true;
                    break;
                default:
                    // The guard avoids building the log string when debug output is off.
                    if (log.isDebugEnabled()) {
                        log.debug("Field " + fid
                                + " does not exist, skipped");
                    }
                    // An unknown id is passed over using its size: after the int is read, size-5
                    // more bytes are skipped, so a size of 12 skips 7. A size under 5 would give a
                    // negative skip and is rejected instead.
                    int size = buff.getInt();
                    if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                    buff.skip(size - 5);
                    break;
                }
            }
            decodeCustomFields(res, buff);
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public void encodeCustomFields(ChangeNegotiationStateReport changeNegotiationStateReport,
            Object buffer) throws MarshallingException {

        ByteProtocolUtil.encodeCustomFields(changeNegotiationStateReport, buffer,
                codecFactory);
    }

    @Override
    public void decodeCustomFields(ChangeNegotiationStateReport changeNegotiationStateReport,
            Object buffer) throws MarshallingException {

        ByteProtocolUtil.decodeCustomFields(changeNegotiationStateReport, buffer,
                codecFactory);
    }

    @Override
    public Class<ChangeNegotiationStateReport> getRelativeClass() {
        return ChangeNegotiationStateReport.class;
    }
}
