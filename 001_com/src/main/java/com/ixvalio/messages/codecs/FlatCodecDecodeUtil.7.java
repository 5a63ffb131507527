package com.ixvalio.messages.codecs;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DoubleField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

public class FlatCodecDecodeUtil {

	private static boolean switchSplit10(short id, ByteBuffer buff, MarketDataSnapshot res) {
		switch (id) {
			case 0xA00: mdsInstrumentStatsList12NegotiationIDCaseMethod(buff, res); break;
			case 0xA01: mdsInstrumentStatsList12NegotiationStateCaseMethod(buff, res); break;
			case 0xA02: mdsInstrumentStatsList12LastNegoPxDirectionCaseMethod(buff, res); break;
			case 0xA03: mdsInstrumentStatsList12TVSCaseMethod(buff, res); break;
			case 0xA04: mdsInstrumentStatsList12TVBCaseMethod(buff, res); break;
			case 0xA05: mdsInstrumentStatsList12RealOpenTimeCaseMethod(buff, res); break;
			case 0xA06: mdsInstrumentStatsList12APCaseMethod(buff, res); break;
			case 0xA07: mdsInstrumentStatsList12BPCaseMethod(buff, res); break;
			case 0xA08: mdsInstrumentStatsList12ExecAuthorityCaseMethod(buff, res); break;
			case 0xA0A: mdsInstrumentStatsList13SecurityIDCaseMethod(buff, res); break;
			case 0xA0B: mdsInstrumentStatsList13SecurityNameCaseMethod(buff, res); break;
			case 0xA0C: mdsInstrumentStatsList13HighPxCaseMethod(buff, res); break;
			case 0xA0D: mdsInstrumentStatsList13LowPxCaseMethod(buff, res); break;
			case 0xA0E: mdsInstrumentStatsList13OpenPxCaseMethod(buff, res); break;
			case 0xA0F: mdsInstrumentStatsList13ClosePxCaseMethod(buff, res); break;
			case 0xA10: mdsInstrumentStatsList13NotNullClosePxCaseMethod(buff, res); break;
			case 0xA11: mdsInstrumentStatsList13LastPxCaseMethod(buff, res); break;
			case 0xA12: mdsInstrumentStatsList13LastSizeCaseMethod(buff, res); break;
			case 0xA13: mdsInstrumentStatsList13LastPxDirectionCaseMethod(buff, res); break;
			case 0xA14: mdsInstrumentStatsList13LastTradeDateCaseMethod(buff, res); break;
			case 0xA15: mdsInstrumentStatsList13VolCaseMethod(buff, res); break;
			case 0xA16: mdsInstrumentStatsList13LastNegoSizeCaseMethod(buff, res); break;
			case 0xA17: mdsInstrumentStatsList13LastNegoSizeSCaseMethod(buff, res); break;
			case 0xA18: mdsInstrumentStatsList13LastNegoSizeBCaseMethod(buff, res); break;
			case 0xA19: mdsInstrumentStatsList13LastNegoPxCaseMethod(buff, res); break;
			case 0xA1A: mdsInstrumentStatsList13NegotiationIDCaseMethod(buff, res); break;
			case 0xA1B: mdsInstrumentStatsList13NegotiationStateCaseMethod(buff, res); break;
			case 0xA1C: mdsInstrumentStatsList13LastNegoPxDirectionCaseMethod(buff, res); break;
			case 0xA1D: mdsInstrumentStatsList13TVSCaseMethod(buff, res); break;
			case 0xA1E: mdsInstrumentStatsList13TVBCaseMethod(buff, res); break;
			case 0xA1F: mdsInstrumentStatsList13RealOpenTimeCaseMethod(buff, res); break;
			case 0xA20: mdsInstrumentStatsList13APCaseMethod(buff, res); break;
			case 0xA21: mdsInstrumentStatsList13BPCaseMethod(buff, res); break;
			case 0xA22: mdsInstrumentStatsList13ExecAuthorityCaseMethod(buff, res); break;
			case 0xA24: mdsInstrumentStatsList14SecurityIDCaseMethod(buff, res); break;
			case 0xA25: mdsInstrumentStatsList14SecurityNameCaseMethod(buff, res); break;
			case 0xA26: mdsInstrumentStatsList14HighPxCaseMethod(buff, res); break;
			case 0xA27: mdsInstrumentStatsList14LowPxCaseMethod(buff, res); break;
			case 0xA28: mdsInstrumentStatsList14OpenPxCaseMethod(buff, res); break;
			case 0xA29: mdsInstrumentStatsList14ClosePxCaseMethod(buff, res); break;
			case 0xA2A: mdsInstrumentStatsList14NotNullClosePxCaseMethod(buff, res); break;
			case 0xA2B: mdsInstrumentStatsList14LastPxCaseMethod(buff, res); break;
			case 0xA2C: mdsInstrumentStatsList14LastSizeCaseMethod(buff, res); break;
			case 0xA2D: mdsInstrumentStatsList14LastPxDirectionCaseMethod(buff, res); break;
			case 0xA2E: mdsInstrumentStatsList14LastTradeDateCaseMethod(buff, res); break;
			case 0xA2F: mdsInstrumentStatsList14VolCaseMethod(buff, res); break;
			case 0xA30: mdsInstrumentStatsList14LastNegoSizeCaseMethod(buff, res); break;
			case 0xA31: mdsInstrumentStatsList14LastNegoSizeSCaseMethod(buff, res); break;
			case 0xA32: mdsInstrumentStatsList14LastNegoSizeBCaseMethod(buff, res); break;
			case 0xA33: mdsInstrumentStatsList14LastNegoPxCaseMethod(buff, res); break;
			case 0xA34: mdsInstrumentStatsList14NegotiationIDCaseMethod(buff, res); break;
			case 0xA35: mdsInstrumentStatsList14NegotiationStateCaseMethod(buff, res); break;
			case 0xA36: mdsInstrumentStatsList14LastNegoPxDirectionCaseMethod(buff, res); break;
			case 0xA37: mdsInstrumentStatsList14TVSCaseMethod(buff, res); break;
			case 0xA38: mdsInstrumentStatsList14TVBCaseMethod(buff, res); break;
			case 0xA39: mdsInstrumentStatsList14RealOpenTimeCaseMethod(buff, res); break;
			case 0xA3A: mdsInstrumentStatsList14APCaseMethod(buff, res); break;
			case 0xA3B: mdsInstrumentStatsList14BPCaseMethod(buff, res); break;
			case 0xA3C: mdsInstrumentStatsList14ExecAuthorityCaseMethod(buff, res); break;
			case 0xA3D: mdsWithTradeInformationCaseMethod(buff, res); break;
		}
		return false;
	}

	// The high byte of the field id selects which split switch handles it.
	private static boolean switchSwitch(short key, ByteBuffer buff, MarketDataSnapshot res) {
		int id = ((int)key & 0xFFFF) >> 8;
		switch (id) {
			case 0x80: return true;
			case 0x00: return switchSplit0(key, buff, res);
			case 0x01: return switchSplit1(key, buff, res);
			case 0x02: return switchSplit2(key, buff, res);
			case 0x03: return switchSplit3(key, buff, res);
			case 0x04: return switchSplit4(key, buff, res);
			case 0x05: return switchSplit5(key, buff, res);
			case 0x06: return switchSplit6(key, buff, res);
			case 0x07: return switchSplit7(key, buff, res);
			case 0x08: return switchSplit8(key, buff, res);
			case 0x09: return switchSplit9(key, buff, res);
			case 0x0A: return switchSplit10(key, buff, res);
			default: return false;
		}
	}
	
	private static boolean switchSwitchNullify(short key, ByteBuffer buff, MarketDataSnapshot res) {
		int id = ((int)key & 0xFFFF) >> 8;
		switch (id) {
			case 0x80: return true;
			case 0x00: return switchSplitNullify0(key, buff, res);
			case 0x01: return switchSplitNullify1(key, buff, res);
			case 0x02: return switchSplitNullify2(key, buff, res);
			case 0x03: return switchSplitNullify3(key, buff, res);
			case 0x04: return switchSplitNullify4(key, buff, res);
			case 0x05: return switchSplitNullify5(key, buff, res);
			case 0x06: return switchSplitNullify6(key, buff, res);
			case 0x07: return switchSplitNullify7(key, buff, res);
			case 0x08: return switchSplitNullify8(key, buff, res);
			case 0x09: return switchSplitNullify9(key, buff, res);
			case 0x0A: return switchSplitNullify10(key, buff, res);
			default: return false;
		}		
	}

	
	private static void mdsIS_TRUECaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		BooleanField F = (BooleanField)decodeField(buff, (short)131);
		res.forceCustomField("IS_TRUE", F.getValue());
	}

	
	private static void mdsCST_PRICECaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Price F = (Price)decodeField(buff, (short)221);
		res.forceCustomField("CST_PRICE", F);
	}

	
	private static void mdsCST_QUANTITYCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Quantity F = (Quantity)decodeField(buff, (short)223);
		res.forceCustomField("CST_QUANTITY", F);
	}

	
	private static void mdsCST_DECIMALCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		DoubleField F = (DoubleField)decodeField(buff, (short)217);
		res.forceCustomField("CST_DECIMAL", F.getValueAsScaledDecimal());
	}

	
	private static void mdsCF_StringCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		StringField F = (StringField)decodeField(buff, (short)212);
		res.forceCustomField("CF_String", F.getValue());
	}

	
	private static void mdsCF_MDETESTCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if((MarketDataEntry)res.getCustomField("CF_MDE") == null)
			res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
		StringField F = (StringField)decodeField(buff, (short)212);
		((MarketDataEntry)res.getCustomField("CF_MDE")).forceCustomField("TEST", F.getValue());
	}

	
	private static void mdsCF_MDETEST2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if((MarketDataEntry)res.getCustomField("CF_MDE") == null)
			res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
		StringField F = (StringField)decodeField(buff, (short)212);
		((MarketDataEntry)res.getCustomField("CF_MDE")).forceCustomField("TEST2", F.getValue());
	}

	
	private static void mdsCF_MDECF_SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if((MarketDataEntry)res.getCustomField("CF_MDE") == null)
			res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
		SecurityID F = (SecurityID)decodeField(buff, (short)189);
		((MarketDataEntry)res.getCustomField("CF_MDE")).forceCustomField("CF_SecurityID", F);
	}

	
	private static void mdsCF_MDEMDEntryIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if((MarketDataEntry)res.getCustomField("CF_MDE") == null)
			res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
		MDEntryID F = (MDEntryID)decodeField(buff, (short)229);
		((MarketDataEntry)res.getCustomField("CF_MDE")).setMDEntryID(F);
	}

	
	private static void mdsCF_MDEOrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if((MarketDataEntry)res.getCustomField("CF_MDE") == null)
			res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
		OrderID F = (OrderID)decodeField(buff, (short)188);
		((MarketDataEntry)res.getCustomField("CF_MDE")).setOrderID(F);
	}

	
	private static void mdsCF_MDETimeStampCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if((MarketDataEntry)res.getCustomField("CF_MDE") == null)
			res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
		DateField F = (DateField)decodeField(buff, (short)218);
		((MarketDataEntry)res.getCustomField("CF_MDE")).setTimeStamp(F);
	}

	
	private static void mdsCF_MDEDateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if((MarketDataEntry)res.getCustomField("CF_MDE") == null)
			res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
		DateField F = (DateField)decodeField(buff, (short)218);
		((MarketDataEntry)res.getCustomField("CF_MDE")).setDate(F);
	}

	
	private static void mdsCF_MDEOwnerCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if((MarketDataEntry)res.getCustomField("CF_MDE") == null)
			res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
		UserID F = (UserID)decodeField(buff, (short)199);
		((MarketDataEntry)res.getCustomField("CF_MDE")).setOwner(F);
	}

	
	private static void mdsCF_MDETimeOutCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if((MarketDataEntry)res.getCustomField("CF_MDE") == null)
			res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
		TimeOut F = (TimeOut)decodeField(buff, (short)226);
		((MarketDataEntry)res.getCustomField("CF_MDE")).setTimeOut(F);
	}

	
	private static void mdsCF_MDEPriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if((MarketDataEntry)res.getCustomField("CF_MDE") == null)
			res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
		Price F = (Price)decodeField(buff, (short)221);
		((MarketDataEntry)res.getCustomField("CF_MDE")).setPrice(F);
	}

	
	private static void mdsCF_MDEQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if((MarketDataEntry)res.getCustomField("CF_MDE") == null)
			res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
		Quantity F = (Quantity)decodeField(buff, (short)223);
		((MarketDataEntry)res.getCustomField("CF_MDE")).setQuantity(F);
	}

	
	private static void mdsCF_MDEIsIndicativeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if((MarketDataEntry)res.getCustomField("CF_MDE") == null)
			res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
		BooleanField F = (BooleanField)decodeField(buff, (short)131);
		((MarketDataEntry)res.getCustomField("CF_MDE")).setIsIndicative(F.getValue());
	}

	
	private static void mdsCF_MDEIsActiveCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if((MarketDataEntry)res.getCustomField("CF_MDE") == null)
			res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
		BooleanField F = (BooleanField)decodeField(buff, (short)131);
		((MarketDataEntry)res.getCustomField("CF_MDE")).setIsActive(F.getValue());
	}

	
	private static void mdsCF_MDELocallyTradableCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if((MarketDataEntry)res.getCustomField("CF_MDE") == null)
			res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
		BooleanField F = (BooleanField)decodeField(buff, (short)131);
		((MarketDataEntry)res.getCustomField("CF_MDE")).setLocallyTradable(F.getValue());
	}

	
	private static void mdsCF_MDEActivationReasonCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if((MarketDataEntry)res.getCustomField("CF_MDE") == null)
			res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
		StringField F = (StringField)decodeField(buff, (short)212);
		((MarketDataEntry)res.getCustomField("CF_MDE")).setActivationReason(F.getValue());
	}

	
	private static void mdsCF_MDETradingConditions0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if((MarketDataEntry)res.getCustomField("CF_MDE") == null)
			res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
		if(((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditionCount() < 0+1) ((MarketDataEntry)res.getCustomField("CF_MDE")).addTradingCondition(null); 
		TradingCondition F = (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditions().set(0, F);
	}

	
	private static void mdsCF_MDETradingConditions1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if((MarketDataEntry)res.getCustomField("CF_MDE") == null)
			res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
		if(((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditionCount() < 1+1) ((MarketDataEntry)res.getCustomField("CF_MDE")).addTradingCondition(null); 
		TradingCondition F = (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditions().set(1, F);
	}

	
	private static void mdsCF_MDETradingConditions2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if((MarketDataEntry)res.getCustomField("CF_MDE") == null)
			res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
		if(((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditionCount() < 2+1) ((MarketDataEntry)res.getCustomField("CF_MDE")).addTradingCondition(null); 
		TradingCondition F = (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditions().set(2, F);
	}

	
	private static void mdsCF_MDETradingConditions3CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if((MarketDataEntry)res.getCustomField("CF_MDE") == null)
			res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
		if(((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditionCount() < 3+1) ((MarketDataEntry)res.getCustomField("CF_MDE")).addTradingCondition(null); 
		TradingCondition F = (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditions().set(3, F);
	}

	
	private static void mdsCF_MDETradingConditions4CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if((MarketDataEntry)res.getCustomField("CF_MDE") == null)
			res.forceCustomField("CF_MDE", STMessageFactory.newMarketDataEntry());
		if(((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditionCount() < 4+1) ((MarketDataEntry)res.getCustomField("CF_MDE")).addTradingCondition(null); 
		TradingCondition F = (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getCustomField("CF_MDE")).getTradingConditions().set(4, F);
	}

}
