/*
 * Converts a ResumeMatchingReport to XML text in a StringBuilder and parses it back. The encode
 * method writes up to four known fields, each wrapped in an element, and then appends custom
 * fields. The decode method consumes the StringBuilder from the front. It reads one tag name at a
 * time, picks a codec by a fixed number for plain tags or by name for typed tags, stores the
 * value, and deletes the consumed text. It stops at the enclosing closing tag or at a custom-field
 * marker, then hands the rest to decodeCustomFields. Both directions share the codec factory;
 * decode also uses the object factory and the optional listener.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ResumeMatchingReqID;
import com.ixvalio.messages.fields.ResumeMatchingStatus;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.ResumeMatchingReport;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLResumeMatchingReportCodec implements ResumeMatchingReportCodec
{
	/**
	 * Only decode logs: reflection failures, unrecognised tags when no listener is set, and
	 * unexpected closing tags.
	 */
	private static final Logger log = LoggerFactory.getLogger(XMLResumeMatchingReportCodec.class);

	/**
	 * Resolves codecs by numeric type in both directions, and by name for typed tags in decode;
	 * the setter rejects null but the constructors do not check it.
	 */
	protected CodecFactory	codecFactory;
	/**
	 * Supplies the empty ResumeMatchingReport that decode fills in.
	 */
	protected STObjectFactory	objectFactory;
	/**
	 * Set only by the three-argument constructor; when null, decode logs unrecognised plain tags
	 * as warnings instead of reporting them.
	 */
	protected	MarshallingListener			listener;
	
	public	XMLResumeMatchingReportCodec(CodecFactory	codecFactory,
										 STObjectFactory	objectFactory)
	{
		this.codecFactory	= codecFactory;
		this.objectFactory	= objectFactory;
	}
	
	public	XMLResumeMatchingReportCodec(CodecFactory	codecFactory,
										 STObjectFactory	objectFactory,
										 MarshallingListener	listener)
	{
		this.codecFactory	= codecFactory;
		this.objectFactory	= objectFactory;
		this.listener		= listener;
	}
	
	/**
	 * Method that sets the <code>CodecFactory</code> implementation
	 * used in the marshalling process.
	 * 
	 * @param codecFactory Codec factory implementation.
	 * @throws IllegalArgumentException If the supplied argument is null.
	 */
	public void	setCodecFactory(CodecFactory	codecFactory)
	throws IllegalArgumentException
	{
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory	= codecFactory;
	}
	
	/**
	 * Method that sets the <code>STObjectFactory</code> implementation
	 * used in the marshalling process.
	 * 
	 * @param objectFactory <code>STObjectFactory</code> implementation.
	 * @throws IllegalArgumentException If the supplied argument is null.
	 */
	public void	setObjectFactory(STObjectFactory	objectFactory)
	throws IllegalArgumentException
	{
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory	= objectFactory;
	}
	
	/**
	 * Encode a <code>ResumeMatchingReport</code> object
	 * into a textual XML representation.
	 * 
	 * @param resumeMatchingReport The <code>ResumeMatchingReport</code> 
	 *        instance to serialize.
	 * @param buffer The output serialization buffer where the
	 *        serialized form of the <code>ResumeMatchingReport</code>
	 *        fields will be stored.
	 * @throws MarshallingException If marshalling error occurs.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void	encode(ResumeMatchingReport			resumeMatchingReport,
					   Object			buffer)
	throws MarshallingException
	{
		// Any buffer other than a StringBuilder is rejected, even when the report is null; a null
		// report with a StringBuilder writes nothing.
		if (buffer instanceof StringBuilder)
		{
			StringBuilder		buff			= (StringBuilder) buffer;
			
			if (resumeMatchingReport != null)
			{
				MessageRouting					routing = resumeMatchingReport.getMessageRouting();
				if (routing != null)
				{
					// The codec is chosen by the value's own codec type, so a subtype value is
					// written by its own codec; if the factory has no codec for that type, the
					// element is left out.
					short codecType = routing.getCodecType();
					Codec codec = codecFactory.getCodecByType(codecType);
					if (codec != null)
					{
						String className = codec.getRelativeClass().getSimpleName();
						// A codec whose class has another simple name means a subtype, so its
						// class name goes into a type attribute: a codec for a class named
						// FooRouting gives <MessageRouting type="FooRouting">…</MessageRouting>,
						// which decode resolves by name.
						if (className.equals("MessageRouting"))
						{
							buff.append("<MessageRouting>");
							codec.encode(routing, buff);
							buff.append("</MessageRouting>");
						}
						else
						{
							buff.append("<MessageRouting type=\"" + className + "\">");
							codec.encode(routing, buff);
							buff.append("</MessageRouting>");
						}
					}
				}
				
				ResumeMatchingReqID				reqId = resumeMatchingReport.getResumeMatchingReqID();
				if (reqId != null)
				{
					short codecType = reqId.getCodecType();
					Codec codec = codecFactory.getCodecByType(codecType);
					if (codec != null)
					{
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("ResumeMatchingReqID"))
						{
							buff.append("<ResumeMatchingReqID>");
							codec.encode(reqId, buff);
							buff.append("</ResumeMatchingReqID>");
						}
						else
						{
							buff.append("<ResumeMatchingReqID type=\"" + className + "\">");
							codec.encode(reqId, buff);
							buff.append("</ResumeMatchingReqID>");
						}
					}
				}
				
				ResumeMatchingStatus				status = resumeMatchingReport.getStatus();
				if (status != null)
				{
					short codecType = status.getCodecType();
					Codec codec = codecFactory.getCodecByType(codecType);
					if (codec != null)
					{
						String className = codec.getRelativeClass().getSimpleName();
						// The element is named Status rather than after its class, because decode
						// matches the tag "Status".
						if (className.equals("ResumeMatchingStatus"))
						{
							buff.append("<Status>");
							codec.encode(status, buff);
							buff.append("</Status>");
						}
						else
						{
							buff.append("<Status type=\"" + className + "\">");
							codec.encode(status, buff);
							buff.append("</Status>");
						}
					}
				}
				
				String				reason = resumeMatchingReport.getReason();
				if (reason != null)
				{
					// Reason is a plain String, so it is wrapped in a StringField and written with
					// the codec registered under 212, the same number decode uses to read it back.
					short codecType = 212;
					Codec codec = codecFactory.getCodecByType(codecType);
					StringField reasonField = StringField.createStringField(reason); // Wrap String
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("StringField"))
					{
						buff.append("<Reason>");
						codec.encode(reasonField, buff); // Encode StringField
						buff.append("</Reason>");
					}
					else
					{
						buff.append("<Reason type=\"" + className + "\">");
						codec.encode(reasonField, buff); // Encode StringField
						buff.append("</Reason>");
					}
				}
				
				// Custom fields come after all known fields, so decode's loop meets their marker
				// last.
				encodeCustomFields(resumeMatchingReport, buff);
			}
		}
		else
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	/**
	 * Get a <code>ResumeMatchingReport</code> object
	 * from a XML <code>ResumeMatchingReport</code> serialized string.
	 * 
	 * @param buffer The input <code>ResumeMatchingReport</code> serialized string.
	 * @param context The field name that encloses the ResumeMatchingReport
	 *        serialized string.
	 * @return The parsed <code>ResumeMatchingReport</code>.
	 * @throws MarshallingException If marshalling error occurs.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public ResumeMatchingReport	decode(Object buffer, Object context)
	throws MarshallingException
	{
		if (buffer instanceof StringBuilder)
		{
			StringBuilder		buff	= (StringBuilder) buffer;
			// Created before parsing, so a partly filled report can still be returned if parsing
			// stops early.
			ResumeMatchingReport		res		= objectFactory.newResumeMatchingReport();
			
			String	relativeName = "ResumeMatchingReport";
			// The context names the enclosing element, whose closing tag ends the loop; without a
			// String context the default name is used.
			if (context != null && context instanceof String)
			{
				relativeName = (String) context;
			}
			
			String readField = null;
			String endField = null;
			
			try
			{
				// Starting from an empty string lets the loop condition run before any tag has
				// been read.
				readField = "";
				// The loop ends at the enclosing closing tag or at a custom marker ("/custom" or a
				// tag containing "custom type="), leaving that text in the buffer for
				// decodeCustomFields.
				while (!(readField.equals("/"+relativeName) || readField.equals("/custom") || 
						readField.indexOf("custom type=") >= 0 )) {
					
					// The tag name is the text from the second character to the first '>', so the
					// buffer must start with '<'; "<Reason>abc</Reason>" gives "Reason". With no
					// '>' left, substring throws the StringIndexOutOfBoundsException caught below.
					readField = buff.substring(1, buff.indexOf(">"));

					if (readField.equals("MessageRouting"))
					{
						endField = "<MessageRouting>";
						// Deleting through the opening tag makes the child codec start at the
						// element's content.
						buff.delete(0, buff.indexOf(endField)+endField.length());
						
						// A plain tag means the declared type, so the codec is taken by a fixed
						// number instead of by name.
						short codecType = 6;
						Codec codec = codecFactory.getCodecByType(codecType);
						res.setMessageRouting((MessageRouting)codec.decode(buff, readField));
						
						endField = "</MessageRouting>";
						// Deletes everything up to and including the closing tag, whatever part of
						// the content the child codec left behind.
						buff.delete(0, buff.indexOf(endField)+endField.length());
					}
					else if (readField.startsWith("MessageRouting type="))
					{
						endField = "type=";
						
						// For the tag MessageRouting type="Foo", pos is the index of "type=". The
						// name is the text before the space at pos-1, "MessageRouting". The
						// substring from pos+6 to length-1 drops both quotes, giving Foo for
						// getType.
						int pos = readField.indexOf(endField);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							
							String	name = readField.substring(0, pos-1);
							String  type = XMLProtocolUtil.getType(
									readField.substring(pos+endField.length()+1, readField.length()-1));
							
							// Removes the whole opening tag, attribute included, before the named
							// codec reads the content.
							buff.delete(0, buff.indexOf(">")+1);
							Codec codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// The setter is found by reflection as "set" plus the tag
									// name. The value is decoded only when a matching method
									// exists and is passed unwrapped. Any exception is logged and
									// parsing goes on.
									Method[]	methods = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							// The element is removed through its closing tag whether or not
							// decoding succeeded, so a failed field is skipped rather than
							// re-read.
							endField = "</"+name+">";
							buff.delete(0, buff.indexOf(endField)+endField.length());
						}
					}
					else if (readField.equals("ResumeMatchingReqID"))
					{
						endField = "<ResumeMatchingReqID>";
						buff.delete(0, buff.indexOf(endField)+endField.length());
						
						short codecType = 279;
						Codec codec = codecFactory.getCodecByType(codecType);
						res.setResumeMatchingReqID((ResumeMatchingReqID)codec.decode(buff, readField));
						
						endField = "</ResumeMatchingReqID>";
						buff.delete(0, buff.indexOf(endField)+endField.length());
					}
					else if (readField.startsWith("ResumeMatchingReqID type="))
					{
						// Same typed-tag handling as for MessageRouting, applied to
						// ResumeMatchingReqID.
						endField = "type=";
						
						int pos = readField.indexOf(endField);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							
							String	name = readField.substring(0, pos-1);
							String  type = XMLProtocolUtil.getType(
									readField.substring(pos+endField.length()+1, readField.length()-1));
							
							buff.delete(0, buff.indexOf(">")+1);
							Codec codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[]	methods = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							endField = "</"+name+">";
							buff.delete(0, buff.indexOf(endField)+endField.length());
						}
					}
					else if (readField.equals("Status"))
					{
						endField = "<Status>";
						buff.delete(0, buff.indexOf(endField)+endField.length());
						
						// The Status tag is decoded with the codec registered under 280 and stored
						// with setStatus.
						short codecType = 280;
						Codec codec = codecFactory.getCodecByType(codecType);
						res.setStatus((ResumeMatchingStatus)codec.decode(buff, readField));
						
						endField = "</Status>";
						buff.delete(0, buff.indexOf(endField)+endField.length());
					}
					else if (readField.startsWith("Status type="))
					{
						// Same typed-tag handling as for MessageRouting, applied to Status; the
						// setter name comes from the tag, so it is setStatus.
						endField = "type=";
						
						int pos = readField.indexOf(endField);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							
							String	name = readField.substring(0, pos-1);
							String  type = XMLProtocolUtil.getType(
									readField.substring(pos+endField.length()+1, readField.length()-1));
							
							buff.delete(0, buff.indexOf(">")+1);
							Codec codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[]	methods = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							endField = "</"+name+">";
							buff.delete(0, buff.indexOf(endField)+endField.length());
						}
					}
					else if (readField.equals("Reason"))
					{
						endField = "<Reason>";
						buff.delete(0, buff.indexOf(endField)+endField.length());
						
						short codecType = 212;
						Codec codec = codecFactory.getCodecByType(codecType);
						// The Reason codec yields a StringField, unwrapped to a String to mirror
						// the wrapping done in encode.
						res.setReason(((StringField)codec.decode(buff, readField)).getValue());
						
						endField = "</Reason>";
						buff.delete(0, buff.indexOf(endField)+endField.length());
					}
					else if (readField.startsWith("Reason type="))
					{
						// Same typed-tag handling as for MessageRouting, applied to Reason.
						endField = "type=";
						
						int pos = readField.indexOf(endField);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							
							String	name = readField.substring(0, pos-1);
							String  type = XMLProtocolUtil.getType(
									readField.substring(pos+endField.length()+1, readField.length()-1));
							
							buff.delete(0, buff.indexOf(">")+1);
							Codec codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[]	methods = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							endField = "</"+name+">";
							buff.delete(0, buff.indexOf(endField)+endField.length());
						}
					}
					else {
						// Any other typed tag whose text lacks "custom" is stored as a custom
						// field under its tag name. If no codec matches the type, the element is
						// still removed and its content dropped.
						endField = "type=";
						
						int pos = readField.indexOf(endField);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							
							String	name = readField.substring(0, pos-1);
							String  type = XMLProtocolUtil.getType(
									readField.substring(pos+endField.length()+1, readField.length()-1));
							
							buff.delete(0, buff.indexOf(">")+1);
							Codec codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								Object cf = codec.decode(buff, name);
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
							endField = "</"+name+">";
							buff.delete(0, buff.indexOf(endField)+endField.length());
						}
						else if (readField.indexOf("/") < 0 && !(readField.indexOf("custom") >=0)) {
							endField = "</"+readField+">";
							if (listener != null) {
								endField = "<"+readField+">";
								buff.delete(0, buff.indexOf(endField)+endField.length());
								
								endField = "</"+readField+">";
								String value = buff.substring(0, buff.indexOf(endField));
								
								UnknownField uf = 
										new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(),
											readField, value);
								listener.onUnknownField(res, readField, uf);
							}
							else {
								log.warn("Field "+readField+" has been removed from ResumeMatchingReport");
							}
							endField = "</"+readField+">";
							buff.delete(0, buff.indexOf(endField)+endField.length());
						}
						else {
							// What remains are closing tags and custom tags. The terminators only
							// let the loop condition end the loop. Any other closing tag, such as
							// "/Foo", is logged and breaks the loop, leaving that tag at the front
							// of the buffer for decodeCustomFields.
							if (readField.equals("/"+relativeName) || readField.equals("/custom") || 
									readField.indexOf("custom type=") >= 0 ) {
								// end marker reached; the loop condition ends the loop
							}
							else {
								log.error("Unexpected read field "+readField+" has been removed from ResumeMatchingReport");
								break;
							}
						}
					}
				}
				
				// Reached after the loop ends normally or breaks; the remaining text, starting at
				// the marker, is read as custom fields into the same report.
				decodeCustomFields(res, buff);
			}
			catch (StringIndexOutOfBoundsException	e)
			{
				// truncated input: return what has been decoded so far
			}

			// On truncated input the exception skips decodeCustomFields, so the report holds only
			// the fields decoded before the failure.
			return res;
		}
		else
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	/**
	 * Encode a <code>ResumeMatchingReport</code> object
	 * custom fields.
	 * 
	 * @param resumeMatchingReport	The <code>ResumeMatchingReport</code>
	 *        instance.
	 * @param buffer	The output buffer where the custom fields will be put.
	 * @throws MarshallingException If an error occurs during the marshalling 
	 *         process.
	 * @see		#decodeCustomFields	
	 */
	public void	encodeCustomFields(ResumeMatchingReport		resumeMatchingReport,
								   Object		buffer)
	throws MarshallingException
	{
		// Custom fields are written with the same codec factory used for the known fields.
		XMLProtocolUtil.encodeCustomFields(resumeMatchingReport, buffer, codecFactory);
	}
	
	/**
	 * Decode a <code>ResumeMatchingReport</code> object
	 * custom fields.
	 * 
	 * @param resumeMatchingReport The <code>ResumeMatchingReport</code> instance.
	 * @param buff Buffer containing the custom fields.
	 * @throws MarshallingException If an error occurs during the unmarshalling 
	 *         process.
	 * @see	#encodeCustomFields
	 */
	@SuppressWarnings({"unchecked","rawtypes"})
	public void	decodeCustomFields(ResumeMatchingReport	resumeMatchingReport,
								   Object	buff)
	throws MarshallingException
	{
		// Unlike encode and decode, a buffer that is not a StringBuilder is ignored here without
		// an error.
		if (buff instanceof StringBuilder)
		{
			XMLProtocolUtil.decodeCustomObject(resumeMatchingReport, (StringBuilder) buff, codecFactory);
		}
	}
	
	/**
	 * Get the relative object <code>Class</code>. This method
	 * is used when this object is being intializing in order
	 * to establish the <code>CodecFactory</code> preloadetd codecs.
	 * 
	 * @return the relative object <code>Class</code>.
	 */
	public Class<ResumeMatchingReport>	getRelativeClass()
	{
		// In encode, a field's element gets a type attribute exactly when its codec's relative
		// class simple name differs from the field's declared type; this value is what such a
		// comparison sees for this codec.
		return	ResumeMatchingReport.class;
	}
}
