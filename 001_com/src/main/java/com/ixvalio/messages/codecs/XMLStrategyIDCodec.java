package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLStrategyIDCodec implements StrategyIDCodec {

	protected MarshallingListener listener;

	public XMLStrategyIDCodec() {

	}

	/**
	 * This constructor is used to process unknown fields within the message.
	 * 
	 * @param listener
	 *            MarshallingListener class that will be notified of new unknown
	 *            fields.
	 */
	public XMLStrategyIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.codecs.StrategyIDCodec#encode(com.ixvalio
	 * .messages.fields.StrategyID, java.lang.Object)
	 */

	public void encode(StrategyID strategyID, Object buffer) {
		if (buffer instanceof StringBuilder) {
			if (strategyID != null) {

				StringBuilder strBuff = (StringBuilder) buffer;
				String value = marshallXML(strategyID.getValue());

				if (value != null) {
					strBuff.append(value);
				}
			}
		} else
			throw new IllegalArgumentException("Bad buffer used");

	}

	/**
	 * Marshall a value before placing it within a XML message.
	 * 
	 * @param value
	 *            String to prepare for encode.
	 */
	protected String marshallXML(String value) {
		// "&" must be replaced first; otherwise the "&" of the entities added later would be
		// escaped again, e.g. "<" would become "&amp;lt;".
		return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(
				">", "&gt;").replaceAll("\"", "&quot;");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.codecs.StrategyIDCodec#decode(java.lang.Object,
	 * java.lang.Object)
	 */

	public StrategyID decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "StrategyID";
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}

			int pre = 0;

			// The value ends at the matching close tag. The buffer is expected to start right
			// after the opening tag, so pre stays 0.
			int post = strBuff.indexOf("</" + relativeName + ">");

			int prePost = strBuff.indexOf("<" + relativeName);

			// Skips nested elements of the same name: each opening tag found before the current
			// close moves the close to the next one, so the outer close is used.
			while (prePost > 0 && prePost < post) {
				post = strBuff.indexOf("</" + relativeName + ">", post + 1);
				prePost = strBuff.indexOf("<" + relativeName, prePost + 1);
			}
			StrategyID strategyID = StrategyID.createStrategyID(unmarshallXML(
					strBuff.substring(pre, post)));

			// Only the value is removed; the closing tag is left for the caller to strip.
			strBuff.delete(pre, post);
			return strategyID;

		} else
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Unmarshall a value after pulling it out of a XML message.
	 * 
	 * @param value
	 *            String in which to put through unmarshalling.
	 */
	protected String unmarshallXML(String value) {
		// The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
		return value.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll(
				"&quot;", "\"").replaceAll("&amp;", "&");
	}

	/**
	 * Returns the relative class that this MessageElement encounters in
	 * decoding/encoding.
	 * 
	 * @return Class that this MessageElement handles.
	 */
	public Class<StrategyID> getRelativeClass() {
		return StrategyID.class;
	}
}
