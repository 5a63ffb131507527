package com.ixvalio.messages.codecs;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.RemoteInformation;

/**
 * Among its helpers are methods that clear or reset individual fields of the market data
 * snapshot's bid entries at fixed indexes, so that decoded values can be nullified or given
 * default values.
 */
public class FlatCodecDecodeUtil {
    private static void mdsBidEntries6TradingConditions0CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).getTradingConditions().set(0, tradingCondition);
    }

    private static void mdsBidEntries6TradingConditions1CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).getTradingConditions().set(1, tradingCondition);
    }

    private static void mdsBidEntries6TradingConditions2CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).getTradingConditions().set(2, tradingCondition);
    }

    private static void mdsBidEntries6TradingConditions3CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).getTradingConditions().set(3, tradingCondition);
    }

    private static void mdsBidEntries6TradingConditions4CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).getTradingConditions().set(4, tradingCondition);
    }

    private static void mdsBidEntries6TradingConditions5CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).getTradingConditions().set(5, tradingCondition);
    }

    private static void mdsBidEntries6TradingConditions6CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).getTradingConditions().set(6, tradingCondition);
    }

    private static void mdsBidEntries6TradingConditions7CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).getTradingConditions().set(7, tradingCondition);
    }

    private static void mdsBidEntries6TradingConditions8CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).getTradingConditions().set(8, tradingCondition);
    }

    private static void mdsBidEntries6TradingConditions9CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).getTradingConditions().set(9, tradingCondition);
    }

    private static void mdsBidEntries6TradingConditions10CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).getTradingConditions().set(10, tradingCondition);
    }

    private static void mdsBidEntries6TradingConditions11CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).getTradingConditions().set(11, tradingCondition);
    }

    private static void mdsBidEntries6TradingConditions12CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).getTradingConditions().set(12, tradingCondition);
    }

    private static void mdsBidEntries6TradingConditions13CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).getTradingConditions().set(13, tradingCondition);
    }

    private static void mdsBidEntries6TradingConditions14CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).getTradingConditions().set(14, tradingCondition);
    }

    private static void mdsBidEntries6ClientCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.UserID client = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).setClient(client);
    }

    private static void mdsBidEntries6ExecAuthorityCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.UserID execAuthority = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).setExecAuthority(execAuthority);
    }

    private static void mdsBidEntries6RemoteInformationCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        RemoteInformation remoteInformation = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).setRemoteInformation(remoteInformation);
    }

    private static void mdsBidEntries6RemoteInformationExecAuthorityCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.UserID execAuthority = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).getRemoteInformation().setExecAuthority(execAuthority);
    }

    private static void mdsBidEntries6DepthPositionCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        IntegerField depthPosition = IntegerField.createIntegerField(0);
        ((MarketDataEntry)res.getBidEntries().get(6)).setDepthPosition(depthPosition.getValue());
    }

    private static void mdsBidEntries6MinQtyCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.Quantity minQty = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).setMinQty(minQty);
    }

    private static void mdsBidEntries6UpdateActionCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.UpdateAction updateAction = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).setUpdateAction(updateAction);
    }

    private static void mdsBidEntries6LastOperatorIDCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.UserID lastOperatorID = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).setLastOperatorID(lastOperatorID);
    }

    private static void mdsBidEntries6HiddenQtyCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.Quantity hiddenQty = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).setHiddenQty(hiddenQty);
    }

    private static void mdsBidEntries6CurrencyCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        STCurrency currency = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).setCurrency(currency);
    }

    private static void mdsBidEntries6OrderCountCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        IntegerField orderCount = IntegerField.createIntegerField(0);
        ((MarketDataEntry)res.getBidEntries().get(6)).setOrderCount(orderCount.getValue());
    }

    private static void mdsBidEntries6InHouseQuantityCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.Quantity inHouseQuantity = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).setInHouseQuantity(inHouseQuantity);
    }

    private static void mdsBidEntries6ReservedQuantityCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.Quantity reservedQuantity = null;
        ((MarketDataEntry)res.getBidEntries().get(6)).setReservedQuantity(reservedQuantity);
    }

    private static void mdsBidEntries6TieredCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.BooleanField tiered = com.ixvalio.messages.fields.BooleanField.getUniqueInstanceByValue(false);
        ((MarketDataEntry)res.getBidEntries().get(6)).setTiered(tiered.getValue());
    }

    private static void mdsBidEntries6MDEntryRefIDCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        StringField mdEntryRefID = StringField.createStringField("");
        ((MarketDataEntry)res.getBidEntries().get(6)).setMDEntryRefID(mdEntryRefID.getValue());
    }

    private static void mdsBidEntries7CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        res.getBidEntries().set(7,null);
    }

    private static void mdsBidEntries7TESTCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        StringField testField = StringField.createStringField("");
        ((MarketDataEntry)res.getBidEntries().get(7)).forceCustomField("TEST", testField.getValue());
    }

    private static void mdsBidEntries7TEST2CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        StringField test2Field = StringField.createStringField("");
        ((MarketDataEntry)res.getBidEntries().get(7)).forceCustomField("TEST2", test2Field.getValue());
    }

    private static void mdsBidEntries7CF_SecurityIDCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.SecurityID securityID = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).forceCustomField("CF_SecurityID", securityID);
    }

    private static void mdsBidEntries7MDEntryIDCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.MDEntryID mdEntryID = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).setMDEntryID(mdEntryID);
    }

    private static void mdsBidEntries7OrderIDCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.OrderID orderID = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).setOrderID(orderID);
    }

    private static void mdsBidEntries7TimeStampCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        DateField timeStamp = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).setTimeStamp(timeStamp);
    }

    private static void mdsBidEntries7DateCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        DateField date = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).setDate(date);
    }

    private static void mdsBidEntries7OwnerCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.UserID owner = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).setOwner(owner);
    }

    private static void mdsBidEntries7TimeOutCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TimeOut timeOut = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).setTimeOut(timeOut);
    }

    private static void mdsBidEntries7PriceCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.Price price = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).setPrice(price);
    }

    private static void mdsBidEntries7QuantityCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.Quantity quantity = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).setQuantity(quantity);
    }

    private static void mdsBidEntries7IsIndicativeCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.BooleanField isIndicative = com.ixvalio.messages.fields.BooleanField.getUniqueInstanceByValue(false);
        ((MarketDataEntry)res.getBidEntries().get(7)).setIsIndicative(isIndicative.getValue());
    }

    private static void mdsBidEntries7IsActiveCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.BooleanField isActive = com.ixvalio.messages.fields.BooleanField.getUniqueInstanceByValue(false);
        ((MarketDataEntry)res.getBidEntries().get(7)).setIsActive(isActive.getValue());
    }

    private static void mdsBidEntries7LocallyTradableCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.BooleanField locallyTradable = com.ixvalio.messages.fields.BooleanField.getUniqueInstanceByValue(false);
        ((MarketDataEntry)res.getBidEntries().get(7)).setLocallyTradable(locallyTradable.getValue());
    }

    private static void mdsBidEntries7ActivationReasonCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        StringField activationReason = StringField.createStringField("");
        ((MarketDataEntry)res.getBidEntries().get(7)).setActivationReason(activationReason.getValue());
    }

    private static void mdsBidEntries7TradingConditions0CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).getTradingConditions().set(0, tradingCondition);
    }

    private static void mdsBidEntries7TradingConditions1CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).getTradingConditions().set(1, tradingCondition);
    }

    private static void mdsBidEntries7TradingConditions2CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).getTradingConditions().set(2, tradingCondition);
    }

    private static void mdsBidEntries7TradingConditions3CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).getTradingConditions().set(3, tradingCondition);
    }

    private static void mdsBidEntries7TradingConditions4CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).getTradingConditions().set(4, tradingCondition);
    }

    private static void mdsBidEntries7TradingConditions5CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).getTradingConditions().set(5, tradingCondition);
    }

    private static void mdsBidEntries7TradingConditions6CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).getTradingConditions().set(6, tradingCondition);
    }

    private static void mdsBidEntries7TradingConditions7CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).getTradingConditions().set(7, tradingCondition);
    }

    private static void mdsBidEntries7TradingConditions8CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).getTradingConditions().set(8, tradingCondition);
    }

    private static void mdsBidEntries7TradingConditions9CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).getTradingConditions().set(9, tradingCondition);
    }

    private static void mdsBidEntries7TradingConditions10CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).getTradingConditions().set(10, tradingCondition);
    }

    private static void mdsBidEntries7TradingConditions11CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).getTradingConditions().set(11, tradingCondition);
    }

    private static void mdsBidEntries7TradingConditions12CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).getTradingConditions().set(12, tradingCondition);
    }

    private static void mdsBidEntries7TradingConditions13CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).getTradingConditions().set(13, tradingCondition);
    }

    private static void mdsBidEntries7TradingConditions14CaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.TradingCondition tradingCondition = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).getTradingConditions().set(14, tradingCondition);
    }

    private static void mdsBidEntries7ClientCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.UserID client = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).setClient(client);
    }

    private static void mdsBidEntries7ExecAuthorityCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.UserID execAuthority = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).setExecAuthority(execAuthority);
    }

    private static void mdsBidEntries7RemoteInformationCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        RemoteInformation remoteInformation = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).setRemoteInformation(remoteInformation);
    }

    private static void mdsBidEntries7RemoteInformationExecAuthorityCaseNullifyMethod(com.ixvalio.util.ByteBuffer buff, MarketDataSnapshot res){
        com.ixvalio.messages.fields.UserID execAuthority = null;
        ((MarketDataEntry)res.getBidEntries().get(7)).getRemoteInformation().setExecAuthority(execAuthority);
    }
}
