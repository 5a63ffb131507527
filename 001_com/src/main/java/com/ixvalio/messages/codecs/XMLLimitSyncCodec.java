/*
 * Converts a LimitSync to and from an XML-like text fragment in a StringBuilder, handing each
 * field's content to a codec from the shared CodecFactory. encode appends one element per non-null
 * field in a fixed order, then the custom fields through XMLProtocolUtil. decode consumes the same
 * buffer from the front: it reads one tag name, lets a child codec decode the content, deletes
 * through the closing tag, and repeats. It stops at the closing tag named by the context, a
 * /custom tag or a custom type= tag, and leaves that tag for decodeCustomFields. An optional
 * MarshallingListener hears about plain elements this class does not know.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.LimitSyncAction;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.LimitSync;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every method taking an Object buffer needs a StringBuilder; encode and decode throw
 * IllegalArgumentException otherwise, while decodeCustomFields ignores other buffers.
 */
public class XMLLimitSyncCodec implements LimitSyncCodec {

    private final static Logger log = LoggerFactory.getLogger(XMLLimitSyncCodec.class);

	/**
	 * encode looks codecs up by each field's own codec type, decode by fixed type numbers or by a
	 * type attribute name; the constructors store it unchecked, only the setter rejects null.
	 */
	protected CodecFactory 		codecFactory;
    /**
     * Supplies the new LimitSync that each decode call fills and returns.
     */
    protected STObjectFactory 	objectFactory;
    /**
     * Optional and set only by the three-argument constructor; when null, unrecognised plain
     * elements are logged and skipped instead of reported.
     */
    protected MarshallingListener listener;
    
    public XMLLimitSyncCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
    	this.codecFactory 	= codecFactory;
    	this.objectFactory 	= objectFactory;
    }

    public XMLLimitSyncCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
    	this.codecFactory 	= codecFactory;
    	this.objectFactory 	= objectFactory;
        this.listener = listener;
    }
    
    /**
     * Refuses null, which the constructors do not check; a new factory changes which codecs every
     * later encode and decode uses.
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
    	if(codecFactory==null)
            throw new IllegalArgumentException("CodecFactory is null");
    	this.codecFactory 	= codecFactory;    	
    }
    
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
    	if(objectFactory==null)
            throw new IllegalArgumentException("STObjectFactory is null");
    	this.objectFactory 	= objectFactory;    	    	
    }
    
	/**
	 * A null limitSync appends nothing, but a non-StringBuilder buffer still throws because the
	 * buffer is checked first. A field is left out silently when it is null or the factory has no
	 * codec for its codec type.
	 */
	public void encode(LimitSync limitSync, Object buffer) throws MarshallingException {

		if (buffer instanceof StringBuilder) {

			StringBuilder buff = (StringBuilder) buffer;

			if (limitSync != null) {

				SecurityDefinition securityDefinition = limitSync
						.getSecurityDefinition();
				if (securityDefinition != null) {
					short codecType = securityDefinition.getCodecType();
					Codec<MessageElement> codec = codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						// The element gets a type attribute whenever the resolved codec reports a
						// class other than the expected one, e.g. a codec for class Foo yields
						// <SecurityDefinition type="Foo">; decode uses that name to choose the
						// codec again.
						if (className.equals("SecurityDefinition")) {
							buff.append("<SecurityDefinition>");
							codec.encode(securityDefinition, buff);
							buff.append("</SecurityDefinition>");
						} else {
							buff.append("<SecurityDefinition type=\""
									+ className + "\">");
							codec.encode(securityDefinition, buff);
							buff.append("</SecurityDefinition>");
						}
					}
				}

				// UserID1 and UserID2 go through the same UserID check but are written under their
				// own element names, which decode relies on to route them to separate setters.
				UserID userID1 = limitSync.getUserID1();
				if (userID1 != null) {
					short codecType = userID1.getCodecType();
					Codec<MessageElement> codec = codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("UserID")) {
							buff.append("<UserID1>");
							codec.encode(userID1, buff);
							buff.append("</UserID1>");
						} else {
							buff.append("<UserID1 type=\"" + className + "\">");
							codec.encode(userID1, buff);
							buff.append("</UserID1>");
						}
					}
				}

				UserID userID2 = limitSync.getUserID2();
				if (userID2 != null) {
					short codecType = userID2.getCodecType();
					Codec<MessageElement> codec = codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("UserID")) {
							buff.append("<UserID2>");
							codec.encode(userID2, buff);
							buff.append("</UserID2>");
						} else {
							buff.append("<UserID2 type=\"" + className + "\">");
							codec.encode(userID2, buff);
							buff.append("</UserID2>");
						}
					}
				}

				Quantity quantity = limitSync.getQuantity();
				if (quantity != null) {
					short codecType = quantity.getCodecType();
					Codec<MessageElement> codec = codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("Quantity")) {
							buff.append("<Quantity>");
							codec.encode(quantity, buff);
							buff.append("</Quantity>");
						} else {
							buff.append("<Quantity type=\"" + className + "\">");
							codec.encode(quantity, buff);
							buff.append("</Quantity>");
						}
					}
				}

				Side side = limitSync.getSide();
				if (side != null) {
					short codecType = side.getCodecType();
					Codec<MessageElement> codec = codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("Side")) {
							buff.append("<Side>");
							codec.encode(side, buff);
							buff.append("</Side>");
						} else {
							buff.append("<Side type=\"" + className + "\">");
							codec.encode(side, buff);
							buff.append("</Side>");
						}
					}
				}

				LimitSyncAction action = limitSync.getAction();
				if (action != null) {
					short codecType = action.getCodecType();
					Codec<MessageElement> codec = codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						// The element is named Action while the expected class name is
						// LimitSyncAction; if the resolved codec is XMLLimitSyncActionCodec, an
						// action of value 2 is written as <Action>2</Action>.
						if (className.equals("LimitSyncAction")) {
							buff.append("<Action>");
							codec.encode(action, buff);
							buff.append("</Action>");
						} else {
							buff.append("<Action type=\"" + className + "\">");
							codec.encode(action, buff);
							buff.append("</Action>");
						}
					}
				}

				// Custom fields come last, so on decode the main loop meets every standard element
				// before the /custom or custom type= tag that stops it.
				encodeCustomFields(limitSync, buff);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * The buffer is consumed: on return it starts at the tag that ended the loop, or wherever
	 * decoding stopped.
	 */
	public LimitSync decode(Object buffer, Object context)
			throws MarshallingException {

		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;

			LimitSync res = objectFactory.newLimitSync();

			// The context string, when given, names the closing tag that ends this object, letting
			// a containing codec embed a LimitSync under another element name.
			String relativeName = LimitSync.class.getSimpleName();

			if ((context != null) && (context instanceof String)) {
				relativeName = (String) context;
			}

			// Starting from an empty name makes the loop run at least once.
			String readField = "", pattern = null;
			try {
				// The test uses the tag read in the previous pass; a terminating tag matches no
				// branch that deletes, so it stays at the front of the buffer.
				while (!(readField.equals("/" + relativeName))
						&& (!(readField.equals("/custom")))
						&& (!(readField.indexOf("custom type=") >= 0))) {
					// Takes the text between the first character and the first '>', assuming the
					// buffer begins with '<': <Side> gives Side and <Side type="Foo"> gives Side
					// type="Foo". With no '>' left, substring(1, -1) throws and ends decoding.
					readField = buff.substring(1, buff.indexOf(">"));

					if (readField.equals("SecurityDefinition")) {
						pattern = "<SecurityDefinition>";
						// Removing the opening tag puts the content at offset 0, where child
						// codecs start reading; readField is passed as context so the child looks
						// for </SecurityDefinition>.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

						// Untyped elements use a codec fixed by type number here, whereas encode
						// chose by the field's own codec type; only the type attribute lets decode
						// pick a different codec.
						Codec<MessageElement> codec = codecFactory
								.getCodecByType((short) 4);
						res.setSecurityDefinition((com.ixvalio.messages.structures.SecurityDefinition) codec
								.decode(buff, readField));

						pattern = "</SecurityDefinition>";
						// Deleting through the closing tag skips the element whether or not the
						// child codec consumed its content, so the next pass starts at the next
						// tag.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if (readField.startsWith("SecurityDefinition type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						// pos > 0 requires a name before "type=". Tags that mention "custom type=" are
						// skipped here and left to the custom-field path.
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							// Trace for SecurityDefinition type="Foo": pos is 19, name drops the
							// space before it to give SecurityDefinition, and the substring from
							// pos+6 to length-1 strips both quotes to give Foo before
							// XMLProtocolUtil.getType maps it.
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField
									.substring(pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							Codec<MessageElement> codec = codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									// The setter is found by name alone, set plus the element
									// name, taking the first match; any exception from decoding or
									// invoking is only logged, leaving the field unset.
									Method[] methods = res.getClass()
											.getMethods();
									for (Method method : methods) {
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, XMLProtocolUtil
													.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
                                    log.error(e.getMessage());
								}
							}
							// Reached also when no codec or no setter matched, so the element's
							// content is discarded.
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}

					} else if (readField.equals("UserID1")) {
						pattern = "<UserID1>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

						Codec<MessageElement> codec = codecFactory
								.getCodecByType((short) 199);
						// UserID1 and UserID2 use the same codec and differ only in the context
						// name, which sets the closing tag the codec reads up to.
						res.setUserID1((UserID) codec.decode(buff, readField));

						pattern = "</UserID1>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if (readField.startsWith("UserID1 type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField
									.substring(pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							Codec<MessageElement> codec = codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									for (Method method : methods) {
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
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
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}

					} else if (readField.equals("UserID2")) {
						pattern = "<UserID2>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

						Codec<MessageElement> codec = codecFactory
								.getCodecByType((short) 199);
						res.setUserID2((UserID) codec.decode(buff, readField));

						pattern = "</UserID2>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if (readField.startsWith("UserID2 type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField
									.substring(pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							Codec<MessageElement> codec = codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									for (Method method : methods) {
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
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
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}

					} else if (readField.equals("Quantity")) {
						pattern = "<Quantity>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

						Codec<MessageElement> codec = codecFactory
								.getCodecByType((short) 223);
						res.setQuantity((Quantity) codec.decode(buff, readField));

						pattern = "</Quantity>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if (readField.startsWith("Quantity type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField
									.substring(pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							Codec<MessageElement> codec = codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									for (Method method : methods) {
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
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
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}

					} else if (readField.equals("Side")) {
						pattern = "<Side>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

						Codec<MessageElement> codec = codecFactory
								.getCodecByType((short) 141);
						res.setSide((Side) codec.decode(buff, readField));

						pattern = "</Side>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if (readField.startsWith("Side type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField
									.substring(pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							Codec<MessageElement> codec = codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									for (Method method : methods) {
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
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
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}

					} else if (readField.equals("Action")) {
						pattern = "<Action>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

						Codec<MessageElement> codec = codecFactory
								.getCodecByType((short) 143);
						// Passing Action as context matters: XMLLimitSyncActionCodec would
						// otherwise look for </LimitSyncAction> and not find the end of the
						// number.
						res.setAction((LimitSyncAction) codec.decode(buff, readField));

						pattern = "</Action>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if (readField.startsWith("Action type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField
									.substring(pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							Codec<MessageElement> codec = codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									for (Method method : methods) {
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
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
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}

					} else {
						// Any other element with a type attribute becomes a custom field keyed by
						// its element name; unlike the branches above, this test excludes any tag
						// containing custom at all, not just custom type=.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField
									.substring(pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							Codec<MessageElement> codec = codecFactory
									.getCodecByName(type);
							// With no codec for the type, no custom field is set and the element
							// is only skipped.
							if (codec != null) {
								Object cf = codec.decode(buff, name);
								res.forceCustomField(name,
										XMLProtocolUtil.getUnwrappedField(cf));
							}
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());

						} else {
							// A plain opening tag with no type attribute is an element LimitSync
							// does not define.
							if ((readField.indexOf("/") < 0)
									&& (readField.indexOf("custom") < 0)) {
								pattern = "</" + readField + ">";
                                if(listener!=null) {
                                    pattern = "<" + readField + ">";
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    pattern = "</" + readField + ">";
                                    String value = buff.substring(0, buff.indexOf(pattern));
                                    // The report names the first interface of the concrete
                                    // LimitSync class and carries the raw text between the tags,
                                    // e.g. <Foo>abc</Foo> gives field Foo with value abc.
                                    UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                    listener.onUnknownField(res, readField, uf);
                                } else {
                                    log.warn("Field " + readField + " has been removed from " + LimitSync.class.getSimpleName());
                                }
								// Both branches end by skipping through the closing tag so the
								// loop can continue with the next element.
								pattern = "</" + readField + ">";
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
							} else {
								// Closing tags and custom tags reach here; the three terminators
								// fall through so the while test ends the loop, and anything else,
								// such as a stray </Other> or an opening <custom> tag, is logged
								// and stops the loop early.
								if (!(readField.equals("/" + relativeName))
										&& (!(readField.equals("/custom")))
										&& (!(readField
												.indexOf("custom type=") >= 0))) {
                                    log.error("Unexpected read field " + readField + " has been removed from " + LimitSync.class.getSimpleName());
									break;
								}
							}
						}
					}
				}
				// Runs after a normal end or an early break, with the buffer still starting at the
				// tag that stopped the loop.
				decodeCustomFields(res, buff);

			} catch (StringIndexOutOfBoundsException e) {
			}
			// A StringIndexOutOfBoundsException from any substring above is caught without logging
			// and also leads here, returning the fields set so far without decoding custom fields.
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}


	/**
	 * Called by encode after the standard elements; XMLProtocolUtil writes the custom fields with
	 * the same codec factory.
	 */
	public void encodeCustomFields(LimitSync limitSync, Object buffer) throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(limitSync, buffer, codecFactory);
	}

	/**
	 * A buffer that is not a StringBuilder is ignored here rather than rejected as in encode and
	 * decode.
	 */
	public void decodeCustomFields(LimitSync limitSync, Object buff) throws MarshallingException {		
		if(buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(limitSync, (StringBuilder)buff, codecFactory);
		}
	}
	
	/**
	 * A containing codec that compares this simple name, as encode does for each field, writes the
	 * element without a type attribute when it is LimitSync.
	 */
	public Class<LimitSync> getRelativeClass() {
		return LimitSync.class;
	}
}
