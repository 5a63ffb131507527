package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

// Helpers that decode individual fields into the offer entry at index 10 of a market data snapshot,
// creating the entry list, the entry and its nested structures when they are missing.
public class FlatCodecDecodeUtil {
	private static void mdsOfferEntries10LocallyTradableCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
		BooleanField mdsOfferEntries10LocallyTradable = (com.ixvalio.messages.fields.BooleanField)decodeField(buff, (short)131);
		((MarketDataEntry) res.getOfferEntries().get(10)).setLocallyTradable(mdsOfferEntries10LocallyTradable.getValue());
	}
	
	private static void mdsOfferEntries10ActivationReasonCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
		StringField mdsOfferEntries10ActivationReason = (com.ixvalio.messages.fields.StringField)decodeField(buff, (short)212);
		((MarketDataEntry) res.getOfferEntries().get(10)).setActivationReason(mdsOfferEntries10ActivationReason.getValue());
	}
	
	private static void mdsOfferEntries10TradingConditions0CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
			
		if (((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditionCount() < 1) {
			((MarketDataEntry) res.getOfferEntries().get(10)).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries10TradingConditions0 = (com.ixvalio.messages.fields.TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditions().set(0, mdsOfferEntries10TradingConditions0);
	}
	private static void mdsOfferEntries10TradingConditions1CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
			
		if (((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditionCount() < 2) {
			((MarketDataEntry) res.getOfferEntries().get(10)).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries10TradingConditions1 = (com.ixvalio.messages.fields.TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditions().set(1, mdsOfferEntries10TradingConditions1);
	}
	private static void mdsOfferEntries10TradingConditions2CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
			
		if (((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditionCount() < 3) {
			((MarketDataEntry) res.getOfferEntries().get(10)).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries10TradingConditions2 = (com.ixvalio.messages.fields.TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditions().set(2, mdsOfferEntries10TradingConditions2);
	}
	private static void mdsOfferEntries10TradingConditions3CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
			
		if (((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditionCount() < 4) {
			((MarketDataEntry) res.getOfferEntries().get(10)).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries10TradingConditions3 = (com.ixvalio.messages.fields.TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditions().set(3, mdsOfferEntries10TradingConditions3);
	}
	private static void mdsOfferEntries10TradingConditions4CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
			
		if (((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditionCount() < 5) {
			((MarketDataEntry) res.getOfferEntries().get(10)).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries10TradingConditions4 = (com.ixvalio.messages.fields.TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditions().set(4, mdsOfferEntries10TradingConditions4);
	}
	private static void mdsOfferEntries10TradingConditions5CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
			
		if (((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditionCount() < 6) {
			((MarketDataEntry) res.getOfferEntries().get(10)).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries10TradingConditions5 = (com.ixvalio.messages.fields.TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditions().set(5, mdsOfferEntries10TradingConditions5);
	}
	private static void mdsOfferEntries10TradingConditions6CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
			
		if (((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditionCount() < 7) {
			((MarketDataEntry) res.getOfferEntries().get(10)).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries10TradingConditions6 = (com.ixvalio.messages.fields.TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditions().set(6, mdsOfferEntries10TradingConditions6);
	}
	private static void mdsOfferEntries10TradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
			
		if (((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditionCount() < 8) {
			((MarketDataEntry) res.getOfferEntries().get(10)).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries10TradingConditions7 = (com.ixvalio.messages.fields.TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditions().set(7, mdsOfferEntries10TradingConditions7);
	}
	private static void mdsOfferEntries10TradingConditions8CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
			
		if (((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditionCount() < 9) {
			((MarketDataEntry) res.getOfferEntries().get(10)).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries10TradingConditions8 = (com.ixvalio.messages.fields.TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditions().set(8, mdsOfferEntries10TradingConditions8);
	}
	private static void mdsOfferEntries10TradingConditions9CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
			
		if (((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditionCount() < 10) {
			((MarketDataEntry) res.getOfferEntries().get(10)).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries10TradingConditions9 = (com.ixvalio.messages.fields.TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditions().set(9, mdsOfferEntries10TradingConditions9);
	}
	private static void mdsOfferEntries10TradingConditions10CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
			
		if (((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditionCount() < 11) {
			((MarketDataEntry) res.getOfferEntries().get(10)).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries10TradingConditions10 = (com.ixvalio.messages.fields.TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditions().set(10, mdsOfferEntries10TradingConditions10);
	}
	private static void mdsOfferEntries10TradingConditions11CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
			
		if (((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditionCount() < 12) {
			((MarketDataEntry) res.getOfferEntries().get(10)).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries10TradingConditions11 = (com.ixvalio.messages.fields.TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditions().set(11, mdsOfferEntries10TradingConditions11);
	}
	private static void mdsOfferEntries10TradingConditions12CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
			
		if (((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditionCount() < 13) {
			((MarketDataEntry) res.getOfferEntries().get(10)).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries10TradingConditions12 = (com.ixvalio.messages.fields.TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditions().set(12, mdsOfferEntries10TradingConditions12);
	}
	private static void mdsOfferEntries10TradingConditions13CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
			
		if (((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditionCount() < 14) {
			((MarketDataEntry) res.getOfferEntries().get(10)).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries10TradingConditions13 = (com.ixvalio.messages.fields.TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditions().set(13, mdsOfferEntries10TradingConditions13);
	}
	private static void mdsOfferEntries10TradingConditions14CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
			
		if (((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditionCount() < 15) {
			((MarketDataEntry) res.getOfferEntries().get(10)).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries10TradingConditions14 = (com.ixvalio.messages.fields.TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry) res.getOfferEntries().get(10)).getTradingConditions().set(14, mdsOfferEntries10TradingConditions14);
	}
	
	private static void mdsOfferEntries10ClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
		UserID mdsOfferEntries10Client = (com.ixvalio.messages.fields.UserID)decodeField(buff, (short)199);
		((MarketDataEntry) res.getOfferEntries().get(10)).setClient(mdsOfferEntries10Client);
	}
	
	private static void mdsOfferEntries10ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
		UserID mdsOfferEntries10ExecAuthority = (com.ixvalio.messages.fields.UserID)decodeField(buff, (short)199);
		((MarketDataEntry) res.getOfferEntries().get(10)).setExecAuthority(mdsOfferEntries10ExecAuthority);
	}
	
	private static void mdsOfferEntries10RemoteInformationExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
		if (((MarketDataEntry) res.getOfferEntries().get(10)).getRemoteInformation() == null) {
			((MarketDataEntry) res.getOfferEntries().get(10)).setRemoteInformation(STMessageFactory.newRemoteInformation());
        }
    
		UserID mdsOfferEntries10RemoteInformationExecAuthority = (com.ixvalio.messages.fields.UserID)decodeField(buff, (short)199);
		((MarketDataEntry) res.getOfferEntries().get(10)).getRemoteInformation().setExecAuthority(mdsOfferEntries10RemoteInformationExecAuthority);
	}
	
	private static void mdsOfferEntries10DepthPositionCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
		IntegerField mdsOfferEntries10DepthPosition = (com.ixvalio.messages.fields.IntegerField)decodeField(buff, (short)214);
		((MarketDataEntry) res.getOfferEntries().get(10)).setDepthPosition(mdsOfferEntries10DepthPosition.getValue());
	}
	
	private static void mdsOfferEntries10MinQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
		Quantity mdsOfferEntries10MinQty = (com.ixvalio.messages.fields.Quantity)decodeField(buff, (short)223);
		((MarketDataEntry) res.getOfferEntries().get(10)).setMinQty(mdsOfferEntries10MinQty);
	}
	
	private static void mdsOfferEntries10UpdateActionCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
		UpdateAction mdsOfferEntries10UpdateAction = (com.ixvalio.messages.fields.UpdateAction)decodeField(buff, (short)249);
		((MarketDataEntry) res.getOfferEntries().get(10)).setUpdateAction(mdsOfferEntries10UpdateAction);
	}
	
	private static void mdsOfferEntries10LastOperatorIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<>());
		}
		if (res.getOfferEntryCount() < 11) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(10) == null) {
			res.getOfferEntries().set(10, STMessageFactory.newMarketDataEntry());
        }
    
		UserID mdsOfferEntries10LastOperatorID = (com.ixvalio.messages.fields.UserID)decodeField(buff, (short)199);
		((MarketDataEntry) res.getOfferEntries().get(10)).setLastOperatorID(mdsOfferEntries10LastOperatorID);
	}
	
}
