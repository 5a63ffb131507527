/*
 * Tests the node's FIX gateways through two kinds of client. One is a full client adapter that
 * logs on, sends an order and receives an execution report. The others use a raw socket speaking
 * the transport's frame: byte 2, a digit count, the payload length, the payload, then byte 3. A
 * fresh node is built before each test with a 5 second init timeout, and the socket, client and
 * node are closed after it. fix builds FIX 4.2 text with BodyLength and CheckSum, send wraps it in
 * a frame, and read unwraps the next frame with '|' in place of SOH.
 */
package com.ixvalio.messaging.stamp.fix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messaging.fix.FixNode;
import com.ixvalio.messaging.peer2peer.Peer;
import com.ixvalio.services.BaseInvokationService;
import com.ixvalio.stamp4j.MemoryMessageStoreFactory;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The node's SmartFix gateways (fix/smartfix-gateway.inc.xml) on 127.0.0.1: a SmartFixClientAdapter, and raw FIX
 * messages in the TCP frames of the transport ("\002", digit count, length, message, "\003").
 */
public class SmartFixGatewayTest {

	private final BlockingQueue<Message> atClient = new LinkedBlockingQueue<Message>();
	private FixNode node;
	private SmartFixClientAdapter client;
	private Socket socket;

	@Before
	public void setUp() throws Exception {
		// Set before the node is constructed, so that it applies while the node starts up;
		// tearDown clears it again.
		System.setProperty("initTimeout", "5");
		node = new FixNode();
	}

	@After
	public void tearDown() throws Exception {
		// Teardown order: the raw socket, then the client adapter, then the node they connect to.
		if (socket != null) {
			socket.close();
		}
		if (client != null) {
			client.stop();
		}
		node.shutdown();
		System.clearProperty("initTimeout");
	}

	private static NewOrderSingle order() {
		NewOrderSingle nos = STMessageFactory.newNewOrderSingle(STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EURUSD")));
		nos.setClOrdID(ClientOrderID.createClientOrderID("C1"));
		nos.setSide(Side.BUY());
		nos.setOrderQty(Quantity.createQuantity("1000000"));
		nos.setOrdType(OrdType.Limit());
		nos.setTimeInForce(TimeInForce.DAY());
		nos.setPrice(Price.createPrice("1.2345"));
		return nos;
	}

	@Test
	public void newOrderSingleAndExecutionReportCrossTheGateway() throws Exception {
		SmartFixClientAdapterConfiguration config = new SmartFixClientAdapterConfiguration();
		// The adapter URI is host:port with no scheme. The client's sender and target CompIDs must
		// match a session the gateway accepts.
		config.setAdapterURI("127.0.0.1:" + node.smartFixPort);
		config.setSenderCompID("FIXCLIENT");
		config.setTargetCompID("BUS");
		config.setHeartBeatPeriod(30);
		config.setBusinessContentFactory(FixNode.businessContentFactory);
		config.setMessageStoreFactory(new MemoryMessageStoreFactory());
		client = new SmartFixClientAdapter();
		client.setClientAdapterConfiguration(config);
		client.setOnTheWireCodec(new SmartFixOTWMessageCodec());
		client.setOut(new BaseInvokationService() {
			@Override
			public void sendMessage(Message msg) {
				atClient.add(msg);
			}
		});
		client.init();
		client.start();
		// isReady must be true right after start, so start is relied on to complete the logon
		// first.
		assertTrue("the client did not log on", client.isReady());

		client.sendMessage(order());
		NewOrderSingle received = (NewOrderSingle) FixNode.atNode.poll(5, TimeUnit.SECONDS);
		assertNotNull("no order at the node", received);
		assertEquals("C1", received.getClOrdID().getValue());
		assertEquals("EURUSD", received.getSecurityDefinition().getSecurityID().getValue());
		assertEquals(Side.BUY(), received.getSide());
		assertEquals(Price.createPrice("1.2345"), received.getPrice());
		// The gateway stamps trader as the sender sub ID of orders from this FIX session.
		assertEquals(UserID.createUserID("trader"), received.getMessageRouting().getSenderSubID());

		ExecutionReport er = STMessageFactory.newExecutionReport(STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EURUSD")));
		er.setClOrdID(received.getClOrdID());
		er.setOrderID(OrderID.createOrderID("O1"));
		er.setExecID(ExecutionID.createExecutionID("E1"));
		er.setExecType(ExecType.NEW());
		er.setOrdStatus(OrdStatus.NEW());
		er.setSide(Side.BUY());
		// The node-side peer ID is built from the version, the node's CompID and then the
		// client's, so the client FIXCLIENT is found under BUS->FIXCLIENT.
		Peer peer = FixNode.peerManager.getPeer(PeerID.createPeerID("FIX.4.2:BUS->FIXCLIENT"));
		assertNotNull("no peer for the FIX session", peer);
		FixNode.smartFixServer.sendMessage(peer, er);
		ExecutionReport report = (ExecutionReport) atClient.poll(5, TimeUnit.SECONDS);
		assertNotNull("no execution report at the client", report);
		assertEquals("C1", report.getClOrdID().getValue());
		assertEquals("O1", report.getOrderID().getValue());
		assertEquals(ExecType.NEW(), report.getExecType());
	}

	@Test
	public void messageMissingSendingTimeIsRejected() throws Exception {
		connect(node.smartFixPort);
		// The Logon carries SendingTime (52), HeartBtInt 30 and no encryption, so it is answered
		// with a Logon.
		send(fix("35=A|49=FIXCLIENT|56=BUS|34=1|52=20260101-00:00:00|98=0|108=30|"));
		assertTrue(read().contains("|35=A|"));
		// The order omits SendingTime (52). The gateway answers with a session-level Reject, and
		// any other messages before it are skipped by the loop below.
		send(fix("35=D|49=FIXCLIENT|56=BUS|34=2|11=C1|55=EURUSD|54=1|38=1000|40=2|44=1.5|59=0|"));
		String reject = read();
		while (!reject.contains("|35=3|")) {
			reject = read();
		}
		// Under FIX, 45=2 refers to the rejected MsgSeqNum, 371=52 names the missing tag, and
		// 373=1 is the reason code for a required tag missing.
		assertTrue(reject, reject.contains("|45=2|"));
		assertTrue(reject, reject.contains("|371=52|"));
		assertTrue(reject, reject.contains("|373=1|"));
	}

	@Test
	public void proxyForwardsASession() throws Exception {
		connect(node.proxyPort);
		// Before any FIX traffic, the proxy port expects one plain frame naming the session to
		// forward to.
		send("FIX.4.2:PROXIED->BUS");
		send(fix("35=A|49=PROXIED|56=BUS|34=1|52=20260101-00:00:00|98=0|108=30|"));
		assertTrue(read().contains("|35=A|"));
		// 54=2 is a sell, which the node decodes as Side.SELL.
		send(fix("35=D|49=PROXIED|56=BUS|34=2|52=20260101-00:00:01|11=C2|55=EURUSD|54=2|38=1000|40=2|44=1.5|59=0|60=20260101-00:00:01|"));
		NewOrderSingle received = (NewOrderSingle) FixNode.atNode.poll(5, TimeUnit.SECONDS);
		assertNotNull("no order at the node", received);
		assertEquals("C2", received.getClOrdID().getValue());
		assertEquals(Side.SELL(), received.getSide());
	}

	/** A Logon with ResetSeqNumFlag=Y is answered with MsgSeqNum 1 again. */
	@Test
	public void logonWithResetSeqNumFlagResetsTheSequenceNumbers() throws Exception {
		connect(node.smartFixPort);
		send(fix("35=A|49=FIXCLIENT|56=BUS|34=1|52=20260101-00:00:00|98=0|108=30|"));
		// A first Logon without the reset flag brings the session's sequence to 1, then the
		// connection is dropped and reopened.
		assertTrue(read().contains("|34=1|"));
		socket.close();
		Thread.sleep(500);
		connect(node.smartFixPort);
		// The second Logon reuses MsgSeqNum 1 with ResetSeqNumFlag (141) set to Y, so the answer
		// must also start again at 1 and echo the flag.
		send(fix("35=A|49=FIXCLIENT|56=BUS|34=1|52=20260101-00:00:01|98=0|108=30|141=Y|"));
		String answer = read();
		assertTrue(answer, answer.contains("|141=Y|"));
		assertTrue(answer, answer.contains("|34=1|"));
	}

	/** The Logout refusing an unknown session carries the current time. */
	@Test
	public void logoutRefusingAnUnknownSessionCarriesTheCurrentTime() throws Exception {
		connect(node.smartFixPort);
		// NOBODY is not a configured session, so the gateway answers the Logon with a Logout
		// (35=5).
		send(fix("35=A|49=NOBODY|56=BUS|34=1|52=20260101-00:00:00|98=0|108=30|"));
		String logout = read();
		assertTrue(logout, logout.contains("|35=5|"));
		// Only the UTC day is compared, so the check holds however long the reply took within that
		// day.
		SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
		day.setTimeZone(TimeZone.getTimeZone("UTC"));
		assertTrue(logout, logout.contains("|52=" + day.format(new Date())));
	}

	// ---- raw FIX over the transport's frames

	private void connect(int port) throws IOException {
		socket = new Socket("127.0.0.1", port);
		// Each blocking read fails after 5 seconds instead of hanging the test.
		socket.setSoTimeout(5000);
	}

	/** A FIX 4.2 message of the given fields ('|' for SOH), with BodyLength and CheckSum. */
	private static String fix(String fields) {
		// BodyLength counts the characters after the 9= field up to the checksum, which here is
		// the whole body after the '|' characters become SOH.
		String body = fields.replace('|', '\001');
		String head = "8=FIX.4.2\0019=" + body.length() + "\001";
		int sum = 0;
		// The checksum is the sum of all bytes before 10=, taken mod 256 and padded to three
		// digits; for example, a sum of 1234 gives 1234 % 256 = 210, written "210".
		for (byte b : (head + body).getBytes(StandardCharsets.ISO_8859_1)) {
			sum += b & 0xff;
		}
		return head + body + "10=" + String.format("%03d", sum % 256) + "\001";
	}

	private void send(String message) throws IOException {
		byte[] payload = message.getBytes(StandardCharsets.ISO_8859_1);
		String length = Integer.toString(payload.length);
		OutputStream out = socket.getOutputStream();
		out.write(2);
		// The digit count is written as a single character, so this only frames payloads whose
		// length has at most nine digits. A 87-byte payload is sent as 2, "2", "87", the payload,
		// then 3.
		out.write('0' + length.length());
		out.write(length.getBytes(StandardCharsets.ISO_8859_1));
		out.write(payload);
		out.write(3);
		out.flush();
	}

	/** The next message, '|' for SOH. */
	private String read() throws IOException {
		// DataInputStream adds no buffer of its own, so wrapping the socket stream afresh on each
		// call loses no bytes between reads.
		DataInputStream in = new DataInputStream(socket.getInputStream());
		assertEquals(2, in.read());
		// The byte after the start marker is an ASCII digit giving how many length digits follow.
		byte[] digits = new byte[in.read() - '0'];
		in.readFully(digits);
		byte[] payload = new byte[Integer.parseInt(new String(digits, StandardCharsets.ISO_8859_1))];
		in.readFully(payload);
		assertEquals(3, in.read());
		// The leading '|' and the SOH that ends each field give every field a '|' on both sides,
		// so contains("|35=A|") also matches the first field.
		return "|" + new String(payload, StandardCharsets.ISO_8859_1).replace('\001', '|');
	}
}
