package com.ixvalio.ibus.instruments.dates;

import java.util.GregorianCalendar;
import java.util.List;

/**
 * Calendar used for business date calculations.
 * 
 * 
 */
public class DefaultTradingCalendar extends GregorianCalendar {

	protected List<GregorianCalendar> holidays = null;

	/**
	 * Constructor which contains a list of dates that are NOT working days
	 * 
	 * @param aholidays
	 *            - Some list of bank holidays, can be any non working days
	 */
	public DefaultTradingCalendar(List<GregorianCalendar> aholidays) {
		super();
		holidays = aholidays;
	}

	// check if we are a weekday (neither Saturday nor Sunday)
	public boolean isWeekDay() {
		// Only Saturday and Sunday count as weekend days.
		return !((get(GregorianCalendar.DAY_OF_WEEK) == GregorianCalendar.SATURDAY) || (get(GregorianCalendar.DAY_OF_WEEK) == GregorianCalendar.SUNDAY));
	}

	public boolean isBankHoliday() {
		for (int i = 0; i < holidays.size(); i++) {
			GregorianCalendar holidayCalendar = holidays.get(i);
			// A holiday matches by year and day of year, so its time of day is ignored.
			if ((holidayCalendar.get(GregorianCalendar.DAY_OF_YEAR) == get(GregorianCalendar.DAY_OF_YEAR))
					&& (holidayCalendar.get(GregorianCalendar.YEAR) == get(GregorianCalendar.YEAR))) {
				return true;
			}
		}
		return false;
	}

	public boolean isWorkingDay() {
		// A null holiday list makes this throw for any weekday, since weekends return before the
		// holidays are read.
		if (isWeekDay() == false) {
			return false;
		} else if (isBankHoliday()) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Returns true if the current day is the last working day in the month.
	 */
	public boolean isLastWorkingDayOfMonth() {
		if (!isWorkingDay())
			return false;
		int currentYear = get(GregorianCalendar.YEAR);
		int currentMonth = get(GregorianCalendar.MONTH);
		int currentDay = get(GregorianCalendar.DAY_OF_YEAR);
		// The roll is just a probe. Afterward the year and day of year are restored, putting the
		// calendar back on the starting date.
		rollForwardOnWorkingDaysOnly(1); // roll to the next working
		// day
		boolean hasMonthChanged = (get(GregorianCalendar.MONTH) != currentMonth);
		set(GregorianCalendar.YEAR, currentYear); // roll
		// back
		// to
		// original
		set(GregorianCalendar.DAY_OF_YEAR, currentDay);
		return (hasMonthChanged);
	}

	/**
	 * add the number of years, months and days to the current date.
	 * 
	 * @param Years
	 *            - number of years to add
	 * @param Months
	 *            - number of months to add
	 * @param Days
	 *            - number of days to add
	 */
	protected void addToCalendarDate(int Years, int Months, int Days) {
		// This must be checked before adding, since the add moves the date off the original month
		// end.
		boolean isInitiallyLastDayOfMonth = isLastWorkingDayOfMonth();
		add(GregorianCalendar.YEAR, Years); // add the years
		add(GregorianCalendar.MONTH, Months); // add the months
		if (isInitiallyLastDayOfMonth) {
			// Keeps month-end alignment, e.g. the last working day of February plus 1 month gives
			// the last working day of March.
			if (Days == 0) { // if we want to add no days
				// and we were originally on the last
				// day of the month
				rollToLastWorkingDayOfMonth(); // then roll to the last
				// working day of the month
			} else if ((Years + Months) > 0) {
				// originally it was the last working day of
				// the month and we added months or years, therefore move
				// to the last day of the new month
				set(GregorianCalendar.DAY_OF_MONTH, getActualMaximum(GregorianCalendar.DAY_OF_MONTH));
			}
		}
		add(GregorianCalendar.DAY_OF_MONTH, Days); // add the days
	}

	public void rollForwardOnWorkingDaysOnly(int amount) {
		if (amount < 0) {
			throw new IllegalArgumentException("Amount should be positive. Rolling backward is not supported!");
		} else if (amount > 0) {
			// Each unit moves to the next working day, so 2 from Friday with no holidays gives
			// Tuesday.
			for (int i = 0; i < amount; i++) {
				add(GregorianCalendar.DAY_OF_MONTH, 1);
				while (!isWorkingDay()) {
					add(GregorianCalendar.DAY_OF_MONTH, 1);
				}
			}
		} else if (amount == 0) {
			// If amount is 0, only roll forward when the current day
			// is not already a working day.
			while (!isWorkingDay()) {
				add(GregorianCalendar.DAY_OF_MONTH, 1);
			}
		}
	}

	protected void rollToLastWorkingDayOfMonth() {
		// First of next month minus one day gives the last calendar day of this month, which is
		// then stepped back to a working day.
		add(GregorianCalendar.MONTH, 1);
		set(GregorianCalendar.DAY_OF_MONTH, 1);
		add(GregorianCalendar.DAY_OF_MONTH, -1);
		while (!isWorkingDay()) {
			add(GregorianCalendar.DAY_OF_MONTH, -1);
		}
	}

	public void rollBackwardToLastWorkingDayOfPrecedingMonth() {
		set(GregorianCalendar.DAY_OF_MONTH, 1);
		add(GregorianCalendar.DAY_OF_MONTH, -1);
		while (!isWorkingDay()) {
			add(GregorianCalendar.DAY_OF_MONTH, -1);
		}
	}

	public void addToDateWithoutHolidayAdjustment(int Years, int Months, int Days) {
		addToCalendarDate(Years, Months, Days);

		// We need to set it to a weekday, holidays are not taken into account
		while (!isWeekDay())
		{
			add(GregorianCalendar.DAY_OF_MONTH, 1);
		}
	}

	public void addDaysOnWeekDaysOnlyAndAdjust(int amount) {
		if (amount < 0) {
			throw new IllegalArgumentException("Amount should be positive. Rolling backward is not supported!");
		}

		while (!isWeekDay()) {
			add(GregorianCalendar.DAY_OF_MONTH, 1);
		}

		// The days counted here skip weekends only. A bank holiday is pushed forward only after
		// the last step.
		for (int i = 0; i < amount; i++) {
			add(GregorianCalendar.DAY_OF_MONTH, 1);
			while (!isWeekDay()) {
				add(GregorianCalendar.DAY_OF_MONTH, 1);
			}
		}

		if (isBankHoliday()) {
			while (isBankHoliday() || !isWeekDay()) {
				add(GregorianCalendar.DAY_OF_MONTH, 1);
			}
		}
	}

	public void calculateDateFollowing(int Years, int Months, int Days) {
		addToDateWithoutHolidayAdjustment(Years, Months, Days);
		while (!isWorkingDay()) {
			add(GregorianCalendar.DAY_OF_MONTH, 1);
		}
	}

	/**
	 * Moves forward to a working day within the month. If that would cross into the next month, it
	 * moves back to the previous working day instead.
	 */
	public void calculateDateModifiedFollowing(int Years, int Months, int Days) {
		addToCalendarDate(Years, Months, Days);
		// Roll forward to a working day while staying in the same month
		int currentMonth = get(GregorianCalendar.MONTH);
		while ((!isWorkingDay()) && (get(GregorianCalendar.MONTH) == currentMonth)) {
			add(GregorianCalendar.DAY_OF_MONTH, 1);
		}

		// Have we changed a month? If yes, then we must go back to the
		// last working day of the previous month.
		if (get(GregorianCalendar.MONTH) != currentMonth) {
			// Moving one day back from the 1st of the new month puts the date on the last day of
			// the original month.
			add(GregorianCalendar.DAY_OF_MONTH, -1);
		}

		// Roll back until we are on a working day
		while (!isWorkingDay()) {
			add(GregorianCalendar.DAY_OF_MONTH, -1);
		}
	}

	/**
	 * Years and months are added with weekend adjustment only. The days are then counted on
	 * weekdays, and holidays are pushed past only at the end.
	 */
	public void calculateDateNOPBHFollowing(int Years, int Months, int Days) {
		addToDateWithoutHolidayAdjustment(Years, Months, 0);
		addDaysOnWeekDaysOnlyAndAdjust(Days);
	}
}
