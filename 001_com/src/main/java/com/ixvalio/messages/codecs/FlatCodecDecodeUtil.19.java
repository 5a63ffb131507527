package com.ixvalio.messages.codecs;
import com.ixvalio.messages.STMessageFactory;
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
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

public class FlatCodecDecodeUtil {

	/**
	 * Decodes a field into the bid entry at index 6.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries6ClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<7){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(6)==null){
			res.getBidEntries().set(6, STMessageFactory.newMarketDataEntry());
		}
		UserID clientValue = (UserID)decodeField(buff, (short)199);
		res.getBidEntries().get(6).setClient(clientValue);
	}

	/**
	 * Decodes a field into the bid entry at index 6.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries6ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<7){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(6)==null){
			res.getBidEntries().set(6, STMessageFactory.newMarketDataEntry());
		}
		UserID execAuthorityValue = (UserID)decodeField(buff, (short)199);
		res.getBidEntries().get(6).setExecAuthority(execAuthorityValue);
	}

	/**
	 * Decodes a field into the bid entry at index 6.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries6RemoteInformationExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<7){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(6)==null){
			res.getBidEntries().set(6, STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(6).getRemoteInformation()==null)
			res.getBidEntries().get(6).setRemoteInformation(STMessageFactory.newRemoteInformation());
		UserID remoteInformationExecAuthorityValue = (UserID)decodeField(buff, (short)199);
		res.getBidEntries().get(6).getRemoteInformation().setExecAuthority(remoteInformationExecAuthorityValue);
	}

	/**
	 * Decodes a field into the bid entry at index 6.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries6DepthPositionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<7){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(6)==null){
			res.getBidEntries().set(6, STMessageFactory.newMarketDataEntry());
		}
		IntegerField field = (IntegerField)decodeField(buff, (short)214);
		res.getBidEntries().get(6).setDepthPosition(field.getValue());
	}

	/**
	 * Decodes a field into the bid entry at index 6.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries6MinQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<7){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(6)==null){
			res.getBidEntries().set(6, STMessageFactory.newMarketDataEntry());
		}
		Quantity MinQtyValue = (Quantity)decodeField(buff, (short)223);
		res.getBidEntries().get(6).setMinQty(MinQtyValue);
	}

	/**
	 * Decodes a field into the bid entry at index 6.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries6UpdateActionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<7){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(6)==null){
			res.getBidEntries().set(6, STMessageFactory.newMarketDataEntry());
		}
		UpdateAction UpdateActionValue = (UpdateAction)decodeField(buff, (short)249);
		res.getBidEntries().get(6).setUpdateAction(UpdateActionValue);
	}

	/**
	 * Decodes a field into the bid entry at index 6.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries6LastOperatorIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<7){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(6)==null){
			res.getBidEntries().set(6, STMessageFactory.newMarketDataEntry());
		}
		UserID LastOperatorIDValue = (UserID)decodeField(buff, (short)199);
		res.getBidEntries().get(6).setLastOperatorID(LastOperatorIDValue);
	}

	/**
	 * Decodes a field into the bid entry at index 6.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries6HiddenQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<7){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(6)==null){
			res.getBidEntries().set(6, STMessageFactory.newMarketDataEntry());
		}
		Quantity HiddenQtyValue = (Quantity)decodeField(buff, (short)223);
		res.getBidEntries().get(6).setHiddenQty(HiddenQtyValue);
	}

	/**
	 * Decodes a field into the bid entry at index 6.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries6CurrencyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<7){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(6)==null){
			res.getBidEntries().set(6, STMessageFactory.newMarketDataEntry());
		}
		STCurrency CurrencyValue = (STCurrency)decodeField(buff, (short)130);
		res.getBidEntries().get(6).setCurrency(CurrencyValue);
	}

	/**
	 * Decodes a field into the bid entry at index 6.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries6OrderCountCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<7){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(6)==null){
			res.getBidEntries().set(6, STMessageFactory.newMarketDataEntry());
		}
		IntegerField field = (IntegerField)decodeField(buff, (short)214);
		res.getBidEntries().get(6).setOrderCount(field.getValue());
	}

	/**
	 * Decodes a field into the bid entry at index 6.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries6InHouseQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<7){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(6)==null){
			res.getBidEntries().set(6, STMessageFactory.newMarketDataEntry());
		}
		Quantity InHouseQuantityValue = (Quantity)decodeField(buff, (short)223);
		res.getBidEntries().get(6).setInHouseQuantity(InHouseQuantityValue);
	}

	/**
	 * Decodes a field into the bid entry at index 6.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries6ReservedQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<7){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(6)==null){
			res.getBidEntries().set(6, STMessageFactory.newMarketDataEntry());
		}
		Quantity ReservedQuantityValue = (Quantity)decodeField(buff, (short)223);
		res.getBidEntries().get(6).setReservedQuantity(ReservedQuantityValue);
	}

	/**
	 * Decodes a field into the bid entry at index 6.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries6TieredCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<7){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(6)==null){
			res.getBidEntries().set(6, STMessageFactory.newMarketDataEntry());
		}
		BooleanField field = (BooleanField)decodeField(buff, (short)131);
		res.getBidEntries().get(6).setTiered(field.getValue());
	}

	/**
	 * Decodes a field into the bid entry at index 6.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries6MDEntryRefIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<7){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(6)==null){
			res.getBidEntries().set(6, STMessageFactory.newMarketDataEntry());
		}
		StringField field = (StringField)decodeField(buff, (short)212);
		res.getBidEntries().get(6).setMDEntryRefID(field.getValue());
	}

	/**
	 * Decodes a field into the bid entry at index 7.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries7TESTCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<8){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(7)==null){
			res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
		}
		StringField fieldTEST = (StringField)decodeField(buff, (short)212);
		res.getBidEntries().get(7).forceCustomField("TEST",fieldTEST.getValue());
	}

	/**
	 * Decodes a field into the bid entry at index 7.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries7TEST2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<8){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(7)==null){
			res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
		}
		StringField fieldTEST2 = (StringField)decodeField(buff, (short)212);
		res.getBidEntries().get(7).forceCustomField("TEST2",fieldTEST2.getValue());
	}

	/**
	 * Decodes a field into the bid entry at index 7.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries7CF_SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<8){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(7)==null){
			res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
		}
		SecurityID CF_SecurityIDValue = (SecurityID)decodeField(buff, (short)189);
		res.getBidEntries().get(7).forceCustomField("CF_SecurityID",CF_SecurityIDValue);
	}

	/**
	 * Decodes a field into the bid entry at index 7.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries7MDEntryIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<8){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(7)==null){
			res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
		}
		MDEntryID MDEntryIDValue = (MDEntryID)decodeField(buff, (short)229);
		res.getBidEntries().get(7).setMDEntryID(MDEntryIDValue);
	}

	/**
	 * Decodes a field into the bid entry at index 7.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries7OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<8){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(7)==null){
			res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
		}
		OrderID OrderIDValue = (OrderID)decodeField(buff, (short)188);
		res.getBidEntries().get(7).setOrderID(OrderIDValue);
	}

	/**
	 * Decodes a field into the bid entry at index 7.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries7TimeStampCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<8){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(7)==null){
			res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
		}
		DateField TimeStampValue = (DateField)decodeField(buff, (short)218);
		res.getBidEntries().get(7).setTimeStamp(TimeStampValue);
	}

	/**
	 * Decodes a field into the bid entry at index 7.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries7DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<8){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(7)==null){
			res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
		}
		DateField DateValue = (DateField)decodeField(buff, (short)218);
		res.getBidEntries().get(7).setDate(DateValue);
	}

	/**
	 * Decodes a field into the bid entry at index 7.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries7OwnerCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<8){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(7)==null){
			res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
		}
		UserID OwnerValue = (UserID)decodeField(buff, (short)199);
		res.getBidEntries().get(7).setOwner(OwnerValue);
	}

	/**
	 * Decodes a field into the bid entry at index 7.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries7TimeOutCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<8){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(7)==null){
			res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
		}
		TimeOut TimeOutValue = (TimeOut)decodeField(buff, (short)226);
		res.getBidEntries().get(7).setTimeOut(TimeOutValue);
	}

	/**
	 * Decodes a field into the bid entry at index 7.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries7PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<8){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(7)==null){
			res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
		}
		Price PriceValue = (Price)decodeField(buff, (short)221);
		res.getBidEntries().get(7).setPrice(PriceValue);
	}

	/**
	 * Decodes a field into the bid entry at index 7.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries7QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<8){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(7)==null){
			res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
		}
		Quantity QuantityValue = (Quantity)decodeField(buff, (short)223);
		res.getBidEntries().get(7).setQuantity(QuantityValue);
	}

	/**
	 * Decodes a field into the bid entry at index 7.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries7IsIndicativeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<8){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(7)==null){
			res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
		}
		BooleanField field = (BooleanField)decodeField(buff, (short)131);
		res.getBidEntries().get(7).setIsIndicative(field.getValue());
	}

	/**
	 * Decodes a field into the bid entry at index 7.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries7IsActiveCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<8){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(7)==null){
			res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
		}
		BooleanField field = (BooleanField)decodeField(buff, (short)131);
		res.getBidEntries().get(7).setIsActive(field.getValue());
	}

	/**
	 * Decodes a field into the bid entry at index 7.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries7LocallyTradableCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<8){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(7)==null){
			res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
		}
		BooleanField field = (BooleanField)decodeField(buff, (short)131);
		res.getBidEntries().get(7).setLocallyTradable(field.getValue());
	}

	/**
	 * Decodes a field into the bid entry at index 7.
	 *
	 * @param buff byte buffer
	 * @param res {@link MarketDataSnapshot} result
	 */
	private static void mdsBidEntries7ActivationReasonCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getBidEntryCount()==0){
			res.setBidEntries(new ArrayList<MarketDataEntry>());
		}
		if(res.getBidEntryCount()<8){
			res.addBidEntry(STMessageFactory.newMarketDataEntry());
		}
		if(res.getBidEntries().get(7)==null){
			res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());
		}
		StringField field = (StringField)decodeField(buff, (short)212);
		res.getBidEntries().get(7).setActivationReason(field.getValue());
	}

}
