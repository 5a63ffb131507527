/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import com.ixvalio.util.ByteBuffer;

import java.io.IOException;

/** Stamp file store gathering records in memory and writing them once thresholdWriteByteSize bytes are pending. */
public class BufferedStampFileStore extends StampFileStore {

	private final int thresholdWriteByteSize;
	private final ByteBuffer pending = ByteBuffer.allocateAuto();

	public BufferedStampFileStore(String prefix, long maxFileSizeMB, int maxTimeMn, STAMPMessageCodec codec,
			boolean syncWrites, int thresholdWriteByteSize) {
		super(prefix, maxFileSizeMB, codec);
		setSyncWrites(syncWrites);
		this.thresholdWriteByteSize = thresholdWriteByteSize;
	}

	@Override
	protected synchronized void writeRecord(ByteBuffer record) throws IOException {
		pending.put(record);
		if (pending.position() >= thresholdWriteByteSize) {
			flush();
		}
	}

	@Override
	public long getFilePointer() throws IOException {
		return super.getFilePointer() + pending.position();
	}

	public synchronized void flush() throws IOException {
		if (pending.position() > 0) {
			pending.flip();
			write(pending);
			pending.clear();
		}
	}

	@Override
	public boolean close() {
		try {
			flush();
		} catch (IOException e) {
			log.error("Error flushing " + getFileName(), e);
		}
		return super.close();
	}
}
