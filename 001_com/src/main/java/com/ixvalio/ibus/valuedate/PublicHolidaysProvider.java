package com.ixvalio.ibus.valuedate;

import com.ixvalio.ibus.data.DataSource;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.structures.PublicHoliday;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Holidays of currencies taken from the public holidays a data source holds (currency, date and name
 * of each holiday), for example a CSVDataSource of PublicHolidayBean rows.
 */
public class PublicHolidaysProvider implements CurrenciesHolidaysProvider {

	/**
	 * Each holiday instant goes into a UTC calendar, so its calendar fields give the UTC day.
	 */
	private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

	private DataSource<PublicHoliday, ?> holidaySource;

	@Override
	public List<GregorianCalendar> getHolidaysForCurrencies(List<STCurrency> currencies) {
		List<GregorianCalendar> holidays = new ArrayList<GregorianCalendar>();
		// Reads every row on each call. Results follow source order with one entry per matching
		// row, so a date held for two requested currencies appears twice.
		for (PublicHoliday holiday : holidaySource.retrieveAllData()) {
			// Rows without a date are skipped. Both currencies and holidaySource must be non-null.
			if (holiday.getDate() != null && currencies.contains(holiday.getCurrency())) {
				GregorianCalendar day = new GregorianCalendar(UTC);
				day.setTimeInMillis(holiday.getDate().getValueAsLong());
				holidays.add(day);
			}
		}
		return holidays;
	}

	public DataSource<PublicHoliday, ?> getHolidaySource() {
		return holidaySource;
	}

	public void setHolidaySource(DataSource<PublicHoliday, ?> holidaySource) {
		this.holidaySource = holidaySource;
	}
}
