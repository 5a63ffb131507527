/*
 * Defines the response to a trade request. Most fields have a flag, getter and setter, as in the
 * trade report, but trades form a list managed through several methods, and clone is narrowed to
 * return this type.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.TradeReportStatus;
import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.fields.TradeStatus;

import java.util.List;

public interface TradeRequestResponse extends Message{
	public static final short TradeRequestResponse_CODEC_TYPE = 267;

	public TradeRequestResponse clone();


	boolean isSetTradeReqID();

	TradeReqID getTradeReqID();

	void setTradeReqID(TradeReqID tradeReqID);

	boolean isSetTradeReportStatus();

	TradeReportStatus getTradeReportStatus();

	void setTradeReportStatus(TradeReportStatus tradeReportStatus);

	boolean isSetTradeStatus();

	TradeStatus getTradeStatus();

	void setTradeStatus(TradeStatus tradeStatus);

	boolean isSetOriginalTrade();

	Trade getOriginalTrade();

	void setOriginalTrade(Trade originalTrade);

	/**
	 * The trades list can be replaced whole, appended from another list, changed one item at a
	 * time, counted, or checked for a given trade.
	 */
	boolean isSetTrades();

	void setTrades(List<Trade> trades);

	int getTradeCount();

	boolean hasTrade(Trade trade);

	List<Trade> getTrades();

	void setTrade(Trade trade);

	void appendTrades(List<Trade> trades);

	void addTrade(Trade trade);

	void removeTrade(Trade trade);

	boolean isSetReason();

	String getReason();

	void setReason(String reason);

}
