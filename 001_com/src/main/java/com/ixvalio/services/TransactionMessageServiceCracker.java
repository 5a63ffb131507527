/*
 * Implements TransactionMessageService by forwarding every typed send method, unchanged, to a
 * single protected abstract send(Message). A concrete subclass only has to implement send to
 * satisfy the whole interface. Callers still get compile-time checking, because each entry point
 * accepts only its own type. Each forwarder passes its argument where a Message is expected, so
 * every message structure type used here must be a Message subtype, or this class would not
 * compile. Inside send the static type is gone, so any per-type handling there must inspect the
 * runtime class of the message.
 */
package com.ixvalio.services;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.structures.AcceptQuoteRequest;
import com.ixvalio.messages.structures.AdministrativeMessage;
import com.ixvalio.messages.structures.AliveOrders;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.CancelPositionRequest;
import com.ixvalio.messages.structures.CancelQuoteRequest;
import com.ixvalio.messages.structures.CancelStrategy;
import com.ixvalio.messages.structures.ChangeNegotiationStateRequest;
import com.ixvalio.messages.structures.ChangeOperatorRequest;
import com.ixvalio.messages.structures.ChangeUserSettingsRequest;
import com.ixvalio.messages.structures.ChatAction;
import com.ixvalio.messages.structures.ConversationListRequest;
import com.ixvalio.messages.structures.CustomMessage;
import com.ixvalio.messages.structures.DiscardQuoteRequest;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.ExecutionReportList;
import com.ixvalio.messages.structures.GatewayRestate;
import com.ixvalio.messages.structures.HolidayListRequest;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messages.structures.Logout;
import com.ixvalio.messages.structures.MarketDataReport;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataRequestBatch;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MarketDataSnapshotBatch;
import com.ixvalio.messages.structures.MarketViewChangeRequest;
import com.ixvalio.messages.structures.MarketViewListRequest;
import com.ixvalio.messages.structures.MineQuoteRequest;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.NewStrategy;
import com.ixvalio.messages.structures.NodeStatusRequest;
import com.ixvalio.messages.structures.OrchestratorRuleListRequest;
import com.ixvalio.messages.structures.OrderAction;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.OrderCancelRequestBatch;
import com.ixvalio.messages.structures.OrderList;
import com.ixvalio.messages.structures.OrderListRequest;
import com.ixvalio.messages.structures.OrderResumeRequest;
import com.ixvalio.messages.structures.OrderResumeRequestBatch;
import com.ixvalio.messages.structures.OrderSuspendRequest;
import com.ixvalio.messages.structures.OrderSuspendRequestBatch;
import com.ixvalio.messages.structures.PartyListRequest;
import com.ixvalio.messages.structures.PositionListRequest;
import com.ixvalio.messages.structures.PositionRequest;
import com.ixvalio.messages.structures.PositionRequestBatch;
import com.ixvalio.messages.structures.QuoteCancel;
import com.ixvalio.messages.structures.QuoteMessage;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.QuoteStatusReport;
import com.ixvalio.messages.structures.RFQAction;
import com.ixvalio.messages.structures.RFQReport;
import com.ixvalio.messages.structures.RPCRequest;
import com.ixvalio.messages.structures.RequestForQuoteList;
import com.ixvalio.messages.structures.RequestForQuoteListRequest;
import com.ixvalio.messages.structures.ResumeMatchingRequestBatch;
import com.ixvalio.messages.structures.SecurityClassListRequest;
import com.ixvalio.messages.structures.SecurityList;
import com.ixvalio.messages.structures.SecurityListRequest;
import com.ixvalio.messages.structures.SecurityMessageSet;
import com.ixvalio.messages.structures.ServerInfo;
import com.ixvalio.messages.structures.StrategyListRequest;
import com.ixvalio.messages.structures.StrategyReport;
import com.ixvalio.messages.structures.SupervisionCancelRequest;
import com.ixvalio.messages.structures.SupervisionRequest;
import com.ixvalio.messages.structures.SuspendMatchingRequestBatch;
import com.ixvalio.messages.structures.TradeAcknowledgement;
import com.ixvalio.messages.structures.TradeAcknowledgementReport;
import com.ixvalio.messages.structures.TradeCancelRequest;
import com.ixvalio.messages.structures.TradeCorrectRequest;
import com.ixvalio.messages.structures.TradeCreateRequest;
import com.ixvalio.messages.structures.TradeListRequest;
import com.ixvalio.messages.structures.TradeQuoteRequest;
import com.ixvalio.messages.structures.TradingSessionList;
import com.ixvalio.messages.structures.TradingSessionListRequest;
import com.ixvalio.messages.structures.TradingSessionStatus;
import com.ixvalio.messages.structures.UpdateQuoteRequest;
import com.ixvalio.messages.structures.UserStatusList;
import com.ixvalio.messages.structures.UserStatusListRequest;

/**
 * Being abstract, the class can leave send unimplemented. None of the forwarders is final, so a
 * subclass may override a single one to treat that type differently and bypass send. The class
 * holds no fields, so no state is shared between calls here.
 */
public abstract class TransactionMessageServiceCracker implements TransactionMessageService {

	/**
	 * This is the one hook subclasses must supply, and it receives every message from every
	 * forwarder. Each forwarder calls it directly on the caller's thread, with no queueing or
	 * threading of its own. A null argument is passed straight through, so null handling is left
	 * to this method. Like the interface methods, it returns nothing and declares no checked
	 * exceptions.
	 */
	protected abstract void send(Message msg);
	
	/**
	 * Each forwarder is a one-line pass-through with no validation or logging, and the argument
	 * object itself reaches send. The trailing semicolon after this body is an empty member
	 * declaration and has no effect.
	 */
	public void sendTradeCreateRequest(TradeCreateRequest msg) { send(msg); };
	public void sendTradeCorrectRequest(TradeCorrectRequest msg) { send(msg); }
	public void sendTradeCancelRequest(TradeCancelRequest msg) { send(msg); }
	public void sendSecurityMessageSet(SecurityMessageSet msg) { send(msg); }
	public void sendSecurityList(SecurityList msg) { send(msg); }
	public void sendSecurityListRequest(SecurityListRequest msg) { send(msg); }
	public void sendSecurityClassListRequest(SecurityClassListRequest msg) { send(msg); }
	public void sendPartyListRequest(PartyListRequest msg) { send(msg); }
	/**
	 * List queries and list answers take the same path, so send can tell which forwarder delivered
	 * a message only from its runtime type.
	 */
	public void sendTradeListRequest(TradeListRequest msg) { send(msg); }
	public void sendOrderListRequest(OrderListRequest msg) { send(msg); }
	public void sendOrderList(OrderList msg) { send(msg); }
	public void sendRequestForQuoteListRequest(RequestForQuoteListRequest msg) { send(msg); }
	public void sendRequestForQuoteList(RequestForQuoteList msg) { send(msg); }
	/**
	 * Supervision start and stop are forwarded independently, and nothing here records whether a
	 * supervision request is open.
	 */
	public void sendSupervisionRequest(SupervisionRequest msg) { send(msg); }
	public void sendSupervisionCancelRequest(SupervisionCancelRequest msg) { send(msg); }

	/**
	 * Market data batches reach send as one message, so if single requests are needed, send must
	 * unpack the batch itself.
	 */
	public void sendMarketDataRequest(MarketDataRequest msg) { send(msg); }
	public void sendMarketDataRequestBatch(MarketDataRequestBatch msg) { send(msg); }	
	public void sendCancelMarketDataRequest(CancelMarketDataRequest msg) { send(msg); }
	public void sendMarketDataSnapshotBatch(MarketDataSnapshotBatch msg) { send(msg); }
	public void sendMarketDataSnapshot(MarketDataSnapshot msg) { send(msg); }
	public void sendMarketDataReport(MarketDataReport msg) { send(msg); }
	/**
	 * An ExecutionReport and a NewOrderSingle reach send through identical code, so direction or
	 * role is not distinguished here.
	 */
	public void sendNewOrderSingle(NewOrderSingle msg) { send(msg); }
	public void sendExecutionReport(ExecutionReport msg) { send(msg); }
	public void sendTradeAcknowledgement(TradeAcknowledgement msg) { send(msg); }
	public void sendTradeAcknowledgementReport(TradeAcknowledgementReport msg) { send(msg); }
	public void sendOrderCancelRequest(OrderCancelRequest msg) { send(msg); }
	public void sendOrderCancelReplaceRequest(OrderCancelReplaceRequest msg) { send(msg); }
	public void sendOrderSuspendRequest(OrderSuspendRequest msg) { send(msg); }
	public void sendOrderResumeRequest(OrderResumeRequest msg) { send(msg); }
	/**
	 * The batch forms of cancel, suspend and resume do not call their single counterparts.
	 * Overriding sendOrderCancelRequest alone would therefore not affect batched cancels.
	 */
	public void sendOrderCancelRequestBatch(OrderCancelRequestBatch msg) { send(msg); }
	public void sendOrderSuspendRequestBatch(OrderSuspendRequestBatch msg) { send(msg); }
	public void sendOrderResumeRequestBatch(OrderResumeRequestBatch msg) { send(msg); }	
	/**
	 * Quote lifecycle and quote actions follow, and this class enforces no rule about which quote
	 * message may follow which.
	 */
	public void sendQuoteRequest(QuoteRequest msg) { send(msg); }
	public void sendUpdateQuoteRequest(UpdateQuoteRequest msg) { send(msg); }	
	public void sendCancelQuoteRequest(CancelQuoteRequest msg) { send(msg); }	
	public void sendRFQReport(RFQReport msg) { send(msg); }
	public void sendQuoteMessage(QuoteMessage msg) { send(msg); }
	public void sendQuoteCancel(QuoteCancel msg) { send(msg); }
	public void sendQuoteStatusReport(QuoteStatusReport msg) { send(msg); }
	public void sendAcceptQuoteRequest(AcceptQuoteRequest msg) { send(msg); }
	public void sendMineQuoteRequest(MineQuoteRequest msg) { send(msg); }
	public void sendDiscardQuoteRequest(DiscardQuoteRequest msg) { send(msg); }
	public void sendTradeQuoteRequest(TradeQuoteRequest msg) { send(msg); }
	/**
	 * Logon and Logout go through send like any other message. An implementation that must reject
	 * traffic before logon has to do so in send.
	 */
	public void sendLogon(Logon msg) { send(msg); }
	public void sendLogout(Logout msg) { send(msg); }
	public void sendGatewayRestate(GatewayRestate msg) { send(msg); }
	public void sendAliveOrders(AliveOrders msg) { send(msg); }
	public void sendChatAction(ChatAction msg) { send(msg); }
	public void sendServerInfo(ServerInfo msg) { send(msg); }
	public void sendNodeStatusRequest(NodeStatusRequest msg) { send(msg); }
	/**
	 * Custom and settings messages are forwarded without any inspection of their content.
	 */
	public void sendCustomMessage(CustomMessage msg) { send(msg); }
	public void sendChangeUserSettingsRequest(ChangeUserSettingsRequest msg) { send(msg); }
	public void sendChangeNegotiationStateRequest(ChangeNegotiationStateRequest msg) { send(msg); }
	public void sendMarketViewChangeRequest(MarketViewChangeRequest msg) { send(msg); }
	public void sendMarketViewListRequest(MarketViewListRequest msg) { send(msg); }
	public void sendExecutionReportList(ExecutionReportList msg) { send(msg); }
	public void sendOrchestratorRuleListRequest(OrchestratorRuleListRequest msg) { send(msg); }
	public void sendHolidayListRequest(HolidayListRequest msg) { send(msg); }
	public void sendChangeOperatorRequest(ChangeOperatorRequest msg) { send(msg); }
	public void sendUserStatusListRequest(UserStatusListRequest msg) { send(msg); }
	public void sendUserStatusList(UserStatusList msg) { send(msg); }
	public void sendAdministrativeMessage(AdministrativeMessage msg) { send(msg); }
	/**
	 * Matching suspend and resume exist only in batch form and are forwarded whole.
	 */
	public void sendSuspendMatchingRequestBatch(SuspendMatchingRequestBatch msg) { send(msg); }
	public void sendResumeMatchingRequestBatch(ResumeMatchingRequestBatch msg) { send(msg); }
	public void sendPositionListRequest(PositionListRequest msg) { send(msg); }
	public void sendRFQAction(RFQAction msg) { send(msg); }
	public void sendOrderAction(OrderAction msg) { send(msg); }
	/**
	 * RPCRequest is sent like any other message; this class neither waits for a response nor
	 * returns one, since every method is void.
	 */
	public void sendRPCRequest(RPCRequest msg) { send(msg); }
	public void sendNewStrategy(NewStrategy msg) { send(msg); }
	public void sendCancelStrategy(CancelStrategy msg) { send(msg); }
	public void sendStrategyReport(StrategyReport msg) { send(msg); }
	public void sendStrategyListRequest(StrategyListRequest msg) { send(msg); }
	public void sendConversationListRequest(ConversationListRequest msg) { send(msg); }
	/**
	 * The single and batch position requests and the cancel are independent forwarders, like the
	 * order methods.
	 */
	public void sendPositionRequest(PositionRequest msg) { send(msg); }
	public void sendPositionRequestBatch(PositionRequestBatch msg) { send(msg); }
	public void sendCancelPositionRequest(CancelPositionRequest msg) { send(msg); }
	public void sendTradingSessionList(TradingSessionList msg) { send(msg); }
	public void sendTradingSessionStatus(TradingSessionStatus msg) { send(msg); }
	/**
	 * A method added to TransactionMessageService needs its own forwarder here, or every concrete
	 * subclass must implement it directly.
	 */
	public void sendTradingSessionListRequest(TradingSessionListRequest msg) { send(msg); }

}
