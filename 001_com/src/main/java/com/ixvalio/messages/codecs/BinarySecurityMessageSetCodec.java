/*
 * Converts a SecurityMessageSet to and from binary, using the same tagged framing as the other
 * message codecs: an id, a size and a value for each set field, then an end marker (short 0x8000),
 * then custom fields. It carries two fields, the routing (id 208) and a list of SecurityMessage
 * (id 210). The list value is a one-byte tag and, for a nonempty list only, a count followed by
 * each element encoded through the codec factory. decode loops over ids until the marker, fills an
 * object from the object factory and skips unknown ids by size.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityMessage;
import com.ixvalio.messages.structures.SecurityMessageSet;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinarySecurityMessageSetCodec implements SecurityMessageSetCodec {
    private static final Logger log = LoggerFactory.getLogger(BinarySecurityMessageSetCodec.class);
    /**
     * Resolves the codecs for the routing, each list element and the custom fields.
     */
    protected CodecFactory codecFactory;
    /**
     * Supplies the empty SecurityMessageSet that decode fills.
     */
    protected STObjectFactory objectFactory;

    public BinarySecurityMessageSetCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Rejects null with IllegalArgumentException; the constructor stores its arguments without
     * this check.
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if(codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if(objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    // binary object to encode
    public void encode(SecurityMessageSet securityMessageSet, Object buffer) throws MarshallingException {
        if(!(buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer)buffer;

        // encoding MessageRouting
        if(securityMessageSet.isSetMessageRouting()) {
            MessageRouting messageRouting = /* singleComplex */ securityMessageSet.getMessageRouting();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
            // The constant 41 goes with every complex field here and must match the value decode
            // passes for id 208.
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)41, (short) 208, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }

        // encoding Messages
        if(securityMessageSet.isSetMessages()) {
            // The header is written before the list is inspected, so a set but null or empty list
            // still produces a field, holding only tag 0.
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)210, buff);
            List<SecurityMessage> messages = /* arrayComplexField */ securityMessageSet.getMessages();
            // A null list and an empty list both write only tag 0, so decode cannot tell them
            // apart. With three messages the value is byte 2, int 3, then the three encoded
            // elements.
            if (messages != null && messages.size() > 0) {
                buff.put((byte) 2);
                int messageEltsNb = messages.size();
                buff.putInt(messageEltsNb);
                for (int i = 0; i < messageEltsNb; i++) {
                    // Elements use encodeSingleComplex, which takes no field id, unlike the binary
                    // variant used for routing; decode reads them back with the matching
                    // decodeSingleComplex.
                    ByteProtocolUtil.encodeSingleComplex(codecFactory, messages.get(i), buff);
                }
            } else {
                buff.put((byte) 0);
            }
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        // decode stops reading fields at this marker and reads custom fields only after it, so the
        // marker must come after every field.
        buff.putShort((short) 0x8000);
        encodeCustomFields(securityMessageSet, buff);
    }

    // binary object to decode
    public SecurityMessageSet decode(Object buffer, Object context) throws MarshallingException {
        if(!(buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer)buffer;

        SecurityMessageSet res = this.objectFactory.newSecurityMessageSet();
        int size;
        short fid;
        byte messagesTag;
        int messageEltsNb;
        boolean noMoreFields = false;
        while (!noMoreFields) {

            fid = buff.getShort();
            switch(fid) {

                // end of fields marker
                case (short) 0x8000:
                    noMoreFields = true;
                    continue;

                // decoding MessageRouting
                case 208:
                    buff.getInt(); // skipping size
                    MessageRouting messageRouting = /* singleComplex */ (MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(
                            codecFactory, (short) 41, fid, buff);
                    res.setMessageRouting(messageRouting);
                    continue;

                // decoding Messages
                case 210:
                    buff.getInt(); // skipping size
                    // Any tag other than 2 adds nothing, so tag 0 leaves the set's messages as the
                    // factory made them.
                    messagesTag = buff.get();
                    if (messagesTag == 2) {
                        // The count is a four-byte int, and elements are appended with addMessage
                        // in stream order; a count of zero or less appends none.
                        messageEltsNb = buff.getInt();
                        for (int i = 0; i < messageEltsNb; i++) {
                            res.addMessage(/* arrayComplexField */ (SecurityMessage) ByteProtocolUtil.decodeSingleComplex(codecFactory, buff));
                        }
                    }
                    continue;
                default:
                    if (log.isDebugEnabled()) {
                        log.debug("Field " + fid + " does not exist, skipped");
                    }
                    // The size must be at least 5 because 5 is subtracted before skipping. For
                    // example, size 9 skips 4 bytes.
                    size = buff.getInt();
                    if (size < 5) {
                        throw new MarshallingException("Invalid size " + size + " for field " + fid);
                    }
                    buff.skip(size - 5);
            }
        }

        // Custom fields follow the marker, in the same order encode writes them.
        decodeCustomFields(res, buff);

        return res;
    }


    /**
     * Delegates with this codec's factory; encode calls it after the end marker.
     */
    public void encodeCustomFields(SecurityMessageSet securityMessageSet, Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(securityMessageSet, buffer, codecFactory);
    }

    public void decodeCustomFields(SecurityMessageSet securityMessageSet, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(securityMessageSet, buffer, codecFactory);
    }

    public Class<SecurityMessageSet> getRelativeClass() {
        return SecurityMessageSet.class;
    }
}
