package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SupervisionType;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Class <code>XMLSupervisionTypeCodec</code> allows encoding and decoding SupervisionType field in XML format
 */
public class XMLSupervisionTypeCodec implements SupervisionTypeCodec {

	protected MarshallingListener listener;


	/**
	 * Constructor without listener
	 *
	 */
	public XMLSupervisionTypeCodec() {
		
	}

	/**
	 * Constructor with listener
	 *
	 * @param listener a <code>MarshallingListener</code> value
	 */
	public XMLSupervisionTypeCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	/**
	 * SupervisionType Codec XML encoder
	 *
	 * @param supervisionType a <code>SupervisionType</code> value
	 * @param buffer a <code>StringBuilder</code> value
	 */
	public void encode(SupervisionType supervisionType, Object buffer) {
		if (buffer instanceof StringBuilder) {
			if (supervisionType != null) {
				StringBuilder strBuff = (StringBuilder)buffer;
				char value = supervisionType.getValue();

				// One character is written, matching decode, which reads back exactly one
				// character.
				strBuff.append(value);
			}
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * SupervisionType Codec XML decoder
	 *
	 * @param buffer a <code>Object</code> value
	 * @param context a <code>Object</code> value
	 * @return a <code>SupervisionType</code> value
	 */
	public SupervisionType decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder)buffer;

			String relativeName = "SupervisionType";
			if (context != null && context instanceof String) {
				relativeName = (String)context;
			}


			int pre = 0;
			// The closing tag name follows context when it is a String, so the same codec works
			// under any element name.
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString()); 
			// Only the first character before the closing tag is used. Empty content throws
			// StringIndexOutOfBoundsException.
			Character value = strBuff.substring(pre,post).charAt(0);

			SupervisionType supervisionType = SupervisionType.getUniqueInstanceByValue(value);

			return supervisionType;
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Get the class related to this Codec
	 *
	 * @return a <code>Class<SupervisionType></code> value
	 */
	public Class<SupervisionType> getRelativeClass() {
		return SupervisionType.class;
	}
}
