/*
 * Stand-in: the node's kernel (it handed client requests to the node's handlers), which is not in the code. It takes
 * what the demultiplexer hands on, gives each supported request to the first-commit component that serves it and
 * sends that component's answer to the sender's peer; a type it does not support is dropped.
 */
package com.ixvalio.st.kernel;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.InternalIBusRegistry;
import com.ixvalio.ibus.InternalIBusRegistryAware;
import com.ixvalio.ibus.aggregation.AggregationEngine;
import com.ixvalio.ibus.peer.PeerStatusListener;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.LogonStatus;
import com.ixvalio.messages.fields.LogoutStatus;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.AuthenticationResponse;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messages.structures.LogonResponse;
import com.ixvalio.messages.structures.LogonResponseBean;
import com.ixvalio.messages.structures.Logout;
import com.ixvalio.messages.structures.LogoutResponse;
import com.ixvalio.messages.structures.LogoutResponseBean;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messaging.peer2peer.AbstractPeerManager;
import com.ixvalio.messaging.peer2peer.Peer;
import com.ixvalio.messaging.peer2peer.PeerManagerListener;
import com.ixvalio.services.BaseInvokationService;
import com.ixvalio.services.TransactionMessageServiceCracker;
import com.ixvalio.services.TransactionMessageServiceDispatcher;

public class Kernel extends TransactionMessageServiceCracker
		implements BaseInvokationService, PeerManagerListener, IBusRegistryAware, InternalIBusRegistryAware {

	private static final Logger log = LoggerFactory.getLogger(Kernel.class);

	private IBusRegistry ibus;
	private InternalIBusRegistry internalIBus;
	private AbstractPeerManager peerManager;
	private List<PeerStatusListener> peerStatusListeners = new ArrayList<PeerStatusListener>();

	public void setIBusRegistry(IBusRegistry iBusRegistry) {
		this.ibus = iBusRegistry;
	}

	public void setInternalIBusRegistry(InternalIBusRegistry aRegistry) {
		this.internalIBus = aRegistry;
	}

	public void setPeerManager(AbstractPeerManager peerManager) {
		this.peerManager = peerManager;
	}

	public void setPeerStatusListeners(List<PeerStatusListener> peerStatusListeners) {
		this.peerStatusListeners = peerStatusListeners;
	}

	/** What the demultiplexer hands on: a supported type goes to its typed method, the rest is dropped. */
	public void sendMessage(Message msg) {
		if (TransactionMessageServiceDispatcher.isMessageSupported(msg)) {
			try {
				TransactionMessageServiceDispatcher.dispatch(this, msg);
			} catch (RuntimeException e) {
				log.error("Failed to handle " + msg, e);
			}
		}
	}

	/** A type no component serves here: dropped. */
	protected void send(Message msg) {
		if (log.isDebugEnabled()) {
			log.debug("Dropped: " + msg);
		}
	}

	/** The answer goes to the peer the request came from. */
	protected void reply(Message request, Message answer) {
		MessageRouting from = request.getMessageRouting();
		Peer peer = peerManager.getPeer(from.getSenderPeerID());
		if (peer == null) {
			log.warn("No peer for answer " + answer);
			return;
		}
		MessageRouting to = STMessageFactory.newMessageRouting();
		to.setTargetPeerID(from.getSenderPeerID());
		to.setTargetSubID(from.getSenderSubID());
		answer.setMessageRouting(to);
		peer.getServerAdapter().sendMessage(peer, answer);
	}

	@Override
	public void sendLogon(Logon msg) {
		if (ibus.getAuthenticationProvider() == null) {
			send(msg);
			return;
		}
		AuthenticationResponse auth = ibus.getAuthenticationProvider().authenticate(msg);
		LogonResponse response = new LogonResponseBean();
		response.setLogonRequestID(msg.getLogonRequestID());
		response.setAuthenticationResponse(auth);
		PeerID peerID = msg.getMessageRouting().getSenderPeerID();
		response.setPeerID(peerID);
		User user = auth.getCanLogin() ? ibus.getDirectoryProvider().getUserByLogin(msg.getLogin()) : null;
		if (user != null) {
			peerManager.attachUserToPeer(peerID, user);
			response.setUser(user);
			response.setLogonStatus(LogonStatus.CONNECTED());
			msg.getMessageRouting().setSenderSubID(user.getUserID());
		} else {
			response.setLogonStatus(LogonStatus.INVALID_LOGIN());
		}
		reply(msg, response);
		if (user != null) {
			for (PeerStatusListener listener : peerStatusListeners) {
				listener.onAfterUserConnection(user.getUserID());
			}
		}
	}

	@Override
	public void sendLogout(Logout msg) {
		UserID userID = msg.getMessageRouting().getSenderSubID();
		if (userID == null) {
			send(msg);
			return;
		}
		for (PeerStatusListener listener : peerStatusListeners) {
			listener.onBeforeUserDisconnection(msg);
		}
		LogoutResponse response = new LogoutResponseBean();
		response.setLogoutRequestID(msg.getLogoutRequestID());
		response.setUserID(userID);
		response.setLogoutStatus(LogoutStatus.DISCONNECTED());
		reply(msg, response);
		peerManager.detachUserFromPeer(userID);
		for (PeerStatusListener listener : peerStatusListeners) {
			listener.onAfterUserDisconnection(userID);
		}
	}

	private AggregationEngine aggregationEngine() {
		return internalIBus == null ? null : internalIBus.getAggregationEngine();
	}

	@Override
	public void sendMarketDataRequest(MarketDataRequest msg) {
		if (aggregationEngine() != null) {
			aggregationEngine().onMarketDataRequest(msg);
		} else {
			send(msg);
		}
	}

	@Override
	public void sendCancelMarketDataRequest(CancelMarketDataRequest msg) {
		if (aggregationEngine() != null) {
			aggregationEngine().onCancelMarketDataRequest(msg);
		} else {
			send(msg);
		}
	}

	@Override
	public void sendMarketDataSnapshot(MarketDataSnapshot msg) {
		if (aggregationEngine() != null) {
			aggregationEngine().onMarketDataSnapshot(msg);
		} else {
			send(msg);
		}
	}

	/** An expired peer reaches the peer status listeners. */
	public void onExpiredPeerUnregistration(Peer peer) {
		for (PeerStatusListener listener : peerStatusListeners) {
			listener.onExpiredPeerUnregistration(peer.getPeerID());
		}
	}

	public void onPeerRegistration(Peer peer) {
	}

	public void onPeerUnregistration(Peer peer) {
	}

	public void onInvalidUserPeer(PeerID peerID, UserID useriD) {
	}

	public void onStaticPeerConnected(Peer peer) {
	}

	public void onUserBoundToPeer(PeerID peerID, UserID userID) {
	}

	public void onBeforeUserUnboundFromPeer(PeerID peerID, UserID userID) {
	}

	public void onUserUnboundFromPeer(PeerID peerID, UserID userID) {
	}

	public void onHeartBeatFailure(PeerID peerID) {
	}
}
