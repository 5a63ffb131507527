/*
 * Converts a UserStatusList to and from an XML-like tag stream held in a StringBuilder, handing
 * each member's body to a codec looked up in the shared CodecFactory. Encoding writes members in a
 * fixed order: MessageRouting, USLReqID, UserStatuses, Status, LastPacket, Reason, then custom
 * fields. It adds a type attribute whenever the chosen codec's class differs from the member's
 * declared type. Decoding consumes the buffer from the front, dispatching on each tag name. Typed
 * tags go through reflective setters or become custom fields, and unknown tags go to the optional
 * MarshallingListener. encode and decode throw IllegalArgumentException for any buffer that is not
 * a StringBuilder.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.USLReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.UserStatus;
import com.ixvalio.messages.structures.UserStatusList;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The three fields are set at construction or through the setters and are only read while encoding
 * or decoding. All per-message state lives in the buffer passed in.
 */
public class XMLUserStatusListCodec implements UserStatusListCodec {

	private static final Logger log = LoggerFactory
			.getLogger(XMLUserStatusListCodec.class);

	/**
	 * Codecs are resolved by numeric codec type for encode and for plain tags in decode. They are
	 * resolved by name for typed tags and list elements in decode.
	 */
	protected CodecFactory codecFactory;

	/**
	 * Supplies the empty UserStatusList that decode fills in.
	 */
	protected STObjectFactory objectFactory;

	/**
	 * May be null. In that case decode logs unknown tags and skips them instead of reporting them
	 * as UnknownField.
	 */
	protected MarshallingListener listener;

	/**
	 * Leaves listener null, so unknown tags met while decoding are only logged.
	 */
	public XMLUserStatusListCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	public XMLUserStatusListCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.UserStatusListCodec#setCodecFactory(com.ixvalio.messages.codecs.CodecFactory)
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException {
		// Unlike the constructors, this setter refuses null.
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.UserStatusListCodec#setObjectFactory(com.ixvalio.messages.codecs.STObjectFactory)
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory)
			throws IllegalArgumentException {
		// Unlike the constructors, this setter refuses null.
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.UserStatusListCodec#encode(com.ixvalio.messages.structures.UserStatusList, java.lang.Object)
	 */
	@Override
	public void encode(UserStatusList userStatusList, Object buffer)
			throws MarshallingException {
		// Any other buffer type, including null, fails the instanceof test and ends in the
		// IllegalArgumentException below.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// A null list writes nothing, not even custom fields, and returns normally.
			if (userStatusList != null) {

				/* Message Routing */
				{
					MessageRouting messageRouting = userStatusList
							.getMessageRouting();
					if (messageRouting != null) {
						// The codec is chosen by the value's own codec type rather than a fixed
						// one.
						short codecType = messageRouting.getCodecType();
						Codec<MessageElement> codec = codecFactory
								.getCodecByType(codecType);
						// When no codec is registered for that type, the member is left out of the
						// output.
						if (codec != null) {
							String className = codec.getRelativeClass()
									.getSimpleName();
							// A plain tag is written only when the codec's class is exactly
							// MessageRouting. Otherwise the class name goes into a type attribute,
							// e.g. a codec for class Abc yields <MessageRouting type="Abc">, which
							// decode resolves back by name.
							if (className.equals("MessageRouting")) {
								buff.append("<MessageRouting>");
								codec.encode(messageRouting, buff);
								buff.append("</MessageRouting>");
							} else {
								buff.append("<MessageRouting type=\""
										+ className + "\">");
								codec.encode(messageRouting, buff);
								buff.append("</MessageRouting>");
							}
						}
					}
				}

				/* USLReqID */
				{
					USLReqID uslReqID = userStatusList.getUSLReqID();
					if (uslReqID != null) {
						// Same pattern as MessageRouting: the codec comes from the value's codec
						// type, and a type attribute is added unless the codec's class is
						// USLReqID.
						short codecType = uslReqID.getCodecType();
						Codec<MessageElement> codec = codecFactory
								.getCodecByType(codecType);
						if (codec != null) {
							String className = codec.getRelativeClass()
									.getSimpleName();
							if (className.equals("USLReqID")) {
								buff.append("<USLReqID>");
								codec.encode(uslReqID, buff);
								buff.append("</USLReqID>");
							} else {
								buff.append("<USLReqID type=\"" + className
										+ "\">");
								codec.encode(uslReqID, buff);
								buff.append("</USLReqID>");
							}
						}
					}
				}

				/* UserStatuses */
				{
					List<UserStatus> list = userStatusList.getUserStatuses();
					// Each element is wrapped in a tag named after its codec's class rather than a
					// fixed element name. An empty list writes no UserStatuses block, and elements
					// whose type has no codec are dropped.
					int listSize = list.size();
					if (listSize > 0) {
						buff.append("<UserStatuses>");
						for (int i = 0; i < listSize; i++) {
							short codecType = list.get(i).getCodecType();
							Codec<MessageElement> codec = codecFactory
									.getCodecByType(codecType);
							if (codec != null) {
								String localType = codec.getRelativeClass()
										.getSimpleName();
								buff.append("<" + localType + ">");
								codec.encode(list.get(i), buff);
								buff.append("</" + localType + ">");
							}
						}
						buff.append("</UserStatuses>");
					}
				}

				/* Status */
				{
					QueryStatus status = userStatusList.getStatus();
					if (status != null) {
						short codecType = status.getCodecType();
						Codec<MessageElement> codec = codecFactory
								.getCodecByType(codecType);
						if (codec != null) {
							String className = codec.getRelativeClass()
									.getSimpleName();
							// The expected class is QueryStatus while the tag is Status, so decode
							// links this member to setStatus through the tag name, not the class
							// name.
							if (className.equals("QueryStatus")) {
								buff.append("<Status>");
								codec.encode(status, buff);
								buff.append("</Status>");
							} else {
								buff.append("<Status type=\"" + className
										+ "\">");
								codec.encode(status, buff);
								buff.append("</Status>");
							}
						}
					}
				}

				/* LastPacket */
				{
					// The flag is written only when it has been set. A false that was never set
					// produces no tag.
					if (userStatusList.isSetLastPacket()) {
						boolean value = userStatusList.getLastPacket();
						// A primitive boolean carries no codec type of its own, so a fixed one is
						// used; decode uses the same value for a plain LastPacket tag.
						short codecType = 131;
						Codec<MessageElement> codec = codecFactory
								.getCodecByType(codecType);
						// The boolean is wrapped in the BooleanField instance for that value so
						// the generic codec can encode it.
						BooleanField field = BooleanField
								.getUniqueInstanceByValue(value);
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("BooleanField")) {
							buff.append("<LastPacket>");
							codec.encode(field, buff);
							buff.append("</LastPacket>");
						} else {
							buff.append("<LastPacket type=\"" + className
									+ "\">");
							codec.encode(field, buff);
							buff.append("</LastPacket>");
						}

					}
				}

				/* Reason */
				{
					String value = userStatusList.getReason();
					if (value != null) {
						// The codec type is fixed and matches the one decode uses for a plain
						// Reason tag. A null reason writes nothing.
						short codecType = 212;
						Codec<MessageElement> codec = codecFactory
								.getCodecByType(codecType);
						StringField field = StringField
								.createStringField(value);
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("StringField")) {
							buff.append("<Reason>");
							codec.encode(field, buff);
							buff.append("</Reason>");
						} else {
							buff.append("<Reason type=\"" + className + "\">");
							codec.encode(field, buff);
							buff.append("</Reason>");
						}

					}
				}
				// Custom fields go after all declared members, which is where decode's loop stops
				// and hands over to decodeCustomFields.
				this.encodeCustomFields(userStatusList, buff);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.UserStatusListCodec#decode(java.lang.Object, java.lang.Object)
	 */
	@Override
	public UserStatusList decode(Object buffer, Object context)
			throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// The result is created before parsing so a partly filled object can still be returned
			// when the buffer runs out.
			UserStatusList res = objectFactory.newUserStatusList();
			// This is the name of the closing tag that ends this object. A String context replaces
			// it, e.g. context "Inner" makes the loop stop at </Inner>.
			String relativeName = "UserStatusList";

			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}

			try {
				String pattern = "";
				String readField = "";
				int pos = 0;

				// The loop stops at this object's closing tag or at the start of the custom
				// section. readField starts empty, so the body runs at least once. Each pass
				// expects the buffer to begin with '<', because the previous step consumed through
				// a closing tag.
				while (!readField.equals("/" + relativeName)
						&& !readField.equals("/custom")
						&& readField.indexOf("custom type=") < 0) {
					// Takes the text between the first character and the first '>', e.g.
					// "<Reason>x</Reason>" gives "Reason". With no '>' left, indexOf returns -1,
					// substring throws StringIndexOutOfBoundsException, and the catch below
					// returns the partial result.
					readField = buff.substring(1, buff.indexOf(">"));

					/* Message Routing */
					if (readField.equals("MessageRouting")) {
						pattern = "<MessageRouting>";
						// Consumes the opening tag so the codec, which reads from the front of the
						// same buffer, sees only the element body.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory
								.getCodecByType((short) 6);
						res.setMessageRouting((MessageRouting) codec.decode(
								buff, readField));
						pattern = "</MessageRouting>";
						// Discards everything up to and including the closing tag, including
						// anything the codec left unread.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else {
						if (readField.startsWith("MessageRouting type=")) {
							pattern = "type=";
							pos = readField.indexOf(pattern);
							// For readField MessageRouting type="Abc" (length 25), pos is 15. name
							// = substring(0, 14) = "MessageRouting", where pos - 1 drops the
							// space. The attribute text is substring(21, 24) = "Abc", which skips
							// both quotes before getType is applied.
							if (pos > 0 && readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField
										.substring(pos + pattern.length() + 1,
												readField.length() - 1));
								// Consumes the whole opening tag, attribute included.
								buff.delete(0, buff.indexOf(">") + 1);
								Codec<MessageElement> codec = codecFactory
										.getCodecByName(type);
								if (codec != null) {
									try {
										// The setter is looked up as "set" plus the tag name, e.g.
										// setMessageRouting, and the first public method with that
										// name is used. The body is decoded only when such a
										// method exists.
										Method[] methods = res.getClass()
												.getMethods();
										for (Method m : methods) {
											if (m.getName().equals(
													"set" + name)) {
												Object obj = codec.decode(buff,
														name);
												m.invoke(res, XMLProtocolUtil
														.getUnwrappedField(obj));
												break;
											}
										}
									} catch (Exception e) {
										// Reflection and decoding errors are logged and swallowed.
										// The closing-tag skip below still runs, so parsing goes
										// on with the next tag.
										log.error(e.getMessage());
									}
								}
								// This also runs when no codec was found, so a typed element that
								// cannot be resolved is skipped whole.
								pattern = "</" + name + ">";
								buff.delete(0,
										buff.indexOf(pattern) + pattern.length());
							}

						}
						/* USLReqID */
						else if (readField.equals("USLReqID")) {
							pattern = "<USLReqID>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							// A plain USLReqID tag always uses this fixed codec type, whatever
							// type the encoder picked.
							Codec<MessageElement> codec = codecFactory
									.getCodecByType((short) 273);
							res.setUSLReqID((USLReqID) codec.decode(buff,
									readField));
							pattern = "</USLReqID>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else {
							// Same typed-tag handling as MessageRouting type=, here resolving
							// setUSLReqID by reflection.
							if (readField.startsWith("USLReqID type=")) {
								pattern = "type=";
								pos = readField.indexOf(pattern);
								if (pos > 0 && readField.indexOf("custom type=") < 0) {
									String name = readField.substring(0, pos - 1);
									String type = XMLProtocolUtil
											.getType(readField.substring(pos
													+ pattern.length() + 1,
													readField.length() - 1));
									buff.delete(0, buff.indexOf(">") + 1);
									Codec<MessageElement> codec = codecFactory
											.getCodecByName(type);
									if (codec != null) {
										try {
											Method[] methods = res.getClass()
													.getMethods();
											for (Method m : methods) {
												if (m.getName().equals(
														"set" + name)) {
													Object obj = codec.decode(
															buff, name);
													m.invoke(res,
															XMLProtocolUtil
																	.getUnwrappedField(obj));

													break;
												}
											}
										} catch (Exception e) {
											log.error(e.getMessage());
										}
									}
									pattern = "</" + name + ">";
									buff.delete(
											0,
											buff.indexOf(pattern)
													+ pattern.length());
								}

							} else {
								if (readField.equals("UserStatuses")) {
									pattern = "<UserStatuses>";
									buff.delete(
											0,
											buff.indexOf(pattern)
													+ pattern.length());
									// Child elements are read until the closing UserStatuses tag
									// reaches the front of the buffer.
									boolean hasNext = true;
									List<UserStatus> elementList = new ArrayList<UserStatus>();
									String localField = "";
									while (hasNext) {

										// Each child tag name goes through getType and then serves
										// both as the tag to consume and as the codec name. This
										// mirrors encode, which names each child after its codec's
										// class.
										localField = XMLProtocolUtil
												.getType(buff.substring(1,
														buff.indexOf(">")));

										if (!localField.equals("/UserStatuses")) {
											pattern = "<" + localField + ">";
											buff.delete(
													0,
													buff.indexOf(pattern)
															+ pattern.length());
											Codec<MessageElement> c = codecFactory
													.getCodecByName(localField);
											// A child with no codec of that name adds nothing to
											// the list, but its element is still consumed below.
											if (c != null) {
												Object addedValue = c.decode(
														buff, localField);
												elementList
														.add((UserStatus) XMLProtocolUtil
																.getUnwrappedField(addedValue));
											}
											pattern = "</" + localField + ">";
											buff.delete(
													0,
													buff.indexOf(pattern)
															+ pattern.length());
										} else {
											hasNext = false;
										}
									}
									// The list is replaced by the newly built one, which is empty
									// if every child was skipped.
									res.setUserStatuses(elementList);
									pattern = "</UserStatuses>";
									buff.delete(0,
											buff.indexOf(pattern) + pattern.length());
								} else {
									if (readField.equals("Status")) {
										pattern = "<Status>";
										buff.delete(0, buff.indexOf(pattern)
												+ pattern.length());
										Codec<MessageElement> codec = codecFactory
												.getCodecByType((short) 168);
										res.setStatus((QueryStatus) codec.decode(
												buff, readField));
										pattern = "</Status>";
										buff.delete(0, buff.indexOf(pattern)
												+ pattern.length());
									} else {
										// Typed Status tags resolve their setter from the tag
										// name, so setStatus is looked up even though encode
										// derived the attribute from a QueryStatus codec.
										if (readField.startsWith("Status type=")) {
											pattern = "type=";
											pos = readField.indexOf(pattern);
											if (pos > 0
													&& readField.indexOf("custom type=") < 0) {
												String name = readField.substring(
														0, pos - 1);
												String type = XMLProtocolUtil
														.getType(readField.substring(
																pos
																		+ pattern
																				.length()
																		+ 1,
																readField
																		.length() - 1));
												buff.delete(0,
														buff.indexOf(">") + 1);
												Codec<MessageElement> codec = codecFactory
														.getCodecByName(type);
												if (codec != null) {
													try {
														Method[] methods = res
																.getClass()
																.getMethods();
														for (Method m : methods) {
															if (m.getName()
																	.equals("set"
																			+ name)) {
																Object obj = codec
																		.decode(buff,
																				name);
																m.invoke(
																		res,
																		XMLProtocolUtil
																				.getUnwrappedField(obj));
																break;
															}
														}
													} catch (Exception e) {
														log.error(e.getMessage());
													}
												}
												pattern = "</" + name + ">";
												buff.delete(
														0,
														buff.indexOf(pattern)
																+ pattern
																		.length());
											}

										} else {
											if (readField.equals("LastPacket")) {
												pattern = "<LastPacket>";
												buff.delete(
														0,
														buff.indexOf(pattern)
																+ pattern.length());
												// Same fixed codec type that encode uses for
												// LastPacket. A null BooleanField leaves LastPacket
												// unset on the result.
												Codec<MessageElement> codec = codecFactory
														.getCodecByType((short) 131);
												BooleanField field = (BooleanField) codec
														.decode(buff, readField);
												if (field != null) {
													res.setLastPacket(field
															.getValue());
												}
												pattern = "</LastPacket>";
												buff.delete(
														0,
														buff.indexOf(pattern)
																+ pattern.length());
											} else {
												// Typed LastPacket tags use reflection, so the
												// setter receives whatever getUnwrappedField returns
												// for the decoded object.
												if (readField
														.startsWith("LastPacket type=")) {
													pattern = "type=";
													pos = readField
															.indexOf(pattern);
													if (pos > 0
															&& readField
																	.indexOf("custom type=") < 0) {
														String name = readField
																.substring(0,
																		pos - 1);
														String type = XMLProtocolUtil
																.getType(readField
																		.substring(
																				pos
																						+ pattern
																								.length()
																						+ 1,
																				readField
																						.length() - 1));
														buff.delete(
																0,
																buff.indexOf(">") + 1);
														Codec<MessageElement> codec = codecFactory
																.getCodecByName(type);
														if (codec != null) {
															try {
																Method[] methods = res
																		.getClass()
																		.getMethods();
																for (Method m : methods) {
																	if (m.getName()
																			.equals("set"
																					+ name)) {
																		Object obj = codec
																				.decode(buff,
																						name);
																		m.invoke(
																				res,
																				XMLProtocolUtil
																						.getUnwrappedField(obj));
																		break;
																	}
																}
															} catch (Exception e) {
																log.error(e
																		.getMessage());
															}
														}
														pattern = "</" + name
																+ ">";
														buff.delete(
																0,
																buff.indexOf(pattern)
																		+ pattern.length());
													}

												} else {
													if (readField
															.equals("Reason")) {
														pattern = "<Reason>";
														buff.delete(
																0,
																buff.indexOf(pattern)
																		+ pattern.length());
														Codec<MessageElement> codec = codecFactory
																.getCodecByType((short) 212);
														// The StringField returned by the codec is unwrapped
														// directly to its String value before being set.
														res.setReason(((StringField) codec
																.decode(buff,
																		readField))
																.getValue());
														pattern = "</Reason>";
														buff.delete(
																0,
																buff.indexOf(pattern)
																		+ pattern.length());
													} else {
														// Same typed-tag handling as above, resolving
														// setReason by reflection.
														if (readField
																.startsWith("Reason type=")) {
															pattern = "type=";
															pos = readField
																	.indexOf(pattern);
															if (pos > 0
																	&& readField
																			.indexOf("custom type=") < 0) {
																String name = readField
																		.substring(
																				0,
																				pos - 1);
																String type = XMLProtocolUtil
																		.getType(readField
																				.substring(
																						pos
																								+ pattern
																										.length()
																								+ 1,
																						readField
																								.length() - 1));
																buff.delete(
																		0,
																		buff.indexOf(">") + 1);
																Codec<MessageElement> codec = codecFactory
																		.getCodecByName(type);
																if (codec != null) {
																	try {
																		Method[] methods = res
																				.getClass()
																				.getMethods();
																		for (Method m : methods) {
																			if (m.getName()
																					.equals("set"
																							+ name)) {
																				Object obj = codec
																						.decode(buff,
																								name);
																				m.invoke(
																						res,
																						XMLProtocolUtil
																								.getUnwrappedField(obj));
																				break;
																			}
																		}
																	} catch (Exception e) {
																		log.error(e
																				.getMessage());
																	}
																}
																pattern = "</"
																		+ name
																		+ ">";
																buff.delete(
																		0,
																		buff.indexOf(pattern)
																				+ pattern
																						.length());
															}

														} else {
															// Any other tag with a type attribute is treated as
															// a custom field. Here the test rejects any tag
															// containing "custom" at all, not only "custom
															// type=".
															pattern = "type=";
															pos = readField
																	.indexOf(pattern);
															if (pos > 0
																	&& readField
																			.indexOf("custom") < 0) {
																String name = readField
																		.substring(
																				0,
																				pos - 1);
																String type = XMLProtocolUtil
																		.getType(readField
																				.substring(
																						pos
																								+ pattern
																										.length()
																								+ 1,
																						readField
																								.length() - 1));
																buff.delete(
																		0,
																		buff.indexOf(">") + 1);

																Codec<MessageElement> codec = codecFactory
																		.getCodecByName(type);
																if (codec != null) {
																	Object cf = codec
																			.decode(buff,
																					name);
																	// The decoded value is passed to forceCustomField
																	// keyed by the tag name, e.g. a tag Extra type="Abc"
																	// is keyed by "Extra". No setter is needed.
																	res.forceCustomField(
																			name,
																			XMLProtocolUtil
																					.getUnwrappedField(cf));
																}
																pattern = "</"
																		+ name
																		+ ">";
																buff.delete(
																		0,
																		buff.indexOf(pattern)
																				+ pattern
																						.length());
															} else {
																// A tag that is neither a closing tag nor custom is
																// a field this structure does not declare.
																if (readField
																		.indexOf("/") < 0
																		&& readField
																				.indexOf("custom") < 0) {
																	pattern = "</"
																			+ readField
																			+ ">";
																	// With a listener, the raw text between the opening
																	// and closing tags is captured unparsed and
																	// reported. Without one, the field is only logged.
																	if (listener != null) {
																		pattern = "<"
																				+ readField
																				+ ">";
																		buff.delete(
																				0,
																				buff.indexOf(pattern)
																						+ pattern
																								.length());
																		pattern = "</"
																				+ readField
																				+ ">";

																		String value = buff
																				.substring(
																						0,
																						buff.indexOf(pattern));
																		// The owner name is the simple name of the first
																		// interface implemented by the concrete class that
																		// the object factory produced.
																		UnknownField uf = new UnknownField(
																				res.getClass()
																						.getInterfaces()[0]
																						.getSimpleName(),
																				readField,
																				value);
																		listener.onUnknownField(
																				res,
																				readField,
																				uf);

																	} else {
																		log.warn("Field "
																				+ readField
																				+ " has been removed from UserStatusList");
																	}

																	// Both paths discard the unknown element through its
																	// closing tag so the loop can continue.
																	pattern = "</"
																			+ readField
																			+ ">";
																	buff.delete(
																			0,
																			buff.indexOf(pattern)
																					+ pattern
																							.length());
																} else {
																	// A terminator reached here ends the loop without
																	// being consumed, so decodeCustomFields below sees
																	// it at the front of the buffer. Any other closing
																	// tag is logged and also stops decoding.
																	if (readField
																			.equals("/"
																					+ relativeName)
																			|| readField
																					.equals("/custom")
																			|| readField
																					.indexOf("custom type=") >= 0) {
																		break;
																	} else {
																		log.error("Unexpected read field "
																				+ readField
																				+ " has been removed from UserStatusList");
																		break;
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}

				// Custom fields are decoded from whatever remains after the loop. This step is
				// skipped when the catch below fires.
				this.decodeCustomFields(res, buff);
				return res;
			} catch (StringIndexOutOfBoundsException e) {
				// End of message
				return res;
			}

		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}

	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.UserStatusListCodec#encodeCustomFields(com.ixvalio.messages.structures.UserStatusList, java.lang.Object)
	 */
	@Override
	public void encodeCustomFields(UserStatusList userStatusList,
			Object buffer) throws MarshallingException {
		// Delegates to the shared helper, passing the raw buffer and the codec factory.
		XMLProtocolUtil.encodeCustomFields(userStatusList, buffer, codecFactory);
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.UserStatusListCodec#decodeCustomFields(com.ixvalio.messages.structures.UserStatusList, java.lang.Object)
	 */
	@Override
	public void decodeCustomFields(UserStatusList userStatusList, Object buff)
			throws MarshallingException {
		// Unlike encode and decode, a buffer that is not a StringBuilder is silently ignored here.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(userStatusList,
					(StringBuilder) buff, codecFactory);
		}
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.UserStatusListCodec#getRelativeClass()
	 */
	@Override
	public Class<UserStatusList> getRelativeClass() {
		// Every codec exposes this method, and encode reads it from the codecs it looks up to
		// choose plain tags or type attributes.
		return UserStatusList.class;
	}

}
