package com.ixvalio.util;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Unique identifiers for orders, RFQs, trades... Two methods: UUID (random UUID text, the default) and ALPHA
 * (short upper-case alphanumeric sequence, readable in traces, unique within the process).
 */
public class UID
{
	public enum Method
	{
		UUID, ALPHA
	}

	private static final int ALPHA_MIN_LENGTH = 6;

	private static volatile Method method = Method.UUID;

	/**
	 * Restarts at each process start, so ALPHA ids are unique only within one process.
	 */
	private static final AtomicLong alphaSequence = new AtomicLong();

	private UID()
	{
	}

	public static void setMethod(String methodName)
	{
		// valueOf is case-sensitive and throws IllegalArgumentException for an unknown name,
		// leaving the method unchanged.
		method = Method.valueOf(methodName);
	}

	public static String next()
	{
		switch (method)
		{
		case ALPHA:
			// Base 36, upper-case, left-padded with zeros: 36 gives "10", written as "000010".
			// Past six digits, ids simply grow longer.
			String id = Long.toString(alphaSequence.incrementAndGet(), Character.MAX_RADIX).toUpperCase();
			StringBuilder sb = new StringBuilder(ALPHA_MIN_LENGTH);
			for (int i = id.length(); i < ALPHA_MIN_LENGTH; i++)
			{
				sb.append('0');
			}
			return sb.append(id).toString();
		case UUID:
		default:
			return java.util.UUID.randomUUID().toString();
		}
	}
}
