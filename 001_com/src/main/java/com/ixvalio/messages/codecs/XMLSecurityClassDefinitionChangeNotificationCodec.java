/*
 * Converts a security class definition change notification to and from XML-like text held in a
 * StringBuilder. `encode` writes the routing, definition and change action elements in that order
 * and then the custom fields. It hands each element to a codec chosen by that element's codec
 * type. `decode` consumes the buffer from the front: it reads one tag, dispatches on it, and
 * deletes what it handled until an end marker appears. It then passes the rest to custom-field
 * decoding. Both directions need `codecFactory`; decoding also needs `objectFactory`, while
 * `listener` is optional.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.SecurityClassDefinitionChangeAction;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityClassDefinitionChangeNotification;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @see STObjectFactory
 * @see CodecFactory
 */
public class XMLSecurityClassDefinitionChangeNotificationCodec 
				implements SecurityClassDefinitionChangeNotificationCodec {
	
	/** Used to log debug and error messages in this class */
    private static final Logger log = LoggerFactory.getLogger(XMLSecurityClassDefinitionChangeNotificationCodec.class);
    
	/**
	 * The constructors accept null factories and only the setters check for null, so an unset
	 * factory fails only when `encode` or `decode` uses it.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	/**
	 * When null, unknown plain tags are logged as warnings and skipped instead of being reported.
	 */
	protected MarshallingListener listener;
	
	public XMLSecurityClassDefinitionChangeNotificationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	public XMLSecurityClassDefinitionChangeNotificationCodec(CodecFactory codecFactory, 
			STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
	
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * A null notification writes nothing and a null child element is skipped. `decode` accepts the
	 * child elements in any order.
	 */
	public void encode(SecurityClassDefinitionChangeNotification securityClassDefinitionChangeNotification, Object buffer)
			throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder)buffer;
			if(securityClassDefinitionChangeNotification != null) {
				MessageRouting messageRouting = securityClassDefinitionChangeNotification.getMessageRouting();
				if(messageRouting != null) {
					short messageRoutingCodecType = messageRouting.getCodecType();
					// The codec is looked up by the element's own codec type, so a specialised
					// element gets its own codec. If no codec is found, the element is silently
					// left out of the output.
					Codec<MessageElement> codec = codecFactory.getCodecByType(messageRoutingCodecType);
					
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// An element handled by a codec for another class, say simple name X, is
						// written as `<MessageRouting type="X">`. The closing tag stays plain, so
						// the decoder can always find it by element name.
						if(className.equals("MessageRouting")) {
							buff.append("<MessageRouting>");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						} else {
							buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						}
					}
				}
				SecurityClassDefinition securityClassDefinition = securityClassDefinitionChangeNotification.getSecurityClassDefinition();
				if(securityClassDefinition != null) {
					short securityClassDefinitionCodecType = securityClassDefinition.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(securityClassDefinitionCodecType);
					
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("SecurityClassDefinition")) {
							buff.append("<SecurityClassDefinition>");
							codec.encode(securityClassDefinition, buff);
							buff.append("</SecurityClassDefinition>");
						} else {
							buff.append(new StringBuilder("<SecurityClassDefinition type=\"").append(className).append("\">").toString());
							codec.encode(securityClassDefinition, buff);
							buff.append("</SecurityClassDefinition>");
						}
					}
				}
				SecurityClassDefinitionChangeAction changeAction = securityClassDefinitionChangeNotification.getSecurityClassDefinitionChangeAction();
				if(changeAction != null) {
					short changeActionCodecType = changeAction.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(changeActionCodecType);
					
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("SecurityClassDefinitionChangeAction")) {
							buff.append("<SecurityClassDefinitionChangeAction>");
							codec.encode(changeAction, buff);
							buff.append("</SecurityClassDefinitionChangeAction>");
						} else {
							buff.append(new StringBuilder("<SecurityClassDefinitionChangeAction type=\"").append(className).append("\">").toString());
							codec.encode(changeAction, buff);
							buff.append("</SecurityClassDefinitionChangeAction>");
						}
					}
				}
				// Custom fields come after the standard elements, which is where `decode` hands
				// the remaining text to `decodeCustomFields`.
				encodeCustomFields(securityClassDefinitionChangeNotification, buff);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public SecurityClassDefinitionChangeNotification decode(Object buffer, Object context)
			throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder)buffer;
			
			// The result exists before parsing starts, so a parse that stops early still returns
			// the fields read so far.
			SecurityClassDefinitionChangeNotification res = objectFactory.newSecurityClassDefinitionChangeNotification();
			
			// A string context replaces the expected closing tag name, which lets this codec
			// decode a notification nested under a different element name.
			String relativeName = "SecurityClassDefinitionChangeNotification";
			if (context != null && context instanceof String) 
				relativeName = (String)context;
			
			String pattern = null;
			
			try {
				
				String readField = "";
				// The loop stops when it reads the enclosing closing tag, a `/custom` tag, or a
				// tag carrying `custom type=`. The buffer then starts with that tag.
				while (!readField.equals(new StringBuilder("/").append(relativeName).toString()) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
					// The tag text is taken between index 1, just past '<', and the first '>'. For
					// example, `<MessageRouting>...` gives "MessageRouting". If there is no '>',
					// `substring(1, -1)` throws, and the catch below ends the decode.
					readField = buff.substring(1, buff.indexOf(">"));
					
					if(readField.equals("MessageRouting")) {
						pattern = "<MessageRouting>";
						// Deleting through the opening tag leaves the buffer at the child's
						// content. The child codec is found by a fixed type and gets the tag name
						// as context so it stops at the matching closing tag.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)6);
						res.setMessageRouting((MessageRouting)codec.decode(buff, readField));
						
						pattern = "</MessageRouting>";
						// Child codecs may leave their closing tag, as the change action codec
						// does, so everything through it is deleted here.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if(readField.startsWith("MessageRouting type=")) {
						pattern = "type=";
						// For `MessageRouting type="X"`, `pos` is 15 and `name` is `substring(0,
						// 14)`, giving "MessageRouting". The attribute runs from `pos + 6` to
						// `length - 1`, which drops the quotes and leaves X for
						// `XMLProtocolUtil.getType`.
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0,buff.indexOf(">") + 1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								// TODO look to fix that approach
								try {
									// The setter is found by the name "set" plus the tag name, and
									// the first match is called with the unwrapped decoded value.
									// If no setter matches, nothing is decoded and the closing-tag
									// deletion below skips the content. Any exception is only
									// logged, so parsing goes on with the field unset.
									Method[] methods = res.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals(new StringBuilder("set").append(name).toString())) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch(Exception e) {
									log.error(e.getMessage());
								}
							}
							
							// This deletes through the plain closing tag, whether or not the codec
							// consumed it.
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("SecurityClassDefinition")) {
						pattern = "<SecurityClassDefinition>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// The untyped tag uses a fixed codec type, with the same delete, decode
						// and delete steps as the routing element.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)5);
						res.setSecurityClassDefinition((SecurityClassDefinition)codec.decode(buff, readField));
						
						pattern = "</SecurityClassDefinition>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if(readField.startsWith("SecurityClassDefinition type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0,buff.indexOf(">") + 1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								// TODO look to fix that approach
								try {
									Method[] methods = res.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals(new StringBuilder("set").append(name).toString())) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch(Exception e) {
									log.error(e.getMessage());
								}
							}
							
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("SecurityClassDefinitionChangeAction")) {
						pattern = "<SecurityClassDefinitionChangeAction>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// The untyped change action tag uses a fixed codec type. Its codec reads
						// one character without consuming it, so the deletion below removes the
						// value and closing tag.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)367);
						res.setSecurityClassDefinitionChangeAction((SecurityClassDefinitionChangeAction)codec.decode(buff, readField));
						
						pattern = "</SecurityClassDefinitionChangeAction>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if(readField.startsWith("SecurityClassDefinitionChangeAction type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0,buff.indexOf(">") + 1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								// TODO look to fix that approach
								try {
									Method[] methods = res.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals(new StringBuilder("set").append(name).toString())) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch(Exception e) {
									log.error(e.getMessage());
								}
							}
							
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else {
						// Any other typed tag is a custom field unless "custom" appears anywhere
						// in it. It is decoded by the named type and stored with
						// `forceCustomField` under the tag name.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0,buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								Object customField = codec.decode(buff, name);
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(customField));
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							if(listener != null) {
								pattern = new StringBuilder("<").append(readField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
								pattern = new StringBuilder("</").append(readField).append(">").toString();
								String value = buff.substring(0, buff.indexOf(pattern));
								// The owner name is the simple name of the first interface that
								// the result's class implements, so that class must implement at
								// least one interface.
								UnknownField unknownField = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
								listener.onUnknownField(res, readField, unknownField);
							} else {
								log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from SecurityClassDefinitionChangeNotification").toString());
							}
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else if(readField.equals(new StringBuilder("/").append(relativeName).toString()) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0) {
							// do nothing expected end of tag
						} else {
							// Any other tag, such as a stray closing tag, ends the loop without
							// consuming anything. Custom-field decoding then starts at that point.
							log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from SecurityClassDefinitionChangeNotification").toString());
							break;
						}
					}
				}
	
				// The enclosing closing tag is not deleted here; it stays in the buffer for
				// whatever decodes next.
				decodeCustomFields(res, buff);
			} catch(StringIndexOutOfBoundsException e) {
				// do nothing
			}
			
			// This may be a partial result if an index error cut the parse short.
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public void encodeCustomFields(SecurityClassDefinitionChangeNotification securityClassDefinitionChangeNotification,
			Object buff) throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(securityClassDefinitionChangeNotification, buff, codecFactory);
	}

	/**
	 * A buffer that is not a StringBuilder is silently ignored here, whereas `encode` and `decode`
	 * throw for one.
	 */
	public void decodeCustomFields(SecurityClassDefinitionChangeNotification securityClassDefinitionChangeNotification, Object buff) throws MarshallingException {
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(securityClassDefinitionChangeNotification, (StringBuilder)buff, codecFactory);
		}
	}

	/**
	 * Parent encoders compare this class's simple name with the element name to decide whether to
	 * add a `type` attribute.
	 */
	public Class<SecurityClassDefinitionChangeNotification> getRelativeClass() {
		return SecurityClassDefinitionChangeNotification.class;
	}


}
