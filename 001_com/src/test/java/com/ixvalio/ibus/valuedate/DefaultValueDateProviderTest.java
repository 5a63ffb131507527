package com.ixvalio.ibus.valuedate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

import com.ixvalio.ibus.data.StringListDataSource;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.Tenor;
import com.ixvalio.util.DateUtil;

/**
 * Spot and value dates of a currency pair skip the public holidays of both currencies.
 */
public class DefaultValueDateProviderTest
{
    private static DefaultValueDateProvider provider(String... holidayLines) throws Exception
    {
        StringListDataSource<Object, Object> holidays = new StringListDataSource<Object, Object>();
        holidays.setClassForT("com.ixvalio.messages.structures.PublicHolidayBean");
        holidays.setData(Arrays.asList(holidayLines));
        holidays.afterPropertiesSet();
        PublicHolidaysProvider holidaysProvider = new PublicHolidaysProvider();
        holidaysProvider.setHolidaySource((StringListDataSource) holidays);
        return new DefaultValueDateProvider(holidaysProvider);
    }

    private static Date day(String yyyymmdd)
    {
        return DateUtil.toJavaDate(yyyymmdd + "-00:00:00");
    }

    @Test
    public void spotDateSkipsAHolidayOfEitherCurrency() throws Exception
    {
        // Tuesday 24 November 2026, 10:00 UTC: EUR spots in two days (Thursday 26th, Thanksgiving in the US)
        Date trade = DateUtil.toJavaDate("20261124-10:00:00");
        DefaultValueDateProvider withoutHoliday = provider("Currency;Date;Name");
        assertEquals(day("20261126"), withoutHoliday.getSpotDate(STCurrency.EUR(), STCurrency.USD(), trade));

        DefaultValueDateProvider withHoliday = provider("Currency;Date;Name", "USD;20261126-00:00:00;Thanksgiving Day",
                "JPY;20261127-00:00:00;not a EUR/USD holiday");
        assertFalse(withHoliday.isBusinessDay(STCurrency.EUR(), STCurrency.USD(), day("20261126")));
        assertTrue(withHoliday.isBusinessDay(STCurrency.EUR(), day("20261126")));
        assertEquals(day("20261127"), withHoliday.getSpotDate(STCurrency.EUR(), STCurrency.USD(), trade));
        assertEquals(day("20261127"), withHoliday.getValueDate(STCurrency.EUR(), STCurrency.USD(), trade, Tenor.SPOT()));
        // one week after spot: Friday 4 December
        assertEquals(day("20261204"), withHoliday.getValueDate(STCurrency.EUR(), STCurrency.USD(), trade, Tenor.W1()));
        assertEquals(Tenor.SPOT(), withHoliday.resolveTenor(STCurrency.EUR(), STCurrency.USD(), trade,
                DateUtil.toJavaDate("20261127-12:00:00")));
    }

    @Test
    public void endOfMonthTenorFromThe30thStaysInItsMonth() throws Exception
    {
        // Wednesday 28 January 2026 spots on Friday the 30th; FEB is the last working day of
        // February, Friday the 27th (the 28th is a Saturday)
        Date trade = DateUtil.toJavaDate("20260128-10:00:00");
        assertEquals(day("20260227"),
                provider("Currency;Date;Name").getValueDate(STCurrency.EUR(), STCurrency.USD(), trade, Tenor.FEB()));
    }

    @Test
    public void spotDateSkipsTheWeekend() throws Exception
    {
        // Friday 20 November 2026 spots two working days later, on Tuesday the 24th
        Date trade = DateUtil.toJavaDate("20261120-10:00:00");
        DefaultValueDateProvider provider = provider("Currency;Date;Name");
        assertFalse(provider.isBusinessDay(STCurrency.EUR(), day("20261122")));
        assertEquals(day("20261124"), provider.getSpotDate(STCurrency.EUR(), STCurrency.USD(), trade));
    }
}
