/*
 * Converts a CheckPoint to and from the same tagged layout used by BinaryChatNotificationCodec.
 * encode writes each set field as a header with id 1041 or 1042, the value, and a size-closing
 * trailer, then the 0x8000 terminator and then the custom fields. decode loops over ids in any
 * order into a fresh object from objectFactory, skips unknown ids by their size and stops at the
 * terminator before reading custom fields. Both values go through ByteProtocolUtil directly, so
 * codecFactory is used only for custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.CheckPoint;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of CheckPointCodec.
 */
public class BinaryCheckPointCodec implements CheckPointCodec {
  /**
   * Logger.
   */
  private static final Logger log = LoggerFactory
      .getLogger(BinaryCheckPointCodec.class);
  
  /**
   * @see com.ixvalio.messages.codecs.CheckPointCodec#setCodecFactory(com.ixvalio.messages.codecs.CodecFactory)
   */
  public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
    // Only this setter rejects null; the constructor does not check.
    if (codecFactory == null) throw new IllegalArgumentException("CodecFactory is null");
    this.codecFactory = codecFactory;
  }
  
  /**
   * The Codec Factory to use.
   */
  protected CodecFactory codecFactory;
  
  /**
   * @see com.ixvalio.messages.codecs.CheckPointCodec#setObjectFactory(com.ixvalio.messages.codecs.STObjectFactory)
   */
  public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
    // objectFactory is needed only by decode, which uses it to create the empty CheckPoint.
    if (objectFactory == null) throw new IllegalArgumentException("STObjectFactory is null");
    this.objectFactory = objectFactory;
  }
  
  /**
   * The Object Factory to use.
   */
  protected STObjectFactory objectFactory;
  
  /**
   * New BinaryCheckPointCodec.
   * @param codecFactory CodecFactory to use.
   * @param objectFactory STObjectFactory to use.
   */
  public BinaryCheckPointCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
    // The factories are stored without null checks, so a codec built with nulls needs the setters
    // called before encode or decode.
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
  }
  
  /**
   * Encode the data to the specified buffer.
   * @param checkPoint data to be encoded to buffer..
   * @param buffer buffer to which to append encoded data.
   * @throws com.ixvalio.messages.marshalling.MarshallingException.
   */
  public void encode(CheckPoint checkPoint, Object buffer) throws MarshallingException {
    // Only a com.ixvalio.util.ByteBuffer is accepted, and checkPoint must be non-null because its
    // isSet methods are called directly.
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      // CheckPointName
      if (checkPoint.isSetCheckPointName()) {
        String checkPointName = checkPoint.getCheckPointName();
        // The header returns the field's start position, which the trailer uses together with the
        // end position to close the field.
        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1041, buff);
        ByteProtocolUtil.encodeString(checkPointName, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      // Time
      if (checkPoint.isSetTime()) {
        // Whether Time is written depends on isSetTime, not on the value, so a set time of 0 is
        // still encoded.
        long time = checkPoint.getTime();
        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1042, buff);
        ByteProtocolUtil.encodeLong(time, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      // (short)0x8000 equals -32768, the terminator that decode waits for before reading custom
      // fields.
      buff.putShort((short)0x8000);
      encodeCustomFields(checkPoint, buff);
    }
    else throw new IllegalArgumentException("Bad buffer used");
  }
  
  /**
   * Decode data from the specified buffer.
   * @param buffer buffer from which to read data to be decoded.
   * @param context decoding context.
   * @throws com.ixvalio.messages.marshalling.MarshallingException.
   */
  public CheckPoint decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      // The CheckPoint starts empty. Fields are set as their ids arrive, and a repeated id
      // overwrites the earlier value.
      CheckPoint res = objectFactory.newCheckPoint();
      int size;
      boolean noMoreFields = false;
      while (!noMoreFields) {
        // Reads a 2-byte id. Every id except the terminator is followed by a 4-byte size.
        short fid = buff.getShort();
        switch(fid) {
          // CheckPointName
          case 1041 : {
            size = buff.getInt();
            res.setCheckPointName(ByteProtocolUtil.decodeString(buff));
            break;
          }
          // Time
          case 1042 : {
            size = buff.getInt();
            // decodeLong mirrors the encodeLong call in encode for id 1042.
            res.setTime(ByteProtocolUtil.decodeLong(buff));
            break;
          }
            
          // The terminator has no size after it, so the loop ends at once.
          case -32768 : {noMoreFields = true; break;}
          default : {
            if (log.isDebugEnabled()) log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
            size = buff.getInt();
            // A size below 5 would make the skip negative and is rejected. For example, a size of
            // 9 skips 4 bytes.
            if (size < 5) throw new MarshallingException(new StringBuilder("Invalid size ").append(size).append(" for field ").append(fid).toString());
            buff.skip(size - 5);
            break;
          }
        }
      }
      // Custom fields come after the terminator, matching encode's order.
      decodeCustomFields(res, buff);
      return res;
    }
    else throw new IllegalArgumentException("Bad buffer used");
  }

  /**
   * Both custom-field methods delegate to ByteProtocolUtil with this codec's codecFactory.
   */
  public void encodeCustomFields(CheckPoint checkPoint, Object buffer) throws MarshallingException {
    ByteProtocolUtil.encodeCustomFields(checkPoint, buffer, codecFactory);
  }
  
  public void decodeCustomFields(CheckPoint checkPoint, Object buffer) throws MarshallingException {
    ByteProtocolUtil.decodeCustomFields(checkPoint, buffer, codecFactory);
  }

  /**
   * @see com.ixvalio.messages.codecs.CheckPointCodec#getRelativeClass()
   */
  public Class<CheckPoint> getRelativeClass() {
    return CheckPoint.class;
  }
}
