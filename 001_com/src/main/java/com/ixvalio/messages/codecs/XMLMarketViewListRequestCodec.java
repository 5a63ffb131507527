/*
 * Converts a MarketViewListRequest to and from XML-like text held in a StringBuilder. The encode
 * method writes the MessageRouting, MVLReqID and UserID elements in that order, each through a
 * codec looked up by the element's own codec type, and then appends custom fields. The decode
 * method consumes the buffer from the front one tag at a time. Known tags go to fixed codecs; tags
 * with a type attribute go to codecs found by name and are set through reflection. Unknown tags go
 * to the listener or the log, and the remainder goes to custom-field decoding. The code reads
 * codecFactory and objectFactory without null checks, so both must be set before the first call.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.MVLReqID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MarketViewListRequest;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class represents XML MarketViewListRequest object codec.
 */
public class XMLMarketViewListRequestCodec implements MarketViewListRequestCodec {
	private static final Logger log = LoggerFactory.getLogger(XMLMarketViewListRequestCodec.class);

	
	/**
	 * Maps codec type numbers and type names to codecs; encode and decode both dereference it
	 * directly.
	 */
	protected com.ixvalio.messages.codecs.CodecFactory codecFactory;
	/**
	 * Supplies the empty request that decode fills in.
	 */
	protected com.ixvalio.messages.codecs.STObjectFactory objectFactory;
	/**
	 * Only the three-argument constructor sets this; while it is null, decode logs unknown plain
	 * elements and skips them instead of reporting them.
	 */
	protected com.ixvalio.messages.marshalling.MarshallingListener listener;

	
 	/**
 	 * Leaves listener null and does not check either argument for null, unlike the setters.
 	 */
 	public XMLMarketViewListRequestCodec(com.ixvalio.messages.codecs.CodecFactory codecFactory, com.ixvalio.messages.codecs.STObjectFactory objectFactory) {
		this.codecFactory 	= codecFactory;
		this.objectFactory	= objectFactory;
	}

	public XMLMarketViewListRequestCodec(com.ixvalio.messages.codecs.CodecFactory codecFactory, com.ixvalio.messages.codecs.STObjectFactory objectFactory, com.ixvalio.messages.marshalling.MarshallingListener listener) {
		this.codecFactory 	= codecFactory;
		this.objectFactory	= objectFactory;
		this.listener 		= listener;
	}

	/** 
	 * Set the CodecFactory
	 */
    public void setCodecFactory(com.ixvalio.messages.codecs.CodecFactory codecFactory) throws IllegalArgumentException {
    	if(codecFactory == null) throw new IllegalArgumentException("CodecFactory is null");
    	this.codecFactory = codecFactory;
    }

	/** 
	 * Set the Object Factory
	 */
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
    	if(objectFactory == null) throw new IllegalArgumentException("STObjectFactory is null");
    	this.objectFactory = objectFactory;
    }

	/** 
	 * Encodes the object's data into the buffer
	 */
	public void encode(MarketViewListRequest marketViewListRequest, Object buffer) throws MarshallingException {
		// Any other buffer type, null included, raises IllegalArgumentException rather than
		// MarshallingException.
		if(!(buffer instanceof StringBuilder))
			throw new IllegalArgumentException("Bad buffer used");
		
		StringBuilder buff = (StringBuilder)buffer;

		// A null request writes nothing at all, not even custom fields.
		if(marketViewListRequest != null) {
		
			{
				MessageRouting messageRouting = marketViewListRequest.getMessageRouting();
				if(messageRouting != null) {
					// The element supplies its own codec type, so a subclass can select a
					// different codec than the base field type would.
					short clazz = messageRouting.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(clazz);
					if(codec != null) {
						final String className = codec.getRelativeClass().getSimpleName();
						// The plain tag is used when the codec's class name matches the tag. A
						// codec class named X instead yields <MessageRouting type="X">, which
						// decode reads back in its "MessageRouting type=" branch. A field whose
						// type has no codec is silently left out.
						if(className.equals("MessageRouting")) {
							buff.append("<MessageRouting>");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						} else {
							buff.append("<MessageRouting type=\"" + className + "\">");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						}
					}
				}
			}

			{
				MVLReqID mVLReqID = marketViewListRequest.getMVLReqID();
				if(mVLReqID != null) {
					short clazz = mVLReqID.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(clazz);
					if(codec != null) {
						final String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("MVLReqID")) {
							buff.append("<MVLReqID>");
							codec.encode(mVLReqID, buff);
							buff.append("</MVLReqID>");
						} else {
							buff.append("<MVLReqID type=\"" + className + "\">");
							codec.encode(mVLReqID, buff);
							buff.append("</MVLReqID>");
						}
					}
				}
			}

			{
				UserID userID = marketViewListRequest.getUserID();
				if(userID != null) {
					short clazz = userID.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(clazz);
					if(codec != null) {
						final String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("UserID")) {
							buff.append("<UserID>");
							codec.encode(userID, buff);
							buff.append("</UserID>");
						} else {
							buff.append("<UserID type=\"" + className + "\">");
							codec.encode(userID, buff);
							buff.append("</UserID>");
						}
					}
				}
			}


			// Custom fields come after the standard elements; decode's loop stops when it reaches
			// them.
			encodeCustomFields(marketViewListRequest, buff);	

		}

	}

	/** 
	 * Decodes data from the buffer into the object
	 * This should be called in order to create new object, if the relative name of the element is known
	 */
	public MarketViewListRequest decode(Object buffer, Object context) throws MarshallingException {
		if(!(buffer instanceof StringBuilder))
			throw new IllegalArgumentException("Bad buffer used");

		StringBuilder buff = (StringBuilder)buffer;

		MarketViewListRequest marketViewListRequest = objectFactory.newMarketViewListRequest();

		// An enclosing codec can pass a different element name as context, and the loop then ends
		// at that name's closing tag instead.
		String relativeName = "MarketViewListRequest";
		if(context != null && context instanceof String) {
			relativeName = (String)context;
		}

		String str = null;
		String pattern = null;

		try {
			String readField = "";
			while(!readField.equals("/"+ relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
				// Assumes the buffer starts with '<'; for example, "<UserID>abc</UserID>" gives
				// "UserID". When no '>' remains, indexOf returns -1 and substring throws, which is
				// caught below.
				str = buff.substring(1, buff.indexOf(">"));
				readField = str;
				if(readField.equals("MessageRouting")) {
					pattern = "<MessageRouting>";
					// Removing the opening tag first lets the child codec see only the element
					// content. The child finds its own closing tag from the name passed as
					// context, and the following delete then removes everything through that
					// closing tag.
					buff.delete(0, buff.indexOf(pattern)+pattern.length());
					// The result is cast to MessageRouting, so the codec registered under this
					// number must decode to that type.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short)6);
					marketViewListRequest.setMessageRouting((MessageRouting)codec.decode(buff, readField));
					pattern = "</MessageRouting>";
					buff.delete(0, buff.indexOf(pattern)+pattern.length());
					continue;
				}
				if(readField.startsWith("MessageRouting type=")) {
					pattern = "type=";
					int pos;
					if((pos = readField.indexOf(pattern)) > 0 && readField.indexOf("custom type=") < 0) {
						// For `MessageRouting type="Foo"`, pos is 15 and name becomes
						// "MessageRouting". The substring runs from pos+6 to length-1, which
						// strips both quotes and leaves Foo for getType.
						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring((pos+pattern.length()+1), readField.length()-1));
						buff.delete(0, buff.indexOf(">")+1);

						Codec<MessageElement> codec = codecFactory.getCodecByName(type);

						if(codec != null)
						try {

							// The first public method named "set"+name is invoked, whatever its
							// parameter type. Failures are only logged, and the closing tag is
							// still consumed so parsing continues; a missing codec skips the
							// element entirely.
							Method[] methods = marketViewListRequest.getClass().getMethods();
							for(Method method : methods) {
								if(method.getName().equals("set" + name)) {
									Object obj = codec.decode(buff, name);
									method.invoke(marketViewListRequest, XMLProtocolUtil.getUnwrappedField(obj));
									break;
								}
							}

						} catch (Exception e) {
							log.error(e.getMessage());
						}

						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					}
					continue;
				}
				if(readField.equals("MVLReqID")) {
					pattern = "<MVLReqID>";
					buff.delete(0, buff.indexOf(pattern)+pattern.length());
					// The cast requires the codec under this fixed number to produce an MVLReqID.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short)211);
					marketViewListRequest.setMVLReqID((MVLReqID)codec.decode(buff, readField));
					pattern = "</MVLReqID>";
					buff.delete(0, buff.indexOf(pattern)+pattern.length());
					continue;
				}
				if(readField.startsWith("MVLReqID type=")) {
					pattern = "type=";
					int pos;
					if((pos = readField.indexOf(pattern)) > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring((pos+pattern.length()+1), readField.length()-1));
						buff.delete(0, buff.indexOf(">")+1);

						Codec<MessageElement> codec = codecFactory.getCodecByName(type);

						if(codec != null)
						try {

							Method[] methods = marketViewListRequest.getClass().getMethods();
							for(Method method : methods) {
								if(method.getName().equals("set" + name)) {
									Object obj = codec.decode(buff, name);
									method.invoke(marketViewListRequest, XMLProtocolUtil.getUnwrappedField(obj));
									break;
								}
							}

						} catch (Exception e) {
							log.error(e.getMessage());
						}

						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					}
					continue;
				}
				if(readField.equals("UserID")) {
					pattern = "<UserID>";
					buff.delete(0, buff.indexOf(pattern)+pattern.length());
					// The cast requires the codec under this fixed number to produce a UserID.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short)199);
					marketViewListRequest.setUserID((UserID)codec.decode(buff, readField));
					pattern = "</UserID>";
					buff.delete(0, buff.indexOf(pattern)+pattern.length());
					continue;
				}
				if(readField.startsWith("UserID type=")) {
					pattern = "type=";
					int pos;
					if((pos = readField.indexOf(pattern)) > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring((pos+pattern.length()+1), readField.length()-1));
						buff.delete(0, buff.indexOf(">")+1);

						Codec<MessageElement> codec = codecFactory.getCodecByName(type);

						if(codec != null)
						try {

							Method[] methods = marketViewListRequest.getClass().getMethods();
							for(Method method : methods) {
								if(method.getName().equals("set" + name)) {
									Object obj = codec.decode(buff, name);
									method.invoke(marketViewListRequest, XMLProtocolUtil.getUnwrappedField(obj));
									break;
								}
							}

						} catch (Exception e) {
							log.error(e.getMessage());
						}

						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					}
					continue;
				}
				pattern = "type=";
				int pos;
				// Any other tag carrying a type attribute, and not containing "custom", is kept as
				// a custom field through forceCustomField rather than set through a setter.
				if((pos = readField.indexOf(pattern)) > 0 && readField.indexOf("custom") < 0) {
					String name = readField.substring(0, pos-1);
					String type = XMLProtocolUtil.getType(readField.substring((pos+pattern.length()+1), readField.length()-1));
					buff.delete(0, buff.indexOf(">")+1);

					Codec<MessageElement> codec = codecFactory.getCodecByName(type);

					if(codec != null) {
						Object cf = codec.decode(buff, name);
						marketViewListRequest.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
					}

					pattern = "</" + name + ">";
					buff.delete(0, buff.indexOf(pattern)+pattern.length());
				} else {
				// This is a plain tag that no branch recognises. With a listener, its raw text up
				// to the closing tag is reported as an UnknownField labelled with the request
				// class's first interface. Either way, the element is skipped through its closing
				// tag.
				if(readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
					pattern = "</" + readField + ">";
					if(listener != null) {
						pattern = "<" + readField + ">";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						pattern = "</" + readField + ">";
						String value = buff.substring(0, buff.indexOf(pattern));
						UnknownField uf = new UnknownField(marketViewListRequest.getClass().getInterfaces()[0].getSimpleName(), readField, value);
						listener.onUnknownField(marketViewListRequest, readField, uf);
					} else {
						log.warn("Field " + readField + " has been removed from MarketViewListRequest");
					}
					pattern = "</" + readField + ">";
					buff.delete(0, buff.indexOf(pattern)+pattern.length());
				} else {
					// A closing tag that is not this element's own, such as "/Other", stops the
					// loop. The remaining buffer still goes to custom-field decoding.
					if(!readField.equals("/"+ relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
						log.error("Unexpected read field " + readField + " has been removed from MarketViewListRequest");
						break;
					}
				}
				}
			}

			// At this point the buffer starts at this element's closing tag or at the custom
			// section.
			decodeCustomFields(marketViewListRequest, buff);

		} catch (StringIndexOutOfBoundsException e) {
			return marketViewListRequest;
		}

		return marketViewListRequest;
	}

	/** 
	 * Encodes the object's custom fields into the buffer
	 */
	public void encodeCustomFields(MarketViewListRequest marketViewListRequest, Object buffer) throws MarshallingException {
		// Writes the custom fields straight after the standard elements, using the same factory
		// for their codecs.
		XMLProtocolUtil.encodeCustomFields(marketViewListRequest, buffer, codecFactory); 
	}

	/**
	 * Decodes data from the buffer into the object's custom fields
	 */
	public void decodeCustomFields(MarketViewListRequest marketViewListRequest, Object buff) throws MarshallingException {
		// Unlike encode and decode, a non-StringBuilder buffer is ignored silently here.
		if(!(buff instanceof StringBuilder))
			return; 
		
		XMLProtocolUtil.decodeCustomObject(marketViewListRequest, (StringBuilder)buff, codecFactory); 
	}

	/** 
	 * Returns relative object's class
	 */
	public Class<MarketViewListRequest> getRelativeClass() {
		// An encoder like the one above compares this class's simple name with the element tag to
		// decide whether to add a type attribute.
		return MarketViewListRequest.class;
	}


}
