package com.ixvalio.ibus.store.synchronize;

import static org.junit.Assert.assertEquals;

import com.ixvalio.ibus.blotter.LocalNode;
import com.ixvalio.ibus.replication.ReplicationNodes;
import com.ixvalio.ibus.store.dbsync.DatabaseTools;
import com.ixvalio.system.bootstrap.ServerContainer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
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
        // The tool is shut down before its database is dropped.
        if (tool != null) {
            tool.shutdown();
        }
        database.drop();
    }

    @Test
    public void replaysAClusterFileStore() throws Exception {
        // The node is already stopped here. Its store folder remains until stop in the finally.
        LocalNode node = DatabaseTools.stoppedNodeWithATrade();
        try {
            replay("reverseSync.storeDir=" + new File(node.folder, "store"));
        } finally {
            node.stop();
        }

        assertEquals(2, database.count("ORDERS WHERE PRD_ID = 'EURUSD'"));
        assertEquals(1, database.count("TRADE WHERE TRD_ID = 'TR-1' AND BUYER_ORDER_ID = 'O-1.1'"));
    }

    @Test
    public void replaysAReplicationStore() throws Exception {
        DatabaseTools.storeATrade(startPrimary());
        primary.shutdown();
        primary = null;

        // stampFileTasks selects the STAMP file task factory. That factory reads
        // reverseSync.folder rather than reverseSync.storeDir.
        replay("reverseSync.taskFactory=stampFileTasks", "reverseSync.folder=" + new File(dataDir, "replication/N1/store"));

        assertEquals(2, database.count("ORDERS WHERE PRD_ID = 'EURUSD'"));
        assertEquals(1, database.count("TRADE WHERE TRD_ID = 'TR-1' AND BUYER_ORDER_ID = 'O-1.1'"));
    }

    /** Starts the tool: with scheduling off, its start returns once the folder is replayed. */
    private void replay(String... settings) throws Exception {
        List<String> all = new ArrayList<String>(database.settings());
        all.addAll(Arrays.asList(settings));
        tool = DatabaseTools.load("db/reverse-sync.xml", all);
        // With scheduling off, start returns only after the folder is replayed, so callers can
        // count rows at once.
        tool.start();
    }
}
