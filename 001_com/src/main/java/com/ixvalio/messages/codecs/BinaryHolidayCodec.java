/*
 * Writes a Holiday into a ByteBuffer as tagged fields and reads it back. Encode emits each set
 * field (667 for the date, 674 for the name) as a header, the string and a trailer. It then writes
 * the 0x8000 end marker and hands custom fields to ByteProtocolUtil. Decode fills a Holiday from
 * objectFactory by reading ids until the marker, skipping unknown ids by their size, and then
 * reads the custom fields, so both sides depend on the custom fields coming after the marker.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Holiday;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description of the class BinaryHolidayCodec.
 */
public class BinaryHolidayCodec implements HolidayCodec {

  /**
   * LOGGER of the class.
   */
  private final static Logger log = LoggerFactory.getLogger(BinaryHolidayCodec.class);

  /**
   * The constructor accepts null for either factory, and only the setters reject null. decode
   * needs objectFactory, and the custom-field calls need codecFactory.
   */
  protected CodecFactory codecFactory;
  protected STObjectFactory objectFactory;

  public BinaryHolidayCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
    super();
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
    if (codecFactory == null)
      throw new IllegalArgumentException("CodecFactory is null");
    this.codecFactory = codecFactory;
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
    if (objectFactory == null)
      throw new IllegalArgumentException("STObjectFactory is null");
    this.objectFactory = objectFactory;
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public void encode(final Holiday holiday, final Object buffer) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      final ByteBuffer buff = (ByteBuffer) buffer;

      if (holiday.isSetDate()) {
        // FieldID 667
        final String date = holiday.getDate();
        // The position returned by the header call goes to the trailer call together with the
        // position after the value, so the trailer must be written after the value, never before.
        final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 667, buff);

        ByteProtocolUtil.encodeString(date, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      if (holiday.isSetName()) {
        // FieldID 674
        final String name = holiday.getName();
        final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 674, buff);

        ByteProtocolUtil.encodeString(name, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      // The marker is written even when no field is set, so an empty Holiday encodes as just the
      // marker followed by its custom fields.
      buff.putShort((short) 0x8000);

      encodeCustomFields(holiday, buff);
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public Holiday decode(final Object buffer, final Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      final ByteBuffer buff = (ByteBuffer) buffer;
      final Holiday res = objectFactory.newHoliday();

      boolean noMoreFields = false;
      do {
        final short fid = buff.getShort();

        switch (fid) {
          // 0x8000 does not fit in a short, so the cast turns it into -32768, which is the value
          // getShort returns for these two bytes.
          case (short) 0x8000:
            noMoreFields = true;
            break;
          // For a known id the following int is read and discarded, and the value is then decoded
          // from the bytes after it.
          case 667:
            // Field ID 667
            buff.getInt();
            res.setDate(ByteProtocolUtil.decodeString(buff));
            break;
          case 674:
            // Field ID 674
            buff.getInt();
            res.setName(ByteProtocolUtil.decodeString(buff));
            break;
          default:
            if (log.isDebugEnabled()) {
              log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
            }
            // Unknown ids are skipped using their size int. For example, a size of 12 skips 7 more
            // bytes. A size below 5 is rejected because it would give a negative skip.
            final int size = buff.getInt();
            if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
            buff.skip(size - 5);
            break;
        }
      } while (!noMoreFields);

      decodeCustomFields(res, buff);
      return res;
    }

    throw new IllegalArgumentException("Bad buffer used");
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public void encodeCustomFields(Holiday holiday, final Object buffer) throws MarshallingException {
    ByteProtocolUtil.encodeCustomFields(holiday, buffer, codecFactory);
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public void decodeCustomFields(Holiday holiday, final Object buffer)
      throws MarshallingException {
    ByteProtocolUtil.decodeCustomFields(holiday, buffer, codecFactory);
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public Class<Holiday> getRelativeClass() {
    return Holiday.class;
  }
}
