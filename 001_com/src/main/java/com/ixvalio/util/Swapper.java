package com.ixvalio.util;

public class Swapper<T>
{
	private final T A;
	private final T B;
	private boolean b;
	private boolean changed;

	public Swapper(T A, T B)
	{
		this.A = A;
		this.B = B;
	}

	public T swap()
	{
		T tmp = get();
		b = !b;
		changed = false;
		return tmp;
	}

	public T get()
	{
		return b ? A : B;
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
