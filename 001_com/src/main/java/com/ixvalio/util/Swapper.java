/*
 * Holds two fixed values and alternates which one get returns. swap returns the current value,
 * flips to the other and clears the changed flag. A new Swapper starts on B.
 */
package com.ixvalio.util;

public class Swapper<T>
{
	private final T A;
	private final T B;
	private boolean currentIsA;
	private boolean changed;

	public Swapper(T A, T B)
	{
		this.A = A;
		this.B = B;
	}

	public T swap()
	{
		T tmp = get();
		currentIsA = !currentIsA;
		changed = false;
		return tmp;
	}

	public T get()
	{
		return currentIsA ? A : B;
	}

	
	public boolean hasChanged()
	{
		return changed;
	}

	public void setChanged( boolean changed )
	{
		this.changed = changed;
	}
}
