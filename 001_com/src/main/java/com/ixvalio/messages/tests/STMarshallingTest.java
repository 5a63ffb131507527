package com.ixvalio.messages.tests;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Channel;
import com.ixvalio.messages.structures.ChannelBean;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.DistribBean;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.DistribEndPointBean;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.FailoverDataBean;
import com.ixvalio.messages.structures.Leg;
import com.ixvalio.messages.structures.LegBean;
import com.ixvalio.messages.structures.Market;
import com.ixvalio.messages.structures.MarketBean;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataEntryBean;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderBean;
import com.ixvalio.messages.structures.PendingData;
import com.ixvalio.messages.structures.PendingDataBean;
import com.ixvalio.messages.structures.QuoterStatusUpdate;
import com.ixvalio.messages.structures.QuoterStatusUpdateBean;
import com.ixvalio.messages.structures.RFQFailoverData;
import com.ixvalio.messages.structures.RFQFailoverDataBean;
import com.ixvalio.messages.structures.RemoteInformation;
import com.ixvalio.messages.structures.RemoteInformationBean;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityClassDefinitionBean;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SecurityDefinitionBean;
import com.ixvalio.messages.structures.SettlementInformation;
import com.ixvalio.messages.structures.SettlementInformationBean;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import junit.framework.TestCase;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.AbsoluteDateBean;
import com.ixvalio.messages.structures.DateCollection;
import com.ixvalio.messages.structures.DateCollectionBean;
import com.ixvalio.messages.structures.LiquidityProvider;
import com.ixvalio.messages.structures.LiquidityProviderBean;
import com.ixvalio.messages.structures.Negotiation;
import com.ixvalio.messages.structures.NegotiationBean;
import com.ixvalio.messages.structures.PendingTrade;
import com.ixvalio.messages.structures.PendingTradeBean;
import com.ixvalio.messages.structures.RelativeDate;
import com.ixvalio.messages.structures.RelativeDateBean;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeBean;
import com.ixvalio.messages.structures.TradeCancelRequest;
import com.ixvalio.messages.structures.TradeCancelRequestBean;
import com.ixvalio.messages.structures.TradeCorrectRequest;
import com.ixvalio.messages.structures.TradeCorrectRequestBean;
import com.ixvalio.messages.structures.TradeCreateRequest;
import com.ixvalio.messages.structures.TradeCreateRequestBean;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.messages.structures.TradeInformationBean;
import com.ixvalio.messages.structures.TradeReport;
import com.ixvalio.messages.structures.TradeReportBean;
import com.ixvalio.messages.structures.TradeRequestResponse;
import com.ixvalio.messages.structures.TradeRequestResponseBean;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserBean;
import com.ixvalio.messages.structures.UserGroup;
import com.ixvalio.messages.structures.UserGroupBean;
import com.ixvalio.messages.structures.LimitRequestBean;
import com.ixvalio.messages.structures.LimitResponseBean;
import com.ixvalio.messages.structures.LimitSyncBean;
import com.ixvalio.messages.structures.LiquidityProviderCapabilitiesBean;
import com.ixvalio.messages.structures.PeerInfoBean;
import com.ixvalio.messages.structures.RuleBean;
import com.ixvalio.messages.structures.SecurityMessageSetBean;
import com.ixvalio.messages.structures.SpreadBean;
import com.ixvalio.messages.structures.SpreadIntervalBean;
import com.ixvalio.messages.structures.SpreadRequestBean;
import com.ixvalio.messages.structures.SpreadRequestForMarketDataBean;
import com.ixvalio.messages.structures.SpreadRequestForMatchingBean;
import com.ixvalio.messages.structures.SpreadResponseBean;
import com.ixvalio.messages.structures.SpreadResponseForMarketDataBean;
import com.ixvalio.messages.structures.SpreadResponseForMatchingBean;
import com.ixvalio.messages.structures.OrderList;
import com.ixvalio.messages.structures.OrderListBean;
import com.ixvalio.messages.structures.OrderListRequest;
import com.ixvalio.messages.structures.OrderListRequestBean;
import com.ixvalio.messages.structures.PartyList;
import com.ixvalio.messages.structures.PartyListBean;
import com.ixvalio.messages.structures.PartyListRequest;
import com.ixvalio.messages.structures.PartyListRequestBean;
import com.ixvalio.messages.structures.RequestForQuoteList;
import com.ixvalio.messages.structures.RequestForQuoteListBean;
import com.ixvalio.messages.structures.RequestForQuoteListRequest;
import com.ixvalio.messages.structures.RequestForQuoteListRequestBean;
import com.ixvalio.messages.structures.SecurityClassList;
import com.ixvalio.messages.structures.SecurityClassListBean;
import com.ixvalio.messages.structures.SecurityClassListRequest;
import com.ixvalio.messages.structures.SecurityClassListRequestBean;
import com.ixvalio.messages.structures.SecurityList;
import com.ixvalio.messages.structures.SecurityListBean;
import com.ixvalio.messages.structures.SecurityListRequest;
import com.ixvalio.messages.structures.SecurityListRequestBean;
import com.ixvalio.messages.structures.SupervisionCancelRequest;
import com.ixvalio.messages.structures.SupervisionCancelRequestBean;
import com.ixvalio.messages.structures.SupervisionReport;
import com.ixvalio.messages.structures.SupervisionReportBean;
import com.ixvalio.messages.structures.SupervisionRequest;
import com.ixvalio.messages.structures.SupervisionRequestBean;
import com.ixvalio.messages.structures.TradeList;
import com.ixvalio.messages.structures.TradeListBean;
import com.ixvalio.messages.structures.TradeListRequest;
import com.ixvalio.messages.structures.TradeListRequestBean;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.CancelMarketDataRequestBean;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.ExecutionReportBean;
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
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.NewOrderSingleBean;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelReplaceRequestBean;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.OrderCancelRequestBean;
import com.ixvalio.messages.structures.OrderSuspendRequest;
import com.ixvalio.messages.structures.OrderSuspendRequestBean;
import com.ixvalio.messages.structures.RFQPendingData;
import com.ixvalio.messages.structures.RFQPendingDataBean;
import com.ixvalio.messages.structures.TradeAcknowledgement;
import com.ixvalio.messages.structures.TradeAcknowledgementBean;
import com.ixvalio.messages.structures.TradeAcknowledgementReport;
import com.ixvalio.messages.structures.TradeAcknowledgementReportBean;
import com.ixvalio.messages.structures.AcceptQuoteRequest;
import com.ixvalio.messages.structures.AcceptQuoteRequestBean;
import com.ixvalio.messages.structures.CancelQuoteRequest;
import com.ixvalio.messages.structures.CancelQuoteRequestBean;
import com.ixvalio.messages.structures.OrderCancelRequestBatch;
import com.ixvalio.messages.structures.OrderCancelRequestBatchBean;
import com.ixvalio.messages.structures.OrderResumeRequest;
import com.ixvalio.messages.structures.OrderResumeRequestBatch;
import com.ixvalio.messages.structures.OrderResumeRequestBatchBean;
import com.ixvalio.messages.structures.OrderResumeRequestBean;
import com.ixvalio.messages.structures.OrderSuspendRequestBatch;
import com.ixvalio.messages.structures.OrderSuspendRequestBatchBean;
import com.ixvalio.messages.structures.Quote;
import com.ixvalio.messages.structures.QuoteBean;
import com.ixvalio.messages.structures.QuoteCancel;
import com.ixvalio.messages.structures.QuoteCancelBean;
import com.ixvalio.messages.structures.QuoteMessage;
import com.ixvalio.messages.structures.QuoteMessageBean;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.QuoteRequestBean;
import com.ixvalio.messages.structures.QuoteStatusReport;
import com.ixvalio.messages.structures.QuoteStatusReportBean;
import com.ixvalio.messages.structures.RFQReport;
import com.ixvalio.messages.structures.RFQReportBean;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.RequestForQuoteBean;
import com.ixvalio.messages.structures.StpNotification;
import com.ixvalio.messages.structures.StpNotificationBean;
import com.ixvalio.messages.structures.UpdateQuoteRequest;
import com.ixvalio.messages.structures.UpdateQuoteRequestBean;
import com.ixvalio.messages.structures.AliveOrders;
import com.ixvalio.messages.structures.AliveOrdersBean;
import com.ixvalio.messages.structures.AuthenticationResponse;
import com.ixvalio.messages.structures.AuthenticationResponseBean;
import com.ixvalio.messages.structures.ChatAction;
import com.ixvalio.messages.structures.ChatActionBean;
import com.ixvalio.messages.structures.ChatNotification;
import com.ixvalio.messages.structures.ChatNotificationBean;
import com.ixvalio.messages.structures.DiscardQuoteRequest;
import com.ixvalio.messages.structures.DiscardQuoteRequestBean;
import com.ixvalio.messages.structures.GatewayRestate;
import com.ixvalio.messages.structures.GatewayRestateBean;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messages.structures.LogonBean;
import com.ixvalio.messages.structures.LogonResponse;
import com.ixvalio.messages.structures.LogonResponseBean;
import com.ixvalio.messages.structures.Logout;
import com.ixvalio.messages.structures.LogoutBean;
import com.ixvalio.messages.structures.LogoutResponse;
import com.ixvalio.messages.structures.LogoutResponseBean;
import com.ixvalio.messages.structures.MineQuoteRequest;
import com.ixvalio.messages.structures.MineQuoteRequestBean;
import com.ixvalio.messages.structures.NegotiationNotification;
import com.ixvalio.messages.structures.NegotiationNotificationBean;
import com.ixvalio.messages.structures.NodeStatusRequest;
import com.ixvalio.messages.structures.NodeStatusRequestBean;
import com.ixvalio.messages.structures.ServerInfo;
import com.ixvalio.messages.structures.ServerInfoBean;
import com.ixvalio.messages.structures.TradeQuoteRequest;
import com.ixvalio.messages.structures.TradeQuoteRequestBean;
import com.ixvalio.messages.structures.BroadcastMessage;
import com.ixvalio.messages.structures.BroadcastMessageBean;
import com.ixvalio.messages.structures.ChangeNegotiationStateReport;
import com.ixvalio.messages.structures.ChangeNegotiationStateReportBean;
import com.ixvalio.messages.structures.ChangeNegotiationStateRequest;
import com.ixvalio.messages.structures.ChangeNegotiationStateRequestBean;
import com.ixvalio.messages.structures.ChangeUserSettingsReport;
import com.ixvalio.messages.structures.ChangeUserSettingsReportBean;
import com.ixvalio.messages.structures.ChangeUserSettingsRequest;
import com.ixvalio.messages.structures.ChangeUserSettingsRequestBean;
import com.ixvalio.messages.structures.CustomMessage;
import com.ixvalio.messages.structures.CustomMessageBean;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.InstrumentStatsBean;
import com.ixvalio.messages.structures.NodeStatusReport;
import com.ixvalio.messages.structures.NodeStatusReportBean;
import com.ixvalio.messages.structures.OrchestrationContext;
import com.ixvalio.messages.structures.OrchestrationContextBean;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.OrchestrationInformationBean;
import com.ixvalio.messages.structures.OrchestrationState;
import com.ixvalio.messages.structures.OrchestrationStateBean;
import com.ixvalio.messages.structures.PublicHoliday;
import com.ixvalio.messages.structures.PublicHolidayBean;
import com.ixvalio.messages.structures.SecurityChangeNotification;
import com.ixvalio.messages.structures.SecurityChangeNotificationBean;
import com.ixvalio.messages.structures.TradingEvent;
import com.ixvalio.messages.structures.TradingEventBean;
import com.ixvalio.messages.structures.ChangeOperatorRequest;
import com.ixvalio.messages.structures.ChangeOperatorRequestBean;
import com.ixvalio.messages.structures.ExecutionReportList;
import com.ixvalio.messages.structures.ExecutionReportListBean;
import com.ixvalio.messages.structures.ExecutionReportListReport;
import com.ixvalio.messages.structures.ExecutionReportListReportBean;
import com.ixvalio.messages.structures.Holiday;
import com.ixvalio.messages.structures.HolidayBean;
import com.ixvalio.messages.structures.HolidayList;
import com.ixvalio.messages.structures.HolidayListBean;
import com.ixvalio.messages.structures.HolidayListRequest;
import com.ixvalio.messages.structures.HolidayListRequestBean;
import com.ixvalio.messages.structures.MarketViewChangeReport;
import com.ixvalio.messages.structures.MarketViewChangeReportBean;
import com.ixvalio.messages.structures.MarketViewChangeRequest;
import com.ixvalio.messages.structures.MarketViewChangeRequestBean;
import com.ixvalio.messages.structures.MarketViewList;
import com.ixvalio.messages.structures.MarketViewListBean;
import com.ixvalio.messages.structures.MarketViewListRequest;
import com.ixvalio.messages.structures.MarketViewListRequestBean;
import com.ixvalio.messages.structures.OrchestratorRuleList;
import com.ixvalio.messages.structures.OrchestratorRuleListBean;
import com.ixvalio.messages.structures.OrchestratorRuleListRequest;
import com.ixvalio.messages.structures.OrchestratorRuleListRequestBean;
import com.ixvalio.messages.structures.QuoteExpirationCountdown;
import com.ixvalio.messages.structures.QuoteExpirationCountdownBean;
import com.ixvalio.messages.structures.RFQExpirationCountdown;
import com.ixvalio.messages.structures.RFQExpirationCountdownBean;
import com.ixvalio.messages.structures.AdministrativeMessage;
import com.ixvalio.messages.structures.AdministrativeMessageBean;
import com.ixvalio.messages.structures.AdministrativeMessageReport;
import com.ixvalio.messages.structures.AdministrativeMessageReportBean;
import com.ixvalio.messages.structures.ChangeOperatorReport;
import com.ixvalio.messages.structures.ChangeOperatorReportBean;
import com.ixvalio.messages.structures.Position;
import com.ixvalio.messages.structures.PositionBean;
import com.ixvalio.messages.structures.PositionList;
import com.ixvalio.messages.structures.PositionListBean;
import com.ixvalio.messages.structures.PositionListRequest;
import com.ixvalio.messages.structures.PositionListRequestBean;
import com.ixvalio.messages.structures.RFQAction;
import com.ixvalio.messages.structures.RFQActionBean;
import com.ixvalio.messages.structures.RFQActionReport;
import com.ixvalio.messages.structures.RFQActionReportBean;
import com.ixvalio.messages.structures.ResumeMatchingReport;
import com.ixvalio.messages.structures.ResumeMatchingReportBean;
import com.ixvalio.messages.structures.ResumeMatchingRequestBatch;
import com.ixvalio.messages.structures.ResumeMatchingRequestBatchBean;
import com.ixvalio.messages.structures.SuspendMatchingReport;
import com.ixvalio.messages.structures.SuspendMatchingReportBean;
import com.ixvalio.messages.structures.SuspendMatchingRequestBatch;
import com.ixvalio.messages.structures.SuspendMatchingRequestBatchBean;
import com.ixvalio.messages.structures.UserStatus;
import com.ixvalio.messages.structures.UserStatusBean;
import com.ixvalio.messages.structures.UserStatusList;
import com.ixvalio.messages.structures.UserStatusListBean;
import com.ixvalio.messages.structures.UserStatusListRequest;
import com.ixvalio.messages.structures.UserStatusListRequestBean;
import com.ixvalio.messages.structures.CheckPoint;
import com.ixvalio.messages.structures.CheckPointBean;
import com.ixvalio.messages.structures.ExecutionBatchReport;
import com.ixvalio.messages.structures.ExecutionBatchReportBean;
import com.ixvalio.messages.structures.IfDoneOperation;
import com.ixvalio.messages.structures.IfDoneOperationBean;
import com.ixvalio.messages.structures.LoopOperation;
import com.ixvalio.messages.structures.LoopOperationBean;
import com.ixvalio.messages.structures.NewIfDoneOperation;
import com.ixvalio.messages.structures.NewIfDoneOperationBean;
import com.ixvalio.messages.structures.NewOcoOperation;
import com.ixvalio.messages.structures.NewOcoOperationBean;
import com.ixvalio.messages.structures.OcoOperation;
import com.ixvalio.messages.structures.OcoOperationBean;
import com.ixvalio.messages.structures.OrderAction;
import com.ixvalio.messages.structures.OrderActionBean;
import com.ixvalio.messages.structures.OrderActionReport;
import com.ixvalio.messages.structures.OrderActionReportBean;
import com.ixvalio.messages.structures.OrderOperation;
import com.ixvalio.messages.structures.OrderOperationBean;
import com.ixvalio.messages.structures.OrderStateReport;
import com.ixvalio.messages.structures.OrderStateReportBean;
import com.ixvalio.messages.structures.RFQStateReport;
import com.ixvalio.messages.structures.RFQStateReportBean;
import com.ixvalio.messages.structures.RPCRequest;
import com.ixvalio.messages.structures.RPCRequestBean;
import com.ixvalio.messages.structures.RPCResponse;
import com.ixvalio.messages.structures.RPCResponseBean;
import com.ixvalio.messages.structures.TransactionElement;
import com.ixvalio.messages.structures.TransactionElementBean;
import com.ixvalio.messages.structures.CancelStrategy;
import com.ixvalio.messages.structures.CancelStrategyBean;
import com.ixvalio.messages.structures.ChatActionReport;
import com.ixvalio.messages.structures.ChatActionReportBean;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.ConversationBean;
import com.ixvalio.messages.structures.ConversationList;
import com.ixvalio.messages.structures.ConversationListBean;
import com.ixvalio.messages.structures.ConversationListRequest;
import com.ixvalio.messages.structures.ConversationListRequestBean;
import com.ixvalio.messages.structures.NewLoopOperation;
import com.ixvalio.messages.structures.NewLoopOperationBean;
import com.ixvalio.messages.structures.NewOrderOperation;
import com.ixvalio.messages.structures.NewOrderOperationBean;
import com.ixvalio.messages.structures.NewStrategy;
import com.ixvalio.messages.structures.NewStrategyBean;
import com.ixvalio.messages.structures.PositionRequest;
import com.ixvalio.messages.structures.PositionRequestBean;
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
import com.ixvalio.messages.fields.ChannelID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.SLReqID;
import com.ixvalio.messages.structures.CancelPositionRequest;
import com.ixvalio.messages.structures.CancelPositionRequestBean;
import com.ixvalio.messages.structures.PositionNotification;
import com.ixvalio.messages.structures.PositionNotificationBean;
import com.ixvalio.messages.structures.PositionReport;
import com.ixvalio.messages.structures.PositionReportBean;
import com.ixvalio.messages.structures.PositionRequestBatch;
import com.ixvalio.messages.structures.PositionRequestBatchBean;
import com.ixvalio.messages.structures.SecurityClassDefinitionChangeNotification;
import com.ixvalio.messages.structures.SecurityClassDefinitionChangeNotificationBean;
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
import com.ixvalio.messages.structures.UserChangeNotification;
import com.ixvalio.messages.structures.UserChangeNotificationBean;
import com.ixvalio.messages.structures.UserGroupChangeNotification;
import com.ixvalio.messages.structures.UserGroupChangeNotificationBean;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.HLReqID;
import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.fields.OLReqID;
import com.ixvalio.messages.fields.ORLReqID;
import com.ixvalio.messages.fields.OrchestrationStateID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PLReqID;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.PositionListReqID;
import com.ixvalio.messages.fields.PublicHolidayID;
import com.ixvalio.messages.fields.RFQLReqID;
import com.ixvalio.messages.fields.RuleID;
import com.ixvalio.messages.fields.SCLReqID;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TLReqID;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.USLReqID;
import com.ixvalio.messages.fields.ByteArrayField;
import com.ixvalio.messages.fields.CNSReqID;
import com.ixvalio.messages.fields.CUSReqID;
import com.ixvalio.messages.fields.CharField;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DoubleField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.LogoutRequestID;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.MVCReqID;
import com.ixvalio.messages.fields.MVLReqID;
import com.ixvalio.messages.fields.PositionID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.SVReqID;
import com.ixvalio.messages.fields.SpreadID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.fields.ChangeOperatorReqID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ERListID;
import com.ixvalio.messages.fields.GRReqID;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationNotificationType;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SpreadGroupID;
import com.ixvalio.messages.fields.SuspendMatchingReqID;
import com.ixvalio.messages.fields.Text;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.AdministrativeMessageID;
import com.ixvalio.messages.fields.AuthToken;
import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.ChatActionID;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.ConvLReqID;
import com.ixvalio.messages.fields.OperationID;
import com.ixvalio.messages.fields.OrderActionID;
import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.fields.RFQActionID;
import com.ixvalio.messages.fields.RPCRequestID;
import com.ixvalio.messages.fields.ResumeMatchingReqID;
import com.ixvalio.messages.fields.StrLReqID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.TSLReqID;
import com.ixvalio.messages.fields.TradeAckID;
import com.ixvalio.messages.fields.TradeInformationID;
import com.ixvalio.messages.fields.TradeSequenceID;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ChangeOperatorStatus;
import com.ixvalio.messages.fields.ExecType;
import com.ixvalio.messages.fields.LogonStatus;
import com.ixvalio.messages.fields.LogoutStatus;
import com.ixvalio.messages.fields.NegotiationType;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrderListRequestType;
import com.ixvalio.messages.fields.PartyListRequestType;
import com.ixvalio.messages.fields.QuoteExecType;
import com.ixvalio.messages.fields.QuoteStatus;
import com.ixvalio.messages.fields.RequestForQuoteListRequestType;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.SecurityClassListRequestType;
import com.ixvalio.messages.fields.SecurityListRequestType;
import com.ixvalio.messages.fields.SupervisionStatus;
import com.ixvalio.messages.fields.TradeConfirmationStatus;
import com.ixvalio.messages.fields.TradeListRequestType;
import com.ixvalio.messages.fields.TradeReportStatus;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.fields.UserStatusListRequestType;
import com.ixvalio.messages.fields.Basis;
import com.ixvalio.messages.fields.BusinessDayConvention;
import com.ixvalio.messages.fields.ChatActionType;
import com.ixvalio.messages.fields.ChatNotificationType;
import com.ixvalio.messages.fields.EndPointDismissedReason;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.LimitSyncAction;
import com.ixvalio.messages.fields.MDRequestType;
import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.fields.PositionRequestType;
import com.ixvalio.messages.fields.PostTradeStatus;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.RFQExecType;
import com.ixvalio.messages.fields.RFQExpirationType;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.fields.ResumeMatchingStatus;
import com.ixvalio.messages.fields.SecurityChangeAction;
import com.ixvalio.messages.fields.ServerStatus;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.SuspendMatchingStatus;
import com.ixvalio.messages.fields.TradeAcknowledgementStatus;
import com.ixvalio.messages.fields.AliveOrdersTrigger;
import com.ixvalio.messages.fields.ChangeNegotiationStateStatus;
import com.ixvalio.messages.fields.ChangeUserSettingsStatus;
import com.ixvalio.messages.fields.CxlRejResponseTo;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.ExecutionReportListStatus;
import com.ixvalio.messages.fields.LastLiquidityInd;
import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.MarketViewChangeStatus;
import com.ixvalio.messages.fields.MarketViewChangeType;
import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.fields.NodeChangeAction;
import com.ixvalio.messages.fields.NodeStatus;
import com.ixvalio.messages.fields.OrchestratorType;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.Trigger;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.ConversationListRequestType;
import com.ixvalio.messages.fields.ConversationStatus;
import com.ixvalio.messages.fields.MatchingAlgo;
import com.ixvalio.messages.fields.PendingTradeType;
import com.ixvalio.messages.fields.PriceType;
import com.ixvalio.messages.fields.SecurityClassDefinitionChangeAction;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.fields.StrategyExecType;
import com.ixvalio.messages.fields.StrategyListRequestType;
import com.ixvalio.messages.fields.StrategyStatus;
import com.ixvalio.messages.fields.SupervisionType;
import com.ixvalio.messages.fields.Tenor;
import com.ixvalio.messages.fields.TradeConfirmationState;
import com.ixvalio.messages.fields.TradingSessionChangeAction;
import com.ixvalio.messages.fields.TradingSessionListRequestType;
import com.ixvalio.messages.fields.Trend;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserChangeAction;
import com.ixvalio.messages.fields.UserGroupChangeAction;
import com.ixvalio.messages.fields.VenueType;

/**
 * Round-trip marshalling tests for message structures, each encoded, decoded
 * and compared against the CPP codec output.
 */
public class STMarshallingTest extends TestCase
{
	/**
	 * Round-trips a SettlementInformation carrying custom fields through the Java codec, then
	 * checks the same bytes against the C++ codec.
	 */
	public void testSettlementInformation()
	{
		try
		{
			SettlementInformation obj = new SettlementInformationBean();
			// Four custom fields cover the value kinds the codec must carry: a nested bean of the
			// same type, an empty string, a non-empty string and a null. The same pattern is
			// repeated in every test below, so a change to the codec's handling of any kind shows
			// up for every structure.
			obj.forceCustomField( "SETTLEMENTINFORMATION_1", new SettlementInformationBean() );
			// The empty string is kept apart from the null case so the two cannot collapse into
			// the same encoding.
			obj.forceCustomField( "SETTLEMENTINFORMATION_2", new String() );
			obj.forceCustomField( "SETTLEMENTINFORMATION_3", new String( "com.ixvalio.messages.structures.SettlementInformation" ) );
			// The null entry checks that an absent value is encoded and decoded back as null, not
			// dropped from the custom fields or turned into an empty string.
			obj.forceCustomField( "SETTLEMENTINFORMATION_4", null );

			// The buffer grows as needed, so the encoded size does not have to be known in
			// advance. Its position after encoding marks the end of the message.
			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			// Only the first position() bytes were written by the encoder, so the copy stops
			// there. Copying the whole backing store would hand the decoder trailing bytes past
			// the message.
			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			// Decoding runs on a separate wrapped copy, so reading it does not move buffer2write's
			// position. The C++ comparison below depends on that position being unchanged.
			ByteBuffer b = ByteBuffer.wrap( data );
			// The cast fails with ClassCastException if the decoder builds a different structure
			// type. That is reported as an unexpected exception.
			SettlementInformation deData = (SettlementInformation) ByteProtocolUtil.decode( b );
			// The equality check relies on the bean's equals covering the custom fields, so all
			// four forced values, including the nested bean and the null, must survive the round
			// trip. assertEquals throws an Error, not an Exception, so a mismatch is not caught
			// below and is reported as a plain assertion failure.
			assertEquals( obj, deData );

			// A new helper is built per test, so no state carries over between structures.
			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			// A second copy is taken from the same buffer, up to the same position, so the C++
			// codec gets exactly the bytes that were just decoded in Java. setObjEncodedInJAVA
			// must come first so the comparison has the Java object to check against.
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for Leg. Custom field names use the upper-case structure
	 * name plus a numeric suffix.
	 */
	public void testLeg()
	{
		try
		{
			Leg obj = new LegBean();
			obj.forceCustomField( "LEG_1", new LegBean() );
			obj.forceCustomField( "LEG_2", new String() );
			obj.forceCustomField( "LEG_3", new String( "com.ixvalio.messages.structures.Leg" ) );
			obj.forceCustomField( "LEG_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			Leg deData = (Leg) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for Market.
	 */
	public void testMarket()
	{
		try
		{
			Market obj = new MarketBean();
			obj.forceCustomField( "MARKET_1", new MarketBean() );
			obj.forceCustomField( "MARKET_2", new String() );
			obj.forceCustomField( "MARKET_3", new String( "com.ixvalio.messages.structures.Market" ) );
			obj.forceCustomField( "MARKET_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			Market deData = (Market) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for DistribEndPoint.
	 */
	public void testDistribEndPoint()
	{
		try
		{
			DistribEndPoint obj = new DistribEndPointBean();
			obj.forceCustomField( "DISTRIBENDPOINT_1", new DistribEndPointBean() );
			obj.forceCustomField( "DISTRIBENDPOINT_2", new String() );
			obj.forceCustomField( "DISTRIBENDPOINT_3", new String( "com.ixvalio.messages.structures.DistribEndPoint" ) );
			obj.forceCustomField( "DISTRIBENDPOINT_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			DistribEndPoint deData = (DistribEndPoint) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for SecurityDefinition.
	 */
	public void testSecurityDefinition()
	{
		try
		{
			SecurityDefinition obj = new SecurityDefinitionBean();
			obj.forceCustomField( "SECURITYDEFINITION_1", new SecurityDefinitionBean() );
			obj.forceCustomField( "SECURITYDEFINITION_2", new String() );
			obj.forceCustomField( "SECURITYDEFINITION_3", new String( "com.ixvalio.messages.structures.SecurityDefinition" ) );
			obj.forceCustomField( "SECURITYDEFINITION_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			SecurityDefinition deData = (SecurityDefinition) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for SecurityClassDefinition.
	 */
	public void testSecurityClassDefinition()
	{
		try
		{
			SecurityClassDefinition obj = new SecurityClassDefinitionBean();
			obj.forceCustomField( "SECURITYCLASSDEFINITION_1", new SecurityClassDefinitionBean() );
			obj.forceCustomField( "SECURITYCLASSDEFINITION_2", new String() );
			obj.forceCustomField( "SECURITYCLASSDEFINITION_3", new String( "com.ixvalio.messages.structures.SecurityClassDefinition" ) );
			obj.forceCustomField( "SECURITYCLASSDEFINITION_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			SecurityClassDefinition deData = (SecurityClassDefinition) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for MessageRouting.
	 */
	public void testMessageRouting()
	{
		try
		{
			MessageRouting obj = new MessageRoutingBean();
			obj.forceCustomField( "MESSAGEROUTING_1", new MessageRoutingBean() );
			obj.forceCustomField( "MESSAGEROUTING_2", new String() );
			obj.forceCustomField( "MESSAGEROUTING_3", new String( "com.ixvalio.messages.structures.MessageRouting" ) );
			obj.forceCustomField( "MESSAGEROUTING_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			MessageRouting deData = (MessageRouting) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for MarketDataEntry.
	 */
	public void testMarketDataEntry()
	{
		try
		{
			MarketDataEntry obj = new MarketDataEntryBean();
			obj.forceCustomField( "MARKETDATAENTRY_1", new MarketDataEntryBean() );
			obj.forceCustomField( "MARKETDATAENTRY_2", new String() );
			obj.forceCustomField( "MARKETDATAENTRY_3", new String( "com.ixvalio.messages.structures.MarketDataEntry" ) );
			obj.forceCustomField( "MARKETDATAENTRY_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			MarketDataEntry deData = (MarketDataEntry) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for RemoteInformation.
	 */
	public void testRemoteInformation()
	{
		try
		{
			RemoteInformation obj = new RemoteInformationBean();
			obj.forceCustomField( "REMOTEINFORMATION_1", new RemoteInformationBean() );
			obj.forceCustomField( "REMOTEINFORMATION_2", new String() );
			obj.forceCustomField( "REMOTEINFORMATION_3", new String( "com.ixvalio.messages.structures.RemoteInformation" ) );
			obj.forceCustomField( "REMOTEINFORMATION_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			RemoteInformation deData = (RemoteInformation) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for Distrib.
	 */
	public void testDistrib()
	{
		try
		{
			Distrib obj = new DistribBean();
			obj.forceCustomField( "DISTRIB_1", new DistribBean() );
			obj.forceCustomField( "DISTRIB_2", new String() );
			obj.forceCustomField( "DISTRIB_3", new String( "com.ixvalio.messages.structures.Distrib" ) );
			obj.forceCustomField( "DISTRIB_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			Distrib deData = (Distrib) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for QuoterStatusUpdate.
	 */
	public void testQuoterStatusUpdate()
	{
		try
		{
			QuoterStatusUpdate obj = new QuoterStatusUpdateBean();
			obj.forceCustomField( "QUOTERSTATUSUPDATE_1", new QuoterStatusUpdateBean() );
			obj.forceCustomField( "QUOTERSTATUSUPDATE_2", new String() );
			obj.forceCustomField( "QUOTERSTATUSUPDATE_3", new String( "com.ixvalio.messages.structures.QuoterStatusUpdate" ) );
			obj.forceCustomField( "QUOTERSTATUSUPDATE_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			QuoterStatusUpdate deData = (QuoterStatusUpdate) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for Channel.
	 */
	public void testChannel()
	{
		try
		{
			Channel obj = new ChannelBean();
			obj.forceCustomField( "CHANNEL_1", new ChannelBean() );
			obj.forceCustomField( "CHANNEL_2", new String() );
			obj.forceCustomField( "CHANNEL_3", new String( "com.ixvalio.messages.structures.Channel" ) );
			obj.forceCustomField( "CHANNEL_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			Channel deData = (Channel) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for Order.
	 */
	public void testOrder()
	{
		try
		{
			Order obj = new OrderBean();
			obj.forceCustomField( "ORDER_1", new OrderBean() );
			obj.forceCustomField( "ORDER_2", new String() );
			obj.forceCustomField( "ORDER_3", new String( "com.ixvalio.messages.structures.Order" ) );
			obj.forceCustomField( "ORDER_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			Order deData = (Order) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for PendingData.
	 */
	public void testPendingData()
	{
		try
		{
			PendingData obj = new PendingDataBean();
			obj.forceCustomField( "PENDINGDATA_1", new PendingDataBean() );
			obj.forceCustomField( "PENDINGDATA_2", new String() );
			obj.forceCustomField( "PENDINGDATA_3", new String( "com.ixvalio.messages.structures.PendingData" ) );
			obj.forceCustomField( "PENDINGDATA_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			PendingData deData = (PendingData) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for FailoverData.
	 */
	public void testFailoverData()
	{
		try
		{
			FailoverData obj = new FailoverDataBean();
			obj.forceCustomField( "FAILOVERDATA_1", new FailoverDataBean() );
			obj.forceCustomField( "FAILOVERDATA_2", new String() );
			obj.forceCustomField( "FAILOVERDATA_3", new String( "com.ixvalio.messages.structures.FailoverData" ) );
			obj.forceCustomField( "FAILOVERDATA_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			FailoverData deData = (FailoverData) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}

	/**
	 * Same round trip and C++ comparison for RFQFailoverData.
	 */
	public void testRFQFailoverData()
	{
		try
		{
			RFQFailoverData obj = new RFQFailoverDataBean();
			// The nested value is a fresh bean with no custom fields of its own. This exercises
			// one level of nesting only.
			obj.forceCustomField( "RFQFAILOVERDATA_1", new RFQFailoverDataBean() );
			obj.forceCustomField( "RFQFAILOVERDATA_2", new String() );
			obj.forceCustomField( "RFQFAILOVERDATA_3", new String( "com.ixvalio.messages.structures.RFQFailoverData" ) );
			obj.forceCustomField( "RFQFAILOVERDATA_4", null );

			ByteBuffer buffer2write = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode( obj, buffer2write );

			byte[] data = ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() );
			ByteBuffer b = ByteBuffer.wrap( data );
			RFQFailoverData deData = (RFQFailoverData) ByteProtocolUtil.decode( b );
			assertEquals( obj, deData );

			CPPCodecUtil cpputil = new CPPCodecUtil();
			cpputil.setObjEncodedInJAVA( obj );
			cpputil.codecAndCompare( ByteUtil.bytesFromByteBuffer( buffer2write, buffer2write.position() ) );
		}
		catch ( MarshallingException e )
		{
			fail( "MarshallingException raised" + e );
		}
		catch ( Exception e )
		{
			fail( "Unexpected Exception raised" + e );
		}
	}
	
	
	
	
	/**
	 * Trade
	 */
	public void testTrade(){
		try{
			
			Trade var = new TradeBean();
			// The four custom fields cover a nested bean of the same type, an empty string, a
			// non-empty string and a null value. Any of them that the encoder cannot write or read
			// back shows up here as an exception or as an inequality.
			var.forceCustomField("TRADE_1",new TradeBean());
			var.forceCustomField("TRADE_2",new String());
			var.forceCustomField("TRADE_3",new String("com.ixvalio.messages.structures.Trade"));
			// A null value is passed on purpose. The decoded copy must keep the key with a null
			// value for assertEquals to pass, so encode and decode have to carry nulls rather than
			// drop them.
			var.forceCustomField("TRADE_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			// Only the bytes up to position() are copied. After encode, that is the exact length
			// written, so the trailing capacity of the auto-sized buffer is left out. For example,
			// if encode wrote 40 bytes into a buffer with room for more, wBytes has length 40.
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            // Decoding reads from a new buffer wrapped around the copied bytes, not from wBuff.
            // Its position starts at zero, whereas wBuff's position is at the end of the written
            // data.
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			// The cast relies on decode giving back the same interface type that was encoded. If
			// it gives back another type, a ClassCastException is thrown, and the generic catch
			// turns it into a test failure.
			Trade varCopy = (Trade)ByteProtocolUtil.decode(rBuff);

			// This equality needs the bean's equals to compare the custom fields, including the
			// nested bean and the null entry. Otherwise a codec that drops fields would still
			// pass.
			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			// The byte array is taken a second time from wBuff.position(). Decoding read from
			// rBuff, so wBuff is unchanged and this gives the same bytes as wBytes.
			// codecAndCompare gets the Java encoding together with the original object set just
			// above.
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            // A MarshallingException is caught before the generic Exception so that the failure
            // message tells a codec error apart from any other error. Both paths end the test with
            // fail, and the exception's text is appended to the message.
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            // This catch also reports ClassCastException and any runtime error from CPPCodecUtil
            // as an ordinary test failure. AssertionFailedError is not an Exception, so a failing
            // assertEquals still passes through unchanged.
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * PendingTrade
	 */
	public void testPendingTrade(){
		try{
			
			PendingTrade var = new PendingTradeBean();
			// As in testTrade, the first custom field is a fresh bean of the same type as the
			// outer message, so a nested message of this type is also encoded.
			var.forceCustomField("PENDINGTRADE_1",new PendingTradeBean());
			var.forceCustomField("PENDINGTRADE_2",new String());
			var.forceCustomField("PENDINGTRADE_3",new String("com.ixvalio.messages.structures.PendingTrade"));
			var.forceCustomField("PENDINGTRADE_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			PendingTrade varCopy = (PendingTrade)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * TradeInformation
	 */
	public void testTradeInformation(){
		try{
			
			// Same four-field pattern as testTrade. The "_3" value is the fully qualified
			// interface name, stored as an ordinary string value.
			TradeInformation var = new TradeInformationBean();
			var.forceCustomField("TRADEINFORMATION_1",new TradeInformationBean());
			var.forceCustomField("TRADEINFORMATION_2",new String());
			var.forceCustomField("TRADEINFORMATION_3",new String("com.ixvalio.messages.structures.TradeInformation"));
			var.forceCustomField("TRADEINFORMATION_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeInformation varCopy = (TradeInformation)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * Negotiation
	 */
	public void testNegotiation(){
		try{
			
			// Same pattern. The keys use the upper-cased type name as a prefix, so each test's
			// keys are distinct from the others'.
			Negotiation var = new NegotiationBean();
			var.forceCustomField("NEGOTIATION_1",new NegotiationBean());
			var.forceCustomField("NEGOTIATION_2",new String());
			var.forceCustomField("NEGOTIATION_3",new String("com.ixvalio.messages.structures.Negotiation"));
			var.forceCustomField("NEGOTIATION_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			Negotiation varCopy = (Negotiation)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * TradeCreateRequest
	 */
	public void testTradeCreateRequest(){
		try{
			
			// Same round-trip pattern, applied to the create request bean.
			TradeCreateRequest var = new TradeCreateRequestBean();
			var.forceCustomField("TRADECREATEREQUEST_1",new TradeCreateRequestBean());
			var.forceCustomField("TRADECREATEREQUEST_2",new String());
			var.forceCustomField("TRADECREATEREQUEST_3",new String("com.ixvalio.messages.structures.TradeCreateRequest"));
			var.forceCustomField("TRADECREATEREQUEST_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeCreateRequest varCopy = (TradeCreateRequest)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * TradeCorrectRequest
	 */
	public void testTradeCorrectRequest(){
		try{
			
			// Same round-trip pattern, applied to the correct request bean.
			TradeCorrectRequest var = new TradeCorrectRequestBean();
			var.forceCustomField("TRADECORRECTREQUEST_1",new TradeCorrectRequestBean());
			var.forceCustomField("TRADECORRECTREQUEST_2",new String());
			var.forceCustomField("TRADECORRECTREQUEST_3",new String("com.ixvalio.messages.structures.TradeCorrectRequest"));
			var.forceCustomField("TRADECORRECTREQUEST_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeCorrectRequest varCopy = (TradeCorrectRequest)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * TradeCancelRequest
	 */
	public void testTradeCancelRequest(){
		try{
			
			// Same round-trip pattern, applied to the cancel request bean.
			TradeCancelRequest var = new TradeCancelRequestBean();
			var.forceCustomField("TRADECANCELREQUEST_1",new TradeCancelRequestBean());
			var.forceCustomField("TRADECANCELREQUEST_2",new String());
			var.forceCustomField("TRADECANCELREQUEST_3",new String("com.ixvalio.messages.structures.TradeCancelRequest"));
			var.forceCustomField("TRADECANCELREQUEST_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeCancelRequest varCopy = (TradeCancelRequest)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * TradeReport
	 */
	public void testTradeReport(){
		try{
			
			// Same round-trip pattern, applied to the report bean.
			TradeReport var = new TradeReportBean();
			var.forceCustomField("TRADEREPORT_1",new TradeReportBean());
			var.forceCustomField("TRADEREPORT_2",new String());
			var.forceCustomField("TRADEREPORT_3",new String("com.ixvalio.messages.structures.TradeReport"));
			var.forceCustomField("TRADEREPORT_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeReport varCopy = (TradeReport)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * TradeRequestResponse
	 */
	public void testTradeRequestResponse(){
		try{
			
			// Same round-trip pattern, applied to the request response bean.
			TradeRequestResponse var = new TradeRequestResponseBean();
			var.forceCustomField("TRADEREQUESTRESPONSE_1",new TradeRequestResponseBean());
			var.forceCustomField("TRADEREQUESTRESPONSE_2",new String());
			var.forceCustomField("TRADEREQUESTRESPONSE_3",new String("com.ixvalio.messages.structures.TradeRequestResponse"));
			var.forceCustomField("TRADEREQUESTRESPONSE_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeRequestResponse varCopy = (TradeRequestResponse)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * RelativeDate
	 */
	public void testRelativeDate(){
		try{
			
			// Same round-trip pattern, applied to the relative date bean.
			RelativeDate var = new RelativeDateBean();
			var.forceCustomField("RELATIVEDATE_1",new RelativeDateBean());
			var.forceCustomField("RELATIVEDATE_2",new String());
			var.forceCustomField("RELATIVEDATE_3",new String("com.ixvalio.messages.structures.RelativeDate"));
			var.forceCustomField("RELATIVEDATE_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			RelativeDate varCopy = (RelativeDate)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * AbsoluteDate
	 */
	public void testAbsoluteDate(){
		try{
			
			// Same round-trip pattern, applied to the absolute date bean.
			AbsoluteDate var = new AbsoluteDateBean();
			var.forceCustomField("ABSOLUTEDATE_1",new AbsoluteDateBean());
			var.forceCustomField("ABSOLUTEDATE_2",new String());
			var.forceCustomField("ABSOLUTEDATE_3",new String("com.ixvalio.messages.structures.AbsoluteDate"));
			var.forceCustomField("ABSOLUTEDATE_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			AbsoluteDate varCopy = (AbsoluteDate)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * DateCollection
	 */
	public void testDateCollection(){
		try{
			
			// Same round-trip pattern, applied to the date collection bean.
			DateCollection var = new DateCollectionBean();
			var.forceCustomField("DATECOLLECTION_1",new DateCollectionBean());
			var.forceCustomField("DATECOLLECTION_2",new String());
			var.forceCustomField("DATECOLLECTION_3",new String("com.ixvalio.messages.structures.DateCollection"));
			var.forceCustomField("DATECOLLECTION_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			DateCollection varCopy = (DateCollection)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * UserGroup
	 */
	public void testUserGroup(){
		try{
			
			// Same round-trip pattern, applied to the user group bean.
			UserGroup var = new UserGroupBean();
			var.forceCustomField("USERGROUP_1",new UserGroupBean());
			var.forceCustomField("USERGROUP_2",new String());
			var.forceCustomField("USERGROUP_3",new String("com.ixvalio.messages.structures.UserGroup"));
			var.forceCustomField("USERGROUP_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			UserGroup varCopy = (UserGroup)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * User
	 */
	public void testUser(){
		try{
			
			// Same round-trip pattern, applied to the user bean.
			User var = new UserBean();
			var.forceCustomField("USER_1",new UserBean());
			var.forceCustomField("USER_2",new String());
			var.forceCustomField("USER_3",new String("com.ixvalio.messages.structures.User"));
			var.forceCustomField("USER_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			User varCopy = (User)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
	/**
	 * LiquidityProvider
	 */
	public void testLiquidityProvider(){
		try{
			
			// Same round-trip pattern, applied to the liquidity provider bean.
			LiquidityProvider var = new LiquidityProviderBean();
			var.forceCustomField("LIQUIDITYPROVIDER_1",new LiquidityProviderBean());
			var.forceCustomField("LIQUIDITYPROVIDER_2",new String());
			var.forceCustomField("LIQUIDITYPROVIDER_3",new String("com.ixvalio.messages.structures.LiquidityProvider"));
			var.forceCustomField("LIQUIDITYPROVIDER_4",null);


			ByteBuffer wBuff = ByteBuffer.allocateAuto();	
			ByteProtocolUtil.encode(var,wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());  
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			LiquidityProvider varCopy = (LiquidityProvider)ByteProtocolUtil.decode(rBuff);

			assertEquals(var, varCopy);
						
			
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));                  

		} catch(MarshallingException e){
            fail("MarshallingException raised"+e);
		} catch(Exception e){
            fail("Unexpected Exception raised"+e);
		}
	}

	
    
    /**
     * Round-trips a LiquidityProviderCapabilities bean with four custom fields through the Java
     * codec, then hands the same bytes to the C++ codec helper for a second comparison.
     */
    public void testLiquidityProviderCapabilities(){
        try{
			com.ixvalio.messages.structures.LiquidityProviderCapabilities var = new LiquidityProviderCapabilitiesBean();
			// The first custom field holds a fresh bean of the same type, so the encoder has to
			// handle a structure nested inside a custom field.
			var.forceCustomField("LIQUIDITYPROVIDERCAPABILITIES_1", new com.ixvalio.messages.structures.LiquidityProviderCapabilitiesBean());
			// An empty string is kept apart from the null in the fourth field, so the round trip
			// must keep "empty" and "absent" as different values.
			var.forceCustomField("LIQUIDITYPROVIDERCAPABILITIES_2", new String());
			
			//force string
			var.forceCustomField("LIQUIDITYPROVIDERCAPABILITIES_3", new String("com.ixvalio.messages.structures.LiquidityProviderCapabilities"));
			
			//force null
			var.forceCustomField("LIQUIDITYPROVIDERCAPABILITIES_4", null);
			
            // The buffer starts at position zero, so after encoding its position equals the number
            // of bytes written.
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            // Encoding must come before the position is read on the next line; read earlier, the
            // position would still be zero and no bytes would be passed on.
            ByteProtocolUtil.encode(var, wBuff);
    		// The write position is passed as the length, so only the encoded bytes are copied and
    		// any unused capacity is left out.
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		// Reading goes through a separate buffer over the copied bytes, so decoding starts at
    		// offset zero and does not depend on where the write buffer's position was left.
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		// The cast fails with ClassCastException if the decoder builds a different type; the
    		// generic catch below turns that into a test failure.
    		com.ixvalio.messages.structures.LiquidityProviderCapabilities varCopy = (com.ixvalio.messages.structures.LiquidityProviderCapabilities) ByteProtocolUtil.decode(rBuff);
            
    		// This passes only if the bean's equals treats the decoded copy, including the nested
    		// bean, the empty string and the null field, as equal to the original.
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            // The encode and decode calls are checked inside the try, so a MarshallingException is
            // reported as a failure with its message instead of an error.
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            // Any other exception, including a failed cast or an exception from the C++ helper, is
            // also reported through fail, with the exception text added.
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip as the capabilities test, for Rule.
     */
    public void testRule(){
        try{
			com.ixvalio.messages.structures.Rule var = new RuleBean();
			// The nested RuleBean covers a structure that holds its own type.
			var.forceCustomField("RULE_1", new com.ixvalio.messages.structures.RuleBean());
			var.forceCustomField("RULE_2", new String());
			
			//force string
			var.forceCustomField("RULE_3", new String("com.ixvalio.messages.structures.Rule"));
			
			//force null
			var.forceCustomField("RULE_4", null);
			
            // The position on this fresh buffer marks the end of the encoded data once encoding
            // has run.
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		com.ixvalio.messages.structures.Rule varCopy = (com.ixvalio.messages.structures.Rule) ByteProtocolUtil.decode(rBuff);
            
    		// Equality covers all four custom fields, so a codec that turns null into an empty
    		// string, or the reverse, fails here.
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for PeerInfo.
     */
    public void testPeerInfo(){
        try{
			com.ixvalio.messages.structures.PeerInfo var = new PeerInfoBean();
			// Fields 1 to 4 cover a nested bean, an empty string, a non-empty string and null.
			var.forceCustomField("PEERINFO_1", new com.ixvalio.messages.structures.PeerInfoBean());
			var.forceCustomField("PEERINFO_2", new String());
			
			//force string
			var.forceCustomField("PEERINFO_3", new String("com.ixvalio.messages.structures.PeerInfo"));
			
			//force null
			var.forceCustomField("PEERINFO_4", null);
			
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		// The copy stops at the write position, so the C++ step later gets the same length.
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		com.ixvalio.messages.structures.PeerInfo varCopy = (com.ixvalio.messages.structures.PeerInfo) ByteProtocolUtil.decode(rBuff);
            
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for SpreadInterval.
     */
    public void testSpreadInterval(){
        try{
			com.ixvalio.messages.structures.SpreadInterval var = new SpreadIntervalBean();
			var.forceCustomField("SPREADINTERVAL_1", new com.ixvalio.messages.structures.SpreadIntervalBean());
			var.forceCustomField("SPREADINTERVAL_2", new String());
			
			//force string
			var.forceCustomField("SPREADINTERVAL_3", new String("com.ixvalio.messages.structures.SpreadInterval"));
			
			//force null
			var.forceCustomField("SPREADINTERVAL_4", null);
			
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		// Decode reads the type from the bytes; the cast only checks that it came back as
    		// SpreadInterval.
    		com.ixvalio.messages.structures.SpreadInterval varCopy = (com.ixvalio.messages.structures.SpreadInterval) ByteProtocolUtil.decode(rBuff);
            
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for Spread.
     */
    public void testSpread(){
        try{
			com.ixvalio.messages.structures.Spread var = new SpreadBean();
			var.forceCustomField("SPREAD_1", new com.ixvalio.messages.structures.SpreadBean());
			var.forceCustomField("SPREAD_2", new String());
			
			//force string
			var.forceCustomField("SPREAD_3", new String("com.ixvalio.messages.structures.Spread"));
			
			//force null
			var.forceCustomField("SPREAD_4", null);
			
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		// Only bytes up to the write position are copied.
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		com.ixvalio.messages.structures.Spread varCopy = (com.ixvalio.messages.structures.Spread) ByteProtocolUtil.decode(rBuff);
            
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for SpreadResponse.
     */
    public void testSpreadResponse(){
        try{
			com.ixvalio.messages.structures.SpreadResponse var = new SpreadResponseBean();
			var.forceCustomField("SPREADRESPONSE_1", new com.ixvalio.messages.structures.SpreadResponseBean());
			var.forceCustomField("SPREADRESPONSE_2", new String());
			
			//force string
			var.forceCustomField("SPREADRESPONSE_3", new String("com.ixvalio.messages.structures.SpreadResponse"));
			
			//force null
			var.forceCustomField("SPREADRESPONSE_4", null);
			
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		com.ixvalio.messages.structures.SpreadResponse varCopy = (com.ixvalio.messages.structures.SpreadResponse) ByteProtocolUtil.decode(rBuff);
            
    		// The copy must equal the original, custom fields included.
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for SpreadResponseForMarketData.
     */
    public void testSpreadResponseForMarketData(){
        try{
			com.ixvalio.messages.structures.SpreadResponseForMarketData var = new SpreadResponseForMarketDataBean();
			var.forceCustomField("SPREADRESPONSEFORMARKETDATA_1", new com.ixvalio.messages.structures.SpreadResponseForMarketDataBean());
			var.forceCustomField("SPREADRESPONSEFORMARKETDATA_2", new String());
			
			//force string
			var.forceCustomField("SPREADRESPONSEFORMARKETDATA_3", new String("com.ixvalio.messages.structures.SpreadResponseForMarketData"));
			
			//force null
			var.forceCustomField("SPREADRESPONSEFORMARKETDATA_4", null);
			
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		// A mismatch between encoded and decoded type shows up here as a failed cast.
    		com.ixvalio.messages.structures.SpreadResponseForMarketData varCopy = (com.ixvalio.messages.structures.SpreadResponseForMarketData) ByteProtocolUtil.decode(rBuff);
            
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for SpreadResponseForMatching.
     */
    public void testSpreadResponseForMatching(){
        try{
			com.ixvalio.messages.structures.SpreadResponseForMatching var = new SpreadResponseForMatchingBean();
			var.forceCustomField("SPREADRESPONSEFORMATCHING_1", new com.ixvalio.messages.structures.SpreadResponseForMatchingBean());
			var.forceCustomField("SPREADRESPONSEFORMATCHING_2", new String());
			
			//force string
			var.forceCustomField("SPREADRESPONSEFORMATCHING_3", new String("com.ixvalio.messages.structures.SpreadResponseForMatching"));
			
			//force null
			var.forceCustomField("SPREADRESPONSEFORMATCHING_4", null);
			
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		com.ixvalio.messages.structures.SpreadResponseForMatching varCopy = (com.ixvalio.messages.structures.SpreadResponseForMatching) ByteProtocolUtil.decode(rBuff);
            
    		// The nested bean in field 1 has to compare equal after decoding too.
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for SpreadRequest.
     */
    public void testSpreadRequest(){
        try{
			com.ixvalio.messages.structures.SpreadRequest var = new SpreadRequestBean();
			var.forceCustomField("SPREADREQUEST_1", new com.ixvalio.messages.structures.SpreadRequestBean());
			var.forceCustomField("SPREADREQUEST_2", new String());
			
			//force string
			var.forceCustomField("SPREADREQUEST_3", new String("com.ixvalio.messages.structures.SpreadRequest"));
			
			//force null
			var.forceCustomField("SPREADREQUEST_4", null);
			
            // A fresh buffer per test keeps bytes from one test out of the next.
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		com.ixvalio.messages.structures.SpreadRequest varCopy = (com.ixvalio.messages.structures.SpreadRequest) ByteProtocolUtil.decode(rBuff);
            
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for SpreadRequestForMarketData.
     */
    public void testSpreadRequestForMarketData(){
        try{
			com.ixvalio.messages.structures.SpreadRequestForMarketData var = new SpreadRequestForMarketDataBean();
			var.forceCustomField("SPREADREQUESTFORMARKETDATA_1", new com.ixvalio.messages.structures.SpreadRequestForMarketDataBean());
			var.forceCustomField("SPREADREQUESTFORMARKETDATA_2", new String());
			
			//force string
			var.forceCustomField("SPREADREQUESTFORMARKETDATA_3", new String("com.ixvalio.messages.structures.SpreadRequestForMarketData"));
			
			//force null
			var.forceCustomField("SPREADREQUESTFORMARKETDATA_4", null);
			
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		com.ixvalio.messages.structures.SpreadRequestForMarketData varCopy = (com.ixvalio.messages.structures.SpreadRequestForMarketData) ByteProtocolUtil.decode(rBuff);
            
    		// Null in field 4 must decode back to null for this to pass.
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for SpreadRequestForMatching.
     */
    public void testSpreadRequestForMatching(){
        try{
			com.ixvalio.messages.structures.SpreadRequestForMatching var = new SpreadRequestForMatchingBean();
			var.forceCustomField("SPREADREQUESTFORMATCHING_1", new com.ixvalio.messages.structures.SpreadRequestForMatchingBean());
			var.forceCustomField("SPREADREQUESTFORMATCHING_2", new String());
			
			//force string
			var.forceCustomField("SPREADREQUESTFORMATCHING_3", new String("com.ixvalio.messages.structures.SpreadRequestForMatching"));
			
			//force null
			var.forceCustomField("SPREADREQUESTFORMATCHING_4", null);
			
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		com.ixvalio.messages.structures.SpreadRequestForMatching varCopy = (com.ixvalio.messages.structures.SpreadRequestForMatching) ByteProtocolUtil.decode(rBuff);
            
    		// Empty string in field 2 must decode back to an empty string, not null.
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for LimitRequest.
     */
    public void testLimitRequest(){
        try{
			com.ixvalio.messages.structures.LimitRequest var = new LimitRequestBean();
			var.forceCustomField("LIMITREQUEST_1", new com.ixvalio.messages.structures.LimitRequestBean());
			var.forceCustomField("LIMITREQUEST_2", new String());
			
			//force string
			var.forceCustomField("LIMITREQUEST_3", new String("com.ixvalio.messages.structures.LimitRequest"));
			
			//force null
			var.forceCustomField("LIMITREQUEST_4", null);
			
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            // Encoding moves the buffer position forward by the encoded length, and the next line
            // relies on that.
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		com.ixvalio.messages.structures.LimitRequest varCopy = (com.ixvalio.messages.structures.LimitRequest) ByteProtocolUtil.decode(rBuff);
            
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for LimitResponse.
     */
    public void testLimitResponse(){
        try{
			com.ixvalio.messages.structures.LimitResponse var = new LimitResponseBean();
			var.forceCustomField("LIMITRESPONSE_1", new com.ixvalio.messages.structures.LimitResponseBean());
			var.forceCustomField("LIMITRESPONSE_2", new String());
			
			//force string
			var.forceCustomField("LIMITRESPONSE_3", new String("com.ixvalio.messages.structures.LimitResponse"));
			
			//force null
			var.forceCustomField("LIMITRESPONSE_4", null);
			
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		com.ixvalio.messages.structures.LimitResponse varCopy = (com.ixvalio.messages.structures.LimitResponse) ByteProtocolUtil.decode(rBuff);
            
    		// Equality covers the nested bean and all three other custom fields.
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for LimitSync.
     */
    public void testLimitSync(){
        try{
			com.ixvalio.messages.structures.LimitSync var = new LimitSyncBean();
			var.forceCustomField("LIMITSYNC_1", new com.ixvalio.messages.structures.LimitSyncBean());
			var.forceCustomField("LIMITSYNC_2", new String());
			
			//force string
			var.forceCustomField("LIMITSYNC_3", new String("com.ixvalio.messages.structures.LimitSync"));
			
			//force null
			var.forceCustomField("LIMITSYNC_4", null);
			
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		// The read buffer wraps the copied bytes, so decoding starts at offset zero.
    		com.ixvalio.messages.structures.LimitSync varCopy = (com.ixvalio.messages.structures.LimitSync) ByteProtocolUtil.decode(rBuff);
            
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            fail("Unexpected Exception raised"+e);
        }
    }
    
    
    /**
     * Same round trip for SecurityMessageSet.
     */
    public void testSecurityMessageSet(){
        try{
			com.ixvalio.messages.structures.SecurityMessageSet var = new SecurityMessageSetBean();
			var.forceCustomField("SECURITYMESSAGESET_1", new com.ixvalio.messages.structures.SecurityMessageSetBean());
			var.forceCustomField("SECURITYMESSAGESET_2", new String());
			
			//force string
			var.forceCustomField("SECURITYMESSAGESET_3", new String("com.ixvalio.messages.structures.SecurityMessageSet"));
			
			//force null
			var.forceCustomField("SECURITYMESSAGESET_4", null);
			
            // The buffer's position after encode gives the byte count used for both the copy and
            // the C++ step.
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            
            ByteProtocolUtil.encode(var, wBuff);
    		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
    		
    		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
    		
    		com.ixvalio.messages.structures.SecurityMessageSet varCopy = (com.ixvalio.messages.structures.SecurityMessageSet) ByteProtocolUtil.decode(rBuff);
            
    		// The decoded copy must match the original on every custom field.
    		assertEquals(var, varCopy);
      
    		// Test the CPP encoding.
    		CPPCodecUtil util = new CPPCodecUtil();
    	    
    		// 1. Set the encode/decode class in JAVA
    		util.setObjEncodedInJAVA(var); 
    					
    		// 2. Decode the JAVA encoding in CPP. It will compare with the variable "var" set above.
    		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
  
        }catch(MarshallingException e){
            fail("MarshallingException raised"+e);
        }
        catch(Exception e){
            // All non-marshalling exceptions, from the C++ step as well, end up here as a failure.
            fail("Unexpected Exception raised"+e);
        }
    }
	
	public void testSecurityList() {
		try {
			SecurityList message = new SecurityListBean();
			// Field 1 nests a fresh bean of the same type, so encoding a message inside a message
			// is covered. This is the nested-structure case.
			message.forceCustomField("SECURITYLIST_1", new SecurityListBean());
			// Field 2 is an empty string, which covers zero-length text. It must decode as equal
			// to "" and not as null.
			message.forceCustomField("SECURITYLIST_2", new String());
			// Field 3 is a non-empty string. The class name is used only as readable sample text.
			message.forceCustomField("SECURITYLIST_3", new String("com.ixvalio.messages.structures.SecurityList"));
			// Field 4 holds null, so the codec must carry an absent value through the round trip.
			// assertEquals then needs the decoded copy to hold null under the same key.
			message.forceCustomField("SECURITYLIST_4", null);
			// The buffer grows as needed, so the message size never has to be known in advance.
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			// After encoding, position() is the number of bytes written. Copying exactly that many
			// bytes drops any unused capacity, which would otherwise be fed to decode as trailing
			// data.
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			// Decoding reads from a separate buffer over the copied bytes. This keeps the write
			// buffer's position intact for the C++ check below.
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			// decode returns a general type. The cast fails with ClassCastException if the type
			// tag read back differs from the type encoded, and that failure is reported by the
			// generic catch.
			SecurityList messageCopy = 
				(SecurityList)ByteProtocolUtil.decode(rBuff);
			// This passes only if the bean's equals compares the custom fields too, including the
			// nested bean and the null entry.
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			// The C++ side is given the original Java object, so it has something to compare its
			// own result against.
			util.setObjEncodedInJAVA(message);
			// The bytes are taken again from wBuff rather than reusing wBytes. This is valid only
			// because nothing between the two calls moves wBuff's position or changes its
			// contents.
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			// The exception is joined to the text with no separator, so its toString follows
			// directly after "raised".
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			// Failed assertions are Errors, not Exceptions, so they pass through this catch and
			// are reported by JUnit as ordinary failures.
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip as above, for the request message of the security list.
	 */
	public void testSecurityListRequest() {
		try {
			SecurityListRequest message = new SecurityListRequestBean();
			// The field keys are prefixed with the upper-cased type name, so keys stay distinct if
			// two message types ever appear in one encoded tree.
			message.forceCustomField("SECURITYLISTREQUEST_1", new SecurityListRequestBean());
			message.forceCustomField("SECURITYLISTREQUEST_2", new String());
			message.forceCustomField("SECURITYLISTREQUEST_3", new String("com.ixvalio.messages.structures.SecurityListRequest"));
			message.forceCustomField("SECURITYLISTREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			SecurityListRequest messageCopy = 
				(SecurityListRequest)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the security class list.
	 */
	public void testSecurityClassList() {
		try {
			SecurityClassList message = new SecurityClassListBean();
			message.forceCustomField("SECURITYCLASSLIST_1", new SecurityClassListBean());
			message.forceCustomField("SECURITYCLASSLIST_2", new String());
			message.forceCustomField("SECURITYCLASSLIST_3", new String("com.ixvalio.messages.structures.SecurityClassList"));
			message.forceCustomField("SECURITYCLASSLIST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			// Reading starts at position 0 of the wrapped copy, so decode sees the type header
			// first, just as encode wrote it.
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			SecurityClassList messageCopy = 
				(SecurityClassList)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			// The bytes given to the C++ check are the same length as those Java decoded, so any
			// difference in size counts as a mismatch and not as padding.
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the security class list request.
	 */
	public void testSecurityClassListRequest() {
		try {
			SecurityClassListRequest message = new SecurityClassListRequestBean();
			message.forceCustomField("SECURITYCLASSLISTREQUEST_1", new SecurityClassListRequestBean());
			message.forceCustomField("SECURITYCLASSLISTREQUEST_2", new String());
			message.forceCustomField("SECURITYCLASSLISTREQUEST_3", new String("com.ixvalio.messages.structures.SecurityClassListRequest"));
			message.forceCustomField("SECURITYCLASSLISTREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			SecurityClassListRequest messageCopy = 
				(SecurityClassListRequest)ByteProtocolUtil.decode(rBuff);
			// Equality is checked before the C++ step, so a Java-side mismatch stops the test
			// before the C++ codec runs.
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			// A new CPPCodecUtil is created in each test, so no object or bytes carry over from
			// one message type to the next.
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the party list.
	 */
	public void testPartyList() {
		try {
			PartyList message = new PartyListBean();
			message.forceCustomField("PARTYLIST_1", new PartyListBean());
			message.forceCustomField("PARTYLIST_2", new String());
			message.forceCustomField("PARTYLIST_3", new String("com.ixvalio.messages.structures.PartyList"));
			message.forceCustomField("PARTYLIST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			PartyList messageCopy = 
				(PartyList)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the party list request.
	 */
	public void testPartyListRequest() {
		try {
			PartyListRequest message = new PartyListRequestBean();
			message.forceCustomField("PARTYLISTREQUEST_1", new PartyListRequestBean());
			message.forceCustomField("PARTYLISTREQUEST_2", new String());
			message.forceCustomField("PARTYLISTREQUEST_3", new String("com.ixvalio.messages.structures.PartyListRequest"));
			message.forceCustomField("PARTYLISTREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			PartyListRequest messageCopy = 
				(PartyListRequest)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the trade list request.
	 */
	public void testTradeListRequest() {
		try {
			TradeListRequest message = new TradeListRequestBean();
			message.forceCustomField("TRADELISTREQUEST_1", new TradeListRequestBean());
			message.forceCustomField("TRADELISTREQUEST_2", new String());
			message.forceCustomField("TRADELISTREQUEST_3", new String("com.ixvalio.messages.structures.TradeListRequest"));
			message.forceCustomField("TRADELISTREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeListRequest messageCopy = 
				(TradeListRequest)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the trade list.
	 */
	public void testTradeList() {
		try {
			TradeList message = new TradeListBean();
			message.forceCustomField("TRADELIST_1", new TradeListBean());
			message.forceCustomField("TRADELIST_2", new String());
			message.forceCustomField("TRADELIST_3", new String("com.ixvalio.messages.structures.TradeList"));
			message.forceCustomField("TRADELIST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeList messageCopy = 
				(TradeList)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the order list request.
	 */
	public void testOrderListRequest() {
		try {
			OrderListRequest message = new OrderListRequestBean();
			message.forceCustomField("ORDERLISTREQUEST_1", new OrderListRequestBean());
			message.forceCustomField("ORDERLISTREQUEST_2", new String());
			message.forceCustomField("ORDERLISTREQUEST_3", new String("com.ixvalio.messages.structures.OrderListRequest"));
			message.forceCustomField("ORDERLISTREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			OrderListRequest messageCopy = 
				(OrderListRequest)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the order list.
	 */
	public void testOrderList() {
		try {
			OrderList message = new OrderListBean();
			message.forceCustomField("ORDERLIST_1", new OrderListBean());
			message.forceCustomField("ORDERLIST_2", new String());
			message.forceCustomField("ORDERLIST_3", new String("com.ixvalio.messages.structures.OrderList"));
			message.forceCustomField("ORDERLIST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			OrderList messageCopy = 
				(OrderList)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the request-for-quote list request.
	 */
	public void testRequestForQuoteListRequest() {
		try {
			RequestForQuoteListRequest message = new RequestForQuoteListRequestBean();
			message.forceCustomField("REQUESTFORQUOTELISTREQUEST_1", new RequestForQuoteListRequestBean());
			message.forceCustomField("REQUESTFORQUOTELISTREQUEST_2", new String());
			message.forceCustomField("REQUESTFORQUOTELISTREQUEST_3", new String("com.ixvalio.messages.structures.RequestForQuoteListRequest"));
			message.forceCustomField("REQUESTFORQUOTELISTREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			RequestForQuoteListRequest messageCopy = 
				(RequestForQuoteListRequest)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the request-for-quote list.
	 */
	public void testRequestForQuoteList() {
		try {
			RequestForQuoteList message = new RequestForQuoteListBean();
			message.forceCustomField("REQUESTFORQUOTELIST_1", new RequestForQuoteListBean());
			message.forceCustomField("REQUESTFORQUOTELIST_2", new String());
			message.forceCustomField("REQUESTFORQUOTELIST_3", new String("com.ixvalio.messages.structures.RequestForQuoteList"));
			message.forceCustomField("REQUESTFORQUOTELIST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			RequestForQuoteList messageCopy = 
				(RequestForQuoteList)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the supervision request.
	 */
	public void testSupervisionRequest() {
		try {
			SupervisionRequest message = new SupervisionRequestBean();
			message.forceCustomField("SUPERVISIONREQUEST_1", new SupervisionRequestBean());
			message.forceCustomField("SUPERVISIONREQUEST_2", new String());
			message.forceCustomField("SUPERVISIONREQUEST_3", new String("com.ixvalio.messages.structures.SupervisionRequest"));
			message.forceCustomField("SUPERVISIONREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			SupervisionRequest messageCopy = 
				(SupervisionRequest)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the supervision cancel request.
	 */
	public void testSupervisionCancelRequest() {
		try {
			SupervisionCancelRequest message = new SupervisionCancelRequestBean();
			message.forceCustomField("SUPERVISIONCANCELREQUEST_1", new SupervisionCancelRequestBean());
			message.forceCustomField("SUPERVISIONCANCELREQUEST_2", new String());
			message.forceCustomField("SUPERVISIONCANCELREQUEST_3", new String("com.ixvalio.messages.structures.SupervisionCancelRequest"));
			message.forceCustomField("SUPERVISIONCANCELREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			SupervisionCancelRequest messageCopy = 
				(SupervisionCancelRequest)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip, for the supervision report.
	 */
	public void testSupervisionReport() {
		try {
			SupervisionReport message = new SupervisionReportBean();
			message.forceCustomField("SUPERVISIONREPORT_1", new SupervisionReportBean());
			message.forceCustomField("SUPERVISIONREPORT_2", new String());
			message.forceCustomField("SUPERVISIONREPORT_3", new String("com.ixvalio.messages.structures.SupervisionReport"));
			message.forceCustomField("SUPERVISIONREPORT_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			SupervisionReport messageCopy = 
				(SupervisionReport)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			
			// cpp codec check:
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Every test method below follows one pattern: build a bean with four forced custom fields,
	 * encode it, decode it, compare the two objects, then pass the same bytes to the C++ codec
	 * check.
	 */
	public void testMarketDataRequest() {
		try {
			MarketDataRequest var = new MarketDataRequestBean();
			// The first custom field nests a fresh bean of the same type, so encoding has to
			// recurse into a message structure held inside another one.
			var.forceCustomField("MARKETDATAREQUEST_"+1, new MarketDataRequestBean());
			// An empty string is kept as its own case, so decoding has to give back an empty
			// string that still compares equal to the original.
			var.forceCustomField("MARKETDATAREQUEST_"+2, new String());
			// A string holding the fully qualified type name gives a non-empty value, so the check
			// covers strings with content as well as empty ones.
			var.forceCustomField("MARKETDATAREQUEST_"+3, new String("com.ixvalio.messages.structures.MarketDataRequest"));
			// A null value is forced on purpose so the codec has to carry an absent field through
			// the round trip; assertEquals below only passes if the null comes back as an equal
			// entry.
			var.forceCustomField("MARKETDATAREQUEST_"+4, null);
			// The buffer is allocated with allocateAuto rather than a fixed size, so the encoder
			// can write the nested structure without a size being worked out ahead of time.
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			// Only the bytes up to the current write position are copied, so what gets decoded is
			// exactly what the encoder wrote and no unused buffer space follows it.
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			// Decoding reads from a separate buffer that wraps the copied array, so the read never
			// shares a position with the write buffer.
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            // The cast assumes decode returns the same structure type that was encoded; a
            // different type would fail here with a ClassCastException, which the generic handler
            // below reports.
            MarketDataRequest varCopy = (MarketDataRequest)ByteProtocolUtil.decode(rBuff);
            // This comparison depends on the equals method of the bean, which must take the forced
            // custom fields into account for the round trip to be checked at all.
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            // The C++ comparison is given the original Java object, not the decoded copy, so a
            // fault on the Java side shows up as a mismatch against the Java input itself.
            util.setObjEncodedInJAVA(var);
            // The bytes are copied again from the write buffer instead of reusing wBytes, so the
            // C++ side gets its own array cut at the same position.
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			// A MarshallingException is caught apart from other exceptions so that encode and
			// decode failures can be told apart from setup or comparison failures in the report.
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			// Any other exception, such as a failed cast or an error in the C++ check, is turned
			// into a test failure here instead of ending up as a JUnit error.
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testMarketDataRequestBatch() {
		try {
			MarketDataRequestBatch var = new MarketDataRequestBatchBean();
			// The field name prefix matches the structure type, which keeps the custom field names
			// of each test apart from those of the other tests.
			var.forceCustomField("MARKETDATAREQUESTBATCH_"+1, new MarketDataRequestBatchBean());
			var.forceCustomField("MARKETDATAREQUESTBATCH_"+2, new String());
			var.forceCustomField("MARKETDATAREQUESTBATCH_"+3, new String("com.ixvalio.messages.structures.MarketDataRequestBatch"));
			var.forceCustomField("MARKETDATAREQUESTBATCH_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            MarketDataRequestBatch varCopy = (MarketDataRequestBatch)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testRFQPendingData() {
		try {
			RFQPendingData var = new RFQPendingDataBean();
			// The steps are the same as in testMarketDataRequest; only the bean type and the
			// custom field prefix differ.
			var.forceCustomField("RFQPENDINGDATA_"+1, new RFQPendingDataBean());
			var.forceCustomField("RFQPENDINGDATA_"+2, new String());
			var.forceCustomField("RFQPENDINGDATA_"+3, new String("com.ixvalio.messages.structures.RFQPendingData"));
			var.forceCustomField("RFQPENDINGDATA_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            RFQPendingData varCopy = (RFQPendingData)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testCancelMarketDataRequest() {
		try {
			CancelMarketDataRequest var = new CancelMarketDataRequestBean();
			// The steps are the same as in testMarketDataRequest; only the bean type and the
			// custom field prefix differ.
			var.forceCustomField("CANCELMARKETDATAREQUEST_"+1, new CancelMarketDataRequestBean());
			var.forceCustomField("CANCELMARKETDATAREQUEST_"+2, new String());
			var.forceCustomField("CANCELMARKETDATAREQUEST_"+3, new String("com.ixvalio.messages.structures.CancelMarketDataRequest"));
			var.forceCustomField("CANCELMARKETDATAREQUEST_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            CancelMarketDataRequest varCopy = (CancelMarketDataRequest)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testMarketDataSnapshotBatch() {
		try {
			MarketDataSnapshotBatch var = new MarketDataSnapshotBatchBean();
			// A batch structure nested inside a batch of the same type checks that recursion also
			// works for the batch encoders.
			var.forceCustomField("MARKETDATASNAPSHOTBATCH_"+1, new MarketDataSnapshotBatchBean());
			var.forceCustomField("MARKETDATASNAPSHOTBATCH_"+2, new String());
			var.forceCustomField("MARKETDATASNAPSHOTBATCH_"+3, new String("com.ixvalio.messages.structures.MarketDataSnapshotBatch"));
			var.forceCustomField("MARKETDATASNAPSHOTBATCH_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            MarketDataSnapshotBatch varCopy = (MarketDataSnapshotBatch)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testMarketDataSnapshot() {
		try {
			MarketDataSnapshot var = new MarketDataSnapshotBean();
			// The steps are the same as in testMarketDataRequest; only the bean type and the
			// custom field prefix differ.
			var.forceCustomField("MARKETDATASNAPSHOT_"+1, new MarketDataSnapshotBean());
			var.forceCustomField("MARKETDATASNAPSHOT_"+2, new String());
			var.forceCustomField("MARKETDATASNAPSHOT_"+3, new String("com.ixvalio.messages.structures.MarketDataSnapshot"));
			var.forceCustomField("MARKETDATASNAPSHOT_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            MarketDataSnapshot varCopy = (MarketDataSnapshot)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testMarketDataReport() {
		try {
			MarketDataReport var = new MarketDataReportBean();
			// The steps are the same as in testMarketDataRequest; only the bean type and the
			// custom field prefix differ.
			var.forceCustomField("MARKETDATAREPORT_"+1, new MarketDataReportBean());
			var.forceCustomField("MARKETDATAREPORT_"+2, new String());
			var.forceCustomField("MARKETDATAREPORT_"+3, new String("com.ixvalio.messages.structures.MarketDataReport"));
			var.forceCustomField("MARKETDATAREPORT_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            MarketDataReport varCopy = (MarketDataReport)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testNewOrderSingle() {
		try {
			NewOrderSingle var = new NewOrderSingleBean();
			// Order messages follow the same four-field pattern, so the custom field handling is
			// checked the same way as for the market data types.
			var.forceCustomField("NEWORDERSINGLE_"+1, new NewOrderSingleBean());
			var.forceCustomField("NEWORDERSINGLE_"+2, new String());
			var.forceCustomField("NEWORDERSINGLE_"+3, new String("com.ixvalio.messages.structures.NewOrderSingle"));
			var.forceCustomField("NEWORDERSINGLE_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            NewOrderSingle varCopy = (NewOrderSingle)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testExecutionReport() {
		try {
			ExecutionReport var = new ExecutionReportBean();
			// The steps are the same as in testMarketDataRequest; only the bean type and the
			// custom field prefix differ.
			var.forceCustomField("EXECUTIONREPORT_"+1, new ExecutionReportBean());
			var.forceCustomField("EXECUTIONREPORT_"+2, new String());
			var.forceCustomField("EXECUTIONREPORT_"+3, new String("com.ixvalio.messages.structures.ExecutionReport"));
			var.forceCustomField("EXECUTIONREPORT_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            ExecutionReport varCopy = (ExecutionReport)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testTradeAcknowledgement() {
		try {
			TradeAcknowledgement var = new TradeAcknowledgementBean();
			// The steps are the same as in testMarketDataRequest; only the bean type and the
			// custom field prefix differ.
			var.forceCustomField("TRADEACKNOWLEDGEMENT_"+1, new TradeAcknowledgementBean());
			var.forceCustomField("TRADEACKNOWLEDGEMENT_"+2, new String());
			var.forceCustomField("TRADEACKNOWLEDGEMENT_"+3, new String("com.ixvalio.messages.structures.TradeAcknowledgement"));
			var.forceCustomField("TRADEACKNOWLEDGEMENT_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            TradeAcknowledgement varCopy = (TradeAcknowledgement)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testTradeAcknowledgementReport() {
		try {
			TradeAcknowledgementReport var = new TradeAcknowledgementReportBean();
			// The steps are the same as in testMarketDataRequest; only the bean type and the
			// custom field prefix differ.
			var.forceCustomField("TRADEACKNOWLEDGEMENTREPORT_"+1, new TradeAcknowledgementReportBean());
			var.forceCustomField("TRADEACKNOWLEDGEMENTREPORT_"+2, new String());
			var.forceCustomField("TRADEACKNOWLEDGEMENTREPORT_"+3, new String("com.ixvalio.messages.structures.TradeAcknowledgementReport"));
			var.forceCustomField("TRADEACKNOWLEDGEMENTREPORT_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            TradeAcknowledgementReport varCopy = (TradeAcknowledgementReport)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testOrderCancelRequest() {
		try {
			OrderCancelRequest var = new OrderCancelRequestBean();
			// The steps are the same as in testMarketDataRequest; only the bean type and the
			// custom field prefix differ.
			var.forceCustomField("ORDERCANCELREQUEST_"+1, new OrderCancelRequestBean());
			var.forceCustomField("ORDERCANCELREQUEST_"+2, new String());
			var.forceCustomField("ORDERCANCELREQUEST_"+3, new String("com.ixvalio.messages.structures.OrderCancelRequest"));
			var.forceCustomField("ORDERCANCELREQUEST_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            OrderCancelRequest varCopy = (OrderCancelRequest)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testOrderCancelReplaceRequest() {
		try {
			OrderCancelReplaceRequest var = new OrderCancelReplaceRequestBean();
			// The steps are the same as in testMarketDataRequest; only the bean type and the
			// custom field prefix differ.
			var.forceCustomField("ORDERCANCELREPLACEREQUEST_"+1, new OrderCancelReplaceRequestBean());
			var.forceCustomField("ORDERCANCELREPLACEREQUEST_"+2, new String());
			var.forceCustomField("ORDERCANCELREPLACEREQUEST_"+3, new String("com.ixvalio.messages.structures.OrderCancelReplaceRequest"));
			var.forceCustomField("ORDERCANCELREPLACEREQUEST_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            OrderCancelReplaceRequest varCopy = (OrderCancelReplaceRequest)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}

	public void testOrderSuspendRequest() {
		try {
			OrderSuspendRequest var = new OrderSuspendRequestBean();
			// The steps are the same as in testMarketDataRequest; only the bean type and the
			// custom field prefix differ.
			var.forceCustomField("ORDERSUSPENDREQUEST_"+1, new OrderSuspendRequestBean());
			var.forceCustomField("ORDERSUSPENDREQUEST_"+2, new String());
			var.forceCustomField("ORDERSUSPENDREQUEST_"+3, new String("com.ixvalio.messages.structures.OrderSuspendRequest"));
			var.forceCustomField("ORDERSUSPENDREQUEST_"+4, null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();			
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            OrderSuspendRequest varCopy = (OrderSuspendRequest)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+ e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
    
	/**
	 * Round trip for an empty OrderResumeRequest that carries only custom fields: Java encode,
	 * Java decode, equality, then a comparison with the C++ codec.
	 */
	public void testOrderResumeRequest() {
	    try {
	        //Create structure
	        OrderResumeRequest var = new OrderResumeRequestBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("ORDERRESUMEREQUEST_1", new com.ixvalio.messages.structures.OrderResumeRequestBean());
            // The empty string must still decode as an empty string and not as null, or the
            // assertEquals below would fail against the original.
            var.forceCustomField("ORDERRESUMEREQUEST_2", new String());
			var.forceCustomField("ORDERRESUMEREQUEST_3", new String("com.ixvalio.messages.structures.OrderResumeRequest"));
            // The null value must survive encoding as null, so the decoded object carries the key
            // with no value and still compares equal.
            var.forceCustomField("ORDERRESUMEREQUEST_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            // The four custom fields cover a nested bean of the same type, an empty string, a
            // non-empty string and a null value, so a successful round trip shows the codec
            // handles each of these forms inside a custom field.
            ByteProtocolUtil.encode(var, wBuff);

            // Only the first position() bytes are copied: the buffer may have grown beyond what
            // was written, and decoding trailing capacity would read bytes that are not part of
            // the message.
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            // The read buffer wraps a fresh copy, so decoding starts at position zero and never
            // sees the write buffer's position or state.
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            // The cast depends on the byte stream alone, with no type passed in, to say which
            // structure to rebuild; a wrong type header would show up here as a
            // ClassCastException, caught by the general handler below.
            OrderResumeRequest varCopy = (OrderResumeRequest) ByteProtocolUtil.decode(rBuff);

            // Equality rests on the bean's equals covering the custom fields, so this line checks
            // the extra fields as well as the default field values.
            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            // The C++ check is handed the Java object as well as its bytes, so the two sides can
            // be compared both on the object and on the encoding.
            util.setObjEncodedInJAVA(var);
            // The bytes are copied again from the write buffer here because the earlier copy was
            // wrapped and may have been consumed by decode, and this copy gives the C++ codec the
            // same encoding from a fresh start.
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            // MarshallingException is caught first so that codec failures give a message of their
            // own; the order of the catches matters, because if the general Exception came first,
            // this clause would be unreachable and the class would not compile.
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            // Any other exception, including a ClassCastException from a wrong decoded type, also
            // fails the test instead of erroring it, and the message includes the exception's
            // toString.
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison as the test above, this time for OrderCancelRequestBatch.
     */
    public void testOrderCancelRequestBatch() {
	    try {
	        //Create structure
	        OrderCancelRequestBatch var = new OrderCancelRequestBatchBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("ORDERCANCELREQUESTBATCH_1", new com.ixvalio.messages.structures.OrderCancelRequestBatchBean());
            var.forceCustomField("ORDERCANCELREQUESTBATCH_2", new String());
			var.forceCustomField("ORDERCANCELREQUESTBATCH_3", new String("com.ixvalio.messages.structures.OrderCancelRequestBatch"));
            var.forceCustomField("ORDERCANCELREQUESTBATCH_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            OrderCancelRequestBatch varCopy = (OrderCancelRequestBatch) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for OrderSuspendRequestBatch.
     */
    public void testOrderSuspendRequestBatch() {
	    try {
	        //Create structure
	        OrderSuspendRequestBatch var = new OrderSuspendRequestBatchBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("ORDERSUSPENDREQUESTBATCH_1", new com.ixvalio.messages.structures.OrderSuspendRequestBatchBean());
            var.forceCustomField("ORDERSUSPENDREQUESTBATCH_2", new String());
			var.forceCustomField("ORDERSUSPENDREQUESTBATCH_3", new String("com.ixvalio.messages.structures.OrderSuspendRequestBatch"));
            var.forceCustomField("ORDERSUSPENDREQUESTBATCH_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            OrderSuspendRequestBatch varCopy = (OrderSuspendRequestBatch) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for OrderResumeRequestBatch.
     */
    public void testOrderResumeRequestBatch() {
	    try {
	        //Create structure
	        OrderResumeRequestBatch var = new OrderResumeRequestBatchBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("ORDERRESUMEREQUESTBATCH_1", new com.ixvalio.messages.structures.OrderResumeRequestBatchBean());
            var.forceCustomField("ORDERRESUMEREQUESTBATCH_2", new String());
			var.forceCustomField("ORDERRESUMEREQUESTBATCH_3", new String("com.ixvalio.messages.structures.OrderResumeRequestBatch"));
            var.forceCustomField("ORDERRESUMEREQUESTBATCH_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            OrderResumeRequestBatch varCopy = (OrderResumeRequestBatch) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for StpNotification.
     */
    public void testStpNotification() {
	    try {
	        //Create structure
	        StpNotification var = new StpNotificationBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("STPNOTIFICATION_1", new com.ixvalio.messages.structures.StpNotificationBean());
            var.forceCustomField("STPNOTIFICATION_2", new String());
			var.forceCustomField("STPNOTIFICATION_3", new String("com.ixvalio.messages.structures.StpNotification"));
            var.forceCustomField("STPNOTIFICATION_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            StpNotification varCopy = (StpNotification) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for QuoteRequest.
     */
    public void testQuoteRequest() {
	    try {
	        //Create structure
	        QuoteRequest var = new QuoteRequestBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("QUOTEREQUEST_1", new com.ixvalio.messages.structures.QuoteRequestBean());
            var.forceCustomField("QUOTEREQUEST_2", new String());
			var.forceCustomField("QUOTEREQUEST_3", new String("com.ixvalio.messages.structures.QuoteRequest"));
            var.forceCustomField("QUOTEREQUEST_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            QuoteRequest varCopy = (QuoteRequest) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for RequestForQuote.
     */
    public void testRequestForQuote() {
	    try {
	        //Create structure
	        RequestForQuote var = new RequestForQuoteBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("REQUESTFORQUOTE_1", new com.ixvalio.messages.structures.RequestForQuoteBean());
            var.forceCustomField("REQUESTFORQUOTE_2", new String());
			var.forceCustomField("REQUESTFORQUOTE_3", new String("com.ixvalio.messages.structures.RequestForQuote"));
            var.forceCustomField("REQUESTFORQUOTE_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            RequestForQuote varCopy = (RequestForQuote) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for UpdateQuoteRequest.
     */
    public void testUpdateQuoteRequest() {
	    try {
	        //Create structure
	        UpdateQuoteRequest var = new UpdateQuoteRequestBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("UPDATEQUOTEREQUEST_1", new com.ixvalio.messages.structures.UpdateQuoteRequestBean());
            var.forceCustomField("UPDATEQUOTEREQUEST_2", new String());
			var.forceCustomField("UPDATEQUOTEREQUEST_3", new String("com.ixvalio.messages.structures.UpdateQuoteRequest"));
            var.forceCustomField("UPDATEQUOTEREQUEST_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            UpdateQuoteRequest varCopy = (UpdateQuoteRequest) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for CancelQuoteRequest.
     */
    public void testCancelQuoteRequest() {
	    try {
	        //Create structure
	        CancelQuoteRequest var = new CancelQuoteRequestBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("CANCELQUOTEREQUEST_1", new com.ixvalio.messages.structures.CancelQuoteRequestBean());
            var.forceCustomField("CANCELQUOTEREQUEST_2", new String());
			var.forceCustomField("CANCELQUOTEREQUEST_3", new String("com.ixvalio.messages.structures.CancelQuoteRequest"));
            var.forceCustomField("CANCELQUOTEREQUEST_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            CancelQuoteRequest varCopy = (CancelQuoteRequest) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for RFQReport.
     */
    public void testRFQReport() {
	    try {
	        //Create structure
	        RFQReport var = new RFQReportBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("RFQREPORT_1", new com.ixvalio.messages.structures.RFQReportBean());
            var.forceCustomField("RFQREPORT_2", new String());
			var.forceCustomField("RFQREPORT_3", new String("com.ixvalio.messages.structures.RFQReport"));
            var.forceCustomField("RFQREPORT_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            RFQReport varCopy = (RFQReport) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for QuoteMessage.
     */
    public void testQuoteMessage() {
	    try {
	        //Create structure
	        QuoteMessage var = new QuoteMessageBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("QUOTEMESSAGE_1", new com.ixvalio.messages.structures.QuoteMessageBean());
            var.forceCustomField("QUOTEMESSAGE_2", new String());
			var.forceCustomField("QUOTEMESSAGE_3", new String("com.ixvalio.messages.structures.QuoteMessage"));
            var.forceCustomField("QUOTEMESSAGE_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            QuoteMessage varCopy = (QuoteMessage) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for QuoteCancel.
     */
    public void testQuoteCancel() {
	    try {
	        //Create structure
	        QuoteCancel var = new QuoteCancelBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("QUOTECANCEL_1", new com.ixvalio.messages.structures.QuoteCancelBean());
            var.forceCustomField("QUOTECANCEL_2", new String());
			var.forceCustomField("QUOTECANCEL_3", new String("com.ixvalio.messages.structures.QuoteCancel"));
            var.forceCustomField("QUOTECANCEL_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            QuoteCancel varCopy = (QuoteCancel) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for QuoteStatusReport.
     */
    public void testQuoteStatusReport() {
	    try {
	        //Create structure
	        QuoteStatusReport var = new QuoteStatusReportBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("QUOTESTATUSREPORT_1", new com.ixvalio.messages.structures.QuoteStatusReportBean());
            var.forceCustomField("QUOTESTATUSREPORT_2", new String());
			var.forceCustomField("QUOTESTATUSREPORT_3", new String("com.ixvalio.messages.structures.QuoteStatusReport"));
            var.forceCustomField("QUOTESTATUSREPORT_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            QuoteStatusReport varCopy = (QuoteStatusReport) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for Quote.
     */
    public void testQuote() {
	    try {
	        //Create structure
	        Quote var = new QuoteBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("QUOTE_1", new com.ixvalio.messages.structures.QuoteBean());
            var.forceCustomField("QUOTE_2", new String());
			var.forceCustomField("QUOTE_3", new String("com.ixvalio.messages.structures.Quote"));
            var.forceCustomField("QUOTE_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            Quote varCopy = (Quote) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
    /**
     * Same round trip and C++ comparison, for AcceptQuoteRequest; the custom field keys carry the
     * type's name so that each test writes keys of its own.
     */
    public void testAcceptQuoteRequest() {
	    try {
	        //Create structure
	        AcceptQuoteRequest var = new AcceptQuoteRequestBean();
	        //Extra custom fields
	        	        
            var.forceCustomField("ACCEPTQUOTEREQUEST_1", new com.ixvalio.messages.structures.AcceptQuoteRequestBean());
            var.forceCustomField("ACCEPTQUOTEREQUEST_2", new String());
			var.forceCustomField("ACCEPTQUOTEREQUEST_3", new String("com.ixvalio.messages.structures.AcceptQuoteRequest"));
            var.forceCustomField("ACCEPTQUOTEREQUEST_4", null);

	        //encode, decode and check
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);

            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            AcceptQuoteRequest varCopy = (AcceptQuoteRequest) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);

            // check with C++
            CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised"+e);
        } catch (Exception e) {
            fail("Unexpected Exception raised"+e);
        }
    }
	public void testMineQuoteRequest(){		
		try {
			MineQuoteRequest message = new MineQuoteRequestBean();
			
			// The four custom fields cover the value kinds the codec must carry through a round
			// trip: a nested bean of the same type, an empty string, a non-empty string, and null.
			// The nested bean shows that a message can hold another message as a field value.
			message.forceCustomField("MINEQUOTEREQUEST_1", new MineQuoteRequestBean());
			message.forceCustomField("MINEQUOTEREQUEST_2", new String());
			message.forceCustomField("MINEQUOTEREQUEST_3", new String("com.ixvalio.messages.structures.MineQuoteRequest"));
			// A null value is forced on purpose. The decoded copy must still report this key with
			// a null value, or assertEquals fails. So the codec has to encode a null field rather
			// than drop it.
			message.forceCustomField("MINEQUOTEREQUEST_4", null);

			// The buffer is auto-allocated, so encode can write a message of any size without a
			// preset capacity.
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			// Only the bytes up to the write position are taken. That is exactly the encoded
			// message, without unused trailing capacity that decode would otherwise try to read.
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			// Decoding reads from a fresh buffer over the copied bytes, not from wBuff. Its
			// position already sits at the end of the written data, and its bytes must stay unread
			// for the second extraction below.
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			// The cast relies on decode choosing the concrete type from the bytes alone. A
			// ClassCastException here lands in the generic Exception branch below.
			MineQuoteRequest messageCopy = (MineQuoteRequest)ByteProtocolUtil.decode(rBuff);
			// Equality depends on the bean's equals covering the forced custom fields, including
			// the nested bean and the null entry.
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			// The bytes are extracted again from wBuff rather than reusing wBytes. This works only
			// because decoding read from rBuff and left wBuff's position where encode put it.
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testDiscardQuoteRequest(){		
		try {
			DiscardQuoteRequest message = new DiscardQuoteRequestBean();
			
			// Same four-field shape as the other tests; the nested value here is a
			// DiscardQuoteRequestBean.
			message.forceCustomField("DISCARDQUOTEREQUEST_1", new DiscardQuoteRequestBean());
			message.forceCustomField("DISCARDQUOTEREQUEST_2", new String());
			message.forceCustomField("DISCARDQUOTEREQUEST_3", new String("com.ixvalio.messages.structures.DiscardQuoteRequest"));
			message.forceCustomField("DISCARDQUOTEREQUEST_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			DiscardQuoteRequest messageCopy = (DiscardQuoteRequest)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testTradeQuoteRequest(){		
		try {
			TradeQuoteRequest message = new TradeQuoteRequestBean();
			
			// Same four-field shape; the nested value is a TradeQuoteRequestBean.
			message.forceCustomField("TRADEQUOTEREQUEST_1", new TradeQuoteRequestBean());
			message.forceCustomField("TRADEQUOTEREQUEST_2", new String());
			message.forceCustomField("TRADEQUOTEREQUEST_3", new String("com.ixvalio.messages.structures.TradeQuoteRequest"));
			message.forceCustomField("TRADEQUOTEREQUEST_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			TradeQuoteRequest messageCopy = (TradeQuoteRequest)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testLogon(){		
		try {
			Logon message = new LogonBean();
			
			// Same four-field shape; the nested value is a LogonBean.
			message.forceCustomField("LOGON_1", new LogonBean());
			message.forceCustomField("LOGON_2", new String());
			message.forceCustomField("LOGON_3", new String("com.ixvalio.messages.structures.Logon"));
			message.forceCustomField("LOGON_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			Logon messageCopy = (Logon)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testLogonResponse(){		
		try {
			LogonResponse message = new LogonResponseBean();
			
			// Same four-field shape; the nested value is a LogonResponseBean.
			message.forceCustomField("LOGONRESPONSE_1", new LogonResponseBean());
			message.forceCustomField("LOGONRESPONSE_2", new String());
			message.forceCustomField("LOGONRESPONSE_3", new String("com.ixvalio.messages.structures.LogonResponse"));
			message.forceCustomField("LOGONRESPONSE_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			LogonResponse messageCopy = (LogonResponse)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testLogout(){		
		try {
			Logout message = new LogoutBean();
			
			// Same four-field shape; the nested value is a LogoutBean.
			message.forceCustomField("LOGOUT_1", new LogoutBean());
			message.forceCustomField("LOGOUT_2", new String());
			message.forceCustomField("LOGOUT_3", new String("com.ixvalio.messages.structures.Logout"));
			message.forceCustomField("LOGOUT_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			Logout messageCopy = (Logout)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testLogoutResponse(){		
		try {
			LogoutResponse message = new LogoutResponseBean();
			
			// Same four-field shape; the nested value is a LogoutResponseBean.
			message.forceCustomField("LOGOUTRESPONSE_1", new LogoutResponseBean());
			message.forceCustomField("LOGOUTRESPONSE_2", new String());
			message.forceCustomField("LOGOUTRESPONSE_3", new String("com.ixvalio.messages.structures.LogoutResponse"));
			message.forceCustomField("LOGOUTRESPONSE_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			LogoutResponse messageCopy = (LogoutResponse)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testAuthenticationResponse(){		
		try {
			AuthenticationResponse message = new AuthenticationResponseBean();
			
			// Same four-field shape; the nested value is an AuthenticationResponseBean.
			message.forceCustomField("AUTHENTICATIONRESPONSE_1", new AuthenticationResponseBean());
			message.forceCustomField("AUTHENTICATIONRESPONSE_2", new String());
			message.forceCustomField("AUTHENTICATIONRESPONSE_3", new String("com.ixvalio.messages.structures.AuthenticationResponse"));
			message.forceCustomField("AUTHENTICATIONRESPONSE_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			AuthenticationResponse messageCopy = (AuthenticationResponse)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testGatewayRestate(){		
		try {
			GatewayRestate message = new GatewayRestateBean();
			
			// Same four-field shape; the nested value is a GatewayRestateBean.
			message.forceCustomField("GATEWAYRESTATE_1", new GatewayRestateBean());
			message.forceCustomField("GATEWAYRESTATE_2", new String());
			message.forceCustomField("GATEWAYRESTATE_3", new String("com.ixvalio.messages.structures.GatewayRestate"));
			message.forceCustomField("GATEWAYRESTATE_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			GatewayRestate messageCopy = (GatewayRestate)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testAliveOrders(){		
		try {
			AliveOrders message = new AliveOrdersBean();
			
			// Same four-field shape; the nested value is an AliveOrdersBean.
			message.forceCustomField("ALIVEORDERS_1", new AliveOrdersBean());
			message.forceCustomField("ALIVEORDERS_2", new String());
			message.forceCustomField("ALIVEORDERS_3", new String("com.ixvalio.messages.structures.AliveOrders"));
			message.forceCustomField("ALIVEORDERS_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			AliveOrders messageCopy = (AliveOrders)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testChatNotification(){		
		try {
			ChatNotification message = new ChatNotificationBean();
			
			// Same four-field shape; the nested value is a ChatNotificationBean.
			message.forceCustomField("CHATNOTIFICATION_1", new ChatNotificationBean());
			message.forceCustomField("CHATNOTIFICATION_2", new String());
			message.forceCustomField("CHATNOTIFICATION_3", new String("com.ixvalio.messages.structures.ChatNotification"));
			message.forceCustomField("CHATNOTIFICATION_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			ChatNotification messageCopy = (ChatNotification)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testChatAction(){		
		try {
			ChatAction message = new ChatActionBean();
			
			// Same four-field shape; the nested value is a ChatActionBean.
			message.forceCustomField("CHATACTION_1", new ChatActionBean());
			message.forceCustomField("CHATACTION_2", new String());
			message.forceCustomField("CHATACTION_3", new String("com.ixvalio.messages.structures.ChatAction"));
			message.forceCustomField("CHATACTION_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			ChatAction messageCopy = (ChatAction)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testNegotiationNotification(){		
		try {
			NegotiationNotification message = new NegotiationNotificationBean();
			
			// Same four-field shape; the nested value is a NegotiationNotificationBean.
			message.forceCustomField("NEGOTIATIONNOTIFICATION_1", new NegotiationNotificationBean());
			message.forceCustomField("NEGOTIATIONNOTIFICATION_2", new String());
			message.forceCustomField("NEGOTIATIONNOTIFICATION_3", new String("com.ixvalio.messages.structures.NegotiationNotification"));
			message.forceCustomField("NEGOTIATIONNOTIFICATION_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			NegotiationNotification messageCopy = (NegotiationNotification)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testServerInfo(){		
		try {
			ServerInfo message = new ServerInfoBean();
			
			// Same four-field shape; the nested value is a ServerInfoBean.
			message.forceCustomField("SERVERINFO_1", new ServerInfoBean());
			message.forceCustomField("SERVERINFO_2", new String());
			message.forceCustomField("SERVERINFO_3", new String("com.ixvalio.messages.structures.ServerInfo"));
			message.forceCustomField("SERVERINFO_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			ServerInfo messageCopy = (ServerInfo)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testNodeStatusRequest(){		
		try {
			NodeStatusRequest message = new NodeStatusRequestBean();
			
			// Same four-field shape; the nested value is a NodeStatusRequestBean.
			message.forceCustomField("NODESTATUSREQUEST_1", new NodeStatusRequestBean());
			message.forceCustomField("NODESTATUSREQUEST_2", new String());
			message.forceCustomField("NODESTATUSREQUEST_3", new String("com.ixvalio.messages.structures.NodeStatusRequest"));
			message.forceCustomField("NODESTATUSREQUEST_4", null);

			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(message, wBuff);
			byte [] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()); 
			ByteBuffer rBuff =  ByteBuffer.wrap(wBytes);
			
			NodeStatusRequest messageCopy = (NodeStatusRequest)ByteProtocolUtil.decode(rBuff);
			assertEquals(message, messageCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(message);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));			
			
		} catch (MarshallingException e){
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
 
  /**
   * Unit Test for testNodeStatusReport
   */
  public void testNodeStatusReport(){

    // Each test follows the same steps: encode, copy out the written bytes, decode the copy,
    // compare, then hand the same bytes to the C++ codec check. Any failure inside ends up in one
    // of the two catch blocks below.
    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      NodeStatusReport message = new NodeStatusReportBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("NODESTATUSREPORT_1", new NodeStatusReportBean());
      // The empty string is kept apart from the null entry two lines down, so the codec has to
      // tell "present but empty" from "no value".
      message.forceCustomField("NODESTATUSREPORT_2", new String());
      // The explicit constructor gives a separate String instance. The decoded copy can then match
      // only by value, never by sharing the object.
      message.forceCustomField("NODESTATUSREPORT_3", new String("com.ixvalio.messages.structures.NodeStatusReport"));
      // A null value is stored under its own key. The round trip has to keep it as null, not drop
      // the key or turn it into an empty string.
      message.forceCustomField("NODESTATUSREPORT_4", null);
       
      // The buffer is auto-sized, so no capacity needs to be estimated for the nested message in
      // the first custom field.
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      // After encoding, the buffer position marks the end of the written data. Both byte copies
      // below rely on it not having moved.
      ByteProtocolUtil.encode(message, wBuff);
      // Only bytes up to the current position are taken, so unused capacity in the buffer never
      // reaches the decoder.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding reads from a wrapper over the copied array, not from wBuff. The read starts at
      // offset 0, and wBuff's position stays where encoding left it for the C++ comparison.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      // The cast holds only if the decoder rebuilds the same message type. A different type would
      // raise ClassCastException, which ends in the generic catch.
      NodeStatusReport messageCopy = (NodeStatusReport) ByteProtocolUtil.decode(rBuff);

      // This passes only when the message's equals accepts the decoded copy, including the four
      // custom fields set above.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      // The Java object is registered before the comparison so the C++ side has the source message
      // as well as its bytes.
      util.setObjEncodedInJAVA(message);
      // A fresh array is cut from wBuff rather than reusing wBytes. It still holds the same bytes,
      // because decoding moved rBuff and never wBuff.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      // This catch must stay before the general Exception catch. A subtype caught after its
      // supertype would not compile.
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      // Anything else, including a failed cast after decoding, is reported here as a test failure
      // instead of an error.
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testCustomMessage
   */
  public void testCustomMessage(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      CustomMessage message = new CustomMessageBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("CUSTOMMESSAGE_1", new CustomMessageBean());
      // An empty string, kept apart from the null entry below.
      message.forceCustomField("CUSTOMMESSAGE_2", new String());
      // A separate non-empty String instance, so equality after decoding depends on its value
      // only.
      message.forceCustomField("CUSTOMMESSAGE_3", new String("com.ixvalio.messages.structures.CustomMessage"));
      // A null value under its own key, which must survive the round trip as null.
      message.forceCustomField("CUSTOMMESSAGE_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      // The buffer position after this call bounds the bytes copied below.
      ByteProtocolUtil.encode(message, wBuff);
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding uses its own wrapper, so wBuff's position is left for the C++ comparison.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      CustomMessage messageCopy = (CustomMessage) ByteProtocolUtil.decode(rBuff);

      // Relies on equals covering the custom fields added above.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // The bytes are the same as wBytes, because wBuff was not read during decoding.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      // Kept ahead of the general catch so marshalling failures are reported separately.
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testSecurityChangeNotification
   */
  public void testSecurityChangeNotification(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      SecurityChangeNotification message = new SecurityChangeNotificationBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("SECURITYCHANGENOTIFICATION_1", new SecurityChangeNotificationBean());
      // An empty string, kept apart from the null entry below.
      message.forceCustomField("SECURITYCHANGENOTIFICATION_2", new String());
      // A separate instance, so only value equality can satisfy the comparison.
      message.forceCustomField("SECURITYCHANGENOTIFICATION_3", new String("com.ixvalio.messages.structures.SecurityChangeNotification"));
      // A null value under its own key, which must stay null after decoding.
      message.forceCustomField("SECURITYCHANGENOTIFICATION_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Copies only up to the position reached by encoding.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding from a wrapper leaves wBuff untouched for the second copy.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      SecurityChangeNotification messageCopy = (SecurityChangeNotification) ByteProtocolUtil.decode(rBuff);

      // Relies on equals covering the custom fields added above.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Same bytes as wBytes, since wBuff's position has not moved.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testBroadcastMessage
   */
  public void testBroadcastMessage(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      BroadcastMessage message = new BroadcastMessageBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("BROADCASTMESSAGE_1", new BroadcastMessageBean());
      // Empty string, separate from the null case.
      message.forceCustomField("BROADCASTMESSAGE_2", new String());
      // Non-empty value held in its own String instance.
      message.forceCustomField("BROADCASTMESSAGE_3", new String("com.ixvalio.messages.structures.BroadcastMessage"));
      // Null value; the key must survive the round trip.
      message.forceCustomField("BROADCASTMESSAGE_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Bytes up to the encoded length only.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // The read position lives in rBuff, not wBuff.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      BroadcastMessage messageCopy = (BroadcastMessage) ByteProtocolUtil.decode(rBuff);

      // Passes only if equals includes the custom fields.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Re-extracts the same bytes, since wBuff was not consumed.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testPublicHoliday
   */
  public void testPublicHoliday(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      PublicHoliday message = new PublicHolidayBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("PUBLICHOLIDAY_1", new PublicHolidayBean());
      // Empty string, separate from the null case.
      message.forceCustomField("PUBLICHOLIDAY_2", new String());
      // Non-empty value in its own instance.
      message.forceCustomField("PUBLICHOLIDAY_3", new String("com.ixvalio.messages.structures.PublicHoliday"));
      // Null value under its own key.
      message.forceCustomField("PUBLICHOLIDAY_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Bytes up to the encoded length only.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding reads from a separate wrapper.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      PublicHoliday messageCopy = (PublicHoliday) ByteProtocolUtil.decode(rBuff);

      // Passes only if equals includes the custom fields.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Re-extracts the same bytes from the unmoved wBuff.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testTradingEvent
   */
  public void testTradingEvent(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      TradingEvent message = new TradingEventBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("TRADINGEVENT_1", new TradingEventBean());
      // Empty string, separate from the null case.
      message.forceCustomField("TRADINGEVENT_2", new String());
      // Non-empty value in its own instance.
      message.forceCustomField("TRADINGEVENT_3", new String("com.ixvalio.messages.structures.TradingEvent"));
      // Null value under its own key.
      message.forceCustomField("TRADINGEVENT_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Bytes up to the encoded length only.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding reads from a separate wrapper.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      TradingEvent messageCopy = (TradingEvent) ByteProtocolUtil.decode(rBuff);

      // Passes only if equals includes the custom fields.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Re-extracts the same bytes from the unmoved wBuff.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testOrchestrationContext
   */
  public void testOrchestrationContext(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      OrchestrationContext message = new OrchestrationContextBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("ORCHESTRATIONCONTEXT_1", new OrchestrationContextBean());
      // Empty string, separate from the null case.
      message.forceCustomField("ORCHESTRATIONCONTEXT_2", new String());
      // Non-empty value in its own instance.
      message.forceCustomField("ORCHESTRATIONCONTEXT_3", new String("com.ixvalio.messages.structures.OrchestrationContext"));
      // Null value under its own key.
      message.forceCustomField("ORCHESTRATIONCONTEXT_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Bytes up to the encoded length only.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding reads from a separate wrapper.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      OrchestrationContext messageCopy = (OrchestrationContext) ByteProtocolUtil.decode(rBuff);

      // Passes only if equals includes the custom fields.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Re-extracts the same bytes from the unmoved wBuff.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testOrchestrationInformation
   */
  public void testOrchestrationInformation(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      OrchestrationInformation message = new OrchestrationInformationBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("ORCHESTRATIONINFORMATION_1", new OrchestrationInformationBean());
      // Empty string, separate from the null case.
      message.forceCustomField("ORCHESTRATIONINFORMATION_2", new String());
      // Non-empty value in its own instance.
      message.forceCustomField("ORCHESTRATIONINFORMATION_3", new String("com.ixvalio.messages.structures.OrchestrationInformation"));
      // Null value under its own key.
      message.forceCustomField("ORCHESTRATIONINFORMATION_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Bytes up to the encoded length only.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding reads from a separate wrapper.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      OrchestrationInformation messageCopy = (OrchestrationInformation) ByteProtocolUtil.decode(rBuff);

      // Passes only if equals includes the custom fields.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Re-extracts the same bytes from the unmoved wBuff.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testOrchestrationState
   */
  public void testOrchestrationState(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      OrchestrationState message = new OrchestrationStateBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("ORCHESTRATIONSTATE_1", new OrchestrationStateBean());
      // Empty string, separate from the null case.
      message.forceCustomField("ORCHESTRATIONSTATE_2", new String());
      // Non-empty value in its own instance.
      message.forceCustomField("ORCHESTRATIONSTATE_3", new String("com.ixvalio.messages.structures.OrchestrationState"));
      // Null value under its own key.
      message.forceCustomField("ORCHESTRATIONSTATE_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Bytes up to the encoded length only.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding reads from a separate wrapper.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      OrchestrationState messageCopy = (OrchestrationState) ByteProtocolUtil.decode(rBuff);

      // Passes only if equals includes the custom fields.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Re-extracts the same bytes from the unmoved wBuff.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testChangeUserSettingsRequest
   */
  public void testChangeUserSettingsRequest(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      ChangeUserSettingsRequest message = new ChangeUserSettingsRequestBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("CHANGEUSERSETTINGSREQUEST_1", new ChangeUserSettingsRequestBean());
      // Empty string, separate from the null case.
      message.forceCustomField("CHANGEUSERSETTINGSREQUEST_2", new String());
      // Non-empty value in its own instance.
      message.forceCustomField("CHANGEUSERSETTINGSREQUEST_3", new String("com.ixvalio.messages.structures.ChangeUserSettingsRequest"));
      // Null value under its own key.
      message.forceCustomField("CHANGEUSERSETTINGSREQUEST_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Bytes up to the encoded length only.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding reads from a separate wrapper.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      ChangeUserSettingsRequest messageCopy = (ChangeUserSettingsRequest) ByteProtocolUtil.decode(rBuff);

      // Passes only if equals includes the custom fields.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Re-extracts the same bytes from the unmoved wBuff.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testChangeUserSettingsReport
   */
  public void testChangeUserSettingsReport(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      ChangeUserSettingsReport message = new ChangeUserSettingsReportBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("CHANGEUSERSETTINGSREPORT_1", new ChangeUserSettingsReportBean());
      // Empty string, separate from the null case.
      message.forceCustomField("CHANGEUSERSETTINGSREPORT_2", new String());
      // Non-empty value in its own instance.
      message.forceCustomField("CHANGEUSERSETTINGSREPORT_3", new String("com.ixvalio.messages.structures.ChangeUserSettingsReport"));
      // Null value under its own key.
      message.forceCustomField("CHANGEUSERSETTINGSREPORT_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Bytes up to the encoded length only.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding reads from a separate wrapper.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      ChangeUserSettingsReport messageCopy = (ChangeUserSettingsReport) ByteProtocolUtil.decode(rBuff);

      // Passes only if equals includes the custom fields.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Re-extracts the same bytes from the unmoved wBuff.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testChangeNegotiationStateRequest
   */
  public void testChangeNegotiationStateRequest(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      ChangeNegotiationStateRequest message = new ChangeNegotiationStateRequestBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("CHANGENEGOTIATIONSTATEREQUEST_1", new ChangeNegotiationStateRequestBean());
      // Empty string, separate from the null case.
      message.forceCustomField("CHANGENEGOTIATIONSTATEREQUEST_2", new String());
      // Non-empty value in its own instance.
      message.forceCustomField("CHANGENEGOTIATIONSTATEREQUEST_3", new String("com.ixvalio.messages.structures.ChangeNegotiationStateRequest"));
      // Null value under its own key.
      message.forceCustomField("CHANGENEGOTIATIONSTATEREQUEST_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Bytes up to the encoded length only.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding reads from a separate wrapper.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      ChangeNegotiationStateRequest messageCopy = (ChangeNegotiationStateRequest) ByteProtocolUtil.decode(rBuff);

      // Passes only if equals includes the custom fields.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Re-extracts the same bytes from the unmoved wBuff.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testChangeNegotiationStateReport
   */
  public void testChangeNegotiationStateReport(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      ChangeNegotiationStateReport message = new ChangeNegotiationStateReportBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("CHANGENEGOTIATIONSTATEREPORT_1", new ChangeNegotiationStateReportBean());
      // Empty string, separate from the null case.
      message.forceCustomField("CHANGENEGOTIATIONSTATEREPORT_2", new String());
      // Non-empty value in its own instance.
      message.forceCustomField("CHANGENEGOTIATIONSTATEREPORT_3", new String("com.ixvalio.messages.structures.ChangeNegotiationStateReport"));
      // Null value under its own key.
      message.forceCustomField("CHANGENEGOTIATIONSTATEREPORT_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Bytes up to the encoded length only.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding reads from a separate wrapper.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      ChangeNegotiationStateReport messageCopy = (ChangeNegotiationStateReport) ByteProtocolUtil.decode(rBuff);

      // Passes only if equals includes the custom fields.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Re-extracts the same bytes from the unmoved wBuff.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
  /**
   * Unit Test for testInstrumentStats
   */
  public void testInstrumentStats(){

    try {
      /////////////////////////////////////////
      //////// First encoding/decoding in Java
      /////////////////////////////////////////
      InstrumentStats message = new InstrumentStatsBean();

      // add some used-defined fields to test the CPP interoperability
      message.forceCustomField("INSTRUMENTSTATS_1", new InstrumentStatsBean());
      // Empty string, separate from the null case.
      message.forceCustomField("INSTRUMENTSTATS_2", new String());
      // Non-empty value in its own instance.
      message.forceCustomField("INSTRUMENTSTATS_3", new String("com.ixvalio.messages.structures.InstrumentStats"));
      // Null value under its own key.
      message.forceCustomField("INSTRUMENTSTATS_4", null);
       
      ByteBuffer wBuff = ByteBuffer.allocateAuto();
      ByteProtocolUtil.encode(message, wBuff);
      // Bytes up to the encoded length only.
      byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

      // Decoding reads from a separate wrapper.
      ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
      InstrumentStats messageCopy = (InstrumentStats) ByteProtocolUtil.decode(rBuff);

      // Passes only if equals includes the custom fields.
      assertEquals(message, messageCopy);
       
      /////////////////////////////////////////
      //////// Compare to CPP codec
      /////////////////////////////////////////

      CPPCodecUtil util = new CPPCodecUtil();
      util.setObjEncodedInJAVA(message);
      // Re-extracts the same bytes from the unmoved wBuff.
      util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
       
      
    } catch (MarshallingException e){
      fail("MarshallingException raised" + e);
    } catch (Exception e){
      fail("Unexpected Exception raised" + e);
    }
  }
  
	public void testMarketViewChangeRequest() {
		try {
			// The first test spells out the pattern that every test below repeats with only the
			// message type changed. A fresh bean is filled with four custom fields, each of a
			// different kind, so a single round trip covers several encoder branches.
			MarketViewChangeRequest var = new MarketViewChangeRequestBean();
			// A nested bean of the same type checks that a structure can be written inside itself
			// as a field value. It has no custom fields of its own, so the nesting stops after one
			// level.
			var.forceCustomField("MARKETVIEWCHANGEREQUEST_1", new MarketViewChangeRequestBean());
			// An empty string is kept apart from null (field 4). If the encoder wrote both the
			// same way, the decoded copy would not equal the original.
			var.forceCustomField("MARKETVIEWCHANGEREQUEST_2", new String());
			// A non-empty string gives the codec real characters to write and read back.
			var.forceCustomField("MARKETVIEWCHANGEREQUEST_3", new String("com.ixvalio.messages.structures.MarketViewChangeRequest"));
			// A null value must still round-trip as a present key holding null. Dropping it during
			// encode would make assertEquals fail.
			var.forceCustomField("MARKETVIEWCHANGEREQUEST_4", null);
			// The buffer grows as needed, so its capacity can be larger than the encoded message.
			// Only the part up to position() is meaningful.
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			// Only bytes up to the write position are copied, so any unused capacity past the
			// message never reaches the decoder or the C++ comparison.
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			// Decoding works on a separate wrapped copy that starts reading at offset zero. The
			// write buffer's position is left untouched for the second copy below.
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			// decode returns the general message type. A wrong concrete type would throw
			// ClassCastException here, which the generic catch reports as an unexpected exception.
			MarketViewChangeRequest varCopy = (MarketViewChangeRequest) ByteProtocolUtil.decode(rBuff);
			// This comparison depends on the bean's equals covering the custom fields, including
			// the nested bean and the null entry.
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			// The Java object is handed over together with the Java-encoded bytes below, so the
			// C++ side can be checked against both.
			util.setObjEncodedInJAVA(var);
			// wBuff's position did not move after line 52, because decoding read rBuff. This copy
			// therefore holds exactly the same bytes as wBytes.
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			// This catch must stay ahead of the general Exception catch. The reverse order would
			// make it unreachable and fail to compile. The message and the exception text are
			// joined with no separator.
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			// Assertion failures are Errors, not Exceptions, so a failed assertEquals passes
			// through both catches and is still reported as a failure.
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testMarketViewChangeReport() {
		try {
			// Same pattern as testMarketViewChangeRequest: a nested bean, an empty string, a
			// non-empty string and a null, then one encode, decode, compare and C++ check.
			MarketViewChangeReport var = new MarketViewChangeReportBean();
			var.forceCustomField("MARKETVIEWCHANGEREPORT_1", new MarketViewChangeReportBean());
			var.forceCustomField("MARKETVIEWCHANGEREPORT_2", new String());
			var.forceCustomField("MARKETVIEWCHANGEREPORT_3", new String("com.ixvalio.messages.structures.MarketViewChangeReport"));
			// The null field has to survive the round trip here as well, or the equality check
			// fails.
			var.forceCustomField("MARKETVIEWCHANGEREPORT_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			MarketViewChangeReport varCopy = (MarketViewChangeReport) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testMarketViewListRequest() {
		try {
			// Same four field kinds. Each key carries the type's own prefix, so no two tests share
			// field names.
			MarketViewListRequest var = new MarketViewListRequestBean();
			var.forceCustomField("MARKETVIEWLISTREQUEST_1", new MarketViewListRequestBean());
			var.forceCustomField("MARKETVIEWLISTREQUEST_2", new String());
			var.forceCustomField("MARKETVIEWLISTREQUEST_3", new String("com.ixvalio.messages.structures.MarketViewListRequest"));
			var.forceCustomField("MARKETVIEWLISTREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			MarketViewListRequest varCopy = (MarketViewListRequest) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testMarketViewList() {
		try {
			// Round trip for the list type, using the same four custom-field cases.
			MarketViewList var = new MarketViewListBean();
			var.forceCustomField("MARKETVIEWLIST_1", new MarketViewListBean());
			var.forceCustomField("MARKETVIEWLIST_2", new String());
			var.forceCustomField("MARKETVIEWLIST_3", new String("com.ixvalio.messages.structures.MarketViewList"));
			var.forceCustomField("MARKETVIEWLIST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			MarketViewList varCopy = (MarketViewList) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testExecutionReportList() {
		try {
			// Same four cases. The nested value at key _1 is an ExecutionReportListBean, the same
			// type as the outer bean.
			ExecutionReportList var = new ExecutionReportListBean();
			var.forceCustomField("EXECUTIONREPORTLIST_1", new ExecutionReportListBean());
			var.forceCustomField("EXECUTIONREPORTLIST_2", new String());
			var.forceCustomField("EXECUTIONREPORTLIST_3", new String("com.ixvalio.messages.structures.ExecutionReportList"));
			var.forceCustomField("EXECUTIONREPORTLIST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ExecutionReportList varCopy = (ExecutionReportList) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testExecutionReportListReport() {
		try {
			// The report bean goes through the same encode, decode and C++ comparison steps.
			ExecutionReportListReport var = new ExecutionReportListReportBean();
			var.forceCustomField("EXECUTIONREPORTLISTREPORT_1", new ExecutionReportListReportBean());
			var.forceCustomField("EXECUTIONREPORTLISTREPORT_2", new String());
			var.forceCustomField("EXECUTIONREPORTLISTREPORT_3", new String("com.ixvalio.messages.structures.ExecutionReportListReport"));
			var.forceCustomField("EXECUTIONREPORTLISTREPORT_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ExecutionReportListReport varCopy = (ExecutionReportListReport) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testOrchestratorRuleListRequest() {
		try {
			// Same pattern. The decoded object must cast back to OrchestratorRuleListRequest.
			OrchestratorRuleListRequest var = new OrchestratorRuleListRequestBean();
			var.forceCustomField("ORCHESTRATORRULELISTREQUEST_1", new OrchestratorRuleListRequestBean());
			var.forceCustomField("ORCHESTRATORRULELISTREQUEST_2", new String());
			var.forceCustomField("ORCHESTRATORRULELISTREQUEST_3", new String("com.ixvalio.messages.structures.OrchestratorRuleListRequest"));
			var.forceCustomField("ORCHESTRATORRULELISTREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			OrchestratorRuleListRequest varCopy = (OrchestratorRuleListRequest) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testOrchestratorRuleList() {
		try {
			// Same pattern for OrchestratorRuleList.
			OrchestratorRuleList var = new OrchestratorRuleListBean();
			var.forceCustomField("ORCHESTRATORRULELIST_1", new OrchestratorRuleListBean());
			var.forceCustomField("ORCHESTRATORRULELIST_2", new String());
			var.forceCustomField("ORCHESTRATORRULELIST_3", new String("com.ixvalio.messages.structures.OrchestratorRuleList"));
			var.forceCustomField("ORCHESTRATORRULELIST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			OrchestratorRuleList varCopy = (OrchestratorRuleList) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testHolidayListRequest() {
		try {
			// Same pattern for HolidayListRequest.
			HolidayListRequest var = new HolidayListRequestBean();
			var.forceCustomField("HOLIDAYLISTREQUEST_1", new HolidayListRequestBean());
			var.forceCustomField("HOLIDAYLISTREQUEST_2", new String());
			var.forceCustomField("HOLIDAYLISTREQUEST_3", new String("com.ixvalio.messages.structures.HolidayListRequest"));
			var.forceCustomField("HOLIDAYLISTREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			HolidayListRequest varCopy = (HolidayListRequest) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testHolidayList() {
		try {
			// Same pattern for HolidayList.
			HolidayList var = new HolidayListBean();
			var.forceCustomField("HOLIDAYLIST_1", new HolidayListBean());
			var.forceCustomField("HOLIDAYLIST_2", new String());
			var.forceCustomField("HOLIDAYLIST_3", new String("com.ixvalio.messages.structures.HolidayList"));
			var.forceCustomField("HOLIDAYLIST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			HolidayList varCopy = (HolidayList) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testHoliday() {
		try {
			// Same pattern for Holiday: nested bean, empty string, type-name string and null.
			Holiday var = new HolidayBean();
			var.forceCustomField("HOLIDAY_1", new HolidayBean());
			var.forceCustomField("HOLIDAY_2", new String());
			var.forceCustomField("HOLIDAY_3", new String("com.ixvalio.messages.structures.Holiday"));
			var.forceCustomField("HOLIDAY_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			Holiday varCopy = (Holiday) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testQuoteExpirationCountdown() {
		try {
			// Same pattern for QuoteExpirationCountdown.
			QuoteExpirationCountdown var = new QuoteExpirationCountdownBean();
			var.forceCustomField("QUOTEEXPIRATIONCOUNTDOWN_1", new QuoteExpirationCountdownBean());
			var.forceCustomField("QUOTEEXPIRATIONCOUNTDOWN_2", new String());
			var.forceCustomField("QUOTEEXPIRATIONCOUNTDOWN_3", new String("com.ixvalio.messages.structures.QuoteExpirationCountdown"));
			var.forceCustomField("QUOTEEXPIRATIONCOUNTDOWN_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			QuoteExpirationCountdown varCopy = (QuoteExpirationCountdown) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testRFQExpirationCountdown() {
		try {
			// Same pattern for RFQExpirationCountdown.
			RFQExpirationCountdown var = new RFQExpirationCountdownBean();
			var.forceCustomField("RFQEXPIRATIONCOUNTDOWN_1", new RFQExpirationCountdownBean());
			var.forceCustomField("RFQEXPIRATIONCOUNTDOWN_2", new String());
			var.forceCustomField("RFQEXPIRATIONCOUNTDOWN_3", new String("com.ixvalio.messages.structures.RFQExpirationCountdown"));
			var.forceCustomField("RFQEXPIRATIONCOUNTDOWN_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			RFQExpirationCountdown varCopy = (RFQExpirationCountdown) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	public void testChangeOperatorRequest() {
		try {
			// Same pattern for ChangeOperatorRequest.
			ChangeOperatorRequest var = new ChangeOperatorRequestBean();
			var.forceCustomField("CHANGEOPERATORREQUEST_1", new ChangeOperatorRequestBean());
			var.forceCustomField("CHANGEOPERATORREQUEST_2", new String());
			var.forceCustomField("CHANGEOPERATORREQUEST_3", new String("com.ixvalio.messages.structures.ChangeOperatorRequest"));
			var.forceCustomField("CHANGEOPERATORREQUEST_4", null);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ChangeOperatorRequest varCopy = (ChangeOperatorRequest) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			// The bytes passed to the C++ comparison are taken from the write buffer after
			// decoding, which works because decoding used the separate read buffer.
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		}
	}
	
	/**
	 * Each test fills four custom fields covering the value kinds the codec must carry: a nested
	 * bean of the same type, an empty string, a non-empty string, and null. Dropping one of them
	 * leaves that case untested for this structure.
	 */
	public void testChangeOperatorReport() {
		try {
			ChangeOperatorReport instance = new ChangeOperatorReportBean();
			instance.forceCustomField("CHANGEOPERATORREPORT_1", new ChangeOperatorReportBean());
			instance.forceCustomField("CHANGEOPERATORREPORT_2", new String());
			instance.forceCustomField("CHANGEOPERATORREPORT_3", new String("com.ixvalio.messages.structures.ChangeOperatorReport"));
			// The null value must survive the round trip as well; if the decoder dropped the key
			// or turned the null into an empty string, the later equality check would be expected
			// to fail.
			instance.forceCustomField("CHANGEOPERATORREPORT_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			// The encoder leaves the buffer position at the end of what it wrote, so taking
			// position() bytes copies exactly the encoded message and none of the buffer's unused
			// tail.
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			// Decoding reads from a fresh buffer wrapped around the copied bytes, so the read side
			// starts at zero and never depends on the write buffer's position or capacity.
			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			// The cast holds only if the decoder restores the concrete type from the bytes alone;
			// a ClassCastException here lands in the generic Exception handler below.
			ChangeOperatorReport check = (ChangeOperatorReport) ByteProtocolUtil.decode(readBuffer);

			// This comparison relies on the bean's equals covering the custom fields, including
			// the nested bean and the null entry.
			assertEquals(instance, check);

			// After the Java round trip, the same object is passed to the C++ codec helper and
			// compared against the Java-encoded bytes. This keeps both implementations
			// byte-compatible on the wire.
			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			// The bytes are taken from the write buffer a second time rather than reusing the
			// array above. Decoding only moved readBuffer, so buffer.position() still marks the
			// end of the encoded data.
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same encode, decode, compare and C++ cross-check steps as
	 * testChangeOperatorReport, here for UserStatusListRequest.
	 */
	public void testUserStatusListRequest() {
		try {
			UserStatusListRequest instance = new UserStatusListRequestBean();
			// A nested bean of the enclosing type checks that the codec can encode a structure
			// inside a custom field of the same structure.
			instance.forceCustomField("USERSTATUSLISTREQUEST_1", new UserStatusListRequestBean());
			instance.forceCustomField("USERSTATUSLISTREQUEST_2", new String());
			instance.forceCustomField("USERSTATUSLISTREQUEST_3", new String("com.ixvalio.messages.structures.UserStatusListRequest"));
			instance.forceCustomField("USERSTATUSLISTREQUEST_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			UserStatusListRequest check = (UserStatusListRequest) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for UserStatusList.
	 */
	public void testUserStatusList() {
		try {
			UserStatusList instance = new UserStatusListBean();
			instance.forceCustomField("USERSTATUSLIST_1", new UserStatusListBean());
			instance.forceCustomField("USERSTATUSLIST_2", new String());
			instance.forceCustomField("USERSTATUSLIST_3", new String("com.ixvalio.messages.structures.UserStatusList"));
			instance.forceCustomField("USERSTATUSLIST_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			UserStatusList check = (UserStatusList) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for UserStatus.
	 */
	public void testUserStatus() {
		try {
			UserStatus instance = new UserStatusBean();
			instance.forceCustomField("USERSTATUS_1", new UserStatusBean());
			instance.forceCustomField("USERSTATUS_2", new String());
			// The third value holds the fully qualified interface name as ordinary string content.
			// It checks a longer non-empty string, not any type lookup.
			instance.forceCustomField("USERSTATUS_3", new String("com.ixvalio.messages.structures.UserStatus"));
			instance.forceCustomField("USERSTATUS_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			UserStatus check = (UserStatus) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for AdministrativeMessage.
	 */
	public void testAdministrativeMessage() {
		try {
			AdministrativeMessage instance = new AdministrativeMessageBean();
			instance.forceCustomField("ADMINISTRATIVEMESSAGE_1", new AdministrativeMessageBean());
			instance.forceCustomField("ADMINISTRATIVEMESSAGE_2", new String());
			instance.forceCustomField("ADMINISTRATIVEMESSAGE_3", new String("com.ixvalio.messages.structures.AdministrativeMessage"));
			instance.forceCustomField("ADMINISTRATIVEMESSAGE_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			AdministrativeMessage check = (AdministrativeMessage) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for AdministrativeMessageReport.
	 */
	public void testAdministrativeMessageReport() {
		try {
			AdministrativeMessageReport instance = new AdministrativeMessageReportBean();
			instance.forceCustomField("ADMINISTRATIVEMESSAGEREPORT_1", new AdministrativeMessageReportBean());
			instance.forceCustomField("ADMINISTRATIVEMESSAGEREPORT_2", new String());
			instance.forceCustomField("ADMINISTRATIVEMESSAGEREPORT_3", new String("com.ixvalio.messages.structures.AdministrativeMessageReport"));
			instance.forceCustomField("ADMINISTRATIVEMESSAGEREPORT_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			AdministrativeMessageReport check = (AdministrativeMessageReport) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for SuspendMatchingRequestBatch.
	 */
	public void testSuspendMatchingRequestBatch() {
		try {
			SuspendMatchingRequestBatch instance = new SuspendMatchingRequestBatchBean();
			instance.forceCustomField("SUSPENDMATCHINGREQUESTBATCH_1", new SuspendMatchingRequestBatchBean());
			instance.forceCustomField("SUSPENDMATCHINGREQUESTBATCH_2", new String());
			instance.forceCustomField("SUSPENDMATCHINGREQUESTBATCH_3", new String("com.ixvalio.messages.structures.SuspendMatchingRequestBatch"));
			instance.forceCustomField("SUSPENDMATCHINGREQUESTBATCH_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			SuspendMatchingRequestBatch check = (SuspendMatchingRequestBatch) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for SuspendMatchingReport.
	 */
	public void testSuspendMatchingReport() {
		try {
			SuspendMatchingReport instance = new SuspendMatchingReportBean();
			instance.forceCustomField("SUSPENDMATCHINGREPORT_1", new SuspendMatchingReportBean());
			instance.forceCustomField("SUSPENDMATCHINGREPORT_2", new String());
			instance.forceCustomField("SUSPENDMATCHINGREPORT_3", new String("com.ixvalio.messages.structures.SuspendMatchingReport"));
			instance.forceCustomField("SUSPENDMATCHINGREPORT_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			SuspendMatchingReport check = (SuspendMatchingReport) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for ResumeMatchingRequestBatch.
	 */
	public void testResumeMatchingRequestBatch() {
		try {
			ResumeMatchingRequestBatch instance = new ResumeMatchingRequestBatchBean();
			instance.forceCustomField("RESUMEMATCHINGREQUESTBATCH_1", new ResumeMatchingRequestBatchBean());
			instance.forceCustomField("RESUMEMATCHINGREQUESTBATCH_2", new String());
			instance.forceCustomField("RESUMEMATCHINGREQUESTBATCH_3", new String("com.ixvalio.messages.structures.ResumeMatchingRequestBatch"));
			instance.forceCustomField("RESUMEMATCHINGREQUESTBATCH_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			ResumeMatchingRequestBatch check = (ResumeMatchingRequestBatch) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for ResumeMatchingReport.
	 */
	public void testResumeMatchingReport() {
		try {
			ResumeMatchingReport instance = new ResumeMatchingReportBean();
			instance.forceCustomField("RESUMEMATCHINGREPORT_1", new ResumeMatchingReportBean());
			instance.forceCustomField("RESUMEMATCHINGREPORT_2", new String());
			instance.forceCustomField("RESUMEMATCHINGREPORT_3", new String("com.ixvalio.messages.structures.ResumeMatchingReport"));
			instance.forceCustomField("RESUMEMATCHINGREPORT_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			ResumeMatchingReport check = (ResumeMatchingReport) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for Position.
	 */
	public void testPosition() {
		try {
			Position instance = new PositionBean();
			// Field keys are the upper-case structure name plus a running index from 1 to 4, so
			// each key is distinct within its instance.
			instance.forceCustomField("POSITION_1", new PositionBean());
			instance.forceCustomField("POSITION_2", new String());
			instance.forceCustomField("POSITION_3", new String("com.ixvalio.messages.structures.Position"));
			instance.forceCustomField("POSITION_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			Position check = (Position) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for PositionListRequest.
	 */
	public void testPositionListRequest() {
		try {
			PositionListRequest instance = new PositionListRequestBean();
			instance.forceCustomField("POSITIONLISTREQUEST_1", new PositionListRequestBean());
			instance.forceCustomField("POSITIONLISTREQUEST_2", new String());
			instance.forceCustomField("POSITIONLISTREQUEST_3", new String("com.ixvalio.messages.structures.PositionListRequest"));
			instance.forceCustomField("POSITIONLISTREQUEST_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			PositionListRequest check = (PositionListRequest) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for PositionList.
	 */
	public void testPositionList() {
		try {
			PositionList instance = new PositionListBean();
			instance.forceCustomField("POSITIONLIST_1", new PositionListBean());
			instance.forceCustomField("POSITIONLIST_2", new String());
			instance.forceCustomField("POSITIONLIST_3", new String("com.ixvalio.messages.structures.PositionList"));
			instance.forceCustomField("POSITIONLIST_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			PositionList check = (PositionList) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for RFQAction.
	 */
	public void testRFQAction() {
		try {
			RFQAction instance = new RFQActionBean();
			instance.forceCustomField("RFQACTION_1", new RFQActionBean());
			instance.forceCustomField("RFQACTION_2", new String());
			instance.forceCustomField("RFQACTION_3", new String("com.ixvalio.messages.structures.RFQAction"));
			instance.forceCustomField("RFQACTION_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			RFQAction check = (RFQAction) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}


	/**
	 * This follows the same round-trip and C++ cross-check steps, for RFQActionReport.
	 */
	public void testRFQActionReport() {
		try {
			// A new structure added to this class needs the same four field kinds and both checks
			// to keep the same coverage.
			RFQActionReport instance = new RFQActionReportBean();
			instance.forceCustomField("RFQACTIONREPORT_1", new RFQActionReportBean());
			instance.forceCustomField("RFQACTIONREPORT_2", new String());
			instance.forceCustomField("RFQACTIONREPORT_3", new String("com.ixvalio.messages.structures.RFQActionReport"));
			instance.forceCustomField("RFQACTIONREPORT_4", null);

			ByteBuffer buffer = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(instance, buffer);
			byte bytes [] = ByteUtil.bytesFromByteBuffer(buffer, buffer.position());

			ByteBuffer readBuffer = ByteBuffer.wrap(bytes);
			RFQActionReport check = (RFQActionReport) ByteProtocolUtil.decode(readBuffer);

			assertEquals(instance, check);

			CPPCodecUtil cppObj = new CPPCodecUtil();
			cppObj.setObjEncodedInJAVA(instance);
			cppObj.codecAndCompare(ByteUtil.bytesFromByteBuffer(buffer, buffer.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised"+e);
		} catch (Exception e) {
			fail("Unexpected Exception raised"+e);
		} 
	}
    /**
     * Round-trips an RFQStateReport carrying four custom fields through the Java codec, then
     * checks the same bytes against the C++ codec. Every test below repeats this pattern for one
     * structure type. The field keys use the type name in upper case with a suffix from 1 to 4.
     */
    public void testRFQStateReport() {
        try {
            RFQStateReport var = new RFQStateReportBean();
            // Together the four custom fields cover a nested bean of the same type, an empty
            // string, a non-empty string and a null value. These are the cases where the Java and
            // C++ encodings are most likely to disagree.
            var.forceCustomField("RFQSTATEREPORT_1", new RFQStateReportBean());
            // An empty string must survive the round trip as distinct from the null field below.
            var.forceCustomField("RFQSTATEREPORT_2", new String());
            var.forceCustomField("RFQSTATEREPORT_3", new String("com.ixvalio.messages.structures.RFQStateReport"));
            // A null value is stored on purpose. It checks that null encodes and decodes back to
            // null rather than being dropped or turned into an empty string.
            var.forceCustomField("RFQSTATEREPORT_4", null);
            // The buffer is auto-allocated, so encoding does not need a size computed in advance.
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            // Only the first position() bytes hold the encoding, because the buffer may have grown
            // larger than what was written. Copying exactly that many bytes keeps any spare
            // capacity out of the decode and the C++ comparison.
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            // Decoding from a fresh wrap of the copied bytes starts reading at offset zero. It
            // also leaves wBuff unchanged, so its position can be reused for the C++ check below.
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            // The cast checks that the decoder rebuilt the same interface type that was encoded.
            // If it picked another type, the ClassCastException lands in the generic catch and
            // fails the test.
            RFQStateReport varCopy = (RFQStateReport)ByteProtocolUtil.decode(rBuff);
            // This relies on the bean's equals covering the custom fields, including the nested
            // bean, the empty string and the null value.
            assertEquals(var, varCopy);
          // The C++ check runs only after the Java round trip passes. A decode mismatch is
          // therefore reported before any cross-language difference.
          CPPCodecUtil util = new CPPCodecUtil();
          // The Java object is handed over so the C++ side has a reference object to compare with
          // the bytes passed next.
          util.setObjEncodedInJAVA( var );
          // The byte slice is taken again from wBuff with the same length as wBytes, so the C++
          // codec sees exactly the bytes that the Java decoder read.
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        // Any other exception, including a failed cast or an error from the C++ comparison, is
        // turned into a test failure here rather than escaping as a test error.
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for OrderAction. The custom field keys must be unique within the object, so
   * each test prefixes them with its own type name.
   */
  public void testOrderAction() {
        try {
            OrderAction var = new OrderActionBean();
            var.forceCustomField("ORDERACTION_1", new OrderActionBean());
            var.forceCustomField("ORDERACTION_2", new String());
            var.forceCustomField("ORDERACTION_3", new String("com.ixvalio.messages.structures.OrderAction"));
            var.forceCustomField("ORDERACTION_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            OrderAction varCopy = (OrderAction)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for OrderActionReport, with a nested OrderActionReportBean as the first custom
   * field.
   */
  public void testOrderActionReport() {
        try {
            OrderActionReport var = new OrderActionReportBean();
            var.forceCustomField("ORDERACTIONREPORT_1", new OrderActionReportBean());
            var.forceCustomField("ORDERACTIONREPORT_2", new String());
            var.forceCustomField("ORDERACTIONREPORT_3", new String("com.ixvalio.messages.structures.OrderActionReport"));
            var.forceCustomField("ORDERACTIONREPORT_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            OrderActionReport varCopy = (OrderActionReport)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for OrderStateReport. Equality after decode covers the nested bean and the
   * null field as well.
   */
  public void testOrderStateReport() {
        try {
            OrderStateReport var = new OrderStateReportBean();
            var.forceCustomField("ORDERSTATEREPORT_1", new OrderStateReportBean());
            var.forceCustomField("ORDERSTATEREPORT_2", new String());
            var.forceCustomField("ORDERSTATEREPORT_3", new String("com.ixvalio.messages.structures.OrderStateReport"));
            var.forceCustomField("ORDERSTATEREPORT_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            OrderStateReport varCopy = (OrderStateReport)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for CheckPoint, followed by the byte comparison against the C++ codec.
   */
  public void testCheckPoint() {
        try {
            CheckPoint var = new CheckPointBean();
            var.forceCustomField("CHECKPOINT_1", new CheckPointBean());
            var.forceCustomField("CHECKPOINT_2", new String());
            var.forceCustomField("CHECKPOINT_3", new String("com.ixvalio.messages.structures.CheckPoint"));
            var.forceCustomField("CHECKPOINT_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            CheckPoint varCopy = (CheckPoint)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for ExecutionBatchReport.
   */
  public void testExecutionBatchReport() {
        try {
            ExecutionBatchReport var = new ExecutionBatchReportBean();
            var.forceCustomField("EXECUTIONBATCHREPORT_1", new ExecutionBatchReportBean());
            var.forceCustomField("EXECUTIONBATCHREPORT_2", new String());
            var.forceCustomField("EXECUTIONBATCHREPORT_3", new String("com.ixvalio.messages.structures.ExecutionBatchReport"));
            var.forceCustomField("EXECUTIONBATCHREPORT_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            ExecutionBatchReport varCopy = (ExecutionBatchReport)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for TransactionElement.
   */
  public void testTransactionElement() {
        try {
            TransactionElement var = new TransactionElementBean();
            var.forceCustomField("TRANSACTIONELEMENT_1", new TransactionElementBean());
            var.forceCustomField("TRANSACTIONELEMENT_2", new String());
            var.forceCustomField("TRANSACTIONELEMENT_3", new String("com.ixvalio.messages.structures.TransactionElement"));
            var.forceCustomField("TRANSACTIONELEMENT_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            TransactionElement varCopy = (TransactionElement)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for RPCRequest. The third custom field holds the type's full class name only
   * as an ordinary non-empty string value.
   */
  public void testRPCRequest() {
        try {
            RPCRequest var = new RPCRequestBean();
            var.forceCustomField("RPCREQUEST_1", new RPCRequestBean());
            var.forceCustomField("RPCREQUEST_2", new String());
            var.forceCustomField("RPCREQUEST_3", new String("com.ixvalio.messages.structures.RPCRequest"));
            var.forceCustomField("RPCREQUEST_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            RPCRequest varCopy = (RPCRequest)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for RPCResponse.
   */
  public void testRPCResponse() {
        try {
            RPCResponse var = new RPCResponseBean();
            var.forceCustomField("RPCRESPONSE_1", new RPCResponseBean());
            var.forceCustomField("RPCRESPONSE_2", new String());
            var.forceCustomField("RPCRESPONSE_3", new String("com.ixvalio.messages.structures.RPCResponse"));
            var.forceCustomField("RPCRESPONSE_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            RPCResponse varCopy = (RPCResponse)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for OcoOperation.
   */
  public void testOcoOperation() {
        try {
            OcoOperation var = new OcoOperationBean();
            var.forceCustomField("OCOOPERATION_1", new OcoOperationBean());
            var.forceCustomField("OCOOPERATION_2", new String());
            var.forceCustomField("OCOOPERATION_3", new String("com.ixvalio.messages.structures.OcoOperation"));
            var.forceCustomField("OCOOPERATION_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            OcoOperation varCopy = (OcoOperation)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for IfDoneOperation.
   */
  public void testIfDoneOperation() {
        try {
            IfDoneOperation var = new IfDoneOperationBean();
            var.forceCustomField("IFDONEOPERATION_1", new IfDoneOperationBean());
            var.forceCustomField("IFDONEOPERATION_2", new String());
            var.forceCustomField("IFDONEOPERATION_3", new String("com.ixvalio.messages.structures.IfDoneOperation"));
            var.forceCustomField("IFDONEOPERATION_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            IfDoneOperation varCopy = (IfDoneOperation)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for OrderOperation.
   */
  public void testOrderOperation() {
        try {
            OrderOperation var = new OrderOperationBean();
            var.forceCustomField("ORDEROPERATION_1", new OrderOperationBean());
            var.forceCustomField("ORDEROPERATION_2", new String());
            var.forceCustomField("ORDEROPERATION_3", new String("com.ixvalio.messages.structures.OrderOperation"));
            var.forceCustomField("ORDEROPERATION_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            OrderOperation varCopy = (OrderOperation)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for LoopOperation.
   */
  public void testLoopOperation() {
        try {
            LoopOperation var = new LoopOperationBean();
            var.forceCustomField("LOOPOPERATION_1", new LoopOperationBean());
            var.forceCustomField("LOOPOPERATION_2", new String());
            var.forceCustomField("LOOPOPERATION_3", new String("com.ixvalio.messages.structures.LoopOperation"));
            var.forceCustomField("LOOPOPERATION_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            LoopOperation varCopy = (LoopOperation)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for NewOcoOperation. It is kept separate from OcoOperation because each bean
   * type is encoded on its own.
   */
  public void testNewOcoOperation() {
        try {
            NewOcoOperation var = new NewOcoOperationBean();
            var.forceCustomField("NEWOCOOPERATION_1", new NewOcoOperationBean());
            var.forceCustomField("NEWOCOOPERATION_2", new String());
            var.forceCustomField("NEWOCOOPERATION_3", new String("com.ixvalio.messages.structures.NewOcoOperation"));
            var.forceCustomField("NEWOCOOPERATION_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            NewOcoOperation varCopy = (NewOcoOperation)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }

  /**
   * Same round trip for NewIfDoneOperation, kept separate from IfDoneOperation for the same
   * reason.
   */
  public void testNewIfDoneOperation() {
        try {
            NewIfDoneOperation var = new NewIfDoneOperationBean();
            var.forceCustomField("NEWIFDONEOPERATION_1", new NewIfDoneOperationBean());
            var.forceCustomField("NEWIFDONEOPERATION_2", new String());
            var.forceCustomField("NEWIFDONEOPERATION_3", new String("com.ixvalio.messages.structures.NewIfDoneOperation"));
            var.forceCustomField("NEWIFDONEOPERATION_4", null);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            NewIfDoneOperation varCopy = (NewIfDoneOperation)ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
          CPPCodecUtil util = new CPPCodecUtil();
          util.setObjEncodedInJAVA( var );
          util.codecAndCompare( ByteUtil.bytesFromByteBuffer( wBuff, wBuff.position() ) );
    } catch (MarshallingException e) {
        fail("MarshallingException raised" + e);
      } catch (Exception e) {
        fail("Unexpected Exception raised" + e);
      }
    }
	/** Test for NewOrderOperation.	 */
	public void testNewOrderOperation() {
		try {
			NewOrderOperation msgToSend = new NewOrderOperationBean();
			// The four custom fields cover the awkward value kinds in turn: a nested message of
			// the same type, an empty string, a non-empty string and a null. A codec change that
			// mishandles any one of them breaks the round trip below.
			msgToSend.forceCustomField("NEWORDEROPERATION_1", new NewOrderOperationBean());
			// An empty string is kept apart from the null on the fourth field; a codec that writes
			// both the same way would decode one as the other and fail the equality check.
			msgToSend.forceCustomField("NEWORDEROPERATION_2", new String());
			msgToSend.forceCustomField("NEWORDEROPERATION_3", new String(
					"com.ixvalio.messages.structures.NewOrderOperation"));
			// A null value is forced on purpose, so encode must write a null custom field and
			// decode must restore it as null rather than drop the key.
			msgToSend.forceCustomField("NEWORDEROPERATION_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			// Only the first buff.position() bytes are copied, so the decoder never sees the
			// unused capacity beyond what encode wrote. Without the limit, trailing bytes after
			// the message would reach decode.
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			// Decoding reads a fresh buffer over the copied array instead of buff itself, whose
			// position already sits at the end of the encoded data; decoding buff directly would
			// start past the message.
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			// decode does not take a target type: the class comes from the encoded bytes, so the
			// cast only holds if the encoding carries the concrete type and decode rebuilds it.
			NewOrderOperation msgReceived = (NewOrderOperation) ByteProtocolUtil.decode(readBuff);
			// Equality covers the forced custom fields too, so this fails if any of the four
			// values is lost, retyped or reordered in a way equals can see.
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			// The Java object is handed over before the comparison, so the C++ side works from the
			// same message whose bytes are passed next.
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			// buff.position() has not moved since encode, so this passes the same bytes that were
			// decoded above; the round trip and the C++ check both judge one encoding.
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			// Listed before the general handler, so a marshalling failure is reported under its
			// own message instead of as an unexpected exception.
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			// Any other exception, including a ClassCastException from decode returning a
			// different type, ends the test here. AssertionFailedError is an Error, not an
			// Exception, so the failures raised by assertEquals and fail() are not caught and keep
			// their own messages.
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for NewLoopOperation. */
	public void testNewLoopOperation() {
		try {
			NewLoopOperation msgToSend = new NewLoopOperationBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("NEWLOOPOPERATION_1", new NewLoopOperationBean());
			msgToSend.forceCustomField("NEWLOOPOPERATION_2", new String());
			msgToSend.forceCustomField("NEWLOOPOPERATION_3", new String(
					"com.ixvalio.messages.structures.NewLoopOperation"));
			msgToSend.forceCustomField("NEWLOOPOPERATION_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			// Decoding reads a fresh buffer over the copied bytes, because buff's position is
			// already past the encoded data.
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			NewLoopOperation msgReceived = (NewLoopOperation) ByteProtocolUtil.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			// Compared with the same bytes the Java round trip decoded, since buff is not read or
			// moved in between.
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for NewStrategy. */
	public void testNewStrategy() {
		try {
			NewStrategy msgToSend = new NewStrategyBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("NEWSTRATEGY_1", new NewStrategyBean());
			msgToSend.forceCustomField("NEWSTRATEGY_2", new String());
			msgToSend.forceCustomField("NEWSTRATEGY_3", new String(
					"com.ixvalio.messages.structures.NewStrategy"));
			msgToSend.forceCustomField("NEWSTRATEGY_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			NewStrategy msgReceived = (NewStrategy) ByteProtocolUtil.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			// Compared with the same bytes that were decoded above.
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for CancelStrategy.	 */
	public void testCancelStrategy() {
		try {
			CancelStrategy msgToSend = new CancelStrategyBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("CANCELSTRATEGY_1", new CancelStrategyBean());
			msgToSend.forceCustomField("CANCELSTRATEGY_2", new String());
			msgToSend.forceCustomField("CANCELSTRATEGY_3", new String(
					"com.ixvalio.messages.structures.CancelStrategy"));
			msgToSend.forceCustomField("CANCELSTRATEGY_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			CancelStrategy msgReceived = (CancelStrategy) ByteProtocolUtil.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			// Compared with the same bytes that were decoded above.
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for StrategyReport. */
	public void testStrategyReport() {
		try {
			StrategyReport msgToSend = new StrategyReportBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("STRATEGYREPORT_1", new StrategyReportBean());
			msgToSend.forceCustomField("STRATEGYREPORT_2", new String());
			msgToSend.forceCustomField("STRATEGYREPORT_3", new String(
					"com.ixvalio.messages.structures.StrategyReport"));
			msgToSend.forceCustomField("STRATEGYREPORT_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			StrategyReport msgReceived = (StrategyReport) ByteProtocolUtil.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			// Compared with the same bytes that were decoded above.
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for Strategy.	 */
	public void testStrategy() {
		try {
			Strategy msgToSend = new StrategyBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("STRATEGY_1", new StrategyBean());
			msgToSend.forceCustomField("STRATEGY_2", new String());
			msgToSend.forceCustomField("STRATEGY_3", new String(
					"com.ixvalio.messages.structures.Strategy"));
			msgToSend.forceCustomField("STRATEGY_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			Strategy msgReceived = (Strategy) ByteProtocolUtil.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			// Compared with the same bytes that were decoded above.
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for StrategyListRequest. */
	public void testStrategyListRequest() {
		try {
			StrategyListRequest msgToSend = new StrategyListRequestBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("STRATEGYLISTREQUEST_1", new StrategyListRequestBean());
			msgToSend.forceCustomField("STRATEGYLISTREQUEST_2", new String());
			msgToSend.forceCustomField("STRATEGYLISTREQUEST_3", new String(
					"com.ixvalio.messages.structures.StrategyListRequest"));
			msgToSend.forceCustomField("STRATEGYLISTREQUEST_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			// The cast holds only if decode rebuilds the concrete type carried in the bytes.
			StrategyListRequest msgReceived = (StrategyListRequest) ByteProtocolUtil
					.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for StrategyList.	 */
	public void testStrategyList() {
		try {
			StrategyList msgToSend = new StrategyListBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("STRATEGYLIST_1", new StrategyListBean());
			msgToSend.forceCustomField("STRATEGYLIST_2", new String());
			msgToSend.forceCustomField("STRATEGYLIST_3", new String(
					"com.ixvalio.messages.structures.StrategyList"));
			msgToSend.forceCustomField("STRATEGYLIST_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			StrategyList msgReceived = (StrategyList) ByteProtocolUtil.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			// Compared with the same bytes that were decoded above.
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for StrategyFailoverData.	 */
	public void testStrategyFailoverData() {
		try {
			StrategyFailoverData msgToSend = new StrategyFailoverDataBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("STRATEGYFAILOVERDATA_1", new StrategyFailoverDataBean());
			msgToSend.forceCustomField("STRATEGYFAILOVERDATA_2", new String());
			msgToSend.forceCustomField("STRATEGYFAILOVERDATA_3", new String(
					"com.ixvalio.messages.structures.StrategyFailoverData"));
			msgToSend.forceCustomField("STRATEGYFAILOVERDATA_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			// The cast holds only if decode rebuilds the concrete type carried in the bytes.
			StrategyFailoverData msgReceived = (StrategyFailoverData) ByteProtocolUtil
					.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for StrategyPendingData. */
	public void testStrategyPendingData() {
		try {
			StrategyPendingData msgToSend = new StrategyPendingDataBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("STRATEGYPENDINGDATA_1", new StrategyPendingDataBean());
			msgToSend.forceCustomField("STRATEGYPENDINGDATA_2", new String());
			msgToSend.forceCustomField("STRATEGYPENDINGDATA_3", new String(
					"com.ixvalio.messages.structures.StrategyPendingData"));
			msgToSend.forceCustomField("STRATEGYPENDINGDATA_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			// The cast holds only if decode rebuilds the concrete type carried in the bytes.
			StrategyPendingData msgReceived = (StrategyPendingData) ByteProtocolUtil
					.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for ChatActionReport. */
	public void testChatActionReport() {
		try {
			ChatActionReport msgToSend = new ChatActionReportBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("CHATACTIONREPORT_1", new ChatActionReportBean());
			msgToSend.forceCustomField("CHATACTIONREPORT_2", new String());
			msgToSend.forceCustomField("CHATACTIONREPORT_3", new String(
					"com.ixvalio.messages.structures.ChatActionReport"));
			msgToSend.forceCustomField("CHATACTIONREPORT_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			ChatActionReport msgReceived = (ChatActionReport) ByteProtocolUtil.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			// Compared with the same bytes that were decoded above.
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for Conversation. */
	public void testConversation() {
		try {
			Conversation msgToSend = new ConversationBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("CONVERSATION_1", new ConversationBean());
			msgToSend.forceCustomField("CONVERSATION_2", new String());
			msgToSend.forceCustomField("CONVERSATION_3", new String(
					"com.ixvalio.messages.structures.Conversation"));
			msgToSend.forceCustomField("CONVERSATION_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			Conversation msgReceived = (Conversation) ByteProtocolUtil.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			// Compared with the same bytes that were decoded above.
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for ConversationListRequest.	 */
	public void testConversationListRequest() {
		try {
			ConversationListRequest msgToSend = new ConversationListRequestBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("CONVERSATIONLISTREQUEST_1", new ConversationListRequestBean());
			msgToSend.forceCustomField("CONVERSATIONLISTREQUEST_2", new String());
			msgToSend.forceCustomField("CONVERSATIONLISTREQUEST_3", new String(
					"com.ixvalio.messages.structures.ConversationListRequest"));
			msgToSend.forceCustomField("CONVERSATIONLISTREQUEST_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			// The cast holds only if decode rebuilds the concrete type carried in the bytes.
			ConversationListRequest msgReceived = (ConversationListRequest) ByteProtocolUtil
					.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for ConversationList.	 */
	public void testConversationList() {
		try {
			ConversationList msgToSend = new ConversationListBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("CONVERSATIONLIST_1", new ConversationListBean());
			msgToSend.forceCustomField("CONVERSATIONLIST_2", new String());
			msgToSend.forceCustomField("CONVERSATIONLIST_3", new String(
					"com.ixvalio.messages.structures.ConversationList"));
			msgToSend.forceCustomField("CONVERSATIONLIST_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			ConversationList msgReceived = (ConversationList) ByteProtocolUtil.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			// Compared with the same bytes that were decoded above.
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/** Test for PositionRequest. */
	public void testPositionRequest() {
		try {
			PositionRequest msgToSend = new PositionRequestBean();
			// Same four field kinds as in testNewOrderOperation: nested bean, empty string,
			// class-name string and null.
			msgToSend.forceCustomField("POSITIONREQUEST_1", new PositionRequestBean());
			msgToSend.forceCustomField("POSITIONREQUEST_2", new String());
			msgToSend.forceCustomField("POSITIONREQUEST_3", new String(
					"com.ixvalio.messages.structures.PositionRequest"));
			msgToSend.forceCustomField("POSITIONREQUEST_4", null);

			ByteBuffer buff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(msgToSend, buff);
			byte[] bytes = ByteUtil.bytesFromByteBuffer(buff, buff.position());
			ByteBuffer readBuff = ByteBuffer.wrap(bytes);
			PositionRequest msgReceived = (PositionRequest) ByteProtocolUtil.decode(readBuff);
			assertEquals(msgToSend, msgReceived);
			// C++ and Java encoding consistency check:
			CPPCodecUtil cppCodecUtil = new CPPCodecUtil();
			cppCodecUtil.setObjEncodedInJAVA(msgToSend);
			// Compared with the same bytes that were decoded above.
			cppCodecUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(buff, buff.position()));
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
    /**
     * Every message test below follows the same shape: build a bean, attach four custom fields,
     * encode it, decode the bytes, check that the copy equals the original, then pass the same
     * bytes and object to CPPCodecUtil for a second check. A change to one test should usually be
     * made to all of them, or the coverage stops being uniform.
     */
    public void testPositionRequestBatch() {
        try {
            final PositionRequestBatch var = new PositionRequestBatchBean();
            // The four custom fields cover a nested bean of the message's own type, an empty
            // string, a non-empty string and a null value. The encoder must round-trip all of
            // them, including the null, for assertEquals to pass.
            var.forceCustomField("POSITIONREQUESTBATCH_1",new PositionRequestBatchBean());
            // An empty string is kept as its own case so that decoding has to give back "" and not
            // null. The two would compare unequal.
            var.forceCustomField("POSITIONREQUESTBATCH_2",new String());
            var.forceCustomField("POSITIONREQUESTBATCH_3",new String("com.ixvalio.messages.structures.PositionRequestBatch"));
            // A null custom value must survive encoding. Whether the decoded copy keeps the key
            // with a null or drops it depends on how equals treats a null custom field.
            var.forceCustomField("POSITIONREQUESTBATCH_4",null);
            // The buffer is auto-allocated, so the test does not have to size it in advance for
            // the encoded length.
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            // Only the first position() bytes are copied, which is exactly the span encode wrote.
            // Bytes past the position are never passed to decode or to the C++ check.
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            // Decoding from a fresh buffer wrapped around the copied bytes makes it read only what
            // was actually written. Reading back through wBuff would start at its write position
            // instead.
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            // The cast fails with ClassCastException if decode builds some other type. The generic
            // catch below turns that into a test failure.
            final PositionRequestBatch varCopy = (PositionRequestBatch) ByteProtocolUtil.decode(rBuff);
            // This relies on equals covering the custom fields. If it does not, a round trip that
            // loses those fields would still pass.
            assertEquals(var, varCopy);

            // After the Java round trip succeeds, the same object and its encoded bytes go to
            // CPPCodecUtil. That checks the Java encoding against the other codec as well.
            final CPPCodecUtil util = new CPPCodecUtil();
            // The object has to be set before codecAndCompare, because the compare uses it
            // together with the bytes passed in.
            util.setObjEncodedInJAVA(var);
            // The bytes are extracted again from wBuff rather than reusing wBytes. This only gives
            // the same content while nothing has moved wBuff's position since encode.
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testCancelPositionRequest() {
        try {
            final CancelPositionRequest var = new CancelPositionRequestBean();
            var.forceCustomField("CANCELPOSITIONREQUEST_1",new CancelPositionRequestBean());
            var.forceCustomField("CANCELPOSITIONREQUEST_2",new String());
            var.forceCustomField("CANCELPOSITIONREQUEST_3",new String("com.ixvalio.messages.structures.CancelPositionRequest"));
            var.forceCustomField("CANCELPOSITIONREQUEST_4",null);
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final CancelPositionRequest varCopy = (CancelPositionRequest) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testPositionNotification() {
        try {
            final PositionNotification var = new PositionNotificationBean();
            var.forceCustomField("POSITIONNOTIFICATION_1",new PositionNotificationBean());
            var.forceCustomField("POSITIONNOTIFICATION_2",new String());
            var.forceCustomField("POSITIONNOTIFICATION_3",new String("com.ixvalio.messages.structures.PositionNotification"));
            var.forceCustomField("POSITIONNOTIFICATION_4",null);
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final PositionNotification varCopy = (PositionNotification) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testPositionReport() {
        try {
            final PositionReport var = new PositionReportBean();
            var.forceCustomField("POSITIONREPORT_1",new PositionReportBean());
            var.forceCustomField("POSITIONREPORT_2",new String());
            var.forceCustomField("POSITIONREPORT_3",new String("com.ixvalio.messages.structures.PositionReport"));
            var.forceCustomField("POSITIONREPORT_4",null);
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final PositionReport varCopy = (PositionReport) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testTradingSession() {
        try {
            final TradingSession var = new TradingSessionBean();
            var.forceCustomField("TRADINGSESSION_1",new TradingSessionBean());
            var.forceCustomField("TRADINGSESSION_2",new String());
            var.forceCustomField("TRADINGSESSION_3",new String("com.ixvalio.messages.structures.TradingSession"));
            var.forceCustomField("TRADINGSESSION_4",null);
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final TradingSession varCopy = (TradingSession) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testTradingSessionList() {
        try {
            final TradingSessionList var = new TradingSessionListBean();
            var.forceCustomField("TRADINGSESSIONLIST_1",new TradingSessionListBean());
            var.forceCustomField("TRADINGSESSIONLIST_2",new String());
            var.forceCustomField("TRADINGSESSIONLIST_3",new String("com.ixvalio.messages.structures.TradingSessionList"));
            var.forceCustomField("TRADINGSESSIONLIST_4",null);
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final TradingSessionList varCopy = (TradingSessionList) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testTradingSessionStatus() {
        try {
            final TradingSessionStatus var = new TradingSessionStatusBean();
            var.forceCustomField("TRADINGSESSIONSTATUS_1",new TradingSessionStatusBean());
            var.forceCustomField("TRADINGSESSIONSTATUS_2",new String());
            var.forceCustomField("TRADINGSESSIONSTATUS_3",new String("com.ixvalio.messages.structures.TradingSessionStatus"));
            var.forceCustomField("TRADINGSESSIONSTATUS_4",null);
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final TradingSessionStatus varCopy = (TradingSessionStatus) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testTradingSessionListRequest() {
        try {
            final TradingSessionListRequest var = new TradingSessionListRequestBean();
            var.forceCustomField("TRADINGSESSIONLISTREQUEST_1",new TradingSessionListRequestBean());
            var.forceCustomField("TRADINGSESSIONLISTREQUEST_2",new String());
            var.forceCustomField("TRADINGSESSIONLISTREQUEST_3",new String("com.ixvalio.messages.structures.TradingSessionListRequest"));
            var.forceCustomField("TRADINGSESSIONLISTREQUEST_4",null);
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final TradingSessionListRequest varCopy = (TradingSessionListRequest) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testUserChangeNotification() {
        try {
            final UserChangeNotification var = new UserChangeNotificationBean();
            var.forceCustomField("USERCHANGENOTIFICATION_1",new UserChangeNotificationBean());
            var.forceCustomField("USERCHANGENOTIFICATION_2",new String());
            var.forceCustomField("USERCHANGENOTIFICATION_3",new String("com.ixvalio.messages.structures.UserChangeNotification"));
            var.forceCustomField("USERCHANGENOTIFICATION_4",null);
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final UserChangeNotification varCopy = (UserChangeNotification) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testUserGroupChangeNotification() {
        try {
            final UserGroupChangeNotification var = new UserGroupChangeNotificationBean();
            var.forceCustomField("USERGROUPCHANGENOTIFICATION_1",new UserGroupChangeNotificationBean());
            var.forceCustomField("USERGROUPCHANGENOTIFICATION_2",new String());
            var.forceCustomField("USERGROUPCHANGENOTIFICATION_3",new String("com.ixvalio.messages.structures.UserGroupChangeNotification"));
            var.forceCustomField("USERGROUPCHANGENOTIFICATION_4",null);
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final UserGroupChangeNotification varCopy = (UserGroupChangeNotification) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testSecurityClassDefinitionChangeNotification() {
        try {
            final SecurityClassDefinitionChangeNotification var = new SecurityClassDefinitionChangeNotificationBean();
            var.forceCustomField("SECURITYCLASSDEFINITIONCHANGENOTIFICATION_1",new SecurityClassDefinitionChangeNotificationBean());
            var.forceCustomField("SECURITYCLASSDEFINITIONCHANGENOTIFICATION_2",new String());
            var.forceCustomField("SECURITYCLASSDEFINITIONCHANGENOTIFICATION_3",new String("com.ixvalio.messages.structures.SecurityClassDefinitionChangeNotification"));
            var.forceCustomField("SECURITYCLASSDEFINITIONCHANGENOTIFICATION_4",null);
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final SecurityClassDefinitionChangeNotification varCopy = (SecurityClassDefinitionChangeNotification) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testTradingSessionChangeNotification() {
        try {
            final TradingSessionChangeNotification var = new TradingSessionChangeNotificationBean();
            var.forceCustomField("TRADINGSESSIONCHANGENOTIFICATION_1",new TradingSessionChangeNotificationBean());
            var.forceCustomField("TRADINGSESSIONCHANGENOTIFICATION_2",new String());
            var.forceCustomField("TRADINGSESSIONCHANGENOTIFICATION_3",new String("com.ixvalio.messages.structures.TradingSessionChangeNotification"));
            var.forceCustomField("TRADINGSESSIONCHANGENOTIFICATION_4",null);
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final TradingSessionChangeNotification varCopy = (TradingSessionChangeNotification) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    /**
     * The field-type tests below use the same encode, decode and compare steps with no custom
     * fields. Each one builds its value through the type's factory method with the string "3".
     */
    public void testClientOrderID() {
        try {
            final ClientOrderID var = ClientOrderID.createClientOrderID("3");
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final ClientOrderID varCopy = (ClientOrderID) ByteProtocolUtil.decode(rBuff);
            // This depends on the field type's equals comparing by value, because the decoded copy
            // is a separate instance from the one that was encoded.
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            // The same C++ comparison as in the message tests is applied to a plain field value
            // here, so field types and message types are both checked against the other codec.
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testChannelID() {
        try {
            final ChannelID var = ChannelID.createChannelID("3");
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final ChannelID varCopy = (ChannelID) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testMDReqID() {
        try {
            final MDReqID var = MDReqID.createMDReqID("3");
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final MDReqID varCopy = (MDReqID) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }

    public void testSLReqID() {
        try {
            final SLReqID var = SLReqID.createSLReqID("3");
            final ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff );
            final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            final SLReqID varCopy = (SLReqID) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);

            final CPPCodecUtil util = new CPPCodecUtil();
            util.setObjEncodedInJAVA(var);
            util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e1) {
            fail("Unexpected Exception raised" + e1);
        }
    }
    public void testSCLReqID() {
	try {
		// "3" is a short non-empty string. Empty, null or long IDs are not covered by these tests.
		SCLReqID var = SCLReqID.createSCLReqID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		// Only the bytes up to the write position are copied. The buffer auto-grows, so its
		// capacity may be larger than what was written, and copying by capacity would pass
		// trailing unused bytes to decode.
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		// Decoding reads from a separate buffer wrapped around the copied bytes, not from wBuff.
		// wBuff's position sits at the end of the written data, so reading from it without a
		// rewind would start past the encoded value.
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		// decode takes no target type, so the value must carry enough type information for the
		// cast to succeed. A ClassCastException here means the wrong type came back, and the
		// generic Exception branch below reports it.
		SCLReqID varCopy = (SCLReqID) ByteProtocolUtil
						.decode(rBuff);
		// This relies on the field type's equals comparing values. With reference equality this
		// assertion would always fail, because decode returns a new object.
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		// The C++ check needs both the Java object and its Java encoding. The object is set first,
		// and the bytes are passed to codecAndCompare afterwards.
		util.setObjEncodedInJAVA(var);
		// The bytes are copied from wBuff again, using the same position as before. Decoding only
		// moved rBuff, so this copy holds exactly the bytes that were just decoded.
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		// AssertionFailedError is an Error, not an Exception, so a failed assertEquals inside the
		// try block is not caught here and keeps its own message.
		fail("Unexpected Exception raised"+e);
	}
}

    public void testPLReqID() {
	try {
		PLReqID var = PLReqID.createPLReqID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		PLReqID varCopy = (PLReqID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testOLReqID() {
	try {
		OLReqID var = OLReqID.createOLReqID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		OLReqID varCopy = (OLReqID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);

		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testRFQLReqID() {
	try {
		RFQLReqID var = RFQLReqID.createRFQLReqID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		RFQLReqID varCopy = (RFQLReqID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);

		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));

	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testUSLReqID() {
	try {
		USLReqID var = USLReqID.createUSLReqID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		USLReqID varCopy = (USLReqID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testHLReqID() {
	try {
		HLReqID var = HLReqID.createHLReqID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		HLReqID varCopy = (HLReqID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testTLReqID() {
	try {
		TLReqID var = TLReqID.createTLReqID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		TLReqID varCopy = (TLReqID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testORLReqID() {
	try {
		ORLReqID var = ORLReqID.createORLReqID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		ORLReqID varCopy = (ORLReqID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testPositionListReqID() {
	try {
		PositionListReqID var = PositionListReqID.createPositionListReqID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		PositionListReqID varCopy = (PositionListReqID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);

		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testConversationID() {
	try {
		ConversationID var = ConversationID.createConversationID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		ConversationID varCopy = (ConversationID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);

		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testClientConversationID() {
	try {
		ClientConversationID var = ClientConversationID.createClientConversationID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		ClientConversationID varCopy = (ClientConversationID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);

		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    /**
     * PublicHolidayID is the only type here built from a long (1255L) rather than the string "3".
     * This test is therefore the one that exercises a numeric ID encoding in both the Java round
     * trip and the C++ comparison.
     */
    public void testPublicHolidayID() {
	try {
		// A multi-byte value such as 1255 means a byte-order mismatch with the C++ side would be
		// detected. A value that fits in a single byte encodes the same way in either order and
		// would not show the difference.
		PublicHolidayID var = PublicHolidayID.createPublicHolidayID(1255L);
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		PublicHolidayID varCopy = (PublicHolidayID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testExecutionID() {
	try {
		ExecutionID var = ExecutionID.createExecutionID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		ExecutionID varCopy = (ExecutionID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}	    

    public void testMarketID() {
	try {
		MarketID var = MarketID.createMarketID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		MarketID varCopy = (MarketID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testRuleID() {
	try {
		RuleID var = RuleID.createRuleID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		RuleID varCopy = (RuleID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testOrchestrationStateID() {
	try {
		OrchestrationStateID var = OrchestrationStateID.createOrchestrationStateID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		OrchestrationStateID varCopy = (OrchestrationStateID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testOrderID() {
	try {
		OrderID var = OrderID.createOrderID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		OrderID varCopy = (OrderID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testSecurityID() {
	try {
		SecurityID var = SecurityID.createSecurityID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		SecurityID varCopy = (SecurityID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);

		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testSecurityClassID() {
	try {
		SecurityClassID var = SecurityClassID.createSecurityClassID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		SecurityClassID varCopy = (SecurityClassID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);

		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testPeerID() {
	try {
		PeerID var = PeerID.createPeerID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		PeerID varCopy = (PeerID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);
		
		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}

    public void testTradeID() {
	try {
		TradeID var = TradeID.createTradeID("3");
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		ByteProtocolUtil.encode(var, wBuff);
		byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position());
		ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
		TradeID varCopy = (TradeID) ByteProtocolUtil
						.decode(rBuff);
		assertEquals(var, varCopy);

		//CPP Compatibility
		CPPCodecUtil util = new CPPCodecUtil();
		util.setObjEncodedInJAVA(var);
		util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,
				wBuff.position()));
	} catch (MarshallingException e) {
		fail("MarshallingException raised"+e);
	} catch (Exception e) {
		fail("Unexpected Exception raised"+e);
	}
}


    
	/**
	 * Every test below follows the same pattern: encode one field, decode it from a fresh copy of
	 * the written bytes, check equality, then compare those same bytes with the reference codec. A
	 * change to the pattern in one test should be made in all of them.
	 */
	public void testPostTradeID()
	{
		// AssertionFailedError is an Error, not an Exception, so a failed assertEquals is not
		// swallowed by the catch blocks below and still reports as a test failure.
		try {
			PostTradeID var = PostTradeID.createPostTradeID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			// The buffer's position after encoding is the number of bytes written, and later steps
			// use it as the encoded length.
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
					wBuff.position());
			// Decoding works on a new buffer over the copied bytes, so it starts at offset zero
			// and cannot read stale bytes past what was written.
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			// If the decoder yields another field type, this cast throws ClassCastException, which
			// the generic catch turns into a failure.
			PostTradeID varCopy = (PostTradeID) ByteProtocolUtil.decode(rBuff);
			// This relies on the field's equals comparing values, not object identity, because
			// decode returns a new instance.
			assertEquals(var, varCopy);

			// The reference check runs only after the round trip succeeds, so a mismatch here
			// points at the byte layout, not at Java-side decoding.
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			// The bytes are copied again from the write buffer rather than reusing wBytes, so this
			// comparison does not depend on anything decode did to its buffer.
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			// The MarshallingException catch must come before the catch for Exception, or Java
			// rejects the later one as unreachable when it is a subclass. Keeping it first also
			// gives codec errors their own message.
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			// Any other exception, such as a failed cast or an error from the reference codec,
			// ends up here and fails the test.
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Logon identifiers use the same one-character value "3" as the other identifier tests, so
	 * their encodings differ only in whatever marks the field type.
	 */
	public void testLogonRequestID()
	{
		try {
			LogonRequestID var = LogonRequestID.createLogonRequestID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
					wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			LogonRequestID varCopy = (LogonRequestID) ByteProtocolUtil
					.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testLogoutRequestID()
	{
		try {
			LogoutRequestID var = LogoutRequestID.createLogoutRequestID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
					wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			LogoutRequestID varCopy = (LogoutRequestID) ByteProtocolUtil
					.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testSVReqID()
	{
		try {
			SVReqID var = SVReqID.createSVReqID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
					wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			SVReqID varCopy = (SVReqID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same pattern as above, for trade request identifiers.
	 */
	public void testTradeReqID()
	{
		try {
			TradeReqID var = TradeReqID.createTradeReqID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
					wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeReqID varCopy = (TradeReqID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testUserID()
	{
		try {
			UserID var = UserID.createUserID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
					wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			UserID varCopy = (UserID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testUserGroupID()
	{
		try {
			UserGroupID var = UserGroupID.createUserGroupID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
					wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			UserGroupID varCopy = (UserGroupID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testClientRFQID()
	{
		try {
			ClientRFQID var = ClientRFQID.createClientRFQID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff,
					wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ClientRFQID varCopy = (ClientRFQID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same pattern as above, for RFQID.
	 */
	public void testRFQID()
	{
		try {
			RFQID var = RFQID.createRFQID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			RFQID varCopy = (RFQID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testQuoteID()
	{
		try {
			QuoteID var = QuoteID.createQuoteID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			QuoteID varCopy = (QuoteID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testPositionID()
	{
		try {
			PositionID var = PositionID.createPositionID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			PositionID varCopy = (PositionID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testSpreadID()
	{
		try {
			SpreadID var = SpreadID.createSpreadID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			SpreadID varCopy = (SpreadID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testCUSReqID()
	{
		try {
			CUSReqID var = CUSReqID.createCUSReqID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			CUSReqID varCopy = (CUSReqID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testCNSReqID()
	{
		try {
			CNSReqID var = CNSReqID.createCNSReqID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			CNSReqID varCopy = (CNSReqID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testMVCReqID()
	{
		try {
			MVCReqID var = MVCReqID.createMVCReqID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			MVCReqID varCopy = (MVCReqID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testMVLReqID()
	{
		try {
			MVLReqID var = MVLReqID.createMVLReqID("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			MVLReqID varCopy = (MVLReqID) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * The plain StringField is tested with the same value as the typed identifiers, which isolates
	 * the type marker from the string payload.
	 */
	public void testStringField()
	{
		try {
			StringField var = StringField.createStringField("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			StringField varCopy = (StringField) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * This is the zero-length edge case. The payload has no bytes, so the encoding carries only
	 * the field's framing, and decode must still rebuild an equal, empty field.
	 */
	public void testByteArrayField()
	{
		try {
			// The field is built from a buffer that wraps an empty array, not from null.
			ByteArrayField var = ByteArrayField.createByteArrayField(ByteBuffer
					.wrap(new byte[0]));

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ByteArrayField varCopy = (ByteArrayField) ByteProtocolUtil
					.decode(rBuff);
			// Equality here compares two empty payloads, so it covers framing and type only.
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * 1255 is larger than 255, so it needs at least two bytes. Byte order therefore matters when
	 * the Java and reference encodings are compared.
	 */
	public void testIntegerField()
	{
		try {
			// A value of 0 or 1 would fit in a single byte and would not exercise byte order.
			IntegerField var = IntegerField.createIntegerField(1255);

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			IntegerField varCopy = (IntegerField) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * This uses the same number as the integer test, so the two encodings differ only in the type
	 * marker and the field width.
	 */
	public void testLongField()
	{
		try {
			// The L suffix keeps the literal a long, which matches the long-typed factory
			// argument.
			LongField var = LongField.createLongField(1255L);

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			LongField varCopy = (LongField) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * A single character value checks that the char encoding agrees between Java and the reference
	 * codec.
	 */
	public void testCharField()
	{
		try {
			// 'd' is a plain ASCII letter, so its code fits in one byte.
			CharField var = CharField.createCharField('d');

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			CharField varCopy = (CharField) ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * The double is built from the string "3", not from a numeric literal.
	 */
	public void testDoubleField()
	{
		try {
			// The text "3" stands for the whole number 3, which is exactly representable as a
			// double, so the equality check does not depend on rounding.
			DoubleField var = DoubleField.createDoubleField("3");

			// Encode
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);

			// Decode
			byte[] wBytes = ByteUtil
					.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			DoubleField varCopy = (DoubleField) ByteProtocolUtil.decode(rBuff);

			// This compares the decoded value with the original through the field's equals.
			assertEquals(var, varCopy);

			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff
					.position()));

		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
    /**
     * Every test in this class follows the same pattern. It builds a field, encodes it into an
     * auto-growing buffer and copies out the written bytes. It then decodes those bytes through a
     * fresh buffer, compares the result with the original, and passes the same bytes to the C++
     * codec check. A new field type is covered by copying one method and changing the type,
     * factory and cast.
     */
    public void testDateField() {
        try {
            // String-based fields are built from "3", integer-based ones from 1255. Changing a
            // value changes the encoded bytes that the C++ side has to reproduce.
            DateField var = DateField.createDateField("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            // Only the first position() bytes are taken, which is exactly what encode wrote. Using
            // the buffer's capacity instead would bring in trailing bytes that decode and the C++
            // comparison never expect.
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            // Decoding reads from a separate buffer wrapped around the copied bytes. It therefore
            // starts at offset zero and cannot disturb the position of wBuff, which is read again
            // below.
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            // decode returns a general type, so the cast is the first check that the encoded type
            // tag came back as the same field class. A mismatch throws ClassCastException, which
            // the generic catch turns into a failure.
            DateField varCopy = (DateField) ByteProtocolUtil.decode(rBuff);

            // This comparison depends on the field class defining equals by value. Identity
            // equality would fail here even when the round trip is correct.
            assertEquals(var, varCopy);
            
            // A new CPPCodecUtil is created per test so that no object or byte state carries over
            // from one field type to another.
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            // The Java-side object has to be registered before codecAndCompare runs, because the
            // comparison needs both the object and the bytes encoded from it.
            wcppUtil.setObjEncodedInJAVA(var);
            // This re-reads the same range of wBuff as wBytes. The step is valid only while
            // nothing between the two calls writes to wBuff or moves its position.
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            // The exception is appended with no separator, so its text follows directly after
            // "raised". Only its toString appears, not its stack trace.
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testLogin() {
        try {
            // Login uses the same string factory and the same single-character value as the other
            // string fields. The bytes compared with the C++ codec are therefore short and fixed.
            Login var = Login.createLogin("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            Login varCopy = (Login) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testMarketDepth() {
        try {
            // MarketDepth is built from an int, so this test covers the integer encoding path
            // rather than the string one.
            MarketDepth var = MarketDepth.createMarketDepth(1255);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            MarketDepth varCopy = (MarketDepth) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testPrice() {
        try {
            // Price is created from the string "3", not from a number. The round trip therefore
            // exercises whatever text form Price keeps.
            Price var = Price.createPrice("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            Price varCopy = (Price) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testPassword() {
        try {
            // Password is encoded and decoded like any other field. This test checks only the
            // round trip and agreement with the C++ codec.
            Password var = Password.createPassword("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            Password varCopy = (Password) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testQuantity() {
        try {
            // Quantity, like Price, is created from a string.
            Quantity var = Quantity.createQuantity("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            Quantity varCopy = (Quantity) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testQuery() {
        try {
            // Query uses the string factory path.
            Query var = Query.createQuery("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            Query varCopy = (Query) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testText() {
        try {
            // Text uses the string factory path.
            Text var = Text.createText("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            Text varCopy = (Text) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testTimeOut() {
        try {
            // TimeOut takes an int, like MarketDepth, NegotiationState and
            // NegotiationNotificationType.
            TimeOut var = TimeOut.createTimeOut(1255);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            TimeOut varCopy = (TimeOut) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testTradingCondition() {
        try {
            // TradingCondition is created from a string.
            TradingCondition var = TradingCondition.createTradingCondition("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            TradingCondition varCopy = (TradingCondition) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testMDEntryID() {
        try {
            // MDEntryID is created from a string.
            MDEntryID var = MDEntryID.createMDEntryID("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            MDEntryID varCopy = (MDEntryID) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testPeggingKey() {
        try {
            // PeggingKey is created from a string.
            PeggingKey var = PeggingKey.createPeggingKey("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            PeggingKey varCopy = (PeggingKey) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testDiscretionOffsetValue() {
        try {
            // DiscretionOffsetValue is created from a string, so its round trip exercises the same
            // text path as Price and Quantity.
            DiscretionOffsetValue var = DiscretionOffsetValue.createDiscretionOffsetValue("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            DiscretionOffsetValue varCopy = (DiscretionOffsetValue) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testNegotiationID() {
        try {
            // NegotiationID is created from a string.
            NegotiationID var = NegotiationID.createNegotiationID("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            NegotiationID varCopy = (NegotiationID) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testNegotiationState() {
        try {
            // NegotiationState takes an int, so 1255 goes through the integer path. The C++ codec
            // must produce the same bytes for that value.
            NegotiationState var = NegotiationState.createNegotiationState(1255);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            NegotiationState varCopy = (NegotiationState) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testNegotiationNotificationType() {
        try {
            // NegotiationNotificationType also takes an int and uses the same value 1255 as the
            // other integer fields.
            NegotiationNotificationType var = NegotiationNotificationType.createNegotiationNotificationType(1255);
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            NegotiationNotificationType varCopy = (NegotiationNotificationType) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testERListID() {
        try {
            // ERListID is created from a string.
            ERListID var = ERListID.createERListID("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            ERListID varCopy = (ERListID) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testGRReqID() {
        try {
            // GRReqID is created from a string.
            GRReqID var = GRReqID.createGRReqID("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            GRReqID varCopy = (GRReqID) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testChangeOperatorReqID() {
        try {
            // ChangeOperatorReqID is created from a string.
            ChangeOperatorReqID var = ChangeOperatorReqID.createChangeOperatorReqID("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            ChangeOperatorReqID varCopy = (ChangeOperatorReqID) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testSpreadGroupID() {
        try {
            // SpreadGroupID is created from a string.
            SpreadGroupID var = SpreadGroupID.createSpreadGroupID("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            SpreadGroupID varCopy = (SpreadGroupID) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }

    public void testSuspendMatchingReqID() {
        try {
            // SuspendMatchingReqID is created from a string. As in every test here, one failed
            // step stops the method, so the C++ comparison runs only after the Java round trip has
            // passed.
            SuspendMatchingReqID var = SuspendMatchingReqID.createSuspendMatchingReqID("3");
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            SuspendMatchingReqID varCopy = (SuspendMatchingReqID) ByteProtocolUtil.decode(rBuff);

            assertEquals(var, varCopy);
            
            CPPCodecUtil wcppUtil = new CPPCodecUtil();
            wcppUtil.setObjEncodedInJAVA(var);
            wcppUtil.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
                        
        } catch (MarshallingException e) {
            fail("MarshallingException raised" + e);
        } catch (Exception e) {
            fail("Unexpected Exception raised" + e);
        }
    }
	// test :: ResumeMatchingReqID ::
	public void testResumeMatchingReqID() {
		// Every test below repeats one shape: build a value, encode it, decode it back, require
		// equality, then hand the same bytes to the C++ codec check. Changing the shape in one
		// test and not the others makes the tests disagree about what they prove.
		try {
			// The value "3" is the only input used for every identifier type, so only that one
			// short value is covered here. Empty, null or long values are not exercised by any
			// test in this class.
			ResumeMatchingReqID var = ResumeMatchingReqID.createResumeMatchingReqID("3");
			// The buffer is built fresh for each test so that nothing left over from an earlier
			// encode can appear in the byte comparison.
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			// The write position after encode is passed as the length, so only the bytes the
			// encoder wrote are copied, not any spare capacity behind them.
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			// Decoding reads from a separate buffer wrapped around the copied bytes. Reading
			// through wBuff instead would start at its write position, past the encoded data.
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			// decode is typed only by the cast. A different class coming back throws
			// ClassCastException, which the general catch below reports as an unexpected
			// exception.
			ResumeMatchingReqID varCopy  = (ResumeMatchingReqID)ByteProtocolUtil.decode(rBuff);
			// This relies on the identifier type's equals comparing content. With reference
			// equality the decoded copy would never match.
			assertEquals(var, varCopy);
	        
	        // A new CPPCodecUtil per test keeps the object set by setObjEncodedInJAVA from
	        // carrying over into another test.
	        CPPCodecUtil util = new CPPCodecUtil();
	        // The Java object must be set before codecAndCompare so the C++ side has the value it
	        // is compared against.
	        util.setObjEncodedInJAVA(var);
	        // decode read from rBuff and never moved wBuff, so its position still marks the end of
	        // the encoding. These bytes match wBytes above.
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			// This catch has to stay above the catch for Exception. The narrower type then gets
			// its own message instead of the generic one.
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			// fail and assertEquals throw AssertionFailedError, an Error rather than an Exception.
			// An equality failure therefore passes through this catch unchanged and is not
			// relabelled as unexpected.
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: TransactionID ::
	public void testTransactionID() {
		try {
			// As in the first test, the identifier is created from "3". A different value here
			// would also change the bytes sent to the C++ comparison.
			TransactionID var = TransactionID.createTransactionID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			// The cast must name the same type as var. Otherwise a correct decode would still fail
			// with a class cast error.
			TransactionID varCopy  = (TransactionID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        // The byte array is taken again from wBuff rather than reusing wBytes. Both cover the
	        // same range, from the start up to the write position.
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: TradeSequenceID ::
	public void testTradeSequenceID() {
		try {
			// The trade sequence identifier is also built from the string "3", not from a number,
			// so a numeric encoding path is not tested here.
			TradeSequenceID var = TradeSequenceID.createTradeSequenceID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeSequenceID varCopy  = (TradeSequenceID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: TradeInformationID ::
	public void testTradeInformationID() {
		try {
			TradeInformationID var = TradeInformationID.createTradeInformationID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeInformationID varCopy  = (TradeInformationID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: RFQActionID ::
	public void testRFQActionID() {
		try {
			RFQActionID var = RFQActionID.createRFQActionID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			// If encode wrote nothing, the copy would be empty. decode would then fail on the
			// empty buffer and be reported through one of the catches below.
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			RFQActionID varCopy  = (RFQActionID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: OrderActionID ::
	public void testOrderActionID() {
		try {
			OrderActionID var = OrderActionID.createOrderActionID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			OrderActionID varCopy  = (OrderActionID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: BasketID ::
	public void testBasketID() {
		try {
			// The same round trip applies to basket identifiers. An added identifier type needs
			// its own copy of this block and a matching import.
			BasketID var = BasketID.createBasketID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			BasketID varCopy  = (BasketID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: BatchReqID ::
	public void testBatchReqID() {
		try {
			BatchReqID var = BatchReqID.createBatchReqID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			BatchReqID varCopy  = (BatchReqID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: AdministrativeMessageID ::
	public void testAdministrativeMessageID() {
		try {
			AdministrativeMessageID var = AdministrativeMessageID.createAdministrativeMessageID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			AdministrativeMessageID varCopy  = (AdministrativeMessageID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: TradeAckID ::
	public void testTradeAckID() {
		try {
			TradeAckID var = TradeAckID.createTradeAckID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeAckID varCopy  = (TradeAckID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: RPCRequestID ::
	public void testRPCRequestID() {
		try {
			// Equality after the round trip does not prove the byte layout is right. That part is
			// left to codecAndCompare, which sees the raw bytes.
			RPCRequestID var = RPCRequestID.createRPCRequestID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			RPCRequestID varCopy  = (RPCRequestID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: ClientStrategyID ::
	public void testClientStrategyID() {
		try {
			ClientStrategyID var = ClientStrategyID.createClientStrategyID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ClientStrategyID varCopy  = (ClientStrategyID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: StrategyID ::
	public void testStrategyID() {
		try {
			StrategyID var = StrategyID.createStrategyID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			StrategyID varCopy  = (StrategyID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: StrLReqID ::
	public void testStrLReqID() {
		try {
			StrLReqID var = StrLReqID.createStrLReqID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			StrLReqID varCopy  = (StrLReqID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: ConvLReqID ::
	public void testConvLReqID() {
		try {
			ConvLReqID var = ConvLReqID.createConvLReqID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ConvLReqID varCopy  = (ConvLReqID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: ChatActionID ::
	public void testChatActionID() {
		try {
			ChatActionID var = ChatActionID.createChatActionID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ChatActionID varCopy  = (ChatActionID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: PositionReqID ::
	public void testPositionReqID() {
		try {
			PositionReqID var = PositionReqID.createPositionReqID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			PositionReqID varCopy  = (PositionReqID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: TSLReqID ::
	public void testTSLReqID() {
		try {
			// The type name is used as it stands. The factory method name follows the create plus
			// type name pattern used by every test in this class.
			TSLReqID var = TSLReqID.createTSLReqID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TSLReqID varCopy  = (TSLReqID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: TradingSessionID ::
	public void testTradingSessionID() {
		try {
			TradingSessionID var = TradingSessionID.createTradingSessionID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradingSessionID varCopy  = (TradingSessionID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: OperationID ::
	public void testOperationID() {
		try {
			// Any failure inside codecAndCompare that is thrown as an Exception ends in the
			// generic fail message below, with the exception appended to the text.
			OperationID var = OperationID.createOperationID("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			OperationID varCopy  = (OperationID)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	// test :: AuthToken ::
	public void testAuthToken() {
		try {
			// AuthToken goes through the same identifier round trip with the string "3", so only
			// the encoding of that short value is checked.
			AuthToken var = AuthToken.createAuthToken("3");
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			AuthToken varCopy  = (AuthToken)ByteProtocolUtil.decode(rBuff);
			// As with the other types, this assertion depends on AuthToken comparing by content
			// after decode.
			assertEquals(var, varCopy);
	        
	        CPPCodecUtil util = new CPPCodecUtil();
	        util.setObjEncodedInJAVA(var);
	        util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
	        
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e){
			fail("Unexpected Exception raised" + e);
		}
	}
	public void testPartyListRequestType() {
		try {
			// Only the first constant is tested, so the enum must have at least one value or this
			// index throws. That exception is caught by the generic handler below and reported as
			// an unexpected exception, not as a marshalling error.
			final PartyListRequestType var = PartyListRequestType.values()[0];
			// The buffer grows automatically, so the test does not need to know the encoded length
			// in advance.
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			// Only the bytes written so far are copied out, meaning the range up to position().
			// The unused capacity left by allocateAuto must not reach the decoder or the C++
			// comparison, or the trailing bytes would be read as part of the message.
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			// Decoding reads from a fresh buffer wrapped around the copied bytes. This way the
			// read starts at offset zero, and encode and decode share no cursor state.
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			// decode returns a general object and picks the type from the bytes themselves. If the
			// encoding identifies the wrong type, this cast throws ClassCastException and the test
			// reports it as an unexpected exception.
			final PartyListRequestType varCopy = (PartyListRequestType)ByteProtocolUtil.decode(rBuff);
			// assertEquals throws AssertionFailedError, which is an Error and not an Exception, so
			// neither catch block below swallows it. A value that decodes to a different constant
			// is reported as a normal assertion failure.
			assertEquals(var, varCopy);
			// This second check compares against the C++ codec. A value can round-trip in Java and
			// still fail here if the two sides disagree on the byte layout.
			final CPPCodecUtil util = new CPPCodecUtil();
			// The original Java object is registered before the comparison. This gives
			// codecAndCompare the expected value to check against whatever it derives from the
			// bytes.
			util.setObjEncodedInJAVA(var);
			// The bytes are copied again from wBuff, not taken from wBytes. The write buffer's
			// position is not changed by decoding rBuff, so this copy holds the same range that
			// was decoded above.
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			// Marshalling errors are reported separately from other exceptions so that a codec
			// failure can be told apart from a setup or cast problem. The exception's string form
			// is appended with no separator.
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			// This catches everything else that is an Exception, including ClassCastException from
			// the cast and an index error on an empty enum. Any such exception turns into a test
			// failure rather than a test error.
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testSecurityListRequestType() {
		try {
			final SecurityListRequestType var = SecurityListRequestType.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final SecurityListRequestType varCopy = (SecurityListRequestType)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testOrderListRequestType() {
		try {
			final OrderListRequestType var = OrderListRequestType.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final OrderListRequestType varCopy = (OrderListRequestType)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testRequestForQuoteListRequestType() {
		try {
			// The cast on line 98 must match the declared type here. The same applies to the type
			// on the cast line of every other test method.
			final RequestForQuoteListRequestType var = RequestForQuoteListRequestType.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final RequestForQuoteListRequestType varCopy = (RequestForQuoteListRequestType)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testUserStatusListRequestType() {
		try {
			final UserStatusListRequestType var = UserStatusListRequestType.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final UserStatusListRequestType varCopy = (UserStatusListRequestType)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testTradeListRequestType() {
		try {
			final TradeListRequestType var = TradeListRequestType.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final TradeListRequestType varCopy = (TradeListRequestType)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testSecurityClassListRequestType() {
		try {
			final SecurityClassListRequestType var = SecurityClassListRequestType.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final SecurityClassListRequestType varCopy = (SecurityClassListRequestType)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testNegotiationType() {
		try {
			final NegotiationType var = NegotiationType.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final NegotiationType varCopy = (NegotiationType)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testLogonStatus() {
		try {
			final LogonStatus var = LogonStatus.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final LogonStatus varCopy = (LogonStatus)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testLogoutStatus() {
		try {
			final LogoutStatus var = LogoutStatus.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final LogoutStatus varCopy = (LogoutStatus)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testExecType() {
		try {
			final ExecType var = ExecType.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final ExecType varCopy = (ExecType)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testSupervisionStatus() {
		try {
			final SupervisionStatus var = SupervisionStatus.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final SupervisionStatus varCopy = (SupervisionStatus)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testSTCurrency() {
		try {
			// As in the other tests, only the first declared constant is exercised. Reordering the
			// enum's constants changes which value this test encodes.
			final STCurrency var = STCurrency.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final STCurrency varCopy = (STCurrency)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testBooleanField() {
		try {
			// Only the first constant is covered here as well, so the other value of this field
			// type is never round-tripped by this test.
			final BooleanField var = BooleanField.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final BooleanField varCopy = (BooleanField)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testOrdStatus() {
		try {
			final OrdStatus var = OrdStatus.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final OrdStatus varCopy = (OrdStatus)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testQuoteExecType() {
		try {
			final QuoteExecType var = QuoteExecType.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final QuoteExecType varCopy = (QuoteExecType)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testQuoteStatus() {
		try {
			final QuoteStatus var = QuoteStatus.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final QuoteStatus varCopy = (QuoteStatus)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testTradeConfirmationStatus() {
		try {
			final TradeConfirmationStatus var = TradeConfirmationStatus.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final TradeConfirmationStatus varCopy = (TradeConfirmationStatus)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testTradeStatus() {
		try {
			final TradeStatus var = TradeStatus.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final TradeStatus varCopy = (TradeStatus)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testTradeReportStatus() {
		try {
			final TradeReportStatus var = TradeReportStatus.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final TradeReportStatus varCopy = (TradeReportStatus)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	public void testChangeOperatorStatus() {
		try {
			final ChangeOperatorStatus var = ChangeOperatorStatus.values()[0];
			final ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			final byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			final ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			final ChangeOperatorStatus varCopy = (ChangeOperatorStatus)ByteProtocolUtil.decode(rBuff);
			assertEquals(var, varCopy);
			final CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
		} catch (final MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (final Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	public void testPostTradeStatus(){
		
		
		try {
			// Only values()[0] is exercised, so the round trip is shown for the first declared
			// constant alone. An enum with no constants would throw ArrayIndexOutOfBoundsException
			// here, and the generic catch below reports that as a failure.
			PostTradeStatus value = PostTradeStatus.values()[0];
			// allocateAuto is used because the encoded size of the value is not fixed here; the
			// buffer is left to size itself as bytes are written.
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			// After encoding, position() equals the number of bytes written. Copying exactly that
			// many bytes leaves out any unused capacity of the auto-sized buffer, so the decoder
			// sees only the encoded value.
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			// Decoding reads from a fresh buffer over the copied bytes and starts at offset 0.
			// Reading back through wBuff would start at the end of what was written.
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			// decode returns the value typed by what it reads from the bytes, not by the type
			// expected here. The cast fails with ClassCastException if the bytes decode to a
			// different type, and the generic catch reports that as an unexpected exception.
			PostTradeStatus valueCopy = (PostTradeStatus) ByteProtocolUtil.decode(rBuff);

			// This equality check runs before the cross-codec comparison, so a Java-only
			// round-trip failure is reported without involving CPPCodecUtil.
			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				// A new CPPCodecUtil is built inside its own block for each comparison, so no
				// state carries over between tests.
				CPPCodecUtil util = new CPPCodecUtil();
				// The Java object is handed over first, giving codecAndCompare the value to
				// compare against.
				util.setObjEncodedInJAVA(value);
				// The byte copy is taken again from wBuff with the same length as wBytes. wBuff's
				// position is unchanged since encoding, because decoding read from rBuff.
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			// MarshallingException is caught before the generic Exception. The more specific
			// failure message therefore names marshalling errors separately from any other error.
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			// Any other exception, including a failed cast, an empty values() array, or an
			// exception raised by CPPCodecUtil, is turned into a test failure.
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison as testPostTradeStatus, applied to SuspendMatchingStatus.
	 */
	public void testSuspendMatchingStatus(){
		
		
		try {
			SuspendMatchingStatus value = SuspendMatchingStatus.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			SuspendMatchingStatus valueCopy = (SuspendMatchingStatus) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to ResumeMatchingStatus.
	 */
	public void testResumeMatchingStatus(){
		
		
		try {
			ResumeMatchingStatus value = ResumeMatchingStatus.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ResumeMatchingStatus valueCopy = (ResumeMatchingStatus) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to TradeAcknowledgementStatus.
	 */
	public void testTradeAcknowledgementStatus(){
		
		
		try {
			TradeAcknowledgementStatus value = TradeAcknowledgementStatus.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TradeAcknowledgementStatus valueCopy = (TradeAcknowledgementStatus) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to RFQExecType.
	 */
	public void testRFQExecType(){
		
		
		try {
			RFQExecType value = RFQExecType.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			RFQExecType valueCopy = (RFQExecType) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to RFQStatus.
	 */
	public void testRFQStatus(){
		
		
		try {
			RFQStatus value = RFQStatus.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			RFQStatus valueCopy = (RFQStatus) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to RFQExpirationType.
	 */
	public void testRFQExpirationType(){
		
		
		try {
			RFQExpirationType value = RFQExpirationType.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			RFQExpirationType valueCopy = (RFQExpirationType) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to MDRequestType.
	 */
	public void testMDRequestType(){
		
		
		try {
			MDRequestType value = MDRequestType.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			MDRequestType valueCopy = (MDRequestType) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to PositionRequestType.
	 */
	public void testPositionRequestType(){
		
		
		try {
			PositionRequestType value = PositionRequestType.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			PositionRequestType valueCopy = (PositionRequestType) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to Side.
	 */
	public void testSide(){
		
		
		try {
			Side value = Side.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			Side valueCopy = (Side) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to MovingDirection.
	 */
	public void testMovingDirection(){
		
		
		try {
			MovingDirection value = MovingDirection.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			MovingDirection valueCopy = (MovingDirection) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to LimitSyncAction.
	 */
	public void testLimitSyncAction(){
		
		
		try {
			LimitSyncAction value = LimitSyncAction.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			LimitSyncAction valueCopy = (LimitSyncAction) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to SecurityChangeAction.
	 */
	public void testSecurityChangeAction(){
		
		
		try {
			SecurityChangeAction value = SecurityChangeAction.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			SecurityChangeAction valueCopy = (SecurityChangeAction) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to Basis.
	 */
	public void testBasis(){
		
		
		try {
			Basis value = Basis.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			Basis valueCopy = (Basis) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to BusinessDayConvention.
	 */
	public void testBusinessDayConvention(){
		
		
		try {
			BusinessDayConvention value = BusinessDayConvention.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			BusinessDayConvention valueCopy = (BusinessDayConvention) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to EndPointType.
	 */
	public void testEndPointType(){
		
		
		try {
			EndPointType value = EndPointType.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			EndPointType valueCopy = (EndPointType) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to EndPointDismissedReason.
	 */
	public void testEndPointDismissedReason(){
		
		
		try {
			EndPointDismissedReason value = EndPointDismissedReason.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			EndPointDismissedReason valueCopy = (EndPointDismissedReason) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to ChatNotificationType.
	 */
	public void testChatNotificationType(){
		
		
		try {
			ChatNotificationType value = ChatNotificationType.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ChatNotificationType valueCopy = (ChatNotificationType) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to ChatActionType.
	 */
	public void testChatActionType(){
		
		
		try {
			ChatActionType value = ChatActionType.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ChatActionType valueCopy = (ChatActionType) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to Profile.
	 */
	public void testProfile(){
		
		
		try {
			Profile value = Profile.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			Profile valueCopy = (Profile) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	/**
	 * Same round trip and C++ comparison, applied to ServerStatus.
	 */
	public void testServerStatus(){
		
		
		try {
			ServerStatus value = ServerStatus.values()[0];
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(value, wBuff);

			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());

			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ServerStatus valueCopy = (ServerStatus) ByteProtocolUtil.decode(rBuff);

			assertEquals(value, valueCopy);
			
			//Use CPP codec to compare
			{
				CPPCodecUtil util = new CPPCodecUtil();
				util.setObjEncodedInJAVA(value);
				util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
				
			}
			
		} catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		} catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
	
	
	
	/**
	 * Every test below follows this same pattern. A change to the steps here should be repeated in
	 * each of them, or the enums will be checked unevenly.
	 */
	public void testNodeStatus() {
		try {
			// If the enum has no constants, this throws ArrayIndexOutOfBoundsException. That is
			// caught by the generic handler below and reported as an unexpected exception, not as
			// a marshalling fault.
			NodeStatus var = NodeStatus.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			// Encoding advances wBuff's position. That position is the count of bytes written, and
			// both copies taken below depend on it.
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			// Decoding reads from a separate buffer over the copied bytes, so wBuff's position is
			// left as it was for the C++ comparison further down.
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			// decode returns the value without a static type, so the cast is what checks the type
			// on the wire. If the wrong type is decoded, the ClassCastException lands in the
			// generic catch.
			NodeStatus varCopy = (NodeStatus)ByteProtocolUtil.decode(rBuff);
			
			// assertEquals and fail throw AssertionFailedError, which is an Error and not an
			// Exception. A mismatch therefore passes both catch blocks and is reported as an
			// ordinary assertion failure.
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			// The value is set before codecAndCompare runs, because the comparison uses both the
			// Java object and the bytes Java produced from it.
			util.setObjEncodedInJAVA(var);

			// A second copy is taken up to the same position, so these bytes are identical to the
			// ones decoded above. wBuff has not been written to since encoding.
			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			// MarshallingException is caught before the general handler, so codec errors get their
			// own message in the failure text.
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			// Anything else thrown by the steps above fails the test, including cast errors, index
			// errors and faults raised from the C++ comparison.
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for MatchingCriterion.
	 */
	public void testMatchingCriterion() {
		try {
			MatchingCriterion var = MatchingCriterion.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			// The position after this call is the encoded length used for both byte copies.
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			MatchingCriterion varCopy = (MatchingCriterion)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for ChangeUserSettingsStatus.
	 */
	public void testChangeUserSettingsStatus() {
		try {
			ChangeUserSettingsStatus var = ChangeUserSettingsStatus.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ChangeUserSettingsStatus varCopy = (ChangeUserSettingsStatus)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for ChangeNegotiationStateStatus.
	 */
	public void testChangeNegotiationStateStatus() {
		try {
			ChangeNegotiationStateStatus var = ChangeNegotiationStateStatus.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ChangeNegotiationStateStatus varCopy = (ChangeNegotiationStateStatus)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for NodeChangeAction.
	 */
	public void testNodeChangeAction() {
		try {
			NodeChangeAction var = NodeChangeAction.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			NodeChangeAction varCopy = (NodeChangeAction)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for LastLiquidityInd.
	 */
	public void testLastLiquidityInd() {
		try {
			LastLiquidityInd var = LastLiquidityInd.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			LastLiquidityInd varCopy = (LastLiquidityInd)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for LocalTradingStatus.
	 */
	public void testLocalTradingStatus() {
		try {
			LocalTradingStatus var = LocalTradingStatus.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			LocalTradingStatus varCopy = (LocalTradingStatus)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for TimeInForce.
	 */
	public void testTimeInForce() {
		try {
			TimeInForce var = TimeInForce.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			TimeInForce varCopy = (TimeInForce)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for OrdType.
	 */
	public void testOrdType() {
		try {
			OrdType var = OrdType.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			OrdType varCopy = (OrdType)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for ExecutionCondition.
	 */
	public void testExecutionCondition() {
		try {
			ExecutionCondition var = ExecutionCondition.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ExecutionCondition varCopy = (ExecutionCondition)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for QueryStatus.
	 */
	public void testQueryStatus() {
		try {
			QueryStatus var = QueryStatus.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			QueryStatus varCopy = (QueryStatus)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for ExecutionReportListStatus.
	 */
	public void testExecutionReportListStatus() {
		try {
			ExecutionReportListStatus var = ExecutionReportListStatus.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			ExecutionReportListStatus varCopy = (ExecutionReportListStatus)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for Trigger.
	 */
	public void testTrigger() {
		try {
			Trigger var = Trigger.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			Trigger varCopy = (Trigger)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for AliveOrdersTrigger.
	 */
	public void testAliveOrdersTrigger() {
		try {
			AliveOrdersTrigger var = AliveOrdersTrigger.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			AliveOrdersTrigger varCopy = (AliveOrdersTrigger)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for MarketViewChangeType.
	 */
	public void testMarketViewChangeType() {
		try {
			MarketViewChangeType var = MarketViewChangeType.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			MarketViewChangeType varCopy = (MarketViewChangeType)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for MarketViewChangeStatus.
	 */
	public void testMarketViewChangeStatus() {
		try {
			MarketViewChangeStatus var = MarketViewChangeStatus.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			MarketViewChangeStatus varCopy = (MarketViewChangeStatus)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for OrchestratorType.
	 */
	public void testOrchestratorType() {
		try {
			OrchestratorType var = OrchestratorType.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			OrchestratorType varCopy = (OrchestratorType)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for DepthType.
	 */
	public void testDepthType() {
		try {
			DepthType var = DepthType.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			DepthType varCopy = (DepthType)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for UpdateAction.
	 */
	public void testUpdateAction() {
		try {
			UpdateAction var = UpdateAction.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			UpdateAction varCopy = (UpdateAction)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for SubscriptionType.
	 */
	public void testSubscriptionType() {
		try {
			SubscriptionType var = SubscriptionType.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			SubscriptionType varCopy = (SubscriptionType)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}

	/**
	 * Same round trip and C++ comparison as testNodeStatus, for CxlRejResponseTo.
	 */
	public void testCxlRejResponseTo() {
		try {
			CxlRejResponseTo var = CxlRejResponseTo.values()[0];
			
			// encoding
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			ByteProtocolUtil.encode(var, wBuff);
			
			// decoding
			byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			
			ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
			CxlRejResponseTo varCopy = (CxlRejResponseTo)ByteProtocolUtil.decode(rBuff);
			
			assertEquals(var, varCopy);	

			/*
			 * C++ encoding
			 */
			// setting the ByteBuffer-JAVA-encoded object
			CPPCodecUtil util = new CPPCodecUtil();
			util.setObjEncodedInJAVA(var);

			util.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff,wBuff.position()));
		}
		catch (MarshallingException e) {
			fail("MarshallingException raised" + e);
		}
		catch (Exception e) {
			fail("Unexpected Exception raised" + e);
		}
	}
    public void testStatus() {
        try {
            // values()[0] throws ArrayIndexOutOfBoundsException if the enum has no constants, and
            // the test then fails through the generic catch. Only the first constant is ever
            // exercised, so encodings of the other constants are never checked here.
            Status var = Status.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            // Only the bytes up to the write position are copied, so unused space in the
            // auto-growing buffer never reaches the decoder or the C++ comparison. Passing the
            // capacity instead would add trailing bytes that make both checks fail.
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            // Decoding reads from a fresh buffer wrapped around the copied bytes, so the write
            // buffer's position never affects where decoding starts.
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            // decode returns a general object and works out the type from the bytes alone, so the
            // cast fails with ClassCastException if the encoded type tag maps to a different
            // class. That exception falls into the generic catch and is reported as an unexpected
            // exception.
            Status varCopy = (Status) ByteProtocolUtil.decode(rBuff);
            // Enum constants are singletons, so equality here means decoding resolved to the very
            // same constant, not just one with an equal name.
            assertEquals(var, varCopy);
            // A new CPPCodecUtil is created for each test, so no object or state carries over
            // between tests.
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            // The byte array is taken again from wBuff rather than reusing wBytes. This works
            // because encoding left wBuff's position unchanged, so both arrays hold the same
            // bytes. Any step that moves wBuff's position between encoding and this call would
            // change what is compared.
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testSupervisionType() {
        try {
            // Same round trip as testStatus, for the first SupervisionType constant.
            SupervisionType var = SupervisionType.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            SupervisionType varCopy = (SupervisionType) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testMatchingAlgo() {
        try {
            // Same round trip as testStatus, for the first MatchingAlgo constant.
            MatchingAlgo var = MatchingAlgo.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            MatchingAlgo varCopy = (MatchingAlgo) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testConflationType() {
        try {
            // Same round trip as testStatus, for the first ConflationType constant.
            ConflationType var = ConflationType.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            ConflationType varCopy = (ConflationType) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testPendingTradeType() {
        try {
            // Same round trip as testStatus, for the first PendingTradeType constant.
            PendingTradeType var = PendingTradeType.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            PendingTradeType varCopy = (PendingTradeType) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testTradeConfirmationState() {
        try {
            // Same round trip as testStatus, for the first TradeConfirmationState constant.
            TradeConfirmationState var = TradeConfirmationState.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            TradeConfirmationState varCopy = (TradeConfirmationState) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testPriceType() {
        try {
            // Same round trip as testStatus, for the first PriceType constant.
            PriceType var = PriceType.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            PriceType varCopy = (PriceType) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testTrend() {
        try {
            // Same round trip as testStatus, for the first Trend constant.
            Trend var = Trend.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            Trend varCopy = (Trend) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testVenueType() {
        try {
            // Same round trip as testStatus, for the first VenueType constant.
            VenueType var = VenueType.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            VenueType varCopy = (VenueType) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testTriggerPriceType() {
        try {
            // Same round trip as testStatus, for the first TriggerPriceType constant.
            TriggerPriceType var = TriggerPriceType.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            TriggerPriceType varCopy = (TriggerPriceType) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testStrategyStatus() {
        try {
            // Same round trip as testStatus, for the first StrategyStatus constant.
            StrategyStatus var = StrategyStatus.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            StrategyStatus varCopy = (StrategyStatus) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testStrategyExecType() {
        try {
            // Same round trip as testStatus, for the first StrategyExecType constant.
            StrategyExecType var = StrategyExecType.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            StrategyExecType varCopy = (StrategyExecType) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testStrategyListRequestType() {
        try {
            // Same round trip as testStatus, for the first StrategyListRequestType constant.
            StrategyListRequestType var = StrategyListRequestType.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            StrategyListRequestType varCopy = (StrategyListRequestType) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testTradingSessionListRequestType() {
        try {
            // Same round trip as testStatus, for the first TradingSessionListRequestType constant.
            TradingSessionListRequestType var = TradingSessionListRequestType.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            TradingSessionListRequestType varCopy = (TradingSessionListRequestType) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testConversationStatus() {
        try {
            // Same round trip as testStatus, for the first ConversationStatus constant.
            ConversationStatus var = ConversationStatus.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            ConversationStatus varCopy = (ConversationStatus) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testConversationListRequestType() {
        try {
            // Same round trip as testStatus, for the first ConversationListRequestType constant.
            ConversationListRequestType var = ConversationListRequestType.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            ConversationListRequestType varCopy = (ConversationListRequestType) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testTenor() {
        try {
            // Same round trip as testStatus, for the first Tenor constant.
            Tenor var = Tenor.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            Tenor varCopy = (Tenor) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testUserChangeAction() {
        try {
            // Same round trip as testStatus, for the first UserChangeAction constant.
            UserChangeAction var = UserChangeAction.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            UserChangeAction varCopy = (UserChangeAction) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testUserGroupChangeAction() {
        try {
            // Same round trip as testStatus, for the first UserGroupChangeAction constant.
            UserGroupChangeAction var = UserGroupChangeAction.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            UserGroupChangeAction varCopy = (UserGroupChangeAction) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testSecurityClassDefinitionChangeAction() {
        try {
            // Same round trip as testStatus, for the first SecurityClassDefinitionChangeAction
            // constant.
            SecurityClassDefinitionChangeAction var = SecurityClassDefinitionChangeAction.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            SecurityClassDefinitionChangeAction varCopy = (SecurityClassDefinitionChangeAction) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }

    public void testTradingSessionChangeAction() {
        try {
            // Same round trip as testStatus, for the first TradingSessionChangeAction constant.
            TradingSessionChangeAction var = TradingSessionChangeAction.values()[0];
            ByteBuffer wBuff = ByteBuffer.allocateAuto();
            ByteProtocolUtil.encode(var, wBuff);
            byte[] wBytes = ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
            ByteBuffer rBuff = ByteBuffer.wrap(wBytes);
            TradingSessionChangeAction varCopy = (TradingSessionChangeAction) ByteProtocolUtil.decode(rBuff);
            assertEquals(var, varCopy);
            CPPCodecUtil cud = new CPPCodecUtil();
            cud.setObjEncodedInJAVA(var);
            cud.codecAndCompare(ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position()));
        } catch (MarshallingException me) {
            fail("MarshallingException raised" + me);
        } catch (Exception ex) {
            fail("Unexpected Exception raised" + ex);
        }
    }
}
