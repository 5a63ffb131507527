/*
 * Thread-safe counter that returns 0, 1, ..., bound - 1, then starts again at 0.
 */
package com.ixvalio.util.concurrent;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counter going 0, 1, ..., bound - 1, then back to 0.
 */
public class AtomicCyclicInteger
{
	private final int bound;

	private final AtomicInteger value = new AtomicInteger();

	public AtomicCyclicInteger(int bound)
	{
		this.bound = bound;
	}

	public Integer getAndIncrement()
	{
		while (true)
		{
			int current = value.get();
			// With bound 3, the value 2 steps to 0; a bound of 1 or less keeps returning 0.
			int next = current + 1 >= bound ? 0 : current + 1;
			if (value.compareAndSet(current, next))
			{
				return current;
			}
		}
	}
}
