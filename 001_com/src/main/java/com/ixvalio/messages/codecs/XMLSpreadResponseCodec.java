/*
 * Converts a SpreadResponse to and from XML-style text held in a StringBuilder, passing each
 * nested element to a codec looked up in the CodecFactory. Encoding appends the security
 * definition, the markups, the sender and the observer in that order, then the custom fields.
 * Decoding reads the buffer from its front one tag at a time, picks a branch by tag name, and
 * deletes each tag as it is consumed. Both directions share their position only through the
 * mutated buffer. Fields that decode does not recognise are passed to an optional
 * MarshallingListener or logged.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SpreadResponse;
import com.ixvalio.messages.structures.User;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLSpreadResponseCodec implements SpreadResponseCodec {

	private static final Logger log = LoggerFactory.getLogger(XMLSpreadResponseCodec.class);
	/**
	 * Used to look up codecs by numeric type (all of encode, and the plain tags in decode) and by
	 * simple class name (typed tags and markups).
	 */
	protected CodecFactory codecFactory;
	/**
	 * Supplies the empty SpreadResponse that decode fills in.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * May be null, as with the two-argument constructor; decode then logs unknown fields and skips
	 * them.
	 */
	protected MarshallingListener listener;

	public XMLSpreadResponseCodec(CodecFactory codecFactory,STObjectFactory objectFactory) {
		
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	/**
	 * Unlike the setters, the constructors store their arguments without null checks.
	 */
	public XMLSpreadResponseCodec(CodecFactory codecFactory,STObjectFactory objectFactory,MarshallingListener listener) {
		
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
	
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {

		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		else {
		this.codecFactory = codecFactory;
		}	
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		

		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		else {
			this.objectFactory = objectFactory;
		}	

	}

	@Override
	public void encode(SpreadResponse spreadResponse,Object buffer) throws MarshallingException {
		
		if (buffer  instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			if (spreadResponse != null ) {
				SecurityDefinition securityDefinition = spreadResponse.getSecurityDefinition();
				if (securityDefinition != null) {
					short securityDefinitionCodecType = securityDefinition.getCodecType();
					// The codec is chosen by the element's own codec type; if the factory has
					// none, the whole element is omitted from the output.
					Codec<MessageElement> codec = codecFactory.getCodecByType(securityDefinitionCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						
						// The plain tag is written only when the codec handles SecurityDefinition
						// itself. Otherwise the codec's class name goes in a type attribute, e.g.
						// a codec class FooDef gives <SecurityDefinition type="FooDef">, so that
						// decode can find that codec by name.
						if (className.equals("SecurityDefinition")) {
							buff.append("<SecurityDefinition>");
							codec.encode(securityDefinition, buff);
							buff.append("</SecurityDefinition>");
						}
						else {
							
							buff.append("<SecurityDefinition type=\"" + className + "\">");
							codec.encode(securityDefinition, buff);
							buff.append("</SecurityDefinition>");
						}			
					}
				}
				List<Price> markUps = spreadResponse.getMarkUps();
				// size() is called directly, so the list must be non-null; an empty list writes no
				// MarkUps element at all.
				int messageEltsNb =  markUps.size();
				if (messageEltsNb > 0) {
					buff.append("<MarkUps>");
					for (int i=0;i<messageEltsNb;i++) {
						short markUpCodecType = markUps.get(i).getCodecType();
						Codec<MessageElement> markUpCodec = codecFactory.getCodecByType(markUpCodecType);
						if (markUpCodec != null) {
							// Each markup is wrapped in a tag named after its codec's class, which
							// decode later passes to getCodecByName; markups without a codec are
							// dropped.
							String localType = markUpCodec.getRelativeClass().getSimpleName();
							buff.append("<" + localType + ">");
							markUpCodec.encode(markUps.get(i), buff);
							buff.append("</" + localType + ">");
						}
					}
					buff.append("</MarkUps>");
				}
				
				User sender = spreadResponse.getSender();
				if (sender != null) {
					short senderCodecType = sender.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(senderCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						
						if (className.equals("User")) {
							buff.append("<Sender>");
							codec.encode(sender, buff);
							buff.append("</Sender>");
						}
						else {
							
							buff.append("<Sender type=\"" + className + "\">");
							codec.encode(sender, buff);
							buff.append("</Sender>");
						}			
					}
				}
				User observer = spreadResponse.getObserver();
				if (observer != null) {
					short observerCodecType = observer.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(observerCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						
						if (className.equals("User")) {
							buff.append("<Observer>");
							codec.encode(observer, buff);
							buff.append("</Observer>");
						}
						else {
							
							buff.append("<Observer type=\"" + className + "\">");
							codec.encode(observer, buff);
							buff.append("</Observer>");
						}			
					}
				}
				// Custom fields are written after every standard field, so decode's main loop can
				// stop when it reaches the first custom tag.
				encodeCustomFields(spreadResponse,buff);
				
			}
			
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
		
	}

	@Override
	public SpreadResponse decode(Object buffer,Object context) throws MarshallingException {

		if (buffer  instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			SpreadResponse res = objectFactory.newSpreadResponse();
			String relativeName = "SpreadResponse";
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			
			
			String readField = "";
			String pattern = null;
			try {
			while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
				// Takes the text from index 1 to the first '>', so the buffer must start with '<';
				// "<Sender>..." gives "Sender". This step does not remove the tag; each branch
				// does.
				readField = buff.substring(1, buff.indexOf(">"));
				if (readField.equals("SecurityDefinition")) {
						
						pattern = "<SecurityDefinition>";
						// Deletes through the opening tag so the nested codec starts at the
						// element's content.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						// A fixed type code selects the codec, and its result is cast to
						// SecurityDefinition.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)4);
						res.setSecurityDefinition((SecurityDefinition) codec.decode(buff,readField));
						pattern = "</SecurityDefinition>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
				}
				else if (readField.startsWith("SecurityDefinition type=")) {
					pattern = "type=";
					// For SecurityDefinition type="X", name is the text before the space in front
					// of "type=", and the type is the text between the quotes, run through
					// XMLProtocolUtil.getType.
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								// Looks up the setter by reflection as "set" plus the tag name.
								// Any decoding or invocation exception is logged and dropped, and
								// the closing tag below is still skipped.
								Method[] methods = res.getClass().getMethods();
								for (Method method: methods)
									if (method.getName().equals("set" + name)) {
										Object obj = codec.decode(buff,name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
							
						}
						// Runs even when no codec was found, so the element's whole content is
						// discarded.
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length())		;
					}
						
				}
				else if (readField.equals("MarkUps")) {
					pattern = "<MarkUps>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					boolean hasNext = true;
					List<Price> elementList = new ArrayList<Price>();
					String localField = "";
					// Reads child tags until "/MarkUps". Each tag name goes through getType and is
					// used as a codec name; children without a codec are skipped.
					while (hasNext) {
						localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
						if (!localField.equals("/MarkUps")) {
							pattern = "<" + localField + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							Codec<MessageElement> c = codecFactory.getCodecByName(localField);
							
							if (c != null) {
								Object addedValue = c.decode(buff,localField);
								elementList.add((Price) XMLProtocolUtil.getUnwrappedField(addedValue));
							}
							pattern = "</" + localField + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							
						}
						else {
							hasNext=false;
						}
					}
					// Always sets a new list, even an empty one.
					res.setMarkUps(elementList);
					pattern = "</MarkUps>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				}
				else if (readField.equals("Sender")) {
						pattern = "<Sender>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Sender and Observer both use this fixed type code, and the result is
						// cast to User.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)25);
						res.setSender((User) codec.decode(buff,readField));
						pattern = "</Sender>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
				}
				else if (readField.startsWith("Sender type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods)
									if (method.getName().equals("set" + name)) {
										Object obj = codec.decode(buff,name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
							
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
								
				}
				else if (readField.equals("Observer")) {
						pattern = "<Observer>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)25);
						res.setObserver((User) codec.decode(buff,readField));
						pattern = "</Observer>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
				}
				else if (readField.startsWith("Observer type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods)
									if (method.getName().equals("set" + name)) {
										Object obj = codec.decode(buff,name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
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
					// Any other tag with a type attribute and no "custom" in it is decoded by the
					// named codec and stored with forceCustomField under the tag name.
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							Object cf = codec.decode(buff,name);
							res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
					//Unknown field: hand its raw value to the listener if there is one, otherwise just log and skip it
						pattern =  "</" + readField + ">";
						if (listener != null) {
							pattern = "<" + readField + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							pattern = "</" + readField + ">";
							// The value is the raw, undecoded text between the opening and closing
							// tags. UnknownField is labelled with the simple name of the first
							// interface of res's runtime class.
							String value =  buff.substring(0, buff.indexOf(pattern));
							UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(),readField,value);
							listener.onUnknownField(res, readField, uf);
						}
						else {
							log.warn("Field " + readField + " has been removed from SpreadResponse" );
						}
						pattern =  "</" + readField + ">";
						// Skips through the closing tag in both paths; with a listener the content
						// has already been read up to that tag.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (!readField.equals(("/" + relativeName)) && !readField.equals("/custom") && (readField.indexOf("custom type=") < 0)) {
						log.error("Unexpected read field " + readField + " has been removed from SpreadResponse");
						break;
					}
						
				}
			}
			// Runs only after the standard fields have been consumed, starting from wherever the
			// loop stopped.
			decodeCustomFields(res, buff);
			return res;			
			}
		catch (StringIndexOutOfBoundsException e) {
			return res;
		}
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(SpreadResponse spreadResponse, Object buffer) throws MarshallingException  {
		// Delegates entirely to XMLProtocolUtil, passing the factory so custom values get their
		// own codecs.
		XMLProtocolUtil.encodeCustomFields(spreadResponse, buffer, codecFactory);

		
	}

	@Override
	public void decodeCustomFields(SpreadResponse spreadResponse, Object buff) throws MarshallingException {
		// A buffer that is not a StringBuilder is ignored here, while encode and decode throw for
		// it.
		if (buff  instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(spreadResponse, (StringBuilder) buff, codecFactory);
			
		}

	}

	@Override
	public Class<SpreadResponse> getRelativeClass() {

		// The same method this codec calls on nested codecs to name tags; here it reports
		// SpreadResponse.
		return SpreadResponse.class;
	}

}
