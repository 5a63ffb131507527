package com.ixvalio.ibus.replication;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;

import com.ixvalio.ibus.store.stamp.ReplicationTransactionalStore;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.OrderID;

/**
 * Two file writers of the nodes (profile filewriters, quorum 2), then the consolidator in a JVM of its own
 * (Main replication/consolidator.xml), which merges their folders: each transaction once per security.
 */
public class ConsolidatorNodesTest extends ReplicationNodes {

	@Test
	public void theConsolidatorMergesTheFileWritersFolders() throws Exception {
		File first = new File(dataDir, "FW1");
		File second = new File(dataDir, "FW2");
		final File consolidated = new File(dataDir, "consolidated");
		useFileWriters(2);
		startFileWriter(first);
		startFileWriter(second);
		startBackup();
		ReplicationTransactionalStore store = startPrimary();
		final List<OrderID> orders = Arrays.asList(storeOrder(store, "EURUSD"), storeOrder(store, "EURUSD"), storeOrder(store, "EURUSD"));

		others.add(startMain("replication/consolidator.xml", "consolidator.log", Arrays.asList("consolidator.sources=" + first + "," + second,
				"consolidator.dir=" + consolidated, "consolidator.period=500")));
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return orders(consolidated, "EURUSD", new STMessageBusinessContentFactory(
						new FastBinaryCodecFactory(new ObjectFactorySTImplementation()))).equals(orders);
			}
		});
	}
}
