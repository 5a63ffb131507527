/*
 * Serializes a UserStatus to an XML-like text fragment in a StringBuilder, and parses such a
 * fragment back into a new UserStatus. Encoding writes the fixed members in a set order. Each
 * member's codec comes from the shared CodecFactory, and its output is wrapped in a named tag that
 * carries a type attribute when the codec's class name differs from the member's. Decoding reads
 * one tag at a time from the front of the buffer, deleting what it consumes, and dispatches on the
 * tag text until it meets the enclosing closing tag or a custom-field marker. Both directions end
 * by handing the buffer to XMLProtocolUtil for custom fields; both need codecFactory, and decode
 * also needs objectFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.UserStatus;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLUserStatusCodec implements UserStatusCodec {
	
	private static final Logger log = LoggerFactory.getLogger(XMLUserStatusCodec.class);
	
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	/**
	 * Receives unknown elements met while decoding. It is null after the two-argument constructor,
	 * and then unknown elements are only logged as warnings and skipped.
	 */
	protected MarshallingListener listener;
	
	public XMLUserStatusCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	public XMLUserStatusCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
	
	/**
	 * @see com.ixvalio.messages.codecs.UserStatusCodec.Codec#setCodecFactory(CodecFactory codecFactory)
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		// Rejecting null here matters because encode and decode dereference codecFactory without
		// checking it; the constructors do no such check.
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/**
	 * @see com.ixvalio.messages.codecs.UserStatusCodec.Codec#setObjectFactory(STObjectFactory objectFactory)
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}
	
	/**
	 * @see com.ixvalio.messages.codecs.UserStatusCodec.Codec#encode(UserStatus userStatus, Object buffer)
	 */
	@Override
	public void encode(UserStatus userStatus, Object buffer) throws MarshallingException {
		// Only a StringBuilder is accepted as output; any other buffer, including null, raises
		// IllegalArgumentException rather than MarshallingException.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// A null status appends nothing and returns normally. The status element's own
			// enclosing tag is not written here, only its children.
			if (userStatus != null) {
				
				UserID userId = userStatus.getUserID();
				// A missing UserID, or a codec type the factory has no codec for, drops the whole
				// element, so decode will leave that member unset.
				if (userId != null) {
					short userIdCodecType = userId.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(userIdCodecType);
					if (codec != null ) {
						// The codec's class name picks the tag form: exactly "UserID" gives a bare
						// <UserID>, while any other name X gives <UserID type="X">, which decode
						// later uses to look the codec up by name.
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("UserID")) {
							buff.append("<UserID>");
							codec.encode(userId, buff);
							buff.append("</UserID>");
						} else {
							buff.append("<UserID type=\"" + className + "\">");
							codec.encode(userId, buff);
							buff.append("</UserID>");
						}
					}
				}
				
				// Profile follows the UserID rules: it is omitted when null or when no codec is
				// registered, and its tag is bare only when the codec class is named "Profile".
				Profile profile = userStatus.getProfile();
				if (profile != null) {
					short profileCodecType = profile.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(profileCodecType);
					if (codec != null ) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("Profile")) {
							buff.append("<Profile>");
							codec.encode(profile, buff);
							buff.append("</Profile>");
						} else {
							buff.append("<Profile type=\"" + className + "\">");
							codec.encode(profile, buff);
							buff.append("</Profile>");
						}
					}
				}
				
					// Each boolean member is written only when its isSet flag is true, so an unset
					// member produces no element at all, while a false value is still written.
					if (userStatus.isSetLoggedIn()) {
					boolean loggedIn = userStatus.getLoggedIn();
					// All four boolean members use the fixed codec type 131 instead of a type read
					// from the value, and decode looks up the same number for bare boolean tags.
					short loggedInCodecType = (short) 131;
					Codec<MessageElement> loggedInCodec = codecFactory.getCodecByType(loggedInCodecType);
					// The primitive is wrapped in a BooleanField because codecs take
					// MessageElement values.
					BooleanField loggedInField = BooleanField.getUniqueInstanceByValue(loggedIn);
					
					String loggedInClassName = loggedInCodec.getRelativeClass().getSimpleName();
					if (loggedInClassName.equals("BooleanField")) {
						buff.append("<LoggedIn>");
						loggedInCodec.encode(loggedInField, buff);
						buff.append("</LoggedIn>");
					} else {
						buff.append("<LoggedIn type=\"" + loggedInClassName + "\">");
						loggedInCodec.encode(loggedInField, buff);
						buff.append("</LoggedIn>");
					}
				}
				
					if (userStatus.isSetReady()) {
					boolean ready = userStatus.getReady();
					short readyCodecType = (short) 131;
					Codec<MessageElement> readyCodec = codecFactory.getCodecByType(readyCodecType);
					BooleanField readyField = BooleanField.getUniqueInstanceByValue(ready);
					
					String readyClassName = readyCodec.getRelativeClass().getSimpleName();
					if (readyClassName.equals("BooleanField")) {
						buff.append("<Ready>");
						readyCodec.encode(readyField, buff);
						buff.append("</Ready>");
					} else {
						buff.append("<Ready type=\"" + readyClassName + "\">");
						readyCodec.encode(readyField, buff);
						buff.append("</Ready>");
					}
				}
				
					if (userStatus.isSetPreviousLoggedIn()) {
					boolean previousLoggedIn = userStatus.getPreviousLoggedIn();
					short previousLoggedInCodecType = (short) 131;
					Codec<MessageElement> previousLoggedInCodec = codecFactory.getCodecByType(previousLoggedInCodecType);
					BooleanField previousLoggedInField = BooleanField.getUniqueInstanceByValue(previousLoggedIn);
					
					String previousLoggedInClassName = previousLoggedInCodec.getRelativeClass().getSimpleName();
					if (previousLoggedInClassName.equals("BooleanField")) {
						buff.append("<PreviousLoggedIn>");
						previousLoggedInCodec.encode(previousLoggedInField, buff);
						buff.append("</PreviousLoggedIn>");
					} else {
						buff.append("<PreviousLoggedIn type=\"" + previousLoggedInClassName + "\">");
						previousLoggedInCodec.encode(previousLoggedInField, buff);
						buff.append("</PreviousLoggedIn>");
					}
				}
				
					// Decode does not depend on this order of fixed members, because it accepts
					// the child tags in any order.
					if (userStatus.isSetPreviousReady()) {
					boolean previousReady = userStatus.getPreviousReady();
					short previousReadyCodecType = (short) 131;
					Codec<MessageElement> previousReadyCodec = codecFactory.getCodecByType(previousReadyCodecType);
					BooleanField previousReadyField = BooleanField.getUniqueInstanceByValue(previousReady);
					
					String previousReadyClassName = previousReadyCodec.getRelativeClass().getSimpleName();
					if (previousReadyClassName.equals("BooleanField")) {
						buff.append("<PreviousReady>");
						previousReadyCodec.encode(previousReadyField, buff);
						buff.append("</PreviousReady>");
					} else {
						buff.append("<PreviousReady type=\"" + previousReadyClassName + "\">");
						previousReadyCodec.encode(previousReadyField, buff);
						buff.append("</PreviousReady>");
					}
				}
				
				
				// Custom fields go after all fixed members, written into the same StringBuilder.
				encodeCustomFields(userStatus, buffer);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * @see com.ixvalio.messages.codecs.UserStatusCodec.Codec#decode(Object buffer, Object context)
	 */
	@Override
	public UserStatus decode(Object buffer, Object context) throws MarshallingException {
		// Precondition: the buffer must start with "<" at the first child tag, already past the
		// status element's opening tag. Reading is destructive, so when the loop ends the
		// StringBuilder begins at the tag that stopped it.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
				
			UserStatus res = objectFactory.newUserStatus();
			
			// The stop tag defaults to </UserStatus>, and a String context replaces the name, so
			// the same parser works when the status sits under another element name.
			String relativeName = "UserStatus";
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
				
			String pattern = null;
			try {
				String readField = "";
					
				// The loop ends on the enclosing closing tag, on </custom>, or on a tag containing
				// "custom type=". Those tags are never consumed here and stay in the buffer for
				// decodeCustomFields.
				while (!readField.equals("/" + relativeName) 
						 && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
					int pos;
					// readField is the text from the second character up to the first ">", e.g.
					// <Ready>...</Ready> gives Ready. If no ">" remains, indexOf returns -1 and
					// substring throws, which the catch below turns into an early return.
					readField = buff.substring(1, buff.indexOf(">"));
					
					// For a bare tag, the opening tag is skipped and the content is decoded with
					// default codec type 199, with the tag name as context. Everything through the
					// first </UserID> is then removed, including anything the codec left unread.
					if (readField.equals("UserID")) {
						pattern = "<UserID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
						
						res.setUserID((UserID) codec.decode(buff, readField));
						
						pattern = "</UserID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						continue;
					} else  if (readField.startsWith("UserID type=")){
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							// Only the opening tag is removed, so the chosen codec starts reading
							// at the element's content.
							buff.delete(0, buff.indexOf(">") + 1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// The value goes to the first public method named "set" plus
									// the tag name, after XMLProtocolUtil.getUnwrappedField. With
									// no such method the content is not decoded, and any exception
									// from decoding or invoking is logged and swallowed, leaving
									// the member unset.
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

							// This skip to the closing tag runs even when no codec or setter was
							// found, so an unusable typed element is dropped without stopping the
							// loop.
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						continue;	
					}
					
					// Profile is handled like UserID, with default codec type 152 for bare tags
					// and the same reflective path for typed ones.
					if (readField.equals("Profile")) {
						pattern = "<Profile>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 152);
						
						res.setProfile((Profile) codec.decode(buff, readField));
						
						pattern = "</Profile>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						continue;
					} else  if (readField.startsWith("Profile type=")){
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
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
						continue;	
					}
					
					// Bare boolean tags are decoded with codec type 131 into a BooleanField. A
					// null result leaves the setter uncalled, so the member stays as objectFactory
					// created it.
					if (readField.equals("LoggedIn")) {
						pattern = "<LoggedIn>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
						
						BooleanField field = (BooleanField) codec.decode(buff, readField);
						if (field != null) {
							res.setLoggedIn(field.getValue());
						}
						
						pattern = "</LoggedIn>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						continue;
					} else  if (readField.startsWith("LoggedIn type=")){
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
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
						continue;	
					}
					
					// Ready, PreviousLoggedIn and PreviousReady repeat the LoggedIn handling, each
					// with its own setter.
					if (readField.equals("Ready")) {
						pattern = "<Ready>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
						
						BooleanField field = (BooleanField) codec.decode(buff, readField);
						if (field != null) {
							res.setReady(field.getValue());
						}
						
						pattern = "</Ready>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						continue;
					} else  if (readField.startsWith("Ready type=")){
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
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
						continue;	
					}
					
					if (readField.equals("PreviousLoggedIn")) {
						pattern = "<PreviousLoggedIn>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
						
						BooleanField field = (BooleanField) codec.decode(buff, readField);
						if (field != null) {
							res.setPreviousLoggedIn(field.getValue());
						}
						
						pattern = "</PreviousLoggedIn>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						continue;
					} else  if (readField.startsWith("PreviousLoggedIn type=")){
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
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
						continue;	
					}
					
					if (readField.equals("PreviousReady")) {
						pattern = "<PreviousReady>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
						
						BooleanField field = (BooleanField) codec.decode(buff, readField);
						if (field != null) {
							res.setPreviousReady(field.getValue());
						}
						
						pattern = "</PreviousReady>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						continue;
					} else  if (readField.startsWith("PreviousReady type=")){
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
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
						continue;	
					}
					
					// Any other typed tag becomes a custom field. For Foo type="X", the value
					// decoded by the codec named from X is unwrapped and stored under Foo with
					// forceCustomField.
					pattern = "type=";
					pos = readField.indexOf(pattern);
					// A tag containing "custom" falls through every branch without being consumed,
					// so the loop condition, checked next, ends the loop with it still at the
					// front of the buffer.
					if (pos > 0 && readField.indexOf("custom") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							// If no codec matches the name, the element is skipped and nothing is
							// recorded. Unlike the typed fixed members, a MarshallingException
							// from the codec is not caught here and leaves decode.
							Object cf = codec.decode(buff, name);
							res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
						}

						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						continue;
					}
			
					// A tag with no slash and no "custom" that matched no known member is unknown.
					// With a listener, its raw text up to the first matching closing tag is
					// reported; without one, it is only logged.
					if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
						pattern = "</" + readField + ">";
						if (listener != null) {
							pattern = "<" + readField + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							pattern = "</" + readField + ">";
							String value = buff.substring(0, buff.indexOf(pattern));
							// The UnknownField is labelled with the simple name of the first
							// interface the status class implements, so the label follows that
							// class's interface declaration order.
							UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
							listener.onUnknownField(res, readField, uf);
						} else {
							log.warn("Field " + readField + " has been removed from UserStatus");
						}

						// In both cases the unknown element is deleted, and decoding continues
						// with the next sibling.
						pattern = "</" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						
						continue;	
					}
					
					// Any other tag reaching here, such as a stray closing tag, ends the loop
					// early; custom fields are still decoded from that position.
					if (!readField.equals("/" + relativeName)
							 && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
						log.error("Unexpected read field " + readField + " has been removed from UserStatus");
						break;
					}
				}
			
				// This runs only after a normal loop exit. If the catch below fires, custom fields
				// are not decoded.
				decodeCustomFields(res, buffer);
			} catch (StringIndexOutOfBoundsException e) {
				// no more tags in the buffer: return what was decoded so far
			}
			
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	@Override
	public void encodeCustomFields(UserStatus userStatus, Object buffer) throws MarshallingException {
		// The buffer is passed on unchecked, with the shared codecFactory.
		XMLProtocolUtil.encodeCustomFields(userStatus, buffer, codecFactory);
	}
	
	@Override
	public void decodeCustomFields(UserStatus userStatus, Object buff) throws MarshallingException {
		// A buffer that is not a StringBuilder is ignored silently here, while encode and decode
		// throw IllegalArgumentException for it.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(userStatus, (StringBuilder)buff, codecFactory);
		}
	}

	@Override
	public Class<UserStatus> getRelativeClass() {
		// Encoders that embed a UserStatus and compare getRelativeClass().getSimpleName() with the
		// element name, as this class does for its members, get "UserStatus" here.
		return UserStatus.class;
	}
}
