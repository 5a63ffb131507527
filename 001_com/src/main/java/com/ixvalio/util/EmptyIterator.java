/*
 * Iterator that never yields an element: hasNext is always false and next always throws
 * NoSuchElementException.
 */
package com.ixvalio.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over nothing.
 */
public class EmptyIterator<T> implements Iterator<T>
{
	@Override
	public boolean hasNext()
	{
		return false;
	}

	@Override
	public T next()
	{
		throw new NoSuchElementException();
	}
}
