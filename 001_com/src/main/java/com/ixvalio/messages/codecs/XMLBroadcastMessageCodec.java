/*
 * Converts a BroadcastMessage to and from an XML-like text held in a StringBuilder, one element
 * per field. encode writes MessageRouting, Subject, Text and Date in that order and then the
 * custom fields; decode reads tags off the front of the buffer until it meets the message's
 * closing tag or a custom-field marker, then reads the custom fields. Each field is delegated to a
 * codec looked up in codecFactory, either by a numeric type or, when the tag has a type attribute,
 * by that attribute's name. Both directions consume or append text in place, so callers share one
 * buffer across nested codecs.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.BroadcastMessage;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLBroadcastMessageCodec implements BroadcastMessageCodec {
	
	private static final Logger log = LoggerFactory.getLogger ( XMLBroadcastMessageCodec.class );
	
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	/**
	 * Optional; only the three-argument constructor sets it, and when it is null decode logs and
	 * skips untyped unknown tags instead of reporting them.
	 */
	protected MarshallingListener listener;
	
	public XMLBroadcastMessageCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {

		this.codecFactory = codecFactory;
		this.objectFactory= objectFactory;
	}

	public XMLBroadcastMessageCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory= objectFactory;
		this.listener = listener;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory != null) {
			this.codecFactory = codecFactory;
		} else {
			throw new IllegalArgumentException("CodecFactory is null");
		}
	}
	
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory != null) {
			this.objectFactory = objectFactory;
		} else {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
	}
	
	/**
	 * Appends nothing for a null message; each non-null field is wrapped in its own element, so
	 * absent fields simply have no tag.
	 */
	@Override
	public void encode(BroadcastMessage broadcastMessage, Object buffer)
			throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			if (broadcastMessage != null) {
				MessageRouting routing = broadcastMessage.getMessageRouting();
				if (routing != null) {
					Codec<MessageElement> codec;
					short codecType = routing.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					// If the factory has no codec for the routing's type, the routing element is
					// silently left out.
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// A type attribute is written only when the codec's class name differs
						// from the expected one, e.g. a codec for class Foo yields <MessageRouting
						// type="Foo">, which decode routes to its type-attribute branch.
						if (className.equals(MessageRouting.class.getSimpleName())) {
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
				String subject = broadcastMessage.getSubject();
				if (subject != null) {
					Codec<MessageElement> subjectCodec;
					// Subject and Text use the fixed type code 212 rather than a code taken from
					// the value, since they are plain strings.
					short subjectCodecType=212;
					subjectCodec = codecFactory.getCodecByType(subjectCodecType);
					// The string is wrapped in a StringField so it can be passed to the generic
					// codec.
					StringField subjectField = com.ixvalio.messages.fields.StringField.createStringField(subject);
					String subjectClassName = subjectCodec.getRelativeClass().getSimpleName();
					if (subjectClassName.equals("StringField")) {
						buff.append("<Subject>");
						subjectCodec.encode(subjectField, buff);
						buff.append("</Subject>");
					} else {
						buff.append("<Subject type=\"" + subjectClassName + "\">");
						subjectCodec.encode(subjectField, buff);
						buff.append("</Subject>");
					}
				}
				String text = broadcastMessage.getText();
				if (text != null) {
					Codec<MessageElement> textCodec;
					short textCodecType=212;
					textCodec = codecFactory.getCodecByType(textCodecType);
					StringField textField = com.ixvalio.messages.fields.StringField.createStringField(text);
					String textClassName = textCodec.getRelativeClass().getSimpleName();
					if (textClassName.equals("StringField")) {
						buff.append("<Text>");
						textCodec.encode(textField, buff);
						buff.append("</Text>");
					} else {
						buff.append("<Text type=\"" + textClassName + "\">");
						textCodec.encode(textField, buff);
						buff.append("</Text>");
					}
				}
				DateField date = broadcastMessage.getDate();
				if (date != null) {
					Codec<MessageElement> codec;
					short codecType = date.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals(DateField.class.getSimpleName())) {
							buff.append("<Date>");
							codec.encode(date, buff);
							buff.append("</Date>");
						} else {
							buff.append("<Date type=\"" + className + "\">");
							codec.encode(date, buff);
							buff.append("</Date>");
						}
					}
				}
				// Custom fields come after the fixed elements, which is where decode expects them.
				encodeCustomFields(broadcastMessage, buff);
 			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Expects the buffer to start at the first child tag, with the opening tag already consumed;
	 * the closing tag is left in the buffer for the caller.
	 */
	@Override
	public BroadcastMessage decode(Object buffer, Object relativeNameO)
			throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			BroadcastMessage res = objectFactory.newBroadcastMessage();
			Codec <MessageElement> codec;
			// Names the closing tag that ends the loop; callers decoding a nested message pass the
			// element name instead.
			String relativeName = "BroadcastMessage";
			if ((relativeNameO != null) && (relativeNameO instanceof String)) {
				relativeName = (String)relativeNameO;
			}
			String readField;
			String pattern = null;
			try {
				readField = "";
				// Stops on the closing tag or on a custom block, whether or not that block has a
				// type attribute.
				while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && (readField.indexOf("custom type=") < 0)) {
					// Takes the text between the leading '<' and the first '>'; when no '>'
					// remains, substring throws and the catch below returns what was decoded so
					// far.
					readField = buff.substring(1, buff.indexOf(">"));
					if (readField.equals("MessageRouting")) {
						pattern = "<" + readField + ">";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// An untyped MessageRouting is always decoded with codec type 6, whatever
						// type the encoder used.
						codec = codecFactory.getCodecByType((short) 6);
						res.setMessageRouting((MessageRouting)codec.decode(buff, readField));
						pattern = "</" + readField + ">";
						// Drops everything through the closing tag, including any text the codec
						// did not consume.
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else {
						if (readField.startsWith("MessageRouting type=")) {
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
								// For readField `Subject type="Foo"`, pos is 8, name becomes
								// "Subject" (the space is dropped) and the quoted value is cut to
								// Foo before it goes to getType.
								String name = readField.substring(0, pos-1);
								String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
								buff.delete(0, buff.indexOf(">")+1);
								codec = codecFactory.getCodecByName(type);
								if (codec != null) {
									try{
										// The value goes through the first public method named
										// "set" plus the tag name; any exception is only logged,
										// so the field stays unset and parsing continues.
										Method[] methods = res.getClass().getMethods();
										for (Method method : methods) {
											if (method.getName().equals("set"+name)) {
												Object obj = codec.decode(buff, name);
												method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									} catch (Exception e) {
										log.error ( e.getMessage());
									}
								}
								// The element is skipped through its closing tag even when no
								// codec or setter was found.
								pattern = "</" + name + ">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
							}
						} else if (readField.equals("Subject")) {
							pattern = "<" + readField + ">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
							codec = codecFactory.getCodecByType((short) 212);
							// The decoded StringField is unwrapped, because the message stores
							// Subject as a plain string.
							res.setSubject(((StringField)codec.decode(buff, readField)).getValue());
							pattern = "</" + readField + ">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						} else if (readField.startsWith("Subject type=")) {
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
								String name = readField.substring(0, pos-1);
								String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
								buff.delete(0, buff.indexOf(">")+1);
								codec = codecFactory.getCodecByName(type);
								if (codec != null) {
									try{
										Method[] methods = res.getClass().getMethods();
										for (Method method : methods) {
											if (method.getName().equals("set"+name)) {
												Object obj = codec.decode(buff, name);
												method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									} catch (Exception e) {
										log.error ( e.getMessage());
									}
								}
								pattern = "</" + name + ">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
							}
						} else if (readField.equals("Text")) {
							pattern = "<" + readField + ">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
							codec = codecFactory.getCodecByType((short) 212);
							res.setText(((StringField)codec.decode(buff, readField)).getValue());
							pattern = "</" + readField + ">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						} else if (readField.startsWith("Text type=")) {
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
								String name = readField.substring(0, pos-1);
								String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
								buff.delete(0, buff.indexOf(">")+1);
								codec = codecFactory.getCodecByName(type);
								if (codec != null) {
									try{
										Method[] methods = res.getClass().getMethods();
										for (Method method : methods) {
											if (method.getName().equals("set"+name)) {
												Object obj = codec.decode(buff, name);
												method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									} catch (Exception e) {
										log.error ( e.getMessage());
									}
								}
								pattern = "</" + name + ">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
							}
						} else if (readField.equals("Date")) {
							pattern = "<" + readField + ">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
							codec = codecFactory.getCodecByType((short) 218);
							// Unlike Subject and Text, Date is stored as the DateField itself.
							res.setDate(((DateField)codec.decode(buff, readField)));
							pattern = "</" + readField + ">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						} else if (readField.startsWith("Date type=")) {
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
								String name = readField.substring(0, pos-1);
								String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
								buff.delete(0, buff.indexOf(">")+1);
								codec = codecFactory.getCodecByName(type);
								if (codec != null) {
									try{
										Method[] methods = res.getClass().getMethods();
										for (Method method : methods) {
											if (method.getName().equals("set"+name)) {
												Object obj = codec.decode(buff, name);
												method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									} catch (Exception e) {
										log.error ( e.getMessage());
									}
								}
								pattern = "</" + name + ">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
							}
						} else {
							// A typed tag that matches no known field is stored with
							// forceCustomField under its tag name, unless it mentions "custom".
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if ((pos > 0) && (readField.indexOf("custom") < 0)) {
								String name = readField.substring(0, pos-1);
								String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
								buff.delete(0, buff.indexOf(">")+1);
								codec = codecFactory.getCodecByName(type);
								if (codec != null) {
									Object cf = codec.decode(buff, name);
									res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
								}
								pattern = "</" + name + ">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
							} else if ((readField.indexOf("/") >= 0) || (readField.indexOf("custom") >= 0)) {
								if (readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0) {
									break;
								} else {
									log.error("Unexpected read field " + readField + " has been removed from BroadcastMessage");
									break;
								}
							} else if (readField.indexOf("/") < 0) {
								// Untyped unknown tags go to the listener with their raw text, or
								// are only logged if no listener is set; both paths then skip past
								// the closing tag.
								pattern = "</" + readField + ">";
								if (listener != null) {
									pattern = "<" + readField + ">";
									buff.delete(0, buff.indexOf(pattern)+pattern.length());
									pattern = "</" + readField + ">";
									String value = buff.substring(0, buff.indexOf(pattern));
									// The owner name is the simple name of the first interface
									// that res's class implements.
									UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
									listener.onUnknownField(res, readField, uf);
								} else {
									log.warn("Field " + readField + " has been removed from BroadcastMessage");
								}
								pattern = "</" + readField + ">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
							}
						}
					}
				}
				// Runs only after a normal loop exit, not on truncated input.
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
	public void encodeCustomFields(BroadcastMessage broadcastMessage, Object buffer)
	throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(broadcastMessage, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(BroadcastMessage broadcastMessage, Object buff)
	throws MarshallingException {
		// Unlike encode, a buffer that is not a StringBuilder is ignored here without an
		// exception.
		if (buff instanceof StringBuilder)
			XMLProtocolUtil.decodeCustomObject(broadcastMessage, (StringBuilder)buff, codecFactory);
	}
	
	@Override
	public Class<BroadcastMessage> getRelativeClass() {
		return BroadcastMessage.class;
	}

}
