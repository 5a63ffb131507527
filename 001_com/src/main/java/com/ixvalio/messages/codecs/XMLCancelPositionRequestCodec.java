/*
 * Converts CancelPositionRequest objects to and from XML text held in a StringBuilder. Encoding
 * appends a MessageRouting element and then a PositionReqID element, each written by the codec the
 * factory returns for that field's codec type, and then appends the custom fields. Decoding eats
 * the same buffer from the front: it reads each opening tag, sends the content to a nested codec
 * or setter, and deletes what it used. It stops at the closing tag or at custom content, then
 * hands the rest of the buffer to custom-field decoding. Both factories must be set before encode
 * or decode is called; the listener is optional.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.CancelPositionRequest;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XMLCancelPositionRequestCodec
 * A codec that knows how to encode/decode CancelPositionRequest objects to/from XML
 */

public class XMLCancelPositionRequestCodec implements CancelPositionRequestCodec
{
	private final static Logger log = LoggerFactory.getLogger(XMLCancelPositionRequestCodec.class);
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	/**
	 * When null, unknown plain tags are only logged as warnings; when set, it receives each
	 * unknown tag with its raw text.
	 */
	protected MarshallingListener listener;
	
	/**
	 * Unlike the setters, the constructors do not reject null factories.
	 */
	public XMLCancelPositionRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	public XMLCancelPositionRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener)
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
	
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
	{
		if(codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}
	
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
	{
		if(objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}
	
	@Override
	public void encode(CancelPositionRequest cancelPositionRequest, Object buffer) throws MarshallingException
	{
		// Only StringBuilder buffers are accepted, whatever the request; a null request with a
		// StringBuilder appends nothing.
		if(buffer instanceof StringBuilder)
		{
			StringBuilder buff = (StringBuilder)buffer;
			
			if(cancelPositionRequest != null)
			{
				MessageRouting messageRouting = cancelPositionRequest.getMessageRouting();
				if(messageRouting != null)
				{short messageRoutingCodecType = messageRouting.getCodecType();
					// The codec is chosen by the field's own codec type. If the factory returns
					// null, the field is skipped without an error.
					Codec<MessageElement> codec = codecFactory.getCodecByType(messageRoutingCodecType);
					if(codec!=null)
					{
						String className = codec.getRelativeClass().getSimpleName();
					    // A codec for the exact class writes a plain tag. Any other codec adds a
					    // type attribute, such as <MessageRouting type="X">, and decode handles
					    // that through its "MessageRouting type=" branch.
					    if(className.equals("MessageRouting"))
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
				
				PositionReqID positionReqID = cancelPositionRequest.getPositionReqID();
				if(positionReqID != null)
				{short positionReqIDCodecType = positionReqID.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(positionReqIDCodecType);
					if(codec!=null)
					{
						String className = codec.getRelativeClass().getSimpleName();
					    if(className.equals("PositionReqID"))
					    {
							buff.append("<PositionReqID>");
							codec.encode(positionReqID, buff);
							buff.append("</PositionReqID>");
					    }
					    else
					    {
							buff.append("<PositionReqID type=\""+className+"\">");
							codec.encode(positionReqID, buff);
							buff.append("</PositionReqID>");
					    }
					}
				}
				
				//Encode all custom fields
				encodeCustomFields(cancelPositionRequest, buff);
			}
		}
		else throw new IllegalArgumentException("Bad buffer used");
	}


	@Override
	public CancelPositionRequest decode(Object buffer, Object context) throws MarshallingException
	{
		if(buffer instanceof StringBuilder)
		{
			StringBuilder buff = (StringBuilder)buffer;
			// A fresh object is filled in place and returned even if decoding stops early.
			CancelPositionRequest res = objectFactory.newCancelPositionRequest();
			// An enclosing codec can pass its own field name as context, so the loop ends at that
			// closing tag instead of "/CancelPositionRequest".
			String relativeName = "CancelPositionRequest";
			if(context != null && (context instanceof String))
				relativeName = (String)context;
			String pattern = null;

			try
			{
				String readField = "";
		
		
		// The loop leaves the stopping tag in the buffer, so decodeCustomFields still sees it at
		// the front.
		while
		(
				!readField.equals("/"+relativeName) && !readField.equals("/custom") && 
				 (readField.indexOf("custom type=")<0) 
		)
		{
			// Takes the text between the first character and the first '>', so the buffer must
			// start at a '<'; "<PositionReqID>..." gives "PositionReqID". With no '>',
			// substring(1,-1) throws and the catch below returns res without decoding custom
			// fields.
			readField = buff.substring(1,buff.indexOf(">"));
			
			 if( readField.equals("MessageRouting"))
			{
				pattern = "<MessageRouting>";
				// Deleting through the opening tag means the nested codec sees only the element's
				// content; its closing tag is deleted afterwards.
				buff.delete(0, buff.indexOf(pattern)+pattern.length());
				// Plain tags are decoded with a fixed codec type rather than the type the encoder
				// looked up from the field.
				Codec<MessageElement> codec = codecFactory.getCodecByType((short)6);
				res.setMessageRouting((MessageRouting)codec.decode(buff, readField));
				pattern = "</MessageRouting>";
				buff.delete(0, buff.indexOf(pattern)+pattern.length());
			}
			else if(readField.startsWith("MessageRouting type="))
			{
				pattern = "type=";
				int pos = readField.indexOf(pattern);
				if(pos > 0 && readField.indexOf("custom type=") < 0)
				{
					// For `MessageRouting type="Foo"`, pos is 15, name is the text before the
					// space ("MessageRouting"), and the value is taken from pos+6 up to the last
					// quote ("Foo") before going through XMLProtocolUtil.getType.
					String name = readField.substring(0, pos-1);
					String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
					buff.delete(0, buff.indexOf(">")+1);
					Codec<MessageElement> codec = codecFactory.getCodecByName(type);
					if(codec!=null)
					{
						try
						{
							// Searches public methods for one named "set"+name and calls the first
							// match with the unwrapped decoded value. Failures are logged and
							// decoding goes on.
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
					// The closing tag is deleted even when no codec was found, which skips that
					// element's content.
					pattern = "</"+name+">";
					buff.delete(0, buff.indexOf(pattern)+pattern.length());
				}		
			}
			else if( readField.equals("PositionReqID"))
			{
				pattern = "<PositionReqID>";
				buff.delete(0, buff.indexOf(pattern)+pattern.length());
				Codec<MessageElement> codec = codecFactory.getCodecByType((short)383);
				res.setPositionReqID((PositionReqID)codec.decode(buff, readField));
				pattern = "</PositionReqID>";
				buff.delete(0, buff.indexOf(pattern)+pattern.length());
			}
			else if(readField.startsWith("PositionReqID type="))
			{
				pattern = "type=";
				int pos = readField.indexOf(pattern);
				if(pos > 0 && readField.indexOf("custom type=") < 0)
				{
					String name = readField.substring(0, pos-1);
					String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
					buff.delete(0, buff.indexOf(">")+1);
					Codec<MessageElement> codec = codecFactory.getCodecByName(type);
					if(codec!=null)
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
					pattern = "</"+name+">";
					buff.delete(0, buff.indexOf(pattern)+pattern.length());
				}		
			}
			else 
			{
			    // Any other tag with a type attribute and no "custom" is decoded by the named
			    // codec and stored through forceCustomField instead of a setter.
			    pattern = "type=";
			    int pos = readField.indexOf(pattern);
			    if(pos > 0 && readField.indexOf("custom") < 0)
			    {
				    String name = readField.substring(0, pos-1);
				    String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				    buff.delete(0, buff.indexOf(">")+1);
				    Codec<MessageElement> codec = codecFactory.getCodecByName(type);
				    if(codec!=null)
				    {
					  Object cf = codec.decode(buff, name);
					  res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
				    }
				    pattern = "</"+name+">";
				    buff.delete(0, buff.indexOf(pattern)+pattern.length());
			    }
			    else
			    {
			    	 // A plain tag with no '/' and no "custom" is unknown. Its raw text up to the
			    	 // matching closing tag is reported to the listener or logged, then removed.
			    	 if(readField.indexOf("/") <0 && readField.indexOf("custom") <0)
			    	 {
				    	pattern = "</"+readField+">";
				    	if(listener != null)
				    	{
				    		pattern = "<"+readField+">";
					    	buff.delete(0, buff.indexOf(pattern)+pattern.length());
					    	pattern = "</"+readField+">";
					    	String value = buff.substring(0, buff.indexOf(pattern));
					    	// The owning type is named from the first interface implemented by
					    	// res's class.
					    	UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
				    		listener.onUnknownField(res, readField, uf);
				    	}
				    	else
				    		log.warn("Field " + readField + " has been removed from CancelPositionRequest");
				    	pattern = "</"+readField+">";
				    	buff.delete(0, buff.indexOf(pattern)+pattern.length());
			    	 }
			    	 else if(readField.equals("/"+relativeName) || readField.equals("/custom") ||
								(readField.indexOf("custom type=")>=0)) 
			    	 {
			    		break;
			    	 }
			    	 else
			    	 {
			    		 // Any other closing tag, for example one for a different element, ends
			    		 // decoding with an error log; the tag stays in the buffer.
			    		 log.error("Unexpected read field " + readField + " has been removed from CancelPositionRequest");
			    		 break;
			    	 }
			     }
			}
		}
			//Decode all the custom fields
			decodeCustomFields(res, buff);
			}
			catch(StringIndexOutOfBoundsException e)
			{
				//do nothing
			}

			return res;
		}
		else throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public void encodeCustomFields(CancelPositionRequest cancelPositionRequest, Object buffer) throws MarshallingException
	{
		// Custom-field encoding is left entirely to XMLProtocolUtil, using this codec's factory.
		XMLProtocolUtil.encodeCustomFields(cancelPositionRequest, buffer, codecFactory);	
	}

	@Override
	public void decodeCustomFields(CancelPositionRequest cancelPositionRequest, Object buff) throws MarshallingException
	{
		// Unlike encode and decode, a buffer that is not a StringBuilder is ignored here without
		// an exception.
		if(buff instanceof StringBuilder)
			XMLProtocolUtil.decodeCustomObject(cancelPositionRequest, (StringBuilder)buff, codecFactory);
	}

	@Override
	public Class<CancelPositionRequest> getRelativeClass()
	{
		// Encoders such as encode above compare this class's simple name with the field's tag to
		// decide whether a type attribute is needed.
		return CancelPositionRequest.class;
	}

	
}
//EOF
