/*
 * Converts an RFQAction to and from an XML-like text form held in a StringBuilder, handing each
 * member to a codec taken from the shared CodecFactory. encode writes up to five known members in
 * a fixed order and then the custom fields through XMLProtocolUtil. decode reads the buffer from
 * the front, tag by tag, and fills a new RFQAction from the STObjectFactory. It stops at the
 * element's closing tag or at a custom marker, then passes the rest of the buffer to custom-field
 * decoding. If a listener is set, it receives plain tags that decode does not recognise.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.RFQActionID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.RFQAction;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLRFQActionCodec implements RFQActionCodec
{
	private static final Logger log = LoggerFactory.getLogger(XMLRFQActionCodec.class);
 
	/**
	 * Used in both directions: known members find their codec by type number, and typed tags find
	 * it by class name. It is dereferenced whenever a member is encoded or decoded.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	/**
	 * Stays null with the two-argument constructor; decode then only logs a warning for
	 * unrecognised plain tags.
	 */
	protected MarshallingListener listener;
    
	public XMLRFQActionCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
	{
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
	}

	public XMLRFQActionCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener)
	{
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
	}

    /**
     * Unlike the constructors, the setters reject null.
     */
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
    
	public void encode(RFQAction rFQAction , Object buffer) throws MarshallingException
	{
		// The buffer type is checked before the null action. A wrong buffer therefore throws even
		// when the action is null, while a null action with a StringBuilder appends nothing.
		if (!(buffer instanceof StringBuilder))
			throw new IllegalArgumentException("Bad buffer used");

		StringBuilder buff = (StringBuilder)buffer;
		
		if (rFQAction == null)
			return;

		// Each member below follows the same pattern. Its codec is chosen by the member's own
		// codec type, and a member with no codec is omitted.
		SecurityDefinition securityDefinition = rFQAction.getSecurityDefinition();
        if (securityDefinition != null)
        {
			short codecType = securityDefinition.getCodecType();

			Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
			if (codec != null)
			{
				// If the codec's class simple name matches the element name, the tag is plain, as
				// in <SecurityDefinition>…</SecurityDefinition>. For a class named Sub the tag is
				// <SecurityDefinition type="Sub">, so decode can look the codec up by name.
				String className = codec.getRelativeClass().getSimpleName();
				if (className.equals("SecurityDefinition"))
				{
					buff.append("<" + "SecurityDefinition" + ">");
					codec.encode(securityDefinition, buff);
					buff.append("</" + "SecurityDefinition" + ">");
				}
				else
				{
					buff.append("<" + "SecurityDefinition" + " type=\"" + className + "\"" + ">");
					codec.encode(securityDefinition, buff);
					buff.append("</" + "SecurityDefinition" + ">");
				}
			}
		}

		MessageRouting messageRouting = rFQAction.getMessageRouting();
        if (messageRouting != null)
        {
			short codecType = messageRouting.getCodecType();

			Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
			if (codec != null)
			{
				String className = codec.getRelativeClass().getSimpleName();
				if (className.equals("MessageRouting"))
				{
					buff.append("<" + "MessageRouting" + ">");
					codec.encode(messageRouting, buff);
					buff.append("</" + "MessageRouting" + ">");
				}
				else
				{
					buff.append("<" + "MessageRouting" + " type=\"" + className + "\"" + ">");
					codec.encode(messageRouting, buff);
					buff.append("</" + "MessageRouting" + ">");
				}
			}
		}

		RFQActionID rfqActionID = rFQAction.getRFQActionID();
        if (rfqActionID != null)
        {
			short codecType = rfqActionID.getCodecType();

			Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
			if (codec != null)
			{
				String className = codec.getRelativeClass().getSimpleName();
				if (className.equals("RFQActionID"))
				{
					buff.append("<" + "RFQActionID" + ">");
					codec.encode(rfqActionID, buff);
					buff.append("</" + "RFQActionID" + ">");
				}
				else
				{
					buff.append("<" + "RFQActionID" + " type=\"" + className + "\"" + ">");
					codec.encode(rfqActionID, buff);
					buff.append("</" + "RFQActionID" + ">");
				}
			}
		}

		// Type is a plain String, so it is wrapped in a StringField and encoded with the fixed
		// codec type 212 instead of a codec type of its own.
		String type = rFQAction.getType();
        if (type != null)
        {
			short codecType = (short) 212;

			Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
			StringField stringField = StringField.createStringField(type);
			String className = codec.getRelativeClass().getSimpleName();
			if (className.equals("StringField"))
			{
				buff.append("<" + "Type" + ">");
				codec.encode(stringField, buff);
				buff.append("</" + "Type" + ">");
			}
			else
			{
				buff.append("<" + "Type" + " type=\"" + className + "\"" + ">");
				codec.encode(stringField, buff);
				buff.append("</" + "Type" + ">");
			}
		}

		RequestForQuote requestForQuote = rFQAction.getRequestForQuote();
        if (requestForQuote != null)
        {
			short codecType = requestForQuote.getCodecType();

			Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
			if (codec != null)
			{
				String className = codec.getRelativeClass().getSimpleName();
				if (className.equals("RequestForQuote"))
				{
					buff.append("<" + "RequestForQuote" + ">");
					codec.encode(requestForQuote, buff);
					buff.append("</" + "RequestForQuote" + ">");
				}
				else
				{
					buff.append("<" + "RequestForQuote" + " type=\"" + className + "\"" + ">");
					codec.encode(requestForQuote, buff);
					buff.append("</" + "RequestForQuote" + ">");
				}
			}
		}
		// Custom fields come after all known members; decode stops at their markers and passes the
		// rest on to decodeCustomFields.
		encodeCustomFields(rFQAction, buffer);
	}

	/**
	 * Expects the buffer to start at the first child tag, with this element's opening tag already
	 * removed. It consumes text up to this element's closing tag and leaves that tag in place.
	 */
	public RFQAction decode(Object buffer, Object context) throws MarshallingException
	{
		if (!(buffer instanceof StringBuilder))
			throw new IllegalArgumentException("Bad buffer used");

		StringBuilder buff = (StringBuilder)buffer;
		
		RFQAction res = objectFactory.newRFQAction();

		String relativeName = "RFQAction";
		// A parent codec can pass the element name as context, so the closing tag searched for may
		// differ from RFQAction.
		if (context != null && context instanceof String)
			relativeName = (String) context;

		// The empty start value makes the loop run at least once.
		String readField = "";
		String prefix = "<";
		String postfix = ">";
		String pattern = null;

		try
		{
			// Stops at this element's closing tag, at the end of a custom block, or at a custom
			// typed tag, and consumes none of them.
			while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0)
			{
				// Assumes the buffer starts with '<' and takes the text from position 1 to the
				// first '>'. For example, "<Type>abc</Type>" gives "Type".
				readField = buff.substring(1, buff.indexOf(postfix));
				if (readField.equals("SecurityDefinition"))
				{
					pattern = "<" + "SecurityDefinition" + ">";
					// Removes the opening tag so the member codec sees only the element content.
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

					// Plain tags use fixed codec types; the typed form below picks its codec by
					// name instead.
					short codecType = 4;

					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
					res.setSecurityDefinition((SecurityDefinition) codec.decode(buff, readField));

					pattern = "</" + "SecurityDefinition" + ">";
					// The member codec leaves its closing tag, so that tag is removed here before
					// the next one is read.
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

					continue;
				}
				else if (readField.startsWith("SecurityDefinition type="))
				{
					pattern = "type=";
					int pos = 0;
					// A "custom type=" marker inside the tag is left for the custom-field handling.
					// Such a tag ends the loop and stays in the buffer.
					if ((pos = readField.indexOf(pattern)) <= 0 || readField.indexOf("custom type=") >= 0)
					{
						break;
					}

					String name = readField.substring(0, pos - 1);   // remove space
					// For readField SecurityDefinition type="Sub", pos is 19 and name is
					// SecurityDefinition. The text between the quotes, Sub, goes to
					// XMLProtocolUtil.getType.
					String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

					// Drops the opening tag up to and including its '>'.
					buff.delete(0, buff.indexOf(postfix) + 1);

					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
					if (codec != null)
					{
						try
						{
							// The setter is found by reflection as the first public method named
							// "set" plus the tag name. The decoded value is unwrapped by
							// XMLProtocolUtil before it is passed in.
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
							// A failed lookup or call is only logged; the member stays unset and
							// parsing goes on.
							log.error(e.getMessage());
						}
					}

					pattern = prefix + "/" + name + postfix;
					// Runs whether or not a codec was found, so an unknown type still skips its
					// whole element.
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

					continue;
				}
				else if (readField.equals("MessageRouting"))
				{
					pattern = "<" + "MessageRouting" + ">";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

					short codecType = 6;

					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
					res.setMessageRouting((MessageRouting) codec.decode(buff, readField));

					pattern = "</" + "MessageRouting" + ">";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

					continue;
				}
				else if (readField.startsWith("MessageRouting type="))
				{
					// Same typed handling as for SecurityDefinition, applied to MessageRouting;
					// the same holds for the later typed branches.
					pattern = "type=";
					int pos = 0;
					if ((pos = readField.indexOf(pattern)) <= 0 || readField.indexOf("custom type=") >= 0)
					{
						break;
					}

					String name = readField.substring(0, pos - 1);   // remove space
					String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

					buff.delete(0, buff.indexOf(postfix) + 1);

					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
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

					pattern = prefix + "/" + name + postfix;
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

					continue;
				}
				else if (readField.equals("RFQActionID"))
				{
					pattern = "<" + "RFQActionID" + ">";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

					// The plain RFQActionID tag always uses codec type 311. That codec leaves the
					// closing tag, which is removed next.
					short codecType = 311;

					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
					res.setRFQActionID((RFQActionID) codec.decode(buff, readField));

					pattern = "</" + "RFQActionID" + ">";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

					continue;
				}
				else if (readField.startsWith("RFQActionID type="))
				{
					pattern = "type=";
					int pos = 0;
					if ((pos = readField.indexOf(pattern)) <= 0 || readField.indexOf("custom type=") >= 0)
					{
						break;
					}

					String name = readField.substring(0, pos - 1);   // remove space
					String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

					buff.delete(0, buff.indexOf(postfix) + 1);

					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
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

					pattern = prefix + "/" + name + postfix;
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

					continue;
				}
				else if (readField.equals("Type"))
				{
					pattern = "<" + "Type" + ">";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

					short codecType = (short) 212;

					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
					// The Type codec yields a StringField, whose String value is what gets set.
					res.setType(((StringField)codec.decode(buff, readField)).getValue());

					pattern = "</" + "Type" + ">";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

					continue;
				}
				else if (readField.startsWith("Type type="))
				{
					pattern = "type=";
					int pos = 0;
					if ((pos = readField.indexOf(pattern)) <= 0 || readField.indexOf("custom type=") >= 0)
					{
						break;
					}

					String name = readField.substring(0, pos - 1);   // remove space
					String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

					buff.delete(0, buff.indexOf(postfix) + 1);

					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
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

					pattern = prefix + "/" + name + postfix;
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

					continue;
				}
				else if (readField.equals("RequestForQuote"))
				{
					pattern = "<" + "RequestForQuote" + ">";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

					short codecType = (short) 256;

					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
					res.setRequestForQuote((RequestForQuote) codec.decode(buff, readField));

					pattern = "</" + "RequestForQuote" + ">";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

					continue;
				}
				else if (readField.startsWith("RequestForQuote type="))
				{
					pattern = "type=";
					int pos = 0;
					if ((pos = readField.indexOf(pattern)) <= 0 || readField.indexOf("custom type=") >= 0)
					{
						break;
					}

					String name = readField.substring(0, pos - 1);   // remove space
					String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

					buff.delete(0, buff.indexOf(postfix) + 1);

					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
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

					pattern = prefix + "/" + name + postfix;
					buff.delete(0, buff.indexOf(pattern) + pattern.length());

					continue;
				}
				else 
				{
					// The word "custom" anywhere in the tag keeps it out of this branch. Without a
					// matching codec, the element is still skipped but nothing is stored.
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					// typed element not known to this structure: stored as a custom field
					if (pos > 0 && readField.indexOf("custom") < 0)
					{
						String name = readField.substring(0, pos - 1);   // remove space
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

						buff.delete(0, buff.indexOf(postfix) + 1);

						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null)
						{
							Object cf = codec.decode(buff, name);
							res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
						}

						pattern = prefix + "/" + name + postfix;
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

						continue;
					}
				}

				// Reached by plain tags that match no member, as well as by closing tags and
				// custom tags. Any tag containing '/' or "custom" ends the loop without being
				// consumed.
				if ((readField.indexOf("/") >= 0 || readField.indexOf("custom") >= 0))
				{
					if (readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0)
						break;
					
					// This is another element's closing tag, meaning the content ended before this
					// element's own closing tag; it is logged and left in the buffer.
					log.error("Unexpected read field " + readField + " has been removed from RFQAction");
					
					break;
				}
				// The listener gets the raw text between the unknown tag's opening and closing
				// tags, for example 42 for <Extra>42</Extra>. The field is labelled with the
				// simple name of the first interface of res's class.
				if (listener != null)
				{
					pattern = prefix + readField + postfix;
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					pattern = prefix + "/" + readField + postfix;
					
					String value = buff.substring(0, buff.indexOf(pattern));
					UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
					listener.onUnknownField(res, readField, uf);
				}
				else
				{
					log.warn("Field " + readField + " has been removed from RFQAction");
				}

				// The unknown element is dropped in both cases so the loop can move on to the next
				// tag.
				pattern = prefix + "/" + readField + postfix;
				buff.delete(0, buff.indexOf(pattern) + pattern.length());
			}
			// Runs only when the loop ends without an exception, reading whatever custom block
			// starts at the current position.
			decodeCustomFields(res, buff);
		}
		catch(StringIndexOutOfBoundsException e)
		{}

		// A StringIndexOutOfBoundsException during parsing is swallowed, for example when no '>'
		// remains. The object then comes back with only the members set so far, and its custom
		// fields are not decoded.
		return res;
	}

	public void encodeCustomFields(RFQAction rFQAction, Object buffer) throws MarshallingException
	{
		XMLProtocolUtil.encodeCustomFields(rFQAction, buffer, codecFactory);
	}

	public void decodeCustomFields(RFQAction rFQAction, Object buff) throws MarshallingException
	{
		// A buffer that is not a StringBuilder is ignored here instead of rejected as in decode.
		if (!(buff instanceof StringBuilder))
			return;
		XMLProtocolUtil.decodeCustomObject(rFQAction, (StringBuilder)buff, codecFactory);
	}

	/**
	 * In the pattern encode uses, a parent compares this simple name, RFQAction, with the element
	 * name to decide whether a type attribute is needed.
	 */
	public Class<RFQAction> getRelativeClass()
	{
		return RFQAction.class;
	}
}
