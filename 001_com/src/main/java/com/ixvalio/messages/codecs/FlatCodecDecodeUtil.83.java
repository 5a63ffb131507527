package com.ixvalio.messages.codecs;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

public class FlatCodecDecodeUtil {

	private static boolean switchSplitNullify6(short fid, ByteBuffer buff, MarketDataSnapshot res) {
		switch (fid) {
			case 1536: // DistribEndPoints1.EndPointType
				mdsDistribEndPoints1EndPointTypeCaseNullifyMethod(buff, res);
				break;
			case 1537: // DistribEndPoints1.EndPointDismissedReason
				mdsDistribEndPoints1EndPointDismissedReasonCaseNullifyMethod(buff, res);
				break;
			case 1538: // DistribEndPoints1.Comment
				mdsDistribEndPoints1CommentCaseNullifyMethod(buff, res);
				break;
			case 1539: // DistribEndPoints2
				mdsDistribEndPoints2CaseNullifyMethod(buff, res);
				break;
			case 1540: // DistribEndPoints2.PartyID
				mdsDistribEndPoints2PartyIDCaseNullifyMethod(buff, res);
				break;
			case 1541: // DistribEndPoints2.EndPointType
				mdsDistribEndPoints2EndPointTypeCaseNullifyMethod(buff, res);
				break;
			case 1542: // DistribEndPoints2.EndPointDismissedReason
				mdsDistribEndPoints2EndPointDismissedReasonCaseNullifyMethod(buff, res);
				break;
			case 1543: // DistribEndPoints2.Comment
				mdsDistribEndPoints2CommentCaseNullifyMethod(buff, res);
				break;
			case 1544: // DistribEndPoints3
				mdsDistribEndPoints3CaseNullifyMethod(buff, res);
				break;
			case 1545: // DistribEndPoints3.PartyID
				mdsDistribEndPoints3PartyIDCaseNullifyMethod(buff, res);
				break;
			case 1546: // DistribEndPoints3.EndPointType
				mdsDistribEndPoints3EndPointTypeCaseNullifyMethod(buff, res);
				break;
			case 1547: // DistribEndPoints3.EndPointDismissedReason
				mdsDistribEndPoints3EndPointDismissedReasonCaseNullifyMethod(buff, res);
				break;
			case 1548: // DistribEndPoints3.Comment
				mdsDistribEndPoints3CommentCaseNullifyMethod(buff, res);
				break;
			case 1549: // DistribEndPoints4
				mdsDistribEndPoints4CaseNullifyMethod(buff, res);
				break;
			case 1550: // DistribEndPoints4.PartyID
				mdsDistribEndPoints4PartyIDCaseNullifyMethod(buff, res);
				break;
			case 1551: // DistribEndPoints4.EndPointType
				mdsDistribEndPoints4EndPointTypeCaseNullifyMethod(buff, res);
				break;
			case 1552: // DistribEndPoints4.EndPointDismissedReason
				mdsDistribEndPoints4EndPointDismissedReasonCaseNullifyMethod(buff, res);
				break;
			case 1553: // DistribEndPoints4.Comment
				mdsDistribEndPoints4CommentCaseNullifyMethod(buff, res);
				break;
			case 1554: // DistribEndPoints5
				mdsDistribEndPoints5CaseNullifyMethod(buff, res);
				break;
			case 1555: // DistribEndPoints5.PartyID
				mdsDistribEndPoints5PartyIDCaseNullifyMethod(buff, res);
				break;
			case 1556: // DistribEndPoints5.EndPointType
				mdsDistribEndPoints5EndPointTypeCaseNullifyMethod(buff, res);
				break;
			case 1557: // DistribEndPoints5.EndPointDismissedReason
				mdsDistribEndPoints5EndPointDismissedReasonCaseNullifyMethod(buff, res);
				break;
			case 1558: // DistribEndPoints5.Comment
				mdsDistribEndPoints5CommentCaseNullifyMethod(buff, res);
				break;
			case 1559: // DistribEndPoints6
				mdsDistribEndPoints6CaseNullifyMethod(buff, res);
				break;
			case 1560: // DistribEndPoints6.PartyID
				mdsDistribEndPoints6PartyIDCaseNullifyMethod(buff, res);
				break;
			case 1561: // DistribEndPoints6.EndPointType
				mdsDistribEndPoints6EndPointTypeCaseNullifyMethod(buff, res);
				break;
			case 1562: // DistribEndPoints6.EndPointDismissedReason
				mdsDistribEndPoints6EndPointDismissedReasonCaseNullifyMethod(buff, res);
				break;
			case 1563: // DistribEndPoints6.Comment
				mdsDistribEndPoints6CommentCaseNullifyMethod(buff, res);
				break;
			case 1564: // DistribEndPoints7
				mdsDistribEndPoints7CaseNullifyMethod(buff, res);
				break;
			case 1565: // DistribEndPoints7.PartyID
				mdsDistribEndPoints7PartyIDCaseNullifyMethod(buff, res);
				break;
			case 1566: // DistribEndPoints7.EndPointType
				mdsDistribEndPoints7EndPointTypeCaseNullifyMethod(buff, res);
				break;
			case 1567: // DistribEndPoints7.EndPointDismissedReason
				mdsDistribEndPoints7EndPointDismissedReasonCaseNullifyMethod(buff, res);
				break;
			case 1568: // DistribEndPoints7.Comment
				mdsDistribEndPoints7CommentCaseNullifyMethod(buff, res);
				break;
			case 1569: // DistribEndPoints8
				mdsDistribEndPoints8CaseNullifyMethod(buff, res);
				break;
			case 1570: // DistribEndPoints8.PartyID
				mdsDistribEndPoints8PartyIDCaseNullifyMethod(buff, res);
				break;
			case 1571: // DistribEndPoints8.EndPointType
				mdsDistribEndPoints8EndPointTypeCaseNullifyMethod(buff, res);
				break;
			case 1572: // DistribEndPoints8.EndPointDismissedReason
				mdsDistribEndPoints8EndPointDismissedReasonCaseNullifyMethod(buff, res);
				break;
			case 1573: // DistribEndPoints8.Comment
				mdsDistribEndPoints8CommentCaseNullifyMethod(buff, res);
				break;
			case 1574: // DistribEndPoints9
				mdsDistribEndPoints9CaseNullifyMethod(buff, res);
				break;
			case 1575: // DistribEndPoints9.PartyID
				mdsDistribEndPoints9PartyIDCaseNullifyMethod(buff, res);
				break;
			case 1576: // DistribEndPoints9.EndPointType
				mdsDistribEndPoints9EndPointTypeCaseNullifyMethod(buff, res);
				break;
			case 1577: // DistribEndPoints9.EndPointDismissedReason
				mdsDistribEndPoints9EndPointDismissedReasonCaseNullifyMethod(buff, res);
				break;
			case 1578: // DistribEndPoints9.Comment
				mdsDistribEndPoints9CommentCaseNullifyMethod(buff, res);
				break;
			case 1579: // DistribEndPoints10
				mdsDistribEndPoints10CaseNullifyMethod(buff, res);
				break;
			case 1580: // DistribEndPoints10.PartyID
				mdsDistribEndPoints10PartyIDCaseNullifyMethod(buff, res);
				break;
			case 1581: // DistribEndPoints10.EndPointType
				mdsDistribEndPoints10EndPointTypeCaseNullifyMethod(buff, res);
				break;
			case 1582: // DistribEndPoints10.EndPointDismissedReason
				mdsDistribEndPoints10EndPointDismissedReasonCaseNullifyMethod(buff, res);
				break;
			case 1583: // DistribEndPoints10.Comment
				mdsDistribEndPoints10CommentCaseNullifyMethod(buff, res);
				break;
			case 1584: // DistribEndPoints11
				mdsDistribEndPoints11CaseNullifyMethod(buff, res);
				break;
			case 1585: // DistribEndPoints11.PartyID
				mdsDistribEndPoints11PartyIDCaseNullifyMethod(buff, res);
				break;
			case 1586: // DistribEndPoints11.EndPointType
				mdsDistribEndPoints11EndPointTypeCaseNullifyMethod(buff, res);
				break;
			case 1587: // DistribEndPoints11.EndPointDismissedReason
				mdsDistribEndPoints11EndPointDismissedReasonCaseNullifyMethod(buff, res);
				break;
			case 1588: // DistribEndPoints11.Comment
				mdsDistribEndPoints11CommentCaseNullifyMethod(buff, res);
				break;
			case 1589: // DistribEndPoints12
				mdsDistribEndPoints12CaseNullifyMethod(buff, res);
				break;
			case 1590: // DistribEndPoints12.PartyID
				mdsDistribEndPoints12PartyIDCaseNullifyMethod(buff, res);
				break;
			case 1591: // DistribEndPoints12.EndPointType
				mdsDistribEndPoints12EndPointTypeCaseNullifyMethod(buff, res);
				break;
			case 1592: // DistribEndPoints12.EndPointDismissedReason
				mdsDistribEndPoints12EndPointDismissedReasonCaseNullifyMethod(buff, res);
				break;
			case 1593: // DistribEndPoints12.Comment
				mdsDistribEndPoints12CommentCaseNullifyMethod(buff, res);
				break;
			case 1594: // DistribEndPoints13
				mdsDistribEndPoints13CaseNullifyMethod(buff, res);
				break;
			case 1595: // DistribEndPoints13.PartyID
				mdsDistribEndPoints13PartyIDCaseNullifyMethod(buff, res);
				break;
			case 1596: // DistribEndPoints13.EndPointType
				mdsDistribEndPoints13EndPointTypeCaseNullifyMethod(buff, res);
				break;
			case 1597: // DistribEndPoints13.EndPointDismissedReason
				mdsDistribEndPoints13EndPointDismissedReasonCaseNullifyMethod(buff, res);
				break;
			case 1598: // DistribEndPoints13.Comment
				mdsDistribEndPoints13CommentCaseNullifyMethod(buff, res);
				break;
			case 1599: // DistribEndPoints14
				mdsDistribEndPoints14CaseNullifyMethod(buff, res);
				break;
			case 1600: // DistribEndPoints14.PartyID
				mdsDistribEndPoints14PartyIDCaseNullifyMethod(buff, res);
				break;
			case 1601: // DistribEndPoints14.EndPointType
				mdsDistribEndPoints14EndPointTypeCaseNullifyMethod(buff, res);
				break;
			case 1602: // DistribEndPoints14.EndPointDismissedReason
				mdsDistribEndPoints14EndPointDismissedReasonCaseNullifyMethod(buff, res);
				break;
			case 1603: // DistribEndPoints14.Comment
				mdsDistribEndPoints14CommentCaseNullifyMethod(buff, res);
				break;
			case 1604: // LocalTradingStatus
				mdsLocalTradingStatusCaseNullifyMethod(buff, res);
				break;
			case 1605: // Text
				mdsTextCaseNullifyMethod(buff, res);
				break;
			case 1606: // NegotiationID
				mdsNegotiationIDCaseNullifyMethod(buff, res);
				break;
			case 1607: // NegotiationState
				mdsNegotiationStateCaseNullifyMethod(buff, res);
				break;
			case 1608: // HighPx
				mdsHighPxCaseNullifyMethod(buff, res);
				break;
			case 1609: // LowPx
				mdsLowPxCaseNullifyMethod(buff, res);
				break;
			case 1610: // OpenPx
				mdsOpenPxCaseNullifyMethod(buff, res);
				break;
			case 1611: // ClosePx
				mdsClosePxCaseNullifyMethod(buff, res);
				break;
			case 1612: // NotNullClosePx
				mdsNotNullClosePxCaseNullifyMethod(buff, res);
				break;
			case 1613: // LastPx
				mdsLastPxCaseNullifyMethod(buff, res);
				break;
			case 1614: // LastTradeDate
				mdsLastTradeDateCaseNullifyMethod(buff, res);
				break;
			case 1615: // LastSize
				mdsLastSizeCaseNullifyMethod(buff, res);
				break;
			case 1616: // LastPxDirection
				mdsLastPxDirectionCaseNullifyMethod(buff, res);
				break;
			case 1617: // LastNegoSize
				mdsLastNegoSizeCaseNullifyMethod(buff, res);
				break;
			case 1618: // LastNegoPxDirection
				mdsLastNegoPxDirectionCaseNullifyMethod(buff, res);
				break;
			case 1619: // Vol
				mdsVolCaseNullifyMethod(buff, res);
				break;
			case 1620: // ConflationEnabled
				mdsConflationEnabledCaseNullifyMethod(buff, res);
				break;
			case 1621: // ConflationPeriod
				mdsConflationPeriodCaseNullifyMethod(buff, res);
				break;
			case 1622: // ConflationType
				mdsConflationTypeCaseNullifyMethod(buff, res);
				break;
			case 1623: // DepthType
				mdsDepthTypeCaseNullifyMethod(buff, res);
				break;
			case 1624: // WithBestAggregated
				mdsWithBestAggregatedCaseNullifyMethod(buff, res);
				break;
			case 1625: // TriggerID
				mdsTriggerIDCaseNullifyMethod(buff, res);
				break;
			case 1626: // SubscriptionType
				mdsSubscriptionTypeCaseNullifyMethod(buff, res);
				break;
			case 1627: // LastContributor
				mdsLastContributorCaseNullifyMethod(buff, res);
				break;
			case 1628: // SpreadGroupID
				mdsSpreadGroupIDCaseNullifyMethod(buff, res);
				break;
			case 1629: // Trigger
				mdsTriggerCaseNullifyMethod(buff, res);
				break;
			case 1630: // TimeStamp
				mdsTimeStampCaseNullifyMethod(buff, res);
				break;
			case 1631: // TradeInformations0
				mdsTradeInformations0CaseNullifyMethod(buff, res);
				break;
			case 1632: // TradeInformations0.TradeSequenceID
				mdsTradeInformations0TradeSequenceIDCaseNullifyMethod(buff, res);
				break;
			case 1633: // TradeInformations0.ExecAuthority
				mdsTradeInformations0ExecAuthorityCaseNullifyMethod(buff, res);
				break;
			case 1634: // TradeInformations0.Date
				mdsTradeInformations0DateCaseNullifyMethod(buff, res);
				break;
			case 1635: // TradeInformations0.Quantity
				mdsTradeInformations0QuantityCaseNullifyMethod(buff, res);
				break;
			case 1636: // TradeInformations0.Price
				mdsTradeInformations0PriceCaseNullifyMethod(buff, res);
				break;
			case 1637: // TradeInformations0.AggressorSide
				mdsTradeInformations0AggressorSideCaseNullifyMethod(buff, res);
				break;
			case 1638: // TradeInformations0.PriceType
				mdsTradeInformations0PriceTypeCaseNullifyMethod(buff, res);
				break;
			case 1639: // TradeInformations0.SecurityDefinition
				mdsTradeInformations0SecurityDefinitionCaseNullifyMethod(buff, res);
				break;
			case 1640: // TradeInformations0.SecurityDefinition.SecurityID
				mdsTradeInformations0SecurityDefinitionSecurityIDCaseNullifyMethod(buff, res);
				break;
			case 1641: // TradeInformations0.SecurityDefinition.Symbol
				mdsTradeInformations0SecurityDefinitionSymbolCaseNullifyMethod(buff, res);
				break;
			case 1642: // TradeInformations0.SecurityDefinition.SecurityClassName
				mdsTradeInformations0SecurityDefinitionSecurityClassNameCaseNullifyMethod(buff, res);
				break;
			case 1643: // TradeInformations0.SecurityDefinition.SecurityClassID
				mdsTradeInformations0SecurityDefinitionSecurityClassIDCaseNullifyMethod(buff, res);
				break;
			case 1644: // TradeInformations0.SecurityDefinition.MatchingCriterion
				mdsTradeInformations0SecurityDefinitionMatchingCriterionCaseNullifyMethod(buff, res);
				break;
			case 1645: // TradeInformations0.SecurityDefinition.PartitionName
				mdsTradeInformations0SecurityDefinitionPartitionNameCaseNullifyMethod(buff, res);
				break;
			case 1646: // TradeInformations0.SecurityDefinition.MatchingAlgo
				mdsTradeInformations0SecurityDefinitionMatchingAlgoCaseNullifyMethod(buff, res);
				break;
			case 1647: // TradeInformations0.SecurityDefinition.IsMultiLeg
				mdsTradeInformations0SecurityDefinitionIsMultiLegCaseNullifyMethod(buff, res);
				break;
			case 1648: // TradeInformations0.Trend
				mdsTradeInformations0TrendCaseNullifyMethod(buff, res);
				break;
			case 1649: // TradeInformations0.MarketTime
				mdsTradeInformations0MarketTimeCaseNullifyMethod(buff, res);
				break;
			case 1650: // TradeInformations0.GatewayTime
				mdsTradeInformations0GatewayTimeCaseNullifyMethod(buff, res);
				break;
			case 1651: // TradeInformations0.TradeInformationID
				mdsTradeInformations0TradeInformationIDCaseNullifyMethod(buff, res);
				break;
			case 1652: // TradeInformations0.OrderID
				mdsTradeInformations0OrderIDCaseNullifyMethod(buff, res);
				break;
			case 1653: // TradeInformations0.PostTradeIDs0
				mdsTradeInformations0PostTradeIDs0CaseNullifyMethod(buff, res);
				break;
			case 1654: // TradeInformations0.PostTradeIDs1
				mdsTradeInformations0PostTradeIDs1CaseNullifyMethod(buff, res);
				break;
			case 1655: // TradeInformations0.PostTradeIDs2
				mdsTradeInformations0PostTradeIDs2CaseNullifyMethod(buff, res);
				break;
			case 1656: // TradeInformations0.PostTradeIDs3
				mdsTradeInformations0PostTradeIDs3CaseNullifyMethod(buff, res);
				break;
			case 1657: // TradeInformations0.PostTradeIDs4
				mdsTradeInformations0PostTradeIDs4CaseNullifyMethod(buff, res);
				break;
			case 1658: // TradeInformations0.PostTradeIDs5
				mdsTradeInformations0PostTradeIDs5CaseNullifyMethod(buff, res);
				break;
			case 1659: // TradeInformations0.PostTradeIDs6
				mdsTradeInformations0PostTradeIDs6CaseNullifyMethod(buff, res);
				break;
			case 1660: // TradeInformations0.PostTradeIDs7
				mdsTradeInformations0PostTradeIDs7CaseNullifyMethod(buff, res);
				break;
			case 1661: // TradeInformations0.PostTradeIDs8
				mdsTradeInformations0PostTradeIDs8CaseNullifyMethod(buff, res);
				break;
			case 1662: // TradeInformations0.PostTradeIDs9
				mdsTradeInformations0PostTradeIDs9CaseNullifyMethod(buff, res);
				break;
			case 1663: // TradeInformations0.PostTradeIDs10
				mdsTradeInformations0PostTradeIDs10CaseNullifyMethod(buff, res);
				break;
			case 1664: // TradeInformations0.PostTradeIDs11
				mdsTradeInformations0PostTradeIDs11CaseNullifyMethod(buff, res);
				break;
			case 1665: // TradeInformations0.PostTradeIDs12
				mdsTradeInformations0PostTradeIDs12CaseNullifyMethod(buff, res);
				break;
			case 1666: // TradeInformations0.PostTradeIDs13
				mdsTradeInformations0PostTradeIDs13CaseNullifyMethod(buff, res);
				break;
			case 1667: // TradeInformations0.PostTradeIDs14
				mdsTradeInformations0PostTradeIDs14CaseNullifyMethod(buff, res);
				break;
			case 1668: // TradeInformations0.Reversal
				mdsTradeInformations0ReversalCaseNullifyMethod(buff, res);
				break;
			case 1669: // TradeInformations0.PublishTime
				mdsTradeInformations0PublishTimeCaseNullifyMethod(buff, res);
				break;
			case 1670: // TradeInformations0.TradeStatus
				mdsTradeInformations0TradeStatusCaseNullifyMethod(buff, res);
				break;
			case 1671: // TradeInformations1
				mdsTradeInformations1CaseNullifyMethod(buff, res);
				break;
			case 1672: // TradeInformations1.TradeSequenceID
				mdsTradeInformations1TradeSequenceIDCaseNullifyMethod(buff, res);
				break;
			case 1673: // TradeInformations1.ExecAuthority
				mdsTradeInformations1ExecAuthorityCaseNullifyMethod(buff, res);
				break;
			case 1674: // TradeInformations1.Date
				mdsTradeInformations1DateCaseNullifyMethod(buff, res);
				break;
			case 1675: // TradeInformations1.Quantity
				mdsTradeInformations1QuantityCaseNullifyMethod(buff, res);
				break;
			case 1676: // TradeInformations1.Price
				mdsTradeInformations1PriceCaseNullifyMethod(buff, res);
				break;
			case 1677: // TradeInformations1.AggressorSide
				mdsTradeInformations1AggressorSideCaseNullifyMethod(buff, res);
				break;
			case 1678: // TradeInformations1.PriceType
				mdsTradeInformations1PriceTypeCaseNullifyMethod(buff, res);
				break;
			case 1679: // TradeInformations1.SecurityDefinition
				mdsTradeInformations1SecurityDefinitionCaseNullifyMethod(buff, res);
				break;
			case 1680: // TradeInformations1.SecurityDefinition.SecurityID
				mdsTradeInformations1SecurityDefinitionSecurityIDCaseNullifyMethod(buff, res);
				break;
			case 1681: // TradeInformations1.SecurityDefinition.Symbol
				mdsTradeInformations1SecurityDefinitionSymbolCaseNullifyMethod(buff, res);
				break;
			case 1682: // TradeInformations1.SecurityDefinition.SecurityClassName
				mdsTradeInformations1SecurityDefinitionSecurityClassNameCaseNullifyMethod(buff, res);
				break;
			case 1683: // TradeInformations1.SecurityDefinition.SecurityClassID
				mdsTradeInformations1SecurityDefinitionSecurityClassIDCaseNullifyMethod(buff, res);
				break;
			case 1684: // TradeInformations1.SecurityDefinition.MatchingCriterion
				mdsTradeInformations1SecurityDefinitionMatchingCriterionCaseNullifyMethod(buff, res);
				break;
			case 1685: // TradeInformations1.SecurityDefinition.PartitionName
				mdsTradeInformations1SecurityDefinitionPartitionNameCaseNullifyMethod(buff, res);
				break;
			case 1686: // TradeInformations1.SecurityDefinition.MatchingAlgo
				mdsTradeInformations1SecurityDefinitionMatchingAlgoCaseNullifyMethod(buff, res);
				break;
			case 1687: // TradeInformations1.SecurityDefinition.IsMultiLeg
				mdsTradeInformations1SecurityDefinitionIsMultiLegCaseNullifyMethod(buff, res);
				break;
			case 1688: // TradeInformations1.Trend
				mdsTradeInformations1TrendCaseNullifyMethod(buff, res);
				break;
			case 1689: // TradeInformations1.MarketTime
				mdsTradeInformations1MarketTimeCaseNullifyMethod(buff, res);
				break;
			case 1690: // TradeInformations1.GatewayTime
				mdsTradeInformations1GatewayTimeCaseNullifyMethod(buff, res);
				break;
			case 1691: // TradeInformations1.TradeInformationID
				mdsTradeInformations1TradeInformationIDCaseNullifyMethod(buff, res);
				break;
			case 1692: // TradeInformations1.OrderID
				mdsTradeInformations1OrderIDCaseNullifyMethod(buff, res);
				break;
			case 1693: // TradeInformations1.PostTradeIDs0
				mdsTradeInformations1PostTradeIDs0CaseNullifyMethod(buff, res);
				break;
			case 1694: // TradeInformations1.PostTradeIDs1
				mdsTradeInformations1PostTradeIDs1CaseNullifyMethod(buff, res);
				break;
			case 1695: // TradeInformations1.PostTradeIDs2
				mdsTradeInformations1PostTradeIDs2CaseNullifyMethod(buff, res);
				break;
			case 1696: // TradeInformations1.PostTradeIDs3
				mdsTradeInformations1PostTradeIDs3CaseNullifyMethod(buff, res);
				break;
			case 1697: // TradeInformations1.PostTradeIDs4
				mdsTradeInformations1PostTradeIDs4CaseNullifyMethod(buff, res);
				break;
			case 1698: // TradeInformations1.PostTradeIDs5
				mdsTradeInformations1PostTradeIDs5CaseNullifyMethod(buff, res);
				break;
			case 1699: // TradeInformations1.PostTradeIDs6
				mdsTradeInformations1PostTradeIDs6CaseNullifyMethod(buff, res);
				break;
			case 1700: // TradeInformations1.PostTradeIDs7
				mdsTradeInformations1PostTradeIDs7CaseNullifyMethod(buff, res);
				break;
			case 1701: // TradeInformations1.PostTradeIDs8
				mdsTradeInformations1PostTradeIDs8CaseNullifyMethod(buff, res);
				break;
			case 1702: // TradeInformations1.PostTradeIDs9
				mdsTradeInformations1PostTradeIDs9CaseNullifyMethod(buff, res);
				break;
			case 1703: // TradeInformations1.PostTradeIDs10
				mdsTradeInformations1PostTradeIDs10CaseNullifyMethod(buff, res);
				break;
			case 1704: // TradeInformations1.PostTradeIDs11
				mdsTradeInformations1PostTradeIDs11CaseNullifyMethod(buff, res);
				break;
			case 1705: // TradeInformations1.PostTradeIDs12
				mdsTradeInformations1PostTradeIDs12CaseNullifyMethod(buff, res);
				break;
			case 1706: // TradeInformations1.PostTradeIDs13
				mdsTradeInformations1PostTradeIDs13CaseNullifyMethod(buff, res);
				break;
			case 1707: // TradeInformations1.PostTradeIDs14
				mdsTradeInformations1PostTradeIDs14CaseNullifyMethod(buff, res);
				break;
			case 1708: // TradeInformations1.Reversal
				mdsTradeInformations1ReversalCaseNullifyMethod(buff, res);
				break;
			case 1709: // TradeInformations1.PublishTime
				mdsTradeInformations1PublishTimeCaseNullifyMethod(buff, res);
				break;
			case 1710: // TradeInformations1.TradeStatus
				mdsTradeInformations1TradeStatusCaseNullifyMethod(buff, res);
				break;
			case 1711: // TradeInformations2
				mdsTradeInformations2CaseNullifyMethod(buff, res);
				break;
			case 1712: // TradeInformations2.TradeSequenceID
				mdsTradeInformations2TradeSequenceIDCaseNullifyMethod(buff, res);
				break;
			case 1713: // TradeInformations2.ExecAuthority
				mdsTradeInformations2ExecAuthorityCaseNullifyMethod(buff, res);
				break;
			case 1714: // TradeInformations2.Date
				mdsTradeInformations2DateCaseNullifyMethod(buff, res);
				break;
			case 1715: // TradeInformations2.Quantity
				mdsTradeInformations2QuantityCaseNullifyMethod(buff, res);
				break;
			case 1716: // TradeInformations2.Price
				mdsTradeInformations2PriceCaseNullifyMethod(buff, res);
				break;
			case 1717: // TradeInformations2.AggressorSide
				mdsTradeInformations2AggressorSideCaseNullifyMethod(buff, res);
				break;
			case 1718: // TradeInformations2.PriceType
				mdsTradeInformations2PriceTypeCaseNullifyMethod(buff, res);
				break;
			case 1719: // TradeInformations2.SecurityDefinition
				mdsTradeInformations2SecurityDefinitionCaseNullifyMethod(buff, res);
				break;
			case 1720: // TradeInformations2.SecurityDefinition.SecurityID
				mdsTradeInformations2SecurityDefinitionSecurityIDCaseNullifyMethod(buff, res);
				break;
			case 1721: // TradeInformations2.SecurityDefinition.Symbol
				mdsTradeInformations2SecurityDefinitionSymbolCaseNullifyMethod(buff, res);
				break;
			case 1722: // TradeInformations2.SecurityDefinition.SecurityClassName
				mdsTradeInformations2SecurityDefinitionSecurityClassNameCaseNullifyMethod(buff, res);
				break;
			case 1723: // TradeInformations2.SecurityDefinition.SecurityClassID
				mdsTradeInformations2SecurityDefinitionSecurityClassIDCaseNullifyMethod(buff, res);
				break;
			case 1724: // TradeInformations2.SecurityDefinition.MatchingCriterion
				mdsTradeInformations2SecurityDefinitionMatchingCriterionCaseNullifyMethod(buff, res);
				break;
			case 1725: // TradeInformations2.SecurityDefinition.PartitionName
				mdsTradeInformations2SecurityDefinitionPartitionNameCaseNullifyMethod(buff, res);
				break;
			case 1726: // TradeInformations2.SecurityDefinition.MatchingAlgo
				mdsTradeInformations2SecurityDefinitionMatchingAlgoCaseNullifyMethod(buff, res);
				break;
			case 1727: // TradeInformations2.SecurityDefinition.IsMultiLeg
				mdsTradeInformations2SecurityDefinitionIsMultiLegCaseNullifyMethod(buff, res);
				break;
			case 1728: // TradeInformations2.Trend
				mdsTradeInformations2TrendCaseNullifyMethod(buff, res);
				break;
			case 1729: // TradeInformations2.MarketTime
				mdsTradeInformations2MarketTimeCaseNullifyMethod(buff, res);
				break;
			case 1730: // TradeInformations2.GatewayTime
				mdsTradeInformations2GatewayTimeCaseNullifyMethod(buff, res);
				break;
			case 1731: // TradeInformations2.TradeInformationID
				mdsTradeInformations2TradeInformationIDCaseNullifyMethod(buff, res);
				break;
			case 1732: // TradeInformations2.OrderID
				mdsTradeInformations2OrderIDCaseNullifyMethod(buff, res);
				break;
			case 1733: // TradeInformations2.PostTradeIDs0
				mdsTradeInformations2PostTradeIDs0CaseNullifyMethod(buff, res);
				break;
			case 1734: // TradeInformations2.PostTradeIDs1
				mdsTradeInformations2PostTradeIDs1CaseNullifyMethod(buff, res);
				break;
			case 1735: // TradeInformations2.PostTradeIDs2
				mdsTradeInformations2PostTradeIDs2CaseNullifyMethod(buff, res);
				break;
			case 1736: // TradeInformations2.PostTradeIDs3
				mdsTradeInformations2PostTradeIDs3CaseNullifyMethod(buff, res);
				break;
			case 1737: // TradeInformations2.PostTradeIDs4
				mdsTradeInformations2PostTradeIDs4CaseNullifyMethod(buff, res);
				break;
			case 1738: // TradeInformations2.PostTradeIDs5
				mdsTradeInformations2PostTradeIDs5CaseNullifyMethod(buff, res);
				break;
			case 1739: // TradeInformations2.PostTradeIDs6
				mdsTradeInformations2PostTradeIDs6CaseNullifyMethod(buff, res);
				break;
			case 1740: // TradeInformations2.PostTradeIDs7
				mdsTradeInformations2PostTradeIDs7CaseNullifyMethod(buff, res);
				break;
			case 1741: // TradeInformations2.PostTradeIDs8
				mdsTradeInformations2PostTradeIDs8CaseNullifyMethod(buff, res);
				break;
			case 1742: // TradeInformations2.PostTradeIDs9
				mdsTradeInformations2PostTradeIDs9CaseNullifyMethod(buff, res);
				break;
			case 1743: // TradeInformations2.PostTradeIDs10
				mdsTradeInformations2PostTradeIDs10CaseNullifyMethod(buff, res);
				break;
			case 1744: // TradeInformations2.PostTradeIDs11
				mdsTradeInformations2PostTradeIDs11CaseNullifyMethod(buff, res);
				break;
			case 1745: // TradeInformations2.PostTradeIDs12
				mdsTradeInformations2PostTradeIDs12CaseNullifyMethod(buff, res);
				break;
			case 1746: // TradeInformations2.PostTradeIDs13
				mdsTradeInformations2PostTradeIDs13CaseNullifyMethod(buff, res);
				break;
			case 1747: // TradeInformations2.PostTradeIDs14
				mdsTradeInformations2PostTradeIDs14CaseNullifyMethod(buff, res);
				break;
			case 1748: // TradeInformations2.Reversal
				mdsTradeInformations2ReversalCaseNullifyMethod(buff, res);
				break;
			case 1749: // TradeInformations2.PublishTime
				mdsTradeInformations2PublishTimeCaseNullifyMethod(buff, res);
				break;
			case 1750: // TradeInformations2.TradeStatus
				mdsTradeInformations2TradeStatusCaseNullifyMethod(buff, res);
				break;
			case 1751: // TradeInformations3
				mdsTradeInformations3CaseNullifyMethod(buff, res);
				break;
			case 1752: // TradeInformations3.TradeSequenceID
				mdsTradeInformations3TradeSequenceIDCaseNullifyMethod(buff, res);
				break;
			case 1753: // TradeInformations3.ExecAuthority
				mdsTradeInformations3ExecAuthorityCaseNullifyMethod(buff, res);
				break;
			case 1754: // TradeInformations3.Date
				mdsTradeInformations3DateCaseNullifyMethod(buff, res);
				break;
			case 1755: // TradeInformations3.Quantity
				mdsTradeInformations3QuantityCaseNullifyMethod(buff, res);
				break;
			case 1756: // TradeInformations3.Price
				mdsTradeInformations3PriceCaseNullifyMethod(buff, res);
				break;
			case 1757: // TradeInformations3.AggressorSide
				mdsTradeInformations3AggressorSideCaseNullifyMethod(buff, res);
				break;
			case 1758: // TradeInformations3.PriceType
				mdsTradeInformations3PriceTypeCaseNullifyMethod(buff, res);
				break;
			case 1759: // TradeInformations3.SecurityDefinition
				mdsTradeInformations3SecurityDefinitionCaseNullifyMethod(buff, res);
				break;
			case 1760: // TradeInformations3.SecurityDefinition.SecurityID
				mdsTradeInformations3SecurityDefinitionSecurityIDCaseNullifyMethod(buff, res);
				break;
			case 1761: // TradeInformations3.SecurityDefinition.Symbol
				mdsTradeInformations3SecurityDefinitionSymbolCaseNullifyMethod(buff, res);
				break;
			case 1762: // TradeInformations3.SecurityDefinition.SecurityClassName
				mdsTradeInformations3SecurityDefinitionSecurityClassNameCaseNullifyMethod(buff, res);
				break;
			case 1763: // TradeInformations3.SecurityDefinition.SecurityClassID
				mdsTradeInformations3SecurityDefinitionSecurityClassIDCaseNullifyMethod(buff, res);
				break;
			case 1764: // TradeInformations3.SecurityDefinition.MatchingCriterion
				mdsTradeInformations3SecurityDefinitionMatchingCriterionCaseNullifyMethod(buff, res);
				break;
			case 1765: // TradeInformations3.SecurityDefinition.PartitionName
				mdsTradeInformations3SecurityDefinitionPartitionNameCaseNullifyMethod(buff, res);
				break;
			case 1766: // TradeInformations3.SecurityDefinition.MatchingAlgo
				mdsTradeInformations3SecurityDefinitionMatchingAlgoCaseNullifyMethod(buff, res);
				break;
			case 1767: // TradeInformations3.SecurityDefinition.IsMultiLeg
				mdsTradeInformations3SecurityDefinitionIsMultiLegCaseNullifyMethod(buff, res);
				break;
			case 1768: // TradeInformations3.Trend
				mdsTradeInformations3TrendCaseNullifyMethod(buff, res);
				break;
			case 1769: // TradeInformations3.MarketTime
				mdsTradeInformations3MarketTimeCaseNullifyMethod(buff, res);
				break;
			case 1770: // TradeInformations3.GatewayTime
				mdsTradeInformations3GatewayTimeCaseNullifyMethod(buff, res);
				break;
			case 1771: // TradeInformations3.TradeInformationID
				mdsTradeInformations3TradeInformationIDCaseNullifyMethod(buff, res);
				break;
			case 1772: // TradeInformations3.OrderID
				mdsTradeInformations3OrderIDCaseNullifyMethod(buff, res);
				break;
			case 1773: // TradeInformations3.PostTradeIDs0
				mdsTradeInformations3PostTradeIDs0CaseNullifyMethod(buff, res);
				break;
			case 1774: // TradeInformations3.PostTradeIDs1
				mdsTradeInformations3PostTradeIDs1CaseNullifyMethod(buff, res);
				break;
			case 1775: // TradeInformations3.PostTradeIDs2
				mdsTradeInformations3PostTradeIDs2CaseNullifyMethod(buff, res);
				break;
			case 1776: // TradeInformations3.PostTradeIDs3
				mdsTradeInformations3PostTradeIDs3CaseNullifyMethod(buff, res);
				break;
			case 1777: // TradeInformations3.PostTradeIDs4
				mdsTradeInformations3PostTradeIDs4CaseNullifyMethod(buff, res);
				break;
			case 1778: // TradeInformations3.PostTradeIDs5
				mdsTradeInformations3PostTradeIDs5CaseNullifyMethod(buff, res);
				break;
			case 1779: // TradeInformations3.PostTradeIDs6
				mdsTradeInformations3PostTradeIDs6CaseNullifyMethod(buff, res);
				break;
			case 1780: // TradeInformations3.PostTradeIDs7
				mdsTradeInformations3PostTradeIDs7CaseNullifyMethod(buff, res);
				break;
			case 1781: // TradeInformations3.PostTradeIDs8
				mdsTradeInformations3PostTradeIDs8CaseNullifyMethod(buff, res);
				break;
			case 1782: // TradeInformations3.PostTradeIDs9
				mdsTradeInformations3PostTradeIDs9CaseNullifyMethod(buff, res);
				break;
			case 1783: // TradeInformations3.PostTradeIDs10
				mdsTradeInformations3PostTradeIDs10CaseNullifyMethod(buff, res);
				break;
			case 1784: // TradeInformations3.PostTradeIDs11
				mdsTradeInformations3PostTradeIDs11CaseNullifyMethod(buff, res);
				break;
			case 1785: // TradeInformations3.PostTradeIDs12
				mdsTradeInformations3PostTradeIDs12CaseNullifyMethod(buff, res);
				break;
			case 1786: // TradeInformations3.PostTradeIDs13
				mdsTradeInformations3PostTradeIDs13CaseNullifyMethod(buff, res);
				break;
			case 1787: // TradeInformations3.PostTradeIDs14
				mdsTradeInformations3PostTradeIDs14CaseNullifyMethod(buff, res);
				break;
			case 1788: // TradeInformations3.Reversal
				mdsTradeInformations3ReversalCaseNullifyMethod(buff, res);
				break;
			case 1789: // TradeInformations3.PublishTime
				mdsTradeInformations3PublishTimeCaseNullifyMethod(buff, res);
				break;
			case 1790: // TradeInformations3.TradeStatus
				mdsTradeInformations3TradeStatusCaseNullifyMethod(buff, res);
				break;
			case 1791: // TradeInformations4
				mdsTradeInformations4CaseNullifyMethod(buff, res);
				break;
		}
		return false;
	}
}
