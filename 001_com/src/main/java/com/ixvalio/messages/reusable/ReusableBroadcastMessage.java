/*
 * Holds a broadcast message as a mutable, reusable object: subject, text, date and routing, plus
 * the inherited custom fields. Subject, text and routing use a plain value with an isSet flag. The
 * date is held as a DateField object with a separate isDateNull marker, so a null date can be
 * recorded without discarding the object. recycle() resets every flag and value for reuse, and
 * toString prints routing first, then only the set properties.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.structures.BroadcastMessage;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

public class ReusableBroadcastMessage extends ReusableCustomField implements BroadcastMessage {
	/**
	 * Null until getMessageRouting() or setMessageRouting() fills it.
	 */
	protected MessageRouting messageRouting;
	@Override
	public void recycle() {
		// The parent is reset before this class's own properties.
		super.recycle();
		isSetSubject = false;
		subject = null;
		isSetText = false;
		text = null;
		// A new DateField replaces whichever was last stored, so one passed in through setDate is
		// left untouched.
		isSetDate = false;
		isDateNull = true;
		date = DateField.createDateField(-1L);
		isSetMessageRouting = false;
		messageRouting = null;
	}

	/* ---------- subject property ---------- */
	private boolean isSetSubject;
	/** @return true if property 'subject' is set */
	@Override
	public boolean isSetSubject() { return isSetSubject; }
	protected String subject = null;
	@Override
	public String getSubject() { return subject; }
	@Override
	public void setSubject(final String value) {
		subject = value;
		isSetSubject = true;
	}

	/* ---------- text property ---------- */
	private boolean isSetText;
	/** @return true if property 'text' is set */
	@Override
	public boolean isSetText() { return isSetText; }
	protected String text = null;
	@Override
	public String getText() { return text; }
	@Override
	public void setText(final String value) {
		text = value;
		isSetText = true;
	}

	/* ---------- date property ---------- */
	private boolean isSetDate;
	/** @return true if property 'date' is set */
	@Override
	public boolean isSetDate() { return isSetDate; }
	/**
	 * While true, getDate() reports null whatever object date holds; it starts true so a new or
	 * recycled instance has no date.
	 */
	private boolean isDateNull = true;
	protected DateField date = DateField.createDateField(-1L);
	@Override
	public DateField getDate() { if (isDateNull) return null; else return date; }
	@Override
	public void setDate(final DateField value) {
		// Example: after setDate(d) and then setDate(null), getDate() returns null and isSetDate()
		// is true, while the date field still references d.
		if (value == null) isDateNull = true;
		else {
			date = value;
			isDateNull = false;
		}
		isSetDate = true;
	}

	/* ---------- messageRouting property ---------- */
	private boolean isSetMessageRouting;
	/** @return true if property 'messageRouting' is set */
	@Override
	public boolean isSetMessageRouting() { return isSetMessageRouting; }
	@Override
	public MessageRouting getMessageRouting() { 
		 // Creating the bean here leaves isSetMessageRouting false.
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
	public ReusableBroadcastMessage clone() {
		return this;
	}

	@Override
	public String toString() {
		return toString(this);
	}

	public static String toString(ReusableBroadcastMessage reusableBroadcastMessage) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusableBroadcastMessage.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if (!first) sb.append(", ");
		sb.append("messageRouting");
		sb.append(": ");
		// Printed whether set or not; reading through the getter creates a routing bean if the
		// field is null.
		sb.append(reusableBroadcastMessage.getMessageRouting());
		first = false;
		if (reusableBroadcastMessage.isSetSubject()) {
			if (!first) sb.append(", ");
			sb.append("subject");
			sb.append(": ");
			sb.append(reusableBroadcastMessage.getSubject());
			first = false;
		}
		if (reusableBroadcastMessage.isSetText()) {
			if (!first) sb.append(", ");
			sb.append("text");
			sb.append(": ");
			sb.append(reusableBroadcastMessage.getText());
			first = false;
		}
		// A date explicitly set to null still prints, as "date: null", because the check is on
		// isSetDate and getDate() returns null.
		if (reusableBroadcastMessage.isSetDate()) {
			if (!first) sb.append(", ");
			sb.append("date");
			sb.append(": ");
			sb.append(reusableBroadcastMessage.getDate());
			first = false;
		}

		sb.append(customFieldsToString(reusableBroadcastMessage.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	/*********************************************************************************
	 *                                   codec type                                  *
	 *********************************************************************************/
	@Override
	public short getCodecType() { return 102; }
}
