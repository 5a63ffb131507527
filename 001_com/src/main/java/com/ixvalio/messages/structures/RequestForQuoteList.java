package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.RFQLReqID;

import java.util.List;

/**
 * Class defining a Request For Quote List report.
 * <p>
 */
public interface RequestForQuoteList extends Message {

    /**
     * Type identifier the codec uses to recognise this message.
     */
    short RequestForQuoteList_CODEC_TYPE = 285;

    /**
     * Covariant clone so callers keep the RequestForQuoteList type.
     */
    public RequestForQuoteList clone();

    /**
     * Returns true if the RFQLReqID field has been set.
     * 
     * @return true if the RFQLReqID field has been set
     */
    public boolean isSetRFQLReqID();

    /**
     * Returns the RFQ List Request Id.
     * 
     * @return the RFQ List Request Id
     */
    public RFQLReqID getRFQLReqID();

    /**
     * Sets a RFQ List Request Id.
     * 
     * @param RFQLReqID RFQ List Request Id
     */
    public void setRFQLReqID(RFQLReqID RFQLReqID);

    /**
     * Indicates if the requestForQuote graph has been set.
     * 
     * @return true if the requestForQuote graph has been set.
     */
    public boolean isSetRequestForQuotes();

    /**
     * Sets a list of RequestForQuote.<br/>
     * 
     * @param requestForQuotes value
     */
    public void setRequestForQuotes(List<RequestForQuote> requestForQuotes);

    /**
     * Returns the number of requestForQuote in the message.
     * 
     * @return number of requestForQuote
     */
    public int getRequestForQuoteCount();

    /**
     * Indicates if the messages contains the given requestForQuote.
     * 
     * @param requestForQuote requestForQuote to search
     * @return true if the message contains the given requestForQuote
     */
    public boolean hasRequestForQuote(RequestForQuote requestForQuote);

    /**
     * Returns a list of RequestForQuotes.<br/>
     * 
     * @return the RequestForQuotes
     */
    public List<RequestForQuote> getRequestForQuotes();

    /**
     * Replaces the requestForQuotes by the given one in the list of requestForQuote.
     * 
     * @param requestForQuote number
     */
    public void setRequestForQuote(RequestForQuote requestForQuote);

    /**
     * Add existing requestForQuotes list to the requestForQuote list.<br/>
     * 
     * @param requestForQuotes number
     */
    public void appendRequestForQuotes(List<RequestForQuote> requestForQuotes);

    /**
     * Adds a requestForQuote to the requestForQuotes list.<br/>
     * 
     * @param requestForQuote quote
     */
    public void addRequestForQuote(RequestForQuote requestForQuote);

    /**
     * Remove the given requestForQuote from the requestForQuotes list.<br/>
     * 
     * @param requestForQuote quote
     */
    public void removeRequestForQuote(RequestForQuote requestForQuote);

    /**
     * Returns true if the status field has been set.
     * 
     * @return true if the status field has been set
     */
    public boolean isSetStatus();

    /**
     * Returns the status.
     * 
     * @return the status
     */
    public QueryStatus getStatus();

    /**
     * Sets a status.
     * 
     * @param status status
     */
    public void setStatus(QueryStatus status);

    /**
     * Returns true if the lastPacket field has been set.
     * 
     * @return true if the lastPacket field has been set
     */
    public boolean isSetLastPacket();

    /**
     * Returns true if the request is the last packet of the query (or only).
     * 
     * @return true if the request is the last packet of the query (or only)
     */
    public boolean getLastPacket();

    /**
     * Sets true if the request is the last packet of the query.
     * 
     * @param lastPacket true if the request is the last packet of the query
     */
    public void setLastPacket(boolean lastPacket);

    /**
     * Returns true if the reason field has been set.
     * 
     * @return true if the reason field has been set
     */
    public boolean isSetReason();

    /**
     * Returns the reason.
     * 
     * @return the reason
     */
    public String getReason();

    /**
     * Sets a reason.
     * 
     * @param reason value
     */
    public void setReason(String reason);

}
