/*
 * Collects latency samples and reports the latest sample, the running average, a moving average
 * over a fixed window, the minimum, the maximum and the count. Samples go into a ring buffer sized
 * to the window, and toString multiplies each figure by 1e-6 before formatting it.
 */
package com.ixvalio.monitoring;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Simple latency calculation and stats
 *
 */
public class Stat {
	private long cumul = 0;

	private long count = 0; // number of addLatest calls

	private long latest = 0; // latest latency

	private long min = Long.MAX_VALUE;

	private long max = -1;

	public int mobileAverageRange = 0;

	public long[] latestTab;

	private int latestIndex = 0;

	private final NumberFormat formatter = new DecimalFormat("# ###.##");

	/**
	 * The window must be at least 1, because addLatest writes a slot before it checks for
	 * wrap-around.
	 */
	public Stat(int mobileAverageRange) {
		this.mobileAverageRange = mobileAverageRange;
		latestTab = new long[mobileAverageRange];
	}


	public void addLatest(long alatest) {
		this.latest = alatest;
		this.cumul += latest;
		count++;
		// Each sample overwrites the oldest slot. With a window of 3, samples 10, 20, 30 and 40
		// leave [40, 20, 30].
		latestTab[latestIndex] = latest;
		latestIndex++;
		if (latestIndex >= mobileAverageRange) {
			latestIndex = 0;
		}
		updateMin();
		updateMax();
	}

	private void updateMin() {
		if (latest < min)
			min = latest;
	}

	private void updateMax() {
		if (latest > max)
			max = latest;
	}

	private double getAvg() {
		// no sample yet: same marker as the mobile average
		if (count == 0)
			return -1;
		return (double) cumul / count;
	}

	private double getMobileAvg() {
		// Returns -1 until the window has filled. After that, every slot holds one of the most
		// recent samples, so summing all slots gives the right total in any order.
		if (count < mobileAverageRange)
			return -1;

		double res = 0.0;

		for (int i = 0; i < mobileAverageRange; i++) {
			res += latestTab[i];
		}

		return res / mobileAverageRange;
	}

	public String toString() {
		return new StringBuilder()
		.append("stats (ms)  : latest=")
		.append(formatter.format(latest * 1.0e-6))
		.append(" | mobile avg = ")
		.append(formatter.format(getMobileAvg() * 1.0e-6))
		.append(" | avg=")
		.append(formatter.format(getAvg() * 1.0e-6))
		.append(" | min=")
		.append(formatter.format(min * 1.0e-6))
		.append(" | max=")
		.append(formatter.format(max * 1.0e-6))
		.append(" | count = ")
		.append(count)
		.toString();
	}
}
