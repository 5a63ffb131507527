/*
 * Loads a node from the tervela-node.xml Spring configuration against an in-process TMX, then
 * exercises its Tervela adapter from a separate peer session. The peer subscribes to IBUS.OUT to
 * see what the node publishes, and it publishes on IBUS.IN. The node hands what it receives to the
 * "tervelaIn" demultiplexer, whose listener fills nodeReceived. The tests cover the two publishing
 * directions, peer stamping for assigned users, the state charts run when the TMX goes down and
 * comes back up, and the kill of a remote session during activation.
 */
package com.ixvalio.messaging.tervela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.replication.NodeController;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messaging.Demultiplexer;
import com.ixvalio.messaging.peer2peer.DirectPeerOutputFactory;
import com.ixvalio.messaging.tervela.statehandler.TervelaInboxMultipleStateManager;
import com.ixvalio.messaging.tervela.statehandler.TervelaStateServerAdapter;
import com.ixvalio.messaging.tervela.statemachine.TervelaState;
import com.ixvalio.messaging.tervela.statemachine.TervelaStateManager;
import com.ixvalio.system.bootstrap.ServerContainer;
import com.ixvalio.system.bootstrap.ServerContainerLoader;
import com.ixvalio.system.container.spring.SpringServerContainer;
import com.tervela.api.TervelaClientAPIImpl;
import com.tervela.api.errors.APIException;
import com.tervela.api.pubsub.PublishMessageData;
import com.tervela.api.pubsub.Publisher;
import com.tervela.api.pubsub.Subscription;
import com.tervela.api.security.PasswordSecurityContext;
import com.tervela.api.session.SessionInformation;
import com.tervela.tmx.InProcessTMX;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.ApplicationContext;

/**
 * The Tervela adapter as the node configuration creates it, on the in-process TMX at 127.0.0.1.
 */
public class TervelaAdapterTest
{
	/**
	 * The host of the in-process TMX, used both to log in and to take the TMX down and bring it
	 * up.
	 */
	private static final String TMX = "127.0.0.1";

	private ServerContainer node;
	private TervelaStateManager stateManager;
	private TervelaStateServerAdapter adapter;
	private TervelaInboxMultipleStateManager inbox;
	private final BlockingQueue<Message> nodeReceived = new LinkedBlockingQueue<Message>();
	private SessionInformation peer;
	private final BlockingQueue<com.tervela.api.pubsub.Message> peerReceived = new LinkedBlockingQueue<com.tervela.api.pubsub.Message>();

	/** the bus registry of a standalone node, which is always active */
	public static IBusRegistry standaloneRegistry()
	{
		// Proxies answer by method name only. The NodeController returns TRUE for isActive, the
		// registry returns that controller for getNodeController, and every other method returns
		// null.
		final NodeController nodeController = (NodeController) Proxy.newProxyInstance(NodeController.class.getClassLoader(),
				new Class<?>[] { NodeController.class }, (proxy, method, args) -> method.getName().equals("isActive") ? Boolean.TRUE : null);
		return (IBusRegistry) Proxy.newProxyInstance(IBusRegistry.class.getClassLoader(), new Class<?>[] { IBusRegistry.class },
				(proxy, method, args) -> method.getName().equals("getNodeController") ? nodeController : null);
	}

	@Before
	public void startNode() throws Exception
	{
		// The listener and beans are taken from the context before node.start, so no message the
		// node receives at start-up is missed.
		node = new ServerContainerLoader(null, null).load(getClass().getClassLoader(), "com/ixvalio/messaging/tervela/tervela-node.xml");
		ApplicationContext context = ((SpringServerContainer) node).getApplicationContext();
		context.getBean("tervelaIn", Demultiplexer.class).addListener(nodeReceived::add);
		stateManager = context.getBean(TervelaStateManager.class);
		adapter = context.getBean(TervelaStateServerAdapter.class);
		inbox = context.getBean(TervelaInboxMultipleStateManager.class);
		node.start();

		// The peer subscribes to IBUS.OUT, the topic the node publishes on, so everything the node
		// sends ends up in peerReceived.
		peer = new TervelaClientAPIImpl().login("peer", new PasswordSecurityContext("peer").getSecurityContextString(), TMX, null, 1000, null);
		new Subscription(peer, peerReceived::add, 0, true, 1000, "IBUS.OUT");
	}

	@After
	public void stopNode() throws Exception
	{
		// Brings the TMX back first, in case a test took it down, before the peer session and the
		// node are ended.
		InProcessTMX.up(TMX);
		peer.terminateSession();
		node.shutdown();
	}

	private static NewOrderSingle order(String securityID)
	{
		NewOrderSingle order = STMessageFactory.newNewOrderSingle(STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID(securityID)));
		order.setPrice(Price.createPrice("10"));
		order.setOrderQty(Quantity.createQuantity("1000"));
		return order;
	}

	private void publishToNode(Message message) throws Exception
	{
		publishToNode(peer, message);
	}

	private static void publishToNode(SessionInformation session, Message message) throws Exception
	{
		// Each message, a Logon included, is encoded into the schema named NewOrderSingle and
		// published on IBUS.IN, where the node listens.
		Publisher publisher = new Publisher(session, "IBUS.IN", 1000L, true, false);
		PublishMessageData data = publisher.createMessage();
		data.selectSchemaForMessage(data.getSchemaIdByName("NewOrderSingle"));
		new BinaryTervelaMessageConverter().encode(message, data);
		publisher.sendMessage(data);
	}

	/** publishes on the heartbeat topic from that session; false once the session is terminated */
	private static boolean heartbeat(SessionInformation session)
	{
		try
		{
			// The heartbeat has an empty body. An APIException from the publish is what marks the
			// session as terminated.
			Publisher publisher = new Publisher(session, "IBUS.HEARTBEAT", 1000L, true, false);
			PublishMessageData data = publisher.createMessage();
			data.selectSchemaForMessage(data.getSchemaIdByName("NewOrderSingle"));
			publisher.sendMessage(data);
			return true;
		}
		catch (APIException e)
		{
			return false;
		}
	}

	private static void await(String what, BooleanSupplier condition) throws InterruptedException
	{
		// Checks every 10 ms and fails with the given label once 5 s have passed without the
		// condition holding.
		long deadline = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean())
		{
			assertTrue("timed out waiting: " + what, System.currentTimeMillis() < deadline);
			Thread.sleep(10);
		}
	}

	@Test
	public void publishesAndReceivesBusMessages() throws Exception
	{
		// Once started, the node has an active session and waits in STAND_BY.
		assertTrue(stateManager.isSessionActive());
		assertEquals(TervelaState.STAND_BY, stateManager.getCurrentState());

		NewOrderSingle out = order("OUT");
		// A null peer publishes on IBUS.OUT, and the peer decodes the same order from it.
		adapter.sendMessage(null, out);
		com.tervela.api.pubsub.Message published = peerReceived.poll(5, TimeUnit.SECONDS);
		assertEquals("IBUS.OUT", published.getTopic());
		assertEquals(out, new BinaryTervelaMessageConverter().decode(published));

		NewOrderSingle in = order("IN");
		publishToNode(in);
		assertEquals(in, nodeReceived.poll(5, TimeUnit.SECONDS));
	}

	@Test
	public void aLogonOfAnAssignedUserIsStampedWithItsOwnSessionPeer() throws Exception
	{
		Map<String, List<UserID>> assignment = new LinkedHashMap<String, List<UserID>>();
		assignment.put("SESSION_A", Collections.singletonList(UserID.createUserID("userA")));
		assignment.put("SESSION_B", Collections.singletonList(UserID.createUserID("userB")));
		// userA belongs to SESSION_A and userB to SESSION_B. The adapter is started again so it
		// uses this assignment and the direct peer output.
		adapter.setSessionAssignment(assignment);
		adapter.setPeerOutputFactory(new DirectPeerOutputFactory());
		adapter.start();

		Logon logon = STMessageFactory.newLogon(LogonRequestID.createLogonRequestID("1"), Login.createLogin("userA"), Password.createPassword("pwd"));
		// The sender sub id names the user, and the adapter looks it up in the assignment to
		// choose the peer id.
		logon.getMessageRouting().setSenderSubID(UserID.createUserID("userA"));
		publishToNode(logon);
		Message received = nodeReceived.poll(5, TimeUnit.SECONDS);
		assertTrue(received instanceof Logon);
		assertEquals(PeerID.createPeerID("SESSION_A"), ((Logon) received).getPeerID());
	}

	@Test
	public void losingTheTMXRunsTheDownChartThenTheUpChart() throws Exception
	{
		assertTrue(inbox.isInboxCreated());

		// With the TMX down, the down chart ends the session and removes the inbox but leaves the
		// state at STAND_BY. The up chart then restores both.
		InProcessTMX.down(TMX);
		await("TMX down chart", () -> !stateManager.isSessionActive() && !inbox.isInboxCreated()
				&& stateManager.getCurrentState() == TervelaState.STAND_BY);

		InProcessTMX.up(TMX);
		await("TMX up chart", () -> stateManager.isSessionActive() && inbox.isInboxCreated()
				&& stateManager.getCurrentState() == TervelaState.STAND_BY);

		// Publishing still works after the up chart, so the session was fully rebuilt.
		NewOrderSingle out = order("BACK");
		adapter.sendMessage(null, out);
		assertEquals(out, new BinaryTervelaMessageConverter().decode(peerReceived.poll(5, TimeUnit.SECONDS)));
	}

	@Test
	public void theKillOfTheRemoteSessionEndsWithItsState() throws Exception
	{
		SessionInformation remote = new TervelaClientAPIImpl().login("remote", new PasswordSecurityContext("remote").getSecurityContextString(), TMX, null, 1000, null);
		// Activation runs on its own thread while the test watches the remote session. The join is
		// limited to 5 s.
		Thread failover = new Thread(stateManager::onActivation);
		failover.start();
		// The wait ends once a heartbeat from the remote session fails, meaning activation has
		// terminated it.
		await("remote session killed", () -> !heartbeat(remote));
		failover.join(5000);
		assertEquals(TervelaState.STAND_BY, stateManager.getCurrentState());

		// a session heard after the kill state is left alone: the order published after its heartbeat is delivered after it
		SessionInformation later = new TervelaClientAPIImpl().login("later", new PasswordSecurityContext("later").getSecurityContextString(), TMX, null, 1000, null);
		// Heartbeats before and after the order show that this later session survives, and the
		// order between them is still delivered.
		assertTrue(heartbeat(later));
		publishToNode(later, order("AFTER"));
		assertEquals(order("AFTER"), nodeReceived.poll(5, TimeUnit.SECONDS));
		assertTrue(heartbeat(later));
		later.terminateSession();
	}
}
