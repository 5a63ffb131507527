/*
 * Converts a LogonResponse to and from an XML-style text held in a StringBuilder. encode visits
 * the response's elements in a fixed order; for each one present it looks up a codec from the
 * CodecFactory and wraps that codec's output in a tag named after the field, then appends custom
 * fields last. decode consumes the same buffer from the front, one tag at a time. It dispatches on
 * the tag name to a codec or a reflective setter and deletes the text it has used, until it
 * reaches the closing tag of the enclosing element or a custom section, which decodeCustomFields
 * then handles. Both directions share the codecFactory, objectFactory and listener fields, and
 * decode changes the caller's buffer in place.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.LogonStatus;
import com.ixvalio.messages.fields.NodeStatus;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.AuthenticationResponse;
import com.ixvalio.messages.structures.LogonResponse;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.User;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLLogonResponseCodec implements LogonResponseCodec {
	/**
	 * Shared by all instances; decode uses it to record failed reflective sets, unknown fields and
	 * unexpected closing tags rather than throwing.
	 */
	private   static final Logger  log              = LoggerFactory.getLogger(XMLLogonResponseCodec.class);

	/**
	 * Leaves listener null, so decode only logs unknown tags instead of reporting them as
	 * UnknownField objects.
	 */
	public XMLLogonResponseCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * With a non-null listener, decode hands each unrecognised plain tag's name and raw text to
	 * listener.onUnknownField instead of only logging a warning.
	 */
	public XMLLogonResponseCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/**
	 * Rejects null with IllegalArgumentException so that encode and decode, which dereference
	 * codecFactory without checks, never see a null factory through this setter.
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");

		this.codecFactory = codecFactory;
	}

	/**
	 * Same null guard as setCodecFactory; decode calls objectFactory.newLogonResponse() before
	 * reading anything.
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");

		this.objectFactory = objectFactory;
	}


	/**
	 * Appends only the inner field tags, with no enclosing LogonResponse tag of its own. An
	 * element that is null, or whose type code has no registered codec, is skipped without output.
	 */
	@Override
	public void encode(LogonResponse logonResponse, Object buffer) throws MarshallingException {
		// A null buffer also fails this instanceof test, so it gets the same
		// IllegalArgumentException rather than a NullPointerException.
		if(!(buffer instanceof StringBuilder))
			throw new IllegalArgumentException("Bad buffer used");

		StringBuilder buff = (StringBuilder)buffer;




		// A null response leaves the buffer unchanged, including no custom-field output.
		if(logonResponse != null)
		{
			
		
			MessageRouting messageRouting = logonResponse.getMessageRouting();
			if(messageRouting != null)
			{
				// The codec is chosen by the element's own type code, so a subtype object can
				// carry a different codec than the declared field type.
				short codecType = messageRouting.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if(codec != null)
				{
					// The codec's relative class name decides the tag form. If it matches the
					// field name the plain tag is written; otherwise it goes into a type
					// attribute, e.g. a codec for class X gives <MessageRouting
					// type="X">…</MessageRouting>, which decode's "type=" branches read back.
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("MessageRouting"))
					{
						buff.append( "<MessageRouting>");
						codec.encode(messageRouting, buff);
						buff.append("</MessageRouting>");
					}
					else
					{
						buff.append("<MessageRouting type=\""+className+"\">");
						codec.encode(messageRouting, buff);
						buff.append("</MessageRouting>");
					}
				}
			}
		
			LogonRequestID logonRequestID = logonResponse.getLogonRequestID();
			if(logonRequestID != null)
			{
				short codecType = logonRequestID.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if(codec != null)
				{
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("LogonRequestID"))
					{
						buff.append( "<LogonRequestID>");
						codec.encode(logonRequestID, buff);
						buff.append("</LogonRequestID>");
					}
					else
					{
						buff.append("<LogonRequestID type=\""+className+"\">");
						codec.encode(logonRequestID, buff);
						buff.append("</LogonRequestID>");
					}
				}
			}
		
			User user = logonResponse.getUser();
			if(user != null)
			{
				short codecType = user.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if(codec != null)
				{
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("User"))
					{
						buff.append( "<User>");
						codec.encode(user, buff);
						buff.append("</User>");
					}
					else
					{
						buff.append("<User type=\""+className+"\">");
						codec.encode(user, buff);
						buff.append("</User>");
					}
				}
			}
		
			LogonStatus logonStatus = logonResponse.getLogonStatus();
			if(logonStatus != null)
			{
				short codecType = logonStatus.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if(codec != null)
				{
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("LogonStatus"))
					{
						buff.append( "<LogonStatus>");
						codec.encode(logonStatus, buff);
						buff.append("</LogonStatus>");
					}
					else
					{
						buff.append("<LogonStatus type=\""+className+"\">");
						codec.encode(logonStatus, buff);
						buff.append("</LogonStatus>");
					}
				}
			}
		
			AuthenticationResponse authenticationResponse = logonResponse.getAuthenticationResponse();
			if(authenticationResponse != null)
			{
				short codecType = authenticationResponse.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if(codec != null)
				{
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("AuthenticationResponse"))
					{
						buff.append( "<AuthenticationResponse>");
						codec.encode(authenticationResponse, buff);
						buff.append("</AuthenticationResponse>");
					}
					else
					{
						buff.append("<AuthenticationResponse type=\""+className+"\">");
						codec.encode(authenticationResponse, buff);
						buff.append("</AuthenticationResponse>");
					}
				}
			}
		
			PeerID peerID = logonResponse.getPeerID();
			if(peerID != null)
			{
				short codecType = peerID.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if(codec != null)
				{
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("PeerID"))
					{
						buff.append( "<PeerID>");
						codec.encode(peerID, buff);
						buff.append("</PeerID>");
					}
					else
					{
						buff.append("<PeerID type=\""+className+"\">");
						codec.encode(peerID, buff);
						buff.append("</PeerID>");
					}
				}
			}
			


              // Boolean flags are written only when explicitly set, so an unset flag produces no
              // tag and decode leaves it unset on the other side.
              if(logonResponse.isSetWasAlreadyLoggedIn())
              {
  				boolean v = logonResponse.getWasAlreadyLoggedIn();
				// Unlike the object elements, a primitive boolean has no type code of its own. The
				// fixed code 131 is used, the same one decode uses for both boolean tags. The
				// value is wrapped in the BooleanField returned by getUniqueInstanceByValue so the
				// codec receives a MessageElement.
				short codecType = 131;
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                  BooleanField field = BooleanField.getUniqueInstanceByValue(v);

				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("BooleanField"))
				{
					buff.append( "<WasAlreadyLoggedIn>");
					codec.encode(field, buff);
					buff.append("</WasAlreadyLoggedIn>");
				}
				else
				{
					buff.append("<WasAlreadyLoggedIn type=\""+className+"\">");
					codec.encode(field, buff);
					buff.append("</WasAlreadyLoggedIn>");
				}
			  }

		
			NodeStatus nodeStatus = logonResponse.getNodeStatus();
			if(nodeStatus != null)
			{
				short codecType = nodeStatus.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if(codec != null)
				{
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("NodeStatus"))
					{
						buff.append( "<NodeStatus>");
						codec.encode(nodeStatus, buff);
						buff.append("</NodeStatus>");
					}
					else
					{
						buff.append("<NodeStatus type=\""+className+"\">");
						codec.encode(nodeStatus, buff);
						buff.append("</NodeStatus>");
					}
				}
			}
			


              // Same scheme as WasAlreadyLoggedIn: written only if set, through type code 131 and
              // a BooleanField wrapper.
              if(logonResponse.isSetGenerateAliveOrders())
              {
  				boolean v = logonResponse.getGenerateAliveOrders();
				short codecType = 131;
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                  BooleanField field = BooleanField.getUniqueInstanceByValue(v);

				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("BooleanField"))
				{
					buff.append( "<GenerateAliveOrders>");
					codec.encode(field, buff);
					buff.append("</GenerateAliveOrders>");
				}
				else
				{
					buff.append("<GenerateAliveOrders type=\""+className+"\">");
					codec.encode(field, buff);
					buff.append("</GenerateAliveOrders>");
				}
			  }

			// Custom fields come after every standard field, matching decode, which stops its loop
			// at the first custom tag and passes the rest to decodeCustomFields.
			encodeCustomFields(logonResponse, buff);
		}
	}

	/**
	 * Reads tags from the start of the buffer and deletes each one once handled, so on return the
	 * buffer begins at the terminating tag or custom section. Fields absent from the text stay at
	 * whatever objectFactory.newLogonResponse() set.
	 */
	@Override
	public LogonResponse decode(Object buffer, Object context) throws MarshallingException {
		if(!(buffer instanceof StringBuilder))
			throw new IllegalArgumentException("Bad buffer used");
		StringBuilder buff = (StringBuilder)buffer;
		LogonResponse res = objectFactory.newLogonResponse();

		// The closing tag that ends the loop defaults to /LogonResponse. A String context replaces
		// it, so this codec can decode a LogonResponse nested under another tag name.
		String relativeName = "LogonResponse";

		if(context != null && context instanceof String)
		{
			relativeName = (String)context;
		}

		String pattern = null;

		try {

			String readField = "";
			// The test runs on the tag read in the previous pass. The loop ends after reading
			// /relativeName, /custom or a tag containing "custom type=". Because no branch below
			// matches those, the terminating tag is left in the buffer for decodeCustomFields.
			while( !readField.equals("/"+relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=")<0 )
			{
				// Takes the text between the leading '<' and the first '>', e.g. "<User>…" gives
				// "User". An empty buffer or one with no '>' makes substring throw
				// StringIndexOutOfBoundsException, which the catch at the end turns into returning
				// the partly filled response.
				readField = buff.substring(1,buff.indexOf(">"));
			
				if(readField.equals("MessageRouting"))
				{
					pattern = "<MessageRouting>";
					// Removes everything up to and including the opening tag so the codec sees
					// only the element body.
					buff.delete(0,  buff.indexOf(pattern)+pattern.length());

					// Decoding uses a fixed type code per field, not one read from the text, so a
					// plain tag always decodes with the field's default codec.
					short codecType = 6;
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					MessageRouting messageRouting = (MessageRouting)codec.decode(buff, readField);
					res.setMessageRouting(messageRouting);
					
					pattern = "</MessageRouting>";
					// Removes the body remainder and the closing tag, leaving the buffer at the
					// next field's opening tag.
					buff.delete(0,  buff.indexOf(pattern)+pattern.length());
				}
				else if(readField.startsWith("MessageRouting type="))
				{
					// Splits a typed tag. For readField `MessageRouting type="X"`, pos is 15 and
					// name is the text before the space, "MessageRouting". The type argument runs
					// from pos+6 to length-1, which drops the quotes and gives X, passed on to
					// XMLProtocolUtil.getType.
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=")<0)
					{
						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						// Drops only the opening tag; the codec named in the attribute then reads
						// the body from the front of the buffer.
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if(codec != null)
						{
							
							try {
								// The setter is found by name alone ("set" + tag name), and the
								// first public method with that name is used. The decoded object
								// is passed through XMLProtocolUtil.getUnwrappedField before the
								// call.
								Method[] methods = res.getClass().getMethods();
								for(Method method : methods)
								{
									if(method.getName().equals("set"+name))
									{
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}
							catch(Exception e)
							{
								// Any failure while decoding or invoking is logged and the field
								// stays unset. Decoding goes on with the next tag instead of
								// aborting the message.
								log.error(e.getMessage());	
							}
						}
						// The closing tag is removed whether or not a codec was found or the set
						// succeeded, so an unusable typed field is skipped as a whole.
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
				}
			
				else if(readField.equals("LogonRequestID"))
				{
					pattern = "<LogonRequestID>";
					buff.delete(0,  buff.indexOf(pattern)+pattern.length());

					short codecType = 194;
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					LogonRequestID logonRequestID = (LogonRequestID)codec.decode(buff, readField);
					res.setLogonRequestID(logonRequestID);
					
					pattern = "</LogonRequestID>";
					buff.delete(0,  buff.indexOf(pattern)+pattern.length());
				}
				else if(readField.startsWith("LogonRequestID type="))
				{
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=")<0)
					{
						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if(codec != null)
						{
							
							try {
								Method[] methods = res.getClass().getMethods();
								for(Method method : methods)
								{
									if(method.getName().equals("set"+name))
									{
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}
							catch(Exception e)
							{
								log.error(e.getMessage());	
							}
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
				}
			
				else if(readField.equals("User"))
				{
					pattern = "<User>";
					buff.delete(0,  buff.indexOf(pattern)+pattern.length());

					short codecType = 25;
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					User user = (User)codec.decode(buff, readField);
					res.setUser(user);
					
					pattern = "</User>";
					buff.delete(0,  buff.indexOf(pattern)+pattern.length());
				}
				else if(readField.startsWith("User type="))
				{
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=")<0)
					{
						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if(codec != null)
						{
							
							try {
								Method[] methods = res.getClass().getMethods();
								for(Method method : methods)
								{
									if(method.getName().equals("set"+name))
									{
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}
							catch(Exception e)
							{
								log.error(e.getMessage());	
							}
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
				}
			
				else if(readField.equals("LogonStatus"))
				{
					pattern = "<LogonStatus>";
					buff.delete(0,  buff.indexOf(pattern)+pattern.length());

					short codecType = 126;
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					LogonStatus logonStatus = (LogonStatus)codec.decode(buff, readField);
					res.setLogonStatus(logonStatus);
					
					pattern = "</LogonStatus>";
					buff.delete(0,  buff.indexOf(pattern)+pattern.length());
				}
				else if(readField.startsWith("LogonStatus type="))
				{
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=")<0)
					{
						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if(codec != null)
						{
							
							try {
								Method[] methods = res.getClass().getMethods();
								for(Method method : methods)
								{
									if(method.getName().equals("set"+name))
									{
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}
							catch(Exception e)
							{
								log.error(e.getMessage());	
							}
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
				}
			
				else if(readField.equals("AuthenticationResponse"))
				{
					pattern = "<AuthenticationResponse>";
					buff.delete(0,  buff.indexOf(pattern)+pattern.length());

					short codecType = 87;
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					AuthenticationResponse authenticationResponse = (AuthenticationResponse)codec.decode(buff, readField);
					res.setAuthenticationResponse(authenticationResponse);
					
					pattern = "</AuthenticationResponse>";
					buff.delete(0,  buff.indexOf(pattern)+pattern.length());
				}
				else if(readField.startsWith("AuthenticationResponse type="))
				{
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=")<0)
					{
						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if(codec != null)
						{
							
							try {
								Method[] methods = res.getClass().getMethods();
								for(Method method : methods)
								{
									if(method.getName().equals("set"+name))
									{
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}
							catch(Exception e)
							{
								log.error(e.getMessage());	
							}
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
				}
			
				else if(readField.equals("PeerID"))
				{
					pattern = "<PeerID>";
					buff.delete(0,  buff.indexOf(pattern)+pattern.length());

					short codecType = 191;
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					PeerID peerID = (PeerID)codec.decode(buff, readField);
					res.setPeerID(peerID);
					
					pattern = "</PeerID>";
					buff.delete(0,  buff.indexOf(pattern)+pattern.length());
				}
				else if(readField.startsWith("PeerID type="))
				{
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=")<0)
					{
						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if(codec != null)
						{
							
							try {
								Method[] methods = res.getClass().getMethods();
								for(Method method : methods)
								{
									if(method.getName().equals("set"+name))
									{
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}
							catch(Exception e)
							{
								log.error(e.getMessage());	
							}
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
				}
			
				else if(readField.equals("WasAlreadyLoggedIn"))
				{
					pattern = "<WasAlreadyLoggedIn>";
					buff.delete(0,  buff.indexOf(pattern)+pattern.length());

					short codecType = 131;
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					// A null BooleanField from the codec leaves the flag unset, since the
					// primitive setter is not called.
					BooleanField field = (BooleanField)codec.decode(buff, readField);
					if(field != null)
					{
						// Only the primitive value is stored, not the BooleanField instance.
						res.setWasAlreadyLoggedIn(field.getValue());
					}
					pattern = "</WasAlreadyLoggedIn>";
					buff.delete(0,  buff.indexOf(pattern)+pattern.length());
				}
				else if(readField.startsWith("WasAlreadyLoggedIn type="))
				{
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=")<0)
					{
						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if(codec != null)
						{
							
							try {
								Method[] methods = res.getClass().getMethods();
								for(Method method : methods)
								{
									if(method.getName().equals("set"+name))
									{
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}
							catch(Exception e)
							{
								log.error(e.getMessage());	
							}
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
				}
			
				else if(readField.equals("NodeStatus"))
				{
					pattern = "<NodeStatus>";
					buff.delete(0,  buff.indexOf(pattern)+pattern.length());

					short codecType = 154;
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					NodeStatus nodeStatus = (NodeStatus)codec.decode(buff, readField);
					res.setNodeStatus(nodeStatus);
					
					pattern = "</NodeStatus>";
					buff.delete(0,  buff.indexOf(pattern)+pattern.length());
				}
				else if(readField.startsWith("NodeStatus type="))
				{
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=")<0)
					{
						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if(codec != null)
						{
							
							try {
								Method[] methods = res.getClass().getMethods();
								for(Method method : methods)
								{
									if(method.getName().equals("set"+name))
									{
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}
							catch(Exception e)
							{
								log.error(e.getMessage());	
							}
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
				}
			
				else if(readField.equals("GenerateAliveOrders"))
				{
					pattern = "<GenerateAliveOrders>";
					buff.delete(0,  buff.indexOf(pattern)+pattern.length());

					short codecType = 131;
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					// As with WasAlreadyLoggedIn, the fixed code 131 decodes the body, and a null
					// result leaves the flag unset.
					BooleanField field = (BooleanField)codec.decode(buff, readField);
					if(field != null)
					{
						res.setGenerateAliveOrders(field.getValue());
					}
					pattern = "</GenerateAliveOrders>";
					buff.delete(0,  buff.indexOf(pattern)+pattern.length());
				}
				else if(readField.startsWith("GenerateAliveOrders type="))
				{
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=")<0)
					{
						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if(codec != null)
						{
							
							try {
								Method[] methods = res.getClass().getMethods();
								for(Method method : methods)
								{
									if(method.getName().equals("set"+name))
									{
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}
							catch(Exception e)
							{
								log.error(e.getMessage());	
							}
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
				}
			

				else if(readField.indexOf("type=")>0 && readField.indexOf("custom")<0)
				{
					// Reached by a typed tag whose name matches none of the known fields above.
					// Its value is decoded with the codec named in the attribute and stored under
					// that tag name as a custom field.
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom")<0)
					{
						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if(codec != null)
						{
							Object cf = codec.decode(buff, name);
							// forceCustomField receives the unwrapped value under the raw tag
							// name. If no codec exists for the type, nothing is stored but the
							// element is still skipped.
							res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
						}
						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
				}
				else if(readField.indexOf("/")<0 && readField.indexOf("custom")<0)
				{
					// A plain tag that is neither known nor a closing or custom tag. Its content
					// is skipped either way; with a listener its raw text is reported first.
					pattern = "</" + readField + ">";

					if(listener != null)
					{
						pattern = "<" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						pattern = "</" + readField + ">";
						// Captures the raw text between the opening and closing tag without
						// decoding it, e.g. "<Foo>abc</Foo>" gives value "abc".
						String value = buff.substring(0, buff.indexOf(pattern));
						
						// The owner name comes from the first interface implemented by the
						// concrete response class, not from the class itself.
						UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
						listener.onUnknownField(res, readField, uf);
					}
					else
					{
						// Without a listener the unknown field's content is dropped and only this
						// warning remains.
						log.warn("Field " + readField + " has been removed from LogonResponse");
					}
						
					pattern = "</" + readField + ">";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					// Skips the remaining checks and returns to the loop test with this tag name,
					// which cannot match any terminator.
					continue;
				}
				else if(!readField.equals("/"+relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=")<0)
				{
					// A closing tag other than the expected terminator ends the loop early. The
					// response built so far is still passed to decodeCustomFields and returned.
					log.error("Unexpected read field " + readField + " has been removed from LogonResponse");
					break;
				}
			}
			// Whatever follows the terminator, such as a custom section, is decoded into the same
			// response before it is returned.
			decodeCustomFields(res, buff);
			return res;
		} 
		catch (StringIndexOutOfBoundsException e) {
			// A tag or substring that runs past the buffer ends decoding here. Whatever was set
			// before the failure is returned, and custom fields are not decoded.
			return res;
		}
	}

	@Override
	public void encodeCustomFields(LogonResponse logonResponse, Object buffer)throws MarshallingException {
		// Delegates to the shared helper with this codec's factory so custom values are encoded
		// through the same codec registry.
		XMLProtocolUtil.encodeCustomFields(logonResponse, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(LogonResponse logonResponse, Object buff)throws MarshallingException {
		// A buffer that is not a StringBuilder is ignored here without an error, unlike encode and
		// decode.
		if(buff instanceof StringBuilder)
		{
			XMLProtocolUtil.decodeCustomObject(logonResponse, (StringBuilder)buff, codecFactory);
		}
	}

	/**
	 * Resolves codecs by numeric type code in encode and in decode's plain branches, and by name
	 * for typed tags.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Supplies the fresh LogonResponse that decode fills in.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Optional; null unless set by the three-argument constructor, and only read when decode meets
	 * an unknown plain tag.
	 */
	protected MarshallingListener listener;

	/**
	 * Declares LogonResponse as the class this codec handles; other codecs' relative class names
	 * are what encode compares against field names to decide on a type attribute.
	 */
	@Override
	public Class<LogonResponse> getRelativeClass() {return LogonResponse.class;}

}
