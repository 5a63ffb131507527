package com.ixvalio.ibus.replication;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import com.ixvalio.ibus.store.dbsync.DatabaseTools;
import com.ixvalio.ibus.store.file.FileStoreManager;
import com.ixvalio.ibus.store.stamp.ReplicationTransactionalStore;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.system.bootstrap.ServerContainer;

/**
 * Two file writers of the nodes (profile filewriters, quorum 2); the primary fails over to the backup, which then
 * stores two orders itself (replication/storing-backup.xml); the consolidator in a JVM of its own
 * (Main replication/consolidator.xml) merges their folders: each transaction once per security, in order, its files
 * named as the node's own store names them; db/reverse-sync.xml replays the consolidated folder into a database.
 */
public class ConsolidatorNodesTest extends ReplicationNodes {

	@Test
	public void theConsolidatorMergesTheFileWritersFoldersAcrossAFailover() throws Exception {
		final File first = new File(dataDir, "FW1");
		File second = new File(dataDir, "FW2");
		final File consolidated = new File(dataDir, "consolidated");
		// Files are looked up by the name FileStoreManager makes from "EUR/USD", the way the
		// node's store names them.
		final String fileName = FileStoreManager.convertToSafeString("EUR/USD");
		useFileWriters(2);
		startFileWriter(first);
		startFileWriter(second);
		// This is set before startBackup, so the backup starts with it.
		backupConfiguration = "replication/storing-backup.xml";
		startBackup();
		ReplicationTransactionalStore store = startPrimary();
		// the primary's store keeps nothing with filewriters: the backup gets what is stored once its two replication sessions run
		waitFor(() -> {
			String log = new String(Files.readAllBytes(new File(folder.getRoot(), "backup.log").toPath()));
			return log.contains("[REPLICATION_SESSION-00] SYNCHRONIZING -> RUNNING") && log.contains("[REPLICATION_SESSION-01] SYNCHRONIZING -> RUNNING");
		});
		final List<OrderID> orders = Arrays.asList(storeOrder(store), storeOrder(store), storeOrder(store));
		// the backup hands each transaction it is replicated on to the file writers too
		waitFor(() -> orders(first, fileName, new DistributedMessageBusinessContentFactory(
				new FastBinaryCodecFactory(new ObjectFactorySTImplementation()))).size() == 6);
		// The primary stops only after FW1 holds six entries: each of the three orders written
		// once by the primary and once by the backup. The backup then takes over and stores two
		// orders itself.
		primary.shutdown();
		primary = null;

		// Sources are comma-separated folders; the consolidator runs every 500 ms.
		others.add(startMain("replication/consolidator.xml", "consolidator.log", Arrays.asList("consolidator.sources=" + first + "," + second,
				"consolidator.dir=" + consolidated, "consolidator.period=500")));
		waitFor(() -> {
			// The consolidated folder is read with a different content factory from the file
			// writers' folders.
			List<OrderID> merged = orders(consolidated, fileName, new STMessageBusinessContentFactory(
					new FastBinaryCodecFactory(new ObjectFactorySTImplementation())));
			// 5 = the primary's three plus the backup's two. The set size rules out the double
			// copies from the file writers, and the first three must be in the order stored.
			return merged.size() == 5 && new HashSet<OrderID>(merged).size() == 5 && merged.subList(0, 3).equals(orders);
		});

		DatabaseTools database = new DatabaseTools();
		ServerContainer tool = null;
		try {
			List<String> settings = new ArrayList<String>(database.settings());
			settings.addAll(Arrays.asList("reverseSync.taskFactory=stampFileTasks", "reverseSync.folder=" + consolidated));
			tool = DatabaseTools.load("db/reverse-sync.xml", settings);
			tool.start();
			// The database must hold the same five orders as the consolidated folder.
			assertEquals(5, database.count("ORDERS WHERE PRD_ID = 'EUR/USD'"));
		} finally {
			// tool is null if load threw; the database is dropped either way.
			if (tool != null) {
				tool.shutdown();
			}
			database.drop();
		}
	}
}
