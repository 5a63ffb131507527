/*
 * Writes a SpreadResponseForMatching into a ByteBuffer as tagged fields and reads it back. encode
 * emits the mark-up list and three nested structures, each only when set, each framed by a header
 * and a trailer from ByteProtocolUtil, then a Short.MIN_VALUE terminator and the custom fields.
 * decode reads short ids until that terminator, sends known ids to setters and skips unknown ones
 * by their size. Nested values use the shared codecFactory, with 328 passed on both sides, and the
 * result object comes from objectFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SpreadResponseForMatching;
import com.ixvalio.messages.structures.User;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinarySpreadResponseForMatchingCodec implements SpreadResponseForMatchingCodec {
    private static final Logger log = LoggerFactory.getLogger(BinarySpreadResponseForMatchingCodec.class);

    /**
     * Shared by every nested encode and decode call and by the custom-field helpers.
     */
    protected CodecFactory codecFactory;

    /**
     * Used only by decode, to create the result object.
     */
    protected STObjectFactory objectFactory;

    /**
     * Stores the factories without the null checks that the setters perform.
     */
    public BinarySpreadResponseForMatchingCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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
     * A buffer that is not a ByteBuffer raises IllegalArgumentException; unset fields write
     * nothing, so decode leaves them as the factory created them.
     */
    public void encode(SpreadResponseForMatching spreadResponseForMatching, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;


            // MarkUps Field
            List<Price> markUps;
            if (spreadResponseForMatching.isSetMarkUps()) {
                // The start position is kept for the trailer call; id 191 must match the case in
                // decode.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 191, buff);


                markUps = spreadResponseForMatching.getMarkUps();
                // Null and empty lists both become the marker byte 0, which decode turns into
                // setMarkUps(null), so an empty list comes back as null.
                if (markUps != null && markUps.size() > 0) {
                    // Marker 2, then the int count, then one nested Price per element; e.g. two
                    // prices give 2, the int 2 and two entries.
                    buff.put((byte) 2);
                    int messageEltsNb = markUps.size();
                    buff.putInt(messageEltsNb);
                    for (int i = 0; i < messageEltsNb; i++) {
                        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, markUps.get(i),
                                (short) 328, (short) 191, buff);
                    }
                } else {
                    buff.put((byte) 0);
                }
                // Receives the header's start position and the current end position, so the
                // trailer spans all bytes written for this field.
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // Sender Field
            User sender;
            // Sender, observer and security definition each become a single nested structure under
            // ids 193, 194 and 186.
            if (spreadResponseForMatching.isSetSender()) {
                sender = spreadResponseForMatching.getSender();

                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 193, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, sender,
                        (short) 328, (short) 193, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // Observer Field
            User observer;
            if (spreadResponseForMatching.isSetObserver()) {
                observer = spreadResponseForMatching.getObserver();

                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 194, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, observer,
                        (short) 328, (short) 194, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // SecurityDefinition Field
            SecurityDefinition securityDefinition;
            if (spreadResponseForMatching.isSetSecurityDefinition()) {
                securityDefinition = spreadResponseForMatching.getSecurityDefinition();

                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 186, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition,
                        (short) 328, (short) 186, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // decode stops reading fields only at this id, so it must follow the last field and
            // precede the custom fields.
            buff.putShort(Short.MIN_VALUE);
            encodeCustomFields(spreadResponseForMatching, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * The switch accepts fields in any order; a repeated single-valued id calls its setter again,
     * a repeated list id calls addMarkUp again.
     */
    public SpreadResponseForMatching decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            SpreadResponseForMatching res = objectFactory.newSpreadResponseForMatching();
            short fid;
            int size;
            byte currentBuffer;
            boolean noMoreFields = false;
            int i, eltNb;

            while (!noMoreFields) {
                fid = buff.getShort();

                switch (fid) {
                    case 191:
                        // The size only moves the reader forward here; known fields are parsed
                        // from their content.
                        size = buff.getInt();
                        currentBuffer = buff.get();
                        // Marker 2 reads a count and that many Price entries; marker 0 clears the
                        // list; any other marker reads nothing more.
                        if (currentBuffer == 2) {
                            eltNb = buff.getInt();
                            for (i = 0; i < eltNb; i++) {
                                res.addMarkUp((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 328, fid, buff));
                            }
                        } else if (currentBuffer == 0) {
                            res.setMarkUps(null);
                        }
                        break;
                    case 193:
                        size = buff.getInt();
                        res.setSender((User) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 328, fid, buff));
                        break;
                    case 194:
                        size = buff.getInt();
                        res.setObserver((User) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 328, fid, buff));
                        break;
                    case 186:
                        size = buff.getInt();
                        res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 328, fid, buff));
                        break;
                    // Ends the loop; any bytes after it are read as custom fields.
                    case Short.MIN_VALUE:
                        noMoreFields = true;
                        break;
                    // Unknown ids are logged at debug level and skipped by size, so fields without
                    // a case here do not stop decoding.
                    default:
                        if (log.isDebugEnabled()) {
                            log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
                        }
                        size = buff.getInt();
                        // Sizes below 5 are rejected; otherwise size minus 5 bytes are skipped,
                        // e.g. a size of 9 skips 4 bytes.
                        if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                        buff.skip(size - 5);
                        break;
                }
            }

            // Read after the terminator, matching where encode writes the custom fields.
            decodeCustomFields(res, buff);
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Delegates to ByteProtocolUtil with the current codecFactory.
     */
    public void encodeCustomFields(SpreadResponseForMatching spreadResponseForMatching, Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(spreadResponseForMatching, buffer, this.codecFactory);
    }

    public void decodeCustomFields(SpreadResponseForMatching spreadResponseForMatching, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(spreadResponseForMatching, buffer, this.codecFactory);
    }

    public Class<SpreadResponseForMatching> getRelativeClass() {
        return SpreadResponseForMatching.class;
    }
}
