package com.ixvalio.ibus.valuedate;

import com.ixvalio.messages.fields.STCurrency;

import java.util.GregorianCalendar;
import java.util.List;

/**
 * Holidays of a set of currencies: the union of the public holidays of each of them.
 */
public interface CurrenciesHolidaysProvider {

	/**
	 * An empty currency list gives an empty result.
	 */
	List<GregorianCalendar> getHolidaysForCurrencies(List<STCurrency> currencies);
}
