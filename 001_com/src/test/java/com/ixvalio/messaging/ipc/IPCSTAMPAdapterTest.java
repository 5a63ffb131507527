/*
 * Runs an IPCSTAMPServerAdapter and a client adapter in the same JVM over one named IPC channel,
 * and sends a logon whose password is larger than either side's configured message size in both
 * directions. The server hands what it receives to atServer, and the client hands what it receives
 * to atClient. The server reaches the client through the Peer that its PeerManager holds under the
 * client's peer ID. Each direction must deliver the 1000-character password unchanged.
 */
package com.ixvalio.messaging.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
import com.ixvalio.messaging.peer2peer.Peer;
import com.ixvalio.messaging.peer2peer.PeerManager;
import com.ixvalio.services.BaseInvokationService;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/** IPC server and client adapters in one process, with queue messages smaller than the STAMP messages. */
public class IPCSTAMPAdapterTest {

	/**
	 * Each queue collects whatever its side delivers; polling with a timeout turns a lost message
	 * into a null and a failed assertion instead of a hang.
	 */
	private final BlockingQueue<Message> atServer = new LinkedBlockingQueue<Message>();
	private final BlockingQueue<Message> atClient = new LinkedBlockingQueue<Message>();
	private final PeerManager peerManager = new PeerManager();
	private IPCSTAMPServerAdapter server;
	private ClientAdapter client;

	/**
	 * Each adapter is null-checked because an exception during setup can leave either field
	 * unassigned.
	 */
	@After
	public void tearDown() {
		if (client != null) {
			client.stop();
		}
		if (server != null) {
			server.stop();
		}
	}

	private static Logon logon(String id, String password) {
		return STMessageFactory.newLogon(LogonRequestID.createLogonRequestID(id), Login.createLogin("user"), Password.createPassword(password));
	}

	@Test
	public void messagesLargerThanAQueueMessageArriveWhole() throws Exception {
		// Adding the process ID to the channel name keeps test runs in separate processes off each
		// other's queues.
		String name = "ibus-ipc-parts-" + ProcessHandle.current().pid();
		server = new IPCSTAMPServerAdapter();
		server.setBeanName("ipcServer");
		server.setIpc(name);
		server.setMessageMaxSize(128);
		server.setEnableJMX(false);
		server.setIn(new BaseInvokationService() {
			@Override
			public void sendMessage(Message msg) {
				atServer.add(msg);
			}
		}, peerManager);
		server.setRemotingMessageInterceptor(new DebugRemotingMessageListener());
		server.init();
		server.start();

		IPCSTAMPClientAdapterProperties props = new IPCSTAMPClientAdapterProperties();
		props.setMaxMessageSize("96");
		props.setEnableJMX(false);
		ClientAdapterConfigurationImpl config = new ClientAdapterConfigurationImpl();
		config.setAdapterURI("ipc://" + name + ":0");
		config.setAdapterProperties(props);
		client = ClientAdapterFactory.newClientAdapter(config);
		client.setOut(new BaseInvokationService() {
			@Override
			public void sendMessage(Message msg) {
				atClient.add(msg);
			}
		});
		client.init();
		client.start();
		assertTrue(client.isReady());

		// A password of 1000 'p' characters alone is longer than either cap, so the message can
		// only arrive intact if it is split and then reassembled.
		char[] chars = new char[1000];
		Arrays.fill(chars, 'p');
		String longPassword = new String(chars);

		client.sendMessage(logon("up", longPassword));
		Logon received = (Logon) atServer.poll(5, TimeUnit.SECONDS);
		assertNotNull(received);
		assertEquals("up", received.getLogonRequestID().getValue());
		assertEquals(longPassword, received.getPwd().getValue());

		// Only a peer registered under the client's own peer ID lets the server address this
		// client; a null here means the server never recorded it.
		Peer peer = peerManager.getPeer(client.getClientPeerID());
		assertNotNull(peer);
		server.sendMessage(peer, logon("down", longPassword));
		Logon back = (Logon) atClient.poll(5, TimeUnit.SECONDS);
		assertNotNull(back);
		assertEquals("down", back.getLogonRequestID().getValue());
		assertEquals(longPassword, back.getPwd().getValue());
	}
}
