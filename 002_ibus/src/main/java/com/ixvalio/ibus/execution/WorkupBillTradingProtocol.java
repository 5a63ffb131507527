/*
 * Agency workup protocol that adds nothing; WorkupTrsyTradingProtocol builds on it.
 */
package com.ixvalio.ibus.execution;

public class WorkupBillTradingProtocol extends WorkupAgcyTradingProtocol
{
    
}
