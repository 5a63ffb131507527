package com.ixvalio.messages.codecs;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

/**
 * Helpers that decode single fields of offer entries in a market data snapshot and
 * store them on the matching entry, creating the entry first when it is missing.
 */
public class FlatCodecDecodeUtil {

  private static void mdsOfferEntries11TradingConditions5CaseMethod(ByteBuffer buff,
      MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }
    if (((MarketDataEntry) res.getOfferEntries().get(11)).getTradingConditionCount() < 6) {
      ((MarketDataEntry) res.getOfferEntries().get(11)).addTradingCondition(null);
    }

    TradingCondition mdsOfferEntries11TradingConditions5 =
        (TradingCondition) decodeField(buff, (short) 227);
    ((MarketDataEntry) res.getOfferEntries().get(11)).getTradingConditions().set(5,
        mdsOfferEntries11TradingConditions5);
  }

  private static void mdsOfferEntries11TradingConditions6CaseMethod(ByteBuffer buff,
      MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }
    if (((MarketDataEntry) res.getOfferEntries().get(11)).getTradingConditionCount() < 7) {
      ((MarketDataEntry) res.getOfferEntries().get(11)).addTradingCondition(null);
    }

    TradingCondition mdsOfferEntries11TradingConditions6 =
        (TradingCondition) decodeField(buff, (short) 227);
    ((MarketDataEntry) res.getOfferEntries().get(11)).getTradingConditions().set(6,
        mdsOfferEntries11TradingConditions6);
  }

  private static void mdsOfferEntries11TradingConditions7CaseMethod(ByteBuffer buff,
      MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }
    if (((MarketDataEntry) res.getOfferEntries().get(11)).getTradingConditionCount() < 8) {
      ((MarketDataEntry) res.getOfferEntries().get(11)).addTradingCondition(null);
    }

    TradingCondition mdsOfferEntries11TradingConditions7 =
        (TradingCondition) decodeField(buff, (short) 227);
    ((MarketDataEntry) res.getOfferEntries().get(11)).getTradingConditions().set(7,
        mdsOfferEntries11TradingConditions7);
  }

  private static void mdsOfferEntries11TradingConditions8CaseMethod(ByteBuffer buff,
      MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }
    if (((MarketDataEntry) res.getOfferEntries().get(11)).getTradingConditionCount() < 9) {
      ((MarketDataEntry) res.getOfferEntries().get(11)).addTradingCondition(null);
    }

    TradingCondition mdsOfferEntries11TradingConditions8 =
        (TradingCondition) decodeField(buff, (short) 227);
    ((MarketDataEntry) res.getOfferEntries().get(11)).getTradingConditions().set(8,
        mdsOfferEntries11TradingConditions8);
  }

  private static void mdsOfferEntries11TradingConditions9CaseMethod(ByteBuffer buff,
      MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }
    if (((MarketDataEntry) res.getOfferEntries().get(11)).getTradingConditionCount() < 10) {
      ((MarketDataEntry) res.getOfferEntries().get(11)).addTradingCondition(null);
    }

    TradingCondition mdsOfferEntries11TradingConditions9 =
        (TradingCondition) decodeField(buff, (short) 227);
    ((MarketDataEntry) res.getOfferEntries().get(11)).getTradingConditions().set(9,
        mdsOfferEntries11TradingConditions9);
  }

  private static void mdsOfferEntries11TradingConditions10CaseMethod(ByteBuffer buff,
      MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }
    if (((MarketDataEntry) res.getOfferEntries().get(11)).getTradingConditionCount() < 11) {
      ((MarketDataEntry) res.getOfferEntries().get(11)).addTradingCondition(null);
    }

    TradingCondition mdsOfferEntries11TradingConditions10 =
        (TradingCondition) decodeField(buff, (short) 227);
    ((MarketDataEntry) res.getOfferEntries().get(11)).getTradingConditions().set(10,
        mdsOfferEntries11TradingConditions10);
  }

  private static void mdsOfferEntries11TradingConditions11CaseMethod(ByteBuffer buff,
      MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }
    if (((MarketDataEntry) res.getOfferEntries().get(11)).getTradingConditionCount() < 12) {
      ((MarketDataEntry) res.getOfferEntries().get(11)).addTradingCondition(null);
    }

    TradingCondition mdsOfferEntries11TradingConditions11 =
        (TradingCondition) decodeField(buff, (short) 227);
    ((MarketDataEntry) res.getOfferEntries().get(11)).getTradingConditions().set(11,
        mdsOfferEntries11TradingConditions11);
  }

  private static void mdsOfferEntries11TradingConditions12CaseMethod(ByteBuffer buff,
      MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }
    if (((MarketDataEntry) res.getOfferEntries().get(11)).getTradingConditionCount() < 13) {
      ((MarketDataEntry) res.getOfferEntries().get(11)).addTradingCondition(null);
    }

    TradingCondition mdsOfferEntries11TradingConditions12 =
        (TradingCondition) decodeField(buff, (short) 227);
    ((MarketDataEntry) res.getOfferEntries().get(11)).getTradingConditions().set(12,
        mdsOfferEntries11TradingConditions12);
  }

  private static void mdsOfferEntries11TradingConditions13CaseMethod(ByteBuffer buff,
      MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }
    if (((MarketDataEntry) res.getOfferEntries().get(11)).getTradingConditionCount() < 14) {
      ((MarketDataEntry) res.getOfferEntries().get(11)).addTradingCondition(null);
    }

    TradingCondition mdsOfferEntries11TradingConditions13 =
        (TradingCondition) decodeField(buff, (short) 227);
    ((MarketDataEntry) res.getOfferEntries().get(11)).getTradingConditions().set(13,
        mdsOfferEntries11TradingConditions13);
  }

  private static void mdsOfferEntries11TradingConditions14CaseMethod(ByteBuffer buff,
      MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }
    if (((MarketDataEntry) res.getOfferEntries().get(11)).getTradingConditionCount() < 15) {
      ((MarketDataEntry) res.getOfferEntries().get(11)).addTradingCondition(null);
    }

    TradingCondition mdsOfferEntries11TradingConditions14 =
        (TradingCondition) decodeField(buff, (short) 227);
    ((MarketDataEntry) res.getOfferEntries().get(11)).getTradingConditions().set(14,
        mdsOfferEntries11TradingConditions14);
  }

  private static void mdsOfferEntries11ClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }

    UserID mdsOfferEntries11Client = (UserID) decodeField(buff, (short) 199);
    ((MarketDataEntry) res.getOfferEntries().get(11)).setClient(mdsOfferEntries11Client);
  }

  private static void mdsOfferEntries11ExecAuthorityCaseMethod(ByteBuffer buff,
      MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }

    UserID mdsOfferEntries11ExecAuthority = (UserID) decodeField(buff, (short) 199);
    ((MarketDataEntry) res.getOfferEntries().get(11)).setExecAuthority(mdsOfferEntries11ExecAuthority);
  }

  private static void mdsOfferEntries11RemoteInformationExecAuthorityCaseMethod(ByteBuffer buff,
      MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }
    if (((MarketDataEntry) res.getOfferEntries().get(11)).getRemoteInformation() == null) {
      ((MarketDataEntry) res.getOfferEntries().get(11))
          .setRemoteInformation(STMessageFactory.newRemoteInformation());
    }

    UserID mdsOfferEntries11RemoteInformationExecAuthority =
        (UserID) decodeField(buff, (short) 199);
    ((MarketDataEntry) res.getOfferEntries().get(11)).getRemoteInformation()
        .setExecAuthority(mdsOfferEntries11RemoteInformationExecAuthority);
  }

  private static void mdsOfferEntries11DepthPositionCaseMethod(ByteBuffer buff,
      MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }

    IntegerField mdsOfferEntries11DepthPosition = (IntegerField) decodeField(buff, (short) 214);
    ((MarketDataEntry) res.getOfferEntries().get(11))
        .setDepthPosition(mdsOfferEntries11DepthPosition.getValue());
  }

  private static void mdsOfferEntries11MinQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }

    Quantity mdsOfferEntries11MinQty = (Quantity) decodeField(buff, (short) 223);
    ((MarketDataEntry) res.getOfferEntries().get(11)).setMinQty(mdsOfferEntries11MinQty);
  }

  private static void mdsOfferEntries11UpdateActionCaseMethod(ByteBuffer buff,
      MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }

    UpdateAction mdsOfferEntries11UpdateAction = (UpdateAction) decodeField(buff, (short) 249);
    ((MarketDataEntry) res.getOfferEntries().get(11))
        .setUpdateAction(mdsOfferEntries11UpdateAction);
  }

  private static void mdsOfferEntries11LastOperatorIDCaseMethod(ByteBuffer buff,
      MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }

    UserID mdsOfferEntries11LastOperatorID = (UserID) decodeField(buff, (short) 199);
    ((MarketDataEntry) res.getOfferEntries().get(11))
        .setLastOperatorID(mdsOfferEntries11LastOperatorID);
  }

  private static void mdsOfferEntries11HiddenQtyCaseMethod(ByteBuffer buff,
      MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }

    Quantity mdsOfferEntries11HiddenQty = (Quantity) decodeField(buff, (short) 223);
    ((MarketDataEntry) res.getOfferEntries().get(11)).setHiddenQty(mdsOfferEntries11HiddenQty);
  }

  private static void mdsOfferEntries11CurrencyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }

    STCurrency mdsOfferEntries11Currency = (STCurrency) decodeField(buff, (short) 130);
    ((MarketDataEntry) res.getOfferEntries().get(11)).setCurrency(mdsOfferEntries11Currency);
  }

  private static void mdsOfferEntries11OrderCountCaseMethod(ByteBuffer buff,
      MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }

    IntegerField mdsOfferEntries11OrderCount = (IntegerField) decodeField(buff, (short) 214);
    ((MarketDataEntry) res.getOfferEntries().get(11))
        .setOrderCount(mdsOfferEntries11OrderCount.getValue());
  }

  private static void mdsOfferEntries11InHouseQuantityCaseMethod(ByteBuffer buff,
      MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }

    Quantity mdsOfferEntries11InHouseQuantity = (Quantity) decodeField(buff, (short) 223);
    ((MarketDataEntry) res.getOfferEntries().get(11))
        .setInHouseQuantity(mdsOfferEntries11InHouseQuantity);
  }

  private static void mdsOfferEntries11ReservedQuantityCaseMethod(ByteBuffer buff,
      MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }

    Quantity mdsOfferEntries11ReservedQuantity = (Quantity) decodeField(buff, (short) 223);
    ((MarketDataEntry) res.getOfferEntries().get(11))
        .setReservedQuantity(mdsOfferEntries11ReservedQuantity);
  }

  private static void mdsOfferEntries11TieredCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }

    BooleanField mdsOfferEntries11Tiered = (BooleanField) decodeField(buff, (short) 131);
    ((MarketDataEntry) res.getOfferEntries().get(11)).setTiered(mdsOfferEntries11Tiered.getValue());
  }

  private static void mdsOfferEntries11MDEntryRefIDCaseMethod(ByteBuffer buff,
      MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 12) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(11) == null) {
      res.getOfferEntries().set(11, STMessageFactory.newMarketDataEntry());
    }

    StringField mdsOfferEntries11MDEntryRefID = (StringField) decodeField(buff, (short) 212);
    ((MarketDataEntry) res.getOfferEntries().get(11))
        .setMDEntryRefID(mdsOfferEntries11MDEntryRefID.getValue());
  }

  private static void mdsOfferEntries12TESTCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getOfferEntryCount() == 0) {
      res.setOfferEntries(new java.util.ArrayList<>());
    }
    if (res.getOfferEntryCount() < 13) {
      res.addOfferEntry(STMessageFactory.newMarketDataEntry());
    }
    if (res.getOfferEntries().get(12) == null) {
      res.getOfferEntries().set(12, STMessageFactory.newMarketDataEntry());
    }

    StringField mdsOfferEntries12TEST = (StringField) decodeField(buff, (short) 212);
    ((MarketDataEntry) res.getOfferEntries().get(12)).forceCustomField("TEST",
        mdsOfferEntries12TEST.getValue());
  }

}
