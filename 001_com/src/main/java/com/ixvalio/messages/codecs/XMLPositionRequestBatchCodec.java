/*
 * Converts a PositionRequestBatch to and from XML-like text held in a StringBuilder. Each known
 * field is handed to a child codec from the CodecFactory, and extra fields go to XMLProtocolUtil.
 * Encoding appends MessageRouting, then PositionReqID, then custom fields. A field gets a type
 * attribute when its codec targets a class other than the one its tag is named after. Decoding
 * consumes the builder from the front one tag at a time, so each step depends on the previous step
 * having deleted exactly the text it read. The optional MarshallingListener is consulted only for
 * unrecognised untyped elements.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.PositionRequestBatch;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLPositionRequestBatchCodec implements PositionRequestBatchCodec {

	private static final Logger log = LoggerFactory.getLogger(XMLPositionRequestBatchCodec.class);

	/**
	 * Resolves child codecs by numeric type when encoding and by name when decoding, so it must be
	 * set before either method is called.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	/**
	 * Stays null when the two-argument constructor is used; unknown elements are then only logged
	 * as warnings.
	 */
	protected MarshallingListener listener;

	/**
	 * The constructors store the factories as given, without the null checks that the setters
	 * apply.
	 */
	public XMLPositionRequestBatchCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	public XMLPositionRequestBatchCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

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
	public void encode(PositionRequestBatch positionRequestBatch, Object buffer) throws MarshallingException {
		// Any buffer other than a StringBuilder throws IllegalArgumentException, and a null batch
		// appends nothing at all.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			if (positionRequestBatch != null) {
				MessageRouting messageRouting = positionRequestBatch.getMessageRouting();
				if (messageRouting != null) {
					short codecType = messageRouting.getCodecType();
					// The codec is chosen by the element's own codec type, so a subtype can bring
					// its own codec; when none is registered the field is skipped and no tag is
					// written.
					Codec<MessageElement> codec = (Codec) codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// When the codec's class name differs, for example "FooRouting", the tag
						// becomes <MessageRouting type="FooRouting">, which decode uses to look
						// the codec up by name.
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
				PositionReqID positionReqId = positionRequestBatch.getPositionReqID();
				if (positionReqId != null) {
					short codecType = positionReqId.getCodecType();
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
				// Custom fields are appended after the known fields, matching decode, which reads
				// them only after its loop ends.
				encodeCustomFields(positionRequestBatch, buff);
			}
		} else throw new IllegalArgumentException("Bad buffer used");
	}

	@SuppressWarnings("unchecked")
	@Override
	public PositionRequestBatch decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// The result is created before parsing so that a partly filled object can be returned
			// when the input runs out.
			PositionRequestBatch res = objectFactory.newPositionRequestBatch();
			String relativeName = "PositionRequestBatch";
			// A string context names the tag that encloses this batch, so the loop stops at that
			// closing tag instead of </PositionRequestBatch>.
			if (context != null && (context instanceof String)) relativeName = (String) context;
			String pattern = null;
			try {
				String readField = "";
				// The loop ends on the closing tag of relativeName, on "/custom", or on a tag
				// containing "custom type=". These tags are not deleted; they are left at the
				// front for decodeCustomFields and the caller.
				while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
					// Assumes the buffer starts with '<' and takes the text up to the first '>',
					// so "<PositionReqID>abc" yields "PositionReqID". With no '>' left, indexOf
					// gives -1 and substring throws, which is caught below.
					readField = buff.substring(1, buff.indexOf(">")); //$NON-NLS-1$
					if (readField.equals("MessageRouting")) {
						pattern = "<MessageRouting>"; //$NON-NLS-1$
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// The plain tag always uses codec type 6. The child is given readField as
						// context so it knows which closing tag ends its content.
						Codec<MessageElement> codec = (Codec) codecFactory.getCodecByType((short) 6);
						res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
						pattern = "</MessageRouting>"; //$NON-NLS-1$
						// The child codec leaves its closing tag in place, so this deletes through
						// it before the next tag is read.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("MessageRouting type=")) {
						pattern = "type="; //$NON-NLS-1$
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// Trace: readField `MessageRouting type="X"` gives pos 15. pos-1 drops
							// the space, leaving name "MessageRouting". The +1 and length-1 strip
							// the quotes, leaving X for getType.
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							// Removes only the opening tag, up to its '>', leaving the element's
							// content at the front.
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// The setter is found by reflection as "set"+name, and only
									// the first match is invoked. Content is decoded only if such
									// a setter exists. Any failure is logged and swallowed, so the
									// field stays unset and decoding goes on.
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
							// The closing tag is deleted whether or not a codec or setter was
							// found, so content that cannot be read is skipped as a whole.
							pattern = "</"+ name +">"; //$NON-NLS-1$
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("PositionReqID")) {
						pattern = "<PositionReqID>"; //$NON-NLS-1$
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// The plain PositionReqID tag always uses codec type 383, decoded with the
						// tag name as context.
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
						// Any other typed element without "custom" in it is decoded by the codec
						// named in its type attribute and stored with forceCustomField under the
						// element name.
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
								UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
								listener.onUnknownField(res, readField, uf);
							} else {
								log.warn("Field "+ readField + " has been removed from PositionRequestBatch");
							}
							pattern = "</"+ readField +">"; //$NON-NLS-1$ //$NON-NLS-2$
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else if (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
							log.error("Unexpected read field "+ readField + " has been removed from PositionRequestBatch");
							break;
						}
					}
				}
				// Custom fields are read from wherever the loop stopped, including after the break
				// above.
				decodeCustomFields(res, buff);
				return res;
			} catch(StringIndexOutOfBoundsException e) {
				return res;
			}
		} else throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public void encodeCustomFields(PositionRequestBatch positionRequestBatch, Object buffer) throws MarshallingException {
		// Passes this codec's factory, so custom values are encoded with the same registry that
		// decode uses to find them.
		XMLProtocolUtil.encodeCustomFields(positionRequestBatch, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(PositionRequestBatch positionRequestBatch, Object buff) throws MarshallingException {
		// Unlike encode and decode, a non-StringBuilder buffer is silently ignored here.
		if (buff instanceof StringBuilder)
			XMLProtocolUtil.decodeCustomObject(positionRequestBatch, (StringBuilder) buff, codecFactory);
	}


	@Override
	public Class<PositionRequestBatch> getRelativeClass() {
		// Returns the class that this codec reads and writes.
		return PositionRequestBatch.class;
	}

}
