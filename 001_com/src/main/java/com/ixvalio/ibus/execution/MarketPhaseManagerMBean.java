/*
 * Management operations for market phases: open or close one or all markets, reset statistics,
 * read or set each security's daily open and close time as a time-of-day string, cancel or suspend
 * orders by ID list or query, read every market's open state, and manage per-security open and
 * close time ranges.
 */
package com.ixvalio.ibus.execution;

import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.util.List;
import java.util.Map;

public interface MarketPhaseManagerMBean {

	public void openAllMarkets() throws Exception;

	public void closeAllMarkets() throws Exception;

	public void resetStatsForAllMarkets() throws Exception;

	public void closeMarket(SecurityID securityID) throws Exception;

	public void openMarket(SecurityID securityID) throws Exception;

	public void regularResetStatsForMarket(SecurityID securityID) throws Exception;

	public boolean isMarketOpened(SecurityID securityID) throws Exception;

	public String getOpenTime(SecurityID securityID) throws Exception;

	/**
	 * MarketPhaseManager reads the time by fixed positions as hh:mm:ss in UTC.
	 */
	public void setOpenTime(SecurityID securityID, String time) throws Exception;

	public String getCloseTime(SecurityID securityID) throws Exception;

	public void setCloseTime(SecurityID securityID, String time) throws Exception;

	public List<OrderID> deleteOrders(UserID operatorID, List<OrderID> orderIDs)
			throws Exception;

	public List<OrderID> deleteOrders(UserID operatorID, Query query)
			throws Exception;

	public List<OrderID> suspendOrders(UserID operatorID, List<OrderID> orderIDs)
			throws Exception;

	public List<OrderID> suspendOrders(UserID operatorID, Query query)
			throws Exception;
	
	public Map<SecurityDefinition, Boolean> getMarketsState() throws Exception;

	/**
	 * MarketPhaseManager does not implement the three time-range methods, so its concrete
	 * subclasses must.
	 */
	public void setMarketsOpenCloseTimeRanges(
			List<MarketTimeRanges> marketTimeRanges)
					throws Exception;

	public List<MarketTimeRanges> getMarketsOpenCloseTimeRanges() throws Exception;

	public MarketTimeRanges getMarketOpenCloseTimeRanges(SecurityID securityID) throws Exception;

}
