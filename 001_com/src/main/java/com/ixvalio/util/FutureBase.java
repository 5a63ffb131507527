/*
 * Future settled once by its subclass: the first of onSuccess, onFailure or cancel marks it done
 * and wakes waiters, later calls change nothing, and cancel then returns false. All state is
 * guarded by the instance monitor. Both get forms wait on that monitor until done, then report
 * returns the result or throws CancellationException, or ExecutionException wrapping the failure.
 */
package com.ixvalio.util;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Future completed by its subclass through onSuccess / onFailure.
 */
public abstract class FutureBase<T> implements Future<T>
{
	private boolean done;

	private boolean cancelled;

	private T result;

	private Throwable failure;

	protected synchronized void onSuccess(T result)
	{
		if (done)
		{
			return;
		}
		this.result = result;
		done = true;
		notifyAll();
	}

	protected synchronized void onFailure(Throwable t)
	{
		if (done)
		{
			return;
		}
		this.failure = t;
		done = true;
		notifyAll();
	}

	@Override
	public synchronized boolean cancel(boolean mayInterruptIfRunning)
	{
		if (done)
		{
			return false;
		}
		cancelled = true;
		done = true;
		notifyAll();
		return true;
	}

	@Override
	public synchronized boolean isCancelled()
	{
		return cancelled;
	}

	@Override
	public synchronized boolean isDone()
	{
		return done;
	}

	@Override
	public synchronized T get() throws InterruptedException, ExecutionException
	{
		// The loop guards against spurious wakeups of wait.
		while (!done)
		{
			wait();
		}
		return report();
	}

	@Override
	public synchronized T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException,
			TimeoutException
	{
		// A fixed deadline makes each wakeup wait only the remainder: with a 2 s timeout, a wakeup
		// after 0.5 s gives the next wait about 1.5 s.
		long deadline = System.nanoTime() + unit.toNanos(timeout);
		while (!done)
		{
			long remaining = deadline - System.nanoTime();
			if (remaining <= 0)
			{
				throw new TimeoutException();
			}
			TimeUnit.NANOSECONDS.timedWait(this, remaining);
		}
		return report();
	}

	private T report() throws ExecutionException
	{
		if (cancelled)
		{
			throw new CancellationException();
		}
		if (failure != null)
		{
			throw new ExecutionException(failure);
		}
		return result;
	}
}
