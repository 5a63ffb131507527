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

// Private helper methods that reset fields of the bid market data entries of a market data snapshot
// to their empty values.
public class FlatCodecDecodeUtil {

  @SuppressWarnings("unused")
  private static void mdsBidEntries7DepthPositionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    IntegerField mdsBidEntries7DepthPosition = IntegerField.createIntegerField(0);
    ((MarketDataEntry) res.getBidEntries().get(7)).setDepthPosition(mdsBidEntries7DepthPosition.getValue());
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries7MinQtyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    Quantity mdsBidEntries7MinQty = null;
    ((MarketDataEntry) res.getBidEntries().get(7)).setMinQty(mdsBidEntries7MinQty);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries7UpdateActionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    UpdateAction mdsBidEntries7UpdateAction = null;
    ((MarketDataEntry) res.getBidEntries().get(7)).setUpdateAction(mdsBidEntries7UpdateAction);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries7LastOperatorIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    UserID mdsBidEntries7LastOperatorID = null;
    ((MarketDataEntry) res.getBidEntries().get(7)).setLastOperatorID(mdsBidEntries7LastOperatorID);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries7HiddenQtyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    Quantity mdsBidEntries7HiddenQty = null;
    ((MarketDataEntry) res.getBidEntries().get(7)).setHiddenQty(mdsBidEntries7HiddenQty);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries7CurrencyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    STCurrency mdsBidEntries7Currency = null;
    ((MarketDataEntry) res.getBidEntries().get(7)).setCurrency(mdsBidEntries7Currency);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries7OrderCountCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    IntegerField mdsBidEntries7OrderCount = IntegerField.createIntegerField(0);
    ((MarketDataEntry) res.getBidEntries().get(7)).setOrderCount(mdsBidEntries7OrderCount.getValue());
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries7InHouseQuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    Quantity mdsBidEntries7InHouseQuantity = null;
    ((MarketDataEntry) res.getBidEntries().get(7)).setInHouseQuantity(mdsBidEntries7InHouseQuantity);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries7ReservedQuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    Quantity mdsBidEntries7ReservedQuantity = null;
    ((MarketDataEntry) res.getBidEntries().get(7)).setReservedQuantity(mdsBidEntries7ReservedQuantity);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries7TieredCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    BooleanField mdsBidEntries7Tiered = BooleanField.getUniqueInstanceByValue(false);
    ((MarketDataEntry) res.getBidEntries().get(7)).setTiered(mdsBidEntries7Tiered.getValue());
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries7MDEntryRefIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    StringField mdsBidEntries7MDEntryRefID = StringField.createStringField("");
    ((MarketDataEntry) res.getBidEntries().get(7)).setMDEntryRefID(mdsBidEntries7MDEntryRefID.getValue());
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    res.getBidEntries().set(8, null);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8TESTCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    StringField mdsBidEntries8TEST = StringField.createStringField("");
    ((MarketDataEntry) res.getBidEntries().get(8)).forceCustomField("TEST", mdsBidEntries8TEST.getValue());
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8TEST2CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    StringField mdsBidEntries8TEST2 = StringField.createStringField("");
    ((MarketDataEntry) res.getBidEntries().get(8)).forceCustomField("TEST2", mdsBidEntries8TEST2.getValue());
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8CF_SecurityIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    SecurityID mdsBidEntries8CF_SecurityID = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).forceCustomField("CF_SecurityID", mdsBidEntries8CF_SecurityID);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8MDEntryIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    MDEntryID mdsBidEntries8MDEntryID = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).setMDEntryID(mdsBidEntries8MDEntryID);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8OrderIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    OrderID mdsBidEntries8OrderID = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).setOrderID(mdsBidEntries8OrderID);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8TimeStampCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    DateField mdsBidEntries8TimeStamp = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).setTimeStamp(mdsBidEntries8TimeStamp);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8DateCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    DateField mdsBidEntries8Date = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).setDate(mdsBidEntries8Date);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8OwnerCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    UserID mdsBidEntries8Owner = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).setOwner(mdsBidEntries8Owner);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8TimeOutCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    TimeOut mdsBidEntries8TimeOut = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).setTimeOut(mdsBidEntries8TimeOut);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8PriceCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    Price mdsBidEntries8Price = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).setPrice(mdsBidEntries8Price);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8QuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    Quantity mdsBidEntries8Quantity = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).setQuantity(mdsBidEntries8Quantity);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8IsIndicativeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    BooleanField mdsBidEntries8IsIndicative = BooleanField.getUniqueInstanceByValue(false);
    ((MarketDataEntry) res.getBidEntries().get(8)).setIsIndicative(mdsBidEntries8IsIndicative.getValue());
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8IsActiveCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    BooleanField mdsBidEntries8IsActive = BooleanField.getUniqueInstanceByValue(false);
    ((MarketDataEntry) res.getBidEntries().get(8)).setIsActive(mdsBidEntries8IsActive.getValue());
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8LocallyTradableCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    BooleanField mdsBidEntries8LocallyTradable = BooleanField.getUniqueInstanceByValue(false);
    ((MarketDataEntry) res.getBidEntries().get(8)).setLocallyTradable(mdsBidEntries8LocallyTradable.getValue());
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8ActivationReasonCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    StringField mdsBidEntries8ActivationReason = StringField.createStringField("");
    ((MarketDataEntry) res.getBidEntries().get(8)).setActivationReason(mdsBidEntries8ActivationReason.getValue());
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8TradingConditions0CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    TradingCondition mdsBidEntries8TradingConditions0 = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditions().set(0, mdsBidEntries8TradingConditions0);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8TradingConditions1CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    TradingCondition mdsBidEntries8TradingConditions1 = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditions().set(1, mdsBidEntries8TradingConditions1);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8TradingConditions2CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    TradingCondition mdsBidEntries8TradingConditions2 = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditions().set(2, mdsBidEntries8TradingConditions2);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8TradingConditions3CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    TradingCondition mdsBidEntries8TradingConditions3 = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditions().set(3, mdsBidEntries8TradingConditions3);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8TradingConditions4CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    TradingCondition mdsBidEntries8TradingConditions4 = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditions().set(4, mdsBidEntries8TradingConditions4);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8TradingConditions5CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    TradingCondition mdsBidEntries8TradingConditions5 = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditions().set(5, mdsBidEntries8TradingConditions5);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8TradingConditions6CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    TradingCondition mdsBidEntries8TradingConditions6 = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditions().set(6, mdsBidEntries8TradingConditions6);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8TradingConditions7CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    TradingCondition mdsBidEntries8TradingConditions7 = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditions().set(7, mdsBidEntries8TradingConditions7);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8TradingConditions8CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    TradingCondition mdsBidEntries8TradingConditions8 = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditions().set(8, mdsBidEntries8TradingConditions8);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8TradingConditions9CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    TradingCondition mdsBidEntries8TradingConditions9 = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditions().set(9, mdsBidEntries8TradingConditions9);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8TradingConditions10CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    TradingCondition mdsBidEntries8TradingConditions10 = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditions().set(10, mdsBidEntries8TradingConditions10);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8TradingConditions11CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    TradingCondition mdsBidEntries8TradingConditions11 = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditions().set(11, mdsBidEntries8TradingConditions11);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8TradingConditions12CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    TradingCondition mdsBidEntries8TradingConditions12 = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditions().set(12, mdsBidEntries8TradingConditions12);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8TradingConditions13CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    TradingCondition mdsBidEntries8TradingConditions13 = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditions().set(13, mdsBidEntries8TradingConditions13);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8TradingConditions14CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    TradingCondition mdsBidEntries8TradingConditions14 = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditions().set(14, mdsBidEntries8TradingConditions14);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8ClientCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    UserID mdsBidEntries8Client = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).setClient(mdsBidEntries8Client);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8ExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    UserID mdsBidEntries8ExecAuthority = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).setExecAuthority(mdsBidEntries8ExecAuthority);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8RemoteInformationCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    RemoteInformation mdsBidEntries8RemoteInformation = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).setRemoteInformation(mdsBidEntries8RemoteInformation);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8RemoteInformationExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    UserID mdsBidEntries8RemoteInformationExecAuthority = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).getRemoteInformation().setExecAuthority(mdsBidEntries8RemoteInformationExecAuthority);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8DepthPositionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    IntegerField mdsBidEntries8DepthPosition = IntegerField.createIntegerField(0);
    ((MarketDataEntry) res.getBidEntries().get(8)).setDepthPosition(mdsBidEntries8DepthPosition.getValue());
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8MinQtyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    Quantity mdsBidEntries8MinQty = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).setMinQty(mdsBidEntries8MinQty);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8UpdateActionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    UpdateAction mdsBidEntries8UpdateAction = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).setUpdateAction(mdsBidEntries8UpdateAction);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8LastOperatorIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    UserID mdsBidEntries8LastOperatorID = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).setLastOperatorID(mdsBidEntries8LastOperatorID);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8HiddenQtyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    Quantity mdsBidEntries8HiddenQty = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).setHiddenQty(mdsBidEntries8HiddenQty);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8CurrencyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    STCurrency mdsBidEntries8Currency = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).setCurrency(mdsBidEntries8Currency);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8OrderCountCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    IntegerField mdsBidEntries8OrderCount = IntegerField.createIntegerField(0);
    ((MarketDataEntry) res.getBidEntries().get(8)).setOrderCount(mdsBidEntries8OrderCount.getValue());
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8InHouseQuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    Quantity mdsBidEntries8InHouseQuantity = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).setInHouseQuantity(mdsBidEntries8InHouseQuantity);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8ReservedQuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    Quantity mdsBidEntries8ReservedQuantity = null;
    ((MarketDataEntry) res.getBidEntries().get(8)).setReservedQuantity(mdsBidEntries8ReservedQuantity);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8TieredCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    BooleanField mdsBidEntries8Tiered = BooleanField.getUniqueInstanceByValue(false);
    ((MarketDataEntry) res.getBidEntries().get(8)).setTiered(mdsBidEntries8Tiered.getValue());
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries8MDEntryRefIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    StringField mdsBidEntries8MDEntryRefID = StringField.createStringField("");
    ((MarketDataEntry) res.getBidEntries().get(8)).setMDEntryRefID(mdsBidEntries8MDEntryRefID.getValue());
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries9CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    res.getBidEntries().set(9, null);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries9TESTCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    StringField mdsBidEntries9TEST = StringField.createStringField("");
    ((MarketDataEntry) res.getBidEntries().get(9)).forceCustomField("TEST", mdsBidEntries9TEST.getValue());
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries9TEST2CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    StringField mdsBidEntries9TEST2 = StringField.createStringField("");
    ((MarketDataEntry) res.getBidEntries().get(9)).forceCustomField("TEST2", mdsBidEntries9TEST2.getValue());
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries9CF_SecurityIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    SecurityID mdsBidEntries9CF_SecurityID = null;
    ((MarketDataEntry) res.getBidEntries().get(9)).forceCustomField("CF_SecurityID", mdsBidEntries9CF_SecurityID);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries9MDEntryIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    MDEntryID mdsBidEntries9MDEntryID = null;
    ((MarketDataEntry) res.getBidEntries().get(9)).setMDEntryID(mdsBidEntries9MDEntryID);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries9OrderIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    OrderID mdsBidEntries9OrderID = null;
    ((MarketDataEntry) res.getBidEntries().get(9)).setOrderID(mdsBidEntries9OrderID);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries9TimeStampCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    DateField mdsBidEntries9TimeStamp = null;
    ((MarketDataEntry) res.getBidEntries().get(9)).setTimeStamp(mdsBidEntries9TimeStamp);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries9DateCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    DateField mdsBidEntries9Date = null;
    ((MarketDataEntry) res.getBidEntries().get(9)).setDate(mdsBidEntries9Date);
  }

  @SuppressWarnings("unused")
  private static void mdsBidEntries9OwnerCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
    UserID mdsBidEntries9Owner = null;
    ((MarketDataEntry) res.getBidEntries().get(9)).setOwner(mdsBidEntries9Owner);
  }
}
