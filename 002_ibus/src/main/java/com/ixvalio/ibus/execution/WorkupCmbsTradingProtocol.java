/*
 * Agency workup protocol without a calculation engine. Both calcEngine accessors throw
 * IllegalArgumentException, so any configuration that injects an engine fails at once.
 */
package com.ixvalio.ibus.execution;

public class WorkupCmbsTradingProtocol extends WorkupAgcyTradingProtocol
{
    @Override
    public AgcyCalcEngine getCalcEngine()
    {
        throw new IllegalArgumentException ("WorkupCmbsTradingProtocol doesn't contains CalcEngine");
    }
    
    @Override
    public void setCalcEngine(AgcyCalcEngine calcEngine)
    {
        throw new IllegalArgumentException ("WorkupCmbsTradingProtocol doesn't contains CalcEngine");
    }
}
