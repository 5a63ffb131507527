/*
 * Serializes a CustomMessage, made of optional routing and a body, as tagged fields followed by
 * the Short.MIN_VALUE end tag and then the custom fields, and decodes that layout back. Routing
 * goes through a nested codec addressed by an id pair. The body is handed to encodeSingleComplex
 * and decodeSingleComplex, which take no ids, so this codec never names the body's concrete type.
 * As in the other structure codecs, decode skips unknown ids by size and reads custom fields only
 * after the end tag.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.CustomMessage;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryCustomMessageCodec implements CustomMessageCodec {
  private static final Logger log = LoggerFactory.getLogger(BinaryCustomMessageCodec.class);

  /**
   * Handed to ByteProtocolUtil for the routing, the body and the custom fields.
   */
  protected CodecFactory      codecFactory;
  /**
   * Used only by decode, to create the CustomMessage it fills.
   */
  protected STObjectFactory  objectFactory;

  /**
   * Unlike the setters, this does not check for null.
   */
  public BinaryCustomMessageCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
    this.codecFactory   = codecFactory;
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

  @Override
  public void encode(CustomMessage customMessage, Object buffer)
      throws MarshallingException {
    // Any other buffer type raises IllegalArgumentException; a null message fails on its first
    // isSet call.
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      if (customMessage.isSetMessageRouting() == true) { // messageRouting
        MessageRouting messageRouting = customMessage.getMessageRouting();
        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff); // header data
        // Routing uses 96 with field id 208, and decode passes the same pair.
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)96, (short)208, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position()); // size
      }
      if (customMessage.isSetBody() == true) { // body
        MessageElement body = customMessage.getBody();
        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)544, buff); // header data
        // The body is written without ids, so decode must read it back with decodeSingleComplex,
        // whatever MessageElement type it holds.
        ByteProtocolUtil.encodeSingleComplex(codecFactory, body, buff);
        // The size recorded here is what lets a reader that does not know id 544 skip the body.
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position()); // size
      }
      // The end tag is written even when neither field is set, so decode's loop always ends.
      buff.putShort((short)-32768); // message end
      encodeCustomFields(customMessage, buff);           // add custom fields
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }
  @Override
  public CustomMessage decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      CustomMessage res = objectFactory.newCustomMessage();
      boolean noMoreFields = false;
      // Ids may come in any order; a repeated id overwrites the earlier value through its setter.
      while (!noMoreFields) {
        short fid = buff.getShort();
        switch(fid) {
          case -32768: // message end tag
            noMoreFields = true;
            continue;
          
          case 208: 
          {
            // The size is discarded for known ids, so the nested decoder must consume exactly the
            // bytes written.
            buff.getInt();
            MessageRouting messageRouting = (MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)96, fid, buff);
            res.setMessageRouting(messageRouting);
            continue;
          } 
          
          case 544: 
          {
            buff.getInt();
            // decodeSingleComplex already returns a MessageElement, so unlike routing no cast is
            // needed.
            MessageElement body = ByteProtocolUtil.decodeSingleComplex(codecFactory, buff);
            res.setBody(body);
            continue;
          } 
          
          
          default:
          {
            if (log.isDebugEnabled()) {
              log.debug("Field " + fid + " does not exist, skipped");
            }
            int size = buff.getInt();
            // The skip is size - 5, so anything below 5 would be negative; for example a size of 9
            // skips 4 bytes.
            if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
            buff.skip(size - 5);
            continue;
          }
        }
      }
      // Custom fields are read only after the end tag, matching where encode put them.
      decodeCustomFields(res, buff);
      return res;
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  @Override
  public void encodeCustomFields(CustomMessage customMessage, Object buffer) throws MarshallingException {
    ByteProtocolUtil.encodeCustomFields(customMessage, buffer, codecFactory);
  }

  @Override
  public void decodeCustomFields(CustomMessage customMessage, Object buffer) throws MarshallingException {
    ByteProtocolUtil.decodeCustomFields(customMessage, buffer, codecFactory);
  }

  @Override
  public Class<CustomMessage> getRelativeClass() {
    return CustomMessage.class;
  }
}
