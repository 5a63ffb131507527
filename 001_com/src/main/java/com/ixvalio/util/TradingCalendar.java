package com.ixvalio.util;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class TradingCalendar extends GregorianCalendar {

	private static final TimeZone UTC_TIMEZONE = TimeZone.getTimeZone("UTC");

	protected List<GregorianCalendar> holidays = null;

	public TradingCalendar(List<GregorianCalendar> aholidays) {
		// Every date is computed in UTC regardless of the default time zone.
		super(UTC_TIMEZONE);
		this.holidays = aholidays;
	}

	/**
	 * Roll the calendar forward on n working days
	 * 
	 * @param amount
	 */
	public void rollForwardOnWorkingDaysOnly(int amount) {
		// roll forward by n working day
		if (amount > 0) {
			// Each step moves at least one day and then skips non-working days, so the result is
			// always a working day.
			for (int i = 0; i < amount; i++) {
				add(Calendar.DAY_OF_MONTH, 1);
				while (!isWorkingDay()) {
					add(Calendar.DAY_OF_MONTH, 1);
				}
			}
		} else if (amount == 0) {
			// An amount of 0 stays put on a working day and otherwise moves to the next one.
			while (!isWorkingDay()) {
				add(Calendar.DAY_OF_MONTH, 1);
			}
		} else {
			throw new IllegalArgumentException("Amount should be positive. Rolling backward is not supported!");
		}
	}

	/**
	 * Roll the calendar back to the last working day of the preceding month.
	 */
	public void rollBackwardToLastWorkingDayOfPrecedingMonth() {
		set(Calendar.DAY_OF_MONTH, 1);
		// Stepping back from the 1st lands on the last day of the previous month, even across a
		// year boundary.
		add(Calendar.DAY_OF_MONTH, -1);
		while (!isWorkingDay()) {
			add(Calendar.DAY_OF_MONTH, -1);
		}
	}

	/**
	 * Roll the calendar back to the closest previous working day.
	 */
	public void rollBackwardOnPreviousWorkingDay() {
		add(Calendar.DAY_OF_MONTH, -1);
		while (!isWorkingDay()) {
			add(Calendar.DAY_OF_MONTH, -1);
		}
	}

	/**
	 * @return true if the date is a working day else false
	 */
	public boolean isWorkingDay() {

		// Saturday and Sunday are non-working days.
		if (get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
			return false;

		// Holidays match on year and day of year only, so their time of day and time zone are
		// ignored. A null holiday list throws here.
		for (int i = 0; i < holidays.size(); i++) {
			GregorianCalendar calendar = holidays.get(i);
			if (calendar.get(Calendar.DAY_OF_YEAR) == get(Calendar.DAY_OF_YEAR)
					&& calendar.get(Calendar.YEAR) == get(Calendar.YEAR))
				return false;
		}
		return true;
	}

	/**
	 * Adjust the date to the next working day
	 */
	public void adjustFollowing() {
		if (!isWorkingDay()) {
			rollForwardOnWorkingDaysOnly(0);
		}
	}

	/**
	 * Adjust the date to the previous working day
	 */
	public void adjustPreceding() {
		if (!isWorkingDay()) {
			rollBackwardOnPreviousWorkingDay();
		}
	}

	/**
	 * Adjust the date to the next working day except if that date is on an
	 * other month than the one expected. In that case the date is moved to the
	 * previous working day instead.
	 */
	public void adjustModFollowing() {
		if (!isWorkingDay()) {
			int currentMonth = get(Calendar.MONTH);
			rollForwardOnWorkingDaysOnly(0);
			// Falling back keeps the date within the original month when rolling forward crosses
			// into the next one.
			if (currentMonth != get(Calendar.MONTH)) {
				rollBackwardOnPreviousWorkingDay();
			}
		}
	}

	/**
	 * Roll to the next mod following day
	 */
	public void rollOnNextModFollowing() {
		int currentMonth = get(Calendar.MONTH);
		rollForwardOnWorkingDaysOnly(1);
		// The next working day in a new month is replaced by the last working day on or before the
		// start date.
		if (currentMonth != get(Calendar.MONTH)) {
			rollBackwardOnPreviousWorkingDay();
		}
	}

	/**
	 * Convert to calendar date (ie.with 00:00:00 as time information)
	 */
	public void convertAsPureDay() {
		set(Calendar.HOUR_OF_DAY, 00);
		set(Calendar.MINUTE, 0);
		set(Calendar.SECOND, 0);
		set(Calendar.MILLISECOND, 0);
	}

	/**
	 * Roll the calendar to the last working day of the given month, in the
	 * following year if that month is already passed
	 */
	public void toLastWorkingDayOfNextMonth(int month) {
		rollForwardOnWorkingDaysOnly(0);
		// Comparing after the forward roll means a target month equal to the current month stays
		// in this year.
		if (get(Calendar.MONTH) > month) {
			add(Calendar.YEAR, 1);
		}
		set(Calendar.DAY_OF_MONTH, 1);
		set(Calendar.MONTH, month);
		// Moving to the 1st of the following month and stepping back one working day gives the
		// last working day of the target month.
		add(Calendar.MONTH, 1);
		set(Calendar.DAY_OF_MONTH, 1);
		rollBackwardOnPreviousWorkingDay();
	}

}
