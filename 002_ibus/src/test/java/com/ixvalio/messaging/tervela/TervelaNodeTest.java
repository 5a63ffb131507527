package com.ixvalio.messaging.tervela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.ixvalio.ibus.blotter.LocalNode;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messaging.Demultiplexer;
import com.tervela.api.TervelaClientAPIImpl;
import com.tervela.api.pubsub.PublishMessageData;
import com.tervela.api.pubsub.Publisher;
import com.tervela.api.security.PasswordSecurityContext;
import com.tervela.api.session.SessionInformation;

/** The node's Tervela adapter (node.xml): a message published on the in-topic reaches the bus once. */
public class TervelaNodeTest
{
	@Test
	public void inboundMessageReachesTheBusOnce() throws Exception
	{
		LocalNode node = new LocalNode(null).start();
		BlockingQueue<Message> received = new LinkedBlockingQueue<Message>();
		((Demultiplexer) node.bean("demultiplexer")).addListener(received::add);
		// Logs in as peer with a password security context. The listener is already registered, so
		// nothing the node receives after the publish is missed.
		SessionInformation peer = new TervelaClientAPIImpl().login("peer", new PasswordSecurityContext("peer").getSecurityContextString(),
				"127.0.0.1", null, 1000, null);
		try
		{
			Message order = STMessageFactory.newNewOrderSingle(STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EUR/USD")));
			Publisher publisher = new Publisher(peer, "IBUS.IN", 1000L, true, false);
			PublishMessageData data = publisher.createMessage();
			// The schema must be chosen by name before encoding, so the converter writes the
			// order's fields into that layout.
			data.selectSchemaForMessage(data.getSchemaIdByName("NewOrderSingle"));
			new BinaryTervelaMessageConverter().encode(order, data);
			publisher.sendMessage(data);

			assertEquals(order, received.poll(5, TimeUnit.SECONDS));
			// A second poll that comes back empty after 1 second shows the node did not forward
			// the order twice.
			assertNull(received.poll(1, TimeUnit.SECONDS));
		}
		finally
		{
			peer.terminateSession();
			node.stop();
		}
	}
}
