/*
 * Converts SecurityListRequest objects to and from an XML-like text form held in a StringBuilder.
 * encode appends one element for each field that is present, using a codec looked up in the shared
 * CodecFactory, and finishes with the custom fields. decode creates an empty request through the
 * STObjectFactory and consumes the buffer from the front, one tag at a time, until it reaches the
 * enclosing closing tag or a custom section. It then hands the rest of the buffer to the
 * custom-field decoder. A tag with a type attribute names a substitute codec, which decode looks
 * up by name. Plain tags it does not recognise go to the optional MarshallingListener or are
 * logged and skipped.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SLReqID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.SecurityListRequestType;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityListRequest;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLSecurityListRequestCodec implements SecurityListRequestCodec
{
	private static final Logger log = LoggerFactory.getLogger(XMLSecurityListRequestCodec.class);
	
	/**
	 * Source of every field codec. It is looked up by numeric codec type on encode and on the
	 * plain-tag decode path, and by name for typed tags.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Creates the empty request that decode fills in.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Receives fields that decode does not recognise. When it is null, as after the two-argument
	 * constructor, such fields are only logged with a warning and skipped.
	 */
	protected MarshallingListener listener;
	
	/**
	 * Leaves the listener null, so unknown fields found by decode are dropped with a warning.
	 * Unlike the setters below, neither constructor rejects null factories.
	 */
	public XMLSecurityListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) 
	{ 
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	public XMLSecurityListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory,MarshallingListener listener)
	{ 
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
	
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
	{
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}
	
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
	{
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}
	

	@Override
	public void encode(SecurityListRequest securityListRequest, Object buffer) throws MarshallingException 
	{
		// Only a StringBuilder is accepted; any other buffer, including null, leads to
		// IllegalArgumentException. A null request appends nothing and returns normally.
		if (buffer instanceof StringBuilder)
		{
			StringBuilder buff = (StringBuilder)buffer;
			if (securityListRequest != null)
			{
				
				MessageRouting messageRouting = securityListRequest.getMessageRouting();
				if (messageRouting != null)
				{
					// The codec is chosen by the field's own codec type rather than a fixed one,
					// so a value with its own registered codec is written by that codec. A value
					// whose codec type has no registered codec is left out of the output without
					// any error.
					short codecType = messageRouting.getCodecType();
					Codec<com.ixvalio.messages.MessageElement> codec = 
							codecFactory.getCodecByType(codecType);
					if (codec != null)
					{
						String className = codec.getRelativeClass().getSimpleName();
						// When the codec handles exactly MessageRouting, the tag is plain.
						// Otherwise the type attribute records the codec's class name, which
						// decode passes through XMLProtocolUtil.getType and getCodecByName. For a
						// codec whose class is MyRouting, the output is <MessageRouting
						// type="MyRouting"> followed by the codec's output and </MessageRouting>.
						if (className.equals("MessageRouting"))
						{
							buff.append("<MessageRouting>");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						}
						else
						{
							buff.append("<MessageRouting"+" type=\""+ className + "\">");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						}
					}
				}
				
				SLReqID slReqId = securityListRequest.getSLReqID();
				if (slReqId != null)
				{
					short codecType = slReqId.getCodecType();
					Codec<com.ixvalio.messages.MessageElement> codec = 
							codecFactory.getCodecByType(codecType);
					if (codec != null)
					{
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("SLReqID"))
						{
							buff.append("<SLReqID>");
							codec.encode(slReqId, buff);
							buff.append("</SLReqID>");
						}
						else
						{
							buff.append("<SLReqID"+" type=\""+ className + "\">");
							codec.encode(slReqId, buff);
							buff.append("</SLReqID>");
						}
					}
				}
				
				// The element is named RequestType while the class compared against is
				// SecurityListRequestType. decode matches on the element name.
				SecurityListRequestType requestType = securityListRequest.getRequestType();
				if (requestType != null)
				{
					short codecType = requestType.getCodecType();
					Codec<com.ixvalio.messages.MessageElement> codec = 
							codecFactory.getCodecByType(codecType);
					if (codec != null)
					{
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("SecurityListRequestType"))
						{
							buff.append("<RequestType>");
							codec.encode(requestType, buff);
							buff.append("</RequestType>");
						}
						else
						{
							buff.append("<RequestType"+" type=\""+ className + "\">");
							codec.encode(requestType, buff);
							buff.append("</RequestType>");
						}
					}
				}
				
				SecurityID securityId = securityListRequest.getSecurityID();
				if (securityId != null)
				{
					short codecType = securityId.getCodecType();
					Codec<com.ixvalio.messages.MessageElement> codec = 
							codecFactory.getCodecByType(codecType);
					if (codec != null)
					{
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("SecurityID"))
						{
							buff.append("<SecurityID>");
							codec.encode(securityId, buff);
							buff.append("</SecurityID>");
						}
						else
						{
							buff.append("<SecurityID"+" type=\""+ className + "\">");
							codec.encode(securityId, buff);
							buff.append("</SecurityID>");
						}
					}
				}
				
				// The security name is a plain String, so it is wrapped in a StringField for the
				// codec, and the codec type is fixed instead of read from the value.
				String securityName = securityListRequest.getSecurityName();
				if (securityName != null)
				{
					// codec type of StringField
					short codecType = 212;
					Codec<com.ixvalio.messages.MessageElement> codec = 
							codecFactory.getCodecByType(codecType);
					com.ixvalio.messages.fields.StringField stringField = com.ixvalio.messages.fields.StringField.createStringField(securityName);
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("StringField"))
					{
						buff.append("<SecurityName>");
						codec.encode(stringField,buff);
						buff.append("</SecurityName>");
					}
					else {
						buff.append("<SecurityName"+" type=\""+ className + "\">");
						codec.encode(stringField, buff);
						buff.append("</SecurityName>");
					}
				}
				
				Query query = securityListRequest.getQuery();
				if (query != null)
				{
					short codecType = query.getCodecType();
					Codec<com.ixvalio.messages.MessageElement> codec = 
							codecFactory.getCodecByType(codecType);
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
							buff.append("<Query"+" type=\""+ className + "\">");
							codec.encode(query, buff);
							buff.append("</Query>");
						}
					}
				}
				
				// Written only when the flag has been set explicitly, so an unset flag is absent
				// from the output rather than written as false.
				if (securityListRequest.isSetIsLookup())
				{
					boolean isLookup = securityListRequest.getIsLookup();
					// codec type of BooleanField
					short codecType = 131;
					Codec<com.ixvalio.messages.MessageElement> codec = 
							codecFactory.getCodecByType(codecType);
					BooleanField booleanField = com.ixvalio.messages.fields.BooleanField.getUniqueInstanceByValue(isLookup);
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("BooleanField"))
					{
						buff.append("<IsLookup>");
						codec.encode(booleanField, buff);
						buff.append("</IsLookup>");
					}
					else {
						buff.append("<IsLookup"+" type=\""+ className + "\">");
						codec.encode(booleanField, buff);
						buff.append("</IsLookup>");
					}
				}
				// Custom fields go last, after all standard elements. This matches decode, whose
				// loop stops at the first custom section and leaves the rest to
				// decodeCustomFields.
				encodeCustomFields(securityListRequest, buff);
				
			}
			return ;
		}
		else throw new IllegalArgumentException("Bad buffer used");
	}


	/**
	 * Parsing is destructive: each element handled is deleted from the front of the buffer. On
	 * return the buffer starts at whatever ended the loop or the custom decoding, and a caller
	 * decoding a larger message continues from there.
	 */
	@Override
	public SecurityListRequest decode(Object buffer, Object context)
	throws MarshallingException 
	{
		if (buffer instanceof StringBuilder)
		{
			StringBuilder buff = (StringBuilder)buffer;
			SecurityListRequest res = objectFactory.newSecurityListRequest();
			
			// A String context replaces the expected closing tag name, so the same codec can read
			// a request stored under another element name. A context of any other type is ignored.
			String relativeName = "SecurityListRequest";
			if (context != null && context instanceof String)
				relativeName = (String)context;
			
			String readField = "";
			String pattern = null;
			try
			{
				// The body runs before the first check, so at least one tag is read. The loop
				// stops after it reads the request's closing tag, a custom closing tag or a custom
				// typed tag.
				while(!readField.equals("/" + relativeName)
						&& !readField.equals("/custom")
						&& readField.indexOf("custom type=") < 0)
				{
					// The tag text is everything between the first character, which is taken to be
					// '<', and the first '>'. For <SLReqID type="X"> it is SLReqID type="X". When
					// no '>' remains, substring throws and the catch at the end returns the
					// request built so far.
					readField = buff.substring(1, buff.indexOf(">"));
					
					if(readField.equals("MessageRouting"))
					{
						pattern = "<MessageRouting>";
						// Removes the opening tag so the codec sees only the element content.
						// After decoding, everything up to and including the matching closing tag
						// is removed, including anything the codec left unread.
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						Codec<com.ixvalio.messages.MessageElement> codec = 
								codecFactory.getCodecByType((short)6);
						res.setMessageRouting((MessageRouting)codec.decode(buff, readField));
						pattern = "</MessageRouting>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length() );
					}
					else if(readField.startsWith("MessageRouting type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);
					      if ( pos > 0 && readField.indexOf("custom type=") < 0)
					       {
					  			// With readField SLReqID type="Foo", pos is 8. name is then the
					  			// substring before the space, SLReqID, and type is the text from
					  			// index 14 up to the final quote, Foo. This relies on exactly one
					  			// space before type= and on quotes around the value.
					  			String name = readField.substring(0, pos-1);
					  			String type = readField.substring(pos + pattern.length()+1, readField.length()-1);
					  			// getType converts the attribute value into the name the factory
					  			// looks codecs up by. When no codec matches, the content is
					  			// skipped without being decoded.
					  			type = XMLProtocolUtil.getType(type);
					  			buff.delete(0, buff.indexOf(">") +1);
					    			Codec<com.ixvalio.messages.MessageElement> codec = 
											codecFactory.getCodecByName(type);
					    			if (codec != null)
					    			{
					    				// set the value through the matching setter
					    				try
										{
											// The setter is found by name among the public
											// methods, so the element name must match the setter's
											// suffix exactly. When there is no such setter, the
											// codec is never called and the content is skipped by
											// the delete below. If several public methods share
											// the name, the first one returned is used.
											Method[] methods = res.getClass().getMethods();
											for(Method method : methods)
											{
					    						if(method.getName().equals("set"+name))
					    						{
					    							Object obj = codec.decode(buff, name);
					    							// getUnwrappedField turns the decoded field object
					    							// into the argument passed to the setter. Any
					    							// failure in decoding or invoking is only logged,
					    							// and decoding continues with the next element.
					    							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
					    							break;
					    						}
											}
										}
										catch(Exception e)
										{
											log.error(e.getMessage());
										}
					    			}
					    			// The name parsed from the tag is also the closing tag, so
					    			// whatever the codec left is discarded up to and past </name>.
					    			pattern =  "</" + name + ">";
					 	    		buff.delete(0,buff.indexOf(pattern) + pattern.length());
					      }
					}
					else if(readField.equals("SLReqID"))
					{
						pattern = "<SLReqID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						Codec<com.ixvalio.messages.MessageElement> codec = 
								codecFactory.getCodecByType((short)176);
						res.setSLReqID((SLReqID)codec.decode(buff, readField));
						pattern = "</SLReqID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length() );
					}
					else if(readField.startsWith("SLReqID type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);
					      if ( pos > 0 && readField.indexOf("custom type=") < 0)
					       {
					  			String name = readField.substring(0, pos-1);
					  			String type = readField.substring(pos + pattern.length()+1, readField.length()-1);
					  			type = XMLProtocolUtil.getType(type);
					  			buff.delete(0, buff.indexOf(">") +1);
					    			Codec<com.ixvalio.messages.MessageElement> codec = 
											codecFactory.getCodecByName(type);
					    			if (codec != null)
					    			{
					    				try
										{
											Method[] methods = res.getClass().getMethods();
											for(Method method : methods)
											{
					    						if(method.getName().equals("set"+name))
					    						{
					    							Object obj = codec.decode(buff, name);
					    							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
					    							break;
					    						}
											}
										}
										catch(Exception e)
										{
											log.error(e.getMessage());
										}
					    			}
					    			pattern =  "</" + name + ">";
					 	    		buff.delete(0,buff.indexOf(pattern) + pattern.length());
					      }
					}
					
					else if(readField.equals("RequestType"))
					{
						pattern = "<RequestType>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						Codec<com.ixvalio.messages.MessageElement> codec = 
								codecFactory.getCodecByType((short)121);
						res.setRequestType((SecurityListRequestType)codec.decode(buff, readField));
						pattern = "</RequestType>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length() );
					}
					else if(readField.startsWith("RequestType type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);
					      if ( pos > 0 && readField.indexOf("custom type=") < 0)
					       {
					  			String name = readField.substring(0, pos-1);
					  			String type = readField.substring(pos + pattern.length()+1, readField.length()-1);
					  			type = XMLProtocolUtil.getType(type);
					  			buff.delete(0, buff.indexOf(">") +1);
					    			Codec<com.ixvalio.messages.MessageElement> codec = 
											codecFactory.getCodecByName(type);
					    			if (codec != null)
					    			{
					    				try
										{
											Method[] methods = res.getClass().getMethods();
											for(Method method : methods)
											{
					    						if(method.getName().equals("set"+name))
					    						{
					    							Object obj = codec.decode(buff, name);
					    							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
					    							break;
					    						}
											}
										}
										catch(Exception e)
										{
											log.error(e.getMessage());
										}
					    			}
					    			pattern =  "</" + name + ">";
					 	    		buff.delete(0,buff.indexOf(pattern) + pattern.length());
					      }
					}
					
					else if(readField.equals("SecurityID"))
					{
						pattern = "<SecurityID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						Codec<com.ixvalio.messages.MessageElement> codec = 
								codecFactory.getCodecByType((short)189);
						res.setSecurityID((SecurityID)codec.decode(buff, readField));
						pattern = "</SecurityID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length() );
					}
					else if(readField.startsWith("SecurityID type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);
					      if ( pos > 0 && readField.indexOf("custom type=") < 0)
					       {
					  			String name = readField.substring(0, pos-1);
					  			String type = readField.substring(pos + pattern.length()+1, readField.length()-1);
					  			type = XMLProtocolUtil.getType(type);
					  			buff.delete(0, buff.indexOf(">") +1);
					    			Codec<com.ixvalio.messages.MessageElement> codec = 
											codecFactory.getCodecByName(type);
					    			if (codec != null)
					    			{
					    				try
										{
											Method[] methods = res.getClass().getMethods();
											for(Method method : methods)
											{
					    						if(method.getName().equals("set"+name))
					    						{
					    							Object obj = codec.decode(buff, name);
					    							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
					    							break;
					    						}
											}
										}
										catch(Exception e)
										{
											log.error(e.getMessage());
										}
					    			}
					    			pattern =  "</" + name + ">";
					 	    		buff.delete(0,buff.indexOf(pattern) + pattern.length());
					      }
					}
					else if(readField.equals("SecurityName"))
					{
						pattern = "<SecurityName>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						Codec<com.ixvalio.messages.MessageElement> codec = 
								codecFactory.getCodecByType((short)212);
						// The decoded StringField is unwrapped to its String value, which reverses
						// the wrapping done in encode.
						res.setSecurityName(((StringField)codec.decode(buff, readField)).getValue());
						pattern = "</SecurityName>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length() );
					}
					else if(readField.startsWith("SecurityName type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);
					      if ( pos > 0 && readField.indexOf("custom type=") < 0)
					       {
					  			String name = readField.substring(0, pos-1);
					  			String type = readField.substring(pos + pattern.length()+1, readField.length()-1);
					  			type = XMLProtocolUtil.getType(type);
					  			buff.delete(0, buff.indexOf(">") +1);
					    			Codec<com.ixvalio.messages.MessageElement> codec = 
											codecFactory.getCodecByName(type);
					    			if (codec != null)
					    			{
					    				try
										{
											Method[] methods = res.getClass().getMethods();
											for(Method method : methods)
											{
					    						if(method.getName().equals("set"+name))
					    						{
					    							Object obj = codec.decode(buff, name);
					    							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
					    							break;
					    						}
											}
										}
										catch(Exception e)
										{
											log.error(e.getMessage());
										}
					    			}
					    			pattern =  "</" + name + ">";
					 	    		buff.delete(0,buff.indexOf(pattern) + pattern.length());
					      }
					}
					else if(readField.equals("Query"))
					{
						pattern = "<Query>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						Codec<com.ixvalio.messages.MessageElement> codec = 
								codecFactory.getCodecByType((short)224);
						res.setQuery((Query)codec.decode(buff, readField));
						pattern = "</Query>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length() );
					}
					else if(readField.startsWith("Query type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);
					      if ( pos > 0 && readField.indexOf("custom type=") < 0)
					       {
					  			String name = readField.substring(0, pos-1);
					  			String type = readField.substring(pos + pattern.length()+1, readField.length()-1);
					  			type = XMLProtocolUtil.getType(type);
					  			buff.delete(0, buff.indexOf(">") +1);
					    			Codec<com.ixvalio.messages.MessageElement> codec = 
											codecFactory.getCodecByName(type);
					    			if (codec != null)
					    			{
					    				try
										{
											Method[] methods = res.getClass().getMethods();
											for(Method method : methods)
											{
					    						if(method.getName().equals("set"+name))
					    						{
					    							Object obj = codec.decode(buff, name);
					    							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
					    							break;
					    						}
											}
										}
										catch(Exception e)
										{
											log.error(e.getMessage());
										}
					    			}
					    			pattern =  "</" + name + ">";
					 	    		buff.delete(0,buff.indexOf(pattern) + pattern.length());
					      }
					}
					
					else if(readField.equals("IsLookup"))
					{
						pattern = "<IsLookup>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						Codec<com.ixvalio.messages.MessageElement> codec = 
								codecFactory.getCodecByType((short)131);
						BooleanField field = (BooleanField)codec.decode(buff, readField);
						// A null decode result leaves the flag unset rather than setting it to
						// false.
						if(field != null)
							res.setIsLookup(field.getValue());
						pattern = "</IsLookup>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length() );
					}
					else if(readField.startsWith("IsLookup type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);
					      if ( pos > 0 && readField.indexOf("custom type=") < 0)
					       {
					  			String name = readField.substring(0, pos-1);
					  			String type = readField.substring(pos + pattern.length()+1, readField.length()-1);
					  			type = XMLProtocolUtil.getType(type);
					  			buff.delete(0, buff.indexOf(">") +1);
					    			Codec<com.ixvalio.messages.MessageElement> codec = 
											codecFactory.getCodecByName(type);
					    			if (codec != null)
					    			{
					    				try
										{
											Method[] methods = res.getClass().getMethods();
											for(Method method : methods)
											{
					    						if(method.getName().equals("set"+name))
					    						{
					    							Object obj = codec.decode(buff, name);
					    							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
					    							break;
					    						}
											}
										}
										catch(Exception e)
										{
											log.error(e.getMessage());
										}
					    			}
					    			pattern =  "</" + name + ">";
					 	    		buff.delete(0,buff.indexOf(pattern) + pattern.length());
					      }
					}
					
					else
					{
						// any other typed field is stored as a custom field
						pattern = "type=";
				    	// A typed tag whose name matches no standard element is decoded by the
				    	// named codec and stored with forceCustomField under the tag name. Unlike
				    	// the typed branches above, this test excludes any tag that contains
				    	// custom anywhere.
				    	int pos = readField.indexOf(pattern);
				       if ( pos > 0 && readField.indexOf("custom") < 0)
				       {
				  			String name = readField.substring(0, pos-1);
				  			String type = readField.substring(pos + pattern.length()+1, readField.length()-1);
				  			type = XMLProtocolUtil.getType(type);
				  			buff.delete(0, buff.indexOf(">") +1);
			    			
				    			Codec<com.ixvalio.messages.MessageElement> codec = 
										codecFactory.getCodecByName(type);
				    			if (codec != null)
				    			{
				    				Object cf = codec.decode(buff, name);
				    				res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
				    			}
				    			pattern =  "</" + name + ">";
				 	    		buff.delete(0,buff.indexOf(pattern) + pattern.length());
				       }
				       else if(readField.indexOf("/") < 0
								&& readField.indexOf("custom") < 0)
						{
				    	   pattern = "</" + readField + ">";
				    	   if(listener != null)
				    	   {
				    		   pattern = "<" + readField + ">";
				    		   buff.delete(0, buff.indexOf(pattern)+pattern.length());
				    		   pattern = "</" + readField + ">";
				    		   String value = buff.substring(0, buff.indexOf(pattern));
				    		   // The UnknownField records the simple name of the first interface
				    		   // of the request's class, the tag name, and the raw text between
				    		   // the tags, with no codec applied.
				    		   UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(),readField,value);
				    		   listener.onUnknownField(res, readField, uf);
				    	   }
				    	   else
				    		   log.warn("Field " + readField + " has been removed from " + "SecurityListRequest");
				    	    pattern = "</" + readField + ">";
				 	    	buff.delete(0,buff.indexOf(pattern) + pattern.length());
				       }
					   else if(!readField.equals("/" + relativeName) 
								&& !readField.equals("/custom")
								&& readField.indexOf("custom type=") < 0)
					   {
						   log.error("Unexpected read field " + readField + " has been removed from " + "SecurityListRequest" );
					   	   break;
					   }
					}
				 }
				// When the loop stopped on the request's own closing tag, that tag is still at the
				// front of the buffer, because no branch deletes it.
				decodeCustomFields(res, buff);
			}
			catch(StringIndexOutOfBoundsException e){}
			return res;
		}
		else throw new IllegalArgumentException("Bad buffer used");
	}
	
	@Override
	public void encodeCustomFields(SecurityListRequest securityListRequest, Object buffer)
			throws MarshallingException	{		
		// All custom fields are written by XMLProtocolUtil, using this codec's factory to find
		// codecs.
		XMLProtocolUtil.encodeCustomFields(securityListRequest, buffer,codecFactory);
	}
	
	@Override
	public void decodeCustomFields(SecurityListRequest securityListRequest, Object buff)
			throws MarshallingException 
	{
		// A buffer that is not a StringBuilder is ignored here rather than rejected, as encode and
		// decode do.
		if(buff instanceof StringBuilder)
			XMLProtocolUtil.decodeCustomObject(securityListRequest, (StringBuilder)buff,codecFactory);
	}


	@Override
	public Class<SecurityListRequest> getRelativeClass() 
	{
		// Reports the class this codec handles. The encode branches above compare such relative
		// classes by simple name to decide whether to add a type attribute.
		return SecurityListRequest.class;
	}
}
