/*
 * Checks that OrderDuplicator copies an Order deeply. It builds an Order with a price, a security
 * definition and FailoverData holding PendingData, then copies it into an empty Order. It then
 * asserts that each level compares equal to the original but is a different object.
 */
package com.ixvalio.messages;

import com.ixvalio.messages.duplicator.OrderDuplicator;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.PendingData;

import junit.framework.TestCase;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DuplicatorTest extends TestCase {

	private static Logger log = LoggerFactory.getLogger(DuplicatorTest.class);

	public void testCompareAndReference() {
		// test that:
		// 1. all field are the same when copy is made
		// 2. the substructure are cloned and not only referenced
		Order order = STMessageFactory.newOrder(OrderID.createOrderID("aaa"));
		FailoverData newFailoverData = STMessageFactory.newFailoverData();
		order.setAvgPx(Price.createPrice("5"));
		PendingData newPendingData = STMessageFactory.newPendingData();
		newPendingData.setClientOrderID(ClientOrderID.createClientOrderID("aaaa"));
		newFailoverData.setPendingData(newPendingData);
		
		order.setFailoverData(newFailoverData);
		order.setSecurityDefinition(STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("secu")));
		
		Order copy = STMessageFactory.newOrder(null);
		
		// The last argument true asks for a clean copy, which is the mode the reference checks
		// below depend on.
		OrderDuplicator.instance.copyFields(order, copy, true);
		
		assertEquals("copy not equals to original", copy, order);
		assertEquals("failoverdata not equals btween copy and original", order.getFailoverData(), copy.getFailoverData());
		assertEquals("pendingData not equals btween copy and original", order.getFailoverData().getPendingData(), copy.getFailoverData().getPendingData());
		
		// The != checks separate a deep copy from a shallow one: equal nested FailoverData and
		// PendingData that were only referenced would pass the equality asserts above but fail
		// here.
		assertTrue("Same Order reference for copy and original", order != copy);
		assertTrue("Same failoverData reference for copy and original", order.getFailoverData() != copy.getFailoverData());
		assertTrue("Same PendingData reference for copy and original", order.getFailoverData().getPendingData() != copy.getFailoverData().getPendingData());
		
		log.info("{}", order);
		log.info("{}", copy);
		
		
	}
}
