/*
 * Serializes an order cancel request into FIX tag/value fields, writing each one through
 * FIXFieldCodecUtil.encodeField into the caller's buffer in a fixed order. The sequence cannot be
 * overridden; only the client order ID step is a protected hook. The encoder holds no state.
 */
package com.ixvalio.messaging.stamp.fix.codec42.encoder;

import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.SmartFixFields;
import com.ixvalio.smartfix.FIXFieldCodecUtil;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.DateUtil;

public class OrderCancelRequestEncoder
{

    /**
     * Final, so subclasses can change only how ClOrdID is written, not the field order.
     * OrigClOrdID, security definition, message routing and Side must be non-null.
     */
    public final void encode(OrderCancelRequest ocr, ByteBuffer dest)
    {
        // Unlike the replace encoder, OrderID is optional here and is skipped when absent.
        if (ocr.getOrderID() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.OrderID.getArray(), ocr.getOrderID()
                    .getValue(), dest);
        }
        FIXFieldCodecUtil.encodeField(SmartFixFields.OrigClOrdID.getArray(), ocr.getOrigClOrdID()
                .getValue(), dest);
        encodeClientOrderID(ocr, dest);

        // Null and empty text both omit the Text field.
        if (ocr.getText() != null && !ocr.getText().isEmpty()) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.Text.getArray(), ocr.getText(), dest);
        }
        if (ocr.getForceDestroy()) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.ForceDestroy.getArray(), 'Y', dest);
        }

        FIXFieldCodecUtil.encodeField(SmartFixFields.SecurityID.getArray(), ocr
                .getSecurityDefinition().getSecurityID().getValue(), dest);
        FIXFieldCodecUtil.encodeField(SmartFixFields.Symbol.getArray(), ocr.getSecurityDefinition()
                .getSecurityID().getValue(), dest);
        // Taken from the clock when encoding, not from the request.
        FIXFieldCodecUtil.encodeField(SmartFixFields.TransactTime.getArray(),
                DateUtil.currentUTCFixDate(), dest);

        if (null != ocr.getMessageRouting().getTargetSubID()) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.OwnerID.getArray(), ocr
                    .getMessageRouting().getTargetSubID().getValue(), dest);
        }
        // Side is always the last field written.
        FIXFieldCodecUtil.encodeField(SmartFixFields.Side.getArray(), ocr.getSide().getValue(),
                dest);
    }

    protected void encodeClientOrderID(OrderCancelRequest ocr, ByteBuffer dest)
    {
        FIXFieldCodecUtil.encodeField(SmartFixFields.ClOrdID.getArray(), ocr.getClOrdID()
                .getValue(), dest);
    }
}
