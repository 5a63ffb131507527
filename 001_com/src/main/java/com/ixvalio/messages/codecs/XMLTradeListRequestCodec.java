/*
 * Translates a TradeListRequest to and from XML text held in a StringBuilder, handing each field's
 * value to a Codec looked up from the shared CodecFactory. encode appends one element per present
 * field in a fixed order and then the custom fields, and writes no enclosing element of its own.
 * decode consumes the same buffer from the front, tag by tag, until it reaches the closing tag
 * named by its context, a "/custom" tag or a tag containing "custom type=", and then passes the
 * rest to the custom-field decoder. The STObjectFactory supplies the empty request that decode
 * fills. An optional MarshallingListener is told about plain elements that decode does not
 * recognise.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.TLReqID;
import com.ixvalio.messages.fields.TradeListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.TradeListRequest;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stateless apart from its three collaborators, so one instance can encode and decode many
 * messages in turn.
 */
public class XMLTradeListRequestCodec implements TradeListRequestCodec
{
   private static final Logger log = LoggerFactory.getLogger(XMLTradeListRequestCodec.class);
   /**
    * Resolves codecs by the type code a field reports, by a fixed code in decode, or by name when
    * a tag carries a type attribute.
    */
   protected CodecFactory codecFactory;
   /**
    * Used only by decode, which starts from objectFactory.newTradeListRequest().
    */
   protected STObjectFactory objectFactory;
   /**
    * Stays null unless the three-argument constructor is used; decode then logs a warning for each
    * unrecognised element instead of reporting it.
    */
   protected MarshallingListener listener;

   /**
    * Neither constructor checks its arguments for null, unlike the setters below.
    */
   public XMLTradeListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
   {
      this.codecFactory = codecFactory;
      this.objectFactory = objectFactory;
   }

   public XMLTradeListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener)
   {
      this.codecFactory = codecFactory;
      this.objectFactory = objectFactory;
      this.listener = listener;
   }
   
    /**
    * @param codecFactory The codecFactory to set.
    * @throws IllegalArgumentException if the codecFactory is null
    */
   public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
   {
      // Rejecting null here keeps encode and decode from reaching a null factory through this
      // setter.
      if (codecFactory == null)
      {
         throw new IllegalArgumentException("CodecFactory is null");
      }
      this.codecFactory = codecFactory;
   }

   /**
    * @param objectFactory the objectFactory to set.
    * @throws IllegalArgumentException if the objectFactory is null
    */
   public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
   {
      // Same null guard as setCodecFactory, for the factory decode depends on.
      if (objectFactory == null)
      {
         throw new IllegalArgumentException("STObjectFactory is null");
      }
      this.objectFactory = objectFactory;
   }

   /**
    * Writes MessageRouting, TLReqID, RequestType, Query, FetchUser, FetchInstrument and
    * FetchVersions in that order, skipping absent ones, then the custom fields. decode accepts
    * these elements in any order, so the order here only fixes the layout of the text.
    */
   public void encode(TradeListRequest tradeListRequest, Object buffer) throws MarshallingException 
   {
      short typeCode = 0;
      StringBuilder buff = null;
      Codec<MessageElement> codec = null;

      // Any other buffer type is rejected with IllegalArgumentException at the end; a null request
      // appends nothing.
      if (buffer instanceof StringBuilder)
      {
          buff = (StringBuilder) buffer;

          if (tradeListRequest != null)
          {
              MessageRouting messageRouting = tradeListRequest.getMessageRouting();
              // A field is left out entirely when it is null or when the factory has no codec for
              // its type code.
              if (messageRouting != null)
              {
                  // The type code comes from the field object itself, so a subtype that reports a
                  // different code is written by its own codec.
                  typeCode = messageRouting.getCodecType();
                  codec = codecFactory.getCodecByType(typeCode);
                  if (codec != null)
                  {
                      String className = codec.getRelativeClass().getSimpleName();
                      // When the codec's class simple name matches the expected field class the
                      // tag is plain; otherwise the class name goes into a type attribute, e.g. a
                      // codec for class Foo gives <MessageRouting type="Foo">...</MessageRouting>,
                      // which decode routes to its getCodecByName branch.
                      if (className.equals("MessageRouting"))
                      {
                          buff.append("<MessageRouting>");
                          codec.encode(messageRouting, buff);
                          buff.append("</MessageRouting>");
                      }
                      else
                      {
                          buff.append("<MessageRouting type=\"" + className + "\">");
                          codec.encode(messageRouting, buff);
                          buff.append("</MessageRouting>");
                      }
                  }
              }

              // Same pattern as MessageRouting: plain <TLReqID> tag when the codec's class is
              // TLReqID, otherwise a type attribute naming it.
              TLReqID tlReqID = tradeListRequest.getTLReqID();
              if (tlReqID != null)
              {
                  typeCode = tlReqID.getCodecType();
                  codec = codecFactory.getCodecByType(typeCode);
                  if (codec != null)
                  {
                      String className = codec.getRelativeClass().getSimpleName();
                      if (className.equals("TLReqID"))
                      {
                          buff.append("<TLReqID>");
                          codec.encode(tlReqID, buff);
                          buff.append("</TLReqID>");
                      }
                      else
                      {
                          buff.append("<TLReqID type=\"" + className + "\">");
                          codec.encode(tlReqID, buff);
                          buff.append("</TLReqID>");
                      }
                  }
              }

              // The element is named RequestType although the expected codec class is
              // TradeListRequestType, and decode matches on the element name RequestType.
              TradeListRequestType requestType = tradeListRequest.getRequestType();
              if (requestType != null)
              {
                  typeCode = requestType.getCodecType();
                  codec = codecFactory.getCodecByType(typeCode);
                  if (codec != null)
                  {
                      String className = codec.getRelativeClass().getSimpleName();
                      if (className.equals("TradeListRequestType"))
                      {
                          buff.append("<RequestType>");
                          codec.encode(requestType, buff);
                          buff.append("</RequestType>");
                      }
                      else
                      {
                          buff.append("<RequestType type=\"" + className + "\">");
                          codec.encode(requestType, buff);
                          buff.append("</RequestType>");
                      }
                  }
              }

              // Same pattern for Query: plain tag when the codec's class is Query, else a type
              // attribute.
              Query query = tradeListRequest.getQuery();
              if (query != null)
              {
                  typeCode = query.getCodecType();
                  codec = codecFactory.getCodecByType(typeCode);
                  if (codec != null)
                  {
                      String className = codec.getRelativeClass().getSimpleName();
                      if (className.equals("Query"))
                      {
                          buff.append("<Query>");
                          codec.encode(query, buff);
                          buff.append("</Query>");
                      }
                      else
                      {
                          buff.append("<Query type=\"" + className + "\">");
                          codec.encode(query, buff);
                          buff.append("</Query>");
                      }
                  }
              }

              // The boolean flags are written only when explicitly set, so an unset flag and an
              // unset element cannot be told apart after a round trip.
              if (tradeListRequest.isSetFetchUser())
              {
                  boolean fetchUser = tradeListRequest.getFetchUser();
                  // The three boolean flags all go through the codec registered under type code
                  // 131, the same code decode uses for them.
                  typeCode = (short) 131;
                  codec = codecFactory.getCodecByType(typeCode);
                  // The primitive is wrapped in a BooleanField because the codec encodes
                  // MessageElement objects, not bare booleans.
                  BooleanField fetchUserField = BooleanField.getUniqueInstanceByValue(fetchUser);
                  // Unlike the fields above, the codec here is used without a null check.
                  String className = codec.getRelativeClass().getSimpleName();
                  if (className.equals("BooleanField"))
                  {
                      buff.append("<FetchUser>");
                      codec.encode(fetchUserField, buff);
                      buff.append("</FetchUser>");
                  }
                  else
                  {
                      buff.append("<FetchUser type=\"" + className + "\">");
                      codec.encode(fetchUserField, buff);
                      buff.append("</FetchUser>");
                  }
              }

              // Same handling as FetchUser, under the element name FetchInstrument.
              if (tradeListRequest.isSetFetchInstrument())
              {
                  boolean fetchInstrument = tradeListRequest.getFetchInstrument();
                  typeCode = (short) 131;
                  codec = codecFactory.getCodecByType(typeCode);
                  BooleanField fetchInstrumentField = BooleanField.getUniqueInstanceByValue(fetchInstrument);
                  String className = codec.getRelativeClass().getSimpleName();
                  if (className.equals("BooleanField"))
                  {
                      buff.append("<FetchInstrument>");
                      codec.encode(fetchInstrumentField, buff);
                      buff.append("</FetchInstrument>");
                  }
                  else
                  {
                      buff.append("<FetchInstrument type=\"" + className + "\">");
                      codec.encode(fetchInstrumentField, buff);
                      buff.append("</FetchInstrument>");
                  }
              }

              // Same handling as FetchUser, under the element name FetchVersions.
              if (tradeListRequest.isSetFetchVersions())
              {
                  boolean fetchVersions = tradeListRequest.getFetchVersions();
                  typeCode = (short) 131;
                  codec = codecFactory.getCodecByType(typeCode);
                  BooleanField fetchVersionsField = BooleanField.getUniqueInstanceByValue(fetchVersions);
                  String className = codec.getRelativeClass().getSimpleName();
                  if (className.equals("BooleanField"))
                  {
                      buff.append("<FetchVersions>");
                      codec.encode(fetchVersionsField, buff);
                      buff.append("</FetchVersions>");
                  }
                  else
                  {
                      buff.append("<FetchVersions type=\"" + className + "\">");
                      codec.encode(fetchVersionsField, buff);
                      buff.append("</FetchVersions>");
                  }
              }

              // Custom fields go last, after every standard element, which is the position where
              // decode expects the custom section to begin.
              encodeCustomFields(tradeListRequest, buff);
          }
      }
      else
      {
         // The buffer must be the StringBuilder that every element is appended to.
         throw new IllegalArgumentException("Bad buffer used");
      }
   }

   /**
    * The buffer must start at an opening tag of this request's first element, and is consumed
    * destructively from the front. context names the enclosing element whose closing tag ends the
    * loop. Every field that was read before parsing runs off the end of the text is kept in the
    * returned object.
    */
   public TradeListRequest decode(Object buffer, Object context) throws MarshallingException 
   {
      TradeListRequest res = null;
      String pattern = null;
      StringBuilder buff = null;

      if (buffer instanceof StringBuilder)
      {
         buff = (StringBuilder) buffer;
         // Obtained before parsing, so even an empty or truncated buffer yields a request object
         // rather than null.
         res = objectFactory.newTradeListRequest();

         // A String context such as "Order" would make the loop stop at "/Order" instead of
         // "/TradeListRequest"; a context of any other type is ignored.
         String relativeName = "TradeListRequest";
         if (context != null && context instanceof String)
            relativeName = (String) context;
         // Starts empty so the loop condition passes on the first pass.
         String readField = "";

         try
         {
             // Three stop conditions: the enclosing closing tag, the closing tag "/custom", or any
             // tag containing "custom type=". The stop tag itself is left in the buffer for
             // decodeCustomFields.
             while (!readField.equals("/" + relativeName) && !(readField.equals("/custom")) && !(readField.indexOf("custom type=") >= 0 ? true : false))
             {
                // Takes the text between the first character and the first '>', e.g.
                // "<FetchUser>..." gives "FetchUser" (indexOf(">") is 10, substring(1, 10)). If no
                // '>' remains, indexOf returns -1 and substring throws
                // StringIndexOutOfBoundsException, which is caught below.
                readField = buff.substring(1, buff.indexOf(">"));
                if (readField.equals("MessageRouting"))
                {
                   pattern = "<MessageRouting>";
                   // Drops everything up to and including the opening tag, so the codec sees only
                   // the element body at the front of the buffer.
                   buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                   // The plain-tag branches use fixed type codes: 6 here, 180 for TLReqID, 123 for
                   // RequestType, 224 for Query and 131 for the booleans.
                   Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
                   // The codec consumes the body from the buffer and receives the tag name as its
                   // context.
                   res.setMessageRouting((MessageRouting) (codec.decode(buff, readField)));
                   pattern = "</MessageRouting>";
                   // Skips past the closing tag, including any body text the codec did not
                   // consume.
                   buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                } 
                else if (readField.startsWith("MessageRouting type=") ? true : false)
                {
                   // Handles a tag that carries a type attribute, which encode writes when the
                   // field's codec class is not the expected one.
                   pattern = "type=";
                   int pos = readField.indexOf(pattern); 
                   // The check requires "type=" after the first character and skips tags
                   // mentioning "custom type=", since custom tags are left for decodeCustomFields.
                   if (pos > 0 && (readField.indexOf("custom type=") < 0 ? true : false))
                   {
                      // For the tag text MessageRouting type="Foo", pos is 15 and substring(0, 14)
                      // gives "MessageRouting", dropping the space before "type=".
                      String name = readField.substring(0, pos - 1);
                      // Skips "type=" plus the opening quote and drops the trailing quote; for
                      // Query type="Foo", pos is 6, so this is substring(12, 15), which gives
                      // "Foo".
                      String type = XMLProtocolUtil.getType ( readField.substring((pos + pattern.length() + 1), 
                                                    (readField.length() - 1) ) );
                      // Removes the whole opening tag, including the attribute, from the buffer.
                      buff.delete(0, (buff.indexOf(">") + 1) );
                      Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                      if (codec != null)
                      {
                         try
                         {
                            // The setter is found by name, "set" plus the element name, among the
                            // public methods of the concrete request class, and the first match is
                            // used. If none matches, the body is never decoded and the delete
                            // below skips it.
                            for (Method method : res.getClass().getMethods())
                            {
                               if (method.getName().equals("set" + name))
                               {
                                  Object obj = codec.decode(buff, name);
                                  // The decoded object is unwrapped before the reflective call, so
                                  // the setter receives the value type it declares rather than the
                                  // codec's wrapper.
                                  method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                  break;
                               }
                            }
                         }
                         catch (Exception e)
                         {
                            // Any decoding or reflection failure is only logged; the field stays
                            // unset and parsing continues with the skip to the closing tag.
                            log.error(e.getMessage());
                         }
                      }
                      // The closing tag is built from the element name, not from the attribute, so
                      // the type name never appears in it.
                      pattern = "</" + name + ">";
                      buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                   }
                }
                else if (readField.equals("TLReqID"))
                {
                   pattern = "<TLReqID>";
                   buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                   // Plain TLReqID tag: decoded with the codec registered under type code 180.
                   Codec<MessageElement> codec = codecFactory.getCodecByType((short) 180);
                   res.setTLReqID((TLReqID) (codec.decode(buff, readField)));
                   pattern = "</TLReqID>";
                   buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                } 
                else if (readField.startsWith("TLReqID type=") ? true : false)
                {
                   pattern = "type=";
                   int pos = readField.indexOf(pattern); 
                   // Same typed-tag handling as for MessageRouting, applied to TLReqID.
                   if (pos > 0 && (readField.indexOf("custom type=") < 0 ? true : false))
                   {
                      String name = readField.substring(0, pos - 1);
                      String type = XMLProtocolUtil.getType ( readField.substring((pos + pattern.length() + 1), 
                                                    (readField.length() - 1) ) );
                      buff.delete(0, (buff.indexOf(">") + 1) );
                      Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                      if (codec != null)
                      {
                         try
                         {
                            for (Method method : res.getClass().getMethods())
                            {
                               if (method.getName().equals("set" + name))
                               {
                                  Object obj = codec.decode(buff, name);
                                  method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                  break;
                               }
                            }
                         }
                         catch (Exception e)
                         {
                            log.error(e.getMessage());
                         }
                      }
                      pattern = "</" + name + ">";
                      buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                   }
                }
                else if (readField.equals("RequestType"))
                {
                   pattern = "<RequestType>";
                   buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                   // Plain RequestType tag: decoded with the codec under code 123 and cast to
                   // TradeListRequestType.
                   Codec<MessageElement> codec = codecFactory.getCodecByType((short) 123);
                   res.setRequestType((TradeListRequestType) (codec.decode(buff, readField)));
                   pattern = "</RequestType>";
                   buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                } 
                else if (readField.startsWith("RequestType type=") ? true : false)
                {
                   pattern = "type=";
                   int pos = readField.indexOf(pattern); 
                   // Same typed-tag handling, setting the field through the setRequestType setter
                   // found by reflection.
                   if (pos > 0 && (readField.indexOf("custom type=") < 0 ? true : false))
                   {
                      String name = readField.substring(0, pos - 1);
                      String type = XMLProtocolUtil.getType ( readField.substring((pos + pattern.length() + 1), 
                                                    (readField.length() - 1) ) );
                      buff.delete(0, (buff.indexOf(">") + 1) );
                      Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                      if (codec != null)
                      {
                         try
                         {
                            for (Method method : res.getClass().getMethods())
                            {
                               if (method.getName().equals("set" + name))
                               {
                                  Object obj = codec.decode(buff, name);
                                  method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                  break;
                               }
                            }
                         }
                         catch (Exception e)
                         {
                            log.error(e.getMessage());
                         }
                      }
                      pattern = "</" + name + ">";
                      buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                   }
                }
                else if (readField.equals("Query"))
                {
                   pattern = "<Query>";
                   buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                   // Plain Query tag: decoded with the codec under code 224.
                   Codec<MessageElement> codec = codecFactory.getCodecByType((short) 224);
                   res.setQuery((Query) (codec.decode(buff, readField)));
                   pattern = "</Query>";
                   buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                } 
                else if (readField.startsWith("Query type=") ? true : false)
                {
                   pattern = "type=";
                   int pos = readField.indexOf(pattern); 
                   // Same typed-tag handling, applied to Query.
                   if (pos > 0 && (readField.indexOf("custom type=") < 0 ? true : false))
                   {
                      String name = readField.substring(0, pos - 1);
                      String type = XMLProtocolUtil.getType ( readField.substring((pos + pattern.length() + 1), 
                                                    (readField.length() - 1) ) );
                      buff.delete(0, (buff.indexOf(">") + 1) );
                      Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                      if (codec != null)
                      {
                         try
                         {
                            for (Method method : res.getClass().getMethods())
                            {
                               if (method.getName().equals("set" + name))
                               {
                                  Object obj = codec.decode(buff, name);
                                  method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                  break;
                               }
                            }
                         }
                         catch (Exception e)
                         {
                            log.error(e.getMessage());
                         }
                      }
                      pattern = "</" + name + ">";
                      buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                   }
                }
                else if (readField.equals("FetchUser"))
                {
                   pattern = "<FetchUser>";
                   buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                   // The boolean flags are decoded as a BooleanField with the code 131 codec and
                   // unwrapped with getValue.
                   Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
                   BooleanField field = (BooleanField) (codec.decode(buff, readField));
                   // A null result leaves the flag unset rather than setting false, and the
                   // closing tag is still skipped.
                   if (field != null)
                   {
                       res.setFetchUser(field.getValue());
                   }
                   pattern = "</FetchUser>";
                   buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                } 
                else if (readField.startsWith("FetchUser type=") ? true : false)
                {
                   pattern = "type=";
                   int pos = readField.indexOf(pattern); 
                   // Same typed-tag handling, applied to FetchUser.
                   if (pos > 0 && (readField.indexOf("custom type=") < 0 ? true : false))
                   {
                      String name = readField.substring(0, pos - 1);
                      String type = XMLProtocolUtil.getType ( readField.substring((pos + pattern.length() + 1), 
                                                    (readField.length() - 1) ) );
                      buff.delete(0, (buff.indexOf(">") + 1) );
                      Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                      if (codec != null)
                      {
                         try
                         {
                            for (Method method : res.getClass().getMethods())
                            {
                               if (method.getName().equals("set" + name))
                               {
                                  Object obj = codec.decode(buff, name);
                                  method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                  break;
                               }
                            }
                         }
                         catch (Exception e)
                         {
                            log.error(e.getMessage());
                         }
                      }
                      pattern = "</" + name + ">";
                      buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                   }
                }
                else if (readField.equals("FetchInstrument"))
                {
                   pattern = "<FetchInstrument>";
                   buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                   // Same boolean decoding as FetchUser, for FetchInstrument.
                   Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
                   BooleanField field = (BooleanField) (codec.decode(buff, readField));
                   if (field != null)
                   {
                       res.setFetchInstrument(field.getValue());
                   }
                   pattern = "</FetchInstrument>";
                   buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                } 
                else if (readField.startsWith("FetchInstrument type=") ? true : false)
                {
                   pattern = "type=";
                   int pos = readField.indexOf(pattern); 
                   // Same typed-tag handling, applied to FetchInstrument.
                   if (pos > 0 && (readField.indexOf("custom type=") < 0 ? true : false))
                   {
                      String name = readField.substring(0, pos - 1);
                      String type = XMLProtocolUtil.getType ( readField.substring((pos + pattern.length() + 1), 
                                                    (readField.length() - 1) ) );
                      buff.delete(0, (buff.indexOf(">") + 1) );
                      Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                      if (codec != null)
                      {
                         try
                         {
                            for (Method method : res.getClass().getMethods())
                            {
                               if (method.getName().equals("set" + name))
                               {
                                  Object obj = codec.decode(buff, name);
                                  method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                  break;
                               }
                            }
                         }
                         catch (Exception e)
                         {
                            log.error(e.getMessage());
                         }
                      }
                      pattern = "</" + name + ">";
                      buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                   }
                }
                else if (readField.equals("FetchVersions"))
                {
                   pattern = "<FetchVersions>";
                   buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                   // Same boolean decoding as FetchUser, for FetchVersions.
                   Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
                   BooleanField field = (BooleanField) (codec.decode(buff, readField));
                   if (field != null)
                   {
                       res.setFetchVersions(field.getValue());
                   }
                   pattern = "</FetchVersions>";
                   buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                } 
                else if (readField.startsWith("FetchVersions type=") ? true : false)
                {
                   pattern = "type=";
                   int pos = readField.indexOf(pattern); 
                   // Same typed-tag handling, applied to FetchVersions.
                   if (pos > 0 && (readField.indexOf("custom type=") < 0 ? true : false))
                   {
                      String name = readField.substring(0, pos - 1);
                      String type = XMLProtocolUtil.getType ( readField.substring((pos + pattern.length() + 1), 
                                                    (readField.length() - 1) ) );
                      buff.delete(0, (buff.indexOf(">") + 1) );
                      Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                      if (codec != null)
                      {
                         try
                         {
                            for (Method method : res.getClass().getMethods())
                            {
                               if (method.getName().equals("set" + name))
                               {
                                  Object obj = codec.decode(buff, name);
                                  method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                  break;
                               }
                            }
                         }
                         catch (Exception e)
                         {
                            log.error(e.getMessage());
                         }
                      }
                      pattern = "</" + name + ">";
                      buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                   }
                }
                else if ((readField.indexOf("type=")>0?true:false) && (readField.indexOf("custom")<0?true:false))
                {
                  // Any other tag with a type attribute, and without "custom" in it, is treated as
                  // a typed custom field. The name and type are cut out the same way as in the
                  // typed branches above.
                  pattern = "type=";
                  int pos = readField.indexOf(pattern);
                  String name = readField.substring(0, pos-1);
                  String type = XMLProtocolUtil.getType (
                         readField.substring(pos+pattern.length()+1, readField.length()-1) );
                  buff.delete(0, buff.indexOf(">")+1);
                  // With no codec for the type name, nothing is stored and the element is simply
                  // skipped up to its closing tag.
                  Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                  if (codec != null)
                  {
                      Object cf = codec.decode(buff, name);
                      // Stored through forceCustomField under the element name instead of through
                      // a setter, so names that match no property are still kept.
                      res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                  }     
                  pattern = "</" + name + ">";
                  buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                }
                else if ((readField.indexOf("/")<0?true:false) && (readField.indexOf("custom")<0?true:false))
                {
                   // An unrecognised plain element, i.e. one with no '/', no type attribute and no
                   // "custom" in its tag text.
                   pattern = "</" + readField + ">";
                   if (listener != null)
                   {
                      pattern = "<" + readField + ">";
                      buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                      pattern = "</" + readField + ">";
                      // The raw text between the opening and closing tags is passed on undecoded,
                      // so nested markup reaches the listener as it stands.
                      String value = buff.substring(0, buff.indexOf(pattern));
                      // The message name comes from the first interface the concrete request class
                      // implements, so it depends on the order of that class's implements clause.
                      UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                      listener.onUnknownField(res, readField, uf);                    
                   }
                   else
                   {
                      // Without a listener the element's content is dropped and only a warning is
                      // logged.
                      log.warn("Field " + readField + " has been removed from TradeListRequest");
                   }
                   pattern = "</" + readField + ">";
                   // Both paths skip to the end of the element's closing tag, so parsing resumes
                   // at the next sibling.
                   buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                }
                else 
                {
                   // Reached for tags containing '/' or "custom". For a stop tag, continue
                   // re-tests the while condition, which is now false, so the loop ends and the
                   // tag stays in the buffer.
                   if ((readField.equals("/" + relativeName))
                      ||(readField.equals("/custom"))
                      ||(readField.indexOf("custom type=") >= 0 ? true : false))
                      continue;
                   // Any other closing tag, e.g. a stray closing tag of another element, ends
                   // parsing early without consuming it.
                   log.error("Unexpected read field " + readField  + " has been removed from TradeListRequest");
                   break;
                }                      
             }                          

             // Runs only when the loop ends normally, and receives the buffer starting at the stop
             // tag.
             decodeCustomFields(res, buff);
         }
         catch (StringIndexOutOfBoundsException sioob)
         {
            // Running off the end of the text ends decoding quietly. Fields read so far are kept,
            // but custom fields are not decoded, because decodeCustomFields is skipped.
            return res;
         }                                      
      }
      else
      {
         // Non-StringBuilder buffers are rejected, matching encode.
         throw new IllegalArgumentException("Bad buffer used");
      }
      return res;
   }    

   /**
    * Delegates to XMLProtocolUtil with this instance's codecFactory, so custom fields use the same
    * codecs as the standard fields.
    */
   public void encodeCustomFields(TradeListRequest tradeListRequest, Object buffer) throws MarshallingException
   {
      XMLProtocolUtil.encodeCustomFields(tradeListRequest, buffer, codecFactory);
   }

   public void decodeCustomFields(TradeListRequest tradeListRequest, Object buff) throws MarshallingException
   {
      // Any other buffer type is silently ignored here rather than rejected.
      if (buff instanceof StringBuilder)
      {
          XMLProtocolUtil.decodeCustomObject(tradeListRequest, (StringBuilder)buff, codecFactory);
      }
   }

   /**
    * Tells the codec factory machinery which message class this codec handles; encode compares the
    * same method on field codecs to decide whether a type attribute is needed.
    */
   public Class<TradeListRequest> getRelativeClass()
   {
      return TradeListRequest.class;
   }
}
