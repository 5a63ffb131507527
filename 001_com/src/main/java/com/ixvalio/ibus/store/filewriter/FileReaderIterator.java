package com.ixvalio.ibus.store.filewriter;

import com.ixvalio.ibus.store.TransactionData;

import java.util.Iterator;

public interface FileReaderIterator extends Iterator<TransactionData> {
	/**
	 * Seek {@link TransactionData} starting at from parameter
	 * 
	 * @param from {@link TransactionData}
	 */
	void next(TransactionData from);
}
