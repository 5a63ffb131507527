package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OLReqID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.OrderListRequestType;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrderListRequest;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no per-message state: each encode or decode call works only on the buffer and request
 * passed in, and reads the factories and listener set at construction or through the setters.
 */
public class XMLOrderListRequestCodec implements OrderListRequestCodec {
	
	/**
	 * Receives failures from reflective setter calls, unexpected closing tags and, when no
	 * listener is set, notices about skipped unknown elements.
	 */
	private static final Logger log = LoggerFactory.getLogger(XMLOrderListRequestCodec.class);

	/**
	 * Source of every field codec, looked up by numeric codec type for plain elements and by name
	 * for elements with a type attribute. encode and decode call it directly, so it must be
	 * non-null before either runs; setCodecFactory refuses null.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Used only by decode, to create the empty OrderListRequest that decoded fields are written
	 * into.
	 */
	protected STObjectFactory objectFactory;
    /**
     * Stays null when the two-argument constructor is used, and no setter here changes it. When
     * non-null, decode hands each unrecognised plain element to it instead of logging a warning.
     */
    protected MarshallingListener listener;
	
	/**
	 * Builds a codec without a listener, so unknown plain elements met while decoding are only
	 * logged and skipped.
	 */
	public XMLOrderListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	/**
	 * Builds a codec that reports unknown plain elements to the given listener during decode,
	 * passing their raw text as the value.
	 */
	public XMLOrderListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
	
	/**
	 * Replaces the codec source for all later encode and decode calls; null is refused with
	 * IllegalArgumentException and the current factory is kept.
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		
		this.codecFactory = codecFactory;
	}
	
	/**
	 * Replaces the factory that decode uses to create result objects; null is refused with
	 * IllegalArgumentException and the current factory is kept.
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		
		this.objectFactory = objectFactory;
	}
	
	/**
	 * Appends the request's fields to the StringBuilder with no enclosing element for the request
	 * itself. A null request appends nothing, and any other buffer type throws
	 * IllegalArgumentException. Each element is written as a plain tag when the codec's relative
	 * class has the expected simple name, and with a type attribute naming that class otherwise.
	 * decode uses the attribute to pick a codec by name.
	 */
	@Override
	public void encode(OrderListRequest orderListRequest, Object buffer) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder)buffer;
			
			if (orderListRequest != null) {
				Codec<MessageElement> codec;
				short codecType;
				
				// MessageRouting is written first. A field whose codec type has no registered
				// codec is left out, so its element is missing from the output rather than empty.
				MessageRouting messageRoutingField = orderListRequest.getMessageRouting();
				if (messageRoutingField != null) {
					codecType = messageRoutingField.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						// Example: a codec whose relative class is MessageRouting gives
						// <MessageRouting>...</MessageRouting>, while a codec for a class named X
						// gives <MessageRouting type="X">, which decode resolves through
						// getCodecByName.
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("MessageRouting")) {
							buff.append("<MessageRouting>");
							// The codec writes the value straight into the same buffer, between
							// the tags appended around it.
							codec.encode(messageRoutingField, buff);
							buff.append("</MessageRouting>");
						}
						else {
							buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
							codec.encode(messageRoutingField, buff);
							buff.append("</MessageRouting>");
						}
					}
				}
				
				// The field reports its own codec type, so a field object of another type can
				// bring a different codec and then be written with a type attribute.
				OLReqID OLReqIDField = orderListRequest.getOLReqID();
				if (OLReqIDField != null) {
					codecType = OLReqIDField.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("OLReqID")) {
							buff.append("<OLReqID>");
							codec.encode(OLReqIDField, buff);
							buff.append("</OLReqID>");
						}
						else {
							buff.append(new StringBuilder("<OLReqID type=\"").append(className).append("\">").toString());
							codec.encode(OLReqIDField, buff);
							buff.append("</OLReqID>");
						}
					}
				}
				
				// Query follows the same steps: it is skipped when null or when no codec exists
				// for its type.
				Query queryField = orderListRequest.getQuery();
				if (queryField != null) {
					codecType = queryField.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("Query")) {
							buff.append("<Query>");
							codec.encode(queryField, buff);
							buff.append("</Query>");
						}
						else {
							buff.append(new StringBuilder("<Query type=\"").append(className).append("\">").toString());
							codec.encode(queryField, buff);
							buff.append("</Query>");
						}
					}
				}
				
				// UserID uses the same plain-or-typed tag choice, keyed on the simple name UserID.
				UserID userIDField = orderListRequest.getUserID();
				if (userIDField != null) {
					codecType = userIDField.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("UserID")) {
							buff.append("<UserID>");
							codec.encode(userIDField, buff);
							buff.append("</UserID>");
						}
						else {
							buff.append(new StringBuilder("<UserID type=\"").append(className).append("\">").toString());
							codec.encode(userIDField, buff);
							buff.append("</UserID>");
						}
					}
				}
				
				// OrderID and ClientOrderID below are each written only when present, in this
				// order.
				OrderID orderIDField = orderListRequest.getOrderID();
				if (orderIDField != null) {
					codecType = orderIDField.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("OrderID")) {
							buff.append("<OrderID>");
							codec.encode(orderIDField, buff);
							buff.append("</OrderID>");
						}
						else {
							buff.append(new StringBuilder("<OrderID type=\"").append(className).append("\">").toString());
							codec.encode(orderIDField, buff);
							buff.append("</OrderID>");
						}
					}
				}
				
				ClientOrderID clientOrderIDField = orderListRequest.getClientOrderID();
				if (clientOrderIDField != null) {
					codecType = clientOrderIDField.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("ClientOrderID")) {
							buff.append("<ClientOrderID>");
							codec.encode(clientOrderIDField, buff);
							buff.append("</ClientOrderID>");
						}
						else {
							buff.append(new StringBuilder("<ClientOrderID type=\"").append(className).append("\">").toString());
							codec.encode(clientOrderIDField, buff);
							buff.append("</ClientOrderID>");
						}
					}
				}
				
				// Boolean flags are written only when explicitly set, so an unset flag is absent
				// rather than written as false. The primitive is wrapped in the BooleanField
				// instance for its value and encoded with one fixed codec type, the same for all
				// five flags and their decode branches.
				if (orderListRequest.isSetFetchSubOrders()) {
					boolean bool = orderListRequest.getFetchSubOrders();
					codecType = (short) 0x0083;
					codec = codecFactory.getCodecByType(codecType);
					BooleanField field = BooleanField.getUniqueInstanceByValue(bool);
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("BooleanField")) {
						buff.append("<FetchSubOrders>");
						codec.encode(field, buff);
						buff.append("</FetchSubOrders>");
					}
					else {
						buff.append(new StringBuilder("<FetchSubOrders type=\"").append(className).append("\">").toString());
						codec.encode(field, buff);
						buff.append("</FetchSubOrders>");
					}
				}
				
				// FetchVersions follows the same set-only rule; its element comes between
				// FetchSubOrders and RequestType.
				if (orderListRequest.isSetFetchVersions()) {
					boolean bool = orderListRequest.getFetchVersions();
					codecType = (short) 0x0083;
					codec = codecFactory.getCodecByType(codecType);
					BooleanField field = BooleanField.getUniqueInstanceByValue(bool);
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("BooleanField")) {
						buff.append("<FetchVersions>");
						codec.encode(field, buff);
						buff.append("</FetchVersions>");
					}
					else {
						buff.append(new StringBuilder("<FetchVersions type=\"").append(className).append("\">").toString());
						codec.encode(field, buff);
						buff.append("</FetchVersions>");
					}
				}
				
				// The element name is RequestType while the expected class name is
				// OrderListRequestType, so a plain tag is written only when the codec's class has
				// that longer name.
				OrderListRequestType requestTypeField = orderListRequest.getRequestType();
				if (requestTypeField != null) {
					codecType = requestTypeField.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("OrderListRequestType")) {
							buff.append("<RequestType>");
							codec.encode(requestTypeField, buff);
							buff.append("</RequestType>");
						}
						else {
							buff.append(new StringBuilder("<RequestType type=\"").append(className).append("\">").toString());
							codec.encode(requestTypeField, buff);
							buff.append("</RequestType>");
						}
					}
				}
				
				// A null partition name is omitted. Any non-null value, including an empty one, is
				// wrapped in a StringField and written with a fixed codec type, which decode also
				// uses for PartitionName.
				String partitionName = orderListRequest.getPartitionName();
				if (partitionName != null) {
					codecType = (short) 0x00d4;
					codec = codecFactory.getCodecByType(codecType);
					StringField field = StringField.createStringField(partitionName);				
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("StringField")) {
						buff.append("<PartitionName>");
						codec.encode(field, buff);
						buff.append("</PartitionName>");
					}
					else {
						buff.append(new StringBuilder("<PartitionName type=\"").append(className).append("\">").toString());
						codec.encode(field, buff);
						buff.append("</PartitionName>");
					}
				}
				
				// FetchUser, FetchInstrument and IncludeContributedOrders are written with the
				// same set-only boolean steps as FetchSubOrders.
				if (orderListRequest.isSetFetchUser()) {
					boolean bool = orderListRequest.getFetchUser();
					codecType = (short) 0x0083;
					codec = codecFactory.getCodecByType(codecType);
					BooleanField field = BooleanField.getUniqueInstanceByValue(bool);
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("BooleanField")) {
						buff.append("<FetchUser>");
						codec.encode(field, buff);
						buff.append("</FetchUser>");
					}
					else {
						buff.append(new StringBuilder("<FetchUser type=\"").append(className).append("\">").toString());
						codec.encode(field, buff);
						buff.append("</FetchUser>");
					}
				}
				
				if (orderListRequest.isSetFetchInstrument()) {
					boolean bool = orderListRequest.getFetchInstrument();
					codecType = (short) 0x0083;
					codec = codecFactory.getCodecByType(codecType);
					BooleanField field = BooleanField.getUniqueInstanceByValue(bool);
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("BooleanField")) {
						buff.append("<FetchInstrument>");
						codec.encode(field, buff);
						buff.append("</FetchInstrument>");
					}
					else {
						buff.append(new StringBuilder("<FetchInstrument type=\"").append(className).append("\">").toString());
						codec.encode(field, buff);
						buff.append("</FetchInstrument>");
					}
				}
				
				if (orderListRequest.isSetIncludeContributedOrders()) {
					boolean bool = orderListRequest.getIncludeContributedOrders();
					codecType = (short) 0x0083;
					codec = codecFactory.getCodecByType(codecType);
					BooleanField field = BooleanField.getUniqueInstanceByValue(bool);
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("BooleanField")) {
						buff.append("<IncludeContributedOrders>");
						codec.encode(field, buff);
						buff.append("</IncludeContributedOrders>");
					}
					else {
						buff.append(new StringBuilder("<IncludeContributedOrders type=\"").append(className).append("\">").toString());
						codec.encode(field, buff);
						buff.append("</IncludeContributedOrders>");
					}
				}
				
				// Custom fields always come after every standard element, which is where decode
				// looks for them: its loop stops at the first custom tag and hands the rest of the
				// buffer to decodeCustomFields.
				encodeCustomFields(orderListRequest, buff);
			}
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}
	
	/**
	 * Reads child elements from the front of the buffer into a new request and returns it. The
	 * buffer must begin at the first child tag, because an opening tag for the request itself
	 * would be handled as an unknown element. Consumed text is deleted, so the caller's buffer is
	 * shortened by everything decoded. Any other buffer type throws IllegalArgumentException.
	 */
	@Override
	public OrderListRequest decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder)buffer;
			
			OrderListRequest orderListRequest = objectFactory.newOrderListRequest();
			
			// Name of the closing element that ends the loop. A String context overrides it: for
			// example, context "Orders" makes </Orders> the terminator instead of
			// </OrderListRequest>.
			String relativeName = "OrderListRequest";
			
			if (context != null && context instanceof String)
				relativeName = (String)context;
			
			// Reused for each tag searched for; every branch sets it before deleting through that
			// tag's first occurrence.
			String pattern = null;
			
			// The try covers the whole loop. If the text runs out and the leading tag has no '>',
			// substring gets an end index of -1 and throws StringIndexOutOfBoundsException. That
			// exception is caught below and decoding ends with the fields read so far.
			try {
				// Starts empty so the loop condition passes on the first pass.
				String readField = "";
				
				// The loop stops after reading a tag equal to /relativeName or /custom, or one
				// containing custom type=. No branch deletes such a tag, so it is still at the
				// front of the buffer when decodeCustomFields runs.
				while(!readField.equals(new StringBuilder("/").append(relativeName).toString()) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
					// Takes the text between the leading '<' and the first '>', assuming the
					// buffer starts with '<'. For <OLReqID>42</OLReqID> it yields OLReqID, and for
					// <OLReqID type="X"> it yields OLReqID type="X".
					readField = buff.substring(1, buff.indexOf(">"));
					
					Codec<MessageElement> codec;
					short codecType;
					
					// Plain element: the opening tag is dropped and the content is decoded with
					// the codec registered for a fixed type. Deleting through the closing tag
					// afterwards also discards anything the codec left before it.
					if (readField.equals("MessageRouting")) {
						pattern = "<MessageRouting>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// decode ignores whatever codec type the field carried when it was
						// encoded, so a plain MessageRouting tag always goes to this one codec.
						codecType = 0x0006;
						codec = codecFactory.getCodecByType(codecType);
						MessageRouting messageRoutingField = (MessageRouting)codec.decode(buff, readField);
						orderListRequest.setMessageRouting(messageRoutingField);
						pattern = "</MessageRouting>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("MessageRouting type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// Worked example: for MessageRouting type="X", pos is 15, so className
							// is the first 14 characters, MessageRouting. The type text runs from
							// index 21 to length minus one, giving X without its quotes, before
							// XMLProtocolUtil.getType maps it to a codec name.
							String className = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
							// Removes the whole opening tag, attribute included, so the codec
							// starts at the element content.
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							
							if (codec != null) {
								try {
									// getMethods lists public methods, including inherited ones.
									// The first method named set plus className is used without
									// checking its parameter types, and the codec decodes only
									// after such a setter has been found.
									Method[] methods = orderListRequest.getClass().getMethods();
									
									for (Method method:methods) {
										if (method.getName().equals(new StringBuilder("set").append(className).toString())) {
											Object obj = codec.decode(buff, className);
											// The decoded object is passed through
											// XMLProtocolUtil.getUnwrappedField before the setter
											// call. Any exception from decoding or invoking,
											// including an argument of the wrong type, is only
											// logged, and the field stays unset.
											method.invoke(orderListRequest, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							
							// Whether or not a setter was found and the call succeeded, everything
							// through the closing tag is removed, so one bad element does not
							// stall the loop.
							pattern = new StringBuilder("</").append(className).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("OLReqID")) {
						pattern = "<OLReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codecType = 0x00b3;
						codec = codecFactory.getCodecByType(codecType);
						OLReqID OLReqIDField = (OLReqID)codec.decode(buff, readField);
						orderListRequest.setOLReqID(OLReqIDField);
						pattern = "</OLReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("OLReqID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String className = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							
							if (codec != null) {
								try {
									Method[] methods = orderListRequest.getClass().getMethods();
									
									for (Method method:methods) {
										if (method.getName().equals(new StringBuilder("set").append(className).toString())) {
											Object obj = codec.decode(buff, className);
											method.invoke(orderListRequest, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							
							pattern = new StringBuilder("</").append(className).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("Query")) {
						pattern = "<Query>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codecType = 0x00e0;
						codec = codecFactory.getCodecByType(codecType);
						Query queryField = (Query)codec.decode(buff, readField);
						orderListRequest.setQuery(queryField);
						pattern = "</Query>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("Query type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String className = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							
							if (codec != null) {
								try {
									Method[] methods = orderListRequest.getClass().getMethods();
									
									for (Method method:methods) {
										if (method.getName().equals(new StringBuilder("set").append(className).toString())) {
											Object obj = codec.decode(buff, className);
											method.invoke(orderListRequest, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							
							pattern = new StringBuilder("</").append(className).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("UserID")) {
						pattern = "<UserID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codecType = 0x00c7;
						codec = codecFactory.getCodecByType(codecType);
						UserID userIDField = (UserID)codec.decode(buff, readField);
						orderListRequest.setUserID(userIDField);
						pattern = "</UserID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("UserID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String className = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							
							if (codec != null) {
								try {
									Method[] methods = orderListRequest.getClass().getMethods();
									
									for (Method method:methods) {
										if (method.getName().equals(new StringBuilder("set").append(className).toString())) {
											Object obj = codec.decode(buff, className);
											method.invoke(orderListRequest, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							
							pattern = new StringBuilder("</").append(className).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("OrderID")) {
						pattern = "<OrderID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codecType = 0x00bc;
						codec = codecFactory.getCodecByType(codecType);
						OrderID orderIDField = (OrderID)codec.decode(buff, readField);
						orderListRequest.setOrderID(orderIDField);
						pattern = "</OrderID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("OrderID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String className = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							
							if (codec != null) {
								try {
									Method[] methods = orderListRequest.getClass().getMethods();
									
									for (Method method:methods) {
										if (method.getName().equals(new StringBuilder("set").append(className).toString())) {
											Object obj = codec.decode(buff, className);
											method.invoke(orderListRequest, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							
							pattern = new StringBuilder("</").append(className).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("ClientOrderID")) {
						pattern = "<ClientOrderID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codecType = 0x00ad;
						codec = codecFactory.getCodecByType(codecType);
						ClientOrderID clientOrderIDField = (ClientOrderID)codec.decode(buff, readField);
						orderListRequest.setClientOrderID(clientOrderIDField);
						pattern = "</ClientOrderID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("ClientOrderID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String className = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							
							if (codec != null) {
								try {
									Method[] methods = orderListRequest.getClass().getMethods();
									
									for (Method method:methods) {
										if (method.getName().equals(new StringBuilder("set").append(className).toString())) {
											Object obj = codec.decode(buff, className);
											method.invoke(orderListRequest, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							
							pattern = new StringBuilder("</").append(className).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("FetchSubOrders")) {
						pattern = "<FetchSubOrders>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codecType = 0x0083;
						codec = codecFactory.getCodecByType(codecType);
						BooleanField booleanField = (BooleanField)codec.decode(buff, readField);
						if (booleanField != null)
							orderListRequest.setFetchSubOrders(booleanField.getValue());
						pattern = "</FetchSubOrders>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("FetchSubOrders type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String className = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							
							if (codec != null) {
								try {
									Method[] methods = orderListRequest.getClass().getMethods();
									
									for (Method method:methods) {
										if (method.getName().equals(new StringBuilder("set").append(className).toString())) {
											Object obj = codec.decode(buff, className);
											method.invoke(orderListRequest, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							
							pattern = new StringBuilder("</").append(className).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("FetchVersions")) {
						pattern = "<FetchVersions>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codecType = 0x0083;
						codec = codecFactory.getCodecByType(codecType);
						BooleanField booleanField = (BooleanField)codec.decode(buff, readField);
						if (booleanField != null)
							orderListRequest.setFetchVersions(booleanField.getValue());
						pattern = "</FetchVersions>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("FetchVersions type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String className = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							
							if (codec != null) {
								try {
									Method[] methods = orderListRequest.getClass().getMethods();
									
									for (Method method:methods) {
										if (method.getName().equals(new StringBuilder("set").append(className).toString())) {
											Object obj = codec.decode(buff, className);
											method.invoke(orderListRequest, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							
							pattern = new StringBuilder("</").append(className).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("RequestType")) {
						pattern = "<RequestType>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codecType = 0x007a;
						codec = codecFactory.getCodecByType(codecType);
						OrderListRequestType requestTypeField = (OrderListRequestType)codec.decode(buff, readField);
						orderListRequest.setRequestType(requestTypeField);
						pattern = "</RequestType>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("RequestType type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String className = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							
							if (codec != null) {
								try {
									Method[] methods = orderListRequest.getClass().getMethods();
									
									for (Method method:methods) {
										if (method.getName().equals(new StringBuilder("set").append(className).toString())) {
											Object obj = codec.decode(buff, className);
											method.invoke(orderListRequest, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							
							pattern = new StringBuilder("</").append(className).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("PartitionName")) {
						pattern = "<PartitionName>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codecType = 0x00d4;
						codec = codecFactory.getCodecByType(codecType);
						StringField stringField = (StringField)codec.decode(buff, readField);
						orderListRequest.setPartitionName(stringField.getValue());
						pattern = "</PartitionName>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("PartitionName type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String className = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							
							if (codec != null) {
								try {
									Method[] methods = orderListRequest.getClass().getMethods();
									
									for (Method method:methods) {
										if (method.getName().equals(new StringBuilder("set").append(className).toString())) {
											Object obj = codec.decode(buff, className);
											method.invoke(orderListRequest, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							
							pattern = new StringBuilder("</").append(className).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("FetchUser")) {
						pattern = "<FetchUser>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codecType = 0x0083;
						codec = codecFactory.getCodecByType(codecType);
						BooleanField booleanField = (BooleanField)codec.decode(buff, readField);
						if (booleanField != null)
							orderListRequest.setFetchUser(booleanField.getValue());
						pattern = "</FetchUser>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("FetchUser type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String className = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							
							if (codec != null) {
								try {
									Method[] methods = orderListRequest.getClass().getMethods();
									
									for (Method method:methods) {
										if (method.getName().equals(new StringBuilder("set").append(className).toString())) {
											Object obj = codec.decode(buff, className);
											method.invoke(orderListRequest, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							
							pattern = new StringBuilder("</").append(className).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("FetchInstrument")) {
						pattern = "<FetchInstrument>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codecType = 0x0083;
						codec = codecFactory.getCodecByType(codecType);
						BooleanField booleanField = (BooleanField)codec.decode(buff, readField);
						if (booleanField != null)
							orderListRequest.setFetchInstrument(booleanField.getValue());
						pattern = "</FetchInstrument>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("FetchInstrument type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String className = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							
							if (codec != null) {
								try {
									Method[] methods = orderListRequest.getClass().getMethods();
									
									for (Method method:methods) {
										if (method.getName().equals(new StringBuilder("set").append(className).toString())) {
											Object obj = codec.decode(buff, className);
											method.invoke(orderListRequest, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							
							pattern = new StringBuilder("</").append(className).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("IncludeContributedOrders")) {
						pattern = "<IncludeContributedOrders>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codecType = 0x0083;
						codec = codecFactory.getCodecByType(codecType);
						BooleanField booleanField = (BooleanField)codec.decode(buff, readField);
						if (booleanField != null)
							orderListRequest.setIncludeContributedOrders(booleanField.getValue());
						pattern = "</IncludeContributedOrders>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("IncludeContributedOrders type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String className = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							
							if (codec != null) {
								try {
									Method[] methods = orderListRequest.getClass().getMethods();
									
									for (Method method:methods) {
										if (method.getName().equals(new StringBuilder("set").append(className).toString())) {
											Object obj = codec.decode(buff, className);
											method.invoke(orderListRequest, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							
							pattern = new StringBuilder("</").append(className).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						
						// Any occurrence of custom in the tag, not only custom type=, keeps it out
						// of this branch. For a tag Extra type="X", the decoded value is stored
						// with forceCustomField under the name Extra.
						if (pos > 0 && readField.indexOf("custom") < 0) {
							String className = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							
							// If no codec matches the type name, nothing is stored, but the
							// element is still deleted below.
							if (codec != null) {
								Object obj = codec.decode(buff, className);
								orderListRequest.forceCustomField(className, XMLProtocolUtil.getUnwrappedField(obj));
							}
							
							pattern = new StringBuilder("</").append(className).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						else {
							// Closing tags and tags mentioning custom land here. Stop tags are
							// left for the loop condition; any other, such as a stray closing tag,
							// is logged and ends the loop early. decodeCustomFields still runs
							// after the break.
							if (readField.indexOf("/") >= 0 || readField.indexOf("custom") >= 0) {
								if (!readField.equals(new StringBuilder("/").append(relativeName).toString()) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
									log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from OrderListRequest").toString());
									break;
								}
							}
							else {
								pattern = new StringBuilder("</").append(readField).append(">").toString();
								
								// With a listener, the element's raw text between its tags, nested
								// markup included, is passed on; for example, <Foo>12</Foo> gives
								// the field name Foo and the value 12.
								if (listener != null) {
									//handle unknow field
									pattern = new StringBuilder("<").append(readField).append(">").toString();
									buff.delete(0, buff.indexOf(pattern) + pattern.length());
									pattern = new StringBuilder("</").append(readField).append(">").toString();
									String value = buff.substring(0, buff.indexOf(pattern));
									// The owner name is the simple name of the first interface
									// listed by the request's runtime class, so it depends on the
									// class the object factory returns.
									UnknownField uf = new UnknownField(orderListRequest.getClass().getInterfaces()[0].getSimpleName(), readField, value);
									listener.onUnknownField(orderListRequest, readField, uf);
								}
								else
									log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from OrderListRequest").toString());
								
								// Runs in both cases, so the unknown element is removed and the
								// next pass reads the tag after it; without a listener its content
								// is discarded unread.
								pattern = new StringBuilder("</").append(readField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
							}
						}
					}
				}
				
				// Reached both when the loop meets a stop tag and after the early break, with the
				// custom section or closing tag still at the front of the buffer.
				decodeCustomFields(orderListRequest, buff);
			}
			catch(StringIndexOutOfBoundsException e) {
			}
			
			// A truncated buffer reaches this point through the empty catch above, so the caller
			// gets a partly filled request rather than an exception, and decodeCustomFields is
			// skipped in that case.
			return orderListRequest;
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}
	
	/**
	 * Called by encode after every standard element. XMLProtocolUtil does the writing, using this
	 * codec's factory.
	 */
	@Override
	public void encodeCustomFields(OrderListRequest orderListRequest, Object buffer) throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(orderListRequest, buffer, codecFactory);
	}
	
	/**
	 * A buffer that is not a StringBuilder is ignored without an exception, unlike in encode and
	 * decode. Otherwise XMLProtocolUtil.decodeCustomObject reads the custom section into the
	 * request, using this codec's factory.
	 */
	@Override
	public void decodeCustomFields(OrderListRequest orderListRequest, Object buff) throws MarshallingException {
		if (buff instanceof StringBuilder) {
			StringBuilder sbBuff = (StringBuilder)buff;
			XMLProtocolUtil.decodeCustomObject(orderListRequest, sbBuff, codecFactory);
		}
	}
	
	/**
	 * Reports OrderListRequest as the type this codec handles. In encode, the same
	 * getRelativeClass().getSimpleName() call on field codecs decides between a plain and a typed
	 * tag.
	 */
	@Override
	public Class<OrderListRequest> getRelativeClass() {
		return OrderListRequest.class;
	}	
}
