/*
 * Implements the change-operator report as a mutable bean. A request ID, a status and a reason are
 * each tracked by an isSet flag raised by their setter, and a message routing is created on demand
 * and counted as always set. The static toString formats any ChangeOperatorReport, printing the
 * routing first and the other values only when flagged. equals and hashCode compare values, not
 * flags, and clone re-sets non-null values on the copy and clones the routing.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ChangeOperatorReqID;
import com.ixvalio.messages.fields.ChangeOperatorStatus;

public class ChangeOperatorReportBean extends AbstractStructure implements ChangeOperatorReport {

	private static final long serialVersionUID = 10275539472837495L;

	@Override
	public ChangeOperatorReportBean clone() {
		// The ID, status and reason are shared by reference through setters, which also raise the
		// copy's flags for non-null values. Only messageRouting is replaced by its own clone.
		ChangeOperatorReportBean cloned = (ChangeOperatorReportBean) super.clone();
		if (this.changeOperatorReqID != null) {
			cloned.setChangeOperatorReqID(this.changeOperatorReqID);
		}
		if (this.changeOperatorStatus != null) {
			cloned.setChangeOperatorStatus(this.changeOperatorStatus);
		}
		if (this.reason != null) {
			cloned.setReason(this.reason);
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
		// Compares against the interface, so a different implementation with equal values is
		// equal. isSet flags and custom fields take no part.
		if (!(obj instanceof ChangeOperatorReport))
			return false;
		ChangeOperatorReport other = ((ChangeOperatorReport) obj);
		if (this.changeOperatorReqID == null) {
			if (other.getChangeOperatorReqID() != null)
				return false;
		} else if (!this.changeOperatorReqID.equals(other.getChangeOperatorReqID())) {
			return false;
		}
		if (this.changeOperatorStatus == null) {
			if (other.getChangeOperatorStatus() != null)
				return false;
		} else if (!this.changeOperatorStatus.equals(other.getChangeOperatorStatus())) {
			return false;
		}
		if (this.reason == null) {
			if (other.getReason() != null)
				return false;
		} else if (!this.reason.equals(other.getReason())) {
			return false;
		}
		// getMessageRouting installs an empty MessageRoutingBean on this object if none is set, so
		// calling equals can change this object.
		if (!this.getMessageRouting().equals(other.getMessageRouting()))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Adds the superclass hash to the hash of each non-null field. Null fields add 0, and
		// overflow wraps around.
		int result = 0;
		result += super.hashCode();

		if (this.changeOperatorReqID != null)
			result += changeOperatorReqID.hashCode();
		if (this.changeOperatorStatus != null)
			result += changeOperatorStatus.hashCode();
		if (this.reason != null)
			result += reason.hashCode();
		if (this.messageRouting != null)
			result += messageRouting.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return toString(this);
	}

	public static String toString(ChangeOperatorReport changeOperatorReport) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(changeOperatorReport.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if (!first) {
			sb.append(", ");
		}
		// The routing always opens the field list. A report with only reason set prints as
		// [ChangeOperatorReportBean|messageRouting: R, reason: X, followed by the custom fields
		// text and the closing bracket.
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(changeOperatorReport.getMessageRouting());
		first = false;
		if (changeOperatorReport.isSetChangeOperatorReqID()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("changeOperatorReqID");
			sb.append(": ");
			sb.append(changeOperatorReport.getChangeOperatorReqID());
			first = false;
		}
		if (changeOperatorReport.isSetChangeOperatorStatus()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("changeOperatorStatus");
			sb.append(": ");
			sb.append(changeOperatorReport.getChangeOperatorStatus());
			first = false;
		}
		// Printed whenever the flag is up, so a reason set to null shows as reason: null.
		if (changeOperatorReport.isSetReason()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("reason");
			sb.append(": ");
			sb.append(changeOperatorReport.getReason());
			first = false;
		}
		sb.append(customFieldsToString(changeOperatorReport.getCustomFields()));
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
	public boolean isSetChangeOperatorStatus() {
		return isSetChangeOperatorStatus;
	}

	protected ChangeOperatorStatus changeOperatorStatus = null;

	protected boolean isSetChangeOperatorStatus;
	@Override
	public ChangeOperatorStatus getChangeOperatorStatus() {
		return changeOperatorStatus;
	}

	@Override
	public void setChangeOperatorStatus(ChangeOperatorStatus changeOperatorStatus) {
		this.changeOperatorStatus = changeOperatorStatus;
		this.isSetChangeOperatorStatus = true;
	}

	@Override
	public boolean isSetReason() {
		return isSetReason;
	}

	protected String reason = null;

	protected boolean isSetReason;
	@Override
	public String getReason() {
		return reason;
	}

	@Override
	public void setReason(String reason) {
		this.reason = reason;
		this.isSetReason = true;
	}

	@Override
	public boolean isSetMessageRouting() {
		return true;
	}

	protected MessageRouting messageRouting = null;

	@Override
	public MessageRouting getMessageRouting() {
		// Creates the routing on first read. setMessageRouting(null) sends the next read back
		// here.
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
		return ChangeOperatorReport_CODEC_TYPE;
	}

	/**
	 * Only the routing gets a default. ID, status and reason stay unset, so their flags are false
	 * and toString omits them.
	 */
	public static ChangeOperatorReportBean createDefault() {
		ChangeOperatorReportBean value = new ChangeOperatorReportBean();
		value.setMessageRouting(MessageRoutingBean.createDefault());
		return value;
	}
}
