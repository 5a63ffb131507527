/*
 * Starts one node for the whole class, with the asynchronous peer output and two outbound URIs. A
 * standalone TCP server adapter on the second URI's port plays the far peer. Each test then drives
 * one of the node's session adapters through client adapters. Messages reaching the node's
 * demultiplexer land in atNode and those reaching the standalone peer land in atPeer; next reads
 * both, skipping unrelated traffic by logon request ID. Clients and the relay socket are per test
 * and closed after each test, while the peer and node are stopped once at the end, peer first.
 */
package com.ixvalio.messaging.stamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixvalio.ibus.blotter.LocalNode;
import com.ixvalio.ibus.remoting.DebugRemotingMessageListener;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messaging.ClientAdapter;
import com.ixvalio.messaging.ClientAdapterConfigurationImpl;
import com.ixvalio.messaging.ClientAdapterFactory;
import com.ixvalio.messaging.Demultiplexer;
import com.ixvalio.messaging.peer2peer.AbstractPeerManager;
import com.ixvalio.messaging.peer2peer.AsynchronousPeerOutputFactory;
import com.ixvalio.messaging.peer2peer.Peer;
import com.ixvalio.messaging.peer2peer.PeerManager;
import com.ixvalio.services.BaseInvokationService;
import com.ixvalio.stamp4j.ForceResyncOptions;
import com.ixvalio.stamp4j.MemoryMessageStoreFactory;
import com.ixvalio.stamp4j.Transport;
import com.ixvalio.stamp4j.TransportException;
import com.ixvalio.stamp4j.TransportListener;
import com.ixvalio.system.container.spring.SpringServerContainer;
import com.ixvalio.util.ByteBuffer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

/**
 * The STAMP adapters of stamp/stamp-adapters.inc.xml in the node of node.xml (loaded as Main loads it, on free ports,
 * with the asynchronous peer output), each exchanging messages with a STAMP peer or client of the project's own.
 */
public class StampAdaptersNodeTest {

	/**
	 * Shared by all tests and never cleared, so leftovers from one test can still be queued in the
	 * next; next skips anything whose logon request ID does not match.
	 */
	private static final BlockingQueue<Message> atNode = new LinkedBlockingQueue<Message>();
	private static final BlockingQueue<Message> atPeer = new LinkedBlockingQueue<Message>();
	/**
	 * Peer registry of the standalone far peer, where the node's outbound session shows up as
	 * IBUS-PEER.
	 */
	private static final PeerManager peerPeers = new PeerManager();
	private static TcpSTAMPServerAdapter peer;
	private static LocalNode node;
	private static ApplicationContext context;
	/**
	 * Every client started through client is recorded here so stopClients can stop it even when
	 * the test fails midway.
	 */
	private final List<ClientAdapter> clients = new ArrayList<ClientAdapter>();
	/**
	 * Set only by the proxy test and closed after it.
	 */
	private ServerSocket relay;

	@BeforeClass
	public static void startNode() throws Exception {
		// the peer the node dials out to: nothing listens on the first URI, the peer on the second
		int peerPort = LocalNode.freePort();
		// Nothing listens on uri1's port, so the node's dial-out must fail over to uri2, where the
		// standalone peer is bound.
		node = new LocalNode(null, "peer.output", "asynchronousPeerOutputFactory", "stamp.out.uri1", "tcp://127.0.0.1:" + LocalNode.freePort(),
				"stamp.out.uri2", "tcp://127.0.0.1:" + peerPort);
		peer = new TcpSTAMPServerAdapter();
		peer.setBeanName("peer");
		peer.setHost("127.0.0.1");
		peer.setPort(peerPort);
		peer.setMessageStoreFactory(new MemoryMessageStoreFactory());
		peer.setForceResync(ForceResyncOptions.NONE);
		// Inbound messages of the standalone peer go to atPeer, and its sessions are registered in
		// peerPeers.
		peer.setIn(into(atPeer), peerPeers);
		peer.setRemotingMessageInterceptor(new DebugRemotingMessageListener());
		// The peer is started before the node so that the node's dial-out to uri2 finds a
		// listener.
		peer.start();

		node.start();
		context = ((SpringServerContainer) node.node).getApplicationContext();
		// Hooks atNode onto the demultiplexer, so every message the node receives from any adapter
		// is queued for the tests.
		context.getBean("demultiplexer", Demultiplexer.class).addListener(into(atNode));
	}

	@AfterClass
	public static void stopNode() throws Exception {
		// If stopping the peer throws, the finally block still stops the node.
		try {
			if (peer != null) {
				peer.stop();
			}
		} finally {
			node.stop();
		}
	}

	@After
	public void stopClients() throws Exception {
		for (ClientAdapter client : clients) {
			client.stop();
		}
		if (relay != null) {
			relay.close();
		}
	}

	/**
	 * Adapts a queue to the invocation service the adapters send into, so tests can block on
	 * received messages with a timeout.
	 */
	private static BaseInvokationService into(final BlockingQueue<Message> queue) {
		return new BaseInvokationService() {
			@Override
			public void sendMessage(Message msg) {
				queue.add(msg);
			}
		};
	}

	private static Logon logon(String id) {
		return STMessageFactory.newLogon(LogonRequestID.createLogonRequestID(id), Login.createLogin("user"), Password.createPassword("pwd"));
	}

	/** The next logon of that request ID in the queue. */
	private static Message next(BlockingQueue<Message> queue, String id) throws InterruptedException {
		Message message;
		// Polls with a 5 second wait per message and drops any message that is not a Logon with
		// the wanted ID. The loop ends only when a poll times out, and then the test fails with
		// the ID in the message.
		while ((message = queue.poll(5, TimeUnit.SECONDS)) != null) {
			if (message instanceof Logon && id.equals(((Logon) message).getLogonRequestID().getValue())) {
				return message;
			}
		}
		throw new AssertionError("no message " + id);
	}

	/**
	 * Polls the registry every 20 ms for up to 15 seconds, because sessions register
	 * asynchronously after the connection is made.
	 */
	private static Peer waitForPeer(AbstractPeerManager peers, String peerID) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		Peer found;
		while ((found = peers.getPeer(PeerID.createPeerID(peerID))) == null && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		assertNotNull("no peer " + peerID, found);
		return found;
	}

	private static AbstractPeerManager nodePeers() {
		return context.getBean("peerManager", AbstractPeerManager.class);
	}

	/**
	 * Builds a client adapter from a URI and optional properties. A null properties object leaves
	 * the adapter's defaults in place. Received messages go to atClient, and the listeners are
	 * attached before init so they see the very first connection.
	 */
	private ClientAdapter client(String uri, STAMPClientAdapterProperties properties, BlockingQueue<Message> atClient, TransportListener... listeners) {
		ClientAdapterConfigurationImpl config = new ClientAdapterConfigurationImpl();
		config.setAdapterURI(uri);
		config.setAdapterProperties(properties);
		ClientAdapter client = ClientAdapterFactory.newClientAdapter(config);
		client.setOut(into(atClient));
		((AbstractClientAdapter) client).setTransportListeners(Arrays.asList(listeners));
		client.init();
		// Recorded before start so a client whose start throws, as in the refused-logon test, is
		// still stopped afterwards.
		clients.add(client);
		client.start();
		return client;
	}

	/** Messages go both ways between the client and the node's peer of its session. */
	private static void exchange(ClientAdapter client, Peer nodePeer, BlockingQueue<Message> atClient) throws Exception {
		client.sendMessage(logon("up"));
		// The node must attribute the upward logon to the session's own peer, which proves the
		// message came through this client's session.
		assertEquals(nodePeer.getPeerID(), next(atNode, "up").getMessageRouting().getSenderPeerID());
		nodePeer.sendMessage(logon("down"));
		next(atClient, "down");
	}

	@Test(timeout = 60000)
	public void staticSessionDialledOutToTheSecondHost() throws Exception {
		// The same session ID is looked up on both sides: the standalone peer sees the node's
		// outbound session, and the node sees its own end of it.
		Peer atPeerSide = waitForPeer(peerPeers, "IBUS-PEER");
		Peer nodePeer = waitForPeer(nodePeers(), "IBUS-PEER");
		nodePeer.sendMessage(logon("out"));
		next(atPeer, "out");
		peer.sendMessage(atPeerSide, logon("in"));
		Message in = next(atNode, "in");
		// The sender sub ID of the peer's message is set by the node's outbound session
		// configuration as out.trader.
		assertEquals(UserID.createUserID("out.trader"), in.getMessageRouting().getSenderSubID());
	}

	@Test(timeout = 60000)
	public void sessionThroughTheTunnelingProxy() throws Exception {
		// The proxy port comes from the stamp.proxy.port system property, which must be set by the
		// time the test runs. The relay prefixes the connection with the session ID
		// remoteClient|IBUS.
		startRelay(Integer.getInteger("stamp.proxy.port"), "remoteClient|IBUS");
		BlockingQueue<Message> atClient = new LinkedBlockingQueue<Message>();
		ClientAdapter client = client("tcp://127.0.0.1:" + relay.getLocalPort(), null, atClient);
		// The client connects to the relay, not to the node, and its node-side peer is found under
		// the client's own peer ID.
		exchange(client, waitForPeer(nodePeers(), client.getClientPeerID().getValue()), atClient);
	}

	@Test(timeout = 60000)
	public void staticSessionOfADestinationAddress() throws Exception {
		TcpSTAMPClientAdapterProperties properties = new TcpSTAMPClientAdapterProperties();
		properties.setSourceAddress("CLIENT");
		properties.setDestAddress("IBUS");
		properties.setSessionName("IBUS-CLIENT");
		BlockingQueue<Message> atClient = new LinkedBlockingQueue<Message>();
		// Connects to the port of the static session adapter. The source, destination and session
		// name must match the node's configured static session for the logon to be accepted.
		ClientAdapter client = client("tcp://127.0.0.1:" + System.getProperty("stamp.static.port"), properties, atClient);
		client.sendMessage(logon("up"));
		Message up = next(atNode, "up");
		// The node stamps static.trader as the sender sub ID of messages from this static session.
		assertEquals(UserID.createUserID("static.trader"), up.getMessageRouting().getSenderSubID());
		waitForPeer(nodePeers(), "IBUS-CLIENT").sendMessage(logon("down"));
		next(atClient, "down");
		// The static adapter uses a file message store, which must have created files under
		// stamp-static in the node's data folder by now.
		String[] stores = new File(node.folder, "stamp-static").list();
		assertTrue("no file store under the data folder", stores != null && stores.length > 0);
	}

	@Test(timeout = 60000)
	public void asynchronousPeerOutputOfTheServerAdapters() throws Exception {
		// Checks that the node's asynchronous peer-output setting reached the server adapter bean.
		assertTrue(context.getBean("tcpSTAMPServerAdapter", STAMPServerAdapter.class).getPeerOutputFactory() instanceof AsynchronousPeerOutputFactory);
		BlockingQueue<Message> atClient = new LinkedBlockingQueue<Message>();
		ClientAdapter client = client("tcp://127.0.0.1:" + System.getProperty("stamp.port"), null, atClient);
		exchange(client, waitForPeer(nodePeers(), client.getClientPeerID().getValue()), atClient);
	}

	/**
	 * The connection MBean stays the live session's after a second logon of it is refused, and the refused client gets
	 * the node's Logoff with its reason.
	 */
	@Test(timeout = 60000)
	public void refusedSecondConnectionLeavesTheLiveConnectionMBean() throws Exception {
		MBeanServer mbeans = ManagementFactory.getPlatformMBeanServer();
		// The MBean of the server adapter's connection. Registrations left by earlier tests are
		// waited out, up to 5 seconds, so the Connected check below refers to this test's live
		// session.
		ObjectName name = new ObjectName("com.ixvalio.stamp4j:type=Connector,name=\"tcpSTAMPServerAdapter\",connection=Connection");
		long end = System.currentTimeMillis() + 5000;
		while (mbeans.isRegistered(name) && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		TcpSTAMPClientAdapterProperties properties = new TcpSTAMPClientAdapterProperties();
		properties.setSourceAddress("TWICE");
		properties.setDestAddress("IBUS");
		String uri = "tcp://127.0.0.1:" + System.getProperty("stamp.port");
		// The first client with source TWICE holds the session. The second one uses the same
		// properties and so asks for the same session again.
		ClientAdapter live = client(uri, properties, new LinkedBlockingQueue<Message>());
		assertTrue(live.isReady());
		// Captures the control-flow log lines during the second connection, to find the node's
		// Logoff and its reason.
		Logger controlFlow = (Logger) LoggerFactory.getLogger(ControlFlowLogger.class);
		ListAppender<ILoggingEvent> lines = new ListAppender<ILoggingEvent>();
		lines.start();
		controlFlow.addAppender(lines);
		// the client starts reading once the node has answered its logon and closed: the Logoff and the end come together
		TransportListener slowStart = new TransportListener() {
			@Override
			public void onConnectionStarted(Transport transport, Object connectionCtx) {
				try {
					// Delays the start of reading by 500 ms. The node's refusing Logoff and the
					// connection close then arrive together, and the refused client still logs the
					// Logoff as received.
					Thread.sleep(500);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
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
		};
		// A RuntimeException from the second client's start is the expected refusal. The appender
		// is detached in every case so later tests are not captured.
		try {
			client(uri, properties, new LinkedBlockingQueue<Message>(), slowStart);
		} catch (RuntimeException refused) {
			// the node refuses the second logon of the session
		} finally {
			controlFlow.detachAppender(lines);
		}
		// Gives the node time to finish tearing down the refused connection before the MBean is
		// read.
		Thread.sleep(500);
		assertEquals(Boolean.TRUE, mbeans.getAttribute(name, "Connected"));
		// The whole captured list goes into the failure message, so a missing line can be
		// diagnosed from the log.
		assertTrue(lines.list.toString(), lines.list.stream().anyMatch(line -> line.getFormattedMessage().contains("[in][Logoff]")
				&& line.getFormattedMessage().contains("already logged on")));
	}

	/**
	 * Copies bytes one way on a daemon thread, flushing after each read so relayed frames are not
	 * held back. It ends quietly at end of stream or when either socket fails.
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

	/** The tunneling proxy: accepts one client and relays it to the port after a frame naming the session it relays. */
	private void startRelay(final int port, final String sessionID) throws Exception {
		// Binds an ephemeral loopback port with a backlog of 1. Only one client is accepted before
		// the acceptor thread moves on to relaying.
		relay = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Thread acceptor = new Thread("relay-acceptor") {
			@Override
			public void run() {
				try {
					Socket fromClient = relay.accept();
					Socket toNode = new Socket("127.0.0.1", port);
					// Writes the same frame the transport uses: byte 2, the count of digits in the
					// length, the length, the payload, and byte 3. For remoteClient|IBUS the
					// payload is 17 bytes, so the frame is 2, "2", "17", the ID, then 3.
					byte[] id = sessionID.getBytes(StandardCharsets.UTF_8);
					String length = Integer.toString(id.length);
					OutputStream out = toNode.getOutputStream();
					out.write(2);
					out.write(Integer.toString(length.length()).getBytes(StandardCharsets.US_ASCII));
					out.write(length.getBytes(StandardCharsets.US_ASCII));
					out.write(id);
					out.write(3);
					out.flush();
					// The header goes out before any client bytes are pumped, so the node reads
					// the session ID first. After that, two daemon threads relay each direction.
					pump(fromClient.getInputStream(), out);
					pump(toNode.getInputStream(), fromClient.getOutputStream());
				} catch (Exception e) {
					// relay closed
				}
			}
		};
		acceptor.setDaemon(true);
		acceptor.start();
	}
}
