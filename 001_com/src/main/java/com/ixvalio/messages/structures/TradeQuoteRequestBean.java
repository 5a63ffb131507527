/*
 * Holds one trade quote request as a mutable bean. Each optional field is paired with a flag that
 * its setter raises, and toString prints only fields whose flag is up. Message routing has no
 * flag: its getter builds an empty MessageRoutingBean on first use, so it always exists. clone,
 * equals and hashCode each walk the same six fields.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;

public class TradeQuoteRequestBean extends AbstractStructure implements
		TradeQuoteRequest {
	
	private static final long serialVersionUID = 10275539472837495L;

	@Override
	public TradeQuoteRequestBean clone() {
		// On the copy, the setters run only for non-null fields and raise their flags. side, both
		// IDs and client are the same objects as in this bean; securityDefinition and
		// messageRouting are replaced by results of their own clone methods.
		TradeQuoteRequestBean cloned = (TradeQuoteRequestBean) super.clone();
		if(this.side != null)
			cloned.setSide(side);
		if(this.clientRFQID != null)
			cloned.setClientRFQID(clientRFQID);
		if(this.rFQID != null)
			cloned.setRFQID(rFQID);
		if(this.client != null)
			cloned.setClient(client);
		if(this.securityDefinition != null)
			cloned.setSecurityDefinition(securityDefinition.clone());
		if(this.messageRouting != null)
			cloned.setMessageRouting(messageRouting.clone());
		return cloned;
	}

	/**
	 * Accepts any TradeQuoteRequest and compares through its getters, so isSet flags and custom
	 * fields play no part, and a field set to null equals one never set. Calling getMessageRouting
	 * on both objects can create a routing bean in either one.
	 */
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof TradeQuoteRequest)) return false;
		TradeQuoteRequest other = (TradeQuoteRequest) obj;
		if (side == null) {
			if (other.getSide() != null) return false;
		} else
			if (!side.equals(other.getSide())) return false;

		if (clientRFQID == null) {
			if (other.getClientRFQID() != null) return false;
		} else
			if (!clientRFQID.equals(other.getClientRFQID())) return false;

		if (rFQID == null) {
			if (other.getRFQID() != null) return false;
		} else
			if (!rFQID.equals(other.getRFQID())) return false;

		if (client == null) {
			if (other.getClient() != null) return false;
		} else
			if (!client.equals(other.getClient())) return false;

		if (securityDefinition == null) {
			if (other.getSecurityDefinition() != null) return false;
		} else
			if (!securityDefinition.equals(other.getSecurityDefinition())) return false;

		if(!getMessageRouting().equals(other.getMessageRouting()))return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		// Adds the hashes, so field order does not matter and null fields add nothing. For
		// example, two fields hashing to 5 and 7 give super.hashCode() + 12. The routing field is
		// read directly, so no routing bean is created here.
		int result = 0;
		result += super.hashCode();
		if(side != null)
			result += side.hashCode();
		if(clientRFQID != null)
			result += clientRFQID.hashCode();
		if(rFQID != null)
			result += rFQID.hashCode();
		if(client != null)
			result += client.hashCode();
		if(securityDefinition != null)
			result += securityDefinition.hashCode();
		if(messageRouting != null)
			result += messageRouting.hashCode();
		return result;
	}

	@Override
	public String toString(){
		return toString(this);
	}
	
	/**
	 * Static so that any TradeQuoteRequest can be printed. Flagged fields appear in a fixed order
	 * that ends with side, joined by ", ". With only clientRFQID set to A, the text is
	 * [TradeQuoteRequestBean|clientRFQID: A, messageRouting: R] with the custom-field text placed
	 * before the closing bracket.
	 */
	public static String toString(TradeQuoteRequest tradeQuoteRequest) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(tradeQuoteRequest.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if(tradeQuoteRequest.isSetClientRFQID()){
			if(!first) sb.append(", ");
			sb.append("clientRFQID");
			sb.append(": ");
			sb.append(tradeQuoteRequest.getClientRFQID());
			first = false;
		}
		if(tradeQuoteRequest.isSetRFQID()){
			if(!first) sb.append(", ");
			sb.append("rFQID");
			sb.append(": ");
			sb.append(tradeQuoteRequest.getRFQID());
			first = false;
		}
		if(tradeQuoteRequest.isSetClient()){
			if(!first) sb.append(", ");
			sb.append("client");
			sb.append(": ");
			sb.append(tradeQuoteRequest.getClient());
			first = false;
		}
		if(tradeQuoteRequest.isSetSecurityDefinition()){
			if(!first) sb.append(", ");
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(tradeQuoteRequest.getSecurityDefinition());
			first = false;
		}
		// messageRouting is always considered set
		if(!first) sb.append(", ");
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(tradeQuoteRequest.getMessageRouting());
		first = false;
		if(tradeQuoteRequest.isSetSide()){
			if(!first) sb.append(", ");
			sb.append("side");
			sb.append(": ");
			sb.append(tradeQuoteRequest.getSide());
			first = false;
		}
		
		sb.append(AbstractStructure.customFieldsToString(tradeQuoteRequest.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	/**
	 * Raised by setSide even when the value is null and never cleared here, so it records that the
	 * field was assigned, not that it holds a value; the other flags below work the same way.
	 */
	protected boolean isSetSide;

	public boolean isSetSide(){
		return this.isSetSide;
	} 

	/**
	 * Side of the deal
	 */
	protected Side side = null;

	public Side getSide(){
		return this.side;
	}

	public void setSide(Side side){
		this.side = side;
		this.isSetSide = true;
	}


	protected boolean isSetClientRFQID;

	public boolean isSetClientRFQID(){
		return this.isSetClientRFQID;
	} 

	/**
	 * Identification of quote request
	 */
	protected ClientRFQID clientRFQID = null;

	public ClientRFQID getClientRFQID(){
		return this.clientRFQID;
	}

	public void setClientRFQID(ClientRFQID clientRFQID){
		this.clientRFQID = clientRFQID;
		this.isSetClientRFQID = true;
	}


	protected boolean isSetRFQID;

	public boolean isSetRFQID(){
		return this.isSetRFQID;
	} 

	/**
	 * Identification of quote
	 */
	protected RFQID rFQID = null;

	public RFQID getRFQID(){
		return this.rFQID;
	}

	public void setRFQID(RFQID rFQID){
		this.rFQID = rFQID;
		this.isSetRFQID = true;
	}


	protected boolean isSetClient;

	public boolean isSetClient(){
		return this.isSetClient;
	} 

	/**
	 * User of the client
	 */
	protected UserID client = null;

	public UserID getClient(){
		return this.client;
	}

	public void setClient(UserID client){
		this.client = client;
		this.isSetClient = true;
	}


	protected boolean isSetSecurityDefinition;

	public boolean isSetSecurityDefinition(){
		return this.isSetSecurityDefinition;
	} 

	/**
	 * Definition of the security to be traded
	 */
	protected SecurityDefinition securityDefinition = null;

	public SecurityDefinition getSecurityDefinition(){
		return this.securityDefinition;
	}

	public void setSecurityDefinition(SecurityDefinition securityDefinition){
		this.securityDefinition = securityDefinition;
		this.isSetSecurityDefinition = true;
	}


	/**
	 * Always true, because getMessageRouting never returns null.
	 */
	public boolean isSetMessageRouting(){
		return true;
	} 

	protected MessageRouting messageRouting = null;

	public MessageRouting getMessageRouting(){
		// Because of this lazy creation, a null passed to setMessageRouting is replaced by a fresh
		// bean on the next read.
		if(messageRouting == null){
			messageRouting = new MessageRoutingBean();
		}
		return this.messageRouting;
	}

	public void setMessageRouting(MessageRouting messageRouting){
		this.messageRouting = messageRouting;
	}
	@Override
	public short getCodecType(){
		return 81;
	}

	/**
	 * Only the two nested structures get defaults. The flat fields stay null with their flags
	 * down, so toString shows just securityDefinition and messageRouting plus custom fields.
	 */
	public static TradeQuoteRequestBean createDefault(){
		TradeQuoteRequestBean value = new TradeQuoteRequestBean();

		value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
		value.setMessageRouting(MessageRoutingBean.createDefault());
		return value;
	}
}
