/*
 * Writes a SubscriptionType into a StringBuilder as its single character value, and reads it back
 * from the first character before the element's closing tag. The context argument names that tag,
 * and "SubscriptionType" is the default. Decode leaves the buffer unchanged.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * Marshalling of SubscriptionType in XML
 */
public class XMLSubscriptionTypeCodec implements SubscriptionTypeCodec {

	protected MarshallingListener listener;

	/**
	 * Creates an instance of XMLSubscriptionTypeCodec
	 */
	public XMLSubscriptionTypeCodec() {
	}

	/**
	 * Creates an instance of XMLSubscriptionTypeCodec
	 * 
	 * @param listener
	 *            mandatory MarshallingListener
	 */
	public XMLSubscriptionTypeCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	@Override
	public void encode(SubscriptionType subscriptionType, Object buffer) {
		// A null subscriptionType writes nothing; a buffer that is not a StringBuilder always
		// throws IllegalArgumentException.
		if (buffer instanceof StringBuilder) {
			if (subscriptionType != null) {
				StringBuilder strBuff = (StringBuilder) buffer;

				char value = subscriptionType.getValue();
				strBuff.append(value);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public SubscriptionType decode(Object buffer, Object context) {
		SubscriptionType subscriptionType = null;
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;

			String relativeName = "SubscriptionType";
			if (context != null && context instanceof String)
				relativeName = (String) context;

			int pre = 0;
			// If the closing tag is missing, indexOf returns -1 and substring throws; empty
			// content makes charAt(0) throw.
			int post = strBuff.indexOf("</" + relativeName + ">");

			// For "A</SubscriptionType>" the value is 'A', and any further characters before the
			// tag are ignored.
			Character value = strBuff.substring(pre, post).charAt(0);

			subscriptionType = SubscriptionType
					.getUniqueInstanceByValue(value);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
		return subscriptionType;
	}

	@Override
	public Class<SubscriptionType> getRelativeClass() {
		return SubscriptionType.class;
	}

}
