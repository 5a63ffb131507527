/*
 * Converts market-data snapshots between the MarketDataSnapshot domain object and FIX tag=value
 * bytes. Encoding hands the snapshot carried by an STTPBusinessContent to a
 * MarketDataSnapshotEncoder. Decoding goes through the hooks of AbstractFIXBusinessContentCodec:
 * newMessage supplies an empty target, buildFieldId maps each tag string to a SmartFixFields
 * value, and decodeField stores the field's value. The NoMDEntries count field is special: it
 * makes the codec read the repeating group that follows from the same buffer and split its entries
 * into bid and offer lists.
 */
package com.ixvalio.messaging.stamp.fix.codec42;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messaging.stamp.STTPBusinessContent;
import com.ixvalio.messaging.stamp.fix.codec42.encoder.MarketDataSnapshotEncoder;
import com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.SmartFixFields;
import com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration.MDEntryType;
import com.ixvalio.smartfix.FIXFieldCodecUtil;
import com.ixvalio.smartfix.codec.AbstractFIXBusinessContentCodec;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.CodecException;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;
import java.util.List;

public class MarketDataSnapshotCodec extends AbstractFIXBusinessContentCodec<SmartFixFields, MarketDataSnapshot> {

    /**
     * One encoder instance is held by the codec and reused for every encode call.
     */
    private final MarketDataSnapshotEncoder encoder = new MarketDataSnapshotEncoder();

    public void encode(BusinessContent businessContent, ByteBuffer dest) {
        // Both casts assume the content is an STTPBusinessContent whose message is a
        // MarketDataSnapshot; any other type throws ClassCastException.
        STTPBusinessContent content = (STTPBusinessContent) businessContent;
        Message message = content.getMessage();
        encoder.encode((MarketDataSnapshot) message, dest);
    }

    @Override
    protected boolean isFieldAlreadyDecoded(MarketDataSnapshot dest, SmartFixFields fieldId) {
        return false;
    }

    @Override
    protected MarketDataSnapshot newMessage(BusinessContent bc) {
        // The snapshot is built around a new security definition because the SecurityID and Symbol
        // cases write into getSecurityDefinition() without creating one.
        return STMessageFactory.newMarketDataSnapshot(STMessageFactory.newSecurityDefinition(null));
    }

    @Override
    protected void setMessage(BusinessContent bc, MarketDataSnapshot destMsg, Object messageContext) {
        ((STTPBusinessContent) bc).setMessage(destMsg);
    }

    @Override
    protected boolean skipField(SmartFixFields fieldId) {
        return false;
    }

    @Override
    protected SmartFixFields buildFieldId(String fieldId) {
        // A tag with no SmartFixFields mapping yields null here, and both decodeField and the
        // group loop then ignore that field.
        return SmartFixFields.fromValue(fieldId);
    }

    @Override
    protected void decodeField(ByteBuffer source, MarketDataSnapshot mds, SmartFixFields fieldId, String fieldValue,
                               Object messageContext) {

        // Unknown tags are dropped silently rather than failing the decode.
        if (fieldId == null) {
            return;
        }

        switch (fieldId) {
            case OwnerID:
                mds.getMessageRouting().setSenderSubID(UserID.createUserID(fieldValue));
                break;
            // SecurityID and Symbol write the same security ID, so when a message carries both,
            // the one that appears later in the stream wins.
            case SecurityID:
                mds.getSecurityDefinition().setSecurityID(SecurityID.createSecurityID(fieldValue));
                break;
            case Symbol:
                mds.getSecurityDefinition().setSecurityID(SecurityID.createSecurityID(fieldValue));
                break;
            case MDReqID:
                mds.setMDReqID(MDReqID.createMDReqID(fieldValue));
                break;
            case SubscriptionRequestType:
                // Enumerated fields are strict: a value with no matching instance aborts the
                // decode with CodecException, unlike unknown tags, which are only skipped.
                SubscriptionType type = SubscriptionType.getUniqueInstanceByValue(fieldValue);
                if (type == null) {
                    throw new CodecException("Unknown SubscriptionRequestType field: " + fieldValue);
                } else {
                    mds.setSubscriptionType(type);
                }
                break;
            case OpenPx:
                mds.setOpenPx(Price.createPrice(fieldValue));
                break;
            case ClosePx:
                mds.setClosePx(Price.createPrice(fieldValue));
                break;
            case HighPx:
                mds.setHighPx(Price.createPrice(fieldValue));
                break;
            case LowPx:
                mds.setLowPx(Price.createPrice(fieldValue));
                break;
            case LastPx:
                mds.setLastPx(Price.createPrice(fieldValue));
                break;
            case LastShares:
                mds.setLastSize(Quantity.createQuantity(fieldValue));
                break;
            case LastContributor:
                mds.setLastContributor(UserID.createUserID(fieldValue));
                break;
            case Text:
                mds.setText(fieldValue);
                break;
            case LocallyTradableMDS:
                // Only the exact string "Y" gives true; "N", "y" or an empty value all give false.
                mds.setLocallyTradableMDS("Y".equals(fieldValue));
                break;
            case LocalTradingStatus:
                LocalTradingStatus tradingStatus = LocalTradingStatus.getUniqueInstanceByValue(fieldValue);
                if (tradingStatus == null) {
                    throw new CodecException("Unknown LocalTradingStatus field: " + fieldValue);
                } else {
                    mds.setLocalTradingStatus(tradingStatus);
                }
                break;
            case DepthType:
                DepthType depthType = DepthType.getUniqueInstanceByValue(fieldValue);
                if (depthType == null) {
                    throw new CodecException("Unknown depthType field: " + fieldValue);
                } else {
                    mds.setDepthType(depthType);
                }
                break;
            case NoMDEntries:
                // The group's fields follow the count directly in the buffer, so this call
                // consumes them from source before decodeField returns.
                decodeNoMDEntriesField(source, mds, fieldValue);
                break;
            // Tags that have a mapping but no case here are ignored.
            default:
                break;

        }

    }


    /**
     * Parses fieldValue as the entry count, builds that many entries from the following fields,
     * and then replaces the snapshot's bid and offer lists. A non-numeric count throws
     * NumberFormatException from Integer.valueOf. A count of zero or less skips the loop and still
     * sets two empty lists.
     */
    protected void decodeNoMDEntriesField(ByteBuffer source, MarketDataSnapshot mds, String fieldValue) {

        StringBuilder groupFieldId;
        StringBuilder groupFieldValue;

        Integer numMDEntries = Integer.valueOf(fieldValue);
        List<MarketDataEntry> bidEntries = new ArrayList<>();
        List<MarketDataEntry> offerEntries = new ArrayList<>();
        // The two builders are shared by every read in the group and are emptied after each field,
        // so each read starts from empty buffers.
        groupFieldId = new StringBuilder();
        groupFieldValue = new StringBuilder();
        for (int i = 0; i < numMDEntries; i++) {
            MarketDataEntry entry = STMessageFactory.newMarketDataEntry(null, null, null);
            // The flag starts false, so an entry whose three fields include no MDEntryType ends up
            // in the offer list.
            boolean isBidEntry = false;
            // each repeating group entry is read as three consecutive fields
            for (int j = 0; j < 3; j++) {
                FIXFieldCodecUtil.readNextField(source, groupFieldId, groupFieldValue);

                final SmartFixFields groupIdEnum = buildFieldId(groupFieldId.toString());
                // An unknown tag still uses up one of the entry's three reads. The builders are
                // cleared here because the continue bypasses the reset at the bottom of the loop.
                if (groupIdEnum == null) {
                    groupFieldId.setLength(0);
                    groupFieldValue.setLength(0);
                    continue;
                }
                switch (groupIdEnum) {
                    case MDUpdateAction:
                        // An unmatched value is not rejected here; whatever the lookup returns is
                        // stored as the entry's action.
                        entry.setUpdateAction(UpdateAction.getUniqueInstanceByValue(groupFieldValue.toString()));
                        break;
                    case MDEntryID:
                        entry.setMDEntryID(MDEntryID.createMDEntryID(groupFieldValue.toString()));
                        break;
                    case MDEntryType:
                        Side side = Side.BUY();
                        // Only the OFFER value selects SELL, and every other value, including
                        // unrecognised ones, stays BUY. For example, the OFFER value gives SELL
                        // and a bid value gives BUY.
                        if (MDEntryType.OFFER.getValue().equals(groupFieldValue.toString())) {
                            side = Side.SELL();
                        }
                        if (side == null) {
                            throw new CodecException("Unknown MDEntryType field: " + groupFieldValue);
                        } else {
                            // The entry counts as a bid only when the chosen side's character
                            // value is '1'.
                            isBidEntry = '1' == side.getValue();
                        }
                        break;
                    case MDEntryPx:
                        entry.setPrice(Price.createPrice(groupFieldValue.toString()));
                        break;
                    case MDEntrySize:
                        entry.setQuantity(Quantity.createQuantity(groupFieldValue.toString()));
                        break;
                    case OrderID:
                        entry.setOrderID(OrderID.createOrderID(groupFieldValue.toString()));
                        break;
                    case MinQty:
                        entry.setMinQty(Quantity.createQuantity(groupFieldValue.toString()));
                        break;
                    case QuoteEntryID:
                        // QuoteEntryID sets the same MDEntryID as the MDEntryID tag, so if an
                        // entry carries both, the later one wins.
                        entry.setMDEntryID(MDEntryID.createMDEntryID(groupFieldValue.toString()));
                        break;
                    default:
                        break;

                }
                groupFieldId.setLength(0);
                groupFieldValue.setLength(0);
            }
            // Each entry goes to exactly one of the two lists, based on the flag set by its
            // MDEntryType field.
            if (isBidEntry) {
                bidEntries.add(entry);
            } else {
                offerEntries.add(entry);
            }
        }
        // The lists replace any that were set before, so if a message had a second NoMDEntries
        // field, its group would replace the first one's entries.
        mds.setBidEntries(bidEntries);
        mds.setOfferEntries(offerEntries);

    }

}
