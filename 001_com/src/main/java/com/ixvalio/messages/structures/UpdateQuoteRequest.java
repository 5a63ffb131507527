/*
 * Declares the contract of a requester message that updates a quote, with codec type 74 and seven
 * optional properties on top of those inherited from RequesterMessage. Each property comes as an
 * isSet query, a getter and a setter, so an implementation can report whether a property was
 * assigned apart from the value it holds.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.TimeOut;

public interface UpdateQuoteRequest extends RequesterMessage {
	public static final short UpdateQuoteRequest_CODEC_TYPE = 74;
	
	/**
	 * Narrows the return type so a copy needs no cast.
	 */
	public UpdateQuoteRequest clone();
	
	public boolean isSetOrigClientRFQID();
	public ClientRFQID getOrigClientRFQID();
	public void setOrigClientRFQID(ClientRFQID origClientRFQID);
	
	public boolean isSetProposedBid();
	public MarketDataEntry getProposedBid();
	public void setProposedBid(MarketDataEntry proposedBid);
	
	public boolean isSetProposedOffer();
	public MarketDataEntry getProposedOffer();
	public void setProposedOffer(MarketDataEntry proposedOffer);
	
	public boolean isSetComments();
	public String getComments();
	public void setComments(String comments);
	
	public boolean isSetTimeOut();
	public TimeOut getTimeOut();
	public void setTimeOut(TimeOut timeOut);
	
	public boolean isSetProposedPriceTimeOut();
	public TimeOut getProposedPriceTimeOut();
	public void setProposedPriceTimeOut(TimeOut proposedPriceTimeOut);
	
	public boolean isSetEndPointType();
	public EndPointType getEndPointType();
	public void setEndPointType(EndPointType endPointType);
	
}
