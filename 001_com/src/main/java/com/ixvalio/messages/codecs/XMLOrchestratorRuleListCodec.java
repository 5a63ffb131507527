/*
 * Converts an OrchestratorRuleList to and from XML-like text held in a StringBuilder, handing each
 * member to a codec looked up in the shared CodecFactory. Encoding appends the routing, request
 * id, orchestration informations, reason and status elements in that order, then the custom
 * fields. Decoding consumes the buffer from the front one tag at a time, in any order, until it
 * reaches the list's closing tag or the custom section, then passes the rest to the custom-field
 * decoder. New objects come from the STObjectFactory, and an optional MarshallingListener is told
 * about tags the decoder does not recognize.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ORLReqID;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.OrchestratorRuleList;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLOrchestratorRuleListCodec implements OrchestratorRuleListCodec {

	private static final Logger	log	= LoggerFactory.getLogger(XMLOrchestratorRuleListCodec.class);
	protected CodecFactory		codecFactory;
	protected STObjectFactory	objectFactory;
	/**
	 * Optional; when null, unknown untyped tags met during decode are only logged as warnings and
	 * dropped.
	 */
	protected MarshallingListener	listener;

	/**
	 * Leaves the listener null; unlike the setters, the constructors do not null-check their
	 * arguments.
	 */
	public XMLOrchestratorRuleListCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	public XMLOrchestratorRuleListCodec(CodecFactory codecFactory, STObjectFactory objectFactory,
			MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) { throw new IllegalArgumentException("CodecFactory is null"); }
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) { throw new IllegalArgumentException("STObjectFactory is null"); }
		this.objectFactory = objectFactory;
	}

	/**
	 * The buffer must be a StringBuilder, or IllegalArgumentException is thrown; a null list
	 * appends nothing. A member that is null, or whose codec type has no registered codec, is left
	 * out without any error.
	 */
	@Override
	public void encode(OrchestratorRuleList orchestratorRuleList, Object buffer) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			if (orchestratorRuleList != null) {
				MessageRouting routing = orchestratorRuleList.getMessageRouting();
				if (routing != null) {
					short routingCodecType = routing.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(routingCodecType);
					if (codec != null) {
						// The codec's class name decides the tag form: if it matches the member's
						// own type the tag is bare, otherwise it carries that name as a type
						// attribute. For example, a codec for RoutingExt yields <MessageRouting
						// type="RoutingExt">...</MessageRouting>, which decode sends to its
						// reflective branch.
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("MessageRouting")) {
							buff.append("<MessageRouting>");
							codec.encode(routing, buff);
							buff.append("</MessageRouting>");
						} else {
							buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">")
									.toString());
							codec.encode(routing, buff);
							buff.append("</MessageRouting>");
						}
					}
				}
				ORLReqID reqId = orchestratorRuleList.getORLReqID();
				if (reqId != null) {
					short reqIdCodecType = reqId.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(reqIdCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("ORLReqID")) {
							buff.append("<ORLReqID>");
							codec.encode(reqId, buff);
							buff.append("</ORLReqID>");
						} else {
							buff.append(new StringBuilder("<ORLReqID type=\"").append(className).append("\">")
									.toString());
							codec.encode(reqId, buff);
							buff.append("</ORLReqID>");
						}
					}
				}
				List<OrchestrationInformation> infos = orchestratorRuleList.getOrchestrationInformations();
				int messageEltsNb = infos.size();
				// An empty list writes no wrapper at all, so on decode the field stays as the
				// object factory created it.
				if (messageEltsNb > 0) {
					buff.append("<OrchestrationInformations>");
					for (int i = 0; i < messageEltsNb; i++) {
						short infoCodecType = infos.get(i).getCodecType();
						Codec<MessageElement> c = codecFactory.getCodecByType(infoCodecType);
						if (c != null) {
							String localType = c.getRelativeClass().getSimpleName();
							// Each element is wrapped in a tag named after its codec's class, and
							// decode uses that tag name as the codec name to find the codec again.
							buff.append(new StringBuilder("<").append(localType).append(">").toString());
							c.encode(infos.get(i), buff);
							buff.append(new StringBuilder("</").append(localType).append(">").toString());
						}
					}
					buff.append("</OrchestrationInformations>");
				}
				String reason = orchestratorRuleList.getReason();
				if (reason != null) {
					// Reason is a plain String, so it is wrapped in a StringField and encoded with
					// the codec registered under the fixed type 212; decode reads it back with the
					// same id.
					short reasonCodecType = (short) 212;
					Codec<MessageElement> reasonCodec = codecFactory.getCodecByType(reasonCodecType);
					StringField reasonField = StringField.createStringField(reason);
					String reasonClass = reasonCodec.getRelativeClass().getSimpleName();
					if (reasonClass.equals("StringField")) {
						buff.append("<Reason>");
						reasonCodec.encode(reasonField, buff);
						buff.append("</Reason>");
					} else {
						buff.append(new StringBuilder("<Reason type=\"").append(reasonClass).append("\">").toString());
						reasonCodec.encode(reasonField, buff);
						buff.append("</Reason>");
					}
				}
				QueryStatus status = orchestratorRuleList.getStatus();
				if (status != null) {
					short statusCodecType = status.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(statusCodecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("QueryStatus")) {
							buff.append("<Status>");
							codec.encode(status, buff);
							buff.append("</Status>");
						} else {
							buff.append(new StringBuilder("<Status type=\"").append(className).append("\">").toString());
							codec.encode(status, buff);
							buff.append("</Status>");
						}
					}
				}
				// Custom fields go last. Decode's own loop stops at the first custom tag and
				// leaves everything after it to decodeCustomFields.
				encodeCustomFields(orchestratorRuleList, buff);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Consumes the buffer from the front and fills a new list. A String context replaces the
	 * expected closing tag name; for example, context "Rules" makes the loop stop at </Rules>. The
	 * terminating tag itself is not removed and is left for decodeCustomFields.
	 */
	@Override
	public OrchestratorRuleList decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			OrchestratorRuleList res = objectFactory.newOrchestratorRuleList();
			String relativeName = "OrchestratorRuleList";
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			String pattern = null;
			try {
				String readField = "";
				while (!readField.equals(new StringBuilder("/").append(relativeName).toString())
						&& !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
					// Reads the text between the first character and the first '>' without
					// consuming it, so the buffer must start with a tag. When no '>' remains,
					// substring throws StringIndexOutOfBoundsException and the partly filled
					// result is returned.
					readField = buff.substring(1, buff.indexOf(">"));
					if (readField.equals("MessageRouting")) {
						pattern = "<MessageRouting>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// On a bare tag the codec id is fixed and its output is cast to
						// MessageRouting. A codec of another kind under id 6 fails with
						// ClassCastException, which is not caught here.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
						res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
						pattern = "</MessageRouting>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("MessageRouting type=")) {
						// For the readField MessageRouting type="RoutingExt", pos is 15 and name
						// becomes MessageRouting (pos - 1 drops the space). The substring from pos
						// + 6 to the last character strips type=" and the closing quote, which
						// leaves RoutingExt for getType.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
									readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// Finds the setter by name alone among public methods and
									// calls the first match with the unwrapped decoded value. If
									// no setter matches, the element is never decoded and its
									// content is skipped by the delete below. Any failure,
									// including a wrong argument type, is logged and swallowed.
									Method[] methods = res.getClass().getMethods();
									Method[] candidates;
									int count = (candidates = methods).length;
									for (int i = 0; i < count; i++) {
										Method method = candidates[i];
										if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
											Object obj = codec.decode(buff, name);
											method.invoke(res,
													new Object[] { XMLProtocolUtil.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									XMLOrchestratorRuleListCodec.log.error(e.getMessage());
								}
							}
							// The closing tag is removed whether or not decoding succeeded, which
							// keeps the buffer aligned on the next tag.
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("ORLReqID")) {
						pattern = "<ORLReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Uses the same fixed-id rule as the bare MessageRouting tag, here with id
						// 238 and a cast to ORLReqID.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 238);
						res.setORLReqID((ORLReqID) codec.decode(buff, readField));
						pattern = "</ORLReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("ORLReqID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						// Handled like the typed MessageRouting tag: reflective setter lookup,
						// errors logged, closing tag always skipped.
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
									readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass().getMethods();
									Method[] candidates;
									int count = (candidates = methods).length;
									for (int i = 0; i < count; i++) {
										Method method = candidates[i];
										if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
											Object obj = codec.decode(buff, name);
											method.invoke(res,
													new Object[] { XMLProtocolUtil.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									XMLOrchestratorRuleListCodec.log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("OrchestrationInformations")) {
						pattern = "<OrchestrationInformations>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Reads child elements until the wrapper's closing tag and collects them
						// into a fresh list.
						boolean hasNext = true;
						List<OrchestrationInformation> elementList = new ArrayList<>();
						String localField = "";
						while (hasNext) {
							// Each child's tag name, passed through getType, serves as the codec
							// name, matching the tags encode builds from codec class names.
							localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
							if (!localField.equals("/OrchestrationInformations")) {
								pattern = new StringBuilder("<").append(localField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
								Codec<MessageElement> c = codecFactory.getCodecByName(localField);
								// A child with no known codec is dropped but still skipped up to
								// its closing tag, so later children stay aligned.
								if (c != null) {
									Object addedValue = c.decode(buff, localField);
									elementList
											.add((OrchestrationInformation) XMLProtocolUtil.getUnwrappedField(addedValue));
								}
								pattern = new StringBuilder("</").append(localField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
							} else {
								hasNext = false;
							}
						}
						// Replaces whatever list the object factory set with the decoded one,
						// which can be empty if the wrapper had no children.
						res.setOrchestrationInformations(elementList);
						pattern = "</OrchestrationInformations>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.equals("Reason")) {
						pattern = "<Reason>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
						// Id 212 matches the one encode uses for Reason, and the decoded
						// StringField is unwrapped back to its String value.
						res.setReason(((StringField) codec.decode(buff, readField)).getValue());
						pattern = "</Reason>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("Reason type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						// Same reflective handling as the other typed tags; the setter receives
						// whatever getUnwrappedField returns.
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
									readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass().getMethods();
									Method[] candidates;
									int count = (candidates = methods).length;
									for (int i = 0; i < count; i++) {
										Method method = candidates[i];
										if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
											Object obj = codec.decode(buff, name);
											method.invoke(res,
													new Object[] { XMLProtocolUtil.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									XMLOrchestratorRuleListCodec.log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("Status")) {
						pattern = "<Status>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Fixed id 168; the decoded result must be a QueryStatus or the cast
						// fails.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 168);
						res.setStatus((QueryStatus) codec.decode(buff, readField));
						pattern = "</Status>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("Status type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
									readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass().getMethods();
									Method[] candidates;
									int count = (candidates = methods).length;
									for (int i = 0; i < count; i++) {
										Method method = candidates[i];
										if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
											Object obj = codec.decode(buff, name);
											method.invoke(res,
													new Object[] { XMLProtocolUtil.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									XMLOrchestratorRuleListCodec.log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else {
						// Any other tag that has a type attribute becomes a custom field stored
						// under the tag name through forceCustomField. Names containing custom are
						// excluded, so the custom section ends the loop instead of being decoded
						// here.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
									readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								Object cf = codec.decode(buff, name);
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							if (listener != null) {
								pattern = new StringBuilder("<").append(readField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
								pattern = new StringBuilder("</").append(readField).append(">").toString();
								String value = buff.substring(0, buff.indexOf(pattern));
								UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(),
										readField, value);
								listener.onUnknownField(res, readField, uf);
							} else {
								XMLOrchestratorRuleListCodec.log.warn(new StringBuilder("Field ").append(readField)
										.append(" has been removed from OrchestratorRuleList").toString());
							}
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else if (!readField.equals(new StringBuilder("/").append(relativeName).toString())
								&& !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
							// Anything else, such as a stray closing tag, stops the loop early and
							// leaves the remaining text to decodeCustomFields. The expected
							// terminating tags fail this test and so end the loop without any log.
							XMLOrchestratorRuleListCodec.log.error(new StringBuilder("Unexpected read field ")
									.append(readField)
									.append(" has been removed from OrchestratorRuleList").toString());
							break;
						}
					}
				}
				decodeCustomFields(res, buff);
				return res;
			} catch (StringIndexOutOfBoundsException e) {
				// A truncated buffer yields the fields decoded so far instead of an exception, and
				// custom fields are not decoded in that case.
				return res;
			}
		}
		throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public void encodeCustomFields(OrchestratorRuleList orchestratorRuleList, Object buffer)
			throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(orchestratorRuleList, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(OrchestratorRuleList orchestratorRuleList, Object buff)
			throws MarshallingException {
		// Buffers that are not a StringBuilder are ignored here rather than rejected, unlike in
		// encode and decode.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(orchestratorRuleList, (StringBuilder) buff, codecFactory);
		}
	}

	@Override
	public Class<OrchestratorRuleList> getRelativeClass() {
		// Its simple name, OrchestratorRuleList, matches decode's default closing tag; encode
		// above derives tag names the same way from other codecs' relative classes.
		return OrchestratorRuleList.class;
	}
}
