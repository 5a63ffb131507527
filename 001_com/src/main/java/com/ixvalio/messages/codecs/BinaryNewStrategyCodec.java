/*
 * Serializes a NewStrategy into a custom ByteBuffer as id-tagged fields, and rebuilds one from
 * such a buffer. encode writes only the fields the object reports as set, in this order: message
 * routing (208), client strategy id (1), operation (2), owner id (3) and client (4). Each field
 * sits between a header and a trailer, and encode then writes the -32768 end marker and the custom
 * fields. decode loops over ids until that marker and sets the matching property, so the order of
 * fields in the buffer does not matter to it, and it skips unknown ids by their size. The
 * CodecFactory does the nested coding, and the object factory supplies the empty result.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.NewStrategy;

public class BinaryNewStrategyCodec implements NewStrategyCodec {

    private static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(BinaryNewStrategyCodec.class);

    /**
     * Passed to every nested encode and decode call; setCodecFactory replaces it but refuses null.
     */
    protected CodecFactory codecFactory;

    /**
     * Source of the empty NewStrategy that decode fills in.
     */
    protected STObjectFactory objectFactory;

    /**
     * Keeps both arguments as given; the null checks exist only in the setters.
     */
    public BinaryNewStrategyCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }


    @Override
    public void encode(NewStrategy newStrategy, Object buffer) throws MarshallingException {
        // A buffer of any other type throws IllegalArgumentException, and nothing is written.
        if (buffer instanceof com.ixvalio.util.ByteBuffer) {
            com.ixvalio.util.ByteBuffer buff = (com.ixvalio.util.ByteBuffer) buffer;

            if (newStrategy.isSetMessageRouting()) {
                com.ixvalio.messages.structures.MessageRouting messageRouting = newStrategy.getMessageRouting();
                // Field 208 is written first. The position the header returns lets the trailer
                // complete the field once its content has been written.
                int posBefore = com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);

                // Every single-complex field of this codec passes the constant 338 together with
                // its field id, and decode passes the same pair, so the two sides must change
                // together.
                com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)338, (short)208, buff);

                com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if (newStrategy.isSetClientStrategyID()) {
                com.ixvalio.messages.fields.ClientStrategyID clientStrategyID = newStrategy.getClientStrategyID();
                // Same header, content and trailer steps as above; only the field id and the value
                // differ.
                int posBefore = com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinaryFieldHeader((short)1, buff);

                com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clientStrategyID, (short)338, (short)1, buff);

                com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if (newStrategy.isSetOperation()) {
                com.ixvalio.messages.structures.NewOperation operation = newStrategy.getOperation();
                int posBefore = com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinaryFieldHeader((short)2, buff);

                // The operation is written without the 338 and field-id pair, which matches the
                // decodeSingleComplex call in case 2.
                com.ixvalio.messages.codecs.ByteProtocolUtil.encodeSingleComplex(codecFactory, operation, buff);

                com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // Owner id and client both hold UserID values. Only their field ids, 3 and 4, tell
            // them apart on decode, so swapping those ids would swap the two properties.
            if (newStrategy.isSetOwnerID()) {
                com.ixvalio.messages.fields.UserID ownerID = newStrategy.getOwnerID();
                int posBefore = com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinaryFieldHeader((short)3, buff);

                com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ownerID, (short)338, (short)3, buff);

                com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if (newStrategy.isSetClient()) {
                com.ixvalio.messages.fields.UserID client = newStrategy.getClient();
                int posBefore = com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinaryFieldHeader((short)4, buff);

                com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, client, (short)338, (short)4, buff);

                com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // end of regular fields, custom fields follow
            buff.putShort((short) -32768);
            // The custom fields come after the marker, because decode reads them only once its
            // loop has ended.
            encodeCustomFields(newStrategy, buff);
        }
        else {
            throw new IllegalArgumentException("Bad buffer used");
        }        
    }


    @Override
    public NewStrategy decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof com.ixvalio.util.ByteBuffer) {
            com.ixvalio.util.ByteBuffer buff = (com.ixvalio.util.ByteBuffer) buffer;
            // Fields missing from the buffer stay as the factory left them, since only ids that
            // are read lead to a setter call.
            NewStrategy res = objectFactory.newNewStrategy();
            boolean noMoreFields = false;

            while(!noMoreFields) {
                // Each pass reads a short field id first. -32768 ends the loop, and any other id
                // is followed by an int size.
                short fid = buff.getShort();
                switch(fid) {
                    case -32768:
                        noMoreFields = true;
                        break;
                      
                    case 1: {

                          // Reading the size moves past it so the next read is the field content,
                          // which the nested decode consumes itself.
                          int size = buff.getInt();
                          res.setClientStrategyID((com.ixvalio.messages.fields.ClientStrategyID)com.ixvalio.messages.codecs.ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)338, fid, buff));
                          break;
                      }

                    case 2: {

                          int size = buff.getInt();
                          // Uses the plain single-complex decode, mirroring how encode writes the
                          // operation field.
                          res.setOperation((com.ixvalio.messages.structures.NewOperation)com.ixvalio.messages.codecs.ByteProtocolUtil.decodeSingleComplex(codecFactory, buff));
                          break;
                      }

                    case 3: {

                          int size = buff.getInt();
                          // If an id appears twice, the setter is called again with the later
                          // value.
                          res.setOwnerID((com.ixvalio.messages.fields.UserID)com.ixvalio.messages.codecs.ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)338, fid, buff));
                          break;
                      }

                    case 4: {

                          int size = buff.getInt();
                          res.setClient((com.ixvalio.messages.fields.UserID)com.ixvalio.messages.codecs.ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)338, fid, buff));
                          break;
                      }

                    case 208: {

                          int size = buff.getInt();
                          // Field 208 is matched by id wherever it appears in the stream; decode
                          // does not depend on encode writing it first.
                          res.setMessageRouting((com.ixvalio.messages.structures.MessageRouting)com.ixvalio.messages.codecs.ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)338, fid, buff));
                          break;
                      }

                    default :
                        // The guard keeps the message string from being built when debug logging
                        // is off.
                        if (log.isDebugEnabled()) {
                            log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                        }

                        // The size counts five bytes more than what is skipped: size 9 skips 4
                        // bytes, size 5 skips none, and anything below 5 throws.
                        int size = buff.getInt();
                        if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                        buff.skip(size-5);
                }
            }

            // Custom fields are read only after the marker, in the same order encode writes them.
            decodeCustomFields(res, buff);
            return res;
        }
        else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }


    @Override
    public void encodeCustomFields(NewStrategy newStrategy, Object buffer) throws MarshallingException {
        com.ixvalio.messages.codecs.ByteProtocolUtil.encodeCustomFields(newStrategy, buffer, codecFactory);
    }


    @Override
    public void decodeCustomFields(NewStrategy newStrategy, Object buffer) throws MarshallingException {
        com.ixvalio.messages.codecs.ByteProtocolUtil.decodeCustomFields(newStrategy, buffer, codecFactory);
    }


    @Override
    public Class<NewStrategy> getRelativeClass() {
        return NewStrategy.class;
    }
}
