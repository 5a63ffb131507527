/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import com.ixvalio.util.ByteBuffer;

import java.util.concurrent.atomic.AtomicLong;

/** Stores that keep nothing but the sequence numbers, in memory: nothing can be retransmitted. */
public class VoidMessageStoreFactory implements MessageStoreFactory {

	@Override
	public MessageStore newMessageStore(Session session) {
		return new VoidMessageStore(session);
	}

	static class VoidMessageStore implements MessageStore, SequenceNumbersAware {
		final Session session;
		final AtomicLong nextSeqNum = new AtomicLong(1);
		volatile long lastReceived;
		final long creationTime = System.currentTimeMillis();

		VoidMessageStore(Session session) {
			this.session = session;
		}

		@Override
		public ByteBuffer storeMessage(long seqNumber, Msg msg) {
			return CodecUtil.encode(session.getCodec(), msg);
		}

		@Override
		public Msg getMessage(long seqNumber) {
			return null;
		}

		@Override
		public long getNextSequenceNumber() {
			return nextSeqNum.get();
		}

		@Override
		public long incrementNextSequenceNumber() {
			return nextSeqNum.getAndIncrement();
		}

		@Override
		public long getStoreCreationTime() {
			return creationTime;
		}

		@Override
		public void storeLastSequenceReceived(long lastSeqNum, Msg lastReceivedMessage) {
			lastReceived = lastSeqNum;
		}

		@Override
		public long getLastSequenceReceived() {
			return lastReceived;
		}

		@Override
		public void setNextSequenceNumber(long nextSequenceNumber) {
			nextSeqNum.set(nextSequenceNumber);
		}

		@Override
		public void refresh() {
		}

		@Override
		public void close() {
		}
	}
}
