/*
 * Decodes a NewOrderSingle by treating trading and execution conditions as repeating-group
 * entries, one entry per decodeGroupField call, while the count-field hooks it overrides do
 * nothing. Each matching entry value becomes a condition object appended to the order, so entries
 * keep their arrival order.
 */
package com.ixvalio.messaging.stamp.fix.codec42;

import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.SmartFixFields;
import com.ixvalio.stamp4j.CodecException;
import com.ixvalio.util.ByteBuffer;

public class DicoBasedNewOrderSingleCodec extends NewOrderSingleCodec {

    // Execution conditions are decoded as group entries in decodeGroupField
    @Override
    protected void decodeExecConditionsField(ByteBuffer source, NewOrderSingle nos, String noExecConditions) {
    }

    @Override
    protected void decodeGroupField(NewOrderSingle destMsg, SmartFixFields groupFieldId, SmartFixFields fieldId, String fieldValue,
            Integer index, Object messageContext, Object currentGroupEntryContext) {

        // Only the two condition groups are handled; any other group, or any other field inside
        // these groups, falls through without changing the message.
        switch (groupFieldId) {

        case NoTradingConditions: {
            if (SmartFixFields.TradingCondition == fieldId) {
                TradingCondition tradingCondition = TradingCondition.createTradingCondition(fieldValue);
                destMsg.addTradingCondition(tradingCondition);
            }
        }
            break;

        case NoExecutionConditions: {
            if (SmartFixFields.ExecutionCondition == fieldId) {
                ExecutionCondition execCond = ExecutionCondition.getUniqueInstanceByValue(fieldValue);
                // A value with no known ExecutionCondition instance aborts decoding of the whole
                // message with CodecException instead of skipping the entry.
                if (execCond == null) {
                    throw new CodecException("Unknown ExecutionCondition field: " + fieldValue);
                }
                destMsg.addExecutionCondition(execCond);
            }
        }
            break;

        default:
            break;
        }

    }

    // Trading conditions are decoded as group entries in decodeGroupField
    @Override
    protected void decodeNoTradingConditionsField(ByteBuffer source, NewOrderSingle nos, String noTradingConditions) {
    }
}
