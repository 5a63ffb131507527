/*
 * Reads the private static theUnsafe field of Unsafe by reflection to return the shared instance,
 * and returns null if any step throws.
 */
package com.ixvalio.util.concurrent;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeAccessor
{
	public static Unsafe getUnsafe()
	{
		try
		{
			final Class<?> uc = Unsafe.class;
			final Field field = uc.getDeclaredField("theUnsafe");
			field.setAccessible(true);
			return (Unsafe) field.get(uc);
		}
		catch (Exception e)
		{
			return null;
		}
	}
}
