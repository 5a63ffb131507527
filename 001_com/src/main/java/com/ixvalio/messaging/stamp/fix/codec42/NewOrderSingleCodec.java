/*
 * Converts between FIX-style tag/value fields and a NewOrderSingle message, in both directions.
 * For decoding, the overridden hooks supply the parts the base codec needs: newMessage supplies
 * the empty order, buildFieldId turns each tag string into a SmartFixFields value, decodeField
 * stores each value on the order, and setMessage attaches the order to the business content. When
 * a repeating-group count tag arrives, its helper reads that many following fields straight from
 * the same buffer. Encoding is separate and hands the content's message to a
 * NewOrderSingleEncoder.
 */
package com.ixvalio.messaging.stamp.fix.codec42;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messaging.stamp.STTPBusinessContent;
import com.ixvalio.messaging.stamp.fix.codec42.encoder.NewOrderSingleEncoder;
import com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.SmartFixFields;
import com.ixvalio.smartfix.FIXFieldCodecUtil;
import com.ixvalio.smartfix.codec.AbstractFIXBusinessContentCodec;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.CodecException;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("javadoc")
public class NewOrderSingleCodec extends AbstractFIXBusinessContentCodec<SmartFixFields, NewOrderSingle>
{

    /**
     * Created once per codec and reused for every encode call.
     */
    private final NewOrderSingleEncoder encoder;

    public NewOrderSingleCodec()
    {
        super();
        encoder = new NewOrderSingleEncoder();
    }

    /**
     * The content must be an STTPBusinessContent whose message is a NewOrderSingle; otherwise the
     * casts throw ClassCastException before anything is written to the buffer.
     */
    public void encode(final BusinessContent bc, final ByteBuffer bb)
    {
        final STTPBusinessContent content = (STTPBusinessContent) bc;
        final Message message = content.getMessage();
        encoder.encode((NewOrderSingle) message, bb);
    }

    /**
     * Reports every tag as not yet decoded, so this codec adds no per-field duplicate check of its
     * own.
     */
    @Override
    protected boolean isFieldAlreadyDecoded(final NewOrderSingle dest, final SmartFixFields tag)
    {
        return false;
    }

    /**
     * The order is built around a fresh security definition so that the SecurityID and Symbol
     * cases can call getSecurityDefinition() and set the id on it.
     */
    @Override
    protected NewOrderSingle newMessage(final BusinessContent bc)
    {
        return STMessageFactory.newNewOrderSingle(STMessageFactory.newSecurityDefinition(null));
    }

    @Override
    protected void setMessage(final BusinessContent bc, final NewOrderSingle msg, final Object codecContext)
    {
        ((STTPBusinessContent) bc).setMessage(msg);

    }

    /**
     * No tag is filtered out here; any tag without a case below is ignored by the default branch
     * of decodeField.
     */
    @Override
    protected boolean skipField(final SmartFixFields tag)
    {
        return false;
    }

    @Override
    protected SmartFixFields buildFieldId(final String tag)
    {
        return SmartFixFields.fromValue(tag);
    }

    /**
     * charsVal is the raw text of one field; bb is passed only so that the group-count cases can
     * go on reading the fields of their group from the same buffer.
     */
    @Override
    protected final void decodeField(final ByteBuffer bb, final NewOrderSingle nos, final SmartFixFields tag,
            final String charsVal, final Object codecContext)
    {
        // this method manages the fields

        switch (tag)
        {

        case ClOrdID:

            nos.setClOrdID(ClientOrderID.createClientOrderID(charsVal));
            break;
        case OrderQty:

            nos.setOrderQty(Quantity.createQuantity(charsVal));
            break;
        case OrdType:

            // Enumerated fields are looked up by their wire value; an unrecognised value raises
            // CodecException with that value instead of leaving the field unset.
            final OrdType ordType = OrdType.getUniqueInstanceByValue(charsVal);
            if (ordType != null)
            {
                nos.setOrdType(ordType);
            }
            else
            {
                throw new CodecException("Unknown OrdType field: " + charsVal);
            }
            break;
        case Price:

            nos.setPrice(Price.createPrice(charsVal));
            break;
        case SecurityID:

            // SecurityID and Symbol both write the same security id, so if a message carries both,
            // the one that comes later in the buffer is kept.
            nos.getSecurityDefinition().setSecurityID(SecurityID.createSecurityID(charsVal));
            break;
        case Side:

            final Side side = Side.getUniqueInstanceByValue(charsVal);
            if (side != null)
            {
                nos.setSide(side);
            }
            else
            {
                throw new CodecException("Unknown Side field: " + charsVal);
            }
            break;
        case Symbol:

            nos.getSecurityDefinition().setSecurityID(SecurityID.createSecurityID(charsVal));
            break;
        case Text:

            // Free text is stored as received, with no lookup or validation.
            nos.setText(charsVal.toString());
            break;
        case TimeInForce:

            final TimeInForce tif = TimeInForce.getUniqueInstanceByValue(charsVal);
            if (tif != null)
            {
                nos.setTimeInForce(tif);
            }
            else
            {
                throw new CodecException("Unknown TimeInForce field: " + charsVal);
            }
            break;
        case StopPx:

            nos.setStopPx(Price.createPrice(charsVal));
            break;

        case ExDestination:

            // ExDestination is carried as the custom "TLP" field
            nos.setCustomField("TLP", UserID.createUserID(charsVal));
            break;
        case MinQty:

            nos.setMinQty(Quantity.createQuantity(charsVal));
            break;
        case MaxFloor:

            // The MaxFloor quantity becomes the iceberg peak; a value of zero, for example
            // MaxFloor "0", also marks the order dark, while any non-zero peak leaves the dark
            // flag untouched.
            final Quantity maxFloor = Quantity.createQuantity(charsVal);
            nos.setIcebergPeak(maxFloor);
            if (maxFloor.getValue() == 0)
                nos.setDark(true);
            break;
        case OnBehalfOfSubID:

            nos.setClient(UserID.createUserID(charsVal));
            break;
        case QuoteID:

            // On quote Id the Quote Request Id is stored
            nos.setRFQID(RFQID.createRFQID(charsVal));
            break;

        case QuoteReqID:

            nos.setClientRFQID(ClientRFQID.createClientRFQID(charsVal));
            break;

        case MDEntryID:

            nos.setMDEntryID(MDEntryID.createMDEntryID(charsVal));
            break;
        case DiscretionOffset:

            nos.setDiscretionOffsetValue(DiscretionOffsetValue.createDiscretionOffsetValue(charsVal));
            break;
        case ExpireDate:
            // The expiry date is parsed as a date field and wrapped in an absolute date before it
            // is stored as the expire timestamp.
            nos.setExpireTimeStamp(STMessageFactory.newAbsoluteDate(DateField.createDateField(charsVal), null));
            break;

        case CounterpartMsg:
            nos.setCounterpartMsg(charsVal.toString());
            break;

        case ExecAuthority:
            nos.setExecAuthority(UserID.createUserID(charsVal));
            break;
        case Indicative:
            // Only an exact, case-sensitive "Y" gives true; "y", "N" or any other value gives
            // false.
            nos.setIndicative(charsVal.equals("Y"));
            break;

        case NoExecutionConditions:
            // The count tag starts a repeating group, and the helper reads the group's members
            // from bb.
            decodeExecConditionsField(bb, nos, charsVal);
            break;
        case NoTradingConditions:
            decodeNoTradingConditionsField(bb, nos, charsVal);
            break;

        case OrchestrationInformation:
            nos.setOrchestrationInformation(STMessageFactory.newOrchestrationInformation(charsVal));
            break;

        case OwnerID:
            // OwnerID goes to the message routing sender sub-id rather than to an order field.
            nos.getMessageRouting().setSenderSubID(UserID.createUserID(charsVal));
            break;

        case PeggingKey:
            nos.setPeggingKey(PeggingKey.createPeggingKey(charsVal));
            break;

        case Suspended:
            nos.setSuspended(charsVal.equals("Y"));
            break;

        // Tags without a case here are ignored without an error.
        default:
            break;
        }
    }

    /**
     * Reads exactly the number of fields given in charsVal, and each one must be a
     * TradingCondition tag. A non-numeric count makes Integer.valueOf throw NumberFormatException,
     * and a count of 0 stores an empty list.
     */
    protected void decodeNoTradingConditionsField(final ByteBuffer bb, final NewOrderSingle nos,
            final String charsVal)
    {
        // decode the group NoTradingConditions
        final Integer numTradingCond = Integer.valueOf(charsVal.toString());
        final List<TradingCondition> tradingConditions = new ArrayList<>();

        final StringBuilder groupFieldId = new StringBuilder();
        final StringBuilder gropFieldValue = new StringBuilder();

        // decode the sub cons block
        for (int i = 0; i < numTradingCond; i++)
        {
            // Each call takes the next tag/value pair from the buffer, which moves decoding past
            // the group members so that the outer decoder does not see them again.
            FIXFieldCodecUtil.readNextField(bb, groupFieldId, gropFieldValue);

            // get the group sub id
            final SmartFixFields groupIdEnum = buildFieldId(groupFieldId.toString());

            // Group members must come one after another with no other tag between them; for a
            // count of 2, the next two fields must both be TradingCondition.
            switch (groupIdEnum)
            {

            case TradingCondition:
                final TradingCondition tradingCondition = TradingCondition
                        .createTradingCondition(gropFieldValue.toString());
                tradingConditions.add(tradingCondition);
                break;
            default:
                // The message includes the buffer itself rather than the tag that did not match.
                throw new CodecException(
                        bb + " is a malformed expression, waits for " + SmartFixFields.TradingCondition + " field");
            }

            // clear the StringBuilders for the next iteration
            groupFieldId.setLength(0);
            // The two builders are reset so that the next member's id and value start from empty
            // text and do not carry over the previous member's.
            gropFieldValue.setLength(0);
        }

        // The list replaces any trading conditions already set, holding the members in the order
        // they were read.
        nos.setTradingConditions(tradingConditions);
    }

    /**
     * Same pattern as the trading-condition group, but each member is an enumerated
     * ExecutionCondition, so an unknown value fails on lookup as well as a wrong tag.
     */
    protected void decodeExecConditionsField(final ByteBuffer bb, final NewOrderSingle nos, final String charsVal)
    {
        // decode the group NoExecutionCondidtions
        final Integer numExecCond = Integer.valueOf(charsVal.toString());
        final List<ExecutionCondition> execConditions = new ArrayList<>();

        final StringBuilder groupFieldId = new StringBuilder();
        final StringBuilder gropFieldValue = new StringBuilder();

        // decode the sub cons block
        for (int i = 0; i < numExecCond; i++)
        {
            FIXFieldCodecUtil.readNextField(bb, groupFieldId, gropFieldValue);

            // get the group sub id
            final SmartFixFields groupIdEnum = buildFieldId(groupFieldId.toString());

            switch (groupIdEnum)
            {

            // Only ExecutionCondition tags are accepted inside this group; any other tag ends
            // decoding with a CodecException.
            case ExecutionCondition:
                final ExecutionCondition execCond = ExecutionCondition
                        .getUniqueInstanceByValue(gropFieldValue.toString());
                if (execCond != null)
                {
                    execConditions.add(execCond);
                }
                else
                {
                    // The whole decode is aborted here, so no execution conditions at all are
                    // stored on the order, not even those already read.
                    throw new CodecException("Unknown ExecutionCondition field: " + gropFieldValue);
                }
                break;
            default:
                throw new CodecException(
                        bb + " is a malformed expression, waits for " + SmartFixFields.ExecutionCondition + " field");
            }

            // clear the StringBuilders for the next iteration
            groupFieldId.setLength(0);
            gropFieldValue.setLength(0);
        }

        // Only reached when every member has decoded, so the order gets either the complete list
        // or none.
        nos.setExecutionConditions(execConditions);
    }

}
