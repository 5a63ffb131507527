package com.ixvalio.messages.structures;

/**
 * Message sent to the trader and copied to the hedger(s) when a trade is done on quotes during STP.<br>
 * Codec type 71.<br>
 */
public interface StpNotification extends SecurityMessage {

	/**
	 * Value returned by getCodecType in implementations; both must stay equal.
	 */
	public static final short StpNotification_CODEC_TYPE = (short) 71;

	/**
	* Create a clone of this StpNotification
	*/
	StpNotification clone();

	/**
	* isSet method (tag: 21).<br>
	* Contains trade + trades done during consolidation.<br>
	*/
	boolean isSetTrade();

	/**
	* getter method (tag: 21).<br>
	* Contains trade + trades done during consolidation.<br>
	*/
	Trade getTrade();

	/**
	* setter method (tag: 21).<br>
	* Contains trade + trades done during consolidation.<br>
	* will set the corresponding isSet field to true<br>
	*/
	void setTrade(Trade trade);

}
