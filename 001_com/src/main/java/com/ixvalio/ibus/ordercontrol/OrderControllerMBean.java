/*
 * Extends OrderController with management variants that take queries as a list of strings plus the
 * sender's user ID, and may fail with ServiceException.
 */
package com.ixvalio.ibus.ordercontrol;

import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.services.ServiceException;

import java.util.List;

public interface OrderControllerMBean extends OrderController{

	List<OrderID> suspendOrders(List<String> queries, UserID senderSubID) throws ServiceException;
	int resumeOrders(List<String> queries, UserID senderSubId) throws ServiceException;
	
	int expireOrders(List<String> queries, UserID senderSubId) throws ServiceException;

}
