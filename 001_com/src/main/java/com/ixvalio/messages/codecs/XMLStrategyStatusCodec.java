/*
 * Writes a StrategyStatus into a StringBuilder as its single character value, and reads it back
 * from the front of the buffer up to the element's closing tag. The context argument names that
 * tag, and "StrategyStatus" is the default.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.StrategyStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Marshalling of StrategyStatus in XML
 */
public class XMLStrategyStatusCodec implements StrategyStatusCodec {

	protected MarshallingListener listener;

	/**
	 * Creates an instance of XMLStrategyStatusCodec
	 */
	public XMLStrategyStatusCodec() {
	}

	/**
	 * Creates an instance of XMLStrategyStatusCodec
	 * 
	 * @param listener
	 *            mandatory MarshallingListener
	 */
	public XMLStrategyStatusCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	@Override
	public void encode(StrategyStatus strategyStatus, Object buffer) {
		// A null status writes nothing; a buffer that is not a StringBuilder always throws.
		if (buffer instanceof StringBuilder) {
			if (strategyStatus != null) {
				StringBuilder strBuff = (StringBuilder) buffer;

				char value = strategyStatus.getValue();
				strBuff.append(value);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public StrategyStatus decode(Object buffer, Object context) {
		StrategyStatus strategyStatus = null;
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;

			String relativeName = "StrategyStatus";
			if (context != null && context instanceof String)
				relativeName = (String) context;

			int pre = 0;
			// If the closing tag is missing, post is -1 and substring throws
			// StringIndexOutOfBoundsException; empty content fails at charAt(0).
			int post = strBuff.indexOf("</" + relativeName + ">");

			// Only the first character counts: "B</StrategyStatus>" yields 'B'. The buffer is not
			// changed, so the caller must remove the content and the closing tag.
			Character value = strBuff.substring(pre, post).charAt(0);

			strategyStatus = StrategyStatus.getUniqueInstanceByValue(value);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
		return strategyStatus;
	}

	@Override
	public Class<StrategyStatus> getRelativeClass() {
		return StrategyStatus.class;
	}

}
