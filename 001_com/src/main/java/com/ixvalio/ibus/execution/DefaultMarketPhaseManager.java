/*
 * Keeps each security's open and close ranges in a concurrent map and turns today's range into
 * open and close times of day for the security. Nothing is scheduled until the registry has fully
 * started. At that point every instrument is scheduled once. After it, each new security
 * definition and each range update schedules its own security directly.
 */
package com.ixvalio.ibus.execution;

import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the markets' open and close time ranges and schedules each security's daily open and close from the
 * range of the current UTC day (TimeRange.day a Calendar.DAY_OF_WEEK value; the times of day of its open and
 * close dates, in UTC).
 */
public class DefaultMarketPhaseManager extends MarketPhaseManager {

	private final Map<SecurityID, MarketTimeRanges> timeRangesBySecurityID = new ConcurrentHashMap<SecurityID, MarketTimeRanges>();

	@Override
	protected void scheduleSecurityOpenCloseTask(SecurityDefinition secDef, boolean updated) {
		SecurityID securityID = secDef.getSecurityID();
		MarketTimeRanges marketTimeRanges = timeRangesBySecurityID.get(securityID);
		// A security without configured ranges gets no open or close time.
		if (marketTimeRanges == null) {
			return;
		}
		int today = Calendar.getInstance(utcTimeZone).get(Calendar.DAY_OF_WEEK);
		for (TimeRange timeRange : marketTimeRanges.getRanges()) {
			// Only ranges whose day equals today's UTC day of week apply; each matching range sets
			// the open and close, in list order.
			if (timeRange.day == today) {
				try {
					setOpenTime(securityID, toTimeOfDay(timeRange.openTime));
					setCloseTime(securityID, toTimeOfDay(timeRange.closeTime));
				} catch (Exception e) {
					log.error("Cannot schedule the open and close of " + securityID, e);
				}
			}
		}
	}

	private static String toTimeOfDay(Date date) {
		// A new formatter per call, since SimpleDateFormat is not thread-safe; a close date at
		// 17:30:00 UTC gives "17:30:00".
		SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
		format.setTimeZone(utcTimeZone);
		return format.format(date);
	}

	@Override
	public void onSecurityDefinitionCreated(SecurityDefinition secDef) {
		// Before the full start, afterRegistryStarted covers every instrument, so nothing is
		// scheduled here.
		if (registryTotallyStarted) {
			scheduleSecurityOpenCloseTask(secDef, false);
		}
	}

	@Override
	public void afterRegistryStarted() {
		FIND_ALL_INSTRUMENTS_QUERY = Query.createQuery("find instrument i where true ;");
		for (SecurityDefinition secDef : instrumentProvider.getInstrumentsByQuery(FIND_ALL_INSTRUMENTS_QUERY, true)) {
			scheduleSecurityOpenCloseTask(secDef, false);
		}
		// Set after the pass over all instruments; from then on creations and range updates
		// schedule their security themselves.
		registryTotallyStarted = true;
	}

	@Override
	public void setMarketsOpenCloseTimeRanges(List<MarketTimeRanges> marketTimeRanges) {
		for (MarketTimeRanges ranges : marketTimeRanges) {
			// A later entry for the same security replaces the earlier one.
			timeRangesBySecurityID.put(ranges.getSecurityID(), ranges);
			if (registryTotallyStarted) {
				SecurityDefinition secDef;
				instruBySecIDLatencyMonitor.start();
				try {
					secDef = instrumentProvider.getInstrumentBySecurityID(ranges.getSecurityID());
				} finally {
					instruBySecIDLatencyMonitor.stop();
				}
				// A security ID with no instrument keeps its ranges, which apply if its definition
				// is created later.
				if (secDef != null) {
					scheduleSecurityOpenCloseTask(secDef, false);
				}
			}
		}
	}

	@Override
	public List<MarketTimeRanges> getMarketsOpenCloseTimeRanges() {
		// A snapshot; changing it does not touch the stored ranges.
		return new ArrayList<MarketTimeRanges>(timeRangesBySecurityID.values());
	}

	@Override
	public MarketTimeRanges getMarketOpenCloseTimeRanges(SecurityID securityID) {
		return timeRangesBySecurityID.get(securityID);
	}
}
