package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.TradeAckID;
import com.ixvalio.messages.fields.TradeAcknowledgementStatus;
import com.ixvalio.messages.fields.TradeID;

/** Report on the acknowledgement of a trade */
public interface TradeAcknowledgementReport extends com.ixvalio.messages.structures.SecurityMessage
{
	/** Codec Type for this Structure */
	short TradeAcknowledgementReport_CODEC_TYPE = 364;

	/** Copies the values of this TradeAcknowledgementReport into a clone of it, and returns the clone */
	TradeAcknowledgementReport clone();

	/** isSet attribute for tradeAckID */
	boolean isSetTradeAckID();

	/** Field TradeAckID */
	TradeAckID getTradeAckID();

	/** Sets the value of tradeAckID */
	void setTradeAckID(TradeAckID tradeAckID);

	/** isSet attribute for tradeAcknowledgementStatus */
	boolean isSetTradeAcknowledgementStatus();

	/** Field TradeAcknowledgementStatus */
	TradeAcknowledgementStatus getTradeAcknowledgementStatus();

	/** Sets the value of tradeAcknowledgementStatus */
	void setTradeAcknowledgementStatus(TradeAcknowledgementStatus tradeAcknowledgementStatus);

	/** isSet attribute for reason */
	boolean isSetReason();

	/** Field String */
	String getReason();

	/** Sets the value of reason */
	void setReason(String reason);

	/** isSet attribute for tradeID */
	boolean isSetTradeID();

	/** Field TradeID */
	TradeID getTradeID();

	/** Sets the value of tradeID */
	void setTradeID(TradeID tradeID);

	/** isSet attribute for clOrdID */
	boolean isSetClOrdID();

	/** Field ClientOrderID */
	ClientOrderID getClOrdID();

	/** Sets the value of clOrdID */
	void setClOrdID(ClientOrderID clOrdID);

	/** isSet attribute for orchestrationParentID */
	boolean isSetOrchestrationParentID();

	/** Field OrchestrationParentID */
	NegoID getOrchestrationParentID();

	/** Sets the value of orchestrationParentID */
	void setOrchestrationParentID(NegoID orchestrationParentID);
}
