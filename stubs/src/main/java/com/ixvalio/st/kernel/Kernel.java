/*
 * Stand-in: the node's kernel (it handed client requests to the node's handlers), which is not in the code. It takes
 * what the demultiplexer hands on, gives each supported request to the project component that serves it and
 * sends that component's answer to the sender's peer; a type it does not support is dropped.
 */
package com.ixvalio.st.kernel;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.ixvalio.ibus.IBus;
import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.InternalIBusRegistry;
import com.ixvalio.ibus.InternalIBusRegistryAware;
import com.ixvalio.ibus.aggregation.AggregationEngine;
import com.ixvalio.ibus.orchestration.OrderOrchestrationHandler;
import com.ixvalio.ibus.orchestration.OrchestratorRuleListProvider;
import com.ixvalio.ibus.orchestration.SimpleOrderOrchestrationController;
import com.ixvalio.ibus.orchestration.SimpleRFQOrchestrationController;
import com.ixvalio.ibus.peer.PeerStatusListener;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ChangeUserSettingsStatus;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ExecType;
import com.ixvalio.messages.fields.LogonStatus;
import com.ixvalio.messages.fields.LogoutStatus;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.OrchestratorType;
import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.AuthenticationResponse;
import com.ixvalio.messages.structures.AdministrativeMessage;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.ChangeUserSettingsReport;
import com.ixvalio.messages.structures.ChangeUserSettingsRequest;
import com.ixvalio.messages.structures.ChatAction;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messages.structures.LogonResponse;
import com.ixvalio.messages.structures.LogonResponseBean;
import com.ixvalio.messages.structures.Logout;
import com.ixvalio.messages.structures.LogoutResponse;
import com.ixvalio.messages.structures.LogoutResponseBean;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.OrchestratorRuleList;
import com.ixvalio.messages.structures.OrchestratorRuleListBean;
import com.ixvalio.messages.structures.OrchestratorRuleListRequest;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityMessage;
import com.ixvalio.messages.structures.SupervisionRequest;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserStatusListRequest;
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

	/** The checking provider's refusal, sent back as a REJECTED execution report naming clOrdID (when given); null when accepted. */
	private String refused(SecurityMessage msg, ClientOrderID clOrdID) {
		String refusal = ibus.getMessageCheckingProvider().checkMessage(msg);
		if (refusal != null) {
			ExecutionReport report = STMessageFactory.newExecutionReport(msg.getSecurityDefinition());
			if (clOrdID != null) {
				report.setClOrdID(clOrdID);
			}
			report.setExecType(ExecType.REJECTED());
			report.setOrdStatus(OrdStatus.REJECTED());
			report.setReason(refusal);
			reply(msg, report);
		}
		return refusal;
	}

	private User sender(Message msg) {
		return ibus.getDirectoryProvider().getUser(msg.getMessageRouting().getSenderSubID());
	}

	@Override
	public void sendNewOrderSingle(NewOrderSingle msg) {
		OrderOrchestrationHandler handler = ibus.getOrderOrchestrationHandler();
		if (handler == null || refused(msg, msg.getClOrdID()) != null) {
			return;
		}
		Order order = SimpleOrderOrchestrationController.newOrder(msg, internalIBus.getTransactionalStore().getNextOrderID(),
				((IBus) ibus).getRoutingProvider().getExecutionAuthority(msg));
		order.setOwner(sender(msg));
		order.setClient(msg.getClient());
		order.setOrchestrationInformation(msg.getOrchestrationInformation());
		((SimpleOrderOrchestrationController) ibus.getOrderOrchestrationController()).addOrder(order);
		handler.onOriginOrder(order);
	}

	/** The kept order a cancel or replace names, once the checks pass; null when there is none (an unknown one logged). */
	private Order keptOrder(SecurityMessage msg, OrderID orderID, ClientOrderID clOrdID) {
		if (ibus.getOrderOrchestrationHandler() == null || refused(msg, clOrdID) != null) {
			return null;
		}
		Order order = ibus.getOrderOrchestrationController().getOrderbyId(orderID);
		if (order == null) {
			log.warn("Unknown order, dropped: " + msg);
		}
		return order;
	}

	@Override
	public void sendOrderCancelReplaceRequest(OrderCancelReplaceRequest msg) {
		Order order = keptOrder(msg, msg.getOrderID(), msg.getClOrdID());
		if (order != null) {
			ibus.getOrderOrchestrationHandler().onOriginOrderUpdate(order, msg);
		}
	}

	@Override
	public void sendOrderCancelRequest(OrderCancelRequest msg) {
		Order order = keptOrder(msg, msg.getOrderID(), msg.getClOrdID());
		if (order != null) {
			ibus.getOrderOrchestrationHandler().onOriginOrderCancel(order, msg);
		}
	}

	@Override
	public void sendOrchestratorRuleListRequest(OrchestratorRuleListRequest msg) {
		OrchestratorRuleListProvider provider = OrchestratorType.RFQ().equals(msg.getOrchestratorType())
				? internalIBus.getRFQOrchestratorRuleListProvider() : internalIBus.getOrderOrchestratorRuleListProvider();
		if (provider == null) {
			send(msg);
			return;
		}
		OrchestratorRuleList list = new OrchestratorRuleListBean();
		list.setORLReqID(msg.getORLReqID());
		list.setStatus(QueryStatus.OK());
		for (OrchestrationInformation information : provider.getOrchestrationInformations(
				msg.getMessageRouting().getSenderSubID(), msg.getORLReqID())) {
			list.addOrchestrationInformation(information);
		}
		reply(msg, list);
	}

	@Override
	public void sendQuoteRequest(QuoteRequest msg) {
		if (ibus.getRFQOrchestrationHandler() == null || refused(msg, null) != null) {
			return;
		}
		RequestForQuote rfq = STMessageFactory.newRequestForQuote(internalIBus.getTransactionalStore().getNextRequestForQuoteID());
		rfq.setSecurityDefinition(msg.getSecurityDefinition());
		rfq.setRequester(sender(msg));
		rfq.setClient(msg.getClient());
		rfq.setClientRFQID(msg.getClientRFQID());
		rfq.setExecAuthority(((IBus) ibus).getRoutingProvider().getExecutionAuthority(msg));
		rfq.setOrchestrationInformation(msg.getOrchestrationInformation());
		((SimpleRFQOrchestrationController) ibus.getRFQOrchestrationController()).addRFQ(rfq);
		ibus.getRFQOrchestrationHandler().onOriginQuoteRequest(rfq);
	}

	@Override
	public void sendChangeUserSettingsRequest(ChangeUserSettingsRequest msg) {
		if (ibus.getDirectoryProvider() == null) {
			send(msg);
			return;
		}
		ChangeUserSettingsReport report = ibus.getDirectoryProvider().changeUserSettings(msg);
		if (report == null) {
			report = STMessageFactory.newChangeUserSettingsReport();
			report.setStatus(ChangeUserSettingsStatus.NOT_AVAILABLE());
		}
		if (!report.isSetCUSReqID()) {
			report.setCUSReqID(msg.getCUSReqID());
		}
		reply(msg, report);
	}

	/** To each participant the chat provider names, when the sender is allowed. */
	@Override
	public void sendChatAction(ChatAction msg) {
		if (internalIBus.getChatProvider() == null || ibus.getPeeringController() == null) {
			send(msg);
			return;
		}
		UserID from = msg.getMessageRouting().getSenderSubID();
		if (!internalIBus.getChatProvider().isAllowed(from, msg, null)) {
			return;
		}
		for (DistribEndPoint endPoint : internalIBus.getChatProvider().getParticipants(msg).getEndPoints()) {
			PartyID party = endPoint.getPartyID();
			if (party instanceof UserID) {
				ChatAction copy = msg.clone();
				MessageRouting routing = STMessageFactory.newMessageRouting();
				routing.setSenderSubID(from);
				routing.setTargetSubID((UserID) party);
				copy.setMessageRouting(routing);
				ibus.getPeeringController().sendMessage(copy);
			}
		}
	}

	@Override
	public void sendSupervisionRequest(SupervisionRequest msg) {
		if (internalIBus.getSupervisionProvider() == null) {
			send(msg);
			return;
		}
		internalIBus.getSupervisionProvider().onSupervisionRequest(msg);
	}

	@Override
	public void sendAdministrativeMessage(AdministrativeMessage msg) {
		if (internalIBus.getAdministrativeMessageListener() == null) {
			send(msg);
			return;
		}
		internalIBus.getAdministrativeMessageListener().onAdministrativeMessage(msg);
	}

	@Override
	public void sendUserStatusListRequest(UserStatusListRequest msg) {
		if (ibus.getPeeringController() == null) {
			send(msg);
			return;
		}
		reply(msg, ibus.getPeeringController().getUserStatus(msg));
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
