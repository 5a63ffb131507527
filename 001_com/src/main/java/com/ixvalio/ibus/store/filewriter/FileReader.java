/*
 * Reads TransactionData records in order across a sequence of StampFileStore files, and picks up
 * new records as the files are appended to. Callers register files with addFileStore, then call
 * restate (or reset) to open the first file or detect growth, and use next(from) to seek past a
 * given record before iterating with hasNext and next. The position state (lastPositionInBuffer,
 * lastOffsetInFile, eofTransactionData, lastTransactionData) is shared by the seek, iteration and
 * file-switch methods. hasNext reports nothing until a restate call has reported a change. Forward
 * reading moves to the next file only after the current one has yielded the "-1" end-of-file
 * record.
 */
package com.ixvalio.ibus.store.filewriter;

import com.ixvalio.exception.IxvaLioException;
import com.ixvalio.ibus.replication.STMessageBusinessContent;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.StampFileStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileReader implements FileReaderIterator {

	/**
	 * Transaction ID of the end-of-file marker record; such a record is never kept as
	 * lastTransactionData but stored in eofTransactionData, which is what allows a switch to the
	 * next file.
	 */
	private final static TransactionID EOF_TRANSACTION_ID = TransactionID.createTransactionID("-1");
	
	private final static Logger log = LoggerFactory.getLogger(FileReader.class);

	/**
	 * Forward reading visits files in the order they were added here.
	 */
	private final List<StampFileStore> fileStores = new CopyOnWriteArrayList<StampFileStore>();

	/**
	 * Iterator over the files after currentFileStore, rebuilt by each restate call.
	 */
	private ListIterator<StampFileStore> fileIterator;
	private StampFileStore currentFileStore;

	/**
	 * Set once the current file's end-of-file record has been read; switchNextFile will not move
	 * on while it is null, and clears it for the new file.
	 */
	private TransactionData eofTransactionData;
	private TransactionData lastTransactionData;
	/**
	 * Buffer position after the last consumed record; restate folds it into lastOffsetInFile, e.g.
	 * offset 0 and position 500 give tail(500), then the position restarts at 0 and a further 200
	 * gives tail(700).
	 */
	private long lastPositionInBuffer = 0;
	
	private int lastOffsetInFile = 0;
	
	/**
	 * Only the first next(from) call seeks backward from the end; later calls resume forward from
	 * lastPositionInBuffer.
	 */
	private boolean firstSeek = true;
	
	private Comparator<TransactionData> transactionDataComparator = new TransactionDataComparator();

	private boolean reverseMode;

	/**
	 * Result of the latest restate; while it is false hasNext returns false, so restate must run
	 * before iterating.
	 */
	private boolean hasChanged;

	public FileReader() {
	}

	public FileReader(Comparator<TransactionData> transactionDataComparator) {
		this.transactionDataComparator = transactionDataComparator;
	}

	@Override
	public boolean hasNext() {
		if (currentFileStore == null) {
			return false;
		}
		if (!hasChanged) {
			return false;
		}

		// Move across files until one has an element or none is left
		do {
			if (currentFileStore.hasNextElement()) {
				return true;
			}
			// The direction of the switch follows reverseMode: reverse reading walks back through
			// earlier files, forward reading advances.
			try {
				if (reverseMode) {
					if (!switchPreviousFile()) {
						return false;
					}
				} 
				else {
					if (!switchNextFile()) {
						return false;
					}
				}
			} catch (IOException e) {
				throw new IxvaLioException("Cannot read file #" + currentFileStore.getFileName(), e);
			}
		} while (true);
	}

	@Override
	public TransactionData next() {
		// Returns null when the store yields no message; otherwise the payload must be
		// STMessageBusinessContent, and any other content type fails the cast.
		Msg msg = currentFileStore.loadNextElements();
		if(msg == null) {
		    return null;
		}
		return ((STMessageBusinessContent) msg.getBusinessContent()).getTransactionData();
	}

	public void stop() {
		if(currentFileStore != null) {
			currentFileStore.close();
		}
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Opens the first file of a freshly built iterator; an IOException is rethrown as
	 * IxvaLioException.
	 */
	private boolean loadFile() {
		if (fileIterator.hasNext()) {
			currentFileStore = fileIterator.next();
			log.info("Loading file to " + currentFileStore);
			try {
				currentFileStore.openReadOnly();
				return true;
			} catch (IOException e) {
				throw new IxvaLioException("Cannot read file #" + currentFileStore.getFileName(), e);
			}
		}
		return false;
	}

	private boolean switchNextFile() throws IOException {
		// Forward reading stays on the current file until its end-of-file record has been seen, so
		// a file without that marker keeps being tailed by restate.
		if (eofTransactionData == null) {
			return false;
		}

		if (fileIterator.hasNext()) {
			StampFileStore nextFileStore = fileIterator.next();
			// After previous() the iterator hands back the current store first, so step over it.
			if (nextFileStore.equals(currentFileStore)) {
				if (!fileIterator.hasNext()) {
					return false;
				}
				nextFileStore = fileIterator.next();
			}
			log.info("Switching file to " + nextFileStore);
			if (currentFileStore != null) {
				currentFileStore.close();
			}
			currentFileStore = nextFileStore;
			// Positions restart at zero because they are relative to the newly opened file.
			lastPositionInBuffer = 0;
			lastOffsetInFile = 0;
			eofTransactionData = null;
			currentFileStore.setReverseLoadMode(false);
			currentFileStore.openReadOnly();
			return true;
		} else {
			return false;
		}
	}

	private boolean switchPreviousFile() throws IOException {
		if (fileIterator.hasPrevious()) {
			StampFileStore previousFileStore = fileIterator.previous();
			log.info("Switching file to " + previousFileStore);
			if (currentFileStore != null) {
				currentFileStore.close();
			}
			currentFileStore = previousFileStore;
			currentFileStore.setReverseLoadMode(true);
			currentFileStore.openReadOnly();
			lastPositionInBuffer = currentFileStore.getPosition();
			lastOffsetInFile = -1;
			return true;
		} else {
			return false;
		}
	}

	public TransactionData getLastTransactionData() {
		return lastTransactionData;
	}

	@Override
	public void next(TransactionData from) {
		try {
			// Later seeks rewind the store to just after the last consumed record and read
			// forward.
			if (!firstSeek) {
				currentFileStore.setReverseLoadMode(false);
				currentFileStore.setPosition(lastPositionInBuffer);
				findNext(from);
			} else {
				// A null from on the first seek reads forward from the current position without
				// the backward search.
				if(from == null) {
					findNext(from);
					firstSeek = false;
					return;
				}
				// First seek with a record: jump to the end of the last file, walk backward to the
				// record, then restore forward mode for normal iteration.
				goToEOF();
				setReverseLoadMode(true);
				findNextInReversMode(from);
				setReverseLoadMode(false);
				firstSeek = false;
			}
		} catch (IOException e) {
			throw new IxvaLioException(e);
		} catch (Exception e) {
			throw new IxvaLioException(e);
		}
	}

	public void addFileStore(StampFileStore fileStore) {
		fileStores.add(fileStore);
	}

	private TransactionData findNextInReversMode(TransactionData from) throws IOException {
		if (log.isDebugEnabled()) {
			log.debug(getCurrentFileName() + " ReverseMode TransactionDataFrom=" + from.getTransactionID());
		}

		// Example with records 1 to 5, from = 3 and lastTransactionData null: the first pass reads
		// 5; the next sets lastTransactionData to 5 and reads 4; the next sets it to 4 and reads
		// 3, which does not compare greater, so the loop ends with lastTransactionData 4. An
		// end-of-file record met on the way is stored and the record behind it is read instead.
		TransactionData previousTransactionData = lastTransactionData;
		// Stops once the record just read compares <= from; lastTransactionData keeps the record
		// after it, so the next forward read continues from the right place. If the files run out,
		// the loop stops and lastTransactionData keeps the oldest record read, or null if none.
		for(;lastTransactionData == null || transactionDataComparator.compare(previousTransactionData, from) > 0;) {
			lastTransactionData = previousTransactionData;
			lastPositionInBuffer = currentFileStore.getPosition();
			if (hasNext()) {
				TransactionData data = next();
				if (data != null && data.getTransactionID().equals(EOF_TRANSACTION_ID)) {
					eofTransactionData = data;
					previousTransactionData = next();
				} else {
					previousTransactionData = data;
				}
			} else {
				break;
			}
		}
		
	
		if (log.isDebugEnabled()) {
			log.debug("Found fromID=" + from.getTransactionID() + " Postion=" + getPosition()
			+ ", lastTransactionData=" + (lastTransactionData == null ? null : lastTransactionData.getTransactionID()));	
		}
		

		return lastTransactionData;
	}

	private TransactionData findNext(TransactionData from) throws IOException {
		// Reads forward until lastTransactionData compares greater than from, e.g. from = 3 with
		// last record 2 reads 3, then 4, and returns 4; null means the records ran out first.
		for (;lastTransactionData == null || transactionDataComparator.compare(lastTransactionData, from) <= 0;) {
			if (hasNext()) {
				TransactionData data = next();
				if (data != null && data.getTransactionID().equals(EOF_TRANSACTION_ID)) {
					eofTransactionData = data;
				} else {
					lastTransactionData = data;
				}
				// Reached with null only when no record other than the marker has been read yet,
				// or the store returned no message.
				if (lastTransactionData == null) {
					if (log.isDebugEnabled()) {
						log.debug("Data final not available, retry later");
					}
					return null;
				}
				lastPositionInBuffer = currentFileStore.getPosition();
			} else {
				return null;
			}
		}
		return lastTransactionData;
	}

	/**
	 * Returns the files after currentFileStore in fileStores order, or all of them when no file is
	 * current; if currentFileStore is not in the list, the result is empty.
	 */
	private ListIterator<StampFileStore> getFileStoreIterator() {
		List<StampFileStore> stampFileMessageStores = new ArrayList<StampFileStore>();

		boolean fileToProcess = currentFileStore == null;

		for (StampFileStore fileStore : fileStores) {
			if (currentFileStore != null && currentFileStore.equals(fileStore)) {
				fileToProcess = true;
				continue;
			}
			if (fileToProcess) {
				stampFileMessageStores.add(fileStore);
			}
		}
		return stampFileMessageStores.listIterator();
	}

	/**
	 * Meant for each poll: the first call opens the first file; later calls check whether the
	 * current file grew past the consumed offset and, if not, try the next file.
	 */
	public boolean restate() {
		hasChanged = false;
		fileIterator = getFileStoreIterator();
		if (currentFileStore == null) {
			hasChanged = loadFile();
		} else {
			try {
				lastOffsetInFile += lastPositionInBuffer;
				lastPositionInBuffer = 0;
				hasChanged = currentFileStore.tail(lastOffsetInFile);
				
				if (!hasChanged) {
					hasChanged = switchNextFile();
				}
			} catch (IOException e) {
				throw new IxvaLioException("Cannot reopen the current file for size change detection #"
						+ currentFileStore.getFileName(), e);
			}
		}
		return hasChanged;
	}

	/**
	 * Drops the current file so that restate rebuilds the iterator over every registered file and
	 * opens the first one.
	 */
	public void reset() {
		currentFileStore = null;
		restate();
	}

	public void setTransactionDataComparator(Comparator<TransactionData> transactionDataComparator) {
		this.transactionDataComparator = transactionDataComparator;
	}

	/**
	 * Records the direction used by hasNext for file switching and applies it to the open store,
	 * if any.
	 */
	public void setReverseLoadMode(boolean reverseLoadMode) {
		reverseMode = reverseLoadMode;
		if (currentFileStore == null) {
			return;
		}
		currentFileStore.setReverseLoadMode(reverseLoadMode);
	}

	public long getPosition() throws IOException {
		if (currentFileStore == null) {
			// -1 means no file is open.
			return -1;
		}
		return currentFileStore.getPosition();
	}

	public String getCurrentFileName() {
		if (currentFileStore == null) {
			return null;
		} else {
			return currentFileStore.getFileName();
		}
	}

	public boolean close() {
		if (currentFileStore == null) {
			return true;
		}
		return currentFileStore.close();
	}

	/**
	 * Advances the iterator to its last file; previous() then hands back that same file and leaves
	 * the cursor before it, so a later switchPreviousFile reaches the file before it. With an
	 * empty iterator, currentFileStore is left unchanged, and if it is null nothing is opened.
	 */
	public void goToEOF() throws IOException {
		while (fileIterator.hasNext()) {
			currentFileStore = fileIterator.next();
		}
		if (fileIterator.hasPrevious()) {
			currentFileStore = fileIterator.previous();
		}
		if (currentFileStore == null) {
			return;
		}
		currentFileStore.openReadOnly();
		currentFileStore.goToEOF();
	}

}
