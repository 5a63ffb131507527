/*
 * Converts a MarketDataRequestBatch to and from tag-per-field XML text held in a StringBuilder,
 * handing the content of each field to a codec looked up in the shared CodecFactory. encode walks
 * the fields in a fixed order. For each field it writes a plain tag when the codec's class matches
 * the field's type, and a tag with a type attribute otherwise, then it appends the custom fields.
 * decode reads the name of the tag at the head of the buffer, dispatches on it and deletes that
 * element from the front of the buffer. It repeats until it reaches the closing tag of the
 * enclosing element or a custom section, which it passes to the custom-field decoder. Both
 * directions change the caller's StringBuilder in place: encode appends and decode consumes from
 * the front.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MarketDataRequestBatch;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The tag names written by encode are the same strings decode dispatches on, so renaming a tag on
 * one side needs the same change on the other.
 */
public class XMLMarketDataRequestBatchCodec implements MarketDataRequestBatchCodec {
	/**
	 * Receives reflection failures from typed tags, warnings for dropped unknown fields, and
	 * errors for unexpected tags met during decode.
	 */
	private static final Logger log = LoggerFactory.getLogger(XMLMarketDataRequestBatchCodec.class);
	/**
	 * Resolves codecs by numeric type for object fields in encode and for plain tags in decode.
	 * Resolves them by name for typed tags, VwapQuantities elements and unknown typed fields. It
	 * is also passed to XMLProtocolUtil for custom fields.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Only decode uses it, to obtain the empty batch that each call fills.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * May stay null. When null, unknown plain elements are logged and skipped. When set, it
	 * receives their raw text as an UnknownField.
	 */
	protected MarshallingListener listener;

	/**
	 * Leaves the listener null. Unlike the setters it does not check for null, so a null factory
	 * only fails on the first encode or decode.
	 */
	public XMLMarketDataRequestBatchCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	} // XMLMarketDataRequestBatchCodec

	/**
	 * Same as the two-argument form, but unknown plain elements met during decode are reported to
	 * the given listener.
	 */
	public XMLMarketDataRequestBatchCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	} // XMLMarketDataRequestBatchCodec

	/**
	 * Throws IllegalArgumentException before assigning, so a null argument leaves the previous
	 * factory in place for every later encode and decode.
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	} // setCodecFactory

	/**
	 * Same null rule as setCodecFactory. The new factory affects only later decode calls, which
	 * create their result through it.
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	} // setObjectFactory

	/**
	 * The buffer must be a StringBuilder, otherwise IllegalArgumentException is thrown. Only the
	 * child elements are appended, with no enclosing MarketDataRequestBatch tag, so the caller
	 * writes the wrapper. Fields are written in a fixed order, but decode matches them by tag name
	 * and does not rely on that order.
	 */
	@Override
	public void encode(MarketDataRequestBatch marketDataRequestBatch, Object buffer) throws MarshallingException {
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		} // if
		StringBuilder buff = (StringBuilder) buffer;;

		// A null batch appends nothing at all, not even custom fields.
		if (marketDataRequestBatch != null) {
			if (true) {
				// Each object-valued field follows the same steps: skip it when null, look up a
				// codec by the element's own type code, and skip it silently when the factory has
				// no codec for that code.
				MessageRouting routing = marketDataRequestBatch.getMessageRouting();
				if (routing != null) {
					final short codecType = routing.getCodecType();
					final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						// Example: if the routing's codec class is named MessageRouting, the
						// output is <MessageRouting>…</MessageRouting>. If the class has another
						// simple name such as Ext, the open tag becomes <MessageRouting
						// type="Ext">, which decode's typed branch parses. The closing tag never
						// carries the attribute, because decode searches for the bare closing tag.
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals(MessageRouting.class.getSimpleName())) {
							buff.append("<MessageRouting>");
							codec.encode(routing, buff);
							buff.append("</MessageRouting>");
						} else {
							buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
							codec.encode(routing, buff);
							buff.append("</MessageRouting>");
						} // if
					} // if
				} // if
			}
			if (true) {
				// Encode picks the codec from the element's own type code, while decode's
				// plain-tag branch uses the fixed code 0xDC. A plain tag therefore reads back
				// correctly only when both codes lead to compatible codecs.
				MarketDepth marketDepth = marketDataRequestBatch.getMarketDepth();
				if (marketDepth != null) {
					final short codecType = marketDepth.getCodecType();
					final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals(MarketDepth.class.getSimpleName())) {
							buff.append("<MarketDepth>");
							codec.encode(marketDepth, buff);
							buff.append("</MarketDepth>");
						} else {
							buff.append(new StringBuilder("<MarketDepth type=\"").append(className).append("\">").toString());
							codec.encode(marketDepth, buff);
							buff.append("</MarketDepth>");
						} // if
					} // if
				} // if
			}
			if (true) {
				// Same steps as MessageRouting. Decode's plain tag uses the fixed code 0x09.
				Distrib distrib = marketDataRequestBatch.getDistrib();
				if (distrib != null) {
					final short codecType = distrib.getCodecType();
					final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals(Distrib.class.getSimpleName())) {
							buff.append("<Distrib>");
							codec.encode(distrib, buff);
							buff.append("</Distrib>");
						} else {
							buff.append(new StringBuilder("<Distrib type=\"").append(className).append("\">").toString());
							codec.encode(distrib, buff);
							buff.append("</Distrib>");
						} // if
					} // if
				} // if
			}
			if (true) {
				// Same steps. Decode's plain tag uses the fixed code 0xAF.
				MDReqID mdReqId = marketDataRequestBatch.getMDReqID();
				if (mdReqId != null) {
					final short codecType = mdReqId.getCodecType();
					final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals(MDReqID.class.getSimpleName())) {
							buff.append("<MDReqID>");
							codec.encode(mdReqId, buff);
							buff.append("</MDReqID>");
						} else {
							buff.append(new StringBuilder("<MDReqID type=\"").append(className).append("\">").toString());
							codec.encode(mdReqId, buff);
							buff.append("</MDReqID>");
						} // if
					} // if
				} // if
			}
			if (true) {
				// Boolean flags are written only when explicitly set. An unset flag produces no
				// tag, so decode never calls its setter on the result.
				if (marketDataRequestBatch.isSetMarketChangeFeedbackEnabled()) {
					boolean value = marketDataRequestBatch.getMarketChangeFeedbackEnabled();
					// One fixed type code serves all four boolean flags. The factory must return a
					// codec for it, because getRelativeClass is called on the result straight
					// away.
					final short codecType = 0x83;
					final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					// The primitive is wrapped as a BooleanField, taken from an instance chosen by
					// value, because codecs take message elements rather than primitives.
					final BooleanField boolField = BooleanField.getUniqueInstanceByValue(value);
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals(BooleanField.class.getSimpleName())) {
						buff.append("<MarketChangeFeedbackEnabled>");
						codec.encode(boolField, buff);
						buff.append("</MarketChangeFeedbackEnabled>");
					} else {
						buff.append(new StringBuilder("<MarketChangeFeedbackEnabled type=\"").append(className).append("\">").toString());
						codec.encode(boolField, buff);
						buff.append("</MarketChangeFeedbackEnabled>");
					} // if
				} // if
			}
			if (true) {
				// Same pattern as MarketChangeFeedbackEnabled: written only when set, using the
				// shared boolean type code.
				if (marketDataRequestBatch.isSetConflationEnabled()) {
					boolean value = marketDataRequestBatch.getConflationEnabled();
					final short codecType = 0x83;
					final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					final BooleanField boolField = BooleanField.getUniqueInstanceByValue(value);
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals(BooleanField.class.getSimpleName())) {
						buff.append("<ConflationEnabled>");
						codec.encode(boolField, buff);
						buff.append("</ConflationEnabled>");
					} else {
						buff.append(new StringBuilder("<ConflationEnabled type=\"").append(className).append("\">").toString());
						codec.encode(boolField, buff);
						buff.append("</ConflationEnabled>");
					} // if
				} // if
			}
			if (true) {
				// The long is wrapped with LongField.createLongField and encoded by the codec for
				// 0xD7. decode reads it back through the same fixed code and unwraps it with
				// getValue.
				if (marketDataRequestBatch.isSetConflationPeriod()) {
					long value = marketDataRequestBatch.getConflationPeriod();
					final short codecType = 0xD7;
					final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					final LongField longField = LongField.createLongField(value);
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals(LongField.class.getSimpleName())) {
						buff.append("<ConflationPeriod>");
						codec.encode(longField, buff);
						buff.append("</ConflationPeriod>");
					} else {
						buff.append(new StringBuilder("<ConflationPeriod type=\"").append(className).append("\">").toString());
						codec.encode(longField, buff);
						buff.append("</ConflationPeriod>");
					} // if
				} // if
			}
			if (true) {
				// Same null-skipping pattern. Decode's plain tag uses the fixed code 0x010C.
				ConflationType conflationType = marketDataRequestBatch.getConflationType();
				if (conflationType != null) {
					final short codecType = conflationType.getCodecType();
					final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals(ConflationType.class.getSimpleName())) {
							buff.append("<ConflationType>");
							codec.encode(conflationType, buff);
							buff.append("</ConflationType>");
						} else {
							buff.append(new StringBuilder("<ConflationType type=\"").append(className).append("\">").toString());
							codec.encode(conflationType, buff);
							buff.append("</ConflationType>");
						} // if
					} // if
				} // if
			}
			if (true) {
				// Same pattern. Decode's plain tag uses the fixed code 0xF8.
				DepthType depthType = marketDataRequestBatch.getDepthType();
				if (depthType != null) {
					final short codecType = depthType.getCodecType();
					final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals(DepthType.class.getSimpleName())) {
							buff.append("<DepthType>");
							codec.encode(depthType, buff);
							buff.append("</DepthType>");
						} else {
							buff.append(new StringBuilder("<DepthType type=\"").append(className).append("\">").toString());
							codec.encode(depthType, buff);
							buff.append("</DepthType>");
						} // if
					} // if
				} // if
			}
			if (true) {
				// Same pattern. Decode's plain tag uses the fixed code 0xFA.
				SubscriptionType subscriptionType = marketDataRequestBatch.getSubscriptionType();
				if (subscriptionType != null) {
					final short codecType = subscriptionType.getCodecType();
					final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals(SubscriptionType.class.getSimpleName())) {
							buff.append("<SubscriptionType>");
							codec.encode(subscriptionType, buff);
							buff.append("</SubscriptionType>");
						} else {
							buff.append(new StringBuilder("<SubscriptionType type=\"").append(className).append("\">").toString());
							codec.encode(subscriptionType, buff);
							buff.append("</SubscriptionType>");
						} // if
					} // if
				} // if
			}
			if (true) {
				// Same pattern. Decode's plain tag uses the fixed code 0xE0.
				Query query = marketDataRequestBatch.getQuery();
				if (query != null) {
					final short codecType = query.getCodecType();
					final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals(Query.class.getSimpleName())) {
							buff.append("<Query>");
							codec.encode(query, buff);
							buff.append("</Query>");
						} else {
							buff.append(new StringBuilder("<Query type=\"").append(className).append("\">").toString());
							codec.encode(query, buff);
							buff.append("</Query>");
						} // if
					} // if
				} // if
			}
			if (true) {
				// Written only when set, using the shared boolean type code.
				if (marketDataRequestBatch.isSetWithTradeInformation()) {
					boolean value = marketDataRequestBatch.getWithTradeInformation();
					final short codecType = 0x83;
					final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					final BooleanField boolField = BooleanField.getUniqueInstanceByValue(value);
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals(BooleanField.class.getSimpleName())) {
						buff.append("<WithTradeInformation>");
						codec.encode(boolField, buff);
						buff.append("</WithTradeInformation>");
					} else {
						buff.append(new StringBuilder("<WithTradeInformation type=\"").append(className).append("\">").toString());
						codec.encode(boolField, buff);
						buff.append("</WithTradeInformation>");
					} // if
				} // if
			}
			if (true) {
				// The list must not be null, because size() is called on it directly. An empty
				// list writes no wrapper, so decode never calls setVwapQuantities for it.
				List<Quantity> vwapQuantities = marketDataRequestBatch.getVwapQuantities();
				int count = vwapQuantities.size();
				if (count > 0) {
					buff.append("<VwapQuantities>");
					for (int i = 0; i < count; i++) {
						// Each element picks its own codec by type code. An element with no codec
						// is dropped, so the decoded list can be shorter than the encoded one.
						final short codecType = vwapQuantities.get(i).getCodecType();
						final Codec<MessageElement> elementCodec = codecFactory.getCodecByType(codecType);
						if (elementCodec != null) {
							String localType = elementCodec.getRelativeClass().getSimpleName();
							// Each element is tagged with its codec's class simple name rather
							// than a field name. decode looks the codec up by that same name, for
							// example <Quantity>…</Quantity> when the codec class is Quantity.
							buff.append(new StringBuilder("<").append(localType).append(">").toString());
							elementCodec.encode(vwapQuantities.get(i), buff);
							buff.append(new StringBuilder("</").append(localType).append(">").toString());
						}
					}
					buff.append("</VwapQuantities>");
				} // if
			}
			if (true) {
				// The last fixed field: written only when set, with the shared boolean type code.
				if (marketDataRequestBatch.isSetWithBestAggregation()) {
					boolean value = marketDataRequestBatch.getWithBestAggregation();
					final short codecType = 0x83;
					final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					final BooleanField boolField = BooleanField.getUniqueInstanceByValue(value);
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals(BooleanField.class.getSimpleName())) {
						buff.append("<WithBestAggregation>");
						codec.encode(boolField, buff);
						buff.append("</WithBestAggregation>");
					} else {
						buff.append(new StringBuilder("<WithBestAggregation type=\"").append(className).append("\">").toString());
						codec.encode(boolField, buff);
						buff.append("</WithBestAggregation>");
					} // if
				} // if
			}
			// Custom fields are appended after every fixed field. decode's loop stops at "/custom"
			// or at a tag containing "custom type=" and then hands the rest to decodeCustomFields,
			// so they must come last.
			encodeCustomFields(marketDataRequestBatch, buff);
		}
	} // encode

	/**
	 * The buffer must be a StringBuilder that starts at the '<' of the first child element. A
	 * String context names the element whose closing tag ends the loop; any other context is
	 * ignored. If the text runs out early, the partly filled object is returned instead of an
	 * error.
	 */
	@Override
	public MarketDataRequestBatch decode(Object buffer, Object context) throws MarshallingException {
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		} // if
		StringBuilder buff = (StringBuilder) buffer;;
		// A fresh object is created on each call. Fields with no tag keep whatever state the
		// factory gave them.
		MarketDataRequestBatch res = objectFactory.newMarketDataRequestBatch();
		String relativeName = "MarketDataRequestBatch";
		// A parent codec passes the tag name it used for this element, so the loop stops at that
		// closing tag instead of at </MarketDataRequestBatch>.
		if (context != null && context instanceof String) {
			relativeName = (String) context;
		} // if
		try {
			// Starts empty so the loop condition passes on the first iteration.
			String readField = "";
			String pattern = null;
			while (!readField.equals(new StringBuilder("/").append(relativeName).toString()) && !readField.equals("/custom")
			        && readField.indexOf("custom type=") < 0) {
				// Takes the text between the first character and the first '>'. For example,
				// "<Query>…" gives "Query", "<Query type=\"X\">" gives Query type="X", and
				// "</MarketDataRequestBatch>" gives "/MarketDataRequestBatch". With no '>' left,
				// indexOf returns -1 and substring throws StringIndexOutOfBoundsException, which
				// is caught at the end.
				readField = buff.substring(1, buff.indexOf(">"));
				if (readField.equals("MessageRouting")) {
					pattern = "<MessageRouting>";
					// The open tag is removed before decoding because the nested codec reads from
					// the head of the buffer. It receives the tag name as context, the same way
					// this decode uses its own context to know where to stop.
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 0x06);
					res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
					pattern = "</MessageRouting>";
					// Removing the closing tag afterwards leaves the next sibling tag at the head
					// of the buffer for the next iteration.
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					continue;
				} else if (readField.startsWith("MessageRouting type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					// pos must be past the start so the element has a name, and tags mentioning
					// "custom type=" are left for the custom-field path.
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						// Example: for MessageRouting type="Ext", pos is 15, so name is
						// substring(0, 14) = "MessageRouting" with the space dropped. The value
						// starts at pos + 6, after type=", and stops before the last character,
						// the closing quote, giving "Ext". That string is then passed through
						// XMLProtocolUtil.getType.
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						// Removes the whole opening tag, attribute included, so the codec starts
						// at the element's content.
						buff.delete(0, buff.indexOf(">") + 1);
						// The tag carries only a name, so the codec is found by name instead of by
						// a fixed type code.
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								// Finds the first public method named "set" plus the element name.
								// The content is decoded only once a matching setter is found. If
								// none matches, nothing is decoded and the deletion of the closing
								// tag below discards the content.
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										// The decoded object is passed through
										// XMLProtocolUtil.getUnwrappedField before the setter is
										// invoked, so the setter receives what that helper returns
										// for the decoded element.
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}

								}
							} catch (Exception e) {
								// Any failure in the lookup, decode or invoke is logged with its
								// message only. That field is left unset and decoding continues
								// with the next tag.
								log.error(e.getMessage());
							} // catch
						}
						// Runs whether or not a codec or setter was found, so the loop always
						// moves past this element.
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} // if
					continue;
				} else if (readField.equals("MarketDepth")) {
					pattern = "<MarketDepth>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 0xDC);
					res.setMarketDepth((MarketDepth) codec.decode(buff, readField));
					pattern = "</MarketDepth>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					continue;
				} else if (readField.startsWith("MarketDepth type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}

								}
							} catch (Exception e) {
								log.error(e.getMessage());
							} // catch
						}
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} // if
					continue;
				} else if (readField.equals("Distrib")) {
					pattern = "<Distrib>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 0x09);
					res.setDistrib((Distrib) codec.decode(buff, readField));
					pattern = "</Distrib>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					continue;
				} else if (readField.startsWith("Distrib type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}

								}
							} catch (Exception e) {
								log.error(e.getMessage());
							} // catch
						}
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} // if
					continue;
				} else if (readField.equals("MDReqID")) {
					pattern = "<MDReqID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 0xAF);
					res.setMDReqID((MDReqID) codec.decode(buff, readField));
					pattern = "</MDReqID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					continue;
				} else if (readField.startsWith("MDReqID type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}

								}
							} catch (Exception e) {
								log.error(e.getMessage());
							} // catch
						}
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} // if
					continue;
				} else if (readField.equals("MarketChangeFeedbackEnabled")) {
					pattern = "<MarketChangeFeedbackEnabled>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 0x83);
					BooleanField field = (BooleanField) codec.decode(buff, readField);
					// A null result leaves the flag unset instead of calling the setter with a
					// default.
					if (field != null) {
						res.setMarketChangeFeedbackEnabled(field.getValue());
					} // if
					pattern = "</MarketChangeFeedbackEnabled>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					continue;
				} else if (readField.startsWith("MarketChangeFeedbackEnabled type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}

								}
							} catch (Exception e) {
								log.error(e.getMessage());
							} // catch
						}
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} // if
					continue;
				} else if (readField.equals("ConflationEnabled")) {
					pattern = "<ConflationEnabled>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 0x83);
					BooleanField field = (BooleanField) codec.decode(buff, readField);
					if (field != null) {
						res.setConflationEnabled(field.getValue());
					} // if
					pattern = "</ConflationEnabled>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					continue;
				} else if (readField.startsWith("ConflationEnabled type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}

								}
							} catch (Exception e) {
								log.error(e.getMessage());
							} // catch
						}
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} // if
					continue;
				} else if (readField.equals("ConflationPeriod")) {
					pattern = "<ConflationPeriod>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 0xD7);
					// There is no null check here, unlike the boolean flags. The codec must return
					// a LongField, whose value is unboxed straight into the setter.
					res.setConflationPeriod(((LongField) codec.decode(buff, readField)).getValue());
					pattern = "</ConflationPeriod>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					continue;
				} else if (readField.startsWith("ConflationPeriod type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}

								}
							} catch (Exception e) {
								log.error(e.getMessage());
							} // catch
						}
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} // if
					continue;
				} else if (readField.equals("ConflationType")) {
					pattern = "<ConflationType>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 0x010C);
					res.setConflationType((ConflationType) codec.decode(buff, readField));
					pattern = "</ConflationType>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					continue;
				} else if (readField.startsWith("ConflationType type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}

								}
							} catch (Exception e) {
								log.error(e.getMessage());
							} // catch
						}
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} // if
					continue;
				} else if (readField.equals("DepthType")) {
					pattern = "<DepthType>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 0xF8);
					res.setDepthType((DepthType) codec.decode(buff, readField));
					pattern = "</DepthType>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					continue;
				} else if (readField.startsWith("DepthType type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}

								}
							} catch (Exception e) {
								log.error(e.getMessage());
							} // catch
						}
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} // if
					continue;
				} else if (readField.equals("SubscriptionType")) {
					pattern = "<SubscriptionType>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 0xFA);
					res.setSubscriptionType((SubscriptionType) codec.decode(buff, readField));
					pattern = "</SubscriptionType>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					continue;
				} else if (readField.startsWith("SubscriptionType type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}

								}
							} catch (Exception e) {
								log.error(e.getMessage());
							} // catch
						}
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} // if
					continue;
				} else if (readField.equals("Query")) {
					pattern = "<Query>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 0xE0);
					res.setQuery((Query) codec.decode(buff, readField));
					pattern = "</Query>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					continue;
				} else if (readField.startsWith("Query type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}

								}
							} catch (Exception e) {
								log.error(e.getMessage());
							} // catch
						}
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} // if
					continue;
				} else if (readField.equals("WithTradeInformation")) {
					pattern = "<WithTradeInformation>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 0x83);
					BooleanField field = (BooleanField) codec.decode(buff, readField);
					if (field != null) {
						res.setWithTradeInformation(field.getValue());
					} // if
					pattern = "</WithTradeInformation>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					continue;
				} else if (readField.startsWith("WithTradeInformation type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}

								}
							} catch (Exception e) {
								log.error(e.getMessage());
							} // catch
						}
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} // if
					continue;
				} else if (readField.equals("VwapQuantities")) {
					pattern = "<VwapQuantities>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					boolean hasNext = true;
					List<Quantity> elementList = new ArrayList<Quantity>();
					String localField = "";
					while (hasNext) {
						// Each child tag name is passed through XMLProtocolUtil.getType and then
						// used both to build the tag patterns and to look up the codec. Reaching
						// "/VwapQuantities" ends the inner loop.
						localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
						if (!localField.equals("/VwapQuantities")) {
							pattern = new StringBuilder("<").append(localField).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							// A child whose name has no codec is skipped. Its text is still
							// removed through its closing tag, so the list simply lacks that
							// element.
							Codec<MessageElement> elementCodec = codecFactory.getCodecByName(localField);
							if (elementCodec != null) {
								Object addedValue = elementCodec.decode(buff, localField);
								// Each decoded element is unwrapped and cast to Quantity. A codec
								// that yields another type throws ClassCastException, which is not
								// caught here.
								elementList.add((Quantity) XMLProtocolUtil.getUnwrappedField(addedValue));
							} // if
							pattern = new StringBuilder("</").append(localField).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else {
							hasNext = false;
						} // if
					} // while
					// The list is set even when it is empty, for example when the wrapper had no
					// children or no child had a codec.
					res.setVwapQuantities(elementList);
					pattern = "</VwapQuantities>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					continue;
				} else if (readField.equals("WithBestAggregation")) {
					pattern = "<WithBestAggregation>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 0x83);
					BooleanField field = (BooleanField) codec.decode(buff, readField);
					if (field != null) {
						res.setWithBestAggregation(field.getValue());
					} // if
					pattern = "</WithBestAggregation>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					continue;
				} else if (readField.startsWith("WithBestAggregation type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}

								}
							} catch (Exception e) {
								log.error(e.getMessage());
							} // catch
						}
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} // if
					continue;
				} else {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					// A typed element with no "custom" in its tag is stored with forceCustomField,
					// keyed by the element name. Unlike the typed known fields, this codec call
					// has no try block, so its failures reach the caller.
					if (pos > 0 && readField.indexOf("custom") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							Object customField = codec.decode(buff, name);
							res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(customField));
						} // if
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						continue;
					} else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
						String value = "";
						pattern = new StringBuilder("</").append(readField).append(">").toString();
						if (listener != null) {
							pattern = new StringBuilder("<").append(readField).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							value = buff.substring(0, buff.indexOf(pattern));
							UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
							listener.onUnknownField(res, readField, uf);
						} else {
							// Without a listener the element is only logged, and its content is
							// dropped by the deletion below.
							log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from MarketDataRequestBatch").toString());
						} // if
						// In both cases the element is consumed through its closing tag so the
						// loop can continue with the next tag.
						pattern = new StringBuilder("</").append(readField).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						continue;
					} else if (readField.equals(new StringBuilder("/").append(relativeName).toString()) || readField.equals("/custom")
					        || readField.indexOf("custom type=") >= 0) {
						break;
					} else {
						// Any other tag, such as a closing tag of some other element, is logged
						// and ends the loop. The rest of the buffer still goes to the custom-field
						// decoder.
						log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from MarketDataRequestBatch").toString());
						break;
					} // if
				} // if
			} // while
			// This loop does not remove the closing tag of this element. Whatever remains at the
			// head of the buffer is passed to XMLProtocolUtil.decodeCustomObject.
			decodeCustomFields(res, buff);
		} // try
		catch (StringIndexOutOfBoundsException e) {
			// Reached when the text runs out before a closing tag, for example when no '>' is
			// left. Whatever was set so far is returned, and when the exception comes from the
			// loop, custom-field decoding is skipped.
			return res;
		} // catch
		return res;
	} // decode

	/**
	 * Delegates to XMLProtocolUtil with this codec's factory. encode calls it after the last fixed
	 * field.
	 */
	@Override
	public void encodeCustomFields(MarketDataRequestBatch marketDataRequestBatch, Object buffer) throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(marketDataRequestBatch, buffer, codecFactory);
	} // encodeCustomFields

	/**
	 * A buffer that is not a StringBuilder is ignored silently here, whereas encode and decode
	 * throw IllegalArgumentException for one.
	 */
	@Override
	public void decodeCustomFields(MarketDataRequestBatch marketDataRequestBatch, Object buff) throws MarshallingException {
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(marketDataRequestBatch, (StringBuilder) buff, codecFactory);
		} // if
	} // decodeCustomFields

	/**
	 * Codecs that hold a batch as a field, like this file does for its own fields, compare this
	 * class's simple name with the field's declared type to choose between a plain tag and a typed
	 * tag.
	 */
	@Override
	public Class<MarketDataRequestBatch> getRelativeClass() {
		return MarketDataRequestBatch.class;
	} // getRelativeClass

}
