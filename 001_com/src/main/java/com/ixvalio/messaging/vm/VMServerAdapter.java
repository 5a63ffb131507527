/*
 * Server side of the in-process transport; for each port, only the adapter most recently
 * initialised is reachable through the static registry that init fills. Each bound client is
 * registered both in a static session map and with the peer manager. Messages that clients queue
 * here go through the remoting interceptor and are then handed to the receptor on the listener
 * thread. Replies travel back through sendMessage, which picks the target client and queues the
 * message on it.
 */
package com.ixvalio.messaging.vm;

import com.ixvalio.ibus.remoting.RemotingMessageListener;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messaging.ClientAdapterConfiguration;
import com.ixvalio.messaging.CommunicationException;
import com.ixvalio.messaging.ServerAdapter;
import com.ixvalio.messaging.peer2peer.AbstractPeerManager;
import com.ixvalio.messaging.peer2peer.Peer;
import com.ixvalio.messaging.peer2peer.PeerOutputFactory;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.services.BaseInvokationService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.LoggerFactory;

/**
 * In-process implementation of ServerAdapter.<br>
 * <br>
 * Client adapters running in the same process bind to the server adapter registered
 * on their port, and messages are exchanged through in-memory queues.
 */
public class VMServerAdapter extends AbstractVMAdapter implements
		ServerAdapter {

	/**
	 * Keyed by port; a later init on the same port replaces the earlier adapter.
	 */
	private static Map<Integer, VMServerAdapter> serverAdapters = new ConcurrentHashMap<Integer, VMServerAdapter>();
	/**
	 * Keyed by session name and shared by every server adapter, so a name bound twice keeps only
	 * the last client.
	 */
	private static Map<String, VMClientAdapter> clientAdapters = new ConcurrentHashMap<String, VMClientAdapter>();

	private BaseInvokationService receptor;
	private AbstractPeerManager peerManager;
	private RemotingMessageListener remotingMessageListener;

	private static final LatencyMonitor incomingLatencyMonitor = Monitor.getLatencyMonitor("RemotingMessageListener_onIncomingMessageProcessingLatency");
	protected static final LatencyMonitor outGoingLatencyMonitor = Monitor.getLatencyMonitor("RemotingMessageListener_onOutGoingMessageProcessingLatency");


	public VMServerAdapter() {
		log = LoggerFactory.getLogger(VMServerAdapter.class);
	}


	@Override
	public void init() {
		serverAdapters.put(port, this);
	}

	@Override
	public void start() {
		startListenerThread();
		log.info("Started on port " + port);
	}

	@Override
	public void stop() {
		stopListenerThread();
		log.info("Stopped on port " + port);
	}

	public static VMServerAdapter getServerAdapter(int port) {
		VMServerAdapter res = serverAdapters.get(port);
		if (res == null) {
			throw new CommunicationException("Unknown VMServerAdapter: port="
					+ port);
		}
		return res;
	}

	/**
	 * setIn must have supplied the peer manager before any client binds.
	 */
	public void bind(String sessionName, VMClientAdapter initiator) {
		clientAdapters.put(sessionName, initiator);

		ClientAdapterConfiguration adapterConfiguration = initiator.getClientAdapterConfiguration();
		String applicationName =  adapterConfiguration.getApplicationName();
		if(applicationName == null) applicationName = "VMApp";

		Peer peer = peerManager.registerPeer(PeerID.createPeerID(sessionName), "localhost",applicationName,false, this);

		peer.setServerAdapter(this);
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(getClass().getSimpleName());
		buffer.append("-");
		buffer.append(port);
		return buffer.toString();
	}

	@Override
	protected void notifyMessageReception(Message incomingMessage) {
		incomingLatencyMonitor.start();
		try {
			// An interceptor failure is logged and does not stop delivery; the latency figure
			// covers only the interceptor call.
			remotingMessageListener.onIncomingMessage(incomingMessage);
		}
		catch (Throwable e) {
			log.error("",e);
		}
		finally {
			incomingLatencyMonitor.stop();
		}

		// Errors from the receptor are not caught here and reach the listener loop, which logs
		// them.
		receptor.sendMessage(incomingMessage);
	}

	@Override
	public void sendMessage(Peer peer, Message message) {
		outGoingLatencyMonitor.start();
		try {
			remotingMessageListener.onOutGoingMessage(message);
		}
		catch (Throwable e) {
			log.error("",e);
		}
		finally {
			outGoingLatencyMonitor.stop();
		}

		// The target client is looked up first by the peer's session name, then by the sender of
		// the message currently being handled on this thread, and finally by the sender of the
		// message itself.
		VMClientAdapter clientAdapter = null;
		String sessionName = peer.getPeerID().getValue();

		if (sessionName != null) {
			clientAdapter = clientAdapters.get(sessionName);
		}

		if (clientAdapter == null && threadIncomingMessage.get() != null) {
			clientAdapter = getClientAdapter(threadIncomingMessage.get());
		}

		if (clientAdapter == null) {
			clientAdapter = getClientAdapter(message);
		}

		// With no match, the message is dropped with a warning rather than thrown.
		if (clientAdapter == null) {
			log.warn("Can not send message to invalid session : " + sessionName + ": " + message);
			return;
		}

		// Market data snapshots are cloned before being queued to the client
		Message msgToqueue = message;
		if (message instanceof MarketDataSnapshot) {
			msgToqueue = message.clone();
		}

		// The client's own listener thread later passes it to that client's output service.
		clientAdapter.addIncomingMessage(msgToqueue);
	}

	/**
	 * @see com.ixvalio.messaging.ServerAdapter#setIn(com.ixvalio.services.BaseInvokationService,
	 *      com.ixvalio.messaging.peer2peer.AbstractPeerManager)
	 */
	@Override
	public void setIn(BaseInvokationService in, AbstractPeerManager peerManager) {
		this.receptor = in;
		this.peerManager = peerManager;
	}

	@Override
	public void setRemotingMessageInterceptor(RemotingMessageListener listener) {
		remotingMessageListener = listener;
	}

	@Override
	public PeerOutputFactory getPeerOutputFactory() {
		return defaultPeerOutputFactory;
	}

	@Override
	public long getAndIncrementSequenceNumber(Peer peer, Message message) {
		// No message sequence number with VM
		return 0;
	}
}
