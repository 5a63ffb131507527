/*
 * Carries the state of one request for quote as a mutable, serializable bean: identifiers, status,
 * proposed bid and offer, its list of quotes, timeouts, expiry dates and audit dates. Every field
 * is null until its setter runs. Each setter only stores the given reference, so no field is
 * derived from another and the class keeps no rule between them. toString is the only method with
 * logic, building one line from almost every field.
 */
package com.ixvalio.st.database;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.OrchestrationInformation;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class DBRFQ implements Serializable {

	private RFQStatus status;

	private SecurityID securityID;

	private DBMarketDataEntry proposedBid;

	private DBMarketDataEntry proposedOffer;

	/**
	 * Holds the list reference passed to setQuotes. getQuotes returns that same list, so adding or
	 * removing quotes through it changes this RFQ directly. It stays null, not empty, until it is
	 * set.
	 */
	private List<DBQuote> quotes;

	private String comments;

	private TimeOut timeout;

	/**
	 * Kept apart from timeout and from rfqProposedPriceExpiration; no setter computes one of these
	 * values from another, so each must be set on its own.
	 */
	private TimeOut proposedPriceTimeOut;

	private UserID requester;

	private EndPointType endPointType;
	
	private UserID execAuthority;
	
	private Distrib distrib;
	
	private NegoID orchestrationParentID;
	
	private OrchestrationInformation orchestrationInformation;

	/**
	 * The field shares its name with its type. Inside this class, RFQID in a declaration is the
	 * type, and in an expression it is this field.
	 */
	private RFQID RFQID;

	/**
	 * versionID, parentVersionID and childVersionID all have the RFQID type and are set
	 * independently. The class does not check that parent and child links agree, and a swapped
	 * argument between them still compiles.
	 */
	private RFQID versionID;

	private RFQID parentVersionID;

	private RFQID childVersionID;

	private ClientRFQID clientRFQID;

	/**
	 * Separate from date, initialDate and timeStamp; no setter keeps these four dates in step.
	 */
	private Date transactTimeStamp;

	private UserID client;

	private Date date; // creation date

	private Date initialDate; // first creation date (differs from date when updated)

	private Date timeStamp; // last update datetime

	/**
	 * Plain text held apart from the typed status field; setting one never updates the other.
	 */
	private String dbStatus;

	/**
	 * Like dbStatus, this is free text and is not linked to status.
	 */
	private String collaborativeStatus;

	private String customFields;

	private ClientRFQID origRfqId;

	private Date rfqExpiration;
	
	private Date rfqProposedPriceExpiration;

    /**
     * Has the same ClientRFQID type as clientRFQID and origRfqId, so the setter name alone decides
     * which of the three identifiers a value lands in.
     */
    private ClientRFQID externRfqID;

	private TradeID tradeID;

	public TradeID getTradeID() {
		return tradeID;
	}

	public void setTradeID(TradeID tradeID) {
		this.tradeID = tradeID;
	}

	public ClientRFQID getOrigRfqId() {
		return origRfqId;
	}

	public void setOrigRfqId(ClientRFQID origRfqId) {
		this.origRfqId = origRfqId;
	}

	public Date getRfqExpiration() {
		return rfqExpiration;
	}

	public void setRfqExpiration(Date rfqExpiration) {
		this.rfqExpiration = rfqExpiration;
	}
	
	public Date getRfqProposedPriceExpiration() {
		return rfqProposedPriceExpiration;
	}

	public void setRfqProposedPriceExpiration(Date rfqProposedPriceExpiration) {
		this.rfqProposedPriceExpiration = rfqProposedPriceExpiration;
	}

    public ClientRFQID getExternRfqID() {
        return externRfqID;
    }

    public void setExternRfqID(ClientRFQID externRfqID) {
        this.externRfqID = externRfqID;
    }

    /**
	 * Empty constructor
	 */
	public DBRFQ() {
	}

	public void setSecurityID(SecurityID securityID) {
		this.securityID = securityID;
	}

	public SecurityID getSecurityID() {
		return securityID;
	}

	public RFQStatus getStatus() {
		return status;
	}

	public void setStatus(RFQStatus status) {
		this.status = status;
	}

	public DBMarketDataEntry getProposedBid() {
		return proposedBid;
	}

	public void setProposedBid(DBMarketDataEntry proposedBid) {
		this.proposedBid = proposedBid;
	}

	public DBMarketDataEntry getProposedOffer() {
		return proposedOffer;
	}

	public void setProposedOffer(DBMarketDataEntry proposedOffer) {
		this.proposedOffer = proposedOffer;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public TimeOut getTimeout() {
		return timeout;
	}

	public void setTimeout(TimeOut timeout) {
		this.timeout = timeout;
	}

	public TimeOut getProposedPriceTimeOut() {
		return proposedPriceTimeOut;
	}

	public void setProposedPriceTimeOut(TimeOut proposedPriceTimeOut) {
		this.proposedPriceTimeOut = proposedPriceTimeOut;
	}

	public UserID getRequester() {
		return requester;
	}

	public void setRequester(UserID requester) {
		this.requester = requester;
	}

	public EndPointType getEndPointType() {
		return endPointType;
	}

	public void setEndPointType(EndPointType endPointType) {
		this.endPointType = endPointType;
	}

	public UserID getExecAuthority() {
		return execAuthority;
	}

	public void setExecAuthority(UserID execAuthority) {
		this.execAuthority = execAuthority;
	}

	public Distrib getDistrib() {
		return distrib;
	}

	public void setDistrib(Distrib distrib) {
		this.distrib = distrib;
	}

	public NegoID getOrchestrationParentID() {
		return orchestrationParentID;
	}

	public void setOrchestrationParentID(NegoID orchestrationParentID) {
		this.orchestrationParentID = orchestrationParentID;
	}

	public OrchestrationInformation getOrchestrationInformation() {
		return orchestrationInformation;
	}

	public void setOrchestrationInformation(OrchestrationInformation orchestrationInformation) {
		this.orchestrationInformation = orchestrationInformation;
	}

	public RFQID getRFQID() {
		return RFQID;
	}

	/**
	 * The parameter is named quoteID but is stored in the RFQID field and read back by getRFQID.
	 */
	public void setRFQID(RFQID quoteID) {
		this.RFQID = quoteID;
	}

	public ClientRFQID getClientRFQID() {
		return clientRFQID;
	}

	public void setClientRFQID(ClientRFQID clientRFQID) {
		this.clientRFQID = clientRFQID;
	}

	public Date getTransactTimeStamp() {
		return transactTimeStamp;
	}

	public void setTransactTimeStamp(Date transactTimeStamp) {
		this.transactTimeStamp = transactTimeStamp;
	}

	public UserID getClient() {
		return client;
	}

	public void setClient(UserID client) {
		this.client = client;
	}

  public Date getDate() {
    return date;
  }

  public void setDate(Date date) {
    this.date = date;
  }

  public Date getInitialDate() {
    return initialDate;
  }

  public void setInitialDate(Date initialDate) {
    this.initialDate = initialDate;
  }

	public Date getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(Date timeStamp) {
		this.timeStamp = timeStamp;
	}

	/**
	 * Accepts any string, null or empty included; no list of allowed values is checked here.
	 */
	public void setDbStatus(String dbStatus) {
		this.dbStatus = dbStatus;
	}

	public String getDbStatus() {
		return dbStatus;
	}

	public void setCollaborativeStatus(String status) {
		this.collaborativeStatus = status;
	}

	public String getCollaborativeStatus() {
		return collaborativeStatus;
	}

	public String getCustomFields() {
		return customFields;
	}

	public void setCustomFields(String customFields) {
		this.customFields = customFields;
	}

	public void setVersionID(RFQID versionID) {
		this.versionID = versionID;
	}

	public RFQID getVersionID() {
		return versionID;
	}

	public void setParentVersionID(RFQID parentVersionID) {
		this.parentVersionID = parentVersionID;
	}

	public RFQID getParentVersionID() {
		return parentVersionID;
	}

	public void setChildVersionID(RFQID childVersionID) {
		this.childVersionID = childVersionID;
	}

	public RFQID getChildVersionID() {
		return childVersionID;
	}

	public List<DBQuote> getQuotes() {
		return quotes;
	}

	/**
	 * Stores the list itself, not a copy; null is accepted and later returned by getQuotes.
	 */
	public void setQuotes(List<DBQuote> quotes) {
		this.quotes = quotes;
	}

	/**
	 * Concatenates the fields in a fixed order and prints null for any unset one. The RFQID field
	 * appears under the label quoteID. quotes and collaborativeStatus are left out, so a
	 * difference in those two does not show in the text.
	 */
	public String toString() {
		return getClass().getSimpleName() + " [status=" + status + ", securityID=" + securityID + ", proposedBid=" + proposedBid
			+ ", proposedOffer=" + proposedOffer + ", comments=" + comments + ", timeout=" + timeout + ", proposedPriceTimeOut="
			+ proposedPriceTimeOut + ", requester=" + requester + ", endPointType=" + endPointType + ", execAuthority=" + execAuthority
			+ ", distrib=" + distrib + ", orchestrationParentID=" + orchestrationParentID 
			+ ", orchestrationInformation=" + orchestrationInformation 
            + ", quoteID=" + RFQID + ", versionID=" + versionID + ", parentVersionID=" + parentVersionID
			+ ", clientRFQID=" + clientRFQID + ", transactTimeStamp=" + transactTimeStamp + ", client=" + client
			+ ", date=" + date + ", initialDate=" + initialDate + ", timeStamp=" + timeStamp + ", dbStatus=" + dbStatus
			+ ", customFields=" + customFields + ", origRfqId=" + origRfqId + ", rfqExpiration=" + rfqExpiration +
            ", rfqProposedPriceExpiration=" + rfqProposedPriceExpiration + ", externRfqID=" + externRfqID +
			", tradeID=" + tradeID + ", childVersionID=" + childVersionID + "]";
	}

}
