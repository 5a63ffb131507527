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

import java.util.ArrayList;

// Decodes flat codec fields into market data snapshot entries. Each case method reads one field
// for a bid entry of a snapshot, creating missing entries and slots as needed, and stores the
// decoded value on that entry.
public class FlatCodecDecodeUtil {
  private static void mdsBidEntries2TradingConditions4CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    if (res.getBidEntries().get(2).getTradingConditionCount() < 5) {
      res.getBidEntries().get(2).addTradingCondition(null);
    }
    TradingCondition mdsBidEntries2TradingConditions4 = (TradingCondition) decodeField(buff, (short) 227);
    res.getBidEntries().get(2).getTradingConditions().set(4, mdsBidEntries2TradingConditions4);
  }
  private static void mdsBidEntries2TradingConditions5CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    if (res.getBidEntries().get(2).getTradingConditionCount() < 6) {
      res.getBidEntries().get(2).addTradingCondition(null);
    }
    TradingCondition mdsBidEntries2TradingConditions5 = (TradingCondition) decodeField(buff, (short) 227);
    res.getBidEntries().get(2).getTradingConditions().set(5, mdsBidEntries2TradingConditions5);
  }
  private static void mdsBidEntries2TradingConditions6CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    if (res.getBidEntries().get(2).getTradingConditionCount() < 7) {
      res.getBidEntries().get(2).addTradingCondition(null);
    }
    TradingCondition mdsBidEntries2TradingConditions6 = (TradingCondition) decodeField(buff, (short) 227);
    res.getBidEntries().get(2).getTradingConditions().set(6, mdsBidEntries2TradingConditions6);
  }
  private static void mdsBidEntries2TradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    if (res.getBidEntries().get(2).getTradingConditionCount() < 8) {
      res.getBidEntries().get(2).addTradingCondition(null);
    }
    TradingCondition mdsBidEntries2TradingConditions7 = (TradingCondition) decodeField(buff, (short) 227);
    res.getBidEntries().get(2).getTradingConditions().set(7, mdsBidEntries2TradingConditions7);
  }
  private static void mdsBidEntries2TradingConditions8CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    if (res.getBidEntries().get(2).getTradingConditionCount() < 9) {
      res.getBidEntries().get(2).addTradingCondition(null);
    }
    TradingCondition mdsBidEntries2TradingConditions8 = (TradingCondition) decodeField(buff, (short) 227);
    res.getBidEntries().get(2).getTradingConditions().set(8, mdsBidEntries2TradingConditions8);
  }
  private static void mdsBidEntries2TradingConditions9CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    if (res.getBidEntries().get(2).getTradingConditionCount() < 10) {
      res.getBidEntries().get(2).addTradingCondition(null);
    }
    TradingCondition mdsBidEntries2TradingConditions9 = (TradingCondition) decodeField(buff, (short) 227);
    res.getBidEntries().get(2).getTradingConditions().set(9, mdsBidEntries2TradingConditions9);
  }
  private static void mdsBidEntries2TradingConditions10CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    if (res.getBidEntries().get(2).getTradingConditionCount() < 11) {
      res.getBidEntries().get(2).addTradingCondition(null);
    }
    TradingCondition mdsBidEntries2TradingConditions10 = (TradingCondition) decodeField(buff, (short) 227);
    res.getBidEntries().get(2).getTradingConditions().set(10, mdsBidEntries2TradingConditions10);
  }
  private static void mdsBidEntries2TradingConditions11CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    if (res.getBidEntries().get(2).getTradingConditionCount() < 12) {
      res.getBidEntries().get(2).addTradingCondition(null);
    }
    TradingCondition mdsBidEntries2TradingConditions11 = (TradingCondition) decodeField(buff, (short) 227);
    res.getBidEntries().get(2).getTradingConditions().set(11, mdsBidEntries2TradingConditions11);
  }
  private static void mdsBidEntries2TradingConditions12CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    if (res.getBidEntries().get(2).getTradingConditionCount() < 13) {
      res.getBidEntries().get(2).addTradingCondition(null);
    }
    TradingCondition mdsBidEntries2TradingConditions12 = (TradingCondition) decodeField(buff, (short) 227);
    res.getBidEntries().get(2).getTradingConditions().set(12, mdsBidEntries2TradingConditions12);
  }
  private static void mdsBidEntries2TradingConditions13CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    if (res.getBidEntries().get(2).getTradingConditionCount() < 14) {
      res.getBidEntries().get(2).addTradingCondition(null);
    }
    TradingCondition mdsBidEntries2TradingConditions13 = (TradingCondition) decodeField(buff, (short) 227);
    res.getBidEntries().get(2).getTradingConditions().set(13, mdsBidEntries2TradingConditions13);
  }
  private static void mdsBidEntries2TradingConditions14CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    if (res.getBidEntries().get(2).getTradingConditionCount() < 15) {
      res.getBidEntries().get(2).addTradingCondition(null);
    }
    TradingCondition mdsBidEntries2TradingConditions14 = (TradingCondition) decodeField(buff, (short) 227);
    res.getBidEntries().get(2).getTradingConditions().set(14, mdsBidEntries2TradingConditions14);
  }
  private static void mdsBidEntries2ClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    UserID mdsBidEntries2Client = (UserID) decodeField(buff, (short) 199);
    res.getBidEntries().get(2).setClient(mdsBidEntries2Client);
  }
  private static void mdsBidEntries2ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    UserID mdsBidEntries2ExecAuthority = (UserID) decodeField(buff, (short) 199);
    res.getBidEntries().get(2).setExecAuthority(mdsBidEntries2ExecAuthority);
  }
  private static void mdsBidEntries2RemoteInformationExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    if (res.getBidEntries().get(2).getRemoteInformation() == null) {
      res.getBidEntries().get(2).setRemoteInformation(STMessageFactory.newRemoteInformation());
    }
    UserID mdsBidEntries2RemoteInformationExecAuthority = (UserID) decodeField(buff, (short) 199);
    res.getBidEntries().get(2).getRemoteInformation().setExecAuthority(mdsBidEntries2RemoteInformationExecAuthority);
  }
  private static void mdsBidEntries2DepthPositionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    IntegerField mdsBidEntries2DepthPosition = (IntegerField) decodeField(buff, (short) 214);
    res.getBidEntries().get(2).setDepthPosition(mdsBidEntries2DepthPosition.getValue());
  }
  private static void mdsBidEntries2MinQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    Quantity mdsBidEntries2MinQty = (Quantity) decodeField(buff, (short) 223);
    res.getBidEntries().get(2).setMinQty(mdsBidEntries2MinQty);
  }
  private static void mdsBidEntries2UpdateActionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    UpdateAction mdsBidEntries2UpdateAction = (UpdateAction) decodeField(buff, (short) 249);
    res.getBidEntries().get(2).setUpdateAction(mdsBidEntries2UpdateAction);
  }
  private static void mdsBidEntries2LastOperatorIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    UserID mdsBidEntries2LastOperatorID = (UserID) decodeField(buff, (short) 199);
    res.getBidEntries().get(2).setLastOperatorID(mdsBidEntries2LastOperatorID);
  }
  private static void mdsBidEntries2HiddenQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    Quantity mdsBidEntries2HiddenQty = (Quantity) decodeField(buff, (short) 223);
    res.getBidEntries().get(2).setHiddenQty(mdsBidEntries2HiddenQty);
  }
  private static void mdsBidEntries2CurrencyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    STCurrency mdsBidEntries2Currency = (STCurrency) decodeField(buff, (short) 130);
    res.getBidEntries().get(2).setCurrency(mdsBidEntries2Currency);
  }
  private static void mdsBidEntries2OrderCountCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    IntegerField mdsBidEntries2OrderCount = (IntegerField) decodeField(buff, (short) 214);
    res.getBidEntries().get(2).setOrderCount(mdsBidEntries2OrderCount.getValue());
  }
  private static void mdsBidEntries2InHouseQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    Quantity mdsBidEntries2InHouseQuantity = (Quantity) decodeField(buff, (short) 223);
    res.getBidEntries().get(2).setInHouseQuantity(mdsBidEntries2InHouseQuantity);
  }
  private static void mdsBidEntries2ReservedQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    Quantity mdsBidEntries2ReservedQuantity = (Quantity) decodeField(buff, (short) 223);
    res.getBidEntries().get(2).setReservedQuantity(mdsBidEntries2ReservedQuantity);
  }
  private static void mdsBidEntries2TieredCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    BooleanField mdsBidEntries2Tiered = (BooleanField) decodeField(buff, (short) 131);
    res.getBidEntries().get(2).setTiered(mdsBidEntries2Tiered.getValue());
  }
  private static void mdsBidEntries2MDEntryRefIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 3) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(2) == null) {
      res.getBidEntries().set(2, STMessageFactory.newMarketDataEntry());
    }
    StringField mdsBidEntries2MDEntryRefID = (StringField) decodeField(buff, (short) 212);
    res.getBidEntries().get(2).setMDEntryRefID(mdsBidEntries2MDEntryRefID.getValue());
  }
  private static void mdsBidEntries3TESTCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
    if (res.getBidEntryCount() == 0) {
      res.setBidEntries( new ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
    }
    if (res.getBidEntryCount() < 4) {
      res.addBidEntry( STMessageFactory.newMarketDataEntry() );
    }
    if (res.getBidEntries().get(3) == null) {
      res.getBidEntries().set(3, STMessageFactory.newMarketDataEntry());
    }
    StringField mdsBidEntries3TEST = (StringField) decodeField(buff, (short) 212);
    res.getBidEntries().get(3).forceCustomField("TEST", mdsBidEntries3TEST.getValue());
  }
}
