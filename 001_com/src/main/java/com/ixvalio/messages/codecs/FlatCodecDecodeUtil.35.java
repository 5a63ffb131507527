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

// Helpers that decode a single field of the fourth offer entry of a market data snapshot
// and store it on that entry.
public class FlatCodecDecodeUtil {

	private static void mdsOfferEntries3PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		Price mdsOfferEntries3Price = (Price) decodeField(buff, ((short) 221));
		res.getOfferEntries().get(3).setPrice(mdsOfferEntries3Price);
	}

	private static void mdsOfferEntries3QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		Quantity mdsOfferEntries3Quantity = (Quantity) decodeField(buff, ((short) 223));
		res.getOfferEntries().get(3).setQuantity(mdsOfferEntries3Quantity);
	}

	private static void mdsOfferEntries3IsIndicativeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		BooleanField mdsOfferEntries3IsIndicative = (BooleanField) decodeField(buff, ((short) 131));
		res.getOfferEntries().get(3).setIsIndicative(mdsOfferEntries3IsIndicative.getValue());
	}

	private static void mdsOfferEntries3IsActiveCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		BooleanField mdsOfferEntries3IsActive = (BooleanField) decodeField(buff, ((short) 131));
		res.getOfferEntries().get(3).setIsActive(mdsOfferEntries3IsActive.getValue());
	}

	private static void mdsOfferEntries3LocallyTradableCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		BooleanField mdsOfferEntries3LocallyTradable = (BooleanField) decodeField(buff, ((short) 131));
		res.getOfferEntries().get(3).setLocallyTradable(mdsOfferEntries3LocallyTradable.getValue());
	}

	private static void mdsOfferEntries3ActivationReasonCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		StringField mdsOfferEntries3ActivationReason = (StringField) decodeField(buff, ((short) 212));
		res.getOfferEntries().get(3).setActivationReason(mdsOfferEntries3ActivationReason.getValue());
	}

	private static void mdsOfferEntries3TradingConditions0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3).getTradingConditionCount() < 1) {
			res.getOfferEntries().get(3).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries3TradingConditions0 = (TradingCondition) decodeField(buff, ((short) 227));
		res.getOfferEntries().get(3).getTradingConditions().set(0, mdsOfferEntries3TradingConditions0);
	}

	private static void mdsOfferEntries3TradingConditions1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3).getTradingConditionCount() < 2) {
			res.getOfferEntries().get(3).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries3TradingConditions1 = (TradingCondition) decodeField(buff, ((short) 227));
		res.getOfferEntries().get(3).getTradingConditions().set(1, mdsOfferEntries3TradingConditions1);
	}

	private static void mdsOfferEntries3TradingConditions2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3).getTradingConditionCount() < 3) {
			res.getOfferEntries().get(3).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries3TradingConditions2 = (TradingCondition) decodeField(buff, ((short) 227));
		res.getOfferEntries().get(3).getTradingConditions().set(2, mdsOfferEntries3TradingConditions2);
	}

	private static void mdsOfferEntries3TradingConditions3CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3).getTradingConditionCount() < 4) {
			res.getOfferEntries().get(3).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries3TradingConditions3 = (TradingCondition) decodeField(buff, ((short) 227));
		res.getOfferEntries().get(3).getTradingConditions().set(3, mdsOfferEntries3TradingConditions3);
	}

	private static void mdsOfferEntries3TradingConditions4CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3).getTradingConditionCount() < 5) {
			res.getOfferEntries().get(3).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries3TradingConditions4 = (TradingCondition) decodeField(buff, ((short) 227));
		res.getOfferEntries().get(3).getTradingConditions().set(4, mdsOfferEntries3TradingConditions4);
	}

	private static void mdsOfferEntries3TradingConditions5CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3).getTradingConditionCount() < 6) {
			res.getOfferEntries().get(3).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries3TradingConditions5 = (TradingCondition) decodeField(buff, ((short) 227));
		res.getOfferEntries().get(3).getTradingConditions().set(5, mdsOfferEntries3TradingConditions5);
	}

	private static void mdsOfferEntries3TradingConditions6CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3).getTradingConditionCount() < 7) {
			res.getOfferEntries().get(3).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries3TradingConditions6 = (TradingCondition) decodeField(buff, ((short) 227));
		res.getOfferEntries().get(3).getTradingConditions().set(6, mdsOfferEntries3TradingConditions6);
	}

	private static void mdsOfferEntries3TradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3).getTradingConditionCount() < 8) {
			res.getOfferEntries().get(3).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries3TradingConditions7 = (TradingCondition) decodeField(buff, ((short) 227));
		res.getOfferEntries().get(3).getTradingConditions().set(7, mdsOfferEntries3TradingConditions7);
	}

	private static void mdsOfferEntries3TradingConditions8CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3).getTradingConditionCount() < 9) {
			res.getOfferEntries().get(3).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries3TradingConditions8 = (TradingCondition) decodeField(buff, ((short) 227));
		res.getOfferEntries().get(3).getTradingConditions().set(8, mdsOfferEntries3TradingConditions8);
	}

	private static void mdsOfferEntries3TradingConditions9CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3).getTradingConditionCount() < 10) {
			res.getOfferEntries().get(3).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries3TradingConditions9 = (TradingCondition) decodeField(buff, ((short) 227));
		res.getOfferEntries().get(3).getTradingConditions().set(9, mdsOfferEntries3TradingConditions9);
	}

	private static void mdsOfferEntries3TradingConditions10CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3).getTradingConditionCount() < 11) {
			res.getOfferEntries().get(3).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries3TradingConditions10 = (TradingCondition) decodeField(buff, ((short) 227));
		res.getOfferEntries().get(3).getTradingConditions().set(10, mdsOfferEntries3TradingConditions10);
	}

	private static void mdsOfferEntries3TradingConditions11CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3).getTradingConditionCount() < 12) {
			res.getOfferEntries().get(3).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries3TradingConditions11 = (TradingCondition) decodeField(buff, ((short) 227));
		res.getOfferEntries().get(3).getTradingConditions().set(11, mdsOfferEntries3TradingConditions11);
	}

	private static void mdsOfferEntries3TradingConditions12CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3).getTradingConditionCount() < 13) {
			res.getOfferEntries().get(3).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries3TradingConditions12 = (TradingCondition) decodeField(buff, ((short) 227));
		res.getOfferEntries().get(3).getTradingConditions().set(12, mdsOfferEntries3TradingConditions12);
	}

	private static void mdsOfferEntries3TradingConditions13CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3).getTradingConditionCount() < 14) {
			res.getOfferEntries().get(3).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries3TradingConditions13 = (TradingCondition) decodeField(buff, ((short) 227));
		res.getOfferEntries().get(3).getTradingConditions().set(13, mdsOfferEntries3TradingConditions13);
	}

	private static void mdsOfferEntries3TradingConditions14CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3).getTradingConditionCount() < 15) {
			res.getOfferEntries().get(3).addTradingCondition(null);
		}
		TradingCondition mdsOfferEntries3TradingConditions14 = (TradingCondition) decodeField(buff, ((short) 227));
		res.getOfferEntries().get(3).getTradingConditions().set(14, mdsOfferEntries3TradingConditions14);
	}

	private static void mdsOfferEntries3ClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		UserID mdsOfferEntries3Client = (UserID) decodeField(buff, ((short) 199));
		res.getOfferEntries().get(3).setClient(mdsOfferEntries3Client);
	}

	private static void mdsOfferEntries3ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		UserID mdsOfferEntries3ExecAuthority = (UserID) decodeField(buff, ((short) 199));
		res.getOfferEntries().get(3).setExecAuthority(mdsOfferEntries3ExecAuthority);
	}

	private static void mdsOfferEntries3RemoteInformationExecAuthorityCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getOfferEntryCount() == 0) {
			res.setOfferEntries(new ArrayList<MarketDataEntry>());
		}
		if (res.getOfferEntryCount() < 4) {
			res.addOfferEntry(STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3) == null) {
			res.getOfferEntries().set(3, STMessageFactory.newMarketDataEntry());
		}
		if (res.getOfferEntries().get(3).getRemoteInformation() == null) {
			res.getOfferEntries().get(3).setRemoteInformation(STMessageFactory.newRemoteInformation());
		}
		UserID mdsOfferEntries3RemoteInformationExecAuthority = (UserID) decodeField(buff, ((short) 199));
		res.getOfferEntries().get(3).getRemoteInformation()
				.setExecAuthority(mdsOfferEntries3RemoteInformationExecAuthority);
	}

}
