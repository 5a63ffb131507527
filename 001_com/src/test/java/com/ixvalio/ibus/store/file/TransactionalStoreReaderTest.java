/*
 * Writes transactions through a ClusterFileTransactionalStore and runs
 * TransactionalStoreReader.main on the folder to get a text dump. The first test expects ORDERS,
 * TRADES and REQUESTS FOR QUOTE headings in that order, each followed by the IDs stored for it,
 * with the RFQ shown with its security. The second test cuts the end off the one security file. It
 * expects both the reader and a restarted store's reload to keep only the complete records.
 */
package com.ixvalio.ibus.store.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvalio.ibus.store.ContextData;
import com.ixvalio.ibus.store.StandaloneRegistry;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The node's per-instrument file store (ClusterFileTransactionalStore) writes transactions, and the
 * TransactionalStoreReader tool dumps them per security.
 */
public class TransactionalStoreReaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void storeWrittenThenReadBack() throws Exception {
        File storeDir = folder.newFolder("store");
        ClusterFileTransactionalStore store = startStore(storeDir);
        // An EURUSD transaction with an order and a trade, then a USDJPY transaction holding only
        // an RFQ.
        TransactionData first = transaction(store, "EURUSD", order("ORD-EUR-1", OrdStatus.NEW()));
        first.setTrades(Arrays.asList(STMessageFactory.newTrade(TradeID.createTradeID("TRD-EUR-1"))));
        store.store(first);
        TransactionData second = transaction(store, "USDJPY");
        RequestForQuote rfq = STMessageFactory.newRequestForQuote(RFQID.createRFQID("RFQ-JPY-1"));
        second.setRFQs(Arrays.asList(rfq));
        store.store(second);
        store.closeActiveFileStores();

        String out = read(storeDir);

        int orders = out.indexOf("ORDERS:");
        int trades = out.indexOf("TRADES:");
        int rfqs = out.indexOf("REQUESTS FOR QUOTE:");
        // indexOf gives -1 for a missing heading, so this chain only passes when all three
        // headings are found in that order. The whole dump is the failure message.
        assertTrue(out, orders >= 0 && orders < trades && trades < rfqs);
        assertTrue(out, out.indexOf("ORD-EUR-1") > orders && out.indexOf("ORD-EUR-1") < trades);
        assertTrue(out, out.indexOf("TRD-EUR-1") > trades && out.indexOf("TRD-EUR-1") < rfqs);
        assertTrue(out, out.indexOf("RFQ-JPY-1") > rfqs);
        // Searching from the RFQ heading onward, the dump must name USDJPY, the security of the
        // second transaction.
        assertTrue(out, out.substring(rfqs).contains("USDJPY"));
    }

    @Test
    public void truncatedFileKeepsItsCompleteRecords() throws Exception {
        File storeDir = folder.newFolder("truncated");
        ClusterFileTransactionalStore store = startStore(storeDir);
        // Three transactions for GBPUSD, all written to the one file asserted below.
        for (int i = 1; i <= 3; i++) {
            store.store(transaction(store, "GBPUSD", order("ORD-GBP-" + i, OrdStatus.NEW())));
        }
        store.closeActiveFileStores();
        File[] files = storeDir.listFiles();
        assertEquals(1, files.length);
        // the last record loses its trailing size and end mark, as after a crash while writing
        try (RandomAccessFile file = new RandomAccessFile(files[0], "rw")) {
            // Records one and two stay whole, so only ORD-GBP-3 is expected to drop out.
            file.setLength(file.length() - 3);
        }

        String out = read(storeDir);

        assertTrue(out, out.contains("ORD-GBP-1"));
        assertTrue(out, out.contains("ORD-GBP-2"));
        assertFalse(out, out.contains("ORD-GBP-3"));
        // the store's own reload sees the same two orders
        ContextData context = startStore(storeDir).getActiveContext();
        assertEquals(2, context.getActiveOrders().size());
    }

    private ClusterFileTransactionalStore startStore(File storeDir) throws Exception {
        ClusterFileTransactionalStore store = new ClusterFileTransactionalStore();
        store.setWorkingDir(storeDir.getPath());
        store.setNodeName("N1");
        store.afterPropertiesSet();
        // The registry is set after afterPropertiesSet and before start.
        store.setIBusRegistry(StandaloneRegistry.create());
        store.start();
        return store;
    }

    /**
     * Each call takes the next transaction ID from the store. The orders varargs may be empty, as
     * for the RFQ-only transaction.
     */
    private static TransactionData transaction(ClusterFileTransactionalStore store, String securityID, Order... orders) {
        TransactionData data = new TransactionData(store.getNextTransactionID());
        data.setSecurityID(SecurityID.createSecurityID(securityID));
        data.setOrders(Arrays.asList(orders));
        return data;
    }

    /**
     * Builds an order with the given status and with failover data whose version ID equals the
     * order ID and whose status is A.
     */
    private static Order order(String orderID, OrdStatus status) {
        Order order = STMessageFactory.newOrder(OrderID.createOrderID(orderID));
        order.setOrdStatus(status);
        FailoverData failoverData = STMessageFactory.newFailoverData();
        failoverData.setDBStatus("A");
        failoverData.setVersionID(OrderID.createOrderID(orderID));
        order.setFailoverData(failoverData);
        return order;
    }

    private String read(File storeDir) throws Exception {
        // The dump file sits in the temporary root, named after the store folder, not inside the
        // folder the reader scans.
        File out = new File(folder.getRoot(), storeDir.getName() + ".txt");
        // main takes the store folder first and the output path second.
        TransactionalStoreReader.main(new String[] { storeDir.getPath(), out.getPath() });
        return new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
    }
}
