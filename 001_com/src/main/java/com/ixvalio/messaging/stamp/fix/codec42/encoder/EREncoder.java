/*
 * Writes an ExecutionReport into dest as tagged fields through FIXFieldCodecUtil, one call per
 * field, so the order of statements in encode is the order in which fields are written. Most
 * fields are optional and are skipped when their getter returns null. A few are written on every
 * call: ExecTransType, OrderID (through encodeVoidField when absent), AvgPx and TransactTime. The
 * class holds no state, so one instance can encode any number of reports in turn.
 */
package com.ixvalio.messaging.stamp.fix.codec42.encoder;

import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.SmartFixFields;
import com.ixvalio.smartfix.FIXFieldCodecUtil;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.DateUtil;

/**
 * Stateless encoder: the constructor does nothing, and each encode call depends only on its
 * arguments and on what DateUtil.currentUTCFixDate() returns.
 */
public class EREncoder {

    public EREncoder() {
    }

    /**
     * er must be non-null, and so must er.getMessageRouting(), which is dereferenced without a
     * check further down; encode itself never clears dest before writing.
     */
    public void encode(final ExecutionReport er, final ByteBuffer dest) {
        if (er.getClient() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.OnBehalfOfSubID.getArray(), er.getClient().getValue(), dest);
        }
        // ExecTransType is written with the fixed value '0' on every report, whatever er holds.
        FIXFieldCodecUtil.encodeField(SmartFixFields.ExecTransType.getArray(), '0', dest);

        // OrderID is never skipped: when er has none, encodeVoidField is called for the tag
        // instead, so the field is handled on both branches.
        if (er.getOrderID() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.OrderID.getArray(), er.getOrderID().getValue(), dest);
        } else {
            FIXFieldCodecUtil.encodeVoidField(SmartFixFields.OrderID.getArray(), dest);
        }
        if (er.getClOrdID() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.ClOrdID.getArray(), er.getClOrdID().getValue(), dest);
        }
        if (er.getOrigClOrdID() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.OrigClOrdID.getArray(), er.getOrigClOrdID().getValue(), dest);
        }
        if (er.getExecID() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.ExecID.getArray(), er.getExecID().getValue(), dest);
        }
        if (er.getExecType() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.ExecType.getArray(), er.getExecType().getValue(), dest);
        }
        if (er.getOrdStatus() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.OrdStatus.getArray(), er.getOrdStatus().getValue(), dest);
        }
        // Both the reason here and getText() further down go to the Text tag; each is written only
        // when non-null and non-empty, so an empty string counts as absent.
        if (er.getReason() != null && !er.getReason().isEmpty()) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.Text.getArray(), er.getReason(), dest);
        }
        if (er.getSide() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.Side.getArray(), er.getSide().getValue(), dest);
        }
        if (er.getOrdType() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.OrdType.getArray(), er.getOrdType().getValue(), dest);
        }
        if (er.getTimeInForce() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.TimeInForce.getArray(), er.getTimeInForce().getValue(), dest);
        }
        // Quantities and prices are passed through toString(), so their text in the message is
        // whatever that method returns for the stored type.
        if (er.getOrderQty() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.OrderQty.getArray(), er.getOrderQty().toString(), dest);
        }
        if (er.getPrice() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.Price.getArray(), er.getPrice().toString(), dest);
        }
        if (er.getStopPx() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.StopPx.getArray(), er.getStopPx().toString(), dest);
        }
        if (er.getCumQty() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.CumQty.getArray(), er.getCumQty().toString(), dest);
        }
        // add iceberg
        if (er.getIcebergPeak() != null) {
            // The iceberg peak is carried in the MaxFloor tag.
            FIXFieldCodecUtil.encodeField(SmartFixFields.MaxFloor.getArray(), er.getIcebergPeak().toString(), dest);
        }

        // add minvol
        if (er.getMinQty() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.MinQty.getArray(), er.getMinQty().toString(), dest);
        }

        // AvgPx is always present: a missing average price is written as the string "0" rather
        // than left out.
        FIXFieldCodecUtil.encodeField(SmartFixFields.AvgPx.getArray(), er.getAvgPx() != null ? er.getAvgPx().toString() : "0",
                dest);

        // Boolean flags are written only when true, as 'Y'; a false flag produces no field at all
        // rather than 'N'.
        if (er.getIndicative()) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.Indicative.getArray(), 'Y', dest);
        }
        if (er.getLocallyTradable()) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.LocallyTradable.getArray(), 'Y', dest);
        }

        // TransactTime is not taken from er. It is the value DateUtil.currentUTCFixDate() returns
        // at encoding time, so encoding the same report twice can give different timestamps.
        FIXFieldCodecUtil.encodeField(SmartFixFields.TransactTime.getArray(), DateUtil.currentUTCFixDate(), dest);

        if (er.getOrderCreationDate() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.OrderCreationDate.getArray(), er.getOrderCreationDate().getValue(),
                    dest);
        }
        if (er.getText() != null && !er.getText().isEmpty()) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.Text.getArray(), er.getText(), dest);
        }
        if (er.getLeavesQty() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.LeavesQty.getArray(), er.getLeavesQty().toString(), dest);
        }
        if (er.getLastShares() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.LastShares.getArray(), er.getLastShares().toString(), dest);
        }
        if (er.getLastPx() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.LastPx.getArray(), er.getLastPx().toString(), dest);
        }

        if (er.getExpireTimeStamp() != null) {
            // The expire timestamp goes out under the ExpireDate tag.
            FIXFieldCodecUtil.encodeField(SmartFixFields.ExpireDate.getArray(), er.getExpireTimeStamp().getValue(), dest);
        }

        if (er.getRFQID() != null) {
            // RFQ identifiers map onto quote tags: getRFQID fills QuoteID here, and getClientRFQID
            // fills QuoteReqID below.
            FIXFieldCodecUtil.encodeField(SmartFixFields.QuoteID.getArray(), er.getRFQID().getValue(), dest);
        }

        if (er.getMDEntryID() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.MDEntryID.getArray(), er.getMDEntryID().getValue(), dest);
        }

        if (er.getCounterpart() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.Counterpart.getArray(), er.getCounterpart().getValue(), dest);
        }

        if (er.getCounterpartClient() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.CounterpartClient.getArray(), er.getCounterpartClient().getValue(), dest);
        }

        if (er.getClientRFQID() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.QuoteReqID.getArray(), er.getClientRFQID().getValue(), dest);
        }

        if (er.getOrchestrationParentID() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.OrchestrationParentID.getArray(), er.getOrchestrationParentID()
                    .getValue(), dest);
        }

        if (er.getExecAuthority() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.ExecAuthority.getArray(), er.getExecAuthority().getValue(), dest);
        }

        if (er.getPeggingKey() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.PeggingKey.getArray(), er.getPeggingKey().getValue(), dest);
        }

        if (er.getCounterpartMsg() != null) {
            // getCounterpartMsg is passed to encodeField as it is, without getValue() or
            // toString().
            FIXFieldCodecUtil.encodeField(SmartFixFields.CounterpartMsg.getArray(), er.getCounterpartMsg(), dest);
        }

        if (er.getTrigger() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.Trigger.getArray(), er.getTrigger().getValue(), dest);
        }

        if (er.getLastOperatorID() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.LastOperatorID.getArray(), er.getLastOperatorID().getValue(), dest);
        }

        // Only the target sub-ID is null-checked here, so getMessageRouting() itself must not be
        // null; the sub-ID is written under OwnerID.
        if (er.getMessageRouting().getTargetSubID() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.OwnerID.getArray(), er.getMessageRouting().getTargetSubID().getValue(),
                    dest);
        }

        // The security ID is written twice, once as SecurityID and once as Symbol, so both tags
        // carry the same value; both are skipped when either the security definition or its ID is
        // null.
        if (er.getSecurityDefinition() != null && er.getSecurityDefinition().getSecurityID() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.SecurityID.getArray(), er.getSecurityDefinition().getSecurityID()
                    .getValue(), dest);
            FIXFieldCodecUtil.encodeField(SmartFixFields.Symbol.getArray(), er.getSecurityDefinition().getSecurityID().getValue(),
                    dest);
        }

        if (er.getTradeID() != null) {
            FIXFieldCodecUtil.encodeField(SmartFixFields.TradeID.getArray(), er.getTradeID().getValue(), dest);
        }
    }

}
