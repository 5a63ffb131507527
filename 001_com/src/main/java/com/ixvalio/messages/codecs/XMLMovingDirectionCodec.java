/*
 * Writes a MovingDirection as its single char value into a StringBuilder and reads it back from
 * the first character before the closing tag, mapping that character to a shared instance through
 * getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLMovingDirectionCodec implements MovingDirectionCodec {

	protected MarshallingListener listener;

	public XMLMovingDirectionCodec() {
	}

	public XMLMovingDirectionCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	/**
	 * A null direction appends nothing, so an enclosing codec writes an empty element.
	 */
	public void encode(MovingDirection movingDirection, Object buffer) {
		if (buffer instanceof StringBuilder) {
			if (movingDirection != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				char value = movingDirection.getValue();

				strBuff.append(value);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public MovingDirection decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;

			String relativeName = "MovingDirection";
			if (context != null && context instanceof String)
				relativeName = (String) context;

			int pre = 0;
			// decode leaves the buffer unchanged; the enclosing codec deletes up to the closing
			// tag. For example, "X</MovingDirection>" yields 'X'. An empty element or a missing
			// closing tag makes substring or charAt throw StringIndexOutOfBoundsException.
			int post = strBuff.indexOf("</" + relativeName + ">");

			Character value = strBuff.substring(pre, post).charAt(0);
			return MovingDirection.getUniqueInstanceByValue(value.charValue());
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public Class<MovingDirection> getRelativeClass() {
		return MovingDirection.class;
	}

}
