package com.ixvalio.util;

/**
 * This class computes an average on the n last values pushed.
 */
public class WindowedAverage {

	protected long cumulatedWindow = 0;
	protected int nbValues = 0;
	protected long[] values = null;
	protected double average;
	private String format = "%.1f";

	public WindowedAverage(int windowSize) {
		setWindowSize(windowSize);
	}

	/**
	 * This method just resets the window average.<br>
	 * Keeps the window size, set all internal vars to their initial
	 * values
	 */
	public void reset() {
		setWindowSize(getWindowSize());
	}

	public synchronized void setWindowSize(int size) {
		average = 0.0;
		cumulatedWindow = 0;
		// The array is reused only when it is empty and the same size; otherwise it is replaced so
		// stale values cannot leak into the sum.
		if (nbValues != 0 || values == null || values.length != size) {
			// not yet initialized, already holding values or initialized with another size
			values = new long[size];
		}
		nbValues = 0;
	}

	public int getWindowSize() {
		return values.length;
	}

	/**
	 * @param value the value to add to the window
	 */
	public synchronized void addValue(long value) {
		if (values == null)
			return;

		// Store the new value at the place of the oldest one.
		int ws = getWindowSize();
		// The cursor wraps, so the slot written is the oldest value; its old value is removed from
		// the running sum. A window size of 0 throws ArithmeticException here.
		int cursor = nbValues++ % ws;
		cumulatedWindow += (value - values[cursor]);
		values[cursor] = value;

		// Until the window fills, the average is taken over the values pushed so far. Example:
		// window 3 with values 2 and 4 gives 6/2 = 3.0.
		int div = nbValues < ws ? nbValues : ws;
		if (div <= 0)
			return;

		average = (double) cumulatedWindow / div;
	}

	public synchronized double getAverage() {
		return average;
	}

	/**
	 * Returns the internal array, ordered by slot rather than by age.
	 */
	public synchronized long[] getValues() {
		return values;
	}

	public void setToStringFormat(String format) {
		this.format = format;
	}

	@Override
	public String toString() {
		return String.format(format, average);
	}
}
