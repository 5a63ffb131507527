/*
 * Implements the change-operator request as a mutable bean holding a request ID, a query and an
 * operator ID, each paired with an isSet flag that only its setter raises, plus a message routing
 * created on demand. toString prints the routing and then only the flagged values. equals compares
 * values through the interface's getters, hashCode sums field hashes, and clone re-applies
 * non-null values and clones the routing.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ChangeOperatorReqID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;

public class ChangeOperatorRequestBean extends AbstractStructure implements ChangeOperatorRequest {

	private static final long serialVersionUID = 10275539472837495L;

	@Override
	public ChangeOperatorRequestBean clone() {
		// Non-null values go through the setters, so the copy's flags are raised for them. The
		// three values are shared by reference, while messageRouting is replaced by its own clone.
		ChangeOperatorRequestBean cloned = (ChangeOperatorRequestBean) super.clone();
		if (this.changeOperatorReqID != null) {
			cloned.setChangeOperatorReqID(this.changeOperatorReqID);
		}
		if (this.query != null) {
			cloned.setQuery(this.query);
		}
		if (this.operatorID != null) {
			cloned.setOperatorID(this.operatorID);
		}
		if (this.messageRouting != null)
			cloned.setMessageRouting(this.messageRouting.clone());
		return cloned;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Any ChangeOperatorRequest implementation can be equal to this bean. The comparison
		// covers the three values and the routing only, ignoring flags and custom fields.
		if (!(obj instanceof ChangeOperatorRequest))
			return false;
		ChangeOperatorRequest other = ((ChangeOperatorRequest) obj);
		if (this.changeOperatorReqID == null) {
			if (other.getChangeOperatorReqID() != null)
				return false;
		} else if (!this.changeOperatorReqID.equals(other.getChangeOperatorReqID())) {
			return false;
		}
		if (this.query == null) {
			if (other.getQuery() != null)
				return false;
		} else if (!this.query.equals(other.getQuery())) {
			return false;
		}
		if (this.operatorID == null) {
			if (other.getOperatorID() != null)
				return false;
		} else if (!this.operatorID.equals(other.getOperatorID())) {
			return false;
		}
		// Reading the routing through the getter may install an empty MessageRoutingBean on this
		// object before comparing.
		if (!this.getMessageRouting().equals(other.getMessageRouting()))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Null fields add nothing. For example, with only query set and no routing the result is
		// super.hashCode() + query.hashCode(), wrapping on int overflow.
		int result = 0;
		result += super.hashCode();

		if (this.changeOperatorReqID != null)
			result += changeOperatorReqID.hashCode();
		if (this.query != null)
			result += query.hashCode();
		if (this.operatorID != null)
			result += operatorID.hashCode();
		if (this.messageRouting != null)
			result += messageRouting.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return toString(this);
	}

	public static String toString(ChangeOperatorRequest changeOperatorRequest) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(changeOperatorRequest.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if (!first) {
			sb.append(", ");
		}
		// The routing is always written first. A request with only operatorID set prints
		// [ChangeOperatorRequestBean|messageRouting: R, operatorID: U, followed by the custom
		// fields text and the closing bracket.
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(changeOperatorRequest.getMessageRouting());
		first = false;
		// Each remaining value appears only when its flag is up, in the fixed order ID, query,
		// operator.
		if (changeOperatorRequest.isSetChangeOperatorReqID()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("changeOperatorReqID");
			sb.append(": ");
			sb.append(changeOperatorRequest.getChangeOperatorReqID());
			first = false;
		}
		if (changeOperatorRequest.isSetQuery()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("query");
			sb.append(": ");
			sb.append(changeOperatorRequest.getQuery());
			first = false;
		}
		if (changeOperatorRequest.isSetOperatorID()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("operatorID");
			sb.append(": ");
			sb.append(changeOperatorRequest.getOperatorID());
			first = false;
		}
		sb.append(customFieldsToString(changeOperatorRequest.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	@Override
	public boolean isSetChangeOperatorReqID() {
		return isSetChangeOperatorReqID;
	}
	protected ChangeOperatorReqID changeOperatorReqID = null;
	protected boolean isSetChangeOperatorReqID;

	@Override
	public ChangeOperatorReqID getChangeOperatorReqID() {
		return changeOperatorReqID;
	}

	@Override
	public void setChangeOperatorReqID(ChangeOperatorReqID changeOperatorReqID) {
		this.changeOperatorReqID = changeOperatorReqID;
		this.isSetChangeOperatorReqID = true;
	}

	@Override
	public boolean isSetQuery() {
		return isSetQuery;
	}

	protected Query query = null;

	protected boolean isSetQuery;
	@Override
	public Query getQuery() {
		return query;
	}

	@Override
	public void setQuery(Query query) {
		this.query = query;
		this.isSetQuery = true;
	}

	@Override
	public boolean isSetOperatorID() {
		return isSetOperatorID;
	}

	protected UserID operatorID = null;

	/**
	 * Stays true after setOperatorID even with null, since nothing in this class lowers it.
	 */
	protected boolean isSetOperatorID;
	@Override
	public UserID getOperatorID() {
		return operatorID;
	}

	@Override
	public void setOperatorID(UserID operatorID) {
		this.operatorID = operatorID;
		this.isSetOperatorID = true;
	}

	@Override
	public boolean isSetMessageRouting() {
		return true;
	}

	protected MessageRouting messageRouting = null;

	@Override
	public MessageRouting getMessageRouting() {
		// Lazy creation keeps the routing non-null for every reader, which is why
		// isSetMessageRouting returns true.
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
		return ChangeOperatorRequest_CODEC_TYPE;
	}

	/**
	 * Sets only the default routing. The three values stay unset and are omitted by toString.
	 */
	public static ChangeOperatorRequestBean createDefault() {
		ChangeOperatorRequestBean value = new ChangeOperatorRequestBean();
		value.setMessageRouting(MessageRoutingBean.createDefault());
		return value;
	}
}
