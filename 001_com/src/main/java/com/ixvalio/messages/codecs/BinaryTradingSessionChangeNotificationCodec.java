/*
 * Converts a TradingSessionChangeNotification to and from a ByteBuffer using the same tagged-field
 * layout as the other binary structure codecs. encode writes the message routing, trading session
 * and change action (ids 208, 1 and 2) only when each is set, then a -32768 end marker, then the
 * custom fields. decode loops over ids until that marker, fills a new object from objectFactory,
 * skips unknown ids by their size, and finally reads the custom fields. All three fields are
 * nested complex values, marshalled through codecFactory with 391 and the field id.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TradingSessionChangeAction;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.TradingSession;
import com.ixvalio.messages.structures.TradingSessionChangeNotification;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryTradingSessionChangeNotificationCodec implements TradingSessionChangeNotificationCodec {

  private static final Logger log = LoggerFactory.getLogger(BinaryTradingSessionChangeNotificationCodec.class);

  /**
   * Marshals the three nested values and the custom fields, so encoder and decoder need matching
   * factories.
   */
  protected CodecFactory codecFactory;
  /**
   * Supplies the empty notification that decode fills in.
   */
  protected STObjectFactory objectFactory;

  /**
   * Keeps both factories as given; only the setters reject null.
   */
  public BinaryTradingSessionChangeNotificationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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

  /**
   * @see com.ixvalio.messages.codecs.TradingSessionChangeNotificationCodec#encode(com.ixvalio.messages.structures.TradingSessionChangeNotification, java.lang.Object)
   */
  @Override
  public void encode(TradingSessionChangeNotification tradingSessionChangeNotification, Object buffer) throws MarshallingException {
    // Any buffer that is not com.ixvalio.util.ByteBuffer, null included, ends in the
    // IllegalArgumentException below.
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer) buffer;
      int posBefore;
      
      // encodeBinaryFieldHeader returns the start position, which the trailer needs together with
      // the end position to close the field; fields that are not set are left out entirely.
      if (tradingSessionChangeNotification.isSetMessageRouting()) {
        MessageRouting messageRouting = tradingSessionChangeNotification.getMessageRouting();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 391, (short) 208, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      if (tradingSessionChangeNotification.isSetTradingSession()) {
        TradingSession tradingSession = tradingSessionChangeNotification.getTradingSession();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradingSession, (short) 391, (short) 1, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      if (tradingSessionChangeNotification.isSetTradingSessionChangeAction()) {
        TradingSessionChangeAction tradingSessionChangeAction = tradingSessionChangeNotification.getTradingSessionChangeAction();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 2, buff);
        // The change action goes through the same encodeBinarySingleComplex path as the structured
        // fields, with 391 and id 2, and decode reads it back with the same pair.
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradingSessionChangeAction, (short) 391, (short) 2, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      // The end marker must come before the custom fields, because decode reads those only after
      // its loop stops on it.
      buff.putShort((short)-32768);
      encodeCustomFields(tradingSessionChangeNotification, buff);
      return;
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  /**
   * @see com.ixvalio.messages.codecs.TradingSessionChangeNotificationCodec#decode(java.lang.Object, java.lang.Object)
   */
  @Override
  public TradingSessionChangeNotification decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer) buffer;
      // No setter is called for a field that is not in the stream.
      TradingSessionChangeNotification res = objectFactory.newTradingSessionChangeNotification();
      boolean noMoreFields = false;
      while (!noMoreFields) {
        // Ids 1 and 2 also appear in the TradingSession codec; they only have to be distinct
        // within this switch, because each codec reads only its own fields.
        short fid = buff.getShort();
        switch (fid) {
          case (short) -32768:
            {
              noMoreFields = true;
              break;
            }
            case (short) 208:
                {
                  // The size int is read and discarded; decodeBinarySingleComplex must consume
                  // exactly the value bytes.
                  buff.getInt();
                  res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 391, fid, buff));
                  break;
                }
            case (short) 1:
                {
                  buff.getInt();
                  res.setTradingSession((TradingSession) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 391, fid, buff));
                  break;
                }
            case (short) 2:
                {
                  buff.getInt();
                  res.setTradingSessionChangeAction((TradingSessionChangeAction) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 391, fid, buff));
                  break;
                }
          default:
            {
              if (log.isDebugEnabled()) {
                log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
              }
              // An unknown field is skipped by its size, for example a size of 9 skips 4 bytes. A
              // size under 5 would mean a negative skip, so it is rejected.
              int size = buff.getInt();
              if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
              buff.skip(size - 5);
            }
        }
      }

      decodeCustomFields(res, buff);
      return res;
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  /**
   * Marshals the custom fields of a TradingSessionChangeNotification object.
   * @param tradingSessionChangeNotification the object to be marshalled
   * @param buffer The ByteBuffer used for marshalling
   * @throws MarshallingException Thrown when an error is encountered during marshalling
   */
  @Override
  public void encodeCustomFields(TradingSessionChangeNotification tradingSessionChangeNotification, Object buffer) throws MarshallingException {
    // Runs after the end marker in encode, so it sets what follows the standard fields.
    ByteProtocolUtil.encodeCustomFields(tradingSessionChangeNotification, buffer, codecFactory);
  }

  /**
   * Unmarshals the custom fields of a TradingSessionChangeNotification object.
   * @param tradingSessionChangeNotification the object used to hold unmarshalled data
   * @param buffer The ByteBuffer used for unmarshalling
   * @throws MarshallingException Thrown when an error is encountered during unmarshalling
   */
  @Override
  public void decodeCustomFields(TradingSessionChangeNotification tradingSessionChangeNotification, Object buffer) throws MarshallingException {
    // decode calls this only after the field loop has consumed the end marker, matching the write
    // order in encode.
    ByteProtocolUtil.decodeCustomFields(tradingSessionChangeNotification, buffer, codecFactory);
  }

  @Override
  public Class<TradingSessionChangeNotification> getRelativeClass() {
    return TradingSessionChangeNotification.class;
  }
}
