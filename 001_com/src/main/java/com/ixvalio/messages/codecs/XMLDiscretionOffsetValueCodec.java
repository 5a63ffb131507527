package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * This is a codec for XML protocol
 * 
 *
 */
public class XMLDiscretionOffsetValueCodec implements DiscretionOffsetValueCodec{

	/** This is the callback for unknown field and unknown object */
	protected MarshallingListener listener;

	/** Constructor for XMLDiscretionOffsetValueCodec with no parameters 
	 */
	public XMLDiscretionOffsetValueCodec(){
	}

	/** Constructor for XMLDiscretionOffsetValueCodec
	 * @param listener This is the callback for unknown field and unknown object
	 */
	public XMLDiscretionOffsetValueCodec(MarshallingListener listener){
		this.listener = listener;
	}

	/**
	 * Encode a DiscretionOffsetValue field <br>
	 * The <code>DiscretionOffsetValue</code> is first transformed into a String
	 * and appended to the specified buffer
	 * @see com.ixvalio.messages.codecs.Codec#encode(java.lang.Object, java.lang.Object)
	 */
	public void encode(DiscretionOffsetValue discretionOffsetValue, Object buffer)	{
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		// A null value writes nothing, not even an empty string, but a bad buffer is still
		// rejected first.
		if (discretionOffsetValue == null) {
			return;
		}
		StringBuilder strBuff = (StringBuilder) buffer;
		String value =  discretionOffsetValue.toString();
		strBuff.append(value);
	}

	/**
	 * Decode a DiscretionOffsetValue field 
	 * @see com.ixvalio.messages.codecs.Codec#decode(java.lang.Object, java.lang.Object)
	 */
	public DiscretionOffsetValue decode(Object buffer, Object context) {
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		StringBuilder strBuff = (StringBuilder) buffer;
		String relativeName = "DiscretionOffsetValue";
		// When no String context is given, the closing tag is expected to be named
		// DiscretionOffsetValue.
		if (context != null && context instanceof String) {
			relativeName = (String) context;
		}

		int pre = 0;
		int post = strBuff.indexOf("</"+relativeName+">");
		// Reads from the start of the buffer up to the closing tag, so the caller must have
		// already removed the opening tag. The buffer itself is not consumed here, and if the
		// closing tag is absent indexOf returns -1 and substring throws.
		return DiscretionOffsetValue.createDiscretionOffsetValue(strBuff.substring(pre, post));
	}

	/**
	 * @see com.ixvalio.messages.codecs.DiscretionOffsetValueCodec#getRelativeClass()
	 */
	public Class<DiscretionOffsetValue> getRelativeClass() {
		return DiscretionOffsetValue.class;
	}
}
