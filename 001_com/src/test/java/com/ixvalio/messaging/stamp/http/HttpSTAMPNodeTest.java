/*
 * Loads a node from the http-node.xml configuration on the classpath, with the web.port system
 * property set to a free port. It then checks that a client adapter made from an http URI carries
 * a Logon to the node and receives one back. NodeListener and Peers hand the node's incoming
 * messages and its peer manager to the test through the static fields atNode and peerManager. That
 * shared state is why both fields are static.
 */
package com.ixvalio.messaging.stamp.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messaging.ClientAdapter;
import com.ixvalio.messaging.ClientAdapterConfigurationImpl;
import com.ixvalio.messaging.ClientAdapterFactory;
import com.ixvalio.messaging.peer2peer.AbstractPeerManager;
import com.ixvalio.messaging.peer2peer.Peer;
import com.ixvalio.services.BaseInvokationService;
import com.ixvalio.system.bootstrap.ServerContainer;
import com.ixvalio.system.bootstrap.ServerContainerLoader;

import java.net.ServerSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * A node whose configuration holds the STAMP over HTTP beans (Jetty web server and HttpSTAMPServerAdapter) talks
 * with a client adapter that ClientAdapterFactory makes from an "http" URI.
 */
public class HttpSTAMPNodeTest {

	/**
	 * Static so that NodeListener instances built outside the test still feed the queue the test
	 * polls.
	 */
	static final BlockingQueue<Message> atNode = new LinkedBlockingQueue<Message>();
	/**
	 * Stays null until Peers.setPeerManager runs, which must happen while the node is built,
	 * before the test reads it.
	 */
	static AbstractPeerManager peerManager;

	public static class NodeListener implements BaseInvokationService {
		@Override
		public void sendMessage(Message msg) {
			atNode.add(msg);
		}
	}

	public static class Peers {
		public void setPeerManager(AbstractPeerManager manager) {
			// Stores the manager in the static field, where the test reads it after node.start().
			peerManager = manager;
		}
	}

	private static Logon logon(String id) {
		return STMessageFactory.newLogon(LogonRequestID.createLogonRequestID(id), Login.createLogin("user"), Password.createPassword("pwd"));
	}

	@Test(timeout = 30000)
	public void clientTalksWithTheNode() throws Exception {
		int port;
		// Binding to port 0 and closing the socket yields a free port for the node's web server.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		// The property is set before load, so the configuration can read it, and cleared in the
		// finally block.
		System.setProperty("web.port", Integer.toString(port));
		ServerContainer node = new ServerContainerLoader(null, null).load(getClass().getClassLoader(), "com/ixvalio/messaging/stamp/http/http-node.xml");
		// Left null until creation, so the finally block only stops a client that exists.
		ClientAdapter client = null;
		try {
			node.start();

			ClientAdapterConfigurationImpl config = new ClientAdapterConfigurationImpl();
			config.setAdapterURI("http://127.0.0.1:" + port);
			client = ClientAdapterFactory.newClientAdapter(config);
			final BlockingQueue<Message> atClient = new LinkedBlockingQueue<Message>();
			client.setOut(new BaseInvokationService() {
				@Override
				public void sendMessage(Message msg) {
					atClient.add(msg);
				}
			});
			// init runs before start, after the out service is set, so messages from the node have
			// somewhere to go.
			client.init();
			client.start();

			client.sendMessage(logon("to-node"));
			Message received = atNode.poll(5, TimeUnit.SECONDS);
			assertNotNull(received);
			assertEquals("to-node", ((Logon) received).getLogonRequestID().getValue());

			// The node's peer for this client is found by the client's own peer ID. Sending
			// through that peer is what reaches atClient.
			Peer peer = peerManager.getPeer(client.getClientPeerID());
			assertNotNull(peer);
			peer.sendMessage(logon("to-client"));
			Message back = atClient.poll(5, TimeUnit.SECONDS);
			assertNotNull(back);
			assertEquals("to-client", ((Logon) back).getLogonRequestID().getValue());
		} finally {
			System.clearProperty("web.port");
			if (client != null) {
				client.stop();
			}
			// The node shuts down after the client stops. If load threw, node was never assigned
			// and the try block was never entered.
			node.shutdown();
		}
	}
}
