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

/**
 * Flat Codec<br>
 * 
 * Decoding method and decoder
 * 
 */
public class FlatCodecDecodeUtil {

    @SuppressWarnings("unchecked")
    private static void mdsTradeInformations8QuantityCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 9) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(8) == null) {
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());
        }
        Quantity mdsTradeInformations8Quantity = (Quantity) decodeField(buff, (short) 223);
        ((TradeInformation) res.getTradeInformations().get(8)).setQuantity(mdsTradeInformations8Quantity);
    }

    @SuppressWarnings("unchecked")
    private static void mdsTradeInformations8PriceCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 9) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(8) == null) {
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());
        }
        Price mdsTradeInformations8Price = (Price) decodeField(buff, (short) 221);
        ((TradeInformation) res.getTradeInformations().get(8)).setPrice(mdsTradeInformations8Price);
    }

    @SuppressWarnings("unchecked")
    private static void mdsTradeInformations8AggressorSideCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 9) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(8) == null) {
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());
        }
        Side mdsTradeInformations8AggressorSide = (Side) decodeField(buff, (short) 141);
        ((TradeInformation) res.getTradeInformations().get(8)).setAggressorSide(mdsTradeInformations8AggressorSide);
    }

    @SuppressWarnings("unchecked")
    private static void mdsTradeInformations8PriceTypeCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 9) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(8) == null) {
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());
        }
        PriceType mdsTradeInformations8PriceType = (PriceType) decodeField(buff, (short) 300);
        ((TradeInformation) res.getTradeInformations().get(8)).setPriceType(mdsTradeInformations8PriceType);
    }

    @SuppressWarnings("unchecked")
    private static void mdsTradeInformations8SecurityDefinitionSecurityIDCaseMethod(final ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 9) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(8) == null) {
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(8)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(8))
                    .setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        SecurityID mdsTradeInformations8SecurityDefinitionSecurityID = (SecurityID) decodeField(buff,
                (short) 189);
        ((TradeInformation) res.getTradeInformations().get(8)).getSecurityDefinition()
                .setSecurityID(mdsTradeInformations8SecurityDefinitionSecurityID);
    }

    @SuppressWarnings("unchecked")
    private static void mdsTradeInformations8SecurityDefinitionSymbolCaseMethod(final ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 9) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(8) == null) {
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(8)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(8))
                    .setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        StringField mdsTradeInformations8SecurityDefinitionSymbol = (StringField) decodeField(buff,
                (short) 212);
        ((TradeInformation) res.getTradeInformations().get(8)).getSecurityDefinition()
                .setSymbol(mdsTradeInformations8SecurityDefinitionSymbol.getValue());
    }

    @SuppressWarnings("unchecked")
    private static void mdsTradeInformations8SecurityDefinitionSecurityClassNameCaseMethod(final ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 9) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(8) == null) {
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(8)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(8))
                    .setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        StringField mdsTradeInformations8SecurityDefinitionSecurityClassName = (StringField) decodeField(buff,
                (short) 212);
        ((TradeInformation) res.getTradeInformations().get(8)).getSecurityDefinition()
                .setSecurityClassName(mdsTradeInformations8SecurityDefinitionSecurityClassName.getValue());
    }

    @SuppressWarnings("unchecked")
    private static void mdsTradeInformations8SecurityDefinitionSecurityClassIDCaseMethod(final ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 9) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(8) == null) {
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(8)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(8))
                    .setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        SecurityClassID mdsTradeInformations8SecurityDefinitionSecurityClassID = (SecurityClassID) decodeField(buff,
                (short) 190);
        ((TradeInformation) res.getTradeInformations().get(8)).getSecurityDefinition()
                .setSecurityClassID(mdsTradeInformations8SecurityDefinitionSecurityClassID);
    }

    @SuppressWarnings("unchecked")
    private static void mdsTradeInformations8SecurityDefinitionMatchingCriterionCaseMethod(final ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 9) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(8) == null) {
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(8)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(8))
                    .setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        MatchingCriterion mdsTradeInformations8SecurityDefinitionMatchingCriterion = (MatchingCriterion) decodeField(
                buff, (short) 158);
        ((TradeInformation) res.getTradeInformations().get(8)).getSecurityDefinition()
                .setMatchingCriterion(mdsTradeInformations8SecurityDefinitionMatchingCriterion);
    }

    @SuppressWarnings("unchecked")
    private static void mdsTradeInformations8SecurityDefinitionPartitionNameCaseMethod(final ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 9) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(8) == null) {
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(8)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(8))
                    .setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        StringField mdsTradeInformations8SecurityDefinitionPartitionName = (StringField) decodeField(buff,
                (short) 212);
        ((TradeInformation) res.getTradeInformations().get(8)).getSecurityDefinition()
                .setPartitionName(mdsTradeInformations8SecurityDefinitionPartitionName.getValue());
    }

    @SuppressWarnings("unchecked")
    private static void mdsTradeInformations8SecurityDefinitionMatchingAlgoCaseMethod(final ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 9) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(8) == null) {
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(8)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(8))
                    .setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        MatchingAlgo mdsTradeInformations8SecurityDefinitionMatchingAlgo = (MatchingAlgo) decodeField(buff,
                (short) 265);
        ((TradeInformation) res.getTradeInformations().get(8)).getSecurityDefinition()
                .setMatchingAlgo(mdsTradeInformations8SecurityDefinitionMatchingAlgo);
    }

    @SuppressWarnings("unchecked")
    private static void mdsTradeInformations8SecurityDefinitionIsMultiLegCaseMethod(final ByteBuffer buff,
            MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 9) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(8) == null) {
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(8)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(8))
                    .setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        BooleanField mdsTradeInformations8SecurityDefinitionIsMultiLeg = (BooleanField) decodeField(buff,
                (short) 131);
        ((TradeInformation) res.getTradeInformations().get(8)).getSecurityDefinition()
                .setIsMultiLeg(mdsTradeInformations8SecurityDefinitionIsMultiLeg.getValue());
    }

    @SuppressWarnings("unchecked")
    private static void mdsTradeInformations8TrendCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 9) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(8) == null) {
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());
        }
        Trend mdsTradeInformations8Trend = (Trend) decodeField(buff, (short) 301);
        ((TradeInformation) res.getTradeInformations().get(8)).setTrend(mdsTradeInformations8Trend);
    }

    @SuppressWarnings("unchecked")
    private static void mdsTradeInformations8MarketTimeCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 9) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(8) == null) {
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());
        }
        DateField mdsTradeInformations8MarketTime = (DateField) decodeField(buff, (short) 218);
        ((TradeInformation) res.getTradeInformations().get(8)).setMarketTime(mdsTradeInformations8MarketTime);
    }

    @SuppressWarnings("unchecked")
    private static void mdsTradeInformations8GatewayTimeCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 9) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(8) == null) {
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());
        }
        DateField mdsTradeInformations8GatewayTime = (DateField) decodeField(buff, (short) 218);
        ((TradeInformation) res.getTradeInformations().get(8)).setGatewayTime(mdsTradeInformations8GatewayTime);
    }

    @SuppressWarnings("unchecked")
    private static void mdsTradeInformations8TradeInformationIDCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 9) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(8) == null) {
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());
        }
        TradeInformationID mdsTradeInformations8TradeInformationID = (TradeInformationID) decodeField(buff,
                (short) 304);
        ((TradeInformation) res.getTradeInformations().get(8))
                .setTradeInformationID(mdsTradeInformations8TradeInformationID);
    }

    @SuppressWarnings("unchecked")
    private static void mdsTradeInformations8OrderIDCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 9) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(8) == null) {
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());
        }
        OrderID mdsTradeInformations8OrderID = (OrderID) decodeField(buff, (short) 188);
        ((TradeInformation) res.getTradeInformations().get(8)).setOrderID(mdsTradeInformations8OrderID);
    }

    @SuppressWarnings("unchecked")
    private static void mdsTradeInformations8PostTradeIDs0CaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 9) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(8) == null) {
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(8)).getPostTradeIDCount() < 1) {
            ((TradeInformation) res.getTradeInformations().get(8)).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations8PostTradeIDs0 = (PostTradeID) decodeField(buff,
                (short) 193);
        ((TradeInformation) res.getTradeInformations().get(8)).getPostTradeIDs()
                .set(0, mdsTradeInformations8PostTradeIDs0);
    }

    @SuppressWarnings("unchecked")
    private static void mdsTradeInformations8PostTradeIDs1CaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 9) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(8) == null) {
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(8)).getPostTradeIDCount() < 2) {
            ((TradeInformation) res.getTradeInformations().get(8)).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations8PostTradeIDs1 = (PostTradeID) decodeField(buff,
                (short) 193);
        ((TradeInformation) res.getTradeInformations().get(8)).getPostTradeIDs()
                .set(1, mdsTradeInformations8PostTradeIDs1);
    }

    @SuppressWarnings("unchecked")
    private static void mdsTradeInformations8PostTradeIDs2CaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 9) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(8) == null) {
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(8)).getPostTradeIDCount() < 3) {
            ((TradeInformation) res.getTradeInformations().get(8)).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations8PostTradeIDs2 = (PostTradeID) decodeField(buff,
                (short) 193);
        ((TradeInformation) res.getTradeInformations().get(8)).getPostTradeIDs()
                .set(2, mdsTradeInformations8PostTradeIDs2);
    }

    @SuppressWarnings("unchecked")
    private static void mdsTradeInformations8PostTradeIDs3CaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 9) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(8) == null) {
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(8)).getPostTradeIDCount() < 4) {
            ((TradeInformation) res.getTradeInformations().get(8)).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations8PostTradeIDs3 = (PostTradeID) decodeField(buff,
                (short) 193);
        ((TradeInformation) res.getTradeInformations().get(8)).getPostTradeIDs()
                .set(3, mdsTradeInformations8PostTradeIDs3);
    }

    @SuppressWarnings("unchecked")
    private static void mdsTradeInformations8PostTradeIDs4CaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 9) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(8) == null) {
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(8)).getPostTradeIDCount() < 5) {
            ((TradeInformation) res.getTradeInformations().get(8)).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations8PostTradeIDs4 = (PostTradeID) decodeField(buff,
                (short) 193);
        ((TradeInformation) res.getTradeInformations().get(8)).getPostTradeIDs()
                .set(4, mdsTradeInformations8PostTradeIDs4);
    }

    @SuppressWarnings("unchecked")
    private static void mdsTradeInformations8PostTradeIDs5CaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }
        if (res.getTradeInformationCount() < 9) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(8) == null) {
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(8)).getPostTradeIDCount() < 6) {
            ((TradeInformation) res.getTradeInformations().get(8)).addPostTradeID(null);
        }
        PostTradeID mdsTradeInformations8PostTradeIDs5 = (PostTradeID) decodeField(buff,
                (short) 193);
        ((TradeInformation) res.getTradeInformations().get(8)).getPostTradeIDs()
                .set(5, mdsTradeInformations8PostTradeIDs5);
    }

}
