package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LastLiquidityInd;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Codec for LastLiquidityInd XML protocol field.
 */
public class XMLLastLiquidityIndCodec implements LastLiquidityIndCodec {

	protected MarshallingListener listener;

	/**
	 * Constructor.
	 */
	public XMLLastLiquidityIndCodec() {
	}

	/**
	 * Constructor.
	 * @param listener marshalling listener
	 */
	public XMLLastLiquidityIndCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	/**
	 * Encodes LastLiquidityInd into buffer
	 * 
	 * @param lastLiquidityInd the LastLiquidityInd which should be encoded
	 * @param buffer - an instance of StringBuilder class
	 */
	public void encode(LastLiquidityInd lastLiquidityInd, Object buffer) {
		if (buffer instanceof StringBuilder) {
			// A null indicator writes nothing.
			if (lastLiquidityInd != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				int value = lastLiquidityInd.getValue();
				strBuff.append(value);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Decodes LastLiquidityInd from buffer
	 * 
	 * @param buffer - an instance of StringBuilder class
	 * @param context an object which provides context information
	 * @return the decoded LastLiquidityInd
	 */
	public LastLiquidityInd decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;

			String relativeName = "LastLiquidityInd";
			if ((context != null) && (context instanceof String)) {
				relativeName = (String) context;
			}

			// The opening tag must already have been consumed, and the text up to the closing tag
			// is parsed as an int. For "1</LastLiquidityInd>", the value is 1.
			int pre = 0;
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			int value = Integer.parseInt(strBuff.substring(pre, post));
			// The value maps to a shared instance rather than a newly created one.
			return LastLiquidityInd.getUniqueInstanceByValue(value);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Returns the class handled by this codec.
	 */
	public Class<LastLiquidityInd> getRelativeClass() {
		return LastLiquidityInd.class;
	}
}
