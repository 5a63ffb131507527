package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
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
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

public class FlatCodecDecodeUtil {

    private static void mdsTradeInformations13PostTradeIDs6CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(13)).getPostTradeIDCount() < 7) {
            ((TradeInformation) res.getTradeInformations().get(13)).addPostTradeID(null);
        }
        final PostTradeID mdsTradeInformations13PostTradeIDs6 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(13)).getPostTradeIDs().set(6, mdsTradeInformations13PostTradeIDs6);
    }

    private static void mdsTradeInformations13PostTradeIDs7CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(13)).getPostTradeIDCount() < 8) {
            ((TradeInformation) res.getTradeInformations().get(13)).addPostTradeID(null);
        }
        final PostTradeID mdsTradeInformations13PostTradeIDs7 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(13)).getPostTradeIDs().set(7, mdsTradeInformations13PostTradeIDs7);
    }

    private static void mdsTradeInformations13PostTradeIDs8CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(13)).getPostTradeIDCount() < 9) {
            ((TradeInformation) res.getTradeInformations().get(13)).addPostTradeID(null);
        }
        final PostTradeID mdsTradeInformations13PostTradeIDs8 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(13)).getPostTradeIDs().set(8, mdsTradeInformations13PostTradeIDs8);
    }

    private static void mdsTradeInformations13PostTradeIDs9CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(13)).getPostTradeIDCount() < 10) {
            ((TradeInformation) res.getTradeInformations().get(13)).addPostTradeID(null);
        }
        final PostTradeID mdsTradeInformations13PostTradeIDs9 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(13)).getPostTradeIDs().set(9, mdsTradeInformations13PostTradeIDs9);
    }

    private static void mdsTradeInformations13PostTradeIDs10CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(13)).getPostTradeIDCount() < 11) {
            ((TradeInformation) res.getTradeInformations().get(13)).addPostTradeID(null);
        }
        final PostTradeID mdsTradeInformations13PostTradeIDs10 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(13)).getPostTradeIDs().set(10, mdsTradeInformations13PostTradeIDs10);
    }

    private static void mdsTradeInformations13PostTradeIDs11CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(13)).getPostTradeIDCount() < 12) {
            ((TradeInformation) res.getTradeInformations().get(13)).addPostTradeID(null);
        }
        final PostTradeID mdsTradeInformations13PostTradeIDs11 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(13)).getPostTradeIDs().set(11, mdsTradeInformations13PostTradeIDs11);
    }

    private static void mdsTradeInformations13PostTradeIDs12CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(13)).getPostTradeIDCount() < 13) {
            ((TradeInformation) res.getTradeInformations().get(13)).addPostTradeID(null);
        }
        final PostTradeID mdsTradeInformations13PostTradeIDs12 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(13)).getPostTradeIDs().set(12, mdsTradeInformations13PostTradeIDs12);
    }

    private static void mdsTradeInformations13PostTradeIDs13CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(13)).getPostTradeIDCount() < 14) {
            ((TradeInformation) res.getTradeInformations().get(13)).addPostTradeID(null);
        }
        final PostTradeID mdsTradeInformations13PostTradeIDs13 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(13)).getPostTradeIDs().set(13, mdsTradeInformations13PostTradeIDs13);
    }

    private static void mdsTradeInformations13PostTradeIDs14CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        if (((TradeInformation) res.getTradeInformations().get(13)).getPostTradeIDCount() < 15) {
            ((TradeInformation) res.getTradeInformations().get(13)).addPostTradeID(null);
        }
        final PostTradeID mdsTradeInformations13PostTradeIDs14 = (PostTradeID) decodeField(buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(13)).getPostTradeIDs().set(14, mdsTradeInformations13PostTradeIDs14);
    }

    private static void mdsTradeInformations13ReversalCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        final BooleanField mdsTradeInformations13Reversal = (BooleanField) decodeField(buff, (short) 131);
        ((TradeInformation) res.getTradeInformations().get(13)).setReversal(mdsTradeInformations13Reversal.getValue());
    }

    private static void mdsTradeInformations13PublishTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        final DateField mdsTradeInformations13PublishTime = (DateField) decodeField(buff, (short) 218);
        ((TradeInformation) res.getTradeInformations().get(13)).setPublishTime(mdsTradeInformations13PublishTime);
    }

    private static void mdsTradeInformations13TradeStatusCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 14) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(13) == null) {
            res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
        }
        final TradeStatus mdsTradeInformations13TradeStatus = (TradeStatus) decodeField(buff, (short) 134);
        ((TradeInformation) res.getTradeInformations().get(13)).setTradeStatus(mdsTradeInformations13TradeStatus);
    }

    private static void mdsTradeInformations14TradeSequenceIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        final TradeSequenceID mdsTradeInformations14TradeSequenceID = (TradeSequenceID) decodeField(buff, (short) 303);
        ((TradeInformation) res.getTradeInformations().get(14)).setTradeSequenceID(mdsTradeInformations14TradeSequenceID);
    }

    private static void mdsTradeInformations14ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        final UserID mdsTradeInformations14ExecAuthority = (UserID) decodeField(buff, (short) 199);
        ((TradeInformation) res.getTradeInformations().get(14)).setExecAuthority(mdsTradeInformations14ExecAuthority);
    }

    private static void mdsTradeInformations14DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        final DateField mdsTradeInformations14Date = (DateField) decodeField(buff, (short) 218);
        ((TradeInformation) res.getTradeInformations().get(14)).setDate(mdsTradeInformations14Date);
    }

    private static void mdsTradeInformations14QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        final Quantity mdsTradeInformations14Quantity = (Quantity) decodeField(buff, (short) 223);
        ((TradeInformation) res.getTradeInformations().get(14)).setQuantity(mdsTradeInformations14Quantity);
    }

    private static void mdsTradeInformations14PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        final Price mdsTradeInformations14Price = (Price) decodeField(buff, (short) 221);
        ((TradeInformation) res.getTradeInformations().get(14)).setPrice(mdsTradeInformations14Price);
    }

    private static void mdsTradeInformations14AggressorSideCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        final Side mdsTradeInformations14AggressorSide = (Side) decodeField(buff, (short) 141);
        ((TradeInformation) res.getTradeInformations().get(14)).setAggressorSide(mdsTradeInformations14AggressorSide);
    }

    private static void mdsTradeInformations14PriceTypeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
        }
        if (res.getTradeInformationCount() < 15) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }
        if (res.getTradeInformations().get(14) == null) {
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());
        }
        final PriceType mdsTradeInformations14PriceType = (PriceType) decodeField(buff, (short) 300);
        ((TradeInformation) res.getTradeInformations().get(14)).setPriceType(mdsTradeInformations14PriceType);
    }

    private static void mdsTradeInformations14SecurityDefinitionSecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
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
        final SecurityID mdsTradeInformations14SecurityDefinitionSecurityID = (SecurityID) decodeField(buff, (short) 189);
        ((TradeInformation) res.getTradeInformations().get(14)).getSecurityDefinition().setSecurityID(mdsTradeInformations14SecurityDefinitionSecurityID);
    }

    private static void mdsTradeInformations14SecurityDefinitionSymbolCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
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
        final StringField mdsTradeInformations14SecurityDefinitionSymbol = (StringField) decodeField(buff, (short) 212);
        ((TradeInformation) res.getTradeInformations().get(14)).getSecurityDefinition().setSymbol(mdsTradeInformations14SecurityDefinitionSymbol.getValue());
    }

    private static void mdsTradeInformations14SecurityDefinitionSecurityClassNameCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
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
        final StringField mdsTradeInformations14SecurityDefinitionSecurityClassName = (StringField) decodeField(buff, (short) 212);
        ((TradeInformation) res.getTradeInformations().get(14)).getSecurityDefinition().setSecurityClassName(mdsTradeInformations14SecurityDefinitionSecurityClassName.getValue());
    }

    private static void mdsTradeInformations14SecurityDefinitionSecurityClassIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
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
        final SecurityClassID mdsTradeInformations14SecurityDefinitionSecurityClassID = (SecurityClassID) decodeField(buff, (short) 190);
        ((TradeInformation) res.getTradeInformations().get(14)).getSecurityDefinition().setSecurityClassID(mdsTradeInformations14SecurityDefinitionSecurityClassID);
    }

    private static void mdsTradeInformations14SecurityDefinitionMatchingCriterionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<>());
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
        final MatchingCriterion mdsTradeInformations14SecurityDefinitionMatchingCriterion = (MatchingCriterion) decodeField(buff, (short) 158);
        ((TradeInformation) res.getTradeInformations().get(14)).getSecurityDefinition().setMatchingCriterion(mdsTradeInformations14SecurityDefinitionMatchingCriterion);
    }

}
