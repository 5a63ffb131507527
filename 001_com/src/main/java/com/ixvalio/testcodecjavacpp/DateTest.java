/*
 * Cross-checks a hand-written converter from epoch milliseconds to "yyyyMMdd-HH:mm:ss.SSS" text
 * against DateUtil.toFixString. toFixString strips whole years from 1970 on with daysOfYear, finds
 * month and day with monthOfYearAndRemainigDays, then splits the day's remaining milliseconds into
 * time fields. Month lengths come from g_daysOfMonthTable plus the leap rule in isLeapYear. main
 * compares once per day from 1970 to 2050 and once for a parsed timestamp, printing mismatches to
 * standard error.
 */
package com.ixvalio.testcodecjavacpp;

import com.ixvalio.util.DateUtil;

import java.util.Calendar;

public class DateTest {
	static long g_FIX_DATE_FORMAT_LENGTH = "yyyyMMdd-HH:mm:ss".length();

	static long g_FIX_DATE_FORMAT_WITH_MILLI_LENGTH = "yyyyMMdd-HH:mm:ss.SSS"
			.length();

	static long g_start_year = 1970;

	static long[] g_daysOfMonthTable = new long[] { 31, 28, 31, 30, 31, 30, 31,
			31, 30, 31, 30, 31 };

	/**
	 * 3,600,000 ms, one hour; g_convertDayToMilli is 24 times this.
	 */
	static long g_convertHourToMilli = 3600 * 1000;

	static long g_convertDayToMilli = 24 * g_convertHourToMilli;

	public DateTest() {

	}

	public String toFixString(long milli_sec) throws Exception {
		if (milli_sec == 0)
			return new String("19700101-00:00:00.000");
		String l_value = new String("");
		Long l_current_days = new Long(milli_sec / g_convertDayToMilli);
		Long l_current_year = new Long(g_start_year);

		// Leaves l_current_days as the 0-based day within l_current_year.
		while (0 != l_current_days.longValue()) {
			Long l_daysOfYear = daysOfYear(l_current_year);
			if (l_current_days < l_daysOfYear)
				break;
			l_current_days = l_current_days - l_daysOfYear;
			l_current_year = l_current_year + 1;
		}

		// Makes the day 1-based, as monthOfYearAndRemainigDays expects.
		l_current_days = l_current_days + 1;

		Long[] vals = monthOfYearAndRemainigDays(l_current_year,
				l_current_days);
		Long l_month = vals[0];
		l_current_days = vals[1];

		long l_remaining_milli_day = milli_sec % g_convertDayToMilli;
		long l_remaining_milli = l_remaining_milli_day
				% g_convertHourToMilli;

		long l_seconds = -1;
		long l_minutes;
		long l_hours;

		// The loop stops at the first minute count m where r mod (m*60000) differs from r, that is
		// m = floor(r / 60000). For example, 90,061,001 ms gives r = 61,001 and stops at m = 1
		// with 1,001 ms left, producing 19700102-01:01:01.001. Under one minute, m runs down to 0.
		if (l_remaining_milli != 0) {
			l_minutes = new Long(60);
			Long l_start_seconds = l_remaining_milli % ((l_minutes * 60) * 1000);
			while (l_minutes != 0) {
				l_seconds = l_remaining_milli % ((l_minutes * 60) * 1000);
				if (l_seconds != l_start_seconds)
					break;
				l_minutes -= 1;
			}
			l_seconds = l_seconds / 1000;
			l_hours = l_remaining_milli_day / g_convertHourToMilli;
			l_remaining_milli = l_remaining_milli % 1000;
		} else {
			l_seconds = l_remaining_milli_day / 1000;
			l_minutes = l_seconds / 60;
			l_hours = l_minutes / 60;
		}

		l_value += l_current_year;

		if (l_month < 10)
			l_value += '0';
		l_value += l_month;

		if (l_current_days < 10)
			l_value += '0';

		l_value += l_current_days;

		l_value += '-';

		if (l_hours < 25) {
			if (l_hours < 10)
				l_value += '0';
			l_value += l_hours;
		} else
			l_value += "00";
		l_value = l_value + ':';

		if (l_minutes < 60) {
			if (l_minutes < 10)
				l_value += '0';
			l_value = l_value + l_minutes;
		} else
			l_value += "00";

		l_value += ':';

		if (l_seconds < 60) {
			if (l_seconds < 10)
				l_value += '0';
			l_value += l_seconds;
		} else
			l_value += "00";

		l_value += '.';

		// Pads to three digits, so 7 becomes "007" and 45 becomes "045".
		if (l_remaining_milli < 1000) {
			if (l_remaining_milli < 10) {
				l_value += "00";
			} else if (l_remaining_milli >= 10 && l_remaining_milli < 100) {
				l_value += '0';
			}
			l_value = l_value + l_remaining_milli;
		} else
			l_value += "000";

		return l_value;
	}

	/**
	 * 1900 is not a leap year, but 2000 is.
	 */
	boolean isLeapYear(Long year) {
		if (((year % 4) == 0)
				&& (!((year % 100) == 0) || ((year % 400) == 0))) {
			return true;
		}
		return false;
	}

	/**
	 * Counts 1970 through year inclusive, so 1970 gives 365 days, or 31,536,000,000 ms.
	 */
	Long computeFirstYears(Long year) {
		Long l_current_year = g_start_year;
		Long l_current_day = new Long(0);
		while (l_current_year <= year) {
			l_current_day += daysOfYear(l_current_year);
			l_current_year += 1;
		}

		return l_current_day * g_convertDayToMilli;
	}

	/**
	 * For 1970, month 3, day 1, hour 2 this is 59 days plus 2 hours, or 5,104,800,000 ms.
	 */
	Long computeRemaining(Long year, Long month, Long day, Long hour) {
		Long l_milli = new Long(0);

		Long l_current_day = daysOfPartialYear(year, month, day - 1);
		l_milli = l_current_day * g_convertDayToMilli;
		l_milli += hour * g_convertHourToMilli;
		return l_milli;
	}

	/**
	 * month is 1-based, and a value outside 1 to 12 throws ArrayIndexOutOfBoundsException.
	 */
	Long daysOfMonth(Long year, Long month) {
		if ((month == 2) && (isLeapYear(year))) {
			return new Long(29);
		}
		return g_daysOfMonthTable[(int) (month - 1)];
	}

	/**
	 * A day past the year's end leaves the month at 13 with the leftover count.
	 */
	public Long[] monthOfYearAndRemainigDays(Long year, Long day)
			throws Exception {
		Long l_current_month = new Long(1);
		while (l_current_month != 13) {
			Long l_current_day = daysOfMonth(year, l_current_month);
			if (day <= l_current_day)
				break;
			day = day - l_current_day;
			l_current_month = l_current_month + 1;
		}

		return new Long[] { l_current_month, day };
	}

	Long daysOfYear(Long year) {
		Long l_current_month = new Long(1);
		Long l_current_day = new Long(0);
		while (l_current_month != 13) {
			l_current_day += daysOfMonth(year, l_current_month);
			l_current_month += 1;
		}
		return l_current_day;
	}

	Long daysOfPartialYear(Long year, Long month, Long day) {
		Long l_current_month = new Long(1);
		Long l_current_day = new Long(0);
		while (l_current_month.longValue() != month.longValue()) {
			l_current_day += daysOfMonth(year, l_current_month);
			l_current_month += 1;
		}
		l_current_day = l_current_day + day;
		return l_current_day;
	}

	public void checkYearMonthDay(Long year, Long month, Long day)
			throws Exception {
		if (day > daysOfMonth(year, month))
			throw new Exception("bad correspondance between year, month and day");
	}

	public static void main(String[] args) throws Exception {
		DateTest test = new DateTest();
		Calendar loop = Calendar.getInstance();
		loop.set(Calendar.YEAR, 1970);
		loop.set(Calendar.MONTH, 0);
		loop.set(Calendar.DATE, 1);
		Calendar end = Calendar.getInstance();
		end.set(Calendar.YEAR, 2050);
		end.set(Calendar.MONTH, 11);
		end.set(Calendar.DATE, 31);
		System.out.println("testing from " + loop.getTime() + " to "
				+ end.getTime());
		int i = 0;
		// Only the date fields were set, so each instant keeps the current time of day and zone.
		// The first pass, where i is 0, tests the start date itself.
		while (loop.before(end)) {
			if (i != 0)
				loop.add(Calendar.DATE, 1);
			String c = test.toFixString(loop.getTimeInMillis());
			String j = DateUtil.toFixString(loop.getTimeInMillis());
			if (!j.equals(c)) {
				System.err.println("[" + loop.getTime() + "] " + j + " vs " + c);
			}
			i++;
		}
		System.out.println("DONE!");

		Long l_milli = DateUtil.toLong("20070418-00:00:00.000");

		String c = test.toFixString(l_milli);
		String j = DateUtil.toFixString(l_milli.longValue());
		if (!j.equals(c)) {
			System.err.println("OTHER TESTS [" + loop.getTime() + "] " + j
					+ " vs " + c);
		}
		System.out.println("DONE OTHER TESTS!");
	}

}
