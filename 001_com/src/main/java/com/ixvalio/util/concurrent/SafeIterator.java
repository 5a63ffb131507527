package com.ixvalio.util.concurrent;

import java.util.Iterator;

/**
 * Iterators are weak consistent and are intolerant of both add() and/or remove() operations
 */
public interface SafeIterator<V> extends Iterator<V>, Iterable<V>
{
	/**
	 * Must be called when iteration ends, even if it stops early.
	 */
	void close();
}
