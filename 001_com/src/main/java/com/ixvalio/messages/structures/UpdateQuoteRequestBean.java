/*
 * Holds an update-quote request as a mutable bean: seven own fields plus the inherited requester
 * fields (request IDs, timestamp, client, security definition), each paired with a flag that its
 * setter raises, and a message routing. clone, equals, hashCode and the static toString all walk
 * the same field set, so a field added here must be added to each of them. Message routing is
 * handled apart from the rest: it has no flag, reports itself always set, and is built lazily by
 * its getter, so equals and toString can create it as a side effect. createDefault fills the
 * nested structures so a new request starts with non-null bid, offer, security and routing.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.UserID;

public class UpdateQuoteRequestBean extends AbstractStructure implements UpdateQuoteRequest {
	private static final long serialVersionUID = 10275539472837495L;

	// UpdateQuoteRequest
	@Override
	public UpdateQuoteRequestBean clone(){
		// Starts from the inherited clone and then re-applies every non-null field through its
		// setter, which also raises that field's flag on the copy. Proposed bid, proposed offer,
		// security definition and message routing get their own clone() result, so the copy does
		// not share those nested objects. The ID, timestamp, client, comment, timeout and endpoint
		// values are passed on as the same references. A null field is skipped, so its value and
		// flag stay as the inherited clone left them.
		final UpdateQuoteRequestBean cloned = (UpdateQuoteRequestBean)super.clone();
		if(origClientRFQID != null) cloned.setOrigClientRFQID(origClientRFQID);
		if(proposedBid != null) cloned.setProposedBid(proposedBid.clone());
		if(proposedOffer != null) cloned.setProposedOffer(proposedOffer.clone());
		if(comments != null) cloned.setComments(comments);
		if(timeOut != null) cloned.setTimeOut(timeOut);
		if(proposedPriceTimeOut != null) cloned.setProposedPriceTimeOut(proposedPriceTimeOut);
		if(endPointType != null) cloned.setEndPointType(endPointType);
		if(rFQID != null) cloned.setRFQID(rFQID);
		if(clientRFQID != null) cloned.setClientRFQID(clientRFQID);
		if(transactTimeStamp != null) cloned.setTransactTimeStamp(transactTimeStamp);
		if(client != null) cloned.setClient(client);
		if(securityDefinition != null) cloned.setSecurityDefinition(securityDefinition.clone());
		if(messageRouting != null) cloned.setMessageRouting(messageRouting.clone());
		return cloned;
	}

	/**
	 * Equal to any UpdateQuoteRequest, not only this bean, since the other side is read through
	 * its interface getters. Each field is compared null-aware: both null matches, one null fails,
	 * otherwise the field's own equals decides. The isSet flags and custom fields take no part, so
	 * a field set to null equals one never set.
	 */
	@Override	
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof UpdateQuoteRequest)) return false;
		final UpdateQuoteRequest other = (UpdateQuoteRequest)obj;
		if (origClientRFQID == null) {
			if (other.getOrigClientRFQID() != null) return false;
		} else if (!origClientRFQID.equals(other.getOrigClientRFQID()))
			return false;
		if (proposedBid == null) {
			if (other.getProposedBid() != null) return false;
		} else if (!proposedBid.equals(other.getProposedBid()))
			return false;
		if (proposedOffer == null) {
			if (other.getProposedOffer() != null) return false;
		} else if (!proposedOffer.equals(other.getProposedOffer()))
			return false;
		if (comments == null) {
			if (other.getComments() != null) return false;
		} else if (!comments.equals(other.getComments()))
			return false;
		if (timeOut == null) {
			if (other.getTimeOut() != null) return false;
		} else if (!timeOut.equals(other.getTimeOut()))
			return false;
		if (proposedPriceTimeOut == null) {
			if (other.getProposedPriceTimeOut() != null) return false;
		} else if (!proposedPriceTimeOut.equals(other.getProposedPriceTimeOut()))
			return false;
		if (endPointType == null) {
			if (other.getEndPointType() != null) return false;
		} else if (!endPointType.equals(other.getEndPointType()))
			return false;
		if (rFQID == null) {
			if (other.getRFQID() != null) return false;
		} else if (!rFQID.equals(other.getRFQID()))
			return false;
		if (clientRFQID == null) {
			if (other.getClientRFQID() != null) return false;
		} else if (!clientRFQID.equals(other.getClientRFQID()))
			return false;
		if (transactTimeStamp == null) {
			if (other.getTransactTimeStamp() != null) return false;
		} else if (!transactTimeStamp.equals(other.getTransactTimeStamp()))
			return false;
		if (client == null) {
			if (other.getClient() != null) return false;
		} else if (!client.equals(other.getClient()))
			return false;
		if (securityDefinition == null) {
			if (other.getSecurityDefinition() != null) return false;
		} else if (!securityDefinition.equals(other.getSecurityDefinition()))
			return false;
		// Routing is compared through the getters, so a null routing on either bean becomes a
		// fresh MessageRoutingBean before the comparison instead of failing on null.
		if (!getMessageRouting().equals(other.getMessageRouting())) return false;
		return true;	
	}

	/**
	 * Adds super.hashCode() and the hash of each non-null field; addition makes field order
	 * irrelevant and int overflow simply wraps. For example, with only comments set to "ab" the
	 * result is super.hashCode() + 3105, since "ab".hashCode() is 97*31+98. Routing is read from
	 * the field, not the getter, so a null routing adds zero and is not created here.
	 */
	@Override
	public int hashCode(){
		int result = 0;
		result += super.hashCode();
		if(origClientRFQID != null) result += origClientRFQID.hashCode();
		if(proposedBid != null) result += proposedBid.hashCode();
		if(proposedOffer != null) result += proposedOffer.hashCode();
		if(comments != null) result += comments.hashCode();
		if(timeOut != null) result += timeOut.hashCode();
		if(proposedPriceTimeOut != null) result += proposedPriceTimeOut.hashCode();
		if(endPointType != null) result += endPointType.hashCode();
		if(rFQID != null) result += rFQID.hashCode();
		if(clientRFQID != null) result += clientRFQID.hashCode();
		if(transactTimeStamp != null) result += transactTimeStamp.hashCode();
		if(client != null) result += client.hashCode();
		if(securityDefinition != null) result += securityDefinition.hashCode();
		if(messageRouting != null) result += messageRouting.hashCode();
		return result;
	}

	@Override
	public String toString(){
		// Delegates to the static form so the same text is produced for any UpdateQuoteRequest.
		return toString(this);
	}

	/**
	 * Renders "[SimpleClassName|" followed by name: value pairs chosen by the isSet flags, so a
	 * field set to null prints as "name: null" while an unset one is left out. Inherited requester
	 * fields come first, then routing, then this type's own fields, then the custom-field text and
	 * a closing bracket. The first flag keeps the ", " separator off the first pair. For example,
	 * a bean with only comments "hi" set gives "[UpdateQuoteRequestBean|messageRouting: " plus the
	 * routing text, then ", comments: hi", the custom-field text and "]".
	 */
	public static String toString(UpdateQuoteRequest updateQuoteRequest){
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(updateQuoteRequest.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;

		// RFQID rFQID
		if(updateQuoteRequest.isSetRFQID()){
			if(!first){
				sb.append(", ");
			}
			sb.append("rFQID");
			sb.append(": ");
			sb.append(updateQuoteRequest.getRFQID());
			first = false;
		}

		// ClientRFQID clientRFQID
		if(updateQuoteRequest.isSetClientRFQID()){
			if(!first){
				sb.append(", ");
			}
			sb.append("clientRFQID");
			sb.append(": ");
			sb.append(updateQuoteRequest.getClientRFQID());
			first = false;
		}

		// DateField transactTimeStamp
		if(updateQuoteRequest.isSetTransactTimeStamp()){
			if(!first){
				sb.append(", ");
			}
			sb.append("transactTimeStamp");
			sb.append(": ");
			sb.append(updateQuoteRequest.getTransactTimeStamp());
			first = false;
		}

		// UserID client
		if(updateQuoteRequest.isSetClient()){
			if(!first){
				sb.append(", ");
			}
			sb.append("client");
			sb.append(": ");
			sb.append(updateQuoteRequest.getClient());
			first = false;
		}

		// SecurityDefinition securityDefinition
		if(updateQuoteRequest.isSetSecurityDefinition()){
			if(!first){
				sb.append(", ");
			}
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(updateQuoteRequest.getSecurityDefinition());
			first = false;
		}

		// MessageRouting messageRouting
		if(!first){
			sb.append(", ");
		}
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(updateQuoteRequest.getMessageRouting());
		first = false;

		// ClientRFQID origClientRFQID
		if(updateQuoteRequest.isSetOrigClientRFQID()){
			if(!first){
				sb.append(", ");
			}
			sb.append("origClientRFQID");
			sb.append(": ");
			sb.append(updateQuoteRequest.getOrigClientRFQID());
			first = false;
		}

		// MarketDataEntry proposedBid
		if(updateQuoteRequest.isSetProposedBid()){
			if(!first){
				sb.append(", ");
			}
			sb.append("proposedBid");
			sb.append(": ");
			sb.append(updateQuoteRequest.getProposedBid());
			first = false;
		}

		// MarketDataEntry proposedOffer
		if(updateQuoteRequest.isSetProposedOffer()){
			if(!first){
				sb.append(", ");
			}
			sb.append("proposedOffer");
			sb.append(": ");
			sb.append(updateQuoteRequest.getProposedOffer());
			first = false;
		}

		// String comments
		if(updateQuoteRequest.isSetComments()){
			if(!first){
				sb.append(", ");
			}
			sb.append("comments");
			sb.append(": ");
			sb.append(updateQuoteRequest.getComments());
			first = false;
		}

		// TimeOut timeOut
		if(updateQuoteRequest.isSetTimeOut()){
			if(!first){
				sb.append(", ");
			}
			sb.append("timeOut");
			sb.append(": ");
			sb.append(updateQuoteRequest.getTimeOut());
			first = false;
		}

		// TimeOut proposedPriceTimeOut
		if(updateQuoteRequest.isSetProposedPriceTimeOut()){
			if(!first){
				sb.append(", ");
			}
			sb.append("proposedPriceTimeOut");
			sb.append(": ");
			sb.append(updateQuoteRequest.getProposedPriceTimeOut());
			first = false;
		}

		// EndPointType endPointType
		if(updateQuoteRequest.isSetEndPointType()){
			if(!first){
				sb.append(", ");
			}
			sb.append("endPointType");
			sb.append(": ");
			sb.append(updateQuoteRequest.getEndPointType());
			first = false;
		}					sb.append(customFieldsToString(updateQuoteRequest.getCustomFields()));
		// The custom-field text appended just before this line follows the last pair directly,
		// with no separator added here.
		sb.append("]");
		return sb.toString();
	}
	/**
	 * Each isSet flag starts false and only its setter turns it true; nothing here resets it, and
	 * the setter raises it even when passed null.
	 */
	protected boolean isSetOrigClientRFQID;
	
	@Override
	public boolean isSetOrigClientRFQID() {
		return isSetOrigClientRFQID;
	}

	protected ClientRFQID origClientRFQID = null;
	protected boolean isSetProposedBid;

	@Override
	public ClientRFQID getOrigClientRFQID() {
		return origClientRFQID;
	}

	@Override
	public void setOrigClientRFQID(ClientRFQID origClientRFQID) {
		this.origClientRFQID= origClientRFQID;
		isSetOrigClientRFQID = true;
	}
	
	@Override
	public boolean isSetProposedBid() {
		return isSetProposedBid;
	}

	protected MarketDataEntry proposedBid = null;
	protected boolean isSetProposedOffer;

	@Override
	public MarketDataEntry getProposedBid() {
		return proposedBid;
	}

	@Override
	public void setProposedBid(MarketDataEntry proposedBid) {
		this.proposedBid= proposedBid;
		isSetProposedBid = true;
	}
	
	@Override
	public boolean isSetProposedOffer() {
		return isSetProposedOffer;
	}

	protected MarketDataEntry proposedOffer = null;
	protected boolean isSetComments;

	@Override
	public MarketDataEntry getProposedOffer() {
		return proposedOffer;
	}

	@Override
	public void setProposedOffer(MarketDataEntry proposedOffer) {
		this.proposedOffer= proposedOffer;
		isSetProposedOffer = true;
	}
	
	@Override
	public boolean isSetComments() {
		return isSetComments;
	}

	protected String comments = null;
	protected boolean isSetTimeOut;

	@Override
	public String getComments() {
		return comments;
	}

	@Override
	public void setComments(String comments) {
		this.comments= comments;
		isSetComments = true;
	}
	
	@Override
	public boolean isSetTimeOut() {
		return isSetTimeOut;
	}

	protected TimeOut timeOut = null;
	protected boolean isSetProposedPriceTimeOut;

	@Override
	public TimeOut getTimeOut() {
		return timeOut;
	}

	@Override
	public void setTimeOut(TimeOut timeOut) {
		this.timeOut= timeOut;
		isSetTimeOut = true;
	}
	
	@Override
	public boolean isSetProposedPriceTimeOut() {
		return isSetProposedPriceTimeOut;
	}

	protected TimeOut proposedPriceTimeOut = null;
	protected boolean isSetEndPointType;

	@Override
	public TimeOut getProposedPriceTimeOut() {
		return proposedPriceTimeOut;
	}

	@Override
	public void setProposedPriceTimeOut(TimeOut proposedPriceTimeOut) {
		this.proposedPriceTimeOut= proposedPriceTimeOut;
		isSetProposedPriceTimeOut = true;
	}
	
	@Override
	public boolean isSetEndPointType() {
		return isSetEndPointType;
	}

	protected EndPointType endPointType = null;
	protected boolean isSetRFQID;

	@Override
	public EndPointType getEndPointType() {
		return endPointType;
	}

	@Override
	public void setEndPointType(EndPointType endPointType) {
		this.endPointType= endPointType;
		isSetEndPointType = true;
	}
	
	@Override
	public boolean isSetRFQID() {
		return isSetRFQID;
	}

	protected RFQID rFQID = null;
	protected boolean isSetClientRFQID;

	@Override
	public RFQID getRFQID() {
		return rFQID;
	}

	@Override
	public void setRFQID(RFQID rFQID) {
		this.rFQID= rFQID;
		isSetRFQID = true;
	}
	
	@Override
	public boolean isSetClientRFQID() {
		return isSetClientRFQID;
	}

	protected ClientRFQID clientRFQID = null;
	protected boolean isSetTransactTimeStamp;

	@Override
	public ClientRFQID getClientRFQID() {
		return clientRFQID;
	}

	@Override
	public void setClientRFQID(ClientRFQID clientRFQID) {
		this.clientRFQID= clientRFQID;
		isSetClientRFQID = true;
	}
	
	@Override
	public boolean isSetTransactTimeStamp() {
		return isSetTransactTimeStamp;
	}

	protected DateField transactTimeStamp = null;
	protected boolean isSetClient;

	@Override
	public DateField getTransactTimeStamp() {
		return transactTimeStamp;
	}

	@Override
	public void setTransactTimeStamp(DateField transactTimeStamp) {
		this.transactTimeStamp= transactTimeStamp;
		isSetTransactTimeStamp = true;
	}
	
	@Override
	public boolean isSetClient() {
		return isSetClient;
	}

	protected UserID client = null;
	protected boolean isSetSecurityDefinition;

	@Override
	public UserID getClient() {
		return client;
	}

	@Override
	public void setClient(UserID client) {
		this.client= client;
		isSetClient = true;
	}
	
	@Override
	public boolean isSetSecurityDefinition() {
		return isSetSecurityDefinition;
	}

	protected SecurityDefinition securityDefinition = null;

	@Override
	public SecurityDefinition getSecurityDefinition() {
		return securityDefinition;
	}

	@Override
	public void setSecurityDefinition(SecurityDefinition securityDefinition) {
		this.securityDefinition= securityDefinition;
		isSetSecurityDefinition = true;
	}
	
	/**
	 * Always true because routing has no flag of its own; the getter below guarantees a non-null
	 * value.
	 */
	@Override
	public boolean isSetMessageRouting() {
		return true;
	}

	/**
	 * Left null until set or first read through the getter; clone and hashCode read this field
	 * directly and skip it when null.
	 */
	protected MessageRouting messageRouting = null;

	@Override
	public MessageRouting getMessageRouting() {
		// Creates an empty MessageRoutingBean on first read so callers never get null;
		// setMessageRouting(null) just lets the next read create a new one.
		if(messageRouting == null){
			messageRouting = new MessageRoutingBean();
		}
		return messageRouting;
	}

	@Override
	public void setMessageRouting(MessageRouting messageRouting) {
		this.messageRouting= messageRouting;
	}
	

	/**
	 * Reports the codec type constant declared on the interface, 74.
	 */
	@Override
	public short getCodecType() {
		return UpdateQuoteRequest_CODEC_TYPE;
	}

	/**
	 * Builds a bean whose proposed bid, proposed offer, security definition and routing are
	 * default instances from their own factories. The first three are marked set and so appear in
	 * toString, while the remaining fields stay null and unset.
	 */
	public static UpdateQuoteRequestBean createDefault(){
		UpdateQuoteRequestBean value = new UpdateQuoteRequestBean();
		value.setProposedBid(com.ixvalio.messages.structures.MarketDataEntryBean.createDefault());
		value.setProposedOffer(com.ixvalio.messages.structures.MarketDataEntryBean.createDefault());
		value.setSecurityDefinition(com.ixvalio.messages.structures.SecurityDefinitionBean.createDefault());
		value.setMessageRouting(com.ixvalio.messages.structures.MessageRoutingBean.createDefault());
		return value;
	}
	
}
