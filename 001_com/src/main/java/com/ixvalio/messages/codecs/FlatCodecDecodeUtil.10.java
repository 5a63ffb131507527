package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

/**
 * Decoding helpers for the flat codec.
 */
public class FlatCodecDecodeUtil {

	/**
	 * Internal decode operation for bidEntries[1].quantity
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		Quantity mdsBidEntries1Quantity = (Quantity)decodeField(buff, (short)223);
		((MarketDataEntry)res.getBidEntries().get(1)).setQuantity(mdsBidEntries1Quantity);
	}

	/**
	 * Internal decode operation for bidEntries[1].isIndicative
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1IsIndicativeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		BooleanField mdsBidEntries1IsIndicative = (BooleanField)decodeField(buff, (short)131);
		((MarketDataEntry)res.getBidEntries().get(1)).setIsIndicative(mdsBidEntries1IsIndicative.getValue());
	}

	/**
	 * Internal decode operation for bidEntries[1].isActive
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1IsActiveCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		BooleanField mdsBidEntries1IsActive = (BooleanField)decodeField(buff, (short)131);
		((MarketDataEntry)res.getBidEntries().get(1)).setIsActive(mdsBidEntries1IsActive.getValue());
	}

	/**
	 * Internal decode operation for bidEntries[1].locallyTradable
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1LocallyTradableCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		BooleanField mdsBidEntries1LocallyTradable = (BooleanField)decodeField(buff, (short)131);
		((MarketDataEntry)res.getBidEntries().get(1)).setLocallyTradable(mdsBidEntries1LocallyTradable.getValue());
	}

	/**
	 * Internal decode operation for bidEntries[1].activationReason
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1ActivationReasonCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		StringField mdsBidEntries1ActivationReason = (StringField)decodeField(buff, (short)212);
		((MarketDataEntry)res.getBidEntries().get(1)).setActivationReason(mdsBidEntries1ActivationReason.getValue());
	}

	/**
	 * Internal decode operation for bidEntries[1].tradingConditions[0]
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1TradingConditions0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		if(((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditionCount() < 1){
			((MarketDataEntry)res.getBidEntries().get(1)).addTradingCondition(null);
		}
		TradingCondition mdsBidEntries1TradingConditions0 = (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditions().set(0, mdsBidEntries1TradingConditions0);
	}

	/**
	 * Internal decode operation for bidEntries[1].tradingConditions[1]
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1TradingConditions1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		if(((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditionCount() < 2){
			((MarketDataEntry)res.getBidEntries().get(1)).addTradingCondition(null);
		}
		TradingCondition mdsBidEntries1TradingConditions1 = (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditions().set(1, mdsBidEntries1TradingConditions1);
	}

	/**
	 * Internal decode operation for bidEntries[1].tradingConditions[2]
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1TradingConditions2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		if(((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditionCount() < 3){
			((MarketDataEntry)res.getBidEntries().get(1)).addTradingCondition(null);
		}
		TradingCondition mdsBidEntries1TradingConditions2 = (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditions().set(2, mdsBidEntries1TradingConditions2);
	}

	/**
	 * Internal decode operation for bidEntries[1].tradingConditions[3]
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1TradingConditions3CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		if(((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditionCount() < 4){
			((MarketDataEntry)res.getBidEntries().get(1)).addTradingCondition(null);
		}
		TradingCondition mdsBidEntries1TradingConditions3 = (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditions().set(3, mdsBidEntries1TradingConditions3);
	}

	/**
	 * Internal decode operation for bidEntries[1].tradingConditions[4]
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1TradingConditions4CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		if(((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditionCount() < 5){
			((MarketDataEntry)res.getBidEntries().get(1)).addTradingCondition(null);
		}
		TradingCondition mdsBidEntries1TradingConditions4 = (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditions().set(4, mdsBidEntries1TradingConditions4);
	}

	/**
	 * Internal decode operation for bidEntries[1].tradingConditions[5]
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1TradingConditions5CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		if(((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditionCount() < 6){
			((MarketDataEntry)res.getBidEntries().get(1)).addTradingCondition(null);
		}
		TradingCondition mdsBidEntries1TradingConditions5 = (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditions().set(5, mdsBidEntries1TradingConditions5);
	}

	/**
	 * Internal decode operation for bidEntries[1].tradingConditions[6]
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1TradingConditions6CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		if(((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditionCount() < 7){
			((MarketDataEntry)res.getBidEntries().get(1)).addTradingCondition(null);
		}
		TradingCondition mdsBidEntries1TradingConditions6 = (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditions().set(6, mdsBidEntries1TradingConditions6);
	}

	/**
	 * Internal decode operation for bidEntries[1].tradingConditions[7]
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1TradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		if(((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditionCount() < 8){
			((MarketDataEntry)res.getBidEntries().get(1)).addTradingCondition(null);
		}
		TradingCondition mdsBidEntries1TradingConditions7 = (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditions().set(7, mdsBidEntries1TradingConditions7);
	}

	/**
	 * Internal decode operation for bidEntries[1].tradingConditions[8]
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1TradingConditions8CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		if(((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditionCount() < 9){
			((MarketDataEntry)res.getBidEntries().get(1)).addTradingCondition(null);
		}
		TradingCondition mdsBidEntries1TradingConditions8 = (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditions().set(8, mdsBidEntries1TradingConditions8);
	}

	/**
	 * Internal decode operation for bidEntries[1].tradingConditions[9]
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1TradingConditions9CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		if(((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditionCount() < 10){
			((MarketDataEntry)res.getBidEntries().get(1)).addTradingCondition(null);
		}
		TradingCondition mdsBidEntries1TradingConditions9 = (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditions().set(9, mdsBidEntries1TradingConditions9);
	}

	/**
	 * Internal decode operation for bidEntries[1].tradingConditions[10]
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1TradingConditions10CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		if(((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditionCount() < 11){
			((MarketDataEntry)res.getBidEntries().get(1)).addTradingCondition(null);
		}
		TradingCondition mdsBidEntries1TradingConditions10 = (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditions().set(10, mdsBidEntries1TradingConditions10);
	}

	/**
	 * Internal decode operation for bidEntries[1].tradingConditions[11]
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1TradingConditions11CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		if(((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditionCount() < 12){
			((MarketDataEntry)res.getBidEntries().get(1)).addTradingCondition(null);
		}
		TradingCondition mdsBidEntries1TradingConditions11 = (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditions().set(11, mdsBidEntries1TradingConditions11);
	}

	/**
	 * Internal decode operation for bidEntries[1].tradingConditions[12]
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1TradingConditions12CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		if(((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditionCount() < 13){
			((MarketDataEntry)res.getBidEntries().get(1)).addTradingCondition(null);
		}
		TradingCondition mdsBidEntries1TradingConditions12 = (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditions().set(12, mdsBidEntries1TradingConditions12);
	}

	/**
	 * Internal decode operation for bidEntries[1].tradingConditions[13]
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1TradingConditions13CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		if(((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditionCount() < 14){
			((MarketDataEntry)res.getBidEntries().get(1)).addTradingCondition(null);
		}
		TradingCondition mdsBidEntries1TradingConditions13 = (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditions().set(13, mdsBidEntries1TradingConditions13);
	}

	/**
	 * Internal decode operation for bidEntries[1].tradingConditions[14]
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1TradingConditions14CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		if(((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditionCount() < 15){
			((MarketDataEntry)res.getBidEntries().get(1)).addTradingCondition(null);
		}
		TradingCondition mdsBidEntries1TradingConditions14 = (TradingCondition)decodeField(buff, (short)227);
		((MarketDataEntry)res.getBidEntries().get(1)).getTradingConditions().set(14, mdsBidEntries1TradingConditions14);
	}

	/**
	 * Internal decode operation for bidEntries[1].client
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1ClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		UserID mdsBidEntries1Client = (UserID)decodeField(buff, (short)199);
		((MarketDataEntry)res.getBidEntries().get(1)).setClient(mdsBidEntries1Client);
	}

	/**
	 * Internal decode operation for bidEntries[1].execAuthority
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		UserID mdsBidEntries1ExecAuthority = (UserID)decodeField(buff, (short)199);
		((MarketDataEntry)res.getBidEntries().get(1)).setExecAuthority(mdsBidEntries1ExecAuthority);
	}

	/**
	 * Internal decode operation for bidEntries[1].remoteInformation.execAuthority
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1RemoteInformationExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		if(((MarketDataEntry)res.getBidEntries().get(1)).getRemoteInformation() == null){
			((MarketDataEntry)res.getBidEntries().get(1)).setRemoteInformation(STMessageFactory.newRemoteInformation());
		}
		UserID mdsBidEntries1RemoteInformationExecAuthority = (UserID)decodeField(buff, (short)199);
		((MarketDataEntry)res.getBidEntries().get(1)).getRemoteInformation().setExecAuthority(mdsBidEntries1RemoteInformationExecAuthority);
	}

	/**
	 * Internal decode operation for bidEntries[1].depthPosition
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1DepthPositionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		IntegerField mdsBidEntries1DepthPosition = (IntegerField)decodeField(buff, (short)214);
		((MarketDataEntry)res.getBidEntries().get(1)).setDepthPosition(mdsBidEntries1DepthPosition.getValue());
	}

	/**
	 * Internal decode operation for bidEntries[1].minQty
	 * @param res		instance of MarketDataSnapshot
	 */
	private static void mdsBidEntries1MinQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if(res.getBidEntryCount() == 0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount() < 2){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(1) == null){
			res.getBidEntries().set(1, STMessageFactory.newMarketDataEntry());
		}
		Quantity mdsBidEntries1MinQty = (Quantity)decodeField(buff, (short)223);
		((MarketDataEntry)res.getBidEntries().get(1)).setMinQty(mdsBidEntries1MinQty);
	}

}
