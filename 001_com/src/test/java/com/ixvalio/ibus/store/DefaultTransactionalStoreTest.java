/*
 * Runs DefaultTransactionalStore over a ClusterFileTransactionalStore in a temporary folder and
 * checks what reaches disk. One test switches trade storage off, then reads the single security
 * file back and finds the transaction ID followed by the order. The other starts a store twice on
 * the same folder and checks that the second run issues a different transaction ID.
 * StandaloneRegistry supplies the registry each store is given before start.
 */
package com.ixvalio.ibus.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ixvalio.ibus.store.file.ClusterFileTransactionalStore;
import com.ixvalio.ibus.store.file.FileStore;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.store.file.AbstractFileStore;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * DefaultTransactionalStore hands its store settings to the file store of its cluster store when it starts.
 */
public class DefaultTransactionalStoreTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void tradesAreNotFiledWhenSwitchedOff() throws Exception {
        File storeDir = folder.newFolder("store");
        ClusterFileTransactionalStore clusterStore = new ClusterFileTransactionalStore();
        clusterStore.setWorkingDir(storeDir.getPath());
        clusterStore.setNodeName("N1");
        // The cluster store is set up with its working directory and node name before it is handed
        // to the outer store.
        clusterStore.afterPropertiesSet();
        DefaultTransactionalStore store = new DefaultTransactionalStore();
        store.setClusterStore(clusterStore);
        // Trade storage is switched off before start, so the trade in the transaction below must
        // not be written.
        store.setStoreTrades(false);
        store.setIBusRegistry(StandaloneRegistry.create());
        store.start();

        TransactionData data = new TransactionData(store.getNextTransactionID());
        data.setSecurityID(SecurityID.createSecurityID("EURUSD"));
        Order order = STMessageFactory.newOrder(OrderID.createOrderID("O-1"));
        data.setOrders(Arrays.asList(order));
        data.setTrades(Arrays.asList(STMessageFactory.newTrade(TradeID.createTradeID("T-1"))));
        store.store(data);
        // The open file stores are closed before the folder is listed and the file reopened
        // read-only.
        clusterStore.closeActiveFileStores();

        String[] files = storeDir.list();
        // One transaction for one security gives one file. Its path prefix is storeDir/EURUSD, and
        // the version is parsed from the file name.
        assertEquals(1, files.length);
        FileStore<MessageElement> file = new FileStore<MessageElement>(storeDir + File.separator + "EURUSD",
                AbstractFileStore.getVersion(files[0]));
        file.openReadOnly();
        List<MessageElement> elements = file.load();
        file.close();
        // the transaction ID, then the order; the trade stays out
        assertEquals(2, elements.size());
        // Index 0 holds the transaction ID and index 1 the order; a third element would mean the
        // trade got through.
        assertTrue(elements.get(1) instanceof Order);
    }

    @Test
    public void transactionIDsAreNotIssuedTwiceAcrossARestart() throws Exception {
        File storeDir = folder.newFolder("restart");
        // Holds the ID each run issued, for the comparison after both runs.
        TransactionID[] issued = new TransactionID[2];
        // Each run builds new store objects on the same folder, and the run's files are closed at
        // the end of the loop body.
        for (int run = 0; run < 2; run++) {
            ClusterFileTransactionalStore clusterStore = new ClusterFileTransactionalStore();
            clusterStore.setWorkingDir(storeDir.getPath());
            clusterStore.setNodeName("N1");
            clusterStore.afterPropertiesSet();
            DefaultTransactionalStore store = new DefaultTransactionalStore();
            store.setClusterStore(clusterStore);
            store.setIBusRegistry(StandaloneRegistry.create());
            store.start();
            TransactionData data = new TransactionData(store.getNextTransactionID());
            data.setSecurityID(SecurityID.createSecurityID("EURUSD"));
            data.setOrders(Arrays.asList(STMessageFactory.newOrder(OrderID.createOrderID("O-" + run))));
            store.store(data);
            clusterStore.closeActiveFileStores();
            issued[run] = data.getTransactionID();
        }
        // The second store's first ID must differ from the ID already on disk from the first run.
        assertNotEquals(issued[0], issued[1]);
    }
}
