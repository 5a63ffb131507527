/*
 * Serializes a NewOcoOperation into a custom ByteBuffer as a run of id-tagged fields, and rebuilds
 * one from such a buffer. encode writes field 1, the operations list, only when the object reports
 * it as set. The field sits between a header and a trailer, and the trailer needs the position the
 * header returned. encode then writes the -32768 end marker and the custom fields. decode reads
 * ids in a loop until that marker, handles field 1, skips unknown ids by their size, and then
 * hands the rest to the custom-field decoder, so both sides must keep the marker before the custom
 * fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.NewOcoOperation;
import com.ixvalio.messages.structures.NewOperation;

import java.util.List;

public class BinaryNewOcoOperationCodec implements NewOcoOperationCodec {

    private static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(BinaryNewOcoOperationCodec.class);

    /**
     * Encodes and decodes each nested NewOperation; setCodecFactory can replace it but refuses
     * null.
     */
    protected CodecFactory codecFactory;

    /**
     * Supplies the empty NewOcoOperation that decode fills in.
     */
    protected STObjectFactory objectFactory;

    /**
     * Stores both factories as given; only the setters check for null.
     */
    public BinaryNewOcoOperationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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
    public void encode(NewOcoOperation newOcoOperation, Object buffer) throws MarshallingException {
        // A buffer of any other type throws IllegalArgumentException before anything is written.
        if (buffer instanceof com.ixvalio.util.ByteBuffer) {
            com.ixvalio.util.ByteBuffer buff = (com.ixvalio.util.ByteBuffer) buffer;

            if (newOcoOperation.isSetOperations()) {
                // posBefore marks where the header went, so the trailer can complete the field
                // from that point and the end position once the content is written.
                int posBefore = com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinaryFieldHeader((short)1, buff);

                List<NewOperation> operations = newOcoOperation.getOperations();

                if (operations != null && operations.size() > 0) {
                    // Kind 2 means a counted list follows: an int count, then each element. A list
                    // of three writes 2, then 3, then three encoded operations.
                    buff.put((byte)2);

                    // write collection size
                    int messageEltsNb = operations.size();
                    buff.putInt(messageEltsNb);

                    // write elements
                    for (int i=0; i<messageEltsNb; i++) {
                        com.ixvalio.messages.codecs.ByteProtocolUtil.encodeSingleComplex(codecFactory, operations.get(i), buff);
                    }
                }
                else {
                    // A null list and an empty list both write kind 0 with no count, so decode
                    // adds no operations for either.
                    buff.put((byte)0);
                }

                com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // end of regular fields, custom fields follow
            buff.putShort((short) -32768);
            encodeCustomFields(newOcoOperation, buff);
        }
        else {
            throw new IllegalArgumentException("Bad buffer used");
        }        
    }


    @Override
    public NewOcoOperation decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof com.ixvalio.util.ByteBuffer) {
            com.ixvalio.util.ByteBuffer buff = (com.ixvalio.util.ByteBuffer) buffer;
            // decode starts from a fresh factory object and adds to it field by field; ids that
            // never appear leave it as created.
            NewOcoOperation res = objectFactory.newNewOcoOperation();
            boolean noMoreFields = false;

            while(!noMoreFields) {
                short fid = buff.getShort();
                switch(fid) {
                    case -32768:
                        noMoreFields = true;
                        break;
                      
                    case 1: {

                          // Reading the size moves past it so the next read is the kind byte; the
                          // element decoding then consumes the field content itself.
                          int size = buff.getInt();

                          byte kind = buff.get(); // fetch kind
                          // Any kind other than 2 reads nothing more, so the result gets no added
                          // operations.
                          if (kind == 2) {
                            int eltNb = buff.getInt(); // fetch number of elements

                            for (int i=0; i<eltNb; i++) {
                                // The count read from the buffer decides how many elements are
                                // decoded; each one goes through the codec factory and is cast to
                                // NewOperation.
                                res.addOperation((com.ixvalio.messages.structures.NewOperation)com.ixvalio.messages.codecs.ByteProtocolUtil.decodeSingleComplex(codecFactory, buff));
                            }
                          }
                          break;
                      }

                    default :
                        // The guard keeps the message string from being built when debug logging
                        // is off.
                        if (log.isDebugEnabled()) {
                            log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                        }

                        // The size counts five bytes more than what is skipped: a size of 12 skips
                        // 7 bytes, a size of 5 skips none, and a smaller size throws before any
                        // skip.
                        int size = buff.getInt();
                        if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                        buff.skip(size-5);
                }
            }

            // Runs only after the -32768 marker has been read, matching the order in which encode
            // writes the custom fields.
            decodeCustomFields(res, buff);
            return res;
        }
        else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }


    @Override
    public void encodeCustomFields(NewOcoOperation newOcoOperation, Object buffer) throws MarshallingException {
        com.ixvalio.messages.codecs.ByteProtocolUtil.encodeCustomFields(newOcoOperation, buffer, codecFactory);
    }


    @Override
    public void decodeCustomFields(NewOcoOperation newOcoOperation, Object buffer) throws MarshallingException {
        com.ixvalio.messages.codecs.ByteProtocolUtil.decodeCustomFields(newOcoOperation, buffer, codecFactory);
    }


    @Override
    public Class<NewOcoOperation> getRelativeClass() {
        return NewOcoOperation.class;
    }
}
