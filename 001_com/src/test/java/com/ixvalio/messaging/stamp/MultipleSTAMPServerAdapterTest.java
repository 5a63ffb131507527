package com.ixvalio.messaging.stamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixvalio.ibus.remoting.RemotingMessageListener;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messaging.peer2peer.Peer;
import com.ixvalio.messaging.peer2peer.PeerManager;
import com.ixvalio.services.BaseInvokationService;
import com.ixvalio.stamp4j.ForceResyncOptions;
import com.ixvalio.stamp4j.MemoryMessageStoreFactory;
import com.ixvalio.stamp4j.STAMPSessionConfiguration;

import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.After;
import org.junit.Test;

/**
 * A MultipleSTAMPServerAdapter connects the session added to it out to the host of its H1/P1 parameters (a
 * TcpSTAMPServerAdapter on 127.0.0.1 here) and carries messages both ways over it; the TcpSocketTransportAdmin MBean
 * of its transport moves the session to another host.
 */
public class MultipleSTAMPServerAdapterTest {

	/**
	 * Messages the node delivers go to atNode, and messages the first broker delivers go to
	 * atBroker.
	 */
	private final BlockingQueue<Message> atNode = new LinkedBlockingQueue<Message>();
	private final BlockingQueue<Message> atBroker = new LinkedBlockingQueue<Message>();
	private final PeerManager nodePeers = new PeerManager();
	private final PeerManager brokerPeers = new PeerManager();
	private final PeerManager otherBrokerPeers = new PeerManager();
	private MultipleSTAMPServerAdapter multiple;
	private TcpSTAMPServerAdapter broker;
	private TcpSTAMPServerAdapter otherBroker;

	@After
	public void tearDown() {
		if (multiple != null) {
			multiple.stop();
		}
		if (broker != null) {
			broker.stop();
		}
		if (otherBroker != null) {
			otherBroker.stop();
		}
	}

	/**
	 * Binding to port 0 lets the system pick a free port; the socket is closed on return so an
	 * adapter can bind that port.
	 */
	private static int freePort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	/**
	 * This interceptor does nothing, for adapters that are not meant to log traffic.
	 */
	private static final RemotingMessageListener NO_TAP = new RemotingMessageListener() {
		@Override
		public void onIncomingMessage(Message message) {
		}

		@Override
		public void onOutGoingMessage(Message message) {
		}
	};

	/**
	 * Wraps a queue as a message sink, so each adapter's deliveries can be checked with poll.
	 */
	private static BaseInvokationService into(final BlockingQueue<Message> queue) {
		return new BaseInvokationService() {
			@Override
			public void sendMessage(Message msg) {
				queue.add(msg);
			}
		};
	}

	private static TcpSTAMPServerAdapter acceptor(String name, int port, BlockingQueue<Message> in, PeerManager peers) {
		TcpSTAMPServerAdapter adapter = new TcpSTAMPServerAdapter();
		adapter.setBeanName(name);
		adapter.setHost("127.0.0.1");
		adapter.setPort(port);
		adapter.setMessageStoreFactory(new MemoryMessageStoreFactory());
		adapter.setForceResync(ForceResyncOptions.NONE);
		adapter.setIn(into(in), peers);
		adapter.setRemotingMessageInterceptor(NO_TAP);
		adapter.init();
		adapter.start();
		return adapter;
	}

	private static Logon logon(String id) {
		return STMessageFactory.newLogon(LogonRequestID.createLogonRequestID(id), Login.createLogin("user"), Password.createPassword("pwd"));
	}

	private static String requestID(Message message) {
		return ((Logon) message).getLogonRequestID().getValue();
	}

	/**
	 * Checks every 20 ms for up to 10 seconds, because sessions log on asynchronously. Returns
	 * null if the peer never appears, so the caller's assertNotNull fails rather than blocking
	 * forever.
	 */
	private static Peer waitForPeer(PeerManager peers, PeerID peerID) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		Peer peer;
		while ((peer = peers.getPeer(peerID)) == null && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		return peer;
	}

	@Test(timeout = 30000)
	public void sessionGoesOutToItsHostAndMovesWithTheTransportMBean() throws Exception {
		int port = freePort();
		broker = acceptor("broker", port, atBroker, brokerPeers);

		multiple = new MultipleSTAMPServerAdapter();
		multiple.setBeanName("multiple");
		multiple.setIn(into(atNode), nodePeers);
		multiple.setRemotingMessageInterceptor(NO_TAP);
		multiple.init();
		multiple.start();

		STAMPSessionConfiguration session = new STAMPSessionConfiguration();
		session.setName("toBroker");
		session.setSourceAddress("NODE");
		session.setDestAddress("BROKER");
		session.setBusinessContentFactory(new STTPBusinessContentFactory());
		session.setMessageStoreFactory(new MemoryMessageStoreFactory());
		// HOST_1 and PORT_1 tell the multiple adapter where to connect this session; the port goes
		// in as a decimal string.
		session.getExtraParameters().put(MultipleSTAMPServerAdapter.SESSIONCONFIG_EXTRA_PARAM_HOST_1, "127.0.0.1");
		session.getExtraParameters().put(MultipleSTAMPServerAdapter.SESSIONCONFIG_EXTRA_PARAM_PORT_1, Integer.toString(port));
		multiple.addSession(session, Collections.singleton(UserID.createUserID("trader")));

		// the broker sees the session logged on; the node has the static peer of the session, with its user
		Peer atBrokerSide = waitForPeer(brokerPeers, PeerID.createPeerID("toBroker"));
		assertNotNull(atBrokerSide);
		Peer nodePeer = waitForPeer(nodePeers, PeerID.createPeerID("toBroker"));
		assertNotNull(nodePeer);
		// On the node's side, the session's peer is marked static.
		assertTrue(nodePeer.isStatic());

		nodePeer.sendMessage(logon("out"));
		Message out = atBroker.poll(5, TimeUnit.SECONDS);
		assertNotNull(out);
		assertEquals("out", requestID(out));

		broker.sendMessage(atBrokerSide, logon("in"));
		Message in = atNode.poll(5, TimeUnit.SECONDS);
		assertNotNull(in);
		assertEquals("in", requestID(in));
		// The routing of an incoming message carries the user given to addSession as its sender
		// sub ID and the session name as its sender peer ID.
		assertEquals(UserID.createUserID("trader"), in.getMessageRouting().getSenderSubID());
		assertEquals(PeerID.createPeerID("toBroker"), in.getMessageRouting().getSenderPeerID());

		// the transport MBean points the session at another broker; it goes there once the first one is gone
		MBeanServer mbeanServer = ManagementFactory.getPlatformMBeanServer();
		ObjectName transport = new ObjectName("com.ixvalio.stamp4j:type=Connector,name=\"multiple\",transport=0");
		// The int port is boxed, so it is compared by equals with the attribute value the MBean
		// server returns.
		assertEquals(port, mbeanServer.getAttribute(transport, "CurrentPort"));
		int otherPort = freePort();
		otherBroker = acceptor("otherBroker", otherPort, new LinkedBlockingQueue<Message>(), otherBrokerPeers);
		// Changing the port does not move the open connection. The session reaches otherBroker
		// only after the first broker stops; the field is then set to null so tearDown does not
		// stop that broker a second time.
		mbeanServer.invoke(transport, "setPort", new Object[] { 0, otherPort }, new String[] { "int", "int" });
		broker.stop();
		broker = null;
		assertNotNull(waitForPeer(otherBrokerPeers, PeerID.createPeerID("toBroker")));
		assertEquals(otherPort, mbeanServer.getAttribute(transport, "CurrentPort"));
	}
}
