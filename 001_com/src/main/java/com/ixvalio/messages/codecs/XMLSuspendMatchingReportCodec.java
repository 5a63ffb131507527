/*
 * Serializes a SuspendMatchingReport to XML-like text in a StringBuilder and parses it back from
 * one. encode writes each non-null fixed field (routing, request ID, status, reason) in its own
 * tag, then appends custom fields. Each field is encoded by a codec from the shared CodecFactory.
 * decode reads tags from the front of the buffer and deletes what it consumes. Tags it knows are
 * routed to typed setters. Other typed tags become custom fields, and other plain tags go to the
 * optional listener or are dropped with a warning. The rest of the buffer is then handed to the
 * custom-field decoder.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.SuspendMatchingReqID;
import com.ixvalio.messages.fields.SuspendMatchingStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SuspendMatchingReport;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no parse state between calls; every decode works on, and shortens, the buffer it is given.
 */
public class XMLSuspendMatchingReportCodec implements SuspendMatchingReportCodec 
{
	private static final Logger log   = LoggerFactory.getLogger(XMLSuspendMatchingReportCodec.class);

	/**
	 * Source of every field codec, looked up by numeric type when encoding and plain tags, and by
	 * name for tags with a type attribute.
	 */
	protected CodecFactory 		codecFactory;
	protected STObjectFactory 	objectFactory;
	
	/**
	 * Optional; when null, unknown tags met during decode are logged and discarded instead of
	 * reported.
	 */
	protected MarshallingListener listener;

	public XMLSuspendMatchingReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	public XMLSuspendMatchingReportCodec(
			CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener)
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
	
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException 
	{
		if(codecFactory == null)
		{
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException 
	{
		if(objectFactory == null)
		{
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * Appends the report's fields in a fixed order: MessageRouting, SuspendMatchingReqID, Status,
	 * Reason, then custom fields. Null fields are skipped, and a null report appends nothing.
	 */
	public void encode(SuspendMatchingReport suspendMatchingReport, Object buffer) throws MarshallingException {

		if(buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			if(suspendMatchingReport != null) {

				MessageRouting messageRouting = suspendMatchingReport.getMessageRouting();
				if(messageRouting != null) {

					short routingCodecType = messageRouting.getCodecType();
					// The codec is chosen by the type the field object reports about itself, so a
					// subtype can be written by its own codec.
					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(routingCodecType);

					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();

						// A plain tag is written when the codec's class is the expected one;
						// otherwise the class name goes into a type attribute, which decode uses
						// to look the codec up by name.
						if(className.equals("MessageRouting")) {

							buff.append("<MessageRouting>");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");

						} else {

							buff.append(
									"<MessageRouting type=\"" + className + "\">");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");

						}
					}
				}

				SuspendMatchingReqID suspendMatchingReqId = suspendMatchingReport.getSuspendMatchingReqID();
				if(suspendMatchingReqId != null) {

					short reqIdCodecType = suspendMatchingReqId.getCodecType();
					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(reqIdCodecType);

					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();

						if(className.equals("SuspendMatchingReqID")) {

							buff.append("<SuspendMatchingReqID>");
							codec.encode(suspendMatchingReqId, buff);
							buff.append("</SuspendMatchingReqID>");

						} else {

							buff.append(
									"<SuspendMatchingReqID type=\"" + className + "\">");
							codec.encode(suspendMatchingReqId, buff);
							buff.append("</SuspendMatchingReqID>");

						}
					}
				}

				SuspendMatchingStatus status = suspendMatchingReport.getStatus();
				if(status != null) {

					short statusCodecType = status.getCodecType();
					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(statusCodecType);

					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();

						if(className.equals("SuspendMatchingStatus")) {

							buff.append("<Status>");
							codec.encode(status, buff);
							buff.append("</Status>");

						} else {

							buff.append(
									"<Status type=\"" + className + "\">");
							codec.encode(status, buff);
							buff.append("</Status>");

						}
					}
				}

				String reason = suspendMatchingReport.getReason();
				if(reason != null) {

					// Reason is held as a plain String, so it is wrapped in a StringField and
					// written with the codec registered under type 212.
					short reasonCodecType = (short) 212;
					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(reasonCodecType);
					StringField reasonField = StringField.createStringField(
							reason);

					String className = codec.getRelativeClass().getSimpleName();

					if(className.equals("StringField")) {

						buff.append("<Reason>");
						codec.encode(reasonField, buff);
						buff.append("</Reason>");

					} else {

						buff.append(
								"<Reason type=\"" + className + "\">");
						codec.encode(reasonField, buff);
						buff.append("</Reason>");

					}
				}


				// Custom fields come last, after every fixed field.
				encodeCustomFields(suspendMatchingReport, buff);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Consumes the serialized fields from the start of buff, which must begin at the first field's
	 * opening tag. Returns a new report filled with whatever could be parsed.
	 */
	public SuspendMatchingReport decode(Object buffer, Object context) throws MarshallingException {

		if(buffer instanceof StringBuilder) 
		{
			StringBuilder buff = (StringBuilder) buffer;
			SuspendMatchingReport res  = objectFactory.newSuspendMatchingReport();

			// A String context overrides the name of the closing tag that ends the fixed fields.
			String relativeName = "SuspendMatchingReport";
			if(context != null && context instanceof String) 
			{
				relativeName = (String) context;
			}

			String readField;
			String pattern = null;

			try 
			{


				readField = "";
				// Stops at the closing tag of relativeName, at "/custom", or at a tag carrying a
				// custom type attribute. None of these is deleted, so they remain for
				// decodeCustomFields.
				while(!readField.equals("/"+relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) 
				{
					// Takes the text between the leading '<' and the first '>', e.g. "Status" from
					// "<Status>1</Status>". If there is no '>', substring throws, and the catch
					// below ends decoding.
					readField = buff.substring(1, buff.indexOf(">"));

					if(readField.equals("MessageRouting")) {

						pattern = "<MessageRouting>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Plain tags use a fixed codec type. The field codec consumes the content,
						// and the closing tag is deleted afterwards.
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 6);

						res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
						pattern = "</MessageRouting>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

						continue;
					} else if(readField.startsWith("MessageRouting type=")) {

						pattern = "type=";
						int pos = readField.indexOf(pattern);
						// A tag like name type="X" yields name, the text before the space, and X,
						// the text between the quotes. Tags mentioning "custom type=" are left for the
						// custom-field pass.
						if(pos > 0 && readField.indexOf("custom type=") < 0) {

							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(
									pos + pattern.length() + 1, 
									readField.length() - 1));
							buff.delete(0, buff.indexOf(">")+1);

							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null) {

								try {
									// The setter is found by name, e.g. name "Status" matches
									// setStatus. Decode or invoke failures are only logged, and
									// the closing-tag deletion below still runs.
									Method[] methods = res.getClass().getMethods();
									for(Method method: methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}

							// Deleting through the closing tag also skips the content when no
							// codec was found for the type.
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());

						}
						continue;
					} else if(readField.equals("SuspendMatchingReqID")) {

						pattern = "<SuspendMatchingReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 275);

						res.setSuspendMatchingReqID((SuspendMatchingReqID) codec.decode(buff, readField));
						pattern = "</SuspendMatchingReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

						continue;
					} else if(readField.startsWith("SuspendMatchingReqID type=")) {

						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0) {

							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(
									pos + pattern.length() + 1, 
									readField.length() - 1));
							buff.delete(0, buff.indexOf(">")+1);

							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null) {

								try {
									Method[] methods = res.getClass().getMethods();
									for(Method method: methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}

							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());

						}
						continue;
					} else if(readField.equals("Status")) {

						pattern = "<Status>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 276);

						res.setStatus((SuspendMatchingStatus) codec.decode(buff, readField));
						pattern = "</Status>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

						continue;
					} else if(readField.startsWith("Status type=")) {

						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0) {

							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(
									pos + pattern.length() + 1, 
									readField.length() - 1));
							buff.delete(0, buff.indexOf(">")+1);

							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null) {

								try {
									Method[] methods = res.getClass().getMethods();
									for(Method method: methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}

							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());

						}
						continue;
					} else if(readField.equals("Reason")) {

						pattern = "<Reason>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 212);

						// The decoded StringField is unwrapped, because the report stores Reason
						// as a String.
						res.setReason(((StringField) codec.decode(buff, readField)).getValue());
						pattern = "</Reason>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

						continue;
					} else if(readField.startsWith("Reason type=")) {

						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0) {

							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(
									pos + pattern.length() + 1, 
									readField.length() - 1));
							buff.delete(0, buff.indexOf(">")+1);

							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null) {

								try {
									Method[] methods = res.getClass().getMethods();
									for(Method method: methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}

							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());

						}
						continue;
					}

					// Any other tag with a type attribute, for example <Extra type="X">, is
					// decoded by the codec named X. The result is stored with forceCustomField
					// under the tag name.
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(
								pos + pattern.length() + 1, 
								readField.length() - 1));

						buff.delete(0, buff.indexOf(">")+1);

						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
						if(codec != null) {					

							Object cf = codec.decode(buff, name);

							res.forceCustomField(
									name, 
									XMLProtocolUtil.getUnwrappedField(cf));
						}

						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

						continue;
					}

					// A plain tag this object does not know: its raw text up to the matching
					// closing tag goes to the listener when one is set, and in all cases the
					// element is skipped.
					if(readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) 
					{
						//remove xml which is not supported in current object
						pattern = "</"+readField+">";
						if(listener != null)
						{
							pattern = "<"+readField+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
							pattern = "</"+readField+">";
							String value = buff.substring(0, buff.indexOf(pattern));

							//create unknown field 
							UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);

							//send to listener
							listener.onUnknownField(res, readField, uf);
						}
						else
						{
							log.warn("Field "+readField+" has been removed from SuspendMatchingReport");
						}

						pattern = "</" + readField + ">";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						continue;
					}

					// Any other closing tag also ends the loop, after logging an error.
					if(readField.equals("/"+relativeName) || readField.equals("/custom") 
							|| readField.indexOf("custom type=") >= 0) 
					{
						break;
					} 
					else 
					{
						log.error("Unexpected read field "+readField+
								" has been removed from SuspendMatchingReport");
						break;
					}
				}

				// Runs on whatever remains after the fixed fields, starting at the terminating
				// tag.
				decodeCustomFields(res, buff);

			} 
			catch (StringIndexOutOfBoundsException e) 
			{
				// truncated input: return what has been decoded so far
			}
			// The same object is returned after a truncated-input exception, holding only the
			// fields set before it.
			return res;

		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Delegates to XMLProtocolUtil with this codec's factory.
	 */
	public void encodeCustomFields(SuspendMatchingReport suspendMatchingReport, Object buffer) throws MarshallingException
	{
		XMLProtocolUtil.encodeCustomFields(suspendMatchingReport, buffer, codecFactory);
	}

	/**
	 * Buffers of any type other than StringBuilder are silently ignored.
	 */
	public void decodeCustomFields(SuspendMatchingReport suspendMatchingReport, Object buff) throws MarshallingException
	{
		if(buff instanceof StringBuilder) 
		{
			XMLProtocolUtil.decodeCustomObject(suspendMatchingReport, (StringBuilder) buff, codecFactory);
		}
	}

	@Override
	public Class<SuspendMatchingReport> getRelativeClass() {
		return com.ixvalio.messages.structures.SuspendMatchingReport.class;
	}
}
