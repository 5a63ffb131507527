package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

public class FlatCodecDecodeUtil {

    private static void mdsBestAggregatedOfferOwnerCaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        UserID mdsBestAggregatedOfferOwner =
            (UserID) decodeField(buff, (short) 0xC7);
        res.getBestAggregatedOffer().setOwner(mdsBestAggregatedOfferOwner);
    }
    private static void mdsBestAggregatedOfferTimeOutCaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        TimeOut mdsBestAggregatedOfferTimeOut =
            (TimeOut) decodeField(buff, (short) 0xE2);
        res.getBestAggregatedOffer().setTimeOut(mdsBestAggregatedOfferTimeOut);
    }
    private static void mdsBestAggregatedOfferPriceCaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        Price mdsBestAggregatedOfferPrice =
            (Price) decodeField(buff, (short) 0xDD);
        res.getBestAggregatedOffer().setPrice(mdsBestAggregatedOfferPrice);
    }
    private static void mdsBestAggregatedOfferQuantityCaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsBestAggregatedOfferQuantity =
            (Quantity) decodeField(buff, (short) 0xDF);
        res.getBestAggregatedOffer().setQuantity(mdsBestAggregatedOfferQuantity);
    }
    private static void mdsBestAggregatedOfferIsIndicativeCaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        BooleanField mdsBestAggregatedOfferIsIndicative =
            (BooleanField) decodeField(buff, (short) 0x83);
        res.getBestAggregatedOffer().setIsIndicative
                        (mdsBestAggregatedOfferIsIndicative.getValue());
    }
    private static void mdsBestAggregatedOfferIsActiveCaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        BooleanField mdsBestAggregatedOfferIsActive =
            (BooleanField) decodeField(buff, (short) 0x83);
        res.getBestAggregatedOffer().setIsActive
                        (mdsBestAggregatedOfferIsActive.getValue());
    }
    private static void mdsBestAggregatedOfferLocallyTradableCaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        BooleanField mdsBestAggregatedOfferLocallyTradable =
            (BooleanField) decodeField(buff, (short) 0x83);
        res.getBestAggregatedOffer().setLocallyTradable
                        (mdsBestAggregatedOfferLocallyTradable.getValue());
    }
    private static void mdsBestAggregatedOfferActivationReasonCaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        StringField mdsBestAggregatedOfferActivationReason =
            (StringField) decodeField(buff, (short) 0xD4);
        res.getBestAggregatedOffer().setActivationReason
                (mdsBestAggregatedOfferActivationReason.getValue());
    }
    private static void mdsBestAggregatedOfferTradingConditions0CaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBestAggregatedOffer().getTradingConditionCount() < 1) {
            res.getBestAggregatedOffer().addTradingCondition(null);
        }
        TradingCondition mdsBestAggregatedOfferTradingConditions0 =
            (TradingCondition) decodeField(buff, (short) 0xE3);
        res.getBestAggregatedOffer().getTradingConditions().set
                (0, mdsBestAggregatedOfferTradingConditions0);
    }
    private static void mdsBestAggregatedOfferTradingConditions1CaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBestAggregatedOffer().getTradingConditionCount() < 2) {
            res.getBestAggregatedOffer().addTradingCondition(null);
        }
        TradingCondition mdsBestAggregatedOfferTradingConditions1 =
            (TradingCondition) decodeField(buff, (short) 0xE3);
        res.getBestAggregatedOffer().getTradingConditions().set
                (1, mdsBestAggregatedOfferTradingConditions1);
    }
    private static void mdsBestAggregatedOfferTradingConditions2CaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBestAggregatedOffer().getTradingConditionCount() < 3) {
            res.getBestAggregatedOffer().addTradingCondition(null);
        }
        TradingCondition mdsBestAggregatedOfferTradingConditions2 =
            (TradingCondition) decodeField(buff, (short) 0xE3);
        res.getBestAggregatedOffer().getTradingConditions().set
                (2, mdsBestAggregatedOfferTradingConditions2);
    }
    private static void mdsBestAggregatedOfferTradingConditions3CaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBestAggregatedOffer().getTradingConditionCount() < 4) {
            res.getBestAggregatedOffer().addTradingCondition(null);
        }
        TradingCondition mdsBestAggregatedOfferTradingConditions3 =
            (TradingCondition) decodeField(buff, (short) 0xE3);
        res.getBestAggregatedOffer().getTradingConditions().set
                (3, mdsBestAggregatedOfferTradingConditions3);
    }
    private static void mdsBestAggregatedOfferTradingConditions4CaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBestAggregatedOffer().getTradingConditionCount() < 5) {
            res.getBestAggregatedOffer().addTradingCondition(null);
        }
        TradingCondition mdsBestAggregatedOfferTradingConditions4 =
            (TradingCondition) decodeField(buff, (short) 0xE3);
        res.getBestAggregatedOffer().getTradingConditions().set
                (4, mdsBestAggregatedOfferTradingConditions4);
    }
    private static void mdsBestAggregatedOfferTradingConditions5CaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBestAggregatedOffer().getTradingConditionCount() < 6) {
            res.getBestAggregatedOffer().addTradingCondition(null);
        }
        TradingCondition mdsBestAggregatedOfferTradingConditions5 =
            (TradingCondition) decodeField(buff, (short) 0xE3);
        res.getBestAggregatedOffer().getTradingConditions().set
                (5, mdsBestAggregatedOfferTradingConditions5);
    }
    private static void mdsBestAggregatedOfferTradingConditions6CaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBestAggregatedOffer().getTradingConditionCount() < 7) {
            res.getBestAggregatedOffer().addTradingCondition(null);
        }
        TradingCondition mdsBestAggregatedOfferTradingConditions6 =
            (TradingCondition) decodeField(buff, (short) 0xE3);
        res.getBestAggregatedOffer().getTradingConditions().set
                (6, mdsBestAggregatedOfferTradingConditions6);
    }
    private static void mdsBestAggregatedOfferTradingConditions7CaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBestAggregatedOffer().getTradingConditionCount() < 8) {
            res.getBestAggregatedOffer().addTradingCondition(null);
        }
        TradingCondition mdsBestAggregatedOfferTradingConditions7 =
            (TradingCondition) decodeField(buff, (short) 0xE3);
        res.getBestAggregatedOffer().getTradingConditions().set
                (7, mdsBestAggregatedOfferTradingConditions7);
    }
    private static void mdsBestAggregatedOfferTradingConditions8CaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBestAggregatedOffer().getTradingConditionCount() < 9) {
            res.getBestAggregatedOffer().addTradingCondition(null);
        }
        TradingCondition mdsBestAggregatedOfferTradingConditions8 =
            (TradingCondition) decodeField(buff, (short) 0xE3);
        res.getBestAggregatedOffer().getTradingConditions().set
                (8, mdsBestAggregatedOfferTradingConditions8);
    }
    private static void mdsBestAggregatedOfferTradingConditions9CaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBestAggregatedOffer().getTradingConditionCount() < 10) {
            res.getBestAggregatedOffer().addTradingCondition(null);
        }
        TradingCondition mdsBestAggregatedOfferTradingConditions9 =
            (TradingCondition) decodeField(buff, (short) 0xE3);
        res.getBestAggregatedOffer().getTradingConditions().set
                (9, mdsBestAggregatedOfferTradingConditions9);
    }
    private static void mdsBestAggregatedOfferTradingConditions10CaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBestAggregatedOffer().getTradingConditionCount() < 11) {
            res.getBestAggregatedOffer().addTradingCondition(null);
        }
        TradingCondition mdsBestAggregatedOfferTradingConditions10 =
            (TradingCondition) decodeField(buff, (short) 0xE3);
        res.getBestAggregatedOffer().getTradingConditions().set
                (10, mdsBestAggregatedOfferTradingConditions10);
    }
    private static void mdsBestAggregatedOfferTradingConditions11CaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBestAggregatedOffer().getTradingConditionCount() < 12) {
            res.getBestAggregatedOffer().addTradingCondition(null);
        }
        TradingCondition mdsBestAggregatedOfferTradingConditions11 =
            (TradingCondition) decodeField(buff, (short) 0xE3);
        res.getBestAggregatedOffer().getTradingConditions().set
                (11, mdsBestAggregatedOfferTradingConditions11);
    }
    private static void mdsBestAggregatedOfferTradingConditions12CaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBestAggregatedOffer().getTradingConditionCount() < 13) {
            res.getBestAggregatedOffer().addTradingCondition(null);
        }
        TradingCondition mdsBestAggregatedOfferTradingConditions12 =
            (TradingCondition) decodeField(buff, (short) 0xE3);
        res.getBestAggregatedOffer().getTradingConditions().set
                (12, mdsBestAggregatedOfferTradingConditions12);
    }
    private static void mdsBestAggregatedOfferTradingConditions13CaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBestAggregatedOffer().getTradingConditionCount() < 14) {
            res.getBestAggregatedOffer().addTradingCondition(null);
        }
        TradingCondition mdsBestAggregatedOfferTradingConditions13 =
            (TradingCondition) decodeField(buff, (short) 0xE3);
        res.getBestAggregatedOffer().getTradingConditions().set
                (13, mdsBestAggregatedOfferTradingConditions13);
    }
    private static void mdsBestAggregatedOfferTradingConditions14CaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBestAggregatedOffer().getTradingConditionCount() < 15) {
            res.getBestAggregatedOffer().addTradingCondition(null);
        }
        TradingCondition mdsBestAggregatedOfferTradingConditions14 =
            (TradingCondition) decodeField(buff, (short) 0xE3);
        res.getBestAggregatedOffer().getTradingConditions().set
                (14, mdsBestAggregatedOfferTradingConditions14);
    }
    private static void mdsBestAggregatedOfferClientCaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        UserID mdsBestAggregatedOfferClient =
            (UserID) decodeField(buff, (short) 0xC7);
        res.getBestAggregatedOffer().setClient(mdsBestAggregatedOfferClient);
    }
    private static void mdsBestAggregatedOfferExecAuthorityCaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        UserID mdsBestAggregatedOfferExecAuthority =
            (UserID) decodeField(buff, (short) 0xC7);
        res.getBestAggregatedOffer().setExecAuthority
                            (mdsBestAggregatedOfferExecAuthority);
    }
    private static void mdsBestAggregatedOfferRemoteInformationExecAuthorityCaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        if (res.getBestAggregatedOffer().getRemoteInformation() == null) {
            res.getBestAggregatedOffer().
            setRemoteInformation(STMessageFactory.newRemoteInformation());
        }
        UserID mdsBestAggregatedOfferRemoteInformationExecAuthority =
            (UserID) decodeField(buff, (short) 0xC7);
        res.getBestAggregatedOffer().getRemoteInformation().setExecAuthority
                            (mdsBestAggregatedOfferRemoteInformationExecAuthority);
    }
    private static void mdsBestAggregatedOfferDepthPositionCaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        IntegerField mdsBestAggregatedOfferDepthPosition =
            (IntegerField) decodeField(buff, (short) 0xD6);
        res.getBestAggregatedOffer().setDepthPosition
                        (mdsBestAggregatedOfferDepthPosition.getValue());
    }
    private static void mdsBestAggregatedOfferMinQtyCaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsBestAggregatedOfferMinQty =
            (Quantity) decodeField(buff, (short) 0xDF);
        res.getBestAggregatedOffer().setMinQty(mdsBestAggregatedOfferMinQty);
    }
    private static void mdsBestAggregatedOfferUpdateActionCaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        UpdateAction mdsBestAggregatedOfferUpdateAction =
            (UpdateAction) decodeField(buff, (short) 0xF9);
        res.getBestAggregatedOffer().setUpdateAction
                (mdsBestAggregatedOfferUpdateAction);
    }
    private static void mdsBestAggregatedOfferLastOperatorIDCaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        UserID mdsBestAggregatedOfferLastOperatorID =
            (UserID) decodeField(buff, (short) 0xC7);
        res.getBestAggregatedOffer().setLastOperatorID
                            (mdsBestAggregatedOfferLastOperatorID);
    }
    private static void mdsBestAggregatedOfferHiddenQtyCaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsBestAggregatedOfferHiddenQty =
            (Quantity) decodeField(buff, (short) 0xDF);
        res.getBestAggregatedOffer().setHiddenQty(mdsBestAggregatedOfferHiddenQty);
    }
    private static void mdsBestAggregatedOfferCurrencyCaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        STCurrency mdsBestAggregatedOfferCurrency =
            (STCurrency) decodeField(buff, (short) 0x82);
        res.getBestAggregatedOffer().setCurrency(mdsBestAggregatedOfferCurrency);
    }
    private static void mdsBestAggregatedOfferOrderCountCaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        IntegerField mdsBestAggregatedOfferOrderCount =
            (IntegerField) decodeField(buff, (short) 0xD6);
        res.getBestAggregatedOffer().setOrderCount(mdsBestAggregatedOfferOrderCount.getValue());
    }
    private static void mdsBestAggregatedOfferInHouseQuantityCaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsBestAggregatedOfferInHouseQuantity =
            (Quantity) decodeField(buff, (short) 0xDF);
        res.getBestAggregatedOffer().setInHouseQuantity
                            (mdsBestAggregatedOfferInHouseQuantity);
    }
    private static void mdsBestAggregatedOfferReservedQuantityCaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        Quantity mdsBestAggregatedOfferReservedQuantity =
            (Quantity) decodeField(buff, (short) 0xDF);
        res.getBestAggregatedOffer().setReservedQuantity
                            (mdsBestAggregatedOfferReservedQuantity);
    }
    private static void mdsBestAggregatedOfferTieredCaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        BooleanField mdsBestAggregatedOfferTiered =
            (BooleanField) decodeField(buff, (short) 0x83);
        res.getBestAggregatedOffer().setTiered
                            (mdsBestAggregatedOfferTiered.getValue());
    }
    private static void mdsBestAggregatedOfferMDEntryRefIDCaseMethod(
            ByteBuffer buff,
            MarketDataSnapshot res
            ){
        if (res.getBestAggregatedOffer() == null) {
            res.setBestAggregatedOffer(STMessageFactory.newMarketDataEntry());
        }
        StringField mdsBestAggregatedOfferMDEntryRefID =
            (StringField) decodeField(buff, (short) 0xD4);
        res.getBestAggregatedOffer().setMDEntryRefID
                (mdsBestAggregatedOfferMDEntryRefID.getValue());
    }
}
