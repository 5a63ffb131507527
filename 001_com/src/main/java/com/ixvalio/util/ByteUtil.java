package com.ixvalio.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Byte conversions of strings (UTF-8) and big-endian numbers.
 */
public final class ByteUtil
{
	private static final Charset CHARSET = StandardCharsets.UTF_8;

	private ByteUtil()
	{
	}

	public static byte[] getBytes(String s)
	{
		return s.getBytes(CHARSET);
	}

	/**
	 * Encodes s into dest (as far as it fits) and returns the number of bytes written.
	 */
	public static int getBytes(String s, byte[] dest)
	{
		byte[] bytes = s.getBytes(CHARSET);
		// Truncates to dest's length and may cut a multi-byte UTF-8 character in half; the rest of
		// dest is left as it was.
		int length = Math.min(bytes.length, dest.length);
		System.arraycopy(bytes, 0, dest, 0, length);
		return length;
	}

	public static String getString(byte[] b)
	{
		return new String(b, CHARSET);
	}

	public static String getString(byte[] src, int length)
	{
		return new String(src, 0, length, CHARSET);
	}

	/**
	 * The first length bytes of the buffer (from index 0, whatever its position; the position is not changed).
	 */
	public static byte[] bytesFromByteBuffer(ByteBuffer buffer, int length)
	{
		// Uses absolute gets: length must not exceed the buffer's limit, or
		// IndexOutOfBoundsException is thrown.
		byte[] bytes = new byte[length];
		for (int i = 0; i < length; i++)
		{
			bytes[i] = buffer.get(i);
		}
		return bytes;
	}

	/**
	 * A buffer to read the bytes from (position 0).
	 */
	public static ByteBuffer byteBufferFromBytes(byte[] bytes)
	{
		return ByteBuffer.wrap(bytes);
	}

	public static int byteArrayToInt(byte[] b, int offset)
	{
		// & 0xFF stops sign extension: without it a byte 0x80 would become -128 and set all the
		// higher bits. Bytes 00 00 01 02 give 258.
		return ((b[offset] & 0xFF) << 24) | ((b[offset + 1] & 0xFF) << 16) | ((b[offset + 2] & 0xFF) << 8)
				| (b[offset + 3] & 0xFF);
	}

	public static long byteArrayToLong(byte[] b, int offset)
	{
		long value = 0;
		for (int i = 0; i < 8; i++)
		{
			value = (value << 8) | (b[offset + i] & 0xFF);
		}
		return value;
	}

	public static void longToByteArray(long value, byte[] dest, int offset)
	{
		// Fills from the last byte backwards, so the most significant byte lands at offset. 258
		// ends with the bytes 01 02.
		for (int i = 7; i >= 0; i--)
		{
			dest[offset + i] = (byte) value;
			value >>>= 8;
		}
	}
}
