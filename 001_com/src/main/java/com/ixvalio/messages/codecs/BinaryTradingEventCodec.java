/*
 * Converts a TradingEvent to and from a ByteBuffer as a series of tagged fields. encode writes
 * each set field as a header carrying its id, then the value, then a trailer built from the
 * header's start position. After the fields it writes a -32768 end marker and then the custom
 * fields. decode reads ids in a loop until that marker, sends known ids to setters on a new object
 * from objectFactory and skips unknown ids by their size, then reads the custom fields. Both
 * directions share codecFactory for nested values and custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.NegotiationType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SecurityMessage;
import com.ixvalio.messages.structures.TradingEvent;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryTradingEventCodec implements TradingEventCodec {

  private static final Logger log = LoggerFactory.getLogger(BinaryTradingEventCodec.class);

  /**
   * Marshals nested complex values and custom fields in both directions, so the encoding and
   * decoding sides need matching factories.
   */
  protected CodecFactory codecFactory;
  /**
   * Supplies the empty TradingEvent that decode fills in.
   */
  protected STObjectFactory objectFactory;

  /**
   * Stores both factories as given, without the null checks that the setters apply.
   */
  public BinaryTradingEventCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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
   * @see com.ixvalio.messages.codecs.TradingEventCodec#encode(com.ixvalio.messages.structures.TradingEvent, java.lang.Object)
   */
  @Override
  public void encode(TradingEvent tradingEvent, Object buffer) throws MarshallingException {
    // Only com.ixvalio.util.ByteBuffer is accepted; any other type, and null (instanceof is false
    // for null), goes to the IllegalArgumentException below.
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer) buffer;
      int posBefore;
      
      // A field is written only when its isSet flag is true, so absent fields take no bytes.
      // encodeBinaryFieldHeader returns the start position, which encodeBinaryFieldTrailer needs
      // together with the end position to close the field.
      if (tradingEvent.isSetTimeStamp()) {
        long timeStamp = tradingEvent.getTimeStamp();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 586, buff);
        ByteProtocolUtil.encodeLong(timeStamp, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      if (tradingEvent.isSetNegotiationID()) {
        String negotiationID = tradingEvent.getNegotiationID();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 587, buff);
        ByteProtocolUtil.encodeString(negotiationID, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      if (tradingEvent.isSetClientNegotiationID()) {
        String clientNegotiationID = tradingEvent.getClientNegotiationID();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 588, buff);
        ByteProtocolUtil.encodeString(clientNegotiationID, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      if (tradingEvent.isSetNegotiationType()) {
        NegotiationType negotiationType = tradingEvent.getNegotiationType();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 589, buff);
        // Complex fields pass 108 and their own field id. decode gives decodeBinarySingleComplex
        // the same pair for this field, so changing one side alone breaks round-tripping.
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, negotiationType, (short) 108, (short) 589, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      if (tradingEvent.isSetOwnerID()) {
        UserID ownerID = tradingEvent.getOwnerID();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 590, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ownerID, (short) 108, (short) 590, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      if (tradingEvent.isSetCommandDetails()) {
        SecurityMessage commandDetails = tradingEvent.getCommandDetails();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 591, buff);
        // Unlike the other complex fields, commandDetails goes through encodeSingleComplex without
        // ids, matching the decodeSingleComplex call in decode.
        ByteProtocolUtil.encodeSingleComplex(codecFactory, commandDetails, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      if (tradingEvent.isSetStatus()) {
        String status = tradingEvent.getStatus();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 592, buff);
        ByteProtocolUtil.encodeString(status, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      // The -32768 marker ends the standard fields and must come before the custom fields, because
      // decode reads those only after its loop stops on this marker.
      buff.putShort((short)-32768);
      encodeCustomFields(tradingEvent, buff);
      return;
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  /**
   * @see com.ixvalio.messages.codecs.TradingEventCodec#decode(java.lang.Object, java.lang.Object)
   */
  @Override
  public TradingEvent decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer) buffer;
      // No setter is called for a field that is absent from the stream.
      TradingEvent res = objectFactory.newTradingEvent();
      boolean noMoreFields = false;
      while (!noMoreFields) {
        // Each id is matched on its own, so fields may arrive in any order. Only the -32768 marker
        // ends the loop, so a stream without it keeps being read past the event.
        short fid = buff.getShort();
        switch (fid) {
          case (short) -32768:
            {
              noMoreFields = true;
              break;
            }
            case (short) 586:
                {
                  // For known fields the size int is read and thrown away; the value decoder must
                  // consume exactly the bytes the encoder wrote.
                  buff.getInt();
                  res.setTimeStamp(ByteProtocolUtil.decodeLong(buff));
                  break;
                }
            case (short) 587:
                {
                  buff.getInt();
                  res.setNegotiationID(ByteProtocolUtil.decodeString(buff));
                  break;
                }
            case (short) 588:
                {
                  buff.getInt();
                  res.setClientNegotiationID(ByteProtocolUtil.decodeString(buff));
                  break;
                }
            case (short) 589:
                {
                  buff.getInt();
                  res.setNegotiationType((NegotiationType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 108, fid, buff));
                  break;
                }
            case (short) 590:
                {
                  buff.getInt();
                  res.setOwnerID((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 108, fid, buff));
                  break;
                }
            case (short) 591:
                {
                  buff.getInt();
                  res.setCommandDetails((SecurityMessage) ByteProtocolUtil.decodeSingleComplex(codecFactory, buff));
                  break;
                }
            case (short) 592:
                {
                  buff.getInt();
                  res.setStatus(ByteProtocolUtil.decodeString(buff));
                  break;
                }
          default:
            {
              if (log.isDebugEnabled()) {
                log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
              }
              // An unknown id is skipped using its size: a size of 12 skips 12 - 5 = 7 bytes. A
              // size below 5 is rejected because it would give a negative skip.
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
   * Marshals the custom fields of a TradingEvent object.
   * @param tradingEvent the object to be marshalled
   * @param buffer The ByteBuffer used for marshalling
   * @throws MarshallingException Thrown when an error is encountered during marshalling
   */
  @Override
  public void encodeCustomFields(TradingEvent tradingEvent, Object buffer) throws MarshallingException {
    // Called by encode right after the end marker, so whatever this writes follows the standard
    // fields; it uses the same codecFactory as the nested fields.
    ByteProtocolUtil.encodeCustomFields(tradingEvent, buffer, codecFactory);
  }

  /**
   * Unmarshals the custom fields of a TradingEvent object.
   * @param tradingEvent the object used to hold unmarshalled data
   * @param buffer The ByteBuffer used for unmarshalling
   * @throws MarshallingException Thrown when an error is encountered during unmarshalling
   */
  @Override
  public void decodeCustomFields(TradingEvent tradingEvent, Object buffer) throws MarshallingException {
    // Called by decode only after the field loop has consumed the end marker, mirroring the order
    // in encode.
    ByteProtocolUtil.decodeCustomFields(tradingEvent, buffer, codecFactory);
  }

  @Override
  public Class<TradingEvent> getRelativeClass() {
    return TradingEvent.class;
  }
}
