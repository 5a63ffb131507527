package com.ixvalio.util;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date helpers around the FIX timestamp text "yyyyMMdd-HH:mm:ss.SSS" (UTC); parsing also accepts the form
 * without milliseconds "yyyyMMdd-HH:mm:ss".
 */
public class DateUtil
{
	public static final String FIX_DATE_FORMAT = "yyyyMMdd-HH:mm:ss";

	public static final String FIX_DATE_FORMAT_WITH_MILLI = "yyyyMMdd-HH:mm:ss.SSS";

	/**
	 * DateTimeFormatter is immutable and thread-safe, so these shared statics need no locking.
	 */
	private static final DateTimeFormatter FIX_FORMATTER = DateTimeFormatter.ofPattern(FIX_DATE_FORMAT_WITH_MILLI);

	private static final DateTimeFormatter FIX_PARSER = DateTimeFormatter.ofPattern(FIX_DATE_FORMAT);

	private static final DateTimeFormatter ODBC_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");

	/** Wall-clock reference taken once, so that later times follow System.nanoTime (monotonic). */
	private static final long START_MILLIS = System.currentTimeMillis();

	private static final long START_NANOS = System.nanoTime();

	private DateUtil()
	{
	}

	public static String toFixString(long utcMillis)
	{
		return FIX_FORMATTER.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(utcMillis), ZoneOffset.UTC));
	}

	public static String toFixString(long millis, TimeZone timeZone)
	{
		// Formatted as wall-clock time in the given zone, with no zone or offset in the text.
		return FIX_FORMATTER.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), timeZone.toZoneId()));
	}

	/**
	 * Parses a FIX timestamp (UTC, with or without milliseconds) into epoch milliseconds.
	 * 
	 * @throws IllegalArgumentException
	 *             if the text is not a FIX timestamp
	 */
	public static long toLong(String fixTimestamp)
	{
		LocalDateTime dateTime;
		try
		{
			// The format without milliseconds is 17 characters long. Anything longer, such as the
			// 21-character form ending ".250", is parsed with the millisecond pattern.
			dateTime = LocalDateTime.parse(fixTimestamp,
					fixTimestamp.length() > FIX_DATE_FORMAT.length() ? FIX_FORMATTER : FIX_PARSER);
		}
		catch (DateTimeParseException e)
		{
			throw new IllegalArgumentException("Not a FIX timestamp: " + fixTimestamp, e);
		}
		// The text is read as UTC whatever the JVM default zone is.
		return dateTime.toInstant(ZoneOffset.UTC).toEpochMilli();
	}

	public static Date toJavaDate(String fixTimestamp)
	{
		return new Date(toLong(fixTimestamp));
	}

	/**
	 * Parses the contents of an STQL date-time literal (without its quotes), which is a FIX timestamp.
	 */
	public static Date fromSTQLDateTime(String text)
	{
		return toJavaDate(text);
	}

	public static String currentUTCFixDate()
	{
		return toFixString(System.currentTimeMillis());
	}

	public static Date getCurrentUTCDate()
	{
		return new Date();
	}

	/**
	 * Current wall-clock time in milliseconds, derived from System.nanoTime and a reference taken at start.
	 */
	public static long currentTimeMillisFromNanoTime()
	{
		// Built from the nanoTime elapsed since start, so it never jumps back. It may drift from
		// the system clock once that clock is adjusted.
		return START_MILLIS + (System.nanoTime() - START_NANOS) / 1000000L;
	}

	/**
	 * ODBC canonical form "yyyy-MM-dd HH:mm:ss.SSS" of the date in the time zone (UTC if null).
	 */
	public static String toODBCCanonical(Date date, TimeZone timeZone)
	{
		// A null zone means UTC.
		ZoneId zone = timeZone == null ? ZoneOffset.UTC : timeZone.toZoneId();
		return ODBC_FORMATTER.format(LocalDateTime.ofInstant(date.toInstant(), zone));
	}
}
