package com.ixvalio.ibus.instruments.dates;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

/**
 * Date rules of the instrument dates: following and modified following around a month-end holiday, and the
 * month-end rule.
 */
public class DefaultTradingCalendarTest
{
    /**
     * The holidays are fixed at construction. clear drops the current time of day and all other
     * fields so only the given date remains. The month is zero-based, so pass the Calendar
     * constants.
     */
    private static DefaultTradingCalendar calendar(int year, int month, int day, GregorianCalendar... holidays)
    {
        DefaultTradingCalendar calendar = new DefaultTradingCalendar(Arrays.asList(holidays));
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    private static void assertDay(int year, int month, int day, Calendar calendar)
    {
        assertEquals(year, calendar.get(Calendar.YEAR));
        assertEquals(month, calendar.get(Calendar.MONTH));
        assertEquals(day, calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void modifiedFollowingStaysInTheMonth()
    {
        // Wednesday 29 April 2026 plus one month is Friday 29 May, a holiday here; the next working day is in June
        GregorianCalendar holiday = new GregorianCalendar(2026, Calendar.MAY, 29);
        DefaultTradingCalendar following = calendar(2026, Calendar.APRIL, 29, holiday);
        // 29 April plus one month is 29 May, a holiday; plain following rolls past the weekend to
        // Monday 1 June.
        following.calculateDateFollowing(0, 1, 0);
        assertDay(2026, Calendar.JUNE, 1, following);

        DefaultTradingCalendar modifiedFollowing = calendar(2026, Calendar.APRIL, 29, holiday);
        // Modified following would also land in June, which leaves May, so it steps back to
        // Thursday 28 May instead.
        modifiedFollowing.calculateDateModifiedFollowing(0, 1, 0);
        assertDay(2026, Calendar.MAY, 28, modifiedFollowing);
    }

    @Test
    public void lastWorkingDayOfAMonthGoesToTheLastWorkingDayOfTheNext()
    {
        // Friday 29 May 2026 is the last working day of May; one month later is the last working day of June (Tue 30th)
        DefaultTradingCalendar calendar = calendar(2026, Calendar.MAY, 29);
        calendar.calculateDateFollowing(0, 1, 0);
        // Without the month-end rule the result would be Monday 29 June, itself a working day; 30
        // June shows the rule applied.
        assertDay(2026, Calendar.JUNE, 30, calendar);
    }
}
