/*
 * Holds a change-negotiation-state request as a mutable bean: three simple values and a security
 * definition each carry an isSet flag that their setter raises, and a message routing is counted
 * as always present. The static toString prints only flagged values, while equals and hashCode
 * look at the values themselves. The routing getter creates an empty MessageRoutingBean on first
 * read, so equals and toString can assign that field as a side effect. clone shares the simple
 * values by reference and clones the two nested structures.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.CNSReqID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;

public class ChangeNegotiationStateRequestBean extends AbstractStructure implements ChangeNegotiationStateRequest {

	private static final long serialVersionUID = 10275539472837495L;

	@Override
	public ChangeNegotiationStateRequestBean clone() {
		// Starts from the superclass copy, then re-applies each non-null value through its setter,
		// which raises the copy's isSet flag for that value. The nested structures are replaced by
		// the result of their own clone().
		ChangeNegotiationStateRequestBean cloned = (ChangeNegotiationStateRequestBean) super.clone();
		if (this.cNSReqID != null) {
			cloned.setCNSReqID(this.cNSReqID);
		}
		if (this.negotiationID != null) {
			cloned.setNegotiationID(this.negotiationID);
		}
		if (this.negotiationState != null) {
			cloned.setNegotiationState(this.negotiationState);
		}
		if (this.securityDefinition != null)
			cloned.setSecurityDefinition(this.securityDefinition.clone());
		if (this.messageRouting != null)
			cloned.setMessageRouting(this.messageRouting.clone());
		return cloned;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Any ChangeNegotiationStateRequest implementation can be equal to this bean, since its
		// values are read through getters. isSet flags and custom fields are not compared, so a
		// value set to null equals one never set.
		if (!(obj instanceof ChangeNegotiationStateRequest))
			return false;
		ChangeNegotiationStateRequest other = ((ChangeNegotiationStateRequest) obj);
		if (this.cNSReqID == null) {
			if (other.getCNSReqID() != null)
				return false;
		} else if (!this.cNSReqID.equals(other.getCNSReqID())) {
			return false;
		}
		if (this.negotiationID == null) {
			if (other.getNegotiationID() != null)
				return false;
		} else if (!this.negotiationID.equals(other.getNegotiationID())) {
			return false;
		}
		if (this.negotiationState == null) {
			if (other.getNegotiationState() != null)
				return false;
		} else if (!this.negotiationState.equals(other.getNegotiationState())) {
			return false;
		}
		if (this.securityDefinition == null) {
			if (other.getSecurityDefinition() != null)
				return false;
		} else if (!this.securityDefinition.equals(other.getSecurityDefinition())) {
			return false;
		}
		// getMessageRouting installs an empty MessageRoutingBean on this object if none was set,
		// so calling equals can change this object.
		if (!this.getMessageRouting().equals(other.getMessageRouting()))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Adds the superclass hash to each non-null value's hash. Null values add 0, and int
		// overflow wraps around.
		int result = 0;
		result += super.hashCode();

		if (this.cNSReqID != null)
			result += cNSReqID.hashCode();
		if (this.negotiationID != null)
			result += negotiationID.hashCode();
		if (this.negotiationState != null)
			result += negotiationState.hashCode();
		if (this.securityDefinition != null)
			result += securityDefinition.hashCode();
		if (this.messageRouting != null)
			result += messageRouting.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return toString(this);
	}

	/**
	 * With only negotiationID set, the output is
	 * [ChangeNegotiationStateRequestBean|messageRouting: R, negotiationID: N, then the custom
	 * fields text and the closing bracket.
	 */
	public static String toString(ChangeNegotiationStateRequest changeNegotiationStateRequest) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(changeNegotiationStateRequest.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if (changeNegotiationStateRequest.isSetSecurityDefinition()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(changeNegotiationStateRequest.getSecurityDefinition());
			first = false;
		}
		// first is still true here unless securityDefinition was printed, which decides whether
		// messageRouting needs a leading comma.
		if (!first) {
			sb.append(", ");
		}
		sb.append("messageRouting");
		sb.append(": ");
		// Printed unconditionally and read through the getter, so printing may create an empty
		// routing bean.
		sb.append(changeNegotiationStateRequest.getMessageRouting());
		first = false;
		if (changeNegotiationStateRequest.isSetCNSReqID()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("cNSReqID");
			sb.append(": ");
			sb.append(changeNegotiationStateRequest.getCNSReqID());
			first = false;
		}
		if (changeNegotiationStateRequest.isSetNegotiationID()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("negotiationID");
			sb.append(": ");
			sb.append(changeNegotiationStateRequest.getNegotiationID());
			first = false;
		}
		if (changeNegotiationStateRequest.isSetNegotiationState()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("negotiationState");
			sb.append(": ");
			sb.append(changeNegotiationStateRequest.getNegotiationState());
			first = false;
		}
		sb.append(customFieldsToString(changeNegotiationStateRequest.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	@Override
	public boolean isSetCNSReqID() {
		return isSetCNSReqID;
	}
	protected CNSReqID cNSReqID = null;
	/**
	 * Raised by setCNSReqID even for a null argument and never lowered in this class, so once set,
	 * toString prints the entry, for example as cNSReqID: null.
	 */
	protected boolean isSetCNSReqID;

	@Override
	public CNSReqID getCNSReqID() {
		return cNSReqID;
	}

	@Override
	public void setCNSReqID(CNSReqID cNSReqID) {
		this.cNSReqID = cNSReqID;
		this.isSetCNSReqID = true;
	}

	@Override
	public boolean isSetNegotiationID() {
		return isSetNegotiationID;
	}

	protected NegotiationID negotiationID = null;

	protected boolean isSetNegotiationID;
	@Override
	public NegotiationID getNegotiationID() {
		return negotiationID;
	}

	@Override
	public void setNegotiationID(NegotiationID negotiationID) {
		this.negotiationID = negotiationID;
		this.isSetNegotiationID = true;
	}

	@Override
	public boolean isSetNegotiationState() {
		return isSetNegotiationState;
	}

	protected NegotiationState negotiationState = null;

	protected boolean isSetNegotiationState;
	@Override
	public NegotiationState getNegotiationState() {
		return negotiationState;
	}

	@Override
	public void setNegotiationState(NegotiationState negotiationState) {
		this.negotiationState = negotiationState;
		this.isSetNegotiationState = true;
	}

	@Override
	public boolean isSetSecurityDefinition() {
		return isSetSecurityDefinition;
	}

	protected boolean isSetSecurityDefinition;

	protected SecurityDefinition securityDefinition = null;

	@Override
	public SecurityDefinition getSecurityDefinition() {
		return securityDefinition;
	}

	@Override
	public void setSecurityDefinition(SecurityDefinition securityDefinition) {
		this.securityDefinition = securityDefinition;
		this.isSetSecurityDefinition = true;
	}

	/**
	 * Always true because getMessageRouting never returns null.
	 */
	@Override
	public boolean isSetMessageRouting() {
		return true;
	}

	protected MessageRouting messageRouting = null;

	@Override
	public MessageRouting getMessageRouting() {
		// Creating the bean lazily keeps every reader from seeing null. After
		// setMessageRouting(null), the next read comes back here.
		if (this.messageRouting == null)
			this.messageRouting = new MessageRoutingBean();
		return this.messageRouting;
	}

	@Override
	public void setMessageRouting(MessageRouting messageRouting) {
		this.messageRouting = messageRouting;
	}

	@Override
	public short getCodecType() {
		return 113;
	}

	/**
	 * Gives securityDefinition and messageRouting their own defaults, so isSetSecurityDefinition
	 * is true while the three simple values stay unset.
	 */
	public static ChangeNegotiationStateRequestBean createDefault() {
		ChangeNegotiationStateRequestBean value = new ChangeNegotiationStateRequestBean();
		value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
		value.setMessageRouting(MessageRoutingBean.createDefault());
		return value;
	}
}
