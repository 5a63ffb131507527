/*
 * Writes a SecurityClassDefinition as XML text into a StringBuilder and reads it back, passing
 * each field to a codec looked up in the shared CodecFactory. Encoding appends a SecurityClassName
 * element and then a SecurityClassID element, then the custom fields. An element gets a type
 * attribute holding the codec's class simple name when that name differs from the field's own.
 * Decoding consumes the buffer from the front, one tag at a time, choosing a branch by the tag
 * text. It stops at the closing tag named by the context or at a custom section, then hands the
 * rest to custom-field decoding.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.SecurityClassDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The XML codec implementation of {@link SecurityClassDefinition}.
 */
public class XMLSecurityClassDefinitionCodec implements
		SecurityClassDefinitionCodec {
	/**
	 * Decode logs reflection failures, skipped fields and unexpected tags here.
	 */
	private static final Logger log = LoggerFactory.getLogger(XMLSecurityClassDefinitionCodec.class);


	/** A reference to {@link CodecFactory} */
	protected CodecFactory codecFactory;
	/**
	 * Supplies the empty SecurityClassDefinition that decode fills.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * May be null; when set, decode reports unknown elements to it instead of only logging a
	 * warning.
	 */
	protected MarshallingListener listener;

	/**
	 * Constructor with parameters
	 * @param codecFactory The specified CodecFactory value
	 * @param objectFactory STObjectFactory
	 */
	public XMLSecurityClassDefinitionCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {
		// Unlike the setters, the constructors accept null factories without checking.
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Constructor with parameters
	 * @param codecFactory The specified CodecFactory value
	 * @param objectFactory STObjectFactory
	 * @param listener MarshallingListener
	 */
	public XMLSecurityClassDefinitionCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		// Rejecting null here keeps later codec lookups from running against a missing factory.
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
	public void encode(SecurityClassDefinition securityClassDefinition, Object buffer)
			throws MarshallingException {
		// Only a StringBuilder buffer is accepted, and any other type, including null, raises
		// IllegalArgumentException; a null definition writes nothing at all.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;

			// marshall SecurityClassDefinition XML
			if (securityClassDefinition != null) {
				// get SecurityClassName field value
				String securityClassName = securityClassDefinition.getSecurityClassName();
				if (securityClassName != null) {

					// get codec by StringField codec type
					final short codecType = 212;
					// The name is always wrapped in a StringField and encoded through the codec
					// registered under the fixed type 212.
					Codec<MessageElement> codec = codecFactory
							.getCodecByType(codecType);

					// create field based on String value
					StringField field = StringField.createStringField(securityClassName);

                    // The codec's class simple name picks the tag form: plain <SecurityClassName>
                    // when it is StringField, otherwise <SecurityClassName type="X">, which decode
                    // reads through its "SecurityClassName type=" branch.
                    String relativeClassName = codec.getRelativeClass().getSimpleName();

                    if (relativeClassName.equals("StringField")) {
                    	buff.append("<SecurityClassName>");

                    	codec.encode(field,	buff);

                    	buff.append("</SecurityClassName>");
                    } else {
                    	buff.append("<SecurityClassName type=\"").append(relativeClassName).append( "\">");

                    	codec.encode(field,	buff);

                    	buff.append("</SecurityClassName>");
                    }
				}

				// get SecurityClassID field value
				SecurityClassID securityClassID = securityClassDefinition
						.getSecurityClassID();
				if (securityClassID != null) {

					// get codec by SecurityClassID field codec type
					short codecType = securityClassID.getCodecType();
					// Unlike the name, the ID carries its own codec type, so different IDs can be
					// written by different codecs.
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);

					// the field is skipped if no codec exists for its codec type
					if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        // Same tag rule as for the name: a type attribute appears only when the
                        // codec's class is not SecurityClassID.
                        if (className.equals("SecurityClassID")) {
                    	    buff.append("<SecurityClassID>");

                    	    codec.encode(securityClassID, buff);

                    	    buff.append("</SecurityClassID>");
                        } else {
                    	    buff.append("<SecurityClassID type=\"").append(className).append( "\">");

                    	    codec.encode(securityClassID, buff);

                    	    buff.append("</SecurityClassID>");
                        }
					}
				}

				// marshall Custom fields XML
				encodeCustomFields(securityClassDefinition, buff);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public SecurityClassDefinition decode(Object buffer, Object context)
		throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;

			// The result starts empty, so any field the buffer lacks keeps its default value.
			SecurityClassDefinition res = objectFactory
					.newSecurityClassDefinition();

			String relativeName = "SecurityClassDefinition";

			// An enclosing codec can name the end tag; for example, context "secDef" makes the
			// loop stop at "</secDef>".
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}

			String pattern = null;
			int pos = 0;
			try {
				String readField = "";
				// The loop ends at the closing tag, at "/custom" or at a tag containing "custom
				// type=", and leaves the custom part in the buffer for decodeCustomFields.
				while (!readField.equals("/" + relativeName)
						&& !readField
						.equals("/custom") && readField.indexOf("custom type=") < 0) {
					// Takes the text between the buffer's first character and its first '>', so
					// the buffer must begin with a tag;
					// "<SecurityClassName>abc</SecurityClassName>" gives "SecurityClassName". With
					// no '>' left, indexOf returns -1 and substring throws the exception caught
					// below.
					readField = buff.substring(1, buff.indexOf(">"));
					// SecurityClassName
					if (readField.equals("SecurityClassName")) {
						pattern = "<SecurityClassName>";
						// Deletes through the opening tag so the codec finds the value at the
						// front of the buffer.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

						// get codec by StringField codec type
						final short codecType = 212;
						Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);

						// The codec receives the tag name as context; the closing tag is removed
						// afterwards by searching for it.
						res.setSecurityClassName(((StringField)codec.decode(buff, readField)).getValue());

						pattern = "</SecurityClassName>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}

					//SecurityClassName with type
					else
					if (readField.startsWith("SecurityClassName type=")) {

						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// For 'SecurityClassName type="X"', pos is 18, so name is
							// "SecurityClassName". The substring from 24 to 25 drops the quotes
							// and gives "X", which XMLProtocolUtil.getType then resolves to a
							// codec name.
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

							buff.delete(0, buff.indexOf(">") + 1);

							Codec<MessageElement> codec = codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									// The first public method named "set" plus the tag name, such
									// as setSecurityClassName, receives the unwrapped value; if no
									// such method exists, nothing is decoded.
									Method[] methods = res.getClass().getMethods();
					                for (Method method : methods) {
					                	if (method.getName().equals("set" + name)) {
											Object decodedValue = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(decodedValue));
											break;
					                	}
					                }
								} catch (Exception e) {
									// A failure is only logged; the closing-tag deletion below
									// still removes the element.
									log.error(e.getMessage());
								}
							}
							// Runs even when no codec matches the type, so an element of unknown
							// type is dropped whole.
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}

					//SecurityClassID directly
					else
					if (readField.equals("SecurityClassID")) {
						pattern = "<SecurityClassID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

						// get codec by SecurityClassID codec type
						final short codecType = 190;
						Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);

						// The codec under type 190 must return a SecurityClassID; any other result
						// throws ClassCastException, which is not caught here.
						res.setSecurityClassID((SecurityClassID)codec.decode(buff, readField));

						pattern = "</SecurityClassID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}

					//SecurityClassID with type
					else
					if (readField.startsWith("SecurityClassID type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

							buff.delete(0, buff.indexOf(">") + 1);

							Codec<MessageElement> codec = codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass().getMethods();
					                for (Method method : methods) {
					                	if (method.getName().equals("set" + name)) {
											Object decodedValue = codec.decode(buff, name);

											method.invoke(res, XMLProtocolUtil.getUnwrappedField(decodedValue));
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

					// Custom fields
					else {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						// Any other typed tag without "custom" becomes a custom field named by its
						// tag; for example, '<extra type="X">' is stored through
						// forceCustomField("extra", ...).
						if (pos > 0 && readField.indexOf("custom") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

							buff.delete(0, buff.indexOf(">") + 1);

							Codec<MessageElement> codec = codecFactory
									.getCodecByName(type);
							if (codec != null) {
							    Object decoded = codec.decode(buff, name);
							    res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(decoded));
							}
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}

					// unidentified field
						else
						if (readField.indexOf("/") < 0
								&& readField.indexOf("custom") < 0) {
							pattern = "</" + readField + ">";

							// if marshalling listener exists then send in
							// notification
							if (listener != null) {
								pattern = "<" + readField + ">";

								buff.delete(0, buff.indexOf(pattern)
										+ pattern.length());

								pattern = "</" + readField + ">";

								// The raw text between the tags is passed on undecoded, with no
								// unescaping.
								String value = buff.substring(0, buff
										.indexOf(pattern));

								// The record holds the simple name of the result's first
								// implemented interface, the tag and the raw text.
								UnknownField uf = new UnknownField(res
										.getClass().getInterfaces()[0]
										.getSimpleName(), readField, value);
								listener.onUnknownField(res, readField, uf);
							} else {
								log.warn("Field " + readField+ " has been removed from SecurityClassDefinition"); 
							}

							pattern = "</" + readField + ">";

							// Both paths remove the element through its closing tag before the
							// next loop pass.
							buff.delete(0, buff.indexOf(pattern)
									+ pattern.length());

						} else if (!readField.equals("/" + relativeName)
								&& !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
							// Any other tag, such as a stray closing tag, ends the loop early;
							// what remains still goes to decodeCustomFields.
							log.error("Unexpected read field " + readField + " has been removed from SecurityClassDefinition"); 
							break;
						}
					}
				}

				// The buffer now begins at the end tag or at the custom section.
				decodeCustomFields(res, buff);

			} catch (StringIndexOutOfBoundsException e) {
				// end of buffer reached: return what has been decoded so far
			}

			// After an early end of buffer, the result holds only the fields read before it.
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(SecurityClassDefinition securityClassDefinition,
			Object buffer) throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(securityClassDefinition, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(SecurityClassDefinition securityClassDefinition,
			Object buffer) throws MarshallingException {
		// Buffers that are not a StringBuilder are silently ignored here, while encode and decode
		// throw for them.
		if (buffer instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(securityClassDefinition, (StringBuilder) buffer, codecFactory);
		}
	}

	@Override
	public Class<SecurityClassDefinition> getRelativeClass() {
		return SecurityClassDefinition.class;
	}
}
