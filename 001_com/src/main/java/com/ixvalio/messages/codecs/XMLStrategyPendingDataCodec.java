/*
 * Writes a StrategyPendingData into a StringBuilder as XML, and reads one back by scanning tags
 * from the front of the same buffer and deleting each part as it is consumed. The buffer is
 * shared, mutable state: decode removes an opening tag, passes the rest of the buffer to the field
 * codec that codecFactory returns for the tag's type, and then removes everything up to that
 * field's closing tag. Plain tags with no type are reported to the listener or logged, and custom
 * content goes through XMLProtocolUtil. objectFactory and codecFactory must both be set before
 * decode runs.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.StrategyPendingData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Marshalling of StrategyPendingData in XML
 */
public class XMLStrategyPendingDataCodec implements StrategyPendingDataCodec {

	private static final Logger log = LoggerFactory
			.getLogger(XMLStrategyPendingDataCodec.class);

	protected CodecFactory codecFactory;

	protected STObjectFactory objectFactory;

	/**
	 * Optional; when null, unknown plain tags are only logged as warnings and are not reported.
	 */
	protected MarshallingListener listener;

	/**
	 * Creates an instance of XMLStrategyPendingDataCodec
	 * 
	 * @param codecFactory
	 *            mandatory CodecFactory to retrieve codecs for embedded objects
	 * @param objectFactory
	 *            mandatory STObjectFactory for instantiate embedded objects
	 */
	public XMLStrategyPendingDataCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Unlike the setters, the constructors do not check their arguments for null.
	 */
	public XMLStrategyPendingDataCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");

		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory)
			throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");

		this.objectFactory = objectFactory;
	}

	/**
	 * A null strategyPendingData writes nothing; any buffer that is not a StringBuilder throws
	 * IllegalArgumentException, whatever the data.
	 */
	@Override
	public void encode(StrategyPendingData strategyPendingData, Object buffer)
			throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			if (strategyPendingData != null) {
				encodeCustomFields(strategyPendingData, buff);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public StrategyPendingData decode(Object buffer, Object context)
			throws MarshallingException {
		StrategyPendingData res = null;
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			res = objectFactory.newStrategyPendingData();

			String relativeName = "StrategyPendingData";
			if (context != null && context instanceof String)
				relativeName = (String) context;

			String pattern = null;
			try {
				String readField = "";
				// The loop ends on the element's own closing tag, on "/custom", or on a custom tag
				// with a type; these stop markers are left in the buffer for decodeCustomFields.
				while (!readField.equals("/" + relativeName)
						&& !readField.equals("/custom")
						&& readField.indexOf("custom type=") < 0) {
					// Assumes the buffer starts with '<'. For example, "<Price type="PriceField">"
					// gives readField `Price type="PriceField"`, pos 6, name "Price", and the
					// quoted type with its quotes stripped.
					readField = buff.substring(1, buff.indexOf(">"));
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField
								.substring(
										pos + pattern.length() + 1,
										readField.length() - 1));
						// Removing the opening tag leaves the field's content at index 0, which is
						// where the field codecs start reading.
						buff.delete(0, buff.indexOf(">") + 1);

						Codec<MessageElement> codec = codecFactory
								.getCodecByName(type);
						// When no codec is known for the type, the field is dropped, but its
						// content is still skipped by the deletion below.
						if (codec != null) {
							Object cf = codec
									.decode(buff, name);
							res.forceCustomField(name,
									XMLProtocolUtil.getUnwrappedField(cf));
						}

						// Field codecs such as XMLStringFieldCodec leave the closing tag in place,
						// so it is removed here together with anything they did not consume.
						pattern = "</" + name + ">";
						buff.delete(
								0,
								buff.indexOf(pattern)
										+ pattern.length());
					} else if (readField.indexOf("/") < 0
							&& readField.indexOf("custom") < 0) {
						// A plain opening tag with no type attribute is a field this decoder does
						// not know.
						pattern = "</" + readField + ">";
						if (listener != null) {
							pattern = "<" + readField + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());

							pattern = "</" + readField + ">";
							String value = buff.substring(0,
									buff.indexOf(pattern));

							// The field is labelled with the simple name of the first interface
							// that the created object's class implements.
							UnknownField uf = new UnknownField(res.getClass()
									.getInterfaces()[0].getSimpleName(),
									readField, value);
							listener.onUnknownField(res, readField, uf);
						} else {
							log.warn("Field " + readField
									+ " has been removed from StrategyPendingData");
						}

						pattern = "</" + readField + ">";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.equals("/" + relativeName)
							|| readField.equals("/custom")
							|| readField.indexOf("custom type=") >= 0) {
						break;
					} else {
						log.error("Unexpected read field "
								+ readField
								+ " has been removed from StrategyPendingData");
						break;
					}
				}

				// Runs only when the loop exits without an exception, so custom fields are skipped
				// for a truncated buffer.
				decodeCustomFields(res, buff);

			} catch (StringIndexOutOfBoundsException e) {
				// truncated buffer: keep what has been decoded so far
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
		return res;
	}

	@Override
	public void encodeCustomFields(StrategyPendingData strategyPendingData,
			Object buffer) throws MarshallingException {

		XMLProtocolUtil.encodeCustomFields(strategyPendingData, buffer,
				codecFactory);
	}

	@Override
	public void decodeCustomFields(StrategyPendingData strategyPendingData,
			Object buff) throws MarshallingException {

		// A buffer that is not a StringBuilder is ignored silently here, unlike in encode and
		// decode.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(strategyPendingData,
					(StringBuilder) buff, codecFactory);
		}
	}

	@Override
	public Class<StrategyPendingData> getRelativeClass() {
		return StrategyPendingData.class;
	}

}
