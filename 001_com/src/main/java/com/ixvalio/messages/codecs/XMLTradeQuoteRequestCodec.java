/*
 * Serialises a TradeQuoteRequest into tagged text in a StringBuilder and parses it back, handing
 * each member to a codec looked up from the CodecFactory. Encoding writes ClientRFQID, RFQID,
 * Client, SecurityDefinition, MessageRouting and Side in that order, each in its own tag, then the
 * custom fields. Decoding is destructive: it reads the next tag name, deletes consumed text from
 * the front of the shared buffer, and passes the buffer to a child codec positioned just after the
 * opening tag. It then deletes through the closing tag itself. The loop stops at the request's
 * closing tag or a custom section, and XMLProtocolUtil then decodes what remains as custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeQuoteRequest;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLTradeQuoteRequestCodec implements TradeQuoteRequestCodec {

	/**
	 * Receives errors caught around reflective setter calls, warnings for dropped unknown tags,
	 * and the error that ends the loop on an unexpected tag.
	 */
	private static final Logger log = LoggerFactory.getLogger(XMLTradeQuoteRequestCodec.class);

	/**
	 * Resolves child codecs by the value's codec type when encoding. When decoding, it resolves
	 * them by a fixed type number for plain tags and by name for tags carrying a type attribute.
	 */
	protected CodecFactory codecFactory;

	/**
	 * Supplies the empty TradeQuoteRequest that decode fills in.
	 */
	protected STObjectFactory objectFactory;

	/**
	 * When set, unknown plain tags are reported to it as UnknownField objects instead of only
	 * being logged. It stays null with the two-argument constructor.
	 */
	protected MarshallingListener listener;

	public XMLTradeQuoteRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	public XMLTradeQuoteRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/**
	 * Unlike the constructors, the setters reject null.
	 */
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

	@SuppressWarnings({ "unchecked", "rawtypes" })
    public void encode(TradeQuoteRequest tradeQuoteRequest, Object buff) throws MarshallingException {
		// A null request writes nothing, but a buffer that is not a StringBuilder is rejected
		// before that check.
		if (buff instanceof StringBuilder) {
			StringBuilder buffer = (StringBuilder) buff;

			if (tradeQuoteRequest != null) {

				ClientRFQID clientRFQID = tradeQuoteRequest.getClientRFQID();
				if (clientRFQID != null) {
					short clientRFQIDCodecType = clientRFQID.getCodecType();
					// The codec is chosen by the value's own codec type. A field whose type has no
					// registered codec is skipped without any output or error.
					Codec<MessageElement> codec = codecFactory.getCodecByType(clientRFQIDCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// When the codec class's simple name equals the element's declared type,
						// the tag is plain. Otherwise a type attribute records the codec class:
						// for a codec reporting class X, the tag is written as ClientRFQID
						// type="X". Decode reads that attribute back through
						// XMLProtocolUtil.getType and getCodecByName.
						if (className.equals("ClientRFQID")) {
							buffer.append("<ClientRFQID>");
							codec.encode(clientRFQID, buffer);
							buffer.append("</ClientRFQID>");
						}
						else {
							buffer.append(new StringBuilder("<ClientRFQID type=\"").append(className).append("\">")
									.toString());
							codec.encode(clientRFQID, buffer);
							buffer.append("</ClientRFQID>");
						}
					}
				}

				RFQID rfqID = tradeQuoteRequest.getRFQID();
				if (rfqID != null) {
					short rfqIDCodecType = rfqID.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(rfqIDCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("RFQID")) {
							buffer.append("<RFQID>");
							codec.encode(rfqID, buffer);
							buffer.append("</RFQID>");
						}
						else {
							buffer.append(new StringBuilder("<RFQID type=\"").append(className).append("\">").toString());
							codec.encode(rfqID, buffer);
							buffer.append("</RFQID>");
						}
					}
				}

				// The Client element holds a UserID, so the plain-tag test compares against UserID
				// while the tag name stays Client.
				UserID client = tradeQuoteRequest.getClient();
				if (client != null) {
					short clientCodecType = client.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(clientCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("UserID")) {
							buffer.append("<Client>");
							codec.encode(client, buffer);
							buffer.append("</Client>");
						}
						else {
							buffer.append(new StringBuilder("<Client type=\"").append(className).append("\">").toString());
							codec.encode(client, buffer);
							buffer.append("</Client>");
						}
					}
				}

				SecurityDefinition securityDefinition = tradeQuoteRequest.getSecurityDefinition();
				if (securityDefinition != null) {
					short securityDefinitionCodecType = securityDefinition.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(securityDefinitionCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("SecurityDefinition")) {
							buffer.append("<SecurityDefinition>");
							codec.encode(securityDefinition, buffer);
							buffer.append("</SecurityDefinition>");
						}
						else {
							buffer.append(new StringBuilder("<SecurityDefinition type=\"").append(className).append("\">").toString());
							codec.encode(securityDefinition, buffer);
							buffer.append("</SecurityDefinition>");
						}
					}
				}

				MessageRouting messageRouting = tradeQuoteRequest.getMessageRouting();
				if (messageRouting != null) {
					short messageRoutingCodecType = messageRouting.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(messageRoutingCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("MessageRouting")) {
							buffer.append("<MessageRouting>");
							codec.encode(messageRouting, buffer);
							buffer.append("</MessageRouting>");
						}
						else {
							buffer.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
							codec.encode(messageRouting, buffer);
							buffer.append("</MessageRouting>");
						}
					}
				}

				Side side = tradeQuoteRequest.getSide();
				if (side != null) {
					short sideCodecType = side.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(sideCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("Side")) {
							buffer.append("<Side>");
							codec.encode(side, buffer);
							buffer.append("</Side>");
						}
						else {
							buffer.append(new StringBuilder("<Side type=\"").append(className).append("\">").toString());
							codec.encode(side, buffer);
							buffer.append("</Side>");
						}
					}
				}

				// Custom fields come after all standard elements, which matches decode: it handles
				// them only after its loop ends.
				encodeCustomFields(tradeQuoteRequest, buffer);
			}
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
    public TradeQuoteRequest decode(Object buff, Object context) throws MarshallingException {
		if (buff instanceof StringBuilder) {
			StringBuilder buffer = (StringBuilder) buff;

			// The result is created before parsing so that a partly filled request can be returned
			// if parsing runs off the end of the buffer.
			TradeQuoteRequest res = objectFactory.newTradeQuoteRequest();

			// A string context replaces the closing tag name the loop stops on, so a caller can
			// decode a request stored under a different element name.
			String relativeName = "TradeQuoteRequest";
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}

			String pattern = null;
			try {
				String readField = "";
				// Each pass reads the text between index 1 and the first '>', so the buffer must
				// start with '<'. A buffer beginning with <Side>B</Side> gives readField "Side".
				// The stop tags are read but never deleted, so they are still at the front when
				// decodeCustomFields runs.
				while (!readField.equals(new StringBuilder("/").append(relativeName).toString()) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
					readField = buffer.substring(1, buffer.indexOf(">"));

				if (readField.equals("ClientRFQID")) {
					pattern = "<ClientRFQID>";
					// Deletes through the opening tag so the child codec sees the value at index
					// 0.
					buffer.delete(0, buffer.indexOf(pattern) + pattern.length());

					// Plain tags are decoded with a fixed codec type number per field rather than
					// one recorded in the text.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 201);
					res.setClientRFQID((ClientRFQID) codec.decode(buffer, readField));

					pattern = "</ClientRFQID>";
					// The closing tag is removed here rather than by the child codec, so the next
					// pass starts at the following tag.
					buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
				}
				else if (readField.startsWith("ClientRFQID type=")) {
					// For ClientRFQID type="X", pos is 12 and name is the text before the space,
					// "ClientRFQID". The substring from pos+6 up to the last character is "X",
					// which is passed to XMLProtocolUtil.getType.
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						// Drops the whole opening tag, attribute included, before handing the
						// buffer on.
						buffer.delete(0, buffer.indexOf(">") + 1);

						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								// The setter is found among the public methods as "set" plus the
								// tag name, and only the first match is used. The value is decoded
								// only when a setter exists, and it is unwrapped by
								// XMLProtocolUtil.getUnwrappedField before the call.
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buffer, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}
							catch (Exception e) {
								// Any exception from decoding or invoking is logged and parsing
								// continues, leaving that field unset.
								log.error(e.getMessage());
							}
						}

						// The closing tag is deleted whether or not a codec or setter was found,
						// so an element that cannot be decoded is skipped rather than stopping the
						// loop.
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
					}
				}
				else if (readField.equals("RFQID")) {
					pattern = "<RFQID>";
					buffer.delete(0, buffer.indexOf(pattern) + pattern.length());

					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 202);
					res.setRFQID((RFQID) codec.decode(buffer, readField));

					pattern = "</RFQID>";
					buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
				}
				else if (readField.startsWith("RFQID type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buffer.delete(0, buffer.indexOf(">") + 1);

						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buffer, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}
							catch (Exception e) {
								log.error(e.getMessage());
							}
						}

						pattern = new StringBuilder("</").append(name).append(">").toString();
						buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
					}
				}
				else if (readField.equals("Client")) {
					pattern = "<Client>";
					buffer.delete(0, buffer.indexOf(pattern) + pattern.length());

					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
					// The Client tag is decoded as a UserID, mirroring how encode writes a UserID
					// value under Client.
					res.setClient((UserID) codec.decode(buffer, readField));

					pattern = "</Client>";
					buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
				}
				else if (readField.startsWith("Client type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buffer.delete(0, buffer.indexOf(">") + 1);

						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buffer, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}
							catch (Exception e) {
								log.error(e.getMessage());
							}
						}

						pattern = new StringBuilder("</").append(name).append(">").toString();
						buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
					}
				}
				else if (readField.equals("SecurityDefinition")) {
					pattern = "<SecurityDefinition>";
					buffer.delete(0, buffer.indexOf(pattern) + pattern.length());

					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 4);
					res.setSecurityDefinition((SecurityDefinition) codec.decode(buffer, readField));

					pattern = "</SecurityDefinition>";
					buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
				}
				else if (readField.startsWith("SecurityDefinition type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buffer.delete(0, buffer.indexOf(">") + 1);

						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buffer, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}
							catch (Exception e) {
								log.error(e.getMessage());
							}
						}

						pattern = new StringBuilder("</").append(name).append(">").toString();
						buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
					}
				}
				else if (readField.equals("MessageRouting")) {
					pattern = "<MessageRouting>";
					buffer.delete(0, buffer.indexOf(pattern) + pattern.length());

					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
					res.setMessageRouting((MessageRouting) codec.decode(buffer, readField));

					pattern = "</MessageRouting>";
					buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
				}
				else if (readField.startsWith("MessageRouting type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buffer.delete(0, buffer.indexOf(">") + 1);

						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buffer, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}
							catch (Exception e) {
								log.error(e.getMessage());
							}
						}

						pattern = new StringBuilder("</").append(name).append(">").toString();
						buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
					}
				}
				else if (readField.equals("Side")) {
					pattern = "<Side>";
					buffer.delete(0, buffer.indexOf(pattern) + pattern.length());

					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 141);
					res.setSide((Side) codec.decode(buffer, readField));

					pattern = "</Side>";
					buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
				}
				else if (readField.startsWith("Side type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buffer.delete(0, buffer.indexOf(">") + 1);

						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buffer, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}
							catch (Exception e) {
								log.error(e.getMessage());
							}
						}

						pattern = new StringBuilder("</").append(name).append(">").toString();
						buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
					}
				}
				else {
					// Any other tag with a type attribute is decoded by the codec named in that
					// attribute and stored with forceCustomField under the tag name.
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					// This branch excludes any tag containing "custom", a broader test than the
					// "custom type=" check in the field branches.
					if (pos > 0 && readField.indexOf("custom") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buffer.delete(0, buffer.indexOf(">") + 1);

						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						// Without a codec nothing is stored, but the element is still skipped
						// through its closing tag.
						if (codec != null) {
							Object cf = codec.decode(buffer, name);
							res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
						}

						pattern = new StringBuilder("</").append(name).append(">").toString();
						buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
					}
					else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
						pattern = new StringBuilder("</").append(readField).append(">").toString();

						if (listener != null) {
							pattern = new StringBuilder("<").append(readField).append(">").toString();
							buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							String value = buffer.substring(0, buffer.indexOf(pattern));
							UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
							listener.onUnknownField(res, readField, uf);
						}
						else {
							log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from TradeQuoteRequest").toString());
						}

						pattern = new StringBuilder("</").append(readField).append(">").toString();
						buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
					}
					else if (!readField.equals(new StringBuilder("/").append(relativeName).toString()) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
						log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from TradeQuoteRequest").toString());
						break;
					}
				}
				}

				// Reached after a stop tag or a break. Whatever remains at the front of the buffer
				// goes to XMLProtocolUtil.decodeCustomObject.
				decodeCustomFields(res, buffer);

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

	public void encodeCustomFields(TradeQuoteRequest tradeQuoteRequest, Object buff) throws MarshallingException {
		// Delegates to XMLProtocolUtil, passing this codec's factory for looking up the custom
		// values' codecs.
		XMLProtocolUtil.encodeCustomFields(tradeQuoteRequest, buff, codecFactory);
	}

	public void decodeCustomFields(TradeQuoteRequest tradeQuoteRequest, Object buff) throws MarshallingException {
		// A buffer of another type is ignored without error here, unlike encode and decode, which
		// reject it.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(tradeQuoteRequest, (StringBuilder) buff, codecFactory);
		}
	}

	/**
	 * Encoders compare this class's simple name with the declared element type, as encode above
	 * does for its child codecs, to decide whether to add a type attribute.
	 */
	public Class<TradeQuoteRequest> getRelativeClass() {
		return TradeQuoteRequest.class;
	}
}
