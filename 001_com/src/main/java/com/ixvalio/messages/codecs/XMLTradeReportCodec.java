/*
 * Converts a TradeReport to and from XML text held in a StringBuilder. Encoding appends one
 * element per non-null member, each written by a codec found through the codec factory, and then
 * appends the custom fields. Decoding reads from the front of the buffer and deletes each element
 * as it goes. Each tag is sent to a fixed codec, to a codec chosen by a type attribute, to the
 * custom-field store, or to the optional listener. The codec factory and object factory must be
 * set before encode or decode is called, because both are used without null checks.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradeReportStatus;
import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeReport;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * XML codec for the TradeReport object; provides basic encode & decode
 * methods for the TradeReport object
 */
public class XMLTradeReportCodec implements TradeReportCodec {

	/**
	 * Used only during decode: to log failed reflective setters, fields that are skipped, and tags
	 * that stop the loop.
	 */
	private static final Logger	log	= LoggerFactory
										  .getLogger(XMLTradeReportCodec.class);
	/**
	 * Used to look up member codecs. Encode looks them up by each member's codec type; decode
	 * looks them up by a fixed type for plain tags and by name for tags with a type attribute.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Supplies the empty TradeReport that decode fills in and returns, even when only part of it
	 * could be decoded.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Optional. When it is null, unknown plain elements are skipped with a warning; when it is
	 * set, it receives their text as an UnknownField.
	 */
	protected MarshallingListener listener;
	
	/**
	 * Leaves the listener null, so unknown elements met during decode are only logged.
	 */
	public XMLTradeReportCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	/**
	 * Unlike the setters below, neither constructor rejects a null factory.
	 */
	public XMLTradeReportCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/**
	 * @see TradeReportCodec#setCodecFactory(CodecFactory)
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException {
		// Rejects null here because encode and decode dereference the factory directly.
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}
	
	/**
	 * @see TradeReportCodec#setObjectFactory(STObjectFactory)
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory)
			throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	/**
	 * Encode method for the XML protocol; the parameters has the meaning:
	 * <ul>
	 * <li><b>tradeReport</b> - the value to be encoded
	 * <li><b>buffer</b> - the Object will be encoded using this buffer; is a
	 * StringBuilder object
	 * </ul>
	 * 
	 * @throws MarshallingException
	 *             if an error occurs during encoding
	 * @see TradeReport
	 */
	@Override
	public void encode(TradeReport tradeReport, Object buffer)
			throws MarshallingException {
		Codec<com.ixvalio.messages.MessageElement> codec;
		// Only a StringBuilder is accepted; any other buffer throws even when tradeReport is null.
		// A null report with a valid buffer appends nothing.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			if (tradeReport != null) {
				MessageRouting messageRouting = tradeReport.getMessageRouting();
				if (messageRouting != null) {
					short codecType = messageRouting.getCodecType();
					// The codec comes from the member's own codec type rather than a fixed one. If
					// the factory has no codec for that type, the member is left out of the output
					// without any error.
					codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// A plain tag is written only when the codec's class simple name matches
						// the element name. Otherwise the name goes into a type attribute, for
						// example <MessageRouting type="X">...</MessageRouting> for a codec whose
						// class is simple-named X, so that decode can find the same codec by name.
						if (className.equals("MessageRouting")) {
							buff.append("<MessageRouting>");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						} else {
							buff.append(new StringBuilder("<MessageRouting type=\"")
									.append(className).append("\">").toString());
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						}
					}
				}
				// The following members use the same wrapping. Decode dispatches on each tag it
				// reads, so this writing order is not required for reading back.
				TradeReqID tradeReqId = tradeReport.getTradeReqID();
				if (tradeReqId != null) {
					short codecType = tradeReqId.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("TradeReqID")) {
							buff.append("<TradeReqID>");
							codec.encode(tradeReqId, buff);
							buff.append("</TradeReqID>");
						} else {
							buff.append(new StringBuilder("<TradeReqID type=\"")
									.append(className).append("\">").toString());
							codec.encode(tradeReqId, buff);
							buff.append("</TradeReqID>");
						}
					}
				}
				TradeReportStatus tradeReportStatus = tradeReport.getTradeReportStatus();
				if (tradeReportStatus != null) {
					short codecType = tradeReportStatus.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("TradeReportStatus")) {
							buff.append("<TradeReportStatus>");
							codec.encode(tradeReportStatus, buff);
							buff.append("</TradeReportStatus>");
						} else {
							buff.append(new StringBuilder("<TradeReportStatus type=\"")
									.append(className).append("\">").toString());
							codec.encode(tradeReportStatus, buff);
							buff.append("</TradeReportStatus>");
						}
					}
				}
				TradeStatus tradeStatus = tradeReport.getTradeStatus();
				if (tradeStatus != null) {
					short codecType = tradeStatus.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("TradeStatus")) {
							buff.append("<TradeStatus>");
							codec.encode(tradeStatus, buff);
							buff.append("</TradeStatus>");
						} else {
							buff.append(new StringBuilder("<TradeStatus type=\"")
									.append(className).append("\">").toString());
							codec.encode(tradeStatus, buff);
							buff.append("</TradeStatus>");
						}
					}
				}
				Trade trade = tradeReport.getTrade();
				if (trade != null) {
					short codecType = trade.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("Trade")) {
							buff.append("<Trade>");
							codec.encode(trade, buff);
							buff.append("</Trade>");
						} else {
							buff.append(new StringBuilder("<Trade type=\"")
									.append(className).append("\">").toString());
							codec.encode(trade, buff);
							buff.append("</Trade>");
						}
					}
				}
				String reason = tradeReport.getReason();
				if (reason != null) {
					// Reason is a plain String with no codec type of its own, so it is wrapped in
					// a StringField and encoded with fixed type 212. The Reason branch in decode
					// uses the same type.
					short codecType = 212;
					codec = codecFactory.getCodecByType(codecType);
					StringField reasonField = StringField
							.createStringField(reason);
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("StringField")) {
						buff.append("<Reason>");
						codec.encode(reasonField, buff);
						buff.append("</Reason>");
					} else {
						buff.append(new StringBuilder("<Reason type=\"")
								.append(className).append("\">").toString());
						codec.encode(reasonField, buff);
						buff.append("</Reason>");
					}
				}
				// Custom fields must come after all the standard elements. Decode stops its
				// element loop at the first custom marker and hands the rest of the buffer to
				// decodeCustomFields.
				encodeCustomFields(tradeReport, buff);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Decode method for the XML protocol; the parameters has the meaning:
	 * <ul>
	 * <li><b>buffer</b> - the buffer used to decode the Object; it is a
	 * StringBuilder object
	 * <li><b>context</b> - optional name of the enclosing element
	 * </ul>
	 * 
	 * @return the field decoded
	 * @throws MarshallingException
	 *             if an error occurs during decoding
	 * @see TradeReport
	 */
	@Override
	public TradeReport decode(Object buffer, Object context) throws MarshallingException {
		Codec<com.ixvalio.messages.MessageElement> codec;
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// A fresh object is built for each call, and the decoded members are set on it as
			// their tags are read.
			TradeReport tradeReport = objectFactory.newTradeReport();
			// This is the element whose closing tag ends the loop. A String context replaces it;
			// for example, context "Report" makes the loop stop at "</Report>".
			String relativeName = "TradeReport";
			if(context != null) {
				if(context instanceof String) {
					relativeName = (String) context;
				}
			}
			// readField starts empty so that the loop condition passes and the body runs at least
			// once.
			String readField="", pattern, name, type;
			try {
			// The loop ends after reading the enclosing closing tag, "/custom", or a tag
			// containing "custom type=". Reading a tag does not delete it, so that tag is still at
			// the front of the buffer when decodeCustomFields runs.
			while (!readField.equals(new StringBuilder("/").append(relativeName).toString())
					&& !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
				// Takes the text from the second character up to the first '>', which assumes the
				// buffer starts with '<'. For example, "<Trade>..." gives "Trade". When no '>'
				// remains, the call throws StringIndexOutOfBoundsException, which is caught below.
				readField = buff.substring(1,buff.indexOf(">"));
				if (readField.equals("MessageRouting")) {
					pattern = "<MessageRouting>";
					// Deletes through the opening tag so that the inner codec sees only the
					// content. readField is passed as context so the codec can find its own
					// closing tag. The second delete is needed because a codec such as
					// XMLTradeReportStatusCodec reads up to that tag without removing it.
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					// An untyped MessageRouting tag means encode found a codec whose class simple
					// name is MessageRouting, so fixed type 6 is used to read it back.
					codec = codecFactory.getCodecByType((short) 6);
					tradeReport.setMessageRouting((MessageRouting) codec
							.decode(buff, readField));
					pattern = "</MessageRouting>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("MessageRouting type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					// Splits the tag into a name and a type value. For `MessageRouting type="X"`,
					// pos is 15 and name is the text before the space, "MessageRouting". The value
					// starts at pos + 6 = 21, past the quote, and ends before the closing quote,
					// giving X before it is passed to XMLProtocolUtil.getType.
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						name = readField.substring(0, pos - 1);
						type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						// Deletes only the opening tag, so the named codec starts at the element
						// content.
						buff.delete(0, buff.indexOf(">") + 1);
						codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								// Finds the setter by reflection as "set" plus the tag name, for
								// example setMessageRouting, and passes it the unwrapped decoded
								// value. Any exception from decode or invoke is logged by message
								// only, and decoding carries on.
								Method[] methods = tradeReport.getClass()
										.getMethods();
								for (Method method : methods) {
									if (method.getName().equals(
											new StringBuilder("set")
													.append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(tradeReport,
												XMLProtocolUtil
														.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						// Deletes through the closing tag in every case. If no codec or setter was
						// found, the element content is dropped instead of parsed.
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
				} else if (readField.equals("TradeReqID")) {
					pattern = "<TradeReqID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					// Untyped TradeReqID, TradeReportStatus, TradeStatus and Trade tags each map
					// to one fixed codec type, here 197, and are read the same way as
					// MessageRouting.
					codec = codecFactory.getCodecByType((short) 197);
					tradeReport.setTradeReqID((TradeReqID) codec
							.decode(buff, readField));
					pattern = "</TradeReqID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("TradeReqID type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						name = readField.substring(0, pos - 1);
						type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = tradeReport.getClass()
										.getMethods();
								for (Method method : methods) {
									if (method.getName().equals(
											new StringBuilder("set")
													.append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(tradeReport,
												XMLProtocolUtil
														.getUnwrappedField(obj));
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
				} else if (readField.equals("TradeReportStatus")) {
					pattern = "<TradeReportStatus>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					// Fixed type 135 reads an untyped TradeReportStatus tag.
					codec = codecFactory.getCodecByType((short) 135);
					tradeReport.setTradeReportStatus((TradeReportStatus) codec
							.decode(buff, readField));
					pattern = "</TradeReportStatus>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("TradeReportStatus type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						name = readField.substring(0, pos - 1);
						type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = tradeReport.getClass()
										.getMethods();
								for (Method method : methods) {
									if (method.getName().equals(
											new StringBuilder("set")
													.append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(tradeReport,
												XMLProtocolUtil
														.getUnwrappedField(obj));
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
				} else if (readField.equals("TradeStatus")) {
					pattern = "<TradeStatus>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					// Fixed type 134 reads an untyped TradeStatus tag.
					codec = codecFactory.getCodecByType((short) 134);
					tradeReport.setTradeStatus((TradeStatus) codec.decode(buff,
							readField));
					pattern = "</TradeStatus>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("TradeStatus type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						name = readField.substring(0, pos - 1);
						type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = tradeReport.getClass()
										.getMethods();
								for (Method method : methods) {
									if (method.getName().equals(
											new StringBuilder("set")
													.append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(tradeReport,
												XMLProtocolUtil
														.getUnwrappedField(obj));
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
				} else if (readField.equals("Trade")) {
					pattern = "<Trade>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					// Fixed type 16 reads an untyped Trade tag.
					codec = codecFactory.getCodecByType((short) 16);
					tradeReport.setTrade((Trade) codec.decode(buff, readField));
					pattern = "</Trade>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("Trade type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						name = readField.substring(0, pos - 1);
						type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = tradeReport.getClass()
										.getMethods();
								for (Method method : methods) {
									if (method.getName().equals(
											new StringBuilder("set")
													.append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(tradeReport,
												XMLProtocolUtil
														.getUnwrappedField(obj));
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
				} else if (readField.equals("Reason")) {
					pattern = "<Reason>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					// Reason is read with type 212, the same type encode uses. Only the String
					// inside the decoded StringField is stored.
					codec = codecFactory.getCodecByType((short) 212);
					tradeReport.setReason(((StringField) codec.decode(buff,
							readField)).getValue());
					pattern = "</Reason>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("Reason type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						name = readField.substring(0, pos - 1);
						type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = tradeReport.getClass()
										.getMethods();
								for (Method method : methods) {
									if (method.getName().equals(
											new StringBuilder("set")
													.append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(tradeReport,
												XMLProtocolUtil
														.getUnwrappedField(obj));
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
					// Any other tag with a type attribute is stored as a custom field under its
					// tag name, using a codec chosen by name.
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					// This check excludes every tag containing "custom", which is broader than the
					// "custom type=" test used by the named branches.
					if (pos > 0 && readField.indexOf("custom") < 0) {
						name = readField.substring(0, pos - 1);
						type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							Object cf = codec.decode(buff, name);
							tradeReport.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
						}
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
						pattern= new StringBuilder("</").append(readField).append(">").toString();
						if (listener != null) {
							pattern = new StringBuilder("<").append(readField).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							// The value is the raw text between the opening and closing tags; it
							// is not decoded by any codec.
							String value = buff.substring(0, buff.indexOf(pattern));
							// The UnknownField is labelled with the simple name of the first
							// interface implemented by the report's runtime class.
							UnknownField uf = new UnknownField(tradeReport.getClass().getInterfaces()[0].getSimpleName(), readField, value);
							
                            listener.onUnknownField(tradeReport, readField,  uf);
						} else {
							log.warn(new StringBuilder("Field ").append(readField)
									.append(" has been removed from TradeReport").toString());
						}
						pattern = new StringBuilder("</").append(readField).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
					else if (!readField.equals(new StringBuilder("/").append(relativeName).toString())
							&& !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
						log.error(new StringBuilder("Unexpected read field ").append(readField)
								.append(" has been removed from TradeReport").toString());
						break;
					}
				}
			}
			// Receives the buffer still starting at the terminating tag that was read but not
			// deleted.
			decodeCustomFields(tradeReport, buff);
			}catch (StringIndexOutOfBoundsException e) {
				 return tradeReport;
			}
			return tradeReport;
		} 
		// Reached only when the buffer is not a StringBuilder.
		throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Encodes the custom fields of a TradeReport object in XML
	 * 
	 * @param tradeReport
	 *            the object from which custom fields are encoded
	 * @param buffer
	 *            the buffer to encode the custom fields
	 */
	@Override
	public void encodeCustomFields(TradeReport tradeReport, Object buffer) throws MarshallingException {
		// Uses the same codec factory as the standard members, so custom values are encoded with
		// codecs from that factory.
		XMLProtocolUtil.encodeCustomFields(tradeReport, buffer, codecFactory);
	}

	/**
	 * Decodes the custom fields found in a XML serialized TradeReport object
	 * 
	 * @param tradeReport
	 *            the object to store custom fields which have been decoded
	 * @param buff
	 *            the buffer from which custom fields are decoded
	 */
	@Override
	public void decodeCustomFields(TradeReport tradeReport, Object buff) throws MarshallingException {
		// A buffer that is not a StringBuilder is ignored without an error, unlike encode and
		// decode, which throw.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(tradeReport, (StringBuilder) buff, codecFactory);
		}
	}

	/**
	 * @see TradeReportCodec#getRelativeClass()
	 */
	@Override
    public Class<TradeReport> getRelativeClass() {
		// An encoder built like this class's encode compares this simple name, "TradeReport", with
		// the element name to decide whether it needs a type attribute.
		return TradeReport.class;
	}
}
