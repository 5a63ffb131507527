/*
 * Base workup protocol, without agency clearing time, that refuses top-and-drop for every
 * security.
 */
package com.ixvalio.ibus.execution;

import com.ixvalio.messages.fields.SecurityID;

public class WorkupMbsTradingProtocol extends WorkupTradingProtocol
{
    @Override
    public boolean supportsTopAndDrop(SecurityID securityID)
    {
        return false;
    }
}
