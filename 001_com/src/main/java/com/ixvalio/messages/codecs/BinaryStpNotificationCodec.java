/*
 * Writes an StpNotification into a ByteBuffer as tagged fields and reads it back. encode emits the
 * security definition, message routing and trade, each only when set, each as one nested structure
 * inside a header and trailer, then a Short.MIN_VALUE terminator and the custom fields. decode
 * reads short field ids until that terminator, sends ids 208, 209 and 441 to their setters and
 * skips any other id by its size. Both directions go through ByteProtocolUtil with the shared
 * codecFactory and 71, and decode builds its result from objectFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.StpNotification;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryStpNotificationCodec implements StpNotificationCodec {
    private static final Logger log = LoggerFactory.getLogger(BinaryStpNotificationCodec.class);

    /**
     * Used by all nested encode and decode calls and by the custom-field helpers.
     */
    protected CodecFactory codecFactory;

    /**
     * Used only by decode, to create the empty result.
     */
    protected STObjectFactory objectFactory;

    /**
     * Stores the factories without the null checks the setters apply, so a null here only fails
     * once encode or decode uses it.
     */
    public BinaryStpNotificationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Set the CodecFactory object to be used to create Codec objects used to encode/decode objects used in this Codec
     *
     * @param codecFactory a non-null CodecFactory object
     * @throws IllegalArgumentException if  codecFactory is null
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Set the STObjectFactory object to be used to create Object used to get a new instance of this Object
     *
     * @param objectFactory a non-null STObjectFactory object
     * @throws IllegalArgumentException if objectFactory is null
     */
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * A buffer that is not a ByteBuffer raises IllegalArgumentException; a field whose isSet flag
     * is false writes no bytes and is not set by decode.
     */
    public void encode(StpNotification stpNotification, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;


            // SecurityDefinition Field
            SecurityDefinition securityDefinition;
            if (stpNotification.isSetSecurityDefinition()) {
                securityDefinition = stpNotification.getSecurityDefinition();

                // The start position is kept so the trailer can cover this field's bytes; id 209
                // must match the decode case.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 209, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition,
                        (short) 71, (short) 209, buff);
                // Given the start position and the position after the nested structure, so the
                // trailer covers everything written for this field.
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // MessageRouting Field
            MessageRouting messageRouting;
            if (stpNotification.isSetMessageRouting()) {
                messageRouting = stpNotification.getMessageRouting();

                // Written under id 208; the field order here differs from the case order in
                // decode, which is harmless since decode dispatches by id.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting,
                        (short) 71, (short) 208, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // Trade Field
            Trade trade;
            if (stpNotification.isSetTrade()) {
                trade = stpNotification.getTrade();

                // The trade goes under id 441, which also needs a matching case in decode.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 441, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, trade,
                        (short) 71, (short) 441, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // decode leaves its loop only on this id, so it must come after every field and before
            // the custom fields.
            buff.putShort(Short.MIN_VALUE);
            encodeCustomFields(stpNotification, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Fields may come in any order; a repeated id calls its setter again with the later value.
     */
    public StpNotification decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // Fields missing from the buffer keep the value the factory gives the new object.
            StpNotification res = objectFactory.newStpNotification();
            short fid;
            int size;
            boolean noMoreFields = false;

            while (!noMoreFields) {
                // Each field begins with a short id, and the loop ends only at the terminator.
                fid = buff.getShort();

                switch (fid) {
                    case 208:
                        // The size is read just to move past it; the nested structure is parsed
                        // from its content.
                        size = buff.getInt();
                        res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 71, fid, buff));
                        break;
                    case 209:
                        size = buff.getInt();
                        res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 71, fid, buff));
                        break;
                    case 441:
                        size = buff.getInt();
                        res.setTrade((Trade) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 71, fid, buff));
                        break;
                    case Short.MIN_VALUE:
                        noMoreFields = true;
                        break;
                    default:
                        // Unknown ids are logged at debug level and skipped using their size, so
                        // ids without a case here do not stop decoding.
                        if (log.isDebugEnabled()) {
                            log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
                        }
                        size = buff.getInt();
                        // A size below 5 is rejected; otherwise size minus 5 bytes are skipped,
                        // e.g. a size of 20 skips 15 bytes.
                        if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                        buff.skip(size - 5);
                        break;
                }
            }

            // Custom fields follow the terminator, the same place encode writes them.
            decodeCustomFields(res, buff);
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Delegates to ByteProtocolUtil with this codec's codecFactory; encode calls it after the
     * terminator.
     */
    public void encodeCustomFields(StpNotification stpNotification, Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(stpNotification, buffer, this.codecFactory);
    }

    public void decodeCustomFields(StpNotification stpNotification, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(stpNotification, buffer, this.codecFactory);
    }

    public Class<StpNotification> getRelativeClass() {
        return StpNotification.class;
    }
}
