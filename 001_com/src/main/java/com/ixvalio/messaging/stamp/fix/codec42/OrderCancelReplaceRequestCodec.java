/*
 * Converts order cancel/replace requests between the internal message model and FIX tag/value
 * content. Encoding unwraps the message carried by an STTPBusinessContent and passes it to an
 * OrderCancelReplaceEncoder. Decoding fills a fresh request field by field through decodeField,
 * then stores it back into the business content through setMessage. No tag is filtered here,
 * because isFieldAlreadyDecoded and skipField both always return false.
 */
package com.ixvalio.messaging.stamp.fix.codec42;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messaging.stamp.STTPBusinessContent;
import com.ixvalio.messaging.stamp.fix.codec42.encoder.OrderCancelReplaceEncoder;
import com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.SmartFixFields;
import com.ixvalio.smartfix.codec.AbstractFIXBusinessContentCodec;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.CodecException;
import com.ixvalio.util.ByteBuffer;

public class OrderCancelReplaceRequestCodec extends AbstractFIXBusinessContentCodec<SmartFixFields, OrderCancelReplaceRequest> {

    /**
     * Does all encoding work; set by the constructor through the final setEncoder, so a subclass
     * can supply another encoder but cannot override the setter.
     */
    private OrderCancelReplaceEncoder encoder;

    public OrderCancelReplaceRequestCodec() {

        setEncoder(new OrderCancelReplaceEncoder());
    }

    final protected void setEncoder(OrderCancelReplaceEncoder encoder) {

        this.encoder = encoder;

    }

    public void encode(BusinessContent businessContent, ByteBuffer dest) {

        // Both casts assume STTPBusinessContent carrying an OrderCancelReplaceRequest; any other
        // content or message type fails with ClassCastException.
        STTPBusinessContent content = (STTPBusinessContent) businessContent;
        Message message = content.getMessage();
        encoder.encode((OrderCancelReplaceRequest) message, dest);
    }

    @Override
    protected boolean isFieldAlreadyDecoded(OrderCancelReplaceRequest dest,
                                            SmartFixFields fieldId) {
        // Never reports a field as already decoded, so any repeated tag is decoded again.
        return false;
    }

    @Override
    protected OrderCancelReplaceRequest newMessage(BusinessContent bc) {

        // The request gets an empty security definition up front, so the SecurityID and Symbol
        // cases can write into getSecurityDefinition() without a null check.
        return STMessageFactory.newOrderCancelReplaceRequest(STMessageFactory.newSecurityDefinition(null));
    }

    @Override
    protected void setMessage(BusinessContent bc, OrderCancelReplaceRequest destMsg,
                              Object messageContext) {
        ((STTPBusinessContent) bc).setMessage(destMsg);

    }

    @Override
    protected boolean skipField(SmartFixFields fieldId) {

        return false;
    }

    @Override
    protected SmartFixFields buildFieldId(String fieldId) {

        return SmartFixFields.fromValue(fieldId);
    }

    @Override
    protected void decodeField(ByteBuffer source, OrderCancelReplaceRequest ocrr,
                               SmartFixFields fieldId, String fieldValue, Object messageContext) {

        // A null field id is ignored instead of raising an error.
        if (fieldId == null) {
            return;
        }
        OrdType ordType;
        TimeInForce tif;
        Quantity quantity;
        switch (fieldId) {

            case ClOrdID:
                ocrr.setClOrdID(ClientOrderID.createClientOrderID(fieldValue));

                break;
            case OrderID:
                ocrr.setOrderID(OrderID.createOrderID(fieldValue));
                break;
            case OrderQty:
                ocrr.setOrderQty(Quantity.createQuantity(fieldValue));
                break;
            case OrdType:

                // OrdType, Side and TimeInForce accept only values their lookup recognises;
                // anything else aborts decoding with a CodecException, while free-form fields are
                // stored as given.
                ordType = OrdType.getUniqueInstanceByValue(fieldValue);
                if (ordType != null) {
                    ocrr.setOrdType(ordType);
                } else {
                    throw new CodecException("Unknown OrdType field: " + fieldValue);
                }
                break;
            case OrigClOrdID:
                ocrr.setOrigClOrdID(ClientOrderID.createClientOrderID(fieldValue));
                break;
            case Price:
                ocrr.setPrice(Price.createPrice(fieldValue));
                break;
            case SecurityID:
                ocrr.getSecurityDefinition().setSecurityID(SecurityID.createSecurityID(fieldValue));
                break;
            case Side:
                Side side = Side.getUniqueInstanceByValue(fieldValue);
                if (side != null) {
                    ocrr.setSide(side);
                } else {
                    throw new CodecException("Unknown Side field: " + fieldValue);
                }
                break;
            case Symbol:
                // Symbol and SecurityID both set the security ID, so when both are present,
                // whichever is decoded later wins.
                ocrr.getSecurityDefinition().setSecurityID(SecurityID.createSecurityID(fieldValue));
                break;
            case Text:
                ocrr.setText(fieldValue);
                break;
            case TimeInForce:
                tif = TimeInForce.getUniqueInstanceByValue(fieldValue);
                if (tif != null) {
                    ocrr.setTimeInForce(tif);
                } else {
                    throw new CodecException("Unknown TimeInForce field: " + fieldValue);
                }
                break;
            case StopPx:
                ocrr.setStopPx(Price.createPrice(fieldValue));
                break;
            case MinQty:
                ocrr.setMinQty(Quantity.createQuantity(fieldValue));
                break;
            case MaxFloor:
                // With MaxFloor "0", the peak becomes 0 and the order is flagged dark; with "500",
                // only the peak is set and the dark flag is left as it was, not reset to false.
                quantity = Quantity.createQuantity(fieldValue);
                ocrr.setIcebergPeak(quantity);
                // a zero peak marks the order as dark
                if (quantity.getValue() == 0) {
                    ocrr.setDark(true);
                }
                break;
            case DiscretionOffset:
                ocrr.setDiscretionOffsetValue(DiscretionOffsetValue.createDiscretionOffsetValue(fieldValue));
                break;

            case ExpireDate:
                // Only a date is supplied; the second argument to newAbsoluteDate is passed as
                // null.
                ocrr.setExpireTimeStamp(STMessageFactory.newAbsoluteDate(DateField.createDateField(fieldValue), null));
                break;

            case CounterpartMsg:
                ocrr.setCounterpartMsg(fieldValue);
                break;

            case Indicative:
                // Only an exact "Y" sets indicative; "N", "y" or any other value clears it.
                ocrr.setIndicative(fieldValue.equals("Y"));
                break;

            case OrchestrationInformation:
                ocrr.setOrchestrationInformation(STMessageFactory.newOrchestrationInformation(fieldValue));
                break;

            case OwnerID:
                // OwnerID is not stored on the request itself but as the sender sub ID of its
                // message routing.
                ocrr.getMessageRouting().setSenderSubID(UserID.createUserID(fieldValue));
                break;
            case PeggingKey:
                ocrr.setPeggingKey(PeggingKey.createPeggingKey(fieldValue));
                break;
            // Recognised tags without a case here are dropped without effect.
            default:
                break;
        }
    }
}
