package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

/*
 * The methods here decode fields belonging to the 14th offer entry of a market data snapshot
 * and store them there.
 */
public class FlatCodecDecodeUtil {

    private static void mdsOfferEntries13PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        final Price mdsOfferEntries13Price = (Price) decodeField(buff, (short) 221);
        ((MarketDataEntry) res.getOfferEntries().get(13)).setPrice(mdsOfferEntries13Price);
    }

    private static void mdsOfferEntries13QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        final Quantity mdsOfferEntries13Quantity = (Quantity) decodeField(buff, (short) 223);
        ((MarketDataEntry) res.getOfferEntries().get(13)).setQuantity(mdsOfferEntries13Quantity);
    }

    private static void mdsOfferEntries13IsIndicativeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        final BooleanField mdsOfferEntries13IsIndicative = (BooleanField) decodeField(buff, (short) 131);
        ((MarketDataEntry) res.getOfferEntries().get(13)).setIsIndicative(mdsOfferEntries13IsIndicative.getValue());
    }

    private static void mdsOfferEntries13IsActiveCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        final BooleanField mdsOfferEntries13IsActive = (BooleanField) decodeField(buff, (short) 131);
        ((MarketDataEntry) res.getOfferEntries().get(13)).setIsActive(mdsOfferEntries13IsActive.getValue());
    }

    private static void mdsOfferEntries13LocallyTradableCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        final BooleanField mdsOfferEntries13LocallyTradable = (BooleanField) decodeField(buff, (short) 131);
        ((MarketDataEntry) res.getOfferEntries().get(13)).setLocallyTradable(mdsOfferEntries13LocallyTradable.getValue());
    }

    private static void mdsOfferEntries13ActivationReasonCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        final StringField mdsOfferEntries13ActivationReason = (StringField) decodeField(buff, (short) 212);
        ((MarketDataEntry) res.getOfferEntries().get(13)).setActivationReason(mdsOfferEntries13ActivationReason.getValue());
    }

    private static void mdsOfferEntries13TradingConditions0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        if (((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditionCount()<1) ((MarketDataEntry) res.getOfferEntries().get(13)).addTradingCondition(null);
        final TradingCondition mdsOfferEntries13TradingConditions0 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditions().set(0, mdsOfferEntries13TradingConditions0);
    }

    private static void mdsOfferEntries13TradingConditions1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        if (((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditionCount()<2) ((MarketDataEntry) res.getOfferEntries().get(13)).addTradingCondition(null);
        final TradingCondition mdsOfferEntries13TradingConditions1 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditions().set(1, mdsOfferEntries13TradingConditions1);
    }

    private static void mdsOfferEntries13TradingConditions2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        if (((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditionCount()<3) ((MarketDataEntry) res.getOfferEntries().get(13)).addTradingCondition(null);
        final TradingCondition mdsOfferEntries13TradingConditions2 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditions().set(2, mdsOfferEntries13TradingConditions2);
    }

    private static void mdsOfferEntries13TradingConditions3CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        if (((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditionCount()<4) ((MarketDataEntry) res.getOfferEntries().get(13)).addTradingCondition(null);
        final TradingCondition mdsOfferEntries13TradingConditions3 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditions().set(3, mdsOfferEntries13TradingConditions3);
    }

    private static void mdsOfferEntries13TradingConditions4CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        if (((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditionCount()<5) ((MarketDataEntry) res.getOfferEntries().get(13)).addTradingCondition(null);
        final TradingCondition mdsOfferEntries13TradingConditions4 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditions().set(4, mdsOfferEntries13TradingConditions4);
    }

    private static void mdsOfferEntries13TradingConditions5CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        if (((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditionCount()<6) ((MarketDataEntry) res.getOfferEntries().get(13)).addTradingCondition(null);
        final TradingCondition mdsOfferEntries13TradingConditions5 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditions().set(5, mdsOfferEntries13TradingConditions5);
    }

    private static void mdsOfferEntries13TradingConditions6CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        if (((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditionCount()<7) ((MarketDataEntry) res.getOfferEntries().get(13)).addTradingCondition(null);
        final TradingCondition mdsOfferEntries13TradingConditions6 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditions().set(6, mdsOfferEntries13TradingConditions6);
    }

    private static void mdsOfferEntries13TradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        if (((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditionCount()<8) ((MarketDataEntry) res.getOfferEntries().get(13)).addTradingCondition(null);
        final TradingCondition mdsOfferEntries13TradingConditions7 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditions().set(7, mdsOfferEntries13TradingConditions7);
    }

    private static void mdsOfferEntries13TradingConditions8CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        if (((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditionCount()<9) ((MarketDataEntry) res.getOfferEntries().get(13)).addTradingCondition(null);
        final TradingCondition mdsOfferEntries13TradingConditions8 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditions().set(8, mdsOfferEntries13TradingConditions8);
    }

    private static void mdsOfferEntries13TradingConditions9CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        if (((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditionCount()<10) ((MarketDataEntry) res.getOfferEntries().get(13)).addTradingCondition(null);
        final TradingCondition mdsOfferEntries13TradingConditions9 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditions().set(9, mdsOfferEntries13TradingConditions9);
    }

    private static void mdsOfferEntries13TradingConditions10CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        if (((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditionCount()<11) ((MarketDataEntry) res.getOfferEntries().get(13)).addTradingCondition(null);
        final TradingCondition mdsOfferEntries13TradingConditions10 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditions().set(10, mdsOfferEntries13TradingConditions10);
    }

    private static void mdsOfferEntries13TradingConditions11CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        if (((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditionCount()<12) ((MarketDataEntry) res.getOfferEntries().get(13)).addTradingCondition(null);
        final TradingCondition mdsOfferEntries13TradingConditions11 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditions().set(11, mdsOfferEntries13TradingConditions11);
    }

    private static void mdsOfferEntries13TradingConditions12CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        if (((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditionCount()<13) ((MarketDataEntry) res.getOfferEntries().get(13)).addTradingCondition(null);
        final TradingCondition mdsOfferEntries13TradingConditions12 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditions().set(12, mdsOfferEntries13TradingConditions12);
    }

    private static void mdsOfferEntries13TradingConditions13CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        if (((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditionCount()<14) ((MarketDataEntry) res.getOfferEntries().get(13)).addTradingCondition(null);
        final TradingCondition mdsOfferEntries13TradingConditions13 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditions().set(13, mdsOfferEntries13TradingConditions13);
    }

    private static void mdsOfferEntries13TradingConditions14CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        if (((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditionCount()<15) ((MarketDataEntry) res.getOfferEntries().get(13)).addTradingCondition(null);
        final TradingCondition mdsOfferEntries13TradingConditions14 = (TradingCondition) decodeField(buff, (short) 227);
        ((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditions().set(14, mdsOfferEntries13TradingConditions14);
    }

    private static void mdsOfferEntries13ClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        final UserID mdsOfferEntries13Client = (UserID) decodeField(buff, (short) 199);
        ((MarketDataEntry) res.getOfferEntries().get(13)).setClient(mdsOfferEntries13Client);
    }

    private static void mdsOfferEntries13ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        final UserID mdsOfferEntries13ExecAuthority = (UserID) decodeField(buff, (short) 199);
        ((MarketDataEntry) res.getOfferEntries().get(13)).setExecAuthority(mdsOfferEntries13ExecAuthority);
    }

    private static void mdsOfferEntries13RemoteInformationExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getOfferEntryCount()==0) res.setOfferEntries(new ArrayList());
        if(res.getOfferEntryCount()<14) res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        if (res.getOfferEntries().get(13)==null) res.getOfferEntries().set(13, STMessageFactory.newMarketDataEntry());
        if (((MarketDataEntry) res.getOfferEntries().get(13)).getRemoteInformation()==null) ((MarketDataEntry) res.getOfferEntries().get(13)).setRemoteInformation(STMessageFactory.newRemoteInformation());
        final UserID mdsOfferEntries13RemoteInformationExecAuthority = (UserID) decodeField(buff, (short) 199);
        ((MarketDataEntry) res.getOfferEntries().get(13)).getRemoteInformation().setExecAuthority(mdsOfferEntries13RemoteInformationExecAuthority);
    }

}
