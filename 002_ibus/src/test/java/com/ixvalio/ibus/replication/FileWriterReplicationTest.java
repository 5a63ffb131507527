package com.ixvalio.ibus.replication;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;

import com.ixvalio.ibus.store.stamp.ReplicationTransactionalStore;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.OrderID;

/**
 * The nodes of the shipped configurations with the profile filewriters and a file writer in a JVM of its own
 * (Main replication/filewriter.xml): the primary's transactions, acked by the file writer, land in its per-security files.
 */
public class FileWriterReplicationTest extends ReplicationNodes {

	@Test
	public void theFileWriterWritesThePrimarysTransactionsPerSecurity() throws Exception {
		final File fileWriterDir = new File(dataDir, "FW1");
		// One file writer, started before the backup and the primary.
		useFileWriters(1);
		startFileWriter(fileWriterDir);
		startBackup();
		ReplicationTransactionalStore store = startPrimary();

		// each store returns once the file writer acked
		final List<OrderID> orders = Arrays.asList(storeOrder(store, "EURUSD"), storeOrder(store, "EURUSD"), storeOrder(store, "EURUSD"));
		// The backup writes a second copy of the transaction. The LinkedHashSet drops repeats but
		// keeps the first-seen order, so the folder must hold exactly the three orders, in the
		// order stored. "EURUSD" is used as the file name as it stands.
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				// the backup hands the first transaction it is replicated on to the file writer too
				return new ArrayList<OrderID>(new LinkedHashSet<OrderID>(orders(fileWriterDir, "EURUSD", new DistributedMessageBusinessContentFactory(
						new FastBinaryCodecFactory(new ObjectFactorySTImplementation()))))).equals(orders);
			}
		});
	}
}
