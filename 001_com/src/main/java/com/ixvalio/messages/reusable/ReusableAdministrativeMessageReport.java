/*
 * Holds a report on an administrative message as a mutable, reusable object: the message ID and
 * action, a Status and a free-text reason, along with routing and the inherited custom fields.
 * Every setter stores its value and raises a matching isSet flag, even when the value is null.
 * recycle() clears all values and flags so the same instance can carry the next report. toString
 * lists routing first, then only the set properties, in the order ID, action, status, reason.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.AdministrativeMessageID;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.structures.AdministrativeMessageReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

public class ReusableAdministrativeMessageReport extends ReusableCustomField implements AdministrativeMessageReport {
	/**
	 * Null until first read or set; getMessageRouting() fills it on demand.
	 */
	protected MessageRouting messageRouting;
	@Override
	public void recycle() {
		// The parent is reset before this class's own properties; a property added later needs
		// both its flag and its value cleared here, or its old value survives into the next
		// report.
		super.recycle();
		isSetAdministrativeMessageID = false;
		administrativeMessageID = null;
		isSetAction = false;
		action = null;
		isSetStatus = false;
		status = null;
		isSetReason = false;
		reason = null;
		isSetMessageRouting = false;
		messageRouting = null;
	}

	/* ---------- administrativeMessageID property ---------- */
	private boolean isSetAdministrativeMessageID;
	/** @return true if property 'administrativeMessageID' is set */
	@Override
	public boolean isSetAdministrativeMessageID() { return isSetAdministrativeMessageID; }
	protected AdministrativeMessageID administrativeMessageID = null;
	@Override
	public AdministrativeMessageID getAdministrativeMessageID() { return administrativeMessageID; }
	@Override
	public void setAdministrativeMessageID(final AdministrativeMessageID value) {
		administrativeMessageID = value;
		isSetAdministrativeMessageID = true;
	}

	/* ---------- action property ---------- */
	private boolean isSetAction;
	/** @return true if property 'action' is set */
	@Override
	public boolean isSetAction() { return isSetAction; }
	protected String action = null;
	@Override
	public String getAction() { return action; }
	@Override
	public void setAction(final String value) {
		action = value;
		isSetAction = true;
	}

	/* ---------- status property ---------- */
	private boolean isSetStatus;
	/** @return true if property 'status' is set */
	@Override
	public boolean isSetStatus() { return isSetStatus; }
	protected Status status = null;
	@Override
	public Status getStatus() { return status; }
	@Override
	public void setStatus(final Status value) {
		// A null status still counts as set, so toString prints it as "status: null" instead of
		// leaving it out.
		status = value;
		isSetStatus = true;
	}

	/* ---------- reason property ---------- */
	private boolean isSetReason;
	/** @return true if property 'reason' is set */
	@Override
	public boolean isSetReason() { return isSetReason; }
	protected String reason = null;
	@Override
	public String getReason() { return reason; }
	@Override
	public void setReason(final String value) {
		reason = value;
		isSetReason = true;
	}

	/* ---------- messageRouting property ---------- */
	private boolean isSetMessageRouting;
	/** @return true if property 'messageRouting' is set */
	@Override
	public boolean isSetMessageRouting() { return isSetMessageRouting; }
	@Override
	public MessageRouting getMessageRouting() { 
		 // Creating the bean here does not raise isSetMessageRouting; only setMessageRouting does.
		 if (messageRouting == null) messageRouting = new MessageRoutingBean();  
		 return  messageRouting; 
	}
	@Override
	public void setMessageRouting(final MessageRouting value) {
		messageRouting = value;
		isSetMessageRouting = true;
	}
	
	/* ---------- clone & toString ---------- */
	@Override
	public ReusableAdministrativeMessageReport clone() {
		return this;
	}

	@Override
	public String toString() {
		return toString(this);
	}

	public static String toString(ReusableAdministrativeMessageReport reusableAdministrativeMessageReport) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusableAdministrativeMessageReport.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if (!first) sb.append(", ");
		sb.append("messageRouting");
		sb.append(": ");
		// Routing is printed unconditionally, and reading it through the getter creates a
		// MessageRoutingBean if the field is null, so toString can change the object's state.
		sb.append(reusableAdministrativeMessageReport.getMessageRouting());
		first = false;
		if (reusableAdministrativeMessageReport.isSetAdministrativeMessageID()) {
			if (!first) sb.append(", ");
			sb.append("administrativeMessageID");
			sb.append(": ");
			sb.append(reusableAdministrativeMessageReport.getAdministrativeMessageID());
			first = false;
		}
		if (reusableAdministrativeMessageReport.isSetAction()) {
			if (!first) sb.append(", ");
			sb.append("action");
			sb.append(": ");
			sb.append(reusableAdministrativeMessageReport.getAction());
			first = false;
		}
		// Example: with status set and reason never set, the output ends the status entry with no
		// reason entry; setting reason to null instead adds ", reason: null".
		if (reusableAdministrativeMessageReport.isSetStatus()) {
			if (!first) sb.append(", ");
			sb.append("status");
			sb.append(": ");
			sb.append(reusableAdministrativeMessageReport.getStatus());
			first = false;
		}
		if (reusableAdministrativeMessageReport.isSetReason()) {
			if (!first) sb.append(", ");
			sb.append("reason");
			sb.append(": ");
			sb.append(reusableAdministrativeMessageReport.getReason());
			first = false;
		}
		// No separator is written before the custom fields here, so any comma between them and the
		// previous entry has to come from customFieldsToString's own output.
		sb.append(customFieldsToString(reusableAdministrativeMessageReport.getCustomFields()));

		sb.append(']');
		return sb.toString();
	}

	/*********************************************************************************
	 *                                   codec type                                  *
	 *********************************************************************************/
	@Override
	public short getCodecType() { return 324; }
}
