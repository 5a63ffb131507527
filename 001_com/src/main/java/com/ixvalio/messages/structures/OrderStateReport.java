package com.ixvalio.messages.structures;

public interface OrderStateReport extends SecurityMessage {
	/**
	 * Codec type 310 must match the value OrderStateReportBean.getCodecType returns.
	 */
	short OrderStateReport_CODEC_TYPE = 310;

	OrderStateReport clone();

	/**
	 * True once setOrder is called, even with null.
	 */
	boolean isSetOrder();

	Order getOrder();

	void setOrder(Order order);
}
