/*
 * Writes a NewOrderSingle into dest as tagged fields. Client, order ID, instrument, side and
 * quantity come first, then order type, validity, conditions, prices, times and optional extras.
 * Several steps are protected methods that encode calls at fixed points: client order ID,
 * currency, minimum quantity, iceberg peak, order type, time in force and expiry. A subclass can
 * override how one of these fields is written while the overall field order stays the same.
 */
package com.ixvalio.messaging.stamp.fix.codec42.encoder;

import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.SmartFixFields;
import com.ixvalio.smartfix.FIXFieldCodecUtil;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.DateUtil;

public class NewOrderSingleEncoder {

    /**
     * getSecurityDefinition().getSecurityID() and getSide() are dereferenced without checks, and
     * so are getClOrdID(), getOrdType() and getTimeInForce() through the default hooks. An order
     * missing any of them throws a NullPointerException.
     */
    public void encode(final NewOrderSingle nos, final ByteBuffer dest) {
        if (nos.getClient() != null) {
            // The client is written via toString() here.
            FIXFieldCodecUtil.encodeField(SmartFixFields.OnBehalfOfSubID.getArray(), nos.getClient().toString(), dest);
        }

        encodeClientOrderID(nos, dest);

        final String symbol = nos.getSecurityDefinition().getSecurityID().getValue();

        FIXFieldCodecUtil.encodeField(SmartFixFields.Symbol.getArray(), symbol, dest);

        encodeCurrency(nos, dest, symbol);

        FIXFieldCodecUtil.encodeField(SmartFixFields.Side.getArray(), nos.getSide().getValue(), dest);

        // An indicative order ignores getOrderQty: quantity goes out as '0' and the Indicative
        // flag as 'Y'. Otherwise getOrderQty must be non-null.
        if (nos.getIndicative()) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.OrderQty.getArray(), '0', dest);
            FIXFieldCodecUtil.encodeField(SmartFixFields.Indicative.getArray(), 'Y', dest);
        } else {
            FIXFieldCodecUtil.encodeField(SmartFixFields.OrderQty.getArray(), nos.getOrderQty().toString(), dest);
        }

        encodeMinQty(nos, dest);
        encodeIcebergPeak(nos, dest);

        encodeOrdType(nos, dest);
        encodeTimeInForce(nos, dest);

        // The group writes its count first, then one ExecutionCondition for each element of
        // getExecutionConditions, so the count and the list must agree; with zero conditions
        // nothing is written.
        if (nos.getExecutionConditionCount() > 0) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.NoExecutionConditions.getArray(),
                    Integer.toString(nos.getExecutionConditionCount()), dest);
            for (final ExecutionCondition execCond : nos.getExecutionConditions()) {
                FIXFieldCodecUtil.encodeField(SmartFixFields.ExecutionCondition.getArray(), execCond.getValue(), dest);
            }
        }

        if (nos.getPrice() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.Price.getArray(), nos.getPrice().toString(), dest);
        }

        // stop price only for stop order types
        if (OrdType.StopLimit() == nos.getOrdType() || OrdType.StopLoss() == nos.getOrdType()) {
            // For StopLimit and StopLoss orders getStopPx must be non-null.
            FIXFieldCodecUtil.encodeField(SmartFixFields.StopPx.getArray(), nos.getStopPx().toString(), dest);
        }

        encodeExpireTimeStamp(nos, dest);

        // TransactTime is the encoding time from DateUtil.currentUTCFixDate(), not a value stored
        // on the order.
        FIXFieldCodecUtil.encodeField(SmartFixFields.TransactTime.getArray(), DateUtil.currentUTCFixDate(), dest);

        if (nos.getText() != null && !nos.getText().isEmpty()) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.Text.getArray(), nos.getText(), dest);
        }
        if (nos.getMDEntryID() != null) {
            // The market data entry ID is sent under the QuoteID tag.
            FIXFieldCodecUtil.encodeField(SmartFixFields.QuoteID.getArray(), nos.getMDEntryID().toString(), dest);
        }
        // Same count-then-elements layout as the execution conditions; zero trading conditions
        // writes nothing.
        if (nos.getTradingConditionCount() > 0) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.NoTradingConditions.getArray(),
                    Integer.toString(nos.getTradingConditionCount()), dest);
            for (final TradingCondition tradingCond : nos.getTradingConditions()) {
                FIXFieldCodecUtil.encodeField(SmartFixFields.TradingCondition.getArray(), tradingCond.getValue(), dest);
            }
        }

        if (nos.getCounterpartMsg() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.CounterpartMsg.getArray(), nos.getCounterpartMsg(), dest);
        }

        if (nos.getClientRFQID() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.QuoteReqID.getArray(), nos.getClientRFQID().getValue(), dest);
        }

        if (nos.getOrchestrationInformation() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.OrchestrationInformation.getArray(), nos.getOrchestrationInformation()
                    .toString(), dest);
        }

        if (nos.getPeggingKey() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.PeggingKey.getArray(), nos.getPeggingKey().getValue(), dest);
        }

        if (nos.getDiscretionOffsetValue() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.DiscretionOffset.getArray(), nos.getDiscretionOffsetValue().toString(),
                    dest);
        }

        // Suspended is written only when true, as 'Y'.
        if (nos.getSuspended()) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.Suspended.getArray(), 'Y', dest);
        }

        if (nos.getExecAuthority() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.ExecAuthority.getArray(), nos.getExecAuthority().getValue(), dest);
        }
    }

    protected void encodeMinQty(final NewOrderSingle nos, final ByteBuffer dest) {
        if (nos.getMinQty() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.MinQty.getArray(), nos.getMinQty().toString(), dest);
        }
    }

    protected void encodeOrdType(final NewOrderSingle nos, final ByteBuffer dest) {
        FIXFieldCodecUtil.encodeField(SmartFixFields.OrdType.getArray(), nos.getOrdType().getValue(), dest);
    }

    protected void encodeTimeInForce(final NewOrderSingle nos, final ByteBuffer dest) {
        FIXFieldCodecUtil.encodeField(SmartFixFields.TimeInForce.getArray(), nos.getTimeInForce().getValue(), dest);
    }

    protected void encodeIcebergPeak(final NewOrderSingle nos, final ByteBuffer dest) {
        // Dark orders take precedence: their MaxFloor is '0' whatever getIcebergPeak holds.
        // Otherwise the peak is written only when set.
        if (nos.getDark()) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.MaxFloor.getArray(), '0', dest);
        } else if (nos.getIcebergPeak() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.MaxFloor.getArray(), nos.getIcebergPeak().toString(), dest);
        }
    }

    protected void encodeExpireTimeStamp(final NewOrderSingle nos, final ByteBuffer dest) {
        if (nos.getExpireTimeStamp() != null) {
            // The expire timestamp holds a nested value, hence the two getValue calls.
            FIXFieldCodecUtil.encodeField(SmartFixFields.ExpireDate.getArray(), nos.getExpireTimeStamp().getValue().getValue(),
                    dest);
        }
    }

    protected void encodeClientOrderID(final NewOrderSingle nos, final ByteBuffer dest) {
        FIXFieldCodecUtil.encodeField(SmartFixFields.ClOrdID.getArray(), nos.getClOrdID().getValue(), dest);
    }

    /**
     * The currency is written only when set, via toString().
     */
    protected void encodeCurrency(final NewOrderSingle nos, final ByteBuffer dest, final String symbol) {
        if (nos.getCurrency() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.Currency.getArray(), nos.getCurrency().toString(), dest);
        }
    }
}
