/*
 * Loads a node from an XML bean configuration written to a temporary directory: a
 * TcpSTAMPServerAdapter feeding a DirectDemultiplexer, with its port taken from the stamp.port
 * system property. It connects a client adapter that ClientAdapterFactory builds from a "tcp" URI
 * and exchanges one logon each way. The container creates NodeListener and Peers from their class
 * names. These fill the static atNode queue and peerManager field, which the test method reads.
 * The client is stopped and the node is shut down even when an assertion fails.
 */
package com.ixvalio.messaging.stamp;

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

import java.io.File;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * A node whose configuration holds the STAMP server adapter beans talks
 * with a client adapter that ClientAdapterFactory makes from a "tcp" URI.
 */
public class TcpSTAMPNodeTest {

	/**
	 * The demultiplexer starts before the adapter and stops after it. Host, port and heartbeat
	 * fall back to the values after the colons unless they are supplied. The message store is kept
	 * in memory, and forced resync is off. setIn is invoked with the demultiplexer and the peer
	 * manager.
	 */
	private static final String CONFIGURATION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<beans xmlns=\"http://www.springframework.org/schema/beans\"\n"
			+ "       xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n"
			+ "       xsi:schemaLocation=\"http://www.springframework.org/schema/beans http://www.springframework.org/schema/beans/spring-beans.xsd\">\n"
			+ "    <bean id=\"containerLifeCycleManager\" class=\"com.ixvalio.system.container.ContainerLifeCycleManager\">\n"
			+ "        <property name=\"initList\"><list/></property>\n"
			+ "        <property name=\"startList\"><list><ref bean=\"demultiplexer\"/><ref bean=\"tcpSTAMPServerAdapter\"/></list></property>\n"
			+ "        <property name=\"stopList\"><list><ref bean=\"tcpSTAMPServerAdapter\"/><ref bean=\"demultiplexer\"/></list></property>\n"
			+ "    </bean>\n"
			+ "    <bean id=\"peerManager\" class=\"com.ixvalio.messaging.peer2peer.PeerManager\"/>\n"
			+ "    <bean id=\"demultiplexer\" class=\"com.ixvalio.messaging.DirectDemultiplexer\"/>\n"
			+ "    <bean id=\"remotingTap\" class=\"com.ixvalio.ibus.remoting.DebugRemotingMessageListener\"/>\n"
			+ "    <bean id=\"tcpSTAMPServerAdapter\" class=\"com.ixvalio.messaging.stamp.TcpSTAMPServerAdapter\">\n"
			+ "        <property name=\"host\" value=\"${stamp.host:127.0.0.1}\"/>\n"
			+ "        <property name=\"port\" value=\"${stamp.port:18090}\"/>\n"
			+ "        <property name=\"heartBeatPeriod\" value=\"${stamp.heartBeatPeriod:30}\"/>\n"
			+ "        <property name=\"forceResync\" value=\"NONE\"/>\n"
			+ "        <property name=\"messageStoreFactory\"><bean class=\"com.ixvalio.stamp4j.MemoryMessageStoreFactory\"/></property>\n"
			+ "        <property name=\"remotingMessageInterceptor\" ref=\"remotingTap\"/>\n"
			+ "    </bean>\n"
			+ "    <bean class=\"org.springframework.beans.factory.config.MethodInvokingBean\">\n"
			+ "        <property name=\"targetObject\" ref=\"tcpSTAMPServerAdapter\"/>\n"
			+ "        <property name=\"targetMethod\" value=\"setIn\"/>\n"
			+ "        <property name=\"arguments\"><list><ref bean=\"demultiplexer\"/><ref bean=\"peerManager\"/></list></property>\n"
			+ "    </bean>\n"
			// the test's own listener of the node and its handle on the peers
			+ "    <bean class=\"org.springframework.beans.factory.config.MethodInvokingBean\">\n"
			+ "        <property name=\"targetObject\" ref=\"demultiplexer\"/>\n"
			+ "        <property name=\"targetMethod\" value=\"addListener\"/>\n"
			+ "        <property name=\"arguments\"><bean class=\"com.ixvalio.messaging.stamp.TcpSTAMPNodeTest$NodeListener\"/></property>\n"
			+ "    </bean>\n"
			+ "    <bean class=\"com.ixvalio.messaging.stamp.TcpSTAMPNodeTest$Peers\">\n"
			+ "        <property name=\"peerManager\" ref=\"peerManager\"/>\n"
			+ "    </bean>\n"
			+ "</beans>\n";

	/**
	 * These are static because the container builds NodeListener and Peers by class name and
	 * cannot hand them a test instance. They are shared by every test in this class.
	 */
	static final BlockingQueue<Message> atNode = new LinkedBlockingQueue<Message>();
	static AbstractPeerManager peerManager;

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

	private static Logon logon(String id) {
		return STMessageFactory.newLogon(LogonRequestID.createLogonRequestID(id), Login.createLogin("user"), Password.createPassword("pwd"));
	}

	@Test(timeout = 30000)
	public void clientTalksWithTheNode() throws Exception {
		// Opening and closing a socket on port 0 finds a free port. The adapter then binds that
		// port when the node starts.
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		// Set before the container loads, so the ${stamp.port:18090} placeholder can take this
		// free port instead of its default.
		System.setProperty("stamp.port", Integer.toString(port));
		File dir = Files.createTempDirectory("stamp-node").toFile();
		File conf = new File(dir, "stamp-node.xml");
		Files.write(conf.toPath(), CONFIGURATION.getBytes(StandardCharsets.UTF_8));
		conf.deleteOnExit();
		dir.deleteOnExit();

		// Passing a null first argument and the temporary directory as the only URL lets the
		// configuration be found there by its file name.
		ServerContainer node = new ServerContainerLoader(null, new URL[] { dir.toURI().toURL() }).load(getClass().getClassLoader(), conf.getName());
		ClientAdapter client = null;
		try {
			node.start();

			ClientAdapterConfigurationImpl config = new ClientAdapterConfigurationImpl();
			config.setAdapterURI("tcp://127.0.0.1:" + port);
			// The client is built only after node.start(), so the adapter is already listening
			// when the client connects.
			client = ClientAdapterFactory.newClientAdapter(config);
			final BlockingQueue<Message> atClient = new LinkedBlockingQueue<Message>();
			client.setOut(new BaseInvokationService() {
				@Override
				public void sendMessage(Message msg) {
					atClient.add(msg);
				}
			});
			client.init();
			client.start();

			client.sendMessage(logon("to-node"));
			Message received = atNode.poll(5, TimeUnit.SECONDS);
			assertNotNull(received);
			assertEquals("to-node", ((Logon) received).getLogonRequestID().getValue());

			// The node registers the client under the client's peer ID. Sending through that Peer
			// carries the reply over the client's connection to atClient.
			Peer peer = peerManager.getPeer(client.getClientPeerID());
			assertNotNull(peer);
			peer.sendMessage(logon("to-client"));
			Message back = atClient.poll(5, TimeUnit.SECONDS);
			assertNotNull(back);
			assertEquals("to-client", ((Logon) back).getLogonRequestID().getValue());
		} finally {
			if (client != null) {
				client.stop();
			}
			node.shutdown();
		}
	}
}
