/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import com.ixvalio.util.ByteBuffer;

/**
 * Per-session store of the outgoing messages and of the sequence numbers. storeMessage encodes the message (the
 * returned bytes, [0, position()), are what the session sends) and keeps it for retransmission.
 */
public interface MessageStore {

	ByteBuffer storeMessage(long seqNumber, Msg msg) throws MessageStoreException;

	/** The stored outgoing message with that sequence number, or null. */
	Msg getMessage(long seqNumber) throws MessageStoreException;

	/** Next outgoing sequence number. */
	long getNextSequenceNumber();

	/** Returns the next outgoing sequence number and moves it on by one. */
	long incrementNextSequenceNumber();

	long getStoreCreationTime();

	void storeLastSequenceReceived(long lastSeqNum, Msg lastReceivedMessage) throws MessageStoreException;

	void refresh();

	void close();
}
