/*
 * Writes an RPCRequest as XML-like text into a StringBuilder and parses it back, field by field:
 * routing, request ID, bean name, method, an argument list, then custom fields. Each field is
 * written by a codec taken from the shared CodecFactory. When that codec's class name differs from
 * the element name, the class name goes into a type attribute, and decoding uses it to look the
 * codec up by name. Decoding consumes the buffer from the front, so each branch must delete
 * through its closing tag before the next tag is read. Custom fields are handled last in both
 * directions, through XMLProtocolUtil.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.RPCRequestID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.RPCRequest;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of RPCRequestCodec for XML protocol.
 *
 */
public class XMLRPCRequestCodec implements RPCRequestCodec {

	/**
	 * Supplies the per-field codecs for both encode and decode, looked up by numeric type or by
	 * class name.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Creates the empty RPCRequest that decode fills in.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Optional; when null, decode only logs a warning for an unrecognised plain element instead of
	 * reporting it as an UnknownField.
	 */
	protected MarshallingListener listener;
	
	private static final Logger log = LoggerFactory.getLogger(XMLRPCRequestCodec.class);

	/**
	 * Creates an XML codec with the specified codec factory and object factory
	 * @param codecFactory the given codec factory
	 * @param objectFactory the given object factory
	 */
	public XMLRPCRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		// Unlike the setters, the constructors store their arguments without a null check, and the
		// listener stays null in this form.
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	/**
	 * Creates an XML codec with the specified codec factory, object factory and MarshallingListener
	 * @param codecFactory the given codec factory
	 * @param objectFactory the given object factory
	 * @param listener the given listener
	 */
	public XMLRPCRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/**
	 * Sets the given codec factory
	 * @throws IllegalArgumentException When codec factory is null
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		// A null factory is rejected here, so a later encode or decode does not reach a null
		// factory through this setter.
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/**
	 * Sets the given object factory
	 * @throws IllegalArgumentException When object factory is null
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void encode(RPCRequest rPCRequest, Object buffer) throws MarshallingException {
		// Only a StringBuilder is accepted; any other buffer type ends in
		// IllegalArgumentException, while a null request appends nothing.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			if (rPCRequest != null) {
				MessageRouting messageRouting = rPCRequest.getMessageRouting();
				if (messageRouting != null) {
					short codecType = messageRouting.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					// A field whose type has no registered codec is left out of the output
					// entirely.
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// When the codec's simple class name matches the element name, a plain tag
						// is written. Otherwise, for example with a codec class named XRouting,
						// the output is <MessageRouting type="XRouting">…</MessageRouting>, which
						// decode routes to its "MessageRouting type=" branch.
						if (className.equals("MessageRouting")) {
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
				RPCRequestID rPCRequestID = rPCRequest.getRPCRequestID();
				if (rPCRequestID != null) {
					short codecType = rPCRequestID.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("RPCRequestID")) {
							buff.append("<RPCRequestID>");
							codec.encode(rPCRequestID, buff);
							buff.append("</RPCRequestID>");
						} else {
							buff.append("<RPCRequestID type=\"" + className + "\">");
							codec.encode(rPCRequestID, buff);
							buff.append("</RPCRequestID>");
						}
					}
				}
				String beanName = rPCRequest.getBeanName();
				if (beanName != null) {
					// Bean name and method are plain strings, wrapped in a StringField so that the
					// codec registered under type 212 can write them; decode reads them back with
					// the same type.
					short codecType = 212;
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					StringField beanNameField = StringField.createStringField(beanName);
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("StringField")) {
						buff.append("<BeanName>");
						codec.encode(beanNameField, buff);
						buff.append("</BeanName>");
					} else {
						buff.append("<BeanName type=\"" + className + "\">");
						codec.encode(beanNameField, buff);
						buff.append("</BeanName>");
					}
				}
				String method = rPCRequest.getMethod();
				if (method != null) {
					short codecType = 212;
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					StringField methodField = StringField.createStringField(method);
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("StringField")) {
						buff.append("<Method>");
						codec.encode(methodField, buff);
						buff.append("</Method>");
					} else {
						buff.append("<Method type=\"" + className + "\">");
						codec.encode(methodField, buff);
						buff.append("</Method>");
					}
				}
				List<Object> arguments = rPCRequest.getArguments();
				int messageEltsNb = arguments.size();
				// An empty argument list writes no Arguments element at all, so on decode the
				// request's arguments are not set.
				if (messageEltsNb > 0) {
					buff.append("<Arguments>");
					for (int i = 0; i < messageEltsNb; i++) {
						Object element = arguments.get(i);
						XMLProtocolUtil.encodeObject(element, buff, codecFactory);
					}
					buff.append("</Arguments>");
				}
				// Custom fields are appended after every fixed field, because decode's loop stops
				// at the first custom tag and leaves the rest to decodeCustomFields.
				encodeCustomFields(rPCRequest, buff);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public RPCRequest decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// Starts from a fresh request from the object factory; any field not found in the
			// buffer keeps whatever value that factory gives it.
			RPCRequest res = objectFactory.newRPCRequest();
			String relativeName = "RPCRequest";
			// A String context replaces the closing tag that ends parsing. For example, the
			// context "Req" makes the loop stop at </Req> instead of </RPCRequest>.
			if (context != null && (context instanceof String)) {
				relativeName = (String) context;
			}
			String pattern = null;
			try {
				String readField = "";
				// The loop ends at the enclosing closing tag, at </custom>, or at an opening tag
				// containing "custom type=", leaving custom fields for decodeCustomFields.
				while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
					// Takes the text between the buffer's first character and the first '>' as the
					// current tag. For example, "<Method>run</Method>" gives "Method". This relies
					// on the buffer starting at a tag.
					readField = buff.substring(1, buff.indexOf(">"));
					if (readField.equals("MessageRouting")) {
						pattern = "<MessageRouting>";
						// Removes everything through the opening tag so that the codec sees only
						// the element's content.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
						res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
						pattern = "</MessageRouting>";
						// Drops the closing tag, plus anything the codec left before it, so the
						// next iteration starts at the next tag.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("MessageRouting type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							// For readField MessageRouting type="XRouting", name is
							// "MessageRouting" (the text before the space), and the quoted value
							// XRouting (without its quotes) is passed to XMLProtocolUtil.getType
							// to pick the codec by name.
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// Finds the setter named "set" plus the element name by
									// reflection and calls it with the unwrapped decoded value. If
									// no setter matches, the content is not decoded but is still
									// skipped below. Any exception from decoding or the call is
									// logged, and parsing goes on.
									for (Method method : res.getClass().getMethods()) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							// The element is skipped through its closing tag even when no codec or
							// setter was found, so parsing stays aligned.
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("RPCRequestID")) {
						pattern = "<RPCRequestID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 333);
						// The request ID codec removes the content up to, but not including, its
						// closing tag, which the next delete then consumes.
						res.setRPCRequestID((RPCRequestID) codec.decode(buff, readField));
						pattern = "</RPCRequestID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("RPCRequestID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : res.getClass().getMethods()) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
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
					} else if (readField.equals("BeanName")) {
						pattern = "<BeanName>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
						// The codec returns a StringField, and only its string value is stored on
						// the request.
						res.setBeanName(((StringField) codec.decode(buff, readField)).getValue());
						pattern = "</BeanName>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("BeanName type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : res.getClass().getMethods()) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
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
					} else if (readField.equals("Method")) {
						pattern = "<Method>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
						res.setMethod(((StringField) codec.decode(buff, readField)).getValue());
						pattern = "</Method>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("Method type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : res.getClass().getMethods()) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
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
					} else if (readField.equals("Arguments")) {
						pattern = "<Arguments>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						boolean hasNext = true;
						List<Object> elementList = new ArrayList<Object>();
						String localField = "";
						while (hasNext) {
							// Reads each child tag of Arguments, passes it through
							// XMLProtocolUtil.getType, and decodes one object per tag until it
							// reaches </Arguments>. Elements are added in document order, so
							// argument order is kept.
							localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
							if (!localField.equals("/Arguments")) {
								pattern = "<" + localField + ">";
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
								elementList.add(XMLProtocolUtil.decodeObject(localField, buff, codecFactory));
							} else {
								hasNext = false;
							}
						}
						// An Arguments element with no children still sets an empty list.
						res.setArguments(elementList);
						pattern = "</Arguments>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else {
						// Any other tag of the form Name type="T" that does not mention custom
						// becomes a forced custom field named Name, decoded by the codec
						// registered as T.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<? extends MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								@SuppressWarnings("unchecked")
								Object cf = ((Codec<MessageElement>) codec).decode(buff, name);
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else {
							// A plain tag that is neither a closing tag nor a custom marker is
							// unknown to this codec. With a listener, its raw text between the
							// tags is reported as an UnknownField labelled with the simple name of
							// the request class's first interface. Without one, a warning is
							// logged. In both cases the element is skipped through its closing
							// tag.
							if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
								pattern = "</" + readField + ">";
								if (listener != null) {
									pattern = "<" + readField + ">";
									buff.delete(0, buff.indexOf(pattern) + pattern.length());
									pattern = "</" + readField + ">";
									String value = buff.substring(0, buff.indexOf(pattern));
									UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
									listener.onUnknownField(res, readField, uf);
								} else {
									log.warn("Field " + readField + " has been removed from RPCRequest");
								}
								pattern = "</" + readField + ">";
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
							} else {
								// A closing tag or custom marker that does not end the loop is
								// logged, and parsing stops there, leaving the rest of the buffer
								// to the custom-field pass.
								if (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
									log.error("Unexpected read field " + readField + " has been removed from RPCRequest");
									break;
								}
							}
						}
					}
				}
				// Runs after the fixed fields, on whatever the loop left at the front of the
				// buffer.
				decodeCustomFields(res, buff);
			} catch (StringIndexOutOfBoundsException e) {
			}
			// When parsing runs off the end of the buffer, the StringIndexOutOfBoundsException is
			// caught and ignored, so the request is returned with the fields decoded so far.
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void encodeCustomFields(RPCRequest rPCRequest, Object buffer) throws MarshallingException {
		// Buffer type checks for custom fields are left to XMLProtocolUtil; encode has already
		// checked for a StringBuilder before it calls this.
		XMLProtocolUtil.encodeCustomFields(rPCRequest, buffer, codecFactory);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void decodeCustomFields(RPCRequest rPCRequest, Object buff) throws MarshallingException {
		if (buff instanceof StringBuilder) {
			// Unlike encode and decode, a buffer of any other type is silently ignored here rather
			// than rejected.
			XMLProtocolUtil.decodeCustomObject(rPCRequest, (StringBuilder) buff, codecFactory);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<RPCRequest> getRelativeClass() {
		return RPCRequest.class;
	}

}
