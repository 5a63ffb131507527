/*
 * Converts a SpreadRequestForMatching to XML-like text in a StringBuilder and parses such text
 * back into an object. encode writes the Observer, Order, SecurityDefinition and ObserverClient
 * elements in that order. Each element goes through the codec the CodecFactory returns for the
 * value's codec type, and custom fields are appended last. decode reads tags from the front of the
 * same buffer type and deletes what it consumes. Known tags go to codecs of fixed type, typed tags
 * to codecs found by name, and unknown tags to the listener or the log; whatever remains goes to
 * custom-field decoding.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.SpreadRequestForMatching;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Codec for SpreadRequestForMatching object
 */
public class XMLSpreadRequestForMatchingCodec implements SpreadRequestForMatchingCodec {

  private static final Logger log = LoggerFactory.getLogger(XMLSpreadRequestForMatchingCodec.class);
  /**
   * Supplies field codecs by codec type when encoding, and by fixed type number or by name when
   * decoding. The constructors store it without a null check; setCodecFactory rejects null.
   */
  protected CodecFactory codecFactory;
  /**
   * Creates the empty SpreadRequestForMatching that decode fills in.
   */
  protected STObjectFactory objectFactory;
  /**
   * Receives unknown untyped fields during decode. It stays null with the two-argument
   * constructor, and then such fields are only logged as warnings and skipped.
   */
  protected MarshallingListener listener;

  public XMLSpreadRequestForMatchingCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
  }

  public XMLSpreadRequestForMatchingCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
    this.listener = listener;
  }

  /**
   * Setting Codec Factory
   *
   * @param codecFactory -
   * @throws IllegalArgumentException -
   */
  public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
    // Null is rejected here, although the constructors store whatever they are given.
    if (codecFactory == null) {
      throw new IllegalArgumentException("CodecFactory is null");
    }
    this.codecFactory = codecFactory;
  }

  /**
   * Setting STObject Factory
   *
   * @param objectFactory -
   * @throws IllegalArgumentException -
   */
  public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
    // Same null rule as setCodecFactory: only the setter guards against a null factory.
    if (objectFactory == null) {
      throw new IllegalArgumentException("STObjectFactory is null");
    }
    this.objectFactory = objectFactory;
  }

  /**
   * Codec function
   *
   * @param spreadRequestForMatching -
   * @param buffer   -
   * @throws MarshallingException If ecoding for some reason impossible throws MarshallingException
   */
  public void encode(SpreadRequestForMatching spreadRequestForMatching, Object buffer) throws MarshallingException {
    // Only a StringBuilder is accepted and any other buffer ends in IllegalArgumentException,
    // while a null message simply writes nothing.
    if (buffer instanceof StringBuilder) {
      StringBuilder buff = (StringBuilder) buffer;
      if (spreadRequestForMatching != null) {
// write field Observer

        com.ixvalio.messages.structures.User observer = spreadRequestForMatching.getObserver();
        // A null field is omitted entirely, so a later decode never calls that setter and the
        // property keeps whatever the object factory gave it.
        if (observer != null) {
          short observerCodecType = observer.getCodecType();
          // The codec is picked by the runtime value's codec type, so a subtype value gets its own
          // codec. If the factory has no codec for that type, the field is dropped without any
          // error.
          Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(observerCodecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            // A codec for a subtype adds a type attribute with its simple name, so decode can look
            // the codec up by name. For example, a codec whose class is X writes <Observer
            // type="X"> instead of <Observer>.
            if (className.equals("User")) {
              buff.append("<Observer>");
              codec.encode(observer, buff);
              buff.append("</Observer>");
            } else {
              buff.append("<Observer type=\"" + className + "\">");
              codec.encode(observer, buff);
              buff.append("</Observer>");
            }
          }
        }

// write field Order

        com.ixvalio.messages.structures.Order order = spreadRequestForMatching.getOrder();
        if (order != null) {
          short orderCodecType = order.getCodecType();
          Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(orderCodecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            // The same plain-or-typed tag rule as for Observer, compared against the Order class
            // name.
            if (className.equals("Order")) {
              buff.append("<Order>");
              codec.encode(order, buff);
              buff.append("</Order>");
            } else {
              buff.append("<Order type=\"" + className + "\">");
              codec.encode(order, buff);
              buff.append("</Order>");
            }
          }
        }

// write field SecurityDefinition

        com.ixvalio.messages.structures.SecurityDefinition securityDefinition = spreadRequestForMatching.getSecurityDefinition();
        if (securityDefinition != null) {
          short securityDefinitionCodecType = securityDefinition.getCodecType();
          Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(securityDefinitionCodecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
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

// write field ObserverClient

        com.ixvalio.messages.fields.UserID observerClient = spreadRequestForMatching.getObserverClient();
        if (observerClient != null) {
          short observerClientCodecType = observerClient.getCodecType();
          Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(observerClientCodecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            // ObserverClient holds a UserID field type rather than a structure, yet it uses the
            // same codec lookup and tag rule as the three elements above.
            if (className.equals("UserID")) {
              buff.append("<ObserverClient>");
              codec.encode(observerClient, buff);
              buff.append("</ObserverClient>");
            } else {
              buff.append("<ObserverClient type=\"" + className + "\">");
              codec.encode(observerClient, buff);
              buff.append("</ObserverClient>");
            }
          }
        }

        // Custom fields come after the four known elements, which is where decode expects them:
        // its loop stops at a custom tag and then hands the rest to decodeCustomFields.
        encodeCustomFields(spreadRequestForMatching, buff);
      }
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  /**
   * Parses from the front of buff and deletes each consumed tag and body. For example, with
   * "<Order>…</Order></SpreadRequestForMatching>" the Order element is consumed. The loop then
   * reads "/SpreadRequestForMatching" and stops, leaving that closing tag in the buffer.
   */
  public SpreadRequestForMatching decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof StringBuilder) {
      StringBuilder buff = (StringBuilder) buffer;
      // The result is created before parsing, so the exception handler below can still return a
      // partly filled object.
      SpreadRequestForMatching res = objectFactory.newSpreadRequestForMatching();
      String relativeName = "SpreadRequestForMatching";

      // A String context, such as the tag name an enclosing decoder passes, replaces the default.
      // Its closing tag then ends the loop.
      if (context != null && context instanceof String) {
        relativeName = (String) context;
      }
      String readField;
      String pattern = null;

      try {
        readField = "";
        // The loop ends on the closing tag of relativeName, on "/custom", or on any tag containing
        // "custom type=". None of these tags is consumed here.
        while (!(readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0)) {
          //
          // get field name
          //

          readField = buff.substring(1, buff.indexOf(">"));
          if (readField.equals("Observer")) {

// read field Observer

            pattern = "<Observer>";
            // Drops everything through the opening tag, so the element body is at the front when
            // the codec reads it.
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // The untyped form always uses one fixed codec type for this field, and the tag name
            // is passed to it as context.
            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 25);
            res.setObserver((com.ixvalio.messages.structures.User) codec.decode(buff, readField));
            pattern = "</Observer>";
            // Whatever the nested codec left before the closing tag is discarded together with
            // that tag.
            buff.delete(0, buff.indexOf(pattern) + pattern.length());

          } else if (readField.startsWith("Observer type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            // A tag such as `Observer type="X"` gives pos 9, so name is "Observer" (dropping the
            // space before "type=") and the value between the quotes is passed to getType. A pos
            // of 0 or a tag mentioning "custom type=" is skipped without consuming anything.
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  // The setter is matched by name only: the first public method named "set" plus
                  // the tag name gets the unwrapped decoded value. If no such method exists, the
                  // body is never decoded and is simply skipped below.
                  Method[] methods = res.getClass().getMethods();
                  for (Method method : methods) {
                    if (method.getName().equals("set" + name)) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                } catch (Exception e) {
                  // Reflection and decode failures are only logged, so the property stays unset
                  // and parsing goes on with the skip to the closing tag.
                  log.error(e.getMessage());
                }
              }
              pattern = "</" + name + ">";
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
          } else if (readField.equals("Order")) {

// read field Order

            pattern = "<Order>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // The result is cast straight to Order. A codec returning another type throws
            // ClassCastException, which the handler at the end does not catch.
            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 12);
            res.setOrder((com.ixvalio.messages.structures.Order) codec.decode(buff, readField));
            pattern = "</Order>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());

          } else if (readField.startsWith("Order type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos - 1);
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
                } catch (Exception e) {
                  log.error(e.getMessage());
                }
              }
              pattern = "</" + name + ">";
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
          } else if (readField.equals("SecurityDefinition")) {

// read field SecurityDefinition

            pattern = "<SecurityDefinition>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // As with Order, the untyped form relies on a fixed codec type and a direct cast to
            // SecurityDefinition.
            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 4);
            res.setSecurityDefinition((com.ixvalio.messages.structures.SecurityDefinition) codec.decode(buff, readField));
            pattern = "</SecurityDefinition>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());

          } else if (readField.startsWith("SecurityDefinition type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos - 1);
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
                } catch (Exception e) {
                  log.error(e.getMessage());
                }
              }
              pattern = "</" + name + ">";
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
          } else if (readField.equals("ObserverClient")) {

// read field ObserverClient

            pattern = "<ObserverClient>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
            // The decoded value is cast to the UserID field type, matching the type written by
            // encode.
            res.setObserverClient((com.ixvalio.messages.fields.UserID) codec.decode(buff, readField));
            pattern = "</ObserverClient>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());

          } else if (readField.startsWith("ObserverClient type=")) {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos - 1);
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
                } catch (Exception e) {
                  log.error(e.getMessage());
                }
              }
              pattern = "</" + name + ">";
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
          } else {
            // Typed tags whose names are not one of the four known fields land here and are stored
            // as custom fields by name. For example, `Extra type="X"` gives pos 6, name "Extra",
            // and the quoted X is passed to getType.
            pattern = "type=";
            int pos = readField.indexOf(pattern);

            if (pos > 0 && readField.indexOf("custom") < 0) {
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                // Unlike the typed known fields, this decode is not wrapped in a local catch. Any
                // failure other than StringIndexOutOfBoundsException leaves decode.
                Object cf = codec.decode(buff, name);

                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
              }
              pattern = "</" + name + ">";
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            } else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
              pattern = "</" + readField + ">";
              if (listener != null) {
                pattern = "<" + readField + ">";
                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                pattern = "</" + readField + ">";
                // The raw, unparsed text between the opening and closing tags becomes the unknown
                // field's value. The record is labelled with the simple name of the first
                // interface the result's class implements.
                String value = buff.substring(0, buff.indexOf(pattern));
                UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                listener.onUnknownField(res, readField, uf);
              } else {
                log.warn("Field " + readField + " has been removed from SpreadRequestForMatching");
              }
              // Runs both with and without a listener, so the unknown element is skipped either
              // way and the loop reaches the next tag.
              pattern = "</" + readField + ">";
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            } else if (!(readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0)) {
              log.error("Unexpected read field " + readField + " has been removed from SpreadRequestForMatching");
              break;
            }
          }
        }
        // Reached only when the loop exits normally; on the exception path custom fields are never
        // decoded.
        decodeCustomFields(res, buff);
        return res;
      } catch (StringIndexOutOfBoundsException ex) {
        // Running out of input counts as the end of the message, so the fields set so far are
        // returned without an error.
        return res;
      }
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  public void encodeCustomFields(SpreadRequestForMatching spreadRequestForMatching, Object buffer) throws MarshallingException {
    // Custom-field encoding is delegated to the shared utility, using this codec's factory to
    // resolve codecs for the values.
    XMLProtocolUtil.encodeCustomFields(spreadRequestForMatching, buffer, codecFactory);
  }

  public void decodeCustomFields(SpreadRequestForMatching spreadRequestForMatching, Object buff) throws MarshallingException {
    // A buffer that is not a StringBuilder is ignored silently here, whereas encode and decode
    // reject it.
    if (buff instanceof StringBuilder) {
      XMLProtocolUtil.decodeCustomObject(spreadRequestForMatching, (StringBuilder) buff, codecFactory);
    }
  }

  /**
   * Return relative protocol class
   *
   * @return - SpreadRequestForMatching.class
   */
  public Class<SpreadRequestForMatching> getRelativeClass() {
    // An enclosing encoder compares this class's simple name with its field's declared type to
    // decide whether to write a type attribute, just as encode does for its own fields.
    return SpreadRequestForMatching.class;
  }
}
