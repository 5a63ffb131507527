/*
 * Converts an OrchestrationInformation to and from XML text held in a StringBuilder. encode
 * appends a Text element and, when the flag is set, a ReportChildOrdersLifecycle element, each
 * written by a field codec taken from the CodecFactory, and then hands custom fields to
 * XMLProtocolUtil. decode consumes the builder from the front, one tag at a time, and fills a new
 * object from the STObjectFactory. It stops at the enclosing closing tag or at a custom section,
 * then passes the rest of the buffer to decodeCustomFields. Both factories must be set before
 * encoding or decoding.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.OrchestrationInformation;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLOrchestrationInformationCodec implements OrchestrationInformationCodec {
	private static final Logger log = LoggerFactory.getLogger(XMLOrchestrationInformationCodec.class);

	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	/**
	 * Optional. When it is null, decode only logs an untyped unknown tag instead of reporting it.
	 */
	protected MarshallingListener listener;

	public XMLOrchestrationInformationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	public XMLOrchestrationInformationCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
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
		// A null factory is rejected so that the codec lookups in encode and decode always have a
		// factory to call.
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
	public void encode(OrchestrationInformation orchestrationInformation, Object buffer) throws MarshallingException {
		// Only a StringBuilder is accepted and any other buffer type throws
		// IllegalArgumentException. A null orchestrationInformation writes nothing and is not an
		// error.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			if (orchestrationInformation != null) {
				String text = orchestrationInformation.getText();
				if (text != null) {
					// Text is always written with the codec registered under type 212, the same
					// type that decode uses for an untyped Text tag.
					short textCodecType = 212;
					@SuppressWarnings("unchecked")
					Codec<com.ixvalio.messages.MessageElement> textCodec = codecFactory.getCodecByType(textCodecType);
					StringField textField = StringField.createStringField(text);
					String textClassName = textCodec.getRelativeClass().getSimpleName();
					// When the codec's class is not StringField, its simple name goes into a type
					// attribute so that decode can look the codec up by name. For example, a codec
					// for a class Foo gives <Text type="Foo">.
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
				// The flag is written only when it was explicitly set, so an unset flag is absent
				// from the XML rather than written as false.
				if (orchestrationInformation.isSetReportChildOrdersLifecycle()) {
					boolean reportChildOrdersLifecycle = orchestrationInformation.getReportChildOrdersLifecycle();
					short lifecycleCodecType = 131;
					@SuppressWarnings("unchecked")
					Codec<com.ixvalio.messages.MessageElement> lifecycleCodec = codecFactory.getCodecByType(lifecycleCodecType);
					BooleanField lifecycleField = BooleanField.getUniqueInstanceByValue(reportChildOrdersLifecycle);
					String lifecycleClassName = lifecycleCodec.getRelativeClass().getSimpleName();
					if (lifecycleClassName.equals("BooleanField")) {
						buff.append("<ReportChildOrdersLifecycle>");
						lifecycleCodec.encode(lifecycleField, buff);
						buff.append("</ReportChildOrdersLifecycle>");
					} else {
						buff.append("<ReportChildOrdersLifecycle type=\"" + lifecycleClassName + "\">");
						lifecycleCodec.encode(lifecycleField, buff);
						buff.append("</ReportChildOrdersLifecycle>");
					}
				}
				// Custom fields are appended after the known elements.
				encodeCustomFields(orchestrationInformation, buff);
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
	public OrchestrationInformation decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			OrchestrationInformation res = objectFactory.newOrchestrationInformation();
			String relativeName = "OrchestrationInformation";
			// The context names the enclosing element and sets the end marker. For example,
			// context "Info" makes "/Info" end the loop instead of "/OrchestrationInformation".
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			String pattern = null;
			try {
				String readField = "";
				// Stops at the enclosing closing tag or at a custom section. That tag is left in
				// the buffer for decodeCustomFields and for the caller.
				while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && !(readField.indexOf("custom type=") >= 0)) {
					// Assumes the buffer starts with '<' and takes the text up to the first '>'.
					// For example, <Text>abc</Text> gives Text, and <Text type="Foo"> gives Text
					// type="Foo".
					readField = buff.substring(1, buff.indexOf(">"));
					if (readField.equals("Text")) {
						pattern = "<Text>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						@SuppressWarnings("rawtypes")
						Codec codec = codecFactory.getCodecByType((short) 212);
						// The string codec reads the element content, and the closing tag is then
						// removed below.
						res.setText(((StringField) codec.decode(buff, readField)).getValue());
						pattern = "</Text>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("Text type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && !(readField.indexOf("custom type=") >= 0)) {
							// Worked example: for Text type="Foo", pos is 5 and name is Text, with
							// the space before type= dropped. The quoted value Foo, without its
							// quotes, goes to XMLProtocolUtil.getType.
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							@SuppressWarnings("rawtypes")
							Codec codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// The setter is found by reflection as "set" plus the tag
									// name, and the first public method with that name is used.
									// Any failure is only logged, so decoding continues.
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
							// The closing tag is skipped whether or not a codec or setter was
							// found, which also discards any content that was not decoded.
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("ReportChildOrdersLifecycle")) {
						pattern = "<ReportChildOrdersLifecycle>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						@SuppressWarnings("rawtypes")
						Codec codec = codecFactory.getCodecByType((short) 131);
						// A null result leaves the flag unset rather than false.
						BooleanField field = (BooleanField) codec.decode(buff, readField);
						if (field != null) {
							res.setReportChildOrdersLifecycle(field.getValue());
						}
						pattern = "</ReportChildOrdersLifecycle>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("ReportChildOrdersLifecycle type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							@SuppressWarnings("rawtypes")
							Codec codec = codecFactory.getCodecByName(type);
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
					} else {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						// A typed tag that is neither a known field nor a custom section is
						// decoded by the named codec and stored with forceCustomField.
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
								log.warn("Field " + readField + " has been removed from OrchestrationInformation");
							}
							pattern = "</" + readField + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else if (!readField.equals("/" + relativeName) && !readField.equals("/custom") && !(readField.indexOf("custom type=") >= 0)) {
							log.error("Unexpected read field " + readField + " has been removed from OrchestrationInformation");
							break;
						}
					}
				}
				decodeCustomFields(res, buff);
			} catch (StringIndexOutOfBoundsException e) {
			}
			// Running past the end of the buffer throws StringIndexOutOfBoundsException, which is
			// caught above without logging. The partly filled object is then returned instead of
			// an error.
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * @see com.ixvalio.messages.codecs.OrchestrationInformationCodec#encodeCustomFields
	 *      (com.ixvalio.messages.structures.OrchestrationInformation,java.lang.Object)
	 */
	@Override
	public void encodeCustomFields(OrchestrationInformation orchestrationInformation, Object buffer) throws MarshallingException {
		// Custom fields are written by the shared helper, which uses this codec's factory.
		XMLProtocolUtil.encodeCustomFields(orchestrationInformation, buffer, codecFactory);
	}

	/**
	 * @see com.ixvalio.messages.codecs.OrchestrationInformationCodec#decodeCustomFields
	 *      (com.ixvalio.messages.structures.OrchestrationInformation,java.lang.Object)
	 */
	@Override
	public void decodeCustomFields(OrchestrationInformation orchestrationInformation, Object buff) throws MarshallingException {
		// A buffer that is not a StringBuilder is ignored here without an error, unlike in encode
		// and decode.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(orchestrationInformation, (StringBuilder) buff, codecFactory);
		}
	}

	/**
	 * @see com.ixvalio.messages.codecs.Codec#getRelativeClass()
	 */
	@Override
	public Class<OrchestrationInformation> getRelativeClass() {
		return OrchestrationInformation.class;
	}

}
