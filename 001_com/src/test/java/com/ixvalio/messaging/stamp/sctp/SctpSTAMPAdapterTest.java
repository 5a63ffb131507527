/*
 * Checks the SCTP client adapter and SctpSTAMPServerAdapter on a free local port. One test passes
 * a Logon each way between client and server. The other shows that start() throws
 * CommunicationException when no server listens. setUp sets the initTimeout property and picks a
 * port. newClient builds an initialized client with default SctpClientAdapterProperties. tearDown
 * stops whichever of client and server the test left assigned.
 */
package com.ixvalio.messaging.stamp.sctp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixvalio.ibus.remoting.DebugRemotingMessageListener;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messaging.ClientAdapter;
import com.ixvalio.messaging.ClientAdapterConfigurationImpl;
import com.ixvalio.messaging.ClientAdapterFactory;
import com.ixvalio.messaging.CommunicationException;
import com.ixvalio.messaging.peer2peer.Peer;
import com.ixvalio.messaging.peer2peer.PeerManager;
import com.ixvalio.services.BaseInvokationService;

import java.net.ServerSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * STAMP sessions between an SctpSTAMPServerAdapter and the client adapter that ClientAdapterFactory makes from an
 * "sctp" URI, on 127.0.0.1 (carried over TCP: this kernel has no SCTP).
 */
public class SctpSTAMPAdapterTest {

	/**
	 * Filled by the server's incoming service and polled with a timeout, since delivery is
	 * asynchronous.
	 */
	private final BlockingQueue<Message> atServer = new LinkedBlockingQueue<Message>();
	private final BlockingQueue<Message> atClient = new LinkedBlockingQueue<Message>();
	/**
	 * The same manager is handed to the server in setIn and searched by the test, so the client's
	 * peer can be looked up.
	 */
	private final PeerManager peerManager = new PeerManager();
	private SctpSTAMPServerAdapter server;
	private ClientAdapter client;
	private int port;

	@Before
	public void setUp() throws Exception {
		// Set for every test before newClient, so each adapter is built with a short start
		// timeout. This bounds how long the failing start takes.
		System.setProperty("initTimeout", "2");
		// Binding to port 0 and closing yields a free port for the server.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
	}

	@After
	public void tearDown() {
		// server stays null in the failure test, and client is reset to null there, so only
		// objects still in use get stopped.
		if (client != null) {
			client.stop();
		}
		if (server != null) {
			server.stop();
		}
	}

	private ClientAdapter newClient() {
		ClientAdapterConfigurationImpl config = new ClientAdapterConfigurationImpl();
		config.setAdapterURI("sctp://127.0.0.1:" + port);
		// every option left unset: the adapter copies the zeros into the transport's configuration
		config.setAdapterProperties(new SctpClientAdapterProperties());
		ClientAdapter adapter = ClientAdapterFactory.newClientAdapter(config);
		adapter.setOut(new BaseInvokationService() {
			@Override
			public void sendMessage(Message msg) {
				atClient.add(msg);
			}
		});
		adapter.init();
		return adapter;
	}

	private static Logon logon(String id) {
		return STMessageFactory.newLogon(LogonRequestID.createLogonRequestID(id), Login.createLogin("user"), Password.createPassword("pwd"));
	}

	@Test
	public void messagesGoBothWays() throws Exception {
		// JMX is turned off on this server adapter, and its host and port match the client's URI.
		server = new SctpSTAMPServerAdapter();
		server.setBeanName("sctpServer");
		server.setHost("127.0.0.1");
		server.setPort(port);
		server.setEnableJMX(false);
		server.setIn(new BaseInvokationService() {
			@Override
			public void sendMessage(Message msg) {
				atServer.add(msg);
			}
		}, peerManager);
		server.setRemotingMessageInterceptor(new DebugRemotingMessageListener());
		server.init();
		server.start();

		client = newClient();
		// The factory picks the adapter class from the URI scheme, so sctp must produce
		// SctpSTAMPClientAdapter.
		assertTrue(client instanceof SctpSTAMPClientAdapter);
		client.start();
		// With a server listening, start returns with the connection ready, so the Logon can be
		// sent right away.
		assertTrue(client.isReady());

		client.sendMessage(logon("up"));
		Message received = atServer.poll(5, TimeUnit.SECONDS);
		assertNotNull(received);
		assertEquals("up", ((Logon) received).getLogonRequestID().getValue());

		// The server-side peer is found by the client's peer ID, and server.sendMessage delivers
		// through it to atClient.
		Peer peer = peerManager.getPeer(client.getClientPeerID());
		assertNotNull(peer);
		server.sendMessage(peer, logon("down"));
		Message back = atClient.poll(5, TimeUnit.SECONDS);
		assertNotNull(back);
		assertEquals("down", ((Logon) back).getLogonRequestID().getValue());
	}

	@Test
	public void withoutReconnectIntervalAMissingServerFailsTheStart() {
		client = newClient();
		try {
			// No server was created on this port, so the connection cannot be made.
			client.start();
			fail("started without a server");
		} catch (CommunicationException expected) {
			// no reconnect interval: no new try
		}
		// After the failed start, the field is cleared so tearDown does not stop the adapter
		// again.
		client = null;
	}
}
