/*
 * Converts an OrderCancelRequestBatch to and from XML-like text held in a StringBuilder. encode
 * appends the MessageRouting, Query and BatchReqID elements in that order. Each element is written
 * by the codec the CodecFactory returns for that element's codec type, and custom fields are then
 * handed to XMLProtocolUtil. decode consumes the builder from the front, reading one tag name at a
 * time and letting the element's codec read its content. It then deletes through the closing tag
 * and stops at the object's own closing tag or at the custom section, which decodeCustomFields
 * reads next. Both directions dereference codecFactory, and decode also needs objectFactory to
 * create the result.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrderCancelRequestBatch;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLOrderCancelRequestBatchCodec implements OrderCancelRequestBatchCodec {
	private static final Logger log = LoggerFactory.getLogger(XMLOrderCancelRequestBatchCodec.class);
	
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	/**
	 * Optional receiver for unknown plain elements met during decode; when null, those elements
	 * are only logged as warnings and skipped.
	 */
	protected MarshallingListener listener;
	
	/**
	 * Leaves listener null, so unknown elements found by decode are logged rather than reported.
	 */
	public XMLOrderCancelRequestBatchCodec(CodecFactory codecFactory , STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	public XMLOrderCancelRequestBatchCodec(CodecFactory codecFactory , STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.OrderCancelRequestBatchCodec#setCodecFactory(com.ixvalio.messages.codecs.CodecFactory)
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException{
		// Rejects null because encode and decode call codecFactory without checking it.
		if(codecFactory == null){
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.OrderCancelRequestBatchCodec#setObjectFactory(com.ixvalio.messages.codecs.STObjectFactory)
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException{
		if(objectFactory == null){
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.OrderCancelRequestBatchCodec#encode(com.ixvalio.messages.structures.OrderCancelRequestBatch, java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void encode(OrderCancelRequestBatch orderCancelRequestBatch, Object buffer)
			throws MarshallingException {
		// Only StringBuilder buffers are accepted; any other type, including null, raises
		// IllegalArgumentException, while a null batch simply writes nothing.
		if(buffer instanceof StringBuilder){
			StringBuilder buff = (StringBuilder)buffer; 
			if(orderCancelRequestBatch != null){
				MessageRouting messageRouting = orderCancelRequestBatch.getMessageRouting();
				if(messageRouting != null){
					short routingCodecType = messageRouting.getCodecType();
					// The element's own codec type selects the codec; if the factory returns none,
					// the element is left out of the output without any error.
					Codec<MessageElement> codec = codecFactory.getCodecByType(routingCodecType);
					if(codec != null){
						String className = codec.getRelativeClass().getSimpleName(); 
						// When the codec's relative class is exactly MessageRouting the tag is
						// plain; otherwise the class's simple name goes into a type attribute,
						// e.g. a codec whose class is named ExtRouting gives <MessageRouting
						// type="ExtRouting">, which decode handles in its type= branch.
						if(className.equals("MessageRouting")){
							buff.append("<MessageRouting>");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						}
						else{
							buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						}
					}
				}
				// Query and BatchReqID follow the same pattern, so the output order is
				// MessageRouting, Query, BatchReqID, then custom fields.
				Query query = orderCancelRequestBatch.getQuery();
				if(query != null){
					short queryCodecType = query.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(queryCodecType);
					if(codec != null){
						String className = codec.getRelativeClass().getSimpleName(); 
						if(className.equals("Query")){
							buff.append("<Query>");
							codec.encode(query, buff);
							buff.append("</Query>");
						}
						else{
							buff.append(new StringBuilder("<Query type=\"").append(className).append("\">").toString());
							codec.encode(query, buff);
							buff.append("</Query>");
						}
					}
				}
				BatchReqID batchReqID = orderCancelRequestBatch.getBatchReqID();
				if(batchReqID != null){
					short batchReqIDCodecType = batchReqID.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(batchReqIDCodecType);
					if(codec != null){
						String className = codec.getRelativeClass().getSimpleName(); 
						if(className.equals("BatchReqID")){
							buff.append("<BatchReqID>");
							codec.encode(batchReqID, buff);
							buff.append("</BatchReqID>");
						}
						else{
							buff.append(new StringBuilder("<BatchReqID type=\"").append(className).append("\">").toString());
							codec.encode(batchReqID, buff);
							buff.append("</BatchReqID>");
						}
					}
				}
				// Custom fields go after the standard elements because decode only reaches the
				// custom section once its standard-field loop has stopped.
				encodeCustomFields(orderCancelRequestBatch, buff);
			}
		}
		else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.OrderCancelRequestBatchCodec#decode(java.lang.Object, java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public OrderCancelRequestBatch decode(Object buffer, Object context)
			throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// The result is created before parsing so that fields already set can still be
			// returned if parsing stops early.
			OrderCancelRequestBatch res = objectFactory.newOrderCancelRequestBatch(); 
			// A String context replaces the default closing tag name, so the same decoder can read
			// this structure when it is nested under a different element name.
			String relativeName = "OrderCancelRequestBatch";
			if(context != null && context instanceof String){
				relativeName = (String)context;
			}
			String readField, pattern;
			try{
				// read fields until the closing tag or the start of the custom section
				readField = "";
				// Stops on the closing tag of relativeName, on "/custom" or on a custom type
				// opener; these stop tags are read but not deleted, so they stay at the head of
				// the buffer.
				while( !readField.equals(new StringBuilder("/").append(relativeName).toString())
						&& !readField.equals("/custom")
						&& readField.indexOf("custom type=") < 0){
					// Takes the text from the second character up to the first '>' as the tag,
					// assuming the buffer starts with '<'; "<Query>..." gives "Query". With no '>'
					// left, indexOf returns -1 and substring throws
					// StringIndexOutOfBoundsException, which is caught below.
					readField = buff.substring(1, buff.indexOf(">"));
					if(readField.equals("MessageRouting")){
						pattern = "<MessageRouting>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Plain tags use a fixed codec type for each field (6 here, 224 for Query,
						// 322 for BatchReqID) rather than a lookup by name.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)6);
						res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
						pattern = "</MessageRouting>";
						// Deleting through the closing tag discards anything the element codec
						// left unread before it.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("MessageRouting type=")){
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0){
							// For a tag such as MessageRouting type="X", name is the text before
							// the space before type=, and the attribute value is cut out without
							// its quotes and passed to XMLProtocolUtil.getType to obtain a codec
							// name.
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null){
								try {
									// The setter is found by reflection as "set" plus the tag
									// name, and the first public method with that name receives
									// the unwrapped decoded value; any decoding or invocation
									// failure is logged and the field stays unset.
									Method[] methods = res.getClass().getMethods();
									for (Method method: methods) {
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											Object obj = codec.decode(buff, name);
											method.invoke(res, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							// The closing tag is removed whether or not a codec was found, so an
							// element with an unknown type is skipped instead of being read again
							// on the next pass.
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("Query")){
						pattern = "<Query>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)224);
						res.setQuery((Query) codec.decode(buff, readField));
						pattern = "</Query>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("Query type=")){
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0){
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null){
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method: methods) {
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											Object obj = codec.decode(buff, name);
											method.invoke(res, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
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
					}
					else if(readField.equals("BatchReqID")){
						pattern = "<BatchReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)322);
						res.setBatchReqID((BatchReqID) codec.decode(buff, readField));
						pattern = "</BatchReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("BatchReqID type=")){
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0){
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null){
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method: methods) {
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											Object obj = codec.decode(buff, name);
											method.invoke(res, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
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
					}
					else{
						// Any other tag that carries a type attribute and does not contain
						// "custom" is decoded by the named codec and stored through
						// forceCustomField under its tag name.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom") < 0){
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null){
								Object cf = codec.decode(buff, name); 
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						else {
							// A tag containing '/' or "custom" that is not one of the stop tags is
							// logged, and it also ends the loop; the rest of the buffer then goes
							// to decodeCustomFields.
							if(readField.indexOf("/") >= 0|| readField.indexOf("custom") >= 0){
								if(readField.equals(new StringBuilder("/").append(relativeName).toString())
								|| readField.equals("/custom")
								|| readField.indexOf("custom type=") >= 0){
									break;
								}
								log.error(new StringBuilder("Unexpected read field ").append(readField)
										.append(" has been removed from OrderCancelRequestBatch").toString());
								break;
							}
							else{
								// For a plain unknown element with a listener set, the raw text
								// between its tags is passed on as an UnknownField labelled with
								// the simple name of the result's first implemented interface;
								// without a listener it is only logged. Either way the element is
								// deleted through its closing tag.
								pattern = new StringBuilder("</").append(readField).append(">").toString();
								if(listener != null){
									pattern = new StringBuilder("<").append(readField).append(">").toString();
									buff.delete(0, buff.indexOf(pattern) + pattern.length());
									pattern = new StringBuilder("</").append(readField).append(">").toString();
									String value = buff.substring(0, buff.indexOf(pattern));
									UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
									listener.onUnknownField(res, readField, uf);
								}
								else{
									log.warn(new StringBuilder("Field ")
											.append(readField).append(" has been removed from OrderCancelRequestBatch").toString());
								}
								pattern = new StringBuilder("</").append(readField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
							}
						}
					}
				}
				// Runs after the loop because the custom section, left at the head of the buffer,
				// must be parsed into the same object.
				decodeCustomFields(res, buff);
				return res;
			}
			catch (StringIndexOutOfBoundsException e) {
				return res;
			}
		}
		else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.OrderCancelRequestBatchCodec#encodeCustomFields(com.ixvalio.messages.structures.OrderCancelRequestBatch, java.lang.Object)
	 */
	@Override
	public void encodeCustomFields(OrderCancelRequestBatch orderCancelRequestBatch, Object buffer) throws MarshallingException {
		// codecFactory is passed so custom values are written with the same codecs used for the
		// standard fields.
		XMLProtocolUtil.encodeCustomFields(orderCancelRequestBatch, buffer, codecFactory);
	}
	
	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.OrderCancelRequestBatchCodec#decodeCustomFields(com.ixvalio.messages.structures.OrderCancelRequestBatch, java.lang.Object)
	 */
	@Override
	public void decodeCustomFields(OrderCancelRequestBatch orderCancelRequestBatch, Object buff)
			throws MarshallingException {
		// Non-StringBuilder buffers are ignored here, not rejected as in encode and decode.
		if(buff instanceof StringBuilder){
			XMLProtocolUtil.decodeCustomObject(orderCancelRequestBatch, (StringBuilder)buff, codecFactory);
		}
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.OrderCancelRequestBatchCodec#getRelativeClass()
	 */
	@Override
	public Class<OrderCancelRequestBatch> getRelativeClass() {
		return OrderCancelRequestBatch.class;
	}
}
