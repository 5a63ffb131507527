package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MatchingAlgo;
import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.PriceType;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradeSequenceID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.fields.Trend;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

public class FlatCodecDecodeUtil {

    private static void mdsTradeInformations11PostTradeIDs10CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        PostTradeID mdsTradeInformations11PostTradeIDs10;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDCount() < 11) {
            ((TradeInformation) res.getTradeInformations().get(11)).addPostTradeID(null);
        }
        mdsTradeInformations11PostTradeIDs10 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDs().set(10, mdsTradeInformations11PostTradeIDs10);
    }

    private static void mdsTradeInformations11PostTradeIDs11CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        PostTradeID mdsTradeInformations11PostTradeIDs11;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDCount() < 12) {
            ((TradeInformation) res.getTradeInformations().get(11)).addPostTradeID(null);
        }
        mdsTradeInformations11PostTradeIDs11 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDs().set(11, mdsTradeInformations11PostTradeIDs11);
    }

    private static void mdsTradeInformations11PostTradeIDs12CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        PostTradeID mdsTradeInformations11PostTradeIDs12;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDCount() < 13) {
            ((TradeInformation) res.getTradeInformations().get(11)).addPostTradeID(null);
        }
        mdsTradeInformations11PostTradeIDs12 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDs().set(12, mdsTradeInformations11PostTradeIDs12);
    }

    private static void mdsTradeInformations11PostTradeIDs13CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        PostTradeID mdsTradeInformations11PostTradeIDs13;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDCount() < 14) {
            ((TradeInformation) res.getTradeInformations().get(11)).addPostTradeID(null);
        }
        mdsTradeInformations11PostTradeIDs13 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDs().set(13, mdsTradeInformations11PostTradeIDs13);
    }

    private static void mdsTradeInformations11PostTradeIDs14CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        PostTradeID mdsTradeInformations11PostTradeIDs14;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDCount() < 15) {
            ((TradeInformation) res.getTradeInformations().get(11)).addPostTradeID(null);
        }
        mdsTradeInformations11PostTradeIDs14 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(11)).getPostTradeIDs().set(14, mdsTradeInformations11PostTradeIDs14);
    }

    private static void mdsTradeInformations11ReversalCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        BooleanField mdsTradeInformations11Reversal;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        mdsTradeInformations11Reversal = (BooleanField) decodeField(buff, (short) 131);
        ((TradeInformation) res.getTradeInformations().get(11)).setReversal(mdsTradeInformations11Reversal.getValue());
    }

    private static void mdsTradeInformations11PublishTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        DateField mdsTradeInformations11PublishTime;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        mdsTradeInformations11PublishTime = (DateField) decodeField(buff, (short) 218);
        ((TradeInformation) res.getTradeInformations().get(11)).setPublishTime(mdsTradeInformations11PublishTime);
    }

    private static void mdsTradeInformations11TradeStatusCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradeStatus mdsTradeInformations11TradeStatus;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 12) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(11) == null) {
            res.getTradeInformations().set(11, STMessageFactory.newTradeInformation());
        }
        mdsTradeInformations11TradeStatus = (TradeStatus) decodeField(buff, (short) 134);
        ((TradeInformation) res.getTradeInformations().get(11)).setTradeStatus(mdsTradeInformations11TradeStatus);
    }

    private static void mdsTradeInformations12TradeSequenceIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradeSequenceID mdsTradeInformations12TradeSequenceID;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 13) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(12) == null) {
            res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
        }
        mdsTradeInformations12TradeSequenceID = (TradeSequenceID) decodeField(buff, (short) 303);
        ((TradeInformation) res.getTradeInformations().get(12)).setTradeSequenceID(mdsTradeInformations12TradeSequenceID);
    }

    private static void mdsTradeInformations12ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        UserID mdsTradeInformations12ExecAuthority;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 13) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(12) == null) {
            res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
        }
        mdsTradeInformations12ExecAuthority = (UserID) decodeField(buff, (short) 199);
        ((TradeInformation) res.getTradeInformations().get(12)).setExecAuthority(mdsTradeInformations12ExecAuthority);
    }

    private static void mdsTradeInformations12DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        DateField mdsTradeInformations12Date;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 13) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(12) == null) {
            res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
        }
        mdsTradeInformations12Date = (DateField) decodeField(buff, (short) 218);
        ((TradeInformation) res.getTradeInformations().get(12)).setDate(mdsTradeInformations12Date);
    }

    private static void mdsTradeInformations12QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        Quantity mdsTradeInformations12Quantity;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 13) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(12) == null) {
            res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
        }
        mdsTradeInformations12Quantity = (Quantity) decodeField(buff, (short) 223);
        ((TradeInformation) res.getTradeInformations().get(12)).setQuantity(mdsTradeInformations12Quantity);
    }

    private static void mdsTradeInformations12PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        Price mdsTradeInformations12Price;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 13) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(12) == null) {
            res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
        }
        mdsTradeInformations12Price = (Price) decodeField(buff, (short) 221);
        ((TradeInformation) res.getTradeInformations().get(12)).setPrice(mdsTradeInformations12Price);
    }

    private static void mdsTradeInformations12AggressorSideCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        Side mdsTradeInformations12AggressorSide;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 13) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(12) == null) {
            res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
        }
        mdsTradeInformations12AggressorSide = (Side) decodeField(buff, (short) 141);
        ((TradeInformation) res.getTradeInformations().get(12)).setAggressorSide(mdsTradeInformations12AggressorSide);
    }

    private static void mdsTradeInformations12PriceTypeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        PriceType mdsTradeInformations12PriceType;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 13) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(12) == null) {
            res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
        }
        mdsTradeInformations12PriceType = (PriceType) decodeField(buff, (short) 300);
        ((TradeInformation) res.getTradeInformations().get(12)).setPriceType(mdsTradeInformations12PriceType);
    }

    private static void mdsTradeInformations12SecurityDefinitionSecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        SecurityID mdsTradeInformations12SecurityDefinitionSecurityID;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 13) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(12) == null) {
            res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(12)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(12)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        mdsTradeInformations12SecurityDefinitionSecurityID = (SecurityID) decodeField(buff, (short) 189);
        ((TradeInformation) res.getTradeInformations().get(12)).getSecurityDefinition().setSecurityID(mdsTradeInformations12SecurityDefinitionSecurityID);
    }

    private static void mdsTradeInformations12SecurityDefinitionSymbolCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        StringField mdsTradeInformations12SecurityDefinitionSymbol;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 13) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(12) == null) {
            res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(12)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(12)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        mdsTradeInformations12SecurityDefinitionSymbol = (StringField) decodeField(buff, (short) 212);
        ((TradeInformation) res.getTradeInformations().get(12)).getSecurityDefinition().setSymbol(mdsTradeInformations12SecurityDefinitionSymbol.getValue());
    }

    private static void mdsTradeInformations12SecurityDefinitionSecurityClassNameCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        StringField mdsTradeInformations12SecurityDefinitionSecurityClassName;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 13) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(12) == null) {
            res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(12)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(12)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        mdsTradeInformations12SecurityDefinitionSecurityClassName = (StringField) decodeField(buff, (short) 212);
        ((TradeInformation) res.getTradeInformations().get(12)).getSecurityDefinition().setSecurityClassName(mdsTradeInformations12SecurityDefinitionSecurityClassName.getValue());
    }

    private static void mdsTradeInformations12SecurityDefinitionSecurityClassIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        SecurityClassID mdsTradeInformations12SecurityDefinitionSecurityClassID;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 13) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(12) == null) {
            res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(12)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(12)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        mdsTradeInformations12SecurityDefinitionSecurityClassID = (SecurityClassID) decodeField(buff, (short) 190);
        ((TradeInformation) res.getTradeInformations().get(12)).getSecurityDefinition().setSecurityClassID(mdsTradeInformations12SecurityDefinitionSecurityClassID);
    }

    private static void mdsTradeInformations12SecurityDefinitionMatchingCriterionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        MatchingCriterion mdsTradeInformations12SecurityDefinitionMatchingCriterion;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 13) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(12) == null) {
            res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(12)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(12)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        mdsTradeInformations12SecurityDefinitionMatchingCriterion = (MatchingCriterion) decodeField(buff, (short) 158);
        ((TradeInformation) res.getTradeInformations().get(12)).getSecurityDefinition().setMatchingCriterion(mdsTradeInformations12SecurityDefinitionMatchingCriterion);
    }

    private static void mdsTradeInformations12SecurityDefinitionPartitionNameCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        StringField mdsTradeInformations12SecurityDefinitionPartitionName;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 13) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(12) == null) {
            res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(12)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(12)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        mdsTradeInformations12SecurityDefinitionPartitionName = (StringField) decodeField(buff, (short) 212);
        ((TradeInformation) res.getTradeInformations().get(12)).getSecurityDefinition().setPartitionName(mdsTradeInformations12SecurityDefinitionPartitionName.getValue());
    }

    private static void mdsTradeInformations12SecurityDefinitionMatchingAlgoCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        MatchingAlgo mdsTradeInformations12SecurityDefinitionMatchingAlgo;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 13) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(12) == null) {
            res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(12)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(12)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        mdsTradeInformations12SecurityDefinitionMatchingAlgo = (MatchingAlgo) decodeField(buff, (short) 265);
        ((TradeInformation) res.getTradeInformations().get(12)).getSecurityDefinition().setMatchingAlgo(mdsTradeInformations12SecurityDefinitionMatchingAlgo);
    }

    private static void mdsTradeInformations12SecurityDefinitionIsMultiLegCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        BooleanField mdsTradeInformations12SecurityDefinitionIsMultiLeg;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 13) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(12) == null) {
            res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(12)).getSecurityDefinition() == null) {
            ((TradeInformation) res.getTradeInformations().get(12)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }
        mdsTradeInformations12SecurityDefinitionIsMultiLeg = (BooleanField) decodeField(buff, (short) 131);
        ((TradeInformation) res.getTradeInformations().get(12)).getSecurityDefinition().setIsMultiLeg(mdsTradeInformations12SecurityDefinitionIsMultiLeg.getValue());
    }

    private static void mdsTradeInformations12TrendCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        Trend mdsTradeInformations12Trend;
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 13) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(12) == null) {
            res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
        }
        mdsTradeInformations12Trend = (Trend) decodeField(buff, (short) 301);
        ((TradeInformation) res.getTradeInformations().get(12)).setTrend(mdsTradeInformations12Trend);
    }

}
