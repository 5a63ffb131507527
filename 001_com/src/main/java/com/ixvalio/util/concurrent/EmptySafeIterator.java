/*
 * SafeIterator with no elements: hasNext is false, next throws NoSuchElementException, iterator
 * returns itself for for-each use, and close does nothing.
 */
package com.ixvalio.util.concurrent;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Safe iterator over nothing.
 */
public class EmptySafeIterator<V> implements SafeIterator<V>
{
	@Override
	public boolean hasNext()
	{
		return false;
	}

	@Override
	public V next()
	{
		throw new NoSuchElementException();
	}

	@Override
	public Iterator<V> iterator()
	{
		return this;
	}

	@Override
	public void close()
	{
	}
}
