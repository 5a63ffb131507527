/*
 * Serializes GDReplicationBusinessContent objects to and from a ByteBuffer. It writes an int
 * message-type ordinal first, then only the fields that type carries. Replication messages carry
 * sequence counters, flags, an optional pre-encoded header and an optional payload; acks carry a
 * sequence number and a success flag; timestamps carry one long; split-brain carries nothing after
 * the ordinal. Inner payloads go through a second codec obtained from the inner factory, and
 * decode must read fields in exactly the order encode writes them.
 */
package com.ixvalio.messaging.store;

import com.ixvalio.messages.Message;
import com.ixvalio.messaging.stamp.STTPBusinessContent;
import com.ixvalio.smartfix.FIXBusinessContent;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.BusinessContentCodec;
import com.ixvalio.stamp4j.BusinessContentFactory;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;

public class GDReplicationBusinessContentCodec implements BusinessContentCodec {
	/**
	 * Boolean flags travel as shorts, and for reset and need-ack zero means true, so decode reads
	 * any nonzero value as false.
	 */
	private final static short RESET = 0;
	private final static short NOT_RESET = 1;

	private final static short NEED_ACK = 0;
	private final static short NOT_NEED_ACK = 1;

	/**
	 * For acks the sense is reversed: one means success, and decode reads any other value as
	 * failure.
	 */
	private final static short SUCCESS = 1;
	private final static short FAILURE = 0;
	
	/**
	 * One-byte tags written before the header section and before the payload section, telling
	 * decode which layout follows.
	 */
	private final static byte BUSINESS_CONTENT_ENCODED = 'b';
	private final static byte STTP_BUSINESS_CONTENT_ENCODED = 't';
	private final static byte STRING_ENCODED = 's';
	private final static byte MESSAGE_HEADER_ENCODED = 'h';
	private final static byte NONE_ENCODED = 'n';
	private final BusinessContentFactory innerContentFactory;
	private final BusinessContentCodec innerCodec;

	/**
	 * Shared by every codec instance: the encoder turns string payloads into UTF-8 bytes and the
	 * decoder turns them back.
	 */
	public static Charset charset = Charset.forName("UTF-8"); //$NON-NLS-1$
	public static CharsetEncoder encoder = charset.newEncoder();
	public static CharsetDecoder decoder = charset.newDecoder();

	private static final int HEADER_BUFFER_SIZE = 4096;

	/**
	 * Per-thread direct buffer that decode fills with a received header. The same buffer is handed
	 * to every message decoded on that thread, so a later decode overwrites the header seen by an
	 * earlier message.
	 */
	private static final ThreadLocal<ByteBuffer> byteBuffer = new ThreadLocal<ByteBuffer>() {
		@Override
		protected ByteBuffer initialValue() {
			return ByteBuffer.wrap(java.nio.ByteBuffer.allocateDirect(HEADER_BUFFER_SIZE));
		}
	};

	public GDReplicationBusinessContentCodec(BusinessContentFactory innerContentFactory) {
		this.innerContentFactory = innerContentFactory;
		// The inner codec is created here, so innerContentFactory must be non-null or construction
		// throws NullPointerException.
		this.innerCodec = innerContentFactory.newBusinessContentCodec("ReplicationInnerCodec"); //$NON-NLS-1$
	}

	@Override
	public void encode(final BusinessContent businessContent, final ByteBuffer dest) {
		GDReplicationBusinessContent wrappingMsgBC = (GDReplicationBusinessContent) businessContent;

		// The ordinal is the wire value, so reordering or inserting MessageType constants changes
		// how existing encoded data is read.
		dest.putInt(wrappingMsgBC.getMessageType().ordinal());

		switch(wrappingMsgBC.getMessageType()) {
		case REPLICATION:
			dest.putLong(wrappingMsgBC.getContextSeqNum());
			byte[] encodedContextSession = ByteUtil.getBytes(wrappingMsgBC.getContextSession());
			// The length prefix is a short; a name longer than 32767 bytes wraps negative and
			// decode rejects it.
			dest.putShort((short) encodedContextSession.length);
			dest.put(encodedContextSession);
			dest.putShort(wrappingMsgBC.needAcknowledgment() ? NEED_ACK : NOT_NEED_ACK);
			dest.putShort(wrappingMsgBC.isReset() ? RESET : NOT_RESET);
			dest.putLong(wrappingMsgBC.getLastReceivedSeqNum());
			dest.putLong(wrappingMsgBC.getNextSeqNum());
			dest.putLong(wrappingMsgBC.getSeqNum());
			dest.putLong(wrappingMsgBC.getTimestamp());
			if (wrappingMsgBC.getHeaderEncoded() != null) {
				dest.put(MESSAGE_HEADER_ENCODED);

				ByteBuffer header = wrappingMsgBC.getHeaderEncoded();
				// The header's current position is taken as its length, so the caller must leave
				// the position at the end of the header bytes. flip then exposes bytes from zero
				// to that length, and the caller's buffer is consumed by the put.
				dest.putInt(header.position());
				header.flip();
				dest.put(header);
			} else {
				dest.put(NONE_ENCODED);
			}
			
			if (wrappingMsgBC.hasBusinessContent() && innerCodec != null) {
				BusinessContent innerBusinessContent = wrappingMsgBC.getBusinessContent();
				// FIX payloads are not carried: only the none tag is written, so the receiver
				// decodes no inner content for them.
				if(innerBusinessContent instanceof FIXBusinessContent) {
					dest.put(NONE_ENCODED);
				} else {
					if (innerBusinessContent instanceof STTPBusinessContent) {
						dest.put(STTP_BUSINESS_CONTENT_ENCODED);
						STTPBusinessContent sttpBusinessContent = (STTPBusinessContent)innerBusinessContent;
						Message message = sttpBusinessContent.getMessage();
						// The STTP codec type goes ahead of the size so decode can ask the inner
						// factory for a matching content object.
						dest.putShort(message.getCodecType());
					} else {
						dest.put(BUSINESS_CONTENT_ENCODED);
					}
					// Reserve four bytes for the payload length, let the inner codec write, then
					// back-patch the length. For example, starting at 100 and ending at 150 gives
					// size 150 - 100 - 4 = 46.
					int position = dest.position();
					dest.skip(4 /* sizeof( int ) */);
					innerCodec.encode(innerBusinessContent, dest);
					int newPosition = dest.position();
					int size = newPosition - position - 4;
					dest.position(position);
					dest.putInt(size);
					dest.position(newPosition);
				}
			} else if (wrappingMsgBC.hasStringMessage()) {
				dest.put(STRING_ENCODED);
				String message = wrappingMsgBC.getStringMessage();
				ByteBuffer encodedMessage = ByteBuffer.wrap(java.nio.ByteBuffer
						.allocate(message.length()));
				try {
					encodedMessage.putString(message, encoder);
				} catch (CharacterCodingException e) {
					throw new RuntimeException("Could not encode " + message, e); //$NON-NLS-1$
				}
				encodedMessage.flip();
				// After flip the limit equals the number of encoded bytes, which becomes the int
				// length prefix.
				int encodedMessageLength = encodedMessage.limit();
				dest.putInt(encodedMessageLength);
				dest.put(encodedMessage);
			} else {
				dest.put(NONE_ENCODED);
			}
			break;
		case ACK:
			dest.putLong(wrappingMsgBC.getSeqNum());
			dest.putShort(wrappingMsgBC.isSuccessfulAck() ? SUCCESS : FAILURE);
			break;
		case TIMESTAMP:
			dest.putLong(wrappingMsgBC.getTimestamp());
			break;
		case SPLITBRAIN:
		default:
			break;
		}
	}

	@Override
	public void decode(final BusinessContent businessContent, final ByteBuffer source,
			final int beginPos, final int endPos) {
		// Reading starts at beginPos wherever the buffer was left.
		source.position(beginPos);
		GDReplicationBusinessContent wrappingMsgBC = (GDReplicationBusinessContent) businessContent;

		GDReplicationBusinessContent.MessageType[] messageTypes = GDReplicationBusinessContent.MessageType.values();
		int messageTypeOrdinal = source.getInt();
		// Ordinals outside the enum are rejected before indexing, so an unknown type fails with a
		// descriptive message and not with an array index error.
		if (messageTypeOrdinal < 0 || messageTypeOrdinal >= messageTypes.length) {
			throw new RuntimeException("Do not know what message type " + messageTypeOrdinal + " means"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		GDReplicationBusinessContent.MessageType messageType = messageTypes[messageTypeOrdinal];
		wrappingMsgBC.setMessageType(messageType);
		
		switch(messageType) {
		case REPLICATION:
			long contextSeqNum = source.getLong();
			wrappingMsgBC.setContextSeqNum(contextSeqNum);
			short contextSessionNameLength = source.getShort();
			// A negative length would otherwise make the array allocation below throw.
			if (contextSessionNameLength < 0) {
				throw new RuntimeException("Invalid context session length " + contextSessionNameLength); //$NON-NLS-1$
			}
			byte[] encodedContextSessionName = new byte[contextSessionNameLength];
			source.get(encodedContextSessionName);
			String contextSessionName = ByteUtil.getString(encodedContextSessionName);
			wrappingMsgBC.setContextSession(contextSessionName);
			boolean needAcknowledgment = source.getShort() == NEED_ACK;
			wrappingMsgBC.setNeedAcknowledgment(needAcknowledgment);
			boolean reset = source.getShort() == RESET;
			wrappingMsgBC.setReset(reset);
			long lastReceivedSeqNum = source.getLong();
			wrappingMsgBC.setLastReceivedSeqNum(lastReceivedSeqNum);
			long nextSeqNum = source.getLong();
			wrappingMsgBC.setNextSeqNum(nextSeqNum);
			long seqNum = source.getLong();
			wrappingMsgBC.setSeqNum(seqNum);
			long timestamp = source.getLong();
			wrappingMsgBC.setTimestamp(timestamp);

			byte encodedHeadertype = source.get();
			if (encodedHeadertype == MESSAGE_HEADER_ENCODED) {
				int size = source.getInt();
				// The header is copied into the fixed per-thread buffer, so sizes above its
				// capacity are refused.
				if (size < 0 || size > HEADER_BUFFER_SIZE) {
					throw new RuntimeException("Invalid header size " + size); //$NON-NLS-1$
				}
				ByteBuffer theByteBuffer = byteBuffer.get();
				theByteBuffer.clear();
				// Copying byte by byte leaves the buffer's position at size, which matches
				// encode's convention of reading position as the header length.
				for (int i = 0; i < size; ++i) {
					theByteBuffer.put(source.get());
				}
				wrappingMsgBC.setHeaderEncoded(theByteBuffer);
			} else if (encodedHeadertype != NONE_ENCODED) {
				throw new RuntimeException("Do not know what data type " + (char) encodedHeadertype + " means"); //$NON-NLS-1$ //$NON-NLS-2$
			}

			byte encodedMsgtype = source.get();
			if (encodedMsgtype == STTP_BUSINESS_CONTENT_ENCODED) {
				short innnerMessageType = source.getShort();
				int size = source.getInt();
				if (size > 0) {
					// end is the inclusive last byte of the inner payload, passed to the inner
					// codec as its end position.
					int end = source.position() + size - 1;
					if (innerCodec != null && innerContentFactory != null) {
						// The codec type short becomes its decimal string, for example 3 becomes
						// "3", and is used as the inner content type.
						BusinessContent innerBusinessContent = innerContentFactory.newBusinessContent(String.valueOf(innnerMessageType));
						innerCodec.decode(innerBusinessContent, source, source.position(), end);
						wrappingMsgBC.setBusinessContent(innerBusinessContent);

					} else {
						source.position(end);
					}
				}
			} else if (encodedMsgtype == STRING_ENCODED) {
				int encodedStringMessageLength = source.getInt();
				// A zero or negative length leaves stringMessage unset, so an empty string payload
				// decodes as no payload at all.
				if (encodedStringMessageLength > 0) {
					try {
						wrappingMsgBC.setStringMessage(source.getString(encodedStringMessageLength, decoder));
					} catch (CharacterCodingException e) {
						throw new RuntimeException("Could not decode", e); //$NON-NLS-1$
					}
				}
			} else if (encodedMsgtype == BUSINESS_CONTENT_ENCODED ) {
				int size = source.getInt();
				if (size > 0) {
					int end = source.position() + size - 1;
					if (innerCodec != null && innerContentFactory != null) {
						// Generic payloads carry no type on the wire, so the inner factory is
						// asked for content with a null type.
						BusinessContent innerBusinessContent = innerContentFactory.newBusinessContent(null);
						innerCodec.decode(innerBusinessContent, source, source.position(), end);
						wrappingMsgBC.setBusinessContent(innerBusinessContent);

					} else {
						source.position(end);
					}
				}
			} else if (encodedMsgtype != NONE_ENCODED) {
				// An unknown tag aborts decoding; the none tag leaves both payload fields unset.
				throw new RuntimeException("Do not know what data type " + (char) encodedMsgtype + " means"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			break;
		case ACK:
			// Ack and timestamp reuse variables declared in the replication case, which works
			// because all switch cases share one scope.
			seqNum= source.getLong();
			wrappingMsgBC.setSeqNum(seqNum);
			boolean success = source.getShort() == SUCCESS;
			wrappingMsgBC.setSuccessfulAck(success);
			break;
		case TIMESTAMP:
			timestamp = source.getLong();
			wrappingMsgBC.setTimestamp(timestamp);
			break;
		case SPLITBRAIN:
		default:
			break;
		}
	}

}
