package com.ixvalio.ibus.replication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ixvalio.ibus.blotter.LocalNode;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.ibus.store.dbsync.DatabaseTools;
import com.ixvalio.ibus.store.stamp.ReplicationTransactionalStore;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.stamp4j.BusinessContentFactory;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.STAMPMessageCodec;
import com.ixvalio.stamp4j.StampFileMessageStore;
import com.ixvalio.stamp4j.StampFileStore;
import com.ixvalio.stamp4j.StampFileStoreIterator;
import com.ixvalio.store.file.AbstractFileStore;
import com.ixvalio.system.bootstrap.Main;
import com.ixvalio.system.bootstrap.ServerContainer;
import com.ixvalio.system.bootstrap.ServerContainerLoader;
import com.ixvalio.system.container.spring.SpringServerContainer;

/**
 * A primary and a backup node from the shipped configurations replication/primary.xml and replication/backup.xml:
 * the primary runs here, the backup in its own JVM (Main), with local ports and folders.
 */
public abstract class ReplicationNodes {

	/**
	 * Bounds both waitFor and the time a stopped JVM gets to exit before it is killed.
	 */
	protected static final long TIMEOUT_MS = 30000;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected File dataDir;
	protected int primaryPort;
	protected int backupPort;
	protected int backupJmxPort;
	protected ServerContainer primary;
	protected Process backup;
	/** The backup's configuration: the shipped one, or a test's file importing it. */
	protected String backupConfiguration = "replication/backup.xml";
	/** More settings (name=value) of both nodes. */
	protected final List<String> settings = new ArrayList<String>();
	/** The other JVMs of the test (file writers, consolidator), stopped after it. */
	protected final List<Process> others = new ArrayList<Process>();

	/**
	 * Both nodes share one data folder. The backup's store is under replication/N2/store (see
	 * backupOrders).
	 */
	@Before
	public void ports() throws Exception {
		dataDir = folder.newFolder("data");
		primaryPort = freePort();
		backupPort = freePort();
		backupJmxPort = freePort();
	}

	/**
	 * File writers are stopped first, then the backup, then the primary. The primary is null when
	 * a test has already shut it down.
	 */
	@After
	public void stopNodes() throws Exception {
		for (Process other : others) {
			stop(other);
		}
		stopBackup();
		if (primary != null) {
			primary.shutdown();
		}
	}

	/** Starts the primary node here, with more settings (name=value) of its own if any. */
	protected ReplicationTransactionalStore startPrimary(String... nodeSettings) throws Exception {
		// Shared settings come first, then the adapter ports, then the node's own settings. A
		// later property of the same name overwrites an earlier one, so a test's stamp.port
		// replaces the free port from adapterSettings.
		List<String> settings = new ArrayList<String>(this.settings);
		settings.addAll(adapterSettings("primary"));
		settings.addAll(Arrays.asList(nodeSettings));
		// The properties are set only while the container loads and starts. The finally block
		// clears them so a later load in this JVM does not inherit them. Every setting needs an
		// '='; without one, substring throws StringIndexOutOfBoundsException.
		System.setProperty("node.data.dir", dataDir.getPath());
		System.setProperty("replication.primary.port", Integer.toString(primaryPort));
		System.setProperty("replication.backup.port", Integer.toString(backupPort));
		for (String setting : settings) {
			System.setProperty(setting.substring(0, setting.indexOf('=')), setting.substring(setting.indexOf('=') + 1));
		}
		try {
			primary = new ServerContainerLoader(null, null).load(Main.class.getClassLoader(), "replication/primary.xml");
			primary.start();
		} finally {
			System.clearProperty("node.data.dir");
			System.clearProperty("replication.primary.port");
			System.clearProperty("replication.backup.port");
			for (String setting : settings) {
				System.clearProperty(setting.substring(0, setting.indexOf('=')));
			}
		}
		// The transactionalStore bean of primary.xml, cast to the replicating store that the tests
		// write to.
		return (ReplicationTransactionalStore) ((SpringServerContainer) primary).getApplicationContext().getBean("transactionalStore");
	}

	/** Starts the backup node in a JVM of its own, with more settings (name=value) of its own if any. */
	protected void startBackup(String... nodeSettings) throws Exception {
		List<String> backupSettings = new ArrayList<String>(settings);
		backupSettings.addAll(adapterSettings("backup"));
		backupSettings.addAll(Arrays.asList(nodeSettings));
		// The fixed settings go last, after the test's settings. com.ixvalio.jmxremote has no '='
		// and is only ever passed as -D, never split. backupIsActive connects on backupJmxPort.
		backupSettings.addAll(Arrays.asList("node.data.dir=" + dataDir.getPath(), "replication.primary.port=" + primaryPort,
				"replication.backup.port=" + backupPort, "com.ixvalio.jmxremote", "com.ixvalio.jmxremote.port=" + backupJmxPort));
		backup = startMain(backupConfiguration, "backup.log", backupSettings);
	}

	/** A JVM running Main on that configuration with those settings (name=value), its output in that log file. */
	protected Process startMain(String configuration, String log, List<String> settings) throws Exception {
		// The child gets this JVM's class path and library path, so it runs the same classes as
		// the test. The --add-exports and --add-opens flags open JDK internals to the unnamed
		// module.
		List<String> command = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
				"--add-exports", "java.base/sun.reflect.generics.reflectiveObjects=ALL-UNNAMED",
				"--add-exports", "java.base/sun.nio.ch=ALL-UNNAMED", "--add-opens", "java.base/java.lang=ALL-UNNAMED",
				"-Djava.library.path=" + System.getProperty("java.library.path"), "-cp", System.getProperty("java.class.path")));
		for (String setting : settings) {
			command.add("-D" + setting);
		}
		command.addAll(Arrays.asList(Main.class.getName(), configuration));
		// Standard error is merged into the log, which is appended to in the test's temporary
		// folder.
		return new ProcessBuilder(command).redirectErrorStream(true)
				.redirectOutput(ProcessBuilder.Redirect.appendTo(new File(folder.getRoot(), log))).start();
	}

	/** Free ports and an IPC name of its own for the server adapters of a node (adapters.inc.xml), as LocalNode gives them. */
	protected static List<String> adapterSettings(String node) throws Exception {
		// nanoTime keeps the IPC names of the two nodes, and of successive tests, apart.
		List<String> settings = new ArrayList<String>(Arrays.asList("ipc.name=" + node + "-" + System.nanoTime()));
		for (String port : new String[] { "stamp.port", "sctp.port", "web.port", "fix.qfj.port", "fix.smartfix.port",
				"fix.smartfix.proxy.port", "stamp.proxy.port", "stamp.static.port" }) {
			settings.add(port + "=" + freePort());
		}
		return settings;
	}

	/** Both nodes with the profile filewriters, on free ports, waiting for the acks of that many file writers. */
	protected void useFileWriters(int quorum) throws Exception {
		// Added to the shared settings, so this must be called before either node or a file writer
		// is started; all of them then agree on the quorum and the ports.
		settings.addAll(Arrays.asList("spring.profiles.active=filewriters", "replication.filewriter.quorum=" + quorum,
				"replication.primary.filewriter.port=" + freePort(), "replication.backup.filewriter.port=" + freePort()));
	}

	/** A file writer (Main replication/filewriter.xml) of the nodes writing in that folder. */
	protected void startFileWriter(File dir) throws Exception {
		List<String> fileWriterSettings = new ArrayList<String>(settings);
		fileWriterSettings.add("filewriter.dir=" + dir);
		others.add(startMain("replication/filewriter.xml", dir.getName() + ".log", fileWriterSettings));
	}

	/** Stops the backup's JVM, which shuts the node down. */
	protected void stopBackup() throws Exception {
		if (backup != null) {
			stop(backup);
			backup = null;
		}
	}

	/**
	 * destroy lets the JVM shut its node down. It is only killed if it has not exited within
	 * TIMEOUT_MS.
	 */
	protected static void stop(Process process) throws Exception {
		process.destroy();
		if (!process.waitFor(TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
			process.destroyForcibly().waitFor();
		}
	}

	protected static OrderID storeOrder(ReplicationTransactionalStore store) {
		return storeOrder(store, "EUR/USD");
	}

	protected static OrderID storeOrder(ReplicationTransactionalStore store, String securityID) {
		// The next order ID also serves as the version ID. The transaction is put on the same
		// security as the order.
		OrderID orderID = store.getNextOrderID();
		// an order as the database takes it, on that security
		Order order = DatabaseTools.order(orderID.getValue(), orderID.getValue(), OrdStatus.NEW(), Side.BUY());
		order.getSecurityDefinition().setSecurityID(SecurityID.createSecurityID(securityID));
		TransactionData transaction = new TransactionData(store.getNextTransactionID());
		transaction.setSecurityID(SecurityID.createSecurityID(securityID));
		transaction.setOrders(new ArrayList<Order>(Arrays.asList(order)));
		store.store(transaction);
		return orderID;
	}

	/**
	 * Each call opens a new JMX connection. It throws while the backup's JMX agent is not up yet,
	 * which waitFor absorbs. Exactly one DefaultNodeController MBean must be registered.
	 */
	protected boolean backupIsActive() throws Exception {
		JMXConnector connector = JMXConnectorFactory.connect(new JMXServiceURL(
				"service:jmx:rmi:///jndi/rmi://127.0.0.1:" + backupJmxPort + "/jmxrmi"));
		try {
			MBeanServerConnection server = connector.getMBeanServerConnection();
			Set<ObjectName> names = server.queryNames(new ObjectName("com.ixvalio.ibus.replication:type=DefaultNodeController,*"), null);
			assertEquals(1, names.size());
			return (Boolean) server.getAttribute(names.iterator().next(), "ActiveNode");
		} finally {
			connector.close();
		}
	}

	/**
	 * Compares the whole list, so missing or extra orders, or a different order, keep it waiting.
	 */
	protected void waitForBackupOrders(final List<OrderID> expected) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return backupOrders().equals(expected);
			}
		});
	}

	/** The orders in the backup's transaction store files, in the order they were stored. */
	protected List<OrderID> backupOrders() {
		STAMPMessageCodec codec = new STAMPMessageCodec();
		codec.setBusinessContentFactory(new STMessageBusinessContentFactory(new FastBinaryCodecFactory(new ObjectFactorySTImplementation())));
		List<StampFileStore> files = new ArrayList<StampFileStore>(StampFileMessageStore.getStoreFilesList(
				new File(dataDir, "replication/N2/store").getPath(), null, false, codec, null).values());
		List<TransactionData> transactions = new ArrayList<TransactionData>();
		StampFileStoreIterator messages = new StampFileStoreIterator(files, false);
		try {
			while (messages.hasNext()) {
				Msg msg = messages.next();
				// Null messages are skipped.
				if (msg != null) {
					transactions.add(((STMessageBusinessContent) msg.getBusinessContent()).getTransactionData());
				}
			}
		} finally {
			messages.close();
		}
		// one file per replication session: the transaction IDs give the order of the primary
		transactions.sort((a, b) -> a.getTransactionID().getValue().compareTo(b.getTransactionID().getValue()));
		List<OrderID> orders = new ArrayList<OrderID>();
		for (TransactionData transaction : transactions) {
			for (Order order : transaction.getOrders()) {
				orders.add(order.getOrderID());
			}
		}
		return orders;
	}

	/** The orders in that security's files of the folder, in the order they were written. */
	protected static List<OrderID> orders(File dir, String securityID, BusinessContentFactory businessContentFactory) throws Exception {
		STAMPMessageCodec codec = new STAMPMessageCodec();
		codec.setBusinessContentFactory(businessContentFactory);
		List<OrderID> orders = new ArrayList<OrderID>();
		String[] names = dir.list();
		Arrays.sort(names);
		for (String name : names) {
			if (AbstractFileStore.getPrefix(name).equals(securityID)) {
				StampFileStore file = new StampFileStore(new File(dir, securityID).getPath(), AbstractFileStore.getVersion(name), codec);
				file.openReadOnly();
				try {
					while (file.hasNextElement()) {
						for (Order order : ((STMessageBusinessContent) file.loadNextElements().getBusinessContent()).getTransactionData().getOrders()) {
							orders.add(order.getOrderID());
						}
					}
				} finally {
					file.close();
				}
			}
		}
		return orders;
	}

	/**
	 * Polls every 200 ms until TIMEOUT_MS has passed. Exceptions do not end the wait; the last one
	 * becomes the cause of the AssertionError, which has no cause if the condition only ever
	 * returned false.
	 */
	protected static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + TIMEOUT_MS;
		Exception last = null;
		while (System.currentTimeMillis() < end) {
			try {
				if (condition.call()) {
					return;
				}
			} catch (Exception e) {
				last = e; // the backup is starting or writing a record
			}
			Thread.sleep(200);
		}
		throw new AssertionError("condition not met in " + TIMEOUT_MS + " ms", last);
	}

	/** A free port, none given twice in this JVM (two nodes' settings are chosen before either listens). */
	protected static int freePort() throws Exception {
		return LocalNode.freePort();
	}
}
