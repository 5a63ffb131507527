/*
 * Serializes a UserChangeNotification to XML-like text in a StringBuilder and parses it back.
 * Encoding writes the MessageRouting, User and UserChangeAction members in that order, each
 * wrapped in a tag by the codec the CodecFactory returns for its codec type, then appends custom
 * fields through XMLProtocolUtil. Decoding consumes the buffer tag by tag from the front. It hands
 * each tag to a fixed or named codec, a reflective setter, a custom field or the
 * MarshallingListener, then stops at a closing or custom tag and leaves the rest for
 * decodeCustomFields. Encoding needs the codec factory; decoding needs both factories.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.UserChangeAction;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserChangeNotification;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("unchecked")
public class XMLUserChangeNotificationCodec implements UserChangeNotificationCodec {

	private static final Logger log = LoggerFactory.getLogger(XMLUserChangeNotificationCodec.class);

	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	/**
	 * Optional; when set, decode reports unrecognized plain tags to it instead of only logging a
	 * warning.
	 */
	protected MarshallingListener listener;

	public XMLUserChangeNotificationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}	
	
	public XMLUserChangeNotificationCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}	

	/**
	 * Rejects null, unlike the constructors, which store whatever is passed.
	 */
	public void setCodecFactory(CodecFactory factory) throws IllegalArgumentException{
		if(factory == null) throw new IllegalArgumentException("CodecFactory is null");
		codecFactory = factory;
	}

	public void setObjectFactory(STObjectFactory factory) throws IllegalArgumentException{
		if(factory == null) throw new IllegalArgumentException("STObjectFactory is null");
		objectFactory = factory;
	}

	public void encode(UserChangeNotification userChangeNotification, Object buffer) throws MarshallingException{
		if(!(buffer instanceof StringBuilder)) throw new IllegalArgumentException("Bad buffer used");
        StringBuilder buff = (StringBuilder) buffer;

		// A null notification writes nothing, not even an empty tag.
		if(userChangeNotification == null) return;


		{
			MessageRouting messageRouting = userChangeNotification.getMessageRouting();
			
			if(messageRouting != null){
				short codecType = messageRouting.getCodecType();
				// The codec comes from the member's own codec type; if the factory returns null,
				// the member is silently left out.
				Codec<? extends MessageElement> codec = codecFactory.getCodecByType(codecType);

				if(codec != null){
					String className = codec.getRelativeClass().getSimpleName();
					// When the codec's class is MessageRouting the tag is plain; otherwise a type
					// attribute names that class, e.g. <MessageRouting type="Foo">, which decode
					// resolves by name.
					if(className.equals("MessageRouting")) {
						buff.append("<MessageRouting>");
						((Codec<MessageElement>)codec).encode(messageRouting, buff);
						buff.append("</MessageRouting>");
					} else {
						buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
						((Codec<MessageElement>)codec).encode(messageRouting, buff);
						buff.append("</MessageRouting>");
					}
				}
			}
		}

		{
			User user = userChangeNotification.getUser();
			
			if(user != null){
				short codecType = user.getCodecType();
				Codec<? extends MessageElement> codec = codecFactory.getCodecByType(codecType);

				if(codec != null){
					String className = codec.getRelativeClass().getSimpleName();
					// Same plain-or-typed wrapping as for MessageRouting.
					if(className.equals("User")) {
						buff.append("<User>");
						((Codec<MessageElement>)codec).encode(user, buff);
						buff.append("</User>");
					} else {
						buff.append(new StringBuilder("<User type=\"").append(className).append("\">").toString());
						((Codec<MessageElement>)codec).encode(user, buff);
						buff.append("</User>");
					}
				}
			}
		}

		{
			UserChangeAction userChangeAction = userChangeNotification.getUserChangeAction();
			
			if(userChangeAction != null){
				short codecType = userChangeAction.getCodecType();
				Codec<? extends MessageElement> codec = codecFactory.getCodecByType(codecType);

				if(codec != null){
					String className = codec.getRelativeClass().getSimpleName();
					// Plain tags here are decoded with a fixed codec type, so the type attribute
					// appears only when another codec class handles the value.
					if(className.equals("UserChangeAction")) {
						buff.append("<UserChangeAction>");
						((Codec<MessageElement>)codec).encode(userChangeAction, buff);
						buff.append("</UserChangeAction>");
					} else {
						buff.append(new StringBuilder("<UserChangeAction type=\"").append(className).append("\">").toString());
						((Codec<MessageElement>)codec).encode(userChangeAction, buff);
						buff.append("</UserChangeAction>");
					}
				}
			}
		}
		// Custom fields come after all standard members, matching decode, which reads them only
		// once its loop stops.
		encodeCustomFields(userChangeNotification, buff);
	}
	
	public UserChangeNotification decode(Object buffer, Object context) throws MarshallingException{
		if(!(buffer instanceof StringBuilder)) throw new IllegalArgumentException("Bad buffer used");

		StringBuilder buff = (StringBuilder) buffer;

		// Created before parsing so that a partly filled object can be returned if the buffer ends
		// early.
		UserChangeNotification res = objectFactory.newUserChangeNotification();

		String relativeName = "UserChangeNotification";
		// A String context lets this codec parse the notification under another element name.
		if(context != null && (context instanceof String)) relativeName = (String) context;

		String readField;
		String pattern = null;

		try {
			readField = "";
			// The condition tests the tag read on the previous pass. readField starts empty, so
			// the first pass always runs; closing and custom tags actually end the loop through
			// the breaks below.
			while(! (readField.equals(new StringBuilder("/").append(relativeName).toString()) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0)) {
				// Assumes the buffer starts with '<': the tag text lies between index 1 and the
				// first '>', so "<User>..." gives "User".
				readField = buff.substring(1,buff.indexOf(">"));

				if(readField.equals("MessageRouting")){
					pattern = "<MessageRouting>";
					// Removes the opening tag so the member codec sees only its content; the
					// closing tag is removed after the codec returns.
					buff.delete(0,buff.indexOf(pattern)+pattern.length());

					// Plain tags use a fixed codec type per member; the tag name is passed as
					// context so the codec searches for the matching closing tag.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short)6);
					res.setMessageRouting((com.ixvalio.messages.structures.MessageRouting)codec.decode(buff,readField));

					pattern = "</MessageRouting>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
				} else

				if(readField.startsWith("MessageRouting type=")) {

					String name, type;

					pattern = "type=";
					int pos = readField.indexOf(pattern);

					// pos-1 drops the space before type=, so name is just the element name.
					if(pos > 0 && readField.indexOf("custom type=") < 0) {
						name = readField.substring(0,pos-1);
						// The text inside the quotes, from after type=" to before the last
						// character, is passed to XMLProtocolUtil.getType.
						type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() +1, readField.length()-1));

						buff.delete(0,buff.indexOf(">")+1);

						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if(codec != null) {
							try {
								// Looks for a public method named set plus the element name; if
								// none matches, nothing is decoded here and the delete below skips
								// the element.
								Method[] methods = res.getClass().getMethods();
								for(Method method:methods) {
									if(method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buff,name);
										method.invoke(res, new Object[] {XMLProtocolUtil.getUnwrappedField(obj)});
										break;
									}
								}
							} catch(Exception e) {
								// Reflection or decoding failures are only logged, and parsing
								// continues with the next tag.
								log.error(e.getMessage());
							}
						}
						// Removes everything through this element's closing tag, however much the
						// codec consumed.
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0,buff.indexOf(pattern)+pattern.length());

					}
				} else
				if(readField.equals("User")){
					pattern = "<User>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());

					// Same flow as MessageRouting, using the User codec type.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short)25);
					res.setUser((com.ixvalio.messages.structures.User)codec.decode(buff,readField));

					pattern = "</User>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
				} else

				if(readField.startsWith("User type=")) {

					String name, type;

					pattern = "type=";
					int pos = readField.indexOf(pattern);

					if(pos > 0 && readField.indexOf("custom type=") < 0) {
						// For readField User type="X", pos is 5, name is "User", and substring(11,
						// 12) yields X.
						name = readField.substring(0,pos-1);
						type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() +1, readField.length()-1));

						buff.delete(0,buff.indexOf(">")+1);

						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if(codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for(Method method:methods) {
									if(method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buff,name);
										method.invoke(res, new Object[] {XMLProtocolUtil.getUnwrappedField(obj)});
										break;
									}
								}
							} catch(Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0,buff.indexOf(pattern)+pattern.length());

					}
				} else
				if(readField.equals("UserChangeAction")){
					pattern = "<UserChangeAction>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());

					// The UserChangeAction codec reads one character without consuming it, so the
					// delete below removes that character together with the closing tag.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short)365);
					res.setUserChangeAction((com.ixvalio.messages.fields.UserChangeAction)codec.decode(buff,readField));

					pattern = "</UserChangeAction>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
				} else

				if(readField.startsWith("UserChangeAction type=")) {

					String name, type;

					pattern = "type=";
					int pos = readField.indexOf(pattern);

					if(pos > 0 && readField.indexOf("custom type=") < 0) {
						name = readField.substring(0,pos-1);
						type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() +1, readField.length()-1));

						buff.delete(0,buff.indexOf(">")+1);

						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if(codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for(Method method:methods) {
									if(method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buff,name);
										method.invoke(res, new Object[] {XMLProtocolUtil.getUnwrappedField(obj)});
										break;
									}
								}
							} catch(Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0,buff.indexOf(pattern)+pattern.length());

					}
				} else
				{
					String name, type;

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					
					// Any other typed tag outside a custom section becomes a custom field, stored
					// by name through forceCustomField.
					if(pos > 0 && readField.indexOf("custom") < 0) {
						name = readField.substring(0,pos-1);
						type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() +1, readField.length()-1));

						buff.delete(0,buff.indexOf(">")+1);

						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if(codec != null) {
							Object cf = codec.decode(buff,name);
							res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
						}
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					} else {
						// Closing tags and custom sections end the loop without being removed; a
						// closing tag other than the expected one is logged first.
						if(readField.indexOf("/") >= 0 || readField.indexOf("custom") >= 0) { 
							if(readField.equals(new StringBuilder("/").append(relativeName).toString()) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0) {
								break;
							} else {
								log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from UserChangeNotification").toString());
								break;
							}
						} else {
							// A plain tag with no known meaning: its raw content goes to the
							// listener if one is set, otherwise a warning is logged; in both cases
							// the element is removed.
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							if(listener != null) {
								pattern = new StringBuilder("<").append(readField).append(">").toString();
								buff.delete(0,buff.indexOf(pattern)+pattern.length());
								pattern = new StringBuilder("</").append(readField).append(">").toString();
								String value = buff.substring(0,buff.indexOf(pattern));

								// The UnknownField is labeled with the simple name of the first
								// interface the result class implements.
								UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(),readField,value);
								listener.onUnknownField(res, readField, uf);
							} else {
								log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from UserChangeNotification").toString());
							}
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							buff.delete(0,buff.indexOf(pattern)+pattern.length());
						}
					}
				}
			}
			// Reached only when the loop ends normally; after an early buffer end the catch
			// returns without reading custom fields.
			decodeCustomFields(res, buff);
			return res;
		} catch(StringIndexOutOfBoundsException e) {
			// buffer ended early: return what has been decoded so far
			return res;
		}
	}

	public void encodeCustomFields(UserChangeNotification userChangeNotification, Object buffer) throws MarshallingException{
		XMLProtocolUtil.encodeCustomFields(userChangeNotification, buffer, codecFactory);
	}
	
	public void decodeCustomFields(UserChangeNotification userChangeNotification, Object buff) throws MarshallingException{
		// A buffer that is not a StringBuilder is ignored here rather than rejected.
		if(buff instanceof StringBuilder)
			XMLProtocolUtil.decodeCustomObject(userChangeNotification, (StringBuilder)buff, codecFactory);
	}

    public Class<UserChangeNotification> getRelativeClass() {
        return UserChangeNotification.class;
    }
}
