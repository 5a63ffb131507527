package com.ixvalio.ibus.store.dbsync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvalio.ibus.blotter.LocalNode;
import com.ixvalio.system.bootstrap.ServerContainer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * db/dbsync.xml loaded as Main loads it, on the per-type order and trade files of a node's store, with each of its stores: the database (JdbcDBSynchronizer, on a database of
 * its own), CSV files (profile csv), checksums (profile checksum). Each pushed file is tagged.
 */
public class DBSynchronizerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File storeDir;
    private File tagDir;
    private String orderFile;
    private String tradeFile;
    private DatabaseTools database;
    private LocalNode node;
    private ServerContainer tool;

    /** The store of a stopped node.xml node whose files are per type (store.fileStoreManager=multipleFileStoreManager). */
    @Before
    public void nodeStore() throws Exception {
        // Files are per type, so orders and trades sit in separate folders. list()[0] takes the
        // single file of each.
        node = DatabaseTools.stoppedNodeWithATrade("store.fileStoreManager", "multipleFileStoreManager");
        storeDir = new File(node.folder, "store");
        tagDir = new File(folder.getRoot(), "dbsync");
        orderFile = new File(storeDir, "orders").list()[0];
        tradeFile = new File(storeDir, "trades").list()[0];
    }

    /**
     * The tool is shut down before its database is dropped. The node is stopped last.
     */
    @After
    public void stop() throws Exception {
        if (tool != null) {
            tool.shutdown();
        }
        if (database != null) {
            database.drop();
        }
        node.stop();
    }

    @Test
    public void pushesTheFilesIntoTheDatabase() throws Exception {
        database = new DatabaseTools();
        // Only the trades tag is awaited.
        push(database.settings(), new File(tagDir, "trades/T.EURUSD.tag"));

        // Both order versions that storeATrade stores, and TR-1 pointing at the buying version.
        assertEquals(2, database.count("ORDERS WHERE ORD_VERSION_ID IN ('O-1.1', 'O-2.1')"));
        assertEquals(1, database.count("TRADE WHERE TRD_ID = 'TR-1' AND BUYER_ORDER_ID = 'O-1.1'"));
        // The tag holds the name of the pushed file followed by a newline.
        assertEquals(orderFile + "\n", read(new File(tagDir, "orders/O.EURUSD.tag")));
    }

    @Test
    public void writesTheFilesAsCSV() throws Exception {
        File csvDir = new File(folder.getRoot(), "csv");
        push(Arrays.asList("spring.profiles.active=csv", "dbsync.csvDir=" + csvDir), new File(tagDir, "trades/T.EURUSD.tag"));

        // a header line, then a line per order or trade
        assertEquals(3, Files.readAllLines(new File(csvDir, "orders/" + orderFile + ".csv").toPath()).size());
        assertEquals(2, Files.readAllLines(new File(csvDir, "trades/" + tradeFile + ".csv").toPath()).size());
    }

    @Test
    public void writesTheChecksumsOfTheFiles() throws Exception {
        push(Arrays.asList("spring.profiles.active=checksum"), new File(tagDir, "trades/T.EURUSD.tag"));

        // the SHA-1 digest in hexadecimal, beside each file
        assertEquals(40, read(new File(storeDir, "orders/" + orderFile + ".sha-1")).trim().length());
        assertEquals(40, read(new File(storeDir, "trades/" + tradeFile + ".sha-1")).trim().length());
    }

    /** Starts the tool on the node's folders and waits for its first pass to write the tag file. */
    private void push(List<String> settings, File tag) throws Exception {
        List<String> all = new ArrayList<String>(settings);
        all.addAll(Arrays.asList("dbsync.ordersDir=" + new File(storeDir, "orders"), "dbsync.tradesDir=" + new File(storeDir, "trades"),
                "dbsync.tagDir=" + tagDir));
        tool = DatabaseTools.load("db/dbsync.xml", all);
        tool.start();
        // Waits up to 30 s, checking every 100 ms. A missing tag file has length 0, just like an
        // empty one.
        long end = System.currentTimeMillis() + 30000;
        while (tag.length() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertTrue(tag + " written", tag.length() > 0);
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
