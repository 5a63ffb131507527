/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import com.ixvalio.store.file.AbstractFileStore;
import com.ixvalio.util.ByteBuffer;

import java.io.IOException;

/**
 * File of STAMP messages, one record per message in the project's file store record layout (begin mark, size,
 * encoded message, size, end mark); files are versioned (dated) and roll over at their maximum size.
 */
public class StampFileStore extends AbstractFileStore {

	protected final STAMPMessageCodec codec;

	public StampFileStore(StampFileStoreID id) {
		this(id.prefix, id.version, id.codec);
	}

	/** Opens the given version of the file, or a new version when null. */
	public StampFileStore(String prefix, Long version, STAMPMessageCodec codec) {
		super(prefix, true, DEFAULT_MAX_FILE_SIZE, version);
		this.codec = codec;
	}

	public StampFileStore(String prefix, STAMPMessageCodec codec) {
		this(prefix, (Long) null, codec);
	}

	/** A new version rolling over at maxFileSizeMB; the time limit is not applied by this replacement. */
	public StampFileStore(String prefix, int maxFileSizeMB, int maxTimeMn, STAMPMessageCodec codec) {
		this(prefix, (long) maxFileSizeMB, codec);
	}

	public StampFileStore(String prefix, long maxFileSizeMB, STAMPMessageCodec codec) {
		super(prefix, true, maxFileSizeMB, null);
		this.codec = codec;
	}

	public StampFileStoreID getStampFileStoreID() {
		return new StampFileStoreID(getPrefix(), getVersion(), codec);
	}

	/** Appends the message; see {@link #storeEncoded(ByteBuffer)}. */
	public void store(Msg msg) throws IOException {
		storeEncoded(CodecUtil.encode(codec, msg));
	}

	/**
	 * Appends one record holding the bytes [0, position()) of the encoded message and returns the record's offset
	 * in the (possibly rolled over) current file.
	 */
	public long storeEncoded(ByteBuffer encoded) throws IOException {
		int size = encoded.position();
		ByteBuffer record = ByteBuffer.allocateAuto();
		record.put(BEGIN_DELIMITER);
		record.putInt(size);
		record.put(encoded.asByteArray(), 0, size);
		record.putInt(size);
		record.put(END_DELIMITER);
		record.flip();
		int length = record.limit();
		writeRecord(record);
		return getFilePointer() - length;
	}

	protected void writeRecord(ByteBuffer record) throws IOException {
		write(record);
	}

	/**
	 * Reads the next message (backwards in reverse load mode), or null when none can be read; a read failure is
	 * thrown as the unchecked MessageStoreException.
	 */
	public Msg loadNextElements() {
		ByteBuffer buffer;
		try {
			buffer = reverseLoadMode ? readInternalLoadNextElementsReverse() : readInternalLoadNextElements();
		} catch (IOException e) {
			throw new MessageStoreException("Cannot read " + getFileName(), e);
		}
		if (buffer == null) {
			return null;
		}
		return codec.decode(buffer);
	}

	/** What is needed to open a version of a store file again. */
	public static class StampFileStoreID {
		final String prefix;
		final Long version;
		final STAMPMessageCodec codec;

		public StampFileStoreID(String prefix, Long version, STAMPMessageCodec codec) {
			this.prefix = prefix;
			this.version = version;
			this.codec = codec;
		}

		@Override
		public boolean equals(Object o) {
			if (!(o instanceof StampFileStoreID)) {
				return false;
			}
			StampFileStoreID other = (StampFileStoreID) o;
			return prefix.equals(other.prefix) && (version == null ? other.version == null : version.equals(other.version));
		}

		@Override
		public int hashCode() {
			return prefix.hashCode() * 31 + (version == null ? 0 : version.hashCode());
		}

		@Override
		public String toString() {
			return prefix + "@" + version;
		}
	}
}
