package com.ixvalio.ibus.replication;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Test;

import com.ixvalio.ibus.store.stamp.ReplicationTransactionalStore;
import com.ixvalio.messaging.ClientAdapter;
import com.ixvalio.messaging.ClientAdapterConfigurationImpl;
import com.ixvalio.messaging.ClientAdapterFactory;

/** The replicated pair serves clients on node.xml's server adapters: the primary from its start, the backup once it is active. */
public class ReplicationRemotingTest extends ReplicationNodes {

	@Test
	public void primaryServesClientsAndTheBackupOnceItIsActive() throws Exception {
		int primaryStampPort = freePort();
		int primarySctpPort = freePort();
		int backupStampPort = freePort();
		startBackup("stamp.port=" + backupStampPort);
		ReplicationTransactionalStore store = startPrimary("stamp.port=" + primaryStampPort, "sctp.port=" + primarySctpPort);
		connectClient("tcp://127.0.0.1:" + primaryStampPort);
		// the other server adapters of node.xml too
		connectClient("sctp://127.0.0.1:" + primarySctpPort);
		// the backup replicates the primary
		waitForBackupOrders(Arrays.asList(storeOrder(store)));
		try {
			new Socket("127.0.0.1", backupStampPort).close();
			fail("the passive backup accepts clients");
		} catch (IOException expected) {
			// not listening yet
		}

		primary.shutdown();
		primary = null;
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return backupIsActive();
			}
		});
		connectClient("tcp://127.0.0.1:" + backupStampPort);
	}

	private static void connectClient(String uri) {
		ClientAdapterConfigurationImpl config = new ClientAdapterConfigurationImpl();
		config.setAdapterURI(uri);
		ClientAdapter client = ClientAdapterFactory.newClientAdapter(config);
		client.setOut(message -> { });
		client.init();
		try {
			client.start();
			assertTrue(client.isReady());
		} finally {
			client.stop();
		}
	}
}
