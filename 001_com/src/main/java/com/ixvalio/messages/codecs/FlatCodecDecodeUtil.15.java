package com.ixvalio.messages.codecs;

import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

/**
 * Helpers that decode one field at a time into the fifth bid entry of a market data snapshot,
 * creating the list and the entry first when they are missing.
 */
public class FlatCodecDecodeUtil {

	private static void mdsBidEntries4IsActiveCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		final com.ixvalio.messages.fields.BooleanField mdsBidEntries4IsActive = (com.ixvalio.messages.fields.BooleanField) decodeField(buff, (short) 131);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).setIsActive(mdsBidEntries4IsActive.getValue());
	}

	private static void mdsBidEntries4LocallyTradableCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		final com.ixvalio.messages.fields.BooleanField mdsBidEntries4LocallyTradable = (com.ixvalio.messages.fields.BooleanField) decodeField(buff, (short) 131);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).setLocallyTradable(mdsBidEntries4LocallyTradable.getValue());
	}

	private static void mdsBidEntries4ActivationReasonCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		final com.ixvalio.messages.fields.StringField mdsBidEntries4ActivationReason = (com.ixvalio.messages.fields.StringField) decodeField(buff, (short) 212);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).setActivationReason(mdsBidEntries4ActivationReason.getValue());
	}

	private static void mdsBidEntries4TradingConditions0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditionCount() < 1) {
			((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).addTradingCondition(null);
		}
		final com.ixvalio.messages.fields.TradingCondition mdsBidEntries4TradingConditions0 = (com.ixvalio.messages.fields.TradingCondition) decodeField(buff, (short) 227);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditions().set(0, mdsBidEntries4TradingConditions0);
	}

	private static void mdsBidEntries4TradingConditions1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditionCount() < 2) {
			((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).addTradingCondition(null);
		}
		final com.ixvalio.messages.fields.TradingCondition mdsBidEntries4TradingConditions1 = (com.ixvalio.messages.fields.TradingCondition) decodeField(buff, (short) 227);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditions().set(1, mdsBidEntries4TradingConditions1);
	}

	private static void mdsBidEntries4TradingConditions2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditionCount() < 3) {
			((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).addTradingCondition(null);
		}
		final com.ixvalio.messages.fields.TradingCondition mdsBidEntries4TradingConditions2 = (com.ixvalio.messages.fields.TradingCondition) decodeField(buff, (short) 227);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditions().set(2, mdsBidEntries4TradingConditions2);
	}

	private static void mdsBidEntries4TradingConditions3CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditionCount() < 4) {
			((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).addTradingCondition(null);
		}
		final com.ixvalio.messages.fields.TradingCondition mdsBidEntries4TradingConditions3 = (com.ixvalio.messages.fields.TradingCondition) decodeField(buff, (short) 227);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditions().set(3, mdsBidEntries4TradingConditions3);
	}

	private static void mdsBidEntries4TradingConditions4CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditionCount() < 5) {
			((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).addTradingCondition(null);
		}
		final com.ixvalio.messages.fields.TradingCondition mdsBidEntries4TradingConditions4 = (com.ixvalio.messages.fields.TradingCondition) decodeField(buff, (short) 227);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditions().set(4, mdsBidEntries4TradingConditions4);
	}

	private static void mdsBidEntries4TradingConditions5CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditionCount() < 6) {
			((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).addTradingCondition(null);
		}
		final com.ixvalio.messages.fields.TradingCondition mdsBidEntries4TradingConditions5 = (com.ixvalio.messages.fields.TradingCondition) decodeField(buff, (short) 227);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditions().set(5, mdsBidEntries4TradingConditions5);
	}

	private static void mdsBidEntries4TradingConditions6CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditionCount() < 7) {
			((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).addTradingCondition(null);
		}
		final com.ixvalio.messages.fields.TradingCondition mdsBidEntries4TradingConditions6 = (com.ixvalio.messages.fields.TradingCondition) decodeField(buff, (short) 227);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditions().set(6, mdsBidEntries4TradingConditions6);
	}

	private static void mdsBidEntries4TradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditionCount() < 8) {
			((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).addTradingCondition(null);
		}
		final com.ixvalio.messages.fields.TradingCondition mdsBidEntries4TradingConditions7 = (com.ixvalio.messages.fields.TradingCondition) decodeField(buff, (short) 227);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditions().set(7, mdsBidEntries4TradingConditions7);
	}

	private static void mdsBidEntries4TradingConditions8CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditionCount() < 9) {
			((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).addTradingCondition(null);
		}
		final com.ixvalio.messages.fields.TradingCondition mdsBidEntries4TradingConditions8 = (com.ixvalio.messages.fields.TradingCondition) decodeField(buff, (short) 227);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditions().set(8, mdsBidEntries4TradingConditions8);
	}

	private static void mdsBidEntries4TradingConditions9CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditionCount() < 10) {
			((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).addTradingCondition(null);
		}
		final com.ixvalio.messages.fields.TradingCondition mdsBidEntries4TradingConditions9 = (com.ixvalio.messages.fields.TradingCondition) decodeField(buff, (short) 227);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditions().set(9, mdsBidEntries4TradingConditions9);
	}

	private static void mdsBidEntries4TradingConditions10CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditionCount() < 11) {
			((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).addTradingCondition(null);
		}
		final com.ixvalio.messages.fields.TradingCondition mdsBidEntries4TradingConditions10 = (com.ixvalio.messages.fields.TradingCondition) decodeField(buff, (short) 227);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditions().set(10, mdsBidEntries4TradingConditions10);
	}

	private static void mdsBidEntries4TradingConditions11CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditionCount() < 12) {
			((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).addTradingCondition(null);
		}
		final com.ixvalio.messages.fields.TradingCondition mdsBidEntries4TradingConditions11 = (com.ixvalio.messages.fields.TradingCondition) decodeField(buff, (short) 227);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditions().set(11, mdsBidEntries4TradingConditions11);
	}

	private static void mdsBidEntries4TradingConditions12CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditionCount() < 13) {
			((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).addTradingCondition(null);
		}
		final com.ixvalio.messages.fields.TradingCondition mdsBidEntries4TradingConditions12 = (com.ixvalio.messages.fields.TradingCondition) decodeField(buff, (short) 227);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditions().set(12, mdsBidEntries4TradingConditions12);
	}

	private static void mdsBidEntries4TradingConditions13CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditionCount() < 14) {
			((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).addTradingCondition(null);
		}
		final com.ixvalio.messages.fields.TradingCondition mdsBidEntries4TradingConditions13 = (com.ixvalio.messages.fields.TradingCondition) decodeField(buff, (short) 227);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditions().set(13, mdsBidEntries4TradingConditions13);
	}

	private static void mdsBidEntries4TradingConditions14CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditionCount() < 15) {
			((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).addTradingCondition(null);
		}
		final com.ixvalio.messages.fields.TradingCondition mdsBidEntries4TradingConditions14 = (com.ixvalio.messages.fields.TradingCondition) decodeField(buff, (short) 227);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getTradingConditions().set(14, mdsBidEntries4TradingConditions14);
	}

	private static void mdsBidEntries4ClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		final com.ixvalio.messages.fields.UserID mdsBidEntries4Client = (com.ixvalio.messages.fields.UserID) decodeField(buff, (short) 199);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).setClient(mdsBidEntries4Client);
	}

	private static void mdsBidEntries4ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		final com.ixvalio.messages.fields.UserID mdsBidEntries4ExecAuthority = (com.ixvalio.messages.fields.UserID) decodeField(buff, (short) 199);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).setExecAuthority(mdsBidEntries4ExecAuthority);
	}

	private static void mdsBidEntries4RemoteInformationExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getRemoteInformation() == null) {
			((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).setRemoteInformation(com.ixvalio.messages.STMessageFactory.newRemoteInformation());
		}
		final com.ixvalio.messages.fields.UserID mdsBidEntries4RemoteInformationExecAuthority = (com.ixvalio.messages.fields.UserID) decodeField(buff, (short) 199);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).getRemoteInformation().setExecAuthority(mdsBidEntries4RemoteInformationExecAuthority);
	}

	private static void mdsBidEntries4DepthPositionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		final com.ixvalio.messages.fields.IntegerField mdsBidEntries4DepthPosition = (com.ixvalio.messages.fields.IntegerField) decodeField(buff, (short) 214);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).setDepthPosition(mdsBidEntries4DepthPosition.getValue());
	}

	private static void mdsBidEntries4MinQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		final com.ixvalio.messages.fields.Quantity mdsBidEntries4MinQty = (com.ixvalio.messages.fields.Quantity) decodeField(buff, (short) 223);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).setMinQty(mdsBidEntries4MinQty);
	}

	private static void mdsBidEntries4UpdateActionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		final com.ixvalio.messages.fields.UpdateAction mdsBidEntries4UpdateAction = (com.ixvalio.messages.fields.UpdateAction) decodeField(buff, (short) 249);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).setUpdateAction(mdsBidEntries4UpdateAction);
	}

	private static void mdsBidEntries4LastOperatorIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount() == 0) {
			res.setBidEntries(new java.util.ArrayList<com.ixvalio.messages.structures.MarketDataEntry>());
		}
		if (res.getBidEntryCount() < 5) {
			res.addBidEntry(com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		if (res.getBidEntries().get(4) == null) {
			res.getBidEntries().set(4, com.ixvalio.messages.STMessageFactory.newMarketDataEntry());
		}
		final com.ixvalio.messages.fields.UserID mdsBidEntries4LastOperatorID = (com.ixvalio.messages.fields.UserID) decodeField(buff, (short) 199);
		((com.ixvalio.messages.structures.MarketDataEntry) res.getBidEntries().get(4)).setLastOperatorID(mdsBidEntries4LastOperatorID);
	}

}
