/*
 * Declares the string keys of a set of monitoring metrics as public constants and registers each
 * one, in initDictionary, with the MonitorDictionary base class. Each registerData call passes a
 * key, a short label, a readable description and a MonitorType. Latency is used for timed
 * operations, Data for counts and totals, and AverageData for averaged values such as depth, ages,
 * sizes, percentages and crossing times. The class holds no mutable state. Its only behaviour is a
 * fixed run of registrations, one per constant, in the order the constants are declared.
 */
package com.ixvalio.data.monitor;

import com.ixvalio.monitoring.MonitorBean.MonitorType;
import com.ixvalio.monitoring.MonitorDictionary;

/**
 *
 * Store the additional monitoring data
 *
 */
public class  STMonitorDictionary extends MonitorDictionary {
    /**
     * Each constant's value is the key passed as the first argument of registerData. For untagged
     * keys that value is exactly the field name. Renaming a field therefore only changes Java
     * references, while editing the string changes the key that gets registered. Constants are
     * kept in ASCII order of their names: uppercase letters, then the underscore, then lowercase
     * letters. initDictionary follows the same order, so a new metric should be added at its
     * sorted place in both lists to keep them comparable line by line.
     */
    public static final String AcknowledgeTradeLatency = "AcknowledgeTradeLatency";
    /**
     * Pairs with AcknowledgeTradeLatency. The Latency constant is registered as
     * MonitorType.Latency and the Number constant as MonitorType.Data. The same Latency plus
     * Number pairing repeats for many command names below, such as CreateOrder, DeleteOrder and
     * UpdateRFQ.
     */
    public static final String AcknowledgeTradeNumber = "AcknowledgeTradeNumber";
    /**
     * Listener and provider timings use the form Type_methodProcessingLatency, naming a type and
     * one of its methods. This one is registered with the label $actl.onAct, which abbreviates the
     * type before the dot and the method after it.
     */
    public static final String ActivationListener_onActivationProcessingLatency = "ActivationListener_onActivationProcessingLatency";
    public static final String ActivationListener_onAfterActivationProcessingLatency = "ActivationListener_onAfterActivationProcessingLatency";
    /**
     * Registered as a Latency whose description states microseconds. A handful of other
     * descriptions also state µs, but most Latency descriptions give no unit, so read the
     * description before comparing two timings.
     */
    public static final String AggregateDepthLatency = "AggregateDepthLatency";
    /**
     * Back command pair: the Latency key is registered as Latency and the Number key as Data. The
     * label askOrWaiTraConBacNum shows the usual label style, roughly the first three letters of
     * each word of the name.
     */
    public static final String AskOrWaitTradeConfirmationBackLatency = "AskOrWaitTradeConfirmationBackLatency";
    public static final String AskOrWaitTradeConfirmationBackNumber = "AskOrWaitTradeConfirmationBackNumber";
    /**
     * A Data counter with no matching Latency constant. It is registered with the three-letter
     * label ast.
     */
    public static final String AsyncStoreTransactionNumber = "AsyncStoreTransactionNumber";
    /**
     * Three token operations of AuthTokenProvider. Each is a Latency, and their labels share the
     * $atp. prefix, so related labels have the same text before the dot.
     */
    public static final String AuthTokenProvider_createTokenProcessingLatency = "AuthTokenProvider_createTokenProcessingLatency";
    public static final String AuthTokenProvider_deleteTokenProcessingLatency = "AuthTokenProvider_deleteTokenProcessingLatency";
    public static final String AuthTokenProvider_getTokenProcessingLatency = "AuthTokenProvider_getTokenProcessingLatency";
    /**
     * AuthTokenProvider sorts ahead of AuthenticationListener because uppercase T has a lower
     * ASCII code than lowercase e. The same rule places AuthenticationProvider after
     * AuthenticationListener, and AutoQuoteListener after both.
     */
    public static final String AuthenticationListener_onLogonProcessingLatency = "AuthenticationListener_onLogonProcessingLatency";
    public static final String AuthenticationListener_onLogoutProcessingLatency = "AuthenticationListener_onLogoutProcessingLatency";
    /**
     * Three AuthenticationProvider methods, all timed as Latency under the $ap. label prefix.
     */
    public static final String AuthenticationProvider_authenticateProcessingLatency = "AuthenticationProvider_authenticateProcessingLatency";
    public static final String AuthenticationProvider_getContextIfAlreadyConnectedProcessingLatency = "AuthenticationProvider_getContextIfAlreadyConnectedProcessingLatency";
    public static final String AuthenticationProvider_sendDisconnectionMessageProcessingLatency = "AuthenticationProvider_sendDisconnectionMessageProcessingLatency";
    /**
     * Five AutoQuoteListener callbacks, timed as Latency under the $aql. label prefix. They are
     * ordered by method name: onCancel, onQuoteExpired, onQuoteRequest, onSwitch, onUpdate.
     */
    public static final String AutoQuoteListener_onCancelQuoteRequestProcessingLatency = "AutoQuoteListener_onCancelQuoteRequestProcessingLatency";
    public static final String AutoQuoteListener_onQuoteExpiredProcessingLatency = "AutoQuoteListener_onQuoteExpiredProcessingLatency";
    public static final String AutoQuoteListener_onQuoteRequestProcessingLatency = "AutoQuoteListener_onQuoteRequestProcessingLatency";
    public static final String AutoQuoteListener_onSwitchToManualQuoteProcessingLatency = "AutoQuoteListener_onSwitchToManualQuoteProcessingLatency";
    public static final String AutoQuoteListener_onUpdateQuoteRequestProcessingLatency = "AutoQuoteListener_onUpdateQuoteRequestProcessingLatency";
    /**
     * CLServerAdapter comes before CalculationGroupProvider because uppercase L precedes lowercase
     * a. getMessageFromByteBufferLatency is a Latency. incomingMessageSize is registered as
     * AverageData, with a description measured in bytes, so neither the Latency nor the Number
     * suffix applies to it.
     */
    public static final String CLServerAdapter_getMessageFromByteBufferLatency = "CLServerAdapter_getMessageFromByteBufferLatency";
    public static final String CLServerAdapter_incomingMessageSize = "CLServerAdapter_incomingMessageSize";
    /**
     * Assign and unassign timings for CalculationGroupProvider, sharing the $cgp. label prefix.
     */
    public static final String CalculationGroupProvider_assignGroupProcessingLatency = "CalculationGroupProvider_assignGroupProcessingLatency";
    public static final String CalculationGroupProvider_unassignGroupProcessingLatency = "CalculationGroupProvider_unassignGroupProcessingLatency";
    /**
     * A Data counter for cancellations, labelled cmdrNum. MarketDataRequestNumber further down
     * counts the requests themselves under mdrNum.
     */
    public static final String CancelMarketDataRequestNumber = "CancelMarketDataRequestNumber";
    /**
     * A single ConversationBlotterProvider query timing, registered under the $cbp. prefix.
     */
    public static final String ConversationBlotterProvider_getConversationsByQueryProcessingLatency = "ConversationBlotterProvider_getConversationsByQueryProcessingLatency";
    /**
     * CreateOrder has four keys: the plain command pair and the Back command pair, each with a
     * Latency and a Number. ASCII order gives CreateOrderBackLatency, CreateOrderBackNumber,
     * CreateOrderLatency, CreateOrderNumber. The same four-key shape repeats for DeleteOrder,
     * DeleteRFQ, ResumeOrder, SuspendOrder, UpdateOrder and UpdateRFQ.
     */
    public static final String CreateOrderBackLatency = "CreateOrderBackLatency";
    public static final String CreateOrderBackNumber = "CreateOrderBackNumber";
    public static final String CreateOrderLatency = "CreateOrderLatency";
    public static final String CreateOrderNumber = "CreateOrderNumber";
    /**
     * CreateRFQ has only the Back pair; no plain CreateRFQ latency or count is declared. RFQNumber
     * further down is a separate counter with its own label.
     */
    public static final String CreateRFQBackLatency = "CreateRFQBackLatency";
    public static final String CreateRFQBackNumber = "CreateRFQBackNumber";
    /**
     * OrderAge is AverageData, and its description gives milliseconds rather than the microseconds
     * used by some timings elsewhere. The three Synchro counters that follow count stored versions
     * of orders, RFQs and trades.
     */
    public static final String DBSynchronizer_OrderAge = "DBSynchronizer_OrderAge";
    public static final String DBSynchronizer_SynchroOrderNumber = "DBSynchronizer_SynchroOrderNumber";
    public static final String DBSynchronizer_SynchroRFQNumber = "DBSynchronizer_SynchroRFQNumber";
    public static final String DBSynchronizer_SynchroTradeNumber = "DBSynchronizer_SynchroTradeNumber";
    /**
     * TransactionLatency and isElementInDBLatency are both registered as Latency. The
     * isElementInDB keys sort after the others because lowercase i follows every uppercase letter
     * in ASCII.
     */
    public static final String DBSynchronizer_TransactionLatency = "DBSynchronizer_TransactionLatency";
    public static final String DBSynchronizer_isElementInDBLatency = "DBSynchronizer_isElementInDBLatency";
    /**
     * Count partner of isElementInDBLatency, so the number of checks sits beside their timing. Its
     * label dbsEleDB is the Latency label $dbs.isEleDB without the dollar sign and the dot.
     */
    public static final String DBSynchronizer_isElementInDBNumber = "DBSynchronizer_isElementInDBNumber";
    public static final String DeleteOrderBackLatency = "DeleteOrderBackLatency";
    public static final String DeleteOrderBackNumber = "DeleteOrderBackNumber";
    public static final String DeleteOrderLatency = "DeleteOrderLatency";
    public static final String DeleteOrderNumber = "DeleteOrderNumber";
    /**
     * DeleteRFQ repeats the four-key shape of DeleteOrder. Its plain latency is described as the
     * time to delete an rfq, not by a command name.
     */
    public static final String DeleteRFQBackLatency = "DeleteRFQBackLatency";
    public static final String DeleteRFQBackNumber = "DeleteRFQBackNumber";
    public static final String DeleteRFQLatency = "DeleteRFQLatency";
    public static final String DeleteRFQNumber = "DeleteRFQNumber";
    /**
     * Registered as a Latency whose description names the Delta subscription type. It sorts before
     * Depth because lowercase l precedes p.
     */
    public static final String DeltaMdsProcessingLatency = "DeltaMdsProcessingLatency";
    /**
     * Tagged prefix: the value ends with ,venue= instead of matching the field name. DepthALL is
     * exactly this value followed by ALL, so per-venue keys built on the same pattern share this
     * text as a prefix. Both Depth and DepthALL are registered as AverageData.
     */
    public static final String Depth = "Depth,venue=";
    /**
     * Aggregate counterpart of Depth. Because its text extends the Depth value, a prefix test on
     * Depth also matches it, so whole strings must be compared when the two need to be told apart.
     */
    public static final String DepthALL = "Depth,venue=ALL";
    /**
     * Registered as Latency in microseconds. TransactionalStore_storeProcessingLatency is
     * described as preparation time plus this device write time, so the two timings overlap rather
     * than add.
     */
    public static final String DeviceWriteLatency = "DeviceWriteLatency";
    /**
     * These change-listener keys sort before DirectoryProvider_ keys because uppercase C (code 67)
     * comes before the underscore (code 95).
     */
    public static final String DirectoryProviderChangeListener_onUserCreatedProcessingLatency = "DirectoryProviderChangeListener_onUserCreatedProcessingLatency";
    public static final String DirectoryProviderChangeListener_onUserDeletedProcessingLatency = "DirectoryProviderChangeListener_onUserDeletedProcessingLatency";
    public static final String DirectoryProviderChangeListener_onUserUpdatedProcessingLatency = "DirectoryProviderChangeListener_onUserUpdatedProcessingLatency";
    /**
     * Eleven DirectoryProvider method timings, all under the $dirp. label prefix. Within them,
     * getUserGroupProcessingLatency precedes getUserProcessingLatency, which precedes
     * getUsersByQuery, because uppercase P sorts before lowercase s.
     */
    public static final String DirectoryProvider_changeUserSettingsProcessingLatency = "DirectoryProvider_changeUserSettingsProcessingLatency";
    public static final String DirectoryProvider_getAllUserGroupsProcessingLatency = "DirectoryProvider_getAllUserGroupsProcessingLatency";
    public static final String DirectoryProvider_getAllUsersProcessingLatency = "DirectoryProvider_getAllUsersProcessingLatency";
    public static final String DirectoryProvider_getRootUserGroupProcessingLatency = "DirectoryProvider_getRootUserGroupProcessingLatency";
    public static final String DirectoryProvider_getUserByLoginProcessingLatency = "DirectoryProvider_getUserByLoginProcessingLatency";
    public static final String DirectoryProvider_getUserByNameProcessingLatency = "DirectoryProvider_getUserByNameProcessingLatency";
    public static final String DirectoryProvider_getUserGroupByNameProcessingLatency = "DirectoryProvider_getUserGroupByNameProcessingLatency";
    public static final String DirectoryProvider_getUserGroupByQueryProcessingLatency = "DirectoryProvider_getUserGroupByQueryProcessingLatency";
    public static final String DirectoryProvider_getUserGroupProcessingLatency = "DirectoryProvider_getUserGroupProcessingLatency";
    public static final String DirectoryProvider_getUserProcessingLatency = "DirectoryProvider_getUserProcessingLatency";
    public static final String DirectoryProvider_getUsersByQueryProcessingLatency = "DirectoryProvider_getUsersByQueryProcessingLatency";
    /**
     * Three DistributionProvider timings under the $disp. prefix, used for choosing targets and
     * fetching producers and quoters.
     */
    public static final String DistributionProvider_chooseTargetsProcessingLatency = "DistributionProvider_chooseTargetsProcessingLatency";
    public static final String DistributionProvider_getProducersProcessingLatency = "DistributionProvider_getProducersProcessingLatency";
    public static final String DistributionProvider_getQuotersProcessingLatency = "DistributionProvider_getQuotersProcessingLatency";
    /**
     * Despite the Latency suffix, both crossing keys are registered as AverageData, not Latency,
     * and their labels carry no leading dollar sign. The suffix of a name does not choose the
     * type; the fourth argument of registerData does. ErCrossingLatencyAll is a separate untagged
     * key rather than a prefix plus ALL.
     */
    public static final String ErCrossingLatency = "ErCrossingLatency";
    public static final String ErCrossingLatencyAll = "ErCrossingLatencyAll";
    /**
     * Back command pairs for ExecuteMe RFQ, ExecuteOrder and ExecuteRFQ. None of the three has a
     * plain command counterpart in this class.
     */
    public static final String ExecuteMeRFQBackLatency = "ExecuteMeRFQBackLatency";
    public static final String ExecuteMeRFQBackNumber = "ExecuteMeRFQBackNumber";
    public static final String ExecuteOrderBackLatency = "ExecuteOrderBackLatency";
    public static final String ExecuteOrderBackNumber = "ExecuteOrderBackNumber";
    public static final String ExecuteRFQBackLatency = "ExecuteRFQBackLatency";
    public static final String ExecuteRFQBackNumber = "ExecuteRFQBackNumber";
    /**
     * One provider method is timed twice, once for orders and once for RFQs. The keys end in Order
     * or RFQ, and the labels end in Ord or RFQ.
     */
    public static final String ExecutionAuthorityProvider_getExecutionAuthorityOrderProcessingLatency = "ExecutionAuthorityProvider_getExecutionAuthorityOrderProcessingLatency";
    public static final String ExecutionAuthorityProvider_getExecutionAuthorityRFQProcessingLatency = "ExecutionAuthorityProvider_getExecutionAuthorityRFQProcessingLatency";
    /**
     * The single ExecutionListener timing, labelled $el.onTraToAck.
     */
    public static final String ExecutionListener_onTradeToAcknowledgeProcessingLatency = "ExecutionListener_onTradeToAcknowledgeProcessingLatency";
    /**
     * Three ExecutionProvider timings under the $ep. label prefix.
     */
    public static final String ExecutionProvider_forceExecutionsProcessingLatency = "ExecutionProvider_forceExecutionsProcessingLatency";
    public static final String ExecutionProvider_getConfirmableTradeRejectActionProcessingLatency = "ExecutionProvider_getConfirmableTradeRejectActionProcessingLatency";
    public static final String ExecutionProvider_tradeNeedConfirmationProcessingLatency = "ExecutionProvider_tradeNeedConfirmationProcessingLatency";
    /**
     * Two FeedListener timings for requesting and cancelling market data, under the $fl. prefix.
     */
    public static final String FeedListener_onCancelMarketDataRequestProcessingLatency = "FeedListener_onCancelMarketDataRequestProcessingLatency";
    public static final String FeedListener_onMarketDataRequestProcessingLatency = "FeedListener_onMarketDataRequestProcessingLatency";
    /**
     * Four FeedProvider timings under the $fp. prefix, covering listener registration checks,
     * registration, removal and snapshots.
     */
    public static final String FeedProvider_isMarketListenerRegisteredProcessingLatency = "FeedProvider_isMarketListenerRegisteredProcessingLatency";
    public static final String FeedProvider_registerMarketListenerProcessingLatency = "FeedProvider_registerMarketListenerProcessingLatency";
    public static final String FeedProvider_removeMarketListenerProcessingLatency = "FeedProvider_removeMarketListenerProcessingLatency";
    public static final String FeedProvider_snapshotMarketProcessingLatency = "FeedProvider_snapshotMarketProcessingLatency";
    /**
     * The only HolidayProvider key, registered as Latency with label $hp.getHol.
     */
    public static final String HolidayProvider_getHolidaysProcessingLatency = "HolidayProvider_getHolidaysProcessingLatency";
    /**
     * Despite the Number suffix, the description counts bytes per session. The value ends in
     * ,sessionID=, and IncomingDataNumberALL is this value plus ALL. Both are registered as Data,
     * with labels inData and inDataALL.
     */
    public static final String IncomingDataNumber = "IncomingDataNumber,sessionID=";
    public static final String IncomingDataNumberALL = "IncomingDataNumber,sessionID=ALL";
    /**
     * Untagged Data counters for execution reports and market data requests, with labels inER and
     * inMDR.
     */
    public static final String IncomingErNumber = "IncomingErNumber";
    public static final String IncomingMdrNumber = "IncomingMdrNumber";
    /**
     * Tagged by venue, with the ALL form built the same way as DepthALL. The untagged
     * IncomingMdsNumberRemoteFeedProvider is a distinct key, not one of the per-venue values.
     */
    public static final String IncomingMdsNumber = "IncomingMdsNumber,venue=";
    public static final String IncomingMdsNumberALL = "IncomingMdsNumber,venue=ALL";
    public static final String IncomingMdsNumberRemoteFeedProvider = "IncomingMdsNumberRemoteFeedProvider";
    /**
     * Total message counters: IncomingMsgNumber is labelled in, and OutgoingMsgNumber is labelled
     * out.
     */
    public static final String IncomingMsgNumber = "IncomingMsgNumber";
    /**
     * Counted on the backup side, per its description. The active-side counterpart is
     * OutgoingReplicatedTransactionNumber, and ReplicationProcessingLatency times the replication
     * step.
     */
    public static final String IncomingReplicatedTransactionNumber = "IncomingReplicatedTransactionNumber";
    /**
     * Three change-listener callbacks for security definitions, plus the notifier's add-listener
     * timing. ChangeListener sorts before ChangeNotifier, and both sort before InstrumentProvider_
     * because uppercase C precedes the underscore.
     */
    public static final String InstrumentProviderChangeListener_onSecurityDefinitionCreatedProcessingLatency = "InstrumentProviderChangeListener_onSecurityDefinitionCreatedProcessingLatency";
    public static final String InstrumentProviderChangeListener_onSecurityDefinitionDeletedProcessingLatency = "InstrumentProviderChangeListener_onSecurityDefinitionDeletedProcessingLatency";
    public static final String InstrumentProviderChangeListener_onSecurityDefinitionUpdatedProcessingLatency = "InstrumentProviderChangeListener_onSecurityDefinitionUpdatedProcessingLatency";
    public static final String InstrumentProviderChangeNotifier_addInstrumentProviderChangeListenerProcessingLatency = "InstrumentProviderChangeNotifier_addInstrumentProviderChangeListenerProcessingLatency";
    /**
     * Eight InstrumentProvider lookups under the $ip. prefix. The order follows ASCII:
     * getInstrumentBy before getInstrumentClass before getInstruments before
     * getSecurityDefinition.
     */
    public static final String InstrumentProvider_getInstrumentByNameProcessingLatency = "InstrumentProvider_getInstrumentByNameProcessingLatency";
    public static final String InstrumentProvider_getInstrumentBySecurityIDProcessingLatency = "InstrumentProvider_getInstrumentBySecurityIDProcessingLatency";
    public static final String InstrumentProvider_getInstrumentClassByNameProcessingLatency = "InstrumentProvider_getInstrumentClassByNameProcessingLatency";
    public static final String InstrumentProvider_getInstrumentClassBySecurityClassIDProcessingLatency = "InstrumentProvider_getInstrumentClassBySecurityClassIDProcessingLatency";
    public static final String InstrumentProvider_getInstrumentClassesByQueryProcessingLatency = "InstrumentProvider_getInstrumentClassesByQueryProcessingLatency";
    public static final String InstrumentProvider_getInstrumentsByQueryProcessingLatency = "InstrumentProvider_getInstrumentsByQueryProcessingLatency";
    public static final String InstrumentProvider_getInstrumentsBySecurityClassIDProcessingLatency = "InstrumentProvider_getInstrumentsBySecurityClassIDProcessingLatency";
    public static final String InstrumentProvider_getSecurityDefinitionProcessingLatency = "InstrumentProvider_getSecurityDefinitionProcessingLatency";
    /**
     * Four InstrumentStatsProvider timings under the $isp. prefix, covering get, invalidate, save
     * and update.
     */
    public static final String InstrumentStatsProvider_getInstrumentStatsProcessingLatency = "InstrumentStatsProvider_getInstrumentStatsProcessingLatency";
    public static final String InstrumentStatsProvider_invalidateInstrumentStatsProcessingLatency = "InstrumentStatsProvider_invalidateInstrumentStatsProcessingLatency";
    public static final String InstrumentStatsProvider_saveInstrumentStatsProcessingLatency = "InstrumentStatsProvider_saveInstrumentStatsProcessingLatency";
    public static final String InstrumentStatsProvider_updateInstrumentStatsProcessingLatency = "InstrumentStatsProvider_updateInstrumentStatsProcessingLatency";
    /**
     * Timing for the calculation transformer. MarketDataTransformer_transformProcessingLatency
     * further down times a different transformer, with label $mdt.tra against this one's
     * $mdct.tra.
     */
    public static final String MarketDataCalculationTransformer_transformProcessingLatency = "MarketDataCalculationTransformer_transformProcessingLatency";
    /**
     * Tagged by venue but with no ALL constant declared. It is registered as Data and counts
     * snapshots whose bid exceeds the offer, per its description.
     */
    public static final String MarketDataCrossing = "MarketDataCrossing,venue=";
    /**
     * Two distribution timings for MarketDataDistributionProvider, under the $mdd. prefix.
     */
    public static final String MarketDataDistributionProvider_getDistributionProcessingLatency = "MarketDataDistributionProvider_getDistributionProcessingLatency";
    public static final String MarketDataDistributionProvider_getSourceProcessingLatency = "MarketDataDistributionProvider_getSourceProcessingLatency";
    /**
     * Tagged by venue. MarketDataEntryNumberALL equals this value plus ALL, and both are
     * registered as Data with labels inMDE and inMDEAll.
     */
    public static final String MarketDataEntryNumber = "MarketDataEntryNumber,venue=";
    public static final String MarketDataEntryNumberALL = "MarketDataEntryNumber,venue=ALL";
    /**
     * Four MarketDataOrchestrationListener callbacks under the $mdol. prefix. onMarketDataReport
     * sorts before onMarketDataRequest because p precedes q.
     */
    public static final String MarketDataOrchestrationListener_onCancelMarketDataRequestProcessingLatency = "MarketDataOrchestrationListener_onCancelMarketDataRequestProcessingLatency";
    public static final String MarketDataOrchestrationListener_onMarketDataReportProcessingLatency = "MarketDataOrchestrationListener_onMarketDataReportProcessingLatency";
    public static final String MarketDataOrchestrationListener_onMarketDataRequestProcessingLatency = "MarketDataOrchestrationListener_onMarketDataRequestProcessingLatency";
    public static final String MarketDataOrchestrationListener_onMarketDataSnapshotProcessingLatency = "MarketDataOrchestrationListener_onMarketDataSnapshotProcessingLatency";
    /**
     * Untagged Data counter for new requests, paired in meaning with
     * CancelMarketDataRequestNumber.
     */
    public static final String MarketDataRequestNumber = "MarketDataRequestNumber";
    /**
     * Tagged by venue, registered as AverageData with label stale%. Its description makes the
     * value a percentage, and no ALL form is declared.
     */
    public static final String MarketDataStaleness = "MarketDataStaleness,venue=";
    public static final String MarketDataTransformer_transformProcessingLatency = "MarketDataTransformer_transformProcessingLatency";
    /**
     * Single MarketListener snapshot timing, labelled $marl.onMDS.
     */
    public static final String MarketListener_onMarketDataSnapshotProcessingLatency = "MarketListener_onMarketDataSnapshotProcessingLatency";
    /**
     * Seven MarketViewProvider timings under the $mvp. prefix. removeChannel sorts before
     * renameMarketView because m precedes n.
     */
    public static final String MarketViewProvider_addChannelProcessingLatency = "MarketViewProvider_addChannelProcessingLatency";
    public static final String MarketViewProvider_createMarketViewProcessingLatency = "MarketViewProvider_createMarketViewProcessingLatency";
    public static final String MarketViewProvider_deleteMarketViewProcessingLatency = "MarketViewProvider_deleteMarketViewProcessingLatency";
    public static final String MarketViewProvider_getMarketsProcessingLatency = "MarketViewProvider_getMarketsProcessingLatency";
    public static final String MarketViewProvider_removeChannelProcessingLatency = "MarketViewProvider_removeChannelProcessingLatency";
    public static final String MarketViewProvider_renameMarketViewProcessingLatency = "MarketViewProvider_renameMarketViewProcessingLatency";
    public static final String MarketViewProvider_updateChannelProcessingLatency = "MarketViewProvider_updateChannelProcessingLatency";
    /**
     * Two MatchingListener callbacks, covering pre-trades to acknowledge and minimum quantity not
     * being met.
     */
    public static final String MatchingListener_onAcknowledgeablePreTradeProcessingLatency = "MatchingListener_onAcknowledgeablePreTradeProcessingLatency";
    public static final String MatchingListener_onMinQtyNotSatisfiedProcessingLatency = "MatchingListener_onMinQtyNotSatisfiedProcessingLatency";
    /**
     * The name ends in Latency without the word Processing, yet it is registered as
     * MonitorType.Latency like the ProcessingLatency keys.
     */
    public static final String MatchingOrderContainer_onPeggingKeyChangeLatency = "MatchingOrderContainer_onPeggingKeyChangeLatency";
    /**
     * Three MatchingProvider timings under the $mp. prefix.
     */
    public static final String MatchingProvider_canExecuteProcessingLatency = "MatchingProvider_canExecuteProcessingLatency";
    public static final String MatchingProvider_compareProcessingLatency = "MatchingProvider_compareProcessingLatency";
    public static final String MatchingProvider_getMatchPriceProcessingLatency = "MatchingProvider_getMatchPriceProcessingLatency";
    /**
     * Whole matching transaction timing, labelled $mtp, distinct from the per-method
     * MatchingProvider timings above.
     */
    public static final String MatchingTransactionProcessingLatency = "MatchingTransactionProcessingLatency";
    /**
     * MdrCrossingLatency is AverageData, described as the time from request or cancel to report.
     * MdrProcessingLatency is a Latency in microseconds for handling inside the aggregator.
     */
    public static final String MdrCrossingLatency = "MdrCrossingLatency";
    public static final String MdrProcessingLatency = "MdrProcessingLatency";
    /**
     * Tagged with ,node= rather than ,venue=. Unlike DepthALL, the aggregate here is the separate
     * untagged key MdsCrossingLatencyAll, not this value plus ALL. Both are registered as
     * AverageData.
     */
    public static final String MdsCrossingLatency = "MdsCrossingLatency,node=";
    public static final String MdsCrossingLatencyAll = "MdsCrossingLatencyAll";
    /**
     * Latency in microseconds for processing market data in the aggregator, labelled $mds.
     */
    public static final String MdsProcessingLatency = "MdsProcessingLatency";
    /**
     * Three MessageCheckingProvider timings. The generic checkMessage sorts after the ForOrder and
     * ForRFQ variants because uppercase P in Processing follows F in ASCII.
     */
    public static final String MessageCheckingProvider_checkMessageForOrderProcessingLatency = "MessageCheckingProvider_checkMessageForOrderProcessingLatency";
    public static final String MessageCheckingProvider_checkMessageForRFQProcessingLatency = "MessageCheckingProvider_checkMessageForRFQProcessingLatency";
    public static final String MessageCheckingProvider_checkMessageProcessingLatency = "MessageCheckingProvider_checkMessageProcessingLatency";
    /**
     * Three MessageEnricher timings for orders, RFQs and strategies, under the $men. prefix.
     */
    public static final String MessageEnricher_enrichMessageForOrderProcessingLatency = "MessageEnricher_enrichMessageForOrderProcessingLatency";
    public static final String MessageEnricher_enrichMessageForRFQProcessingLatency = "MessageEnricher_enrichMessageForRFQProcessingLatency";
    public static final String MessageEnricher_enrichMessageForStrategyProcessingLatency = "MessageEnricher_enrichMessageForStrategyProcessingLatency";
    /**
     * Single MessageProducerListener timing, labelled $mpl.onMes.
     */
    public static final String MessageProducerListener_onMessageProcessingLatency = "MessageProducerListener_onMessageProcessingLatency";
    /**
     * Single NegotiationDataProvider timing, labelled $ndp.getAddDat.
     */
    public static final String NegotiationDataProvider_getAdditionalDataProcessingLatency = "NegotiationDataProvider_getAdditionalDataProcessingLatency";
    /**
     * Same shape as the ER crossing pair. Both keys are AverageData without a dollar-sign label,
     * and the All form is a separate untagged name.
     */
    public static final String NosCrossingLatency = "NosCrossingLatency";
    public static final String NosCrossingLatencyAll = "NosCrossingLatencyAll";
    /**
     * Three OrderBlotterProvider timings. getOrchestratorOriginOrders sorts first because c
     * precedes d.
     */
    public static final String OrderBlotterProvider_getOrchestratorOriginOrdersProcessingLatency = "OrderBlotterProvider_getOrchestratorOriginOrdersProcessingLatency";
    public static final String OrderBlotterProvider_getOrderByIDProcessingLatency = "OrderBlotterProvider_getOrderByIDProcessingLatency";
    public static final String OrderBlotterProvider_getOrdersByQueryProcessingLatency = "OrderBlotterProvider_getOrdersByQueryProcessingLatency";
    /**
     * Single OrderCommandListener timing for orders not found.
     */
    public static final String OrderCommandListener_onOrderNotFoundProcessingLatency = "OrderCommandListener_onOrderNotFoundProcessingLatency";
    /**
     * Seven OrderOrchestrationListener callbacks under the $ool. prefix. Origin order events come
     * before routed reports in ASCII order.
     */
    public static final String OrderOrchestrationListener_onOriginOrderCancelProcessingLatency = "OrderOrchestrationListener_onOriginOrderCancelProcessingLatency";
    public static final String OrderOrchestrationListener_onOriginOrderProcessingLatency = "OrderOrchestrationListener_onOriginOrderProcessingLatency";
    public static final String OrderOrchestrationListener_onOriginOrderResumeProcessingLatency = "OrderOrchestrationListener_onOriginOrderResumeProcessingLatency";
    public static final String OrderOrchestrationListener_onOriginOrderSuspendProcessingLatency = "OrderOrchestrationListener_onOriginOrderSuspendProcessingLatency";
    public static final String OrderOrchestrationListener_onOriginOrderUpdateProcessingLatency = "OrderOrchestrationListener_onOriginOrderUpdateProcessingLatency";
    public static final String OrderOrchestrationListener_onRoutedExecutionReportProcessingLatency = "OrderOrchestrationListener_onRoutedExecutionReportProcessingLatency";
    public static final String OrderOrchestrationListener_onRoutedTradeAcknowledgementReportProcessingLatency = "OrderOrchestrationListener_onRoutedTradeAcknowledgementReportProcessingLatency";
    /**
     * Overall order processing Latency, labelled $orders.
     */
    public static final String OrderProcessingLatency = "OrderProcessingLatency";
    /**
     * Four keys tagged with ,rule= and no ALL forms, all registered as Latency. Their labels share
     * the $orl. prefix and name the event: create, execution report, market change, update.
     */
    public static final String OrderRule_CreateOrderLatency = "OrderRule_CreateOrderLatency,rule=";
    public static final String OrderRule_ExecutionReportLatency = "OrderRule_ExecutionReportLatency,rule=";
    public static final String OrderRule_MarketChangeLatency = "OrderRule_MarketChangeLatency,rule=";
    public static final String OrderRule_UpdateOrderLatency = "OrderRule_UpdateOrderLatency,rule=";
    /**
     * Data counter of market data skipped by the detector, labelled skMDS.
     */
    public static final String OutOfRangeDetector_skipMdsNumber = "OutOfRangeDetector_skipMdsNumber";
    /**
     * Outgoing mirror of IncomingDataNumber. It counts bytes per session under ,sessionID=, with
     * the ALL form being this value plus ALL.
     */
    public static final String OutgoingDataNumber = "OutgoingDataNumber,sessionID=";
    public static final String OutgoingDataNumberALL = "OutgoingDataNumber,sessionID=ALL";
    /**
     * Untagged outgoing counters for market data entries and snapshots, labelled outMDE and
     * outMDS.
     */
    public static final String OutgoingMdeNumber = "OutgoingMdeNumber";
    public static final String OutgoingMdsNumber = "OutgoingMdsNumber";
    public static final String OutgoingMsgNumber = "OutgoingMsgNumber";
    /**
     * Active-side counter for replicated transactions. Its label is outRepTransNum, while the
     * incoming key uses inRepTra.
     */
    public static final String OutgoingReplicatedTransactionNumber = "OutgoingReplicatedTransactionNumber";
    /**
     * Five PeerStatusListener callbacks under the $psl. prefix. onAfter keys precede onBefore,
     * which precedes onExpired and onUserStatusList.
     */
    public static final String PeerStatusListener_onAfterUserConnectionProcessingLatency = "PeerStatusListener_onAfterUserConnectionProcessingLatency";
    public static final String PeerStatusListener_onAfterUserDisconnectionProcessingLatency = "PeerStatusListener_onAfterUserDisconnectionProcessingLatency";
    public static final String PeerStatusListener_onBeforeUserDisconnectionProcessingLatency = "PeerStatusListener_onBeforeUserDisconnectionProcessingLatency";
    public static final String PeerStatusListener_onExpiredPeerUnregistrationProcessingLatency = "PeerStatusListener_onExpiredPeerUnregistrationProcessingLatency";
    public static final String PeerStatusListener_onUserStatusListProcessingLatency = "PeerStatusListener_onUserStatusListProcessingLatency";
    /**
     * Back command pair for peg price. There is no plain PegPriceOrder command pair.
     */
    public static final String PegPriceOrderBackLatency = "PegPriceOrderBackLatency";
    public static final String PegPriceOrderBackNumber = "PegPriceOrderBackNumber";
    /**
     * PeggingListener and PeggingProvider timings, labelled $pl.onNewKey and $pegp.getPri.
     */
    public static final String PeggingListener_onNewKeyProcessingLatency = "PeggingListener_onNewKeyProcessingLatency";
    public static final String PeggingProvider_getPriceProcessingLatency = "PeggingProvider_getPriceProcessingLatency";
    /**
     * Single PositionProvider timing, labelled $posp.getPos.
     */
    public static final String PositionProvider_getPositionsProcessingLatency = "PositionProvider_getPositionsProcessingLatency";
    /**
     * Pre-trade totals: a count, a reserved quantity and a reserved value. By the formula in the
     * value description, a pre-trade of 100 at a price of 1.25 stands for a value of 125 and a
     * quantity of 100. All three are registered as Data.
     */
    public static final String PreTradeNumber = "PreTradeNumber";
    public static final String PreTradeQuantityNumber = "PreTradeQuantityNumber";
    public static final String PreTradeValueNumber = "PreTradeValueNumber";
    /**
     * Proxy trade totals in the same count, quantity and value shape as the pre-trade and trade
     * triples.
     */
    public static final String ProxyTradeNumber = "ProxyTradeNumber";
    public static final String ProxyTradeQuantityNumber = "ProxyTradeQuantityNumber";
    public static final String ProxyTradeValueNumber = "ProxyTradeValueNumber";
    /**
     * Single QuoteListener timing, labelled $ql.onQuo.
     */
    public static final String QuoteListener_onQuoteProcessingLatency = "QuoteListener_onQuoteProcessingLatency";
    /**
     * Five RFQExpirationProvider timings under the $rfqep. prefix. Each getX sorts before its
     * getXOnUpdate partner's Processing form only where ASCII allows: OnUpdate precedes Processing
     * because O precedes P.
     */
    public static final String RFQExpirationProvider_filterOutRFQCountdownWhileProposedPriceCountdownProcessingLatency = "RFQExpirationProvider_filterOutRFQCountdownWhileProposedPriceCountdownProcessingLatency";
    public static final String RFQExpirationProvider_getExpirationOnUpdateProcessingLatency = "RFQExpirationProvider_getExpirationOnUpdateProcessingLatency";
    public static final String RFQExpirationProvider_getExpirationProcessingLatency = "RFQExpirationProvider_getExpirationProcessingLatency";
    public static final String RFQExpirationProvider_getProposedPriceExpirationOnUpdateProcessingLatency = "RFQExpirationProvider_getProposedPriceExpirationOnUpdateProcessingLatency";
    public static final String RFQExpirationProvider_getProposedPriceExpirationProcessingLatency = "RFQExpirationProvider_getProposedPriceExpirationProcessingLatency";
    /**
     * Untagged RFQ Data counter, labelled rfq. RFQProcessingLatency uses the different label $rfq.
     */
    public static final String RFQNumber = "RFQNumber";
    /**
     * Seven RFQOrchestrationListener callbacks under the $rfqol. prefix. onRFQRouted sorts before
     * onRouted because uppercase F precedes lowercase o.
     */
    public static final String RFQOrchestrationListener_onOriginQuoteRequestCancelProcessingLatency = "RFQOrchestrationListener_onOriginQuoteRequestCancelProcessingLatency";
    public static final String RFQOrchestrationListener_onOriginQuoteRequestProcessingLatency = "RFQOrchestrationListener_onOriginQuoteRequestProcessingLatency";
    public static final String RFQOrchestrationListener_onOriginQuoteRequestUpdateProcessingLatency = "RFQOrchestrationListener_onOriginQuoteRequestUpdateProcessingLatency";
    public static final String RFQOrchestrationListener_onOriginRequesterExecutionProcessingLatency = "RFQOrchestrationListener_onOriginRequesterExecutionProcessingLatency";
    public static final String RFQOrchestrationListener_onRFQRoutedExecutionReportProcessingLatency = "RFQOrchestrationListener_onRFQRoutedExecutionReportProcessingLatency";
    public static final String RFQOrchestrationListener_onRoutedMDSProcessingLatency = "RFQOrchestrationListener_onRoutedMDSProcessingLatency";
    public static final String RFQOrchestrationListener_onRoutedRFQReportProcessingLatency = "RFQOrchestrationListener_onRoutedRFQReportProcessingLatency";
    /**
     * Overall RFQ processing Latency, the RFQ counterpart of OrderProcessingLatency.
     */
    public static final String RFQProcessingLatency = "RFQProcessingLatency";
    /**
     * Back command pair for rejections. There is no plain RejectOrder command pair.
     */
    public static final String RejectOrderBackLatency = "RejectOrderBackLatency";
    public static final String RejectOrderBackNumber = "RejectOrderBackNumber";
    /**
     * RemotingMessageListener timings for incoming and outgoing messages, under the $rml. prefix.
     */
    public static final String RemotingMessageListener_onIncomingMessageProcessingLatency = "RemotingMessageListener_onIncomingMessageProcessingLatency";
    public static final String RemotingMessageListener_onOutGoingMessageProcessingLatency = "RemotingMessageListener_onOutGoingMessageProcessingLatency";
    /**
     * Latency of replicating a transaction into a backup node. It is measured alongside the
     * incoming and outgoing replicated transaction counters.
     */
    public static final String ReplicationProcessingLatency = "ReplicationProcessingLatency";
    /**
     * Two RequestForQuoteBlotterProvider timings, for lookup by id and by query.
     */
    public static final String RequestForQuoteBlotterProvider_getRequestForQuotesByIdProcessingLatency = "RequestForQuoteBlotterProvider_getRequestForQuotesByIdProcessingLatency";
    public static final String RequestForQuoteBlotterProvider_getRequestForQuotesByQueryProcessingLatency = "RequestForQuoteBlotterProvider_getRequestForQuotesByQueryProcessingLatency";
    /**
     * Latency in microseconds, described as covering both applying reservations to market data
     * entries and publishing new snapshots.
     */
    public static final String ReserveAndPublishLatency = "ReserveAndPublishLatency";
    /**
     * ResumeOrder repeats the four-key shape: Back pair first, then the plain pair.
     */
    public static final String ResumeOrderBackLatency = "ResumeOrderBackLatency";
    public static final String ResumeOrderBackNumber = "ResumeOrderBackNumber";
    public static final String ResumeOrderLatency = "ResumeOrderLatency";
    public static final String ResumeOrderNumber = "ResumeOrderNumber";
    /**
     * Latency for sending outgoing business messages, labelled $sendMsg.
     */
    public static final String SendMessagesProcessingLatency = "SendMessagesProcessingLatency";
    /**
     * SpreadChangeListener timings for RFQ and user changes. SpreadProvider sorts after them
     * because P follows C.
     */
    public static final String SpreadChangeListener_onSpreadChangeRFQProcessingLatency = "SpreadChangeListener_onSpreadChangeRFQProcessingLatency";
    public static final String SpreadChangeListener_onSpreadChangeUsersProcessingLatency = "SpreadChangeListener_onSpreadChangeUsersProcessingLatency";
    public static final String SpreadProvider_getSpreadProcessingLatency = "SpreadProvider_getSpreadProcessingLatency";
    /**
     * Three StpNotificationListener timings under the $snl. prefix. getName sorts before the on
     * callbacks because g precedes o.
     */
    public static final String StpNotificationListener_getNameProcessingLatency = "StpNotificationListener_getNameProcessingLatency";
    public static final String StpNotificationListener_onDuplicateStpNotificationProcessingLatency = "StpNotificationListener_onDuplicateStpNotificationProcessingLatency";
    public static final String StpNotificationListener_onStpNotificationProcessingLatency = "StpNotificationListener_onStpNotificationProcessingLatency";
    /**
     * Single StrategyBlotterProvider query timing, labelled $sbp.getStrByQ.
     */
    public static final String StrategyBlotterProvider_getStrategiesByQueryProcessingLatency = "StrategyBlotterProvider_getStrategiesByQueryProcessingLatency";
    /**
     * SuspendOrder repeats the four-key shape: Back pair first, then the plain pair.
     */
    public static final String SuspendOrderBackLatency = "SuspendOrderBackLatency";
    public static final String SuspendOrderBackNumber = "SuspendOrderBackNumber";
    public static final String SuspendOrderLatency = "SuspendOrderLatency";
    public static final String SuspendOrderNumber = "SuspendOrderNumber";
    /**
     * SynchronizationListener sorts before SynchronizerListener because a precedes e. Their labels
     * differ only in the abbreviated type, $sionl versus $szerl.
     */
    public static final String SynchronizationListener_onSynchronizationProcessingLatency = "SynchronizationListener_onSynchronizationProcessingLatency";
    public static final String SynchronizerListener_onBeginProcessingLatency = "SynchronizerListener_onBeginProcessingLatency";
    public static final String SynchronizerListener_onEndProcessingLatency = "SynchronizerListener_onEndProcessingLatency";
    /**
     * These two names carry neither a Latency nor a ProcessingLatency suffix, yet both are
     * registered as MonitorType.Latency. The type always comes from the registerData argument, not
     * from the name.
     */
    public static final String ThirdPartyConfirmablePreTrade_confirmPendingPreTrade = "ThirdPartyConfirmablePreTrade_confirmPendingPreTrade";
    public static final String ThirdPartyConfirmablePreTrade_refusePendingPreTrade = "ThirdPartyConfirmablePreTrade_refusePendingPreTrade";
    /**
     * Tagged with ,queue= and registered as AverageData with label throt%, so its value is a
     * percentage per queue. No ALL form is declared.
     */
    public static final String ThrottlingPercent = "ThrottlingPercent,queue=";
    /**
     * Trade acknowledgement keys: the plain Latency, the Back pair, and the
     * TradeAcknowledgmentNumber count. In TradeAcknowledgmentNumber the word is spelt without the
     * e after g, which makes it sort after the Acknowledgement keys because m follows e.
     */
    public static final String TradeAcknowledgementLatency = "TradeAcknowledgementLatency";
    public static final String TradeAcknowledgementReportBackLatency = "TradeAcknowledgementReportBackLatency";
    public static final String TradeAcknowledgementReportBackNumber = "TradeAcknowledgementReportBackNumber";
    public static final String TradeAcknowledgmentNumber = "TradeAcknowledgmentNumber";
    /**
     * Four TradeBlotterProvider timings under the $tbp. prefix, covering cancel, correct, create
     * and query.
     */
    public static final String TradeBlotterProvider_cancelTradeProcessingLatency = "TradeBlotterProvider_cancelTradeProcessingLatency";
    public static final String TradeBlotterProvider_correctTradeProcessingLatency = "TradeBlotterProvider_correctTradeProcessingLatency";
    public static final String TradeBlotterProvider_createTradeProcessingLatency = "TradeBlotterProvider_createTradeProcessingLatency";
    public static final String TradeBlotterProvider_getTradesByQueryProcessingLatency = "TradeBlotterProvider_getTradesByQueryProcessingLatency";
    /**
     * Confirmed trade totals in the count, quantity and value shape. The value uses Price x Qty as
     * for pre-trades, so 100 at 1.25 adds up to a value of 125.
     */
    public static final String TradeNumber = "TradeNumber";
    public static final String TradeQuantityNumber = "TradeQuantityNumber";
    public static final String TradeValueNumber = "TradeValueNumber";
    /**
     * Latency in microseconds. Per its description it includes the device write time that
     * DeviceWriteLatency measures on its own.
     */
    public static final String TransactionalStore_storeProcessingLatency = "TransactionalStore_storeProcessingLatency";
    /**
     * UpdateOrder and UpdateRFQ each repeat the four-key shape, with the Back pair first in ASCII
     * order.
     */
    public static final String UpdateOrderBackLatency = "UpdateOrderBackLatency";
    public static final String UpdateOrderBackNumber = "UpdateOrderBackNumber";
    public static final String UpdateOrderLatency = "UpdateOrderLatency";
    public static final String UpdateOrderNumber = "UpdateOrderNumber";
    public static final String UpdateRFQBackLatency = "UpdateRFQBackLatency";
    public static final String UpdateRFQBackNumber = "UpdateRFQBackNumber";
    public static final String UpdateRFQLatency = "UpdateRFQLatency";
    public static final String UpdateRFQNumber = "UpdateRFQNumber";
    /**
     * Last constant in sorted order. Its registration is also the last call in initDictionary,
     * keeping the two lists aligned.
     */
    public static final String UserCompatibilityProvider_canTradeProcessingLatency = "UserCompatibilityProvider_canTradeProcessingLatency";

    /**
     * Overrides the MonitorDictionary hook to supply this class's entries. It makes one
     * registerData call per constant declared above, in the same order. Each call passes the key
     * constant, a short label, a description and a MonitorType, in that argument order.
     */
    @Override
    protected void initDictionary() {
        // Passing the constant instead of a literal keeps the registered key identical to the text
        // held by any code that refers to AcknowledgeTradeLatency.
        registerData(AcknowledgeTradeLatency, "$ackTrd", "Processing time for a AcknowledgeTradeCommand", MonitorType.Latency);
        registerData(AcknowledgeTradeNumber, "ackTrades", "Number of AcknowledgeTradeCommand", MonitorType.Data);
        registerData(ActivationListener_onActivationProcessingLatency, "$actl.onAct", "Processing time for onActivation method of ActivationListener", MonitorType.Latency);
        registerData(ActivationListener_onAfterActivationProcessingLatency, "$actl.onAftAct", "Processing time for onAfterActivation method of ActivationListener", MonitorType.Latency);
        registerData(AggregateDepthLatency, "$aggdpthl", "Time to aggregate to the bid or offer depth (\u00b5s) ", MonitorType.Latency);
        registerData(AskOrWaitTradeConfirmationBackLatency, "$askOrWaiTraConBk", "Processing time for a AskOrWaitTradeConfirmationBackCommand", MonitorType.Latency);
        registerData(AskOrWaitTradeConfirmationBackNumber, "askOrWaiTraConBacNum", "Number of  AskOrWaitTradeConfirmationBackCommand", MonitorType.Data);
        registerData(AsyncStoreTransactionNumber, "ast", "Number of asynchronous transactions stored", MonitorType.Data);
        registerData(AuthTokenProvider_createTokenProcessingLatency, "$atp.crtTokProc", "Processing time for createToken method of AuthTokenProvider", MonitorType.Latency);
        registerData(AuthTokenProvider_deleteTokenProcessingLatency, "$atp.delTokProc", "Processing time for deleteToken method of AuthTokenProvider", MonitorType.Latency);
        registerData(AuthTokenProvider_getTokenProcessingLatency, "$atp.getTokProc", "Processing time for getToken method of AuthTokenProvider", MonitorType.Latency);
        registerData(AuthenticationListener_onLogonProcessingLatency, "$autl.onLogon", "Processing time for onLogon method of AuthenticationListener", MonitorType.Latency);
        registerData(AuthenticationListener_onLogoutProcessingLatency, "$autl.onLogout", "Processing time for onLogout method of AuthenticationListener", MonitorType.Latency);
        registerData(AuthenticationProvider_authenticateProcessingLatency, "$ap.aut", "Processing time for authenticate method of AuthenticationProvider", MonitorType.Latency);
        registerData(AuthenticationProvider_getContextIfAlreadyConnectedProcessingLatency, "$ap.getContAleCon", "Processing time for getContextIfAlreadyConnected method of AuthenticationProvider", MonitorType.Latency);
        registerData(AuthenticationProvider_sendDisconnectionMessageProcessingLatency, "$ap.senDisMes", "Processing time for sendDisconnectionMessage method of AuthenticationProvider", MonitorType.Latency);
        registerData(AutoQuoteListener_onCancelQuoteRequestProcessingLatency, "$aql.onCanQuoReq", "Processing time for onCancelQuoteRequest method of AutoQuoteListener", MonitorType.Latency);
        registerData(AutoQuoteListener_onQuoteExpiredProcessingLatency, "$aql.onQuoExp", "Processing time for onQuoteExpired method of AutoQuoteListener", MonitorType.Latency);
        registerData(AutoQuoteListener_onQuoteRequestProcessingLatency, "$aql.onQuoReq", "Processing time for onQuoteRequest method of AutoQuoteListener", MonitorType.Latency);
        registerData(AutoQuoteListener_onSwitchToManualQuoteProcessingLatency, "$aql.onSwiToManQuo", "Processing time for onSwitchToManualQuote method of AutoQuoteListener", MonitorType.Latency);
        registerData(AutoQuoteListener_onUpdateQuoteRequestProcessingLatency, "$aql.onUpdQuoReq", "Processing time for onUpdateQuoteRequest method of AutoQuoteListener", MonitorType.Latency);
        // Described as a transformation from another class loader. It is registered as Latency,
        // while its size partner on the next line is AverageData.
        registerData(CLServerAdapter_getMessageFromByteBufferLatency, "$cls.msgFbb", "Processing for transforming message from other class loader", MonitorType.Latency);
        // AverageData in bytes; the label keeps the $cls. prefix of its Latency partner.
        registerData(CLServerAdapter_incomingMessageSize, "$cls.inSz", "Incoming message size (bytes) from other class loader", MonitorType.AverageData);
        registerData(CalculationGroupProvider_assignGroupProcessingLatency, "$cgp.assgrp", "Processing time for assign method of CalculationGroupProvider", MonitorType.Latency);
        registerData(CalculationGroupProvider_unassignGroupProcessingLatency, "$cgp.unassgrp", "Processing time for unassign method of CalculationGroupProvider", MonitorType.Latency);
        registerData(CancelMarketDataRequestNumber, "cmdrNum", "Number of new cancel market data request", MonitorType.Data);
        registerData(ConversationBlotterProvider_getConversationsByQueryProcessingLatency, "$cbp.getConBy", "Processing time for getConversationByQuery method of ConversationBlotterProvider", MonitorType.Latency);
        registerData(CreateOrderBackLatency, "$creOrdBk", "Processing time for a CreateOrderBackCommand", MonitorType.Latency);
        registerData(CreateOrderBackNumber, "creBackOrders", "Number of CreateOrderBackCommand", MonitorType.Data);
        registerData(CreateOrderLatency, "$creOrd", "Processing time for a CreateOrderCommand", MonitorType.Latency);
        registerData(CreateOrderNumber, "creOrders", "Number of new orders", MonitorType.Data);
        registerData(CreateRFQBackLatency, "$creRfqBk", "Processing time for a CreateRFQBackCommand", MonitorType.Latency);
        registerData(CreateRFQBackNumber, "creBackRfqs", "Number of CreateRFQBackCommand", MonitorType.Data);
        // AverageData whose description gives milliseconds. The other three DBSynchronizer
        // counters that follow are plain Data counts.
        registerData(DBSynchronizer_OrderAge, "dbsOrdAge", "Age in milliseconds of orders being stored in DB", MonitorType.AverageData);
        registerData(DBSynchronizer_SynchroOrderNumber, "dbsOrdNum", "Number of orders version stored with synchronizer", MonitorType.Data);
        registerData(DBSynchronizer_SynchroRFQNumber, "dbsRFQNum", "Number of RFQs version stored with synchronizer", MonitorType.Data);
        registerData(DBSynchronizer_SynchroTradeNumber, "dbsTrdNum", "Number of trades version stored with synchronizer", MonitorType.Data);
        // Latency of DB transactions, labelled $dbs.tranLat. Counts of stored versions are kept by
        // the Synchro Number keys, not here.
        registerData(DBSynchronizer_TransactionLatency, "$dbs.tranLat", "Duration of DB transactions inside the DBSynchronizer process", MonitorType.Latency);
        registerData(DBSynchronizer_isElementInDBLatency, "$dbs.isEleDB", "Time needed to check if an element has already been stored in DB", MonitorType.Latency);
        registerData(DBSynchronizer_isElementInDBNumber, "dbsEleDB", "Number of checking for elements being already in DB or not", MonitorType.Data);
        registerData(DeleteOrderBackLatency, "$delOrdBk", "Processing time for a DeleteOrderBackCommand", MonitorType.Latency);
        registerData(DeleteOrderBackNumber, "delBackOrders", "Number of DeleteOrderBackCommand", MonitorType.Data);
        registerData(DeleteOrderLatency, "$delOrd", "Processing time for a DeleteOrderCommand", MonitorType.Latency);
        registerData(DeleteOrderNumber, "delOrders", "Number of deleted orders", MonitorType.Data);
        registerData(DeleteRFQBackLatency, "$delRfqBk", "Processing time for a DeleteRFQBackCommand", MonitorType.Latency);
        registerData(DeleteRFQBackNumber, "delBackRfqs", "Number of DeleteRFQBackCommand", MonitorType.Data);
        registerData(DeleteRFQLatency, "$delRfq", "Processing time to delete a rfq", MonitorType.Latency);
        registerData(DeleteRFQNumber, "delRfqs", "Number of deleted rfqs", MonitorType.Data);
        registerData(DeltaMdsProcessingLatency, "$dmp", "Processing time of a marketDataSnapshot using Delta subscriptionType in TW", MonitorType.Latency);
        // The key passed is the tagged prefix Depth,venue=, not a per-venue key. Its label dep is
        // shorter than the aggregate label depAll registered next.
        registerData(Depth, "dep", "Market data depth for the venue", MonitorType.AverageData);
        // The aggregate Depth,venue=ALL, registered with its own label and description as a
        // separate entry from the prefix.
        registerData(DepthALL, "depAll", "Market data depth for all the venues", MonitorType.AverageData);
        registerData(DeviceWriteLatency, "$devwl", "Device write Latency (\u00b5s) ", MonitorType.Latency);
        registerData(DirectoryProviderChangeListener_onUserCreatedProcessingLatency, "$dpcl.onUserCre", "Processing time for onUserCreated method of DirectoryProviderChangeListener", MonitorType.Latency);
        registerData(DirectoryProviderChangeListener_onUserDeletedProcessingLatency, "$dpcl.onUserDel", "Processing time for onUserDeleted method of DirectoryProviderChangeListener", MonitorType.Latency);
        registerData(DirectoryProviderChangeListener_onUserUpdatedProcessingLatency, "$dpcl.onUserUpd", "Processing time for onUserUpdated method of DirectoryProviderChangeListener", MonitorType.Latency);
        registerData(DirectoryProvider_changeUserSettingsProcessingLatency, "$dirp.chaUseSet", "Processing time for changeUserSettings method of DirectoryProvider", MonitorType.Latency);
        registerData(DirectoryProvider_getAllUserGroupsProcessingLatency, "$dirp.getAllUseGro", "Processing time for getAllUserGroups method of DirectoryProvider", MonitorType.Latency);
        registerData(DirectoryProvider_getAllUsersProcessingLatency, "$dirp.getAllUse", "Processing time for getAllUsers method of DirectoryProvider", MonitorType.Latency);
        registerData(DirectoryProvider_getRootUserGroupProcessingLatency, "$dirp.getRooUseGro", "Processing time for getRootUserGroup method of DirectoryProvider", MonitorType.Latency);
        registerData(DirectoryProvider_getUserByLoginProcessingLatency, "$dirp.getUseByLog", "Processing time for getUserByLogin method of DirectoryProvider", MonitorType.Latency);
        registerData(DirectoryProvider_getUserByNameProcessingLatency, "$dirp.getUseByNam", "Processing time for getUserByName method of DirectoryProvider", MonitorType.Latency);
        registerData(DirectoryProvider_getUserGroupByNameProcessingLatency, "$dirp.getUseGroByNam", "Processing time for getUserGroupByName method of DirectoryProvider", MonitorType.Latency);
        registerData(DirectoryProvider_getUserGroupByQueryProcessingLatency, "$dirp.getUseGroByQ", "Processing time for getUserGroupByQuery method of DirectoryProvider", MonitorType.Latency);
        registerData(DirectoryProvider_getUserGroupProcessingLatency, "$dirp.getUseGro", "Processing time for getUserGroup method of DirectoryProvider", MonitorType.Latency);
        registerData(DirectoryProvider_getUserProcessingLatency, "$dirp.getUse", "Processing time for getUser method of DirectoryProvider", MonitorType.Latency);
        registerData(DirectoryProvider_getUsersByQueryProcessingLatency, "$dirp.getUseByQ", "Processing time for getUsersByQuery method of DirectoryProvider", MonitorType.Latency);
        registerData(DistributionProvider_chooseTargetsProcessingLatency, "$disp.choTar", "Processing time for chooseTargets method of DistributionProvider", MonitorType.Latency);
        registerData(DistributionProvider_getProducersProcessingLatency, "$disp.getPro", "Processing time for getProducers method of DistributionProvider", MonitorType.Latency);
        registerData(DistributionProvider_getQuotersProcessingLatency, "$disp.getQuo", "Processing time for getQuoters method of DistributionProvider", MonitorType.Latency);
        // The fourth argument is AverageData, so this crossing time is registered apart from the
        // Latency entries even though the name ends in Latency.
        registerData(ErCrossingLatency, "ErCroLat", "Time for the ER to cross Aggregator + Connector", MonitorType.AverageData);
        registerData(ErCrossingLatencyAll, "ErCroLatAll", "Time for the ER to cross all the nodes", MonitorType.AverageData);
        registerData(ExecuteMeRFQBackLatency, "$exeMeRfqBk", "Processing time for a ExecuteMeRFQBackCommand", MonitorType.Latency);
        registerData(ExecuteMeRFQBackNumber, "exeMeBackRfqs", "Number of ExecuteMeRFQBackCommand", MonitorType.Data);
        registerData(ExecuteOrderBackLatency, "$exeOrdBk", "Processing time for a ExecuteOrderBackCommand", MonitorType.Latency);
        registerData(ExecuteOrderBackNumber, "exeBackOrders", "Number of ExecuteOrderBackCommand", MonitorType.Data);
        registerData(ExecuteRFQBackLatency, "$exeRfqBk", "Processing time for a ExecuteBackRFQCommand", MonitorType.Latency);
        registerData(ExecuteRFQBackNumber, "exeBackRfqs", "Number of ExecuteBackRFQCommand", MonitorType.Data);
        registerData(ExecutionAuthorityProvider_getExecutionAuthorityOrderProcessingLatency, "$eap.getExeAutOrd", "Processing time for getExecutionAuthority (order) method of ExecutionAuthorityProvider", MonitorType.Latency);
        registerData(ExecutionAuthorityProvider_getExecutionAuthorityRFQProcessingLatency, "$eap.getExeAutRFQ", "Processing time for getExecutionAuthority (RFQ) method of ExecutionAuthorityProvider", MonitorType.Latency);
        registerData(ExecutionListener_onTradeToAcknowledgeProcessingLatency, "$el.onTraToAck", "Processing time for onTradeToAcknowledge method of ExecutionListener", MonitorType.Latency);
        registerData(ExecutionProvider_forceExecutionsProcessingLatency, "$ep.forExe", "Processing time for forceExecutions method of ExecutionProvider", MonitorType.Latency);
        registerData(ExecutionProvider_getConfirmableTradeRejectActionProcessingLatency, "$ep.getConTraRejAct", "Processing time for getConfirmableTradeRejectAction method of ExecutionProvider", MonitorType.Latency);
        registerData(ExecutionProvider_tradeNeedConfirmationProcessingLatency, "$ep.traNeeCon", "Processing time for tradeNeedConfirmation method of ExecutionProvider", MonitorType.Latency);
        registerData(FeedListener_onCancelMarketDataRequestProcessingLatency, "$fl.onCanMDR", "Processing time for onCancelMarketDataRequest method of FeedListener", MonitorType.Latency);
        registerData(FeedListener_onMarketDataRequestProcessingLatency, "$fl.onMDR", "Processing time for onMarketDataRequest method of FeedListener", MonitorType.Latency);
        registerData(FeedProvider_isMarketListenerRegisteredProcessingLatency, "$fp.isMarLisReg", "Processing time for isMarketListenerRegistered method of FeedProvider", MonitorType.Latency);
        registerData(FeedProvider_registerMarketListenerProcessingLatency, "$fp.regMarLis", "Processing time for registerMarketListener method of FeedProvider", MonitorType.Latency);
        registerData(FeedProvider_removeMarketListenerProcessingLatency, "$fp.remMarLis", "Processing time for removeMarketListener method of FeedProvider", MonitorType.Latency);
        registerData(FeedProvider_snapshotMarketProcessingLatency, "$fp.snaMar", "Processing time for snapshotMarket method of FeedProvider", MonitorType.Latency);
        registerData(HolidayProvider_getHolidaysProcessingLatency, "$hp.getHol", "Processing time for getHolidays method of HolidayProvider", MonitorType.Latency);
        // Data type although the description counts bytes, not messages. The same holds for the
        // ALL form and the outgoing pair.
        registerData(IncomingDataNumber, "inData", "Number of bytes per sessionID", MonitorType.Data);
        registerData(IncomingDataNumberALL, "inDataALL", "Number of bytes for all sessionID", MonitorType.Data);
        registerData(IncomingErNumber, "inER", "Number of incoming execution report messages", MonitorType.Data);
        registerData(IncomingMdrNumber, "inMDR", "Number of mdr", MonitorType.Data);
        registerData(IncomingMdsNumber, "inMDS", "Number of market data request per venue", MonitorType.Data);
        registerData(IncomingMdsNumberALL, "inMDSAll", "Number of market data for all venues", MonitorType.Data);
        registerData(IncomingMdsNumberRemoteFeedProvider, "inMDSNumRemFeProv", "Number of incoming market data into Remote Feed Provider", MonitorType.Data);
        registerData(IncomingMsgNumber, "in", "Number of incoming messages", MonitorType.Data);
        registerData(IncomingReplicatedTransactionNumber, "inRepTra", "Number of incoming replicated transactions into backup node", MonitorType.Data);
        registerData(InstrumentProviderChangeListener_onSecurityDefinitionCreatedProcessingLatency, "$ipcl.onSecDefCre", "Processing time for onSecurityDefinitionCreated method of InstrumentProviderChangeListener", MonitorType.Latency);
        registerData(InstrumentProviderChangeListener_onSecurityDefinitionDeletedProcessingLatency, "$ipcl.onSecDefDel", "Processing time for onSecurityDefinitionDeleted method of InstrumentProviderChangeListener", MonitorType.Latency);
        registerData(InstrumentProviderChangeListener_onSecurityDefinitionUpdatedProcessingLatency, "$ipcl.onSecDefUpd", "Processing time for onSecurityDefinitionUpdated method of InstrumentProviderChangeListener", MonitorType.Latency);
        registerData(InstrumentProviderChangeNotifier_addInstrumentProviderChangeListenerProcessingLatency, "$ipcn.addInsProChaLis", "Average Processing time for addInstrumentProviderChangeListener method of InstrumentProviderChangeNotifier", MonitorType.Latency);
        registerData(InstrumentProvider_getInstrumentByNameProcessingLatency, "$ip.getInsByNam", "Processing time for getInstrumentByName method of InstrumentProvider", MonitorType.Latency);
        registerData(InstrumentProvider_getInstrumentBySecurityIDProcessingLatency, "$ip.getInsBySecId", "Processing time for getInstrumentBySecurityID method of InstrumentProvider", MonitorType.Latency);
        registerData(InstrumentProvider_getInstrumentClassByNameProcessingLatency, "$ip.getInsClaByNam", "Processing time for getInstrumentClassByName method of InstrumentProvider", MonitorType.Latency);
        registerData(InstrumentProvider_getInstrumentClassBySecurityClassIDProcessingLatency, "$ip.getInsClaBySecClaId", "Processing time for getInstrumentClassBySecurityClassID method of InstrumentProvider", MonitorType.Latency);
        registerData(InstrumentProvider_getInstrumentClassesByQueryProcessingLatency, "$ip.getInsClaByQ", "Processing time for getInstrumentClassesByQuery method of InstrumentProvider", MonitorType.Latency);
        registerData(InstrumentProvider_getInstrumentsByQueryProcessingLatency, "$ip.getInsByQ", "Processing time for getInstrumentsByQuery method of InstrumentProvider", MonitorType.Latency);
        registerData(InstrumentProvider_getInstrumentsBySecurityClassIDProcessingLatency, "$ip.getInsBySecClaId", "Processing time for getInstrumentsBySecurityClassID method of InstrumentProvider", MonitorType.Latency);
        registerData(InstrumentProvider_getSecurityDefinitionProcessingLatency, "$ip.getSecDef", "Processing time for getSecurityDefinition method of InstrumentProvider", MonitorType.Latency);
        registerData(InstrumentStatsProvider_getInstrumentStatsProcessingLatency, "$isp.getInsSta", "Processing time for getInstrumentStats method of InstrumentStatsProvider", MonitorType.Latency);
        registerData(InstrumentStatsProvider_invalidateInstrumentStatsProcessingLatency, "$isp.invInsSta", "Processing time for invalidateInstrumentStats method of InstrumentStatsProvider", MonitorType.Latency);
        registerData(InstrumentStatsProvider_saveInstrumentStatsProcessingLatency, "$isp.savInsSta", "Processing time for saveInstrumentStats method of InstrumentStatsProvider", MonitorType.Latency);
        registerData(InstrumentStatsProvider_updateInstrumentStatsProcessingLatency, "$isp.updInsSta", "Processing time for updateInstrumentStats method of InstrumentStatsProvider", MonitorType.Latency);
        registerData(MarketDataCalculationTransformer_transformProcessingLatency, "$mdct.tra", "Processing time for transform method of MarketDataCalculationTransformer", MonitorType.Latency);
        // Data counter whose label is the bare word cross, keyed by the venue-tagged prefix.
        registerData(MarketDataCrossing, "cross", "Number of market data where bid price > offer price, per venue and currency pair", MonitorType.Data);
        registerData(MarketDataDistributionProvider_getDistributionProcessingLatency, "$mdd.getDit", "Processing time for getDistribution method of MarketDataDistributionProvider", MonitorType.Latency);
        registerData(MarketDataDistributionProvider_getSourceProcessingLatency, "$mdd.getSou", "Processing time for getSource method of MarketDataDistributionProvider", MonitorType.Latency);
        registerData(MarketDataEntryNumber, "inMDE", "Market data entries number per venue", MonitorType.Data);
        registerData(MarketDataEntryNumberALL, "inMDEAll", "Number of market data entries for all venues", MonitorType.Data);
        registerData(MarketDataOrchestrationListener_onCancelMarketDataRequestProcessingLatency, "$mdol.onCanMDR", "Processing time for onCancelMarketDataRequestProcessingLatency method of MarketDataOrchestrationListener", MonitorType.Latency);
        registerData(MarketDataOrchestrationListener_onMarketDataReportProcessingLatency, "$mdol.onMDRRep", "Processing time for onMarketDataReportProcessingLatency method of MarketDataOrchestrationListener", MonitorType.Latency);
        registerData(MarketDataOrchestrationListener_onMarketDataRequestProcessingLatency, "$mdol.onMDR", "Processing time for onMarketDataRequestProcessingLatency method of MarketDataOrchestrationListener", MonitorType.Latency);
        registerData(MarketDataOrchestrationListener_onMarketDataSnapshotProcessingLatency, "$mdol.onMDS", "Processing time for onMarketDataSnapshotProcessingLatency method of MarketDataOrchestrationListener", MonitorType.Latency);
        registerData(MarketDataRequestNumber, "mdrNum", "Number of new market data request", MonitorType.Data);
        // AverageData percentage keyed by the venue-tagged prefix, labelled stale%.
        registerData(MarketDataStaleness, "stale%", "Percentage of market data staleness, per venue and instrument", MonitorType.AverageData);
        registerData(MarketDataTransformer_transformProcessingLatency, "$mdt.tra", "Processing time for transform method of MarketDataTransformer", MonitorType.Latency);
        registerData(MarketListener_onMarketDataSnapshotProcessingLatency, "$marl.onMDS", "Processing time for onMarketDataSnapshot method of MarketListener", MonitorType.Latency);
        registerData(MarketViewProvider_addChannelProcessingLatency, "$mvp.addCha", "Processing time for addChannel method of MarketViewProvider", MonitorType.Latency);
        registerData(MarketViewProvider_createMarketViewProcessingLatency, "$mvp.creMarView", "Processing time for createMarketView method of MarketViewProvider", MonitorType.Latency);
        registerData(MarketViewProvider_deleteMarketViewProcessingLatency, "$mvp.delMarVie", "Processing time for deleteMarketView method of MarketViewProvider", MonitorType.Latency);
        registerData(MarketViewProvider_getMarketsProcessingLatency, "$mvp.getMar", "Processing time for getMarkets method of MarketViewProvider", MonitorType.Latency);
        registerData(MarketViewProvider_removeChannelProcessingLatency, "$mvp.remCha", "Processing time for removeChannel method of MarketViewProvider", MonitorType.Latency);
        registerData(MarketViewProvider_renameMarketViewProcessingLatency, "$mvp.renMarVie", "Processing time for renameMarketView method of MarketViewProvider", MonitorType.Latency);
        registerData(MarketViewProvider_updateChannelProcessingLatency, "$mvp.updCha", "Processing time for updateChannel method of MarketViewProvider", MonitorType.Latency);
        registerData(MatchingListener_onAcknowledgeablePreTradeProcessingLatency, "$matl.onAckPreTra", "Processing time for onAcknowledgeablePreTrade method of MatchingListener", MonitorType.Latency);
        registerData(MatchingListener_onMinQtyNotSatisfiedProcessingLatency, "$matl.onMinQtyNotSat", "Processing time for onMinQtyNotSatisfied method of MatchingListener", MonitorType.Latency);
        registerData(MatchingOrderContainer_onPeggingKeyChangeLatency, "$moc.onPegKeyCha", "Processing time for onPeggingKeyChangeLatency method of MatchingOrdeContainer", MonitorType.Latency);
        registerData(MatchingProvider_canExecuteProcessingLatency, "$mp.canExe", "Processing time for canExecute method of MatchingProvider", MonitorType.Latency);
        registerData(MatchingProvider_compareProcessingLatency, "$mp.com", "Processing time for compare method of MatchingProvider", MonitorType.Latency);
        registerData(MatchingProvider_getMatchPriceProcessingLatency, "$mp.getMatPri", "Processing time for getMatchPrice method of MatchingProvider", MonitorType.Latency);
        registerData(MatchingTransactionProcessingLatency, "$mtp", "Processing time for a matching transaction", MonitorType.Latency);
        // AverageData measuring time from request or cancel to report. The aggregator processing
        // time for the same request is the separate Latency $mdr.
        registerData(MdrCrossingLatency, "MdrCroLat", "Time between MarketDataRequest or CancelMarketDataRequest and MarketDataReport", MonitorType.AverageData);
        registerData(MdrProcessingLatency, "$mdr", "Processing time of a market data request in the aggregator (\u00b5s) ", MonitorType.Latency);
        // Key passed is the node-tagged prefix. Its description speaks of crossing a node, while
        // the All entry on the next line speaks of Connector plus Aggregator.
        registerData(MdsCrossingLatency, "MdsCroLat", "Time for the MDS to cross a node", MonitorType.AverageData);
        registerData(MdsCrossingLatencyAll, "MdsCroLatAll", "Time for the MDS to cross Connector + Aggregator", MonitorType.AverageData);
        registerData(MdsProcessingLatency, "$mds", "Processing time of a market data in the aggregator (\u00b5s) ", MonitorType.Latency);
        registerData(MessageCheckingProvider_checkMessageForOrderProcessingLatency, "$mcp.cheMesForOrd", "Processing time for checkMessageForOrder method of MessageCheckingProvider", MonitorType.Latency);
        registerData(MessageCheckingProvider_checkMessageForRFQProcessingLatency, "$mcp.cheMesForRfq", "Processing time for checkMessageForRFQ method of MessageCheckingProvider", MonitorType.Latency);
        registerData(MessageCheckingProvider_checkMessageProcessingLatency, "$mcp.cheMes", "Processing time for checkMessage method of MessageCheckingProvider", MonitorType.Latency);
        registerData(MessageEnricher_enrichMessageForOrderProcessingLatency, "$men.enrMsgForOrd", "Average Processing time for enrichMessageForOrder method of MessageEnricher", MonitorType.Latency);
        registerData(MessageEnricher_enrichMessageForRFQProcessingLatency, "$men.enrMsgForRFQ", "Average Processing time for enrichMessageForRFQ method of MessageEnricher", MonitorType.Latency);
        registerData(MessageEnricher_enrichMessageForStrategyProcessingLatency, "$men.enrMsgForStrategy", "Average Processing time for enrichMessageForStrategy method of MessageEnricher", MonitorType.Latency);
        registerData(MessageProducerListener_onMessageProcessingLatency, "$mpl.onMes", "Processing time for onMessage method of MessageProducerListener", MonitorType.Latency);
        registerData(NegotiationDataProvider_getAdditionalDataProcessingLatency, "$ndp.getAddDat", "Processing time for getAdditionalData method of NegotiationDataProvider", MonitorType.Latency);
        registerData(NosCrossingLatency, "NosCroLat", "Time for the NOS to cross Aggregator + Connector", MonitorType.AverageData);
        registerData(NosCrossingLatencyAll, "NosCroLatAll", "Time for the NOS to cross all the nodes", MonitorType.AverageData);
        registerData(OrderBlotterProvider_getOrchestratorOriginOrdersProcessingLatency, "$obp.getOrcOriOrd", "Processing time for getOrchestratorOriginOrders method of OrderBlotterProvider", MonitorType.Latency);
        registerData(OrderBlotterProvider_getOrderByIDProcessingLatency, "$obp.getOrdById", "Processing time for getOrderByID method of OrderBlotterProvider", MonitorType.Latency);
        registerData(OrderBlotterProvider_getOrdersByQueryProcessingLatency, "$obp.getOrdByQ", "Processing time for getOrdersByQuery method of OrderBlotterProvider", MonitorType.Latency);
        registerData(OrderCommandListener_onOrderNotFoundProcessingLatency, "$ocl.onOrdNotFou", "Processing time for onOrderNotFound method of OrderCommandListener", MonitorType.Latency);
        registerData(OrderOrchestrationListener_onOriginOrderCancelProcessingLatency, "$ool.onOriOrdCan", "Processing time for onOriginOrderCancel method of OrderOrchestrationListener", MonitorType.Latency);
        registerData(OrderOrchestrationListener_onOriginOrderProcessingLatency, "$ool.onOriOrd", "Processing time for onOriginOrder method of OrderOrchestrationListener", MonitorType.Latency);
        registerData(OrderOrchestrationListener_onOriginOrderResumeProcessingLatency, "$ool.onOriOrdRes", "Processing time for onOriginOrderResume method of OrderOrchestrationListener", MonitorType.Latency);
        registerData(OrderOrchestrationListener_onOriginOrderSuspendProcessingLatency, "$ool.onOriOrdSpd", "Processing time for onOriginOrderSuspend method of OrderOrchestrationListener", MonitorType.Latency);
        registerData(OrderOrchestrationListener_onOriginOrderUpdateProcessingLatency, "$ool.onOriOrdUpd", "Processing time for onOriginOrderUpdate method of OrderOrchestrationListener", MonitorType.Latency);
        registerData(OrderOrchestrationListener_onRoutedExecutionReportProcessingLatency, "$ool.onRouExeRep", "Processing time for onRoutedExecutionReport method of OrderOrchestrationListener", MonitorType.Latency);
        registerData(OrderOrchestrationListener_onRoutedTradeAcknowledgementReportProcessingLatency, "$ool.onRouTrAckRep", "Processing time for onRoutedTradeAcknowledgementReport method of OrderOrchestrationListener", MonitorType.Latency);
        registerData(OrderProcessingLatency, "$orders", "Processing time for an order", MonitorType.Latency);
        // The four OrderRule registrations pass rule-tagged prefixes as keys. Their descriptions
        // say the time is per OrderRule.
        registerData(OrderRule_CreateOrderLatency, "$orl.creOrd", "Processing (per OrderRule) for CreateOrder", MonitorType.Latency);
        registerData(OrderRule_ExecutionReportLatency, "$orl.exeRep", "Processing (per OrderRule) for ExecutionReport", MonitorType.Latency);
        registerData(OrderRule_MarketChangeLatency, "$orl.mktChg", "Processing (per OrderRule) for MarketChange", MonitorType.Latency);
        registerData(OrderRule_UpdateOrderLatency, "$orl.updOrd", "Processing (per OrderRule) for UpdateOrder", MonitorType.Latency);
        registerData(OutOfRangeDetector_skipMdsNumber, "skMDS", "Number of market data skip by OutOfRangeDetector", MonitorType.Data);
        registerData(OutgoingDataNumber, "outData", "Number of outgoing bytes per sessionID", MonitorType.Data);
        registerData(OutgoingDataNumberALL, "outDataALL", "Number of outgoing bytes for all sessionID", MonitorType.Data);
        registerData(OutgoingMdeNumber, "outMDE", "Number of outgoing market data entries", MonitorType.Data);
        registerData(OutgoingMdsNumber, "outMDS", "Number of outgoing market data", MonitorType.Data);
        registerData(OutgoingMsgNumber, "out", "Number of outgoing messages", MonitorType.Data);
        registerData(OutgoingReplicatedTransactionNumber, "outRepTransNum", "Number of outgoing replicated transactions from active node", MonitorType.Data);
        registerData(PeerStatusListener_onAfterUserConnectionProcessingLatency, "$psl.onAftUseCon", "Processing time for onAfterUserConnection method of PeerStatusListener", MonitorType.Latency);
        registerData(PeerStatusListener_onAfterUserDisconnectionProcessingLatency, "$psl.onAftUseDis", "Processing time for onAfterUserDisconnection method of PeerStatusListener", MonitorType.Latency);
        registerData(PeerStatusListener_onBeforeUserDisconnectionProcessingLatency, "$psl.onBefUseDis", "Processing time for onBeforeUserDisconnection method of PeerStatusListener", MonitorType.Latency);
        registerData(PeerStatusListener_onExpiredPeerUnregistrationProcessingLatency, "$psl.onExpPeeUnr", "Processing time for getPrice method of PeerStatusListener", MonitorType.Latency);
        registerData(PeerStatusListener_onUserStatusListProcessingLatency, "$psl.onUsrStaLis", "Processing time for onUserStatusList method of PeerStatusListener", MonitorType.Latency);
        registerData(PegPriceOrderBackLatency, "$pegOrdBk", "Processing time for a PegPriceOrderBackCommand", MonitorType.Latency);
        registerData(PegPriceOrderBackNumber, "pegBackOrders", "Number of PegPriceOrderBackCommand", MonitorType.Data);
        registerData(PeggingListener_onNewKeyProcessingLatency, "$pl.onNewKey", "Processing time for onNewKey method of PeggingListener", MonitorType.Latency);
        registerData(PeggingProvider_getPriceProcessingLatency, "$pegp.getPri", "Processing time for onNewKey method of PeggingProvider", MonitorType.Latency);
        registerData(PositionProvider_getPositionsProcessingLatency, "$posp.getPos", "Processing time for getPositions method of PositionProvider", MonitorType.Latency);
        // Pre-trade count, quantity and value are all Data entries, registered consecutively
        // because their names sort together.
        registerData(PreTradeNumber, "preTrades", "Total Number of pretrades", MonitorType.Data);
        registerData(PreTradeQuantityNumber, "preTradeQty", "Total quantity reserved by pre-trades", MonitorType.Data);
        // By this description, a pre-trade for 100 at 1.25 accounts for 125 of value, while
        // PreTradeQuantityNumber reflects the 100.
        registerData(PreTradeValueNumber, "preTradeValue", "Total volume or value (Price x Qty) reserved by pre-trades", MonitorType.Data);
        registerData(ProxyTradeNumber, "pxyTrades", "Total Number of proxy trades", MonitorType.Data);
        registerData(ProxyTradeQuantityNumber, "pxyTradeQty", "Total proxy trade quantity", MonitorType.Data);
        // Value described as Price x Qty, matching the pre-trade and trade value entries.
        registerData(ProxyTradeValueNumber, "pxyTradeValue", "Total proxy trade volume or value (Price x Qty)", MonitorType.Data);
        registerData(QuoteListener_onQuoteProcessingLatency, "$ql.onQuo", "Processing time for onQuote method of QuoteListener", MonitorType.Latency);
        registerData(RFQExpirationProvider_filterOutRFQCountdownWhileProposedPriceCountdownProcessingLatency, "$rfqep.filOutRFQCouWhiProPriCou  ", "Processing time for filterOutRFQCountdownWhileProposedPriceCountdown method of RFQExpirationProvider", MonitorType.Latency);
        registerData(RFQExpirationProvider_getExpirationOnUpdateProcessingLatency, "$rfqep.getExpOnUpd", "Processing time for getExpirationOnUpdate method of RFQExpirationProvider", MonitorType.Latency);
        registerData(RFQExpirationProvider_getExpirationProcessingLatency, "$rfqep.getExp", "Processing time for getExpiration method of RFQExpirationProvider", MonitorType.Latency);
        registerData(RFQExpirationProvider_getProposedPriceExpirationOnUpdateProcessingLatency, "$rfqep.getProPriExpOnUpd", "Processing time for getProposedPriceExpirationOnUpdate method of RFQExpirationProvider", MonitorType.Latency);
        registerData(RFQExpirationProvider_getProposedPriceExpirationProcessingLatency, "$rfqep.getProPriExp", "Processing time for getProposedPriceExpiration method of RFQExpirationProvider", MonitorType.Latency);
        registerData(RFQNumber, "rfq", "Number of rfq", MonitorType.Data);
        registerData(RFQOrchestrationListener_onOriginQuoteRequestCancelProcessingLatency, "$rfqol.onOriQuoReqCan", "Processing time for onOriginQuoteRequestCancel method of RFQOrchestrationListener", MonitorType.Latency);
        registerData(RFQOrchestrationListener_onOriginQuoteRequestProcessingLatency, "$rfqol.onOriQuoReq", "Processing time for onOriginQuoteRequest method of RFQOrchestrationListener", MonitorType.Latency);
        registerData(RFQOrchestrationListener_onOriginQuoteRequestUpdateProcessingLatency, "$rfqol.onOriQuoReqUpd", "Processing time for onOriginQuoteRequestUpdate method of RFQOrchestrationListener", MonitorType.Latency);
        registerData(RFQOrchestrationListener_onOriginRequesterExecutionProcessingLatency, "$rfqol.onOriReqExe", "Processing time for onOriginRequesterExecution method of RFQOrchestrationListener", MonitorType.Latency);
        registerData(RFQOrchestrationListener_onRFQRoutedExecutionReportProcessingLatency, "$rfqol.onRFQRouExeRep", "Processing time for onRFQRoutedExecutionReport method of RFQOrchestrationListener", MonitorType.Latency);
        registerData(RFQOrchestrationListener_onRoutedMDSProcessingLatency, "$rfqol.onRouMDS", "Processing time for onRoutedMDS method of RFQOrchestrationListener", MonitorType.Latency);
        registerData(RFQOrchestrationListener_onRoutedRFQReportProcessingLatency, "$rfqol.onRouRFQRep", "Processing time for onRoutedRFQReport method of RFQOrchestrationListener", MonitorType.Latency);
        registerData(RFQProcessingLatency, "$rfq", "Processing time for an rfq", MonitorType.Latency);
        registerData(RejectOrderBackLatency, "$rejOrdBk", "Processing time for a RejectOrderBackCommand", MonitorType.Latency);
        registerData(RejectOrderBackNumber, "rejOrdBacNum", "Number of RejectOrderBackCommand", MonitorType.Data);
        registerData(RemotingMessageListener_onIncomingMessageProcessingLatency, "$rml.onInMes", "Processing time for onIncomingMessage method of RemotingMessageListener", MonitorType.Latency);
        registerData(RemotingMessageListener_onOutGoingMessageProcessingLatency, "$rml.onOutMes", "Processing time for onOutGoingMessage method of RemotingMessageListener", MonitorType.Latency);
        registerData(ReplicationProcessingLatency, "$rpl", "Processing time for the replication of the transaction into a backup node", MonitorType.Latency);
        registerData(RequestForQuoteBlotterProvider_getRequestForQuotesByIdProcessingLatency, "$rfqbp.getRfqById", "Processing time for getRequestForQuotesById method of RequestForQuoteBlotterProvider", MonitorType.Latency);
        registerData(RequestForQuoteBlotterProvider_getRequestForQuotesByQueryProcessingLatency, "$rfqbp.getRfqByQu", "Processing time for getRequestForQuotesByQuery method of RequestForQuoteBlotterProvider", MonitorType.Latency);
        registerData(ReserveAndPublishLatency, "$rsvpubl", "Time to apply reservations on specific market data entries and publish new mds(\u00b5s) ", MonitorType.Latency);
        registerData(ResumeOrderBackLatency, "$resOrdBk", "Processing time for a ResumeOrderBackCommand", MonitorType.Latency);
        registerData(ResumeOrderBackNumber, "resOrdBacNum", "Number of ResumeOrderBackCommand", MonitorType.Data);
        registerData(ResumeOrderLatency, "$resOd", "Processing time for a ResumeOrderCommand", MonitorType.Latency);
        registerData(ResumeOrderNumber, "resOrders", "Number of ResumeOrderCommand", MonitorType.Data);
        registerData(SendMessagesProcessingLatency, "$sendMsg", "Processing time for sending outgoing business messages", MonitorType.Latency);
        registerData(SpreadChangeListener_onSpreadChangeRFQProcessingLatency, "$scl.onSprChaRFQ", "Processing time for onSpreadChangeRFQ method of SpreadChangeListener", MonitorType.Latency);
        registerData(SpreadChangeListener_onSpreadChangeUsersProcessingLatency, "$scpl.onSprChaUse", "Processing time for onSpreadChangeUsers method of SpreadChangeListener", MonitorType.Latency);
        registerData(SpreadProvider_getSpreadProcessingLatency, "$sp.getSpr", "Processing time for getSpread method of SpreadProvider", MonitorType.Latency);
        registerData(StpNotificationListener_getNameProcessingLatency, "$snl.getNam", "Processing time for getName method of StpNotificationListener", MonitorType.Latency);
        registerData(StpNotificationListener_onDuplicateStpNotificationProcessingLatency, "$snl.onDupStpNot", "Processing time for onDuplicateStpNotification method of StpNotificationListener", MonitorType.Latency);
        registerData(StpNotificationListener_onStpNotificationProcessingLatency, "$snl.onStpNot", "Processing time for onStpNotification method of StpNotificationListener", MonitorType.Latency);
        registerData(StrategyBlotterProvider_getStrategiesByQueryProcessingLatency, "$sbp.getStrByQ", "Processing time for getStrategiesByQuery method of StrategyBlotterProvider", MonitorType.Latency);
        registerData(SuspendOrderBackLatency, "$spdOrdBk", "Processing time for a SuspendOrderBackCommand", MonitorType.Latency);
        registerData(SuspendOrderBackNumber, "spdOrdBacNum", "Number of SuspendOrderBackCommand", MonitorType.Data);
        registerData(SuspendOrderLatency, "$susOrd", "Processing time for a SuspendOrderCommand", MonitorType.Latency);
        registerData(SuspendOrderNumber, "susOrders", "Number of suspended orders", MonitorType.Data);
        registerData(SynchronizationListener_onSynchronizationProcessingLatency, "$sionl.onSyn", "Processing time for onSynchronization method of SynchronizationListener", MonitorType.Latency);
        registerData(SynchronizerListener_onBeginProcessingLatency, "$szerl.onBeg", "Processing time for onBegin method of SynchronizerListener", MonitorType.Latency);
        registerData(SynchronizerListener_onEndProcessingLatency, "$szerl.onEnd", "Processing time for onEnd method of SynchronizerListener", MonitorType.Latency);
        registerData(ThirdPartyConfirmablePreTrade_confirmPendingPreTrade, "$3pcpt.confPendPre", "Processing time for method confirmPendingPreTrade of ThirdPartyConfirmablePreTrade", MonitorType.Latency);
        registerData(ThirdPartyConfirmablePreTrade_refusePendingPreTrade, "$3pcpt.refPenPre", "Processing time for method refusePendingPreTrade of ThirdPartyConfirmablePreTrade", MonitorType.Latency);
        // AverageData percentage per queue, keyed by the queue-tagged prefix.
        registerData(ThrottlingPercent, "throt%", "Percentage of throttling per queue", MonitorType.AverageData);
        registerData(TradeAcknowledgementLatency, "trdAck", "Processing time for a TradeAcknowledgementCommand", MonitorType.Latency);
        registerData(TradeAcknowledgementReportBackLatency, "$traAckRepBk", "Processing time for a TradeAcknowledgementReportBackCommand", MonitorType.Latency);
        registerData(TradeAcknowledgementReportBackNumber, "traAckRepBack", "Number of TradeAcknowledgementReportBackCommand", MonitorType.Data);
        registerData(TradeAcknowledgmentNumber, "trdAcks", "Number of TradeAcknowledgmentCommand", MonitorType.Data);
        registerData(TradeBlotterProvider_cancelTradeProcessingLatency, "$tbp.canTra", "Processing time for cancelTrade method of TradeBlotterProvider", MonitorType.Latency);
        registerData(TradeBlotterProvider_correctTradeProcessingLatency, "$tbp.corTra", "Processing time for correctTrade method of TradeBlotterProvider", MonitorType.Latency);
        registerData(TradeBlotterProvider_createTradeProcessingLatency, "$tbp.creTra", "Processing time for createTrade method of TradeBlotterProvider", MonitorType.Latency);
        registerData(TradeBlotterProvider_getTradesByQueryProcessingLatency, "$tbp.getTraByQ", "Processing time for getTradesByQuery method of TradeBlotterProvider", MonitorType.Latency);
        // Trade count, quantity and value are registered as Data in sorted order: Number,
        // Quantity, Value.
        registerData(TradeNumber, "trades", "Number of confirmed trades", MonitorType.Data);
        registerData(TradeQuantityNumber, "tradeQty", "Total Traded Quantity", MonitorType.Data);
        // Described as Price x Qty. For example, a trade of 100 at 1.25 stands for 125 of traded
        // value, alongside 100 of traded quantity.
        registerData(TradeValueNumber, "tradeValue", "Total traded volume or value (Price x Qty)", MonitorType.Data);
        // Latency in microseconds that includes device write time, so it is at least as large as
        // the matching DeviceWriteLatency sample, per the description.
        registerData(TransactionalStore_storeProcessingLatency, "$ts.sto", "Latency to prepare the transaction to be stored + device write latency (\u00b5s) ", MonitorType.Latency);
        registerData(UpdateOrderBackLatency, "$updOrdBk", "Processing time for a UpdateOrderBackCommand", MonitorType.Latency);
        registerData(UpdateOrderBackNumber, "updBackOrders", "Number of UpdateOrderBackCommand", MonitorType.Data);
        registerData(UpdateOrderLatency, "$updOrd", "Processing time for a UpdateOrderCommand", MonitorType.Latency);
        registerData(UpdateOrderNumber, "updOrders", "Number of updated orders", MonitorType.Data);
        registerData(UpdateRFQBackLatency, "$updRfqBk", "Processing time for a UpdateRFQBackCommand", MonitorType.Latency);
        registerData(UpdateRFQBackNumber, "updBackRfqs", "Number of UpdateRFQBackCommand", MonitorType.Data);
        registerData(UpdateRFQLatency, "$updRfq", "Processing time to update a rfq", MonitorType.Latency);
        registerData(UpdateRFQNumber, "updRfqs", "Number of updated rfqs", MonitorType.Data);
        // Final registration. Every constant declared above has now been passed to registerData
        // exactly once.
        registerData(UserCompatibilityProvider_canTradeProcessingLatency, "$ucp.canTra", "Processing time for canTrade method of UserCompatibilityProvider", MonitorType.Latency);
    }
}
