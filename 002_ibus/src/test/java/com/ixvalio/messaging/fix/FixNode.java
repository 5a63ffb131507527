/*
 * Loads the node from a classpath XML through the container loader, after putting free ports and a
 * new temporary data folder into system properties; shutdown clears those properties again. The
 * node's beans report back to tests through static members. Gateways setters capture the adapters
 * and factory the configuration injects, Listener queues each message it is sent, and the logs
 * made by ReceivedLogFactory queue each incoming raw FIX message. Because these members are static
 * and each new node clears the queues, they reflect only the node created most recently.
 */
package com.ixvalio.messaging.fix;

import com.ixvalio.ibus.blotter.LocalNode;
import com.ixvalio.messages.Message;
import com.ixvalio.messaging.peer2peer.AbstractPeerManager;
import com.ixvalio.messaging.stamp.STAMPServerAdapter;
import com.ixvalio.services.BaseInvokationService;
import com.ixvalio.stamp4j.BusinessContentFactory;
import com.ixvalio.system.bootstrap.ServerContainer;
import com.ixvalio.system.bootstrap.ServerContainerLoader;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import quickfix.Log;
import quickfix.LogFactory;
import quickfix.SessionID;

/**
 * The node of fix-node.xml (the FIX gateways of the node's configuration), started the way Main starts a node, on free
 * local ports: fix.qfj.port, fix.smartfix.port, fix.smartfix.proxy.port; data under a new folder.
 */
public class FixNode {

	/** Messages the node's gateways hand to the bus. */
	public static final BlockingQueue<Message> atNode = new LinkedBlockingQueue<Message>();
	/** Messages the QuickFIX/J gateway receives, as text. */
	public static final BlockingQueue<String> receivedByQFJ = new LinkedBlockingQueue<String>();
	/**
	 * Filled in through Gateways; tests use it to find the peer that stands for a FIX session.
	 */
	public static AbstractPeerManager peerManager;
	public static QFJServerAdapter qfjServer;
	public static STAMPServerAdapter smartFixServer;
	public static STAMPServerAdapter smartFixProxy;
	public static BusinessContentFactory businessContentFactory;

	private final ServerContainer node;
	public final int qfjPort;
	public final int smartFixPort;
	public final int proxyPort;
	public final File folder;

	public FixNode() throws Exception {
		atNode.clear();
		receivedByQFJ.clear();
		// One free port for each of the three gateway port properties set below.
		qfjPort = LocalNode.freePort();
		smartFixPort = LocalNode.freePort();
		proxyPort = LocalNode.freePort();
		folder = Files.createTempDirectory("fix-node").toFile();
		System.setProperty("fix.qfj.port", Integer.toString(qfjPort));
		System.setProperty("fix.smartfix.port", Integer.toString(smartFixPort));
		System.setProperty("fix.smartfix.proxy.port", Integer.toString(proxyPort));
		System.setProperty("node.data.dir", folder.getPath());
		// The path is resolved on this class's class loader, so fix-node.xml must be on the test
		// classpath next to this class.
		node = new ServerContainerLoader(null, null).load(getClass().getClassLoader(), "com/ixvalio/messaging/fix/fix-node.xml");
		node.start();
	}

	public void shutdown() throws Exception {
		try {
			node.shutdown();
		} finally {
			// The properties are cleared in finally so that a failed shutdown does not leave this
			// node's ports and folder for a later node to read.
			System.clearProperty("fix.qfj.port");
			System.clearProperty("fix.smartfix.port");
			System.clearProperty("fix.smartfix.proxy.port");
			System.clearProperty("node.data.dir");
			// QuickFIX/J connectors stay exported as MBeans after they stop
			MBeanServer mbeans = ManagementFactory.getPlatformMBeanServer();
			// Unregisters every MBean in the org.quickfixj domain so that none are left behind for
			// the next node in the same JVM.
			for (ObjectName name : mbeans.queryNames(ObjectName.getInstance("org.quickfixj:*"), null)) {
				try {
					mbeans.unregisterMBean(name);
				} catch (Exception e) {
					// unregistering a connector takes its session MBeans along, and complains
				}
			}
		}
	}

	/**
	 * Each message sent to it is queued on atNode for tests to poll.
	 */
	public static class Listener implements BaseInvokationService {
		@Override
		public void sendMessage(Message msg) {
			atNode.add(msg);
		}
	}

	/**
	 * Its setters only store into the static fields, so the values are those of the node
	 * configured most recently.
	 */
	public static class Gateways {
		public void setPeerManager(AbstractPeerManager manager) {
			peerManager = manager;
		}

		public void setQfjServer(QFJServerAdapter server) {
			qfjServer = server;
		}

		public void setSmartFixServer(STAMPServerAdapter server) {
			smartFixServer = server;
		}

		public void setSmartFixProxy(STAMPServerAdapter server) {
			smartFixProxy = server;
		}

		public void setBusinessContentFactory(BusinessContentFactory factory) {
			businessContentFactory = factory;
		}
	}

	public static class ReceivedLogFactory implements LogFactory {
		@Override
		public Log create() {
			// A log with no session records exactly like a session log, into the same queue.
			return create(null);
		}

		@Override
		public Log create(SessionID sessionID) {
			return new Log() {
				@Override
				public void clear() {
				}

				@Override
				public void onIncoming(String message) {
					// Only incoming raw messages are kept; outgoing messages, events and error
					// events are dropped.
					receivedByQFJ.add(message);
				}

				@Override
				public void onOutgoing(String message) {
				}

				@Override
				public void onEvent(String text) {
				}

				@Override
				public void onErrorEvent(String text) {
				}
			};
		}
	}
}
