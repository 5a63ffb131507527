/*
 * Converts a ServerInfo to and from XML-like text held in a StringBuilder. The encode method
 * writes each non-null part (message routing, message text, server status) inside its own element,
 * then appends the custom fields. The decode method reads tags one at a time from the front of the
 * buffer and deletes text as it consumes it. It hands each element to a codec looked up by type
 * number or by name, and it decodes custom fields after the loop. The codec factory, and for
 * decode also the object factory, must be set through a constructor or setter before either method
 * is called.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ServerStatus;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.ServerInfo;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLServerInfoCodec implements ServerInfoCodec {
	
	private static final Logger log = LoggerFactory.getLogger(XMLServerInfoCodec.class);

	protected CodecFactory codecFactory;

	protected STObjectFactory objectFactory;

	/**
	 * Null when the two-argument constructor is used; decode then logs unknown elements instead of
	 * reporting them.
	 */
	protected MarshallingListener listener;
	
	public XMLServerInfoCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
    public XMLServerInfoCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/**
     * @category Accessors
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
    	// Rejecting null here means a setter cannot leave encode or decode with no factory, though
    	// the constructors accept null.
    	if (codecFactory == null){
    		throw new IllegalArgumentException("CodecFactory is null");
    	}
    	
    	this.codecFactory = codecFactory;
    }
    
    /**
     * @category Accessors
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
    {
    	if (objectFactory == null){
    		throw new IllegalArgumentException("STObjectFactory is null");
    	}

        this.objectFactory = objectFactory;
    }

	@Override
	public void encode(ServerInfo serverInfo, Object buffer)
			throws MarshallingException {
		// Only StringBuilder buffers are accepted, and the check runs before anything is appended.
		if (!(buffer instanceof StringBuilder)) throw new IllegalArgumentException("Bad buffer used");

		StringBuilder buff = (StringBuilder)buffer;

		// A null ServerInfo appends nothing at all, not even custom fields.
		if (serverInfo!=null) {
			MessageRouting messageRouting = serverInfo.getMessageRouting();
			if (messageRouting!=null) {
				short codecType = messageRouting.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				// When the factory has no codec for the routing's type, the routing is left out
				// silently.
				if(codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					// A codec for the default class gets a bare tag; any other codec adds a type
					// attribute with its class's simple name, which decode reads back through its
					// startsWith branches.
					if (className.equals("MessageRouting")) {
						buff.append("<MessageRouting>");
						codec.encode(messageRouting, buff);
						buff.append("</MessageRouting>");
					}
					else {
						buff.append("<MessageRouting type=\""+className+"\">");
						codec.encode(messageRouting, buff);
						buff.append("</MessageRouting>");
					}
				}
			}
			String message = serverInfo.getMessage();
			if (message!=null) {
				// The same fixed type number is used on the decode side for a bare Message
				// element.
				short messageCodecType = 212;
				Codec<MessageElement> messageCodec = codecFactory.getCodecByType(messageCodecType);
				// The plain string is wrapped in a StringField so that it can be passed to a codec
				// of MessageElement.
				StringField messageField = StringField.createStringField(message);
				String messageClassName = messageCodec.getRelativeClass().getSimpleName();
				if (messageClassName.equals("StringField")) {
					buff.append("<Message>");
					messageCodec.encode(messageField, buff);
					buff.append("</Message>");
				}
				else {
					buff.append("<Message type=\""+messageClassName+"\">");
					messageCodec.encode(messageField, buff);
					buff.append("</Message>");
				}
			}
			ServerStatus serverStatus = serverInfo.getServerStatus();
			if (serverStatus!=null) {
				short codecType = serverStatus.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if(codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("ServerStatus")) {
						buff.append("<ServerStatus>");
						codec.encode(serverStatus, buff);
						buff.append("</ServerStatus>");
					}
					else {
						buff.append("<ServerStatus type=\""+className+"\">");
						codec.encode(serverStatus, buff);
						buff.append("</ServerStatus>");
					}
				}
			}
			// Custom fields come after the standard elements, and decode depends on this order:
			// its loop stops at the first custom tag and then hands the rest to
			// decodeCustomFields.
			encodeCustomFields(serverInfo, buff);
		}
	}

	@Override
	public ServerInfo decode(Object buffer, Object context)
			throws MarshallingException {
		
		if (!(buffer instanceof StringBuilder)) throw new IllegalArgumentException("Bad buffer used");

		StringBuilder buff = (StringBuilder)buffer;

		// Each call fills a new instance from the object factory.
		ServerInfo serverInfo = objectFactory.newServerInfo();

		// A String context replaces the closing tag name; for example, a context of "Info" makes
		// the loop stop at "</Info>".
		String relativeName = "ServerInfo";
		if (context!=null && context instanceof String ) {
			relativeName = (String)context;
		}
		String pattern = null;
		try {
			String readField = "";
			while (!readField.equals("/"+relativeName) && !readField.equals("/custom") && (readField.indexOf("custom type=")<0)) {
				// Takes the text between the buffer's first character and its first '>', so the
				// buffer must start at a '<'. For "<Message>hi</Message>" this gives "Message".
				// When no '>' is left, indexOf returns -1 and substring throws
				// StringIndexOutOfBoundsException, which the outer catch treats as the end of
				// input.
				readField = buff.substring(1, buff.indexOf(">"));
				if (readField.equals("MessageRouting")) {
					pattern = "<MessageRouting>";
					// Deletes through the opening tag so that the codec sees the element's content
					// first.
					buff.delete(0, buff.indexOf(pattern)+pattern.length());
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
					serverInfo.setMessageRouting((MessageRouting)codec.decode(buff, readField));
					pattern = "</MessageRouting>";
					// Deletes through the closing tag so that the next pass starts at the next
					// element.
					buff.delete(0, buff.indexOf(pattern)+pattern.length());
				}
				else if (readField.startsWith("MessageRouting type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos>0 && (readField.indexOf("custom type=")<0)) {
						// For `MessageRouting type="X"`, pos is 15 and name is "MessageRouting".
						// The type substring starts one character past "type=" and ends one before
						// the end, which strips the quotes and leaves X for getType.
						String name = readField.substring(0,pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec!=null) {
							try {
								// Looks for a public method named "set" plus the tag name and
								// invokes the first match with the unwrapped value. If no method
								// matches, nothing is decoded, but the closing-tag delete below
								// still skips the content.
								for (Method method : serverInfo.getClass().getMethods()) {
									if (method.getName().equals("set"+name)) {
									    Object obj = codec.decode(buff, name);
										method.invoke(serverInfo, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}
							catch(Exception e) {
							    // Errors from reflection or decoding are only logged, so decoding
							    // goes on with the next element.
							    log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					}
				}
				else if (readField.equals("Message")) {
					pattern = "<Message>";
					buff.delete(0, buff.indexOf(pattern)+pattern.length());
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
					// The codec returns a StringField, and only its value is stored.
					serverInfo.setMessage(((StringField)codec.decode(buff, readField)).getValue());
					pattern = "</Message>";
					buff.delete(0, buff.indexOf(pattern)+pattern.length());
				}
				else if (readField.startsWith("Message type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos>0 && (readField.indexOf("custom type=")<0)) {
						String name = readField.substring(0,pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec!=null) {
							try {
								for (Method method : serverInfo.getClass().getMethods()) {
									if (method.getName().equals("set"+name)) {
										Object obj = codec.decode(buff, name);
										method.invoke(serverInfo, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}
							catch(Exception e) {
							    log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					}
				}
				else if (readField.equals("ServerStatus")) {
					pattern = "<ServerStatus>";
					buff.delete(0, buff.indexOf(pattern)+pattern.length());
					// A bare ServerStatus element is always decoded with the codec for this fixed
					// type number.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 153);
					serverInfo.setServerStatus((ServerStatus)codec.decode(buff, readField));
					pattern = "</ServerStatus>";
					buff.delete(0, buff.indexOf(pattern)+pattern.length());
				}
				else if (readField.startsWith("ServerStatus type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos>0 && (readField.indexOf("custom type=")<0)) {
						String name = readField.substring(0,pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec!=null) {
							try {
								for (Method method : serverInfo.getClass().getMethods()) {
									if (method.getName().equals("set"+name)) {
										Object obj = codec.decode(buff, name);
										method.invoke(serverInfo, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}
							catch(Exception e) {
							    log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					}
				}
				else {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					// Any other typed element whose tag does not contain "custom" is decoded by
					// name and stored as a custom field under its tag name.
					if (pos>0 && (readField.indexOf("custom")<0)) {
						String name = readField.substring(0,pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec!=null) {
						    Object cf = codec.decode(buff, name);
							serverInfo.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					}
					else if (readField.indexOf("/")<0 && (readField.indexOf("custom")<0)) {
						pattern = "</"+readField+">";
						if (listener!=null) {
							pattern = "<"+readField+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
							pattern = "</"+readField+">";
							String value = buff.substring(0, buff.indexOf(pattern));
							UnknownField uf = new UnknownField(serverInfo.getClass().getInterfaces()[0].getSimpleName(), readField, value);
							listener.onUnknownField(serverInfo, readField, uf);
						}
						else {
							log.warn("Field " + readField + " has been removed from ServerInfo");
						}
						pattern = "</"+readField+">";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					}
					else if (readField.equals("/"+relativeName) || readField.equals("/custom") || (readField.indexOf("custom type=")>=0)) {
						// continue (loop terminates)
					}
					else {
						// Any other tag, such as a closing tag for a different name, ends the
						// loop. The break leaves only the loop, so decodeCustomFields still runs.
						log.error("Unexpected read field " + readField + " has been removed from ServerInfo");
						break;
					}
				}
			}
			// decode custom fields last
			decodeCustomFields(serverInfo, buff);
		}
		catch(StringIndexOutOfBoundsException ex) {
			// end of read fields normal termination
		}
		// May return a partly filled object if the input ended early or an element failed to
		// decode.
		return serverInfo;
	}

	@Override
	public void encodeCustomFields(ServerInfo serverInfo, Object buffer)
			throws MarshallingException {
		// All the work is delegated, using this codec's current factory.
		XMLProtocolUtil.encodeCustomFields(serverInfo, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(ServerInfo serverInfo, Object buff)
			throws MarshallingException {
		// Unlike encode and decode, a buffer that is not a StringBuilder is ignored here without
		// an error.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(serverInfo, (StringBuilder)buff, codecFactory);
		}
	}

	@Override
	public Class<ServerInfo> getRelativeClass() {
		return ServerInfo.class;
	}
}
