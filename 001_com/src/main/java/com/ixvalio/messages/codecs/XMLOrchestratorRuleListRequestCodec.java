/*
 * Converts an OrchestratorRuleListRequest to and from XML-like text held in a StringBuilder, with
 * one element per field. Encoding looks up each field's codec in the CodecFactory by the field's
 * codec type and wraps that codec's output in a tag named after the field. Decoding reads tags
 * from the front of the same kind of buffer, consuming text as it goes, and hands each element
 * body to a codec taken from the factory. Tags it does not know go to the MarshallingListener if
 * one is set, or else are logged and skipped. Custom fields are handled through XMLProtocolUtil
 * after the known fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ORLReqID;
import com.ixvalio.messages.fields.OrchestratorType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrchestratorRuleListRequest;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XML encoder/decoder for message content.
 */
public class XMLOrchestratorRuleListRequestCodec implements OrchestratorRuleListRequestCodec {
  /**
   * Receives warnings for dropped fields and errors thrown by reflective setter calls during
   * decode.
   */
  private static final Logger log = LoggerFactory.getLogger(XMLOrchestratorRuleListRequestCodec.class);

  /** CodecFactory used **/
  protected CodecFactory codecFactory;

  /**
   * Creates the empty request instance that decode fills in.
   */
  protected STObjectFactory objectFactory;

  /**
   * Receives unknown fields during decode; when null, such fields are only logged and skipped.
   */
  protected MarshallingListener listener;

  /**
   * Default constructor
   */
  public XMLOrchestratorRuleListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
    // Neither constructor checks for null, unlike the setters, so a null factory only shows up as
    // a NullPointerException once encode or decode reaches it.
    this.codecFactory = codecFactory;
    // The listener stays null with this constructor, so decode logs unknown fields instead of
    // reporting them.
    this.objectFactory = objectFactory;
  }

  /**
   * Full constructor
   */
  public XMLOrchestratorRuleListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory,
      MarshallingListener listener) {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
    this.listener = listener;
  }

  /**
   * Set CodecFactory
   */
  @Override
  public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
    // Rejects null here so later encode and decode calls can dereference the factory.
    if (codecFactory == null) {
      throw new IllegalArgumentException("CodecFactory is null");
    }
    this.codecFactory = codecFactory;
  }

  /**
   * Set STObjectFactory
   */
  @Override
  public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
    if (objectFactory == null) {
      throw new IllegalArgumentException("STObjectFactory is null");
    }
    this.objectFactory = objectFactory;
  }

  /**
   * Encode message content
   */
  @Override
  public void encode(OrchestratorRuleListRequest orchestratorRuleListRequest, Object buffer)
      throws MarshallingException {
    // Only StringBuilder buffers are accepted and anything else throws IllegalArgumentException; a
    // null request with a valid buffer appends nothing.
    if (buffer instanceof StringBuilder) {
      StringBuilder buff = (StringBuilder) buffer;
      if (orchestratorRuleListRequest != null) {
        // Encode MessageRouting
        MessageRouting messageRouting = orchestratorRuleListRequest.getMessageRouting();
        // Fields are written in a fixed order: MessageRouting, ORLReqID, OrchestratorType, then
        // custom fields. A null field, or one whose codec type has no registered codec, is skipped
        // with no output.
        if (messageRouting != null) {
          short messageRoutingCodecType = messageRouting.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(messageRoutingCodecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            // A bare tag is written when the codec's class simple name matches the tag name;
            // otherwise a type attribute records that name, e.g. <MessageRouting type="X"> for a
            // codec whose relative class is X, and decode reads it back to pick the codec by name.
            if (className.equals("MessageRouting")) {
              buff.append("<MessageRouting" + ">");
              codec.encode(messageRouting, buff);
              buff.append("</MessageRouting>");
            } else {
              buff.append("<MessageRouting" + " type=\"" + className + "\">");
              codec.encode(messageRouting, buff);
              buff.append("</MessageRouting>");
            }
          }
        }

        // Encode ORLReqID
        ORLReqID orlReqID = orchestratorRuleListRequest.getORLReqID();
        // Same pattern as MessageRouting: the codec is chosen by the field's own codec type and
        // its output is wrapped in an ORLReqID tag.
        if (orlReqID != null) {
          short orlReqIDCodecType = orlReqID.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(orlReqIDCodecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("ORLReqID")) {
              buff.append("<ORLReqID" + ">");
              codec.encode(orlReqID, buff);
              buff.append("</ORLReqID>");
            } else {
              buff.append("<ORLReqID" + " type=\"" + className + "\">");
              codec.encode(orlReqID, buff);
              buff.append("</ORLReqID>");
            }
          }
        }

        // Encode OrchestratorType
        OrchestratorType orchestratorType = orchestratorRuleListRequest.getOrchestratorType();
        // Same pattern again, wrapped in an OrchestratorType tag.
        if (orchestratorType != null) {
          short orchestratorTypeCodecType = orchestratorType.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(orchestratorTypeCodecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("OrchestratorType")) {
              buff.append("<OrchestratorType" + ">");
              codec.encode(orchestratorType, buff);
              buff.append("</OrchestratorType>");
            } else {
              buff.append("<OrchestratorType" + " type=\"" + className + "\">");
              codec.encode(orchestratorType, buff);
              buff.append("</OrchestratorType>");
            }
          }
        }

        // Encode any custom fields
        encodeCustomFields(orchestratorRuleListRequest, buff);
      }
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  /**
   * Decode message content
   */
  @Override
  public OrchestratorRuleListRequest decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof StringBuilder) {
      StringBuilder buff = (StringBuilder) buffer;
      // The result is created before parsing so that a partly filled request can be returned if
      // the buffer ends early.
      OrchestratorRuleListRequest res = objectFactory.newOrchestratorRuleListRequest();
      String relativeName = "OrchestratorRuleListRequest";
      // The context names the closing tag that ends this element, so the request can be nested
      // under another tag name; the default is OrchestratorRuleListRequest.
      if (context != null && context instanceof String) {
        relativeName = (String) context;
      }
      String pattern = null;
      try {
        String readField = "";
        // Stops at this element's closing tag or at the start of the custom section (a /custom tag
        // or any tag containing custom type=), leaving that part for decodeCustomFields.
        while (!readField.equals("/" + relativeName) && !readField.equals("/custom")
            && readField.indexOf("custom type=") < 0) {
          // Takes the text from the second character up to the first '>' as the current tag,
          // assuming the buffer starts with '<'; e.g. for <ORLReqID>7</ORLReqID> readField is
          // ORLReqID. If no '>' remains, substring throws and the catch below returns what was
          // decoded so far.
          readField = buff.substring(1, buff.indexOf(">"));
          if (readField.equals("MessageRouting")) {
            pattern = "<MessageRouting>";
            // Drops everything through the opening tag so the field codec sees only the element
            // body; the closing tag is removed separately after decoding.
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // Untyped elements always use this fixed codec type for the field rather than a lookup
            // by name.
            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
            res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
            pattern = "</MessageRouting>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          } else if (readField.startsWith("MessageRouting type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              // Splits a typed tag into field name and codec name: for MessageRouting type="X" (23
              // chars), pos is 15, name is substring(0, 14) = MessageRouting and the quoted value
              // is substring(21, 22) = X, which XMLProtocolUtil.getType turns into the codec name.
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()
                  - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  // Finds the first public method named set plus the field name by reflection,
                  // decodes the body with the named codec and passes it the unwrapped result; any
                  // exception is logged and decoding goes on with the next tag.
                  Method[] methods = res.getClass().getMethods();
                  for (Method method : methods) {
                    if (method.getName().equals("set" + name)) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                } catch (Exception e) {
                  log.error(e.getMessage());
                }
              }
              // The closing tag is removed whether or not a codec was found, so an element with an
              // unknown codec name is skipped.
              pattern = "</" + name + ">";
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
          } else if (readField.equals("ORLReqID")) {
            pattern = "<ORLReqID>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // Fixed codec type for untyped ORLReqID elements, as for MessageRouting.
            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 238);
            res.setORLReqID((ORLReqID) codec.decode(buff, readField));
            pattern = "</ORLReqID>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          } else if (readField.startsWith("ORLReqID type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            // Same typed-element handling as MessageRouting, with the setter located by the name
            // taken from the tag.
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()
                  - 1));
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
                } catch (Exception e) {
                  log.error(e.getMessage());
                }
              }
              pattern = "</" + name + ">";
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
          } else if (readField.equals("OrchestratorType")) {
            pattern = "<OrchestratorType>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // Fixed codec type for untyped OrchestratorType elements.
            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 239);
            res.setOrchestratorType((OrchestratorType) codec.decode(buff, readField));
            pattern = "</OrchestratorType>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          } else if (readField.startsWith("OrchestratorType type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            // Same typed-element handling as the two fields above.
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()
                  - 1));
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
                } catch (Exception e) {
                  log.error(e.getMessage());
                }
              }
              pattern = "</" + name + ">";
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
          } else {
            // Any other tag with a type attribute and no "custom" in it is treated as an extra
            // field: it is decoded by the named codec and stored with forceCustomField under the
            // tag name instead of through a setter.
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom") < 0) {
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()
                  - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                Object cf = codec.decode(buff, name);
                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
              }
              pattern = "</" + name + ">";
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            } else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
              // From here down is to handle unknown field
              pattern = "</" + readField + ">";
              // With a listener, the raw text between the opening and closing tags is reported as
              // an UnknownField labelled with the simple name of the first interface the result
              // class implements; without one, only a warning is logged.
              if (listener != null) {
                pattern = "<" + readField + ">";
                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                pattern = "</" + readField + ">";
                String value = buff.substring(0, buff.indexOf(pattern));
                UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                listener.onUnknownField(res, readField, uf);
              } else {
                log.warn("Field " + readField + " has been" + " removed from OrchestratorRuleListRequest");
              }
              // In both cases the element is consumed through its closing tag so the loop moves on
              // to the next one.
              pattern = "</" + readField + ">";
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            } else if (readField.equals("/" + relativeName) || readField.equals("/custom")
                || readField.indexOf("custom type=") >= 0) {
              // Reached on the end markers; they stay in the buffer for decodeCustomFields.
              break;
            } else {
              // Any other tag, such as a stray closing tag, ends the loop after logging.
              log.error("Unexpected read field " + readField + " has been" + " removed from OrchestratorRuleListRequest");
              break;
            }
          }
        }
        // Custom fields are decoded from what remains, which starts at the marker that stopped the
        // loop. This step is skipped when the buffer ran out early.
        decodeCustomFields(res, buff);
        return res;
      } catch (StringIndexOutOfBoundsException e) {
        // end of buffer reached :/
        return res;
      }
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  /**
   * Encode any custom fields
   * 
   * @param orchestratorRuleListRequest
   *          custom fields will be read from this instance
   * @param buffer
   *          encode to this buffer
   * @throws MarshallingException
   *           if marshalling content in the buffer fails
   */
  @Override
  public void encodeCustomFields(OrchestratorRuleListRequest orchestratorRuleListRequest, Object buffer)
      throws MarshallingException {
    // Delegates to XMLProtocolUtil, which writes the request's custom fields using the same
    // CodecFactory.
    XMLProtocolUtil.encodeCustomFields(orchestratorRuleListRequest, buffer, codecFactory);
  }

  /**
   * Decode any custom fields from provided buffer
   * 
   * @param orchestratorRuleListRequest
   *          instance will have custom fields set
   * @param buff
   *          read from this buffer
   * @throws MarshallingException
   *           if marshalling content in the buffer fails
   */
  @Override
  public void decodeCustomFields(OrchestratorRuleListRequest orchestratorRuleListRequest, Object buff)
      throws MarshallingException {
    // Buffers that are not a StringBuilder are ignored here without error, unlike in encode and
    // decode.
    if (buff instanceof StringBuilder) {
      XMLProtocolUtil.decodeCustomObject(orchestratorRuleListRequest, (StringBuilder) buff, codecFactory);
    }
  }

  /**
   * Get the class the Codec encodes/decodes
   * 
   * @return message class
   */
  @Override
  public Class<OrchestratorRuleListRequest> getRelativeClass() {
    return OrchestratorRuleListRequest.class;
  }
}
