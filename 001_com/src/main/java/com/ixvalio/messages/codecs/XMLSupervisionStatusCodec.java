package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SupervisionStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Class <code>XMLSupervisionStatusCodec</code> allows encoding and decoding SupervisionStatus field in XML format
 */
public class XMLSupervisionStatusCodec implements SupervisionStatusCodec {

	protected MarshallingListener listener;


	/**
	 * Constructor without listener
	 *
	 */
	public XMLSupervisionStatusCodec() {
		
	}

	/**
	 * Constructor with listener
	 *
	 * @param listener a <code>MarshallingListener</code> value
	 */
	public XMLSupervisionStatusCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	/**
	 * SupervisionStatus Codec XML encoder
	 *
	 * @param supervisionStatus a <code>SupervisionStatus</code> value
	 * @param buffer a <code>StringBuilder</code> value
	 */
	public void encode(SupervisionStatus supervisionStatus, Object buffer) {
		if (buffer instanceof StringBuilder) {
			if (supervisionStatus != null) {
				StringBuilder strBuff = (StringBuilder)buffer;
				int value = supervisionStatus.getValue();

				// Written as decimal text, the form decode parses back with Integer.parseInt.
				strBuff.append(value);
			}
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * SupervisionStatus Codec XML decoder
	 *
	 * @param buffer a <code>Object</code> value
	 * @param context a <code>Object</code> value
	 * @return a <code>SupervisionStatus</code> value
	 */
	public SupervisionStatus decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder)buffer;

			String relativeName = "SupervisionStatus";
			if (context != null && context instanceof String) {
				relativeName = (String)context;
			}


			int pre = 0;
			// The value is everything from the buffer start up to the closing tag of relativeName.
			// The buffer must begin at the value text, for example "3</SupervisionStatus>".
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString()); 
			// Text that is not a decimal integer throws NumberFormatException. A missing closing
			// tag gives -1 and a substring exception.
			int value = Integer.parseInt(strBuff.substring(pre,post));

			SupervisionStatus supervisionStatus = SupervisionStatus.getUniqueInstanceByValue(value);

			return supervisionStatus;
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Get the class related to this Codec
	 *
	 * @return a <code>Class<SupervisionStatus></code> value
	 */
	public Class<SupervisionStatus> getRelativeClass() {
		return SupervisionStatus.class;
	}
}
