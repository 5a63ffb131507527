package com.ixvalio.util.concurrent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Atomic string holder whose greaterAndSet and lesserAndSet keep a running maximum or minimum by
 * natural String order.
 */
public class AtomicString extends AtomicReference<String>
{
	public AtomicString(String initialValue)
	{
		super(initialValue);
	}
	
	public AtomicString()
	{
		super("");
	}
	
	/**
	 * 
	 * @param newValue
	 * @return true if the value was replaced by the new max
	 */
	public boolean greaterAndSet(String newValue)
	{
		// Retry until either the new value loses the comparison or the compare-and-set wins; a
		// failed CAS means another thread changed the value first.
		for (;;)
		{
			final String x = get();
			// An equal value is not a replacement, so this returns false without writing.
			if (newValue.compareTo(x) <= 0) return false;
			if (compareAndSet(x, newValue)) return true;
		}
	}
	
	/**
	 * 
	 * @param newValue
	 * @return true if the value was replaced by the new min
	 */
	public boolean lesserAndSet(String newValue)
	{
		for (;;)
		{
			final String x = get();
			if (newValue.compareTo(x) >= 0) return false;
			if (compareAndSet(x, newValue)) return true;
		}
	}
}
