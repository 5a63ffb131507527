/*
 * A message that holds nothing beyond the inherited custom fields: recycle only resets them
 * through the superclass, and toString prints them in brackets after the class name.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.StrategyPendingData;

public class ReusableStrategyPendingData extends ReusableCustomField implements StrategyPendingData
{
    @Override
    public void recycle()
    {
        super.recycle();
    }

    /**
     * clone hands back this same instance, so a recycle through either reference clears both.
     */
    @Override
    public ReusableStrategyPendingData clone() { return this; }

    @Override
    public String toString()
    {
        return toString(this);
    }

    public static String toString(final ReusableStrategyPendingData reusableStrategyPendingData)
    {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        
        // getClass gives the runtime subclass name when one is used.
        sb.append(reusableStrategyPendingData.getClass().getSimpleName());
        sb.append('|');

		sb.append(customFieldsToString(reusableStrategyPendingData.getCustomFields()));

        sb.append(']');
        return sb.toString();
    }
    
    @Override
    public short getCodecType()
    {
        return 351;
    }
}
