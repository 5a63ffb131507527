/*
 * Converts a PositionRequest to and from XML-like text in a StringBuilder, with the same flow as
 * the batch codec. Encoding writes MessageRouting, then PositionReqID, then custom fields, using
 * child codecs from the CodecFactory. Decoding strips the builder from the front tag by tag. Each
 * branch must delete exactly what it consumed, or the next readField is taken from the wrong
 * place. Unknown untyped elements go to the optional MarshallingListener, or are otherwise logged
 * and skipped.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.PositionRequest;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLPositionRequestCodec implements PositionRequestCodec {

	private static final Logger log = LoggerFactory.getLogger(XMLPositionRequestCodec.class);

	/**
	 * Used for child codec lookup by type on encode and by name on decode; not null-checked when
	 * set through a constructor.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	/**
	 * Null with the two-argument constructor, in which case unknown elements only produce a
	 * warning.
	 */
	protected MarshallingListener listener;

	public XMLPositionRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	public XMLPositionRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/**
	 * Rejects null so that later lookups cannot fail on a missing factory.
	 */
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void encode(PositionRequest positionRequest, Object buffer) throws MarshallingException {
		// Only a StringBuilder is accepted, and a null request leaves the buffer unchanged.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			if (positionRequest != null) {
				MessageRouting messageRouting = positionRequest.getMessageRouting();
				if (messageRouting != null) {
					short codecType = messageRouting.getCodecType();
					// If no codec is registered for the routing's codec type, the whole element is
					// omitted from the output.
					Codec<MessageElement> codec = (Codec) codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// A plain tag is written only when the codec targets MessageRouting
						// itself. Otherwise the codec's simple class name goes in a type attribute
						// so decode can find the same codec by name.
						if (className.equals("MessageRouting")) {
							buff.append("<MessageRouting>"); //$NON-NLS-1$
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>"); //$NON-NLS-1$
						} else {
							buff.append("<MessageRouting type=\""+ className +"\">"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>"); //$NON-NLS-1$
						}
					}
				}
				PositionReqID positionReqId = positionRequest.getPositionReqID();
				if (positionReqId != null) {
					short codecType = positionReqId.getCodecType();
					// PositionReqID follows the same rule: looked up by its own codec type, and
					// skipped if no codec matches.
					Codec<MessageElement> codec = (Codec) codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("PositionReqID")) {
							buff.append("<PositionReqID>"); //$NON-NLS-1$
							codec.encode(positionReqId, buff);
							buff.append("</PositionReqID>"); //$NON-NLS-1$
						} else {
							buff.append("<PositionReqID type=\""+ className +"\">"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
							codec.encode(positionReqId, buff);
							buff.append("</PositionReqID>"); //$NON-NLS-1$
						}
					}
				}
				// Custom fields come last, after both known fields.
				encodeCustomFields(positionRequest, buff);
			}
		} else throw new IllegalArgumentException("Bad buffer used");
	}

	@SuppressWarnings("unchecked")
	@Override
	public PositionRequest decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// Built before parsing so the catch below can still return it.
			PositionRequest res = objectFactory.newPositionRequest();
			String relativeName = "PositionRequest";
			// A string context replaces the default end tag name when this request is nested under
			// a different tag.
			if (context != null && (context instanceof String)) relativeName = (String) context;
			String pattern = null;
			try {
				String readField = "";
				// Starts with an empty readField so the body runs at least once. Terminating tags
				// are left in the buffer.
				while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
					// For input "<MessageRouting>...", readField is "MessageRouting". If the
					// buffer holds no '>', the -1 index makes substring throw.
					readField = buff.substring(1, buff.indexOf(">")); //$NON-NLS-1$
					if (readField.equals("MessageRouting")) {
						pattern = "<MessageRouting>"; //$NON-NLS-1$
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// The plain MessageRouting tag is decoded with codec type 6 and the tag
						// name as context.
						Codec<MessageElement> codec = (Codec) codecFactory.getCodecByType((short) 6);
						res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
						pattern = "</MessageRouting>"; //$NON-NLS-1$
						// Deletes the closing tag the child codec left behind.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("MessageRouting type=")) {
						pattern = "type="; //$NON-NLS-1$
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// For `MessageRouting type="X"`, pos is 15, name becomes
							// "MessageRouting", and the quote-stripped value X is passed to
							// getType.
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// Looks for a public method named "set"+name and decodes only
									// when one exists. Exceptions are logged and ignored, so a bad
									// element leaves the field unset.
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, new Object[] { XMLProtocolUtil.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							// Always skips through the closing tag, even when the codec lookup
							// failed.
							pattern = "</"+ name +">"; //$NON-NLS-1$
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("PositionReqID")) {
						pattern = "<PositionReqID>"; //$NON-NLS-1$
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// The plain PositionReqID tag is decoded with codec type 383.
						Codec<MessageElement> codec = (Codec) codecFactory.getCodecByType((short) 383);
						res.setPositionReqID((PositionReqID) codec.decode(buff, readField));
						pattern = "</PositionReqID>"; //$NON-NLS-1$
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("PositionReqID type=")) {
						pattern = "type="; //$NON-NLS-1$
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, new Object[] { XMLProtocolUtil.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+ name +">"; //$NON-NLS-1$
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else {
						pattern = "type="; //$NON-NLS-1$
						int pos = readField.indexOf(pattern);
						// A typed element that is not a known field and not a custom tag is stored
						// through forceCustomField after unwrapping the decoded value.
						if (pos > 0 && readField.indexOf("custom") < 0) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								Object cf = (Object) codec.decode(buff, name);
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
							pattern = "</"+ name +">"; //$NON-NLS-1$
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
							pattern = "</"+ readField +">"; //$NON-NLS-1$ //$NON-NLS-2$
							if (listener != null) {
								pattern = "<"+ readField +">"; //$NON-NLS-1$ //$NON-NLS-2$
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
								pattern = "</"+ readField +">"; //$NON-NLS-1$ //$NON-NLS-2$
								String value = buff.substring(0, buff.indexOf(pattern));
								// The UnknownField is labelled with the simple name of the first
								// interface implemented by the result's class.
								UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
								listener.onUnknownField(res, readField, uf);
							} else {
								log.warn("Field "+ readField + " has been removed from PositionRequest");
							}
							pattern = "</"+ readField +">"; //$NON-NLS-1$ //$NON-NLS-2$
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else if (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
							log.error("Unexpected read field "+ readField + " has been removed from PositionRequest");
							break;
						}
					}
				}
				// Remaining custom elements are read from the current buffer position.
				decodeCustomFields(res, buff);
				return res;
			} catch(StringIndexOutOfBoundsException e) {
				return res;
			}
		} else throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public void encodeCustomFields(PositionRequest positionRequest, Object buffer) throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(positionRequest, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(PositionRequest positionRequest, Object buff) throws MarshallingException {
		// Buffers that are not StringBuilders are skipped silently.
		if (buff instanceof StringBuilder)
			XMLProtocolUtil.decodeCustomObject(positionRequest, (StringBuilder) buff, codecFactory);
	}


	@Override
	public Class<PositionRequest> getRelativeClass() {
		// Returns the class that this codec reads and writes.
		return PositionRequest.class;
	}

}
