package com.ixvalio.util;

/**
 * Out-parameter holder: a method sets the value for its caller.
 */
public class OutRef<T>
{
	/**
	 * Null until the callee sets it.
	 */
	private T value;

	public void setValue(T value)
	{
		this.value = value;
	}

	public T getValue()
	{
		return value;
	}
}
