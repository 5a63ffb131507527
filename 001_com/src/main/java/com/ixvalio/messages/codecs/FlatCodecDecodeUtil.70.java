package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MatchingAlgo;
import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.PriceType;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradeInformationID;
import com.ixvalio.messages.fields.Trend;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

public class FlatCodecDecodeUtil {

    // Each helper below decodes one field of trade information entry 13 of a market data
    // snapshot, creating the entry (and any nested structure) first if it is missing.

    private static void mdsTradeInformations13QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        Quantity mdsTradeInformations13Quantity = (Quantity)decodeField(buff, (short)223);
        res.getTradeInformations().get(13).setQuantity(mdsTradeInformations13Quantity);
    }

    private static void mdsTradeInformations13PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        Price mdsTradeInformations13Price = (Price)decodeField(buff, (short)221);
        res.getTradeInformations().get(13).setPrice(mdsTradeInformations13Price);
    }

    private static void mdsTradeInformations13AggressorSideCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        Side mdsTradeInformations13AggressorSide = (Side)decodeField(buff, (short)141);
        res.getTradeInformations().get(13).setAggressorSide(mdsTradeInformations13AggressorSide);
    }

    private static void mdsTradeInformations13PriceTypeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        PriceType mdsTradeInformations13PriceType = (PriceType)decodeField(buff, (short)300);
        res.getTradeInformations().get(13).setPriceType(mdsTradeInformations13PriceType);
    }

    private static void mdsTradeInformations13SecurityDefinitionSecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13).getSecurityDefinition() == null) {
            res.getTradeInformations().get(13).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        SecurityID mdsTradeInformations13SecurityDefinitionSecurityID = (SecurityID)decodeField(buff, (short)189);
        res.getTradeInformations().get(13).getSecurityDefinition().setSecurityID(mdsTradeInformations13SecurityDefinitionSecurityID);
    }

    private static void mdsTradeInformations13SecurityDefinitionSymbolCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13).getSecurityDefinition() == null) {
            res.getTradeInformations().get(13).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        StringField mdsTradeInformations13SecurityDefinitionSymbol = (StringField)decodeField(buff, (short)212);
        res.getTradeInformations().get(13).getSecurityDefinition().setSymbol(mdsTradeInformations13SecurityDefinitionSymbol.getValue());
    }

    private static void mdsTradeInformations13SecurityDefinitionSecurityClassNameCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13).getSecurityDefinition() == null) {
            res.getTradeInformations().get(13).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        StringField mdsTradeInformations13SecurityDefinitionSecurityClassName = (StringField)decodeField(buff, (short)212);
        res.getTradeInformations().get(13).getSecurityDefinition().setSecurityClassName(mdsTradeInformations13SecurityDefinitionSecurityClassName.getValue());
    }

    private static void mdsTradeInformations13SecurityDefinitionSecurityClassIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13).getSecurityDefinition() == null) {
            res.getTradeInformations().get(13).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        SecurityClassID mdsTradeInformations13SecurityDefinitionSecurityClassID = (SecurityClassID)decodeField(buff, (short)190);
        res.getTradeInformations().get(13).getSecurityDefinition().setSecurityClassID(mdsTradeInformations13SecurityDefinitionSecurityClassID);
    }

    private static void mdsTradeInformations13SecurityDefinitionMatchingCriterionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13).getSecurityDefinition() == null) {
            res.getTradeInformations().get(13).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        MatchingCriterion mdsTradeInformations13SecurityDefinitionMatchingCriterion = (MatchingCriterion)decodeField(buff, (short)158);
        res.getTradeInformations().get(13).getSecurityDefinition().setMatchingCriterion(mdsTradeInformations13SecurityDefinitionMatchingCriterion);
    }

    private static void mdsTradeInformations13SecurityDefinitionPartitionNameCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13).getSecurityDefinition() == null) {
            res.getTradeInformations().get(13).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        StringField mdsTradeInformations13SecurityDefinitionPartitionName = (StringField)decodeField(buff, (short)212);
        res.getTradeInformations().get(13).getSecurityDefinition().setPartitionName(mdsTradeInformations13SecurityDefinitionPartitionName.getValue());
    }

    private static void mdsTradeInformations13SecurityDefinitionMatchingAlgoCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13).getSecurityDefinition() == null) {
            res.getTradeInformations().get(13).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        MatchingAlgo mdsTradeInformations13SecurityDefinitionMatchingAlgo = (MatchingAlgo)decodeField(buff, (short)265);
        res.getTradeInformations().get(13).getSecurityDefinition().setMatchingAlgo(mdsTradeInformations13SecurityDefinitionMatchingAlgo);
    }

    private static void mdsTradeInformations13SecurityDefinitionIsMultiLegCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13).getSecurityDefinition() == null) {
            res.getTradeInformations().get(13).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        BooleanField mdsTradeInformations13SecurityDefinitionIsMultiLeg = (BooleanField)decodeField(buff, (short)131);
        res.getTradeInformations().get(13).getSecurityDefinition().setIsMultiLeg(mdsTradeInformations13SecurityDefinitionIsMultiLeg.getValue());
    }

    private static void mdsTradeInformations13TrendCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        Trend mdsTradeInformations13Trend = (Trend)decodeField(buff, (short)301);
        res.getTradeInformations().get(13).setTrend(mdsTradeInformations13Trend);
    }

    private static void mdsTradeInformations13MarketTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        DateField mdsTradeInformations13MarketTime = (DateField)decodeField(buff, (short)218);
        res.getTradeInformations().get(13).setMarketTime(mdsTradeInformations13MarketTime);
    }

    private static void mdsTradeInformations13GatewayTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        DateField mdsTradeInformations13GatewayTime = (DateField)decodeField(buff, (short)218);
        res.getTradeInformations().get(13).setGatewayTime(mdsTradeInformations13GatewayTime);
    }

    private static void mdsTradeInformations13TradeInformationIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        TradeInformationID mdsTradeInformations13TradeInformationID = (TradeInformationID)decodeField(buff, (short)304);
        res.getTradeInformations().get(13).setTradeInformationID(mdsTradeInformations13TradeInformationID);
    }

    private static void mdsTradeInformations13OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        OrderID mdsTradeInformations13OrderID = (OrderID)decodeField(buff, (short)188);
        res.getTradeInformations().get(13).setOrderID(mdsTradeInformations13OrderID);
    }

    private static void mdsTradeInformations13PostTradeIDs0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13).getPostTradeIDCount() < 1) {
            res.getTradeInformations().get(13).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations13PostTradeIDs0 = (PostTradeID)decodeField(buff, (short)193);
        res.getTradeInformations().get(13).getPostTradeIDs().set(0, mdsTradeInformations13PostTradeIDs0);
    }

    private static void mdsTradeInformations13PostTradeIDs1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13).getPostTradeIDCount() < 2) {
            res.getTradeInformations().get(13).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations13PostTradeIDs1 = (PostTradeID)decodeField(buff, (short)193);
        res.getTradeInformations().get(13).getPostTradeIDs().set(1, mdsTradeInformations13PostTradeIDs1);
    }

    private static void mdsTradeInformations13PostTradeIDs2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13).getPostTradeIDCount() < 3) {
            res.getTradeInformations().get(13).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations13PostTradeIDs2 = (PostTradeID)decodeField(buff, (short)193);
        res.getTradeInformations().get(13).getPostTradeIDs().set(2, mdsTradeInformations13PostTradeIDs2);
    }

    private static void mdsTradeInformations13PostTradeIDs3CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13).getPostTradeIDCount() < 4) {
            res.getTradeInformations().get(13).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations13PostTradeIDs3 = (PostTradeID)decodeField(buff, (short)193);
        res.getTradeInformations().get(13).getPostTradeIDs().set(3, mdsTradeInformations13PostTradeIDs3);
    }

    private static void mdsTradeInformations13PostTradeIDs4CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13).getPostTradeIDCount() < 5) {
            res.getTradeInformations().get(13).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations13PostTradeIDs4 = (PostTradeID)decodeField(buff, (short)193);
        res.getTradeInformations().get(13).getPostTradeIDs().set(4, mdsTradeInformations13PostTradeIDs4);
    }

    private static void mdsTradeInformations13PostTradeIDs5CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13).getPostTradeIDCount() < 6) {
            res.getTradeInformations().get(13).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations13PostTradeIDs5 = (PostTradeID)decodeField(buff, (short)193);
        res.getTradeInformations().get(13).getPostTradeIDs().set(5, mdsTradeInformations13PostTradeIDs5);
    }

}
