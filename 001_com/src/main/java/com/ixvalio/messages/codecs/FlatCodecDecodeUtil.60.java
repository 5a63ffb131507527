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

    private static void mdsTradeInformations6SecurityDefinitionSymbolCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        StringField mdsTradeInformations6SecurityDefinitionSymbol;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }

        if (res.getTradeInformationCount() < 7) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(6) == null) {
            res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
        }

        if (((TradeInformation) res.getTradeInformations().get(6)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(6)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        mdsTradeInformations6SecurityDefinitionSymbol = (StringField) decodeField(buff, (short) 212);
        ((TradeInformation) res.getTradeInformations().get(6)).getSecurityDefinition().setSymbol(mdsTradeInformations6SecurityDefinitionSymbol.getValue());
    }

    private static void mdsTradeInformations6SecurityDefinitionSecurityClassNameCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        StringField mdsTradeInformations6SecurityDefinitionSecurityClassName;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }

        if (res.getTradeInformationCount() < 7) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(6) == null) {
            res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
        }

        if (((TradeInformation) res.getTradeInformations().get(6)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(6)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        mdsTradeInformations6SecurityDefinitionSecurityClassName = (StringField) decodeField(buff, (short) 212);
        ((TradeInformation) res.getTradeInformations().get(6)).getSecurityDefinition().setSecurityClassName(mdsTradeInformations6SecurityDefinitionSecurityClassName.getValue());
    }

    private static void mdsTradeInformations6SecurityDefinitionSecurityClassIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        SecurityClassID mdsTradeInformations6SecurityDefinitionSecurityClassID;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }

        if (res.getTradeInformationCount() < 7) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(6) == null) {
            res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
        }

        if (((TradeInformation) res.getTradeInformations().get(6)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(6)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        mdsTradeInformations6SecurityDefinitionSecurityClassID = (SecurityClassID) decodeField(buff, (short) 190);
        ((TradeInformation) res.getTradeInformations().get(6)).getSecurityDefinition().setSecurityClassID(mdsTradeInformations6SecurityDefinitionSecurityClassID);
    }

    private static void mdsTradeInformations6SecurityDefinitionMatchingCriterionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        MatchingCriterion mdsTradeInformations6SecurityDefinitionMatchingCriterion;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }

        if (res.getTradeInformationCount() < 7) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(6) == null) {
            res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
        }

        if (((TradeInformation) res.getTradeInformations().get(6)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(6)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        mdsTradeInformations6SecurityDefinitionMatchingCriterion = (MatchingCriterion) decodeField(buff, (short) 158);
        ((TradeInformation) res.getTradeInformations().get(6)).getSecurityDefinition().setMatchingCriterion(mdsTradeInformations6SecurityDefinitionMatchingCriterion);
    }

    private static void mdsTradeInformations6SecurityDefinitionPartitionNameCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        StringField mdsTradeInformations6SecurityDefinitionPartitionName;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }

        if (res.getTradeInformationCount() < 7) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(6) == null) {
            res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
        }

        if (((TradeInformation) res.getTradeInformations().get(6)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(6)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        mdsTradeInformations6SecurityDefinitionPartitionName = (StringField) decodeField(buff, (short) 212);
        ((TradeInformation) res.getTradeInformations().get(6)).getSecurityDefinition().setPartitionName(mdsTradeInformations6SecurityDefinitionPartitionName.getValue());
    }

    private static void mdsTradeInformations6SecurityDefinitionMatchingAlgoCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        MatchingAlgo mdsTradeInformations6SecurityDefinitionMatchingAlgo;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }

        if (res.getTradeInformationCount() < 7) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(6) == null) {
            res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
        }

        if (((TradeInformation) res.getTradeInformations().get(6)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(6)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        mdsTradeInformations6SecurityDefinitionMatchingAlgo = (MatchingAlgo) decodeField(buff, (short) 265);
        ((TradeInformation) res.getTradeInformations().get(6)).getSecurityDefinition().setMatchingAlgo(mdsTradeInformations6SecurityDefinitionMatchingAlgo);
    }

    private static void mdsTradeInformations6SecurityDefinitionIsMultiLegCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        BooleanField mdsTradeInformations6SecurityDefinitionIsMultiLeg;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }

        if (res.getTradeInformationCount() < 7) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(6) == null) {
            res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
        }

        if (((TradeInformation) res.getTradeInformations().get(6)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(6)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        mdsTradeInformations6SecurityDefinitionIsMultiLeg = (BooleanField) decodeField(buff, (short) 131);
        ((TradeInformation) res.getTradeInformations().get(6)).getSecurityDefinition().setIsMultiLeg(mdsTradeInformations6SecurityDefinitionIsMultiLeg.getValue());
    }

    private static void mdsTradeInformations6TrendCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        Trend mdsTradeInformations6Trend;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }

        if (res.getTradeInformationCount() < 7) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(6) == null) {
            res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
        }

        mdsTradeInformations6Trend = (Trend) decodeField(buff, (short) 301);
        ((TradeInformation) res.getTradeInformations().get(6)).setTrend(mdsTradeInformations6Trend);
    }

    private static void mdsTradeInformations6MarketTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        DateField mdsTradeInformations6MarketTime;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }

        if (res.getTradeInformationCount() < 7) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(6) == null) {
            res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
        }

        mdsTradeInformations6MarketTime = (DateField) decodeField(buff, (short) 218);
        ((TradeInformation) res.getTradeInformations().get(6)).setMarketTime(mdsTradeInformations6MarketTime);
    }

    private static void mdsTradeInformations6GatewayTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        DateField mdsTradeInformations6GatewayTime;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }

        if (res.getTradeInformationCount() < 7) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(6) == null) {
            res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
        }

        mdsTradeInformations6GatewayTime = (DateField) decodeField(buff, (short) 218);
        ((TradeInformation) res.getTradeInformations().get(6)).setGatewayTime(mdsTradeInformations6GatewayTime);
    }

    private static void mdsTradeInformations6TradeInformationIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradeInformationID mdsTradeInformations6TradeInformationID;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }

        if (res.getTradeInformationCount() < 7) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(6) == null) {
            res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
        }

        mdsTradeInformations6TradeInformationID = (TradeInformationID) decodeField(buff, (short) 304);
        ((TradeInformation) res.getTradeInformations().get(6)).setTradeInformationID(mdsTradeInformations6TradeInformationID);
    }

    private static void mdsTradeInformations6OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        OrderID mdsTradeInformations6OrderID;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }

        if (res.getTradeInformationCount() < 7) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(6) == null) {
            res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
        }

        mdsTradeInformations6OrderID = (OrderID) decodeField(buff, (short) 188);
        ((TradeInformation) res.getTradeInformations().get(6)).setOrderID(mdsTradeInformations6OrderID);
    }

    private static void mdsTradeInformations6PostTradeIDs0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        PostTradeID mdsTradeInformations6PostTradeIDs0;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }

        if (res.getTradeInformationCount() < 7) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(6) == null) {
            res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
        }

        if (((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDCount() < 1) {
            ((TradeInformation) res.getTradeInformations().get(6)).addPostTradeID(null);
        }
        mdsTradeInformations6PostTradeIDs0 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(0, mdsTradeInformations6PostTradeIDs0);
    }

    private static void mdsTradeInformations6PostTradeIDs1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        PostTradeID mdsTradeInformations6PostTradeIDs1;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }

        if (res.getTradeInformationCount() < 7) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(6) == null) {
            res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
        }

        if (((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDCount() < 2) {
            ((TradeInformation) res.getTradeInformations().get(6)).addPostTradeID(null);
        }
        mdsTradeInformations6PostTradeIDs1 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(1, mdsTradeInformations6PostTradeIDs1);
    }

    private static void mdsTradeInformations6PostTradeIDs2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        PostTradeID mdsTradeInformations6PostTradeIDs2;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }

        if (res.getTradeInformationCount() < 7) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(6) == null) {
            res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
        }

        if (((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDCount() < 3) {
            ((TradeInformation) res.getTradeInformations().get(6)).addPostTradeID(null);
        }
        mdsTradeInformations6PostTradeIDs2 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(2, mdsTradeInformations6PostTradeIDs2);
    }

    private static void mdsTradeInformations6PostTradeIDs3CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        PostTradeID mdsTradeInformations6PostTradeIDs3;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }

        if (res.getTradeInformationCount() < 7) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(6) == null) {
            res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
        }

        if (((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDCount() < 4) {
            ((TradeInformation) res.getTradeInformations().get(6)).addPostTradeID(null);
        }
        mdsTradeInformations6PostTradeIDs3 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(3, mdsTradeInformations6PostTradeIDs3);
    }

    private static void mdsTradeInformations6PostTradeIDs4CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        PostTradeID mdsTradeInformations6PostTradeIDs4;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }

        if (res.getTradeInformationCount() < 7) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(6) == null) {
            res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
        }

        if (((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDCount() < 5) {
            ((TradeInformation) res.getTradeInformations().get(6)).addPostTradeID(null);
        }
        mdsTradeInformations6PostTradeIDs4 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(4, mdsTradeInformations6PostTradeIDs4);
    }

    private static void mdsTradeInformations6PostTradeIDs5CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        PostTradeID mdsTradeInformations6PostTradeIDs5;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }

        if (res.getTradeInformationCount() < 7) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(6) == null) {
            res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
        }

        if (((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDCount() < 6) {
            ((TradeInformation) res.getTradeInformations().get(6)).addPostTradeID(null);
        }
        mdsTradeInformations6PostTradeIDs5 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(5, mdsTradeInformations6PostTradeIDs5);
    }

    private static void mdsTradeInformations6PostTradeIDs6CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        PostTradeID mdsTradeInformations6PostTradeIDs6;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }

        if (res.getTradeInformationCount() < 7) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(6) == null) {
            res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
        }

        if (((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDCount() < 7) {
            ((TradeInformation) res.getTradeInformations().get(6)).addPostTradeID(null);
        }
        mdsTradeInformations6PostTradeIDs6 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(6, mdsTradeInformations6PostTradeIDs6);
    }

    private static void mdsTradeInformations6PostTradeIDs7CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        PostTradeID mdsTradeInformations6PostTradeIDs7;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }

        if (res.getTradeInformationCount() < 7) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(6) == null) {
            res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
        }

        if (((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDCount() < 8) {
            ((TradeInformation) res.getTradeInformations().get(6)).addPostTradeID(null);
        }
        mdsTradeInformations6PostTradeIDs7 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(7, mdsTradeInformations6PostTradeIDs7);
    }

    private static void mdsTradeInformations6PostTradeIDs8CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        PostTradeID mdsTradeInformations6PostTradeIDs8;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }

        if (res.getTradeInformationCount() < 7) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(6) == null) {
            res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
        }

        if (((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDCount() < 9) {
            ((TradeInformation) res.getTradeInformations().get(6)).addPostTradeID(null);
        }
        mdsTradeInformations6PostTradeIDs8 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(8, mdsTradeInformations6PostTradeIDs8);
    }

    private static void mdsTradeInformations6PostTradeIDs9CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        PostTradeID mdsTradeInformations6PostTradeIDs9;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }

        if (res.getTradeInformationCount() < 7) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(6) == null) {
            res.getTradeInformations().set(6, STMessageFactory.newTradeInformation());
        }

        if (((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDCount() < 10) {
            ((TradeInformation) res.getTradeInformations().get(6)).addPostTradeID(null);
        }
        mdsTradeInformations6PostTradeIDs9 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(6)).getPostTradeIDs().set(9, mdsTradeInformations6PostTradeIDs9);
    }

}
