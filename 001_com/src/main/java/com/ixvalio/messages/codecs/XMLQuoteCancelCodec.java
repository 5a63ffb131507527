/*
 * Serializes a QuoteCancel to and from simple XML-like text held in a StringBuilder, and hands
 * each child element to a codec looked up in the CodecFactory. encode appends up to five optional
 * child elements in a fixed order, then the custom fields. decode consumes the caller's buffer tag
 * by tag from the front until it reaches the message's closing tag or the custom block. For a
 * plain tag it picks the child codec by a fixed type code, and for a tag with a type attribute it
 * picks the codec by name. Both methods need codecFactory set, decode also needs objectFactory,
 * and the optional listener receives tags that decode does not recognise.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.QuoteCancel;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each child element that encode writes can be read back by decode: it is written as a plain tag
 * when the child codec's class name matches the element, and otherwise as a tag with a type
 * attribute naming that class.
 */
public class XMLQuoteCancelCodec implements QuoteCancelCodec
{
    // Constants
    
    /** The logger */
    private static final Logger log = LoggerFactory.getLogger(XMLQuoteCancelCodec.class);
    
    
    
    // Members
    
    /** The codec factory */
    protected CodecFactory codecFactory;
    
    /** The object factory */
    protected STObjectFactory objectFactory;
    
    /** The MarshallingListener */
    protected MarshallingListener listener;
    
    
    
    // Constructors
    
    public XMLQuoteCancelCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
    {
        // This constructor leaves listener null, so decode only logs a warning for an unrecognised
        // plain tag. Neither constructor rejects null factories; only the setters do.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }
    
    /**
     * With a listener, decode passes each unrecognised plain tag and its text to
     * MarshallingListener.onUnknownField instead of logging it.
     */
    public XMLQuoteCancelCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener)
    {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }
    
    
    
    // Overriden methods
    
    @Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
	{
    	// encode and decode dereference codecFactory with no null check, so a null is refused here
    	// rather than surfacing there.
    	if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
    	
    	this.codecFactory = codecFactory;
	}
    
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
	{
		// decode calls objectFactory.newQuoteCancel() on every call, so the same null rule
		// applies.
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		
		this.objectFactory = objectFactory;
	}

	/**
	 * Any buffer other than a StringBuilder is rejected with IllegalArgumentException, and a null
	 * quoteCancel appends nothing. Children are written in the order SecurityDefinition,
	 * MessageRouting, QuoteID, OrigQuoteID, RFQID, then custom fields. A null child, or one whose
	 * codec type has no registered codec, is left out without error.
	 */
	@Override
    public void encode(QuoteCancel quoteCancel, Object buffer) throws MarshallingException
    {
        if (buffer instanceof StringBuilder)
		{
			StringBuilder buff = (StringBuilder)buffer;
			
			if (quoteCancel != null)
			{
		        SecurityDefinition securityDefinition = quoteCancel.getSecurityDefinition();
		        
		        if (securityDefinition != null)
		        {
		            short securityDefinitionCodecType = securityDefinition.getCodecType();
		            
		            // Each value selects its codec by its own codec type; decode, by contrast,
		            // reads a plain tag with a fixed type code.
		            Codec<MessageElement> codec = this.codecFactory.getCodecByType(securityDefinitionCodecType);
		            
		            if (codec != null)
		            {
		                String className = codec.getRelativeClass().getSimpleName();
		                
		                // A matching simple class name gives a bare tag, which decode reads with
		                // its fixed type code. Any other name, e.g. a codec whose relative class
		                // is MyDef, gives <SecurityDefinition type="MyDef"> so that decode can
		                // look that codec up by name.
		                if (className.equals("SecurityDefinition"))
		                {
		                    buff.append("<SecurityDefinition>");
		                    // The child codec appends only the element content; this method writes
		                    // the surrounding tags.
		                    codec.encode(securityDefinition, buff);
		                    buff.append("</SecurityDefinition>");
		                }
		                else
		                {
		                    buff.append(new StringBuilder("<SecurityDefinition type=\"").append(className).append("\">").toString());
		                    codec.encode(securityDefinition, buff);
		                    buff.append("</SecurityDefinition>");
		                }
		            }
				}
		        
		        MessageRouting messageRouting = quoteCancel.getMessageRouting();
		        
		        if (messageRouting != null)
		        {
		            short messageRoutingCodecType = messageRouting.getCodecType();
		            
		            Codec<MessageElement> codec = this.codecFactory.getCodecByType(messageRoutingCodecType);
		            
		            if (codec != null)
		            {
		                String className = codec.getRelativeClass().getSimpleName();
		                
		                if (className.equals("MessageRouting"))
		                {
		                    buff.append("<MessageRouting>");
		                    codec.encode(messageRouting, buff);
		                    buff.append("</MessageRouting>");
		                }
		                else
		                {
		                    buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
		                    codec.encode(messageRouting, buff);
		                    buff.append("</MessageRouting>");
		                }
		            }
				}
		        
		        QuoteID quoteID = quoteCancel.getQuoteID();
		        
		        if (quoteID != null)
		        {
		            short quoteIDCodecType = quoteID.getCodecType();
		            
		            Codec<MessageElement> codec = this.codecFactory.getCodecByType(quoteIDCodecType);
		            
		            if (codec != null)
		            {
		                String className = codec.getRelativeClass().getSimpleName();
		                
		                if (className.equals("QuoteID"))
		                {
		                    buff.append("<QuoteID>");
		                    codec.encode(quoteID, buff);
		                    buff.append("</QuoteID>");
		                }
		                else
		                {
		                    buff.append(new StringBuilder("<QuoteID type=\"").append(className).append("\">").toString());
		                    codec.encode(quoteID, buff);
		                    buff.append("</QuoteID>");
		                }
		            }
				}
		        
		        QuoteID origQuoteID = quoteCancel.getOrigQuoteID();
		        
		        if (origQuoteID != null)
		        {
		            short origQuoteIDCodecType = origQuoteID.getCodecType();
		            
		            Codec<MessageElement> codec = this.codecFactory.getCodecByType(origQuoteIDCodecType);
		            
		            if (codec != null)
		            {
		                String className = codec.getRelativeClass().getSimpleName();
		                
		                // OrigQuoteID holds a QuoteID value, so the check is against QuoteID even
		                // though the tag written is OrigQuoteID.
		                if (className.equals("QuoteID"))
		                {
		                    buff.append("<OrigQuoteID>");
		                    codec.encode(origQuoteID, buff);
		                    buff.append("</OrigQuoteID>");
		                }
		                else
		                {
		                    buff.append(new StringBuilder("<OrigQuoteID type=\"").append(className).append("\">").toString());
		                    codec.encode(origQuoteID, buff);
		                    buff.append("</OrigQuoteID>");
		                }
		            }
				}
		        
		        RFQID rfqID = quoteCancel.getRFQID();
		        
		        if (rfqID != null)
		        {
		            short rfqIDCodecType = rfqID.getCodecType();
		            
		            Codec<MessageElement> codec = this.codecFactory.getCodecByType(rfqIDCodecType);
		            
		            if (codec != null)
		            {
		                String className = codec.getRelativeClass().getSimpleName();
		                
		                if (className.equals("RFQID"))
		                {
		                    buff.append("<RFQID>");
		                    codec.encode(rfqID, buff);
		                    buff.append("</RFQID>");
		                }
		                else
		                {
		                    buff.append(new StringBuilder("<RFQID type=\"").append(className).append("\">").toString());
		                    codec.encode(rfqID, buff);
		                    buff.append("</RFQID>");
		                }
		            }
				}
		        
		        // Custom fields go last, after all standard children, which is where decode
		        // expects them: its loop stops at a custom tag and hands the rest to
		        // decodeCustomFields.
		        encodeCustomFields(quoteCancel, buff);
			}
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
    }
    
	/**
	 * Parses from the front of the caller's StringBuilder and deletes what it consumes, so on
	 * return the buffer starts at the terminating tag (left in place) or at the custom block.
	 * Buffers of other types are rejected. A parse that runs off the end is not reported as an
	 * error and yields the fields decoded so far.
	 */
	@Override
    public QuoteCancel decode(Object buffer, Object context) throws MarshallingException
    {
        if (buffer instanceof StringBuilder)
		{
            StringBuilder buff = (StringBuilder)buffer;
            
            QuoteCancel res = this.objectFactory.newQuoteCancel();
			
			String relativeName = "QuoteCancel";
			
			// The context names the enclosing tag, so the same codec can decode a QuoteCancel
			// nested under another element name; e.g. context "Cancel" stops the loop at
			// </Cancel>.
			if ((context != null) && (context instanceof String))
				relativeName = (String)context;
			
			String pattern = null;
			
			try
			{
				// Starting from the empty string lets the loop condition pass on the first check.
				String readField = "";
				
				// Ends on the closing tag of relativeName, on </custom>, or on an opening tag
				// containing custom type=. None of these is consumed, which leaves them for
				// decodeCustomFields or the caller.
				while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && (readField.indexOf("custom type=") < 0))
				{
					// Assumes the buffer starts with '<' and takes the text up to the first '>',
					// so <QuoteID> gives QuoteID. With no '>' left, indexOf returns -1 and
					// substring throws StringIndexOutOfBoundsException, which ends decoding
					// through the catch below.
					readField = buff.substring(1, buff.indexOf(">"));
					
					if (readField.equals("SecurityDefinition"))
					{
						pattern = "<SecurityDefinition>";
						
						// Removes everything up to and including the opening tag so the child
						// codec sees only the element content.
						buff = buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						// A plain tag uses this fixed type code whatever codec encode looked up
						// for the value.
						Codec<MessageElement> codec = this.codecFactory.getCodecByType((short)4);
						
						// The tag name is passed as context; a field codec such as
						// XMLQuoteExecTypeCodec uses it to find the closing tag. If the codec
						// returns another type, the cast throws ClassCastException, which nothing
						// here catches.
						res.setSecurityDefinition((SecurityDefinition)codec.decode(buff, readField));
						
			        	pattern = "</SecurityDefinition>";
			            
			            // The child codec is not relied on to consume its content; this delete
			            // skips past the closing tag whatever the codec read.
			            buff = buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("SecurityDefinition type="))
					{
						// For a tag such as SecurityDefinition type="X", name is the text before
						// the space and type is the attribute value with its quotes removed. The
						// pos > 0 check skips a tag that begins with "type=", and the "custom type="
						// check leaves custom blocks to decodeCustomFields.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0))
						{
							// For readField SecurityDefinition type="X" (length 27), pos is 19,
							// name is substring(0, 18) = SecurityDefinition, and the value passed
							// to getType is substring(25, 26) = X.
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							
							// Drops only the opening tag, up to its '>', because the tag text with
							// its attribute is not rebuilt as a pattern.
							buff = buff.delete(0, buff.indexOf(">") + 1);
							
							// The codec is looked up by the attribute's name, not by a fixed type
							// code. If no codec is registered under that name, the content is
							// skipped by the delete below.
							Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
							
							if (codec != null)
							{
								try
								{
									// The setter is matched by name, set plus the tag name, e.g.
									// setSecurityDefinition. With no such public method nothing is
									// decoded, and the element is only skipped.
									for (Method method : res.getClass().getMethods())
									{
										if (method.getName().equals("set" + name))
										{
											Object obj = codec.decode(buff, name);
											
											// The decoded object goes through
											// XMLProtocolUtil.getUnwrappedField before it is
											// passed to the setter.
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											
											break;
										}
									}
								}
								catch (Exception e)
								{
									// Exceptions from decode or invoke are logged by message only
									// and do not stop parsing; the field stays unset.
									log.error(e.getMessage());
								}
							}
							
					    	// The closing tag is built from the parsed name, so this delete works
					    	// whatever type attribute was used.
					    	pattern = "</" + name + ">";
					        
					        buff = buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("MessageRouting"))
					{
						pattern = "<MessageRouting>";
						
						buff = buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						Codec<MessageElement> codec = this.codecFactory.getCodecByType((short)6);
						
						res.setMessageRouting((MessageRouting)codec.decode(buff, readField));
						
			        	pattern = "</MessageRouting>";
			            
			            buff = buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("MessageRouting type="))
					{
						// The typed branches for MessageRouting, QuoteID, OrigQuoteID and RFQID
						// follow the same steps as the SecurityDefinition one and differ only in
						// the startsWith prefix that selects them.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0))
						{
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							
							buff = buff.delete(0, buff.indexOf(">") + 1);
							
							Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
							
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
					        
					        buff = buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("QuoteID"))
					{
						pattern = "<QuoteID>";
						
						buff = buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						Codec<MessageElement> codec = this.codecFactory.getCodecByType((short)204);
						
						res.setQuoteID((QuoteID)codec.decode(buff, readField));
						
			        	pattern = "</QuoteID>";
			            
			            buff = buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("QuoteID type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0))
						{
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							
							buff = buff.delete(0, buff.indexOf(">") + 1);
							
							Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
							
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
					        
					        buff = buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("OrigQuoteID"))
					{
						pattern = "<OrigQuoteID>";
						
						buff = buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						// OrigQuoteID is decoded with the same type code as QuoteID, which matches
						// encode writing it from a QuoteID value.
						Codec<MessageElement> codec = this.codecFactory.getCodecByType((short)204);
						
						res.setOrigQuoteID((QuoteID)codec.decode(buff, readField));
						
			        	pattern = "</OrigQuoteID>";
			            
			            buff = buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("OrigQuoteID type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0))
						{
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							
							buff = buff.delete(0, buff.indexOf(">") + 1);
							
							Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
							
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
					        
					        buff = buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("RFQID"))
					{
						pattern = "<RFQID>";
						
						buff = buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						Codec<MessageElement> codec = this.codecFactory.getCodecByType((short)202);
						
						res.setRFQID((RFQID)codec.decode(buff, readField));
						
			        	pattern = "</RFQID>";
			            
			            buff = buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("RFQID type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0))
						{
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							
							buff = buff.delete(0, buff.indexOf(">") + 1);
							
							Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
							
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
					        
					        buff = buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else
					{
						// Any other tag carrying a type attribute is treated as a custom field:
						// the named codec decodes it and forceCustomField stores it under the tag
						// name. A tag containing custom anywhere is excluded here, which is a
						// wider test than the custom type= checks above.
						int pos = readField.indexOf("type=");
						if ((pos > 0) && (readField.indexOf("custom") < 0))
						{
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + ("type=").length() + 1, readField.length() - 1));
							
							buff = buff.delete(0, buff.indexOf(">") + 1);
							
							Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
							
							// With no codec registered for the type, the field is dropped and only
							// its text is skipped. Unlike the typed branches above, exceptions
							// here are not caught.
							if (codec != null)
							{
								Object cf = codec.decode(buff, name);
								
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
							
					    	pattern = "</" + name + ">";
					        
					        buff = buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						else if ((readField.indexOf("/") < 0) && (readField.indexOf("custom") < 0))
						{
					    	pattern = "</" + readField + ">";
					        
					        if (this.listener != null)
					        {
					        	// The opening tag is deleted first so that the value below is
					        	// exactly the text between it and its closing tag, e.g.
					        	// <Foo>abc</Foo> gives abc.
					        	pattern = "<" + readField + ">";
						        
						        buff = buff.delete(0, buff.indexOf(pattern) + pattern.length());
						        
					        	pattern = "</" + readField + ">";
					        	
					        	String value = buff.substring(0, buff.indexOf(pattern));
					        	
					        	// The owner name is the simple name of the first interface that
					        	// the runtime class of res declares.
					        	UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
					        	
					        	this.listener.onUnknownField(res, readField, uf);
					        }
					        else
					        	log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from QuoteCancel").toString());
					        
					    	// Runs with or without a listener, so the unknown element is always
					    	// removed from the buffer.
					    	pattern = "</" + readField + ">";
					        
					        buff = buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						else if (!readField.equals("/" + relativeName) && !readField.equals("/custom") && (readField.indexOf("custom type=") < 0))
						{
							// Reached for a closing tag other than the terminator, e.g. a stray
							// </Foo>. The loop stops without consuming that tag, and the remaining
							// buffer is still passed to decodeCustomFields.
							log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from QuoteCancel").toString());
							
							break;
						}
					}
				}
				
				// Runs once the loop stops, with the buffer positioned at the terminator, the
				// custom block or a stray closing tag.
				decodeCustomFields(res, buff);
			}
			catch (StringIndexOutOfBoundsException e)
			{}
			
			// Reached after normal termination or after a StringIndexOutOfBoundsException from
			// running out of tags. In the second case decodeCustomFields is skipped and res holds
			// only the fields set before the failure.
			return res;
        }
		else
			throw new IllegalArgumentException("Bad buffer used");
    }
    
    @Override
    public void encodeCustomFields(QuoteCancel quoteCancel, Object buffer) throws MarshallingException
    {
        // Writing the custom fields is delegated to XMLProtocolUtil, which is given this codec's
        // factory.
        XMLProtocolUtil.encodeCustomFields(quoteCancel, buffer, this.codecFactory);
    }
    
    @Override
    public void decodeCustomFields(QuoteCancel quoteCancel, Object buff) throws MarshallingException
    {
        // Unlike encode and decode, this method ignores a buffer of another type instead of
        // rejecting it.
        if (buff instanceof StringBuilder)
        	XMLProtocolUtil.decodeCustomObject(quoteCancel, (StringBuilder)buff, this.codecFactory);
    }
    
    @Override
    public Class<QuoteCancel> getRelativeClass()
    {
        // encode above shows how this is used: a parent compares this simple name with the element
        // name to decide whether a type attribute is needed.
        return QuoteCancel.class;
    }
}
