/*
 * Writes a DiscardQuoteRequest into an XML-style StringBuilder and rebuilds one from such text,
 * handing each nested field to a Codec looked up in the shared CodecFactory. encode appends one
 * element per present field in a fixed order. It adds a type attribute when the field's codec
 * handles a class other than the expected one, and ends with custom fields. decode consumes the
 * buffer from its front, tag by tag, choosing a codec by fixed type number for plain tags or by
 * name for typed tags, until it reaches the closing tag or a custom section. It then passes the
 * rest to decodeCustomFields; both methods accept only a StringBuilder buffer.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.DiscardQuoteRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XMLDiscardQuoteRequest codec.
 */
public class XMLDiscardQuoteRequestCodec implements DiscardQuoteRequestCodec {

	/** log. */
	private static final Logger log = LoggerFactory.getLogger(XMLDiscardQuoteRequestCodec.class);

	/** The codec factory. */
	protected CodecFactory codecFactory;
	
	/** The object factory. */
	protected STObjectFactory objectFactory;
	
	/** The listener for unknown fields. */
	protected MarshallingListener listener;

	/**
	 * Instantiates a new XMLDiscardQuoteRequest codec.
	 * 
	 * @param codecFactory
	 *            the codec factory.
	 * @param objectFactory
	 *            the object factory.
	 */
	public XMLDiscardQuoteRequestCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {
		// This constructor leaves listener null, so decode logs unknown untyped elements as
		// warnings instead of reporting them. Neither constructor checks its arguments for null,
		// unlike the setters below.
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Instantiates a new XMLDiscardQuoteRequest codec.
	 * 
	 * @param codecFactory
	 *            the codec factory.
	 * @param objectFactory
	 *            the object factory.
	 * @param listener
	 *            the listener for unknown fields.
	 */
	public XMLDiscardQuoteRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		// The listener receives UnknownField reports from decode for untyped elements it does not
		// recognise; it may be null.
		this.listener = listener;
	}

	/**
	 * Sets instance of CodecFactory.
	 * 
	 * @param codecFactory
	 *            the codecFactory to be set
	 */
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException {
		// Rejecting null here keeps codecFactory usable by encode and decode, which dereference it
		// without checking.
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}
	
	/**
	 * Sets instance of STObjectFactory.
	 * 
	 * @param objectFactory
	 *            the STObjectFactory to be set
	 */
	public void setObjectFactory(STObjectFactory objectFactory)
			throws IllegalArgumentException {
		// decode calls objectFactory.newDiscardQuoteRequest() before reading anything, so this
		// factory must be set before any decoding.
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	/**
	 * Encode method.
	 * 
	 * @param discardQuoteRequest
	 *            The object for encoding.
	 * @param buffer
	 *            The buffer where fields will be added.
	 */
	public void encode(DiscardQuoteRequest discardQuoteRequest,
			Object buffer) throws MarshallingException {
		// Any other buffer type is rejected at the end with IllegalArgumentException, even when
		// discardQuoteRequest is null.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;

			// A null request appends nothing and returns normally.
			if (discardQuoteRequest != null) {
				{
					// encode ClientRFQID
					ClientRFQID clientRFQID = discardQuoteRequest.getClientRFQID();
					if (clientRFQID != null) {
						// The codec is chosen by the field object's own codec type, so a subtype
						// instance is encoded by its own codec; a field whose type has no
						// registered codec is omitted without error.
						short clientRFQIDCodecType = clientRFQID.getCodecType();
						Codec<MessageElement> codec = codecFactory
								.getCodecByType(clientRFQIDCodecType);
						if (codec != null) {
							String className = codec.getRelativeClass().getSimpleName();
							// When the codec handles exactly the declared class the tag is bare;
							// otherwise the codec class's simple name goes into a type attribute,
							// e.g. a codec for class Foo gives <ClientRFQID type="Foo">, which
							// decode routes through getCodecByName.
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
				}
				{
					// encode RFQID
					RFQID rfqID = discardQuoteRequest.getRFQID();
					if (rfqID != null) {
						short rfqIDCodecType = rfqID.getCodecType();
						Codec<MessageElement> codec = codecFactory
								.getCodecByType(rfqIDCodecType);
						if (codec != null) {
							String className = codec.getRelativeClass().getSimpleName();
							if (className.equals("RFQID")) {
								buff.append("<RFQID>");
								codec.encode(rfqID, buff);
								buff.append("</RFQID>");
							} else {
								buff.append("<RFQID type=\"" + className + "\">");
								codec.encode(rfqID, buff);
								buff.append("</RFQID>");
							}
						}
					}
				}
				{
					// encode Client
					UserID client = discardQuoteRequest.getClient();
					if (client != null) {
						short clientCodecType = client.getCodecType();
						Codec<MessageElement> codec = codecFactory
								.getCodecByType(clientCodecType);
						if (codec != null) {
							String className = codec.getRelativeClass().getSimpleName();
							// The element is named Client while its declared class is UserID, so
							// the comparison uses the class name and the tags use the field name.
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
				}
				{
					// encode SecurityDefinition
					SecurityDefinition securityDefinition = discardQuoteRequest.getSecurityDefinition();
					if (securityDefinition != null) {
						short securityDefinitionCodecType = securityDefinition.getCodecType();
						Codec<MessageElement> codec = codecFactory
								.getCodecByType(securityDefinitionCodecType);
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
				}
				{
					// encode MessageRouting
					MessageRouting messageRouting = discardQuoteRequest.getMessageRouting();
					if (messageRouting != null) {
						short messageRoutingCodecType = messageRouting.getCodecType();
						Codec<MessageElement> codec = codecFactory
								.getCodecByType(messageRoutingCodecType);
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
				}
				{
					// encode Reason
					String reason = discardQuoteRequest.getReason();
					if (reason != null) {
						// Reason is a plain String with no codec type of its own, so it is wrapped
						// in a StringField and encoded with the codec registered under type 212,
						// the same number decode uses for a bare Reason tag.
						short reasonCodecType = 212;
						Codec<MessageElement> codec = codecFactory
								.getCodecByType(reasonCodecType);
						StringField reasonStringField = StringField.createStringField(reason);
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("StringField")) {
							buff.append("<Reason>");
							codec.encode(reasonStringField, buff);
							buff.append("</Reason>");
						} else {
							buff.append("<Reason type=\"" + className + "\">");
							codec.encode(reasonStringField, buff);
							buff.append("</Reason>");
						}
					}
				}
				// TriggerRFQDestroy is a primitive boolean, so presence comes from
				// isSetTriggerRFQDestroy rather than a null check; an unset flag writes no
				// element, and decode then never calls its setter.
				if (discardQuoteRequest.isSetTriggerRFQDestroy()) {
					{
						// encode TriggerRFQDestroy
						boolean triggerRFQDestroy = discardQuoteRequest.getTriggerRFQDestroy();
						short triggerRFQDestroyCodecType = 131;
						Codec<MessageElement> codec = codecFactory
								.getCodecByType(triggerRFQDestroyCodecType);
						// Type 131 matches the codec number decode uses for a bare
						// TriggerRFQDestroy element.
						BooleanField triggerRFQDestroyBooleanField = BooleanField.getUniqueInstanceByValue(triggerRFQDestroy);
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("BooleanField")) {
							buff.append("<TriggerRFQDestroy>");
							codec.encode(triggerRFQDestroyBooleanField, buff);
							buff.append("</TriggerRFQDestroy>");
						} else {
							buff.append("<TriggerRFQDestroy type=\"" + className + "\">");
							codec.encode(triggerRFQDestroyBooleanField, buff);
							buff.append("</TriggerRFQDestroy>");
						}
					}
				}
				// Custom fields are appended after every standard element, which lets decode stop
				// its main loop at the first custom tag and pass the remainder to
				// decodeCustomFields.
				encodeCustomFields(discardQuoteRequest, buff);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Decode method.
	 * 
	 * @param buffer
	 *            The buffer for decoding.
	 * @param context
	 *            the context of decoding(if needed).
	 */

	public DiscardQuoteRequest decode(Object buffer, Object context)
			throws MarshallingException {
		// decode changes the caller's buffer: every element it reads is deleted from the front, so
		// on return the buffer holds whatever followed the parsed content.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			DiscardQuoteRequest res = this.objectFactory
					.newDiscardQuoteRequest();
			
			// The context string names the enclosing element, so the same codec can decode a
			// DiscardQuoteRequest nested under another tag name; any non-String context keeps the
			// default.
			String relativeName = "DiscardQuoteRequest";
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			
			Codec<MessageElement> codec;
			String pattern = null;
			try {
				// Starting from an empty string makes the loop test pass on the first iteration.
				String readField = "";
				// The loop ends at the enclosing closing tag, at a "/custom" tag or at a tag
				// containing "custom type="; none of these tags is removed, so decodeCustomFields
				// or the caller sees it next.
				while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
					// Reads the text between the first character and the first '>', assuming the
					// buffer starts with '<'; for "<RFQID>..." this yields "RFQID", and for a
					// typed tag the whole Name type="X" text.
					readField = buff.substring(1, buff.indexOf(">"));
	
					if (readField.equals("ClientRFQID")) {
						pattern = "<" + readField + ">";
						// Removes the opening tag so the field codec sees only the element
						// content; the closing tag is removed after the codec returns, skipping
						// anything the codec left unread.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Plain tags use fixed codec numbers: 201 ClientRFQID, 202 RFQID, 199
						// Client, 4 SecurityDefinition, 6 MessageRouting, 212 Reason and 131
						// TriggerRFQDestroy; these must match the types under which the field
						// codecs are registered.
						codec = this.codecFactory.getCodecByType((short)201);
						ClientRFQID clientRFQID = (ClientRFQID) codec.decode(buff, readField);
						res.setClientRFQID(clientRFQID);
						pattern = "</" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("ClientRFQID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						// A pos of zero or a tag containing "custom type=" is skipped without
						// consuming anything; the loop condition stops at such a tag.
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// name stops before the space preceding "type=", and type starts one
							// character after "type=" to skip the opening quote and ends before
							// the closing one; for ClientRFQID type="Foo" pos is 12, name is
							// "ClientRFQID" and type is substring(18, 21), "Foo".
							String name = readField.substring(0, pos - 1);
							String type = readField.substring(
									pos + pattern.length() + 1,
									readField.length() - 1);
							// The attribute text goes through XMLProtocolUtil.getType before being
							// used as the name for getCodecByName.
							type = XMLProtocolUtil.getType(type);
	
							// Only the opening tag is removed here, so the codec found by name
							// starts at the element content.
							buff.delete(0, buff.indexOf(">") + 1);
	
							codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									// The setter is found by reflection as a public method named
									// "set" plus the element name, so a typed element can reach
									// any such setter of the result object; the first match in
									// getMethods order is invoked.
									for (Method method : methods) {
										if (method.getName().equals("set" + name)) {
											// The codec runs only once a setter matches; if none
											// matches, the content stays unread and the delete
											// below skips it.
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil
													.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									// A failure in decoding or invoking is logged with only its
									// message and the field stays unset; parsing goes on because
									// the closing tag is still removed below.
									log.error(e.getMessage());
								}
							}
							// Deleting through the closing tag realigns the buffer whether or not
							// a codec consumed the content.
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern)
									+ pattern.length());
						}
					} else if (readField.equals("RFQID")) {
						pattern = "<" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = this.codecFactory.getCodecByType((short)202);
						RFQID rfqID = (RFQID) codec.decode(buff, readField);
						res.setRFQID(rfqID);
						pattern = "</" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("RFQID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = readField.substring(
									pos + pattern.length() + 1,
									readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
	
							buff.delete(0, buff.indexOf(">") + 1);
	
							codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									for (Method method : methods) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil
													.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern)
									+ pattern.length());
						}
					} else if (readField.equals("Client")) {
						pattern = "<" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Bare Client content is decoded with codec 199 and cast to UserID, the
						// declared type of the client field.
						codec = this.codecFactory.getCodecByType((short)199);
						UserID client = (UserID) codec.decode(buff, readField);
						res.setClient(client);
						pattern = "</" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("Client type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = readField.substring(
									pos + pattern.length() + 1,
									readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
	
							buff.delete(0, buff.indexOf(">") + 1);
	
							codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									for (Method method : methods) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil
													.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern)
									+ pattern.length());
						}
					} else if (readField.equals("SecurityDefinition")) {
						pattern = "<" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = this.codecFactory.getCodecByType((short)4);
						SecurityDefinition securityDefinition = (SecurityDefinition) codec.decode(buff, readField);
						res.setSecurityDefinition(securityDefinition);
						pattern = "</" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("SecurityDefinition type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = readField.substring(
									pos + pattern.length() + 1,
									readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
	
							buff.delete(0, buff.indexOf(">") + 1);
	
							codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									for (Method method : methods) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil
													.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern)
									+ pattern.length());
						}
					} else if (readField.equals("MessageRouting")) {
						pattern = "<" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = this.codecFactory.getCodecByType((short)6);
						MessageRouting messageRouting = (MessageRouting) codec.decode(buff, readField);
						res.setMessageRouting(messageRouting);
						pattern = "</" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("MessageRouting type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = readField.substring(
									pos + pattern.length() + 1,
									readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
	
							buff.delete(0, buff.indexOf(">") + 1);
	
							codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									for (Method method : methods) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil
													.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern)
									+ pattern.length());
						}
					} else if (readField.equals("Reason")) {
						pattern = "<" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = this.codecFactory.getCodecByType((short)212);
						StringField reasonStringField = (StringField) codec.decode(buff, readField);
						// The codec returns a StringField wrapper; only its value is stored, which
						// reverses the wrapping done in encode.
						String reason = reasonStringField.getValue();
						res.setReason(reason);
						pattern = "</" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("Reason type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = readField.substring(
									pos + pattern.length() + 1,
									readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
	
							buff.delete(0, buff.indexOf(">") + 1);
	
							codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									for (Method method : methods) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil
													.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern)
									+ pattern.length());
						}
					} else if (readField.equals("TriggerRFQDestroy")) {
						pattern = "<" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = this.codecFactory.getCodecByType((short)131);
						BooleanField booleanField = (BooleanField) codec.decode(buff, readField);
						// A null BooleanField leaves the flag unset instead of forcing false.
						if (booleanField != null) {
							res.setTriggerRFQDestroy(booleanField.getValue());
						}
						pattern = "</" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("TriggerRFQDestroy type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = readField.substring(
									pos + pattern.length() + 1,
									readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
	
							buff.delete(0, buff.indexOf(">") + 1);
	
							codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									for (Method method : methods) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil
													.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern)
									+ pattern.length());
						}
					} else {
						// Any other typed element not containing "custom" is treated as an extra
						// field and stored with forceCustomField under its element name, using the
						// same name and type extraction as the known fields.
						int pos = readField.indexOf(pattern = "type=");
						if (pos > 0 && readField.indexOf("custom") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
	
							buff.delete(0, buff.indexOf(">") + 1);
	
							// A type name with no codec stores nothing, and the element is still
							// skipped through its closing tag.
							codec = this.codecFactory.getCodecByName(type);
							if (codec != null) {
								Object cf = codec.decode(buff, name);
								// The decoded value is unwrapped by XMLProtocolUtil before being
								// stored, the same step the setter path takes.
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
							pattern = "</" + readField + ">";
							if (listener != null) {
								pattern = "<" + readField + ">";
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
	
								pattern = "</" + readField + ">";
								// The value is the raw, undecoded text between the tags, so nested
								// markup is passed on as it stands.
								String value = buff.substring(0, buff.indexOf(pattern));
	
								// The UnknownField records the simple name of the first interface
								// implemented by the result's class as the owning message type.
								UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
								listener.onUnknownField(res, readField, uf);
							} else {
								log.warn("Field " + readField + " has been removed from DiscardQuoteRequest");
							}
							pattern = "</" + readField + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else if (readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0) {
							continue;
						} else {
							// Any other tag, such as a closing tag for a different element, stops
							// the loop; decodeCustomFields still runs on what remains.
							log.error("Unexpected read field " + readField + " has been removed from DiscardQuoteRequest");
							break;
						}
					}
				}
				// Runs after either normal loop exit, with the buffer positioned at the tag that
				// ended the loop.
				decodeCustomFields(res, buff);
			} catch (StringIndexOutOfBoundsException e) {
				// buffer exhausted: return what has been decoded so far
			}
			// When the buffer ran out, decodeCustomFields has not run, so the returned object
			// holds no custom fields.
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Encodes custom fields.
	 * 
	 * @param discardQuoteRequest
	 *            the object for encoding.
	 * @param buffer
	 *            the buffer for filling.
	 */
	public void encodeCustomFields(DiscardQuoteRequest discardQuoteRequest,
			Object buffer) throws MarshallingException {
		// Delegates to XMLProtocolUtil with this codec's factory, so custom field values go
		// through the same codec lookup as standard fields.
		XMLProtocolUtil.encodeCustomFields(discardQuoteRequest, buffer,
				codecFactory);
	}

	/**
	 * Decodes custom fields.
	 * 
	 * @param discardQuoteRequest
	 *            the object in which fields are decoded.
	 * @param buff
	 *            the buffer for decoding.
	 */
	public void decodeCustomFields(DiscardQuoteRequest discardQuoteRequest,
			Object buff) throws MarshallingException {
		// A non-StringBuilder buffer is ignored here without error, unlike encode and decode,
		// which throw.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil
					.decodeCustomObject(discardQuoteRequest, (StringBuilder) buff, codecFactory);
		}
	}

	/**
	 * Gets the relative class.
	 * 
	 * @return the relative class.
	 */
	public Class<DiscardQuoteRequest> getRelativeClass() {
		// encode reads getRelativeClass from each nested codec and compares its simple name to
		// choose between a bare tag and a type attribute; this codec reports DiscardQuoteRequest
		// for the same check.
		return DiscardQuoteRequest.class;
	}

}
