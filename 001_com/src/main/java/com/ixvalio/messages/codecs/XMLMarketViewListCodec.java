/*
 * Converts a MarketViewList to and from XML-style text held in a StringBuilder. encode appends one
 * element per non-null declared field: MessageRouting, MVLReqID, Markets, Reason and Status. For
 * each field it asks the CodecFactory for the value's codec, and it appends custom fields last.
 * decode consumes the same builder from the front, one tag at a time, choosing a codec by tag name
 * or by a fixed type code and deleting the text it has read. The buffer therefore shrinks as it is
 * shared with the nested codecs. codecFactory must be set for either direction, and decode also
 * needs objectFactory to create the result.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MVLReqID;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Market;
import com.ixvalio.messages.structures.MarketViewList;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLMarketViewListCodec implements MarketViewListCodec {
	private static final Logger log = LoggerFactory.getLogger(XMLMarketViewListCodec.class);
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	/**
	 * Stays null when the two-argument constructor is used; decode then only logs untyped unknown
	 * tags instead of reporting them.
	 */
	protected MarshallingListener listener;
	/**
	 * Create a XMLMarketViewListCodec
	 * @param codecFactory the CodecFactory
	 * @param objectFactory the STObjectFactory
	 */
	public XMLMarketViewListCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	/**
	 * Create a XMLMarketViewListCodec
	 * @param codecFactory the CodecFactory
	 * @param objectFactory the STObjectFactory 
	 * @param listener the MarshallingListener notified of unknown fields
	 */
	public XMLMarketViewListCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory==null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory==null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}
	/**
	 * encode(MarketViewList, Object buffer);
	 * @param marketViewList
	 * @param buffer
	 */
	@Override
	public void encode(MarketViewList marketViewList, Object buffer) throws MarshallingException {
		// Only a StringBuilder is accepted; any other buffer, including null, raises
		// IllegalArgumentException, while a null marketViewList appends nothing.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			if (marketViewList!=null) {
				//
				// Encoding of field MessageRouting (type= MessageRouting)
				//
				MessageRouting routing = marketViewList.getMessageRouting();
				// A null field, or a field whose codec type has no registered codec, is skipped
				// silently and is absent from the output.
				if (routing!=null) {
					short routingCodecType = routing.getCodecType();
					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(routingCodecType);
					if (codec!=null) {
						// The tag is the field name. When the codec's class simple name differs
						// from the declared type, a type attribute carries that name. For example,
						// a codec class named Other gives <MessageRouting type="Other">, which
						// decode handles in its "MessageRouting type=" branch.
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("MessageRouting")) {
							buff.append("<MessageRouting>");
							codec.encode(routing, buff);
							buff.append("</MessageRouting>");
						} else {
							buff.append("<MessageRouting type=\"" + className + "\">");
							codec.encode(routing, buff);
							buff.append("</MessageRouting>");
						}
					}
				}
				//
				// Encoding of field MVLReqID (type= MVLReqID)
				//
				MVLReqID mvlReqId = marketViewList.getMVLReqID();
				if (mvlReqId!=null) {
					short mvlReqIdCodecType = mvlReqId.getCodecType();
					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(mvlReqIdCodecType);
					if (codec!=null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("MVLReqID")) {
							buff.append("<MVLReqID>");
							codec.encode(mvlReqId, buff);
							buff.append("</MVLReqID>");
						} else {
							buff.append("<MVLReqID type=\"" + className + "\">");
							codec.encode(mvlReqId, buff);
							buff.append("</MVLReqID>");
						}
					}
				}
				//
				// Encoding of field Markets (type= Market)
				//
				List<Market> markets = marketViewList.getMarkets();
				// Each market is wrapped in a tag named after its own codec's class simple name,
				// and decode looks the codec up by that tag. An empty list writes no Markets
				// element, so decode then leaves markets unset.
				int messageEltsNb = markets.size();
				if (messageEltsNb>0) {
					buff.append("<Markets>");
					for (int i=0;i<messageEltsNb;i++) {
						short marketCodecType = markets.get(i).getCodecType();
						Codec<com.ixvalio.messages.MessageElement> marketCodec = codecFactory.getCodecByType(marketCodecType);
						if (marketCodec!=null) {
							String localType = marketCodec.getRelativeClass().getSimpleName();
							buff.append("<"+localType+">");
							marketCodec.encode(markets.get(i), buff);
							buff.append("</"+localType+">");
						}
					}
					buff.append("</Markets>");
				}
				//
				// Encoding of field Reason (type= String)
				//
				String reason = marketViewList.getReason();
				if (reason!=null) {
					// Reason is a plain String, so it is wrapped in a StringField and written by
					// the codec registered under type code 212, the same code decode uses for a
					// plain <Reason> tag.
					short reasonCodecType = 212;
					Codec<com.ixvalio.messages.MessageElement> reasonCodec = codecFactory.getCodecByType(reasonCodecType);
					StringField reasonField = StringField.createStringField(reason);
					String reasonClassName = reasonCodec.getRelativeClass().getSimpleName();
					if (reasonClassName.equals("StringField")) {
						buff.append("<Reason>");
						reasonCodec.encode(reasonField, buff);
						buff.append("</Reason>");
					} else {
						buff.append("<Reason type=\"" + reasonClassName + "\">");
						reasonCodec.encode(reasonField, buff);
						buff.append("</Reason>");
					}
				}
				//
				// Encoding of field Status (type= QueryStatus)
				//
				QueryStatus status = marketViewList.getStatus();
				if (status!=null) {
					short statusCodecType = status.getCodecType();
					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(statusCodecType);
					if (codec!=null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("QueryStatus")) {
							buff.append("<Status>");
							codec.encode(status, buff);
							buff.append("</Status>");
						} else {
							buff.append("<Status type=\"" + className + "\">");
							codec.encode(status, buff);
							buff.append("</Status>");
						}
					}
				}
				// Custom fields come after every declared field; decode depends on this order
				// because it stops at the custom marker and passes the rest to decodeCustomFields.
				encodeCustomFields(marketViewList, buffer);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	/**
	 * decode(Object buffer, Object context);
	 * @param buffer
	 * @param context
	 */
	@Override
	public MarketViewList decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// When context is a String it names the enclosing element, so the loop knows which
			// closing tag ends this object; otherwise the end tag is taken to be MarketViewList.
			MarketViewList result = objectFactory.newMarketViewList();
			String relativeName = "MarketViewList";
			if ((context!=null) && (context instanceof String)) {
				relativeName = (String) context;
			}

			int pos;
			String pattern = null;
			try {
				String readField = "";
				// Stops at the closing tag for relativeName, at "/custom", or at an opening tag
				// containing "custom type=". Those tags are never deleted, so they stay at the
				// buffer's front for decodeCustomFields or the caller.
				while (!readField.equals("/"+relativeName) && (!readField.equals("/custom")) && (readField.indexOf("custom type=")<0)) {
					// Assumes the buffer starts with '<'. Dropping that character and cutting at
					// the first '>' turns "<Reason>text</Reason>" into "Reason".
					readField = buff.substring(1, buff.indexOf(">"));
					// 
					// reading property result.MessageRouting (with type "MessageRouting")
					// 
					if (readField.equals("MessageRouting")) {
						// For a plain tag, delete through the opening tag and let the codec for a
						// fixed type code read the content. Then delete through the matching
						// closing tag, so the next iteration starts at the next sibling.
						pattern = "<MessageRouting>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 6);
						result.setMessageRouting((com.ixvalio.messages.structures.MessageRouting) codec.decode(buff, readField));
						pattern = "</MessageRouting>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if (readField.startsWith("MessageRouting type=")) {
						// For a typed tag such as MessageRouting type="X", name is the text before
						// the space preceding "type=". The type is the value after it: pos plus
						// five plus one skips type=" and the final character drops the closing
						// quote. That value then goes through XMLProtocolUtil.getType.
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if ((pos>0) && (readField.indexOf("custom type=")<0)) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec!=null) {
								try {
									// The setter is found by reflection as "set" plus name. Any
									// exception from decoding or invoking it is logged and
									// swallowed, and the closing tag is still deleted below, so
									// decoding continues with the next field.
									for (Method method : result.getClass().getMethods()) {
										if (method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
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
					// 
					// reading property result.MVLReqID (with type "MVLReqID")
					// 
					} else if (readField.equals("MVLReqID")) {
						pattern = "<MVLReqID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Same plain-tag sequence as MessageRouting; only the fixed type code and
						// setter differ.
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 211);
						result.setMVLReqID((MVLReqID) codec.decode(buff, readField));
						pattern = "</MVLReqID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if (readField.startsWith("MVLReqID type=")) {
						pattern = "type=";
						// Typed variant handled exactly as for MessageRouting, including the
						// reflective setter lookup and swallowed errors.
						pos = readField.indexOf(pattern);
						if ((pos>0) && (readField.indexOf("custom type=")<0)) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec!=null) {
								try {
									for (Method method : result.getClass().getMethods()) {
										if (method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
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
					// 
					// reading property result.Markets (with type "Market",inRepeatedType "true")
					// 
					} else if (readField.equals("Markets")) {
						pattern = "<Markets>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Reads child elements until the next tag is "/Markets". Each child's tag
						// name, after getType, selects its codec by name, mirroring encode, which
						// wrote the codec's class name as the tag.
						boolean hasNext = true;
						List<Market> elementList = new ArrayList<Market>();
						String localField = "";
						while (hasNext) {
							localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
							if (!localField.equals("/Markets")) {
								pattern = "<"+localField+">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
								// When no codec matches the child tag, nothing is added, but the
								// child is still removed through its closing tag, so the list
								// keeps only decodable markets.
								Codec<com.ixvalio.messages.MessageElement> c = codecFactory.getCodecByName(localField);
								if (c!=null) {
									Object addedValue = c.decode(buff, localField);
									elementList.add((Market) XMLProtocolUtil.getUnwrappedField(addedValue));
								}
								pattern = "</"+localField+">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
							} else {
								hasNext=false;
							}
						}
						// The list replaces the result's markets even when it is empty, which
						// happens for <Markets></Markets>.
						result.setMarkets(elementList);
						pattern = "</Markets>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					// 
					// reading property result.Reason (with type "StringField")
					// 
					} else if (readField.equals("Reason")) {
						pattern = "<Reason>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 212);
						// The decoded StringField is unwrapped to its String, reversing how encode
						// wrapped Reason before writing it.
						result.setReason(((StringField) codec.decode(buff, readField)).getValue());
						pattern = "</Reason>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if (readField.startsWith("Reason type=")) {
						pattern = "type=";
						// Typed Reason tag, handled like the other typed branches; the unwrapped
						// value is passed to the reflective setter.
						pos = readField.indexOf(pattern);
						if ((pos>0) && (readField.indexOf("custom type=")<0)) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec!=null) {
								try {
									for (Method method : result.getClass().getMethods()) {
										if (method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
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
					// 
					// reading property result.Status (with type "QueryStatus")
					// 
					} else if (readField.equals("Status")) {
						pattern = "<Status>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Plain Status tag, read with the codec under fixed type code 168 and cast
						// to QueryStatus.
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 168);
						result.setStatus((QueryStatus) codec.decode(buff, readField));
						pattern = "</Status>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if (readField.startsWith("Status type=")) {
						pattern = "type=";
						// Typed Status tag, same reflective path as the other typed branches.
						pos = readField.indexOf(pattern);
						if ((pos>0) && (readField.indexOf("custom type=")<0)) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec!=null) {
								try {
									for (Method method : result.getClass().getMethods()) {
										if (method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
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
					//
					// reading custom field
					//
					} else {
						// An unrecognised tag with a type attribute and no "custom" in it is
						// decoded by the codec named in that attribute. It is stored through
						// forceCustomField under the tag name, so extra typed fields survive
						// decoding.
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if ((pos>0) && (readField.indexOf("custom")<0)) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec!=null) {
								Object customField = codec.decode(buff, name);
								result.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(customField));
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						} else if ((readField.indexOf("/")<0) && (readField.indexOf("custom")<0)){
							pattern = "</"+readField+">";
							if (listener!=null) {
								pattern = "<"+readField+">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
								pattern = "</"+readField+">";
								String value = buff.substring(0, buff.indexOf(pattern));
								UnknownField unknownField = new UnknownField(result.getClass().getInterfaces()[0].getSimpleName(), readField, value);
								listener.onUnknownField(result, readField, unknownField);
							} else {
								log.warn("Field "+ readField + " has been removed from MarketViewList");
							}
							pattern = "</"+readField+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						} else if (readField.equals("/"+relativeName) || readField.equals("/custom") || (readField.indexOf("custom type=")>=0)) {
							// if cursor reached the end of the MarketViewList
							break;
						} else {
							// Any other tag, such as a closing tag for an unrelated element, is
							// logged and ends the loop, leaving that tag in the buffer.
							log.error("Unexpected read field "+ readField + " has been removed from MarketViewList");
							break;
						}
					}
				}
				// Whatever follows the declared fields, whether a custom section or just the
				// closing tag, is handed to decodeCustomFields.
				decodeCustomFields(result, buff);
				return result;
			} catch (StringIndexOutOfBoundsException e) {
				return result;
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	/**
	 * encodeCustomFields(MarketViewList marketViewList, Object buff);
	 * @param marketViewList
	 * @param buff
	 */
	@Override
	public void encodeCustomFields(MarketViewList marketViewList, Object buff) throws MarshallingException {
		// Delegates to XMLProtocolUtil without checking the buffer type, unlike
		// decodeCustomFields.
		XMLProtocolUtil.encodeCustomFields(marketViewList, buff, codecFactory);
	}
	/**
	 * decodeCustomFields(MarketViewList marketViewList, Object buff);
	 * @param marketViewList
	 * @param buff
	 */
	@Override
	public void decodeCustomFields(MarketViewList marketViewList, Object buff) throws MarshallingException {
		// A buffer that is not a StringBuilder is ignored silently here rather than rejected.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(marketViewList, (StringBuilder)buff, codecFactory);
		}
	}
	
	@Override
	public Class<MarketViewList> getRelativeClass() {
		// encode uses getRelativeClass().getSimpleName() of nested codecs as tag or type names, so
		// this value decides how a MarketViewList is tagged when another codec nests it in the
		// same way.
		return MarketViewList.class;
	}
}
