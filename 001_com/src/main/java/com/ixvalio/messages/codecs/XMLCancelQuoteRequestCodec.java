/*
 * Converts a CancelQuoteRequest to and from XML-like text held in a StringBuilder, handing each
 * field to a codec looked up in the shared CodecFactory. Encoding appends one element per set
 * field in a fixed order, adds a type attribute when the chosen codec's class name differs from
 * the field's declared type, then appends custom fields. Decoding reads the buffer from the front
 * one tag at a time and deletes each part once it is read. Known element names go to fixed codecs
 * and setters, typed elements go to a codec looked up by name, and untyped unknown elements go to
 * the optional MarshallingListener. Decoding stops at the enclosing closing tag or at the custom
 * section, which XMLProtocolUtil then decodes.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.CancelQuoteRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements CancelQuoteRequestCodec, so callers can treat it like any other codec the factory
 * returns.
 */
public class XMLCancelQuoteRequestCodec implements CancelQuoteRequestCodec {
  /**
   * Shared by all instances; decode uses it to report setter failures, skipped unknown fields and
   * unexpected tags without aborting the parse.
   */
  private static final Logger log = LoggerFactory.getLogger(XMLCancelQuoteRequestCodec.class);

  /**
   * Resolves codecs by numeric type code for the known fields and by name for typed elements.
   * Encode and decode both use it for every field.
   */
  protected CodecFactory codecFactory;
  /**
   * Only decode uses it, to create the empty CancelQuoteRequest that the parsed fields are written
   * into.
   */
  protected STObjectFactory objectFactory;
  /**
   * Optional. When it is null, as after the two-argument constructor, decode logs unknown untyped
   * elements and discards them instead of reporting them.
   */
  protected MarshallingListener listener;

  /**
   * Leaves the listener null. Unlike the setters, neither constructor rejects a null factory.
   */
  public XMLCancelQuoteRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
  }

  /**
   * Same as the two-argument form, but unknown untyped elements met during decode are passed to
   * the given listener.
   */
  public XMLCancelQuoteRequestCodec(CodecFactory codecFactory,
      STObjectFactory objectFactory, MarshallingListener listener) {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
    this.listener = listener;
  }

  /**
   * A null argument is rejected before the field is touched, so an earlier factory stays in place.
   */
  public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
    if (codecFactory == null)
      throw new IllegalArgumentException("CodecFactory is null");

    this.codecFactory = codecFactory;
  }

  /**
   * Same null rule as setCodecFactory; decode needs this factory before it reads any input.
   */
  public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
    if (objectFactory == null)
      throw new IllegalArgumentException("STObjectFactory is null");

    this.objectFactory = objectFactory;
  }

  /**
   * Appends only the child elements of the request, with no enclosing element, in this order:
   * RFQID, ClientRFQID, TransactTimeStamp, Client, SecurityDefinition, MessageRouting,
   * OrigClientRFQID, Text, ForceDestroy, then custom fields. The unchecked cast comes from storing
   * each factory result in a Codec of MessageElement.
   */
  @SuppressWarnings("unchecked")
  public void encode(CancelQuoteRequest cancelQuoteRequest, Object buffer)
      throws MarshallingException {
    // Reused for every field, so its value always belongs to the element currently being written.
    Codec<MessageElement> codec;
    // The buffer type is checked before the null check on the request, so a null request with a
    // StringBuilder writes nothing, while any other buffer type always throws.
    if (buffer instanceof StringBuilder) {
      StringBuilder buff = (StringBuilder) buffer;
      if (cancelQuoteRequest != null) {
        RFQID rfqID = cancelQuoteRequest.getRFQID();
        if (rfqID != null) {
          // The codec type comes from the field value itself, not from a constant. A subtype
          // instance can therefore select its own codec, which then shows up as a type attribute.
          short codecType = rfqID.getCodecType();
          codec =
              codecFactory
                  .getCodecByType(codecType);
          // When the factory has no codec for the type, the element is left out completely and no
          // error is raised.
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            // Worked case: a codec whose relative class is named RFQID writes
            // <RFQID>value</RFQID>. A codec for a class named ExtRFQID writes <RFQID
            // type="ExtRFQID">value</RFQID>, which tells decode to look the codec up by name.
            if (className.equals("RFQID")) {
              buff.append("<RFQID>");
              codec.encode(rfqID, buff);
              buff.append("</RFQID>");
            } else {
              // The element name stays the property name, and only the attribute carries the
              // concrete class. This lets decode find the setter from the name and the codec from
              // the attribute.
              buff.append(new StringBuilder("<RFQID type=\"").append(className).append("\">")
                  .toString());
              codec.encode(rfqID, buff);
              buff.append("</RFQID>");
            }
          }
        }
        ClientRFQID clientRFQID = cancelQuoteRequest.getClientRFQID();
        if (clientRFQID != null) {
          // Same pattern as RFQID: the value's own codec type picks the codec, and a missing codec
          // drops the element.
          short codecType = clientRFQID.getCodecType();
          codec =
              codecFactory
                  .getCodecByType(codecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("ClientRFQID")) {
              buff.append("<ClientRFQID>");
              codec.encode(clientRFQID, buff);
              buff.append("</ClientRFQID>");
            } else {
              buff.append(new StringBuilder("<ClientRFQID type=\"").append(className).append("\">")
                  .toString());
              codec.encode(clientRFQID, buff);
              buff.append("</ClientRFQID>");
            }
          }
        }
        DateField transactTimeStamp = cancelQuoteRequest.getTransactTimeStamp();
        if (transactTimeStamp != null) {
          // The element is named after the property (TransactTimeStamp), but the comparison below
          // uses the value's type name, DateField.
          short codecType = transactTimeStamp.getCodecType();
          codec =
              codecFactory
                  .getCodecByType(codecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            // DateField is the declared type of TransactTimeStamp, so only a codec for exactly
            // that class avoids the type attribute.
            if (className.equals("DateField")) {
              buff.append("<TransactTimeStamp>");
              codec.encode(transactTimeStamp, buff);
              buff.append("</TransactTimeStamp>");
            } else {
              buff.append(new StringBuilder("<TransactTimeStamp type=\"").append(className)
                  .append("\">").toString());
              codec.encode(transactTimeStamp, buff);
              buff.append("</TransactTimeStamp>");
            }
          }
        }
        UserID client = cancelQuoteRequest.getClient();
        if (client != null) {
          // The property is named Client and its type is UserID, so the element name and the
          // compared class name differ here as well.
          short codecType = client.getCodecType();
          codec =
              codecFactory
                  .getCodecByType(codecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("UserID")) {
              buff.append("<Client>");
              codec.encode(client, buff);
              buff.append("</Client>");
            } else {
              buff.append(new StringBuilder("<Client type=\"").append(className).append("\">")
                  .toString());
              codec.encode(client, buff);
              buff.append("</Client>");
            }
          }
        }
        SecurityDefinition securityDefinition = cancelQuoteRequest.getSecurityDefinition();
        if (securityDefinition != null) {
          // Nested structures follow the same rule as simple fields; how their children are
          // written is left to the structure's codec.
          short codecType = securityDefinition.getCodecType();
          codec =
              codecFactory
                  .getCodecByType(codecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("SecurityDefinition")) {
              buff.append("<SecurityDefinition>");
              codec.encode(securityDefinition, buff);
              buff.append("</SecurityDefinition>");
            } else {
              buff.append(new StringBuilder("<SecurityDefinition type=\"").append(className)
                  .append("\">").toString());
              codec.encode(securityDefinition, buff);
              buff.append("</SecurityDefinition>");
            }
          }
        }
        MessageRouting messageRouting = cancelQuoteRequest.getMessageRouting();
        if (messageRouting != null) {
          // MessageRouting is written after SecurityDefinition. Decode accepts elements in any
          // order, so this order matters only for the text produced.
          short codecType = messageRouting.getCodecType();
          codec =
              codecFactory
                  .getCodecByType(codecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("MessageRouting")) {
              buff.append("<MessageRouting>");
              codec.encode(messageRouting, buff);
              buff.append("</MessageRouting>");
            } else {
              buff.append(new StringBuilder("<MessageRouting type=\"").append(className)
                  .append("\">").toString());
              codec.encode(messageRouting, buff);
              buff.append("</MessageRouting>");
            }
          }
        }
        ClientRFQID origClientRFQID = cancelQuoteRequest.getOrigClientRFQID();
        if (origClientRFQID != null) {
          // The original client id uses the same field type as ClientRFQID, so the same class name
          // is compared, with a different element name.
          short codecType = origClientRFQID.getCodecType();
          codec =
              codecFactory
                  .getCodecByType(codecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("ClientRFQID")) {
              buff.append("<OrigClientRFQID>");
              codec.encode(origClientRFQID, buff);
              buff.append("</OrigClientRFQID>");
            } else {
              buff.append(new StringBuilder("<OrigClientRFQID type=\"").append(className)
                  .append("\">").toString());
              codec.encode(origClientRFQID, buff);
              buff.append("</OrigClientRFQID>");
            }
          }
        }
        String text = cancelQuoteRequest.getText();
        if (text != null) {
          // Text is a plain String with no codec type of its own, so a fixed type code is used and
          // the string is wrapped in a StringField before encoding.
          short codecType = 212;
          codec =
              codecFactory
                  .getCodecByType(codecType);
          StringField field = StringField.createStringField(text);
          String className = codec.getRelativeClass().getSimpleName();
          if (className.equals("StringField")) {
            buff.append("<Text>");
            codec.encode(field, buff);
            buff.append("</Text>");
          } else {
            buff.append(new StringBuilder("<Text type=\"").append(className).append("\">")
                .toString());
            codec.encode(field, buff);
            buff.append("</Text>");
          }
        }
        // ForceDestroy is a primitive boolean, so the isSet flag separates an explicit false from
        // a value that was never set. An unset flag writes no element.
        if (cancelQuoteRequest.isSetForceDestroy()) {
          boolean forceDestroy = cancelQuoteRequest.getForceDestroy();
          short codecType = 131;
          codec =
              codecFactory
                  .getCodecByType(codecType);
          // The boolean is turned into a BooleanField through the class's factory method, because
          // the codec works on MessageElement values, not primitives.
          BooleanField field = BooleanField.getUniqueInstanceByValue(forceDestroy);
          String className = codec.getRelativeClass().getSimpleName();
          if (className.equals("BooleanField")) {
            buff.append("<ForceDestroy>");
            codec.encode(field, buff);
            buff.append("</ForceDestroy>");
          } else {
            buff.append(new StringBuilder("<ForceDestroy type=\"").append(className)
                .append("\">").toString());
            codec.encode(field, buff);
            buff.append("</ForceDestroy>");
          }
        }
        // Custom fields are appended after all known fields, so decode meets them only after its
        // main loop has stopped at the custom marker.
        encodeCustomFields(cancelQuoteRequest, buff);
      }
    } else {
      // Only StringBuilder buffers are supported; any other object ends the call here.
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  /**
   * Consumes the request's child elements from the front of the buffer and returns the populated
   * object. The context, when it is a String, names the enclosing element whose closing tag ends
   * the loop. Fields that are absent keep whatever the object factory set.
   */
  @SuppressWarnings("unchecked")
  public CancelQuoteRequest decode(Object buffer, Object context)
      throws MarshallingException {
    Codec<MessageElement> codec;
    if (buffer instanceof StringBuilder) {
      StringBuilder buff = (StringBuilder) buffer;
      // The result is created before any parsing, so even an early return hands back a non-null
      // object.
      CancelQuoteRequest res = objectFactory.newCancelQuoteRequest();
      // Worked case: with context "Quote" the loop stops at </Quote>. With a null or non-String
      // context it stops at </CancelQuoteRequest>.
      String relativeName = "CancelQuoteRequest";
      if (context != null && context instanceof String) {
        relativeName = (String) context;
      }
      String pattern = null;
      try {
        String readField = "";
        // The loop ends at the enclosing closing tag, at a </custom> tag, or at any tag containing
        // custom type=, leaving the custom section in the buffer for decodeCustomFields.
        while (!readField.equals(new StringBuilder("/").append(relativeName).toString())
            && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
          // Assumes the buffer starts with '<'. For "<RFQID type=\"X\">..." this yields RFQID
          // type="X", and for "</CancelQuoteRequest>" it yields /CancelQuoteRequest. When no '>'
          // is left, substring throws, which is caught below.
          readField = buff.substring(1, buff.indexOf(">"));
          if (readField.equals("RFQID")) {
            pattern = "<RFQID>";
            // The opening tag is removed first so that the nested codec sees only the element
            // content.
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // An untyped element always uses the codec for the declared field type, selected by a
            // fixed type code instead of anything in the text.
            codec = codecFactory.getCodecByType((short) 202);
            res.setRFQID((RFQID) (codec.decode(buff, readField)));
            pattern = "</RFQID>";
            // The closing tag is found by searching forward, so whatever the nested codec left
            // before it is discarded along with it.
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            continue;
          }
          // Typed form: the element's own attribute decides the codec, and the value is applied by
          // reflection because its concrete type is not known here.
          if (readField.startsWith("RFQID type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              // Worked case: for RFQID type="X", pos is 6, so name is the text before the space,
              // RFQID. The type substring starts after the opening quote at 12 and stops before
              // the last character, giving X.
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos
                  + pattern.length() + 1, readField.length() - 1));
              // Removes the opening tag, attribute included, by deleting through the first '>'.
              buff.delete(0, buff.indexOf(">") + 1);
              codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  // set the value through the setter matching the element name
                  for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                    // The first public method named set plus the element name gets the value. If
                    // there is no such method, nothing is decoded, but the closing-tag step below
                    // still skips the element.
                    if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                } catch (Exception e) {
                  // Decode or invocation failures are logged with their message only, and parsing
                  // goes on with the next element.
                  log.error(e.getMessage());
                }
              }
              // Runs even when the codec lookup returned null, so an element with an unknown type
              // name is skipped rather than parsed.
              pattern = new StringBuilder("</").append(name).append(">").toString();
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
            continue;
          }
          if (readField.equals("ClientRFQID")) {
            pattern = "<ClientRFQID>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // ClientRFQID and OrigClientRFQID share this fixed type code, matching their shared
            // field type in encode.
            codec = codecFactory.getCodecByType((short) 201);
            res.setClientRFQID((ClientRFQID) (codec.decode(buff, readField)));
            pattern = "</ClientRFQID>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            continue;
          }
          // Same typed-element handling as for RFQID, with ClientRFQID as the element name.
          if (readField.startsWith("ClientRFQID type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos
                  + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                    if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                } catch (Exception e) {
                  log.error(e.getMessage());
                }
              }
              pattern = new StringBuilder("</").append(name).append(">").toString();
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
            continue;
          }
          if (readField.equals("TransactTimeStamp")) {
            pattern = "<TransactTimeStamp>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // The untyped timestamp is decoded with its own fixed code and cast to DateField; a
            // codec that returns another type would throw ClassCastException here.
            codec = codecFactory.getCodecByType((short) 218);
            res.setTransactTimeStamp((DateField) (codec.decode(buff, readField)));
            pattern = "</TransactTimeStamp>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            continue;
          }
          // A typed timestamp can carry any codec name, and reflection passes the unwrapped result
          // to setTransactTimeStamp.
          if (readField.startsWith("TransactTimeStamp type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos
                  + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                    if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                } catch (Exception e) {
                  log.error(e.getMessage());
                }
              }
              pattern = new StringBuilder("</").append(name).append(">").toString();
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
            continue;
          }
          if (readField.equals("Client")) {
            pattern = "<Client>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // The untyped Client element is decoded as a UserID through its own fixed type code.
            codec = codecFactory.getCodecByType((short) 199);
            res.setClient((UserID) (codec.decode(buff, readField)));
            pattern = "</Client>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            continue;
          }
          // Same typed handling for Client; the setter found is setClient, built from the element
          // name.
          if (readField.startsWith("Client type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos
                  + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                    if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                } catch (Exception e) {
                  log.error(e.getMessage());
                }
              }
              pattern = new StringBuilder("</").append(name).append(">").toString();
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
            continue;
          }
          if (readField.equals("SecurityDefinition")) {
            pattern = "<SecurityDefinition>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // Nested structures are decoded by their own codecs, which read from the same shared
            // buffer.
            codec = codecFactory.getCodecByType((short) 4);
            res.setSecurityDefinition((SecurityDefinition) (codec.decode(buff, readField)));
            pattern = "</SecurityDefinition>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            continue;
          }
          // A typed SecurityDefinition uses the reflective path, so its codec's result must fit
          // setSecurityDefinition after unwrapping.
          if (readField.startsWith("SecurityDefinition type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos
                  + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                    if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                } catch (Exception e) {
                  log.error(e.getMessage());
                }
              }
              pattern = new StringBuilder("</").append(name).append(">").toString();
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
            continue;
          }
          if (readField.equals("MessageRouting")) {
            pattern = "<MessageRouting>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // MessageRouting has its own fixed code; its codec consumes nested markup up to the
            // closing tag searched for below.
            codec = codecFactory.getCodecByType((short) 6);
            res.setMessageRouting((MessageRouting) (codec.decode(buff, readField)));
            pattern = "</MessageRouting>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            continue;
          }
          // Same typed handling for MessageRouting; a failure is logged and the element is still
          // skipped.
          if (readField.startsWith("MessageRouting type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos
                  + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                    if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                } catch (Exception e) {
                  log.error(e.getMessage());
                }
              }
              pattern = new StringBuilder("</").append(name).append(">").toString();
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
            continue;
          }
          if (readField.equals("OrigClientRFQID")) {
            pattern = "<OrigClientRFQID>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // Uses the same fixed code as ClientRFQID, because both properties hold a ClientRFQID.
            codec = codecFactory.getCodecByType((short) 201);
            res.setOrigClientRFQID((ClientRFQID) (codec.decode(buff, readField)));
            pattern = "</OrigClientRFQID>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            continue;
          }
          // Typed handling for OrigClientRFQID; the setter name is built from the full element
          // name.
          if (readField.startsWith("OrigClientRFQID type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos
                  + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                    if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                } catch (Exception e) {
                  log.error(e.getMessage());
                }
              }
              pattern = new StringBuilder("</").append(name).append(">").toString();
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
            continue;
          }
          if (readField.equals("Text")) {
            pattern = "<Text>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // The decoded StringField is unwrapped with getValue, because the request stores Text
            // as a plain String, mirroring the wrapping in encode.
            codec = codecFactory.getCodecByType((short) 212);
            res.setText(((StringField) codec.decode(buff, readField)).getValue());
            pattern = "</Text>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            continue;
          }
          // Typed Text goes through getUnwrappedField instead of getValue before reaching setText.
          if (readField.startsWith("Text type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos
                  + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                    if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                } catch (Exception e) {
                  log.error(e.getMessage());
                }
              }
              pattern = new StringBuilder("</").append(name).append(">").toString();
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
            continue;
          }
          if (readField.equals("ForceDestroy")) {
            pattern = "<ForceDestroy>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // A null field is tolerated: the setter is skipped and the flag keeps the state the
            // object factory gave it, so isSetForceDestroy stays unchanged.
            codec = codecFactory.getCodecByType((short) 131);
            BooleanField field = ((BooleanField) codec.decode(buff, readField));
            if (field != null) {
              res.setForceDestroy(field.getValue());
            }
            pattern = "</ForceDestroy>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            continue;
          }
          // Typed ForceDestroy: the unwrapped decoded value is passed to setForceDestroy by
          // reflection.
          if (readField.startsWith("ForceDestroy type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos
                  + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                    if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                } catch (Exception e) {
                  log.error(e.getMessage());
                }
              }
              pattern = new StringBuilder("</").append(name).append(">").toString();
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
            continue;
          }
          // any other typed element is stored as a custom field
          pattern = "type=";
          int pos = readField.indexOf(pattern);
          // Any tag containing the text custom, including names that only contain it, is left for
          // the loop test and the custom section.
          if (pos > 0 && readField.indexOf("custom") < 0) {
            String name = readField.substring(0, pos - 1);
            String type =
                XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField
                    .length() - 1));
            // As in the known-field branches, the opening tag goes first; the name is still taken
            // from the text before type=.
            buff.delete(0, buff.indexOf(">") + 1);
            codec = codecFactory.getCodecByName(type);
            if (codec != null) {
              // This path has no try block, so a codec failure here leaves decode unless it is a
              // StringIndexOutOfBoundsException.
              Object customField = codec.decode(buff, name);
              // forceCustomField stores the unwrapped value under the element name, so a later
              // typed element with the same name is stored again under that key.
              res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(customField));
            }
            pattern = new StringBuilder("</").append(name).append(">").toString();
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            continue;
          }
          // untyped unknown element: report it to the listener, or skip it
          if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
            pattern = new StringBuilder("</").append(readField).append(">").toString();
            if (listener != null) {
              // Worked case: for <Foo>12</Foo> the opening tag is removed, then value becomes the
              // raw text up to </Foo>, here 12, nested markup included.
              pattern = new StringBuilder("<").append(readField).append(">").toString();
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
              pattern = new StringBuilder("</").append(readField).append(">").toString();
              String value = buff.substring(0, buff.indexOf(pattern));
              UnknownField unknownField =
                  new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField,
                      value);
              listener.onUnknownField(res, readField, unknownField);
            } else
              log.warn(new StringBuilder("Field ").append(readField).append(
                  " has been removed from CancelQuoteRequest").toString());
            // The unknown element is removed in both cases, so the next pass starts at the
            // following tag.
            pattern = new StringBuilder("</").append(readField).append(">").toString();
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            continue;
          }
          // A stray closing tag that is not one of the stop markers ends the loop with an error
          // log; custom-field decoding still runs afterwards.
          if (!(readField.equals(new StringBuilder("/").append(relativeName).toString()))
              && !(readField.equals("/custom")) && readField.indexOf("custom type=") < 0) {
            log.error(new StringBuilder("Unexpected read field ").append(readField).append(
                " has been removed from CancelQuoteRequest").toString());
            break;
          }
        }
        // Runs whether the loop ended at a stop marker or by break, and the buffer now starts at
        // that marker.
        decodeCustomFields(res, buff);
        return res;
      } catch (StringIndexOutOfBoundsException e) {
        return res;
      }
    } else {
      // Same buffer rule as encode: only a StringBuilder is accepted.
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  /**
   * Delegates to XMLProtocolUtil with this codec's factory, so custom values are resolved through
   * the same factory as the fixed fields.
   */
  public void encodeCustomFields(CancelQuoteRequest cancelQuoteRequest, Object buffer)
      throws MarshallingException {
    XMLProtocolUtil.encodeCustomFields(cancelQuoteRequest, buffer, codecFactory);
  }

  /**
   * A buffer that is not a StringBuilder is ignored here without an error, unlike in encode and
   * decode.
   */
  public void decodeCustomFields(CancelQuoteRequest cancelQuoteRequest, Object buff)
      throws MarshallingException {
    if (buff instanceof StringBuilder) {
      XMLProtocolUtil.decodeCustomObject(cancelQuoteRequest, (StringBuilder) buff, codecFactory);
    }
  }

  /**
   * Codecs in this scheme compare this class's simple name with a field's declared type name, as
   * encode does above, to decide whether to write a type attribute.
   */
  public Class<CancelQuoteRequest> getRelativeClass() {
    return CancelQuoteRequest.class;
  }
}
