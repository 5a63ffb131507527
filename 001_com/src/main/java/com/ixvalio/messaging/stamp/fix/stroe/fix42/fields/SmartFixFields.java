/*
 * Maps numeric field IDs, held as strings, to a fixed set of enum constants that each carry an ID,
 * a display name and a type label such as STRING, PRICE or UTCTIMESTAMP. A static map is filled
 * once during class initialization and lets fromValue turn an incoming ID string back into its
 * constant. Each constant also keeps its ID as a char array, for callers that work on characters
 * rather than on strings. The three strings are assigned only in the constructor, so lookups read
 * shared state that does not change, apart from the array that getArray exposes.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields;

import com.ixvalio.smartfix.fields.ISmartFIXFields;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Declaration order sets each constant's ordinal, which is also the order that EnumSet.allOf walks
 * when the static block fills the lookup map. Reordering constants changes their ordinals but not
 * the lookups, because the map is keyed by the ID string.
 */
public enum SmartFixFields implements ISmartFIXFields {
    /**
     * Each constant passes three arguments to the constructor: its ID string, its name and its
     * type label. The IDs ascend numerically through the list but are not contiguous.
     */
    Account("1", "Account", "STRING"),
    AdvId("2", "AdvId", "STRING"),
    AdvRefID("3", "AdvRefID", "STRING"),
    AdvSide("4", "AdvSide", "CHAR"),
    AdvTransType("5", "AdvTransType", "STRING"),
    AvgPx("6", "AvgPx", "PRICE"),
    BeginSeqNo("7", "BeginSeqNo", "INT"),
    BeginString("8", "BeginString", "STRING"),
    BodyLength("9", "BodyLength", "INT"),
    CheckSum("10", "CheckSum", "STRING"),
    ClOrdID("11", "ClOrdID", "STRING"),
    Commission("12", "Commission", "AMT"),
    CommType("13", "CommType", "CHAR"),
    CumQty("14", "CumQty", "QTY"),
    Currency("15", "Currency", "CURRENCY"),
    EndSeqNo("16", "EndSeqNo", "INT"),
    ExecID("17", "ExecID", "STRING"),
    ExecInst("18", "ExecInst", "MULTIPLEVALUESTRING"),
    ExecRefID("19", "ExecRefID", "STRING"),
    ExecTransType("20", "ExecTransType", "CHAR"),
    HandlInst("21", "HandlInst", "CHAR"),
    IDSource("22", "IDSource", "STRING"),
    IOIid("23", "IOIid", "STRING"),
    IOIOthSvc("24", "IOIOthSvc", "CHAR"),
    IOIQltyInd("25", "IOIQltyInd", "CHAR"),
    IOIRefID("26", "IOIRefID", "STRING"),
    IOIShares("27", "IOIShares", "STRING"),
    IOITransType("28", "IOITransType", "CHAR"),
    LastCapacity("29", "LastCapacity", "CHAR"),
    LastMkt("30", "LastMkt", "EXCHANGE"),
    LastPx("31", "LastPx", "PRICE"),
    LastShares("32", "LastShares", "QTY"),
    LinesOfText("33", "LinesOfText", "INT"),
    MsgSeqNum("34", "MsgSeqNum", "INT"),
    MsgType("35", "MsgType", "STRING"),
    NewSeqNo("36", "NewSeqNo", "INT"),
    OrderID("37", "OrderID", "STRING"),
    OrderQty("38", "OrderQty", "QTY"),
    OrdStatus("39", "OrdStatus", "CHAR"),
    OrdType("40", "OrdType", "CHAR"),
    OrigClOrdID("41", "OrigClOrdID", "STRING"),
    OrigTime("42", "OrigTime", "UTCTIMESTAMP"),
    PossDupFlag("43", "PossDupFlag", "BOOLEAN"),
    Price("44", "Price", "PRICE"),
    RefSeqNum("45", "RefSeqNum", "INT"),
    RelatdSym("46", "RelatdSym", "STRING"),
    Rule80A("47", "Rule80A", "CHAR"),
    SecurityID("48", "SecurityID", "STRING"),
    SenderCompID("49", "SenderCompID", "STRING"),
    SenderSubID("50", "SenderSubID", "STRING"),
    /**
     * No constant has ID 51, which falls between SenderSubID and SendingTime, so fromValue("51")
     * returns null.
     */
    SendingTime("52", "SendingTime", "UTCTIMESTAMP"),
    Shares("53", "Shares", "QTY"),
    Side("54", "Side", "CHAR"),
    Symbol("55", "Symbol", "STRING"),
    TargetCompID("56", "TargetCompID", "STRING"),
    TargetSubID("57", "TargetSubID", "STRING"),
    Text("58", "Text", "STRING"),
    TimeInForce("59", "TimeInForce", "CHAR"),
    TransactTime("60", "TransactTime", "UTCTIMESTAMP"),
    Urgency("61", "Urgency", "CHAR"),
    ValidUntilTime("62", "ValidUntilTime", "UTCTIMESTAMP"),
    SettlmntTyp("63", "SettlmntTyp", "CHAR"),
    FutSettDate("64", "FutSettDate", "LOCALMKTDATE"),
    SymbolSfx("65", "SymbolSfx", "STRING"),
    ListID("66", "ListID", "STRING"),
    ListSeqNo("67", "ListSeqNo", "INT"),
    TotNoOrders("68", "TotNoOrders", "INT"),
    ListExecInst("69", "ListExecInst", "STRING"),
    AllocID("70", "AllocID", "STRING"),
    AllocTransType("71", "AllocTransType", "CHAR"),
    RefAllocID("72", "RefAllocID", "STRING"),
    NoOrders("73", "NoOrders", "INT"),
    AvgPrxPrecision("74", "AvgPrxPrecision", "INT"),
    TradeDate("75", "TradeDate", "LOCALMKTDATE"),
    ExecBroker("76", "ExecBroker", "STRING"),
    OpenClose("77", "OpenClose", "CHAR"),
    NoAllocs("78", "NoAllocs", "INT"),
    AllocAccount("79", "AllocAccount", "STRING"),
    AllocShares("80", "AllocShares", "QTY"),
    ProcessCode("81", "ProcessCode", "CHAR"),
    NoRpts("82", "NoRpts", "INT"),
    RptSeq("83", "RptSeq", "INT"),
    CxlQty("84", "CxlQty", "QTY"),
    NoDlvyInst("85", "NoDlvyInst", "INT"),
    DlvyInst("86", "DlvyInst", "STRING"),
    AllocStatus("87", "AllocStatus", "INT"),
    AllocRejCode("88", "AllocRejCode", "INT"),
    /**
     * Signature is a DATA field whose INT length entry, SignatureLength, sits at 93 rather than
     * next to it. Elsewhere the INT length entry is one ID below its DATA field, as with 90 and 91
     * or 95 and 96. The enum itself records no link between the two.
     */
    Signature("89", "Signature", "DATA"),
    SecureDataLen("90", "SecureDataLen", "INT"),
    SecureData("91", "SecureData", "DATA"),
    BrokerOfCredit("92", "BrokerOfCredit", "STRING"),
    SignatureLength("93", "SignatureLength", "INT"),
    EmailType("94", "EmailType", "CHAR"),
    RawDataLength("95", "RawDataLength", "INT"),
    RawData("96", "RawData", "DATA"),
    PossResend("97", "PossResend", "BOOLEAN"),
    EncryptMethod("98", "EncryptMethod", "INT"),
    StopPx("99", "StopPx", "PRICE"),
    ExDestination("100", "ExDestination", "EXCHANGE"),
    /**
     * No constant has ID 101, so the IDs jump from 100 to 102.
     */
    CxlRejReason("102", "CxlRejReason", "INT"),
    OrdRejReason("103", "OrdRejReason", "INT"),
    IOIQualifier("104", "IOIQualifier", "CHAR"),
    WaveNo("105", "WaveNo", "STRING"),
    Issuer("106", "Issuer", "STRING"),
    SecurityDesc("107", "SecurityDesc", "STRING"),
    HeartBtInt("108", "HeartBtInt", "INT"),
    ClientID("109", "ClientID", "STRING"),
    MinQty("110", "MinQty", "QTY"),
    MaxFloor("111", "MaxFloor", "QTY"),
    TestReqID("112", "TestReqID", "STRING"),
    ReportToExch("113", "ReportToExch", "BOOLEAN"),
    LocateReqd("114", "LocateReqd", "BOOLEAN"),
    OnBehalfOfCompID("115", "OnBehalfOfCompID", "STRING"),
    OnBehalfOfSubID("116", "OnBehalfOfSubID", "STRING"),
    QuoteID("117", "QuoteID", "STRING"),
    NetMoney("118", "NetMoney", "AMT"),
    SettlCurrAmt("119", "SettlCurrAmt", "AMT"),
    SettlCurrency("120", "SettlCurrency", "CURRENCY"),
    ForexReq("121", "ForexReq", "BOOLEAN"),
    OrigSendingTime("122", "OrigSendingTime", "UTCTIMESTAMP"),
    GapFillFlag("123", "GapFillFlag", "BOOLEAN"),
    NoExecs("124", "NoExecs", "INT"),
    CxlType("125", "CxlType", "CHAR"),
    ExpireTime("126", "ExpireTime", "UTCTIMESTAMP"),
    DKReason("127", "DKReason", "CHAR"),
    DeliverToCompID("128", "DeliverToCompID", "STRING"),
    DeliverToSubID("129", "DeliverToSubID", "STRING"),
    IOINaturalFlag("130", "IOINaturalFlag", "BOOLEAN"),
    QuoteReqID("131", "QuoteReqID", "STRING"),
    BidPx("132", "BidPx", "PRICE"),
    OfferPx("133", "OfferPx", "PRICE"),
    BidSize("134", "BidSize", "QTY"),
    OfferSize("135", "OfferSize", "QTY"),
    NoMiscFees("136", "NoMiscFees", "INT"),
    MiscFeeAmt("137", "MiscFeeAmt", "AMT"),
    MiscFeeCurr("138", "MiscFeeCurr", "CURRENCY"),
    MiscFeeType("139", "MiscFeeType", "CHAR"),
    PrevClosePx("140", "PrevClosePx", "PRICE"),
    ResetSeqNumFlag("141", "ResetSeqNumFlag", "BOOLEAN"),
    SenderLocationID("142", "SenderLocationID", "STRING"),
    TargetLocationID("143", "TargetLocationID", "STRING"),
    OnBehalfOfLocationID("144", "OnBehalfOfLocationID", "STRING"),
    DeliverToLocationID("145", "DeliverToLocationID", "STRING"),
    NoRelatedSym("146", "NoRelatedSym", "INT"),
    Subject("147", "Subject", "STRING"),
    Headline("148", "Headline", "STRING"),
    URLLink("149", "URLLink", "STRING"),
    ExecType("150", "ExecType", "CHAR"),
    LeavesQty("151", "LeavesQty", "QTY"),
    CashOrderQty("152", "CashOrderQty", "QTY"),
    AllocAvgPx("153", "AllocAvgPx", "PRICE"),
    AllocNetMoney("154", "AllocNetMoney", "AMT"),
    SettlCurrFxRate("155", "SettlCurrFxRate", "FLOAT"),
    SettlCurrFxRateCalc("156", "SettlCurrFxRateCalc", "CHAR"),
    NumDaysInterest("157", "NumDaysInterest", "INT"),
    AccruedInterestRate("158", "AccruedInterestRate", "FLOAT"),
    AccruedInterestAmt("159", "AccruedInterestAmt", "AMT"),
    SettlInstMode("160", "SettlInstMode", "CHAR"),
    AllocText("161", "AllocText", "STRING"),
    SettlInstID("162", "SettlInstID", "STRING"),
    SettlInstTransType("163", "SettlInstTransType", "CHAR"),
    EmailThreadID("164", "EmailThreadID", "STRING"),
    SettlInstSource("165", "SettlInstSource", "CHAR"),
    SettlLocation("166", "SettlLocation", "STRING"),
    SecurityType("167", "SecurityType", "STRING"),
    EffectiveTime("168", "EffectiveTime", "UTCTIMESTAMP"),
    StandInstDbType("169", "StandInstDbType", "INT"),
    StandInstDbName("170", "StandInstDbName", "STRING"),
    StandInstDbID("171", "StandInstDbID", "STRING"),
    SettlDeliveryType("172", "SettlDeliveryType", "INT"),
    SettlDepositoryCode("173", "SettlDepositoryCode", "STRING"),
    SettlBrkrCode("174", "SettlBrkrCode", "STRING"),
    SettlInstCode("175", "SettlInstCode", "STRING"),
    SecuritySettlAgentName("176", "SecuritySettlAgentName", "STRING"),
    SecuritySettlAgentCode("177", "SecuritySettlAgentCode", "STRING"),
    SecuritySettlAgentAcctNum("178", "SecuritySettlAgentAcctNum", "STRING"),
    SecuritySettlAgentAcctName("179", "SecuritySettlAgentAcctName", "STRING"),
    SecuritySettlAgentContactName("180", "SecuritySettlAgentContactName", "STRING"),
    SecuritySettlAgentContactPhone("181", "SecuritySettlAgentContactPhone", "STRING"),
    CashSettlAgentName("182", "CashSettlAgentName", "STRING"),
    CashSettlAgentCode("183", "CashSettlAgentCode", "STRING"),
    CashSettlAgentAcctNum("184", "CashSettlAgentAcctNum", "STRING"),
    CashSettlAgentAcctName("185", "CashSettlAgentAcctName", "STRING"),
    CashSettlAgentContactName("186", "CashSettlAgentContactName", "STRING"),
    CashSettlAgentContactPhone("187", "CashSettlAgentContactPhone", "STRING"),
    /**
     * PRICEOFFSET is a separate type label from PRICE, so code that branches on getFieldType has
     * to name it separately.
     */
    BidSpotRate("188", "BidSpotRate", "PRICE"),
    BidForwardPoints("189", "BidForwardPoints", "PRICEOFFSET"),
    OfferSpotRate("190", "OfferSpotRate", "PRICE"),
    OfferForwardPoints("191", "OfferForwardPoints", "PRICEOFFSET"),
    OrderQty2("192", "OrderQty2", "QTY"),
    FutSettDate2("193", "FutSettDate2", "LOCALMKTDATE"),
    LastSpotRate("194", "LastSpotRate", "PRICE"),
    LastForwardPoints("195", "LastForwardPoints", "PRICEOFFSET"),
    AllocLinkID("196", "AllocLinkID", "STRING"),
    AllocLinkType("197", "AllocLinkType", "INT"),
    SecondaryOrderID("198", "SecondaryOrderID", "STRING"),
    NoIOIQualifiers("199", "NoIOIQualifiers", "INT"),
    MaturityMonthYear("200", "MaturityMonthYear", "MONTHYEAR"),
    PutOrCall("201", "PutOrCall", "INT"),
    StrikePrice("202", "StrikePrice", "PRICE"),
    CoveredOrUncovered("203", "CoveredOrUncovered", "INT"),
    CustomerOrFirm("204", "CustomerOrFirm", "INT"),
    MaturityDay("205", "MaturityDay", "DAYOFMONTH"),
    OptAttribute("206", "OptAttribute", "CHAR"),
    SecurityExchange("207", "SecurityExchange", "EXCHANGE"),
    NotifyBrokerOfCredit("208", "NotifyBrokerOfCredit", "BOOLEAN"),
    AllocHandlInst("209", "AllocHandlInst", "INT"),
    MaxShow("210", "MaxShow", "QTY"),
    PegDifference("211", "PegDifference", "PRICEOFFSET"),
    XmlDataLen("212", "XmlDataLen", "INT"),
    XmlData("213", "XmlData", "DATA"),
    SettlInstRefID("214", "SettlInstRefID", "STRING"),
    NoRoutingIDs("215", "NoRoutingIDs", "INT"),
    RoutingType("216", "RoutingType", "INT"),
    RoutingID("217", "RoutingID", "STRING"),
    SpreadToBenchmark("218", "SpreadToBenchmark", "PRICEOFFSET"),
    Benchmark("219", "Benchmark", "CHAR"),
    /**
     * After 219 the IDs thin out: only 223 and 231 appear before the sequence resumes at 262.
     */
    CouponRate("223", "CouponRate", "FLOAT"),
    ContractMultiplier("231", "ContractMultiplier", "FLOAT"),
    MDReqID("262", "MDReqID", "STRING"),
    SubscriptionRequestType("263", "SubscriptionRequestType", "CHAR"),
    MarketDepth("264", "MarketDepth", "INT"),
    MDUpdateType("265", "MDUpdateType", "INT"),
    AggregatedBook("266", "AggregatedBook", "BOOLEAN"),
    NoMDEntryTypes("267", "NoMDEntryTypes", "INT"),
    NoMDEntries("268", "NoMDEntries", "INT"),
    MDEntryType("269", "MDEntryType", "CHAR"),
    MDEntryPx("270", "MDEntryPx", "PRICE"),
    MDEntrySize("271", "MDEntrySize", "QTY"),
    MDEntryDate("272", "MDEntryDate", "UTCDATE"),
    MDEntryTime("273", "MDEntryTime", "UTCTIMEONLY"),
    TickDirection("274", "TickDirection", "CHAR"),
    MDMkt("275", "MDMkt", "EXCHANGE"),
    QuoteCondition("276", "QuoteCondition", "MULTIPLEVALUESTRING"),
    TradeCondition("277", "TradeCondition", "MULTIPLEVALUESTRING"),
    MDEntryID("278", "MDEntryID", "STRING"),
    MDUpdateAction("279", "MDUpdateAction", "CHAR"),
    MDEntryRefID("280", "MDEntryRefID", "STRING"),
    MDReqRejReason("281", "MDReqRejReason", "CHAR"),
    MDEntryOriginator("282", "MDEntryOriginator", "STRING"),
    LocationID("283", "LocationID", "STRING"),
    DeskID("284", "DeskID", "STRING"),
    DeleteReason("285", "DeleteReason", "CHAR"),
    OpenCloseSettleFlag("286", "OpenCloseSettleFlag", "CHAR"),
    SellerDays("287", "SellerDays", "INT"),
    MDEntryBuyer("288", "MDEntryBuyer", "STRING"),
    MDEntrySeller("289", "MDEntrySeller", "STRING"),
    MDEntryPositionNo("290", "MDEntryPositionNo", "INT"),
    FinancialStatus("291", "FinancialStatus", "CHAR"),
    CorporateAction("292", "CorporateAction", "CHAR"),
    DefBidSize("293", "DefBidSize", "QTY"),
    DefOfferSize("294", "DefOfferSize", "QTY"),
    NoQuoteEntries("295", "NoQuoteEntries", "INT"),
    NoQuoteSets("296", "NoQuoteSets", "INT"),
    QuoteAckStatus("297", "QuoteAckStatus", "INT"),
    QuoteCancelType("298", "QuoteCancelType", "INT"),
    QuoteEntryID("299", "QuoteEntryID", "STRING"),
    QuoteRejectReason("300", "QuoteRejectReason", "INT"),
    QuoteResponseLevel("301", "QuoteResponseLevel", "INT"),
    QuoteSetID("302", "QuoteSetID", "STRING"),
    QuoteRequestType("303", "QuoteRequestType", "INT"),
    TotQuoteEntries("304", "TotQuoteEntries", "INT"),
    UnderlyingIDSource("305", "UnderlyingIDSource", "STRING"),
    UnderlyingIssuer("306", "UnderlyingIssuer", "STRING"),
    UnderlyingSecurityDesc("307", "UnderlyingSecurityDesc", "STRING"),
    UnderlyingSecurityExchange("308", "UnderlyingSecurityExchange", "EXCHANGE"),
    UnderlyingSecurityID("309", "UnderlyingSecurityID", "STRING"),
    UnderlyingSecurityType("310", "UnderlyingSecurityType", "STRING"),
    UnderlyingSymbol("311", "UnderlyingSymbol", "STRING"),
    UnderlyingSymbolSfx("312", "UnderlyingSymbolSfx", "STRING"),
    UnderlyingMaturityMonthYear("313", "UnderlyingMaturityMonthYear", "MONTHYEAR"),
    UnderlyingMaturityDay("314", "UnderlyingMaturityDay", "DAYOFMONTH"),
    UnderlyingPutOrCall("315", "UnderlyingPutOrCall", "INT"),
    UnderlyingStrikePrice("316", "UnderlyingStrikePrice", "PRICE"),
    UnderlyingOptAttribute("317", "UnderlyingOptAttribute", "CHAR"),
    UnderlyingCurrency("318", "UnderlyingCurrency", "CURRENCY"),
    RatioQty("319", "RatioQty", "QTY"),
    SecurityReqID("320", "SecurityReqID", "STRING"),
    SecurityRequestType("321", "SecurityRequestType", "INT"),
    SecurityResponseID("322", "SecurityResponseID", "STRING"),
    SecurityResponseType("323", "SecurityResponseType", "INT"),
    SecurityStatusReqID("324", "SecurityStatusReqID", "STRING"),
    UnsolicitedIndicator("325", "UnsolicitedIndicator", "BOOLEAN"),
    SecurityTradingStatus("326", "SecurityTradingStatus", "INT"),
    HaltReason("327", "HaltReason", "CHAR"),
    InViewOfCommon("328", "InViewOfCommon", "BOOLEAN"),
    DueToRelated("329", "DueToRelated", "BOOLEAN"),
    BuyVolume("330", "BuyVolume", "QTY"),
    SellVolume("331", "SellVolume", "QTY"),
    HighPx("332", "HighPx", "PRICE"),
    LowPx("333", "LowPx", "PRICE"),
    Adjustment("334", "Adjustment", "INT"),
    TradSesReqID("335", "TradSesReqID", "STRING"),
    TradingSessionID("336", "TradingSessionID", "STRING"),
    ContraTrader("337", "ContraTrader", "STRING"),
    TradSesMethod("338", "TradSesMethod", "INT"),
    TradSesMode("339", "TradSesMode", "INT"),
    TradSesStatus("340", "TradSesStatus", "INT"),
    TradSesStartTime("341", "TradSesStartTime", "UTCTIMESTAMP"),
    TradSesOpenTime("342", "TradSesOpenTime", "UTCTIMESTAMP"),
    TradSesPreCloseTime("343", "TradSesPreCloseTime", "UTCTIMESTAMP"),
    TradSesCloseTime("344", "TradSesCloseTime", "UTCTIMESTAMP"),
    TradSesEndTime("345", "TradSesEndTime", "UTCTIMESTAMP"),
    NumberOfOrders("346", "NumberOfOrders", "INT"),
    MessageEncoding("347", "MessageEncoding", "STRING"),
    /**
     * Each Encoded entry pairs an INT length with a DATA field one ID above it, from 348/349
     * through 364/365, and again at 445/446.
     */
    EncodedIssuerLen("348", "EncodedIssuerLen", "INT"),
    EncodedIssuer("349", "EncodedIssuer", "DATA"),
    EncodedSecurityDescLen("350", "EncodedSecurityDescLen", "INT"),
    EncodedSecurityDesc("351", "EncodedSecurityDesc", "DATA"),
    EncodedListExecInstLen("352", "EncodedListExecInstLen", "INT"),
    EncodedListExecInst("353", "EncodedListExecInst", "DATA"),
    EncodedTextLen("354", "EncodedTextLen", "INT"),
    EncodedText("355", "EncodedText", "DATA"),
    EncodedSubjectLen("356", "EncodedSubjectLen", "INT"),
    EncodedSubject("357", "EncodedSubject", "DATA"),
    EncodedHeadlineLen("358", "EncodedHeadlineLen", "INT"),
    EncodedHeadline("359", "EncodedHeadline", "DATA"),
    EncodedAllocTextLen("360", "EncodedAllocTextLen", "INT"),
    EncodedAllocText("361", "EncodedAllocText", "DATA"),
    EncodedUnderlyingIssuerLen("362", "EncodedUnderlyingIssuerLen", "INT"),
    EncodedUnderlyingIssuer("363", "EncodedUnderlyingIssuer", "DATA"),
    EncodedUnderlyingSecurityDescLen("364", "EncodedUnderlyingSecurityDescLen", "INT"),
    EncodedUnderlyingSecurityDesc("365", "EncodedUnderlyingSecurityDesc", "DATA"),
    AllocPrice("366", "AllocPrice", "PRICE"),
    QuoteSetValidUntilTime("367", "QuoteSetValidUntilTime", "UTCTIMESTAMP"),
    QuoteEntryRejectReason("368", "QuoteEntryRejectReason", "INT"),
    LastMsgSeqNumProcessed("369", "LastMsgSeqNumProcessed", "INT"),
    OnBehalfOfSendingTime("370", "OnBehalfOfSendingTime", "UTCTIMESTAMP"),
    RefTagID("371", "RefTagID", "INT"),
    RefMsgType("372", "RefMsgType", "STRING"),
    SessionRejectReason("373", "SessionRejectReason", "INT"),
    BidRequestTransType("374", "BidRequestTransType", "CHAR"),
    ContraBroker("375", "ContraBroker", "STRING"),
    ComplianceID("376", "ComplianceID", "STRING"),
    SolicitedFlag("377", "SolicitedFlag", "BOOLEAN"),
    ExecRestatementReason("378", "ExecRestatementReason", "INT"),
    BusinessRejectRefID("379", "BusinessRejectRefID", "STRING"),
    BusinessRejectReason("380", "BusinessRejectReason", "INT"),
    GrossTradeAmt("381", "GrossTradeAmt", "AMT"),
    NoContraBrokers("382", "NoContraBrokers", "INT"),
    MaxMessageSize("383", "MaxMessageSize", "INT"),
    NoMsgTypes("384", "NoMsgTypes", "INT"),
    MsgDirection("385", "MsgDirection", "CHAR"),
    NoTradingSessions("386", "NoTradingSessions", "INT"),
    TotalVolumeTraded("387", "TotalVolumeTraded", "QTY"),
    DiscretionInst("388", "DiscretionInst", "CHAR"),
    DiscretionOffset("389", "DiscretionOffset", "PRICEOFFSET"),
    BidID("390", "BidID", "STRING"),
    ClientBidID("391", "ClientBidID", "STRING"),
    ListName("392", "ListName", "STRING"),
    TotalNumSecurities("393", "TotalNumSecurities", "INT"),
    BidType("394", "BidType", "INT"),
    NumTickets("395", "NumTickets", "INT"),
    SideValue1("396", "SideValue1", "AMT"),
    SideValue2("397", "SideValue2", "AMT"),
    NoBidDescriptors("398", "NoBidDescriptors", "INT"),
    BidDescriptorType("399", "BidDescriptorType", "INT"),
    BidDescriptor("400", "BidDescriptor", "STRING"),
    SideValueInd("401", "SideValueInd", "INT"),
    LiquidityPctLow("402", "LiquidityPctLow", "FLOAT"),
    LiquidityPctHigh("403", "LiquidityPctHigh", "FLOAT"),
    LiquidityValue("404", "LiquidityValue", "AMT"),
    EFPTrackingError("405", "EFPTrackingError", "FLOAT"),
    FairValue("406", "FairValue", "AMT"),
    OutsideIndexPct("407", "OutsideIndexPct", "FLOAT"),
    ValueOfFutures("408", "ValueOfFutures", "AMT"),
    LiquidityIndType("409", "LiquidityIndType", "INT"),
    WtAverageLiquidity("410", "WtAverageLiquidity", "FLOAT"),
    ExchangeForPhysical("411", "ExchangeForPhysical", "BOOLEAN"),
    OutMainCntryUIndex("412", "OutMainCntryUIndex", "AMT"),
    CrossPercent("413", "CrossPercent", "FLOAT"),
    ProgRptReqs("414", "ProgRptReqs", "INT"),
    ProgPeriodInterval("415", "ProgPeriodInterval", "INT"),
    IncTaxInd("416", "IncTaxInd", "INT"),
    NumBidders("417", "NumBidders", "INT"),
    TradeType("418", "TradeType", "CHAR"),
    BasisPxType("419", "BasisPxType", "CHAR"),
    NoBidComponents("420", "NoBidComponents", "INT"),
    Country("421", "Country", "STRING"),
    TotNoStrikes("422", "TotNoStrikes", "INT"),
    PriceType("423", "PriceType", "INT"),
    DayOrderQty("424", "DayOrderQty", "QTY"),
    DayCumQty("425", "DayCumQty", "QTY"),
    DayAvgPx("426", "DayAvgPx", "PRICE"),
    GTBookingInst("427", "GTBookingInst", "INT"),
    NoStrikes("428", "NoStrikes", "INT"),
    ListStatusType("429", "ListStatusType", "INT"),
    NetGrossInd("430", "NetGrossInd", "INT"),
    ListOrderStatus("431", "ListOrderStatus", "INT"),
    ExpireDate("432", "ExpireDate", "LOCALMKTDATE"),
    ListExecInstType("433", "ListExecInstType", "CHAR"),
    CxlRejResponseTo("434", "CxlRejResponseTo", "CHAR"),
    UnderlyingCouponRate("435", "UnderlyingCouponRate", "FLOAT"),
    UnderlyingContractMultiplier("436", "UnderlyingContractMultiplier", "FLOAT"),
    ContraTradeQty("437", "ContraTradeQty", "QTY"),
    ContraTradeTime("438", "ContraTradeTime", "UTCTIMESTAMP"),
    ClearingFirm("439", "ClearingFirm", "STRING"),
    ClearingAccount("440", "ClearingAccount", "STRING"),
    LiquidityNumSecurities("441", "LiquidityNumSecurities", "INT"),
    MultiLegReportingType("442", "MultiLegReportingType", "CHAR"),
    StrikeTime("443", "StrikeTime", "UTCTIMESTAMP"),
    ListStatusText("444", "ListStatusText", "STRING"),
    EncodedListStatusTextLen("445", "EncodedListStatusTextLen", "INT"),
    EncodedListStatusText("446", "EncodedListStatusText", "DATA"),
    /**
     * From here on the list holds scattered IDs (448, 453, 851, 1003) before the block that starts
     * at 5000.
     */
    PartyID("448", "PartyID", "STRING"),
    NoPartyIDs("453", "NoPartyIDs", "INT"),
    LastLiquidityInd("851", "LastLiquidityInd", "INT"),
    TradeID("1003", "TradeID", "STRING"),
    /**
     * IDs from 5000 up lie in the range that FIX sets aside for user-defined tags. No constant has
     * 5001, so the run goes 5000, 5002, 5003 and on to 5042.
     */
    ActivationReason("5000", "ActivationReason", "STRING"),
    ChannelType("5002", "ChannelType", "INT"),
    ClosePx("5003", "ClosePx", "PRICE"),
    ConflationEnabled("5004", "ConflationEnabled", "BOOLEAN"),
    ConflationPeriod("5005", "ConflationPeriod", "INT"),
    Counterpart("5006", "Counterpart", "STRING"),
    CounterpartClient("5007", "CounterpartClient", "STRING"),
    CounterpartMsg("5008", "CounterpartMsg", "STRING"),
    Date("5009", "Date", "UTCTIMESTAMP"),
    DepthPosition("5010", "DepthPosition", "INT"),
    DepthType("5011", "DepthType", "CHAR"),
    ExecAuthority("5012", "ExecAuthority", "STRING"),
    ExecAuthorityStrategy("5013", "ExecAuthorityStrategy", "CHAR"),
    ExecutionCondition("5014", "ExecutionCondition", "CHAR"),
    ExternalRoutingTimeout("5015", "ExternalRoutingTimeout", "UTCTIMESTAMP"),
    ForceDestroy("5016", "ForceDestroy", "BOOLEAN"),
    Indicative("5017", "Indicative", "BOOLEAN"),
    IsActive("5018", "IsActive", "BOOLEAN"),
    LastContributor("5019", "LastContributor", "STRING"),
    LastOperatorID("5020", "LastOperatorID", "STRING"),
    LocallyTradable("5021", "LocallyTradable", "BOOLEAN"),
    LocallyTradableMDS("5022", "LocallyTradableMDS", "BOOLEAN"),
    LocalTradingStatus("5023", "LocalTradingStatus", "CHAR"),
    MarketChangeFeedbackEnabled("5024", "MarketChangeFeedbackEnabled", "BOOLEAN"),
    NoExecutionConditions("5025", "NoExecutionConditions", "INT"),
    NoTradingConditions("5026", "NoTradingConditions", "INT"),
    OpenPx("5027", "OpenPx", "PRICE"),
    OrchestrationInformation("5028", "OrchestrationInformation", "STRING"),
    OrchestrationParentID("5029", "OrchestrationParentID", "STRING"),
    OrderCreationDate("5030", "OrderCreationDate", "UTCTIMESTAMP"),
    Owner("5031", "Owner", "STRING"),
    OwnerID("5032", "OwnerID", "STRING"),
    PeggingKey("5033", "PeggingKey", "STRING"),
    Reason("5034", "Reason", "STRING"),
    Query("5035", "Query", "STRING"),
    Quantity("5036", "Quantity", "QTY"),
    Suspended("5037", "Suspended", "BOOLEAN"),
    TimeOut("5038", "TimeOut", "INT"),
    TimeStamp("5039", "TimeStamp", "UTCTIMESTAMP"),
    TradingCondition("5040", "TradingCondition", "STRING"),
    Trigger("5041", "Trigger", "CHAR"),
    /**
     * The semicolon after the last constant ends the constant list and is required before any
     * field or method declaration.
     */
    TriggerID("5042", "TriggerID", "STRING");

    /**
     * Tag number as a decimal string, for example "35" for MsgType. This exact string is the
     * lookup-map key, so its spelling is what a caller of fromValue must match.
     */
    private String fieldID;
    /**
     * Holds the second constructor argument and is returned by getName. It is kept apart from
     * Enum.name(), which is final and always gives the constant's identifier.
     */
    private String fieldName;
    /**
     * Type label stored verbatim. Nothing in this enum checks or interprets it, so any string
     * passed to the constructor is accepted.
     */
    private String fieldType;
    /**
     * Characters of fieldID, computed once in the constructor. getArray hands out this same array
     * instance each time.
     */
    private char[] array;
    /**
     * Keyed by fieldID. It must be declared above the static block, because static initializers
     * run in textual order after the constants are built. Placed below the block, the reference in
     * the loop would be rejected as an illegal forward reference.
     */
    private static final Map<String, SmartFixFields> lookUpCache = new HashMap<>();

    static {
        // The map is filled here rather than in the constructor because an enum constructor may
        // not refer to a non-constant static field. The map also does not exist yet while the
        // constants are being constructed. EnumSet.allOf yields the constants in ordinal order.
        for (SmartFixFields value : EnumSet.allOf(SmartFixFields.class)) {
            // HashMap.put replaces any earlier entry. If two constants ever shared an ID, the
            // later one in declaration order would win, and the earlier one could no longer be
            // reached through fromValue.
            lookUpCache.put(value.getFieldID(), value);
        }
    }

    /**
     * Enum constructors are implicitly private, so the only instances are the constants listed
     * above, each built once during class initialization.
     */
    SmartFixFields(String fieldID, String name, String fieldType) {
        this.fieldID = fieldID;
        this.fieldName = name;
        this.fieldType = fieldType;
        // toCharArray returns a new array, so each constant owns its own array. For "5042" it
        // holds '5','0','4','2' and has length 4.
        this.array = fieldID.toCharArray();
    }

    /**
     * Returns the stored array itself, not a copy. A caller that writes into it changes the
     * characters every later caller sees, while fieldID stays as it was, so the two can disagree.
     * Callers have to treat it as read-only.
     */
    @Override
    public char[] getArray() {
        return this.array;
    }

    /**
     * Returns the same string that was used as the lookup key. As long as no other constant shares
     * the ID, fromValue(f.getFieldID()) gives back f.
     */
    public String getFieldID() {
        return this.fieldID;
    }

    /**
     * Returns the stored name argument rather than name(). Renaming a constant's identifier does
     * not change this value unless the second argument is edited too.
     */
    public String getName() {
        return this.fieldName;
    }

    /**
     * Returns the type label, for example "PRICE" for Price or "MULTIPLEVALUESTRING" for ExecInst.
     * Comparisons against it are exact and case-sensitive.
     */
    public String getFieldType() {
        return this.fieldType;
    }

    /**
     * Exact string lookup: "44" returns Price, but "044", " 44" or an ID with no constant, such as
     * "51", return null. A null argument also returns null, since HashMap allows null keys and
     * none is stored. The map is written only during class initialization, and Java's
     * class-initialization rules make those entries visible to every thread that calls this
     * afterwards.
     */
    public static SmartFixFields fromValue(String fieldID) {
        return lookUpCache.get(fieldID);
    }
}
