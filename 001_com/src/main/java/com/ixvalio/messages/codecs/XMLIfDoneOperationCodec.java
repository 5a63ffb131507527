/*
 * Converts an IfDoneOperation to and from XML text held in a StringBuilder. encode writes up to
 * four child elements (PreviousOperationID, OperationID, Condition, Consequence), then appends
 * custom fields. decode consumes the buffer from its front one tag at a time, dispatches on the
 * tag text, and deletes what it has read. It stops at the closing tag of the relative name or at a
 * custom section, then hands the rest to custom-field decoding. Both directions need codecFactory,
 * decode also needs objectFactory, and listener is optional.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OperationID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.IfDoneOperation;
import com.ixvalio.messages.structures.Operation;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Codec for IfDoneOperation W3C XML protocol messages.
 */
public class XMLIfDoneOperationCodec implements IfDoneOperationCodec {

	/**
	 * Receives the messages logged by decode: reflective setter failures, dropped unknown fields
	 * and unexpected tags.
	 */
	private static final Logger log = LoggerFactory.getLogger(XMLIfDoneOperationCodec.class);

	/**
	 * Used by encode to resolve child codecs by each value's numeric codec type. Used by decode by
	 * type name, or by the fixed type 389 for bare tags. The constructors accept null here; only
	 * the setter rejects it.
	 */
	protected CodecFactory codecFactory;

	/**
	 * Supplies the empty IfDoneOperation that decode fills in.
	 */
	protected STObjectFactory objectFactory;

	/**
	 * Stays null with the two-argument constructor, and then decode only logs a warning for
	 * unknown plain tags instead of reporting them.
	 */
	protected MarshallingListener listener;

	/**
	 * Constructor.
	 * 
	 * @param codecFactory codec factory which should be used
	 * @param objectFactory ST object factory which should be used
	 */
	public XMLIfDoneOperationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Constructor.
	 * 
	 * @param codecFactory codec factory which should be used
	 * @param objectFactory ST object factory which should be used
	 * @param listener listener notified about unknown fields
	 */
	public XMLIfDoneOperationCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/**
	 * Set CodecFactory.
	 * 
	 * @param codecFactory codec factory which should be used
	 * @throws IllegalArgumentException when codecFactory is null
	 */
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/**
	 * Set ObjectFactory.
	 * 
	 * @param objectFactory ST object factory which should be used
	 * @throws IllegalArgumentException when objectFactory is null
	 */
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * Encodes IfDoneOperation into buffer.
	 */
	public void encode(IfDoneOperation ifDoneOperation, Object buffer) throws MarshallingException {
		// Any non-StringBuilder buffer throws, even when the operation is null; a null operation
		// appends nothing.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			if (ifDoneOperation != null) {
				OperationID previousOperationID = ifDoneOperation.getPreviousOperationID();
				if (previousOperationID != null) {
					short previousCodecType = previousOperationID.getCodecType();
					// The codec is chosen by the runtime codec type of the value, so a subtype
					// gets its own codec; if the factory has none, the element is silently left
					// out.
					Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(previousCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// A bare tag is written only when the codec's class has exactly the
						// declared field name. Otherwise the class name goes into a type
						// attribute, so decode can look the codec up by name.
						if (className.equals("OperationID")) {
							buff.append("<PreviousOperationID>");
							codec.encode(previousOperationID, buff);
							buff.append("</PreviousOperationID>");
						} else {
							buff.append(new StringBuilder("<PreviousOperationID type=\"")
									.append(className).append("\">").toString());
							codec.encode(previousOperationID, buff);
							buff.append("</PreviousOperationID>");
						}
					}
				}
				// Same pattern as PreviousOperationID, under the OperationID tag.
				OperationID operationID = ifDoneOperation.getOperationID();
				if (operationID != null) {
					short operationCodecType = operationID.getCodecType();
					Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(operationCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("OperationID")) {
							buff.append("<OperationID>");
							codec.encode(operationID, buff);
							buff.append("</OperationID>");
						} else {
							buff.append(new StringBuilder("<OperationID type=\"")
									.append(className).append("\">").toString());
							codec.encode(operationID, buff);
							buff.append("</OperationID>");
						}
					}
				}
				// For Condition and Consequence the declared name compared against is "Operation",
				// not the tag name.
				Operation condition = ifDoneOperation.getCondition();
				if (condition != null) {
					short conditionCodecType = condition.getCodecType();
					Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(conditionCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("Operation")) {
							buff.append("<Condition>");
							codec.encode(condition, buff);
							buff.append("</Condition>");
						} else {
							buff.append(new StringBuilder("<Condition type=\"").append(className)
									.append("\">").toString());
							codec.encode(condition, buff);
							buff.append("</Condition>");
						}
					}
				}
				Operation consequence = ifDoneOperation.getConsequence();
				if (consequence != null) {
					short consequenceCodecType = consequence.getCodecType();
					Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(consequenceCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("Operation")) {
							buff.append("<Consequence>");
							codec.encode(consequence, buff);
							buff.append("</Consequence>");
						} else {
							buff.append(new StringBuilder("<Consequence type=\"").append(className).append("\">").toString());
							codec.encode(consequence, buff);
							buff.append("</Consequence>");
						}
					}
				}
				// Custom fields come after the four known elements, so decode meets them last.
				encodeCustomFields(ifDoneOperation, buff);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Decodes IfDoneOperation from buffer.
	 */
	public IfDoneOperation decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// Created before parsing, so a buffer that ends early still yields the fields decoded
			// up to that point.
			IfDoneOperation res = this.objectFactory.newIfDoneOperation();

			// A caller nesting this structure under another element name passes that name as
			// context, so the loop stops at that element's closing tag.
			String relativeName = "IfDoneOperation";

			if ((context != null) && (context instanceof String)) {
				relativeName = (String) context;
			}
			String pattern = null;
			try {
				String readField = "";
				// readField starts empty, so the first pass always runs. The loop ends after
				// reading the closing tag of relativeName, "/custom", or any tag containing
				// "custom type=".
				while (!readField.equals(new StringBuilder("/").append(relativeName).toString()) &&
						!readField.equals("/custom") && (readField.indexOf("custom type=") < 0)) {
					// Takes the text between the first character and the first '>':
					// "<OperationID>12</OperationID>" gives "OperationID". With no '>' left,
					// substring(1, -1) throws the StringIndexOutOfBoundsException caught below.
					// Each branch deletes its own tag.
					readField = buff.substring(1, buff.indexOf(">"));
					if (readField.equals("PreviousOperationID")) {
						pattern = "<PreviousOperationID>";
						// Removing the opening tag leaves the child codec looking at the value.
						// readField is passed as context so the child can find its own closing
						// tag.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 389);
						res.setPreviousOperationID((OperationID) codec.decode(buff, readField));
						pattern = "</PreviousOperationID>";
						// Drops the closing tag and anything the child codec left before it.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("PreviousOperationID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// Looks for the public method named "set" plus the tag name,
									// such as setPreviousOperationID, and uses only the first
									// match. Any exception from decoding or invoking is logged by
									// message only; the field stays unset and parsing goes on.
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							// Deleting through the closing tag also skips the content when no
							// codec was found or no setter matched.
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("OperationID")) {
						pattern = "<OperationID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 389);
						res.setOperationID((OperationID) codec.decode(buff, readField));
						pattern = "</OperationID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("OperationID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.startsWith("Condition type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.startsWith("Consequence type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else {
						// Any other tag with a type attribute becomes a custom field named after
						// the tag, through forceCustomField. Tags containing "custom" are excluded
						// so custom-section markers reach the terminating checks.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
							if (codec != null) {
								Object cf = codec.decode(buff, name);
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else if ((readField.indexOf("/") < 0) && (readField.indexOf("custom") < 0)) {
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							if (listener != null) {
								pattern = new StringBuilder("<").append(readField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
								pattern = new StringBuilder("</").append(readField).append(">").toString();
								String value = buff.substring(0, buff.indexOf(pattern));
								UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
								listener.onUnknownField(res, readField, uf);
							} else {
								log.warn(new StringBuilder("Field ").append(readField)
										.append(" has been removed from IfDoneOperation").toString());
							}
							// Runs with or without a listener, so the unknown element is always
							// consumed.
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else {
							// continue re-tests the loop condition, which now fails, so the loop
							// ends without deleting the terminating tag. Any other tag with a
							// slash or "custom", such as "/Foo", is logged and ends parsing where
							// it stands.
							if (readField.equals(new StringBuilder("/").append(relativeName).toString()) ||
									readField.equals("/custom") || (readField.indexOf("custom type=") >= 0)) {
								continue;
							} else {
								log.error(new StringBuilder("Unexpected read field ").append(readField)
										.append(" has been removed from IfDoneOperation").toString());
								break;
							}
						}
					}
				}
				// Whatever remains, starting at the tag that ended the loop, goes to the
				// custom-object decoder; this also happens after a break.
				decodeCustomFields(res, buff);
				return res;
			} catch (StringIndexOutOfBoundsException e) {
				// buffer ended early: return what has been decoded so far
			}
			// Reached only after the caught exception, so in that case custom fields are not
			// decoded.
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * @see IfDoneOperationCodec#encodeCustomFields(com.ixvalio.messages.structures.IfDoneOperation, Object)
	 */
	public void encodeCustomFields(IfDoneOperation ifDoneOperation, Object buffer) throws MarshallingException {
		// Serialisation of custom fields is left entirely to the shared helper, using this codec's
		// factory.
		XMLProtocolUtil.encodeCustomFields(ifDoneOperation, buffer, this.codecFactory);
	}

	/**
	 * @see IfDoneOperationCodec#decodeCustomFields(com.ixvalio.messages.structures.IfDoneOperation, Object)
	 */
	public void decodeCustomFields(IfDoneOperation ifDoneOperation, Object buff) throws MarshallingException {
		// Unlike encode and decode, a non-StringBuilder buffer is silently ignored here.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(ifDoneOperation, (StringBuilder) buff, this.codecFactory);
		}
	}

	/**
	 * Returns the class handled by this codec.
	 */
	public Class<IfDoneOperation> getRelativeClass() {
		// Parent codecs compare this class's simple name, "IfDoneOperation", with their declared
		// field type to decide whether to write a type attribute, as encode does above for its
		// children.
		return IfDoneOperation.class;
	}
}
