package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

public class FlatCodecDecodeUtil {

    private static void mdsTradeInformations14ReversalCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        BooleanField mdsTradeInformations14Reversal;
        //ensure that list is instantiated
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());

        //add one entry if the list holds fewer than 14 + 1 entries (index = 14)
        if (res.getTradeInformationCount() < 14 + 1)
            res.addTradeInformation(STMessageFactory.newTradeInformation());

        //replace a missing entry at index 14
        if (res.getTradeInformations().get(14) == null)
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());

        mdsTradeInformations14Reversal = (BooleanField) decodeField(buff, (short) 131);
        ((TradeInformation) res.getTradeInformations().get(14)).setReversal(mdsTradeInformations14Reversal.getValue());
    }

    private static void mdsTradeInformations14PublishTimeCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        DateField mdsTradeInformations14PublishTime;
        //ensure that list is instantiated
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());

        //add one entry if the list holds fewer than 14 + 1 entries (index = 14)
        if (res.getTradeInformationCount() < 14 + 1)
            res.addTradeInformation(STMessageFactory.newTradeInformation());

        //replace a missing entry at index 14
        if (res.getTradeInformations().get(14) == null)
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());

        mdsTradeInformations14PublishTime = (DateField) decodeField(buff, (short) 218);
        ((TradeInformation) res.getTradeInformations().get(14)).setPublishTime(mdsTradeInformations14PublishTime);
    }

    private static void mdsTradeInformations14TradeStatusCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        TradeStatus mdsTradeInformations14TradeStatus;
        //ensure that list is instantiated
        if (res.getTradeInformationCount() == 0)
            res.setTradeInformations(new ArrayList<>());

        //add one entry if the list holds fewer than 14 + 1 entries (index = 14)
        if (res.getTradeInformationCount() < 14 + 1)
            res.addTradeInformation(STMessageFactory.newTradeInformation());

        //replace a missing entry at index 14
        if (res.getTradeInformations().get(14) == null)
            res.getTradeInformations().set(14, STMessageFactory.newTradeInformation());

        mdsTradeInformations14TradeStatus = (TradeStatus) decodeField(buff, (short) 134);
        ((TradeInformation) res.getTradeInformations().get(14)).setTradeStatus(mdsTradeInformations14TradeStatus);
    }

    private static void mdsInstrumentStatsList0SecurityIDCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        SecurityID mdsInstrumentStatsList0SecurityID;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0SecurityID = (SecurityID) decodeField(buff, (short) 189);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setSecurityID(mdsInstrumentStatsList0SecurityID);
    }

    private static void mdsInstrumentStatsList0SecurityNameCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        StringField mdsInstrumentStatsList0SecurityName;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0SecurityName = (StringField) decodeField(buff, (short) 212);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setSecurityName(mdsInstrumentStatsList0SecurityName.getValue());
    }

    private static void mdsInstrumentStatsList0HighPxCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        Price mdsInstrumentStatsList0HighPx;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0HighPx = (Price) decodeField(buff, (short) 221);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setHighPx(mdsInstrumentStatsList0HighPx);
    }

    private static void mdsInstrumentStatsList0LowPxCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        Price mdsInstrumentStatsList0LowPx;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0LowPx = (Price) decodeField(buff, (short) 221);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setLowPx(mdsInstrumentStatsList0LowPx);
    }

    private static void mdsInstrumentStatsList0OpenPxCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        Price mdsInstrumentStatsList0OpenPx;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0OpenPx = (Price) decodeField(buff, (short) 221);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setOpenPx(mdsInstrumentStatsList0OpenPx);
    }

    private static void mdsInstrumentStatsList0ClosePxCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        Price mdsInstrumentStatsList0ClosePx;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0ClosePx = (Price) decodeField(buff, (short) 221);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setClosePx(mdsInstrumentStatsList0ClosePx);
    }

    private static void mdsInstrumentStatsList0NotNullClosePxCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        Price mdsInstrumentStatsList0NotNullClosePx;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0NotNullClosePx = (Price) decodeField(buff, (short) 221);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setNotNullClosePx(mdsInstrumentStatsList0NotNullClosePx);
    }

    private static void mdsInstrumentStatsList0LastPxCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        Price mdsInstrumentStatsList0LastPx;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0LastPx = (Price) decodeField(buff, (short) 221);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setLastPx(mdsInstrumentStatsList0LastPx);
    }

    private static void mdsInstrumentStatsList0LastSizeCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        Quantity mdsInstrumentStatsList0LastSize;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0LastSize = (Quantity) decodeField(buff, (short) 223);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setLastSize(mdsInstrumentStatsList0LastSize);
    }

    private static void mdsInstrumentStatsList0LastPxDirectionCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        MovingDirection mdsInstrumentStatsList0LastPxDirection;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0LastPxDirection = (MovingDirection) decodeField(buff, (short) 142);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setLastPxDirection(mdsInstrumentStatsList0LastPxDirection);
    }

    private static void mdsInstrumentStatsList0LastTradeDateCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        DateField mdsInstrumentStatsList0LastTradeDate;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0LastTradeDate = (DateField) decodeField(buff, (short) 218);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setLastTradeDate(mdsInstrumentStatsList0LastTradeDate);
    }

    private static void mdsInstrumentStatsList0VolCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        Quantity mdsInstrumentStatsList0Vol;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0Vol = (Quantity) decodeField(buff, (short) 223);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setVol(mdsInstrumentStatsList0Vol);
    }

    private static void mdsInstrumentStatsList0LastNegoSizeCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        Quantity mdsInstrumentStatsList0LastNegoSize;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0LastNegoSize = (Quantity) decodeField(buff, (short) 223);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setLastNegoSize(mdsInstrumentStatsList0LastNegoSize);
    }

    private static void mdsInstrumentStatsList0LastNegoSizeSCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        Quantity mdsInstrumentStatsList0LastNegoSizeS;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0LastNegoSizeS = (Quantity) decodeField(buff, (short) 223);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setLastNegoSizeS(mdsInstrumentStatsList0LastNegoSizeS);
    }

    private static void mdsInstrumentStatsList0LastNegoSizeBCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        Quantity mdsInstrumentStatsList0LastNegoSizeB;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0LastNegoSizeB = (Quantity) decodeField(buff, (short) 223);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setLastNegoSizeB(mdsInstrumentStatsList0LastNegoSizeB);
    }

    private static void mdsInstrumentStatsList0LastNegoPxCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        Price mdsInstrumentStatsList0LastNegoPx;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0LastNegoPx = (Price) decodeField(buff, (short) 221);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setLastNegoPx(mdsInstrumentStatsList0LastNegoPx);
    }

    private static void mdsInstrumentStatsList0NegotiationIDCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        NegotiationID mdsInstrumentStatsList0NegotiationID;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0NegotiationID = (NegotiationID) decodeField(buff, (short) 232);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setNegotiationID(mdsInstrumentStatsList0NegotiationID);
    }

    private static void mdsInstrumentStatsList0NegotiationStateCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        NegotiationState mdsInstrumentStatsList0NegotiationState;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0NegotiationState = (NegotiationState) decodeField(buff, (short) 233);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setNegotiationState(mdsInstrumentStatsList0NegotiationState);
    }

    private static void mdsInstrumentStatsList0LastNegoPxDirectionCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        MovingDirection mdsInstrumentStatsList0LastNegoPxDirection;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0LastNegoPxDirection = (MovingDirection) decodeField(buff, (short) 142);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setLastNegoPxDirection(mdsInstrumentStatsList0LastNegoPxDirection);
    }

    private static void mdsInstrumentStatsList0TVSCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        Quantity mdsInstrumentStatsList0TVS;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0TVS = (Quantity) decodeField(buff, (short) 223);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setTVS(mdsInstrumentStatsList0TVS);
    }

    private static void mdsInstrumentStatsList0TVBCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        Quantity mdsInstrumentStatsList0TVB;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0TVB = (Quantity) decodeField(buff, (short) 223);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setTVB(mdsInstrumentStatsList0TVB);
    }

    private static void mdsInstrumentStatsList0RealOpenTimeCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        DateField mdsInstrumentStatsList0RealOpenTime;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0RealOpenTime = (DateField) decodeField(buff, (short) 218);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setRealOpenTime(mdsInstrumentStatsList0RealOpenTime);
    }

    private static void mdsInstrumentStatsList0APCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        Price mdsInstrumentStatsList0AP;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0AP = (Price) decodeField(buff, (short) 221);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setAP(mdsInstrumentStatsList0AP);
    }

    private static void mdsInstrumentStatsList0BPCaseMethod(final ByteBuffer buff, final MarketDataSnapshot res) {
        Price mdsInstrumentStatsList0BP;
        //ensure that list is instantiated
        if (res.getInstrumentStatsCount() == 0)
            res.setInstrumentStatsList(new ArrayList<>());

        //add one entry if the list holds fewer than 0 + 1 entries (index = 0)
        if (res.getInstrumentStatsCount() < 0 + 1)
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());

        //replace a missing entry at index 0
        if (res.getInstrumentStatsList().get(0) == null)
            res.getInstrumentStatsList().set(0, STMessageFactory.newInstrumentStats());

        mdsInstrumentStatsList0BP = (Price) decodeField(buff, (short) 221);
        ((InstrumentStats) res.getInstrumentStatsList().get(0)).setBP(mdsInstrumentStatsList0BP);
    }

}
