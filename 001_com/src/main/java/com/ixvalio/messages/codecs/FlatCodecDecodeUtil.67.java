package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MatchingAlgo;
import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradeInformationID;
import com.ixvalio.messages.fields.Trend;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

public class FlatCodecDecodeUtil {

    private static void mdsTradeInformations11SecurityDefinitionSymbolCaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(11)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(11))
                    .setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        final StringField mdsTradeInformations11SecurityDefinitionSymbol = (StringField) decodeField(buff,
                (short) 212);
        ((TradeInformation) res.getTradeInformations().get(11)).getSecurityDefinition()
                .setSymbol(mdsTradeInformations11SecurityDefinitionSymbol.getValue());
    }

    private static void mdsTradeInformations11SecurityDefinitionSecurityClassNameCaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(11)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(11))
                    .setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        final StringField mdsTradeInformations11SecurityDefinitionSecurityClassName = (StringField) decodeField(buff,
                (short) 212);
        ((TradeInformation) res.getTradeInformations().get(11)).getSecurityDefinition()
                .setSecurityClassName(mdsTradeInformations11SecurityDefinitionSecurityClassName.getValue());
    }

    private static void mdsTradeInformations11SecurityDefinitionSecurityClassIDCaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(11)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(11))
                    .setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        final SecurityClassID mdsTradeInformations11SecurityDefinitionSecurityClassID = (SecurityClassID) decodeField(
                buff, (short) 190);
        ((TradeInformation) res.getTradeInformations().get(11)).getSecurityDefinition()
                .setSecurityClassID(mdsTradeInformations11SecurityDefinitionSecurityClassID);
    }

    private static void mdsTradeInformations11SecurityDefinitionMatchingCriterionCaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(11)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(11))
                    .setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        final MatchingCriterion mdsTradeInformations11SecurityDefinitionMatchingCriterion = (MatchingCriterion) decodeField(
                buff, (short) 158);
        ((TradeInformation) res.getTradeInformations().get(11)).getSecurityDefinition()
                .setMatchingCriterion(mdsTradeInformations11SecurityDefinitionMatchingCriterion);
    }

    private static void mdsTradeInformations11SecurityDefinitionPartitionNameCaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(11)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(11))
                    .setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        final StringField mdsTradeInformations11SecurityDefinitionPartitionName = (StringField) decodeField(buff,
                (short) 212);
        ((TradeInformation) res.getTradeInformations().get(11)).getSecurityDefinition()
                .setPartitionName(mdsTradeInformations11SecurityDefinitionPartitionName.getValue());
    }

    private static void mdsTradeInformations11SecurityDefinitionMatchingAlgoCaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(11)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(11))
                    .setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        final MatchingAlgo mdsTradeInformations11SecurityDefinitionMatchingAlgo = (MatchingAlgo) decodeField(buff,
                (short) 265);
        ((TradeInformation) res.getTradeInformations().get(11)).getSecurityDefinition()
                .setMatchingAlgo(mdsTradeInformations11SecurityDefinitionMatchingAlgo);
    }

    private static void mdsTradeInformations11SecurityDefinitionIsMultiLegCaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(11)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(11))
                    .setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        final BooleanField mdsTradeInformations11SecurityDefinitionIsMultiLeg = (BooleanField) decodeField(buff,
                (short) 131);
        ((TradeInformation) res.getTradeInformations().get(11)).getSecurityDefinition()
                .setIsMultiLeg(mdsTradeInformations11SecurityDefinitionIsMultiLeg.getValue());
    }

    private static void mdsTradeInformations11TrendCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        final Trend mdsTradeInformations11Trend = (Trend) decodeField(buff, (short) 301);
        ((TradeInformation) res.getTradeInformations().get(11)).setTrend(mdsTradeInformations11Trend);
    }

    private static void mdsTradeInformations11MarketTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        final DateField mdsTradeInformations11MarketTime = (DateField) decodeField(buff, (short) 218);
        ((TradeInformation) res.getTradeInformations().get(11)).setMarketTime(mdsTradeInformations11MarketTime);
    }

    private static void mdsTradeInformations11GatewayTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        final DateField mdsTradeInformations11GatewayTime = (DateField) decodeField(buff, (short) 218);
        ((TradeInformation) res.getTradeInformations().get(11)).setGatewayTime(mdsTradeInformations11GatewayTime);
    }

    private static void mdsTradeInformations11TradeInformationIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        final TradeInformationID mdsTradeInformations11TradeInformationID = (TradeInformationID) decodeField(buff,
                (short) 304);
        ((TradeInformation) res.getTradeInformations().get(11))
                .setTradeInformationID(mdsTradeInformations11TradeInformationID);
    }

    private static void mdsTradeInformations11OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        final OrderID mdsTradeInformations11OrderID = (OrderID) decodeField(buff, (short) 188);
        ((TradeInformation) res.getTradeInformations().get(11)).setOrderID(mdsTradeInformations11OrderID);
    }

    private static void mdsTradeInformations11PostTradeIDs0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDCount() < 1) {
            ((TradeInformation) res.getTradeInformations().get(11)).addPostTradeID(null);
        }
        final PostTradeID mdsTradeInformations11PostTradeIDs0 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDs()
                .set(0, mdsTradeInformations11PostTradeIDs0);
    }

    private static void mdsTradeInformations11PostTradeIDs1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDCount() < 2) {
            ((TradeInformation) res.getTradeInformations().get(11)).addPostTradeID(null);
        }
        final PostTradeID mdsTradeInformations11PostTradeIDs1 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDs()
                .set(1, mdsTradeInformations11PostTradeIDs1);
    }

    private static void mdsTradeInformations11PostTradeIDs2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDCount() < 3) {
            ((TradeInformation) res.getTradeInformations().get(11)).addPostTradeID(null);
        }
        final PostTradeID mdsTradeInformations11PostTradeIDs2 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDs()
                .set(2, mdsTradeInformations11PostTradeIDs2);
    }

    private static void mdsTradeInformations11PostTradeIDs3CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDCount() < 4) {
            ((TradeInformation) res.getTradeInformations().get(11)).addPostTradeID(null);
        }
        final PostTradeID mdsTradeInformations11PostTradeIDs3 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDs()
                .set(3, mdsTradeInformations11PostTradeIDs3);
    }

    private static void mdsTradeInformations11PostTradeIDs4CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDCount() < 5) {
            ((TradeInformation) res.getTradeInformations().get(11)).addPostTradeID(null);
        }
        final PostTradeID mdsTradeInformations11PostTradeIDs4 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDs()
                .set(4, mdsTradeInformations11PostTradeIDs4);
    }

    private static void mdsTradeInformations11PostTradeIDs5CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDCount() < 6) {
            ((TradeInformation) res.getTradeInformations().get(11)).addPostTradeID(null);
        }
        final PostTradeID mdsTradeInformations11PostTradeIDs5 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDs()
                .set(5, mdsTradeInformations11PostTradeIDs5);
    }

    private static void mdsTradeInformations11PostTradeIDs6CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDCount() < 7) {
            ((TradeInformation) res.getTradeInformations().get(11)).addPostTradeID(null);
        }
        final PostTradeID mdsTradeInformations11PostTradeIDs6 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDs()
                .set(6, mdsTradeInformations11PostTradeIDs6);
    }

    private static void mdsTradeInformations11PostTradeIDs7CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDCount() < 8) {
            ((TradeInformation) res.getTradeInformations().get(11)).addPostTradeID(null);
        }
        final PostTradeID mdsTradeInformations11PostTradeIDs7 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDs()
                .set(7, mdsTradeInformations11PostTradeIDs7);
    }

    private static void mdsTradeInformations11PostTradeIDs8CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDCount() < 9) {
            ((TradeInformation) res.getTradeInformations().get(11)).addPostTradeID(null);
        }
        final PostTradeID mdsTradeInformations11PostTradeIDs8 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDs()
                .set(8, mdsTradeInformations11PostTradeIDs8);
    }

    private static void mdsTradeInformations11PostTradeIDs9CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDCount() < 10) {
            ((TradeInformation) res.getTradeInformations().get(11)).addPostTradeID(null);
        }
        final PostTradeID mdsTradeInformations11PostTradeIDs9 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDs()
                .set(9, mdsTradeInformations11PostTradeIDs9);
    }

}
