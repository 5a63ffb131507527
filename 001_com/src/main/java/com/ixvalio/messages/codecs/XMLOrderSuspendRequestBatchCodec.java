/*
 * Converts an OrderSuspendRequestBatch to and from XML text held in a StringBuilder. Encoding
 * appends MessageRouting, Query and BatchReqID elements in that order. Each element is produced by
 * the codec the CodecFactory returns for that field's codec type, and custom fields are appended
 * last through XMLProtocolUtil. Decoding consumes the builder from the front, tag by tag, until it
 * reaches the closing tag of the enclosing element or a custom section, then passes the rest to
 * the custom field decoder. Both directions use the shared codecFactory, and the optional listener
 * only changes how unrecognised elements are reported.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrderSuspendRequestBatch;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLOrderSuspendRequestBatchCodec implements OrderSuspendRequestBatchCodec {

	private static final Logger log = LoggerFactory.getLogger(XMLOrderSuspendRequestBatchCodec.class);

	/**
	 * Consulted for every field on both encode and decode. The constructors accept null here; only
	 * the setter refuses it.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	/**
	 * Left null by the two-argument constructor, in which case unknown elements met in decode are
	 * only logged as warnings.
	 */
	protected MarshallingListener listener;

	public XMLOrderSuspendRequestBatchCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory)
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	public XMLOrderSuspendRequestBatchCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory, final MarshallingListener listener)
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	@Override
	public void setCodecFactory(final CodecFactory codecFactory) throws IllegalArgumentException{
		if(codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(final STObjectFactory objectFactory) throws IllegalArgumentException{
		if(objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	/**
	 * Encodes object into buffer
	 * @param orderSuspendRequestBatch - instance to encode
	 * @param buffer - buffer into which encoded instance should be written
	 */
	@Override
	public void encode(final OrderSuspendRequestBatch orderSuspendRequestBatch, final Object buffer) throws MarshallingException {
		// Any buffer type other than StringBuilder is rejected with IllegalArgumentException. A
		// null batch with a StringBuilder appends nothing.
		if(buffer instanceof StringBuilder){
			final StringBuilder buff = (StringBuilder)buffer;
			if(orderSuspendRequestBatch != null) {
				// MessageRouting
				MessageRouting messageRouting = orderSuspendRequestBatch.getMessageRouting();
				if(messageRouting != null) {
					short codecType = messageRouting.getCodecType();
					// When the factory has no codec for the field's type, the field is left out of
					// the output without an error.
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// A codec whose class simple name matches the element name writes a bare
						// tag. Otherwise a type attribute carries the codec's class name, e.g.
						// <MessageRouting type="X">, which decode uses to look the codec up by
						// name again.
						if (className.equals("MessageRouting")){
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
				// Query
				Query query = orderSuspendRequestBatch.getQuery();
				if(query != null) {
					short codecType = query.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("Query")){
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
				// BatchReqID
				BatchReqID batchReqID = orderSuspendRequestBatch.getBatchReqID();
				if(batchReqID != null) {
					short codecType = batchReqID.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("BatchReqID")){
							buff.append("<BatchReqID>");
							codec.encode(batchReqID, buff);
							buff.append("</BatchReqID>");
						}
						else {
							buff.append("<BatchReqID type=\"" + className + "\">");
							codec.encode(batchReqID, buff);
							buff.append("</BatchReqID>");
						}
					}
				}
				// Custom fields always follow the three fixed fields, matching decode, which ends
				// its main loop at the first custom marker.
				encodeCustomFields(orderSuspendRequestBatch, buff);
			}
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Decodes object from buffer
	 * @param buffer -  buffer from where to decode
	 * @return new instance decoded from buffer 
	 */
	@Override
	public OrderSuspendRequestBatch decode(final Object buffer, final Object context) throws MarshallingException
	{
		if(buffer instanceof StringBuilder){
			final StringBuilder buff = (StringBuilder)buffer;
			final OrderSuspendRequestBatch res = objectFactory.newOrderSuspendRequestBatch();
			// Names the closing tag that ends the loop. A String context overrides it so the batch
			// can be read when nested under another element name, e.g. context "Parent" makes
			// "/Parent" the terminator.
			String relativeName = "OrderSuspendRequestBatch";
			if(context != null && (context instanceof String)){
				relativeName = (String)context;
			}
			String pattern = null;
			try {
				String readField = "";
				// The condition holds on the first pass because readField starts empty. In
				// practice the loop exits through the breaks below once a closing or custom tag is
				// read.
				while(!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0)
				{
					int pos;
					// Assumes the buffer starts with '<': the text up to the first '>' is the tag.
					// For example, "<Query>..." gives "Query" and <Query type="X"> gives Query
					// type="X". The tag is not removed here; each branch deletes it itself.
					readField = buff.substring(1, buff.indexOf(">"));
					if(readField.equals("MessageRouting"))
					{
						pattern = "<" + readField + ">";
						// Drops everything through the opening tag so the field codec sees only
						// the element content. Afterwards the closing tag is cut off the same way,
						// leaving the next sibling at the front.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Untyped elements are decoded with the codec registered under this fixed
						// type code rather than by name.
						final Codec<MessageElement> codec = codecFactory.getCodecByType((short)6);
						res.setMessageRouting((MessageRouting)codec.decode(buff,readField));
						pattern = "</" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("MessageRouting type="))
					{
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0) 
						{
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// The setter is found by reflection as "set" plus the element
									// name, and the decoded value, unwrapped by XMLProtocolUtil,
									// is passed to it. Reflection or codec failures are only
									// logged, and the element is still skipped below.
									for(Method method: res.getClass().getMethods())
									{
										if(method.getName().equals("set" + name))
										{
											Object obj = codec.decode(buff, name);
											method.invoke(res, new Object[] {XMLProtocolUtil.getUnwrappedField(obj)});
											break;
										}
									}
								} catch(Exception e) {
									log.error(e.getMessage());
								}
							}
							
							// Runs even when no codec was found, so an undecodable typed element
							// is skipped up to its closing tag instead of stalling the loop.
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("Query"))
					{
						pattern = "<" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Same fixed-code lookup as for MessageRouting, here for the untyped Query
						// element.
						final Codec<MessageElement> codec = codecFactory.getCodecByType((short)224);
						res.setQuery((Query)codec.decode(buff,readField));
						pattern = "</" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("Query type="))
					{
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0) 
						{
							// Worked example: for Query type="X", pos is 6, so name is "Query"
							// without the trailing space. The substring skips type=" and the final
							// quote, giving X before XMLProtocolUtil.getType maps it to a codec
							// name.
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods())
									{
										if(method.getName().equals("set" + name))
										{
											Object obj = codec.decode(buff, name);
											method.invoke(res, new Object[] {XMLProtocolUtil.getUnwrappedField(obj)});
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
					else if(readField.equals("BatchReqID"))
					{
						pattern = "<" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Untyped BatchReqID content is likewise decoded by a fixed type code.
						final Codec<MessageElement> codec = codecFactory.getCodecByType((short)322);
						res.setBatchReqID((BatchReqID)codec.decode(buff,readField));
						pattern = "</" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if(readField.startsWith("BatchReqID type="))
					{
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0) 
						{
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods())
									{
										if(method.getName().equals("set" + name))
										{
											Object obj = codec.decode(buff, name);
											method.invoke(res, new Object[] {XMLProtocolUtil.getUnwrappedField(obj)});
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
					else
					{
						// Any other element that has a type attribute and no "custom" in its tag
						// is treated as an extra field. It is stored with forceCustomField under
						// its element name instead of through a setter.
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom") < 0)
						{
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								Object cf = codec.decode(buff, name);
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
							
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						else
						{
							// An untyped element with an unrecognised name has its content
							// skipped. When a listener is set, the raw text between its tags is
							// reported first.
							if(readField.indexOf("/") < 0 && readField.indexOf("custom") < 0)
							{
								pattern = "</" + readField + ">";
	
								// notify about the removed field
								if (listener !=null) {
									pattern = "<" + readField + ">";
									buff.delete(0, buff.indexOf(pattern) + pattern.length());
									pattern = "</" + readField + ">";
									String value = buff.substring(0, buff.indexOf(pattern));
									// The UnknownField is labelled with the simple name of the
									// first interface implemented by the object the factory
									// returned.
									UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
									listener.onUnknownField(res, readField, uf);
								} else {
									log.warn("Field "+ readField + " has been removed from OrderSuspendRequestBatch");
								}
								
								pattern = "</" + readField + ">";
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
							} else {
								// Closing tags and custom markers end the main loop normally. Any
								// other slash or custom tag is logged as unexpected and also ends
								// it.
								if(readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0)
									break;
								else {
									log.error("Unexpected read field " + readField + " has been removed from OrderSuspendRequestBatch");
									break;
								}
							}
						}
					}
				}
				// Whatever remains, starting at the custom marker or closing tag, is handed to
				// XMLProtocolUtil to fill custom objects.
				decodeCustomFields(res, buff);
			} catch (StringIndexOutOfBoundsException error) {
			}
			// If an index lookup runs past the buffer's end, the StringIndexOutOfBoundsException
			// is caught above, and the fields decoded so far are still returned.
			return res;
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Encodes the custom fields of the specified object instance
	 * @param orderSuspendRequestBatch - instance whose custom fields should be encoded
	 * @param buffer - buffer where custom fields should be encoded to
	 */
	@Override
	public void encodeCustomFields(final OrderSuspendRequestBatch orderSuspendRequestBatch, final Object buffer) throws MarshallingException {
		// Uses the same codecFactory, so custom values are written with codecs resolved the same
		// way as the fixed fields.
		XMLProtocolUtil.encodeCustomFields(orderSuspendRequestBatch, buffer, codecFactory);
	}

	/**
	 * Decodes the custom fields of the specified object instance
	 * @param orderSuspendRequestBatch - instance into which custom fields should be decoded
	 * @param buff - buffer from which custom fields should be decoded
	 */
	@Override
	public void decodeCustomFields(final OrderSuspendRequestBatch orderSuspendRequestBatch, final Object buff) throws MarshallingException {
		// Buffers that are not StringBuilders are ignored here rather than rejected, unlike encode
		// and decode.
		if(buff instanceof StringBuilder)
			XMLProtocolUtil.decodeCustomObject(orderSuspendRequestBatch, (StringBuilder)buff, codecFactory);
	}

	@Override
	public Class<OrderSuspendRequestBatch> getRelativeClass() {
		// Tells callers such as this class's encode, which compares simple names, which element
		// type this codec handles.
		return OrderSuspendRequestBatch.class;
	}

}
