package com.ixvalio.ibus.instruments.dates;

import com.ixvalio.messages.fields.BusinessDayConvention;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.RelativeDate;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Used to compute the firing dates of instruments, using one calendar per currency (EUR by default).
 * 
 *
 */
public class DefaultInstrumentDatesProvider {
    private static final Logger log = LoggerFactory.getLogger(DefaultInstrumentDatesProvider.class);
    
    public static final STCurrency DEFAULT_CURRENCY = STCurrency.EUR();

    /**
     * Compute all the dates of an instrument that referenced relative dates and absolute dates. <br/>
     * The main computed date is usually the value date. Very often, all other dates are computed
     * based on this value date (maturity date, payment date, fixing date, etc)
     * 
     * @param instrument
     *            The instrument to check for dates computation
     * @param counterpartySpecificSettlementDate
     *            The settlement date linked to the counterparty given in message. This can be null
     *            if not specified by the counterparty
     * 
     * @return The map of firing dates computed for the input instrument.
     */
    public HashMap<String, Date> computeInstrumentDates(SecurityDefinition instrument,
            Date counterpartySpecificSettlementDate) {
        HashMap<String, Date> result = new HashMap<>();
        // If the value date cannot be computed, the current time is used as the reference for all
        // other dates.
        Date valueDate = new Date();
        try {
            // The value date goes first because every other relative or absolute date is computed
            // from it.
            Date computedValueDate = evaluateValueDate(result, instrument,
                    counterpartySpecificSettlementDate);
            if (computedValueDate != null) {
                valueDate = computedValueDate;
            }
        } catch (Exception e) {
        	log.error(e.getMessage(), e);
            log.warn("Unable to compute value date");
        }
        evaluateOtherDates(result, instrument, valueDate);
        return result;
    }

    /**
     * Compute the value date of an instrument which can be specified either by a ValueDate or a
     * StartDate.<br/>
     * If the instrument has such a field, the value date is set in the result Map which gives all
     * the dates of the instrument
     * 
     * @param dates
     *            The result map to which the value date must be added
     * @param instrument
     *            The instrument to check for its value date
     * @param counterpartySpecificSettlementDate
     *            The settlement date linked to the counterparty given in message. This can be null
     *            if not specified by the counterparty
     * 
     * @return The value date
     */
    private Date evaluateValueDate(HashMap<String, Date> dates, SecurityDefinition instrument,
            Date counterpartySpecificSettlementDate) {
        Date result = counterpartySpecificSettlementDate;
        String valueDateField = getFieldAssimilatedToValueDate(instrument);
        // Without a ValueDate or StartDate field, the counterparty settlement date (possibly null)
        // is returned and nothing is added to the map.
        if (valueDateField != null) {
            Object valueDate = instrument.getCustomField(valueDateField);
            if (valueDate instanceof RelativeDate) {
                result = evaluateRelativeDate(instrument, (RelativeDate) valueDate,
                        counterpartySpecificSettlementDate);
            } else if (valueDate instanceof AbsoluteDate) {
                result = evaluateAbsoluteDate(instrument, (AbsoluteDate) valueDate,
                        counterpartySpecificSettlementDate);
            } else if (valueDate instanceof DateField) {
                // A plain DateField is taken as is, with no calendar adjustment.
                result = DateUtil.toJavaDate(((DateField) valueDate).getValue());
            }
            // The key is added even if the field held some other type, in which case the value
            // stays the counterparty settlement date.
            dates.put(valueDateField, result);
        }
        return result;
    }

    /**
     * Compute all the dates of an instrument that reference relative dates and absolute dates. The
     * specified value date must already be computed and will be used as the reference date for all
     * other dates
     * 
     * @param dates
     *            The result map to which the computed dates must be added
     * @param instrument
     *            The instrument to check for its dates
     * @param valueDate
     *            The computed value date
     */
    private void evaluateOtherDates(HashMap<String, Date> dates, SecurityDefinition instrument,
            Date valueDate) {
        Iterator<Map.Entry<String, Object>> fields = instrument.getCustomFields().iterator();
        String valueDateField = getFieldAssimilatedToValueDate(instrument);
        while (fields.hasNext()) {
            Map.Entry<String, Object> entry = fields.next();
            String fieldname = entry.getKey();
            // The value date field is skipped here, since evaluateValueDate already put it in the
            // map.
            if (!fieldname.equals(valueDateField)) {
                Object field = entry.getValue();

                Date date = null;
                if (field instanceof RelativeDate) {
                    date = evaluateRelativeDate(instrument, (RelativeDate) field, valueDate);
                } else if (field instanceof AbsoluteDate) {
                    date = evaluateAbsoluteDate(instrument, (AbsoluteDate) field, valueDate);
                }
                // Fields that are not dates, or that fail to evaluate, are left out of the map.
                if (date != null) {
                    dates.put(fieldname, date);
                }
            }
        }
    }

    /**
     * Evaluate an {@link AbsoluteDate} by computing its date value (based on another reference
     * date) followed by the computation of its specified relative date (based previously computed
     * date)
     * 
     * @param instrument
     *            To instrument linked to the checked absolute date. Is used to compute the currency
     *            for calendar calculation
     * @param absoluteDate
     *            The absolute date to check for its dates
     * @param referenceDate
     *            The reference date used to compute the date specified in the absolute date
     * @return The computed date, or null if it cannot be computed
     */
    private Date evaluateAbsoluteDate(SecurityDefinition instrument, AbsoluteDate absoluteDate,
            Date referenceDate) {
        try {
            if (absoluteDate == null || absoluteDate.getValue() == null) {
                return null;
            }
            String refDateStr = absoluteDate.getValue().getValue();
            Date refDate = referenceDate;
            // An empty or missing date string falls back to the reference date, so the maturity
            // offset is applied to the value date.
            if (refDateStr != null && refDateStr.length() > 0) {
                refDate = DateUtil.toJavaDate(refDateStr);
            }
            RelativeDate maturity = absoluteDate.getMaturity();
            return evaluateRelativeDate(instrument, maturity, refDate);
        } catch (Exception e) {
            log.warn(
                    "Unable to compute absolute date " + absoluteDate + " for instrument " + instrument.getSymbol(), e);
        }
        return null;
    }

    /**
     * Evaluate the specified relative date by computing it on top of another previously computed
     * reference Date.
     * 
     * @param instrument
     *            To instrument linked to the checked relative date. Is used to compute the currency
     *            for calendar calculation
     * @param relativeDate
     *            The relative date to check
     * @param referenceDate
     *            The reference date used to compute the relative date
     * 
     * @return The computed relative date
     */
    private Date evaluateRelativeDate(SecurityDefinition instrument, RelativeDate relativeDate,
            Date referenceDate) {
        Date res = null;
        int nbdays = 0;
        int nbmonths = 0;
        int nbyears = 0;
        // A null relative date gives null, so the field is left out rather than set to the
        // reference date.
        if (relativeDate != null) {
            nbdays = relativeDate.getAdjustmentDays();
            nbmonths = relativeDate.getAdjustmentMonths();
            nbyears = relativeDate.getAdjustmentYears();
            res = computeDate(referenceDate, nbdays, nbmonths, nbyears, getCurrency(instrument),
                    relativeDate.getBusinessDayConvention());
        }
        return res;
    }

    /**
     * Take care of the date computation and call the {@link DefaultTradingCalendar} of the currency
     * with all the specified parameters
     * 
     * @param initialDate
     *            The initial date on top of which the computation must take place
     * @param nbdays
     *            The number of adjusted days to apply on the instrument
     * @param nbmonths
     *            The number of adjusted months to apply on the instrument
     * @param nbyears
     *            The number of adjusted years to apply on the instrument
     * @param currency
     *            The underlying currency of the instrument that will be used to compute the calendar
     *            dates
     * @param convention
     *            The business day convention
     * 
     * @return The final computed date
     */
    private Date computeDate(Date initialDate, int nbdays, int nbmonths, int nbyears,
            STCurrency currency,
            BusinessDayConvention convention) {
        // One calendar per currency is created on first use and reused for later calls. The map is
        // static and shared by all instances.
        DefaultTradingCalendar calendar = calendarByCurrency.get(currency);
        if (calendar == null) {
            // New calendars start with an empty holiday list, so only weekends count as
            // non-working days.
            calendar = new DefaultTradingCalendar(new ArrayList<>());
            calendarByCurrency.put(currency, calendar);
        }
        // setTime and getTime act on the shared calendar in sequence, so the whole sequence runs
        // while holding the calendar's lock.
        synchronized (calendar) {
            calendar.setTime(initialDate);

            if (convention.equals(BusinessDayConvention.NOPBHFOLLOWING())) {
                calendar.calculateDateNOPBHFollowing(nbyears, nbmonths, nbdays);
            } else if (convention.equals(BusinessDayConvention.MODFOLLOWING())) {
                calendar.calculateDateModifiedFollowing(nbyears, nbmonths, nbdays);
            } else if (convention.equals(BusinessDayConvention.FOLLOWING())) {
                calendar.calculateDateFollowing(nbyears, nbmonths, nbdays);
            } else {
                calendar.calculateDateFollowing(nbyears, nbmonths, nbdays);
            }

            return calendar.getTime();
        }
    }

    /**
     * Returns the field assimilated to a value date <br/>
     * A value date is mainly stored in ValueDate or StartDate field
     */
    public static String getFieldAssimilatedToValueDate(SecurityDefinition instrument) {
        // ValueDate wins over StartDate when both are present.
        if (instrument.hasCustomField("ValueDate")) {
            return "ValueDate";
        }
        if (instrument.hasCustomField("StartDate")) {
            return "StartDate";
        }
        return null;
    }

    /**
     * Returns the currency linked to the given instrument.
     * 
     * @param security
     *            The instrument to check for the contained currency
     * @return The found currency, or the default currency if none is found
     */
    private static STCurrency getCurrency(SecurityDefinition security) {
        // Currency is checked before Currency1, and EUR is used when neither is set.
        STCurrency currency = (STCurrency) security.getCustomField("Currency");
        if (currency == null) {
            currency = (STCurrency) security.getCustomField("Currency1");
        }
        if (currency == null) {
            currency = DEFAULT_CURRENCY;
        }
        return currency;
    }

    private static ConcurrentHashMap<STCurrency, DefaultTradingCalendar> calendarByCurrency = new ConcurrentHashMap<>();
    
}
