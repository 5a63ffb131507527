/*
 * Typed sending contract with one method for each message structure type. Each method is named
 * send followed by its parameter's type name, takes exactly one message object and returns void.
 * None declares a checked exception, so an implementation can report a failed send only through an
 * unchecked exception, and callers get no result back from the call itself. The interface names no
 * transport, ordering or threading rule; those belong to each implementing class.
 */
package com.ixvalio.services;

import com.ixvalio.messages.structures.AdministrativeMessageReport;
import com.ixvalio.messages.structures.AliveOrders;
import com.ixvalio.messages.structures.BroadcastMessage;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.CancelPositionRequest;
import com.ixvalio.messages.structures.CancelQuoteRequest;
import com.ixvalio.messages.structures.CancelStrategy;
import com.ixvalio.messages.structures.ChangeNegotiationStateReport;
import com.ixvalio.messages.structures.ChangeOperatorReport;
import com.ixvalio.messages.structures.ChangeOperatorRequest;
import com.ixvalio.messages.structures.ChangeUserSettingsReport;
import com.ixvalio.messages.structures.ChatActionReport;
import com.ixvalio.messages.structures.ChatNotification;
import com.ixvalio.messages.structures.ConversationList;
import com.ixvalio.messages.structures.CustomMessage;
import com.ixvalio.messages.structures.ExecutionBatchReport;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.ExecutionReportListReport;
import com.ixvalio.messages.structures.HolidayList;
import com.ixvalio.messages.structures.LogonResponse;
import com.ixvalio.messages.structures.LogoutResponse;
import com.ixvalio.messages.structures.MarketDataReport;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataRequestBatch;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MarketViewChangeReport;
import com.ixvalio.messages.structures.MarketViewList;
import com.ixvalio.messages.structures.NegotiationNotification;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.NewStrategy;
import com.ixvalio.messages.structures.NodeStatusReport;
import com.ixvalio.messages.structures.OrchestratorRuleList;
import com.ixvalio.messages.structures.OrderActionReport;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.OrderList;
import com.ixvalio.messages.structures.OrderListRequest;
import com.ixvalio.messages.structures.OrderResumeRequest;
import com.ixvalio.messages.structures.OrderStateReport;
import com.ixvalio.messages.structures.OrderSuspendRequest;
import com.ixvalio.messages.structures.PartyList;
import com.ixvalio.messages.structures.PositionList;
import com.ixvalio.messages.structures.PositionNotification;
import com.ixvalio.messages.structures.PositionReport;
import com.ixvalio.messages.structures.PositionRequest;
import com.ixvalio.messages.structures.PositionRequestBatch;
import com.ixvalio.messages.structures.QuoteCancel;
import com.ixvalio.messages.structures.QuoteExpirationCountdown;
import com.ixvalio.messages.structures.QuoteMessage;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.QuoteStatusReport;
import com.ixvalio.messages.structures.QuoterStatusUpdate;
import com.ixvalio.messages.structures.RFQActionReport;
import com.ixvalio.messages.structures.RFQExpirationCountdown;
import com.ixvalio.messages.structures.RFQReport;
import com.ixvalio.messages.structures.RFQStateReport;
import com.ixvalio.messages.structures.RPCResponse;
import com.ixvalio.messages.structures.RequestForQuoteList;
import com.ixvalio.messages.structures.RequestForQuoteListRequest;
import com.ixvalio.messages.structures.ResumeMatchingReport;
import com.ixvalio.messages.structures.SecurityChangeNotification;
import com.ixvalio.messages.structures.SecurityClassDefinitionChangeNotification;
import com.ixvalio.messages.structures.SecurityClassList;
import com.ixvalio.messages.structures.SecurityList;
import com.ixvalio.messages.structures.ServerInfo;
import com.ixvalio.messages.structures.StpNotification;
import com.ixvalio.messages.structures.StrategyList;
import com.ixvalio.messages.structures.StrategyReport;
import com.ixvalio.messages.structures.SupervisionReport;
import com.ixvalio.messages.structures.SuspendMatchingReport;
import com.ixvalio.messages.structures.TradeAcknowledgement;
import com.ixvalio.messages.structures.TradeAcknowledgementReport;
import com.ixvalio.messages.structures.TradeList;
import com.ixvalio.messages.structures.TradeReport;
import com.ixvalio.messages.structures.TradeRequestResponse;
import com.ixvalio.messages.structures.TradingSessionChangeNotification;
import com.ixvalio.messages.structures.TradingSessionList;
import com.ixvalio.messages.structures.TradingSessionListRequest;
import com.ixvalio.messages.structures.TradingSessionStatus;
import com.ixvalio.messages.structures.UpdateQuoteRequest;
import com.ixvalio.messages.structures.UserChangeNotification;
import com.ixvalio.messages.structures.UserGroupChangeNotification;
import com.ixvalio.messages.structures.UserStatusList;

/**
 * Does not extend BaseInvokationService. A class that offers both the generic sendMessage and
 * these typed sends must implement both interfaces.
 */
public interface PeerInvokationService {

	/**
	 * None of these methods has a default body. Adding a method here for a new message structure
	 * therefore forces every implementing class to implement it before it compiles again.
	 */
	public void sendQuoterStatusUpdate(QuoterStatusUpdate msg);

	public void sendTradeReport(TradeReport msg);
	
	public void sendTradeRequestResponse(TradeRequestResponse msg);

	public void sendSecurityList(SecurityList msg);

	public void sendSecurityClassList(SecurityClassList msg);

	public void sendPartyList(PartyList msg);

	public void sendTradeList(TradeList msg);

	/**
	 * Request-named types, such as OrderListRequest here, get their own send methods, separate
	 * from the list types they are named after. The interface does not link the two calls, so any
	 * pairing is left to callers and implementations.
	 */
	public void sendOrderListRequest(OrderListRequest msg);

	public void sendOrderList(OrderList msg);

	public void sendRequestForQuoteListRequest(RequestForQuoteListRequest msg);
	
	public void sendRequestForQuoteList(RequestForQuoteList msg);

	public void sendSupervisionReport(SupervisionReport msg);

	public void sendMarketDataRequest(MarketDataRequest msg);
	
	/**
	 * Batch and single variants, such as MarketDataRequestBatch and MarketDataRequest, are
	 * distinct parameter types with distinct method names. Neither delegates to the other at this
	 * level.
	 */
	public void sendMarketDataRequestBatch(MarketDataRequestBatch msg);

	public void sendCancelMarketDataRequest(CancelMarketDataRequest msg);

	public void sendMarketDataSnapshot(MarketDataSnapshot msg);
	
	public void sendMarketDataReport(MarketDataReport msg);
	
	public void sendNewOrderSingle(NewOrderSingle msg);

	public void sendExecutionReport(ExecutionReport msg);

	public void sendTradeAcknowledgement(TradeAcknowledgement msg);
	
	public void sendTradeAcknowledgementReport(TradeAcknowledgementReport msg);
	
	public void sendOrderCancelRequest(OrderCancelRequest msg);

	public void sendOrderCancelReplaceRequest(OrderCancelReplaceRequest msg);

	public void sendOrderSuspendRequest(OrderSuspendRequest msg);

	public void sendOrderResumeRequest(OrderResumeRequest msg);

	public void sendStpNotification(StpNotification msg);

	public void sendQuoteRequest(QuoteRequest msg);

	public void sendUpdateQuoteRequest(UpdateQuoteRequest msg);

	public void sendCancelQuoteRequest(CancelQuoteRequest msg);

	public void sendRFQReport(RFQReport msg);

	public void sendQuoteMessage(QuoteMessage msg);

	public void sendQuoteCancel(QuoteCancel msg);

	public void sendQuoteStatusReport(QuoteStatusReport msg);

	public void sendLogonResponse(LogonResponse msg);

	public void sendLogoutResponse(LogoutResponse msg);

	public void sendAliveOrders(AliveOrders msg);

	public void sendChatNotification(ChatNotification msg);

	public void sendNegotiationNotification(NegotiationNotification msg);

	public void sendServerInfo(ServerInfo msg);

	public void sendNodeStatusReport(NodeStatusReport msg);

	public void sendCustomMessage(CustomMessage msg);

	public void sendSecurityChangeNotification(SecurityChangeNotification msg);

	public void sendBroadcastMessage(BroadcastMessage msg);

	public void sendChangeUserSettingsReport(ChangeUserSettingsReport msg);

	public void sendChangeNegotiationStateReport(ChangeNegotiationStateReport msg);
	
	public void sendMarketViewChangeReport(MarketViewChangeReport msg);
	
	public void sendMarketViewList(MarketViewList msg);
	
	public void sendExecutionReportListReport(ExecutionReportListReport msg);
	
	public void sendOrchestratorRuleList(OrchestratorRuleList msg);

	public void sendHolidayList(HolidayList msg);

	public void sendQuoteExpirationCountdown(QuoteExpirationCountdown msg);
	
	public void sendRFQExpirationCountdown(RFQExpirationCountdown msg);

	public void sendChangeOperatorRequest(ChangeOperatorRequest msg);
	
	public void sendChangeOperatorReport(ChangeOperatorReport msg);
	
	public void sendUserStatusList(UserStatusList msg);
	
	public void sendAdministrativeMessageReport(AdministrativeMessageReport msg);
	
	public void sendSuspendMatchingReport(SuspendMatchingReport msg);
	
	public void sendResumeMatchingReport(ResumeMatchingReport msg);
	
	public void sendPositionList(PositionList msg);
	
	public void sendRFQActionReport(RFQActionReport msg);
	
	public void sendRFQStateReport(RFQStateReport msg);
	
	public void sendOrderActionReport(OrderActionReport msg);
	
	public void sendOrderStateReport(OrderStateReport msg);
	
	public void sendExecutionBatchReport(ExecutionBatchReport msg);
	
	public void sendRPCResponse(RPCResponse msg);
	
	public void sendNewStrategy(NewStrategy msg);

	public void sendCancelStrategy(CancelStrategy msg);
	
	public void sendStrategyReport(StrategyReport msg);
	
	public void sendStrategyList(StrategyList msg);
	
	public void sendChatActionReport(ChatActionReport msg);
	
	public void sendConversationList(ConversationList msg);
	
	public void sendPositionRequest(PositionRequest msg);
	
	/**
	 * Like the market-data methods, positions have single, batch and cancel variants, each taking
	 * its own structure type.
	 */
	public void sendPositionRequestBatch(PositionRequestBatch msg);
	
	public void sendCancelPositionRequest(CancelPositionRequest msg);
	
	public void sendPositionNotification(PositionNotification msg);
		
	public void sendPositionReport(PositionReport msg);
	
	public void sendTradingSessionList(TradingSessionList msg);
	
	public void sendTradingSessionStatus(TradingSessionStatus msg);
	
	/**
	 * The request type and the list type for trading sessions are sent through separate methods,
	 * declared next to each other.
	 */
	public void sendTradingSessionListRequest(TradingSessionListRequest msg);
	
	public void sendUserChangeNotification(UserChangeNotification msg);
	
	public void sendUserGroupChangeNotification(UserGroupChangeNotification msg);
	
	public void sendSecurityClassDefinitionChangeNotification(SecurityClassDefinitionChangeNotification msg);
	
	public void sendTradingSessionChangeNotification(TradingSessionChangeNotification msg);
}
