/*
 * Server side of many FIX sessions, mapping sessions to peers through a static binding strategy.
 * On session creation, the strategy's users for that session's peer are bound to it. On an
 * in-session logout, the peer whose ID is the session name is unregistered. Incoming messages are
 * decoded, shown to the remoting listener and passed to the receptor. Outgoing messages pass the
 * listener, are resolved to a session name through the strategy, then are encoded and sent. The
 * strategy also provides the session for sequence-number reservation, which reads QuickFIX/J's
 * session state by reflection.
 */
package com.ixvalio.messaging.fix;

import com.ixvalio.ibus.remoting.RemotingMessageListener;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messaging.CommunicationException;
import com.ixvalio.messaging.ServerAdapter;
import com.ixvalio.messaging.peer2peer.AbstractPeerManager;
import com.ixvalio.messaging.peer2peer.Peer;
import com.ixvalio.messaging.peer2peer.PeerOutputFactory;
import com.ixvalio.messaging.stamp.StaticSessionUserBindingDefaultStrategy;
import com.ixvalio.messaging.stamp.StaticSessionUserBindingStrategy;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.services.BaseInvokationService;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Set;

import quickfix.IncorrectDataFormat;
import quickfix.IncorrectTagValue;
import quickfix.Message;
import quickfix.Session;
import quickfix.SessionID;
import quickfix.SessionNotFound;
import quickfix.SessionState;
import quickfix.UnsupportedMessageType;

public class QFJServerAdapter extends AbstractQFJAdapter implements ServerAdapter {
	private AbstractPeerManager peerManager;
	private RemotingMessageListener remotingMessageListener;
	
	/**
	 * Replaceable through setStaticSessionUserBindingStrategy. setIn passes the service and peer
	 * manager on to whichever strategy is current at that time.
	 */
	protected StaticSessionUserBindingStrategy staticSessionUserBindingStrategy = new StaticSessionUserBindingDefaultStrategy();
	/**
	 * Fixed values passed to staticBindUserToPeer for every static binding made in onCreate.
	 */
	protected static final String ORIGINATOR_IP = "NA";
	protected static final String APPLICATION_NAME = "NA";
	/**
	 * Static, so every adapter instance records into the same two named latency metrics.
	 */
	protected static final LatencyMonitor outGoingLatencyMonitor;
	private static final LatencyMonitor incomingLatencyMonitor;

	static {
		outGoingLatencyMonitor = Monitor.getLatencyMonitor("RemotingMessageListener_onOutGoingMessageProcessingLatency");
		incomingLatencyMonitor = Monitor.getLatencyMonitor("RemotingMessageListener_onIncomingMessageProcessingLatency");
	}
	
	/**
	 * The session's toString form is the key the strategy uses to find the peer. Every user found
	 * is bound to that peer with this adapter as its output. A null or empty user set only logs a
	 * warning.
	 */
	@Override
	public void onCreate(SessionID sessionID) {
		String sessionName = sessionID.toString();
		log.info("Session created: "+sessionName);
		PeerID peerID = staticSessionUserBindingStrategy.getPeerIDBySessionName(sessionName);
		Collection<UserID> userIDs = staticSessionUserBindingStrategy.getUserIDsByPeerID(peerID);
		if (userIDs == null || userIDs.isEmpty()) {
			log.warn("No user assigned on peerID " + peerID);
		} else {
			for (UserID userID : userIDs) {
				log.info("Assigning " + userID + " to peerID " + peerID + " for binding" );
				peerManager.staticBindUserToPeer(peerID, userID, ORIGINATOR_IP, APPLICATION_NAME, this);
			}
		}
	}

	/**
	 * The 500 ms session-time check skips scheduled resets. Unlike onCreate, the peer is found by
	 * building a PeerID directly from the session name, not through the strategy.
	 */
	@Override
	public void onLogout(SessionID sessionID) {
		log.info("onLogout: "+sessionID);
		Session sess = Session.lookupSession(sessionID);
		if (!QFJUtil.isReallyInSessionTime(sess)) {
			if (log.isDebugEnabled()) log.debug("onLogout during session reset: do not trigger HB failure");
			return; 			
		}
		
		Peer peer = peerManager.getPeer(PeerID.createPeerID(sessionID.toString()));
		if (peer != null){
			log.info("Unregistering peerID # ["+sessionID+"]");
			peerManager.unregisterExpiredPeer(peer);
		}
	}

	/**
	 * Order matters: decode, run the remoting listener under the incoming latency timer, then
	 * deliver to the receptor. Any exception, including one thrown by the listener, is logged and
	 * stops delivery of that message.
	 */
	@Override
	public void fromApp(Message fixMsg, SessionID sessionId) throws IncorrectDataFormat,
			IncorrectTagValue, UnsupportedMessageType {
		try {
			com.ixvalio.messages.Message receivedMessage = fixMessageCodec.decode(fixMsg, Session.lookupSession(sessionId));
			
			//interceptor for incoming messages
			incomingLatencyMonitor.start();
			try {
				this.remotingMessageListener.onIncomingMessage(receivedMessage);
			} finally {
				incomingLatencyMonitor.stop();
			}

			receptor.sendMessage(receivedMessage);
		} catch (Exception ex) {
			log.error("Error when processing incomming message", ex);
		}
	}

	/**
	 * The listener runs, and is timed, before the session lookup, so it sees messages even when
	 * the send later fails. A null session name and a missing session both raise
	 * CommunicationException.
	 */
	@Override
	public void sendMessage(Peer peer, com.ixvalio.messages.Message message) {
		//invoke interceptor
		outGoingLatencyMonitor.start();
		try {
			this.remotingMessageListener.onOutGoingMessage(message);
		} finally {
			outGoingLatencyMonitor.stop();
		}
		
		//lookup session
		String sessionName = staticSessionUserBindingStrategy.getSessionNameByPeerID(peer.getPeerID(), message);
		if(sessionName==null){
			throw new CommunicationException("Can not send message to null sessionName: "+message);
		}
		
		SessionID targetedSessionID = new SessionID(sessionName);
		Message fixMsg = fixMessageCodec.encode(message, Session.lookupSession(targetedSessionID));
		try {
			Session.sendToTarget(fixMsg, targetedSessionID);
		} catch (SessionNotFound e) {
			throw new CommunicationException("Session "+targetedSessionID+" not found, unable to send message to target: " + e + ": " + message);
		}		
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QFJServerAdapter ");
		builder.append(this.sessionSettings);
		return builder.toString();
	}
	
	public void setPeerManager(AbstractPeerManager peerManager) {
		this.peerManager = peerManager;
	}
	
	/**
	 * Sets the same peer manager as setPeerManager, together with the receptor used by fromApp.
	 */
	@Override
	public void setIn(BaseInvokationService in,	AbstractPeerManager peerManager) {
		this.peerManager = peerManager;
		this.receptor = in;
		staticSessionUserBindingStrategy.setIn(in, peerManager); //propagate service
	}

	@Override
	public void setRemotingMessageInterceptor(RemotingMessageListener listener) {
		this.remotingMessageListener = listener;
	}
	
	@Override
	public PeerOutputFactory getPeerOutputFactory() {
		return defaultPeerOutputFactory;
	}

	/**
	 * Reserves a sender sequence number under the session's sender lock, so it cannot interleave
	 * with QuickFIX/J's own sends; e.g. a next number of 10 becomes 11 and 10 is returned.
	 */
	@Override
	public long getAndIncrementSequenceNumber(Peer peer,
			com.ixvalio.messages.Message message) {
		String sessionName = staticSessionUserBindingStrategy.getSessionNameByPeerID(peer.getPeerID(), message);
		Session session = Session.lookupSession(new SessionID(sessionName));
		SessionState sessionState = this.getSessionState(session);
		sessionState.lockSenderMsgSeqNum();
		try {
			long seqNum = session.getStore().getNextSenderMsgSeqNum();
			session.getStore().incrNextSenderMsgSeqNum();
			return seqNum;
		}catch(Throwable e) {
			// Store failures are wrapped in CommunicationException; the finally block releases the
			// sender lock on every path.
			throw new CommunicationException("Cannot increment NextSeqNumToProcess: ", e);
		}finally {
			sessionState.unlockSenderMsgSeqNum();
		}
	}
	
	/**
	 * Reads the Session's private field named state through reflection; any failure is logged and
	 * null is returned.
	 */
	private SessionState getSessionState(Session session) {
		try {
			Field stateField = session.getClass().getDeclaredField("state");
			stateField.setAccessible(true);
			return (SessionState)stateField.get(session);
		}catch(Exception e) {
			log.error("Cannot access SessionState", e);
			return null;
		}
	}
	
	/**
	 * The assignment goes to the strategy instance current at call time, which onCreate later
	 * queries for the session's users.
	 */
	public void addStaticSessionAssignment(String sessionName, Set<UserID> users) {
		staticSessionUserBindingStrategy.addUserIDsBySessionName(sessionName, users);
	}

	public void setStaticSessionUserBindingStrategy(StaticSessionUserBindingStrategy staticSessionUserBindingStrategy) {
		this.staticSessionUserBindingStrategy = staticSessionUserBindingStrategy;
	}
}
