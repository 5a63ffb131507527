package com.ixvalio.ibus.valuedate;

import com.ixvalio.messages.fields.BusinessDayConvention;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.Tenor;

import java.util.Date;

/**
 * Business days, spot and value dates of currencies and currency pairs.
 */
public interface ValueDateProvider {

	boolean isBusinessDay(STCurrency currency1, STCurrency currency2, Date date);

	boolean isBusinessDay(STCurrency currency, Date date);

	Date followingBusinessDate(STCurrency currency1, STCurrency currency2, Date date);

	Date precedingBusinessDate(STCurrency currency1, STCurrency currency2, Date date);

	/**
	 * Modified following takes the next business day unless that falls in the next month, then the
	 * preceding one.
	 */
	Date modifiedFollowingBusinessDate(STCurrency currency1, STCurrency currency2, Date date);

	/**
	 * Moves the date by nb units of the calendar field (Calendar.DAY_OF_YEAR counts business days,
	 * WEEK_OF_YEAR, MONTH and YEAR calendar units), then applies the convention.
	 */
	Date addPeriodToDate(STCurrency currency1, STCurrency currency2, Date date, int field, int nb, BusinessDayConvention convention);

	/**
	 * Single-currency form of the pair overload above; field and nb follow the same rules.
	 */
	Date addPeriodToDate(STCurrency currency, Date date, int field, int nb, BusinessDayConvention convention);

	int getNumberOfBusinessDays(STCurrency currency1, STCurrency currency2, Date startdate, Date enddate);

	Date getSpotDate(STCurrency currency1, STCurrency currency2, Date date);

	Date getValueDate(STCurrency currency1, STCurrency currency2, Date date, Tenor tenor);

	/**
	 * Same as the overload above, with the convention given explicitly.
	 */
	Date getValueDate(STCurrency currency1, STCurrency currency2, Date date, Tenor tenor, BusinessDayConvention convention);

	/**
	 * The business day a date belongs to, after the currencies' cut-off.
	 */
	Date getBusinessDay(STCurrency currency1, STCurrency currency2, Date date);

	/**
	 * Single-currency form of getBusinessDay, using that currency's cut-off alone.
	 */
	Date getBusinessDay(STCurrency currency, Date date);

	/**
	 * The tenor whose value date from start is end, or null.
	 */
	Tenor resolveTenor(STCurrency currency1, STCurrency currency2, Date start, Date end);
}
