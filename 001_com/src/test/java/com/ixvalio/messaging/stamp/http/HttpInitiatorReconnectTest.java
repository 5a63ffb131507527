/*
 * Tests how an HTTP client adapter reconnects to an HttpSTAMPServerAdapter that runs on a Jetty
 * web server at 127.0.0.1. setUp picks a free port. startServer builds the server stack on that
 * port and queues every message it receives in atServer. newClient returns an initialized,
 * unstarted client that points at the same port. A test that needs a different start timeout sets
 * the initTimeout system property before calling newClient. tearDown clears that property and
 * stops, in turn, whichever of client, server and web server the test created.
 */
package com.ixvalio.messaging.stamp.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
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
import com.ixvalio.messaging.peer2peer.PeerManager;
import com.ixvalio.messaging.stamp.HttpSTAMPServerAdapter;
import com.ixvalio.messaging.web.JettyServer;
import com.ixvalio.services.BaseInvokationService;
import com.ixvalio.stamp4j.Transport;
import com.ixvalio.stamp4j.TransportException;
import com.ixvalio.stamp4j.TransportListener;
import com.ixvalio.util.ByteBuffer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * An HTTP client adapter whose server is down or has closed its connection: its initiator tries again every
 * reconnect interval (3 seconds, as HttpSTAMPClientAdapter configures it) until the server takes it, and no more once
 * the adapter is stopped.
 */
public class HttpInitiatorReconnectTest {

	/**
	 * Filled from the server's incoming service, possibly on a server thread, so tests read it
	 * with a timed poll instead of checking it right away.
	 */
	private final BlockingQueue<Message> atServer = new LinkedBlockingQueue<Message>();
	private int port;
	private JettyServer webServer;
	private HttpSTAMPServerAdapter server;
	private ClientAdapter client;

	@Before
	public void setUp() throws Exception {
		// Binding to port 0 makes the operating system choose a free port. The socket closes at
		// the end of the block, so the web server or a test's own listener can bind that port
		// later.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
	}

	@After
	public void tearDown() {
		// Clearing the property keeps one test's timeout from leaking into later tests that run in
		// the same JVM.
		System.clearProperty("initTimeout");
		// Each field stays null when a test did not create it. For example,
		// stoppedClientTriesNoMore assigns none of the three.
		if (client != null) {
			client.stop();
		}
		if (server != null) {
			server.stop();
		}
		if (webServer != null) {
			webServer.stop();
		}
	}

	private void startServer() {
		webServer = new JettyServer();
		webServer.setBindHost("127.0.0.1");
		webServer.setPort(port);
		server = new HttpSTAMPServerAdapter();
		server.setBeanName("httpServer");
		server.setWebServer(webServer);
		server.setRemotingMessageInterceptor(new DebugRemotingMessageListener());
		// Everything the server adapter receives goes into atServer, along with a fresh
		// PeerManager for its peers.
		server.setIn(new BaseInvokationService() {
			@Override
			public void sendMessage(Message msg) {
				atServer.add(msg);
			}
		}, new PeerManager());
		server.start();
	}

	private ClientAdapter newClient() {
		ClientAdapterConfigurationImpl config = new ClientAdapterConfigurationImpl();
		config.setAdapterURI("http://127.0.0.1:" + port);
		ClientAdapter adapter = ClientAdapterFactory.newClientAdapter(config);
		// Messages coming down to the client are dropped, because these tests only check what
		// reaches the server.
		adapter.setOut(new BaseInvokationService() {
			@Override
			public void sendMessage(Message msg) {
			}
		});
		adapter.init();
		return adapter;
	}

	@Test(timeout = 20000)
	public void clientConnectsOnARetryOnceTheServerIsUp() throws Exception {
		System.setProperty("initTimeout", "8");
		client = newClient();
		// The server starts one second after the client begins connecting, so the client's first
		// try finds nothing listening. If the thread is interrupted during its sleep, it returns
		// without starting the server.
		Thread serverStarter = new Thread() {
			@Override
			public void run() {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					return;
				}
				startServer();
			}
		};
		// The clock starts before the starter thread does, so elapsed covers the whole time that
		// client.start() blocks.
		long begin = System.currentTimeMillis();
		serverStarter.start();
		client.start();
		long elapsed = System.currentTimeMillis() - begin;
		// Joining makes sure startServer has finished and assigned webServer and server before the
		// assertions and tearDown use them.
		serverStarter.join();

		assertTrue(client.isReady());
		// the first try failed; the next one comes a reconnect interval later
		assertTrue("connected after " + elapsed + " ms", elapsed >= 2500);
		client.sendMessage(STMessageFactory.newLogon(LogonRequestID.createLogonRequestID("after-retry"), Login.createLogin("user"),
				Password.createPassword("pwd")));
		Message received = atServer.poll(5, TimeUnit.SECONDS);
		assertNotNull(received);
		assertEquals("after-retry", ((Logon) received).getLogonRequestID().getValue());
	}

	@Test(timeout = 20000)
	public void clientConnectsAgainWhenTheServerClosesItsConnection() throws Exception {
		startServer();
		final BlockingQueue<Object> connections = new LinkedBlockingQueue<Object>();
		// The listener is registered before the client starts, so the first connection's start
		// event is not missed. Only connection starts are recorded.
		server.getTransport().addTransportListener(new TransportListener() {
			@Override
			public void onConnectionStarted(Transport transport, Object connectionCtx) {
				connections.add(connectionCtx);
			}

			@Override
			public void onConnectionStopped(Transport transport, Object connectionCtx, TransportException exception) {
			}

			@Override
			public void onEmission(Transport transport, Object connectionCtx, ByteBuffer encodedMessage) {
			}

			@Override
			public void onReception(Transport transport, Object connectionCtx, ByteBuffer encodedMessage) {
			}
		});
		client = newClient();
		client.start();
		Object first = connections.poll(5, TimeUnit.SECONDS);
		assertNotNull(first);

		// Closing the connection from the server side with an exception makes the connection drop
		// as the client sees it.
		server.getTransport().closeConnection(first, new TransportException("closed by the server"));
		// Eight seconds covers the 3 second reconnect interval with margin.
		Object second = connections.poll(8, TimeUnit.SECONDS);
		assertNotNull(second);
		// A different context object shows that a new connection was opened, not the old one
		// reported again.
		assertNotSame(first, second);
		// The new connection can reach the server before the client marks itself ready, so the
		// test polls isReady for up to 5 seconds instead of asserting at once.
		long end = System.currentTimeMillis() + 5000;
		while (!client.isReady() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		assertTrue(client.isReady());
		client.sendMessage(STMessageFactory.newLogon(LogonRequestID.createLogonRequestID("again"), Login.createLogin("user"),
				Password.createPassword("pwd")));
		Message received = atServer.poll(5, TimeUnit.SECONDS);
		assertNotNull(received);
		assertEquals("again", ((Logon) received).getLogonRequestID().getValue());
	}

	@Test(timeout = 20000)
	public void stoppedClientTriesNoMore() throws Exception {
		// A short start timeout lets the failing start return quickly.
		System.setProperty("initTimeout", "1");
		// Kept out of the client field, so tearDown does not stop it a second time.
		ClientAdapter failed = newClient();
		try {
			failed.start();
			fail("started without a server");
		} catch (CommunicationException expected) {
			// start() stopped the adapter
		}
		// The test binds the client's own address and port, so any further connect attempt from
		// the stopped adapter would be accepted here.
		try (ServerSocket listener = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))) {
			// 3500 ms is longer than one 3 second reconnect interval, so a retry would arrive
			// before the accept times out.
			listener.setSoTimeout(3500);
			try (Socket attempt = listener.accept()) {
				fail("a stopped client connected again");
			} catch (SocketTimeoutException expected) {
				// no try within a reconnect interval
			}
		}
	}
}
