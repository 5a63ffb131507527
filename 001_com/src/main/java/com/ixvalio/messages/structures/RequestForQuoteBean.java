/*
 * Holds a request-for-quote message as a mutable bean in which each field has protected storage
 * and an isSet flag that its setter raises, even when the value is null. clone deep-copies the
 * nested structures and the quote list. equals and hashCode compare field values through the
 * RequestForQuote getters and ignore the flags. The static toString prints only the fields whose
 * flag is raised. Quotes live in a lazily created list that add, append, set and remove helpers
 * manage, and a null list is presented as an empty one. createDefault builds an instance with
 * default nested structures and one default quote.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.UserID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each value field sits next to an isSet flag declared just before the previous field's getter.
 * Subclasses and code in the same package can read or write both directly, which bypasses the
 * setters' flag handling.
 */
public
 class RequestForQuoteBean extends AbstractStructure
implements RequestForQuote
{
	/**
	 * Fixed stream version identifier, so serialized forms stay compatible while this number is
	 * unchanged.
	 */
	private static final long serialVersionUID = 10275539472837495L;
	/**
	 * Flags start false and are raised only by setters. No method in this class lowers one, so
	 * after any set call, even with null, toString keeps printing that field.
	 */
	protected boolean isSetProposedBid = false;

	@Override
 public RequestForQuoteBean clone()
	{
		// super.clone gives the base copy. The steps below replace nested references so the copy
		// does not share mutable sub-structures with this instance. Each setter call here also
		// raises the matching flag on the copy.
		RequestForQuoteBean cloned = (RequestForQuoteBean)super.clone();
		// Structure-typed fields are copied with their own clone method, so editing the copy's bid
		// or offer leaves this instance untouched.
		if (proposedBid != null) {
			cloned.setProposedBid(proposedBid.clone());
		}
		if (proposedOffer != null) {
			cloned.setProposedOffer(proposedOffer.clone());
		}
		// Strings and field-type values are assigned by reference, not cloned, so both copies
		// point at the same objects.
		if (comments != null) {			cloned.setComments(comments);
		}
		if (timeOut != null) {			cloned.setTimeOut(timeOut);
		}
		if (proposedPriceTimeOut != null) {			cloned.setProposedPriceTimeOut(proposedPriceTimeOut);
		}
		if (requester != null) {
			cloned.setRequester(requester.clone());
		}
		if (endPointType != null) {			cloned.setEndPointType(endPointType);
		}
		if (execAuthority != null) {			cloned.setExecAuthority(execAuthority);
		}
		if (distrib != null) {
			cloned.setDistrib(distrib.clone());
		}
		if (failoverData != null) {
			cloned.setFailoverData(failoverData.clone());
		}
		if (orchestrationParentID != null) {			cloned.setOrchestrationParentID(orchestrationParentID);
		}
		if (orchestrationContext != null) {
			cloned.setOrchestrationContext(orchestrationContext.clone());
		}
		if (orchestrationInformation != null) {
			cloned.setOrchestrationInformation(orchestrationInformation.clone());
		}
		if (rFQID != null) {			cloned.setRFQID(rFQID);
		}
		if (clientRFQID != null) {			cloned.setClientRFQID(clientRFQID);
		}
		if (origClientRFQID != null) {			cloned.setOrigClientRFQID(origClientRFQID);
		}
		if (transactTimeStamp != null) {			cloned.setTransactTimeStamp(transactTimeStamp);
		}
		if (client != null) {			cloned.setClient(client);
		}
		if (securityDefinition != null) {
			cloned.setSecurityDefinition(securityDefinition.clone());
		}
		if (rFQStatus != null) {			cloned.setRFQStatus(rFQStatus);
		}
		if (date != null) {			cloned.setDate(date);
		}
		if (initialDate != null) {			cloned.setInitialDate(initialDate);
		}
		if (timeStamp != null) {			cloned.setTimeStamp(timeStamp);
		}
		if (collaborativeStatus != null) {			cloned.setCollaborativeStatus(collaborativeStatus);
		}
		// The quote list is rebuilt as a new ArrayList sized to the source, with each element
		// cloned. Null elements are skipped, so [q1, null, q2] becomes [q1', q2'] in the copy, and
		// later changes to either list do not affect the other.
		if (quotes != null) {			List<Quote> quotesCopy = new ArrayList<Quote>(quotes.size());
			for (int i = 0; i < quotes.size(); i++) {
				Quote elt = quotes.get(i);
				if (elt != null) {
					quotesCopy.add(elt.clone());
				}			}
			// The fresh ArrayList is never the shared Collections.EMPTY_LIST, so setQuotes stores
			// it as is and raises the copy's quotes flag.
			cloned.setQuotes(quotesCopy);
		}
		return cloned;
	}
	
	
		@Override
 public boolean equals(Object obj)
	{
	    if (this == obj)
	      return true;
	    // Any RequestForQuote implementation can be equal to this bean, because the other side is
	    // read only through interface getters and never through its fields.
	    if (!(obj instanceof RequestForQuote))
	      return false;
	    RequestForQuote other = (RequestForQuote)obj;
    	  // Every field uses the same null-safe check: both null, or this value equal to the
    	  // other's getter value. isSet flags, custom fields and inherited state are not compared,
    	  // so a field set to null matches one that was never set.
    	  if (proposedBid == null) {
    		  if (other.getProposedBid() != null)
    			  return false;
    	  }
     	  else if (!proposedBid.equals(other.getProposedBid()))
    		  return false;
    	  if (proposedOffer == null) {
    		  if (other.getProposedOffer() != null)
    			  return false;
    	  }
     	  else if (!proposedOffer.equals(other.getProposedOffer()))
    		  return false;
    	  if (comments == null) {
    		  if (other.getComments() != null)
    			  return false;
    	  }
     	  else if (!comments.equals(other.getComments()))
    		  return false;
    	  if (timeOut == null) {
    		  if (other.getTimeOut() != null)
    			  return false;
    	  }
     	  else if (!timeOut.equals(other.getTimeOut()))
    		  return false;
    	  if (proposedPriceTimeOut == null) {
    		  if (other.getProposedPriceTimeOut() != null)
    			  return false;
    	  }
     	  else if (!proposedPriceTimeOut.equals(other.getProposedPriceTimeOut()))
    		  return false;
    	  if (requester == null) {
    		  if (other.getRequester() != null)
    			  return false;
    	  }
     	  else if (!requester.equals(other.getRequester()))
    		  return false;
    	  if (endPointType == null) {
    		  if (other.getEndPointType() != null)
    			  return false;
    	  }
     	  else if (!endPointType.equals(other.getEndPointType()))
    		  return false;
    	  if (execAuthority == null) {
    		  if (other.getExecAuthority() != null)
    			  return false;
    	  }
     	  else if (!execAuthority.equals(other.getExecAuthority()))
    		  return false;
    	  if (distrib == null) {
    		  if (other.getDistrib() != null)
    			  return false;
    	  }
     	  else if (!distrib.equals(other.getDistrib()))
    		  return false;
    	  if (failoverData == null) {
    		  if (other.getFailoverData() != null)
    			  return false;
    	  }
     	  else if (!failoverData.equals(other.getFailoverData()))
    		  return false;
    	  if (orchestrationParentID == null) {
    		  if (other.getOrchestrationParentID() != null)
    			  return false;
    	  }
     	  else if (!orchestrationParentID.equals(other.getOrchestrationParentID()))
    		  return false;
    	  if (orchestrationContext == null) {
    		  if (other.getOrchestrationContext() != null)
    			  return false;
    	  }
     	  else if (!orchestrationContext.equals(other.getOrchestrationContext()))
    		  return false;
    	  if (orchestrationInformation == null) {
    		  if (other.getOrchestrationInformation() != null)
    			  return false;
    	  }
     	  else if (!orchestrationInformation.equals(other.getOrchestrationInformation()))
    		  return false;
    	  if (rFQID == null) {
    		  if (other.getRFQID() != null)
    			  return false;
    	  }
     	  else if (!rFQID.equals(other.getRFQID()))
    		  return false;
    	  if (clientRFQID == null) {
    		  if (other.getClientRFQID() != null)
    			  return false;
    	  }
     	  else if (!clientRFQID.equals(other.getClientRFQID()))
    		  return false;
    	  if (origClientRFQID == null) {
    		  if (other.getOrigClientRFQID() != null)
    			  return false;
    	  }
     	  else if (!origClientRFQID.equals(other.getOrigClientRFQID()))
    		  return false;
    	  if (transactTimeStamp == null) {
    		  if (other.getTransactTimeStamp() != null)
    			  return false;
    	  }
     	  else if (!transactTimeStamp.equals(other.getTransactTimeStamp()))
    		  return false;
    	  if (client == null) {
    		  if (other.getClient() != null)
    			  return false;
    	  }
     	  else if (!client.equals(other.getClient()))
    		  return false;
    	  if (securityDefinition == null) {
    		  if (other.getSecurityDefinition() != null)
    			  return false;
    	  }
     	  else if (!securityDefinition.equals(other.getSecurityDefinition()))
    		  return false;
    	  if (rFQStatus == null) {
    		  if (other.getRFQStatus() != null)
    			  return false;
    	  }
     	  else if (!rFQStatus.equals(other.getRFQStatus()))
    		  return false;
    	  if (date == null) {
    		  if (other.getDate() != null)
    			  return false;
    	  }
     	  else if (!date.equals(other.getDate()))
    		  return false;
    	  if (initialDate == null) {
    		  if (other.getInitialDate() != null)
    			  return false;
    	  }
     	  else if (!initialDate.equals(other.getInitialDate()))
    		  return false;
    	  if (timeStamp == null) {
    		  if (other.getTimeStamp() != null)
    			  return false;
    	  }
     	  else if (!timeStamp.equals(other.getTimeStamp()))
    		  return false;
    	  if (collaborativeStatus == null) {
    		  if (other.getCollaborativeStatus() != null)
    			  return false;
    	  }
     	  else if (!collaborativeStatus.equals(other.getCollaborativeStatus()))
    		  return false;
    	  // A null list here matches the other's empty list because getQuotes returns an empty
    	  // list for null. For example, this.quotes null against an empty ArrayList on the other
    	  // side is equal. A non-null empty list also equals an empty result through List.equals,
    	  // so both directions agree.
    	  if (quotes == null) {
    		  if (!other.getQuotes().isEmpty())
		    		  return false;
   	  }
  	  else if (!quotes.equals(other.getQuotes()))
			  return false;
	    return true;
	 }
	
	
		@Override
 public int hashCode()
	{
		// The hash is the sum of super.hashCode and each non-null field's hash. Addition does not
		// depend on field order and wraps silently on int overflow, which does not matter for
		// hashing.
		int result = 0;
		result += super.hashCode();
    	if (proposedBid != null)
    	  result += proposedBid.hashCode(); 
    	if (proposedOffer != null)
    	  result += proposedOffer.hashCode(); 
    	if (comments != null)
    	  result += comments.hashCode(); 
    	if (timeOut != null)
    	  result += timeOut.hashCode(); 
    	if (proposedPriceTimeOut != null)
    	  result += proposedPriceTimeOut.hashCode(); 
    	if (requester != null)
    	  result += requester.hashCode(); 
    	if (endPointType != null)
    	  result += endPointType.hashCode(); 
    	if (execAuthority != null)
    	  result += execAuthority.hashCode(); 
    	if (distrib != null)
    	  result += distrib.hashCode(); 
    	if (failoverData != null)
    	  result += failoverData.hashCode(); 
    	if (orchestrationParentID != null)
    	  result += orchestrationParentID.hashCode(); 
    	if (orchestrationContext != null)
    	  result += orchestrationContext.hashCode(); 
    	if (orchestrationInformation != null)
    	  result += orchestrationInformation.hashCode(); 
    	if (rFQID != null)
    	  result += rFQID.hashCode(); 
    	if (clientRFQID != null)
    	  result += clientRFQID.hashCode(); 
    	if (origClientRFQID != null)
    	  result += origClientRFQID.hashCode(); 
    	if (transactTimeStamp != null)
    	  result += transactTimeStamp.hashCode(); 
    	if (client != null)
    	  result += client.hashCode(); 
    	if (securityDefinition != null)
    	  result += securityDefinition.hashCode(); 
    	if (rFQStatus != null)
    	  result += rFQStatus.hashCode(); 
    	if (date != null)
    	  result += date.hashCode(); 
    	if (initialDate != null)
    	  result += initialDate.hashCode(); 
    	if (timeStamp != null)
    	  result += timeStamp.hashCode(); 
    	if (collaborativeStatus != null)
    	  result += collaborativeStatus.hashCode(); 
    	// Quotes are added only when the list is non-empty, so a null list and an empty list hash
    	// alike, matching equals treating them as equal.
    	if (quotes != null && !quotes.isEmpty()) {
    	  result += quotes.hashCode(); 
    	}
   		return result;
	 }
	
	
		@Override
 public String toString()
	{
		// Delegates to the static form so beans and other implementations share one text format.
		return toString(this);
	}

	/**
	 * Static so it can format any RequestForQuote. With only comments set to "abc" and two quotes,
	 * the output starts "[RequestForQuoteBean|comments: abc, quotes [q1, q2]", then the
	 * custom-field text, then "]".
	 */
	public static String toString(RequestForQuote requestForQuote)
	{
		StringBuilder sb = new StringBuilder();
		// getSimpleName uses the runtime class, so a subclass prints its own name rather than this
		// one.
		sb.append('[').append(requestForQuote.getClass().getSimpleName()).append('|');
		// first stays true until a field prints, so the ", " separator goes only between entries
		// and never after the "|".
		boolean first = true;
		// Printing depends on the flag, not on nullness. A field set to null prints as
		// "proposedBid: null", while a field never set is omitted entirely.
		if (requestForQuote.isSetProposedBid()) {
			if (!first)
				sb.append(", ");
			sb.append("proposedBid").append(": ").append(requestForQuote.getProposedBid());
			first = false;
		}
		if (requestForQuote.isSetProposedOffer()) {
			if (!first)
				sb.append(", ");
			sb.append("proposedOffer").append(": ").append(requestForQuote.getProposedOffer());
			first = false;
		}
		if (requestForQuote.isSetComments()) {
			if (!first)
				sb.append(", ");
			sb.append("comments").append(": ").append(requestForQuote.getComments());
			first = false;
		}
		if (requestForQuote.isSetTimeOut()) {
			if (!first)
				sb.append(", ");
			sb.append("timeOut").append(": ").append(requestForQuote.getTimeOut());
			first = false;
		}
		if (requestForQuote.isSetProposedPriceTimeOut()) {
			if (!first)
				sb.append(", ");
			sb.append("proposedPriceTimeOut").append(": ").append(requestForQuote.getProposedPriceTimeOut());
			first = false;
		}
		if (requestForQuote.isSetRequester()) {
			if (!first)
				sb.append(", ");
			sb.append("requester").append(": ").append(requestForQuote.getRequester());
			first = false;
		}
		if (requestForQuote.isSetEndPointType()) {
			if (!first)
				sb.append(", ");
			sb.append("endPointType").append(": ").append(requestForQuote.getEndPointType());
			first = false;
		}
		if (requestForQuote.isSetExecAuthority()) {
			if (!first)
				sb.append(", ");
			sb.append("execAuthority").append(": ").append(requestForQuote.getExecAuthority());
			first = false;
		}
		if (requestForQuote.isSetDistrib()) {
			if (!first)
				sb.append(", ");
			sb.append("distrib").append(": ").append(requestForQuote.getDistrib());
			first = false;
		}
		if (requestForQuote.isSetFailoverData()) {
			if (!first)
				sb.append(", ");
			sb.append("failoverData").append(": ").append(requestForQuote.getFailoverData());
			first = false;
		}
		if (requestForQuote.isSetOrchestrationParentID()) {
			if (!first)
				sb.append(", ");
			sb.append("orchestrationParentID").append(": ").append(requestForQuote.getOrchestrationParentID());
			first = false;
		}
		if (requestForQuote.isSetOrchestrationContext()) {
			if (!first)
				sb.append(", ");
			sb.append("orchestrationContext").append(": ").append(requestForQuote.getOrchestrationContext());
			first = false;
		}
		if (requestForQuote.isSetOrchestrationInformation()) {
			if (!first)
				sb.append(", ");
			sb.append("orchestrationInformation").append(": ").append(requestForQuote.getOrchestrationInformation());
			first = false;
		}
		if (requestForQuote.isSetRFQID()) {
			if (!first)
				sb.append(", ");
			sb.append("rFQID").append(": ").append(requestForQuote.getRFQID());
			first = false;
		}
		if (requestForQuote.isSetClientRFQID()) {
			if (!first)
				sb.append(", ");
			sb.append("clientRFQID").append(": ").append(requestForQuote.getClientRFQID());
			first = false;
		}
		if (requestForQuote.isSetOrigClientRFQID()) {
			if (!first)
				sb.append(", ");
			sb.append("origClientRFQID").append(": ").append(requestForQuote.getOrigClientRFQID());
			first = false;
		}
		if (requestForQuote.isSetTransactTimeStamp()) {
			if (!first)
				sb.append(", ");
			sb.append("transactTimeStamp").append(": ").append(requestForQuote.getTransactTimeStamp());
			first = false;
		}
		if (requestForQuote.isSetClient()) {
			if (!first)
				sb.append(", ");
			sb.append("client").append(": ").append(requestForQuote.getClient());
			first = false;
		}
		if (requestForQuote.isSetSecurityDefinition()) {
			if (!first)
				sb.append(", ");
			sb.append("securityDefinition").append(": ").append(requestForQuote.getSecurityDefinition());
			first = false;
		}
		if (requestForQuote.isSetRFQStatus()) {
			if (!first)
				sb.append(", ");
			sb.append("rFQStatus").append(": ").append(requestForQuote.getRFQStatus());
			first = false;
		}
		if (requestForQuote.isSetDate()) {
			if (!first)
				sb.append(", ");
			sb.append("date").append(": ").append(requestForQuote.getDate());
			first = false;
		}
		if (requestForQuote.isSetInitialDate()) {
			if (!first)
				sb.append(", ");
			sb.append("initialDate").append(": ").append(requestForQuote.getInitialDate());
			first = false;
		}
		if (requestForQuote.isSetTimeStamp()) {
			if (!first)
				sb.append(", ");
			sb.append("timeStamp").append(": ").append(requestForQuote.getTimeStamp());
			first = false;
		}
		if (requestForQuote.isSetCollaborativeStatus()) {
			if (!first)
				sb.append(", ");
			sb.append("collaborativeStatus").append(": ").append(requestForQuote.getCollaborativeStatus());
			first = false;
		}
		if (requestForQuote.isSetQuotes()) {
			if (!first)
				sb.append(", ");
			// Quotes print as "quotes [a, b]" with no colon. The size is read once before the
			// loop, so the list must not change while it is being printed.
			sb.append("quotes").append(" [");
			int size = requestForQuote.getQuotes().size();
			for (int i = 0; i != size; i++) {
				if (i != 0)
					sb.append(", ");
				sb.append(requestForQuote.getQuotes().get(i));
			}
			sb.append(']');
			first = false;
		}
		// customFieldsToString comes from the base structure. Its text is appended right after the
		// last field, with no separator added here, and the closing bracket follows it.
		sb.append(customFieldsToString(requestForQuote.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

		@Override
 public boolean isSetProposedBid()
	{
	    // Reports whether setProposedBid has ever run, not whether proposedBid is non-null.
	    return isSetProposedBid;
	}
	protected MarketDataEntry proposedBid = null;
	protected boolean isSetProposedOffer = false;
	@Override
 public MarketDataEntry getProposedBid()
	{
	    return proposedBid;
	}

		/**
		 * Stores the caller's reference without copying, so later changes made through that
		 * reference show up here. The flag is raised even for a null value.
		 */
		@Override
 public void setProposedBid(MarketDataEntry value)
	{
		proposedBid = value;
	    isSetProposedBid = true;
	}
		@Override
 public boolean isSetProposedOffer()
	{
	    return isSetProposedOffer;
	}
	protected MarketDataEntry proposedOffer = null;
	protected boolean isSetComments = false;
	@Override
 public MarketDataEntry getProposedOffer()
	{
	    return proposedOffer;
	}

		@Override
 public void setProposedOffer(MarketDataEntry value)
	{
		proposedOffer = value;
	    isSetProposedOffer = true;
	}
		@Override
 public boolean isSetComments()
	{
	    return isSetComments;
	}
	protected String comments = null;
	protected boolean isSetTimeOut = false;
	@Override
 public String getComments()
	{
	    return comments;
	}

		@Override
 public void setComments(String value)
	{
		comments = value;
	    isSetComments = true;
	}
		@Override
 public boolean isSetTimeOut()
	{
	    return isSetTimeOut;
	}
	protected TimeOut timeOut = null;
	protected boolean isSetProposedPriceTimeOut = false;
	@Override
 public TimeOut getTimeOut()
	{
	    return timeOut;
	}

		@Override
 public void setTimeOut(TimeOut value)
	{
		timeOut = value;
	    isSetTimeOut = true;
	}
		@Override
 public boolean isSetProposedPriceTimeOut()
	{
	    return isSetProposedPriceTimeOut;
	}
	protected TimeOut proposedPriceTimeOut = null;
	protected boolean isSetRequester = false;
	@Override
 public TimeOut getProposedPriceTimeOut()
	{
	    return proposedPriceTimeOut;
	}

		@Override
 public void setProposedPriceTimeOut(TimeOut value)
	{
		proposedPriceTimeOut = value;
	    isSetProposedPriceTimeOut = true;
	}
		@Override
 public boolean isSetRequester()
	{
	    return isSetRequester;
	}
	protected User requester = null;
	protected boolean isSetEndPointType = false;
	@Override
 public User getRequester()
	{
	    return requester;
	}

		@Override
 public void setRequester(User value)
	{
		requester = value;
	    isSetRequester = true;
	}
		@Override
 public boolean isSetEndPointType()
	{
	    return isSetEndPointType;
	}
	protected EndPointType endPointType = null;
	protected boolean isSetExecAuthority = false;
	@Override
 public EndPointType getEndPointType()
	{
	    return endPointType;
	}

		@Override
 public void setEndPointType(EndPointType value)
	{
		endPointType = value;
	    isSetEndPointType = true;
	}
		@Override
 public boolean isSetExecAuthority()
	{
	    return isSetExecAuthority;
	}
	protected UserID execAuthority = null;
	protected boolean isSetDistrib = false;
	@Override
 public UserID getExecAuthority()
	{
	    return execAuthority;
	}

		@Override
 public void setExecAuthority(UserID value)
	{
		execAuthority = value;
	    isSetExecAuthority = true;
	}
		@Override
 public boolean isSetDistrib()
	{
	    return isSetDistrib;
	}
	protected Distrib distrib = null;
	protected boolean isSetFailoverData = false;
	@Override
 public Distrib getDistrib()
	{
	    return distrib;
	}

		@Override
 public void setDistrib(Distrib value)
	{
		distrib = value;
	    isSetDistrib = true;
	}
		@Override
 public boolean isSetFailoverData()
	{
	    return isSetFailoverData;
	}
	protected RFQFailoverData failoverData = null;
	protected boolean isSetOrchestrationParentID = false;
	@Override
 public RFQFailoverData getFailoverData()
	{
	    return failoverData;
	}

		@Override
 public void setFailoverData(RFQFailoverData value)
	{
		failoverData = value;
	    isSetFailoverData = true;
	}
		@Override
 public boolean isSetOrchestrationParentID()
	{
	    return isSetOrchestrationParentID;
	}
	protected NegoID orchestrationParentID = null;
	protected boolean isSetOrchestrationContext = false;
	@Override
 public NegoID getOrchestrationParentID()
	{
	    return orchestrationParentID;
	}

		@Override
 public void setOrchestrationParentID(NegoID value)
	{
		orchestrationParentID = value;
	    isSetOrchestrationParentID = true;
	}
		@Override
 public boolean isSetOrchestrationContext()
	{
	    return isSetOrchestrationContext;
	}
	protected OrchestrationContext orchestrationContext = null;
	protected boolean isSetOrchestrationInformation = false;
	@Override
 public OrchestrationContext getOrchestrationContext()
	{
	    return orchestrationContext;
	}

		@Override
 public void setOrchestrationContext(OrchestrationContext value)
	{
		orchestrationContext = value;
	    isSetOrchestrationContext = true;
	}
		@Override
 public boolean isSetOrchestrationInformation()
	{
	    return isSetOrchestrationInformation;
	}
	protected OrchestrationInformation orchestrationInformation = null;
	protected boolean isSetRFQID = false;
	@Override
 public OrchestrationInformation getOrchestrationInformation()
	{
	    return orchestrationInformation;
	}

		@Override
 public void setOrchestrationInformation(OrchestrationInformation value)
	{
		orchestrationInformation = value;
	    isSetOrchestrationInformation = true;
	}
		@Override
 public boolean isSetRFQID()
	{
	    return isSetRFQID;
	}
	protected RFQID rFQID = null;
	protected boolean isSetClientRFQID = false;
	@Override
 public RFQID getRFQID()
	{
	    return rFQID;
	}

		@Override
 public void setRFQID(RFQID value)
	{
		rFQID = value;
	    isSetRFQID = true;
	}
		@Override
 public boolean isSetClientRFQID()
	{
	    return isSetClientRFQID;
	}
	protected ClientRFQID clientRFQID = null;
	protected boolean isSetOrigClientRFQID = false;
	@Override
 public ClientRFQID getClientRFQID()
	{
	    return clientRFQID;
	}

		@Override
 public void setClientRFQID(ClientRFQID value)
	{
		clientRFQID = value;
	    isSetClientRFQID = true;
	}
		@Override
 public boolean isSetOrigClientRFQID()
	{
	    return isSetOrigClientRFQID;
	}
	protected ClientRFQID origClientRFQID = null;
	protected boolean isSetTransactTimeStamp = false;
	@Override
 public ClientRFQID getOrigClientRFQID()
	{
	    return origClientRFQID;
	}

		@Override
 public void setOrigClientRFQID(ClientRFQID value)
	{
		origClientRFQID = value;
	    isSetOrigClientRFQID = true;
	}
		@Override
 public boolean isSetTransactTimeStamp()
	{
	    return isSetTransactTimeStamp;
	}
	protected DateField transactTimeStamp = null;
	protected boolean isSetClient = false;
	@Override
 public DateField getTransactTimeStamp()
	{
	    return transactTimeStamp;
	}

		@Override
 public void setTransactTimeStamp(DateField value)
	{
		transactTimeStamp = value;
	    isSetTransactTimeStamp = true;
	}
		@Override
 public boolean isSetClient()
	{
	    return isSetClient;
	}
	protected UserID client = null;
	protected boolean isSetSecurityDefinition = false;
	@Override
 public UserID getClient()
	{
	    return client;
	}

		@Override
 public void setClient(UserID value)
	{
		client = value;
	    isSetClient = true;
	}
		@Override
 public boolean isSetSecurityDefinition()
	{
	    return isSetSecurityDefinition;
	}
	protected SecurityDefinition securityDefinition = null;
	protected boolean isSetRFQStatus = false;
	@Override
 public SecurityDefinition getSecurityDefinition()
	{
	    return securityDefinition;
	}

		@Override
 public void setSecurityDefinition(SecurityDefinition value)
	{
		securityDefinition = value;
	    isSetSecurityDefinition = true;
	}
		@Override
 public boolean isSetRFQStatus()
	{
	    return isSetRFQStatus;
	}
	protected RFQStatus rFQStatus = null;
	protected boolean isSetDate = false;
	@Override
 public RFQStatus getRFQStatus()
	{
	    return rFQStatus;
	}

		@Override
 public void setRFQStatus(RFQStatus value)
	{
		rFQStatus = value;
	    isSetRFQStatus = true;
	}
		@Override
 public boolean isSetDate()
	{
	    return isSetDate;
	}
	protected DateField date = null;
	protected boolean isSetInitialDate = false;
	@Override
 public DateField getDate()
	{
	    return date;
	}

		@Override
 public void setDate(DateField value)
	{
		date = value;
	    isSetDate = true;
	}
		@Override
 public boolean isSetInitialDate()
	{
	    return isSetInitialDate;
	}
	protected DateField initialDate = null;
	protected boolean isSetTimeStamp = false;
	@Override
 public DateField getInitialDate()
	{
	    return initialDate;
	}

		@Override
 public void setInitialDate(DateField value)
	{
		initialDate = value;
	    isSetInitialDate = true;
	}
		@Override
 public boolean isSetTimeStamp()
	{
	    return isSetTimeStamp;
	}
	protected DateField timeStamp = null;
	protected boolean isSetCollaborativeStatus = false;
	@Override
 public DateField getTimeStamp()
	{
	    return timeStamp;
	}

		@Override
 public void setTimeStamp(DateField value)
	{
		timeStamp = value;
	    isSetTimeStamp = true;
	}
		@Override
 public boolean isSetCollaborativeStatus()
	{
	    return isSetCollaborativeStatus;
	}
	protected String collaborativeStatus = null;
	protected boolean isSetQuotes = false;
	@Override
 public String getCollaborativeStatus()
	{
	    return collaborativeStatus;
	}

		@Override
 public void setCollaborativeStatus(String value)
	{
		collaborativeStatus = value;
	    isSetCollaborativeStatus = true;
	}
		@Override
 public boolean isSetQuotes()
	{
	    return isSetQuotes;
	}
	/**
	 * Stays null until a quote mutator creates a list, and setQuotes turns it back to null when
	 * given Collections.EMPTY_LIST.
	 */
	protected List<Quote> quotes = null;
	@Override
 public List<Quote> getQuotes()
	{
		// The stored list is returned live, so changes made through it write through. When nothing
		// is stored, the shared immutable empty list comes back, and adding to it throws
		// UnsupportedOperationException; callers should use addQuote or appendQuotes to populate
		// quotes.
		if (quotes != null) {
	      return quotes;
	    }
	    return Collections.emptyList();
	}

		@Override
 public void setQuotes(List<Quote> values)
	{
		// An identity check against the shared immutable empty list. That list is stored as null
		// so that a later addQuote or appendQuotes creates a mutable ArrayList instead of failing
		// on the immutable one. Any other list, including a separate empty one, is kept by
		// reference and shared with the caller.
		if (values == Collections.EMPTY_LIST)
	      quotes = null;
	    else
	      quotes = values;
	    // The flag is raised whatever was passed, so an explicitly emptied list still prints as
	    // "quotes []".
	    isSetQuotes = true;
	}

		@Override
 public int getQuoteCount()
	{
		// Returns 0 both when no list exists and when the list is empty.
		if (quotes != null) {
			return quotes.size();
		}	  
		return 0;
	}
		@Override
 public boolean hasQuote(Quote elt)
	{
	    // A null element or a missing list gives false; otherwise List.contains decides, using
	    // each Quote's equals.
	    if ((elt != null) && (quotes != null))
	      return quotes.contains(elt);
	    return false;
	}
		@Override
 public void setQuote(Quote elt)
	{
	    // Replaces the contents with exactly one element. An existing list is cleared and reused,
	    // so a list handed in through setQuotes is emptied in the caller's hands too. A null
	    // element leaves the list as it was, but the flag is still raised.
	    if (elt != null) {
	      if (quotes == null)
	        quotes = new ArrayList<Quote>();
	      else
    	    quotes.clear();
	      quotes.add(elt);
	    }
		isSetQuotes = true;
	}
		@Override
 public void appendQuotes(List<Quote> values)
	{
		// Creates the list lazily, so appending to a bean with no quotes works.
		if (quotes == null) {
	      quotes = new ArrayList<Quote>();
	    }
	    // Elements are added in order, duplicates and nulls included. A null values argument makes
	    // addAll throw NullPointerException after the list may already have been created.
	    quotes.addAll(values);
	    isSetQuotes = true;
	}
		@Override
 public void addQuote(Quote elt)
	{
	    // A null element is ignored, but the flag is raised anyway. Duplicates are allowed, so
	    // adding the same quote twice stores it twice.
	    if (elt != null) {
	      if (quotes == null)
	        quotes = new ArrayList<Quote>();
	      quotes.add(elt);
	    }
		isSetQuotes = true;
	}
		@Override
 public void removeQuote(Quote elt)
	{
	    // Only the first equal occurrence is removed. The flag stays raised even if the list
	    // becomes empty.
	    if ((elt != null) && (quotes != null))
	      quotes.remove(elt);
	}



	/**
	 * Public and static so code can check the type without an instance. getCodecType returns this
	 * same value for every bean.
	 */
	public static final short CODEC_TYPE = 0x0100;

	@Override
 public short getCodecType()
	{
		return CODEC_TYPE;
	}	

	/**
	 * Fills every structure-typed field with that type's own default and leaves identifiers,
	 * dates, strings and statuses unset and null. toString of the result therefore lists only the
	 * nested structures and the quote list.
	 */
	public static RequestForQuoteBean createDefault() {
		RequestForQuoteBean value = new RequestForQuoteBean();
		value.setProposedBid(MarketDataEntryBean.createDefault()) ;
		value.setProposedOffer(MarketDataEntryBean.createDefault()) ;
		value.setRequester(UserBean.createDefault()) ;
		value.setDistrib(DistribBean.createDefault()) ;
		value.setFailoverData(RFQFailoverDataBean.createDefault()) ;
		value.setOrchestrationContext(OrchestrationContextBean.createDefault()) ;
		value.setOrchestrationInformation(OrchestrationInformationBean.createDefault()) ;
		value.setSecurityDefinition(SecurityDefinitionBean.createDefault()) ;
		// addQuote creates a fresh ArrayList holding exactly one default quote, so getQuoteCount
		// on the new bean returns 1.
		Quote quotes = QuoteBean.createDefault() ;
		value.addQuote(quotes);
		return value;
	}


}
