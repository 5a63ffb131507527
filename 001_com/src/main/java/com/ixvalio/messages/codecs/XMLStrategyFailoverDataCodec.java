/*
 * Writes a StrategyFailoverData as XML elements into a StringBuilder and reads them back by
 * repeatedly peeling the leading tag off the buffer. SeqNum travels through the codec that the
 * CodecFactory registers under type 214, on both the encode and decode sides. Any other typed tag
 * becomes a custom field, and untyped unknown tags go to the optional MarshallingListener. Custom
 * and trailing data are delegated to XMLProtocolUtil. Decode consumes the buffer in place, so
 * callers share its remaining contents.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.StrategyFailoverData;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is used to encode/decode XML structures within the protocol
 * family.
 */

public class XMLStrategyFailoverDataCodec implements StrategyFailoverDataCodec {

	/**
	 * Receives errors from reflective setter calls and warnings about dropped fields during
	 * decode.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(XMLStrategyFailoverDataCodec.class);
	/**
	 * CodecFactory reference used to provide codecs to encode/decode fields within
	 * this structure.
	 */
	protected CodecFactory codecFactory;
	/**
	 * ObjectFactory reference used to create StrategyFailoverData
	 */
	protected STObjectFactory objectFactory;
	/**
	 * May be null; decode then only logs unknown fields instead of reporting them.
	 */
	protected MarshallingListener listener;

	/**
	 * Constructor that initializes the CodecFactory and STObjectFactory references
	 * used for marshalling.
	 */
	public XMLStrategyFailoverDataCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {
		// The listener stays null here, and neither factory is null-checked, unlike in the
		// setters.
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * This constructor is used to process unknown fields within the message.
	 * 
	 * @param listener
	 *            MarshallingListener class that will be notified of new unknown
	 *            fields.
	 */
	public XMLStrategyFailoverDataCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.codecs.StrategyFailoverDataCodec#setCodecFactory
	 * (com.ixvalio.messages.codecs.CodecFactory)
	 */

	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.codecs.StrategyFailoverDataCodec#setObjectFactory
	 * (com.ixvalio.messages.codecs.STObjectFactory)
	 */

	public void setObjectFactory(STObjectFactory objectFactory)
			throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	@Override
	public void encode(StrategyFailoverData strategyFailoverData, Object buffer)
			throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			if (strategyFailoverData != null) {
				if (strategyFailoverData.isSetSeqNum()) {

					int seqNum = strategyFailoverData.getSeqNum();

					// Decode looks up the same type code, so both directions go through one codec.
					final short codecType = (short) 214;

					final Codec<MessageElement> codec = codecFactory
							.getCodecByType(codecType);

					IntegerField seqNumField = IntegerField.createIntegerField(seqNum);

					// A type attribute is written only when the codec's class is not IntegerField,
					// so decode can find the codec by name.
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("IntegerField")) {
						buff.append("<SeqNum>");
						codec.encode(seqNumField, buff);
						buff.append("</SeqNum>");
					} else {
						buff.append(new StringBuilder("<SeqNum type=\"").append(className)
								.append("\">").toString());
						codec.encode(seqNumField, buff);
						buff.append("</SeqNum>");
					}
				}

				// custom data
				encodeCustomFields(strategyFailoverData, buff);
			}
		} else
			throw new IllegalArgumentException("Bad buffer used");
	}

	public StrategyFailoverData decode(Object buffer, Object context)
			throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;

			StrategyFailoverData res = objectFactory.newStrategyFailoverData();

			String relativeName = "StrategyFailoverData";
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}

			// The loop ends at the structure's own closing tag, at "</custom>", or at a tag
			// containing "custom type=".
			final String endTag = "custom";
			final String closeTagSlash = "/";
			final String openTagSlash = "";
			String readField;
			String closeTagBracket;
			String openTagBracket = null;

			try {
				// Starting from the empty string makes the loop condition pass on the first check.
				readField = openTagSlash;

				while (!readField.equals(closeTagSlash + relativeName)
						&& !readField.equals("/" + endTag) && readField.indexOf("custom type=") < 0) {

					// tag content between the leading '<' and the next '>'
					readField = buff.substring(1,
							buff.indexOf(closeTagBracket = ">"));

					// Handles "<SeqNum>": the opening tag is removed, the codec reads the value,
					// then everything up to and including "</SeqNum>" is dropped.
					if (readField.equals("SeqNum")) {
						openTagBracket = "<" + readField + closeTagBracket;
						buff.delete(0, buff.indexOf(openTagBracket) + openTagBracket.length());

						final short codecType = (short) 214;

						Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);

						// A codec under type 214 that returns something other than an IntegerField
						// throws a ClassCastException here, which is not caught.
						IntegerField seqNumField = (IntegerField) codec.decode(buff, readField);

						res.setSeqNum(seqNumField.getValue());

						// closeTagBracket still holds ">" from the read step, so this builds
						// "</SeqNum>".
						closeTagBracket = "</" + readField + closeTagBracket;
						buff.delete(0, buff.indexOf(closeTagBracket) + closeTagBracket.length());
						continue;
					} else if (readField.startsWith("SeqNum type=")) {
						// For readField `SeqNum type="X"`, pos is 7, so name is "SeqNum" and the
						// substring passed to getType is X without its quotes.
						openTagBracket = "type=";
						int pos = readField.indexOf(openTagBracket);

						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(openTagSlash.length(), pos - 1);
							String type = XMLProtocolUtil.getType(
									readField.substring(pos + openTagBracket.length() + 1, readField.length() - 1));

							// Removes the opening tag, since closeTagBracket is still ">".
							buff.delete(0, buff.indexOf(closeTagBracket) + closeTagBracket.length());

							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// Calls the first public method named "set" plus the tag name
									// with the decoded, unwrapped value. If no codec is found, the
									// value is skipped by the deletion below.
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals("set" + name)) {
											MessageElement messageElement = codec.decode(buff, name);

											Object obj = messageElement;
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}

									}
								} catch (Exception e) {
									// Failures are only logged; decoding carries on with the next
									// tag.
									log.error(e.getMessage());
								}
							}
							closeTagBracket = "</" + name + closeTagBracket;
							buff.delete(0, buff.indexOf(closeTagBracket) + closeTagBracket.length());
						}
						continue;
					} else {
						openTagBracket = "type=";
						int pos = readField.indexOf(openTagBracket);

						// Other tags carrying a type attribute are stored as custom fields under
						// their tag name. Tags containing "custom" are left to the checks below.
						if (pos > 0 && readField.indexOf("custom") < 0) {
							String name = readField.substring(openTagSlash.length(), pos - 1);
							String type = XMLProtocolUtil.getType(
									readField.substring(pos + openTagBracket.length() + 1, readField.length() - 1));
	
							buff.delete(0, buff.indexOf(closeTagBracket) + closeTagBracket.length());
	
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								Object cf = codec.decode(buff, name);
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
							closeTagBracket = "</" + name + closeTagBracket;
							buff.delete(0, buff.indexOf(closeTagBracket) + closeTagBracket.length());

							continue;
						}

					}

					// An untyped opening tag that is not a known field: with a listener, its raw
					// text between the tags is reported; without one, it is logged. Either way it
					// is removed through its closing tag.
					if (readField.indexOf(closeTagSlash) < 0 && readField.indexOf(endTag) < 0) {
						closeTagBracket = "</" + readField + closeTagBracket;
						if (listener != null) {
							openTagBracket = "<" + readField + ">";
							buff.delete(0, buff.indexOf(openTagBracket) + openTagBracket.length());
							closeTagBracket = "</" + readField + ">";
							String value = buff.substring(0, buff.indexOf(closeTagBracket));

							// The structure name comes from the first interface the decoded
							// object's class implements.
							UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField,
									value);
							listener.onUnknownField(res, readField, uf);
						} else {
							log.warn("Field " + readField + " has been removed from " + "StrategyFailoverData");
						}
						closeTagBracket = "</" + readField + ">";
						buff.delete(0, buff.indexOf(closeTagBracket) + closeTagBracket.length());
						continue;
					} else if (readField.equals(closeTagSlash + relativeName) || readField.equals("/" + endTag)
							|| readField.indexOf("custom type=") >= 0) {
						// The terminating tag is not deleted, so it is still at the front of the
						// buffer for decodeCustomFields and the caller.
						break;
					} else {

						// Any other tag, such as a stray closing tag or a "custom" tag without a
						// type, stops the loop.
						log.error("Unexpected read field " + readField + " has been removed from "
								+ "StrategyFailoverData");
						break;
					}
				}
				decodeCustomFields(res, buff);
				return res;
			} catch (StringIndexOutOfBoundsException ie) {
				// When no further '>' or closing tag is found, indexOf returns -1 and substring
				// throws. The fields read so far are returned, without running decodeCustomFields.
				return res;
			}
		} else
			throw new IllegalArgumentException("Bad buffer used");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.codecs.StrategyFailoverDataCodec#encodeCustomFields
	 * (com.ixvalio.messages.structures.StrategyFailoverData, java.lang.Object)
	 */
	public void encodeCustomFields(StrategyFailoverData strategyFailoverData,
			Object buffer) throws MarshallingException {
		// Writes after SeqNum, so custom elements always follow the known fields.
		XMLProtocolUtil.encodeCustomFields(strategyFailoverData, buffer, codecFactory);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.codecs.StrategyFailoverDataCodec#decodeCustomFields
	 * (com.ixvalio.messages.structures.StrategyFailoverData, java.lang.Object)
	 */
	public void decodeCustomFields(StrategyFailoverData strategyFailoverData,
			Object buff) throws MarshallingException {
		// A buffer that is not a StringBuilder is ignored here, whereas encode and decode throw.
		if (buff instanceof StringBuilder)
			XMLProtocolUtil.decodeCustomObject(strategyFailoverData,
					(StringBuilder) buff, codecFactory);
	}

	/**
	 * Returns the relative class that this MessageElement encounters in
	 * decoding/encoding.
	 * 
	 * @return Class that this MessageElement handles.
	 */
	public Class<StrategyFailoverData> getRelativeClass() {
		return StrategyFailoverData.class;
	}

}
