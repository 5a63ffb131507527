/*
 * Converts an OrchestrationState to and from XML text in a StringBuilder. The XML is one
 * OrchestrationStateID element, optionally carrying a type attribute that names its codec's class,
 * followed by custom fields. decode reads tags from the front of the builder and relies on the ID
 * codec to stop at its closing tag, which this codec then deletes. Both factories must be set
 * before use, and the listener is optional.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrchestrationStateID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.OrchestrationState;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLOrchestrationStateCodec implements OrchestrationStateCodec {
	private static final Logger log = LoggerFactory.getLogger(XMLOrchestrationStateCodec.class);

	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	/**
	 * When this is null, decode logs an untyped unknown tag instead of reporting it.
	 */
	protected MarshallingListener listener;

	public XMLOrchestrationStateCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	public XMLOrchestrationStateCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/**
	 * @see com.ixvalio.messages.codecs.Codec#setCodecFactory(CodecFactory
	 *      codecFactory)
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	/**
	 * @see com.ixvalio.messages.codecs.Codec#setObjectFactory(STObjectFactory
	 *      objectFactory)
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	@Override
	public void encode(OrchestrationState orchestrationState, Object buffer) throws MarshallingException {
		// Any buffer other than a StringBuilder throws. A null state writes nothing.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			if (orchestrationState != null) {
				OrchestrationStateID orchestrationStateID = orchestrationState.getOrchestrationStateID();
				if (orchestrationStateID != null) {
					// The codec is chosen by the ID's own codec type. If no codec is registered
					// for that type, the element is left out entirely.
					short codecType = orchestrationStateID.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// A codec whose class is OrchestrationStateID gives a plain tag. A codec
						// for a class named Bar gives <OrchestrationStateID type="Bar">.
						if (className.equals("OrchestrationStateID")) {
							buff.append("<OrchestrationStateID>");
							codec.encode(orchestrationStateID, buff);
							buff.append("</OrchestrationStateID>");
						} else {
							buff.append("<OrchestrationStateID type=\"" + className + "\">");
							codec.encode(orchestrationStateID, buff);
							buff.append("</OrchestrationStateID>");
						}
					}
				}
				// Custom fields are appended after the ID element.
				encodeCustomFields(orchestrationState, buff);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * @see com.ixvalio.messages.codecs.Codec#decode(java.lang.Object,
	 *      java.lang.Object)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public OrchestrationState decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			OrchestrationState res = objectFactory.newOrchestrationState();
			String relativeName = "OrchestrationState";
			// A String context replaces the element name that ends the loop, so this codec can
			// decode a state nested under another tag name.
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			String pattern = null;
			try {
				String readField = "";
				// Ends at the enclosing closing tag or at a custom section. That tag stays in the
				// buffer for decodeCustomFields.
				while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && !(readField.indexOf("custom type=") >= 0)) {
					// Expects '<' at the front of the buffer. For example, <OrchestrationStateID>x
					// gives OrchestrationStateID.
					readField = buff.substring(1, buff.indexOf(">"));
					if (readField.equals("OrchestrationStateID")) {
						pattern = "<OrchestrationStateID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						@SuppressWarnings("rawtypes")
						Codec codec = codecFactory.getCodecByType((short) 298);
						// The ID codec consumes only the content and leaves the closing tag, which
						// the next two lines delete.
						res.setOrchestrationStateID((OrchestrationStateID) codec.decode(buff, readField));
						pattern = "</OrchestrationStateID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("OrchestrationStateID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && !(readField.indexOf("custom type=") >= 0)) {
							// Worked example: for OrchestrationStateID type="Bar", pos is 21, name
							// is OrchestrationStateID, and Bar without quotes goes to
							// XMLProtocolUtil.getType.
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							@SuppressWarnings("rawtypes")
							Codec codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// The first public method named "set" plus the tag name
									// receives the unwrapped value. Errors are logged and decoding
									// continues.
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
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
							// The closing tag is removed even when no codec or setter matched,
							// dropping the undecoded content.
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						// A typed tag that is not the ID and not a custom section becomes a custom
						// field through forceCustomField.
						if (pos > 0 && !(readField.indexOf("custom") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							@SuppressWarnings("rawtypes")
							Codec codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								Object cf = codec.decode(buff, name);
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else if (readField.indexOf("/") < 0 && !(readField.indexOf("custom") >= 0)) {
							pattern = "</" + readField + ">";
							if (listener != null) {
								pattern = "<" + readField + ">";
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
								pattern = "</" + readField + ">";
								String value = buff.substring(0, buff.indexOf(pattern));
								UnknownField uf = new UnknownField(res.getClass()
										.getInterfaces()[0].getSimpleName(), readField, value);

								listener.onUnknownField(res, readField , uf);
							} else {
								log.warn("Field " + readField + " has been removed from OrchestrationState");
							}
							pattern = "</" + readField + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else if (!readField.equals("/" + relativeName) && !readField.equals("/custom") && !(readField.indexOf("custom type=") >= 0)) {
							log.error("Unexpected read field " + readField + " has been removed from OrchestrationState");
							break;
						}
					}
				}
				decodeCustomFields(res, buff);
			} catch (StringIndexOutOfBoundsException e) {
			}
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * @see com.ixvalio.messages.codecs.OrchestrationStateCodec#encodeCustomFields
	 *      (com.ixvalio.messages.structures.OrchestrationState,java.lang.Object)
	 */
	@Override
	public void encodeCustomFields(OrchestrationState orchestrationState, Object buffer) throws MarshallingException {
		// Custom fields are written by the shared helper with this codec's factory.
		XMLProtocolUtil.encodeCustomFields(orchestrationState, buffer, codecFactory);
	}

	/**
	 * @see com.ixvalio.messages.codecs.OrchestrationStateCodec#decodeCustomFields
	 *      (com.ixvalio.messages.structures.OrchestrationState,java.lang.Object)
	 */
	@Override
	public void decodeCustomFields(OrchestrationState orchestrationState, Object buff) throws MarshallingException {
		// A buffer that is not a StringBuilder is ignored here, with no exception.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(orchestrationState, (StringBuilder) buff, codecFactory);
		}
	}

	/**
	 * @see com.ixvalio.messages.codecs.Codec#getRelativeClass()
	 */
	@Override
	public Class<OrchestrationState> getRelativeClass() {
		return OrchestrationState.class;
	}

}
