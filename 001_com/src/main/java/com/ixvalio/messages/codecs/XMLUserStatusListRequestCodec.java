/*
 * Encodes a UserStatusListRequest as tagged text appended to a StringBuilder, and decodes it back
 * by consuming that StringBuilder from the front. Encoding writes up to five fields in a fixed
 * order, each wrapped in its element tag, then hands the custom fields to XMLProtocolUtil.
 * Decoding reads one opening tag at a time and dispatches on its name. It gives the element
 * content to a nested codec from the CodecFactory and deletes the consumed text, until it meets
 * this structure's closing tag or the custom section, which XMLProtocolUtil then reads. Decoding
 * also uses the STObjectFactory for the result and, when present, the MarshallingListener for
 * unrecognised tags.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.USLReqID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.fields.UserStatusListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.UserStatusListRequest;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the two factories and the optional listener that encode and decode share; the constructors
 * store their arguments as given, while the setters refuse null.
 */
public class XMLUserStatusListRequestCodec implements UserStatusListRequestCodec {

	private static final Logger log = LoggerFactory.getLogger(XMLUserStatusListRequestCodec.class);

	/**
	 * Resolves nested codecs: by a field's codec type when encoding and for plain tags, and by
	 * name when a tag carries a type attribute.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Supplies the empty request that decode fills in.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Null unless the three-argument constructor is used; when set, decode hands unrecognised
	 * untyped tags to it instead of logging a warning.
	 */
	protected MarshallingListener listener;

	/**
	 * Leaves listener null, so decode only logs unrecognised tags.
	 */
	public XMLUserStatusListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	public XMLUserStatusListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/**
	 * @see Codec#setCodecFactory
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		// Null is refused here, though the constructors accept whatever they are given.
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/**
	 * @see Codec#setObjectFactory
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * @see Codec#encode
	 */
	@Override
	public void encode(UserStatusListRequest userStatusListRequest, Object buffer) throws MarshallingException {
		// Any buffer other than a StringBuilder is rejected; a null request appends nothing and
		// does not throw.
		if(buffer instanceof StringBuilder) {

			StringBuilder buff = (StringBuilder) buffer;

			if(userStatusListRequest != null)
			{
				MessageRouting messageRouting = userStatusListRequest.getMessageRouting();

				if (messageRouting != null) {
					short messageRoutingCodecType = messageRouting.getCodecType();
					// The nested codec is chosen by the field's own codec type; when the factory
					// has none for it, the field is left out of the output without error.
					Codec<MessageElement> codec = codecFactory.getCodecByType(messageRoutingCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// Example: a codec whose class has the simple name MessageRouting gives
						// <MessageRouting>…</MessageRouting>; any other name N gives
						// <MessageRouting type="N">…</MessageRouting>, which decode's typed-tag
						// branch later resolves by name.
						if (className.equals("MessageRouting"))
						{
							buff.append("<MessageRouting>");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						}
						else
						{
							buff.append( new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						}
					} 
				}

				// The remaining fields follow the same pattern. The output order is
				// MessageRouting, USLReqID, RequestType, Query, UserID, though decode accepts the
				// tags in any order.
				USLReqID uslReqID = userStatusListRequest.getUSLReqID();

				if (uslReqID != null) {
					short uslReqIDCodecType = uslReqID.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(uslReqIDCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("USLReqID"))
						{
							buff.append("<USLReqID>");
							codec.encode(uslReqID, buff);
							buff.append("</USLReqID>");
						}
						else
						{
							buff.append( new StringBuilder("<USLReqID type=\"").append(className).append("\">").toString());
							codec.encode(uslReqID, buff);
							buff.append("</USLReqID>");
						}
					} 
				}

				UserStatusListRequestType requestType = userStatusListRequest.getRequestType();

				if (requestType != null) {
					short requestTypeCodecType = requestType.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(requestTypeCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// The class name checked is UserStatusListRequestType, but the element
						// written is RequestType, which is the tag decode looks for.
						if (className.equals("UserStatusListRequestType"))
						{
							buff.append("<RequestType>");
							codec.encode(requestType, buff);
							buff.append("</RequestType>");
						}
						else
						{
							buff.append( new StringBuilder("<RequestType type=\"").append(className).append("\">").toString());
							codec.encode(requestType, buff);
							buff.append("</RequestType>");
						}
					} 
				}

				Query query = userStatusListRequest.getQuery();

				if (query != null) {
					short queryCodecType = query.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(queryCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("Query"))
						{
							buff.append("<Query>");
							codec.encode(query, buff);
							buff.append("</Query>");
						}
						else
						{
							buff.append( new StringBuilder("<Query type=\"").append(className).append("\">").toString());
							codec.encode(query, buff);
							buff.append("</Query>");
						}
					} 
				}

				UserID userID = userStatusListRequest.getUserID();

				if (userID != null) {
					short userIDCodecType = userID.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(userIDCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("UserID"))
						{
							buff.append("<UserID>");
							codec.encode(userID, buff);
							buff.append("</UserID>");
						}
						else
						{
							buff.append( new StringBuilder("<UserID type=\"").append(className).append("\">").toString());
							codec.encode(userID, buff);
							buff.append("</UserID>");
						}
					} 
				}


				// Custom fields go after all standard elements, which matches decode stopping its
				// loop at the first custom tag.
				encodeCustomFields(userStatusListRequest, buff);
			}
		} 
		else
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * @see Codec#decode
	 */
	@Override
	public UserStatusListRequest decode(Object buffer, Object context) throws MarshallingException {
		if(buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;

			// The request comes from the object factory, so fields not present in the buffer keep
			// whatever values that factory gives them.
			UserStatusListRequest res = objectFactory.newUserStatusListRequest();

			// This is the name whose closing tag ends decoding. A String context overrides it, so
			// the same codec can read this structure nested under another element name.
			String relativeName = "UserStatusListRequest";
			if (context != null && context instanceof String)
			{
				relativeName = (String) context;
			}

			String pattern = null;

			try
			{
				String readField = "";
				// readField starts empty, so the first pass always runs. The loop stops after
				// reading this structure's closing tag, a /custom tag, or an opening custom tag
				// with a type attribute.
				while(!readField.equals(new StringBuilder("/").append(relativeName).toString()) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0)
				{
					// This takes the text from the second character up to the first '>', which is
					// the current tag without brackets if the buffer starts with '<'. Example:
					// "<Query>abc</Query>" gives "Query". Nothing is deleted yet. With no '>'
					// left, indexOf returns -1 and substring throws
					// StringIndexOutOfBoundsException, which the catch below absorbs.
					readField = buff.substring(1, buff.indexOf(">"));

					if (readField.equals("MessageRouting"))
					{
						pattern = "<MessageRouting>";
						// Removes everything through the opening tag so the nested codec sees the
						// element content at the front.
						buff.delete(0, buff.indexOf(pattern)+pattern.length());

						// Plain tags use a fixed codec type for each field instead of a type read
						// from the data.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
						res.setMessageRouting( (MessageRouting) codec.decode(buff,readField));

						pattern = "</MessageRouting>";
						// Deleting through the closing tag drops whatever the nested codec left
						// unread, so the next pass starts at the following tag.
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					}
					else if (readField.startsWith("MessageRouting type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);

						// A tag such as MessageRouting type="X" has pos > 0; "custom type=" tags are
						// left for the custom-field handling.
						if (pos > 0 && readField.indexOf("custom type=") < 0)
						{
							// Example: readField MessageRouting type="X" has pos 15. pos-1 drops
							// the space, giving name MessageRouting. The substring from pos+6 to
							// length-1 skips '=' and both quotes, leaving X for
							// XMLProtocolUtil.getType to turn into a codec name.
							String name = readField.substring(0,pos-1); 
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));

							// Only the opening tag is removed; the content stays for the nested
							// codec.
							buff.delete(0, buff.indexOf(">")+1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);

							if (codec != null)
							{
								try 
								{
									// The value is decoded only if the request has a public method
									// named set plus the tag name, and the first such method is
									// used. Any exception from decoding or invoking is logged, and
									// the field stays unset.
									Method[] methods = res.getClass().getMethods();

									for (Method method : methods)
									{
										// Find and invoke setter method
										if (method.getName().equals(new StringBuilder("set").append(name).toString())){
											Object obj = codec.decode(buff, name);
											method.invoke(res,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) 
								{
									log.error(e.getMessage());
								}
							}
							// This runs even when no codec matched the name, so an unresolvable
							// typed element is skipped as a whole.
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0,buff.indexOf(pattern) + pattern.length());

						}
					}
					else if(readField.equals("USLReqID"))
					{
						pattern = "<USLReqID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());

						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 273);
						res.setUSLReqID( (USLReqID) codec.decode(buff,readField));

						pattern = "</USLReqID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					}
					else if(readField.startsWith("USLReqID type="))
					{
						// Same typed-tag handling as for MessageRouting; name and type are cut
						// from readField the same way.
						pattern = "type=";
						int pos = readField.indexOf(pattern);

						if (pos > 0 && readField.indexOf("custom type=") < 0)
						{
							String name = readField.substring(0,pos-1); 
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));

							buff.delete(0, buff.indexOf(">")+1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);

							if (codec != null)
							{
								try 
								{
									Method[] methods = res.getClass().getMethods();

									for (Method method : methods)
									{
										// Find and invoke setter method
										if (method.getName().equals(new StringBuilder("set").append(name).toString())){
											Object obj = codec.decode(buff, name);
											method.invoke(res,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) 
								{
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0,buff.indexOf(pattern) + pattern.length());

						}
					}
					else if(readField.equals("RequestType"))
					{
						pattern = "<RequestType>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());

						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 269);
						res.setRequestType( (UserStatusListRequestType) codec.decode(buff,readField));

						pattern = "</RequestType>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					}
					else if(readField.startsWith("RequestType type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);

						if (pos > 0 && readField.indexOf("custom type=") < 0)
						{
							String name = readField.substring(0,pos-1); 
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));

							buff.delete(0, buff.indexOf(">")+1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);

							if (codec != null)
							{
								try
								{
									Method[] methods = res.getClass().getMethods();

									for (Method method : methods)
									{
										// Find and invoke setter method
										if (method.getName().equals(new StringBuilder("set").append(name).toString())){
											Object obj = codec.decode(buff, name);
											method.invoke(res,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) 
								{
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0,buff.indexOf(pattern) + pattern.length());

						}
					}
					else if(readField.equals("Query"))
					{
						pattern = "<Query>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());

						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 224);
						res.setQuery( (Query) codec.decode(buff,readField));

						pattern = "</Query>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					}
					else if(readField.startsWith("Query type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);

						if (pos > 0 && readField.indexOf("custom type=") < 0)
						{
							String name = readField.substring(0,pos-1); 
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));

							buff.delete(0, buff.indexOf(">")+1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);

							if (codec != null)
							{
								try 
								{
									Method[] methods = res.getClass().getMethods();

									for (Method method : methods)
									{
										// Find and invoke setter method
										if (method.getName().equals(new StringBuilder("set").append(name).toString())){
											Object obj = codec.decode(buff, name);
											method.invoke(res,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) 
								{
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0,buff.indexOf(pattern) + pattern.length());

						}
					}
					else if(readField.equals("UserID"))
					{
						pattern = "<UserID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());

						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
						res.setUserID( (UserID) codec.decode(buff,readField));

						pattern = "</UserID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					}
					else if(readField.startsWith("UserID type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);

						if (pos > 0 && readField.indexOf("custom type=") < 0)
						{
							String name = readField.substring(0,pos-1); 
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));

							buff.delete(0, buff.indexOf(">")+1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);

							if (codec != null)
							{
								try 
								{
									Method[] methods = res.getClass().getMethods();

									for (Method method : methods)
									{
										// Find and invoke setter method
										if (method.getName().equals(new StringBuilder("set").append(name).toString())){
											Object obj = codec.decode(buff, name);
											method.invoke(res,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) 
								{
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0,buff.indexOf(pattern) + pattern.length());

						}
					}
					else
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);

						// A typed tag whose name is not one of the five fields, outside the custom
						// section, is decoded by its named codec and stored through
						// forceCustomField rather than a setter.
						if (pos > 0 && readField.indexOf("custom") < 0)
						{
							String name = readField.substring(0,pos-1); 
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));

							buff.delete(0, buff.indexOf(">")+1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);

							if (codec != null )
							{
								Object cf = codec.decode(buff,name);

								res.forceCustomField(name,XMLProtocolUtil.getUnwrappedField(cf));
							}

							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0,buff.indexOf(pattern) + pattern.length());											
						}
						else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0)
						{
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							if(listener != null) {
								pattern = new StringBuilder("<").append(readField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern)+pattern.length());

								pattern = new StringBuilder("</").append(readField).append(">").toString();
								// The raw text up to the closing tag is passed along without being
								// decoded.
								String value = buff.substring(0, buff.indexOf(pattern));

								// The UnknownField records the simple name of the first interface
								// that the request's runtime class declares, the tag name and the
								// raw text.
								UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
								listener.onUnknownField(res, readField, uf);

							} else {
								log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from UserStatusListRequest").toString());
							}

							// The element is consumed through its closing tag whether it went to
							// the listener or was only logged.
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
						else if (readField.equals(new StringBuilder("/").append(relativeName).toString()) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0)
						{
							// End of the structure or start of the custom fields: the loop ends here
						}
						else
						{
							// Any other tag, such as a stray closing tag, ends the loop early;
							// decodeCustomFields still runs on what remains.
							log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from UserStatusListRequest").toString());
							break;
						}
					}
				}

				// When the loop ends, the buffer begins at the closing tag or the custom section,
				// and XMLProtocolUtil reads the custom fields from there.
				decodeCustomFields(res, buff);
			}
			catch (StringIndexOutOfBoundsException e)
			{
				// Truncated buffer: keep what has been decoded so far
			}
			return res;
		} 
		else
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * @see Codec#encodeCustomFields
	 */
	@Override
	public void encodeCustomFields(UserStatusListRequest userStatusListRequest, Object buffer) throws MarshallingException {
		// Passes this codec's factory so XMLProtocolUtil can find codecs for the custom values.
		XMLProtocolUtil.encodeCustomFields(userStatusListRequest, buffer, codecFactory);
	}

	/**
	 * @see Codec#decodeCustomFields
	 */
	@Override
	public void decodeCustomFields(UserStatusListRequest userStatusListRequest, Object buff) throws MarshallingException {
		// A buffer that is not a StringBuilder is skipped without error here, whereas encode and
		// decode throw for it.
		if(buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(userStatusListRequest, (StringBuilder) buff, codecFactory);
		}
	}


	/**
	 * @see Codec#getRelativeClass
	 */
	@Override
	public Class<UserStatusListRequest> getRelativeClass()
	{
		// Parent encoders compare this class's simple name with the element name to decide whether
		// to add a type attribute.
		return UserStatusListRequest.class;
	}

}
