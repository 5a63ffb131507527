/*
 * Converts a ConversationListRequest to and from an XML-like text held in a StringBuilder.
 * Encoding walks the request's fields in a fixed order, asks the CodecFactory for each field's
 * codec by the field's codec type, and wraps that codec's output in an element named for the
 * field, adding a type attribute when the codec serves a class with a different simple name;
 * custom fields are appended last. Decoding consumes the same builder from the front: it reads the
 * next tag, dispatches on its name, lets the field codec consume the content, then deletes through
 * the closing tag, until it reaches the enclosing closing tag or a custom block, which is handed
 * to custom-field decoding. The empty request to fill comes from the STObjectFactory, and an
 * optional MarshallingListener is told about tags the request does not know.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConvLReqID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.ConversationListRequestType;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.ConversationListRequest;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Both factories must be present before encode or decode is called; the constructors store
 * whatever they are given, including null, while the setters reject null.
 */
public class XMLConversationListRequestCodec implements ConversationListRequestCodec {

	private static final Logger log = LoggerFactory.getLogger(XMLConversationListRequestCodec.class);
	
	/**
	 * Resolves codecs two ways: by numeric codec type for fixed fields and untyped tags, and by
	 * name for tags that carry a type attribute.
	 */
	protected CodecFactory codecFactory;
	
	/**
	 * Supplies the fresh request object that each decode call fills in.
	 */
	protected STObjectFactory objectFactory;
	
	/**
	 * Optional; when null, unknown plain tags are only logged as warnings and skipped, and no
	 * UnknownField is built.
	 */
	protected MarshallingListener listener;
	
	/**
	 * Leaves the listener null, so unknown fields met while decoding are dropped with a warning.
	 */
	public XMLConversationListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	public XMLConversationListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
	
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		// Null is refused here so a working codec cannot be switched to a state where every lookup
		// fails.
		if(codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		
		this.codecFactory = codecFactory;
	}
	
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if(objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		
		this.objectFactory = objectFactory;
	}

	/**
	 * Only a StringBuilder is accepted; any other buffer type raises IllegalArgumentException,
	 * while a null request writes nothing at all. Each field is written only when it is non-null
	 * and the factory returns a codec for it, in the order MessageRouting, ConvLReqID,
	 * RequestType, Query, UserID, ConversationID, ClientConversationID, PartitionName,
	 * FetchVersions, then custom fields. No enclosing element is written here; decode expects the
	 * caller's closing tag after these children.
	 */
	@Override
	public void encode(ConversationListRequest conversationListRequest, Object buffer) throws MarshallingException {
		if(buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder)buffer;
			
			if(conversationListRequest != null) {
				MessageRouting messageRouting = null;

				messageRouting = conversationListRequest.getMessageRouting();
				if(messageRouting != null) {
					Codec<MessageElement> codec = null;
					// The codec type is read from the field value itself, so a value of a subclass
					// can be written by its own codec instead of the base one.
					short codecType = messageRouting.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					// A codec type with no registered codec drops the field from the output
					// without any error.
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// The simple name of the codec's class picks the tag form. Example: if the
						// codec reports a class whose simple name is Foo, the output is
						// <MessageRouting type="Foo">...</MessageRouting>, and decode then takes
						// its typed branch and looks the codec up by name.
						if(className.equals("MessageRouting")) {
							buff.append("<MessageRouting>");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						}
						else {
							buff.append("<MessageRouting type=\"" + className + "\">");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						}
					}
				}
				
				ConvLReqID convLReqID = null;

				convLReqID = conversationListRequest.getConvLReqID();
				if(convLReqID != null) {
					Codec<MessageElement> codec = null;
					short codecType = convLReqID.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("ConvLReqID")) {
							buff.append("<ConvLReqID>");
							codec.encode(convLReqID, buff);
							buff.append("</ConvLReqID>");
						}
						else {
							buff.append("<ConvLReqID type=\"" + className + "\">");
							codec.encode(convLReqID, buff);
							buff.append("</ConvLReqID>");
						}
					}
				}
				
				ConversationListRequestType requestType = null;

				requestType = conversationListRequest.getRequestType();
				if(requestType != null) {
					Codec<MessageElement> codec = null;
					short codecType = requestType.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// The element is named RequestType while the comparison uses the class
						// name ConversationListRequestType, so tag name and class name differ for
						// this field.
						if(className.equals("ConversationListRequestType")) {
							buff.append("<RequestType>");
							codec.encode(requestType, buff);
							buff.append("</RequestType>");
						}
						else {
							buff.append("<RequestType type=\"" + className + "\">");
							codec.encode(requestType, buff);
							buff.append("</RequestType>");
						}
					}
				}
				
				Query query = null;

				query = conversationListRequest.getQuery();
				if(query != null) {
					Codec<MessageElement> codec = null;
					short codecType = query.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("Query")) {
							buff.append("<Query>");
							codec.encode(query, buff);
							buff.append("</Query>");
						}
						else {
							buff.append("<Query type=\"" + className + "\">");
							codec.encode(query, buff);
							buff.append("</Query>");
						}
					}
				}
				
				UserID userID = null;

				userID = conversationListRequest.getUserID();
				if(userID != null) {
					Codec<MessageElement> codec = null;
					short codecType = userID.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("UserID")) {
							buff.append("<UserID>");
							codec.encode(userID, buff);
							buff.append("</UserID>");
						}
						else {
							buff.append("<UserID type=\"" + className + "\">");
							codec.encode(userID, buff);
							buff.append("</UserID>");
						}
					}
				}
				
				ConversationID conversationID = null;

				conversationID = conversationListRequest.getConversationID();
				if(conversationID != null) {
					Codec<MessageElement> codec = null;
					short codecType = conversationID.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("ConversationID")) {
							buff.append("<ConversationID>");
							codec.encode(conversationID, buff);
							buff.append("</ConversationID>");
						}
						else {
							buff.append("<ConversationID type=\"" + className + "\">");
							codec.encode(conversationID, buff);
							buff.append("</ConversationID>");
						}
					}
				}
				
				ClientConversationID clientConversationID = null;

				clientConversationID = conversationListRequest.getClientConversationID();
				if(clientConversationID != null) {
					Codec<MessageElement> codec = null;
					short codecType = clientConversationID.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("ClientConversationID")) {
							buff.append("<ClientConversationID>");
							codec.encode(clientConversationID, buff);
							buff.append("</ClientConversationID>");
						}
						else {
							buff.append("<ClientConversationID type=\"" + className + "\">");
							codec.encode(clientConversationID, buff);
							buff.append("</ClientConversationID>");
						}
					}
				}
				
				// The partition name is a plain String, so it is wrapped in a StringField to be
				// written with the codec registered under the fixed type used for StringField.
				String field = conversationListRequest.getPartitionName();
				
				if(field != null) {
					Codec<MessageElement> codec = null;
					short codecType = 212; // StringField
					codec = codecFactory.getCodecByType(codecType);
					
					StringField partitionNameField = StringField.createStringField(field);
					
					// Unlike the fields above there is no codec null check here, so a codec must
					// be registered under this type whenever a partition name is set.
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("StringField")) {
						buff.append("<PartitionName>");
						codec.encode(partitionNameField, buff);
						buff.append("</PartitionName>");
					}
					else {
						buff.append("<PartitionName type=\"" + className + "\">");
						codec.encode(partitionNameField, buff);
						buff.append("</PartitionName>");
					}
				}
				
				// The element is written only when the flag was explicitly set, so an unset flag
				// produces no element while a flag set to false produces one.
				if(conversationListRequest.isSetFetchVersions()) {
					boolean primitive = conversationListRequest.getFetchVersions();
					
					Codec<MessageElement> codec = null;
					short codecType = 131; // BooleanField
					codec = codecFactory.getCodecByType(codecType);
					
					BooleanField fetchVersionsField = BooleanField.getUniqueInstanceByValue(primitive);
					
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("BooleanField")) {
						buff.append("<FetchVersions>");
						codec.encode(fetchVersionsField, buff);
						buff.append("</FetchVersions>");
					}
					else {
						buff.append("<FetchVersions type=\"" + className + "\">");
						codec.encode(fetchVersionsField, buff);
						buff.append("</FetchVersions>");
					}
				}
				
				
				// Custom fields go after all known fields because decode's loop stops at the first
				// custom block and hands the remainder to decodeCustomFields.
				encodeCustomFields(conversationListRequest, buff);
			}
			
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
		
	}

	@Override
	public ConversationListRequest decode(Object buffer, Object context) throws MarshallingException {
		if(buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder)buffer;
			
			ConversationListRequest result = objectFactory.newConversationListRequest();
			
			String relativeName = "ConversationListRequest";
			if(context != null && context instanceof String) {
				relativeName = (String)context;
			}
			
			String pattern = null;

			try {
				
				// Starting from an empty string makes the loop body run at least once.
				String readField = "";
				// The loop ends after reading the enclosing closing tag, a closing custom tag, or
				// an opening custom tag with a type attribute; none of these is deleted, so the
				// builder still starts with it afterwards.
				while(	!readField.equals("/" + relativeName) &&
						!readField.equals("/custom") &&
						readField.indexOf("custom type=") < 0) {
					
					// Takes the text between the first character and the first '>' as the current
					// tag. Example: "<Query>..." gives "Query" and "</ConversationListRequest>"
					// gives "/ConversationListRequest". With no '>' left, indexOf yields -1 and
					// substring throws StringIndexOutOfBoundsException, caught below.
					readField = buff.substring(1, buff.indexOf(">"));
	
					if(readField.equals("MessageRouting")) {
	
						pattern = "<MessageRouting>";
						// Removing the opening tag first leaves the field codec positioned at the
						// element's content.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
	
						Codec<MessageElement> codec = null;
	
						// An untyped tag always uses the codec registered under this fixed type,
						// whichever codec type the sender's value had.
						short codecType = (short)6; // MessageRouting
						codec = codecFactory.getCodecByType(codecType);
						// The cast assumes this codec yields a MessageRouting; a
						// ClassCastException is not caught by this method and propagates to the
						// caller.
						MessageRouting object = (MessageRouting)codec.decode(buff, readField);
	
						result.setMessageRouting(object);
	
						pattern = "</MessageRouting>";
						// Deletes through the closing tag so the next iteration reads the
						// following sibling.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("MessageRouting type=")) {
	
						pattern = "type=";
						int pos = readField.indexOf(pattern);
	
						// The check pos > 0 keeps a tag that starts with "type=" out, and
						// excluding "custom type=" leaves typed custom blocks for decodeCustomFields.
						if(pos > 0 && readField.indexOf("custom type=") < 0) {
	
							// The name is the text before the space that precedes type=. Example:
							// readField Query type="X" has pos 6, giving name Query.
							String name = readField.substring(0, pos - 1);
	
							// Skips type=" and drops the closing quote, so the example above gives
							// X, which XMLProtocolUtil.getType turns into the name used for the
							// codec lookup.
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
	
							// Removes only the opening tag, through its '>', so the codec starts
							// at the content.
							buff.delete(0, buff.indexOf(">") + 1);
	
							Codec<MessageElement> codec = null;
	
							codec = codecFactory.getCodecByName(type);
	
							// With no codec of that name the content is not decoded and is skipped
							// by the closing-tag delete below.
							if(codec != null) {
								// Use reflection to invoke the setVariableName method
								try {
									// The setter is found among public methods by the name set
									// plus the tag name, so here it resolves to setMessageRouting;
									// the first match receives the decoded value after
									// XMLProtocolUtil.getUnwrappedField.
									Method[] methods = result.getClass().getMethods();
	
									for(Method method : methods) {
	
										if(method.getName().equals("set" + name)) {
	
											// Decoding happens only once a matching setter is
											// found; with no such setter the content is left for
											// the closing-tag delete to skip.
											Object obj = codec.decode(buff, name);
	
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
	
											break;
										}
									}
	
								} catch(Exception e) {
	
									// Any failure while decoding or invoking the setter is logged
									// and swallowed, leaving the field unset while parsing goes
									// on.
									log.error(e.getMessage());
	
								}
	
							}
	
							pattern = "</" + name + ">";
	
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
	
						}
	
					}
					else if(readField.equals("ConvLReqID")) {
	
						pattern = "<ConvLReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
	
						Codec<MessageElement> codec = null;
	
						// Same untyped handling as MessageRouting, using the fixed type that the
						// existing comment pairs with ConvLReqID.
						short codecType = (short)355; // ConvLReqID
						codec = codecFactory.getCodecByType(codecType);
						ConvLReqID object = (ConvLReqID)codec.decode(buff, readField);
	
						result.setConvLReqID(object);
	
						pattern = "</ConvLReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("ConvLReqID type=")) {
	
						pattern = "type=";
						int pos = readField.indexOf(pattern);
	
						if(pos > 0 && readField.indexOf("custom type=") < 0) {
	
							String name = readField.substring(0, pos - 1);
	
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
	
							buff.delete(0, buff.indexOf(">") + 1);
	
							Codec<MessageElement> codec = null;
	
							codec = codecFactory.getCodecByName(type);
	
							if(codec != null) {
								// Use reflection to invoke the setVariableName method
								try {
									Method[] methods = result.getClass().getMethods();
	
									for(Method method : methods) {
	
										// Same typed handling as MessageRouting; the name here is
										// ConvLReqID, so setConvLReqID receives the unwrapped
										// value.
										if(method.getName().equals("set" + name)) {
	
											Object obj = codec.decode(buff, name);
	
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
	
											break;
										}
									}
	
								} catch(Exception e) {
	
									log.error(e.getMessage());
	
								}
	
							}
	
							pattern = "</" + name + ">";
	
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
	
						}
	
					}
					else if(readField.equals("RequestType")) {
	
						pattern = "<RequestType>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
	
						Codec<MessageElement> codec = null;
	
						// The element is named RequestType but is read with the codec for
						// ConversationListRequestType and stored through setRequestType.
						short codecType = (short)356; // ConversationListRequestType
						codec = codecFactory.getCodecByType(codecType);
						ConversationListRequestType object = (ConversationListRequestType)codec.decode(buff, readField);
	
						result.setRequestType(object);
	
						pattern = "</RequestType>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("RequestType type=")) {
	
						pattern = "type=";
						int pos = readField.indexOf(pattern);
	
						if(pos > 0 && readField.indexOf("custom type=") < 0) {
	
							String name = readField.substring(0, pos - 1);
	
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
	
							buff.delete(0, buff.indexOf(">") + 1);
	
							Codec<MessageElement> codec = null;
	
							codec = codecFactory.getCodecByName(type);
	
							if(codec != null) {
								// Use reflection to invoke the setVariableName method
								try {
									Method[] methods = result.getClass().getMethods();
	
									for(Method method : methods) {
	
										// For a typed RequestType tag the name resolves to
										// setRequestType, matching the element name rather than
										// the class name.
										if(method.getName().equals("set" + name)) {
	
											Object obj = codec.decode(buff, name);
	
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
	
											break;
										}
									}
	
								} catch(Exception e) {
	
									log.error(e.getMessage());
	
								}
	
							}
	
							pattern = "</" + name + ">";
	
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
	
						}
	
					}
					else if(readField.equals("Query")) {
	
						pattern = "<Query>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
	
						Codec<MessageElement> codec = null;
	
						short codecType = (short)224; // Query
						codec = codecFactory.getCodecByType(codecType);
						// The codec registered under this type must produce a Query, or the cast
						// fails and the exception leaves decode.
						Query object = (Query)codec.decode(buff, readField);
	
						result.setQuery(object);
	
						pattern = "</Query>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("Query type=")) {
	
						pattern = "type=";
						int pos = readField.indexOf(pattern);
	
						if(pos > 0 && readField.indexOf("custom type=") < 0) {
	
							String name = readField.substring(0, pos - 1);
	
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
	
							buff.delete(0, buff.indexOf(">") + 1);
	
							Codec<MessageElement> codec = null;
	
							codec = codecFactory.getCodecByName(type);
	
							if(codec != null) {
								// Use reflection to invoke the setVariableName method
								try {
									Method[] methods = result.getClass().getMethods();
	
									for(Method method : methods) {
	
										if(method.getName().equals("set" + name)) {
	
											Object obj = codec.decode(buff, name);
	
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
	
											break;
										}
									}
	
								} catch(Exception e) {
	
									log.error(e.getMessage());
	
								}
	
							}
	
							pattern = "</" + name + ">";
	
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
	
						}
	
					}
					else if(readField.equals("UserID")) {
	
						pattern = "<UserID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
	
						Codec<MessageElement> codec = null;
	
						short codecType = (short)199; // UserID
						codec = codecFactory.getCodecByType(codecType);
						// The decoded UserID is stored as is, with no unwrapping, since the
						// request holds the field object itself.
						UserID object = (UserID)codec.decode(buff, readField);
	
						result.setUserID(object);
	
						pattern = "</UserID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("UserID type=")) {
	
						pattern = "type=";
						int pos = readField.indexOf(pattern);
	
						if(pos > 0 && readField.indexOf("custom type=") < 0) {
	
							String name = readField.substring(0, pos - 1);
	
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
	
							buff.delete(0, buff.indexOf(">") + 1);
	
							Codec<MessageElement> codec = null;
	
							codec = codecFactory.getCodecByName(type);
	
							if(codec != null) {
								// Use reflection to invoke the setVariableName method
								try {
									Method[] methods = result.getClass().getMethods();
	
									for(Method method : methods) {
	
										if(method.getName().equals("set" + name)) {
	
											Object obj = codec.decode(buff, name);
	
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
	
											break;
										}
									}
	
								} catch(Exception e) {
	
									log.error(e.getMessage());
	
								}
	
							}
	
							pattern = "</" + name + ">";
	
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
	
						}
	
					}
					else if(readField.equals("ConversationID")) {
	
						pattern = "<ConversationID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
	
						Codec<MessageElement> codec = null;
	
						short codecType = (short)182; // ConversationID
						codec = codecFactory.getCodecByType(codecType);
						// Same untyped pattern; the value is set directly through
						// setConversationID.
						ConversationID object = (ConversationID)codec.decode(buff, readField);
	
						result.setConversationID(object);
	
						pattern = "</ConversationID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("ConversationID type=")) {
	
						pattern = "type=";
						int pos = readField.indexOf(pattern);
	
						if(pos > 0 && readField.indexOf("custom type=") < 0) {
	
							String name = readField.substring(0, pos - 1);
	
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
	
							buff.delete(0, buff.indexOf(">") + 1);
	
							Codec<MessageElement> codec = null;
	
							codec = codecFactory.getCodecByName(type);
	
							if(codec != null) {
								// Use reflection to invoke the setVariableName method
								try {
									Method[] methods = result.getClass().getMethods();
	
									for(Method method : methods) {
	
										if(method.getName().equals("set" + name)) {
	
											Object obj = codec.decode(buff, name);
	
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
	
											break;
										}
									}
	
								} catch(Exception e) {
	
									log.error(e.getMessage());
	
								}
	
							}
	
							pattern = "</" + name + ">";
	
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
	
						}
	
					}
					else if(readField.equals("ClientConversationID")) {
	
						pattern = "<ClientConversationID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
	
						Codec<MessageElement> codec = null;
	
						short codecType = (short)183; // ClientConversationID
						codec = codecFactory.getCodecByType(codecType);
						// Same untyped pattern; the value is set directly through
						// setClientConversationID.
						ClientConversationID object = (ClientConversationID)codec.decode(buff, readField);
	
						result.setClientConversationID(object);
	
						pattern = "</ClientConversationID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("ClientConversationID type=")) {
	
						pattern = "type=";
						int pos = readField.indexOf(pattern);
	
						if(pos > 0 && readField.indexOf("custom type=") < 0) {
	
							String name = readField.substring(0, pos - 1);
	
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
	
							buff.delete(0, buff.indexOf(">") + 1);
	
							Codec<MessageElement> codec = null;
	
							codec = codecFactory.getCodecByName(type);
	
							if(codec != null) {
								// Use reflection to invoke the setVariableName method
								try {
									Method[] methods = result.getClass().getMethods();
	
									for(Method method : methods) {
	
										if(method.getName().equals("set" + name)) {
	
											Object obj = codec.decode(buff, name);
	
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
	
											break;
										}
									}
	
								} catch(Exception e) {
	
									log.error(e.getMessage());
	
								}
	
							}
	
							pattern = "</" + name + ">";
	
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
	
						}
	
					}
					else if(readField.equals("PartitionName")) {
	
						pattern = "<PartitionName>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
	
						Codec<MessageElement> codec = null;
	
						short codecType = (short)212; // StringField
						codec = codecFactory.getCodecByType(codecType);
						StringField temp = (StringField)codec.decode(buff, readField);
						// The request stores a plain String, so the text is taken out of the
						// decoded StringField before setting it.
						String object = temp.getValue();
	
						result.setPartitionName(object);
	
						pattern = "</PartitionName>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("PartitionName type=")) {
	
						pattern = "type=";
						int pos = readField.indexOf(pattern);
	
						if(pos > 0 && readField.indexOf("custom type=") < 0) {
	
							String name = readField.substring(0, pos - 1);
	
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
	
							buff.delete(0, buff.indexOf(">") + 1);
	
							Codec<MessageElement> codec = null;
	
							codec = codecFactory.getCodecByName(type);
	
							if(codec != null) {
								// Use reflection to invoke the setVariableName method
								try {
									Method[] methods = result.getClass().getMethods();
	
									for(Method method : methods) {
	
										if(method.getName().equals("set" + name)) {
	
											Object obj = codec.decode(buff, name);
	
											// For a typed PartitionName,
											// XMLProtocolUtil.getUnwrappedField supplies the value
											// passed to setPartitionName, which stores a plain
											// String.
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
	
											break;
										}
									}
	
								} catch(Exception e) {
	
									log.error(e.getMessage());
	
								}
	
							}
	
							pattern = "</" + name + ">";
	
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
	
						}
	
					}
					else if(readField.equals("FetchVersions")) {
	
						pattern = "<FetchVersions>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
	
						Codec<MessageElement> codec = null;
	
						short codecType = (short)131; // BooleanField
						codec = codecFactory.getCodecByType(codecType);
						BooleanField temp = (BooleanField)codec.decode(buff, readField);
	
						// A null result leaves the flag untouched instead of setting it.
						if(temp != null)
							result.setFetchVersions(temp.getValue());
	
						pattern = "</FetchVersions>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("FetchVersions type=")) {
	
						pattern = "type=";
						int pos = readField.indexOf(pattern);
	
						if(pos > 0 && readField.indexOf("custom type=") < 0) {
	
							String name = readField.substring(0, pos - 1);
	
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
	
							buff.delete(0, buff.indexOf(">") + 1);
	
							Codec<MessageElement> codec = null;
	
							codec = codecFactory.getCodecByName(type);
	
							if(codec != null) {
								// Use reflection to invoke the setVariableName method
								try {
									Method[] methods = result.getClass().getMethods();
	
									for(Method method : methods) {
	
										if(method.getName().equals("set" + name)) {
	
											Object obj = codec.decode(buff, name);
	
											// For a typed FetchVersions tag the unwrapped value is
											// passed to setFetchVersions through reflection.
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
	
											break;
										}
									}
	
								} catch(Exception e) {
	
									log.error(e.getMessage());
	
								}
	
							}
	
							pattern = "</" + name + ">";
	
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
	
						}
	
					}
					else {
	
						// Reached for tags naming no known field, and also for the terminating
						// tags, which fall through every test below and end the loop at the while
						// condition.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
	
						// A typed tag whose text has no custom in it is treated as an extra field.
						// Example: Foo type="Bar" is decoded with the codec named by getType and
						// stored via forceCustomField under the name Foo.
						if(pos > 0 && readField.indexOf("custom") < 0) {
	
							String name = readField.substring(0, pos - 1);
	
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
	
							buff.delete(0, buff.indexOf(">") + 1);
	
							Codec<MessageElement> codec = null;
	
							codec = codecFactory.getCodecByName(type);
	
							// With no codec of that name the value is not stored and the element
							// is skipped by the closing-tag delete below.
							if(codec != null) {
	
								Object cf = codec.decode(buff, name);
	
								result.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
	
							}
	
							pattern = "</" + name + ">";
	
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
	
						}
						else if(readField.indexOf("/") < 0 && readField.indexOf("custom") < 0)  {
	
							// remove modified field that isn't present on the schema
							pattern = "</" + readField + ">";
	
							if(listener != null) {
								pattern = "<" + readField + ">";
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
	
								pattern = "</" + readField + ">";
	
								// The captured value is the raw text between the tags, nested
								// markup included, not a decoded field.
								String value = buff.substring(0, buff.indexOf(pattern));
	
								// The field is labelled with the simple name of the first
								// interface the concrete request class implements, not with the
								// concrete class name.
								UnknownField uf = new UnknownField(result.getClass().getInterfaces()[0].getSimpleName(), readField, value);
								listener.onUnknownField(result, readField, uf);
							}
							else {
								// Without a listener the unknown element is only logged before
								// being skipped.
								log.warn("Field "+ readField +" has been removed from ConversationListRequest");
							}
	
							pattern = "</" + readField + ">";
							// Both paths delete through the unknown element's closing tag so the
							// loop continues with its next sibling.
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						else if(	!readField.equals("/" + relativeName) &&
								!readField.equals("/custom") &&
								readField.indexOf("custom type=") < 0) {
	
							log.error("Unexpected read field "+ readField +" has been removed from ConversationListRequest");
							break;
						}
	
					}
					
				}
				// Runs with the builder at the terminating tag, so
				// XMLProtocolUtil.decodeCustomObject sees the custom block or the enclosing
				// closing tag.
				decodeCustomFields(result, buff);
			}
			catch(StringIndexOutOfBoundsException e) {
				return result;
			}
			
			return result;
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
		
	}

	@Override
	public void encodeCustomFields(ConversationListRequest conversationListRequest, Object buffer) throws MarshallingException {
		// The buffer is passed on as given, without the StringBuilder check encode makes.
		XMLProtocolUtil.encodeCustomFields(conversationListRequest, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(ConversationListRequest conversationListRequest, Object buff) throws MarshallingException {
		// A buffer that is not a StringBuilder is silently ignored, leaving custom fields unset.
		if(buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(conversationListRequest, (StringBuilder)buff, codecFactory);
		}
		
	}

	@Override
	public Class<ConversationListRequest> getRelativeClass() {
		// Other codecs compare this simple name with the field's class name, so a request written
		// through this codec gets a plain tag with no type attribute.
		return ConversationListRequest.class;
	}
	
}
