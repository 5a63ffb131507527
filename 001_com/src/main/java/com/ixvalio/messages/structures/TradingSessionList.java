/*
 * Declares a response for one request id that carries a list of trading sessions. The list can be
 * replaced, appended to, or changed one session at a time. The response also carries a query
 * status, a last-packet flag, a reason text and an executing authority, each with an isSet query.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.TSLReqID;
import com.ixvalio.messages.fields.UserID;

import java.util.List;

public interface TradingSessionList extends Message {
    short TradingSessionList_CODEC_TYPE = 377;

    TradingSessionList clone();

    boolean isSetTSLReqID();
    boolean isSetTradingSessions();
    boolean isSetStatus();
    boolean isSetLastPacket();
    boolean isSetReason();
    boolean isSetExecAuthority();

	TSLReqID getTSLReqID();
	void setTSLReqID(TSLReqID tslReqID);
	void setTradingSessions(List<TradingSession> tradingSessions);
	int getTradingSessionCount();
	boolean hasTradingSession(TradingSession tradingSession);
	List<TradingSession> getTradingSessions();
	void setTradingSession(TradingSession tradingSession);
    void appendTradingSessions(List<TradingSession> tradingSessions);
	void addTradingSession(TradingSession tradingSession);
	void removeTradingSession(TradingSession tradingSession);
	QueryStatus getStatus();
	void setStatus(QueryStatus status);
	/**
	 * This returns a primitive boolean, so it cannot be null for an unassigned value;
	 * isSetLastPacket reports that separately.
	 */
	boolean getLastPacket();
	void setLastPacket(boolean lastPacket);
	String getReason();
	void setReason(String reason);
	UserID getExecAuthority();
	void setExecAuthority(UserID execAuthority);

}
