/*
 * Serializes a PublicHoliday to a binary ByteBuffer as a series of tagged fields and reads it
 * back. encode writes each field that is set under its field ID (560 to 563). Each field is
 * written as a header, then the value through codecFactory or the ByteProtocolUtil string helper,
 * then a trailer. After the fields come a terminating short and then the custom fields. decode
 * reads short IDs in a loop until the terminator, passes known IDs to setters on an object from
 * objectFactory, skips unknown IDs by their stored size, and then reads the custom fields. Both
 * sides must keep this order: tagged fields, terminator, custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.PublicHolidayID;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.PublicHoliday;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryPublicHolidayCodec implements PublicHolidayCodec {
    /**
     * Used only in decode, to report skipped unknown field IDs at debug level.
     */
    private static final Logger log = LoggerFactory.getLogger(BinaryPublicHolidayCodec.class);

    /**
     * Passed to every nested value encode and decode and to the custom-field helpers; the
     * constructor does not check it for null, only setCodecFactory does.
     */
    protected CodecFactory codecFactory;
    /**
     * Used only by decode, to create the empty PublicHoliday that is then filled field by field.
     */
    protected STObjectFactory objectFactory;

    public BinaryPublicHolidayCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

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
     * Only fields whose isSet flag is true are written, so an absent field adds no bytes and
     * decode never calls its setter; publicHoliday must be non-null because isSetPublicHolidayID
     * is called on it directly.
     */
    public void encode(PublicHoliday publicHoliday, Object buffer) throws MarshallingException {
        if (!(buffer instanceof ByteBuffer))
            throw new IllegalArgumentException("Bad buffer used");
        ByteBuffer buff = (ByteBuffer) buffer;
        if (publicHoliday.isSetPublicHolidayID()) {
            PublicHolidayID publicHolidayID = publicHoliday.getPublicHolidayID();
            // Every field follows the same three steps: the header call returns a start position,
            // the value is written, and the trailer receives that start and the position after the
            // value.
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 560, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, publicHolidayID, (short) 103, (short) 560, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if (publicHoliday.isSetDate()) {
            DateField date = publicHoliday.getDate();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 561, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, date, (short) 103, (short) 561, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if (publicHoliday.isSetName()) {
            String name = publicHoliday.getName();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 562, buff);
            // The name goes through the plain string helper rather than codecFactory, matching
            // decodeString on the read side.
            ByteProtocolUtil.encodeString(name, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }
        if (publicHoliday.isSetCurrency()) {
            STCurrency currency = publicHoliday.getCurrency();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 563, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, currency, (short) 103, (short) 563, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }

        // end-of-fields marker
        buff.putShort((short) -32768);
        // Custom fields come after the terminator, so decode must reach the terminator before it
        // calls decodeCustomFields.
        encodeCustomFields(publicHoliday, buff);
    }

    /**
     * Field order in the buffer does not matter because each ID is handled wherever it appears; a
     * repeated ID overwrites the earlier value through its setter.
     */
    public PublicHoliday decode(Object buffer, Object context) throws MarshallingException {
        if (!(buffer instanceof ByteBuffer))
            throw new IllegalArgumentException("Bad buffer used");
        ByteBuffer buff = (ByteBuffer) buffer;

        PublicHoliday res = objectFactory.newPublicHoliday();
        boolean noMoreFields = false;
        while(!noMoreFields) {
            // Each pass starts at a field ID, so every branch must consume exactly its field's
            // bytes or the next read will not land on an ID.
            short fid = buff.getShort();
            switch (fid) {
                case 560: {
                    // Known fields discard the stored size and rely on the nested decoder to read
                    // exactly its own value.
                    buff.getInt(); //skip size
                    // Uses the same two short constants as the matching encode call, and casts the
                    // result to the expected field type.
                    PublicHolidayID publicHolidayID = (PublicHolidayID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 103, fid, buff);
                    res.setPublicHolidayID(publicHolidayID);
                    break;
                }
                case 561: {
                    buff.getInt(); //skip size
                    DateField date = (DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 103, fid, buff);
                    res.setDate(date);
                    break;
                }
                case 562: {
                    buff.getInt(); //skip size
                    String name = ByteProtocolUtil.decodeString(buff);
                    res.setName(name);
                    break;
                }
                case 563: {
                    buff.getInt(); //skip size
                    STCurrency currency = (STCurrency) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 103, fid, buff);
                    res.setCurrency(currency);
                    break;
                }
                case -32768:
                    noMoreFields = true;
                    break;
                // Unknown IDs do not fail the decode; they are skipped using the int size that
                // follows the ID.
                default:
                    if (log.isDebugEnabled())
                        log.debug("Field " + fid + " does not exist, skipped");
                    int size = buff.getInt();
                    // A size below 5 is rejected so that the skip count is never negative; for
                    // example, a size of 12 skips 7 bytes.
                    if (size < 5)
                        throw new MarshallingException("Invalid size " + size + " for field " + fid);
                    buff.skip(size - 5);
                    break;
            }
        }

        // Reached only after the terminator, which mirrors the order used in encode.
        decodeCustomFields(res, buff);

        return res;
    }

    /**
     * Delegates to the shared ByteProtocolUtil helper, passing this codec's codecFactory.
     */
    public void encodeCustomFields(PublicHoliday publicHoliday, Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(publicHoliday, buffer, codecFactory);
    }

    public void decodeCustomFields(PublicHoliday publicHoliday, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(publicHoliday, buffer, codecFactory);
    }

    /**
     * Reports PublicHoliday as the type this codec handles.
     */
    public Class<PublicHoliday> getRelativeClass() {
        return PublicHoliday.class;
    }

}
