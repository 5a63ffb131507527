/*
 * Declares one no-argument method per message structure, each returning that structure's type, so
 * code that needs an instance asks an implementation of this interface rather than naming a
 * concrete class. The types returned include those that the StructureCodec interfaces in this
 * package decode to, such as SecurityChangeNotification, SecurityClassDefinition and
 * SecurityClassDefinitionChangeNotification. Nothing here sets any field or decides whether a call
 * builds a fresh object or hands back one already made; that is left to the implementation. The
 * interface has no default methods, so every implementing class must supply every method declared.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.AcceptQuoteRequest;
import com.ixvalio.messages.structures.AdministrativeMessage;
import com.ixvalio.messages.structures.AdministrativeMessageReport;
import com.ixvalio.messages.structures.AliveOrders;
import com.ixvalio.messages.structures.AuthenticationResponse;
import com.ixvalio.messages.structures.BroadcastMessage;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.CancelPositionRequest;
import com.ixvalio.messages.structures.CancelQuoteRequest;
import com.ixvalio.messages.structures.CancelStrategy;
import com.ixvalio.messages.structures.ChangeNegotiationStateReport;
import com.ixvalio.messages.structures.ChangeNegotiationStateRequest;
import com.ixvalio.messages.structures.ChangeOperatorReport;
import com.ixvalio.messages.structures.ChangeOperatorRequest;
import com.ixvalio.messages.structures.ChangeUserSettingsReport;
import com.ixvalio.messages.structures.ChangeUserSettingsRequest;
import com.ixvalio.messages.structures.Channel;
import com.ixvalio.messages.structures.ChatAction;
import com.ixvalio.messages.structures.ChatActionReport;
import com.ixvalio.messages.structures.ChatNotification;
import com.ixvalio.messages.structures.CheckPoint;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.ConversationList;
import com.ixvalio.messages.structures.ConversationListRequest;
import com.ixvalio.messages.structures.CustomMessage;
import com.ixvalio.messages.structures.DateCollection;
import com.ixvalio.messages.structures.DiscardQuoteRequest;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.ExecutionBatchReport;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.ExecutionReportList;
import com.ixvalio.messages.structures.ExecutionReportListReport;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.GatewayRestate;
import com.ixvalio.messages.structures.Holiday;
import com.ixvalio.messages.structures.HolidayList;
import com.ixvalio.messages.structures.HolidayListRequest;
import com.ixvalio.messages.structures.IfDoneOperation;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.Leg;
import com.ixvalio.messages.structures.LimitRequest;
import com.ixvalio.messages.structures.LimitResponse;
import com.ixvalio.messages.structures.LimitSync;
import com.ixvalio.messages.structures.LiquidityProvider;
import com.ixvalio.messages.structures.LiquidityProviderCapabilities;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messages.structures.LogonResponse;
import com.ixvalio.messages.structures.Logout;
import com.ixvalio.messages.structures.LogoutResponse;
import com.ixvalio.messages.structures.LoopOperation;
import com.ixvalio.messages.structures.Market;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataReport;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataRequestBatch;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MarketDataSnapshotBatch;
import com.ixvalio.messages.structures.MarketViewChangeReport;
import com.ixvalio.messages.structures.MarketViewChangeRequest;
import com.ixvalio.messages.structures.MarketViewList;
import com.ixvalio.messages.structures.MarketViewListRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MineQuoteRequest;
import com.ixvalio.messages.structures.Negotiation;
import com.ixvalio.messages.structures.NegotiationNotification;
import com.ixvalio.messages.structures.NewIfDoneOperation;
import com.ixvalio.messages.structures.NewLoopOperation;
import com.ixvalio.messages.structures.NewOcoOperation;
import com.ixvalio.messages.structures.NewOrderOperation;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.NewStrategy;
import com.ixvalio.messages.structures.NodeStatusReport;
import com.ixvalio.messages.structures.NodeStatusRequest;
import com.ixvalio.messages.structures.OcoOperation;
import com.ixvalio.messages.structures.OrchestrationContext;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.OrchestrationState;
import com.ixvalio.messages.structures.OrchestratorRuleList;
import com.ixvalio.messages.structures.OrchestratorRuleListRequest;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderAction;
import com.ixvalio.messages.structures.OrderActionReport;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.OrderCancelRequestBatch;
import com.ixvalio.messages.structures.OrderList;
import com.ixvalio.messages.structures.OrderListRequest;
import com.ixvalio.messages.structures.OrderOperation;
import com.ixvalio.messages.structures.OrderResumeRequest;
import com.ixvalio.messages.structures.OrderResumeRequestBatch;
import com.ixvalio.messages.structures.OrderStateReport;
import com.ixvalio.messages.structures.OrderSuspendRequest;
import com.ixvalio.messages.structures.OrderSuspendRequestBatch;
import com.ixvalio.messages.structures.PartyList;
import com.ixvalio.messages.structures.PartyListRequest;
import com.ixvalio.messages.structures.PeerInfo;
import com.ixvalio.messages.structures.PendingData;
import com.ixvalio.messages.structures.PendingTrade;
import com.ixvalio.messages.structures.Position;
import com.ixvalio.messages.structures.PositionList;
import com.ixvalio.messages.structures.PositionListRequest;
import com.ixvalio.messages.structures.PositionNotification;
import com.ixvalio.messages.structures.PositionReport;
import com.ixvalio.messages.structures.PositionRequest;
import com.ixvalio.messages.structures.PositionRequestBatch;
import com.ixvalio.messages.structures.PublicHoliday;
import com.ixvalio.messages.structures.Quote;
import com.ixvalio.messages.structures.QuoteCancel;
import com.ixvalio.messages.structures.QuoteExpirationCountdown;
import com.ixvalio.messages.structures.QuoteMessage;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.QuoteStatusReport;
import com.ixvalio.messages.structures.QuoterStatusUpdate;
import com.ixvalio.messages.structures.RFQAction;
import com.ixvalio.messages.structures.RFQActionReport;
import com.ixvalio.messages.structures.RFQExpirationCountdown;
import com.ixvalio.messages.structures.RFQFailoverData;
import com.ixvalio.messages.structures.RFQPendingData;
import com.ixvalio.messages.structures.RFQReport;
import com.ixvalio.messages.structures.RFQStateReport;
import com.ixvalio.messages.structures.RPCRequest;
import com.ixvalio.messages.structures.RPCResponse;
import com.ixvalio.messages.structures.RelativeDate;
import com.ixvalio.messages.structures.RemoteInformation;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.RequestForQuoteList;
import com.ixvalio.messages.structures.RequestForQuoteListRequest;
import com.ixvalio.messages.structures.ResumeMatchingReport;
import com.ixvalio.messages.structures.ResumeMatchingRequestBatch;
import com.ixvalio.messages.structures.Rule;
import com.ixvalio.messages.structures.SecurityChangeNotification;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityClassDefinitionChangeNotification;
import com.ixvalio.messages.structures.SecurityClassList;
import com.ixvalio.messages.structures.SecurityClassListRequest;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SecurityList;
import com.ixvalio.messages.structures.SecurityListRequest;
import com.ixvalio.messages.structures.SecurityMessageSet;
import com.ixvalio.messages.structures.ServerInfo;
import com.ixvalio.messages.structures.SettlementInformation;
import com.ixvalio.messages.structures.Spread;
import com.ixvalio.messages.structures.SpreadInterval;
import com.ixvalio.messages.structures.SpreadRequest;
import com.ixvalio.messages.structures.SpreadRequestForMarketData;
import com.ixvalio.messages.structures.SpreadRequestForMatching;
import com.ixvalio.messages.structures.SpreadResponse;
import com.ixvalio.messages.structures.SpreadResponseForMarketData;
import com.ixvalio.messages.structures.SpreadResponseForMatching;
import com.ixvalio.messages.structures.StpNotification;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.StrategyFailoverData;
import com.ixvalio.messages.structures.StrategyList;
import com.ixvalio.messages.structures.StrategyListRequest;
import com.ixvalio.messages.structures.StrategyPendingData;
import com.ixvalio.messages.structures.StrategyReport;
import com.ixvalio.messages.structures.SupervisionCancelRequest;
import com.ixvalio.messages.structures.SupervisionReport;
import com.ixvalio.messages.structures.SupervisionRequest;
import com.ixvalio.messages.structures.SuspendMatchingReport;
import com.ixvalio.messages.structures.SuspendMatchingRequestBatch;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeAcknowledgement;
import com.ixvalio.messages.structures.TradeAcknowledgementReport;
import com.ixvalio.messages.structures.TradeCancelRequest;
import com.ixvalio.messages.structures.TradeCorrectRequest;
import com.ixvalio.messages.structures.TradeCreateRequest;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.messages.structures.TradeList;
import com.ixvalio.messages.structures.TradeListRequest;
import com.ixvalio.messages.structures.TradeQuoteRequest;
import com.ixvalio.messages.structures.TradeReport;
import com.ixvalio.messages.structures.TradeRequestResponse;
import com.ixvalio.messages.structures.TradingEvent;
import com.ixvalio.messages.structures.TradingSession;
import com.ixvalio.messages.structures.TradingSessionChangeNotification;
import com.ixvalio.messages.structures.TradingSessionList;
import com.ixvalio.messages.structures.TradingSessionListRequest;
import com.ixvalio.messages.structures.TradingSessionStatus;
import com.ixvalio.messages.structures.TransactionElement;
import com.ixvalio.messages.structures.UpdateQuoteRequest;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserChangeNotification;
import com.ixvalio.messages.structures.UserGroup;
import com.ixvalio.messages.structures.UserGroupChangeNotification;
import com.ixvalio.messages.structures.UserStatus;
import com.ixvalio.messages.structures.UserStatusList;
import com.ixvalio.messages.structures.UserStatusListRequest;

public interface STObjectFactory {
    /**
     * Methods in an interface are implicitly public and abstract, so adding a structure type here
     * breaks every existing implementation until it adds the matching method. Removing one breaks
     * callers instead. An implementation may narrow a return type to a subclass, since Java allows
     * covariant return types.
     */
    SettlementInformation newSettlementInformation();
    Leg newLeg();
    Market newMarket();
    DistribEndPoint newDistribEndPoint();
    SecurityDefinition newSecurityDefinition();
    SecurityClassDefinition newSecurityClassDefinition();
    MessageRouting newMessageRouting();
    MarketDataEntry newMarketDataEntry();
    RemoteInformation newRemoteInformation();
    Distrib newDistrib();
    QuoterStatusUpdate newQuoterStatusUpdate();
    Channel newChannel();
    Order newOrder();
    PendingData newPendingData();
    FailoverData newFailoverData();
    RFQFailoverData newRFQFailoverData();
    /**
     * Trade-related structures: a trade and its pending form, trade information and negotiation,
     * then create, correct and cancel requests answered through TradeReport and
     * TradeRequestResponse.
     */
    Trade newTrade();
    PendingTrade newPendingTrade();
    TradeInformation newTradeInformation();
    Negotiation newNegotiation();
    TradeCreateRequest newTradeCreateRequest();
    TradeCorrectRequest newTradeCorrectRequest();
    TradeCancelRequest newTradeCancelRequest();
    TradeReport newTradeReport();
    TradeRequestResponse newTradeRequestResponse();
    /**
     * Two kinds of date value, relative and absolute, plus a collection type that groups dates.
     */
    RelativeDate newRelativeDate();
    AbsoluteDate newAbsoluteDate();
    DateCollection newDateCollection();
    UserGroup newUserGroup();
    User newUser();
    LiquidityProvider newLiquidityProvider();
    LiquidityProviderCapabilities newLiquidityProviderCapabilities();
    Rule newRule();
    PeerInfo newPeerInfo();
    /**
     * Spread structures come as three request and response pairs: a general one, one for market
     * data and one for matching. A new spread variant needs both a request and a response method
     * so the pairing stays complete.
     */
    SpreadInterval newSpreadInterval();
    Spread newSpread();
    SpreadResponse newSpreadResponse();
    SpreadResponseForMarketData newSpreadResponseForMarketData();
    SpreadResponseForMatching newSpreadResponseForMatching();
    SpreadRequest newSpreadRequest();
    SpreadRequestForMarketData newSpreadRequestForMarketData();
    SpreadRequestForMatching newSpreadRequestForMatching();
    /**
     * Limit handling has a request, its response and a separate sync structure.
     */
    LimitRequest newLimitRequest();
    LimitResponse newLimitResponse();
    LimitSync newLimitSync();
    SecurityMessageSet newSecurityMessageSet();
    /**
     * Query structures mostly come as pairs of a ...ListRequest and the matching ...List result;
     * the same shape recurs further down for market views, execution reports, orchestrator rules,
     * holidays, user status, positions, strategies, conversations and trading sessions.
     */
    SecurityList newSecurityList();
    SecurityListRequest newSecurityListRequest();
    SecurityClassList newSecurityClassList();
    SecurityClassListRequest newSecurityClassListRequest();
    PartyList newPartyList();
    PartyListRequest newPartyListRequest();
    TradeListRequest newTradeListRequest();
    TradeList newTradeList();
    OrderListRequest newOrderListRequest();
    OrderList newOrderList();
    RequestForQuoteListRequest newRequestForQuoteListRequest();
    RequestForQuoteList newRequestForQuoteList();
    SupervisionRequest newSupervisionRequest();
    SupervisionCancelRequest newSupervisionCancelRequest();
    SupervisionReport newSupervisionReport();
    /**
     * Market data flows through a single request or a batch of them, a cancel request, single or
     * batched snapshots and a report.
     */
    MarketDataRequest newMarketDataRequest();
    MarketDataRequestBatch newMarketDataRequestBatch();
    RFQPendingData newRFQPendingData();
    CancelMarketDataRequest newCancelMarketDataRequest();
    MarketDataSnapshotBatch newMarketDataSnapshotBatch();
    MarketDataSnapshot newMarketDataSnapshot();
    MarketDataReport newMarketDataReport();
    /**
     * Order entry: a new single order, the execution report it produces, trade acknowledgement
     * with its report, and cancel, cancel-replace, suspend and resume requests for one order.
     */
    NewOrderSingle newNewOrderSingle();
    ExecutionReport newExecutionReport();
    TradeAcknowledgement newTradeAcknowledgement();
    TradeAcknowledgementReport newTradeAcknowledgementReport();
    OrderCancelRequest newOrderCancelRequest();
    OrderCancelReplaceRequest newOrderCancelReplaceRequest();
    OrderSuspendRequest newOrderSuspendRequest();
    OrderResumeRequest newOrderResumeRequest();
    /**
     * Batch forms of the cancel, suspend and resume requests declared just above, one batch type
     * for each single-order request.
     */
    OrderCancelRequestBatch newOrderCancelRequestBatch();
    OrderSuspendRequestBatch newOrderSuspendRequestBatch();
    OrderResumeRequestBatch newOrderResumeRequestBatch();
    StpNotification newStpNotification();
    /**
     * Quote and request-for-quote structures: the request, RFQ updates and cancels, the quote
     * itself with cancel and status report, and the accept, mine, discard and trade actions taken
     * on a quote.
     */
    QuoteRequest newQuoteRequest();
    RequestForQuote newRequestForQuote();
    UpdateQuoteRequest newUpdateQuoteRequest();
    CancelQuoteRequest newCancelQuoteRequest();
    RFQReport newRFQReport();
    QuoteMessage newQuoteMessage();
    QuoteCancel newQuoteCancel();
    QuoteStatusReport newQuoteStatusReport();
    Quote newQuote();
    AcceptQuoteRequest newAcceptQuoteRequest();
    MineQuoteRequest newMineQuoteRequest();
    DiscardQuoteRequest newDiscardQuoteRequest();
    TradeQuoteRequest newTradeQuoteRequest();
    /**
     * Session handling pairs each of logon and logout with its own response type, alongside an
     * authentication response and a gateway restate structure.
     */
    Logon newLogon();
    LogonResponse newLogonResponse();
    Logout newLogout();
    LogoutResponse newLogoutResponse();
    AuthenticationResponse newAuthenticationResponse();
    GatewayRestate newGatewayRestate();
    AliveOrders newAliveOrders();
    ChatNotification newChatNotification();
    ChatAction newChatAction();
    NegotiationNotification newNegotiationNotification();
    ServerInfo newServerInfo();
    /**
     * Node status is queried with a request and answered with a report.
     */
    NodeStatusRequest newNodeStatusRequest();
    NodeStatusReport newNodeStatusReport();
    CustomMessage newCustomMessage();
    SecurityChangeNotification newSecurityChangeNotification();
    BroadcastMessage newBroadcastMessage();
    PublicHoliday newPublicHoliday();
    TradingEvent newTradingEvent();
    /**
     * Orchestration is described by three structures: context, information and state.
     */
    OrchestrationContext newOrchestrationContext();
    OrchestrationInformation newOrchestrationInformation();
    OrchestrationState newOrchestrationState();
    /**
     * From here several operations are declared as a request followed by its report: user
     * settings, negotiation state, market view change, operator change and administrative message.
     */
    ChangeUserSettingsRequest newChangeUserSettingsRequest();
    ChangeUserSettingsReport newChangeUserSettingsReport();
    ChangeNegotiationStateRequest newChangeNegotiationStateRequest();
    ChangeNegotiationStateReport newChangeNegotiationStateReport();
    InstrumentStats newInstrumentStats();
    MarketViewChangeRequest newMarketViewChangeRequest();
    MarketViewChangeReport newMarketViewChangeReport();
    MarketViewListRequest newMarketViewListRequest();
    MarketViewList newMarketViewList();
    ExecutionReportList newExecutionReportList();
    ExecutionReportListReport newExecutionReportListReport();
    OrchestratorRuleListRequest newOrchestratorRuleListRequest();
    OrchestratorRuleList newOrchestratorRuleList();
    HolidayListRequest newHolidayListRequest();
    HolidayList newHolidayList();
    Holiday newHoliday();
    QuoteExpirationCountdown newQuoteExpirationCountdown();
    RFQExpirationCountdown newRFQExpirationCountdown();
    ChangeOperatorRequest newChangeOperatorRequest();
    ChangeOperatorReport newChangeOperatorReport();
    UserStatusListRequest newUserStatusListRequest();
    UserStatusList newUserStatusList();
    UserStatus newUserStatus();
    AdministrativeMessage newAdministrativeMessage();
    AdministrativeMessageReport newAdministrativeMessageReport();
    /**
     * Suspending and resuming matching are batch requests, each paired with its own report.
     */
    SuspendMatchingRequestBatch newSuspendMatchingRequestBatch();
    SuspendMatchingReport newSuspendMatchingReport();
    ResumeMatchingRequestBatch newResumeMatchingRequestBatch();
    ResumeMatchingReport newResumeMatchingReport();
    /**
     * Position structures are split across two places in this interface; the request, batch,
     * cancel, notification and report types appear near the end under their own heading.
     */
    Position newPosition();
    PositionListRequest newPositionListRequest();
    PositionList newPositionList();
    /**
     * RFQs and orders share one shape: an action, a report on that action and a state report.
     */
    RFQAction newRFQAction();
    RFQActionReport newRFQActionReport();
    RFQStateReport newRFQStateReport();
    OrderAction newOrderAction();
    OrderActionReport newOrderActionReport();
    OrderStateReport newOrderStateReport();
    CheckPoint newCheckPoint();
    ExecutionBatchReport newExecutionBatchReport();
    TransactionElement newTransactionElement();
    /**
     * Generic remote-call structures, declared as a request and response pair.
     */
    RPCRequest newRPCRequest();
    RPCResponse newRPCResponse();

    // Advanced Orders structures
    OcoOperation newOcoOperation();
    /**
     * Each operation kind here has a New... counterpart declared right after the group, so a fifth
     * kind would need both methods.
     */
    IfDoneOperation newIfDoneOperation();
    OrderOperation newOrderOperation();
    LoopOperation newLoopOperation();

    /**
     * Creation forms of the four operation kinds above: OCO, if-done, order and loop.
     */
    NewOcoOperation newNewOcoOperation();
    NewIfDoneOperation newNewIfDoneOperation();
    NewOrderOperation newNewOrderOperation();
    NewLoopOperation newNewLoopOperation();

    /**
     * Strategy lifecycle: creation, cancellation and report, the strategy itself with list request
     * and list, and failover and pending data, mirroring the failover and pending types declared
     * earlier for orders and RFQs.
     */
    NewStrategy newNewStrategy();
    CancelStrategy newCancelStrategy();
    StrategyReport newStrategyReport();
    Strategy newStrategy();
    StrategyListRequest newStrategyListRequest();
    StrategyList newStrategyList();
    StrategyFailoverData newStrategyFailoverData();
    StrategyPendingData newStrategyPendingData();

    // Chat structures
    ChatActionReport newChatActionReport();
    /**
     * A conversation can be listed through the request and list pair, next to the chat action
     * report that answers the chat action declared earlier.
     */
    Conversation newConversation();
    ConversationListRequest newConversationListRequest();
    ConversationList newConversationList();

    // Position structures
    PositionRequest newPositionRequest();
    /**
     * Position requests can be sent singly or in a batch and cancelled; results come back as
     * notifications and reports.
     */
    PositionRequestBatch newPositionRequestBatch();
    CancelPositionRequest newCancelPositionRequest();
    PositionNotification newPositionNotification();
    PositionReport newPositionReport();

    // Session structures
    TradingSession newTradingSession();
    /**
     * A trading session, its list and list request, and a status structure.
     */
    TradingSessionList newTradingSessionList();
    TradingSessionStatus newTradingSessionStatus();
    TradingSessionListRequest newTradingSessionListRequest();

    /**
     * Change notifications for users, user groups, security class definitions and trading
     * sessions; securities have their own change notification declared earlier. This document has
     * codec interfaces for the security and security class definition notifications.
     */
    UserChangeNotification newUserChangeNotification();
    UserGroupChangeNotification newUserGroupChangeNotification();
    SecurityClassDefinitionChangeNotification newSecurityClassDefinitionChangeNotification();
    TradingSessionChangeNotification newTradingSessionChangeNotification();
}
