/*
 * Converts MarketViewChangeReport objects to and from XML-style text held in a StringBuilder.
 * encode writes each non-null member as an element whose body comes from the codec that the
 * CodecFactory maps to that member, and then appends the custom fields. decode consumes the buffer
 * from the front, one tag at a time. It routes each tag to a fixed member codec, to a reflectively
 * found setter, to forceCustomField, or to the listener or log for unknown plain tags, and hands
 * what remains to custom-field decoding. Both directions mutate the caller's buffer, so every
 * codec they call reads or writes at the buffer's current front.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MVCReqID;
import com.ixvalio.messages.fields.MarketViewChangeStatus;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MarketViewChangeReport;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLMarketViewChangeReportCodec implements MarketViewChangeReportCodec
{
	private static final Logger log = LoggerFactory.getLogger(XMLMarketViewChangeReportCodec.class);

	/**
	 * Looked up on every encode and decode to find member codecs by type number or by name.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	/**
	 * Optional; when null, decode logs unknown plain tags as warnings instead of reporting them.
	 */
	protected MarshallingListener listener;
	
	/**
	 * Leaves listener null; unlike the setters, neither constructor checks its arguments for null.
	 */
	public XMLMarketViewChangeReportCodec(CodecFactory factory, STObjectFactory objectFactory) 
	{
		this.codecFactory = factory;
		this.objectFactory = objectFactory;
	}

	public XMLMarketViewChangeReportCodec(CodecFactory factory,
			STObjectFactory objectFactory, MarshallingListener listener) 
	{
		this.codecFactory = factory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
	{
		if (codecFactory == null) throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
	{
		if (objectFactory == null) throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	@Override
	public void encode(MarketViewChangeReport marketViewChangeReport, Object buffer) throws MarshallingException 
	{
		// A null buffer also fails this instanceof test, so it gets the same
		// IllegalArgumentException.
		if (buffer instanceof StringBuilder == false) throw new IllegalArgumentException("Bad buffer used");

		StringBuilder buff = (StringBuilder) buffer;

		// A null report appends nothing, not even custom fields.
		if (marketViewChangeReport != null) 
		{
			MessageRouting messageRouting =  marketViewChangeReport.getMessageRouting();
			if( messageRouting != null )
			{
				short messageRoutingCodecType = messageRouting.getCodecType();
				// A member whose codec type has no registered codec is left out of the output.
				Codec codec = codecFactory.getCodecByType(messageRoutingCodecType);
				if (codec != null)
				{
					String className = codec.getRelativeClass().getSimpleName();
					// The type attribute is written only when the codec's class name differs from
					// the element name. For example, a codec class FooRouting produces
					// <MessageRouting type="FooRouting">, which lets decode find that codec by
					// name.
					if (className.equals("MessageRouting")) 
					{
						buff.append("<MessageRouting>");
						codec.encode(messageRouting, buff);
						buff.append("</MessageRouting>");
					} 
					else 
					{
						buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
						codec.encode(messageRouting, buff);
						buff.append("</MessageRouting>");
					}
				}
			}
			
			MVCReqID mvcReqID =  marketViewChangeReport.getMVCReqID();
			if( mvcReqID != null )
			{
				short mvcReqIDCodecType = mvcReqID.getCodecType();
				Codec codec = codecFactory.getCodecByType(mvcReqIDCodecType);
				if (codec != null)
				{
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("MVCReqID")) 
					{
						buff.append("<MVCReqID>");
						codec.encode(mvcReqID, buff);
						buff.append("</MVCReqID>");
					} 
					else 
					{
						buff.append(new StringBuilder("<MVCReqID type=\"").append(className).append("\">").toString());
						codec.encode(mvcReqID, buff);
						buff.append("</MVCReqID>");
					}
				}
			}
			
			String reason = marketViewChangeReport.getReason();
			if(reason != null)
			{
				// Reason is a plain String with no codec type of its own, so it is wrapped in a
				// StringField and encoded with the codec at fixed type 212, the same type decode
				// uses.
				short reasonCodecType = 212;
				Codec reasonCodec = codecFactory.getCodecByType(reasonCodecType);	
				StringField reasonField = StringField.createStringField(reason);							
				String reasonClassName = reasonCodec.getRelativeClass().getSimpleName();
				if (reasonClassName.equals("StringField")) 
				{
					buff.append("<Reason>");
					reasonCodec.encode(reasonField, buff);
					buff.append("</Reason>");
				} 
				else 
				{
					buff.append(new StringBuilder("<Reason type=\"").append(reasonClassName).append("\">").toString());				
					reasonCodec.encode(reasonField, buff);				
					buff.append("</Reason>");
				}
			}
			
			MarketViewChangeStatus status =  marketViewChangeReport.getStatus();
			if( status != null )
			{
				short statusCodecType = status.getCodecType();
				Codec codec = codecFactory.getCodecByType(statusCodecType);
				if (codec != null)
				{
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("MarketViewChangeStatus")) 
					{
						buff.append("<Status>");
						codec.encode(status, buff);
						buff.append("</Status>");
					} 
					else 
					{
						buff.append(new StringBuilder("<Status type=\"").append(className).append("\">").toString());
						codec.encode(status, buff);
						buff.append("</Status>");
					}
				}
			}
			
			// Custom fields go after the fixed members because decode stops at the first custom
			// tag and then passes the rest to decodeCustomFields.
			encodeCustomFields(marketViewChangeReport, buff);
		}
	}

	@Override
	public MarketViewChangeReport decode(Object buffer, Object context) throws MarshallingException 
	{
		if (buffer instanceof StringBuilder == false) throw new IllegalArgumentException("Bad buffer used");

		StringBuilder buff = (StringBuilder) buffer;
		// Created before parsing so that a partly filled report can still be returned if parsing
		// runs off the end of the buffer.
		MarketViewChangeReport res = objectFactory.newMarketViewChangeReport();

		String relativeName = "MarketViewChangeReport";

		// A String context replaces the closing tag that ends the loop. For example, context
		// "Report" makes the loop stop at "</Report>", so the same codec can read a report nested
		// under another element name.
		if (context != null && context instanceof String) relativeName = (String) context;
		// Starts empty so the loop body runs at least once.
		String readField = "";
		String pattern = null;
		
		try {
			// The tag that ends the loop is read but not deleted, so it stays at the front of the
			// buffer for decodeCustomFields or the caller.
			while (!readField.equals(new StringBuilder("/").append(relativeName).toString())
					&& !readField.equals("/custom") && readField.indexOf("custom type=") < 0)
			{
	
				// Takes the text between the first character and the first '>', assuming the
				// buffer starts with '<'. "<Status>" yields Status, and <Status type="X"> yields
				// Status type="X". With no '>' left, the substring call throws and is caught
				// below.
				readField = buff.substring(1, buff.indexOf(">"));
				
				if (readField.equals("MessageRouting"))
				{
					pattern = "<MessageRouting>";
					// Removes everything through the opening tag so the member codec sees its body
					// at the front of the buffer, and the second delete removes everything through
					// the closing tag.
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					// The plain tag always uses fixed type 6, whereas encode used the member's own
					// getCodecType().
					Codec codec = codecFactory.getCodecByType((short)6);
					res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
					pattern = "</MessageRouting>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} 
				else if (readField.equals("MessageRouting") == false
						&& readField.startsWith("MessageRouting type=")) 
				{ //name isn't MessageRouting and type declared
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					// A tag carrying "custom type=" is left to the custom field handling, so it is not
					// decoded as a typed member here.
					if (pos > 0 && readField.indexOf("custom type=") < 0) 
					{
						// For MessageRouting type="X", pos is 15. The name is then characters 0 to
						// 13, and the substring from 21 to length minus 1 strips type=" and the
						// closing quote, leaving X.
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec codec = codecFactory.getCodecByName(type);
						if (codec != null) 
						{
							try 
							{
								// Decodes only when a public method named "set" plus the tag name
								// exists, and stops at the first such method. With no match, the
								// body is never decoded and is discarded by the closing-tag delete
								// below.
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) 
								{
									if (method.getName().equals(
											new StringBuilder("set").append(name).toString())) 
									{
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} 
							catch (Exception e) 
							{
								// Reflection or decode failures are only logged, so parsing
								// continues with the next tag.
								log.error(e.getMessage());
							}
						}
						// Deletes through the closing tag whether or not the codec consumed the
						// body, keeping the buffer aligned on the next tag.
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
				} 
				else if (readField.equals("MVCReqID"))
				{
					pattern = "<MVCReqID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					// Same consume, decode, consume sequence as MessageRouting, using fixed type
					// 210.
					Codec codec = codecFactory.getCodecByType((short)210);
					res.setMVCReqID((MVCReqID) codec.decode(buff, readField));
					pattern = "</MVCReqID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} 
				else if (readField.equals("MVCReqID") == false
						&& readField.startsWith("MVCReqID type=")) 
				{ //name isn't MVCReqID and type declared
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) 
					{
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec codec = codecFactory.getCodecByName(type);
						if (codec != null) 
						{
							try 
							{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) 
								{
									if (method.getName().equals(
											new StringBuilder("set").append(name).toString())) 
									{
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} 
							catch (Exception e) 
							{
								log.error(e.getMessage());
							}
						}
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
				} 
				else if (readField.equals("Reason")) 
				{
						pattern = "<Reason>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// The codec returns a StringField, and only its String value is stored,
						// mirroring the wrapping done in encode.
						Codec codec = codecFactory.getCodecByType((short)212);
						res.setReason(((StringField)codec.decode(buff, readField)).getValue());
						pattern = "</Reason>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} 
				else if (readField.startsWith("Reason type=")) 
				{ //name isn't Reason and type declared
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) 
						{
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec codec = codecFactory.getCodecByName(type);
							if (codec != null) 
							{
								try 
								{
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) 
									{
										if (method.getName().equals(
												new StringBuilder("set").append(name).toString())) 
										{
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} 
								catch (Exception e) 
								{
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
				} 
				else if (readField.equals("Status"))
				{
					pattern = "<Status>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					// Same sequence as the other plain members, using fixed type 171.
					Codec codec = codecFactory.getCodecByType((short)171);
					res.setStatus((MarketViewChangeStatus) codec.decode(buff, readField));
					pattern = "</Status>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} 
				else if (readField.equals("Status") == false
						&& readField.startsWith("Status type=")) 
				{ //name isn't Status and type declared
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) 
					{
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec codec = codecFactory.getCodecByName(type);
						if (codec != null) 
						{
							try 
							{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) 
								{
									if (method.getName().equals(
											new StringBuilder("set").append(name).toString())) 
									{
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} 
							catch (Exception e) 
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
					// Any other tag that has a type attribute and does not contain "custom"
					// becomes a custom field stored under the tag name. If no codec has that type
					// name, the body is skipped.
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom") < 0) 
					{
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);							
						Codec codec = codecFactory.getCodecByName(type);
						if (codec != null) 
						{
							Object cf = codec.decode(buff, name);
							res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
						}
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
					else 
					{
						// A plain opening tag that is neither a closing tag nor a custom tag is
						// treated as an unknown field.
						if ( readField.indexOf("/") < 0 && readField.indexOf("custom") < 0 )
						{
							pattern = new StringBuilder("</").append(readField).append(">").toString();							
							if (listener != null) 
							{
								// The listener receives the raw text between the opening and
								// closing tags, labelled with the simple name of the report's
								// first implemented interface.
								pattern = new StringBuilder("<").append(readField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
								pattern = new StringBuilder("</").append(readField).append(">").toString();
								String value = buff.substring(0, buff.indexOf(pattern));						
								UnknownField unknownField = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
								listener.onUnknownField(res, readField, unknownField);
							} 
							else 
							{
								log.warn(new StringBuilder(
									"Field ").append(readField).append(
										" has been removed from MarketViewChangeReport")
									.toString());
							}
							// Deletes through the closing tag in both the listener and warning
							// cases so the loop moves on.
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						else if ( readField.equals(new StringBuilder("/").append(relativeName).toString()) 
								|| readField.equals("/custom") 
								|| readField.indexOf("custom type=") >= 0) 
						{
							// Ends the loop while leaving the terminating tag in the buffer.
							break;
						}
						else 
						{
							// Any other closing tag ends member parsing, and the rest of the
							// buffer still goes to custom-field decoding.
							log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from MarketViewChangeReport").toString());							

							break;
						}
					}
				}
			}
			
			// Runs only when the loop exits normally, on whatever text the loop left in the
			// buffer.
			decodeCustomFields(res, buff);
			return res;
		}
		catch (java.lang.StringIndexOutOfBoundsException e)
		{
			// Running past the buffer's end returns the members read so far and skips custom-field
			// decoding.
			return res;
		}
	}
	
	@Override
	public void encodeCustomFields(MarketViewChangeReport marketViewChangeReport, Object buffer) 
			throws MarshallingException 
	{
		XMLProtocolUtil.encodeCustomFields(marketViewChangeReport, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(MarketViewChangeReport marketViewChangeReport, Object buff) 
			throws MarshallingException 
	{
		// Unlike encode and decode, a non-StringBuilder buffer is ignored here without an
		// exception.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(marketViewChangeReport, (StringBuilder) buff,
					codecFactory);
		}
	}

	@Override
	public Class<MarketViewChangeReport> getRelativeClass() 
	{
		// encode compares a member codec's getRelativeClass simple name with the element name to
		// decide whether to write a type attribute, so this value determines how other codecs
		// label reports they embed.
		return MarketViewChangeReport.class;
	}
}
