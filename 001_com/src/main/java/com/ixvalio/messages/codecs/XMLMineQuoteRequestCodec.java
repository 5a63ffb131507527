/*
 * Converts a MineQuoteRequest to and from XML-style text held in a StringBuilder. encode appends
 * one element for each non-null standard field, picking each nested codec by the field's own codec
 * type and adding a type attribute when that codec's class name differs from the declared field
 * type, then appends custom fields. decode reads tags from the front of the buffer and deletes
 * them as it goes. Plain tags go to codecs fetched by fixed numeric type, typed tags go to codecs
 * fetched by name and set through reflection, and whatever remains is handed to custom-field
 * decoding. Both factories must be set before either call; the listener only changes how unknown
 * tags are handled.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MineQuoteRequest;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLMineQuoteRequestCodec implements MineQuoteRequestCodec {

	private static final Logger log = LoggerFactory.getLogger(XMLMineQuoteRequestCodec.class);

	/**
	 * Resolves every nested codec: by numeric type in encode and for plain tags in decode, by name
	 * for tags that carry a type attribute.
	 */
	protected CodecFactory codecFactory;

	protected STObjectFactory objectFactory;

	/**
	 * When null, decode drops unknown plain tags with a warning; when set, it reports them as
	 * UnknownField objects.
	 */
	protected MarshallingListener listener;

	/**
	 * Leaves the listener null, so unknown tags are only logged. Unlike the setters below, neither
	 * constructor rejects null factories.
	 */
	public XMLMineQuoteRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	public XMLMineQuoteRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory,
			MarshallingListener listener) {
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
	 * A buffer that is not a StringBuilder throws IllegalArgumentException, and a null request
	 * appends nothing. Fields are written in a fixed order, but decode accepts them in any order.
	 */
	public void encode(MineQuoteRequest mineQuoteRequest, Object buffer) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			if (mineQuoteRequest != null) {
				ClientRFQID clientRFQID = mineQuoteRequest.getClientRFQID();
				if (clientRFQID != null) {

					short clientRFQIDCodecType = clientRFQID.getCodecType();
					// The lookup uses the codec type of the actual field instance, so a subtype
					// gets its own codec. If the factory has no codec for that type, the field is
					// silently left out.
					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(clientRFQIDCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// Example: a codec whose relative class is named Foo writes <ClientRFQID
						// type="Foo">, which decode sends to its "ClientRFQID type=" branch; a
						// codec named ClientRFQID writes a plain tag.
						if (className.equals("ClientRFQID")) {
							buff.append("<ClientRFQID>");
							codec.encode(clientRFQID, buff);
							buff.append("</ClientRFQID>");
						} else {
							buff.append("<ClientRFQID type=\"" + className + "\">");
							codec.encode(clientRFQID, buff);
							buff.append("</ClientRFQID>");
						}
					}
				}
				RFQID rFQID = mineQuoteRequest.getRFQID();
				if (rFQID != null) {

					short RFQIDCodecType = rFQID.getCodecType();
					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(RFQIDCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("RFQID")) {
							buff.append("<RFQID>");
							codec.encode(rFQID, buff);
							buff.append("</RFQID>");
						} else {
							buff.append("<RFQID type=\"" + className + "\">");
							codec.encode(rFQID, buff);
							buff.append("</RFQID>");
						}
					}
				}
				UserID client = mineQuoteRequest.getClient();
				if (client != null) {

					short clientCodecType = client.getCodecType();
					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(clientCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// The element is named Client but its declared type is UserID, so the
						// comparison uses the type name while the tag keeps the field name.
						if (className.equals("UserID")) {
							buff.append("<Client>");
							codec.encode(client, buff);
							buff.append("</Client>");
						} else {
							buff.append("<Client type=\"" + className + "\">");
							codec.encode(client, buff);
							buff.append("</Client>");
						}
					}
				}
				SecurityDefinition securityDefinition = mineQuoteRequest.getSecurityDefinition();
				if (securityDefinition != null) {

					short securityDefinitionCodecType = securityDefinition.getCodecType();
					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(securityDefinitionCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("SecurityDefinition")) {
							buff.append("<SecurityDefinition>");
							codec.encode(securityDefinition, buff);
							buff.append("</SecurityDefinition>");
						} else {
							buff.append("<SecurityDefinition type=\"" + className + "\">");
							codec.encode(securityDefinition, buff);
							buff.append("</SecurityDefinition>");
						}
					}
				}
				MessageRouting messageRouting = mineQuoteRequest.getMessageRouting();
				if (messageRouting != null) {

					short messageRoutingCodecType = messageRouting.getCodecType();
					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(messageRoutingCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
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

				// Custom fields must come after the standard ones, because decode's main loop
				// stops at the first custom tag and leaves the rest for decodeCustomFields.
				encodeCustomFields(mineQuoteRequest, buff);

			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Expects the buffer to start at the first child tag and consumes it destructively. A String
	 * context replaces the default closing-tag name, so the same codec can decode this structure
	 * when it is nested under another element name.
	 */
	public MineQuoteRequest decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			MineQuoteRequest res = objectFactory.newMineQuoteRequest();

			String relativeName = "MineQuoteRequest";
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}

			String pattern = null;
			// Starts empty so that the loop condition holds on the first pass.
			String readField = "";

			try {
				while (!readField.equals("/" + relativeName) && !readField.equals("/custom")
						&& readField.indexOf("custom type=") < 0) {
					// Takes the text between the first character and the first '>', assuming the
					// buffer starts with '<'; for example "<RFQID>..." gives RFQID and
					// "</MineQuoteRequest>" gives /MineQuoteRequest. If no '>' is left, the
					// substring throws and the catch below returns what has been decoded so far.
					readField = buff.substring(1, buff.indexOf(">"));
					if (readField.equals("ClientRFQID")) {
						pattern = "<ClientRFQID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory
								.getCodecByType((short) 201);
						ClientRFQID obj;

						// The nested codec reads from the current start of the buffer. The
						// deletion that follows removes everything up to this field's closing tag,
						// however much the codec consumed.
						obj = (ClientRFQID) codec.decode(buff, readField);
						res.setClientRFQID(obj);
						pattern = "</ClientRFQID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						continue;
					} else if (readField.startsWith("ClientRFQID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						// Example: for ClientRFQID type="Foo", pos is 12, name is the text before
						// the space (ClientRFQID), and the attribute value between the quotes,
						// indexes 18 to 21, is Foo before it passes through getType.
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

							buff.delete(0, buff.indexOf(">") + 1);

							// If no codec is registered under that name, the element's content is
							// skipped by the deletion up to its closing tag.
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// Uses the first public method named "set" plus the tag name.
									// If no such method exists, nothing is decoded and the element
									// is skipped.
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
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						continue;
					} else if (readField.equals("RFQID")) {
						pattern = "<RFQID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 202);
						RFQID obj;

						obj = (RFQID) codec.decode(buff, readField);
						res.setRFQID(obj);
						pattern = "</RFQID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						continue;
					} else if (readField.startsWith("RFQID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

							buff.delete(0, buff.indexOf(">") + 1);

							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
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
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						continue;
					} else if (readField.equals("Client")) {
						pattern = "<Client>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// The Client tag decodes to a UserID, matching the type used for it in
						// encode.
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 199);
						UserID obj;

						obj = (UserID) codec.decode(buff, readField);
						res.setClient(obj);
						pattern = "</Client>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						continue;
					} else if (readField.startsWith("Client type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

							buff.delete(0, buff.indexOf(">") + 1);

							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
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
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						continue;
					} else if (readField.equals("SecurityDefinition")) {
						pattern = "<SecurityDefinition>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// The SecurityDefinition and MessageRouting branches work exactly like the
						// ClientRFQID branches, with their own fixed codec types.
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 4);
						SecurityDefinition obj;

						obj = (SecurityDefinition) codec.decode(buff, readField);
						res.setSecurityDefinition(obj);
						pattern = "</SecurityDefinition>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						continue;
					} else if (readField.startsWith("SecurityDefinition type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

							buff.delete(0, buff.indexOf(">") + 1);

							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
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
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						continue;
					} else if (readField.equals("MessageRouting")) {
						pattern = "<MessageRouting>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 6);
						MessageRouting obj;

						obj = (MessageRouting) codec.decode(buff, readField);
						res.setMessageRouting(obj);
						pattern = "</MessageRouting>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						continue;
					} else if (readField.startsWith("MessageRouting type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

							buff.delete(0, buff.indexOf(">") + 1);

							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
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
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						continue;
					}

					// A typed tag that names no known field becomes a custom field through
					// forceCustomField. Any tag containing "custom" is excluded here, which is
					// broader than the "custom type=" check in the typed branches above.
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil
								.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

						buff.delete(0, buff.indexOf(">") + 1);

						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							Object cf = codec.decode(buff, name);
							res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
						}

						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						continue;
					}

					// Plain tags with no slash are unknown fields. With a listener, the raw text
					// between the opening and closing tags is reported, labelled with the simple
					// name of the result's first interface. Either way, the element is then
					// skipped up to its closing tag.
					if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
						pattern = "</" + readField + ">";
						if (this.listener != null) {
							pattern = "<" + readField + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							pattern = "</" + readField + ">";
							String value = buff.substring(0, buff.indexOf(pattern));
							UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(),
									readField, value);
							listener.onUnknownField(res, readField, uf);

						} else {
							log.warn("Field " + readField + " has been removed from " + "MineQuoteRequest");
						}
						pattern = "</" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						continue;
					} else if (readField.equals("/" + relativeName) || readField.equals("/custom")
							|| readField.indexOf("custom type=") >= 0) {
						// The terminating tag is left in the buffer so that decodeCustomFields, or
						// the enclosing codec, can consume it.
						break;
					} else {
						// Any other tag containing a slash, such as the closing tag of some other
						// element, also ends the loop, but custom-field decoding still runs.
						log.error("Unexpected read field " + readField + " has been removed from MineQuoteRequest");
						break;
					}
				}

				decodeCustomFields(res, buff);
			} catch (StringIndexOutOfBoundsException e) {
				// truncated buffer: keep what was decoded so far
			}
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Delegates to XMLProtocolUtil with this codec's factory, so custom fields are encoded with
	 * the same codec set as the standard ones.
	 */
	public void encodeCustomFields(MineQuoteRequest mineQuoteRequest, Object buffer) throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(mineQuoteRequest, buffer, codecFactory);
	}

	/**
	 * Unlike encode and decode, a buffer that is not a StringBuilder is ignored here instead of
	 * throwing.
	 */
	public void decodeCustomFields(MineQuoteRequest obj, Object buff) throws MarshallingException {
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(obj, (StringBuilder) buff, codecFactory);
		}
	}

	/**
	 * An enclosing codec compares this class's simple name with a field's declared type to decide
	 * whether to write a type attribute.
	 */
	public Class<MineQuoteRequest> getRelativeClass() {
		return MineQuoteRequest.class;
	}

}
