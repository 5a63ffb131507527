package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Leg;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Codec for Leg W3C XML protocol messages.
 */
public class XMLLegCodec implements LegCodec {

	private static final Logger log = LoggerFactory.getLogger(XMLLegCodec.class);

	protected CodecFactory codecFactory;

	protected STObjectFactory objectFactory;

	protected MarshallingListener listener;

	/**
	 * Constructor.
	 * 
	 * @param codecFactory codec factory which should be used
	 * @param objectFactory ST object factory which should be used
	 */
	public XMLLegCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Constructor.
	 * 
	 * @param codecFactory codec factory which should be used
	 * @param objectFactory ST object factory which should be used
	 * @param listener listener notified about unknown fields
	 */
	public XMLLegCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/**
	 * Set CodecFactory.
	 * 
	 * @param codecFactory codec factory which should be used
	 * @throws IllegalArgumentException when codecFactory is null
	 */
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/**
	 * Set ObjectFactory.
	 * 
	 * @param objectFactory ST object factory which should be used
	 * @throws IllegalArgumentException when objectFactory is null
	 */
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * Encodes Leg into buffer.
	 */
	public void encode(Leg leg, Object buffer) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// Only custom fields are written; this codec encodes no fixed Leg fields.
			if (leg != null) {
				encodeCustomFields(leg, buff);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Decodes Leg from buffer.
	 */
	public Leg decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// The result is created before parsing starts so that a partly decoded Leg can be
			// returned if the buffer runs out.
			Leg res = this.objectFactory.newLeg();

			String relativeName = "Leg";

			if ((context != null) && (context instanceof String)) {
				relativeName = (String) context;
			}
			String pattern = null;
			try {
				String readField = "";
				// The loop ends at this element's closing tag, named by the context and by default
				// "/Leg", or at the start of the custom section.
				while (!readField.equals(new StringBuilder("/").append(relativeName).toString()) &&
						!readField.equals("/custom") && (readField.indexOf("custom type=") < 0)) {
					// This reads the tag text after the first character up to the first '>'. A
					// missing '>' throws StringIndexOutOfBoundsException, which is caught below.
					readField = buff.substring(1, buff.indexOf(">"));
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					// A typed tag not containing "custom" becomes a custom field. For the tag text
					// Px type="X", the name is "Px" and the type passed to getType is X.
					if ((pos > 0) && (readField.indexOf("custom") < 0)) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
						if (codec != null) {
							Object cf = codec.decode(buff, name);
							res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
						}
						// The value is skipped through the closing tag even when no codec matches
						// the type.
						pattern = new StringBuilder("</").append(name).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if ((readField.indexOf("/") < 0) && (readField.indexOf("custom") < 0)) {
						pattern = new StringBuilder("</").append(readField).append(">").toString();
						if (listener != null) {
							pattern = new StringBuilder("<").append(readField).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							String value = buff.substring(0, buff.indexOf(pattern));
							UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
							listener.onUnknownField(res, readField, uf);
						} else {
							log.warn(new StringBuilder("Field ").append(readField)
									.append(" has been removed from Leg").toString());
						}
						pattern = new StringBuilder("</").append(readField).append(">").toString();
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else {
						// The end tag or custom tags exit through the while condition. Any other
						// tag with '/' or "custom" stops parsing with an error log.
						if (readField.equals(new StringBuilder("/").append(relativeName).toString()) ||
								readField.equals("/custom") || (readField.indexOf("custom type=") >= 0)) {
							continue;
						} else {
							log.error(new StringBuilder("Unexpected read field ").append(readField)
									.append(" has been removed from Leg").toString());
							break;
						}
					}
				}
				// Here the rest of the buffer begins at the custom section, if there is one.
				decodeCustomFields(res, buff);
				return res;
			} catch (StringIndexOutOfBoundsException e) {
				// buffer ended early: return what has been decoded so far
			}
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * @see LegCodec#encodeCustomFields(com.ixvalio.messages.structures.Leg, Object)
	 */
	public void encodeCustomFields(Leg leg, Object buffer) throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(leg, buffer, this.codecFactory);
	}

	/**
	 * @see LegCodec#decodeCustomFields(com.ixvalio.messages.structures.Leg, Object)
	 */
	public void decodeCustomFields(Leg leg, Object buff) throws MarshallingException {
		// A buffer that is not a StringBuilder is silently ignored.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(leg, (StringBuilder) buff, this.codecFactory);
		}
	}

	/**
	 * Returns the class handled by this codec.
	 */
	public Class<Leg> getRelativeClass() {
		return Leg.class;
	}
}
