/*
 * Declares the contract for handing typed messages outward: one void method per message type, each
 * taking a single instance of that type. Every method returns nothing, so a caller gets no reply
 * or status from the call itself. With no throws clause, only unchecked exceptions can leave a
 * call. The methods cover trades, securities and lists, supervision, market data, orders, quotes,
 * session control, settings and views, strategies, positions and trading sessions.
 * TransactionMessageServiceCracker implements the whole contract by funnelling every method into
 * one protected send(Message).
 */
package com.ixvalio.services;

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
 * Implementers must supply every method listed, though an abstract implementer can defer them to
 * subclasses. The public and abstract modifiers are implicit for interface methods, so dropping
 * them would not change the contract. Each method name is distinct, so no call depends on overload
 * resolution, and method name and argument type always match one to one.
 */
public interface TransactionMessageService 
{
	/**
	 * Trade create, correct and cancel each have their own message type, so the operation is
	 * chosen by which method is called, not by a field inside a shared message.
	 */
	public abstract void sendTradeCreateRequest(TradeCreateRequest msg);
	public abstract void sendTradeCorrectRequest(TradeCorrectRequest msg);
	public abstract void sendTradeCancelRequest(TradeCancelRequest msg);
	/**
	 * Request types and their answers both appear, for example SecurityListRequest and
	 * SecurityList, so one implementation can send either a query or the list that answers it.
	 */
	public abstract void sendSecurityMessageSet(SecurityMessageSet msg);
	public abstract void sendSecurityList(SecurityList msg);
	public abstract void sendSecurityListRequest(SecurityListRequest msg);
	public abstract void sendSecurityClassListRequest(SecurityClassListRequest msg);
	/**
	 * Party, trade, order and quote list queries share this shape; OrderList and
	 * RequestForQuoteList are the list forms that sit beside their request types.
	 */
	public abstract void sendPartyListRequest(PartyListRequest msg);
	public abstract void sendTradeListRequest(TradeListRequest msg);
	public abstract void sendOrderListRequest(OrderListRequest msg);
	public abstract void sendOrderList(OrderList msg);
	public abstract void sendRequestForQuoteListRequest(RequestForQuoteListRequest msg);
	public abstract void sendRequestForQuoteList(RequestForQuoteList msg);
	/**
	 * SupervisionRequest and SupervisionCancelRequest form a pair, but nothing in this contract
	 * requires a cancel to follow a request.
	 */
	public abstract void sendSupervisionRequest(SupervisionRequest msg);	
	public abstract void sendSupervisionCancelRequest(SupervisionCancelRequest msg);
	/**
	 * Market data has single and batch request forms, a cancel, and both snapshot and report
	 * outputs. A batch is one argument of its own type, so the interface itself never splits it
	 * into single requests.
	 */
	public abstract void sendMarketDataRequest(MarketDataRequest msg);
	public abstract void sendMarketDataRequestBatch(MarketDataRequestBatch msg);
	public abstract void sendCancelMarketDataRequest(CancelMarketDataRequest msg);
	public abstract void sendMarketDataSnapshotBatch(MarketDataSnapshotBatch msg);
	public abstract void sendMarketDataSnapshot(MarketDataSnapshot msg);
	public abstract void sendMarketDataReport(MarketDataReport msg);
	/**
	 * NewOrderSingle, ExecutionReport and the trade acknowledgements each have their own method,
	 * so both order entry and its outcomes pass through this one contract.
	 */
	public abstract void sendNewOrderSingle(NewOrderSingle msg);
	public abstract void sendExecutionReport(ExecutionReport msg);
	public abstract void sendTradeAcknowledgement(TradeAcknowledgement msg);
	public abstract void sendTradeAcknowledgementReport(TradeAcknowledgementReport msg);
	/**
	 * Cancel, replace, suspend and resume take a single order message here, and cancel, suspend
	 * and resume appear again as batch types below. The single and batch methods are independent,
	 * and neither is defined in terms of the other.
	 */
	public abstract void sendOrderCancelRequest(OrderCancelRequest msg);
	public abstract void sendOrderCancelReplaceRequest(OrderCancelReplaceRequest msg);
	public abstract void sendOrderSuspendRequest(OrderSuspendRequest msg);
	public abstract void sendOrderResumeRequest(OrderResumeRequest msg);
	public abstract void sendOrderCancelRequestBatch(OrderCancelRequestBatch msg);
	public abstract void sendOrderSuspendRequestBatch(OrderSuspendRequestBatch msg);
	public abstract void sendOrderResumeRequestBatch(OrderResumeRequestBatch msg);
	/**
	 * Quote methods cover new, update and cancel of a request, then accept, mine, discard and
	 * trade, each with its own type.
	 */
	public abstract void sendQuoteRequest(QuoteRequest msg);
	public abstract void sendUpdateQuoteRequest(UpdateQuoteRequest msg);
	public abstract void sendCancelQuoteRequest(CancelQuoteRequest msg);
	public abstract void sendRFQReport(RFQReport msg);
	public abstract void sendQuoteMessage(QuoteMessage msg);
	public abstract void sendQuoteCancel(QuoteCancel msg);
	public abstract void sendQuoteStatusReport(QuoteStatusReport msg);
	public abstract void sendAcceptQuoteRequest(AcceptQuoteRequest msg);
	public abstract void sendMineQuoteRequest(MineQuoteRequest msg);
	public abstract void sendDiscardQuoteRequest(DiscardQuoteRequest msg);	
	public abstract void sendTradeQuoteRequest(TradeQuoteRequest msg);	
	/**
	 * The contract sets no order between Logon, Logout and any other method, so any required
	 * ordering lies with the implementation.
	 */
	public abstract void sendLogon(Logon msg);
	public abstract void sendLogout(Logout msg);
	public abstract void sendGatewayRestate(GatewayRestate msg);	
	public abstract void sendAliveOrders(AliveOrders msg);	
	/**
	 * Chat, server info, node status, custom and settings messages each keep a dedicated method
	 * like every other type here.
	 */
	public abstract void sendChatAction(ChatAction msg);
	public abstract void sendServerInfo(ServerInfo msg);	
	public abstract void sendNodeStatusRequest(NodeStatusRequest msg);	
	public abstract void sendCustomMessage(CustomMessage msg);
	public abstract void sendChangeUserSettingsRequest(ChangeUserSettingsRequest msg);
	public abstract void sendChangeNegotiationStateRequest(ChangeNegotiationStateRequest msg);
	public abstract void sendMarketViewChangeRequest(MarketViewChangeRequest msg);
	public abstract void sendMarketViewListRequest(MarketViewListRequest msg);
	/**
	 * ExecutionReportList is the list form of ExecutionReport above; the rest of this block are
	 * list queries and the operator change.
	 */
	public abstract void sendExecutionReportList(ExecutionReportList msg);
	public abstract void sendOrchestratorRuleListRequest(OrchestratorRuleListRequest msg);
	public abstract void sendHolidayListRequest(HolidayListRequest msg);
	public abstract void sendChangeOperatorRequest(ChangeOperatorRequest msg);
	public abstract void sendUserStatusListRequest(UserStatusListRequest msg);
	public abstract void sendUserStatusList(UserStatusList msg);
	/**
	 * Matching suspend and resume exist only as batch types, unlike order suspend and resume
	 * above, which have single forms too.
	 */
	public abstract void sendAdministrativeMessage(AdministrativeMessage msg);
	public abstract void sendSuspendMatchingRequestBatch(SuspendMatchingRequestBatch msg);
	public abstract void sendResumeMatchingRequestBatch(ResumeMatchingRequestBatch msg);
	/**
	 * RFQAction, OrderAction and RPCRequest each take one message per call, with no reply
	 * returned.
	 */
	public abstract void sendPositionListRequest(PositionListRequest msg);
	public abstract void sendRFQAction(RFQAction msg);
	public abstract void sendOrderAction(OrderAction msg);
	public abstract void sendRPCRequest(RPCRequest msg);
	/**
	 * Strategy methods follow the order pattern: new, cancel, report and a list query.
	 */
	public abstract void sendNewStrategy(NewStrategy msg);
	public abstract void sendCancelStrategy(CancelStrategy msg);
	public abstract void sendStrategyReport(StrategyReport msg);
	public abstract void sendStrategyListRequest(StrategyListRequest msg);
	public abstract void sendConversationListRequest(ConversationListRequest msg);
	/**
	 * Position requests come in single and batch forms plus a cancel; the list query is
	 * sendPositionListRequest above.
	 */
	public abstract void sendPositionRequest(PositionRequest msg);	
	public abstract void sendPositionRequestBatch(PositionRequestBatch msg);
	public abstract void sendCancelPositionRequest(CancelPositionRequest msg);
	/**
	 * Adding a message type means adding a method here and a matching forwarder in
	 * TransactionMessageServiceCracker, or its concrete subclasses must implement the new method
	 * themselves.
	 */
	public abstract void sendTradingSessionList(TradingSessionList msg);
	public abstract void sendTradingSessionStatus(TradingSessionStatus msg);
	public abstract void sendTradingSessionListRequest(TradingSessionListRequest msg);
}
