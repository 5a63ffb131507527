/*
 * Starts a real server container from a Spring XML written to a temporary folder, with its STAMP
 * adapter on a free loopback port. A client adapter connects over TCP, sends a logon and waits
 * until the ActivityTracer logs a message holding the logon request ID. The message reaches the
 * tracer through the RemotingMessageHandler set as the adapter's remoting interceptor, whose
 * listener list includes the tracer. The tracer's logback logger is raised to DEBUG and captured
 * by a ListAppender. Its level is restored and the appender detached in finally, and the client
 * and node are stopped there too.
 */
package com.ixvalio.ibus.monitoring;

import static org.junit.Assert.assertTrue;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messaging.ClientAdapter;
import com.ixvalio.messaging.ClientAdapterConfigurationImpl;
import com.ixvalio.messaging.ClientAdapterFactory;
import com.ixvalio.services.BaseInvokationService;
import com.ixvalio.system.bootstrap.ServerContainer;
import com.ixvalio.system.bootstrap.ServerContainerLoader;

import java.io.File;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

/**
 * A message a client sends to the node's STAMP adapter reaches the remoting taps the node configuration hands to the
 * adapter: the activity tracer records it.
 */
public class RemotingTapsNodeTest {

	/**
	 * The lifecycle manager lists the tracer and the async listener before the adapter in
	 * startList, and stops the adapter first. The MethodInvokingBean calls setIn on the adapter
	 * with the demultiplexer and peer manager when the context is built. The port refers to the
	 * taps.port system property the test sets before loading.
	 */
	private static final String CONFIGURATION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<beans xmlns=\"http://www.springframework.org/schema/beans\"\n"
			+ "       xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n"
			+ "       xsi:schemaLocation=\"http://www.springframework.org/schema/beans http://www.springframework.org/schema/beans/spring-beans.xsd\">\n"
			+ "    <bean id=\"containerLifeCycleManager\" class=\"com.ixvalio.system.container.ContainerLifeCycleManager\">\n"
			+ "        <property name=\"initList\"><list/></property>\n"
			+ "        <property name=\"startList\"><list><ref bean=\"activityTracer\"/><ref bean=\"asyncRemotingMessageListener\"/>"
			+ "<ref bean=\"demultiplexer\"/><ref bean=\"tcpSTAMPServerAdapter\"/></list></property>\n"
			+ "        <property name=\"stopList\"><list><ref bean=\"tcpSTAMPServerAdapter\"/><ref bean=\"demultiplexer\"/>"
			+ "<ref bean=\"activityTracer\"/></list></property>\n"
			+ "    </bean>\n"
			+ "    <bean id=\"clusterConfiguration\" class=\"com.ixvalio.ibus.config.SimpleClusterConfiguration\">\n"
			+ "        <property name=\"nodeName\" value=\"taps\"/>\n"
			+ "    </bean>\n"
			+ "    <bean id=\"activityTracer\" class=\"com.ixvalio.ibus.monitoring.ActivityTracer\">\n"
			+ "        <property name=\"clusterConfiguration\" ref=\"clusterConfiguration\"/>\n"
			+ "        <property name=\"traceAllMessages\" value=\"true\"/>\n"
			+ "    </bean>\n"
			+ "    <bean id=\"asyncRemotingMessageListener\" class=\"com.ixvalio.ibus.remoting.AsyncRemotingMessageListener\"/>\n"
			+ "    <bean id=\"remotingMessageHandler\" class=\"com.ixvalio.messaging.peer2peer.RemotingMessageHandler\">\n"
			+ "        <property name=\"messageListeners\"><list>\n"
			+ "            <ref bean=\"activityTracer\"/>\n"
			+ "            <bean class=\"com.ixvalio.ibus.monitoring.MarketDataTracer\"/>\n"
			+ "            <ref bean=\"asyncRemotingMessageListener\"/>\n"
			+ "            <bean class=\"com.ixvalio.ibus.remoting.DebugRemotingMessageListener\"/>\n"
			+ "        </list></property>\n"
			+ "    </bean>\n"
			+ "    <bean id=\"peerManager\" class=\"com.ixvalio.messaging.peer2peer.PeerManager\"/>\n"
			+ "    <bean id=\"demultiplexer\" class=\"com.ixvalio.messaging.DirectDemultiplexer\"/>\n"
			+ "    <bean id=\"tcpSTAMPServerAdapter\" class=\"com.ixvalio.messaging.stamp.TcpSTAMPServerAdapter\">\n"
			+ "        <property name=\"host\" value=\"127.0.0.1\"/>\n"
			+ "        <property name=\"port\" value=\"${taps.port}\"/>\n"
			+ "        <property name=\"heartBeatPeriod\" value=\"30\"/>\n"
			+ "        <property name=\"forceResync\" value=\"NONE\"/>\n"
			+ "        <property name=\"messageStoreFactory\"><bean class=\"com.ixvalio.stamp4j.MemoryMessageStoreFactory\"/></property>\n"
			+ "        <property name=\"remotingMessageInterceptor\" ref=\"remotingMessageHandler\"/>\n"
			+ "    </bean>\n"
			+ "    <bean class=\"org.springframework.beans.factory.config.MethodInvokingBean\">\n"
			+ "        <property name=\"targetObject\" ref=\"tcpSTAMPServerAdapter\"/>\n"
			+ "        <property name=\"targetMethod\" value=\"setIn\"/>\n"
			+ "        <property name=\"arguments\"><list><ref bean=\"demultiplexer\"/><ref bean=\"peerManager\"/></list></property>\n"
			+ "    </bean>\n"
			+ "</beans>\n";

	@Test(timeout = 30000)
	public void activityTracerSeesAMessageArrivingThroughTheNode() throws Exception {
		int port;
		// Binding port 0 gets a free port from the system. The socket is closed right away so the
		// adapter can bind that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		System.setProperty("taps.port", Integer.toString(port));
		// The folder is given to the loader as a URL, and the configuration is then loaded by its
		// file name alone.
		File dir = Files.createTempDirectory("taps-node").toFile();
		File conf = new File(dir, "taps-node.xml");
		Files.write(conf.toPath(), CONFIGURATION.getBytes(StandardCharsets.UTF_8));
		// deleteOnExit removes files in reverse order of registration, so the file goes before its
		// folder and the folder is empty by then.
		conf.deleteOnExit();
		dir.deleteOnExit();

		// The cast needs logback to be the SLF4J binding. The old level is saved so finally can
		// restore it.
		Logger tracerLog = (Logger) LoggerFactory.getLogger(ActivityTracer.class);
		Level level = tracerLog.getLevel();
		tracerLog.setLevel(Level.DEBUG);
		ListAppender<ILoggingEvent> traces = new ListAppender<ILoggingEvent>();
		traces.start();
		tracerLog.addAppender(traces);

		ServerContainer node = new ServerContainerLoader(null, new URL[] { dir.toURI().toURL() }).load(getClass().getClassLoader(), conf.getName());
		ClientAdapter client = null;
		try {
			node.start();
			ClientAdapterConfigurationImpl config = new ClientAdapterConfigurationImpl();
			config.setAdapterURI("tcp://127.0.0.1:" + port);
			client = ClientAdapterFactory.newClientAdapter(config);
			// Messages the node sends back to the client are discarded, since the test watches
			// only the tracer's log.
			client.setOut(new BaseInvokationService() {
				@Override
				public void sendMessage(com.ixvalio.messages.Message msg) {
				}
			});
			// init comes before start on the client adapter.
			client.init();
			client.start();
			// "tap-1" is the marker searched for in the captured trace messages.
			client.sendMessage(STMessageFactory.newLogon(LogonRequestID.createLogonRequestID("tap-1"), Login.createLogin("user"),
					Password.createPassword("pwd")));

			// Polls every 50 ms with no limit of its own. The test's 30 second timeout ends it if
			// the message never shows up.
			while (!traced(traces, "tap-1")) {
				Thread.sleep(50);
			}
			// The tracer's startup message must have been captured too.
			assertTrue(traced(traces, "** Start **"));
		} finally {
			// client is still null when the node failed to start or the client could not be
			// created.
			if (client != null) {
				client.stop();
			}
			node.shutdown();
			tracerLog.detachAppender(traces);
			tracerLog.setLevel(level);
		}
	}

	/**
	 * Scans the captured events' formatted messages for text, holding the list's monitor while it
	 * iterates.
	 */
	private static boolean traced(ListAppender<ILoggingEvent> traces, String text) {
		synchronized (traces.list) {
			for (ILoggingEvent event : traces.list) {
				if (event.getFormattedMessage().contains(text)) {
					return true;
				}
			}
		}
		return false;
	}
}
