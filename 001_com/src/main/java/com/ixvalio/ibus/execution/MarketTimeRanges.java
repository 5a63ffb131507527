/*
 * Serializable holder of one security's trading windows: a growing list of TimeRange entries, each
 * with a day number and UTC open and close dates.
 */
package com.ixvalio.ibus.execution;

import com.ixvalio.messages.fields.SecurityID;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MarketTimeRanges implements Serializable {

	private final SecurityID securityID;
	private final List<TimeRange> ranges = new ArrayList<TimeRange>();

	public MarketTimeRanges(SecurityID securityID) {
		this.securityID = securityID;
	}

	/**
	 * @return the securityID
	 */
	public SecurityID getSecurityID() {
		return securityID;
	}
	
	public void addTimeRange(int day, Date openTimeUTC, Date closeTimeUTC){
		ranges.add(new TimeRange(day, openTimeUTC, closeTimeUTC));
	}
	
	public void addTimeRange(TimeRange timeRange){
		ranges.add(timeRange);
	}
	
	/**
	 * @return the ranges
	 */
	public List<TimeRange> getRanges() {
		// Returns the internal list itself, so changes made by callers alter this object.
		return ranges;
	}
}
