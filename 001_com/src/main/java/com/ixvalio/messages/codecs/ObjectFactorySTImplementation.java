/*
 * Supplies empty message objects: each method answers one method of STObjectFactory by running the
 * matching Bean class's no-argument constructor and returning the result typed as its interface.
 * The class has no fields, so nothing is shared between calls, no set-up call is needed, and the
 * methods may be called in any order and any number of times. Every call yields a new, distinct
 * object that the caller then fills in. Callers see only the interfaces from the structures
 * package, so the concrete classes are chosen in this one place. The comment headings group
 * methods by message family and have no effect on behaviour.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.AbsoluteDateBean;
import com.ixvalio.messages.structures.AcceptQuoteRequest;
import com.ixvalio.messages.structures.AcceptQuoteRequestBean;
import com.ixvalio.messages.structures.AdministrativeMessage;
import com.ixvalio.messages.structures.AdministrativeMessageBean;
import com.ixvalio.messages.structures.AdministrativeMessageReport;
import com.ixvalio.messages.structures.AdministrativeMessageReportBean;
import com.ixvalio.messages.structures.AliveOrders;
import com.ixvalio.messages.structures.AliveOrdersBean;
import com.ixvalio.messages.structures.AuthenticationResponse;
import com.ixvalio.messages.structures.AuthenticationResponseBean;
import com.ixvalio.messages.structures.BroadcastMessage;
import com.ixvalio.messages.structures.BroadcastMessageBean;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.CancelMarketDataRequestBean;
import com.ixvalio.messages.structures.CancelPositionRequest;
import com.ixvalio.messages.structures.CancelPositionRequestBean;
import com.ixvalio.messages.structures.CancelQuoteRequest;
import com.ixvalio.messages.structures.CancelQuoteRequestBean;
import com.ixvalio.messages.structures.CancelStrategy;
import com.ixvalio.messages.structures.CancelStrategyBean;
import com.ixvalio.messages.structures.ChangeNegotiationStateReport;
import com.ixvalio.messages.structures.ChangeNegotiationStateReportBean;
import com.ixvalio.messages.structures.ChangeNegotiationStateRequest;
import com.ixvalio.messages.structures.ChangeNegotiationStateRequestBean;
import com.ixvalio.messages.structures.ChangeOperatorReport;
import com.ixvalio.messages.structures.ChangeOperatorReportBean;
import com.ixvalio.messages.structures.ChangeOperatorRequest;
import com.ixvalio.messages.structures.ChangeOperatorRequestBean;
import com.ixvalio.messages.structures.ChangeUserSettingsReport;
import com.ixvalio.messages.structures.ChangeUserSettingsReportBean;
import com.ixvalio.messages.structures.ChangeUserSettingsRequest;
import com.ixvalio.messages.structures.ChangeUserSettingsRequestBean;
import com.ixvalio.messages.structures.Channel;
import com.ixvalio.messages.structures.ChannelBean;
import com.ixvalio.messages.structures.ChatAction;
import com.ixvalio.messages.structures.ChatActionBean;
import com.ixvalio.messages.structures.ChatActionReport;
import com.ixvalio.messages.structures.ChatActionReportBean;
import com.ixvalio.messages.structures.ChatNotification;
import com.ixvalio.messages.structures.ChatNotificationBean;
import com.ixvalio.messages.structures.CheckPoint;
import com.ixvalio.messages.structures.CheckPointBean;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.ConversationBean;
import com.ixvalio.messages.structures.ConversationList;
import com.ixvalio.messages.structures.ConversationListBean;
import com.ixvalio.messages.structures.ConversationListRequest;
import com.ixvalio.messages.structures.ConversationListRequestBean;
import com.ixvalio.messages.structures.CustomMessage;
import com.ixvalio.messages.structures.CustomMessageBean;
import com.ixvalio.messages.structures.DateCollection;
import com.ixvalio.messages.structures.DateCollectionBean;
import com.ixvalio.messages.structures.DiscardQuoteRequest;
import com.ixvalio.messages.structures.DiscardQuoteRequestBean;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.DistribBean;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.DistribEndPointBean;
import com.ixvalio.messages.structures.ExecutionBatchReport;
import com.ixvalio.messages.structures.ExecutionBatchReportBean;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.ExecutionReportBean;
import com.ixvalio.messages.structures.ExecutionReportList;
import com.ixvalio.messages.structures.ExecutionReportListBean;
import com.ixvalio.messages.structures.ExecutionReportListReport;
import com.ixvalio.messages.structures.ExecutionReportListReportBean;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.FailoverDataBean;
import com.ixvalio.messages.structures.GatewayRestate;
import com.ixvalio.messages.structures.GatewayRestateBean;
import com.ixvalio.messages.structures.Holiday;
import com.ixvalio.messages.structures.HolidayBean;
import com.ixvalio.messages.structures.HolidayList;
import com.ixvalio.messages.structures.HolidayListBean;
import com.ixvalio.messages.structures.HolidayListRequest;
import com.ixvalio.messages.structures.HolidayListRequestBean;
import com.ixvalio.messages.structures.IfDoneOperation;
import com.ixvalio.messages.structures.IfDoneOperationBean;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.InstrumentStatsBean;
import com.ixvalio.messages.structures.Leg;
import com.ixvalio.messages.structures.LegBean;
import com.ixvalio.messages.structures.LimitRequest;
import com.ixvalio.messages.structures.LimitRequestBean;
import com.ixvalio.messages.structures.LimitResponse;
import com.ixvalio.messages.structures.LimitResponseBean;
import com.ixvalio.messages.structures.LimitSync;
import com.ixvalio.messages.structures.LimitSyncBean;
import com.ixvalio.messages.structures.LiquidityProvider;
import com.ixvalio.messages.structures.LiquidityProviderBean;
import com.ixvalio.messages.structures.LiquidityProviderCapabilities;
import com.ixvalio.messages.structures.LiquidityProviderCapabilitiesBean;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messages.structures.LogonBean;
import com.ixvalio.messages.structures.LogonResponse;
import com.ixvalio.messages.structures.LogonResponseBean;
import com.ixvalio.messages.structures.Logout;
import com.ixvalio.messages.structures.LogoutBean;
import com.ixvalio.messages.structures.LogoutResponse;
import com.ixvalio.messages.structures.LogoutResponseBean;
import com.ixvalio.messages.structures.LoopOperation;
import com.ixvalio.messages.structures.LoopOperationBean;
import com.ixvalio.messages.structures.Market;
import com.ixvalio.messages.structures.MarketBean;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataEntryBean;
import com.ixvalio.messages.structures.MarketDataReport;
import com.ixvalio.messages.structures.MarketDataReportBean;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataRequestBatch;
import com.ixvalio.messages.structures.MarketDataRequestBatchBean;
import com.ixvalio.messages.structures.MarketDataRequestBean;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MarketDataSnapshotBatch;
import com.ixvalio.messages.structures.MarketDataSnapshotBatchBean;
import com.ixvalio.messages.structures.MarketDataSnapshotBean;
import com.ixvalio.messages.structures.MarketViewChangeReport;
import com.ixvalio.messages.structures.MarketViewChangeReportBean;
import com.ixvalio.messages.structures.MarketViewChangeRequest;
import com.ixvalio.messages.structures.MarketViewChangeRequestBean;
import com.ixvalio.messages.structures.MarketViewList;
import com.ixvalio.messages.structures.MarketViewListBean;
import com.ixvalio.messages.structures.MarketViewListRequest;
import com.ixvalio.messages.structures.MarketViewListRequestBean;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.MineQuoteRequest;
import com.ixvalio.messages.structures.MineQuoteRequestBean;
import com.ixvalio.messages.structures.Negotiation;
import com.ixvalio.messages.structures.NegotiationBean;
import com.ixvalio.messages.structures.NegotiationNotification;
import com.ixvalio.messages.structures.NegotiationNotificationBean;
import com.ixvalio.messages.structures.NewIfDoneOperation;
import com.ixvalio.messages.structures.NewIfDoneOperationBean;
import com.ixvalio.messages.structures.NewLoopOperation;
import com.ixvalio.messages.structures.NewLoopOperationBean;
import com.ixvalio.messages.structures.NewOcoOperation;
import com.ixvalio.messages.structures.NewOcoOperationBean;
import com.ixvalio.messages.structures.NewOrderOperation;
import com.ixvalio.messages.structures.NewOrderOperationBean;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.NewOrderSingleBean;
import com.ixvalio.messages.structures.NewStrategy;
import com.ixvalio.messages.structures.NewStrategyBean;
import com.ixvalio.messages.structures.NodeStatusReport;
import com.ixvalio.messages.structures.NodeStatusReportBean;
import com.ixvalio.messages.structures.NodeStatusRequest;
import com.ixvalio.messages.structures.NodeStatusRequestBean;
import com.ixvalio.messages.structures.OcoOperation;
import com.ixvalio.messages.structures.OcoOperationBean;
import com.ixvalio.messages.structures.OrchestrationContext;
import com.ixvalio.messages.structures.OrchestrationContextBean;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.OrchestrationInformationBean;
import com.ixvalio.messages.structures.OrchestrationState;
import com.ixvalio.messages.structures.OrchestrationStateBean;
import com.ixvalio.messages.structures.OrchestratorRuleList;
import com.ixvalio.messages.structures.OrchestratorRuleListBean;
import com.ixvalio.messages.structures.OrchestratorRuleListRequest;
import com.ixvalio.messages.structures.OrchestratorRuleListRequestBean;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderAction;
import com.ixvalio.messages.structures.OrderActionBean;
import com.ixvalio.messages.structures.OrderActionReport;
import com.ixvalio.messages.structures.OrderActionReportBean;
import com.ixvalio.messages.structures.OrderBean;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelReplaceRequestBean;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.OrderCancelRequestBatch;
import com.ixvalio.messages.structures.OrderCancelRequestBatchBean;
import com.ixvalio.messages.structures.OrderCancelRequestBean;
import com.ixvalio.messages.structures.OrderList;
import com.ixvalio.messages.structures.OrderListBean;
import com.ixvalio.messages.structures.OrderListRequest;
import com.ixvalio.messages.structures.OrderListRequestBean;
import com.ixvalio.messages.structures.OrderOperation;
import com.ixvalio.messages.structures.OrderOperationBean;
import com.ixvalio.messages.structures.OrderResumeRequest;
import com.ixvalio.messages.structures.OrderResumeRequestBatch;
import com.ixvalio.messages.structures.OrderResumeRequestBatchBean;
import com.ixvalio.messages.structures.OrderResumeRequestBean;
import com.ixvalio.messages.structures.OrderStateReport;
import com.ixvalio.messages.structures.OrderStateReportBean;
import com.ixvalio.messages.structures.OrderSuspendRequest;
import com.ixvalio.messages.structures.OrderSuspendRequestBatch;
import com.ixvalio.messages.structures.OrderSuspendRequestBatchBean;
import com.ixvalio.messages.structures.OrderSuspendRequestBean;
import com.ixvalio.messages.structures.PartyList;
import com.ixvalio.messages.structures.PartyListBean;
import com.ixvalio.messages.structures.PartyListRequest;
import com.ixvalio.messages.structures.PartyListRequestBean;
import com.ixvalio.messages.structures.PeerInfo;
import com.ixvalio.messages.structures.PeerInfoBean;
import com.ixvalio.messages.structures.PendingData;
import com.ixvalio.messages.structures.PendingDataBean;
import com.ixvalio.messages.structures.PendingTrade;
import com.ixvalio.messages.structures.PendingTradeBean;
import com.ixvalio.messages.structures.Position;
import com.ixvalio.messages.structures.PositionBean;
import com.ixvalio.messages.structures.PositionList;
import com.ixvalio.messages.structures.PositionListBean;
import com.ixvalio.messages.structures.PositionListRequest;
import com.ixvalio.messages.structures.PositionListRequestBean;
import com.ixvalio.messages.structures.PositionNotification;
import com.ixvalio.messages.structures.PositionNotificationBean;
import com.ixvalio.messages.structures.PositionReport;
import com.ixvalio.messages.structures.PositionReportBean;
import com.ixvalio.messages.structures.PositionRequest;
import com.ixvalio.messages.structures.PositionRequestBatch;
import com.ixvalio.messages.structures.PositionRequestBatchBean;
import com.ixvalio.messages.structures.PositionRequestBean;
import com.ixvalio.messages.structures.PublicHoliday;
import com.ixvalio.messages.structures.PublicHolidayBean;
import com.ixvalio.messages.structures.Quote;
import com.ixvalio.messages.structures.QuoteBean;
import com.ixvalio.messages.structures.QuoteCancel;
import com.ixvalio.messages.structures.QuoteCancelBean;
import com.ixvalio.messages.structures.QuoteExpirationCountdown;
import com.ixvalio.messages.structures.QuoteExpirationCountdownBean;
import com.ixvalio.messages.structures.QuoteMessage;
import com.ixvalio.messages.structures.QuoteMessageBean;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.QuoteRequestBean;
import com.ixvalio.messages.structures.QuoteStatusReport;
import com.ixvalio.messages.structures.QuoteStatusReportBean;
import com.ixvalio.messages.structures.QuoterStatusUpdate;
import com.ixvalio.messages.structures.QuoterStatusUpdateBean;
import com.ixvalio.messages.structures.RFQAction;
import com.ixvalio.messages.structures.RFQActionBean;
import com.ixvalio.messages.structures.RFQActionReport;
import com.ixvalio.messages.structures.RFQActionReportBean;
import com.ixvalio.messages.structures.RFQExpirationCountdown;
import com.ixvalio.messages.structures.RFQExpirationCountdownBean;
import com.ixvalio.messages.structures.RFQFailoverData;
import com.ixvalio.messages.structures.RFQFailoverDataBean;
import com.ixvalio.messages.structures.RFQPendingData;
import com.ixvalio.messages.structures.RFQPendingDataBean;
import com.ixvalio.messages.structures.RFQReport;
import com.ixvalio.messages.structures.RFQReportBean;
import com.ixvalio.messages.structures.RFQStateReport;
import com.ixvalio.messages.structures.RFQStateReportBean;
import com.ixvalio.messages.structures.RPCRequest;
import com.ixvalio.messages.structures.RPCRequestBean;
import com.ixvalio.messages.structures.RPCResponse;
import com.ixvalio.messages.structures.RPCResponseBean;
import com.ixvalio.messages.structures.RelativeDate;
import com.ixvalio.messages.structures.RelativeDateBean;
import com.ixvalio.messages.structures.RemoteInformation;
import com.ixvalio.messages.structures.RemoteInformationBean;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.RequestForQuoteBean;
import com.ixvalio.messages.structures.RequestForQuoteList;
import com.ixvalio.messages.structures.RequestForQuoteListBean;
import com.ixvalio.messages.structures.RequestForQuoteListRequest;
import com.ixvalio.messages.structures.RequestForQuoteListRequestBean;
import com.ixvalio.messages.structures.ResumeMatchingReport;
import com.ixvalio.messages.structures.ResumeMatchingReportBean;
import com.ixvalio.messages.structures.ResumeMatchingRequestBatch;
import com.ixvalio.messages.structures.ResumeMatchingRequestBatchBean;
import com.ixvalio.messages.structures.Rule;
import com.ixvalio.messages.structures.RuleBean;
import com.ixvalio.messages.structures.SecurityChangeNotification;
import com.ixvalio.messages.structures.SecurityChangeNotificationBean;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityClassDefinitionBean;
import com.ixvalio.messages.structures.SecurityClassDefinitionChangeNotification;
import com.ixvalio.messages.structures.SecurityClassDefinitionChangeNotificationBean;
import com.ixvalio.messages.structures.SecurityClassList;
import com.ixvalio.messages.structures.SecurityClassListBean;
import com.ixvalio.messages.structures.SecurityClassListRequest;
import com.ixvalio.messages.structures.SecurityClassListRequestBean;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SecurityDefinitionBean;
import com.ixvalio.messages.structures.SecurityList;
import com.ixvalio.messages.structures.SecurityListBean;
import com.ixvalio.messages.structures.SecurityListRequest;
import com.ixvalio.messages.structures.SecurityListRequestBean;
import com.ixvalio.messages.structures.SecurityMessageSet;
import com.ixvalio.messages.structures.SecurityMessageSetBean;
import com.ixvalio.messages.structures.ServerInfo;
import com.ixvalio.messages.structures.ServerInfoBean;
import com.ixvalio.messages.structures.SettlementInformation;
import com.ixvalio.messages.structures.SettlementInformationBean;
import com.ixvalio.messages.structures.Spread;
import com.ixvalio.messages.structures.SpreadBean;
import com.ixvalio.messages.structures.SpreadInterval;
import com.ixvalio.messages.structures.SpreadIntervalBean;
import com.ixvalio.messages.structures.SpreadRequest;
import com.ixvalio.messages.structures.SpreadRequestBean;
import com.ixvalio.messages.structures.SpreadRequestForMarketData;
import com.ixvalio.messages.structures.SpreadRequestForMarketDataBean;
import com.ixvalio.messages.structures.SpreadRequestForMatching;
import com.ixvalio.messages.structures.SpreadRequestForMatchingBean;
import com.ixvalio.messages.structures.SpreadResponse;
import com.ixvalio.messages.structures.SpreadResponseBean;
import com.ixvalio.messages.structures.SpreadResponseForMarketData;
import com.ixvalio.messages.structures.SpreadResponseForMarketDataBean;
import com.ixvalio.messages.structures.SpreadResponseForMatching;
import com.ixvalio.messages.structures.SpreadResponseForMatchingBean;
import com.ixvalio.messages.structures.StpNotification;
import com.ixvalio.messages.structures.StpNotificationBean;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.StrategyBean;
import com.ixvalio.messages.structures.StrategyFailoverData;
import com.ixvalio.messages.structures.StrategyFailoverDataBean;
import com.ixvalio.messages.structures.StrategyList;
import com.ixvalio.messages.structures.StrategyListBean;
import com.ixvalio.messages.structures.StrategyListRequest;
import com.ixvalio.messages.structures.StrategyListRequestBean;
import com.ixvalio.messages.structures.StrategyPendingData;
import com.ixvalio.messages.structures.StrategyPendingDataBean;
import com.ixvalio.messages.structures.StrategyReport;
import com.ixvalio.messages.structures.StrategyReportBean;
import com.ixvalio.messages.structures.SupervisionCancelRequest;
import com.ixvalio.messages.structures.SupervisionCancelRequestBean;
import com.ixvalio.messages.structures.SupervisionReport;
import com.ixvalio.messages.structures.SupervisionReportBean;
import com.ixvalio.messages.structures.SupervisionRequest;
import com.ixvalio.messages.structures.SupervisionRequestBean;
import com.ixvalio.messages.structures.SuspendMatchingReport;
import com.ixvalio.messages.structures.SuspendMatchingReportBean;
import com.ixvalio.messages.structures.SuspendMatchingRequestBatch;
import com.ixvalio.messages.structures.SuspendMatchingRequestBatchBean;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeAcknowledgement;
import com.ixvalio.messages.structures.TradeAcknowledgementBean;
import com.ixvalio.messages.structures.TradeAcknowledgementReport;
import com.ixvalio.messages.structures.TradeAcknowledgementReportBean;
import com.ixvalio.messages.structures.TradeBean;
import com.ixvalio.messages.structures.TradeCancelRequest;
import com.ixvalio.messages.structures.TradeCancelRequestBean;
import com.ixvalio.messages.structures.TradeCorrectRequest;
import com.ixvalio.messages.structures.TradeCorrectRequestBean;
import com.ixvalio.messages.structures.TradeCreateRequest;
import com.ixvalio.messages.structures.TradeCreateRequestBean;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.messages.structures.TradeInformationBean;
import com.ixvalio.messages.structures.TradeList;
import com.ixvalio.messages.structures.TradeListBean;
import com.ixvalio.messages.structures.TradeListRequest;
import com.ixvalio.messages.structures.TradeListRequestBean;
import com.ixvalio.messages.structures.TradeQuoteRequest;
import com.ixvalio.messages.structures.TradeQuoteRequestBean;
import com.ixvalio.messages.structures.TradeReport;
import com.ixvalio.messages.structures.TradeReportBean;
import com.ixvalio.messages.structures.TradeRequestResponse;
import com.ixvalio.messages.structures.TradeRequestResponseBean;
import com.ixvalio.messages.structures.TradingEvent;
import com.ixvalio.messages.structures.TradingEventBean;
import com.ixvalio.messages.structures.TradingSession;
import com.ixvalio.messages.structures.TradingSessionBean;
import com.ixvalio.messages.structures.TradingSessionChangeNotification;
import com.ixvalio.messages.structures.TradingSessionChangeNotificationBean;
import com.ixvalio.messages.structures.TradingSessionList;
import com.ixvalio.messages.structures.TradingSessionListBean;
import com.ixvalio.messages.structures.TradingSessionListRequest;
import com.ixvalio.messages.structures.TradingSessionListRequestBean;
import com.ixvalio.messages.structures.TradingSessionStatus;
import com.ixvalio.messages.structures.TradingSessionStatusBean;
import com.ixvalio.messages.structures.TransactionElement;
import com.ixvalio.messages.structures.TransactionElementBean;
import com.ixvalio.messages.structures.UpdateQuoteRequest;
import com.ixvalio.messages.structures.UpdateQuoteRequestBean;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserBean;
import com.ixvalio.messages.structures.UserChangeNotification;
import com.ixvalio.messages.structures.UserChangeNotificationBean;
import com.ixvalio.messages.structures.UserGroup;
import com.ixvalio.messages.structures.UserGroupBean;
import com.ixvalio.messages.structures.UserGroupChangeNotification;
import com.ixvalio.messages.structures.UserGroupChangeNotificationBean;
import com.ixvalio.messages.structures.UserStatus;
import com.ixvalio.messages.structures.UserStatusBean;
import com.ixvalio.messages.structures.UserStatusList;
import com.ixvalio.messages.structures.UserStatusListBean;
import com.ixvalio.messages.structures.UserStatusListRequest;
import com.ixvalio.messages.structures.UserStatusListRequestBean;

/**
 * Because this is a concrete class implementing STObjectFactory, it must give a body to every
 * abstract method of that interface. A method added to the interface without a default body stops
 * this class from compiling until a matching new...() method is added here.
 */
public class ObjectFactorySTImplementation implements STObjectFactory {

    // Composite elements
    // ------------------

    public SettlementInformation newSettlementInformation() {
        // Each call constructs a fresh bean and returns it through the interface type. Nothing is
        // cached or pooled, so two calls return two objects and comparing them with == gives
        // false.
        return new SettlementInformationBean();
    }

    public Leg newLeg() {
        // Calling this three times for a three-leg instrument gives three separate LegBean
        // objects. The factory keeps no reference to any of them, so each object belongs wholly to
        // the caller.
        return new LegBean();
    }

    public Market newMarket() {
        // No arguments are passed, so the market starts with only what the MarketBean constructor
        // sets. The caller fills it in after creation.
        return new MarketBean();
    }

    public DistribEndPoint newDistribEndPoint() {
        // Distrib and DistribEndPoint come from independent methods. Creating a Distrib neither
        // creates nor attaches an end point, so a caller that needs both makes two calls.
        return new DistribEndPointBean();
    }

    public SecurityDefinition newSecurityDefinition() {
        // The result is typed as the interface. Code holding it can reach methods that exist only
        // on SecurityDefinitionBean only by casting, and that cast succeeds only while this
        // factory is the one supplying objects.
        return new SecurityDefinitionBean();
    }

    public SecurityClassDefinition newSecurityClassDefinition() {
        // This method creates the class definition alone. Any link between it and
        // SecurityDefinition objects from the method above is made by the caller on the returned
        // objects.
        return new SecurityClassDefinitionBean();
    }

    public MessageRouting newMessageRouting() {
        // The factory does not copy routing from one message to the next. Each call starts from
        // the MessageRoutingBean constructor's defaults.
        return new MessageRoutingBean();
    }

    public MarketDataEntry newMarketDataEntry() {
        // One entry is made per call. If a caller needs 5 entries, it makes 5 calls and gets 5
        // distinct MarketDataEntryBean objects.
        return new MarketDataEntryBean();
    }

    public RemoteInformation newRemoteInformation() {
        // This never returns null, because a new expression either yields an object or throws. An
        // exception from the RemoteInformationBean constructor reaches the caller unchanged, since
        // nothing here catches it.
        return new RemoteInformationBean();
    }

    public Distrib newDistrib() {
        return new DistribBean();
    }

    public QuoterStatusUpdate newQuoterStatusUpdate() {
        // Its place under this heading changes nothing. Callers reach it through its signature in
        // STObjectFactory, not through its position in the file.
        return new QuoterStatusUpdateBean();
    }

    public Channel newChannel() {
        return new ChannelBean();
    }

    public Order newOrder() {
        // This returns an OrderBean, which is distinct from the objects built by newNewOrderSingle
        // and newOrderOperation. Each order-related type has its own constructor call here, and
        // none is derived from another.
        return new OrderBean();
    }

    public PendingData newPendingData() {
        return new PendingDataBean();
    }

    public FailoverData newFailoverData() {
        // PendingData, FailoverData and RFQFailoverData each map to their own bean. An
        // RFQFailoverDataBean is never produced through this method, so code that handles both
        // kinds must call the matching method for each.
        return new FailoverDataBean();
    }

    public RFQFailoverData newRFQFailoverData() {
        return new RFQFailoverDataBean();
    }

    public Trade newTrade() {
        return new TradeBean();
    }

    public PendingTrade newPendingTrade() {
        // This builds a PendingTradeBean on its own. It does not wrap, copy or refer to a
        // TradeBean from newTrade.
        return new PendingTradeBean();
    }

    public TradeInformation newTradeInformation() {
        return new TradeInformationBean();
    }

    public Negotiation newNegotiation() {
        return new NegotiationBean();
    }

    // Trade
    // -----

    public TradeCreateRequest newTradeCreateRequest() {
        // The trade request and report objects in this group are each created bare. Any pairing,
        // such as matching a TradeCreateRequest to a TradeRequestResponse, is left to the caller,
        // because the factory keeps no record of what it has handed out.
        return new TradeCreateRequestBean();
    }

    public TradeCorrectRequest newTradeCorrectRequest() {
        return new TradeCorrectRequestBean();
    }

    public TradeCancelRequest newTradeCancelRequest() {
        return new TradeCancelRequestBean();
    }

    public TradeReport newTradeReport() {
        return new TradeReportBean();
    }

    public TradeRequestResponse newTradeRequestResponse() {
        // The response is created without any values from a request, since the method takes no
        // arguments. The caller copies across whatever the response must carry.
        return new TradeRequestResponseBean();
    }


    // Dates and calendars
    // -------------------

    public RelativeDate newRelativeDate() {
        // Relative and absolute dates are separate types with separate beans. The caller picks the
        // method, and nothing here converts one into the other.
        return new RelativeDateBean();
    }

    public AbsoluteDate newAbsoluteDate() {
        return new AbsoluteDateBean();
    }

    public DateCollection newDateCollection() {
        // The collection starts as the DateCollectionBean constructor makes it. Dates built by
        // newRelativeDate or newAbsoluteDate are not added to it by this factory.
        return new DateCollectionBean();
    }



    // General
    // -------

    public UserGroup newUserGroup() {
        // UserGroup and User are created independently, and neither method places a user in a
        // group.
        return new UserGroupBean();
    }

    public User newUser() {
        return new UserBean();
    }

    public LiquidityProvider newLiquidityProvider() {
        return new LiquidityProviderBean();
    }

    public LiquidityProviderCapabilities newLiquidityProviderCapabilities() {
        // The capabilities object is a bean of its own and is not part of the
        // LiquidityProviderBean made just above. A caller needing both calls both methods.
        return new LiquidityProviderCapabilitiesBean();
    }

    public Rule newRule() {
        // A rule made here is not registered anywhere. The factory holds no list of rules, so the
        // rule is reachable only through the reference returned.
        return new RuleBean();
    }

    public PeerInfo newPeerInfo() {
        return new PeerInfoBean();
    }

    // Spreads
    // -------

    public SpreadInterval newSpreadInterval() {
        // An interval and a spread come from two separate calls. The spread built by newSpread
        // receives no intervals from this factory.
        return new SpreadIntervalBean();
    }

    public Spread newSpread() {
        return new SpreadBean();
    }

    public SpreadResponse newSpreadResponse() {
        // Three response variants exist, each with its own bean: the plain one here, and the
        // ForMarketData and ForMatching forms below. The caller chooses the variant by method,
        // since no method here selects one from an argument.
        return new SpreadResponseBean();
    }

    public SpreadResponseForMarketData newSpreadResponseForMarketData() {
        return new SpreadResponseForMarketDataBean();
    }

    public SpreadResponseForMatching newSpreadResponseForMatching() {
        return new SpreadResponseForMatchingBean();
    }

    public SpreadRequest newSpreadRequest() {
        // The requests split three ways just as the responses do. SpreadRequest,
        // SpreadRequestForMarketData and SpreadRequestForMatching are distinct bean classes, and
        // each call gives an object of exactly its own bean class.
        return new SpreadRequestBean();
    }

    public SpreadRequestForMarketData newSpreadRequestForMarketData() {
        return new SpreadRequestForMarketDataBean();
    }

    public SpreadRequestForMatching newSpreadRequestForMatching() {
        return new SpreadRequestForMatchingBean();
    }

    // Limits
    // ------

    public LimitRequest newLimitRequest() {
        // Limit request, response and sync objects share no state through this factory. Creating a
        // response neither consumes a request nor refers to one.
        return new LimitRequestBean();
    }

    public LimitResponse newLimitResponse() {
        return new LimitResponseBean();
    }

    public LimitSync newLimitSync() {
        return new LimitSyncBean();
    }

    // Administrative
    // --------------

    public SecurityMessageSet newSecurityMessageSet() {
        // This opens the administrative group. Like every method in the class it makes one
        // constructor call and returns, so each call costs one allocation plus whatever the bean
        // constructor does.
        return new SecurityMessageSetBean();
    }

    public SecurityList newSecurityList() {
        return new SecurityListBean();
    }

    public SecurityListRequest newSecurityListRequest() {
        // Lists and their request types come from separate methods. Answering a
        // SecurityListRequest with a SecurityList takes one call to each, and no data passes from
        // the request to the list through the factory.
        return new SecurityListRequestBean();
    }

    public SecurityClassList newSecurityClassList() {
        return new SecurityClassListBean();
    }

    public SecurityClassListRequest newSecurityClassListRequest() {
        return new SecurityClassListRequestBean();
    }

    public PartyList newPartyList() {
        return new PartyListBean();
    }

    public PartyListRequest newPartyListRequest() {
        return new PartyListRequestBean();
    }

    public TradeListRequest newTradeListRequest() {
        // The list-request and list methods from here to newRequestForQuoteList follow one
        // pattern: one method per side, no arguments, and a new bean on every call.
        return new TradeListRequestBean();
    }

    public TradeList newTradeList() {
        return new TradeListBean();
    }

    public OrderListRequest newOrderListRequest() {
        return new OrderListRequestBean();
    }

    public OrderList newOrderList() {
        return new OrderListBean();
    }

    public RequestForQuoteListRequest newRequestForQuoteListRequest() {
        return new RequestForQuoteListRequestBean();
    }

    public RequestForQuoteList newRequestForQuoteList() {
        return new RequestForQuoteListBean();
    }

    public SupervisionRequest newSupervisionRequest() {
        return new SupervisionRequestBean();
    }

    /**
     * A SupervisionCancelRequest is a new object of its own bean. It does not reuse or modify any
     * SupervisionRequest created earlier.
     */
    public SupervisionCancelRequest newSupervisionCancelRequest() {
        return new SupervisionCancelRequestBean();
    }

    public SupervisionReport newSupervisionReport() {
        return new SupervisionReportBean();
    }

    // Pre trade
    // ---------

    public MarketDataRequest newMarketDataRequest() {
        return new MarketDataRequestBean();
    }

    public MarketDataRequestBatch newMarketDataRequestBatch() {
        // The batch bean is a different class from MarketDataRequestBean, and this method makes
        // only the batch object. If the caller fills a batch with 4 requests, those come from 4
        // further calls to newMarketDataRequest.
        return new MarketDataRequestBatchBean();
    }

    public RFQPendingData newRFQPendingData() {
        // This sits in the pre-trade group but is unrelated to PendingDataBean. The two
        // pending-data types are built by different methods.
        return new RFQPendingDataBean();
    }

    public CancelMarketDataRequest newCancelMarketDataRequest() {
        return new CancelMarketDataRequestBean();
    }

    public MarketDataSnapshotBatch newMarketDataSnapshotBatch() {
        // A snapshot batch is created alone, like the request batch. Any snapshots it is to carry
        // come from separate calls to newMarketDataSnapshot.
        return new MarketDataSnapshotBatchBean();
    }

    public MarketDataSnapshot newMarketDataSnapshot() {
        return new MarketDataSnapshotBean();
    }

    public MarketDataReport newMarketDataReport() {
        return new MarketDataReportBean();
    }


    // Trade
    // -----

    public NewOrderSingle newNewOrderSingle() {
        // Every method name here is "new" followed by the interface name. That rule gives the
        // doubled prefix here, and in newNewStrategy and the newNew...Operation methods further
        // down.
        return new NewOrderSingleBean();
    }

    public ExecutionReport newExecutionReport() {
        return new ExecutionReportBean();
    }

    public TradeAcknowledgement newTradeAcknowledgement() {
        return new TradeAcknowledgementBean();
    }

    public TradeAcknowledgementReport newTradeAcknowledgementReport() {
        // The acknowledgement and its report are distinct beans. Creating the report does not
        // create or refer to a TradeAcknowledgement.
        return new TradeAcknowledgementReportBean();
    }

    public OrderCancelRequest newOrderCancelRequest() {
        // Cancel, cancel-replace, suspend and resume requests each have their own bean. No shared
        // order-request object is produced, so values set on one of them are not copied to another
        // by this factory.
        return new OrderCancelRequestBean();
    }

    public OrderCancelReplaceRequest newOrderCancelReplaceRequest() {
        return new OrderCancelReplaceRequestBean();
    }

    public OrderSuspendRequest newOrderSuspendRequest() {
        return new OrderSuspendRequestBean();
    }

    public OrderResumeRequest newOrderResumeRequest() {
        return new OrderResumeRequestBean();
    }

    public OrderCancelRequestBatch newOrderCancelRequestBatch() {
        // The batch forms of cancel, suspend and resume are their own bean classes, separate from
        // the single-request beans above. Filling a batch with single requests is left to the
        // caller.
        return new OrderCancelRequestBatchBean();
    }

    public OrderSuspendRequestBatch newOrderSuspendRequestBatch() {
        return new OrderSuspendRequestBatchBean();
    }

    public OrderResumeRequestBatch newOrderResumeRequestBatch() {
        return new OrderResumeRequestBatchBean();
    }

    public StpNotification newStpNotification() {
        return new StpNotificationBean();
    }

    public QuoteRequest newQuoteRequest() {
        return new QuoteRequestBean();
    }

    public RequestForQuote newRequestForQuote() {
        // QuoteRequest and RequestForQuote are different interfaces with different beans. Code
        // that needs one cannot use the object returned by the other's method.
        return new RequestForQuoteBean();
    }

    public UpdateQuoteRequest newUpdateQuoteRequest() {
        return new UpdateQuoteRequestBean();
    }

    public CancelQuoteRequest newCancelQuoteRequest() {
        return new CancelQuoteRequestBean();
    }

    public RFQReport newRFQReport() {
        return new RFQReportBean();
    }

    public QuoteMessage newQuoteMessage() {
        return new QuoteMessageBean();
    }

    public QuoteCancel newQuoteCancel() {
        return new QuoteCancelBean();
    }

    public QuoteStatusReport newQuoteStatusReport() {
        return new QuoteStatusReportBean();
    }

    public Quote newQuote() {
        // This creates a bare quote. The QuoteMessage, QuoteCancel and QuoteStatusReport objects
        // above are not built from it.
        return new QuoteBean();
    }

    public AcceptQuoteRequest newAcceptQuoteRequest() {
        // Accept, mine, discard and trade quote requests are four separate beans. The caller
        // chooses among them by method name alone, and no shared base object is produced here.
        return new AcceptQuoteRequestBean();
    }

    public MineQuoteRequest newMineQuoteRequest() {
        return new MineQuoteRequestBean();
    }

    public DiscardQuoteRequest newDiscardQuoteRequest() {
        return new DiscardQuoteRequestBean();
    }

    public TradeQuoteRequest newTradeQuoteRequest() {
        return new TradeQuoteRequestBean();
    }

    // Session
    // -------

    public Logon newLogon() {
        // Session objects are created with no credentials or settings. A Logon from this method
        // holds only its constructor defaults until the caller sets its fields.
        return new LogonBean();
    }

    public LogonResponse newLogonResponse() {
        return new LogonResponseBean();
    }

    public Logout newLogout() {
        return new LogoutBean();
    }

    public LogoutResponse newLogoutResponse() {
        return new LogoutResponseBean();
    }

    public AuthenticationResponse newAuthenticationResponse() {
        // AuthenticationResponse is a separate type from LogonResponse. A caller that sends both
        // must create both.
        return new AuthenticationResponseBean();
    }

    public GatewayRestate newGatewayRestate() {
        return new GatewayRestateBean();
    }

    public AliveOrders newAliveOrders() {
        return new AliveOrdersBean();
    }

    // Notifications
    // -------------

    public ChatNotification newChatNotification() {
        // The notification group mixes chat, negotiation, node status and orchestration types. The
        // heading only groups source lines, and each method behaves like all the others: one
        // allocation, one return.
        return new ChatNotificationBean();
    }

    public ChatAction newChatAction() {
        return new ChatActionBean();
    }

    public NegotiationNotification newNegotiationNotification() {
        return new NegotiationNotificationBean();
    }

    public ServerInfo newServerInfo() {
        return new ServerInfoBean();
    }

    public NodeStatusRequest newNodeStatusRequest() {
        return new NodeStatusRequestBean();
    }

    public NodeStatusReport newNodeStatusReport() {
        return new NodeStatusReportBean();
    }

    public CustomMessage newCustomMessage() {
        return new CustomMessageBean();
    }

    public SecurityChangeNotification newSecurityChangeNotification() {
        return new SecurityChangeNotificationBean();
    }

    public BroadcastMessage newBroadcastMessage() {
        return new BroadcastMessageBean();
    }

    public PublicHoliday newPublicHoliday() {
        // PublicHoliday and Holiday are separate interfaces with separate beans. An object from
        // this method is a PublicHolidayBean and not a HolidayBean.
        return new PublicHolidayBean();
    }

    public TradingEvent newTradingEvent() {
        return new TradingEventBean();
    }

    public OrchestrationContext newOrchestrationContext() {
        // Context, information and state are three independent beans. Creating a context does not
        // create a state or an information object alongside it.
        return new OrchestrationContextBean();
    }

    public OrchestrationInformation newOrchestrationInformation() {
        return new OrchestrationInformationBean();
    }

    public OrchestrationState newOrchestrationState() {
        return new OrchestrationStateBean();
    }

    // Admin
    // -----

    public ChangeUserSettingsRequest newChangeUserSettingsRequest() {
        // Requests in this group sit beside report or list methods with matching names. The
        // factory does not link a report to its request, so any correlation is set on the objects
        // by the caller.
        return new ChangeUserSettingsRequestBean();
    }

    public ChangeUserSettingsReport newChangeUserSettingsReport() {
        return new ChangeUserSettingsReportBean();
    }

    public ChangeNegotiationStateRequest newChangeNegotiationStateRequest() {
        return new ChangeNegotiationStateRequestBean();
    }

    public ChangeNegotiationStateReport newChangeNegotiationStateReport() {
        return new ChangeNegotiationStateReportBean();
    }

    public InstrumentStats newInstrumentStats() {
        return new InstrumentStatsBean();
    }

    public MarketViewChangeRequest newMarketViewChangeRequest() {
        return new MarketViewChangeRequestBean();
    }

    public MarketViewChangeReport newMarketViewChangeReport() {
        return new MarketViewChangeReportBean();
    }

    public MarketViewListRequest newMarketViewListRequest() {
        return new MarketViewListRequestBean();
    }

    public MarketViewList newMarketViewList() {
        return new MarketViewListBean();
    }

    public ExecutionReportList newExecutionReportList() {
        // ExecutionReportList and ExecutionReportListReport are separate beans. This factory
        // builds neither of them from ExecutionReportBean objects.
        return new ExecutionReportListBean();
    }

    public ExecutionReportListReport newExecutionReportListReport() {
        return new ExecutionReportListReportBean();
    }

    public OrchestratorRuleListRequest newOrchestratorRuleListRequest() {
        return new OrchestratorRuleListRequestBean();
    }

    public OrchestratorRuleList newOrchestratorRuleList() {
        return new OrchestratorRuleListBean();
    }

    public HolidayListRequest newHolidayListRequest() {
        return new HolidayListRequestBean();
    }

    public HolidayList newHolidayList() {
        return new HolidayListBean();
    }

    public Holiday newHoliday() {
        // This creates a single holiday. If the caller fills a HolidayList with 3 holidays, those
        // come from 3 separate calls here plus one call to newHolidayList.
        return new HolidayBean();
    }

    public QuoteExpirationCountdown newQuoteExpirationCountdown() {
        // Quote and RFQ countdowns are distinct types. This method starts nothing itself; it only
        // runs the bean constructor.
        return new QuoteExpirationCountdownBean();
    }

    public RFQExpirationCountdown newRFQExpirationCountdown() {
        return new RFQExpirationCountdownBean();
    }

    public ChangeOperatorRequest newChangeOperatorRequest() {
        return new ChangeOperatorRequestBean();
    }

    public ChangeOperatorReport newChangeOperatorReport() {
        return new ChangeOperatorReportBean();
    }

    public UserStatusListRequest newUserStatusListRequest() {
        return new UserStatusListRequestBean();
    }

    public UserStatusList newUserStatusList() {
        return new UserStatusListBean();
    }

    public UserStatus newUserStatus() {
        return new UserStatusBean();
    }

    public AdministrativeMessage newAdministrativeMessage() {
        return new AdministrativeMessageBean();
    }

    public AdministrativeMessageReport newAdministrativeMessageReport() {
        return new AdministrativeMessageReportBean();
    }

    public SuspendMatchingRequestBatch newSuspendMatchingRequestBatch() {
        // Suspending and resuming matching has only batch request methods here, with no
        // single-request counterpart. The order suspend and resume requests above have both forms.
        return new SuspendMatchingRequestBatchBean();
    }

    public SuspendMatchingReport newSuspendMatchingReport() {
        return new SuspendMatchingReportBean();
    }

    public ResumeMatchingRequestBatch newResumeMatchingRequestBatch() {
        return new ResumeMatchingRequestBatchBean();
    }

    public ResumeMatchingReport newResumeMatchingReport() {
        return new ResumeMatchingReportBean();
    }

    // Position Messages
    // -----------------

    public Position newPosition() {
        // Position objects from here are separate from those made by newPositionRequest,
        // newPositionNotification and newPositionReport further down. The position methods are
        // split across two headings but behave the same.
        return new PositionBean();
    }

    public PositionListRequest newPositionListRequest() {
        return new PositionListRequestBean();
    }

    public PositionList newPositionList() {
        return new PositionListBean();
    }

    // Elements for Run messages
    // -------------------------

    public RFQAction newRFQAction() {
        // The action, action-report and state-report methods for RFQs and orders all build
        // independent beans. Creating an action does not produce its report.
        return new RFQActionBean();
    }

    public RFQActionReport newRFQActionReport() {
        return new RFQActionReportBean();
    }

    public RFQStateReport newRFQStateReport() {
        return new RFQStateReportBean();
    }

    public OrderAction newOrderAction() {
        return new OrderActionBean();
    }

    public OrderActionReport newOrderActionReport() {
        return new OrderActionReportBean();
    }

    public OrderStateReport newOrderStateReport() {
        return new OrderStateReportBean();
    }

    public CheckPoint newCheckPoint() {
        return new CheckPointBean();
    }

    public ExecutionBatchReport newExecutionBatchReport() {
        return new ExecutionBatchReportBean();
    }

    public TransactionElement newTransactionElement() {
        return new TransactionElementBean();
    }

    public RPCRequest newRPCRequest() {
        // RPC request and response are plain beans. The factory dispatches no call; it only
        // constructs the two message objects.
        return new RPCRequestBean();
    }

    public RPCResponse newRPCResponse() {
        return new RPCResponseBean();
    }

    public OcoOperation newOcoOperation() {
        // Operation types come in pairs: OcoOperation here and NewOcoOperation below, and likewise
        // for if-done, order and loop. Each of the eight methods builds a different bean, and none
        // of them builds another.
        return new OcoOperationBean();
    }

    public IfDoneOperation newIfDoneOperation() {
        return new IfDoneOperationBean();
    }

    public OrderOperation newOrderOperation() {
        return new OrderOperationBean();
    }

    public LoopOperation newLoopOperation() {
        return new LoopOperationBean();
    }

    public NewOcoOperation newNewOcoOperation() {
        // Objects from newOcoOperation and this method are unrelated instances. Any nesting
        // between them is done by the caller with objects from separate calls.
        return new NewOcoOperationBean();
    }

    public NewIfDoneOperation newNewIfDoneOperation() {
        return new NewIfDoneOperationBean();
    }

    public NewOrderOperation newNewOrderOperation() {
        return new NewOrderOperationBean();
    }

    public NewLoopOperation newNewLoopOperation() {
        return new NewLoopOperationBean();
    }

    public NewStrategy newNewStrategy() {
        // NewStrategy, CancelStrategy, StrategyReport and Strategy are four separate beans. This
        // call creates no nested objects, so anything the new strategy is to hold comes from other
        // calls.
        return new NewStrategyBean();
    }

    public CancelStrategy newCancelStrategy() {
        return new CancelStrategyBean();
    }

    public StrategyReport newStrategyReport() {
        return new StrategyReportBean();
    }

    public Strategy newStrategy() {
        return new StrategyBean();
    }

    public StrategyListRequest newStrategyListRequest() {
        return new StrategyListRequestBean();
    }

    public StrategyList newStrategyList() {
        return new StrategyListBean();
    }

    public StrategyFailoverData newStrategyFailoverData() {
        // The strategy failover and pending data types are separate from the order-level and RFQ
        // versions. That gives three failover types and three pending-data types in this class,
        // each with its own method.
        return new StrategyFailoverDataBean();
    }

    public StrategyPendingData newStrategyPendingData() {
        return new StrategyPendingDataBean();
    }

    public ChatActionReport newChatActionReport() {
        // The chat report sits far from newChatAction in the file. File order has no effect, and
        // the two methods still produce unrelated beans.
        return new ChatActionReportBean();
    }

    public Conversation newConversation() {
        return new ConversationBean();
    }

    public ConversationListRequest newConversationListRequest() {
        return new ConversationListRequestBean();
    }

    public ConversationList newConversationList() {
        return new ConversationListBean();
    }

    public PositionRequest newPositionRequest() {
        return new PositionRequestBean();
    }

    public PositionRequestBatch newPositionRequestBatch() {
        // Position requests have both a single and a batch form. If the caller fills a batch with
        // 2 requests, that takes one call here plus 2 calls to newPositionRequest.
        return new PositionRequestBatchBean();
    }

    public CancelPositionRequest newCancelPositionRequest() {
        return new CancelPositionRequestBean();
    }

    public PositionNotification newPositionNotification() {
        return new PositionNotificationBean();
    }

    public PositionReport newPositionReport() {
        return new PositionReportBean();
    }

    public TradingSession newTradingSession() {
        // TradingSession, its list, its status and its list request are four beans. A
        // TradingSessionList gains no sessions from this factory.
        return new TradingSessionBean();
    }

    public TradingSessionList newTradingSessionList() {
        return new TradingSessionListBean();
    }

    public TradingSessionStatus newTradingSessionStatus() {
        return new TradingSessionStatusBean();
    }

    public TradingSessionListRequest newTradingSessionListRequest() {
        return new TradingSessionListRequestBean();
    }

    public UserChangeNotification newUserChangeNotification() {
        // Change notifications for users, user groups, security class definitions and trading
        // sessions are each their own bean. They are separate from the User, UserGroup,
        // SecurityClassDefinition and TradingSession objects whose names they carry, and nothing
        // here copies one into another.
        return new UserChangeNotificationBean();
    }

    public UserGroupChangeNotification newUserGroupChangeNotification() {
        return new UserGroupChangeNotificationBean();
    }

    public SecurityClassDefinitionChangeNotification newSecurityClassDefinitionChangeNotification() {
        return new SecurityClassDefinitionChangeNotificationBean();
    }

    public TradingSessionChangeNotification newTradingSessionChangeNotification() {
        // This is the last factory method. A new message type needs a method here and, to be
        // callable through the interface, a matching declaration in STObjectFactory.
        return new TradingSessionChangeNotificationBean();
    }

}
