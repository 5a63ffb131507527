/*
 * Builds string IDs made of a category character, a date part, the node name and a zero-padded
 * sequence number. The date part is either the fixed string given to the constructor or setDate,
 * or the current calendar date as year, two-digit month and two-digit day. Each thread keeps its
 * own StringBuilders in the ThreadLocal: a reusable output buffer, a Calendar, and a cached prefix
 * that is rebuilt only when the day changes. The sequence counter is one AtomicLong shared by all
 * threads using the same generator.
 */
package com.ixvalio.util;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicLong;

public class IDGenerator {
	private static final int DIGIT_1 = 1;

	private static final int DIGIT_2 = 2;

	private static final int DIGIT_3 = 3;

	private static final int DIGIT_4 = 4;

	private static final int DIGIT_5 = 5;

	private static final int DIGIT_6 = 6;

	private static final int DIGIT_7 = 7;

	private static final int DIGIT_8 = 8;

	private static final int DIGIT_9 = 9;

	private static final String PAD_1 = "0";

	private static final String PAD_2 = "00";

	private static final String PAD_3 = "000";

	private static final String PAD_4 = "0000";

	private static final String PAD_5 = "00000";

	private static final String PAD_6 = "000000";

	private static final String PAD_7 = "0000000";

	private static final String PAD_8 = "00000000";

	private static final String MONTH_12 = "12";

	private static final String MONTH_11 = "11";

	private static final String MONTH_10 = "10";

	private static final String MONTH_09 = "09";

	private static final String MONTH_08 = "08";

	private static final String MONTH_07 = "07";

	private static final String MONTH_06 = "06";

	private static final String MONTH_05 = "05";

	private static final String MONTH_04 = "04";

	private static final String MONTH_03 = "03";

	private static final String MONTH_02 = "02";

	private static final String MONTH_01 = "01";

	/**
	 * Per generator and per thread, so threads never share a buffer or Calendar; a thread's holder
	 * is created lazily on its first getNextID call.
	 */
	private final ThreadLocal<StringBuilders> buildersLocal = new ThreadLocal<StringBuilders>();

	private final char category;

	private final String nodeName;

	private String date;

	/**
	 * Incremented before use, so the first ID carries initialSequenceNumber + 1; the atomic
	 * increment keeps numbers distinct across threads of one generator.
	 */
	private final AtomicLong sequenceNumber;

	public IDGenerator(final char category, final String nodeName, final long initialSequenceNumber) {
		this(category, null, nodeName, initialSequenceNumber);
	}

	public IDGenerator(final char category, final String date, final String nodeName,
			final long initialSequenceNumber) {
		this.category = category;
		this.nodeName = nodeName;
		this.sequenceNumber = new AtomicLong(initialSequenceNumber);
		// A null date selects calendar mode in getNextID; the two-argument constructor always
		// passes null.
		this.date = date;

	}

	public String getNextID() {
		StringBuilders builders = this.buildersLocal.get();
		if (builders == null) {
			builders = new StringBuilders();
			this.buildersLocal.set(builders);
		}
		final StringBuilder buffer = builders.buffer;
		try {

			// Read once into a local so the whole ID uses one value even if setDate runs
			// meanwhile.
			final String actualDate = this.date;
			if (actualDate != null) {
				buffer.append(this.category);
				buffer.append(actualDate);
				buffer.append(this.nodeName);
			} else {
				// Fields start at 0 and DAY_OF_MONTH is never 0, so the first call on a thread
				// always builds the prefix; later calls rebuild it only when the date changes.
				builders.calendar.setTimeInMillis(System.currentTimeMillis());
				final int year = builders.calendar.get(Calendar.YEAR);
				final int month = builders.calendar.get(Calendar.MONTH);
				final int day = builders.calendar.get(Calendar.DAY_OF_MONTH);

				if ((builders.day != day) || (builders.month != month) || (builders.year != year)) {
					builders.day = day;
					builders.month = month;
					builders.year = year;
					createNewConstant(builders.constant, this.category, year, month, day, this.nodeName);
				}
				buffer.append(builders.constant);
			}

			// Values are padded to nine digits, e.g. 42 takes PAD_7 giving "000000042"; values of
			// 100000000 or more are appended unpadded and make longer IDs.
			final long longid = this.sequenceNumber.incrementAndGet();
			if (longid < 10) {
				buffer.append(PAD_8);
			} else if (longid < 100) {
				buffer.append(PAD_7);
			} else if (longid < 1000) {
				buffer.append(PAD_6);
			} else if (longid < 10000) {
				buffer.append(PAD_5);
			} else if (longid < 100000) {
				buffer.append(PAD_4);
			} else if (longid < 1000000) {
				buffer.append(PAD_3);
			} else if (longid < 10000000) {
				buffer.append(PAD_2);
			} else if (longid < 100000000) {
				buffer.append(PAD_1);
			}

			buffer.append(longid);
			return buffer.toString();
		} finally {
			// Runs even when an exception is thrown, so the thread's reused buffer is always empty
			// for its next call.
			buffer.setLength(0);
		}
	}

	protected static class StringBuilders {
		/**
		 * Initial capacities only; both builders grow if category, date or node name make the text
		 * longer.
		 */
		final StringBuilder buffer = new StringBuilder(19);

		final StringBuilder constant = new StringBuilder(11);

		final Calendar calendar = Calendar.getInstance();

		int year = 0;

		int month = 0;

		int day = 0;
	}

	/**
	 * Rewrites the cached prefix in place. Calendar months are 0-based constants, so MARCH (2)
	 * maps to "03"; days 1 to 9 get a leading zero ("07") and larger days are appended as is
	 * ("23").
	 */
	private static void createNewConstant(final StringBuilder constant, final char category, final int year,
			final int month, final int day, final String nodeName) {
		constant.setLength(0);
		constant.append(category);
		constant.append(year);
		switch (month) {
			case Calendar.JANUARY:
				constant.append(MONTH_01);
				break;
			case Calendar.FEBRUARY:
				constant.append(MONTH_02);
				break;
			case Calendar.MARCH:
				constant.append(MONTH_03);
				break;
			case Calendar.APRIL:
				constant.append(MONTH_04);
				break;
			case Calendar.MAY:
				constant.append(MONTH_05);
				break;
			case Calendar.JUNE:
				constant.append(MONTH_06);
				break;
			case Calendar.JULY:
				constant.append(MONTH_07);
				break;
			case Calendar.AUGUST:
				constant.append(MONTH_08);
				break;
			case Calendar.SEPTEMBER:
				constant.append(MONTH_09);
				break;
			case Calendar.OCTOBER:
				constant.append(MONTH_10);
				break;
			case Calendar.NOVEMBER:
				constant.append(MONTH_11);
				break;
			case Calendar.DECEMBER:
				constant.append(MONTH_12);
				break;
			default:
				break;
		}

		switch (day) {
			case DIGIT_1:
				constant.append("01");
				break;
			case DIGIT_2:
				constant.append("02");
				break;
			case DIGIT_3:
				constant.append("03");
				break;
			case DIGIT_4:
				constant.append("04");
				break;
			case DIGIT_5:
				constant.append("05");
				break;
			case DIGIT_6:
				constant.append("06");
				break;
			case DIGIT_7:
				constant.append("07");
				break;
			case DIGIT_8:
				constant.append("08");
				break;
			case DIGIT_9:
				constant.append("09");
				break;
			default:
				constant.append(day);
				break;
		}

		constant.append(nodeName);

	}

	/**
	 * Switches modes at runtime: a non-null string fixes the date part, null returns to calendar
	 * dates.
	 */
	public void setDate(final String date) {
		this.date = date;
	}

}
