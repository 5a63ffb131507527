/*
 * Serializes a QuoteCancel to a binary ByteBuffer as tagged fields and reads it back, using the
 * same layout as the PublicHoliday codec. encode writes each field that is set (IDs 209, 208, 992,
 * 1004, 996) as a header, a value through codecFactory, and a trailer. After the fields it writes
 * a terminating short and then the custom fields. decode reads short IDs until the terminator,
 * sets known fields on an object from objectFactory, skips unknown IDs by their stored size, and
 * then reads the custom fields. The two quote ID fields share the QuoteID type and are told apart
 * only by their field ID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.QuoteCancel;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Codec of type <tt>QuoteCancel</tt> for binary protocol.
 *
 */
public class BinaryQuoteCancelCodec implements QuoteCancelCodec {
    /**
     * Used only for the debug message when decode skips an unknown field ID.
     */
    private static final Logger log = LoggerFactory.getLogger(BinaryQuoteCancelCodec.class);

    /**
     * Shared by every nested value encode and decode and by the custom-field helpers; only
     * setCodecFactory rejects null, while the constructor does not check.
     */
    protected CodecFactory codecFactory;
    /**
     * Used only in decode, to create the QuoteCancel that the decoded fields are set on.
     */
    protected STObjectFactory objectFactory;

    public BinaryQuoteCancelCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Rejects null up front, so the error appears here rather than inside a later nested encode or
     * decode call.
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null)
            throw new IllegalArgumentException("CodecFactory is null");
        this.codecFactory = codecFactory;
    }

    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null)
            throw new IllegalArgumentException("STObjectFactory is null");
        this.objectFactory = objectFactory;
    }

    /**
     * quoteCancel must be non-null; each field is written only when its isSet flag is true, so
     * unset fields add no bytes.
     */
    public void encode(QuoteCancel quoteCancel, Object buffer) throws MarshallingException {
        if (!(buffer instanceof ByteBuffer))
            throw new IllegalArgumentException("Bad buffer used");
        ByteBuffer buff = (ByteBuffer) buffer;
        // encode writes 209 before 208 while decode lists 208 first, which works because decode
        // accepts fields in any order.
        if (quoteCancel.isSetSecurityDefinition()) {
            SecurityDefinition securityDefinition = quoteCancel.getSecurityDefinition();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 209, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short) 314, (short) 209, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if (quoteCancel.isSetMessageRouting()) {
            MessageRouting messageRouting = quoteCancel.getMessageRouting();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 314, (short) 208, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if (quoteCancel.isSetQuoteID()) {
            QuoteID quoteID = quoteCancel.getQuoteID();
            // QuoteID and OrigQuoteID share a type, so the field ID (992 or 1004) is the only
            // thing that sends the value to the right setter when decoding.
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 992, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, quoteID, (short) 314, (short) 992, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if (quoteCancel.isSetOrigQuoteID()) {
            QuoteID origQuoteID = quoteCancel.getOrigQuoteID();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1004, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, origQuoteID, (short) 314, (short) 1004, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if (quoteCancel.isSetRFQID()) {
            RFQID rfqID = quoteCancel.getRFQID();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 996, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, rfqID, (short) 314, (short) 996, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }

        // end-of-fields marker
        buff.putShort((short) -32768);
        // Custom fields follow the terminator, which is why decode calls decodeCustomFields only
        // after the loop ends.
        encodeCustomFields(quoteCancel, buff);
    }

    /**
     * A field that appears twice is set twice, and the later value wins; a field that never
     * appears leaves the result as objectFactory created it.
     */
    public QuoteCancel decode(Object buffer, Object context) throws MarshallingException {
        if (!(buffer instanceof ByteBuffer))
            throw new IllegalArgumentException("Bad buffer used");
        ByteBuffer buff = (ByteBuffer) buffer;

        QuoteCancel res = objectFactory.newQuoteCancel();

        boolean noMoreFields = false;
        while (!noMoreFields) {
            // Every branch must consume exactly its field's bytes; otherwise the next short read
            // here will not be a field ID.
            short fid = buff.getShort();
            switch (fid) {
                case 208: {
                    // Known fields ignore the stored size and rely on the nested decoder to read
                    // exactly its own value.
                    buff.getInt(); //skip size
                    MessageRouting messageRouting = (MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 314, fid, buff);
                    res.setMessageRouting(messageRouting);
                    break;
                }
                case 209: {
                    buff.getInt(); //skip size
                    SecurityDefinition securityDefinition = (SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 314, fid, buff);
                    res.setSecurityDefinition(securityDefinition);
                    break;
                }
                case 992: {
                    buff.getInt(); //skip size
                    QuoteID quoteID = (QuoteID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 314, fid, buff);
                    res.setQuoteID(quoteID);
                    break;
                }
                case 996: {
                    buff.getInt(); //skip size
                    RFQID rFQID = (RFQID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 314, fid, buff);
                    res.setRFQID(rFQID);
                    break;
                }
                case 1004: {
                    buff.getInt(); //skip size
                    // Uses the same decoder path as field 992; only the setter differs.
                    QuoteID origQuoteID = (QuoteID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 314, fid, buff);
                    res.setOrigQuoteID(origQuoteID);
                    break;
                }
                case -32768:
                    noMoreFields = true;
                    break;
                // Unknown IDs are not an error; they are skipped using the int size that follows
                // the ID.
                default:
                    if (log.isDebugEnabled())
                        log.debug("Field " + fid + " does not exist, skipped");
                    int size = buff.getInt();
                    // A size under 5 would make the skip negative, so it fails with
                    // MarshallingException; for example, a size of 5 skips nothing and a size of
                    // 20 skips 15 bytes.
                    if (size < 5)
                        throw new MarshallingException("Invalid size " + size + " for field " + fid);
                    buff.skip(size - 5);
                    break;
            }
        }

        decodeCustomFields(res, buff);

        return res;
    }

    /**
     * Delegates to the shared ByteProtocolUtil helper, passing this codec's codecFactory.
     */
    public void encodeCustomFields(QuoteCancel quoteCancel, Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(quoteCancel, buffer, codecFactory);
    }

    /**
     * Reads the custom fields with the same codecFactory, and must be called only after the
     * terminator has been consumed.
     */
    public void decodeCustomFields(QuoteCancel quoteCancel, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(quoteCancel, buffer, codecFactory);
    }

    /**
     * Reports QuoteCancel as the type this codec handles.
     */
    public Class<QuoteCancel> getRelativeClass() {
        return QuoteCancel.class;
    }

}
