package com.ixvalio.util;

/**
 * Two values held together; the fields are read directly.
 */
public class Pair<A, B>
{
	/**
	 * Public and mutable. No equals or hashCode, so two pairs compare by identity.
	 */
	public A first;

	public B second;

	public Pair(A first, B second)
	{
		this.first = first;
		this.second = second;
	}

	@Override
	public String toString()
	{
		return "(" + first + ", " + second + ")";
	}
}
