/*
 * Converts a CancelStrategy to XML text appended to a StringBuilder, and rebuilds one by consuming
 * that builder from the front. Encoding writes the MessageRouting, ClientStrategyID, OwnerID and
 * StrategyID elements in that order, then the custom fields. Each element is written by the codec
 * that the codec factory resolves from the element's own codec type. Decoding reads one tag at a
 * time and picks a fixed-type codec for plain tags, a codec found by name plus a reflective setter
 * for typed tags, or the listener for unknown tags. It deletes each consumed element and stops at
 * the closing tag, at "/custom" or at a custom type tag, then decodes custom fields from the rest.
 * Both factories are shared state that encode and decode dereference, so they must be set before
 * either is called.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.CancelStrategy;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Codec for CancelStrategy messages.
 * It can encode / decode messages from XML String format.
 */
public class XMLCancelStrategyCodec implements CancelStrategyCodec
{
  /**
   * Logging facility
   */
  private static final Logger log = LoggerFactory.getLogger(XMLCancelStrategyCodec.class);
  /**
   * CodecFactory object
   */
  protected CodecFactory codecFactory;
  /**
   * STObjectFactory object
   */
  protected STObjectFactory objectFactory;
  /**
   * MarshallingListener notified about unknown fields, e.g. fields removed from the definition.
   */
  protected MarshallingListener listener;

  /**
   * Constructor
   * @param codecFactory the CodecFactory
   * @param objectFactory the STObjectFactory
   */
  public XMLCancelStrategyCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory)
  {
    // Unlike the setters, this constructor accepts null factories; a null factory only fails once
    // encode or decode dereferences it. The listener stays null, so decode logs a warning for
    // unknown elements.
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
  }

  /**
   * Custom constructor with MarshallingListener for notifying about unknown fields
   * @param codecFactory the CodecFactory
   * @param objectFactory the STObjectFactory
   * @param listener the MarshallingListener
   */
  public XMLCancelStrategyCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory, final MarshallingListener listener)
  {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
    // With a listener set, decode passes the raw text of each unrecognised element to it instead
    // of only logging a warning.
    this.listener = listener;
  }

  @Override
  public void setCodecFactory(final CodecFactory codecFactory) throws IllegalArgumentException 
  {
    // Null is rejected here so that later codec lookups in encode and decode cannot dereference a
    // null factory.
    if (codecFactory == null)
      throw new IllegalArgumentException("CodecFactory is null");
    this.codecFactory = codecFactory;
  }

  @Override 
  public void setObjectFactory(final STObjectFactory objectFactory) throws IllegalArgumentException 
  { 
    // Null is rejected here because decode calls newCancelStrategy on this factory first.
    if (objectFactory == null)
      throw new IllegalArgumentException("STObjectFactory is null");
    this.objectFactory = objectFactory;
  }     
                                                                                                                              
  /* (non-Javadoc)
   * @see com.ixvalio.messages.codecs.Codec#encode(com.ixvalio.messages.MessageElement, java.lang.Object)
   */
  @Override
  public void encode(final CancelStrategy cancelStrategy, final Object buffer) throws MarshallingException
  {
    // Only StringBuilder buffers are accepted; any other buffer throws IllegalArgumentException
    // even when cancelStrategy is null. A null cancelStrategy appends nothing.
    if (buffer instanceof StringBuilder)
    {
      StringBuilder buff = (StringBuilder)buffer;
      if (cancelStrategy != null)
      {
        com.ixvalio.messages.structures.MessageRouting messageRouting = cancelStrategy.getMessageRouting();
        if (messageRouting != null)
        {
          // The codec is chosen from the value's own codec type, so an instance of a subtype is
          // written by its own codec. If the factory returns no codec, the element is left out
          // with no error.
          short codecType = messageRouting.getCodecType();
          Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
          if (codec != null)
          {
            String className = codec.getRelativeClass().getSimpleName();
            // If the codec's class simple name equals the declared field type, a plain tag is
            // written. Otherwise the name goes in a type attribute, so a codec whose class is
            // named Foo produces <MessageRouting type="Foo">, which decode sends to its typed
            // branch.
            if (className.equals("MessageRouting"))
            {
              buff.append("<MessageRouting>");
              codec.encode(messageRouting, buff);
              buff.append("</MessageRouting>");
            } 
            else
            {
              buff.append("<MessageRouting type=\""+className+"\">");
              codec.encode(messageRouting, buff);
              buff.append("</MessageRouting>");
            }
          }
        }
        com.ixvalio.messages.fields.ClientStrategyID clientStrategyID = cancelStrategy.getClientStrategyID();
        if (clientStrategyID != null)
        {
          short codecType = clientStrategyID.getCodecType();
          Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
          if (codec != null)
          {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("ClientStrategyID"))
            {
              buff.append("<ClientStrategyID>");
              codec.encode(clientStrategyID, buff);
              buff.append("</ClientStrategyID>");
            } 
            else
            {
              buff.append("<ClientStrategyID type=\""+className+"\">");
              codec.encode(clientStrategyID, buff);
              buff.append("</ClientStrategyID>");
            }
          }
        }
        com.ixvalio.messages.fields.UserID ownerID = cancelStrategy.getOwnerID();
        if (ownerID != null)
        {
          short codecType = ownerID.getCodecType();
          Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
          if (codec != null)
          {
            String className = codec.getRelativeClass().getSimpleName();
            // The tag is named after the field (OwnerID), but the check is against the field's
            // declared type UserID.
            if (className.equals("UserID"))
            {
              buff.append("<OwnerID>");
              codec.encode(ownerID, buff);
              buff.append("</OwnerID>");
            } 
            else
            {
              buff.append("<OwnerID type=\""+className+"\">");
              codec.encode(ownerID, buff);
              buff.append("</OwnerID>");
            }
          }
        }
        com.ixvalio.messages.fields.StrategyID strategyID = cancelStrategy.getStrategyID();
        if (strategyID != null)
        {
          short codecType = strategyID.getCodecType();
          Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
          if (codec != null)
          {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("StrategyID"))
            {
              buff.append("<StrategyID>");
              codec.encode(strategyID, buff);
              buff.append("</StrategyID>");
            } 
            else
            {
              buff.append("<StrategyID type=\""+className+"\">");
              codec.encode(strategyID, buff);
              buff.append("</StrategyID>");
            }
          }
        }
        // Custom fields come after the four fixed elements, so decode reaches them only after the
        // fixed elements are consumed.
        encodeCustomFields(cancelStrategy, buff);
      }
    }
    else
      throw new IllegalArgumentException("Bad buffer used");
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.codecs.Codec#decode(java.lang.Object, java.lang.Object)
   */
  @Override
  public CancelStrategy decode(final Object buffer, final Object context) throws MarshallingException
  {
    if (buffer instanceof StringBuilder)
    {
      StringBuilder buff = (StringBuilder)buffer;
      // The result is created before any parsing so that a partly filled object can be returned
      // when the buffer runs out.
      CancelStrategy result = objectFactory.newCancelStrategy();
      String relativeName = "CancelStrategy";
      // A String context replaces the expected closing tag name, letting an enclosing codec decode
      // this structure under its own element name.
      if (context != null && context instanceof String)
        relativeName = (String)context;
      // The empty starting value passes all three loop checks, so at least one tag is always read.
      String readField = ""; 
      String pattern = null;
      try
      {
        while (!readField.equals("/"+relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0)
        {
          // This takes the text between the first character and the first '>', which assumes the
          // buffer begins with '<'. For "<OwnerID>x</OwnerID>" it gives "OwnerID". With no '>'
          // left, indexOf returns -1, substring throws StringIndexOutOfBoundsException, and the
          // catch below returns the result.
          readField = buff.substring(1, buff.indexOf(">"));
          if (readField.equals("MessageRouting"))
          {
            pattern = "<MessageRouting>";
            // The opening tag is deleted before decoding so the nested codec sees only the
            // element's content. The closing tag is deleted afterwards so the next pass starts at
            // the following tag.
            buff.delete(0, buff.indexOf(pattern)+pattern.length());
            // This fixed type code is used for the untyped tag, so the plain element always goes
            // through the same codec, whatever subtype was encoded.
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)6);
            // The element name is passed as context, which nested codecs may use as their own
            // closing-tag name.
            result.setMessageRouting((com.ixvalio.messages.structures.MessageRouting)codec.decode(buff, readField));
            pattern = "</MessageRouting>";
            buff.delete(0, buff.indexOf(pattern)+pattern.length());
          }
          else if (readField.startsWith("MessageRouting type="))
          {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            // Tags containing "custom type=" are left for the custom-field handling.
            if (pos > 0 && readField.indexOf("custom type=") < 0)
            {
              // For readField `MessageRouting type="Foo"`, pos is 15. name is substring(0,14) =
              // "MessageRouting", skipping the space. The type text starts at 15+5+1 = 21, past
              // the opening quote, and ends before the final quote, giving Foo before getType is
              // applied.
              String name = readField.substring(0, pos-1);
              String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
              // This deletes only the opening tag, which ends at the first '>', leaving the
              // element content at the front for the codec.
              buff.delete(0, buff.indexOf(">")+1);
              Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null)
              {
                try
                {
                  // The setter is found by name, "set" plus the tag name, among the public
                  // methods; the first match is used. If no setter matches, decode is never called
                  // and the content is simply skipped by the closing-tag deletion below. Failures
                  // while decoding or invoking are only logged, so the loop carries on.
                  Method[] methods = result.getClass().getMethods();
                  for (java.lang.reflect.Method method : methods)
                  {
                    if (method.getName().equals("set"+name))
                    {
                      Object obj = codec.decode(buff, name);
                      method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                }
                catch (Exception e)
                {
                  log.error(e.getMessage());
                }
              }
              // The closing tag is deleted whether or not a codec or setter was found, which keeps
              // the buffer aligned on the next tag.
              pattern = "</"+name+">";
              buff.delete(0, buff.indexOf(pattern)+pattern.length());
            }
          }
          else if (readField.equals("ClientStrategyID"))
          {
            pattern = "<ClientStrategyID>";
            buff.delete(0, buff.indexOf(pattern)+pattern.length());
            // A fixed type code is used for the plain tag, as with MessageRouting above.
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)342);
            result.setClientStrategyID((com.ixvalio.messages.fields.ClientStrategyID)codec.decode(buff, readField));
            pattern = "</ClientStrategyID>";
            buff.delete(0, buff.indexOf(pattern)+pattern.length());
          }
          else if (readField.startsWith("ClientStrategyID type="))
          {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0)
            {
              String name = readField.substring(0, pos-1);
              String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
              buff.delete(0, buff.indexOf(">")+1);
              Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null)
              {
                try
                {
                  Method[] methods = result.getClass().getMethods();
                  for (java.lang.reflect.Method method : methods)
                  {
                    if (method.getName().equals("set"+name))
                    {
                      Object obj = codec.decode(buff, name);
                      method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                }
                catch (Exception e)
                {
                  log.error(e.getMessage());
                }
              }
              pattern = "</"+name+">";
              buff.delete(0, buff.indexOf(pattern)+pattern.length());
            }
          }
          else if (readField.equals("OwnerID"))
          {
            pattern = "<OwnerID>";
            buff.delete(0, buff.indexOf(pattern)+pattern.length());
            // A fixed type code is used for the plain tag; the value is cast to UserID, the
            // declared type of OwnerID.
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)199);
            result.setOwnerID((com.ixvalio.messages.fields.UserID)codec.decode(buff, readField));
            pattern = "</OwnerID>";
            buff.delete(0, buff.indexOf(pattern)+pattern.length());
          }
          else if (readField.startsWith("OwnerID type="))
          {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0)
            {
              String name = readField.substring(0, pos-1);
              String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
              buff.delete(0, buff.indexOf(">")+1);
              Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null)
              {
                try
                {
                  Method[] methods = result.getClass().getMethods();
                  for (java.lang.reflect.Method method : methods)
                  {
                    if (method.getName().equals("set"+name))
                    {
                      Object obj = codec.decode(buff, name);
                      method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                }
                catch (Exception e)
                {
                  log.error(e.getMessage());
                }
              }
              pattern = "</"+name+">";
              buff.delete(0, buff.indexOf(pattern)+pattern.length());
            }
          }
          else if (readField.equals("StrategyID"))
          {
            pattern = "<StrategyID>";
            buff.delete(0, buff.indexOf(pattern)+pattern.length());
            // A fixed type code is used for the plain tag, as with the other fixed fields.
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)343);
            result.setStrategyID((com.ixvalio.messages.fields.StrategyID)codec.decode(buff, readField));
            pattern = "</StrategyID>";
            buff.delete(0, buff.indexOf(pattern)+pattern.length());
          }
          else if (readField.startsWith("StrategyID type="))
          {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if (pos > 0 && readField.indexOf("custom type=") < 0)
            {
              String name = readField.substring(0, pos-1);
              String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
              buff.delete(0, buff.indexOf(">")+1);
              Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null)
              {
                try
                {
                  Method[] methods = result.getClass().getMethods();
                  for (java.lang.reflect.Method method : methods)
                  {
                    if (method.getName().equals("set"+name))
                    {
                      Object obj = codec.decode(buff, name);
                      method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
                      break;
                    }
                  }
                }
                catch (Exception e)
                {
                  log.error(e.getMessage());
                }
              }
              pattern = "</"+name+">";
              buff.delete(0, buff.indexOf(pattern)+pattern.length());
            }
          }
          else if (readField.indexOf("type=") > 0 && readField.indexOf("custom") < 0)
          {
            // A typed tag that names none of the four fields becomes a custom field through
            // forceCustomField. Tags containing "custom" are excluded here, so the custom-field
            // section is left for decodeCustomFields.
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            String name = readField.substring(0, pos-1);
            String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
            buff.delete(0, buff.indexOf(">")+1);
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
            if (codec != null)
            {
              Object cf = codec.decode(buff, name);
              result.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
            }
            pattern = "</"+name+">";
            buff.delete(0, buff.indexOf(pattern)+pattern.length());
          }
          else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0)
          {
            pattern = "</"+readField+">";
            if (listener != null)
            {
              String value;
              // Only when a listener exists is the raw text between the opening and closing tags
              // extracted. Nested markup, if any, is passed on unparsed.
              pattern = "<"+readField+">";
              buff.delete(0, buff.indexOf(pattern)+pattern.length());
              pattern = "</"+readField+">";
              value = buff.substring(0, buff.indexOf(pattern));
              // The structure name reported is the simple name of the first interface directly
              // implemented by the object the factory created.
              UnknownField uf = new UnknownField(result.getClass().getInterfaces()[0].getSimpleName(), readField, value);
              listener.onUnknownField(result, readField, uf);
            }
            else
              log.warn("Field "+readField+" has been removed from CancelStrategy");
            // With or without a listener, the unknown element is skipped through its closing tag
            // so parsing continues.
            pattern = "</"+readField+">";
            buff.delete(0, buff.indexOf(pattern)+pattern.length());
          }
          else if (readField.equals("/"+relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0)
            break;
          else
          {
            // Any other tag, such as a stray closing tag, ends the loop with an error log. The
            // remaining buffer still goes to custom-field decoding.
            log.error("Unexpected read field "+readField+" has been removed from CancelStrategy");
            break;
          }
        }
        // Custom fields are decoded from what is left, which starts at the tag that ended the
        // loop.
        decodeCustomFields(result, buff);
        return result;
      }
      catch (StringIndexOutOfBoundsException e)
      {
        // Buffer ends
        return result;
      }
    }
    else
      throw new IllegalArgumentException("Bad buffer used");
  }

  @Override
  public void encodeCustomFields(final CancelStrategy cancelStrategy, final Object buffer) throws MarshallingException
  {
    // Encoding of custom fields is delegated to XMLProtocolUtil, with this codec factory used to
    // resolve each field's codec.
    XMLProtocolUtil.encodeCustomFields(cancelStrategy, buffer, codecFactory);
  }

  @Override
  public void decodeCustomFields(final CancelStrategy cancelStrategy, final Object buff) throws MarshallingException
  {
    // Unlike encode and decode, a non-StringBuilder buffer is ignored here without an exception.
    if (buff instanceof StringBuilder)
      XMLProtocolUtil.decodeCustomObject(cancelStrategy, (StringBuilder) buff, codecFactory);
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.codecs.Codec#getRelativeClass()
   */
  @ 
  Override 
  public Class<CancelStrategy> getRelativeClass() 
  { 
    // encode compares a codec's relative class simple name with the declared field type to choose
    // between a plain tag and a type attribute.
    return CancelStrategy.class; 
  }
}
