/*
 * Writes a Logout as XML fields into a StringBuilder and reads them back. encode emits the
 * MessageRouting and LogoutRequestID elements, then the custom fields. decode consumes the buffer
 * from the front, one tag at a time, and hands each field's content to the codec the CodecFactory
 * returns for it. decode stops at the Logout closing tag or at the custom section, then reads
 * custom fields through XMLProtocolUtil. Fields it cannot map go to the optional
 * MarshallingListener or to the log.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.LogoutRequestID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Logout;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLLogoutCodec implements LogoutCodec
{
  private static final Logger log = LoggerFactory.getLogger(XMLLogoutCodec.class);
  protected CodecFactory codecFactory;
  protected STObjectFactory objectFactory;
  /**
   * Optional; when null, decode only logs a warning for unknown plain fields instead of reporting
   * them as UnknownField.
   */
  protected MarshallingListener listener;

  /**
   * Unlike the setters, the constructors do not reject null factories; a null factory fails only
   * when encode or decode first uses it.
   */
  public XMLLogoutCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
  {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
  }

  public XMLLogoutCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener)
  {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
    this.listener = listener;
  }

  public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
  {
    if (codecFactory == null)
      throw new IllegalArgumentException("CodecFactory is null");

    this.codecFactory = codecFactory;
  }

  public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
  {
    if (objectFactory == null)
      throw new IllegalArgumentException("STObjectFactory is null");

    this.objectFactory = objectFactory;
  }

  /**
   * Writes nothing for a null logout, but the buffer must still be a StringBuilder or
   * IllegalArgumentException is thrown. Each field is encoded by the codec registered under the
   * field's own codec type. A field whose codec is not found is silently left out.
   */
  @SuppressWarnings("unchecked")
  public void encode(Logout logout, Object buffer) throws MarshallingException
  {
    if (buffer instanceof java.lang.StringBuilder)
    {
      java.lang.StringBuilder buff = (java.lang.StringBuilder) buffer;
      if (logout != null)
      {
        MessageRouting routing = logout.getMessageRouting();
        if (routing != null)
        {
          // Encode logout.messageRouting
          short routingCodecType = routing.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(routingCodecType);
          if (codec != null)
          {
            // When the codec's class has the field's own name, a plain tag is written; otherwise
            // the tag carries a type attribute naming that class, which decode's "type=" branches
            // read back.
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("MessageRouting"))
            {
              buff.append("<MessageRouting>");
              codec.encode(routing, buff);
              buff.append("</MessageRouting>");
            }
            else
            {
              buff.append("<MessageRouting type=\"" + className + "\">");
              codec.encode(routing, buff);
              buff.append("</MessageRouting>");
            }
          }
        }
        LogoutRequestID requestID = logout.getLogoutRequestID();
        if (requestID != null)
        {
          // Encode logout.logoutRequestID
          short requestIDCodecType = requestID.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(requestIDCodecType);
          if (codec != null)
          {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("LogoutRequestID"))
            {
              buff.append("<LogoutRequestID>");
              codec.encode(requestID, buff);
              buff.append("</LogoutRequestID>");
            }
            else
            {
              buff.append("<LogoutRequestID type=\"" + className + "\">");
              codec.encode(requestID, buff);
              buff.append("</LogoutRequestID>");
            }
          }
        }
        // Encode custom fields
        encodeCustomFields(logout, buff);
      }
      return;
    }
    throw new IllegalArgumentException("Bad buffer used");
  }

  /**
   * Expects the buffer to start at the '<' of the first field and removes each field from the
   * front as it goes. The closing tag of relativeName is left in the buffer. The context string,
   * if given, replaces "Logout" as the element name to stop at.
   */
  @SuppressWarnings("unchecked")
  public Logout decode(Object buffer, Object context) throws MarshallingException
  {
    if (buffer instanceof java.lang.StringBuilder)
    {
      java.lang.StringBuilder buff = (java.lang.StringBuilder) buffer;
      // Created before parsing so that a truncated buffer still yields the fields read so far.
      Logout res = objectFactory.newLogout();
      String relativeName = "Logout";
      if ((context != null) && (context instanceof String)) relativeName = (String) context;
      String readField, pattern = null;

      try
      {
        // Decode fields
        readField = "";
        // Also stops at the start of the custom section, which decodeCustomFields handles after
        // the loop.
        while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0)
        {
          // Takes the text between the first '<' and '>', e.g. "LogoutRequestID" or "/Logout";
          // with no '>' left this throws StringIndexOutOfBoundsException, caught below.
          readField = buff.substring(1, buff.indexOf(">"));
          if (readField.equals("MessageRouting"))
          {
            pattern = "<MessageRouting>";
            buff.delete(0, buff.indexOf(pattern)+pattern.length());
            // Field is standard
            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
            res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
            pattern = "</MessageRouting>";
            // The field codec may leave its closing tag in place, so it is removed here.
            buff.delete(0, buff.indexOf(pattern)+pattern.length());
          }
          else if (readField.startsWith("MessageRouting type="))
          {
            pattern = "type=";
            // Example: for MessageRouting type="Foo", pos is 15, name becomes "MessageRouting"
            // (the space before type= is dropped), and the quoted text "Foo" goes to
            // XMLProtocolUtil.getType.
            int pos = readField.indexOf(pattern);
            if ((pos > 0) && (readField.indexOf("custom type=") < 0))
            {
              // Field is refined with type name and POJO is not a custom field, so we can read the field generically
              String name = readField.substring(0, pos-1);
              String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
              buff.delete(0, buff.indexOf(">")+1);

              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null)
              {
                try
                {
                  // Finds the public setter by name; if none matches, the content is not decoded
                  // and is only skipped by the delete below.
                  Method[] methods = res.getClass().getMethods();
                  for (Method method : methods)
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
                  // A failed decode or setter call is logged and parsing continues with the next
                  // field.
                  log.error(e.getMessage());
                }
              }
              pattern = "</" + name + ">";
              buff.delete(0, buff.indexOf(pattern)+pattern.length());
            }
          }
          else if (readField.equals("LogoutRequestID"))
          {
            pattern = "<LogoutRequestID>";
            buff.delete(0, buff.indexOf(pattern)+pattern.length());
            // Field is standard
            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 195);
            res.setLogoutRequestID((LogoutRequestID) codec.decode(buff, readField));
            pattern = "</LogoutRequestID>";
            buff.delete(0, buff.indexOf(pattern)+pattern.length());
          }
          else if (readField.startsWith("LogoutRequestID type="))
          {
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if ((pos > 0) && (readField.indexOf("custom type=") < 0))
            {
              // Field is refined with type name and POJO is not a custom field, so we can read the field generically
              String name = readField.substring(0, pos-1);
              String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
              buff.delete(0, buff.indexOf(">")+1);

              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null)
              {
                try
                {
                  Method[] methods = res.getClass().getMethods();
                  for (Method method : methods)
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
              buff.delete(0, buff.indexOf(pattern)+pattern.length());
            }
          }
          else
          {
            // Any other tag with a type attribute that is not a custom tag becomes a custom field
            // on the Logout.
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if ((pos > 0) && (readField.indexOf("custom") < 0))
            {
              // Field is refined with type name and POJO is not a custom field, so we can read the field generically
              String name = readField.substring(0, pos-1);
              String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
              buff.delete(0, buff.indexOf(">")+1);

              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null)
              {
                Object customField = codec.decode(buff, name);
                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(customField));
              }
              pattern = "</" + name + ">";
              buff.delete(0, buff.indexOf(pattern)+pattern.length());
            }
            else if ((readField.indexOf("/") < 0) && (readField.indexOf("custom") < 0))
            {
              pattern = "</" + readField + ">";

              // The tag name here has no type attribute, is not a closing tag and is not a custom
              // tag, so it is not a field of Logout.
              if (listener != null)
              {
                pattern = "<" + readField + ">";
                buff.delete(0, buff.indexOf(pattern)+pattern.length());
                pattern =  "</" + readField + ">";
                String value = buff.substring(0, buff.indexOf(pattern));
                // The UnknownField records the simple name of the first interface of the result's
                // class, the tag name and the raw text between the tags.
                UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                listener.onUnknownField(res, readField, uf);
              }
              else
              {
                log.warn("Field " + readField + " has been removed from Logout");
              }

              pattern =  "</" + readField + ">";
              // Both the listener path and the warning path skip the unknown field's content
              // through its closing tag.
              buff.delete(0, buff.indexOf(pattern)+pattern.length());
            }
            else if (readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0)
            {
              // No fields to skip, continue with custom fields
            }
            else
            {
              // Reached for closing tags other than those of relativeName and custom, which means
              // the buffer is out of step; the loop stops and custom fields are still decoded.
              log.error("Unexpected read field " + readField + " has been removed from Logout");
              break;
            }
          }
        }

        // Decode custom fields
        decodeCustomFields(res, buff);
        // A truncated buffer lands in the catch below and returns the partly filled result without
        // decoding custom fields.
        return res;
      }
      catch (StringIndexOutOfBoundsException sioobe)
      {
        // We reached the end of a buffer (possible wrongly built)
        return res;
      }
    }
    throw new IllegalArgumentException("Bad buffer used");
  }

  public void encodeCustomFields(Logout logout, Object buffer) throws MarshallingException
  {
    XMLProtocolUtil.encodeCustomFields(logout, buffer, codecFactory);
  }

  /**
   * A buffer that is not a StringBuilder is ignored here rather than rejected.
   */
  public void decodeCustomFields(Logout logout, Object buff) throws MarshallingException
  {
    if (buff instanceof java.lang.StringBuilder)
      XMLProtocolUtil.decodeCustomObject(logout, (java.lang.StringBuilder) buff, codecFactory);
  }

  /**
   * encode compares the simple name of a codec's relative class with the tag name to decide
   * whether a type attribute is needed.
   */
  public Class<Logout> getRelativeClass()
  {
    return Logout.class;
  }

}
