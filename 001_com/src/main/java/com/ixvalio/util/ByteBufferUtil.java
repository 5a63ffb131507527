package com.ixvalio.util;

import java.lang.reflect.Method;

/**
 * Helpers for java.nio buffers.
 */
public class ByteBufferUtil
{
	private ByteBufferUtil()
	{
	}

	/**
	 * Frees the native memory of a direct buffer now rather than at garbage collection; the buffer must not be
	 * used afterwards. Does nothing for a heap buffer.
	 */
	public static void unallocate(java.nio.ByteBuffer directBuffer)
	{
		// Null and heap buffers are ignored.
		if (directBuffer == null || !directBuffer.isDirect())
		{
			return;
		}
		try
		{
			Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
			java.lang.reflect.Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			// invokeCleaner exists from Java 9 on; on older runtimes the lookup fails and
			// IllegalStateException follows. A slice or duplicate is refused with
			// IllegalArgumentException, which passes through uncaught.
			Method invokeCleaner = unsafeClass.getMethod("invokeCleaner", java.nio.ByteBuffer.class);
			invokeCleaner.invoke(theUnsafe.get(null), directBuffer);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("Cannot free the direct buffer", e);
		}
	}
}
