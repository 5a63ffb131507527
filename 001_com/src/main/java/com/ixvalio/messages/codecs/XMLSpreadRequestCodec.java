/*
 * Converts a SpreadRequest to and from XML-style text held in a StringBuilder. encode appends one
 * wrapper tag for each child that is present (SecurityDefinition, Observer, Order), lets the
 * CodecFactory's codec for that child write the body, and then appends custom fields. decode
 * consumes the buffer from the front one tag at a time until it reaches the closing tag named by
 * the context or a custom section. Known tags go to codecs, typed tags go to setters or custom
 * fields, and other plain tags go to the optional MarshallingListener. Both directions reject any
 * buffer that is not a StringBuilder.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SpreadRequest;
import com.ixvalio.messages.structures.User;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLSpreadRequestCodec implements SpreadRequestCodec {
	
	private static final Logger log = LoggerFactory.getLogger(XMLSpreadRequestCodec.class);
	
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	
	/**
	 * Optional. When it is null, decode only logs a warning for unrecognised plain tags instead of
	 * handing their text to a listener.
	 */
	protected MarshallingListener listener;
	
	/**
	 * The listener stays null here. Unlike the setters, neither constructor rejects null
	 * factories.
	 */
	public XMLSpreadRequestCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	public XMLSpreadRequestCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory,
			MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
	
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}
	
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}
	
	@Override
	public void encode(final SpreadRequest spreadRequest, final Object buffer) throws MarshallingException {
		// A wrong buffer type raises an unchecked IllegalArgumentException, not a
		// MarshallingException.
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		
		StringBuilder buff = (StringBuilder)buffer;
		String className;
		
		// A null request appends nothing at all, not even custom fields.
		if (spreadRequest != null) {
			// element: secDef
			final SecurityDefinition securityDefinition = spreadRequest.getSecurityDefinition();
			if (securityDefinition != null) {
				final short codecType = securityDefinition.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				// A child whose codec type has no registered codec is skipped without error, so it
				// is absent from the output.
				if (codec != null) {
					className = codec.getRelativeClass().getSimpleName();
					// The type attribute is written only when the codec's relative class has
					// another simple name. For example, a codec for class Foo yields
					// <SecurityDefinition type="Foo">, which decode resolves again through
					// getCodecByName.
					if (className.equals("SecurityDefinition")) {
						buff.append("<SecurityDefinition>");
						codec.encode(securityDefinition, buff);
						buff.append("</SecurityDefinition>");
					} else {
						buff.append(new StringBuilder().append("<SecurityDefinition type=\"").append(className).append("\">").
								toString());
						codec.encode(securityDefinition, buff);
						buff.append("</SecurityDefinition>");
					}
				}
			}
			// element: observer
			final User observer = spreadRequest.getObserver();
			if (observer != null) {
				final short observerCodecType = observer.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(observerCodecType);
				if (codec != null) {
					className = codec.getRelativeClass().getSimpleName();
					if (className.equals("User")) {
						buff.append("<Observer>");
						codec.encode(observer, buff);
						buff.append("</Observer>");
					} else {
						buff.append(new StringBuilder().append("<Observer type=\"").append(className).append("\">").toString());
						codec.encode(observer, buff);
						buff.append("</Observer>");
					}
				}
			}
			// element: order
			final Order order = spreadRequest.getOrder();
			if (order != null) {
				final short orderCodecType = order.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(orderCodecType);
				if (codec != null) {
					className = codec.getRelativeClass().getSimpleName();
					if (className.equals("Order")) {
						buff.append("<Order>");
						codec.encode(order, buff);
						buff.append("</Order>");
					} else {
						buff.append(new StringBuilder().append("<Order type=\"").append(className).append("\">").toString());
						codec.encode(order, buff);
						buff.append("</Order>");
					}
				}
			}
			// Custom fields come after the three children, so decode meets them last, where its
			// loop stops.
			encodeCustomFields(spreadRequest, buff);
		}
	}
	
	@Override
	public SpreadRequest decode(final Object buffer, final Object context) throws MarshallingException {
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		
		StringBuilder buff = (StringBuilder)buffer;
		// The result is created before parsing so that a partly filled object can be returned if
		// parsing fails.
		SpreadRequest res = objectFactory.newSpreadRequest();
		String relativeName = "SpreadRequest";
		// The context names the closing tag that ends this element. For example, "Spread" makes
		// the loop stop at "</Spread>" instead of "</SpreadRequest>".
		if (context != null && context instanceof String) {
			relativeName = (String)context;
		}
		String name;
		String pattern = null;
		
		try {
			String readField = "";
			// The loop also stops at "/custom" or at any tag containing "custom type=". The
			// terminating tag is never deleted, so it stays in the buffer for decodeCustomFields
			// and the caller.
			while (!readField.equals(new StringBuilder().append("/").append(relativeName).toString()) &&
					!readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
				// The buffer must start with '<'. With no '>' left, indexOf gives -1 and substring
				// throws StringIndexOutOfBoundsException, which the outer catch handles.
				readField = buff.substring(1, buff.indexOf(">"));
				
				if (readField.equals("SecurityDefinition")) {
					pattern = "<SecurityDefinition>";
					buff.delete(0, buff.indexOf(pattern)+pattern.length());
					// The fixed codec type number passed here must match the codec that encode
					// used for an untyped SecurityDefinition.
					Codec<MessageElement> codec = this.codecFactory.getCodecByType((short)4);
					res.setSecurityDefinition((SecurityDefinition)codec.decode(buff, readField));
					pattern = "</SecurityDefinition>";
					buff.delete(0, buff.indexOf(pattern)+pattern.length());
				} else if (readField.startsWith("SecurityDefinition type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						// For the tag text Order type="Foo", pos is 6, name becomes "Order" (the
						// space before "type=" is dropped), and the substring from index 12 to
						// length-1 is Foo without its quotes.
						name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring((pos+pattern.length()+1), readField.length()-1));
						// Removes the opening tag, so the codec starts at the element body.
						buff.delete(0, buff.indexOf(">")+1);
						Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								// The child is decoded only when the runtime class has a public
								// method named "set" plus the tag name. Without one, the body is
								// left for the delete below to skip. Exceptions from decode or
								// invoke are logged and swallowed, and decoding continues.
								for (Method method : res.getClass().getMethods()) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						// Skips past the matching closing tag, whether or not the body was
						// consumed.
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					}
				} else if (readField.equals("Observer")) {
					pattern = "<Observer>";
					buff.delete(0, buff.indexOf(pattern)+pattern.length());
					// The Observer counterpart of the fixed SecurityDefinition lookup, using its
					// own codec type number.
					Codec<MessageElement> codec = this.codecFactory.getCodecByType((short)25);
					res.setObserver((User)codec.decode(buff,readField));
					pattern = "</Observer>";
					buff.delete(0, buff.indexOf(pattern)+pattern.length());
				} else if (readField.startsWith("Observer type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring((pos+pattern.length()+1), readField.length()-1));
						buff.delete(0, buff.indexOf(">")+1);
						Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								for (Method method : res.getClass().getMethods()) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					}
				} else if (readField.equals("Order")) {
					pattern = "<Order>";
					buff.delete(0, buff.indexOf(pattern)+pattern.length());
					// The Order counterpart of the fixed codec type lookups above.
					Codec<MessageElement> codec = this.codecFactory.getCodecByType((short)12);
					res.setOrder((Order)codec.decode(buff, readField));
					pattern = "</Order>";
					buff.delete(0, buff.indexOf(pattern)+pattern.length());
				} else if (readField.startsWith("Order type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring((pos+pattern.length()+1), readField.length()-1));
						buff.delete(0, buff.indexOf(">")+1);
						Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								for (Method method : res.getClass().getMethods()) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					}
				} else {
					// Any other typed tag is stored as a custom field under its tag name instead
					// of going through a setter. Tags that mention "custom" are excluded here.
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom") < 0) {
						name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring((pos+pattern.length()+1), readField.length()-1));
						buff.delete(0, buff.indexOf(">")+1);
						Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
						if (codec != null) {
							Object cf = codec.decode(buff, name);
							res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
						}
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if (readField.indexOf("/") >= 0 || readField.indexOf("custom") >= 0) {
						// a closing or custom tag that does not end this element stops decoding
						if (!readField.equals(new StringBuilder().append("/").append(relativeName).toString()) &&
							!readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
							// Reached for a closing tag that does not end this element, such as
							// "/Foo" while relativeName is "SpreadRequest". Terminator tags skip
							// this block, so the while condition ends the loop.
							log.error(new StringBuilder().append("Unexpected read field ").append(readField).append(" has been removed from SpreadRequest").toString());
							break;
						}
					} else {
						// A plain tag with no type attribute that this codec does not know.
						pattern = new StringBuilder().append("</").append(readField).append(">").toString();
						if (this.listener != null) {
							pattern = new StringBuilder().append("<").append(readField).append(">").toString();
							buff.delete(0,buff.indexOf(pattern)+pattern.length());
							pattern = new StringBuilder().append("</").append(readField).append(">").toString();
							String value = buff.substring(0,buff.indexOf(pattern));
							// The owner name is taken from the first interface of the object that
							// objectFactory created, so that object must implement at least one
							// interface.
							UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
							this.listener.onUnknownField(res, readField, uf);
						} else {
							log.warn(new StringBuilder().append("Field ").append(readField).append(" has been removed from SpreadRequest").toString());
						}
						// The whole unknown element is removed in both branches, so parsing
						// continues with the next sibling.
						pattern = new StringBuilder().append("</").append(readField).append(">").toString();
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					}
				}
			}
			// check custom fields
			decodeCustomFields(res, buff);
			
		} catch (StringIndexOutOfBoundsException e) {
			// return what has been decoded so far
		}
		// After a StringIndexOutOfBoundsException, decodeCustomFields has been skipped and only
		// the fields read so far are set.
		return res;
	}
	
	@Override
	public void encodeCustomFields(final SpreadRequest spreadRequest, final Object buffer)
			throws MarshallingException {
		// The writing is delegated to XMLProtocolUtil, with this codec's factory used to resolve
		// the codecs for custom values.
		XMLProtocolUtil.encodeCustomFields(spreadRequest, buffer, this.codecFactory);
	}
	
	@Override
	public void decodeCustomFields(final SpreadRequest spreadRequest, final Object buff)
			throws MarshallingException {
		// A buffer of any other type is ignored without error, unlike encode and decode, which
		// throw.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(spreadRequest, (StringBuilder)buff, this.codecFactory);
		}
	}
	
	@Override
	public Class<SpreadRequest> getRelativeClass() {
		// Other codecs compare this class's simple name with the element's default name when they
		// decide whether to write a type attribute.
		return SpreadRequest.class;
	}
}
