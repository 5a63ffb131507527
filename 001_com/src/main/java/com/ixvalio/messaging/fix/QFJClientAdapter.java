/*
 * Client side of a single FIX session. onCreate records the session, onLogon marks the adapter
 * ready and notifies listeners, and a logout inside session time clears readiness and reports a
 * heartbeat failure. Outgoing messages are encoded by the codec and sent to the recorded session.
 * Incoming application messages are decoded and forwarded to the receptor set through setOut.
 */
package com.ixvalio.messaging.fix;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messaging.ClientAdapter;
import com.ixvalio.messaging.ClientAdapterConfiguration;
import com.ixvalio.messaging.CommunicationException;
import com.ixvalio.messaging.CommunicationStatusListener;
import com.ixvalio.services.BaseInvokationService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import quickfix.FieldNotFound;
import quickfix.IncorrectDataFormat;
import quickfix.IncorrectTagValue;
import quickfix.Session;
import quickfix.SessionID;
import quickfix.SessionNotFound;
import quickfix.UnsupportedMessageType;

/**
 * QFJClientAdapter sends and receives messages over a single FIX session.
 * 
 * 
 */
public class QFJClientAdapter extends AbstractQFJAdapter implements ClientAdapter {

	/**
	 * Set only by onLogon and cleared only by onLogout. Both sendMessage and canSendMessages
	 * depend on it.
	 */
	private boolean isReady = false;

	/**
	 * FIXME: This client wont work on multi-session scenario
	 */
	protected SessionID sessionid;
	protected ClientAdapterConfiguration adapterConfig;
	
	private QFJClientAdapterProperties clientAdapterProperties;
	private String partitionNodeName;
	/**
	 * Copy-on-write storage lets listeners be added or removed while the fire loops iterate on
	 * QuickFIX/J callback threads.
	 */
	private final List<CommunicationStatusListener> communicationStatusListeners = new CopyOnWriteArrayList<CommunicationStatusListener>();

	
	/**
	 * Encodes with a null session and sends to the sessionid captured in onCreate. A
	 * SessionNotFound becomes a CommunicationException that carries the cause only as text.
	 */
	@Override
	public void sendMessage(Message message) {
		if (!isReady) throw new CommunicationException("QFJClientAdapter not ready: failed to send message: " + message);
		quickfix.Message fixMsg = fixMessageCodec.encode(message, null);
		try {
			Session.sendToTarget(fixMsg, sessionid);
		} catch (SessionNotFound e) {
			throw new CommunicationException("QFJClientAdapter unable to send message to target: " + e + ": " + message);
		}
	}

	/**
	 * Decode and receptor failures are logged and swallowed, so QuickFIX/J never sees an exception
	 * for this message.
	 */
	@Override
	public void fromApp(quickfix.Message fixMsg, SessionID sessionId) throws FieldNotFound, IncorrectDataFormat, IncorrectTagValue, UnsupportedMessageType 
	{
		try {
			quickfix.Message msg = fixMsg;
			Message receivedMessage = fixMessageCodec.decode(msg, Session.lookupSession(sessionId));
			receptor.sendMessage(receivedMessage);
		} catch (Exception ex) {
			log.error("QuickFixJ transport failed decoding Raw Data in: "
					+ fixMsg, ex);
		}
	}
	
	/**
	 * Every created session overwrites sessionid, so with several sessions the last one created
	 * receives all sends.
	 */
	@Override
	public void onCreate(SessionID asessionid) {
		if (log.isDebugEnabled()) log.debug("onCreate: "+asessionid);
		sessionid = asessionid;	
	}

	@Override
	public void onLogon(SessionID asessionid) {
		if (log.isDebugEnabled()) log.debug("onLogon: "+asessionid);
		isReady = true;
		fireOnCommunicationReady();
	}

	/**
	 * isReallyInSessionTime waits 500 ms before confirming the session time. A logout outside
	 * session time, such as a scheduled reset, leaves isReady untouched. Inside session time, only
	 * a change from ready to not ready fires the failure, so repeated logouts notify once.
	 */
	@Override
	public void onLogout(SessionID asessionid) {
		if (log.isDebugEnabled()) log.debug("onLogout: "+asessionid);
		Session sess = Session.lookupSession(asessionid);
		if (!QFJUtil.isReallyInSessionTime(sess)) {
			if (log.isDebugEnabled()) log.debug("onLogout during session reset: do not trigger HB failure");
			return; 			
		}
		
		if (isReady) {
			isReady = false;
			fireHeartBeatFailure();
		}
	}

	@Override
	public String toString() {
		return "QFJClientAdapter "+adapterConfig.getAdapterProperties();
	}
	
	//interface methods
	
	@Override
	public void addCommunicationStatusListener(CommunicationStatusListener listener) {
		communicationStatusListeners.add(listener);
	}

	@Override
	public ClientAdapterConfiguration getClientAdapterConfiguration() {
		return adapterConfig;
	}

	/**
	 * Depends on setClientAdapterConfiguration having supplied QFJClientAdapterProperties;
	 * otherwise clientAdapterProperties is null.
	 */
	@Override
	public PeerID getClientPeerID() {
		return PeerID.createPeerID(clientAdapterProperties.getSenderCompID());
	}

	@Override
	public String getPartitionNodeName() {
		return partitionNodeName;
	}

	@Override
	public boolean isReady() {
		return isReady;
	}

	/**
	 * Notifies listeners without clearing isReady, unlike a real logout.
	 */
	@Override
	public void triggerHeartBeatFailure() {
		fireHeartBeatFailure();
	}

	@Override
	public void removeCommunicationStatusListener(CommunicationStatusListener listener) {
		communicationStatusListeners.remove(listener);
	}

	/**
	 * clientAdapterProperties changes only when the new configuration carries
	 * QFJClientAdapterProperties; otherwise it keeps its previous value.
	 */
	@Override
	public void setClientAdapterConfiguration(ClientAdapterConfiguration config) {
		adapterConfig = config;
		if ( adapterConfig != null && adapterConfig.getAdapterProperties() instanceof QFJClientAdapterProperties)
			clientAdapterProperties = (QFJClientAdapterProperties) adapterConfig.getAdapterProperties();
	}

	@Override
	public void setOut(BaseInvokationService out) {
		receptor = out;
	}

	@Override
	public void setPartitionNodeName(String partitionNodeName) {
		this.partitionNodeName = partitionNodeName;
	}

	@Override
	public boolean canSendMessages() {
		return this.isReady();
	}
	
	/**
	 * Each listener receives partitionNodeName, which is null until setPartitionNodeName has been
	 * called.
	 */
	private void fireHeartBeatFailure() {
		for (CommunicationStatusListener communicationStatusListener: communicationStatusListeners) {
			communicationStatusListener.onHeartBeatFailure(partitionNodeName);
		}
	}

	private void fireOnCommunicationReady() {
		for (CommunicationStatusListener communicationStatusListener: communicationStatusListeners) {
			communicationStatusListener.onCommunicationReady(partitionNodeName);
		}
	}

}
