/*
 * Writes a MarketDataSnapshot into dest in three parts. The security ID and request ID come first,
 * then one combined repeating group of bid and offer entries, then optional statistics and status
 * fields, each skipped when null. Bids and offers share a single NoMDEntries count and are told
 * apart by MDEntryType, with bids written before offers.
 */
package com.ixvalio.messaging.stamp.fix.codec42.encoder;

import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.SmartFixFields;
import com.ixvalio.smartfix.FIXFieldCodecUtil;
import com.ixvalio.util.ByteBuffer;

public class MarketDataSnapshotEncoder {

    /**
     * getSecurityDefinition().getSecurityID(), getMDReqID() and getMessageRouting() are used
     * without null checks and must be present.
     */
    public void encode(final MarketDataSnapshot mds, final ByteBuffer dest) {

        FIXFieldCodecUtil.encodeField(SmartFixFields.SecurityID.getArray(), mds.getSecurityDefinition().getSecurityID().getValue(),
                dest);
        FIXFieldCodecUtil.encodeField(SmartFixFields.MDReqID.getArray(), mds.getMDReqID().getValue(), dest);

        // The group is written only if at least one side has entries, and its count is the sum of
        // both sides. For example, 2 bids and 3 offers give NoMDEntries "5", followed by five
        // type/price/size triples with the two bids first.
        if ((mds.getBidEntryCount() > 0) || (mds.getOfferEntryCount() > 0)) {
            final String numberOfEntries = Integer.toString(mds.getBidEntryCount() + mds.getOfferEntryCount());
            FIXFieldCodecUtil.encodeField(SmartFixFields.NoMDEntries.getArray(), numberOfEntries, dest);
            // Each bid entry is typed '0' and each offer below is typed '1'. Every entry writes
            // type, price and size in that order, and getPrice() and getQuantity() must be
            // non-null.
            for (final MarketDataEntry bidEntry : mds.getBidEntries()) {
                FIXFieldCodecUtil.encodeField(SmartFixFields.MDEntryType.getArray(), '0', dest);
                FIXFieldCodecUtil.encodeField(SmartFixFields.MDEntryPx.getArray(), bidEntry.getPrice().toString(), dest);
                FIXFieldCodecUtil.encodeField(SmartFixFields.MDEntrySize.getArray(), bidEntry.getQuantity().toString(), dest);
            }

            for (final MarketDataEntry offerEntry : mds.getOfferEntries()) {
                FIXFieldCodecUtil.encodeField(SmartFixFields.MDEntryType.getArray(), '1', dest);
                FIXFieldCodecUtil.encodeField(SmartFixFields.MDEntryPx.getArray(), offerEntry.getPrice().toString(), dest);
                FIXFieldCodecUtil.encodeField(SmartFixFields.MDEntrySize.getArray(), offerEntry.getQuantity().toString(), dest);
            }
        }

        // The flag is written only when true, as 'Y'; false writes nothing.
        if (mds.getLocallyTradableMDS()) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.LocallyTradableMDS.getArray(), 'Y', dest);
        }
        if (mds.getLocalTradingStatus() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.LocalTradingStatus.getArray(), mds.getLocalTradingStatus().getValue(),
                    dest);
        }
        // An empty text is treated like a missing one.
        if (mds.getText() != null && !mds.getText().isEmpty()) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.Text.getArray(), mds.getText(), dest);
        }
        if (mds.getHighPx() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.HighPx.getArray(), mds.getHighPx().toString(), dest);
        }
        if (mds.getLowPx() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.LowPx.getArray(), mds.getLowPx().toString(), dest);
        }
        if (mds.getOpenPx() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.OpenPx.getArray(), mds.getOpenPx().toString(), dest);
        }
        if (mds.getClosePx() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.ClosePx.getArray(), mds.getClosePx().toString(), dest);
        }
        if (mds.getLastPx() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.LastPx.getArray(), mds.getLastPx().toString(), dest);
        }
        if (mds.getLastSize() != null) {
            // The last trade size is written under the LastShares tag.
            FIXFieldCodecUtil.encodeField(SmartFixFields.LastShares.getArray(), mds.getLastSize().toString(), dest);
        }
        if (mds.getDepthType() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.DepthType.getArray(), mds.getDepthType().getValue(), dest);
        }
        if (mds.getTriggerID() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.TriggerID.getArray(), mds.getTriggerID().getValue(), dest);
        }
        if (mds.getSubscriptionType() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.SubscriptionRequestType.getArray(), mds.getSubscriptionType().getValue(),
                    dest);
        }
        if (mds.getLastContributor() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.LastContributor.getArray(), mds.getLastContributor().getValue(), dest);
        }
        // OwnerID carries the routing target sub-ID when one is set.
        if (mds.getMessageRouting().getTargetSubID() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.OwnerID.getArray(), mds.getMessageRouting().getTargetSubID().getValue(),
                    dest);
        }
    }

}
