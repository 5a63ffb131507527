/*
 * Each test starts a fresh FixNode and connects a client adapter to the node's QuickFIX/J port as
 * a FIX 4.2 initiator with SenderCompID CLIENT, waiting up to 10 s for logon. Messages the client
 * receives go to atClient, messages reaching the node's bus go to FixNode.atNode, and raw incoming
 * text at the gateway goes to FixNode.receivedByQFJ. Tests send from one side and poll the other
 * with timeouts. The gateway side is driven through FixNode's static peer manager and server
 * adapter, found by the session ID string. Teardown stops the client before shutting the node
 * down.
 */
package com.ixvalio.messaging.fix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ExecType;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messaging.ClientAdapterConfigurationImpl;
import com.ixvalio.messaging.ClientAdapterFactory;
import com.ixvalio.messaging.peer2peer.Peer;
import com.ixvalio.services.BaseInvokationService;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The node's QuickFIX/J gateway (fix/qfj-gateway.inc.xml) and a QFJClientAdapter that ClientAdapterFactory makes from a
 * "fix" URI, on 127.0.0.1.
 */
public class QFJGatewayTest {

	/**
	 * The session ID as the gateway sees it, with BUS sending to CLIENT; the same string serves as
	 * the peer ID and as the key for looking up the QuickFIX/J session.
	 */
	private static final String SESSION = "FIX.4.2:BUS->CLIENT";

	private final BlockingQueue<Message> atClient = new LinkedBlockingQueue<Message>();
	private FixNode node;
	private QFJClientAdapter client;

	@Before
	public void setUp() throws Exception {
		node = new FixNode();
		ClientAdapterConfigurationImpl config = new ClientAdapterConfigurationImpl();
		// The host and port are those of the node's QuickFIX/J gateway.
		config.setAdapterURI("fix://127.0.0.1:" + node.qfjPort);
		QFJClientAdapterProperties props = new QFJClientAdapterProperties();
		props.setSenderCompID("CLIENT");
		config.setAdapterProperties(props);
		client = (QFJClientAdapter) ClientAdapterFactory.newClientAdapter(config);
		// Makes the client the side that opens the connection, matching ConnectionType initiator
		// in the session settings.
		client.setAcceptor(false);
		client.setSessionSettings(initiatorSettings());
		client.setFixMessageCodec(new QFJMessageCodec());
		client.setOut(new BaseInvokationService() {
			@Override
			public void sendMessage(Message msg) {
				atClient.add(msg);
			}
		});
		client.init();
		// start alone does not mean the client has logged on, so the loop below waits for
		// readiness.
		client.start();
		long end = System.currentTimeMillis() + 10000;
		// Polls isReady every 20 ms for up to 10 s; the assertion after the loop reports a failed
		// logon here rather than as a failed send later.
		while (!client.isReady() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		assertTrue("the client did not log on", client.isReady());
	}

	private SessionSettings initiatorSettings() {
		Properties defaults = new Properties();
		defaults.setProperty("ConnectionType", "initiator");
		defaults.setProperty("BeginString", "FIX.4.2");
		defaults.setProperty("SocketConnectHost", "127.0.0.1");
		defaults.setProperty("SocketConnectPort", Integer.toString(node.qfjPort));
		// The client's session store sits in a client subfolder of the node's data folder, apart
		// from the node's own files.
		defaults.setProperty("FileStorePath", new File(node.folder, "client").getPath());
		// Equal start and end times of 00:00:00 make the session run around the clock, so the test
		// does not depend on the time of day.
		defaults.setProperty("StartTime", "00:00:00");
		defaults.setProperty("EndTime", "00:00:00");
		defaults.setProperty("HeartBtInt", "30");
		// A 1 s reconnect interval lets a refused first connection be retried well within the 10 s
		// logon wait.
		defaults.setProperty("ReconnectInterval", "1");
		// Validates messages against the FIX 4.2 dictionary but tolerates unknown fields and skips
		// validation of user-defined ones.
		defaults.setProperty("UseDataDictionary", "Y");
		defaults.setProperty("DataDictionary", "FIX42.xml");
		defaults.setProperty("ValidateUserDefinedFields", "N");
		defaults.setProperty("AllowUnknownMsgFields", "Y");
		Properties session = new Properties();
		session.setProperty("SenderCompID", "CLIENT");
		session.setProperty("TargetCompID", "BUS");
		Map<String, Properties> sections = new LinkedHashMap<String, Properties>();
		sections.put("DEFAULT", defaults);
		// The DEFAULT section holds the shared settings and the one session section adds the comp
		// IDs, CLIENT to BUS, which mirrors SESSION.
		sections.put("session", session);
		SessionSettings settings = new SessionSettings();
		settings.setSettings(sections);
		return settings;
	}

	@After
	public void tearDown() throws Exception {
		if (client != null) {
			client.stop();
		}
		node.shutdown();
	}

	/**
	 * With complete false the report lacks ExecID and OrdStatus, both required in a FIX 4.2
	 * execution report; the last test relies on this to get a reject.
	 */
	private static ExecutionReport executionReport(boolean complete) {
		ExecutionReport er = STMessageFactory.newExecutionReport(STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EURUSD")));
		er.setClOrdID(ClientOrderID.createClientOrderID("C1"));
		er.setOrderID(OrderID.createOrderID("O1"));
		er.setExecType(ExecType.NEW());
		er.setSide(Side.BUY());
		// A leaves quantity of 1000000 with cumulative 0 describes a new, unfilled order of the
		// same size as the test order.
		er.setLeavesQty(Quantity.createQuantity("1000000"));
		er.setCumQty(Quantity.createQuantity("0"));
		if (complete) {
			er.setExecID(ExecutionID.createExecutionID("E1"));
			er.setOrdStatus(OrdStatus.NEW());
		}
		return er;
	}

	@Test
	public void newOrderSingleAndExecutionReportCrossTheGateway() throws Exception {
		NewOrderSingle nos = STMessageFactory.newNewOrderSingle(STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EURUSD")));
		nos.setClOrdID(ClientOrderID.createClientOrderID("C1"));
		nos.setSide(Side.BUY());
		nos.setOrderQty(Quantity.createQuantity("1000000"));
		nos.setOrdType(OrdType.Limit());
		nos.setTimeInForce(TimeInForce.DAY());
		nos.setPrice(Price.createPrice("1.2345"));
		client.sendMessage(nos);

		// Waits up to 5 s for the node's Listener to queue the order.
		NewOrderSingle received = (NewOrderSingle) FixNode.atNode.poll(5, TimeUnit.SECONDS);
		assertNotNull("no order at the node", received);
		assertEquals("C1", received.getClOrdID().getValue());
		assertEquals("EURUSD", received.getSecurityDefinition().getSecurityID().getValue());
		assertEquals(Side.BUY(), received.getSide());
		assertEquals(OrdType.Limit(), received.getOrdType());
		assertEquals(Price.createPrice("1.2345"), received.getPrice());
		// The gateway stamps the incoming order with the FIX session ID as its sender peer, and
		// that ID is how the peer is found next.
		assertEquals(PeerID.createPeerID(SESSION), received.getMessageRouting().getSenderPeerID());

		// Sending to this peer routes the report back over the same FIX session to the client.
		Peer peer = FixNode.peerManager.getPeer(PeerID.createPeerID(SESSION));
		assertNotNull("no peer for the FIX session", peer);
		// The complete report crosses the gateway and arrives at the client's out service.
		FixNode.qfjServer.sendMessage(peer, executionReport(true));
		ExecutionReport report = (ExecutionReport) atClient.poll(5, TimeUnit.SECONDS);
		assertNotNull("no execution report at the client", report);
		assertEquals("C1", report.getClOrdID().getValue());
		assertEquals("O1", report.getOrderID().getValue());
		assertEquals(ExecType.NEW(), report.getExecType());
		assertEquals(OrdStatus.NEW(), report.getOrdStatus());
	}

	/** A reserved sender number is the next one, so the engine's own next send does not reuse it. */
	@Test
	public void reservedSequenceNumberIsTheNextSenderNumber() throws Exception {
		// Looks up the gateway's QuickFIX/J session directly so its message store can be read.
		quickfix.Session session = quickfix.Session.lookupSession(new quickfix.SessionID(SESSION));
		long next = session.getStore().getNextSenderMsgSeqNum();
		Peer peer = FixNode.peerManager.getPeer(PeerID.createPeerID(SESSION));
		// The call returns the store's next sender number and moves the store on by one; if next
		// is 5, it returns 5 and leaves 6.
		assertEquals(next, FixNode.qfjServer.getAndIncrementSequenceNumber(peer, executionReport(true)));
		assertEquals(next + 1, session.getStore().getNextSenderMsgSeqNum());
	}

	@Test
	public void executionReportMissingRequiredFieldIsRejected() throws Exception {
		// Cleared first so that earlier traffic, such as logon messages, is not scanned.
		FixNode.receivedByQFJ.clear();
		// The incomplete report fails the client engine's dictionary validation, and the client
		// answers with a session-level reject that the gateway logs as incoming.
		FixNode.qfjServer.sendMessage(FixNode.peerManager.getPeer(PeerID.createPeerID(SESSION)), executionReport(false));
		String reject = null;
		// Takes incoming messages one at a time until one has MsgType 3, a session-level reject,
		// and gives up after 5 s pass with no message.
		for (String received; (received = FixNode.receivedByQFJ.poll(5, TimeUnit.SECONDS)) != null;) {
			// Fields are delimited by the SOH character, and wrapping the tag in it keeps 35=3
			// from matching inside another field such as 135=3.
			if (received.contains("\00135=3\001")) {
				reject = received;
				break;
			}
		}
		assertNotNull("no reject at the gateway", reject);
		// SessionRejectReason 373=1 is the FIX code for a missing required tag.
		assertTrue(reject, reject.contains("\001373=1\001"));
		assertTrue(reject, reject.contains("\00158=Required tag missing"));
		// The rejected report must never reach the client's out service, checked over a 200 ms
		// wait.
		assertNull(atClient.poll(200, TimeUnit.MILLISECONDS));
	}
}
