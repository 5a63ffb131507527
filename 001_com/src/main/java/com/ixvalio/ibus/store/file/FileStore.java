/*
 * Serialises message elements with a codec factory into a byte buffer and hands it to the
 * inherited write. It reads them back one batch at a time, forward or in reverse. The constructors
 * chain down to the full one. Without a given codec the fast binary codec is used, and the shorter
 * forms give an unversioned store with a maximum file size of zero. Two stores are equal when
 * their file names match or are both null.
 */
package com.ixvalio.ibus.store.file;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.store.file.AbstractFileStore;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * @see AbstractFileStore
 * 
 * This class incorporate some outside dependencies to iTrade
 * here iTrade codecFactory.
 * 
 *
 * @param <T>
 */

public class FileStore<T extends MessageElement> extends AbstractFileStore {

	private final CodecFactory codecFactory;

	/**
	 * Constructor
	 * 
	 * Default codec is FastBinaryCodecFactory
	 * 
	 * @param filePrefixName
	 */
	public FileStore(String filePrefixName, Long version) {
		this(filePrefixName, version, new FastBinaryCodecFactory(new ObjectFactorySTImplementation()));
	}

	/**
	 * Constructor
	 * 
	 * @param filePrefixName
	 */
	public FileStore(String filePrefixName, Long version, CodecFactory codecFactory) {
		this(filePrefixName, false, 0, version, codecFactory);
	}

	/*
	 * Constructor
	 * 
	 * @param filePrefixName
	 */
	public FileStore(String filePrefixName, boolean isVersionned, long maxFileSize, Long version, CodecFactory codecFactory) {
		super(filePrefixName, isVersionned, maxFileSize, version);
		this.codecFactory = codecFactory;
	}

	/**
	 * An empty collection returns null without writing. Otherwise all elements are written as one
	 * block, and the bytes up to the buffer limit are returned.
	 */
	public byte[] store(Collection<? extends MessageElement> elems) throws IOException {

		if (elems.isEmpty()) {
			return null;
		}

		ByteBuffer buff = ByteBuffer.allocateAuto();

		//Get ByteBuffer serialization from marshaller
		ByteProtocolUtil.marshallElementListIntoByteBuffer(elems, buff, codecFactory);

		// Write or Throw any IO excepions
		write(buff);

		return ByteUtil.bytesFromByteBuffer(buff, buff.limit());
	}

	public void store(T elem) throws IOException {
		//First step, serialize object
		ByteBuffer buff = ByteBuffer.allocateAuto();

		//Get ByteBuffer serialization from marshaller
		ByteProtocolUtil.marshallElementIntoByteBuffer(elem, buff, codecFactory);

		// Write or Throw any IO excepions
		write(buff);
	}

	/**
	 * Loops while hasNextElement reports more data; a batch that comes back null because decoding
	 * threw is skipped, so only what could be read is returned.
	 */
	public List<T> load() {

		final List<T> elems = new ArrayList<>();
		while (hasNextElement()) {
			final List<T> nextElems = loadNextElements();
			if (nextElems != null) {
				elems.addAll(nextElems);
			}
		}

		return elems;
	}

	/**
	 * The direction follows the inherited reverseLoadMode flag; any Throwable is logged and turned
	 * into a null result instead of propagating.
	 */
	public List<T> loadNextElements() {
		List<T> nextElements = null;
		try {
			if (reverseLoadMode) {
				nextElements = internalLoadNextElementsReverse();
			} else {
				nextElements = internalLoadNextElements();
			}
		} catch (Throwable t) {
			log.error(getFileName() + ": Marshalling  fails, last order reached ", t);
		}

		return nextElements;
	}

	/**
	 * A null buffer and an IOException both give an empty list, unlike loadNextElements, which
	 * returns null on other failures.
	 */
	private List<T> internalLoadNextElements() {
		ByteBuffer buff;

		try {
			buff = readInternalLoadNextElements();
			if (buff != null) {
				return ByteProtocolUtil.unmarshallElementFromBytes(buff, codecFactory);
			}
		} catch (IOException e) {
			// a failed read yields an empty result
			log.error(getFileName() + ": Read of next elements fails ", e);
		}

		return java.util.Collections.emptyList();
	}

	/**
	 * Mirrors the forward read, but uses the reverse buffer read with the same empty-list
	 * fallbacks.
	 */
	private List<T> internalLoadNextElementsReverse() {
		ByteBuffer buff;

		try {
			buff = readInternalLoadNextElementsReverse();
			if (buff != null) {
				return ByteProtocolUtil.unmarshallElementFromBytes(buff, codecFactory);
			}
		} catch (IOException e) {
			// a failed read yields an empty result
			log.error(getFileName() + ": Reverse read of next elements fails ", e);
		}

		return java.util.Collections.emptyList();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Because classes must match exactly, a subclass instance never equals a plain FileStore
		// with the same file name.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final FileStore<?> other = (FileStore<?>) obj;
		if (getFileName() == null) {
			if (other.getFileName() != null) {
				return false;
			}
		} else if (!getFileName().equals(other.getFileName())) {
			return false;
		}
		return true;
	}
}
