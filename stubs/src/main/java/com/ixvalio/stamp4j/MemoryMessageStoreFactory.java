/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import com.ixvalio.util.ByteBuffer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stores keeping the encoded outgoing messages in memory, for retransmission while the process lives. */
public class MemoryMessageStoreFactory implements MessageStoreFactory {

	@Override
	public MessageStore newMessageStore(Session session) {
		return new MemoryMessageStore(session);
	}

	static class MemoryMessageStore extends VoidMessageStoreFactory.VoidMessageStore {
		private final Map<Long, byte[]> messages = new ConcurrentHashMap<Long, byte[]>();

		MemoryMessageStore(Session session) {
			super(session);
		}

		@Override
		public ByteBuffer storeMessage(long seqNumber, Msg msg) {
			ByteBuffer encoded = super.storeMessage(seqNumber, msg);
			messages.put(seqNumber, encoded.asByteArray());
			return encoded;
		}

		@Override
		public Msg getMessage(long seqNumber) {
			byte[] bytes = messages.get(seqNumber);
			return bytes == null ? null : session.getCodec().decode(ByteBuffer.wrap(bytes));
		}

		@Override
		public void close() {
			messages.clear();
		}
	}
}
