/*
 * Converts a ChangeUserSettingsReport to and from an XML-like text held in a StringBuilder. encode
 * appends the MessageRouting, CUSReqID, Status and Reason elements, each written by a codec looked
 * up in the shared CodecFactory, and then passes the custom fields to XMLProtocolUtil. decode eats
 * the buffer from the front one element at a time. It dispatches on the tag name to a codec chosen
 * by type number, by name, or through a reflective setter, until it meets the report's closing tag
 * or a custom section, and then decodes the custom fields. Both directions need codecFactory set
 * first, decode also needs objectFactory, and listener is optional.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.CUSReqID;
import com.ixvalio.messages.fields.ChangeUserSettingsStatus;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.ChangeUserSettingsReport;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Both directions take the buffer as Object but work only on a StringBuilder; encode and decode
 * throw IllegalArgumentException for any other buffer, including null, because instanceof is false
 * for null.
 */
public class XMLChangeUserSettingsReportCodec implements ChangeUserSettingsReportCodec
{
	/** Log class */
	private static final Logger	log				= LoggerFactory.getLogger(XMLChangeUserSettingsReportCodec.class);
	/**
	 * Resolves a codec for each nested field, by short type code or by type name. The constructors
	 * may leave it null, while the setter refuses null; encode and decode use it without checking.
	 */
	protected CodecFactory		codecFactory	= null;
	/**
	 * Used only by decode, to create the empty report that the parsed fields are written into.
	 */
	protected STObjectFactory	objectFactory	= null;
	/**
	 * When null, decode logs and skips elements it does not recognise instead of reporting them as
	 * UnknownField.
	 */
	protected MarshallingListener listener = null;
	
	/**
	 * Leaves listener null, so decode drops unknown elements with a warning. Unlike the setters,
	 * neither constructor rejects null factories.
	 */
	public XMLChangeUserSettingsReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	public XMLChangeUserSettingsReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener)
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/**
	 * Rejects null so that a codec already in use cannot lose its factory through this path.
	 */
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
	{
		if (codecFactory == null)
		{
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}
	
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
	{
		if (objectFactory == null)
		{
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}
	
	/**
	 * A null report appends nothing. Fields are written in a fixed order (MessageRouting,
	 * CUSReqID, Status, Reason, then custom fields), and a null field is left out. For the first
	 * three fields, a type code with no registered codec also makes the element disappear
	 * silently.
	 */
	@SuppressWarnings("unchecked")
	public void encode(ChangeUserSettingsReport changeUserSettingsReport, Object buffer) throws MarshallingException
	{
		if (buffer instanceof StringBuilder)
		{
			StringBuilder buff = (StringBuilder) buffer;
			if (changeUserSettingsReport != null)
			{
				MessageRouting messageRouting = changeUserSettingsReport
						.getMessageRouting();
				if (messageRouting != null)
				{
					// The codec comes from the type code carried by the field object itself, so a
					// subclass instance is written by its own codec rather than by a fixed one.
					short codecType = messageRouting.getCodecType();
					Codec codec = codecFactory.getCodecByType(codecType);
					if (codec != null)
					{
						/*
						 * If is this class do not add anything like this
						 * <MessageRouting>, if it's subclass or superclass add
						 * than some information into the tags, example:
						 * <MessageRouting> <MessageRouting
						 * type="LightInstrumentRouting"> <MessageRouting
						 * type="DataRouting">
						 */
						String className = codec.getRelativeClass().getSimpleName();
						// The type attribute written here is what decode later reads back to look
						// the codec up by name. Only the plain tag is decoded with the fixed codec
						// type.
						if (className.equals("MessageRouting"))
						{
							buff.append("<MessageRouting>");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						}
						else
						{
							buff.append(new StringBuilder(
									"<MessageRouting type=\"").append(className)
									.append("\">").toString());
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						}
					}
				}
				CUSReqID cusReqId = changeUserSettingsReport.getCUSReqID();
				if (cusReqId != null)
				{
					short codecType = cusReqId.getCodecType();
					Codec codec = codecFactory.getCodecByType(codecType);
					if (codec != null)
					{
						/*
						 * If is this class do not add anything like this
						 * <CUSReqID>, if it's subclass or superclass add than
						 * some information into the tags, example: <CUSReqID>
						 * <CUSReqID type="LightInstrumentCUSReqID">
						 * <CUSReqID type="DataCUSReqID">
						 */
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("CUSReqID"))
						{
							buff.append("<CUSReqID>");
							codec.encode(cusReqId, buff);
							buff.append("</CUSReqID>");
						}
						else
						{
							buff.append(new StringBuilder("<CUSReqID type=\"").append(
									className).append("\">").toString());
							codec.encode(cusReqId, buff);
							buff.append("</CUSReqID>");
						}
					}
				}
				// The element is named Status, but the plain form is chosen when the codec's class
				// is named ChangeUserSettingsStatus; decode reads the plain <Status> back with
				// codec type 159.
				ChangeUserSettingsStatus status = changeUserSettingsReport.getStatus();
				if (status != null)
				{
					short codecType = status.getCodecType();
					Codec codec = codecFactory.getCodecByType(codecType);
					if (codec != null)
					{
						/*
						 * If is this class do not add anything like this
						 * <Status>, if it's subclass or superclass add than
						 * some information into the tags, example: <Status>
						 * <Status type="LightInstrumentStatus"> <Status
						 * type="DataStatus">
						 */
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("ChangeUserSettingsStatus"))
						{
							buff.append("<Status>");
							codec.encode(status, buff);
							buff.append("</Status>");
						}
						else
						{
							buff.append(new StringBuilder("<Status type=\"").append(
									className).append("\">").toString());
							codec.encode(status, buff);
							buff.append("</Status>");
						}
					}
				}
				// Reason is held as a plain String, so it is wrapped in a StringField for codec
				// type 212; decode unwraps it again with getValue.
				String reason = changeUserSettingsReport.getReason();
				if (reason != null)
				{
					short codecType = 212;
					Codec codec = codecFactory.getCodecByType(codecType);
					StringField stringField = StringField.createStringField(reason);
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("StringField"))
					{
						buff.append("<Reason>");
						codec.encode(stringField, buff);
						buff.append("</Reason>");
					}
					else
					{
						buff.append(new StringBuilder("<Reason type=\"").append(className)
								.append("\">").toString());
						codec.encode(stringField, buff);
						buff.append("</Reason>");
					}
				}
				
				// Custom fields come after all standard elements; decode only reaches them after
				// its loop has stopped at the report's closing tag or at a custom marker.
				encodeCustomFields(changeUserSettingsReport, buff);
			}
		}
		else
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	/**
	 * Changes the buffer, deleting each element from its front as it is read. The buffer must
	 * start with the '<' of a child element, because tag names are read from index 1.
	 */
	@SuppressWarnings("unchecked")
	public ChangeUserSettingsReport decode(Object buffer, Object context) throws MarshallingException
	{
		if (buffer instanceof StringBuilder)
		{
			StringBuilder buff = (StringBuilder) buffer;
			ChangeUserSettingsReport res = objectFactory.newChangeUserSettingsReport();
			// A String context replaces the name of the closing tag that ends the loop. For
			// example, context "Report" stops at "</Report>". That terminating tag is never
			// deleted, so it stays in the buffer for the caller.
			String relativeName = "ChangeUserSettingsReport";
			if (context != null && context instanceof String)
			{
				relativeName = (String) context;
			}
			String readField;
			String pattern = null;
			int pos;
			try
			{
				readField = "";
				// readField starts as "" so the loop always runs at least once. It ends at the
				// report's closing tag, at "</custom>", or at any tag containing "custom type=".
				while (!readField.equals(new StringBuilder("/").append(relativeName).toString())
						&& !readField.equals("/custom")
						&& !(readField.indexOf("custom type=") >= 0))
				{
					// Takes the text between the leading '<' and the first '>', so "<Status>"
					// gives "Status" and "<Status type=\"X\">" gives "Status type=\"X\"". With no
					// '>' left, indexOf returns -1, substring throws, and the catch below ends
					// decoding early.
					readField = buff.substring(1, buff.indexOf(">"));
					if (readField.equals("MessageRouting"))
					{
						pattern = "<MessageRouting>";
						// Deleting through the opening tag leaves the nested codec positioned at
						// the element content. Afterwards, deleting through the closing tag
						// discards whatever that codec did not consume.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// The plain tag always uses codec type 6; the typed form below picks its
						// codec by name instead.
						Codec codec = codecFactory.getCodecByType((short) 6);
						res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
						pattern = "</MessageRouting>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("MessageRouting type="))
					{
						pattern = "type=";
						pos = readField.indexOf(pattern);
						// A typed tag is handled here only if "type=" is not at the start and the
						// tag is not a custom one ("custom type="). Otherwise the element is left in
						// the buffer for the loop condition, which stops at it.
						if (pos > 0 && readField.indexOf("custom type=") < 0)
						{
							/*
							 * If is this class do not add anything like this
							 * <MessageRouting>, if it's subclass or superclass
							 * add than some information into the tags, example:
							 * <MessageRouting> <MessageRouting
							 * type="LightInstrumentRouting"> <MessageRouting
							 * type="DataRouting">
							 */
							String name = readField.substring(0, pos - 1);
							// For readField "MessageRouting type=\"DataRouting\"", pos is 15 and
							// name is the first 14 characters, "MessageRouting". Starting at pos+6
							// skips `type="`, and ending at length-1 drops the closing quote, so
							// "DataRouting" goes to XMLProtocolUtil.getType.
							String type = XMLProtocolUtil.getType(
									readField.substring(pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec codec = codecFactory.getCodecByName(type);
							if (codec != null)
							{
								try
								{
									// The setter is found by the name "set"+name, e.g.
									// setMessageRouting, and the first public method with that
									// name is invoked. If none matches, the codec is never called
									// and the content is skipped below. Exceptions from decoding
									// or invoking are only logged.
									Method methods[] = res.getClass().getMethods();
									for (Method method : methods)
									{
										if (method.getName().equals(
												new StringBuilder("set").append(name)
														.toString()))
										{
											Object obj = codec.decode(buff, name);
											method.invoke(res,
													XMLProtocolUtil
															.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e)
								{
									log.error(e.getMessage());
								}
							}
							// The element is skipped up to its closing tag even after a failed
							// decode or a missing codec, so the loop continues with the next
							// sibling.
							pattern = new StringBuilder("</").append(name)
									.append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("CUSReqID"))
					{
						pattern = "<CUSReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Plain CUSReqID always uses codec type 208.
						Codec codec = codecFactory.getCodecByType((short) 208);
						res.setCUSReqID((CUSReqID) codec.decode(buff, readField));
						pattern = "</CUSReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("CUSReqID type="))
					{
						pattern = "type=";
						pos = readField.indexOf(pattern);
						// Same name and type extraction as the MessageRouting case. For example,
						// "CUSReqID type=\"X\"" gives name "CUSReqID" and calls setCUSReqID.
						if (pos > 0 && readField.indexOf("custom type=") < 0)
						{
							/*
							 * If is this class do not add anything like this
							 * <CUSReqID>, if it's subclass or superclass add
							 * than some information into the tags, example:
							 * <CUSReqID> <CUSReqID type="LightInstrumentCUSReqID">
							 * <CUSReqID type="DataCUSReqID">
							 */
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(
									readField.substring(pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec codec = codecFactory.getCodecByName(type);
							if (codec != null)
							{
								try
								{
									Method methods[] = res.getClass().getMethods();
									for (Method method : methods)
									{
										if (method.getName().equals(
												new StringBuilder("set").append(name)
														.toString()))
										{
											Object obj = codec.decode(buff, name);
											method.invoke(res,
													XMLProtocolUtil
															.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e)
								{
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name)
									.append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("Status"))
					{
						pattern = "<Status>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Plain Status always uses codec type 159.
						Codec codec = codecFactory
								.getCodecByType((short) 159);
						res
								.setStatus((ChangeUserSettingsStatus) codec.decode(buff,
										readField));
						pattern = "</Status>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("Status type="))
					{
						pattern = "type=";
						pos = readField.indexOf(pattern);
						// Status is handled through the generic setter search, so for "Status
						// type=..." a public method named setStatus is looked for.
						if (pos > 0 && readField.indexOf("custom type=") < 0)
						{
							/*
							 * If is this class do not add anything like this
							 * <Status>, if it's subclass or superclass add than
							 * some information into the tags, example: <Status>
							 * <Status type="LightInstrumentStatus"> <Status
							 * type="DataStatus">
							 */
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(
									readField.substring(pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec codec = codecFactory.getCodecByName(type);
							if (codec != null)
							{
								try
								{
									Method methods[] = res.getClass().getMethods();
									for (Method method : methods)
									{
										if (method.getName().equals(
												new StringBuilder("set").append(name)
														.toString()))
										{
											Object obj = codec.decode(buff, name);
											method.invoke(res,
													XMLProtocolUtil
															.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e)
								{
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name)
									.append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("Reason"))
					{
						pattern = "<Reason>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Type 212 here matches the code encode uses for Reason.
						Codec codec = codecFactory
								.getCodecByType((short) 212);
						// The codec returns a StringField, and only its string value is stored on
						// the report.
						res.setReason(((StringField) codec.decode(buff, readField))
								.getValue());
						pattern = "</Reason>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("Reason type="))
					{
						pattern = "type=";
						pos = readField.indexOf(pattern);
						// A typed Reason tag goes through the reflective setter search rather than
						// the StringField unwrapping used by the plain tag above.
						if (pos > 0 && readField.indexOf("custom type=") < 0)
						{
							/*
							 * If is this class do not add anything like this
							 * <Reason>, if it's subclass or superclass add than
							 * some information into the tags, example: <Reason>
							 * <Reason type="LightInstrumentReason"> <Reason
							 * type="DataReason">
							 */
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(
									readField.substring(pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec codec = codecFactory.getCodecByName(type);
							if (codec != null)
							{
								try
								{
									Method methods[] = res.getClass().getMethods();
									for (Method method : methods)
									{
										if (method.getName().equals(
												new StringBuilder("set").append(name)
														.toString()))
										{
											Object obj = codec.decode(buff, name);
											method.invoke(res,
													XMLProtocolUtil
															.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e)
								{
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name)
									.append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if ((pos = readField.indexOf(pattern = "type=")) > 0
							&& readField.indexOf("custom") < 0)
					{
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos
								+ pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec codec = codecFactory.getCodecByName(type);
						if (codec != null)
						{
							Object cf = codec.decode(buff, name);
							res.forceCustomField(name, XMLProtocolUtil
									.getUnwrappedField(cf));
						}
						pattern = new StringBuilder("</").append(name).append(">")
								.toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.indexOf("/") >= 0 || readField.indexOf("custom") >= 0)
					{
						if (readField
								.equals(new StringBuilder("/").append(relativeName)
										.toString())
								|| readField.equals("/custom")
								|| readField.indexOf("custom type=") >= 0)
						{
							break;
						}
						log.error(new StringBuilder("Unexpected read field ").append(
								readField).append(
								" has been removed from ChangeUserSettingsReport")
								.toString());
						break;
					}
					else
					{
						// For a plain element with an unknown name, a listener receives the raw
						// text between the opening and closing tags. Without a listener, the
						// element is only logged. Either way it is then deleted through its
						// closing tag.
						pattern = new StringBuilder("</").append(readField).append(">")
								.toString();
						if (listener != null)
						{
							pattern = new StringBuilder("<").append(readField).append(">")
									.toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							pattern = new StringBuilder("</").append(readField).append(">")
									.toString();
							String value = buff.substring(0, buff.indexOf(pattern));
							UnknownField uf = new UnknownField(res.getClass()
									.getInterfaces()[0].getSimpleName(), readField, value);
							listener.onUnknownField(res, readField, uf);
						}
						else
						{
							log
									.warn(new StringBuilder("Field ").append(readField)
											.append(
													" has been removed from ChangeUserSettingsReport")
											.toString());
						}
						pattern = new StringBuilder("</").append(readField).append(">")
								.toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
				}
				// Runs only when the loop ends without an exception, starting at the tag that
				// stopped the loop.
				decodeCustomFields(res, buff);
			}
			catch (StringIndexOutOfBoundsException e)
			{
				// End of buffer reached: return what has been decoded so far
			}
			// After an early end of the buffer, the fields decoded up to that point are returned,
			// and custom fields are not decoded.
			return res;
		}
		else
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	/**
	 * The custom-field writing is left entirely to XMLProtocolUtil together with this codec's
	 * factory.
	 */
	public void encodeCustomFields(ChangeUserSettingsReport changeUserSettingsReport,
			Object buffer) throws MarshallingException
	{
		XMLProtocolUtil.encodeCustomFields(changeUserSettingsReport, buffer,
				codecFactory);
	}
	
	/**
	 * A non-StringBuilder buffer is ignored silently here, while encode and decode throw for the
	 * same input.
	 */
	public void decodeCustomFields(ChangeUserSettingsReport changeUserSettingsReport,
			Object buff) throws MarshallingException
	{
		if (buff instanceof StringBuilder)
		{
			XMLProtocolUtil.decodeCustomObject(changeUserSettingsReport,
					(StringBuilder) buff, codecFactory);
		}
	}
	
	/**
	 * encode compares the simple name of a codec's getRelativeClass to decide between plain and
	 * typed tags; this codec reports ChangeUserSettingsReport.
	 */
	public Class<ChangeUserSettingsReport> getRelativeClass()
	{
		return ChangeUserSettingsReport.class;
	}
}
