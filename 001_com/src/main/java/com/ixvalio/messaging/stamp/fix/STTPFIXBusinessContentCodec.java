/*
 * Converts order messages to and from FIX tag=value bytes for the business-content layer. encode
 * checks the message's codec type and writes new order, execution report, cancel and
 * cancel/replace messages as tag, '=', value and delimiter, through the encodeField overloads.
 * Optional values come from getters or from custom fields keyed by tag strings. decode accepts
 * only business class "D": it builds a NewOrderSingle on a new SecurityDefinition, attaches it to
 * the content and walks the byte range field by field. Along the way it maps known tags to
 * setters, rejects duplicate tags and counts down the trading-session and allocation repeating
 * groups. Errors are raised as FIXCodecException carrying the offending tag and a session reject
 * reason.
 */
package com.ixvalio.messaging.stamp.fix;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecType;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.RelativeDate;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messaging.stamp.STTPBusinessContent;
import com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration.HandlInst;
import com.ixvalio.smartfix.FIXConstants;
import com.ixvalio.smartfix.SessionRejectReason;
import com.ixvalio.smartfix.codec.FIXCodecException;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.BusinessContentCodec;
import com.ixvalio.stamp4j.CodecException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.DateUtil;
import com.ixvalio.util.UID;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no per-call state in fields; apart from the static tag constants and logger, encode and
 * decode work only on their arguments and locals.
 */
public class STTPFIXBusinessContentCodec implements BusinessContentCodec {

	public STTPFIXBusinessContentCodec() {
	}

	@Override
	public void encode(BusinessContent businessContent, ByteBuffer dest) {
		if (businessContent instanceof STTPBusinessContent) {
			STTPBusinessContent content = (STTPBusinessContent) businessContent;
			Message message = content.getMessage();
			if (message == null) {
				return;
			}
			switch (message.getCodecType()) {

			case 61: { // NewOrderSingle

				NewOrderSingle nos = (NewOrderSingle) message;
				// The on-behalf-of routing values are optional custom fields, written as tags 115
				// and 116 only when set.
				String onBehalfOfCompIDv = (String) nos.getCustomField("OnBehalfOfCompID");
				if (onBehalfOfCompIDv != null) {
					encodeField(onBehalfOfCompID, onBehalfOfCompIDv, dest);
				}
				String onBehalfOfSubIDv = (String) nos.getCustomField("OnBehalfOfSubID");
				if (onBehalfOfSubIDv != null) {
					encodeField(onBehalfOfSubID, onBehalfOfSubIDv, dest);
				}
				encodeField(side, nos.getSide().getValue(), dest);
				encodeField(symbol, nos.getSecurityDefinition().getSecurityID().getValue(), dest);
				encodeField(clOrdID, nos.getClOrdID().getValue(), dest);
				// HandlInst is always sent as '1', whatever value decode stored in the "HandlInst"
				// custom field.
				encodeField(handlInst, handlInst_PrivateSor, dest);
				encodeField(ordType, nos.getOrdType().getValue(), dest);
				if (nos.getTimeInForce() != null) {
					encodeField(timeInForce, nos.getTimeInForce().getValue(), dest);
				}

				// TransactTime is the UTC time at encoding, not a value carried by the message.
				encodeField(transactTimeStamp, DateUtil.currentUTCFixDate(), dest);
				if (nos.getPrice() != null)
					encodeField(price, nos.getPrice().toString(), dest);
				// A dark order is sent with MaxFloor 0, and decode maps 111=0 back to dark, so the
				// flag survives a round trip; otherwise the iceberg peak, if any, becomes
				// MaxFloor.
				if (nos.getDark()) {
					encodeField(maxFloor, "0", dest);
				} else if (nos.getIcebergPeak() != null) {
					encodeField(maxFloor, nos.getIcebergPeak().toString(), dest);
				}
				if (nos.getMinQty() != null) {
					encodeField(minQty, nos.getMinQty().toString(), dest);
				}
				// For StopLimit and StopLoss orders getStopPx must be non-null; the order type is
				// compared by identity with the instances OrdType's factory methods return.
				if (OrdType.StopLimit() == nos.getOrdType() || OrdType.StopLoss() == nos.getOrdType()) {
					encodeField(stopPx, nos.getStopPx().toString(), dest);
				}
				if (nos.getOrderQty() != null) {
					encodeField(ordQty, nos.getOrderQty().toString(), dest);
				}

				// The expiry custom fields are keyed by their tag strings ("126", "432", "5018"),
				// the same strings the expiry tag arrays are built from. The timeout is stored as
				// an Integer and written in decimal.
				String expireTimev = (String) nos.getCustomField(expireTimeString);
				if (expireTimev != null) {
					encodeField(expireTime, expireTimev, dest);
				}
				String expireDatev = (String) nos.getCustomField(expireDateString);
				if (expireDatev != null) {
					encodeField(expireDate, expireDatev, dest);
				}
				Integer expierTimeoutv = (Integer) nos.getCustomField(expireTimeoutString);
				if (expierTimeoutv != null) {
					encodeField(expireTimeout, String.valueOf(expierTimeoutv), dest);
				}

				// The routing target sub-ID, when present, is forwarded as ExDestination (100).
				UserID targetSubID = nos.getMessageRouting().getTargetSubID();
				if (targetSubID != null) {
					encodeField(exDestination, targetSubID.getValue(), dest);
				}
				if (nos.getDiscretionOffsetValue() != null) {
					encodeField(offSet, nos.getDiscretionOffsetValue().toString(), dest);
				}
			}
				break;
			case 62: { // ExecutionReport
				ExecutionReport er = (ExecutionReport) message;
				String onBehalfOfCompIDv = (String) er.getCustomField("OnBehalfOfCompID");
				if (onBehalfOfCompIDv != null) {
					encodeField(onBehalfOfCompID, onBehalfOfCompIDv, dest);
				}
				String onBehalfOfSubIDv = (String) er.getCustomField("OnBehalfOfSubID");
				if (onBehalfOfSubIDv != null) {
					encodeField(onBehalfOfSubID, onBehalfOfSubIDv, dest);
				}
				// OrderID takes the "MarketOrderID" custom field first, then the report's own
				// order ID, and finally a freshly generated UID, so tag 37 is always written.
				String orderIDv = (String) er.getCustomField("MarketOrderID");
				if (orderIDv == null) {
					if (er.getOrderID() != null) {
						orderIDv = er.getOrderID().getValue();
					} else {
						orderIDv = UID.next();
					}
				}
				encodeField(orderID, orderIDv, dest);
				// ExecTransType is always New ('0').
				encodeField(execTransType, '0', dest);

				if (er.getOrigClOrdID() != null) {
					encodeField(origClOrdID, er.getOrigClOrdID().getValue(), dest);
				}

				if (er.getTimeInForce() != null) {
					encodeField(timeInForce, er.getTimeInForce().getValue(), dest);
				}
				encodeField(execType, er.getExecType().getValue(), dest);
				encodeField(ordStatus, er.getOrdStatus().getValue(), dest);

				// LeavesQty becomes 0 when the status is CANCELED or no leaves quantity is set; a
				// canceled order with leaves 300 still sends 151=0.
				if (er.getLeavesQty() != null) {
					if (OrdStatus.CANCELED() == er.getOrdStatus()) // a cancelled order has nothing left
					{
						encodeField(leavesQty, '0', dest);
					} else {
						encodeField(leavesQty, er.getLeavesQty().toString(), dest);
					}
				} else {
					encodeField(leavesQty, '0', dest);
				}
				// AvgPx (the one-character tag '6') and CumQty default to 0 when absent, so both
				// tags are always present.
				if (er.getAvgPx() != null) {
					encodeField(avgPx, er.getAvgPx().toString(), dest);
				} else {
					encodeField(avgPx, '0', dest);
				}
				encodeField(clOrdID, er.getClOrdID().getValue(), dest);
				if (er.getOrderQty() != null) {
					encodeField(ordQty, er.getOrderQty().toString(), dest);
				}

				if (er.getCumQty() != null)
					encodeField(cumQty, er.getCumQty().toString(), dest);
				else
					encodeField(cumQty, '0', dest);
				if (er.getOrdType() != null)
					encodeField(ordType, er.getOrdType().getValue(), dest);
				// LastPx acts as the trigger for fill details: when it is set, LastShares and the
				// counterpart (sent as LastMkt) are read as well and must be non-null.
				if (er.getLastPx() != null) {
					encodeField(lastPx, er.getLastPx().toString(), dest);
					encodeField(lastShares, er.getLastShares().toString(), dest);
					encodeField(lastMkt, er.getCounterpart().getValue(), dest);
				}

				if (er.getPrice() != null) {
					encodeField(price, er.getPrice().toString(), dest);
				}
				encodeField(handlInst, handlInst_PrivateSor, dest);
				if (er.getLastLiquidityInd() != null) {
					// Character.toChars turns the indicator's code point into a char array, which
					// selects the char[] value overload.
					encodeField(lastLiquidityInd, Character.toChars(er.getLastLiquidityInd().getValue()), dest);
				}

				// Tag 5012 carries the dark flag as '1' or '0' on every report.
				if (er.getDark()) {
					encodeField(darkID, '1', dest);
				} else {
					encodeField(darkID, '0', dest);
				}

				// Explicit text wins; the reason is used only for REJECTED reports that have no
				// text.
				if (er.getText() != null) {
					encodeField(text, er.getText(), dest);
				} else if (er.getExecType() == ExecType.REJECTED() && er.getReason() != null) {
					encodeField(text, er.getReason(), dest);
				}
				String ordRejReasonAsString = (String) er.getCustomField("OrdRejReason");
				if (ordRejReasonAsString != null) {
					encodeField(ordRejReason, ordRejReasonAsString, dest);
				}
				if (er.getMinQty() != null) {
					encodeField(minQty, er.getMinQty().toString(), dest);
				}
				if (er.getIcebergPeak() != null) {
					encodeField(maxFloor, er.getIcebergPeak().toString(), dest);
				}
				// TransactTime is copied only for partial or full fills, and only when the custom
				// value is non-empty.
				if (ExecType.PARTIAL_FILL() == er.getExecType() || ExecType.FILL() == er.getExecType()) {
					String transacttime = (String) er.getCustomField("TransactTime");
					if (transacttime != null && transacttime.length() > 0) {
						encodeField(transactTime, transacttime, dest);
					}
				}

				encodeField(execID, er.getExecID().getValue(), dest);
				// The same security ID is written twice, as Symbol (55) and as tag 5010.
				encodeField(symbol, er.getSecurityDefinition().getSecurityID().getValue(), dest);
				encodeField(secID, er.getSecurityDefinition().getSecurityID().getValue(), dest);

				encodeField(side, er.getSide().getValue(), dest);

				if (er.getCxlRejResponseTo() != null) {
					encodeField(cxlRejResponseTo, er.getCxlRejResponseTo().getValue(), dest);
				}
			}
				break;
			case 64: { // OrderCancelRequest
				// The four SOR and crosser custom fields below are written without a null check,
				// so encodeField's toCharArray needs each of them to be set.
				OrderCancelRequest ocr = (OrderCancelRequest) message;
				encodeField(clOrdID, ocr.getClOrdID().getValue(), dest);
				encodeField(origClOrdID, ocr.getOrigClOrdID().getValue(), dest);
				encodeField(transactTimeStamp, DateUtil.currentUTCFixDate(), dest);
				String uniqueOrderIDv = (String) ocr.getCustomField("UniqueOrderID");
				encodeField(uniqueOrderID, uniqueOrderIDv, dest);
				String sorClOrdIDv = (String) ocr.getCustomField("SORClOrdID");
				encodeField(sorClOrdID, sorClOrdIDv, dest);
				String sorIDv = (String) ocr.getCustomField("SORID");
				encodeField(sorID, sorIDv, dest);
				String crosserIDv = (String) ocr.getCustomField("CrosserID");
				encodeField(crosserID, crosserIDv, dest);
			}
				break;
			case 65: { // OrderCancelReplaceRequest
				OrderCancelReplaceRequest ocrr = (OrderCancelReplaceRequest) message;
				encodeField(ordType, ocrr.getOrdType().getValue(), dest);
				encodeField(handlInst, handlInst_PrivateSor, dest);
				encodeField(clOrdID, ocrr.getClOrdID().getValue(), dest);
				encodeField(origClOrdID, ocrr.getOrigClOrdID().getValue(), dest);
				encodeField(timeInForce, ocrr.getTimeInForce().getValue(), dest);
				encodeField(transactTimeStamp, DateUtil.currentUTCFixDate(), dest);
				OrdType stOrdType = ocrr.getOrdType();

				// Price is written only for Limit and StopLimit; Market, StopLoss and Pegged
				// replacements carry no price.
				if (stOrdType == OrdType.Limit() || stOrdType == OrdType.StopLimit()) {
					if (stOrdType != OrdType.Pegged()) {
						encodeField(price, ocrr.getPrice().toString(), dest);
					}
				}
				if (ocrr.getDark()) {
					encodeField(maxFloor, '0', dest);
				} else if (ocrr.getIcebergPeak() != null) {
					encodeField(maxFloor, ocrr.getIcebergPeak().toString(), dest);
				}

				// The expiry custom fields are looked up by literal tag strings that match the
				// constants used for new orders.
				String expireTimev = (String) ocrr.getCustomField("126");
				if (expireTimev != null) {
					encodeField(expireTime, expireTimev, dest);
				}
				String expireDatev = (String) ocrr.getCustomField("432");
				if (expireDatev != null) {
					encodeField(expireDate, expireDatev, dest);
				}
				Integer expierTimeoutv = (Integer) ocrr.getCustomField("5018");
				if (expierTimeoutv != null) {
					encodeField(expireTimeout, String.valueOf(expierTimeoutv), dest);
				}

				if (ocrr.getDiscretionOffsetValue() != null) {
					encodeField(offSet, ocrr.getDiscretionOffsetValue().toString(), dest);
				}
				// As for cancels, these four custom fields are written unconditionally and must be
				// present.
				String uniqueOrderIDv = (String) ocrr.getCustomField("UniqueOrderID");
				encodeField(uniqueOrderID, uniqueOrderIDv, dest);
				String sorClOrdIDv = (String) ocrr.getCustomField("SORClOrdID");
				encodeField(sorClOrdID, sorClOrdIDv, dest);
				String sorIDv = (String) ocrr.getCustomField("SORID");
				encodeField(sorID, sorIDv, dest);
				String crosserIDv = (String) ocrr.getCustomField("CrosserID");
				encodeField(crosserID, crosserIDv, dest);
			}
				break;

			}

		}
	}

	@Override
	public void decode(BusinessContent businessContent, ByteBuffer source, int beginPos, int endPos) {
		String businessClass = businessContent.getBusinessClass();
		// Only business class "D" is decoded; any other class is rejected with INVALID_MSGTYPE on
		// tag 35.
		if ("D".equals(businessClass)) {
			
			// Creation of the message
			SecurityDefinition secDef = STMessageFactory.newSecurityDefinition(null);
			// The message is attached to the content before parsing, so it is already in place if
			// a later field throws; the security definition gets its ID from tag 48 or 55.
			NewOrderSingle nos = STMessageFactory.newNewOrderSingle(secDef);
			((STTPBusinessContent) businessContent).setMessage(nos);
			
			// Reading the message's fields
			int currentPos = beginPos;
			// Tags seen so far. Repeating-group member tags are removed again after each accepted
			// instance so that they may recur.
			Set<String> alreadySeenFields = new HashSet<String>();
			// Remaining trading-session instances, and remaining allocation fields at two per
			// allocation.
			int noTradingSessions = 0;
			int noAllocs = 0;
			while (currentPos <= endPos) {
				int identBeginPos = currentPos;
				int valueBeginPos = 0;
				int identEndPos = 0;
				int valueEndPos = 0;
				boolean areIdentAndValueSplitted = false;
				// Extraction and decoding of field key and field value is done in one pass.
				while (currentPos <= endPos && source.get(currentPos) != FIXConstants.FIELD_DELIMITER.byteValue()) {
					if (!areIdentAndValueSplitted && source.get(currentPos) == EQUAL_CHAR) {
						identEndPos = currentPos - 1;
						valueBeginPos = currentPos + 1;
						areIdentAndValueSplitted = true;
					}
					currentPos++;
				}
				valueEndPos = currentPos - 1;
				// Test if a field was correctly parsed.
				if (source.get(currentPos) != FIXConstants.FIELD_DELIMITER.byteValue()) {
					throw new CodecException(source + " is a malformed expression, waits for " + FIXConstants.FIELD_DELIMITER);
				}
				// Prepares for next field decoding.
				currentPos++;
				// Decoding of tag and field value.
				String fieldId = decode(source, identBeginPos, identEndPos);
				String fieldValue = decode(source, valueBeginPos, valueEndPos);
				
				// If the tag has already been seen
				if (alreadySeenFields.contains(fieldId)) {
					throw new FIXCodecException(fieldId, SessionRejectReason.TAG_APPEARS_MORE_THAN_ONCE);
				}
				alreadySeenFields.add(fieldId);
				
				// Reading message specific fields.
				if (log.isDebugEnabled()) {
					log.debug(new StringBuilder(fieldId).append("=").append(fieldValue).toString());
				}
				// Each recognised tag sets one value and continues to the next field; numeric
				// parse failures become INCORRECT_DATA_FORMAT_FOR_VALUE on that tag.
				if ("11".equals(fieldId)) {
					nos.setClOrdID(ClientOrderID.createClientOrderID(fieldValue));
					continue;
				} else if ("54".equals(fieldId)) {
					nos.setSide(decodeSideField(fieldValue));
					continue;
				} else if ("21".equals(fieldId)) {
					nos.setCustomField("HandlInst", decodeHandlInst(fieldValue).getValue());
					continue;
				} else if ("38".equals(fieldId)) {
					try {
						Quantity quantity = Quantity.createQuantity(fieldValue);
						nos.setOrderQty(quantity);
					} catch (NumberFormatException e) {
						throw new FIXCodecException("38", SessionRejectReason.INCORRECT_DATA_FORMAT_FOR_VALUE);
					}
					continue;
				} else if ("110".equals(fieldId)) {
					try {
						Quantity quantity = Quantity.createQuantity(fieldValue);
						nos.setMinQty(quantity);
					} catch (NumberFormatException e) {
						throw new FIXCodecException("110", SessionRejectReason.INCORRECT_DATA_FORMAT_FOR_VALUE);
					}
					continue;
				} else if ("111".equals(fieldId)) {
					try {
						Quantity icebergPeak = Quantity.createQuantity(fieldValue);
						nos.setIcebergPeak(icebergPeak);
						// A MaxFloor of exactly 0 marks the order dark, matching how encode writes
						// dark orders.
						if (icebergPeak.getValue() == 0D) {
							nos.setDark(true);
						}
					} catch (NumberFormatException e) {
						throw new FIXCodecException("111", SessionRejectReason.INCORRECT_DATA_FORMAT_FOR_VALUE);
					}
					continue;
				} else if ("40".equals(fieldId)) {
					nos.setOrdType(decodeOrdTypeField(fieldValue));
					continue;
				} else if ("48".equals(fieldId)) {
					// Tags 48 and 55 both set the security ID, so the one appearing later in the
					// message wins.
					secDef.setSecurityID(SecurityID.createSecurityID(fieldValue));
					continue;
				} else if ("55".equals(fieldId)) {
					secDef.setSecurityID(SecurityID.createSecurityID(fieldValue));
					continue;
				} else if ("59".equals(fieldId)) {
					nos.setTimeInForce(decodeTimeInForce(fieldValue));
					continue;
				} else if ("44".equals(fieldId)) {
					try {
						Price.createPrice(fieldValue);
						nos.setPrice(Price.createPrice(fieldValue));
					} catch (NumberFormatException e) {
						throw new FIXCodecException("44", SessionRejectReason.INCORRECT_DATA_FORMAT_FOR_VALUE);
					}
					continue;
				} else if ("5017".equals(fieldId)) {
					// Flags are true only for exactly "Y"; any other value, including "y", means
					// false.
					nos.setIndicative("Y".equals(fieldValue));
					continue;
				} else if ("99".equals(fieldId)) {
					try {
						Price.createPrice(fieldValue);
						nos.setStopPx(Price.createPrice(fieldValue));
					} catch (NumberFormatException e) {
						throw new FIXCodecException("99", SessionRejectReason.INCORRECT_DATA_FORMAT_FOR_VALUE);
					}
					continue;
				} else if ("58".equals(fieldId)) {
					nos.setText(fieldValue);
					continue;
				} else if ("278".equals(fieldId)) {
					nos.setMDEntryID(MDEntryID.createMDEntryID(fieldValue));
					continue;
				} else if ("117".equals(fieldId)) {
					nos.setRFQID(RFQID.createRFQID(fieldValue));
					continue;
				} else if ("131".equals(fieldId)) {
					nos.setClientRFQID(ClientRFQID.createClientRFQID(fieldValue));
					continue;
				} else if ("116".equals(fieldId)) {
					nos.setClient(UserID.createUserID(fieldValue));
					continue;
				} else if ("5012".equals(fieldId)) {
					nos.setExecAuthority(UserID.createUserID(fieldValue));
					continue;
				} else if ("5033".equals(fieldId)) {
					nos.setPeggingKey(PeggingKey.createPeggingKey(fieldValue));
					continue;
				} else if ("389".equals(fieldId)) {
					nos.setDiscretionOffsetValue(DiscretionOffsetValue.createDiscretionOffsetValue(fieldValue));
					continue;
				} else if ("5037".equals(fieldId)) {
					nos.setSuspended("Y".equals(fieldValue));
					continue;
				} else if ("432".equals(fieldId)) {
					try {
						// Tags 432 and 126 both set an absolute expiry through DateField, and 5038
						// sets a relative one, so whichever arrives last overwrites the others.
						// Any runtime failure while parsing the date becomes a format reject.
						nos.setExpireTimeStamp(STMessageFactory.newAbsoluteDate(DateField.createDateField(fieldValue), null));
					} catch (RuntimeException e) {
						throw new FIXCodecException("432", SessionRejectReason.INCORRECT_DATA_FORMAT_FOR_VALUE);
					}
					continue;
				} else if ("126".equals(fieldId)) {
					try {
						nos.setExpireTimeStamp(STMessageFactory.newAbsoluteDate(DateField.createDateField(fieldValue), null));
					} catch (RuntimeException e) {
						throw new FIXCodecException("126", SessionRejectReason.INCORRECT_DATA_FORMAT_FOR_VALUE);
					}
					continue;
				} else if ("5038".equals(fieldId)) {
					RelativeDate relativeDate = STMessageFactory.newRelativeDate(Integer.parseInt(fieldValue));
					nos.setExpireTimeStamp(STMessageFactory.newAbsoluteDate(null, relativeDate));
					continue;
				}

				// Reading repeating groups
				else if ("386".equals(fieldId)) {
					// NoTradingSessions sets how many 336 tags must follow. The 386 tag itself
					// stays in the seen set, so a second 386 counts as a duplicate.
					noTradingSessions = decodeNumInGroup("386", fieldValue);
					nos.setCustomField("NoTradingSessions", noTradingSessions);
					continue;
				} else if ("336".equals(fieldId)) {
					// Each 336 uses up one announced instance; a 336 with no count left, or before
					// any 386, is reported against 386.
					if (noTradingSessions > 0) {
						@SuppressWarnings("unchecked")
						List<String> tradingSessionIDs = (List<String>) nos.getCustomField("TradingSessionID");
						if (tradingSessionIDs == null) {
							tradingSessionIDs = new ArrayList<String>();
						}
						tradingSessionIDs.add(fieldValue);
						nos.setCustomField("TradingSessionID", tradingSessionIDs);
						noTradingSessions--;
						alreadySeenFields.remove("336");
					} else {
						throw new FIXCodecException("386", SessionRejectReason.INCORRECT_NUMINGROUP_COUNT_FOR_REPEATING_GROUP);
					}
					continue;
				} else if ("78".equals(fieldId)) {
					// each allocation carries an account and a share count
					int allocCount = decodeNumInGroup("78", fieldValue);
					// The allocation count is doubled because each instance has a 79 and an 80:
					// 78=2 gives 4, then 79 (4→3), 80 (3→2), 79 (2→1), 80 (1→0). This bound keeps
					// the doubling from overflowing int.
					if (allocCount > Integer.MAX_VALUE / 2) {
						throw new FIXCodecException("78", SessionRejectReason.INCORRECT_NUMINGROUP_COUNT_FOR_REPEATING_GROUP);
					}
					noAllocs = allocCount*2;
					nos.setCustomField("NoAllocs", noAllocs);
					continue;
				} else if ("79".equals(fieldId)) {
					if (noAllocs > 0) {
						// An even remaining count means an account (79) is due next, and an odd
						// one means shares (80); anything else is out of order.
						if (noAllocs % 2 == 0) {
							@SuppressWarnings("unchecked")
							List<String> allocAccounts = (List<String>) nos.getCustomField("AllocAccount");
							if (allocAccounts == null) {
								allocAccounts = new ArrayList<String>();
							}
							allocAccounts.add(fieldValue);
							nos.setCustomField("AllocAccount", allocAccounts);
							noAllocs--;
							alreadySeenFields.remove("79");
						} else {
							throw new FIXCodecException("79", SessionRejectReason.REPEATING_GROUP_FIELDS_OUT_OF_ORDER);
						}
					} else {
						throw new FIXCodecException("78", SessionRejectReason.INCORRECT_NUMINGROUP_COUNT_FOR_REPEATING_GROUP);
					}
					continue;
				} else if ("80".equals(fieldId)) {
					if (noAllocs > 0) {
						if (noAllocs % 2 == 1) {
							@SuppressWarnings("unchecked")
							List<Integer> allocSharesList = (List<Integer>) nos.getCustomField("AllocShares");
							if (allocSharesList == null) {
								allocSharesList = new ArrayList<Integer>();
							}
							try {
								// Shares are parsed as an int, so a non-numeric or out-of-range
								// value rejects tag 80.
								allocSharesList.add(Integer.valueOf(fieldValue));
							} catch (NumberFormatException e) {
								throw new FIXCodecException("80", SessionRejectReason.INCORRECT_DATA_FORMAT_FOR_VALUE);
							}
							nos.setCustomField("AllocShares", allocSharesList);
							noAllocs--;
							alreadySeenFields.remove("80");
						} else {
							throw new FIXCodecException("80", SessionRejectReason.REPEATING_GROUP_FIELDS_OUT_OF_ORDER);
						}
					} else {
						throw new FIXCodecException("78", SessionRejectReason.INCORRECT_NUMINGROUP_COUNT_FOR_REPEATING_GROUP);
					}
					continue;
				}
			}
			
			// Check that all repeating group instances were parsed
			if (noTradingSessions != 0) {
				throw new FIXCodecException("386", SessionRejectReason.INCORRECT_NUMINGROUP_COUNT_FOR_REPEATING_GROUP);
			}
			if (noAllocs != 0) {
				throw new FIXCodecException("78", SessionRejectReason.INCORRECT_NUMINGROUP_COUNT_FOR_REPEATING_GROUP);
			}
		} else {
			throw new FIXCodecException("35", SessionRejectReason.INVALID_MSGTYPE);
		}
	}

	/**
	 * Writes key, '=', value and the field delimiter; the overloads differ only in whether key and
	 * value arrive as char, char[] or String.
	 */
	private void encodeField(char[] key, String value, ByteBuffer dest) {
		dest.put(key);
		dest.put(EQUAL_CHAR);
		dest.put(value.toCharArray());
		dest.put(FIXConstants.FIELD_DELIMITER);
	}

	private void encodeField(char key, String value, ByteBuffer dest) {
		// A single-char key is cast to byte, which suits one-digit tags such as AvgPx (6).
		dest.put((byte) key);
		dest.put(EQUAL_CHAR);
		dest.put(value.toCharArray());
		dest.put(FIXConstants.FIELD_DELIMITER);
	}

	private void encodeField(char key, char value, ByteBuffer dest) {
		dest.put((byte) key);
		dest.put(EQUAL_CHAR);
		// Key and value are both single bytes here, so AvgPx '6' with '0' yields "6=0" followed by
		// the delimiter.
		dest.put((byte) value);
		dest.put(FIXConstants.FIELD_DELIMITER);

	}

	private void encodeField(char[] key, char value, ByteBuffer dest) {
		dest.put(key);
		dest.put(EQUAL_CHAR);
		dest.put((byte) value);
		dest.put(FIXConstants.FIELD_DELIMITER);

	}

	private void encodeField(char[] key, char[] value, ByteBuffer dest) {
		dest.put(key);
		dest.put(EQUAL_CHAR);
		dest.put(value);
		dest.put(FIXConstants.FIELD_DELIMITER);
	}
	
	/**
	 * Copies the inclusive byte range into a String using the platform default charset; begin 10
	 * and end 11 copy two bytes, and end one below begin gives "". It sets source's position to
	 * beginPos before the bulk get.
	 */
	public static String decode(ByteBuffer source, int beginPos, int endPos)
	{
		byte[] identAsByteArray = new byte[endPos - beginPos + 1];
		source.position(beginPos);
		source.get(identAsByteArray, 0, endPos - beginPos + 1);
		return new String(identAsByteArray);
	}

	/**
	 * Rejects non-numeric text as a format error and negative counts as a wrong group count; zero
	 * is accepted.
	 */
	private int decodeNumInGroup(String tag, String fieldValue) {
		int count;
		try {
			count = Integer.parseInt(fieldValue);
		} catch (NumberFormatException e) {
			throw new FIXCodecException(tag, SessionRejectReason.INCORRECT_DATA_FORMAT_FOR_VALUE);
		}
		if (count < 0) {
			throw new FIXCodecException(tag, SessionRejectReason.INCORRECT_NUMINGROUP_COUNT_FOR_REPEATING_GROUP);
		}
		return count;
	}

	/**
	 * Accepts only the five codes listed; anything else, such as "2" or "5", is VALUE_IS_INCORRECT
	 * on tag 59.
	 */
	private TimeInForce decodeTimeInForce(String fieldValue) {
		if ("0".equals(fieldValue)) {
			return TimeInForce.DAY();
		} else if ("1".equals(fieldValue)) {
			return TimeInForce.GTC();
		} else if ("3".equals(fieldValue)) {
			return TimeInForce.IOC();
		} else if ("4".equals(fieldValue)) {
			return TimeInForce.FOK();
		} else if ("6".equals(fieldValue)) {
			return TimeInForce.GTD();
		} else {
			throw new FIXCodecException("59", SessionRejectReason.VALUE_IS_INCORRECT);
		}
	}
	
	/**
	 * Only the four numeric order types and "P" for pegged are accepted; any other value rejects
	 * tag 40.
	 */
	private OrdType decodeOrdTypeField(String fieldValue) {
		if ("1".equals(fieldValue)) {
			return OrdType.Market();
		} else if ("2".equals(fieldValue)) {
			return OrdType.Limit();
		} else if ("3".equals(fieldValue)) {
			return OrdType.StopLoss();
		} else if ("4".equals(fieldValue)) {
			return OrdType.StopLimit();
		} else if ("P".equals(fieldValue)) {
			return OrdType.Pegged();
		} else {
			throw new FIXCodecException("40", SessionRejectReason.VALUE_IS_INCORRECT);
		}
	}
	
	private HandlInst decodeHandlInst(String fieldValue) {
		// A null result from fromValue is treated as an unknown value and rejected on tag 21.
		HandlInst result = HandlInst.fromValue(fieldValue);
		if (result == null) {
			throw new FIXCodecException("21", SessionRejectReason.VALUE_IS_INCORRECT);
		}
		return result;
	}

	/**
	 * Only buy ("1") and sell ("2") are accepted; anything else rejects tag 54.
	 */
	private Side decodeSideField(String fieldValue) {
		if ("1".equals(fieldValue)) {
			return Side.BUY();
		} else if ("2".equals(fieldValue)) {
			return Side.SELL();
		} else {
			throw new FIXCodecException("54", SessionRejectReason.VALUE_IS_INCORRECT);
		}
	}
	
	private static final char ZERO = '0';
	/**
	 * The value sent in every HandlInst field this class writes.
	 */
	private final static char handlInst_PrivateSor = '1';
	/**
	 * AvgPx is tag 6, a one-digit tag, so it is a single char and goes through the char-key
	 * overloads.
	 */
	private final static char avgPx = '6';
	/**
	 * These tag strings double as custom-field keys for the expiry values, and the matching char
	 * arrays below are derived from them, so tags and keys stay the same.
	 */
	private final static String expireTimeoutString = "5018";
	private final static String expireDateString = "432";
	private final static String expireTimeString = "126";
	/**
	 * Tag 5010 carries the second copy of the security ID in execution reports.
	 */
	private final static char[] secID = { '5', '0', '1', '0' };
	private final static char[] cxlRejResponseTo = { '4', '3', '4' };
	/**
	 * transactTime and transactTimeStamp both hold tag 60; the first is used for fill times taken
	 * from a custom field, the second for the stamp taken at encoding.
	 */
	private final static char[] transactTime = { '6', '0' };// 60
	private final static char[] ordRejReason = { '1', '0', '3' };// 103
	private final static char[] text = { '5', '8' };// 58
	/**
	 * Tag 5012 is written as the dark flag on execution reports, while decode reads 5012 into the
	 * execution authority of new orders.
	 */
	private final static char[] darkID = { '5', '0', '1', '2' };// 5012
	private final static char[] lastLiquidityInd = { '8', '5', '1' };// 851
	private final static char[] crosserID = { '5', '0', '2', '5' };// 5025
	private final static char[] sorID = { '5', '0', '2', '4' };// 5024
	private final static char[] sorClOrdID = { '5', '0', '2', '3' };// 5023
	private final static char[] uniqueOrderID = { '5', '0', '2', '2' };// 5022
	private final static char[] offSet = { '3', '8', '9' };// 389
	private final static char[] exDestination = { '1', '0', '0' };// 100
	private final static char[] expireTimeout = expireTimeoutString.toCharArray();// 5018
	private final static char[] expireDate = expireDateString.toCharArray();// 432
	private final static char[] expireTime = expireTimeString.toCharArray();// 126
	private final static char[] stopPx = { '9', '9' };// 99
	private final static char[] minQty = { '1', '1', '0' };// 110
	private final static char[] maxFloor = { '1', '1', '1' };// 111
	private final static char[] transactTimeStamp = { '6', '0' };// 60
	private final static char[] timeInForce = { '5', '9' };// 59
	private final static char[] ordType = { '4', '0' };// 40
	private final static char[] handlInst = { '2', '1' };// 21
	private final static char[] onBehalfOfSubID = { '1', '1', '6' };// 116
	private final static char[] onBehalfOfCompID = { '1', '1', '5' };// 115
	private final static char[] orderID = { '3', '7' };// 37
	private final static char[] cumQty = { '1', '4' };// 14
	private final static char[] lastShares = { '3', '2' };// 32
	private final static char[] lastPx = { '3', '1' };// 31
	private final static char[] leavesQty = { '1', '5', '1' };// 151
	private final static char[] execTransType = { '2', '0' };// 20
	private final static char[] execID = { '1', '7' };// 17
	private final static char[] side = { '5', '4' };// 54
	private final static char[] ordStatus = { '3', '9' };// 39
	private final static char[] execType = { '1', '5', '0' };// 150
	private final static char[] ordQty = { '3', '8' };// 38
	private final static char[] price = { '4', '4' };// 44
	private final static char[] origClOrdID = { '4', '1' };// 41
	private final static char[] clOrdID = { '1', '1' };// 11
	private final static char[] symbol = { '5', '5' };// 55
	private final static char[] lastMkt = { '3', '0' };// 30
	
	/**
	 * Separates tag from value; every encodeField writes it and decode searches for it.
	 */
	private final static byte EQUAL_CHAR = '=';
	
	private static final Logger log = LoggerFactory.getLogger(STTPFIXBusinessContentCodec.class);
}
