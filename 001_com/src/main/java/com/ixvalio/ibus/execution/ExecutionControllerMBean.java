package com.ixvalio.ibus.execution;

import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.util.List;
import java.util.Map;

/**
 * JMX operations on markets and orders; open and close force a regular statistics reset as a side
 * effect, so calling them on an already opened market still resets statistics.
 */
public interface ExecutionControllerMBean {
	
	/**
	 * Open all markets (force regular reset of statistics)
	 * @throws Exception
	 */
	void openAllMarkets() throws Exception;
	
	/**
	 * Close all markets (force regular reset of statistics)
	 * @throws Exception
	 */
	void closeAllMarkets() throws Exception;
	
	/**
	 * Force reset of statistics for all markets
	 * @throws Exception
	 */
	void resetStatsForAllMarkets() throws Exception;
	
	/**
	 * Close a specific market (force regular reset of statistics)
	 * @param securityID
	 * @throws Exception
	 */
	void closeMarket(SecurityID securityID) throws Exception;
	
	/**
	 * Open a specific market (force regular reset of statistics)
	 * @param securityID
	 * @throws Exception
	 */
	void openMarket(SecurityID securityID) throws Exception;
	
	/**
	 * Regular reset of statistics for a specific market
	 * @param securityID
	 * @throws Exception
	 */
	void regularResetStatsForMarket(SecurityID securityID) throws Exception;
	
	/**
	 * Return market open state
	 * @param securityID
	 * @return true if market opened, otherwise false.
	 * @throws Exception
	 */
	boolean isMarketOpened(SecurityID securityID) throws Exception;
	
	/**
	 * Return market open time
	 * @param securityID
	 * @return open time
	 * @throws Exception
	 */
	String getOpenTime(SecurityID securityID) throws Exception;
	
	/**
	 * Changes market open time
	 * @param securityID
	 * @param openTime
	 * @throws Exception
	 */
	void setOpenTime(SecurityID securityID, String openTime) throws Exception;
	
	/**
	 * Return market close time
	 * @param securityID
	 * @return close time
	 * @throws Exception
	 */
	String getCloseTime(SecurityID securityID) throws Exception;
	
	/**
	 * Changes market close time
	 * @param securityID
	 * @param closeTime
	 * @throws Exception
	 */
	void setCloseTime(SecurityID securityID, String closeTime) throws Exception;
	
	/**
	 * Deletes all orders matching a list of order ids
	 * @param userID invoker ID
	 * @param orderIDs list of order ID
	 * @return List of effectively cancelled orders id
	 * @throws Exception
	 */
	List<OrderID> deleteOrders(UserID userID, List<OrderID> orderIDs) throws Exception;
	
	/**
	 * Cancel orders result of specified query
	 * @param userID invoker ID
	 * @param query
	 * @return list of cancelled order ids
	 * @throws Exception
	 */
	List<OrderID> deleteOrders(UserID userID, Query query) throws Exception;
	
	/**
	 * Suspend orders matching a list of order ids
	 * @param userID invoker ID
	 * @param orderIDs list of order id
	 * @return list of suspended order ids
	 * @throws Exception
	 */
	List<OrderID> suspendOrders(UserID userID, List<OrderID> orderIDs) throws Exception;
	
	
	/**
	 * Suspend orders result of specified query
	 * @param userID invoker ID
	 * @param query
	 * @return list of suspended order id
	 * @throws Exception
	 */
	List<OrderID> suspendOrders(UserID userID, Query query) throws Exception;
	
	/**
	 * @return a map of SecurityDefinition as key and a boolean as value. The security refers to
	 * markets registered in the execution (market has been configured) and values to the state
	 * of the market (True for opened, otherwise false). A market state can be close for different
	 * reason (close defined in time calendar or close as override because of heavy problems).
	 * @throws Exception
	 */
	Map<SecurityDefinition, Boolean> getMarketsState() throws Exception;
}
