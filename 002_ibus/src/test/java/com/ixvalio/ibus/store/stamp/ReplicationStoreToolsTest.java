package com.ixvalio.ibus.store.stamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ixvalio.ibus.blotter.LocalNode;
import com.ixvalio.ibus.replication.STMessageBusinessContent;
import com.ixvalio.ibus.replication.STMessageBusinessContentFactory;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.STAMPMessageCodec;
import com.ixvalio.stamp4j.StampFileMessageStore;
import com.ixvalio.stamp4j.StampFileStore;
import com.ixvalio.stamp4j.StampFileStoreIterator;
import com.ixvalio.system.bootstrap.Main;
import com.ixvalio.system.bootstrap.ServerContainer;
import com.ixvalio.system.bootstrap.ServerContainerLoader;
import com.ixvalio.system.container.spring.SpringServerContainer;

/**
 * The store tools with their Spring file replication/tools.xml, on the store of a primary node
 * (replication/primary.xml) that stored a live order and a filled one: the obfuscator writes copies with the clients
 * replaced, the compacter (in its own JVM, it ends it) leaves only the live order in the store.
 */
public class ReplicationStoreToolsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * This is set to null after the planned shutdown, so the After method only shuts down a
	 * container a failed test left running.
	 */
	private ServerContainer primary;

	@After
	public void stopNode() throws Exception {
		if (primary != null) {
			primary.shutdown();
		}
	}

	@Test
	public void obfuscatedCopiesAndCompactedStoreOfAStoppedNode() throws Exception {
		File dataDir = folder.newFolder("data");
		ReplicationTransactionalStore store = startPrimary(dataDir);
		// Both IDs come from the store, so they are distinct and in issue order.
		Order live = newOrder(store.getNextOrderID());
		Order filled = newOrder(store.getNextOrderID());
		store(store, live);
		store(store, filled);
		// done reuses the ID of filled, so it is a second version of the same order with status
		// FILLED.
		Order done = newOrder(filled.getOrderID());
		done.setOrdStatus(OrdStatus.FILLED());
		store(store, done);
		primary.shutdown();
		primary = null;
		// This is the folder where the primary started on dataDir wrote its store files.
		File storeDir = new File(dataDir, "replication/N1/store");

		File outputDir = new File(folder.getRoot(), "obfuscated");
		StampFileObfuscator.main(new String[] { "replication/tools.xml", storeDir.getPath(), outputDir.getPath() });
		List<Order> copies = orders(outputDir);
		// The copies keep all three orders in transaction order: live, filled, then the filled
		// version of the same ID.
		assertEquals(Arrays.asList(live.getOrderID(), filled.getOrderID(), filled.getOrderID()), orderIDs(copies));
		for (Order copy : copies) {
			assertEquals(UserID.createUserID("dummyValue_0"), copy.getClient());
		}
		// Every order had client alice, so the report holds a single mapping line.
		assertEquals("alice => dummyValue_0\n", new String(Files.readAllBytes(new File(outputDir, "report.log").toPath()),
				StandardCharsets.UTF_8));
		assertEquals(3, orders(storeDir).size());

		// the compacted file is named by the second it is written in: not the one of the node's file
		Thread.sleep(1000);
		Process compacter = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"--add-exports", "java.base/sun.reflect.generics.reflectiveObjects=ALL-UNNAMED",
				"--add-exports", "java.base/sun.nio.ch=ALL-UNNAMED", "--add-opens", "java.base/java.lang=ALL-UNNAMED",
				"-cp", System.getProperty("java.class.path"), ReplicationTransactionalStoreCompacter.class.getName(),
				"replication/tools.xml", storeDir.getPath()).redirectErrorStream(true)
				.redirectOutput(ProcessBuilder.Redirect.appendTo(new File(folder.getRoot(), "compacter.log"))).start();
		// Writing the newline and then closing the stream confirms the compacter's question and
		// leaves it no further input to wait for.
		OutputStream confirm = compacter.getOutputStream();
		confirm.write('\n');
		confirm.close();
		// waitFor returns false if the 60 seconds pass first, which fails the test.
		assertTrue(compacter.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, compacter.exitValue());
		List<Order> kept = orders(storeDir);
		assertEquals(Arrays.asList(live.getOrderID()), orderIDs(kept));
		// The compacted store keeps the real client, since only the copies were rewritten.
		assertEquals(UserID.createUserID("alice"), kept.get(0).getClient());
	}

	private ReplicationTransactionalStore startPrimary(File dataDir) throws Exception {
		// These properties are only needed while the container loads and starts. They are cleared
		// in the finally so later tests do not inherit them.
		System.setProperty("node.data.dir", dataDir.getPath());
		System.setProperty("replication.primary.port", Integer.toString(LocalNode.freePort()));
		System.setProperty("replication.backup.port", Integer.toString(LocalNode.freePort()));
		try {
			primary = new ServerContainerLoader(null, null).load(Main.class.getClassLoader(), "replication/primary.xml");
			primary.start();
		} finally {
			System.clearProperty("node.data.dir");
			System.clearProperty("replication.primary.port");
			System.clearProperty("replication.backup.port");
		}
		return (ReplicationTransactionalStore) ((SpringServerContainer) primary).getApplicationContext().getBean("transactionalStore");
	}

	/**
	 * Every order is on EUR/USD for client alice with status NEW. The caller changes the status
	 * where needed.
	 */
	private static Order newOrder(OrderID orderID) {
		Order order = STMessageFactory.newOrder(orderID);
		order.setSecurityDefinition(STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EUR/USD")));
		order.setOrdStatus(OrdStatus.NEW());
		order.setClient(UserID.createUserID("alice"));
		return order;
	}

	/**
	 * Each order goes in a transaction of its own, with the next transaction ID and the order's
	 * own security ID.
	 */
	private static void store(ReplicationTransactionalStore store, Order order) {
		TransactionData transaction = new TransactionData(store.getNextTransactionID());
		transaction.setSecurityID(order.getSecurityDefinition().getSecurityID());
		transaction.setOrders(new ArrayList<Order>(Arrays.asList(order)));
		store.store(transaction);
	}

	/** The orders in the store files of a folder, by transaction ID (one file per replication session). */
	private static List<Order> orders(File dir) {
		// The business content factory lets each decoded Msg be cast to STMessageBusinessContent.
		STAMPMessageCodec codec = new STAMPMessageCodec();
		codec.setBusinessContentFactory(new STMessageBusinessContentFactory(new FastBinaryCodecFactory(new ObjectFactorySTImplementation())));
		List<StampFileStore> files = new ArrayList<StampFileStore>(StampFileMessageStore.getStoreFilesList(dir.getPath(), null,
				false, codec, null).values());
		List<TransactionData> transactions = new ArrayList<TransactionData>();
		StampFileStoreIterator messages = new StampFileStoreIterator(files, false);
		try {
			while (messages.hasNext()) {
				Msg msg = messages.next();
				// Null messages from the iterator are skipped.
				if (msg != null) {
					transactions.add(((STMessageBusinessContent) msg.getBusinessContent()).getTransactionData());
				}
			}
		} finally {
			messages.close();
		}
		// Transactions read from several files are put in order by comparing their ID strings.
		transactions.sort((a, b) -> a.getTransactionID().getValue().compareTo(b.getTransactionID().getValue()));
		List<Order> orders = new ArrayList<Order>();
		for (TransactionData transaction : transactions) {
			orders.addAll(transaction.getOrders());
		}
		return orders;
	}

	/**
	 * The list is typed as List of Object so it can be compared by equals with Arrays.asList of
	 * OrderIDs.
	 */
	private static List<Object> orderIDs(List<Order> orders) {
		List<Object> ids = new ArrayList<Object>();
		for (Order order : orders) {
			ids.add(order.getOrderID());
		}
		return ids;
	}
}
