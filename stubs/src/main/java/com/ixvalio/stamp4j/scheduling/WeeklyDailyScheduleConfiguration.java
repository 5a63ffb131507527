/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j.scheduling;

import java.util.TimeZone;

/** Weekly window of a session: signed on from (sign-on day, time) to (sign-off day, time), in a time zone. */
public class WeeklyDailyScheduleConfiguration {

	/** Days of the week, numbered 1 (Sunday) to 7 (Saturday) as java.util.Calendar does. */
	public enum DayOfWeek {
		SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY;

		public static DayOfWeek fromValue(int value) {
			if (value < 1 || value > 7) {
				throw new IllegalArgumentException("Day of week out of 1..7: " + value);
			}
			return values()[value - 1];
		}

		public int getValue() {
			return ordinal() + 1;
		}
	}

	private DayOfWeek signOnDay;
	private DayOfWeek signOffDay;
	private String signOnTime;
	private String signOffTime;
	private TimeZone timezone = TimeZone.getTimeZone("UTC");

	public DayOfWeek getSignOnDay() {
		return signOnDay;
	}

	public void setSignOnDay(DayOfWeek signOnDay) {
		this.signOnDay = signOnDay;
	}

	public DayOfWeek getSignOffDay() {
		return signOffDay;
	}

	public void setSignOffDay(DayOfWeek signOffDay) {
		this.signOffDay = signOffDay;
	}

	public String getSignOnTime() {
		return signOnTime;
	}

	/** Time of day as HH:mm:ss. */
	public void setSignOnTime(String signOnTime) {
		this.signOnTime = signOnTime;
	}

	public String getSignOffTime() {
		return signOffTime;
	}

	public void setSignOffTime(String signOffTime) {
		this.signOffTime = signOffTime;
	}

	public TimeZone getTimezone() {
		return timezone;
	}

	public void setTimezone(TimeZone timezone) {
		this.timezone = timezone;
	}
}
