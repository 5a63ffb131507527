/*
 * Builds a single-file store for EURUSD directly through SingleFileStoreManager. Transaction X1
 * holds two new orders, and X2 holds a filled version of one of them plus a trade. It then runs
 * TransactionalStoreCompacter.main on the folder and reads the one remaining file back. It also
 * walks the archive folder to check that the original file moved there under its own name.
 */
package com.ixvalio.ibus.store.dbsync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.ibus.store.file.FileStore;
import com.ixvalio.ibus.store.file.SingleFileStoreManager;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.store.file.AbstractFileStore;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * TransactionalStoreCompacter &lt;storeDir&gt; &lt;archiveDir&gt; rewrites each instrument's active
 * context into a new file and moves the old files to the archive.
 */
public class TransactionalStoreCompacterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void compactionKeepsOnlyTheActiveContext() throws Exception {
        File storeDir = folder.newFolder("store");
        File archiveDir = new File(folder.getRoot(), "archive");
        SingleFileStoreManager manager = new SingleFileStoreManager();
        manager.setWorkingDir(storeDir.getPath());
        // This is called by hand once the working directory is set, so the manager is ready before
        // the first store.
        manager.afterPropertiesSet();
        SecurityID eurusd = SecurityID.createSecurityID("EURUSD");
        // The instrument is passed to store, because the transactions built here carry no security
        // ID.
        manager.store(eurusd, transaction(1, order("O-LIVE", OrdStatus.NEW()), order("O-DONE", OrdStatus.NEW())));
        TransactionData fill = transaction(2, order("O-DONE", OrdStatus.FILLED()));
        fill.setTrades(Arrays.asList(STMessageFactory.newTrade(TradeID.createTradeID("T-1"))));
        manager.store(eurusd, fill);
        // Closing the stores finishes the file before the compacter reads or moves it.
        manager.closeAllFileStores();
        // With one instrument there is exactly one file at this point. Its name is kept to compare
        // with the archive afterwards.
        String oldFile = storeDir.list()[0];

        TransactionalStoreCompacter.main(new String[] { storeDir.getPath(), archiveDir.getPath() });

        String[] left = storeDir.list();
        assertEquals(1, left.length);
        // The prefix of the remaining file name is the instrument, and the version part is parsed
        // to reopen it.
        assertEquals("EURUSD", AbstractFileStore.getPrefix(left[0]));
        FileStore<MessageElement> compacted = new FileStore<MessageElement>(storeDir + File.separator + "EURUSD",
                AbstractFileStore.getVersion(left[0]));
        compacted.openReadOnly();
        List<MessageElement> elements = compacted.load();
        compacted.close();
        assertEquals(1, elements.size());
        assertEquals("O-LIVE", ((Order) elements.get(0)).getOrderID().getValue());
        // Files.walk descends into any subfolders the compacter made, and only the file names are
        // compared.
        List<String> archived = Files.walk(archiveDir.toPath()).filter(Files::isRegularFile)
                .map(p -> p.getFileName().toString()).collect(Collectors.toList());
        assertEquals(Arrays.asList(oldFile), archived);
    }

    /**
     * The ID is the number prefixed with X, so 1 gives X1. Only orders are set; callers add trades
     * themselves.
     */
    private static TransactionData transaction(int transaction, Order... orders) {
        TransactionData data = new TransactionData(TransactionID.createTransactionID("X" + transaction));
        data.setOrders(Arrays.asList(orders));
        return data;
    }

    /**
     * Only the ID and the status are set, which is all the compaction looks at here.
     */
    private static Order order(String orderID, OrdStatus status) {
        Order order = STMessageFactory.newOrder(OrderID.createOrderID(orderID));
        order.setOrdStatus(status);
        return order;
    }
}
