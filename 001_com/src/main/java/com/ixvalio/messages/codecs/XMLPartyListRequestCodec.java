/*
 * Converts a PartyListRequest to and from an XML-like text held in a StringBuilder, handing each
 * member value to a codec looked up in the shared CodecFactory. encode writes the members in a
 * fixed order. Each member is written as an element whose tag carries a type attribute only when
 * the delegate codec's relative class differs from the member's expected class, and the custom
 * fields are appended at the end. decode reads one tag at a time from the front of the buffer,
 * deleting what it consumes, and dispatches on the tag text in whatever order the tags arrive. It
 * routes unrecognised typed tags to forceCustomField and unrecognised plain tags to the optional
 * MarshallingListener, then finishes with custom-field decoding. Both factories must be non-null
 * before either direction runs, because neither method checks them.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.PLReqID;
import com.ixvalio.messages.fields.PartyListRequestType;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.PartyListRequest;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** XMLPartyListRequestCodec implementation for PartyListRequest. */
public class XMLPartyListRequestCodec implements PartyListRequestCodec
{
	/**
	 * Used only by decode: for reflection failures that are swallowed in the typed-tag branches,
	 * for unknown plain fields dropped when no listener is set, and for unexpected tags that stop
	 * the loop.
	 */
	private static final Logger log = LoggerFactory.getLogger(XMLPartyListRequestCodec.class);

	/**CodecFactory */
	protected CodecFactory codecFactory;

	/**STObjectFactory */
	protected STObjectFactory objectFactory;

	/** MarshallingListener */
	protected MarshallingListener listener;

	/**
	 * Creates a new XMLPartyListRequestCodec
	 * @param codecFactory the codec factory
	 * @param objectFactory the object factory
	 */
	public XMLPartyListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
	{
		// Unlike the setters, neither constructor rejects null factories. A null passed here only
		// surfaces later, as a failure inside encode or decode, which dereference both factories
		// without checking.
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Creates a new XMLPartyListRequestCodec
	 * @param codecFactory the codec factory
	 * @param objectFactory the object factory
	 * @param listener MarshallingListener
	 */
	public XMLPartyListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener)
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		// The listener is the one field that may legitimately stay null, and the two-argument
		// constructor leaves it null. In that case decode logs and discards unknown plain tags
		// instead of reporting them.
		this.listener = listener;
	}

	/**
	 * Sets the codecFactory
	 * @param codecFactory the codecFactory
	 * @throws IllegalArgumentException if the codecFactory is null
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
	{
		// The null check lets a factory be replaced after construction without ever being cleared.
		// setObjectFactory below follows the same rule.
		if(codecFactory == null)
		{
			throw new IllegalArgumentException("CodecFactory is null");
		}

		this.codecFactory = codecFactory;
	}

	/**
	 * Sets the objectFactory
	 * @param objectFactory the objectFactory
	 * @throws IllegalArgumentException if the objectFactory is null
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
	{
		if(objectFactory == null)
		{
			throw new IllegalArgumentException("STObjectFactory is null");
		}

		this.objectFactory = objectFactory;
	}

	/**
	 * Encodes the given PartyListRequest to a buffer
	 * @param partyListRequest the PartyListRequest to encode
	 * @param buffer the buffer (String Builder)
	 * @throws MarshallingException if encoding fails
	 * @throws IllegalArgumentException if the buffer is not a StringBuilder
	 */
	@Override
	public void encode(PartyListRequest partyListRequest, Object buffer) throws MarshallingException
	{
		// The buffer type is checked before the request, so a non-StringBuilder buffer throws
		// IllegalArgumentException even when partyListRequest is null.
		if(buffer instanceof StringBuilder)
		{
			StringBuilder buff = (StringBuilder) buffer;
			// A null request appends nothing at all, not even custom fields, and returns normally.
			if(partyListRequest != null)
			{
				// Every object-valued member follows the same steps. The codec is chosen by the
				// member's own getCodecType. The member is skipped without output if the factory
				// has no codec for that type. The codec's relative class simple name then decides
				// between a plain tag and one carrying that name as a type attribute.
				MessageRouting routing = partyListRequest.getMessageRouting();
				if(routing != null)
				{
					short routingCodecType = routing.getCodecType();
					@SuppressWarnings("rawtypes")
					Codec codec = codecFactory.getCodecByType(routingCodecType);
					if(codec != null)
					{
						// The codec's relative class, not the runtime class of the member, is the
						// discriminator. A codec registered for a subtype therefore produces the
						// typed form, which decode resolves through getCodecByName rather than a
						// fixed type code.
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("MessageRouting"))
						{
							buff.append("<MessageRouting>");
							codec.encode(routing, buff);
							buff.append("</MessageRouting>");
						}
						else
						{
							// Example: a codec whose relative class is named X yields
							// <MessageRouting type="X">…</MessageRouting>. decode later cuts X
							// back out from between the quotes.
							buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
							codec.encode(routing, buff);
							buff.append("</MessageRouting>");
						}
					}
				}
				// Same plain-or-typed scheme as MessageRouting. The tag name always matches the
				// member, whatever codec class wrote the content.
				PLReqID plReqId = partyListRequest.getPLReqID();
				if(plReqId != null)
				{
					short plReqIdCodecType = plReqId.getCodecType();
					@SuppressWarnings("rawtypes")
					Codec codec = codecFactory.getCodecByType(plReqIdCodecType);
					if(codec != null)
					{
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("PLReqID"))
						{
							buff.append("<PLReqID>");
							codec.encode(plReqId, buff);
							buff.append("</PLReqID>");
						}
						else
						{
							buff.append(new StringBuilder("<PLReqID type=\"").append(className).append("\">").toString());
							codec.encode(plReqId, buff);
							buff.append("</PLReqID>");
						}
					}
				}
				// Boolean members are written only when their isSet flag is true, so an unset flag
				// is left out entirely rather than written as false. The primitive is wrapped
				// through getUniqueInstanceByValue because codecs take field objects. The codec
				// comes from a fixed type code rather than from a value's getCodecType.
				if(partyListRequest.isSetIsLookup())
				{
					boolean isLookup = partyListRequest.getIsLookup();
					short isLookupCodecType = (short)131; //BooleanField
					@SuppressWarnings("rawtypes")
					Codec isLookupCodec = codecFactory.getCodecByType(isLookupCodecType);
					BooleanField isLookupField = BooleanField.getUniqueInstanceByValue(isLookup);
					String isLookupClassName = isLookupCodec.getRelativeClass().getSimpleName();
					if(isLookupClassName.equals("BooleanField"))
					{
						buff.append("<IsLookup>");
						isLookupCodec.encode(isLookupField, buff);
						buff.append("</IsLookup>");
					}
					else
					{
						buff.append(new StringBuilder("<IsLookup type=\"").append(isLookupClassName).append("\">").toString());
						isLookupCodec.encode(isLookupField, buff);
						buff.append("</IsLookup>");
					}
				}
				// Same object-member pattern. The expected class name PartyListRequestType differs
				// from the tag name RequestType, and only the class name is compared.
				PartyListRequestType requestType = partyListRequest.getRequestType();
				if(requestType != null)
				{
					short requestTypeCodecType = requestType.getCodecType();
					@SuppressWarnings("rawtypes")
					Codec codec = codecFactory.getCodecByType(requestTypeCodecType);
					if(codec != null)
					{
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("PartyListRequestType"))
						{
							buff.append("<RequestType>");
							codec.encode(requestType, buff);
							buff.append("</RequestType>");
						}
						else
						{
							buff.append(new StringBuilder("<RequestType type=\"").append(className).append("\">").toString());
							codec.encode(requestType, buff);
							buff.append("</RequestType>");
						}
					}
				}
				// Same object-member pattern, keyed by UserID's own codec type.
				UserID userId = partyListRequest.getUserID();
				if(userId != null)
				{
					short userIdCodecType = userId.getCodecType();
					@SuppressWarnings("rawtypes")
					Codec codec = codecFactory.getCodecByType(userIdCodecType);
					if(codec != null)
					{
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("UserID"))
						{
							buff.append("<UserID>");
							codec.encode(userId, buff);
							buff.append("</UserID>");
						}
						else
						{
							buff.append(new StringBuilder("<UserID type=\"").append(className).append("\">").toString());
							codec.encode(userId, buff);
							buff.append("</UserID>");
						}
					}
				}
				// String members count as absent only when null, so an empty string is still
				// written as an element. The value is wrapped with StringField.createStringField
				// so that a field codec can encode it.
				String userName = partyListRequest.getUserName();
				if(userName != null)
				{
					short userNameCodecType = (short)212; //StringField
					@SuppressWarnings("rawtypes")
					Codec userNameCodec = codecFactory.getCodecByType(userNameCodecType);
					StringField userNameField = StringField.createStringField(userName);
					String userNameClassName = userNameCodec.getRelativeClass().getSimpleName();
					if(userNameClassName.equals("StringField"))
					{
						buff.append("<UserName>");
						userNameCodec.encode(userNameField, buff);
						buff.append("</UserName>");
					}
					else
					{
						buff.append(new StringBuilder("<UserName type=\"").append(userNameClassName).append("\">").toString());
						userNameCodec.encode(userNameField, buff);
						buff.append("</UserName>");
					}
				}
				// Same object-member pattern, keyed by UserGroupID's own codec type.
				UserGroupID userGroupId = partyListRequest.getUserGroupID();
				if(userGroupId != null)
				{
					short userGroupIdCodecType = userGroupId.getCodecType();
					@SuppressWarnings("rawtypes")
					Codec codec = codecFactory.getCodecByType(userGroupIdCodecType);
					if(codec != null)
					{
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("UserGroupID"))
						{
							buff.append("<UserGroupID>");
							codec.encode(userGroupId, buff);
							buff.append("</UserGroupID>");
						}
						else
						{
							buff.append(new StringBuilder("<UserGroupID type=\"").append(className).append("\">").toString());
							codec.encode(userGroupId, buff);
							buff.append("</UserGroupID>");
						}
					}
				}
				// Same string handling as UserName: only null is skipped, and the value is wrapped
				// as a StringField before encoding.
				String userGroupName = partyListRequest.getUserGroupName();
				if(userGroupName != null)
				{
					short userGroupNameCodecType = (short)212; //StringField
					@SuppressWarnings("rawtypes")
					Codec userGroupNameCodec = codecFactory.getCodecByType(userGroupNameCodecType);
					StringField userGroupNameField = StringField.createStringField(userGroupName);
					String userGroupNameClassName = userGroupNameCodec.getRelativeClass().getSimpleName();
					if(userGroupNameClassName.equals("StringField"))
					{
						buff.append("<UserGroupName>");
						userGroupNameCodec.encode(userGroupNameField, buff);
						buff.append("</UserGroupName>");
					}
					else
					{
						buff.append(new StringBuilder("<UserGroupName type=\"").append(userGroupNameClassName).append("\">").toString());
						userGroupNameCodec.encode(userGroupNameField, buff);
						buff.append("</UserGroupName>");
					}
				}
				// Same object-member pattern, keyed by Profile's own codec type.
				Profile profile = partyListRequest.getProfile();
				if(profile != null)
				{
					short profileCodecType = profile.getCodecType();
					@SuppressWarnings("rawtypes")
					Codec codec = codecFactory.getCodecByType(profileCodecType);
					if(codec != null)
					{
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("Profile"))
						{
							buff.append("<Profile>");
							codec.encode(profile, buff);
							buff.append("</Profile>");
						}
						else
						{
							buff.append(new StringBuilder("<Profile type=\"").append(className).append("\">").toString());
							codec.encode(profile, buff);
							buff.append("</Profile>");
						}
					}
				}
				// Same isSet-guarded boolean handling as IsLookup, with the same fixed codec type
				// and shared BooleanField instance.
				if(partyListRequest.isSetCheckCompat())
				{
					boolean checkCompat = partyListRequest.getCheckCompat();
					short checkCompatCodecType = (short)131; //BooleanField
					@SuppressWarnings("rawtypes")
					Codec checkCompatCodec = codecFactory.getCodecByType(checkCompatCodecType);
					BooleanField checkCompatField = BooleanField.getUniqueInstanceByValue(checkCompat);
					String checkCompatClassName = checkCompatCodec.getRelativeClass().getSimpleName();
					if(checkCompatClassName.equals("BooleanField"))
					{
						buff.append("<CheckCompat>");
						checkCompatCodec.encode(checkCompatField, buff);
						buff.append("</CheckCompat>");
					}
					else
					{
						buff.append(new StringBuilder("<CheckCompat type=\"").append(checkCompatClassName).append("\">").toString());
						checkCompatCodec.encode(checkCompatField, buff);
						buff.append("</CheckCompat>");
					}
				}
				// The tag CompatSecurityID differs from the expected class SecurityID. The plain
				// form is chosen when the codec's class is SecurityID, and decode maps the tag
				// back to setCompatSecurityID.
				SecurityID compatSecurityId = partyListRequest.getCompatSecurityID();
				if(compatSecurityId != null)
				{
					short compatSecurityIdCodecType = compatSecurityId.getCodecType();
					@SuppressWarnings("rawtypes")
					Codec codec = codecFactory.getCodecByType(compatSecurityIdCodecType);
					if(codec != null)
					{
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("SecurityID"))
						{
							buff.append("<CompatSecurityID>");
							codec.encode(compatSecurityId, buff);
							buff.append("</CompatSecurityID>");
						}
						else
						{
							buff.append(new StringBuilder("<CompatSecurityID type=\"").append(className).append("\">").toString());
							codec.encode(compatSecurityId, buff);
							buff.append("</CompatSecurityID>");
						}
					}
				}
				// Same object-member pattern, keyed by Query's own codec type.
				Query query = partyListRequest.getQuery();
				if(query != null)
				{
					short queryCodecType = query.getCodecType();
					@SuppressWarnings("rawtypes")
					Codec codec = codecFactory.getCodecByType(queryCodecType);
					if(codec != null)
					{
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("Query"))
						{
							buff.append("<Query>");
							codec.encode(query, buff);
							buff.append("</Query>");
						}
						else
						{
							buff.append(new StringBuilder("<Query type=\"").append(className).append("\">").toString());
							codec.encode(query, buff);
							buff.append("</Query>");
						}
					}
				}
				// Custom fields come after every standard member. decode's loop stops at a custom
				// marker and passes the remaining buffer to decodeCustomFields, which relies on
				// this ordering.
				encodeCustomFields(partyListRequest, buff);
			}
		}
		else
		{
			// Reached only for a buffer that is not a StringBuilder. A null request with a valid
			// buffer never gets here.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * 	Decodes to a MessageElement
	 *  @param buffer the buffer (String Builder) to read the element
	 * 	@param context provides the tag
	 * 	@throws MarshallingException if decoding fails
	 * 	@return the MessageElement decoded
	 * */
	@Override
	public PartyListRequest decode(Object buffer, Object context) throws MarshallingException
	{
		if(buffer instanceof StringBuilder)
		{
			StringBuilder buff = (StringBuilder) buffer;
			// The result object is created before parsing so that the partially filled object can
			// still be returned if the buffer runs out mid-parse.
			PartyListRequest res = objectFactory.newPartyListRequest();
			// relativeName fixes the closing tag that ends the loop. A String context overrides
			// it, so with context "X" the loop stops at </X> instead of </PartyListRequest>.
			String relativeName = "PartyListRequest";
			if(context != null && context instanceof String)
			{
				relativeName = (String)context;
			}
			// Starting from the empty string guarantees that the loop condition passes on the
			// first iteration.
			String readField = ""; //name of last read field
			String pattern = null;
			try
			{
				// The loop runs until the last tag read is this object's own closing tag, a
				// /custom tag, or a tag containing custom type=. All three mark the end of the
				// standard members.
				while((!readField.equals(new StringBuilder("/").append(relativeName).toString())) && (!readField.equals("/custom")) && (readField.indexOf("custom type=") < 0))
				{
					// This requires the buffer to start with '<' on every pass, and it takes the
					// text up to the first '>'. For example, "<UserID>7</UserID>" gives UserID,
					// <UserID type="X"> gives UserID type="X", and "</PartyListRequest>" gives
					// /PartyListRequest. When no '>' remains, indexOf returns -1, substring throws
					// StringIndexOutOfBoundsException, and the catch below handles it.
					readField = buff.substring(1, buff.indexOf(">"));
					if(readField.equals("MessageRouting"))
					{
						pattern = "<MessageRouting>";
						// The opening tag is removed so that the nested codec starts reading at
						// the element's content. The codec is picked by a fixed type code tied to
						// this tag, not read from the data.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)6); //MessageRouting
						// The tag name is passed as context, the same role that context plays as
						// relativeName in this decode.
						res.setMessageRouting((MessageRouting)codec.decode(buff, readField));
						pattern = "</MessageRouting>";
						// Everything up to and including the first matching closing tag is
						// deleted, whatever the nested codec left behind. This realigns the buffer
						// so that the next pass again starts at '<'.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("MessageRouting type="))
					{
						// Typed form written by encode when a non-default codec was used. The
						// codec is found by name, and the setter is found by reflection.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						// A tag that contains "custom type=" is left for the custom-field decoding and
						// is not handled here.
						if(pos > 0 && readField.indexOf("custom type=") < 0)
						{
							// pos-1 drops the space before type=. For MessageRouting type="X", pos
							// is 15 and name becomes MessageRouting.
							String name = readField.substring(0, pos-1);
							// Skipping type= plus one character drops the opening quote, and
							// length()-1 drops the closing quote. This leaves X, which
							// XMLProtocolUtil.getType turns into the name passed to
							// getCodecByName.
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							// Only the rest of the opening tag is removed here, so the content
							// starts at the front of the buffer for the codec.
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null)
							{
								try
								{
									// The first public method named "set" plus the tag name
									// receives the value. If no setter matches, the codec is never
									// called, and the content is skipped by the deletion through
									// the closing tag below.
									Method[] methods = res.getClass().getMethods();
									for(Method method:methods)
									{
										if(method.getName().equals(new StringBuilder("set").append(name).toString()))
										{
											Object obj = codec.decode(buff, name);
											// The decoded object is passed through
											// XMLProtocolUtil.getUnwrappedField before invocation,
											// so setters that take unwrapped values can receive
											// it.
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch(Exception e)
								{
									// Any failure in decoding or invocation is logged by message
									// only and swallowed. The member stays unset and parsing
									// continues with the next tag.
									log.error(e.getMessage());
								}
							}
							// This runs whether or not a codec or setter was found, so an
							// unresolvable typed element is skipped instead of stalling the loop.
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("PLReqID"))
					{
						pattern = "<PLReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Plain PLReqID tags always use this fixed codec type, matching what
						// encode writes when the codec class is PLReqID.
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)178); //PLReqID
						res.setPLReqID((PLReqID)codec.decode(buff, readField));
						pattern = "</PLReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("PLReqID type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						// Identical steps to the MessageRouting typed branch, differing only in
						// the tag that selects it.
						if(pos > 0 && readField.indexOf("custom type=") < 0)
						{
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null)
							{
								try
								{
									Method[] methods = res.getClass().getMethods();
									for(Method method:methods)
									{
										if(method.getName().equals(new StringBuilder("set").append(name).toString()))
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
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("IsLookup"))
					{
						pattern = "<IsLookup>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)131); //BooleanField
						// A null result from the boolean codec leaves IsLookup untouched, so its
						// isSet state stays as objectFactory created it.
						BooleanField field = (BooleanField) codec.decode(buff, readField);
						if(field != null)
						{
							res.setIsLookup(field.getValue());
						}
						pattern = "</IsLookup>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("IsLookup type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0)
						{
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null)
							{
								try
								{
									Method[] methods = res.getClass().getMethods();
									for(Method method:methods)
									{
										if(method.getName().equals(new StringBuilder("set").append(name).toString()))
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
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("RequestType"))
					{
						pattern = "<RequestType>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// The plain RequestType tag is decoded with the PartyListRequestType codec
						// type, mirroring the class-name comparison in encode.
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)120); //PartyListRequestType
						res.setRequestType((PartyListRequestType)codec.decode(buff, readField));
						pattern = "</RequestType>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("RequestType type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0)
						{
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null)
							{
								try
								{
									Method[] methods = res.getClass().getMethods();
									for(Method method:methods)
									{
										if(method.getName().equals(new StringBuilder("set").append(name).toString()))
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
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("UserID"))
					{
						pattern = "<UserID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// The plain UserID tag is decoded with a fixed codec type, and the result
						// is cast to UserID before setting.
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)199); //UserID
						res.setUserID((UserID)codec.decode(buff, readField));
						pattern = "</UserID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("UserID type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0)
						{
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null)
							{
								try
								{
									Method[] methods = res.getClass().getMethods();
									for(Method method:methods)
									{
										if(method.getName().equals(new StringBuilder("set").append(name).toString()))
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
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("UserName"))
					{
						pattern = "<UserName>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)212); //StringField
						// The StringField returned by the codec is unwrapped with getValue,
						// because the request stores UserName as a String.
						res.setUserName(((StringField)codec.decode(buff, readField)).getValue());
						pattern = "</UserName>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("UserName type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0)
						{
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null)
							{
								try
								{
									Method[] methods = res.getClass().getMethods();
									for(Method method:methods)
									{
										if(method.getName().equals(new StringBuilder("set").append(name).toString()))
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
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("UserGroupID"))
					{
						pattern = "<UserGroupID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// The plain UserGroupID tag is decoded with a fixed codec type, and the
						// result is cast to UserGroupID.
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)200); //UserGroupID
						res.setUserGroupID((UserGroupID)codec.decode(buff, readField));
						pattern = "</UserGroupID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("UserGroupID type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0)
						{
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null)
							{
								try
								{
									Method[] methods = res.getClass().getMethods();
									for(Method method:methods)
									{
										if(method.getName().equals(new StringBuilder("set").append(name).toString()))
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
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("UserGroupName"))
					{
						pattern = "<UserGroupName>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)212); //StringField
						// Same StringField unwrapping as UserName, applied to UserGroupName.
						res.setUserGroupName(((StringField)codec.decode(buff, readField)).getValue());
						pattern = "</UserGroupName>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("UserGroupName type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0)
						{
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null)
							{
								try
								{
									Method[] methods = res.getClass().getMethods();
									for(Method method:methods)
									{
										if(method.getName().equals(new StringBuilder("set").append(name).toString()))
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
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("Profile"))
					{
						pattern = "<Profile>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)152); //Profile
						// The plain Profile tag is decoded with a fixed codec type, and the result
						// is cast to Profile.
						res.setProfile((Profile)codec.decode(buff, readField));
						pattern = "</Profile>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("Profile type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0)
						{
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null)
							{
								try
								{
									Method[] methods = res.getClass().getMethods();
									for(Method method:methods)
									{
										if(method.getName().equals(new StringBuilder("set").append(name).toString()))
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
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("CheckCompat"))
					{
						pattern = "<CheckCompat>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)131); //BooleanField
						// As with IsLookup, a null BooleanField from the codec leaves CheckCompat
						// unset.
						BooleanField field = (BooleanField) codec.decode(buff, readField);
						if(field != null)
						{
							res.setCheckCompat(field.getValue());
						}
						pattern = "</CheckCompat>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("CheckCompat type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0)
						{
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null)
							{
								try
								{
									Method[] methods = res.getClass().getMethods();
									for(Method method:methods)
									{
										if(method.getName().equals(new StringBuilder("set").append(name).toString()))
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
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("CompatSecurityID"))
					{
						pattern = "<CompatSecurityID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// The CompatSecurityID tag is read with the SecurityID codec type, the
						// reverse of encode's comparison against the class name SecurityID.
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)189); //SecurityID
						res.setCompatSecurityID((SecurityID)codec.decode(buff, readField));
						pattern = "</CompatSecurityID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("CompatSecurityID type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0)
						{
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null)
							{
								try
								{
									Method[] methods = res.getClass().getMethods();
									for(Method method:methods)
									{
										if(method.getName().equals(new StringBuilder("set").append(name).toString()))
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
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("Query"))
					{
						pattern = "<Query>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// The plain Query tag is decoded with a fixed codec type, and the result
						// is cast to Query.
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)224); //Query
						res.setQuery((Query)codec.decode(buff, readField));
						pattern = "</Query>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("Query type="))
					{
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0)
						{
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null)
							{
								try
								{
									Method[] methods = res.getClass().getMethods();
									for(Method method:methods)
									{
										if(method.getName().equals(new StringBuilder("set").append(name).toString()))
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
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else
					{
						// Reached for any tag that is not a known member. What happens depends on
						// whether the tag has a type attribute and whether its text contains
						// custom or a slash.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						// A typed unknown tag whose text does not contain custom becomes a custom
						// field. Its name and type are parsed the same way as in the member
						// branches, for example Extra type="X" gives name Extra and type X.
						if(pos > 0 && readField.indexOf("custom") < 0)
						{
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null)
							{
								Object cf = codec.decode(buff, name);
								// forceCustomField stores the value under the tag name, so fields
								// unknown to this codec still survive the round trip when a codec
								// exists for their type.
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						else if(readField.indexOf("/") < 0 && readField.indexOf("custom") < 0)
						{
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							// With a listener, the raw text between the opening and closing tags
							// is reported as is, nested markup included, and is not decoded.
							if(listener != null)
							{
								pattern = new StringBuilder("<").append(readField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
								pattern = new StringBuilder("</").append(readField).append(">").toString();
								String value = buff.substring(0, buff.indexOf(pattern));
								// The UnknownField is labelled with the simple name of the first
								// interface implemented by the object's runtime class, along with
								// the tag name and the raw text.
								UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
								listener.onUnknownField(res, readField, uf);
							}
							else
							{
								// Without a listener, the unknown element's content is discarded,
								// and only this warning records it.
								log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from PartyListRequest").toString());
							}
							// In both paths the buffer is advanced past the unknown element's
							// first closing tag, so parsing continues at the next sibling.
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						else
						{
							// The loop's own end markers also land here, because they contain a
							// slash or the word custom. Breaking leaves the marker in the buffer
							// for decodeCustomFields.
							if(readField.equals(new StringBuilder("/").append(relativeName).toString()) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0)
							{
								break; //end reading object
							}
							else
							{
								// Any other tag reaching this point, for example a stray closing
								// tag such as /UserID, stops parsing with an error. The rest of
								// the buffer then goes to decodeCustomFields unchanged.
								log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from PartyListRequest").toString());
								break;
							}
						}
					}
				}
				// Custom-field decoding starts at whatever marker stopped the loop, with every
				// consumed standard member already removed from the buffer.
				decodeCustomFields(res, buff);
				return res;

			}
			catch(StringIndexOutOfBoundsException e)
			{
				// When the buffer ends without the expected closing tag, the members set so far
				// are returned, and custom fields are not decoded.
				return res;
			}
		}
		else
		{
			// Only a StringBuilder can be parsed, because decoding works by deleting consumed text
			// in place.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * 	Encodes all custom fields in the buffer
	 * 	@param partyListRequest the PartyListRequest to encode
	 * 	@param buffer the buffer (String Builder) used to write the element
	 * 	@throws MarshallingException if encoding fails
	 * */
	@Override
	public void encodeCustomFields(PartyListRequest partyListRequest, Object buffer) throws MarshallingException
	{
		// All custom-field writing is delegated to XMLProtocolUtil with this codec's factory, so
		// custom values are encoded with the same codec registry as the standard members.
		XMLProtocolUtil.encodeCustomFields(partyListRequest, buffer, codecFactory);
	}

	/**
	 * 	Decodes all custom fields found, and set them to the given PartyListRequest
	 * 	@param partyListRequest the PartyListRequest
	 * 	@param buff the buffer (String Builder) to read the element
	 * 	@throws MarshallingException if decoding fails
	 * */
	@Override
	public void decodeCustomFields(PartyListRequest partyListRequest, Object buff) throws MarshallingException
	{
		// Unlike encode and decode, a buffer that is not a StringBuilder is ignored silently here
		// rather than rejected.
		if(buff instanceof StringBuilder)
		{
			XMLProtocolUtil.decodeCustomObject(partyListRequest, (StringBuilder)buff, codecFactory);
		}
	}

	/**
	 * @return the relative class PartyListRequest
	 * */
	@Override
	public Class<PartyListRequest> getRelativeClass()
	{
		// encode compares other codecs' relative class names to choose plain or typed tags, so
		// this value determines how a PartyListRequest handled by this codec would be tagged by an
		// enclosing encoder doing the same comparison.
		return PartyListRequest.class;
	}
 }
