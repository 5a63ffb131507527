/*
 * Writes a MarketDataRequest into dest as tagged fields for a single instrument, optionally
 * followed by a repeating group of distribution party IDs. encodeMarketDepth is a protected hook
 * called first, so a subclass can change the depth field without touching the rest of the
 * sequence.
 */
package com.ixvalio.messaging.stamp.fix.codec42.encoder;

import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.SmartFixFields;
import com.ixvalio.smartfix.FIXFieldCodecUtil;
import com.ixvalio.util.ByteBuffer;

public class MarketDataRequestEncoder {

    /**
     * Fallback SubscriptionRequestType, used only when the request carries none.
     */
    private static final char subscriptionRequestType = '1';

    /**
     * getMDReqID() and getSecurityDefinition().getSecurityID() are dereferenced without checks, so
     * both must be set.
     */
    public void encode(final MarketDataRequest mdr, final ByteBuffer dest) {
        encodeMarketDepth(mdr, dest);
        FIXFieldCodecUtil.encodeField(SmartFixFields.MDReqID.getArray(), mdr.getMDReqID().getValue(), dest);

        if (mdr.getDepthType() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.DepthType.getArray(), mdr.getDepthType().getValue(), dest);
        }
        if (mdr.getSubscriptionType() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.SubscriptionRequestType.getArray(), mdr.getSubscriptionType().getValue(),
                    dest);
        } else {
            FIXFieldCodecUtil.encodeField(SmartFixFields.SubscriptionRequestType.getArray(),
                    MarketDataRequestEncoder.subscriptionRequestType, dest);
        }
        if (mdr.getQuery() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.Query.getArray(), mdr.getQuery().getValue(), dest);
        }

        // The related-symbol count is fixed at '1', and exactly one Symbol follows, taken from the
        // security ID.
        FIXFieldCodecUtil.encodeField(SmartFixFields.NoRelatedSym.getArray(), '1', dest);
        FIXFieldCodecUtil.encodeField(SmartFixFields.Symbol.getArray(), mdr.getSecurityDefinition().getSecurityID().getValue(),
                dest);

        // distribution list
        final Distrib distrib = mdr.getDistrib();
        if (distrib != null) {
            final int numberOfEndPoint = distrib.getEndPointCount();
            // The count comes from getEndPointCount, then one PartyID is written for each element
            // of getEndPoints, so the two must agree; with zero endpoints the whole group is left
            // out.
            if (numberOfEndPoint > 0) {
                // No. of distribution list
                FIXFieldCodecUtil.encodeField(SmartFixFields.NoPartyIDs.getArray(), Integer.toString(numberOfEndPoint), dest);
                for (DistribEndPoint distribEndPoint : distrib.getEndPoints()) {
                    FIXFieldCodecUtil.encodeField(SmartFixFields.PartyID.getArray(), distribEndPoint.getPartyID().getValue(), dest);
                }
            }
        }
    }

    /**
     * The default depth is the string "0"; subclasses can override this to send another value.
     */
    protected void encodeMarketDepth(final MarketDataRequest mdr, final ByteBuffer dest) {
        FIXFieldCodecUtil.encodeField(SmartFixFields.MarketDepth.getArray(), "0", dest);
    }

}
