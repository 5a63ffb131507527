/*
 * Converts a ChatActionReport to and from tagged text kept in a StringBuilder, using the
 * CodecFactory to find a codec for each field. encode writes the report's fields in a fixed order,
 * one element per field, picks each codec by the value's codec type, and adds a type attribute
 * when that codec's relative class name differs from the expected one; custom fields are appended
 * last. decode works from the front of the buffer: it reads the next tag up to '>', picks a fixed
 * codec type for a plain tag or a codec by name for a typed tag, lets that codec read the content,
 * and deletes the consumed text, so the buffer itself carries all parsing state. Typed standard
 * fields are stored through a reflective setter, other typed tags as custom fields, and unknown
 * plain tags go to the MarshallingListener when one is set. The field loop ends at the enclosing
 * closing tag or at a custom tag, and custom fields are decoded after it.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ChatActionID;
import com.ixvalio.messages.fields.ChatActionType;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.ChatActionReport;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements ChatActionReportCodec for a format in which each field is an element named after the
 * field, with content produced by that field's own codec. The instance keeps no parsing state
 * between calls, because all progress lives in the caller's StringBuilder.
 */
public class XMLChatActionReportCodec implements ChatActionReportCodec
{
  /**
   * Receives the messages of failed reflective decodes, the warnings for dropped unknown fields,
   * and the error for the unexpected tag that stops decoding.
   */
  private static final Logger log = LoggerFactory.getLogger(XMLChatActionReportCodec.class);

  /**
   * Resolves child codecs by numeric codec type (in encode and for plain tags in decode) and by
   * name (for typed tags and custom fields). Neither encode nor decode checks it for null, so it
   * must be set before either is called.
   */
  protected CodecFactory codecFactory;
  /**
   * Supplies the empty ChatActionReport that decode fills in; encode does not use it.
   */
  protected STObjectFactory objectFactory;
  /**
   * Optional. When it is null, decode logs unknown elements and skips them instead of reporting
   * them as UnknownField values.
   */
  protected MarshallingListener listener;
  
  /**
   * Leaves listener null, so unknown elements that decode finds are only logged. Unlike the
   * setters, neither constructor rejects null factories.
   */
  public XMLChatActionReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
  {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
  }
  
  /**
   * Same as the two-argument form, but also installs the listener that decode notifies once for
   * each unknown element.
   */
  public XMLChatActionReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener)
  {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
    this.listener = listener;
  }
  
  /**
   * Replaces the factory used by later encode and decode calls. Null is rejected, so the lookups
   * in both methods still have a factory to call.
   */
  public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
  {
    if (codecFactory == null)
      throw new IllegalArgumentException("CodecFactory is null");
    
    this.codecFactory = codecFactory;
  }
  
  /**
   * Null is rejected here because decode calls newChatActionReport on this factory at the start of
   * every call.
   */
  public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
  {
    if (objectFactory == null)
      throw new IllegalArgumentException("STObjectFactory is null");
    
    this.objectFactory = objectFactory;
  }
  
  /**
   * Appends the report's fields in a fixed order: MessageRouting, ChatActionID, ConversationID,
   * ClientConversationID, Distrib, Text, Subject, Time, Type, Status, Reason, then custom fields.
   * A null field is left out, so decode sees only the elements that were present.
   */
  public void encode(ChatActionReport chatActionReport, Object buffer) throws MarshallingException
  {    
    // Only a StringBuilder is accepted. Any other buffer, null included, reaches the else branch
    // and raises IllegalArgumentException, even when the report itself is null.
    if (buffer instanceof StringBuilder)
    {
      StringBuilder buff = (StringBuilder)buffer;
        
      // A null report appends nothing and returns normally.
      if (chatActionReport != null)
      { 
        // MessageRouting
        MessageRouting messageRouting = chatActionReport.getMessageRouting();
        if (messageRouting != null) {
          // The codec is chosen from the value's own codec type, so a subtype can be written by
          // its own codec. decode instead uses a fixed type number for the plain tag.
          short messageRoutingCodecType = messageRouting.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(messageRoutingCodecType);
          // When the factory has no codec for that type, the whole element is left out without any
          // error.
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            // The type attribute is added only when the codec's relative class has a different
            // simple name. For example, a codec whose relative class is MessageRouting writes
            // <MessageRouting>...</MessageRouting>, while a class named N writes <MessageRouting
            // type="N">...</MessageRouting>, which decode resolves by name through getCodecByName.
            if (className.equals(MessageRouting.class.getSimpleName())) {
              buff.append("<" + MessageRouting.class.getSimpleName() + ">");
              codec.encode(messageRouting, buff);                      
              buff.append("</" + MessageRouting.class.getSimpleName() + ">");
            }
            else {
              // The class name is written raw inside the quotes, and decode recovers it by
              // position: it skips type= plus one quote and drops the final character.
              buff.append("<" + MessageRouting.class.getSimpleName() + " type=\"" + className + "\">");
              codec.encode(messageRouting, buff);                      
              buff.append("</" + MessageRouting.class.getSimpleName() + ">");
            }
          }
        }
                     
        // ChatActionID
        ChatActionID chatActionID = chatActionReport.getChatActionID();
        // Follows the MessageRouting pattern: the element is named ChatActionID, the codec comes
        // from the value's codec type, and a type attribute appears only when the codec's class
        // name differs.
        if (chatActionID != null) {
          short chatActionIDCodecType = chatActionID.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(chatActionIDCodecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals(ChatActionID.class.getSimpleName())) {
              buff.append("<" + ChatActionID.class.getSimpleName() + ">");
              codec.encode(chatActionID, buff);                      
              buff.append("</" + ChatActionID.class.getSimpleName() + ">");
            }
            else {
              buff.append("<" + ChatActionID.class.getSimpleName() + " type=\"" + className + "\">");
              codec.encode(chatActionID, buff);                      
              buff.append("</" + ChatActionID.class.getSimpleName() + ">");
            }
          }
        }
                     
        // ConversationID
        ConversationID conversationID = chatActionReport.getConversationID();
        // Same pattern, with element name ConversationID; decode reads the plain form back with
        // codec type 182.
        if (conversationID != null) {
          short conversationIDCodecType = conversationID.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(conversationIDCodecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals(ConversationID.class.getSimpleName())) {
              buff.append("<" + ConversationID.class.getSimpleName() + ">");
              codec.encode(conversationID, buff);                      
              buff.append("</" + ConversationID.class.getSimpleName() + ">");
            }
            else {
              buff.append("<" + ConversationID.class.getSimpleName() + " type=\"" + className + "\">");
              codec.encode(conversationID, buff);                      
              buff.append("</" + ConversationID.class.getSimpleName() + ">");
            }
          }
        }
                     
        // ClientConversationID
        ClientConversationID clientConversationID = chatActionReport.getClientConversationID();
        // Same pattern, with element name ClientConversationID; decode reads the plain form back
        // with codec type 183.
        if (clientConversationID != null) {
          short clientConversationIDCodecType = clientConversationID.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(clientConversationIDCodecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals(ClientConversationID.class.getSimpleName())) {
              buff.append("<" + ClientConversationID.class.getSimpleName() + ">");
              codec.encode(clientConversationID, buff);                      
              buff.append("</" + ClientConversationID.class.getSimpleName() + ">");
            }
            else {
              buff.append("<" + ClientConversationID.class.getSimpleName() + " type=\"" + className + "\">");
              codec.encode(clientConversationID, buff);                      
              buff.append("</" + ClientConversationID.class.getSimpleName() + ">");
            }
          }
        }
                     
        // Distrib
        Distrib distrib = chatActionReport.getDistrib();
        // Same pattern, with element name Distrib; decode reads the plain form back with codec
        // type 9.
        if (distrib != null) {
          short distribCodecType = distrib.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(distribCodecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals(Distrib.class.getSimpleName())) {
              buff.append("<" + Distrib.class.getSimpleName() + ">");
              codec.encode(distrib, buff);                      
              buff.append("</" + Distrib.class.getSimpleName() + ">");
            }
            else {
              buff.append("<" + Distrib.class.getSimpleName() + " type=\"" + className + "\">");
              codec.encode(distrib, buff);                      
              buff.append("</" + Distrib.class.getSimpleName() + ">");
            }
          }
        }
                     
        // Text
        String text = chatActionReport.getText();
        if (text != null) {
          // Text is a plain String, so there is no field object to ask for a codec type. The fixed
          // type 212 is used instead, the same number decode uses for Text, Subject and Reason.
          short textCodecType = 212;
          Codec<MessageElement> codec = codecFactory.getCodecByType(textCodecType);
          // The String is wrapped in a StringField so it can be passed to the MessageElement
          // codec. decode unwraps it again with getValue.
          StringField stringValue = StringField.createStringField(text);
          // Here the expected class is StringField and the element name is the literal Text, not a
          // class name, so the plain form is <Text>...</Text>.
          String typeName = codec.getRelativeClass().getSimpleName();
          if (typeName.equals(StringField.class.getSimpleName())) {
            buff.append("<Text>");
            codec.encode(stringValue, buff);
            buff.append("</Text>");
          }
          else {
            buff.append("<Text type=\"" + typeName + "\">");
            codec.encode(stringValue, buff);
            buff.append("</Text>");
          }
        }
                     
        // Subject
        String subject = chatActionReport.getSubject();
        // Subject follows the Text path exactly: fixed type 212, a StringField wrapper, and an
        // element named Subject.
        if (subject != null) {
          short subjectCodecType = 212;
          Codec<MessageElement> codec = codecFactory.getCodecByType(subjectCodecType);
          StringField stringValue = StringField.createStringField(subject);
          String typeName = codec.getRelativeClass().getSimpleName();
          if (typeName.equals(StringField.class.getSimpleName())) {
            buff.append("<Subject>");
            codec.encode(stringValue, buff);
            buff.append("</Subject>");
          }
          else {
            buff.append("<Subject type=\"" + typeName + "\">");
            codec.encode(stringValue, buff);
            buff.append("</Subject>");
          }
        }
                     
        // Time
        DateField time = chatActionReport.getTime();
        // The element is named Time rather than DateField, although the plain-form check still
        // compares the codec's class with DateField. decode matches the literal Time and uses
        // codec type 218.
        if (time != null) {
          short timeCodecType = time.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(timeCodecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals(DateField.class.getSimpleName())) {
              buff.append("<Time>");
              codec.encode(time, buff);                      
              buff.append("</Time>");
            }
            else {
              buff.append("<Time type=\"" + className + "\">");
              codec.encode(time, buff);                      
              buff.append("</Time>");
            }
          }
        }
                     
        // Type
        ChatActionType type = chatActionReport.getType();
        // Likewise, the element is named Type while the check compares the codec's class with
        // ChatActionType. decode reads the plain form back with codec type 151.
        if (type != null) {
          short typeCodecType = type.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(typeCodecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals(ChatActionType.class.getSimpleName())) {
              buff.append("<Type>");
              codec.encode(type, buff);                      
              buff.append("</Type>");
            }
            else {
              buff.append("<Type type=\"" + className + "\">");
              codec.encode(type, buff);                      
              buff.append("</Type>");
            }
          }
        }
                     
        // Status
        Status status = chatActionReport.getStatus();
        // Status is written like the other object fields, and its element name equals the class
        // name. decode uses codec type 258 for the plain form.
        if (status != null) {
          short statusCodecType = status.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(statusCodecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals(Status.class.getSimpleName())) {
              buff.append("<Status>");
              codec.encode(status, buff);                      
              buff.append("</Status>");
            }
            else {
              buff.append("<Status type=\"" + className + "\">");
              codec.encode(status, buff);                      
              buff.append("</Status>");
            }
          }
        }
                     
        // Reason
        String reason = chatActionReport.getReason();
        // Reason uses the same fixed type 212 and StringField wrapping as Text and Subject.
        if (reason != null) {
          short reasonCodecType = 212;
          Codec<MessageElement> codec = codecFactory.getCodecByType(reasonCodecType);
          StringField stringValue = StringField.createStringField(reason);
          String typeName = codec.getRelativeClass().getSimpleName();
          if (typeName.equals(StringField.class.getSimpleName())) {
            buff.append("<Reason>");
            codec.encode(stringValue, buff);
            buff.append("</Reason>");
          }
          else {
            buff.append("<Reason type=\"" + typeName + "\">");
            codec.encode(stringValue, buff);
            buff.append("</Reason>");
          }
        }
        
               
        // Custom fields come after every standard element. decode depends on this order, because a
        // custom tag ends its field loop.
        encodeCustomFields(chatActionReport, buff);
      }
    }
    else
      throw new IllegalArgumentException("Bad buffer used");
  }
  
  /**
   * Reads one report from the front of the StringBuilder, deleting each element as it is consumed,
   * so on return the buffer begins with whatever follows the parsed fields. When the context is a
   * String, it names the enclosing element whose closing tag ends the loop.
   */
  public ChatActionReport decode(Object buffer, Object context) throws MarshallingException
  {    
    // As in encode, any other buffer type raises IllegalArgumentException, and no report is
    // created in that case.
    if (buffer instanceof StringBuilder)
    {
      StringBuilder buff = (StringBuilder)buffer;          
      // The report comes from the object factory. Its runtime class is what the reflective setter
      // search and the UnknownField owner name below depend on.
      ChatActionReport res = objectFactory.newChatActionReport();
      // Default name of the enclosing element. Example: with context Report the loop stops at
      // </Report>; with a null or non-String context it stops at </ChatActionReport>.
      String relativeName = "ChatActionReport";
      if (context != null && context instanceof String)
        relativeName = (String)context;
        
      String pattern = null;
      
      try
      {
        // Starts empty so the loop condition passes on the first pass. Each pass overwrites it
        // with the text of the next tag.
        String readField = "";
        // The loop stops at the enclosing closing tag, at </custom>, or at any tag containing
        // custom type=. The stopping tag itself is not deleted, so decodeCustomFields and the
        // caller find it at the front of the buffer.
        while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0)
        {    
          // Takes everything between the first character and the first '>', which assumes the
          // buffer starts with '<'. Example: for <Text type="X">hi</Text> readField is Text
          // type="X", and for </ChatActionReport> it is /ChatActionReport. With no '>' left,
          // indexOf returns -1, substring throws, and the catch below ends decoding.
          readField = buff.substring(1, buff.indexOf(">")); 
          
          // MessageRouting
          if (readField.equals(MessageRouting.class.getSimpleName())) {
            // Plain form: the tag equals the class name exactly, which encode writes only when the
            // codec's class matched the expected one.
            pattern = "<" + MessageRouting.class.getSimpleName() + ">";         
            // Deletes everything up to and including the opening tag, leaving the element's
            // content at the front of the buffer for the child codec.
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // The plain tag carries no type information, so fixed codec type 6 is used rather than
            // a type read from the text.
            short messageRoutingCodecType = 6;
            Codec<MessageElement> codec = codecFactory.getCodecByType(messageRoutingCodecType);
            // The child codec reads its content from the front of the same buffer. The result is
            // cast to MessageRouting, and a failed cast is not caught by this method.
            res.setMessageRouting((MessageRouting)codec.decode(buff, readField));
    
            pattern = "</" + MessageRouting.class.getSimpleName() + ">"; 
            // Deletes through the matching closing tag, which also discards anything the child
            // codec left unread before it.
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
         
            continue;
          }
          // Typed form, written by encode when the codec's class differs. The name must be
          // followed by a single space and type=.
          if (readField.startsWith(MessageRouting.class.getSimpleName() + " type=")) {
            pattern = "type=";
            // Example: for readField MessageRouting type="N", pos is 15, the index just after the
            // space that follows the 14-character name.
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              // pos-1 drops that space, so name is MessageRouting. The same name forms the setter
              // name and the closing tag deleted below.
              String name = readField.substring(0, pos-1);
              // Starting at pos+6 skips type= and the opening quote, and length()-1 drops the
              // closing quote. With the example above, N is what reaches XMLProtocolUtil.getType.
              String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
              // Deletes the opening tag, attribute included, so the content is at the front of the
              // buffer before the codec runs.
              buff.delete(0, buff.indexOf(">") + 1);
              
              // The typed form is resolved by name, not by the fixed type number. If no codec is
              // found, the content is skipped by the closing-tag delete below.
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  // The setter is looked up by name among the public methods of the report's
                  // runtime class. Only the first method named set plus the element name is tried,
                  // and getMethods returns methods in no fixed order.
                  Method[] methods = res.getClass().getMethods();
                  for (Method method : methods) {
                    if (method.getName().equals("set" + name)) {
                      // The content is decoded only after a setter is found. With no matching
                      // setter, the element is dropped unread and the delete below skips it.
                      Object obj = codec.decode(buff, name);
                      // The decoded object passes through XMLProtocolUtil.getUnwrappedField before
                      // invoke. An argument that does not fit the setter makes invoke throw, and
                      // the catch below logs that.
                      method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                }
                catch (Exception e) {
                  // A failure in the decode or the invoke is logged and swallowed. The field stays
                  // unset, and parsing continues with the closing-tag delete.
                  log.error(e.getMessage());                
                }
              }
              
              // Runs whether or not a codec or setter was found, so a typed element is consumed
              // even when nothing was decoded from it.
              pattern = "</" + name + ">"; 
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
                        
            continue;
          }
          
          // ChatActionID
          if (readField.equals(ChatActionID.class.getSimpleName())) {
            pattern = "<" + ChatActionID.class.getSimpleName() + ">";         
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // Plain ChatActionID tags use fixed codec type 359. The typed variant below works
            // exactly as described for MessageRouting.
            short chatActionIDCodecType = 359;
            Codec<MessageElement> codec = codecFactory.getCodecByType(chatActionIDCodecType);
            res.setChatActionID((ChatActionID)codec.decode(buff, readField));
    
            pattern = "</" + ChatActionID.class.getSimpleName() + ">"; 
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
         
            continue;
          }
          if (readField.startsWith(ChatActionID.class.getSimpleName() + " type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos-1);
              String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for (Method method : methods) {
                    if (method.getName().equals("set" + name)) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                }
                catch (Exception e) {
                  log.error(e.getMessage());                
                }
              }
              
              pattern = "</" + name + ">"; 
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
                        
            continue;
          }
          
          // ConversationID
          if (readField.equals(ConversationID.class.getSimpleName())) {
            pattern = "<" + ConversationID.class.getSimpleName() + ">";         
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // Plain ConversationID tags use fixed codec type 182, matching the number noted on the
            // encode side.
            short conversationIDCodecType = 182;
            Codec<MessageElement> codec = codecFactory.getCodecByType(conversationIDCodecType);
            res.setConversationID((ConversationID)codec.decode(buff, readField));
    
            pattern = "</" + ConversationID.class.getSimpleName() + ">"; 
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
         
            continue;
          }
          if (readField.startsWith(ConversationID.class.getSimpleName() + " type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos-1);
              String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for (Method method : methods) {
                    if (method.getName().equals("set" + name)) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                }
                catch (Exception e) {
                  log.error(e.getMessage());                
                }
              }
              
              pattern = "</" + name + ">"; 
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
                        
            continue;
          }
          
          // ClientConversationID
          if (readField.equals(ClientConversationID.class.getSimpleName())) {
            pattern = "<" + ClientConversationID.class.getSimpleName() + ">";         
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // Plain ClientConversationID tags use fixed codec type 183.
            short clientConversationIDCodecType = 183;
            Codec<MessageElement> codec = codecFactory.getCodecByType(clientConversationIDCodecType);
            res.setClientConversationID((ClientConversationID)codec.decode(buff, readField));
    
            pattern = "</" + ClientConversationID.class.getSimpleName() + ">"; 
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
         
            continue;
          }
          if (readField.startsWith(ClientConversationID.class.getSimpleName() + " type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos-1);
              String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for (Method method : methods) {
                    if (method.getName().equals("set" + name)) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                }
                catch (Exception e) {
                  log.error(e.getMessage());                
                }
              }
              
              pattern = "</" + name + ">"; 
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
                        
            continue;
          }
          
          // Distrib
          if (readField.equals(Distrib.class.getSimpleName())) {
            pattern = "<" + Distrib.class.getSimpleName() + ">";         
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // Plain Distrib tags use fixed codec type 9.
            short distribCodecType = 9;
            Codec<MessageElement> codec = codecFactory.getCodecByType(distribCodecType);
            res.setDistrib((Distrib)codec.decode(buff, readField));
    
            pattern = "</" + Distrib.class.getSimpleName() + ">"; 
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
         
            continue;
          }
          if (readField.startsWith(Distrib.class.getSimpleName() + " type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos-1);
              String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for (Method method : methods) {
                    if (method.getName().equals("set" + name)) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                }
                catch (Exception e) {
                  log.error(e.getMessage());                
                }
              }
              
              pattern = "</" + name + ">"; 
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
                        
            continue;
          }
          
          // Text
          if (readField.equals("Text")) {
            pattern = "<Text>";         
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            short textCodecType = 212;
            Codec<MessageElement> codec = codecFactory.getCodecByType(textCodecType);
            // Decoded with type 212 as a StringField and stored as its value, which undoes the
            // wrapping done in encode.
            res.setText(((StringField)codec.decode(buff, readField)).getValue());
    
            pattern = "</Text>"; 
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
         
            continue;
          }
          if (readField.startsWith("Text type=")) {
            // For a typed Text element, the reflective path looks up setText, the same setter that
            // the plain form calls directly.
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos-1);
              String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for (Method method : methods) {
                    if (method.getName().equals("set" + name)) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                }
                catch (Exception e) {
                  log.error(e.getMessage());                
                }
              }
              
              pattern = "</" + name + ">"; 
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
                        
            continue;
          }
          
          // Subject
          if (readField.equals("Subject")) {
            pattern = "<Subject>";         
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            short subjectCodecType = 212;
            Codec<MessageElement> codec = codecFactory.getCodecByType(subjectCodecType);
            // Subject mirrors Text: type 212, cast to StringField, and getValue passed to
            // setSubject.
            res.setSubject(((StringField)codec.decode(buff, readField)).getValue());
    
            pattern = "</Subject>"; 
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
         
            continue;
          }
          if (readField.startsWith("Subject type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos-1);
              String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for (Method method : methods) {
                    if (method.getName().equals("set" + name)) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                }
                catch (Exception e) {
                  log.error(e.getMessage());                
                }
              }
              
              pattern = "</" + name + ">"; 
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
                        
            continue;
          }
          
          // Time
          if (readField.equals("Time")) {
            pattern = "<Time>";         
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // Matches the literal Time that encode writes, and uses fixed codec type 218 with a
            // cast to DateField.
            short timeCodecType = 218;
            Codec<MessageElement> codec = codecFactory.getCodecByType(timeCodecType);
            res.setTime((DateField)codec.decode(buff, readField));
    
            pattern = "</Time>"; 
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
         
            continue;
          }
          if (readField.startsWith("Time type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos-1);
              String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for (Method method : methods) {
                    if (method.getName().equals("set" + name)) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                }
                catch (Exception e) {
                  log.error(e.getMessage());                
                }
              }
              
              pattern = "</" + name + ">"; 
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
                        
            continue;
          }
          
          // Type
          if (readField.equals("Type")) {
            pattern = "<Type>";         
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // Matches the literal Type that encode writes, and uses fixed codec type 151 with a
            // cast to ChatActionType.
            short typeCodecType = 151;
            Codec<MessageElement> codec = codecFactory.getCodecByType(typeCodecType);
            res.setType((ChatActionType)codec.decode(buff, readField));
    
            pattern = "</Type>"; 
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
         
            continue;
          }
          if (readField.startsWith("Type type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos-1);
              String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for (Method method : methods) {
                    if (method.getName().equals("set" + name)) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                }
                catch (Exception e) {
                  log.error(e.getMessage());                
                }
              }
              
              pattern = "</" + name + ">"; 
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
                        
            continue;
          }
          
          // Status
          if (readField.equals(Status.class.getSimpleName())) {
            pattern = "<" + Status.class.getSimpleName() + ">";         
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // Plain Status tags use fixed codec type 258.
            short statusCodecType = 258;
            Codec<MessageElement> codec = codecFactory.getCodecByType(statusCodecType);
            res.setStatus((Status)codec.decode(buff, readField));
    
            pattern = "</" + Status.class.getSimpleName() + ">"; 
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
         
            continue;
          }
          if (readField.startsWith(Status.class.getSimpleName() + " type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos-1);
              String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for (Method method : methods) {
                    if (method.getName().equals("set" + name)) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                }
                catch (Exception e) {
                  log.error(e.getMessage());                
                }
              }
              
              pattern = "</" + name + ">"; 
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
                        
            continue;
          }
          
          // Reason
          if (readField.equals("Reason")) {
            pattern = "<Reason>";         
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            short reasonCodecType = 212;
            Codec<MessageElement> codec = codecFactory.getCodecByType(reasonCodecType);
            // Reason mirrors Text and Subject: type 212, cast to StringField, and getValue stored.
            res.setReason(((StringField)codec.decode(buff, readField)).getValue());
    
            pattern = "</Reason>"; 
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
         
            continue;
          }
          if (readField.startsWith("Reason type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos-1);
              String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for (Method method : methods) {
                    if (method.getName().equals("set" + name)) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                }
                catch (Exception e) {
                  log.error(e.getMessage());                
                }
              }
              
              pattern = "</" + name + ">"; 
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
                        
            continue;
          }
          
                    
          // Custom
          pattern = "type=";          
          // Any other tag carrying type= is treated as a custom field, unless its text contains
          // custom anywhere. Example: Extra type="N" gives the name Extra and the type text N.
          int pos = readField.indexOf(pattern);
          if (pos > 0 && readField.indexOf("custom") < 0) {
            String name = readField.substring(0, pos-1);
            // Same slicing as for the typed standard fields: skip type= and a quote, then drop the
            // final quote.
            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
            buff.delete(0, buff.indexOf(">") + 1);
            
            // With no codec for the name, nothing is stored, but the element is still removed
            // through its closing tag below.
            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
            if (codec != null) {
              // Unlike the typed standard fields, a failure here is not caught locally, so it
              // leaves decode. The exception is StringIndexOutOfBoundsException, which the outer
              // catch absorbs.
              Object cf = codec.decode(buff, name);
              // The unwrapped value is passed to forceCustomField under the element name instead
              // of going through a named setter.
              res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
            }
            
            pattern = "</" + name + ">"; 
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            
            continue;
          }
          else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) { // Unknown field
            // Unknown plain element: the tag has no slash and no custom, and no branch above
            // matched it. Example: <Note>abc</Note> gives readField Note.
            pattern = "</" + readField + ">";
            
            // With a listener, the text between the opening and closing tags is read without being
            // parsed, so any nested markup is handed over as raw text.
            if (listener != null) {
              pattern = "<" + readField + ">";
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
              pattern = "</" + readField + ">"; 
              // Only reads the value here; the closing-tag delete after the if-else removes it
              // from the buffer.
              String value = buff.substring(0, buff.indexOf(pattern));
              
              // The owner name is the simple name of the first interface of the report's runtime
              // class, so that class must implement at least one interface or the [0] index
              // throws.
              UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
              // The listener receives the report, the element name and the captured value. This
              // codec sets nothing on the report for the field.
              listener.onUnknownField(res, readField, uf);
            }
            else
              log.warn("Field " + readField + " has been removed from ChatActionReport");
            
            // The element is removed through its closing tag in both branches, so an unknown field
            // does not stop decoding.
            pattern = "</" + readField + ">"; 
            buff.delete(0, buff.indexOf(pattern) + pattern.length()); 
            
            continue;
          }
          else if (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0)
          {
            // Reached by a closing tag or custom tag that does not end the loop, such as a stray
            // </Note>. Decoding stops with an error log, and the break still lets
            // decodeCustomFields run.
            log.error("Unexpected read field " + readField + " has been removed from ChatActionReport");
            break;
          }
        }
        
        // Runs after the loop ends normally or through break, with the stopping tag still at the
        // front of the buffer.
        decodeCustomFields(res, buff);
      }
      catch (StringIndexOutOfBoundsException e) { }
      
      // A StringIndexOutOfBoundsException from any substring in the try, for example when no '>'
      // is left, is absorbed by the empty catch. The partly filled report is returned, and
      // decodeCustomFields is skipped.
      return res;
    }
    else
      throw new IllegalArgumentException("Bad buffer used");
  }
  
  /**
   * Delegates to XMLProtocolUtil with this codec's factory. encode calls it last, so custom fields
   * follow the standard elements.
   */
  public void encodeCustomFields(ChatActionReport chatActionReport, Object buffer) throws MarshallingException
  {
    XMLProtocolUtil.encodeCustomFields(chatActionReport, buffer, codecFactory);
  }
    
  /**
   * A buffer that is not a StringBuilder is ignored here rather than rejected, unlike encode and
   * decode, which throw IllegalArgumentException.
   */
  public void decodeCustomFields(ChatActionReport chatActionReport, Object buff) throws MarshallingException
  {
    if (buff instanceof StringBuilder) {
      XMLProtocolUtil.decodeCustomObject(chatActionReport, (StringBuilder)buff, codecFactory);
    }
  }
  
  /**
   * Returns ChatActionReport.class. encode compares the simple name of each child codec's relative
   * class in the same way to choose between a plain tag and a type attribute.
   */
  public Class<ChatActionReport> getRelativeClass()
  {
    return ChatActionReport.class;
  }
}
