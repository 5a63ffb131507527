/*
 * Writes a HolidayList into a ByteBuffer as tagged fields and reads it back. The fields are
 * routing (208), request id (665), the holiday list (666), status (850), the last-packet flag
 * (851) and the reason (852). Encode puts each set field between a header and a trailer in that
 * fixed order, closes with the 0x8000 marker and appends custom fields. Decode accepts the fields
 * in any order until the marker and passes nested objects to codecFactory through
 * ByteProtocolUtil. It then reads custom fields from where the marker left the buffer.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.HLReqID;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Holiday;
import com.ixvalio.messages.structures.HolidayList;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description of the class BinaryHolidayListCodec.
 */
public class BinaryHolidayListCodec implements HolidayListCodec {

  /**
   * LOGGER of the class.
   */
  private final static Logger log = LoggerFactory.getLogger(BinaryHolidayListCodec.class);

  /**
   * The constructor accepts null for either factory, and only the setters reject null. decode
   * needs objectFactory, and every nested or custom field needs codecFactory.
   */
  protected CodecFactory codecFactory;
  protected STObjectFactory objectFactory;

  public BinaryHolidayListCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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
  public void encode(final HolidayList holidayList, final Object buffer)
      throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      final ByteBuffer buff = (ByteBuffer) buffer;

      if (holidayList.isSetMessageRouting()) {
        // FieldID 208
        final MessageRouting messageRouting = holidayList.getMessageRouting();
        final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);

        // Nested values are encoded through codecFactory with 245 and the field id. The decode
        // cases pass the same pair, so changing one side alone would break the other.
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 245,
            (short) 208, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      if (holidayList.isSetHLReqID()) {
        // FieldID 665
        final HLReqID hlReqID = holidayList.getHLReqID();
        final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 665, buff);

        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, hlReqID, (short) 245, (short) 665,
            buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      if (holidayList.isSetHolidays()) {
        // FieldID 666
        final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 666, buff);
        final List<Holiday> holidays = holidayList.getHolidays();
        if ((holidays != null) && (holidays.size() > 0)) {
          // list marker
          buff.put((byte) 2);
          final int messageEltsNb = holidays.size();
          buff.putInt(messageEltsNb);
          for (int i = 0; i < messageEltsNb; i++) {
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, holidays.get(i), (short) 245,
                (short) 666, buff);
          }
        } else {
          // empty marker
          buff.put((byte) 0);
        }

        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      if (holidayList.isSetStatus()) {
        // FieldID 850
        final QueryStatus status = holidayList.getStatus();
        final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 850, buff);

        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, status, (short) 245, (short) 850,
            buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      if (holidayList.isSetLastPacket()) {
        // FieldID 851
        final boolean lastPacket = holidayList.getLastPacket();
        final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 851, buff);

        ByteProtocolUtil.encodeBool(lastPacket, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      if (holidayList.isSetReason()) {
        // FieldID 852
        final String reason = holidayList.getReason();
        final int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 852, buff);

        ByteProtocolUtil.encodeString(reason, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      // This marks the end of the known fields. Decode stops its field loop here and passes the
      // rest of the buffer to decodeCustomFields.
      buff.putShort((short) 0x8000);

      encodeCustomFields(holidayList, buff);
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public HolidayList decode(final Object buffer, final Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      final ByteBuffer buff = (ByteBuffer) buffer;
      final HolidayList res = objectFactory.newHolidayList();

      boolean noMoreFields = false;
      byte currentBuffer;
      do {
        final short fid = buff.getShort();

        switch (fid) {
          // 0x8000 does not fit in a short, so the cast makes it -32768, which is what getShort
          // yields for the end marker.
          case (short) 0x8000:
            noMoreFields = true;
            break;
          // For each known id the int after it is read and discarded before the value itself is
          // decoded.
          case 208:
            // Field ID 208
            buff.getInt();
            res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(
                codecFactory, (short) 245, fid, buff));
            break;
          case 665:
            // Field ID 665
            buff.getInt();
            res.setHLReqID((HLReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
                (short) 245, fid, buff));
            break;
          case 666:
            // Field ID 666
            buff.getInt();
            // Marker 2 means a count and elements follow, and each element is passed to
            // addHoliday. Marker 0 sets the list to null. Any other marker byte reads nothing
            // further and leaves the list as it was.
            currentBuffer = buff.get();
            if (currentBuffer == 2) {
              // A count of zero or below runs the loop no times, so no holiday is added.
              final int eltNb = buff.getInt();
              for (int i = 0; i < eltNb; i++) {
                res.addHoliday((Holiday) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
                    (short) 245, fid, buff));
              }
            } else if (currentBuffer == 0) {
              res.setHolidays(null);
            }
            break;
          case 850:
            // Field ID 850
            buff.getInt();
            res.setStatus((QueryStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
                (short) 245, fid, buff));
            break;
          case 851:
            // Field ID 851
            buff.getInt();
            res.setLastPacket(ByteProtocolUtil.decodeBool(buff));
            break;
          case 852:
            // Field ID 852
            buff.getInt();
            res.setReason(ByteProtocolUtil.decodeString(buff));
            break;
          default:
            if (log.isDebugEnabled()) {
              log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
            }
            // Unknown ids are skipped using their size int. For example, a size of 20 skips 15
            // more bytes. A size below 5 is rejected because size - 5 would be negative.
            final int size = buff.getInt();
            if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
            buff.skip(size - 5);
            break;
        }
      } while (!noMoreFields);

      // Custom fields follow the marker on the wire, so this call must come after the loop has
      // consumed the marker.
      decodeCustomFields(res, buff);
      return res;
    }

    throw new IllegalArgumentException("Bad buffer used");
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public void encodeCustomFields(HolidayList holidayList, final Object buffer)
      throws MarshallingException {
    ByteProtocolUtil.encodeCustomFields(holidayList, buffer, codecFactory);
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public void decodeCustomFields(HolidayList holidayList, final Object buffer)
      throws MarshallingException {
    ByteProtocolUtil.decodeCustomFields(holidayList, buffer, codecFactory);
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public Class<HolidayList> getRelativeClass() {
    return HolidayList.class;
  }
}
