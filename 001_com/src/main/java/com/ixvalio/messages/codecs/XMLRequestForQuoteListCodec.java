/*
 * Converts a RequestForQuoteList to and from XML-style text held in a StringBuilder. Encoding
 * appends one element per present member in a fixed order: MessageRouting, RFQLReqID,
 * RequestForQuotes, Status, LastPacket, Reason, then custom fields. Each member is written by the
 * codec that the shared CodecFactory returns for its codec type, and a type attribute records the
 * codec's class when it differs from the member's declared type. Decoding consumes the buffer from
 * the front. It reads the next tag name, deletes the opening tag, lets the member codec read the
 * content, then deletes through the closing tag. It loops until the list's closing tag, a custom
 * tag or an unexpected closing tag, and reports tags it does not recognise to the optional
 * MarshallingListener.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.RFQLReqID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.RequestForQuoteList;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLRequestForQuoteListCodec implements RequestForQuoteListCodec 
{
	private static final Logger log = LoggerFactory.getLogger(XMLRequestForQuoteListCodec.class);
	/**
	 * Supplies the member codecs: by numeric codec type for encoding and for the untyped members
	 * when decoding, and by name for typed tags and list elements.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Creates the empty RequestForQuoteList that decode fills.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Optional; when null, decode logs unknown tags as warnings and skips them instead of
	 * reporting them.
	 */
	protected MarshallingListener listener;
	
	/**
	 * Leaves listener null, so unknown tags are only logged; neither constructor checks its
	 * factories for null, unlike the setters.
	 */
	public XMLRequestForQuoteListCodec(CodecFactory codecFactory, STObjectFactory objectFactory) 
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	public XMLRequestForQuoteListCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) 
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException 
	{
		if(codecFactory == null) throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException 
	{
		if (objectFactory == null) throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	/**
	 * Only a StringBuilder buffer is accepted, and anything else throws IllegalArgumentException;
	 * a null list appends nothing. A member that is null, or whose codec type maps to no codec,
	 * gets no tag at all, so decode never sees it.
	 */
	public void encode(RequestForQuoteList requestForQuoteList, Object buffer) throws MarshallingException 
	{
		if(buffer instanceof StringBuilder)
        {
	        StringBuilder buff = (StringBuilder)buffer;
			if (requestForQuoteList != null)
			{
				{
				MessageRouting routing = requestForQuoteList.getMessageRouting();
					
				if (routing != null) {
					short routingCodecType = routing.getCodecType();				
					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(routingCodecType);
					if(codec != null) {	
						// Simple name of the codec's target class. When it matches the declared
						// member type the tag is plain; otherwise it is written as e.g.
						// <MessageRouting type="Foo">, which decode resolves through
						// getCodecByName.
						String className = ((Class<com.ixvalio.messages.MessageElement>)codec.getRelativeClass()).getSimpleName();	
						if (className.equals("MessageRouting")) {
							buff.append("<MessageRouting>");
							codec.encode(routing, buff);
							buff.append("</MessageRouting>");
						} else {
							buff.append("<MessageRouting type=\"" + className + "\">");
							codec.encode(routing, buff);
							buff.append("</MessageRouting>");									
						}
					}
				}
				}
						

				{
				RFQLReqID reqId = requestForQuoteList.getRFQLReqID();
					
				if (reqId != null) {
					short reqIdCodecType = reqId.getCodecType();				
					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(reqIdCodecType);
					if(codec != null) {	
						String className = ((Class<com.ixvalio.messages.MessageElement>)codec.getRelativeClass()).getSimpleName();	
						if (className.equals("RFQLReqID")) {
							buff.append("<RFQLReqID>");
							codec.encode(reqId, buff);
							buff.append("</RFQLReqID>");
						} else {
							buff.append("<RFQLReqID type=\"" + className + "\">");
							codec.encode(reqId, buff);
							buff.append("</RFQLReqID>");									
						}
					}
				}
				}
						

				{
				List<RequestForQuote> quotes = requestForQuoteList.getRequestForQuotes();
				// Zero elements writes no RequestForQuotes wrapper, so an empty list and one left
				// unset by decode look alike.
				int quoteCount = quotes.size();
				if (quoteCount > 0)
				{		
					buff.append("<RequestForQuotes>");
					for(int i = 0; i <quoteCount; i++)					
					{
						short quoteCodecType = quotes.get(i).getCodecType();
						
						Codec<com.ixvalio.messages.MessageElement> quoteCodec = codecFactory.getCodecByType(quoteCodecType);
						if(quoteCodec != null)
						{
							// Each element is tagged with its codec's class name rather than a
							// fixed element name, and decode reads that tag name back to choose
							// the codec.
							String localType = ((Class<com.ixvalio.messages.MessageElement>)quoteCodec.getRelativeClass()).getSimpleName();				
												
							buff.append("<"+localType+">");
							quoteCodec.encode(quotes.get(i), buff);
							buff.append("</"+localType+">");
						}
					}
					buff.append("</RequestForQuotes>");								
				}
				}
						

				{
				QueryStatus status = requestForQuoteList.getStatus();
					
				if (status != null) {
					short statusCodecType = status.getCodecType();				
					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(statusCodecType);
					if(codec != null) {	
						String className = ((Class<com.ixvalio.messages.MessageElement>)codec.getRelativeClass()).getSimpleName();	
						if (className.equals("QueryStatus")) {
							buff.append("<Status>");
							codec.encode(status, buff);
							buff.append("</Status>");
						} else {
							buff.append("<Status type=\"" + className + "\">");
							codec.encode(status, buff);
							buff.append("</Status>");									
						}
					}
				}
				}
						

				// LastPacket is a primitive boolean, so the isSet flag decides whether it is
				// written. Its value is wrapped in the shared BooleanField instance for that value
				// and encoded with the codec registered under type 131.
				if (requestForQuoteList.isSetLastPacket())
				{

				{
				boolean lastPacketValue = requestForQuoteList.getLastPacket();
				short lastPacketCodecType = (short)131;
				Codec<com.ixvalio.messages.MessageElement> lastPacketCodec = codecFactory.getCodecByType(lastPacketCodecType);
				
				BooleanField lastPacketField = BooleanField.getUniqueInstanceByValue(lastPacketValue);
				String lastPacketClass = ((Class<com.ixvalio.messages.MessageElement>)lastPacketCodec.getRelativeClass()).getSimpleName();
				if (lastPacketClass.equals("BooleanField")) {
					buff.append("<LastPacket>");
					lastPacketCodec.encode(lastPacketField, buff);
					buff.append("</LastPacket>");
				} else {
					buff.append("<LastPacket type=\"" + lastPacketClass + "\">");
					lastPacketCodec.encode(lastPacketField, buff);
					buff.append("</LastPacket>");
				}
				}
						
				} 
					
				// Reason is a plain String, wrapped in a new StringField and encoded with the
				// codec registered under type 212; a null reason writes nothing.
				String reason = requestForQuoteList.getReason();			
				if (reason != null)
				{

				{
				short reasonCodecType = (short)212;
				Codec<com.ixvalio.messages.MessageElement> reasonCodec = codecFactory.getCodecByType(reasonCodecType);
				
				StringField reasonField = StringField.createStringField(reason);
				String reasonClass = ((Class<com.ixvalio.messages.MessageElement>)reasonCodec.getRelativeClass()).getSimpleName();
				if (reasonClass.equals("StringField")) {
					buff.append("<Reason>");
					reasonCodec.encode(reasonField, buff);
					buff.append("</Reason>");
				} else {
					buff.append("<Reason type=\"" + reasonClass + "\">");
					reasonCodec.encode(reasonField, buff);
					buff.append("</Reason>");
				}
				}
						
				} 
					
					// Custom fields go after all fixed members; decode's loop stops at a custom
					// tag and hands the rest of the buffer to decodeCustomFields.
					encodeCustomFields(requestForQuoteList, buff);
			}
		}
		else throw new IllegalArgumentException("Bad buffer used");		
	}

	/**
	 * Reads from the front of the caller's StringBuilder and deletes what it consumes, so the
	 * buffer must start just after the list's own opening tag. A String context replaces the
	 * default closing tag name, which lets the list be nested under another element name.
	 */
	public RequestForQuoteList decode(Object buffer, Object context) throws MarshallingException 
	{
		if(buffer instanceof StringBuilder)
        {
			StringBuilder buff = (StringBuilder)buffer;
   			RequestForQuoteList requestForQuoteList = objectFactory.newRequestForQuoteList();
   			String relativeName = "RequestForQuoteList";
   			if (context != null && context instanceof String) {
   				relativeName = (String) context;
   			} 
   			String pre = null;
   			String post = null;
   			try {
	   			String field = "";	   			
		        // Stops on the list's closing tag, /custom, or a custom type= tag. None of these
		        // is deleted by the branches below, so they stay at the front of the buffer for
		        // decodeCustomFields.
		        while(!field.equals("/" + relativeName) && 
		        		!field.equals("/custom") && 
		        		!(field.indexOf("custom type=") >=0)) {
		        	// Assumes the buffer starts with '<'; for <Status type="X"> this yields Status
		        	// type="X". With no '>' left, indexOf returns -1 and substring throws
		        	// StringIndexOutOfBoundsException, which is caught below.
		        	field = buff.substring(1, buff.indexOf(">"));
		
		        	// An untyped MessageRouting is read with the codec registered under type 6.
		        	if (field.equals("MessageRouting")) {
			        	pre = "<MessageRouting>";
			        	// Deleting through the opening tag makes the codec see only the content;
			        	// the later delete through the closing tag skips whatever the codec left
			        	// unread.
			        	buff.delete(0, buff.indexOf(pre) + pre.length());		        						        	
	
				        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)6);
				        requestForQuoteList.setMessageRouting((MessageRouting)codec.decode(buff, field));
	
			        	post = "</MessageRouting>";
			        	buff.delete(0, buff.indexOf(post) + post.length());
				} else if (field.startsWith("MessageRouting type=")) {
		    		// For MessageRouting type="Foo", pos is 15, so name is MessageRouting (pos-1
		    		// drops the space), and Foo without its quotes is passed through
		    		// XMLProtocolUtil.getType to give the codec name.
		    		pre = "type=";
		    		int pos = field.indexOf(pre);
		    		if (pos > 0 && field.indexOf("custom type=") < 0) {
		    			String name = field.substring(0, pos-1);
		    			String type = XMLProtocolUtil.getType(field.substring(pos + pre.length() + 1, field.length()-1));
		    			buff.delete(0, buff.indexOf(">") + 1);
		
		    			Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
		    			if (codec != null) {
		    				try {
		    					// The setter is found by reflection as "set" plus the tag name,
		    					// and it gets the unwrapped decoded value. Failures are only
		    					// logged, leaving the member unset. If no method matches, the
		    					// content is never decoded but is still skipped by the delete
		    					// below.
		    					Method[] methods = requestForQuoteList.getClass().getMethods();
		    					for (Method method: methods) {
		    						if (method.getName().equals("set" + name)) {
		    							Object obj = codec.decode(buff, name);
		    							method.invoke(requestForQuoteList, new Object[] {XMLProtocolUtil.getUnwrappedField(obj)});
		    							break;
		    						}
		    					}
		    				} catch (Exception e) {
		    					log.error(e.getMessage());
		    				}
		    			}
		    			
	            		post = "</" + name + ">";
		    			buff.delete(0, buff.indexOf(post) + post.length());
		    		}
				} else if (field.equals("RFQLReqID")) {
			        	pre = "<RFQLReqID>";
			        	buff.delete(0, buff.indexOf(pre) + pre.length());		        						        	
	
				        // Same plain-tag handling as MessageRouting, using the codec registered
				        // under type 286.
				        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)286);
				        requestForQuoteList.setRFQLReqID((RFQLReqID)codec.decode(buff, field));
	
			        	post = "</RFQLReqID>";
			        	buff.delete(0, buff.indexOf(post) + post.length());
				} else if (field.startsWith("RFQLReqID type=")) {
		    		// Same typed-tag handling as for MessageRouting.
		    		pre = "type=";
		    		int pos = field.indexOf(pre);
		    		if (pos > 0 && field.indexOf("custom type=") < 0) {
		    			String name = field.substring(0, pos-1);
		    			String type = XMLProtocolUtil.getType(field.substring(pos + pre.length() + 1, field.length()-1));
		    			buff.delete(0, buff.indexOf(">") + 1);
		
		    			Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
		    			if (codec != null) {
		    				try {
		    					Method[] methods = requestForQuoteList.getClass().getMethods();
		    					for (Method method: methods) {
		    						if (method.getName().equals("set" + name)) {
		    							Object obj = codec.decode(buff, name);
		    							method.invoke(requestForQuoteList, new Object[] {XMLProtocolUtil.getUnwrappedField(obj)});
		    							break;
		    						}
		    					}
		    				} catch (Exception e) {
		    					log.error(e.getMessage());
		    				}
		    			}
		    			
	            		post = "</" + name + ">";
		    			buff.delete(0, buff.indexOf(post) + post.length());
		    		}
				} else if (field.equals("RequestForQuotes")) {

				        pre = "<RequestForQuotes>";
				        buff.delete(0, buff.indexOf(pre) + pre.length());
				        
				        boolean hasNext = true;
				        List<RequestForQuote> elementList = new ArrayList<RequestForQuote>();
				        String localField = "";
				        while (hasNext) {
				        	// Tag name of the next element, or /RequestForQuotes when the elements
				        	// are done.
				        	localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
				        	if (!localField.equals("/RequestForQuotes")) {
						        pre = "<"+localField+">";
						        buff.delete(0, buff.indexOf(pre) + pre.length());						        
						        Codec<com.ixvalio.messages.MessageElement> c = codecFactory.getCodecByName(localField); 
						        // An element whose name maps to no codec is skipped without being
						        // added, so the list can come back shorter than the input.
						        if (c != null) {
						        	Object addedValue = c.decode(buff, localField);
						        	elementList.add((RequestForQuote)XMLProtocolUtil.getUnwrappedField(addedValue));
						        }	
				            	post = "</" + localField + ">";
				            	buff.delete(0, buff.indexOf(post) + post.length());					        
				        	} else {
				        		hasNext = false;
				        	}
				        }
				        
				        // Set whenever the wrapper tag is present, even when no element was added.
				        requestForQuoteList.setRequestForQuotes(elementList);
		
				        post = "</RequestForQuotes>";
				        // The inner loop stops on the closing tag without removing it, so it is
				        // removed here.
				        buff.delete(0, buff.indexOf(post) + post.length());
				} else if (field.equals("Status")) {
			        	pre = "<Status>";
			        	buff.delete(0, buff.indexOf(pre) + pre.length());		        						        	
	
				        // Plain Status tag, read with the codec registered under type 168.
				        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)168);
				        requestForQuoteList.setStatus((QueryStatus)codec.decode(buff, field));
	
			        	post = "</Status>";
			        	buff.delete(0, buff.indexOf(post) + post.length());
				} else if (field.startsWith("Status type=")) {
		    		pre = "type=";
		    		int pos = field.indexOf(pre);
		    		if (pos > 0 && field.indexOf("custom type=") < 0) {
		    			String name = field.substring(0, pos-1);
		    			String type = XMLProtocolUtil.getType(field.substring(pos + pre.length() + 1, field.length()-1));
		    			buff.delete(0, buff.indexOf(">") + 1);
		
		    			Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
		    			if (codec != null) {
		    				try {
		    					Method[] methods = requestForQuoteList.getClass().getMethods();
		    					for (Method method: methods) {
		    						if (method.getName().equals("set" + name)) {
		    							Object obj = codec.decode(buff, name);
		    							method.invoke(requestForQuoteList, new Object[] {XMLProtocolUtil.getUnwrappedField(obj)});
		    							break;
		    						}
		    					}
		    				} catch (Exception e) {
		    					log.error(e.getMessage());
		    				}
		    			}
		    			
	            		post = "</" + name + ">";
		    			buff.delete(0, buff.indexOf(post) + post.length());
		    		}
				} else if (field.equals("LastPacket")) {
			        	pre = "<LastPacket>";
			        	buff.delete(0, buff.indexOf(pre) + pre.length());		        						        	
	
				        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)131);
				        BooleanField field2 = (BooleanField)codec.decode(buff, field);
				        // A null result leaves LastPacket unset rather than false.
				        if (field2 != null) {
				        	requestForQuoteList.setLastPacket(field2.getValue());
				        }
	
			        	post = "</LastPacket>";
			        	buff.delete(0, buff.indexOf(post) + post.length());
				} else if (field.startsWith("LastPacket type=")) {
		    		pre = "type=";
		    		int pos = field.indexOf(pre);
		    		if (pos > 0 && field.indexOf("custom type=") < 0) {
		    			String name = field.substring(0, pos-1);
		    			String type = XMLProtocolUtil.getType(field.substring(pos + pre.length() + 1, field.length()-1));
		    			buff.delete(0, buff.indexOf(">") + 1);
		
		    			Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
		    			if (codec != null) {
		    				try {
		    					Method[] methods = requestForQuoteList.getClass().getMethods();
		    					for (Method method: methods) {
		    						if (method.getName().equals("set" + name)) {
		    							Object obj = codec.decode(buff, name);
		    							method.invoke(requestForQuoteList, new Object[] {XMLProtocolUtil.getUnwrappedField(obj)});
		    							break;
		    						}
		    					}
		    				} catch (Exception e) {
		    					log.error(e.getMessage());
		    				}
		    			}
		    			
	            		post = "</" + name + ">";
		    			buff.delete(0, buff.indexOf(post) + post.length());
		    		}
				} else if (field.equals("Reason")) {
			        	pre = "<Reason>";
			        	buff.delete(0, buff.indexOf(pre) + pre.length());		        						        	
	
				        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)212);
				        // Stores the plain String held by the decoded StringField.
				        requestForQuoteList.setReason(((StringField)codec.decode(buff, field)).getValue());
	
			        	post = "</Reason>";
			        	buff.delete(0, buff.indexOf(post) + post.length());
				} else if (field.startsWith("Reason type=")) {
		    		pre = "type=";
		    		int pos = field.indexOf(pre);
		    		if (pos > 0 && field.indexOf("custom type=") < 0) {
		    			String name = field.substring(0, pos-1);
		    			String type = XMLProtocolUtil.getType(field.substring(pos + pre.length() + 1, field.length()-1));
		    			buff.delete(0, buff.indexOf(">") + 1);
		
		    			Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
		    			if (codec != null) {
		    				try {
		    					Method[] methods = requestForQuoteList.getClass().getMethods();
		    					for (Method method: methods) {
		    						if (method.getName().equals("set" + name)) {
		    							Object obj = codec.decode(buff, name);
		    							method.invoke(requestForQuoteList, new Object[] {XMLProtocolUtil.getUnwrappedField(obj)});
		    							break;
		    						}
		    					}
		    				} catch (Exception e) {
		    					log.error(e.getMessage());
		    				}
		    			}
		    			
	            		post = "</" + name + ">";
		    			buff.delete(0, buff.indexOf(post) + post.length());
		    		}
				} else {
		    		// Any other tag with a type attribute and no "custom" in it is stored as a
		    		// custom field under its tag name through forceCustomField, not through a
		    		// setter.
		    		pre = "type=";
		    		int pos = field.indexOf(pre);
		    		if (pos > 0 && field.indexOf("custom") < 0) {
		    			String name = field.substring(0, pos-1);
		    			String type = XMLProtocolUtil.getType(field.substring(pos + pre.length() + 1, field.length()-1));
		    			buff.delete(0, buff.indexOf(">") + 1);
		    			Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
		    			if (codec != null) {
	    					Object obj = codec.decode(buff, name);
	    					Object customField = XMLProtocolUtil.getUnwrappedField(obj);
		    				requestForQuoteList.forceCustomField(name, customField);
		    			}
	            		post = "</" + name + ">";
		    			buff.delete(0, buff.indexOf(post) + post.length());
		    		} else {
		    			// A bare tag with no slash and no "custom" in it is an element this codec
		    			// does not know.
		    			if (field.indexOf("/") < 0 && field.indexOf("custom") < 0) {	    				
		    				//this is a field that doesn't exist in the xsd
		    				post = "</" + field + ">";		    				
		    				// With a listener, the raw text up to the matching closing tag is
		    				// reported as an UnknownField, labelled with the simple name of the
		    				// list's first implemented interface; otherwise it is only logged.
		    				// Either way the element is removed from the buffer.
		    				if (listener != null) {
			    				pre = "<" + field + ">";
					        	buff.delete(0, buff.indexOf(pre) + pre.length());
			    				
			    				post = "</" + field + ">";
			    				String value = buff.substring(0, buff.indexOf(post));
			    				
			    				UnknownField unknownField = new UnknownField(requestForQuoteList.getClass().getInterfaces()[0].getSimpleName(), field, value);
			    				listener.onUnknownField(requestForQuoteList, field, unknownField);
		    				} else {
		    					log.warn("Field "+field+" has been removed from RequestForQuoteList");	
		    				}
			    			post = "</" + field + ">";
		    				buff.delete(0, buff.indexOf(post) + post.length());		
		    			} else if (!field.equals("/" + relativeName) && 
		    					!field.equals("/custom") && 
		    					!(field.indexOf("custom type=") >=0)) {
		    				// An unexpected closing tag ends the loop early; custom fields are
		    				// still decoded afterwards.
		    				log.error("Unexpected read field "+field+" has been removed from RequestForQuoteList");
		    				break;
		    			}
		    		}
		
				}
				}
				// Runs after a normal loop exit and after an early break; the buffer then starts
				// at the tag that ended the loop.
				decodeCustomFields(requestForQuoteList, buff);
   			} catch (StringIndexOutOfBoundsException e) {
   				// truncated input: return what was decoded so far
   			}
			
			// When the buffer is truncated, the partly filled list is returned and custom fields
			// are not decoded.
			return requestForQuoteList;	
		}
		else throw new IllegalArgumentException("Bad buffer used");
	}
	
	public void encodeCustomFields(RequestForQuoteList requestForQuoteList, Object buffer) throws MarshallingException 
	{
		XMLProtocolUtil.encodeCustomFields(requestForQuoteList, buffer, this.codecFactory);

	}
	
	public void decodeCustomFields(RequestForQuoteList requestForQuoteList, Object buff) throws MarshallingException 
	{
		// A buffer that is not a StringBuilder is ignored here without error, unlike encode and
		// decode, which throw.
		if(buff instanceof StringBuilder) 
			XMLProtocolUtil.decodeCustomObject(requestForQuoteList, (StringBuilder)buff, this.codecFactory);
	}
	
	public Class<RequestForQuoteList> getRelativeClass() 
	{
		return RequestForQuoteList.class;
	}

}
