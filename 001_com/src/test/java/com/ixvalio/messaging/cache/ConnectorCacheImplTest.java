/*
 * Checks that ConnectorCacheImpl, fed its store newest first through reloadMessageInCache, matches
 * a final execution report with the cancel request and order that are replayed after it. The order
 * and the cancel carry internal ids as ClOrdID and user ids through CachingHelper, while the
 * reports carry only user ids. The cache must therefore link the two kinds of id to apply the
 * pending answer.
 */
package com.ixvalio.messaging.cache;

import static org.junit.Assert.assertNull;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.SecurityDefinition;

import org.junit.Test;

public class ConnectorCacheImplTest {

    /**
     * Warm-up reads the store newest first: the final report (user id U2) comes before the cancel request (internal
     * id I2) and the order (internal id I1); the order's reload applies the pending report and clears the chain. The
     * same for a filled order (U3, I3) without a cancel.
     */
    @Test
    public void warmUpAppliesAPendingAnswerThroughTheInternalIds() {
        SecurityDefinition security = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("S1"));
        NewOrderSingle order = STMessageFactory.newNewOrderSingle(security);
        order.setClOrdID(ClientOrderID.createClientOrderID("I1"));
        // The order carries two ids: I1 as its ClOrdID and U1 as the user id that CachingHelper
        // sets.
        CachingHelper.setClientOrderID(order, "U1");
        OrderCancelRequest cancel = STMessageFactory.newOrderCancelRequest(security);
        cancel.setClOrdID(ClientOrderID.createClientOrderID("I2"));
        cancel.setOrigClOrdID(ClientOrderID.createClientOrderID("I1"));
        CachingHelper.setClientOrderID(cancel, "U2");
        CachingHelper.setOrigClientOrderID(cancel, "U1");
        ExecutionReport canceled = STMessageFactory.newExecutionReport(security);
        // The report names the cancel only by its user id U2, never by the internal I2, so the
        // match must go through the user ids.
        canceled.setClOrdID(ClientOrderID.createClientOrderID("U2"));
        canceled.setOrdStatus(OrdStatus.CANCELED());
        NewOrderSingle filledOrder = STMessageFactory.newNewOrderSingle(security);
        filledOrder.setClOrdID(ClientOrderID.createClientOrderID("I3"));
        CachingHelper.setClientOrderID(filledOrder, "U3");
        ExecutionReport filled = STMessageFactory.newExecutionReport(security);
        filled.setClOrdID(ClientOrderID.createClientOrderID("U3"));
        filled.setOrdStatus(OrdStatus.FILLED());

        // The reload calls follow the store's newest-first order. The filled pair runs the same
        // path with no cancel between report and order.
        ConnectorCacheImpl cache = new ConnectorCacheImpl();
        cache.reloadMessageInCache(canceled);
        cache.reloadMessageInCache(cancel);
        cache.reloadMessageInCache(order);
        cache.reloadMessageInCache(filled);
        cache.reloadMessageInCache(filledOrder);

        // Once each order has been reloaded, nothing is left for U1, U2 or U3: no last message and
        // no internal id for U1.
        assertNull(cache.getLastMessage("U1"));
        assertNull(cache.getLastMessage("U2"));
        assertNull(cache.getInClientOrderID("U1"));
        assertNull(cache.getLastMessage("U3"));
    }
}
