/*
 * Sets up two TcpSTAMPServerAdapters on 127.0.0.1. The broker listens. The node initiates, and a
 * StaticSessionCreator gives it the one session that a SessionProvider returns for partition node1
 * and adapter staticNode. The test waits until both sides have a peer named after that session. It
 * then passes a Logon each way and removes the session through the creator's MBean. tearDown stops
 * both adapters if they exist.
 */
package com.ixvalio.messaging.stamp.session.creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import com.ixvalio.messaging.stamp.TcpSTAMPServerAdapter;
import com.ixvalio.services.BaseInvokationService;
import com.ixvalio.sl.TcpConfigurationImpl;
import com.ixvalio.stamp4j.ForceResyncOptions;
import com.ixvalio.stamp4j.MemoryMessageStoreFactory;
import com.ixvalio.stamp4j.tcp.TcpSocketTransportSessionBinderImpl;

import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.management.ObjectName;

import org.junit.After;
import org.junit.Test;

/**
 * A StaticSessionCreator gives an initiating TcpSTAMPServerAdapter the session its SessionProvider holds for the
 * adapter and the partition, with the users and the host (H1/P1) of that configuration; the session logs on to a
 * TcpSTAMPServerAdapter on 127.0.0.1 and carries messages; the creator's MBean removes it (its connection goes).
 */
public class StaticSessionCreatorTest {

	private final BlockingQueue<Message> atNode = new LinkedBlockingQueue<Message>();
	private final BlockingQueue<Message> atBroker = new LinkedBlockingQueue<Message>();
	private final PeerManager nodePeers = new PeerManager();
	private final PeerManager brokerPeers = new PeerManager();
	private TcpSTAMPServerAdapter broker;
	private TcpSTAMPServerAdapter node;

	/**
	 * A message interceptor that ignores both directions, given to both adapters in place of a
	 * logging one.
	 */
	private static final RemotingMessageListener NO_TAP = new RemotingMessageListener() {
		@Override
		public void onIncomingMessage(Message message) {
		}

		@Override
		public void onOutGoingMessage(Message message) {
		}
	};

	@After
	public void tearDown() {
		if (node != null) {
			node.stop();
		}
		if (broker != null) {
			broker.stop();
		}
	}

	/**
	 * Wraps a queue as an incoming service, so each adapter's received messages can be polled by
	 * the test.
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

	/**
	 * Polls every 20 ms, for up to 10 seconds, until the peer's presence matches the present flag.
	 * With present true, it waits while the lookup is null. With present false, it waits while a
	 * peer is still found. It returns the last lookup either way, so callers assert on the result:
	 * non-null when waiting for a peer to appear, null when waiting for it to go.
	 */
	private static Peer waitForPeer(PeerManager peers, PeerID peerID, boolean present) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		Peer peer;
		while (((peer = peers.getPeer(peerID)) == null) == present && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		return peer;
	}

	@Test(timeout = 30000)
	public void createsTheConfiguredSession() throws Exception {
		int port;
		// Binding to port 0 and closing yields a free port for the broker.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		broker = new TcpSTAMPServerAdapter();
		broker.setBeanName("broker");
		broker.setHost("127.0.0.1");
		broker.setPort(port);
		// The broker keeps its messages in memory and forces no resync.
		broker.setMessageStoreFactory(new MemoryMessageStoreFactory());
		broker.setForceResync(ForceResyncOptions.NONE);
		broker.setIn(into(atBroker), brokerPeers);
		broker.setRemotingMessageInterceptor(NO_TAP);
		broker.start();

		// Configuration that the provider hands to the creator. Its extra parameters H1 and P1
		// point at the broker's host and port.
		final STAMPSessionConfigurationDTO stored = new STAMPSessionConfigurationDTO();
		stored.setSessionName("fromDatabase");
		// One UserID holding two comma-separated names. The assertions below expect both trader1
		// and trader2 to be attached to the session peer.
		stored.setUserID(UserID.createUserID("trader1, trader2"));
		stored.setSourceAddress("NODE");
		stored.setDestAddress("BROKER");
		stored.setMessageStoreFactory(SessionConfigurationDTO.MessageStoreFactory.MEMORY);
		stored.getExtraParameters().put("H1", "127.0.0.1");
		stored.getExtraParameters().put("P1", Integer.toString(port));

		TcpConfigurationImpl tcpConfiguration = new TcpConfigurationImpl();
		// The same TcpConfigurationImpl, with a reconnect interval of 1, and the same binder go to
		// both the node and the creator.
		tcpConfiguration.setReconnectInterval(1);
		TcpSocketTransportSessionBinderImpl binder = new TcpSocketTransportSessionBinderImpl();
		node = new TcpSTAMPServerAdapter();
		node.setBeanName("staticNode");
		// setServer(false) makes this adapter the initiating side of the session.
		node.setServer(false);
		node.setTcpConfiguration(tcpConfiguration);
		node.setTransportSessionBinder(binder);
		node.setIn(into(atNode), nodePeers);
		node.setRemotingMessageInterceptor(NO_TAP);

		StaticSessionCreator creator = new StaticSessionCreator(node);
		creator.setPartitionName("node1");
		// Returns the stored session only for partition node1 and adapter staticNode, and null for
		// every other pair.
		creator.setSessionProvider(new SessionProvider() {
			@Override
			public List<SessionConfigurationDTO> findSessionForServerAdapter(String partitionName, String serverAdapterName) {
				if ("node1".equals(partitionName) && "staticNode".equals(serverAdapterName)) {
					return Collections.<SessionConfigurationDTO> singletonList(stored);
				}
				return null;
			}
		});
		creator.setTransportSessionBinder(binder);
		creator.setTcpConfiguration(tcpConfiguration);
		// The creator is fully prepared before node.init and node.start, the order this test
		// relies on.
		creator.afterPropertiesSet();
		node.init();
		node.start();

		// The session's peer ID is its session name, fromDatabase.
		PeerID sessionPeer = PeerID.createPeerID("fromDatabase");
		// The node side registers the peer asynchronously, so the test waits for it before
		// asserting.
		Peer nodePeer = waitForPeer(nodePeers, sessionPeer, true);
		assertNotNull(nodePeer);
		assertEquals(nodePeer, nodePeers.getAttachedPeer(UserID.createUserID("trader1")));
		assertEquals(nodePeer, nodePeers.getAttachedPeer(UserID.createUserID("trader2")));
		Peer brokerPeer = waitForPeer(brokerPeers, sessionPeer, true);
		assertNotNull(brokerPeer);

		nodePeer.sendMessage(logon("out"));
		Message out = atBroker.poll(5, TimeUnit.SECONDS);
		assertNotNull(out);
		assertEquals("out", ((Logon) out).getLogonRequestID().getValue());
		broker.sendMessage(brokerPeer, logon("in"));
		Message in = atNode.poll(5, TimeUnit.SECONDS);
		assertNotNull(in);
		assertEquals("in", ((Logon) in).getLogonRequestID().getValue());
		// A message arriving on the node carries the session's peer ID as its sender.
		assertEquals(sessionPeer, in.getMessageRouting().getSenderPeerID());

		// Calls removeSession with the session name on the MBean that the platform MBean server
		// registers under the node's bean name, staticNode.
		ManagementFactory.getPlatformMBeanServer().invoke(new ObjectName("stamp:ServerName=staticNode,connector=STAMP"), "removeSession",
				new Object[] { "fromDatabase" }, new String[] { String.class.getName() });
		assertTrue(node.getSessionConfigurations().isEmpty());
		// After removal, the session's connection closes, and the broker's peer for it must vanish
		// within the wait.
		assertNull(waitForPeer(brokerPeers, sessionPeer, false));
	}
}
