/*
 * Stores one transaction holding an order and a trade in a SingleFlatFileTransactionalStore, then
 * runs compaction. Every file left in the folder is read back, and the order and the trade must
 * both be there, order first.
 */
package com.ixvalio.ibus.store.file;

import static org.junit.Assert.assertEquals;

import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.store.file.AbstractFileStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The single flat file store: all elements of a node in one file, compacted on demand.
 */
public class SingleFlatFileTransactionalStoreTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void compactionKeepsTheTrades() throws Exception {
        SingleFlatFileTransactionalStore store = new SingleFlatFileTransactionalStore();
        store.setWorkingDir(folder.getRoot().getPath());
        store.setNodeName("N1");
        // The store is set up and then started before any transaction ID is taken from it.
        store.afterPropertiesSet();
        store.start();
        Order order = STMessageFactory.newOrder(OrderID.createOrderID("O-1"));
        FailoverData failoverData = STMessageFactory.newFailoverData();
        failoverData.setVersionID(OrderID.createOrderID("O-1.1"));
        // The order carries failover data with a version ID and status A, and the assertion
        // expects it to survive compaction.
        failoverData.setDBStatus("A");
        order.setFailoverData(failoverData);
        TransactionData data = new TransactionData(store.getNextTransactionID());
        data.setOrders(Arrays.asList(order));
        data.setTrades(Arrays.asList(STMessageFactory.newTrade(TradeID.createTradeID("T-1"))));
        store.store(data);
        // Files are closed before compaction. The second dispose closes what compaction opened,
        // before the folder is read.
        store.dispose();

        store.compactOrdersAndTrades();
        store.dispose();

        List<String> kept = new ArrayList<String>();
        for (String name : folder.getRoot().list()) {
            // Each file is reopened by the prefix and version that AbstractFileStore parses from
            // its name.
            FileStore<MessageElement> file = new FileStore<MessageElement>(new File(folder.getRoot(), AbstractFileStore.getPrefix(name)).getPath(),
                    AbstractFileStore.getVersion(name));
            file.openReadOnly();
            for (MessageElement element : file.load()) {
                // Every element left must be a trade or an order, or the cast fails; the value
                // recorded is the trade ID or the order ID.
                kept.add(element instanceof Trade ? ((Trade) element).getTradeID().getValue() : ((Order) element).getOrderID().getValue());
            }
            file.close();
        }
        // One order and one trade, in load order.
        assertEquals(Arrays.asList("O-1", "T-1"), kept);
    }
}
