package com.ixvalio.util;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * <code>TimeCompressor</code>
 *  <p>
 *  The TimeCompressor compresses time to a string of two characters representing one minute 
 *  </p>
 *  <p>
 *  The TimeCompressor also provides functionality to encode a date in a short code relative to a system date (today)
 *  </p>
 */
public class TimeCompressor {

	private static final String TIME_FORMAT = "%1$02d:%2$02d";

	private static Map<Integer, String> timeToCode = new HashMap<Integer, String>();
	private static Map<String, Integer> codeToTime = new HashMap<String, Integer>();

	private static TimeCompressor instance = new TimeCompressor();

	static final List<Character> preExtendedCharaters = Arrays.asList('-');
	static final List<Character> postExtendedCharaters = Arrays.asList('_');
	static int minutes = 0;

	static {
		for (Character extended : preExtendedCharaters) {
			for (int j = 0; j <= 9; j++) {
				insertCode(extended, j + 48);
			}
			for (int j = 0; j < 26; j++) {
				insertCode(extended, j + 65);
			}
			for (Character postExtended : postExtendedCharaters) {
				insertCode(extended, postExtended);
			}
		}
		for (int i = 0; i <= 9; i++) {
			for (Character extended : preExtendedCharaters) {
				insertCode((i + 48), extended);
			}
			for (int j = 0; j <= 9; j++) {
				insertCode(i + 48, j + 48);
			}
			for (int j = 0; j < 26; j++) {
				insertCode(i + 48, j + 65);
			}
			for (Character extended : postExtendedCharaters) {
				insertCode((i + 48), extended);
			}
		}
		for (int i = 0; i < 26; i++) {
			for (Character extended : preExtendedCharaters) {
				insertCode((i + 65), extended);
			}
			for (int j = 0; j <= 9; j++) {
				insertCode(i + 65, j + 48);
			}
			for (int j = 0; j < 26; j++) {
				insertCode(i + 65, j + 65);
			}
			for (Character extended : postExtendedCharaters) {
				insertCode((i + 65), extended);
			}
		}
		for (Character extended : postExtendedCharaters) {
			for (Character preExtended : preExtendedCharaters) {
				insertCode(extended, preExtended);
			}
			for (int j = 0; j <= 9; j++) {
				insertCode(extended, j + 48);
			}
			for (int j = 0; j < 26; j++) {
				insertCode(extended, j + 65);
			}
		}
	}

	private static void insertCode(int code1, int code2) {
		String h = String.valueOf((char) code1);
		String m = String.valueOf((char) code2);
		String code = h + m;
		// A pair that already exists keeps its first minute and does not consume one, so a pair
		// reached twice gets a single number.
		if (codeToTime.containsKey(code)) {
			return;
		}
		// minutes counts assigned codes, so the first pair gets 0 and each new one the next
		// integer.
		timeToCode.put(minutes, code);
		codeToTime.put(code, minutes);
		minutes++;
	}

	public static TimeCompressor getInstance() {
		return instance;
	}

	private TimeCompressor() {
	}

	/**
	 * Expects "HH:MM" with two-digit fields; the separator at index 2 is skipped. Returns null for
	 * a minute count with no code.
	 */
	public String encode(String time) {
		String hour = time.substring(0, 2);
		String min = time.substring(3, 5);
		// Example: "01:30" gives 1*60+30 = 90, the 91st code assigned.
		return timeToCode.get(Integer.parseInt(hour) * 60 + Integer.parseInt(min));
	}

	public String decode(String code) {
		// An unknown code leaves get returning null, and unboxing it throws NullPointerException.
		int minuteCount = codeToTime.get(code);
		int min = minuteCount % 60;
		int hour = (minuteCount - min) / 60;
		return String.format(TIME_FORMAT, hour, min);
	}

	/**
	 * @param systemDate
	 * @param encodeDate
	 * @return the relative date: for a date before the system date, 10 minus
	 *         the number of days; otherwise the number of days plus 9, in
	 *         hexadecimal (upper case)
	 */
	public static String calculateDays(Calendar systemDate, Calendar encodeDate) {
		long value;
		String code;
		if (encodeDate.before(systemDate)) {
			value = daysBetween(encodeDate, systemDate);
			// Past dates give 10 minus days: 1 day before gives "9", 12 days before gives "-2".
			code = (10 - value) + "";
		} else {
			value = daysBetween(systemDate, encodeDate);
			// Today gives "9", 1 day later gives "A", 7 days later gives "10" in hex.
			code = Long.toString(value + 9, 16);
		}
		return code.toUpperCase();
	}

	/**
	 * @param startDate
	 * @param endDate
	 * 
	 * @return the number of days between the two dates (method to use when
	 *         time is not important)
	 */
	public static long daysBetween(Calendar startDate, Calendar endDate) {
		Calendar date = (Calendar) startDate.clone();
		long daysBetween = 0;
		// Counts whole-day steps until the clone is no longer before endDate, so any partial day
		// rounds up: 25 hours counts as 2 days. Returns 0 when startDate is not before endDate.
		while (date.before(endDate)) {
			date.add(Calendar.DAY_OF_MONTH, 1);
			daysBetween++;
		}
		return daysBetween;
	}
}
