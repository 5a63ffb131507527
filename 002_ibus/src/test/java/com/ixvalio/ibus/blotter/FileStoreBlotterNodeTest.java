package com.ixvalio.ibus.blotter;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.ixvalio.ibus.IBusAccess;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;

/**
 * The shipped node without the profile "db": an order stored by the node's transactional store is found by an STQL
 * query through the order blotter, which reads the store's folder.
 */
public class FileStoreBlotterNodeTest
{
    @Test
    public void storedOrderIsFoundThroughTheFileStoreOrderBlotter() throws Exception
    {
        // A null database means no profile "db", so the transactional store keeps its data in the
        // node's temporary folder.
        LocalNode node = new LocalNode(null).start();
        try
        {
            TransactionData transaction = new TransactionData(TransactionID.createTransactionID("T-F1"));
            transaction.setSecurityID(SecurityID.createSecurityID("EUR/USD"));
            Order order = LocalNode.order("FILE-O1", "u1", Side.BUY());
            // the blotter leaves out the orders with no execution authority (internal orders)
            order.setExecAuthority(UserID.createUserID("u1"));
            transaction.setOrders(Collections.singletonList(order));
            // The order is written through the internal registry's store and read back through the
            // public registry's blotter.
            IBusAccess.getInternalIBusRegistry().getTransactionalStore().store(transaction);

            List<Order> found = IBusAccess.getIBusRegistry().getOrderBlotterProvider().getOrdersByQuery(
                    Query.createQuery("find order o where o.orderID=='FILE-O1';"), false, false, false);
            // Exactly one match means the order is stored once and no other order has this ID.
            assertEquals(1, found.size());
            assertEquals("FILE-O1", found.get(0).getOrderID().getValue());
        }
        finally
        {
            // Stopping also deletes the folder and restores the system properties, so the next
            // test starts clean.
            node.stop();
        }
    }
}
