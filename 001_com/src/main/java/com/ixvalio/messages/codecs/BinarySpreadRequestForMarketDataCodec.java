/*
 * Serializes a SpreadRequestForMarketData into a ByteBuffer and parses it back, using the same
 * tagged-field layout as the other spread codecs. encode writes the observer (197), the order
 * (198) and the security definition (186), each only if set and each framed by a header and a
 * trailer, then the end-of-fields marker and the custom fields. decode builds a fresh instance
 * from the object factory and loops over field ids until the marker, so the order in which encode
 * writes fields does not matter to it. Nested values go through ByteProtocolUtil with the constant
 * 329 on both sides.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SpreadRequestForMarketData;
import com.ixvalio.messages.structures.User;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinarySpreadRequestForMarketDataCodec implements SpreadRequestForMarketDataCodec {
    private static final Logger log = LoggerFactory
            .getLogger(BinarySpreadRequestForMarketDataCodec.class);

    /**
     * Shared by all nested value calls and the custom-field helpers; replacing it changes how
     * nested values are marshalled.
     */
    protected CodecFactory codecFactory;

    /**
     * Only decode uses it, to obtain the empty message that receives the decoded members.
     */
    protected STObjectFactory objectFactory;

    /**
     * Keeps whatever factories are passed in; the null checks live only in the setters.
     */
    public BinarySpreadRequestForMarketDataCodec(CodecFactory codecFactory,
            STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Refuses null so that encode and decode never pass a missing factory on to ByteProtocolUtil.
     */
    public void setCodecFactory(CodecFactory codecFactory)
            throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Refuses null because decode calls newSpreadRequestForMarketData on this factory for every
     * message.
     */
    public void setObjectFactory(STObjectFactory objectFactory)
            throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Writes the observer first, then the order, then the security definition. This differs from
     * the case order in decode, which is harmless because decode matches each field by id. A
     * non-ByteBuffer argument raises IllegalArgumentException.
     */
    public void encode(SpreadRequestForMarketData spreadRequestForMarketData,
            Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            if (spreadRequestForMarketData.isSetObserver()) {
                User observer;
                observer = spreadRequestForMarketData.getObserver();
                // The returned start position lets the trailer work out and store the field's size
                // after the nested value has been written.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 197,
                        buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, observer,
                        (short) 329, (short) 197, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (spreadRequestForMarketData.isSetOrder()) {
                Order order;
                order = spreadRequestForMarketData.getOrder();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 198,
                        buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, order,
                        (short) 329, (short) 198, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (spreadRequestForMarketData.isSetSecurityDefinition()) {
                SecurityDefinition securityDefinition;
                securityDefinition = spreadRequestForMarketData.getSecurityDefinition();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 186,
                        buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition,
                        (short) 329, (short) 186, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // end-of-fields marker
            buff.putShort((short) -32768);
            // The custom fields must follow the marker; decode reads them only after its loop has
            // stopped there.
            encodeCustomFields(spreadRequestForMarketData, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * A member whose id never appears keeps its value from the factory-made instance. A repeated
     * id overwrites the earlier value through the setter. The context parameter plays no part.
     */
    public SpreadRequestForMarketData decode(Object buffer, Object context)
            throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            SpreadRequestForMarketData res = objectFactory.newSpreadRequestForMarketData();
            boolean noMoreFields = false;
            while (!noMoreFields) {
                // Reads the next two-byte id; -32768 (Short.MIN_VALUE) is the marker and stops the
                // loop.
                short fid = buff.getShort();
                switch (fid) {
                    case -32768:
                        noMoreFields = true;
                        break;
                    // After the length int, the nested decode consumes the value, and the loop
                    // then reads the following id from that point.
                    case 186:
                        buff.getInt(); // skip field length
                        res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.<SecurityDefinition> decodeBinarySingleComplex(
                                codecFactory, (short) 329, fid, buff));
                        break;
                    case 197:
                        buff.getInt(); // skip field length
                        res.setObserver((User) ByteProtocolUtil.<User> decodeBinarySingleComplex(
                                codecFactory, (short) 329, fid, buff));
                        break;
                    case 198:
                        buff.getInt(); // skip field length
                        res.setOrder((Order) ByteProtocolUtil.<Order> decodeBinarySingleComplex(
                                codecFactory, (short) 329, fid, buff));
                        break;
                    default:
                        // Building the message is guarded so that nothing is allocated when debug
                        // logging is disabled.
                        if (log.isDebugEnabled()) {
                            StringBuilder logBuilder = new StringBuilder();
                            logBuilder.append("Field ").append(fid).append(
                                    " does not exist, skipped");
                            log.debug(logBuilder.toString());
                        }
                        // An unknown field is read past rather than rejected: its length decides
                        // how many bytes to skip.
                        int size = buff.getInt();
                        // Since size minus 5 bytes are skipped, a size under 5 is rejected instead
                        // of producing a negative skip; a size of 5 skips nothing.
                        if (size < 5) {
                            throw new IllegalArgumentException("Invalid length "
                                    + size + " for field " + fid);
                        }
                        buff.skip(size - 5);
                        break;
                }
            }
            // Custom fields are read only after the marker, the same place encode wrote them.
            decodeCustomFields(res, buff);
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

    }

    /**
     * Delegates to ByteProtocolUtil with this codec's factory; encode invokes it after the marker.
     */
    public void encodeCustomFields(SpreadRequestForMarketData spreadRequestForMarketData,
            Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(spreadRequestForMarketData, buffer, codecFactory);
    }

    /**
     * Delegates to ByteProtocolUtil with this codec's factory; decode invokes it after the field
     * loop.
     */
    public void decodeCustomFields(SpreadRequestForMarketData spreadRequestForMarketData,
            Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(spreadRequestForMarketData, buffer, codecFactory);
    }

    /**
     * Names SpreadRequestForMarketData as the class this codec handles.
     */
    public Class<SpreadRequestForMarketData> getRelativeClass() {
        return SpreadRequestForMarketData.class;
    }

}
