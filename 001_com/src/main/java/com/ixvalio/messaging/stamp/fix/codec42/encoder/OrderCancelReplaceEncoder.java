/*
 * Serializes an order cancel/replace request into FIX tag/value fields. encode walks the request
 * in a fixed order and passes each tag array from SmartFixFields, with its value, to
 * FIXFieldCodecUtil.encodeField along with the caller's destination buffer. Required parts are
 * written unconditionally; optional ones are written only when present or flagged. Client order
 * ID, order type, expiry and handling instruction go through protected methods, so a subclass can
 * change those fields without reimplementing the sequence. The encoder keeps no per-message state
 * beyond the constant handling instruction.
 */
package com.ixvalio.messaging.stamp.fix.codec42.encoder;

import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.SmartFixFields;
import com.ixvalio.smartfix.FIXFieldCodecUtil;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.DateUtil;

public class OrderCancelReplaceEncoder
{
    /**
     * Constant sent as HandlInst on every replace; encodeHandlInst is its only reader.
     */
    private final char handlInst = '1';

    public void encode(OrderCancelReplaceRequest ocrr, ByteBuffer dest)
    {
        // OrderID, OrigClOrdID, Side, TimeInForce, message routing and security definition are
        // dereferenced without null checks. A request missing any of them throws
        // NullPointerException partway through, after the earlier fields have already been handed
        // to dest.
        FIXFieldCodecUtil.encodeField(SmartFixFields.OrderID.getArray(), ocrr.getOrderID().getValue(),
                dest);
        FIXFieldCodecUtil.encodeField(SmartFixFields.OrigClOrdID.getArray(), ocrr.getOrigClOrdID()
                .getValue(), dest);
        encodeClientOrderID(ocrr, dest);
        FIXFieldCodecUtil.encodeField(SmartFixFields.Side.getArray(), ocrr.getSide().getValue(),
                dest);
        if (ocrr.getOrderQty() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.OrderQty.getArray(), ocrr.getOrderQty()
                    .toString(), dest);
        }
        if (ocrr.getMinQty() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.MinQty.getArray(), ocrr.getMinQty()
                    .toString(), dest);
        }

        // Dark takes precedence: a dark order sends MaxFloor 0 and its iceberg peak is ignored. A
        // lit order sends MaxFloor only when a peak is set; for example, a peak of 500 is sent as
        // its toString text.
        if (ocrr.getDark()) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.MaxFloor.getArray(), '0', dest);
        }
        else if (ocrr.getIcebergPeak() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.MaxFloor.getArray(), ocrr.getIcebergPeak()
                    .toString(), dest);
        }

        encodeOrdType(ocrr, dest);
        FIXFieldCodecUtil.encodeField(SmartFixFields.TimeInForce.getArray(), ocrr.getTimeInForce()
                .getValue(), dest);
        // Uses == to compare against the OrdType factory results, so the match relies on the
        // request holding those same instances. When it matches, getStopPx must be non-null.
        if (OrdType.StopLimit() == ocrr.getOrdType() || OrdType.StopLoss() == ocrr.getOrdType()) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.StopPx.getArray(), ocrr.getStopPx()
                    .toString(), dest);
        }
        if (ocrr.getPrice() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.Price.getArray(),
                    ocrr.getPrice().toString(), dest);
        }
        if (ocrr.getIndicative()) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.Indicative.getArray(), 'Y', dest);
        }
        encodeExpireTimestamp(ocrr, dest);
        // An empty string is treated like a missing one, so no Text field is sent.
        if (ocrr.getText() != null && !ocrr.getText().isEmpty()) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.Text.getArray(), ocrr.getText(), dest);
        }
        if (ocrr.getCounterpartMsg() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.CounterpartMsg.getArray(),
                    ocrr.getCounterpartMsg(), dest);
        }
        if (ocrr.getOrchestrationInformation() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.OrchestrationInformation.getArray(),
                    ocrr.getOrchestrationInformation().toString(), dest);
        }
        if (ocrr.getPeggingKey() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.PeggingKey.getArray(), ocrr.getPeggingKey()
                    .getValue(), dest);
        }
        if (ocrr.getDiscretionOffsetValue() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.DiscretionOffset.getArray(), ocrr
                    .getDiscretionOffsetValue().toString(), dest);
        }

        // The routing's target sub-ID travels under the OwnerID tag, and only when it is set.
        if (ocrr.getMessageRouting().getTargetSubID() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.OwnerID.getArray(), ocrr
                    .getMessageRouting().getTargetSubID().getValue(), dest);
        }

        // Stamped from the clock at encode time rather than taken from the request, so encoding
        // the same request twice gives two different values.
        FIXFieldCodecUtil.encodeField(SmartFixFields.TransactTime.getArray(),
                DateUtil.currentUTCFixDate(), dest);
        FIXFieldCodecUtil.encodeField(SmartFixFields.SecurityID.getArray(), ocrr
                .getSecurityDefinition().getSecurityID().getValue(), dest);
        FIXFieldCodecUtil.encodeField(SmartFixFields.Symbol.getArray(), ocrr.getSecurityDefinition()
                .getSecurityID().getValue(), dest);
        // HandlInst is always the final field, written after the security fields.
        encodeHandlInst(dest);
    }

    protected void encodeHandlInst(ByteBuffer dest)
    {
        FIXFieldCodecUtil.encodeField(SmartFixFields.HandlInst.getArray(), handlInst, dest);
    }

    protected void encodeClientOrderID(OrderCancelReplaceRequest ocrr, ByteBuffer dest)
    {
        FIXFieldCodecUtil.encodeField(SmartFixFields.ClOrdID.getArray(), ocrr.getClOrdID()
                .getValue(), dest);
    }

    protected void encodeOrdType(OrderCancelReplaceRequest ocrr, ByteBuffer dest)
    {
        FIXFieldCodecUtil.encodeField(SmartFixFields.OrdType.getArray(), ocrr.getOrdType()
                .getValue(), dest);
    }

    /**
     * Sends ExpireDate only when an expire timestamp is set. The timestamp is unwrapped twice to
     * reach the value, so the inner value must be non-null.
     */
    protected void encodeExpireTimestamp(OrderCancelReplaceRequest ocrr, ByteBuffer dest)
    {
        if (ocrr.getExpireTimeStamp() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.ExpireDate.getArray(), ocrr
                    .getExpireTimeStamp().getValue().getValue(), dest);
        }
    }
}
