/*
 * Stores three orders through the primary and waits until the backup's store files hold them in
 * that order. Then it shuts the primary down and polls JMX until the backup reports itself active.
 * Finally it stops the backup's JVM and checks that its files still hold exactly those three
 * orders.
 */
package com.ixvalio.ibus.replication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import java.io.File;
import java.net.ServerSocket;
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
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.ibus.store.stamp.ReplicationTransactionalStore;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.SecurityID;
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

/** The primary and backup nodes of the shipped configurations: replication and failover. */
public class NodeReplicationTest extends ReplicationNodes {
	@Test
	public void storedTransactionsReachTheBackupWhichTakesOverWhenThePrimaryStops() throws Exception {
		startBackup();
		ReplicationTransactionalStore store = startPrimary();
		// Each storeOrder puts one EUR/USD order in its own transaction, so the list holds three
		// distinct order IDs.
		List<OrderID> orders = Arrays.asList(storeOrder(store), storeOrder(store), storeOrder(store));
		waitForBackupOrders(orders);
		// Before failover the backup must still be passive.
		assertFalse(backupIsActive());

		primary.shutdown();
		// The field is cleared so that the @After method does not shut the primary down again.
		primary = null;
		// A JMX failure while the backup switches over is kept and the check is retried until the
		// 30 s timeout.
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return backupIsActive();
			}
		});

		stopBackup();
		// The takeover must have left the replicated orders unchanged, with no order added or
		// lost.
		assertEquals(orders, backupOrders());
	}

}
