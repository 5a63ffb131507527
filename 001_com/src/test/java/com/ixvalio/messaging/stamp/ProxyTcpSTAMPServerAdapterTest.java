/*
 * Starts a ProxyTcpSTAMPServerAdapter on a free local port and puts a relay socket in front of it.
 * The relay accepts one client, writes a frame carrying a session ID to the adapter, and then
 * pumps bytes both ways on daemon threads. A client adapter made from a "tcp" URI pointing at the
 * relay exchanges one logon in each direction. A TransportListener records each connection context
 * as it starts. The test then checks that the acceptor reads the session ID from the relay's frame
 * for that connection.
 */
package com.ixvalio.messaging.stamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ixvalio.ibus.remoting.RemotingMessageListener;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messaging.ClientAdapter;
import com.ixvalio.messaging.ClientAdapterConfigurationImpl;
import com.ixvalio.messaging.ClientAdapterFactory;
import com.ixvalio.messaging.peer2peer.Peer;
import com.ixvalio.messaging.peer2peer.PeerManager;
import com.ixvalio.messaging.stamp.proxy.ProxyTcpSTAMPServerAdapter;
import com.ixvalio.services.BaseInvokationService;
import com.ixvalio.stamp4j.ForceResyncOptions;
import com.ixvalio.stamp4j.MemoryMessageStoreFactory;
import com.ixvalio.stamp4j.STAMPSessionID;
import com.ixvalio.stamp4j.Transport;
import com.ixvalio.stamp4j.TransportException;
import com.ixvalio.stamp4j.TransportListener;
import com.ixvalio.stamp4j.tunneling.ProxyTcpTransportFactory;
import com.ixvalio.util.ByteBuffer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/**
 * A ProxyTcpSTAMPServerAdapter behind a tunneling proxy (a relay on 127.0.0.1 that announces the session ID of the
 * client it relays, then passes the bytes both ways) carries the session of a client adapter made by
 * ClientAdapterFactory from a "tcp" URI, and its transport listeners see the connection.
 */
public class ProxyTcpSTAMPServerAdapterTest {

	private final BlockingQueue<Message> atServer = new LinkedBlockingQueue<Message>();
	private final BlockingQueue<Message> atClient = new LinkedBlockingQueue<Message>();
	/**
	 * Filled by onConnectionStarted, so the context can be passed to getSessionID after the
	 * exchange.
	 */
	private final BlockingQueue<Object> connections = new LinkedBlockingQueue<Object>();
	private final PeerManager peerManager = new PeerManager();
	private ProxyTcpSTAMPServerAdapter server;
	private ClientAdapter client;
	private ServerSocket relay;

	/**
	 * Closing the relay's server socket also ends an accept that is still waiting if no client
	 * ever connected.
	 */
	@After
	public void tearDown() throws Exception {
		if (client != null) {
			client.stop();
		}
		if (server != null) {
			server.stop();
		}
		if (relay != null) {
			relay.close();
		}
	}

	private static Logon logon(String id) {
		return STMessageFactory.newLogon(LogonRequestID.createLogonRequestID(id), Login.createLogin("user"), Password.createPassword("pwd"));
	}

	private static String requestID(Message message) {
		return ((Logon) message).getLogonRequestID().getValue();
	}

	/**
	 * Copies in to out until end of stream, flushing each chunk so that small frames are not held
	 * back. Any exception simply ends the thread when a socket closes. The thread is a daemon so
	 * that it does not keep the JVM running.
	 */
	private static void pump(final InputStream in, final OutputStream out) {
		Thread t = new Thread("relay") {
			@Override
			public void run() {
				byte[] buffer = new byte[4096];
				try {
					int n;
					while ((n = in.read(buffer)) != -1) {
						out.write(buffer, 0, n);
						out.flush();
					}
				} catch (Exception e) {
					// connection closed
				}
			}
		};
		t.setDaemon(true);
		t.start();
	}

	/** Accepts one client, connects it to the adapter after a frame announcing the relayed session ID. */
	private void startRelay(final int serverPort, final String sessionID) throws Exception {
		relay = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Thread acceptor = new Thread("relay-acceptor") {
			@Override
			public void run() {
				try {
					Socket fromClient = relay.accept();
					// Each accepted client gets its own connection to the adapter's port.
					Socket toServer = new Socket("127.0.0.1", serverPort);
					byte[] id = sessionID.getBytes(StandardCharsets.UTF_8);
					String length = Integer.toString(id.length);
					OutputStream out = toServer.getOutputStream();
					// The frame is built as byte 2, then the digit count of the ID's length, then
					// that length in decimal, then the ID bytes, then byte 3. For
					// "remoteClient|proxiedServer", which is 26 bytes long, it is: 2, "2", "26",
					// the 26 ID bytes, 3.
					out.write(2);
					out.write(Integer.toString(length.length()).getBytes(StandardCharsets.US_ASCII));
					out.write(length.getBytes(StandardCharsets.US_ASCII));
					out.write(id);
					out.write(3);
					out.flush();
					// Pumping starts only after the frame is flushed, so the adapter sees the
					// frame before any byte from the client.
					pump(fromClient.getInputStream(), out);
					pump(toServer.getInputStream(), fromClient.getOutputStream());
				} catch (Exception e) {
					// relay closed
				}
			}
		};
		acceptor.setDaemon(true);
		acceptor.start();
	}

	@Test(timeout = 30000)
	public void sessionThroughTheProxy() throws Exception {
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		server = new ProxyTcpSTAMPServerAdapter();
		server.setBeanName("proxiedServer");
		server.setHost("127.0.0.1");
		server.setPort(port);
		server.setMessageStoreFactory(new MemoryMessageStoreFactory());
		server.setForceResync(ForceResyncOptions.NONE);
		// The other three callbacks are left empty; only connection starts matter to this test.
		server.setTransportListeners(Collections.<TransportListener> singletonList(new TransportListener() {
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
		}));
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
		server.init();
		server.start();
		// The relay is started after the adapter, so that its connection to the adapter's port can
		// succeed.
		startRelay(port, "remoteClient|proxiedServer");

		ClientAdapterConfigurationImpl config = new ClientAdapterConfigurationImpl();
		// The client connects to the relay's port, not the adapter's, so all of its traffic passes
		// through the frame and the pumps.
		config.setAdapterURI("tcp://127.0.0.1:" + relay.getLocalPort());
		client = ClientAdapterFactory.newClientAdapter(config);
		client.setOut(new BaseInvokationService() {
			@Override
			public void sendMessage(Message msg) {
				atClient.add(msg);
			}
		});
		client.init();
		client.start();

		client.sendMessage(logon("up"));
		Message received = atServer.poll(5, TimeUnit.SECONDS);
		assertNotNull(received);
		assertEquals("up", requestID(received));

		Peer peer = peerManager.getPeer(client.getClientPeerID());
		assertNotNull(peer);
		server.sendMessage(peer, logon("down"));
		Message back = atClient.poll(5, TimeUnit.SECONDS);
		assertNotNull(back);
		assertEquals("down", requestID(back));

		// The connection has already started by this point, so a one-second poll is enough.
		Object connection = connections.poll(1, TimeUnit.SECONDS);
		assertNotNull(connection);
		// The session ID announced by the relay is split at "|" into the two values expected here.
		assertEquals(new STAMPSessionID("remoteClient", "proxiedServer"),
				((ProxyTcpTransportFactory.ProxyTcpAcceptor) server.getTransport()).getSessionID(connection));
	}
}
