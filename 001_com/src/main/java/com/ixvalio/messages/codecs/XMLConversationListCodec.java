/*
 * Converts a ConversationList to and from XML text held in a StringBuilder. Each field's body is
 * handed to a codec that the codec factory returns, looked up either by numeric type or by class
 * simple name. encode writes the fields in a fixed order and then appends custom fields. decode
 * consumes the builder from the front, one tag at a time, so the caller's buffer is left just past
 * what was read. Tags with a type attribute are decoded by the named codec and set reflectively.
 * Decoding stops at the closing tag named by the context or at the first custom-field tag, and
 * custom fields are decoded after that.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ConvLReqID;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.ConversationList;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is the marshalling/unmarshalling facility for messages of type ConversationList to XML format.
 */

public class XMLConversationListCodec implements ConversationListCodec {
	private static final Logger log = LoggerFactory.getLogger(XMLConversationListCodec.class); 

	/**
	 * Supplies every field codec for both directions; the constructors store it unchecked, while
	 * setCodecFactory rejects null.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Creates the empty ConversationList that decode fills, so it must be set before decode is
	 * called.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Optional receiver for tags decode does not recognise; when it is null those tags are only
	 * logged as warnings.
	 */
	protected MarshallingListener listener;
	
	/**
	 * Leaves listener null, so unknown tags met while decoding are logged and skipped.
	 */
	public XMLConversationListCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory  = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Same as the two-argument constructor, but unknown plain tags are also reported to the given
	 * listener as UnknownField values.
	 */
	public XMLConversationListCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory  = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
	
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

	/**
	 * Appends the list's fields as XML to a StringBuilder, without an enclosing ConversationList
	 * tag, which is left to the caller. A null list appends nothing. The buffer check comes first,
	 * so a non-StringBuilder buffer throws IllegalArgumentException even when the list is null.
	 */
	@Override
	public void encode(ConversationList conversationList, Object buffer) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// If data is not null, convert data to XML
			if (conversationList != null) {
				// Encode MessageRouting
				MessageRouting messageRouting = conversationList.getMessageRouting();
				if (null != messageRouting) {
					short codecType = messageRouting.getCodecType();
					// A field whose type has no registered codec is left out of the output without
					// any error.
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						// When the codec's class is exactly MessageRouting, the plain tag is
						// written. Otherwise the codec's class simple name goes into a type
						// attribute: a codec class named ExtRouting gives <MessageRouting
						// type="ExtRouting">. decode then routes that tag through getCodecByName
						// instead of the fixed type.
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("MessageRouting")) {
						buff.append("<MessageRouting>");
						codec.encode(messageRouting, buff);
						buff.append("</MessageRouting>");
						} else {
							buff.append("<MessageRouting type=\"" + className +"\">");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						}
					}
				}

				// Encode ConvLReqID
				ConvLReqID convLReqID = conversationList.getConvLReqID();
				if (null != convLReqID) {
					short codecType = convLReqID.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("ConvLReqID")) {
						buff.append("<ConvLReqID>");
						codec.encode(convLReqID, buff);
						buff.append("</ConvLReqID>");
						} else {
							buff.append("<ConvLReqID type=\"" + className +"\">");
							codec.encode(convLReqID, buff);
							buff.append("</ConvLReqID>");
						}
					}
				}

				// Encode Conversations
				List<Conversation> conversations = conversationList.getConversations();
				// getConversations must return a non-null list here. An empty list writes no
				// Conversations wrapper at all, so decode never calls setConversations for it.
				int messageEltsNb = conversations.size();
				if (messageEltsNb > 0) {
					buff.append("<Conversations>");
					
					for (int i = 0; i < messageEltsNb; i++) {
						short codecType = conversations.get(i).getCodecType();
						Codec<MessageElement> elementCodec = codecFactory.getCodecByType(codecType);
						if (elementCodec != null) {
							// Each element is wrapped in a tag named after its codec's class, and
							// decode uses that tag name to look the element codec up again by
							// name.
							String localType = elementCodec.getRelativeClass().getSimpleName();
							buff.append("<" + localType + ">");
							elementCodec.encode(conversations.get(i), buff);
							buff.append("</" + localType + ">");
						}
					}
					buff.append("</Conversations>");
				}
				// Encode Status
				QueryStatus status = conversationList.getStatus();
				if (null != status) {
					short codecType = status.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("QueryStatus")) {
						buff.append("<Status>");
						codec.encode(status, buff);
						buff.append("</Status>");
						} else {
							buff.append("<Status type=\"" + className +"\">");
							codec.encode(status, buff);
							buff.append("</Status>");
						}
					}
				}

				// Encode LastPacket
				if (conversationList.isSetLastPacket()) {
					boolean lastPacket = conversationList.getLastPacket();
					// LastPacket is a primitive, so it is wrapped in the shared BooleanField
					// instance for its value and encoded by the codec registered under type 131.
					// decode uses that same type for a plain LastPacket tag.
					short codecType = 131;
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					BooleanField boolField = BooleanField.getUniqueInstanceByValue(lastPacket);
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("BooleanField")) {
					buff.append("<LastPacket>");
					codec.encode(boolField, buff);
					buff.append("</LastPacket>");
					} else {
						buff.append("<LastPacket type=\"" + className +"\">");
						codec.encode(boolField, buff);
						buff.append("</LastPacket>");
					}
				}
								
				// Encode Reason
				String reason = conversationList.getReason();
				if (null != reason) {
					// Reason is a plain String, so it is wrapped in a new StringField and encoded
					// by the codec registered under type 212, the type decode uses for a plain
					// Reason tag.
					short codecType = 212;
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					StringField stringField = StringField.createStringField(reason);
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("StringField")) {
					buff.append("<Reason>");
					codec.encode(stringField, buff);
					buff.append("</Reason>");
					} else {
						buff.append("<Reason type=\"" + className +"\">");
						codec.encode(stringField, buff);
						buff.append("</Reason>");
					}
				}

				// Encode custom fields at the end
				encodeCustomFields(conversationList, buff);
			}
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	/**
	 * Fills a new ConversationList from the front of the builder, deleting each tag and body as it
	 * is consumed. context, when it is a String, names the closing tag that ends this element; it
	 * defaults to ConversationList when this codec is the outermost one.
	 */
	@Override
	public ConversationList decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			ConversationList res = objectFactory.newConversationList();
			String relativeName = "ConversationList";
			// Update as per context - context may be used if this codec is called from another codec
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			String localField = "";
			String pattern = null;
			String readField = "";
			try {
				// Each pass takes the text between the first character and the first '>', assuming
				// the buffer starts with '<'. For example, "<Status>..." gives Status and
				// "</ConversationList>" gives /ConversationList. A custom-field tag also ends the
				// loop and stays in the buffer for decodeCustomFields.
				while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
					readField = buff.substring(1, buff.indexOf(">"));
					// Decode MessageRouting
					if (readField.equals("MessageRouting")) {
						pattern = "<MessageRouting>";
						// Deletes through the opening tag so the field codec sees only the body.
						// After decoding, the second delete drops everything through the closing
						// tag, including any body text the field codec did not consume.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
						res.setMessageRouting((MessageRouting)codec.decode(buff, readField));
						pattern = "</MessageRouting>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("MessageRouting type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0) {	// we don't want to decode here custom fields
							if (readField.indexOf("custom type=") < 0) {
								// For readField MessageRouting type="Foo", pos is 15, so name is
								// the 14 characters before the space, MessageRouting. The
								// attribute value Foo is taken between its quotes and passed
								// through XMLProtocolUtil.getType to get the codec name.
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
								buff.delete(0, buff.indexOf(">") + 1);
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
								if (codec != null) {
									try {
										// The setter is found by name ("set" plus the tag name)
										// among the public methods, and only the first match is
										// called. Any reflection or decode failure is only logged:
										// the field stays unset, but the buffer is still advanced
										// past the closing tag.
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
						}
					}
					// Decode ConvLReqID
					else if (readField.equals("ConvLReqID")) {
						pattern = "<ConvLReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 355);
						res.setConvLReqID((ConvLReqID)codec.decode(buff, readField));
						pattern = "</ConvLReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("ConvLReqID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0) {	// we don't want to decode here custom fields
							if (readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
								buff.delete(0, buff.indexOf(">") + 1);
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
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
						}
					}
					// Decode Conversations
					else if (readField.equals("Conversations")) {
						pattern = "<Conversations>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						boolean hasNext = true;
						List<Conversation> elementList = new ArrayList<Conversation>();
						localField = "";
						while (hasNext) {
							// Each element tag, passed through getType, gives the codec name used
							// to decode that element. The loop ends on the /Conversations closing
							// tag, which is removed after the list is stored.
							localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
							if (!localField.equals("/Conversations")) {
								pattern = "<" + localField + ">";
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
								Codec<MessageElement> elementCodec = codecFactory.getCodecByName(localField);	// accept any type
								// An element whose codec cannot be found is not added, but its
								// text is still removed, so the following elements stay aligned.
								if (elementCodec != null) {
									Object addedValue = elementCodec.decode(buff, localField);
									elementList .add((Conversation)XMLProtocolUtil.getUnwrappedField(addedValue));
								} 
								pattern = "</" + localField + ">";
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
							} else {
								hasNext = false;
							}
						}
						// fill field
						res.setConversations(elementList);
						pattern = "</Conversations>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					// Decode Status
					else if (readField.equals("Status")) {
						pattern = "<Status>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 168);
						res.setStatus((QueryStatus)codec.decode(buff, readField));
						pattern = "</Status>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("Status type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0) {	// we don't want to decode here custom fields
							if (readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
								buff.delete(0, buff.indexOf(">") + 1);
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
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
						}
					}
					// Decode LastPacket
					else if (readField.equals("LastPacket")) {
						pattern = "<LastPacket>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
						BooleanField field = (BooleanField) codec.decode(buff, readField);	// context is lastPacket
						// A null result leaves LastPacket unset, which matches encode: encode
						// writes the tag only when isSetLastPacket is true.
						if (field != null) {
							res.setLastPacket(field.getValue());
						}
						pattern = "</LastPacket>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("LastPacket type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0) {	// we don't want to decode here custom fields
							if (readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
								buff.delete(0, buff.indexOf(">") + 1);
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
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
						}
					}
					// Decode Reason
					else if (readField.equals("Reason")) {
						pattern = "<Reason>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
						res.setReason(((StringField)codec.decode(buff, readField)).getValue());
						pattern = "</Reason>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("Reason type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0) {	// we don't want to decode here custom fields
							if (readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
								buff.delete(0, buff.indexOf(">") + 1);
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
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
						}
					}
					// Anything else is ignored or used for unknown fields/custom fields
					else {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						// Any other tag with a type attribute is decoded by the named codec and
						// stored under the tag name with forceCustomField. Tags containing the
						// word custom are left in place for decodeCustomFields.
						if (pos > 0 && readField.indexOf("custom") < 0) {	// we don't want to decode here custom fields
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								Object cf = codec.decode(buff, name);	// accept any type
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							} 
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else {
							// Handles a plain opening tag not known to ConversationList. With a
							// listener, the raw text up to the matching closing tag is reported as
							// an UnknownField, labelled with the simple name of the result's first
							// implemented interface. Without a listener, only a warning is logged.
							// Either way the whole element is removed.
							if ((readField.indexOf("/") < 0) && (readField.indexOf("custom") < 0)) {
								pattern = "</" + readField + ">";
								if (listener != null) {
									pattern = "<" + readField + ">";
									buff.delete(0, buff.indexOf(pattern) + pattern.length());
									pattern = "</" + readField + ">";
									String value = buff.substring(0, buff.indexOf(pattern));
									UnknownField uf = new UnknownField((res.getClass().getInterfaces())[0].getSimpleName(), readField, value);
									listener.onUnknownField(res, readField, uf);
								} else {
									log.warn("Field " + readField + " has been removed from ConversationList");
								}
								pattern = "</" + readField + ">";
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
							} else if (readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0) {
								// end of tags
							} else {
								// Any other closing tag, such as a stray /Foo, is logged and ends
								// the loop; the custom fields after it are still decoded.
								log.error("Unexpected read field " + readField 
										+ " has been removed from ConversationList");
								break;
							}
						}
					}
				}
				// Decode custom fields
				decodeCustomFields(res, buff);
				return res;
			} catch (StringIndexOutOfBoundsException soore) {
				return res;
			}
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(ConversationList conversationList, Object buffer) throws MarshallingException {
		// Custom fields come after all standard fields, the point at which decode stops reading
		// and hands the buffer to decodeCustomFields.
		XMLProtocolUtil.encodeCustomFields(conversationList, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(ConversationList conversationList, Object buff) throws MarshallingException {
		// A buffer of any other type is ignored here, whereas encode and decode reject it.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(conversationList, (StringBuilder) buff, codecFactory);
		}
	}

	@Override
	public Class<ConversationList> getRelativeClass() {
		return ConversationList.class;
	}

}
