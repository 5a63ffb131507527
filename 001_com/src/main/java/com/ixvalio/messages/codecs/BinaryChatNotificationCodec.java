/*
 * Converts a ChatNotification to and from a tagged binary layout in a com.ixvalio.util.ByteBuffer.
 * encode writes each set field as a header carrying a short field id, then the value (through
 * ByteProtocolUtil, or through codecFactory for complex values), then a trailer that closes the
 * field from the header's saved position. After the fields it writes the 0x8000 terminator and
 * then the custom fields. decode reads ids in a loop in any order into a fresh object from
 * objectFactory, skips unknown ids by their size, stops at the terminator and then reads the
 * custom fields. Encode depends on codecFactory, and decode depends on both factories.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChatNotificationType;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ChatNotification;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of ChatNotificationCodec.
 */
public class BinaryChatNotificationCodec implements ChatNotificationCodec {
  /**
   * Logger.
   */
  private static final Logger log = LoggerFactory
      .getLogger(BinaryChatNotificationCodec.class);
  
  /**
   * @see com.ixvalio.messages.codecs.ChatNotificationCodec#setCodecFactory(com.ixvalio.messages.codecs.CodecFactory)
   */
  public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
    // Only this setter guards against null; the constructor stores whatever it is given.
    if (codecFactory == null) throw new IllegalArgumentException("CodecFactory is null");
    this.codecFactory = codecFactory;
  }
  
  /**
   * The Codec Factory to use.
   */
  protected CodecFactory codecFactory;
  
  /**
   * @see com.ixvalio.messages.codecs.ChatNotificationCodec#setObjectFactory(com.ixvalio.messages.codecs.STObjectFactory)
   */
  public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
    // objectFactory is used only by decode, to create the empty result that the loop fills.
    if (objectFactory == null) throw new IllegalArgumentException("STObjectFactory is null");
    this.objectFactory = objectFactory;
  }
  
  /**
   * The Object Factory to use.
   */
  protected STObjectFactory objectFactory;
  
  /**
   * New BinaryChatNotificationCodec.
   * @param codecFactory CodecFactory to use.
   * @param objectFactory STObjectFactory to use.
   */
  public BinaryChatNotificationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
    // There are no null checks here, unlike the setters. A codec built with a null factory needs
    // the matching setter called before use: encode and decode pass codecFactory on for complex
    // and custom fields, and decode calls objectFactory.
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
  }
  
  /**
   * Encode the data to the specified buffer.
   * @param chatNotification data to be encoded to buffer..
   * @param buffer buffer to which to append encoded data.
   * @throws com.ixvalio.messages.marshalling.MarshallingException.
   */
  public void encode(ChatNotification chatNotification, Object buffer) throws MarshallingException {
    // Only a com.ixvalio.util.ByteBuffer is accepted, and any other buffer ends in
    // IllegalArgumentException. chatNotification must be non-null, since its isSet methods are
    // called directly.
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      // MessageRouting
      if (chatNotification.isSetMessageRouting()) {
        MessageRouting messageRouting = chatNotification.getMessageRouting();
        // The header call returns the position where the field began. The trailer below takes that
        // position and the position after the value, so the field's size can be recorded once the
        // value's length is known.
        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
        // Complex values go through codecFactory. The same 90 is passed for every complex field in
        // this class, with the field id as the next argument.
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)90, (short)208, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      // ConversationID
      if (chatNotification.isSetConversationID()) {
        ConversationID conversationID = chatNotification.getConversationID();
        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)516, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, conversationID, (short)90, (short)516, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      // ClientConversationID
      if (chatNotification.isSetClientConversationID()) {
        ClientConversationID clientConversationID = chatNotification.getClientConversationID();
        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)517, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clientConversationID, (short)90, (short)517, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      // Text
      if (chatNotification.isSetText()) {
        String text = chatNotification.getText();
        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)519, buff);
        // Text is written with the plain string encoder rather than through codecFactory, and
        // Subject below does the same under id 520.
        ByteProtocolUtil.encodeString(text, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      // Subject
      if (chatNotification.isSetSubject()) {
        String subject = chatNotification.getSubject();
        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)520, buff);
        ByteProtocolUtil.encodeString(subject, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      // Time
      if (chatNotification.isSetTime()) {
        DateField time = chatNotification.getTime();
        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)521, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, time, (short)90, (short)521, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      // Type
      if (chatNotification.isSetType()) {
        ChatNotificationType type = chatNotification.getType();
        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)522, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, type, (short)90, (short)522, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      // Distrib
      if (chatNotification.isSetDistrib()) {
        Distrib distrib = chatNotification.getDistrib();
        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)523, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, distrib, (short)90, (short)523, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      // (short)0x8000 is -32768, the value that decode's terminator case matches. It must come
      // before the custom fields, because decode reads custom fields only after its loop sees this
      // value.
      buff.putShort((short)0x8000);
      // Custom fields follow the terminator, which is where decodeCustomFields expects them.
      encodeCustomFields(chatNotification, buff);
    }
    else throw new IllegalArgumentException("Bad buffer used");
  }
  
  /**
   * Decode data from the specified buffer.
   * @param buffer buffer from which to read data to be decoded.
   * @param context decoding context.
   * @throws com.ixvalio.messages.marshalling.MarshallingException.
   */
  public ChatNotification decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      // The result starts empty and is filled as ids arrive. An id that appears twice is set
      // twice, so the later value wins.
      ChatNotification res = objectFactory.newChatNotification();
      int size;
      boolean noMoreFields = false;
      while (!noMoreFields) {
        // Each pass reads a 2-byte id. For every id except the terminator, a 4-byte size follows.
        short fid = buff.getShort();
        switch(fid) {
          // MessageRouting
          case 208 : {
            // The size is read to move past it, and the field's decoder then reads the value from
            // the current position.
            size = buff.getInt();
            res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)90, fid, buff));
            break;
          }
          // ConversationID
          case 516 : {
            size = buff.getInt();
            res.setConversationID((ConversationID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)90, fid, buff));
            break;
          }
          // ClientConversationID
          case 517 : {
            size = buff.getInt();
            res.setClientConversationID((ClientConversationID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)90, fid, buff));
            break;
          }
          // Text
          case 519 : {
            size = buff.getInt();
            // Strings are read back with decodeString, matching the encodeString call used for ids
            // 519 and 520.
            res.setText(ByteProtocolUtil.decodeString(buff));
            break;
          }
          // Subject
          case 520 : {
            size = buff.getInt();
            res.setSubject(ByteProtocolUtil.decodeString(buff));
            break;
          }
          // Time
          case 521 : {
            size = buff.getInt();
            res.setTime((DateField)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)90, fid, buff));
            break;
          }
          // Type
          case 522 : {
            size = buff.getInt();
            res.setType((ChatNotificationType)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)90, fid, buff));
            break;
          }
          // Distrib
          case 523 : {
            size = buff.getInt();
            res.setDistrib((Distrib)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)90, fid, buff));
            break;
          }
            
          // -32768 is (short)0x8000, written by encode after the last field. No size follows it,
          // so the loop ends without reading one.
          case -32768 : {noMoreFields = true; break;}
          default : {
            // Unknown ids are skipped rather than rejected, so a buffer with extra fields still
            // decodes. The message string is built only when debug logging is on.
            if (log.isDebugEnabled()) log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
            size = buff.getInt();
            // The skip length is size minus 5, so a size below 5 would give a negative skip and is
            // rejected. For example, a size of 12 skips the next 7 bytes.
            if (size < 5) throw new MarshallingException(new StringBuilder("Invalid size ").append(size).append(" for field ").append(fid).toString());
            buff.skip(size - 5);
            break;
          }
        }
      }
      // Custom fields are read only after the terminator, in the same order encode wrote them.
      decodeCustomFields(res, buff);
      return res;
    }
    else throw new IllegalArgumentException("Bad buffer used");
  }

  /**
   * Custom-field handling is delegated to ByteProtocolUtil together with this codec's
   * codecFactory.
   */
  public void encodeCustomFields(ChatNotification chatNotification, Object buffer) throws MarshallingException {
    ByteProtocolUtil.encodeCustomFields(chatNotification, buffer, codecFactory);
  }
  
  /**
   * This is the read-side counterpart of encodeCustomFields and is called only after the field
   * loop has consumed the terminator.
   */
  public void decodeCustomFields(ChatNotification chatNotification, Object buffer) throws MarshallingException {
    ByteProtocolUtil.decodeCustomFields(chatNotification, buffer, codecFactory);
  }

  /**
   * @see com.ixvalio.messages.codecs.ChatNotificationCodec#getRelativeClass()
   */
  public Class<ChatNotification> getRelativeClass() {
    // Reports ChatNotification as the type this codec handles.
    return ChatNotification.class;
  }
}
