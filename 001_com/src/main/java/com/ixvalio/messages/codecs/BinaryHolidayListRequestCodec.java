/*
 * Writes a HolidayListRequest into a ByteBuffer as tagged fields and reads it back. It has two
 * known fields, routing (208) and request id (664), and both are nested objects encoded through
 * codecFactory with 244 and their field id. Encode writes the set fields in that order, then the
 * 0x8000 end marker, then custom fields. Decode reads fields in any order until the marker, skips
 * unknown ids by their size, and then reads the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.HLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.HolidayListRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description of the class BinaryHolidayListRequestCodec.
 */
public class BinaryHolidayListRequestCodec implements HolidayListRequestCodec {

  /**
   * LOGGER of the class.
   */
  private final static Logger log = LoggerFactory.getLogger(BinaryHolidayListRequestCodec.class);

  /**
   * The constructor accepts null for either factory, and only the setters reject null. decode
   * needs objectFactory, and nested and custom fields need codecFactory.
   */
  protected CodecFactory codecFactory;
  protected STObjectFactory objectFactory;

  public BinaryHolidayListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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
  public void encode(final HolidayListRequest holidayListRequest, final Object buffer)
      throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      final ByteBuffer buff = (ByteBuffer) buffer;

      if (holidayListRequest.isSetMessageRouting()) {
        // FieldID 208
        final MessageRouting messageRouting = holidayListRequest.getMessageRouting();
        // The position returned by the header call goes to the trailer call together with the
        // position after the value, so the trailer must follow the value's encoding.
        final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);

        // The 244 here is matched by the decode cases, which pass the same number together with
        // the field id read from the stream.
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 244,
            (short) 208, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      if (holidayListRequest.isSetHLReqID()) {
        // FieldID 664
        final HLReqID hlReqID = holidayListRequest.getHLReqID();
        final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 664, buff);

        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, hlReqID, (short) 244, (short) 664,
            buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      // The marker is written even when neither field is set, so an empty request encodes as just
      // the marker and its custom fields.
      buff.putShort((short) 0x8000);

      encodeCustomFields(holidayListRequest, buff);
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public HolidayListRequest decode(final Object buffer, final Object context)
      throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      final ByteBuffer buff = (ByteBuffer) buffer;
      final HolidayListRequest res = objectFactory.newHolidayListRequest();

      boolean noMoreFields = false;
      do {
        final short fid = buff.getShort();

        switch (fid) {
          // 0x8000 does not fit in a short, so the cast makes it -32768, the value getShort
          // returns for the end marker.
          case (short) 0x8000:
            noMoreFields = true;
            break;
          // For a known id the int after it is read and discarded, and the nested object is
          // decoded from the bytes that follow.
          case 208:
            // Field ID 208
            buff.getInt();
            res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(
                codecFactory, (short) 244, fid, buff));
            break;
          case 664:
            // Field ID 664
            buff.getInt();
            res.setHLReqID((HLReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
                (short) 244, fid, buff));
            break;
          default:
            if (log.isDebugEnabled()) {
              log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
            }
            // Unknown ids are skipped using their size int. For example, a size of 9 skips 4 more
            // bytes. A size below 5 is rejected because size - 5 would be negative.
            final int size = buff.getInt();
            if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
            buff.skip(size - 5);
            break;
        }
      } while (!noMoreFields);

      // Custom fields sit after the marker, so they can only be read once the loop above has
      // consumed it.
      decodeCustomFields(res, buff);
      return res;
    }

    throw new IllegalArgumentException("Bad buffer used");
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public void encodeCustomFields(HolidayListRequest holidayListRequest, final Object buffer)
      throws MarshallingException {
    ByteProtocolUtil.encodeCustomFields(holidayListRequest, buffer, codecFactory);
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public void decodeCustomFields(HolidayListRequest holidayListRequest, final Object buffer)
      throws MarshallingException {
    ByteProtocolUtil.decodeCustomFields(holidayListRequest, buffer, codecFactory);
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public Class<HolidayListRequest> getRelativeClass() {
    return HolidayListRequest.class;
  }
}
