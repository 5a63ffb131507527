/*
 * Writes a LoopOperation as XML elements into a StringBuilder and reads one back from the front of
 * a StringBuilder. Each field's content is handled by the codec the CodecFactory returns for it,
 * and the result object comes from the STObjectFactory. Encoding emits PreviousOperationID,
 * OperationID, FirstOperation and SecondOperation in that order, then custom fields through
 * XMLProtocolUtil. Decoding loops over tags: it reads the name of the tag at the front of the
 * shared buffer, dispatches on it, and deletes the text it has consumed, so the buffer must start
 * with '<'. An optional MarshallingListener receives elements the decoder does not recognise.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.OperationID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.LoopOperation;
import com.ixvalio.messages.structures.Operation;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLLoopOperationCodec implements LoopOperationCodec {

	private static final Logger log = LoggerFactory.getLogger(XMLLoopOperationCodec.class);

	/**
	 * Used by encode to look up codecs by each value's codec type, and by decode to look them up
	 * by type name or by a fixed type code.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	/**
	 * When null, unknown elements met during decoding are only logged as warnings; when set, their
	 * raw text is handed to it.
	 */
	protected MarshallingListener listener = null;
	
	public XMLLoopOperationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	public XMLLoopOperationCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
	
	/**
	 * Affects later encode and decode calls; null is rejected before the field is changed.
	 */
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}
	
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}
	
	/**
	 * A null loopOperation appends nothing. A null field, or a field for which getCodecByType
	 * returns null, is left out without error, so the output can lack any of the four elements.
	 */
	public void encode(LoopOperation loopOperation, Object buffer) throws MarshallingException {
		// Any other buffer type, including null, raises IllegalArgumentException before anything
		// is written.
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		StringBuilder buff = (StringBuilder) buffer;
		if (loopOperation != null) {
			{
				// PreviousOperationID

				OperationID previousOperationID = loopOperation.getPreviousOperationID();
				if (previousOperationID != null) {
					// The value's own codec type selects the codec, so the value may be written by
					// a codec whose relative class is not OperationID.
					short previousCodecType = previousOperationID.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(previousCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// A plain tag is written only when the codec handles exactly OperationID;
						// otherwise the codec's simple class name goes in a type attribute, e.g. a
						// codec for class Foo yields <PreviousOperationID type="Foo">, which
						// decode's typed branch parses back.
						if (className.equals("OperationID")) {
							buff.append("<PreviousOperationID>");
							// The codec appends the content directly after the opening tag, and
							// the closing tag follows it.
							codec.encode(previousOperationID, buff);
							buff.append("</PreviousOperationID>");
						} else {
							buff.append(new StringBuilder("<PreviousOperationID type=\"").append(className).append("\">")
									.toString());
							codec.encode(previousOperationID, buff);
							buff.append("</PreviousOperationID>");
						}
					}
				}
			}
			{
				// OperationID

				OperationID operationID = loopOperation.getOperationID();
				if (operationID != null) {
					short operationCodecType = operationID.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(operationCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// Same plain-or-typed rule as for PreviousOperationID.
						if (className.equals("OperationID")) {
							buff.append("<OperationID>");
							codec.encode(operationID, buff);
							buff.append("</OperationID>");
						} else {
							buff.append(new StringBuilder("<OperationID type=\"").append(className).append("\">")
									.toString());
							codec.encode(operationID, buff);
							buff.append("</OperationID>");
						}
					}
				}
			}
			{
				// FirstOperation

				Operation firstOperation = loopOperation.getFirstOperation();
				if (firstOperation != null) {
					short firstCodecType = firstOperation.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(firstCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// For the operation fields, the plain tag requires the codec's class to be
						// Operation; any other codec adds the type attribute.
						if (className.equals("Operation")) {
							buff.append("<FirstOperation>");
							codec.encode(firstOperation, buff);
							buff.append("</FirstOperation>");
						} else {
							buff.append(new StringBuilder("<FirstOperation type=\"").append(className).append("\">")
									.toString());
							codec.encode(firstOperation, buff);
							buff.append("</FirstOperation>");
						}
					}
				}
			}
			{
				// SecondOperation

				Operation secondOperation = loopOperation.getSecondOperation();
				if (secondOperation != null) {
					short secondCodecType = secondOperation.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(secondCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("Operation")) {
							buff.append("<SecondOperation>");
							codec.encode(secondOperation, buff);
							buff.append("</SecondOperation>");
						} else {
							buff.append(new StringBuilder("<SecondOperation type=\"").append(className).append("\">")
									.toString());
							codec.encode(secondOperation, buff);
							buff.append("</SecondOperation>");
						}
					}
				}
			}
			// Custom fields come after the last known element.
			encodeCustomFields(loopOperation, buff);
		}
	}

	/**
	 * Reads fields until the closing tag of relativeName or a custom marker is met, or until an
	 * unrecognised closing tag stops it early. A truncated buffer ends parsing quietly, and the
	 * partly filled object is returned.
	 */
	public LoopOperation decode(Object buffer, Object context) throws MarshallingException {
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		StringBuilder buff = (StringBuilder) buffer;

		LoopOperation res = objectFactory.newLoopOperation();
		String relativeName = "LoopOperation";
		// A String context renames the enclosing element, e.g. "Loop" makes decoding stop at
		// </Loop>; a context of any other type is ignored.
		if (context != null) {
			if (context instanceof String) {
				relativeName = (String) context;
			}
		}

		String readField = "";
		String pattern = null;
		int pos;
		try {
			// The loop also ends on a "/custom" or "custom type=" tag. Any terminating tag is left
			// in the buffer, not deleted.
			while (!readField.equals(new StringBuilder("/").append(relativeName).toString())
					&& !readField.equals("/custom") && (readField.indexOf("custom type=") < 0)) {
				// Takes the text between the first character and the first '>', e.g.
				// "<OperationID>12</OperationID>" gives "OperationID". If no '>' remains, indexOf
				// gives -1, substring throws StringIndexOutOfBoundsException, and the catch below
				// ends decoding.
				readField = buff.substring(1, buff.indexOf(">"));
				if (readField.equals("PreviousOperationID")) {
					pattern = "<PreviousOperationID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					// The untyped form is decoded with the codec the factory returns for the fixed
					// type code 389.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 389);
					res.setPreviousOperationID((OperationID) codec.decode(buff, readField));
					// Whatever the field codec leaves, up to and including the closing tag, is
					// deleted here, so the next tag comes first.
					pattern = "</PreviousOperationID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("PreviousOperationID type=")) {
					// Worked example: readField `PreviousOperationID type="Foo"` gives pos 20,
					// name = substring(0, 19) without the space, and the quoted value
					// substring(26, 29) = Foo, which is passed to XMLProtocolUtil.getType.
					pattern = "type=";
					pos = readField.indexOf(pattern);
					if (pos > 0) {
						if (readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
									readField.length() - 1));
							// Removes the whole opening tag, including its attribute, so the codec
							// starts at the content.
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
			                    try {
			                        // Looks for a public method named "set" plus the element name,
			                        // e.g. setPreviousOperationID. Only the first match gets the
			                        // unwrapped decoded value; if nothing matches, decode is never
			                        // called, and the closing-tag delete below discards the
			                        // content.
			                        Method methods[] = res.getClass().getMethods();
			                        for (Method method : methods) {
			                            if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
			                                Object obj = codec.decode(buff, name);
			                                method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
			                                break;
			                            }
			                        }
			                    } catch (Exception e) {
			                        // Reflection or decode failures are logged and swallowed, so
			                        // the field stays unset and parsing resumes at the closing
			                        // tag.
			                        log.error(e.getMessage());
			                    }
							}
							// Deleting through </name> keeps the buffer aligned even when no codec
							// or setter was found.
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
				} else if (readField.equals("OperationID")) {
					// Handled like the untyped PreviousOperationID branch, with the same fixed
					// codec type code.
					pattern = "<OperationID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 389);
					res.setOperationID((OperationID) codec.decode(buff, readField));
					pattern = "</OperationID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("OperationID type=")) {
					// Typed OperationID element: same attribute parsing, setter lookup and
					// closing-tag skip as the typed PreviousOperationID branch.
					pattern = "type=";
					pos = readField.indexOf(pattern);
					if (pos > 0) {
						if (readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
									readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
			                    try {
			                        Method methods[] = res.getClass().getMethods();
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
					}
				} else if (readField.startsWith("FirstOperation type=")) {
					// Typed FirstOperation element, resolved through the setter lookup on the name
					// "FirstOperation".
					pattern = "type=";
					pos = readField.indexOf(pattern);
					if (pos > 0) {
						if (readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
									readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
			                    try {
			                        Method methods[] = res.getClass().getMethods();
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
					}
				} else if (readField.startsWith("SecondOperation type=")) {
					// Typed SecondOperation element, handled the same way as FirstOperation.
					pattern = "type=";
					pos = readField.indexOf(pattern);
					if (pos > 0) {
						if (readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
									readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
			                    try {
			                        Method methods[] = res.getClass().getMethods();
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
					}
				} else {
					pattern = "type=";
					pos = readField.indexOf(pattern);
					// Any other element with a type attribute and no "custom" in its tag is stored
					// on res through forceCustomField, keyed by the element name.
					if (pos > 0 && readField.indexOf("custom") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
								readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							Object cf = codec.decode(buff, name);
							res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
						}
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
						pattern = new StringBuilder("</").append(readField).append(">").toString();
						if (listener != null) {
							pattern = new StringBuilder("<").append(readField).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							String value = buff.substring(0, buff.indexOf(pattern));
							// The listener gets the raw text between the tags, left escaped as
							// written, plus the simple name of the first interface res implements
							// as the owner type.
							UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
							listener.onUnknownField(res, readField, uf);
						} else {
							log.warn(
									new StringBuilder("Field ")
											.append(readField)
											.append(" has been removed from LoopOperation")
											.toString());
						}
						// Both the listener path and the warning path skip through the closing
						// tag, so the loop continues with the next sibling.
						pattern = new StringBuilder("</").append(readField).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.equals(new StringBuilder("/").append(relativeName).toString())
							|| readField.equals("/custom") || (readField.indexOf("custom type=") >= 0)) {
						// The terminating tag stays in the buffer, where decodeCustomFields and
						// the caller see it first.
						break;
					} else {
						// Reached for other closing tags, e.g. one of an enclosing element;
						// decoding stops with an error log, but res is still returned.
						log.error(
								new StringBuilder("Unexpected read field ")
										.append(readField)
										.append(" has been removed from LoopOperation")
										.toString()
								);
						break;
					}
				}
			}
			// Runs only when the loop ended without an index error, with the buffer starting at
			// the terminating tag.
			decodeCustomFields(res, buff);
		} catch (StringIndexOutOfBoundsException e) {
			// End of buffer.
		}
		// After a truncated buffer this holds the fields read so far, and decodeCustomFields has
		// been skipped.
		return res;
	}

	/**
	 * Custom-field writing is delegated to XMLProtocolUtil together with this codec's factory.
	 */
	public void encodeCustomFields(LoopOperation loopOperation, Object buffer) throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(loopOperation, buffer, codecFactory);
	}

	public void decodeCustomFields(LoopOperation loopOperation, Object buff) throws MarshallingException {
		// A buffer that is not a StringBuilder is ignored here, whereas encode and decode throw
		// for it.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(loopOperation, (StringBuilder) buff, codecFactory);
		}
	}

	/**
	 * Enclosing encoders compare this class's simple name with the declared field type to decide
	 * whether to write a type attribute.
	 */
	public Class<LoopOperation> getRelativeClass() {
		return LoopOperation.class;
	}

}
