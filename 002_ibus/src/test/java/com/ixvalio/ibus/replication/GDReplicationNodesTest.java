/*
 * Runs the primary and backup with the gd profile, each on its own STAMP port and both given the
 * same pair of GD replication ports. It then waits for the primary's GDCLIENT session to be
 * running. A client exchanges two logons each way with the primary and is stopped. The primary is
 * then shut down and the test waits for the backup to turn active. The same client session
 * reconnects to the backup, and the test records each LogonResp with its sequence number and each
 * ResendRequest the client receives. It expects exactly one LogonResp numbered 3.
 */
package com.ixvalio.ibus.replication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.springframework.context.ApplicationContext;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messaging.ClientAdapterConfigurationImpl;
import com.ixvalio.messaging.ClientAdapterFactory;
import com.ixvalio.messaging.peer2peer.PeerManager;
import com.ixvalio.messaging.stamp.AbstractClientAdapter;
import com.ixvalio.messaging.stamp.TcpSTAMPClientAdapterProperties;
import com.ixvalio.messaging.stamp.TcpSTAMPServerAdapter;
import com.ixvalio.messaging.store.GDReplicationServer;
import com.ixvalio.stamp4j.ControlClassEnum;
import com.ixvalio.stamp4j.ControlFlowListener;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.STAMPControlClassEnum;
import com.ixvalio.stamp4j.STAMPControlDictionary;
import com.ixvalio.stamp4j.Session;
import com.ixvalio.system.container.spring.SpringServerContainer;

/**
 * The replication files with the profile "gd": the backup takes over the client session of the primary, with its
 * sequence numbers in both directions.
 */
public class GDReplicationNodesTest extends ReplicationNodes {

	/**
	 * This queue holds the business messages the client adapter hands out, and the test polls it
	 * for the two messages the primary sends.
	 */
	private final BlockingQueue<Message> atClient = new LinkedBlockingQueue<Message>();
	/** control messages the client received: class and sequence number */
	private final List<String> controls = new CopyOnWriteArrayList<String>();

	@Test
	public void backupTakesOverTheClientSessionAndItsSequenceNumbers() throws Exception {
		// All ports are chosen before either node starts, and freePort never gives the same port
		// twice in this JVM.
		int primaryStampPort = freePort();
		int backupStampPort = freePort();
		String primaryGdPort = "replication.primary.gdPort=" + freePort();
		String backupGdPort = "replication.backup.gdPort=" + freePort();
		startBackup("spring.profiles.active=gd", "stamp.port=" + backupStampPort, primaryGdPort, backupGdPort);
		startPrimary("spring.profiles.active=gd", "stamp.port=" + primaryStampPort, primaryGdPort, backupGdPort);
		ApplicationContext context = ((SpringServerContainer) primary).getApplicationContext();
		final GDReplicationServer replicationServer = context.getBean(GDReplicationServer.class);
		// The wait polls every 200 ms for up to 30 s, until the primary's underlying GDCLIENT
		// session reports RUNNING.
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return replicationServer.getUnderlyingSession("GDCLIENT").getCurrentState() == Session.SessionState.RUNNING;
			}
		});

		// two messages each way with the primary
		AbstractClientAdapter client = startClient(primaryStampPort);
		client.sendMessage(logon("1"));
		client.sendMessage(logon("2"));
		TcpSTAMPServerAdapter adapter = context.getBean("tcpSTAMPServerAdapter", TcpSTAMPServerAdapter.class);
		// The server adapter addresses the client through the peer found by the client's peer ID,
		// which makes these outbound messages on the session.
		adapter.sendMessage(context.getBean(PeerManager.class).getPeer(client.getClientPeerID()), logon("a"));
		adapter.sendMessage(context.getBean(PeerManager.class).getPeer(client.getClientPeerID()), logon("b"));
		// Each poll waits up to 5 s, and a null result means a message from the primary never
		// reached the client.
		assertNotNull(atClient.poll(5, TimeUnit.SECONDS));
		assertNotNull(atClient.poll(5, TimeUnit.SECONDS));
		client.stop();
		Thread.sleep(500); // the primary's last replication messages reach the backup

		primary.shutdown();
		// The field is cleared so that the @After method does not shut the primary down a second
		// time.
		primary = null;
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return backupIsActive();
			}
		});
		// Only the control messages from the reconnect to the backup are checked.
		controls.clear();
		client = startClient(backupStampPort);
		try {
			// This gives the logon exchange with the backup time to finish. Any ResendRequest
			// would add a second entry to the list.
			Thread.sleep(1000);
			// the backup answers the logon with the session's next number and asks for nothing again
			assertEquals(Arrays.asList("LogonResp 3"), controls);
		} finally {
			client.stop();
		}
	}

	/**
	 * Both connections use the same session name, source address and file store path under the
	 * temporary folder.
	 */
	private AbstractClientAdapter startClient(int port) {
		TcpSTAMPClientAdapterProperties props = new TcpSTAMPClientAdapterProperties();
		props.setSessionName("GDCLIENT");
		props.setSourceAddress("GDCLIENT");
		props.setUseFileStore(true);
		props.setFilestorePath(folder.getRoot().getPath() + "/client");
		props.setEnableJMX(false);
		ClientAdapterConfigurationImpl config = new ClientAdapterConfigurationImpl();
		config.setAdapterURI("tcp://127.0.0.1:" + port);
		config.setAdapterProperties(props);
		AbstractClientAdapter client = (AbstractClientAdapter) ClientAdapterFactory.newClientAdapter(config);
		// Received business messages are queued in atClient.
		client.setOut(atClient::add);
		// The listeners are set before init and start, so the logon response of the first exchange
		// is already seen.
		client.setControlFlowListeners(Arrays.<ControlFlowListener>asList(new ControlFlowListener() {
			public void onControlSending(Session session, ControlClassEnum controlClass, Msg msg) {
			}

			public void onControlReceiving(Session session, ControlClassEnum controlClass, Msg msg) {
				// A LogonResp is recorded with the sequence number from its header and a
				// ResendRequest by its class alone, and other controls are ignored.
				if (controlClass == STAMPControlClassEnum.LogonResp) {
					controls.add(controlClass + " " + msg.getHeader().getField(STAMPControlDictionary.SequenceNumber.getIdentifier()).getValue());
				} else if (controlClass == STAMPControlClassEnum.ResendRequest) {
					controls.add(controlClass.toString());
				}
			}
		}));
		client.init();
		client.start();
		return client;
	}

	/**
	 * Login and password are fixed, and the id only tells the messages apart.
	 */
	private static Message logon(String id) {
		return STMessageFactory.newLogon(LogonRequestID.createLogonRequestID(id), Login.createLogin("user"), Password.createPassword("pwd"));
	}
}
