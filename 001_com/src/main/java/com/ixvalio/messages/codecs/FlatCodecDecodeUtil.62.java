package com.ixvalio.messages.codecs;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

public class FlatCodecDecodeUtil {

    private static void mdsTradeInformations7MarketTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<8)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(7) == null)
            res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());

        com.ixvalio.messages.fields.DateField mdsTradeInformations7MarketTime = (com.ixvalio.messages.fields.DateField) decodeField(
                buff, (short) 218);
        ((TradeInformation) res.getTradeInformations().get(7)).setMarketTime((mdsTradeInformations7MarketTime));
    }

    private static void mdsTradeInformations7GatewayTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<8)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(7) == null)
            res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());

        com.ixvalio.messages.fields.DateField mdsTradeInformations7GatewayTime = (com.ixvalio.messages.fields.DateField) decodeField(
                buff, (short) 218);
        ((TradeInformation) res.getTradeInformations().get(7)).setGatewayTime((mdsTradeInformations7GatewayTime));
    }

    private static void mdsTradeInformations7TradeInformationIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<8)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(7) == null)
            res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());

        com.ixvalio.messages.fields.TradeInformationID mdsTradeInformations7TradeInformationID = (com.ixvalio.messages.fields.TradeInformationID) decodeField(
                buff, (short) 304);
        ((TradeInformation) res.getTradeInformations().get(7))
                .setTradeInformationID((mdsTradeInformations7TradeInformationID));
    }

    private static void mdsTradeInformations7OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<8)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(7) == null)
            res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());

        com.ixvalio.messages.fields.OrderID mdsTradeInformations7OrderID = (com.ixvalio.messages.fields.OrderID) decodeField(
                buff, (short) 188);
        ((TradeInformation) res.getTradeInformations().get(7)).setOrderID((mdsTradeInformations7OrderID));
    }

    private static void mdsTradeInformations7PostTradeIDs0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<8)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(7) == null)
            res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());

        if (((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDCount()<1)
            ((TradeInformation) res.getTradeInformations().get(7)).addPostTradeID(null);
        com.ixvalio.messages.fields.PostTradeID mdsTradeInformations7PostTradeIDs0 = (com.ixvalio.messages.fields.PostTradeID) decodeField(
                buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs()
                .set(0, (mdsTradeInformations7PostTradeIDs0));
    }

    private static void mdsTradeInformations7PostTradeIDs1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<8)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(7) == null)
            res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());

        if (((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDCount()<2)
            ((TradeInformation) res.getTradeInformations().get(7)).addPostTradeID(null);
        com.ixvalio.messages.fields.PostTradeID mdsTradeInformations7PostTradeIDs1 = (com.ixvalio.messages.fields.PostTradeID) decodeField(
                buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs()
                .set(1, (mdsTradeInformations7PostTradeIDs1));
    }

    private static void mdsTradeInformations7PostTradeIDs2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<8)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(7) == null)
            res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());

        if (((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDCount()<3)
            ((TradeInformation) res.getTradeInformations().get(7)).addPostTradeID(null);
        com.ixvalio.messages.fields.PostTradeID mdsTradeInformations7PostTradeIDs2 = (com.ixvalio.messages.fields.PostTradeID) decodeField(
                buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs()
                .set(2, (mdsTradeInformations7PostTradeIDs2));
    }

    private static void mdsTradeInformations7PostTradeIDs3CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<8)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(7) == null)
            res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());

        if (((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDCount()<4)
            ((TradeInformation) res.getTradeInformations().get(7)).addPostTradeID(null);
        com.ixvalio.messages.fields.PostTradeID mdsTradeInformations7PostTradeIDs3 = (com.ixvalio.messages.fields.PostTradeID) decodeField(
                buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs()
                .set(3, (mdsTradeInformations7PostTradeIDs3));
    }

    private static void mdsTradeInformations7PostTradeIDs4CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<8)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(7) == null)
            res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());

        if (((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDCount()<5)
            ((TradeInformation) res.getTradeInformations().get(7)).addPostTradeID(null);
        com.ixvalio.messages.fields.PostTradeID mdsTradeInformations7PostTradeIDs4 = (com.ixvalio.messages.fields.PostTradeID) decodeField(
                buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs()
                .set(4, (mdsTradeInformations7PostTradeIDs4));
    }

    private static void mdsTradeInformations7PostTradeIDs5CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<8)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(7) == null)
            res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());

        if (((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDCount()<6)
            ((TradeInformation) res.getTradeInformations().get(7)).addPostTradeID(null);
        com.ixvalio.messages.fields.PostTradeID mdsTradeInformations7PostTradeIDs5 = (com.ixvalio.messages.fields.PostTradeID) decodeField(
                buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs()
                .set(5, (mdsTradeInformations7PostTradeIDs5));
    }

    private static void mdsTradeInformations7PostTradeIDs6CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<8)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(7) == null)
            res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());

        if (((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDCount()<7)
            ((TradeInformation) res.getTradeInformations().get(7)).addPostTradeID(null);
        com.ixvalio.messages.fields.PostTradeID mdsTradeInformations7PostTradeIDs6 = (com.ixvalio.messages.fields.PostTradeID) decodeField(
                buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs()
                .set(6, (mdsTradeInformations7PostTradeIDs6));
    }

    private static void mdsTradeInformations7PostTradeIDs7CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<8)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(7) == null)
            res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());

        if (((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDCount()<8)
            ((TradeInformation) res.getTradeInformations().get(7)).addPostTradeID(null);
        com.ixvalio.messages.fields.PostTradeID mdsTradeInformations7PostTradeIDs7 = (com.ixvalio.messages.fields.PostTradeID) decodeField(
                buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs()
                .set(7, (mdsTradeInformations7PostTradeIDs7));
    }

    private static void mdsTradeInformations7PostTradeIDs8CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<8)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(7) == null)
            res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());

        if (((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDCount()<9)
            ((TradeInformation) res.getTradeInformations().get(7)).addPostTradeID(null);
        com.ixvalio.messages.fields.PostTradeID mdsTradeInformations7PostTradeIDs8 = (com.ixvalio.messages.fields.PostTradeID) decodeField(
                buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs()
                .set(8, (mdsTradeInformations7PostTradeIDs8));
    }

    private static void mdsTradeInformations7PostTradeIDs9CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<8)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(7) == null)
            res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());

        if (((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDCount()<10)
            ((TradeInformation) res.getTradeInformations().get(7)).addPostTradeID(null);
        com.ixvalio.messages.fields.PostTradeID mdsTradeInformations7PostTradeIDs9 = (com.ixvalio.messages.fields.PostTradeID) decodeField(
                buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs()
                .set(9, (mdsTradeInformations7PostTradeIDs9));
    }

    private static void mdsTradeInformations7PostTradeIDs10CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<8)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(7) == null)
            res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());

        if (((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDCount()<11)
            ((TradeInformation) res.getTradeInformations().get(7)).addPostTradeID(null);
        com.ixvalio.messages.fields.PostTradeID mdsTradeInformations7PostTradeIDs10 = (com.ixvalio.messages.fields.PostTradeID) decodeField(
                buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs()
                .set(10, (mdsTradeInformations7PostTradeIDs10));
    }

    private static void mdsTradeInformations7PostTradeIDs11CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<8)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(7) == null)
            res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());

        if (((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDCount()<12)
            ((TradeInformation) res.getTradeInformations().get(7)).addPostTradeID(null);
        com.ixvalio.messages.fields.PostTradeID mdsTradeInformations7PostTradeIDs11 = (com.ixvalio.messages.fields.PostTradeID) decodeField(
                buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs()
                .set(11, (mdsTradeInformations7PostTradeIDs11));
    }

    private static void mdsTradeInformations7PostTradeIDs12CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<8)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(7) == null)
            res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());

        if (((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDCount()<13)
            ((TradeInformation) res.getTradeInformations().get(7)).addPostTradeID(null);
        com.ixvalio.messages.fields.PostTradeID mdsTradeInformations7PostTradeIDs12 = (com.ixvalio.messages.fields.PostTradeID) decodeField(
                buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs()
                .set(12, (mdsTradeInformations7PostTradeIDs12));
    }

    private static void mdsTradeInformations7PostTradeIDs13CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<8)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(7) == null)
            res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());

        if (((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDCount()<14)
            ((TradeInformation) res.getTradeInformations().get(7)).addPostTradeID(null);
        com.ixvalio.messages.fields.PostTradeID mdsTradeInformations7PostTradeIDs13 = (com.ixvalio.messages.fields.PostTradeID) decodeField(
                buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs()
                .set(13, (mdsTradeInformations7PostTradeIDs13));
    }

    private static void mdsTradeInformations7PostTradeIDs14CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<8)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(7) == null)
            res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());

        if (((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDCount()<15)
            ((TradeInformation) res.getTradeInformations().get(7)).addPostTradeID(null);
        com.ixvalio.messages.fields.PostTradeID mdsTradeInformations7PostTradeIDs14 = (com.ixvalio.messages.fields.PostTradeID) decodeField(
                buff, (short) 193);
        ((TradeInformation) res.getTradeInformations().get(7)).getPostTradeIDs()
                .set(14, (mdsTradeInformations7PostTradeIDs14));
    }

    private static void mdsTradeInformations7ReversalCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<8)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(7) == null)
            res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());

        com.ixvalio.messages.fields.BooleanField mdsTradeInformations7Reversal = (com.ixvalio.messages.fields.BooleanField) decodeField(
                buff, (short) 131);
        ((TradeInformation) res.getTradeInformations().get(7))
                .setReversal(mdsTradeInformations7Reversal.getValue());
    }

    private static void mdsTradeInformations7PublishTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<8)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(7) == null)
            res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());

        com.ixvalio.messages.fields.DateField mdsTradeInformations7PublishTime = (com.ixvalio.messages.fields.DateField) decodeField(
                buff, (short) 218);
        ((TradeInformation) res.getTradeInformations().get(7)).setPublishTime((mdsTradeInformations7PublishTime));
    }

    private static void mdsTradeInformations7TradeStatusCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<8)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(7) == null)
            res.getTradeInformations().set(7, STMessageFactory.newTradeInformation());

        com.ixvalio.messages.fields.TradeStatus mdsTradeInformations7TradeStatus = (com.ixvalio.messages.fields.TradeStatus) decodeField(
                buff, (short) 134);
        ((TradeInformation) res.getTradeInformations().get(7)).setTradeStatus((mdsTradeInformations7TradeStatus));
    }

    private static void mdsTradeInformations8TradeSequenceIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<9)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(8) == null)
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());

        com.ixvalio.messages.fields.TradeSequenceID mdsTradeInformations8TradeSequenceID = (com.ixvalio.messages.fields.TradeSequenceID) decodeField(
                buff, (short) 303);
        ((TradeInformation) res.getTradeInformations().get(8)).setTradeSequenceID((mdsTradeInformations8TradeSequenceID));
    }

    private static void mdsTradeInformations8ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<9)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(8) == null)
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());

        com.ixvalio.messages.fields.UserID mdsTradeInformations8ExecAuthority = (com.ixvalio.messages.fields.UserID) decodeField(
                buff, (short) 199);
        ((TradeInformation) res.getTradeInformations().get(8)).setExecAuthority((mdsTradeInformations8ExecAuthority));
    }

    private static void mdsTradeInformations8DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());
        if (res.getTradeInformationCount()<9)
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        if (res.getTradeInformations().get(8) == null)
            res.getTradeInformations().set(8, STMessageFactory.newTradeInformation());

        com.ixvalio.messages.fields.DateField mdsTradeInformations8Date = (com.ixvalio.messages.fields.DateField) decodeField(
                buff, (short) 218);
        ((TradeInformation) res.getTradeInformations().get(8)).setDate((mdsTradeInformations8Date));
    }

}
