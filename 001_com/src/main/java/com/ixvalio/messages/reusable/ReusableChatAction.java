/*
 * Holds one chat action as a reusable object: each field has a value and an isSet flag, setters
 * store the value and raise the flag, and recycle() clears them along with the parent's custom
 * fields. Time and message routing are handled apart from the rest. A separate null marker governs
 * time, so its backing object is never null. Message routing is built on first read when absent.
 * Because toString always reads message routing, formatting an action can create that object
 * without changing its isSet flag.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ChatActionID;
import com.ixvalio.messages.fields.ChatActionType;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.structures.ChatAction;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

public class ReusableChatAction extends ReusableCustomField implements ChatAction {
	private boolean isSetChatActionID;
	/**
	 * Calls super first so its custom fields are reset too. The time is replaced by a fresh -1
	 * placeholder and marked null, so getTime returns null until it is set again.
	 */
	public void recycle() {
		super.recycle();
		// Each field's isSet flag is cleared together with its value, so isSet methods return
		// false until a setter runs again.
		isSetChatActionID = false;chatActionID = null;
		isSetConversationID = false;conversationID = null;
		isSetClientConversationID = false;clientConversationID = null;
		isSetText = false;text = null;
		isSetSubject = false;subject = null;
		// A new placeholder is created, since after setTime the field holds the caller's
		// own DateField.
		isSetTime = false;isTimeNull = true; time = DateField.createDateField(-1); 
		isSetType = false;type = null;
		isSetDistrib = false;distrib = null;
		// Clearing the reference means the next getMessageRouting call builds a new
		// MessageRoutingBean rather than reusing the old one.
		isSetMessageRouting = false;messageRouting = null;
	}
	public boolean isSetChatActionID() {
		return isSetChatActionID;
	}
	protected ChatActionID chatActionID = null;
	private boolean isSetConversationID;
	public ChatActionID getChatActionID() {
		return chatActionID;
	}
	/**
	 * As with every setter here, a null value is stored and the flag is still raised, so toString
	 * then prints "chatActionID: null".
	 */
	public void setChatActionID(ChatActionID value) {
		this.chatActionID = value;
		isSetChatActionID = true;
	}
	public boolean isSetConversationID() {
		return isSetConversationID;
	}
	protected ConversationID conversationID = null;
	private boolean isSetClientConversationID;
	public ConversationID getConversationID() {
		return conversationID;
	}
	public void setConversationID(ConversationID value) {
		this.conversationID = value;
		isSetConversationID = true;
	}
	public boolean isSetClientConversationID() {
		return isSetClientConversationID;
	}
	protected ClientConversationID clientConversationID = null;
	private boolean isSetText;
	public ClientConversationID getClientConversationID() {
		return clientConversationID;
	}
	public void setClientConversationID(ClientConversationID value) {
		this.clientConversationID = value;
		isSetClientConversationID = true;
	}
	public boolean isSetText() {
		return isSetText;
	}
	protected String text = null;
	private boolean isSetSubject;
	public String getText() {
		return text;
	}
	public void setText(String value) {
		this.text = value;
		isSetText = true;
	}
	public boolean isSetSubject() {
		return isSetSubject;
	}
	protected String subject = null;
	private boolean isSetTime;
	public String getSubject() {
		return subject;
	}
	public void setSubject(String value) {
		this.subject = value;
		isSetSubject = true;
	}
	public boolean isSetTime() {
		return isSetTime;
	}
	/**
	 * Separates a null time from a stored one, so the time field itself is never null.
	 */
	private boolean isTimeNull = true;
	protected DateField time = DateField.createDateField(-1);
	private boolean isSetType;
	/**
	 * Returns null whenever the null marker is set, which is the case after construction, after
	 * recycle() and after setTime(null), even though the field holds a placeholder.
	 */
	public DateField getTime() {
		if (isTimeNull) return null;
		return time;
	}
	/**
	 * A null value leaves the previous DateField in the field and only sets the marker, so a later
	 * non-null setTime replaces it; isSetTime becomes true in both cases.
	 */
	public void setTime(DateField value) {
		if (value == null) isTimeNull = true;
		else { time = value; isTimeNull = false; }
		isSetTime = true;
	}
	public boolean isSetType() {
		return isSetType;
	}
	protected ChatActionType type = null;
	private boolean isSetDistrib;
	/**
	 * Not built on demand, unlike messageRouting, so getDistrib returns null until set.
	 */
	protected Distrib distrib;
	private boolean isSetMessageRouting;
	protected MessageRouting messageRouting;
	public ChatActionType getType() {
		return type;
	}
	public void setType(ChatActionType value) {
		this.type = value;
		isSetType = true;
	}
	public boolean isSetDistrib() {
		return isSetDistrib;
	}
	public Distrib getDistrib() {
		return distrib;
	}
	public void setDistrib(Distrib value) {
		this.distrib = value;
		isSetDistrib = true;
	}
	public boolean isSetMessageRouting() {
		return isSetMessageRouting;
	}
	/**
	 * Never returns null, and the object it creates here does not raise isSetMessageRouting.
	 */
	public MessageRouting getMessageRouting() {
		// lazy creation
		if(messageRouting == null) {
			this.messageRouting = new MessageRoutingBean();
		}
		return messageRouting;
	}
	/**
	 * Setting null raises the flag, but the next get still replaces the null with a new bean.
	 */
	public void setMessageRouting(MessageRouting value) {
		this.messageRouting = value;
		isSetMessageRouting = true;
	}
	public ReusableChatAction clone() {
		return this;
	}
	public  String toString() {
		return toString( this );
	}
	/**
	 * Message routing is always printed first, set or not, and printing it calls the getter, which
	 * fills in the field when it is null. The remaining fields follow in a fixed order, each only
	 * if its flag is set, then the custom fields and "]".
	 */
	public static String toString( final ReusableChatAction reusableChatAction ) {
		final StringBuilder sb = new StringBuilder();
		sb.append( '[' );
		sb.append( reusableChatAction.getClass().getSimpleName() );
		sb.append( '|' );
		boolean first = true;
		if ( ! first ) sb.append( ", ");
		sb.append("messageRouting");
		sb.append(": ");
		sb.append( reusableChatAction.getMessageRouting() );
		first = false;
		if ( reusableChatAction.isSetChatActionID() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("chatActionID");
			sb.append(": ");
			sb.append( reusableChatAction.getChatActionID() );
			first = false;
		}
		if ( reusableChatAction.isSetConversationID() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("conversationID");
			sb.append(": ");
			sb.append( reusableChatAction.getConversationID() );
			first = false;
		}
		if ( reusableChatAction.isSetClientConversationID() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("clientConversationID");
			sb.append(": ");
			sb.append( reusableChatAction.getClientConversationID() );
			first = false;
		}
		if ( reusableChatAction.isSetText() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("text");
			sb.append(": ");
			sb.append( reusableChatAction.getText() );
			first = false;
		}
		if ( reusableChatAction.isSetSubject() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("subject");
			sb.append(": ");
			sb.append( reusableChatAction.getSubject() );
			first = false;
		}
		// After setTime(null) the flag is true while getTime() returns null, so this writes "time:
		// null".
		if ( reusableChatAction.isSetTime() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("time");
			sb.append(": ");
			sb.append( reusableChatAction.getTime() );
			first = false;
		}
		if ( reusableChatAction.isSetType() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("type");
			sb.append(": ");
			sb.append( reusableChatAction.getType() );
			first = false;
		}
		if ( reusableChatAction.isSetDistrib() ) {
			if ( ! first ) sb.append( ", ");
			sb.append("distrib");
			sb.append(": ");
			sb.append( reusableChatAction.getDistrib() );
			first = false;
		}
		sb.append( customFieldsToString(reusableChatAction.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}
	/**
	 * Fixed per class; ReusableChannel returns a different constant.
	 */
	public short getCodecType() {
		return 91;
	}
}
