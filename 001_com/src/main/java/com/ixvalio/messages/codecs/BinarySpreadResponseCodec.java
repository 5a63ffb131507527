/*
 * Encodes a SpreadResponse into a ByteBuffer as tagged fields and decodes it back. Three members
 * are single nested values: the security definition (186), the sender (193) and the observer
 * (194). The mark-ups (191) are a list of Price written as a flag byte, a count and one nested
 * value per element. encode frames each set member with a header and a trailer, appends the
 * end-of-fields marker and then the custom fields. decode fills a factory-made SpreadResponse by
 * field id until the marker, skips unknown ids by length, and reads custom fields last, passing
 * the constant 32 to the nested helpers as encode does.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SpreadResponse;
import com.ixvalio.messages.structures.User;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinarySpreadResponseCodec implements SpreadResponseCodec {
    private static final Logger log = LoggerFactory
            .getLogger(BinarySpreadResponseCodec.class);

    /**
     * Used for every nested value, including each Price in the mark-up list, and for the custom
     * fields.
     */
    protected CodecFactory codecFactory;

    /**
     * Decode takes its empty SpreadResponse from this factory; encode never touches it.
     */
    protected STObjectFactory objectFactory;

    /**
     * Keeps both factories as passed; only the setters check for null.
     */
    public BinarySpreadResponseCodec(final CodecFactory codecFactory,
            final STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * A null factory is rejected so that nested marshalling always has one to use.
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
     * Emits only members whose isSet flag is true, in the order security definition, mark-ups,
     * sender, observer. Buffers that are not ByteBuffer raise IllegalArgumentException.
     */
    public void encode(final SpreadResponse spreadResponse,
            final Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (spreadResponse.isSetSecurityDefinition()) {
                SecurityDefinition securityDefinition;
                securityDefinition = spreadResponse.getSecurityDefinition();
                // The start position returned here is what the trailer needs to compute the
                // field's size after the value is written.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 186,
                        buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition,
                        (short) 32, (short) 186, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // The whole list, including its flag and count, sits inside one header and trailer, so
            // the field size covers every element.
            if (spreadResponse.isSetMarkUps()) {
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 191,
                        buff);
                List<Price> markUps = spreadResponse.getMarkUps();
                // A null or empty list is written as the single byte 0 with no count. On decode, 0
                // leads to setMarkUps(null), so an empty list comes back as null.
                if (markUps == null || markUps.size() == 0) {
                    buff.put((byte) 0);
                } else {
                    // Flag 2 means a count and elements follow. For three prices, the bytes are 2,
                    // then the int 3, then three nested Price values in list order.
                    buff.put((byte) 2);
                    int messageEltsNb = markUps.size();
                    buff.putInt(messageEltsNb);
                    for (int i = 0; i < messageEltsNb; i++) {
                        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, markUps
                                .get(i), (short) 32, (short) 191, buff);
                    }
                }
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // The sender and the observer are both User values but have separate ids (193 and
            // 194), which keeps them apart on decode.
            if (spreadResponse.isSetSender()) {
                User sender;
                sender = spreadResponse.getSender();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 193,
                        buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, sender,
                        (short) 32, (short) 193, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (spreadResponse.isSetObserver()) {
                User observer;
                observer = spreadResponse.getObserver();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 194,
                        buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, observer,
                        (short) 32, (short) 194, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // end-of-fields marker
            buff.putShort((short) -32768);
            // Custom fields are appended after the marker, where decode expects them.
            encodeCustomFields(spreadResponse, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Dispatches on field id, so field order on the wire does not matter. A repeated single-value
     * id keeps the last value. Mark-up elements are added one at a time with addMarkUp. The
     * context argument is not consulted.
     */
    public SpreadResponse decode(final Object buffer,
            final Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // Holds the mark-up flag byte, widened to int so it can be compared with 0 and 2.
            int currentBuffer;
            SpreadResponse res = objectFactory.newSpreadResponse();
            boolean noMoreFields = false;
            while (!noMoreFields) {
                // Reads the two-byte id; the marker -32768 (Short.MIN_VALUE) ends the loop.
                short fid = buff.getShort();
                switch (fid) {
                    case -32768:
                        noMoreFields = true;
                        break;
                    case 186:
                        buff.getInt(); // skip field length
                        res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.<SecurityDefinition> decodeBinarySingleComplex(
                                codecFactory, (short) 32, fid, buff));
                        break;
                    case 191:
                        // The length is not needed because the flag byte and the count say how
                        // much follows.
                        buff.getInt(); // skip field length
                        currentBuffer = buff.get();
                        // With flag 2, the count controls the loop, and each Price is decoded with
                        // the same constants used on encode, then appended with addMarkUp.
                        if (currentBuffer == 2) {
                            int eltNb = buff.getInt();
                            for (int i = 0; i < eltNb; i++) {
                                res.addMarkUp((Price) ByteProtocolUtil.<Price> decodeBinarySingleComplex(
                                        codecFactory, (short) 32, fid, buff));
                            }
                        } else {
                            // Flag 0 is what encode writes for a null or empty list; it is decoded
                            // as null.
                            if (currentBuffer == 0) {
                                res.setMarkUps(null);
                            }
                        }
                        break;
                    // The sender uses id 193, and the observer, a second User, uses 194.
                    case 193:
                        buff.getInt(); // skip field length
                        res.setSender((User) ByteProtocolUtil.<User> decodeBinarySingleComplex(
                                codecFactory, (short) 32, fid, buff));
                        break;
                    case 194:
                        buff.getInt(); // skip field length
                        res.setObserver((User) ByteProtocolUtil.<User> decodeBinarySingleComplex(
                                codecFactory, (short) 32, fid, buff));
                        break;
                    default:
                        // The isDebugEnabled test prevents building the message unless debug
                        // output is active.
                        if (log.isDebugEnabled()) {
                            StringBuilder logBuilder = new StringBuilder();
                            logBuilder.append("Field ").append(fid).append(
                                    " does not exist, skipped");
                            log.debug(logBuilder.toString());
                        }
                        // An unrecognized field is stepped over using its declared length.
                        int size = buff.getInt();
                        // The skip is size minus 5, so sizes below 5 are rejected; a size of 20
                        // skips 15 bytes.
                        if (size < 5) {
                            throw new IllegalArgumentException("Invalid length "
                                    + size + " for field " + fid);
                        }
                        buff.skip(size - 5);
                        break;
                }
            }
            // Reads the custom fields after the marker, in the same order encode wrote them.
            decodeCustomFields(res, buff);
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

    }

    /**
     * Called from encode after the marker; passes the message, the buffer and the current codec
     * factory to ByteProtocolUtil.
     */
    public void encodeCustomFields(final SpreadResponse spreadResponse,
            final Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(spreadResponse, buffer, codecFactory);
    }

    /**
     * Called from decode after the loop ends; uses the same helper and factory.
     */
    public void decodeCustomFields(final SpreadResponse spreadResponse,
            final Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(spreadResponse, buffer, codecFactory);
    }

    /**
     * Returns SpreadResponse.class as the type this codec handles.
     */
    public Class<SpreadResponse> getRelativeClass() {
        return SpreadResponse.class;
    }

}
