/*
 * Converts a Logon message to and from an XML-style text held in a StringBuilder. encode appends
 * one element per present field in a fixed order, lets a codec taken from the CodecFactory write
 * each element's content, and then appends custom fields through XMLProtocolUtil. decode consumes
 * the same buffer from the front, one element at a time. It reads the next tag name, dispatches on
 * it, lets the matching codec read the content and then deletes through the closing tag, stopping
 * at the element's own closing tag or at a custom section. Both directions share the codec
 * factory, and decode also uses the object factory and the optional listener.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLLogonCodec implements LogonCodec
{
	
	private static final Logger log = LoggerFactory.getLogger(XMLLogonCodec.class);
	
	/**
	 * Resolves codecs by numeric type for encoding and for plain tags, and by name for tags with a
	 * type attribute. The constructors store whatever they are given, while setCodecFactory
	 * refuses null.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Supplies the empty Logon that decode fills in; it is not used by encode.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Optional sink for tags decode does not recognise; the two-argument constructor leaves it
	 * null, and decode then only logs a warning and drops the content.
	 */
	protected MarshallingListener listener;


	public XMLLogonCodec(CodecFactory factory, STObjectFactory objectFactory) {
		this.codecFactory = factory;
		this.objectFactory = objectFactory;
	}


	public XMLLogonCodec(CodecFactory factory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = factory;
		this.objectFactory = objectFactory;
		this.listener = listener;

	}


	/**
	 * On null this throws before assigning, so the previously set factory stays in effect.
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


	/**
	 * Output is only appended, never cleared, so several elements can be written into one builder
	 * in sequence. A null elem appends nothing, but any buffer that is not a StringBuilder throws
	 * IllegalArgumentException, even when elem is null.
	 */
	@Override
	public void encode(com.ixvalio.messages.structures.Logon elem, Object buffer)
			throws com.ixvalio.messages.marshalling.MarshallingException {

		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;

			if (elem != null) {
				com.ixvalio.messages.structures.MessageRouting messageRouting = elem.getMessageRouting();
				if (messageRouting != null) {
					// The codec type comes from the field instance, not from a constant, so a
					// field subclass can be routed to its own codec.
					short codecType   = messageRouting.getCodecType();
					Codec<com.ixvalio.messages.MessageElement> messageRoutingCodec = codecFactory.getCodecByType(codecType);

					// When the factory has no codec for that type, the whole element is left out
					// without any error or log.
					if(messageRoutingCodec != null) {
						String internalSublassName = messageRoutingCodec.getRelativeClass().getSimpleName();
						// If the codec's class has the expected simple name, a bare tag is
						// written; otherwise the name goes into a type attribute, e.g. a codec
						// class named MyRouting gives <MessageRouting type="MyRouting">. decode
						// reads that attribute to pick the codec by name.
						if (internalSublassName.equals("MessageRouting")) {
							buff.append("<MessageRouting>");
							messageRoutingCodec.encode(messageRouting,buff);
							buff.append("</MessageRouting>");
						}		
						else
						{
							buff.append("<MessageRouting type=\"" + internalSublassName + "\">");
							messageRoutingCodec.encode(messageRouting,buff);
							buff.append("</MessageRouting>");
						}
					}

				}
				com.ixvalio.messages.fields.LogonRequestID logonRequestID = elem.getLogonRequestID();
				if (logonRequestID != null) {
					short codecType   = logonRequestID.getCodecType();
					Codec<com.ixvalio.messages.MessageElement> logonRequestIDCodec = codecFactory.getCodecByType(codecType);

					if(logonRequestIDCodec != null) {
						String internalSublassName = logonRequestIDCodec.getRelativeClass().getSimpleName();
						if (internalSublassName.equals("LogonRequestID")) {
							buff.append("<LogonRequestID>");
							logonRequestIDCodec.encode(logonRequestID,buff);
							buff.append("</LogonRequestID>");
						}		
						else
						{
							buff.append("<LogonRequestID type=\"" + internalSublassName + "\">");
							logonRequestIDCodec.encode(logonRequestID,buff);
							buff.append("</LogonRequestID>");
						}
					}

				}
				com.ixvalio.messages.fields.Login login = elem.getLogin();
				if (login != null) {
					short codecType   = login.getCodecType();
					Codec<com.ixvalio.messages.MessageElement> loginCodec = codecFactory.getCodecByType(codecType);

					if(loginCodec != null) {
						String internalSublassName = loginCodec.getRelativeClass().getSimpleName();
						if (internalSublassName.equals("Login")) {
							buff.append("<Login>");
							loginCodec.encode(login,buff);
							buff.append("</Login>");
						}		
						else
						{
							buff.append("<Login type=\"" + internalSublassName + "\">");
							loginCodec.encode(login,buff);
							buff.append("</Login>");
						}
					}

				}
				// The element tag is Pwd, but the name compared is Password, the field class name,
				// so the attribute appears only for a different class.
				com.ixvalio.messages.fields.Password pwd = elem.getPwd();
				if (pwd != null) {
					short codecType   = pwd.getCodecType();
					Codec<com.ixvalio.messages.MessageElement> pwdCodec = codecFactory.getCodecByType(codecType);

					if(pwdCodec != null) {
						String internalSublassName = pwdCodec.getRelativeClass().getSimpleName();
						if (internalSublassName.equals("Password")) {
							buff.append("<Pwd>");
							pwdCodec.encode(pwd,buff);
							buff.append("</Pwd>");
						}		
						else
						{
							buff.append("<Pwd type=\"" + internalSublassName + "\">");
							pwdCodec.encode(pwd,buff);
							buff.append("</Pwd>");
						}
					}

				}
				com.ixvalio.messages.fields.PeerID peerID = elem.getPeerID();
				if (peerID != null) {
					short codecType   = peerID.getCodecType();
					Codec<com.ixvalio.messages.MessageElement> peerIDCodec = codecFactory.getCodecByType(codecType);

					if(peerIDCodec != null) {
						String internalSublassName = peerIDCodec.getRelativeClass().getSimpleName();
						if (internalSublassName.equals("PeerID")) {
							buff.append("<PeerID>");
							peerIDCodec.encode(peerID,buff);
							buff.append("</PeerID>");
						}		
						else
						{
							buff.append("<PeerID type=\"" + internalSublassName + "\">");
							peerIDCodec.encode(peerID,buff);
							buff.append("</PeerID>");
						}
					}

				}
				// A primitive boolean cannot be null, so the isSet flag decides whether the
				// element is written. The codec type is a fixed constant here because the value
				// has no field object of its own; decode uses the same constant for this tag.
				if(elem.isSetIsForceIfAlreadyConnected()){
					boolean isForceIfAlreadyConnected = elem.getIsForceIfAlreadyConnected();
					short codecType   = (short) 0x0083;
					Codec<com.ixvalio.messages.MessageElement> IsForceIfAlreadyConnectedCodec = codecFactory.getCodecByType(codecType);
					// The boolean is wrapped in the BooleanField instance returned for that value,
					// so the codec receives a field object like the other branches.
					com.ixvalio.messages.fields.BooleanField isForceIfAlreadyConnectedField = com.ixvalio.messages.fields.BooleanField.getUniqueInstanceByValue(isForceIfAlreadyConnected);
					String internalSublassName = IsForceIfAlreadyConnectedCodec.getRelativeClass().getSimpleName();
					if (internalSublassName.equals("BooleanField")) {
						buff.append("<IsForceIfAlreadyConnected>");
						IsForceIfAlreadyConnectedCodec.encode(isForceIfAlreadyConnectedField,buff);
						buff.append("</IsForceIfAlreadyConnected>");
					}
					else
					{
						buff.append("<IsForceIfAlreadyConnected type=\"" + internalSublassName + "\">");
						IsForceIfAlreadyConnectedCodec.encode(isForceIfAlreadyConnectedField,buff);
						buff.append("</IsForceIfAlreadyConnected>");
					}

				}
				// A null name writes nothing, while an empty string still produces an element,
				// wrapped by StringField.createStringField under a fixed codec type.
				String partitionNodeName = elem.getPartitionNodeName();
				if (partitionNodeName != null) {
					short codecType   = (short) 0x00D4;
					Codec<com.ixvalio.messages.MessageElement> partitionNodeNameCodec = codecFactory.getCodecByType(codecType);
					com.ixvalio.messages.fields.StringField partitionNodeNameField = com.ixvalio.messages.fields.StringField.createStringField(partitionNodeName);
					String internalSublassName = partitionNodeNameCodec.getRelativeClass().getSimpleName();
					if (internalSublassName.equals("StringField")) {
						buff.append("<PartitionNodeName>");
						partitionNodeNameCodec.encode(partitionNodeNameField,buff);
						buff.append("</PartitionNodeName>");
					}
					else
					{
						buff.append("<PartitionNodeName type=\"" + internalSublassName + "\">");
						partitionNodeNameCodec.encode(partitionNodeNameField,buff);
						buff.append("</PartitionNodeName>");
					}

				}
				// Same pattern as IsForceIfAlreadyConnected: written only when explicitly set,
				// using the same fixed boolean codec type.
				if(elem.isSetGenerateAliveOrders()){
					boolean generateAliveOrders = elem.getGenerateAliveOrders();
					short codecType   = (short) 0x0083;
					Codec<com.ixvalio.messages.MessageElement> generateAliveOrdersCodec = codecFactory.getCodecByType(codecType);
					com.ixvalio.messages.fields.BooleanField generateAliveOrdersField = com.ixvalio.messages.fields.BooleanField.getUniqueInstanceByValue(generateAliveOrders);
					String internalSublassName = generateAliveOrdersCodec.getRelativeClass().getSimpleName();
					if (internalSublassName.equals("BooleanField")) {
						buff.append("<GenerateAliveOrders>");
						generateAliveOrdersCodec.encode(generateAliveOrdersField,buff);
						buff.append("</GenerateAliveOrders>");
					}
					else
					{
						buff.append("<GenerateAliveOrders type=\"" + internalSublassName + "\">");
						generateAliveOrdersCodec.encode(generateAliveOrdersField,buff);
						buff.append("</GenerateAliveOrders>");
					}

				}
				// Custom fields always come after the standard ones, which lets decode hand off to
				// decodeCustomFields once its loop meets a custom marker.
				encodeCustomFields(elem,buff);

			} // end if elem
		} // end if instanceof
		else{throw new IllegalArgumentException("Bad buffer used");}


	} // end encode()


	/**
	 * When attributes is a String, it replaces Logon as the name of the closing tag that ends the
	 * loop. That lets an enclosing codec decode a Logon stored under its own tag name, as this
	 * class does by passing the field name to nested codecs. The caller's buffer is consumed as
	 * decoding proceeds.
	 */
	@Override
	public com.ixvalio.messages.structures.Logon decode(Object buffer, Object attributes)
			throws com.ixvalio.messages.marshalling.MarshallingException {

		if(buffer instanceof StringBuilder)
		{
			StringBuilder buff = (StringBuilder) buffer;

			com.ixvalio.messages.structures.Logon res = objectFactory.newLogon();

			String name = "Logon";
			if (attributes != null && attributes instanceof String) {
				name = (String) attributes;
			}
			// Starting with an empty string lets the loop condition pass on the first pass, before
			// any tag has been read.
			String field = "";
			String token = null;
			try{

				// The loop stops on the closing tag of name, on /custom, or on a tag containing
				// custom type=. None of these tags is deleted here, so decodeCustomFields and the
				// caller still see them at the front of the buffer.
				while (!field.equals("/" + name) && !field.equals("/custom") && field.indexOf("custom type=")<0) {

					// This takes the text between the first character and the first '>', so the
					// buffer must start with '<'. For example, "<Login>abc</Login>" gives "Login".
					// If there is no '>', indexOf returns -1, substring throws, and the catch
					// below returns what has been decoded so far.
					field   = buff.substring(1, buff.indexOf(">"));			
					//Begin of fields
					if (field.equals("MessageRouting")) {
						token = "<MessageRouting>";
						// Removes everything through the opening tag, so the nested codec starts
						// at the element's content.
						buff.delete(0, buff.indexOf(token) + token.length());
						// Plain tags use a fixed codec type, not one read from the text; only tags
						// with a type attribute choose a codec by name.
						Codec<com.ixvalio.messages.MessageElement> internalMessageRouting = codecFactory.getCodecByType((short) 0x0006);
						com.ixvalio.messages.structures.MessageRouting smess = (MessageRouting) internalMessageRouting
								.decode(buff, field);
						res.setMessageRouting(smess);
						token = "</MessageRouting>";
						// Deleting through the closing tag after the nested decode keeps the
						// buffer aligned, whether or not that codec already consumed the closing
						// tag.
						buff.delete(0, buff.indexOf(token) + token.length());
					} 
					else if (field.startsWith("MessageRouting type=")) {
						token = "type=";
						int ty = field.indexOf(token);
						// For MessageRouting type="Foo", ty is 15 and the tag becomes
						// "MessageRouting". The type text is taken from index 21 to length-1 (24),
						// which gives Foo with its quotes removed, before XMLProtocolUtil.getType
						// is applied.
						if (ty > 0 && field.indexOf("custom type=") < 0) {
							String tag = field.substring(0, ty - 1);
							String type = XMLProtocolUtil.getType(field.substring(ty + token.length() + 1, field.length() - 1));
							// Only the opening tag is removed here, because the codec looked up by
							// name reads from the content onwards.
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> externalMessageRouting = this.codecFactory.getCodecByName(type);
							if (externalMessageRouting != null) {					 
								try{
									@SuppressWarnings("rawtypes")
									Class clazz = res.getClass();
									// Takes the first public method named set plus the tag name.
									// The content is decoded only if such a setter exists;
									// otherwise it is skipped by the closing-tag delete below.
									Method[] methods = clazz.getMethods();
									for (Method c : methods) {
										if (c.getName().equals("set" + tag)) {

											Object messageRouting = externalMessageRouting.decode(buff,tag);
											c.invoke(res, XMLProtocolUtil.getUnwrappedField(messageRouting));
											break;
										}
									}

								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							// Runs even when no codec matched the type name, so an element of an
							// unknown type is skipped as a whole.
							token = "</" + tag + ">";
							buff.delete(0, buff.indexOf(token) + token.length());
						}
					}		
					else if (field.equals("LogonRequestID")) {
						token = "<LogonRequestID>";
						buff.delete(0, buff.indexOf(token) + token.length());
						// Same plain-tag sequence as MessageRouting: delete the opening tag,
						// decode with a fixed codec type, set the field, then delete through the
						// closing tag.
						Codec<com.ixvalio.messages.MessageElement> internalLogonRequestID = codecFactory.getCodecByType((short) 0x00C2);
						com.ixvalio.messages.fields.LogonRequestID smess = (LogonRequestID) internalLogonRequestID
								.decode(buff, field);
						res.setLogonRequestID(smess);
						token = "</LogonRequestID>";
						buff.delete(0, buff.indexOf(token) + token.length());
					} 
					else if (field.startsWith("LogonRequestID type=")) {
						token = "type=";
						int ty = field.indexOf(token);
						if (ty > 0 && field.indexOf("custom type=") < 0) {
							String tag = field.substring(0, ty - 1);
							String type = XMLProtocolUtil.getType(field.substring(ty + token.length() + 1, field.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> externalLogonRequestID = this.codecFactory.getCodecByName(type);
							if (externalLogonRequestID != null) {					 
								try{
									@SuppressWarnings("rawtypes")
									Class clazz = res.getClass();
									Method[] methods = clazz.getMethods();
									for (Method c : methods) {
										if (c.getName().equals("set" + tag)) {

											Object logonRequestID = externalLogonRequestID.decode(buff,tag);
											c.invoke(res, XMLProtocolUtil.getUnwrappedField(logonRequestID));
											break;
										}
									}

								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							token = "</" + tag + ">";
							buff.delete(0, buff.indexOf(token) + token.length());
						}
					}		
					else if (field.equals("Login")) {
						token = "<Login>";
						buff.delete(0, buff.indexOf(token) + token.length());
						// Plain Login tags use a fixed codec type, and the decoded object is cast
						// to Login before setLogin is called.
						Codec<com.ixvalio.messages.MessageElement> internalLogin = codecFactory.getCodecByType((short) 0x00DB);
						com.ixvalio.messages.fields.Login smess = (Login) internalLogin
								.decode(buff, field);
						res.setLogin(smess);
						token = "</Login>";
						buff.delete(0, buff.indexOf(token) + token.length());
					} 
					else if (field.startsWith("Login type=")) {
						token = "type=";
						int ty = field.indexOf(token);
						if (ty > 0 && field.indexOf("custom type=") < 0) {
							String tag = field.substring(0, ty - 1);
							String type = XMLProtocolUtil.getType(field.substring(ty + token.length() + 1, field.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> externalLogin = this.codecFactory.getCodecByName(type);
							if (externalLogin != null) {					 
								try{
									@SuppressWarnings("rawtypes")
									Class clazz = res.getClass();
									Method[] methods = clazz.getMethods();
									for (Method c : methods) {
										if (c.getName().equals("set" + tag)) {

											Object login = externalLogin.decode(buff,tag);
											c.invoke(res, XMLProtocolUtil.getUnwrappedField(login));
											break;
										}
									}

								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							token = "</" + tag + ">";
							buff.delete(0, buff.indexOf(token) + token.length());
						}
					}		
					else if (field.equals("Pwd")) {
						token = "<Pwd>";
						buff.delete(0, buff.indexOf(token) + token.length());
						// The Pwd tag maps to setPwd, and the result is cast to Password, matching
						// the tag and class names used by encode.
						Codec<com.ixvalio.messages.MessageElement> internalPwd = codecFactory.getCodecByType((short) 0x00DE);
						com.ixvalio.messages.fields.Password smess = (Password) internalPwd
								.decode(buff, field);
						res.setPwd(smess);
						token = "</Pwd>";
						buff.delete(0, buff.indexOf(token) + token.length());
					} 
					else if (field.startsWith("Pwd type=")) {
						token = "type=";
						int ty = field.indexOf(token);
						if (ty > 0 && field.indexOf("custom type=") < 0) {
							String tag = field.substring(0, ty - 1);
							String type = XMLProtocolUtil.getType(field.substring(ty + token.length() + 1, field.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> externalPwd = this.codecFactory.getCodecByName(type);
							if (externalPwd != null) {					 
								try{
									@SuppressWarnings("rawtypes")
									Class clazz = res.getClass();
									Method[] methods = clazz.getMethods();
									for (Method c : methods) {
										// For a typed Pwd element, the setter searched for is
										// setPwd, because the tag name and not the field class
										// name forms the method name.
										if (c.getName().equals("set" + tag)) {

											Object pwd = externalPwd.decode(buff,tag);
											c.invoke(res, XMLProtocolUtil.getUnwrappedField(pwd));
											break;
										}
									}

								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							token = "</" + tag + ">";
							buff.delete(0, buff.indexOf(token) + token.length());
						}
					}		
					else if (field.equals("PeerID")) {
						token = "<PeerID>";
						buff.delete(0, buff.indexOf(token) + token.length());
						// PeerID follows the same plain-tag sequence, with its own fixed codec
						// type and a cast to PeerID.
						Codec<com.ixvalio.messages.MessageElement> internalPeerID = codecFactory.getCodecByType((short) 0x00BF);
						com.ixvalio.messages.fields.PeerID smess = (PeerID) internalPeerID
								.decode(buff, field);
						res.setPeerID(smess);
						token = "</PeerID>";
						buff.delete(0, buff.indexOf(token) + token.length());
					} 
					else if (field.startsWith("PeerID type=")) {
						token = "type=";
						int ty = field.indexOf(token);
						if (ty > 0 && field.indexOf("custom type=") < 0) {
							String tag = field.substring(0, ty - 1);
							String type = XMLProtocolUtil.getType(field.substring(ty + token.length() + 1, field.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> externalPeerID = this.codecFactory.getCodecByName(type);
							if (externalPeerID != null) {					 
								try{
									@SuppressWarnings("rawtypes")
									Class clazz = res.getClass();
									Method[] methods = clazz.getMethods();
									for (Method c : methods) {
										if (c.getName().equals("set" + tag)) {

											Object peerID = externalPeerID.decode(buff,tag);
											c.invoke(res, XMLProtocolUtil.getUnwrappedField(peerID));
											break;
										}
									}

								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							token = "</" + tag + ">";
							buff.delete(0, buff.indexOf(token) + token.length());
						}
					}		
					else if (field.equals("IsForceIfAlreadyConnected")) {
						token = "<IsForceIfAlreadyConnected>";
						buff.delete(0, buff.indexOf(token) + token.length());
						// This constant matches the one encode uses for boolean fields, so the
						// value written by encode is read back by the same codec type.
						Codec<com.ixvalio.messages.MessageElement> internalIsForceIfAlreadyConnected = codecFactory.getCodecByType((short) 0x0083);
						com.ixvalio.messages.fields.BooleanField smess = (BooleanField) internalIsForceIfAlreadyConnected
								.decode(buff, field);
						// A null result leaves the isSet flag untouched, so the field reads as
						// absent rather than false.
						if(smess != null) {
							res.setIsForceIfAlreadyConnected(smess.getValue());
						}
						token = "</IsForceIfAlreadyConnected>";
						buff.delete(0, buff.indexOf(token) + token.length());
					} 
					else if (field.startsWith("IsForceIfAlreadyConnected type=")) {
						token = "type=";
						int ty = field.indexOf(token);
						if (ty > 0 && field.indexOf("custom type=") < 0) {
							String tag = field.substring(0, ty - 1);
							String type = XMLProtocolUtil.getType(field.substring(ty + token.length() + 1, field.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> externalIsForceIfAlreadyConnected = this.codecFactory.getCodecByName(type);
							if (externalIsForceIfAlreadyConnected != null) {					 
								try{
									@SuppressWarnings("rawtypes")
									Class clazz = res.getClass();
									Method[] methods = clazz.getMethods();
									for (Method c : methods) {
										if (c.getName().equals("set" + tag)) {

											Object isForceIfAlreadyConnected = externalIsForceIfAlreadyConnected.decode(buff,tag);
											c.invoke(res, XMLProtocolUtil.getUnwrappedField(isForceIfAlreadyConnected));
											break;
										}
									}

								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							token = "</" + tag + ">";
							buff.delete(0, buff.indexOf(token) + token.length());
						}
					}		
					else if (field.equals("PartitionNodeName")) {
						token = "<PartitionNodeName>";
						buff.delete(0, buff.indexOf(token) + token.length());
						Codec<com.ixvalio.messages.MessageElement> internalPartitionNodeName = codecFactory.getCodecByType((short) 0x00D4);
						com.ixvalio.messages.fields.StringField smess = (StringField) internalPartitionNodeName
								.decode(buff, field);
						// Only the plain String is stored, taken from the StringField; the wrapper
						// is discarded.
						res.setPartitionNodeName(smess.getValue());
						token = "</PartitionNodeName>";
						buff.delete(0, buff.indexOf(token) + token.length());
					} 
					else if (field.startsWith("PartitionNodeName type=")) {
						token = "type=";
						int ty = field.indexOf(token);
						if (ty > 0 && field.indexOf("custom type=") < 0) {
							String tag = field.substring(0, ty - 1);
							String type = XMLProtocolUtil.getType(field.substring(ty + token.length() + 1, field.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> externalPartitionNodeName = this.codecFactory.getCodecByName(type);
							if (externalPartitionNodeName != null) {					 
								try{
									@SuppressWarnings("rawtypes")
									Class clazz = res.getClass();
									Method[] methods = clazz.getMethods();
									for (Method c : methods) {
										if (c.getName().equals("set" + tag)) {

											Object partitionNodeName = externalPartitionNodeName.decode(buff,tag);
											c.invoke(res, XMLProtocolUtil.getUnwrappedField(partitionNodeName));
											break;
										}
									}

								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							token = "</" + tag + ">";
							buff.delete(0, buff.indexOf(token) + token.length());
						}
					}		
					else if (field.equals("GenerateAliveOrders")) {
						token = "<GenerateAliveOrders>";
						buff.delete(0, buff.indexOf(token) + token.length());
						// GenerateAliveOrders uses the same boolean codec type and null handling
						// as IsForceIfAlreadyConnected.
						Codec<com.ixvalio.messages.MessageElement> internalGenerateAliveOrders = codecFactory.getCodecByType((short) 0x0083);
						com.ixvalio.messages.fields.BooleanField smess = (BooleanField) internalGenerateAliveOrders
								.decode(buff, field);
						if(smess != null) {
							res.setGenerateAliveOrders(smess.getValue());
						}
						token = "</GenerateAliveOrders>";
						buff.delete(0, buff.indexOf(token) + token.length());
					} 
					else if (field.startsWith("GenerateAliveOrders type=")) {
						token = "type=";
						int ty = field.indexOf(token);
						if (ty > 0 && field.indexOf("custom type=") < 0) {
							String tag = field.substring(0, ty - 1);
							String type = XMLProtocolUtil.getType(field.substring(ty + token.length() + 1, field.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> externalGenerateAliveOrders = this.codecFactory.getCodecByName(type);
							if (externalGenerateAliveOrders != null) {					 
								try{
									@SuppressWarnings("rawtypes")
									Class clazz = res.getClass();
									Method[] methods = clazz.getMethods();
									for (Method c : methods) {
										if (c.getName().equals("set" + tag)) {

											Object generateAliveOrders = externalGenerateAliveOrders.decode(buff,tag);
											c.invoke(res, XMLProtocolUtil.getUnwrappedField(generateAliveOrders));
											break;
										}
									}

								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							token = "</" + tag + ">";
							buff.delete(0, buff.indexOf(token) + token.length());
						}
					}		

					//Customs Fields
					else if (field.indexOf("type=") > 0 && field.indexOf("custom") < 0) { 
						token = "type=";
						int ty = field.indexOf(token);
						if (ty > 0 && field.indexOf("custom") < 0) {
							String tag = field.substring(0, ty - 1);
							String type = XMLProtocolUtil.getType(field.substring(ty + token.length() + 1, field.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> custom = this.codecFactory.getCodecByName(type);
							if (custom != null) {					 
								// The decoded value is stored with forceCustomField under the tag
								// name, e.g. <Extra type="X"> is stored under Extra. If no codec
								// has that type name, the value is dropped but the element is
								// still skipped.
								Object cf = custom.decode(buff,tag);
								res.forceCustomField(tag, XMLProtocolUtil.getUnwrappedField(cf)); // treat them like custom field
							}
							token = "</" + tag + ">";
							buff.delete(0, buff.indexOf(token) + token.length());

						}
					}

					else {
						// Any plain opening tag not matched above counts as an unknown field, as
						// long as it is not a closing tag and does not mention custom.
						if (field.indexOf("/") < 0  && field.indexOf("custom") < 0) {
							// Unknown field in media layer
							token = "</" + field + ">";
							if (listener != null) {
								// The raw text between the opening and closing tags is passed to
								// the listener unparsed. The UnknownField is labelled with the
								// simple name of the first interface of the decoded object's
								// class, which requires that class to implement at least one
								// interface.
								token = "<" + field + ">";
								buff.delete(0, buff.indexOf(token) + token.length());
								token = "</" + field + ">";
								String value = buff.substring(0, buff.indexOf(token));
								UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), field, value);
								listener.onUnknownField(res, field, uf);
							} else {
								log.warn("Field " + field + " has been removed from Logon");
							}

							// The element is skipped in both cases, so later fields are still read
							// after an unknown one.
							token = "</" + field + ">";
							buff.delete(0, buff.indexOf(token) + token.length());

						} else {
							// A closing tag or custom tag that does not end the loop, e.g. a stray
							// /Other, is logged and stops field parsing. The buffer is left at
							// that tag, and decodeCustomFields still runs afterwards.
							if (!field.equals("/" + name) && !field.equals("/custom") && field.indexOf("custom type=") < 0) {
								log.error("Unexpected read field "+ field + " has been removed from Logon");	
								break;
							}
						}

					}

				}

				// Reached only when the loop ends normally or through the break; it picks up
				// custom fields from where the loop stopped.
				decodeCustomFields(res, buff);
			}
			catch (StringIndexOutOfBoundsException e) {
				return res;
			}

			return res;
		} // end instanceof
		else{throw new IllegalArgumentException("Bad buffer used");}

	} // end decode()


	/**
	 * Unlike encode, this does no buffer type check here; that is left to
	 * XMLProtocolUtil.encodeCustomFields.
	 */
	@Override
	public void encodeCustomFields(com.ixvalio.messages.structures.Logon elem, Object buffer)
			throws com.ixvalio.messages.marshalling.MarshallingException {

		XMLProtocolUtil.encodeCustomFields(elem, buffer, this.codecFactory);

	} 


	/**
	 * A buffer that is not a StringBuilder is silently ignored here, whereas encode and decode
	 * throw for it.
	 */
	@Override
	public void decodeCustomFields(com.ixvalio.messages.structures.Logon elem, Object buff)
			throws com.ixvalio.messages.marshalling.MarshallingException {

		if (buff instanceof StringBuilder) {

			XMLProtocolUtil.decodeCustomObject(elem, (StringBuilder) buff, this.codecFactory);

		}

	}

	/**
	 * Codecs that embed this element compare the simple name of this class with the expected one,
	 * as the field blocks in encode do, to decide whether a type attribute is needed.
	 */
	@Override
	public Class<com.ixvalio.messages.structures.Logon> getRelativeClass() {
		return com.ixvalio.messages.structures.Logon.class;
	}
}
