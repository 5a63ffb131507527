/*
 * Keeps a ring of longs with a fixed length. A writer reserves a slot by swapping `currentIndex`
 * forward with compare-and-swap and, once the swap succeeds, stores its value at the reserved
 * index. Slots live either in a heap `long[]` or in memory from `Unsafe`, and the successor index
 * comes from a mask or from modulo. The static factory chooses among these four types based on the
 * length and on `useDirect`. Unwritten slots hold -1.
 */
package com.ixvalio.util.concurrent;

import java.io.Serializable;
import java.util.Arrays;

import sun.misc.Unsafe;

// a cyclic array using CAS
public abstract class AtomicCyclicLongArray implements Serializable {
	private static final long serialVersionUID = -2308431214976778248L;

	protected static final Unsafe unsafe = UnsafeAccessor.getUnsafe();
	/**
	 * Field offset of `currentIndex`, looked up once in the static block; any failure is rethrown
	 * as an `Error`.
	 */
	private static final long valueOffset;

	static {
		try {
			valueOffset = unsafe.objectFieldOffset
					(AtomicCyclicLongArray.class.getDeclaredField("currentIndex"));
		} catch (Exception ex) { throw new Error(ex); }
	}

	/**
	 * Next slot a writer will reserve; volatile so spinning writers observe each other's advances.
	 */
	protected volatile int currentIndex;

	protected final int length;

	public AtomicCyclicLongArray(int length) {
		this.length = length;
	}

	/**
	 * Succeeds only when `currentIndex` still holds `expect`, so two writers can never both
	 * reserve the same index in one step.
	 */
	protected final boolean compareAndSet(int expect, int update) {
		return unsafe.compareAndSwapInt(this, valueOffset, expect, update);
	}

	/**
	 * Returns the length of the array.
	 *
	 * @return the length of the array
	 */
	public final int length() {
		return length;
	}

	public abstract long get(int index);
	protected abstract void set(int index, long value);
	public abstract void putValue(long newValue);

	/**
	 * Exposes the index of the next slot to reserve.
	 */
	public final int get() {
		return currentIndex;
	}

	/**
	 * Eight bytes per long in the off-heap block.
	 */
	private static final int SCALE = 8;

	protected abstract static class HeapAtomicCyclicLongArray extends AtomicCyclicLongArray {

		protected final long[] array;

		public HeapAtomicCyclicLongArray(int length) {
			super(length);
			array = new long[length];
			for (int i = 0; i < length; i++) {
				// Seeds each heap slot with -1 rather than the default 0.
				array[i] = -1; //init array
			}
		}

		@Override
		public final long get(int i) {
			return array[i];
		}

		@Override
		protected final void set(int i, long value) {
			array[i] = value;
		}

		public String toString() {
			if (array.length > 0) {
				get(0);
			}
			return Arrays.toString(array);
		}

	}

	protected abstract static class DirectAtomicCyclicLongArray extends AtomicCyclicLongArray {

		private final long baseAddress;

		public DirectAtomicCyclicLongArray(int length) {
			super(length);
			// Asks `Unsafe` for length*8 bytes, e.g. 64 for length 8; the contents are undefined
			// until the loop writes -1 into each slot.
			baseAddress = unsafe.allocateMemory(length * SCALE);
			for (int i = 0; i < length; i++) {
				set(i,-1); //init array
			}
		}

		@Override
		protected void finalize() throws Throwable {
			// Frees the native block at collection; nothing else in these classes releases it.
			unsafe.freeMemory(baseAddress);
			super.finalize();
		}

		@Override
		public final long get(int i) {
			// Address of slot i is `baseAddress` plus i*8; callers must keep i within [0, length).
			return unsafe.getLong(baseAddress + i * SCALE);
		}

		@Override
		protected final void set(int index, long value) {
			unsafe.putLong((index * SCALE) + baseAddress, value);
		}

		public String toString() {
			if (length > 0) {
				get(0);
			}

			int iMax = length - 1;

			if (iMax == -1)
				return "[]";

			StringBuilder b = new StringBuilder();
			b.append('[');
			for (int i = 0; ; i++) {
				b.append(get(i));
				if (i == iMax) {
					return b.append(']').toString();
				}
				b.append(',').append(' ');
			}
		}
	}

	protected static class PowerTwoHeapAtomicCyclicLongArray extends HeapAtomicCyclicLongArray {

		private final int mask;

		public PowerTwoHeapAtomicCyclicLongArray(int length) {
			super(length);
			// For a power-of-two length the mask keeps only the low bits: length 4 gives mask 3,
			// so index 3 advances to (3+1)&3 = 0.
			mask = length - 1;
		}

		@Override
		public final void putValue(long newValue) {
			int current, next;

			// Spins until this thread moves the index from `current` to `next`; only then is slot
			// `current` reserved for it.
			do {
				current = currentIndex;
				next = (current + 1) & mask;
			} while (!compareAndSet(current, next));
			array[current] = newValue;
		}

	}

	protected static class ModuloHeapAtomicCyclicLongArray extends HeapAtomicCyclicLongArray {

		public ModuloHeapAtomicCyclicLongArray(int length) {
			super(length);
		}


		@Override
		public final void putValue(long newValue) {
			int current, next;

			do {
				current = currentIndex;
				// Modulo handles lengths that are not powers of two: length 6, current 5 gives 6 %
				// 6 = 0.
				next = (current + 1) % length;
			} while (!compareAndSet(current, next));
			array[current] = newValue;
		}

	}

	protected static class PowerTwoDirectAtomicCyclicLongArray extends DirectAtomicCyclicLongArray {

		private final int mask;

		public PowerTwoDirectAtomicCyclicLongArray(int length) {
			super(length);
			mask = length - 1;
		}

		@Override
		public final void putValue(long newValue) {
			int current, next;

			do {
				current = currentIndex;
				next = (current + 1) & mask;
			} while (!compareAndSet(current, next));
			set(current, newValue);
		}

	}

	protected static class ModuloDirectAtomicCyclicLongArray extends DirectAtomicCyclicLongArray {

		public ModuloDirectAtomicCyclicLongArray(int length) {
			super(length);
		}

		@Override
		public final void putValue(long newValue) {
			int current, next;

			do {
				current = currentIndex;
				next = (current + 1) % length;
			} while (!compareAndSet(current, next));
			set(current, newValue);
		}

	}

	public static AtomicCyclicLongArray create(int length, boolean useDirect) {
		// Exactly one set bit marks a power-of-two length and selects the mask variants.
		if (Integer.bitCount(length) == 1) {
			if (useDirect) {
				return new PowerTwoDirectAtomicCyclicLongArray(length);
			}
			else {
				return new PowerTwoHeapAtomicCyclicLongArray(length);
			}
		}
		else {
			if (useDirect) {
				return new ModuloDirectAtomicCyclicLongArray(length);
			}
			else {
				return new ModuloHeapAtomicCyclicLongArray(length);
			}
		}
	}

}
