/*
 * Holds one trade report as a mutable bean. Each optional field pairs with a flag its setter
 * raises, and toString prints only flagged fields. Message routing has no flag and is created
 * empty on first read, so it is never null. clone, equals and hashCode each cover the same six
 * fields.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.TradeReportStatus;
import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.fields.TradeStatus;

public class TradeReportBean extends AbstractStructure implements
		TradeReport {
	
	private static final long serialVersionUID = 10275539472837495L;

	@Override
	public TradeReportBean clone() {
		// The setters run on the copy only for non-null fields. Both IDs, the status and reason
		// are the same objects as here; trade and messageRouting are replaced by results of their
		// own clone methods.
		TradeReportBean cloned = (TradeReportBean) super.clone();
		if(this.tradeReqID != null)
			cloned.setTradeReqID(tradeReqID);
		if(this.tradeReportStatus != null)
			cloned.setTradeReportStatus(tradeReportStatus);
		if(this.tradeStatus != null)
			cloned.setTradeStatus(tradeStatus);
		if(this.trade != null)
			cloned.setTrade(trade.clone());
		if(this.reason != null)
			cloned.setReason(reason);
		if(this.messageRouting != null)
			cloned.setMessageRouting(messageRouting.clone());
		return cloned;
	}

	/**
	 * Compares against any TradeReport through getters, ignoring flags and custom fields, so an
	 * unset field and one set to null compare equal. Reading routing through getMessageRouting can
	 * create a routing bean in either object.
	 */
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof TradeReport)) return false;
		TradeReport other = (TradeReport) obj;
		if (tradeReqID == null) {
			if (other.getTradeReqID() != null) return false;
		} else
			if (!tradeReqID.equals(other.getTradeReqID())) return false;

		if (tradeReportStatus == null) {
			if (other.getTradeReportStatus() != null) return false;
		} else
			if (!tradeReportStatus.equals(other.getTradeReportStatus())) return false;

		if (tradeStatus == null) {
			if (other.getTradeStatus() != null) return false;
		} else
			if (!tradeStatus.equals(other.getTradeStatus())) return false;

		if (trade == null) {
			if (other.getTrade() != null) return false;
		} else
			if (!trade.equals(other.getTrade())) return false;

		if (reason == null) {
			if (other.getReason() != null) return false;
		} else
			if (!reason.equals(other.getReason())) return false;

		if(!getMessageRouting().equals(other.getMessageRouting()))return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		// Sums field hashes, with null fields adding 0; for example, a reason hashing to 3 and a
		// trade hashing to 4 add 7 to super.hashCode(). The routing field is read directly, so
		// nothing is created here.
		int result = 0;
		result += super.hashCode();
		if(tradeReqID != null)
			result += tradeReqID.hashCode();
		if(tradeReportStatus != null)
			result += tradeReportStatus.hashCode();
		if(tradeStatus != null)
			result += tradeStatus.hashCode();
		if(trade != null)
			result += trade.hashCode();
		if(reason != null)
			result += reason.hashCode();
		if(messageRouting != null)
			result += messageRouting.hashCode();
		return result;
	}

	@Override
	public String toString(){
		return toString(this);
	}
	
	/**
	 * Unlike the quote request, messageRouting comes first, so each flagged field after it is
	 * preceded by ", ". With only reason set to X, the text is [TradeReportBean|messageRouting: R,
	 * reason: X] with custom fields before the closing bracket.
	 */
	public static String toString(TradeReport tradeReport) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(tradeReport.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		// messageRouting is always considered set
		if(!first) sb.append(", ");
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(tradeReport.getMessageRouting());
		first = false;
		if(tradeReport.isSetTradeReqID()){
			if(!first) sb.append(", ");
			sb.append("tradeReqID");
			sb.append(": ");
			sb.append(tradeReport.getTradeReqID());
			first = false;
		}
		if(tradeReport.isSetTradeReportStatus()){
			if(!first) sb.append(", ");
			sb.append("tradeReportStatus");
			sb.append(": ");
			sb.append(tradeReport.getTradeReportStatus());
			first = false;
		}
		if(tradeReport.isSetTradeStatus()){
			if(!first) sb.append(", ");
			sb.append("tradeStatus");
			sb.append(": ");
			sb.append(tradeReport.getTradeStatus());
			first = false;
		}
		if(tradeReport.isSetTrade()){
			if(!first) sb.append(", ");
			sb.append("trade");
			sb.append(": ");
			sb.append(tradeReport.getTrade());
			first = false;
		}
		if(tradeReport.isSetReason()){
			if(!first) sb.append(", ");
			sb.append("reason");
			sb.append(": ");
			sb.append(tradeReport.getReason());
			first = false;
		}
		
		sb.append(AbstractStructure.customFieldsToString(tradeReport.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	/**
	 * True after any setTradeReqID call, even with null, and never reset here; the other flags
	 * follow the same rule.
	 */
	protected boolean isSetTradeReqID;

	public boolean isSetTradeReqID(){
		return this.isSetTradeReqID;
	} 

	/**
	 * Identification of trade request
	 */
	protected TradeReqID tradeReqID = null;

	public TradeReqID getTradeReqID(){
		return this.tradeReqID;
	}

	public void setTradeReqID(TradeReqID tradeReqID){
		this.tradeReqID = tradeReqID;
		this.isSetTradeReqID = true;
	}


	protected boolean isSetTradeReportStatus;

	public boolean isSetTradeReportStatus(){
		return this.isSetTradeReportStatus;
	} 

	/**
	 * Status of trade flow
	 */
	protected TradeReportStatus tradeReportStatus = null;

	public TradeReportStatus getTradeReportStatus(){
		return this.tradeReportStatus;
	}

	public void setTradeReportStatus(TradeReportStatus tradeReportStatus){
		this.tradeReportStatus = tradeReportStatus;
		this.isSetTradeReportStatus = true;
	}


	protected boolean isSetTradeStatus;

	public boolean isSetTradeStatus(){
		return this.isSetTradeStatus;
	} 

	/**
	 * Status of trade
	 */
	protected TradeStatus tradeStatus = null;

	public TradeStatus getTradeStatus(){
		return this.tradeStatus;
	}

	public void setTradeStatus(TradeStatus tradeStatus){
		this.tradeStatus = tradeStatus;
		this.isSetTradeStatus = true;
	}


	protected boolean isSetTrade;

	public boolean isSetTrade(){
		return this.isSetTrade;
	} 

	protected Trade trade = null;

	public Trade getTrade(){
		return this.trade;
	}

	public void setTrade(Trade trade){
		this.trade = trade;
		this.isSetTrade = true;
	}


	protected boolean isSetReason;

	public boolean isSetReason(){
		return this.isSetReason;
	} 

	/**
	 * Text description of the reason
	 */
	protected String reason = null;

	public String getReason(){
		return this.reason;
	}

	public void setReason(String reason){
		this.reason = reason;
		this.isSetReason = true;
	}


	/**
	 * Always true, because getMessageRouting never returns null.
	 */
	public boolean isSetMessageRouting(){
		return true;
	} 

	protected MessageRouting messageRouting = null;

	public MessageRouting getMessageRouting(){
		// A null passed to setMessageRouting is replaced by a new bean on the next read.
		if(messageRouting == null){
			messageRouting = new MessageRoutingBean();
		}
		return this.messageRouting;
	}

	public void setMessageRouting(MessageRouting messageRouting){
		this.messageRouting = messageRouting;
	}
	/**
	 * Matches TradeReport_CODEC_TYPE.
	 */
	@Override
	public short getCodecType(){
		return 19;
	}

	/**
	 * Only trade and messageRouting are filled, from their own defaults, so only the trade flag is
	 * raised.
	 */
	public static TradeReportBean createDefault(){
		TradeReportBean value = new TradeReportBean();

		value.setTrade(TradeBean.createDefault());
		value.setMessageRouting(MessageRoutingBean.createDefault());
		return value;
	}
}
