/*
 * Works out business days, spot dates and tenor value dates for one currency or a currency pair.
 * Every date operation builds a TradingCalendar from the holidays that holidaysPovider returns for
 * the currencies involved, sets it to the input date, moves it and reads the time back, so the
 * provider must be set before any date method runs. getValueDate first asks the inner
 * SpotDateProvider for the spot date, which rolls the trade date onto its business day using a
 * per-currency cut-off hour. It then applies the tenor's offset and business-day convention. Spot
 * rules live in mutable maps inside SpotDateProvider and are changed through the outer setters.
 */
package com.ixvalio.ibus.valuedate;

import com.ixvalio.messages.fields.BusinessDayConvention;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.Tenor;
import com.ixvalio.util.TradingCalendar;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

public class DefaultValueDateProvider implements ValueDateProvider {

  /**
   * Local-time zones for the cut-off test in hasRolled: Auckland for NZD, New York for every other
   * currency.
   */
  private static final TimeZone NEW_YORK_ZONE = TimeZone.getTimeZone("America/New_York");
  private static final TimeZone AUCKLAND_ZONE = TimeZone.getTimeZone("Pacific/Auckland");
  
  /**
   * Hour of day, in the matching zone, from which a timestamp counts as belonging to the next
   * trading day.
   */
  private static final int NEW_YORK_ROLL_HOUR = 17;
  private static final int AUCKLAND_ROLL_HOUR = 7;
	
	/**
	 * Source of holiday lists; null after the no-argument constructor, and
	 * createTradingCalendarFromCurrencies dereferences it on every date calculation.
	 */
	protected CurrenciesHolidaysProvider holidaysPovider;
	
	/**
	 * Holds the spot conventions; created in the constructor with USD and the USD/CAD, USD/TRY and
	 * USD/RUB pairs already loaded.
	 */
	protected SpotDateProvider spotDateProvider;
	
	/**
	 * Tenors resolved by month index through toLastWorkingDayOfNextMonth instead of by adding a
	 * period; filled by initEndOfMonthTenors.
	 */
	protected HashSet<Tenor> endOfMonthTenors;
	
	/**
	 * Tenors that resolveTenor never returns; also filled by initEndOfMonthTenors.
	 */
	protected HashSet<Tenor> swapPointsTenors;
	
	
	/**
	 * Leaves holidaysPovider null, so setHolidaysPovider must be called before any date method.
	 */
	public DefaultValueDateProvider() {
		super();		
		initEndOfMonthTenors();
		spotDateProvider = new SpotDateProvider();
	}

	public DefaultValueDateProvider(CurrenciesHolidaysProvider holidaysPovider) {
		this();
		this.holidaysPovider = holidaysPovider;
	}
	
	

	/**
	 * Builds both tenor sets, so endOfMonthTenors and swapPointsTenors are both non-null once
	 * construction ends.
	 */
	private void initEndOfMonthTenors() {
		endOfMonthTenors = new HashSet<Tenor>(16);
		endOfMonthTenors.add(Tenor.JAN());
		endOfMonthTenors.add(Tenor.FEB());
		endOfMonthTenors.add(Tenor.MAR());
		endOfMonthTenors.add(Tenor.APR());
		endOfMonthTenors.add(Tenor.MAY());
		endOfMonthTenors.add(Tenor.JUN());
		endOfMonthTenors.add(Tenor.JUL());
		endOfMonthTenors.add(Tenor.AUG());
		endOfMonthTenors.add(Tenor.SEP());
		endOfMonthTenors.add(Tenor.OCT());
		endOfMonthTenors.add(Tenor.NOV());
		endOfMonthTenors.add(Tenor.DEC());
		
		swapPointsTenors = new HashSet<Tenor>();
		swapPointsTenors.add(Tenor.ONI());
		swapPointsTenors.add(Tenor.TNX());
		swapPointsTenors.add(Tenor.SNX());
		swapPointsTenors.add(Tenor.D2());
		swapPointsTenors.add(Tenor.D3());
		swapPointsTenors.add(Tenor.D4());
		
	}

	/**
	 * Tests only the holiday calendar of both currencies at the given date; unlike getBusinessDay
	 * it ignores the cut-off hour.
	 */
	@Override
	public boolean isBusinessDay(STCurrency currency1, STCurrency currency2, Date date) {
		TradingCalendar cal = createTradingCalendarFromCurrencies(currency1, currency2, date);
		return cal.isWorkingDay();
	}
	
	
	@Override
	public boolean isBusinessDay(STCurrency currency, Date date) {
		TradingCalendar cal = createTradingCalendarFromCurrency(currency, date);
		return cal.isWorkingDay();
	}
	
	
	/**
	 * Moves one working day on the joint calendar of both currencies, so a holiday in either one
	 * is skipped.
	 */
	@Override
	public Date followingBusinessDate(STCurrency currency1, STCurrency currency2, Date date) {
		TradingCalendar cal = createTradingCalendarFromCurrencies(currency1, currency2, date);
		cal.rollForwardOnWorkingDaysOnly(1);
		return cal.getTime();
	}
	
	
	@Override
	public Date precedingBusinessDate(STCurrency currency1, STCurrency currency2, Date date) {
		TradingCalendar cal = createTradingCalendarFromCurrencies(currency1, currency2, date);
		cal.rollBackwardOnPreviousWorkingDay();
		return cal.getTime();
	}
	
	
	@Override
	public Date modifiedFollowingBusinessDate(STCurrency currency1, STCurrency currency2, Date date) {
		TradingCalendar cal = createTradingCalendarFromCurrencies(currency1, currency2, date);
		cal.rollOnNextModFollowing();
		return cal.getTime();
	}
	
	

	/**
	 * Applies a calendar field and count to the date on the joint calendar, then the given
	 * convention; see the three-argument addPeriodToCalendar for how days are counted.
	 */
	@Override
	public Date addPeriodToDate(STCurrency currency1, STCurrency currency2, Date date, int field, int nb, BusinessDayConvention convention) {
		TradingCalendar cal = createTradingCalendarFromCurrencies(currency1, currency2, date);			
		addPeriodToCalendar(cal, field, nb, convention);		
		return cal.getTime();		
	}	
	
	@Override
	public Date addPeriodToDate(STCurrency currency, Date date, int field, int nb, BusinessDayConvention convention) {
		TradingCalendar cal = createTradingCalendarFromCurrency(currency, date);		
		addPeriodToCalendar(cal, field, nb, convention);		
		return cal.getTime();		
	}
	
	
	
  /**
   * For days, nb=3 rolls forward 2 working days, adds 1 calendar day and lets the convention fix a
   * non-working landing; nb=1 is one calendar day plus the convention, nb=0 applies the convention
   * alone, and nb=-2 steps back two previous working days. Weeks, months and years are plain
   * calendar adds followed by the convention. Any other field throws InvalidParameterException.
   */
  protected void addPeriodToCalendar(TradingCalendar cal, int field, int nb, BusinessDayConvention convention) {
		if(field == Calendar.DAY_OF_YEAR) {
			if(nb > 1)
				cal.rollForwardOnWorkingDaysOnly(nb - 1);
			
			// The last day is added as a calendar day so that the convention, not the working-day
			// roll, decides where a weekend or holiday landing ends up.
			if(nb > 0)
				cal.add(Calendar.DAY_OF_YEAR, 1);														
			
			if(nb < 0)
				for(int i=nb; i<0; i++)
					cal.rollBackwardOnPreviousWorkingDay();
			
			adjustForBusinessDayConvention(cal, convention);
		}
		else if((field == Calendar.WEEK_OF_YEAR) || (field == Calendar.MONTH) || (field == Calendar.YEAR)) {
			cal.add(field, nb);
			adjustForBusinessDayConvention(cal, convention);									
		}
		else
			throw new InvalidParameterException("Field should be Calendar.DAY_OF_YEAR, WEEK_OF_YEAR, MONTH or YEAR.");						
	}
	
	
	
	/**
	 * Both dates are first moved onto their cut-off-aware business day and reduced to a pure day,
	 * then the start steps forward one working day at a time until it is no longer before the end.
	 * For example, start Monday and end Thursday with no holidays counts Tuesday, Wednesday and
	 * Thursday, giving 3. An end on or before the start gives 0.
	 */
	@Override
	public int getNumberOfBusinessDays(STCurrency currency1, STCurrency currency2, Date startdate, Date enddate) {
		
		TradingCalendar startCal = createTradingCalendarFromCurrencies(currency1, currency2, startdate);
		TradingCalendar endCal = createTradingCalendarFromCurrencies(currency1, currency2, enddate);
		
		rollOnCurrentBusinessDay(currency1, currency2, startCal);
		rollOnCurrentBusinessDay(currency1, currency2, endCal);
		
		int nbDays = 0;		
		
		while(startCal.before(endCal)) {
			++nbDays;
			startCal.rollForwardOnWorkingDaysOnly(1);			
		}
		
		
		return nbDays;
	}	
	
	
	
	/**
	 * Each setter replaces the stored rule for the same key in SpotDateProvider; the pair setters
	 * here store only the given currency order, not the reverse.
	 */
	public void setDefaultCurrencySpotInfo(final int spotDays, final boolean interveningDays, final Set<STCurrency> additionalCalendars) {
		spotDateProvider.setDefaultCurrencySpotInfo(spotDays, interveningDays, additionalCalendars);
	}
	
	public void setCurrencySpotSpotInfo(STCurrency currency, final int spotDays, final boolean interveningDays, final Set<STCurrency> additionalCalendars) {
		spotDateProvider.setCurrencySpotSpotInfo(currency, spotDays, interveningDays, additionalCalendars);
	}
	
	public void setCurrencyPairSpotInfo(STCurrency currency1, STCurrency currency2, final int spotDays, final boolean interveningDays,
			final Set<STCurrency> additionalCalendars) {
		spotDateProvider.setCurrencyPairSpotInfo(currency1, currency2, spotDays, interveningDays, additionalCalendars);
	}
	
	public void setCurrencyPairSpotInfo(STCurrency currency1, final int spotDays1, final boolean interveningDays1, STCurrency currency2, final int spotDays2,
			final boolean interveningDays2, final Set<STCurrency> additionalCalendars) {
		spotDateProvider.setCurrencyPairSpotInfo(currency1, spotDays1, interveningDays1, currency2, spotDays2, interveningDays2, additionalCalendars);
	}
	
	
	/**
	 * Resets the default to 2 intervening days and empties both maps, which also removes the USD
	 * and USD-pair rules loaded at construction; they are not reloaded here.
	 */
	public void clearSpotInfos() {
		spotDateProvider.clearSpotInfos();
	}
	

	
	@Override
	public Date getSpotDate(STCurrency currency1, STCurrency currency2, Date date) {
		
		return spotDateProvider.getSpotDate(currency1, currency2, date);
		
	}


	@Override
	public Date getValueDate(STCurrency currency1, STCurrency currency2, Date date, Tenor tenor) {
		return getValueDate(currency1, currency2, date, tenor, null);
	}
	
	
	/**
	 * A null convention lets each tenor pick its own default in addPeriodToCalendar. The tenor is
	 * applied to the spot date, not to the trade date, so SPOT returns the spot date and TOD and
	 * TOM count backwards from it.
	 */
	@Override
	public Date getValueDate(STCurrency currency1, STCurrency currency2, Date date, Tenor tenor, BusinessDayConvention convention) {
		 if(date == null || tenor == null)
			 throw new InvalidParameterException("date & tenor can't be null. date=" + date + ", tenor=" + tenor);
		 
		 Date spotDate = getSpotDate(currency1, currency2, date);
		 
		 TradingCalendar resultCalendar = createTradingCalendarFromCurrencies(currency1, currency2, spotDate);
		 addPeriodToCalendar(resultCalendar, tenor, convention);
		 return resultCalendar.getTime();
	}	
	
	
	 /**
	  * Maps the tenor to a calendar field and a count. Examples: TOD is -2 days, TOM -1, SPOT 0,
	  * SNX 1, and D2 to D4 are 2 to 4 days, all FOLLOWING. A name like W2 gives +2 weeks with
	  * FOLLOWING, Y1 gives +1 year and M3 gives +3 months, both MODFOLLOWING. An explicit
	  * convention overrides these defaults.
	  */
	 protected void addPeriodToCalendar(TradingCalendar cal, Tenor tenor, BusinessDayConvention convention) {
		 if(!isEndOfMonthTenor(tenor)) {
			 
			 int nbPeriods = 0;
			 int calendarField = Calendar.DAY_OF_YEAR;
			 
			 if(Tenor.TOD().equals(tenor)) {
				 nbPeriods = -2;
				 calendarField = Calendar.DAY_OF_YEAR;
				 if(convention == null)
					 convention = BusinessDayConvention.FOLLOWING();
			 }
			 else if(Tenor.TOM().equals(tenor)) {
				 nbPeriods = -1;
				 calendarField = Calendar.DAY_OF_YEAR;
				 if(convention == null)
					 convention = BusinessDayConvention.FOLLOWING();
			 }
			 else if(Tenor.SPOT().equals(tenor)) {
				 nbPeriods = 0;
				 calendarField = Calendar.DAY_OF_YEAR;
				 if(convention == null)
					 convention = BusinessDayConvention.FOLLOWING();
			 }
			 else if(Tenor.SNX().equals(tenor)) {
				 nbPeriods = 1;
				 calendarField = Calendar.DAY_OF_YEAR;
				 if(convention == null)
					 convention = BusinessDayConvention.FOLLOWING();
			 }
			 else if(Tenor.D2().equals(tenor)) {
				 nbPeriods = 2;
				 calendarField = Calendar.DAY_OF_YEAR;
				 if(convention == null)
					 convention = BusinessDayConvention.FOLLOWING();
			 } 
			 else if(Tenor.D3().equals(tenor)) {
				 nbPeriods = 3;
				 calendarField = Calendar.DAY_OF_YEAR;
				 if(convention == null)
					 convention = BusinessDayConvention.FOLLOWING();
			 }
			 else if(Tenor.D4().equals(tenor)) {
				 nbPeriods = 4;
				 calendarField = Calendar.DAY_OF_YEAR;
				 if(convention == null)
					 convention = BusinessDayConvention.FOLLOWING();
			 }
			 else if(tenor.getName().startsWith("W")) {
				 nbPeriods = Integer.parseInt(tenor.getName().substring(1));				 
				 calendarField = Calendar.WEEK_OF_YEAR;
				 if(convention == null)
					 convention = BusinessDayConvention.FOLLOWING();
			 }
			 else if(tenor.getName().startsWith("Y")) {
				 nbPeriods = Integer.parseInt(tenor.getName().substring(1));				 
				 calendarField = Calendar.YEAR;
				 if(convention == null)
					 convention = BusinessDayConvention.MODFOLLOWING();
			 } 
			 else if(tenor.getName().startsWith("M") && Character.isDigit(tenor.getName().charAt(1))) {
				 nbPeriods = Integer.parseInt(tenor.getName().substring(1));				 
				 calendarField = Calendar.MONTH;
				 if(convention == null)
					 convention = BusinessDayConvention.MODFOLLOWING();
			 } 
			 else 
				 throw new RuntimeException("Unsupported tenor:" + tenor);
			 
			 
			 // Goes through the same day, week, month and year logic used by addPeriodToDate.
			 addPeriodToCalendar(cal, calendarField, nbPeriods, convention);
			 
		 }		
		 else {
			 
			 // needed for EOM
			 int month;
			// Month indexes 0 to 11 match java.util.Calendar month numbering, where January is 0.
			if(Tenor.JAN().equals(tenor)) {
				month = 0;
			}
			else if(Tenor.FEB().equals(tenor)) {
				month = 1;
			} 
			else if(Tenor.MAR().equals(tenor)) {
				month = 2;
			} 
			else if(Tenor.APR().equals(tenor)) {
				month = 3;
			} 
			else if(Tenor.MAY().equals(tenor)) {
				month = 4;
			} 
			else if(Tenor.JUN().equals(tenor)) {
				month = 5;
			} 
			else if(Tenor.JUL().equals(tenor)) {
				month = 6;
			} 
			else if(Tenor.AUG().equals(tenor)) {
				month = 7;
			} 
			else if(Tenor.SEP().equals(tenor)) {
				month = 8;
			} 
			else if(Tenor.OCT().equals(tenor)) {
				month = 9;
			} 
			else if(Tenor.NOV().equals(tenor)) {
				month = 10;
			}
			else if(Tenor.DEC().equals(tenor)) {
				month = 11;
			} 
			else 					 
				 throw new RuntimeException("Unsupported tenor:" + tenor);
			
			cal.toLastWorkingDayOfNextMonth(month);			
		 } 		 	  	
	 } 
	 
	 
	 /**
	  * Membership decides which of the two branches in addPeriodToCalendar handles a tenor.
	  */
	 protected boolean isEndOfMonthTenor(Tenor tenor) {
		 return endOfMonthTenors.contains(tenor);
	 }
	 
	 
	 protected TradingCalendar createTradingCalendarFromCurrencies(STCurrency currency1, STCurrency currency2) {
		 return createTradingCalendarFromCurrencies(Arrays.asList(currency1, currency2));		 
	 }
	 
	 protected TradingCalendar createTradingCalendarFromCurrencies(STCurrency currency1, STCurrency currency2, Date date) {
		 return createTradingCalendarFromCurrencies(Arrays.asList(currency1, currency2), date);		 
	 }	 
	 
	 
	 protected TradingCalendar createTradingCalendarFromCurrency(STCurrency currency, Date date) {
		 return createTradingCalendarFromCurrencies(Arrays.asList(currency), date);		 
	 }	
	 
	 
	/**
	 * Holidays are loaded first, then the time is set, so every returned calendar starts exactly
	 * at the given date.
	 */
	protected TradingCalendar createTradingCalendarFromCurrencies(List<STCurrency> currencies, Date date) {
		TradingCalendar cal = createTradingCalendarFromCurrencies(currencies);
		cal.setTime(date);
		return cal;
	}
	
	
	/**
	 * Calls holidaysPovider with the currency list as given; callers may pass the same currency
	 * twice, for example a pair of the same currency.
	 */
	protected TradingCalendar createTradingCalendarFromCurrencies(List<STCurrency> currencies) {
		List<GregorianCalendar> holidays = holidaysPovider.getHolidaysForCurrencies(currencies);
		TradingCalendar cal = new TradingCalendar(holidays);
		
		return cal;
	}	 
	 
	 /**
	  * A working day is left unchanged whatever the convention. Only non-working days are moved,
	  * and an unknown convention or NOPBHFOLLOWING throws only in that case.
	  */
	 protected void adjustForBusinessDayConvention(TradingCalendar cal, BusinessDayConvention convention) {
		 
		 if(!cal.isWorkingDay()) {
			 
			 if(BusinessDayConvention.FOLLOWING().equals(convention))
				 cal.adjustFollowing();
			 else if(BusinessDayConvention.MODFOLLOWING().equals(convention))
				 cal.adjustModFollowing();
			 else if(BusinessDayConvention.PRECEDING().equals(convention))
				 cal.adjustPreceding();
			 else if(BusinessDayConvention.NOPBHFOLLOWING().equals(convention))
				 throw new RuntimeException("NOPBHFOLLOWING not currently supported");
			 else
				 throw new InvalidParameterException("Business Day Convention " + convention + " not supported.");
		 }		 		 
	 }
	 
	 
	 /**
	  * Returns 1 for USD and CAD and 2 for any other currency; a null currency throws
	  * NullPointerException.
	  */
	 protected int getSettlementLagForCurrency(STCurrency currency) {
		 if(currency == null)
			 throw new NullPointerException();
		 
		 int settlementLag = 2;
		 if(STCurrency.USD().equals(currency) || STCurrency.CAD().equals(currency))
			 settlementLag = 1;

		 return settlementLag;
	 }
	 
 
	
	/**
	 * Cut-off aware: a timestamp after the roll hour of either currency, or on a non-working day,
	 * moves to the next working day before being reduced to a pure day.
	 */
	@Override
	public Date getBusinessDay(STCurrency currency1, STCurrency currency2, Date date) {
		TradingCalendar cal = createTradingCalendarFromCurrencies(currency1, currency2, date);
		
		this.rollOnCurrentBusinessDay(currency1, currency2, cal);
		
		return cal.getTime();
	}
	

	@Override
	public Date getBusinessDay(STCurrency currency, Date date) {
		TradingCalendar cal = createTradingCalendarFromCurrency(currency, date);
		
		this.rollOnCurrentBusinessDay(currency, cal);
		
		return cal.getTime();
	}
	
	
	
	/**
	 * Move forward to next business day (roll day on cut-off)
	 * 
	 * @param currency1
	 * @param currency2
	 * @param cal
	 */
	protected void rollOnCurrentBusinessDay(STCurrency currency1, STCurrency currency2, TradingCalendar cal) {
		
		// For NZD/USD, a time at or after 07:00 Auckland or 17:00 New York already counts as the
		// next trading day, so one cut-off is enough to roll. Only one working-day step is taken,
		// even when the date is both past the cut-off and a holiday.
		if(!cal.isWorkingDay() || hasRolled(currency1, cal.getTime())  || hasRolled(currency2, cal.getTime()))
		  cal.rollForwardOnWorkingDaysOnly(1);
		  
		// Called in every case, so the result is a pure day whether or not it rolled.
		cal.convertAsPureDay();		
	}
	
	
	protected void rollOnCurrentBusinessDay(STCurrency currency, TradingCalendar cal) {
		
		if(!cal.isWorkingDay() || hasRolled(currency, cal.getTime()))
		  cal.rollForwardOnWorkingDaysOnly(1);
		  
		cal.convertAsPureDay();		
	}	
	
	
	/**
	 * Reads the hour of the instant in the currency's zone. A New York local hour of 17 or later,
	 * such as 17:00 or 23:59, counts as rolled, while 16:59 does not. For NZD the threshold is
	 * 07:00 Auckland time, so the whole Auckland day after 7am has rolled.
	 */
	protected boolean hasRolled(STCurrency currency, Date date) {
		
		TimeZone zone = STCurrency.NZD().equals(currency) ? AUCKLAND_ZONE : NEW_YORK_ZONE;
		int rollHour = STCurrency.NZD().equals(currency) ? AUCKLAND_ROLL_HOUR : NEW_YORK_ROLL_HOUR;
		
		Calendar cal = Calendar.getInstance(zone);
    cal.setTime(date);
    if(cal.get(Calendar.HOUR_OF_DAY) >= rollHour)
    	return true;
    
    return false;
	}	
	

	public CurrenciesHolidaysProvider getHolidaysPovider() {
		return holidaysPovider;
	}

	public void setHolidaysPovider(CurrenciesHolidaysProvider holidaysPovider) {
		this.holidaysPovider = holidaysPovider;
	}
	
	

	/**
	 * Returns the first tenor in Tenor.values() order, skipping the swap-point tenors, whose value
	 * date from start equals the business day of end; returns null if none match. The end is
	 * passed through getBusinessDay because value dates also start from a getBusinessDay result
	 * inside getSpotDate.
	 */
	@Override
	public Tenor resolveTenor(STCurrency currency1, STCurrency currency2, Date start, Date end) {
		
		// roll the end date onto its business day (cut-off aware) before matching value dates
		Date trueEnd = this.getBusinessDay(currency1, currency2, end);
		
		for(Tenor tenor: Tenor.values()) { 
			if(!swapPointsTenors.contains(tenor)) {
			  Date farDate = getValueDate(currency1, currency2, start, tenor, null);
			  if(farDate.equals(trueEnd)) {
			  	return tenor;
			  }
			}
		}
		
		return null;
	}


	/**
	 * Keeps spot rules at three levels: an ordered currency pair, a single currency, and a
	 * default. It computes a pair's spot date from the later of the two legs' spot dates, moved to
	 * a joint working day.
	 */
	protected class SpotDateProvider {
		
		private final ValueDateProvider valuedateProvider;
		
		public SpotDateProvider() {
			super();
			// Calls go back through the enclosing instance, so getSpotDate uses its getBusinessDay
			// and holiday provider, including any overrides in a subclass.
			valuedateProvider = DefaultValueDateProvider.this;
			currencyInfosMap = new HashMap<STCurrency, DefaultValueDateProvider.SpotDateProvider.CurrencySpotInfos>();
			currencyPairsInfosMap = new HashMap<DefaultValueDateProvider.SpotDateProvider.CurrencyPair, DefaultValueDateProvider.SpotDateProvider.CurrencyPairSpotInfos>();			
			// The maps are assigned before loadDefaultSpotInfos runs, because it calls
			// clearSpotInfos, which clears them.
			defaultSpotInfo = defaultSpotInfo();			
			loadDefaultSpotInfos();
		}
		
		/**
		 * Default rule is 2 working days counted on each currency's own calendar, with no extra
		 * calendars.
		 */
		private CurrencySpotInfos defaultSpotInfo() {
			return new CurrencySpotInfos(2, true, null);
		}
		
		private CurrencySpotInfos defaultSpotInfo;
		
		private final HashMap<STCurrency, CurrencySpotInfos> currencyInfosMap;
		private final HashMap<CurrencyPair, CurrencyPairSpotInfos> currencyPairsInfosMap;
				
		
		public void setDefaultCurrencySpotInfo(final int spotDays, final boolean interveningDays, final Set<STCurrency> additionalCalendars){
			defaultSpotInfo = new CurrencySpotInfos(spotDays, interveningDays, additionalCalendars);
		}
		
		public void setCurrencySpotSpotInfo(STCurrency currency, final int spotDays, final boolean interveningDays, final Set<STCurrency> additionalCalendars) {
			CurrencySpotInfos spotInfos = new CurrencySpotInfos(spotDays, interveningDays, additionalCalendars);
			currencyInfosMap.put(currency, spotInfos);
		}
		
		public void setCurrencyPairSpotInfo(STCurrency currency1, STCurrency currency2, final int spotDays, final boolean interveningDays,
				final Set<STCurrency> additionalCalendars) {
			// Both legs get the same lag and flag, and the legs carry no calendars of their own,
			// so the pair's extra calendars are exactly the set passed here, or empty for null.
			CurrencyPairSpotInfos spotInfos = new CurrencyPairSpotInfos(new CurrencySpotInfos(spotDays, interveningDays, null), new CurrencySpotInfos(spotDays,
					interveningDays, null), additionalCalendars);
			CurrencyPair pair = new CurrencyPair(currency1, currency2);
			currencyPairsInfosMap.put(pair, spotInfos);
		}		
		
		/**
		 * CurrencyPair keys are ordered, so (USD, CAD) and (CAD, USD) are separate entries; this
		 * stores the rule under both orders.
		 */
		public void setCurrencyPairSpotInfoReciprocal(STCurrency currency1, STCurrency currency2, final int spotDays, final boolean interveningDays,
				final Set<STCurrency> additionalCalendars) {
			setCurrencyPairSpotInfo(currency1, currency2, spotDays, interveningDays, additionalCalendars);
			setCurrencyPairSpotInfo(currency2, currency1, spotDays, interveningDays, additionalCalendars);
		}		
		
		public void setCurrencyPairSpotInfo(STCurrency currency1, final int spotDays1, final boolean interveningDays1, STCurrency currency2, final int spotDays2,
				final boolean interveningDays2, final Set<STCurrency> additionalCalendars) {
			
			CurrencyPairSpotInfos spotInfos = new CurrencyPairSpotInfos(new CurrencySpotInfos(spotDays1, interveningDays1, null), new CurrencySpotInfos(spotDays2,
					interveningDays2, null), additionalCalendars);
			CurrencyPair pair = new CurrencyPair(currency1, currency2);
			currencyPairsInfosMap.put(pair, spotInfos);
		}
		
		public void setCurrencyPairSpotInfoReciprocal(STCurrency currency1, final int spotDays1, final boolean interveningDays1, STCurrency currency2,
				final int spotDays2, final boolean interveningDays2, final Set<STCurrency> additionalCalendars) {
			setCurrencyPairSpotInfo(currency1, spotDays1, interveningDays1, currency2, spotDays2, interveningDays2, additionalCalendars);
			setCurrencyPairSpotInfo(currency2, spotDays2, interveningDays2, currency1, spotDays1, interveningDays1, additionalCalendars);
		}
		
		public void clearSpotInfos() {			
			defaultSpotInfo =  defaultSpotInfo();
			currencyInfosMap.clear();
			currencyPairsInfosMap.clear();
		}
		
		
		private CurrencySpotInfos getCurrencyInfo(STCurrency currency) {			
			CurrencySpotInfos result = currencyInfosMap.get(currency);
			if(result == null)
				result = defaultSpotInfo;
			
			return result;
		}
		
		/**
		 * Looks up the exact ordered pair first; failing that, it builds a pair rule from each
		 * currency's own rule or the default, merging their extra calendars.
		 */
		private CurrencyPairSpotInfos getCurrencyPairInfo(STCurrency currency1, STCurrency currency2) {
			CurrencyPair pair = new CurrencyPair(currency1, currency2);
			CurrencyPairSpotInfos data = currencyPairsInfosMap.get(pair);
			if(data != null)
				return data;
			
			return new CurrencyPairSpotInfos(getCurrencyInfo(currency1), getCurrencyInfo(currency2));
		}
		
		
		/**
		 * Uses only this currency's holidays. With intervening days a lag of 2 from Friday rolls
		 * to Tuesday when there are no holidays; without them it adds 2 calendar days to reach
		 * Sunday, then adjustFollowing moves it to Monday.
		 */
		private Date getSpotDate(STCurrency currency, CurrencySpotInfos currencyInfo, Date date) {
			TradingCalendar cal = createTradingCalendarFromCurrency(currency, date);
			if(currencyInfo.isInterveningDays())
				cal.rollForwardOnWorkingDaysOnly(currencyInfo.getSettelmentLag());
			else {
				cal.add(Calendar.DAY_OF_YEAR, currencyInfo.getSettelmentLag());
				cal.adjustFollowing();
			}
			
			return cal.getTime();			
		}
	
		
		/**
		 * Example for EUR/USD traded on a Monday with no holidays: no pair rule exists, so EUR
		 * takes the 2-day default and reaches Wednesday, while USD takes its 1-day rule and
		 * reaches Tuesday. The later date, Wednesday, is then moved forward if it is a holiday on
		 * the joint calendar of both currencies plus any extra calendars.
		 */
		public Date getSpotDate(STCurrency currency1, STCurrency currency2, Date date) {
			CurrencyPairSpotInfos pairInfo = getCurrencyPairInfo(currency1, currency2);

			
			Date businessDay = valuedateProvider.getBusinessDay(currency1, currency2, date);
			
			Date spot1 = getSpotDate(currency1, pairInfo.getCurrencyInfos1(), businessDay);
			Date spot2 = getSpotDate(currency2, pairInfo.getCurrencyInfos2(), businessDay);
	
			// When spot1 and spot2 are equal, spot2 is taken, which gives the same date.
			Date maxSpot = spot1.after(spot2) ? spot1 : spot2;
			
			// A set removes duplicates, such as a currency that is also listed as an extra
			// calendar.
			HashSet<STCurrency> allCalendarsSet = new HashSet<STCurrency>();
			allCalendarsSet.add(currency1);
			allCalendarsSet.add(currency2);
			allCalendarsSet.addAll(pairInfo.getAdditionalCalendars());
			
			List<STCurrency> allCalendarsList = new ArrayList<STCurrency>(allCalendarsSet);
		
			TradingCalendar cal = createTradingCalendarFromCurrencies(allCalendarsList, maxSpot);			
			cal.adjustFollowing();
			
			return cal.getTime();			
		}
		
		
			
		/**
		 * Load default spot information
		 */
		public void loadDefaultSpotInfos() {
			
			// Starts from an empty state, so calling this again restores exactly the rules below
			// and drops any others that were set.
			clearSpotInfos();			
			// USD alone settles in 1 working day. Pairs with CAD, TRY and RUB are fixed at 1 day
			// for both legs in both orders, so the other leg's 2-day default does not apply to
			// them.
			setCurrencySpotSpotInfo(STCurrency.USD(), 1, true, null);
			
			setCurrencyPairSpotInfoReciprocal(STCurrency.USD(), STCurrency.CAD(), 1, true, null);
			
			setCurrencyPairSpotInfoReciprocal(STCurrency.USD(), STCurrency.TRY(), 1, true, null);
			setCurrencyPairSpotInfoReciprocal(STCurrency.USD(), STCurrency.RUB(), 1, true, null);
		}
		
		
		/**
		 * Immutable spot rule for one leg: the lag, whether it counts working days or calendar
		 * days, and extra holiday calendars.
		 */
		private class CurrencySpotInfos {
			
			private final int settelmentLag;
			private final boolean interveningDays;
			private final Set<STCurrency> additionalCalendars;
			
			
			public CurrencySpotInfos(final int settelmentLag, final boolean interveningDays, final Set<STCurrency> additionalCalendars) {
				super();
				this.settelmentLag = settelmentLag;
				this.interveningDays = interveningDays;
				// A null set becomes an empty set, so callers can call addAll and isEmpty on it
				// without a null check.
				this.additionalCalendars = additionalCalendars == null ? Collections.<STCurrency> emptySet() : additionalCalendars;
			}


			public int getSettelmentLag() {
				return settelmentLag;
			}


			public boolean isInterveningDays() {
				return interveningDays;
			}


			public Set<STCurrency> getAdditionalCalendars() {
				return additionalCalendars;
			}

			
		}
		
		
		/**
		 * Rules for both legs of an ordered pair plus the extra calendars that apply to the final
		 * adjustment of the spot date.
		 */
		private class CurrencyPairSpotInfos {

			final CurrencySpotInfos currencyInfos1;
			final CurrencySpotInfos currencyInfos2;

			
			public final Set<STCurrency> additionalCalendars;

            
            
            public CurrencyPairSpotInfos(CurrencySpotInfos currencyInfos1, CurrencySpotInfos currencyInfos2, Set<STCurrency> additionalCalendars) {
	            super();
	            this.currencyInfos1 = currencyInfos1;
	            this.currencyInfos2 = currencyInfos2;	            
	            // A null pair set falls back to the union of the legs' calendars, or the shared
	            // empty set when both legs have none, so the field is non-null whenever the legs'
	            // sets are non-null.
	            if(additionalCalendars == null) {
	            	if(currencyInfos1.getAdditionalCalendars().isEmpty() && currencyInfos2.getAdditionalCalendars().isEmpty())
	            		this.additionalCalendars = Collections.<STCurrency> emptySet();
	            	else {
	            		this.additionalCalendars = new HashSet<STCurrency>();
	            		this.additionalCalendars.addAll(currencyInfos1.getAdditionalCalendars());
	            		this.additionalCalendars.addAll(currencyInfos2.getAdditionalCalendars());
	            	}
	            }
	            else
	            	this.additionalCalendars = additionalCalendars;
            }
            
            
            public CurrencyPairSpotInfos(CurrencySpotInfos currencyInfos1, CurrencySpotInfos currencyInfos2) {
	            this(currencyInfos1, currencyInfos2, null);
            }
			
			
			public CurrencySpotInfos getCurrencyInfos1() {
				return currencyInfos1;
			}


			public CurrencySpotInfos getCurrencyInfos2() {
				return currencyInfos2;
			}


			public Set<STCurrency> getAdditionalCalendars() {
				return additionalCalendars;
			}			

        }			
		
		
		/**
		 * Ordered map key: equality and hash use currency1 and currency2 in position, with null
		 * allowed in either slot.
		 */
		private class CurrencyPair {
			STCurrency currency1;
			STCurrency currency2;			
		
			
			public CurrencyPair(STCurrency currency1, STCurrency currency2) {
	            super();
	            this.currency1 = currency1;
	            this.currency2 = currency2;
            }

			/**
			 * Standard 31-based combination with 0 for null, consistent with equals; swapping the
			 * currencies generally changes the hash.
			 */
			@Override
            public int hashCode() {
	            final int prime = 31;
	            int result = 1;
	            result = prime * result + ((currency1 == null) ? 0 : currency1.hashCode());
	            result = prime * result + ((currency2 == null) ? 0 : currency2.hashCode());
	            return result;
            }

			
			/**
			 * Requires the exact same class and equal currencies in the same positions; two nulls
			 * in the same slot match.
			 */
			@Override
            public boolean equals(Object obj) {
	            if (this == obj)
		            return true;
	            if (obj == null)
		            return false;
	            if (getClass() != obj.getClass())
		            return false;
	            CurrencyPair other = (CurrencyPair) obj;
	            if (currency1 == null) {
		            if (other.currency1 != null)
			            return false;
	            }
	            else if (!currency1.equals(other.currency1))
		            return false;
	            if (currency2 == null) {
		            if (other.currency2 != null)
			            return false;
	            }
	            else if (!currency2.equals(other.currency2))
		            return false;
	            return true;  
            }
			
			
		}
		
		
		
		
	}




}
