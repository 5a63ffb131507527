/*
 * Converts a TradeAcknowledgement to and from XML-style text held in a StringBuilder, handing each
 * nested field to a codec from the CodecFactory. Encoding appends one element per non-null field
 * in a fixed order, then the custom fields, and writes no enclosing element of its own. Decoding
 * consumes the same buffer from the front, one tag at a time, and dispatches on the tag text until
 * it reads the closing tag named by the context or a custom-field marker. It then passes the
 * remaining text to the custom-field decoder. Elements carrying a type attribute are decoded by
 * the codec named there and applied through a setter found by reflection. Unrecognised elements go
 * to the optional listener or to the log.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradeAckID;
import com.ixvalio.messages.fields.TradeConfirmationStatus;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeAcknowledgement;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The factories and the listener are mutable protected state, so any encode or decode that runs
 * after a setter call uses the replacement factory.
 */
public class XMLTradeAcknowledgementCodec implements TradeAcknowledgementCodec {
  private static final Logger log = LoggerFactory.getLogger(XMLTradeAcknowledgementCodec.class);

  /**
   * Supplies every nested codec. The plain paths look codecs up by numeric type and the typed
   * paths look them up by name; the constructors store whatever they are given without the null
   * check that setCodecFactory applies.
   */
  protected CodecFactory codecFactory;
  /**
   * Creates the empty TradeAcknowledgement that decode fills in field by field.
   */
  protected STObjectFactory objectFactory;

  /**
   * Optional. When it is null, decode logs a warning for each unknown element and drops it instead
   * of reporting it.
   */
  protected MarshallingListener listener;

  /**
   * Leaves the listener null, so unknown elements met while decoding are only logged.
   */
  public XMLTradeAcknowledgementCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
  }

  /**
   * Use this form to receive unknown elements through MarshallingListener.onUnknownField instead
   * of losing them.
   */
  public XMLTradeAcknowledgementCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
    this.listener = listener;
  }

  @Override
  public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
    if (codecFactory == null)
      throw new IllegalArgumentException("CodecFactory is null");
    this.codecFactory = codecFactory;
  }

  @Override
  public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
    if (objectFactory == null)
      throw new IllegalArgumentException("STObjectFactory is null");
    this.objectFactory = objectFactory;
  }

  @Override
  public void encode(TradeAcknowledgement tradeAcknowledgement, Object buffer) throws MarshallingException {
    // Only a StringBuilder is accepted; any other buffer type, including null, reaches the
    // IllegalArgumentException at the end.
    if (buffer instanceof StringBuilder) {
      StringBuilder buff = (StringBuilder) buffer;
      // A null acknowledgement leaves the buffer unchanged and raises no error.
      if (tradeAcknowledgement != null) {
        SecurityDefinition securityDefinition = tradeAcknowledgement.getSecurityDefinition(); // Trade instrument
        if (securityDefinition != null) {
          // Every block below follows one pattern. The field's own codec type selects the codec,
          // and a field whose type has no registered codec is skipped without output. The codec's
          // class name then decides the tag form.
          short codecType = securityDefinition.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            // If the codec's class simple name equals the expected one, the element is written
            // bare. Otherwise a type attribute records that name, e.g. <SecurityDefinition
            // type="Foo">, so decode can later find the codec with getCodecByName instead of its
            // fixed numeric type.
            if (className.equals("SecurityDefinition")) {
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
        // Same pattern as SecurityDefinition: look up by the field's codec type, then write a bare
        // or typed element.
        MessageRouting messageRouting = tradeAcknowledgement.getMessageRouting(); // Routing information
        if (messageRouting != null) {
          short codecType = messageRouting.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("MessageRouting")) {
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
        // Same pattern; the bare form is used only when the codec's class is named TradeAckID.
        TradeAckID tradeAckID = tradeAcknowledgement.getTradeAckID(); // Trade Acknowledgement ID
        if (tradeAckID != null) {
          short codecType = tradeAckID.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("TradeAckID")) {
              buff.append("<TradeAckID>");
              codec.encode(tradeAckID, buff);
              buff.append("</TradeAckID>");
            } else {
              buff.append("<TradeAckID type=\"" + className + "\">");
              codec.encode(tradeAckID, buff);
              buff.append("</TradeAckID>");
            }
          }
        }
        // Same pattern; the expected class name and the tag are both OrderID.
        OrderID orderID = tradeAcknowledgement.getOrderID(); // Order ID
        if (orderID != null) {
          short codecType = orderID.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("OrderID")) {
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
        // Here the tag name ClOrdID differs from the class name that is compared, ClientOrderID. A
        // typed element therefore still uses ClOrdID as the tag, which is also the setter suffix
        // the reflective decode path relies on.
        ClientOrderID clOrdID = tradeAcknowledgement.getClOrdID(); // Client Order ID
        if (clOrdID != null) {
          short codecType = clOrdID.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("ClientOrderID")) {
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
        // Shares the ClientOrderID type with ClOrdID but gets its own tag, which is all that lets
        // decode route the value to setOrigClOrdID rather than setClOrdID.
        ClientOrderID origClOrdID = tradeAcknowledgement.getOrigClOrdID(); // Original Client Order ID
        if (origClOrdID != null) {
          short codecType = origClOrdID.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("ClientOrderID")) {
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
        // Same pattern; the expected class name and the tag are both TradeID.
        TradeID tradeID = tradeAcknowledgement.getTradeID(); // Trade ID
        if (tradeID != null) {
          short codecType = tradeID.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("TradeID")) {
              buff.append("<TradeID>");
              codec.encode(tradeID, buff);
              buff.append("</TradeID>");
            } else {
              buff.append("<TradeID type=\"" + className + "\">");
              codec.encode(tradeID, buff);
              buff.append("</TradeID>");
            }
          }
        }
        // Same pattern; the expected class name and the tag are both TradeConfirmationStatus.
        TradeConfirmationStatus tradeConfirmationStatus = tradeAcknowledgement.getTradeConfirmationStatus(); // Trade Confirmation Status
        if (tradeConfirmationStatus != null) {
          short codecType = tradeConfirmationStatus.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("TradeConfirmationStatus")) {
              buff.append("<TradeConfirmationStatus>");
              codec.encode(tradeConfirmationStatus, buff);
              buff.append("</TradeConfirmationStatus>");
            } else {
              buff.append("<TradeConfirmationStatus type=\"" + className + "\">");
              codec.encode(tradeConfirmationStatus, buff);
              buff.append("</TradeConfirmationStatus>");
            }
          }
        }
        // Same pattern; the expected class name and the tag are both Quantity.
        Quantity quantity = tradeAcknowledgement.getQuantity(); // Quantity
        if (quantity != null) {
          short codecType = quantity.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("Quantity")) {
              buff.append("<Quantity>");
              codec.encode(quantity, buff);
              buff.append("</Quantity>");
            } else {
              buff.append("<Quantity type=\"" + className + "\">");
              codec.encode(quantity, buff);
              buff.append("</Quantity>");
            }
          }
        }
        // Reason is held as a plain String with no codec type of its own. It is wrapped in a
        // StringField and encoded with the fixed code 212, the same code decode uses for a bare
        // Reason tag. Unlike the blocks above, there is no check here for a missing codec.
        String reason = tradeAcknowledgement.getReason(); // Reason
        if (reason != null) {
          short codecType = 212;
          Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
          StringField stringField = StringField.createStringField(reason);
          String className = codec.getRelativeClass().getSimpleName();
          if (className.equals("StringField")) {
            buff.append("<Reason>");
            codec.encode(stringField, buff);
            buff.append("</Reason>");
          } else {
            buff.append("<Reason type=\"" + className + "\">");
            codec.encode(stringField, buff);
            buff.append("</Reason>");
          }
        }
        // Custom fields come after every standard element. Decode depends on this order, because
        // reaching a custom marker ends its standard-field loop.
        encodeCustomFields(tradeAcknowledgement, buff);
      }
    } else {
      // Encoding has no fallback for non-StringBuilder buffers, unlike decodeCustomFields, which
      // silently ignores them.
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  @Override
  public TradeAcknowledgement decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof StringBuilder) {
      StringBuilder buff = (StringBuilder) buffer;
      // The result is created before parsing so that a partly decoded object can be returned when
      // the input runs out.
      TradeAcknowledgement res = this.objectFactory.newTradeAcknowledgement();
      // The closing tag that ends the loop defaults to /TradeAcknowledgement. A String context
      // replaces the name, e.g. "Ack" stops at </Ack>, and a non-String context is ignored.
      String relativeName = "TradeAcknowledgement";
      if (context != null && context instanceof String) {
        relativeName = (String) context;
      }
      // Starting with the empty string guarantees at least one pass through the loop.
      String readField = "";
      String pattern = null;
      try {
        // After the first pass, the loop usually ends through the break statements further down,
        // since any terminator is detected there as soon as it is read.
        while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
          // Takes the text between the buffer's first character and its first '>', so the buffer
          // must begin at a '<'. For "<OrderID>7</OrderID>" this yields OrderID. With no '>' left,
          // indexOf gives -1 and substring throws StringIndexOutOfBoundsException, which the catch
          // below turns into returning the partial result.
          readField = buff.substring(1, buff.indexOf(">"));
          if (readField.equals("SecurityDefinition")) { // Trade instrument
            pattern = "<SecurityDefinition>";
            // Deleting up to and including the opening tag leaves the buffer at the element's
            // content for the nested codec. The same delete on the closing tag afterwards
            // positions the buffer at the next sibling.
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // Bare elements are decoded with a fixed numeric codec type. The tag text is passed as
            // the nested codec's context.
            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 4);
            res.setSecurityDefinition((SecurityDefinition) codec.decode(buff, readField));
            pattern = "</SecurityDefinition>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          } else if (readField.startsWith("SecurityDefinition type=")) { // Trade instrument
            pattern = "type=";
            // Worked example: for Quantity type="Qty2", pos is 9. name is the text before the
            // space, Quantity, and the type substring runs from 15, just past type=", to one
            // before the end, dropping the closing quote. That gives Qty2, which goes through
            // XMLProtocolUtil.getType.
            int pos = readField.indexOf(pattern);
            if (pos > 0) {
              if (readField.indexOf("custom type=") < 0) {
                String name = readField.substring(0, pos - 1);
                String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                // Consumes the whole opening tag, attribute included, so the named codec starts at
                // the element content.
                buff.delete(0, buff.indexOf(">") + 1);
                Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
                if (codec != null) {
                  try {
                    // Invokes the first public method named "set" plus the tag name with the
                    // unwrapped decoded object; parameter types are not compared. If no such
                    // method exists, the codec is never called and the content is skipped by the
                    // closing-tag delete below.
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
                // The closing tag is removed whether or not decoding succeeded, keeping the buffer
                // aligned on element boundaries.
                pattern = "</" + name + ">";
                buff.delete(0, buff.indexOf(pattern) + pattern.length());
              }
            }
          } else if (readField.equals("MessageRouting")) { // Routing information
            pattern = "<MessageRouting>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
            res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
            pattern = "</MessageRouting>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          } else if (readField.startsWith("MessageRouting type=")) { // Routing information
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0) {
              if (readField.indexOf("custom type=") < 0) {
                String name = readField.substring(0, pos - 1);
                String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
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
                  } catch (Exception e) {
                    log.error(e.getMessage());
                  }
                }
                pattern = "</" + name + ">";
                buff.delete(0, buff.indexOf(pattern) + pattern.length());
              }
            }
          } else if (readField.equals("TradeAckID")) { // Trade Acknowledgement ID
            pattern = "<TradeAckID>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 363);
            res.setTradeAckID((TradeAckID) codec.decode(buff, readField));
            pattern = "</TradeAckID>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          } else if (readField.startsWith("TradeAckID type=")) { // Trade Acknowledgement ID
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0) {
              if (readField.indexOf("custom type=") < 0) {
                String name = readField.substring(0, pos - 1);
                String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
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
                  } catch (Exception e) {
                    log.error(e.getMessage());
                  }
                }
                pattern = "</" + name + ">";
                buff.delete(0, buff.indexOf(pattern) + pattern.length());
              }
            }
          } else if (readField.equals("OrderID")) { // Order ID
            pattern = "<OrderID>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 188);
            res.setOrderID((OrderID) codec.decode(buff, readField));
            pattern = "</OrderID>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          } else if (readField.startsWith("OrderID type=")) { // Order ID
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0) {
              if (readField.indexOf("custom type=") < 0) {
                String name = readField.substring(0, pos - 1);
                String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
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
                  } catch (Exception e) {
                    log.error(e.getMessage());
                  }
                }
                pattern = "</" + name + ">";
                buff.delete(0, buff.indexOf(pattern) + pattern.length());
              }
            }
          } else if (readField.equals("ClOrdID")) { // Client Order ID
            pattern = "<ClOrdID>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 173);
            res.setClOrdID((ClientOrderID) codec.decode(buff, readField));
            pattern = "</ClOrdID>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          } else if (readField.startsWith("ClOrdID type=")) { // Client Order ID
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0) {
              if (readField.indexOf("custom type=") < 0) {
                String name = readField.substring(0, pos - 1);
                String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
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
                  } catch (Exception e) {
                    log.error(e.getMessage());
                  }
                }
                pattern = "</" + name + ">";
                buff.delete(0, buff.indexOf(pattern) + pattern.length());
              }
            }
          } else if (readField.equals("OrigClOrdID")) { // Original Client Order ID
            pattern = "<OrigClOrdID>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 173);
            res.setOrigClOrdID((ClientOrderID) codec.decode(buff, readField));
            pattern = "</OrigClOrdID>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          } else if (readField.startsWith("OrigClOrdID type=")) { // Original Client Order ID
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0) {
              if (readField.indexOf("custom type=") < 0) {
                String name = readField.substring(0, pos - 1);
                String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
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
                  } catch (Exception e) {
                    log.error(e.getMessage());
                  }
                }
                pattern = "</" + name + ">";
                buff.delete(0, buff.indexOf(pattern) + pattern.length());
              }
            }
          } else if (readField.equals("TradeID")) { // Trade ID
            pattern = "<TradeID>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 192);
            res.setTradeID((TradeID) codec.decode(buff, readField));
            pattern = "</TradeID>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          } else if (readField.startsWith("TradeID type=")) { // Trade ID
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0) {
              if (readField.indexOf("custom type=") < 0) {
                String name = readField.substring(0, pos - 1);
                String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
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
                  } catch (Exception e) {
                    log.error(e.getMessage());
                  }
                }
                pattern = "</" + name + ">";
                buff.delete(0, buff.indexOf(pattern) + pattern.length());
              }
            }
          } else if (readField.equals("TradeConfirmationStatus")) { // Trade Confirmation Status
            pattern = "<TradeConfirmationStatus>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 133);
            res.setTradeConfirmationStatus((TradeConfirmationStatus) codec.decode(buff, readField));
            pattern = "</TradeConfirmationStatus>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          } else if (readField.startsWith("TradeConfirmationStatus type=")) { // Trade Confirmation Status
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0) {
              if (readField.indexOf("custom type=") < 0) {
                String name = readField.substring(0, pos - 1);
                String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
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
                  } catch (Exception e) {
                    log.error(e.getMessage());
                  }
                }
                pattern = "</" + name + ">";
                buff.delete(0, buff.indexOf(pattern) + pattern.length());
              }
            }
          } else if (readField.equals("Quantity")) { // Quantity
            pattern = "<Quantity>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
            res.setQuantity((Quantity) codec.decode(buff, readField));
            pattern = "</Quantity>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          } else if (readField.startsWith("Quantity type=")) { // Quantity
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0) {
              if (readField.indexOf("custom type=") < 0) {
                String name = readField.substring(0, pos - 1);
                String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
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
                  } catch (Exception e) {
                    log.error(e.getMessage());
                  }
                }
                pattern = "</" + name + ">";
                buff.delete(0, buff.indexOf(pattern) + pattern.length());
              }
            }
          } else if (readField.equals("Reason")) { // Reason
            pattern = "<Reason>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
            res.setReason(((StringField)codec.decode(buff, readField)).getValue());
            pattern = "</Reason>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          } else if (readField.startsWith("Reason type=")) { // Reason
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0) {
              if (readField.indexOf("custom type=") < 0) {
                String name = readField.substring(0, pos - 1);
                String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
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
                  } catch (Exception e) {
                    log.error(e.getMessage());
                  }
                }
                pattern = "</" + name + ">";
                buff.delete(0, buff.indexOf(pattern) + pattern.length());
              }
            }
          } else {
            // No standard field matched, so three cases remain: a typed extra element, a closing
            // tag or custom marker, and an unknown bare element.
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            // A typed element that is neither standard nor custom is stored under its tag name
            // with forceCustomField. Unlike the standard typed fields, exceptions from this decode
            // are not caught here, and an unknown codec name just skips the content.
            if (pos > 0 && readField.indexOf("custom") < 0) {
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
              if (codec != null) {
                Object cf = codec.decode(buff, name);
                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
              }
              pattern = "</" + name + ">";
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            } else if (readField.indexOf("/") >= 0 || readField.indexOf("custom") >= 0) {
              if (readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0)
                break;
              log.error("Unexpected read field " + readField + " has been removed from " + "TradeAcknowledgement");
              break;
            } else {
              // Handles an unknown bare element such as <Foo>bar</Foo>. Its raw text is reported
              // or dropped, never decoded.
              pattern = "</" + readField + ">";
              if (this.listener != null) {
                pattern = "<" + readField + ">";
                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                pattern = "</" + readField + ">";
                // The value is everything up to the matching closing tag, so nested markup inside
                // an unknown element is passed along verbatim.
                String value = buff.substring(0, buff.indexOf(pattern));
                // The UnknownField is labelled with the simple name of the first interface of the
                // result's concrete class, so that class must directly implement at least one
                // interface.
                UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                this.listener.onUnknownField(res, readField, uf);
              } else {
                log.warn("Field " + readField + " has been removed from " + "TradeAcknowledgement");
              }
              // The unknown element is removed through its closing tag whether or not a listener
              // saw it.
              pattern = "</" + readField + ">";
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
          }
        }
        // Runs only when the loop ends normally, with the buffer left at the terminator or custom
        // marker.
        decodeCustomFields(res, buff);
      } catch (StringIndexOutOfBoundsException e) {
        return res;
      }
      return res;
    } else {
      // Same buffer rule as encode.
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  @Override
  public void encodeCustomFields(TradeAcknowledgement tradeAcknowledgement, Object buffer) throws MarshallingException {
    XMLProtocolUtil.encodeCustomFields(tradeAcknowledgement, buffer, this.codecFactory);
  }

  @Override
  public void decodeCustomFields(TradeAcknowledgement tradeAcknowledgement, Object buff) throws MarshallingException {
    if (buff instanceof StringBuilder)
      XMLProtocolUtil.decodeCustomObject(tradeAcknowledgement, (StringBuilder) buff, this.codecFactory);
  }

  @Override
  public Class<TradeAcknowledgement> getRelativeClass() {
    return TradeAcknowledgement.class;
  }
}
