/*
 * Converts a Market to and from XML-style text held in a StringBuilder. encode appends MarketID,
 * Name, UserID and Channels elements, then custom fields, and hands each value to a codec found
 * through the CodecFactory. decode reads the buffer from its front: it takes the next tag name,
 * dispatches on it, lets a nested codec read the value from the same buffer, then deletes through
 * the closing tag. The buffer therefore acts as a shared cursor between this loop and the nested
 * codecs, and each step relies on the previous one leaving a '<' at index 0. Both factories must
 * be set before either method is called.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Channel;
import com.ixvalio.messages.structures.Market;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default Market codec (XML)
 *
 */
public class XMLMarketCodec implements MarketCodec {
	
	/**
	 * Logger instance
	 */
	private static final Logger log = LoggerFactory.getLogger(XMLMarketCodec.class);

	/**
	 * Codec factory
	 */
	protected CodecFactory codecFactory;
	
	/**
	 * Object factory
	 */
	protected STObjectFactory objectFactory;
	
	/**
	 * Listener of unmarshalling events
	 */
	protected MarshallingListener listener;
	
	/**
	 * Constructor with codec factory specified
	 * @param codecFactory Codec factory
	 */
	public XMLMarketCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory) {
		
		// This constructor leaves the listener null, so decode logs unknown elements instead of
		// reporting them.
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		
	}

	/**
	 * Constructor with codec factory specified
	 * @param codecFactory Codec factory
	 */
	public XMLMarketCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory, final MarshallingListener listener) {
		
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
		
	}

	/**
	 * Set codec factory
	 * @param codecFactory Codec factory 
	 * @throws IllegalArgumentException
	 */
	public void setCodecFactory(final CodecFactory codecFactory) throws IllegalArgumentException {
		
		// The setter rejects null, but the constructors store whatever they are given.
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
		
	}

	/**
	 * Set object factory
	 * @param objectFactory Object factory 
	 * @throws IllegalArgumentException
	 */
	public void setObjectFactory(final STObjectFactory objectFactory) throws IllegalArgumentException {
		
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
		
	}
	
	/**
	 * Encode Market to buffer specified
	 * Buffer must be a StringBuilder
	 * @param market Market 
	 * @param buffer Output encoding buffer
	 */
	public void encode(Market market, final Object buffer) throws MarshallingException {
		
		// Any buffer other than a StringBuilder raises IllegalArgumentException; a null market
		// appends nothing.
		if (buffer instanceof StringBuilder) {
			
			StringBuilder buff = (StringBuilder)buffer;
			
			if (market != null) {
				
				MarketID marketID = market.getMarketID();
				
				if (marketID != null) {
					
					// The codec is chosen by the field object's own codec type, so a replacement
					// codec can serve this field; its class name then goes into the type
					// attribute, which decode resolves with getCodecByName.
					short codecType = marketID.getCodecType();
					
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					
					// If no codec is registered for the type, the whole element is left out of the
					// output.
					if (codec != null) {
						
						String className = codec.getRelativeClass().getSimpleName();
						
						if (className.equals("MarketID")) {
							
							buff.append("<MarketID>");
							
							codec.encode(marketID, buff);
							
							buff.append("</MarketID>");
							
						}
						else {
							
							// Example: if the codec's relative class is named "MyMarketID", the
							// output is <MarketID type="MyMarketID">value</MarketID>.
							buff.append(new StringBuilder().append("<MarketID type=\"").append(className).append("\">").toString());
							
							codec.encode(marketID, buff);
							
							buff.append("</MarketID>");
							
						}
						
					}
					
				}
				
				String name = market.getName();
				
				if (name != null) {
					
					// The name is a plain String, so it is wrapped in a StringField and encoded
					// with the codec under the fixed type 212, rather than with a type taken from
					// the object.
					short codecType = 212;
					
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					
					StringField tmpField = StringField.createStringField(name);
					
					String className = codec.getRelativeClass().getSimpleName();
					
					if (className.equals("StringField")) {
						
						buff.append("<Name>");
						
						codec.encode(tmpField, buff);
						
						buff.append("</Name>");
						
					}
					else {
						
						buff.append(new StringBuilder().append("<Name type=\"").append(className).append("\">").toString());
						
						codec.encode(tmpField, buff);
						
						buff.append("</Name>");
						
					}
					
				}
				
				UserID userID = market.getUserID();
				
				if (userID != null) {
					
					short codecType = userID.getCodecType();
					
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					
					if (codec != null) {
						
						String className = codec.getRelativeClass().getSimpleName();
						
						if (className.equals("UserID")) {
							
							buff.append("<UserID>");
							
							codec.encode(userID, buff);
							
							buff.append("</UserID>");
							
						}
						else {
							
							buff.append(new StringBuilder().append("<UserID type=\"").append(className).append("\">").toString());
							
							codec.encode(userID, buff);
							
							buff.append("</UserID>");
							
						}
						
					}
					
				}
				
				List<Channel> channels = market.getChannels();
				
				// The Channels element is written only for a non-empty list. Each channel is
				// wrapped in an element named after its codec's class simple name, which decode
				// later passes back to getCodecByName. A channel with no codec is skipped without
				// any output.
				int channelCount = channels.size();
				
				if (channelCount > 0) {
					
					buff.append("<Channels>");
					
					for (int i=0; i<channelCount; i++) {
						
						short codecType = channels.get(i).getCodecType();
						
						Codec<MessageElement> channelCodec = codecFactory.getCodecByType(codecType);
						
						if (channelCodec != null) {
							
							String localType = channelCodec.getRelativeClass().getSimpleName();
							
							buff.append(new StringBuilder().append("<").append(localType).append(">").toString());
							
							channelCodec.encode(channels.get(i), buff);
							
							buff.append(new StringBuilder().append("</").append(localType).append(">").toString());
								
						}
						 
					}
					
					buff.append("</Channels>");
					
				}
				
				// Custom fields come after the standard elements; decode stops its loop at the
				// custom marker and hands the rest to decodeCustomFields.
				encodeCustomFields(market, buff);
				
			}
			
		} 
		else {
			throw new IllegalArgumentException("Bad buffer used"); 
		}
		
	}

	/**
	 * Decodes Market from buffer specified
	 * @param buffer Market as StringBuilder
	 * @return Market
	 */
	public Market decode(final Object buffer, final Object context) throws MarshallingException {
		
		if (buffer instanceof StringBuilder) {
			
			StringBuilder buff = (StringBuilder)buffer;
			
			// The result starts as a fresh object from the object factory, and only the elements
			// found overwrite its values.
			Market res = objectFactory.newMarket();
			
			// The context names the element that encloses this Market, so a Market stored under
			// another tag name still stops at its own closing tag.
			String relativeName = "Market";
			if (context != null && context instanceof String) {
				
				relativeName = (String)context; 
				
			}
			
			String field = null;
			String pattern = null;
			
			try {
				
				field = "";
				
				// The loop runs until it reads the closing tag of relativeName, "/custom", or a
				// tag that contains "custom type=".
				while (!field.equals(new StringBuilder().append("/").append(relativeName).toString()) && !field.equals("/custom") && field.indexOf("custom type=") < 0) {
					
					// The field is the text between index 1 and the first '>'; for a buffer
					// "<Name>abc</Name></Market>" it is "Name". This assumes index 0 holds '<'.
					field = buff.substring(1, buff.indexOf(">"));
					
					if (field.equals("MarketID")) {
						
						pattern = "<MarketID>";
						
						// The opening tag is removed first, so the nested codec sees only the
						// value followed by the closing tag.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						// An untyped MarketID element is decoded with the codec registered under
						// the fixed type 186.
						short codecType = 186;
						
						Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
						
						// The nested codec reads its value from the front of the buffer; the
						// delete that follows removes whatever remains up to and including
						// </MarketID>.
						res.setMarketID((MarketID)codec.decode(buff,field));
						
						pattern = "</MarketID>";
						
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
					}
					else if (field.startsWith("MarketID type=")) {
						
						pattern = "type=";
						
						int pos = field.indexOf(pattern);
						
						if (pos > 0 && field.indexOf("custom type=") < 0) {
							
							// Example: for the field MarketID type="X", pos is 9, so name is
							// "MarketID" with the space dropped, and the type argument is the
							// substring from 15 to 16, which is X without its quotes.
							String name = field.substring(0, pos-1);
							
							String type = XMLProtocolUtil.getType(field.substring(pos+pattern.length() + 1, field.length() - 1));
							
							buff.delete(0, buff.indexOf(">")+1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							
							if (codec != null) {
								
								try {
									
									// The setter is found by the name "set" plus the element name,
									// and the first public method that matches is used. Decoding
									// happens only when such a setter exists. Any exception from
									// decoding or from invoke is logged, and decoding carries on.
									Method[] methods = res.getClass().getMethods();
									
									for (Method method : methods) {
										
										if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
											
											Object obj = codec.decode(buff, name);
											
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											
											break;
											
										}
										
									}
									
								}
								catch (Exception e) {
									
									log.error(e.getMessage());
									
								}
								
							}
							
							// The closing tag is deleted whether or not a codec was found, so an
							// element with an unresolvable type is skipped whole.
							pattern = new StringBuilder().append("</").append(name).append(">").toString();
							
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							
						}
						
					}
					else if (field.equals("Name")) {
						
						pattern = "<Name>";
						
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						short codecType = 212;
						
						Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
						
						// The codec under type 212 must return a StringField, whose value is
						// unwrapped into the String name.
						res.setName(((StringField)codec.decode(buff,field)).getValue());
						
						pattern = "</Name>";
						
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
					}
					else if (field.startsWith("Name type=")) {
						
						pattern = "type=";
						
						int pos = field.indexOf(pattern);
						
						if (pos > 0 && field.indexOf("custom type=") < 0) {
							
							String name = field.substring(0, pos-1);
							
							String type = XMLProtocolUtil.getType(field.substring(pos+pattern.length() + 1, field.length() - 1));
							
							buff.delete(0, buff.indexOf(">")+1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							
							if (codec != null) {
								
								try {
									
									Method[] methods = res.getClass().getMethods();
									
									for (Method method : methods) {
										
										if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
											
											Object obj = codec.decode(buff, name);
											
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											
											break;
											
										}
										
									}
									
								}
								catch (Exception e) {
									
									log.error(e.getMessage());
									
								}
								
							}
							
							pattern = new StringBuilder().append("</").append(name).append(">").toString();
							
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							
						}
						
					}
					else if (field.equals("UserID")) {
						
						pattern = "<UserID>";
						
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						// An untyped UserID element is decoded with the codec under the fixed type
						// 199.
						short codecType = 199;
						
						Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
						
						res.setUserID((UserID)codec.decode(buff,field));
						
						pattern = "</UserID>";
						
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
					}
					else if (field.startsWith("UserID type=")) {
						
						pattern = "type=";
						
						int pos = field.indexOf(pattern);
						
						if (pos > 0 && field.indexOf("custom type=") < 0) {
							
							String name = field.substring(0, pos-1);
							
							String type = XMLProtocolUtil.getType(field.substring(pos+pattern.length() + 1, field.length() - 1));
							
							buff.delete(0, buff.indexOf(">")+1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							
							if (codec != null) {
								
								try {
									
									Method[] methods = res.getClass().getMethods();
									
									for (Method method : methods) {
										
										if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
											
											Object obj = codec.decode(buff, name);
											
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											
											break;
											
										}
										
									}
									
								}
								catch (Exception e) {
									
									log.error(e.getMessage());
									
								}
								
							}
							
							pattern = new StringBuilder().append("</").append(name).append(">").toString();
							
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							
						}
						
					}
					else if (field.equals("Channels")) {
						
						pattern = "<Channels>";
						
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						// The inner loop reads child tags until it reaches </Channels>. Each
						// child's tag name is resolved to a codec by name, and the decoded value
						// is unwrapped and cast to Channel. A child with no matching codec is
						// skipped by the closing-tag delete.
						boolean hasNext = true;
						
						List<Channel> elementList = new ArrayList<Channel>();
						
						String localField = "";
						
						while (hasNext) {
							
							localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
							
							if (!localField.equals("/Channels")) {
								
								pattern = new StringBuilder().append("<").append(localField).append(">").toString();
								
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
								
								Codec<MessageElement> channelCodec = codecFactory.getCodecByName(localField);
								
								if (channelCodec != null) {
									
									Object addedValue = channelCodec.decode(buff, localField);
									
									elementList.add((Channel)XMLProtocolUtil.getUnwrappedField(addedValue));
									
								}
								
								pattern = new StringBuilder().append("</").append(localField).append(">").toString();
								
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
								
							}
							else {
								
								hasNext = false;
								
							}
							
						}
						
						// The decoded list replaces the market's channels, even when it is empty.
						res.setChannels(elementList);
						
						pattern = "</Channels>";
						
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
					}
					else {
						
						// Any other tag that has a type attribute and does not contain "custom" is
						// treated as a custom field and stored with forceCustomField under its
						// element name.
						pattern = "type=";
						
						int pos = field.indexOf(pattern);
						
						if (pos > 0 && field.indexOf("custom") < 0) {
							
							String name = field.substring(0, pos-1);
							
							String type = XMLProtocolUtil.getType(field.substring(pos+pattern.length() + 1, field.length() - 1));
							
							buff.delete(0, buff.indexOf(">")+1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							
							if (codec != null) {
								
								Object customField = codec.decode(buff, name); 
								
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(customField));
								
							}
							 
							pattern = new StringBuilder().append("</").append(name).append(">").toString();
							
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							
						}
						else if (!(field.indexOf("/") >= 0 || field.indexOf("custom") >= 0)) {
							
							// This branch handles a plain unknown element, one with no '/' and no
							// "custom". With a listener, its raw text is passed on in an
							// UnknownField, labelled with the simple name of the first interface
							// that the Market implementation class declares. Without a listener
							// only a warning is logged. In both cases the element is then skipped.
							pattern = new StringBuilder().append("</").append(field).append(">").toString();
							
							if (listener != null) {
								
								pattern = new StringBuilder().append("<").append(field).append(">").toString();
								
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
								
								pattern = new StringBuilder().append("</").append(field).append(">").toString();
								
								String value = buff.substring(0, buff.indexOf(pattern));
								
								UnknownField unknownField = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), field, value);
								
								listener.onUnknownField(res, field, unknownField);
								
							}
							else {
								
								log.warn(new StringBuilder().append("Field ").append(field).append(" has been removed from Market").toString());
								
							}
							
							pattern = new StringBuilder().append("</").append(field).append(">").toString();
							
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							
						}
						else if (!(field.equals(new StringBuilder().append("/").append(relativeName).toString()) || field.equals("/custom") || (field.indexOf("custom type=") >= 0))) {
							
							// Any other closing tag ends the loop with an error logged, and
							// decodeCustomFields then runs on the remaining buffer.
							log.error(new StringBuilder().append("Unexpected read field ").append(field).append(" has been removed from Market").toString());
							
							break;
							
						}
						
					}
					
				}
				
				// Custom fields that follow the standard elements are decoded only after the loop
				// ends normally.
				decodeCustomFields(res, buff);
				
			}
			catch (StringIndexOutOfBoundsException soob) {
				// Truncated buffer: keep what has been decoded so far
			}
			
			// When the catch above has run, decodeCustomFields was skipped, so custom fields are
			// missing from the returned Market.
			return res;
			
		} 
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}

	}

	/**
	 * Custom fields are encoded through XMLProtocolUtil with this codec's factory.
	 */
	public void encodeCustomFields(final Market market, final Object buffer) throws MarshallingException {
		
		XMLProtocolUtil.encodeCustomFields(market, buffer, codecFactory);	
		
	}
	
	public void decodeCustomFields(final Market market, final Object buff) throws MarshallingException {
		
		// A buffer that is not a StringBuilder is ignored without error, unlike encode and decode,
		// which throw.
		if (buff instanceof StringBuilder) {
			
			XMLProtocolUtil.decodeCustomObject(market, (StringBuilder)buff, codecFactory);
			
		}
		
	}
	
	/**
	 * Codecs written like this one use the simple name of this class, "Market", as an element name
	 * or type value, just as encode does for its nested codecs.
	 */
	public Class<Market> getRelativeClass() {
		return Market.class;
	}

}
