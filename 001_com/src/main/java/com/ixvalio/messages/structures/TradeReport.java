/*
 * Defines the trade report message: each optional field has a flag telling whether it was
 * assigned, plus a getter and a setter, and clone is narrowed to return a TradeReport.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.TradeReportStatus;
import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.fields.TradeStatus;

public interface TradeReport extends Message{
	/**
	 * TradeReportBean.getCodecType returns this same value.
	 */
	public static final short TradeReport_CODEC_TYPE = 19;

	public TradeReport clone();


	boolean isSetTradeReqID();

	TradeReqID getTradeReqID();

	void setTradeReqID(TradeReqID tradeReqID);

	boolean isSetTradeReportStatus();

	TradeReportStatus getTradeReportStatus();

	void setTradeReportStatus(TradeReportStatus tradeReportStatus);

	boolean isSetTradeStatus();

	TradeStatus getTradeStatus();

	void setTradeStatus(TradeStatus tradeStatus);

	boolean isSetTrade();

	Trade getTrade();

	void setTrade(Trade trade);

	boolean isSetReason();

	String getReason();

	void setReason(String reason);

}
