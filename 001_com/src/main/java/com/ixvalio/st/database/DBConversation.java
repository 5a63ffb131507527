package com.ixvalio.st.database;

import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.ConversationStatus;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Distrib;

import java.io.Serializable;
import java.util.Date;

/**
 * A persisted conversation record. It has only accessors, and its mapping lives outside this
 * class.
 */
public class DBConversation implements Serializable {

	private long convNum;
	private int seqNum;
	private boolean lastVersion;
	private ConversationID conversationID;
	private ClientConversationID clientConversationID;
	private Distrib distrib;
	private String subject;
	private UserID ownerID;
	private String ownerName;

	private ConversationStatus status;

	private Date timestamp;
	
	private String message;
	private UserID sender;

	private String customFields;

	/**
	 * @return the conversationID
	 */
	public ConversationID getConversationID() {
		return conversationID;
	}

	/**
	 * @param conversationID
	 *            the conversationID to set
	 */
	public void setConversationID(ConversationID conversationID) {
		// The stored value is the one that ConversationDAO matches with LIKE on the node and day
		// pattern and whose last 8 characters it parses as a number.
		this.conversationID = conversationID;
	}

	/**
	 * @return the clientConversationID
	 */
	public ClientConversationID getClientConversationID() {
		return clientConversationID;
	}

	/**
	 * @param clientConversationID
	 *            the clientConversationID to set
	 */
	public void setClientConversationID(ClientConversationID clientConversationID) {
		this.clientConversationID = clientConversationID;
	}

	/**
	 * @return the distrib
	 */
	public Distrib getDistrib() {
		return distrib;
	}

	/**
	 * @param distrib
	 *            the distrib to set
	 */
	public void setDistrib(Distrib distrib) {
		this.distrib = distrib;
	}

	/**
	 * @return the subject
	 */
	public String getSubject() {
		return subject;
	}

	/**
	 * @param subject
	 *            the subject to set
	 */
	public void setSubject(String subject) {
		this.subject = subject;
	}

	/**
	 * @return the owner
	 */
	public UserID getOwnerID() {
		return ownerID;
	}

	/**
	 * @param owner
	 *            the owner to set
	 */
	public void setOwnerID(UserID owner) {
		this.ownerID = owner;
	}

	/**
	 * @return the status
	 */
	public ConversationStatus getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(ConversationStatus status) {
		this.status = status;
	}

	/**
	 * @return the convNum
	 */
	public long getConvNum() {
		return convNum;
	}

	/**
	 * @param convNum
	 *            the convNum to set
	 */
	public void setConvNum(long convNum) {
		this.convNum = convNum;
	}

	/**
	 * @return the seqNum
	 */
	public int getSeqNum() {
		return seqNum;
	}

	/**
	 * @param seqNum
	 *            the seqNum to set
	 */
	public void setSeqNum(int seqNum) {
		this.seqNum = seqNum;
	}

	/**
	 * @return the lastVersion
	 */
	public boolean isLastVersion() {
		return lastVersion;
	}

	/**
	 * @param lastVersion
	 *            the lastVersion to set
	 */
	public void setLastVersion(boolean lastVersion) {
		this.lastVersion = lastVersion;
	}

	/**
	 * @return the timestamp
	 */
	public Date getTimestamp() {
		return timestamp;
	}

	/**
	 * @param timestamp
	 *            the timestamp to set
	 */
	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * @return the ownerName
	 */
	public String getOwnerName() {
		return ownerName;
	}

	/**
	 * @param ownerName
	 *            the ownerName to set
	 */
	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	/**
	 * @return the customFields
	 */
	public String getCustomFields() {
		return customFields;
	}

	/**
	 * @param customFields
	 *            the customFields to set
	 */
	public void setCustomFields(String customFields) {
		this.customFields = customFields;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return the sender
	 */
	public UserID getSender() {
		return sender;
	}

	/**
	 * @param sender the sender to set
	 */
	public void setSender(UserID sender) {
		this.sender = sender;
	}

}
