/*
 * Declares suspend, resume and cancel for orders pegged on a security. All three take the same
 * arguments: a security ID, a String-to-Integer entry and a String-to-String peg attribute entry.
 */
package com.ixvalio.ibus.ordercontrol;

import com.ixvalio.messages.fields.SecurityID;

import java.util.Map;

public interface PeggedOrderController {

	public void suspendOrdersPeggedOn(SecurityID securityID, Map.Entry<String, Integer>  tempOrders, Map.Entry<String, String> pegAttribute);
	public void resumeOrdersPeggedOn(SecurityID securityID, Map.Entry<String, Integer>  tempOrders, Map.Entry<String, String> pegAttribute);
	public void cancelOrdersPeggedOn(SecurityID securityID, Map.Entry<String, Integer>  tempOrders, Map.Entry<String, String> pegAttribute);
	
}
