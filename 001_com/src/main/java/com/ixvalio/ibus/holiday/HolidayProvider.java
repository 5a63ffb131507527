/*
 * Supplies the list of Holiday records through a single getter.
 */
package com.ixvalio.ibus.holiday;

import com.ixvalio.messages.structures.Holiday;

import java.util.List;

public interface HolidayProvider {
	public List<Holiday> getHolidays();
}
