package com.ixvalio.util;

import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;

/**
 * Growable byte buffer around a {@link java.nio.ByteBuffer}. Method names and position/limit semantics follow
 * the nio buffer; the byte order is big-endian. Every relative put grows the backing buffer when it does not
 * have room for the value (the limit moves up with the written bytes), so buffers from {@link #allocateAuto()}
 * and from the wrap factories never overflow.
 */
public class ByteBuffer
{
	/**
	 * Starting size of allocateAuto; each growth at least doubles it, so n bytes take about
	 * log2(n/256) copies.
	 */
	private static final int DEFAULT_CAPACITY = 256;

	private java.nio.ByteBuffer buf;

	private ByteBuffer(java.nio.ByteBuffer buf)
	{
		// Wrapped arrays and nio buffers are shared only until the first growth. After it, writes
		// go to a new buffer that nioBuffer() returns, and the caller's array no longer sees them.
		this.buf = buf;
	}

	public static ByteBuffer allocateAuto()
	{
		return new ByteBuffer(java.nio.ByteBuffer.allocate(DEFAULT_CAPACITY));
	}

	public static ByteBuffer wrap(byte[] bytes)
	{
		return new ByteBuffer(java.nio.ByteBuffer.wrap(bytes));
	}

	public static ByteBuffer wrap(byte[] bytes, int offset, int length)
	{
		return new ByteBuffer(java.nio.ByteBuffer.wrap(bytes, offset, length));
	}

	public static ByteBuffer wrap(java.nio.ByteBuffer nioBuffer)
	{
		return new ByteBuffer(nioBuffer);
	}

	/**
	 * Makes room for n more bytes at the position: grows the backing buffer (content, position and limit kept)
	 * and raises the limit up to the end of the bytes to write.
	 */
	private void ensureRemaining(int n)
	{
		// Example: capacity 256, position 250, putLong. end is 258, so capacity becomes max(258,
		// 512) = 512. A limit that was at capacity moves to 512; a lower limit is raised to 258.
		int end = buf.position() + n;
		if (end > buf.capacity())
		{
			// Above 2^30 the doubling overflows to a negative number, and Math.max then keeps end.
			grow(Math.max(end, buf.capacity() * 2));
		}
		// Also raises the limit of a flipped buffer, so writing past the limit extends the
		// readable content instead of throwing.
		if (end > buf.limit())
		{
			buf.limit(end);
		}
	}

	private void grow(int newCapacity)
	{
		if (newCapacity <= buf.capacity())
		{
			return;
		}
		// A direct buffer stays direct and a heap buffer stays on the heap.
		java.nio.ByteBuffer newBuf = buf.isDirect() ? java.nio.ByteBuffer.allocateDirect(newCapacity)
				: java.nio.ByteBuffer.allocate(newCapacity);
		int position = buf.position();
		int limit = buf.limit();
		boolean openLimit = limit == buf.capacity();
		// clear sets position 0 and limit to capacity, so all old bytes are copied, not only
		// position..limit; position and limit are restored below.
		buf.clear();
		newBuf.put(buf);
		// a buffer being written (limit at capacity) keeps its limit at the new capacity
		newBuf.limit(openLimit ? newCapacity : limit);
		newBuf.position(position);
		buf = newBuf;
	}

	/**
	 * Grows the buffer so that its capacity is at least size; content, position and limit stay as they are.
	 */
	public void fillAndReset(int size)
	{
		grow(size);
	}

	public java.nio.ByteBuffer nioBuffer()
	{
		return buf;
	}

	public int position()
	{
		return buf.position();
	}

	/**
	 * Moves the position; a buffer being written (limit at capacity) grows when the position goes past its
	 * capacity, otherwise the position must stay within the limit (as for nio).
	 */
	public ByteBuffer position(int newPosition)
	{
		// Only a buffer being written grows here. With a lower limit, nio throws
		// IllegalArgumentException past the limit.
		if (newPosition > buf.capacity() && buf.limit() == buf.capacity())
		{
			grow(Math.max(newPosition, buf.capacity() * 2));
		}
		buf.position(newPosition);
		return this;
	}

	public int limit()
	{
		return buf.limit();
	}

	public ByteBuffer limit(int newLimit)
	{
		// Growing first lets the limit go beyond the old capacity; nio alone would throw.
		if (newLimit > buf.capacity())
		{
			grow(newLimit);
		}
		buf.limit(newLimit);
		return this;
	}

	public int capacity()
	{
		return buf.capacity();
	}

	public int remaining()
	{
		return buf.remaining();
	}

	public boolean hasRemaining()
	{
		return buf.hasRemaining();
	}

	public ByteBuffer clear()
	{
		buf.clear();
		return this;
	}

	public ByteBuffer flip()
	{
		buf.flip();
		return this;
	}

	public ByteBuffer rewind()
	{
		buf.rewind();
		return this;
	}

	public ByteBuffer compact()
	{
		buf.compact();
		return this;
	}

	public ByteBuffer skip(int n)
	{
		// Negative n moves back; it goes through position(int), so it can grow the buffer.
		return position(buf.position() + n);
	}

	public byte get()
	{
		// Reads never grow the buffer: past the limit nio throws BufferUnderflowException.
		return buf.get();
	}

	public byte get(int index)
	{
		return buf.get(index);
	}

	public ByteBuffer get(byte[] dst)
	{
		buf.get(dst);
		return this;
	}

	public ByteBuffer get(byte[] dst, int offset, int length)
	{
		buf.get(dst, offset, length);
		return this;
	}

	public char getChar()
	{
		return buf.getChar();
	}

	public short getShort()
	{
		return buf.getShort();
	}

	public int getInt()
	{
		return buf.getInt();
	}

	public long getLong()
	{
		return buf.getLong();
	}

	public double getDouble()
	{
		return buf.getDouble();
	}

	public String getString(int fieldSize, CharsetDecoder decoder) throws CharacterCodingException
	{
		// Reads exactly fieldSize bytes. The position ends at that field's end even when decoding
		// throws, so a caller can go on with the next field.
		int end = buf.position() + fieldSize;
		int oldLimit = buf.limit();
		if (end > oldLimit)
		{
			throw new java.nio.BufferUnderflowException();
		}
		buf.limit(end);
		try
		{
			// A CharsetDecoder keeps state between uses and must not be shared between threads.
			decoder.reset();
			return decoder.decode(buf).toString();
		}
		finally
		{
			buf.limit(oldLimit);
			buf.position(end);
		}
	}

	public ByteBuffer put(byte b)
	{
		ensureRemaining(1);
		buf.put(b);
		return this;
	}

	public ByteBuffer put(byte[] src)
	{
		ensureRemaining(src.length);
		buf.put(src);
		return this;
	}

	public ByteBuffer put(byte[] src, int offset, int length)
	{
		ensureRemaining(length);
		buf.put(src, offset, length);
		return this;
	}

	/** Puts the chars one byte each (ASCII text). */
	public ByteBuffer put(char[] src)
	{
		// Only the low byte of each char is kept: 'é' (0xE9) stays 0xE9, and '€' (0x20AC) becomes
		// 0xAC.
		ensureRemaining(src.length);
		for (char c : src)
		{
			buf.put((byte) c);
		}
		return this;
	}

	/** Puts the remaining bytes of src (its position moves to its limit). */
	public ByteBuffer put(ByteBuffer src)
	{
		ensureRemaining(src.remaining());
		buf.put(src.buf);
		return this;
	}

	/** Puts the remaining bytes of src (its position moves to its limit). */
	public ByteBuffer put(java.nio.ByteBuffer src)
	{
		ensureRemaining(src.remaining());
		buf.put(src);
		return this;
	}

	public ByteBuffer putChar(char value)
	{
		ensureRemaining(2);
		buf.putChar(value);
		return this;
	}

	public ByteBuffer putShort(short value)
	{
		ensureRemaining(2);
		buf.putShort(value);
		return this;
	}

	public ByteBuffer putInt(int value)
	{
		ensureRemaining(4);
		buf.putInt(value);
		return this;
	}

	public ByteBuffer putInt(int index, int value)
	{
		// Absolute put: it never grows the buffer, and index + 4 must lie within the limit.
		buf.putInt(index, value);
		return this;
	}

	public ByteBuffer putLong(long value)
	{
		ensureRemaining(8);
		buf.putLong(value);
		return this;
	}

	public ByteBuffer putDouble(double value)
	{
		ensureRemaining(8);
		buf.putDouble(value);
		return this;
	}

	public ByteBuffer putString(CharSequence value, CharsetEncoder encoder) throws CharacterCodingException
	{
		encoder.reset();
		// Encoded into a temporary buffer first, so the exact byte count is known before room is
		// made.
		java.nio.ByteBuffer encoded = encoder.encode(CharBuffer.wrap(value));
		ensureRemaining(encoded.remaining());
		buf.put(encoded);
		return this;
	}

	/**
	 * The content as a new array: the written bytes (0..position), or the whole content (0..limit) when nothing
	 * was written or read yet (position 0).
	 */
	public byte[] asByteArray()
	{
		// Uses absolute gets, so the position is unchanged. A fresh allocateAuto buffer gives 256
		// zero bytes (limit equals capacity), and a partly read buffer gives only the bytes before
		// the position.
		int end = buf.position() == 0 ? buf.limit() : buf.position();
		byte[] bytes = new byte[end];
		for (int i = 0; i < end; i++)
		{
			bytes[i] = buf.get(i);
		}
		return bytes;
	}

	@Override
	public String toString()
	{
		return "ByteBuffer[pos=" + buf.position() + " lim=" + buf.limit() + " cap=" + buf.capacity() + "]";
	}
}
