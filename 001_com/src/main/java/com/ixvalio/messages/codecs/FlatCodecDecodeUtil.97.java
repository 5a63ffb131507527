package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.RemoteInformation;
import com.ixvalio.util.ByteBuffer;

public class FlatCodecDecodeUtil {

    private static void mdsOfferEntries13TradingConditions9CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsOfferEntries13TradingConditions9 = ((TradingCondition) null);
        ((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditions().set(9, mdsOfferEntries13TradingConditions9);
    }
    private static void mdsOfferEntries13TradingConditions10CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsOfferEntries13TradingConditions10 = ((TradingCondition) null);
        ((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditions().set(10, mdsOfferEntries13TradingConditions10);
    }
    private static void mdsOfferEntries13TradingConditions11CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsOfferEntries13TradingConditions11 = ((TradingCondition) null);
        ((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditions().set(11, mdsOfferEntries13TradingConditions11);
    }
    private static void mdsOfferEntries13TradingConditions12CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsOfferEntries13TradingConditions12 = ((TradingCondition) null);
        ((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditions().set(12, mdsOfferEntries13TradingConditions12);
    }
    private static void mdsOfferEntries13TradingConditions13CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsOfferEntries13TradingConditions13 = ((TradingCondition) null);
        ((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditions().set(13, mdsOfferEntries13TradingConditions13);
    }
    private static void mdsOfferEntries13TradingConditions14CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsOfferEntries13TradingConditions14 = ((TradingCondition) null);
        ((MarketDataEntry) res.getOfferEntries().get(13)).getTradingConditions().set(14, mdsOfferEntries13TradingConditions14);
    }

    private static void mdsOfferEntries13ClientCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        UserID mdsOfferEntries13Client = ((UserID) null);
        ((MarketDataEntry) res.getOfferEntries().get(13)).setClient(mdsOfferEntries13Client);
    }

    private static void mdsOfferEntries13ExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        UserID mdsOfferEntries13ExecAuthority = ((UserID) null);
        ((MarketDataEntry) res.getOfferEntries().get(13)).setExecAuthority(mdsOfferEntries13ExecAuthority);
    }

    private static void mdsOfferEntries13RemoteInformationCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        RemoteInformation mdsOfferEntries13RemoteInformation = ((RemoteInformation) null);
        ((MarketDataEntry) res.getOfferEntries().get(13)).setRemoteInformation(mdsOfferEntries13RemoteInformation);
    }

    private static void mdsOfferEntries13RemoteInformationExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        UserID mdsOfferEntries13RemoteInformationExecAuthority = ((UserID) null);
        ((MarketDataEntry) res.getOfferEntries().get(13)).getRemoteInformation().setExecAuthority(mdsOfferEntries13RemoteInformationExecAuthority);
    }

    private static void mdsOfferEntries13DepthPositionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        IntegerField mdsOfferEntries13DepthPosition = IntegerField.createIntegerField(0);
        ((MarketDataEntry) res.getOfferEntries().get(13)).setDepthPosition(mdsOfferEntries13DepthPosition.getValue());
    }

    private static void mdsOfferEntries13MinQtyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        Quantity mdsOfferEntries13MinQty = ((Quantity) null);
        ((MarketDataEntry) res.getOfferEntries().get(13)).setMinQty(mdsOfferEntries13MinQty);
    }

    private static void mdsOfferEntries13UpdateActionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        UpdateAction mdsOfferEntries13UpdateAction = ((UpdateAction) null);
        ((MarketDataEntry) res.getOfferEntries().get(13)).setUpdateAction(mdsOfferEntries13UpdateAction);
    }

    private static void mdsOfferEntries13LastOperatorIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        UserID mdsOfferEntries13LastOperatorID = ((UserID) null);
        ((MarketDataEntry) res.getOfferEntries().get(13)).setLastOperatorID(mdsOfferEntries13LastOperatorID);
    }

    private static void mdsOfferEntries13HiddenQtyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        Quantity mdsOfferEntries13HiddenQty = ((Quantity) null);
        ((MarketDataEntry) res.getOfferEntries().get(13)).setHiddenQty(mdsOfferEntries13HiddenQty);
    }

    private static void mdsOfferEntries13CurrencyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        STCurrency mdsOfferEntries13Currency = ((STCurrency) null);
        ((MarketDataEntry) res.getOfferEntries().get(13)).setCurrency(mdsOfferEntries13Currency);
    }

    private static void mdsOfferEntries13OrderCountCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        IntegerField mdsOfferEntries13OrderCount = IntegerField.createIntegerField(0);
        ((MarketDataEntry) res.getOfferEntries().get(13)).setOrderCount(mdsOfferEntries13OrderCount.getValue());
    }

    private static void mdsOfferEntries13InHouseQuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        Quantity mdsOfferEntries13InHouseQuantity = ((Quantity) null);
        ((MarketDataEntry) res.getOfferEntries().get(13)).setInHouseQuantity(mdsOfferEntries13InHouseQuantity);
    }

    private static void mdsOfferEntries13ReservedQuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        Quantity mdsOfferEntries13ReservedQuantity = ((Quantity) null);
        ((MarketDataEntry) res.getOfferEntries().get(13)).setReservedQuantity(mdsOfferEntries13ReservedQuantity);
    }

    private static void mdsOfferEntries13TieredCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        BooleanField mdsOfferEntries13Tiered = BooleanField.getUniqueInstanceByValue(false);
        ((MarketDataEntry) res.getOfferEntries().get(13)).setTiered(mdsOfferEntries13Tiered.getValue());
    }

    private static void mdsOfferEntries13MDEntryRefIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        StringField mdsOfferEntries13MDEntryRefID = StringField.createStringField("");
        ((MarketDataEntry) res.getOfferEntries().get(13)).setMDEntryRefID(mdsOfferEntries13MDEntryRefID.getValue());
    }

    private static void mdsOfferEntries14CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        res.getOfferEntries().set(14, ((MarketDataEntry) null));
    }

    private static void mdsOfferEntries14TESTCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        StringField mdsOfferEntries14TEST = StringField.createStringField("");
        ((MarketDataEntry) res.getOfferEntries().get(14)).forceCustomField("TEST", mdsOfferEntries14TEST.getValue());
    }

    private static void mdsOfferEntries14TEST2CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        StringField mdsOfferEntries14TEST2 = StringField.createStringField("");
        ((MarketDataEntry) res.getOfferEntries().get(14)).forceCustomField("TEST2", mdsOfferEntries14TEST2.getValue());
    }

    private static void mdsOfferEntries14CF_SecurityIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        SecurityID mdsOfferEntries14CF_SecurityID = ((SecurityID) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).forceCustomField("CF_SecurityID", mdsOfferEntries14CF_SecurityID);
    }

    private static void mdsOfferEntries14MDEntryIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        MDEntryID mdsOfferEntries14MDEntryID = ((MDEntryID) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).setMDEntryID(mdsOfferEntries14MDEntryID);
    }

    private static void mdsOfferEntries14OrderIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        OrderID mdsOfferEntries14OrderID = ((OrderID) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).setOrderID(mdsOfferEntries14OrderID);
    }

    private static void mdsOfferEntries14TimeStampCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        DateField mdsOfferEntries14TimeStamp = ((DateField) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).setTimeStamp(mdsOfferEntries14TimeStamp);
    }

    private static void mdsOfferEntries14DateCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        DateField mdsOfferEntries14Date = ((DateField) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).setDate(mdsOfferEntries14Date);
    }

    private static void mdsOfferEntries14OwnerCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        UserID mdsOfferEntries14Owner = ((UserID) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).setOwner(mdsOfferEntries14Owner);
    }

    private static void mdsOfferEntries14TimeOutCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TimeOut mdsOfferEntries14TimeOut = ((TimeOut) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).setTimeOut(mdsOfferEntries14TimeOut);
    }

    private static void mdsOfferEntries14PriceCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        Price mdsOfferEntries14Price = ((Price) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).setPrice(mdsOfferEntries14Price);
    }

    private static void mdsOfferEntries14QuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        Quantity mdsOfferEntries14Quantity = ((Quantity) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).setQuantity(mdsOfferEntries14Quantity);
    }

    private static void mdsOfferEntries14IsIndicativeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        BooleanField mdsOfferEntries14IsIndicative = BooleanField.getUniqueInstanceByValue(false);
        ((MarketDataEntry) res.getOfferEntries().get(14)).setIsIndicative(mdsOfferEntries14IsIndicative.getValue());
    }

    private static void mdsOfferEntries14IsActiveCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        BooleanField mdsOfferEntries14IsActive = BooleanField.getUniqueInstanceByValue(false);
        ((MarketDataEntry) res.getOfferEntries().get(14)).setIsActive(mdsOfferEntries14IsActive.getValue());
    }

    private static void mdsOfferEntries14LocallyTradableCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        BooleanField mdsOfferEntries14LocallyTradable = BooleanField.getUniqueInstanceByValue(false);
        ((MarketDataEntry) res.getOfferEntries().get(14)).setLocallyTradable(mdsOfferEntries14LocallyTradable.getValue());
    }

    private static void mdsOfferEntries14ActivationReasonCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        StringField mdsOfferEntries14ActivationReason = StringField.createStringField("");
        ((MarketDataEntry) res.getOfferEntries().get(14)).setActivationReason(mdsOfferEntries14ActivationReason.getValue());
    }

    private static void mdsOfferEntries14TradingConditions0CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsOfferEntries14TradingConditions0 = ((TradingCondition) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).getTradingConditions().set(0, mdsOfferEntries14TradingConditions0);
    }

    private static void mdsOfferEntries14TradingConditions1CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsOfferEntries14TradingConditions1 = ((TradingCondition) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).getTradingConditions().set(1, mdsOfferEntries14TradingConditions1);
    }

    private static void mdsOfferEntries14TradingConditions2CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsOfferEntries14TradingConditions2 = ((TradingCondition) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).getTradingConditions().set(2, mdsOfferEntries14TradingConditions2);
    }

    private static void mdsOfferEntries14TradingConditions3CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsOfferEntries14TradingConditions3 = ((TradingCondition) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).getTradingConditions().set(3, mdsOfferEntries14TradingConditions3);
    }

    private static void mdsOfferEntries14TradingConditions4CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsOfferEntries14TradingConditions4 = ((TradingCondition) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).getTradingConditions().set(4, mdsOfferEntries14TradingConditions4);
    }

    private static void mdsOfferEntries14TradingConditions5CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsOfferEntries14TradingConditions5 = ((TradingCondition) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).getTradingConditions().set(5, mdsOfferEntries14TradingConditions5);
    }

    private static void mdsOfferEntries14TradingConditions6CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsOfferEntries14TradingConditions6 = ((TradingCondition) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).getTradingConditions().set(6, mdsOfferEntries14TradingConditions6);
    }

    private static void mdsOfferEntries14TradingConditions7CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsOfferEntries14TradingConditions7 = ((TradingCondition) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).getTradingConditions().set(7, mdsOfferEntries14TradingConditions7);
    }

    private static void mdsOfferEntries14TradingConditions8CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsOfferEntries14TradingConditions8 = ((TradingCondition) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).getTradingConditions().set(8, mdsOfferEntries14TradingConditions8);
    }

    private static void mdsOfferEntries14TradingConditions9CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsOfferEntries14TradingConditions9 = ((TradingCondition) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).getTradingConditions().set(9, mdsOfferEntries14TradingConditions9);
    }

    private static void mdsOfferEntries14TradingConditions10CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsOfferEntries14TradingConditions10 = ((TradingCondition) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).getTradingConditions().set(10, mdsOfferEntries14TradingConditions10);
    }

    private static void mdsOfferEntries14TradingConditions11CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsOfferEntries14TradingConditions11 = ((TradingCondition) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).getTradingConditions().set(11, mdsOfferEntries14TradingConditions11);
    }

    private static void mdsOfferEntries14TradingConditions12CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsOfferEntries14TradingConditions12 = ((TradingCondition) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).getTradingConditions().set(12, mdsOfferEntries14TradingConditions12);
    }

    private static void mdsOfferEntries14TradingConditions13CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsOfferEntries14TradingConditions13 = ((TradingCondition) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).getTradingConditions().set(13, mdsOfferEntries14TradingConditions13);
    }

    private static void mdsOfferEntries14TradingConditions14CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        TradingCondition mdsOfferEntries14TradingConditions14 = ((TradingCondition) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).getTradingConditions().set(14, mdsOfferEntries14TradingConditions14);
    }

    private static void mdsOfferEntries14ClientCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        UserID mdsOfferEntries14Client = ((UserID) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).setClient(mdsOfferEntries14Client);
    }

    private static void mdsOfferEntries14ExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        UserID mdsOfferEntries14ExecAuthority = ((UserID) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).setExecAuthority(mdsOfferEntries14ExecAuthority);
    }

    private static void mdsOfferEntries14RemoteInformationCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        RemoteInformation mdsOfferEntries14RemoteInformation = ((RemoteInformation) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).setRemoteInformation(mdsOfferEntries14RemoteInformation);
    }

    private static void mdsOfferEntries14RemoteInformationExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        UserID mdsOfferEntries14RemoteInformationExecAuthority = ((UserID) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).getRemoteInformation().setExecAuthority(mdsOfferEntries14RemoteInformationExecAuthority);
    }

    private static void mdsOfferEntries14DepthPositionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        IntegerField mdsOfferEntries14DepthPosition = IntegerField.createIntegerField(0);
        ((MarketDataEntry) res.getOfferEntries().get(14)).setDepthPosition(mdsOfferEntries14DepthPosition.getValue());
    }

    private static void mdsOfferEntries14MinQtyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        Quantity mdsOfferEntries14MinQty = ((Quantity) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).setMinQty(mdsOfferEntries14MinQty);
    }

    private static void mdsOfferEntries14UpdateActionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        UpdateAction mdsOfferEntries14UpdateAction = ((UpdateAction) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).setUpdateAction(mdsOfferEntries14UpdateAction);
    }

    private static void mdsOfferEntries14LastOperatorIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        UserID mdsOfferEntries14LastOperatorID = ((UserID) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).setLastOperatorID(mdsOfferEntries14LastOperatorID);
    }

    private static void mdsOfferEntries14HiddenQtyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        Quantity mdsOfferEntries14HiddenQty = ((Quantity) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).setHiddenQty(mdsOfferEntries14HiddenQty);
    }

    private static void mdsOfferEntries14CurrencyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        STCurrency mdsOfferEntries14Currency = ((STCurrency) null);
        ((MarketDataEntry) res.getOfferEntries().get(14)).setCurrency(mdsOfferEntries14Currency);
    }

    private static void mdsOfferEntries14OrderCountCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
        IntegerField mdsOfferEntries14OrderCount = IntegerField.createIntegerField(0);
        ((MarketDataEntry) res.getOfferEntries().get(14)).setOrderCount(mdsOfferEntries14OrderCount.getValue());
    }

}
