/*
 * Converts SpreadInterval objects to and from XML-style text held in a StringBuilder. Encoding
 * writes UpperQuantity, BidSpread and OfferSpread elements, each through the codec the factory
 * returns for that field's codec type, and then appends the custom fields. Decoding reads the
 * builder from the front one tag at a time and deletes each part it consumes, so every pass starts
 * at the next tag. It stops at the closing tag named by the context, at "/custom" or at a "custom
 * type=" tag, and hands what is left to custom field decoding. Both directions look up codecs
 * through the shared codec factory, and decode also needs the object factory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.SpreadInterval;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLSpreadIntervalCodec implements SpreadIntervalCodec {

  private static final Logger log = LoggerFactory
      .getLogger(XMLSpreadIntervalCodec.class);

  /**
   * Resolves codecs by numeric codec type when encoding and by type name or fixed type when
   * decoding. The constructors store it without the null check that setCodecFactory applies.
   */
  protected CodecFactory codecFactory;
  protected STObjectFactory objectFactory;
  
  /**
   * Optional; when it is null, decode logs unknown fields instead of reporting them.
   */
  protected MarshallingListener listener;

  /**
   * Without a listener, unknown elements met during decode are only logged and skipped.
   */
  public XMLSpreadIntervalCodec(CodecFactory codecFactory,
      STObjectFactory objectFactory) {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;

  }  

  public XMLSpreadIntervalCodec(CodecFactory codecFactory,
      STObjectFactory objectFactory, MarshallingListener listener) {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;

    this.listener = listener;
  }
  
  public void setCodecFactory(CodecFactory param)
      throws IllegalArgumentException {

    if (null == param) {
      throw new IllegalArgumentException("CodecFactory is null");
    }
    this.codecFactory = param;
  }

  public void setObjectFactory(STObjectFactory param)
      throws IllegalArgumentException {

    if (null == param) {
      throw new IllegalArgumentException("STObjectFactory is null");
    }

    this.objectFactory = param;
  }

  @SuppressWarnings("unchecked")
  public void encode(SpreadInterval spreadInterval, Object buffer)
      throws MarshallingException {

    // Only a StringBuilder is accepted; any other buffer throws IllegalArgumentException, and a
    // null spreadInterval writes nothing.
    if (buffer instanceof StringBuilder) {
      StringBuilder buff = (StringBuilder) buffer;

      if (spreadInterval != null) {

        short codecType;
        Quantity upperQuantity = spreadInterval.getUpperQuantity();
        if (upperQuantity != null) {
          codecType = upperQuantity.getCodecType();
          // If the factory has no codec for this type, the whole element is left out without
          // error.
          Codec codec = codecFactory.getCodecByType(codecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            // A codec whose class is plainly Quantity gets a bare tag; any other class name goes
            // into a type attribute so decode can find the codec by name, e.g. <UpperQuantity
            // type="Foo">.
            if (className.equals("Quantity")) {
              buff.append("<UpperQuantity>");
              codec.encode(upperQuantity, buff);
              buff.append("</UpperQuantity>");
            } else {
              buff.append("<UpperQuantity type=\"" + className + "\">");
              codec.encode(upperQuantity, buff);
              buff.append("</UpperQuantity>");
            }
          }
        }

        Price bidSpread = spreadInterval.getBidSpread();
        if (bidSpread != null) {
          codecType = bidSpread.getCodecType();
          Codec codec = codecFactory.getCodecByType(codecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("Price")) {
              buff.append("<BidSpread>");
              codec.encode(bidSpread, buff);
              buff.append("</BidSpread>");
            } else {
              buff.append("<BidSpread type=\"" + className + "\">");
              codec.encode(bidSpread, buff);
              buff.append("</BidSpread>");
            }
          }
        }

        Price offerSpread = spreadInterval.getOfferSpread();
        if (offerSpread != null) {
          codecType = offerSpread.getCodecType();
          Codec codec = codecFactory.getCodecByType(codecType);
          if (codec != null) {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("Price")) {
              buff.append("<OfferSpread>");
              codec.encode(offerSpread, buff);
              buff.append("</OfferSpread>");
            } else {
              buff.append("<OfferSpread type=\"" + className + "\">");
              codec.encode(offerSpread, buff);
              buff.append("</OfferSpread>");
            }
          }
        }

        // Custom fields come after the three standard elements, which is where decode expects
        // them, since it stops at a custom tag.
        encodeCustomFields(spreadInterval, buffer);

      }
    }

    else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  @SuppressWarnings("unchecked")
  public SpreadInterval decode(Object buffer, Object context)
      throws MarshallingException {

    if (buffer instanceof StringBuilder) {
      StringBuilder buff = (StringBuilder) buffer;
      
      // Fields that never appear in the text keep whatever values the object factory gave them.
      SpreadInterval res = objectFactory.newSpreadInterval();

      // Names the closing tag that ends this object; a String context such as "Foo" makes decoding
      // stop at "</Foo>".
      String relativeName = "SpreadInterval";
      if (context != null && context instanceof String) {
        relativeName = (String) context;
      }

      Codec codec;
      String readField;
      String pattern;
      int pos;

      try {
        readField = "";
        // At the top of each pass, readField still holds the tag from the previous pass; it starts
        // as "" so the first pass always reads a tag.
        while (true) {
          if (readField.equals("/" + relativeName)
              || readField.equals("/custom")
              || readField.indexOf("custom type=") >= 0) {
            break;
          }
          // Takes the text between the leading '<' and the first '>', e.g.
          // "<BidSpread>1.5</BidSpread>" gives "BidSpread". If no '>' is left, indexOf gives -1
          // and substring throws, which the catch below turns into returning the partly filled
          // result.
          readField = buff.substring(1, buff.indexOf(">"));

          if (readField.equals("UpperQuantity")) {
            pattern = "<UpperQuantity>";
            // Drops everything through the opening tag, so the codec sees only the element
            // content.
            buff.delete(0, buff.indexOf(pattern) + pattern.length());

            // An untyped element is always decoded with this fixed codec type, whatever the
            // encoder used.
            codec = codecFactory.getCodecByType((short) 223);
            res.setUpperQuantity((Quantity) codec.decode(buff, readField));

            pattern = "</UpperQuantity>";
            // Deleting through the closing tag also drops anything the codec left unread inside
            // the element.
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          } else if (readField.startsWith("UpperQuantity type=")) {
            // For readField `UpperQuantity type="Foo"`, pos is 14 and name is substring(0, 13) =
            // "UpperQuantity". The slice from pos+6 to length-1 strips the quotes, giving Foo for
            // getType.
            pattern = "type=";
            pos = readField.indexOf(pattern);

            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos
                  + pattern.length() + 1, readField.length() - 1));

              buff.delete(0, buff.indexOf(">") + 1);

              codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  // Finds the setter by the name "set" + name and uses the first match. If there
                  // is none, nothing is decoded. Reflection or codec failures are logged and not
                  // rethrown.
                  for (Method method : res.getClass().getMethods()) {
                    if (method.getName().equals("set" + name)) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil
                          .getUnwrappedField(obj));
                      break;
                    }
                  }
                } catch (Exception ex) {
                  log.error(ex.getMessage());
                }
              }

              // Runs even when no codec was found, so an unreadable element is skipped whole
              // instead of stopping the loop.
              pattern = "</" + name + ">";
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
          } else if (readField.equals("BidSpread")) {
            pattern = "<BidSpread>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());

            codec = codecFactory.getCodecByType((short) 221);
            res.setBidSpread((Price) codec.decode(buff, readField));

            pattern = "</BidSpread>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          } else if (readField.startsWith("BidSpread type=")) {
            pattern = "type=";
            pos = readField.indexOf(pattern);

            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos
                  + pattern.length() + 1, readField.length() - 1));

              buff.delete(0, buff.indexOf(">") + 1);

              codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  for (Method method : res.getClass().getMethods()) {
                    if (method.getName().equals("set" + name)) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil
                          .getUnwrappedField(obj));
                      break;
                    }
                  }
                } catch (Exception ex) {
                  log.error(ex.getMessage());
                }
              }

              pattern = "</" + name + ">";
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
          } else if (readField.equals("OfferSpread")) {
            pattern = "<OfferSpread>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());

            codec = codecFactory.getCodecByType((short) 221);
            res.setOfferSpread((Price) codec.decode(buff, readField));

            pattern = "</OfferSpread>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          } else if (readField.startsWith("OfferSpread type=")) {
            pattern = "type=";
            pos = readField.indexOf(pattern);

            if (pos > 0 && readField.indexOf("custom type=") < 0) {
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos
                  + pattern.length() + 1, readField.length() - 1));

              buff.delete(0, buff.indexOf(">") + 1);

              codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                try {
                  for (Method method : res.getClass().getMethods()) {
                    if (method.getName().equals("set" + name)) {
                      Object obj = codec.decode(buff, name);
                      method.invoke(res, XMLProtocolUtil
                          .getUnwrappedField(obj));
                      break;
                    }
                  }
                } catch (Exception ex) {
                  log.error(ex.getMessage());
                }
              }

              pattern = "</" + name + ">";
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
          }

          else {

            // Any other typed tag without "custom" in it is stored as a custom field under its
            // element name.
            pattern = "type=";
            pos = readField.indexOf(pattern);

            if (pos > 0 && readField.indexOf("custom") < 0) {
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos
                  + pattern.length() + 1, readField.length() - 1));

              buff.delete(0, buff.indexOf(">") + 1);

              codec = codecFactory.getCodecByName(type);
              if (codec != null) {
                Object cf = codec.decode(buff, name);
                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
              }

              pattern = "</" + name + ">";
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            } else if (readField.indexOf("/") < 0
                && readField.indexOf("custom") < 0) {
              // unknown field has been found
              pattern = "</" + readField + ">";
              
              if(listener != null){
                // With a listener, the raw text between the opening and closing tags is captured
                // without decoding. It is reported as an UnknownField labelled with the simple
                // name of the first interface of res's class.
                pattern = "<" + readField + ">";
                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                
                pattern = "</" + readField + ">";
                String value = buff.substring(0, buff.indexOf(pattern));
                
                UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                listener.onUnknownField(res, readField, uf);
              } else {
                log.warn("Field " + readField
                    + " has been removed from SpreadInterval");
              }
            
              // Both paths delete through the closing tag, so the next pass starts at the
              // following element.
              pattern = "</" + readField + ">";
              buff.delete(0, buff.indexOf(pattern) + pattern.length());

            } else if (readField.equals("/" + relativeName)
                || readField.equals("/custom")
                || readField.indexOf("custom type=") >= 0) {
              break;
            } else {
              // Any other closing tag also ends decoding; the text after it is left in buff.
              log.error("Unexpected read field " + readField
                  + " has been removed from SpreadInterval");
              break;
            }
          }
        }
        // Runs only when the loop ends normally; a StringIndexOutOfBoundsException skips it and
        // still returns res.
        decodeCustomFields(res, buff);
      } catch (StringIndexOutOfBoundsException e) {
        // literally ignore this exception
      }

      return res;
    }

    else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  /**
   * XMLProtocolUtil writes the custom fields, using the same codec factory as the standard fields.
   */
  public void encodeCustomFields(SpreadInterval spreadInterval, Object buffObj)
      throws MarshallingException {
    XMLProtocolUtil.encodeCustomFields(spreadInterval, buffObj, codecFactory);
  }

  public void decodeCustomFields(SpreadInterval spreadInterval, Object buff)
      throws MarshallingException {
    // A buffer that is not a StringBuilder is ignored without error, unlike in encode and decode.
    if (buff instanceof StringBuilder) {
      XMLProtocolUtil.decodeCustomObject(spreadInterval, (StringBuilder) buff,
          codecFactory);
    }
  }

  public Class<SpreadInterval> getRelativeClass() {
    return SpreadInterval.class;
  }
}
