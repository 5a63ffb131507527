package com.ixvalio.ibus.store.synchronize;

import static org.junit.Assert.assertEquals;

import com.ixvalio.ibus.IBusAccess;
import com.ixvalio.ibus.blotter.LocalNode;
import com.ixvalio.ibus.store.dbsync.DatabaseTools;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Main db/manual-sync.xml, in a JVM of its own, on the closed store files of a stopped node.xml node and a database
 * of its own: the orders and trades of two securities are replayed into the
 * database in one run, and the JVM ends by itself with code 0.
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
        // a trade on EURUSD and a fill on GBPUSD, replayed side by side
        LocalNode node = new LocalNode(null).start();
        // Both the trade and the fill are stored through the running node's transactional store
        // before it shuts down.
        DatabaseTools.storeATrade(IBusAccess.getInternalIBusRegistry().getTransactionalStore());
        DatabaseTools.storeAFill(IBusAccess.getInternalIBusRegistry().getTransactionalStore());
        // Shutdown closes the store files the tool replays. The folder stays until node.stop in
        // the finally below.
        node.shutdown();
        database = new DatabaseTools();
        // The settings are copied into a new list before the store folder is added.
        List<String> settings = new ArrayList<String>(database.settings());
        settings.add("sync.storeDir=" + new File(node.folder, "store"));
        try {
            // An exit code of 0 means the tool's JVM ended by itself after one run.
            assertEquals(0, DatabaseTools.runMain(new File(folder.getRoot(), "manual-sync.log"), "db/manual-sync.xml", settings));
        } finally {
            node.stop();
        }

        // These counts come from what storeATrade and storeAFill wrote: EURUSD gets two orders and
        // two trades, and GBPUSD gets four orders.
        assertEquals(2, database.count("ORDERS WHERE PRD_ID = 'EURUSD'"));
        assertEquals(1, database.count("TRADE WHERE TRD_ID = 'TR-1' AND BUYER_ORDER_ID = 'O-1.1'"));
        assertEquals(1, database.count("TRADE WHERE TRD_ID = 'TR-2' AND BUYER_ORDER_ID = 'F-1.2'"));
        assertEquals(4, database.count("ORDERS WHERE PRD_ID = 'GBPUSD'"));
    }
}
