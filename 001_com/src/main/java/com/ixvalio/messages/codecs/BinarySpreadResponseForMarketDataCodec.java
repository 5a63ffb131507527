/*
 * Writes a SpreadResponseForMarketData into a ByteBuffer as a run of tagged fields and reads it
 * back. encode emits each set field as a header, a payload and a trailer. The two price lists are
 * written as a marker byte, a count and one nested entry per element. After the fields come a
 * Short.MIN_VALUE terminator and the custom fields. decode loops over short field ids until it
 * meets that terminator, sends known ids to the matching setter and skips unknown ones by their
 * size, then reads the custom fields; nested values go through ByteProtocolUtil with the shared
 * codecFactory, and the result object comes from objectFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SpreadResponseForMarketData;
import com.ixvalio.messages.structures.User;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinarySpreadResponseForMarketDataCodec implements SpreadResponseForMarketDataCodec {
    private static final Logger log = LoggerFactory.getLogger(BinarySpreadResponseForMarketDataCodec.class);

    /**
     * Passed to every ByteProtocolUtil call for nested values and custom fields, so replacing it
     * changes how every nested structure in this message is written and read.
     */
    protected CodecFactory codecFactory;

    /**
     * Used only by decode, to create the empty result before any field is filled in.
     */
    protected STObjectFactory objectFactory;

    /**
     * Stores both factories without the null checks that the setters apply, so a null given here
     * only fails later, when encode or decode first uses it.
     */
    public BinarySpreadResponseForMarketDataCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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
     * The buffer must be a ByteBuffer, otherwise IllegalArgumentException is thrown; fields whose
     * isSet flag is false produce no bytes at all, and decode then never calls their setters.
     */
    public void encode(SpreadResponseForMarketData spreadResponseForMarketData, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;


            // MarkUps Field
            List<Price> markUps;
            if (spreadResponseForMarketData.isSetMarkUps()) {
                // The header's start position is kept so the trailer can be written once the
                // payload is in place; the id 191 must match the case in decode.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 191, buff);


                markUps = spreadResponseForMarketData.getMarkUps();
                // A null list and an empty list both become the single marker byte 0, and decode
                // turns that marker into setMarkUps(null), so an empty list comes back as null
                // rather than empty.
                if (markUps != null && markUps.size() > 0) {
                    // Marker 2 announces a counted list: an int count follows, then each Price;
                    // e.g. three prices give the byte 2, the int 3 and three nested entries.
                    buff.put((byte) 2);
                    int messageEltsNb = markUps.size();
                    buff.putInt(messageEltsNb);
                    for (int i = 0; i < messageEltsNb; i++) {
                        // Each element carries the field id 191 as well, the same id decode passes
                        // when reading the elements back.
                        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, markUps.get(i),
                                (short) 327, (short) 191, buff);
                    }
                } else {
                    buff.put((byte) 0);
                }
                // Given the start position from the header call and the position after the
                // payload, so the trailer spans everything written for this field.
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // Sender Field
            User sender;
            // Sender, observer and security definition are each written as one nested structure
            // inside its own header and trailer, under ids 193, 194 and 186.
            if (spreadResponseForMarketData.isSetSender()) {
                sender = spreadResponseForMarketData.getSender();

                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 193, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, sender,
                        (short) 327, (short) 193, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // Observer Field
            User observer;
            if (spreadResponseForMarketData.isSetObserver()) {
                observer = spreadResponseForMarketData.getObserver();

                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 194, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, observer,
                        (short) 327, (short) 194, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // SecurityDefinition Field
            SecurityDefinition securityDefinition;
            if (spreadResponseForMarketData.isSetSecurityDefinition()) {
                securityDefinition = spreadResponseForMarketData.getSecurityDefinition();

                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 186, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition,
                        (short) 327, (short) 186, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // BackMarkUps Field
            List<Price> backMarkUps;
            // Uses the same marker-and-count layout as MarkUps under id 192, with the same
            // null-for-empty result on decode.
            if (spreadResponseForMarketData.isSetBackMarkUps()) {
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 192, buff);

                backMarkUps = spreadResponseForMarketData.getBackMarkUps();
                if (backMarkUps != null && backMarkUps.size() > 0) {
                    buff.put((byte) 2);
                    int messageEltsNb = backMarkUps.size();
                    buff.putInt(messageEltsNb);
                    for (int i = 0; i < messageEltsNb; i++) {
                        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, backMarkUps.get(i),
                                (short) 327, (short) 192, buff);
                    }
                } else {
                    buff.put((byte) 0);
                }
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // decode leaves its loop only on this id, so it must follow the last field and come
            // before the custom fields.
            buff.putShort(Short.MIN_VALUE);
            // Custom fields follow the terminator, matching decode, which reads them only after
            // the field loop ends.
            encodeCustomFields(spreadResponseForMarketData, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Fields may arrive in any order because each id is dispatched by the switch; a repeated
     * single-valued id calls its setter again, while a repeated list id calls addMarkUp or
     * addBackMarkUp again for the new elements.
     */
    public SpreadResponseForMarketData decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // Fields absent from the buffer keep whatever value the factory gives the new object.
            SpreadResponseForMarketData res = objectFactory.newSpreadResponseForMarketData();
            short fid;
            int size;
            byte currentBuffer;
            boolean noMoreFields = false;
            int i, eltNb;

            while (!noMoreFields) {
                // Every field starts with a short id, and the loop exits only when that id is the
                // terminator.
                fid = buff.getShort();

                switch (fid) {
                    case 191:
                        // The size is read to move past it; known fields are then parsed from
                        // their content, not by this size.
                        size = buff.getInt();
                        currentBuffer = buff.get();
                        // Marker 2 means a count and that many Price entries follow; marker 0
                        // clears the list; any other marker reads nothing more for this field.
                        if (currentBuffer == 2) {
                            eltNb = buff.getInt();
                            for (i = 0; i < eltNb; i++) {
                                res.addMarkUp((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 327, fid, buff));
                            }
                        } else if (currentBuffer == 0) {
                            res.setMarkUps(null);
                        }
                        break;
                    case 193:
                        size = buff.getInt();
                        res.setSender((User) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 327, fid, buff));
                        break;
                    case 194:
                        size = buff.getInt();
                        res.setObserver((User) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 327, fid, buff));
                        break;
                    case 186:
                        size = buff.getInt();
                        res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 327, fid, buff));
                        break;
                    case 192:
                        size = buff.getInt();
                        currentBuffer = buff.get();
                        if (currentBuffer == 2) {
                            eltNb = buff.getInt();
                            for (i = 0; i < eltNb; i++) {
                                res.addBackMarkUp((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 327, fid, buff));
                            }
                        } else if (currentBuffer == 0) {
                            res.setBackMarkUps(null);
                        }
                        break;
                    case Short.MIN_VALUE:
                        noMoreFields = true;
                        break;
                    // Unknown ids are logged at debug level and skipped using their size, so the
                    // decoder can pass over ids it has no case for.
                    default:
                        if (log.isDebugEnabled()) {
                            log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
                        }
                        size = buff.getInt();
                        // A size below 5 is rejected; otherwise size minus 5 bytes are skipped,
                        // e.g. a size of 12 skips 7 bytes.
                        if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                        buff.skip(size - 5);
                        break;
                }
            }

            // Custom fields sit after the terminator, the same place encode writes them.
            decodeCustomFields(res, buff);
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Delegates to ByteProtocolUtil with this codec's codecFactory; encode calls it right after
     * writing the terminator.
     */
    public void encodeCustomFields(SpreadResponseForMarketData spreadResponseForMarketData, Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(spreadResponseForMarketData, buffer, this.codecFactory);
    }

    public void decodeCustomFields(SpreadResponseForMarketData spreadResponseForMarketData, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(spreadResponseForMarketData, buffer, this.codecFactory);
    }

    /**
     * Returns the message class this codec handles.
     */
    public Class<SpreadResponseForMarketData> getRelativeClass() {
        return SpreadResponseForMarketData.class;
    }
}
