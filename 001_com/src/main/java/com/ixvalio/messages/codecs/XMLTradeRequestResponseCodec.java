package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradeReportStatus;
import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeRequestResponse;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/***********************************************************************************************************************
 * This class implements the encoding/decoding mechanism of a TradeRequestResponse instance to/from a XML buffer. *
 **********************************************************************************************************************/
public class XMLTradeRequestResponseCodec implements TradeRequestResponseCodec {
  private static final Logger log = LoggerFactory.getLogger(XMLTradeRequestResponseCodec.class);

  protected CodecFactory codecFactory;
  protected STObjectFactory objectFactory;
  protected MarshallingListener listener;

  public XMLTradeRequestResponseCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
  }

  public XMLTradeRequestResponseCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
    this.listener = listener;
  }

  /**
   * Unlike the constructors, which accept null, the setters reject null factories.
   */
  @Override
  public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
    if (codecFactory == null) {
      throw new IllegalArgumentException("CodecFactory is null");
    } else {
      this.codecFactory = codecFactory;
    }
  }

  @Override
  public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
    if (objectFactory == null) {
      throw new IllegalArgumentException("STObjectFactory is null");
    } else {
      this.objectFactory = objectFactory;
    }
  }

  /**
   * The encoding method for a TradeRequestResponse object. Each field is encoded by the codec registered for its
   * codec type.
   *
   * @param tradeRequestResponse Object to be encoded.
   * @param buffer Contains the result of the encoding
   *
   * @throws com.ixvalio.messages.marshalling.MarshallingException
   */
  @Override
  public void encode(TradeRequestResponse tradeRequestResponse, Object buffer) throws MarshallingException {
    if (buffer instanceof StringBuilder) {
      StringBuilder buff = (StringBuilder) buffer;

      // If there is no object to encode, do nothing (the buffer is left unchanged).
      if (tradeRequestResponse != null) {

        // Encoding the MessageRouting if the object is not null.
        MessageRouting messageRouting = tradeRequestResponse.getMessageRouting();
        if (messageRouting != null) {
          // If the object is not null, get its codec from the factory via its type and encode it.
          short codecType = messageRouting.getCodecType();
          Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
          // A field whose codec type is not registered is omitted entirely from the output, with
          // no error.
          if (c != null) {
              String localType = c.getRelativeClass().getSimpleName();
              // The type attribute is written only when the codec's class differs from the field's
              // declared type; the decoder then picks the codec by that name instead of the fixed
              // type.
              if (localType.equals("MessageRouting")) {
                buff.append("<MessageRouting>");
                c.encode(messageRouting, buff);
                buff.append("</MessageRouting>");
            }
            else { // Add the polymorhical type to the start tag
                buff.append("<MessageRouting" + " " + "type=\"" + localType + "\"" + ">");
                c.encode(messageRouting, buff);
                buff.append("</MessageRouting>");
            }
          }
        }

        // Encoding the TradeReqID if the object is not null.
        TradeReqID tradeReqID = tradeRequestResponse.getTradeReqID();
        if (tradeReqID != null) {
          // If the object is not null, get its codec from the factory via its type and encode it.
          short codecType = tradeReqID.getCodecType();
          Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
          if (c != null) {
              String localType = c.getRelativeClass().getSimpleName();
              if (localType.equals("TradeReqID")) {
                buff.append("<TradeReqID>");
                c.encode(tradeReqID, buff);
                buff.append("</TradeReqID>");
            }
            else { // Add the polymorhical type to the start tag
                buff.append("<TradeReqID" + " " + "type=\"" + localType + "\"" + ">");
                c.encode(tradeReqID, buff);
                buff.append("</TradeReqID>");
            }
          }
        }

        // Encoding the TradeReportStatus if the object is not null.
        TradeReportStatus tradeReportStatus = tradeRequestResponse.getTradeReportStatus();
        if (tradeReportStatus != null) {
          // If the object is not null, get its codec from the factory via its type and encode it.
          short codecType = tradeReportStatus.getCodecType();
          Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
          if (c != null) {
              String localType = c.getRelativeClass().getSimpleName();
              if (localType.equals("TradeReportStatus")) {
                buff.append("<TradeReportStatus>");
                c.encode(tradeReportStatus, buff);
                buff.append("</TradeReportStatus>");
            }
            else { // Add the polymorhical type to the start tag
                buff.append("<TradeReportStatus" + " " + "type=\"" + localType + "\"" + ">");
                c.encode(tradeReportStatus, buff);
                buff.append("</TradeReportStatus>");
            }
          }
        }

        // Encoding the TradeStatus if the object is not null.
        TradeStatus tradeStatus = tradeRequestResponse.getTradeStatus();
        if (tradeStatus != null) {
          // If the object is not null, get its codec from the factory via its type and encode it.
          short codecType = tradeStatus.getCodecType();
          Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
          if (c != null) {
              String localType = c.getRelativeClass().getSimpleName();
              if (localType.equals("TradeStatus")) {
                buff.append("<TradeStatus>");
                c.encode(tradeStatus, buff);
                buff.append("</TradeStatus>");
            }
            else { // Add the polymorhical type to the start tag
                buff.append("<TradeStatus" + " " + "type=\"" + localType + "\"" + ">");
                c.encode(tradeStatus, buff);
                buff.append("</TradeStatus>");
            }
          }
        }

        // Encoding the OriginalTrade of type Trade if the object is not null.
        Trade originalTrade = tradeRequestResponse.getOriginalTrade();
        if (originalTrade != null) {
          // If the object is not null, get its codec from the factory via its type and encode it.
          short codecType = originalTrade.getCodecType();
          Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
          if (c != null) {
              String localType = c.getRelativeClass().getSimpleName();
              if (localType.equals("Trade")) {
                // The element is named after the property OriginalTrade, not its class Trade, so
                // the decoder matches on "OriginalTrade".
                buff.append("<OriginalTrade>");
                c.encode(originalTrade, buff);
                buff.append("</OriginalTrade>");
            }
            else { // Add the polymorhical type to the start tag
                buff.append("<OriginalTrade" + " " + "type=\"" + localType + "\"" + ">");
                c.encode(originalTrade, buff);
                buff.append("</OriginalTrade>");
            }
          }
        }

        // Encoding the Trades list, each entry wrapped in a tag named after its codec's class.
        List<Trade> group = tradeRequestResponse.getTrades();
        // getTrades must not return null here; an empty list writes no Trades element at all.
        int messageEltsNb = group.size();
        if (messageEltsNb > 0) {
          // Get the codec of each entry by its type and encode the entry.
          buff.append("<Trades>");
          for(int i=0;i<messageEltsNb;i++) {
            short codecType = group.get(i).getCodecType();
            Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
            // An entry whose codec type is not registered is dropped silently from the output.
            if (c != null) {
                // Add the polymorhical type to the start tag
                String localType = c.getRelativeClass().getSimpleName();
                // Entries use the codec class simple name as their tag, with no type attribute,
                // because the decoder looks the codec up by that tag name.
                buff.append("<" + localType + ">");
                c.encode(group.get(i), buff);
                buff.append("</" + localType + ">");
            }
          }
          buff.append("</Trades>");
        }

        // Encoding the Reason as a StringField; a type attribute is added only if the codec's class differs.
        String reason = tradeRequestResponse.getReason();
        if (reason != null) {
         
          // Reason is a plain String, so it is wrapped in a StringField and encoded with the codec
          // registered under type 212, the same type the decoder uses for an untyped Reason tag.
          short codecType = 212;
          Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
          StringField reasonField = StringField.createStringField(reason);
          // Unlike the other fields there is no null check on the codec here; an unregistered type
          // 212 throws NullPointerException.
          String localType = c.getRelativeClass().getSimpleName();

          if (localType.equals("StringField")) {
          buff.append("<Reason>");
          c.encode(reasonField, buff);
          buff.append("</Reason>");
        }
        else {
            buff.append("<Reason" + " " + "type=\"" + localType + "\"" + ">");
            c.encode(reasonField, buff);
            buff.append("</Reason>");
        }
        }

        // Encode the custom fields attached to the object.
        encodeCustomFields(tradeRequestResponse, buff);
      }
    } else {
      // Only StringBuilder buffers are supported; any other buffer type, including null, is
      // rejected.
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

    /**
   * Decodes a portion of a XML buffer to a new object instance.
   *
   * @param buffer Contains the XML buffer to be decoded.
   * @param context Contains a String indicating the name the object was given when encoded. When present, it is
   *   the name of the tag that closes the object's data.
   *
   * @return The decoded object (TradeRequestResponse).
   *
   * @throws com.ixvalio.messages.marshalling.MarshallingException
   */
  @Override
  public TradeRequestResponse decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof StringBuilder) {
      StringBuilder buff = (StringBuilder) buffer;
      // A fresh object is created per call, so fields absent from the buffer keep the factory
      // defaults.
      TradeRequestResponse res = objectFactory.newTradeRequestResponse();
      String relativeName = "TradeRequestResponse";

      String relative = null;
      // A String context replaces the default closing tag name, which lets this object be decoded
      // when nested under a property name such as OriginalTrade.
      if (context != null && (context instanceof String)) {
        relativeName = (String) context;
      }

      try {

          String readField = "";
          // The loop stops at the closing tag of this object's name (taken from context, else
          // "/TradeRequestResponse"), at a "/custom" tag, or at a start tag carrying "custom
          // type=", so the custom section is left in the buffer for decodeCustomFields.
          while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && !(readField.indexOf("custom type=") >=0)) {
              // Reads the text between the first character and the first '>' as the current tag;
              // the buffer is assumed to start with '<'. When no '>' remains, substring throws
              // StringIndexOutOfBoundsException, which ends decoding through the catch below.
              readField = buff.substring(1, buff.indexOf(">"));
              if (readField.equals("MessageRouting")) {
               relative = "<MessageRouting>";
               buff.delete(0, buff.indexOf(relative) + relative.length()); 
               // The fixed codec types used for untyped tags must match the codec types of these
               // fields as registered in the factory, or the cast after decode fails.
               short codecType = 6;
               Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
               res.setMessageRouting((MessageRouting)c.decode(buff, readField));
               relative = "</MessageRouting>";
               buff.delete(0, buff.indexOf(relative) + relative.length());
            }
            else if (readField.startsWith("MessageRouting type=")) {
              relative = "type=";
              int pos = readField.indexOf(relative);

              // A type attribute at position 0 or a tag containing "custom type=" is ignored here,
              // and nothing is consumed from the buffer; the loop condition then ends on it.
              if (pos > 0 && (readField.indexOf("custom type=") < 0)) {
                // For "MessageRouting type=\"X\"", pos is 15, so name is "MessageRouting"
                // (stripping the space) and the attribute value starts after the opening quote and
                // ends before the final character.
                String name = readField.substring(0, pos-1);
                String type = XMLProtocolUtil.getType(readField.substring(pos + relative.length()+1, readField.length()-1));

                buff.delete(0, buff.indexOf(">") + 1);
                Codec<MessageElement> c = codecFactory.getCodecByName(type);
                if (c!=null) {
                try {

                  // The setter is looked up by name so that a polymorphic codec result can be
                  // passed to it; the first public method named "set" + name wins regardless of
                  // its parameter type.
                  Method[] methods=res.getClass().getMethods();
                  for (Method method: methods) {
                    // Find the setter of the field
                    if (method.getName().equals("set" + name)) {
                      Object obj = c.decode(buff, name);
                      Object unwrappedField = XMLProtocolUtil.getUnwrappedField(obj);
                      method.invoke(res, unwrappedField);
                      break;
                    }
                }
                }catch(Exception exc) {
                    log.error(exc.getMessage());
                }
                }

                relative = "</" + name + ">";
                buff.delete(0, buff.indexOf (relative) + relative.length());
              }            
            }
            else if (readField.equals("TradeReqID")) {
               relative = "<TradeReqID>";
               buff.delete(0, buff.indexOf(relative) + relative.length()); 
               short codecType = 197;
               Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
               res.setTradeReqID((TradeReqID)c.decode(buff, readField));
               relative = "</TradeReqID>";
               buff.delete(0, buff.indexOf(relative) + relative.length());
            }
            else if (readField.startsWith("TradeReqID type=")) {
              relative = "type=";
              int pos = readField.indexOf(relative);

              if (pos > 0 && (readField.indexOf("custom type=") < 0)) {
                String name = readField.substring(0, pos-1);
                String type = XMLProtocolUtil.getType(readField.substring(pos + relative.length()+1, readField.length()-1));

                buff.delete(0, buff.indexOf(">") + 1);
                Codec<MessageElement> c = codecFactory.getCodecByName(type);
                if (c!=null) {
                try {

                  Method[] methods=res.getClass().getMethods();
                  for (Method method: methods) {
                    // Find the setter of the field
                    if (method.getName().equals("set" + name)) {
                      Object obj = c.decode(buff, name);
                      Object unwrappedField = XMLProtocolUtil.getUnwrappedField(obj);
                      method.invoke(res, unwrappedField);
                      break;
                    }
                }
                }catch(Exception exc) {
                    log.error(exc.getMessage());
                }
                }

                relative = "</" + name + ">";
                buff.delete(0, buff.indexOf (relative) + relative.length());
              }            
            }
            else if (readField.equals("TradeReportStatus")) {
               relative = "<TradeReportStatus>";
               buff.delete(0, buff.indexOf(relative) + relative.length()); 
               short codecType = 135;
               Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
               res.setTradeReportStatus((TradeReportStatus)c.decode(buff, readField));
               relative = "</TradeReportStatus>";
               buff.delete(0, buff.indexOf(relative) + relative.length());
            }
            else if (readField.startsWith("TradeReportStatus type=")) {
              relative = "type=";
              int pos = readField.indexOf(relative);

              if (pos > 0 && (readField.indexOf("custom type=") < 0)) {
                String name = readField.substring(0, pos-1);
                String type = XMLProtocolUtil.getType(readField.substring(pos + relative.length()+1, readField.length()-1));

                buff.delete(0, buff.indexOf(">") + 1);
                Codec<MessageElement> c = codecFactory.getCodecByName(type);
                if (c!=null) {
                try {

                  Method[] methods=res.getClass().getMethods();
                  for (Method method: methods) {
                    // Find the setter of the field
                    if (method.getName().equals("set" + name)) {
                      Object obj = c.decode(buff, name);
                      Object unwrappedField = XMLProtocolUtil.getUnwrappedField(obj);
                      method.invoke(res, unwrappedField);
                      break;
                    }
                }
                }catch(Exception exc) {
                    log.error(exc.getMessage());
                }
                }

                relative = "</" + name + ">";
                buff.delete(0, buff.indexOf (relative) + relative.length());
              }            
            }
            else if (readField.equals("TradeStatus")) {
               relative = "<TradeStatus>";
               buff.delete(0, buff.indexOf(relative) + relative.length()); 
               short codecType = 134;
               Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
               res.setTradeStatus((TradeStatus)c.decode(buff, readField));
               relative = "</TradeStatus>";
               buff.delete(0, buff.indexOf(relative) + relative.length());
            }
            else if (readField.startsWith("TradeStatus type=")) {
              relative = "type=";
              int pos = readField.indexOf(relative);

              if (pos > 0 && (readField.indexOf("custom type=") < 0)) {
                String name = readField.substring(0, pos-1);
                String type = XMLProtocolUtil.getType(readField.substring(pos + relative.length()+1, readField.length()-1));

                buff.delete(0, buff.indexOf(">") + 1);
                Codec<MessageElement> c = codecFactory.getCodecByName(type);
                if (c!=null) {
                try {

                  Method[] methods=res.getClass().getMethods();
                  for (Method method: methods) {
                    // Find the setter of the field
                    if (method.getName().equals("set" + name)) {
                      Object obj = c.decode(buff, name);
                      Object unwrappedField = XMLProtocolUtil.getUnwrappedField(obj);
                      method.invoke(res, unwrappedField);
                      break;
                    }
                }
                }catch(Exception exc) {
                    log.error(exc.getMessage());
                }
                }

                relative = "</" + name + ">";
                buff.delete(0, buff.indexOf (relative) + relative.length());
              }            
            }
            else if (readField.equals("OriginalTrade")) {
               relative = "<OriginalTrade>";
               buff.delete(0, buff.indexOf(relative) + relative.length()); 
               short codecType = 16;
               Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
               res.setOriginalTrade((Trade)c.decode(buff, readField));
               relative = "</OriginalTrade>";
               buff.delete(0, buff.indexOf(relative) + relative.length());
            }
            else if (readField.startsWith("OriginalTrade type=")) {
              relative = "type=";
              int pos = readField.indexOf(relative);

              if (pos > 0 && (readField.indexOf("custom type=") < 0)) {
                String name = readField.substring(0, pos-1);
                String type = XMLProtocolUtil.getType(readField.substring(pos + relative.length()+1, readField.length()-1));

                buff.delete(0, buff.indexOf(">") + 1);
                Codec<MessageElement> c = codecFactory.getCodecByName(type);
                if (c!=null) {
                try {

                  Method[] methods=res.getClass().getMethods();
                  for (Method method: methods) {
                    // Find the setter of the field
                    if (method.getName().equals("set" + name)) {
                      Object obj = c.decode(buff, name);
                      Object unwrappedField = XMLProtocolUtil.getUnwrappedField(obj);
                      method.invoke(res, unwrappedField);
                      break;
                    }
                }
                }catch(Exception exc) {
                    log.error(exc.getMessage());
                }
                }

                relative = "</" + name + ">";
                buff.delete(0, buff.indexOf (relative) + relative.length());
              }            
            }
            else if (readField.equals("Trades")){
                relative = "<Trades>";

                // Skip the start tag of the list.
                buff.delete(0, buff.indexOf(relative) + relative.length());

                boolean hasNext = true;
                List<Trade> elementList = new ArrayList<Trade>();
                String localField = "";
                while(hasNext)
                {
                    // Each list entry's tag name is the codec name to decode it with, matching the
                    // encoder's use of the codec class simple name as the entry tag.
                    localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
                    if (!localField.equals("/Trades")) {
                        relative = "<" + localField + ">";
                        buff.delete(0, buff.indexOf(relative) + relative.length());

                        Codec<MessageElement> c = codecFactory.getCodecByName(localField);
                        // An entry whose tag names no registered codec is skipped through its
                        // closing tag and not added, so the list may be shorter than the encoded
                        // one.
                        if (c != null) {
                            // Decode the entry with the codec named by its tag.
                            Object addedValue = c.decode(buff, localField);
                            // Get the decoded value and add it as an element of the list.
                            elementList.add((Trade) XMLProtocolUtil.getUnwrappedField(addedValue));
                        }
                        relative = "</" + localField + ">";
                        buff.delete(0, buff.indexOf(relative) + relative.length());
                    }
                    else {
                        hasNext = false;
                    }
                }
              // The list is set even when empty, so an empty "<Trades></Trades>" yields an empty
              // list rather than leaving the previous value.
              res.setTrades(elementList);

              // Get the end of the list (end tag).
              relative = "</Trades>";
              buff.delete(0, buff.indexOf(relative) + relative.length());
            }
            else if (readField.equals("Reason")) {
               relative = "<Reason>";
               buff.delete(0, buff.indexOf(relative) + relative.length()); 
               short codecType = 212;
               Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
               res.setReason(((StringField)c.decode(buff, readField)).getValue());
               relative = "</Reason>";
               buff.delete(0, buff.indexOf(relative) + relative.length());
            }
            else if (readField.startsWith("Reason type=")) {
              relative = "type=";
              int pos = readField.indexOf(relative);

              if (pos > 0 && (readField.indexOf("custom type=") < 0)) {
                String name = readField.substring(0, pos-1);
                String type = XMLProtocolUtil.getType(readField.substring(pos + relative.length()+1, readField.length()-1));

                buff.delete(0, buff.indexOf(">") + 1);
                Codec<MessageElement> c = codecFactory.getCodecByName(type);
                if (c!=null) {
                try {

                  Method[] methods=res.getClass().getMethods();
                  for (Method method: methods) {
                    // Find the setter of the field
                    if (method.getName().equals("set" + name)) {
                      Object obj = c.decode(buff, name);
                      Object unwrappedField = XMLProtocolUtil.getUnwrappedField(obj);
                      method.invoke(res, unwrappedField);
                      break;
                    }
                }
                }catch(Exception exc) {
                    log.error(exc.getMessage());
                }
                }

                relative = "</" + name + ">";
                buff.delete(0, buff.indexOf (relative) + relative.length());
              }            
            }
            else if (readField.indexOf("type=") > 0 && readField.indexOf("custom") < 0) {
              relative = "type=";
              int pos = readField.indexOf(relative);

              if (pos > 0 && (readField.indexOf("custom") < 0)) {
                String name = readField.substring(0, pos-1);
                String type = XMLProtocolUtil.getType(readField.substring(pos + relative.length()+1, readField.length()-1));

                buff.delete(0, buff.indexOf(">") + 1);
                Codec<MessageElement> c = codecFactory.getCodecByName(type);
                if (c!=null) {
                Object cf = c.decode(buff, name);
                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                }
                relative = "</" + name + ">";
                buff.delete(0, buff.indexOf (relative) + relative.length());
              }
            }
            else if (readField.indexOf("/") >= 0 || readField.indexOf("custom") >= 0) {
                // A closing tag or custom tag that is not one of the loop's stop conditions aborts
                // the loop; the rest of the buffer, including that tag, is left unread apart from
                // custom fields.
                if (!(readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0)) {
                    log.error("Unexpected read field " + readField + " has been removed from TradeRequestResponse");
                    break;
                }
            }
            else {
            // Unknown plain tag: with a listener, its raw text up to the matching close tag is
            // handed over as an UnknownField; without one it is only logged. In both cases
            // everything through the close tag is dropped, so nesting of a same-named tag inside
            // would end the skip early.
            relative = "</" + readField + ">";
            if (listener != null) {
                    relative = "<" + readField + ">";
                    buff.delete(0, buff.indexOf(relative) + relative.length());
                    relative = "</" + readField + ">";
            String value = buff.substring(0, buff.indexOf (relative));
              // The UnknownField is labelled with the simple name of the first interface the
              // result class implements, so the factory's object must implement at least one
              // interface or this throws.
              UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
              listener.onUnknownField(res, readField, uf);
            }
            else {
                log.warn("Field " + readField + " has been removed from TradeRequestResponse");               
            }
                relative = "</" + readField + ">";
                buff.delete(0, buff.indexOf (relative) + relative.length());
          }
          }

          // Calling this methods ensures processing all custom fields (fields unknown to the protocoled object that
          // were added through the forceCustom interface).
          decodeCustomFields(res, buff);

      } catch (StringIndexOutOfBoundsException e) {
          // End of the buffer reached: return what has been decoded so far.
      }
      return res;
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  /**
   * Encodes the custom fields of the message element.
   *
   * @param tradeRequestResponse The object to be encoded.
   * @param buffer Contains the result of the encoding.
   * @throws com.ixvalio.messages.marshalling.MarshallingException
   */
  @Override
  public void encodeCustomFields(TradeRequestResponse tradeRequestResponse, Object buffer) throws MarshallingException {
    XMLProtocolUtil.encodeCustomFields(tradeRequestResponse, buffer, codecFactory);
  }

  /**
   * Decodes the custom fields remaining in the buffer into the given object.
   *
   * @param tradeRequestResponse the object which receives the decoded stream.
   * @param buff The buffer containing the data to be decoded.
   * @throws com.ixvalio.messages.marshalling.MarshallingException
   */
  @Override
  public void decodeCustomFields(TradeRequestResponse tradeRequestResponse, Object buff) throws MarshallingException {
    // Buffers that are not StringBuilder are ignored silently here rather than rejected as in
    // decode.
    if (buff instanceof StringBuilder) {
      XMLProtocolUtil.decodeCustomObject(tradeRequestResponse, (StringBuilder)buff, codecFactory);
    }
  }

  @Override
  public Class<TradeRequestResponse> getRelativeClass() {
    return TradeRequestResponse.class;
  }
}
