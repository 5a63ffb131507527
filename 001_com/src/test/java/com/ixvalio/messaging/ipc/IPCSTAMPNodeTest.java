/*
 * Starts a node from an XML bean configuration written to a temporary directory and loaded by
 * ServerContainerLoader, with an IPC server adapter feeding a DirectDemultiplexer. It then
 * launches IPCClientProcess in a second JVM that shares this one's class path. The node's listener
 * puts incoming messages into the static atNode queue. The test finds the sender's Peer through
 * the static peerManager, which the container injects, and sends a "down" logon back. The child
 * process passes when it exits with status 0 and prints "RECEIVED down".
 */
package com.ixvalio.messaging.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messaging.peer2peer.AbstractPeerManager;
import com.ixvalio.messaging.peer2peer.Peer;
import com.ixvalio.services.BaseInvokationService;
import com.ixvalio.system.bootstrap.ServerContainer;
import com.ixvalio.system.bootstrap.ServerContainerLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * A node whose configuration holds the IPC server adapter talks with a client
 * adapter made from an "ipc" URI in another process (IPCClientProcess), over the operating system's message queues.
 */
public class IPCSTAMPNodeTest {

	/**
	 * The life-cycle manager starts the demultiplexer before the adapter and stops them in reverse
	 * order, so nothing is delivered to a stopped demultiplexer. The text after each colon in
	 * ${...} is the default used when no value is supplied. The first MethodInvokingBean calls
	 * setIn(demultiplexer, peerManager) on the adapter. The later beans wire in the test's
	 * listener and peer-manager holder.
	 */
	private static final String CONFIGURATION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<beans xmlns=\"http://www.springframework.org/schema/beans\"\n"
			+ "       xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n"
			+ "       xsi:schemaLocation=\"http://www.springframework.org/schema/beans http://www.springframework.org/schema/beans/spring-beans.xsd\">\n"
			+ "    <bean id=\"containerLifeCycleManager\" class=\"com.ixvalio.system.container.ContainerLifeCycleManager\">\n"
			+ "        <property name=\"initList\"><list/></property>\n"
			+ "        <property name=\"startList\"><list><ref bean=\"demultiplexer\"/><ref bean=\"ipcSTAMPServerAdapter\"/></list></property>\n"
			+ "        <property name=\"stopList\"><list><ref bean=\"ipcSTAMPServerAdapter\"/><ref bean=\"demultiplexer\"/></list></property>\n"
			+ "    </bean>\n"
			+ "    <bean id=\"peerManager\" class=\"com.ixvalio.messaging.peer2peer.PeerManager\"/>\n"
			+ "    <bean id=\"demultiplexer\" class=\"com.ixvalio.messaging.DirectDemultiplexer\"/>\n"
			+ "    <bean id=\"remotingTap\" class=\"com.ixvalio.ibus.remoting.DebugRemotingMessageListener\"/>\n"
			+ "    <bean id=\"ipcSTAMPServerAdapter\" class=\"com.ixvalio.messaging.ipc.IPCSTAMPServerAdapter\">\n"
			+ "        <property name=\"ipc\" value=\"${ipc.name:ibus-ipc}\"/>\n"
			+ "        <property name=\"maxMessageCount\" value=\"${ipc.maxMessageCount:100}\"/>\n"
			+ "        <property name=\"messageMaxSize\" value=\"${ipc.messageMaxSize:4096}\"/>\n"
			+ "        <property name=\"heartBeatPeriod\" value=\"${ipc.heartBeatPeriod:30}\"/>\n"
			+ "        <property name=\"enableJMX\" value=\"false\"/>\n"
			+ "        <property name=\"remotingMessageInterceptor\" ref=\"remotingTap\"/>\n"
			+ "    </bean>\n"
			+ "    <bean class=\"org.springframework.beans.factory.config.MethodInvokingBean\">\n"
			+ "        <property name=\"targetObject\" ref=\"ipcSTAMPServerAdapter\"/>\n"
			+ "        <property name=\"targetMethod\" value=\"setIn\"/>\n"
			+ "        <property name=\"arguments\"><list><ref bean=\"demultiplexer\"/><ref bean=\"peerManager\"/></list></property>\n"
			+ "    </bean>\n"
			// the test's own listener of the node and its handle on the peers
			+ "    <bean class=\"org.springframework.beans.factory.config.MethodInvokingBean\">\n"
			+ "        <property name=\"targetObject\" ref=\"demultiplexer\"/>\n"
			+ "        <property name=\"targetMethod\" value=\"addListener\"/>\n"
			+ "        <property name=\"arguments\"><bean class=\"com.ixvalio.messaging.ipc.IPCSTAMPNodeTest$NodeListener\"/></property>\n"
			+ "    </bean>\n"
			+ "    <bean class=\"com.ixvalio.messaging.ipc.IPCSTAMPNodeTest$Peers\">\n"
			+ "        <property name=\"peerManager\" ref=\"peerManager\"/>\n"
			+ "    </bean>\n"
			+ "</beans>\n";

	/**
	 * Both fields are static because the container builds NodeListener and Peers from their class
	 * names and holds no reference to the test instance. They are shared by every test in this
	 * class.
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

	/** The java command of another JVM with this one's class path, library path and module flags. */
	private static List<String> javaCommand(String mainClass, String... args) {
		List<String> command = new ArrayList<String>();
		command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
		List<String> jvmArgs = ManagementFactory.getRuntimeMXBean().getInputArguments();
		for (int i = 0; i < jvmArgs.size(); i++) {
			String arg = jvmArgs.get(i);
			// Only --add-* module flags and -Djava.library.path are copied. An argument without
			// "=" takes the next argument as its value, so "--add-opens" followed by its target is
			// copied as a pair, and the loop index skips past the value.
			if (arg.startsWith("--add-") || arg.startsWith("-Djava.library.path")) {
				command.add(arg);
				if (!arg.contains("=") && i + 1 < jvmArgs.size()) {
					command.add(jvmArgs.get(++i));
				}
			}
		}
		// The library path is also passed from the system property, so the child finds the same
		// native libraries even when this JVM received no such argument.
		if (System.getProperty("java.library.path") != null) {
			command.add("-Djava.library.path=" + System.getProperty("java.library.path"));
		}
		command.add("-cp");
		command.add(System.getProperty("java.class.path"));
		command.add(mainClass);
		for (String arg : args) {
			command.add(arg);
		}
		return command;
	}

	/**
	 * The stream is read until it ends and then decoded as UTF-8; the whole output is held in
	 * memory.
	 */
	private static String readAll(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	@Test(timeout = 60000)
	public void clientInAnotherProcessTalksWithTheNode() throws Exception {
		String ipcName = "ibus-ipc-test-" + ProcessHandle.current().pid();
		// Setting this before the container loads gives the ${ipc.name:ibus-ipc} placeholder a
		// name unique to this process.
		System.setProperty("ipc.name", ipcName);
		File dir = Files.createTempDirectory("ipc-node").toFile();
		File conf = new File(dir, "ipc-node.xml");
		Files.write(conf.toPath(), CONFIGURATION.getBytes(StandardCharsets.UTF_8));
		conf.deleteOnExit();
		dir.deleteOnExit();

		// Passing a null first argument and the temporary directory as the only URL lets the
		// configuration be found there by its file name.
		ServerContainer node = new ServerContainerLoader(null, new URL[] { dir.toURI().toURL() }).load(getClass().getClassLoader(), conf.getName());
		Process client = null;
		try {
			node.start();

			File output = new File(dir, "client.out");
			output.deleteOnExit();
			// Standard error is merged into standard output, and both go to client.out, so the
			// assertions below can show everything the child printed.
			client = new ProcessBuilder(javaCommand(IPCClientProcess.class.getName(), ipcName)).redirectErrorStream(true)
					.redirectOutput(output).start();

			Message received = atNode.poll(30, TimeUnit.SECONDS);
			assertNotNull("nothing from the client process", received);
			assertEquals("up", ((Logon) received).getLogonRequestID().getValue());

			// The peer is looked up by the sender peer ID in the received message's routing, so
			// the reply goes back over the connection it came in on.
			Peer peer = peerManager.getPeer(received.getMessageRouting().getSenderPeerID());
			assertNotNull(peer);
			peer.sendMessage(STMessageFactory.newLogon(LogonRequestID.createLogonRequestID("down"), Login.createLogin("user"),
					Password.createPassword("pwd")));

			// The wait is bounded at 30 seconds. exitValue is read only after waitFor has returned
			// true, and the child's printed output is included in each failure message.
			assertTrue(client.waitFor(30, TimeUnit.SECONDS));
			String printed = readAll(new java.io.FileInputStream(output));
			assertEquals(printed, 0, client.exitValue());
			assertTrue(printed, printed.contains("RECEIVED down"));
		} finally {
			// The child is killed if it is still running, for example after a failed assertion,
			// and the node is shut down in every case.
			if (client != null) {
				client.destroyForcibly();
			}
			node.shutdown();
		}
	}
}
