/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import com.ixvalio.util.Pair;
import com.ixvalio.util.concurrent.SafeIterator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Reads the messages of a list of store files in order, or from the last message back when reverse. */
public class StampFileStoreIterator implements SafeIterator<Msg> {

	private final List<StampFileStore> files;
	private final boolean reverse;
	private int index = -1;
	private StampFileStore current;

	public StampFileStoreIterator(List<StampFileStore> storeFiles, boolean reverse) {
		this.files = new ArrayList<StampFileStore>(storeFiles);
		if (reverse) {
			Collections.reverse(this.files);
		}
		this.reverse = reverse;
	}

	private boolean openNext() {
		if (current != null) {
			current.close();
			current = null;
		}
		index++;
		if (index >= files.size()) {
			return false;
		}
		StampFileStore file = files.get(index);
		current = new StampFileStore(file.getStampFileStoreID());
		current.setReverseLoadMode(reverse);
		try {
			current.openReadOnly();
		} catch (IOException e) {
			throw new MessageStoreException("Cannot read " + current.getFileName(), e);
		}
		return true;
	}

	@Override
	public boolean hasNext() {
		while (current == null || !current.hasNextElement()) {
			if (!openNext()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public Msg next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		}
		return current.loadNextElements();
	}

	/** File and offset of the message next() returns. */
	public Pair<StampFileStore.StampFileStoreID, Long> getCurrentPosition() throws IOException {
		if (!hasNext()) {
			return null;
		}
		return new Pair<StampFileStore.StampFileStoreID, Long>(current.getStampFileStoreID(), current.getPosition());
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Iterator<Msg> iterator() {
		return this;
	}

	@Override
	public void close() {
		if (current != null) {
			current.close();
			current = null;
		}
		index = files.size();
	}
}
