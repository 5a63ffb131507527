/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** A STAMP session: sequenced, recoverable exchange of messages with one peer over a transport connection. */
public interface Session {

	enum SessionState {
		STANDBY, SIGNING_ON, SYNCHRONIZING, RUNNING, SIGNING_OFF, TERMINATED
	}

	String getName();

	SessionID getSessionID();

	SessionConfiguration getSessionConfiguration();

	SessionState getCurrentState();

	boolean isDynamic();

	/** False once the session is terminated (stopped or removed). */
	boolean isValid();

	MessageCodec getCodec();

	MessageStore getMessageStore();

	Msg createMsg();

	String readableMessage(Msg msg);

	boolean isControlMessage(Msg msg);

	boolean isRetransMessage(Msg msg);

	long getMessageSeqNum(Msg msg);

	void sendBusiness(Msg msg);

	void sendControl(Msg msg);

	/** Sends one retransmitted message (a gap fill when msg is null) with its original sequence number. */
	void retransMessage(Session storeSession, String retransID, Msg msg, long seqNum);

	/** Sends the messages held back during a retransmission, those above lastRetransSeqNum. */
	void sendBufferedMessages(String retransID, long lastRetransSeqNum);

	void setCurrentRetransID(String retransID);

	void forceNextSequenceNumber(long nextSequenceNumber);

	void refreshSequenceNumbersFromStore();

	void setBusinessMessageReceptor(BusinessContentReceptor receptor);

	void addSessionStateListener(SessionStateListener listener);

	void addBusinessFlowListener(BusinessFlowListener listener);

	void removeBusinessFlowListener(BusinessFlowListener listener);

	void addControlFlowListener(ControlFlowListener listener);

	void removeControlFlowListener(ControlFlowListener listener);
}
