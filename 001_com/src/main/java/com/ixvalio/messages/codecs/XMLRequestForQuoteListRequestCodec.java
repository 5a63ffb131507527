/*
 * Turns a RequestForQuoteListRequest into nested text tags appended to a StringBuilder, and parses
 * that text back into a new request. encode writes each present field in a fixed order and then
 * the custom fields. For each field it takes a codec from codecFactory by the field's numeric
 * codec type and writes a plain tag, or a tag with a type attribute when the codec's class name
 * differs from the expected one. decode reads the buffer destructively from the front, one tag at
 * a time, and dispatches on the tag text until it reaches a stop tag; it then hands the rest to
 * XMLProtocolUtil for custom fields. codecFactory and objectFactory must be set before either
 * call; listener is optional and only receives unknown plain tags.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQLReqID;
import com.ixvalio.messages.fields.RequestForQuoteListRequestType;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.RequestForQuoteListRequest;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no per-message state in its fields: each encode or decode call carries all its progress in
 * the StringBuilder passed in, and the three fields are only changed by the constructors and
 * setters.
 */
public class XMLRequestForQuoteListRequestCodec implements RequestForQuoteListRequestCodec {

	/**
	 * Used only by decode, to report setter or codec failures in typed tags, unknown tags skipped
	 * when no listener is set, and unexpected tags that stop the loop.
	 */
	private static final Logger log = LoggerFactory.getLogger(XMLRequestForQuoteListRequestCodec.class);

	/**
	 * Resolves codecs in two ways: by short type code for plain tags and field objects, and by
	 * name for tags that carry a type attribute.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Only used by decode, to create the empty request that fields are set on.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Stays null when the two-argument constructor is used; decode then logs and skips unknown
	 * plain tags instead of reporting them as UnknownField.
	 */
	protected MarshallingListener listener;
	
	/**
	 * Unlike the setters, neither constructor rejects null factories; a null codecFactory only
	 * fails later, when encode or decode first looks up a codec.
	 */
	public XMLRequestForQuoteListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	/**
	 * Supplying a listener lets decode pass unknown plain tags to the caller with their raw text,
	 * instead of dropping them.
	 */
	public XMLRequestForQuoteListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
	
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		// Rejecting null here keeps every later getCodecByType and getCodecByName call from
		// failing with a NullPointerException partway through a message.
		if ( codecFactory == null ) throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}
	
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}
	
	/**
	 * Appends to the caller's StringBuilder and never clears it, so any earlier content stays in
	 * front. A null request appends nothing. Any buffer of another type causes an unchecked
	 * IllegalArgumentException, not a MarshallingException.
	 */
	public void encode(RequestForQuoteListRequest requestForQuoteListRequest, Object buffer) throws MarshallingException {
		if ( buffer instanceof StringBuilder )
		{
			StringBuilder buff = (StringBuilder) buffer;
			
			// A null request produces no output at all, not even the custom-field section.
			if ( requestForQuoteListRequest != null ) {
			    /*************** Fields ****************/
			    /* MessageRouting */
				MessageRouting messageRouting = requestForQuoteListRequest.getMessageRouting();
			    // Absent fields are left out completely rather than written as empty tags, so
			    // decode never calls the setter for them.
			    if (messageRouting != null) {
				    short messageRoutingType = messageRouting.getCodecType();
				    
				    // The codec is chosen by the type code the field object reports, so a subclass
				    // with its own code gets its own codec.
				    Codec<MessageElement> codec = codecFactory.getCodecByType(messageRoutingType);
				    // If no codec is registered for that code, the field is skipped without any
				    // error.
				    if ( codec != null ) {
				    	String className = codec.getRelativeClass().getSimpleName();

				    	// A plain tag is written only when the codec's class simple name equals
				    	// the expected one. For example, a codec whose class is named
				    	// "MessageRouting" gives <MessageRouting>...</MessageRouting>.
				    	if ( className.equals("MessageRouting")) {
				    		buff.append("<MessageRouting>");
				    		codec.encode(messageRouting, buff);
				    		buff.append("</MessageRouting>");
				    	} else {
				    		// Otherwise the class name goes into a type attribute, e.g.
				    		// <MessageRouting type="RoutingX">. decode reads this attribute to
				    		// pick the codec by name.
				    		buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
				    		codec.encode(messageRouting, buff);
				    		buff.append("</MessageRouting>");
				    	}
				    }
			    }
			    /* RFQLReqID */
				RFQLReqID rfqlReqId = requestForQuoteListRequest.getRFQLReqID();
			    if (rfqlReqId != null) {
				    short rfqlReqIdType = rfqlReqId.getCodecType();
				    
				    // Same choice as for MessageRouting: the codec comes from the field's own
				    // code, and a missing codec silently drops the field.
				    Codec<MessageElement> codec = codecFactory.getCodecByType(rfqlReqIdType);
				    if ( codec != null ) {
				    	String className = codec.getRelativeClass().getSimpleName();

				    	if ( className.equals("RFQLReqID")) {
				    		buff.append("<RFQLReqID>");
				    		codec.encode(rfqlReqId, buff);
				    		buff.append("</RFQLReqID>");
				    	} else {
				    		buff.append(new StringBuilder("<RFQLReqID type=\"").append(className).append("\">").toString());
				    		codec.encode(rfqlReqId, buff);
				    		buff.append("</RFQLReqID>");
				    	}
				    }
			    }
			    /* Query */
				Query query = requestForQuoteListRequest.getQuery();
			    if (query != null) {
				    short queryType = query.getCodecType();
				    
				    Codec<MessageElement> codec = codecFactory.getCodecByType(queryType);
				    if ( codec != null ) {
				    	String className = codec.getRelativeClass().getSimpleName();

				    	if ( className.equals("Query")) {
				    		buff.append("<Query>");
				    		codec.encode(query, buff);
				    		buff.append("</Query>");
				    	} else {
				    		// A typed Query tag is decoded by the name in its type attribute, not
				    		// by the fixed code that decode uses for a plain <Query>.
				    		buff.append(new StringBuilder("<Query type=\"").append(className).append("\">").toString());
				    		codec.encode(query, buff);
				    		buff.append("</Query>");
				    	}
				    }
			    }
			    /* UserID */
				UserID userId = requestForQuoteListRequest.getUserID();
			    if (userId != null) {
				    short userIdType = userId.getCodecType();
				    
				    Codec<MessageElement> codec = codecFactory.getCodecByType(userIdType);
				    if ( codec != null ) {
				    	String className = codec.getRelativeClass().getSimpleName();

				    	if ( className.equals("UserID")) {
				    		buff.append("<UserID>");
				    		codec.encode(userId, buff);
				    		buff.append("</UserID>");
				    	} else {
				    		buff.append(new StringBuilder("<UserID type=\"").append(className).append("\">").toString());
				    		codec.encode(userId, buff);
				    		buff.append("</UserID>");
				    	}
				    }
			    }
			    /* RFQID */
				RFQID rfqId = requestForQuoteListRequest.getRFQID();
			    if (rfqId != null) {
				    short rfqIdType = rfqId.getCodecType();
				    
				    Codec<MessageElement> codec = codecFactory.getCodecByType(rfqIdType);
				    if ( codec != null ) {
				    	String className = codec.getRelativeClass().getSimpleName();

				    	if ( className.equals("RFQID")) {
				    		buff.append("<RFQID>");
				    		codec.encode(rfqId, buff);
				    		buff.append("</RFQID>");
				    	} else {
				    		buff.append(new StringBuilder("<RFQID type=\"").append(className).append("\">").toString());
				    		codec.encode(rfqId, buff);
				    		buff.append("</RFQID>");
				    	}
				    }
			    }
			    /* ClientRFQID */
				ClientRFQID clientRfqId = requestForQuoteListRequest.getClientRFQID();
			    if (clientRfqId != null) {
				    short clientRfqIdType = clientRfqId.getCodecType();
				    
				    Codec<MessageElement> codec = codecFactory.getCodecByType(clientRfqIdType);
				    if ( codec != null ) {
				    	String className = codec.getRelativeClass().getSimpleName();

				    	if ( className.equals("ClientRFQID")) {
				    		buff.append("<ClientRFQID>");
				    		codec.encode(clientRfqId, buff);
				    		buff.append("</ClientRFQID>");
				    	} else {
				    		buff.append(new StringBuilder("<ClientRFQID type=\"").append(className).append("\">").toString());
				    		codec.encode(clientRfqId, buff);
				    		buff.append("</ClientRFQID>");
				    	}
				    }
			    }
			    /* RequestForQuoteListRequestType */
				RequestForQuoteListRequestType requestType = requestForQuoteListRequest.getRequestType();
			    if (requestType != null) {
				    short requestTypeCodecType = requestType.getCodecType();
				    
				    Codec<MessageElement> codec = codecFactory.getCodecByType(requestTypeCodecType);
				    if ( codec != null ) {
				    	String className = codec.getRelativeClass().getSimpleName();

				    	// The tag name RequestType differs from the class name being checked,
				    	// RequestForQuoteListRequestType, and decode matches on the tag name
				    	// RequestType.
				    	if ( className.equals("RequestForQuoteListRequestType")) {
				    		buff.append("<RequestType>");
				    		codec.encode(requestType, buff);
				    		buff.append("</RequestType>");
				    	} else {
				    		buff.append(new StringBuilder("<RequestType type=\"").append(className).append("\">").toString());
				    		codec.encode(requestType, buff);
				    		buff.append("</RequestType>");
				    	}
				    }
			    }
			    /* PartitionName */
			    String partitionName = requestForQuoteListRequest.getPartitionName();
			    // PartitionName is a plain String, so it has no codec type of its own; a fixed
			    // code is used instead.
			    if ( partitionName != null ) {
				    // Code 212 is the same code decode uses for a plain <PartitionName> tag, so
				    // both directions use the same codec.
				    short partitionNameCodecType = 212;
			    	Codec<MessageElement> partitionNameCodec = codecFactory.getCodecByType(partitionNameCodecType);
			    	// The String is wrapped in a StringField because codecs take MessageElement
			    	// values; decode unwraps it again with getValue.
			    	StringField partitionNameField = StringField.createStringField(partitionName);
			    	String partitionNameClass = partitionNameCodec.getRelativeClass().getSimpleName();
			    	if ( partitionNameClass.equals("StringField")) {
			    		buff.append("<PartitionName>");
			    		partitionNameCodec.encode(partitionNameField, buff);
			    		buff.append("</PartitionName>");
			    	} else {
			    		buff.append(new StringBuilder("<PartitionName type=\"").append(partitionNameClass).append("\">").toString());
			    		partitionNameCodec.encode(partitionNameField, buff);
			    		buff.append("</PartitionName>");
			    	}
			    }
			    /* FetchUser */
			    if (requestForQuoteListRequest.isSetFetchUser()) {
			    	boolean fetchUser = requestForQuoteListRequest.getFetchUser();
				    // All three flags use code 131, matching the code decode uses for the plain
				    // FetchUser, FetchInstrument and FetchVersions tags.
				    short fetchUserCodecType = 131;
			    	Codec<MessageElement> fetchUserCodec = codecFactory.getCodecByType(fetchUserCodecType);
			    	// The primitive is turned into a BooleanField because the codec only accepts
			    	// MessageElement values.
			    	BooleanField fetchUserField = BooleanField.getUniqueInstanceByValue(fetchUser);
			    	String fetchUserClass = fetchUserCodec.getRelativeClass().getSimpleName();
			    	if ( fetchUserClass.equals("BooleanField")) {
			    		buff.append("<FetchUser>");
			    		fetchUserCodec.encode(fetchUserField, buff);
			    		buff.append("</FetchUser>");
			    	} else {
			    		buff.append(new StringBuilder("<FetchUser type=\"").append(fetchUserClass).append("\">").toString());
			    		fetchUserCodec.encode(fetchUserField, buff);
			    		buff.append("</FetchUser>");
			    	}
			    }
			    /* FetchInstrument */
			    if (requestForQuoteListRequest.isSetFetchInstrument()) {
			    	boolean fetchInstrument = requestForQuoteListRequest.getFetchInstrument();
				    short fetchInstrumentCodecType = 131;
			    	Codec<MessageElement> fetchInstrumentCodec = codecFactory.getCodecByType(fetchInstrumentCodecType);
			    	BooleanField fetchInstrumentField = BooleanField.getUniqueInstanceByValue(fetchInstrument);
			    	String fetchInstrumentClass = fetchInstrumentCodec.getRelativeClass().getSimpleName();
			    	if ( fetchInstrumentClass.equals("BooleanField")) {
			    		buff.append("<FetchInstrument>");
			    		fetchInstrumentCodec.encode(fetchInstrumentField, buff);
			    		buff.append("</FetchInstrument>");
			    	} else {
			    		buff.append(new StringBuilder("<FetchInstrument type=\"").append(fetchInstrumentClass).append("\">").toString());
			    		fetchInstrumentCodec.encode(fetchInstrumentField, buff);
			    		buff.append("</FetchInstrument>");
			    	}
			    }
			    /* FetchVersions */
			    if (requestForQuoteListRequest.isSetFetchVersions()) {
			    	boolean fetchVersions = requestForQuoteListRequest.getFetchVersions();
				    short fetchVersionsCodecType = 131;
			    	Codec<MessageElement> fetchVersionsCodec = codecFactory.getCodecByType(fetchVersionsCodecType);
			    	BooleanField fetchVersionsField = BooleanField.getUniqueInstanceByValue(fetchVersions);
			    	String fetchVersionsClass = fetchVersionsCodec.getRelativeClass().getSimpleName();
			    	if ( fetchVersionsClass.equals("BooleanField")) {
			    		buff.append("<FetchVersions>");
			    		fetchVersionsCodec.encode(fetchVersionsField, buff);
			    		buff.append("</FetchVersions>");
			    	} else {
			    		buff.append(new StringBuilder("<FetchVersions type=\"").append(fetchVersionsClass).append("\">").toString());
			    		fetchVersionsCodec.encode(fetchVersionsField, buff);
			    		buff.append("</FetchVersions>");
			    	}
			    }

			    
				// Custom fields are written after every standard field; decode stops its main loop
				// at a custom marker and parses only what follows as custom fields.
				encodeCustomFields(requestForQuoteListRequest, buff);
			}
		}
		else {
			// Only StringBuilder buffers are supported, because the codecs append text to them
			// directly.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	/**
	 * Expects the buffer to begin at the first child tag, with the opening tag of the message
	 * already consumed. If that opening tag were still present, it would be read as an unknown
	 * field. The buffer is consumed as parsing goes, and the closing tag that ends the loop stays
	 * at the front for decodeCustomFields. Example: a buffer holding only
	 * </RequestForQuoteListRequest> returns an empty request and leaves that tag in place.
	 */
	public RequestForQuoteListRequest decode(Object buffer, Object context) throws MarshallingException {
		if ( buffer instanceof StringBuilder )
		{
			StringBuilder buff = (StringBuilder) buffer;
			
			// The result is created before parsing so the catch below can return whatever was
			// decoded up to a failure.
			RequestForQuoteListRequest result = objectFactory.newRequestForQuoteListRequest();

			String relativeName = "RequestForQuoteListRequest";
			// A String context replaces the expected closing tag name, which lets this codec parse
			// the request when it is nested under another tag name. A context of any other type is
			// ignored.
			if ( context != null && context instanceof String )
				relativeName = (String) context;
			
			String pattern = null;
			
			try { 
				// Starting from an empty string lets the loop condition pass on the first check.
				String readField = "";
				// The loop ends after handling the closing tag of relativeName, a </custom> tag,
				// or any tag containing "custom type=". Because the check runs after the tag is
				// handled, and those tags are never deleted, the stop tag stays in the buffer.
				while ( !readField.equals(new StringBuilder("/").append(relativeName).toString()) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0 ) {
					// Takes the text between the character at index 0 and the first '>'. For
					// example, <Query>abc</Query> gives Query, and <Query type="Q2"> gives Query
					// type="Q2". A buffer with no '>' makes substring throw, which ends decoding
					// through the catch below.
					readField = buff.substring(1, buff.indexOf(">"));
					if ( readField.equals("MessageRouting") ) {
						pattern = new StringBuilder("<MessageRouting>").toString();
						// Removes everything up to and including the opening tag, so the codec
						// sees only the element content.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// A plain tag always uses a fixed codec code, whatever type the value was
						// encoded with.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
						result.setMessageRouting((MessageRouting) codec.decode(buff, readField));
						pattern = new StringBuilder("</MessageRouting>").toString();
						// Removes everything up to and including the first matching closing tag
						// still in the buffer, whatever the inner codec left before it.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if ( readField.startsWith("MessageRouting type=") ) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						// Typed tags, where the codec is chosen by the type attribute, are handled
						// only when "type=" is not at position 0 and the tag does not mention
						// "custom type=". Otherwise nothing is deleted here, and the loop condition
						// ends decoding on that tag.
						if ( pos > 0 && readField.indexOf("custom type=") < 0 ) {
							// The name is everything before the space in front of "type=". For
							// Query type="Q2": pos is 6, so name is Query.
							String name = readField.substring(0, pos - 1);
							// Skips "type=" and the opening quote, and drops the last character,
							// the closing quote. For Query type="Q2" this passes Q2 to
							// XMLProtocolUtil.getType.
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							
							// Removes only the opening tag; the content is left for the codec
							// chosen by name.
							buff.delete(0, buff.indexOf(">") + 1); 
							
							// If no codec is registered under that name, nothing is decoded and
							// the content is dropped by the closing-tag removal below.
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if ( codec != null ) {
								try {
								    // Picks the first public method named set plus the tag name,
								    // without checking its parameter types. The content is decoded
								    // only when such a method exists; otherwise the closing-tag
								    // removal below discards it.
								    for (Method method : result.getClass().getMethods()) {
								    	if ( method.getName().equals(new StringBuilder("set").append(name).toString()) ) {
											Object obj = codec.decode(buff, name);
											// The decoded value is unwrapped by
											// XMLProtocolUtil.getUnwrappedField before the call,
											// so wrapper fields can reach setters that take plain
											// values.
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
											break;
								    	}
								    }
								} catch (Exception e) {
								    log.error(e.getMessage());
								}	
							}
							
							// The closing tag uses the name taken from the tag itself, so the
							// whole typed element is removed even when decoding failed.
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if ( readField.equals("RFQLReqID") ) {
						pattern = new StringBuilder("<RFQLReqID>").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Plain <RFQLReqID> tags always use codec code 286.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 286);
						result.setRFQLReqID((RFQLReqID) codec.decode(buff, readField));
						pattern = new StringBuilder("</RFQLReqID>").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if ( readField.startsWith("RFQLReqID type=") ) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if ( pos > 0 && readField.indexOf("custom type=") < 0 ) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							
							buff.delete(0, buff.indexOf(">") + 1); 
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if ( codec != null ) {
								try {
								    for (Method method : result.getClass().getMethods()) {
								    	if ( method.getName().equals(new StringBuilder("set").append(name).toString()) ) {
											Object obj = codec.decode(buff, name);
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
											break;
								    	}
								    }
								} catch (Exception e) {
								    log.error(e.getMessage());
								}	
							}
							
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if ( readField.equals("Query") ) {
						pattern = new StringBuilder("<Query>").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Plain <Query> tags always use codec code 224.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 224);
						result.setQuery((Query) codec.decode(buff, readField));
						pattern = new StringBuilder("</Query>").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if ( readField.startsWith("Query type=") ) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if ( pos > 0 && readField.indexOf("custom type=") < 0 ) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							
							buff.delete(0, buff.indexOf(">") + 1); 
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if ( codec != null ) {
								try {
								    for (Method method : result.getClass().getMethods()) {
								    	if ( method.getName().equals(new StringBuilder("set").append(name).toString()) ) {
											Object obj = codec.decode(buff, name);
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
											break;
								    	}
								    }
								} catch (Exception e) {
								    log.error(e.getMessage());
								}	
							}
							
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if ( readField.equals("UserID") ) {
						pattern = new StringBuilder("<UserID>").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Plain <UserID> tags always use codec code 199.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
						result.setUserID((UserID) codec.decode(buff, readField));
						pattern = new StringBuilder("</UserID>").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if ( readField.startsWith("UserID type=") ) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if ( pos > 0 && readField.indexOf("custom type=") < 0 ) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							
							buff.delete(0, buff.indexOf(">") + 1); 
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if ( codec != null ) {
								try {
								    for (Method method : result.getClass().getMethods()) {
								    	if ( method.getName().equals(new StringBuilder("set").append(name).toString()) ) {
											Object obj = codec.decode(buff, name);
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
											break;
								    	}
								    }
								} catch (Exception e) {
								    log.error(e.getMessage());
								}	
							}
							
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if ( readField.equals("RFQID") ) {
						pattern = new StringBuilder("<RFQID>").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Plain <RFQID> tags always use codec code 202.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 202);
						result.setRFQID((RFQID) codec.decode(buff, readField));
						pattern = new StringBuilder("</RFQID>").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if ( readField.startsWith("RFQID type=") ) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if ( pos > 0 && readField.indexOf("custom type=") < 0 ) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							
							buff.delete(0, buff.indexOf(">") + 1); 
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if ( codec != null ) {
								try {
								    for (Method method : result.getClass().getMethods()) {
								    	if ( method.getName().equals(new StringBuilder("set").append(name).toString()) ) {
											Object obj = codec.decode(buff, name);
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
											break;
								    	}
								    }
								} catch (Exception e) {
								    log.error(e.getMessage());
								}	
							}
							
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if ( readField.equals("ClientRFQID") ) {
						pattern = new StringBuilder("<ClientRFQID>").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Plain <ClientRFQID> tags always use codec code 201.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 201);
						result.setClientRFQID((ClientRFQID) codec.decode(buff, readField));
						pattern = new StringBuilder("</ClientRFQID>").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if ( readField.startsWith("ClientRFQID type=") ) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if ( pos > 0 && readField.indexOf("custom type=") < 0 ) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							
							buff.delete(0, buff.indexOf(">") + 1); 
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if ( codec != null ) {
								try {
								    for (Method method : result.getClass().getMethods()) {
								    	if ( method.getName().equals(new StringBuilder("set").append(name).toString()) ) {
											Object obj = codec.decode(buff, name);
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
											break;
								    	}
								    }
								} catch (Exception e) {
								    log.error(e.getMessage());
								}	
							}
							
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if ( readField.equals("RequestType") ) {
						pattern = new StringBuilder("<RequestType>").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Plain <RequestType> tags use codec code 283, and the result is cast to
						// RequestForQuoteListRequestType.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 283);
						result.setRequestType((RequestForQuoteListRequestType) codec.decode(buff, readField));
						pattern = new StringBuilder("</RequestType>").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if ( readField.startsWith("RequestType type=") ) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if ( pos > 0 && readField.indexOf("custom type=") < 0 ) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							
							buff.delete(0, buff.indexOf(">") + 1); 
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if ( codec != null ) {
								try {
								    for (Method method : result.getClass().getMethods()) {
								    	if ( method.getName().equals(new StringBuilder("set").append(name).toString()) ) {
											Object obj = codec.decode(buff, name);
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
											break;
								    	}
								    }
								} catch (Exception e) {
								    log.error(e.getMessage());
								}	
							}
							
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if ( readField.equals("PartitionName") ) {
						pattern = new StringBuilder("<PartitionName>").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
						// The codec returns a StringField, and only its String value is stored,
						// matching the wrapping done in encode.
						result.setPartitionName(((StringField) codec.decode(buff, readField)).getValue());
						pattern = new StringBuilder("</PartitionName>").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if ( readField.startsWith("PartitionName type=") ) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if ( pos > 0 && readField.indexOf("custom type=") < 0 ) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							
							buff.delete(0, buff.indexOf(">") + 1); 
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if ( codec != null ) {
								try {
								    for (Method method : result.getClass().getMethods()) {
								    	if ( method.getName().equals(new StringBuilder("set").append(name).toString()) ) {
											Object obj = codec.decode(buff, name);
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
											break;
								    	}
								    }
								} catch (Exception e) {
								    log.error(e.getMessage());
								}	
							}
							
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if ( readField.equals("FetchUser") ) {
						pattern = new StringBuilder("<FetchUser>").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
						// If the codec returns null, the flag is not set and keeps whatever state
						// objectFactory gave the new request.
						BooleanField field = (BooleanField) codec.decode(buff, readField);
						if ( field != null )
							result.setFetchUser(field.getValue());
						pattern = new StringBuilder("</FetchUser>").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if ( readField.startsWith("FetchUser type=") ) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if ( pos > 0 && readField.indexOf("custom type=") < 0 ) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							
							buff.delete(0, buff.indexOf(">") + 1); 
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if ( codec != null ) {
								try {
								    for (Method method : result.getClass().getMethods()) {
								    	if ( method.getName().equals(new StringBuilder("set").append(name).toString()) ) {
											Object obj = codec.decode(buff, name);
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
											break;
								    	}
								    }
								} catch (Exception e) {
								    log.error(e.getMessage());
								}	
							}
							
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if ( readField.equals("FetchInstrument") ) {
						pattern = new StringBuilder("<FetchInstrument>").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
						// As with FetchUser, a null BooleanField leaves the flag as objectFactory
						// created it.
						BooleanField field = (BooleanField) codec.decode(buff, readField);
						if ( field != null )
							result.setFetchInstrument(field.getValue());
						pattern = new StringBuilder("</FetchInstrument>").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if ( readField.startsWith("FetchInstrument type=") ) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if ( pos > 0 && readField.indexOf("custom type=") < 0 ) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							
							buff.delete(0, buff.indexOf(">") + 1); 
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if ( codec != null ) {
								try {
								    for (Method method : result.getClass().getMethods()) {
								    	if ( method.getName().equals(new StringBuilder("set").append(name).toString()) ) {
											Object obj = codec.decode(buff, name);
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
											break;
								    	}
								    }
								} catch (Exception e) {
								    log.error(e.getMessage());
								}	
							}
							
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if ( readField.equals("FetchVersions") ) {
						pattern = new StringBuilder("<FetchVersions>").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
						// As with FetchUser, a null BooleanField leaves the flag as objectFactory
						// created it.
						BooleanField field = (BooleanField) codec.decode(buff, readField);
						if ( field != null )
							result.setFetchVersions(field.getValue());
						pattern = new StringBuilder("</FetchVersions>").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if ( readField.startsWith("FetchVersions type=") ) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if ( pos > 0 && readField.indexOf("custom type=") < 0 ) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							
							buff.delete(0, buff.indexOf(">") + 1); 
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if ( codec != null ) {
								try {
								    for (Method method : result.getClass().getMethods()) {
								    	if ( method.getName().equals(new StringBuilder("set").append(name).toString()) ) {
											Object obj = codec.decode(buff, name);
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
											break;
								    	}
								    }
								} catch (Exception e) {
								    log.error(e.getMessage());
								}	
							}
							
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else {
						// Reached by tags that are not standard field names: unknown fields,
						// closing tags, and custom markers.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						// An unknown typed tag becomes a custom field under its tag name. This
						// test rejects any mention of "custom", which is wider than the "custom
						// type=" test in the field branches.
						if ( pos > 0 && readField.indexOf("custom") < 0 ) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							
							buff.delete(0, buff.indexOf(">") + 1); 
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if ( codec != null ) {
								// Unlike the typed field branches, this decode is not inside a
								// try, so a MarshallingException from the codec reaches the
								// caller.
								Object cf = codec.decode(buff, name);
								result.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
							
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else if ( readField.indexOf("/") < 0 && readField.indexOf("custom") < 0 ) {
							String value = "";
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							if ( listener != null ) {						
								pattern = new StringBuilder("<").append(readField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
								pattern = new StringBuilder("</").append(readField).append(">").toString();
								// The raw text up to the closing tag is taken without any codec,
								// so nested markup inside the unknown element is passed on
								// unchanged.
								value = buff.substring(0, buff.indexOf(pattern));
								// The UnknownField is labelled with the simple name of the first
								// interface that the result's runtime class declares directly.
								UnknownField uf = new UnknownField(result.getClass().getInterfaces()[0].getSimpleName(), readField, value);
								listener.onUnknownField(result, readField, uf);
							} else {
								// Without a listener, the unknown element is only logged as a
								// warning.
								log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from RequestForQuoteListRequest").toString());
							}
							// The element is removed in both cases, so parsing continues with the
							// next sibling tag.
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else if ( !readField.equals(new StringBuilder("/").append(relativeName).toString()) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0 ) {
							log.error(new StringBuilder("Unexpected read field ").append(readField)
									.append(" has been removed from RequestForQuoteListRequest").toString());
							break;
						}
					}
				}
				// Custom fields are parsed from what remains, starting with the tag that stopped
				// the loop.
				decodeCustomFields(result, buff);
				return result;
			} catch ( StringIndexOutOfBoundsException e ) {
				// A buffer that runs out of '>' or a closing tag makes substring throw. The fields
				// decoded so far are returned and custom-field decoding is skipped.
				return result;
			}
		}
		else {
			// Decoding works only on StringBuilder buffers, because text is read and deleted from
			// the front of the buffer in place.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * The custom-field format is left entirely to XMLProtocolUtil, which receives the same
	 * codecFactory used for the standard fields.
	 */
	public void encodeCustomFields(RequestForQuoteListRequest requestForQuoteListRequest, Object buffer) throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(requestForQuoteListRequest, buffer, codecFactory);
	}
	
	/**
	 * A buffer that is not a StringBuilder is silently ignored here, unlike encode and decode,
	 * which throw IllegalArgumentException.
	 */
	public void decodeCustomFields(RequestForQuoteListRequest requestForQuoteListRequest, Object buff) throws MarshallingException {
		if ( buff instanceof StringBuilder )
			XMLProtocolUtil.decodeCustomObject(requestForQuoteListRequest, (StringBuilder) buff, codecFactory);
	}

	/**
	 * Returns the message interface itself. Its simple name, RequestForQuoteListRequest, is also
	 * decode's default closing tag name when no String context is given.
	 */
	public Class<RequestForQuoteListRequest> getRelativeClass() {
		return RequestForQuoteListRequest.class;
	}


}
