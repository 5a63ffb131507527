/*
 * Converts a CancelMarketDataRequest to and from an XML fragment held in a StringBuilder,
 * delegating its three standard fields and its custom fields to codecs obtained from the
 * CodecFactory. Encoding appends one element per non-null field, adding a type attribute when the
 * field's codec handles a differently named class, and writes custom fields last. Decoding
 * consumes the buffer from the front tag by tag, fills a request made by the STObjectFactory, and
 * stops at the closing tag, at a custom element, or when the buffer runs out. Unrecognized
 * elements go to the MarshallingListener when one is set and are otherwise logged and skipped.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLCancelMarketDataRequestCodec implements CancelMarketDataRequestCodec
{
	private static final Logger log = LoggerFactory.getLogger(XMLCancelMarketDataRequestCodec.class);

	/**
	 * Supplies the codec for each field, by codec type number or by name; encode and decode both
	 * dereference it without a null check.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Used only by decode, to create the empty request that decoded fields are written into.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Receives elements that decode does not recognize; it stays null with the two-argument
	 * constructor, in which case such elements are only logged as removed.
	 */
	protected MarshallingListener listener;

	/***************************************************************************
	 * Constructor
	 *
	 * @param codecFactory CodecFactory
	 * @param objectFactory STObjectFactory
	 **************************************************************************/
	public XMLCancelMarketDataRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
	{
		super();
		this.codecFactory	= codecFactory;
		this.objectFactory	= objectFactory;
	}
	/***************************************************************************
	 * Constructor
	 *
	 * @param codecFactory CodecFactory
	 * @param objectFactory STObjectFactory
	 * @param listener MarshallingListener
	 **************************************************************************/
	public XMLCancelMarketDataRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener)
	{
		this.codecFactory	= codecFactory;
		this.objectFactory	= objectFactory;
		this.listener		= listener;
	}

	/***************************************************************************
	 * {@inheritDoc}
	 **************************************************************************/
	@Override
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException
	{
		// The constructors accept nulls, but the setters refuse them, so replacing a factory
		// through here cannot leave it null.
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/***************************************************************************
	 * {@inheritDoc}
	 **************************************************************************/
	@Override
	public void setObjectFactory(STObjectFactory objectFactory)
			throws IllegalArgumentException
	{
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/***************************************************************************
	 * Implementation of the corresponding Codec method
	 *
	 * @param cancelMarketDataRequest CancelMarketDataRequest
	 * @param buffer Object
	 * @throws MarshallingException
	 **************************************************************************/
	@Override
	public void encode(final CancelMarketDataRequest cancelMarketDataRequest, final Object buffer)
		throws MarshallingException
	{
		// Any buffer other than a StringBuilder is rejected with IllegalArgumentException; a null
		// request with a valid buffer appends nothing.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			if (cancelMarketDataRequest != null) {
				SecurityDefinition securityDefinition = cancelMarketDataRequest.getSecurityDefinition();
				if (securityDefinition != null) {
					// The codec is chosen by the field's own codec type, so each field is written
					// by the codec matching its actual kind; a field whose type has no codec is
					// skipped silently.
					short codecType = securityDefinition.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// When the codec handles a differently named class, its simple name goes
						// into a type attribute, e.g. <SecurityDefinition type="OtherDefinition">,
						// which decode reads back to pick the same codec by name.
						if (className.equals("SecurityDefinition")) {
							buff.append("<SecurityDefinition>");
							codec.encode(securityDefinition, buff);
							buff.append("</SecurityDefinition>");
						} else {
							buff.append(new StringBuilder("<SecurityDefinition").append(" type=\"").append(className).append("\">").toString());
							codec.encode(securityDefinition, buff);
							buff.append("</SecurityDefinition>");
						}
					}
				}
				MessageRouting messageRouting = cancelMarketDataRequest.getMessageRouting();
				if (messageRouting != null) {
					short codecType = messageRouting.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("MessageRouting")) {
							buff.append("<MessageRouting>");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						} else {
							buff.append(new StringBuilder("<MessageRouting").append(" type=\"").append(className).append("\">").toString());
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						}
					}
				}
				MDReqID mdReqID = cancelMarketDataRequest.getMDReqID();
				if (mdReqID != null) {
					short codecType = mdReqID.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("MDReqID")) {
							buff.append("<MDReqID>");
							codec.encode(mdReqID, buff);
							buff.append("</MDReqID>");
						} else {
							buff.append(new StringBuilder("<MDReqID").append(" type=\"").append(className).append("\">").toString());
							codec.encode(mdReqID, buff);
							buff.append("</MDReqID>");
						}
					}
				}
				// Custom fields are appended after all standard fields; decode relies on this
				// order, because its loop stops at the first custom element and hands the
				// remainder to decodeCustomFields.
				encodeCustomFields(cancelMarketDataRequest, buff);
			}
			return;
		}
		throw new IllegalArgumentException("Bad buffer used");
	}

	/***************************************************************************
	 * Implementation of the corresponding Codec method
	 *
	 * @param buffer Object
	 * @param context Object
	 * @return CancelMarketDataRequest
	 * @throws MarshallingException
	 **************************************************************************/
	@Override
	public CancelMarketDataRequest decode(final Object buffer, final Object context)
		throws MarshallingException
	{
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// The result comes from the object factory, so its concrete class, which the
			// reflective setter lookup and UnknownField below inspect, is whatever that factory
			// returns.
			CancelMarketDataRequest res = objectFactory.newCancelMarketDataRequest();
			// A context string, when given, names the enclosing element, so the same codec can
			// read a request nested under another tag; the loop ends at that tag's closing form.
			String relativeName = "CancelMarketDataRequest";
			if (context != null && context instanceof String)
				relativeName = (String) context;
			String pattern = null;
			try {
				String readField = "";
				// The loop ends at the enclosing closing tag, at </custom>, or at a custom element
				// with a type attribute; none of these tags is removed from the buffer, leaving
				// them for decodeCustomFields and the caller.
				while (! (readField.equals(new StringBuilder("/").append(relativeName).toString()) || readField.equals("/custom")) && (readField.indexOf("custom type=") < 0)) {
					// Reads the tag at the front of the buffer, assuming the buffer starts with
					// '<'. When no '>' remains, indexOf returns -1, substring throws
					// StringIndexOutOfBoundsException, and the catch below returns the request
					// decoded so far.
					readField = buff.substring(1, buff.indexOf(">"));
					if (readField.equals("SecurityDefinition")) {
						pattern = "<SecurityDefinition>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// A plain tag carries no type, so the codec is fetched by a fixed type
						// number; readField is passed as context so the nested codec knows which
						// closing tag ends its value, and that closing tag is removed afterwards.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 4);
						res.setSecurityDefinition((SecurityDefinition) codec.decode(buff, readField));
						pattern = "</SecurityDefinition>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("SecurityDefinition type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							// The codec named by the type attribute decodes the value, which is
							// set through the first public method named set plus the tag name,
							// found by reflection. Any exception is only logged, and a missing
							// codec or setter also leaves the field unset.
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass().getMethods();
									methodsProcessing: {
										for (Method method : methods) {
											if (method.getName().equals("set" + name)) {
												Object value = codec.decode(buff, name);
												method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
												break methodsProcessing;
											}
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							// The closing tag is removed even when no codec or setter matched, so
							// the loop always moves on to the next element.
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("MessageRouting")) {
						pattern = "<MessageRouting>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
						res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
						pattern = "</MessageRouting>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("MessageRouting type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass().getMethods();
									methodsProcessing: {
										for (Method method : methods) {
											if (method.getName().equals("set" + name)) {
												Object value = codec.decode(buff, name);
												method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
												break methodsProcessing;
											}
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("MDReqID")) {
						pattern = "<MDReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 175);
						res.setMDReqID((MDReqID) codec.decode(buff, readField));
						pattern = "</MDReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("MDReqID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							// For the tag MDReqID type="AltMDReqID" (25 characters), pos is 8,
							// name is the 7 characters before the space, and the type text runs
							// from index 14, just past type= and the opening quote, to index 24,
							// excluding the final quote, giving AltMDReqID.
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass().getMethods();
									methodsProcessing: {
										for (Method method : methods) {
											if (method.getName().equals("set" + name)) {
												Object value = codec.decode(buff, name);
												method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
												break methodsProcessing;
											}
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else {
						// Any other tag with a type attribute and no custom in it becomes a custom
						// field: its codec is found by name and the decoded value is stored under
						// the tag name with forceCustomField.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								Object decoded = codec.decode(buff, name);
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(decoded));
							}
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else if ((readField.indexOf("/") < 0) && (readField.indexOf("custom") < 0)) {
							pattern = "</" + readField + ">";
							if (listener != null) {
								pattern = "<" + readField + ">";
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
								pattern = "</" + readField + ">";
								String value = buff.substring(0, buff.indexOf(pattern));
								// The structure name recorded is the simple name of the first
								// interface implemented by the object factory's result, not of its
								// class.
								UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
								listener.onUnknownField(res, readField, uf);
							} else
								log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from CancelMarketDataRequest").toString());
							pattern = "</" + readField + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else if (! (readField.equals(new StringBuilder("/").append(relativeName).toString()) || readField.equals("/custom")) && (readField.indexOf("custom type=") < 0)) {
							log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from CancelMarketDataRequest").toString());
							break;
						}
					}
				}
				decodeCustomFields(res, buff);
			} catch (StringIndexOutOfBoundsException e) {}
			return res;
		}
		throw new IllegalArgumentException("Bad buffer used");
	}

	/***************************************************************************
	 * {@inheritDoc}
	 **************************************************************************/
	@Override
	public void encodeCustomFields(CancelMarketDataRequest cancelMarketDataRequest, Object buffer)
			throws MarshallingException
	{
		// Writing the custom fields is handed to XMLProtocolUtil together with this codec's
		// factory.
		XMLProtocolUtil.encodeCustomFields(cancelMarketDataRequest, buffer, codecFactory);
	}

	/***************************************************************************
	 * {@inheritDoc}
	 **************************************************************************/
	@Override
	public void decodeCustomFields(CancelMarketDataRequest cancelMarketDataRequest, Object buff)
			throws MarshallingException
	{
		// Unlike encode and decode, a non-StringBuilder buffer is ignored here rather than
		// rejected, so no custom fields are read from it.
		if (buff instanceof StringBuilder){
			XMLProtocolUtil.decodeCustomObject(cancelMarketDataRequest, (StringBuilder) buff, codecFactory);
		}
	}

	/***************************************************************************
	 * Implementation of the corresponding Codec method
	 *
	 * @return Class
	 **************************************************************************/
	@Override
	public Class<CancelMarketDataRequest> getRelativeClass()
	{
		// Other codecs compare this class's simple name with their tag name, as encode does above,
		// to decide whether a type attribute is needed.
		return CancelMarketDataRequest.class;
	}
}
