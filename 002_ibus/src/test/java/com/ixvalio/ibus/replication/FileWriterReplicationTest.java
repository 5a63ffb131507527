package com.ixvalio.ibus.replication;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.ibus.store.stamp.ReplicationTransactionalStore;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.stamp4j.STAMPMessageCodec;
import com.ixvalio.stamp4j.StampFileStore;
import com.ixvalio.store.file.AbstractFileStore;

/**
 * The nodes of the shipped configurations with the profile filewriters and a file writer of its own JVM
 * (Main replication/filewriter.xml): the primary's transactions, acked by the file writer, land in its per-security files.
 */
public class FileWriterReplicationTest extends ReplicationNodes {

	private Process fileWriter;

	@After
	public void stopFileWriter() throws Exception {
		fileWriter.destroy();
		if (!fileWriter.waitFor(TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
			fileWriter.destroyForcibly().waitFor();
		}
	}

	@Test
	public void theFileWriterWritesThePrimarysTransactionsPerSecurity() throws Exception {
		final File fileWriterDir = new File(dataDir, "FW1");
		settings.addAll(Arrays.asList("spring.profiles.active=filewriters",
				"replication.primary.filewriter.port=" + freePort(), "replication.backup.filewriter.port=" + freePort()));
		List<String> fileWriterSettings = new ArrayList<String>(settings);
		fileWriterSettings.add("filewriter.dir=" + fileWriterDir);
		fileWriter = startMain("replication/filewriter.xml", fileWriterSettings);
		startBackup();
		ReplicationTransactionalStore store = startPrimary();

		final List<OrderID> orders = Arrays.asList(storeOrder(store, "EURUSD"), storeOrder(store, "EURUSD"), storeOrder(store, "EURUSD"));
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return orders(fileWriterDir, "EURUSD").equals(orders);
			}
		});
	}

	/** The orders of that security's files in the folder, in the order they were written. */
	private static List<OrderID> orders(File dir, String securityID) throws Exception {
		STAMPMessageCodec codec = new STAMPMessageCodec();
		codec.setBusinessContentFactory(new DistributedMessageBusinessContentFactory(new FastBinaryCodecFactory(new ObjectFactorySTImplementation())));
		List<OrderID> orders = new ArrayList<OrderID>();
		String[] names = dir.list();
		Arrays.sort(names);
		for (String name : names) {
			assertEquals(securityID, AbstractFileStore.getPrefix(name));
			StampFileStore file = new StampFileStore(dir + File.separator + securityID, AbstractFileStore.getVersion(name), codec);
			file.openReadOnly();
			try {
				while (file.hasNextElement()) {
					TransactionData transaction = ((STMessageBusinessContent) file.loadNextElements().getBusinessContent()).getTransactionData();
					for (Order order : transaction.getOrders()) {
						orders.add(order.getOrderID());
					}
				}
			} finally {
				file.close();
			}
		}
		return orders;
	}
}
