/*
 * Loads one node for the whole class from injvm-node.xml and checks the in-JVM client adapters
 * against it. roundTrip takes one client from a URI and optional properties through a Logon to the
 * node and a Logon back. The direct-adapter test also checks that messages from a user not
 * attached to the client's peer are dropped. The node's incoming messages and its peer manager
 * reach the test through the static fields atNode and peerManager. Every test shares these, so
 * each one clears atNode before it begins.
 */
package com.ixvalio.messaging.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messaging.ClientAdapter;
import com.ixvalio.messaging.ClientAdapterConfigurationImpl;
import com.ixvalio.messaging.ClientAdapterFactory;
import com.ixvalio.messaging.ClientAdapterProperties;
import com.ixvalio.messaging.cl.CLClientAdapterProperties;
import com.ixvalio.messaging.cl.CLServerAdapter;
import com.ixvalio.messaging.direct.DirectClientAdapterProperties;
import com.ixvalio.messaging.peer2peer.AbstractPeerManager;
import com.ixvalio.messaging.peer2peer.Peer;
import com.ixvalio.services.BaseInvokationService;
import com.ixvalio.system.bootstrap.ServerContainer;
import com.ixvalio.system.bootstrap.ServerContainerLoader;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A node whose configuration holds the in-JVM server adapters (VM, direct, CL) carries a message both ways with a
 * client adapter that ClientAdapterFactory makes from a "vm", "direct" or "cl" URI.
 */
public class InJvmNodeTest {

	static final BlockingQueue<Message> atNode = new LinkedBlockingQueue<Message>();
	/**
	 * Set by Peers.setPeerManager while the node is built, and used to find the server-side peer
	 * of each client.
	 */
	static AbstractPeerManager peerManager;
	/**
	 * Built once in startNode and shut down once in stopNode, so every test talks to the same
	 * node.
	 */
	private static ServerContainer node;

	public static class NodeListener implements BaseInvokationService {
		@Override
		public void sendMessage(Message msg) {
			atNode.add(msg);
		}
	}

	public static class Peers {
		public void setPeerManager(AbstractPeerManager manager) {
			peerManager = manager;
		}
	}

	@BeforeClass
	public static void startNode() throws Exception {
		// the CL server adapter that clients find is the first one built in the JVM
		CLServerAdapter._instance = null;
		// A fixed port that the configuration reads while loading. The vm test's URI uses the same
		// 18191.
		System.setProperty("vm.port", "18191");
		try {
			node = new ServerContainerLoader(null, null).load(InJvmNodeTest.class.getClassLoader(), "com/ixvalio/messaging/vm/injvm-node.xml");
			node.start();
		} finally {
			// Cleared whether or not the node starts, so the property does not outlive the load.
			System.clearProperty("vm.port");
		}
	}

	@AfterClass
	public static void stopNode() throws Exception {
		if (node != null) {
			node.shutdown();
		}
		// Cleared after shutdown as well, so the next CL server adapter built in the JVM becomes
		// the one clients find.
		CLServerAdapter._instance = null;
	}

	private static Logon logon(String id) {
		return STMessageFactory.newLogon(LogonRequestID.createLogonRequestID(id), Login.createLogin("user"), Password.createPassword("pwd"));
	}

	private void roundTrip(String uri, ClientAdapterProperties properties) throws Exception {
		// The shared queue may still hold messages from an earlier test, and those would satisfy
		// the poll below.
		atNode.clear();
		ClientAdapterConfigurationImpl config = new ClientAdapterConfigurationImpl();
		config.setAdapterURI(uri);
		config.setAdapterProperties(properties);
		ClientAdapter client = ClientAdapterFactory.newClientAdapter(config);
		final BlockingQueue<Message> atClient = new LinkedBlockingQueue<Message>();
		client.setOut(new BaseInvokationService() {
			@Override
			public void sendMessage(Message msg) {
				atClient.add(msg);
			}
		});
		client.init();
		client.start();
		try {
			client.sendMessage(logon("to-node"));
			Message received = atNode.poll(5, TimeUnit.SECONDS);
			assertNotNull(received);
			assertEquals("to-node", ((Logon) received).getLogonRequestID().getValue());

			// The node's peer for this client is looked up by the client's peer ID, and a message
			// sent through it reaches atClient.
			Peer peer = peerManager.getPeer(client.getClientPeerID());
			assertNotNull(peer);
			peer.sendMessage(logon("to-client"));
			Message back = atClient.poll(5, TimeUnit.SECONDS);
			assertNotNull(back);
			assertEquals("to-client", ((Logon) back).getLogonRequestID().getValue());
		} finally {
			// Stopped even when an assertion fails, so no client outlives its test.
			client.stop();
		}
	}

	@Test(timeout = 20000)
	public void vmClientTalksWithTheNode() throws Exception {
		// The vm adapter needs no properties, so null is passed.
		roundTrip("vm://127.0.0.1:18191", null);
	}

	@Test(timeout = 20000)
	public void directClientTalksWithTheNode() throws Exception {
		DirectClientAdapterProperties properties = new DirectClientAdapterProperties();
		properties.setSessionName("directSession");
		roundTrip("direct://127.0.0.1:0", properties);
	}

	@Test(timeout = 20000)
	public void directServerDropsMessagesOfUsersNotBoundToThePeer() throws Exception {
		atNode.clear();
		ClientAdapterConfigurationImpl config = new ClientAdapterConfigurationImpl();
		config.setAdapterURI("direct://127.0.0.1:0");
		ClientAdapter client = ClientAdapterFactory.newClientAdapter(config);
		client.setOut(new BaseInvokationService() {
			@Override
			public void sendMessage(Message msg) {
			}
		});
		client.init();
		client.start();
		try {
			// Only alice is attached to the client's peer. Bob's messages should therefore be
			// dropped by the direct server adapter.
			peerManager.attachUserToPeer(client.getClientPeerID(), STMessageFactory.newUser(UserID.createUserID("alice"), null));

			// Bob's Logon is sent first. If alice's Logon is the first one to arrive, bob's was
			// dropped rather than delayed.
			Logon fromBob = logon("bob");
			fromBob.getMessageRouting().setSenderSubID(UserID.createUserID("bob"));
			client.sendMessage(fromBob);
			Logon fromAlice = logon("alice");
			fromAlice.getMessageRouting().setSenderSubID(UserID.createUserID("alice"));
			client.sendMessage(fromAlice);

			Message received = atNode.poll(5, TimeUnit.SECONDS);
			assertNotNull(received);
			assertEquals("alice", ((Logon) received).getLogonRequestID().getValue());
			// A 200 ms wait with nothing more arriving shows that bob's Logon did not come in
			// after alice's either.
			assertNull(atNode.poll(200, TimeUnit.MILLISECONDS));
		} finally {
			client.stop();
		}
	}

	@Test(timeout = 20000)
	public void clClientTalksWithTheNode() throws Exception {
		CLClientAdapterProperties properties = new CLClientAdapterProperties();
		properties.setSessionName("clSession");
		roundTrip("cl://127.0.0.1:0", properties);
	}
}
