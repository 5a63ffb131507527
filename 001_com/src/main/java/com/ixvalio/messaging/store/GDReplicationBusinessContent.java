package com.ixvalio.messaging.store;

import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.util.ByteBuffer;

/**
 * Wrapper carried between replication peers; the codec writes only the fields that belong to its
 * message type, so the other fields keep their defaults on the receiving side.
 */
public class GDReplicationBusinessContent implements BusinessContent {
	public static final String REPLICATION_BUSINESS_CLASS = "ReplicationMsg";
	public static final String ACK_BUSINESS_CLASS = "AckMsg";

	/**
	 * Ordinals are written on the wire, so reordering or inserting constants changes how existing
	 * encoded messages decode.
	 */
	public static enum MessageType {REPLICATION, ACK, TIMESTAMP, SPLITBRAIN};
	// you can have either a FIXMessage or a STTP Message or a pre-encoded
	// message
	private BusinessContent businessContent;
	/**
	 * At most one of businessContent and stringMessage is set; the two setters enforce this by
	 * throwing.
	 */
	private String stringMessage;
	/**
	 * Encoded with its current position as the length, and the codec flips it while encoding.
	 */
	private ByteBuffer headerEncoded;

	// context sequence number who we pretend to be back
	private long lastReceivedSeqNum = -1L;

	// context sequence number who we pretend to be forward
	private long nextSeqNum = -1L;

	// sequence number for this message, will be set by the sender
	// NOTE: this might not be the same as contextSeqNum because of
	// reliability
	// and/or the sender crashed and the running context sequnece number
	// does not aligned with the sequence number of the object
	private long seqNum = -1L;

	// name of the session where the context sequence number belongs to.
	// This is needed when you have more than one session over the same
	// message store
	private String contextSession = "";

	// sequence number the sender pretend to sent back
	// remember this might not be the same as seq Num because of reliability
	// and the sender a message with this sequence number.
	// It is possible that the context sequnece number is higher than the
	// message sequence number because we re-transmit messages due to
	// reliability
	private long contextSeqNum = 0L;
	
	/**
	 * Encoded for REPLICATION and TIMESTAMP messages only.
	 */
	private long timestamp;

	// tell the receiver if we need to send back an acknowledgment
	private boolean needAcknowledgment = false;

	/**
	 * Must be set before encoding or calling getBusinessClass, both of which dereference it.
	 */
	private MessageType messageType;
	
	/**
	 * Only meaningful for ACK messages; it is the only type that carries it on the wire.
	 */
	private boolean successfulAck;

	// tell the receiver that I'm not busy with the context sequence number. It
	// wants me to set it to one
	private boolean reset;

	public GDReplicationBusinessContent() {
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Only one inner payload is shown, business content taking precedence over the string
		// form.
		builder.append("GDReplicationBusinessContent [innerContent="); //$NON-NLS-1$
		if (businessContent != null) {
			builder.append("BusinessContent="); //$NON-NLS-1$
			builder.append(businessContent);
		} else if (stringMessage != null) {
			builder.append("String="); //$NON-NLS-1$
			builder.append(stringMessage);
		} else {
			builder.append("null"); //$NON-NLS-1$
		}
		builder.append(", lastReceivedSeqNum="); //$NON-NLS-1$
		builder.append(lastReceivedSeqNum);
		builder.append(", timestamp="); //$NON-NLS-1$
		builder.append(timestamp);
		builder.append(", nextSeqNum="); //$NON-NLS-1$
		builder.append(nextSeqNum);
		builder.append(", seqNum="); //$NON-NLS-1$
		builder.append(seqNum);
		builder.append(", contextSession="); //$NON-NLS-1$
		builder.append(contextSession);
		builder.append(", contextSeqNum="); //$NON-NLS-1$
		builder.append(contextSeqNum);
		builder.append(", needAcknowledgment="); //$NON-NLS-1$
		builder.append(needAcknowledgment);
		builder.append(", messageType="); //$NON-NLS-1$
		builder.append(messageType);
		builder.append(", successfulAck=");
		builder.append(successfulAck);
		builder.append(", reset="); //$NON-NLS-1$
		builder.append(reset);
		builder.append("]"); //$NON-NLS-1$
		return builder.toString();
	}

	public void setHeaderEncoded(ByteBuffer headerEncoded) {
		this.headerEncoded = headerEncoded;
	}

	public ByteBuffer getHeaderEncoded() {
		return headerEncoded;
	}

	/**
	 * Can only call either setBusinessContent or setStringMessage on a GDReplicationBusinessContent
	 * @param bc
	 * @throws IllegalStateException If stringMessage has already been set
	 */
	public void setBusinessContent(final BusinessContent bc) {
		// Setting null here does not count as set, so a later setStringMessage is still allowed.
		if (stringMessage != null) {
			throw new IllegalStateException("Can only call either setBusinessContent or setStringMessage on a GDReplicationBusinessContent");
		}
		businessContent = bc;
	}

	/**
	 * Can only call either setBusinessContent or setStringMessage on a GDReplicationBusinessContent
	 * @param stringMessage
	 * @throws IllegalStateException If businessContent has already been set
	 */
	public void setStringMessage(final String stringMessage) {
		if (businessContent != null) {
			throw new IllegalStateException("Can only call either setBusinessContent or setStringMessage on a GDReplicationBusinessContent");
		}
		this.stringMessage = stringMessage;
	}

	public BusinessContent getBusinessContent() {
		return businessContent;
	}

	public String getStringMessage() {
		return stringMessage;
	}

	/**
	 * Boxes the primitive; -1 means it was never set.
	 */
	public Long getLastReceivedSeqNum() {
		return lastReceivedSeqNum;
	}

	public void setLastReceivedSeqNum(final long lastReceivedSeqNum) {
		this.lastReceivedSeqNum = lastReceivedSeqNum;
	}

	public Long getNextSeqNum() {
		return nextSeqNum;
	}

	public void setNextSeqNum(final long nextSeqNum) {
		this.nextSeqNum = nextSeqNum;
	}

	public void setMessageType(final MessageType messageType) {
		this.messageType = messageType;
	}

	public MessageType getMessageType() {
		return messageType;
	}

	@Override
	public String getBusinessClass() {
		// Uses the enum name, not the REPLICATION_BUSINESS_CLASS or ACK_BUSINESS_CLASS constants.
		return messageType.name();
	}

	// we need to make sure all the messages are received correctly
	public boolean isReliabilityRequired() {
		// Only REPLICATION messages need reliable delivery; ACK, TIMESTAMP and SPLITBRAIN do not.
		switch (messageType) {
		case REPLICATION:
			return true;
		default:
			return false;
		}
	}

	public boolean isReset() {
		return reset;
	}

	public void setReset(final boolean reset) {
		this.reset = reset;
	}

	public String getContextSession() {
		return contextSession;
	}

	public void setContextSession(final String contextSession) {
		this.contextSession = contextSession;
	}

	public long getContextSeqNum() {
		return contextSeqNum;
	}

	public void setContextSeqNum(final long contextSeqNum) {
		this.contextSeqNum = contextSeqNum;
	}

	public void setSeqNum(final long seqNum) {
		this.seqNum = seqNum;
	}

	public long getSeqNum() {
		return seqNum;
	}

	public boolean needAcknowledgment() {
		return needAcknowledgment;
	}

	public void setNeedAcknowledgment(final boolean needAcknowlegment) {
		this.needAcknowledgment = needAcknowlegment;
	}

	public void setTimestamp(final long timestamp) {
		this.timestamp = timestamp;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setSuccessfulAck(boolean successfulAck) {
		this.successfulAck = successfulAck;
	}
	
	public boolean isSuccessfulAck() {
		return successfulAck;
	}
	
	/**
	 * True only for non-null; an empty string still counts as present.
	 */
	public boolean hasStringMessage() {
		if (stringMessage != null)
			return true;
		return false;
	}

	public boolean hasBusinessContent() {
		if (businessContent != null)
			return true;
		return false;
	}

	/**
	 * Returns the same instance, so callers that mutate a "clone" mutate the original.
	 */
	@Override
	public GDReplicationBusinessContent clone() {
		// implement cloneing if we use this object and reuse it
		return this;
	}
}
