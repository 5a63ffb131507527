package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DoubleField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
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
    // Dispatches a field id to the helper that clears that field on the snapshot.
    private static boolean switchSplitNullify10(short fid, ByteBuffer buff, MarketDataSnapshot res ) {
        switch (fid) {
        case 2560:
            mdsInstrumentStatsList12NegotiationIDCaseNullifyMethod(buff, res);
            break;
        case 2561:
            mdsInstrumentStatsList12NegotiationStateCaseNullifyMethod(buff, res);
            break;
        case 2562:
            mdsInstrumentStatsList12LastNegoPxDirectionCaseNullifyMethod(buff, res);
            break;
        case 2563:
            mdsInstrumentStatsList12TVSCaseNullifyMethod(buff, res);
            break;
        case 2564:
            mdsInstrumentStatsList12TVBCaseNullifyMethod(buff, res);
            break;
        case 2565:
            mdsInstrumentStatsList12RealOpenTimeCaseNullifyMethod(buff, res);
            break;
        case 2566:
            mdsInstrumentStatsList12APCaseNullifyMethod(buff, res);
            break;
        case 2567:
            mdsInstrumentStatsList12BPCaseNullifyMethod(buff, res);
            break;
        case 2568:
            mdsInstrumentStatsList12ExecAuthorityCaseNullifyMethod(buff, res);
            break;
            
        case 2569:
            mdsInstrumentStatsList13CaseNullifyMethod(buff, res);
            break;
        case 2570:
            mdsInstrumentStatsList13SecurityIDCaseNullifyMethod(buff, res);
            break;
        case 2571:
            mdsInstrumentStatsList13SecurityNameCaseNullifyMethod(buff, res);
            break;
        case 2572:
            mdsInstrumentStatsList13HighPxCaseNullifyMethod(buff, res);
            break;
        case 2573:
            mdsInstrumentStatsList13LowPxCaseNullifyMethod(buff, res);
            break;
        case 2574:
            mdsInstrumentStatsList13OpenPxCaseNullifyMethod(buff, res);
            break;
        case 2575:
            mdsInstrumentStatsList13ClosePxCaseNullifyMethod(buff, res);
            break;
        case 2576:
            mdsInstrumentStatsList13NotNullClosePxCaseNullifyMethod(buff, res);
            break;
        case 2577:
            mdsInstrumentStatsList13LastPxCaseNullifyMethod(buff, res);
            break;
        case 2578:
            mdsInstrumentStatsList13LastSizeCaseNullifyMethod(buff, res);
            break;
        case 2579:
            mdsInstrumentStatsList13LastPxDirectionCaseNullifyMethod(buff, res);
            break;
        case 2580:
            mdsInstrumentStatsList13LastTradeDateCaseNullifyMethod(buff, res);
            break;
        case 2581:
            mdsInstrumentStatsList13VolCaseNullifyMethod(buff, res);
            break;
        case 2582:
            mdsInstrumentStatsList13LastNegoSizeCaseNullifyMethod(buff, res);
            break;
        case 2583:
            mdsInstrumentStatsList13LastNegoSizeSCaseNullifyMethod(buff, res);
            break;
        case 2584:
            mdsInstrumentStatsList13LastNegoSizeBCaseNullifyMethod(buff, res);
            break;
        case 2585:
            mdsInstrumentStatsList13LastNegoPxCaseNullifyMethod(buff, res);
            break;
        case 2586:
            mdsInstrumentStatsList13NegotiationIDCaseNullifyMethod(buff, res);
            break;
        case 2587:
            mdsInstrumentStatsList13NegotiationStateCaseNullifyMethod(buff, res);
            break;
        case 2588:
            mdsInstrumentStatsList13LastNegoPxDirectionCaseNullifyMethod(buff, res);
            break;
        case 2589:
            mdsInstrumentStatsList13TVSCaseNullifyMethod(buff, res);
            break;
        case 2590:
            mdsInstrumentStatsList13TVBCaseNullifyMethod(buff, res);
            break;
        case 2591:
            mdsInstrumentStatsList13RealOpenTimeCaseNullifyMethod(buff, res);
            break;
        case 2592:
            mdsInstrumentStatsList13APCaseNullifyMethod(buff, res);
            break;
        case 2593:
            mdsInstrumentStatsList13BPCaseNullifyMethod(buff, res);
            break;
        case 2594:
            mdsInstrumentStatsList13ExecAuthorityCaseNullifyMethod(buff, res);
            break;
            
        case 2595:
            mdsInstrumentStatsList14CaseNullifyMethod(buff, res);
            break;
        case 2596:
            mdsInstrumentStatsList14SecurityIDCaseNullifyMethod(buff, res);
            break;
        case 2597:
            mdsInstrumentStatsList14SecurityNameCaseNullifyMethod(buff, res);
            break;
        case 2598:
            mdsInstrumentStatsList14HighPxCaseNullifyMethod(buff, res);
            break;
        case 2599:
            mdsInstrumentStatsList14LowPxCaseNullifyMethod(buff, res);
            break;
        case 2600:
            mdsInstrumentStatsList14OpenPxCaseNullifyMethod(buff, res);
            break;
        case 2601:
            mdsInstrumentStatsList14ClosePxCaseNullifyMethod(buff, res);
            break;
        case 2602:
            mdsInstrumentStatsList14NotNullClosePxCaseNullifyMethod(buff, res);
            break;
        case 2603:
            mdsInstrumentStatsList14LastPxCaseNullifyMethod(buff, res);
            break;
        case 2604:
            mdsInstrumentStatsList14LastSizeCaseNullifyMethod(buff, res);
            break;
        case 2605:
            mdsInstrumentStatsList14LastPxDirectionCaseNullifyMethod(buff, res);
            break;
        case 2606:
            mdsInstrumentStatsList14LastTradeDateCaseNullifyMethod(buff, res);
            break;
        case 2607:
            mdsInstrumentStatsList14VolCaseNullifyMethod(buff, res);
            break;
        case 2608:
            mdsInstrumentStatsList14LastNegoSizeCaseNullifyMethod(buff, res);
            break;
        case 2609:
            mdsInstrumentStatsList14LastNegoSizeSCaseNullifyMethod(buff, res);
            break;
        case 2610:
            mdsInstrumentStatsList14LastNegoSizeBCaseNullifyMethod(buff, res);
            break;
        case 2611:
            mdsInstrumentStatsList14LastNegoPxCaseNullifyMethod(buff, res);
            break;
        case 2612:
            mdsInstrumentStatsList14NegotiationIDCaseNullifyMethod(buff, res);
            break;
        case 2613:
            mdsInstrumentStatsList14NegotiationStateCaseNullifyMethod(buff, res);
            break;
        case 2614:
            mdsInstrumentStatsList14LastNegoPxDirectionCaseNullifyMethod(buff, res);
            break;
        case 2615:
            mdsInstrumentStatsList14TVSCaseNullifyMethod(buff, res);
            break;
        case 2616:
            mdsInstrumentStatsList14TVBCaseNullifyMethod(buff, res);
            break;
        case 2617:
            mdsInstrumentStatsList14RealOpenTimeCaseNullifyMethod(buff, res);
            break;
        case 2618:
            mdsInstrumentStatsList14APCaseNullifyMethod(buff, res);
            break;
        case 2619:
            mdsInstrumentStatsList14BPCaseNullifyMethod(buff, res);
            break;
        case 2620:
            mdsInstrumentStatsList14ExecAuthorityCaseNullifyMethod(buff, res);
            break;
            
        case 2621:
            mdsWithTradeInformationCaseNullifyMethod(buff, res);
            break;
        default:
            break;
        }
        return false;
    }
    
    private static void mdsIS_TRUECaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
       BooleanField mdsIS_TRUE;
       mdsIS_TRUE = BooleanField.getUniqueInstanceByValue(false);
       res.forceCustomField("IS_TRUE", mdsIS_TRUE.getValue());
    }
    private static void mdsCST_PRICECaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
       Price mdsCST_PRICE = null;
       res.forceCustomField("CST_PRICE", mdsCST_PRICE);
    }
    private static void mdsCST_QUANTITYCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
       Quantity mdsCST_QUANTITY = null;
       res.forceCustomField("CST_QUANTITY", mdsCST_QUANTITY);
    }
    private static void mdsCST_DECIMALCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
       DoubleField mdsCST_DECIMAL;
       mdsCST_DECIMAL = DoubleField.ZERO;
       res.forceCustomField("CST_DECIMAL", mdsCST_DECIMAL.getValueAsScaledDecimal());
    }
    private static void mdsCF_StringCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
       StringField mdsCF_String;
       mdsCF_String = StringField.createStringField("");
       res.forceCustomField("CF_String", mdsCF_String.getValue());
    }
    private static void mdsCF_MDECaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      MarketDataEntry mdsCF_MDE = null;
      res.setCustomField("CF_MDE", mdsCF_MDE);
    }
    private static void mdsCF_MDETESTCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      StringField mdsCF_MDETEST;
      mdsCF_MDETEST = StringField.createStringField("");
      ((MarketDataEntry) res.getCustomField("CF_MDE")).forceCustomField("TEST", mdsCF_MDETEST.getValue());
    }
    private static void mdsCF_MDETEST2CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      StringField mdsCF_MDETEST2;
      mdsCF_MDETEST2 = StringField.createStringField("");
      ((MarketDataEntry) res.getCustomField("CF_MDE")).forceCustomField("TEST2", mdsCF_MDETEST2.getValue());
    }
    private static void mdsCF_MDECF_SecurityIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      SecurityID mdsCF_MDECF_SecurityID = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).forceCustomField("CF_SecurityID", mdsCF_MDECF_SecurityID);
    }
    private static void mdsCF_MDEMDEntryIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      MDEntryID mdsCF_MDEMDEntryID = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).setMDEntryID(mdsCF_MDEMDEntryID);
    }
    private static void mdsCF_MDEOrderIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      OrderID mdsCF_MDEOrderID = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).setOrderID(mdsCF_MDEOrderID);
    }
    private static void mdsCF_MDETimeStampCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      DateField mdsCF_MDETimeStamp = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).setTimeStamp(mdsCF_MDETimeStamp);
    }
    private static void mdsCF_MDEDateCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      DateField mdsCF_MDEDate = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).setDate(mdsCF_MDEDate);
    }
    private static void mdsCF_MDEOwnerCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      UserID mdsCF_MDEOwner = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).setOwner(mdsCF_MDEOwner);
    }
    private static void mdsCF_MDETimeOutCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      TimeOut mdsCF_MDETimeOut = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).setTimeOut(mdsCF_MDETimeOut);
    }
    private static void mdsCF_MDEPriceCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      Price mdsCF_MDEPrice = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).setPrice(mdsCF_MDEPrice);
    }
    private static void mdsCF_MDEQuantityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      Quantity mdsCF_MDEQuantity = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).setQuantity(mdsCF_MDEQuantity);
    }
    private static void mdsCF_MDEIsIndicativeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      BooleanField mdsCF_MDEIsIndicative;
      mdsCF_MDEIsIndicative = BooleanField.getUniqueInstanceByValue(false);
      ((MarketDataEntry) res.getCustomField("CF_MDE")).setIsIndicative(mdsCF_MDEIsIndicative.getValue());
    }
    private static void mdsCF_MDEIsActiveCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      BooleanField mdsCF_MDEIsActive;
      mdsCF_MDEIsActive = BooleanField.getUniqueInstanceByValue(false);
      ((MarketDataEntry) res.getCustomField("CF_MDE")).setIsActive(mdsCF_MDEIsActive.getValue());
    }
    private static void mdsCF_MDELocallyTradableCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      BooleanField mdsCF_MDELocallyTradable;
      mdsCF_MDELocallyTradable = BooleanField.getUniqueInstanceByValue(false);
      ((MarketDataEntry) res.getCustomField("CF_MDE")).setLocallyTradable(mdsCF_MDELocallyTradable.getValue());
    }
    private static void mdsCF_MDEActivationReasonCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      StringField mdsCF_MDEActivationReason;
      mdsCF_MDEActivationReason = StringField.createStringField("");
      ((MarketDataEntry) res.getCustomField("CF_MDE")).setActivationReason(mdsCF_MDEActivationReason.getValue());
    }
    private static void mdsCF_MDETradingConditions0CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      TradingCondition mdsCF_MDETradingConditions0 = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).getTradingConditions().set(0, mdsCF_MDETradingConditions0);
    }
    private static void mdsCF_MDETradingConditions1CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      TradingCondition mdsCF_MDETradingConditions1 = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).getTradingConditions().set(1, mdsCF_MDETradingConditions1);
    }
    private static void mdsCF_MDETradingConditions2CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      TradingCondition mdsCF_MDETradingConditions2 = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).getTradingConditions().set(2, mdsCF_MDETradingConditions2);
    }
    private static void mdsCF_MDETradingConditions3CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      TradingCondition mdsCF_MDETradingConditions3 = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).getTradingConditions().set(3, mdsCF_MDETradingConditions3);
    }
    private static void mdsCF_MDETradingConditions4CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      TradingCondition mdsCF_MDETradingConditions4 = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).getTradingConditions().set(4, mdsCF_MDETradingConditions4);
    }
    private static void mdsCF_MDETradingConditions5CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      TradingCondition mdsCF_MDETradingConditions5 = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).getTradingConditions().set(5, mdsCF_MDETradingConditions5);
    }
    private static void mdsCF_MDETradingConditions6CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      TradingCondition mdsCF_MDETradingConditions6 = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).getTradingConditions().set(6, mdsCF_MDETradingConditions6);
    }
    private static void mdsCF_MDETradingConditions7CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      TradingCondition mdsCF_MDETradingConditions7 = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).getTradingConditions().set(7, mdsCF_MDETradingConditions7);
    }
    private static void mdsCF_MDETradingConditions8CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      TradingCondition mdsCF_MDETradingConditions8 = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).getTradingConditions().set(8, mdsCF_MDETradingConditions8);
    }
    private static void mdsCF_MDETradingConditions9CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      TradingCondition mdsCF_MDETradingConditions9 = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).getTradingConditions().set(9, mdsCF_MDETradingConditions9);
    }
    private static void mdsCF_MDETradingConditions10CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      TradingCondition mdsCF_MDETradingConditions10 = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).getTradingConditions().set(10, mdsCF_MDETradingConditions10);
    }
    private static void mdsCF_MDETradingConditions11CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      TradingCondition mdsCF_MDETradingConditions11 = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).getTradingConditions().set(11, mdsCF_MDETradingConditions11);
    }
    private static void mdsCF_MDETradingConditions12CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      TradingCondition mdsCF_MDETradingConditions12 = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).getTradingConditions().set(12, mdsCF_MDETradingConditions12);
    }
    private static void mdsCF_MDETradingConditions13CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      TradingCondition mdsCF_MDETradingConditions13 = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).getTradingConditions().set(13, mdsCF_MDETradingConditions13);
    }
    private static void mdsCF_MDETradingConditions14CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      TradingCondition mdsCF_MDETradingConditions14 = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).getTradingConditions().set(14, mdsCF_MDETradingConditions14);
    }
    private static void mdsCF_MDEClientCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      UserID mdsCF_MDEClient = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).setClient(mdsCF_MDEClient);
    }
    private static void mdsCF_MDEExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      UserID mdsCF_MDEExecAuthority= null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).setExecAuthority(mdsCF_MDEExecAuthority);
    }
    private static void mdsCF_MDERemoteInformationCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      RemoteInformation mdsCF_MDERemoteInformation = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).setRemoteInformation(mdsCF_MDERemoteInformation);
    }
    private static void mdsCF_MDERemoteInformationExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      UserID mdsCF_MDERemoteInformationExecAuthority= null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).getRemoteInformation().setExecAuthority(mdsCF_MDERemoteInformationExecAuthority);
    }
    private static void mdsCF_MDEDepthPositionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      IntegerField mdsCF_MDEDepthPosition;
      mdsCF_MDEDepthPosition = IntegerField.createIntegerField(0);
      ((MarketDataEntry) res.getCustomField("CF_MDE")).setDepthPosition(mdsCF_MDEDepthPosition.getValue());
    }
    private static void mdsCF_MDEMinQtyCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      Quantity mdsCF_MDEMinQty = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).setMinQty(mdsCF_MDEMinQty);
    }
    private static void mdsCF_MDEUpdateActionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      UpdateAction mdsCF_MDEUpdateAction = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).setUpdateAction(mdsCF_MDEUpdateAction);
    }
    private static void mdsCF_MDELastOperatorIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res ) {
      UserID mdsCF_MDELastOperatorID = null;
      ((MarketDataEntry) res.getCustomField("CF_MDE")).setLastOperatorID(mdsCF_MDELastOperatorID);
    }
}
