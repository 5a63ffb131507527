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

// Helper routines that decode one field at a time and store it into the fourth trade information
// entry of a market data snapshot, creating the list and entries when they are missing.
public class FlatCodecDecodeUtil {

    private static void mdsTradeInformations3QuantityCaseMethod(ByteBuffer buffer, MarketDataSnapshot messageElement) {
        if (messageElement.getTradeInformationCount() == 0)
            messageElement.setTradeInformations(new ArrayList<>());
        if (messageElement.getTradeInformationCount() < 4)
            messageElement.addTradeInformation(STMessageFactory.newTradeInformation());
        if (messageElement.getTradeInformations().get(3) == null)
            messageElement.getTradeInformations().set(3, STMessageFactory.newTradeInformation());
        Quantity mdsTradeInformations3Quantity = (Quantity) decodeField(buffer, (short) 223);
        ((TradeInformation) messageElement.getTradeInformations().get(3)).setQuantity(mdsTradeInformations3Quantity);
    }

    private static void mdsTradeInformations3PriceCaseMethod(ByteBuffer buffer, MarketDataSnapshot messageElement) {
        if (messageElement.getTradeInformationCount() == 0)
            messageElement.setTradeInformations(new ArrayList<>());
        if (messageElement.getTradeInformationCount() < 4)
            messageElement.addTradeInformation(STMessageFactory.newTradeInformation());
        if (messageElement.getTradeInformations().get(3) == null)
            messageElement.getTradeInformations().set(3, STMessageFactory.newTradeInformation());
        Price mdsTradeInformations3Price = (Price) decodeField(buffer, (short) 221);
        ((TradeInformation) messageElement.getTradeInformations().get(3)).setPrice(mdsTradeInformations3Price);
    }

    private static void mdsTradeInformations3AggressorSideCaseMethod(ByteBuffer buffer, MarketDataSnapshot messageElement) {
        if (messageElement.getTradeInformationCount() == 0)
            messageElement.setTradeInformations(new ArrayList<>());
        if (messageElement.getTradeInformationCount() < 4)
            messageElement.addTradeInformation(STMessageFactory.newTradeInformation());
        if (messageElement.getTradeInformations().get(3) == null)
            messageElement.getTradeInformations().set(3, STMessageFactory.newTradeInformation());
        Side mdsTradeInformations3AggressorSide = (Side) decodeField(buffer, (short) 141);
        ((TradeInformation) messageElement.getTradeInformations().get(3)).setAggressorSide(mdsTradeInformations3AggressorSide);
    }

    private static void mdsTradeInformations3PriceTypeCaseMethod(ByteBuffer buffer, MarketDataSnapshot messageElement) {
        if (messageElement.getTradeInformationCount() == 0)
            messageElement.setTradeInformations(new ArrayList<>());
        if (messageElement.getTradeInformationCount() < 4)
            messageElement.addTradeInformation(STMessageFactory.newTradeInformation());
        if (messageElement.getTradeInformations().get(3) == null)
            messageElement.getTradeInformations().set(3, STMessageFactory.newTradeInformation());
        PriceType mdsTradeInformations3PriceType = (PriceType) decodeField(buffer, (short) 300);
        ((TradeInformation) messageElement.getTradeInformations().get(3)).setPriceType(mdsTradeInformations3PriceType);
    }

    private static void mdsTradeInformations3SecurityDefinitionSecurityIDCaseMethod(ByteBuffer buffer, MarketDataSnapshot messageElement) {
        if (messageElement.getTradeInformationCount() == 0)
            messageElement.setTradeInformations(new ArrayList<>());
        if (messageElement.getTradeInformationCount() < 4)
            messageElement.addTradeInformation(STMessageFactory.newTradeInformation());
        if (messageElement.getTradeInformations().get(3) == null)
            messageElement.getTradeInformations().set(3, STMessageFactory.newTradeInformation());
        if (((TradeInformation) messageElement.getTradeInformations().get(3)).getSecurityDefinition() == null)
            ((TradeInformation) messageElement.getTradeInformations().get(3)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        SecurityID mdsTradeInformations3SecurityDefinitionSecurityID = (SecurityID) decodeField(buffer, (short) 189);
        ((TradeInformation) messageElement.getTradeInformations().get(3)).getSecurityDefinition().setSecurityID(mdsTradeInformations3SecurityDefinitionSecurityID);
    }

    private static void mdsTradeInformations3SecurityDefinitionSymbolCaseMethod(ByteBuffer buffer, MarketDataSnapshot messageElement) {
        if (messageElement.getTradeInformationCount() == 0)
            messageElement.setTradeInformations(new ArrayList<>());
        if (messageElement.getTradeInformationCount() < 4)
            messageElement.addTradeInformation(STMessageFactory.newTradeInformation());
        if (messageElement.getTradeInformations().get(3) == null)
            messageElement.getTradeInformations().set(3, STMessageFactory.newTradeInformation());
        if (((TradeInformation) messageElement.getTradeInformations().get(3)).getSecurityDefinition() == null)
            ((TradeInformation) messageElement.getTradeInformations().get(3)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        StringField mdsTradeInformations3SecurityDefinitionSymbol_prim = (StringField) decodeField(buffer, (short) 212);
        String mdsTradeInformations3SecurityDefinitionSymbol = mdsTradeInformations3SecurityDefinitionSymbol_prim.getValue();
        ((TradeInformation) messageElement.getTradeInformations().get(3)).getSecurityDefinition().setSymbol(mdsTradeInformations3SecurityDefinitionSymbol);
    }

    private static void mdsTradeInformations3SecurityDefinitionSecurityClassNameCaseMethod(ByteBuffer buffer, MarketDataSnapshot messageElement) {
        if (messageElement.getTradeInformationCount() == 0)
            messageElement.setTradeInformations(new ArrayList<>());
        if (messageElement.getTradeInformationCount() < 4)
            messageElement.addTradeInformation(STMessageFactory.newTradeInformation());
        if (messageElement.getTradeInformations().get(3) == null)
            messageElement.getTradeInformations().set(3, STMessageFactory.newTradeInformation());
        if (((TradeInformation) messageElement.getTradeInformations().get(3)).getSecurityDefinition() == null)
            ((TradeInformation) messageElement.getTradeInformations().get(3)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        StringField mdsTradeInformations3SecurityDefinitionSecurityClassName_prim = (StringField) decodeField(buffer, (short) 212);
        String mdsTradeInformations3SecurityDefinitionSecurityClassName = mdsTradeInformations3SecurityDefinitionSecurityClassName_prim.getValue();
        ((TradeInformation) messageElement.getTradeInformations().get(3)).getSecurityDefinition().setSecurityClassName(mdsTradeInformations3SecurityDefinitionSecurityClassName);
    }

    private static void mdsTradeInformations3SecurityDefinitionSecurityClassIDCaseMethod(ByteBuffer buffer, MarketDataSnapshot messageElement) {
        if (messageElement.getTradeInformationCount() == 0)
            messageElement.setTradeInformations(new ArrayList<>());
        if (messageElement.getTradeInformationCount() < 4)
            messageElement.addTradeInformation(STMessageFactory.newTradeInformation());
        if (messageElement.getTradeInformations().get(3) == null)
            messageElement.getTradeInformations().set(3, STMessageFactory.newTradeInformation());
        if (((TradeInformation) messageElement.getTradeInformations().get(3)).getSecurityDefinition() == null)
            ((TradeInformation) messageElement.getTradeInformations().get(3)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        SecurityClassID mdsTradeInformations3SecurityDefinitionSecurityClassID = (SecurityClassID) decodeField(buffer, (short) 190);
        ((TradeInformation) messageElement.getTradeInformations().get(3)).getSecurityDefinition().setSecurityClassID(mdsTradeInformations3SecurityDefinitionSecurityClassID);
    }

    private static void mdsTradeInformations3SecurityDefinitionMatchingCriterionCaseMethod(ByteBuffer buffer, MarketDataSnapshot messageElement) {
        if (messageElement.getTradeInformationCount() == 0)
            messageElement.setTradeInformations(new ArrayList<>());
        if (messageElement.getTradeInformationCount() < 4)
            messageElement.addTradeInformation(STMessageFactory.newTradeInformation());
        if (messageElement.getTradeInformations().get(3) == null)
            messageElement.getTradeInformations().set(3, STMessageFactory.newTradeInformation());
        if (((TradeInformation) messageElement.getTradeInformations().get(3)).getSecurityDefinition() == null)
            ((TradeInformation) messageElement.getTradeInformations().get(3)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        MatchingCriterion mdsTradeInformations3SecurityDefinitionMatchingCriterion = (MatchingCriterion) decodeField(buffer, (short) 158);
        ((TradeInformation) messageElement.getTradeInformations().get(3)).getSecurityDefinition().setMatchingCriterion(mdsTradeInformations3SecurityDefinitionMatchingCriterion);
    }

    private static void mdsTradeInformations3SecurityDefinitionPartitionNameCaseMethod(ByteBuffer buffer, MarketDataSnapshot messageElement) {
        if (messageElement.getTradeInformationCount() == 0)
            messageElement.setTradeInformations(new ArrayList<>());
        if (messageElement.getTradeInformationCount() < 4)
            messageElement.addTradeInformation(STMessageFactory.newTradeInformation());
        if (messageElement.getTradeInformations().get(3) == null)
            messageElement.getTradeInformations().set(3, STMessageFactory.newTradeInformation());
        if (((TradeInformation) messageElement.getTradeInformations().get(3)).getSecurityDefinition() == null)
            ((TradeInformation) messageElement.getTradeInformations().get(3)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        StringField mdsTradeInformations3SecurityDefinitionPartitionName_prim = (StringField) decodeField(buffer, (short) 212);
        String mdsTradeInformations3SecurityDefinitionPartitionName = mdsTradeInformations3SecurityDefinitionPartitionName_prim.getValue();
        ((TradeInformation) messageElement.getTradeInformations().get(3)).getSecurityDefinition().setPartitionName(mdsTradeInformations3SecurityDefinitionPartitionName);
    }

    private static void mdsTradeInformations3SecurityDefinitionMatchingAlgoCaseMethod(ByteBuffer buffer, MarketDataSnapshot messageElement) {
        if (messageElement.getTradeInformationCount() == 0)
            messageElement.setTradeInformations(new ArrayList<>());
        if (messageElement.getTradeInformationCount() < 4)
            messageElement.addTradeInformation(STMessageFactory.newTradeInformation());
        if (messageElement.getTradeInformations().get(3) == null)
            messageElement.getTradeInformations().set(3, STMessageFactory.newTradeInformation());
        if (((TradeInformation) messageElement.getTradeInformations().get(3)).getSecurityDefinition() == null)
            ((TradeInformation) messageElement.getTradeInformations().get(3)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        MatchingAlgo mdsTradeInformations3SecurityDefinitionMatchingAlgo = (MatchingAlgo) decodeField(buffer, (short) 265);
        ((TradeInformation) messageElement.getTradeInformations().get(3)).getSecurityDefinition().setMatchingAlgo(mdsTradeInformations3SecurityDefinitionMatchingAlgo);
    }

    private static void mdsTradeInformations3SecurityDefinitionIsMultiLegCaseMethod(ByteBuffer buffer, MarketDataSnapshot messageElement) {
        if (messageElement.getTradeInformationCount() == 0)
            messageElement.setTradeInformations(new ArrayList<>());
        if (messageElement.getTradeInformationCount() < 4)
            messageElement.addTradeInformation(STMessageFactory.newTradeInformation());
        if (messageElement.getTradeInformations().get(3) == null)
            messageElement.getTradeInformations().set(3, STMessageFactory.newTradeInformation());
        if (((TradeInformation) messageElement.getTradeInformations().get(3)).getSecurityDefinition() == null)
            ((TradeInformation) messageElement.getTradeInformations().get(3)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        BooleanField mdsTradeInformations3SecurityDefinitionIsMultiLeg_prim = (BooleanField) decodeField(buffer, (short) 131);
        boolean mdsTradeInformations3SecurityDefinitionIsMultiLeg = mdsTradeInformations3SecurityDefinitionIsMultiLeg_prim.getValue();
        ((TradeInformation) messageElement.getTradeInformations().get(3)).getSecurityDefinition().setIsMultiLeg(mdsTradeInformations3SecurityDefinitionIsMultiLeg);
    }

    private static void mdsTradeInformations3TrendCaseMethod(ByteBuffer buffer, MarketDataSnapshot messageElement) {
        if (messageElement.getTradeInformationCount() == 0)
            messageElement.setTradeInformations(new ArrayList<>());
        if (messageElement.getTradeInformationCount() < 4)
            messageElement.addTradeInformation(STMessageFactory.newTradeInformation());
        if (messageElement.getTradeInformations().get(3) == null)
            messageElement.getTradeInformations().set(3, STMessageFactory.newTradeInformation());
        Trend mdsTradeInformations3Trend = (Trend) decodeField(buffer, (short) 301);
        ((TradeInformation) messageElement.getTradeInformations().get(3)).setTrend(mdsTradeInformations3Trend);
    }

    private static void mdsTradeInformations3MarketTimeCaseMethod(ByteBuffer buffer, MarketDataSnapshot messageElement) {
        if (messageElement.getTradeInformationCount() == 0)
            messageElement.setTradeInformations(new ArrayList<>());
        if (messageElement.getTradeInformationCount() < 4)
            messageElement.addTradeInformation(STMessageFactory.newTradeInformation());
        if (messageElement.getTradeInformations().get(3) == null)
            messageElement.getTradeInformations().set(3, STMessageFactory.newTradeInformation());
        DateField mdsTradeInformations3MarketTime = (DateField) decodeField(buffer, (short) 218);
        ((TradeInformation) messageElement.getTradeInformations().get(3)).setMarketTime(mdsTradeInformations3MarketTime);
    }

    private static void mdsTradeInformations3GatewayTimeCaseMethod(ByteBuffer buffer, MarketDataSnapshot messageElement) {
        if (messageElement.getTradeInformationCount() == 0)
            messageElement.setTradeInformations(new ArrayList<>());
        if (messageElement.getTradeInformationCount() < 4)
            messageElement.addTradeInformation(STMessageFactory.newTradeInformation());
        if (messageElement.getTradeInformations().get(3) == null)
            messageElement.getTradeInformations().set(3, STMessageFactory.newTradeInformation());
        DateField mdsTradeInformations3GatewayTime = (DateField) decodeField(buffer, (short) 218);
        ((TradeInformation) messageElement.getTradeInformations().get(3)).setGatewayTime(mdsTradeInformations3GatewayTime);
    }

    private static void mdsTradeInformations3TradeInformationIDCaseMethod(ByteBuffer buffer, MarketDataSnapshot messageElement) {
        if (messageElement.getTradeInformationCount() == 0)
            messageElement.setTradeInformations(new ArrayList<>());
        if (messageElement.getTradeInformationCount() < 4)
            messageElement.addTradeInformation(STMessageFactory.newTradeInformation());
        if (messageElement.getTradeInformations().get(3) == null)
            messageElement.getTradeInformations().set(3, STMessageFactory.newTradeInformation());
        TradeInformationID mdsTradeInformations3TradeInformationID = (TradeInformationID) decodeField(buffer, (short) 304);
        ((TradeInformation) messageElement.getTradeInformations().get(3)).setTradeInformationID(mdsTradeInformations3TradeInformationID);
    }

    private static void mdsTradeInformations3OrderIDCaseMethod(ByteBuffer buffer, MarketDataSnapshot messageElement) {
        if (messageElement.getTradeInformationCount() == 0)
            messageElement.setTradeInformations(new ArrayList<>());
        if (messageElement.getTradeInformationCount() < 4)
            messageElement.addTradeInformation(STMessageFactory.newTradeInformation());
        if (messageElement.getTradeInformations().get(3) == null)
            messageElement.getTradeInformations().set(3, STMessageFactory.newTradeInformation());
        OrderID mdsTradeInformations3OrderID = (OrderID) decodeField(buffer, (short) 188);
        ((TradeInformation) messageElement.getTradeInformations().get(3)).setOrderID(mdsTradeInformations3OrderID);
    }

    private static void mdsTradeInformations3PostTradeIDs0CaseMethod(ByteBuffer buffer, MarketDataSnapshot messageElement) {
        if (messageElement.getTradeInformationCount() == 0)
            messageElement.setTradeInformations(new ArrayList<>());
        if (messageElement.getTradeInformationCount() < 4)
            messageElement.addTradeInformation(STMessageFactory.newTradeInformation());
        if (messageElement.getTradeInformations().get(3) == null)
            messageElement.getTradeInformations().set(3, STMessageFactory.newTradeInformation());
        if (((TradeInformation) messageElement.getTradeInformations().get(3)).getPostTradeIDCount() < 1)
            ((TradeInformation) messageElement.getTradeInformations().get(3)).addPostTradeID(null);
        PostTradeID mdsTradeInformations3PostTradeIDs0 = (PostTradeID) decodeField(buffer, (short) 193);
        ((TradeInformation) messageElement.getTradeInformations().get(3)).getPostTradeIDs().set(0, mdsTradeInformations3PostTradeIDs0);
    }

    private static void mdsTradeInformations3PostTradeIDs1CaseMethod(ByteBuffer buffer, MarketDataSnapshot messageElement) {
        if (messageElement.getTradeInformationCount() == 0)
            messageElement.setTradeInformations(new ArrayList<>());
        if (messageElement.getTradeInformationCount() < 4)
            messageElement.addTradeInformation(STMessageFactory.newTradeInformation());
        if (messageElement.getTradeInformations().get(3) == null)
            messageElement.getTradeInformations().set(3, STMessageFactory.newTradeInformation());
        if (((TradeInformation) messageElement.getTradeInformations().get(3)).getPostTradeIDCount() < 2)
            ((TradeInformation) messageElement.getTradeInformations().get(3)).addPostTradeID(null);
        PostTradeID mdsTradeInformations3PostTradeIDs1 = (PostTradeID) decodeField(buffer, (short) 193);
        ((TradeInformation) messageElement.getTradeInformations().get(3)).getPostTradeIDs().set(1, mdsTradeInformations3PostTradeIDs1);
    }

    private static void mdsTradeInformations3PostTradeIDs2CaseMethod(ByteBuffer buffer, MarketDataSnapshot messageElement) {
        if (messageElement.getTradeInformationCount() == 0)
            messageElement.setTradeInformations(new ArrayList<>());
        if (messageElement.getTradeInformationCount() < 4)
            messageElement.addTradeInformation(STMessageFactory.newTradeInformation());
        if (messageElement.getTradeInformations().get(3) == null)
            messageElement.getTradeInformations().set(3, STMessageFactory.newTradeInformation());
        if (((TradeInformation) messageElement.getTradeInformations().get(3)).getPostTradeIDCount() < 3)
            ((TradeInformation) messageElement.getTradeInformations().get(3)).addPostTradeID(null);
        PostTradeID mdsTradeInformations3PostTradeIDs2 = (PostTradeID) decodeField(buffer, (short) 193);
        ((TradeInformation) messageElement.getTradeInformations().get(3)).getPostTradeIDs().set(2, mdsTradeInformations3PostTradeIDs2);
    }

    private static void mdsTradeInformations3PostTradeIDs3CaseMethod(ByteBuffer buffer, MarketDataSnapshot messageElement) {
        if (messageElement.getTradeInformationCount() == 0)
            messageElement.setTradeInformations(new ArrayList<>());
        if (messageElement.getTradeInformationCount() < 4)
            messageElement.addTradeInformation(STMessageFactory.newTradeInformation());
        if (messageElement.getTradeInformations().get(3) == null)
            messageElement.getTradeInformations().set(3, STMessageFactory.newTradeInformation());
        if (((TradeInformation) messageElement.getTradeInformations().get(3)).getPostTradeIDCount() < 4)
            ((TradeInformation) messageElement.getTradeInformations().get(3)).addPostTradeID(null);
        PostTradeID mdsTradeInformations3PostTradeIDs3 = (PostTradeID) decodeField(buffer, (short) 193);
        ((TradeInformation) messageElement.getTradeInformations().get(3)).getPostTradeIDs().set(3, mdsTradeInformations3PostTradeIDs3);
    }

    private static void mdsTradeInformations3PostTradeIDs4CaseMethod(ByteBuffer buffer, MarketDataSnapshot messageElement) {
        if (messageElement.getTradeInformationCount() == 0)
            messageElement.setTradeInformations(new ArrayList<>());
        if (messageElement.getTradeInformationCount() < 4)
            messageElement.addTradeInformation(STMessageFactory.newTradeInformation());
        if (messageElement.getTradeInformations().get(3) == null)
            messageElement.getTradeInformations().set(3, STMessageFactory.newTradeInformation());
        if (((TradeInformation) messageElement.getTradeInformations().get(3)).getPostTradeIDCount() < 5)
            ((TradeInformation) messageElement.getTradeInformations().get(3)).addPostTradeID(null);
        PostTradeID mdsTradeInformations3PostTradeIDs4 = (PostTradeID) decodeField(buffer, (short) 193);
        ((TradeInformation) messageElement.getTradeInformations().get(3)).getPostTradeIDs().set(4, mdsTradeInformations3PostTradeIDs4);
    }

    private static void mdsTradeInformations3PostTradeIDs5CaseMethod(ByteBuffer buffer, MarketDataSnapshot messageElement) {
        if (messageElement.getTradeInformationCount() == 0)
            messageElement.setTradeInformations(new ArrayList<>());
        if (messageElement.getTradeInformationCount() < 4)
            messageElement.addTradeInformation(STMessageFactory.newTradeInformation());
        if (messageElement.getTradeInformations().get(3) == null)
            messageElement.getTradeInformations().set(3, STMessageFactory.newTradeInformation());
        if (((TradeInformation) messageElement.getTradeInformations().get(3)).getPostTradeIDCount() < 6)
            ((TradeInformation) messageElement.getTradeInformations().get(3)).addPostTradeID(null);
        PostTradeID mdsTradeInformations3PostTradeIDs5 = (PostTradeID) decodeField(buffer, (short) 193);
        ((TradeInformation) messageElement.getTradeInformations().get(3)).getPostTradeIDs().set(5, mdsTradeInformations3PostTradeIDs5);
    }



}
