/*
 * Serialises an OrderResumeRequest to XML text in a StringBuilder and parses it back. encode
 * writes each of the seven nested fields that is set as an element named after the field. It adds
 * a type attribute when the field's codec handles a class other than the declared one, then
 * appends the custom fields. decode consumes the StringBuilder from the front, one tag at a time,
 * until it reaches the closing tag of the relative name or the start of the custom section. It
 * fills the fields, then custom fields and unknown-field callbacks. Both directions use the shared
 * codecFactory, and decode also needs objectFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrderResumeRequest;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XML Codec for the OrderResumeRequest class.
 *
 * @see com.ixvalio.messages.structures.OrderResumeRequest
 *
 */
public class XMLOrderResumeRequestCodec implements OrderResumeRequestCodec {
  
  /**
   * The logger.
   */
  private static final Logger log = LoggerFactory.getLogger(XMLOrderResumeRequestCodec.class);
  
  /**
   * The codec factory to get all codecs relative to the inner object fields.
   */
  protected CodecFactory codecFactory;
  
  /**
   * The object factory to use when creating objects during de-serialization.
   */
  protected STObjectFactory objectFactory;
  
  /**
   * The listener called after decoding unknown fields.
   */
  protected MarshallingListener listener;
  
  /**
   * Constructor.
   *
   * @param codecFactory The codec factory to get all codecs relative to the inner object fields.
   * @param objectFactory The object factory to used when creating objects during de-serialization.
   */
  public XMLOrderResumeRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
    // This constructor leaves listener null, so decode only logs a warning for untyped unknown
    // elements instead of reporting them. Neither constructor rejects null factories, unlike the
    // setters.
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
  }
  
  /**
   * Constructor.
   *
   * @param codecFactory The codec factory to get all codecs relative to the inner object fields.
   * @param objectFactory The object factory to use when creating objects during de-serialization.
   * @param listener The listener called after decoding unknown fields.
   */
  public XMLOrderResumeRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
    // With a listener set, decode passes each untyped unknown element's raw text to
    // listener.onUnknownField rather than discarding it.
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
    this.listener = listener;
  }
  
  /**
   * Sets the codec factory.
   *
   * @param codecFactory Codec factory.
   * @throws IllegalArgumentException If one of the parameters is null.
   */
  @Override
  public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
    // Rejects null here because encode and decode dereference codecFactory for every field without
    // checking it.
    if (codecFactory == null) {
      throw new IllegalArgumentException("CodecFactory is null");
    }
    
    // Replacing the factory affects every later encode and decode call on this instance, since
    // codecs are looked up per call and not cached.
    this.codecFactory = codecFactory;
  }
  
  /**
   * Sets the object factory.
   *
   * @param objectFactory The object factory.
   * @throws IllegalArgumentException If the object specified is null.
   */
  @Override
  public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
    // decode calls objectFactory first to create the result, so a null factory would fail before
    // any parsing.
    if (objectFactory == null) {
      throw new IllegalArgumentException("STObjectFactory is null");
    }
    
    // Only decode uses this factory; encode never touches it.
    this.objectFactory = objectFactory;
  }
  
  /**
   * Encodes the OrderResumeRequest to the buffer specified.
   *
   * @param orderResumeRequest The OrderResumeRequest to encode.
   * @param buffer The buffer used to write to.
   * @throws MarshallingException If an error occurs when validating or encoding.
   */
  @Override
  public void encode(OrderResumeRequest orderResumeRequest, Object buffer) throws MarshallingException {
    // The buffer type is checked before the request, so a null buffer or a non-StringBuilder
    // buffer always throws IllegalArgumentException, even when there is nothing to encode.
    if (!(buffer instanceof StringBuilder)) {
      throw new IllegalArgumentException("Bad buffer used");
    }
    
    StringBuilder buff = (StringBuilder)buffer;
    
    // A null request appends nothing at all, not even custom fields.
    if (orderResumeRequest == null) {
      return;
    }
    
    {
      // evaluate and encode SecurityDefinition securityDefinition;
      SecurityDefinition securityDefinition = orderResumeRequest.getSecurityDefinition();
      if (securityDefinition != null) {
        // The codec is chosen from the runtime value's own codec type, not from the declared field
        // type, so a subclass instance is written by its own codec.
        short codecType = securityDefinition.getCodecType();
        Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
        // A field whose codec type the factory does not know is silently left out of the output.
        if (codec != null) {
          // The simple name of the codec's class decides whether the element needs a type
          // attribute. decode depends on that attribute to pick the codec by name.
          String className = codec.getRelativeClass().getSimpleName();
          // This compares against the declared Java type name. For example, a plain
          // SecurityDefinition gives `<SecurityDefinition>`, while a codec for a class named X
          // gives `<SecurityDefinition type="X">`.
          if (className.equals("SecurityDefinition"))  {
            buff.append("<SecurityDefinition>");
            codec.encode(securityDefinition, buff);
            buff.append("</SecurityDefinition>");
          } else {
            buff.append("<SecurityDefinition type=\"" + className + "\">");
            codec.encode(securityDefinition, buff);
            buff.append("</SecurityDefinition>");
          }
        }
      }
    }
    
    {
      // evaluate and encode MessageRouting messageRouting;
      MessageRouting messageRouting = orderResumeRequest.getMessageRouting();
      // The routing block follows the same open-tag, nested encode, close-tag order. decode
      // expects each element's content to sit between its own matching tags.
      if (messageRouting != null) {
        short codecType = messageRouting.getCodecType();
        Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
        if (codec != null) {
          String className = codec.getRelativeClass().getSimpleName();
          if (className.equals("MessageRouting"))  {
            buff.append("<MessageRouting>");
            codec.encode(messageRouting, buff);
            buff.append("</MessageRouting>");
          } else {
            buff.append("<MessageRouting type=\"" + className + "\">");
            codec.encode(messageRouting, buff);
            buff.append("</MessageRouting>");
          }
        }
      }
    }
    
    {
      // evaluate and encode OrderID orderID;
      OrderID orderID = orderResumeRequest.getOrderID();
      if (orderID != null) {
        short codecType = orderID.getCodecType();
        Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
        if (codec != null) {
          String className = codec.getRelativeClass().getSimpleName();
          if (className.equals("OrderID"))  {
            buff.append("<OrderID>");
            codec.encode(orderID, buff);
            buff.append("</OrderID>");
          } else {
            buff.append("<OrderID type=\"" + className + "\">");
            codec.encode(orderID, buff);
            buff.append("</OrderID>");
          }
        }
      }
    }
    
    {
      // evaluate and encode ClientOrderID origClOrdID;
      ClientOrderID origClOrdID = orderResumeRequest.getOrigClOrdID();
      // The element name is OrigClOrdID, but the test below compares the codec class with
      // ClientOrderID. A type attribute appears only for a subclass, not because the two names
      // differ.
      if (origClOrdID != null) {
        short codecType = origClOrdID.getCodecType();
        Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
        if (codec != null) {
          String className = codec.getRelativeClass().getSimpleName();
          if (className.equals("ClientOrderID"))  {
            buff.append("<OrigClOrdID>");
            codec.encode(origClOrdID, buff);
            buff.append("</OrigClOrdID>");
          } else {
            buff.append("<OrigClOrdID type=\"" + className + "\">");
            codec.encode(origClOrdID, buff);
            buff.append("</OrigClOrdID>");
          }
        }
      }
    }
    
    {
      // evaluate and encode ClientOrderID clOrdID;
      ClientOrderID clOrdID = orderResumeRequest.getClOrdID();
      // ClOrdID shares the ClientOrderID type with OrigClOrdID. Only the element name tells decode
      // which setter the value belongs to.
      if (clOrdID != null) {
        short codecType = clOrdID.getCodecType();
        Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
        if (codec != null) {
          String className = codec.getRelativeClass().getSimpleName();
          if (className.equals("ClientOrderID"))  {
            buff.append("<ClOrdID>");
            codec.encode(clOrdID, buff);
            buff.append("</ClOrdID>");
          } else {
            buff.append("<ClOrdID type=\"" + className + "\">");
            codec.encode(clOrdID, buff);
            buff.append("</ClOrdID>");
          }
        }
      }
    }
    
    {
      // evaluate and encode OrdType ordType;
      OrdType ordType = orderResumeRequest.getOrdType();
      if (ordType != null) {
        short codecType = ordType.getCodecType();
        Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
        if (codec != null) {
          String className = codec.getRelativeClass().getSimpleName();
          if (className.equals("OrdType"))  {
            buff.append("<OrdType>");
            codec.encode(ordType, buff);
            buff.append("</OrdType>");
          } else {
            buff.append("<OrdType type=\"" + className + "\">");
            codec.encode(ordType, buff);
            buff.append("</OrdType>");
          }
        }
      }
    }
    
    {
      // evaluate and encode UserID ownerID;
      UserID ownerID = orderResumeRequest.getOwnerID();
      if (ownerID != null) {
        short codecType = ownerID.getCodecType();
        Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
        if (codec != null) {
          String className = codec.getRelativeClass().getSimpleName();
          if (className.equals("UserID"))  {
            buff.append("<OwnerID>");
            codec.encode(ownerID, buff);
            buff.append("</OwnerID>");
          } else {
            buff.append("<OwnerID type=\"" + className + "\">");
            codec.encode(ownerID, buff);
            buff.append("</OwnerID>");
          }
        }
      }
    }
    
    // Custom fields are always written after all standard elements. decode relies on this order
    // and stops its field loop at the first custom tag.
    encodeCustomFields(orderResumeRequest, buff);
  }
  
  /**
   * Decodes the buffer specified into an object of type OrderResumeRequest.
   *
   * @param buffer The buffer used to read from.
   * @param context The context used in case the OrderResumeRequest could not be evaluated directly from the buffer.
   *                It is a String which indicates the relative name.
   * @return The OrderResumeRequest object decoded.
   * @throws MarshallingException If an error occurs on the fields unmarshalled.
   */
  @Override
  public OrderResumeRequest decode(Object buffer, Object context) throws MarshallingException {
    // decodeCustomFields is called later with the same StringBuilder and ignores any other type,
    // so the check here keeps both steps on one buffer.
    if (!(buffer instanceof StringBuilder)) {
      throw new IllegalArgumentException("Bad buffer used");
    }
    
    StringBuilder buff = (StringBuilder)buffer;
    
    // The object is created before parsing, so even a truncated buffer returns a (partially
    // filled) request rather than null.
    OrderResumeRequest res = this.objectFactory.newOrderResumeRequest();
    String relativeName = "OrderResumeRequest";
    // A String context replaces the closing tag name the loop waits for. For example, context
    // "Resume" makes the loop stop at `</Resume>` instead of `</OrderResumeRequest>`.
    if ((context != null) &&(context instanceof String)) {
      relativeName = (String)context;
    }
    // Starting with an empty tag name guarantees that the loop body runs at least once.
    String readField = "";
    String pattern = null;
    int pos = 0;
    
    try {
      // The test uses the tag read in the previous pass. Reaching the closing tag or a custom tag
      // ends the loop without removing that tag from the buffer, so it stays for
      // decodeCustomFields and the caller.
      while (!readField.equals("/" + relativeName) && !readField.equals("/custom") &&(readField.indexOf("custom type=") < 0)) {
        // The buffer is assumed to start with '<', so the tag text is everything from index 1 to
        // the first '>'. For example, `<OrderID type="X">…` yields `OrderID type="X"`. If no '>'
        // is left, indexOf returns -1, substring throws StringIndexOutOfBoundsException, and the
        // catch below ends decoding.
        readField = buff.substring(1, buff.indexOf(">"));
        if (readField.equals("SecurityDefinition")) {
          pattern = "<SecurityDefinition>";
          // Deletes everything up to and including the opening tag, so the nested codec sees only
          // the element content at the buffer's start.
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
          // The codec is looked up by a fixed type number because an untyped element means the
          // declared class itself.
          Codec<MessageElement> codec = this.codecFactory.getCodecByType((short)4);
          res.setSecurityDefinition((SecurityDefinition)codec.decode(buff, readField));
          pattern = "</SecurityDefinition>";
          // Deletes through the closing tag, including anything the nested codec left unread, so
          // the next pass starts at the following tag.
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
        } else if (readField.startsWith("SecurityDefinition type=")) {  
          pattern = "type=";
          // In a typed tag, for example `SecurityDefinition type="X"`, pos is 19, the index of
          // "type=".
          pos = readField.indexOf(pattern);
          if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
            // pos - 1 drops the space before the attribute, giving the element name, such as
            // "SecurityDefinition". That name is also the setter suffix looked up below.
            String name = readField.substring(0, pos - 1);
            // pos + 5 + 1 skips "type=" and the opening quote, and length - 1 drops the closing
            // quote. The bare attribute value goes through XMLProtocolUtil.getType before the
            // codec is looked up by name.
            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,readField.length() - 1));
            // Only the opening tag is removed here, because the typed tag cannot be found again by
            // a fixed pattern.
            buff.delete(0, buff.indexOf(">") + 1);
            Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
            if (codec != null) {
              try {
                // A typed value may be a subclass, so the setter is found by reflection over the
                // result's public methods instead of being called directly.
                Method[] methods = res.getClass().getMethods();
                for (Method method : methods) {
                  if (method.getName().equals("set" + name)) {
                    // Content is decoded only once a matching setter is found. Without a setter,
                    // the content stays in the buffer and the closing-tag deletion below skips
                    // over it.
                    Object obj = codec.decode(buff, name);
                    method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                    break;
                  }
                }
              } catch(Exception e) {
                // Any reflection or decoding failure is logged by message only. The field stays
                // unset and parsing continues with the next element.
                log.error(e.getMessage());
              }
            }
            // Built from the parsed name because the closing tag carries no attribute. For
            // example, `</SecurityDefinition>` is removed together with any unread content before
            // it.
            pattern = "</" + name + ">";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          }
        } else if (readField.equals("MessageRouting")) {
          pattern = "<MessageRouting>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
          Codec<MessageElement> codec = this.codecFactory.getCodecByType((short)6);
          // The context passed to the nested codec is the tag text just read, here
          // "MessageRouting". The nested codec uses it as its own closing-tag name.
          res.setMessageRouting((MessageRouting)codec.decode(buff, readField));
          pattern = "</MessageRouting>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
        } else if (readField.startsWith("MessageRouting type=")) {  
          pattern = "type=";
          pos = readField.indexOf(pattern);
          if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
            String name = readField.substring(0, pos - 1);
            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,readField.length() - 1));
            buff.delete(0, buff.indexOf(">") + 1);
            Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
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
              } catch(Exception e) {
                log.error(e.getMessage());
              }
            }
            pattern = "</" + name + ">";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          }
        } else if (readField.equals("OrderID")) {
          pattern = "<OrderID>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
          Codec<MessageElement> codec = this.codecFactory.getCodecByType((short)188);
          res.setOrderID((OrderID)codec.decode(buff, readField));
          pattern = "</OrderID>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
        } else if (readField.startsWith("OrderID type=")) {  
          pattern = "type=";
          pos = readField.indexOf(pattern);
          if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
            String name = readField.substring(0, pos - 1);
            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,readField.length() - 1));
            buff.delete(0, buff.indexOf(">") + 1);
            Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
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
              } catch(Exception e) {
                log.error(e.getMessage());
              }
            }
            pattern = "</" + name + ">";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          }
        } else if (readField.equals("OrigClOrdID")) {
          pattern = "<OrigClOrdID>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
          // OrigClOrdID and ClOrdID use the same codec type number since both are ClientOrderID.
          // The cast and setter differ only by element name.
          Codec<MessageElement> codec = this.codecFactory.getCodecByType((short)173);
          res.setOrigClOrdID((ClientOrderID)codec.decode(buff, readField));
          pattern = "</OrigClOrdID>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
        } else if (readField.startsWith("OrigClOrdID type=")) {  
          pattern = "type=";
          pos = readField.indexOf(pattern);
          if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
            String name = readField.substring(0, pos - 1);
            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,readField.length() - 1));
            buff.delete(0, buff.indexOf(">") + 1);
            Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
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
              } catch(Exception e) {
                log.error(e.getMessage());
              }
            }
            pattern = "</" + name + ">";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          }
        } else if (readField.equals("ClOrdID")) {
          pattern = "<ClOrdID>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
          Codec<MessageElement> codec = this.codecFactory.getCodecByType((short)173);
          res.setClOrdID((ClientOrderID)codec.decode(buff, readField));
          pattern = "</ClOrdID>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
        } else if (readField.startsWith("ClOrdID type=")) {  
          pattern = "type=";
          pos = readField.indexOf(pattern);
          if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
            String name = readField.substring(0, pos - 1);
            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,readField.length() - 1));
            buff.delete(0, buff.indexOf(">") + 1);
            Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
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
              } catch(Exception e) {
                log.error(e.getMessage());
              }
            }
            pattern = "</" + name + ">";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          }
        } else if (readField.equals("OrdType")) {
          pattern = "<OrdType>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
          Codec<MessageElement> codec = this.codecFactory.getCodecByType((short)166);
          // The result of the nested codec is cast directly, so a codec under this type number
          // that returns another class would throw ClassCastException, which is not caught here.
          res.setOrdType((OrdType)codec.decode(buff, readField));
          pattern = "</OrdType>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
        } else if (readField.startsWith("OrdType type=")) {  
          pattern = "type=";
          pos = readField.indexOf(pattern);
          if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
            String name = readField.substring(0, pos - 1);
            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,readField.length() - 1));
            buff.delete(0, buff.indexOf(">") + 1);
            Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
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
              } catch(Exception e) {
                log.error(e.getMessage());
              }
            }
            pattern = "</" + name + ">";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          }
        } else if (readField.equals("OwnerID")) {
          pattern = "<OwnerID>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
          Codec<MessageElement> codec = this.codecFactory.getCodecByType((short)199);
          // OwnerID is the last standard field. Any other tag falls through to the generic
          // handling below.
          res.setOwnerID((UserID)codec.decode(buff, readField));
          pattern = "</OwnerID>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
        } else if (readField.startsWith("OwnerID type=")) {  
          pattern = "type=";
          pos = readField.indexOf(pattern);
          if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
            String name = readField.substring(0, pos - 1);
            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,readField.length() - 1));
            buff.delete(0, buff.indexOf(">") + 1);
            Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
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
              } catch(Exception e) {
                log.error(e.getMessage());
              }
            }
            pattern = "</" + name + ">";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          }
        } else {
          // Tags that match no standard field are handled in three ways here: a typed unknown
          // element becomes a custom field, an untyped one goes to the listener or a warning, and
          // an end marker or anything else stops the loop.
          pattern = "type=";
          pos = readField.indexOf(pattern);
          // Any tag containing "custom" is excluded, so custom sections are left entirely to
          // decodeCustomFields.
          if ((pos > 0) &&(readField.indexOf("custom") < 0)) {
            String name = readField.substring(0, pos - 1);
            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,readField.length() - 1));
            buff.delete(0, buff.indexOf(">") + 1);
            Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
            if (codec != null) {
              // The decoded value is stored under the element name with forceCustomField. Unlike
              // the typed standard fields, no reflection is involved.
              Object obj = codec.decode(buff, name);
              Object cf = obj;
              res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
            }
            pattern = "</" + name + ">";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          } else if ((readField.indexOf("/") < 0) &&(readField.indexOf("custom") < 0)) {
            pattern = "</" + readField + ">";
            if (listener != null) {
              // The opening tag is removed first, so the text up to the closing tag is the raw
              // element content.
              pattern = "<" + readField + ">";
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
              pattern = "</" + readField + ">";
              // The value is kept as unparsed text. For example, `<Foo>12</Foo>` gives the value
              // "12" under field "Foo".
              String value = buff.substring(0, buff.indexOf(pattern));
              // The owning type name is the simple name of the first interface the result's
              // runtime class declares, not the class name itself.
              UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(),readField, value) ;
              listener.onUnknownField(res, readField, uf);
            } else {
              // Without a listener, the element is logged as a warning and dropped. The deletion
              // below still consumes it, so parsing goes on.
              log.warn("Field " + readField + " has been removed from OrderResumeRequest");
            }
            
            // This runs in both cases, because the listener path only read the content and did not
            // delete it.
            pattern = "</" + readField + ">";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          } else if (readField.equals("/" + relativeName) || readField.equals("/custom") || (readField.indexOf("custom type=") >= 0)) {
            // end of the object or start of the custom fields: the loop condition ends the loop
          } else {
            // This is reached by closing tags that belong to another element, such as a stray
            // `</Other>`. The loop stops and the buffer is left at that tag.
            log.error("Unexpected read field " + readField + " has been removed from OrderResumeRequest");
            // Breaking here still runs decodeCustomFields on whatever follows in the buffer.
            break;
          }
        }
      }
      // Custom fields are decoded only after the loop ends normally or by break, starting at the
      // tag the loop stopped on.
      decodeCustomFields(res, buff);
      return res;
    } catch (StringIndexOutOfBoundsException e) {
    }
    // Reached only when the buffer ran out of tags. The result then holds the fields decoded so
    // far, and its custom fields are not decoded.
    return res;
  }
  
  /**
   * Encodes the custom fields inside the order resume request to the buffer specified.
   *
   * @param orderResumeRequest The order resume request used to encode the custom fields.
   * @param buffer The buffer used to write to.
   * @throws MarshallingException If an error occurs when validating or encoding.
   */
  @Override
  public void encodeCustomFields(OrderResumeRequest orderResumeRequest, Object buffer) throws MarshallingException {
    // The shared helper also gets the codec factory, so custom values are written with the same
    // per-type codecs as the standard fields.
    XMLProtocolUtil.encodeCustomFields(orderResumeRequest, buffer, this.codecFactory);
  }
  
  /**
   * Decodes the buffer specified to all custom fields of the order resume request.
   *
   * @param orderResumeRequest The order resume request where to put the custom fields decoded.
   * @param buff The buffer used to decode from.
   * @throws MarshallingException If an error occurs on the custom fields.
   */
  @Override
  public void decodeCustomFields(OrderResumeRequest orderResumeRequest, Object buff) throws MarshallingException {
    // A non-StringBuilder buffer is ignored silently here, unlike in encode and decode, which
    // throw.
    if (buff instanceof StringBuilder) {
      XMLProtocolUtil.<OrderResumeRequest>decodeCustomObject(orderResumeRequest, (StringBuilder)buff, this.codecFactory);
    }
  }
  
  /**
   * Returns the class relative to this codec.
   *
   * @return The class relative to this codec.
   */
  @Override
  public Class<OrderResumeRequest> getRelativeClass() {
    // Returns the declared type itself, not an implementation class. encode in this class reads
    // this method on nested codecs when it decides whether to add a type attribute.
    return OrderResumeRequest.class;
  }
  
}
