/*
 * Keeps a fixed-length ring of doubles. `putValue` claims the slot at `currentIndex` by advancing
 * that index with a compare-and-swap retry loop, then writes the value into the claimed slot.
 * Concurrent writers therefore each get their own slot until the ring wraps. Storage is either a
 * heap `double[]` or an off-heap block from `Unsafe`, and the index wraps by a bit mask or by
 * modulo; `create` picks one of the four combinations. Every slot starts at -1.
 */
package com.ixvalio.util.concurrent;

import java.io.Serializable;
import java.util.Arrays;

import sun.misc.Unsafe;

// a cyclic array using CAS
public abstract class AtomicCyclicDoubleArray implements Serializable {
	private static final long serialVersionUID = -2308431214976778248L;

	protected static final Unsafe unsafe = UnsafeAccessor.getUnsafe();
	/**
	 * Offset of `currentIndex` inside an instance, resolved once so `compareAndSet` can swap the
	 * field directly; a failed lookup turns class loading into an `Error`.
	 */
	private static final long valueOffset;

	static {
		try {
			valueOffset = unsafe.objectFieldOffset
					(AtomicCyclicDoubleArray.class.getDeclaredField("currentIndex"));
		} catch (Exception ex) { throw new Error(ex); }
	}

	/**
	 * Slot the next `putValue` will claim; volatile so each retry of the loop reads the latest
	 * value.
	 */
	protected volatile int currentIndex;

	protected final int length;

	public AtomicCyclicDoubleArray(int length) {
		this.length = length;
	}
	
	/**
	 * Sets `currentIndex` to `update` only if it still equals `expect`; returns false when another
	 * thread moved it first.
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

	public abstract double get(int index);
	protected abstract void set(int index, double value);
	public abstract void putValue(double newValue);
	
	/**
	 * Returns the index of the next slot to be written, not a stored value.
	 */
	public final int get() {
		return currentIndex;
	}

	/**
	 * Byte stride between consecutive off-heap slots.
	 */
	private static final int SCALE = 8; // doubles are 8 bytes

	protected abstract static class HeapAtomicCyclicDoubleArray extends AtomicCyclicDoubleArray {

		protected final double[] array;

		public HeapAtomicCyclicDoubleArray(int length) {
			super(length);
			array = new double[length];
            // Marks every slot -1, so a slot that was never written reads -1 instead of 0.
            for (int i = 0; i < length; i++) {
            	array[i] = -1; //init array
            }
		}

		@Override
		public final double get(int i) {
			return array[i];
		}

		@Override
		protected final void set(int i, double value) {
			array[i] = value;
		}

		public String toString() {
			if (array.length > 0) {
				get(0);
			}
			return Arrays.toString(array);
		}

	}

	protected abstract static class DirectAtomicCyclicDoubleArray extends AtomicCyclicDoubleArray {
		
		private final long baseAddress;
		
		public DirectAtomicCyclicDoubleArray(int length) {
			super(length);
			// Reserves length*8 bytes, e.g. 32 for length 4; the block is not zeroed, so the loop
			// below fills each slot with -1.
			baseAddress = unsafe.allocateMemory(length * SCALE);
            for (int i = 0; i < length; i++) {
            	set(i,-1); //init array
            }
		}
		
	    /**
	     * Gives the off-heap block back when the object is collected; within these classes, this
	     * is the only place `baseAddress` is freed.
	     */
	    protected void finalize() throws Throwable {
	    	unsafe.freeMemory(baseAddress);
	    	super.finalize();
	    }

		@Override
		public final double get(int i) {
			// Slot i sits at `baseAddress` + i*8; there is no bounds check, so i must lie in [0,
			// length).
			return unsafe.getDouble(baseAddress + i * SCALE);
		}

		@Override
		protected final void set(int index, double value) {
			unsafe.putDouble((index * SCALE) + baseAddress, value);
		}

		public String toString() {
			if (length > 0) {
				get(0);
			}

			int iMax = length - 1;

			// An `iMax` of -1 means a zero-length ring.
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

	protected static class PowerTwoHeapAtomicCyclicDoubleArray extends HeapAtomicCyclicDoubleArray {

		private final int mask;

		public PowerTwoHeapAtomicCyclicDoubleArray(int length) {
			super(length);
			// Because `create` passes only power-of-two lengths here, `& mask` equals modulo
			// length: for length 8 the mask is 7, and current 7 gives (7+1)&7 = 0.
			mask = length - 1;
		}
		
		@Override
		public final void putValue(double newValue) {
			int current, next;

			// Reads the index, computes its successor and publishes it only if no other thread
			// changed it in between; the thread whose swap wins owns slot `current` and stores
			// into it after the loop.
			do {
				current = currentIndex;
				next = (current + 1) & mask;
			} while (!compareAndSet(current, next));
			array[current] = newValue;
		}

	}

	protected static class ModuloHeapAtomicCyclicDoubleArray extends HeapAtomicCyclicDoubleArray {

		public ModuloHeapAtomicCyclicDoubleArray(int length) {
			super(length);
		}


		@Override
		public final void putValue(double newValue) {
			int current, next;

			do {
				current = currentIndex;
				// Wraps with modulo for any positive length, e.g. length 5, current 4 gives 5 % 5
				// = 0.
				next = (current + 1) % length;
			} while (!compareAndSet(current, next));
			array[current] = newValue;
		}

	}

	protected static class PowerTwoDirectAtomicCyclicDoubleArray extends DirectAtomicCyclicDoubleArray {

		private final int mask;

		public PowerTwoDirectAtomicCyclicDoubleArray(int length) {
			super(length);
			mask = length - 1;
		}


		@Override
		public final void putValue(double newValue) {
			int current, next;

			do {
				current = currentIndex;
				next = (current + 1) & mask;
			} while (!compareAndSet(current, next));
			set(current, newValue);
		}

	}

	protected static class ModuloDirectAtomicCyclicDoubleArray extends DirectAtomicCyclicDoubleArray {

		public ModuloDirectAtomicCyclicDoubleArray(int length) {
			super(length);
		}


		@Override
		public final void putValue(double newValue) {
			int current, next;

			do {
				current = currentIndex;
				next = (current + 1) % length;
			} while (!compareAndSet(current, next));
			set(current, newValue);
		}

	}

	public static AtomicCyclicDoubleArray create(int length, boolean useDirect) {
		// A bit count of exactly 1 means the length is a power of two (1, 2, 4, ...), which
		// chooses the mask variants; any other length uses the modulo variants.
		if (Integer.bitCount(length) == 1) {
			if (useDirect) {
				return new PowerTwoDirectAtomicCyclicDoubleArray(length);
			}
			else {
				return new PowerTwoHeapAtomicCyclicDoubleArray(length);
			}
		}
		else {
			if (useDirect) {
				return new ModuloDirectAtomicCyclicDoubleArray(length);
			}
			else {
				return new ModuloHeapAtomicCyclicDoubleArray(length);
			}
		}
	}

}
