/*
 * Converts an RFQPendingData object to and from a tag-based XML text held in a StringBuilder, one
 * child element per known property followed by a custom-field section. Encoding writes the
 * properties in a fixed order. Each value is delegated to the codec the CodecFactory returns for
 * it, and a type attribute is added when that codec's class differs from the declared property
 * type. Decoding consumes the buffer from the front in a tag-dispatch loop, so properties may
 * arrive in any order. It then hands the remaining text to XMLProtocolUtil for custom fields. Tags
 * it does not recognize are turned into custom fields, passed to an optional listener, or logged
 * and skipped.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.RFQPendingData;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The codec keeps no per-call state: all parsing progress lives in the StringBuilder passed to
 * encode or decode, which decode consumes from the front as it goes.
 */
public class XMLRFQPendingDataCodec implements RFQPendingDataCodec {
   private static final Logger log = LoggerFactory
         .getLogger(XMLRFQPendingDataCodec.class);
   /**
    * The CodecFactory, used for marshalling and unmarshalling of various
    * types.
    */
   protected CodecFactory codecFactory;
   /**
    * The STObjectFactory, used for creating new RFQPendingData instances.
    */
   protected STObjectFactory objectFactory;
   /**
    * Optional MarshallingListener, used for processing unknown fields.
    */
   protected MarshallingListener listener;
   
   /**
    * Leaves the listener null, so during decoding any unrecognized untyped tag is only logged with
    * a warning and its content is skipped.
    */
   public XMLRFQPendingDataCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
      this.codecFactory = codecFactory;
      this.objectFactory = objectFactory;
   }

   /**
    * With a listener, each unrecognized untyped tag found by decode is reported to it with its raw
    * text instead of only being logged.
    */
   public XMLRFQPendingDataCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
      this.codecFactory = codecFactory;
      this.objectFactory = objectFactory;
      this.listener = listener;
   }

   /**
    * Sets the currently used CodecFactory instance.
    * 
    * @param codecFactory
    *           CodecFactory to use.
    * @throws IllegalArgumentException
    *            if <tt>codecFactory</tt> is <tt>null</tt>.
    */
   @Override
   public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
      if (codecFactory == null) {
         throw new IllegalArgumentException("CodecFactory is null");
      }
      this.codecFactory = codecFactory;
   }

   /**
    * Sets the currently used STObjectFactory instance.
    * 
    * @param objectFactory
    *           STObjectFactory to use.
    * @throws IllegalArgumentException
    *            if <tt>objectFactory</tt> is <tt>null</tt>.
    */
   @Override
   public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
      if (objectFactory == null) {
         throw new IllegalArgumentException("STObjectFactory is null");
      }
      this.objectFactory = objectFactory;
   }

   /**
    * Encodes an RFQPendingData instance in XML format, and appends the result
    * to the specified buffer.
    * 
    * @param rFQPendingData
    *           the element to encode.
    * @param buffer
    *           the buffer to append the serialized element to.
    * @throws IllegalArgumentException
    *            if <tt>buffer</tt> is not a StringBuilder.
    * @throws MarshallingException
    *            if an error occurs while encoding the element.
    */
   @Override
   public void encode(RFQPendingData rFQPendingData, Object buffer) throws MarshallingException {
      // Only a StringBuilder is accepted, and the check comes before anything is appended, so a
      // rejected call leaves no partial output.
      if (!(buffer instanceof StringBuilder)) {
         throw new IllegalArgumentException("Bad buffer used");
      }
      StringBuilder buff = (StringBuilder) buffer;
      // A null object appends nothing at all; any surrounding element tags are the caller's
      // concern.
      if (rFQPendingData != null) {
         String className;
         // The codec is chosen from the value's own codec type rather than the declared type, so a
         // subtype instance is written by its own codec.
         MarketDataEntry value1 = rFQPendingData.getProposedBid();
         if (value1 != null) {
            short typeCode = value1.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec2 = codecFactory.getCodecByType(typeCode);
            // When the factory has no codec for the type code, the property is silently left out
            // of the output and decodes as unset.
            if (codec2 != null) {
               className = codec2.getRelativeClass().getSimpleName();
               // Example: a codec whose relative class is MarketDataEntry yields a plain
               // <ProposedBid> tag, while a codec for a subclass named, say, ExtEntry yields
               // <ProposedBid type="ExtEntry">, which decode uses to look the codec up by name.
               if (className.equals("MarketDataEntry")) {
                  buff.append("<ProposedBid>");
                  codec2.encode(value1, buff);
                  buff.append("</ProposedBid>");
               } else {
                  buff.append(new StringBuilder("<ProposedBid type=\"").append(className).append("\">").toString());
                  codec2.encode(value1, buff);
                  buff.append("</ProposedBid>");
               }
            }
         }
         // Same scheme as ProposedBid, written under the ProposedOffer tag.
         MarketDataEntry value2 = rFQPendingData.getProposedOffer();
         if (value2 != null) {
            short typeCode = value2.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec2 = codecFactory.getCodecByType(typeCode);
            if (codec2 != null) {
               className = codec2.getRelativeClass().getSimpleName();
               if (className.equals("MarketDataEntry")) {
                  buff.append("<ProposedOffer>");
                  codec2.encode(value2, buff);
                  buff.append("</ProposedOffer>");
               } else {
                  buff.append(new StringBuilder("<ProposedOffer type=\"").append(className).append("\">").toString());
                  codec2.encode(value2, buff);
                  buff.append("</ProposedOffer>");
               }
            }
         }
         // Comments is held as a plain String, so it is wrapped in a StringField and always
         // encoded with the codec registered under the fixed type code 212; decode unwraps it
         // again with getValue.
         String value3 = rFQPendingData.getComments();
         if (value3 != null) {
            short typeCode = 212;
            Codec<com.ixvalio.messages.MessageElement> codec4 = codecFactory.getCodecByType(typeCode);
            StringField field = StringField.createStringField(value3);
            String className4 = codec4.getRelativeClass().getSimpleName();
            if (className4.equals("StringField")) {
               buff.append("<Comments>");
               codec4.encode(field, buff);
               buff.append("</Comments>");
            } else {
               buff.append(new StringBuilder("<Comments type=\"").append(className4).append("\">").toString());
               codec4.encode(field, buff);
               buff.append("</Comments>");
            }
         }
         // TimeOut and ProposedPriceTimeOut share the same value type and go through the same
         // pattern, differing only in getter and tag name.
         TimeOut value5 = rFQPendingData.getTimeOut();
         if (value5 != null) {
            short typeCode = value5.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec2 = codecFactory.getCodecByType(typeCode);
            if (codec2 != null) {
               className = codec2.getRelativeClass().getSimpleName();
               if (className.equals("TimeOut")) {
                  buff.append("<TimeOut>");
                  codec2.encode(value5, buff);
                  buff.append("</TimeOut>");
               } else {
                  buff.append(new StringBuilder("<TimeOut type=\"").append(className).append("\">").toString());
                  codec2.encode(value5, buff);
                  buff.append("</TimeOut>");
               }
            }
         }
         TimeOut value6 = rFQPendingData.getProposedPriceTimeOut();
         if (value6 != null) {
            short typeCode = value6.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec2 = codecFactory.getCodecByType(typeCode);
            if (codec2 != null) {
               className = codec2.getRelativeClass().getSimpleName();
               if (className.equals("TimeOut")) {
                  buff.append("<ProposedPriceTimeOut>");
                  codec2.encode(value6, buff);
                  buff.append("</ProposedPriceTimeOut>");
               } else {
                  buff.append(new StringBuilder("<ProposedPriceTimeOut type=\"").append(className).append("\">").toString());
                  codec2.encode(value6, buff);
                  buff.append("</ProposedPriceTimeOut>");
               }
            }
         }
         // ClientRFQID and OrigClientRFQID likewise share one type and differ only in getter and
         // element name.
         ClientRFQID value7 = rFQPendingData.getClientRFQID();
         if (value7 != null) {
            short typeCode = value7.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec2 = codecFactory.getCodecByType(typeCode);
            if (codec2 != null) {
               className = codec2.getRelativeClass().getSimpleName();
               if (className.equals("ClientRFQID")) {
                  buff.append("<ClientRFQID>");
                  codec2.encode(value7, buff);
                  buff.append("</ClientRFQID>");
               } else {
                  buff.append(new StringBuilder("<ClientRFQID type=\"").append(className).append("\">").toString());
                  codec2.encode(value7, buff);
                  buff.append("</ClientRFQID>");
               }
            }
         }
         ClientRFQID value8 = rFQPendingData.getOrigClientRFQID();
         if (value8 != null) {
            short typeCode = value8.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec2 = codecFactory.getCodecByType(typeCode);
            if (codec2 != null) {
               className = codec2.getRelativeClass().getSimpleName();
               if (className.equals("ClientRFQID")) {
                  buff.append("<OrigClientRFQID>");
                  codec2.encode(value8, buff);
                  buff.append("</OrigClientRFQID>");
               } else {
                  buff.append(new StringBuilder("<OrigClientRFQID type=\"").append(className).append("\">").toString());
                  codec2.encode(value8, buff);
                  buff.append("</OrigClientRFQID>");
               }
            }
         }
         // Custom fields are appended after every known property, which matches decode: its tag
         // loop stops at the custom section and then hands the rest of the buffer to
         // decodeCustomFields.
         encodeCustomFields(rFQPendingData, buff);
      }
   }

   /**
    * Decodes RFQPendingData instance from an XML string.
    * 
    * @param buffer
    *           the string -represented buffer containing the encoded
    *           element.
    * @throws IllegalArgumentException
    *            if <tt>buffer</tt> is not a StringBuilder.
    * @return the decoded Element.
    */
   @Override
   public RFQPendingData decode(Object buffer, Object context) throws MarshallingException {
      // As in encode, only a StringBuilder is accepted; the check comes before the object factory
      // is asked for a new instance.
      if (!(buffer instanceof StringBuilder)) {
         throw new IllegalArgumentException("Bad buffer used");
      }
      StringBuilder buff = (StringBuilder) buffer;
      // A fresh instance is filled on each call. Properties absent from the input keep whatever
      // values the factory gives them.
      RFQPendingData res = objectFactory.newRFQPendingData();
      // The context names the element whose closing tag ends the loop. When this object is nested,
      // for example as <Pending>, the caller passes "Pending" so the loop stops at </Pending>
      // instead of </RFQPendingData>.
      String relativeName = "RFQPendingData";
      if (context != null && context instanceof String) {
         relativeName = (String) context;
      }
      String pattern = null;
      // Running out of tags, for example when no '>' remains, throws
      // StringIndexOutOfBoundsException, which is caught below so that the partly filled object is
      // returned instead of an error.
      try {
         String readField = "";
         // read tags until the closing tag of this element or the start of the custom fields
         while (!(readField.equals("/"+relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0)) {
            // Takes the text between the first character and the first '>', assuming the buffer
            // starts at a '<'. For "<TimeOut>5</TimeOut>" this yields "TimeOut", and for "<TimeOut
            // type=\"X\">" it yields the whole tag body including the attribute.
            readField = buff.substring(1, buff.indexOf(">"));
            if (readField.equals("ProposedBid")) {
               pattern = "<ProposedBid>";
               // Removes everything up to and including the opening tag, so the nested codec sees
               // only the element's content.
               buff.delete(0, buff.indexOf(pattern)+pattern.length());
               Codec<com.ixvalio.messages.MessageElement> codec2 = codecFactory.getCodecByType((short)7);
               // The tag name is passed as context, in the same role relativeName plays in this
               // method.
               res.setProposedBid((com.ixvalio.messages.structures.MarketDataEntry) codec2.decode(buff, readField));
               pattern = "</ProposedBid>";
               // The nested decode leaves the closing tag in place, as this decode does with its
               // own, so it is removed here before the next tag is read.
               buff.delete(0, buff.indexOf(pattern)+pattern.length());
               continue;
            }
            // Typed form produced by encode when a subclass codec was used. The codec is looked up
            // by the name in the attribute rather than by fixed type code.
            if (readField.startsWith("ProposedBid type=")) {
               // The pos > 0 test guards the substring just below. Tags that are really the start
               // of the custom section are excluded, because that section is handled after the
               // loop.
               int pos = readField.indexOf((pattern = "type="));
               if (pos > 0 && readField.indexOf("custom type=") < 0) {
                  // Worked example: for readField ProposedBid type="X", pos is 12, so name is
                  // characters 0 to 10, "ProposedBid", with the separating space dropped. The
                  // attribute value starts at 12+5+1 = 18, past the opening quote, and ends one
                  // before the closing quote.
                  String name = readField.substring(0, pos-1);
                  String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                  // Drops the opening tag, whose full text is already held in readField.
                  buff.delete(0, buff.indexOf(">")+1);
                  Codec<com.ixvalio.messages.MessageElement> codec2 = codecFactory.getCodecByName(type);
                  if (codec2 != null) {
                     try {
                        // The setter is found by name only. The first public method called set
                        // plus the tag name receives the unwrapped decoded value, and the element
                        // content is decoded only when such a setter exists.
                        Method methods[] = res.getClass().getMethods();
                        for (Method method: methods) {
                           if (method.getName().equals("set"+name)) {
                              Object obj = codec2.decode(buff, name);
                              method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                              break;
                           }
                        }
                     } catch (Exception e) {
                        log.error(e.getMessage());
                     }
                  }
                  // The closing tag is removed whether or not the content was decoded, so an
                  // unknown codec or missing setter still skips the element cleanly.
                  pattern = new StringBuilder("</").append(name).append(">").toString();
                  buff.delete(0, buff.indexOf(pattern)+pattern.length());
               }
               continue;
            }
            // Same plain-tag handling as ProposedBid, using the same fixed codec type and the
            // ProposedOffer setter.
            if (readField.equals("ProposedOffer")) {
               pattern = "<ProposedOffer>";
               buff.delete(0, buff.indexOf(pattern)+pattern.length());
               Codec<com.ixvalio.messages.MessageElement> codec2 = codecFactory.getCodecByType((short)7);
               res.setProposedOffer((com.ixvalio.messages.structures.MarketDataEntry) codec2.decode(buff, readField));
               pattern = "</ProposedOffer>";
               buff.delete(0, buff.indexOf(pattern)+pattern.length());
               continue;
            }
            // Typed variant for ProposedOffer, identical in steps to the ProposedBid one.
            if (readField.startsWith("ProposedOffer type=")) {
               int pos = readField.indexOf((pattern = "type="));
               if (pos > 0 && readField.indexOf("custom type=") < 0) {
                  String name = readField.substring(0, pos-1);
                  String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                  buff.delete(0, buff.indexOf(">")+1);
                  Codec<com.ixvalio.messages.MessageElement> codec2 = codecFactory.getCodecByName(type);
                  if (codec2 != null) {
                     try {
                        Method methods[] = res.getClass().getMethods();
                        for (Method method: methods) {
                           if (method.getName().equals("set"+name)) {
                              Object obj = codec2.decode(buff, name);
                              method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                              break;
                           }
                        }
                     } catch (Exception e) {
                        log.error(e.getMessage());
                     }
                  }
                  pattern = new StringBuilder("</").append(name).append(">").toString();
                  buff.delete(0, buff.indexOf(pattern)+pattern.length());
               }
               continue;
            }
            // The Comments codec returns a StringField, so its value is unwrapped with getValue
            // before being stored as a String.
            if (readField.equals("Comments")) {
               pattern = "<Comments>";
               buff.delete(0, buff.indexOf(pattern)+pattern.length());
               Codec<com.ixvalio.messages.MessageElement> codec2 = codecFactory.getCodecByType((short)212);
               res.setComments(((StringField)codec2.decode(buff, readField)).getValue());
               pattern = "</Comments>";
               buff.delete(0, buff.indexOf(pattern)+pattern.length());
               continue;
            }
            // Typed Comments go through the reflective setter path. There,
            // XMLProtocolUtil.getUnwrappedField is expected to yield a value setComments can take.
            if (readField.startsWith("Comments type=")) {
               int pos = readField.indexOf((pattern = "type="));
               if (pos > 0 && readField.indexOf("custom type=") < 0) {
                  String name = readField.substring(0, pos-1);
                  String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                  buff.delete(0, buff.indexOf(">")+1);
                  Codec<com.ixvalio.messages.MessageElement> codec2 = codecFactory.getCodecByName(type);
                  if (codec2 != null) {
                     try {
                        Method methods[] = res.getClass().getMethods();
                        for (Method method: methods) {
                           if (method.getName().equals("set"+name)) {
                              Object obj = codec2.decode(buff, name);
                              method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                              break;
                           }
                        }
                     } catch (Exception e) {
                        log.error(e.getMessage());
                     }
                  }
                  pattern = new StringBuilder("</").append(name).append(">").toString();
                  buff.delete(0, buff.indexOf(pattern)+pattern.length());
               }
               continue;
            }
            // TimeOut and ProposedPriceTimeOut are both decoded with the codec registered under
            // type code 226, which also matches the shared TimeOut value type on the encode side.
            if (readField.equals("TimeOut")) {
               pattern = "<TimeOut>";
               buff.delete(0, buff.indexOf(pattern)+pattern.length());
               Codec<com.ixvalio.messages.MessageElement> codec2 = codecFactory.getCodecByType((short)226);
               res.setTimeOut((com.ixvalio.messages.fields.TimeOut) codec2.decode(buff, readField));
               pattern = "</TimeOut>";
               buff.delete(0, buff.indexOf(pattern)+pattern.length());
               continue;
            }
            // Typed TimeOut, handled like the other typed properties.
            if (readField.startsWith("TimeOut type=")) {
               int pos = readField.indexOf((pattern = "type="));
               if (pos > 0 && readField.indexOf("custom type=") < 0) {
                  String name = readField.substring(0, pos-1);
                  String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                  buff.delete(0, buff.indexOf(">")+1);
                  Codec<com.ixvalio.messages.MessageElement> codec2 = codecFactory.getCodecByName(type);
                  if (codec2 != null) {
                     try {
                        Method methods[] = res.getClass().getMethods();
                        for (Method method: methods) {
                           if (method.getName().equals("set"+name)) {
                              Object obj = codec2.decode(buff, name);
                              method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                              break;
                           }
                        }
                     } catch (Exception e) {
                        log.error(e.getMessage());
                     }
                  }
                  pattern = new StringBuilder("</").append(name).append(">").toString();
                  buff.delete(0, buff.indexOf(pattern)+pattern.length());
               }
               continue;
            }
            // Same steps as TimeOut, stored through setProposedPriceTimeOut.
            if (readField.equals("ProposedPriceTimeOut")) {
               pattern = "<ProposedPriceTimeOut>";
               buff.delete(0, buff.indexOf(pattern)+pattern.length());
               Codec<com.ixvalio.messages.MessageElement> codec2 = codecFactory.getCodecByType((short)226);
               res.setProposedPriceTimeOut((com.ixvalio.messages.fields.TimeOut) codec2.decode(buff, readField));
               pattern = "</ProposedPriceTimeOut>";
               buff.delete(0, buff.indexOf(pattern)+pattern.length());
               continue;
            }
            // Typed ProposedPriceTimeOut, handled like the other typed properties.
            if (readField.startsWith("ProposedPriceTimeOut type=")) {
               int pos = readField.indexOf((pattern = "type="));
               if (pos > 0 && readField.indexOf("custom type=") < 0) {
                  String name = readField.substring(0, pos-1);
                  String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                  buff.delete(0, buff.indexOf(">")+1);
                  Codec<com.ixvalio.messages.MessageElement> codec2 = codecFactory.getCodecByName(type);
                  if (codec2 != null) {
                     try {
                        Method methods[] = res.getClass().getMethods();
                        for (Method method: methods) {
                           if (method.getName().equals("set"+name)) {
                              Object obj = codec2.decode(buff, name);
                              method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                              break;
                           }
                        }
                     } catch (Exception e) {
                        log.error(e.getMessage());
                     }
                  }
                  pattern = new StringBuilder("</").append(name).append(">").toString();
                  buff.delete(0, buff.indexOf(pattern)+pattern.length());
               }
               continue;
            }
            // ClientRFQID and OrigClientRFQID share the codec registered under type code 201 and
            // differ only in the setter used.
            if (readField.equals("ClientRFQID")) {
               pattern = "<ClientRFQID>";
               buff.delete(0, buff.indexOf(pattern)+pattern.length());
               Codec<com.ixvalio.messages.MessageElement> codec2 = codecFactory.getCodecByType((short)201);
               res.setClientRFQID((com.ixvalio.messages.fields.ClientRFQID) codec2.decode(buff, readField));
               pattern = "</ClientRFQID>";
               buff.delete(0, buff.indexOf(pattern)+pattern.length());
               continue;
            }
            // Typed ClientRFQID, handled like the other typed properties.
            if (readField.startsWith("ClientRFQID type=")) {
               int pos = readField.indexOf((pattern = "type="));
               if (pos > 0 && readField.indexOf("custom type=") < 0) {
                  String name = readField.substring(0, pos-1);
                  String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                  buff.delete(0, buff.indexOf(">")+1);
                  Codec<com.ixvalio.messages.MessageElement> codec2 = codecFactory.getCodecByName(type);
                  if (codec2 != null) {
                     try {
                        Method methods[] = res.getClass().getMethods();
                        for (Method method: methods) {
                           if (method.getName().equals("set"+name)) {
                              Object obj = codec2.decode(buff, name);
                              method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                              break;
                           }
                        }
                     } catch (Exception e) {
                        log.error(e.getMessage());
                     }
                  }
                  pattern = new StringBuilder("</").append(name).append(">").toString();
                  buff.delete(0, buff.indexOf(pattern)+pattern.length());
               }
               continue;
            }
            // Same steps as ClientRFQID, stored through setOrigClientRFQID.
            if (readField.equals("OrigClientRFQID")) {
               pattern = "<OrigClientRFQID>";
               buff.delete(0, buff.indexOf(pattern)+pattern.length());
               Codec<com.ixvalio.messages.MessageElement> codec2 = codecFactory.getCodecByType((short)201);
               res.setOrigClientRFQID((com.ixvalio.messages.fields.ClientRFQID) codec2.decode(buff, readField));
               pattern = "</OrigClientRFQID>";
               buff.delete(0, buff.indexOf(pattern)+pattern.length());
               continue;
            }
            // Typed OrigClientRFQID, handled like the other typed properties.
            if (readField.startsWith("OrigClientRFQID type=")) {
               int pos = readField.indexOf((pattern = "type="));
               if (pos > 0 && readField.indexOf("custom type=") < 0) {
                  String name = readField.substring(0, pos-1);
                  String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                  buff.delete(0, buff.indexOf(">")+1);
                  Codec<com.ixvalio.messages.MessageElement> codec2 = codecFactory.getCodecByName(type);
                  if (codec2 != null) {
                     try {
                        Method methods[] = res.getClass().getMethods();
                        for (Method method: methods) {
                           if (method.getName().equals("set"+name)) {
                              Object obj = codec2.decode(buff, name);
                              method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                              break;
                           }
                        }
                     } catch (Exception e) {
                        log.error(e.getMessage());
                     }
                  }
                  pattern = new StringBuilder("</").append(name).append(">").toString();
                  buff.delete(0, buff.indexOf(pattern)+pattern.length());
               }
               continue;
            }
            // Reached only when the tag matched no known property. A typed tag outside the custom
            // section is kept as a custom field under its tag name instead of being dropped.
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom") < 0) {
               String name = readField.substring(0, pos-1);
               String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
               buff.delete(0, buff.indexOf(">")+1);
               Codec<com.ixvalio.messages.MessageElement> codec2 = codecFactory.getCodecByName(type);
               if (codec2 != null) {
                  Object customField = codec2.decode(buff, name);
                  // forceCustomField stores the value under the raw tag name. When no codec
                  // matches the type name, the element is skipped without storing anything.
                  res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(customField));
               }
               pattern = new StringBuilder("</").append(name).append(">").toString();
               buff.delete(0, buff.indexOf(pattern)+pattern.length());
            } else {
               // An untyped unknown opening tag: anything with '/' or "custom" in it falls to the
               // branch below.
               if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                  pattern = new StringBuilder("</").append(readField).append(">").toString();
                  
                  // The listener receives the raw text between the opening and closing tags,
                  // undecoded. For <Extra>abc</Extra> that is "abc".
                  if (listener != null) {
                     pattern = new StringBuilder("<").append(readField).append(">").toString();
                     buff.delete(0, buff.indexOf(pattern)+pattern.length());
                     pattern = new StringBuilder("</").append(readField).append(">").toString();
                     String value = buff.substring(0, buff.indexOf(pattern));
                     // The UnknownField is labelled with the simple name of the first interface
                     // implemented by the object's runtime class, not with the runtime class name
                     // itself.
                     UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                     listener.onUnknownField(res, readField, uf);
                  } else {
                     log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from RFQPendingData").toString());
                  }
                  pattern = new StringBuilder("</").append(readField).append(">").toString();
                  // The element is removed through its closing tag in both cases, so parsing
                  // resumes at the next sibling.
                  buff.delete(0, buff.indexOf(pattern)+pattern.length());
               } else  if (!(readField.equals("/"+relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0)){
                  log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from RFQPendingData").toString());
                  break;
               }
            }
         }
         // The stop tag that ended the loop is still at the front of the buffer, so
         // XMLProtocolUtil sees either the custom section or the element's closing tag.
         decodeCustomFields(res, buff);
         return res;
      } catch (StringIndexOutOfBoundsException e) {
         // Returns the object with whatever properties were set before the buffer ran out,
         // skipping the custom-field step.
         return res;
      }
   }

   /**
    * Encodes custom fields into a given buffer.
    * 
    * @param buffer
    *           the buffer.
    * @throws MarshallingException
    *            if an error occurs while encoding the custom fields.
    */
   @Override
   public void encodeCustomFields(RFQPendingData rFQPendingData, Object buffer) throws MarshallingException {
      // The work is delegated so that the custom-field format is shared with other codecs using
      // the same utility and the same codec factory.
      XMLProtocolUtil.encodeCustomFields(rFQPendingData, buffer, codecFactory);
   }
   /**
    * Decodes custom fields.
    * 
    * @param buff
    *           data to decode.
    */
   @Override
   public void decodeCustomFields(RFQPendingData rFQPendingData, Object buff) throws MarshallingException {
      // A buffer of any other type is ignored without error and leaves the object's custom fields
      // untouched.
      if (buff instanceof StringBuilder) {
         XMLProtocolUtil.decodeCustomObject(rFQPendingData, (StringBuilder)buff, codecFactory);
      }
   }

   /**
    * Returns a runtime class, corresponding to the internal representation of
    * the Element, that this Codec is able to encode and decode.
    * 
    * @return runtime class.
    */
   @Override
   public Class<RFQPendingData> getRelativeClass() {
      // Encoders that follow the pattern of encode above compare this class's simple name with the
      // declared property type to decide whether a type attribute is needed.
      return RFQPendingData.class;
   }
}
