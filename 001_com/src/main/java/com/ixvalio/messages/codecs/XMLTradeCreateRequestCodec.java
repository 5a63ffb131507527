/*
 * Converts a TradeCreateRequest to and from XML text held in a StringBuilder. encode writes
 * MessageRouting, TradeReqID and Trade, each wrapped in a tag named after the field and written by
 * the codec that the CodecFactory returns for the value's codec type, then adds custom fields.
 * decode reads tags from the front of the buffer, deleting each one as it is handled, and
 * dispatches on the tag: plain tags use fixed codec type codes, tags with a type attribute pick a
 * codec by name, and unrecognised tags go to the MarshallingListener or to the log. Both
 * directions use the factories set through the constructors or setters.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeCreateRequest;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLTradeCreateRequestCodec implements TradeCreateRequestCodec 
{
	private static final Logger log = LoggerFactory.getLogger(XMLTradeCreateRequestCodec.class);
	
	/**
	 * Resolves nested codecs by type code in encode, and by type code or by name in decode; the
	 * setter rejects null, but the constructors store whatever they are given.
	 */
	protected CodecFactory codecFactory;
	
	/**
	 * Supplies the empty TradeCreateRequest that decode fills in.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Optional; it stays null with the two-argument constructor, and then unknown tags are only
	 * logged as warnings.
	 */
	protected MarshallingListener listener;
	
	public XMLTradeCreateRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	public XMLTradeCreateRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener)
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	
	@Override
	public void setCodecFactory(CodecFactory codecFactory) 
		throws IllegalArgumentException 
	{
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		
		this.codecFactory = codecFactory;
	}

	
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) 
		throws IllegalArgumentException 
	{
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		
		this.objectFactory = objectFactory;
	}
	
	/**
	 * Fields are appended in a fixed order: MessageRouting, TradeReqID, Trade, then custom fields.
	 * A null request appends nothing, and a null field, or one whose codec type yields no codec,
	 * is skipped without any tag. A buffer that is not a StringBuilder throws
	 * IllegalArgumentException even when the request is null.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void encode(TradeCreateRequest tradeCreateRequest, Object buffer) 
		throws MarshallingException
	{
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			
		    if (tradeCreateRequest != null) {
		    
				Codec<MessageElement> codec;
						    
				// MessageRouting
				MessageRouting messageRouting = tradeCreateRequest.getMessageRouting();
					
				if (messageRouting != null) {
						
					short codecType = messageRouting.getCodecType();
						
					codec = codecFactory.
						getCodecByType(codecType);
			
					if (codec != null) {
			
						// When the codec's relative class is not named after the field, its simple
						// name goes into a type attribute; for example a codec class named
						// XRouting gives <MessageRouting type="XRouting">, and decode reads that
						// attribute back to find the codec by name.
						String className = codec.getRelativeClass().getSimpleName();
						
						if (className.equals("MessageRouting")) {
							buff.append("<MessageRouting>");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						}
						else {
							buff.append("<MessageRouting type=\"" + className + "\">");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						}
					}
				}
							
				// TradeReqID
				TradeReqID tradeReqID = tradeCreateRequest.getTradeReqID();
					
				if (tradeReqID != null) {
						
					short codecType = tradeReqID.getCodecType();
						
					codec = codecFactory.
						getCodecByType(codecType);
			
					if (codec != null) {
			
						String className = codec.getRelativeClass().getSimpleName();
						
						if (className.equals("TradeReqID")) {
							buff.append("<TradeReqID>");
							codec.encode(tradeReqID, buff);
							buff.append("</TradeReqID>");
						}
						else {
							buff.append("<TradeReqID type=\"" + className + "\">");
							codec.encode(tradeReqID, buff);
							buff.append("</TradeReqID>");
						}
					}
				}
							
				// Trade
				Trade trade = tradeCreateRequest.getTrade();
					
				if (trade != null) {
						
					short codecType = trade.getCodecType();
						
					codec = codecFactory.
						getCodecByType(codecType);
			
					if (codec != null) {
			
						String className = codec.getRelativeClass().getSimpleName();
						
						if (className.equals("Trade")) {
							buff.append("<Trade>");
							codec.encode(trade, buff);
							buff.append("</Trade>");
						}
						else {
							buff.append("<Trade type=\"" + className + "\">");
							codec.encode(trade, buff);
							buff.append("</Trade>");
						}
					}
				}
						
				// Custom fields follow the fixed elements inside the same enclosing element, which
				// the caller writes.
				encodeCustomFields(tradeCreateRequest, buff);
		    }
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}


	/**
	 * context names the enclosing element and defaults to "TradeCreateRequest". The buffer must
	 * start just after that element's opening tag, and it is consumed from the front.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public TradeCreateRequest decode(Object buffer, Object context) 
		throws MarshallingException
	{
		if (buffer instanceof StringBuilder) {	
			
			StringBuilder buff = (StringBuilder) buffer;
				
			TradeCreateRequest request = objectFactory.newTradeCreateRequest();
			
			String relativeName = "TradeCreateRequest";
			
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}	
			
			String pattern = null;
			
			try {
				String readField = "";
				
				// Stops at the enclosing element's closing tag, at "/custom", or at a tag
				// containing "custom type=". That tag stays in the buffer for decodeCustomFields.
				while (readField.equals("/" + relativeName) == false && readField.equals("/custom") == false && readField.indexOf("custom type=") < 0)
				{
							
					// Takes the text between index 1 and the first '>', which assumes the buffer
					// starts with '<'; "<Trade>..." gives "Trade" and "</TradeCreateRequest>"
					// gives "/TradeCreateRequest". With no '>' left, indexOf returns -1 and
					// substring throws StringIndexOutOfBoundsException, which ends decoding.
					readField = buff.substring(1, buff.indexOf(">"));
					
					if (readField.equals("MessageRouting")) {
						pattern = "<MessageRouting>";
						// The opening tag is cut off before the nested decode and the closing tag
						// after it, so the buffer again starts at the next sibling tag.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory
								.getCodecByType((short) 6);
						// The nested codec gets readField as its context and uses it as the
						// element name when it looks for the closing tag.
						request.setMessageRouting((MessageRouting)codec.decode(buff, readField));
						pattern = "</MessageRouting>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("MessageRouting type=")) {
						// For readField 'MessageRouting type="XRouting"', pos is 15 and name is
						// the text before the space, "MessageRouting". The text between the
						// quotes, "XRouting", passes through XMLProtocolUtil.getType to give the
						// codec name.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							
							if (codec != null) {
								try {
									
									// The setter is found by reflection as "set" + name among the
									// public methods, and the first match receives the unwrapped
									// decoded value. If no setter matches, the content is not
									// decoded and is discarded along with the closing tag below.
									// Exceptions from decode or invoke are logged, and the closing
									// tag is still deleted.
									Method methods[] = request.getClass().getMethods();
							
									for (Method method : methods)
									{
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(request, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
									
							    } catch (Exception e) {
							    	log.error(e.getMessage());
							    }
							}
							
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					
					else if (readField.equals("TradeReqID")) {
						// Same steps as the plain MessageRouting tag, using the fixed TradeReqID
						// codec type.
						pattern = "<TradeReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory
								.getCodecByType((short) 197);
						request.setTradeReqID((TradeReqID)codec.decode(buff, readField));
						pattern = "</TradeReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("TradeReqID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							
							if (codec != null) {
								try {
									
									Method methods[] = request.getClass().getMethods();
							
									for (Method method : methods)
									{
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(request, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
									
							    } catch (Exception e) {
							    	log.error(e.getMessage());
							    }
							}
							
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					
					else if (readField.equals("Trade")) {
						// Same steps again, using the fixed Trade codec type.
						pattern = "<Trade>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory
								.getCodecByType((short) 16);
						request.setTrade((Trade)codec.decode(buff, readField));
						pattern = "</Trade>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("Trade type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							
							if (codec != null) {
								try {
									
									Method methods[] = request.getClass().getMethods();
							
									for (Method method : methods)
									{
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(request, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
									
							    } catch (Exception e) {
							    	log.error(e.getMessage());
							    }
							}
							
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					
					else {
						// Any other tag that has a type attribute and no "custom" becomes a custom
						// field: it is decoded by the named codec and stored through
						// forceCustomField under the tag name. If no codec has that name, the
						// content is dropped along with the closing tag.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if (pos > 0 && readField.indexOf("custom") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							
							if (codec != null) {
								Object customField = codec.decode(buff, name);
								request.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(customField));
							}
							
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
							pattern = "</" + readField + ">";
							
							if (listener != null) {
								pattern = "<" + readField + ">";
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
								
								pattern = "</" + readField + ">";
								String value = buff.substring(0, buff.indexOf(pattern));
								
								UnknownField uf = new UnknownField(request.getClass().getInterfaces()[0].getSimpleName(), readField, value);
								listener.onUnknownField(request, readField, uf);
							}
							else {
								log.warn("Field " + readField + " has been removed from TradeCreateRequest");
							}
							
							pattern = "</" + readField + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						else if (readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0) {
							// end of the element or start of custom fields: the loop condition stops here
						}
						else {
							// Any other tag, for example a stray "/Trade", is logged and ends the
							// loop without being consumed. decodeCustomFields then still runs on
							// the rest of the buffer.
							log.error("Unexpected read field " + readField + " has been removed from TradeCreateRequest");
							break;
						}
					}
				}	
 
				// Custom fields are read from what is left, starting at the tag that stopped the
				// loop.
				decodeCustomFields(request, buff);
			}
			catch (StringIndexOutOfBoundsException oe) {
			}
			
			// Also reached when the buffer runs out mid-parse: the exception is caught and the
			// partly filled request is returned.
			return request;
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");	
		}
	}


	@Override
	public void encodeCustomFields(TradeCreateRequest tradeCreateRequest, Object buffer) 
		throws MarshallingException 
	{
		// Delegates to XMLProtocolUtil, passing this codec's factory so that custom values can
		// find their codecs.
		XMLProtocolUtil.encodeCustomFields(tradeCreateRequest, buffer, codecFactory);
	}


	@Override
	public void decodeCustomFields(TradeCreateRequest tradeCreateRequest, Object buff) 
		throws MarshallingException 
	{
		// A buffer that is not a StringBuilder is silently ignored here, whereas encode and decode
		// throw for it.
		if (buff instanceof StringBuilder) {	
			XMLProtocolUtil.decodeCustomObject(tradeCreateRequest, (StringBuilder) buff, codecFactory);
		}
	}

	/**
	 * A parent codec compares this class's simple name with the field name to choose a plain or a
	 * typed tag, as encode above does for its own fields.
	 */
	@Override
	public Class<TradeCreateRequest> getRelativeClass() {
		return TradeCreateRequest.class;
	}
}
