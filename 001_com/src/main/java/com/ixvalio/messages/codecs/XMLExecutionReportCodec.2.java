package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.CxlRejResponseTo;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecType;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.LastLiquidityInd;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.Trigger;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XML codec for execution reports. It decodes the buffer field by field, routing
 * each element to its matching codec, and it also handles the custom field
 * encoding and decoding hooks.
 */
public class XMLExecutionReportCodec implements ExecutionReportCodec {

	private static final Logger log = LoggerFactory
			.getLogger(XMLExecutionReportCodec.class);

	/**
	 * Child codecs are resolved through this factory, both by numeric type id and by name. This
	 * field and objectFactory must be set before decode runs.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	/**
	 * Optional. When it is null, plain elements with no branch are only logged and skipped, and
	 * their content is lost.
	 */
	protected MarshallingListener listener;

	/**
	 * Decodes one report from a StringBuilder, consuming it from the front. The caller must
	 * already have removed the report's own opening tag, so the buffer starts at the "<" of the
	 * first child element. Decoding stops at the closing report tag or at the first custom block,
	 * and that tag is left in the buffer for decodeCustomFields and the caller.
	 */
	@Override
	public ExecutionReport decode(Object buffer, Object context)
			throws MarshallingException {
		// Only StringBuilder buffers are accepted, because the text is consumed in place by
		// deleting from the front.
		if(buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// The report is created before parsing starts, so the partly filled object can be
			// returned when the buffer runs out.
			ExecutionReport res = objectFactory.newExecutionReport();
			String relativeName = "ExecutionReport";
			// A String context replaces the default closing tag name. A report nested under
			// another element name, such as "Report", then stops at "</Report>" instead.
			if(context != null && context instanceof String) {
				relativeName = (String)context;
			}
			String pattern = null;
			int pos;
			Codec<com.ixvalio.messages.MessageElement> codec;
			try {
				// These are reused across passes and assigned in each branch before use, so a
				// value left over from an earlier field is never read.
				String name = ""; String type = ""; String localField="";
				String readField = "";
				// The condition is tested before the next tag is read. A terminator read in the
				// current pass is handled by its own branch near the end of the chain, which
				// breaks before anything is consumed.
				while(!readField.equals("/"+relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
					// Takes the text between the leading "<" and the first ">". "<OrderID>..."
					// gives "OrderID", and a typed tag gives its whole inside, such as OrderQty
					// type="Quantity". Any whitespace before the "<" would become part of the
					// name, so elements must follow one another directly.
					readField = buff.substring(1,buff.indexOf(">"));
					// For each field, the exact-name test must come before that field's "type="
					// test. A plain branch strips the opening tag, decodes with a codec looked up
					// by numeric type id, then strips through the closing tag.
					if(readField.equals("SecurityDefinition")) {
						pattern = "<SecurityDefinition>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// The child codec receives the tag name as its context, the same way this
						// method treats its own context as the name of its closing tag.
						codec = codecFactory.getCodecByType((short) 4);
						res.setSecurityDefinition((SecurityDefinition) codec.decode(buff,readField));
						pattern = "</SecurityDefinition>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("SecurityDefinition type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						// Every typed branch below does this same work and takes the field name
						// from readField, not from the branch it sits in. A tag caught early by a
						// substring match therefore still reaches its own setter.
						if (pos > 0 && readField.indexOf("custom") < 0) {
							// The name ends one character before "type=", which drops the single
							// space. For OrderQty type="Quantity", pos is 9 and the name is
							// "OrderQty". Exactly one space between the name and the attribute is
							// assumed.
							name = readField.substring(0, pos - 1);
							// Skips "type=" and the opening quote, then drops the last character,
							// the closing quote. With a tag length of 24 and pos 9, this reads
							// characters 15 to 22, giving "Quantity". Nothing may follow the
							// closing quote inside the tag.
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							// Removes only the opening tag, so the child codec starts reading at
							// the element content.
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// The setter is found by name alone: the first public method
									// called "set" plus the tag name receives the value. The
									// report should expose only one method of that name. If none
									// matches, the content is never decoded and is only skipped by
									// the delete below.
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											// The child codec runs only after a setter has been
											// found, so fields without a setter cost no decoding.
											Object obj = codec.decode(buff, name);
											// The decoded object goes through
											// XMLProtocolUtil.getUnwrappedField before the call.
											// The setter's parameter type must accept whatever
											// that helper returns for this codec.
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									// On this typed path, failures from the child codec or the
									// setter are logged by message only, without the stack trace,
									// and the field stays unset. On the plain-tag path, the same
									// failures leave decode.
									log.error(e.getMessage());
								}
							}
							// This runs whether or not a codec or setter was found, so the element
							// is always skipped. The search assumes the child codec stops before
							// its own closing tag; otherwise a later tag with the same name would
							// be matched.
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("MessageRouting")) {
						pattern = "<MessageRouting>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 6);
						res.setMessageRouting((MessageRouting) codec.decode(buff,readField));
						pattern = "</MessageRouting>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("MessageRouting type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("OrderID")) {
						pattern = "<OrderID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 188);
						res.setOrderID((OrderID) codec.decode(buff,readField));
						pattern = "</OrderID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("OrderID type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("ClOrdID")) {
						pattern = "<ClOrdID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 173);
						res.setClOrdID((ClientOrderID) codec.decode(buff,readField));
						pattern = "</ClOrdID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("ClOrdID type=") >= 0) {
						// This test also matches OrigClOrdID type=..., because that text contains
						// "ClOrdID type=". The result is the same as in OrigClOrdID's own branch,
						// since the setter name comes from readField.
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("OrigClOrdID")) {
						pattern = "<OrigClOrdID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Shares id 173 and the ClientOrderID cast with ClOrdID.
						codec = codecFactory.getCodecByType((short) 173);
						res.setOrigClOrdID((ClientOrderID) codec.decode(buff,readField));
						pattern = "</OrigClOrdID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("OrigClOrdID type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("ExecID")) {
						pattern = "<ExecID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 185);
						res.setExecID((ExecutionID) codec.decode(buff,readField));
						pattern = "</ExecID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("ExecID type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("TradeID")) {
						pattern = "<TradeID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 192);
						res.setTradeID((TradeID) codec.decode(buff,readField));
						pattern = "</TradeID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("TradeID type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("NegotiationID")) {
						pattern = "<NegotiationID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 232);
						res.setNegotiationID((NegotiationID) codec.decode(buff,readField));
						pattern = "</NegotiationID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("NegotiationID type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("NegotiationState")) {
						pattern = "<NegotiationState>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 233);
						res.setNegotiationState((NegotiationState) codec.decode(buff,readField));
						pattern = "</NegotiationState>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("NegotiationState type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("ExecType")) {
						pattern = "<ExecType>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 128);
						res.setExecType((ExecType) codec.decode(buff,readField));
						pattern = "</ExecType>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("ExecType type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("OrdStatus")) {
						pattern = "<OrdStatus>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 132);
						res.setOrdStatus((OrdStatus) codec.decode(buff,readField));
						pattern = "</OrdStatus>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("OrdStatus type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("Reason")) {
						pattern = "<Reason>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Id 212 serves Reason, Text and CounterpartMsg. Each StringField is
						// unwrapped to its value before the setter is called.
						codec = codecFactory.getCodecByType((short) 212);
						// The decoded StringField is unwrapped at once with no null check. A null
						// from the codec therefore throws NullPointerException out of decode,
						// because only StringIndexOutOfBoundsException is caught.
						res.setReason(((StringField) codec.decode(buff,readField)).getValue());
						pattern = "</Reason>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("Reason type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("Side")) {
						pattern = "<Side>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 141);
						res.setSide((Side) codec.decode(buff,readField));
						pattern = "</Side>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("Side type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("OrdType")) {
						pattern = "<OrdType>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 166);
						res.setOrdType((OrdType) codec.decode(buff,readField));
						pattern = "</OrdType>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("OrdType type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("TimeInForce")) {
						pattern = "<TimeInForce>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 165);
						res.setTimeInForce((TimeInForce) codec.decode(buff,readField));
						pattern = "</TimeInForce>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("TimeInForce type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("ExecutionConditions")) {
						pattern = "<ExecutionConditions>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// List elements are read one by one until the closing list tag. That tag
						// is only peeked inside the loop and is removed after it.
						boolean hasNext = true;
						List<ExecutionCondition> elementList = new ArrayList<>();
						localField = "";
						while(hasNext) {
							// Each child tag name passes through XMLProtocolUtil.getType before
							// both the end test and the codec lookup.
							localField = XMLProtocolUtil.getType(buff.substring(1,buff.indexOf(">")));
							if(!localField.equals("/ExecutionConditions")) {
								pattern = "<"+localField+">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
								// A child with no codec of that name is skipped and left out of
								// the list. Its content is still removed by the delete below.
								codec = codecFactory.getCodecByName(localField);
								if(codec != null) {
									Object addedValue = codec.decode(buff, localField);
									// Each unwrapped child is cast to ExecutionCondition. A child
									// that decodes to another type throws ClassCastException out
									// of decode.
									elementList.add((ExecutionCondition) XMLProtocolUtil.getUnwrappedField(addedValue));
								}
								pattern = "</"+localField+">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
							} else {
								hasNext = false;
							}
						}
						// An element with no children still sets an empty list, never null.
						res.setExecutionConditions(elementList);
						pattern = "</ExecutionConditions>";
						// This removes the closing list tag that the inner loop stopped in front
						// of.
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.equals("OrderQty")) {
						pattern = "<OrderQty>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Id 223 is used here for every quantity field: OrderQty, CumQty,
						// IcebergPeak, MinQty, LeavesQty and LastShares. Each result is cast to
						// Quantity, so the id and the cast must change together.
						codec = codecFactory.getCodecByType((short) 223);
						res.setOrderQty((Quantity) codec.decode(buff,readField));
						pattern = "</OrderQty>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("OrderQty type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("Price")) {
						pattern = "<Price>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Id 221 serves Price, StopPx, AvgPx, LastPx and PegPrice, and each result
						// is cast to Price.
						codec = codecFactory.getCodecByType((short) 221);
						res.setPrice((Price) codec.decode(buff,readField));
						pattern = "</Price>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("Price type=") >= 0) {
						// This test also matches PegPrice type=..., for the same substring reason.
						// Typed PegPrice tags are decoded here with the same result as in their
						// own branch.
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("Spreads")) {
						pattern = "<Spreads>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Same element loop as ExecutionConditions. The closing tag ends it, and
						// children without a codec are dropped.
						boolean hasNext = true;
						List<Price> elementList = new ArrayList<>();
						localField = "";
						while(hasNext) {
							localField = XMLProtocolUtil.getType(buff.substring(1,buff.indexOf(">")));
							if(!localField.equals("/Spreads")) {
								pattern = "<"+localField+">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
								codec = codecFactory.getCodecByName(localField);
								if(codec != null) {
									Object addedValue = codec.decode(buff, localField);
									// Each child is cast to Price, so a child that decodes to
									// another type throws ClassCastException out of decode.
									elementList.add((Price) XMLProtocolUtil.getUnwrappedField(addedValue));
								}
								pattern = "</"+localField+">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
							} else {
								hasNext = false;
							}
						}
						// An empty Spreads element sets an empty list.
						res.setSpreads(elementList);
						pattern = "</Spreads>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.equals("StopPx")) {
						pattern = "<StopPx>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 221);
						res.setStopPx((Price) codec.decode(buff,readField));
						pattern = "</StopPx>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("StopPx type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("CumQty")) {
						pattern = "<CumQty>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 223);
						res.setCumQty((Quantity) codec.decode(buff,readField));
						pattern = "</CumQty>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("CumQty type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("IcebergPeak")) {
						pattern = "<IcebergPeak>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 223);
						res.setIcebergPeak((Quantity) codec.decode(buff,readField));
						pattern = "</IcebergPeak>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("IcebergPeak type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("Dark")) {
						pattern = "<Dark>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Id 131 serves Dark, Indicative and LocallyTradable, each decoded as a
						// BooleanField.
						codec = codecFactory.getCodecByType((short) 131);
						// The BooleanField is unwrapped only when present. A null result leaves
						// the flag as the newly created report had it.
						BooleanField field = (BooleanField) codec.decode(buff,readField);
						if(field != null) {
							res.setDark(field.getValue());
						}
						pattern = "</Dark>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("Dark type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("MinQty")) {
						pattern = "<MinQty>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 223);
						res.setMinQty((Quantity) codec.decode(buff,readField));
						pattern = "</MinQty>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("MinQty type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("AvgPx")) {
						pattern = "<AvgPx>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 221);
						res.setAvgPx((Price) codec.decode(buff,readField));
						pattern = "</AvgPx>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("AvgPx type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("Indicative")) {
						pattern = "<Indicative>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 131);
						BooleanField field = (BooleanField) codec.decode(buff,readField);
						// Same null rule as Dark: the flag is set only when a field was decoded.
						if(field != null) {
							res.setIndicative(field.getValue());
						}
						pattern = "</Indicative>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("Indicative type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("LocallyTradable")) {
						pattern = "<LocallyTradable>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 131);
						BooleanField field = (BooleanField) codec.decode(buff,readField);
						// Same null rule as Dark.
						if(field != null) {
							res.setLocallyTradable(field.getValue());
						}
						pattern = "</LocallyTradable>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("LocallyTradable type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("AcknowledgeOnTradeTimeout")) {
						pattern = "<AcknowledgeOnTradeTimeout>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Id 215 serves AcknowledgeOnTradeTimeout, RoundtripTime and StorageTime.
						// Each LongField is unwrapped before the setter is called.
						codec = codecFactory.getCodecByType((short) 215);
						// The LongField is unwrapped with no null check, so a null result throws
						// NullPointerException out of decode.
						res.setAcknowledgeOnTradeTimeout(((LongField) codec.decode(buff,readField)).getValue());
						pattern = "</AcknowledgeOnTradeTimeout>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("AcknowledgeOnTradeTimeout type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("TransactTimeStamp")) {
						pattern = "<TransactTimeStamp>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Id 218 serves TransactTimeStamp, OrderCreationDate, InitOrderDate,
						// OrderDate, OrderTimeStamp and ExpireTimeStamp, each cast to DateField.
						codec = codecFactory.getCodecByType((short) 218);
						res.setTransactTimeStamp((DateField) codec.decode(buff,readField));
						pattern = "</TransactTimeStamp>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("TransactTimeStamp type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("OrderCreationDate")) {
						pattern = "<OrderCreationDate>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 218);
						res.setOrderCreationDate((DateField) codec.decode(buff,readField));
						pattern = "</OrderCreationDate>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("OrderCreationDate type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("InitOrderDate")) {
						pattern = "<InitOrderDate>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 218);
						res.setInitOrderDate((DateField) codec.decode(buff,readField));
						pattern = "</InitOrderDate>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("InitOrderDate type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("OrderDate")) {
						pattern = "<OrderDate>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 218);
						res.setOrderDate((DateField) codec.decode(buff,readField));
						pattern = "</OrderDate>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("OrderDate type=") >= 0) {
						// A typed InitOrderDate tag also contains this text, but its own branch
						// above catches it first.
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("OrderTimeStamp")) {
						pattern = "<OrderTimeStamp>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 218);
						res.setOrderTimeStamp((DateField) codec.decode(buff,readField));
						pattern = "</OrderTimeStamp>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("OrderTimeStamp type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("Text")) {
						pattern = "<Text>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 212);
						// Same null rule as Reason: a null StringField throws out of decode.
						res.setText(((StringField) codec.decode(buff,readField)).getValue());
						pattern = "</Text>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("Text type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("LeavesQty")) {
						pattern = "<LeavesQty>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 223);
						res.setLeavesQty((Quantity) codec.decode(buff,readField));
						pattern = "</LeavesQty>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("LeavesQty type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("LastShares")) {
						pattern = "<LastShares>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 223);
						res.setLastShares((Quantity) codec.decode(buff,readField));
						pattern = "</LastShares>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("LastShares type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("LastPx")) {
						pattern = "<LastPx>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 221);
						res.setLastPx((Price) codec.decode(buff,readField));
						pattern = "</LastPx>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("LastPx type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("ExpireTimeStamp")) {
						pattern = "<ExpireTimeStamp>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 218);
						res.setExpireTimeStamp((DateField) codec.decode(buff,readField));
						pattern = "</ExpireTimeStamp>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("ExpireTimeStamp type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("RFQID")) {
						pattern = "<RFQID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 202);
						res.setRFQID((RFQID) codec.decode(buff,readField));
						pattern = "</RFQID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("RFQID type=") >= 0) {
						// This test also matches ClientRFQID type=..., with the same result as
						// that field's own branch.
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("ClientRFQID")) {
						pattern = "<ClientRFQID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 201);
						res.setClientRFQID((ClientRFQID) codec.decode(buff,readField));
						pattern = "</ClientRFQID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("ClientRFQID type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("QuoteID")) {
						pattern = "<QuoteID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 204);
						res.setQuoteID((QuoteID) codec.decode(buff,readField));
						pattern = "</QuoteID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("QuoteID type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("MDEntryID")) {
						pattern = "<MDEntryID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 229);
						res.setMDEntryID((MDEntryID) codec.decode(buff,readField));
						pattern = "</MDEntryID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("MDEntryID type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("Counterpart")) {
						pattern = "<Counterpart>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Id 199 serves Counterpart, CounterpartClient, Client, ExecAuthority,
						// LastOperatorID and OwnerID, each cast to UserID.
						codec = codecFactory.getCodecByType((short) 199);
						res.setCounterpart((UserID) codec.decode(buff,readField));
						pattern = "</Counterpart>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("Counterpart type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("CounterpartClient")) {
						pattern = "<CounterpartClient>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 199);
						res.setCounterpartClient((UserID) codec.decode(buff,readField));
						pattern = "</CounterpartClient>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("CounterpartClient type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("TradingConditions")) {
						pattern = "<TradingConditions>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Same element loop as ExecutionConditions. The closing tag ends it, and
						// children without a codec are dropped.
						boolean hasNext = true;
						List<TradingCondition> elementList = new ArrayList<>();
						localField = "";
						while(hasNext) {
							localField = XMLProtocolUtil.getType(buff.substring(1,buff.indexOf(">")));
							if(!localField.equals("/TradingConditions")) {
								pattern = "<"+localField+">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
								codec = codecFactory.getCodecByName(localField);
								if(codec != null) {
									Object addedValue = codec.decode(buff, localField);
									// Each child is cast to TradingCondition, so a child that
									// decodes to another type throws ClassCastException out of
									// decode.
									elementList.add((TradingCondition) XMLProtocolUtil.getUnwrappedField(addedValue));
								}
								pattern = "</"+localField+">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
							} else {
								hasNext = false;
							}
						}
						// An empty TradingConditions element sets an empty list.
						res.setTradingConditions(elementList);
						pattern = "</TradingConditions>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.equals("Client")) {
						pattern = "<Client>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 199);
						res.setClient((UserID) codec.decode(buff,readField));
						pattern = "</Client>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("Client type=") >= 0) {
						// A typed CounterpartClient tag also contains this text, but its own
						// branch above catches it first.
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.indexOf("OrchestrationParentID type=") >= 0) {
						// Only the typed form of this field has a branch. An untyped
						// OrchestrationParentID element reaches the unknown-field branch near the
						// end of the chain.
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("ExecAuthority")) {
						pattern = "<ExecAuthority>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 199);
						res.setExecAuthority((UserID) codec.decode(buff,readField));
						pattern = "</ExecAuthority>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("ExecAuthority type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("Distrib")) {
						pattern = "<Distrib>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 9);
						res.setDistrib((Distrib) codec.decode(buff,readField));
						pattern = "</Distrib>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("Distrib type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("LastLiquidityInd")) {
						pattern = "<LastLiquidityInd>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 163);
						res.setLastLiquidityInd((LastLiquidityInd) codec.decode(buff,readField));
						pattern = "</LastLiquidityInd>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("LastLiquidityInd type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("PeggingKey")) {
						pattern = "<PeggingKey>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 230);
						res.setPeggingKey((PeggingKey) codec.decode(buff,readField));
						pattern = "</PeggingKey>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("PeggingKey type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("CounterpartMsg")) {
						pattern = "<CounterpartMsg>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 212);
						// Same null rule as Reason: a null StringField throws out of decode.
						res.setCounterpartMsg(((StringField) codec.decode(buff,readField)).getValue());
						pattern = "</CounterpartMsg>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("CounterpartMsg type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("Trigger")) {
						pattern = "<Trigger>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 169);
						res.setTrigger((Trigger) codec.decode(buff,readField));
						pattern = "</Trigger>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("Trigger type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("RoundtripTime")) {
						pattern = "<RoundtripTime>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 215);
						// Same null rule as AcknowledgeOnTradeTimeout.
						res.setRoundtripTime(((LongField) codec.decode(buff,readField)).getValue());
						pattern = "</RoundtripTime>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("RoundtripTime type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("StorageTime")) {
						pattern = "<StorageTime>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 215);
						// Same null rule as AcknowledgeOnTradeTimeout.
						res.setStorageTime(((LongField) codec.decode(buff,readField)).getValue());
						pattern = "</StorageTime>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("StorageTime type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("LastOperatorID")) {
						pattern = "<LastOperatorID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 199);
						res.setLastOperatorID((UserID) codec.decode(buff,readField));
						pattern = "</LastOperatorID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("LastOperatorID type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("CxlRejResponseTo")) {
						pattern = "<CxlRejResponseTo>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 257);
						res.setCxlRejResponseTo((CxlRejResponseTo) codec.decode(buff,readField));
						pattern = "</CxlRejResponseTo>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("CxlRejResponseTo type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("OwnerID")) {
						pattern = "<OwnerID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 199);
						res.setOwnerID((UserID) codec.decode(buff,readField));
						pattern = "</OwnerID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("OwnerID type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("Currency")) {
						pattern = "<Currency>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 130);
						res.setCurrency((STCurrency) codec.decode(buff,readField));
						pattern = "</Currency>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("Currency type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("MultiLegSecurityReference")) {
						pattern = "<MultiLegSecurityReference>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 189);
						res.setMultiLegSecurityReference((SecurityID) codec.decode(buff,readField));
						pattern = "</MultiLegSecurityReference>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("MultiLegSecurityReference type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("BasketID")) {
						pattern = "<BasketID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 321);
						res.setBasketID((BasketID) codec.decode(buff,readField));
						pattern = "</BasketID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("BasketID type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("PegPrice")) {
						pattern = "<PegPrice>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 221);
						res.setPegPrice((Price) codec.decode(buff,readField));
						pattern = "</PegPrice>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("PegPrice type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("TriggerPriceType")) {
						pattern = "<TriggerPriceType>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 334);
						res.setTriggerPriceType((TriggerPriceType) codec.decode(buff,readField));
						pattern = "</TriggerPriceType>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("TriggerPriceType type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("StrategyID")) {
						pattern = "<StrategyID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 343);
						res.setStrategyID((StrategyID) codec.decode(buff,readField));
						pattern = "</StrategyID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("StrategyID type=") >= 0) {
						// This test also matches ClientStrategyID type=..., with the same result
						// as that field's own branch.
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("GoodAfterTime")) {
						pattern = "<GoodAfterTime>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Unlike the other time fields, GoodAfterTime is decoded with its own id
						// and cast to AbsoluteDate, not DateField.
						codec = codecFactory.getCodecByType((short) 21);
						res.setGoodAfterTime((AbsoluteDate) codec.decode(buff,readField));
						pattern = "</GoodAfterTime>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("GoodAfterTime type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					}  else if(readField.equals("ClientStrategyID")) {
						pattern = "<ClientStrategyID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 342);
						res.setClientStrategyID((ClientStrategyID) codec.decode(buff,readField));
						pattern = "</ClientStrategyID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("ClientStrategyID type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("TradingSessionID")) {
						pattern = "<TradingSessionID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 380);
						res.setTradingSessionID((TradingSessionID) codec.decode(buff,readField));
						pattern = "</TradingSessionID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("TradingSessionID type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("DiscretionOffsetValue")) {
						pattern = "<DiscretionOffsetValue>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 231);
						res.setDiscretionOffsetValue((DiscretionOffsetValue) codec.decode(buff,readField));
						pattern = "</DiscretionOffsetValue>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.indexOf("DiscretionOffsetValue type=") >= 0) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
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
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.indexOf("type=") > 0 && readField.indexOf("custom") < 0) {
						// typed field with no dedicated setter: stored as a custom field
						pattern = "type=";
						// Typed forms of the three list fields also land here, because none of
						// them has a typed branch of its own.
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								// Unlike the setter path, an exception here is not caught and
								// leaves decode. When no codec exists for the type, the content is
								// skipped and no custom field is stored.
								Object cf = codec.decode(buff,name);
								// The custom field is keyed by the tag name exactly as read,
								// without the attribute.
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.indexOf("/") < 0 && readField.indexOf("custom")<0) {
						// Plain tags with no branch of their own end up here, for example
						// <Foo>12</Foo>. With a listener, the raw text between the tags is handed
						// over undecoded, nested markup included. Without one, the element is only
						// logged and skipped.
						pattern = "</"+readField+">";
						if(this.listener != null) {
							pattern = "<" + readField + ">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
							pattern = "</"+readField+">";
							// The value ends just before the first matching closing tag. If there
							// is none, the substring call throws and the partial report is
							// returned by the catch at the end.
							String value = buff.substring(0, buff.indexOf(pattern));
							// The message name passed along is the simple name of the first
							// interface the concrete report class declares directly, so that class
							// must implement at least one interface itself. For <Foo>12</Foo>, the
							// field name is "Foo" and the value "12".
							UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
							this.listener.onUnknownField(res, readField, uf);
						} else {
							log.warn("Field "+readField+" has been removed from ExecutionReport");
						}
						pattern = "</"+readField+">";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.equals("/"+relativeName)||readField.equals("/custom")||readField.indexOf("custom type=") >= 0) {
						// Terminators need their own branch so the final else does not log them as
						// unexpected. Nothing is consumed here, which leaves the closing tag or
						// the custom tag in the buffer.
						break;
					} else {
						// Any other tag containing "/" stops the field loop here. One example is
						// the self-closing <Side/>, read as "Side/". The custom-field step still
						// runs, and the partly filled report is returned.
						log.error("Unexpected read field "+readField+" has been removed from ExecutionReport");
						break;
					}
				}
				// Runs with the buffer positioned at the first custom block or at the closing
				// report tag.
				this.decodeCustomFields(res, buff);
				return res;
			}catch(StringIndexOutOfBoundsException e) {
				// Any StringIndexOutOfBoundsException thrown inside the loop ends decoding here
				// and returns the report filled so far. The usual cause is no ">" being left in
				// the buffer. On this path decodeCustomFields is not called, so custom fields are
				// not read.
				return res;
			}
		} else {
			// Any other buffer type is rejected here, before the report is created.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(ExecutionReport executionReport,
			Object buffer) throws MarshallingException {
		// Encoding of custom fields is left entirely to XMLProtocolUtil, using the same codec
		// factory as decode.
		XMLProtocolUtil.encodeCustomFields(executionReport, buffer, this.codecFactory);
	}

	@Override
	public void decodeCustomFields(ExecutionReport executionReport, Object buff)
			throws MarshallingException {
		// Any other buffer type is ignored without an error, unlike decode, which throws.
		if(buff instanceof StringBuilder)
			XMLProtocolUtil.decodeCustomObject(executionReport, (StringBuilder) buff, codecFactory);
	}

        @Override
        public Class<ExecutionReport> getRelativeClass() {
            return ExecutionReport.class;
        }
}
