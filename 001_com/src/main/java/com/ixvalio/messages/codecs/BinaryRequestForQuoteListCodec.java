/*
 * Converts a RequestForQuoteList to and from a tagged binary layout in a ByteBuffer. encode writes
 * each field whose isSet flag is true, then the end marker, then the custom fields. Nested
 * structures go through ByteProtocolUtil with the shared codecFactory. decode gets an empty object
 * from objectFactory and reads one short field id at a time until the marker, dispatching on each
 * id, and then reads the custom fields. Both sides must therefore keep the same order: known
 * fields, marker, custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.RFQLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.RequestForQuoteList;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryRequestForQuoteListCodec implements RequestForQuoteListCodec {

    private static final Logger log = LoggerFactory.getLogger(BinaryRequestForQuoteListCodec.class);

    /**
     * Used for every nested structure and for the custom fields; setCodecFactory replaces it and
     * refuses null.
     */
    protected CodecFactory codecFactory;

    /**
     * Only decode uses this, to create the object that the buffer's fields are written into.
     */
    protected STObjectFactory objectFactory;

    /**
     * Unlike the two setters, the constructor stores its arguments without a null check.
     */
    public BinaryRequestForQuoteListCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if(codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if(objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    @Override
    public void encode(RequestForQuoteList requestForQuoteList, Object buffer) throws MarshallingException {
        if(!(buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }

        ByteBuffer buff = (ByteBuffer)buffer;
        if(requestForQuoteList.isSetMessageRouting()) {
            MessageRouting messageRouting = requestForQuoteList.getMessageRouting();
            // The value must be written between the header and the trailer, because the trailer
            // receives the header's returned position and the position after the value. The
            // constant 285 is passed with the field id to every nested encode and decode in this
            // codec.
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,messageRouting, (short)285,(short)208,buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if(requestForQuoteList.isSetRFQLReqID()) {
            RFQLReqID rfqlReqID = requestForQuoteList.getRFQLReqID();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)883, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,rfqlReqID, (short)285,(short)883,buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if(requestForQuoteList.isSetRequestForQuotes()) {
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)884, buff);
            List<RequestForQuote> requestForQuotes = requestForQuoteList.getRequestForQuotes();
            // Null and empty lists are both written as a single 0 byte, so an empty list comes
            // back from decode as null. Otherwise the layout is a 2 byte, the element count as an
            // int, then each element; three quotes give 2, 3 and three nested structures.
            if(requestForQuotes==null || requestForQuotes.size()<=0) {
                buff.put((byte)0);
            } else {
                buff.put((byte)2);
                int messageEltsNb = requestForQuotes.size();
                buff.putInt(messageEltsNb);
                for(int i=0; i<messageEltsNb; i++) {
                    ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,requestForQuotes.get(i), (short)285,(short)884,buff);
                }
            }
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if(requestForQuoteList.isSetStatus()) {
            QueryStatus status = requestForQuoteList.getStatus();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)886, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,status, (short)285,(short)886,buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if(requestForQuoteList.isSetLastPacket()) {
            boolean lastPacket = requestForQuoteList.getLastPacket();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)887, buff);
            ByteProtocolUtil.encodeBool(lastPacket,buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if(requestForQuoteList.isSetReason()) {
            String reason = requestForQuoteList.getReason();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)888, buff);
            ByteProtocolUtil.encodeString(reason,buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }

        // end-of-structure marker
        buff.putShort((short)-32768);

        // Custom fields come after the end marker, which matches decode: it reads them only once
        // its loop has seen the marker.
        encodeCustomFields(requestForQuoteList, buff);
    }

    @Override
    public RequestForQuoteList decode(Object buffer, Object context) throws MarshallingException {
        if(!(buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer)buffer;

        // Fields that are absent from the buffer keep whatever state the factory gives the new
        // object.
        RequestForQuoteList res = objectFactory.newRequestForQuoteList();

        short fid;
        boolean noMoreFields = false;
        // The loop stops only on the -32768 marker, so every buffer handed to decode must contain
        // it after its fields.
        while(!noMoreFields){
            fid = buff.getShort();
            switch (fid) {
                case 208:
                    // The length is read only to move the buffer past it; the value decoder then
                    // consumes the value's own bytes.
                    int size = buff.getInt();
                    res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)285, fid, buff));
                    break;
                case 883:
                    size = buff.getInt();
                    res.setRFQLReqID((RFQLReqID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)285, fid, buff));
                    break;
                case 884:
                    size = buff.getInt();
                    // With marker 2, each element is appended through addRequestForQuote, so a
                    // repeated 884 field extends the list. Marker 0 sets the list to null. Any
                    // other marker byte reads nothing more for this field.
                    byte currentBuffer = buff.get();
                    if (currentBuffer == 2) {
                        int eltNb = buff.getInt();
                        for(int i=0; i<eltNb; i++) {
                            res.addRequestForQuote((RequestForQuote)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)285, fid, buff));
                        }
                    } else if (currentBuffer == 0) {
                        res.setRequestForQuotes(null);
                    }
                    break;
                case 886:
                    size = buff.getInt();
                    res.setStatus((QueryStatus)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)285, fid, buff));
                    break;
                case 887:
                    size = buff.getInt();
                    res.setLastPacket(ByteProtocolUtil.decodeBool(buff));
                    break;
                case 888:
                    size = buff.getInt();
                    res.setReason(ByteProtocolUtil.decodeString(buff));
                    break;
                case -32768:
                    noMoreFields = true;
                    break;
                // Ids without a case are logged at debug level and passed over, so a buffer can
                // carry fields this codec does not know.
                default:
                    if(log.isDebugEnabled()) {
                        log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                    }
                    size = buff.getInt();
                    // A length under 5 is rejected. Otherwise size-5 further bytes are skipped, so
                    // a length of 12 skips 7 bytes.
                    if(size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                    buff.skip(size-5);
                    break;
            }
        }

        decodeCustomFields(res, buff);

        return res;
    }

    @Override
    public void encodeCustomFields(RequestForQuoteList requestForQuoteList, Object buffer) throws MarshallingException {
        // Delegates to ByteProtocolUtil with the same codecFactory used for the nested fields.
        ByteProtocolUtil.encodeCustomFields(requestForQuoteList, buffer,codecFactory);
    }

    @Override
    public void decodeCustomFields(RequestForQuoteList requestForQuoteList, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(requestForQuoteList, buffer,codecFactory);
    }

    @Override
    public Class<RequestForQuoteList> getRelativeClass() {
        return RequestForQuoteList.class;
    }
}
