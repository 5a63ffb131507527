/*
 * Starts a TcpSTAMPServerAdapter with a memory message store on a free local port, then builds
 * clients through ClientAdapterFactory and exchanges Logon messages. The server's inbound service
 * feeds one queue and the client's outbound service feeds another, and each test polls these
 * queues with timeouts. Other tests cover the shared password check, resending after a server
 * outage, file-store sequence numbers after a client restart, and the JMX disconnect. The last two
 * tests drive SocketManager directly to check its length-prefixed framing and its connect
 * callback.
 */
package com.ixvalio.messaging.stamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixvalio.ibus.remoting.RemotingMessageListener;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messaging.ClientAdapter;
import com.ixvalio.messaging.ClientAdapterConfigurationImpl;
import com.ixvalio.messaging.ClientAdapterFactory;
import com.ixvalio.messaging.CommunicationException;
import com.ixvalio.messaging.peer2peer.Peer;
import com.ixvalio.messaging.peer2peer.PeerManager;
import com.ixvalio.services.BaseInvokationService;
import com.ixvalio.sl.Connection;
import com.ixvalio.sl.SocketManager;
import com.ixvalio.sl.TcpConfigurationImpl;
import com.ixvalio.stamp4j.ForceResyncOptions;
import com.ixvalio.stamp4j.MemoryMessageStoreFactory;
import com.ixvalio.stamp4j.STAMPSessionConfiguration;
import com.ixvalio.util.AsyncCallback;
import com.ixvalio.util.ByteBuffer;

import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.channels.SocketChannel;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * STAMP sessions over TCP between a TcpSTAMPServerAdapter and a client adapter made by ClientAdapterFactory from a
 * "tcp" URI, on 127.0.0.1.
 */
public class TcpSTAMPAdapterTest {

	/**
	 * Filled by the server's inbound service, so each message the server receives can be polled
	 * here in arrival order.
	 */
	private final BlockingQueue<Message> atServer = new LinkedBlockingQueue<Message>();
	private final BlockingQueue<Message> atClient = new LinkedBlockingQueue<Message>();
	/**
	 * The same PeerManager is handed to the server in setIn, so the tests can look up the client's
	 * peer or check that none was registered.
	 */
	private final PeerManager peerManager = new PeerManager();
	private TcpSTAMPServerAdapter server;
	private ClientAdapter client;
	private int port;
	private File folder;

	@Before
	public void setUp() throws Exception {
		// Set before any adapter is created in the test.
		System.setProperty("initTimeout", "2");
		// Binding port 0 lets the OS pick a free port. The socket is closed at once so the server
		// adapter or a SocketManager listener can bind that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		// A fresh directory per test, so file stores from one test never reopen in another.
		folder = Files.createTempDirectory("stamp").toFile();
	}

	@After
	public void tearDown() {
		// The null checks cover tests that never start a server or that set client to null after a
		// refused start.
		if (client != null) {
			client.stop();
		}
		if (server != null) {
			server.stop();
		}
	}

	/**
	 * With a null configuration the server keeps its default session setup. The password test
	 * passes one with a shared password.
	 */
	private void startServer(STAMPSessionConfiguration dynamicSession) {
		server = new TcpSTAMPServerAdapter();
		server.setBeanName("stampServer");
		server.setHost("127.0.0.1");
		server.setPort(port);
		server.setMessageStoreFactory(new MemoryMessageStoreFactory());
		server.setForceResync(ForceResyncOptions.NONE);
		if (dynamicSession != null) {
			server.setDynamicSessionConfiguration(dynamicSession);
		}
		// Messages the server receives are queued in atServer, and connected clients are tracked
		// in peerManager.
		server.setIn(new BaseInvokationService() {
			@Override
			public void sendMessage(Message msg) {
				atServer.add(msg);
			}
		}, peerManager);
		server.setRemotingMessageInterceptor(new RemotingMessageListener() {
			@Override
			public void onIncomingMessage(Message message) {
			}

			@Override
			public void onOutGoingMessage(Message message) {
			}
		});
		// init comes before start. start opens the listening port that the clients connect to.
		server.init();
		server.start();
	}

	/**
	 * Passing null props gives a plain client with the factory's defaults. The "tcp" scheme in the
	 * URI picks the adapter kind.
	 */
	private ClientAdapter newClient(TcpSTAMPClientAdapterProperties props) {
		ClientAdapterConfigurationImpl config = new ClientAdapterConfigurationImpl();
		config.setAdapterURI("tcp://127.0.0.1:" + port);
		config.setHeartBeatPeriod(1);
		config.setAdapterProperties(props);
		ClientAdapter adapter = ClientAdapterFactory.newClientAdapter(config);
		// The outbound service must be set before init. It puts every message the client receives
		// into atClient.
		adapter.setOut(new BaseInvokationService() {
			@Override
			public void sendMessage(Message msg) {
				atClient.add(msg);
			}
		});
		adapter.init();
		return adapter;
	}

	/**
	 * The client uses the source address to name its file store, so two clients with the same
	 * address reopen one store. A one-second reconnect interval lets a client rejoin soon after
	 * the server restarts.
	 */
	private TcpSTAMPClientAdapterProperties fileStoreProperties(String sourceAddress) {
		TcpSTAMPClientAdapterProperties props = new TcpSTAMPClientAdapterProperties();
		props.setSourceAddress(sourceAddress);
		props.setUseFileStore(true);
		props.setFilestorePath(folder.getPath());
		props.setReconnectInterval(1);
		props.setEnableJMX(false);
		return props;
	}

	private static Logon logon(String id) {
		return STMessageFactory.newLogon(LogonRequestID.createLogonRequestID(id), Login.createLogin("user"), Password.createPassword("pwd"));
	}

	/**
	 * Only valid for Logon messages, which every test here sends.
	 */
	private static String requestID(Message message) {
		return ((Logon) message).getLogonRequestID().getValue();
	}

	@Test
	public void messagesGoBothWays() throws Exception {
		startServer(null);
		client = newClient(null);
		client.start();
		// The client is ready as soon as start returns, so the logon has completed by then.
		assertTrue(client.isReady());

		client.sendMessage(logon("up"));
		Message received = atServer.poll(5, TimeUnit.SECONDS);
		assertNotNull(received);
		assertEquals("up", requestID(received));
		// The server stamps each inbound message with the sending client's peer id.
		assertEquals(client.getClientPeerID(), received.getMessageRouting().getSenderPeerID());

		// The server addresses its outbound message by the Peer that the client's logon
		// registered.
		Peer peer = peerManager.getPeer(client.getClientPeerID());
		assertNotNull(peer);
		server.sendMessage(peer, logon("down"));
		Message back = atClient.poll(5, TimeUnit.SECONDS);
		assertNotNull(back);
		assertEquals("down", requestID(back));
	}

	@Test
	public void wrongPasswordIsRefused() throws Exception {
		// The server requires the shared password "secret" and the client offers "wrong", so start
		// must throw CommunicationException.
		STAMPSessionConfiguration dynamicSession = new STAMPSessionConfiguration();
		dynamicSession.setBusinessContentFactory(new STTPBusinessContentFactory());
		dynamicSession.setSharedPwd("secret");
		startServer(dynamicSession);
		TcpSTAMPClientAdapterProperties props = new TcpSTAMPClientAdapterProperties();
		props.setSharedPassword("wrong");
		props.setEnableJMX(false);
		client = newClient(props);
		try {
			client.start();
			fail("logon with a wrong password accepted");
		} catch (CommunicationException expected) {
			// refused
		}
		// Cleared so tearDown does not stop a client that never started. No peer may remain
		// registered after the refusal.
		client = null;
		assertTrue(peerManager.getPeers().isEmpty());
	}

	@Test
	public void messagesSentWhileDisconnectedAreResent() throws Exception {
		startServer(null);
		client = newClient(fileStoreProperties("gapClient"));
		client.start();
		client.sendMessage(logon("1"));
		assertEquals("1", requestID(atServer.poll(5, TimeUnit.SECONDS)));

		// While the server is down, logons 2 and 3 cannot be delivered. After the restart the
		// client reconnects and resends them.
		server.stop();
		client.sendMessage(logon("2"));
		client.sendMessage(logon("3"));
		server.start();

		// The longer first wait allows for the reconnect interval and the new logon before the
		// resend arrives.
		Message second = atServer.poll(10, TimeUnit.SECONDS);
		Message third = atServer.poll(5, TimeUnit.SECONDS);
		assertNotNull(second);
		assertNotNull(third);
		assertEquals("2", requestID(second));
		// The resent logon keeps its original sender sequence number 2 and is marked as
		// retransmitted.
		assertEquals(2, second.getMessageRouting().getSenderSeqNum());
		assertTrue(second.getMessageRouting().getRetransmitted());
		assertEquals("3", requestID(third));
		// Nothing else may follow, so each message was delivered once.
		assertNull(atServer.poll(200, TimeUnit.MILLISECONDS));
	}

	@Test
	public void fileStoreReopensWithItsSequenceNumbers() throws Exception {
		startServer(null);
		client = newClient(fileStoreProperties("sameClient"));
		client.start();
		client.sendMessage(logon("a"));
		client.sendMessage(logon("b"));
		assertNotNull(atServer.poll(5, TimeUnit.SECONDS));
		assertNotNull(atServer.poll(5, TimeUnit.SECONDS));
		client.stop();

		// The new client has the same source address, so it reopens the file store. After a and b
		// took numbers 1 and 2, logon c gets 3 and is a first send, not a resend.
		client = newClient(fileStoreProperties("sameClient"));
		client.start();
		client.sendMessage(logon("c"));
		Message third = atServer.poll(5, TimeUnit.SECONDS);
		assertNotNull(third);
		assertEquals(3, third.getMessageRouting().getSenderSeqNum());
		assertFalse(third.getMessageRouting().getRetransmitted());
	}

	@Test
	public void connectionMBeanDisconnects() throws Exception {
		startServer(null);
		client = newClient(null);
		client.start();
		MBeanServer mbeanServer = ManagementFactory.getPlatformMBeanServer();
		// The name uses the bean name "stampServer" set in startServer.
		ObjectName connection = new ObjectName("com.ixvalio.stamp4j:type=Connector,name=\"stampServer\",connection=Connection");
		assertEquals(Boolean.TRUE, mbeanServer.getAttribute(connection, "Connected"));

		// Invoking disconnect drops the connection. The loop polls every 20 ms for up to 5 s until
		// the client notices, after which the connection MBean is unregistered.
		mbeanServer.invoke(connection, "disconnect", new Object[0], new String[0]);
		long end = System.currentTimeMillis() + 5000;
		while (client.isReady() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		assertFalse(client.isReady());
		assertFalse(mbeanServer.isRegistered(connection));
	}

	@Test
	public void lengthPrefixedFraming() throws Exception {
		final BlockingQueue<byte[]> reads = new LinkedBlockingQueue<byte[]>();
		final BlockingQueue<Exception> stops = new LinkedBlockingQueue<Exception>();
		final SocketManager manager = new SocketManager(new TcpConfigurationImpl());
		try {
			SocketManager.Listener listener = manager.listen(InetAddress.getByName("127.0.0.1"), port, null,
					new SocketManager.ConnectionFactory() {
						@Override
						public Connection createConnection(SocketChannel ch) throws IOException {
							return new Connection(manager, ch) {
								@Override
								protected void onStarted() {
								}

								@Override
								protected void onStopped(Exception reason) {
									// Only stops with a reason are recorded, so a normal close
									// adds nothing to the queue.
									if (reason != null) {
										stops.add(reason);
									}
								}

								@Override
								protected void onRead(ByteBuffer buffer) {
									// Each call hands over one frame body, which is copied into
									// its own array.
									byte[] body = new byte[buffer.remaining()];
									buffer.get(body);
									reads.add(body);
								}
							};
						}
					});
			listener.waitUntilReady();
			try (Socket socket = new Socket("127.0.0.1", port)) {
				// Each frame is a 4-byte big-endian length and then its body. The first header,
				// 0,0,0,0, gives an empty body. The second, 0,0,0,2, gives the two bytes 'h','i'.
				// So two reads arrive: one of length 0, then "hi".
				socket.getOutputStream().write(new byte[] { 0, 0, 0, 0, 0, 0, 0, 2, 'h', 'i' });
				assertEquals(0, reads.poll(5, TimeUnit.SECONDS).length);
				assertEquals("hi", new String(reads.poll(5, TimeUnit.SECONDS), "US-ASCII"));
			}
			// a header declaring a length past the largest message stops the connection instead of allocating it
			try (Socket socket = new Socket("127.0.0.1", port)) {
				// The header 0x7fffffff declares a length of 2147483647 bytes.
				socket.getOutputStream().write(new byte[] { 0x7f, (byte) 0xff, (byte) 0xff, (byte) 0xff });
				assertTrue(stops.poll(5, TimeUnit.SECONDS) instanceof IOException);
			}
			listener.stop();
		} finally {
			// dispose runs in finally, so the manager's resources are released even when an
			// assertion fails.
			manager.dispose();
		}
	}

	@Test
	public void asynchronousConnectTellsItsCallback() throws Exception {
		final BlockingQueue<Object> results = new LinkedBlockingQueue<Object>();
		// Both outcomes go into one queue, so the test can compare the callback's result with the
		// Future's.
		AsyncCallback<Connection> callback = new AsyncCallback<Connection>() {
			@Override
			public void onSuccess(Connection result) {
				results.add(result);
			}

			@Override
			public void onFailure(Throwable t) {
				results.add(t);
			}
		};
		final SocketManager manager = new SocketManager(new TcpConfigurationImpl());
		try {
			SocketManager.ConnectionFactory factory = new SocketManager.ConnectionFactory() {
				@Override
				public Connection createConnection(SocketChannel ch) throws IOException {
					return new Connection(manager, ch) {
						@Override
						protected void onStarted() {
						}

						@Override
						protected void onStopped(Exception reason) {
						}
					};
				}
			};
			SocketManager.Listener listener = manager.listen(InetAddress.getByName("127.0.0.1"), port, null, factory);
			listener.waitUntilReady();
			Future<Connection> connected = manager.connect(InetAddress.getByName("127.0.0.1"), port, null, null, factory, callback);
			// A successful connect gives the callback the same Connection that the Future returns.
			assertEquals(connected.get(5, TimeUnit.SECONDS), results.poll(5, TimeUnit.SECONDS));
			// nothing listens on the port any more, so the connect fails
			listener.stop();
			manager.connect(InetAddress.getByName("127.0.0.1"), port, null, null, factory, callback);
			// With the listener stopped, the second connect is refused and the callback receives
			// an IOException.
			assertTrue(results.poll(5, TimeUnit.SECONDS) instanceof IOException);
		} finally {
			manager.dispose();
		}
	}
}
