package com.ixvalio.ibus.store.synchronize;

import static com.ixvalio.ibus.store.dbsync.DatabaseTools.EURUSD;
import static com.ixvalio.ibus.store.dbsync.DatabaseTools.order;
import static com.ixvalio.ibus.store.dbsync.DatabaseTools.trade;
import static com.ixvalio.ibus.store.dbsync.DatabaseTools.transaction;
import static org.junit.Assert.assertEquals;

import com.ixvalio.ibus.replication.ReplicationNodes;
import com.ixvalio.ibus.store.dbsync.DatabaseTools;
import com.ixvalio.ibus.store.file.SingleFileStoreManager;
import com.ixvalio.ibus.store.stamp.ReplicationTransactionalStore;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.system.bootstrap.ServerContainer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * db/reverse-sync.xml loaded as Main loads it, on a database of its own: it replays into the database the cluster
 * file store of a stopped node (DefaultSynchronizationTaskFactory), or the replication store of a stopped primary
 * node, replication/primary.xml (STAMPFileSynchronizerTaskFactory).
 */
public class ReverseSynchronizerToolTest extends ReplicationNodes {

    private DatabaseTools database;
    private ServerContainer tool;

    @Before
    public void createDatabase() throws Exception {
        database = new DatabaseTools();
    }

    @After
    public void dropDatabase() throws Exception {
        if (tool != null) {
            tool.shutdown();
        }
        database.drop();
    }

    @Test
    public void replaysAClusterFileStore() throws Exception {
        File storeDir = folder.newFolder("store");
        SingleFileStoreManager store = new SingleFileStoreManager();
        store.setWorkingDir(storeDir.getPath());
        store.afterPropertiesSet();
        Order buy = order("O-1", "O-1.1", OrdStatus.NEW(), Side.BUY());
        Order sell = order("O-2", "O-2.1", OrdStatus.NEW(), Side.SELL());
        store.store(EURUSD, transaction("T1", Arrays.asList(buy, sell), Collections.emptyList()));
        store.store(EURUSD, transaction("T2", Collections.emptyList(), Arrays.asList(trade("TR-1", buy, sell))));
        store.closeAllFileStores();

        replay("reverseSync.storeDir=" + storeDir.getPath());

        assertEquals(2, database.count("ORDERS WHERE PRD_ID = 'EURUSD'"));
        assertEquals(1, database.count("TRADE WHERE TRD_ID = 'TR-1' AND BUYER_ORDER_ID = 'O-1.1'"));
    }

    @Test
    public void replaysAReplicationStore() throws Exception {
        ReplicationTransactionalStore store = startPrimary();
        Order buy = order("O-1", "O-1.1", OrdStatus.NEW(), Side.BUY());
        Order sell = order("O-2", "O-2.1", OrdStatus.NEW(), Side.SELL());
        store.store(transaction(store.getNextTransactionID().getValue(), Arrays.asList(buy, sell), Collections.emptyList()));
        store.store(transaction(store.getNextTransactionID().getValue(), Collections.emptyList(), Arrays.asList(trade("TR-1", buy, sell))));
        primary.shutdown();
        primary = null;

        replay("reverseSync.taskFactory=stampFileTasks", "reverseSync.folder=" + new File(dataDir, "replication/N1/store"));

        assertEquals(2, database.count("ORDERS WHERE PRD_ID = 'EURUSD'"));
        assertEquals(1, database.count("TRADE WHERE TRD_ID = 'TR-1' AND BUYER_ORDER_ID = 'O-1.1'"));
    }

    /** Starts the tool: with scheduling off, its start returns once the folder is replayed. */
    private void replay(String... settings) throws Exception {
        List<String> all = new ArrayList<String>(database.settings());
        all.addAll(Arrays.asList(settings));
        tool = DatabaseTools.load("db/reverse-sync.xml", all);
        tool.start();
    }
}
