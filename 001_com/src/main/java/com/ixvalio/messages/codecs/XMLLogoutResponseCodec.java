/*
 * Converts a LogoutResponse to and from XML-style text in a StringBuilder, and hands each field's
 * content to a codec looked up in the CodecFactory. Encoding writes MessageRouting,
 * LogoutRequestID, UserID and LogoutStatus in that order, then the custom fields. Each field is
 * wrapped in a tag named after the field, with a type attribute added when the field codec's class
 * name differs from the field name. Decoding consumes the buffer from the front, one tag at a
 * time, so the caller is left with whatever follows. It stops at the element's closing tag or at a
 * custom section, then passes the remainder to the custom-field decoder. Tags the loop does not
 * know go to the optional MarshallingListener, or are logged.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.LogoutRequestID;
import com.ixvalio.messages.fields.LogoutStatus;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.LogoutResponse;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLLogoutResponseCodec implements LogoutResponseCodec {
	
	private static final Logger log = LoggerFactory.getLogger(XMLLogoutResponseCodec.class);
	
	/**
	 * Supplies the field codecs by numeric type or by name; encode and decode both call it without
	 * a null check, so it must be set before either runs.
	 */
	protected CodecFactory codecFactory;
	
	/**
	 * Creates the empty LogoutResponse that decode fills in.
	 */
	protected STObjectFactory objectFactory;

	/**
	 * Optional and set only by the three-argument constructor; when null, unknown plain tags met
	 * in decode are only logged as warnings.
	 */
	protected MarshallingListener listener;
	
	public XMLLogoutResponseCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	public XMLLogoutResponseCodec(CodecFactory codecFactory, STObjectFactory objectFactory,MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
	
	/**
	 * Rejects null, unlike the constructors, which store whatever they are given.
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}
	
	@Override
	public void setObjectFactory(STObjectFactory objectFactory)
			throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}
	
	/**
	 * The buffer type is checked first, so a non-StringBuilder buffer throws even when the
	 * response is null; a null response with a StringBuilder writes nothing.
	 */
	@Override
	public void encode(LogoutResponse logoutResponse, Object buffer)
			throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;

			if (logoutResponse == null)
				return;

			// The body runs once and contains no break, so each of the four fields and the custom
			// fields are always attempted in this order.
			do {
				Codec<MessageElement> codec;
				short elementType;
				String tagName;
				
				MessageRouting messageRouting = logoutResponse.getMessageRouting();
				// A null field, or a field type with no registered codec, is skipped silently and
				// no tag is written for it.
				if (messageRouting != null) {
					elementType = messageRouting.getCodecType();
					codec = codecFactory.getCodecByType(elementType);
					if (codec != null) {
						// With a codec class named MessageRouting the plain tag is written; with a
						// codec class named, say, Foo the output is <MessageRouting
						// type="Foo">value</MessageRouting>, which decode recognises by its
						// 'MessageRouting type=' prefix.
						tagName = codec.getRelativeClass().getSimpleName();
						if (tagName.equals("MessageRouting")) {
							buff.append("<MessageRouting>");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						}
						else {
							buff.append(new StringBuilder("<MessageRouting type=\"").append(tagName).append("\">").toString());
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");							
						}
					}
				}
				
				// Same null, codec and tag rules as MessageRouting; the order of these blocks
				// fixes the element order in the output.
				LogoutRequestID logoutRequestID = logoutResponse.getLogoutRequestID();
				if (logoutRequestID != null) {
					elementType = logoutRequestID.getCodecType();
					codec = codecFactory.getCodecByType(elementType);
					if (codec != null) {
						tagName = codec.getRelativeClass().getSimpleName();
						if (tagName.equals("LogoutRequestID")) {
							buff.append("<LogoutRequestID>");
							codec.encode(logoutRequestID, buff);
							buff.append("</LogoutRequestID>");
						}
						else {
							buff.append(new StringBuilder("<LogoutRequestID type=\"").append(tagName).append("\">").toString());
							codec.encode(logoutRequestID, buff);
							buff.append("</LogoutRequestID>");							
						}
					}
				}
				
				UserID userID = logoutResponse.getUserID();
				if (userID != null) {
					elementType = userID.getCodecType();
					codec = codecFactory.getCodecByType(elementType);
					if (codec != null) {
						tagName = codec.getRelativeClass().getSimpleName();
						if (tagName.equals("UserID")) {
							buff.append("<UserID>");
							codec.encode(userID, buff);
							buff.append("</UserID>");
						}
						else {
							buff.append(new StringBuilder("<UserID type=\"").append(tagName).append("\">").toString());
							codec.encode(userID, buff);
							buff.append("</UserID>");							
						}
					}
				}
				
				LogoutStatus logoutStatus = logoutResponse.getLogoutStatus();
				if (logoutStatus != null) {
					elementType = logoutStatus.getCodecType();
					codec = codecFactory.getCodecByType(elementType);
					if (codec != null) {
						tagName = codec.getRelativeClass().getSimpleName();
						if (tagName.equals("LogoutStatus")) {
							buff.append("<LogoutStatus>");
							codec.encode(logoutStatus, buff);
							buff.append("</LogoutStatus>");
						}
						else {
							buff.append(new StringBuilder("<LogoutStatus type=\"").append(tagName).append("\">").toString());
							codec.encode(logoutStatus, buff);
							buff.append("</LogoutStatus>");							
						}
					}
				}
				// Custom fields
				encodeCustomFields(logoutResponse,buff);

			} while(false);
			return;
		}
		// Reached only for a buffer that is not a StringBuilder.
		throw new IllegalArgumentException("Bad buffer used");
	}
	
	/**
	 * Expects the buffer to begin at the first child tag, with the element's own opening tag
	 * already removed; the closing tag that ends the loop is left in the buffer, not deleted.
	 */
	@Override
	public LogoutResponse decode(Object buffer, Object context)
			throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;

			// Created before parsing so that a partly decoded response can still be returned when
			// the input runs out.
			LogoutResponse res = objectFactory.newLogoutResponse();

			// A String context replaces the element name, so the loop ends on '/' plus that name;
			// this lets the same codec read a LogoutResponse stored under a different tag.
			String relativeName = "LogoutResponse";
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}

			String readField = null;
			String pattern = null;

			try {
				readField = "";
				// readField starts as an empty string, so the loop always runs at least once; it
				// ends on the element's closing tag, on '/custom', or on any tag containing
				// 'custom type='.
				while (!(readField.equals(new StringBuilder("/").append(relativeName).toString()) || readField.equals("/custom")|| readField.indexOf("custom type=") >= 0)){
					// Takes the text between the leading '<' and the first '>', for example
					// 'UserID' or 'UserID type="X"', so the buffer must begin with '<'. If no '>'
					// is left, indexOf gives -1, substring throws StringIndexOutOfBoundsException,
					// and the catch below returns the fields decoded so far.
					readField = buff.substring(1, buff.indexOf(">"));
					if (readField.equals("MessageRouting")) {
						pattern = "<MessageRouting>";
						// Removes the opening tag so that the field codec sees only the value at
						// the front of the buffer.
						buff.delete(0, buff.indexOf(pattern)
								+ pattern.length());
						// Field codecs such as XMLLogoutStatusCodec read up to '</' plus the
						// context name without consuming it, which is why the value and closing
						// tag are deleted here afterwards.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)6);
						res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
						pattern = "</MessageRouting>";
						buff.delete(0, buff.indexOf(pattern)
								+ pattern.length());
					} else if (readField.startsWith("MessageRouting type=")) {
				    	// Example: for 'MessageRouting type="X"', pos is 15, name is the 14
				    	// characters before the space, and the type text is X, because pos+6 skips
				    	// 'type=' and the opening quote and length-1 drops the closing quote.
				    	pattern = "type="; int pos = readField.indexOf(pattern);
				    	if (pos > 0 && readField.indexOf("custom type=") < 0) {
				    		String name = readField.substring(0,pos-1);
					    	String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+ 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// Uses the first public method named 'set' plus the tag name
									// and passes it the unwrapped decoded value. Any exception is
									// logged and decoding continues. If no setter matches, the
									// value is never decoded and is skipped by the deletion below.
									for (Method method : res.getClass().getMethods()) {
										if (method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage());
								}
							}
							// Deleting through '</name>' also discards any value the codec left
							// unread, or the whole value when no codec was found.
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern)+ pattern.length());
						}
					} else if (readField.equals("LogoutRequestID")) {
						pattern = "<LogoutRequestID>";
						buff.delete(0, buff.indexOf(pattern)
								+ pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)195);
						res.setLogoutRequestID((LogoutRequestID) codec.decode(buff, readField));
						pattern = "</LogoutRequestID>";
						buff.delete(0, buff.indexOf(pattern)
								+ pattern.length());
					} else if (readField.startsWith("LogoutRequestID type=")) {
				    	pattern = "type="; int pos = readField.indexOf(pattern);
				    	if (pos > 0 && readField.indexOf("custom type=") < 0) {
				    		String name = readField.substring(0,pos-1);
					    	String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+ 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : res.getClass().getMethods()) {
										if (method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern)+ pattern.length());
						}
					} else if (readField.equals("UserID")) {
						pattern = "<UserID>";
						buff.delete(0, buff.indexOf(pattern)
								+ pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)199);
						res.setUserID((UserID) codec.decode(buff, readField));
						pattern = "</UserID>";
						buff.delete(0, buff.indexOf(pattern)
								+ pattern.length());
					} else if (readField.startsWith("UserID type=")) {
				    	pattern = "type="; int pos = readField.indexOf(pattern);
				    	if (pos > 0 && readField.indexOf("custom type=") < 0) {
				    		String name = readField.substring(0,pos-1);
					    	String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+ 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : res.getClass().getMethods()) {
										if (method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern)+ pattern.length());
						}
					} else if (readField.equals("LogoutStatus")) {
						pattern = "<LogoutStatus>";
						buff.delete(0, buff.indexOf(pattern)
								+ pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)127);
						res.setLogoutStatus((LogoutStatus) codec.decode(buff, readField));
						pattern = "</LogoutStatus>";
						buff.delete(0, buff.indexOf(pattern)
								+ pattern.length());
					} else if (readField.startsWith("LogoutStatus type=")) {
				    	pattern = "type="; int pos = readField.indexOf(pattern);
				    	if (pos > 0 && readField.indexOf("custom type=") < 0) {
				    		String name = readField.substring(0,pos-1);
					    	String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+ 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : res.getClass().getMethods()) {
										if (method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern)+ pattern.length());
						}
					} else {
				    	// Any other tag with a type attribute and no 'custom' in it is decoded by
				    	// the codec of that name and stored under the tag name through
				    	// forceCustomField. For example, <Extra type="X"> becomes custom field
				    	// Extra; unlike the typed known fields, exceptions here are not caught.
				    	pattern = "type="; int pos = readField.indexOf(pattern);
				    	if (pos > 0 && readField.indexOf("custom") < 0) {
				    		String name = readField.substring(0,pos-1);
					    	String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+ 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								Object cf = codec.decode(buff, name);
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern)+ pattern.length());
						}
						else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							if (listener != null) {
								pattern = new StringBuilder("<").append(readField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern)
										+ pattern.length());
								pattern = new StringBuilder("</").append(readField).append(">").toString();
								// The raw text between the tags is passed on without any field
								// codec; the UnknownField is labelled with the simple name of the
								// first interface the concrete response class declares.
								String value = buff.substring(0, buff.indexOf(pattern));
								UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(),readField,value);
								listener.onUnknownField(res, readField, uf);
							}
							else {
								log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from LogoutResponse").toString());
							}
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							buff.delete(0, buff.indexOf(pattern)
									+ pattern.length());							
						} else if (!(readField.equals(new StringBuilder("/").append(relativeName).toString()) || readField.equals("/custom")|| readField.indexOf("custom type=") >= 0)){
							log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from LogoutResponse").toString());
							break;
						}
						
					}
				}
				// Runs on whatever remains, including when the loop stopped at a custom tag or
				// broke out early.
				decodeCustomFields(res,buff);
				
			} catch (StringIndexOutOfBoundsException e){
				// Input ended early: keep what has been decoded so far
			}
			// May be partly filled if the input ended early.
			return res;
		}
		
		throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Delegates to XMLProtocolUtil, passing the codec factory so that each custom field is written
	 * with its own codec.
	 */
	@Override
	public void encodeCustomFields(LogoutResponse logoutResponse,
			Object buffer) throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(logoutResponse,buffer,codecFactory);
	}

	/**
	 * Silently does nothing for a non-StringBuilder buffer, whereas encode and decode throw
	 * IllegalArgumentException.
	 */
	@Override
	public void decodeCustomFields(LogoutResponse logoutResponse,
			Object buff) throws MarshallingException {
		if (buff instanceof StringBuilder)
			XMLProtocolUtil.decodeCustomObject(logoutResponse, (StringBuilder)buff, codecFactory);
	}

	/**
	 * Field codecs' class simple names decide the tag attributes in encode; for this codec that
	 * name is LogoutResponse.
	 */
	@Override
	public Class<LogoutResponse> getRelativeClass() {
		return LogoutResponse.class;
	}

}
