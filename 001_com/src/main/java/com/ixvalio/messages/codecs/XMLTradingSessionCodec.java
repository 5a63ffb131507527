/*
 * Converts a TradingSession to and from XML-like text held in a StringBuilder. encode appends one
 * element per non-null property, in a fixed order, using the codec that the CodecFactory returns
 * for the value's own codec type. When that codec's relative class has a simple name different
 * from the property's declared type, the element gets a type attribute naming it. decode reads the
 * buffer from the front one tag at a time, dispatches on the tag text, and deletes each element
 * once parsed. It stops at the closing tag of the context name or at a custom section, and
 * decodeCustomFields then parses what is left, so the buffer is consumed as it goes.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradingSession;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Instances keep no per-message state: each encode or decode call works only on the buffer and
 * object it is given, plus the three fields below.
 */
public class XMLTradingSessionCodec implements TradingSessionCodec {

	private static final Logger log = LoggerFactory.getLogger(XMLTradingSessionCodec.class);

	/**
	 * Used by encode to look codecs up by numeric type, and by decode both by type (plain tags)
	 * and by name (tags with a type attribute). The constructors accept null here; only the setter
	 * rejects it.
	 */
	protected CodecFactory codecFactory;

	/**
	 * Asked for a fresh, empty TradingSession at the start of every decode call; decode then fills
	 * that object's setters and custom fields.
	 */
	protected STObjectFactory objectFactory;

	/**
	 * Optional receiver for tags that decode cannot match. When it is null, decode only logs a
	 * warning and discards the element. Only the three-argument constructor sets it.
	 */
	protected MarshallingListener listener;

	/**
	 * Leaves listener null, so unknown fields met by decode are logged and dropped rather than
	 * reported.
	 */
	public XMLTradingSessionCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	public XMLTradingSessionCodec(CodecFactory codecFactory, STObjectFactory objectFactory,
			MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/**
	 * Rejecting null here keeps a later encode or decode from failing on a missing factory after a
	 * reassignment.
	 */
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
	
	@Override
	public void encode(TradingSession tradingSession, Object buffer) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			if (tradingSession != null) {
				/* TradingSessionID */
				TradingSessionID sessionId = tradingSession.getTradingSessionID();
				if (sessionId != null) {
					// The codec is chosen from the value's own codec type, not from the property,
					// so a subtype value picks its own codec.
					short sessionIdType = sessionId.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(sessionIdType);
					// When the factory has no codec for the type, the property is left out of the
					// output without any error.
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// Plain tag when the codec handles exactly the declared type. Otherwise,
						// for a codec whose class is named X, the output is <TradingSessionID
						// type="X">…</TradingSessionID>, which decode routes through
						// getCodecByName and a reflective setter.
						if (className.equals("TradingSessionID")) {
							buff.append("<TradingSessionID>");
							codec.encode(sessionId, buff);
							buff.append("</TradingSessionID>");
						} else {
							buff.append(new StringBuilder("<TradingSessionID type=\"").append(className).append("\">")
									.toString());
							codec.encode(sessionId, buff);
							buff.append("</TradingSessionID>");
						}
					}
				}
				/* TradingSessionDesc */
				String desc = tradingSession.getTradingSessionDesc();
				if (desc != null) {
					// The description is a plain String with no codec type of its own, so a fixed
					// type number picks the codec. The string is wrapped in a StringField before
					// encoding.
					short descType = 212;
					Codec<MessageElement> descCodec = codecFactory.getCodecByType(descType);
					StringField descField = StringField.createStringField(desc);
					String descClassName = descCodec.getRelativeClass().getSimpleName();
					// A StringField codec gives a plain tag; any other codec class adds its name
					// as the type attribute, as for the other properties.
					if (descClassName.equals("StringField")) {
						buff.append("<TradingSessionDesc>");
						descCodec.encode(descField, buff);
						buff.append("</TradingSessionDesc>");
					} else {
						buff.append(new StringBuilder("<TradingSessionDesc type=\"").append(descClassName).append("\">")
								.toString());
						descCodec.encode(descField, buff);
						buff.append("</TradingSessionDesc>");
					}
				}
				/* ExecAuthority */
				UserID execAuthority = tradingSession.getExecAuthority();
				if (execAuthority != null) {
					// Same pattern as the session ID: the codec comes from the value's codec type,
					// and the tag is plain only when that codec's class name is UserID.
					short execAuthorityType = execAuthority.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(execAuthorityType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("UserID")) {
							buff.append("<ExecAuthority>");
							codec.encode(execAuthority, buff);
							buff.append("</ExecAuthority>");
						} else {
							buff.append(new StringBuilder("<ExecAuthority type=\"").append(className).append("\">")
									.toString());
							codec.encode(execAuthority, buff);
							buff.append("</ExecAuthority>");
						}
					}
				}
				/* SecurityDefinition */
				SecurityDefinition securityDefinition = tradingSession.getSecurityDefinition();
				if (securityDefinition != null) {
					// A nested structure is written by its own codec inside this element, so its
					// inner tags end up nested in the output.
					short securityDefinitionType = securityDefinition.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(securityDefinitionType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("SecurityDefinition")) {
							buff.append("<SecurityDefinition>");
							codec.encode(securityDefinition, buff);
							buff.append("</SecurityDefinition>");
						} else {
							buff.append(
									new StringBuilder("<SecurityDefinition type=\"").append(className).append("\">")
											.toString());
							codec.encode(securityDefinition, buff);
							buff.append("</SecurityDefinition>");
						}
					}
				}
				/* SecurityClassID */
				SecurityClassID securityClassId = tradingSession.getSecurityClassID();
				if (securityClassId != null) {
					short securityClassIdType = securityClassId.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(securityClassIdType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("SecurityClassID")) {
							buff.append("<SecurityClassID>");
							codec.encode(securityClassId, buff);
							buff.append("</SecurityClassID>");
						} else {
							buff.append(new StringBuilder("<SecurityClassID type=\"").append(className).append("\">")
									.toString());
							codec.encode(securityClassId, buff);
							buff.append("</SecurityClassID>");
						}
					}
				}
				/* OpeningTime */
				DateField openingTime = tradingSession.getOpeningTime();
				if (openingTime != null) {
					// Opening and closing times both have the declared type DateField. The type
					// attribute is added only when their codec reports a different class name.
					short openingTimeType = openingTime.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(openingTimeType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("DateField")) {
							buff.append("<OpeningTime>");
							codec.encode(openingTime, buff);
							buff.append("</OpeningTime>");
						} else {
							buff.append(new StringBuilder("<OpeningTime type=\"").append(className).append("\">")
									.toString());
							codec.encode(openingTime, buff);
							buff.append("</OpeningTime>");
						}
					}
				}
				/* ClosingTime */
				DateField closingTime = tradingSession.getClosingTime();
				if (closingTime != null) {
					short closingTimeType = closingTime.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(closingTimeType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("DateField")) {
							buff.append("<ClosingTime>");
							codec.encode(closingTime, buff);
							buff.append("</ClosingTime>");
						} else {
							buff.append(new StringBuilder("<ClosingTime type=\"").append(className).append("\">")
									.toString());
							codec.encode(closingTime, buff);
							buff.append("</ClosingTime>");
						}
					}
				}
				/* LocalTradingStatus */
				LocalTradingStatus localTradingStatus = tradingSession.getLocalTradingStatus();
				if (localTradingStatus != null) {
					// Written last among the standard properties; the custom fields appended after
					// it are what decode expects to find once its loop ends.
					short localTradingStatusType = localTradingStatus.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(localTradingStatusType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("LocalTradingStatus")) {
							buff.append("<LocalTradingStatus>");
							codec.encode(localTradingStatus, buff);
							buff.append("</LocalTradingStatus>");
						} else {
							buff.append(
									new StringBuilder("<LocalTradingStatus type=\"").append(className).append("\">")
											.toString());
							codec.encode(localTradingStatus, buff);
							buff.append("</LocalTradingStatus>");
						}
					}
				}
				/* Custom Fields */
				encodeCustomFields(tradingSession, buff);
			}
		} else {
			// Only StringBuilder buffers are supported in either direction.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public TradingSession decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			TradingSession res = objectFactory.newTradingSession();
			String relativeName = "TradingSession";
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			String pattern = null;
			try {
				// Starts empty so the loop condition passes and the first tag is read.
				String readField = "";
				// The loop ends on three kinds of tag: the closing tag of relativeName, "/custom",
				// or any tag containing "custom type=". None of these is deleted, so the
				// terminator stays at the front of the buffer for decodeCustomFields.
				while (!readField.equals(new StringBuilder("/").append(relativeName).toString())
						&& !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
					// Takes the text between the first character and the first '>', which assumes
					// the buffer begins with '<'. "<OpeningTime>…" gives "OpeningTime";
					// "<OpeningTime type=\"X\">" gives OpeningTime type="X". If no '>' remains,
					// indexOf returns -1 and substring throws, which the catch below turns into a
					// partial result.
					readField = buff.substring(1, buff.indexOf(">"));
					if (readField.equals("TradingSessionID")) {
						pattern = "<TradingSessionID>";
						// Removing everything through the opening tag leaves the element content
						// at the front, which is where the field codec starts reading.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// A plain tag is decoded with the codec registered under a fixed type
						// number, and the result is cast to the setter's parameter type. A codec
						// that returns another type fails here with ClassCastException.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 380);
						res.setTradingSessionID((TradingSessionID) codec.decode(buff, readField));
						pattern = "</TradingSessionID>";
						// Removing through the closing tag puts the next sibling tag at the front
						// for the next loop pass.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("TradingSessionID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						// A tag that mentions "custom type=" is left unconsumed here. The loop condition
						// then stops on it, and the custom section parser takes over.
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// For OpeningTime type="X", pos is 12, so name is substring(0, 11) =
							// "OpeningTime". The type text runs from pos + 6 (past the opening
							// quote) to length - 1 (before the closing quote), giving X. That text
							// is passed through XMLProtocolUtil.getType to get the codec name.
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							// Removes only the opening tag, whose attribute makes it longer than
							// the plain pattern.
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// Scans the public methods for the first one named "set" plus
									// the tag name, decodes the content, and passes the unwrapped
									// value to it. Any exception is logged and the property stays
									// unset. The closing tag is still removed below, so parsing
									// continues.
									for (Method method : res.getClass().getMethods()) {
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
							// Runs whether or not a codec or setter was found. When the codec is
							// null, the content is skipped unread.
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("TradingSessionDesc")) {
						pattern = "<TradingSessionDesc>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
						// Only the string inside the decoded StringField is stored, mirroring
						// encode's wrapping of the description.
						res.setTradingSessionDesc(((StringField) codec.decode(buff, readField)).getValue());
						pattern = "</TradingSessionDesc>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("TradingSessionDesc type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : res.getClass().getMethods()) {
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
					} else if (readField.equals("ExecAuthority")) {
						pattern = "<ExecAuthority>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// As with every plain tag, the result is cast to the setter's parameter
						// type, here UserID.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
						res.setExecAuthority((UserID) codec.decode(buff, readField));
						pattern = "</ExecAuthority>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("ExecAuthority type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : res.getClass().getMethods()) {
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
					} else if (readField.equals("SecurityDefinition")) {
						pattern = "<SecurityDefinition>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// The nested structure's codec reads the inner tags itself. The closing
						// pattern is searched from the front, so the first </SecurityDefinition>
						// after the codec returns ends this element.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 4);
						res.setSecurityDefinition((SecurityDefinition) codec.decode(buff, readField));
						pattern = "</SecurityDefinition>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("SecurityDefinition type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : res.getClass().getMethods()) {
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
					} else if (readField.equals("SecurityClassID")) {
						pattern = "<SecurityClassID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 190);
						res.setSecurityClassID((SecurityClassID) codec.decode(buff, readField));
						pattern = "</SecurityClassID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("SecurityClassID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : res.getClass().getMethods()) {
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
					} else if (readField.equals("OpeningTime")) {
						pattern = "<OpeningTime>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Opening and closing times share the same fixed type number because both
						// are declared DateField.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 218);
						res.setOpeningTime((DateField) codec.decode(buff, readField));
						pattern = "</OpeningTime>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("OpeningTime type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : res.getClass().getMethods()) {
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
					} else if (readField.equals("ClosingTime")) {
						pattern = "<ClosingTime>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 218);
						res.setClosingTime((DateField) codec.decode(buff, readField));
						pattern = "</ClosingTime>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("ClosingTime type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : res.getClass().getMethods()) {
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
					} else if (readField.equals("LocalTradingStatus")) {
						pattern = "<LocalTradingStatus>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Like the other plain branches, this one fails with ClassCastException if
						// the registered codec returns something other than LocalTradingStatus.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 164);
						res.setLocalTradingStatus((LocalTradingStatus) codec.decode(buff, readField));
						pattern = "</LocalTradingStatus>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("LocalTradingStatus type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : res.getClass().getMethods()) {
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
					} else { // custom field
						// Reached for any tag not named above. A tag carrying a type attribute and
						// no "custom" text becomes a custom field stored under the tag name, not
						// set through a setter.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								Object cf = codec.decode(buff, name);
								// forceCustomField receives the unwrapped value, the same
								// unwrapping the reflective setters use.
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) { // unknown
																									// field
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							if (listener != null) {
								// With a listener present, the raw text between the opening and
								// closing tags is captured. For example, <Foo>12</Foo> yields the
								// value "12", labelled with the simple name of the first interface
								// of the session's class.
								pattern = new StringBuilder("<").append(readField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
								pattern = new StringBuilder("</").append(readField).append(">").toString();
								String value = buff.substring(0, buff.indexOf(pattern));
								UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(),
										readField, value);
								listener.onUnknownField(res, readField, uf);
							} else {
								// Without a listener, the element is only logged and then removed
								// below.
								log.warn(new StringBuilder("Field ").append(readField)
										.append(" has been removed from TradingSession").toString());
							}
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							// Removing through the closing tag happens in both the listener and
							// logging paths, so an unknown element never stops the loop.
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else if (!readField.equals(new StringBuilder("/").append(relativeName).toString())
								&& !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
							log.error(new StringBuilder("Unexpected read field ").append(readField)
									.append(" has been removed from TradingSession").toString());
							break;
						}
					}
				}
				// What remains, starting at the terminator tag, is handed to the shared
				// custom-field parser.
				decodeCustomFields(res, buff);
			} catch (StringIndexOutOfBoundsException e) {
				return res;
			}
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * The shared helper writes the custom fields with this codec's factory. encode calls it after
	 * the standard elements.
	 */
	@Override
	public void encodeCustomFields(TradingSession tradingSession, Object buffer) throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(tradingSession, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(TradingSession tradingSession, Object buff) throws MarshallingException {
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(tradingSession, (StringBuilder) buff, codecFactory);
		}
	}
 
	/**
	 * encode compares codec relative-class simple names against declared type names to decide on a
	 * type attribute, so this codec answers to the name "TradingSession".
	 */
	@Override
	public Class<TradingSession> getRelativeClass() {
		return TradingSession.class;
	}

}
