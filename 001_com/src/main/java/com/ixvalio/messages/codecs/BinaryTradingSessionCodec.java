/*
 * Converts a TradingSession to and from a ByteBuffer as tagged fields with ids 1 to 8. encode
 * writes each set field between a header and a trailer, then a -32768 end marker and the custom
 * fields. decode reads ids in a loop until the marker, sets matching fields on a new object from
 * objectFactory, skips unknown ids using their size, and then reads the custom fields. Every field
 * except the description is a nested value marshalled through codecFactory with 376 and the field
 * id. The description is a plain string.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradingSession;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryTradingSessionCodec implements TradingSessionCodec {

  private static final Logger log = LoggerFactory.getLogger(BinaryTradingSessionCodec.class);

  /**
   * Used for every nested field and for the custom fields in both directions, so the encoding and
   * decoding sides need matching factories.
   */
  protected CodecFactory codecFactory;
  /**
   * Supplies the empty TradingSession that decode fills in.
   */
  protected STObjectFactory objectFactory;

  /**
   * Stores both factories without the null checks that the setters apply.
   */
  public BinaryTradingSessionCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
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
   * @see com.ixvalio.messages.codecs.TradingSessionCodec#encode(com.ixvalio.messages.structures.TradingSession, java.lang.Object)
   */
  @Override
  public void encode(TradingSession tradingSession, Object buffer) throws MarshallingException {
    // Only com.ixvalio.util.ByteBuffer is handled; any other type, including null, reaches the
    // IllegalArgumentException at the end.
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer) buffer;
      int posBefore;
      
      // Each field is written only when set. encodeBinaryFieldHeader returns the start position,
      // which encodeBinaryFieldTrailer combines with the end position to close the field.
      if (tradingSession.isSetTradingSessionID()) {
        TradingSessionID tradingSessionID = tradingSession.getTradingSessionID();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1, buff);
        // Complex fields pass 376 and their own id; the matching case in decode gives
        // decodeBinarySingleComplex the same pair, so both must change together.
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradingSessionID, (short) 376, (short) 1, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      if (tradingSession.isSetTradingSessionDesc()) {
        String tradingSessionDesc = tradingSession.getTradingSessionDesc();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 2, buff);
        // The description is the one field written with encodeString rather than through
        // codecFactory, and decode reads it back with decodeString.
        ByteProtocolUtil.encodeString(tradingSessionDesc, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      if (tradingSession.isSetExecAuthority()) {
        UserID execAuthority = tradingSession.getExecAuthority();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 3, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, execAuthority, (short) 376, (short) 3, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      if (tradingSession.isSetSecurityDefinition()) {
        SecurityDefinition securityDefinition = tradingSession.getSecurityDefinition();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 4, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short) 376, (short) 4, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      if (tradingSession.isSetSecurityClassID()) {
        SecurityClassID securityClassID = tradingSession.getSecurityClassID();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 5, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityClassID, (short) 376, (short) 5, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      // Opening and closing times are both DateField values, told apart only by ids 6 and 7, so
      // swapping those ids would swap the times on decode.
      if (tradingSession.isSetOpeningTime()) {
        DateField openingTime = tradingSession.getOpeningTime();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 6, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, openingTime, (short) 376, (short) 6, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      if (tradingSession.isSetClosingTime()) {
        DateField closingTime = tradingSession.getClosingTime();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 7, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, closingTime, (short) 376, (short) 7, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      if (tradingSession.isSetLocalTradingStatus()) {
        LocalTradingStatus localTradingStatus = tradingSession.getLocalTradingStatus();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 8, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, localTradingStatus, (short) 376, (short) 8, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      // The -32768 marker must come before the custom fields, because decode looks for the custom
      // fields only after its loop stops on it.
      buff.putShort((short)-32768);
      encodeCustomFields(tradingSession, buff);
      return;
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  /**
   * @see com.ixvalio.messages.codecs.TradingSessionCodec#decode(java.lang.Object, java.lang.Object)
   */
  @Override
  public TradingSession decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer) buffer;
      // Fields that are missing from the stream get no setter call on this new object.
      TradingSession res = objectFactory.newTradingSession();
      boolean noMoreFields = false;
      while (!noMoreFields) {
        // Each id is matched on its own, so field order in the stream does not matter to decode.
        // Only the end marker stops the loop.
        short fid = buff.getShort();
        switch (fid) {
          case (short) -32768:
            {
              noMoreFields = true;
              break;
            }
            case (short) 1:
                {
                  // The size int is discarded for known fields, so each value decoder must consume
                  // exactly the bytes the encoder wrote.
                  buff.getInt();
                  res.setTradingSessionID((TradingSessionID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 376, fid, buff));
                  break;
                }
            case (short) 2:
                {
                  buff.getInt();
                  // Read with decodeString to mirror the encodeString call in encode.
                  res.setTradingSessionDesc(ByteProtocolUtil.decodeString(buff));
                  break;
                }
            case (short) 3:
                {
                  buff.getInt();
                  res.setExecAuthority((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 376, fid, buff));
                  break;
                }
            case (short) 4:
                {
                  buff.getInt();
                  res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 376, fid, buff));
                  break;
                }
            case (short) 5:
                {
                  buff.getInt();
                  res.setSecurityClassID((SecurityClassID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 376, fid, buff));
                  break;
                }
            case (short) 6:
                {
                  buff.getInt();
                  res.setOpeningTime((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 376, fid, buff));
                  break;
                }
            case (short) 7:
                {
                  buff.getInt();
                  res.setClosingTime((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 376, fid, buff));
                  break;
                }
            case (short) 8:
                {
                  buff.getInt();
                  res.setLocalTradingStatus((LocalTradingStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 376, fid, buff));
                  break;
                }
          default:
            {
              if (log.isDebugEnabled()) {
                log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
              }
              // An unknown id is skipped by its size: a size of 20 skips 15 bytes. Sizes under 5
              // are rejected because size - 5 would be negative.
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
   * Marshals the custom fields of a TradingSession object.
   * @param tradingSession the object to be marshalled
   * @param buffer The ByteBuffer used for marshalling
   * @throws MarshallingException Thrown when an error is encountered during marshalling
   */
  @Override
  public void encodeCustomFields(TradingSession tradingSession, Object buffer) throws MarshallingException {
    // Called by encode after the end marker, so whatever it writes follows the standard fields.
    ByteProtocolUtil.encodeCustomFields(tradingSession, buffer, codecFactory);
  }

  /**
   * Unmarshals the custom fields of a TradingSession object.
   * @param tradingSession the object used to hold unmarshalled data
   * @param buffer The ByteBuffer used for unmarshalling
   * @throws MarshallingException Thrown when an error is encountered during unmarshalling
   */
  @Override
  public void decodeCustomFields(TradingSession tradingSession, Object buffer) throws MarshallingException {
    // Called by decode only once the field loop has consumed the end marker, matching the order
    // used in encode.
    ByteProtocolUtil.decodeCustomFields(tradingSession, buffer, codecFactory);
  }

  @Override
  public Class<TradingSession> getRelativeClass() {
    return TradingSession.class;
  }
}
