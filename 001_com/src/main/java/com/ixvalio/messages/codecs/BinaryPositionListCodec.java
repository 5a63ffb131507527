/*
 * Reads and writes a PositionList as tagged fields in a ByteBuffer, using the same framing as the
 * Position codec: field id, size, content, then an 0x8000 end marker and custom fields. Complex
 * fields go through the codec factory with the value 295. The positions field holds a counted run
 * of Position structures, each encoded through the factory. The decoder rebuilds the list with
 * addPosition into a new PositionList from the object factory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PositionListReqID;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Position;
import com.ixvalio.messages.structures.PositionList;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Codec responsible for encoding / decoding the PositionList structure defined for the bytes protocol
 */
public class BinaryPositionListCodec implements PositionListCodec {

    /**
     * Used only for debug output when decode skips an unknown field id.
     */
    private static final Logger log = LoggerFactory.getLogger(BinaryPositionListCodec.class);

    /**
     * Codec factory for the associated protocol.
     */
    protected CodecFactory codecFactory;
    /**
     * STObject factory for the associated protocol.
     */
    protected STObjectFactory objectFactory;

    /**
     * Constructor for this class.
     * @param codecFactory -- the codec factory for the associated protocol.
     * @param objectFactory -- the STObject factory for the associated protocol
     */
    public BinaryPositionListCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // Arguments are stored unchecked; null rejection happens only in the setters.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * {@inheritDoc }.
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // A null argument throws before assignment and leaves the previous codec factory
        // unchanged.
        if(codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        } else {
            this.codecFactory = codecFactory;
        }
    }

    /**
     * {@inheritDoc }.
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        // Likewise, a null object factory is refused and the current one is kept.
        if(objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * {@inheritDoc }
     * Binary Protocol implementation.
     */
    @Override
    public void encode(PositionList positionList, Object buffer) throws MarshallingException {
        // Encode standard fields
        if (buffer instanceof ByteBuffer) {
            // A non-ByteBuffer argument is rejected with IllegalArgumentException. Fields not set
            // are omitted rather than written empty.
            ByteBuffer buff = (ByteBuffer) buffer;
            // encode field 208
            if (positionList.isSetMessageRouting()) {
                MessageRouting messageRouting = positionList.getMessageRouting();
                // The header's returned start position and the position after the content are
                // handed to the trailer, which lets the size be written after the content.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, messageRouting, (short) 295, (short) 208, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // encode field 933
            if (positionList.isSetPLReqID()) {
                PositionListReqID plReqID = positionList.getPLReqID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 933, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, plReqID, (short) 295, (short) 933, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // encode field 934
            if (positionList.isSetPositions()) {
                // The header is written as soon as the flag is set, so a set but null or empty
                // list still produces a field.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 934, buff);
                List<Position> positions = positionList.getPositions();
                if (positions != null && positions.size() > 0) {
                    // The tag byte 2 tells the decoder that an int count and that many Position
                    // encodings follow. For example, three positions give tag 2, count 3, then
                    // three complex encodings.
                    buff.put((byte) 2);
                    int messageEltsNb = positions.size();
                    buff.putInt(messageEltsNb);
                    for (int i = 0; i < messageEltsNb; i++) {
                        ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, positions.get(i), (short) 295, (short) 934, buff);
                    }
                } else {
                    // Tag 0 with no count stands for both a null list and an empty list. Both
                    // therefore decode as null positions, not an empty list.
                    buff.put((byte) 0);
                }
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // encode field 935
            if (positionList.isSetStatus()) {
                QueryStatus status = positionList.getStatus();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 935, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, status, (short) 295, (short) 935, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // encode field 936
            if (positionList.isSetLastPacket()) {
                boolean lastPacket = positionList.getLastPacket();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 936, buff);
                // The boolean and string fields bypass the codec factory and are written directly
                // by ByteProtocolUtil.
                ByteProtocolUtil.encodeBool(lastPacket, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // encode field 937
            if (positionList.isSetReason()) {
                String reason = positionList.getReason();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 937, buff);
                ByteProtocolUtil.encodeString(reason, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // end marker
            buff.putShort((short) 0x8000);
            // Custom fields sit after the end marker, where decode expects them, so the order here
            // must not change.
            encodeCustomFields(positionList, buff);
        } else {
            // if not the right type of buffer should throw exception
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public PositionList decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // Fields missing from the stream are left unset on the result.
            PositionList res = objectFactory.newPositionList();
            boolean noMoreFields = false;
            while (!noMoreFields) {
                // read FID
                int fid = buff.getShort();
                switch (fid) {
                    // The short cast makes the label -32768, which matches the sign-extended value
                    // that getShort returns for the marker.
                    case (short) 0x8000:
                        noMoreFields = true;
                        break;
                    case 208:
                        // skip field size
                        buff.getInt();
                        // decode MessageRouting field
                        res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 295, (short) fid, buff ));
                        break;
                    case 933:
                        // skip field size
                        buff.getInt();
                        // decode PositionListReqID field
                        res.setPLReqID((PositionListReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 295, (short) fid, buff ));
                        break;
                    case 934:
                        // skip field size
                        buff.getInt();
                        // decode Position field
                        byte currentBuffer = buff.get();
                        // A tag of 2 appends through addPosition, so a repeated 934 field extends
                        // the list instead of replacing it. Any tag other than 2 or 0 reads
                        // nothing more and leaves positions as they were.
                        if (currentBuffer == 2) {
                            int eltNb = buff.getInt();
                            for (int i = 0; i < eltNb; i++) {
                                res.addPosition((Position) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 295, (short) fid, buff ));
                            }
                        } else if (currentBuffer == 0) {
                            // Mirrors the tag-0 case on the encode side, so an empty list sent by
                            // the encoder arrives as null.
                            res.setPositions(null);
                        }
                        break;
                    case 935:
                        // skip field size
                        buff.getInt();
                        // decode QueryStatus field
                        res.setStatus((QueryStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 295, (short) fid, buff ));
                        break;
                    case 936:
                        // skip field size
                        buff.getInt();
                        // decode bool field
                        res.setLastPacket(ByteProtocolUtil.decodeBool(buff));
                        break;
                    case 937:
                        // skip field size
                        buff.getInt();
                        // decode String field
                        res.setReason(ByteProtocolUtil.decodeString(buff));
                        break;
                    default:
                        // unknown field: skip its content
                        if (log.isDebugEnabled()) {
                            log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString() );
                        }
                        // The size is read only for unknown ids. For example, a size of 9 skips
                        // the next 4 bytes.
                        int size = buff.getInt();
                        // A size below 5 would mean a negative skip, so it is treated as a corrupt
                        // stream.
                        if (size < 5) {
                            throw new MarshallingException("Invalid size " + size + " for field " + fid);
                        }
                        buff.skip(size - 5);
                        break;
                }
            }
            // Custom fields are read only after the end marker, matching where encode appends
            // them.
            decodeCustomFields(res, buff);
            return res;
        } else {
            // if not the right type of buffer should throw exception
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public void encodeCustomFields(PositionList positionList, Object buffer) throws MarshallingException {
        // Delegates to ByteProtocolUtil, supplying this codec's factory.
        ByteProtocolUtil.encodeCustomFields(positionList, buffer, this.codecFactory );
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public void decodeCustomFields(PositionList positionList, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(positionList, buffer, this.codecFactory );
    }

    /**
     * Return the class corresponding to this codec
     * @return -- PositionList class
     */
    @Override
    public Class<PositionList> getRelativeClass() {
        return PositionList.class;
    }
}
