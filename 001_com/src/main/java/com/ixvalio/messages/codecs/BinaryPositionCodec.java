/*
 * Reads and writes a Position as a sequence of tagged fields in a ByteBuffer. The encoder writes
 * each field that is set under its numeric field id, in a fixed order, then writes the 0x8000 end
 * marker and any custom fields. The decoder loops over field ids until it reaches that marker,
 * fills a fresh Position from the object factory, and then reads the custom fields. Complex fields
 * are encoded and decoded through the shared codec factory. Scaled decimals go directly through
 * ByteProtocolUtil.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.PositionID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Position;
import com.ixvalio.st.common.data.ScaledDecimal;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Codec responsible for encoding / decoding the Position structure defined for the bytes protocol
 */
public class BinaryPositionCodec implements PositionCodec {

    /**
     * Used only to report, at debug level, field ids that the decoder does not know and skips.
     */
    private static final Logger log = LoggerFactory.getLogger(BinaryPositionCodec.class);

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
    public BinaryPositionCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // Both arguments are stored without a null check; only the setters below reject null.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * {@inheritDoc }.
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // On null the exception is thrown before assignment, so the factory already held stays in
        // use.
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
        // Same rule as setCodecFactory: a null argument leaves the current object factory in
        // place.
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
    public void encode(Position position, Object buffer) throws MarshallingException {
        // Encode standard fields
        if (buffer instanceof ByteBuffer) {
            // Any other buffer type is rejected with an IllegalArgumentException, not a
            // MarshallingException. Fields that are not set are left out of the stream entirely.
            ByteBuffer buff = (ByteBuffer) buffer;
            // encode field 931
            if (position.isSetPositionID()) {
                PositionID positionID = position.getPositionID();
                // The header writes the field id, and the start position it returns is passed to
                // the trailer together with the position after the content. This lets the field's
                // size be written once the content length is known. The decoder reads that size as
                // an int right after the id.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 931, buff);
                // The same 293 is passed with every complex field of this structure, and decode
                // passes it back with the same field id, so the two sides must stay paired.
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, positionID, (short) 293, (short) 931, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // encode field 3
            if (position.isSetBuyQuantity()) {
                Quantity buyQuantity = position.getBuyQuantity();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 3, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, buyQuantity, (short) 293, (short) 3, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // encode field 4
            if (position.isSetBuyAvgRate()) {
                Price buyAvgRate = position.getBuyAvgRate();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 4, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, buyAvgRate, (short) 293, (short) 4, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // encode field 5
            if (position.isSetSellQuantity()) {
                Quantity sellQuantity = position.getSellQuantity();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 5, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, sellQuantity, (short) 293, (short) 5, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // encode field 6
            if (position.isSetSellAvgRate()) {
                Price sellAvgRate = position.getSellAvgRate();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 6, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, sellAvgRate, (short) 293, (short) 6, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // encode field 7
            if (position.isSetRealizedPNL()) {
                ScaledDecimal realizedPNL = position.getRealizedPNL();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 7, buff);
                // PNL values are scaled decimals and bypass the codec factory; the matching decode
                // cases call decodeScaledDecimal.
                ByteProtocolUtil.encodeScaledDecimal(realizedPNL, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // encode field 8
            if (position.isSetUnrealizedPNL()) {
                ScaledDecimal unrealizedPNL = position.getUnrealizedPNL();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 8, buff);
                ByteProtocolUtil.encodeScaledDecimal(unrealizedPNL, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // encode field 9
            if (position.isSetNetQuantity()) {
                Quantity netQuantity = position.getNetQuantity();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 9, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, netQuantity, (short) 293, (short) 9, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // encode field 10
            if (position.isSetNetEquivalentQuantity()) {
                Quantity netEquivalentQuantity = position.getNetEquivalentQuantity();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 10, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, netEquivalentQuantity, (short) 293, (short) 10, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // encode field 11
            if (position.isSetNetPNL()) {
                ScaledDecimal netPNL = position.getNetPNL();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 11, buff);
                ByteProtocolUtil.encodeScaledDecimal(netPNL, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // encode field 12
            if (position.isSetNetEquivalentPNL()) {
                ScaledDecimal netEquivalentPNL = position.getNetEquivalentPNL();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 12, buff);
                ByteProtocolUtil.encodeScaledDecimal(netEquivalentPNL, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // encode field 13
            if (position.isSetLastExecID()) {
                ExecutionID lastExecID = position.getLastExecID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 13, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, lastExecID, (short) 293, (short) 13, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // end marker
            buff.putShort((short) 0x8000);
            // Custom fields follow the end marker. decode reads them only after it has seen that
            // marker, so this order must match on both sides.
            encodeCustomFields(position, buff);
        } else {
            // if not the right type of buffer should throw exception
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public Position decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // Fields that are absent from the stream stay unset on the returned object.
            Position res = objectFactory.newPosition();
            boolean noMoreFields = false;
            while (!noMoreFields) {
                // read FID
                int fid = buff.getShort();
                switch (fid) {
                    // getShort sign-extends, so the marker arrives as -32768. An unshortened
                    // 0x8000 label (32768) would never match, and the loop would treat the marker
                    // as an unknown field.
                    case (short) 0x8000:
                        noMoreFields = true;
                        break;
                    case 931:
                        // skip field size
                        buff.getInt();
                        // decode PositionID field
                        res.setPositionID((PositionID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 293, (short) fid, buff ));
                        break;
                    case 3:
                        // skip field size
                        buff.getInt();
                        // decode Quantity field
                        res.setBuyQuantity((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 293, (short) fid, buff ));
                        break;
                    case 4:
                        // skip field size
                        buff.getInt();
                        // decode Price field
                        res.setBuyAvgRate((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 293, (short) fid, buff ));
                        break;
                    case 5:
                        // skip field size
                        buff.getInt();
                        // decode Quantity field
                        res.setSellQuantity((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 293, (short) fid, buff ));
                        break;
                    case 6:
                        // skip field size
                        buff.getInt();
                        // decode Price field
                        res.setSellAvgRate((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 293, (short) fid, buff ));
                        break;
                    case 7:
                        // skip field size
                        buff.getInt();
                        // decode ScaledDecimal field
                        res.setRealizedPNL(ByteProtocolUtil.decodeScaledDecimal(buff));
                        break;
                    case 8:
                        // skip field size
                        buff.getInt();
                        // decode ScaledDecimal field
                        res.setUnrealizedPNL(ByteProtocolUtil.decodeScaledDecimal(buff));
                        break;
                    case 9:
                        // skip field size
                        buff.getInt();
                        // decode Quantity field
                        res.setNetQuantity((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 293, (short) fid, buff ));
                        break;
                    case 10:
                        // skip field size
                        buff.getInt();
                        // decode Quantity field
                        res.setNetEquivalentQuantity((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 293, (short) fid, buff ));
                        break;
                    case 11:
                        // skip field size
                        buff.getInt();
                        // decode ScaledDecimal field
                        res.setNetPNL(ByteProtocolUtil.decodeScaledDecimal(buff));
                        break;
                    case 12:
                        // skip field size
                        buff.getInt();
                        // decode ScaledDecimal field
                        res.setNetEquivalentPNL(ByteProtocolUtil.decodeScaledDecimal(buff));
                        break;
                    case 13:
                        // skip field size
                        buff.getInt();
                        // decode ExecutionID field
                        res.setLastExecID((ExecutionID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 293, (short) fid, buff ));
                        break;
                    default:
                        // unknown field: skip its content
                        if (log.isDebugEnabled()) {
                            log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString() );
                        }
                        // For a field this codec does not know, the stored size is the only way
                        // past it. For example, a size of 12 skips 7 more bytes, leaving the
                        // buffer at the next field id.
                        int size = buff.getInt();
                        // A size below 5 would give a negative skip, so the stream is rejected
                        // instead of being misread.
                        if (size < 5) {
                            throw new MarshallingException("Invalid size " + size + " for field " + fid);
                        }
                        buff.skip(size - 5);
                        break;
                }
            }
            // Runs only after the end marker is consumed, reading the custom section that
            // encodeCustomFields appended.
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
    public void encodeCustomFields(Position position, Object buffer) throws MarshallingException {
        // Custom-field handling lives entirely in ByteProtocolUtil; this codec passes only its
        // codec factory.
        ByteProtocolUtil.encodeCustomFields(position, buffer, this.codecFactory );
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public void decodeCustomFields(Position position, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(position, buffer, this.codecFactory );
    }

    /**
     * Return the class corresponding to this codec
     * @return -- Position class
     */
    @Override
    public Class<Position> getRelativeClass() {
        return Position.class;
    }
}
