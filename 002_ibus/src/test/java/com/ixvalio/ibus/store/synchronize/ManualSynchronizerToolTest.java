package com.ixvalio.ibus.store.synchronize;

import static com.ixvalio.ibus.store.dbsync.DatabaseTools.EURUSD;
import static com.ixvalio.ibus.store.dbsync.DatabaseTools.order;
import static com.ixvalio.ibus.store.dbsync.DatabaseTools.trade;
import static com.ixvalio.ibus.store.dbsync.DatabaseTools.transaction;
import static org.junit.Assert.assertEquals;

import com.ixvalio.ibus.store.dbsync.DatabaseTools;
import com.ixvalio.ibus.store.file.SingleFileStoreManager;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.structures.Order;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Main db/manual-sync.xml, in a JVM of its own, on the closed store files of a stopped node (as the node's
 * SingleFileStoreManager writes them) and a database of its own: the orders and the trade are replayed into the
 * database, and the JVM ends by itself with code 0.
 */
public class ManualSynchronizerToolTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private DatabaseTools database;

    @After
    public void dropDatabase() throws Exception {
        if (database != null) {
            database.drop();
        }
    }

    @Test
    public void replaysAStoppedNodesStoreIntoTheDatabaseAndEnds() throws Exception {
        File storeDir = folder.newFolder("store");
        SingleFileStoreManager store = new SingleFileStoreManager();
        store.setWorkingDir(storeDir.getPath());
        store.afterPropertiesSet();
        Order buy = order("O-1", "O-1.1", OrdStatus.NEW(), Side.BUY());
        Order sell = order("O-2", "O-2.1", OrdStatus.NEW(), Side.SELL());
        store.store(EURUSD, transaction("T1", Arrays.asList(buy, sell), Collections.emptyList()));
        store.store(EURUSD, transaction("T2", Collections.emptyList(), Arrays.asList(trade("TR-1", buy, sell))));
        store.closeAllFileStores();

        database = new DatabaseTools();
        List<String> settings = new ArrayList<String>(database.settings());
        settings.add("sync.storeDir=" + storeDir.getPath());
        assertEquals(0, DatabaseTools.runMain(new File(folder.getRoot(), "manual-sync.log"), "db/manual-sync.xml", settings));

        assertEquals(2, database.count("ORDERS WHERE PRD_ID = 'EURUSD'"));
        assertEquals(1, database.count("TRADE WHERE TRD_ID = 'TR-1' AND BUYER_ORDER_ID = 'O-1.1'"));
    }
}
