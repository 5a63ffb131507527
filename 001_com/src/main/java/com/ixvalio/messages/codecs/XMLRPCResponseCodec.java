/*
 * Converts an RPCResponse to and from an XML-like text held in a StringBuilder. encode appends
 * each non-null element in its own tag, then the return value through XMLProtocolUtil, then custom
 * fields. decode consumes the buffer from the front one tag at a time and dispatches on the tag
 * text until it reaches the closing tag of the relative name or a custom section, then passes the
 * rest to decodeCustomFields. Both directions look up element codecs in codecFactory, and decode
 * builds its result with objectFactory; the optional listener only receives unknown tags met while
 * decoding.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.RPCRequestID;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.RPCResponse;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLRPCResponseCodec implements RPCResponseCodec {
	
	private static final Logger log = LoggerFactory.getLogger(XMLRPCResponseCodec.class);

	/**
	 * Consulted for every element in both directions; the setter rejects null, but the
	 * constructors store whatever they are given.
	 */
	protected CodecFactory codecFactory;
	
	protected STObjectFactory objectFactory;

	/**
	 * Null when built with the two-argument constructor; decode then only logs a warning for
	 * unknown plain tags instead of reporting them.
	 */
	protected MarshallingListener listener;
	

	
	public XMLRPCResponseCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	public XMLRPCResponseCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory, MarshallingListener listener) {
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

	/**
	 * The buffer type is checked before the response, so a null response with a StringBuilder
	 * writes nothing, while any other buffer type throws IllegalArgumentException. An element that
	 * is null, or whose codec type has no registered codec, is skipped.
	 */
	@Override
	public void encode(RPCResponse response, Object buffer) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;

			if (response == null) {
				return;
			}

			MessageRouting routing = response.getMessageRouting();
			if (routing != null) {
				short codecType = routing.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
					String className = codec.getRelativeClass().getSimpleName();
					// The type attribute is added only when the codec's class has a different
					// simple name. For example, a codec reporting class ExtRouting yields
					// <MessageRouting type="ExtRouting">, which decode reads back through its
					// "MessageRouting type=" branch to pick a codec by name.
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

			RPCRequestID requestId = response.getRPCRequestID();
			if (requestId != null) {
				short codecType = requestId.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("RPCRequestID")) {
						buff.append("<RPCRequestID>");
						codec.encode(requestId, buff);
						buff.append("</RPCRequestID>");
					} else {
						buff.append("<RPCRequestID type=\"" + className + "\">");
						codec.encode(requestId, buff);
						buff.append("</RPCRequestID>");
					}
				}
			}

			Status status = response.getStatus();
			if (status != null) {
				short codecType = status.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("Status")) {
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

			String reason = response.getReason();
			if (reason != null) {
				// The reason is a plain String with no codec type of its own. It is wrapped in a
				// StringField and encoded with the codec registered under 212, the same type
				// decode uses for an untyped Reason tag.
				short codecType = 212;
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				StringField stringField = StringField.createStringField(reason);
				String className = codec.getRelativeClass().getSimpleName();
				if (className.equals("StringField")) {
					buff.append("<Reason>");
					codec.encode(stringField, buff);
					buff.append("</Reason>");
				} else {
					buff.append("<Reason type=\"" + className + "\">");
					codec.encode(stringField, buff);
					buff.append("</Reason>");
				}
			}

			// The return value goes through XMLProtocolUtil rather than one codec; decode expects
			// an inner tag naming its type right after <ReturnValue>.
			if (response.getReturnValue() != null) {
				buff.append("<ReturnValue>");

				XMLProtocolUtil.encodeObject(response.getReturnValue(), buff, codecFactory);
				buff.append("</ReturnValue>");
			}

			// Custom fields must come last, because decode's loop stops at the first custom tag
			// and leaves the remainder to decodeCustomFields.
			encodeCustomFields(response, buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public RPCResponse decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;

			RPCResponse res = objectFactory.newRPCResponse();

			// A String context replaces the default closing tag name, so the loop can stop at a
			// caller-chosen closing tag instead of </RPCResponse>.
			String relativeName = "RPCResponse";
			if (context != null && (context instanceof String)) {
				relativeName = (String) context;
			}

			String pattern = null;
			try {
				// Starts empty so the loop is entered. Each branch deletes the text it consumed,
				// so the next tag always sits at the front of the buffer.
				String readField = "";
				while (!readField.equals("/" + relativeName) && !readField.equals("/custom")
						&& readField.indexOf("custom type=") < 0) {
					// Assumes the buffer begins with '<'. If no '>' is left, indexOf gives -1 and
					// substring throws StringIndexOutOfBoundsException, which the catch below
					// turns into returning the partly filled response.
					readField = buff.substring(1, buff.indexOf(">"));

					if (readField.equals("MessageRouting")) {
						pattern = "<MessageRouting>";
						// Removes everything up to and including the opening tag, so the codec
						// reads the element body from the buffer front; the second delete then
						// drops the closing tag and anything the codec left before it.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = codecFactory
								.getCodecByType((short) 6);
						// Untyped tags use a codec chosen by a fixed type number and get the tag
						// name as decode context.
						res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
						pattern = "</MessageRouting>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}

					else if (readField.startsWith("MessageRouting type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						// A tag containing "custom type=" is not consumed here; the loop's exit check
						// then ends decoding on it.
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);

							// The name is the text before the space preceding type=, and the type
							// is the text inside the quotes. For Status type="Foo": pos is 7, name
							// is substring(0,6) "Status", and type is substring(13,16) "Foo",
							// which getType then maps.
							String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);

							buff.delete(0, buff.indexOf(">") + 1);
							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// The setter is found by reflection as "set" plus the tag
									// name, and the first public match is used. If no setter
									// matches, nothing is decoded and the body is discarded by the
									// delete below. A decode or invoke failure is only logged, and
									// the element is skipped.
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals("set" + name)) {
											Object obj = (Object) codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());

								}
							}
							// Deleting through the closing tag keeps the buffer aligned even when
							// no codec was found or decoding failed.
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}

					else if (readField.equals("RPCRequestID")) {
						pattern = "<RPCRequestID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = codecFactory
								.getCodecByType((short) 333);
						res.setRPCRequestID((RPCRequestID) codec.decode(buff, readField));
						pattern = "</RPCRequestID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}

					else if (readField.startsWith("RPCRequestID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);

							String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);

							buff.delete(0, buff.indexOf(">") + 1);
							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals("set" + name)) {
											Object obj = (Object) codec.decode(buff, name);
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
					}

					else if (readField.equals("Status")) {
						pattern = "<Status>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = codecFactory
								.getCodecByType((short) 258);
						res.setStatus((Status) codec.decode(buff, readField));
						pattern = "</Status>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}

					else if (readField.startsWith("Status type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);

							String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);

							buff.delete(0, buff.indexOf(">") + 1);
							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals("set" + name)) {
											Object obj = (Object) codec.decode(buff, name);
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
					}

					else if (readField.equals("Reason")) {
						pattern = "<Reason>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = codecFactory
								.getCodecByType((short) 212);
						// The untyped Reason codec must yield a StringField, whose String value
						// becomes the reason.
						res.setReason(((StringField) codec.decode(buff, readField)).getValue());
						pattern = "</Reason>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}

					else if (readField.startsWith("Reason type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);

							String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);

							buff.delete(0, buff.indexOf(">") + 1);
							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals("set" + name)) {
											Object obj = (Object) codec.decode(buff, name);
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
					}

					else if (readField.equals("ReturnValue")) {
						pattern = "<" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// The first tag inside ReturnValue names the value type. If it is already
						// the closing tag (after getType), the value stays unset and only
						// </ReturnValue> is removed.
						String type = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
						if (!type.equals("/ReturnValue")) {
							pattern = "<" + type + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							res.setReturnValue(XMLProtocolUtil.decodeObject(type, buff, codecFactory));
						}
						pattern = "</ReturnValue>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}

					else {
						// Any other tag with a type attribute and no "custom" in it is decoded as
						// a custom field and stored through forceCustomField under the tag name.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							String name = readField.substring(0, pos - 1);

							String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);

							buff.delete(0, buff.indexOf(">") + 1);
							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								Object cf = (Object) codec.decode(buff, name);
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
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

								UnknownField uf = new UnknownField(
										res.getClass().getInterfaces()[0].getSimpleName(), readField,
										value);
								listener.onUnknownField(res, readField, uf);
							} else {
								log.warn("Field " + readField + " has been removed from RPCResponse");
							}
							pattern = "</" + readField + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else if (readField.equals("/" + relativeName)
								|| readField.equals("/custom")
								|| readField.indexOf("custom type=") >= 0) {
							;
						} else {
							log.error("Unexpected read field " + readField
									+ " has been removed from RPCResponse");
							break;
						}
					}
				}

				// The leftover buffer begins at the custom section or at the terminating tag.
				decodeCustomFields(res, buff);

				return res;

			} catch (StringIndexOutOfBoundsException e) {
				return res;
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(RPCResponse response, Object buffer) throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(response, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(RPCResponse response, Object buff) throws MarshallingException {
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(response, (StringBuilder) buff, codecFactory);
		}
	}

	@Override
	public Class<RPCResponse> getRelativeClass() {
		return RPCResponse.class;
	}

}
