package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MatchingAlgo;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradeInformationID;
import com.ixvalio.messages.fields.Trend;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

public class FlatCodecDecodeUtil {

    private static void mdsTradeInformations14SecurityDefinitionPartitionNameCaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(14)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(14)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        StringField mdsTradeInformations14SecurityDefinitionPartitionName =
                (StringField) decodeField(buff, (short) 212);
        ((TradeInformation) res.getTradeInformations().get(14)).getSecurityDefinition()
                .setPartitionName(mdsTradeInformations14SecurityDefinitionPartitionName.getValue());
    }

    private static void mdsTradeInformations14SecurityDefinitionMatchingAlgoCaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(14)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(14)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        MatchingAlgo mdsTradeInformations14SecurityDefinitionMatchingAlgo =
                (MatchingAlgo) decodeField(buff, (short) 265);
        ((TradeInformation) res.getTradeInformations().get(14)).getSecurityDefinition()
                .setMatchingAlgo(mdsTradeInformations14SecurityDefinitionMatchingAlgo);
    }

    private static void mdsTradeInformations14SecurityDefinitionIsMultiLegCaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(14)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(14)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        BooleanField mdsTradeInformations14SecurityDefinitionIsMultiLeg =
                (BooleanField) decodeField(buff, (short) 131);
        ((TradeInformation) res.getTradeInformations().get(14)).getSecurityDefinition()
                .setIsMultiLeg(mdsTradeInformations14SecurityDefinitionIsMultiLeg.getValue());
    }

    private static void mdsTradeInformations14TrendCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        Trend mdsTradeInformations14Trend = (Trend) decodeField(buff, (short) 301);
        ((TradeInformation) res.getTradeInformations().get(14)).setTrend(mdsTradeInformations14Trend);
    }

    private static void mdsTradeInformations14MarketTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        DateField mdsTradeInformations14MarketTime = (DateField) decodeField(buff, (short) 218);
        ((TradeInformation) res.getTradeInformations().get(14)).setMarketTime(mdsTradeInformations14MarketTime);
    }

    private static void mdsTradeInformations14GatewayTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        DateField mdsTradeInformations14GatewayTime = (DateField) decodeField(buff, (short) 218);
        ((TradeInformation) res.getTradeInformations().get(14)).setGatewayTime(mdsTradeInformations14GatewayTime);
    }

    private static void mdsTradeInformations14TradeInformationIDCaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        TradeInformationID mdsTradeInformations14TradeInformationID =
                (TradeInformationID) decodeField(buff, (short) 304);
        ((TradeInformation) res.getTradeInformations().get(14)).setTradeInformationID(mdsTradeInformations14TradeInformationID);
    }

    private static void mdsTradeInformations14OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        OrderID mdsTradeInformations14OrderID = (OrderID) decodeField(buff, (short) 188);
        ((TradeInformation) res.getTradeInformations().get(14)).setOrderID(mdsTradeInformations14OrderID);
    }

    private static void mdsTradeInformations14PostTradeIDs0CaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDCount() < 1) {
            ((TradeInformation) res.getTradeInformations().get(14)).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations14PostTradeIDs0 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDs().set(0, mdsTradeInformations14PostTradeIDs0);
    }

    private static void mdsTradeInformations14PostTradeIDs1CaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDCount() < 2) {
            ((TradeInformation) res.getTradeInformations().get(14)).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations14PostTradeIDs1 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDs().set(1, mdsTradeInformations14PostTradeIDs1);
    }

    private static void mdsTradeInformations14PostTradeIDs2CaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDCount() < 3) {
            ((TradeInformation) res.getTradeInformations().get(14)).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations14PostTradeIDs2 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDs().set(2, mdsTradeInformations14PostTradeIDs2);
    }

    private static void mdsTradeInformations14PostTradeIDs3CaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDCount() < 4) {
            ((TradeInformation) res.getTradeInformations().get(14)).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations14PostTradeIDs3 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDs().set(3, mdsTradeInformations14PostTradeIDs3);
    }

    private static void mdsTradeInformations14PostTradeIDs4CaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDCount() < 5) {
            ((TradeInformation) res.getTradeInformations().get(14)).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations14PostTradeIDs4 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDs().set(4, mdsTradeInformations14PostTradeIDs4);
    }

    private static void mdsTradeInformations14PostTradeIDs5CaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDCount() < 6) {
            ((TradeInformation) res.getTradeInformations().get(14)).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations14PostTradeIDs5 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDs().set(5, mdsTradeInformations14PostTradeIDs5);
    }

    private static void mdsTradeInformations14PostTradeIDs6CaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDCount() < 7) {
            ((TradeInformation) res.getTradeInformations().get(14)).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations14PostTradeIDs6 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDs().set(6, mdsTradeInformations14PostTradeIDs6);
    }

    private static void mdsTradeInformations14PostTradeIDs7CaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDCount() < 8) {
            ((TradeInformation) res.getTradeInformations().get(14)).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations14PostTradeIDs7 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDs().set(7, mdsTradeInformations14PostTradeIDs7);
    }

    private static void mdsTradeInformations14PostTradeIDs8CaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDCount() < 9) {
            ((TradeInformation) res.getTradeInformations().get(14)).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations14PostTradeIDs8 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDs().set(8, mdsTradeInformations14PostTradeIDs8);
    }

    private static void mdsTradeInformations14PostTradeIDs9CaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDCount() < 10) {
            ((TradeInformation) res.getTradeInformations().get(14)).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations14PostTradeIDs9 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDs().set(9, mdsTradeInformations14PostTradeIDs9);
    }

    private static void mdsTradeInformations14PostTradeIDs10CaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDCount() < 11) {
            ((TradeInformation) res.getTradeInformations().get(14)).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations14PostTradeIDs10 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDs().set(10, mdsTradeInformations14PostTradeIDs10);
    }

    private static void mdsTradeInformations14PostTradeIDs11CaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDCount() < 12) {
            ((TradeInformation) res.getTradeInformations().get(14)).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations14PostTradeIDs11 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDs().set(11, mdsTradeInformations14PostTradeIDs11);
    }

    private static void mdsTradeInformations14PostTradeIDs12CaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDCount() < 13) {
            ((TradeInformation) res.getTradeInformations().get(14)).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations14PostTradeIDs12 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDs().set(12, mdsTradeInformations14PostTradeIDs12);
    }

    private static void mdsTradeInformations14PostTradeIDs13CaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDCount() < 14) {
            ((TradeInformation) res.getTradeInformations().get(14)).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations14PostTradeIDs13 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDs().set(13, mdsTradeInformations14PostTradeIDs13);
    }

    private static void mdsTradeInformations14PostTradeIDs14CaseMethod(ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDCount() < 15) {
            ((TradeInformation) res.getTradeInformations().get(14)).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations14PostTradeIDs14 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(14)).getPostTradeIDs().set(14, mdsTradeInformations14PostTradeIDs14);
    }
}
