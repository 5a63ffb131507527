/*
 * Converts a HolidayListRequest to and from XML-like tagged text held in a StringBuilder. Encoding
 * appends a MessageRouting element, then an HLReqID element, then the custom fields, and hands
 * each element body to a codec that the codec factory returns for that element's codec type.
 * Decoding reads the buffer from the front, acting on each opening tag until it meets the
 * element's own closing tag or a custom section, then passes what is left to the custom-field
 * decoder. Both factories must be set before encode or decode is called, while the listener is
 * optional.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.HLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.HolidayListRequest;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLHolidayListRequestCodec implements HolidayListRequestCodec {
  private static final Logger log =
      LoggerFactory.getLogger(XMLHolidayListRequestCodec.class);

  /**
   * Supplies nested codecs, by numeric codec type or by type name, for both encoding and decoding.
   */
  protected CodecFactory codecFactory;
  /**
   * Creates the empty request that decode fills in.
   */
  protected STObjectFactory objectFactory;
  /**
   * Stays null unless the three-argument constructor is used; while it is null, decode logs
   * unknown fields as warnings and skips them.
   */
  protected MarshallingListener listener;

  /**
   * Unlike the setters, neither constructor checks its factories for null.
   */
  public XMLHolidayListRequestCodec(CodecFactory codecFactory,
      STObjectFactory objectFactory) {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
  }

  public XMLHolidayListRequestCodec(CodecFactory codecFactory,
      STObjectFactory objectFactory, MarshallingListener listener) {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
    this.listener = listener;
  }

  /**
   * Rejects null with IllegalArgumentException, so a factory set through this method is never
   * null.
   */
  public void setCodecFactory(CodecFactory codecFactory)
      throws IllegalArgumentException {
    if (codecFactory == null) {
      throw new IllegalArgumentException("CodecFactory is null");
    }
    this.codecFactory = codecFactory;
  }

  public void setObjectFactory(STObjectFactory objectFactory)
      throws IllegalArgumentException {
    if (objectFactory == null) {
      throw new IllegalArgumentException("STObjectFactory is null");
    }
    this.objectFactory = objectFactory;
  }

  /**
   * Only a StringBuilder buffer is accepted, and any other buffer throws IllegalArgumentException
   * even when the request is null; a null request writes nothing at all.
   */
  public void encode(HolidayListRequest holidayListRequest, Object buffer)
      throws MarshallingException {
    if (buffer instanceof StringBuilder) {
      StringBuilder buff = (StringBuilder) buffer;
      if (holidayListRequest == null) {
        return;
      }
      MessageRouting messageRouting = holidayListRequest.getMessageRouting();
      if (messageRouting != null) {
        // The codec is chosen by the routing object's own codec type, so a subtype gets its own
        // codec; if the factory has none for that type, the element is left out without any error.
        short routingType = messageRouting.getCodecType();
        Codec<com.ixvalio.messages.MessageElement> codec =
            codecFactory.getCodecByType(routingType);
        if (codec != null) {
          String className = codec.getRelativeClass().getSimpleName();
          // A codec for exactly MessageRouting gets a plain tag, and any other codec class gets a
          // type attribute so decode can find it by name: a codec whose class is X writes
          // <MessageRouting type="X">body</MessageRouting>.
          if (className.equals("MessageRouting")) {
            buff.append(new StringBuilder("<").append("MessageRouting").append(
                ">").toString());
            codec.encode(messageRouting, buff);
            buff.append(new StringBuilder("</").append("MessageRouting").append(
                ">").toString());
          } else {
            buff.append(new StringBuilder("<").append("MessageRouting").append(
                " type=\"").append(className).append("\">").toString());
            codec.encode(messageRouting, buff);
            buff.append(new StringBuilder("</").append("MessageRouting")
                .append(">").toString());
          }
        }
      }

      HLReqID hlReqID = holidayListRequest.getHLReqID();
      if (hlReqID != null) {
        // Follows the same rules as MessageRouting: lookup by the element's own codec type, and a
        // type attribute only when the codec class is not HLReqID.
        short hlReqIDType = hlReqID.getCodecType();
        Codec<com.ixvalio.messages.MessageElement> codec =
            codecFactory.getCodecByType(hlReqIDType);
        if (codec != null) {
          String className = codec.getRelativeClass().getSimpleName();
          if (className.equals("HLReqID")) {
            buff.append(
                new StringBuilder("<").append("HLReqID").append(">").toString());
            codec.encode(hlReqID, buff);
            buff.append(new StringBuilder("</").append("HLReqID").append(">")
                .toString());
          } else {
            buff.append(new StringBuilder("<").append("HLReqID").append(
                " type=\"").append(className).append("\">").toString());
            codec.encode(hlReqID, buff);
            buff.append(new StringBuilder("</").append("HLReqID").append(">")
                .toString());
          }
        }
      }

      // Custom fields always come after both standard elements, which is where decode expects to
      // find them.
      encodeCustomFields(holidayListRequest, buff);

    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  /**
   * A String context names the enclosing element whose closing tag ends decoding, and the default
   * is HolidayListRequest; any other buffer type throws IllegalArgumentException.
   */
  public HolidayListRequest decode(Object buffer, Object context)
      throws MarshallingException {
    if (buffer instanceof StringBuilder) {
      StringBuilder buff = (StringBuilder) buffer;
      HolidayListRequest res = objectFactory.newHolidayListRequest();
      String relativeName = "HolidayListRequest";
      if ((context != null) && (context instanceof String)) {
        relativeName = (String) context;
      }

      String pattern = null;
      try {
        // Starting empty lets the loop run at least once.
        String readField = "";
        // Read tags until the closing tag of this element or the custom section
        while ((!readField
            .equals(new StringBuilder("/").append(relativeName).toString())) &&
            (!readField.equals("/custom")) &&
            (readField.indexOf("custom type=") < 0)) {
          // Takes the text between the buffer's first character and its first '>', on the
          // assumption that the buffer starts with '<': "<HLReqID>..." gives "HLReqID". Reading
          // leaves the tag in the buffer. If no '>' remains, substring throws
          // StringIndexOutOfBoundsException, which ends decoding.
          readField = buff.substring(1, buff.indexOf(">"));
          if (readField.equals("MessageRouting")) {

            pattern = new StringBuilder("<").append(readField).append(">")
                .toString();
            int pos = buff.indexOf(pattern);
            // Removes everything up to and including the opening tag, so the nested codec starts
            // at the element body.
            buff.delete(0, pos + pattern.length());
            // The plain tag always decodes with the codec registered under type 6, whatever was
            // written.
            Codec<?> codec = codecFactory.getCodecByType((short) 6);
            com.ixvalio.messages.structures.MessageRouting obj =
                (com.ixvalio.messages.structures.MessageRouting) codec
                    .decode(buff, readField);
            res.setMessageRouting(obj);
            pattern = new StringBuilder("</").append(readField).append(">")
                .toString();
            pos = buff.indexOf(pattern);
            // Removes everything up to and including the closing tag, whatever the nested codec
            // consumed.
            buff.delete(0, pos + pattern.length());
          } else {

            if (readField.startsWith("MessageRouting type=")) {
              pattern = "type=";
              int pos = readField.indexOf(pattern);

              if (pos > 0) {
                if (readField.indexOf("custom type=") < 0) {
                  // For readField 'MessageRouting type="X"', pos is 15, so name is characters 0 to
                  // 13, "MessageRouting", and getType receives X without its quotes.
                  String name = readField.substring(0, pos - 1);
                  String type = XMLProtocolUtil.getType(readField.substring(
                      pos + pattern.length() + 1, readField.length() - 1));
                  buff.delete(0, buff.indexOf(">") + 1);
                  Codec<?> codec = codecFactory.getCodecByName(type);
                  if (codec != null) {
                    try {
                      // The setter is found by reflection as "set" plus the tag name, and only the
                      // first method with that name is used; the decoded value is unwrapped before
                      // it is passed in.
                      Method[] methods = res.getClass().getMethods();
                      for (Method method : methods) {
                        if (method.getName()
                            .equals(new StringBuilder("set").append(name)
                                .toString())) {
                          Object obj = codec.decode(buff, name);
                          method.invoke(res,
                              new Object[] { XMLProtocolUtil
                                  .getUnwrappedField(obj) });
                          break;
                        }
                      }
                    } catch (Exception e) {
                      // A failure in decoding or invoking is only logged, so the field stays unset
                      // while decoding continues.
                      log.error(e.getMessage());
                    }
                  }
                  // The closing tag is removed even when no codec was found, so the element is
                  // skipped rather than read again.
                  pattern = new StringBuilder("</").append(name).append(">")
                      .toString();
                  buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
              }
            } else if (readField.equals("HLReqID")) {

              pattern = new StringBuilder("<").append(readField).append(">")
                  .toString();
              int pos = buff.indexOf(pattern);
              buff.delete(0, pos + pattern.length());
              // The plain tag always decodes with the codec registered under type 247.
              Codec<?> codec = codecFactory.getCodecByType((short) 247);
              HLReqID obj = (HLReqID) codec.decode(buff, readField);
              res.setHLReqID(obj);
              pattern = new StringBuilder("</").append(readField).append(">")
                  .toString();
              pos = buff.indexOf(pattern);
              buff.delete(0, pos + pattern.length());
            } else {

              if (readField.startsWith("HLReqID type=")) {
                pattern = "type=";
                int pos = readField.indexOf(pattern);

                if (pos > 0) {
                  if (readField.indexOf("custom type=") < 0) {
                    // Parses the tag in the same way as typed MessageRouting, with "HLReqID" as
                    // the name.
                    String name = readField.substring(0, pos - 1);
                    String type = XMLProtocolUtil.getType(readField.substring(
                        pos + pattern.length() + 1, readField.length() - 1));
                    buff.delete(0, buff.indexOf(">") + 1);
                    Codec<?> codec = codecFactory.getCodecByName(type);
                    if (codec != null) {
                      try {
                        Method[] methods = res.getClass().getMethods();
                        for (Method method : methods) {
                          if (method.getName()
                              .equals(new StringBuilder("set").append(name)
                                  .toString())) {
                            Object obj = codec.decode(buff, name);
                            method.invoke(res,
                                new Object[] { XMLProtocolUtil
                                    .getUnwrappedField(obj) });
                            break;
                          }
                        }
                      } catch (Exception e) {
                        log.error(e.getMessage());
                      }
                    }
                    pattern = new StringBuilder("</").append(name).append(">")
                        .toString();
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                  }
                }
              } else {

                // Any other tag that carries a type attribute and does not mention custom is taken
                // as a custom field and stored through forceCustomField under the tag name.
                pattern = "type=";
                int pos = readField.indexOf(pattern);
                if (pos > 0) {
                  if (readField.indexOf("custom") < 0) {
                    String name = readField.substring(0, pos - 1);
                    String type = XMLProtocolUtil.getType(readField.substring(
                        pos + pattern.length() + 1, readField.length() - 1));
                    buff.delete(0, buff.indexOf(">") + 1);
                    Codec<?> codec = codecFactory.getCodecByName(type);
                    if (codec != null) {
                      Object cf = codec.decode(buff, name);
                      res.forceCustomField(name,
                          XMLProtocolUtil.getUnwrappedField(cf));
                    }
                    pattern = new StringBuilder("</").append(name).append(">")
                        .toString();
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                  }
                } else {
                  // A plain opening tag that is neither a closing tag nor a custom tag names a
                  // field this request does not know.
                  if ((readField.indexOf("/") < 0) &&
                      (readField.indexOf("custom") < 0)) {
                    pattern = new StringBuilder("</").append(readField)
                        .append(">").toString();

                    // With a listener, the raw text between the tags is reported as an
                    // UnknownField tagged with the simple name of the request class's first
                    // interface.
                    if (listener != null) {
                      pattern = new StringBuilder("<").append(readField)
                          .append(">").toString();
                      pos = buff.indexOf(pattern);
                      buff.delete(0, pos + pattern.length());
                      pattern = new StringBuilder("</").append(readField)
                          .append(">").toString();
                      String value = buff.substring(0, buff.indexOf(pattern));
                      UnknownField uf =
                          new UnknownField(
                              res.getClass().getInterfaces()[0].getSimpleName(),
                              readField, value);
                      listener.onUnknownField(res, readField, uf);
                    } else {
                      log.warn(
                          new StringBuilder("Field ").append(readField).append(
                              " has been removed from HolidayListRequest")
                              .toString());
                    }

                    // The unknown element is skipped through its closing tag whether or not a
                    // listener exists.
                    pattern = new StringBuilder("</").append(readField)
                        .append(">").toString();
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                  } else {
                    // These are the stop markers. The break leaves the marker tag in the buffer
                    // for decodeCustomFields to begin at.
                    if ((readField
                        .equals(new StringBuilder("/").append(relativeName)
                            .toString())) ||
                        (readField.equals("/custom")) ||
                        (readField.indexOf("custom type=") >= 0)) {
                      break;
                    }

                    // Any other closing tag, or a tag that mentions custom without "custom type=",
                    // also stops decoding, after an error is logged.
                    log.error(
                        new StringBuilder("Unexpected read field ")
                            .append(readField).append(
                                " has been removed from HolidayListRequest")
                            .toString());
                    break;
                  }
                }
              }
            }
          }
        }
        // Runs only when the loop ends normally, and decodes from whatever remains in the buffer.
        decodeCustomFields(res, buff);
      } catch (StringIndexOutOfBoundsException exc) {}
      // Also returned when the buffer ran out part way through, holding only the fields set until
      // then and no custom fields.
      return res;
    }
    throw new IllegalArgumentException("Bad buffer used");
  }

  public void encodeCustomFields(HolidayListRequest holidayListRequest,
      Object buffer) throws MarshallingException {
    // The shared utility writes the custom fields using the same codec factory.
    XMLProtocolUtil.encodeCustomFields(holidayListRequest, buffer, codecFactory);
  }

  public void decodeCustomFields(HolidayListRequest holidayListRequest,
      Object buff) throws MarshallingException {
    // A buffer that is not a StringBuilder is ignored with no error, unlike in encode and decode.
    if ((buff instanceof StringBuilder)) {
      XMLProtocolUtil.decodeCustomObject(holidayListRequest, (StringBuilder) buff,
          codecFactory);
    }
  }

  /**
   * Reports the class this codec handles; encode in this file calls the same method on nested
   * codecs to decide whether to write a type attribute.
   */
  public Class<HolidayListRequest> getRelativeClass() {
    return HolidayListRequest.class;
  }
}
