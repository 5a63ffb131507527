package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.UserID;

import java.util.List;

/**
 * Class defining a Request For Quote.
 * <p>
 */
public interface RequestForQuote extends StructureInterface {

    /**
     * Type identifier the codec uses to recognise this structure.
     */
    short RequestForQuote_CODEC_TYPE = 256;

    /**
     * Covariant clone, so list beans can copy elements without casting.
     */
    public RequestForQuote clone();

    /**
     * Returns true if the proposedBid structure has been set.
     * 
     * @return true if the proposedBid structure has been set
     */
    public boolean isSetProposedBid();

    /**
     * Get the proposedBid structure.
     * 
     * @return the proposedBid structure
     */
    public MarketDataEntry getProposedBid();

    /**
     * Set the proposedBid structure.
     * 
     * @param proposedBid the proposedBid structure
     */
    public void setProposedBid(MarketDataEntry proposedBid);

    /**
     * Returns true if the proposedOffer structure has been set.
     * 
     * @return true if the proposedOffer structure has been set
     */
    public boolean isSetProposedOffer();

    /**
     * Get the proposedOffer structure.
     * 
     * @return the proposedOffer structure
     */
    public MarketDataEntry getProposedOffer();

    /**
     * Set the proposedOffer structure.
     * 
     * @param proposedOffer the proposedOffer structure
     */
    public void setProposedOffer(MarketDataEntry proposedOffer);

    /**
     * Returns true if the comments field has been set.
     * 
     * @return true is the comments field has been set
     */
    public boolean isSetComments();

    /**
     * Get comments of the request.
     * 
     * @return the comments of the request
     */
    public String getComments();

    /**
     * Set comments of the request.
     * 
     * @param comments the comments of the request
     */
    public void setComments(String comments);

    /**
     * Returns true if the timeOut field has been set.
     * 
     * @return true is the timeOut field has been set
     */
    public boolean isSetTimeOut();

    /**
     * Get timeout of the request.
     * 
     * @return the timeout of the request
     */
    public TimeOut getTimeOut();

    /**
     * Set timeout of the request.
     * 
     * @param timeOut the timeout of the request
     */
    public void setTimeOut(TimeOut timeOut);

    /**
     * Returns true if the proposedPriceTimeOut field has been set.
     * 
     * @return true is the proposedPriceTimeOut field has been set
     */
    public boolean isSetProposedPriceTimeOut();

    /**
     * Get ProposedPriceTimeOut of the request.
     * 
     * @return the ProposedPriceTimeOut of the request
     */
    public TimeOut getProposedPriceTimeOut();

    /**
     * Set ProposedPriceTimeOut of the request.
     * 
     * @param proposedPriceTimeOut the ProposedPriceTimeOut of the request
     */
    public void setProposedPriceTimeOut(TimeOut proposedPriceTimeOut);

    /**
     * Returns true if the requester structure has been set.
     * 
     * @return true if the requester structure has been set
     */
    public boolean isSetRequester();

    /**
     * Gets the User Requester.
     * 
     * @return user requester
     */
    public User getRequester();

    /**
     * Sets a User Requester.
     * 
     * @param requester value
     */
    public void setRequester(User requester);

    /**
     * Returns true if the endPointType field has been set.
     * 
     * @return true if the endPointType field has been set
     */
    public boolean isSetEndPointType();

    /**
     * Returns the endpoint type of the request.
     * 
     * @return the endpoint type of the request
     */
    public EndPointType getEndPointType();

    /**
     * Sets the endpoint type for this request.
     * 
     * @param orderEndPointType value
     */
    public void setEndPointType(EndPointType orderEndPointType);

    /**
     * Indicate if the execAuthority field has already been set.
     * 
     * @return true if the execAuthority field is set.
     */
    boolean isSetExecAuthority();

    /**
     * Returns the User Authority.
     * 
     * @return user Authority
     */
    UserID getExecAuthority();

    /**
     * <p>
     * Sets a User Authority.</p>
     * 
     * @param execAuthority value
     */
    void setExecAuthority(UserID execAuthority);

    /**
     * Indicate if the distrib structure has already been set.
     * 
     * @return true if the distrib structure is set.
     */
    public boolean isSetDistrib();

    /**
     * Gets the distrib structure.
     * 
     * @return distrib structure
     */
    public Distrib getDistrib();

    /**
     * Sets the distrib structure.
     * 
     * @param distrib value
     */
    public void setDistrib(Distrib distrib);

    /**
     * Indicates if the failover structure has been set.
     * 
     * @return true if the failover structure has been set.
     */
    public boolean isSetFailoverData();

    /**
     * Gets the failover structure.
     * 
     * @return RFQFailover Data structure
     */
    public RFQFailoverData getFailoverData();

    /**
     * Sets the failover structure.
     * 
     * @param failoverData value
     */
    public void setFailoverData(RFQFailoverData failoverData);

    /**
     * Indicate if the orchestration parentID field has already been set.
     * 
     * @return true if the orchestration parentID field is set.
     */
    public boolean isSetOrchestrationParentID();

    /**
     * Returns the orchestration parentID value.
     * 
     * @return orchestration parentID value
     */
    public NegoID getOrchestrationParentID();

    /**
     * Sets a specific orchestration parentID value for this request.
     * 
     * @param orchestrationParentID value
     */
    public void setOrchestrationParentID(NegoID orchestrationParentID);

    /**
     * Indicate if the orchestration context field has already been set.
     * 
     * @return true if the orchestration context field is set.
     */
    public boolean isSetOrchestrationContext();

    /**
     * Returns the orchestration context value.
     * 
     * @return orchestration context value
     */
    public OrchestrationContext getOrchestrationContext();

    /**
     * Sets a specific orchestration context value for this RFQ.
     * 
     * @param orchestrationContext value
     */
    public void setOrchestrationContext(OrchestrationContext orchestrationContext);

    /**
     * Indicate if the orchestration information field has already been set.
     * 
     * @return true if the orchestration information field is set.
     */
    public boolean isSetOrchestrationInformation();

    /**
     * Returns the orchestration information value.
     * 
     * @return orchestration information value
     */
    public OrchestrationInformation getOrchestrationInformation();

    /**
     * Sets a specific orchestration information value.
     * 
     * @param orchestrationInformation value
     */
    public void setOrchestrationInformation(OrchestrationInformation orchestrationInformation);

    /**
     * Returns true if the RFQId field has been set.
     * 
     * @return true if the RFQId field has been set
     */
    public boolean isSetRFQID();

    /**
     * Returns the Quote RFQId.
     * 
     * @return the Quote RFQId
     */
    public RFQID getRFQID();

    /**
     * Sets a Quote RFQId.
     * 
     * @param RFQID Quote RFQId
     */
    public void setRFQID(RFQID RFQID);

    /**
     * Returns true if the ClientRFQId field has been set.
     * 
     * @return true if the ClientRFQId field has been set
     */
    public boolean isSetClientRFQID();

    /**
     * Returns the Client RFQId.
     * 
     * @return the Client RFQId
     */
    public ClientRFQID getClientRFQID();

    /**
     * Sets a Client RFQId.
     * 
     * @param clientRFQID Client RFQId
     */
    public void setClientRFQID(ClientRFQID clientRFQID);

    /**
     * Returns true if the OrigClientRFQId field has been set.
     * 
     * @return true if the OrigClientRFQId field has been set
     */
    public boolean isSetOrigClientRFQID();

    /**
     * Returns the Orig Client RFQId.
     * 
     * @return the Orig Client RFQId
     */
    public ClientRFQID getOrigClientRFQID();

    /**
     * Sets a Orig Client RFQId.
     * 
     * @param origClientRFQID Orig Client RFQId
     */
    public void setOrigClientRFQID(ClientRFQID origClientRFQID);

    /**
     * Returns true if the TransactTimeStamp field has been set.
     * 
     * @return true if the TransactTimeStamp field has been set
     */
    public boolean isSetTransactTimeStamp();

    /**
     * Get the TransactTimeStamp field.
     * 
     * @return the TransactTimeStamp field
     */
    public DateField getTransactTimeStamp();

    /**
     * Set the TransactTimeStamp field.
     * 
     * @param transactTimeStamp the TransactTimeStamp field
     */
    public void setTransactTimeStamp(DateField transactTimeStamp);

    /**
     * Returns true if the client field has been set.
     * 
     * @return true if the client field has been set
     */
    public boolean isSetClient();

    /**
     * Gets the Client User.
     * 
     * @return user Client
     */
    public UserID getClient();

    /**
     * Sets the Client User.
     * 
     * @param client value
     */
    public void setClient(UserID client);

    /**
     * Returns true if the SecurityDefinition field has been set.
     * 
     * @return true if the SecurityDefinition field has been set
     */
    public boolean isSetSecurityDefinition();

    /**
     * Get the security definition.
     * 
     * @return the security definition
     */
    public SecurityDefinition getSecurityDefinition();

    /**
     * Set the security definition.
     * 
     * @param securityDefinition the security definition
     */
    public void setSecurityDefinition(SecurityDefinition securityDefinition);

    /**
     * Returns true if the RFQStatus field has been set.
     * 
     * @return true if the RFQStatus field has been set
     */
    public boolean isSetRFQStatus();

    /**
     * Returns the RFQ Status.
     * 
     * @return the RFQ Status
     */
    public RFQStatus getRFQStatus();

    /**
     * Sets a RFQ Status.
     * 
     * @param RFQStatus RFQ Status
     */
    public void setRFQStatus(RFQStatus RFQStatus);

    /**
     * Returns true if the Date field has been set.
     * 
     * @return true if the Date field has been set
     */
    public boolean isSetDate();

    /**
     * Get the Date field.
     * 
     * @return the Date field
     */
    public DateField getDate();

    /**
     * Set the Date field.
     * 
     * @param date the Date field
     */
    public void setDate(DateField date);

    /**
     * Returns true if the initialDate field has been set.
     * 
     * @return true if the initialDate field has been set
     */
    public boolean isSetInitialDate();

    /**
     * Get the initial date field.
     * 
     * @return the initial date field
     */
    public DateField getInitialDate();

    /**
     * Set the InitialDate field.
     * 
     * @param initialDate the InitialDate field
     */
    public void setInitialDate(DateField initialDate);

    /**
     * Returns true if the timestamp field has been set.
     * 
     * @return true if the timestamp field has been set
     */
    public boolean isSetTimeStamp();

    /**
     * Get the timestamp field.
     * 
     * @return the timestamp field
     */
    public DateField getTimeStamp();

    /**
     * Set the timestamp field.
     * 
     * @param timeStamp the timestamp field
     */
    public void setTimeStamp(DateField timeStamp);

    /**
     * Returns true if the collaborativeStatus field has been set.
     * 
     * @return true if the collaborativeStatus field has been set
     */
    public boolean isSetCollaborativeStatus();

    /**
     * Get the collaborative Status field.
     * 
     * @return the collaborative Status field
     */
    public String getCollaborativeStatus();

    /**
     * Set the collaborative Status.
     * 
     * @param collaborativeStatus the collaborative Status field
     */
    public void setCollaborativeStatus(String collaborativeStatus);

    /**
     * Indicates if the quotes field has been set.
     * 
     * @return true if the quotes field has been set.
     */
    public boolean isSetQuotes();

    /**
     * Sets a list of Quote.<br/>
     * 
     * @param quotes value
     */
    public void setQuotes(List<Quote> quotes);

    /**
     * Returns the number of quotes in the message.
     * 
     * @return number of quotes
     */
    public int getQuoteCount();

    /**
     * Indicates if the messages contains the given quote.
     * 
     * @param quote quote to search
     * @return true if the message contains the given quote
     */
    public boolean hasQuote(Quote quote);

    /**
     * Returns a list of quotes.<br/>
     * 
     * @return the quotes
     */
    public List<Quote> getQuotes();

    /**
     * Replaces the quotes by the given one in the list of quotes.
     * 
     * @param quotes number
     */
    public void setQuote(Quote quotes);

    /**
     * Add existing quotes list to the quotes list.<br/>
     * 
     * @param quotes number
     */
    public void appendQuotes(List<Quote> quotes);

    /**
     * Adds a quotes to the quotes list.<br/>
     * 
     * @param quotes quote
     */
    public void addQuote(Quote quotes);

    /**
     * Remove the given quotes from the quotes list.<br/>
     * 
     * @param quotes quote
     */
    public void removeQuote(Quote quotes);
}
