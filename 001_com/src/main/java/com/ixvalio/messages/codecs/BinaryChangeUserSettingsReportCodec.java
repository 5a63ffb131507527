/*
 * Converts a ChangeUserSettingsReport between its object form and a tagged binary layout in a
 * ByteBuffer. encode writes routing, request id, status and reason, each only when set, as a field
 * id followed by a sized value. It then writes the 0x8000 end marker and finally the custom
 * fields. decode reverses this, filling an object from the STObjectFactory by dispatching on each
 * id until the marker and skipping unknown ids by their size, then reading custom fields. Nested
 * values go through ByteProtocolUtil and the shared CodecFactory, except the reason, which is a
 * plain string.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.CUSReqID;
import com.ixvalio.messages.fields.ChangeUserSettingsStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ChangeUserSettingsReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryChangeUserSettingsReportCodec
    implements ChangeUserSettingsReportCodec {

    /**
     * Used only to note, at debug level, field ids that decode skips.
     */
    private static final Logger log = LoggerFactory.getLogger(BinaryChangeUserSettingsReportCodec.class);

    /**
     * Handed to every nested encode and decode call and to the custom-field helpers;
     * setCodecFactory refuses null.
     */
    protected CodecFactory codecFactory;
    /**
     * Source of the empty report that decode fills field by field.
     */
    protected STObjectFactory objectFactory;

    public BinaryChangeUserSettingsReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {

        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {

        if(codecFactory != null) {
            this.codecFactory = codecFactory;
        }
        else {
            throw new IllegalArgumentException("CodecFactory is null");
        }
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {

        // As with the codec factory, null is rejected and the existing factory is kept.
        if(objectFactory != null) {
            this.objectFactory = objectFactory;
        }
        else {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
    }

    @Override
    public void encode(ChangeUserSettingsReport changeUserSettingsReport, Object buffer)
        throws MarshallingException {
        // Any buffer that is not the project ByteBuffer, null included, throws
        // IllegalArgumentException before anything is written.
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;

            /* field=MessageRouting, value=MessageRouting */
            if(changeUserSettingsReport.isSetMessageRouting()) {
                MessageRouting messageRouting = changeUserSettingsReport.getMessageRouting();
                // The header's returned start position and the position after the value go to the
                // trailer, which closes the field; decode reads the int after each id as its size.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
                // 112 is passed for every field of this codec, and decode passes the same number;
                // the two sides must agree.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 112, (short) 208, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            /* field=CUSReqID, value=CUSReqID */
            if(changeUserSettingsReport.isSetCUSReqID()) {
                CUSReqID cusReqID = changeUserSettingsReport.getCUSReqID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 598, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, cusReqID, (short) 112, (short) 598, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            /* field=Status, value=ChangeUserSettingsStatus */
            if(changeUserSettingsReport.isSetStatus()) {
                ChangeUserSettingsStatus status = changeUserSettingsReport.getStatus();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 599, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, status, (short) 112, (short) 599, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            /* field=Reason, value=string */
            if (changeUserSettingsReport.isSetReason()) {
                String reason = changeUserSettingsReport.getReason();
                // Reason is a String, so it goes through encodeString instead of the complex-value
                // path, and decode must use decodeString for id 600.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 600, buff);
                ByteProtocolUtil.encodeString(reason, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            /* end of structure */
            buff.putShort((short) 0x8000);

            // Custom fields follow the marker; decode reads them only after its loop sees the
            // marker, so this order must hold on both sides.
            encodeCustomFields(changeUserSettingsReport, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public ChangeUserSettingsReport decode(Object buffer, Object context)
        throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            ChangeUserSettingsReport res = objectFactory.newChangeUserSettingsReport();
            short fid;
            // Reading the end marker is the only exit besides an exception; ids may come in any
            // order, and a repeated id overwrites the earlier value through its setter.
            for (boolean noMoreFields = false; !noMoreFields;) {
                fid = buff.getShort();
                switch (fid) {
                    case (short) 0x8000: { // end of structure
                        noMoreFields = true;
                        break;
                    }
                    case 208: {
                        /* element size */buff.getInt();
                        res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
                            (short) 112, fid, buff));
                        break;
                    }
                    case 598: {
                        /* element size */buff.getInt();
                        res.setCUSReqID(
                            (CUSReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 112, fid, buff));
                        break;
                    }
                    case 599: {
                        /* element size */buff.getInt();
                        res.setStatus((ChangeUserSettingsStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
                            (short) 112, fid, buff));
                        break;
                    }
                    case 600: {
                        /* element size */buff.getInt();
                        // Id 600 is read as a string, matching encodeString on the way out.
                        res.setReason(ByteProtocolUtil.decodeString(buff));
                        break;
                    }
                    // An unknown id is skipped rather than rejected, using the size that follows
                    // it.
                    default: {
                        if (log.isDebugEnabled()) {
                            log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                        }
                        /* skipping... */
                        int size = buff.getInt();
                        // Sizes under 5 are rejected so that size - 5 never goes negative; a size
                        // of 9, for example, skips 4 bytes past the size int.
                        if(size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                        buff.skip(size - 5);
                        break;
                    }
                }
            }
            // Custom fields are read from where the end marker left the buffer.
            decodeCustomFields(res, buff);
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

    }

    @Override
    public void encodeCustomFields(ChangeUserSettingsReport changeUserSettingsReport, Object buffer) throws MarshallingException {

        // Both custom-field hooks delegate to ByteProtocolUtil with the current CodecFactory.
        ByteProtocolUtil.encodeCustomFields(changeUserSettingsReport, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(ChangeUserSettingsReport changeUserSettingsReport, Object buffer) throws MarshallingException {

        ByteProtocolUtil.decodeCustomFields(changeUserSettingsReport, buffer, codecFactory);
    }

    @Override
    public Class<ChangeUserSettingsReport> getRelativeClass() {
        return ChangeUserSettingsReport.class;
    }

}
