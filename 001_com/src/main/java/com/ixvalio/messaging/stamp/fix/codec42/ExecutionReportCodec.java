/*
 * Converts execution reports between the message model and a tag/value byte stream. Encoding hands
 * the whole report to one encoder instance. Decoding fills a fresh report one field at a time
 * through the protected hooks that the inherited base codec calls: tag lookup, skip and duplicate
 * checks, per-field decoding, and message creation and hand-back. Unknown tags are ignored, but an
 * unknown value in an enumerated field aborts decoding with a CodecException.
 */
package com.ixvalio.messaging.stamp.fix.codec42;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.ExecType;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.Trigger;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messaging.stamp.STTPBusinessContent;
import com.ixvalio.messaging.stamp.fix.codec42.encoder.EREncoder;
import com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.SmartFixFields;
import com.ixvalio.smartfix.codec.AbstractFIXBusinessContentCodec;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.CodecException;
import com.ixvalio.util.ByteBuffer;

/**
 * Encoder/Decoder of the ExecutionReport message.
 */
public class ExecutionReportCodec extends AbstractFIXBusinessContentCodec<SmartFixFields, ExecutionReport>
{
    /**
     * Created once per codec and reused by every encode call on this instance.
     */
    private final EREncoder encoder = new EREncoder();

    public void     encode(BusinessContent businessContent, ByteBuffer dest)
    {
        // Both casts assume the caller passes STTP content carrying an ExecutionReport; anything
        // else fails with a ClassCastException before any bytes are written.
        final STTPBusinessContent content = (STTPBusinessContent) businessContent;
        final Message             msg     = content.getMessage();

        encoder.encode((ExecutionReport) msg, dest);
    }

    @Override
    protected SmartFixFields    buildFieldId(String fieldIdStr)
    {
        // Turns the raw tag string into the field enum. A null result is tolerated, because
        // decodeField returns early on a null id.
        return SmartFixFields.fromValue(fieldIdStr);
    }

    @Override
    protected boolean isFieldAlreadyDecoded(ExecutionReport destMsg, SmartFixFields fieldId)
    {
        // Nothing counts as already decoded, so a repeated tag goes through decodeField again.
        return false;
    }

    @Override
    protected ExecutionReport     newMessage(BusinessContent businessContent)
    {
        // The report is built around a fresh security definition so that the SecurityID and Symbol
        // cases have a definition to write the security ID into.
        return STMessageFactory.newExecutionReport(STMessageFactory.newSecurityDefinition(null));
    }

    /**
     * Passes the decoded report back into the business content; the cast assumes STTP content, as
     * in encode.
     */
    @Override
    protected void                  setMessage(BusinessContent bc, ExecutionReport destMsg, Object messageContext)
    {
        ((STTPBusinessContent) bc).setMessage(destMsg);
    }

    @Override
    protected boolean   skipField(SmartFixFields fieldId)
    {
        // No tag is skipped, so every field the base codec reads reaches decodeField.
        return false;
    }

    @Override
    protected void   decodeField(ByteBuffer source, ExecutionReport executionReport, SmartFixFields fieldId,
                                 String fieldValue, Object messageContext)
    {
        OrdType ordType;
        OrdStatus ordStatus;
        Side        side;

        // A tag that buildFieldId could not map ends here, leaving the report unchanged.
        if (fieldId == null)
        {
            return;
        }

        // Known tags without a case below are also dropped silently.
        switch (fieldId)
        {
            case AvgPx:
                executionReport.setAvgPx(Price.createPrice(fieldValue));
                break;
            case ClOrdID:
                executionReport.setClOrdID(ClientOrderID.createClientOrderID(fieldValue));
                break;
            case CumQty:
                executionReport.setCumQty(Quantity.createQuantity(fieldValue));
                break;
            case ExecID:
                executionReport.setExecID(ExecutionID.createExecutionID(fieldValue));
                break;
            case LastPx:
                executionReport.setLastPx(Price.createPrice(fieldValue));
                break;
            case LastShares:
                executionReport.setLastShares(Quantity.createQuantity(fieldValue));
                break;
            case OrderID:
                executionReport.setOrderID(OrderID.createOrderID(fieldValue));
                break;
            case OrderQty:
                executionReport.setOrderQty(Quantity.createQuantity(fieldValue));
                break;
            case OrdStatus:
                // Enumerated fields are resolved to their single shared instance by wire value. An
                // unmatched value throws instead of leaving the field unset, so one bad OrdStatus
                // fails the whole message.
                ordStatus = OrdStatus.getUniqueInstanceByValue(fieldValue);
                if (ordStatus == null)
                {
                    throw new CodecException("Unknown OrdStatus field: " + fieldValue);
                }
                executionReport.setOrdStatus(ordStatus);
                break;
            case OrdType:
                ordType = OrdType.getUniqueInstanceByValue(fieldValue);
                if (ordType == null)
                {
                    throw new CodecException("Unknown OrdType field: " + fieldValue);
                }
                executionReport.setOrdType(ordType);
                break;
            case OrigClOrdID:
                executionReport.setOrigClOrdID(ClientOrderID.createClientOrderID(fieldValue));
                break;
            case Price:
                executionReport.setPrice(Price.createPrice(fieldValue));
                break;
            case SecurityID:
                // Writes into the security definition created in newMessage rather than into a
                // field of the report itself.
                executionReport.getSecurityDefinition().setSecurityID(com.ixvalio.messages.fields.SecurityID.createSecurityID(fieldValue));
                break;
            case SendingTime:
                // Kept as the raw string under a custom key, with no time parsing.
                executionReport.setCustomField("SendingTime", fieldValue);
                break;
            case Side:
                side = Side.getUniqueInstanceByValue(fieldValue);
                if (side == null)
                {
                    throw new CodecException("Unknown Side field: " + fieldValue);
                }
                executionReport.setSide(side);
                break;
            case Symbol:
                // Symbol sets the same security ID as the SecurityID tag, so when both are present
                // the one decoded later wins.
                executionReport.getSecurityDefinition().setSecurityID(com.ixvalio.messages.fields.SecurityID.createSecurityID(fieldValue));
                break;
            case Text:
                // The free-text tag is stored as the report's reason.
                executionReport.setReason(fieldValue);
                break;
            case TimeInForce:
                TimeInForce     tif;
                tif = TimeInForce.getUniqueInstanceByValue(fieldValue);
                if (tif == null)
                {
                    throw new CodecException("Unknown TimeInForce field: " + fieldValue);
                }
                executionReport.setTimeInForce(tif);
                break;
            case StopPx:
                executionReport.setStopPx(Price.createPrice(fieldValue));
                break;
            case MinQty:
                executionReport.setMinQty(Quantity.createQuantity(fieldValue));
                break;
            case MaxFloor:
                Quantity maxFloor;
                // The quantity becomes the iceberg peak. An exact zero also marks the order dark:
                // "0" gives peak 0 and dark true, while "100" gives peak 100 and leaves the dark
                // flag as it was, never resetting it to false.
                maxFloor = Quantity.createQuantity(fieldValue);
                executionReport.setIcebergPeak(maxFloor);
                if (maxFloor.getValue() == 0.0)
                {
                    executionReport.setDark(true);
                }
                break;
            case QuoteID:
                // The quote ID is stored as the RFQ ID, and the quote request ID below as the
                // client RFQ ID.
                executionReport.setRFQID(RFQID.createRFQID(fieldValue));
                break;
            case QuoteReqID:
                executionReport.setClientRFQID(ClientRFQID.createClientRFQID(fieldValue));
                break;
            case ExecType:
                ExecType    execType;
                execType = ExecType.getUniqueInstanceByValue(fieldValue);
                if (execType == null)
                {
                    throw new CodecException("Unknown ExecType field: " + fieldValue);
                }
                executionReport.setExecType(execType);
                break;
            case LeavesQty:
                executionReport.setLeavesQty(Quantity.createQuantity(fieldValue));
                break;
            case MDEntryID:
                executionReport.setMDEntryID(MDEntryID.createMDEntryID(fieldValue));
                break;
            case ExpireDate:
                // The expire date is parsed into the expire timestamp field.
                executionReport.setExpireTimeStamp(DateField.createDateField(fieldValue));
                break;
            case TradeID:
                executionReport.setTradeID(TradeID.createTradeID(fieldValue));
                break;
            case Counterpart:
                executionReport.setCounterpart(UserID.createUserID(fieldValue));
                break;
            case CounterpartClient:
                executionReport.setCounterpartClient(UserID.createUserID(fieldValue));
                break;
            case CounterpartMsg:
                executionReport.setCounterpartMsg(fieldValue);
                break;
            case ExecAuthority:
                executionReport.setExecAuthority(UserID.createUserID(fieldValue));
                break;
            case Indicative:
                // Only the exact string "Y" gives true; "N", "y" or any other value sets false.
                // LocallyTradable below follows the same rule.
                executionReport.setIndicative(fieldValue.equals("Y"));
                break;
            case LastOperatorID:
                executionReport.setLastOperatorID(UserID.createUserID(fieldValue));
                break;
            case LocallyTradable:
                executionReport.setLocallyTradable(fieldValue.equals("Y"));
                break;
            case OrderCreationDate:
                executionReport.setOrderCreationDate(DateField.createDateField(fieldValue));
                break;
            case OwnerID:
                executionReport.setOwnerID(UserID.createUserID(fieldValue));
                break;
            case PeggingKey:
                executionReport.setPeggingKey(PeggingKey.createPeggingKey(fieldValue));
                break;
            case Trigger:
                Trigger     trigger;
                // Unknown trigger values are rejected in the same way as the other enumerated
                // fields.
                trigger = Trigger.getUniqueInstanceByValue(fieldValue);
                if (trigger == null)
                {
                    throw new CodecException("Unknown Trigger field: " + fieldValue);
                }
                executionReport.setTrigger(trigger);
                break;
        }
    }

}
