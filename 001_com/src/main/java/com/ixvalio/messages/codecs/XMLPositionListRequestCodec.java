/*
 * Converts PositionListRequest objects to and from XML-like text held in a StringBuilder. encode
 * writes one element per known field (MessageRouting, then PLReqID), lets a codec from the
 * CodecFactory write each element's content, and then appends the custom fields. decode reads the
 * buffer from the front one tag at a time. It hands each element body to a codec and deletes the
 * consumed text, so the caller's buffer shrinks as decoding goes on. The factories must be set
 * through a constructor or setter before either method runs; the listener is optional.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PositionListReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.PositionListRequest;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLPositionListRequestCodec implements PositionListRequestCodec  {
	

	
	private static final Logger log = LoggerFactory.getLogger(XMLPositionListRequestCodec.class);
	
	public XMLPositionListRequestCodec(CodecFactory codecFactory,STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	/**
	 * Without a listener, decode only logs a warning for an unrecognised plain tag and discards
	 * it; with one, the tag's text is reported to it.
	 */
	public XMLPositionListRequestCodec(CodecFactory codecFactory,STObjectFactory objectFactory,MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
	
	
	
	/**
	 * Used by encode to find codecs by each field's codec type, and by decode to find them by type
	 * name or by fixed type numbers.
	 */
	protected CodecFactory codecFactory;	
	protected STObjectFactory objectFactory;
	protected MarshallingListener listener;
	
	/**
	 * Unlike the constructors, the setters refuse null so that later lookups cannot fail on a
	 * missing factory.
	 */
	public void setCodecFactory(CodecFactory codecFactory)
		throws IllegalArgumentException {
		if (codecFactory != null) {
			this.codecFactory = codecFactory;
		} else {
			throw new IllegalArgumentException("CodecFactory is null");
		}
	}
	
	public void setObjectFactory(STObjectFactory objectFactory)
		throws IllegalArgumentException {
		if (objectFactory != null) {
			this.objectFactory = objectFactory;
		} else {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		
	}
	
	
	/**
		This method write all fields of the PositionListRequest object into the buffer specified	
	*/
	public void encode(PositionListRequest positionListRequest, Object buffer)
		throws MarshallingException {
		// Any buffer that is not a StringBuilder is rejected, while a null request writes nothing
		// at all.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			if (positionListRequest != null) {
				// Encoding field : MessageRouting
				MessageRouting messageRouting = positionListRequest.getMessageRouting();
				if (messageRouting != null) {
					short routingCodecType = messageRouting.getCodecType();
					// The codec is chosen from the value's own codec type, so a subtype value can
					// bring its own codec.
					Codec codec = codecFactory.getCodecByType(routingCodecType);
					// If no codec is registered for that type, the field is left out of the output
					// without any error.
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// When the codec's class name differs from the field type, it is written
						// as a type attribute, for example <MessageRouting type="Foo">, so decode
						// can find the codec by name.
						if (className.equals("MessageRouting")) {
							buff.append("<MessageRouting>");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						} else {
							buff.append("<MessageRouting type=\"" + className + "\">");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						}	
					}
				}
				// Encoding field : PLReqID
				PositionListReqID plReqID = positionListRequest.getPLReqID();
				if (plReqID != null) {
					short plReqIdCodecType = plReqID.getCodecType();
					Codec codec = codecFactory.getCodecByType(plReqIdCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("PositionListReqID")) {
							buff.append("<PLReqID>");
							codec.encode(plReqID, buff);
							buff.append("</PLReqID>");
						} else {
							buff.append("<PLReqID type=\"" + className + "\">");
							codec.encode(plReqID, buff);
							buff.append("</PLReqID>");
						}	
					}
				}
				// Custom fields come after the standard ones because decode stops its main loop at
				// the first custom tag and passes the rest to decodeCustomFields.
				encodeCustomFields(positionListRequest,buff);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	

	public PositionListRequest decode(Object buffer, Object context)
		throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			PositionListRequest res = objectFactory.newPositionListRequest();
			String relativeName = "PositionListRequest";

			// A String context names the enclosing element when this request is nested, so the
			// loop stops at that element's closing tag instead of "/PositionListRequest".
			if (context != null && (context instanceof String)){
				relativeName = (String)context;
			}

			String pattern = null;
			try {
				String readField = "";
				 // The loop stops at the enclosing closing tag, at "/custom" or at a custom-type
				 // tag, and leaves that tag in the buffer for decodeCustomFields.
				 while (!(readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=")>=0)) {
					// This takes the text from the second character up to the first '>', so
					// "<PLReqID>7</PLReqID>" yields "PLReqID". When no '>' remains, substring
					// throws StringIndexOutOfBoundsException, which ends decoding without the
					// custom-field step.
					readField = buff.substring(1,buff.indexOf(">"));
					if (readField.equals("MessageRouting")) {
						pattern = "<MessageRouting>";
						// The opening tag is deleted first so the codec sees only the element
						// body.
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
						// A plain MessageRouting tag always decodes with the codec registered
						// under type 6; if none exists, the null codec throws an exception that is
						// not caught here.
						Codec codec = codecFactory.getCodecByType((short) 6);
						res.setMessageRouting((MessageRouting)codec.decode(buff,readField));
						pattern = "</MessageRouting>";
						// The closing tag is deleted after the codec returns, whatever the codec
						// left behind.
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					} else if (readField.startsWith("MessageRouting type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos>0 && readField.indexOf("custom type=") < 0) {
							// For readField `MessageRouting type="Foo"`, pos is 15, so name is
							// "MessageRouting", and the substring from 21 to length minus 1 strips
							// the quotes, giving Foo for getType.
							String name = readField.substring(0,pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1,readField.length()-1));
							buff.delete(0,buff.indexOf(">")+1);
							Codec codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// The setter is found by reflection as "set" plus the tag
									// name, and only the first match is invoked. Failures are only
									// logged, and the closing tag is still removed.
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff,name);
											method.invoke(res,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch  (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,buff.indexOf(pattern)+pattern.length());

						}
					} else if (readField.equals("PLReqID")) {
						pattern = "<PLReqID>";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
						// A plain PLReqID tag always decodes with the codec registered under type
						// 296.
						Codec codec = codecFactory.getCodecByType((short) 296);
						res.setPLReqID((PositionListReqID)codec.decode(buff,readField));
						pattern = "</PLReqID>";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					} else if (readField.startsWith("PLReqID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos>0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0,pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1,readField.length()-1));
							buff.delete(0,buff.indexOf(">")+1);
							Codec codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff,name);
											method.invoke(res,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch  (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,buff.indexOf(pattern)+pattern.length());

						}
					} else {
						// Any other typed tag whose text lacks "custom" is decoded by the named
						// codec and stored through forceCustomField instead of a setter.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos>0 && readField.indexOf("custom") < 0) {
							String name = readField.substring(0,pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1,readField.length()-1));
							buff.delete(0,buff.indexOf(">")+1);
							Codec codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								Object cf = codec.decode(buff,name);
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
							pattern = "</" + name + ">";
							buff.delete(0,buff.indexOf(pattern)+pattern.length());
						} else if (readField.indexOf("/")<0 && readField.indexOf("custom") < 0) {
							pattern = "</" + readField + ">";
							if(listener != null) {
								pattern = "<" + readField + ">";
								buff.delete(0,buff.indexOf(pattern)+pattern.length());
								pattern = "</" + readField + ">";
								String value = buff.substring(0,buff.indexOf(pattern));
								// The UnknownField takes the simple name of the first interface of
								// the request's class, the tag name, and the raw text between the
								// tags.
								UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
								listener.onUnknownField(res, readField, uf);
							} else {
								log.warn("Field " + readField + " has been removed from PositionListRequest");
							}
							pattern = "</" + readField + ">";
							buff.delete(0,buff.indexOf(pattern)+pattern.length());
						} else if (!(readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=")>=0)) {
							log.error("Unexpected read field " + readField + " has been removed from PositionListRequest");
							break;
						}
					}
				}
				// This runs only when the loop ends normally, on the stop tag or on an unexpected
				// tag.
				decodeCustomFields(res,buff);
			} catch (StringIndexOutOfBoundsException e) {
				// no more tags in the buffer
			}
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}


	public void encodeCustomFields(PositionListRequest positionListRequest, Object buffer)
		throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(positionListRequest,buffer,codecFactory);
	}
	
	public void decodeCustomFields(PositionListRequest positionListRequest, Object buff)
		throws MarshallingException {
		// A buffer that is not a StringBuilder is ignored here rather than rejected as in encode
		// and decode.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(positionListRequest,(StringBuilder)buff,codecFactory);
		}
	}	

	/**
	 * Encoders compare this class's simple name with the field type to decide whether to write a
	 * type attribute.
	 */
	public Class<PositionListRequest> getRelativeClass() {
		return PositionListRequest.class;
	}
}
