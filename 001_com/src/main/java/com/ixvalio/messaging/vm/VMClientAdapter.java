/*
 * Client side of the in-process transport: it finds the server adapter registered on its port,
 * binds to it under a fresh session name, and exchanges messages through the two adapters' queues.
 * Outgoing messages are tagged with this adapter in the shared message map and queued on the
 * server. Replies the server queues here are passed by the listener thread to the output service.
 * The required order is setClientAdapterConfiguration, then init, then start, and setOut must be
 * done before replies arrive.
 */
package com.ixvalio.messaging.vm;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messaging.ClientAdapter;
import com.ixvalio.messaging.ClientAdapterConfiguration;
import com.ixvalio.messaging.CommunicationStatusListener;
import com.ixvalio.services.BaseInvokationService;
import com.ixvalio.st.common.data.ServerURI;
import com.ixvalio.util.UID;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.LoggerFactory;

public class VMClientAdapter extends AbstractVMAdapter implements ClientAdapter {

	private VMServerAdapter serverAdapter;
	private String sessionName;

	protected ClientAdapterConfiguration adapterConfig;
	private String partitionNodeName;
	private BaseInvokationService out;
	private final List<CommunicationStatusListener> communicationStatusListeners = new CopyOnWriteArrayList<CommunicationStatusListener>();

	public VMClientAdapter() {
		log = LoggerFactory.getLogger(VMClientAdapter.class);
	}

	@Override
	public void init() {
		// configureTransport dereferences adapterConfig, so setClientAdapterConfiguration must run
		// before init.
		configureTransport();
		sessionName = UID.next();
	}

	@Override
	public void start() {
		log.info("Starting...");
		// Throws CommunicationException unless a server adapter has already been initialised on
		// this port.
		serverAdapter = VMServerAdapter.getServerAdapter(port);
		serverAdapter.bind(sessionName, this);
		startListenerThread();
		// Listeners are told only after the thread starts, so canSendMessages already returns true
		// when they react.
		fireOnCommunicationReady();
		log.info("Started.");
	}

	private void configureTransport() {
		ServerURI serverURI = new ServerURI(this.adapterConfig.getAdapterURI());
		String aport = serverURI.getPort();
		if (aport != null) {
			// A port part that is not a whole number makes parseInt throw; with no port part, the
			// inherited default of 0 stays.
			setPort(Integer.parseInt(aport));
		}
	}

	@Override
	public void stop() {
		stopListenerThread();
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(getClass().getSimpleName());
		buffer.append("-"); //$NON-NLS-1$
		buffer.append(sessionName);
		buffer.append("-"); //$NON-NLS-1$
		buffer.append(port);
		return buffer.toString();
	}

	@Override
	public ClientAdapterConfiguration getClientAdapterConfiguration() {
		return adapterConfig;
	}

	@Override
	public PeerID getClientPeerID() {
		return PeerID.createPeerID(sessionName);
	}

	@Override
	public String getPartitionNodeName() {
		return partitionNodeName;
	}

	@Override
	public void sendMessage(Message message) {
		// Recorded before queuing, so the server can still route a reply when the lookup by the
		// peer's session name finds nothing.
		setClientAdapter(message, this);
		serverAdapter.addIncomingMessage(message);
	}

	@Override
	public void setClientAdapterConfiguration(ClientAdapterConfiguration config) {
		adapterConfig = config;
	}

	@Override
	public void setOut(BaseInvokationService out) {
		this.out = out;
	}

	@Override
	public void setPartitionNodeName(String partitionNodeName) {
		this.partitionNodeName = partitionNodeName;
	}

	@Override
	public void addCommunicationStatusListener(CommunicationStatusListener listener) {
		this.communicationStatusListeners.add(listener);
	}

	@Override
	public void triggerHeartBeatFailure() {

	}

	@Override
	public void removeCommunicationStatusListener(CommunicationStatusListener listener) {
		this.communicationStatusListeners.remove(listener);
	}

	@Override
	protected void notifyMessageReception(Message incomingMessage) {
		out.sendMessage(incomingMessage);
	}

	private void fireOnCommunicationReady() {
		for (CommunicationStatusListener communicationStatusListener : communicationStatusListeners) {
			communicationStatusListener.onCommunicationReady(partitionNodeName);
		}
	}

	@Override
	public boolean canSendMessages() {
		return isReady();
	}
}
