package com.ixvalio.ibus.replication;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import com.ixvalio.ibus.remoting.DebugRemotingMessageListener;
import com.ixvalio.ibus.store.stamp.ReplicationTransactionalStore;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messaging.ClientAdapter;
import com.ixvalio.messaging.ClientAdapterConfigurationImpl;
import com.ixvalio.messaging.ClientAdapterFactory;

/**
 * The replicated pair serves clients on node.xml's server adapters: the primary from its start, the backup once it is
 * active; the messages it receives pass node.xml's remoting taps (the debug tap's "<<<< [IN]" line).
 */
public class ReplicationRemotingTest extends ReplicationNodes {

	/**
	 * Collects the primary's tap lines, since the primary runs in this JVM and logs through
	 * DebugRemotingMessageListener.
	 */
	private final ListAppender<ILoggingEvent> primaryTaps = new ListAppender<ILoggingEvent>();

	@Test
	public void primaryServesClientsAndTheBackupOnceItIsActive() throws Exception {
		// These ports win over the ones from adapterSettings because a node's own settings come
		// later.
		int primaryStampPort = freePort();
		int primarySctpPort = freePort();
		int backupStampPort = freePort();
		startBackup("stamp.port=" + backupStampPort);
		ReplicationTransactionalStore store = startPrimary("stamp.port=" + primaryStampPort, "sctp.port=" + primarySctpPort);
		// Started before it is attached; a logback appender that has not been started drops
		// events.
		primaryTaps.start();
		Logger tapLog = (Logger) LoggerFactory.getLogger(DebugRemotingMessageListener.class);
		tapLog.addAppender(primaryTaps);
		try {
			connectClient("tcp://127.0.0.1:" + primaryStampPort, "primary-tcp", this::primaryTapped);
			// the other server adapters of node.xml too
			connectClient("sctp://127.0.0.1:" + primarySctpPort, "primary-sctp", this::primaryTapped);
		} finally {
			// Detached before the backup part, whose tap lines go to backup.log instead.
			tapLog.detachAppender(primaryTaps);
		}
		// the backup replicates the primary
		waitForBackupOrders(Arrays.asList(storeOrder(store)));
		// A passive backup must refuse connections on its stamp port.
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
		// the backup runs in its own JVM: its tap lines are in its log
		connectClient("tcp://127.0.0.1:" + backupStampPort, "backup-tcp",
				text -> tapped(Files.readAllLines(new File(folder.getRoot(), "backup.log").toPath()), text));
	}

	private boolean primaryTapped(String text) {
		List<String> lines = new ArrayList<String>();
		// AppenderBase appends while holding the appender's monitor, so copying under the same
		// lock keeps the list from changing mid-copy.
		synchronized (primaryTaps) {
			for (ILoggingEvent event : primaryTaps.list) {
				lines.add(event.getFormattedMessage());
			}
		}
		return tapped(lines, text);
	}

	private static boolean tapped(List<String> lines, String text) {
		// A line counts only if it is an incoming tap line that contains the text.
		return lines.stream().anyMatch(line -> line.contains("<<<< [IN]") && line.contains(text));
	}

	/**
	 * Unlike Predicate, this may throw, as reading backup.log can.
	 */
	interface Tap {
		boolean logged(String text) throws Exception;
	}

	/** A client logs on to the node at that URI with that logon request ID, which the node's remoting taps log. */
	private static void connectClient(String uri, String logonRequestID, Tap tap) throws Exception {
		ClientAdapterConfigurationImpl config = new ClientAdapterConfigurationImpl();
		config.setAdapterURI(uri);
		ClientAdapter client = ClientAdapterFactory.newClientAdapter(config);
		// Replies from the node are dropped.
		client.setOut(message -> { });
		client.init();
		try {
			client.start();
			assertTrue(client.isReady());
			client.sendMessage(STMessageFactory.newLogon(LogonRequestID.createLogonRequestID(logonRequestID),
					Login.createLogin("user"), Password.createPassword("pwd")));
			// Retries until the tap has logged this logon request ID. The client is stopped even
			// when the wait fails.
			waitFor(() -> tap.logged(logonRequestID));
		} finally {
			client.stop();
		}
	}
}
