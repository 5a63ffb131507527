package com.ixvalio.store.file;

import com.ixvalio.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Single-threaded only.
 *
 *         A file store typically contains the following file structure : ${ENSEMBLE_HOME}/data/store/${INSTANCE_NAME}/
 *         file.30.[date] historical.0.[date] ($ENSEMBLE_HOME can be unset,overriden or generated if unset)
 *
 *         NOTE: current implementation only supports Unix-style file with extension. Hence, "observable-history" is
 *         allowed, but "observable.history" is not.
 *
 */
public abstract class AbstractFileStore implements FileStore {
	protected static final Logger log = LoggerFactory.getLogger(AbstractFileStore.class);

	// by default 10MB
	protected static final long DEFAULT_MAX_FILE_SIZE = 10 /*Mb*/;

	/**
	 * Record layout: BEGIN, 4-byte size, payload, the same 4-byte size again, END; size + 5 covers
	 * payload, trailing size and END.
	 */
	protected static final byte BEGIN_DELIMITER = (byte) 0xCA;

	protected static final byte END_DELIMITER = (byte) 0xDB;

	/**
	 * Written once before rollover; a reader treats it as the end of that file's records.
	 */
	protected static final byte EOF_DELIMITER = (byte) 0xF5;

	//
	// constants
	//

	final private static int RETRY_ATTEMPTS = 4;

	private static final char DOT = '.';

	private static final String READ_OPTION = "r";

	private static final String WRITE_OPTION = "w";

	private static final String SYNC_OPTION = "d"; // synchronously to the storage device

	private static final String NOSYNC_OPTION = "";

	// our supported file.suffix
	private static final String DATE_PATTERN = "'.'yyyy-MM-dd-HH-mm-ss";

	protected static final int SIZE_OF_INT = 4;

	/**
	 * maxFileSize is given in megabytes and multiplied by this, e.g. 10 gives 10485760 bytes.
	 */
	private static final long SIZE_UNIT = 1024 * 1024;

	//
	// instance variables
	//

	private boolean syncWrites = false;

	// file name prefix (without the date suffix)
	private final String filePrefixName;

	protected RandomAccessFile storeFile;

	protected FileChannel readFileChannel;

	protected ByteBuffer byteBufferForReading; // used by readInternalLoadNextElements()

	private long errorStartPos = -1;
	private long errorEndPos = -1;

	// max size in bytes
	private final long maxFileSize;

	/**
	 * SimpleDateFormat is not thread-safe, hence one instance per thread; UTC keeps file names
	 * independent of the host zone.
	 */
	private static final ThreadLocal<SimpleDateFormat> sdf = new ThreadLocal<SimpleDateFormat>() {
		@Override
		protected SimpleDateFormat initialValue() {
			SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
			dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			return dateFormat;
		}
	};

	protected Long currentVersion;

	//
	// options
	//

	/**
	 * Al file name suffixed by extension. true by default, set to false to disable (not recommended unless you know
	 * what you're doing!).
	 */
	protected boolean suffixFileName = true;

	/**
	 * Reverse reading: reads messages starting from end of file. Default false.
	 */
	protected boolean reverseLoadMode = false;

	/**
	 * Versioned files. Default false.
	 */
	protected boolean versioned = false;

	private File file; // our file

	private final List<FileStoreListener> listeners = new ArrayList<FileStoreListener>();

	//
	// constructor
	//

	/**
	 *
	 * @param filePrefixName
	 *            is the name without suffix.extension (e.g. -> "store.3" now becomes datedStore("store")
	 * @param isVersionned
	 * @param version
	 *            not null if openning an existing dated store
	 */
	public AbstractFileStore(String filePrefixName, boolean isVersionned, //
			long maxFileSize, // in MegaBytes !
			Long version) {
		this.filePrefixName = filePrefixName;
		this.versioned = isVersionned;
		this.maxFileSize = maxFileSize * SIZE_UNIT;
		// Create or open file with appropriate version
		if (version == null) {
			initCurrentVersion();
		} else {
			newVersion(version);
			createFile();
		}
		if (log.isDebugEnabled()) {
			log.debug("Creating file store:" + this);
		}
	}

	private void createFile() {
		file = new File(getFileName());
		// make sure the file + directories exists
		if (file.getParentFile() == null) {
			return;
		}
		if (!file.getParentFile().exists()) {
			// no operation if directory exists ,
			file.getParentFile().mkdirs();
		}
	}

	public void setPosition(long position) throws IOException {
		if (readFileChannel == null) {
			try {
				openReadOnly(position);
				readFileChannel.position(position);
			} catch (final IOException exc) {
			}
		} else {
			readFileChannel.position(position);
		}
	}

	public long getPosition() throws IOException {
		if (readFileChannel == null) {
			return 0;
		} else {
			return readFileChannel.position();
		}
	}

	public void open() throws IOException {
		close();
		// Options "rw" or "rwd"; "d" makes each content write synchronous to the device.
		storeFile = new RandomAccessFile(file, getFileOptionsRW());
		// auto sync header...
		storeFile.getChannel().force(true);
		// reach EOF
		storeFile.seek(storeFile.length());
		if (log.isDebugEnabled()) {
			log.debug("Open file store: " + getFileName());
		}
	}

	public void openReadOnly() throws IOException {
		// in reverse-load mode, position at end of file
		openReadOnly(getSize());
	}

	public void openReadOnly(long position) throws IOException {
		log.info("openReadOnly " + getFileName() + " (position=" + position + ")");
		if (readFileChannel != null) {
			try {
				readFileChannel.close();
			} catch (Throwable ignored) {
			}
		}
		RandomAccessFile readFile = new RandomAccessFile(getFileName(), READ_OPTION);
		readFileChannel = readFile.getChannel();
		// Each reopen allocates a fresh 4MB direct buffer, later grown in readers when a record
		// needs more.
		byteBufferForReading = ByteBuffer.allocateDirect(4 * 1024 * 1024); // by default allocate 4MB
		initPosition(position);
	}

	/**
	 * Re-opens store file if its size has changed from given size.
	 *
	 * @return true if store was re-opened, else false (file unchanged).
	 */
	public boolean openReadOnlyIfChanged(long size) throws IOException {
		long newSize = getSize();
		if (newSize > size) {
			openReadOnly(newSize);
			return true;
		}
		return false;
	}

	/**
	 * Re-opens store file if its size has changed from given size and set position to last read file position.
	 *
	 * @return true if store was re-opened, else false (file unchanged).
	 */
	public boolean tail(long from) throws IOException {
		long to = getSize();
		if (to > from) {
			close();
			// close() also releases the write handle, not just the reader.
			openReadOnly(from);
			readFileChannel.position(from);
			return true;
		} else {
			return false;
		}
	}

	private void initPosition(long size) throws IOException {
		if (!reverseLoadMode) {
			readFileChannel.position(0);
		} else {
			readFileChannel.position(size);
		}
	}

	public long getSize() {
		return file.length();
	}

	public void goToEOF() throws IOException {
		if (readFileChannel != null) {
			setPosition(readFileChannel.size());
		}
	}

	/**
	 * Resets read position (depends on your reverse-load settings, e.g. at 0 or the end of the file).
	 */
	public void reset() throws IOException {
		if (readFileChannel == null) {
			throw new IllegalStateException("File not opened.");
		}
		if (!reverseLoadMode) {
			readFileChannel.position(0L);
			if (byteBufferForReading != null) {
				byteBufferForReading.clear();
			}
		} else {
			long size = readFileChannel.size();
			readFileChannel.position(size);
			if (byteBufferForReading != null) {
				byteBufferForReading.clear();
			}
		}
	}

	public boolean exist() {
		return file.exists();
	}

	/**
	 * Deletes store file!
	 */
	public void delete() {
		log.info("Deleting " + getFileName());
		if (file.exists()) {
			close();
			if (!file.delete()) {
				file.deleteOnExit();
				log.error("File delete failed: " + getFileName());
			} else {
				log.info("File {} deleted.", getFileName());
			}
		}
	}

	public boolean close() {
		try {
			// Closes writer, reader and direct buffer; the first exception stops the rest and
			// returns false.
			if (storeFile != null) {
				log.info("Closing storeFile" + (storeFile != null ? " " + storeFile : "") + ", name=" + getFileName());
				storeFile.close();
			}
			if (readFileChannel != null) {
				readFileChannel.close();
			}
			if (byteBufferForReading != null) {
				ByteBufferUtil.unallocate(byteBufferForReading);
			}
		} catch (Exception e) {
			log.error("Error when closing file store", e);
			return false;
		}
		log.info("StoreFile" + (storeFile != null ? " " + storeFile : "") + ", name=" + getFileName() + " closed.");
		return true;
	}

	public boolean hasNextElement() {
		if (readFileChannel == null) {
			throw new IllegalStateException("File should be open in read mode");
		} else {
			try {
				if (!reverseLoadMode) {
					// Forward mode peeks one byte for the EOF marker; the peek restores position
					// when it is not one.
					if (hasReachedEOF()) {
						return false;
					} else if (readFileChannel.size() > readFileChannel.position()) {
						return true;
					} else {
						return false;
					}
				} else {
					// Reverse mode continues while anything lies before the current position.
					if (readFileChannel.position() > 0) {
						return true;
					} else {
						return false;
					}
				}

			} catch (IOException e) {
				return false;
			}
		}
	}

	// starts a new file associated with the current date, not colliding with an existing one.
	private void initCurrentVersion() {
		if (DATE_PATTERN != null && filePrefixName != null) {
			// Repeats with a new millisecond timestamp while the file name is taken, since names
			// have second precision and equal seconds collide.
			do {
				newVersion(System.currentTimeMillis());
				createFile();
			} while (exist());
			// 'exist()' means we must change version ;)
		}
	}

	/**
	 * Roll over if the file size is overflowed.
	 */
	private void rollOver(int length) throws IOException {
		long currentTime = System.currentTimeMillis();
		// Rolls before the write that would reach the limit: with 10MB max and 10485000 bytes
		// stored, a 600-byte record goes to a new file. Zero disables rollover.
		if (maxFileSize != 0 && maxFileSize <= storeFile.length() + length) {
			// Listeners run before the EOF mark so they can still append via writeDuringRollOver.
			onBeforeRollOver();
			flagEOF();
			close();
			newVersion(currentTime);
			file = new File(getFileName());
			while (suffixFileName && file.exists()) {
				newVersion(System.currentTimeMillis());
				file = new File(getFileName());
			}
			open();
		}
	}

	public void flagEOF() {
		try {
			if (storeFile == null || !storeFile.getChannel().isOpen()) {
				open();
			}
			// Only one byte is written though 2048 are allocated.
			com.ixvalio.util.ByteBuffer buff = com.ixvalio.util.ByteBuffer.wrap(ByteBuffer.allocateDirect(2048));
			buff.put(EOF_DELIMITER);
			buff.flip();
			storeFile.getChannel().write(buff.nioBuffer());
		} catch (IOException e) {
			log.error("Error while puting the EOF flag on the fileStore:" + getFileName(), e);
		}
	}

	/**
	 * If an EOF byte is available returns true.
	 *
	 * @return
	 * @throws IOException
	 */
	public boolean hasReachedEOF() {
		try {
			// May open the reader as a side effect of this check.
			if (readFileChannel == null || !readFileChannel.isOpen()) {
				openReadOnly();
			}
			long position = readFileChannel.position();
			// now we will try to read an EOF delimiter...
			if (position >= readFileChannel.size()) {
				return true;
			}
			byteBufferForReading.clear();
			byteBufferForReading.limit(1);
			do {
				int byteRead = readFileChannel.read(byteBufferForReading);
				if (byteRead == -1) {
					logErrorLoading("End of file reached trying to read EOF delimiter");
					// we are at EOF, so return true
					return true;
				}
			} while (byteBufferForReading.hasRemaining());
			byteBufferForReading.flip();
			byte eofDelimiter = byteBufferForReading.get();
			if (eofDelimiter == EOF_DELIMITER) {
				return true;
			}

			// reset the position to the last read position.
			readFileChannel.position(position);
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Can be overridden by subclasses.
	 *
	 * @param time
	 */
	protected void newVersion(long time) {
		currentVersion = time;
	}

	public void addFileStoreListener(FileStoreListener listener) {
		listeners.add(listener);
	}

	private void onBeforeRollOver() throws IOException {
		for (FileStoreListener listener : listeners) {
			listener.onBeforeRollOver(this);
		}
	}

	/**
	 * Returns the effective file name of the fileStore
	 *
	 * @return
	 */
	public String getFileName() {
		if (suffixFileName) {
			// Name is prefix plus ".yyyy-MM-dd-HH-mm-ss" in UTC, so versions within the same
			// second give the same name.
			return filePrefixName + sdf.get().format(currentVersion);
		} else {
			return filePrefixName;
		}
	}

	/**
	 * Returns the version of the store
	 *
	 * @return
	 */
	public Long getVersion() {
		return currentVersion;
	}

	/**
	 * Returns the prefix of the store base on its file name
	 *
	 * @return
	 */
	public String getPrefix() {
		return filePrefixName;
	}

	public Date getVersionAsDate() {
		return new Date(currentVersion);
	}

	public static Long getVersion(String filename) {
		// Everything from the last dot is parsed as the date suffix, so a prefix may contain dots
		// only if a date follows.
		int pos = filename.lastIndexOf(DOT);
		if (pos >= 0) {
			try {
				String version = filename.substring(pos, filename.length());
				return sdf.get().parse(version).getTime();
			} catch (ParseException e) {
				if (log.isDebugEnabled()) {
					log.debug("File does not contain date version: " + filename, e);
				}
				return null;
			}
		} else {
			return null;
		}
	}

	public static String getPrefix(String filename) {
		int pos = filename.lastIndexOf(DOT);
		if (pos < 0) {
			return filename;
		} else {
			return filename.substring(0, pos);
		}
	}

	/**
	 * @param syncWrites
	 *            the syncWrites to set
	 */
	public void setSyncWrites(boolean syncWrites) {
		this.syncWrites = syncWrites;
	}

	protected String getFileOptionsRW() {
		return READ_OPTION + WRITE_OPTION + (syncWrites ? SYNC_OPTION : NOSYNC_OPTION);
	}

	public boolean isEmpty() {
		if (file.length() == 0) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isReverseLoadMode() {
		return reverseLoadMode;
	}

	public void setReverseLoadMode(boolean reverseLoadMode) {
		this.reverseLoadMode = reverseLoadMode;
	}

	public long getFilePointer() throws IOException {
		if (storeFile == null) {
			return 0;
		} else {
			return storeFile.getFilePointer();
		}
	}

	/**
	 * Writes a byte buffer to disk.
	 * 
	 * @param buffToWrite
	 *            bytebuffer to write
	 * @throws java.io.IOException
	 *             in case of IO errors.
	 */
	public void write(com.ixvalio.util.ByteBuffer buffToWrite) throws IOException {
		if (log.isDebugEnabled()) {
			log.debug("Storing byte buffer size=" + buffToWrite.limit() + " capacity=" + buffToWrite.capacity());
		}
		write(buffToWrite.nioBuffer());
	}

	/**
	 * Writes a byte buffer to disk.
	 * 
	 * @param buffToWrite
	 *            bytebuffer to write
	 * @throws java.io.IOException
	 *             in case of IO errors.
	 */
	protected void write(java.nio.ByteBuffer buffToWrite) throws IOException {
		IOException lastException = null;
		for (int i = 0; i < RETRY_ATTEMPTS; i++) {
			try {
				// check channel open first (otherwise NPE is raised if closed)
				if (storeFile == null || !storeFile.getChannel().isOpen()) {
					open();
				}
				// versionning
				if (versioned) {
					// rollOver may switch files, so it must run after open and before the channel
					// write.
					rollOver(buffToWrite.limit());
				}
				// A channel write may be partial; loop until the buffer is drained.
				while (buffToWrite.hasRemaining()) {
					storeFile.getChannel().write(buffToWrite);
				}
				return;
			} catch (IOException e) {
				log.warn("Failed to write, attempt");
				// Rewinds so a retry rewrites the whole record; assumes the record starts at
				// position 0.
				buffToWrite.position(0);
				lastException = e;
				try {
					if (storeFile != null) {
						storeFile.close();
					}
				} catch (IOException ignored) {
					log.warn("", ignored);
				}
				continue;
			}
		}
		// For syncWrite option, we do not want to create a new file version.
		if (!syncWrites) {
			// rollover for next failure.
			newVersion(System.currentTimeMillis());
		}
		throw lastException;
	}

	/**
	 * don't check for file version
	 */
	@Override
	public void writeDuringRollOver(ByteBuffer... buffers) throws IOException {
		// Bypasses rollover and retries; storeFile must already be open.
		storeFile.getChannel().write(buffers);
	}

	/**
	 * Reads next element and return it to the read byte buffer.
	 * 
	 * @throws java.io.IOException
	 *             in case of IO errors.
	 * @return the next element as a byte buffer or null if no more elements.
	 */
	protected com.ixvalio.util.ByteBuffer readInternalLoadNextElements() throws IOException {
		com.ixvalio.util.ByteBuffer buff = null;
		int size = -1;
		byteBufferForReading.clear();
		// First reads BEGIN plus the 4-byte size, 5 bytes in all.
		byteBufferForReading.limit(SIZE_OF_INT + 1);

		while (true) {
			int byteRead = readFileChannel.read(byteBufferForReading);
			if (byteRead == -1) {
				logErrorLoading("End of file reached trying to read begin delimiter");
				return null;
			}
			if (byteBufferForReading.hasRemaining()) {
				continue;
			}
			byteBufferForReading.flip();
			// Second pass: the payload, trailing size and END are now in the buffer.
			if (size != -1) {
				// element, size and END delimiter have been read
				break;
			}

			// checking for BEGIN delimiter
			byte beginDelimiter = byteBufferForReading.get();
			if (BEGIN_DELIMITER != beginDelimiter) {
				logErrorLoading("Wrong begin delimiter: " + beginDelimiter);

				if (errorStartPos == -1) {
					errorStartPos = getPosition();
				}
				errorEndPos = getPosition();
				// Steps back 4 of the 5 bytes read, so the scan for BEGIN resumes one byte after
				// the bad one.
				readFileChannel.position(getPosition() - SIZE_OF_INT);
				return null;
			}
			size = byteBufferForReading.getInt();

			if (size <= 0 || (long) size + 5 > readFileChannel.size() - readFileChannel.position()) {
				logErrorLoading("Wrong size: " + size);
				return null;
			} else {
				// Example: size 100 needs 105 bytes; a 4MB buffer is reused, otherwise a larger
				// one replaces it.
				if (byteBufferForReading.capacity() < size + 5) {
					// byte buffer too small, reallocate before storing
					ByteBufferUtil.unallocate(byteBufferForReading);
					// +5 because store is responsible for in
					byteBufferForReading = ByteBuffer.allocateDirect(size + 5);
				} else {
					byteBufferForReading.position(0);
					byteBufferForReading.limit(size + 5);
				}
			}
		}

		buff = com.ixvalio.util.ByteBuffer.allocateAuto();

		// Copies only the payload, then widens the limit to reach the trailing size and END.
		byteBufferForReading.limit(size);
		buff.put(byteBufferForReading);

		// 4-byte: size so we add 5, for begin & end delimiters...
		byteBufferForReading.limit(size + 5);

		byteBufferForReading.getInt(); // re-read bytebuffer to read END
										// delimiter
		byte endDelimiter = byteBufferForReading.get();

		// A bad END is only logged; the record is still returned.
		if (END_DELIMITER != endDelimiter) {
			logErrorLoading("Wrong end delimiter: " + endDelimiter);
		}

		// The skipped range is reported once, after the next good record.
		if (errorStartPos != -1) {
			log.warn("Skipped corrupted data from position " + errorStartPos + " to position " + errorEndPos);
			errorStartPos = -1;
			errorEndPos = -1;
		}
		return buff.flip();
	}

	protected com.ixvalio.util.ByteBuffer readInternalLoadNextElementsReverse() throws IOException {
		com.ixvalio.util.ByteBuffer buff = null;
		int size = -1;

		// Reverse scan starts at the byte just before the current position, looking for END.
		long position = readFileChannel.position() - 1;
		byteBufferForReading.clear();
		byteBufferForReading.limit(1);
		boolean endDelimiterFound = false;
		while (true) {
			int byteRead = readFileChannel.read(byteBufferForReading, position);
			if (byteRead == -1) {
				logErrorLoading("End of file reached trying to read begin delimiter");
				return null;
			}
			if (byteBufferForReading.hasRemaining()) {
				continue;
			}
			byteBufferForReading.flip();
			// endDelimiterFound is used to have a similar state machine in this while loop.
			// It is set to true once the END delimiter is found, so we have the same code structure as the standard load.
			if (!endDelimiterFound) {
				byte endDelimiter = byteBufferForReading.get();
				if (endDelimiter == END_DELIMITER) {
					endDelimiterFound = true;
					readFileChannel.position(position);
					byteBufferForReading.position(0);
					// The 4 bytes before END are the trailing size.
					byteBufferForReading.limit(SIZE_OF_INT);
					position = position - SIZE_OF_INT;
				} else {
					// 1.decrements immediately position (the
					// get() method increments position, in order to pick-up the next read byte)
					// 2.position must be greater or equal to 0 otherwise,file size is wrong (cannot read the END
					// delimiter at 0 position for example)
					position = position - 1;
					byteBufferForReading.position(0);
					if (position < 0) {
						logErrorLoading("Begin of the file reached looking for trailer");
						readFileChannel.position(0);
						return null;
					}
				}
			} else {
				if (size == -1) {
					// we have to test message size correctness before continuing
					size = byteBufferForReading.getInt();
					// Rejects sizes that would reach before the file start; scanning then resumes
					// one byte lower.
					if (size <= 0 || position - ((long) size + 5) < 0) {
						// size can't be negative
						// or if we go too far while back-reading
						logErrorLoading("Wrong size: " + size);
						position = readFileChannel.position() - 1;
						byteBufferForReading.position(0);
						byteBufferForReading.limit(1);
						endDelimiterFound = false;
						size = -1;
						continue;
					} else {
						if (byteBufferForReading.capacity() < size + 5) {
							// byte buffer too small, reallocate before storing
							// we recycle the bytebuffer
							ByteBufferUtil.unallocate(byteBufferForReading);
							// +5 because store is responsible for in
							byteBufferForReading = ByteBuffer.allocateDirect(size + 5);
						} else {
							byteBufferForReading.position(0);
							byteBufferForReading.limit(size + 5);
						}
						// Jumps to BEGIN: payload, leading size and BEGIN are size + 5 bytes
						// before the trailing size.
						position = position - (size + 5); // we have to read
															// the message
															// (size + 5) before
															// BEGIN delimiter
						continue;
					}
				} else {
					// checking for BEGIN delimiter
					byte beginDelimiter = byteBufferForReading.get();
					if (BEGIN_DELIMITER == beginDelimiter) {
						// recheck the size
						size = byteBufferForReading.getInt();
						break;
					} else {
						// this is not a valid trailer
						logErrorLoading("Wrong begin delimiter: " + beginDelimiter);
						position = readFileChannel.position() - 1;
						byteBufferForReading.position(0);
						byteBufferForReading.limit(1);
						endDelimiterFound = false;
						size = -1;
						continue;
					}
				}
			}
		}
		buff = com.ixvalio.util.ByteBuffer.allocateAuto();
		buff.put(byteBufferForReading);
		// Leaves the channel at this record's BEGIN, where the next reverse read starts.
		readFileChannel.position(position);
		return buff.flip();
	}

	/**
	 * @param b
	 *            true to also force file metadata to the storage device
	 * @throws java.io.IOException
	 */
	public void force(boolean b) throws IOException {
		if (storeFile != null && storeFile.getChannel().isOpen()) {
			storeFile.getChannel().force(b);
		}
	}

	protected void logErrorLoading(String reason) {
		logErrorLoading(reason, null);
	}

	protected void logErrorLoading(String reason, Throwable th) {
		// Does nothing unless debug is on, so loading errors are silent in normal runs.
		if (!log.isDebugEnabled()) {
			return;
		}
		try {
			String msg = "Load element fail on file '" + getFileName() + "'. MappedByteBuffer limit is "
					+ readFileChannel.size() + ", position is " + readFileChannel.position() + " after read. ";
			if (th != null) {
				log.debug(msg + reason, th);
			} else {
				log.debug(msg + reason);
			}
		} catch (IOException e) {
		}
	}

	public long getLastModified() {
		if (file.exists()) {
			return file.lastModified();
		}
		return 0;
	}

	// getter

	public File getFile() {
		return file;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Two storeFile with the same name are refering to the same file.
		result = prime * result + ((getFileName() == null) ? 0 : getFileName().hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (obj instanceof AbstractFileStore) {
			AbstractFileStore other = (AbstractFileStore) obj;
			return this.getFileName().equals(other.getFileName());
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		String curVer = sdf.get().format(getVersionAsDate());

		// "[file=xxx,version=xxx,maxSize=xxx"
		StringBuilder sb = new StringBuilder();
		sb //
				.append("[ file=").append(filePrefixName) //
				.append(", isVersionned=").append(versioned) //
				.append(", version=").append(curVer) //
				.append(", MaxSize=").append(maxFileSize / SIZE_UNIT).append("MB]");
		return sb.toString();
	}

}
