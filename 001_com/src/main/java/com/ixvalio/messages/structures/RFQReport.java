/*
 * Declares a SecurityMessage contract in which each value is reached through an isSet/get/set
 * triple, so callers can tell an absent field from one holding a value. Several of its fields
 * share names and types with RFQPendingData: clientRFQID, the proposed bid and offer, both
 * timeouts and comments. Implementations decide how the flags and values are stored.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.RFQExecType;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.UserID;

public interface RFQReport extends SecurityMessage {

	/**
	 * Fixed codec-type value declared on the interface itself, so it can be read without an
	 * instance.
	 */
	public static final short RFQReport_CODEC_TYPE = 76;

	/**
	 * Narrows the return type so callers get an RFQReport without casting. How deeply fields are
	 * copied is left to each implementation.
	 */
	public RFQReport clone();

	/**
	 * clientRFQID field accessors
	 */

	public boolean isSetClientRFQID();

	public ClientRFQID getClientRFQID();

	public void setClientRFQID(ClientRFQID clientRFQID);

	/**
	 * RFQID field accessors
	 */

	public boolean isSetRFQID();

	public RFQID getRFQID();

	public void setRFQID(RFQID rFQID);

	/**
	 * rFQStatus field accessors
	 */

	public boolean isSetRFQStatus();

	public RFQStatus getRFQStatus();

	public void setRFQStatus(RFQStatus rFQStatus);

	/**
	 * RFQExecType field accessors
	 */

	public boolean isSetRFQExecType();

	public RFQExecType getRFQExecType();

	public void setRFQExecType(RFQExecType rFQExecType);

	/**
	 * reason field accessors
	 */

	public boolean isSetReason();

	public String getReason();

	public void setReason(String reason);

	/**
	 * timeStamp field accessors
	 */

	public boolean isSetTimeStamp();

	public DateField getTimeStamp();

	public void setTimeStamp(DateField timeStamp);

	/**
	 * HasActiveQuoters field accessors
	 */

	public boolean isSetHasActiveQuoters();

	/**
	 * Returns a primitive, so absence cannot show up as null. isSetHasActiveQuoters is the
	 * interface's way to tell an unset value from false.
	 */
	public boolean getHasActiveQuoters();

	public void setHasActiveQuoters(boolean hasActiveQuoters);

	/**
	 * EndPointType field accessors
	 */

	public boolean isSetEndPointType();

	public EndPointType getEndPointType();

	public void setEndPointType(EndPointType endPointType);

	/**
	 * persisted field accessors
	 */

	public boolean isSetPersisted();

	/**
	 * This is the same primitive-boolean case as getHasActiveQuoters, so use isSetPersisted to
	 * tell unset from false.
	 */
	public boolean getPersisted();

	public void setPersisted(boolean persisted);

	/**
	 * client field accessors
	 */

	public boolean isSetClient();

	public UserID getClient();

	public void setClient(UserID client);

	/**
	 * orchestrationParentID field accessors
	 */

	public boolean isSetOrchestrationParentID();

	public NegoID getOrchestrationParentID();

	public void setOrchestrationParentID(NegoID orchestrationParentID);

	/**
	 * execAuthority field accessors
	 */

	public boolean isSetExecAuthority();

	public UserID getExecAuthority();

	public void setExecAuthority(UserID execAuthority);

	/**
	 * proposedBid field accessors
	 */

	public boolean isSetProposedBid();

	/**
	 * Uses the same MarketDataEntry type that RFQPendingData uses for its proposed bid, so values
	 * pass between the two without conversion.
	 */
	public MarketDataEntry getProposedBid();

	public void setProposedBid(MarketDataEntry proposedBid);

	/**
	 * proposedOffer field accessors
	 */

	public boolean isSetProposedOffer();

	public MarketDataEntry getProposedOffer();

	public void setProposedOffer(MarketDataEntry proposedOffer);

	/**
	 * timeOut field accessors
	 */

	public boolean isSetTimeOut();

	/**
	 * timeOut and proposedPriceTimeOut share the TimeOut type but are separate fields, each with
	 * its own isSet accessor.
	 */
	public TimeOut getTimeOut();

	public void setTimeOut(TimeOut timeOut);

	/**
	 * proposedPriceTimeOut field accessors
	 */

	public boolean isSetProposedPriceTimeOut();

	public TimeOut getProposedPriceTimeOut();

	public void setProposedPriceTimeOut(TimeOut proposedPriceTimeOut);

	/**
	 * comments field accessors
	 */

	public boolean isSetComments();

	public String getComments();

	public void setComments(String comments);

}
