/*
 * Converts a SpreadRequest to and from a tagged binary layout in a ByteBuffer. encode writes each
 * member that is set (security definition, observer, order) as a field: a header, the nested value
 * encoded through ByteProtocolUtil with the codec factory, and a trailer completed from the
 * header's start position. It then writes the end-of-fields marker and the custom fields. decode
 * does the reverse: it creates an empty request from the object factory, reads field ids until the
 * marker, fills the matching member or skips an unknown field by its length, and then reads the
 * custom fields. Both directions pass the same constant 34 to the nested helpers.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SpreadRequest;
import com.ixvalio.messages.structures.User;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinarySpreadRequestCodec implements SpreadRequestCodec {
    private static final Logger log = LoggerFactory
            .getLogger(BinarySpreadRequestCodec.class);

    /**
     * Passed to every nested encode and decode call and to both custom-field calls;
     * setCodecFactory can replace it.
     */
    protected CodecFactory codecFactory;

    /**
     * Used only by decode, to create the empty SpreadRequest that the loop then fills field by
     * field.
     */
    protected STObjectFactory objectFactory;

    /**
     * Stores both factories as given; only the setters reject null.
     */
    public BinarySpreadRequestCodec(final CodecFactory codecFactory,
            final STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Rejects null so that a later encode or decode always has a factory to pass to
     * ByteProtocolUtil.
     */
    public void setCodecFactory(final CodecFactory codecFactory)
            throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    public void setObjectFactory(final STObjectFactory objectFactory)
            throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Writes only members whose isSet flag is true, so an unset member takes no bytes and decode
     * leaves it as the factory-made instance has it. A buffer that is not a ByteBuffer raises
     * IllegalArgumentException, not MarshallingException.
     */
    public void encode(final SpreadRequest spreadRequest,
            final Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (spreadRequest.isSetSecurityDefinition()) {
                SecurityDefinition securityDefinition;
                securityDefinition = spreadRequest.getSecurityDefinition();
                // The header call returns the position where the field starts; the trailer
                // receives that position and the position after the nested value, so it can record
                // the field's size once that size is known.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 186,
                        buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition,
                        (short) 34, (short) 186, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (spreadRequest.isSetObserver()) {
                User observer;
                observer = spreadRequest.getObserver();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 197,
                        buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, observer,
                        (short) 34, (short) 197, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (spreadRequest.isSetOrder()) {
                Order order;
                order = spreadRequest.getOrder();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 198,
                        buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, order,
                        (short) 34, (short) 198, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // end-of-fields marker
            buff.putShort((short) -32768);
            // Custom fields go after the marker, which is where decode reads them once its loop
            // has stopped.
            encodeCustomFields(spreadRequest, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Fields may arrive in any order, because the switch dispatches each one by id. If a known
     * field appears twice, the later value wins, since each case calls a setter. The context
     * argument is not read.
     */
    public SpreadRequest decode(final Object buffer,
            final Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            SpreadRequest res = objectFactory.newSpreadRequest();
            boolean noMoreFields = false;
            while (!noMoreFields) {
                // Each field starts with a two-byte id. The marker -32768 is Short.MIN_VALUE, the
                // value encode appends, so reading it ends the loop.
                short fid = buff.getShort();
                switch (fid) {
                    case -32768:
                        noMoreFields = true;
                        break;
                    // The nested decode starts right after the length, and the next id is read
                    // from wherever that decode stops.
                    case 186:
                        buff.getInt(); // skip field length
                        res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.<SecurityDefinition> decodeBinarySingleComplex(
                                codecFactory, (short) 34, fid, buff));
                        break;
                    case 197:
                        buff.getInt(); // skip field length
                        res.setObserver((User) ByteProtocolUtil.<User> decodeBinarySingleComplex(
                                codecFactory, (short) 34, fid, buff));
                        break;
                    case 198:
                        buff.getInt(); // skip field length
                        res.setOrder((Order) ByteProtocolUtil.<Order> decodeBinarySingleComplex(
                                codecFactory, (short) 34, fid, buff));
                        break;
                    default:
                        // The isDebugEnabled check avoids building the message when debug output
                        // is off.
                        if (log.isDebugEnabled()) {
                            StringBuilder logBuilder = new StringBuilder();
                            logBuilder.append("Field ").append(fid).append(
                                    " does not exist, skipped");
                            log.debug(logBuilder.toString());
                        }
                        // An unknown id is not an error: its length is read and the rest of the
                        // field is skipped, so decoding resumes at the next id.
                        int size = buff.getInt();
                        // The skip is size minus 5, so a size below 5 would give a negative skip
                        // and is refused; a size of 12, for example, skips 7 bytes.
                        if (size < 5) {
                            throw new IllegalArgumentException("Invalid length "
                                    + size + " for field " + fid);
                        }
                        buff.skip(size - 5);
                        break;
                }
            }
            // Runs only after the marker, matching the order in which encode wrote the data.
            decodeCustomFields(res, buff);
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

    }

    /**
     * Called by encode right after the marker; delegates to ByteProtocolUtil with the current
     * codec factory.
     */
    public void encodeCustomFields(final SpreadRequest spreadRequest,
            final Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(spreadRequest, buffer, codecFactory);
    }

    /**
     * Called by decode once the field loop has met the marker; reads through the same helper class
     * with the same factory.
     */
    public void decodeCustomFields(final SpreadRequest spreadRequest,
            final Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(spreadRequest, buffer, codecFactory);
    }

    /**
     * Reports SpreadRequest.class as the type this codec encodes and decodes.
     */
    public Class<SpreadRequest> getRelativeClass() {
        return SpreadRequest.class;
    }

}
