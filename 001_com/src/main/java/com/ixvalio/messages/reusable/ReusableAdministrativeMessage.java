/*
 * Holds one administrative message as a mutable, reusable object: an ID, an action string and
 * routing, plus the custom fields kept by the parent class. Each property pairs a value with an
 * isSet flag. The setter raises that flag even when the value is null, so readers can tell "set to
 * null" apart from "never set". recycle() drops every value and flag so one instance can be filled
 * again for the next message. toString always prints routing first, then only the properties that
 * are set.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.AdministrativeMessageID;
import com.ixvalio.messages.structures.AdministrativeMessage;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

public class ReusableAdministrativeMessage extends ReusableCustomField implements AdministrativeMessage {
	/**
	 * Stays null until getMessageRouting() or setMessageRouting() fills it; recycle() nulls it
	 * again.
	 */
	protected MessageRouting messageRouting;
	@Override
	public void recycle() {
		// The parent's state is reset first, then each property of this class, flag and value
		// together; a property added here must be cleared in both places or its old value carries
		// into the next message.
		super.recycle();
		isSetAdministrativeMessageID = false;
		administrativeMessageID = null;
		isSetAction = false;
		action = null;
		isSetMessageRouting = false;
		// Nulling the routing makes the next getMessageRouting() build a fresh MessageRoutingBean
		// instead of handing back the previous message's routing.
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

	/* ---------- messageRouting property ---------- */
	private boolean isSetMessageRouting;
	/** @return true if property 'messageRouting' is set */
	@Override
	public boolean isSetMessageRouting() { return isSetMessageRouting; }
	@Override
	public MessageRouting getMessageRouting() { 
		 // Lazy creation does not raise isSetMessageRouting, so the flag stays false even though a
		 // non-null object is returned, until setMessageRouting is called.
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
	public ReusableAdministrativeMessage clone() {
		return this;
	}

	@Override
	public String toString() {
		return toString(this);
	}

	public static String toString(ReusableAdministrativeMessage reusableAdministrativeMessage) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusableAdministrativeMessage.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if (!first) sb.append(", ");
		// Routing is written whether or not it is set, and getMessageRouting creates a bean when
		// none exists, so printing a fresh or recycled message allocates one as a side effect.
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(reusableAdministrativeMessage.getMessageRouting());
		first = false;
		// Example: with only action set to "halt", the text is
		// "[ReusableAdministrativeMessage|messageRouting: <routing>, action: halt", then whatever
		// customFieldsToString returns, then "]".
		if (reusableAdministrativeMessage.isSetAdministrativeMessageID()) {
			if (!first) sb.append(", ");
			sb.append("administrativeMessageID");
			sb.append(": ");
			sb.append(reusableAdministrativeMessage.getAdministrativeMessageID());
			first = false;
		}
		if (reusableAdministrativeMessage.isSetAction()) {
			if (!first) sb.append(", ");
			sb.append("action");
			sb.append(": ");
			sb.append(reusableAdministrativeMessage.getAction());
			first = false;
		}
		sb.append(customFieldsToString(reusableAdministrativeMessage.getCustomFields()));

		sb.append(']');
		return sb.toString();
	}

	/*********************************************************************************
	 *                                   codec type                                  *
	 *********************************************************************************/
	@Override
	public short getCodecType() { return 240; }
}
