/*
 * Maps numeric codec type ids and structure name strings to bean classes in the structures
 * package, so code holding either identifier can find the class it refers to. Two static HashMaps
 * hold the same set of classes, one keyed by a Short id and one by a String name. A static
 * initializer fills both maps before either lookup method can return. Each lookup is a plain map
 * read that returns null for any key never registered, and nothing in the class writes to the maps
 * after class initialization, so the set of entries is fixed once the class is loaded.
 */
package com.ixvalio.messages;

import com.ixvalio.messages.structures.AbsoluteDateBean;
import com.ixvalio.messages.structures.AcceptQuoteRequestBean;
import com.ixvalio.messages.structures.AdministrativeMessageBean;
import com.ixvalio.messages.structures.AdministrativeMessageReportBean;
import com.ixvalio.messages.structures.AliveOrdersBean;
import com.ixvalio.messages.structures.AuthenticationResponseBean;
import com.ixvalio.messages.structures.BroadcastMessageBean;
import com.ixvalio.messages.structures.CancelMarketDataRequestBean;
import com.ixvalio.messages.structures.CancelPositionRequestBean;
import com.ixvalio.messages.structures.CancelQuoteRequestBean;
import com.ixvalio.messages.structures.CancelStrategyBean;
import com.ixvalio.messages.structures.ChangeNegotiationStateReportBean;
import com.ixvalio.messages.structures.ChangeNegotiationStateRequestBean;
import com.ixvalio.messages.structures.ChangeOperatorReportBean;
import com.ixvalio.messages.structures.ChangeOperatorRequestBean;
import com.ixvalio.messages.structures.ChangeUserSettingsReportBean;
import com.ixvalio.messages.structures.ChangeUserSettingsRequestBean;
import com.ixvalio.messages.structures.ChannelBean;
import com.ixvalio.messages.structures.ChatActionBean;
import com.ixvalio.messages.structures.ChatActionReportBean;
import com.ixvalio.messages.structures.ChatNotificationBean;
import com.ixvalio.messages.structures.CheckPointBean;
import com.ixvalio.messages.structures.ConversationBean;
import com.ixvalio.messages.structures.ConversationListBean;
import com.ixvalio.messages.structures.ConversationListRequestBean;
import com.ixvalio.messages.structures.CustomMessageBean;
import com.ixvalio.messages.structures.DateCollectionBean;
import com.ixvalio.messages.structures.DiscardQuoteRequestBean;
import com.ixvalio.messages.structures.DistribBean;
import com.ixvalio.messages.structures.DistribEndPointBean;
import com.ixvalio.messages.structures.ExecutionBatchReportBean;
import com.ixvalio.messages.structures.ExecutionReportBean;
import com.ixvalio.messages.structures.ExecutionReportListBean;
import com.ixvalio.messages.structures.ExecutionReportListReportBean;
import com.ixvalio.messages.structures.FailoverDataBean;
import com.ixvalio.messages.structures.GatewayRestateBean;
import com.ixvalio.messages.structures.HolidayBean;
import com.ixvalio.messages.structures.HolidayListBean;
import com.ixvalio.messages.structures.HolidayListRequestBean;
import com.ixvalio.messages.structures.IfDoneOperationBean;
import com.ixvalio.messages.structures.InstrumentStatsBean;
import com.ixvalio.messages.structures.LegBean;
import com.ixvalio.messages.structures.LimitRequestBean;
import com.ixvalio.messages.structures.LimitResponseBean;
import com.ixvalio.messages.structures.LimitSyncBean;
import com.ixvalio.messages.structures.LiquidityProviderBean;
import com.ixvalio.messages.structures.LiquidityProviderCapabilitiesBean;
import com.ixvalio.messages.structures.LogonBean;
import com.ixvalio.messages.structures.LogonResponseBean;
import com.ixvalio.messages.structures.LogoutBean;
import com.ixvalio.messages.structures.LogoutResponseBean;
import com.ixvalio.messages.structures.LoopOperationBean;
import com.ixvalio.messages.structures.MarketBean;
import com.ixvalio.messages.structures.MarketDataEntryBean;
import com.ixvalio.messages.structures.MarketDataReportBean;
import com.ixvalio.messages.structures.MarketDataRequestBatchBean;
import com.ixvalio.messages.structures.MarketDataRequestBean;
import com.ixvalio.messages.structures.MarketDataSnapshotBatchBean;
import com.ixvalio.messages.structures.MarketDataSnapshotBean;
import com.ixvalio.messages.structures.MarketViewChangeReportBean;
import com.ixvalio.messages.structures.MarketViewChangeRequestBean;
import com.ixvalio.messages.structures.MarketViewListBean;
import com.ixvalio.messages.structures.MarketViewListRequestBean;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.MineQuoteRequestBean;
import com.ixvalio.messages.structures.NegotiationBean;
import com.ixvalio.messages.structures.NegotiationNotificationBean;
import com.ixvalio.messages.structures.NewIfDoneOperationBean;
import com.ixvalio.messages.structures.NewLoopOperationBean;
import com.ixvalio.messages.structures.NewOcoOperationBean;
import com.ixvalio.messages.structures.NewOrderOperationBean;
import com.ixvalio.messages.structures.NewOrderSingleBean;
import com.ixvalio.messages.structures.NewStrategyBean;
import com.ixvalio.messages.structures.NodeStatusReportBean;
import com.ixvalio.messages.structures.NodeStatusRequestBean;
import com.ixvalio.messages.structures.OcoOperationBean;
import com.ixvalio.messages.structures.OrchestrationContextBean;
import com.ixvalio.messages.structures.OrchestrationInformationBean;
import com.ixvalio.messages.structures.OrchestrationStateBean;
import com.ixvalio.messages.structures.OrchestratorRuleListBean;
import com.ixvalio.messages.structures.OrchestratorRuleListRequestBean;
import com.ixvalio.messages.structures.OrderActionBean;
import com.ixvalio.messages.structures.OrderActionReportBean;
import com.ixvalio.messages.structures.OrderBean;
import com.ixvalio.messages.structures.OrderCancelReplaceRequestBean;
import com.ixvalio.messages.structures.OrderCancelRequestBatchBean;
import com.ixvalio.messages.structures.OrderCancelRequestBean;
import com.ixvalio.messages.structures.OrderListBean;
import com.ixvalio.messages.structures.OrderListRequestBean;
import com.ixvalio.messages.structures.OrderOperationBean;
import com.ixvalio.messages.structures.OrderResumeRequestBatchBean;
import com.ixvalio.messages.structures.OrderResumeRequestBean;
import com.ixvalio.messages.structures.OrderStateReportBean;
import com.ixvalio.messages.structures.OrderSuspendRequestBatchBean;
import com.ixvalio.messages.structures.OrderSuspendRequestBean;
import com.ixvalio.messages.structures.PartyListBean;
import com.ixvalio.messages.structures.PartyListRequestBean;
import com.ixvalio.messages.structures.PeerInfoBean;
import com.ixvalio.messages.structures.PendingDataBean;
import com.ixvalio.messages.structures.PendingTradeBean;
import com.ixvalio.messages.structures.PositionBean;
import com.ixvalio.messages.structures.PositionListBean;
import com.ixvalio.messages.structures.PositionListRequestBean;
import com.ixvalio.messages.structures.PositionNotificationBean;
import com.ixvalio.messages.structures.PositionReportBean;
import com.ixvalio.messages.structures.PositionRequestBatchBean;
import com.ixvalio.messages.structures.PositionRequestBean;
import com.ixvalio.messages.structures.PublicHolidayBean;
import com.ixvalio.messages.structures.QuoteBean;
import com.ixvalio.messages.structures.QuoteCancelBean;
import com.ixvalio.messages.structures.QuoteExpirationCountdownBean;
import com.ixvalio.messages.structures.QuoteMessageBean;
import com.ixvalio.messages.structures.QuoteRequestBean;
import com.ixvalio.messages.structures.QuoteStatusReportBean;
import com.ixvalio.messages.structures.QuoterStatusUpdateBean;
import com.ixvalio.messages.structures.RFQActionBean;
import com.ixvalio.messages.structures.RFQActionReportBean;
import com.ixvalio.messages.structures.RFQExpirationCountdownBean;
import com.ixvalio.messages.structures.RFQFailoverDataBean;
import com.ixvalio.messages.structures.RFQPendingDataBean;
import com.ixvalio.messages.structures.RFQReportBean;
import com.ixvalio.messages.structures.RFQStateReportBean;
import com.ixvalio.messages.structures.RPCRequestBean;
import com.ixvalio.messages.structures.RPCResponseBean;
import com.ixvalio.messages.structures.RelativeDateBean;
import com.ixvalio.messages.structures.RemoteInformationBean;
import com.ixvalio.messages.structures.RequestForQuoteBean;
import com.ixvalio.messages.structures.RequestForQuoteListBean;
import com.ixvalio.messages.structures.RequestForQuoteListRequestBean;
import com.ixvalio.messages.structures.ResumeMatchingReportBean;
import com.ixvalio.messages.structures.ResumeMatchingRequestBatchBean;
import com.ixvalio.messages.structures.RuleBean;
import com.ixvalio.messages.structures.SecurityChangeNotificationBean;
import com.ixvalio.messages.structures.SecurityClassDefinitionBean;
import com.ixvalio.messages.structures.SecurityClassDefinitionChangeNotificationBean;
import com.ixvalio.messages.structures.SecurityClassListBean;
import com.ixvalio.messages.structures.SecurityClassListRequestBean;
import com.ixvalio.messages.structures.SecurityDefinitionBean;
import com.ixvalio.messages.structures.SecurityListBean;
import com.ixvalio.messages.structures.SecurityListRequestBean;
import com.ixvalio.messages.structures.SecurityMessageSetBean;
import com.ixvalio.messages.structures.ServerInfoBean;
import com.ixvalio.messages.structures.SettlementInformationBean;
import com.ixvalio.messages.structures.SpreadBean;
import com.ixvalio.messages.structures.SpreadIntervalBean;
import com.ixvalio.messages.structures.SpreadRequestBean;
import com.ixvalio.messages.structures.SpreadRequestForMarketDataBean;
import com.ixvalio.messages.structures.SpreadRequestForMatchingBean;
import com.ixvalio.messages.structures.SpreadResponseBean;
import com.ixvalio.messages.structures.SpreadResponseForMarketDataBean;
import com.ixvalio.messages.structures.SpreadResponseForMatchingBean;
import com.ixvalio.messages.structures.StpNotificationBean;
import com.ixvalio.messages.structures.StrategyBean;
import com.ixvalio.messages.structures.StrategyFailoverDataBean;
import com.ixvalio.messages.structures.StrategyListBean;
import com.ixvalio.messages.structures.StrategyListRequestBean;
import com.ixvalio.messages.structures.StrategyPendingDataBean;
import com.ixvalio.messages.structures.StrategyReportBean;
import com.ixvalio.messages.structures.SupervisionCancelRequestBean;
import com.ixvalio.messages.structures.SupervisionReportBean;
import com.ixvalio.messages.structures.SupervisionRequestBean;
import com.ixvalio.messages.structures.SuspendMatchingReportBean;
import com.ixvalio.messages.structures.SuspendMatchingRequestBatchBean;
import com.ixvalio.messages.structures.TradeAcknowledgementBean;
import com.ixvalio.messages.structures.TradeAcknowledgementReportBean;
import com.ixvalio.messages.structures.TradeBean;
import com.ixvalio.messages.structures.TradeCancelRequestBean;
import com.ixvalio.messages.structures.TradeCorrectRequestBean;
import com.ixvalio.messages.structures.TradeCreateRequestBean;
import com.ixvalio.messages.structures.TradeInformationBean;
import com.ixvalio.messages.structures.TradeListBean;
import com.ixvalio.messages.structures.TradeListRequestBean;
import com.ixvalio.messages.structures.TradeQuoteRequestBean;
import com.ixvalio.messages.structures.TradeReportBean;
import com.ixvalio.messages.structures.TradeRequestResponseBean;
import com.ixvalio.messages.structures.TradingEventBean;
import com.ixvalio.messages.structures.TradingSessionBean;
import com.ixvalio.messages.structures.TradingSessionChangeNotificationBean;
import com.ixvalio.messages.structures.TradingSessionListBean;
import com.ixvalio.messages.structures.TradingSessionListRequestBean;
import com.ixvalio.messages.structures.TradingSessionStatusBean;
import com.ixvalio.messages.structures.TransactionElementBean;
import com.ixvalio.messages.structures.UpdateQuoteRequestBean;
import com.ixvalio.messages.structures.UserBean;
import com.ixvalio.messages.structures.UserChangeNotificationBean;
import com.ixvalio.messages.structures.UserGroupBean;
import com.ixvalio.messages.structures.UserGroupChangeNotificationBean;
import com.ixvalio.messages.structures.UserStatusBean;
import com.ixvalio.messages.structures.UserStatusListBean;
import com.ixvalio.messages.structures.UserStatusListRequestBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member shown is static, so callers use the class directly and never need an instance.
 * Adding a structure means adding one initializer line that writes both maps with the same class,
 * so an id lookup and a name lookup for that structure keep returning the same class.
 */
public class StructuresDirectory {
	
	/**
	 * Keyed by the boxed Short form of each codec id. Keys come from casts such as (short)361,
	 * which box to Short values. HashMap compares keys with equals, so a later lookup with an
	 * equal short finds the entry even if boxing made a different Short object. The field is
	 * neither final nor synchronized, but all its writes sit in the static initializer, and the
	 * JVM completes class initialization before any thread can run the getters.
	 */
	private static Map<Short, Class<?>> classMapById = new HashMap<Short, Class<?>>();
	/**
	 * Keyed by the structure name and compared with String.equals, so matching is exact and
	 * case-sensitive. "Trade" finds TradeBean, while "trade" or "TradeBean" finds nothing. Each
	 * name written in the initializer is the bean's simple class name with the trailing Bean
	 * removed, so a new entry should follow that same pattern to stay consistent.
	 */
	private static Map<String, Class<?>> classMapByName = new HashMap<String, Class<?>>();
	
	// Registers each bean class under its codec type id and its structure name
	static {
		// Insertion order has no effect because HashMap does not keep it. Id 361 is written first,
		// yet ids 1 through 16 that follow are found just as well. Each line writes both maps, so
		// a class reachable by id is also reachable by name. If an id were written twice, put
		// would silently keep only the later class, and a repeated name would behave the same way.
		classMapById.put((short)361, SettlementInformationBean.class);	classMapByName.put("SettlementInformation", SettlementInformationBean.class);
		// Every id in the block lies well inside the short range of -32768 to 32767, so each
		// (short) cast keeps its number unchanged. A literal past that range would wrap instead of
		// failing. For example, (short)40000 stores -25536, and a lookup for the intended number
		// would then miss.
		classMapById.put((short)1, LegBean.class);	classMapByName.put("Leg", LegBean.class);
		classMapById.put((short)2, MarketBean.class);	classMapByName.put("Market", MarketBean.class);
		classMapById.put((short)3, DistribEndPointBean.class);	classMapByName.put("DistribEndPoint", DistribEndPointBean.class);
		classMapById.put((short)4, SecurityDefinitionBean.class);	classMapByName.put("SecurityDefinition", SecurityDefinitionBean.class);
		classMapById.put((short)5, SecurityClassDefinitionBean.class);	classMapByName.put("SecurityClassDefinition", SecurityClassDefinitionBean.class);
		classMapById.put((short)6, MessageRoutingBean.class);	classMapByName.put("MessageRouting", MessageRoutingBean.class);
		// The id and name written on one line always name the same bean, here MarketDataEntryBean.
		// This pairing is what lets callers switch between the numeric and the textual identifier
		// of a structure.
		classMapById.put((short)7, MarketDataEntryBean.class);	classMapByName.put("MarketDataEntry", MarketDataEntryBean.class);
		classMapById.put((short)8, RemoteInformationBean.class);	classMapByName.put("RemoteInformation", RemoteInformationBean.class);
		classMapById.put((short)9, DistribBean.class);	classMapByName.put("Distrib", DistribBean.class);
		classMapById.put((short)10, QuoterStatusUpdateBean.class);	classMapByName.put("QuoterStatusUpdate", QuoterStatusUpdateBean.class);
		classMapById.put((short)11, ChannelBean.class);	classMapByName.put("Channel", ChannelBean.class);
		classMapById.put((short)12, OrderBean.class);	classMapByName.put("Order", OrderBean.class);
		classMapById.put((short)13, PendingDataBean.class);	classMapByName.put("PendingData", PendingDataBean.class);
		classMapById.put((short)14, FailoverDataBean.class);	classMapByName.put("FailoverData", FailoverDataBean.class);
		classMapById.put((short)15, RFQFailoverDataBean.class);	classMapByName.put("RFQFailoverData", RFQFailoverDataBean.class);
		classMapById.put((short)16, TradeBean.class);	classMapByName.put("Trade", TradeBean.class);
		// Ids are not written in numeric order: 292 and 302 sit between 16 and 251, and 17 comes
		// only after 252. Each id is an independent map key, so this ordering changes nothing at
		// run time. Anyone choosing a new id has to scan the whole block rather than the
		// neighbouring lines to avoid a collision.
		classMapById.put((short)292, PendingTradeBean.class);	classMapByName.put("PendingTrade", PendingTradeBean.class);
		classMapById.put((short)302, TradeInformationBean.class);	classMapByName.put("TradeInformation", TradeInformationBean.class);
		classMapById.put((short)251, NegotiationBean.class);	classMapByName.put("Negotiation", NegotiationBean.class);
		classMapById.put((short)252, TradeCreateRequestBean.class);	classMapByName.put("TradeCreateRequest", TradeCreateRequestBean.class);
		classMapById.put((short)17, TradeCorrectRequestBean.class);	classMapByName.put("TradeCorrectRequest", TradeCorrectRequestBean.class);
		classMapById.put((short)18, TradeCancelRequestBean.class);	classMapByName.put("TradeCancelRequest", TradeCancelRequestBean.class);
		classMapById.put((short)19, TradeReportBean.class);	classMapByName.put("TradeReport", TradeReportBean.class);
		classMapById.put((short)267, TradeRequestResponseBean.class);	classMapByName.put("TradeRequestResponse", TradeRequestResponseBean.class);
		classMapById.put((short)20, RelativeDateBean.class);	classMapByName.put("RelativeDate", RelativeDateBean.class);
		classMapById.put((short)21, AbsoluteDateBean.class);	classMapByName.put("AbsoluteDate", AbsoluteDateBean.class);
		classMapById.put((short)22, DateCollectionBean.class);	classMapByName.put("DateCollection", DateCollectionBean.class);
		// No entry uses id 23; the run goes from 22 straight to 24. So getClassByType((short)23)
		// returns null, as HashMap.get does for any absent key. Callers have to handle null for
		// gaps like this one and for any id outside the block.
		classMapById.put((short)24, UserGroupBean.class);	classMapByName.put("UserGroup", UserGroupBean.class);
		classMapById.put((short)25, UserBean.class);	classMapByName.put("User", UserBean.class);
		classMapById.put((short)26, LiquidityProviderBean.class);	classMapByName.put("LiquidityProvider", LiquidityProviderBean.class);
		classMapById.put((short)305, LiquidityProviderCapabilitiesBean.class);	classMapByName.put("LiquidityProviderCapabilities", LiquidityProviderCapabilitiesBean.class);
		classMapById.put((short)27, RuleBean.class);	classMapByName.put("Rule", RuleBean.class);
		classMapById.put((short)28, PeerInfoBean.class);	classMapByName.put("PeerInfo", PeerInfoBean.class);
		classMapById.put((short)29, SpreadIntervalBean.class);	classMapByName.put("SpreadInterval", SpreadIntervalBean.class);
		// Id 30 is skipped between 29 and 31, so a lookup for 30 returns null, the same as for 23.
		classMapById.put((short)31, SpreadBean.class);	classMapByName.put("Spread", SpreadBean.class);
		classMapById.put((short)32, SpreadResponseBean.class);	classMapByName.put("SpreadResponse", SpreadResponseBean.class);
		// Ids 327 and 328 are interleaved with 32 and 34, and 329 and 330 follow further down.
		// Because keys are looked up by value, this placement has no effect on lookups.
		classMapById.put((short)327, SpreadResponseForMarketDataBean.class);	classMapByName.put("SpreadResponseForMarketData", SpreadResponseForMarketDataBean.class);
		classMapById.put((short)328, SpreadResponseForMatchingBean.class);	classMapByName.put("SpreadResponseForMatching", SpreadResponseForMatchingBean.class);
		// Id 33 is not written between 32 and 34, so getClassByType((short)33) returns null.
		classMapById.put((short)34, SpreadRequestBean.class);	classMapByName.put("SpreadRequest", SpreadRequestBean.class);
		classMapById.put((short)329, SpreadRequestForMarketDataBean.class);	classMapByName.put("SpreadRequestForMarketData", SpreadRequestForMarketDataBean.class);
		classMapById.put((short)330, SpreadRequestForMatchingBean.class);	classMapByName.put("SpreadRequestForMatching", SpreadRequestForMatchingBean.class);
		classMapById.put((short)35, LimitRequestBean.class);	classMapByName.put("LimitRequest", LimitRequestBean.class);
		classMapById.put((short)36, LimitResponseBean.class);	classMapByName.put("LimitResponse", LimitResponseBean.class);
		classMapById.put((short)37, LimitSyncBean.class);	classMapByName.put("LimitSync", LimitSyncBean.class);
		// Ids 38, 39 and 40 are not written, so the run jumps from 37 to 41. A lookup for any of
		// those three returns null.
		classMapById.put((short)41, SecurityMessageSetBean.class);	classMapByName.put("SecurityMessageSet", SecurityMessageSetBean.class);
		classMapById.put((short)42, SecurityListBean.class);	classMapByName.put("SecurityList", SecurityListBean.class);
		classMapById.put((short)43, SecurityListRequestBean.class);	classMapByName.put("SecurityListRequest", SecurityListRequestBean.class);
		classMapById.put((short)44, SecurityClassListBean.class);	classMapByName.put("SecurityClassList", SecurityClassListBean.class);
		classMapById.put((short)45, SecurityClassListRequestBean.class);	classMapByName.put("SecurityClassListRequest", SecurityClassListRequestBean.class);
		classMapById.put((short)46, PartyListBean.class);	classMapByName.put("PartyList", PartyListBean.class);
		classMapById.put((short)47, PartyListRequestBean.class);	classMapByName.put("PartyListRequest", PartyListRequestBean.class);
		classMapById.put((short)48, TradeListRequestBean.class);	classMapByName.put("TradeListRequest", TradeListRequestBean.class);
		classMapById.put((short)49, TradeListBean.class);	classMapByName.put("TradeList", TradeListBean.class);
		// Ids 50 and 51 are absent, so the run goes from 49 to 52, and both missing ids resolve to
		// null.
		classMapById.put((short)52, OrderListRequestBean.class);	classMapByName.put("OrderListRequest", OrderListRequestBean.class);
		classMapById.put((short)53, OrderListBean.class);	classMapByName.put("OrderList", OrderListBean.class);
		// Ids 284 and 285 are placed among the 40s and 50s. As with every entry, only the key
		// value decides where a lookup lands, not the position in the block.
		classMapById.put((short)284, RequestForQuoteListRequestBean.class);	classMapByName.put("RequestForQuoteListRequest", RequestForQuoteListRequestBean.class);
		classMapById.put((short)285, RequestForQuoteListBean.class);	classMapByName.put("RequestForQuoteList", RequestForQuoteListBean.class);
		classMapById.put((short)54, SupervisionRequestBean.class);	classMapByName.put("SupervisionRequest", SupervisionRequestBean.class);
		classMapById.put((short)55, SupervisionCancelRequestBean.class);	classMapByName.put("SupervisionCancelRequest", SupervisionCancelRequestBean.class);
		classMapById.put((short)56, SupervisionReportBean.class);	classMapByName.put("SupervisionReport", SupervisionReportBean.class);
		classMapById.put((short)57, MarketDataRequestBean.class);	classMapByName.put("MarketDataRequest", MarketDataRequestBean.class);
		// Id 274 and, on the next-but-one line, 287 are written among the 50s. Id 371 also comes
		// before 59 a few lines below, which again leaves lookups unaffected.
		classMapById.put((short)274, MarketDataRequestBatchBean.class);	classMapByName.put("MarketDataRequestBatch", MarketDataRequestBatchBean.class);
		classMapById.put((short)287, RFQPendingDataBean.class);	classMapByName.put("RFQPendingData", RFQPendingDataBean.class);
		classMapById.put((short)58, CancelMarketDataRequestBean.class);	classMapByName.put("CancelMarketDataRequest", CancelMarketDataRequestBean.class);
		classMapById.put((short)371, MarketDataSnapshotBatchBean.class);	classMapByName.put("MarketDataSnapshotBatch", MarketDataSnapshotBatchBean.class);
		classMapById.put((short)59, MarketDataSnapshotBean.class);	classMapByName.put("MarketDataSnapshot", MarketDataSnapshotBean.class);
		classMapById.put((short)60, MarketDataReportBean.class);	classMapByName.put("MarketDataReport", MarketDataReportBean.class);
		classMapById.put((short)61, NewOrderSingleBean.class);	classMapByName.put("NewOrderSingle", NewOrderSingleBean.class);
		classMapById.put((short)62, ExecutionReportBean.class);	classMapByName.put("ExecutionReport", ExecutionReportBean.class);
		classMapById.put((short)63, TradeAcknowledgementBean.class);	classMapByName.put("TradeAcknowledgement", TradeAcknowledgementBean.class);
		classMapById.put((short)364, TradeAcknowledgementReportBean.class);	classMapByName.put("TradeAcknowledgementReport", TradeAcknowledgementReportBean.class);
		classMapById.put((short)64, OrderCancelRequestBean.class);	classMapByName.put("OrderCancelRequest", OrderCancelRequestBean.class);
		classMapById.put((short)65, OrderCancelReplaceRequestBean.class);	classMapByName.put("OrderCancelReplaceRequest", OrderCancelReplaceRequestBean.class);
		classMapById.put((short)66, OrderSuspendRequestBean.class);	classMapByName.put("OrderSuspendRequest", OrderSuspendRequestBean.class);
		classMapById.put((short)67, OrderResumeRequestBean.class);	classMapByName.put("OrderResumeRequest", OrderResumeRequestBean.class);
		classMapById.put((short)68, OrderCancelRequestBatchBean.class);	classMapByName.put("OrderCancelRequestBatch", OrderCancelRequestBatchBean.class);
		classMapById.put((short)69, OrderSuspendRequestBatchBean.class);	classMapByName.put("OrderSuspendRequestBatch", OrderSuspendRequestBatchBean.class);
		classMapById.put((short)70, OrderResumeRequestBatchBean.class);	classMapByName.put("OrderResumeRequestBatch", OrderResumeRequestBatchBean.class);
		classMapById.put((short)71, StpNotificationBean.class);	classMapByName.put("StpNotification", StpNotificationBean.class);
		// Id 72 is not written between 71 and 73, so getClassByType((short)72) returns null.
		classMapById.put((short)73, QuoteRequestBean.class);	classMapByName.put("QuoteRequest", QuoteRequestBean.class);
		classMapById.put((short)256, RequestForQuoteBean.class);	classMapByName.put("RequestForQuote", RequestForQuoteBean.class);
		classMapById.put((short)74, UpdateQuoteRequestBean.class);	classMapByName.put("UpdateQuoteRequest", UpdateQuoteRequestBean.class);
		classMapById.put((short)75, CancelQuoteRequestBean.class);	classMapByName.put("CancelQuoteRequest", CancelQuoteRequestBean.class);
		classMapById.put((short)76, RFQReportBean.class);	classMapByName.put("RFQReport", RFQReportBean.class);
		classMapById.put((short)313, QuoteMessageBean.class);	classMapByName.put("QuoteMessage", QuoteMessageBean.class);
		classMapById.put((short)314, QuoteCancelBean.class);	classMapByName.put("QuoteCancel", QuoteCancelBean.class);
		classMapById.put((short)315, QuoteStatusReportBean.class);	classMapByName.put("QuoteStatusReport", QuoteStatusReportBean.class);
		// Id 82 is written before 78, 79, 80 and 81, and id 77 is absent between 76 and 78. So
		// getClassByType((short)77) returns null, while 82 resolves to QuoteBean regardless of
		// where it is written.
		classMapById.put((short)82, QuoteBean.class);	classMapByName.put("Quote", QuoteBean.class);
		classMapById.put((short)78, AcceptQuoteRequestBean.class);	classMapByName.put("AcceptQuoteRequest", AcceptQuoteRequestBean.class);
		classMapById.put((short)79, MineQuoteRequestBean.class);	classMapByName.put("MineQuoteRequest", MineQuoteRequestBean.class);
		classMapById.put((short)80, DiscardQuoteRequestBean.class);	classMapByName.put("DiscardQuoteRequest", DiscardQuoteRequestBean.class);
		classMapById.put((short)81, TradeQuoteRequestBean.class);	classMapByName.put("TradeQuoteRequest", TradeQuoteRequestBean.class);
		// Ids 83 through 96 form an unbroken run across the following lines, so every id in that
		// range returns a class.
		classMapById.put((short)83, LogonBean.class);	classMapByName.put("Logon", LogonBean.class);
		classMapById.put((short)84, LogonResponseBean.class);	classMapByName.put("LogonResponse", LogonResponseBean.class);
		classMapById.put((short)85, LogoutBean.class);	classMapByName.put("Logout", LogoutBean.class);
		classMapById.put((short)86, LogoutResponseBean.class);	classMapByName.put("LogoutResponse", LogoutResponseBean.class);
		classMapById.put((short)87, AuthenticationResponseBean.class);	classMapByName.put("AuthenticationResponse", AuthenticationResponseBean.class);
		classMapById.put((short)88, GatewayRestateBean.class);	classMapByName.put("GatewayRestate", GatewayRestateBean.class);
		classMapById.put((short)89, AliveOrdersBean.class);	classMapByName.put("AliveOrders", AliveOrdersBean.class);
		classMapById.put((short)90, ChatNotificationBean.class);	classMapByName.put("ChatNotification", ChatNotificationBean.class);
		classMapById.put((short)91, ChatActionBean.class);	classMapByName.put("ChatAction", ChatActionBean.class);
		classMapById.put((short)92, NegotiationNotificationBean.class);	classMapByName.put("NegotiationNotification", NegotiationNotificationBean.class);
		classMapById.put((short)93, ServerInfoBean.class);	classMapByName.put("ServerInfo", ServerInfoBean.class);
		classMapById.put((short)94, NodeStatusRequestBean.class);	classMapByName.put("NodeStatusRequest", NodeStatusRequestBean.class);
		classMapById.put((short)95, NodeStatusReportBean.class);	classMapByName.put("NodeStatusReport", NodeStatusReportBean.class);
		classMapById.put((short)96, CustomMessageBean.class);	classMapByName.put("CustomMessage", CustomMessageBean.class);
		// Ids 97 through 100 are not written; the numbers resume at 101, and all four missing ids
		// return null.
		classMapById.put((short)101, SecurityChangeNotificationBean.class);	classMapByName.put("SecurityChangeNotification", SecurityChangeNotificationBean.class);
		classMapById.put((short)102, BroadcastMessageBean.class);	classMapByName.put("BroadcastMessage", BroadcastMessageBean.class);
		classMapById.put((short)103, PublicHolidayBean.class);	classMapByName.put("PublicHoliday", PublicHolidayBean.class);
		// Ids 104 through 107 are not written between 103 and 108, so they also return null.
		classMapById.put((short)108, TradingEventBean.class);	classMapByName.put("TradingEvent", TradingEventBean.class);
		classMapById.put((short)109, OrchestrationContextBean.class);	classMapByName.put("OrchestrationContext", OrchestrationContextBean.class);
		classMapById.put((short)110, OrchestrationInformationBean.class);	classMapByName.put("OrchestrationInformation", OrchestrationInformationBean.class);
		// Id 297 is written between 110 and 111, another out-of-order key with no effect on
		// lookups.
		classMapById.put((short)297, OrchestrationStateBean.class);	classMapByName.put("OrchestrationState", OrchestrationStateBean.class);
		classMapById.put((short)111, ChangeUserSettingsRequestBean.class);	classMapByName.put("ChangeUserSettingsRequest", ChangeUserSettingsRequestBean.class);
		classMapById.put((short)112, ChangeUserSettingsReportBean.class);	classMapByName.put("ChangeUserSettingsReport", ChangeUserSettingsReportBean.class);
		classMapById.put((short)113, ChangeNegotiationStateRequestBean.class);	classMapByName.put("ChangeNegotiationStateRequest", ChangeNegotiationStateRequestBean.class);
		classMapById.put((short)114, ChangeNegotiationStateReportBean.class);	classMapByName.put("ChangeNegotiationStateReport", ChangeNegotiationStateReportBean.class);
		classMapById.put((short)115, InstrumentStatsBean.class);	classMapByName.put("InstrumentStats", InstrumentStatsBean.class);
		classMapById.put((short)116, MarketViewChangeRequestBean.class);	classMapByName.put("MarketViewChangeRequest", MarketViewChangeRequestBean.class);
		classMapById.put((short)117, MarketViewChangeReportBean.class);	classMapByName.put("MarketViewChangeReport", MarketViewChangeReportBean.class);
		classMapById.put((short)118, MarketViewListRequestBean.class);	classMapByName.put("MarketViewListRequest", MarketViewListRequestBean.class);
		classMapById.put((short)119, MarketViewListBean.class);	classMapByName.put("MarketViewList", MarketViewListBean.class);
		// The ids here run 235, 241, 236, 237, then 244 to 246. Id 240 appears much later and 238
		// and 239 never appear, so a lookup for 238 or 239 returns null.
		classMapById.put((short)235, ExecutionReportListBean.class);	classMapByName.put("ExecutionReportList", ExecutionReportListBean.class);
		classMapById.put((short)241, ExecutionReportListReportBean.class);	classMapByName.put("ExecutionReportListReport", ExecutionReportListReportBean.class);
		classMapById.put((short)236, OrchestratorRuleListRequestBean.class);	classMapByName.put("OrchestratorRuleListRequest", OrchestratorRuleListRequestBean.class);
		classMapById.put((short)237, OrchestratorRuleListBean.class);	classMapByName.put("OrchestratorRuleList", OrchestratorRuleListBean.class);
		classMapById.put((short)244, HolidayListRequestBean.class);	classMapByName.put("HolidayListRequest", HolidayListRequestBean.class);
		classMapById.put((short)245, HolidayListBean.class);	classMapByName.put("HolidayList", HolidayListBean.class);
		classMapById.put((short)246, HolidayBean.class);	classMapByName.put("Holiday", HolidayBean.class);
		classMapById.put((short)253, QuoteExpirationCountdownBean.class);	classMapByName.put("QuoteExpirationCountdown", QuoteExpirationCountdownBean.class);
		classMapById.put((short)254, RFQExpirationCountdownBean.class);	classMapByName.put("RFQExpirationCountdown", RFQExpirationCountdownBean.class);
		classMapById.put((short)263, ChangeOperatorRequestBean.class);	classMapByName.put("ChangeOperatorRequest", ChangeOperatorRequestBean.class);
		classMapById.put((short)264, ChangeOperatorReportBean.class);	classMapByName.put("ChangeOperatorReport", ChangeOperatorReportBean.class);
		classMapById.put((short)270, UserStatusListRequestBean.class);	classMapByName.put("UserStatusListRequest", UserStatusListRequestBean.class);
		classMapById.put((short)271, UserStatusListBean.class);	classMapByName.put("UserStatusList", UserStatusListBean.class);
		classMapById.put((short)272, UserStatusBean.class);	classMapByName.put("UserStatus", UserStatusBean.class);
		// Id 240 is written after 272, even though it is numerically lower. Out-of-order placement
		// like this is harmless, but 240 must not be reused for another structure.
		classMapById.put((short)240, AdministrativeMessageBean.class);	classMapByName.put("AdministrativeMessage", AdministrativeMessageBean.class);
		classMapById.put((short)324, AdministrativeMessageReportBean.class);	classMapByName.put("AdministrativeMessageReport", AdministrativeMessageReportBean.class);
		classMapById.put((short)277, SuspendMatchingRequestBatchBean.class);	classMapByName.put("SuspendMatchingRequestBatch", SuspendMatchingRequestBatchBean.class);
		classMapById.put((short)278, SuspendMatchingReportBean.class);	classMapByName.put("SuspendMatchingReport", SuspendMatchingReportBean.class);
		classMapById.put((short)281, ResumeMatchingRequestBatchBean.class);	classMapByName.put("ResumeMatchingRequestBatch", ResumeMatchingRequestBatchBean.class);
		classMapById.put((short)282, ResumeMatchingReportBean.class);	classMapByName.put("ResumeMatchingReport", ResumeMatchingReportBean.class);
		classMapById.put((short)293, PositionBean.class);	classMapByName.put("Position", PositionBean.class);
		classMapById.put((short)294, PositionListRequestBean.class);	classMapByName.put("PositionListRequest", PositionListRequestBean.class);
		classMapById.put((short)295, PositionListBean.class);	classMapByName.put("PositionList", PositionListBean.class);
		// Id 318 is written before 306 to 310. Ids 311 to 317 are not all used in this stretch:
		// 313 to 315 appear earlier in the block and 311, 312, 316 and 317 do not appear at all.
		classMapById.put((short)318, RFQActionBean.class);	classMapByName.put("RFQAction", RFQActionBean.class);
		classMapById.put((short)306, RFQActionReportBean.class);	classMapByName.put("RFQActionReport", RFQActionReportBean.class);
		classMapById.put((short)307, RFQStateReportBean.class);	classMapByName.put("RFQStateReport", RFQStateReportBean.class);
		classMapById.put((short)308, OrderActionBean.class);	classMapByName.put("OrderAction", OrderActionBean.class);
		classMapById.put((short)309, OrderActionReportBean.class);	classMapByName.put("OrderActionReport", OrderActionReportBean.class);
		classMapById.put((short)310, OrderStateReportBean.class);	classMapByName.put("OrderStateReport", OrderStateReportBean.class);
		// Ids 320, 323, 326, 331 and 332 are sparse: 321, 322, 325 and 333 have no entry, so
		// lookups for them return null.
		classMapById.put((short)320, CheckPointBean.class);	classMapByName.put("CheckPoint", CheckPointBean.class);
		classMapById.put((short)323, ExecutionBatchReportBean.class);	classMapByName.put("ExecutionBatchReport", ExecutionBatchReportBean.class);
		classMapById.put((short)326, TransactionElementBean.class);	classMapByName.put("TransactionElement", TransactionElementBean.class);
		classMapById.put((short)331, RPCRequestBean.class);	classMapByName.put("RPCRequest", RPCRequestBean.class);
		classMapById.put((short)332, RPCResponseBean.class);	classMapByName.put("RPCResponse", RPCResponseBean.class);
		// The 384 to 388 range is written as 385, 386, 387 and 384, with 388 following after 335
		// to 337. Each is still a distinct key, so the scrambled order does not change which class
		// a lookup returns.
		classMapById.put((short)385, OcoOperationBean.class);	classMapByName.put("OcoOperation", OcoOperationBean.class);
		classMapById.put((short)386, IfDoneOperationBean.class);	classMapByName.put("IfDoneOperation", IfDoneOperationBean.class);
		classMapById.put((short)387, OrderOperationBean.class);	classMapByName.put("OrderOperation", OrderOperationBean.class);
		classMapById.put((short)384, LoopOperationBean.class);	classMapByName.put("LoopOperation", LoopOperationBean.class);
		classMapById.put((short)335, NewOcoOperationBean.class);	classMapByName.put("NewOcoOperation", NewOcoOperationBean.class);
		classMapById.put((short)336, NewIfDoneOperationBean.class);	classMapByName.put("NewIfDoneOperation", NewIfDoneOperationBean.class);
		classMapById.put((short)337, NewOrderOperationBean.class);	classMapByName.put("NewOrderOperation", NewOrderOperationBean.class);
		classMapById.put((short)388, NewLoopOperationBean.class);	classMapByName.put("NewLoopOperation", NewLoopOperationBean.class);
		// Ids 338 to 341 run without gaps, then the numbers jump to 347. Ids 342 to 346 and 349
		// are absent and return null.
		classMapById.put((short)338, NewStrategyBean.class);	classMapByName.put("NewStrategy", NewStrategyBean.class);
		classMapById.put((short)339, CancelStrategyBean.class);	classMapByName.put("CancelStrategy", CancelStrategyBean.class);
		classMapById.put((short)340, StrategyReportBean.class);	classMapByName.put("StrategyReport", StrategyReportBean.class);
		classMapById.put((short)341, StrategyBean.class);	classMapByName.put("Strategy", StrategyBean.class);
		classMapById.put((short)347, StrategyListRequestBean.class);	classMapByName.put("StrategyListRequest", StrategyListRequestBean.class);
		classMapById.put((short)348, StrategyListBean.class);	classMapByName.put("StrategyList", StrategyListBean.class);
		classMapById.put((short)350, StrategyFailoverDataBean.class);	classMapByName.put("StrategyFailoverData", StrategyFailoverDataBean.class);
		classMapById.put((short)351, StrategyPendingDataBean.class);	classMapByName.put("StrategyPendingData", StrategyPendingDataBean.class);
		classMapById.put((short)352, ChatActionReportBean.class);	classMapByName.put("ChatActionReport", ChatActionReportBean.class);
		classMapById.put((short)353, ConversationBean.class);	classMapByName.put("Conversation", ConversationBean.class);
		classMapById.put((short)357, ConversationListRequestBean.class);	classMapByName.put("ConversationListRequest", ConversationListRequestBean.class);
		classMapById.put((short)358, ConversationListBean.class);	classMapByName.put("ConversationList", ConversationListBean.class);
		classMapById.put((short)372, PositionRequestBean.class);	classMapByName.put("PositionRequest", PositionRequestBean.class);
		// Id 394 is the largest id written in the block, far below the short maximum of 32767. So
		// every cast in the initializer keeps its literal value.
		classMapById.put((short)394, PositionRequestBatchBean.class);	classMapByName.put("PositionRequestBatch", PositionRequestBatchBean.class);
		classMapById.put((short)373, CancelPositionRequestBean.class);	classMapByName.put("CancelPositionRequest", CancelPositionRequestBean.class);
		classMapById.put((short)374, PositionNotificationBean.class);	classMapByName.put("PositionNotification", PositionNotificationBean.class);
		classMapById.put((short)375, PositionReportBean.class);	classMapByName.put("PositionReport", PositionReportBean.class);
		classMapById.put((short)376, TradingSessionBean.class);	classMapByName.put("TradingSession", TradingSessionBean.class);
		classMapById.put((short)377, TradingSessionListBean.class);	classMapByName.put("TradingSessionList", TradingSessionListBean.class);
		// Id 381 is written before 378, and 379 and 380 have no entry. A lookup for either of
		// those two returns null.
		classMapById.put((short)381, TradingSessionStatusBean.class);	classMapByName.put("TradingSessionStatus", TradingSessionStatusBean.class);
		classMapById.put((short)378, TradingSessionListRequestBean.class);	classMapByName.put("TradingSessionListRequest", TradingSessionListRequestBean.class);
		// Ids 368 to 370 are written after 381, and 391 comes last. Once this final line runs,
		// both maps hold the same set of classes, and no shown code adds or removes entries
		// afterwards.
		classMapById.put((short)368, UserChangeNotificationBean.class);	classMapByName.put("UserChangeNotification", UserChangeNotificationBean.class);
		classMapById.put((short)369, UserGroupChangeNotificationBean.class);	classMapByName.put("UserGroupChangeNotification", UserGroupChangeNotificationBean.class);
		classMapById.put((short)370, SecurityClassDefinitionChangeNotificationBean.class);	classMapByName.put("SecurityClassDefinitionChangeNotification", SecurityClassDefinitionChangeNotificationBean.class);
		classMapById.put((short)391, TradingSessionChangeNotificationBean.class);	classMapByName.put("TradingSessionChangeNotification", TradingSessionChangeNotificationBean.class);
	}
	
	/**
	 * Boxes codecType to a Short and returns the class stored under it, or null when no entry uses
	 * that id. A caller holding an int must cast it, and the cast wraps rather than failing. For
	 * example, (short)65897 is 361, so passing the int 65897 through a cast would return
	 * SettlementInformationBean instead of null. The returned value is the class object itself,
	 * the same one getClassByName returns for that structure.
	 */
	public static Class<?> getClassByType(short codecType) {
		return classMapById.get(codecType);
	}

	/**
	 * Returns the class registered under exactly this name, or null when the name is absent. A
	 * null argument also yields null, since HashMap accepts a null key and the initializer never
	 * writes one. Because both maps are filled line by line with the same class,
	 * getClassByName("Order") and getClassByType((short)12) both return OrderBean.
	 */
	public static Class<?> getClassByName(String className) {
		return classMapByName.get(className);
	}
	
	
}
