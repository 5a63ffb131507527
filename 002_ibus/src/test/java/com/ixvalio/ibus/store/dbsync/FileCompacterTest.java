/*
 * Starts a node.xml node with a per-type store. It stores two new orders in one transaction and a
 * filled version of one of them in a second, then shuts the node down and runs Main with
 * db/compacter.xml through DatabaseTools.runMain. It then opens the one file left in the order
 * folder read-only with FileStore and checks what it holds.
 */
package com.ixvalio.ibus.store.dbsync;

import static com.ixvalio.ibus.store.dbsync.DatabaseTools.order;
import static com.ixvalio.ibus.store.dbsync.DatabaseTools.transaction;
import static org.junit.Assert.assertEquals;

import com.ixvalio.ibus.IBusAccess;
import com.ixvalio.ibus.blotter.LocalNode;
import com.ixvalio.ibus.store.TransactionalStore;
import com.ixvalio.ibus.store.file.FileStore;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.store.file.AbstractFileStore;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Main db/compacter.xml, in a JVM of its own, on the order folder of a stopped node.xml node's per-type store
 * (store.fileStoreManager=multipleFileStoreManager): one file named by the node is left, holding the order still active.
 */
public class FileCompacterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void leavesTheActiveOrdersInOneFileAndEnds() throws Exception {
        // stop in the finally runs even when compact fails midway, after its own shutdown has
        // already closed the store.
        LocalNode node = new LocalNode(null, "store.fileStoreManager", "multipleFileStoreManager").start();
        try {
            compact(node, IBusAccess.getInternalIBusRegistry().getTransactionalStore());
        } finally {
            node.stop();
        }
    }

    private void compact(LocalNode node, TransactionalStore store) throws Exception {
        Order live = order("O-1", "O-1.1", OrdStatus.NEW(), Side.BUY());
        live.getFailoverData().setDBStatus("A");
        Order done = order("O-2", "O-2.1", OrdStatus.NEW(), Side.SELL());
        done.getFailoverData().setDBStatus("A");
        store.store(transaction("T1", Arrays.asList(live, done), Collections.emptyList()));
        Order filled = order("O-2", "O-2.2", OrdStatus.FILLED(), Side.SELL());
        // The filled version of O-2 carries D where the two new versions carry A. After compaction
        // only O-1 is expected back.
        filled.getFailoverData().setDBStatus("D");
        store.store(transaction("T2", Arrays.asList(filled), Collections.emptyList()));
        // Shutting down closes the store files before the child JVM reads them.
        node.shutdown();
        File orders = new File(node.folder, "store/orders");

        // node.name=N1 becomes the prefix of the compacted file, and an exit code of 0 means the
        // compacter ended by itself.
        assertEquals(0, DatabaseTools.runMain(new File(folder.getRoot(), "compacter.log"), "db/compacter.xml",
                Arrays.asList("node.name=N1", "compacter.dir=" + orders)));

        String[] left = orders.list();
        assertEquals(1, left.length);
        assertEquals("N1", AbstractFileStore.getPrefix(left[0]));
        // The store is reopened from the folder plus the prefix, with the version parsed from the
        // file name.
        FileStore<MessageElement> compacted = new FileStore<MessageElement>(new File(orders, "N1").getPath(),
                AbstractFileStore.getVersion(left[0]));
        compacted.openReadOnly();
        List<MessageElement> kept = compacted.load();
        compacted.close();
        assertEquals(1, kept.size());
        assertEquals("O-1", ((Order) kept.get(0)).getOrderID().getValue());
    }
}
