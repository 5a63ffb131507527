/*
 * Marshals a SpreadRequestForMatching to and from a ByteBuffer as a run of tagged fields followed
 * by a marker and custom fields. Four members are handled: observer (197), order (198), security
 * definition (186) and an observer client of type UserID (1088). encode writes each set member
 * between a header and a trailer, using ByteProtocolUtil with the codec factory and the constant
 * 330. decode starts from an object-factory instance, fills members as their ids come in, skips
 * unknown ids by their declared length, and stops at the marker before reading custom fields. Any
 * field added here must be handled in both encode and decode; a field that only encode writes
 * would be skipped by length rather than restored.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SpreadRequestForMatching;
import com.ixvalio.messages.structures.User;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinarySpreadRequestForMatchingCodec implements SpreadRequestForMatchingCodec {
    private static final Logger log = LoggerFactory
            .getLogger(BinarySpreadRequestForMatchingCodec.class);

    /**
     * Given to ByteProtocolUtil for every nested value and for the custom fields, so the nested
     * UserID and structure values are marshalled through it.
     */
    protected CodecFactory codecFactory;

    /**
     * Supplies the blank SpreadRequestForMatching that decode populates; encode does not use it.
     */
    protected STObjectFactory objectFactory;

    /**
     * Assigns both factories without checking them; null is rejected only by the setters.
     */
    public BinarySpreadRequestForMatchingCodec(CodecFactory codecFactory,
            STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Null is refused here, so after a successful call encode and decode always have a factory.
     */
    public void setCodecFactory(CodecFactory codecFactory)
            throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Null is refused because every decode starts by asking this factory for a new message.
     */
    public void setObjectFactory(STObjectFactory objectFactory)
            throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Writes observer, order, security definition and then observer client, skipping any member
     * whose isSet flag is false. Any buffer type other than ByteBuffer raises
     * IllegalArgumentException.
     */
    public void encode(SpreadRequestForMatching spreadRequestForMatching,
            Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (spreadRequestForMatching.isSetObserver()) {
                User observer;
                observer = spreadRequestForMatching.getObserver();
                // The header returns the field's start position, and the trailer uses it together
                // with the position after the nested value to record the field size.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 197,
                        buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, observer,
                        (short) 330, (short) 197, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (spreadRequestForMatching.isSetOrder()) {
                Order order;
                order = spreadRequestForMatching.getOrder();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 198,
                        buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, order,
                        (short) 330, (short) 198, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (spreadRequestForMatching.isSetSecurityDefinition()) {
                SecurityDefinition securityDefinition;
                securityDefinition = spreadRequestForMatching.getSecurityDefinition();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 186,
                        buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition,
                        (short) 330, (short) 186, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // The observer client is a UserID rather than a structure, but it is framed exactly
            // like the other members and written with the same single-value helper.
            if (spreadRequestForMatching.isSetObserverClient()) {
                UserID observerClient;
                observerClient = spreadRequestForMatching.getObserverClient();
                // Field id 1088 still fits in the signed two-byte id; only -32768 is reserved, as
                // the marker.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1088,
                        buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, observerClient,
                        (short) 330, (short) 1088, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // end-of-fields marker
            buff.putShort((short) -32768);
            // Custom fields follow the marker, and decode reads them only after its loop ends
            // there.
            encodeCustomFields(spreadRequestForMatching, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Matches fields by id in any order. For a repeated id the last value wins, because each known
     * case calls a setter. Members whose ids are absent keep the factory instance's values. The
     * context argument is unused here.
     */
    public SpreadRequestForMatching decode(Object buffer, Object context)
            throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            SpreadRequestForMatching res = objectFactory.newSpreadRequestForMatching();
            boolean noMoreFields = false;
            while (!noMoreFields) {
                // Reads the two-byte field id; -32768, which is Short.MIN_VALUE, is the marker
                // written by encode.
                short fid = buff.getShort();
                switch (fid) {
                    case -32768:
                        noMoreFields = true;
                        break;
                    // The nested decoder picks up right after the skipped length, and the loop
                    // reads the next id wherever that decoder stops.
                    case 186:
                        buff.getInt(); // skip field length
                        res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.<SecurityDefinition> decodeBinarySingleComplex(
                                codecFactory, (short) 330, fid, buff));
                        break;
                    case 197:
                        buff.getInt(); // skip field length
                        res.setObserver((User) ByteProtocolUtil.<User> decodeBinarySingleComplex(
                                codecFactory, (short) 330, fid, buff));
                        break;
                    case 198:
                        buff.getInt(); // skip field length
                        res.setOrder((Order) ByteProtocolUtil.<Order> decodeBinarySingleComplex(
                                codecFactory, (short) 330, fid, buff));
                        break;
                    // Restores the UserID observer client with the same constant 330 that encode
                    // used for it.
                    case 1088:
                        buff.getInt(); // skip field length
                        res.setObserverClient((UserID) ByteProtocolUtil.<UserID> decodeBinarySingleComplex(
                                codecFactory, (short) 330, fid, buff));
                        break;
                    default:
                        // The level check stops the message from being built when debug logging is
                        // off.
                        if (log.isDebugEnabled()) {
                            StringBuilder logBuilder = new StringBuilder();
                            logBuilder.append("Field ").append(fid).append(
                                    " does not exist, skipped");
                            log.debug(logBuilder.toString());
                        }
                        // The field's declared length lets decoding step over ids this codec does
                        // not know.
                        int size = buff.getInt();
                        // Size minus 5 bytes are skipped, so a size below 5 is refused; with a
                        // size of 9, for example, 4 bytes are skipped.
                        if (size < 5) {
                            throw new IllegalArgumentException("Invalid length "
                                    + size + " for field " + fid);
                        }
                        buff.skip(size - 5);
                        break;
                }
            }
            // Runs after the marker, in the same order encode used.
            decodeCustomFields(res, buff);
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

    }

    /**
     * Invoked by encode after the marker; hands the message, the buffer and the current codec
     * factory to ByteProtocolUtil.
     */
    public void encodeCustomFields(SpreadRequestForMatching spreadRequestForMatching,
            Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(spreadRequestForMatching, buffer, codecFactory);
    }

    /**
     * Invoked by decode after the field loop; uses the same helper class and the same factory.
     */
    public void decodeCustomFields(SpreadRequestForMatching spreadRequestForMatching,
            Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(spreadRequestForMatching, buffer, codecFactory);
    }

    /**
     * Returns SpreadRequestForMatching.class as the type this codec serves.
     */
    public Class<SpreadRequestForMatching> getRelativeClass() {
        return SpreadRequestForMatching.class;
    }

}
